/*
 * Forwards any action event to PrintPreviewDialog.doPreviousPage for the dialog fixed at
 * construction, ignoring the event's contents.
 */
package com.pridarel.j2printerworks;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionHandlerNine implements ActionListener {

    private final PrintPreviewDialog owner;

    PanelActionHandlerNine(PrintPreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        PrintPreviewDialog.doPreviousPage(owner);
    }
}
