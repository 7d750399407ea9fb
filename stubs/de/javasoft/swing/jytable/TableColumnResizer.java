// Stand-in for the commercial add-on's table column resizer (not served by any registry): lets the user
// drag a column border inside the table body (not only in the header) to resize the column.
package de.javasoft.swing.jytable;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.TableColumn;

public class TableColumnResizer extends MouseInputAdapter {

	private static final int GRIP = 3;

	private final JTable table;
	private TableColumn column;
	private int startX, startWidth;
	private Cursor oldCursor;

	public TableColumnResizer(JTable table) {
		this.table = table;
		table.addMouseListener(this);
		table.addMouseMotionListener(this);
	}

	public void release() {
		table.removeMouseListener(this);
		table.removeMouseMotionListener(this);
	}

	/** The column whose trailing border lies under the point, or null. */
	private TableColumn columnAt(Point p) {
		int i = table.columnAtPoint(p);
		if (i < 0) {
			return null;
		}
		java.awt.Rectangle r = table.getCellRect(0, i, true);
		boolean ltr = table.getComponentOrientation().isLeftToRight();
		if (Math.abs(p.x - (ltr ? r.x + r.width : r.x)) <= GRIP) {
			return table.getColumnModel().getColumn(i);
		}
		if (Math.abs(p.x - (ltr ? r.x : r.x + r.width)) <= GRIP && (ltr ? i > 0 : i < table.getColumnCount() - 1)) {
			return table.getColumnModel().getColumn(ltr ? i - 1 : i + 1);
		}
		return null;
	}

	public void mouseMoved(MouseEvent e) {
		boolean onBorder = columnAt(e.getPoint()) != null;
		if (onBorder && oldCursor == null) {
			oldCursor = table.getCursor();
			table.setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
		} else if (!onBorder && oldCursor != null) {
			table.setCursor(oldCursor);
			oldCursor = null;
		}
	}

	public void mousePressed(MouseEvent e) {
		column = columnAt(e.getPoint());
		if (column != null && column.getResizable() && table.getTableHeader() != null) {
			startX = e.getX();
			startWidth = column.getWidth();
			table.getTableHeader().setResizingColumn(column);
		} else {
			column = null;
		}
	}

	public void mouseDragged(MouseEvent e) {
		if (column != null) {
			int dx = e.getX() - startX;
			column.setWidth(startWidth + (table.getComponentOrientation().isLeftToRight() ? dx : -dx));
			table.revalidate();
			table.repaint();
		}
	}

	public void mouseReleased(MouseEvent e) {
		if (column != null) {
			table.getTableHeader().setResizingColumn(null);
			column = null;
		}
	}
}
