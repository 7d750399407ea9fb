/*
 * Draws an 11 by 11 pixel Swing icon: a purple filled circle with a white M on it. paintIcon turns
 * on antialiasing and quality rendering when the target is a Graphics2D. It then draws two
 * vertical poles and two diagonals relative to the given origin. Finally it restores the caller's
 * color and rendering hints.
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

public class MethodIcon implements Icon {
    // State information.
    private static final transient int DEFAULT_WIDTH = 11, DEFAULT_HEIGHT = 11;
    private transient int width_ = DEFAULT_WIDTH, height_ = DEFAULT_HEIGHT;
    private transient boolean enabled_ ;
    /** Constructor
     * @param enabled <code>true</code> to enable this icon; <code>false</code> to disable
     */
    public MethodIcon(boolean enabled) {
        enabled_ = enabled ;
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
        // At origin (0,0) with size 11, centerX and centerY are both 5, the point where the M's
        // diagonals meet.
        int centerX = handleBounds.x+handleBounds.width/2 ;
        int centerY = handleBounds.y+handleBounds.height/2 ;
        
        // Paint the circle background
        g.setColor(new Color(160,80,160)); // Purple-ish color for icon.
        g.fillOval(handleBounds.x, handleBounds.y, handleBounds.width, handleBounds.height);

        // Draw the "method" symbol
        g.setColor(SystemColor.WHITE);
        // Letter M: vertical poles joined at the center
        g.drawLine(handleBounds.x+3,handleBounds.y+2,handleBounds.x+3,handleBounds.y+handleBounds.height-3);
        // Each diagonal runs from the top of a pole, (3,2) or (7,2) at origin (0,0), down to the
        // center (5,5), forming the M's middle V.
        g.drawLine(handleBounds.x+3,handleBounds.y+2,centerX,centerY);
        // The right pole sits at x+width-4, column 7 for width 11, mirroring the left pole at
        // column 3 about center column 5.
        g.drawLine(handleBounds.x+handleBounds.width-4,handleBounds.y+2,handleBounds.x+handleBounds.width-4,handleBounds.y+handleBounds.height-3);
        g.drawLine(handleBounds.x+handleBounds.width-4,handleBounds.y+2,centerX,centerY);
        
        g.setColor(oldColor);

        if (g instanceof Graphics2D) {
            Graphics2D g2 = (Graphics2D)g ;
            // Putting back the saved hints keeps the antialiasing change local to this icon's
            // painting.
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,prevKeyAnti);
            g2.setRenderingHint(RenderingHints.KEY_RENDERING,prevKeyRender);
        }
    }
    
    /** @see javax.swing.Icon#getIconWidth() */
    public int getIconWidth() { return width_ ; }
    /** @see javax.swing.Icon#getIconHeight() */
    public int getIconHeight() { return height_ ; }
}
