// Stand-in for the commercial docking add-on's float action (not served by any registry): while floating
// is enabled, shows the view in a dialog of its own, or docks it back.
package de.javasoft.swing.plaf.jydocking;

import de.javasoft.swing.JYDockingPort;
import de.javasoft.swing.jydocking.DockingManager;
import de.javasoft.swing.jydocking.IDockable;

import java.awt.event.ActionEvent;

public class DefaultFloatAction extends DefaultDockingAction {

	public DefaultFloatAction(IDockable dockable) {
		super(dockable, "^", "Float / Dock");
	}

	public void actionPerformed(IDockable dockable, ActionEvent evt) {
		JYDockingPort port = DockingManager.getPort(dockable);
		if (port != null && DockingManager.isFloatingEnabled()) {
			port.setFloating(dockable, !port.isFloating(dockable));
		}
	}
}
