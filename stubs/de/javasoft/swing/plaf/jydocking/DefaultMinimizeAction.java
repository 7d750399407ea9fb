// Stand-in for the commercial docking add-on's minimize action (not served by any registry): moves the
// view to a button on the port's bar at the given side (a SwingConstants side); the button restores it.
package de.javasoft.swing.plaf.jydocking;

import de.javasoft.swing.JYDockingPort;
import de.javasoft.swing.jydocking.DockingManager;
import de.javasoft.swing.jydocking.IDockable;

import java.awt.event.ActionEvent;

public class DefaultMinimizeAction extends DefaultDockingAction {

	private final int placement;

	public DefaultMinimizeAction(IDockable dockable, int placement) {
		super(dockable, "_", "Minimize");
		this.placement = placement;
	}

	public void actionPerformed(IDockable dockable, ActionEvent evt) {
		JYDockingPort port = DockingManager.getPort(dockable);
		if (port != null) {
			port.setMinimized(dockable, placement, !port.isMinimized(dockable));
		}
	}
}
