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
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;

import ixsarix.WTBase;
import ixsarix.WTImage;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTRect;
import ixsarix.WTSize;

/**
 * A rectangle ROI: the upper left corner (x, y) in user units, an angle in radians that turns the
 * rectangle about that corner, and a width and height in user units. Like the other ROIs its
 * location is relative to its origin when it is origin-relative. It can be moved by its edges,
 * sized by its corner handles and turned by the handle on the middle of its right edge.
 */
public class RectangleROI extends BaseROI
	implements HistogramDataSource
{

	//
	//	Static member variables
	//
	private static final double DEFAULT_XLOC = 0;
	private static final double DEFAULT_YLOC = 0;
	private static final double DEFAULT_ANGLE = 0;
	private static final double DEFAULT_WIDTH = 100;
	private static final double DEFAULT_HEIGHT = 100;

	// hit test zones; the hint text in getDynamicToolTipText follows them
	static final int HT_ZONE_MOVE = 11;
	static final int HT_ZONE_ROTATE = 17;
	static final int HT_ZONE_SIZE_UL = 21;
	static final int HT_ZONE_SIZE_UR = 22;
	static final int HT_ZONE_SIZE_LR = 23;
	static final int HT_ZONE_SIZE_LL = 24;

	// half the side of a handle square, in display pixels
	private static final int HANDLE = 3;

	/**
	 * Shared by every instance; loadCursors fills each one only once.
	 */
	private static Cursor mxyCursor_; // MCxy - move xy cursor
	private static Cursor sxyCursor_; // SCxy - size xy cursor
	private static Cursor rotateCursor_; // RtO - rotate cursor


	//
	//	protected member variables
	//
	protected double xLocation_;	// upper left corner, in user units
	protected double yLocation_;
	protected double angle_;		// in radians, about the upper left corner
	protected double width_;
	protected double height_;
	protected AffineTransform transform_;		// rectangle frame to origin-relative frame
	/**
	 * Kept in step with transform_ by recalcTransforms; maps the origin-relative frame back into
	 * the rectangle's own frame.
	 */
	protected AffineTransform invTransform_;
	/**
	 * In the origin-relative frame, updated after each drag step.
	 */
	protected Point2D lastEditPoint_;
	// corners in display coordinates, as last drawn
	protected Point2D ptUL_ = new Point2D.Double();
	protected Point2D ptUR_ = new Point2D.Double();
	protected Point2D ptLR_ = new Point2D.Double();
	protected Point2D ptLL_ = new Point2D.Double();
	protected boolean drawHandles_ = true;	// false: the outline is drawn without handles


	//
	//	private member variables
	//
	private double prevXlocation_;
	private double prevYlocation_;
	private double prevAngle_;
	private double prevWidth_;
	private double prevHeight_;
	private AffineTransform prevTransform_;	// rectangle frame at the start of a size drag
	private Cursor actionCursor_;
	/**
	 * Set by pointIn and the begin methods, and reset to NOT_ON_ROI when a drag ends.
	 */
	private int lastHitTestZone_;




	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	RectangleROI
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public RectangleROI (
		double x, double y,
		double angle,
		double width, double height,
		Color color)
	{
		// With a null color the base class's color stays.
		if (color != null)
			setColor(color);
		setName("RectangleROI");
		xLocation_ = x;
		yLocation_ = y;
		angle_ = angle;
		width_ = width;
		height_ = height;
		transform_ = new AffineTransform();
		invTransform_ = new AffineTransform();
		// The transforms must exist before this, since recalcTransforms writes into transform_.
		recalcTransforms();
		lastEditPoint_ = new Point2D.Double();
		loadCursors();
	}

	public RectangleROI (double x, double y, double width, double height, Color color)
	{
		this(x, y, 0., width, height, color);
	}

	public RectangleROI ()
	{
		this(DEFAULT_XLOC, DEFAULT_YLOC, DEFAULT_ANGLE, DEFAULT_WIDTH, DEFAULT_HEIGHT, null);
	}

	public RectangleROI (WTRect wtRect)
	{
		// The WTRect's origin point becomes the upper left corner, and its angle the angle.
		this(wtRect.getOrg().getPoint().getX(), wtRect.getOrg().getPoint().getY(),
			wtRect.getOrg().getAngle(),
			wtRect.getSize().getWidth(), wtRect.getSize().getHeight(), null);
	}

	public RectangleROI (WTRect wtRect, WTOrigin relTo)
	{
		// The rectangle is taken as given and made relative to relTo. It is not converted.
		this(wtRect);
		setOrigin(relTo);
	}

	public RectangleROI (RectangleROI toCopy)
	{
		// The transforms are new objects here and are not shared, so editing the copy leaves the
		// original where it is.
		super(toCopy);
		xLocation_ = toCopy.xLocation_;
		yLocation_ = toCopy.yLocation_;
		angle_ = toCopy.angle_;
		width_ = toCopy.width_;
		height_ = toCopy.height_;
		drawHandles_ = toCopy.drawHandles_;
		transform_ = new AffineTransform();
		invTransform_ = new AffineTransform();
		recalcTransforms();
		lastEditPoint_ = new Point2D.Double();
		loadCursors();
	}

	public Object clone ()
		throws CloneNotSupportedException
	{
		// Never throws here, because it goes through the copy constructor.
		return new RectangleROI(this);
	}

	/**
	 * Rebuilds the rectangle-to-origin transform: a translate to the upper left corner followed
	 * by a rotate by angle_. Every change to location or angle calls this.
	 */
	protected void recalcTransforms ()
	{
		// A translate followed by a rotate turns a local point first and then moves it. With the
		// corner at (10, 20) and an angle of pi/2, local (100, 0) maps to (10, 120).
		transform_.setToTranslation(xLocation_, yLocation_);
		transform_.rotate(angle_);
		try {
			invTransform_ = transform_.createInverse();
		} catch (NoninvertibleTransformException e) {
			// a translate and a rotate always invert; the previous inverse is kept
		}
	}

	/**
	 * The upper left corner and the angle, in absolute coordinates when the ROI is
	 * origin-relative.
	 */
	public WTOrigin getOutputOrigin ()
	{
		double xLocation = xLocation_;
		double yLocation = yLocation_;
		double angle = angle_;
		if (isOriginRelative()) {
			Point2D.Double ptUL = new Point2D.Double(xLocation, yLocation);
			// The origin transform maps the relative corner to absolute coordinates, and the
			// origin's angle adds to the rectangle's. With the origin at (50, 0) and angle 0, the
			// corner (10, 20) becomes (60, 20).
			origin_.getTransform().transform(ptUL, ptUL);
			xLocation = ptUL.getX();
			yLocation = ptUL.getY();
			angle += origin_.getAngle();
		}
		return new WTOrigin(new WTPoint(xLocation, yLocation), angle);
	}

	/**
	 * Re-expresses the corner and angle relative to newOrigin so the rectangle keeps its place on
	 * the image. origin_ itself is not replaced here.
	 */
	void makeRelativeTo (Origin newOrigin)
	{
		// An ROI that is not origin-relative is left unchanged.
		if (isOriginRelative()) {
			Point2D.Double ptUL = new Point2D.Double(xLocation_, yLocation_);
			origin_.getTransform().transform(ptUL, ptUL);
			// The corner goes to absolute coordinates through the old origin, then into
			// newOrigin's frame. Old origin (50, 0) and new origin (30, 0), both at angle 0: (10,
			// 20) becomes (60, 20) and then (30, 20).
			newOrigin.getInverseTransform().transform(ptUL, ptUL);
			xLocation_ = ptUL.getX();
			yLocation_ = ptUL.getY();
			angle_ += origin_.getAngle();
			angle_ -= newOrigin.getAngle();
			recalcTransforms();
		}
	}

	public void makeRelativeTo (WTOrigin origin)
	{
		Origin newOrigin = new Origin();
		newOrigin.setOrigin(origin);
		makeRelativeTo(newOrigin);
	}

	Cursor getActionCursor ()
	{
		return actionCursor_;
	}

	int getHitTestZone ()
	{
		return lastHitTestZone_;
	}

	/**
	 * Paired with restoreExtents. The begin methods call this so that an abandoned or failed drag
	 * returns to the state before the drag.
	 */
	void backupExtents ()
	{
		prevXlocation_ = xLocation_;
		prevYlocation_ = yLocation_;
		prevAngle_ = angle_;
		prevWidth_ = width_;
		prevHeight_ = height_;
	}

	void restoreExtents ()
	{
		xLocation_ = prevXlocation_;
		yLocation_ = prevYlocation_;
		angle_ = prevAngle_;
		width_ = prevWidth_;
		height_ = prevHeight_;
		recalcTransforms();
	}

	// the point in the origin-relative frame
	private Point2D.Double toRelative (Point2D pt)
	{
		// A copy, so the caller's point is never changed.
		Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
		if (isOriginRelative())
			origin_.getInverseTransform().transform(ptRel, ptRel);
		return ptRel;
	}

	// tell anyone listening that our extents changed
	private void fireExtentsChanged (int notification, String property)
	{
		// Order: the notification, then the named property, then "rectExtents" and "outputOrigin",
		// then ExtentsEditedEvent.
		getNotifier().fireNotification(notification, this, this);
		if (property != null)
			pcSupport.firePropertyChange(property, null, null);
		pcSupport.firePropertyChange("rectExtents", null, null);
		pcSupport.firePropertyChange("outputOrigin", null, null);
		fireExtentsEditedEvent();
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	move
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean beginMove (Point2D pt, int hitTestZone, UnitConversion uC)
	{
		boolean ok = false;
		if (isMovable()) {
			// Backed up before the flag is set, so an abandoned move has a state to restore.
			backupExtents();
			setMoving(true);
			lastEditPoint_.setLocation(toRelative(pt));
			lastHitTestZone_ = hitTestZone;
			ok = true;
		}
		return ok;
	}

	boolean updateMove (Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isMoving()) {
			Point2D.Double ptRel = toRelative(pt);
			// Deltas are taken from the previous point, not from the start of the drag, so each
			// update adds only the new step.
			double deltaX = ptRel.x - lastEditPoint_.getX();
			double deltaY = ptRel.y - lastEditPoint_.getY();
			switch (lastHitTestZone_) {
				// HT_ZONE_MX and HT_ZONE_MY hold the move to one axis. Every other zone,
				// HT_ZONE_MOVE included, moves both.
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
			recalcTransforms();
			// Stored after the move is applied, so the next delta counts from here.
			lastEditPoint_.setLocation(ptRel);
			ok = true;
		}
		return ok;
	}

	boolean endMove (Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isMoving()) {
			// The final point is applied before the flag is cleared, because updateMove does
			// nothing once moving is false.
			updateMove(pt, uC);
			setMoving(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
			ok = true;
			// "y" goes out through fireExtentsChanged below.
			pcSupport.firePropertyChange("x", null, null);
			fireExtentsChanged(NotificationEvent.ROI_MOVED, "y");
		}
		return ok;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	size
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean beginSize (Point2D pt, int hitTestZone, UnitConversion uC)
	{
		boolean ok = false;
		if (isSizable()) {
			backupExtents();
			// The drag is measured in the rectangle's frame as it was when the drag began, so
			// the corner opposite the handle stays put.
			prevTransform_ = new AffineTransform(transform_);
			setSizing(true);
			lastEditPoint_.setLocation(toRelative(pt));
			lastHitTestZone_ = hitTestZone;
			ok = true;
		}
		return ok;
	}

	boolean updateSize (Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		// prevTransform_ is only set between beginSize and the end or abandonment of the drag.
		if (isSizing() && prevTransform_ != null) {
			Point2D.Double ptRel = toRelative(pt);
			Point2D.Double ptLocal = new Point2D.Double();
			try {
				// In the rectangle's frame at the start of the drag, (0, 0) is the old upper left
				// corner and (prevWidth_, prevHeight_) the old lower right.
				prevTransform_.inverseTransform(ptRel, ptLocal);
			} catch (NoninvertibleTransformException e) {
				return false;
			}
			// the new sides in the frame at the start of the drag
			double x0 = 0., y0 = 0., x1 = prevWidth_, y1 = prevHeight_;
			ok = true;
			switch (lastHitTestZone_) {
				case HT_ZONE_SIZE_UL:
					// Example: dragging UL of a 100 by 100 rectangle to local (-10, 5) gives a
					// width of 110 and a height of 95, with the corner at local (-10, 5).
					x0 = ptLocal.x;
					y0 = ptLocal.y;
					break;
				case HT_ZONE_SIZE_UR:
					x1 = ptLocal.x;
					y0 = ptLocal.y;
					break;
				case HT_ZONE_SIZE_LR:
					x1 = ptLocal.x;
					y1 = ptLocal.y;
					break;
				case HT_ZONE_SIZE_LL:
					x0 = ptLocal.x;
					y1 = ptLocal.y;
					break;
				default:
					ok = false;
					break;
			}
			if (ok) {
				// A handle dragged past the opposite side turns the rectangle inside out; the
				// sides are swapped so width and height stay positive.
				Point2D.Double ptUL = new Point2D.Double(Math.min(x0, x1), Math.min(y0, y1));
				// Mapped back through the transform from the start of the drag; the angle does not
				// change while sizing.
				prevTransform_.transform(ptUL, ptUL);
				xLocation_ = ptUL.x;
				yLocation_ = ptUL.y;
				width_ = Math.abs(x1 - x0);
				height_ = Math.abs(y1 - y0);
				recalcTransforms();
				lastEditPoint_.setLocation(ptRel);
			}
		}
		return ok;
	}

	boolean endSize (Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isSizing()) {
			// A failed final update restores the extents from before the drag, and no events are
			// sent.
			ok = updateSize(pt, uC);
			setSizing(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
			prevTransform_ = null;
			if (ok) {
				pcSupport.firePropertyChange("x", null, null);
				pcSupport.firePropertyChange("y", null, null);
				pcSupport.firePropertyChange("width", null, null);
				fireExtentsChanged(NotificationEvent.ROI_SIZED, "height");
			} else {
				restoreExtents(); // silent
			}
		}
		return ok;
	}

	void abandonSize ()
	{
		if (isSizing()) {
			restoreExtents();
			setSizing(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
			prevTransform_ = null;
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	rotate
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	boolean beginRotate (Point2D pt, int hitTestZone, UnitConversion uC)
	{
		boolean ok = false;
		// Turning needs a movable ROI with rotation enabled.
		if (isMovable() && !isRotateDisabled()) {
			backupExtents();
			// Rotation uses the moving flag, as the other ROIs that turn do.
			setMoving(true);
			lastHitTestZone_ = hitTestZone;
			ok = true;
		}
		return ok;
	}

	boolean updateRotate (Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isMoving()) {
			Point2D.Double ptRel = toRelative(pt);
			// The rectangle turns about its centre, so the handle on the middle of its right
			// edge follows the pointer.
			Point2D.Double ptCenter = new Point2D.Double(width_ / 2., height_ / 2.);
			// The centre comes from the current transform, and the new corner below keeps that
			// centre fixed.
			transform_.transform(ptCenter, ptCenter);
			// The angle is the direction from the centre to the pointer; the pointer's distance
			// has no effect on size. atan2 keeps the result within -pi..pi.
			angle_ = Math.atan2(ptRel.y - ptCenter.y, ptRel.x - ptCenter.x);
			double cos = Math.cos(angle_);
			double sin = Math.sin(angle_);
			// Solves centre = corner + R(angle) * (w/2, h/2) for the corner. For a 100 by 50
			// rectangle at (0, 0) turned to pi/2, the centre stays at (50, 25) and the corner
			// moves to (75, -25).
			xLocation_ = ptCenter.x - (cos * width_ - sin * height_) / 2.;
			yLocation_ = ptCenter.y - (sin * width_ + cos * height_) / 2.;
			recalcTransforms();
			ok = true;
		}
		return ok;
	}

	boolean endRotate (Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isMoving()) {
			// The final pointer position is applied before the flag is cleared, as endMove does.
			updateRotate(pt, uC);
			setMoving(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
			ok = true;
			pcSupport.firePropertyChange("x", null, null);
			pcSupport.firePropertyChange("y", null, null);
			fireExtentsChanged(NotificationEvent.ROI_ROTATED, "angle");
		}
		return ok;
	}

	void abandonRotate ()
	{
		if (isMoving()) {
			restoreExtents();
			setMoving(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	corners and outline
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * The four corners UL, UR, LR, LL as x, y pairs in the origin-relative frame.
	 */
	double[] getCorners ()
	{
		// Local corners in the order UL, UR, LR, LL as x, y pairs; pair i sits at 2i and 2i + 1.
		double[] pts = { 0., 0., width_, 0., width_, height_, 0., height_ };
		// Transformed in place, four points.
		transform_.transform(pts, 0, pts, 0, 4);
		return pts;
	}

	/**
	 * The four corners UL, UR, LR, LL as x, y pairs in display coordinates.
	 */
	double[] createOutlinePoints (Graphics2D g2D, UnitConversion uC)
	{
		double[] pts = getCorners();
		if (isOriginRelative())
			origin_.getTransform().transform(pts, 0, pts, 0, 4);
		// The last step converts from user units to display coordinates through uC.
		uC.drawTransform(pts, pts, 4);
		return pts;
	}

	// the rotate handle, the middle of the right edge, in display coordinates
	private Point2D getRotateHandle (double[] pts)
	{
		// The midpoint of UR (pts[2], pts[3]) and LR (pts[4], pts[5]).
		return new Point2D.Double((pts[2] + pts[4]) / 2., (pts[3] + pts[5]) / 2.);
	}

	/**
	 * Draws the outline and the handles in the current colour and stores the corners in display
	 * coordinates; returns the corners.
	 */
	double[] drawOutline_ (Graphics2D g2D, UnitConversion uC)
	{
		double[] pts = createOutlinePoints(g2D, uC);
		ptUL_.setLocation(pts[0], pts[1]);
		ptUR_.setLocation(pts[2], pts[3]);
		ptLR_.setLocation(pts[4], pts[5]);
		ptLL_.setLocation(pts[6], pts[7]);

		Stroke s = g2D.getStroke();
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
		// Casting truncates toward zero, while toArea rounds.
		int[] xpts = { (int) pts[0], (int) pts[2], (int) pts[4], (int) pts[6] };
		int[] ypts = { (int) pts[1], (int) pts[3], (int) pts[5], (int) pts[7] };
		// getClipBounds is null when there is no clip, and then the outline is drawn uncut.
		Clipping.drawPolygon(g2D, xpts, ypts, 4, g2D.getClipBounds());
		g2D.setStroke(s);

		// Handles only on a selected ROI that can be edited.
		if (!drawHandles_)
			return pts;
		// Squares 2 * HANDLE = 6 pixels on a side, centred on each corner.
		if (isSelected() && sizable_) {
			for (int i = 0; i < 4; i++)
				g2D.fillRect(xpts[i] - HANDLE, ypts[i] - HANDLE, 2 * HANDLE, 2 * HANDLE);
		}
		if (isSelected() && movable_ && !isRotateDisabled()) {
			Point2D ptRotate = getRotateHandle(pts);
			g2D.drawOval((int) ptRotate.getX() - HANDLE, (int) ptRotate.getY() - HANDLE,
				2 * HANDLE, 2 * HANDLE);
		}
		return pts;
	}

	void drawOutline (Graphics2D g2D, UnitConversion uC)
	{
		drawOutline_(g2D, uC);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	draw
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	void draw (Graphics2D g2D, UnitConversion uC)
	{
		// The origin marker is drawn even when the ROI itself is hidden.
		origin_.draw(g2D, uC);

		if (isVisible()) {
			Color c = g2D.getColor();
			Stroke s = g2D.getStroke();

			// Fill enclosed area if requested, in the active colour with alpha_
			if (filled_) {
				double[] pts = createOutlinePoints(g2D, uC);
				// The fill is drawn before the outline, so the outline lies on top; alpha_ makes
				// it see-through.
				Color fill = (usePrimaryColor_) ? color_ : secondaryColor_;
				g2D.setColor(new Color(fill.getRed(), fill.getGreen(), fill.getBlue(), alpha_));
				int[] xpts = { (int) pts[0], (int) pts[2], (int) pts[4], (int) pts[6] };
				int[] ypts = { (int) pts[1], (int) pts[3], (int) pts[5], (int) pts[7] };
				g2D.fillPolygon(xpts, ypts, 4);
			}

			// The select color wins over the flash color, which wins over the primary or secondary
			// color.
			if (selected_ && useSelectColor_)
				g2D.setColor(selectColor_);
			else if (isFlashing_ && useFlashColor_)
				g2D.setColor(flashColor_);
			else
				g2D.setColor((usePrimaryColor_) ? color_ : secondaryColor_);
			drawOutline_(g2D, uC);

			// The graphics context is handed back with its colour and stroke as they were.
			g2D.setColor(c);
			g2D.setStroke(s);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getRepaintArea
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	Rectangle getRepaintArea (UnitConversion uC)
	{
		// createOutlinePoints does not use the Graphics2D, so null is accepted here.
		double[] pts = createOutlinePoints(null, uC);
		double x1 = Math.min(Math.min(pts[0], pts[2]), Math.min(pts[4], pts[6]));
		double x2 = Math.max(Math.max(pts[0], pts[2]), Math.max(pts[4], pts[6]));
		double y1 = Math.min(Math.min(pts[1], pts[3]), Math.min(pts[5], pts[7]));
		double y2 = Math.max(Math.max(pts[1], pts[3]), Math.max(pts[5], pts[7]));
		// The + 1 keeps a zero-width outline one pixel wide. Corners from 10.0 to 20.5 give x = 10
		// and width = 11.
		Rectangle r = new Rectangle((int) x1, (int) y1, (int) (x2 - x1) + 1, (int) (y2 - y1) + 1);
		// Grown so the thick flash stroke and the handles are included.
		r.grow(HANDLE + 3, HANDLE + 3);
		// The base class's area may be null, and then only the outline area is used.
		Rectangle annotation = super.getRepaintArea(uC);
		if (annotation != null)
			r.add(annotation);
		return r;
	}

	boolean intersectDisplayRect (Rectangle rect, UnitConversion uC)
	{
		return rect.intersects(getRepaintArea(uC));
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	pointIn
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	HTZone pointIn (Point2D pt, double hitTestRange)
	{
		// Returns zone 2 on a corner handle, 3 on the rotate handle, 1 on an edge, 5 strictly
		// inside and 0 otherwise. Handles win over the edges they sit on.
		int where = NOT_ON_ROI;
		// Stays Double.MAX_VALUE when the point is only inside, or nowhere.
		double distanceTo = Double.MAX_VALUE;
		lastHitTestZone_ = NOT_ON_ROI;
		actionCursor_ = null;

		// All tests run in the origin-relative frame, so hitTestRange is in those units.
		Point2D.Double ptRel = toRelative(pt);
		double[] pts = getCorners();
		Polygon outline = new Polygon();
		for (int i = 0; i < 4; i++) {
			Line2D.Double side = new Line2D.Double(pts[2 * i], pts[2 * i + 1],
				pts[(2 * i + 2) % 8], pts[(2 * i + 3) % 8]);
			// The nearest side within range wins.
			double dist = side.ptSegDist(ptRel);
			if (dist < hitTestRange && dist < distanceTo) {
				where = MOVE_ZONE;
				distanceTo = dist;
				lastHitTestZone_ = HT_ZONE_MOVE;
				actionCursor_ = mxyCursor_;
			}
		}
		// The inside test runs only when no edge was hit, and the bounds are strict, so the edge
		// itself is never inside.
		if (where == NOT_ON_ROI) {
			Point2D.Double ptLocal = new Point2D.Double();
			invTransform_.transform(ptRel, ptLocal);
			if (ptLocal.x > 0. && ptLocal.x < width_ && ptLocal.y > 0. && ptLocal.y < height_)
				where = INSIDE_EXTENTS;
		}
		// Corners are tested after the edges so that a handle overrides the edge it sits on. The
		// first corner within range wins.
		int[] zones = { HT_ZONE_SIZE_UL, HT_ZONE_SIZE_UR, HT_ZONE_SIZE_LR, HT_ZONE_SIZE_LL };
		for (int i = 0; i < 4; i++) {
			double dist = ptRel.distance(pts[2 * i], pts[2 * i + 1]);
			if (dist < hitTestRange) {
				where = SIZE_ZONE;
				distanceTo = dist;
				lastHitTestZone_ = zones[i];
				actionCursor_ = sxyCursor_;
				break;
			}
		}
		// The rotate handle lies on the right edge, so it overrides an edge hit but never a
		// corner.
		if (where != SIZE_ZONE && !isRotateDisabled()) {
			double dist = ptRel.distance((pts[2] + pts[4]) / 2., (pts[3] + pts[5]) / 2.);
			if (dist < hitTestRange) {
				where = ROTATE_ZONE;
				distanceTo = dist;
				lastHitTestZone_ = HT_ZONE_ROTATE;
				actionCursor_ = rotateCursor_;
			}
		}
		return new HTZone(where, distanceTo);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	accessors
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public double getX () { return xLocation_; }

	public double getY () { return yLocation_; }

	public double getAngle () { return angle_; }

	public double getWidth () { return width_; }

	public double getHeight () { return height_; }

	public WTRect getRectExtents ()
	{
		return new WTRect(new WTOrigin(new WTPoint(xLocation_, yLocation_), angle_),
			new WTSize(width_, height_));
	}

	public WTBase getWTExtents ()
	{
		return getRectExtents();
	}

	public void setWTExtents (WTBase extents)
	{
		if (extents instanceof WTRect)
			setRectExtents((WTRect) extents);
	}

	/**
	 * No events are sent from here.
	 */
	public void setLocation (Point2D pt)
	{
		xLocation_ = pt.getX();
		yLocation_ = pt.getY();
		recalcTransforms();
	}

	public void setX (double x)
	{
		// Events go out only when the value actually changes.
		if (xLocation_ != x) {
			double oldX = xLocation_;
			xLocation_ = x;
			recalcTransforms();
			pcSupport.firePropertyChange("x", new Double(oldX), new Double(xLocation_));
			fireExtentsChanged(NotificationEvent.ROI_EXTENTS_MODIFIED, null);
		}
	}

	public void setY (double y)
	{
		if (yLocation_ != y) {
			double oldY = yLocation_;
			yLocation_ = y;
			recalcTransforms();
			pcSupport.firePropertyChange("y", new Double(oldY), new Double(yLocation_));
			fireExtentsChanged(NotificationEvent.ROI_EXTENTS_MODIFIED, null);
		}
	}

	public void setAngle (double a)
	{
		if (angle_ != a) {
			double oldAngle = angle_;
			angle_ = a;
			recalcTransforms();
			pcSupport.firePropertyChange("angle", new Double(oldAngle), new Double(angle_));
			fireExtentsChanged(NotificationEvent.ROI_EXTENTS_MODIFIED, null);
		}
	}

	/**
	 * The transform depends only on location and angle, so a width or height change does not
	 * rebuild it.
	 */
	public void setWidth (double w)
	{
		if (width_ != w) {
			double oldWidth = width_;
			width_ = w;
			pcSupport.firePropertyChange("width", new Double(oldWidth), new Double(width_));
			fireExtentsChanged(NotificationEvent.ROI_EXTENTS_MODIFIED, null);
		}
	}

	public void setHeight (double h)
	{
		if (height_ != h) {
			double oldHeight = height_;
			height_ = h;
			pcSupport.firePropertyChange("height", new Double(oldHeight), new Double(height_));
			fireExtentsChanged(NotificationEvent.ROI_EXTENTS_MODIFIED, null);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	setRectExtents
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void setRectExtents (WTRect wtRect)
	{
		// Every field is assigned before any event fires, so listeners read back one rectangle.
		WTOrigin org = wtRect.getOrg();
		WTSize size = wtRect.getSize();
		// The changes are worked out before any field is overwritten.
		boolean x = xLocation_ != org.getPoint().getX();
		boolean y = yLocation_ != org.getPoint().getY();
		boolean a = angle_ != org.getAngle();
		boolean w = width_ != size.getWidth();
		boolean h = height_ != size.getHeight();
		xLocation_ = org.getPoint().getX();
		yLocation_ = org.getPoint().getY();
		angle_ = org.getAngle();
		width_ = size.getWidth();
		height_ = size.getHeight();
		recalcTransforms();
		if (x)
			pcSupport.firePropertyChange("x", null, null);
		if (y)
			pcSupport.firePropertyChange("y", null, null);
		if (a)
			pcSupport.firePropertyChange("angle", null, null);
		if (w)
			pcSupport.firePropertyChange("width", null, null);
		if (h)
			pcSupport.firePropertyChange("height", null, null);
		if (x || y || a || w || h)
			fireExtentsChanged(NotificationEvent.ROI_EXTENTS_MODIFIED, null);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	toStream / fromStream
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public void toStream (DataOutputStream stream)
		throws IOException
	{
		// The stream holds the WTRect format, origin-relative and unconverted.
		getRectExtents().toStream(stream);
	}

	public void fromStream (DataInputStream stream)
	{
		WTRect wtRect;
		try {
			wtRect = new WTRect(stream);
		} catch (Exception ex) {
			// An unreadable stream gives the default WTRect instead of an exception.
			wtRect = new WTRect();
		}
		setRectExtents(wtRect);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	areas
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	// the corners in the absolute frame
	private double[] getAbsoluteCorners ()
	{
		double[] pts = getCorners();
		if (isOriginRelative())
			origin_.getTransform().transform(pts, 0, pts, 0, 4);
		return pts;
	}

	/**
	 * Polygon takes int coordinates, so each corner is rounded to the nearest pixel.
	 */
	private static Area toArea (double[] pts)
	{
		Polygon p = new Polygon();
		for (int i = 0; i < 4; i++)
			p.addPoint((int) Math.round(pts[2 * i]), (int) Math.round(pts[2 * i + 1]));
		return new Area(p);
	}

	public Area[] getAreas (UnitConversion uC)
	{
		Area[] areas = new Area[1];
		areas[0] = getArea(uC);
		return areas;
	}

	// area of the rectangle in image pixel coordinates
	public Area getArea (UnitConversion uC)
	{
		// Corners go to absolute coordinates first, then to image pixels.
		double[] pts = getAbsoluteCorners();
		uC.unitsToPixels(pts, pts, 4);
		return toArea(pts);
	}

	// area of the rectangle in display coordinates
	public Area getDrawArea (UnitConversion uC)
	{
		return toArea(createOutlinePoints(null, uC));
	}

	/**
	 * False as soon as one corner lies outside the image bounds in pixels.
	 */
	boolean areExtentsValid (UnitConversion uC)
	{
		// The rectangle and the bounds are both convex, so all four corners inside means the whole
		// rectangle is inside.
		double[] pts = getAbsoluteCorners();
		uC.unitsToPixels(pts, pts, 4);
		Rectangle bounds = uC.getImageBounds();
		for (int i = 0; i < 4; i++) {
			if (! bounds.contains(pts[2 * i], pts[2 * i + 1]))
				return false;
		}
		return true;
	}

	public Image getMaskImage ()
	{
		return maskImage_;
	}

	public int[] getHistogramData (WTImage wtImage, UnitConversion uC)
	{
		return calculateHistogramData(wtImage, uC);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	cursors
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	private Image loadImage (String name)
		throws Exception
	{
		Image image = null;
		// The leading slash makes the name absolute on the class path. A missing resource gives
		// null, which leads to the predefined cursor.
		URL url = getClass().getResource(name);
		if (url != null)
			image = Toolkit.getDefaultToolkit().createImage(url);
		return image;
	}

	private static Cursor loadCursor (RectangleROI roi, String name, int fallback)
	{
		Toolkit tk = Toolkit.getDefaultToolkit();
		// getBestCursorSize returns 0 by 0 where the platform has no custom cursors.
		Dimension d = tk.getBestCursorSize(32,32);
		// No custom cursors where the platform cannot show them
		if (!d.equals(new Dimension(0,0)) && tk.getMaximumCursorColors() != 0) {
			try {
				Image image = roi.loadImage(name);
				// The hot spot (15, 15) is near the middle of a 32 by 32 image.
				if (image != null)
					return tk.createCustomCursor(image, new Point(15,15), name);
			} catch (Exception e) {
				// the predefined cursor below
			}
		}
		return Cursor.getPredefinedCursor(fallback);
	}

	/**
	 * this only serves the resource lookup through getClass.
	 */
	void loadCursors ()
	{
		// The cursors are static and loaded once per class.
		if (mxyCursor_ == null)
			mxyCursor_ = loadCursor(this, "/britenor/images/MCxy.gif", Cursor.MOVE_CURSOR);
		if (sxyCursor_ == null)
			sxyCursor_ = loadCursor(this, "/britenor/images/SCxy.gif", Cursor.SE_RESIZE_CURSOR);
		if (rotateCursor_ == null)
			rotateCursor_ = loadCursor(this, "/britenor/images/RtO.gif", Cursor.HAND_CURSOR);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	Transferable
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	public Object getTransferData (DataFlavor flavor)
		throws UnsupportedFlavorException, IOException
	{
		RectangleROI cloneROI = null;
		// A null flavor returns null rather than throwing.
		if (flavor != null) {
			String name = flavor.getHumanPresentableName();
			// The name must match the one given in getTransferDataFlavors.
			if (name == null || ! name.equals("RectangleROIs"))
				throw new UnsupportedFlavorException(flavor);
			try {
				cloneROI = (RectangleROI) this.clone();
			} catch (CloneNotSupportedException ex) {
				cloneROI = null;
			}
		}
		return cloneROI;
	}

	public DataFlavor[] getTransferDataFlavors ()
	{
		DataFlavor[] flavors = new DataFlavor[1];
		flavors[0] = new DataFlavor(this.getClass(), "RectangleROIs");
		return flavors;
	}

	public boolean isDataFlavorSupported (DataFlavor flavor)
	{
		// DataFlavor.equals compares the MIME type and representation class, not the presentable
		// name.
		return getTransferDataFlavors()[0].equals(flavor);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	getDynamicToolTipText
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	protected String getDynamicToolTipText ()
	{
		if (toolTipText_ == null)
			return null;

		// replace the %-delimited symbols extents, location and hints in the string
		String[] contents = toolTipText_.split("%");
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < contents.length; i++) {
			String beforeTrim = contents[i];
			String afterTrim = beforeTrim.trim();
			if (afterTrim.equalsIgnoreCase("extents")) {
				out.append("(");
				out.append(Utils.getInstance().format(xLocation_, yLocation_, ", "));
				out.append(", ");
				out.append(Utils.getInstance().format(width_));
				out.append(", ");
				out.append(Utils.getInstance().format(height_));
				out.append(", ");
				out.append(Utils.getInstance().format(Math.toDegrees(angle_)));
				out.append(")");
			} else if (afterTrim.equalsIgnoreCase("location")) {
				out.append(Utils.getInstance().format(xLocation_, yLocation_, ", "));
			} else if (afterTrim.equalsIgnoreCase("hints")) {
				switch (lastHitTestZone_) {
					case HT_ZONE_MOVE:
						out.append(Localizer.getString("Move_X_Y"));
						break;
					case HT_ZONE_SIZE_UL:
					case HT_ZONE_SIZE_UR:
					case HT_ZONE_SIZE_LR:
					case HT_ZONE_SIZE_LL:
						out.append(Localizer.getString("Adjust_Size"));
						break;
					case HT_ZONE_ROTATE:
						out.append(Localizer.getString("Adjust_Angle"));
						break;
					default:
				}
			} else {
				out.append(beforeTrim);
				continue;
			}
			// trailing blanks after a symbol are kept for column alignment
			for (int j = afterTrim.length(); j < beforeTrim.length(); j++)
				out.append(" ");
		}
		dynamicToolTipText_ = out.toString();
		return dynamicToolTipText_;
	}
}
