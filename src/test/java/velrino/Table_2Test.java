package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Table_2Test
{
	private static TableCellProperty cell(Table_2 table, int row, int col)
	{
		for (TableCellProperty cell : table.getCellProperties())
			if (cell.getRow() == row && cell.getColumn() == col)
				return cell;
		return null;
	}

	/** A column added and labelled in setup takes an integer a user types into its cell, and the table reports the edit. */
	@Test
	void setupColumnThenEditCell() throws Exception
	{
		Object[] result = new Object[4];
		SwingUtilities.invokeAndWait(() ->
		{
			Table_2 table = new Table_2();
			table.newInstanceComplete();
			TableUI_2 ui = table.getTableUI();
			ui.addColumn();
			ui.setColumnLabel(2, "Count");
			ui.setColumnEditable(2, true);
			cell(table, 0, 2).setType(int.class);
			int[] actions = new int[1];
			table.addActionListener(e -> actions[0]++);

			JTable jtable = ui.getTable();
			result[0] = ui.getNumColumns();
			result[1] = ui.getColumnLabel(2);
			assertTrue(jtable.editCellAt(0, 2));
			((JTextField)jtable.getEditorComponent()).setText("42");
			jtable.getCellEditor().stopCellEditing();
			result[2] = cell(table, 0, 2).getIntValue();
			result[3] = actions[0];
		});
		assertEquals(3, result[0]);
		assertEquals("Count", result[1]);
		assertEquals(42, result[2]);
		assertEquals(1, result[3]);
	}

	/** Editing a real cell that holds "inf" opens with "inf" and, left unchanged, keeps it. */
	@Test
	void editInfRealCellShowsAndKeepsInf() throws Exception
	{
		String[] result = new String[2];
		SwingUtilities.invokeAndWait(() ->
		{
			Table table = new Table();
			TableUI ui = table.getTableUI();
			ui.setColumnDataType(1, TableColumnSetup.REAL_DATA_TYPE);
			ui.setColumnEditable(1, true);
			ui.updateRowData(0, "0,inf");

			JTable jtable = ui.getTable();
			assertTrue(jtable.editCellAt(0, 1));
			result[0] = ((JTextField)jtable.getEditorComponent()).getText();
			jtable.getCellEditor().stopCellEditing();
			result[1] = (String)jtable.getValueAt(0, 1);
		});
		assertEquals("inf", result[0]);
		assertEquals("inf", result[1]);
	}

	/** Renaming a column and a row of a new table renames the cells they hold. */
	@Test
	void renameColumnAndRowOfNewTable() throws Exception
	{
		String[] names = new String[2];
		SwingUtilities.invokeAndWait(() ->
		{
			Table_2 table = new Table_2();
			table.newInstanceComplete();
			TableUI_2 ui = table.getTableUI();
			assertTrue(ui.setColumnLabel(0, "Width"));
			// the setup takes a row label only while row labels are shown
			ui.setRowLabelsVisible(true);
			assertTrue(ui.setRowLabel(1, "Part"));
			names[0] = cell(table, 0, 0).getName();
			names[1] = cell(table, 1, 1).getName();
		});
		assertEquals("Row 1:Width", names[0]);
		assertEquals("Part:Col 2", names[1]);
	}
}
