/*
 * Renders a list cell by refilling its own ListPanel with the list of the row's parent Property on
 * every call, since one renderer instance paints each row. Lists longer than
 * PropertyTable.MAX_LIST_ROWS get a vertical scrollbar set to the position that ListPanelEditor
 * saved. The list table is enabled or disabled to match the property.
 */
package vdi.swing;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

class ListPanelRenderer extends ListPanel implements TableCellRenderer {
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        PropertyTableModel model = (PropertyTableModel)table.getModel();

        prop_ = model.getProperty(row).getParent();

        // 이 테이블 렌더가 입력 리스트 셀 렌더링시 각 Property시 값을 갱신하여 처리한다.
        ((ListTableModel)listTable_.getModel()).setData(prop_.getListData());

        TableColumnModel listTcm = listTable_.getColumnModel();
        TableColumnModel tcm = table.getColumnModel();

        // 값 컬럼의 너비를 일치시킨다.
        listTcm.getColumn(1).setPreferredWidth(tcm.getColumn(1).getWidth());
        listTcm.getColumn(2).setPreferredWidth(tcm.getColumn(2).getWidth());
        listTcm.getColumn(4).setPreferredWidth(tcm.getColumn(4).getWidth());

        // A list of exactly MAX_LIST_ROWS rows takes the NEVER branch, so no scrollbar appears.
        if (prop_.getListData().size() > PropertyTable.MAX_LIST_ROWS) {
            listScroll_.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            listScroll_.getVerticalScrollBar().setValue(prop_.getListVertScrollPosition());
        } else {
            listScroll_.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        }

        listTable_.setEnabled(prop_.isEnabled());
        return this;
    }
}
