// Stand-in for the commercial docking add-on's dockable (not served by any registry): a view with an id
// that sits in a docking port.
package de.javasoft.swing.jydocking;

public interface IDockable {

	String getID();

	/** Whether the keyboard focus is inside this dockable. */
	boolean isActive();

	/** The port that shows this dockable, or null. */
	IDockingPort getDockingPort();
}
