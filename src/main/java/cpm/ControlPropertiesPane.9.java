package cpm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

class ControlPropertiesPane extends PropertiesPane implements ActionListener
{
	ControlPropertiesInnerPane innerPane_;
	public static int MAX_LIST_ROWS = 10;

	/**
	 * Table UI that handles mouse input and painting for the property table,
	 * including expanded list rows and spanned cells.
	 */
	protected class PropertyTableUI extends BasicTableUI {
		PropertyTableUI.MouseInputHandler mouseHandler_;

		@Override
		protected MouseInputListener createMouseInputListener() {
			// One handler is created and reused, so repeated calls return the same listener.
			if (mouseHandler_ == null) {
				mouseHandler_ = new PropertyTableUI.MouseInputHandler();
			}
			return mouseHandler_;
		}

		public class MouseInputHandler implements MouseInputListener {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Each event goes to a fresh base listener from BasicTableUI, so only mousePressed
				// changes behaviour.
				PropertyTableUI.super.createMouseInputListener().mouseClicked(e);
			}

			@Override
			public void mousePressed(MouseEvent e) {
				// mousePressed turns dragging off for columns 2, 4 and 5, and for column 0 when
				// the selected row holds an expanded list, so pressing there edits or scrolls
				// instead of starting a drag.
				int col = innerPane_.columnAtPoint(e.getPoint());
				// Disable dragging while the mouse is pressed on columns 4, 5 or 2
				if( col == 4
						|| col == 5
						|| col == 2 ) {
					innerPane_.setDragEnabled(false);
					// Find which row was pressed, and see if that row contains an expanded list.
					// If it does, disable dragging as well.
				} else if(
						col == 0 &&
								innerPane_.getSelectedRow() >= 0 &&
								innerPane_.getEditorViews().get(innerPane_.getSelectedRow()) instanceof ListPanelRenderer &&
								((ListPanelRenderer)innerPane_.getEditorViews().get(innerPane_.getSelectedRow())).isExpandedList()) {
					innerPane_.setDragEnabled(false);
				}

				// The base handler must run while dragging is still off; dragging is turned back
				// on afterwards whichever branch was taken.
				PropertyTableUI.super.createMouseInputListener().mousePressed(e);

				// Whatever did happen, put the table back so that it accepts drags
				innerPane_.setDragEnabled(true);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				PropertyTableUI.super.createMouseInputListener().mouseReleased(e);
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				PropertyTableUI.super.createMouseInputListener().mouseEntered(e);
			}

			@Override
			public void mouseExited(MouseEvent e) {
				PropertyTableUI.super.createMouseInputListener().mouseExited(e);
			}

			@Override
			public void mouseMoved(MouseEvent e) {
				PropertyTableUI.super.createMouseInputListener().mouseMoved(e);
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				PropertyTableUI.super.createMouseInputListener().mouseDragged(e);
			}
		}

		/**
		 * Override of BasicTableUI method so that table redraws work for expanded list.
		 */
		@Override
		public void paint(Graphics g, JComponent c)
		{
			Rectangle oldClipBounds = g.getClipBounds();
			// limit the clip bounds to the table width
			Rectangle clipBounds = new Rectangle(oldClipBounds);

			// Limit clip width to the table width, which is distinct from that of its container.
			int tableWidth = innerPane_.getColumnModel().getTotalColumnWidth();
			// Clip width is capped at the total column width, e.g. a clip 800 wide over columns
			// totalling 600 paints only 600.
			clipBounds.width = Math.min(clipBounds.width, tableWidth);

			g.setClip(clipBounds);

			int firstIndex = innerPane_.rowAtPoint(new Point(0, clipBounds.y));
			// Every row from firstIndex down is visited; rows below the clip are checked and
			// skipped rather than ending the loop.
			int lastIndex = innerPane_.getRowCount() - 1;
			// We need more info to decide if we should or should not paint
			// a row.  Getting the editor views will tell us more about the contents of the pane.
			// If the row that is being considered is a ListItem AND the containing panel
			// is an expanded List, we want to know how long that expanded list is.  We paint
			// only if the clip region maps over those rows.
			Vector editorViews = innerPane_.editorViews_;

			Rectangle rowRect = new Rectangle(0, 0,
					tableWidth, (innerPane_.getRowHeight() +
							innerPane_.getRowMargin()));

			// Starting y assumes uniform row heights; when firstIndex is -1 this is negative but
			// the loop below is skipped.
			rowRect.y = firstIndex * rowRect.height;

			if (firstIndex != -1)
			{
				boolean listElement = false, isParentExpanded = false;
				if (editorViews.get(firstIndex) instanceof ListItem)
				{
					listElement = true;

					ListPanelRenderer parentPanel =
							(ListPanelRenderer)((ListItem)editorViews.get(firstIndex)).getParentPanel();

					isParentExpanded = parentPanel.isExpandedList();
				}

				// When the first visible row belongs to an expanded list, painting starts from the
				// bottom edge of that row's cell instead of from firstIndex times the row height.
				if(listElement && isParentExpanded)
				{
					Rectangle rect = innerPane_.getCellRect(firstIndex, 0, true);
					rowRect.y = rect.y + rect.height;
				}

				int i = firstIndex;
				while (i <= lastIndex)
				{
					int expandedHeight = 0, listLength = 0;
					listElement = false;
					isParentExpanded = false;
					if (editorViews.get(i) instanceof ListItem)
					{
						listElement = true;

						ListPanelRenderer parentPanel =
								(ListPanelRenderer)((ListItem)editorViews.get(i)).getParentPanel();

						isParentExpanded = parentPanel.isExpandedList();
					}

					// if this index is part of an expanded list, get the height of that list and
					// paint only if we intersect with that list.  If we're a base row, then paint only
					// if we intersect.
					if ( listElement && isParentExpanded )
					{
						listLength =
								(((ListPanelRenderer)((ListItem)editorViews.get(i)).getParentPanel())
										.getListData()
										.size());

						// limit listLength to whatever is in MAX_LIST_ROWS
						if (listLength > MAX_LIST_ROWS)
						{
							listLength = MAX_LIST_ROWS;
						}

						// Height the expanded list covers when drawn, e.g. a row height of 16 plus
						// a margin of 0 with 25 list items capped at MAX_LIST_ROWS of 10 gives
						// 160.
						expandedHeight = rowRect.height * listLength;
					}

					// We need to draw a row if it intersects or if it is smaller
					// than the clip bounds.  If it is bigger (i.e.,an expanded list), the clipbounds
					// will lie within it.
					if (rowRect.intersects(clipBounds) || expandedHeight > clipBounds.height)
					{
						paintRow(g, i);
					}

					// Note that the y index must be accurate for the table.
					// Use the index, and the getCellRect functionality of the table.
					if ( listElement && isParentExpanded )
					{
						if((innerPane_.getCellRect((i + listLength), 0, true).y) > (clipBounds.y + clipBounds.height))
						{
							i++;
						}
						else
						{
							i += listLength;
						}
					}
					else
					{
						i++;
					}

					Rectangle rect = innerPane_.getCellRect(i, 0, true);
					rowRect.y = rect.y;
				}
			}

			// Restore the caller's clip so painting outside this table is not narrowed.
			g.setClip(oldClipBounds);
		}

		private void paintRow(Graphics g, int row) {
			Rectangle rect = g.getClipBounds();
			boolean drawn = false;

			PropertyTableModel tableModel = (PropertyTableModel)innerPane_.getModel();
			CellAttribute cellAtt = tableModel.getCellAttribute();

			if (cellAtt instanceof CellSpan) {
				CellSpan cellSpan = (CellSpan) cellAtt;
				int numColumns = innerPane_.getColumnCount();
				int lastColumn = -1;
				for (int column = 0; column < numColumns; column++) {
					Rectangle cellRect = innerPane_.getCellRect(row, column, true);

					int cellRow, cellColumn;
					if (cellSpan.isVisible(row, column)) {
						cellRow = row;
						cellColumn = column;
					} else {
						int[] spans = cellSpan.getSpan(row, column);
						cellRow = row + spans[0];
						cellColumn = column + spans[1];
					}
					// Stop when a spanned cell maps to the column painted just before,
					// so a cell spanning several columns is not painted repeatedly
					if( lastColumn == cellColumn )
						return;
					lastColumn = cellColumn;

					if (cellRect.intersects(rect)) {
						drawn = true;
						paintCell(g, cellRect, cellRow, cellColumn);
					} else {
						// Once cells have been drawn, the first cell outside the clip ends the
						// row, since later columns lie further right.
						if (drawn) break;
					}
				}
			}
		}

		private void paintCell(Graphics g, Rectangle cellRect, int row, int column) {
			int spacingHeight = innerPane_.getRowMargin();
			int spacingWidth = innerPane_.getColumnModel().getColumnMargin();

			Color c = g.getColor();
			g.setColor(innerPane_.getGridColor());
			g.drawRect(cellRect.x, cellRect.y, cellRect.width - 1, cellRect.height - 1);
			g.setColor(c);

			cellRect.setBounds(cellRect.x + spacingWidth / 2, cellRect.y + spacingHeight / 2,
					cellRect.width - spacingWidth, cellRect.height - spacingHeight);

			// bindDisplays_ is indexed by the same row number as the table, so it must hold one
			// entry per row.
			BindingDisplay bd = (BindingDisplay)innerPane_.bindDisplays_.get(row);

			if (innerPane_.isEditing() && innerPane_.getEditingRow() == row &&
					innerPane_.getEditingColumn() == column) {
				Component component = innerPane_.getEditorComponent();
				component.setBounds(cellRect);
				component.validate();
			}
			else if (column == 6 && bd.isBound()) {
				TableCellEditor editor = innerPane_.getCellEditor(row, column);
				if (editor != null) {
					Component editorComp = innerPane_.prepareEditor(editor, row, column);
					if (editorComp != null) {
						editorComp.setBounds(cellRect);
						((JTextField)editorComp).scrollRectToVisible(cellRect);

						innerPane_.add(editorComp);
						editorComp.validate();
						editorComp.repaint();
					}
				}
			}
			else {
				TableCellRenderer renderer = innerPane_.getCellRenderer(row, column);
				Component component = innerPane_.prepareRenderer(renderer, row, column);
				// The renderer is added to rendererPane only while painting and removed straight
				// after, so it never stays in the component tree.
				if (component.getParent() == null) {
					rendererPane.add(component);
				}
				rendererPane.paintComponent(g, component, innerPane_, cellRect.x, cellRect.y,
						cellRect.width, cellRect.height, true);
				rendererPane.remove(component);
			}
		}
	}

}
