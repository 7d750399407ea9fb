// Stands for JBCL's com.borland.jbcl.model.MatrixSelectionListener (not in the tree, not served by any registry):
// hears item, range and whole changes of a selection.
package com.borland.jbcl.model;

import java.util.EventListener;

public interface MatrixSelectionListener extends EventListener {

    void selectionItemChanged(MatrixSelectionEvent e);

    void selectionRangeChanged(MatrixSelectionEvent e);

    void selectionChanged(MatrixSelectionEvent e);
}
