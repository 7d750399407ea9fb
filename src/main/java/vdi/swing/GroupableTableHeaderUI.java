/*
 * Paints a table header whose columns can sit under stacked group cells, and works out the
 * header's preferred size from the same stacks. For each column, paint walks the column's groups
 * from top to bottom and gives each group the height its renderer asks for. It draws a group once,
 * at the first column of it inside the clip, across the group's full width. The column's own cell
 * then fills what is left down to the bottom. getPreferredSize sums the same heights per column,
 * so painting and sizing agree on the layout.
 */
package vdi.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.HashSet;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Header UI of a GroupableTableHeader: each column group is drawn once as a cell over all of its
 * columns; a column without a header value of its own is covered by its innermost group down to
 * the bottom of the header.
 */
public class GroupableTableHeaderUI extends BasicTableHeaderUI {

    /**
     * @return true while a column is being resized by dragging.
     */
    public boolean isResizingHeader() {
        return header != null && header.getResizingColumn() != null;
    }

    public void paint(Graphics g, JComponent c) {
        Rectangle clip = g.getClipBounds();
        TableColumnModel cm = header.getColumnModel();
        if (cm.getColumnCount() == 0) {
            return;
        }
        JTable table = header.getTable();
        int headerHeight = header.getHeight();
        // Groups already drawn this pass, so a group spanning several columns is painted once and
        // not once per column.
        HashSet<ColumnGroup> painted = new HashSet<ColumnGroup>();
        int x = 0;
        for (int column = 0; column < cm.getColumnCount(); column++) {
            TableColumn aColumn = cm.getColumn(column);
            int width = aColumn.getWidth();
            Rectangle cellRect = new Rectangle(x, 0, width, headerHeight);
            // Columns outside the clip are skipped, but x still advances past them so later
            // columns stay aligned.
            if (clip == null || cellRect.intersects(clip)) {
                int y = 0;
                Enumeration groups = header instanceof GroupableTableHeader
                        ? ((GroupableTableHeader) header).getColumnGroups(aColumn) : null;
                if (groups != null) {
                    while (groups.hasMoreElements()) {
                        ColumnGroup group = (ColumnGroup) groups.nextElement();
                        Dimension d = group.getSize(table, column);
                        int height = d.height;
                        // A column with no header value of its own lets its last group reach the
                        // header's bottom. y then equals headerHeight, so no column cell is drawn
                        // below it.
                        if (!groups.hasMoreElements() && aColumn.getHeaderValue() == null) {
                            height = headerHeight - y;
                        }
                        if (!painted.contains(group)) {
                            painted.add(group);
                            int groupX = x;
                            // Moves back to the group's left edge when its earlier columns lie
                            // outside the clip. For example, with columns 40 and 120 wide in one
                            // group and only the second one visible, groupX = 40 - 40 = 0 and the
                            // cell starts at 0.
                            for (int i = column - 1; i >= 0 && inGroup(group, cm.getColumn(i)); i--) {
                                groupX -= cm.getColumn(i).getWidth();
                            }
                            paintCell(g, group.getHeaderRenderer(), group.getHeaderValue(),
                                    new Rectangle(groupX, y, d.width, height), column);
                        }
                        y += height;
                    }
                }
                if (y < headerHeight) {
                    paintCell(g, getRenderer(aColumn), aColumn.getHeaderValue(),
                            new Rectangle(x, y, width, headerHeight - y), column);
                }
            }
            x += width;
        }
        // Drops the renderer components the pane collected while painting.
        rendererPane.removeAll();
    }

    /**
     * Only called from paint after groups were found, which happens only when header is a
     * GroupableTableHeader, so the cast holds.
     */
    private boolean inGroup(ColumnGroup group, TableColumn column) {
        Enumeration groups = ((GroupableTableHeader) header).getColumnGroups(column);
        while (groups != null && groups.hasMoreElements()) {
            if (groups.nextElement() == group) {
                return true;
            }
        }
        return false;
    }

    private TableCellRenderer getRenderer(TableColumn column) {
        TableCellRenderer renderer = column.getHeaderRenderer();
        return renderer != null ? renderer : header.getDefaultRenderer();
    }

    private void paintCell(Graphics g, TableCellRenderer renderer, Object value, Rectangle r, int column) {
        Component component = renderer.getTableCellRendererComponent(
                header.getTable(), value, false, false, -1, column);
        rendererPane.paintComponent(g, component, header, r.x, r.y, r.width, r.height, true);
    }

    /**
     * The header is as high as its tallest stack of group cells and column cell.
     */
    public Dimension getPreferredSize(JComponent c) {
        TableColumnModel cm = header.getColumnModel();
        JTable table = header.getTable();
        int height = 0;
        // Summed as a long and clamped below, so very wide columns cannot overflow the int width.
        long width = 0;
        for (int column = 0; column < cm.getColumnCount(); column++) {
            TableColumn aColumn = cm.getColumn(column);
            width += aColumn.getPreferredWidth();
            int columnHeight = 0;
            Enumeration groups = header instanceof GroupableTableHeader
                    ? ((GroupableTableHeader) header).getColumnGroups(aColumn) : null;
            if (groups != null) {
                while (groups.hasMoreElements()) {
                    columnHeight += ((ColumnGroup) groups.nextElement()).getSize(table, column).height;
                }
            }
            // Mirrors paint: a grouped column with a null header value gets no cell of its own, so
            // only its groups count toward its height.
            if (groups == null || aColumn.getHeaderValue() != null) {
                Component component = getRenderer(aColumn).getTableCellRendererComponent(
                        table, aColumn.getHeaderValue(), false, false, -1, column);
                columnHeight += component.getPreferredSize().height;
            }
            height = Math.max(height, columnHeight);
        }
        // Adds one column margin per column on top of the preferred widths.
        width += cm.getColumnMargin() * cm.getColumnCount();
        return new Dimension((int) Math.min(width, Integer.MAX_VALUE), height);
    }
}
