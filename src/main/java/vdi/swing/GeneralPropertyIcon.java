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
 * Icon showing a white "P" inside a filled circle.
 *
 */
public class GeneralPropertyIcon implements Icon {
  private static final int DEFAULT_WIDTH = 11;
  private static final int DEFAULT_HEIGHT = 11;

  private static final int PRINT_WIDTH = 9;
  private static final int PRINT_HEIGHT = 9;

  /**
   * The size depends on print mode, so getIconWidth and getIconHeight reflect the latest
   * setPrintable call.
   */
  private transient int width_ = DEFAULT_WIDTH;
  private transient int height_ = DEFAULT_HEIGHT;

  /**
   * Flag that indicates when to enable the property button.
   */
  private transient boolean enabled_;

  /**
   * Flag that indicates when to print the property button.
   */
  private transient boolean printable_;

  public GeneralPropertyIcon(boolean enabled) {
    enabled_ = enabled;
  }

  public void setPrintable(boolean printable) {
    printable_ = printable;

    // Print mode shrinks the circle from 11 to 9 pixels; the stroke offsets below differ to match.
    if (printable_) {
      width_ = PRINT_WIDTH;
      height_ = PRINT_HEIGHT;
    } else {
      width_ = DEFAULT_WIDTH;
      height_ = DEFAULT_HEIGHT;
    }
  }

  /**
   * This method is invoked when painting the icon.
   */
  @Override
  public void paintIcon(Component c,
                        Graphics g, int x, int y) {
    Object prevKeyAnti = null;
    Object prevKeyRender = null;

    if (g instanceof Graphics2D) {
      Graphics2D graphics2D = (Graphics2D)g;
      prevKeyAnti = graphics2D.getRenderingHint(
        RenderingHints.KEY_ANTIALIASING);
      prevKeyRender = graphics2D.getRenderingHint(
        RenderingHints.KEY_RENDERING);
      // The previous hints are saved first so they can be put back once painting is done.
      graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
      graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING,
        RenderingHints.VALUE_RENDER_QUALITY);
    }

    // Retrieve the graphics color.
    Color oldColor = g.getColor();

    // Create the icon bounds.
    Rectangle handleBounds = new Rectangle(x, y, width_, height_);

    // Compute the center coordinates.
    int centerX = handleBounds.x + (handleBounds.width / 2);
    int centerY = handleBounds.y + (handleBounds.height / 2);

    // Paint the circle.
    if (enabled_) {
      g.setColor(Color.BLACK);
    } else {
      g.setColor(Color.GRAY);
    }

    g.fillOval(handleBounds.x, handleBounds.y, handleBounds.width,
               handleBounds.height);

    // Paint the "P"
    // Set the color to white.
    g.setColor(SystemColor.WHITE);

    // Paint the arc.
    g.drawArc(handleBounds.x + 3, handleBounds.y + 2,
      handleBounds.width - 5, handleBounds.height - 4, 80, 200);

    // Paint the horizontal and vertical lines.
    if (printable_) {
      // In the smaller print size the strokes move one pixel to the right and down so they still
      // meet the arc; e.g. the vertical stroke is at x + 6 rather than x + 6 for the default size.
      g.drawLine(centerX + 1, centerY + 1, handleBounds.x +
                  handleBounds.width - 4, centerY + 1);
      g.drawLine(handleBounds.x + handleBounds.width - 3,
                  handleBounds.y + handleBounds.height - 3,
                  handleBounds.x + handleBounds.width - 3,
                  centerY + 1);
    } else {
      g.drawLine(centerX, centerY, handleBounds.x + handleBounds.width - 5,
        centerY);
      g.drawLine(handleBounds.x + handleBounds.width - 5,
                  handleBounds.y + handleBounds.height - 4,
                  handleBounds.x + handleBounds.width - 5,
                  centerY);
    }

    // Reset the graphics color.
    g.setColor(oldColor);

    // The caller's rendering hints are restored so this icon does not change how later drawing
    // looks.
    if (g instanceof Graphics2D) {
      Graphics2D graphics2D = (Graphics2D)g;
      graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        prevKeyAnti);
      graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING,
        prevKeyRender);
    }
  }

  /**
   * This method returns the icon's width.
   */
  @Override
  public int getIconWidth() {
    return width_;
  }

  /**
   * This method returns the icon's height.
   */
  @Override
  public int getIconHeight() {
    return height_;
  }
}
