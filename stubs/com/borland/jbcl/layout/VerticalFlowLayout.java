// Stands for JBuilder's com.borland.jbcl.layout.VerticalFlowLayout (not served by any registry):
// lays the visible children out top to bottom in one column, the column placed at the top, middle
// or bottom of the container; hfill stretches each child to the container's width, vfill lets the
// last child take the height left over.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

public class VerticalFlowLayout extends FlowLayout {

    public static final int TOP = 0;
    public static final int MIDDLE = 1;
    public static final int BOTTOM = 2;

    private boolean hfill;
    private boolean vfill;

    public VerticalFlowLayout() {
        this(TOP, 5, 5, true, false);
    }

    public VerticalFlowLayout(int align) {
        this(align, 5, 5, true, false);
    }

    public VerticalFlowLayout(int align, int hgap, int vgap, boolean hfill, boolean vfill) {
        super(align, hgap, vgap);
        this.hfill = hfill;
        this.vfill = vfill;
    }

    public Dimension preferredLayoutSize(Container target) {
        return layoutSize(target, true);
    }

    public Dimension minimumLayoutSize(Container target) {
        return layoutSize(target, false);
    }

    private Dimension layoutSize(Container target, boolean preferred) {
        synchronized (target.getTreeLock()) {
            int w = 0;
            int h = 0;
            int count = 0;
            for (Component comp : target.getComponents()) {
                if (comp.isVisible()) {
                    Dimension d = preferred ? comp.getPreferredSize() : comp.getMinimumSize();
                    w = Math.max(w, d.width);
                    h += d.height;
                    count++;
                }
            }
            if (count > 1) {
                h += (count - 1) * getVgap();
            }
            Insets in = target.getInsets();
            return new Dimension(w + 2 * getHgap() + in.left + in.right, h + 2 * getVgap() + in.top + in.bottom);
        }
    }

    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Insets in = target.getInsets();
            int vgap = getVgap();
            int x = in.left + getHgap();
            int width = target.getWidth() - in.left - in.right - 2 * getHgap();
            int height = target.getHeight() - in.top - in.bottom - 2 * vgap;

            int used = 0;
            int count = 0;
            Component last = null;
            for (Component comp : target.getComponents()) {
                if (comp.isVisible()) {
                    used += comp.getPreferredSize().height;
                    count++;
                    last = comp;
                }
            }
            if (count > 1) {
                used += (count - 1) * vgap;
            }

            int y = in.top + vgap;
            if (!vfill) {
                if (getAlignment() == MIDDLE) {
                    y += (height - used) / 2;
                } else if (getAlignment() == BOTTOM) {
                    y += height - used;
                }
            }
            for (Component comp : target.getComponents()) {
                if (comp.isVisible()) {
                    Dimension d = comp.getPreferredSize();
                    int w = hfill ? width : Math.min(d.width, width);
                    int h = d.height;
                    if (vfill && comp == last) {
                        h = Math.max(h, in.top + vgap + height - y);
                    }
                    comp.setBounds(x, y, w, h);
                    y += h + vgap;
                }
            }
        }
    }
}
