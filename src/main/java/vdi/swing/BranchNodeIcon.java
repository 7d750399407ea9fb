/*
 * Paints an icon as a filled square, dark green when enabled and light gray when disabled, with
 * six white strokes drawn on it that form a B-shaped outline. The icon has two layouts: the
 * default 11×11 and a 9×9 "printable" one chosen by setPrintable. setPrintable changes both the
 * size reported to Swing and the stroke offsets used by paintIcon, so the two always agree.
 * paintIcon leaves the caller's color and rendering hints as it found them.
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

public class BranchNodeIcon implements Icon {
  private static final int DEFAULT_WIDTH = 11;
  private static final int DEFAULT_HEIGHT = 11;
  private static final int PRINT_WIDTH = 9;
  private static final int PRINT_HEIGHT = 9;
  /**
   * Starts at the 11-pixel default and only setPrintable changes it; getIconWidth and
   * getIconHeight report these values, so layout matches what paintIcon draws.
   */
  private transient int width_ = DEFAULT_WIDTH;
  private transient int height_ = DEFAULT_HEIGHT;
  private transient boolean enabled_;
  /**
   * Dark green for enabled and light gray for disabled icons.
   *    R   G   B
   * 115 145 114 - enabled
   * 200 200 216 - disabled
   */
  private transient Color green_, gray_;
  /**
   * Picks which set of stroke offsets paintIcon uses; it is kept in step with width_ and height_.
   */
  private transient boolean printable_;
  public BranchNodeIcon(boolean enabled) {
    enabled_ = enabled;
    green_ = new Color(115,145,114);
    gray_ = new Color(200,200,216);
  }
    /**
     * Call this before the icon is laid out, since components size themselves from getIconWidth
     * and getIconHeight.
     */
    public void setPrintable(boolean printable) {
        printable_=printable;
        if (printable_) {
          width_ = PRINT_WIDTH;
          height_ = PRINT_HEIGHT;
        }
        else {
          width_ = DEFAULT_WIDTH;
          height_ = DEFAULT_HEIGHT;
        }
    }
  public void paintIcon(Component component, Graphics graphics, int x, int y) {
    //Setup anti-aliasing
    Object prevKeyAnti=null, prevKeyRender = null;
    // Only Graphics2D carries rendering hints; the previous values are kept so they can be put
    // back once painting ends.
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
    Rectangle handleBounds = new Rectangle(x,y,width_,height_);
    // Example: default height 11 gives y+5, printable height 9 gives y+4.
    int yMiddle = handleBounds.y + (handleBounds.height / 2);
    int w = handleBounds.width;
    int h = handleBounds.height;
    if (enabled_)
      graphics.setColor(green_);
    else
      graphics.setColor(gray_);
    graphics.fillRect(handleBounds.x,handleBounds.y,handleBounds.width,handleBounds.height);
    graphics.setColor(SystemColor.WHITE);
    if (printable_) {
      // With w = h = 9 and yMiddle = y+4: top bar at y+2 from x+3 to x+5, left bar at x+3 from y+2
      // to y+7, right bars at x+6 over y+3 and y+5..y+6, middle bar at y+4, bottom bar at y+7.
      graphics.drawLine(x+3,y+2,x+w-4,y+2);
      graphics.drawLine(x+3,y+2,x+3,y+h-2);
      graphics.drawLine(x+w-3,y+3,x+w-3,yMiddle-1);
      graphics.drawLine(x+3,yMiddle,x+w-4,yMiddle);
      graphics.drawLine(x+w-3,yMiddle+1,x+w-3,y+h-3);
      graphics.drawLine(x+3,y+h-2,x+w-4,y+h-2);
    }
    else {
      // With w = h = 11 and yMiddle = y+5: top bar at y+1 from x+3 to x+6, left bar from y+1 to
      // y+8, right bars at x+7 over y+2..y+3 and y+5..y+7, middle bar at y+4, bottom bar at y+8.
      graphics.drawLine(x+3,y+1,x+w-5,y+1);
      graphics.drawLine(x+3,y+1,x+3,y+h-3);
      graphics.drawLine(x+w-4,y+2,x+w-4,yMiddle-2);
      graphics.drawLine(x+3,yMiddle-1,x+w-5,yMiddle-1);
      graphics.drawLine(x+w-4,yMiddle,x+w-4,y+h-4);
      graphics.drawLine(x+3,y+h-3,x+w-5,y+h-3);
    }
    // Restores the caller's color so later drawing on the same Graphics is not tinted white.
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
