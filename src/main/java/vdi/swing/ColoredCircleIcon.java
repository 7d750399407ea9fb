/*
 * Paints an 8×8 oval filled with a settable color, light gray by default, and outlines it with
 * that color's darker shade. The caller's color and rendering hints are saved before painting and
 * restored afterwards.
 */
package vdi.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

public class ColoredCircleIcon implements Icon {
  private static final Color DEFAULT_COLOR = Color.LIGHT_GRAY;
  private static final int DEFAULT_WIDTH = 8;
  private static final int DEFAULT_HEIGHT = 8;
  private transient Color color_ = DEFAULT_COLOR;
  private transient int width_ = DEFAULT_WIDTH;
  private transient int height_ = DEFAULT_HEIGHT;
  public ColoredCircleIcon() {
  }
  /**
   * Must not be null, because paintIcon calls darker() on it.
   */
  public void setColor(Color color) {
    color_ = color;
  }
  public Color getColor() {
    return color_;
  }
  public void paintIcon(Component component, Graphics graphics, int x, int y) {
    //Setup anti-aliasing
    Object prevKeyAnti=null, prevKeyRender = null;
    // The previous hint values are kept so they can be restored after painting.
    if (graphics instanceof Graphics2D) {
      Graphics2D g2 = (Graphics2D)graphics;
      prevKeyAnti = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
      prevKeyRender = g2.getRenderingHint(RenderingHints.KEY_RENDERING);
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);
      g2.setRenderingHint(RenderingHints.KEY_RENDERING,
      RenderingHints.VALUE_RENDER_QUALITY);
    }
    Color oldColor = graphics.getColor();
    graphics.setColor(color_);
    graphics.fillOval(x,y,width_,height_);
    // darker() scales each RGB channel by 0.7; the default light gray (192,192,192) gives an
    // outline of (134,134,134).
    Color borderColor = color_.darker();
    graphics.setColor(borderColor);
    graphics.drawOval(x,y,width_,height_);
    graphics.setColor(oldColor);
    if (graphics instanceof Graphics2D) {
      //Restore anti-aliasing
      Graphics2D g2 = (Graphics2D)graphics;
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      prevKeyAnti);
      g2.setRenderingHint(RenderingHints.KEY_RENDERING,
      prevKeyRender);
    }
  }
  
  public int getIconWidth() {
    return width_;
  }
  
  public int getIconHeight() {
    return height_;
  }
}
