// Stand-in for the commercial add-on's check box (not served by any registry): a check box with a third,
// half selected state drawn as the unchecked box with a bar in it.
package de.javasoft.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.UIManager;

public class JYCheckBox extends JCheckBox {

	public static enum State {
		SELECTED, HALF_SELECTED, DESELECTED
	}

	private static final Icon HALF_ICON = new Icon() {
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Icon box = UIManager.getIcon("CheckBox.icon");
			if (box != null) {
				box.paintIcon(c, g, x, y);
			}
			g.setColor(c.isEnabled() ? c.getForeground() : Color.GRAY);
			g.fillRect(x + getIconWidth() / 4, y + getIconHeight() / 2 - 1, getIconWidth() / 2, 2);
		}

		public int getIconWidth() {
			Icon box = UIManager.getIcon("CheckBox.icon");
			return box == null ? 13 : box.getIconWidth();
		}

		public int getIconHeight() {
			Icon box = UIManager.getIcon("CheckBox.icon");
			return box == null ? 13 : box.getIconHeight();
		}
	};

	public void setState(State state) {
		setSelected(state == State.SELECTED);
		setIcon(state == State.HALF_SELECTED ? HALF_ICON : null);
	}
}
