// Stand-in for the commercial look and feel's status bar painter (not served by any registry): fills the
// status bar with its background colour.
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics2D;

import javax.swing.JComponent;

public class StatusBarPainter extends SyntheticaAddonsPainter {

	protected StatusBarPainter() {
	}

	public static StatusBarPainter getInstance() {
		return (StatusBarPainter) getInstance(null, StatusBarPainter.class, "Synthetica.StatusBarPainter");
	}

	public void paintStatusBarBackground(JComponent c, SyntheticaState state, Graphics2D g, int x, int y, int w, int h) {
		g.setColor(c.getBackground());
		g.fillRect(x, y, w, h);
	}
}
