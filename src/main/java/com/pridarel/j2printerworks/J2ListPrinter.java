package com.pridarel.j2printerworks;

import java.awt.Color;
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

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Takes a standard swing JList and prints it, breaking
 * pages between its rows.
 *
 */
public class J2ListPrinter extends J2Pageable {
/**
 * @serial
 */
private JList list = null;

/**
 * This can be -1 (left), 0 (center) or 1 (right), default is center.
 * @see #setHorizontalAlignment
 * @see #getHorizontalAlignment
 * @serial
 */
private int horizontalAlignment;

/**
 * This can be -1 (top), 0 (center) or 1 (bottom), default is top.
 * @see #setVerticalAlignment
 * @see #getVerticalAlignment
 * @serial
 */
private int verticalAlignment;

/**
 * Draw a line around the outside of the printed list
 * @see #setOutsideLines
 * @see #isOutsideLines
 * @serial
 */
private boolean outsideLines;

/**
 * The color for the outside line, default is black
 * @see #setOutsideLineColor
 * @see #getOutsideLineColor
 * @serial
 */
private Color outsideLineColor;

/**
 * The maximum pagination variation allowed when performing
 * pagination, expressed as a ratio of the maximum gap to 
 * the page height.  The greater the variation, the less precise
 * the pagination and the lesser the variation the more precise the 
 * pagination.
 * Defaults to 20 percent
 * @see #getMaximumPaginationGap
 * @see #setMaximumPaginationGap
 * @serial
 */
private double maximumPaginationGap;

// SEVERAL VARS FOR CYCLING THE PRINTS
private JFrame frame = null;
/**
 * True while the list still has to be laid out in the off-screen
 * frame before it is printed.
 */
private boolean layoutPending = true;

private int lastRowIndex;
private int scrollOffset;
private int usedWidth = 0;
private int usedHeight = 0;
private boolean xDone = false;
private boolean yDone = false;
private PropertyChangeSupport changeSupport2 = new PropertyChangeSupport(this);

/**
 * Constructs a default <code>J2ListPrinter</code> with an empty
 * JList.
 */
public J2ListPrinter() {
	super();
	setList(new JList());
	initDefaults();
}

/**
 * Constructs a new <code>J2ListPrinter</code> containing the
 * JList to print.
 *
 * @param list  <code>JList</code> to print
 */
public J2ListPrinter(JList list) {
	super();
	setList(list);
	initDefaults();
}

private void initDefaults() {
	setHorizontalAlignment(CENTER); // centered
	setVerticalAlignment(TOP); // top
	setOutsideLines(false);
	setOutsideLineColor(Color.black);
	setMaximumPaginationGap(0.2);
}

/**
 * Releases system resources that are related to the lifetime of the
 * instance.  The <code>J2ListPrinter</code> should not be used after
 * being disposed of.
 */
public void dispose() {
	super.dispose();
	list = null;
	outsideLineColor = null;
	if (frame != null) {
		frame.setVisible(false);
		frame.dispose();
		frame = null;
	}
	layoutPending = true;
}

public void printFlowable (Graphics article, int x, int y, 
					int pagexUnpad, int pageyUnpad) {
	
	if (layoutPending && !isInsideFrame(list)) {
		// lay the list out in an off-screen frame so that it has a valid size
		if (frame == null) {
			frame = new JFrame(decrypt(""));
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			frame.setLocation(screenSize.width - 1,
								screenSize.height - 1);
		}
		frame.getContentPane().removeAll();
		frame.getContentPane().add(new JScrollPane(list));
		frame.pack();
		list.setSize(list.getPreferredSize());
		layoutPending = false;
	}
	Color oldColor = Color.white;
	Dimension size = list.getPreferredSize();
	int xDim = size.width;
	int yDim = size.height;
	if (xDim == 0 || yDim == 0) {
		usedWidth = 0;
		usedHeight = 0;
		xDone = true;
		yDone = true;
		return;
	}

	int extraEdge = 2;
	if (outsideLines) {
		xDim += extraEdge;
		yDim += extraEdge;
	}
	double scale = computeScale(xDim, x);
	if (scale < computeScale(xDim, pagexUnpad)) {
		usedWidth = 0;
		usedHeight = 0;
		xDone = false;
		yDone = false;
		return; // too big to print
	}
	int xInc = (int) (x / scale);
	int yInc = (int) (y / scale);
	
	int locationInList = scrollOffset;
	int listy = locationInList + yInc;
	int rowIndex = list.locationToIndex(new Point(0, listy));
	if (listy >= size.height) {
		rowIndex = list.getModel().getSize() - 1;
	}
	if (rowIndex == -1) {
		usedWidth = 0;
		usedHeight = 0;
		xDone = false;
		yDone = false;
		return;
	}
	
	// The page normally ends at a row boundary; a row that is still the
	// last one from the previous flow is split across pages.
	
	int printHeight;
	int extra = 0;
	if (lastRowIndex == rowIndex) {
		if (yInc == pageyUnpad || yInc > (int) (getMaximumPaginationGap() * pageyUnpad)) {
			printHeight = yInc;
			extra = locationInList + printHeight;
		} else {
			yDone = false;
			xDone = false;
			usedHeight = 0;
			usedWidth = 0;
			return;
		}
	} else {
		Rectangle rowBounds = list.getCellBounds(rowIndex, rowIndex);
		extra = rowBounds.y;
		if (extra + rowBounds.height - locationInList <= yInc) {
			extra += rowBounds.height;
		}
		printHeight = extra - locationInList;
	}
	double xloc = 0;
	if (horizontalAlignment == CENTER) {
		xloc = (xInc - xDim)/2.0;
	}
	if (horizontalAlignment == RIGHT) {
		xloc = xInc - xDim;
	}
	double yloc = 0;
	if (verticalAlignment == CENTER) {
		yloc = (yInc - printHeight)/2.0;
	}
	if (verticalAlignment == BOTTOM) {
		yloc = yInc - printHeight;
	}
	if (article != null) {
		Graphics2D g2D = (Graphics2D) article;
		AffineTransform oldTransform = g2D.getTransform(); // save the old one
		// scale and move to the aligned position
		g2D.scale(scale, scale);
		g2D.translate(xloc, yloc);
		if (outsideLines) g2D.translate(1, 1);
		// shift to the part of the list that is printed on this page
		g2D.translate(0, -locationInList);
		g2D.setClip(0, locationInList, xDim - 2, printHeight - 2);
		try {
			list.print(g2D);
		} catch (Exception ex) {
			System.err.println(decrypt(""));
			ex.printStackTrace();
		}
		if (outsideLines) {
			g2D.setColor(outsideLineColor);
			g2D.translate(-1, -1);
			g2D.setClip(0, locationInList, xDim, printHeight);
			// draw the outline
			g2D.drawRect(0, 0, xDim - 1, yDim - 3);
		}
		g2D.setTransform(oldTransform);
	}
	// for centered components we assume that the user would want the whole area
	usedWidth = horizontalAlignment == LEFT ?
						xDim : xInc;
	usedHeight = verticalAlignment == TOP ?
						printHeight : yInc;
	usedWidth *= scale;
	usedHeight *= scale;
	
	xDone = true;
	yDone = extra >= size.height;
	lastRowIndex = rowIndex;
	scrollOffset = extra;
}

private double computeScale(int x, int pagex) {
	return x < pagex ? 1 : pagex / (double) x; 
}

/**
 * Return the used width of this printer
 */
public int usedX() {
	return usedWidth;
}

/**
 * Return the used height of this printer
 */
public int usedY() {
	return usedHeight;
}

/**
 * Return <code>true</code> if no more data
 */
public boolean doneX() {
	return xDone;
}

/**
 * Return <code>true</code> if no more vertical data
 */
public boolean doneY() {
	return yDone;
}

/**
 * Reset for the next flow
 */
public void resetFlowable() {
	lastRowIndex = 0;
	scrollOffset = 0;
	yDone = false;
	xDone = false;
	usedHeight = 0;
	usedWidth = 0;
}

/**
 * Sets the maximum number of pages; the other dimension is fixed at one page.
 *
 * @param  max maximum number of pages
 */
public void setMaximumPages(int max) {
	setMaximumPages(1, max);
}

final long getSerialId() {
	return PageLayout.computeKey(PageLayout.getCheckValue(), getSeed());
}

private final long getSeed() {
	return 1302818696334079L;
}

/**
 * Get the proper Left Header
 * @param page page number
 */
final Object resolveLeftHeader(int page) {
	if (getSerialId() != PageLayout.expectedKey())
		return decrypt("");
	return layout.getHeaderLeftAt(page) != null ? layout.getHeaderLeftAt(page)
			: PageLayout.pageSettings.getHeaderLeftAt(page);
}

/**
 * Get the proper Center header
 * @param page page number
 */
final Object resolveCenterHeader(int page) {
	if (getSerialId() != PageLayout.expectedKey())
		return decrypt("");
	return layout.getHeaderCenterAt(page) != null ? layout.getHeaderCenterAt(page)
			: PageLayout.pageSettings.getHeaderCenterAt(page);
}

/**
 * Get the proper Right header
 * @param page page number
 */
final Object resolveRightHeader(int page) {
	if (getSerialId() != PageLayout.expectedKey())
		return decrypt("");
	return layout.getHeaderRightAt(page) != null ? layout.getHeaderRightAt(page)
			: PageLayout.pageSettings.getHeaderRightAt(page);
}

/**
 * Get the proper header Font
 * @param page the page number
 */
final Font resolveHeaderFont(int page) {
	if (getSerialId() != PageLayout.expectedKey())
		return new Font(decrypt(""), Font.PLAIN, 10);
	return layout.getHeaderFontAt(page) != null ? layout.getHeaderFontAt(page)
			: PageLayout.pageSettings.getHeaderFontAt(page);
}

/**
 * Set the JList to be printed in this printer
 * @param l JList, an empty one is used when null
 */
public void setList(JList l) {
	if (l == null) {
		list = new JList();
	} else {
		list = l;
	}
	layoutPending = true;
	notifyChange(decrypt(""));
}

/**
 * Return the reference to the JList containing the
 * list to print
 */
public synchronized JList getList() {
	return list;
}

/** 
 * Set centered (true) flows, the default, or left (false)
 *
 * @param  centered  must be <code>true</code> or <code>false</code>.
 */
public void setCenteredHorizontally(boolean centered) {
	if (centered) {
		setHorizontalAlignment(CENTER);
	} else {
		setHorizontalAlignment(LEFT);
	}
	notifyChange(decrypt(""));
}

/**
 * Return the alignment for horizontal used area
 *
 * @return  centered horizontally alignment
 */
public synchronized boolean isCenteredHorizontally() {
	return (horizontalAlignment == CENTER ? true : false);
}

/** 
 * Set centered (true) flows, the default, or top (false)
 *
 * @param  centered  must be <code>true</code> or <code>false</code>.
 */
public void setCenteredVertically(boolean centered) {
	if (centered) {
		setVerticalAlignment(CENTER);
	} else {
		setVerticalAlignment(TOP);
	}
	notifyChange(decrypt(""));
}
/**
 * Return the alignment for vertical used area
 *
 * @return  <code>true</code> if centered vertically
 */
public synchronized boolean isCenteredVertically() {
	return (verticalAlignment == CENTER ? true : false);
}

/**
 * Set the horizontal alignment
 *
 * @param horizontalAlignment the horizontal alignment
 */
public void setHorizontalAlignment(int horizontalAlignment) {
	this.horizontalAlignment = horizontalAlignment;
	notifyChange(decrypt(""));
}

/**
 * Get the horizontal alignment
 *
 * @return   the horizontal alignment
 */
public synchronized int getHorizontalAlignment() {
	return (horizontalAlignment);
}

/**
 * Set the vertical alignment
 *
 * @param verticalAlignment the vertical alignment
 */
public void setVerticalAlignment(int verticalAlignment) {
	this.verticalAlignment = verticalAlignment;
	notifyChange(decrypt(""));
}
/**
 * Get the vertical alignment
 *
 * @return   the vertical  alignment
 */
public synchronized int getVerticalAlignment() {
	return (verticalAlignment);
}

/** 
 * Draw a line around the outside of the printed list
 *
 * @param  out true draws outside lines
 */
public void setOutsideLines(boolean out) {
	this.outsideLines = out;
	notifyChange(decrypt(""));
}

/**
 * Return true if drawing outside line around the list
 *
 * @return   true when outside lines are drawn around the list
 */
public synchronized boolean isOutsideLines() {
	return (outsideLines);
}

/** 
 * Sets outside line color
 *
 * @param   color
 */
public void setOutsideLineColor(Color color) {
	this.outsideLineColor = color;
	notifyChange(decrypt(""));
}

/**
 * Return the outside line color
 *
 * @return   line color color
 */
public synchronized Color getOutsideLineColor() {
	return (outsideLineColor);
}

/** 
 * Set the maximum gap fraction allowed for pagination purposes.
 * @param gap ratio of maximum gap to page height
 */
public synchronized void setMaximumPaginationGap(double gap) {
	this.maximumPaginationGap = gap;
	if (maximumPaginationGap >= 1) {
		maximumPaginationGap = 1 - .01;
	}
	notifyChange(decrypt(""));
}

/** 
 * Get the maximum gap fraction allowed for pagination purposes.
 * @return maximum gap ratio
 */
public synchronized double getMaximumPaginationGap() {
	return maximumPaginationGap;
}

//==========================================================================
// Support for supplying PropertyChange listeners for this bean
// Individual setters will notify when a property is changed.
//==========================================================================
/** 
 * The Bean framework requires that listeners be notified of changes to the
 * bean's properties.  Add a listener.
 * @param l Listener to add
 */
public void addPropertyChangeListener(PropertyChangeListener l) {
	changeSupport2.addPropertyChangeListener(l);
}

/** 
 * The Bean framework requires that listeners be notified of changes to the
 * bean's properties.  Remove a listener.
 * @param l Listener to remove
 */
public void removePropertyChangeListener(PropertyChangeListener l) {
	changeSupport2.removePropertyChangeListener(l);
}

private void notifyChange(String prop) {
	changeSupport2.firePropertyChange(prop, null, null);
}

private static String decrypt(String s) {
	char[] acharsec = s.toCharArray();
	int clen = acharsec.length;
	char asec[] = {81, 124, 20, 44, 105};
	for (int x = 0; x < clen; x++) {
		acharsec[x] ^= asec[x % asec.length];
	}
	return new String(acharsec);
}
}
