// Stands for JBCL's com.borland.jbcl.model.SelectionEvent (not in the tree, not served by any registry):
// an event of a selection model.
package com.borland.jbcl.model;

public class SelectionEvent extends ModelEvent {

    public SelectionEvent(Object source, int id) {
        super(source, id);
    }
}
