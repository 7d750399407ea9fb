// Stand-in for the commercial add-on's table filter row (not served by any registry): one text field per
// table column, laid out under the column headers; the rows shown are those that match every non-empty
// field (case-insensitive text search, or the column class's filter factory), applied while typing when
// incremental, else on Enter.
package de.javasoft.swing.jytable.filter;

import de.javasoft.swing.JYTable;
import de.javasoft.swing.filter.IColumnFilterFactory;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableModel;

public class FilterRowController {

	private final JYTable table;
	private final Map<Class<?>, IColumnFilterFactory<? extends TableModel>> factories = new HashMap<Class<?>, IColumnFilterFactory<? extends TableModel>>();
	private final Map<Integer, JTextField> fields = new HashMap<Integer, JTextField>();
	private final JPanel filterRow = new JPanel(null) {
		public Dimension getPreferredSize() {
			return new Dimension(table.getColumnModel().getTotalColumnWidth(), new JTextField().getPreferredSize().height);
		}

		public void doLayout() {
			int x = 0;
			for (int i = 0; i < getComponentCount(); i++) {
				int w = table.getColumnModel().getColumn(i).getWidth();
				getComponent(i).setBounds(x, 0, w, getHeight());
				x += w;
			}
		}
	};
	private final JPanel corner = new JPanel();
	private boolean incremental = true;

	public FilterRowController(JYTable table) {
		this.table = table;
		filterRow.setName("JYTable.filterRow");
		table.getColumnModel().addColumnModelListener(new TableColumnModelListener() {
			public void columnAdded(TableColumnModelEvent e) {
				addFields();
			}

			public void columnRemoved(TableColumnModelEvent e) {
				addFields();
			}

			public void columnMoved(TableColumnModelEvent e) {
				addFields();
			}

			public void columnMarginChanged(ChangeEvent e) {
				filterRow.revalidate();
			}

			public void columnSelectionChanged(ListSelectionEvent e) {
			}
		});
		addFields();
	}

	/** Puts the field of each visible column into the row, in column order. */
	private void addFields() {
		filterRow.removeAll();
		for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
			int column = table.convertColumnIndexToModel(i);
			JTextField field = fields.get(column);
			if (field == null) {
				field = new JTextField();
				field.getDocument().addDocumentListener(new DocumentListener() {
					public void insertUpdate(DocumentEvent e) {
						changed();
					}

					public void removeUpdate(DocumentEvent e) {
						changed();
					}

					public void changedUpdate(DocumentEvent e) {
						changed();
					}
				});
				field.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						applyFilter();
					}
				});
				fields.put(column, field);
			}
			filterRow.add(field);
		}
		filterRow.revalidate();
		filterRow.repaint();
	}

	private void changed() {
		if (incremental) {
			applyFilter();
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void applyFilter() {
		List<RowFilter<Object, Object>> filters = new ArrayList<RowFilter<Object, Object>>();
		for (Map.Entry<Integer, JTextField> e : fields.entrySet()) {
			String text = e.getValue().getText();
			if (text.length() > 0 && e.getKey() < table.getModel().getColumnCount()) {
				IColumnFilterFactory factory = getDefaultColumnFilterFactory(table.getModel().getColumnClass(e.getKey()));
				filters.add(factory != null ? factory.createFilter(e.getKey(), text)
						: RowFilter.regexFilter("(?i)" + Pattern.quote(text), e.getKey()));
			}
		}
		table.setRowFilter(filters.isEmpty() ? null : RowFilter.andFilter(filters));
	}

	public IColumnFilterFactory<? extends TableModel> getDefaultColumnFilterFactory(Class<?> columnType) {
		for (Class<?> c = columnType; c != null; c = c.getSuperclass()) {
			if (factories.containsKey(c)) {
				return factories.get(c);
			}
		}
		return null;
	}

	public void setDefaultColumnFilterFactory(Class<?> columnType, IColumnFilterFactory<? extends TableModel> factory) {
		factories.put(columnType, factory);
	}

	public void setIncremental(boolean incremental) {
		this.incremental = incremental;
	}

	public boolean isIncremental() {
		return incremental;
	}

	public JComponent getFilterRow() {
		return filterRow;
	}

	public JComponent getFilterRowCorner() {
		return corner;
	}

	public void updateUI() {
		SwingUtilities.updateComponentTreeUI(filterRow);
		SwingUtilities.updateComponentTreeUI(corner);
		for (JTextField field : fields.values()) {
			if (field.getParent() == null) {
				SwingUtilities.updateComponentTreeUI(field);
			}
		}
	}
}
