// Stand-in for the commercial docking add-on's content pane UI (not served by any registry): a panel UI
// whose update paints the background through paintBackground and then the children.
package de.javasoft.swing.plaf.basic;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicPanelUI;

public class BasicDockingViewContentPaneUI extends BasicPanelUI {

	protected BasicDockingViewContentPaneUI() {
	}

	@Override
	public void update(Graphics g, JComponent c) {
		if (c.isOpaque()) {
			paintBackground(c, g, 0, 0, c.getWidth(), c.getHeight());
		}
		paint(g, c);
	}

	protected void paintBackground(JComponent c, Graphics g, int x, int y, int w, int h) {
		g.setColor(c.getBackground());
		g.fillRect(x, y, w, h);
	}
}
