/*
 * Edits a list cell by handing back the shared ListPanel instead of the check box given to
 * DefaultCellEditor. Each call loads the list of the row's parent Property and matches columns 1,
 * 2 and 4 to the outer table. It also hooks the vertical scrollbar, so a finished scroll ends
 * editing and stores the position, which ListPanelRenderer restores on its next paint.
 */
package vdi.swing;

import java.awt.Component;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

class ListPanelEditor extends DefaultCellEditor {
    private ListPanel panel_;
    private JScrollBar vertScroll_;
    private AdjustmentListener scrollListener_;

    /**
     * 리스트 값 편집기에 대한 현재 리스트 속성.
     */
    private Property currProp_;

    ListPanelEditor(JCheckBox checkBox, ListPanel panel) {
        super(checkBox);
        panel_ = panel;
        // A single click starts editing, so the first click on a list cell swaps in the scrollable
        // panel.
        setClickCountToStart(1);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        PropertyTableModel model = (PropertyTableModel) table.getModel();
        currProp_ = model.getProperty(row).getParent();
        ((ListTableModel) panel_.listTable_.getModel()).setData(currProp_.getListData());
        TableColumnModel panelTcm = panel_.listTable_.getColumnModel();
        TableColumnModel tcm = table.getColumnModel();
        panelTcm.getColumn(1).setPreferredWidth(tcm.getColumn(1).getWidth());
        panelTcm.getColumn(2).setPreferredWidth(tcm.getColumn(2).getWidth());
        panelTcm.getColumn(4).setPreferredWidth(tcm.getColumn(4).getWidth());
        if (currProp_.getListData().size() > PropertyTable.MAX_LIST_ROWS) {
            panel_.listScroll_.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        } else {
            panel_.listScroll_.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        }

        // The previous listener is removed first, so repeated edits leave at most one listener
        // from this editor on the bar.
        if (vertScroll_ != null) {
            vertScroll_.removeAdjustmentListener(scrollListener_);
        }
        vertScroll_ = panel_.listScroll_.getVerticalScrollBar();
        if (vertScroll_ != null) {
            scrollListener_ = new AdjustmentListener() {
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    // Events sent while the thumb is still being dragged are ignored; only the
                    // final value is kept.
                    if(!e.getValueIsAdjusting()) {
                        // 스크롤 조정이 끝나면 편집을 종료하고 현재의 스크롤 위치를 저장한다.
                        ListPanelEditor.this.fireEditingStopped();
                        ListPanelEditor.this.currProp_.setListVertScrollPosition(e.getValue());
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
