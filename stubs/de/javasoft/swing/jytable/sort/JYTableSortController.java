// Stand-in for the commercial add-on's table sort controller (not served by any registry): the SwingX
// table sort controller with sorting by several columns.
package de.javasoft.swing.jytable.sort;

import de.javasoft.swing.sort.ISortController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SortOrder;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.sort.TableSortController;

public class JYTableSortController<M extends TableModel> extends TableSortController<M> implements ISortController<M> {

	public JYTableSortController(M model) {
		super(model);
	}

	public int getSortIndex(int column) {
		List<? extends SortKey> keys = getSortKeys();
		for (int i = 0; i < keys.size(); i++) {
			if (keys.get(i).getColumn() == column && keys.get(i).getSortOrder() != SortOrder.UNSORTED) {
				return i;
			}
		}
		return -1;
	}

	public int getSortCount() {
		int n = 0;
		for (SortKey key : getSortKeys()) {
			if (key.getSortOrder() != SortOrder.UNSORTED) {
				n++;
			}
		}
		return n;
	}

	public void toggleSortOrder(int column, boolean isMultipleSort) {
		if (!isMultipleSort) {
			toggleSortOrder(column);
			return;
		}
		if (!isSortable(column)) {
			return;
		}
		List<SortKey> keys = new ArrayList<SortKey>(getSortKeys());
		int i = 0;
		while (i < keys.size() && keys.get(i).getColumn() != column) {
			i++;
		}
		List<SortOrder> cycle = Arrays.asList(getSortOrderCycle());
		SortOrder next = cycle.get(i < keys.size() ? (cycle.indexOf(keys.get(i).getSortOrder()) + 1) % cycle.size() : 0);
		if (i < keys.size()) {
			keys.remove(i);
		}
		if (next != SortOrder.UNSORTED) {
			keys.add(Math.min(i, keys.size()), new SortKey(column, next));
		}
		setSortKeys(keys);
	}
}
