package britenor;

import common.Utils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import ixsarix.WTBase;
import ixsarix.WTCalibrationInfo;
import ixsarix.WTImage;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTWideCircularArc;

import vdm.PixelType;
import vdm.SCircle;

/**
 * ArcROI is a Region Of Interest subclass that represents a circular
 * arc-shaped extent with optional width.
 * The circular arc begins at startAngle_ (expressed in radians) and
 * spans arcAngle_ (expressed in radians).
 */
public class ArcROI extends BaseROI implements LineProfileDataSource
{
    // Constants
    protected final static double DEFAULT_XLOC =100-85;
    protected final static double DEFAULT_YLOC =100-85;
    protected final static double DEFAULT_RADIUS =15-5;
    protected final static double DEFAULT_WIDTH = 0.0;
    protected final static double DEFAULT_START_ANGLE = 0.0;
    protected final static double DEFAULT_ARC_ANGLE = Math.PI;

    /// The minimum number of onscreen pixels that the arrowhead must have
    /// before the arrowhead is used
    protected final static int MIN_ARROWHEAD_PIX_LEN = 10;

    // Attributes and their setters:
    /** The x coordinate of the center of the arc */
    protected double xLocation_;
    /** The y coordinate of the center of the arc */
    protected double yLocation_;
    /** The radius in world units of the arc */
    protected double radius_;
    /** The width in world units of the arc band */
    protected double width_;
    /** The starting angle of the arc in radians */
    protected double startAngle_;
    /** The angular span of the arc in radians */
    protected double arcAngle_;

    /** The start point on the arc in world coords */
    protected Point2D startPoint_;
    /** The end point on the arc in world coords */
    protected Point2D endPoint_;
    /** The mid of the arc */
    protected Point2D midPoint_;
    /** The radius handle point, three quarters along the arc, in world coords */
    protected Point2D radiusPoint_;

    /** true if the sizing/rotation handles are drawn */
    protected boolean sizingHandlesDrawn_;

    /** true if the arrow is drawn */
    protected boolean arrowVisible_;

    /** true if the arc band width is drawn */
    protected boolean widthVisible_;

    /** child radial line profile for the ArcROI */
    protected RadialProfileROI radialProfileROI_;

    /** child arc line profile for the ArcROI */
    protected ArcProfileROI arcProfileROI_;

    // Attributes not exposed as public properties
    protected double initialXlocation_;
    protected double initialYlocation_;
    protected double initialRadius_;
    protected double initialWidth_;
    protected double initialStartAngle_;
    protected double initialArcAngle_;

    /** the arc angle value from the previous point during sizing */
    protected double prevArcAngle_;

    /** The last image edit (move/size/rotate) point, in world coords */
    protected Point2D lastEditPoint_;
    protected Point2D initialEditPoint_;

    // set to the cursor associated with the initial point that is being
    // clicked in (move/sizeX/sizeY/size/rotate) during a sizing operation
    protected Cursor actionCursor_;

    // Set to 4 (arc line), 11 (move), 12 (move x), 13 (move y), 14 (radius),
    // 15 (width), 16 (arc angle), 17 (start angle), 101 (radial profile child),
    // 102 (arc profile child), or 0 (none)
    protected int lastHitTestZone_;

    // Cursors used for moving and sizing
    protected static Cursor moveCursor_;
    protected static Cursor sizeCursor_;
    protected static Cursor rotateCursor_;
    protected static Cursor radiusCursor_;
    protected static Cursor widthCursor_;

    /** used by the getWTExtents() method to create WT objects */
    protected WTWideCircularArc currentWTExtents_;

    /** Creates a new instance of ArcROI */
    public ArcROI(double x, double y, double radius, double width,
        double start, double arc, Color color)
    {
        if (color != null)
        {
            this.setColor(color);
        }
        this.setName("ArcROI");

        xLocation_ = x;
        yLocation_ = y;
        radius_ = radius;
        width_ = width;
        startAngle_ = start;
        arcAngle_ = arc;

        midPoint_ = new Point2D.Double();
        radiusPoint_ = new Point2D.Double();
        startPoint_ = new Point2D.Double();
        endPoint_ = new Point2D.Double();
        calculateStartMidEndPoints();

        sizingHandlesDrawn_ = true;
        arrowVisible_ = true;
        widthVisible_ = true;

        lastEditPoint_ = new Point2D.Double();

        initialEditPoint_ = new Point2D.Double();

        loadCursors();
    }

    /** Default constructor for ArcROI. Constructs an instance
        located at (15,15) world units, with a radius of 10 world
        units, and a starting angle of 0.0 which spans PI radians.
    */
    public ArcROI()
    {
        // The default arc is centred at (15, 15) with radius 10 and no width, and spans half a
        // turn from angle 0.
        this(DEFAULT_XLOC, DEFAULT_YLOC, DEFAULT_RADIUS, DEFAULT_WIDTH,
            DEFAULT_START_ANGLE, DEFAULT_ARC_ANGLE, null);
    }

    /** Constructor for ArcROI. Constructs an instance
        based on the specified WT extents and origin.
    */
    public ArcROI(WTWideCircularArc wtArc, WTOrigin wtOrigin)
    {
        this(wtArc.getCircle().center.x, wtArc.getCircle().center.y,
            wtArc.getCircle().radius, wtArc.getWidth(), wtArc.getStartAngle(),
            wtArc.getCoverAngle(), null);

        // The origin is set after this() has built the geometry, then passed on to any profile
        // children.
        setOrigin(wtOrigin);

        widthVisible_ = true;
    }

    /** copy constructor for ArcROI, used by clone() */
    public ArcROI(ArcROI toCopy)
    {
        super(toCopy);

        xLocation_ = toCopy.xLocation_;
        yLocation_ = toCopy.yLocation_;
        radius_ = toCopy.radius_;
        width_ = toCopy.width_;
        startAngle_ = toCopy.startAngle_;
        arcAngle_ = toCopy.arcAngle_;

        midPoint_ = new Point2D.Double();
        radiusPoint_ = new Point2D.Double();
        startPoint_ = new Point2D.Double();
        endPoint_ = new Point2D.Double();
        calculateStartMidEndPoints();

        sizingHandlesDrawn_ = toCopy.sizingHandlesDrawn_;
        arrowVisible_ = toCopy.arrowVisible_;
        widthVisible_ = toCopy.widthVisible_;

        lastEditPoint_ = new Point2D.Double();

        initialEditPoint_ = new Point2D.Double();

        loadCursors();
    }

    /** A method for creating a clone of this ArcROI */
    public Object clone() throws
        CloneNotSupportedException
    {
        // The copy constructor makes new derived points and clears the edit state, so the clone
        // shares no mutable points with this instance. Profile children are not copied.
        ArcROI clonedArcROI = new ArcROI(this);
        return clonedArcROI;
    }

    /** Gets the cursor for the current sizing or rotation operation */
    Cursor getActionCursor()
    {
        return actionCursor_;
    }

    /** Gets the hit test zone for the current sizing or rotation operation */
    int getHitTestZone()
    {
        return lastHitTestZone_;
    }

    /** backup the state of the extents */
    void backupExtents()
    {
        initialXlocation_ = xLocation_;
        initialYlocation_ = yLocation_;
        initialRadius_ = radius_;
        initialWidth_ = width_;
        initialStartAngle_ = startAngle_;
        initialArcAngle_ = arcAngle_;
    }

    /** restore the state of the extents */
    void restoreExtents()
    {
        xLocation_ = initialXlocation_;
        yLocation_ = initialYlocation_;
        radius_ = initialRadius_;
        width_ = initialWidth_;
        startAngle_ = initialStartAngle_;
        arcAngle_ = initialArcAngle_;
        calculateStartMidEndPoints();
    }

    /** Gets the World Type Origin for the current output origin.
        @return the World Type Origin located at the start point of the arc
        and oriented along the start angle, in absolute coordinates. */
    public WTOrigin getOutputOrigin()
    {
        double xLocation = startPoint_.getX();
        double yLocation = startPoint_.getY();
        double angle = startAngle_;

        if (isOriginRelative())
        {
            // transform the startPoint_ to absolute coordinates
            Point2D.Double ptUL = new Point2D.Double(xLocation, yLocation);

            // The start point is turned into absolute coordinates and the origin angle is added to
            // the start angle, giving a pose with no origin.
            origin_.getTransform().transform(ptUL, ptUL);

            xLocation = ptUL.getX();
            yLocation = ptUL.getY();

            // add the startAngle to the current Origin's angle value
            angle += origin_.getAngle();
        }

        return new WTOrigin(new WTPoint(xLocation, yLocation), angle);
    }

    /** Sets the location (Point2D.Double) for this ArcROI
        @param pt the Point2D.Double that specifies the (x, y) coordinate
            of the center of the ArcROI (in world coordinate units).
    */
    public void setLocation(Point2D pt)
    {
        xLocation_ = pt.getX();
        yLocation_ = pt.getY();

        // update the derived points and fire notifications
        calculateStartMidEndPoints();
        currentWTExtents_ = null;

        pcSupport.firePropertyChange("outputOrigin", null, null);
    }

    /** Makes the state of this instance relative to the specified Origin.
        If this instance isOriginRelative(), the center is transformed to
        absolute coordinates and then into the coordinates of newOrigin, and
        the start angle is adjusted by the difference of the two origin angles,
        so that the arc keeps its absolute location and orientation.
        @param newOrigin the Origin which this instance will be relative to after
        the transformation
    */
    void makeRelativeTo(Origin newOrigin)
    {
        // Nothing happens for an absolute ROI. The geometry passes through absolute coordinates,
        // so the on-screen position is kept, and the start angle moves by the difference between
        // the two origin angles.
        if (isOriginRelative())
        {
            Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);

            // transform from relative coordinates to absolute coordinates
            origin_.getTransform().transform(ptCenter, ptCenter);

            // transform from absolute coordinates to new origin relative coordinates
            newOrigin.getInverseTransform().transform(ptCenter, ptCenter);

            // save the new location values
            xLocation_ = ptCenter.getX();
            yLocation_ = ptCenter.getY();

            // combine the current angle for this arc with the current origin angle,
            // then remove the angle of the new origin
            startAngle_ += origin_.getAngle();
            startAngle_ -= newOrigin.getAngle();

            // update the derived points
            calculateStartMidEndPoints();

            // Cleared so the cached WT extents are rebuilt from the new relative values when next
            // asked for.
            currentWTExtents_ = null;

            // make any child widgets relative
            updateProfileROIsMakeRelativeTo(newOrigin);

            pcSupport.firePropertyChange("outputOrigin", null, null);
        }
    }

    /** Makes the state of this instance relative to the specified "world coordinate"
        Origin. See makeRelativeTo(Origin).
        @param origin the WTOrigin which this instance will be relative to
                after the transformation.
    */
    public void makeRelativeTo(WTOrigin origin)
    {
        Origin newOrigin = new Origin();
        newOrigin.setOrigin(origin);
        makeRelativeTo(newOrigin);
    }

    // pass these settings on to the child line profile ROIs
    public void setVisible(boolean visible)
    {
        super.setVisible(visible);
        updateProfileROIsVisible();
    }

    public void setOriginRelative(boolean relative)
    {
        super.setOriginRelative(relative);
        updateProfileROIsOriginRelative();
    }

    public void setOrigin(WTOrigin origin)
    {
        super.setOrigin(origin);
        updateProfileROIsOrigin();
    }

    public void setOriginX(double x)
    {
        super.setOriginX(x);
        updateProfileROIsOrigin();
    }

    public void setOriginY(double y)
    {
        super.setOriginY(y);
        updateProfileROIsOrigin();
    }

    public void setOriginAngle(double angle)
    {
        super.setOriginAngle(angle);
        updateProfileROIsOrigin();
    }

    public void setColor(Color color)
    {
        super.setColor(color);
        updateProfileROIsColor();
    }

    /** Prepares this instance for moving. The hitTestZone
        selects 12 (x only), 13 (y only) or any other value (x and y).
        Zones 101 and 102 pass the move on to the child profile ROI.

        @return true if the move can get processed (ie,
            if the zone matches the current state of the
            instance).
    */
    boolean beginMove(Point2D pt, int hitTestZone, UnitConversion uC)
    {
        // Zones 101 and 102 come from the last pointIn. Moves are passed to the child profile, and
        // this ROI's own extents are not backed up.
        if (lastHitTestZone_ == HT_ZONE_MOVE_RADIAL_PROFILE_ROI)
        {
            setMoving(true);
            return radialProfileROI_.beginMove(pt, hitTestZone, uC);
        }
        else if (lastHitTestZone_ == HT_ZONE_MOVE_ARC_PROFILE_ROI)
        {
            setMoving(true);
            return arcProfileROI_.beginMove(pt, hitTestZone, uC);
        }

        boolean ok = false;

        if (isMovable())
        {
            backupExtents();

            // Backup the last edit point
            setMoving(true);
            // Edit points are kept in relative coordinates, so the deltas in updateMove come out
            // in the same frame as xLocation_ and yLocation_.
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());

            if (isOriginRelative())
            {
                origin_.getInverseTransform().transform(ptRel, ptRel);
            }

            lastEditPoint_.setLocation(ptRel);
            initialEditPoint_.setLocation(lastEditPoint_);

            lastHitTestZone_ = hitTestZone;

            ok = true;
        }
        return ok;
    }

    /** Notifies this instance that the user is dragging during a move operation.
        @return true if the move can get processed (ie,
            if the zone matches the current state of the
            instance).
    */
    boolean updateMove(Point2D pt, UnitConversion uC)
    {
        if (lastHitTestZone_ == HT_ZONE_MOVE_RADIAL_PROFILE_ROI)
        {
            return radialProfileROI_.updateMove(pt, uC);
        }
        else if (lastHitTestZone_ == HT_ZONE_MOVE_ARC_PROFILE_ROI)
        {
            return arcProfileROI_.updateMove(pt, uC);
        }

        boolean ok = false;

        if (isMoving())
        {
            // move point in relative coordinates
            double deltaX = 0;
            double deltaY = 0;

            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());

            if (isOriginRelative())
            {
                origin_.getInverseTransform().transform(ptRel, ptRel);
            }

            deltaX = ptRel.x - lastEditPoint_.getX();
            deltaY = ptRel.y - lastEditPoint_.getY();
            // 0x0C and 0x0D are zones 12 and 13, which limit the move to x or y. Every other zone
            // moves both.
            switch (lastHitTestZone_)
            {
            case HT_ZONE_MX:
                xLocation_ = xLocation_ + deltaX;
                break;
            case HT_ZONE_MY:
                yLocation_ = yLocation_ + deltaY;
                break;
            default: // move operation

                xLocation_ = xLocation_ + deltaX;
                yLocation_ = yLocation_ + deltaY;
                break;
            }
            // The edit point moves forward on every update, so each delta is measured from the
            // previous drag point, not from where the drag began.
            lastEditPoint_.setLocation(ptRel);

            calculateStartMidEndPoints();
            ok = true;
        }
        return ok;
    }

    /** Notifies an instance that the user is no longer dragging/moving, and that instance
        should finish the move operation.
        @return true if the move was recognized, false if this instance is not moving.
    */
    boolean endMove(Point2D pt, UnitConversion uC)
    {
        boolean ok = false;

        if (lastHitTestZone_ == HT_ZONE_MOVE_RADIAL_PROFILE_ROI)
        {
            setMoving(false);
            ok = radialProfileROI_.endMove(pt, uC);

            getNotifier().fireNotification(NotificationEvent.ROI_MOVED, this, this);
            fireExtentsEditedEvent();

            return ok;
        }
        else if (lastHitTestZone_ == HT_ZONE_MOVE_ARC_PROFILE_ROI)
        {
            setMoving(false);
            ok = arcProfileROI_.endMove(pt, uC);

            getNotifier().fireNotification(NotificationEvent.ROI_MOVED, this, this);
            fireExtentsEditedEvent();

            return ok;
        }

        if (isMoving())
        {
            // The release point is applied once more, so a release with no drag event before it
            // still moves the ROI.
            updateMove(pt, uC);

            setMoving(false);
            lastHitTestZone_ = NOT_ON_ROI;
            actionCursor_ = null;
            ok = true;

            // initialize the WT extents to null - it will get created on demand
            currentWTExtents_ = null;

            // fire notification with just an integer value
            getNotifier().fireNotification(NotificationEvent.ROI_MOVED, this, this);

            // Now fire location and outputOrigin listeners
            pcSupport.firePropertyChange("x", null, null);
            pcSupport.firePropertyChange("y", null, null);
            pcSupport.firePropertyChange("wideArcExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }

        return ok;
    }

    /** Prepares this instance for sizing. The hitTestZone
        selects 15 (width), 16 (arc angle) or any other value (radius).

        @return true if the begin size can get processed (ie,
            if the zone matches the current state of the
            instance).
    */
    boolean beginSize(Point2D pt, int hitTestZone, UnitConversion uC)
    {
        boolean ok = false;

        if (isSizable())
        {
            backupExtents();

            // Backup the last edit point
            setSizing(true);
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());

            if (isOriginRelative())
            {
                origin_.getInverseTransform().transform(ptRel, ptRel);
            }

            lastEditPoint_.setLocation(ptRel);
            initialEditPoint_.setLocation(lastEditPoint_);

            // This seeds the unwrap in updateSize with the span from before the drag.
            prevArcAngle_ = arcAngle_;
            lastHitTestZone_ = hitTestZone;

            ok = true;
        }
        return ok;
    }

    /** Notifies this instance that the user is dragging during a size operation.
        @return true if the size can get processed (ie,
            if the zone matches the current state of the
            instance).
    */
    boolean updateSize(Point2D pt, UnitConversion uC)
    {
        boolean ok = false;

        if (isSizing())
        {
            // size point in relative coordinates
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());

            if (isOriginRelative())
            {
                origin_.getInverseTransform().transform(ptRel, ptRel);
            }

            switch (lastHitTestZone_)
            {
                // Width changes only while the pointer is inside the arc's angular range. Outside
                // it ok stays false, the edit point is not updated, and endSize restores the
                // backed-up extents.
                case HT_ZONE_SX: // sizeX operation (actually the width)
                {
                    if (pointInArc(ptRel))
                    {
                        double angle = Utils.calculateAngle(xLocation_,
                            yLocation_, ptRel.x, ptRel.y);

                        double x = xLocation_ +
                            radius_ * Math.cos(angle);
                        double y = yLocation_ +
                            radius_ * Math.sin(angle);

                        Point2D.Double ptOnArc = new Point2D.Double(x, y);

                        // The distance from the nearest point on the centre circle is half the
                        // band width. Capping it at the radius limits the width to 2 * radius, so
                        // the inner edge never passes through the centre.
                        double distance = ptOnArc.distance(ptRel);

                        if (distance > radius_)
                        {
                            distance = radius_;
                        }
                        // Example: radius 10 and a pointer 3 units off the circle give width 6. A
                        // pointer 15 units off is capped at 10, giving width 20.
                        width_ = distance * 2;
                        ok = true;
                    }
                    break;
                }
                case HT_ZONE_SY: // sizeY operation (actually the arc Angle)
                {
                    double angle = Utils.calculateAngle(xLocation_,
                        yLocation_, ptRel.x, ptRel.y);

                    // calculateAngle gives one angle per point, so this raw span can differ from
                    // the intended span by whole turns. The loops below fix that by comparing with
                    // the previous drag point.
                    arcAngle_ = angle - startAngle_;

                    // constrain the change since the previous point to
                    // within half a revolution so the arc does not jump
                    // when the angle wraps around
                    double arcInc = arcAngle_ - prevArcAngle_;
                    while (arcInc > Math.PI)
                    {
                        arcInc = arcInc - 2 * Math.PI;
                    }
                    while (arcInc < -Math.PI)
                    {
                        arcInc = arcInc + 2 * Math.PI;
                    }
                    arcAngle_ = prevArcAngle_ + arcInc;

                    // Constrain the arc span to 1 full revolution 6.28 rd.
                    if (arcAngle_ > 2 * Math.PI)
                    {
                        arcAngle_ = 2 * Math.PI;
                    }

                    if (arcAngle_ < -2 * Math.PI)
                    {
                        arcAngle_ = -2 * Math.PI;
                    }

                    prevArcAngle_ = arcAngle_;

                    ok = true;
                    break;
                }
                default: // radius operation
                {
                    Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);
                    // The radius becomes the distance from the centre to the pointer. Any zone
                    // other than 15 or 16 resizes the radius, including 14.
                    radius_ = Utils.calculateLength(ptCenter, ptRel);
                    ok = true;
                    break;
                }
            } // end switch

            if (ok)
            {
                lastEditPoint_.setLocation(ptRel);
                calculateStartMidEndPoints();
            }
        }
        return ok;
    }

    /** Notifies an instance that the user is no longer dragging, and that
        instance should finish the sizing operation. If the final update is
        not accepted, the extents from beginSize() are restored.
        @return true if the size was recognized, false if this instance is
            not sizing.
    */
    boolean endSize(Point2D pt, UnitConversion uC)
    {
        boolean ok = false;

        if (isSizing())
        {
            // The final point decides the result. If this last update is rejected, such as a width
            // drag ending outside the arc, all edits made during the drag are rolled back.
            ok = updateSize(pt, uC);

            setSizing(false);
            actionCursor_ = null;

            if (ok)
            {
                // initialize the WT extents to null - it will get
                // created on demand
                currentWTExtents_ = null;

                // fire notification with just an integer value
                this.getNotifier().fireNotification(NotificationEvent.ROI_SIZED,
                    ArcROI.this, this);

                // Now fire the listeners for the edited value
                switch (lastHitTestZone_)
                {
                case HT_ZONE_SXY: // radius operation
                    pcSupport.firePropertyChange("radius", null, null);
                    break;
                case HT_ZONE_SX: // sizeX operation (actually the width)
                    pcSupport.firePropertyChange("width", null, null);
                    break;
                case HT_ZONE_SY: // sizeY operation (actually the arc Angle)
                    pcSupport.firePropertyChange("arcAngle", null, null);
                    break;
                }
                pcSupport.firePropertyChange("wideArcExtents", null, null);
                pcSupport.firePropertyChange("outputOrigin", null, null);
                fireExtentsEditedEvent();
            }
            else
            {
                // op canceled, restore the old values
                restoreExtents();
            }

            // done with lastHitTestZone_
            lastHitTestZone_ = NOT_ON_ROI;
        }

        return ok;
    }

    /** Prepares this instance for rotation.

        @return true if the rotation can get processed (ie,
            if the zone matches the current state of the
            instance).
    */
    boolean beginRotate(Point2D pt, int hitTestZone, UnitConversion uC)
    {
        boolean ok = false;

        if (isMovable())
        {
            backupExtents();

            // Backup the last edit point
            setMoving(true);
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());

            if (isOriginRelative())
            {
                origin_.getInverseTransform().transform(ptRel, ptRel);
            }

            lastEditPoint_.setLocation(ptRel);
            initialEditPoint_.setLocation(lastEditPoint_);

            lastHitTestZone_ = hitTestZone;

            ok = true;
        }
        return ok;
    }

    /** Notifies this instance that the user is dragging during a
        rotation operation. The start angle follows the angle from
        the center to the point.

        @return true if the move can get processed (ie,
        if the zone matches the current state of the
        instance).
    */
    boolean updateRotate(Point2D pt, UnitConversion uC)
    {
        boolean ok = false;

        if (isMoving())
        {
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());

            if (isOriginRelative())
            {
                origin_.getInverseTransform().transform(ptRel, ptRel);
            }

            switch (lastHitTestZone_)
            {
                default: // rotate operation
                    {
                        // The start angle snaps to the pointer direction rather than adding a
                        // delta, so the arc start jumps to the pointer on the first update. The
                        // span is left alone.
                        startAngle_ = Utils.calculateAngle(xLocation_,
                            yLocation_, ptRel.x, ptRel.y);

                        calculateStartMidEndPoints();
                        ok = true;
                        break;
                    }
            } // end switch
        } // end if()
        return ok;
    }

    /** Notifies an instance that the user is no longer dragging, and that instance
    should finish the rotation operation.
    @return true if the rotation was recognized, false if this instance is not moving.
    */
    boolean endRotate(Point2D pt, UnitConversion uC)
    {
        boolean ok = false;

        if (isMoving())
        {
            updateRotate(pt, uC);

            setMoving(false);
            lastHitTestZone_ = NOT_ON_ROI;
            actionCursor_ = null;
            ok = true;

            // initialize the WT extents to null - it will get created on demand
            currentWTExtents_ = null;

            // fire notification with just an integer value
            getNotifier().fireNotification(NotificationEvent.ROI_MOVED, this, this);

            // Now fire start angle and outputOrigin listeners
            pcSupport.firePropertyChange("startAngle", null, null);
            pcSupport.firePropertyChange("wideArcExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }

        return ok;
    }

    /** Draws this ArcROI onto the specified graphics context.
        This method also draws sizing handles if they are enabled.

        @param g2D the graphics context used for drawing (note
            that (0,0) is in the upper left corner of component,
            with +X to the right and +Y downward.
        @param uC transform used to map world coordinates to
            display screen pixels
    */
    void draw(Graphics2D g2D, UnitConversion uC)
    {
        Rectangle cb = g2D.getClipBounds();
        if (!isVisible() )
        {
            return;
        }

        origin_.draw(g2D, uC);

        Color c = g2D.getColor();
        Stroke s = g2D.getStroke();

        if (usePrimaryColor_)
        {
            g2D.setColor(this.color_);
        }
        else
        {
            g2D.setColor(this.secondaryColor_);
        }

        if (isSelected())
        {
            if (isFlashing_)
            {
                g2D.setStroke(FLASHSELECTEDSTROKE);
            }
            else
            {
                g2D.setStroke(SELECTEDSTROKE);
            }
        }
        else
        {
            if (isFlashing_)
            {
                g2D.setStroke(FLASHNOTSELECTEDSTROKE);
            }
            else
            {
                g2D.setStroke(NOTSELECTEDSTROKE);
            }
        }

        UnitConversion imageUC = uC;

        // get the calibration info
        WTCalibrationInfo calibrationInfo = imageUC.getCalibrationInfo();

        // get the flip state and angle from the calibrationInfo object
        WTOrigin imageOrigin = calibrationInfo.getPixelToRealWorld();

        double imageAngle = imageOrigin.getAngle();
        double originAngle = origin_.getAngle();

        // copy the required points, transforming them if necessary
        Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
        Point2D ptRadiusX = new Point2D.Double(xLocation_ + radius_, yLocation_);
        Point2D ptRadiusY = new Point2D.Double(xLocation_, yLocation_ + radius_);

        Point2D ptMid = new Point2D.Double(midPoint_.getX(), midPoint_.getY());
        Point2D ptRad = new Point2D.Double(radiusPoint_.getX(), radiusPoint_.getY());
        Point2D ptEnd = new Point2D.Double(endPoint_.getX(), endPoint_.getY());

        Point2D ptArrow1 = new Point2D.Double();
        Point2D ptArrow2 = new Point2D.Double();

        // +1 for a positive arc angle, -1 otherwise; selects the side
        // of the end point the arrowhead points to
        double mult = 0;

        // draw arrow marking end extent
        if (arrowVisible_)
        {
            // set up a point that is orthogonal (to the left) of the end arc line
            // using half of the width as the radius
            double arrowSize = width_ / 2.0;
            if (this.arcAngle_ > 0)
            {
                mult = 1;
            }
            else
            {
                mult = -1;
            }
            // The arrowhead arms are set 1.5*PI from the end direction, which is a quarter turn
            // and points along the tangent, and then spread +/-0.25*PI. mult turns the arms round
            // for a negative span, so the arrow always points the way the arc travels.
            double arrowAngle = startAngle_ + arcAngle_ - (mult) * 1.5 * Math.PI + 0.25
                * Math.PI;
            ptArrow1.setLocation(ptEnd.getX() - arrowSize * (Math.cos(arrowAngle)), ptEnd
                .getY()
                - arrowSize * (Math.sin(arrowAngle)));

            // now set up a point that is orthogonal (to the right) of the end line
            arrowAngle = startAngle_ + arcAngle_ - (mult) * 1.5 * Math.PI - 0.25
                * Math.PI;
            ptArrow2.setLocation(ptEnd.getX() - arrowSize * (Math.cos(arrowAngle)), ptEnd
                .getY()
                - arrowSize * (Math.sin(arrowAngle)));
        }

        AffineTransform oat = origin_.getTransform();
        if (isOriginRelative())
        {
            oat.transform(ptCenter, ptCenter);
            oat.transform(ptRadiusX, ptRadiusX);
            oat.transform(ptRadiusY, ptRadiusY);
            oat.transform(ptMid, ptMid);
            oat.transform(ptRad, ptRad);
            oat.transform(ptEnd, ptEnd);
            if (arrowVisible_)
            {
                oat.transform(ptArrow1, ptArrow1);
                oat.transform(ptArrow2, ptArrow2);
            }
        }

        ptCenter = uC.drawTransform(ptCenter);
        ptRadiusX = uC.drawTransform(ptRadiusX);
        ptRadiusY = uC.drawTransform(ptRadiusY);

        double transformedRadiusX = Utils.calculateLength(ptCenter, ptRadiusX);
        double transformedRadiusY = Utils.calculateLength(ptCenter, ptRadiusY);

        // The ellipse frame is built from separately transformed X and Y radii, so a view with
        // unequal scale draws an ellipse. Truncating to int can shift the frame by up to one
        // pixel.
        int ulX = (int) (ptCenter.getX() - transformedRadiusX);
        int ulY = (int) (ptCenter.getY() - transformedRadiusY);
        int sizeX = (int) (transformedRadiusX * 2.0);
        int sizeY = (int) (transformedRadiusY * 2.0);

        Rectangle check = new Rectangle(ulX, ulY, sizeX, sizeY);
        // A null clip means the whole surface is drawn. Otherwise the method returns early, with
        // the caller's colour and stroke restored, when the arc frame misses the clip.
        if (cb != null)
        {
            if (!check.intersects(cb))
            {
                g2D.setColor(c);
                g2D.setStroke(s);
                return;
            }
        }


        ptMid = uC.drawTransform(ptMid);
        ptRad = uC.drawTransform(ptRad);
        ptEnd = uC.drawTransform(ptEnd);

        // Assign some values to these variables to prevent a compiler warning
        double degStart = 0;
        double degArc = 0;

        // check the real world Y flip
        boolean yFlip = calibrationInfo.getRealWorldYReflected();

        // convert to (0,0) upper left reference using angles in degrees
        if (yFlip)
        {
            degStart = (originAngle + uC.getOrientationAngle() + startAngle_ -
                imageAngle) * (180.0 / Math.PI);
            degArc = arcAngle_ * (180.0 / Math.PI);
        }
        else
        {
            degStart = (0 - (originAngle + uC.getOrientationAngle() + startAngle_ -
                imageAngle)) * (180.0 / Math.PI);
            degArc = ((0 - arcAngle_) * (180.0 / Math.PI));
        }

        // draw the arc along the radius
        Arc2D.Double arc = new Arc2D.Double(ulX, ulY, sizeX, sizeY, degStart, degArc,
            Arc2D.OPEN);

        {
            g2D.draw(arc);
        }

        // adjust the arrow if necessary
        // first check to see if the displayed arrow size is too small
        if (arrowVisible_)
        {
            // check the length from the end display point to the first
            // arrowhead point.
            double arrowPixLen = ptEnd.distance(ptArrow1);
            // If the arm is shorter than MIN_ARROWHEAD_PIX_LEN on screen, it is rebuilt in display
            // coordinates at that fixed length. The angle adds the origin and view orientation,
            // takes off the image angle, and matches the angle used for degStart.
            if (arrowPixLen < MIN_ARROWHEAD_PIX_LEN)
            {
                // the displayed arrowhead size is too small, so attempt to make it
                // bigger
                double angle = originAngle + uC.getOrientationAngle() +
                    startAngle_ + arcAngle_ -
                    imageAngle;
                makeBiggerArrowHead(ptEnd, angle, ptArrow1, ptArrow2,
                    MIN_ARROWHEAD_PIX_LEN);
            }
            Stroke s2 = g2D.getStroke();
            if (isFlashing_)
            {
                g2D.setStroke(FLASHNOTSELECTEDSTROKE);
            }
            else
            {
                g2D.setStroke(NOTSELECTEDSTROKE);
            }

            Clipping.drawLine(g2D, (int) ptEnd.getX(), (int) ptEnd.getY(), (int) ptArrow1.getX(), (int) ptArrow1.getY(), cb);
            Clipping.drawLine(g2D, (int) ptEnd.getX(), (int) ptEnd.getY(), (int) ptArrow2.getX(), (int) ptArrow2.getY(), cb);

            g2D.setStroke(s2);
        }

        // Only do the width stroke if the width is > 0
        if (widthVisible_ && width_ > 0)
        {
            // get the points describing the band corners - use the current arc angle
            double[] pts = getCorners(0.0);

            if (isOriginRelative())
            {
                oat.transform(pts, 0, pts, 0, pts.length / 2);
            }

            uC.drawTransform(pts, pts, pts.length / 2);

            // ***************************************************************
            // ** DRAW the outer band arc
            // **
            ptRadiusX = new Point2D.Double(xLocation_ + radius_ + width_ / 2.0,
                yLocation_);
            ptRadiusY = new Point2D.Double(xLocation_,
                yLocation_ + radius_ + width_ / 2.0);

            if (isOriginRelative())
            {
                oat.transform(ptRadiusX, ptRadiusX);
                oat.transform(ptRadiusY, ptRadiusY);
            }

            ptRadiusX = uC.drawTransform(ptRadiusX);
            ptRadiusY = uC.drawTransform(ptRadiusY);
            transformedRadiusX = Utils.calculateLength(ptCenter, ptRadiusX);
            transformedRadiusY = Utils.calculateLength(ptCenter, ptRadiusY);
            ulX = (int) (ptCenter.getX() - transformedRadiusX);
            ulY = (int) (ptCenter.getY() - transformedRadiusY);
            sizeX = (int) (transformedRadiusX * 2.0);
            sizeY = (int) (transformedRadiusY * 2.0);

            Arc2D outer = new Arc2D.Double(ulX, ulY, sizeX, sizeY, degStart, degArc,
                Arc2D.OPEN);

            check = new Rectangle(ulX, ulY, sizeX, sizeY);
            if (cb != null)
            {
                if (!check.intersects(cb))
                {
                    g2D.setColor(c);
                    g2D.setStroke(s);
                    return;
                }
            }

            g2D.draw(outer);

            // Define the outer arc object as a 'closed'
            //pie slice object
            outer = new Arc2D.Double(ulX, ulY, sizeX, sizeY, degStart, degArc,
                Arc2D.PIE);

            // Draw the band edge across the end of the arc
            Clipping.drawLine(g2D, (int) pts[2], (int) pts[3], (int) pts[4], (int) pts[5], cb);


            // ***************************************************************
            // ** DRAW the inner band arc
            // **
            ptRadiusX = new Point2D.Double(xLocation_ + radius_ - width_ / 2.0,
                yLocation_);
            ptRadiusY = new Point2D.Double(xLocation_,
                yLocation_ + radius_ - width_ / 2.0);

            if (isOriginRelative())
            {
                oat.transform(ptRadiusX, ptRadiusX);
                oat.transform(ptRadiusY, ptRadiusY);
            }

            ptRadiusX = uC.drawTransform(ptRadiusX);
            ptRadiusY = uC.drawTransform(ptRadiusY);
            transformedRadiusX = Utils.calculateLength(ptCenter, ptRadiusX);
            transformedRadiusY = Utils.calculateLength(ptCenter, ptRadiusY);
            ulX = (int) (ptCenter.getX() - transformedRadiusX);
            ulY = (int) (ptCenter.getY() - transformedRadiusY);
            sizeX = (int) (transformedRadiusX * 2.0);
            sizeY = (int) (transformedRadiusY * 2.0);

            Arc2D inner = new Arc2D.Double(ulX, ulY, sizeX, sizeY, degStart, degArc,
                Arc2D.OPEN);

            check = new Rectangle(ulX, ulY, sizeX, sizeY);
            if (cb != null)
            {
                if (!check.intersects(cb))
                {
                    g2D.setColor(c);
                    g2D.setStroke(s);
                    return;
                }
            }

            g2D.draw(inner);

            // Define the inner arc as a 'closed' pie slice object
            inner = new Arc2D.Double(ulX, ulY, sizeX, sizeY, degStart, degArc,
                Arc2D.PIE);


            // Draw the band edge across the start of the arc
            Clipping.drawLine(g2D, (int) pts[6], (int) pts[7], (int) pts[0], (int) pts[1], cb);

            // ********************************************************************
            // ** FILL the area between the outer and inner band arcs
            // ** by subtracting the inner pie slice from the outer one.
            // **
            if (filled_)
            {
                if (usePrimaryColor_)
                {
                    g2D.setColor(new Color(this.color_.getRed(), this.color_.getGreen(),
                        this.color_.getBlue(),
                        alpha_));
                }
                else
                {
                    g2D.setColor(new Color(this.secondaryColor_.getRed(), this.secondaryColor_.getGreen(),
                        this.secondaryColor_.getBlue(),
                        alpha_));
                }

                // Create an Area object from the 'outer' arc
                Area ar = new Area(outer);

                // Create an Area object from the 'inner' arc
                // and then remove this object from the outer arc, the result
                // leaves just the desired shape
                ar.subtract(new Area(inner));

                g2D.fill(ar);
            }
        } // end if widthVisible_...

        // ***************************************************************
        // ** DRAW the Modification handles
        // **
        if (sizingHandlesDrawn_)
        {
            Stroke s2 = g2D.getStroke();

            // Draw a smaller handle in the middle of the roi if it is movable
            if (isFlashing_)
            {
                g2D.setStroke(FLASHNOTSELECTEDSTROKE);
            }
            else
            {
                g2D.setStroke(NOTSELECTEDSTROKE);
            }

            if (movable_)
            {
                g2D.drawOval((int) (ptMid.getX() - 3), (int) (ptMid.getY() - 3), 6, 6);
            }

            if (sizable_)
            {
                // draw a bigger marker on the radius of the circle if this roi is sizable
                g2D.fillOval((int) (ptRad.getX() - 4), (int) (ptRad.getY() - 4), 8, 8);
            }
            g2D.setStroke(s2);
        }
        g2D.setColor(c);
        g2D.setStroke(s);

        // The profile children are drawn only while the band is shown. They are drawn last, after
        // the caller's colour and stroke are back.
        if (widthVisible_)
        {
            if (null != radialProfileROI_)
            {
                radialProfileROI_.draw(g2D, uC);
            }
            if (null != arcProfileROI_)
            {
                arcProfileROI_.draw(g2D, uC);
            }
        }
    }

    /** Returns a Rectangle that describes the pixel display extents of this Region Of Interest.
        @param uc the UnitConversion used to map world coords to pixels
        @return a new Rectangle of image pixels enclosing the ends of the arc band and
        those east, south, west and north points of the circle that lie within the arc.
    */
    Rectangle getPixelExtents(UnitConversion uc)
    {
        // handle the special case where the arcROI is rotated so
        // that the quarters of the arc bounding box are not
        // included in the arcAngle span

        double originAngle = isOriginRelative() ? origin_.getAngle() : 0.0;

        // set up temp angle variables to account for the origin rotation angle
        double eastAngle = 0.0 - originAngle;
        double southAngle = Math.PI / 2.0 - originAngle;
        double westAngle = Math.PI - originAngle;
        double northAngle = Math.PI * 3.0 / 2.0 - originAngle;

        // check if east, south, west, or north points are in arc
        boolean includeEast = angleInArc(0.0);
        boolean includeSouth = angleInArc(Math.PI / 2.0);
        boolean includeWest = angleInArc(Math.PI);
        boolean includeNorth = angleInArc(Math.PI * 3.0 / 2.0);

        // half the width reaches from the radius to the band edges
        double widthToAdd = widthVisible_ ? width_ / 2.0 : 0.0;

        ArrayList<Double> ptList = new ArrayList<Double>();

        // add the band corners at the start and end of the arc
        ptList.add(
            xLocation_ + (radius_ + widthToAdd) * Math.cos(startAngle_));
        ptList.add(
            yLocation_ + (radius_ + widthToAdd) * Math.sin(startAngle_));

        ptList.add(
            xLocation_ + (radius_ - widthToAdd) * Math.cos(startAngle_));
        ptList.add(
            yLocation_ + (radius_ - widthToAdd) * Math.sin(startAngle_));

        ptList.add(
            xLocation_ +
                (radius_ + widthToAdd) * Math.cos(startAngle_ + arcAngle_));
        ptList.add(
            yLocation_ +
                (radius_ + widthToAdd) * Math.sin(startAngle_ + arcAngle_));

        ptList.add(
            xLocation_ +
                (radius_ - widthToAdd) * Math.cos(startAngle_ + arcAngle_));
        ptList.add(
            yLocation_ +
                (radius_ - widthToAdd) * Math.sin(startAngle_ + arcAngle_));

        // add east, south, west, north points of circle if these points are
        // contained within the arc's span
        if (includeEast)
        {
            ptList.add(
                xLocation_ + (radius_ + widthToAdd) * Math.cos(eastAngle));
            ptList.add(
                yLocation_ + (radius_ + widthToAdd) * Math.sin(eastAngle));
        }

        if (includeSouth)
        {
            ptList.add(
                xLocation_ + (radius_ + widthToAdd) * Math.cos(southAngle));
            ptList.add(
                yLocation_ + (radius_ + widthToAdd) * Math.sin(southAngle));
        }

        if (includeWest)
        {
            ptList.add(
                xLocation_ + (radius_ + widthToAdd) * Math.cos(westAngle));
            ptList.add(
                yLocation_ + (radius_ + widthToAdd) * Math.sin(westAngle));
        }

        if (includeNorth)
        {
            ptList.add(
                xLocation_ + (radius_ + widthToAdd) * Math.cos(northAngle));
            ptList.add(
                yLocation_ + (radius_ + widthToAdd) * Math.sin(northAngle));
        }

        double[] pts = new double[ptList.size()];
        for (int i = 0; i < pts.length; i++)
        {
            pts[i] = ptList.get(i);
        }

        // transform points to image absolute coords
        if (isOriginRelative())
        {
            AffineTransform oat = origin_.getTransform();
            oat.transform(pts, 0, pts, 0, pts.length / 2);
        }

        // create a UnitConversion with a zoom of 1.0 and no translation,
        // which makes the transform produce absolute image pixel values
        UnitConversion tempConv = new UnitConversion(uc);
        tempConv.setZoom(1.0);
        tempConv.setTranslation(new Point2D.Double(0.0, 0.0));

        tempConv.drawTransform(pts, pts, pts.length / 2);

        // The min and max searches start from the first point, which is always there because the
        // eight corner values are always added.
        int x1 = (int) pts[0];
        for (int i = 0; i < pts.length / 2; i++)
        {
            x1 = Math.min(x1, (int) pts[i * 2]);
        }
        int x2 = (int) pts[0];
        for (int i = 0; i < pts.length / 2; i++)
        {
            x2 = Math.max(x2, (int) pts[i * 2]);
        }
        int y1 = (int) pts[1];
        for (int i = 0; i < pts.length / 2; i++)
        {
            y1 = Math.min(y1, (int) pts[i * 2 + 1]);
        }
        int y2 = (int) pts[1];
        for (int i = 0; i < pts.length / 2; i++)
        {
            y2 = Math.max(y2, (int) pts[i * 2 + 1]);
        }

        // The rectangle runs from the smallest to the largest truncated coordinate. Width and
        // height are the differences, so the far edge pixel is not counted.
        Rectangle r = new Rectangle(x1, y1, x2 - x1, y2 - y1);

        return r;
    }

    /** Returns a Rectangle that describes the pixel repaint area of this Region Of Interest.
    This allows updates and invalidates in areas just big enough to contain this ROI
    @return a new Rectangle, which is rectangle of pixels surrounding the circle
    of this Region Of Interest, including its width
    */
    Rectangle getRepaintArea(UnitConversion uC)
    {
        Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
        Point2D ptRadiusCenter = new Point2D.Double(xLocation_, yLocation_);
        // The full width is added here, not half, giving a margin of half a width beyond the outer
        // edge. The extra 14 pixels below covers handles and arrowheads.
        Point2D ptRadiusX = new Point2D.Double(xLocation_ + radius_ + width_, yLocation_);
        Point2D ptRadiusY = new Point2D.Double(xLocation_, yLocation_ + radius_ + width_);

        if (isOriginRelative())
        {
            AffineTransform oat = origin_.getTransform();
            oat.transform(ptCenter, ptCenter);
            oat.transform(ptRadiusCenter, ptRadiusCenter);
            oat.transform(ptRadiusX, ptRadiusX);
            oat.transform(ptRadiusY, ptRadiusY);
        }

        ptCenter = uC.drawTransform(ptCenter);
        ptRadiusCenter = uC.drawTransform(ptRadiusCenter);
        ptRadiusX = uC.drawTransform(ptRadiusX);
        ptRadiusY = uC.drawTransform(ptRadiusY);

        double transformedRadiusX = Utils.calculateLength(ptRadiusCenter, ptRadiusX);
        double transformedRadiusY = Utils.calculateLength(ptRadiusCenter, ptRadiusY);

        int ulX = (int) (ptCenter.getX() - transformedRadiusX);
        int ulY = (int) (ptCenter.getY() - transformedRadiusY);
        int sizeX = (int) (transformedRadiusX * 2.0);
        int sizeY = (int) (transformedRadiusY * 2.0);

        Rectangle r = new Rectangle(ulX, ulY, sizeX, sizeY);

        // leave a margin around the drawn arc
        r.grow(14, 14);

        return r;
    }

    /** Returns a code representing the portion of the Region Of Interest that
        intersects with pt, or 0 if the pt doesn't intersect this ROI
        @param pt the position in world coords for the hit test (ie, mouse click position)
        @param hitTestRange how far the pt can be from the ROI (or its part)
            and still be considered intersecting.
        @return A HTZone class that combines a hit test code and a distance. The code is
            1 (move handle), 2 (size, radius or width), 3 (rotation handle), 4 (on the arc)
            or 0 (no hit); a hit on a child profile ROI returns that child's HTZone.
    */
    HTZone pointIn(Point2D pt, double hitTestRange)
    {
        int where = NOT_ON_ROI;
        double distanceTo = Double.MAX_VALUE;

        // The zone and cursor are reset on every hit test, so a miss clears any zone left from
        // before.
        lastHitTestZone_ = NOT_ON_ROI;
        actionCursor_ = null;

        // check to see if pt is within radialProfileROI_
        if (null != radialProfileROI_)
        {
            HTZone htZone = radialProfileROI_.pointIn(pt, hitTestRange);
            if (MOVE_ZONE == htZone.where_)
            {
                lastHitTestZone_ = HT_ZONE_MOVE_RADIAL_PROFILE_ROI;
                actionCursor_ = radialProfileROI_.actionCursor_;
                return htZone;
            }
        }

        // check to see if pt is within arcProfileROI_
        if (null != arcProfileROI_)
        {
            HTZone htZone = arcProfileROI_.pointIn(pt, hitTestRange);
            if (MOVE_ZONE == htZone.where_)
            {
                lastHitTestZone_ = HT_ZONE_MOVE_ARC_PROFILE_ROI;
                actionCursor_ = arcProfileROI_.actionCursor_;
                return htZone;
            }
        }

        Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());

        // convert the point into this ROI's relative coordinates
        if (isOriginRelative())
        {
            origin_.getInverseTransform().transform(ptRel, ptRel);
        }

        Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);
        double distance = ptCenter.distance(ptRel);
        double high = radius_ + hitTestRange / 2.0;
        double low = radius_ - hitTestRange / 2.0;

        // check to see if pt lies on the arc defined by the current radius
        if (pointInArc(ptRel))
        {

            // The pointer's distance from the centre must lie within hitTestRange/2 of the radius
            // to count as on the arc.
            if (Utils.inRange(distance, high, low))
            {
                distanceTo = distance - radius_;
                where = SELECT_ZONE;
                lastHitTestZone_ = SELECT_ZONE;
                if (endPoint_.distance(ptRel) < hitTestRange)
                {
                    where = SIZE_ZONE;
                    lastHitTestZone_ = HT_ZONE_SY;
                    actionCursor_ = sizeCursor_;
                }
                else if (startPoint_.distance(ptRel) < hitTestRange)
                {
                    where = ROTATE_ZONE;
                    lastHitTestZone_ = HT_ZONE_ROTATE_CENTER;
                    actionCursor_ = rotateCursor_;
                }
                else if (radiusPoint_.distance(ptRel) < hitTestRange)
                {
                    where = SIZE_ZONE;
                    lastHitTestZone_ = HT_ZONE_SXY;
                    actionCursor_ = radiusCursor_;
                }
                else if (midPoint_.distance(ptRel) < hitTestRange)
                {
                    where = MOVE_ZONE;
                    lastHitTestZone_ = HT_ZONE_MXY;
                    actionCursor_ = moveCursor_;
                }

            }

            // check to see if pt lies on the arc defined by the current radius + width
            if (where == NOT_ON_ROI || where == SELECT_ZONE)
            {
                if (isWidthVisible())
                {
                    high = radius_ + width_ / 2.0 + hitTestRange / 2.0;
                    low = radius_ + width_ / 2.0 - hitTestRange / 2.0;
                    if (Utils.inRange(distance, high, low))
                    {
                        where = SIZE_ZONE;
                        lastHitTestZone_ = HT_ZONE_SX;
                        actionCursor_ = widthCursor_;
                        distanceTo = distance - radius_ + width_ / 2.0;
                    }
                    else
                    {
                        // check to see if pt lies on the arc defined by the current radius - width
                        high = radius_ - width_ / 2.0 + hitTestRange / 2.0;
                        low = radius_ - width_ / 2.0 - hitTestRange / 2.0;
                        if (Utils.inRange(distance, high, low))
                        {
                            where = SIZE_ZONE;
                            lastHitTestZone_ = HT_ZONE_SX;
                            actionCursor_ = widthCursor_;
                            distanceTo = distance - radius_ - width_ / 2.0;
                        }
                    }
                }
            }
        }

        return new HTZone(where, distanceTo);
    }

    /** Show the child radial line profile ROI for this ArcROI
        (replaces any arc profile ROI) */
    public void showRadialProfileROI()
    {
        if (null == radialProfileROI_)
        {
            radialProfileROI_ = new RadialProfileROI(this);
            radialProfileROI_.setOrigin(getOrigin());
            radialProfileROI_.setColor(getColor());
            // Only one profile child exists at a time. Showing the radial profile drops any arc
            // profile.
            arcProfileROI_ = null;
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

    /** Hide the child line profile ROI for this ArcROI */
    public void hideRadialProfileROI()
    {
        if (radialProfileROI_ != null)
        {
            radialProfileROI_ = null;
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

    /** Show the child arc line profile ROI for this ArcROI
        (replaces any radial profile ROI) */
    public void showArcProfileROI()
    {
        if (null == arcProfileROI_)
        {
            arcProfileROI_ = new ArcProfileROI(this);
            arcProfileROI_.setOrigin(getOrigin());
            arcProfileROI_.setColor(getColor());
            // Showing the arc profile drops any radial profile.
            radialProfileROI_ = null;
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

    /** Hide the child arc profile ROI for this ArcROI */
    public void hideArcProfileROI()
    {
        if (arcProfileROI_ != null)
        {
            arcProfileROI_ = null;
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

    /** A helper method that calls recalculateExtentsFromArcROI() on the
        profile children widgets */
    protected void updateProfileROIsExtents()
    {
        if (null != radialProfileROI_)
        {
            radialProfileROI_.recalculateExtentsFromArcROI();
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        if (null != arcProfileROI_)
        {
            arcProfileROI_.recalculateExtentsFromArcROI();
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

    /** A helper method that calls setOrigin() on the
        profile children widgets */
    protected void updateProfileROIsOrigin()
    {
        if (null != radialProfileROI_)
        {
            radialProfileROI_.setOrigin(getOrigin());
        }
        if (null != arcProfileROI_)
        {
            arcProfileROI_.setOrigin(getOrigin());
        }
    }

    /** A helper method that calls makeRelativeTo() on the
        profile children widgets */
    protected void updateProfileROIsMakeRelativeTo(Origin newOrigin)
    {
        if (null != radialProfileROI_)
        {
            radialProfileROI_.makeRelativeTo(newOrigin);
        }
        if (null != arcProfileROI_)
        {
            arcProfileROI_.makeRelativeTo(newOrigin);
        }
    }

    /** A helper method that calls setOriginRelative() on the
        profile children widgets */
    protected void updateProfileROIsOriginRelative()
    {
        if (null != radialProfileROI_)
        {
            radialProfileROI_.setOriginRelative(isOriginRelative());
        }
        if (null != arcProfileROI_)
        {
            arcProfileROI_.setOriginRelative(isOriginRelative());
        }
    }

    /** A helper method that calls setVisible() on the
        profile children widgets */
    protected void updateProfileROIsVisible()
    {
        if (null != radialProfileROI_)
        {
            radialProfileROI_.setVisible(isVisible());
        }
        if (null != arcProfileROI_)
        {
            arcProfileROI_.setVisible(isVisible());
        }
    }

    /** A helper method that calls setColor() on the
        profile children widgets */
    protected void updateProfileROIsColor()
    {
        if (null != radialProfileROI_)
        {
            radialProfileROI_.setColor(getColor());
        }
        if (null != arcProfileROI_)
        {
            arcProfileROI_.setColor(getColor());
        }
    }

    /** gets whether this instance is currently drawing an arrow on
        the end of the extent. */
    public boolean isArrowVisible()
    {
        return this.arrowVisible_;
    }

    /** Sets whether this instance should draw an arrow on
        the end of the extent */
    public void setArrowVisible(boolean visible)
    {
        boolean oldVisible = arrowVisible_;
        arrowVisible_ = visible;

        // check to see if the arrowVisible_ changed
        if (oldVisible != arrowVisible_)
        {
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        // The property event fires even when the value did not change, though
        // PropertyChangeSupport does not pass on equal old and new values.
        pcSupport.firePropertyChange("arrowVisible", oldVisible, arrowVisible_);
    }

    /** gets whether the width is displayed */
    public boolean isWidthVisible()
    {
        return this.widthVisible_;
    }

    /** sets whether the width should be displayed */
    public void setWidthVisible(boolean visible)
    {
        boolean oldVisible = widthVisible_;
        widthVisible_ = visible;

        // check to see if the widthVisible_ changed
        if (oldVisible != widthVisible_)
        {
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        pcSupport.firePropertyChange("widthVisible", oldVisible, widthVisible_);
    }

    /** sets whether the ROI can be sized */
    public void setSizable(boolean sizable)
    {
        // Sizability also turns the handles on or off, so a ROI that cannot be sized shows no
        // handles.
        setSizingHandlesDrawn(sizable);
        super.setSizable(sizable);
    }

    /** gets whether the handles are drawn
        @return the current handle drawing status */
    public boolean isSizingHandlesDrawn()
    {
        return this.sizingHandlesDrawn_;
    }

    /** sets whether the handles for sizing/rotating are drawn
        @param draw whether the handles for this instance should be drawn */
    public void setSizingHandlesDrawn(boolean draw)
    {
        boolean oldDraw = sizingHandlesDrawn_;
        sizingHandlesDrawn_ = draw;

        // check to see if the sizingHandlesDrawn_ changed
        if (oldDraw != sizingHandlesDrawn_)
        {
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        pcSupport.firePropertyChange("sizingHandlesDrawn", oldDraw, sizingHandlesDrawn_);
    }

    /** Gets the x coordinate of the center of the arc extent */
    public double getX()
    {
        return xLocation_;
    }

    /** Gets the y coordinate of the center of the arc extent */
    public double getY()
    {
        return yLocation_;
    }

    /** Gets the radius of the arc circle */
    public double getRadius()
    {
        return radius_;
    }

    /** Sets the x coordinate of the center of the arc extent */
    public void setX(double x)
    {
        if (xLocation_ != x)
        {
            double oldX = xLocation_;
            xLocation_ = x;
            calculateStartMidEndPoints();
            currentWTExtents_ = null;

            // fire notification with just an integer value
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,
                ArcROI.this, this);

            pcSupport.firePropertyChange("x", Double.valueOf(oldX), Double.valueOf(xLocation_));
            pcSupport.firePropertyChange("wideArcExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
    }

    /** Sets the y coordinate of the center of the circle of the arc extent */
    public void setY(double y)
    {
        if (yLocation_ != y)
        {
            double oldY = yLocation_;
            yLocation_ = y;
            calculateStartMidEndPoints();
            currentWTExtents_ = null;

            // fire notification with just an integer value
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,
                ArcROI.this, this);

            pcSupport.firePropertyChange("y", Double.valueOf(oldY), Double.valueOf(yLocation_));
            pcSupport.firePropertyChange("wideArcExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
    }

    /** Sets the radius of the circle of the arc extent */
    public void setRadius(double r)
    {
        if (radius_ != r)
        {
            double oldRadius = radius_;
            radius_ = r;
            calculateStartMidEndPoints();
            currentWTExtents_ = null;

            // fire notification with just an integer value
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,
                ArcROI.this, this);

            pcSupport.firePropertyChange("radius", Double.valueOf(oldRadius), Double.valueOf(radius_));
            pcSupport.firePropertyChange("wideArcExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
    }

    public double getWidth()
    {
        return width_;
    }

    public void setWidth(double width)
    {
        // A negative width is ignored with no event. Width does not move the start, middle or end
        // points, so they are not recalculated here.
        if (width >= 0.0)
        {
            if (width_ != width)
            {
                double oldWidth = width_;

                width_ = width;
                currentWTExtents_ = null;

                // fire notification with just an integer value
                getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,
                    ArcROI.this, this);

                pcSupport.firePropertyChange("width", new Double(oldWidth),
                    new Double(width_));
                pcSupport.firePropertyChange("wideArcExtents", null, null);
                fireExtentsEditedEvent();
            }
        }
    }

    /** gets the beginning arc angle value, expressed in radians */
    public double getStartAngle()
    {
        return startAngle_;
    }

    /** sets the beginning arc angle value, expressed in radians */
    public void setStartAngle(double a)
    {
        if (startAngle_ != a)
        {
            double oldAngle = startAngle_;

            startAngle_ = a;
            calculateStartMidEndPoints();
            currentWTExtents_ = null;

            // fire notification with just an integer value
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,
                ArcROI.this, this);

            pcSupport.firePropertyChange("startAngle", Double.valueOf(oldAngle),
                Double.valueOf(startAngle_));
            pcSupport.firePropertyChange("wideArcExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
    }

    /** gets the angular span of the arc, expressed in radians */
    public double getArcAngle()
    {
        return arcAngle_;
    }

    /** Sets the arcAngle to be the specified value.
    This allows the value to be greater than 2 PI
    @param a the arc angle range in radians to set the value found in arcAngle_
    */
    public void setArcAngle(double a)
    {
        // Unlike interactive sizing, this setter does not clamp the span, so a value beyond 2*PI
        // is kept.
        if (arcAngle_ != a)
        {
            double oldAngle = arcAngle_;

            arcAngle_ = a;
            calculateStartMidEndPoints();
            currentWTExtents_ = null;

            // fire notification with just an integer value
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,
                ArcROI.this, this);

            pcSupport.firePropertyChange("arcAngle", Double.valueOf(oldAngle),
                Double.valueOf(arcAngle_));
            pcSupport.firePropertyChange("wideArcExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
    }

    /** determines whether this instance intersects the specified intersectRect in pixels */
    boolean intersectDisplayRect(Rectangle rect, UnitConversion uC)
    {
        Rectangle boundingRect = this.getRepaintArea(uC);
        return rect.intersects(boundingRect);
    }

    /** retrieves the current extents of the ROI as a circular arc */
    public WTWideCircularArc getWideCircularArcExtents()
    {
        if (currentWTExtents_ == null)
        {
            currentWTExtents_ = new WTWideCircularArc(
                new SCircle(
                    new vdm.WTPoint(xLocation_, yLocation_)
                    , radius_), startAngle_, arcAngle_, width_);
        }
        return currentWTExtents_;
    }

    /** Gets the extents of this ROI, in the specified WT object.
        @return the ixsarix.WTWideCircularArc object currently set for this instance.
    */
    public WTBase getWTExtents()
    {
        return getWideCircularArcExtents();
    }

    /** Method to alter the extents of this instance with the specified WT object.
        If the parameter is not a WTWideCircularArc, then the call does nothing.
        @param extents one of the WT objects currently supported.
    */
    public void setWTExtents(WTBase extents)
    {
        if (extents instanceof WTWideCircularArc)
        {
            setWideCircularArcExtents((WTWideCircularArc) extents);
        }
    }

    /** sets the center, radius, angle and width values to the values found in the WTWideCircularArc argument */
    public void setWideCircularArcExtents(WTWideCircularArc wtWide)
    {
        // A match with the cached extents ends the call with no events. When the cache is empty,
        // the fields are compared one by one instead.
        if (currentWTExtents_ != null && currentWTExtents_.equals(wtWide))
        {
            // values are already identical, so return
            return;
        }

        WTWideCircularArc prevExtents = currentWTExtents_;

        // The cache becomes a fresh object holding only the wire type, not a copy of wtWide. A
        // later equals check against it may therefore fail and take the full comparison path.
        currentWTExtents_ = new WTWideCircularArc(wtWide.getWireType());

        double xLocationNew = wtWide.getCircle().center.x;
        double yLocationNew = wtWide.getCircle().center.y;
        double radiusNew = wtWide.getCircle().radius;
        double startAngleNew = wtWide.getStartAngle();
        double arcAngleNew = wtWide.getCoverAngle();
        double widthNew = wtWide.getWidth();

        if (xLocationNew != xLocation_ ||
            yLocationNew != yLocation_ ||
            radiusNew != radius_ ||
            startAngleNew != startAngle_ ||
            arcAngleNew != arcAngle_ ||
            widthNew != width_)
        {
            double xLocationOld = xLocation_;
            double yLocationOld = yLocation_;
            double radiusOld = radius_;
            double startAngleOld = startAngle_;
            double arcAngleOld = arcAngle_;
            double widthOld = width_;

            xLocation_ = xLocationNew;
            yLocation_ = yLocationNew;
            radius_ = radiusNew;
            startAngle_ = startAngleNew;
            arcAngle_ = arcAngleNew;
            width_ = widthNew;

            calculateStartMidEndPoints();

            // always set the width to be visible when you call setWideCircularArcExtents()
            widthVisible_ = true;

            // fire notification with just an integer value
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,
                ArcROI.this, this);

            // fire notifications
            pcSupport.firePropertyChange("x", Double.valueOf(xLocationOld), Double.valueOf(xLocation_));
            pcSupport.firePropertyChange("y", Double.valueOf(yLocationOld), Double.valueOf(yLocation_));
            pcSupport.firePropertyChange("radius", Double.valueOf(radiusOld), Double.valueOf(radius_));
            pcSupport.firePropertyChange("startAngle", Double.valueOf(startAngleOld),
                Double.valueOf(startAngle_));
            pcSupport.firePropertyChange("arcAngle", Double.valueOf(arcAngleOld),
                Double.valueOf(arcAngle_));
            pcSupport.firePropertyChange("width", Double.valueOf(widthOld), Double.valueOf(width_));
            pcSupport.firePropertyChange("wideArcExtents", prevExtents, currentWTExtents_);
            pcSupport.firePropertyChange("outputOrigin", null, null);
        }
    }

    /** calculates whether the pt lies within the angular range of the arc */
    protected boolean pointInArc(Point2D.Double pt)
    {
        // The click angle is tested both as given and one turn lower, so an arc stored with
        // negative angles still matches. The arc ends are shifted by one turn when the end goes
        // past +/-2*PI. Utils.inRange gets the bounds in start/end order, which for a negative
        // span is high then low.
        double twoPI = 2 * Math.PI;

        // get the angle of the point around the center, and the same angle one revolution lower
        double clickRadians = Utils.calculateAngle(xLocation_, yLocation_, pt.x, pt.y);
        double negRadians = clickRadians - twoPI;

        // get the startAngle_ and startAngle_+arcAngle_
        double startRadians = startAngle_;
        double endRadians = startAngle_ + arcAngle_;

        // if the endAngle is beyond 2 PI, then move both angles back by a rev
        if (endRadians > twoPI)
        {
            startRadians = startRadians - twoPI;
            endRadians = endRadians - twoPI;
        }
        else if (endRadians < -twoPI)
        {
            startRadians = startRadians + twoPI;
            endRadians = endRadians + twoPI;
        }

        // check to see if the clickRadians lie between the startAngle and arcAngle
        return (Utils.inRange(clickRadians, startRadians, endRadians) ||
            Utils.inRange(negRadians, startRadians, endRadians));
    }

    /** helper method to determine whether the angle lies within the angle range of the arc */
    private boolean angleInArc(double angle)
    {
        boolean inArc = false;

        // The origin angle is added to the arc so the test is made against compass directions in
        // absolute image coordinates.
        double originAngle = isOriginRelative() ? origin_.getAngle() : 0.0;

        double startAngle;
        double endAngle;
        double twoPI = 2.0 * Math.PI;

        // absolute start and end angles of the arc
        startAngle = startAngle_ + originAngle;
        endAngle = startAngle_ + arcAngle_ + originAngle;

        // handle the special case where the arcAngle_ is a negative value, say
        // -PI/2 that result in the startAngle > endAngle
        // first check if arcAngle_ < 0 and switch values if so
        if (arcAngle_ < 0)
        {
            startAngle = endAngle;
            endAngle = startAngle - arcAngle_;
        }

        // move a negative start angle up by one revolution
        if (startAngle < 0)
        {
            startAngle = startAngle + twoPI;
            endAngle = endAngle + twoPI;
        }

        if (startAngle > twoPI)
        {
            startAngle = startAngle - twoPI;
            endAngle = endAngle -= twoPI;

            // 	just check the range
            inArc = Utils.inRange(angle, startAngle, endAngle);
        }
        else if (endAngle > twoPI)
        {
            // we have > 2PI (wrapping around 2PI)
            // 	now require that the angle lie between startAngle and 2PI or between 0
            // and endAngle - 2PI

            inArc = Utils.inRange(angle, startAngle, twoPI) ||
                Utils.inRange(angle, 0.0, endAngle - twoPI);
        }
        else
        {
            //  now use the normal range check
            inArc = Utils.inRange(angle, startAngle, endAngle);
        }

        return inArc;
    }

    /** given the current radius, start angle, and arc angle, this
        method calculates the coordinates for the start, mid,
        radius handle and end points of the arc.
    */
    protected void calculateStartMidEndPoints()
    {
        // translate the start angle to cartesian coordinates
        double xs = xLocation_ + radius_ * Math.cos(startAngle_);
        double ys = yLocation_ + radius_ * Math.sin(startAngle_);
        startPoint_.setLocation(xs, ys);

        // the middle of the arc
        double xm = xLocation_ + radius_ * Math.cos(startAngle_ + arcAngle_ / 2.0);
        double ym = yLocation_ + radius_ * Math.sin(startAngle_ + arcAngle_ / 2.0);
        midPoint_.setLocation(xm, ym);

        // 3_4 the way through the coverage
        double xr = xLocation_ + radius_ * Math.cos(startAngle_ +
            3f * arcAngle_ / 4.f);
        double yr = yLocation_ + radius_ * Math.sin(startAngle_ +
            3f * arcAngle_ / 4.f);
        radiusPoint_.setLocation(xr, yr);

        // calculate the end point - rotate the start point
        double xe = xLocation_ + radius_ * Math.cos(startAngle_ + arcAngle_);
        double ye = yLocation_ + radius_ * Math.sin(startAngle_ + arcAngle_);
        endPoint_.setLocation(xe, ye);

        // Every change to the geometry reaches the profile children through this call, including
        // those from restoreExtents.
        updateProfileROIsExtents();
    }

    /** helper method that returns the 8 values that define the band corners
    at the ends of the arc.  Note, the caller must transform these points in world coordinates
    to the appropriate coordinates
    @return an array of corner double values in array[0, 1, 2, 3, 4, 5, 6, 7] format
    where 0, 1 and 6, 7 are the corners at the start of the arc, and 2, 3 and 4, 5
    the corners at the end of the arc.
     NOTE: forcedWidth is used as the band width when the width is zero.
    */
    protected double[] getCorners(double forcedWidth)
    {
        // Layout: [0,1] inner start, [2,3] inner end, [4,5] outer end, [6,7] outer start. Read in
        // order, the points go round the band, so pts[2..5] make the end edge and pts[6,7] to
        // pts[0,1] make the start edge.
        double pts[] = new double[8];
        double xOff = 0;
        double yOff = 0;

        // set the start of the arc, along the radius at the startAngle
        if (width_ > 0)
        {
            xOff = width_ / 2.0 * Math.cos(startAngle_);
            yOff = width_ / 2.0 * Math.sin(startAngle_);
        }
        else
        {
            // the width is zero, so use the forcedWidth amount
            if (forcedWidth > 0.0)
            {
                xOff = forcedWidth / 2.0 * Math.cos(startAngle_);
                yOff = forcedWidth / 2.0 * Math.sin(startAngle_);
            }
        }

        // set the start corners
        pts[0] = startPoint_.getX() - xOff; // -
        pts[1] = startPoint_.getY() - yOff; // -
        pts[6] = startPoint_.getX() + xOff; // +
        pts[7] = startPoint_.getY() + yOff; // +

        // set the end corners
        if (width_ > 0)
        {
            xOff = width_ / 2.0 * Math.cos(startAngle_ + arcAngle_);
            yOff = width_ / 2.0 * Math.sin(startAngle_ + arcAngle_);
        }
        else
        {
            if (forcedWidth > 0.0)
            {
                xOff = forcedWidth / 2.0 * Math.cos(startAngle_ + arcAngle_);
                yOff = forcedWidth / 2.0 * Math.sin(startAngle_ + arcAngle_);
            }
        }
        pts[2] = endPoint_.getX() - xOff;
        pts[3] = endPoint_.getY() - yOff;

        pts[4] = endPoint_.getX() + xOff;
        pts[5] = endPoint_.getY() + yOff;

        return pts;
    }

    /** a helper method that returns the band corner points of the arc plus
        the 0, 90, 180 or 270 degree compass points of the outer edge that lie
        within the arcAngle range, in absolute coordinates. */
    protected double[] getBoundingPoints()
    {
        double pts[] = new double[8];
        double xOff = 0;
        double yOff = 0;

        // set the start of the arc, along the radius at the startAngle
        if (width_ > 0)
        {
            xOff = width_ / 2.0 * Math.cos(startAngle_);
            yOff = width_ / 2.0 * Math.sin(startAngle_);
        }

        // set the start corners
        pts[0] = startPoint_.getX() - xOff; // -
        pts[1] = startPoint_.getY() - yOff; // -
        pts[6] = startPoint_.getX() + xOff; // +
        pts[7] = startPoint_.getY() + yOff; // +

        // set the end corners
        if (width_ > 0)
        {
            xOff = width_ / 2.0 * Math.cos(startAngle_ + arcAngle_);
            yOff = width_ / 2.0 * Math.sin(startAngle_ + arcAngle_);
        }
        pts[2] = endPoint_.getX() - xOff;
        pts[3] = endPoint_.getY() - yOff;

        pts[4] = endPoint_.getX() + xOff;
        pts[5] = endPoint_.getY() + yOff;

        /////////////////////////////////////////////////////////
        // Check for the compass points and add to the extents
        // if the range of the band goes through each of those locations

        double beginAngle = this.startAngle_;
        Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);

        // check the orientation angle
        double originAngle = origin_.getAngle();
        if (isOriginRelative())
        {
            // account for the orientation of the current Origin
            beginAngle += originAngle;

            // calculate and apply the current Origin transform
            AffineTransform oat = origin_.getTransform();
            oat.transform(pts, 0, pts, 0, pts.length / 2);
            oat.transform(ptCenter, ptCenter);
        }

        // make the angle positive
        beginAngle = Math.abs(beginAngle);

        // reduce the angle to be within 2PI using absolute image coordinate values
        double twoPI = 2 * Math.PI;
        while (beginAngle > twoPI)
        {
            beginAngle = beginAngle - twoPI;
        }

        // The span is added without normalising, so endAngle can be below beginAngle. Each compass
        // test therefore accepts the point between the two angles in either order.
        double endAngle = beginAngle + arcAngle_; // account for the fact that it can
                                                  // be negative or positive sense
        double offset = radius_ + width_ / 2.0;

        // Check for East
        // compass values are always positive
        double compassPt = 0.0;
        if ((beginAngle < compassPt && compassPt < endAngle) ||
            (beginAngle > compassPt && compassPt > endAngle))
        {
            // increase the size of the point array
            int numVals = pts.length;
            double[] newPts = new double[numVals + 2];

            // copy the existing values
            System.arraycopy(pts, 0, newPts, 0, numVals);

            // reassign the changed values
            pts = newPts;

            // set the new point based on the ptCenter values
            pts[numVals] = ptCenter.x + offset;
            pts[numVals + 1] = ptCenter.y;
        }

        // Check for South
        compassPt = Math.PI / 2.0;
        if ((beginAngle < compassPt && compassPt < endAngle) ||
            (beginAngle > compassPt && compassPt > endAngle))
        {
            // increase the size of the point array
            int numVals = pts.length;
            double[] newPts = new double[numVals + 2];

            // copy the existing values
            System.arraycopy(pts, 0, newPts, 0, numVals);

            // reassign the changed values
            pts = newPts;

            // set the new point based on the ptCenter values
            pts[numVals] = ptCenter.x;
            pts[numVals + 1] = ptCenter.y + offset;
        }

        // Check for West
        compassPt = Math.PI;
        if ((beginAngle < compassPt && compassPt < endAngle) ||
            (beginAngle > compassPt && compassPt > endAngle))
        {
            // increase the size of the point array
            int numVals = pts.length;
            double[] newPts = new double[numVals + 2];

            // copy the existing values
            System.arraycopy(pts, 0, newPts, 0, numVals);

            // reassign the changed values
            pts = newPts;

            // set the new point based on the ptCenter values
            pts[numVals] = ptCenter.x - offset;
            pts[numVals + 1] = ptCenter.y;
        }

        // Check for North
        compassPt = Math.PI * 3.0 / 2.0;
        if ((beginAngle < compassPt && compassPt < endAngle) ||
            (beginAngle > compassPt && compassPt > endAngle))
        {
            // increase the size of the point array
            int numVals = pts.length;
            double[] newPts = new double[numVals + 2];

            // copy the existing values
            System.arraycopy(pts, 0, newPts, 0, numVals);

            // reassign the changed values
            pts = newPts;

            // set the new point based on the ptCenter values
            pts[numVals] = ptCenter.x;
            pts[numVals + 1] = ptCenter.y - offset;
        }

        // The compass points 2*PI through 3.5*PI catch spans that run past the first turn after
        // beginAngle has been reduced. Their coordinates are the same east, south, west and north
        // points as the first four.
        compassPt = Math.PI * 2.0;
        if ((beginAngle < compassPt && compassPt < endAngle) ||
            (beginAngle > compassPt && compassPt > endAngle))
        {
            // increase the size of the point array
            int numVals = pts.length;
            double[] newPts = new double[numVals + 2];

            // copy the existing values
            System.arraycopy(pts, 0, newPts, 0, numVals);

            // reassign the changed values
            pts = newPts;

            // set the new point based on the ptCenter values
            pts[numVals] = ptCenter.x + offset;
            pts[numVals + 1] = ptCenter.y;
        }

        // second revolution
        compassPt = Math.PI * 2.5;
        if ((beginAngle < compassPt && compassPt < endAngle) ||
            (beginAngle > compassPt && compassPt > endAngle))
        {
            // increase the size of the point array
            int numVals = pts.length;
            double[] newPts = new double[numVals + 2];

            // copy the existing values
            System.arraycopy(pts, 0, newPts, 0, numVals);

            // reassign the changed values
            pts = newPts;

            // set the new point based on the ptCenter values
            pts[numVals] = ptCenter.x;
            pts[numVals + 1] = ptCenter.y + offset;
        }

        compassPt = Math.PI * 3.0;
        if ((beginAngle < compassPt && compassPt < endAngle) ||
            (beginAngle > compassPt && compassPt > endAngle))
        {
            // increase the size of the point array
            int numVals = pts.length;
            double[] newPts = new double[numVals + 2];

            // copy the existing values
            System.arraycopy(pts, 0, newPts, 0, numVals);

            // reassign the changed values
            pts = newPts;

            // set the new point based on the ptCenter values
            pts[numVals] = ptCenter.x - offset;
            pts[numVals + 1] = ptCenter.y;
        }

        compassPt = Math.PI * 3.5;
        if ((beginAngle < compassPt && compassPt < endAngle) ||
            (beginAngle > compassPt && compassPt > endAngle))
        {
            // increase the size of the point array
            int numVals = pts.length;
            double[] newPts = new double[numVals + 2];

            // copy the existing values
            System.arraycopy(pts, 0, newPts, 0, numVals);

            // reassign the changed values
            pts = newPts;

            // set the new point based on the ptCenter values
            pts[numVals] = ptCenter.x;
            pts[numVals + 1] = ptCenter.y - offset;
        }

        return pts;
    }

    /** given an arrowhead end point which is rotated to an x-right-y-down system,
        return the adjusted arrowhead marks such that the arrow bars
        are at least 'biggerSize' where 'biggerSize' is in display coordinates
    */
    private void makeBiggerArrowHead(Point2D endPt, double angle, Point2D arrow1, Point2D arrow2, int biggerSize)
    {
        double arrowAngle = 0;

        double xOffset = 0;
        double yOffset = 0;
        double mult = 0;

        // A zero span has no direction, so it gets -1, the same sign as the draw path, which uses
        // -1 for any span that is not positive.
        if (arcAngle_ == 0)
        {
            mult = -1;
        }
        else
        {
            mult = Math.abs(arcAngle_) / arcAngle_;
        }

        arrowAngle = angle - (mult) * 1.5 * Math.PI + 0.25 * Math.PI;

        xOffset = biggerSize * Math.cos(arrowAngle);
        yOffset = biggerSize * Math.sin(arrowAngle);
        arrow1.setLocation(endPt.getX() - xOffset, endPt.getY() - yOffset);

        // now set up a point that is orthogonal (to the right) of the end line
        arrowAngle = angle - (mult) * 1.5 * Math.PI - 0.25 * Math.PI;

        xOffset = biggerSize * Math.cos(arrowAngle);
        yOffset = biggerSize * Math.sin(arrowAngle);
        arrow2.setLocation(endPt.getX() - xOffset, endPt.getY() - yOffset);
    }

    /** Checks to see if the extents are still within the image,
        return 'true' if they are all contained within
        the image, else return 'false'.  */
    boolean areExtentsValid(UnitConversion uC)
    {
        boolean valid = true;

        // get the bounding points and convert each to pixel coordinates
        double[] pts = getBoundingPoints();

        int len = pts.length;
        uC.unitsToPixels(pts, pts, pts.length / 2);

        // get the rectangle bounding the image
        Rectangle bounds = uC.getImageBounds();

        // check each point to make sure that it is within the image
        for (int i = 0; i < len; i += 2)
        {
            Point2D.Double pt = new Point2D.Double(pts[i], pts[i + 1]);

            if (!bounds.contains(pt))
            {
                valid = false;
                break;
            }
        }

        return valid;
    }

    private Image loadImage(String name)
        throws Exception
    {
        Image image = null;

        URL url = this.getClass().getResource(name);

        // A resource not on the classpath gives a null image, not an exception.
        if (url != null){
            image = Toolkit.getDefaultToolkit().createImage(url);
        }

        return image;
    }

    /** Private helper method to load the move and sizing cursors */
    private void loadCursors()
    {
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d = tk.getBestCursorSize(32, 32);
        int colors = tk.getMaximumCursorColors();

        // See if the desired size is available
        if (d.equals(new Dimension(0, 0)) || (colors == 0))
        {
            // No custom cursors
            if (moveCursor_ == null)
            {
                moveCursor_ = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
            }
            if (sizeCursor_ == null)
            {
                sizeCursor_ = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
            }
            if (rotateCursor_ == null)
            {
                rotateCursor_ = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
            }
            if (radiusCursor_ == null)
            {
                radiusCursor_ = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
            }
            if (widthCursor_ == null)
            {
                widthCursor_ = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
            }
        }
        else
        {
            Image image = null;
            if (moveCursor_ == null)
            {
                try
                {
                    image = loadImage("/britenor/images/ArcMo.gif");
                    moveCursor_ = tk.createCustomCursor(
                        image, new Point(15, 15), "ArcMo cursor");
                }
                catch (Exception e)
                {
                    moveCursor_ = null;
                }
            }
            if (moveCursor_ == null)
            {
                moveCursor_ = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
            }
            if (sizeCursor_ == null)
            {
                try
                {
                    image = loadImage("/britenor/images/ArcSi.gif");
                    sizeCursor_ = tk.createCustomCursor(
                        image, new Point(15, 15), "ArcSi cursor");
                }
                catch (Exception e)
                {
                    sizeCursor_ = null;
                }
            }
            if (sizeCursor_ == null)
            {
                sizeCursor_ = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
            }

            if (rotateCursor_ == null)
            {
                try
                {
                    image = loadImage("/britenor/images/ArcRo.gif");
                    rotateCursor_ = tk.createCustomCursor(
                        image, new Point(16, 15), "ArcRo cursor");
                }
                catch (Exception e)
                {
                    rotateCursor_ = null;
                }
            }
            if (rotateCursor_ == null)
            {
                rotateCursor_ = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
            }

            if (radiusCursor_ == null)
            {
                try
                {
                    image = loadImage("/britenor/images/ArcRa.gif");
                    radiusCursor_ = tk.createCustomCursor(
                        image, new Point(16, 15), "ArcRa cursor");
                }
                catch (Exception e)
                {
                    radiusCursor_ = null;
                }
            }
            if (radiusCursor_ == null)
            {
                radiusCursor_ = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
            }

            if (widthCursor_ == null)
            {
                try
                {
                    image = loadImage("/britenor/images/ArcWi.gif");
                    widthCursor_ = tk.createCustomCursor(
                        image, new Point(16, 15), "ArcWi cursor");
                }
                catch (Exception e)
                {
                    widthCursor_ = null;
                }
            }
            if (widthCursor_ == null)
            {
                widthCursor_ = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
            }
        }
    }

    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException, IOException
    {
        ArcROI cloneROI = null;

        // A null flavor returns null with no exception. Any name other than "ArcROIs" is refused.
        if (flavor != null)
        {
            String name = flavor.getHumanPresentableName();

            if (name == null)
            {
                throw new UnsupportedFlavorException(flavor);
            }
            else if (name.equals("ArcROIs"))
            {
                // don't really care which one, just the name matches,
                // so clone this instance
                try
                {
                    cloneROI = (ArcROI) this.clone();
                }
                catch (CloneNotSupportedException ex)
                {
                    cloneROI = null;
                }
            }
            else
            {
                throw new UnsupportedFlavorException(flavor);
            }
        }
        return cloneROI;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        DataFlavor[] flavors = new DataFlavor[1];
        DataFlavor flavor1 = new DataFlavor(this.getClass(), "ArcROIs");
        flavors[0] = flavor1;
        return flavors;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return flavor.equals(getTransferDataFlavors()[0]);
    }

    /**
     *
     * @param wtImage the image to get line profile pixel values from
     * @param uC the UnitConversion to use when converting between real world
     * coordinates and pixel coordinates
     * @return an int array representing the line profile pixel values,
     * or an int array with "0" elements if the parameters did not describe
     * a valid line on real world coordinate system.
     */
    public int[] getLineProfileData(WTImage wtImage, UnitConversion uC)
    {
        // A radial profile child takes priority, then an arc profile child. The arc's own profile
        // is sampled only when neither child exists.
        if (null != radialProfileROI_)
        {
            return radialProfileROI_.getLineProfileData(wtImage, uC);
        }

        if (null != arcProfileROI_)
        {
            return arcProfileROI_.getLineProfileData(wtImage, uC);
        }

        int[] graylevels = new int[0];

        // currently only handle 8BitPixel and 16BitPixel cases
        PixelType pixType = wtImage.getPixType();

        // Only 8-bit and 16-bit images are sampled. Any other pixel type returns an empty array,
        // not an exception.
        if (pixType != PixelType.k8BitPixel && pixType != PixelType.k16BitPixel)
        {
            return graylevels;
        }

        // now initialize the proper size array to return
        graylevels = new int[uC.toPixels(radius_ * Math.abs(arcAngle_))];

        // now populate the array from the image imposing the ROI extents
        // noting that the profile is along the length of the ROI extents

        Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
        Point2D ptStart = new Point2D.Double(startPoint_.getX(), startPoint_.getY());

        if (isOriginRelative())
        {
            AffineTransform oat = origin_.getTransform();
            oat.transform(ptCenter, ptCenter);
            oat.transform(ptStart, ptStart);
        }

        // convert from world coordinates to pixel coordinates
        ptCenter = uC.unitsToPixels(ptCenter);
        ptStart = uC.unitsToPixels(ptStart);

        // now ptCenter and ptStart should be in pixel coords

        double nX = ptStart.getX() - ptCenter.getX();
        double nY = ptStart.getY() - ptCenter.getY();

        // get data from the pixels if possible and return the array to
        // the caller
        byte[] pixels8U = null;
        short[] pixels16U = null;

        if (pixType == PixelType.k8BitPixel)
        {
            pixels8U = wtImage.getConvertedPixels();
        }
        else if (pixType == PixelType.k16BitPixel)
        {
            pixels16U = wtImage.getConvertedPixelsUInt16();
        }
        else
        {
            throw new UnsupportedOperationException("Unsupported pixType");
        }

        int width = wtImage.getWidth();

        // define the rotation factors (using an angular recursive algorithm)
        double cosStepAngle;
        double sinStepAngle;

        // get the calibration info
        UnitConversion imageUC = uC;

        // check the real world Y flip
        boolean yFlip = imageUC.getCalibrationInfo().getRealWorldYReflected();

        // choose the rotation direction of each step from the Y flip
        if (yFlip)
        {
            // With a reflected Y axis the step rotates the other way, so the sampled path follows
            // the arc as it is drawn on screen.
            cosStepAngle = Math.cos(0 - arcAngle_ / (double) (graylevels.length));
            sinStepAngle = Math.sin(0 - arcAngle_ / (double) (graylevels.length));
        }
        else
        {
            cosStepAngle = Math.cos(arcAngle_ / (double) (graylevels.length));
            sinStepAngle = Math.sin(arcAngle_ / (double) (graylevels.length));
        }

        int imageValue = 0;
        for (int i = 0; i < graylevels.length; i++)
        {
            // The sample is taken before the offset is rotated, so element 0 is the start point of
            // the arc. The last element is one step short of the end point.
            int pixX = (int) (ptCenter.getX() + nX);
            int pixY = (int) (ptCenter.getY() + nY);

            // rotate the offset by one step for the next pixel value
            double oX = nX;
            // Rotates the offset vector (nX, nY) about the center by one step angle with the 2D
            // rotation matrix. The old nX is kept in oX because the nY update needs it after nX is
            // overwritten. Repeated steps add up float error, but each sample needs only one
            // multiply-add instead of a cos/sin call.
            nX = nX * cosStepAngle - nY * sinStepAngle;
            nY = oX * sinStepAngle + nY * cosStepAngle;

            // now lookup the sample pixel value, checking for out of bounds
            try
            {
                if (pixType == PixelType.k8BitPixel)
                {
                    // Masking with 0x00FF undoes Java's sign extension of byte, so samples read as
                    // 0..255 rather than -128..127.
                    imageValue = ((int) pixels8U[pixY * width + pixX]) & 0x00FF;
                }
                else if (pixType == PixelType.k16BitPixel)
                {
                    // Masking with 0xFFFF undoes the sign extension of short, so 16-bit samples
                    // read as 0..65535.
                    imageValue = ((int) pixels16U[pixY * width + pixX]) & 0xFFFF;
                }
                else
                {
                    throw new UnsupportedOperationException("Unsupported pixType");
                }
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                // if we catch an error, just return an array of 0 length
                graylevels = new int[0];

                return graylevels;
            }

            // save the pixel value in the array
            graylevels[i] = imageValue;
        }

        return graylevels;
    }

    /** sets the hashmark color for this instance */
    public void setHashmarkColor(Color color)
    {
        if (null != radialProfileROI_)
        {
            radialProfileROI_.setHashmarkColor(color);
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        if (null != arcProfileROI_)
        {
            arcProfileROI_.setHashmarkColor(color);
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

    /** shows the specified hashmarks for this instance */
    public void showHashmarks(double[] hashmarks)
    {
        if (null != radialProfileROI_)
        {
            radialProfileROI_.showHashmarks(hashmarks);
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        if (null != arcProfileROI_)
        {
            arcProfileROI_.showHashmarks(hashmarks);
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

    /** turn on a single hashmark for this instance */
    public void showHashmark(double hashmark)
    {
        if (null != radialProfileROI_)
        {
            radialProfileROI_.showHashmark(hashmark);
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        if (null != arcProfileROI_)
        {
            arcProfileROI_.showHashmark(hashmark);
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

    /** removes all hashmarks from this instance */
    public void clearHashmarks()
    {
        if (null != radialProfileROI_)
        {
            radialProfileROI_.clearHashmarks();
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        if (null != arcProfileROI_)
        {
            arcProfileROI_.clearHashmarks();
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

    protected String getDynamicToolTipText()
    {
        if (toolTipText_ == null)
        {
            return null;
        }
        // Tokens sit between % signs. Trailing spaces after a recognised token are kept as padding
        // after the text put in its place, while leading spaces are dropped.
        String[] contents = toolTipText_.split("%");

        StringBuffer out = new StringBuffer();
        for (int i = 0; i < contents.length; i++)
        {
            String beforeTrim = contents[i];
            String afterTrim = beforeTrim.trim();

            if (afterTrim.equalsIgnoreCase("extents"))
            {
                Point2D.Double center = new Point2D.Double(xLocation_, yLocation_);
                out.append("((");
                out.append(Utils.getInstance().format(center));
                out.append(", ");
                out.append(Utils.getInstance().format(radius_));
                out.append("), ");

                // convert the start angle from radians to degrees
                double start = startAngle_ * 180.0 / Math.PI;
                out.append(Utils.getInstance().format(start));
                out.append(Utils.SYMBOL_DEGREES);
                out.append(", ");

                // convert the arc angle from radians to degrees
                double arc = arcAngle_ * 180.0 / Math.PI;
                out.append(Utils.getInstance().format(arc));
                out.append(Utils.SYMBOL_DEGREES);
                out.append(", ");

                out.append(Utils.getInstance().format(width_));
                out.append(")");

                for (int j = afterTrim.length(); j < beforeTrim.length(); j++)
                {
                    out.append(" ");
                }
            }
            else if (afterTrim.equalsIgnoreCase("location"))
            {
                out.append(Utils.getInstance().format(startPoint_));

                for (int j = afterTrim.length(); j < beforeTrim.length(); j++)
                {
                    out.append(" ");
                }
            }
            else if (afterTrim.equalsIgnoreCase("hints"))
            {
                // The hint text follows the zone from the last hit test, so it changes with the
                // part of the ROI under the pointer.
                switch (lastHitTestZone_)
                {
                case HT_ZONE_MXY:
                    out.append(Localizer.getString("Move_X_Y"));
                    break;
                case HT_ZONE_SXY:
                    out.append(Localizer.getString("Adjust_Radius"));
                    break;
                case HT_ZONE_SX:
                    out.append(Localizer.getString("Adjust_Width"));
                    break;
                case HT_ZONE_SY:
                    out.append(Localizer.getString("Adjust_Arc_Angle"));
                    break;

                        case HT_ZONE_ROTATE_CENTER:
                            out.append( Localizer.getString("Adjust_Start_Angle"));
                            break;

                case SELECT_ZONE:
                    out.append(Localizer.getString("Select_ROI"));
                    break;
                default:
                    // do nothing
                    break;
                }

                for (int j = afterTrim.length(); j < beforeTrim.length(); j++)
                {
                    out.append(" ");
                }
            }
            else
            {
                out.append(beforeTrim);
            }
        }

        dynamicToolTipText_ = out.toString();
        return dynamicToolTipText_;
    }
}
