package com.pridarel.j2printerworks;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class J2TablePrinter extends J2Pageable {
  private JTable table = null;

  private int columnHeaderPrinting;

  private int rowHeaderPrinting;

  public static final int NO_PAGES = 0;

  public static final int TOP_PAGES = 1;

  public static final int LEFT_PAGES = 1;

  public static final int ALL_PAGES = 2;

  private int horizontalAlignment;

  private int verticalAlignment;

  private boolean rowOrderPrinting;

  private boolean outsideLines;

  private int printAreaX;

  private int printAreaY;

  private int printAreaWidth;

  private int printAreaHeight;

  private JFrame frame = null;

  private boolean layoutPending = true;

  private boolean useIntercellSpacing = System.getProperties().getProperty(decode2(""), "").startsWith(decode2(""));
  
  private Point currentCell;

  private Rectangle pageRect;

  Class[] paramTypes = new Class[1];

  Object[] paramValues = new Object[1];

  private int xUsed = 0;

  private int yUsed = 0;

  private boolean xDone = false;

  private boolean yDone = false;

  private int[] rowHeights;

  private int[] columnWidths;

  /**
   * Mechanism to broadcast change events.
   */
  private PropertyChangeSupport propertySupport4 =
      new PropertyChangeSupport(this);

  /**
   * Creates an output area that prints an empty table.
   */
  public J2TablePrinter() {
  	setTable(new JTable());
    initDefaults();
  }

  /**
   * Creates an output area that can print the given table:
   */
  public J2TablePrinter(JTable table) {
    setTable(table);
    initDefaults();
  }

  /**
   * Initialize some defaults.
   * 
   */
  private void initDefaults() {
    setColumnHeaderPrinting(ALL_PAGES);
    setRowHeaderPrinting(ALL_PAGES);
    setHorizontalAlignment(CENTER);
    setVerticalAlignment(TOP);
    setRowOrderPrinting(true);
    setShowOutsideLines(true);
    setPrintArea(-1, -1, -1, -1);
  }

  /**
   * Deallocate resources allocated by this agent.
   * 
   */
  public void dispose() {
    super.dispose();
    table = null;
    if (frame != null) {
      frame.setVisible(false);
      frame.dispose();
      frame = null;
    }
    layoutPending = true;
    currentCell = null;
    pageRect = null;
    rowHeights = null;
    columnWidths = null;
  }

  /**
   * First column of the print area, or 0 if the area start is out of range.
   */
  private int getStartColumn() {
  	return ( printAreaX <= 0 ? 0
  				 : (printAreaX >= table.getColumnCount() ? 0 : printAreaX));
  }

  /**
   * First row of the print area, or 0 if the area start is out of range.
   */
  private int getStartRow() {
  	return ( printAreaY <= 0 ? 0
  				 : (printAreaY >= table.getRowCount() ? 0 : printAreaY));
  }

  /**
   * Last column of the print area.
   */
  private int getEndColumn() {
    return printAreaWidth <= 0 ? (table.getColumnCount() - 1) : Math.min(
        table.getColumnCount() - 1, (getStartColumn() + printAreaWidth - 1));
  }

  /**
   * Last row of the print area.
   */
  private int getEndRow() {
    return printAreaHeight <= 0 ? (table.getRowCount() - 1) : Math.min(table
        .getRowCount() - 1, (getStartRow() + printAreaHeight - 1));
  }

  /**
   * Compute the portion of the Table which should print.
   * 
   */
  private Rectangle computePageRect() {
    int x = sumColumnWidths(0, getStartColumn() - 1);
    int w = sumColumnWidths(getStartColumn(), getEndColumn());
    int y = sumRowHeights(0, getStartRow() - 1);
    int h = sumRowHeights(getStartRow(), getEndRow());
    return new Rectangle(x, y, w, h);
  }

  /**
   * Get the width of a column.
   * 
   */
  private int getColumnWidth(int column) {
    int ans = table.getColumnModel().getColumn(column).getWidth();
    return useIntercellSpacing ? ans + table.getIntercellSpacing().width : ans;
  }

  /**
   * Get the height of a row.
   * 
   */
  private int computeRowHeight(int row) {
    int tableRowHeight = table.getRowHeight();
    int margin = table.getRowMargin();
    return useIntercellSpacing
				? tableRowHeight + margin
				: reflectRowHeight(table, row);
  }

  /**
   * Sum of the cached widths of the columns from start to end inclusive.
   */
  private int sumColumnWidths(int start, int end) {
    int ans = 0;
    for (int index = start; index <= end; ++index) {
      ans += columnWidths[index];
    }
    return ans;
  }

  /**
   * Sum of the cached heights of the rows from start to end inclusive.
   */
  private int sumRowHeights(int start, int end) {
    int ans = 0;
    for (int index = start; index <= end; ++index) {
      ans += rowHeights[index];
    }
    return ans;
  }

  /**
   * Reflective way to acquire Row height; falls back to the table's
   * uniform row height.
   */
  private int reflectRowHeight(JTable table, int row) {
  	try {
      paramTypes[0] = Integer.TYPE;
  		Method mthd = table.getClass().getMethod(decode2(""), paramTypes);
      paramValues[0] = new Integer(row);
        return ((Integer)(mthd.invoke(table, paramValues))).intValue();
  	} catch (Exception exmp) {
  		return table.getRowHeight();
  	}
  }

  /**
   * Prints the contents of the Table within the given Graphics. Pagination is
   * according to the parameters that control print area.
   * 
   */
  public void printFlowable(Graphics g, int pWidth, int pHeight, int pos_x,
      int pos_y) {
    if (layoutPending && !isInsideFrame(table)) {
      if (frame == null) {
        frame = new JFrame(decode2(""));
        Dimension frmDim = Toolkit.getDefaultToolkit().getScreenSize();
        frame
            .setLocation((frmDim.width - 1), (frmDim.height - 1));
      }
      frame.getContentPane().removeAll();
      frame.getContentPane().add(new JScrollPane(table));
      frame.pack();
      table.setSize(table.getPreferredSize());
      updateRowHeights();
      updateColumnWidths();
      int tableDrawSlope = frame.getWidth() - frame.getContentPane().getSize().width;
      frame.setSize(sumColumnWidths(0, table.getColumnCount() - 1) + tableDrawSlope + 2, pos_y);
      layoutPending = false;
    }
    JViewport vp = null;
    int headerHeight = table.getTableHeader().getHeight();
    if (outsideLines) {
      ++headerHeight;
    }
    try {
      vp = ((JScrollPane)table.getParent().getParent()).getRowHeader();
    } catch (Exception exmp) {
      vp = null;
    }
    int headerWidth = 0;
    if (vp != null) {
      headerWidth = vp.getSize().width;
      if (outsideLines) {
        ++headerWidth;
      }
    }

    int margin = table.getRowMargin();
    if(System.getProperties().getProperty(decode2(""), "").equals(decode2(""))) {
	    headerHeight -= margin;
    }
    if (columnHeaderPrinting ==  NO_PAGES) {
      headerHeight = 0;
    }
    if ((columnHeaderPrinting ==  TOP_PAGES)
        && (currentCell.y > getStartRow())) {
      headerHeight = 0;
    }
    if (rowHeaderPrinting == NO_PAGES) {
      headerWidth = 0;
    }
    if ((rowHeaderPrinting ==  LEFT_PAGES)
        && (currentCell.x > getStartColumn())) {
      headerWidth = 0;
    }
    int orig_x = currentCell.x;
    int orig_y = currentCell.y;
    int tableY = sumRowHeights(0, currentCell.y - 1);
    int rowY = headerHeight;
    // Take rows while they fit into the page height:
    for (int index_y = currentCell.y; index_y <= getEndRow(); ++index_y) {
      rowY += rowHeights[index_y];
      orig_y = index_y;
      if (rowY > pHeight) {
        rowY -= rowHeights[index_y];
        --orig_y;
        break;
      }
    }

    int tableX = sumColumnWidths(0, currentCell.x - 1);
    int columnX = headerWidth;
    // Take columns while they fit into the page width:
    for (int index = currentCell.x; index <= getEndColumn(); ++index) {
      columnX += columnWidths[index];
      orig_x = index;
      if (columnX > pWidth) {
        columnX -= columnWidths[index];
        --orig_x;
        break;
      }
    }

    // A column or row larger than a whole page is still placed on it:
    if ((orig_x ==  (currentCell.x - 1))
        && (pWidth ==  (pos_x))) {
      ++orig_x;
      columnX = pos_x;
    }
    if ((orig_y == (currentCell.y - 1))
        && (pHeight == (pos_y))) {
      ++orig_y;
      rowY = pos_y;
    }

    double dx = 0.0;
    if (horizontalAlignment == CENTER) {
      dx = Math.ceil((pWidth - columnX) / 2.0);
    } else if (horizontalAlignment == RIGHT) {
      dx = pWidth - columnX;
    }
    double dy = 0.0;
    if (verticalAlignment == CENTER) {
      dy = Math.ceil((pHeight - rowY) / 2.0);
    } else if (verticalAlignment == BOTTOM) {
      dy = pHeight - rowY;
    }

    int bodyHeight = rowY - headerHeight;
    int bodyWidth = columnX - headerWidth;
    if ((g != null)
         && (bodyWidth > 0 || (columnX <= pWidth && table.getColumnCount() ==  0))
         && (bodyHeight > 0 || (rowY <= pHeight && table.getRowCount() ==  0))) {
      Graphics2D g2 = (Graphics2D)g;
      AffineTransform saveAt = g2.getTransform();
      g2.translate(dx, dy);
      g2.translate(headerWidth, headerHeight);
      g2.translate(-tableX, -tableY);
      g2.setClip(tableX - 1, tableY - 1, (bodyWidth + 1),
          (bodyHeight + 1));
      try {
        table.print(g2);
      } catch (Exception exmp) {
        System.err.println(decode2(""));
        exmp.printStackTrace();
      }

      if (outsideLines && table.getRowCount() > 0) {
        g2.setColor(table.getGridColor());
        g2.setClip(tableX - 1, tableY - 1, (bodyWidth + 1),
            (bodyHeight + 1));
        int xx = tableX - 1;
        int yy = tableY - 1;
        int ww = xx + bodyWidth;
        int hh = yy + bodyHeight;
        //Draw border:
        if (currentCell.x ==  getStartColumn()) {
          g2.drawLine(xx, yy, xx, hh);
        }
        if ((orig_x) ==  getEndColumn()) {
          g2.drawLine(ww, yy, ww, hh);
        }
        if (currentCell.y ==  getStartRow()) {
          g2.drawLine(xx, yy, ww, yy);
        }
        if ((orig_y) ==  getEndRow()) {
          g2.drawLine(xx, hh, ww, hh);
        }
      }

      //Draw column header:
      boolean drawHeaderGuard = (headerHeight > 0)
          && ((columnHeaderPrinting ==  ALL_PAGES) || ((columnHeaderPrinting ==  TOP_PAGES) && (currentCell.y ==  getStartRow())));
      if (drawHeaderGuard) {
        g2.translate(0, tableY);
        g2.translate(0, -headerHeight);
        if (outsideLines) {
          g2.translate(0, 1);
        }
        g2.setClip(tableX - 1, -1, bodyWidth, headerHeight);
        table.getTableHeader().print(g2);
        if (outsideLines) {
          g2.setColor(table.getGridColor());
          g2.setClip(tableX - 1, -1, (bodyWidth + 1), headerHeight);
          g2.drawLine(tableX - 1, 0, tableX - 1, headerHeight - 1);
          g2.drawLine(tableX - 1, -1, tableX + bodyWidth - 1, -1);
          g2.drawLine(tableX + bodyWidth - 1, 0, tableX + bodyWidth - 1,
              headerHeight - 1);
        }
        if (outsideLines) {
          g2.translate(0, -1);
        }
        g2.translate(0, headerHeight);
        g2.translate(0, -tableY);
      }
      //Draw row header:
      boolean drawRowGuard = (vp != null)
          && ((rowHeaderPrinting ==  ALL_PAGES) || ((rowHeaderPrinting ==  LEFT_PAGES) && (currentCell.x ==  getStartColumn())));
      if (drawRowGuard) {
        g2.translate(tableX, 0);
        g2.translate(-headerWidth, 0);
        if (outsideLines) {
          g2.translate(1, 0);
        }
        int saveY = vp.getViewPosition().y;
        g2.translate(0, saveY);
        g2.setClip(-1, (-saveY + tableY - 1), headerWidth,
            bodyHeight);
        vp.print(g2);
        g2.translate(0, -saveY);
        if (outsideLines) {
          g2.setColor(table.getGridColor());
          g2.setClip(-1, tableY - 1, headerWidth, (bodyHeight + 1));
          g2.drawLine(0, tableY - 1, headerWidth - 1, tableY - 1);
          g2.drawLine(-1, tableY - 1, -1, tableY + bodyHeight - 1);
          g2.drawLine(0, tableY + bodyHeight - 1, headerWidth - 1, tableY + bodyHeight
              - 1);
        }
        if (outsideLines) {
          g2.translate(-1, 0);
        }
        g2.translate(headerWidth, 0);
        g2.translate(-tableX, 0);
      }
      //Draw corner:
      if (drawHeaderGuard && drawRowGuard) {
        g2.setTransform(saveAt);
        g2.translate(dx, dy);
        if (outsideLines) {
          g2.translate(1, 1);
        }
        g2.setClip(-1, -1, headerWidth, headerHeight);
        JTable headerTable = null;
        try {
          headerTable = (JTable)((JScrollPane)table.getParent().getParent())
              .getRowHeader().getView();
        } catch (Exception exmp) {
          headerTable = null;
        }
        if (headerTable != null) {
          headerTable.getTableHeader().paint(g2);
        } else {
          JLabel headerLabel = new JLabel();
          headerLabel.setSize(headerWidth, headerHeight);
          headerLabel.setOpaque(true);
          headerLabel.setBorder(UIManager.getBorder(decode2("")));
          headerLabel.setBackground(table.getTableHeader().getBackground());
          headerLabel.print(g2);
        }
        if (outsideLines) {
          g2.setColor(table.getGridColor());
          g2.drawRect(-1, -1, headerWidth, headerHeight);
        }
      }
      g2.setTransform(saveAt);
    }

    // Set next iteration guards:
    if ((columnX > 0) && (bodyHeight > 0 || (rowY <= pHeight && table.getRowCount() ==  0))) {
      xDone = (orig_x >= getEndColumn());
      yDone = (orig_y >= getEndRow());
      xUsed = horizontalAlignment == LEFT ? columnX : pWidth;
      yUsed = verticalAlignment == TOP ? rowY : pHeight;
      if (yUsed ==  0) {
        xUsed = 0;
      }
      if (!rowOrderPrinting) {
        currentCell.y = orig_y + 1;
        if (!yDone) return;
        currentCell.y = getStartRow();
        currentCell.x = orig_x + 1;
        return;
      }
      currentCell.x = orig_x + 1;
      if (!xDone) return;
      currentCell.x = getStartColumn();
      currentCell.y = orig_y + 1;
      return;
    }
    xDone = (orig_x >= getEndColumn());
    yDone = (orig_y >= getEndRow());
    xUsed = 0;
    yUsed = 0;
  }

  /**
   * Width used by the last printed piece.
   * 
   * @return int
   */
  public int usedX() {
    return xUsed;
  }

  /**
   * Height used by the last printed piece.
   * 
   * @return int
   */
  public int usedY() {
    return yUsed;
  }

  /**
   * Method doneX.
   * 
   * @return boolean
   */
  public boolean doneX() {
    return xDone;
  }

  /**
   * Method doneY.
   * 
   * @return boolean
   */
  public boolean doneY() {
    return yDone;
  }

  /**
   * Method reset.
   */
  public void resetFlowable() {
    updateRowHeights();
    updateColumnWidths();
    pageRect = computePageRect();
    currentCell = new Point(getStartColumn(), getStartRow());
    yDone = false;
    xDone = false;
    yUsed = 0;
    xUsed = 0;
  }

  /**
   * Method updateRowHeights.
   * 
   */
  private void updateRowHeights() {
	 	int delta = table.getRowCount();
	 	rowHeights = new int[delta];
	 	for (int index = 0; index < delta; ++index) {
	 		rowHeights[index] = computeRowHeight(index);
	 	}
	 }

  /**
   * Method updateColumnWidths.
   * 
   */
  private void updateColumnWidths() {
	 	int delta = table.getColumnCount();
	 	columnWidths = new int[delta];
	 	for (int index = 0; index < delta; ++index) {
	 		columnWidths[index] = getColumnWidth(index);
	 	}
  }

  // Acquire serial ID:
  final long getSerialId() {
    return PageLayout.computeKey(PageLayout.getCheckValue(), getCheckSeed());
  }

  // Get verification seed:
  final private long getCheckSeed() {
    return 2275715930986457L;
  }

  // Falls back to a fixed value when the key check fails:
  final Object resolveLeftHeader(int pageCount) {
    return getSerialId() != PageLayout.expectedKey() 
         ? decode2("")
         : (getLeftHeader(pageCount) != null) ? getLeftHeader(pageCount)
                                                       : PageLayout.defaults.getHeaderLeftAt(pageCount);
  }

  final Object resolveCenterHeader(int pageCount) {
    return (getSerialId() != PageLayout.expectedKey()
        ) ? decode2("") 
        : (getCenterHeader(pageCount) != null) ? getCenterHeader(pageCount)
                                                       : PageLayout.defaults.getHeaderCenterAt(pageCount);
  }

  final Object resolveRightHeader(int pageCount) {
    return getSerialId() != PageLayout.expectedKey()
         ? decode2("")
         : (getRightHeader(pageCount) != null) ? getRightHeader(pageCount)
                                                       : PageLayout.defaults.getHeaderRightAt(pageCount);
  }

  final Font resolveHeaderFont(int pageCount) {
    return getSerialId() != PageLayout.expectedKey() 
        ? new Font(decode2(""), Font.PLAIN, 10)
        : getHeaderFont(pageCount) != null ? getHeaderFont(pageCount)
                                                       : PageLayout.defaults.getHeaderFontAt(pageCount);
  }

  /**
   * Perform renderer initializations for this agent. Iterates over every cell
   * and invokes <code>prepareRenderer</code> method for the <code>JTable</code>
   * component.
   * 
   * @see javax.swing.JTable#prepareRenderer
   */
  public void prepareRenderer() {
    JTable table = this.getTable();
    for (int row = 0; row < table.getRowCount(); row++) {
      for (int col = 0; col < table.getColumnCount(); col++) {
        TableCellRenderer rndr = table.getCellRenderer(row, col);
        table.prepareRenderer(rndr, row, col);
      }
    }
  }

  /**
   * Set the table to print.
   * 
   * @param table -
   *          a parameter of type JTable
   */
  public void setTable(JTable table) {
  	boolean doneFlag;
  	if (table == null) {
	  	this.table = new JTable();
		  doneFlag =  J2Printer.skipFlag == 0;
		  if (!doneFlag) {
			  this.table = table;
	      updateRowHeights();
	      updateColumnWidths();
		  }
  	} else {
	    this.table = table;
      updateRowHeights();
      updateColumnWidths();
  	}
    notifyChange(decode2(""));
  }

  /**
   * Get the table.
   * 
   * @return JTable
   */
  public synchronized JTable getTable() {
    return table;
  }

  /**
   * Set the columnHeaderPrinting property.
   * 
   * @param mode -
   *          a parameter of type int
   */
  public void setColumnHeaderPrinting(int mode) {
    this.columnHeaderPrinting = mode;
    notifyChange(decode2(""));
  }

  /**
   * Get the columnHeaderPrinting property.
   * 
   * @return int
   */
  public synchronized int getColumnHeaderPrinting() {
    return this.columnHeaderPrinting;
  }

  /**
   * Set the rowHeaderPrinting property.
   * 
   * @param mode -
   *          a parameter of type int
   */
  public void setRowHeaderPrinting(int mode) {
    this.rowHeaderPrinting = mode;
    notifyChange(decode2(""));
  }

  /**
   * Get the rowHeaderPrinting property.
   * 
   * @return int
   */
  public synchronized int getRowHeaderPrinting() {
    return this.rowHeaderPrinting;
  }

  /**
   * Set the centeredHorizontally property.
   * 
   * @param state -
   *          a parameter of type boolean
   */
  public void setCenteredHorizontally(boolean state) {
    if (state) {
      setHorizontalAlignment(CENTER);
	  	boolean doneFlag =  J2Printer.skipFlag == 0;
		  if (!doneFlag) {
	      setHorizontalAlignment(-1);
		  }
    } else {
      setHorizontalAlignment(LEFT);
    }
    notifyChange(decode2(""));
  }

  /**
   * Get the centeredHorizontally property.
   * 
   * @return boolean
   */
  public synchronized boolean isCenteredHorizontally() {
    return (horizontalAlignment == CENTER);
  }

  /**
   * Set the centeredVertically property.
   * 
   * @param state -
   *          a parameter of type boolean
   */
  public void setCenteredVertically(boolean state) {
    if (state) {
      setVerticalAlignment(CENTER);
	  	boolean doneFlag =  J2Printer.skipFlag == 0;
		  if (!doneFlag) {
	      setVerticalAlignment(-1);
		  }
    } else {
      setVerticalAlignment(TOP);
    }
    notifyChange(decode2(""));
  }

  /**
   * Get the centeredVertically property.
   * 
   * @return boolean
   */
  public synchronized boolean isCenteredVertically() {
    return (verticalAlignment == CENTER);
  }

  /**
   * Set the horizontalAlignment property.
   * 
   * @param alignment -
   *          a parameter of type int
   */
  public void setHorizontalAlignment(int alignment) {
    horizontalAlignment = alignment;
    notifyChange(decode2(""));
  }

  /**
   * Get the horizontalAlignment property.
   * 
   * @return int
   */
  public synchronized int getHorizontalAlignment() {
    return horizontalAlignment;
  }

  /**
   * Set the verticalAlignment property.
   * 
   * @param alignment -
   *          a parameter of type int
   */
  public void setVerticalAlignment(int alignment) {
    verticalAlignment = alignment;
    notifyChange(decode2(""));
  }

  /**
   * Get the verticalAlignment property.
   * 
   * @return int
   */
  public synchronized int getVerticalAlignment() {
    return verticalAlignment;
  }

  /**
   * Set the rowOrderPrinting property.
   * 
   * @param order -
   *          a parameter of type boolean
   */
  public void setRowOrderPrinting(boolean order) {
    rowOrderPrinting = order;
    notifyChange(decode2(""));
  }

  /**
   * Get the isRowOrderPrinting property.
   * 
   * @return boolean
   */
  public synchronized boolean isRowOrderPrinting() {
    return rowOrderPrinting;
  }

  /**
   * Set the showOutsideLines property.
   * 
   * @param lines -
   *          a parameter of type boolean
   */
  public void setShowOutsideLines(boolean lines) {
    setOutsideLines(lines);
  }

  /**
   * Get the isShowOutsideLines property.
   * 
   * @return boolean
   */
  public synchronized boolean isShowOutsideLines() {
    return isOutsideLines();
  }

  /**
   * Set the outsideLines property.
   * 
   * @param lines -
   *          a parameter of type boolean
   */
  public void setOutsideLines(boolean lines) {
    outsideLines = lines;
    notifyChange(decode2(""));
  }

  /**
   * Get the isOutsideLines property.
   * 
   * @return boolean
   */
  public synchronized boolean isOutsideLines() {
    return outsideLines;
  }

  /**
   * Specify the print rectangle in coordinates denoting Table column/row
   * offsets. Those columns and rows falling outside the given region will not
   * be printed.
   * 
   * @param x -
   *          a parameter of type int
   * @param y -
   *          a parameter of type int
   * @param width -
   *          a parameter of type int
   * @param height -
   *          a parameter of type int
   */
  public void setPrintArea(int x, int y, int width, int height) {
    printAreaX = x;
    printAreaY = y;
    printAreaWidth = width;
    printAreaHeight = height;
    notifyChange(decode2(""));
  }

  /**
   * Specify the print rectangle in coordinates denoting Table column/row
   * offsets. Those columns and rows falling outside the given region will not
   * be printed.
   * 
   * @param rect -
   *          a parameter of type Rectangle
   * @see #getPrintArea
   */
  public void setPrintArea(Rectangle rect) {
    setPrintArea(rect.x, rect.y, rect.width, rect.height);
  }

  /**
   * Get the printArea property.
   * 
   * @return Rectangle
   */
  public Rectangle getPrintArea() {
    return new Rectangle(printAreaX, printAreaY, printAreaWidth, printAreaHeight);
  }

  /**
   * Adds a PropertyChangeListener to the listener list. The listener is
   * registered for all properties.
   * 
   * @param listener
   *          The PropertyChangeListener to be added
   */
   public void addPropertyChangeListener(PropertyChangeListener listener) {
      propertySupport4.addPropertyChangeListener(listener);
   }

   /**
    * Removes a PropertyChangeListener from the listener list.
    * 
    * @param listener
    *            The PropertyChangeListener to be removed
    */
   public void removePropertyChangeListener(PropertyChangeListener listener) {
      propertySupport4.removePropertyChangeListener(listener);
   }

  /**
   * Notify all listeners when a change has occurred.
   * 
   */
  private void notifyChange(String pName) {
    propertySupport4.firePropertyChange(pName, null, null);
  }
  
  private static String decode2(final String p) {
    final char[] cryStr = p.toCharArray();
    for (int i = 0, n = cryStr.length; i < n; i++) {
      cryStr[i] ^= (i % 5) == 0 ? 55 : ((i % 5) == 1 ? 36 :
        ((i % 5) == 2 ? 94 : ((i % 5) == 3 ? 68 : 84))); 
    }
    return new String(cryStr);          
  }
}
