package cpm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.SystemColor;

import javax.swing.Icon;

/**
 * Class <code>MethodIcon</code> draws a purple circle with a white "M"
 * in the middle.
 *
 */
class MethodIcon implements Icon {
  private static final Color PURPLE_MEDIUM_DARK = new Color (160, 80, 160);
  private static final Color GRAY_PURPLE_MEDIUM_DARK = new Color (216, 200, 216);
  private static final int DEFAULT_WIDTH = 11;
  private static final int DEFAULT_HEIGHT = 11;

  private static final transient int PRINT_WIDTH = 9;
  private static final transient int PRINT_HEIGHT = 9;

  private int width_  = DEFAULT_WIDTH;
  private int height_ = DEFAULT_HEIGHT;
  private boolean enabled_;
  /**
   * Only remembered. The width and height set with it are what affect drawing.
   */
  private transient boolean printable_;
//---------------------------------------------------------------------------------


/**
 * Constructor that saves the enabled state.
 *
 * @param enabled if true, a darker purple is used to draw the icon.
 */
MethodIcon (boolean enabled) {
  enabled_ = enabled;
}
//---------------------------------------------------------------------------------


/**
 * If this property is true the icon dimensions change from 11 to 9.
 *
 * @param printable - boolean
 */
public void setPrintable (boolean printable) {
  // Switches the size between 11 and 9. Callers laying out with the icon size see the change on
  // their next query.
  printable_ = printable;
  if (printable_) {
    width_ = PRINT_WIDTH;
    height_ = PRINT_HEIGHT;
  } else {
    width_ = DEFAULT_WIDTH;
    height_ = DEFAULT_HEIGHT;
  }  
}
//---------------------------------------------------------------------------------


/**
 * Paints the Icon at the specified location using graphics context g.
 * In general, paintIcon is expected to obey the graphic state of
 * the graphics context.  In particular, paintIcon should restore g to
 * its original state.
 *
 * @param Component - the component to paint on.
 * @param Graphics - the graphics context to use.
 * @param int - upper-left x coordinate of this rectangle.
 * @param int - upper-left y coordinate of this rectangle.
 */
public void paintIcon (Component component, Graphics graphics, int x, int y) {
  // These hints stay set on the caller's context. Only the colour is restored at the end.
  if (graphics instanceof Graphics2D) {
    Graphics2D g2 = (Graphics2D)graphics;
    g2.setRenderingHint
      (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setRenderingHint
      (RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
  }
  Color oldColor = graphics.getColor ();
  if (enabled_) {
    graphics.setColor (PURPLE_MEDIUM_DARK);
  } else {
    graphics.setColor (GRAY_PURPLE_MEDIUM_DARK);
  }  
  // Integer division: a width of 11 gives x + 5, and a width of 9 gives x + 4.
  int centerX = x + width_/2;
  int centerY = y + height_/2;
  graphics.fillOval (x, y, width_, height_);
  graphics.setColor (SystemColor.WHITE);
  // The "M" is two uprights 3 pixels in from each edge, joined by diagonals that meet at the
  // centre. At size 11 the uprights are at x + 3 and x + 7, from y + 2 to y + 8.
  graphics.drawLine (x + 3, y + 2, x + 3, y + height_ - 3);
  graphics.drawLine (x + 3, y + 2, centerX, centerY);
  graphics.drawLine (x + width_ - 4, y + 2, x + width_ - 4, y + height_ - 3);
  graphics.drawLine (x + width_ - 4, y + 2, centerX, centerY);
  graphics.setColor (oldColor);
}
//---------------------------------------------------------------------------------


/**
 * Gets the width of this icon.
 *
 * @return int - the width of the icon.
 */
public int getIconWidth () {
  return width_;
}
//---------------------------------------------------------------------------------


/**
 * Gets the height of this icon.
 *
 * @return int - the height of the icon.
 */
public int getIconHeight () {
  return height_;
}
//---------------------------------------------------------------------------------


}
