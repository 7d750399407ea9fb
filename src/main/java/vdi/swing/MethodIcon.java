/*
 * Paints an 11 by 11 filled circle in a fixed color with a white M-shaped mark, for use as a Swing
 * Icon. The width and height fields keep their defaults, so the icon reports the same size every
 * time. paintIcon turns on antialiasing and quality rendering only on a Graphics2D, and it puts
 * the previous hints and color back when done.
 */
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
 * Properties 메소드 컬럼에서 사용하는 아이콘.
 */
public class MethodIcon implements Icon {

    /**
     * 기본 아이콘 너비.
     */
    private static final int DEFAULT_WIDTH = 11;

    /**
     * 기본 아이콘 높이.
     */
    private static final int DEFAULT_HEIGHT = 11;

    /**
     * 너비.
     */
    private transient int width_ = DEFAULT_WIDTH;

    /**
     * 높이.
     */
    private transient int height_ = DEFAULT_HEIGHT;

    /**
     * 생성자.
     *
     * @param enabled 활성화에 대한 여부.
     */
    public MethodIcon(boolean enabled) {
    }

    /*
     * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
     */
    public void paintIcon(Component c, Graphics graphics, int x, int y) {
        Object prevKeyAnti = null;
        Object prevKeyRender = null;

        if (graphics instanceof Graphics2D) {
            Graphics2D graphics2D = (Graphics2D) graphics;
            prevKeyAnti = graphics2D.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
            prevKeyRender = graphics2D.getRenderingHint(RenderingHints.KEY_RENDERING);
            graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        }

        Color oldColor = graphics.getColor();
        Rectangle handleBounds = new Rectangle(x, y, width_, height_);
        // For the 11-pixel box, integer division puts the center at (x + 5, y + 5).
        int centerX = handleBounds.x + handleBounds.width / 2;
        int centerY = handleBounds.y + handleBounds.height / 2;

        graphics.setColor(new Color(160, 80, 160));
        graphics.fillOval(handleBounds.x, handleBounds.y, handleBounds.width, handleBounds.height);

        graphics.setColor(SystemColor.WHITE);

        // Two verticals at x + 3 and x + 7 run from y + 2 to y + 8, and two diagonals join their
        // top ends to the center at (x + 5, y + 5), forming the M.
        graphics.drawLine(handleBounds.x + 3, handleBounds.y + 2, handleBounds.x + 3, handleBounds.y + handleBounds.height - 3);
        graphics.drawLine(handleBounds.x + 3, handleBounds.y + 2, centerX, centerY);
        graphics.drawLine(handleBounds.x + handleBounds.width - 4, handleBounds.y + 2, handleBounds.x + handleBounds.width - 4, handleBounds.y + handleBounds.height - 3);
        graphics.drawLine(handleBounds.x + handleBounds.width - 4, handleBounds.y + 2, centerX, centerY);

        graphics.setColor(oldColor);

        // Restoring the hints keeps this paint from changing how later drawing on the same
        // Graphics is rendered.
        if (graphics instanceof Graphics2D) {
            Graphics2D graphics2D = (Graphics2D) graphics;
            graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, prevKeyAnti);
            graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, prevKeyRender);
        }
    }

    /*
     * @see javax.swing.Icon#getIconWidth()
     */
    public int getIconWidth() {
        return width_;
    }

    /*
     * @see javax.swing.Icon#getIconHeight()
     */
    public int getIconHeight() {
        return height_;
    }
}
