// Stand-in for the commercial docking add-on's dock bar (not served by any registry): only the name of a
// placement (a SwingConstants side).
package de.javasoft.swing.jydocking;

import javax.swing.SwingConstants;

public class Dockbar {

	public static String placementAsString(int placement) {
		switch (placement) {
		case SwingConstants.TOP: return "top";
		case SwingConstants.LEFT: return "left";
		case SwingConstants.BOTTOM: return "bottom";
		case SwingConstants.RIGHT: return "right";
		default: return "unknown";
		}
	}
}
