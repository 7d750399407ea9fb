// Stand-in for the commercial add-on's drop-down button (not served by any registry): a button that shows
// its popup menu below itself when pressed, with an optional arrow after its icon.
package de.javasoft.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPopupMenu;

public class SimpleDropDownButton extends JButton {

	private JPopupMenu popupMenu;
	public SimpleDropDownButton() {
		setArrowVisible(true);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				getPopupMenu().show(SimpleDropDownButton.this, 0, getHeight());
			}
		});
	}

	protected JPopupMenu createPopupMenu() {
		return new JPopupMenu();
	}

	public JPopupMenu getPopupMenu() {
		if (popupMenu == null) {
			popupMenu = createPopupMenu();
		}
		return popupMenu;
	}

	public void setArrowVisible(boolean arrowVisible) {
		setText(arrowVisible ? "\u25be" : null);
	}
}
