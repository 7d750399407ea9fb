// Stand-in for the commercial docking add-on's maximize action (not served by any registry): shows the
// view alone in its port, or restores the layout.
package de.javasoft.swing.plaf.jydocking;

import de.javasoft.swing.jydocking.DockingManager;
import de.javasoft.swing.jydocking.IDockable;

import java.awt.event.ActionEvent;

public class DefaultMaximizeAction extends DefaultDockingAction {

	public DefaultMaximizeAction(IDockable dockable) {
		super(dockable, "[ ]", "Maximize / Restore");
	}

	public void actionPerformed(IDockable dockable, ActionEvent evt) {
		DockingManager.setMaximized(dockable, !DockingManager.isMaximized(dockable));
	}
}
