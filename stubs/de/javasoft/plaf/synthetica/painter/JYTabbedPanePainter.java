// Stand-in for the commercial add-on tabbed pane painter (not served by any registry): draws a one pixel
// content border, open under the selected tab when the gap is asked for.
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthContext;

public class JYTabbedPanePainter extends SyntheticaAddonsPainter {

	protected JYTabbedPanePainter() {
	}

	public static JYTabbedPanePainter getInstance(SynthContext ctx) {
		return (JYTabbedPanePainter) getInstance(ctx, JYTabbedPanePainter.class, "Synthetica.JYTabbedPanePainter");
	}

	public void paintTabbedPaneContentBorder(JTabbedPane c, SyntheticaState state, int tabPlacement, boolean paintGap,
			int angle, Graphics g, int x, int y, int w, int h) {
		Color border = UIManager.getColor("nimbusBorder");
		g.setColor(border == null ? Color.GRAY : border);
		g.drawRect(x, y, w - 1, h - 1);
		Rectangle gap = (Rectangle) c.getClientProperty("JTabbedPane.visibleSelectedTabRect");
		if (paintGap && gap != null) {
			g.setColor(c.getBackground());
			boolean vertical = tabPlacement == SwingConstants.LEFT || tabPlacement == SwingConstants.RIGHT;
			int edge = tabPlacement == SwingConstants.BOTTOM ? y + h - 1 : tabPlacement == SwingConstants.RIGHT ? x + w - 1
					: tabPlacement == SwingConstants.LEFT ? x : y;
			if (vertical) {
				g.drawLine(edge, gap.y + 1, edge, gap.y + gap.height - 2);
			} else {
				g.drawLine(gap.x + 1, edge, gap.x + gap.width - 2, edge);
			}
		}
	}
}
