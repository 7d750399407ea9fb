/*
 * Draws a small circular glyph as a Swing Icon: a filled disc, black when enabled and gray when
 * not, with a white arc and two white lines on it, at a fixed 11 by 11 size. paintIcon saves the
 * color and, on Graphics2D, the antialiasing and rendering hints, draws, then puts them back.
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

/**
 * An icon for a general property.
 * 
 */
public class GeneralPropertyIcon implements Icon {
    private static final transient int DEFAULT_WIDTH = 11;

    private static final transient int DEFAULT_HEIGHT = 11;
    
    /**
     * Never reassigned after initialization, so width and height stay 11 and the reported size
     * matches what is painted.
     */
    private transient int width_ = DEFAULT_WIDTH;
    
    private transient int height_ = DEFAULT_HEIGHT;
    
    private transient boolean enabled_;
    

    /**
     * Construct an icon.
     * 
     * @param enabled the enabled/disabled state of the icon
     */
    public GeneralPropertyIcon(boolean enabled)
    {
        enabled_ = enabled;
    }
        
    /* (non-Javadoc)
     * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
     */
    @Override
    public void paintIcon(Component component, Graphics graphics, int x, int y) 
    {
        
  		// Previous hints are saved so the caller's Graphics is left as it was after painting.
  		Object prevKeyAnti = null, prevKeyRender = null;
  		if (graphics instanceof Graphics2D) {
  			Graphics2D graphics2D				= (Graphics2D) graphics;
  			prevKeyAnti								= graphics2D.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
  			prevKeyRender						= graphics2D.getRenderingHint(RenderingHints.KEY_RENDERING);
  			graphics2D.setRenderingHint(
  					RenderingHints.KEY_ANTIALIASING, 
  	        RenderingHints.VALUE_ANTIALIAS_ON
  					);
  			graphics2D.setRenderingHint(
  					RenderingHints.KEY_RENDERING, 
  	        RenderingHints.VALUE_RENDER_QUALITY
  					);
  		}

  		Color oldColor											= graphics.getColor();

  		// At the default size the center is (x+5, y+5), since 11/2 is 5 in integer division.
  		Rectangle handleBounds = new Rectangle(x, y, width_, height_);
      int centerX = handleBounds.x + (handleBounds.width / 2);
      int centerY = handleBounds.y + (handleBounds.height / 2);
        
      if (enabled_) { 
          graphics.setColor(Color.BLACK);
      } else {
          graphics.setColor(Color.GRAY);
      }
      graphics.fillOval(handleBounds.x, handleBounds.y, handleBounds.width, handleBounds.height);
      graphics.setColor(SystemColor.WHITE);
      // At the default size: an arc in the 6 by 7 box at (x+3, y+2) starting at 80 degrees and
      // sweeping 200 counterclockwise, a line from the center to (x+6, y+5), and a vertical line
      // from (x+6, y+7) up to (x+6, y+5).
      graphics.drawArc(handleBounds.x+3, handleBounds.y+2, handleBounds.width-5, handleBounds.height-4, 80, 200);	  
      graphics.drawLine(centerX,centerY, handleBounds.x+handleBounds.width-5, centerY);
      graphics.drawLine(handleBounds.x+handleBounds.width-5, handleBounds.y+handleBounds.height-4, handleBounds.x+handleBounds.width-5, centerY);

      // Restore graphics.
      graphics.setColor(oldColor);

  		// Puts back the saved hints, undoing the quality settings made at the start.
  		if (graphics instanceof Graphics2D) {
  			Graphics2D graphics2D = (Graphics2D) graphics;
  			graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, prevKeyAnti);
  			graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, prevKeyRender);
  		}
    }

    /* (non-Javadoc)
     * @see javax.swing.Icon#getIconWidth()
     */
    @Override
    public int getIconWidth() {
        return width_;
    }

    /* (non-Javadoc)
     * @see javax.swing.Icon#getIconHeight()
     */
    @Override
    public int getIconHeight() {
        return height_;
    }
}
