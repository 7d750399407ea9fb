/*
 * Draws every list row of the properties inner pane with this one panel, refilling it for each row
 * from the panel stored on that row's ListItem, and creates the editor for those rows.
 */
package cpm;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Object that supports a sub panel in a ControlPropertiesPane
 */
class ListPanelRenderer extends ListPanel implements TableCellRenderer {
    ListPanelEditor listEd_;

	Vector listData_ = new Vector();

	ListPanelRenderer(ControlPropertiesPane propertiesPane) {
		super(propertiesPane);
		// Each renderer owns an editor built on itself, so editing shows this same panel.
		listEd_ = new ListPanelEditor(new JCheckBox(), this);
	}

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
    			boolean hasFocus, int row, int column) {
		final ControlPropertiesPane.ControlPropertiesInnerPane innerPane = (ControlPropertiesPane.ControlPropertiesInnerPane) table;
		// The row's panel may be a different ListPanelRenderer than this one, and what gets drawn
		// is its display data and saved scroll position, not this panel's.
		final ListPanelRenderer listRend = (ListPanelRenderer) ((ListItem) innerPane.getEditorViews().get(row)).getParentPanel(); 

    	((ListTableModel) listTable_.getModel()).setDisplayData(listRend.getListDisplayData());
		TableColumnModel listTcm = listTable_.getColumnModel();
		TableColumnModel tcm = table.getColumnModel();

		// Widths follow the outer table, with column 0 two pixels narrower, so rendered rows line
		// up with the editor's.
		listTcm.getColumn(0).setPreferredWidth(tcm.getColumn(0).getWidth() - 2);
		listTcm.getColumn(1).setPreferredWidth(tcm.getColumn(1).getWidth());
		listTcm.getColumn(3).setPreferredWidth(tcm.getColumn(3).getWidth());

		// The size test and the restored scroll position both come
		// from the row's panel.
		if (listRend.getListData().size() > ControlPropertiesPane.MAX_LIST_ROWS) {
			listScroll_.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			listScroll_.getVerticalScrollBar().setValue(listRend.getListVertScrollPosition());
		}
		else
			listScroll_.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		
		return this;
    }

	public ListPanelEditor getListEditor() {
		return listEd_;
	}
}
