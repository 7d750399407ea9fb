package com.pridarel.j2printerworks;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * The scroll pane of the preview window.
 *
 */
class PreviewScrollPane extends JScrollPane {

    PreviewScrollPane(PrintPreviewDialog dialog, Component view) {
        // The view scrolls once its preferred size outgrows the window.
        super(view);
    }
}
