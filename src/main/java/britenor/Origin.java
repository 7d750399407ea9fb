package britenor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

import ixsarix.WTOrigin;
import ixsarix.WTPoint;

/**
 * An Origin is an x and y translation and angle of rotation of the coordinate system relative to the standard coordinate system of the source image.
 */
class Origin {
    /**
     * A single dash length of 2.5 makes dashes and gaps of equal length.
     */
    static final float[] DASH = { 2.5f };

    static final BasicStroke DASHSTROKE = new BasicStroke(1.0f, // line width
            BasicStroke.CAP_BUTT, // end caps
            BasicStroke.JOIN_MITER, // join style
            5.0f, // miter limit
            DASH, // dash array
            0.0f); // dash offset

    private static final BasicStroke SOLIDSTROKE = new BasicStroke(1.0f);

    // x location of the origin
    private double xLocation_;

    // y location of the origin
    private double yLocation_;

    // angle of rotation of the origin
    private double angle_;

    // should the angle be ignored in the transforms
    private boolean ignoreAngle_;

    // is the origin visible
    private boolean visible_;

    // the color of the origin
    private Color color_;

    // this transform and its inverse is used to translate from
    // origin location to source image location and back
    private AffineTransform transform_;

    private AffineTransform invTransform_;

    /**
     * Constructs a default Origin object.
     */
    Origin() {
        visible_ = false;
        color_ = Color.yellow;

        xLocation_ = 0.0;
        yLocation_ = 0.0;
        angle_ = 0.0;
        ignoreAngle_ = false;

        transform_ = new AffineTransform();
        invTransform_ = new AffineTransform();

        // Keeps both transforms in step with the fields from construction on; at zero offset and
        // zero angle both are identity.
        recalcTransforms();
    }

    /**
     * Returns the origin color.
     * 
     * @return Color
     */
    final Color getColor() {
        return color_;
    }

    /**
     * Sets the origin color.
     * 
     * @param newColor
     *            Color
     */
    final void setColor(Color newColor) {
        color_ = newColor;
    }

    /**
     * Returns whether or not the origin is visible.
     * 
     * @return boolean
     */
    final boolean isVisible() {
        return visible_;
    }

    /**
     * Sets whether or not the origin is visible.
     * 
     * @param visible
     *            boolean
     */
    final void setVisible(boolean visible) {
        visible_ = visible;
    }

    /**
     * Changes only the transforms; angle_ stays stored and is still returned by getAngle and
     * getOrigin.
     */
    public void setIgnoreAngle_(boolean ignoreAngle) {
        ignoreAngle_ = ignoreAngle;
        recalcTransforms();
    }

    public boolean getIgnoreAngle_() {
        return ignoreAngle_;
    }

    /**
     * The X location of the origin as distance from the left of the image.
     * 
     * @param newX
     *            double
     */
    final void setX(double newX) {
        xLocation_ = newX;
        recalcTransforms();
    }

    /**
     * Returns the X location of the origin as distance from the left of the image.
     * 
     * @return double
     */
    final double getX() {
        return xLocation_;
    }

    /**
     * The Y location of the origin as distance from the top of the image.
     * 
     * @param newY
     *            double
     */
    final void setY(double newY) {
        yLocation_ = newY;
        recalcTransforms();
    }

    /**
     * Returns the Y location of the origin as distance from the top of the image.
     * 
     * @return double
     */
    final double getY() {
        return yLocation_;
    }

    /**
     * Sets the angle of the origin in radians.
     * 
     * @param newAngle
     *            double
     */
    final void setAngle(double newAngle) {
        angle_ = newAngle;
        recalcTransforms();
    }

    /**
     * Returns the angle of the origin in radians.
     * 
     * @return double
     */
    final double getAngle() {
        return angle_;
    }

    /**
     * Sets the Origin to the values of the input WTOrigin.
     * 
     * @param wtOrigin
     *            WTOrigin
     */
    final void setOrigin(WTOrigin wtOrigin) {
        // A null argument leaves the origin unchanged.
        if (wtOrigin != null) {
            WTPoint pt = wtOrigin.getPoint();

            // x and y are in pixel coordinates of the
            // unscaled, unrotated source image.
            xLocation_ = pt.getX();
            yLocation_ = pt.getY();
            angle_ = wtOrigin.getAngle();

            recalcTransforms();
        }
    }

    /**
     * Returns a WTOrigin representation of this object.
     * 
     * @return WTOrigin
     */
    final WTOrigin getOrigin() {
        // create WTOrigin from x, y and angle
        return new WTOrigin(new WTPoint(xLocation_, yLocation_), angle_);
    }

    /**
     * Draws crosshairs on the screen at the current location and rotation of the origin.
     * 
     * @param g2D
     *            Graphics2D
     * @param uC
     *            UnitConversion
     */
    final void draw(Graphics2D g2D, UnitConversion uC) {
        if (visible_) {
            Color c = g2D.getColor();
            Stroke s = g2D.getStroke();
            g2D.setColor(color_);

            // Axis half-lengths equal the larger image side, so each axis reaches past the image
            // in any direction; the clip bounds then trim them.
            Dimension imgSize = uC.getImageSize();
            double maxDim = Math.max(imgSize.getWidth(), imgSize.getHeight());

            // the maximum 4 points in the 2 axes
            Point2D ptOrg = uC.pixelsToUnits(new Point2D.Double(0, 0));
            Point2D ptXPos = uC.pixelsToUnits(new Point2D.Double(maxDim, 0));
            Point2D ptXNeg = uC.pixelsToUnits(new Point2D.Double(-maxDim, 0));
            Point2D ptYPos = uC.pixelsToUnits(new Point2D.Double(0, maxDim));
            Point2D ptYNeg = uC.pixelsToUnits(new Point2D.Double(0, -maxDim));

            // move origin
            transform_.transform(ptOrg, ptOrg);
            transform_.transform(ptXPos, ptXPos);
            transform_.transform(ptXNeg, ptXNeg);
            transform_.transform(ptYPos, ptYPos);
            transform_.transform(ptYNeg, ptYNeg);

            // convert to current display units
            ptOrg = uC.drawTransform(ptOrg);
            ptXPos = uC.drawTransform(ptXPos);
            ptXNeg = uC.drawTransform(ptXNeg);
            ptYPos = uC.drawTransform(ptYPos);
            ptYNeg = uC.drawTransform(ptYNeg);

            // The clip may be null when no clip is set on the graphics context.
            Rectangle r = g2D.getClipBounds();

            // Draw the positive X axis dashed
            g2D.setStroke(DASHSTROKE);
            Clipping.drawLine(g2D,
                              (int) ptOrg.getX(), (int) ptOrg.getY(),
                              (int) ptXPos.getX(), (int) ptXPos.getY(),
                              r);

            // negative X axis and positive and negative Y axis
            g2D.setStroke(SOLIDSTROKE);
            Clipping.drawLine(g2D,
                              (int) ptOrg.getX(), (int) ptOrg.getY(),
                              (int) ptXNeg.getX(), (int) ptXNeg.getY(),
                              r);
            Clipping.drawLine(g2D,
                              (int) ptOrg.getX(), (int) ptOrg.getY(),
                              (int) ptYPos.getX(), (int) ptYPos.getY(),
                              r);
            Clipping.drawLine(g2D,
                              (int) ptOrg.getX(), (int) ptOrg.getY(),
                              (int) ptYNeg.getX(), (int) ptYNeg.getY(),
                              r);

            // Restore prior values
            g2D.setColor(c);
            g2D.setStroke(s);

        }
    }

    /**
     * Returns an AffineTransform that relocates and/or rotates points in origin coordinates into source image coordinates
     * 
     * @return AffineTransform
     */
    final AffineTransform getTransform() {
        return transform_;
    }

    /**
     * Returns an AffineTransform that relocates and/or rotates points in source image coordinates into origin coordinates
     * 
     * @return AffineTransform
     */
    final AffineTransform getInverseTransform() {
        return invTransform_;
    }

    /**
     * Recalculates the value of the rotation and translation AffineTransform objects.
     */
    private void recalcTransforms() {
        // Translation is applied first and rotation second, so a point (1, 0) with angle pi/2 at
        // origin (10, 5) maps to (10, 6).
        transform_.setToTranslation(xLocation_, yLocation_);
        if (!ignoreAngle_) {
            transform_.rotate(angle_);
        }

        // A translation and rotation always has an inverse, so the catch is not expected to run;
        // if it did, the previous inverse would stay.
        try {
            invTransform_ = transform_.createInverse();
        } catch (NoninvertibleTransformException e) {
        }
    }

    /**
     * Compares one Origin to another, returning true if their attributes (color, visibility, location and angle) are identical, false otherwise.
     * Does not check for the same instance (i.e. identity).
     * 
     * @param other
     *            the other origin to compare to
     * @return whether they are the same origin
     */
    public boolean equals(Origin other) {
        // Not an override of Object.equals; it throws on a null argument, and ignoreAngle_ is not
        // compared.
        boolean retVal = false;
        if ((xLocation_ == other.xLocation_)
                && (yLocation_ == other.yLocation_)
                && (angle_ == other.angle_)
                && (visible_ == other.visible_)
                && (color_.equals(other.color_))) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * Compares this origin to another specified in a WTOrigin object. Returns true if their location and angle are identical, false otherwise.
     * Does not check for color or visibility differences.
     * 
     * @param wtOrigin
     *            the other origin to compare to
     * @return whether they are the same origin
     */
    public boolean equals(WTOrigin wtOrigin) {
        boolean retVal = false;
        if (wtOrigin != null) {
            WTPoint pt = wtOrigin.getPoint();

            double xLocation = pt.getX();
            double yLocation = pt.getY();
            double angle = wtOrigin.getAngle();
            // Exact double comparison; values that differ only by rounding count as different.
            if ((xLocation_ == xLocation)
                    && (yLocation_ == yLocation)
                    && (angle_ == angle)) {
                retVal = true;
            }
        }

        return retVal;
    }
}
