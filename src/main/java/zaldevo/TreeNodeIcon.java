/*
 * Draws a 9 by 9 pixel expand/collapse handle: a black filled circle carrying a white minus sign
 * when open, or a plus sign when closed. paintIcon turns on antialiasing and quality rendering
 * when the target is a Graphics2D. It then draws the strokes around the circle's center. Finally
 * it restores the caller's color and rendering hints.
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

public class TreeNodeIcon implements Icon {
    // State information.
    private static final transient int DEFAULT_WIDTH = 9, DEFAULT_HEIGHT = 9;
    private transient int width_ = DEFAULT_WIDTH, height_ = DEFAULT_HEIGHT;
    private transient boolean open_ ;
    /** Constructor
     * @param open <code>true</code> if this icon is the "open" version; <code>false</code> if it is the "closed" version
     */
    public TreeNodeIcon(boolean open) {
        open_ = open ;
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
        g.setColor(Color.BLACK);
        Rectangle handleBounds = new Rectangle(x,y,width_,height_) ;
        // At origin (0,0) with size 9, integer division gives the center (4,4), so each stroke
        // runs from 2 to 6 on its axis.
        int centerX = handleBounds.x+handleBounds.width/2 ;
        int centerY = handleBounds.y+handleBounds.height/2 ;
        g.fillOval(handleBounds.x, handleBounds.y, handleBounds.width, handleBounds.height);
        g.setColor(SystemColor.WHITE);
        g.drawLine(centerX-2,centerY,centerX+2,centerY);
        // Only the closed form adds the vertical stroke, which turns the minus into a plus.
        if (!open_) {
            g.drawLine(centerX,centerY-2,centerX,centerY+2);
        }
        g.setColor(oldColor);
        // The saved hints are put back so the antialiasing change does not leak into later
        // painting on the same Graphics.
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
