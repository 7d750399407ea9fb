package britenor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.net.URL;

/**
 * Profile line that follows an owning LineROI: it takes the owner's length and angle and sits
 * parallel to it, shifted sideways by a signed offset from the owner's center line. It can only be
 * moved, never resized or rotated.
 */
class LineProfileROI extends LineROI {

    // Data members
    private LineROI owningLineROI_ = null;
    /**
     * Signed sideways offset from the owner's center line, kept within plus or minus half the
     * owner's width. For example, an owner width of 20 gives a range of -10 to 10.
     */
    private double offsetFromCenter_ = 0.0;

    // Data members for handling move
    private Point2D ptMove_ = null;

    // Data members for cursors
    protected static Cursor positionProfileCursor_ = null;

    // Constructor
    LineProfileROI(LineROI owningLineROI) {
        // The owner must be set before initialize(), which reads the owner's width to pick the
        // starting offset.
        owningLineROI_ = owningLineROI;
        initialize();
        loadCursors();
        // Runs last so that the offset, ptMove_ and the cursor are all ready before the end points
        // and move handle are derived.
        recalculateExtentsFromOwningROI();
    }



    // Data member initializing method
    private void initialize() {

        // By default, place the line at halfway between center and edge of owner ROI.
        offsetFromCenter_ = owningLineROI_.getWidth() / 4;

        // The profile line always draws as a thin line whatever the owner's width, so the hit test
        // only checks the move handle.
        width_ = 0.0; // A ROI line never has *display* width.

        // Allocated once and then updated in place by calculateMovePoint().
        ptMove_ = new Point2D.Double();
    }

    // Checks that the offset is valid, changes if not.
    private void checkOffsetValid() {
        // The owner's width may have shrunk since the offset was set, so the offset is clamped
        // again on every recalculation. For example, with width 8 an offset of 6 becomes 4 and an
        // offset of -6 becomes -4.
        double range = owningLineROI_.getWidth() / 2;
        if (offsetFromCenter_ > range) {
            offsetFromCenter_ = range;
        }
        if (offsetFromCenter_ < 0 - range) {
            offsetFromCenter_ = 0 - range;
        }
    }

    // Recalculates this ROI's points and parameters, from the
    // owner ROI's points and parameters.
    final void recalculateExtentsFromOwningROI() {

        // Clamp first so that the derived midpoint never falls outside the owner's band.
        checkOffsetValid();

        // Copy the owning ROI's length and angle
        length_ = owningLineROI_.length_;
        // Reads the owner's fields directly, so it must be called again whenever the owner's
        // extents change.
        angle_ = owningLineROI_.angle_;

        // Calculate the offset, in local ROI coordinates.
        double xOff = offsetFromCenter_ * Math.sin(angle_);
        // The sideways step is perpendicular to the line: (sin a, -cos a) scaled by the offset.
        // For example, at angle 0 an offset of 5 moves the midpoint 5 units toward negative Y.
        double yOff = offsetFromCenter_ * Math.cos(angle_);

        // Calculate the center position, in global coordinates.
        midPointX_ = owningLineROI_.midPointX_ + xOff;
        // The minus sign here pairs with the minus in the perpendicular direction chosen above.
        midPointY_ = owningLineROI_.midPointY_ - yOff;

        // Calculate end points.
        calculateEndPoints();

        // Must follow calculateEndPoints(), because the handle is placed from endPoints_.
        calculateMovePoint();
    }

    // Calculates the move handle, placed a quarter of the way along the
    // line from its first end point. The handle responds to mouse hits
    // within a specified range; dragging it shifts this ROI's offset from
    // the owner's center line. Must call calculateEndPoints() first to
    // provide a basis for its calculations.
    private void calculateMovePoint() {

        // For example, a line of length 40 at angle 0 puts the handle 10 units along X from the
        // first end point.
        double x = endPoints_.getX1() + (length_ / 4) * Math.cos(angle_);
        double y = endPoints_.getY1() + (length_ / 4) * Math.sin(angle_);

        // Stored in ROI-relative coordinates. draw() applies the origin transform itself.
        ptMove_.setLocation(x, y);
    }


    // Operations /////////////////////////////////////////////////////////////
    // HitTestable Interface ----------------------------------------------
    // Hit Test Methods ---------------------------------------------------
    HTZone pointIn(Point2D pt, double hitTestRange) {
        // Only the move handle is tested. A hit anywhere else on the line reports no hit.
        HTZone zone;

        // Initialize return parameters to "no hit".
        int where = NOT_ON_ROI;
        double distanceTo = Double.MAX_VALUE;

        // Clears the previous hit state, so a miss leaves no stale zone or cursor behind.
        lastHitTestZone_ = NOT_ON_ROI;
        actionCursor_ = null;

        Point2D.Double ptRel;
        double dist;

        ptRel = new Point2D.Double(pt.getX(), pt.getY());
        // Brings the mouse point into the same relative space as ptMove_ before measuring the
        // distance.
        if (isOriginRelative()) {
            origin_.getInverseTransform().transform(ptRel, ptRel);
        }

        // Test move point.
        dist = ptMove_.distance(ptRel);
        if (dist < hitTestRange) {
            where = MOVE_ZONE;
            distanceTo = dist;
            // Zone 103 marks a hit on the move handle. updateMove treats every zone the same way
            // through its default branch.
            lastHitTestZone_ = HT_ZONE_MOVE_LINE_PROFILE_ROI;
            actionCursor_ = positionProfileCursor_;
        }

        zone = new HTZone(where, distanceTo);
        return zone;
    }

    // Hit Testable Drawing Methods ---------------------------------------
    void draw(Graphics2D g2D, UnitConversion uC) {

        if (isVisible()) {
            Color c = g2D.getColor();
            Stroke s = g2D.getStroke();

            // Set stroke and color.
            if (isSelected()) {
                if (isFlashing_) {
                    g2D.setStroke(FLASHSELECTEDSTROKE);
                } else {
                    g2D.setStroke(SELECTEDSTROKE);
                }
            } else {
                if (isFlashing_) {
                    g2D.setStroke(FLASHNOTSELECTEDSTROKE);
                } else {
                    g2D.setStroke(NOTSELECTEDSTROKE);
                }
            }

            // Set stroke paint.
            if (usePrimaryColor_) {
                g2D.setColor(color_);
            } else {
                g2D.setColor(secondaryColor_);
            }

            // The same origin transform is used for the line, the handle and the hash marks, so
            // all three stay lined up.
            AffineTransform oat = origin_.getTransform();

            Point2D ptStart = new Point2D.Double(endPoints_.getX1(), endPoints_.getY1());
            Point2D ptEnd = new Point2D.Double(endPoints_.getX2(), endPoints_.getY2());
            // Copies are taken so that the transforms below do not change the stored points.
            Point2D ptMove = new Point2D.Double(ptMove_.getX(), ptMove_.getY());

            if (isOriginRelative()) {
                oat.transform(ptStart, ptStart);
                oat.transform(ptEnd, ptEnd);
                oat.transform(ptMove, ptMove);
            }

            // Transform to display coordinates.
            ptStart = uC.drawTransform(ptStart);
            ptEnd = uC.drawTransform(ptEnd);
            ptMove = uC.drawTransform(ptMove);

            // Draw line from end to end.
            Rectangle cb = g2D.getClipBounds();
            Clipping.drawLine(g2D, (int) ptStart.getX(), (int) ptStart.getY(),
                    (int) ptEnd.getX(), (int) ptEnd.getY(), cb);

            // Draw oval at move point.
            Stroke s2 = g2D.getStroke();
            if (isFlashing_) {
                g2D.setStroke(FLASHNOTSELECTEDSTROKE);
            } else {
                g2D.setStroke(NOTSELECTEDSTROKE);
            }
            // A 6 by 6 circle centered on the handle, in display pixels.
            g2D.drawOval((int) ptMove.getX() - 3, (int) ptMove.getY() - 3, 6, 6);
            g2D.setStroke(s2);

            // Draw hash marks, if any.
            double minlen = uC.toUnits(14);
            double[] hm = getHashMarkEnds(minlen, uC);
            if (hm.length > 0) {
                if (isOriginRelative()) {
                    // hm holds x,y pairs, so the point count is length/2. Each hash mark uses 4
                    // values, so the loop below runs length/4 times.
                    oat.transform(hm, 0, hm, 0, hm.length / 2);
                }

                // Compute display coordinates in place
                uC.drawTransform(hm, hm, hm.length / 2);
                // If no hash mark color is set, the hash marks keep the line color.
                if (hashmarkColor_ != null) {
                    g2D.setColor(hashmarkColor_);
                }
                for (int i = 0; i < hm.length / 4; i++) {
                    Clipping.drawLine(g2D, (int) hm[i * 4], (int) hm[i * 4 + 1],
                            (int) hm[i * 4 + 2], (int) hm[i * 4 + 3], cb);
                }
            }

            // Restore color and stroke
            g2D.setColor(c);
            g2D.setStroke(s);
        }
    }



    // Manipulable Interface -----------------------------------------------
    boolean beginSize(Point2D pt, int hitTestZone, UnitConversion uC) {
        // Resizing is refused: the size always comes from the owner.
        return false;
    }

    boolean updateSize(Point2D pt, UnitConversion uC) {
        return false;
    }

    boolean endSize(Point2D pt, UnitConversion uC) {
        return false;
    }

    // Moves this ROI's specified move handle to a new position.
    // The ROI's points and then parameters are all recalculated from the new
    // move handle position.
    boolean beginMove(Point2D pt, int hitTestZone, UnitConversion uC) {

        // A locked ROI returns false and never enters the moving state, so updateMove does nothing
        // for it.
        boolean ok = false;

        // Can't do anything if locked
        if (isMovable()) {


            // Back up extents.
            backupExtents();

            setMoving(true);

            // Calculate and save the the point in relative coordinates (the
            // default), and initialize editing start point.
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
            if (isOriginRelative()) {
                origin_.getInverseTransform().transform(ptRel, ptRel);
            }
            // Both edit points start at the press point. updateMove measures each step from
            // lastEditPoint_.
            lastEditPoint_.setLocation(ptRel);
            initialEditPoint_.setLocation(lastEditPoint_);

            lastHitTestZone_ = hitTestZone;

            ok = true;
        }
        return ok;
    }

    // Called repeatedly during move operations, to perform the move.
    boolean updateMove(Point2D pt, UnitConversion uC) {
        boolean ok = false;

        // Can't do anything if not moving
        if (isMoving()) {

            // Calculate the new move point in relative coordinates (the
            // default).
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
            if (isOriginRelative()) {
                origin_.getInverseTransform().transform(ptRel, ptRel);
            }

            // Every hit zone takes the default branch, so any zone passed to beginMove drags the
            // offset.
            switch (lastHitTestZone_) {

                default:
                    // With an ongoing move operation and a valid move point
                    // make the change, and save last move point.

                    // Find the signed distances from the owner's line to the
                    // old and new points.
                    double oldDist = owningLineROI_.endPoints_.ptLineDist(lastEditPoint_);
                    // ptLineDist is unsigned, and relativeCCW gives the side of the owner's line
                    // (-1, 0 or 1), which turns it into a signed distance. A point lying exactly
                    // on the extended line gives 0 there.
                    oldDist = oldDist * owningLineROI_.endPoints_.relativeCCW(lastEditPoint_);

                    double newDist = owningLineROI_.endPoints_.ptLineDist(ptRel);
                    newDist = newDist * owningLineROI_.endPoints_.relativeCCW(ptRel);

                    // Only the change in signed distance is applied, so the offset keeps the grab
                    // point's distance from the handle. For example, old 3 and new 7 add 4 to the
                    // offset, before clamping.
                    offsetFromCenter_ = offsetFromCenter_ + newDist - oldDist;

                    // Now recalculate this ROI from the parent.
                    recalculateExtentsFromOwningROI();

                    ok = true;

                    break;
            }

            // Record move point
            if (ok) {
                // The raw mouse point is stored even when clamping stopped the line, so dragging
                // back from beyond the limit waits until the mouse crosses back into range.
                lastEditPoint_.setLocation(ptRel);
            }
        }
        return ok;
    }

    // Ends an ongoing move operation, and cleans up internal state
    // variables.
    boolean endMove(Point2D pt, UnitConversion uC) {
        // Always returns true, even when no move was in progress.
        if (isMoving()) {

            // Move one more time to the end point.
            updateMove(pt, uC);

            // Then cleanup.
            setMoving(false);
            actionCursor_ = null;
            lastHitTestZone_ = NOT_ON_ROI;
        }
        return true;
    }


    // Do not rotate
    boolean beginRotate(Point2D pt, int hitTestZone, UnitConversion uC) {
        return false;
    }

    // Do not rotate
    boolean updateRotate(Point2D pt, UnitConversion uC) {
        return false;
    }

    // Do not rotate
    boolean endRotate(Point2D pt, UnitConversion uC) {
        return false;
    }


    // Show and hide methods should have no effect
    public void showLineProfileROI() {
        // Do nothing
        return;
    }

    public void hideLineProfileROI() {
        // Do nothing
        return;
    }






    // Private Operations /////////////////////////////////////////////////////

    private Image loadImage(String name) throws Exception {
        Image image = null;

        // Returns null when the resource is absent. The cursor code below then falls back.
        URL url = getClass().getResource(name);
        if (url != null) {
            image = Toolkit.getDefaultToolkit().createImage(url);
        }

        return image;
    }

    // Load the custom cursor, if they are load-able.
    private void loadCursors() {

        // Try to get the position cursor.
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d = tk.getBestCursorSize(32, 32);
        int colors = tk.getMaximumCursorColors();
        // A zero best size or zero cursor colors means custom cursors are unsupported, so the
        // predefined cursor is used.
        if (d.equals(new Dimension(0, 0)) || colors == 0) {
            // The cursor is static and shared, so only the first instance loads it.
            if (positionProfileCursor_ == null) {
                positionProfileCursor_ = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
            }
        } else {
            Image image = null;
            if (positionProfileCursor_ == null) {
                try {
                    image = loadImage("/britenor/images/movearcprofile.gif");
                    // The hotspot (16,16) is the center of a 32 by 32 image.
                    positionProfileCursor_ = tk.createCustomCursor(image, new Point(16, 16), "profile cursor");
                } catch (Exception e) {
                    positionProfileCursor_ = null;
                }
            }
            // Covers both a load failure and a null image, so the cursor is never left null.
            if (positionProfileCursor_ == null) {
                positionProfileCursor_ = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
            }
        }
    }
}
