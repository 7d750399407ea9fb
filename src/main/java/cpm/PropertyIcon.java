/*
 * Draws an Icon showing a filled circle with a white letter P made of four lines. The fill is dark
 * cyan when enabled and gray-cyan when disabled. Printable mode shrinks the icon from 11 to 9
 * pixels square and shifts the P's right edge to suit. The reported width and height follow the
 * current mode.
 */
package cpm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.SystemColor;

import javax.swing.Icon;

/**
 * Symbol to identify properties.
 */

class PropertyIcon implements Icon
{
	private static final Color CYAN_MEDIUM_DARK=new Color(0,153,153);
	private static final Color GRAY_CYAN_MEDIUM_LIGHT=new Color(123,158,158);
	private static final int DEFAULT_WIDTH=11;
	private static final int DEFAULT_HEIGHT=11;
    /**
     * The printable size is used only after setPrintable(true). Each call to setPrintable resets
     * the size, so it can be switched back.
     */
    private static final transient int PRINT_WIDTH=9;
    private static final transient int PRINT_HEIGHT=9;
  
	private int width_=DEFAULT_WIDTH;
	private int height_=DEFAULT_HEIGHT;
	private boolean enabled_;
	private transient boolean printable_;

	PropertyIcon(boolean enabled)
	{
		enabled_=enabled;
	}

	public void setPrintable(boolean printable) {
		printable_ =printable;
		if(printable_){
			width_ = PRINT_WIDTH;
			height_ = PRINT_HEIGHT;
		} else {
			width_ = DEFAULT_WIDTH;
			height_ = DEFAULT_HEIGHT;
		}
	}
  
	public void paintIcon(Component component, Graphics graphics, int x, int y)
	{
		if(graphics instanceof Graphics2D)
		{
			Graphics2D graphics2D=(Graphics2D)graphics;
			// Antialiasing applies only when the graphics context is a Graphics2D; plain Graphics
			// draws unsmoothed.
			graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);
		}
		// The caller's colour is saved here and restored at the end, so painting does not leak the
		// white.
		Color oldColor=graphics.getColor();
		if(enabled_)
			graphics.setColor(CYAN_MEDIUM_DARK); // option is enabled
		else
			graphics.setColor(GRAY_CYAN_MEDIUM_LIGHT); // option is disabled

		// calculate center point;
		int centerX=x+(width_/2);
		// With the default size 11 at y, centerY is y+5, which is the middle bar of the P. With 9
		// it is y+4.
		int centerY=y+(height_/2);
		graphics.fillOval(x,y,width_,height_);

		// draw letter 'P' in white in center
		graphics.setColor(SystemColor.WHITE);

    // In default mode at x=0, the top bar runs from 3 to 6 and the stem is at 7. In printable mode
    // the top bar also runs from 3 to 6 and the stem is at 6, because width_-3 = 6.
    if(printable_){
		graphics.drawLine(x + 3, y + 2, x + width_ - 3, y + 2);
		graphics.drawLine(x + 3, y + 2, x + 3, y + height_ - 3);
		graphics.drawLine(x + width_ - 3, y + 3, x + width_ - 3, centerY - 1);
		graphics.drawLine(x + 3, centerY, x + width_ - 3, centerY);
    }
    else {
		graphics.drawLine(x + 3, y + 2, x + width_ - 5, y + 2);
		graphics.drawLine(x + 3, y + 2, x + 3, y + height_ - 3);
		graphics.drawLine(x + width_ - 4, y + 3, x + width_ - 4, centerY - 1);
		graphics.drawLine(x + 3, centerY, x + width_ - 5, centerY);
    }
    
		graphics.setColor(oldColor);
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
