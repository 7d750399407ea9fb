/*
 * Paints a small icon: a filled circle with two white chevrons and, unless printable, a bar of the
 * same colour holding three white dots, set below and to the right of the circle. setPrintable
 * swaps every size field between default and print constants, and both paintIcon and the getters
 * read them. paintIcon enables antialiasing and quality rendering for a Graphics2D, then puts back
 * the previous hints and colour.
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
 * Icon showing a "p" circle with an ellipsis bar placed below and to the right.
 *
 */
public class EllipsisTallIcon implements Icon {

  /**
   * True paints the circle and bar black; false paints them gray.
   */
  private transient boolean enabled_;

  /**
   * When true, the bar and dots are skipped and the print sizes are used.
   */
  private transient boolean printable_;

  /**
   * Horizontal gap between the circle's right edge and the bar.
   */
  private static final int ICON_WIDTH_SPACER = 10;
  /**
   * Vertical gap between the circle's bottom edge and the bar's top.
   */
  private static final int ICON_HEIGHT_SPACER = 5;

  private static final int DEFAULT_PWIDTH = 9;
  private static final int DEFAULT_PHEIGHT = 9;
  private static final int PRINT_PWIDTH = 9;
  private static final int PRINT_PHEIGHT = 9;
  /**
   * Circle size; default and print values are both 9.
   */
  private transient int pWidth_ = DEFAULT_PWIDTH;
  private transient int pHeight_ = DEFAULT_PHEIGHT;
  private static final int DEFAULT_EWIDTH = 20;
  private static final int DEFAULT_EHEIGHT = 9;
  private static final int PRINT_EWIDTH = 9;
  private static final int PRINT_EHEIGHT = 9;
  /**
   * Bar size: 20 by 9 by default, 9 by 9 when printable.
   */
  private transient int eWidth_ = DEFAULT_EWIDTH;
  private transient int eHeight_ = DEFAULT_EHEIGHT;

  public EllipsisTallIcon(boolean enabled) {
    enabled_ = enabled;
  }

  public void setPrintable(boolean printable) {
    printable_ = printable;

    if (printable_) {
      pWidth_ = PRINT_PWIDTH;
      pHeight_ = PRINT_PHEIGHT;
      eWidth_ = PRINT_EWIDTH;
      eHeight_ = PRINT_EHEIGHT;
    } else {
      pWidth_ = DEFAULT_PWIDTH;
      pHeight_ = DEFAULT_PHEIGHT;
      eWidth_ = DEFAULT_EWIDTH;
      eHeight_ = DEFAULT_EHEIGHT;
    }
  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    Object prevKeyAnti = null;
    Object prevKeyRender = null;

    if (g instanceof Graphics2D) {
      Graphics2D graphics2D = (Graphics2D)g;
      prevKeyAnti = graphics2D.getRenderingHint(
        RenderingHints.KEY_ANTIALIASING);
      prevKeyRender = graphics2D.getRenderingHint(
        RenderingHints.KEY_RENDERING);
      graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
      graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING,
        RenderingHints.VALUE_RENDER_QUALITY);
    }

    // Retrieve the graphics color.
    Color oldColor = g.getColor();

    // Paint the icon.
    int pX = x;
    // Shapes begin 15 pixels below the y passed in.
    int pY = y + 15;

    // Create the icon bounds.
    Rectangle pHandleBounds = new Rectangle(pX, pY, pWidth_, pHeight_);

    // for the "p" shape
    int pCenterY = pHandleBounds.y + (pHandleBounds.height / 2);
    int pWidth = pHandleBounds.width;
    int pHeight = pHandleBounds.height;

    // The bar sits clear of the circle: eX = pX + 9 + 10 = pX + 19 and eY = pY + 9 + 5 = pY + 14.
    int eX = pX + pWidth_ + ICON_WIDTH_SPACER;
    int eY = pY + pHeight_ + ICON_HEIGHT_SPACER;

    // Create the icon bounds.
    Rectangle eHandleBounds = new Rectangle(eX, eY, eWidth_, eHeight_);

    // for the "..." shape
    int eCenterX = eHandleBounds.x + (eHandleBounds.width / 2);
    int eCenterY = eHandleBounds.y + (eHandleBounds.height / 2);
    int eWidth = eHandleBounds.width;

    // Paint the circle.
    if (enabled_) {
      g.setColor(Color.BLACK);
    } else {
      g.setColor(Color.GRAY);
    }

    g.fillOval(pHandleBounds.x, pHandleBounds.y, pWidth_, pHeight_);

    if (printable_) {
      // Paint the triangle which represents "p".
      g.setColor(SystemColor.WHITE);
      // Two pairs of lines, each joining points near the left top and bottom edges to the centre
      // row, draw two ">" marks.
      g.drawLine(pX + 2, pY + 2, pX + 4, pCenterY);
      g.drawLine(pX + 2, pY + pHeight - 3, pX + 4, pCenterY);
      g.drawLine(pX + 5, pY + 2, pX + pWidth - 2, pCenterY);
      g.drawLine(pX + 5, pY + pHeight - 3, pX + pWidth - 2, pCenterY);
    } else {
      // Filling the bar before switching to white lets the dots stand out in white against it.
      g.fillRect(eHandleBounds.x, eHandleBounds.y, eHandleBounds.width, eHandleBounds.height);

      // Paint the triangle which represents "p".
      g.setColor(SystemColor.WHITE);
      g.drawLine(pX + 2, pY + 2, pX + 4, pCenterY);
      g.drawLine(pX + 2, pY + pHeight - 3, pX + 4, pCenterY);
      g.drawLine(pX + 5, pY + 2, pX + pWidth - 2, pCenterY);
      g.drawLine(pX + 5, pY + pHeight - 3, pX + pWidth - 2, pCenterY);

      // Paint the ellipsis a.k.a. three dots.
      g.fillOval(eX + 2, eCenterY - 1, 4, 4);
      g.fillOval(eCenterX - 2, eCenterY - 1, 4, 4);
      g.fillOval(eX + eWidth - 6, eCenterY - 1, 4, 4);
    }

    g.setColor(oldColor);

    if (g instanceof Graphics2D) {
      Graphics2D graphics2D = (Graphics2D)g;
      graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        prevKeyAnti);
      graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING,
        prevKeyRender);
    }
  }

  @Override
  public int getIconWidth() {
    // The bar width is counted even when no bar is painted: 9 + 20 + 10 = 39 by default and 9 + 9
    // + 10 = 28 when printable.
    return pWidth_ + eWidth_ + ICON_WIDTH_SPACER;
  }

  @Override
  public int getIconHeight() {
    // Both size sets give 9 + 9 + 5 = 23.
    return pHeight_ + eHeight_ + ICON_HEIGHT_SPACER;
  }
}
