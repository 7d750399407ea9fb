// Stands for JBCL's com.borland.jbcl.model.VectorSelectionListener (not in the tree, not served by any registry):
// hears item, range and whole changes of a selection.
package com.borland.jbcl.model;

import java.util.EventListener;

public interface VectorSelectionListener extends EventListener {

    void selectionItemChanged(VectorSelectionEvent e);

    void selectionRangeChanged(VectorSelectionEvent e);

    void selectionChanged(VectorSelectionEvent e);
}
