package console;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A table model that stands in front of another one and passes every request through to it, so
 * a subclass such as FMTableSorter only overrides what it changes (the row order). Changes of the
 * wrapped model are passed on to this model's listeners.
 */
public class TableMap extends AbstractTableModel implements TableModelListener {
	protected TableModel model;

	public TableModel getModel() {
		return model;
	}

	/**
	 * Moves this map's listener from the old wrapped model to the new one.
	 */
	public void setModel(TableModel model) {
		// Removing the listener first stops the old model from firing changes into this map once
		// it is replaced.
		if (this.model != null)
			this.model.removeTableModelListener(this);
		this.model = model;
		if (model != null)
			model.addTableModelListener(this);
	}

	// Without a wrapped model the map is an empty table.

	public Object getValueAt(int aRow, int aColumn) {
		// Unlike the counts, these calls need a wrapped model and throw without one.
		return model.getValueAt(aRow, aColumn);
	}

	public void setValueAt(Object aValue, int aRow, int aColumn) {
		model.setValueAt(aValue, aRow, aColumn);
	}

	public int getRowCount() {
		return (model == null) ? 0 : model.getRowCount();
	}

	public int getColumnCount() {
		return (model == null) ? 0 : model.getColumnCount();
	}

	public String getColumnName(int aColumn) {
		return model.getColumnName(aColumn);
	}

	public Class getColumnClass(int aColumn) {
		return model.getColumnClass(aColumn);
	}

	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(row, column);
	}

	public void tableChanged(TableModelEvent e) {
		// The event is passed on unchanged, so its source stays the wrapped model and its row
		// numbers are that model's rows.
		fireTableChanged(e);
	}
}
