// Stands for JBCL's com.borland.jbcl.model.VectorModelEvent (not in the tree, not served by any registry):
// a change of content (id 1) or structure (id 2) of a data model.
package com.borland.jbcl.model;

public class VectorModelEvent extends ModelEvent {

    public VectorModelEvent(Object source, int id) {
        super(source, id);
    }
}
