package cpm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.SystemColor;

import javax.swing.Icon;

/**
 * Class <code>NodeIcon</code> draws a plus (+) or minus (-) that represents
 * the state of open or closed for a JTree node.
 *
 */
class NodeIcon implements Icon {
  /**
   * Fixed at 9 by 9. Unlike MethodIcon, there is no setter to resize it.
   */
  private static final int DEFAULT_WIDTH  = 9;
  private static final int DEFAULT_HEIGHT = 9;

  private int width_  = DEFAULT_WIDTH;
  private int height_ = DEFAULT_HEIGHT;
  private boolean open_;
//---------------------------------------------------------------------------------


/**
 * Constructor that saves the open state.
 *
 * @param open boolean that if true draws a -, if false draws a +.
 */
NodeIcon (boolean open) {
  open_ = open;
}
//---------------------------------------------------------------------------------


/**
 * Paints the Icon at the specified location using graphics context g.
 * In general, paintIcon is expected to obey the graphic state of
 * the graphics context.  In particular, paintIcon should restore g to
 * its original state.
 *
 * @param Component the component to paint on.
 * @param Graphics the graphics context to use.
 * @param int upper-left x coordinate of this component.
 * @param int upper-left y coordinate of this component.
 */
public void paintIcon (Component targetComp, Graphics graphics, int x, int y) {
  // These hints stay set on the caller's context. Only the colour is restored at the end.
  if (graphics instanceof Graphics2D) {
    Graphics2D g2 = (Graphics2D)graphics;
    g2.setRenderingHint
      (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setRenderingHint
      (RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
  }
  Color oldColor = graphics.getColor ();
  graphics.setColor (Color.BLACK);
  Rectangle handleBounds = new Rectangle (x, y, width_, height_);
  // With a size of 9 the centre is x + 4, y + 4.
  int centerX = handleBounds.x + handleBounds.width/2;
  int centerY = handleBounds.y + handleBounds.height/2;
  graphics.fillOval
    (handleBounds.x, handleBounds.y, handleBounds.width, handleBounds.height);
  graphics.setColor (SystemColor.WHITE);
  // The bar spans 5 pixels, centre ±2. A closed node adds the vertical bar to make "+", and an
  // open node keeps "-".
  graphics.drawLine (centerX - 2, centerY, centerX + 2, centerY);
  if (!open_) {
    graphics.drawLine (centerX, centerY - 2, centerX, centerY + 2);
  }  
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
