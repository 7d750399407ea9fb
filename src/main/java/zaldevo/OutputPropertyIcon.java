/*
 * Draws an 11 by 11 pixel Swing icon: a filled circle, red when enabled and gray when disabled,
 * with a white O outline on it. paintIcon turns on antialiasing and quality rendering when the
 * target is a Graphics2D. It then paints the disc and the outline relative to the given origin.
 * Finally it restores the caller's color and rendering hints.
 */
package zaldevo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.SystemColor;

import javax.swing.Icon;

public class OutputPropertyIcon implements Icon {
    // State information.
    private static final transient int DEFAULT_WIDTH = 11, DEFAULT_HEIGHT = 11;
    private transient int width_ = DEFAULT_WIDTH, height_ = DEFAULT_HEIGHT;
    private transient boolean enabled_ ;
    private transient Color red_, gray_ ;
    /** Constructor
     * @param enabled <code>true</code> to enable this icon; <code>false</code> to disable
     */
    public OutputPropertyIcon(boolean enabled) {
        // The enabled flag is fixed here; paintIcon reads it on every call to pick the disc color.
        enabled_ = enabled ;
        red_ = new Color(160,80,80) ; // Red-ish color for icon.
        gray_ = new Color(216,200,200) ; // Gray-ish color for icon.
    }
    
    /** @see javax.swing.Icon#paintIcon(Component, Graphics, int, int) */
    public void paintIcon(Component c, Graphics g, int x, int y) {
        Object prevKeyAnti = null, prevKeyRender = null ;
        if (g instanceof Graphics2D) {
            Graphics2D g2 = (Graphics2D)g ;
            prevKeyAnti = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
            prevKeyRender = g2.getRenderingHint(RenderingHints.KEY_RENDERING);
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);
        }
        Color oldColor = g.getColor();
        
        Rectangle handleBounds = new Rectangle(x,y,width_,height_) ;
        int centerX = handleBounds.x+handleBounds.width/2 ;
        int centerY = handleBounds.y+handleBounds.height/2 ;
        
        // Paint the circle background
        if (enabled_) {
            g.setColor(red_);
        } else {
            g.setColor(gray_);
        }
        g.fillOval(handleBounds.x, handleBounds.y, handleBounds.width, handleBounds.height);

        // Draw the "output" symbol
        g.setColor(SystemColor.WHITE);
        g.drawOval(handleBounds.x+3, handleBounds.y+2, handleBounds.width-7, handleBounds.height-5);
        
        // The caller's color is restored before the hints, so the Graphics is left as it was
        // handed in.
        g.setColor(oldColor);

        if (g instanceof Graphics2D) {
            Graphics2D g2 = (Graphics2D)g ;
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,prevKeyAnti);
            g2.setRenderingHint(RenderingHints.KEY_RENDERING,prevKeyRender);
        }
    }
    
    /** @see javax.swing.Icon#getIconWidth() */
    public int getIconWidth() { return width_ ; }
    /** @see javax.swing.Icon#getIconHeight() */
    public int getIconHeight() { return height_ ; }
}
