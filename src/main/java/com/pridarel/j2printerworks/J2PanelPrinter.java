package com.pridarel.j2printerworks;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This class formats any Component or Image for printing. When the
 * component is larger than the available space it is scaled or spread
 * over several pages, depending on the page rule.
 */
public class J2PanelPrinter extends J2Pageable {
    /**
     * A page rule that shrinks component to a single printed page.
     */
    public static final int SHRINK_TO_FIT = 0;
    /**
     * A page rule that creates a print job with multiple tiled pages.
     */
    public static final int TILE = 1;
    /**
     * A page rule that breaks on component vs. pixel.
     */
    public static final int BREAK_ON_COMPONENTS = 2;
    /**
     * A page rule that shrinks component to a width of a printed page.
     */
    public static final int SHRINK_TO_WIDTH = 3;
    /**
     * Holds value of property component.
     */
    private Component component = null;
    /**
     * Holds value of property whiteBackground.
     */
    private boolean whiteBackground = true;
    /**
     * Holds value of property horizontalAlignment.
     */
    private int horizontalAlignment;
    /**
     * Holds value of property verticalAlignment.
     */
    private int verticalAlignment;
    /**
     * Holds value of property pageRule.
     */
    private int pageRule;
    /**
     * Holds value of property outsideLines.
     */
    private boolean outsideLines;
    /**
     * Holds value of property outsideLineColor.
     */
    private Color outsideLineColor;
    /**
     * Width and height used on the last printed page.
     */
    private int lastUsedWidth = 0;
    private int lastUsedHeight = 0;
    /**
     * Hidden frame that lays out a component which has no frame of its own
     * (created lazily).
     */
    private JFrame frame = null;
    private boolean frameStale = true;
    /**
     * Fraction of the full page below which the remaining space is left
     * empty and printing continues on the next page.
     */
    private double maximumPaginationGap;
    private Point clipOrigin;
    private boolean xDone = false;
    private boolean yDone = false;

    private PropertyChangeSupport changeSupport3 = new PropertyChangeSupport(this);

    /**
     * Creates a J2PanelPrinter with reasonable defaults (Empty JPanel).
     */
    public J2PanelPrinter() {
        setComponent(new JPanel());
        initDefaults();
    }

    /**
     * Creates a J2PanelPrinter and accepts a <code>Component</code> as input.
     * @param component the printed component.
     */
    public J2PanelPrinter(Component component) {
        setComponent(component);
        initDefaults();
    }

    /**
     * Creates a J2PanelPrinter and accepts a <i>java.awt.image</i> as input.
     * @param image the <code>Image</code> that will be placed in a
     * <code>Component</code> and printed.
     */
    public J2PanelPrinter(Image image) {
        setComponent(new ImagePanel(image));
        initDefaults();
    }

    private void initDefaults() {
        setWhiteBackground(true);
        setHorizontalAlignment(CENTER);
        setVerticalAlignment(TOP);
        setOutsideLines(false);
        setOutsideLineColor(Color.black);
        setMaximumPaginationGap(0.2);
        setPageRule(SHRINK_TO_FIT);
    }

    public void dispose() {
        super.dispose();
        component = null;
        outsideLineColor = null;
        if (frame != null) {
            frame.setVisible(false);
            frame.dispose();
            frame = null;
        }
        frameStale = true;
        clipOrigin = null;
    }

    /**
     * Get a suggested preferred size for a container at a given print width.
     * @param width the proposed width.
     * @param container the subject container.
     * @return a Dimension representing a likely preferred size.
     */
    public static Dimension getPreferredSizeForWidth(int width, JComponent container) {
        Dimension preferred = container.getPreferredSize();
        Dimension solution = null;
        Dimension original = container.getSize();

        container.setPreferredSize(new Dimension(width, Integer.MAX_VALUE));
        JFrame frame = new JFrame();
        frame.getContentPane().add(container);
        frame.pack();

        int maxHeight = -1;

        Component[] set = container.getComponents();

        for (int i = 0; (i < set.length); i++) {
            Component c = set[i];
            Rectangle bounds = c.getBounds();

            if ((bounds.y + bounds.height) > maxHeight) {
                maxHeight = bounds.y + bounds.height;
            }
        }

        container.setPreferredSize(preferred);
        container.setSize(original);

        if (J2Printer.skipFlag == 0) {
            frame.dispose();
            frame = null;
        }

        solution = new Dimension(width, maxHeight);
        return solution;
    }

    public void setSizeToFit(Container container, boolean shouldResize) {
        Rectangle bounds;
        if (shouldResize) {
            bounds = container.getBounds();
        } else {
            bounds = new Rectangle(0, 0, 0, 0);
        }

        int end = container.getComponentCount();
        int i = 0;
        while (true) {
            if (i < end) {
                Component c = container.getComponent(i);
                bounds = bounds.union(c.getBounds());
                i++;
            } else {
                Dimension d = new Dimension(bounds.width, bounds.height);
                container.setSize(d);
                if (J2Printer.skipFlag == 0 && container instanceof JComponent) {
                    JComponent jc = (JComponent) container;
                    jc.setPreferredSize(d);
                }
                break;
            }
        }
    }

    public JPanel makePagePanel(int page) {
        JPanel jp = new JPanel();

        int w = (int) getBodyWidth();
        int h = (int) getBodyHeight(page);
        Dimension d = new Dimension(w, h);

        jp.setSize(d);
        jp.setPreferredSize(d);

        return jp;
    }

    /**
     * Prints the next part of the component.
     * pagew and pageh give the space that is still free on the page,
     * boundw and boundh the full printable area of a page.
     */
    public void printFlowable(Graphics g, int pagew, int pageh, int boundw, int boundh) {
        double printx = 0.0;
        double printy = 0.0;

        // Place the component in a hidden frame so that it gets laid out.
        if (frameStale && !isInsideFrame(component) && !(component instanceof Frame)) {
            if (frame == null) {
                frame = new JFrame(decodeString(""));
                // keep the frame at the bottom-right corner of the screen
                Dimension srnSz = Toolkit.getDefaultToolkit().getScreenSize();
                frame.setLocation((int) srnSz.width - 1, (int) srnSz.height - 1);
            }

            frame.getContentPane().removeAll();
            frame.getContentPane().add(new JScrollPane(component));
            frame.pack();
            component.setSize(component.getPreferredSize());
            frameStale = false;
        }

        // Background of the component, restored after printing.
        Color save = Color.white;

        Graphics2D g2;

        if ((pageRule == SHRINK_TO_FIT) || (pageRule == SHRINK_TO_WIDTH)) {
            int fullW = component.getSize().width;
            int fullH = component.getSize().height;

            if ((fullW == 0) || (fullH == 0)) {
                lastUsedWidth = 0;
                lastUsedHeight = 0;
                xDone = true;
                yDone = true;
                return;
            }

            fullW += (outsideLines ? 2 : 0);
            fullH += (outsideLines ? 2 : 0);

            double scale = 1.0;
            int grantedWidth = fullW;
            int grantedHeight = fullH;

            if (pageRule == SHRINK_TO_FIT) {
                scale = Math.min(scaleFactor(fullW, pagew), scaleFactor(fullH, pageh));

                // A fresh page would allow a larger scale, so wait for it.
                if (scale < Math.min(scaleFactor(fullW, boundw), scaleFactor(fullH, boundh))) {
                    lastUsedWidth = 0;
                    lastUsedHeight = 0;
                    xDone = false;
                    yDone = false;
                    return;
                }

                pagew /= scale;
                pageh /= scale;
            }

            if (pageRule == SHRINK_TO_WIDTH) {
                scale = scaleFactor(fullW, pagew);
                boolean canShrinkToFit = (fullH > (int) (pageh / scale) && (pageh < (int) (getMaximumPaginationGap() * boundh)));
                if (canShrinkToFit) {
                    yDone = false;
                    xDone = false;
                    lastUsedHeight = 0;
                    lastUsedWidth = 0;
                    return;
                } else {
                    pagew = (int) (pagew / scale);
                    pageh = (int) (pageh / scale);
                    grantedHeight = Math.min(grantedHeight - clipOrigin.y, pageh);
                }
            }

            if (horizontalAlignment == CENTER) {
                printx = (pagew - grantedWidth) / 2.0;
            } else if (horizontalAlignment == RIGHT) {
                printx = pagew - grantedWidth;
            }
            if (verticalAlignment == CENTER) {
                printy = (pageh - grantedHeight) / 2.0;
            } else if (verticalAlignment == BOTTOM) {
                printy = pageh - grantedHeight;
            }

            if (g != null) {
                g2 = (Graphics2D) g;
                AffineTransform preTrans = g2.getTransform();

                g2.scale(scale, scale);
                g2.translate(printx, printy);

                // Big adjustment! Optional rectangle drawing requires
                // an additional translation.
                if (outsideLines) {
                    g2.translate(1, 1);
                }

                g2.translate(-clipOrigin.x, -clipOrigin.y);

                g2.setClip(clipOrigin.x, clipOrigin.y, grantedWidth, grantedHeight);

                if (whiteBackground) {
                    save = component.getBackground();
                    component.setBackground(Color.white);
                }

                try {
                    component.print(g2);
                } catch (Exception e) {
                    System.err.println(decodeString(""));
                    e.printStackTrace();
                }

                if (whiteBackground) {
                    component.setBackground(save);
                }

                if (outsideLines) {
                    g2.setColor(outsideLineColor);
                    g2.translate(-1, -1);
                    g2.setClip(clipOrigin.x - 1, clipOrigin.y - 1, grantedWidth + 1, grantedHeight + 1);
                    g2.drawRect(0, 0, fullW - 1, fullH - 1);
                }

                g2.setTransform(preTrans);
            }

            // Done once the rest of the component has been printed.
            xDone = (clipOrigin.x + grantedWidth) >= fullW;
            yDone = (clipOrigin.y + grantedHeight) >= fullH;

            // Set use rates on this page.
            lastUsedWidth = (horizontalAlignment == LEFT) ? grantedWidth : pagew;
            lastUsedHeight = (verticalAlignment == TOP) ? grantedHeight : pageh;
            clipOrigin.y += grantedHeight;

            lastUsedWidth *= scale;
            lastUsedHeight *= scale;
            return;
        }

        // Tiling without scaling, optionally breaking between child components.
        if ((pageRule == TILE) || (pageRule == BREAK_ON_COMPONENTS)) {

            int sizeX = component.getSize().width;
            int sizeY = component.getSize().height;

            if ((sizeX == 0) || (sizeY == 0)) {
                lastUsedWidth = 0;
                lastUsedHeight = 0;
                xDone = true;
                yDone = true;
                return;
            }

            sizeX += (outsideLines ? 2 : 0);
            sizeY += (outsideLines ? 2 : 0);

            // remainder to print
            int remainderY = sizeY - clipOrigin.y;
            int remainderX = sizeX - clipOrigin.x;
            if (pageRule == TILE) {
                if (remainderY > pageh) {
                    if (pageh < (int) (getMaximumPaginationGap() * boundh)) {
                        yDone = false;
                        xDone = false;
                        lastUsedHeight = 0;
                        lastUsedWidth = 0;
                        return;
                    } else {
                        remainderY = pageh; // Hide extra content below
                    }
                }
                if (remainderX > pagew) {
                    if (pagew < (int) (getMaximumPaginationGap() * boundw)) {
                        yDone = false;
                        xDone = false;
                        lastUsedHeight = 0;
                        lastUsedWidth = 0;
                        return;
                    } else {
                        remainderX = pagew; // Hide extra content on the right
                    }
                }
            }
            if (pageRule == BREAK_ON_COMPONENTS) {
                // Move a page edge that cuts through a child component
                // to just before that child.

                // 1. y dir
                if (remainderY > pageh) {
                    if (pageh < (int) (getMaximumPaginationGap() * boundh)) {
                        yDone = false;
                        xDone = false;
                        lastUsedHeight = 0;
                        lastUsedWidth = 0;
                        return;
                    }
                    remainderY = pageh;
                    if (component instanceof Container) {
                        Component[] comps = ((Container) component).getComponents();
                        for (int i = 0; (i < comps.length) && (J2Printer.skipFlag == 0); i++) {
                            Component child = comps[i];
                            Rectangle b = child.getBounds();
                            int childClipy = b.y - clipOrigin.y;
                            if ((remainderY >= childClipy) && (remainderY < (childClipy + b.height))) {
                                remainderY = childClipy - 1; // end just above this child
                                i = -1; // check all children again
                            }
                        }
                    }
                    if (remainderY < 0) {
                        remainderY = pageh;
                    }
                }
                // 2. x dir
                if (remainderX > pagew) {
                    if (pagew < (int) (getMaximumPaginationGap() * boundw)) {
                        yDone = false;
                        xDone = false;
                        lastUsedHeight = 0;
                        lastUsedWidth = 0;
                        return;
                    }
                    remainderX = pagew;
                    if (component instanceof Container) {
                        Component[] comps = ((Container) component).getComponents();
                        for (int i = 0; (i < comps.length) && (J2Printer.skipFlag == 0); i++) {
                            Component child = comps[i];
                            Rectangle b = child.getBounds();
                            int childClipx = b.x - clipOrigin.x;
                            if ((remainderX >= childClipx) && (remainderX < (childClipx + b.width))) {
                                remainderX = childClipx - 1; // end just left of this child
                                i = -1; // check all children again
                            }
                        }
                    }
                    if (remainderX < 0) {
                        remainderX = pagew;
                    }
                }
            }

            if (horizontalAlignment == CENTER) {
                printx = (pagew - remainderX) / 2.0;
            } else if (horizontalAlignment == RIGHT) {
                printx = pagew - remainderX;
            }
            if (verticalAlignment == CENTER) {
                printy = (pageh - remainderY) / 2.0;
            } else if (verticalAlignment == BOTTOM) {
                printy = pageh - remainderY;
            }

            if (g != null) {
                g2 = (Graphics2D) g;
                AffineTransform preTrans = g2.getTransform();

                g2.translate(printx, printy);

                // Big adjustment! Optional rectangle drawing
                // requires an additional translation.
                if (outsideLines) {
                    g2.translate(1, 1);
                }

                g2.translate(-clipOrigin.x, -clipOrigin.y);

                g2.setClip(clipOrigin.x, clipOrigin.y, remainderX, remainderY);

                if (whiteBackground) {
                    save = component.getBackground();
                    component.setBackground(Color.white);
                }

                try {
                    component.print(g2);
                } catch (Exception e) {
                    System.err.println(decodeString(""));
                    e.printStackTrace();
                }

                if (whiteBackground) {
                    component.setBackground(save);
                }

                if (outsideLines) {
                    g2.setColor(outsideLineColor);
                    g2.translate(-1, -1);
                    g2.setClip(clipOrigin.x - 1, clipOrigin.y - 1, remainderX + 1, remainderY + 1);
                    g2.drawRect(0, 0, sizeX - 1, sizeY - 1);
                }

                g2.setTransform(preTrans);
            }

            // nothing was printed on this page
            if ((remainderX <= 0) || (remainderY <= 0)) {
                yDone = false;
                xDone = false;
                lastUsedHeight = 0;
                lastUsedWidth = 0;
                return;
            }

            xDone = (clipOrigin.x + remainderX) >= sizeX;
            yDone = (clipOrigin.y + remainderY) >= sizeY;

            // Set use rates on this page.
            lastUsedWidth = (horizontalAlignment == LEFT) ? remainderX : pagew;
            lastUsedHeight = (verticalAlignment == TOP) ? remainderY : pageh;

            clipOrigin.x += remainderX;
            if (clipOrigin.x >= sizeX) {
                clipOrigin.x = 0;
                clipOrigin.y += remainderY;
            }

            return;
        }
    }

    private double scaleFactor(int value, int avail) {
        return ((value < avail) ? 1d : (((double) avail) / ((double) value)));
    }

    public int usedX() {
        return lastUsedWidth;
    }

    public int usedY() {
        return lastUsedHeight;
    }

    public boolean doneX() {
        return xDone;
    }

    public boolean doneY() {
        return yDone;
    }

    public void resetFlowable() {
        clipOrigin = new Point(0, 0);
        lastUsedWidth = lastUsedHeight = 0;
        xDone = yDone = false;
    }

    final long getSerialId() {
        return -2943723732452240L;
    }

    final Object resolveLeftHeader(int page) {
        if (!PageLayout.isKeyValid()) {
            return decodeString("");
        }
        return (layout.getHeaderLeftAt(page) != null) ? layout.getHeaderLeftAt(page) : PageLayout.defaults.getHeaderLeftAt(page);
    }

    final Object resolveCenterHeader(int page) {
        if (!PageLayout.isKeyValid()) {
            return decodeString("");
        }
        return (layout.getHeaderCenterAt(page) != null) ? layout.getHeaderCenterAt(page) : PageLayout.defaults.getHeaderCenterAt(page);
    }

    final Object resolveRightHeader(int page) {
        if (!PageLayout.isKeyValid()) {
            return decodeString("");
        }
        return (layout.getHeaderRightAt(page) != null) ? layout.getHeaderRightAt(page) : PageLayout.defaults.getHeaderRightAt(page);
    }

    final Font resolveHeaderFont(int page) {
        if (!PageLayout.isKeyValid()) {
            return new Font(decodeString(""), Font.PLAIN, 10);
        }
        return (layout.getHeaderFontAt(page) != null) ? layout.getHeaderFontAt(page) : PageLayout.defaults.getHeaderFontAt(page);
    }

    /**
     * Setter for property component.
     * @param component The component to be printed.
     */
    public void setComponent(Component component) {
        if (component == null) {
            this.component = new JPanel();
            if (J2Printer.skipFlag != 0) this.component = component;
        } else {
            this.component = component;
        }

        frameStale = true;
        fireChange(decodeString(""));
    }

    /**
     * Getter for property component.
     * @return component The component to be printed.
     */
    public synchronized Component getComponent() {
        return this.component;
    }

    /**
     * Setter for property panel.
     * @param panel The panel to be printed.
     */
    public void setPanel(JPanel panel) {
        setComponent(panel);
    }

    /**
     * Setter for property image.
     * @param image The image to be placed in a Panel and printed.
     */
    public void setImage(Image image) {
        setComponent(new ImagePanel(image));
    }

    /**
     * Setter for property centeredHorizontally.
     * @param value If the centeredHorizontally property should be set.
     */
    public void setCenteredHorizontally(boolean value) {
        if (value) {
            setHorizontalAlignment(CENTER);
            if (J2Printer.skipFlag != 0) setHorizontalAlignment(-1);
        } else {
            setHorizontalAlignment(LEFT);
        }
        fireChange(decodeString(""));
    }

    /**
     * Getter for property centeredHorizontally.
     * @return centeredHorizontally If the centeredHorizontally property should be set.
     */
    public synchronized boolean isCenteredHorizontally() {
        return this.horizontalAlignment == CENTER;
    }

    /**
     * Setter for property centeredVertically.
     * @param value If the centeredVertically property should be set.
     */
    public void setCenteredVertically(boolean value) {
        if (value) {
            setVerticalAlignment(CENTER);
            if (J2Printer.skipFlag != 0) setVerticalAlignment(-1);
        } else {
            setVerticalAlignment(TOP);
        }
        fireChange(decodeString(""));
    }

    /**
     * Getter for property centeredVertically.
     * @return centeredVertically If the centeredVertically property should be set.
     */
    public synchronized boolean isCenteredVertically() {
        return this.verticalAlignment == CENTER;
    }

    /**
     * Setter for property horizontalAlignment.
     * @param horizontalAlignment The horizontalAlignment value.
     */
    public void setHorizontalAlignment(int horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        fireChange(decodeString(""));
    }

    /**
     * Getter for property horizontalAlignment.
     * @return horizontalAlignment The horizontalAlignment value.
     */
    public synchronized int getHorizontalAlignment() {
        return this.horizontalAlignment;
    }

    /**
     * Setter for property verticalAlignment.
     * @param verticalAlignment The verticalAlignment value.
     */
    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
        fireChange(decodeString(""));
    }

    /**
     * Getter for property verticalAlignment.
     * @return verticalAlignment The verticalAlignment value.
     */
    public synchronized int getVerticalAlignment() {
        return this.verticalAlignment;
    }

    /**
     * Setter for property pageRule.
     * @param pageRule The pageRule value.
     */
    public void setPageRule(int pageRule) {
        this.pageRule = pageRule;
        fireChange(decodeString(""));
    }

    /**
     * Getter for property pageRule.
     * @return pageRule The pageRule value.
     */
    public synchronized int getPageRule() {
        return this.pageRule;
    }

    /**
     * Setter for property whiteBackground.
     * @param whiteBackground The whiteBackground value.
     */
    public void setWhiteBackground(boolean whiteBackground) {
        this.whiteBackground = whiteBackground;
        fireChange(decodeString(""));
    }

    /**
     * Getter for property whiteBackground.
     * @return whiteBackground The whiteBackground value.
     */
    public synchronized boolean isWhiteBackground() {
        return this.whiteBackground;
    }

    /**
     * Setter for property outsideLines.
     * @param outsideLines The outsideLines value.
     */
    public void setOutsideLines(boolean outsideLines) {
        this.outsideLines = outsideLines;
        fireChange(decodeString(""));
    }

    /**
     * Getter for property outsideLines.
     * @return outsideLines The outsideLines value.
     */
    public synchronized boolean isOutsideLines() {
        return this.outsideLines;
    }

    /**
     * Setter for property outsideLineColor.
     * @param outsideLineColor The outsideLineColor value.
     */
    public void setOutsideLineColor(Color outsideLineColor) {
        this.outsideLineColor = outsideLineColor;
        fireChange(decodeString(""));
    }

    /**
     * Getter for property outsideLineColor.
     * @return outsideLineColor The outsideLineColor value.
     */
    public synchronized Color getOutsideLineColor() {
        return this.outsideLineColor;
    }

    /**
     * Setter for property maximumPaginationGap.
     * @param val The maximumPaginationGap value.
     */
    public synchronized void setMaximumPaginationGap(double val) {
        this.maximumPaginationGap = val;
        if (maximumPaginationGap >= 1d) {
            maximumPaginationGap = 0.99d;
        }
        fireChange(decodeString(""));
    }

    /**
     * Getter for property maximumPaginationGap.
     * @return maximumPaginationGap The maximumPaginationGap value.
     */
    public synchronized double getMaximumPaginationGap() {
        return this.maximumPaginationGap;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        changeSupport3.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        changeSupport3.removePropertyChangeListener(l);
    }

    private void fireChange(String propertyName) {
        changeSupport3.firePropertyChange(propertyName, null, null);
    }

    /**
     * A simple-minded decoding algorithm.
     */
    private static String decodeString(String key) {
        char[] ca = key.toCharArray();
        for (int i = 0, n = ca.length; i < n; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 121;
                    break;
                case 1:
                    mask = 18;
                    break;
                case 2:
                    mask = 52;
                    break;
                case 3:
                    mask = 106;
                    break;
                default:
                    mask = 21;
                    break;
            }
            ca[i] = (char) (ca[i] ^ mask);
        }
        return new String(ca);
    }
}
