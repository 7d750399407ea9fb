/*
 * Paints a small filled oval as a Swing Icon for output properties: reddish when enabled, pale
 * gray when not, with a white ring outline inside it. setPrintable switches the size between 11
 * and 9 pixels, and the same size is both drawn by paintIcon and reported by
 * getIconWidth/getIconHeight. When given a Graphics2D, paintIcon turns on antialiasing and quality
 * rendering for the drawing. Afterwards it restores the caller's color and hints.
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
 * Round icon for output properties in the property table.
 * 
 */
public class OutputPropertyIcon implements Icon 
{

    /**
     * On-screen size in pixels, used until setPrintable(true) is called.
     */
    private static final int DEFAULT_WIDTH =  11;
    private static final int DEFAULT_HEIGHT = 11;
    /**
     * Smaller size used when the icon is drawn for printing.
     */
    private static final int PRINT_WIDTH =  9;
    private static final int PRINT_HEIGHT = 9;

    /**
     * Current size, changed only by setPrintable, so the painted size and the reported size stay
     * equal.
     */
    private transient		int width_ =  DEFAULT_WIDTH;
    private transient		int height_ = DEFAULT_HEIGHT;
    
    private transient		boolean    enabled_;
    private transient		Color	   red_;
    private transient		Color	   gray_;
    
    private transient		boolean	   printable_;

    /**
     * Create a OutputPropertyIcon. Set its current state.
     */
    public OutputPropertyIcon(boolean enabled)  
    {
        enabled_ = enabled;
        // Colors are fixed here, and enabled_ has no setter, so an icon keeps its enabled look for
        // its lifetime.
        red_ = new Color(160, 80, 80);
        gray_ = new Color(216, 200, 200);
    }
    
    /** Tell this icon to draw as printable */
    public void setPrintable(boolean printable)	
    { 
        printable_ = printable;
	if (printable_)	{
		width_ =  PRINT_WIDTH;
        	height_ = PRINT_HEIGHT;
	} else	{
		width_ =  DEFAULT_WIDTH;
        	height_ = DEFAULT_HEIGHT;
	}
    }
    
    /**
     * Paint the icon at the given position.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) 
    {
        // antialias the painting
        Object prevKeyAnti = null;
        Object prevKeyRender = null;
        if (g instanceof Graphics2D){
    	    Graphics2D g2d = (Graphics2D)g;
	    prevKeyAnti = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
	    prevKeyRender = g2d.getRenderingHint(RenderingHints.KEY_RENDERING);
	    g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, 
                    RenderingHints.VALUE_ANTIALIAS_ON);
	    g2d.setRenderingHint( RenderingHints.KEY_RENDERING, 
                    RenderingHints.VALUE_RENDER_QUALITY);
        }

        Color oldColor = g.getColor();
	// The bounds always start at the requested x, y and take the current size.
	Rectangle handleBounds = new Rectangle(x, y, width_, height_);
        
        if (enabled_)
	    g.setColor(red_);
        else
            g.setColor(gray_);
        
        g.fillOval(handleBounds.x, handleBounds.y, 
                    handleBounds.width, handleBounds.height);
        g.setColor(SystemColor.white);
	// The inner ring inset differs per size. Printable 9x9 gives a 3x5 oval at (x+3, y+2). Default
	// 11x11 gives a 4x6 oval at the same offset.
	if (printable_)
            g.drawOval(handleBounds.x+3, handleBounds.y+2,
                        handleBounds.width-6, handleBounds.height-4);
	else
            g.drawOval(handleBounds.x+3, handleBounds.y+2,
                        handleBounds.width-7, handleBounds.height-5);
        // Put back the caller's color so later painting with the same Graphics is unaffected.
        g.setColor(oldColor);

	// restore the previous rendering hints
	if (g instanceof Graphics2D)	{
    	    Graphics2D g2d = (Graphics2D)g;
	    // Reinstall the hint values read before drawing, undoing the antialias and quality
	    // settings.
	    g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, prevKeyAnti);
	    g2d.setRenderingHint( RenderingHints.KEY_RENDERING, prevKeyRender);
	}
	
    }

    public int getIconWidth()
    {
	return width_;
    }

    public int getIconHeight()
    {
        return height_;
    }

}
