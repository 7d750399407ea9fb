// Stands for JBCL's com.borland.jbcl.model.MatrixModelEvent (not in the tree, not served by any registry):
// a change of content (id 1) or structure (id 2) of a data model.
package com.borland.jbcl.model;

public class MatrixModelEvent extends ModelEvent {

    public MatrixModelEvent(Object source, int id) {
        super(source, id);
    }
}
