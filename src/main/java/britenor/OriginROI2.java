/*
 * Provides an on-image marker that draws a coordinate origin as two crossing axes, with an
 * arrowhead on +X and a sizer dot on +Y, and lets the user move, rotate and resize it. Location
 * and angle are stored in user units in the parent frame given by origin_ when isOriginRelative()
 * holds. recalcTransforms keeps transform_ (local to parent) and its inverse in step with them.
 * Drawing, hit testing and extents map local points through transform_, then origin_, then the
 * UnitConversion. Each gesture runs begin, update, end, with backupExtents and restoreExtents
 * holding a snapshot, and pointIn records the zone and cursor for the next gesture.
 */
package britenor;

import common.Utils;

import java.awt.BasicStroke;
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
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URL;

import ixsarix.WTBase;
import ixsarix.WTCalibrationInfo;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;

/*******************************************************************************
 *
 *  OriginROI2
 *
 *  Adornment that shows an origin as a pair of crossing axes (+X, -X, +Y, -Y)
 *  with an arrow on the X axis.
 *
 ******************************************************************************/
public class OriginROI2 extends BaseROI
{
    /**
     * A single-element dash array makes the dash and the gap the same length.
     */
    static final float[] DASH = { 2.5f };
    /**
     * Package-visible dashed stroke: width 1, butt caps, miter joins with a miter limit of 5,
     * starting at dash phase 0.
     */
    static final BasicStroke DASHSTROKE = new BasicStroke(
        1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 5, DASH, 0);
    //
    // fields
    //
    private static final double DEFAULT_XLOC = 20;
    /**
     * Together with DEFAULT_XLOC, these are the values the no-argument constructor uses: location
     * (20, 20) in user units, angle 0 and radius 50 display pixels.
     */
    private static final double DEFAULT_YLOC = 20;
    private static final double DEFAULT_ANGLE = 0;
    private static final int DEFAULT_RADIUS = 50;
    /**
     * When the ROI is origin-relative, the location is in origin_'s frame; getOutputOrigin maps it
     * out to the parent's own frame.
     */
    private double xLocation_;               // in user units
    private double yLocation_;              // "
    /**
     * Relative to origin_'s angle when origin-relative, because getOutputOrigin and makeRelativeTo
     * add origin_.getAngle() to reach the outer frame.
     */
    private double angle_;             // in radians
    /**
     * Half-length of each axis when drawToEdge_ is false. It is converted to units with uC.toUnits
     * at draw time, and the edge-distance methods use it as a minimum when the center lies outside
     * the image. A resize drag can make it negative; endSize turns it back to its absolute value.
     */
    private int radius_;              // in display (image) pixels
    /**
     * Snapshot taken by backupExtents at the start of every gesture and put back by
     * restoreExtents.
     */
    private double prevXlocation_;          // restore helpers
    private double prevYlocation_;              // "
    private double prevAngle_;
    private int prevRadius_;
    /**
     * Gates both the arrow tines and the sizer dot, because draw only paints the dot inside the
     * arrow block.
     */
    private boolean arrowVisible_;
    /**
     * When true, each axis runs to the image edge along its direction instead of stopping at
     * radius_.
     */
    private boolean drawToEdge_;
    /**
     * Maps the ROI's local frame (center at 0,0, +X along angle_) into the parent frame;
     * invTransform_ is its inverse. Both are rebuilt together by recalcTransforms.
     */
    private AffineTransform transform_;
    private AffineTransform invTransform_;
    /**
     * Pointer position from the previous update of the current gesture. Moves store it in the
     * parent frame; sizing stores it after the inverse mappings that beginSize applies.
     */
    private Point2D lastEditPoint_;
    private Point2D initialEditPoint_;
    /**
     * Cursor that pointIn picked for the zone under the pointer; the end of each gesture resets it
     * to null.
     */
    private Cursor actionCursor_;
    /**
     * Set by pointIn and overwritten by each begin method. updateMove uses it to decide which
     * coordinate moves, and getDynamicToolTipText uses it to pick the hint.
     */
    private int lastHitTestZone_;
    /**
     * The cursors are static, so every instance shares them; loadCursors fills each one only while
     * it is still null.
     */
    private static Cursor mxCursor_;
    private static Cursor myCursor_;
    private static Cursor mxyCursor_;
    private static Cursor sxyCursor_;
    private static Cursor rotateCursor_;
    /**
     * Conversion from the latest draw call. pointIn reports no hit until this is set, because the
     * axis ends depend on it.
     */
    private UnitConversion lastUc_; 
    /**
     * Lazily built WTOrigin of the current location and angle. getOriginExtents rebuilds it after
     * a setter or the end of a gesture clears it.
     */
    WTOrigin currentWTExtents_;

    public OriginROI2(double x, double y, double angle, int radius, Color color)
    {
        // A null color keeps whatever color the base class already holds.
        if (color != null)
            setColor(color);

        setName("OriginROI2");
        xLocation_ = x;
        yLocation_ = y;
        angle_ = angle;
        radius_ = radius;
        arrowVisible_ = true;
        drawToEdge_ = true;
        // Both transforms must exist first, because recalcTransforms mutates transform_ in place.
        transform_ = new AffineTransform();
        invTransform_ = new AffineTransform();
        recalcTransforms();
        lastEditPoint_ = new Point2D.Double();
        initialEditPoint_ = new Point2D.Double();
        // Only the first instance does real loading work; later instances find the static cursors
        // already set.
        loadCursors();
    }    
    
    public OriginROI2() 
    {
        this(DEFAULT_XLOC, DEFAULT_YLOC, DEFAULT_ANGLE, DEFAULT_RADIUS, null);
    }
    

    /**
     * The point and angle of wtOrigin are stored as given. relTo only becomes the parent frame
     * afterwards, and no coordinate conversion is made between them.
     */
    public OriginROI2(WTOrigin wtOrigin, int radius, WTOrigin relTo)
    {
        this(wtOrigin.getPoint().getX(), wtOrigin.getPoint().getY(), 
            wtOrigin.getAngle(), radius, null);
        setOrigin(relTo);
    }

    /**
     * Copies the geometry and display flags but not the backup values, gesture state, cached
     * extents or last conversion. It builds fresh transforms so the copy never shares a mutable
     * AffineTransform with the source.
     */
    public OriginROI2(OriginROI2 toCopy)
    {
        super(toCopy);
        xLocation_ = toCopy.xLocation_;
        yLocation_ = toCopy.yLocation_;
        angle_ = toCopy.angle_;
        radius_ = toCopy.radius_;
        arrowVisible_ = toCopy.arrowVisible_;
        drawToEdge_ = toCopy.drawToEdge_;
 
        transform_ = new AffineTransform();
        invTransform_ = new AffineTransform();
        recalcTransforms();
        lastEditPoint_ = new Point2D.Double();
        initialEditPoint_ = new Point2D.Double();
        loadCursors();
    }

    /**
     * Builds the copy through the copy constructor rather than Object.clone, so this method does
     * not throw CloneNotSupportedException itself.
     */
    public Object clone() throws CloneNotSupportedException
    {
        OriginROI2 clonedOriginROI2 = new OriginROI2(this);
        return clonedOriginROI2;
    }

    /**
     * Returns a new WTOrigin in the outer frame each time. When origin-relative, the location goes
     * through origin_'s transform and origin_'s angle is added; otherwise the stored values are
     * returned as they are.
     */
    public WTOrigin getOutputOrigin()
    {
        double xLocation = xLocation_;
        double yLocation = yLocation_;
        double angle = angle_;
        if ( isOriginRelative() )
        {
            // Get output origin.
            Point2D.Double ptUL = new Point2D.Double(xLocation, yLocation);
            // Transforms the point in place; source and destination are the same object.
            origin_.getTransform().transform(ptUL, ptUL);
            xLocation = ptUL.getX();
            yLocation = ptUL.getY();
            angle += origin_.getAngle();
        }

        return new WTOrigin(new WTPoint(xLocation, yLocation), angle);
    }

    /**
     * Does nothing when the value is unchanged. Turning edge drawing on reports a property change,
     * and turning it off reports an extents change, since the axes shrink back to radius_.
     */
    public void setDrawToEdge(boolean toEdge)
    {
        if (drawToEdge_==toEdge)
            return;
        boolean prev = drawToEdge_;
        drawToEdge_=toEdge;
        pcSupport.firePropertyChange("drawToEdge", prev, drawToEdge_);
        if (drawToEdge_)
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, 
                this, this);
        else
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, 
                this);
    }

    public boolean getDrawToEdge()
    {
        return drawToEdge_;
    }
    
    /**
     * Translates first and then rotates, so local point (r, 0) lands at (x + r·cos a, y + r·sin
     * a). For example, with location (20, 20), angle π/2 and r = 50, the local point lands at (20,
     * 70). Must be rerun after any change to location or angle.
     */
    private void recalcTransforms()
    {
        transform_.setToTranslation(xLocation_, yLocation_);
        transform_.rotate(angle_);

        try
        {
            // A translation combined with a rotation has a nonzero determinant, so the catch only
            // matters for non-finite inputs; in that case the old inverse stays.
            invTransform_ = transform_.createInverse();
        } 
        catch (NoninvertibleTransformException e)
        {
            // the previous inverse is kept
        }
    }
    
    /**
     * Returns null after a miss in pointIn or after any gesture ends.
     */
    Cursor getActionCursor() 
    {
        return actionCursor_;
    }
    
    int getHitTestZone() 
    {
        return lastHitTestZone_;
    }

    /**
     * Called by beginMove, beginSize and beginRotate, so a snapshot exists before any gesture
     * changes the geometry.
     */
    void backupExtents() 
    {
        prevXlocation_ = xLocation_;
        prevYlocation_ = yLocation_;
        prevAngle_ = angle_;
        prevRadius_ = radius_;
    }

    /**
     * Rebuilds the transforms but neither clears currentWTExtents_ nor sends notifications;
     * callers must do that if they need it.
     */
    void restoreExtents()
    {
        xLocation_ = prevXlocation_;
        yLocation_ = prevYlocation_;
        angle_ = prevAngle_;
        radius_ = prevRadius_;
        recalcTransforms();
    }

    public WTBase getWTExtents()
    {
        return getOriginExtents();
    }

    /**
     * Extents of any type other than WTOrigin are ignored without error.
     */
    public void setWTExtents(WTBase extents)
    {
        if (extents instanceof WTOrigin)
            setOriginExtents((WTOrigin)extents);
    }

    /**
     * Sets the location quietly: unlike setX and setY it fires no notification or property change,
     * and it only clears the cache.
     */
    public void setLocation(Point2D pt)
    {
        xLocation_ = pt.getX();
        yLocation_ = pt.getY();
        recalcTransforms();
        currentWTExtents_ = null;
    }

    /**
     * Keeps the ROI's outer-frame pose while changing the frame it is expressed in. The location
     * is mapped out through the current origin_, then into newOrigin through its inverse, and the
     * angle is corrected by the difference of the two origin angles. Nothing happens when the ROI
     * is not origin-relative, and origin_ itself is not replaced here.
     */
    void makeRelativeTo(Origin newOrigin)
    {
        if ( isOriginRelative() )
        {
           // Transform center point of this ROI from current 
           // origin-relative coord system to the new 
           // origin-relative coord system.
           Point2D.Double ptUL = new Point2D.Double(xLocation_, yLocation_);
           origin_.getTransform().transform(ptUL, ptUL);
           newOrigin.getInverseTransform().transform(ptUL, ptUL);
           xLocation_ = ptUL.getX();
           yLocation_ = ptUL.getY();
           
           angle_ += origin_.getAngle();
           angle_ -= newOrigin.getAngle();
           recalcTransforms();           
           currentWTExtents_ = null;
        }
    }

    /**
     * Wraps the WTOrigin in a fresh Origin so the same conversion as the Origin overload applies.
     */
    public void makeRelativeTo(WTOrigin origin)
    {       
        Origin newOrigin = new Origin();        
        newOrigin.setOrigin(origin);
        makeRelativeTo(newOrigin);    
    }

    /**
     * Returns false and changes nothing if the ROI is not movable. The pointer is stored in the
     * parent frame so later deltas share the units of xLocation_ and yLocation_.
     */
    boolean beginMove(Point2D pt, int hitTestZone, UnitConversion uC) 
    {
        boolean ok = false;
        if (isMovable())
        {
            backupExtents();
            setMoving(true); 
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
            if ( isOriginRelative() ) 
                origin_.getInverseTransform().transform(ptRel, ptRel);
            lastEditPoint_.setLocation(ptRel);
            initialEditPoint_.setLocation(lastEditPoint_);
            lastHitTestZone_ = hitTestZone;
            ok = true;
        }
        return ok;
    }

    /**
     * Applies the change since the previous pointer position, not since the start. For example,
     * with the last point at (10, 10), a new point at (13, 8) and zone HT_ZONE_MX, x grows by 3
     * and y stays. Any zone other than MX or MY moves both coordinates. The cache is not cleared
     * here; endMove does that.
     */
    boolean updateMove(Point2D pt, UnitConversion uC)
    { 
        boolean ok = false;
        if (isMoving()) 
        {
            double deltaX = 0.0;
            double deltaY = 0.0;
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
            if ( isOriginRelative() ) 
                origin_.getInverseTransform().transform(ptRel, ptRel);
            deltaX = ptRel.x - lastEditPoint_.getX();
            deltaY = ptRel.y - lastEditPoint_.getY();
            lastEditPoint_.setLocation(ptRel);
            switch (lastHitTestZone_) 
            {
                case HT_ZONE_MX: // move x only
                    xLocation_ += deltaX;
                    break;
                case HT_ZONE_MY: // move y only
                    yLocation_ += deltaY;
                    break;
                default:
                    xLocation_ += deltaX;
                    yLocation_ += deltaY;
                    break;
            }
            recalcTransforms();
            ok = true;
        }
        return ok;
    }

    /**
     * Applies the final pointer position and then ends the gesture. The property events carry null
     * old and new values, so listeners must read the current values back.
     */
    boolean endMove(Point2D pt, UnitConversion uC) 
    {
        boolean ok = false;
        if (isMoving()) 
        {
            updateMove(pt, uC);
            setMoving(false);
            lastHitTestZone_ = NOT_ON_ROI;
            actionCursor_ = null;
            currentWTExtents_ = null;
            ok = true;

            currentWTExtents_ = null;
            getNotifier().fireNotification(NotificationEvent.ROI_MOVED, this, this);
            pcSupport.firePropertyChange("x", null, null);
            pcSupport.firePropertyChange("y", null, null);            
            pcSupport.firePropertyChange("originExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
        return ok;
    }

    /**
     * The pointer is first brought into the ROI's local frame through invTransform_, so the
     * vertical component follows the ROI's own Y axis.
     */
    boolean beginSize(Point2D pt, int hitTestZone, UnitConversion uC) 
    {
        boolean ok = false;
        if (isSizable()) 
        {
            backupExtents();
            setSizing(true);
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
            invTransform_.transform(ptRel, ptRel);
            if ( isOriginRelative() )
                origin_.getInverseTransform().transform(ptRel, ptRel);
            lastEditPoint_.setLocation(ptRel);
            initialEditPoint_.setLocation(lastEditPoint_);
            lastHitTestZone_ = hitTestZone;
            ok = true;
        }
        return ok;
    }

    /**
     * Only the change along the local Y direction counts: it is converted with uC.toPixels and
     * added to radius_, which is kept in pixels. Because the switch has only a default branch,
     * every call made while sizing succeeds and advances lastEditPoint_. Dragging below the center
     * can drive radius_ negative.
     */
    boolean updateSize(Point2D pt, UnitConversion uC) 
    {
        boolean ok = false;
        if (isSizing()) 
        {
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
            double deltaY = 0.0;
            invTransform_.transform(ptRel, ptRel);
            if ( isOriginRelative() ) 
                origin_.getInverseTransform().transform(ptRel, ptRel);
            deltaY = ptRel.y - lastEditPoint_.getY();
            int yOff = uC.toPixels(deltaY);
            switch (lastHitTestZone_) 
            {
                default:
                    radius_ += yOff;
                    ok = true;
                    break;
            }
            if (ok)                
                lastEditPoint_.setLocation(ptRel);
        }
        return ok;
    }
    
    /**
     * Applies the last pointer position, then makes radius_ non-negative before it is reported.
     * Sizing never touches location or angle, so the cached extents stay valid and no
     * originExtents event is needed.
     */
    boolean endSize(Point2D pt, UnitConversion uC) 
    {
        boolean ok = false;
        if (isSizing())
        {
            ok = updateSize(pt, uC);
            if (radius_ < 0)
                radius_ = Math.abs(radius_);
            setSizing(false);
            lastHitTestZone_ = NOT_ON_ROI;
            actionCursor_ = null;
            if (ok)
            {
                getNotifier().fireNotification(
                    NotificationEvent.ROI_SIZED, this, this);
                pcSupport.firePropertyChange("radius", null, null);
            }
            else
            {
                restoreExtents();
            }
        }
        return ok;
    }

    /**
     * Rotation reuses the moving flag, which is why updateRotate and endRotate test isMoving. No
     * pointer position is stored, because each update computes the angle from scratch.
     */
    boolean beginRotate(Point2D pt, int hitTestZone, UnitConversion uC)
    {
        boolean ok = false;
        if (isMovable())
        {
            backupExtents();
            setMoving(true);
            lastHitTestZone_ = hitTestZone;
            ok = true;
        }
        return ok;
    }

    /**
     * The angle is recomputed from the ROI center to the pointer, both in the parent frame, so the
     * +X axis follows the pointer wherever the drag started.
     */
    boolean updateRotate(Point2D pt, UnitConversion uC)
    {
        boolean ok = false;
        if (isMoving()) 
        {
            Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
            if ( isOriginRelative() )
                origin_.getInverseTransform().transform(ptRel, ptRel);

            switch (lastHitTestZone_) 
            {
                default:
                    angle_ = Utils.calculateAngle(xLocation_, yLocation_, ptRel.x, ptRel.y);
                    recalcTransforms();
                    ok = true;
                    break;
            }
        }
        return ok;
    }

    /**
     * Ends the gesture like endMove but reports an angle change. The location is untouched, so no
     * x or y events are sent.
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

            currentWTExtents_ = null;
            getNotifier().fireNotification(NotificationEvent.ROI_MOVED, this, this);
            pcSupport.firePropertyChange("angle", null, null);
            pcSupport.firePropertyChange("originExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
        return ok;
    }

    /**
     * Builds the graphic in the local frame, maps it through transform_, then through origin_ if
     * origin-relative, then to the display with uC. The caller's color and stroke are saved and
     * put back at the end.
     */
    void draw(Graphics2D g2D, UnitConversion uC) 
    {        
        // Saved before the visibility check so pointIn can hit-test with the same conversion even
        // when nothing was painted.
        lastUc_ = uC;
        // The parent origin is drawn first, even when this ROI is hidden.
        origin_.draw(g2D, uC);
        if (isVisible()) 
        {
            Color c = g2D.getColor();
            Stroke s = g2D.getStroke();
            if (isSelected())
            {
                if (isFlashing_)
                    g2D.setStroke(FLASHSELECTEDSTROKE);
                else            
                    g2D.setStroke(SELECTEDSTROKE);
            }
            else
            {
                if (isFlashing_)
                    g2D.setStroke(FLASHNOTSELECTEDSTROKE);
                else
                    g2D.setStroke(NOTSELECTEDSTROKE);
            }
            if (usePrimaryColor_)
                g2D.setColor(color_);
            else
                g2D.setColor(secondaryColor_);
            double radius = uC.toUnits(radius_);
            // Get 4 end points of the OriginROI2 graphic.
            // The points are in the OriginROI2 coordinate system.            
            Point2D ptXPos = null;
            Point2D ptXNeg = null;
            Point2D ptYPos = null;
            Point2D ptYNeg = null;
            // The edge methods return non-negative lengths, so the negative axes take them with a
            // minus sign.
            if (drawToEdge_)
            {
                
                double xPos = posXToImageEdge(uC);
                ptXPos = new Point2D.Double(xPos, 0.0);
                //valid point on image edge distance defined by xPos
                double xNeg =  negXToImageEdge(uC);
                ptXNeg = new Point2D.Double(-xNeg,0.0);
                //valid point on image edge distance defined by xNeg
                double yPos = posYToImageEdge(uC);
                ptYPos=new Point2D.Double(0.0,yPos);
                //valid point on image edge distance defined by yPos
                double yNeg = negYToImageEdge(uC);
                ptYNeg=new Point2D.Double(0.0, -yNeg);
                //valid point on image edge distance defined by yNeg                
            }
            else
            {
                ptXPos = new Point2D.Double(radius, 0.0);
                ptXNeg = new Point2D.Double(0.0 - radius, 0.0);
                ptYPos = new Point2D.Double(0.0, radius);
                ptYNeg = new Point2D.Double(0.0, 0.0 - radius);                
            }
            Point2D ptOrg = new Point2D.Double(0.0, 0.0);
            // Separate copies are needed because the transforms below work in place and the axis
            // ends are moved independently of these points.
            Point2D ptArrowPos = new Point2D.Double(ptXPos.getX(), 
                ptXPos.getY());
            Point2D ptArrowNeg = new Point2D.Double(ptXNeg.getX(), 
                ptXNeg.getY());
            Point2D ptSizer = new Point2D.Double(ptYPos.getX(), 
                ptYPos.getY());
            // Transform the OriginROI2 graphic from the ROI-based 
            // coordinate system to the origin-relative coordinate system.
            transform_.transform(ptXPos, ptXPos);
            transform_.transform(ptXNeg, ptXNeg);
            transform_.transform(ptYPos, ptYPos);
            transform_.transform(ptYNeg, ptYNeg);
            transform_.transform(ptOrg, ptOrg);
            transform_.transform(ptArrowPos, ptArrowPos);
            transform_.transform(ptArrowNeg, ptArrowNeg);
            transform_.transform(ptSizer, ptSizer);
            
            // The tines are computed after transform_, in the parent frame, and are only later
            // mapped through origin_.
            Point2D ptArrow1 = new Point2D.Double();
            Point2D ptArrow2 = new Point2D.Double();
            if (arrowVisible_) 
            {
                // Ten display pixels converted to units keeps the arrowhead the same on-screen
                // size at any zoom.
                double arrowSize = uC.toUnits(10);
                // Both tines sit behind the tip. At angle 0 with size s, the tines fall at tip +
                // (−0.707s, −0.707s) and tip + (−0.707s, +0.707s).
                double arrowAngle = angle_ + Math.PI/4.0;
                // Lower tine of arrow. Arrow tines point in -X dir.
                ptArrow1.setLocation(ptArrowPos.getX() - arrowSize * Math.cos(arrowAngle), 
                    ptArrowPos.getY() - arrowSize * Math.sin(arrowAngle));
                arrowAngle = angle_ - Math.PI/4.0;
                // Upper tine of arrow.
                ptArrow2.setLocation(ptArrowPos.getX() - arrowSize * Math.cos(arrowAngle), 
                    ptArrowPos.getY() - arrowSize * Math.sin(arrowAngle));
            }
            
            if ( isOriginRelative() ) 
            {
                // Transform the OriginROI2 graphic to account for an 
                // origin other than the identity origin (0, 0, 0).
                AffineTransform oat = origin_.getTransform();
                oat.transform(ptOrg, ptOrg);
                oat.transform(ptArrowPos, ptArrowPos);
                oat.transform(ptArrowNeg, ptArrowNeg);
                oat.transform(ptSizer, ptSizer);
                oat.transform(ptXPos, ptXPos);
                oat.transform(ptXNeg, ptXNeg);
                oat.transform(ptYPos, ptYPos);
                oat.transform(ptYNeg, ptYNeg);
                if (arrowVisible_) 
                {
                    oat.transform(ptArrow1, ptArrow1);
                    oat.transform(ptArrow2, ptArrow2);
                }
            }           
            ptOrg = uC.drawTransform(ptOrg);
            ptArrowPos = uC.drawTransform(ptArrowPos);
            ptArrowNeg = uC.drawTransform(ptArrowNeg);
            ptSizer = uC.drawTransform(ptSizer);
            ptXPos = uC.drawTransform(ptXPos);
            ptXNeg = uC.drawTransform(ptXNeg);
            ptYPos = uC.drawTransform(ptYPos);
            ptYNeg = uC.drawTransform(ptYNeg);
            
            // Clipping.drawLine receives the clip bounds; the coordinates are truncated to int
            // pixels.
            Rectangle r = g2D.getClipBounds();
            Clipping.drawLine(g2D, (int)ptOrg.getX(), (int)ptOrg.getY(),
                (int)ptXPos.getX(), (int)ptXPos.getY(), r);//+X axis
            Clipping.drawLine(g2D, (int)ptOrg.getX(), (int)ptOrg.getY(),
                (int)ptXNeg.getX(), (int)ptXNeg.getY(), r);//-X axis
            Clipping.drawLine(g2D, (int)ptOrg.getX(), (int)ptOrg.getY(),
                (int)ptYPos.getX(), (int)ptYPos.getY(), r);//+Y axis
            Clipping.drawLine(g2D, (int)ptOrg.getX(), (int)ptOrg.getY(),
                (int)ptYNeg.getX(), (int)ptYNeg.getY(), r);//-Y axis
            if (arrowVisible_) 
            {
                ptArrow1 = uC.drawTransform(ptArrow1);
                ptArrow2 = uC.drawTransform(ptArrow2);
                Stroke s2 = g2D.getStroke();
                // The arrow uses the not-selected stroke whether or not the ROI is selected; only
                // flashing changes it.
                if (isFlashing_)
                    g2D.setStroke(FLASHNOTSELECTEDSTROKE);
                else            
                    g2D.setStroke(NOTSELECTEDSTROKE);
                if (radius_<0)
                {                    
                    Clipping.drawLine(g2D, (int)ptArrowNeg.getX(), 
                        (int)ptArrowNeg.getY(),(int)ptArrow1.getX(), 
                        (int)ptArrow1.getY(), r);
                    Clipping.drawLine(g2D, (int)ptArrowNeg.getX(), 
                        (int)ptArrowNeg.getY(),(int)ptArrow2.getX(), 
                        (int)ptArrow2.getY(), r);

                }
                else
                {
                    Clipping.drawLine(g2D, (int)ptArrowPos.getX(), 
                        (int)ptArrowPos.getY(),(int)ptArrow1.getX(), 
                        (int)ptArrow1.getY(), r);
                    Clipping.drawLine(g2D, (int)ptArrowPos.getX(), 
                        (int)ptArrowPos.getY(),(int)ptArrow2.getX(), 
                        (int)ptArrow2.getY(), r);
                }
                // A 6 by 6 circle centered on the +Y end marks the resize handle, and only when
                // the ROI is sizable.
                if (sizable_)
                    g2D.drawOval((int)ptSizer.getX() - 3, (int)ptSizer.getY() - 3, 6, 6);
                g2D.setStroke(s2);                
            }
            g2D.setColor(c);            
            g2D.setStroke(s);
        }
    }

    /**
     * Measures the marker in unzoomed, untranslated pixels by copying uc with zoom 1 and no
     * translation, so the box does not depend on view state. Only the +X end, the +Y end and the
     * center are used, so the negative axes fall outside the box. For example, display points
     * (100,40), (60,0) and (60,40) give Rectangle(60, 0, 40, 40).
     */
    Rectangle getPixelExtents(UnitConversion uc) 
    {
        UnitConversion tempConv = new UnitConversion(uc);
        tempConv.setZoom(1.0);
        tempConv.setTranslation(new Point2D.Double());

        double[] pts = get3Points(tempConv);
        if ( isOriginRelative() )
        {
            AffineTransform oat = origin_.getTransform();
            // Maps all three points (six doubles) through the parent origin in a single in-place
            // call.
            oat.transform(pts, 0, pts, 0, 3);
        }
        tempConv.drawTransform(pts, pts, 3);
        int x1 = (int) pts[0];
        x1 = Math.min(x1, (int) pts[2]);
        x1 = Math.min(x1, (int) pts[4]);
        int x2 = (int) pts[0];
        x2 = Math.max(x2, (int) pts[2]);
        x2 = Math.max(x2, (int) pts[4]);
        int y1 = (int) pts[1];
        y1 = Math.min(y1, (int) pts[3]);
        y1 = Math.min(y1, (int) pts[5]);
        int y2 = (int) pts[1];
        y2 = Math.max(y2, (int) pts[3]);
        y2 = Math.max(y2, (int) pts[5]);
        Rectangle r = new Rectangle(x1, y1, x2 - x1, y2 - y1);
        return r;        
    }
    
    /**
     * Covers all four axis ends. The center is skipped in the min/max because it lies between
     * opposite ends and so always falls inside their box. Growing by 6 pixels per side covers the
     * 3-pixel sizer dot radius around the +Y end.
     */
    Rectangle getRepaintArea(UnitConversion uC) 
    {
        double[] pts = get5Points(uC);
        if ( isOriginRelative() ) 
        {
            AffineTransform oat = origin_.getTransform();
            oat.transform(pts, 0, pts, 0, 5);
        }
        uC.drawTransform(pts, pts, 5);
        int x1 = (int) pts[0];
        x1 = Math.min(x1, (int) pts[2]);
        x1 = Math.min(x1, (int) pts[4]);
        x1 = Math.min(x1, (int) pts[6]);
        int x2 = (int) pts[0];
        x2 = Math.max(x2, (int) pts[2]);
        x2 = Math.max(x2, (int) pts[4]);
        x2 = Math.max(x2, (int) pts[6]);
        int y1 = (int) pts[1];
        y1 = Math.min(y1, (int) pts[3]);
        y1 = Math.min(y1, (int) pts[5]);
        y1 = Math.min(y1, (int) pts[7]);
        int y2 = (int) pts[1];
        y2 = Math.max(y2, (int) pts[3]);
        y2 = Math.max(y2, (int) pts[5]);
        y2 = Math.max(y2, (int) pts[7]);
        Rectangle r = new Rectangle(x1, y1, x2 - x1, y2 - y1);
        r.grow(6, 6);
        return r;
    }
    
    /**
     * Checks zones in a fixed order: center (move), then the +Y end (size), then the +X segment
     * (rotate). A point near two of them gets the first. The pointer goes into the parent frame to
     * match get3Points. For example, with range 3, center (20,20) and pointer (21,22), the
     * distance is about 2.24, which gives MOVE_ZONE. A miss returns NOT_ON_ROI with distance
     * Double.MAX_VALUE.
     */
    HTZone pointIn(Point2D pt, double hitTestRange) 
    {
        int where = NOT_ON_ROI;
        double distanceTo = Double.MAX_VALUE;
        lastHitTestZone_ = NOT_ON_ROI;
        actionCursor_ = null;
         // The OriginROI2 has not been drawn yet, so there is nothing to hit.
        if (lastUc_ == null)
        {
            HTZone zone = new HTZone(where, distanceTo);        
            return zone;            
        } 
        Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
        if ( isOriginRelative() ) 
            origin_.getInverseTransform().transform(ptRel, ptRel);
        
        // Get 3 points of the OriginROI2 graphic: +X end, +Y end, center.
        double[] pts = get3Points(lastUc_);
        Point2D.Double clock3 = new Point2D.Double(pts[0], pts[1]);
        Point2D.Double clock6 = new Point2D.Double(pts[2], pts[3]);
        Point2D.Double center = new Point2D.Double(pts[4], pts[5]);

        double dist;
        dist = center.distance(ptRel);        
        if (dist < hitTestRange) // center: move
        {
            where = MOVE_ZONE;
            lastHitTestZone_ = HT_ZONE_MXY;
            actionCursor_ = mxyCursor_;
            distanceTo = dist;
        } 
        else 
        {
            dist = clock6.distance(ptRel);
            if (dist < hitTestRange) // +Y end: size
            {
                where = SIZE_ZONE;
                lastHitTestZone_ = HT_ZONE_SXY;
                actionCursor_ = sxyCursor_;
                distanceTo = dist;
            }
            else 
            {
                Line2D.Double posXaxis = new Line2D.Double(
                        center.getX(), center.getY(),
                        clock3.getX(), clock3.getY());
                // ptSegDist measures to the finite segment, so pointing past the +X end does not
                // count as a hit.
                dist = posXaxis.ptSegDist(ptRel);
                if (dist < hitTestRange) // +X axis: rotate
                {
                    where = ROTATE_ZONE;
                    lastHitTestZone_ = HT_ZONE_ROTATE_CENTER;
                    actionCursor_ = rotateCursor_;
                    distanceTo = dist;
                }
            }
        }
        HTZone zone = new HTZone(where, distanceTo);
        return zone;
    }

    /**
     * Only the center-to-+X and +Y-to-center segments are tested in display coordinates; the
     * negative axes are not.
     */
    boolean intersectDisplayRect(Rectangle rect, UnitConversion uC) 
    {
        boolean intersects = false;
        // Get 3 points of the OriginROI2 graphic.
        double[] pts = get3Points(uC);
        if ( isOriginRelative() )
        {
            AffineTransform oat = origin_.getTransform();
            oat.transform(pts, 0, pts, 0, 3);
        }
        uC.drawTransform(pts, pts, 3);
        // Test if any of the OriginROI2 lines that lie on a side
        // of the OriginROI2 graphic intersects the display rect.
        if (rect.intersectsLine(pts[4], pts[5], pts[0], pts[1])) 
        {
            intersects = true;
        } 
        else if (rect.intersectsLine(pts[2], pts[3], pts[4], pts[5])) 
        {
            intersects = true;
        }
        return intersects;
    }
    /**
     * @return Returns the arrowVisible_.
     */
    public boolean isArrowVisible() 
    {
        return arrowVisible_;
    }
        
    /**
     * @param visible The arrowVisible_ to set.
     */
    public void setArrowVisible(boolean visible) 
    {
        if (arrowVisible_ == visible)
            return;
        boolean oldVisible = arrowVisible_;
        arrowVisible_ = visible;
        getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
        pcSupport.firePropertyChange(
                "arrowVisible", oldVisible, arrowVisible_);
    }
    
    
    /**
     * The location in the parent frame's user units; use getOutputOrigin for the outer frame.
     */
    public double getX() 
    {
        return xLocation_;
    }
    
    public double getY() 
    {
        return yLocation_;
    }

    public double getAngle() 
    {
        return angle_;
    }

    public int getRadius() 
    {
        return radius_;
    }
    

    /**
     * Returns the same object until a change clears the cache, so callers share one instance.
     */
    public WTOrigin getOriginExtents()
    {
        if (currentWTExtents_ == null)
        {
            currentWTExtents_ = new WTOrigin(new WTPoint(xLocation_, 
                yLocation_), angle_);
        }
        return currentWTExtents_;
    }
    
    
    /**
     * Uses exact double equality, so a value that differs only slightly still triggers a full
     * update. The order is: rebuild the transform, clear the cache, send the notification, then
     * fire the property events, so listeners see current values.
     */
    public void setX(double x) 
    {
        if (xLocation_ != x) 
        {
            double oldX = xLocation_;
            xLocation_ = x;
            recalcTransforms();
            currentWTExtents_ = null;
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
            pcSupport.firePropertyChange("x", new Double(oldX), new Double(xLocation_));
            pcSupport.firePropertyChange("originExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
    }
    
    public void setY(double y) 
    {
        if (yLocation_ != y) 
        {
            double oldY = yLocation_;
            yLocation_ = y;
            recalcTransforms();
            currentWTExtents_ = null;            
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, 
                this, this);
            pcSupport.firePropertyChange("y", new Double(oldY), 
                new Double(yLocation_));
            pcSupport.firePropertyChange("originExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
    }

    /**
     * Works the same way as setX; the value is in radians and, when origin-relative, is relative
     * to origin_'s angle.
     */
    public void setAngle(double a) 
    {
        if (angle_ != a) 
        {
            double oldAngle = angle_;
            angle_ = a;
            recalcTransforms();
            currentWTExtents_ = null;
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, 
                this, this);
            pcSupport.firePropertyChange("angle", new Double(oldAngle), 
                new Double(angle_));
            pcSupport.firePropertyChange("originExtents", null, null);
            pcSupport.firePropertyChange("outputOrigin", null, null);
            fireExtentsEditedEvent();
        }
    }

    /**
     * The radius is not part of the transform or of the WTOrigin, so neither is rebuilt and no
     * originExtents event is sent. Negative values are accepted as given.
     */
    public void setRadius(int r) 
    {
        if (radius_ != r) 
        {
            int oldRadius = radius_;
            radius_ = r;
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, 
                this, this);
            pcSupport.firePropertyChange("radius", new Integer(oldRadius), 
                new Integer(radius_));
        }
    }


    /**
     * The extra notification lets views repaint, since sizability decides whether the sizer dot is
     * drawn.
     */
    public void setSizable(boolean sizable)
    {
        if (isSizable() != sizable)
        {
            super.setSizable(sizable);
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, 
                 this, this);
        }
    }

    
    /**
     * The early return only works when a cache exists; with a null cache every call goes ahead.
     * The cache is replaced even when no field changes. The grouped events are sent only when
     * something changed, followed by one event for each changed field.
     */
    public void setOriginExtents(WTOrigin wtOrigin)
    {
        if ( currentWTExtents_ != null && currentWTExtents_.equals(wtOrigin) )
            return;

        WTOrigin prevExtents = currentWTExtents_;
        // The cache is replaced with a new WTOrigin built from the wire type, which holds the new
        // point and angle.
        currentWTExtents_ = new WTOrigin(wtOrigin.getWireType());

        // Update location and angle.
        WTPoint pt = wtOrigin.getPoint();
        double newX = pt.getX();
        double newY = pt.getY();
        double newAngle = wtOrigin.getAngle();

        boolean x = false, y = false, a = false;
        if (xLocation_ != newX)
        {
            xLocation_ = newX;
            x = true;
        }
        if (yLocation_ != newY)
        {
            yLocation_ = newY;
            y = true;
        }
        if (angle_ != newAngle)
        {
            angle_ = newAngle;
            a = true;
        }
        
        if ( x || y || a )
        {
            recalcTransforms();
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
            pcSupport.firePropertyChange("originExtents", prevExtents, currentWTExtents_);
            pcSupport.firePropertyChange("outputOrigin", null, null);
        }
        if ( x ) pcSupport.firePropertyChange("x", null, null);
        if ( y ) pcSupport.firePropertyChange("y", null, null);
        if ( a ) pcSupport.firePropertyChange("angle", null, null);
    }
    
    /**
     * Fills [0,1] with the +X end, [2,3] with the +Y end and [4,5] with the center, all in the
     * parent frame after transform_. For example, at location (20,20) with angle 0 and axis length
     * R, the points are (20+R, 20), (20, 20+R) and (20, 20).
     */
    private double[] get3Points(UnitConversion uC)
    {
        double[] pts = new double[6];

        if ( drawToEdge_ )
        {
             
            double xPos = posXToImageEdge(uC);
            double yPos = posYToImageEdge(uC);
            pts[0] = xPos;//+X end
            pts[1] = 0.0;  
            pts[2] = 0.0;//size
            pts[3] = yPos;  
            pts[4] = 0.0;//center
            pts[5] = 0.0;  
        } 
        else 
        {
            double radius = uC.toUnits(radius_);
            pts[0] = radius;
            pts[1] = 0.0;
            pts[2] = 0.0;
            pts[3] = radius;
            pts[4] = 0.0;  
            pts[5] = 0.0;
        }
        transform_.transform(pts, 0, pts, 0, 3);
        return pts;
    }

    
    /**
     * Fills [0,1] with +X, [2,3] with +Y, [4,5] with −X, [6,7] with −Y and [8,9] with the center,
     * each mapped through transform_.
     */
    private double[] get5Points(UnitConversion uC)
    {
        double[] pts = new double[10];
        if ( drawToEdge_ )
        {
            double xPos = posXToImageEdge(uC);
            double xNeg = negXToImageEdge(uC);
            double yPos = posYToImageEdge(uC);    
            double yNeg = negYToImageEdge(uC);
            pts = new double[10];
            pts[0] = xPos;
            pts[1] = 0.0;
            pts[2] = 0.0;
            pts[3] = yPos;
            pts[4] = 0.0 - xNeg;
            pts[5] = 0.0;
            pts[6] = 0.0;
            pts[7] = 0.0 - yNeg;
            pts[8] = 0.0;
            pts[9] = 0.0;
            
            
        }
        else
        {
            double radius = uC.toUnits(radius_);
            pts[0] = radius;
            pts[1] = 0.0;
            pts[2] = 0.0;
            pts[3] = radius;
            pts[4] = 0.0 - radius;
            pts[5] = 0.0;
            pts[6] = 0.0;
            pts[7] = 0.0 - radius;
            pts[8] = 0.0;
            pts[9] = 0.0;
        }
        transform_.transform(pts, 0, pts, 0, 5);
        return pts;
    }
    

    /**
     * True when the center alone falls inside the image bounds after mapping to pixels; the axes
     * may still extend past the image.
     */
    boolean areExtentsValid(UnitConversion uC)
    {
        boolean valid = true;
        
        // Test if the center point of this ROI
        // is inside the bounds of the active image.
        Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);
        if (isOriginRelative())
        {
            AffineTransform oat = origin_.getTransform();
            oat.transform(ptCenter, ptCenter);
        }
        uC.unitsToPixels(ptCenter);     // convert units to pixels

        Rectangle bounds = uC.getImageBounds();
        if ( !bounds.contains(ptCenter) )
            valid = false;

        return valid;
    }
    
    /**
     * Returns, in user units, the distance along the +X axis from the center to the image edge.
     * The angle is corrected by the calibration angle and the parent angle, the center is mapped
     * to pixels, and the ray is cut against the nearer edge. If the center is outside the image,
     * the result is at least radius_.
     */
    double posXToImageEdge(UnitConversion uC)
    {
        int radius = 0;
        Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
        double angle = angle_;

        // Calculate angle with relation to image orientation
        WTCalibrationInfo calibrationInfo = uC.getCalibrationInfo();
        boolean yReflected = calibrationInfo.getRealWorldYReflected();
        WTOrigin imageOrigin = calibrationInfo.getPixelToRealWorld();
        // The axis direction is measured against the pixel grid, so the calibration's
        // pixel-to-real-world angle is removed.
        angle -= imageOrigin.getAngle();

        if ( isOriginRelative() )
        {
            // Get point-to-draw.
            AffineTransform oat = origin_.getTransform();
            oat.transform(ptCenter, ptCenter);
            angle += origin_.getAngle();
        }
        ptCenter = uC.unitsToPixels(ptCenter);
        // Calculated the intersection point to the image edge
        Rectangle bounds = uC.getImageBounds();
        
        double TWOPI=2*Math.PI;
        // A non-finite angle would break BigDecimal construction, so it is treated as 0.
        if (Double.isNaN(angle) || Double.isInfinite(angle)) 
        {
            angle = 0.0;
        }
        // Normalize the angle to [0, 2*PI).
        BigDecimal angleBigDecimal;
        if (angle >= 0.0)
            angleBigDecimal = new BigDecimal(angle);
        else
            angleBigDecimal = new BigDecimal(-angle);
        BigDecimal piBigDecimal = new BigDecimal(TWOPI);
        // Exact remainder of |angle| by 2π. Negative inputs are reflected, so −π/2 gives 2π − π/2
        // = 3π/2.
        BigDecimal resultAngle = angleBigDecimal.remainder(piBigDecimal);
        if (angle >= 0.0)
            angle = resultAngle.doubleValue();
        else
            angle = TWOPI - resultAngle.doubleValue(); 

        // Calculate relative x,y of point-to-draw.
        int x = (int)ptCenter.getX();
        int y = (int)ptCenter.getY();
        //
        if (yReflected)
        {
            // With a reflected Y axis, directions in (π, 2π) switch y to the other horizontal
            // edge; otherwise directions below π do.
            if ((angle > Math.PI) && (angle < TWOPI))
                y = bounds.y - bounds.height + (int)ptCenter.getY();
        } 
        else
        {            
            if (angle < Math.PI)            
                y = bounds.y + bounds.height - (int)ptCenter.getY();
        }
        //
        if ((angle > Math.PI*3/2) || (angle < Math.PI/2))
            x = bounds.x + bounds.width - (int)ptCenter.getX();
        //
        
        // Calculate which of x,y results in shortest intersect.
        int r1 = (int)Math.abs(y / Math.sin(angle));
        int r2 = (int)Math.abs(x / Math.cos(angle));
        radius = Math.min(r1, r2);
        if ( !bounds.contains(ptCenter) )            
            radius = Math.max(radius_, radius);
        return uC.toUnits(radius);
    }
    
    /**
     * Same as posXToImageEdge, but the edge choice is made from the +X angle and the angle is then
     * turned by π/2 to follow the +Y axis before the distances are divided.
     */
    double posYToImageEdge(UnitConversion uC)
    {
        int radius = 0;
        Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
        double angle = angle_;

        // Calculate angle with relation to image orientation
        WTCalibrationInfo calibrationInfo = uC.getCalibrationInfo();
        boolean yReflected = calibrationInfo.getRealWorldYReflected();
        WTOrigin imageOrigin = calibrationInfo.getPixelToRealWorld();
        angle -= imageOrigin.getAngle();
        if ( isOriginRelative() )
        {
            // Get point-to-draw.
            AffineTransform oat = origin_.getTransform();
            oat.transform(ptCenter, ptCenter);
            angle += origin_.getAngle();
        }
        ptCenter = uC.unitsToPixels(ptCenter);

        // Calculated the intersection point to the image edge
        Rectangle bounds = uC.getImageBounds();        
        
        double TWOPI=2.0*Math.PI;
        if (Double.isNaN(angle) || Double.isInfinite(angle))
        {
            angle = 0.0;
        }
        // Normalize the angle to [0, 2*PI).
        BigDecimal angleBigDecimal;
        if (angle >= 0.0)
            angleBigDecimal = new BigDecimal(angle);
        else
            angleBigDecimal = new BigDecimal(-angle);
        BigDecimal piBigDecimal = new BigDecimal(TWOPI);
        BigDecimal resultAngle = angleBigDecimal.remainder(piBigDecimal);
        if (angle >= 0.0)
            angle = resultAngle.doubleValue();
        else
            angle = TWOPI - resultAngle.doubleValue(); 

        // Calculate relative x,y of point-to-draw.
        int x = (int)ptCenter.getX();
        int y = (int)ptCenter.getY();
        //
        if (yReflected)
        {
            // In these tests the x switch depends on the half past π, and the y switch depends on
            // the reflection flag.
            if (angle > Math.PI) 
                x = bounds.x + bounds.width - (int)ptCenter.getX();
            if ((angle > Math.PI/2) && (angle < Math.PI*3/2))
                y = bounds.y + bounds.height - (int)ptCenter.getY();
        } 
        else
        {            
            if (angle > Math.PI) 
                x = bounds.x + bounds.width - (int)ptCenter.getX();
            if ((angle > Math.PI*3/2) || (angle < Math.PI/2))
                y = bounds.y + bounds.height - (int)ptCenter.getY();
        }
        //
        angle += Math.PI/2;   // direction of the +Y axis
        // Calculate which of x,y results in shortest intersect.
        int r1 = (int)Math.abs(y / Math.sin(angle));
        int r2 = (int)Math.abs(x / Math.cos(angle));
        radius = Math.min(r1, r2);
        if ( !bounds.contains(ptCenter) )
            radius = Math.max(radius_, radius);
     
        return uC.toUnits(radius);
    }
    /**
     * Same as posXToImageEdge, except that the quadrant tests are mirrored, because the −X axis
     * points opposite to angle. The sine and cosine are still taken of the unturned angle, and
     * their absolute values are the same for the opposite direction.
     */
    double negXToImageEdge(UnitConversion uC)
    {
        int radius = 0;
        Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
        double angle = angle_;

        // Calculate angle with relation to image orientation
        WTCalibrationInfo calibrationInfo = uC.getCalibrationInfo();
        boolean yReflected = calibrationInfo.getRealWorldYReflected();
        WTOrigin imageOrigin = calibrationInfo.getPixelToRealWorld();
        angle -= imageOrigin.getAngle();

        if ( isOriginRelative() )
        {
            // Get point-to-draw.
            AffineTransform oat = origin_.getTransform();
            oat.transform(ptCenter, ptCenter);
            angle += origin_.getAngle();
        }
        ptCenter = uC.unitsToPixels(ptCenter);

        // Calculated the intersection point to the image edge
        Rectangle bounds = uC.getImageBounds();
        
        double TWOPI=2.0*Math.PI;
        if (Double.isNaN(angle) || Double.isInfinite(angle)) 
        {
            angle = 0.0;
        }
        // Normalize the angle to [0, 2*PI).
        BigDecimal angleBigDecimal;
        if (angle >= 0.0)
            angleBigDecimal = new BigDecimal(angle);
        else
            angleBigDecimal = new BigDecimal(-angle);
        BigDecimal piBigDecimal = new BigDecimal(TWOPI);
        BigDecimal resultAngle = angleBigDecimal.remainder(piBigDecimal);
        if (angle >= 0.0)
            angle = resultAngle.doubleValue();
        else
            angle = TWOPI - resultAngle.doubleValue(); 

        // Calculate relative x,y of point-to-draw.
        int x = (int)ptCenter.getX();
        int y = (int)ptCenter.getY();
        //
        if( (angle > Math.PI/2) && (angle < Math.PI*3/2) )
            x = bounds.x + bounds.width - (int)ptCenter.getX();
        if (yReflected)
        {
            if ((angle < Math.PI))
                y = bounds.y - bounds.height + (int)ptCenter.getY();
        } 
        else
        {            
            if (angle > Math.PI)            
                y = bounds.y + bounds.height - (int)ptCenter.getY();
        }

        // Calculate which of x,y results in shortest intersect.
        int r1 = (int)Math.abs(y / Math.sin(angle));
        int r2 = (int)Math.abs(x / Math.cos(angle));
        radius = Math.min(r1, r2);
        if ( !bounds.contains(ptCenter) )
            radius = Math.max(radius_, radius);
    
        return uC.toUnits(radius);
    }

    /**
     * Same pattern for the −Y axis: the edges are chosen from the +X angle, which is then turned
     * by −π/2 before dividing.
     */
    double negYToImageEdge(UnitConversion uC)
    {
        int radius = 0;
        Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
        double angle = angle_;

        // Calculate angle with relation to image orientation
        WTCalibrationInfo calibrationInfo = uC.getCalibrationInfo();
        boolean yReflected = calibrationInfo.getRealWorldYReflected();
        WTOrigin imageOrigin = calibrationInfo.getPixelToRealWorld();
        angle -= imageOrigin.getAngle();
        if ( isOriginRelative() )
        {
            // Get point-to-draw.
            AffineTransform oat = origin_.getTransform();
            oat.transform(ptCenter, ptCenter);
            angle += origin_.getAngle();
        }
        ptCenter = uC.unitsToPixels(ptCenter);

        // Calculated the intersection point to the image edge
        Rectangle bounds = uC.getImageBounds();
        double TWOPI=2.0*Math.PI;
        if (Double.isNaN(angle) || Double.isInfinite(angle))
        {
            angle = 0.0;
        }
        // Normalize the angle to [0, 2*PI).
        BigDecimal angleBigDecimal;
        if (angle >= 0.0)
            angleBigDecimal = new BigDecimal(angle);
        else
            angleBigDecimal = new BigDecimal(-angle);
        BigDecimal piBigDecimal = new BigDecimal(TWOPI);
        BigDecimal resultAngle = angleBigDecimal.remainder(piBigDecimal);
        if (angle >= 0.0)
            angle = resultAngle.doubleValue();
        else
            angle = TWOPI - resultAngle.doubleValue(); 

        // Calculate relative x,y of point-to-draw.
        int x = (int)ptCenter.getX();
        int y = (int)ptCenter.getY();
        //
        if (yReflected)
        {
            if ((angle < Math.PI)) 
                x = bounds.x + bounds.width - (int)ptCenter.getX();
            if ((angle < Math.PI/2) || (angle > Math.PI*3/2))
                y = bounds.y + bounds.height - (int)ptCenter.getY();
        } 
        else
        {            
            if (angle < Math.PI) 
                x = bounds.x + bounds.width - (int)ptCenter.getX();
            if ((angle > Math.PI/2) && (angle < Math.PI*3/2))
                y = bounds.y + bounds.height - (int)ptCenter.getY();
        }
        //
        angle -= Math.PI/2;        

        // Calculate which of x,y results in shortest intersect.
        int r1 = (int)Math.abs(y / Math.sin(angle));
        int r2 = (int)Math.abs(x / Math.cos(angle));
        radius = Math.min(r1, r2);
        if ( !bounds.contains(ptCenter) )
            radius = Math.max(radius_, radius);
        
        return uC.toUnits(radius);
    }
    
    
    /**
     * Returns null when the resource is not on the classpath.
     */
    private Image loadImage(String name) throws Exception
    {
        Image image = null;
        URL url = getClass().getResource(name);
        if (url != null)
            image = Toolkit.getDefaultToolkit().createImage(url);
        return image;
    }

    /**
     * Fills each still-null static cursor once. Custom images are used when the platform supports
     * custom cursors (a nonzero best size and at least one color). Any exception during loading or
     * creation, and any platform without support, falls back to a predefined cursor, so none of
     * the five stays null.
     */
    private void loadCursors()
    {
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d = tk.getBestCursorSize(32, 32);
        int colors = tk.getMaximumCursorColors();
        
        if ( !d.equals(new Dimension(0, 0)) && colors != 0 ) 
        {
            Image image = null;
            if (mxyCursor_ == null) 
            {
                try 
                {
                    image = loadImage("/britenor/images/MOxy.gif");
                    // The Point is the cursor hotspot within the image.
                    mxyCursor_ = tk.createCustomCursor
                        (image, new Point(15, 16), "MOxy cursor");
                } 
                catch (Exception e) 
                {
                    mxyCursor_ = null;
                }
            }
            if (mxyCursor_ == null) 
            {
                mxyCursor_ = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
            }

            if (mxCursor_ == null) 
            {
                try 
                {
                    image = loadImage("/britenor/images/MOx.gif");
                    mxCursor_ = tk.createCustomCursor(image, new Point(15, 15), "MOx cursor");
                } 
                catch (Exception e) 
                {
                    mxCursor_ = null;
                }
            }
            if (mxCursor_ == null) 
            {
                mxCursor_ = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
            }

            if (myCursor_ == null) 
            {
                try 
                {
                    image = loadImage("/britenor/images/MOy.gif");
                    myCursor_ = tk.createCustomCursor(
                            image, new Point(15, 22), "MOy cursor");
                } 
                catch (Exception e) 
                {
                    myCursor_ = null;
                }
            }
            if (myCursor_ == null) 
            {
                myCursor_ = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
            }

            if (sxyCursor_ == null) 
            {
                try 
                {
                    image = loadImage("/britenor/images/SOxy.gif");
                    sxyCursor_ = tk.createCustomCursor(
                            image, new Point(15, 16), "SOxy cursor");
                } 
                catch (Exception e) 
                {
                    sxyCursor_ = null;
                }
            }
            if (sxyCursor_ == null) 
            {
                sxyCursor_ = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
            }

            if (rotateCursor_ == null) 
            {//for angle adjustment
                try 
                {
                    image = loadImage("/britenor/images/RtO.gif");
                    rotateCursor_ = tk.createCustomCursor
                        (image, new Point(16, 16), "RtO cursor");
                } 
                catch (Exception e) 
                {
                    rotateCursor_ = null;
                }
            }
            if (rotateCursor_ == null) 
            {
                rotateCursor_ = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
            }
        } 
        else 
        {
            // Without custom cursor support, only the predefined fallbacks are assigned.
            if (mxyCursor_ == null) 
            {
                mxyCursor_ = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
            }
            if (mxCursor_ == null) 
            {
                mxCursor_ = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
            }
            if (myCursor_ == null) 
            {
                myCursor_ = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
            }
            if (sxyCursor_ == null) 
            {
                sxyCursor_ = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
            }
            if (rotateCursor_ == null) 
            {
                rotateCursor_ = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
            }
        }
    }

    // Copy and paste support - Transferable interface.
    public Object getTransferData( DataFlavor flavor ) 
       throws UnsupportedFlavorException, IOException
    {
        // A null flavor returns null without throwing. A flavor with any other presentable name
        // throws UnsupportedFlavorException. A matching one receives a copy built by clone, never
        // this instance.
        OriginROI2 cloneROI = null;
        if (flavor != null) 
        {
            String name = flavor.getHumanPresentableName();
            if (name == null)
                throw new UnsupportedFlavorException(flavor);
            if( !(name.equals("OriginROI2s")) )
                throw new UnsupportedFlavorException(flavor);
        
            try {
               cloneROI = (OriginROI2)clone();
            }
            catch (CloneNotSupportedException ex)
            {
               cloneROI = null;
            }
        }
        return cloneROI;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        DataFlavor[] flavors = new DataFlavor[1];
        // The flavor is tied to this class with the presentable name "OriginROI2s";
        // isDataFlavorSupported and getTransferData check only that name.
        DataFlavor flavor1 = new DataFlavor(getClass(), "OriginROI2s");
        flavors[0] = flavor1;
        return flavors;
    }

    public boolean isDataFlavorSupported( DataFlavor flavor ) 
    {
        return flavor != null
            && "OriginROI2s".equals(flavor.getHumanPresentableName());
    } 

    /**
     * Splits the template on '%' and drops the percent signs. Pieces whose trimmed text is
     * "extents", "location" or "hints" (any case) become live values, padded at the end with as
     * many spaces as trimming removed. Other pieces are copied as they are. For example, "At %
     * location %" yields "At " + location + two spaces.
     */
    protected String getDynamicToolTipText()
    {
        if ( toolTipText_ == null )
            return null;
        String[] contents = toolTipText_.split("%");
        StringBuffer out = new StringBuffer();
        for ( int i=0; i<contents.length; i++ )
        {
            String beforeTrim = contents[i];
            String afterTrim = beforeTrim.trim();
            if ( afterTrim.equalsIgnoreCase("extents") )
            {
                WTOrigin wtOrigin = getOriginExtents();
                out.append(Utils.getInstance().format(wtOrigin));
                for ( int j=afterTrim.length(); j<beforeTrim.length(); j++ )
                    out.append(" ");
            }
            else if ( afterTrim.equalsIgnoreCase("location") )
            {
                out.append(
                    Utils.getInstance().format(xLocation_, yLocation_, ", "));
                for ( int j=afterTrim.length(); j<beforeTrim.length(); j++ )
                    out.append(" ");
            }
            else if ( afterTrim.equalsIgnoreCase("hints") )
            {
                // The hint follows the zone from the latest pointIn or begin call; zones without a
                // listed hint add nothing.
                switch ( lastHitTestZone_ )
                {
                case SELECT_ZONE: // hint: select the ROI
                    out.append(Localizer.getString("Select_ROI"));
                    break;
                case HT_ZONE_MXY: // hint: drag to move x/y
                    out.append(Localizer.getString("Move_X_Y"));
                    break;
                case HT_ZONE_MX: // hint: drag to move x
                    out.append(Localizer.getString("Move_X"));
                    break;
                case HT_ZONE_MY: // hint: drag to move y
                    out.append(Localizer.getString("Move_Y"));
                    break;
                case HT_ZONE_SXY: // hint: drag to adjust size
                    out.append(Localizer.getString("Adjust_Size"));
                    break;
                case HT_ZONE_ROTATE_CENTER: //hint:drag to adjust angle
                    out.append(Localizer.getString("Adjust_Angle"));
                    break;
                default:
                    break;
                }
                for ( int j=afterTrim.length(); j<beforeTrim.length(); j++ )
                    out.append(" ");
            }
            else
            {
                out.append(beforeTrim);
            }
        }
        // The result is kept in dynamicToolTipText_ as well as returned.
        dynamicToolTipText_ = out.toString();
        return dynamicToolTipText_;
    }
}  // OriginROI2
