package vdi.swing;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that paints nothing and takes no room; it stands in for the tree's open, closed and
 * leaf icons where a node shows no icon of its own.
 */
public class BlankIcon implements Icon {

    //-------------------------------------------------------------------------
    //  Icon interface methods
    //-------------------------------------------------------------------------

    public void paintIcon(Component component, Graphics graphics, int x, int y) {
        // Nothing to paint.
    }

    public int getIconWidth() {
        // Zero size, so the renderer leaves no gap where the icon would go.
        return 0;
    }

    public int getIconHeight() {
        return 0;
    }
}
