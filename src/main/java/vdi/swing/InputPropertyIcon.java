/*
 * Paints a small filled circle with a white I-shaped mark on it, for use wherever a Swing Icon is
 * accepted. The constructor fixes the fill color from the enabled flag, and setPrintable switches
 * the drawing box between 11 and 9 pixels square. getIconWidth and getIconHeight report the
 * current size, so callers should query them again after changing that mode. paintIcon sets
 * antialiasing and quality rendering hints only on a Graphics2D, then restores the hints and the
 * color it found.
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
 * Properties 입력 컬럼에서 사용하는 아이콘.
 */
public class InputPropertyIcon implements Icon {

    /**
     * 기본 아이콘 너비.
     */
    private static final int DEFAULT_WIDTH = 11;

    /**
     * 기본 아이콘 높이.
     */
    private static final int DEFAULT_HEIGHT = 11;

    /**
     * 프린트시의 아이콘 너비.
     */
    private static final int PRINT_WIDTH = 9;

    /**
     * 프린트시의 아이콘 높이.
     */
    private static final int PRINT_HEIGHT = 9;

    /**
     * 너비.
     */
    private transient int width_ = DEFAULT_WIDTH;

    /**
     * 높이.
     */
    private transient int height_ = DEFAULT_HEIGHT;

    /**
     * 활성화에 대한 여부.
     */
    private transient boolean enabled_;

    /**
     * 블루 컬러.
     */
    private transient Color blue_;

    /**
     * 그레이 컬러.
     */
    private transient Color gray_;

    /**
     * 프린트 여부.
     */
    private transient boolean printable_;


    /**
     * 생성자.
     *
     * @param enabled 활성화에 대한 여부.
     */
    public InputPropertyIcon(boolean enabled) {
        // The flag is read only at paint time, to choose between the two colors created below.
        enabled_ = enabled;
        blue_    = new Color( 80,  80, 160);
        gray_    = new Color(200, 200, 216);
    }

    /**
     * 프린트 설정.
     *
     * @param printable 프린트 여부.
     */
    public void setPrintable(boolean printable) {
        // Width and height always change together, so the icon stays square: 9 by 9 when
        // printable, 11 by 11 otherwise.
        printable_ = printable;
        if (printable_) {
            width_ = PRINT_WIDTH;
            height_ = PRINT_HEIGHT;
        } else {
            width_ = DEFAULT_WIDTH;
            height_ = DEFAULT_HEIGHT;
        }
    }

    /*
     * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
     */
    public void paintIcon(Component c, Graphics graphics, int x, int y) {
        // The saved hints are put back at the end, so the caller's Graphics keeps its own
        // settings.
        Object prevKeyAnti = null;
        Object prevKeyRender = null;

        if (graphics instanceof Graphics2D) {
            Graphics2D  graphics2D = (Graphics2D)graphics;
            prevKeyAnti = graphics2D.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
            prevKeyRender = graphics2D.getRenderingHint(RenderingHints.KEY_RENDERING);
            graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        }

        Color oldColor = graphics.getColor();

        Rectangle handleBounds = new Rectangle(x, y, width_, height_);
        // With the default width of 11, integer division gives a centerX of x + 5; with the print
        // width of 9 it is x + 4.
        int centerX = handleBounds.x + handleBounds.width / 2;
        if (enabled_) {
            graphics.setColor(blue_);
        } else {
            graphics.setColor(gray_);
        }
        graphics.fillOval(handleBounds.x, handleBounds.y, handleBounds.width , handleBounds.height);

        graphics.setColor(SystemColor.WHITE);
        graphics.drawLine(centerX, handleBounds.y + 2, centerX, handleBounds.y + handleBounds.height - 3);
        graphics.drawLine(handleBounds.x + 3, handleBounds.y + 2, handleBounds.x + handleBounds.width - 4, handleBounds.y + 2);
        graphics.drawLine(handleBounds.x + 3, handleBounds.y + handleBounds.height - 3, handleBounds.x + handleBounds.width - 4, handleBounds.y + handleBounds.height - 3);

        graphics.setColor(oldColor);

        if (graphics instanceof Graphics2D) {
            Graphics2D  graphics2D = (Graphics2D)graphics;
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
