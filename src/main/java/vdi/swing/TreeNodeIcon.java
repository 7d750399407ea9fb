package vdi.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.SystemColor;

import javax.swing.Icon;

/**
 * Round 9 x 9 expand/collapse handle: a black disc with a white minus, plus a vertical bar when
 * closed.
 */
public class TreeNodeIcon implements Icon {

    private static final int DEFAULT_WIDTH = 9;
    private static final int DEFAULT_HEIGHT = 9;

    private transient int width_ = DEFAULT_WIDTH;
    private transient int height_ = DEFAULT_HEIGHT;

    /**
     * The style of the handle.
     */
    private transient boolean open_;

    //-------------------------------------------------------------------------
    // constructors
    //-------------------------------------------------------------------------

    /**
     * Constructor.
     *
     * @param open flag indicating open style (minus instead of plus)
     */
    public TreeNodeIcon(boolean open) {

        open_ = open;
    }

    //-------------------------------------------------------------------------
    //  Icon interface methods
    //-------------------------------------------------------------------------

    /**
     * Paint the handle.
     *
     * @param graphics graphics context
     */
    public void paintIcon(Component ccomponent, Graphics graphics, int x, int y) {
        // The caller's antialiasing and rendering hints are saved here and restored at the end, so
        // quality rendering applies only to this handle.
        Object prevKeyAnti = null;
        Object prevKeyRender = null;
        if (graphics instanceof Graphics2D) {
            Graphics2D graphics2D = (Graphics2D)graphics;
            prevKeyAnti = graphics2D.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
            prevKeyRender = graphics2D.getRenderingHint(RenderingHints.KEY_RENDERING);
            graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        }
        // The caller's colour is saved and put back after drawing.
        Color oldC = graphics.getColor();

        graphics.setColor(Color.BLACK);

        Rectangle handleBounds = new Rectangle(x, y, width_, height_);
        // Integer halves of 9 put the centre 4 pixels in; the ±2 strokes are 5 pixels long.
        int centerX = handleBounds.x + handleBounds.width / 2;
        int centerY = handleBounds.y + handleBounds.height / 2;

        graphics.fillOval(handleBounds.x, handleBounds.y, handleBounds.width, handleBounds.height);

        graphics.setColor(SystemColor.WHITE);
        // draw a line from the min to the max in X
        graphics.drawLine(centerX - 2, centerY, centerX + 2, centerY);

        // Open handles show only the minus; closed ones add the vertical stroke to form a plus.
        if (!open_) {
            // draw a line from the top to the bottom in Y
            graphics.drawLine(centerX, centerY - 2, centerX, centerY + 2);
        }
        graphics.setColor(oldC);
        if (graphics instanceof Graphics2D) {
            Graphics2D graphics2D = (Graphics2D)graphics;
            graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, prevKeyAnti);
            graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, prevKeyRender);
        }
    }

    /**
     * Get the icon width.
     *
     * @return the icon width
     */
    public int getIconWidth() {
        return width_;
    }

    /**
     * Get the icon height.
     *
     * @return the icon height
     */
    public int getIconHeight() {
        return height_;
    }

}
