/*
 * Builds JTables whose default header is a GroupableTableHeader and, on the event thread, checks
 * what ColumnGroups do to header geometry, hit testing, tool tips and painting. The group helper
 * gives each column the group's renderer and a null header value before adding it. A header with
 * no groups is checked to answer hover and click with nothing.
 */
package vdi.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.junit.jupiter.api.Test;

/**
 * The grouped header as the property panes set it up: columns without a header value of their
 * own under titled groups.
 */
class GroupableTableHeaderTest
{
	@Test
	void aGroupActsAsOneHeaderCellOverItsColumns() throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			// JTable calls createDefaultTableHeader while it is being constructed, after its
			// column model is set, so the override can pass columnModel.
			JTable table = new JTable(new DefaultTableModel(3, 3))
			{
				@Override
				protected JTableHeader createDefaultTableHeader()
				{
					return new GroupableTableHeader(columnModel);
				}
			};
			TableColumnModel cm = table.getColumnModel();
			ColumnGroup name = group("Name", "name tip", cm.getColumn(0));
			ColumnGroup value = group("Value", "value tip", cm.getColumn(1), cm.getColumn(2));
			GroupableTableHeader header = (GroupableTableHeader)table.getTableHeader();
			header.addColumnGroup(name);
			header.addColumnGroup(value);
			// Widths 50, 20 and 80 put the value group from x 50 to x 150, width 100, as checked
			// below.
			cm.getColumn(0).setWidth(50);
			cm.getColumn(1).setWidth(20);
			cm.getColumn(2).setWidth(80);
			// No layout runs here, so the header is sized by hand to its preferred size.
			header.setSize(header.getPreferredSize().width, header.getPreferredSize().height);

			// The group's cell starts at its first column and spans both of its columns.
			Rectangle r = header.getHeaderRect(1);
			assertEquals(50, r.x);
			assertEquals(100, r.width);
			// A click on the group's second column counts for the group's first column.
			assertEquals(1, header.columnAtPoint(new Point(120, 2)));
			MouseEvent over = new MouseEvent(header, MouseEvent.MOUSE_MOVED, 0, 0, 120, 2, 0, false);
			assertEquals("value tip", header.getToolTipText(over));

			// The header is as high as the group titles and paints them.
			assertNotEquals(0, header.getPreferredSize().height);
			// Painting into an image only shows that painting the titles does not throw.
			BufferedImage image = new BufferedImage(150, header.getHeight(), BufferedImage.TYPE_INT_RGB);
			header.paint(image.getGraphics());
		});
	}

	@Test
	void aHeaderWithoutGroupsAnswersHoverAndClick() throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			JTable table = groupedTable();
			GroupableTableHeader header = (GroupableTableHeader)table.getTableHeader();
			header.setSize(150, 20);

			MouseEvent over = new MouseEvent(header, MouseEvent.MOUSE_MOVED, 0, 0, 120, 2, 0, false);
			// Without groups, a point inside a column gives no tool tip and -1, as these checks
			// expect.
			assertNull(header.getToolTipText(over));
			assertEquals(-1, header.columnAtPoint(new Point(120, 2)));
		});
	}

	@Test
	void aGroupRepaintedWithoutItsFirstColumnStaysOverItsColumns() throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			JTable table = groupedTable();
			TableColumnModel cm = table.getColumnModel();
			ColumnGroup value = group("Value", "value tip", cm.getColumn(1), cm.getColumn(2));
			List<Rectangle> painted = new ArrayList<>();
			JLabel title = new JLabel()
			{
				@Override
				public void paint(Graphics g)
				{
					painted.add(getBounds());
				}
			};
			// The group's renderer hands back the label, whose paint records its bounds instead of
			// drawing.
			value.setHeaderRenderer((t, v, selected, focus, row, column) -> title);
			GroupableTableHeader header = (GroupableTableHeader)table.getTableHeader();
			header.addColumnGroup(group("Name", "name tip", cm.getColumn(0)));
			header.addColumnGroup(value);
			cm.getColumn(0).setWidth(50);
			cm.getColumn(1).setWidth(20);
			cm.getColumn(2).setWidth(80);
			header.setSize(150, 20);

			// A repaint of the last column alone, as after a horizontal scroll.
			BufferedImage image = new BufferedImage(150, 20, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			// The clip, x 70 to 150, covers column 2 alone.
			g.setClip(70, 0, 80, 20);
			header.paint(g);
			g.dispose();

			assertEquals(1, painted.size());
			// The group is painted once, at its full bounds from column 1's start.
			assertEquals(new Rectangle(50, 0, 100, 20), painted.get(0));
		});
	}

	private static JTable groupedTable()
	{
		return new JTable(new DefaultTableModel(3, 3))
		{
			@Override
			protected JTableHeader createDefaultTableHeader()
			{
				return new GroupableTableHeader(columnModel);
			}
		};
	}

	private static ColumnGroup group(String title, String tip, TableColumn... columns)
	{
		ColumnGroup group = new ColumnGroup(title);
		for (TableColumn column : columns)
		{
			// The null header value leaves the column with no title of its own under the group.
			column.setHeaderRenderer(group.getHeaderRenderer());
			column.setHeaderValue(null);
			group.add(column);
		}
		group.setToolTipText(tip);
		return group;
	}
}
