package vdi.swing;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

import javax.swing.ImageIcon;

/**
 * ImageIcon that can draw an "8" badge in the top-right corner and an "MX" badge in the
 * bottom-left corner over its image. Both start off.
 */
public class ToolIcon extends ImageIcon {
    // instance properties
    protected boolean paint8BitsOverlay_;
    protected boolean paintMXOnlyOverlay_;
    /**
     * Badge boxes are 45% of the icon size; a 32-pixel icon gives round(14.4) = 14.
     */
    protected double overlayScaleFactor = 0.45;

    // static properties
    final private static String EIGHT_BITS_LABEL = "8";
    final private static String MX_ONLY_LABEL = "MX";

    private enum OVERLAY_POSITION {
        TOP_RIGHT,
        BOTTOM_LEFT
    }

    /**
     * Constructs a ToolIcon from an existing ImageIcon.
     *
     * @param icon the existing ImageIcon
     */
    public ToolIcon(ImageIcon icon) {
        super(icon.getImage());
        paint8BitsOverlay_ = false;
        paintMXOnlyOverlay_ = false;
    }

    /**
     * Constructs a ToolIcon from an existing image.
     *
     * @param image the Image to be used
     */
    public ToolIcon(Image image) {
        super(image);
        paint8BitsOverlay_ = false;
        paintMXOnlyOverlay_ = false;
    }

    /**
     * Set the 8 bits overlay to be drawn
     */
    public void set8BitsOverlayOn() {
        paint8BitsOverlay_ = true;
    }

    public void set8BitsOverlayOff() {
        paint8BitsOverlay_ = false;
    }

    public void setMXOnlyOverlayOn() {
        paintMXOnlyOverlay_ = true;
    }

    public void setMXOnlyOverlayOff() {
        paintMXOnlyOverlay_ = false;
    }

    private void paint8BitsOverlay(Graphics g, int x, int y) {
        Font labelFont = new Font("Arial", Font.PLAIN, 11);
        paintOverlay(g, x, y, EIGHT_BITS_LABEL, OVERLAY_POSITION.TOP_RIGHT, labelFont);
    }

    private void paintMXOnlyOverlay(Graphics g, int x, int y) {
        Font labelFont = new Font("Arial", Font.BOLD, 9);
        paintOverlay(g, x, y, MX_ONLY_LABEL, OVERLAY_POSITION.BOTTOM_LEFT, labelFont);
    }


    /**
     * Paints a label and its background in a select corner of the icon.
     *
     * @param g         Graphics context
     * @param x         x location of the upper-left corner of the icon
     * @param y         y location of the upper-left corner of the icon
     * @param text      text of the overlay to be drawn
     * @param position  position of the overlay: see OVERLAY_POSITION enum
     * @param labelFont font of the overlay
     */
    private void paintOverlay(Graphics g, int x, int y, String text, OVERLAY_POSITION position, Font labelFont) {
        // Draws on a copy so the font, colour, stroke and hints do not leak into the caller's
        // Graphics; the copy is disposed at the end.
        Graphics2D g2D = (Graphics2D)g.create();

        g2D.setFont(labelFont);
        int labelHeight = g2D.getFontMetrics().getHeight();
        int labelWidth = g2D.getFontMetrics().stringWidth(text);

        // Calculate overlay sizes
        int overlayWidth = (int)Math.round(this.getIconWidth() * overlayScaleFactor);
        int overlayHeight = (int)Math.round(this.getIconHeight() * overlayScaleFactor);

        // Initialize variables
        int overlayX = 0;
        int overlayY = 0;
        int labelX = 0;
        int labelY = 0;
        int paddingX = 0;
        int paddingY = 0;

        // Calculate the x and y position of the overlay and label
        switch (position) {
            case BOTTOM_LEFT:
                // Padding is 70% of half the free width, rounded up. A 14-pixel box with a 7-pixel
                // label gives ceil(3.5 * 0.7) = ceil(2.45) = 3.
                paddingX = (int)Math.ceil((overlayWidth - labelWidth) / 2.0 * 0.7);
                paddingY = (int)Math.ceil(labelHeight * 0.42);
                overlayX = x;
                overlayY = y + this.getIconHeight() - overlayHeight;
                labelX = x + paddingX;
                // drawString takes the baseline, so this y is the text baseline, not its top.
                labelY = overlayY + (labelHeight / 2) + paddingY;
                break;
            case TOP_RIGHT:
                paddingX = (int)Math.ceil((overlayWidth - labelWidth) / 2.0 * 0.7);
                paddingY = (int)Math.ceil(labelHeight * 0.15);
                overlayX = x + this.getIconWidth() - overlayWidth;
                overlayY = y;
                labelX = x + this.getIconWidth() - labelWidth - paddingX;
                labelY = y + labelHeight - paddingY;
                break;
        }

        // Set overlay background
        g2D.setColor(new Color(255, 255, 255, 190));
        g2D.fillRect(overlayX, overlayY, overlayWidth, overlayHeight);

        // Set overlay border.
        g2D.setStroke(new BasicStroke(1));
        g2D.setColor(Color.black);
        // drawRect covers width + 1 by height + 1 pixels, so the border reaches one pixel past the
        // filled area.
        g2D.drawRect(overlayX, overlayY, overlayWidth, overlayHeight);

        // Set label
        g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2D.setColor(Color.black);
        g2D.drawString(text, labelX, labelY);
        g2D.dispose();
    }


    @Override
    synchronized public void paintIcon(Component c, Graphics g, int x, int y) {
        // The image is painted first so the badges land on top of it.
        super.paintIcon(c, g, x, y);
        if (paint8BitsOverlay_) {
            paint8BitsOverlay(g, x, y);
        }

        if (paintMXOnlyOverlay_) {
            paintMXOnlyOverlay(g, x, y);
        }
    }


}
