// Stand-in for the commercial docking add-on's docking manager (not served by any registry): the registry
// of dockables by id and of docking ports, maximize and restore, and the floating switch.
package de.javasoft.swing.jydocking;

import de.javasoft.swing.JYDockingPort;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DockingManager {

	private static final Map<String, IDockable> dockables = new LinkedHashMap<String, IDockable>();
	private static final List<JYDockingPort> ports = new ArrayList<JYDockingPort>();
	private static boolean floatingEnabled;

	public static void register(IDockable dockable) {
		dockables.put(dockable.getID(), dockable);
	}

	public static void register(JYDockingPort port) {
		ports.add(port);
	}

	static List<JYDockingPort> getPorts() {
		return ports;
	}

	public static IDockable getDockable(String id) {
		return dockables.get(id);
	}

	/** The port whose layout holds the dockable, or null. */
	public static JYDockingPort getPort(IDockable dockable) {
		for (JYDockingPort port : ports) {
			if (port.contains(dockable)) {
				return port;
			}
		}
		return null;
	}

	public static void setFloatingEnabled(boolean enabled) {
		floatingEnabled = enabled;
	}

	public static boolean isFloatingEnabled() {
		return floatingEnabled;
	}

	public static IPerspectiveManager getPerspectiveManager() {
		return PerspectiveManager.getInstance();
	}

	/** Shows the dockable alone in its port, or restores the port's layout. */
	public static void setMaximized(IDockable dockable, boolean maximized) {
		JYDockingPort port = getPort(dockable);
		if (port != null) {
			port.setMaximized(maximized ? dockable : null);
		}
	}

	public static boolean isMaximized(IDockable dockable) {
		JYDockingPort port = getPort(dockable);
		return port != null && port.getMaximized() == dockable;
	}
}
