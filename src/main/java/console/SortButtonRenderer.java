package console;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Header renderer for the columns FMTableSorter sorts by: a button that shows the column name,
 * an arrow for the sort order on the sorted column, and looks pressed while the mouse is down
 * on its column.
 */
public class SortButtonRenderer extends JButton implements TableCellRenderer {
	/**
	 * -1 matches no column, so at first nothing looks pressed and no arrow is shown.
	 */
	private int pressedColumn_ = -1;
	private int selectedColumn_ = -1;
	private boolean ascending_ = true;

	public SortButtonRenderer() {
		// Zero margins leave the whole header cell to the text and icon.
		setMargin(new Insets(0, 0, 0, 0));
		// Placing the text left of the icon puts the sort arrow after the column name.
		setHorizontalTextPosition(LEFT);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		setText((value == null) ? "" : value.toString());

		// Header columns cannot be reordered, so the view column is the model column here.
		Icon icon = null;
		if (column == selectedColumn_)
			icon = UIManager.getIcon(ascending_ ? "Table.ascendingSortIcon" : "Table.descendingSortIcon");
		setIcon(icon);

		boolean pressed = (column == pressedColumn_);
		ButtonModel model = getModel();
		model.setPressed(pressed);
		model.setArmed(pressed);
		return this;
	}

	/**
	 * The column the mouse is down on; -1 for none.
	 */
	public void setPressedColumn(int column) {
		pressedColumn_ = column;
	}

	/**
	 * The column the table is sorted by and its order, true for ascending.
	 */
	public void setSelectedColumn(int column, boolean ascending) {
		// The change shows on the next repaint of the header.
		selectedColumn_ = column;
		ascending_ = ascending;
	}
}
