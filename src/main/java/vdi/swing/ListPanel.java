/*
 * Shows a list of rows in a headerless JTable inside a JScrollPane whose scrollbars stay off until
 * the renderer or editor turns the vertical one on. Column widths come from PropertyTable
 * constants: column 0 is sized from the port button count and column 3 from the value button
 * count. ListPanelRenderer and ListPanelEditor load rows through the table's ListTableModel and
 * change the scroll pane through these package-private fields, so the fields are shared state.
 */
package vdi.swing;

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
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

class ListPanel extends JPanel {
    JScrollPane listScroll_ = new JScrollPane();
    JTable listTable_;
    Property prop_;

    ListPanel() {
        setLayout(new BorderLayout());

        listTable_ = new JTable() {
            // A negative x is clamped to 0, so the table never slides left. When the model holds
            // at most PropertyTable.MAX_LIST_ROWS rows, y is forced to -4, which lifts the table 4
            // pixels; only longer lists keep the y that the viewport supplies while scrolling.
            public void setBounds(int x,int y, int w, int h){
                ListTableModel model = (ListTableModel)listTable_.getModel();
                int newX = x;
                if( x < 0 ) newX = 0;
                if(model.getData().size() <= PropertyTable.MAX_LIST_ROWS) {
                    super.setBounds(newX, -4, w, h);
                }else{
                    super.setBounds(newX, y, w, h);
                }
            }

            // Calling setBounds here resets x to 0 and, through the override above, applies the y
            // rule again before each paint.
            public void paintComponent(Graphics g){
                Rectangle bounds = listTable_.getBounds();
                listTable_.setBounds(0, bounds.y, bounds.width, bounds.height);
                super.paintComponent(g);
            }

        };
        listScroll_.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        listScroll_.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        add(listScroll_, BorderLayout.CENTER);

        listTable_.setModel(new ListTableModel(new Vector()));
        listTable_.setTableHeader(null);
        TableColumnModel tcm = listTable_.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(PropertyTable.NUM_MAX_PORT_BUTTONS * PropertyTable.BUTTON_WIDTH);
        tcm.getColumn(1).setPreferredWidth(200);
        tcm.getColumn(2).setPreferredWidth(200);
        tcm.getColumn(3).setPreferredWidth(PropertyTable.NUM_MAX_VALUE_BUTTONS * PropertyTable.BUTTON_WIDTH);
        tcm.getColumn(4).setPreferredWidth(500);
        listTable_.setRowHeight(PropertyTable.TABLE_ROW_HEIGHT + 1);
        listTable_.setRowSelectionAllowed(false);
        listTable_.setColumnSelectionAllowed(false);
        listTable_.setCellSelectionEnabled(false);
        listTable_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        // With auto-resize off, the column widths set above keep their given values and are not
        // stretched to fit the viewport.
        listTable_.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        listTable_.setDefaultRenderer(Object.class, new ListCellRenderer());
        listTable_.setGridColor(PropertyTable.TABLE_GRID_COLOR);
        JViewport viewport = listScroll_.getViewport();
        viewport.add(listTable_, null);
        viewport.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
    }

    private class ListCellRenderer extends JLabel implements TableCellRenderer {
        public ListCellRenderer() {
            setOpaque(true);
            setHorizontalAlignment(LEFT);
            setBorder(new EmptyBorder(0, 3, 0, 0));
            setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        }
        public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // A Vector value shows its element only when it holds exactly one, and that element is
            // cast to String; a Vector of any other size shows empty text.
            if (value instanceof Vector) {
                Vector text = (Vector) value;
                if (text.size() == 1) {
                    this.setText((String)text.get(0));
                } else {
                    this.setText("");
                }
            } else {
                this.setText(value.toString());
            }
            setEnabled(table.isEnabled());
            return this;
        }
    }

}
