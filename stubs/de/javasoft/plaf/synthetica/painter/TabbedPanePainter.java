// Stand-in for the commercial look and feel's tabbed pane painter (not served by any registry): only the
// helper that makes a component tree non-opaque.
package de.javasoft.plaf.synthetica.painter;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;

public class TabbedPanePainter extends SyntheticaAddonsPainter {

	protected TabbedPanePainter() {
	}

	public static void setAllNonOpaque(Container component) {
		for (Component c : component.getComponents()) {
			if (c instanceof JComponent) {
				((JComponent) c).setOpaque(false);
			}
			if (c instanceof Container) {
				setAllNonOpaque((Container) c);
			}
		}
	}
}
