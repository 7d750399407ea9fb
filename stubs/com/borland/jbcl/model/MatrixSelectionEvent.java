// Stands for JBCL's com.borland.jbcl.model.MatrixSelectionEvent (not in the tree, not served by any registry):
// a change of a matrix selection: item (4096), range (8192) or whole (12288).
package com.borland.jbcl.model;

public class MatrixSelectionEvent extends SelectionEvent {

    public MatrixSelectionEvent(Object source, int id) {
        super(source, id);
    }
}
