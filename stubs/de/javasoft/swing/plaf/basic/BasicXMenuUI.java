// Stand-in for the commercial add-on's basic horizontal menu UI (not served by any registry): gives an
// XMenu a border layout with a toggle button (the menu's text and icon) before its collapsible item row;
// the button opens and closes the row.
package de.javasoft.swing.plaf.basic;

import de.javasoft.swing.XMenu;
import de.javasoft.swing.plaf.XMenuUI;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;

public class BasicXMenuUI extends XMenuUI {

	public static ComponentUI createUI(JComponent c) {
		return new BasicXMenuUI();
	}

	@Override
	public void installUI(JComponent c) {
		final XMenu menu = (XMenu) c;
		if (menu.getAnimationEnabled() == null || menu.animationEnabledIsUIResource()) {
			Object animated = UIManager.get("XMenu.animationEnabled");
			menu.setAnimationEnabled(animated instanceof Boolean ? (Boolean) animated : Boolean.TRUE, true);
		}
		if (!(menu.getMenuLayout() instanceof BorderLayout)) {
			menu.setMenuLayout(new BorderLayout());
		}
		if (menu.getMenuButton() == null) {
			final JToggleButton button = new JToggleButton(menu.getText(), menu.getIcon());
			button.setName("XMenu.menuButton");
			button.setFocusable(false);
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					menu.setCollapsed(!button.isSelected());
				}
			});
			menu.addPropertyChangeListener(new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent e) {
					if ("text".equals(e.getPropertyName())) {
						button.setText(menu.getText());
					} else if ("icon".equals(e.getPropertyName())) {
						button.setIcon(menu.getIcon());
					} else if ("collapsed".equals(e.getPropertyName())) {
						button.setSelected(!menu.isCollapsed());
					}
				}
			});
			menu.setMenuButton(button);
		}
		menu.setOpaque(false);
	}

	public Border createContentPaneBorder() {
		Insets insets = UIManager.getInsets("XMenu.contentPane.insets");
		return new EmptyBorder(insets == null ? new Insets(0, 4, 0, 4) : insets);
	}
}
