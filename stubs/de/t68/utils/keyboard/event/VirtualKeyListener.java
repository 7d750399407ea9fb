// Stands for VirtualKeyListener of the virtual keyboard that de.t68.utils.keyboard is an in-tree
// copy of (the copy lacks it; no registry serves it): hears the keys and the input-mode keys of the
// on-screen keyboard.
package de.t68.utils.keyboard.event;

import java.util.EventListener;

public interface VirtualKeyListener extends EventListener {

    void keyTyped(VirtualKeyEvent e);

    void keyPressed(VirtualKeyEvent e);

    void keyReleased(VirtualKeyEvent e);

    void imeKeyActivated(ImeKeyEvent e);
}
