// Stands for VirtualKeyEvent of the virtual keyboard that de.t68.utils.keyboard is an in-tree copy
// of (the copy lacks it; no registry serves it): a key event sent by a key of the on-screen
// keyboard, carrying the key's text besides the AWT key code and char.
package de.t68.utils.keyboard.event;

import java.awt.Component;
import java.awt.event.KeyEvent;

public class VirtualKeyEvent extends KeyEvent {

    private static final long serialVersionUID = 1L;

    private final String keyText;
    private final String keyType;

    public VirtualKeyEvent(Component source, int id, long when, int modifiers, int keyCode, char keyChar,
            String keyText, String keyType) {
        super(source, id, when, modifiers, keyCode, keyChar);
        this.keyText = keyText;
        this.keyType = keyType;
    }

    public VirtualKeyEvent(Component source, int id, long when, int modifiers, int keyCode, char keyChar,
            int keyLocation, String keyText, String keyType) {
        super(source, id, when, modifiers, keyCode, keyChar, keyLocation);
        this.keyText = keyText;
        this.keyType = keyType;
    }

    /** The AWT key code of the key that types the first character of 'key', or VK_UNDEFINED. */
    public static int StringtoKeyCode(String key) {
        if (key == null || key.length() == 0) {
            return VK_UNDEFINED;
        }
        return getExtendedKeyCodeForChar(key.charAt(0));
    }

    public String paramString() {
        return super.paramString() + ",keyText=" + keyText + ",keyType=" + keyType;
    }
}
