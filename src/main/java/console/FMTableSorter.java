package console;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Sorts by keeping a row permutation over the wrapped model instead of moving data; view row i
 * shows model row indexes_[i].
 */
public class FMTableSorter extends TableMap {
	private int[] indexes_;
	private int currColumn_ = -1;
	private Boolean[] columnOrder_; // ascending or descending

	private SortButtonRenderer renderer_;
	private MouseAdapter listMouseListener_;
	private FMTable fmTable_;

	public FMTableSorter() {
		super();
		indexes_ = new int[0];
		columnOrder_ = new Boolean[0];
	}

	public FMTableSorter(TableModel model) {
		setModel(model);

		// One entry per model column, so the column count must be fixed once the model is set; a
		// later column added to the model has no order entry.
		columnOrder_ = new Boolean[getColumnCount()];
		// initialize sort order for each column to ascending:
		for (int i = 0; i < columnOrder_.length; i++)
			columnOrder_[i] = new Boolean(true);
	}

	/**
	 * called when set the underlying table model
	 */
	public void setModel(TableModel model) {
		super.setModel(model);
		reallocateIndexes();
		if (columnOrder_ == null || columnOrder_.length != getColumnCount()) {
			columnOrder_ = new Boolean[getColumnCount()];
			for (int i = 0; i < columnOrder_.length; i++)
				columnOrder_[i] = new Boolean(true);
		}
	}

	public int getCurrentSortColumn() {
		return currColumn_;
	}

	public boolean getCurrentSortColumnOrder() {
		// Throws if no sort has happened yet, because currColumn_ is still -1.
		return columnOrder_[currColumn_];
	}

	public void setCurrentSortColumnOrder(int column, boolean order) {
		currColumn_ = column;
		columnOrder_[currColumn_] = new Boolean(order);
		return;
	}

	public int compareRowsByColumn(int row1, int row2, int column) {
		Object o1 = model.getValueAt(row1, column);
		Object o2 = model.getValueAt(row2, column);

		return compareRowsByColumn(o1, o2, column, model);
	}

	public int compareRowsByColumn(Object o1, Object o2, int column, TableModel model) {
		boolean impactDevice = false;
		if (model != null) {
			// A model with more than three columns puts the date text in column 3; narrower models
			// put it in column 2.
			if (model.getColumnCount() > 3) {
				impactDevice = true;
			}
		}

		// Check for nulls.
		if (model == null) {
			return 0;
		}

		// Get a comparison between the two values.
		Class type = model.getColumnClass(column);
		int retVal = 0;

		// If both values are null, return 0.
		if (o1 == null && o2 == null) {
			retVal = 0;
		} else if (o1 == null) // Define null less than everything.
		{
			retVal = -1;
		} else if (o2 == null) {
			retVal = 1;
		}

		// date column, formatted as
		// MM/dd/yyyy hh:mm aaa
		// 06/01/2007 01:11 PM
		else if ((impactDevice && column == FMTable.MODIFIED_COLUMN_INDEX) || (!impactDevice && column == FMTable.SYS_MODIFIED_COLUMN_INDEX && type != FMFileSize.class)) {
			SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm aaa");
			String s1 = (String) o1;
			String s2 = (String) o2;

			try {
				Date d1 = format.parse(s1);
				Date d2 = format.parse(s2);
				long n1 = d1.getTime();
				long n2 = d2.getTime();

				if (n1 < n2)
					retVal = -1;
				else if (n1 > n2)
					retVal = 1;
				else
					retVal = 0;
			}
			catch (ParseException pe) {
				// Unparseable text on either side counts as equal, so those rows keep their
				// relative order under the stable sort.
				retVal = 0;
			}
		}
		// compare file sizes
		else if (type == FMFileSize.class) {
			FMFileSize n1 = (FMFileSize) o1;
			long value1 = n1.getFileSize();
			FMFileSize n2 = (FMFileSize) o2;
			long value2 = n2.getFileSize();

			if (value1 < value2)
				retVal = -1;
			else if (value1 > value2)
				retVal = 1;
			else
				retVal = 0;
		}
		// For Number objects, use a double floating-point comparison.
		else if (type.getSuperclass() == Number.class) {
			Number n1 = (Number) o1;
			double d1 = n1.doubleValue();
			Number n2 = (Number) o2;
			double d2 = n2.doubleValue();

			if (d1 < d2)
				retVal = -1;
			else if (d1 > d2)
				retVal = 1;
			else
				retVal = 0;
		}
		// For Date objects, use getTime to compare.
		else if (type == java.util.Date.class) {
			Date d1 = (Date) o1;
			long n1 = d1.getTime();
			Date d2 = (Date) o2;
			long n2 = d2.getTime();

			if (n1 < n2)
				retVal = -1;
			else if (n1 > n2)
				retVal = 1;
			else
				retVal = 0;
		}
		// If the values are Strings, use a case-insensitive comparison.
		else if (type == String.class) {
			String s1 = (String) o1;
			String s2 = (String) o2;
			int result = s1.compareToIgnoreCase(s2);

			if (result < 0)
				retVal = -1;
			else if (result > 0)
				retVal = 1;
			else
				retVal = 0;
		}
		// boolean
		else if (type == Boolean.class) {
			boolean b1 = ((Boolean) o1).booleanValue();
			boolean b2 = ((Boolean) o2).booleanValue();

			// False sorts before true in ascending order.
			if (b1 == b2)
				retVal = 0;
			else if (b1)
				retVal = 1;
			else
				retVal = -1;
		}
		// For all other object types, use a case-insensitive comparison of their
		// String representations.
		else {
			String s1 = o1.toString();
			String s2 = o2.toString();
			int result = s1.compareToIgnoreCase(s2);

			if (result < 0)
				retVal = -1;
			else if (result > 0)
				retVal = 1;
			else
				retVal = 0;
		}

		return retVal;
	}

	public int compare(int row1, int row2) {
		int result = compareRowsByColumn(row1, row2, currColumn_);
		if (result != 0)
			return columnOrder_[currColumn_].booleanValue() ? result : -result;
		return 0;
	}

	/**
	 * reset the index array into a non-permuted mode
	 */
	public void reallocateIndexes() {
		// Drops any current sort; rows show in model order until the next sort.
		int rowCount = getRowCount();
		indexes_ = new int[rowCount];
		for (int row = 0; row < rowCount; row++) {
			indexes_[row] = row;
		}
	}

	/**
	 * Forwards model changes, resetting the row mapping where needed
	 */
	public void tableChanged(TableModelEvent e) {
		boolean skip = false;
		int column = e.getColumn();
		int type = e.getType();
		// deletions across all columns are not forwarded
		if (column == TableModelEvent.ALL_COLUMNS && type == TableModelEvent.DELETE) {
			skip = true;
			reallocateIndexes();
		}
		// Changes in columns 4 and 5 keep the current row mapping
		if (!skip && (column != FMTable.LOAD_DEVICE_COLUMN_INDEX && column != FMTable.LOAD_STARTUP_COLUMN_INDEX)) {
			reallocateIndexes();
		}

		if (!skip) {
			super.tableChanged(e);
		}
	}

	public void checkModel() {
		// Only reports the mismatch; callers go on using the stale permutation.
		if (indexes_.length != getRowCount()) {
			System.err
					.println("Sorter not informed of a change in model.");
		}
	}

	public void sort(Object sender) {
		checkModel();
		// The clone is the initial source; shuttlesort alternates the roles of the two arrays at
		// each level and writes the final order into indexes_.
		shuttlesort(indexes_.clone(), indexes_, 0, indexes_.length);
	}

	// Stable merge sort that shuttles the values between the two
	// arrays; it requires twice the space of an in-place algorithm.
	public void shuttlesort(int from[], int to[], int low, int high) {
		if (high - low < 2)
			return;
		// Children sort into "from" so this level can merge from "from" into "to".
		int middle = (low + high) / 2;
		shuttlesort(to, from, low, middle);
		shuttlesort(to, from, middle, high);

		int p = low;
		int q = middle;

		/* Short-cut: if the elements in this subset are already
		 ordered, no further comparisons are needed and the
		 sub-array is just copied. The array must be copied rather
		 than assigned, otherwise sister calls in the recursion might
		 get out of sync. The short-cut is skipped for three elements
		 or less.
		 */

		if (high - low >= 4 && compare(from[middle - 1], from[middle]) <= 0) {
			for (int i = low; i < high; i++) {
				to[i] = from[i];
			}
			return;
		}

		// A normal merge.

		for (int i = low; i < high; i++) {
			// Takes from the left half on ties, which keeps the sort stable.
			if (q >= high || (p < middle && compare(from[p], from[q]) <= 0)) {
				to[i] = from[p++];
			}
			else {
				to[i] = from[q++];
			}
		}
	}

	public void swap(int i, int j) {
		int tmp = indexes_[i];
		indexes_[i] = indexes_[j];
		indexes_[j] = tmp;
	}

	// The mapping only affects the contents of the data rows.
	// Pass all requests to these rows through the mapping array: "indexes".

	public Object getValueAt(int aRow, int aColumn) {
		checkModel();
		// A row past the permutation yields a placeholder object instead of throwing.
		if (indexes_.length > aRow)
			return super.getValueAt(indexes_[aRow], aColumn);
		else
			return new Object();
	}

	public void setValueAt(Object aValue, int aRow, int aColumn) {
		checkModel();
		super.setValueAt(aValue, indexes_[aRow], aColumn);
	}

	public void sortByColumn(int column) {
		currColumn_ = column;
		sort(this);
		super.tableChanged(new TableModelEvent(this));
	}

	// Called to refresh the sorted model.
	public void refreshSort() {
		// do the default sort of it was not done previously.
		if (currColumn_ == -1) {
			// The first refresh sorts ascending by column 0.
			columnOrder_[0] = new Boolean(true);
			sortByColumn(0);
		} else {
			sort(this);
		}
	}

	// Add mouse listener to sort when the header is single clicked.
	public void addMouseListenerToHeaderInTable(FMTable table, SortButtonRenderer renderer) {
		final FMTableSorter sorter = this;
		final JTableHeader th = table.getTableHeader();

		renderer_ = renderer;
		fmTable_ = table;

		fmTable_.setColumnSelectionAllowed(false);

		listMouseListener_ = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// Ignore clicks while the header shows the resize cursor
				if (th.getCursor().getType() != Cursor.E_RESIZE_CURSOR) {
					TableColumnModel columnModel = fmTable_.getColumnModel();
					int viewColumn = columnModel.getColumnIndexAtX(e.getX());
					int column = fmTable_.convertColumnIndexToModel(viewColumn);
					// Columns 4 and 5 are not sortable; a repeated click on the current column
					// reverses its order, and a click on another column uses that column's stored
					// order.
					if (e.getClickCount() == 1 && column != -1 && column!=FMTable.LOAD_DEVICE_COLUMN_INDEX && column!=FMTable.LOAD_STARTUP_COLUMN_INDEX) {
						renderer_.setPressedColumn(column);

						// Stop editing the current cell on a header click
						if (fmTable_.isEditing())
							fmTable_.getCellEditor().stopCellEditing();

						TableColumnModel colModel = th.getColumnModel();
						colModel.getColumn(column).setHeaderRenderer(renderer_);
						th.resizeAndRepaint();

						if (currColumn_ == column) {
							columnOrder_[column] = new Boolean(!columnOrder_[column].booleanValue());
							sorter.sortByColumn(column);
						} else {
							sorter.sortByColumn(column);
						}

						// Hands the new view-to-model permutation to the table.
						fmTable_.refreshFilesList(indexes_);

						// Set the current sorting order and column on the renderer.
						renderer_.setSelectedColumn(column, columnOrder_[column].booleanValue());
					}
				}
			}

			public void mouseReleased(MouseEvent e) {
				renderer_.setPressedColumn(-1); // clear

				th.resizeAndRepaint();
			}
		};
		th.addMouseListener(listMouseListener_);
	}

	// Remove the listener for header click to sort.
	public void removeMouseListenerToHeaderInTable(FMTable table) {
		// Remove the added listener.
		if (listMouseListener_ != null)
			table.getTableHeader().removeMouseListener(listMouseListener_);
	}
}
