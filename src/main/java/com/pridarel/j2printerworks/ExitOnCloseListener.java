package com.pridarel.j2printerworks;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the program when its window is closed
 *
 */
class ExitOnCloseListener extends WindowAdapter {

    @Override
    public void windowClosing(WindowEvent e) {
        // Exits the whole JVM with status 0, not just this window.
        System.exit(0);
    }
}
