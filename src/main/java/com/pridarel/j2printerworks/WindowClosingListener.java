/*
 * Routes the window-closing event of a print preview dialog to PrintPreviewDialog.doClose for the
 * dialog given at construction.
 */
package com.pridarel.j2printerworks;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closes the preview when its window is closed
 *
 */
class WindowClosingListener extends WindowAdapter {

    private final PrintPreviewDialog owner;

    WindowClosingListener(PrintPreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        PrintPreviewDialog.doClose(owner);
    }
}
