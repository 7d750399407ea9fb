/*
 * Holds a circular region of interest as a center and radius, expressed relative to its origin
 * when isOriginRelative() is true, and supports interactive editing, drawing, hit testing,
 * streaming, clipboard transfer and histogram areas. Edits run as call sequences: beginMove or
 * beginSize backs up the extents and records the pointer in the circle's own frame, updateMove or
 * updateSize change the extents, and endMove or endSize fire notifier and property-change events,
 * while abandonSize restores the backup. pointIn records lastHitTestZone_ and actionCursor_, which
 * the move code, getActionCursor and the tool tip read afterward. Drawing, repaint bounds and
 * areas map the center and two radius endpoints through the origin transform and then through
 * UnitConversion, so unequal x and y scales give an ellipse. The extent setters fire events only
 * when a value actually changes.
 */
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
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;

import ixsarix.WTBase;
import ixsarix.WTCircle;
import ixsarix.WTImage;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;

public class CircleROI extends BaseROI
	implements HistogramDataSource
{

	//
	//	Static member variables
	//
	private static final double DEFAULT_XLOC = 15;
	/**
	 * Defaults for the no-argument constructor: a circle centered at (15,15) with radius 10.
	 */
	private static final double DEFAULT_YLOC = 15;
	private static final double DEFAULT_RADIUS = 10;


	//
	//	private member variables
	//
	private double xLocation_;
	/**
	 * Together with xLocation_ and radius_, this is in origin-relative units whenever
	 * isOriginRelative() is true. Every drawing, area and output method passes it through origin_
	 * before using it.
	 */
	private double yLocation_;
	private double radius_;
	private boolean sizingHandlesDrawn_;
	/**
	 * Snapshot taken by backupExtents when a move or size begins. restoreExtents copies it back
	 * when a size is abandoned or its final update fails.
	 */
	private double prevXlocation_;
	private double prevYlocation_;
	private double prevRadius_;
	/**
	 * Pointer position from the previous edit step, always kept in the circle's own frame, so
	 * updateMove can subtract it from the next inverse-transformed point.
	 */
	private Point2D lastEditPoint_; // private copy
	/**
	 * Cursor chosen by the last pointIn. It is null after a miss, after a hit that is only inside
	 * the circle, and after an edit ends.
	 */
	private Cursor actionCursor_;
	/**
	 * Zone code from pointIn or from the begin call. It selects the axis in updateMove and the
	 * hint in the tool tip, and is reset to NOT_ON_ROI when an edit ends.
	 */
	private int lastHitTestZone_;

	/**
	 * Both cursors are static, so every instance shares them; loadCursors fills them the first
	 * time and keeps them after that.
	 */
	private static Cursor mxyCursor_; // MCxy - move xy cursor
	private static Cursor sxyCursor_; // SCxy - size xy cursor




	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	CircleROI
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public CircleROI (
		double x, double y,
		double radius,
		Color color)
	{
		// A null color leaves the color set by the base class in place.
		if (color != null)
			setColor(color);
		setName("CircleROI");
		xLocation_ = x;
		yLocation_ = y;
		radius_ = radius;
		sizingHandlesDrawn_ = true;
		lastEditPoint_ = new Point2D.Double();
		// Only the first construction does real work here, because the cursors are static and are
		// skipped once they are set.
		loadCursors();
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	CircleROI
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public CircleROI (DataInputStream stream)
		throws IllegalArgumentException, IOException
	{
		setName("CircleROI");
		sizingHandlesDrawn_ = true;
		lastEditPoint_ = new Point2D.Double();
		loadCursors();
		// The coordinates start at zero because this constructor does not chain to the others.
		// setCircleExtents then fires events only for values that differ from zero. An IOException
		// from the stream reaches the caller.
		WTCircle wtCircle = new WTCircle(stream);
		setCircleExtents(wtCircle);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	CircleROI
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public CircleROI ()
	{
		this(DEFAULT_XLOC, DEFAULT_YLOC, DEFAULT_RADIUS, null);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	CircleROI
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public CircleROI (WTCircle wtCircle, WTOrigin relTo)
	{
		// The center and radius are stored as given, and the origin is set afterward.
		this(wtCircle.getCenter().getX(), wtCircle.getCenter().getY(), 
			wtCircle.getRadius(), null);
		setOrigin(relTo);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	CircleROI
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public CircleROI (WTCircle wtCircle)
	{
		this(wtCircle.getCenter().getX(), wtCircle.getCenter().getY(), 
			wtCircle.getRadius(), null);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	CircleROI
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public CircleROI (CircleROI toCopy)
	{
		// Only the extents and the handle flag are copied. The backup extents, hit zone and action
		// cursor start fresh, so an edit that is in progress is not carried over.
		super(toCopy);
		xLocation_ = toCopy.xLocation_;
		yLocation_ = toCopy.yLocation_;
		radius_ = toCopy.radius_;
		sizingHandlesDrawn_ = toCopy.sizingHandlesDrawn_;
		lastEditPoint_ = new Point2D.Double();
		loadCursors();
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	clone
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public Object
	clone ()
		throws CloneNotSupportedException
	{
		// Cloning goes through the copy constructor, so no CloneNotSupportedException is raised in
		// practice.
		CircleROI clonedCircleROI = new CircleROI(this);
		return clonedCircleROI;
	}

	public WTOrigin getOutputOrigin ()
	{
		// The result is the center mapped to absolute coordinates, with the origin's angle added.
		// Without a relative origin, a center of (15,15) gives a WTOrigin at (15,15) with angle 0.
		double xLocation = xLocation_;
		double yLocation = yLocation_;
		double angle = 0.;
		if (isOriginRelative()) {
			Point2D.Double ptUL = new Point2D.Double(xLocation, yLocation);
			origin_.getTransform().transform(ptUL, ptUL);
			xLocation = ptUL.getX();
			yLocation = ptUL.getY();
			angle += origin_.getAngle();
		}
		return new WTOrigin(new WTPoint(xLocation, yLocation), angle);
	}

	void makeRelativeTo (Origin newOrigin)
	{
		// The center is mapped from the current origin to absolute coordinates and then into
		// newOrigin through its inverse, so it stays at the same absolute place. The radius is
		// unchanged and origin_ itself is not replaced here. Without a relative origin, nothing
		// changes.
		if (isOriginRelative()) {
			Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);
			origin_.getTransform().transform(ptCenter, ptCenter);
			newOrigin.getInverseTransform().transform(ptCenter, ptCenter);
			xLocation_ = ptCenter.getX();
			yLocation_ = ptCenter.getY();
		}
	}

	public void makeRelativeTo (WTOrigin origin)
	{
		// Wraps the WTOrigin in an Origin so the transform-based overload can do the conversion.
		Origin newOrigin = new Origin();
		newOrigin.setOrigin(origin);
		makeRelativeTo(newOrigin);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getActionCursor
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	Cursor getActionCursor ()
	{
		return actionCursor_;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getHitTestZone
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	int getHitTestZone ()
	{
		return lastHitTestZone_;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	backupExtents
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	void backupExtents ()
	{
		// Called by beginMove and beginSize so that restoreExtents can undo the edit.
		prevXlocation_ = xLocation_;
		prevYlocation_ = yLocation_;
		prevRadius_ = radius_;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	restoreExtents
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	void restoreExtents ()
	{
		xLocation_ = prevXlocation_;
		yLocation_ = prevYlocation_;
		radius_ = prevRadius_;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	beginMove
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean beginMove (Point2D pt, int hitTestZone, UnitConversion uC)
	{
		// When the ROI is not movable, this returns false and changes no state, so the caller
		// should not go on to updateMove.
		boolean ok = false;
		if (isMovable()) {
			backupExtents();
			setMoving(true);
			// The pointer is mapped into the circle's own frame, so the deltas computed later
			// apply directly to xLocation_ and yLocation_.
			Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
			if (isOriginRelative())
				origin_.getInverseTransform().transform(ptRel, ptRel);
			lastEditPoint_.setLocation(ptRel);
			lastHitTestZone_ = hitTestZone;
			ok = true;
		}
		return ok;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	updateMove
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean updateMove (Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isMoving()) {
			double deltaX = 0.;
			double deltaY = 0.;
			Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
			if (isOriginRelative())
				origin_.getInverseTransform().transform(ptRel, ptRel);
			// Worked example: last point (10,10), new point (13,8). Zone HT_ZONE_MX adds 3 to x
			// only, HT_ZONE_MY adds -2 to y only, and any other zone adds both.
			deltaX = ptRel.x - lastEditPoint_.getX();
			deltaY = ptRel.y - lastEditPoint_.getY();
			switch (lastHitTestZone_) {
				case HT_ZONE_MX:
					xLocation_ += deltaX;
					break;
				case HT_ZONE_MY:
					yLocation_ += deltaY;
					break;
				default:
					xLocation_ += deltaX;
					yLocation_ += deltaY;
					break;
			}
			// Storing the new point makes each call apply only the step since the previous call,
			// not the total since beginMove.
			lastEditPoint_.setLocation(ptRel);
			ok = true;
		}
		return ok;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	endMove
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean endMove (Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isMoving()) {
			// The final point is applied before the moving flag is cleared, because updateMove
			// does nothing once isMoving() is false.
			updateMove(pt, uC);
			setMoving(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
			ok = true;
			// Notify listeners
			getNotifier().fireNotification(NotificationEvent.ROI_MOVED, this, this);
			// tell anyone listening that our extents changed
			pcSupport.firePropertyChange("x", null, null);
			// Listeners get no old or new values for these properties and must read the current
			// extents back. The radius is not announced because a move leaves it unchanged.
			pcSupport.firePropertyChange("y", null, null);
			pcSupport.firePropertyChange("circleExtents", null, null);
			pcSupport.firePropertyChange("outputOrigin", null, null);
		}
		return ok;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	beginSize
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean beginSize (Point2D pt, int hitTestZone, UnitConversion uC)
	{
		boolean ok = false;
		// When the ROI is not sizable, this returns false and takes no backup.
		if (isSizable()) {
			backupExtents();
			setSizing(true);
			Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
			if (isOriginRelative())
				origin_.getInverseTransform().transform(ptRel, ptRel);
			lastEditPoint_.setLocation(ptRel);
			lastHitTestZone_ = hitTestZone;
			ok = true;
		}
		return ok;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	updateSize
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean updateSize (Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isSizing()) {
			Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
			if (isOriginRelative())
				origin_.getInverseTransform().transform(ptRel, ptRel);
			Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);
			// The new radius is the distance from the center to the pointer, so the handle need
			// not be grabbed exactly. Example: center (15,15) and pointer (18,19) give a radius of
			// 5.
			double newRadius = Utils.calculateLength(ptCenter, ptRel);
			// The switch has only a default branch, so every zone resizes and ok is true whenever
			// sizing is under way.
			switch (lastHitTestZone_) {
				default:
					radius_ = newRadius;
					ok = true;
			}
			if (ok)
				lastEditPoint_.setLocation(ptRel);
		}
		return ok;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	endSize
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean endSize (Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isSizing()) {
			// The final point is applied before the sizing flag is cleared, because updateSize
			// does nothing once isSizing() is false.
			ok = updateSize(pt, uC);
			setSizing(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
			if (ok) {
				// Notify listeners
				getNotifier().fireNotification(NotificationEvent.ROI_SIZED, this, this);
				pcSupport.firePropertyChange("radius", null, null);
				pcSupport.firePropertyChange("circleExtents", null, null);
				pcSupport.firePropertyChange("outputOrigin", null, null);
			} else {
				// Reached only when updateSize reports failure. The backup is restored without any
				// notification.
				restoreExtents(); // silent
			}
		}
		return ok;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	abandonSize
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	void abandonSize ()
	{
		// No events are fired, because the extents go back to their values from before beginSize.
		if (isSizing()) {
			restoreExtents();
			setSizing(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	beginRotate
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean beginRotate (Point2D pt, int hitTestZone, UnitConversion uC)
	{
		// Rotation is refused: this method and the two that follow return false and change no
		// state.
		return false;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	updateRotate
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean updateRotate (Point2D pt, UnitConversion uC)
	{
		return false;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	endRotate
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean endRotate (Point2D pt, UnitConversion uC)
	{
		return false;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	draw
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	void draw (Graphics2D g2D, UnitConversion uC)
	{
		// The origin is drawn even when the ROI itself is hidden.
		origin_.draw(g2D, uC);

		if (isVisible()) {
			// The radius is projected separately along x and along y, so that a display scale that
			// differs by axis is kept. Example: radius 10 with drawTransform doubling x only gives
			// transformedRadiusX 20, transformedRadiusY 10, and a 40 by 20 oval.
			Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
			Point2D pt3oclock = new Point2D.Double(xLocation_ + radius_, yLocation_);
			// apply origin transform to ends of transformed radius projected on both axes
			Point2D ptRadiusCenter = new Point2D.Double(xLocation_, yLocation_);
			Point2D ptRadiusX = new Point2D.Double(xLocation_ + radius_, yLocation_);
			Point2D ptRadiusY = new Point2D.Double(xLocation_, yLocation_ + radius_); 
			if (isOriginRelative()) {
				AffineTransform oat = origin_.getTransform();
				oat.transform(ptCenter, ptCenter);
				oat.transform(pt3oclock, pt3oclock);
				oat.transform(ptRadiusCenter, ptRadiusCenter);
				oat.transform(ptRadiusX, ptRadiusX);
				oat.transform(ptRadiusY, ptRadiusY);
			}
			ptCenter = uC.drawTransform(ptCenter);
			pt3oclock = uC.drawTransform(pt3oclock);
			ptRadiusCenter = uC.drawTransform(ptRadiusCenter);
			ptRadiusX = uC.drawTransform(ptRadiusX);
			ptRadiusY = uC.drawTransform(ptRadiusY);

			double transformedRadiusX = Utils.calculateLength(ptRadiusCenter, ptRadiusX);
			double transformedRadiusY = Utils.calculateLength(ptRadiusCenter, ptRadiusY);

			// The int casts truncate toward zero, so the bounds can be off by a pixel from the
			// exact ellipse.
			int ulX = (int) (ptCenter.getX() - transformedRadiusX);
			int ulY = (int) (ptCenter.getY() - transformedRadiusY);
			int sizeX = (int) (transformedRadiusX * 2.);
			int sizeY = (int) (transformedRadiusY * 2.);
			
			// The caller's color and stroke are saved here and restored at the end, so drawing
			// leaves the Graphics2D as it found it.
			Color c = g2D.getColor();
			Stroke s = g2D.getStroke();
			
			// Select appropriate color and line thickness
			if (usePrimaryColor_)
				g2D.setColor(color_);
			else
				g2D.setColor(secondaryColor_);
			// Stroke weight follows selection and flashing, and color follows usePrimaryColor_.
			// The 6 by 6 handle square is centered on the transformed 3 o'clock point and is drawn
			// only when the ROI is also sizable.
			if (isSelected()) {
				if (isFlashing_)
					g2D.setStroke(FLASHSELECTEDSTROKE);
				else
					g2D.setStroke(SELECTEDSTROKE);
			} else {
				if (isFlashing_)
					g2D.setStroke(FLASHNOTSELECTEDSTROKE);
				else
					g2D.setStroke(NOTSELECTEDSTROKE);
			}
			
			// Draw shape in foreground color
			g2D.drawOval(ulX, ulY, sizeX, sizeY);
			
			// Draw sizing handle if requested
			if (sizingHandlesDrawn_ && sizable_)
				g2D.fillRect((int)(pt3oclock.getX() - 3.), (int)(pt3oclock.getY() - 3.), 6, 6);
			
			// Fill enclosed area if requested
			if (filled_) {
				// The fill keeps the outline's RGB but uses alpha_. It is painted after the
				// outline, so it covers the inner part of the stroke.
				if (usePrimaryColor_)
					g2D.setColor(new Color(color_.getRed(), color_.getGreen(), 
						color_.getBlue(), alpha_));
				else
					g2D.setColor(new Color(secondaryColor_.getRed(), 
						secondaryColor_.getGreen(), secondaryColor_.getBlue(), alpha_));
				g2D.fillOval(ulX, ulY, sizeX, sizeY);
			}
			
			g2D.setColor(c);
			g2D.setStroke(s);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	drawOutline
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	void drawOutline (Graphics2D g2D, UnitConversion uC)
	{
		// Same geometry as draw, but drawn with the caller's current color and regardless of
		// isVisible(). The handle depends only on sizingHandlesDrawn_, not on sizable_.
		Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
		Point2D pt3oclock = new Point2D.Double(xLocation_ + radius_, yLocation_);
		// apply origin transform to ends of transformed radius projected on both axes
		Point2D ptRadiusCenter = new Point2D.Double(xLocation_, yLocation_);
		Point2D ptRadiusX = new Point2D.Double(xLocation_ + radius_, yLocation_);
		Point2D ptRadiusY = new Point2D.Double(xLocation_, yLocation_ + radius_); 
		if (isOriginRelative()) {
			AffineTransform oat = origin_.getTransform();
			oat.transform(ptCenter, ptCenter);
			oat.transform(pt3oclock, pt3oclock);
			oat.transform(ptRadiusCenter, ptRadiusCenter);
			oat.transform(ptRadiusX, ptRadiusX);
			oat.transform(ptRadiusY, ptRadiusY);
		}
		ptCenter = uC.drawTransform(ptCenter);
		pt3oclock = uC.drawTransform(pt3oclock);
		ptRadiusCenter = uC.drawTransform(ptRadiusCenter);
		ptRadiusX = uC.drawTransform(ptRadiusX);
		ptRadiusY = uC.drawTransform(ptRadiusY);
		
		double transformedRadiusX = Utils.calculateLength(ptRadiusCenter, ptRadiusX);
		double transformedRadiusY = Utils.calculateLength(ptRadiusCenter, ptRadiusY);
		
		int ulX = (int) (ptCenter.getX() - transformedRadiusX);
		int ulY = (int) (ptCenter.getY() - transformedRadiusY);
		int sizeX = (int) (transformedRadiusX * 2.);
		int sizeY = (int) (transformedRadiusY * 2.);

		// Save line thickness
		Stroke s = g2D.getStroke();
		
		// Select appropriate line thickness
		if (isSelected()) {
			if (isFlashing_)
				g2D.setStroke(FLASHSELECTEDSTROKE);
			else
				g2D.setStroke(SELECTEDSTROKE);
		} else {
			if (isFlashing_)
				g2D.setStroke(FLASHNOTSELECTEDSTROKE);
			else
				g2D.setStroke(NOTSELECTEDSTROKE);
		}
		
		// Draw shape
		g2D.drawOval(ulX, ulY, sizeX, sizeY);
		
		// Restore line thickness
		g2D.setStroke(s);
		
		// Draw sizing handle if requested
		if (sizingHandlesDrawn_) {
			// The handle square reaches 3 pixels past the 3 o'clock point on each side.
			g2D.fillRect((int)(pt3oclock.getX() - 3.), (int)(pt3oclock.getY() - 3.), 6, 6);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getRepaintArea
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	Rectangle getRepaintArea (UnitConversion uC)
	{
		// Uses the same oval bounds as draw, so the repaint covers exactly what draw paints.
		Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
		// apply origin transform to ends of transformed radius projected on both axes
		Point2D ptRadiusCenter = new Point2D.Double(xLocation_, yLocation_);
		Point2D ptRadiusX = new Point2D.Double(xLocation_ + radius_, yLocation_);
		Point2D ptRadiusY = new Point2D.Double(xLocation_, yLocation_ + radius_); 
		if (isOriginRelative()) {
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
		int sizeX = (int) (transformedRadiusX * 2.);
		int sizeY = (int) (transformedRadiusY * 2.);

		Rectangle r = new Rectangle (ulX, ulY, sizeX, sizeY);
		// Growing by 4 on each side covers the wide strokes and the handle, which reaches 3 pixels
		// past the edge. Example: an oval at (100,50) of size 40 by 20 gives (96,46,48,28).
		r.grow(4,4);
		return r;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	pointIn
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	HTZone pointIn (Point2D pt, double hitTestRange)
	{
		// distanceTo stays at Double.MAX_VALUE unless the edge ring is hit, so a miss or an
		// inside-only hit ranks last among candidates.
		int where = NOT_ON_ROI;
		double distanceTo = Double.MAX_VALUE;

		lastHitTestZone_ = NOT_ON_ROI;
		actionCursor_ = null;

		// hitTestRange is compared with distances in the circle's own frame, after the inverse
		// origin transform and with no UnitConversion step.
		Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
		if (isOriginRelative())
			origin_.getInverseTransform().transform(ptRel, ptRel);

		Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);
		Point2D pt3oclock = new Point2D.Double(xLocation_ + radius_, yLocation_);

		// is the point inside the circle
		double distance = ptCenter.distance(ptRel);
		// An inside hit leaves the zone at NOT_ON_ROI and the cursor at null. Only the edge and
		// handle branches below set them.
		if (distance < radius_)
			where = INSIDE_EXTENTS;

		// is the point near the circumference?
		double high = radius_ + hitTestRange/2.;
		// The edge ring spans hitTestRange centered on the circumference. Example: radius 10 and
		// range 4 give a band from 8 to 12.
		double low = radius_ - hitTestRange/2.;
		if (Utils.inRange(distance, high, low)) {
			where = MOVE_ZONE;
			lastHitTestZone_ = HT_ZONE_MXY;
			actionCursor_ = mxyCursor_;
			// Negative when the point lies just inside the circumference, positive just outside.
			distanceTo = distance - radius_;
			// is the point near the sizing handle? (may be co-incident with edge hit)
			if (pt3oclock.distance(ptRel) < hitTestRange) {
				where = SIZE_ZONE;
				// The handle is tested only inside the edge ring, against the full hitTestRange,
				// and it overrides the move zone.
				lastHitTestZone_ = HT_ZONE_SXY;
				actionCursor_ = sxyCursor_;
			}
		}
		return new HTZone(where, distanceTo);
	}

	boolean intersectDisplayRect (Rectangle rect, UnitConversion uC)
	{
		// The padded repaint rectangle is used, so a circle within about 4 pixels of rect also
		// counts as intersecting.
		Rectangle boundingRect = getRepaintArea(uC);
		return rect.intersects(boundingRect);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	setSizable
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void setSizable (boolean sizable)
	{
		// The handle flag follows sizability and is changed before the base class records the new
		// setting.
		setSizingHandlesDrawn(sizable);
		super.setSizable(sizable);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	isSizingHandlesDrawn
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public boolean isSizingHandlesDrawn () { return sizingHandlesDrawn_; }

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	setSizingHandlesDrawn
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void setSizingHandlesDrawn (boolean draw)
	{
		// The notifier fires only on a real change; the property-change event is sent with both
		// values.
		boolean oldDraw = sizingHandlesDrawn_;
		sizingHandlesDrawn_ = draw;
		// Notify listeners
		if (oldDraw != sizingHandlesDrawn_)
			getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
		// tell anyone listening that our property changed 
		pcSupport.firePropertyChange("sizingHandlesDrawn", oldDraw, sizingHandlesDrawn_);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getX
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public double getX () { return xLocation_; }

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getY
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public double getY () { return yLocation_; }

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getRadius
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public double getRadius () { return radius_; }

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getCircleExtents
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public WTCircle
	getCircleExtents ()
	{
		// Returns a new object each call, with the untransformed, origin-relative center.
		return new WTCircle(new WTPoint(xLocation_, yLocation_), radius_);
	}

	public WTBase getWTExtents ()
	{
		return getCircleExtents();
	}

	public void setWTExtents (WTBase extents)
	{
		// Extents of any other type are ignored without an error.
		if (extents instanceof WTCircle)
			setCircleExtents((WTCircle) extents);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	setX
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void setX (double x)
	{
		// The check is an exact double comparison, so setting the current value fires nothing. NaN
		// always counts as a change, because NaN never equals itself.
		if (xLocation_ != x) {
			double oldX = xLocation_;
			xLocation_ = x;
			// Notify listeners
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
			// tell anyone listening that our extents changed 
			pcSupport.firePropertyChange ("x", new Double(oldX), new Double(xLocation_));
			pcSupport.firePropertyChange("circleExtents", null, null);
			pcSupport.firePropertyChange("outputOrigin", null, null);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	setY
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void setY (double y)
	{
		// Same rules as setX: the notifier fires first, then the property-change events.
		if (yLocation_ != y) {
			double oldY = yLocation_;
			yLocation_ = y;
			// Notify listeners
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
			// tell anyone listening that our extents changed 
			pcSupport.firePropertyChange ("y", new Double(oldY), new Double(yLocation_));
			pcSupport.firePropertyChange("circleExtents", null, null);
			pcSupport.firePropertyChange("outputOrigin", null, null);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	setRadius
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void setRadius (double r)
	{
		// outputOrigin is not announced because only the center feeds it.
		if (radius_ != r) {
			double oldRadius = radius_;
			radius_ = r;
			// Notify listeners
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
			// tell anyone listening that our extents changed 
			pcSupport.firePropertyChange("radius", new Double(oldRadius), new Double(radius_));
			pcSupport.firePropertyChange("circleExtents", null, null);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	setCircleExtents
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void
	setCircleExtents (WTCircle wtCircle)
	{
		boolean x = false;
		boolean y = false;
		boolean r = false;

		// All three fields are updated before any event fires, so a listener for "x" already sees
		// the new y and radius. The notifier fires at most once.
		WTPoint pt = wtCircle.getCenter();
		if (xLocation_ != pt.getX()) {
			xLocation_ = pt.getX();
			x = true;
		}
		if (yLocation_ != pt.getY()) {
			yLocation_ = pt.getY();
			y = true;
		}
		if (radius_ != wtCircle.getRadius()) {
			radius_ = wtCircle.getRadius();
			r = true;
		}
		// tell anyone listening that our extents changed 
		if (x)
			pcSupport.firePropertyChange ("x", null, null);
		if (y)
			pcSupport.firePropertyChange ("y", null, null);
		if (r)
			pcSupport.firePropertyChange ("radius", null, null);
		if (x || y || r) {
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
			pcSupport.firePropertyChange("circleExtents", null, null);
			pcSupport.firePropertyChange("outputOrigin", null, null);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	toStream -- write attributes to stream
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void toStream (DataOutputStream stream)
		throws IOException
	{
		// Only the center and radius are written. The stream constructor and fromStream read back
		// the same WTCircle form.
		WTCircle wtCircle = getCircleExtents();
		wtCircle.toStream(stream);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	fromStream -- read attributes from stream
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void fromStream (DataInputStream stream)
	{
		WTCircle wtCircle;
		try {
			wtCircle = new WTCircle(stream);
		} catch (Exception ex) {
			// Any read failure falls back to a WTCircle built with no arguments, rather than
			// leaving the current extents.
			wtCircle = new WTCircle();
		}
		setCircleExtents(wtCircle);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	loadImage
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	private Image loadImage (String name)
		throws Exception
	{
		Image image = null;
		// Returns null when the resource is missing. The toolkit image is created without waiting
		// for it to load.
		URL url = getClass().getResource(name);
		if (url != null)
			image = Toolkit.getDefaultToolkit().createImage(url);
		return image;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	loadCursors
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	private void loadCursors ()
	{
		Toolkit tk = Toolkit.getDefaultToolkit();
		// The AWT toolkit reports a 0 by 0 best size, or zero colors, when custom cursors are
		// unsupported. Only the predefined cursors are used in that case.
		Dimension d = tk.getBestCursorSize(32,32);
		int colors = tk.getMaximumCursorColors();
		if (!d.equals(new Dimension(0,0)) && colors != 0) {
			// create platform-dependent color cursors
			Image image = null;
			if (mxyCursor_ == null) {
				try {
					image = loadImage("/britenor/images/MCxy.gif");
					// The hotspot (15,15) sits near the center of a 32 pixel cursor.
					mxyCursor_ = tk.createCustomCursor(image, new Point(15,15), "MCxy cursor");
				} catch (Exception e) {
					mxyCursor_ = null;
				}
			}
			// A failed or missing custom image falls back to a predefined cursor, so both static
			// cursors are set after this method returns.
			if (mxyCursor_ == null)
				mxyCursor_ = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
			if (sxyCursor_ == null) {
				try {
					image = loadImage("/britenor/images/SCxy.gif");
					sxyCursor_ = tk.createCustomCursor(image, new Point(15,15), "SCxy cursor");
				} catch (Exception e) {
					sxyCursor_ = null;
				}
			}
			if (sxyCursor_ == null)
				sxyCursor_ = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
		} else {
			// create generic cursors
			if (mxyCursor_ == null)
				mxyCursor_ = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
			if (sxyCursor_ == null)
				sxyCursor_ = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getTransferData
	//
	//		This requires that the caller check for availabilty of data flavor before attempting
	//		to transfer data.
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public Object getTransferData (DataFlavor flavor)
		throws UnsupportedFlavorException, IOException
	{
		// A null flavor returns null. Otherwise the flavor is matched by its presentable name, and
		// the caller gets a copy that is independent of this ROI.
		CircleROI cloneROI = null;
		if (flavor != null) {
			String name = flavor.getHumanPresentableName();
			if (name == null)
				throw new UnsupportedFlavorException(flavor);
			if (! name.equals("CircleROIs"))
				throw new UnsupportedFlavorException(flavor);
			try {
				cloneROI = (CircleROI) this.clone();
			} catch (CloneNotSupportedException ex) {
				cloneROI = null;
			}
		}
		return cloneROI;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getTransferDataFlavors
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public DataFlavor[] getTransferDataFlavors ()
	{
		DataFlavor[] flavors = new DataFlavor[1];
		// The flavor's representation class is the runtime class, so a subclass advertises its own
		// type.
		DataFlavor flavor1 = new DataFlavor(this.getClass(), "CircleROIs");
		flavors[0] = flavor1;
		return flavors;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	isDataFlavorSupported
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public boolean isDataFlavorSupported (DataFlavor flavor)
	{
		// DataFlavor.equals compares the MIME type and representation class, not the presentable
		// name that getTransferData checks.
		return getTransferDataFlavors()[0].equals(flavor);
	}

	////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getMaskImage
	//
	////////////////////////////////////////////////////////////////////////////////////////
	public Image getMaskImage ()
	{
		return maskImage_;
	}

	////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getHistogramData
	//
	//	This function will fill and return an array of bins containing the histogram data
	//	for the image within the boundaries of the region.
	//
	////////////////////////////////////////////////////////////////////////////////////////
    public int[] getHistogramData (WTImage wtImage, UnitConversion uC)
	{
		// The result comes from the base class, using the image and conversion given here.
		return calculateHistogramData(wtImage, uC);
	}

	////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getAreas
	//
	////////////////////////////////////////////////////////////////////////////////////////
	
	public Area[] getAreas (UnitConversion uC)
	{
		// A single-element array, since a circle is one area.
		Area[] areas = new Area[1];
		areas[0] = getArea(uC);
		return areas;
	}
	
    // area of the circle in image pixel coordinates
    public Area getArea (UnitConversion uC) {
      // Same geometry as draw, but unitsToPixels is used instead of drawTransform, so the area is
      // in image pixels. Its bounds are truncated to whole pixels.
      Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
      Point2D ptRadiusCenter = new Point2D.Double(xLocation_, yLocation_);
      Point2D ptRadiusX = new Point2D.Double(xLocation_ + radius_, yLocation_);
      Point2D ptRadiusY = new Point2D.Double(xLocation_, yLocation_ + radius_); 
      if (isOriginRelative()) {
        AffineTransform oat = origin_.getTransform();
        oat.transform(ptCenter, ptCenter);
        oat.transform(ptRadiusCenter, ptRadiusCenter);
        oat.transform(ptRadiusX, ptRadiusX);
        oat.transform(ptRadiusY, ptRadiusY);
      }
      ptCenter = uC.unitsToPixels(ptCenter);
      ptRadiusCenter = uC.unitsToPixels(ptRadiusCenter);
      ptRadiusX = uC.unitsToPixels(ptRadiusX);
      ptRadiusY = uC.unitsToPixels(ptRadiusY);
    
      double transformedRadiusX = Utils.calculateLength(ptRadiusCenter, ptRadiusX);
      double transformedRadiusY = Utils.calculateLength(ptRadiusCenter, ptRadiusY);
    
      int ulX = (int) (ptCenter.getX() - transformedRadiusX);
      int ulY = (int) (ptCenter.getY() - transformedRadiusY);
      int sizeX = (int) (transformedRadiusX * 2.);
      int sizeY = (int) (transformedRadiusY * 2.);
      
      Ellipse2D.Double circle = new Ellipse2D.Double(ulX,ulY,sizeX,sizeY);
      Area area = new Area(circle);
 
      return area;
    }
	
	boolean areExtentsValid (UnitConversion uC)
	{
		boolean valid = true;

		// The four corners of an axis-aligned square around the transformed center are tested,
		// using the untransformed radius. Example: center (15,15) and radius 10 give corners
		// (5,5), (25,5), (25,25) and (5,25).
		Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);
		if (isOriginRelative()) {
			AffineTransform oat = origin_.getTransform();
			oat.transform(ptCenter, ptCenter);
		}
		double[] pts = new double[8];
		pts[0] = ptCenter.x - radius_;
		pts[1] = ptCenter.y - radius_;
		pts[2] = ptCenter.x + radius_;
		pts[3] = ptCenter.y - radius_;
		pts[4] = ptCenter.x + radius_;
		pts[5] = ptCenter.y + radius_;
		pts[6] = ptCenter.x - radius_;
		pts[7] = ptCenter.y + radius_;
		// Converts the four x,y pairs in place from units to image pixels.
		uC.unitsToPixels(pts, pts, 4);
		Point2D.Double[] pnts = new Point2D.Double[4];
		pnts[0] = new Point2D.Double(pts[0], pts[1]);
		pnts[1] = new Point2D.Double(pts[2], pts[3]);
		pnts[2] = new Point2D.Double(pts[4], pts[5]);
		pnts[3] = new Point2D.Double(pts[6], pts[7]);
		Rectangle bounds = uC.getImageBounds();
		for (int i = 0; i < pnts.length; i++) {
			// A corner on the far right or bottom edge of the bounds counts as outside.
			if (! bounds.contains(pnts[i])) {
				valid = false;
				break;
			}
		}
		return valid;
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getDrawArea
	//
	//	area of the circle in display coordinates
	//
	////////////////////////////////////////////////////////////////////////////////////////

	public Area getDrawArea (UnitConversion uC) {
      // Display-coordinate twin of getArea; it matches the oval painted by draw.
      Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
      Point2D ptRadiusCenter = new Point2D.Double(xLocation_, yLocation_);
      Point2D ptRadiusX = new Point2D.Double(xLocation_ + radius_, yLocation_);
      Point2D ptRadiusY = new Point2D.Double(xLocation_, yLocation_ + radius_); 
      if (isOriginRelative()) {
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
      int sizeX = (int) (transformedRadiusX * 2.);
      int sizeY = (int) (transformedRadiusY * 2.);
           
      Ellipse2D.Double circle = new Ellipse2D.Double(ulX,ulY,sizeX,sizeY);
      Area area = new Area(circle);
  
      return area;
    }
	
	protected String getDynamicToolTipText () {
	    // With no template, this returns null and leaves the cached text untouched.
	    if (toolTipText_ == null)
	      return null;

	    // add and replace any symbols in the string
	    String[] contents = toolTipText_.split("%");
	    // The template is split on '%' and the separators are dropped. A piece whose trimmed text
	    // is extents, location or hints, ignoring case, is replaced by a value and padded with as
	    // many spaces as its trimmed whitespace. Other pieces are copied unchanged. Example:
	    // "Circle % extents " gives "Circle " followed by the formatted center and radius and two
	    // spaces.
	    StringBuffer out = new StringBuffer();
	    for (int i = 0; i < contents.length; i++) {
	      String beforeTrim = contents[i];
	      String afterTrim = beforeTrim.trim();
	      if (afterTrim.equalsIgnoreCase("extents")) {
	        // The values shown are the origin-relative ones, not mapped through the origin.
	        Point2D center = new Point2D.Double(xLocation_, yLocation_);
	        out.append("("); 
	        out.append(Utils.getInstance().format(center)); 
	        out.append(", ");
	        out.append(Utils.getInstance().format(radius_)); 
	        out.append(")");
	        for (int j = afterTrim.length(); j < beforeTrim.length(); j++)
	          out.append(" ");
	      } else if (afterTrim.equalsIgnoreCase("location")) {
	        out.append(Utils.getInstance().format(xLocation_, yLocation_, ", "));
	        for (int j = afterTrim.length(); j < beforeTrim.length(); j++)
	          out.append(" ");
	      } else if (afterTrim.equalsIgnoreCase("hints")) {
	        // hint text for the zone found by the last hit test
	        switch (lastHitTestZone_) {
	        // Only the move and handle zones from the last hit test produce hint text; any other
	        // zone appends nothing.
	        case HT_ZONE_MXY:
	          out.append(Localizer.getString("Move_X_Y")); 
	          break;
	        case HT_ZONE_SXY:
	          out.append(Localizer.getString("Adjust_Radius")); 
	          break;
	        default:
	        }
	        for (int j = afterTrim.length(); j < beforeTrim.length(); j++)
	          out.append(" ");   
	      } else {
	        out.append(beforeTrim);
	      }
	    }
	    // The result is cached in dynamicToolTipText_ as well as returned.
	    dynamicToolTipText_ = out.toString();
	    return dynamicToolTipText_;
	  }


}
