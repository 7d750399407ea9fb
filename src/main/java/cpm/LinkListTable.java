package cpm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;

/**
 * The table shared by the methods, events and link (patch) panes: one row for each item the
 * pane lists, with its name, type, value and binding text. Selecting a row makes the pending
 * click action source that a drag carries to a control; the row's popup menu hands the same
 * source to the notifier, so the next click on a control makes the link.
 */
abstract class LinkListTable extends JTable {

	protected Control control_;
	protected Notifier notifier_;

	/** The listed items, one a row. */
	private Vector items_ = new Vector();

	/** The click action source of the selected row, or null. */
	private PropertyPaneClickActionSource pendingPropertyPaneCAS_;

	private JPopupMenu popUpMenu_ = new JPopupMenu();

	/**
	 * @param columns the column titles
	 * @param menuText the text of the popup menu item ("Patch_To_Here" or "Patch_From_Here")
	 */
	LinkListTable(Control control, Notifier notifier, String[] columns, String menuText) {
		control_ = control;
		notifier_ = notifier;
		// Cells are read-only; rows change only through rebuild.
		setModel(new DefaultTableModel(columns, 0) {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		});
		// With automatic resizing off, the preferred widths set here and by setColWidth are kept,
		// and the table scrolls sideways.
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getTableHeader().setReorderingAllowed(false);
		setRowHeight(ControlPropertiesPane.TABLE_ROW_HEIGHT);
		setBackground(ControlPropertiesPane.TABLE_BACKGROUND_COLOR);
		setSelectionBackground(ControlPropertiesPane.TABLE_SEL_BACKGROUND_COLOR);
		setDragEnabled(true);
		setTransferHandler(new PropertyTransferHandler());
		// Stores the table under the "PropertiesTab" client property.
		putClientProperty("PropertiesTab", this);

		JMenuItem menuItem = new JMenuItem(Localizer.getString(menuText));
		// The pending source is read when the item is chosen, so it belongs to the row selected at
		// that moment.
		menuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (pendingPropertyPaneCAS_ != null) {
					notifier_.setClickActionSource(pendingPropertyPaneCAS_);
				}
			}
		});
		popUpMenu_.add(menuItem);
		// Both press and release are checked, because the popup trigger comes with either,
		// depending on the platform.
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				maybeShowPopup(e);
			}
			public void mouseReleased(MouseEvent e) {
				maybeShowPopup(e);
			}
		});
	}

	/** The items to list, in order. */
	abstract Object[] getItems();

	/** The text of each column for the item. */
	abstract Object[] getRow(Object item);

	/** True if the name (display name or location) names the item. */
	abstract boolean isNamed(Object item, String name);

	/** The click action source that links the item, or null if it cannot be linked. */
	abstract PropertyPaneClickActionSource createClickActionSource(Object item);

	/**
	 * Lists the items again, keeping the column widths.
	 */
	void rebuild() {
		DefaultTableModel model = (DefaultTableModel) getModel();
		// The widths are saved before the rows change and put back afterwards, so a rebuild keeps
		// the user's column sizes.
		int[] widths = new int[getColumnCount()];
		for (int i = 0; i < widths.length; i++) {
			widths[i] = getColumnModel().getColumn(i).getPreferredWidth();
		}
		// Clearing the selection first sets the pending source to null through valueChanged,
		// before the item list changes.
		clearSelection();
		model.setRowCount(0);
		items_.clear();
		Object[] items = getItems();
		for (int i = 0; i < items.length; i++) {
			// items_ and the model rows keep the same order, so a row index is also an item index.
			items_.add(items[i]);
			model.addRow(getRow(items[i]));
		}
		for (int i = 0; i < widths.length; i++) {
			getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
		}
	}

	Object getSelectedItem() {
		int row = getSelectedRow();
		// Returns null for no selection or for a row without an item.
		return (row < 0 || row >= items_.size()) ? null : items_.get(row);
	}

	public void valueChanged(ListSelectionEvent e) {
		super.valueChanged(e);
		// items_ is still null while JTable's constructor runs, before this class's fields are
		// initialized; an adjusting selection is skipped until it settles.
		if (!e.getValueIsAdjusting() && items_ != null) {
			Object item = getSelectedItem();
			// Every settled selection change replaces the pending source; clearing the selection
			// sets it to null.
			pendingPropertyPaneCAS_ = (item == null) ? null : createClickActionSource(item);
		}
	}

	void clearPendingPropertyPaneCAS() {
		pendingPropertyPaneCAS_ = null;
	}

	PropertyPaneClickActionSource getPendingPropertyPaneCAS() {
		return pendingPropertyPaneCAS_;
	}

	/**
	 * Selects the row of the named item and scrolls to it.
	 *
	 * @return true if the item is listed
	 */
	boolean selectItem(String name) {
		// The first matching row wins.
		for (int i = 0; i < items_.size(); i++) {
			if (isNamed(items_.get(i), name)) {
				setRowSelectionInterval(i, i);
				scrollRectToVisible(getCellRect(i, 0, true));
				return true;
			}
		}
		return false;
	}

	int getColWidth(int column) {
		return getColumnModel().getColumn(column).getPreferredWidth();
	}

	/** Sets the preferred width of the column, if positive. */
	void setColWidth(int column, int width) {
		// Widths of zero or less are ignored, so a width never stored leaves the column as it is.
		if (width > 0) {
			getColumnModel().getColumn(column).setPreferredWidth(width);
		}
	}

	private void maybeShowPopup(MouseEvent e) {
		if (e.isPopupTrigger()) {
			int row = rowAtPoint(e.getPoint());
			if (row >= 0) {
				// A popup click also selects the row, which makes its pending source through
				// valueChanged.
				setRowSelectionInterval(row, row);
				// Rows that cannot be linked show no menu.
				if (pendingPropertyPaneCAS_ != null) {
					popUpMenu_.show(this, e.getX(), e.getY());
				}
			}
		}
	}
}
