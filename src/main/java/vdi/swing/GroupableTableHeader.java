package vdi.swing;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.plaf.TableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * 헤더를 그룹화하는 테이블 헤더.
 */
public class GroupableTableHeader extends JTableHeader {
    /**
     * 그룹화하는 방법에 대한 정보를 저장하는 컬럼 그룹 컬렉션.
     */
    protected Vector<ColumnGroup> columnGroups_ = null;

    /**
     * 액션 리스너 목록.
     */
    private ArrayList<ActionListener> actionEventListeners_ = new ArrayList<>();

    /**
     * 컬럼 사이즈 조정 여부.
     */
    private boolean isResizingColumn_;

    /**
     * 컬럼 그룹화가 되어있는 자체 테이블 헤더 UI.
     */
    GroupableTableHeaderUI groupableTableHeaderUI_ = new GroupableTableHeaderUI();


    /**
     * 생성자.
     */
    public GroupableTableHeader(final TableColumnModel model) {
        // super(model) already routes through setUI, so the UI check below applies from the first
        // installation.
        super(model);
        setUI(groupableTableHeaderUI_);
        // The argument is ignored: the override below always clears reorderingAllowed, so header
        // drags never move columns.
        setReorderingAllowed(false);
        // Clicks are forwarded to the action listeners, with the result of columnAtPoint(Point) as
        // the event id.
        addMouseListener(new ColumnHeaderListener());
    }

    // Public Overriding Methods

    /*
     * @see javax.swing.table.JTableHeader#setUI(javax.swing.plaf.TableHeaderUI)
     */
    public void setUI(TableHeaderUI  ui) {
        // 그룹화 UI가 아닌 UI가 지정되면 새 그룹화 UI로 대체한다.
        if (ui != null) {
            // A non-null UI of another type is replaced by a fresh GroupableTableHeaderUI; a
            // GroupableTableHeaderUI is installed as given, and a null argument installs nothing.
            groupableTableHeaderUI_ = (ui instanceof GroupableTableHeaderUI)
                ? (GroupableTableHeaderUI) ui : new GroupableTableHeaderUI();
            super.setUI(groupableTableHeaderUI_);
            repaint();
        }
    }

    // Public Support Methods

    /**
     * 리사이즈된 컬럼에 대한 이벤트를 전송한다.
     */
    public void sendColumnResizedEvent() {
        // The event is built only when at least one listener exists, and all listeners share it:
        // id 0, command "resized". The listener count is read once, before dispatch.
        ActionEvent event = null;
        int        size = actionEventListeners_.size();
        for (int i = 0; i < size; i++) {
            if (event == null) {
                event = new ActionEvent(this, 0, "resized");
            }
            actionEventListeners_.get(i).actionPerformed(event);
        }
    }

    /**
     * 액션 리스너를 추가한다.
     *
     * @param listener 액션 리스너.
     */
    public void addActionEventListener(ActionListener listener) {
        actionEventListeners_.add(listener);
    }

    /**
     * 관심 리스너를 테이블 헤더에서 삭제한다.
     *
     * @param listener 삭제하려는 액션 리스너.
     */
    public void removeActionEventListener(ActionListener listener) {
        actionEventListeners_.remove(listener);
    }

    // Overriding Methods

    /*
     * @see javax.swing.table.JTableHeader#setReorderingAllowed(boolean)
     */
    public void setReorderingAllowed(boolean b) {
        reorderingAllowed = false;
    }

    /*
     * @see javax.swing.table.JTableHeader#setResizingColumn(javax.swing.table.TableColumn)
     */
    public void setResizingColumn(TableColumn aColumn) {
        // Swing passes a column while a drag-resize runs and null when it ends; the flag makes the
        // resized event fire once per finished drag, and never for a null without a preceding
        // column.
        super.setResizingColumn(aColumn);

        if (aColumn == null && isResizingColumn_) {
            sendColumnResizedEvent();
            isResizingColumn_ = false;
        } else if (aColumn != null) {
            isResizingColumn_ = true;
        }
    }

    /**
     * 컬럼 그룹을 추가한다.
     *
     * @param g 컬럼 그룹.
     */
    public void addColumnGroup(ColumnGroup g) {
        if (columnGroups_ == null) {
            columnGroups_ = new Vector<ColumnGroup>();
        }
        // Duplicates are kept; add order is the search order for tooltips, group lookup and
        // columnAtPoint.
        columnGroups_.addElement(g);
    }

    /*
     * @see javax.swing.JTableHeader#getToolTipText(java.awt.event.MouseEvent)
     */
    public String getToolTipText(MouseEvent me) {
        // tipCol is the first model column of the hit group, or -1, which matches no model index
        // and gives null. The first group in add order that contains it supplies the text.
        int tipCol = columnAtPoint(me.getPoint());
        int size = columnGroups_ == null ? 0 : columnGroups_.size();
        for (int i = 0; i < size; i++) {
            TableColumn[] cols = columnGroups_.get(i).getColumns();
            for (int c = 0; c < cols.length; c++) {
                if (cols[c].getModelIndex() == tipCol) {
                    return columnGroups_.get(i).getToolTipText();
                }
            }
        }
        return null;
    }

    /**
     * 컬럼의 그룹 목록을 인출한다.
     *
     * @param col 컬럼을 지정한다.
     * @return 해당 되는 컬럼 그룹 이넘레이션을 반환한다.
     */
    public Enumeration getColumnGroups(TableColumn col) {
        if (columnGroups_ == null) {
            return null;
        }
        // Returns the group path from the first top-level group whose getColumnGroups finds col;
        // null when no groups exist or none contains it.
        Enumeration<ColumnGroup> e = columnGroups_.elements();
        while (e.hasMoreElements()) {
            ColumnGroup cGroup  = e.nextElement();
            Vector      v_ret   = cGroup.getColumnGroups(col, new Vector());
            if (v_ret != null) {
                return(v_ret.elements());
            }
        }
        return null;
    }

    /**
     * 컬럼 여백을 지정한다.
     */
    public void setColumnMargin() {
        if (columnGroups_ == null)
            return;
        // This class does not update the groups from the model, so call again after the model's
        // margin changes.
        int columnMargin = getColumnModel().getColumnMargin();
        Enumeration<ColumnGroup> e = columnGroups_.elements();
        while (e.hasMoreElements()) {
            ColumnGroup cGroup = e.nextElement();
            cGroup.setColumnMargin(columnMargin);
        }
    }

    /**
     * 헤더 영역을 반환한다.
     *
     * @param column 컬럼 인덱스.
     * @param resizing 사이즈 조정을 수행하는 지 여부.
     * @return 헤더 영역을 반환한다.
     */
    public Rectangle getHeaderRect(int column, boolean resizing) {
        // resizing asks for the single leaf column rectangle instead of the group span, so a drag
        // acts on one column.
        if (resizing) {
            return super.getHeaderRect(column);
        } else {
            return getHeaderRect(column);
        }
    }

    /**
     * 헤더 영역을 반환한다.
     *
     * @param column 컬럼 인덱스.
     * @return 헤더 영역을 반환한다.
     */
    public Rectangle getHeaderRect(int column) {
        // While the UI reports a resize in progress, per-column rectangles keep drag hit-testing
        // on leaf columns.
        if (groupableTableHeaderUI_.isResizingHeader()) {
            return super.getHeaderRect(column);
        }

        Rectangle r = new Rectangle();
        TableColumnModel cm = getColumnModel();
        r.height = getHeight();

        // Out-of-range indexes give a zero-width rectangle at the leading or trailing edge,
        // depending on orientation.
        if (column < 0) {
            // 범위를 벗어난 인덱스는 컬럼 모델을 참조하지 않는다.
            if (!getComponentOrientation().isLeftToRight()) {
                r.x = getWidthInRightToLeft();
            }
        } else if (column >= cm.getColumnCount()) {
            // 범위를 벗어난 인덱스는 컬럼 모델을 참조하지 않는다.
            if (getComponentOrientation().isLeftToRight()) {
                r.x = getWidth();
            }
        } else {
            // x is the sum of the widths of the columns before this one, in view order.
            for (int i = 0; i < column; i++) {
                r.x += cm.getColumn(i).getWidth();
            }

            if (!getComponentOrientation().isLeftToRight()) {
                // Mirrors x for right-to-left: total width 300, preceding columns 100 and this
                // column 50 give x = 300 - 100 - 50 = 150.
                r.x = getWidthInRightToLeft() - r.x - cm.getColumn(column).getWidth();
            }

            Enumeration cGroups = getColumnGroups(cm.getColumn(column));
            if (cGroups != null) {
                int groupHeight = 0;
                Dimension size = getSize();
                Rectangle cellRect = new Rectangle(0, 0, size.width, size.height);
                // Caches each group's rectangle for this call, so a group is measured only once.
                Hashtable h = new Hashtable();
                Rectangle groupRect = new Rectangle();
                while (cGroups.hasMoreElements()) {
                    ColumnGroup cGroup = (ColumnGroup) cGroups.nextElement();
                    groupRect = (Rectangle) h.get(cGroup);
                    if (groupRect == null) {
                        groupRect = new Rectangle(cellRect);
                        Dimension d = cGroup.getSize(getTable(), column);
                        groupRect.width  = d.width;
                        groupRect.height = d.height;
                        h.put(cGroup, groupRect);
                    }
                }
                // Only the width of the last group enumerated is used; y stays 0 and the height
                // stays the full header height.
                r.width = groupRect.width;
            }
        }
        return r;
    }

    /**
     * 지정된 컬럼 인덱스를 반환한다.
     *
     * @param point 송신된 좌표.
     * @param resizing 사이즈 조정을 수행하는 지 여부.
     * @return 지정된 컬럼 인덱스.
     */
    public int columnAtPoint(Point point, boolean resizing) {
        // Returns the leaf column index under the point, or -1 outside all columns.
        if (resizing) {
            int x = point.x;
            if (!getComponentOrientation().isLeftToRight()) {
                // Right-to-left: with width 300, x 40 is measured as 260 from the left edge.
                x = getWidthInRightToLeft() - x;
            }
            int col = getColumnModel().getColumnIndexAtX(x);
            return col;
        } else {
            return columnAtPoint(point);
        }
    }

    /**
     * 지정된 컬럼 인덱스를 반환 한다.
     *
     * @param point 송신된 좌표.
     * @return 지정된 컬럼 인덱스.
     */
    public int columnAtPoint(Point point) {
        // During a resize the leaf column is returned, so the drag tracks single columns.
        if (groupableTableHeaderUI_.isResizingHeader()) {
            int x = point.x;
            if (!getComponentOrientation().isLeftToRight()) {
                x = getWidthInRightToLeft() - x;
            }
            int col = getColumnModel().getColumnIndexAtX(x);
            return col;
        }

        int x = point.x;
        if (!getComponentOrientation().isLeftToRight()) {
            x = getWidthInRightToLeft() - x;
        }

        int col = getColumnModel().getColumnIndexAtX(x);
        // -1 remains when the hit column belongs to no group.
        int firstColOfGroup = -1;

        for (int i = 0; columnGroups_ != null && i < columnGroups_.size(); i++) {

            TableColumn[] cols = columnGroups_.get(i).getColumns();
            for (int c = 0; c < cols.length; c++) {
                if (cols[c].getModelIndex() == col) {
                    // break leaves only the inner loop, so if several groups contain the column,
                    // the last one scanned decides.
                    firstColOfGroup = cols[0].getModelIndex();
                    break;
                }
            }
        }
        return firstColOfGroup;
    }

    /**
     * 우측에서 좌측 오더의 너비를 반환한다.
     */
    private int getWidthInRightToLeft() {
        // With auto-resize on, columns span the table's width, so right-to-left positions are
        // mirrored against it instead of the header width.
        if ((table != null) &&
            (table.getAutoResizeMode() != JTable.AUTO_RESIZE_OFF)) {
            return table.getWidth();
        }
        return super.getWidth();
    }

    /**
     * 컬럼 헤더 리스너.
     */
    public class ColumnHeaderListener extends MouseAdapter {
        public void mouseClicked(MouseEvent me) {
            int col = columnAtPoint(me.getPoint());
            int colClicked = col;

            int size = GroupableTableHeader.this.actionEventListeners_.size();
            ActionEvent event = null;
            for (int i = 0; i < size; i++) {
                if (event == null) {
                    // The event id carries the clicked group's first model column, or -1; the null
                    // command tells it apart from the "resized" event.
                    event = new ActionEvent(GroupableTableHeader.this, colClicked, null);
                }
                GroupableTableHeader.this.actionEventListeners_.get(i).actionPerformed(event);
            }
        }
    }
}
