/*
 * Prints a Swing JTree as a flowable item that can run over several pages. Each printFlowable call
 * makes sure the tree is laid out, shrinks it to fit the width, draws the rows that fit in the
 * remaining height and records the row and y position where the next page should continue. After
 * each call the caller reads usedX, usedY, doneX and doneY, and resetFlowable starts the tree over
 * from the top. Settings are bean properties that fire change events with null old and new values.
 * The header resolvers take this item's layout first and fall back to the shared page settings.
 */
package com.pridarel.j2printerworks;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;

public class J2TreePrinter extends J2Pageable {

    /**
     * Tree being printed; replaced by setTree and cleared by dispose.
     */
    private JTree tree = null;

    // alignment values: -1 left/top, 0 centered, 1 right/bottom
    private int horizontalAlignment;

    private int verticalAlignment;

    private boolean outsideLines;

    private Color outsideLineColor;

    /**
     * Kept below 1 by the setter; printFlowable compares the available height with this fraction
     * of curY to decide whether to cut through a row.
     */
    private double maximumPaginationGap;

    /**
     * Hidden frame that hosts the tree when it has no frame of its own, so that it gets laid out;
     * created lazily and released by dispose.
     */
    private JFrame frame = null;

    /**
     * True until the tree has been put into the hidden frame; set again by setTree and dispose.
     */
    private boolean needsFrameUpdate = true;

    /**
     * Row index where the next page starts; advanced at the end of each successful printFlowable
     * and zeroed by resetFlowable.
     */
    private int currentRow;

    /**
     * Tree y coordinate where the next page starts, matching currentRow.
     */
    private int currentY; 

    /**
     * Space used by the last call, in page units, returned by usedX and usedY.
     */
    private int lastUsedX = 0;

    private int lastUsedY = 0;

    /**
     * Completion flags from the last call, returned by doneX and doneY.
     */
    private boolean xFinished = false;

    private boolean yFinished = false;

    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public J2TreePrinter() {
        setTree(new JTree());
        initDefaults();
    }

    public J2TreePrinter(JTree tree) {
        setTree(tree);
        initDefaults();
    }

    private void initDefaults() {
        setHorizontalAlignment(CENTER);
        setVerticalAlignment(TOP);
        setOutsideLines(false);
        setOutsideLineColor(Color.black);
        setMaximumPaginationGap(.2);
    }

    /**
     * Drops the tree and the colour and disposes the frame; needsFrameUpdate is set again so a
     * later print after setTree rebuilds the frame.
     */
    @Override
    public void dispose() {
        super.dispose();
        tree = null;
        outsideLineColor = null;
        if (frame != null) {
            frame.setVisible(false);
            frame.dispose();
            frame = null;
        }
        needsFrameUpdate = true;
    }
  
    @Override
    public void printFlowable(Graphics graphics, int maxWidth, int maxHeight, int curX, int curY) {
        int controlFlag = J2Printer.controlFlag;
        // When isInsideFrame reports that the tree already has a frame, the tree is left where it
        // is.
        if (needsFrameUpdate && !isInsideFrame(tree)) {
            // place the tree in an off-screen frame so that it gets laid out
            if (frame == null) {
                frame = new JFrame(decodeText(""));
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                // Placed at the last screen pixel; the frame is packed but not made visible in
                // this method.
                frame.setLocation(screenSize.width - 1, screenSize.height - 1);
            }
            frame.getContentPane().removeAll();
            frame.getContentPane().add(new JScrollPane(tree));
            frame.pack();
            tree.setSize(tree.getPreferredSize());
            needsFrameUpdate = false;
        }
        Color background = Color.white;
        // Total height is the bottom of the last row; with no rows, getRowBounds(-1) yields null
        // and the height becomes 0.
        Rectangle lastRowBounds = tree.getRowBounds(tree.getRowCount() - 1);
        int newMaxHeight = (lastRowBounds == null) ? 0 : lastRowBounds.y + lastRowBounds.height;
        int newMaxWidth = tree.getPreferredScrollableViewportSize().width;
        tree.setSize(newMaxWidth, newMaxHeight);
        // An empty tree is reported as finished on both axes with nothing used.
        if ((newMaxWidth == 0) || (newMaxHeight == 0)) {
            lastUsedX = 0;
            lastUsedY = 0;
            xFinished = true;
            yFinished = true;
            return;
        }
        // Adds one pixel on each side for the border.
        if (outsideLines) {
            newMaxWidth += 2;
            newMaxHeight += 2;
        }
        // Scale only shrinks: it is 1 when the tree is narrower than maxWidth, otherwise maxWidth
        // / width, e.g. a 1000-wide tree in 500 gives 0.5.
        double widthScale = computeScale(newMaxWidth, maxWidth);
        // Returns with nothing used and both axes unfinished when maxWidth needs a smaller scale
        // than curX would, e.g. width 1000, maxWidth 500 and curX 800 give 0.5 < 0.8.
        if (widthScale < computeScale(newMaxWidth, curX)) {
            lastUsedX = 0;
            lastUsedY = 0;
            xFinished = false;
            yFinished = false;
            return;
        }
        double scale = widthScale;
        // Page space converted to tree coordinates, so it can be compared directly with row
        // bounds.
        int scaledWidth = (int) (maxWidth / scale);
        int scaledHeight = (int) (maxHeight / scale);
        int startY = this.currentY;
        // Row lying at the bottom edge of the available space; -1 stops with nothing used.
        int nextRow = tree.getClosestRowForLocation(0, startY + scaledHeight);
        if (nextRow == -1) {
            lastUsedX = 0;
            lastUsedY = 0;
            xFinished = false;
            yFinished = false;
            return;
        }
        int usedHeight;
        int endY;
        findBreak: {
            if (nextRow == this.currentRow) {
                // no row boundary fits on this page: split inside the row if allowed
                if (scaledHeight == curY) {
                    usedHeight = curY;
                    endY = startY + usedHeight;
                    if (controlFlag == 0) {
                        break findBreak;
                    }
                }
                // Otherwise the cut goes through the row only if the space exceeds the gap
                // fraction of curY, e.g. with a gap of 0.2 and curY of 500 more than 100 units are
                // needed. If not, nothing is drawn.
                if (scaledHeight > (int) (getMaximumPaginationGap() * curY)) {
                    usedHeight = scaledHeight;
                    endY = startY + usedHeight;
                    if (controlFlag == 0) {
                        break findBreak;
                    }
                }
                yFinished = false;
                xFinished = false;
                lastUsedY = 0;
                lastUsedX = 0;
                return;
            }
            // Breaks at the top of the edge row, or below it if that row fits whole, e.g. start 0,
            // space 100 and a row at y 80 with height 16: 96 <= 100, so the break moves to 96 and
            // the next page starts at the following row.
            Rectangle rowBounds = tree.getRowBounds(nextRow);
            endY = rowBounds.y;
            if (endY + rowBounds.height - startY <= scaledHeight) {
                nextRow++;
                endY += rowBounds.height;
            }
            usedHeight = endY - startY;
        }
        // Centre alignment uses half the spare space, right or bottom uses all of it, and left or
        // top keeps 0.
        double xOffset = 0.0D;
        if (horizontalAlignment == CENTER) {
            xOffset = (scaledWidth - newMaxWidth) / 2.0D;
        } else if (horizontalAlignment == RIGHT) {
            xOffset = scaledWidth - newMaxWidth;
        }
        double yOffset = 0.0D;
        if (verticalAlignment == CENTER) {
            yOffset = (scaledHeight - usedHeight) / 2.0D;
        } else if (verticalAlignment == BOTTOM) {
            yOffset = scaledHeight - usedHeight;
        }
        if (graphics != null) {
            // Editing is switched off while painting and then restored to the caller's setting.
            boolean wasEditable = tree.isEditable();
            tree.setEditable(false);
            Graphics2D g2 = (Graphics2D) graphics;
            // The transform is saved and restored so that later items drawn on this Graphics keep
            // their own coordinates.
            AffineTransform savedTransform = g2.getTransform();
            g2.scale(scale, scale);
            g2.translate(xOffset, yOffset);
            if (outsideLines) {
                g2.translate(1, 1);
            }
            // Shifting up by startY and clipping to the range from startY down by usedHeight
            // paints only this page's slice of rows.
            g2.translate(0, -startY);
            g2.setClip(0, startY, newMaxWidth - 2, usedHeight - 2);
            try {
                tree.print(g2);
            } catch (Exception e) {
                System.err.println(decodeText(""));
                e.printStackTrace();
            }
            if (outsideLines) {
                g2.setColor(outsideLineColor);
                g2.translate(-1, -1);
                g2.setClip(0, startY, newMaxWidth, usedHeight);
                g2.drawRect(0, 0, newMaxWidth - 1, newMaxHeight - 3);
            }
            g2.setTransform(savedTransform);
            tree.setEditable(wasEditable);
        }
        currentRow = nextRow;
        currentY = endY;
        // Left alignment reports the tree's own width and the others claim the whole width;
        // multiplying by the scale converts back to page units, e.g. scaledWidth 1000 at 0.5 gives
        // 500.
        lastUsedX = (horizontalAlignment == LEFT) ? newMaxWidth : scaledWidth;
        lastUsedY = (verticalAlignment == TOP) ? usedHeight : scaledHeight;
        lastUsedX = (int) ((lastUsedX * scale));
        lastUsedY = (int) ((lastUsedY * scale));
        xFinished = true;
        // Vertical printing is done once the break reaches the bottom of the last row.
        yFinished = endY >= lastRowBounds.y + lastRowBounds.height;
    }

    /**
     * Ratio of the available width to the content width, capped at 1; equal widths give exactly 1
     * through the division.
     */
    private double computeScale(int maxWidth1, int maxWidth) {
        double d = 1.0D;
        if (maxWidth1 < maxWidth) {
            d = 1.0D;
        } else {
            d = maxWidth / (double) maxWidth1;
        }
        return d;
    }

    @Override
    public int usedX() {
        return lastUsedX;
    }

    @Override
    public int usedY() {
        return lastUsedY;
    }

    @Override
    public boolean doneX() {
        return xFinished;
    }

    @Override
    public boolean doneY() {
        return yFinished;
    }

    @Override
    public void resetFlowable() {
        currentRow = 0;
        currentY = 0;
        yFinished = false;
        xFinished = false;
        lastUsedY = 0;
        lastUsedX = 0;
    }

    public void setMaximumPages(int maximumPages) {
        setMaximumPages(1, maximumPages);
    }

    /**
     * Combines PageLayout.getCheckValue with this class's constant; each header resolver compares
     * the result with PageLayout.expectedKey.
     */
    final long getSerialId() {
        return PageLayout.computeKey(PageLayout.getCheckValue(),
                getCheckConstant());
    }

    final private long getCheckConstant() {
        return 1302818696334079L;
    }

    /**
     * When the key matches, this item's left header is used, falling back to the shared page
     * settings; a mismatched key gives a fixed text instead.
     */
    @Override
    final Object resolveLeftHeader(int page) {
        return (getSerialId() != PageLayout.expectedKey()) ? decodeText("") : (layout
                .getHeaderLeftAt(page) != null) ? layout
                .getHeaderLeftAt(page) : PageLayout.pageSettings
                .getHeaderLeftAt(page);
    }

    @Override
    final Object resolveCenterHeader(int page) {
        return (getSerialId() != PageLayout.expectedKey()) ? decodeText("") : (layout
                .getHeaderCenterAt(page) != null) ? layout
                .getHeaderCenterAt(page) : PageLayout.pageSettings
                .getHeaderCenterAt(page);
    }

    @Override
    final Object resolveRightHeader(int page) {
        return (getSerialId() != PageLayout.expectedKey()) ? decodeText("") : (layout
                .getHeaderRightAt(page) != null) ? layout
                .getHeaderRightAt(page) : PageLayout.pageSettings
                .getHeaderRightAt(page);
    }

    /**
     * When the key differs, a plain 10-point font is returned instead of the configured header
     * font.
     */
    @Override
    final Font resolveHeaderFont(int page) {
        return (getSerialId() != PageLayout.expectedKey()) ? new Font(
                decodeText(""), Font.PLAIN, 10)
                : (layout.getHeaderFontAt(page) != null) ? layout
                        .getHeaderFontAt(page) : PageLayout.pageSettings
                        .getHeaderFontAt(page);
    }

    /**
     * With controlFlag zero, a null argument is replaced by a new empty JTree. Any change forces
     * the frame to be rebuilt on the next print.
     */
    public void setTree(JTree tree) {
        if (tree == null) {
            this.tree = new JTree();
            if (J2Printer.controlFlag != 0) {
                this.tree = tree;
            }
        } else {
            this.tree = tree;
        }
        needsFrameUpdate = true;
        firePropertyChange(decodeText(""));
    }

    public synchronized JTree getTree() {
        return tree;
    }

    /**
     * With controlFlag zero, true selects CENTER and false selects LEFT. Two events are fired: one
     * from setHorizontalAlignment and one here.
     */
    public void setCenteredHorizontally(boolean centered) {
        if (centered) {
            setHorizontalAlignment(CENTER);
            if (J2Printer.controlFlag != 0) {
                setHorizontalAlignment(-1);
            }
        } else {
            setHorizontalAlignment(LEFT);
        }
        firePropertyChange(decodeText(""));
    }

    synchronized public boolean isCenteredHorizontally() {
        return horizontalAlignment == CENTER;
    }

    /**
     * With controlFlag zero, true selects CENTER and false selects TOP, again firing two change
     * events.
     */
    public void setCenteredVertically(boolean centered) {
        if (centered) {
            setVerticalAlignment(CENTER);
            if (J2Printer.controlFlag != 0) {
                setVerticalAlignment(-1);
            }
        } else {
            setVerticalAlignment(TOP);
        }
        firePropertyChange(decodeText(""));
    }

    synchronized public boolean isCenteredVertically() {
        return verticalAlignment == CENTER;
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        firePropertyChange(decodeText(""));
    }

    public synchronized int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
        firePropertyChange(decodeText(""));
    }

    public synchronized int getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setOutsideLines(boolean outsideLines) {
        this.outsideLines = outsideLines;
        firePropertyChange(decodeText(""));
    }

    synchronized public boolean isOutsideLines() {
        return outsideLines;
    }

    public void setOutsideLineColor(Color outsideLineColor) {
        this.outsideLineColor = outsideLineColor;
        firePropertyChange(decodeText(""));
    }

    public synchronized Color getOutsideLineColor() {
        return outsideLineColor;
    }

    /**
     * Values of 1 or more are capped at 0.99, so the split test never demands all of curY; values
     * below 1 are stored as given.
     */
    synchronized public void setMaximumPaginationGap(double maximumPaginationGap) {
        this.maximumPaginationGap = maximumPaginationGap;
        if (this.maximumPaginationGap >= 1.0D) {
            this.maximumPaginationGap = 0.99D;
        }
        firePropertyChange(decodeText(""));
    }

    public synchronized double getMaximumPaginationGap() {
        return maximumPaginationGap;
    }
    
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Passing null as both the old and the new value makes PropertyChangeSupport deliver every
     * event, because it only suppresses events whose old and new values are equal and non-null.
     */
    private void firePropertyChange(String propertyName) {
        propertyChangeSupport.firePropertyChange(propertyName, null, null);
    }
    
    /**
     * XORs each char with one of five keys chosen by index % 5; empty input stays empty.
     */
    private static String decodeText(String oldText) {
        char x[] = oldText.toCharArray();
        for (int i = 0, len = x.length; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 32;
                    break;
                case 1:
                    key = 88;
                    break;
                case 2:
                    key = 8;
                    break;
                case 3:
                    key = 107;
                    break;
                default:
                    key = 70;
                    break;
            }
            x[i] = (char)(x[i] ^ key);
        }
        
        return new String(x);
    }

}
