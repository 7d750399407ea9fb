// Stand-in for the commercial docking add-on's dock filter (not served by any registry): asked before a
// dockable is docked into a region of a view.
package de.javasoft.swing.jydocking;

public interface IDockableAcceptor {

	boolean acceptDockable(IDockable dockable, String region);
}
