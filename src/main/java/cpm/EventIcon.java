package cpm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.SystemColor;

import javax.swing.Icon;

/**
 * Draws small green E in a circle. Shown in panel when a Control (or Control subclass)
 * is on the panel AND it defines one or more event hookups to either other controls'
 * methods or to methods defined on some other object, e.g. a patch, that is the
 * backend of the panel.
 */

class EventIcon implements Icon {

  private static final Color GREEN_MEDIUM_DARK = new Color(80, 160, 80);
  private static final Color GRAY_GREEN_MEDIUM_DARK = new Color(200, 216, 200);
  private static final int DEFAULT_WIDTH = 11;
  private static final int DEFAULT_HEIGHT = 11;
  private static final transient int PRINT_WIDTH = 9;
  private static final transient int PRINT_HEIGHT = 9;
  private int width_ = DEFAULT_WIDTH;
  private int height_ = DEFAULT_HEIGHT;
  private boolean enabled_;

  // Added for support of printable icons for printed panels
  private transient boolean printable_;

  /**
   * Constructor that "remembers" whether the icon is enabled or not.
   * If not enabled, the icon is painted in gray.
   * @param enabled - true if the icon is enabled
   */
  EventIcon(boolean enabled) {
    enabled_ = enabled;
  }

  /**
   * If true, sets size to smaller to make the event icons not touch other
   * elements of the printed panel. Default is to be non-printable.
   * @param printable - true if printing a panel and not showing on screen
   */
  public void setPrintable(boolean printable) {
    printable_ = printable;
    if (printable_) {
      // The printed size is 2 pixels smaller in each direction, so the icon keeps clear of
      // neighbouring elements on paper.
      width_ = PRINT_WIDTH;
      height_ = PRINT_HEIGHT;
    } else {
      width_ = DEFAULT_WIDTH;
      height_ = DEFAULT_HEIGHT;
    }
  }

  @Override
  public void paintIcon(Component component, Graphics g, int x, int y) {
    // Anti-aliasing for circle icon
    if (g instanceof Graphics2D) {
      Graphics2D g2d = (Graphics2D)g;
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    }
    // The caller's colour is restored at the end, so painting the icon leaves the Graphics state
    // as it was, apart from the rendering hints.
    Color oldColor = g.getColor();
    if (enabled_) {
      g.setColor(GREEN_MEDIUM_DARK);
    } else {
      g.setColor(GRAY_GREEN_MEDIUM_DARK);
    }
    // Compute the mid points
    int mid_x = x + width_ / 2;
    int mid_y = y + height_ / 2;
    g.fillOval(x, y, width_, height_);
    g.setColor(SystemColor.WHITE);
    // Draw sort of sans serif E
    g.drawLine(x + 3, y + 2, x + 3, y + height_ - 3);
    g.drawLine(x + 3, y + 2, x + width_ - 4, y + 2);
    g.drawLine(x + 3, y + height_ - 3, x + width_ - 4, y + height_ - 3);
    g.drawLine(x + 3, mid_y, mid_x, mid_y);

    g.setColor(oldColor);
   }

  @Override
  public int getIconWidth() {
    return width_ ;
  }

  @Override
  public int getIconHeight() {
    return height_ ;
  }

}
