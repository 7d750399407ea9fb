// Stands for JBCL's com.borland.jbcl.model.MatrixModelListener (not in the tree, not served by any registry):
// hears content and structure changes of a data model.
package com.borland.jbcl.model;

import java.util.EventListener;

public interface MatrixModelListener extends EventListener {

    void modelContentChanged(MatrixModelEvent e);

    void modelStructureChanged(MatrixModelEvent e);
}
