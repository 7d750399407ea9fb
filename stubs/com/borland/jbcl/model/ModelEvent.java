// Stands for JBCL's com.borland.jbcl.model.ModelEvent (not in the tree, not served by any registry):
// an event of a data model, told apart by its id.
package com.borland.jbcl.model;

import java.util.EventObject;

public class ModelEvent extends EventObject {

    private final int id;

    public ModelEvent(Object source, int id) {
        super(source);
        this.id = id;
    }

    public int getID() {
        return id;
    }

    protected String paramString() {
        return "id=" + id;
    }

    public String toString() {
        return getClass().getName() + "[" + paramString() + "] on " + getSource();
    }
}
