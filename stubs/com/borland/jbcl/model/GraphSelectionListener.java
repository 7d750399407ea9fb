// Stands for JBCL's com.borland.jbcl.model.GraphSelectionListener (not in the tree, not served by any registry):
// hears item and whole changes of a graph selection.
package com.borland.jbcl.model;

import java.util.EventListener;

public interface GraphSelectionListener extends EventListener {

    void selectionItemChanged(GraphSelectionEvent e);

    void selectionChanged(GraphSelectionEvent e);
}
