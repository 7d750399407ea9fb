// Stands for JBCL's com.borland.jbcl.model.GraphSelection (not in the tree, not served by any registry):
// the type only; the in-tree files call none of its members.
package com.borland.jbcl.model;

public interface GraphSelection {
}
