// Stands for VirtualKeyAdapter of the virtual keyboard that de.t68.utils.keyboard is an in-tree
// copy of (the copy lacks it; no registry serves it): a VirtualKeyListener that ignores every event
// its subclass does not take.
package de.t68.utils.keyboard.event;

public abstract class VirtualKeyAdapter implements VirtualKeyListener {

    public void keyTyped(VirtualKeyEvent e) {
    }

    public void keyPressed(VirtualKeyEvent e) {
    }

    public void keyReleased(VirtualKeyEvent e) {
    }

    public void imeKeyActivated(ImeKeyEvent e) {
    }
}
