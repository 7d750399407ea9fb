/*
 * Serves a read-only four-column view of display data, a Vector of three column Vectors of
 * JLabels, returning each label's text; column 2 is always blank and edits are ignored.
 */
package cpm;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

/**
 * Table model for the sub table of a list panel.
 */
public class ListTableModel extends DefaultTableModel {
	private Vector displayData_;
	private int listPropIndex_ = 0;
	private int NUM_COLUMNS = 4;
    
	ListTableModel() {
	}

    /**
     * Table column 3 reads display Vector 2 because column 2 is a spacer, so a row's third label
     * appears in the fourth column.
     */
    public Object getValueAt(int row, int col) {
		switch (col) {
			case 0:
				Vector tempC0 = (Vector) displayData_.get(0);
				return ((JLabel) tempC0.get(row)).getText();
			case 1:
				Vector tempC1 = (Vector) displayData_.get(1);
				return ((JLabel) tempC1.get(row)).getText();
			case 2:
				return new String("");			
			case 3:
				Vector tempC3 = (Vector) displayData_.get(2);
				return ((JLabel) tempC3.get(row)).getText();
			case 4:
			case 5:
			case 6:
				return new String("");			
		}
		return null;
    }

    public int getRowCount() {
		// Rows are counted from the first column Vector, so a display Vector that is set but empty
		// throws here.
		if (displayData_ != null && displayData_.get(0) != null) 
			return ((Vector) displayData_.get(0)).size();
		else
			return 0;
    }

    public int getColumnCount() {
		return NUM_COLUMNS;
    }

    public void setValueAt(Object value, int row, int col) {
	}

    public Class getColumnClass(int c) {
		// Reads row 0, so at least one row must exist when a column class is asked for.
		return getValueAt(0, c).getClass();
    }

    public boolean isCellEditable(int row, int col) { 
		return false;
    }

	public void setListPropIndex(int index) {
		listPropIndex_ = index;
	}

	public void setDisplayData(Vector data) {
		displayData_ = data;
	}

	public Vector getDisplayData() {
		return displayData_;
	}
}
