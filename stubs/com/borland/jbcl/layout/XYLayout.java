// Stands for JBuilder's com.borland.jbcl.layout.XYLayout (not served by any registry):
// places each component at the absolute bounds of its XYConstraints, inside the container's insets.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2, Serializable {

    private int width;
    private int height;
    private final Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();

    public XYLayout() {
    }

    public XYLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void addLayoutComponent(Component comp, Object constr) {
        if (constr instanceof XYConstraints) {
            constraints.put(comp, (XYConstraints) ((XYConstraints) constr).clone());
        } else if (constr == null) {
            constraints.put(comp, new XYConstraints());
        } else {
            throw new IllegalArgumentException("XYLayout takes XYConstraints, not " + constr);
        }
    }

    public void addLayoutComponent(String name, Component comp) {
        constraints.put(comp, new XYConstraints());
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    /** The bounds of 'comp' relative to the container's inner corner. */
    private Rectangle boundsOf(Component comp) {
        XYConstraints c = constraints.get(comp);
        if (c == null) {
            c = new XYConstraints();
        }
        Dimension pref = (c.width <= 0 || c.height <= 0) ? comp.getPreferredSize() : null;
        return new Rectangle(c.x, c.y, c.width <= 0 ? pref.width : c.width, c.height <= 0 ? pref.height : c.height);
    }

    public Dimension preferredLayoutSize(Container parent) {
        synchronized (parent.getTreeLock()) {
            int w = 0;
            int h = 0;
            for (Component comp : parent.getComponents()) {
                if (comp.isVisible()) {
                    Rectangle r = boundsOf(comp);
                    w = Math.max(w, r.x + r.width);
                    h = Math.max(h, r.y + r.height);
                }
            }
            Insets in = parent.getInsets();
            return new Dimension((width > 0 ? width : w) + in.left + in.right, (height > 0 ? height : h) + in.top + in.bottom);
        }
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public void layoutContainer(Container parent) {
        synchronized (parent.getTreeLock()) {
            Insets in = parent.getInsets();
            for (Component comp : parent.getComponents()) {
                if (comp.isVisible()) {
                    Rectangle r = boundsOf(comp);
                    comp.setBounds(in.left + r.x, in.top + r.y, r.width, r.height);
                }
            }
        }
    }

    public float getLayoutAlignmentX(Container parent) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container parent) {
        return 0.5f;
    }

    public void invalidateLayout(Container target) {
    }

    public String toString() {
        return "XYLayout[width=" + width + ",height=" + height + "]";
    }
}
