/*
 * Edits a list row of the properties inner pane by handing back one shared list panel. For the
 * clicked row it finds the owning renderer panel and passes that panel's index to the table model.
 * It matches column widths to the outer table and picks a scroll-bar policy from the list's size.
 * It also hooks the scroll bar so that a finished scroll ends editing and saves the position. The
 * same panel serves as both editor component and edited value.
 */
package cpm;

import java.awt.Component;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableColumnModel;

class ListPanelEditor extends DefaultCellEditor {
	private ListPanel panel_;
	private JScrollBar vertScroll_;
	private AdjustmentListener scrollListener_;
	ControlPropertiesPane propertiesPane_;

	/**
	 * The check box only satisfies DefaultCellEditor's constructor; a single click starts editing.
	 */
	ListPanelEditor(JCheckBox checkBox, ListPanel panel) {
		super(checkBox);

		panel_ = panel;
		propertiesPane_ = panel_.getProperties();

		setClickCountToStart(1);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		final ControlPropertiesPane.ControlPropertiesInnerPane innerPane = (ControlPropertiesPane.ControlPropertiesInnerPane) table;
		// The table must be the inner pane, and the row's editor view must be a ListItem whose
		// parent is a ListPanelRenderer, or these casts throw.
		final ListPanelRenderer listRend = (ListPanelRenderer) ((ListItem) innerPane.getEditorViews().get(row)).getParentPanel(); 
		int parentIndex = innerPane.getEditorViews().indexOf(listRend);

		((ListTableModel) panel_.listTable_.getModel()).setListPropIndex(parentIndex);

		TableColumnModel panelTcm = panel_.listTable_.getColumnModel();
		TableColumnModel tcm = table.getColumnModel();

		// Column 0 is made two pixels narrower than the outer column, so an outer width of 150
		// gives 148; spacer column 2 keeps its own width.
		panelTcm.getColumn(0).setPreferredWidth(tcm.getColumn(0).getWidth() - 2);
		panelTcm.getColumn(1).setPreferredWidth(tcm.getColumn(1).getWidth());
		panelTcm.getColumn(3).setPreferredWidth(tcm.getColumn(3).getWidth());

		if (listRend.getListData().size() > ControlPropertiesPane.MAX_LIST_ROWS)
			panel_.listScroll_.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		else
			panel_.listScroll_.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		
		if (vertScroll_ != null && scrollListener_ != null)
			vertScroll_.removeAdjustmentListener(scrollListener_);
		vertScroll_ = panel_.listScroll_.getVerticalScrollBar();
		if (vertScroll_ != null) {
			// The previous call's listener is replaced, so the scroll bar holds only the listener
			// for the current row. Once scrolling settles, editing stops and the position is stored on the
			// row's renderer so the next paint restores it.
			scrollListener_ = new AdjustmentListener() {
				public void adjustmentValueChanged(AdjustmentEvent e) {
					if (!e.getValueIsAdjusting()) {
						fireEditingStopped();
						listRend.setListVertScrollPosition(e.getValue()); 
					}
				}
			};
			vertScroll_.addAdjustmentListener(scrollListener_);
		}

		return panel_;
	}

	public Object getCellEditorValue() {
		return panel_;
	}
}
