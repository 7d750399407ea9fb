package vdi.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A titled group of table columns (or of other groups) that a GroupableTableHeader draws as one
 * header cell spanning its columns.
 */
public class ColumnGroup {

    /**
     * The group's columns and sub-groups, in the order added.
     */
    protected Vector<Object> entries_ = new Vector<Object>();

    protected TableCellRenderer renderer_;

    protected String text_;

    protected String toolTipText_;

    /**
     * Added once per leaf column in getSize; setColumnMargin keeps it equal in sub-groups.
     */
    protected int margin_ = 0;

    public ColumnGroup(String text) {
        text_ = text;
        // Draws like the header of the table it is painted for.
        renderer_ = new TableCellRenderer() {
            private TableCellRenderer fallback_ = new DefaultTableCellRenderer();

            public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column) {
                // Looked up on every call, so a changed header renderer or look and feel takes
                // effect.
                JTableHeader header = table != null ? table.getTableHeader() : null;
                TableCellRenderer renderer = header != null ? header.getDefaultRenderer() : null;
                // Falls back when there is no table, no header, or no default header renderer.
                if (renderer == null) {
                    renderer = fallback_;
                }
                return renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
        };
    }

    /**
     * @param entry a TableColumn or a ColumnGroup.
     */
    public void add(Object entry) {
        // Null entries are dropped, so the entry loops never meet null.
        if (entry == null) {
            return;
        }
        entries_.addElement(entry);
    }

    /**
     * @return the path of groups from this one down to the group that holds the column, or null
     *         if the column is not in this group.
     */
    public Vector getColumnGroups(TableColumn column, Vector groups) {
        // Added before the search, so the caller's vector changes even when the column is not
        // found. Example: for Value > Sub > column the result is [Value, Sub].
        groups.addElement(this);
        if (entries_.contains(column)) {
            return groups;
        }
        for (Object entry : entries_) {
            if (entry instanceof ColumnGroup) {
                // Each branch gets a clone, so groups added in a branch that fails stay out of the
                // result.
                Vector found = ((ColumnGroup) entry).getColumnGroups(column, (Vector) groups.clone());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * @return the leaf columns of this group and its sub-groups, in the order added.
     */
    public TableColumn[] getColumns() {
        Vector<TableColumn> columns = new Vector<TableColumn>();
        collectColumns(columns);
        return columns.toArray(new TableColumn[columns.size()]);
    }

    private void collectColumns(Vector<TableColumn> columns) {
        for (Object entry : entries_) {
            // Any entry that is not a TableColumn must be a ColumnGroup, or the cast below fails.
            if (entry instanceof TableColumn) {
                columns.addElement((TableColumn) entry);
            } else {
                ((ColumnGroup) entry).collectColumns(columns);
            }
        }
    }

    public TableCellRenderer getHeaderRenderer() {
        return renderer_;
    }

    public void setHeaderRenderer(TableCellRenderer renderer) {
        // Null is ignored, so getHeaderRenderer never returns null.
        if (renderer != null) {
            renderer_ = renderer;
        }
    }

    public Object getHeaderValue() {
        return text_;
    }

    public String getToolTipText() {
        return toolTipText_;
    }

    public void setToolTipText(String text) {
        toolTipText_ = text;
    }

    /**
     * The size of the group's header cell: as wide as its columns together, as high as the
     * renderer wants the title.
     */
    public Dimension getSize(JTable table, int column) {
        // Row -1 marks a header cell; the title alone sets the cell's height.
        Component component = renderer_.getTableCellRendererComponent(
                table, getHeaderValue(), false, false, -1, column);
        int height = component.getPreferredSize().height;
        int width = 0;
        TableColumn[] columns = getColumns();
        for (int i = 0; i < columns.length; i++) {
            // Example: columns 40 and 120 wide with margin 1 give a width of 162.
            width += columns[i].getWidth() + margin_;
        }
        return new Dimension(width, height);
    }

    public void setColumnMargin(int margin) {
        margin_ = margin;
        // Sub-groups take the same margin, so their widths add up the same way as this group's.
        for (Object entry : entries_) {
            if (entry instanceof ColumnGroup) {
                ((ColumnGroup) entry).setColumnMargin(margin);
            }
        }
    }
}
