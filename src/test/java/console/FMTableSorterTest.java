package console;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/**
 * The file table's sorter (the 3D look's header sort): it shows the wrapped model's rows in
 * sorted order, reverses on request, and follows the model when rows are added.
 */
class FMTableSorterTest
{
	/**
	 * Every row shows through the sorter's own getRowCount and getValueAt. So each expected list
	 * is the sorter's view of the model, not the model's stored order.
	 */
	@Test
	void sortsByNameReversesAndFollowsTheModel()
	{
		// The column class is declared as String so the sorter compares the names as strings.
		// Under plain String order "A.txt" comes before "b.txt" and "c.txt".
		DefaultTableModel model = new DefaultTableModel(new Object[][] {{"b.txt"}, {"A.txt"}, {"c.txt"}}, new Object[] {"Name"})
		{
			public Class getColumnClass(int column)
			{
				return String.class;
			}
		};
		FMTableSorter sorter = new FMTableSorter(model);

		sorter.sortByColumn(0);
		assertEquals(List.of("A.txt", "b.txt", "c.txt"), names(sorter));

		// Passing false makes the next sortByColumn on column 0 sort in descending order.
		sorter.setCurrentSortColumnOrder(0, false);
		sorter.sortByColumn(0);
		assertEquals(List.of("c.txt", "b.txt", "A.txt"), names(sorter));

		// a change of the model drops the order: its rows show as they stand
		model.addRow(new Object[] {"0.txt"});
		// The expected list is the model's own order with the added row last, so the earlier
		// descending order no longer applies.
		assertEquals(List.of("b.txt", "A.txt", "c.txt", "0.txt"), names(sorter));
	}

	@Test
	void followsADeletedRowAndSortsAModelSetLater()
	{
		DefaultTableModel model = new DefaultTableModel(new Object[][] {{"b.txt"}, {"A.txt"}, {"c.txt"}}, new Object[] {"Name"});
		FMTableSorter sorter = new FMTableSorter(model);
		// The row is removed before any sort, so the sorter has to follow the model's shorter row
		// count of 2.
		model.removeRow(0);
		sorter.sortByColumn(0);
		assertEquals(List.of("A.txt", "c.txt"), names(sorter));

		// A sorter built empty and given its model afterwards still sorts through refreshSort
		// alone, with no sortByColumn call.
		FMTableSorter late = new FMTableSorter();
		late.setModel(model);
		late.refreshSort();
		assertEquals(List.of("A.txt", "c.txt"), names(late));
	}

	private static List<String> names(FMTableSorter sorter)
	{
		List<String> names = new ArrayList<>();
		for (int row = 0; row < sorter.getRowCount(); row++)
			names.add((String)sorter.getValueAt(row, 0));
		return names;
	}
}
