package zaldevo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.SystemColor;

import javax.swing.Icon;

public class InputPropertyIcon implements Icon {
    // State information.
    private static final transient int DEFAULT_WIDTH = 11, DEFAULT_HEIGHT = 11;
    /**
     * Nothing in the class changes these after construction, so every paint and both size getters
     * use 11 by 11.
     */
    private transient int width_ = DEFAULT_WIDTH, height_ = DEFAULT_HEIGHT;
    private transient boolean enabled_ ;
    private transient Color blue_, gray_ ;
    /** Constructor
     * @param enabled <code>true</code> to enable this icon; <code>false</code> to disable
     */
    public InputPropertyIcon(boolean enabled) {
        enabled_ = enabled ;
        blue_ = new Color(80,80,160) ; // Blue-ish color for icon.
        gray_ = new Color(200,200,216) ; // Gray-ish color for icon.
    }
    
    /** @see javax.swing.Icon#paintIcon(Component, Graphics, int, int) */
    public void paintIcon(Component c, Graphics g, int x, int y) {
        Object prevKeyAnti = null, prevKeyRender = null ;
        if (g instanceof Graphics2D) {
            Graphics2D g2 = (Graphics2D)g ;
            // The caller's hints are saved before being overridden so they can be restored once
            // the icon is drawn.
            prevKeyAnti = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
            prevKeyRender = g2.getRenderingHint(RenderingHints.KEY_RENDERING);
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);
        }
        Color oldColor = g.getColor();
        
        Rectangle handleBounds = new Rectangle(x,y,width_,height_) ;
        // At origin (0,0) with width 11, centerX is 0 + 11/2 = 5 by integer division, the column
        // of the I's stem.
        int centerX = handleBounds.x+handleBounds.width/2 ;
        int centerY = handleBounds.y+handleBounds.height/2 ;
        
        // Paint the circle background
        if (enabled_) {
            g.setColor(blue_);
        } else {
            g.setColor(gray_);
        }
        g.fillOval(handleBounds.x, handleBounds.y, handleBounds.width, handleBounds.height);

        // Draw the "input" symbol (a capital I)
        g.setColor(SystemColor.WHITE);
        // The stem and both bars share the end rows y+2 and y+height-3, rows 2 and 8 for height
        // 11, so the bars cap the stem exactly.
        g.drawLine(centerX, handleBounds.y+2, centerX, handleBounds.y+handleBounds.height -3);                                              // |
        // Each bar spans x+3 to x+width-4, columns 3 to 7, which is symmetric about center column
        // 5.
        g.drawLine(handleBounds.x+3,handleBounds.y+2,handleBounds.x+handleBounds.width-4, handleBounds.y+2);                                // top bar
        g.drawLine(handleBounds.x+3,handleBounds.y+handleBounds.height-3,handleBounds.x+handleBounds.width-4, handleBounds.y+handleBounds.height-3); // _
        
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
