// Stand-in for the commercial docking add-on's docking port (not served by any registry): the container
// that lays out docked views.
package de.javasoft.swing.jydocking;

public interface IDockingPort {

	/** The object that places dockables in this port (the stand-in's ports place them themselves). */
	Object getDockingStrategy();
}
