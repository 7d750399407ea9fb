/*
 * Shows a list as a headerless four-column table inside a scroll pane with both scroll bars first
 * turned off. It also keeps per-list state that subclasses read back: raw list data, display data,
 * an expanded flag, a type name and a saved vertical scroll position. The table overrides
 * setBounds and paintComponent to control where it sits in the viewport. Its own renderer draws
 * every cell as left-aligned text.
 */
package cpm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

class ListPanel extends JPanel {
	JScrollPane listScroll_;
	JTable listTable_;
	ControlPropertiesPane propertiesPane_;
	JLabel editorView_;
	private Vector listData_;
	private Vector listDisplayData_;
	private boolean expandedList_;
	private String typeName_;
	private int vertScrollPosition_;

	private class ListCellRenderer extends JLabel implements TableCellRenderer {
		public ListCellRenderer() {
			setOpaque(true);
			setHorizontalAlignment(JLabel.LEFT);
			setBorder(new EmptyBorder(0, 3, 0, 0));
			setBackground(ControlPropertiesPane.TABLE_BACKGROUND_COLOR);
		}

		/**
		 * A Vector value shows its single element, which must be a String, and shows nothing when
		 * the Vector holds zero or several elements; any other value must be non-null and shows
		 * its toString.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,	boolean hasFocus,	int row,	int column) {
			if (value instanceof Vector) {
				Vector t = (Vector) value;
				if (t.size() == 1)
					setText((String) t.get(0));
				else
					setText("");
			}
			else
				setText(value.toString());

			setEnabled(table.isEnabled());		

			return this;
		}
	}

	ListPanel(ControlPropertiesPane propertiesPane) {
		propertiesPane_ = propertiesPane;

		listScroll_ = new JScrollPane();
		setLayout(new BorderLayout());
		setBorder(new EmptyBorder(0, 0, -2, 0));

		listTable_ = new JTable() {
			// Negative x is clamped to 0. When the inner pane has no more binding displays than
			// MAX_LIST_ROWS, y is pinned at -4 whatever the caller asks; above that, y passes
			// through so the viewport can scroll the table.
			public void setBounds(int x, int y, int w, int h) {
				ListTableModel model = (ListTableModel) listTable_.getModel(); 
				int newX;				

				if (x < 0)
					newX = 0;
				else
					newX = x;

				if (propertiesPane_.innerPane_.getBindingDisplays().size() <= ControlPropertiesPane.MAX_LIST_ROWS)
					super.setBounds(newX, -4, w, h);
				else
					super.setBounds(newX, y, w, h);
			}

			public void paintComponent(Graphics g) {
				// Puts x back to 0 before each paint and keeps the current y and size.
				Rectangle bounds = listTable_.getBounds();
				listTable_.setBounds(0, bounds.y, bounds.width, bounds.height);
				super.paintComponent(g);
			}
		};

		listScroll_.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		listScroll_.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		add(listScroll_, BorderLayout.CENTER);

		// The model must be set before the column model is read below, because its four columns
		// are what make getColumn(0) through getColumn(3) exist.
		listTable_.setModel(new ListTableModel());
		listTable_.setTableHeader(null);

		TableColumnModel tcm = listTable_.getColumnModel();
		tcm.getColumn(0).setPreferredWidth(100);
		tcm.getColumn(1).setPreferredWidth(70);
		// Column 2 is the narrow blank spacer; the list renderer and editor later overwrite only
		// columns 0, 1 and 3.
		tcm.getColumn(2).setPreferredWidth(17);
		tcm.getColumn(3).setPreferredWidth(120);

		listTable_.setRowHeight(19);
		listTable_.setRowSelectionAllowed(false);
		listTable_.setColumnSelectionAllowed(false);
		listTable_.setCellSelectionEnabled(false);
		listTable_.setBackground(ControlPropertiesPane.TABLE_BACKGROUND_COLOR);
		listTable_.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The model reports String as each column's class, and JTable's renderer lookup falls back
		// from String to Object, so this renderer draws every cell.
		listTable_.setDefaultRenderer(Object.class, new ListCellRenderer());	
		listTable_.setGridColor(ControlPropertiesPane.TABLE_GRID_COLOR);

		JViewport viewport = listScroll_.getViewport();
		viewport.add(listTable_, null);
		viewport.setBackground(ControlPropertiesPane.TABLE_BACKGROUND_COLOR);
	}

	public ControlPropertiesPane getProperties() {
		return propertiesPane_;
	}

	public void setEditorView(JLabel view) {
		editorView_ = view;
	}

	public JLabel getEditorView() {
		return editorView_;
	}

	public void setListData(Vector data) {
		listData_ = data;
	}

	public Vector getListData() {
		return listData_;
	}

	public void setListDisplayData(Vector data) {
		listDisplayData_ = data;
	}

	public Vector getListDisplayData() {
		return listDisplayData_;
	}

	boolean isExpandedList() {
		return expandedList_;
	}

	void setExpandedList(boolean expanded) {
		expandedList_ = expanded;
	}

	void setDataTypeName(String type) {
		typeName_ = type;
	}

	String getDataTypeName() {
		return typeName_;
	}

	void setListVertScrollPosition(int position) {
		vertScrollPosition_ = position;
	}

	int getListVertScrollPosition() {
		return vertScrollPosition_;
	}
}
