/*
 * Forwards any action event to PrintPreviewDialog.doGotoPage for the dialog fixed at construction,
 * ignoring the event's contents.
 */
package com.pridarel.j2printerworks;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionHandlerTen implements ActionListener {

    private final PrintPreviewDialog owner;

    PanelActionHandlerTen(PrintPreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        PrintPreviewDialog.doGotoPage(owner);
    }
}
