// Stand-in for the commercial add-on's column filter factory (not served by any registry): makes the row
// filter of one column from the text typed into the filter row.
package de.javasoft.swing.filter;

import javax.swing.RowFilter;
import javax.swing.table.TableModel;

public interface IColumnFilterFactory<M extends TableModel> {

	RowFilter<M, Integer> createFilter(int modelColumn, String text);
}
