// Stand-in for the commercial add-on's column control button (not served by any registry): the SwingX
// column control button, with its popup menu reachable (the table puts it on its header too).
package de.javasoft.swing.jytable;

import javax.swing.JPopupMenu;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.table.ColumnControlButton;
import org.jdesktop.swingx.table.ColumnControlPopup;

public class JYTableColumnControlButton extends ColumnControlButton {

	public JYTableColumnControlButton(JXTable table) {
		super(table);
	}

	@Override
	protected ColumnControlPopup createColumnControlPopup() {
		return new Popup();
	}

	public JPopupMenu getPopupMenu() {
		return ((Popup) getColumnControlPopup()).getPopupMenu();
	}

	private class Popup extends DefaultColumnControlPopup {
		@Override
		public JPopupMenu getPopupMenu() {
			return super.getPopupMenu();
		}
	}
}
