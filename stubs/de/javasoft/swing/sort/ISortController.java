// Stand-in for the commercial add-on's sort controller type (not served by any registry): a sort controller
// that sorts by several columns at once.
package de.javasoft.swing.sort;

import org.jdesktop.swingx.sort.SortController;

public interface ISortController<M> extends SortController<M> {

	/** The position of the model column among the sort keys, or -1 when it is not sorted. */
	int getSortIndex(int column);

	/** The number of sorted columns. */
	int getSortCount();

	/** Moves the column to its next sort order, keeping the other sorts when isMultipleSort. */
	void toggleSortOrder(int column, boolean isMultipleSort);
}
