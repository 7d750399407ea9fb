package britenor;

import common.Utils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.net.URL;

import ixsarix.WTBase;
import ixsarix.WTImage;
import ixsarix.WTLineSegment;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTRect;
import ixsarix.WTSize;
import ixsarix.WTWideLineSegment;

import vdm.PixelType;

/**
 * LineROI provides support for editing a straight line region of interest as well as
 * a line with a user specified width. The 0.0 point of the shape is located at the start of the
 * line. The length is measured along the line from the start point and the angle is
 * measured in radians.
 *
 */
public class LineROI extends BaseROI implements LineProfileDataSource {


    protected static final double DEFAULT_XMID       = 100.0;  // defaults
    protected static final double DEFAULT_YMID       = 100.0;
    protected static final double DEFAULT_LENGTH     = 50.0;
    protected static final double DEFAULT_WIDTH      = 0.0;
    protected static final double DEFAULT_ANGLE      = 0.0;


    protected static final int    MIN_ARROWHEAD_PIX_LEN = 10; // minimum length in draw pixels of the arrowhead legs

    protected static final int HASHMARK_PIXEL_LENGTH  = 14; // minimum length of the hashmarks


    /** half length of the extension line drawn when drawing to the edge. */
    protected static final int    DRAW_MAX = 1024;


    // zone codes used in addition to the base zones
    static final int HT_ZONE_SPXY  = 100;       // start point zone
    static final int HT_ZONE_EPXY  = 101;       // end point zone
    static final int HT_ZONE_WIDTH = 102;

    protected double midPointX_;            // organizing coords
    protected double midPointY_;
    protected double length_;

    protected double width_;                // user specified width
    protected double angle_;

    // define the actual line extents
    protected Line2D endPoints_;

    // maintain the hashmarks
    protected double[] hashmarks_;

    protected Color hashmarkColor_;      // color of the hashmarks, null is default

    protected boolean arrowVisible_;
    protected boolean widthVisible_;

    protected boolean drawToEdge_;

    // place to store the pre-manipulation values of the location properties

    protected double prevMidPointX_;
    protected double prevMidPointY_;
    protected double prevLength_;
    protected double prevWidth_;
    protected double prevAngle_;

    protected Point2D lastEditPoint_;     // most recent point used during editing
                                          // allows drag delta's to be calculated
    protected Point2D initialEditPoint_;  // location of mouse down

    protected Cursor actionCursor_;

    protected int lastHitTestZone_;

    protected static Cursor mxyCursor_;         // cursor to be used for when the midPt is being dragged
    protected static Cursor epxyCursor_;        // cursor to be used when one of the endpoints is being dragged
    protected static Cursor widthCursor_;       // cursor to be used when the width is being dragged

    protected WTRect        currentRectExtents_;
    protected WTWideLineSegment currentWideLineExtents_;
    protected WTLineSegment currentLineExtents_;

    /** linked LineProfileROI, only created while the width is visible. */
    protected LineProfileROI lineProfileROI_;


    /** Construct a line with the given extents and default values for the
     * other attributes.
     * @param midPtX the midpoint return location of the line
     * @param midPtY the midpoint return location of the line
     * @param length the length of the line
     * @param width the width of the line
     * @param angle the angle of the line
     * @param color the color of the line, if null a default color is choosen
     */
    public LineROI( double midPtX , double midPtY , double length, double width, double angle, Color color) {
        // A null color keeps whatever color the base class starts with.
        if( null != color) {
            setColor( color);
        }
        setName( "LineROI");
        arrowVisible_ = true;
        widthVisible_ = false;
        midPointX_ = midPtX;
        midPointY_ = midPtY;
        length_ = length;
        width_ = width;
        angle_ = angle;
        endPoints_ = new Line2D.Double();
        hashmarks_ = null;
        // The end points are always derived from the midpoint, length and angle, so they must be
        // computed after all three fields are set.
        calculateEndPoints();
        lastEditPoint_ = new Point2D.Double();
        initialEditPoint_ = new Point2D.Double();
        // The cursors are static and shared by all instances; loadCursors fills in only the ones
        // that are still null.
        loadCursors();
    }


    /** Construct a line with default extents and values. */
    public LineROI() {
        this( DEFAULT_XMID, DEFAULT_YMID, DEFAULT_LENGTH, DEFAULT_WIDTH, DEFAULT_ANGLE, null);
    }

    /** Construct a line with the given extents and default values for the
     * other attributes.
     * @param midPt the midpoint return location of the line
     * @param length the length of the line
     * @param width the width of the line
     * @param angle the angle of the line
     * @param color the color of the line, if null a default color is choosen
     */
    public LineROI( Point2D midPt , double length, double width, double angle, Color color) {
        this( midPt.getX(), midPt.getY(), length, width, angle, color);
    }

    /** Construct a line with the given end point extents and default values for the
     * other attributes.
     * @param startPt the unit start location of the line
     * @param endPt the unit end location of the line
     * @param width the width of the line
     * @param color the color of the line, if null a default color is choosen
     */
    public LineROI( Point2D startPt, Point2D endPt, double width, Color color) {
        if( null != color) {
            setColor( color);
        }
        setName( "LineROI");
        arrowVisible_ = true;
        widthVisible_ = false;
        width_ = width;
        endPoints_ = new Line2D.Double( startPt.getX(), startPt.getY(), endPt.getX(), endPt.getY());
        hashmarks_ = null;
        // Here the end points are the input, so the midpoint, length and angle are derived from
        // them instead of the other way round.
        calculateMidLenAngle();
        lastEditPoint_ = new Point2D.Double();
        initialEditPoint_ = new Point2D.Double();
        loadCursors();
    }

    /** Construct a line based on the given end points in the given WTLineSegment.
     * The width is set to 0 which produces a line with no width.
     * @param wtLineSeg a WTLineSegment
     * @param wtOrigin the origin associated with the wtLineSeg data
     */
    public LineROI( WTLineSegment wtLineSeg, WTOrigin wtOrigin) {
        // let the other line constructor do all the work
        this( new Point2D.Double( wtLineSeg.getStartPt().getX(), wtLineSeg.getStartPt().getY()),
              new Point2D.Double( wtLineSeg.getEndPt().getX(), wtLineSeg.getEndPt().getY()), 0.0, null);
        setOrigin( wtOrigin);
    }

    /** Construct a line based on the given end points and width in the given WTWideLineSegment.
     * @param wtSeg a WTWideLineSegment
     * @param wtOrigin the origin associated with the wtSeg data
     */
    public LineROI( WTWideLineSegment wtSeg, WTOrigin wtOrigin) {
         // let the other line constructor do all the work
        this( new Point2D.Double(wtSeg.getLineSegment().getStartPt().getX(), wtSeg.getLineSegment().getStartPt().getY()),
              new Point2D.Double(wtSeg.getLineSegment().getEndPt().getX(), wtSeg.getLineSegment().getEndPt().getY()),
              wtSeg.getWidth(), null);
        setOrigin( wtOrigin);
        // A wide segment carries a width, so the width strip is shown as soon as the line is
        // built.
        widthVisible_ = true;
    }

    /**
     * Builds the line from a rotated rectangle whose origin is a corner, not the line's start
     * point; the line runs along the rectangle's center, half the width away from that corner.
     */
    public LineROI( WTRect wtRect, WTOrigin wtOrigin) {
        //  set defaults first to get things initialized
        setName( "LineROI");
        arrowVisible_ = true;
        widthVisible_ = true;
        length_ = wtRect.getSize().getWidth();
        width_ = wtRect.getSize().getHeight();
        angle_ = wtRect.getOrg().getAngle();
        // the extents must go to the corner of the rect
        double xOff = width_ / 2.0 * Math.sin( angle_);
        double yOff = width_ / 2.0 * Math.cos( angle_);
        double xOrg = wtRect.getOrg().getPoint().getX();
        double yOrg = wtRect.getOrg().getPoint().getY();
        double startX = xOrg + -xOff;
        double startY = yOrg + yOff;
        // The end point is length_ units from the start along angle_. For example, a start of (10,
        // 20), length 50 and angle 0 gives an end of (60, 20).
        double endX = startX + length_ * Math.cos(angle_);
        double endY = startY + length_ * Math.sin(angle_);
        endPoints_ = new Line2D.Double(startX, startY, endX, endY);
        // The midpoint is set directly, and calculateEndPoints is not called, so endPoints_ keeps
        // the corner-based start computed above.
        midPointX_ = startX + (length_ / 2.0) * Math.cos(angle_);
        midPointY_ = startY + (length_ / 2.0) * Math.sin(angle_);
        hashmarks_ = null;
        lastEditPoint_ = new Point2D.Double();
        initialEditPoint_ = new Point2D.Double();
        loadCursors();
        setOrigin( wtOrigin);
    }


     /** Construct a new LineRoi that is identical in all essential respects to toCopy.
     */
    public LineROI(LineROI toCopy) {
        // The base class copies the shared ROI state. The end points are then rebuilt from the
        // copied midpoint, length and angle, so the copy owns its own Line2D.
        super( toCopy);
        this.arrowVisible_ = toCopy.arrowVisible_;
        this.widthVisible_ = toCopy.widthVisible_;
        this.midPointX_ = toCopy.midPointX_;
        this.midPointY_ = toCopy.midPointY_;
        this.length_ = toCopy.length_;
        this.width_ = toCopy.width_;
        this.angle_ = toCopy.angle_;
        this.drawToEdge_ = toCopy.drawToEdge_;
        this.endPoints_ = new Line2D.Double();
        calculateEndPoints();  // keep code duplication low
        // lineProfileROI_ is still null on the copy, so showHashmarks stores a private copy of the
        // marks instead of forwarding them. The linked profile ROI itself is not copied.
        showHashmarks( toCopy.hashmarks_);
        setHashmarkColor( toCopy.hashmarkColor_);
        this.lastEditPoint_ = new Point2D.Double();
        this.initialEditPoint_ = new Point2D.Double();
        loadCursors();
    }


    /** Create a copy of this LineROI.
     * @return a copy of this LineROI
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning goes through the copy constructor, so every clone gets fresh edit points and an
        // unshared end-point line.
        LineROI clonedLineROI = new LineROI( this);
        return clonedLineROI;
    }


    /** Set whether the line should be extended beyond its end points when drawn. */
    public void setDrawToEdge( boolean toEdge) {
        // An unchanged value returns early, so no property change or notification is fired.
        if( drawToEdge_ == toEdge) {
            return;
        }
        boolean prev = drawToEdge_;
        drawToEdge_ = toEdge;
        pcSupport.firePropertyChange( "drawToEdge", prev, drawToEdge_);
        if( drawToEdge_) {
            // The notification code depends on the new state: 10 when the edge extension is turned
            // on, 9 when it is turned off.
            getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        else {
            getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        }
    }

    /** Return whether the line is extended beyond its end points when drawn. */
    public boolean getDrawToEdge() {
        return drawToEdge_;
    }


     /** {@inheritDoc} */
    @Override
    void makeRelativeTo( Origin newOrigin) {
        // Nothing changes unless the line is stored relative to its origin. Absolute lines keep
        // their coordinates.
        if( isOriginRelative()) {
            Point2D p1 = endPoints_.getP1();
            Point2D p2 = endPoints_.getP2();
            AffineTransform xfrm = origin_.getTransform();
            AffineTransform invXfrm = newOrigin.getInverseTransform();
            // Each end point is first mapped to world coordinates through the current origin and
            // then into the new origin's frame. The world position stays the same while the stored
            // coordinates change.
            xfrm.transform( p1, p1);
            xfrm.transform( p2, p2);
            invXfrm.transform( p1, p1);
            invXfrm.transform( p2, p2);
            endPoints_.setLine( p1, p2);
            // The midpoint, length and angle are recomputed in the new frame. The cached WT
            // extents are dropped because they were built in the old frame.
            calculateMidLenAngle();
            currentRectExtents_ = null;
            currentWideLineExtents_ = null;
            currentLineExtents_ = null;
            updateProfileROIsMakeRelativeTo( newOrigin);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void makeRelativeTo( WTOrigin origin) {
        // The wire origin is wrapped in an Origin so the package-level overload can use its
        // transforms.
        Origin newOrigin = new Origin();
        newOrigin.setOrigin( origin);
        makeRelativeTo( newOrigin);
    }

    /** {@inheritDoc} <p>
    *   Also sets the visibility of the profile ROI associated with this ROI.
    */
    @Override
    public void setVisible( boolean visible) {
        super.setVisible( visible);
        updateProfileROIsVisible();
    }

    /** {@inheritDoc} <p>
    *   Also updated any linked profileROI.
    */
    @Override
    public void setOriginRelative( boolean relative) {
        super.setOriginRelative( relative);
        updateProfileROIsOriginRelative();
    }

    /** {@inheritDoc} <p>
    *   Also updated any linked profileROI.
    */
    @Override
    public void setOrigin( WTOrigin origin) {
        super.setOrigin( origin);
        updateProfileROIsOrigin();
    }

    /** {@inheritDoc} <p>
    *   Also updated any linked profileROI.
    */
    @Override
    public void setOriginX( double x) {
        super.setOriginX( x);
        updateProfileROIsOrigin();
    }

    /** {@inheritDoc} <p>
    *   Also updated any linked profileROI.
    */
    @Override
    public void setOriginY( double y) {
        super.setOriginY( y);
        updateProfileROIsOrigin();
    }

    /** {@inheritDoc} <p>
    *   Also updated any linked profileROI.
    */
    @Override
    public void setOriginAngle( double angle) {
        super.setOriginAngle( angle);
        updateProfileROIsOrigin();
    }

    /** {@inheritDoc} <p>
    *   Also updated any linked profileROI.
    */
    @Override
    public void setColor( Color color) {
        super.setColor( color);
        updateProfileROIsColor();
    }

    /** {@inheritDoc} */
    @Override
    public WTOrigin getOutputOrigin() {
            // The output origin is the line's start point, not its midpoint, matching the 0.0
            // point of the shape.
            double xLocation = endPoints_.getX1();
            double yLocation = endPoints_.getY1();
            double angle = angle_;
            if( isOriginRelative()) {
                Point2D.Double ptUL = new Point2D.Double( xLocation, yLocation);
                origin_.getTransform().transform( ptUL, ptUL);
                xLocation = ptUL.getX();
                yLocation = ptUL.getY();
                // In world terms the line's angle is its own angle plus the origin's rotation.
                angle += origin_.getAngle();
            }
        return new WTOrigin( new WTPoint( xLocation, yLocation), angle);
    }


    /** {@inheritDoc} */
    @Override
    Cursor getActionCursor() {
        return actionCursor_;
    }

    /** {@inheritDoc} */
    @Override
    int getHitTestZone() {
        return lastHitTestZone_;
    }

    /** {@inheritDoc} */
    @Override
    void backupExtents() {
        // These values are saved at the start of a move or size so restoreExtents can undo an edit
        // that fails.
        prevMidPointX_=midPointX_;
        prevMidPointY_=midPointY_;
        prevLength_=length_;
        prevWidth_=width_;
        prevAngle_=angle_;
    }


    /** {@inheritDoc} */
    @Override
    void restoreExtents() {
        midPointX_=prevMidPointX_;
        midPointY_=prevMidPointY_;
        length_=prevLength_;
        width_=prevWidth_;
        angle_=prevAngle_;
        // Only the organizing values are restored, and the end points are rebuilt from them.
        calculateEndPoints();
    }


    /** {@inheritDoc} */
    @Override
    public WTBase getWTExtents() {
        // The wide-line form is always reported, because it holds both the end points and the
        // width.
        return getWideLineExtents();
    }


    /** {@inheritDoc} */
    @Override
    public void setWTExtents( WTBase extents) {
        // Any other extents type is ignored without notice.
        if( extents instanceof WTLineSegment) {
            setLineExtents( (WTLineSegment)extents);
        }
        else if( extents instanceof WTWideLineSegment) {
              setWideLineExtents( (WTWideLineSegment) extents);
        }
        else if( extents instanceof WTRect) {
            setRectExtents( (WTRect) extents);
        }
    }

    @Override
    public void setLocation(Point2D pt) {
        // This moves only the midpoint; length and angle are kept. No events are fired here,
        // unlike setMidPoint.
        midPointX_ = pt.getX();
        midPointY_ = pt.getY();
        calculateEndPoints();
        currentRectExtents_ = null;
        currentWideLineExtents_ = null;
        currentLineExtents_ = null;
    }

    @Override
    public void setHashmarkColor( Color color) {
        // While a profile ROI is linked, it owns the hashmark color and this line's own color is
        // left unchanged.
        if( null != lineProfileROI_) {
              lineProfileROI_.setHashmarkColor( color);
              getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        else if( null != color) {
            if( (null == hashmarkColor_)
                || (!hashmarkColor_.equals( color))) {
                // A new Color is built from the RGB components only, so any alpha in the given
                // color is dropped.
                hashmarkColor_ = new Color( color.getRed(), color.getGreen(), color.getBlue());
                getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
            }
        }
        else {
            if( null != hashmarkColor_) {
                hashmarkColor_ = null;
                getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
            }
        }
    }

    @Override
    public void showHashmarks( double[] hashmarks) {
        // While a profile ROI is linked, it owns the hashmarks and this line's array is left
        // unchanged.
        if( null != lineProfileROI_) {
            lineProfileROI_.showHashmarks( hashmarks);
            getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        else if( null != hashmarks) {
            // The caller's array is copied element by element, so later changes to it do not
            // affect the drawn marks.
            hashmarks_ = new double[ hashmarks.length];
            for( int i = 0 ; i < hashmarks.length; i++) {
                hashmarks_[ i] = hashmarks[ i];
            }
            getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
        else {
            // Clearing fires a notification only if marks were actually present.
            if( null != hashmarks_) {
                hashmarks_ = null;
                getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
            }
        }
    }

    @Override
    public void showHashmark( double hashmark) {
        // A single mark is wrapped in a one-element array so it takes the same path as several
        // marks.
        double[] hm = new double[1];
        hm[ 0] = hashmark;
        showHashmarks( hm);
    }

    @Override
    public void clearHashmarks() {
        showHashmarks( null);
    }

    /** {@inheritDoc} */
    @Override
    boolean beginMove( Point2D pt, int hitTestZone, UnitConversion uC) {
        // Zone 103 is set by pointIn when the linked profile ROI claimed the hit, so the whole
        // drag is handed to that ROI.
        if( lastHitTestZone_ == HT_ZONE_MOVE_LINE_PROFILE_ROI) {
            // forward to the profile ROI
            setMoving( true);
            return lineProfileROI_.beginMove( pt, hitTestZone, uC);
        }
        boolean ok = false;
        if( isMovable()) {
            backupExtents();
            setMoving( true);
            // Edit points are kept in the line's own frame so drag deltas can be applied directly
            // to the organizing coordinates.
            Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY());
            if( isOriginRelative()) {
                origin_.getInverseTransform().transform( ptRel, ptRel);
            }
            lastEditPoint_.setLocation( ptRel);
            // The mouse-down point is recorded separately from lastEditPoint_, which follows the
            // drag.
            initialEditPoint_.setLocation( lastEditPoint_);
            lastHitTestZone_ = hitTestZone;
            ok = true;
        }
        return ok;
    }

    /** {@inheritDoc} */
     @Override
     boolean updateMove( Point2D pt, UnitConversion uC) {
        if( lastHitTestZone_ == HT_ZONE_MOVE_LINE_PROFILE_ROI) {
            // forward to the profile ROI
            return lineProfileROI_.updateMove( pt, uC);
        }
        boolean ok = false;
        if( isMoving()) {
            double deltaX = 0, deltaY = 0;
            Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY());
            if( isOriginRelative()) {
                origin_.getInverseTransform().transform( ptRel, ptRel);
            }
            // Deltas are incremental from the previous update, not from the mouse-down point.
            deltaX = ptRel.x - lastEditPoint_.getX();
            deltaY = ptRel.y - lastEditPoint_.getY();
            lastEditPoint_.setLocation( ptRel);
              switch( lastHitTestZone_) {
                // Zones 12 and 13 restrict the drag to x only or y only. Any other zone moves the
                // line freely.
                case HT_ZONE_MX: midPointX_+=deltaX; break;
                case HT_ZONE_MY: midPointY_+=deltaY; break;
                default: midPointX_+=deltaX; midPointY_+=deltaY;
             }
             // Moving only translates the midpoint, so length and angle are kept and the end
             // points follow.
             calculateEndPoints();
             ok = true;
        }
        return ok;
    }

    /** {@inheritDoc} */
    @Override
    boolean endMove( Point2D pt, UnitConversion uC) {
        boolean ok = false;
        if( lastHitTestZone_ == HT_ZONE_MOVE_LINE_PROFILE_ROI) {
            // forward to the profile ROI
            setMoving( false);
            ok = lineProfileROI_.endMove( pt, uC);
            getNotifier().fireNotification( NotificationEvent.ROI_MOVED, this, this);
            fireExtentsEditedEvent();
            return ok;
        }
        if( isMoving()) {
            // The final mouse position is applied before the state is cleared, so the release
            // point counts as the last drag step.
            updateMove( pt, uC);  /* set ended location */
            setMoving( false);
            // The hit zone and cursor are reset so the next gesture starts from a fresh pointIn.
            lastHitTestZone_ = NOT_ON_ROI;
            actionCursor_ = null;
            ok = true;
            // must destroy all cached properties after editing
            currentRectExtents_ = null;
            currentWideLineExtents_ = null;
            currentLineExtents_ = null;
            getNotifier().fireNotification( NotificationEvent.ROI_MOVED, this, this);
            // NOTE, the original values are not meaningfully available
            // therefore those parameters are passed as null
            pcSupport.firePropertyChange( "midPointX", null, null);
            pcSupport.firePropertyChange( "midPointY", null, null);
            pcSupport.firePropertyChange( "lineExtents", null, null);
            pcSupport.firePropertyChange( "wideLineExtents", null, null);
            pcSupport.firePropertyChange( "rectExtents", null, null);
            pcSupport.firePropertyChange( "outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
        return ok;
    }

    /** {@inheritDoc} */
    @Override
    boolean beginSize( Point2D pt, int hitTestZone, UnitConversion uC) {
        boolean ok = false;
        if( isSizable()) {
            backupExtents();
            setSizing( true);
            Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY());
            if( isOriginRelative()) {
                origin_.getInverseTransform().transform( ptRel, ptRel);
            }
            lastEditPoint_.setLocation( ptRel);
            initialEditPoint_.setLocation( lastEditPoint_);
            lastHitTestZone_ = hitTestZone;
            ok = true;
        }
        return ok;
    }

    /** {@inheritDoc} */
     @Override
     boolean updateSize( Point2D pt, UnitConversion uC) {
        boolean ok = false;
        if( isSizing()) {
            Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY());
            if( isOriginRelative()) {
                origin_.getInverseTransform().transform( ptRel, ptRel);
            }
            // Only the end-point and width zones resize. Any other zone leaves ok false, so
            // endSize restores the backup.
            switch( lastHitTestZone_) {
                case HT_ZONE_SPXY:
                case HT_ZONE_EPXY: {
                    double X1 = endPoints_.getX1();
                    double Y1 = endPoints_.getY1();
                    double X2 = endPoints_.getX2();
                    double Y2 = endPoints_.getY2();
                    double deltaX = 0, deltaY = 0;
                    // adjust either start or end coords
                    deltaX = ptRel.x - lastEditPoint_.getX();
                    deltaY = ptRel.y - lastEditPoint_.getY();
                    if( lastHitTestZone_ == HT_ZONE_SPXY) {
                        X1 += deltaX;
                        Y1 += deltaY;
                    }
                    else {
                        X2 += deltaX;
                        Y2 += deltaY;
                    }
                    endPoints_.setLine( X1, Y1, X2, Y2);
                    calculateMidLenAngle();   // calculate the needed organizing coords
                    ok = true;
                    }
                    break;
                case HT_ZONE_WIDTH: {
                    // Width is measured by perpendicular distance to the infinite line through the
                    // end points, so dragging along the line does not change it.
                    double oldDist = endPoints_.ptLineDist( lastEditPoint_);
                    double newDist = endPoints_.ptLineDist( ptRel);
                    // Both sides of the strip move together, so the width changes by twice the
                    // change in distance. For example, moving from 4 to 6 units away from the line
                    // adds 4 to the width.
                    width_ += (newDist - oldDist) * 2.0;
                    // The width is clamped at zero so it never goes negative however far the edge
                    // is dragged past the line.
                    if( width_ < 0.0) {
                        width_ = 0.0;
                    }
                    updateProfileROIsExtents();
                    ok = true;
                    }
                    break;
                default: break;
            }
            if( ok) {
                // lastEditPoint_ advances only after a handled update, so deltas stay consistent
                // for the next call.
                lastEditPoint_.setLocation( ptRel);
            }
        }
        return ok;
    }

    /** {@inheritDoc} */
    @Override
    boolean endSize( Point2D pt, UnitConversion uC) {
        boolean ok = false;
        if( isSizing()) {
            // The release point is applied as a final update, and its result decides whether to
            // commit or roll back.
            ok = updateSize( pt, uC);
            setSizing( false);
            actionCursor_ = null;
            if( ok) {
                // must destroy all cached properties after editing
                currentRectExtents_ = null;
                currentWideLineExtents_ = null;
                currentLineExtents_ = null;
                getNotifier().fireNotification( NotificationEvent.ROI_SIZED, this, this);
                // NOTE, the original values are not meaningfully available
                // therefore those parameters are passed as null
                switch( lastHitTestZone_) {
                    case HT_ZONE_SPXY:
                    case HT_ZONE_EPXY: {
                        pcSupport.firePropertyChange( "length", null, null);
                        pcSupport.firePropertyChange( "angle", null, null);
                        pcSupport.firePropertyChange( "midPointX", null, null);
                        pcSupport.firePropertyChange( "midPointY", null, null);
                        break;
                    }
                    case HT_ZONE_WIDTH: {
                        pcSupport.firePropertyChange( "width", null, null);
                        break;
                    }
                    default: break;
                }
                pcSupport.firePropertyChange( "lineExtents", null, null);
                pcSupport.firePropertyChange( "wideLineExtents", null, null);
                pcSupport.firePropertyChange( "rectExtents", null, null);
                pcSupport.firePropertyChange( "outputOrigin", null, null);
                fireExtentsEditedEvent();
            }
            else {
                // An unhandled zone rolls back to the values saved in beginSize.
                restoreExtents();
            }
            // The zone is cleared only after the switch above, which needs it to choose which
            // property events to fire.
            lastHitTestZone_ = NOT_ON_ROI;
        }
        return ok;
    }


    /** {@inheritDoc} */
    @Override
    void draw( Graphics2D g2D, UnitConversion uC) {
        if( isVisible()) {
            // The origin marker is drawn first. The graphics color and stroke are saved and
            // restored at the end so the caller's state is left unchanged.
            origin_.draw( g2D, uC);
            Color c = g2D.getColor();
            Stroke s = g2D.getStroke();
            if( isSelected()) {
                if( isFlashing_) {
                    g2D.setStroke( FLASHSELECTEDSTROKE);
                }
                else {
                    g2D.setStroke( SELECTEDSTROKE);
                }
            }
            else {
                if( isFlashing_) {
                    g2D.setStroke( FLASHNOTSELECTEDSTROKE);
                }
                else {
                    g2D.setStroke( NOTSELECTEDSTROKE);
                }
            }
            if( usePrimaryColor_) {
                g2D.setColor( color_);
            }
            else {
                g2D.setColor( secondaryColor_);
            }
            AffineTransform oat = origin_.getTransform();
            Point2D ptStart = new Point2D.Double( endPoints_.getX1(), endPoints_.getY1());
            Point2D ptEnd = new Point2D.Double( endPoints_.getX2(), endPoints_.getY2());
            Point2D ptMid = new Point2D.Double( midPointX_, midPointY_);
            Point2D ptArrow1 = new Point2D.Double();
            Point2D ptArrow2 = new Point2D.Double();
            if( arrowVisible_) {
                // The arrow legs run at 45 degrees back from the end point and are sized to reach
                // the edges of the width strip.
                double adjacent = width_ / 2.0;   // adjacent leg of triangle formed by half points of width
                // Clamping to length_ stops the arrowhead from reaching past the start point.
                if( adjacent > length_) {
                    // occurs when width > length, i.e the arrow point would otherwise blow up or go in reverse
                    adjacent = length_;
                }
                // Dividing by cos(45°) gives a leg whose perpendicular and along-line parts both
                // equal adjacent. For example, width 10 gives adjacent 5 and a leg of about 7.07,
                // ending 5 back and 5 to each side.
                double arrowSize = adjacent / Math.cos( Math.PI / 4.0);  // length of arrow leg from the end point to the arrow point
                double arrowAngle = angle_ + ( Math.PI / 4.0);
                ptArrow1.setLocation( ptEnd.getX() - arrowSize * Math.cos( arrowAngle), ptEnd.getY() - arrowSize * Math.sin( arrowAngle));
                arrowAngle = angle_ - ( Math.PI / 4.0);
                ptArrow2.setLocation( ptEnd.getX() - arrowSize * Math.cos( arrowAngle), ptEnd.getY() - arrowSize * Math.sin( arrowAngle));
            }
            // The arrow points are built in line coordinates, so they need the same origin
            // transform as the end points before going to draw space.
            if( isOriginRelative()) {
                oat.transform( ptStart, ptStart);
                oat.transform( ptEnd, ptEnd);
                oat.transform( ptMid, ptMid);
                if( arrowVisible_) {
                    oat.transform( ptArrow1, ptArrow1);
                    oat.transform( ptArrow2, ptArrow2);
                }
            }
            ptStart = uC.drawTransform( ptStart);
            ptEnd = uC.drawTransform( ptEnd);
            ptMid = uC.drawTransform( ptMid);
            Rectangle cb = g2D.getClipBounds();  // clipping
            Clipping.drawLine( g2D, (int)ptStart.getX(), (int)ptStart.getY(), (int)ptEnd.getX(), (int)ptEnd.getY(), cb);
            if( arrowVisible_) {
                ptArrow1 = uC.drawTransform( ptArrow1);
                ptArrow2 = uC.drawTransform( ptArrow2);
                // The arrowhead length is checked in screen pixels after the transforms. A
                // zero-width line has zero-length legs here, so it always gets the minimum
                // arrowhead.
                double arrowPixLen = ptEnd.distance( ptArrow1);  // get arrowhead in end point pixels
                if( arrowPixLen < MIN_ARROWHEAD_PIX_LEN) {
                    double angle = Utils.calculateAngle( ptStart, ptEnd);
                    // get bigger arrow in DRAW PIXELS
                    makeBiggerArrowHead( ptEnd, angle, ptArrow1, ptArrow2, MIN_ARROWHEAD_PIX_LEN);
                }
                // save and reset the stroke for drawing the arrowhead
                Stroke s2 = g2D.getStroke();
                if( isFlashing_) {
                    g2D.setStroke( FLASHNOTSELECTEDSTROKE);
                }
                else {
                    g2D.setStroke( NOTSELECTEDSTROKE);
                }
                Clipping.drawLine( g2D, (int)ptEnd.getX(), (int)ptEnd.getY(), (int)ptArrow1.getX(), (int)ptArrow1.getY(), cb);
                Clipping.drawLine( g2D, (int)ptEnd.getX(), (int)ptEnd.getY(), (int)ptArrow2.getX(), (int)ptArrow2.getY(), cb);
                // draw the start and mid point marks
                g2D.drawOval( (int)ptStart.getX() - 3, (int)ptStart.getY() - 3, 6,6);
                g2D.drawOval( (int)ptMid.getX() - 3, (int)ptMid.getY() - 3, 6,6);
                // reset the stroke
                g2D.setStroke( s2);
            }
            if( widthVisible_ && (width_ > 0.0)) {
                // With no forced width the corners lie on the strip edges, because this branch
                // only runs when width_ is above zero.
                double pts[] = getCorners( 0.0);
                if( isOriginRelative()) {
                    oat.transform( pts, 0, pts, 0, 4);
                }
                uC.drawTransform( pts, pts, 4);
                if( arrowVisible_) {
                    Clipping.drawLine( g2D, (int)ptEnd.getX(), (int)ptEnd.getY(), (int)ptArrow2.getX(), (int)ptArrow2.getY(), cb);
                }
                Clipping.drawLine( g2D, (int)pts[0], (int)pts[1], (int)pts[2], (int)pts[3], cb);
                Clipping.drawLine( g2D, (int)pts[2], (int)pts[3], (int)pts[4], (int)pts[5], cb);
                Clipping.drawLine( g2D, (int)pts[4], (int)pts[5], (int)pts[6], (int)pts[7], cb);
                Clipping.drawLine( g2D, (int)pts[6], (int)pts[7], (int)pts[0], (int)pts[1], cb);
                // The fill uses the current color with the base alpha_, so the outline stays
                // opaque while the inside is translucent.
                if( filled_) {
                    if( usePrimaryColor_) {
                        g2D.setColor( new Color( color_.getRed(), color_.getGreen(), color_.getBlue(), alpha_));
                    }
                    else {
                        g2D.setColor( new Color( secondaryColor_.getRed(), secondaryColor_.getGreen(), secondaryColor_.getBlue(), alpha_));
                    }
                    int xpts[] = {(int) pts[0], (int) pts[2], (int) pts[4], (int) pts[6]};
                    int ypts[] = {(int) pts[1], (int) pts[3], (int) pts[5], (int) pts[7]};
                    g2D.fillPolygon( xpts, ypts, 4);
                }
            }
            // The extensions are computed in draw pixels from the transformed midpoint, reaching
            // DRAW_MAX pixels each way along the line's drawn angle. Only the parts beyond the two
            // end points are drawn.
            if( drawToEdge_) {
                double edgeAngle = isOriginRelative() ? angle_ + origin_.getAngle() : angle_;
                double xOffset = DRAW_MAX * Math.cos( edgeAngle);
                double yOffset = DRAW_MAX * Math.sin( edgeAngle);
                double x1 = ptMid.getX() - xOffset;
                double y1 = ptMid.getY() - yOffset;
                double x2 = ptMid.getX() + xOffset;
                double y2 = ptMid.getY() + yOffset;
                Rectangle r = g2D.getClipBounds();  // clipping
                Clipping.drawLine( g2D, (int)x1, (int)y1, (int)ptStart.getX(), (int)ptStart.getY(), r);
                Clipping.drawLine( g2D, (int)ptEnd.getX(), (int)ptEnd.getY(), (int)x2, (int)y2, r);
            }
            // The 14-pixel minimum is converted to units so getHashMarkEnds can compare it with
            // width_.
            double minlen = uC.toUnits( HASHMARK_PIXEL_LENGTH);
            double hm[] = getHashMarkEnds( minlen, uC);
            if( hm.length > 0) {
                if( isOriginRelative()) {
                    // hm holds x,y pairs, so the point count is half the array length. Each mark
                    // uses four values.
                    oat.transform( hm, 0, hm, 0, hm.length / 2);
                }
                uC.drawTransform( hm, hm, hm.length / 2);
                // A null hashmark color leaves the marks in the line color set above.
                if( null != hashmarkColor_) {
                    g2D.setColor( hashmarkColor_);
                }
                for( int i = 0; i < hm.length / 4; i++) {
                    Clipping.drawLine( g2D, (int) hm[ i * 4 + 0], (int) hm[ i * 4 + 1], (int) hm[ i * 4 + 2], (int) hm[ i * 4 + 3], cb);
                }
            }
            g2D.setColor( c);
            g2D.setStroke( s);
            // The profile ROI is drawn last, after the graphics state is restored, so its own
            // settings start from the caller's state.
            if( widthVisible_ && (null != lineProfileROI_)) {
                lineProfileROI_.draw( g2D, uC);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    Rectangle getRepaintArea( UnitConversion uC) {
        AffineTransform oat = origin_.getTransform();
        Rectangle edgeRect = null;
        // The edge rectangle uses absolute offsets so its width and height are never negative,
        // whatever the angle.
        if( drawToEdge_) {
            Point2D ptMid = new Point2D.Double( midPointX_, midPointY_);
            if( isOriginRelative()) {
                oat.transform( ptMid, ptMid);
            }
            ptMid = uC.drawTransform( ptMid);
            double xOffset = Math.abs( DRAW_MAX * Math.cos( angle_));
            double yOffset = Math.abs( DRAW_MAX * Math.sin( angle_));
            double x1 = ptMid.getX() - xOffset;
            double y1 = ptMid.getY() - yOffset;
            double x2 = ptMid.getX() + xOffset;
            double y2 = ptMid.getY() + yOffset;
            edgeRect = new Rectangle( (int)x1, (int)y1, (int)(x2 - x1), (int)(y2 - y1));
        }
        int inflateBy = 0;
        // Hashmarks can reach past a thin line, so the corners are widened by the hashmark length.
        // This widening only applies when width_ is zero, because getCorners ignores the forced
        // width otherwise.
        if( (null != hashmarks_)
            && (hashmarks_.length > 0)) {
            inflateBy = HASHMARK_PIXEL_LENGTH;
        }
        double pts[] = getCorners( inflateBy);
        if( isOriginRelative()) {
            oat.transform( pts, 0, pts, 0, 4);
        }
        uC.drawTransform( pts, pts, 4);
        // find extremes in x and y
        int x1 = (int) pts[0];
        x1 = Math.min( x1, (int) pts[2]);
        x1 = Math.min( x1, (int) pts[4]);
        x1 = Math.min( x1, (int) pts[6]);
        int x2 = (int) pts[0];
        x2 = Math.max( x2, (int) pts[2]);
        x2 = Math.max( x2, (int) pts[4]);
        x2 = Math.max( x2, (int) pts[6]);
        int y1 = (int) pts[1];
        y1 = Math.min( y1, (int) pts[3]);
        y1 = Math.min( y1, (int) pts[5]);
        y1 = Math.min( y1, (int) pts[7]);
        int y2 = (int) pts[1];
        y2 = Math.max( y2, (int) pts[3]);
        y2 = Math.max( y2, (int) pts[5]);
        y2 = Math.max( y2, (int) pts[7]);
        Rectangle r = new Rectangle( x1, y1, x2 - x1, y2 - y1);
        // add some fudge factor for drawing the ROI with arrow, etc.
        r.grow( 12, 12);
        if( edgeRect != null) {
            r = r.union( edgeRect);
        }
        return r;
    }

    /** {@inheritDoc} */
    @Override
    Rectangle getPixelExtents( UnitConversion uc) {
        // A copy with zoom 1 and no translation turns the draw transform into a plain
        // units-to-image-pixel mapping, leaving the caller's conversion unchanged.
        UnitConversion tempConv = new UnitConversion( uc);
        tempConv.setZoom( 1.0);
        tempConv.setTranslation( new Point2D.Double( 0.0, 0.0));
        AffineTransform oat = origin_.getTransform();
        double pts[] = getCorners( 0.0);
        if( isOriginRelative()) {
            oat.transform( pts, 0, pts, 0, 4);
        }
        tempConv.drawTransform( pts, pts, 4);
        // find extremes in x and y
        int x1 = (int) pts[0];
        x1 = Math.min( x1, (int) pts[2]);
        x1 = Math.min( x1, (int) pts[4]);
        x1 = Math.min( x1, (int) pts[6]);
        int x2 = (int) pts[0];
        x2 = Math.max( x2, (int) pts[2]);
        x2 = Math.max( x2, (int) pts[4]);
        x2 = Math.max( x2, (int) pts[6]);
        int y1 = (int) pts[1];
        y1 = Math.min( y1, (int) pts[3]);
        y1 = Math.min( y1, (int) pts[5]);
        y1 = Math.min( y1, (int) pts[7]);
        int y2 = (int) pts[1];
        y2 = Math.max( y2, (int) pts[3]);
        y2 = Math.max( y2, (int) pts[5]);
        y2 = Math.max( y2, (int) pts[7]);
        Rectangle r = new Rectangle( x1, y1, x2 - x1, y2 - y1);
        return r;
    }

    /** {@inheritDoc} */
    @Override
    HTZone pointIn( Point2D pt, double hitTestRange) {
        // The linked profile ROI is tested first. Only its zone-1 hit takes over, and that hit is
        // marked with zone 103 so later move calls are forwarded to it.
        if( null != lineProfileROI_) {
            HTZone htZone = lineProfileROI_.pointIn( pt, hitTestRange);
            if( MOVE_ZONE == htZone.where_) {
                lastHitTestZone_ = HT_ZONE_MOVE_LINE_PROFILE_ROI;
                actionCursor_ = lineProfileROI_.actionCursor_;
                return htZone;
            }
        }
        int where = NOT_ON_ROI;
        // Each hit test clears the zone and cursor first, so a miss leaves no stale state for
        // begin* or tooltips.
        double distanceTo = Double.MAX_VALUE;
        lastHitTestZone_ = NOT_ON_ROI;
        actionCursor_ = null;
        Point2D.Double ptRel = new Point2D.Double( pt.getX(), pt.getY());
        if( isOriginRelative()) {
            origin_.getInverseTransform().transform( ptRel, ptRel);
        }
        Point2D startPt = endPoints_.getP1();
        Point2D endPt = endPoints_.getP2();
        double dist = startPt.distance( ptRel);
        // The order sets the priority: start point, then end point, then the body. The midpoint is
        // tested only inside a body hit.
        if( dist < hitTestRange)  {
            where = SIZE_ZONE;
            lastHitTestZone_ = HT_ZONE_SPXY;
            actionCursor_ = epxyCursor_;
            distanceTo = dist;
        }
        else {
          dist = endPt.distance( ptRel);
          if( dist < hitTestRange) {
                where = SIZE_ZONE;
                lastHitTestZone_ = HT_ZONE_EPXY;
                actionCursor_ = epxyCursor_;
                distanceTo = dist;
            }
            else {
                dist = endPoints_.ptSegDist( ptRel);
                // is in line zone
                if( dist < hitTestRange) {
                    where = SELECT_ZONE;
                    lastHitTestZone_ = SELECT_ZONE;
                    distanceTo = dist;
                    // do the midpoint
                    if( (ptRel.distance( midPointX_, midPointY_)) < hitTestRange)  {
                        where = MOVE_ZONE;
                        // Zone 11 is the free midpoint drag and matches the "Move_X_Y" hint in the
                        // tooltip.
                        lastHitTestZone_ = HT_ZONE_MXY;
                        actionCursor_ = mxyCursor_;
                    }
                }
            }
        }
        // The width edges are tested only on a miss or a plain body hit, so end points and
        // midpoint take precedence over width handles.
        if( (((where == NOT_ON_ROI) || (where == SELECT_ZONE)))
            && isWidthVisible()) {
            double corners[] = getCorners( 0.0);
            Point2D pt1 = new Point2D.Double( corners[0], corners[1]);
            Point2D pt2 = new Point2D.Double( corners[2], corners[3]);
            Point2D pt3 = new Point2D.Double( corners[4], corners[5]);
            Point2D pt4 = new Point2D.Double( corners[6], corners[7]);
            // Corners 0-1 and 2-3 form one long edge and 4-5 and 6-7 the other. Either edge starts
            // a width drag.
            Line2D wide1 = new Line2D.Double( pt1, pt2);
            Line2D wide2 = new Line2D.Double( pt3, pt4);
            dist = wide1.ptSegDist( ptRel);
            if( dist < hitTestRange) {
                where = SIZE_ZONE;
                lastHitTestZone_ = HT_ZONE_WIDTH;
                actionCursor_ = widthCursor_;
                distanceTo = dist;
            }
            else {
                dist = wide2.ptSegDist( ptRel);
                if( dist < hitTestRange) {
                    where = SIZE_ZONE;
                    lastHitTestZone_ = HT_ZONE_WIDTH;
                    actionCursor_ = widthCursor_;
                    distanceTo = dist;
                }
            }
        }
        HTZone zone = new HTZone( where, distanceTo);
        return zone;
    }

    @Override
    boolean intersectDisplayRect( Rectangle rect, UnitConversion uC) {
        Point2D ptStart = new Point2D.Double( endPoints_.getX1(), endPoints_.getY1());
        Point2D ptEnd = new Point2D.Double( endPoints_.getX2(), endPoints_.getY2());
        if( isOriginRelative()) {
            AffineTransform oat = origin_.getTransform();
            oat.transform( ptStart, ptStart);
            oat.transform( ptEnd, ptEnd);
        }
        ptStart = uC.drawTransform( ptStart);
        ptEnd = uC.drawTransform( ptEnd);
        // The test uses only the center line in draw space, so the width strip and arrowhead do
        // not count.
        return rect.intersectsLine( ptStart.getX(), ptStart.getY(), ptEnd.getX(), ptEnd.getY());
    }

    /** Return the arrowVisible parameter. */
    public boolean isArrowVisible() {
        return arrowVisible_;
    }

    /** Set the arrowVisible parameter. */
    public void setArrowVisible( boolean visible) {
        if( arrowVisible_ == visible) {
            return;
        }
        boolean oldVisible = arrowVisible_;
        arrowVisible_ = visible;
        getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        pcSupport.firePropertyChange( "arrowVisible", oldVisible, arrowVisible_);
    }


    /** Return the width visible parameter. */
    public boolean isWidthVisible() {
        return widthVisible_;
    }


     /** Set the widthVisible parameter. */
    public void setWidthVisible( boolean visible) {
        if( widthVisible_ == visible) {
            return;
        }
        boolean oldVisible = widthVisible_;
        widthVisible_ = visible;
        getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        pcSupport.firePropertyChange( "widthVisible", oldVisible, widthVisible_);
        if( !widthVisible_) {
            // Hiding the width also drops the linked profile ROI, which exists only while the
            // width is shown.
            hideLineProfileROI();
        }
    }

    /** Get a WTLineSegment with the configured end points.
     *  The points are in the same system as the organizing points; no
     *  origin needs to be consulted.
     *  @return return a WTLineSegment reflecting the data of the line.
     */
    public WTLineSegment getLineExtents() {
        // The segment is built lazily and reused until an edit sets the cache back to null.
        if( currentLineExtents_ == null) {
            currentLineExtents_=new WTLineSegment(new WTPoint(endPoints_.getX1(), endPoints_.getY1()),
            new WTPoint( endPoints_.getX2(), endPoints_.getY2()));
        }
        return currentLineExtents_;
    }


/** Set the line extent parameters based on the given WTLineSegment.
* @param wtLine a line with the extents to use. Assumes that the coordinate system is
* the same as that for organizing coords
*/
    public void setLineExtents( WTLineSegment wtLine) {
        // The other cached forms are cleared up front, even when the early return below is taken.
        currentRectExtents_ = null;
        currentWideLineExtents_ = null;
        if( currentLineExtents_ != null && currentLineExtents_.equals( wtLine)) {
            // if the new extents are the same as the current extents there is
            // no need for any updating
            return;
        }
        // save the values of the old properties so they can be broadcasted
        WTLineSegment prevExtents = currentLineExtents_;
        // we must reset the buffered value
        currentLineExtents_ = new WTLineSegment( wtLine.getWireType());
        // Plain line extents carry no width, so the width strip is hidden, even when the points
        // turn out to be unchanged.
        setWidthVisible( false);
        // get new values from the wtLineSegment
        WTPoint startPt = wtLine.getStartPt();
        WTPoint endPt = wtLine.getEndPt();
        double x1new = startPt.getX();
        double y1new = startPt.getY();
        double x2new = endPt.getX();
        double y2new = endPt.getY();

        // get current values
        double x1old = endPoints_.getX1();
        double y1old = endPoints_.getY1();
        double x2old = endPoints_.getX2();
        double y2old = endPoints_.getY2();

        // Exact comparison is used, so any bit-level difference counts as a change and recomputes
        // the derived values.
        if( x1new != x1old
            || y1new != y1old
            || x2new != x2old
            || y2new != y2old) {
            // set the extents of the end points
            endPoints_.setLine( x1new, y1new, x2new, y2new);
            // remake the broadcasted dependant variables
            calculateMidLenAngle();

            getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

            // NOTE, the original values are not meaningfully available
            // therefore those parameters are passed as null
            pcSupport.firePropertyChange( "length", null, null);
            pcSupport.firePropertyChange( "angle", null, null);
            pcSupport.firePropertyChange( "midPointX", null, null);
            pcSupport.firePropertyChange( "midPointY", null, null);
            pcSupport.firePropertyChange( "rectExtents", null, null);
            pcSupport.firePropertyChange( "lineExtents", prevExtents, currentLineExtents_);
            pcSupport.firePropertyChange( "wideLineExtents", null, null);
            pcSupport.firePropertyChange( "outputOrigin", null, null);
        }
    }


    /** Get a WTWideLineSegment with the configured end points and width of this line.
     *  The points are in the same system as the organizing points; no
     *  origin need be consulted
     *  @return return a WTWideLineSegment reflecting the data of the line.
     */
    public WTWideLineSegment getWideLineExtents() {
        if( currentWideLineExtents_ == null) {
                currentWideLineExtents_=new WTWideLineSegment(new WTLineSegment(  new WTPoint( endPoints_.getX1(), endPoints_.getY1()),
                new WTPoint( endPoints_.getX2(), endPoints_.getY2())), width_);
        }
        return currentWideLineExtents_;
    }


/** Set the line extent parameters based on the given WTWideLineSegment.
* @param wtWide a line and width with the extents to use. Assumes that the coordinate system is
* the same as that for organizing coords.
*/
    public void setWideLineExtents( WTWideLineSegment wtWide) {
          currentRectExtents_ = null;
          currentLineExtents_ = null;
         // The early return happens only when the new value equals the cached one. With an empty
         // cache the values are always compared field by field.
         if( currentWideLineExtents_ != null && currentWideLineExtents_.equals( wtWide)) {
            // if the new extents are the same as the current extents there is
            // no need for any updating
            return;
        }
        // save the values of the old properties so they can be broadcasted
       WTWideLineSegment prevExtents = currentWideLineExtents_;
        // we must reset the buffered value
        currentWideLineExtents_ = new WTWideLineSegment( wtWide.getWireType());

        // get new values from the wtLineSegment
        WTLineSegment wtLine = wtWide.getLineSegment();
        WTPoint startPt = wtLine.getStartPt();
        WTPoint endPt = wtLine.getEndPt();
        double x1new = startPt.getX();
        double y1new = startPt.getY();
        double x2new = endPt.getX();
        double y2new = endPt.getY();
        double newwidth = wtWide.getWidth();

        // get current values
        double x1old = endPoints_.getX1();
        double y1old = endPoints_.getY1();
        double x2old = endPoints_.getX2();
        double y2old = endPoints_.getY2();

        // A change in the width alone is enough to update and fire events, not just a change in
        // the end points.
        if( x1new != x1old
            || y1new != y1old
            || x2new != x2old
            || y2new != y2old
            || newwidth != width_) {
            // set the extents of the end points
            endPoints_.setLine( x1new, y1new, x2new, y2new);
            width_ = newwidth;
            // remake the new dependant variables
            calculateMidLenAngle();

            // Wide extents make the strip visible, which matches the wide-segment constructor.
            setWidthVisible( true);

            getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

            // NOTE, the original values are not meaningfully available
            // therefore those parameters are passed as null
            pcSupport.firePropertyChange( "length", null, null);
            pcSupport.firePropertyChange( "width", null, null);
            pcSupport.firePropertyChange( "angle", null, null);
            pcSupport.firePropertyChange( "midPointX", null, null);
            pcSupport.firePropertyChange( "midPointY", null, null);
            pcSupport.firePropertyChange( "rectExtents", null, null);
            pcSupport.firePropertyChange( "lineExtents", null, null);
            pcSupport.firePropertyChange( "wideLineExtents", prevExtents, currentWideLineExtents_);
        }
    }


    /** Get a WTRect with configured origin and rect extents of this line.
     *  No origin need be consulted.
     *  @return return a WTRect stating the intended rectangle.
     */
    public WTRect getRectExtents() {
        if( currentRectExtents_ == null) {
            // The rectangle's origin is corner 0, the upper-left corner in y-down terms. This is
            // the same corner the WTRect constructor and setRectExtents treat as the origin.
            double pts[] = getCorners( 0.0);
            currentRectExtents_ = new WTRect( new WTOrigin( new WTPoint( pts[0], pts[1]), angle_),
                                              new WTSize( length_, width_));
        }
        return currentRectExtents_;
    }


/** Set the parameters for the line based on the given WTRect.
* @param wtRect a rectangle with the extents to use. Assumes that the coordinate system is
* the same as that for organizing coords
*/
    public void setRectExtents( WTRect wtRect) {
        currentWideLineExtents_ = null;
        currentLineExtents_ = null;
         // The early return happens only when the new rect equals the cached one.
         if( currentRectExtents_ != null && currentRectExtents_.equals( wtRect)) {
            // if the new extents are the same as the current extents there is
            // no need for any updating
            return;
        }
        // save the values of the old properties so they can be broadcasted
       WTRect prevExtents = currentRectExtents_;
        // we must reset the buffered value
        currentRectExtents_ = new WTRect( wtRect.getRectWireType());

        // get new values from the wtRect
        double newLength = wtRect.getSize().getWidth();
        double newWidth = wtRect.getSize().getHeight();
        double newAngle = wtRect.getOrg().getAngle();

        // The rect's origin point, size and angle are compared. The end points are rebuilt from
        // the rect's origin point only when one of them differs.
        double corners[] = getCorners( 0.0);
        boolean originChanged = (corners[0] != wtRect.getOrg().getPoint().getX())
            || (corners[1] != wtRect.getOrg().getPoint().getY());
        boolean lengthChanged = false, widthChanged = false, angleChanged = false;

        if( length_ != newLength) {
            length_ = newLength;
            lengthChanged = true;
        }
        if( width_ != newWidth) {
            width_ = newWidth;
            widthChanged = true;
        }
        if( angle_ != newAngle) {
            angle_ = newAngle;
            angleChanged = true;
        }
        if( originChanged || lengthChanged || widthChanged || angleChanged) {
            // recalculate the end points
            // the extents must go to the corner of the rect
            double xOff = width_ / 2.0 * Math.sin( angle_);
            double yOff = width_ / 2.0 * Math.cos( angle_);
            double xOrg = wtRect.getOrg().getPoint().getX();
            double yOrg = wtRect.getOrg().getPoint().getY();
            double startX = xOrg + -xOff;
            double startY = yOrg + yOff;
            double endX = startX + length_ * Math.cos(angle_);
            double endY = startY + length_ * Math.sin(angle_);
            // endPoints_ is replaced rather than updated in place, so a Line2D obtained from it
            // earlier no longer tracks this line.
            endPoints_ = new Line2D.Double(startX, startY, endX, endY);
            midPointX_ = startX + (length_ / 2.0) * Math.cos(angle_);
            midPointY_ = startY + (length_ / 2.0) * Math.sin(angle_);

            getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

            // NOTE, the original values are not meaningfully available
            // therefore those parameters are passed as null
            pcSupport.firePropertyChange( "midPointX", null, null);
            pcSupport.firePropertyChange( "midPointY", null, null);
            pcSupport.firePropertyChange( "lineExtents", null, null);
            pcSupport.firePropertyChange( "wideLineExtents", null, null);
            pcSupport.firePropertyChange( "rectExtents", prevExtents, currentRectExtents_);
        }
        if( lengthChanged) {
            pcSupport.firePropertyChange( "length", null, null);
        }
        if( widthChanged) {
            pcSupport.firePropertyChange( "width", null, null);
        }
        if( angleChanged) {
            pcSupport.firePropertyChange( "angle", null, null);
        }
        // A rect always has a width, so the strip is shown whether or not anything changed.
        setWidthVisible( true);
    }


    /** Return the endPoints. The 0.0 point of the shape is
     * located at the start of the line.
     */
    public Line2D getEndPoints() {
        // A copy is returned, so callers cannot change the line's extents without going through
        // setEndPoints.
        return new Line2D.Double( endPoints_.getX1(), endPoints_.getY1(), endPoints_.getX2(), endPoints_.getY2());
    }

    /** Set the end points. Updates the value of the dependant parameters.*/
    public void setEndPoints( Line2D endPts) {
        // The width is kept. The midpoint, length and angle are derived from the new points.
        endPoints_.setLine( endPts);
        calculateMidLenAngle();
        currentRectExtents_ = null;
        currentWideLineExtents_ = null;
        currentLineExtents_ = null;
        getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        pcSupport.firePropertyChange( "length", null, null);
        pcSupport.firePropertyChange( "width", null, null);
        pcSupport.firePropertyChange( "angle", null, null);
        pcSupport.firePropertyChange( "midPointX", null, null);
        pcSupport.firePropertyChange( "midPointY", null, null);
        pcSupport.firePropertyChange( "lineExtents", null, null);
        pcSupport.firePropertyChange( "wideLineExtents", null, null);
        pcSupport.firePropertyChange( "rectExtents", null, null);
        pcSupport.firePropertyChange( "outputOrigin", null, null);
        fireExtentsEditedEvent();
    }


    public Point2D getMidPoint() {
        return new Point2D.Double( midPointX_, midPointY_);
    }

    public double getMidPointX() {
        return midPointX_;
    }

    public double getMidPointY() {
        return midPointY_;
    }

    /** Set the mid point location. All dependant parameters are adjusted. */
    public void setMidPoint( Point2D midPt) {
        midPointX_ = midPt.getX();
        midPointY_ = midPt.getY();
        calculateEndPoints();
        currentRectExtents_ = null;
        currentWideLineExtents_ = null;
        currentLineExtents_ = null;
        getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        pcSupport.firePropertyChange( "midPointX", null, null);
        pcSupport.firePropertyChange( "midPointY", null, null);
        pcSupport.firePropertyChange( "lineExtents", null, null);
        pcSupport.firePropertyChange( "wideLineExtents", null, null);
        pcSupport.firePropertyChange( "rectExtents", null, null);
        pcSupport.firePropertyChange( "outputOrigin", null, null);
        fireExtentsEditedEvent();
    }

    /** Set the mid point location as an x parameter. All dependant parameters are adjusted. */
    public void setMidPointX( double midPtX) {
        midPointX_ = midPtX;
        calculateEndPoints();
        currentRectExtents_ = null;
        currentWideLineExtents_ = null;
        currentLineExtents_ = null;
        getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        pcSupport.firePropertyChange( "midPointX", null, null);
        pcSupport.firePropertyChange( "lineExtents", null, null);
        pcSupport.firePropertyChange( "wideLineExtents", null, null);
        pcSupport.firePropertyChange( "rectExtents", null, null);
        pcSupport.firePropertyChange( "outputOrigin", null, null);
        fireExtentsEditedEvent();
    }

     /** Set the mid point location as an y parameter. All dependant parameters are adjusted. */
    public void setMidPointY( double midPtY) {
        midPointY_ = midPtY;
        calculateEndPoints();
        currentRectExtents_ = null;
        currentWideLineExtents_ = null;
        currentLineExtents_ = null;
        getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        pcSupport.firePropertyChange( "midPointY", null, null);
        pcSupport.firePropertyChange( "lineExtents", null, null);
        pcSupport.firePropertyChange( "wideLineExtents", null, null);
        pcSupport.firePropertyChange( "rectExtents", null, null);
        pcSupport.firePropertyChange( "outputOrigin", null, null);
        fireExtentsEditedEvent();
    }

    /** Return the length of the line. */
    public double getLength() {
        return length_;
    }

    /** Set the length. Updates the end points if the length changed. */
    public void setLength( double length) {
        // Exact comparison skips redundant events. The line grows or shrinks around its fixed
        // midpoint.
        if( length_ != length) {
            double oldLength = length_;
            length_ = length;
            calculateEndPoints();
            currentRectExtents_ = null;
            currentWideLineExtents_ = null;
            currentLineExtents_ = null;
            getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
            pcSupport.firePropertyChange( "length", new Double( oldLength), new Double( length_));
            pcSupport.firePropertyChange( "lineExtents", null, null);
            pcSupport.firePropertyChange( "wideLineExtents", null, null);
            pcSupport.firePropertyChange( "rectExtents", null, null);
            pcSupport.firePropertyChange( "outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
    }

    /** Return the width of the line.  Setting the width to 0.0 causes this to not
         be drawn and hit tested in the manner of the wide line strip. */
    public double getWidth() {
        return width_;
    }

    /** Set the width. Negative values are ignored. */
    public void setWidth( double width) {
        // Negative values and unchanged values are ignored without notice. The end points do not
        // depend on the width, so they are not recomputed.
        if( (width >= 0.0)
            && (width_ != width)) {
            double oldWidth = width_;
            width_ = width;
            updateProfileROIsExtents();
            currentRectExtents_ = null;
            currentWideLineExtents_ = null;
            currentLineExtents_ = null;
            getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
            pcSupport.firePropertyChange( "width", new Double( oldWidth), new Double( width_));
            pcSupport.firePropertyChange( "lineExtents", null, null);
            pcSupport.firePropertyChange( "wideLineExtents", null, null);
            pcSupport.firePropertyChange( "rectExtents", null, null);
            fireExtentsEditedEvent();
        }
    }

    /** Return the angle of the line in radians. */
    public double getAngle() {
        return angle_;
    }

    /** Set the angle parameter and update the dependant parameters. See getAngle for more description. */
    public void setAngle( double angle) {
        // The line rotates around its midpoint, because the end points are rebuilt from the
        // midpoint.
        if( angle_ != angle) {
            double oldAngle = angle_;
            angle_ = angle;
            calculateEndPoints();
            currentRectExtents_ = null;
            currentWideLineExtents_ = null;
            currentLineExtents_ = null;
            getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
            pcSupport.firePropertyChange( "angle", new Double( oldAngle), new Double( angle_));
            pcSupport.firePropertyChange( "lineExtents", null, null);
            pcSupport.firePropertyChange( "wideLineExtents", null, null);
            pcSupport.firePropertyChange( "rectExtents", null, null);
            pcSupport.firePropertyChange( "outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
    }


    /** Return whether the given point lies on the line. A line with a width is tested
     * against its rectangle, a line without width is hit tested with pointIn.
    */
    public boolean contains( double x, double y, UnitConversion uC) {
        Point2D.Double ptCheck = new Point2D.Double( x, y);
        // Wide lines are tested against their rectangle in the line's own frame, with the start
        // point at 0,0 and x running along the line. The point is taken in the same coordinates as
        // endPoints_.
        if( width_ > 0.0) {
                // small fudge factor to get rid of the pixel drop offs in line corners
            double range = uC.toUnits( 0.7);
            Point2D startPt = endPoints_.getP1();
            AffineTransform at = new AffineTransform();
            at.setToTranslation( startPt.getX(), startPt.getY());
            at.rotate( angle_);
            AffineTransform inverseAt;
            try {
                inverseAt = at.createInverse();
            }
            catch( NoninvertibleTransformException ex) {
                return false;
            }
            inverseAt.transform( ptCheck, ptCheck);
            // below coords are line coords with start point at 0 0
            double minX = 0 - range;
            double maxX = length_ + range;
            double widthRange = width_ / 2.0 + range;
            double minY = 0 - widthRange;
            double maxY = 0 + widthRange;
            if( Utils.inRange( ptCheck.x, minX, maxX) && Utils.inRange( ptCheck.y, minY, maxY)) {
                return true;
            }
            return false;
        }
        // Thin lines use an 8-pixel tolerance. The point is mapped out through the origin first,
        // because pointIn maps its input back through the inverse.
        double hitTestRange = uC.toUnits( 8);
        if( isOriginRelative()) {
            origin_.getTransform().transform( ptCheck, ptCheck);
        }
        HTZone htz = pointIn( ptCheck, hitTestRange);
        if( htz.getWhere() != NOT_ON_ROI) {
          return true;
        }
        return false;
    }


    /**
     * Arrow legs are set to a fixed length in draw pixels at ±45 degrees back from the end point
     * along the given angle.
     */
    protected void makeBiggerArrowHead( Point2D endPt, double angle, Point2D arrow1, Point2D arrow2, int biggerSize) {
        double arrowAngle = 0, xOffset = 0, yOffset = 0;
        arrowAngle = angle + ( Math.PI / 4.0);
        xOffset = biggerSize * Math.cos( arrowAngle);
        yOffset = biggerSize * Math.sin( arrowAngle);
        arrow1.setLocation( endPt.getX() - xOffset, endPt.getY() - yOffset);
        arrowAngle = angle - ( Math.PI / 4.0);
        xOffset = biggerSize * Math.cos( arrowAngle);
        yOffset = biggerSize * Math.sin( arrowAngle);
        arrow2.setLocation( endPt.getX() - xOffset, endPt.getY() - yOffset);
    }


     /**
      * The end points are half the length either side of the midpoint. For example, midpoint (100,
      * 100), length 50 and angle 0 give (75, 100) to (125, 100).
      */
     protected void calculateEndPoints() {
        double xOffset = (length_ / 2.0) * Math.cos( angle_);
        double yOffset = (length_ / 2.0) * Math.sin( angle_);
        double x1 = midPointX_ - xOffset;
        double y1 = midPointY_ - yOffset;
        double x2 = midPointX_ + xOffset;
        double y2 = midPointY_ + yOffset;
        endPoints_.setLine( x1, y1, x2, y2);
        // Any change to the geometry must reach the linked profile ROI, so it is updated here.
        updateProfileROIsExtents();
    }


    /**
     * This is the inverse of calculateEndPoints. For example, end points (0, 0) and (30, 40) give
     * midpoint (15, 20) and length 50.
     */
    protected void calculateMidLenAngle() {
           // calculate the needed organizing coords
            double xDist = endPoints_.getX2() - endPoints_.getX1();
            double yDist = endPoints_.getY2() - endPoints_.getY1();
            midPointX_ = endPoints_.getX1() + (xDist / 2.0);
            midPointY_ = endPoints_.getY1() + (yDist / 2.0);
            // d = sqrt( x squared + y squared)
            double sumSq = xDist * xDist + yDist * yDist;
            length_ = Math.sqrt( sumSq);
            angle_ = Utils.calculateAngle( endPoints_.getP1(), endPoints_.getP2());
            updateProfileROIsExtents();
    }


    /**
     * Get the corners of the shape in the order (in the x, y down system) upper left, upper right, lower right, lower left.
     * @param forcedWidth - width used when the line has no width, 0.0 produces corners equal to the end point line
     * @return a double[] of size 8 where 0 - 1 x y u left, 2 - 3 xy u right, 4 - 5 xy l right, 6 - 7 xy l left
     */
    protected double[] getCorners( double forcedWidth) {
        // Corners are offset perpendicular to the line by half the width. Order in y-down
        // coordinates: start+side, end+side, end-side, start-side, giving a closed outline.
        double pts[] = new double[8];
        double xOff = 0, yOff = 0;
        // if there is a > 0 user width
        if( width_ > 0.0) {
            xOff = width_ / 2.0 * Math.sin(angle_);
            yOff = width_ / 2.0 * Math.cos(angle_);
        }
        // otherwise use the forced width if there is one
        else if( forcedWidth > 0.0) {
            xOff = forcedWidth / 2.0 * Math.sin( angle_);
            yOff = forcedWidth / 2.0 * Math.cos( angle_);
        }
        pts[0] = endPoints_.getX1() + xOff;
        pts[1] = endPoints_.getY1() - yOff;
        pts[2] = endPoints_.getX2() + xOff;
        pts[3] = endPoints_.getY2() - yOff;
        pts[4] = endPoints_.getX2() - xOff;
        pts[5] = endPoints_.getY2() + yOff;
        pts[6] = endPoints_.getX1() - xOff;
        pts[7] = endPoints_.getY1() + yOff;
        return pts;
    }

    /**
     * Get the endpoints of the hashmarks that are on the line.
     * @param minWidth - forces a minimum width for the displayed hashmarks
     * @return double[] of [ 0][1] x,y pair of the beginning end point for the hashmark, [2][3] the end end
     * point for the hashmark. Hashmarks run perpendicular to the line.
     */
    protected double[] getHashMarkEnds( double minWidth, UnitConversion uC) {
        // Hashmark positions are pixel distances along the line from its start, not units.
        if( hashmarks_ == null) {
            return new double[0];
        }
        int marksToDraw = 0;
        double lengthInPix = uC.toPixels( length_);
        // Marks before the start or past the line's length in pixels are skipped. The array is
        // sized by a counting pass so it has no unused slots.
        for( int i = 0; i < hashmarks_.length; i++) {
            if( ( hashmarks_[i] >= 0) && ( hashmarks_[i] <= lengthInPix)) {
                marksToDraw++;
            }
        }
        double pts[] = new double[marksToDraw * 4];
        double xOff = 0, yOff = 0;
        double sinAngle = Math.sin( angle_);
        double cosAngle = Math.cos( angle_);
        double xStart = endPoints_.getX1();
        double yStart = endPoints_.getY1();
        // Marks span at least minWidth. A wider line makes them span the full strip.
        if( width_ > minWidth) {
            xOff = width_ / 2.0 * sinAngle;
            yOff = width_ / 2.0 * cosAngle;
        }
        else {
            xOff = minWidth / 2.0 * sinAngle;
            yOff = minWidth / 2.0 * cosAngle;
        }
        for( int i = 0, j = 0; i < hashmarks_.length; i++) {
            if( ( hashmarks_[i] >= 0) && ( hashmarks_[i] <= lengthInPix)) {
                // For example, with 2 pixels per unit, a mark at 20 pixels sits 10 units from the
                // start along the line.
                double mark = uC.toUnits( hashmarks_[i]);
                double hX = xStart + mark * cosAngle;
                double hY = yStart + mark * sinAngle;
                pts[ j * 4 + 0] = hX + xOff;
                pts[ j * 4 + 1] = hY  - yOff;
                pts[ j * 4 + 2] = hX - xOff;
                pts[ j * 4 + 3] = hY + yOff;
                j++;
            }
        }
        return pts;
    }



    /** Gets the corners of a one unit wide region around the center line of the line. */
    protected double[] getMidline() {
        // A fixed 1-unit-wide strip around the center line, used for areas whatever the width
        // setting.
        double pts[] = new double[8];
        double xOff = 0.5 * Math.sin( angle_);
        double yOff = 0.5 * Math.cos( angle_);
        pts[0] = endPoints_.getX1() + xOff;
        pts[1] = endPoints_.getY1() - yOff;
        pts[2] = endPoints_.getX2() + xOff;
        pts[3] = endPoints_.getY2() - yOff;
        pts[4] = endPoints_.getX2() - xOff;
        pts[5] = endPoints_.getY2() + yOff;
        pts[6] = endPoints_.getX1() - xOff;
        pts[7] = endPoints_.getY1() + yOff;
        return pts;
    }


    /**
     *  Return the bounding box of the shape.
     */
    protected Rectangle2D getBoundingBox( double inflateBy) {
        double pts[] = getCorners( inflateBy);
        // find extremes in x and y
        double x1 = pts[0];
        x1 = Math.min( x1, pts[2]);
        x1 = Math.min( x1, pts[4]);
        x1 = Math.min( x1, pts[6]);
        double x2 = pts[0];
        x2 = Math.max( x2, pts[2]);
        x2 = Math.max( x2, pts[4]);
        x2 = Math.max( x2, pts[6]);
        double y1 = pts[1];
        y1 = Math.min( y1, pts[3]);
        y1 = Math.min( y1, pts[5]);
        y1 = Math.min( y1, pts[7]);
        double y2 = pts[1];
        y2 = Math.max( y2, pts[3]);
        y2 = Math.max( y2, pts[5]);
        y2 = Math.max( y2, pts[7]);
        Rectangle2D r = new Rectangle2D.Double( x1, y1, x2 - x1, y2 - y1);
        return r;
    }

    /** {@inheritDoc}
    *  All four corners of the line must lie within the image bounds.
    */
    @Override
    boolean areExtentsValid( UnitConversion uC) {
        boolean valid = true;
        double[] pts = getCorners( 0.0);
        if( isOriginRelative()) {
                AffineTransform oat = origin_.getTransform();
                oat.transform( pts, 0, pts, 0, 4);
            }
            // The corners are compared against image bounds in pixels. Any corner outside makes
            // the extents invalid, so a partly visible line fails.
            uC.unitsToPixels( pts, pts, 4);
          Point2D.Double[] pnts = new Point2D.Double[4];
        pnts[0] = new Point2D.Double( pts[0], pts[1]);
          pnts[1] = new Point2D.Double( pts[2], pts[3]);
        pnts[2] = new Point2D.Double( pts[4], pts[5]);
        pnts[3] = new Point2D.Double( pts[6], pts[7]);
        Rectangle bounds = uC.getImageBounds();
        for( int i = 0; i < pnts.length; i++) {
          if( !bounds.contains( pnts[i])) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    private Image loadImage( String name) throws Exception {
        Image image = null;
        // A missing resource returns null rather than throwing.
        URL url = getClass().getResource( name);
        if( url != null) {
            image = Toolkit.getDefaultToolkit().createImage( url);
        }
        return image;
    }


    private void loadCursors() {
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d = tk.getBestCursorSize( 32, 32);
        int colors = tk.getMaximumCursorColors();

        // A zero best size or no cursor colors means custom cursors are not supported, so the
        // predefined ones are used.
        if( d.equals( new Dimension( 0, 0)) || (colors == 0)) {
            // custom cursors are not supported, use the predefined cursors
            if( mxyCursor_ == null) {
                mxyCursor_ = Cursor.getPredefinedCursor( Cursor.MOVE_CURSOR);
            }
            if( epxyCursor_ == null) {
                epxyCursor_ = Cursor.getPredefinedCursor( Cursor.CROSSHAIR_CURSOR);
            }
            if( widthCursor_ == null) {
                widthCursor_ = Cursor.getPredefinedCursor( Cursor.S_RESIZE_CURSOR);
            }
        }
        else {
            Image image = null;
            if( mxyCursor_ == null) {
                try {
                    image = loadImage( "/britenor/images/ML.gif");
                    // The hotspot is near the image center so the cursor's center marks the
                    // grabbed point.
                    mxyCursor_ = tk.createCustomCursor( image, new Point( 15, 16), "ML cursor");
                }
                catch( Exception e) {
                    mxyCursor_ = null;
                }
            }
            // The fallback covers both a thrown exception and a null image or cursor.
            if( mxyCursor_ == null) {
                mxyCursor_ = Cursor.getPredefinedCursor( Cursor.MOVE_CURSOR);
            }
            if( epxyCursor_ == null) {
                try {
                    image = loadImage( "/britenor/images/EPXY.gif");
                    epxyCursor_ = tk.createCustomCursor( image, new Point( 16, 15), "EPXY cursor");
                }
                catch( Exception e) {
                    epxyCursor_ = null;
                }
            }
            if( epxyCursor_ == null) {
                epxyCursor_ = Cursor.getPredefinedCursor( Cursor.CROSSHAIR_CURSOR);
            }
            if( widthCursor_ == null) {
                try {
                    image = loadImage( "/britenor/images/LW.gif");
                    widthCursor_ = tk.createCustomCursor( image, new Point( 16, 15), "LW cursor");
                }
                catch( Exception e) {
                    widthCursor_ = null;
                }
            }
            if( widthCursor_ == null) {
                widthCursor_ = Cursor.getPredefinedCursor( Cursor.S_RESIZE_CURSOR);
            }
        }
    }

    /** {@inheritDoc}
    *   The LineROI flavor must match.
    */
    @Override
    public Object getTransferData( DataFlavor flavor)
        throws UnsupportedFlavorException, IOException {
        LineROI cloneROI = null;
        // A null flavor returns null instead of throwing. Flavors are matched by their presentable
        // name, not their MIME type.
        if( null != flavor) {
            String name = flavor.getHumanPresentableName();
            if( name == null) {
                throw new UnsupportedFlavorException( flavor);
            }
            if( !name.equals( "LineROIs")) {
                throw new UnsupportedFlavorException( flavor);
            }
            try {
                // The receiver gets an independent copy, so later edits to either line do not
                // affect the other.
                cloneROI = (LineROI) clone();
            }
            catch( CloneNotSupportedException ex) {
                cloneROI = null;
            }
        }
        return cloneROI;
    }

    /** {@inheritDoc} */
    @Override
    public DataFlavor[] getTransferDataFlavors() {
        DataFlavor[] flavors = new DataFlavor[1];
        DataFlavor flavor1 = new DataFlavor( getClass(), "LineROIs");
        flavors[0] = flavor1;
        return flavors;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isDataFlavorSupported( DataFlavor flavor) {
        // The flavor is compared with the flavor built by getTransferDataFlavors.
        return flavor.equals( getTransferDataFlavors()[0]);
    }

    /** {@inheritDoc} */
    @Override
    public int[] getLineProfileData( WTImage wtImage, UnitConversion uC) {
        // While a profile ROI is linked, it supplies the profile, which covers the wide strip.
        if( null != lineProfileROI_) {
            return lineProfileROI_.getLineProfileData( wtImage, uC);
        }
        int graylevels[] = new int[0];
        PixelType pixType = wtImage.getPixType();
        // Only 8-bit and 16-bit images are sampled. Other types get an empty profile.
        if( (pixType != PixelType.k8BitPixel)
            && (pixType != PixelType.k16BitPixel)) {
            return graylevels;
        }

        // One sample per pixel of line length, with the count truncated to an int.
        graylevels = new int[uC.toPixels( length_)];
        Point2D ptStart = new Point2D.Double( endPoints_.getX1(), endPoints_.getY1());
        Point2D ptEnd = new Point2D.Double( endPoints_.getX2(), endPoints_.getY2());
        if( isOriginRelative()) {
            AffineTransform oat = origin_.getTransform();
            oat.transform( ptStart, ptStart);
            oat.transform( ptEnd, ptEnd);
        }
        ptStart = uC.unitsToPixels( ptStart);
        ptEnd = uC.unitsToPixels( ptEnd);

        // The angle is recomputed in pixel space, so origin rotation and scaling are both
        // included.
        double angle = Utils.calculateAngle( ptStart, ptEnd);

        // extract the image data
        double startX = ptStart.getX();
        double startY = ptStart.getY();

        byte pixels8U[] = null;
        short pixels16U[] = null;
        if( pixType == PixelType.k8BitPixel) {
            pixels8U = wtImage.getConvertedPixels();
        }
        else if( pixType == PixelType.k16BitPixel) {
            pixels16U = wtImage.getConvertedPixelsUInt16();
        }
        else {
            throw new UnsupportedOperationException( "Unsupported pixType");
        }
        int width = wtImage.getWidth();
        double cosAngle = Math.cos( angle);
        double sinAngle = Math.sin( angle);
        int imageValue = 0;
        for( int i = 0; i < graylevels.length; i++) {
            // Each sample steps one pixel further along the line from the start, and the
            // coordinate is truncated. For example, at angle 0 sample 3 reads pixel (startX+3,
            // startY).
            int pixX = (int) (startX + ( i * cosAngle));
            int pixY = (int) (startY + ( i * sinAngle));
            try {
                if( pixType == PixelType.k8BitPixel) {
                    // The masks read the pixels as unsigned values, so 8-bit samples run 0-255 and
                    // 16-bit samples 0-65535.
                    imageValue = pixels8U[ pixY * width + pixX] & 0xff;
                }
                else if( pixType == PixelType.k16BitPixel) {
                    imageValue = pixels16U[ pixY * width + pixX] & 0xffff;
                }
                else {
                    throw new UnsupportedOperationException( "Unsupported pixType");
                }
            }
            catch( ArrayIndexOutOfBoundsException e) {
                // samples outside the image keep the previous value
            }
            // Samples that land outside the array repeat the last value read, and they are 0 if
            // none was read yet.
            graylevels[ i] = imageValue;
        }
        return graylevels;
    }

    /** {@inheritDoc} */
    @Override
    protected Area[] getAreas( UnitConversion uC) {
        Area[] areas = new Area[1];
        areas[0] = getArea( uC);
        return areas;
    }

    @Override
    protected Area getArea( UnitConversion uC) {
        // The area is the 1-unit midline strip in image pixels. Its corners are truncated to ints
        // for the Polygon.
        double pts[] = getMidline();
            if( isOriginRelative()) {
                AffineTransform oat = origin_.getTransform();
                oat.transform( pts, 0, pts, 0, 4);
            }
            uC.unitsToPixels( pts, pts, 4);

            Point2D.Double[] pnts = new Point2D.Double[4];
            pnts[0] = new Point2D.Double( pts[0], pts[1]);
            pnts[1] = new Point2D.Double( pts[2], pts[3]);
            pnts[2] = new Point2D.Double( pts[4], pts[5]);
            pnts[3] = new Point2D.Double( pts[6], pts[7]);

            Polygon poly = new Polygon();
            for( int i = 0; i < pnts.length; i++) {
                poly.addPoint( (int)pnts[i].getX(),(int) pnts[i].getY());
            }
            Area area = new Area( poly);
        return area;
    }

    @Override
    protected Area getDrawArea( UnitConversion uC) {
        // Same strip as getArea, but in draw coordinates for the screen.
        double pts[] = getMidline();
        if( isOriginRelative()) {
                AffineTransform oat = origin_.getTransform();
                oat.transform( pts, 0, pts, 0, 4);
            }
            uC.drawTransform( pts, pts, 4);

            Point2D.Double[] pnts = new Point2D.Double[4];
            pnts[0] = new Point2D.Double( pts[0], pts[1]);
            pnts[1] = new Point2D.Double( pts[2], pts[3]);
            pnts[2] = new Point2D.Double( pts[4], pts[5]);
            pnts[3] = new Point2D.Double( pts[6], pts[7]);

            Polygon poly = new Polygon();
            for( int i = 0; i < pnts.length; i++) {
                poly.addPoint( (int)pnts[i].getX(),(int) pnts[i].getY());
            }
            Area area = new Area( poly);
            return area;
    }

     /** {@inheritDoc} */
    @Override
    protected String getDynamicToolTipText() {
        if( toolTipText_ == null) {
            return null;
        }
        // The text is split on %, so keywords go between % signs and the signs themselves are
        // dropped from the output.
        String[] contents = toolTipText_.split( "%");
        StringBuffer out = new StringBuffer();
        for( int i = 0; i < contents.length; i++) {
            String beforeTrim = contents[ i];
            String afterTrim = beforeTrim.trim();
            if( afterTrim.equalsIgnoreCase( "extents")) {
                out.append( "((");
                // Note -- the front end point -- width pair are the extents
                Point2D.Double startPt = new Point2D.Double( endPoints_.getX1(), endPoints_.getY1());
                out.append( Utils.getInstance().format( startPt));
                out.append( ", ");
                Point2D.Double endPt = new Point2D.Double( endPoints_.getX2(), endPoints_.getY2());
                out.append( Utils.getInstance().format( endPt));
                out.append( "), ");
                out.append( Utils.getInstance().format( width_));
                out.append( ")");
                // The whitespace trimmed from a keyword is added back as trailing spaces, so the
                // column widths stay the same. Leading space moves to the end.
                for( int j = afterTrim.length(); j < beforeTrim.length(); j++) {
                    out.append( " ");
                }
            }
            else if( afterTrim.equalsIgnoreCase( "location")) {
                out.append( Utils.getInstance().format( endPoints_.getP1()));
                for( int j = afterTrim.length(); j < beforeTrim.length(); j++) {
                    out.append( " ");
                }
            }
            else if( afterTrim.equalsIgnoreCase("endpoints")) {
                Point2D pt1 = endPoints_.getP1();
                Point2D pt2 = endPoints_.getP2();
                Point2D[] pts = { pt1, pt2};
                out.append( Utils.getInstance().format( pts,"; "));
                for( int j = afterTrim.length(); j < beforeTrim.length(); j++) {
                    out.append( " ");
                }
            }
            else if( afterTrim.equalsIgnoreCase( "hints")) {
                // The hint follows the zone from the latest pointIn.
                switch( lastHitTestZone_) {
                    case HT_ZONE_MXY:
                        out.append( Localizer.getString( "Move_X_Y"));
                        break;
                    case HT_ZONE_SPXY:
                        out.append( Localizer.getString( "Move_Start_Point"));
                        break;
                    case HT_ZONE_EPXY:
                        out.append( Localizer.getString( "Move_End_Point"));
                        break;
                    case HT_ZONE_WIDTH:
                        out.append( Localizer.getString( "Adjust_Width"));
                        break;
                    case SELECT_ZONE:
                        out.append( Localizer.getString("Select_ROI"));
                        break;
                    default: break;
                }
                for( int j = afterTrim.length(); j < beforeTrim.length(); j++) {
                    out.append( " ");
                }
            }
            else {
                // Tokens that are not keywords are copied unchanged, spacing included.
                out.append( beforeTrim);
            }
        }
        dynamicToolTipText_ = out.toString();
        return dynamicToolTipText_;
    }

    public void showLineProfileROI() {
        // A profile ROI is created only while the width is shown, and only once. It starts with
        // this line's origin and color.
        if( widthVisible_ && (null == lineProfileROI_)) {
            lineProfileROI_ = new LineProfileROI( this);
            lineProfileROI_.setOrigin( getOrigin());
            lineProfileROI_.setColor( getColor());
            getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

    public void hideLineProfileROI() {
        if( null != lineProfileROI_) {
            lineProfileROI_ = null;
            getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

    protected void updateProfileROIsExtents() {
        if( null != lineProfileROI_) {
            // The profile ROI reads its geometry back from this line, so this must run after the
            // line's fields are updated.
            lineProfileROI_.recalculateExtentsFromOwningROI();
              getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        }
    }

     protected void updateProfileROIsOrigin() {
        if( null != lineProfileROI_) {
               // Origin changes are pushed to the profile ROI so both shapes stay aligned.
               lineProfileROI_.setOrigin( getOrigin());
        }
    }

    protected void updateProfileROIsMakeRelativeTo( Origin newOrigin) {
        if( null != lineProfileROI_) {
               lineProfileROI_.makeRelativeTo( newOrigin);
        }
    }

    protected void updateProfileROIsOriginRelative() {
        if( null != lineProfileROI_) {
            lineProfileROI_.setOriginRelative( isOriginRelative());
        }
    }

    protected void updateProfileROIsVisible() {
        if( null != lineProfileROI_) {
            lineProfileROI_.setVisible( isVisible());
        }
    }

     protected void updateProfileROIsColor() {
        if( null != lineProfileROI_) {
            lineProfileROI_.setColor( getColor());
        }
    }

}
