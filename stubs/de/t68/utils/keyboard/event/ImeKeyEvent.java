// Stands for ImeKeyEvent of the virtual keyboard that de.t68.utils.keyboard is an in-tree copy of
// (the copy lacks it; no registry serves it): an input-mode key was pressed; it names the mode,
// which is the ID of the keyboard to switch to.
package de.t68.utils.keyboard.event;

import java.util.EventObject;

public class ImeKeyEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final String imeString;

    public ImeKeyEvent(Object source, String imeString) {
        super(source);
        this.imeString = imeString;
    }

    public String getImeString() {
        return imeString;
    }
}
