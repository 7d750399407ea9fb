// Stands for JBCL's com.borland.jbcl.model.VectorModelListener (not in the tree, not served by any registry):
// hears content and structure changes of a data model.
package com.borland.jbcl.model;

import java.util.EventListener;

public interface VectorModelListener extends EventListener {

    void modelContentChanged(VectorModelEvent e);

    void modelStructureChanged(VectorModelEvent e);
}
