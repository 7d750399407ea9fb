// Stand-in for the commercial docking add-on's basic painter (not served by any registry): fills the
// docking parts with the component's background colour.
package de.javasoft.swing.plaf.basic;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.painter.SyntheticaAddonsPainter;

import java.awt.Graphics;

import javax.swing.JComponent;

public class BasicDockingPainter extends SyntheticaAddonsPainter {

	protected BasicDockingPainter() {
	}

	public void paintDockingDockbarBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h,
			int placement) {
		paintDockingContentPaneBackground(c, state, g, x, y, w, h);
	}

	public void paintDockingDockbarLabelBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w,
			int h, int placement) {
		paintDockingContentPaneBackground(c, state, g, x, y, w, h);
	}

	public void paintDockingSlidePanelBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w,
			int h, int placement) {
		paintDockingContentPaneBackground(c, state, g, x, y, w, h);
	}
}
