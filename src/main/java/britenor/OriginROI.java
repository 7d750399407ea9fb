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
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;

import ixsarix.WTBase;
import ixsarix.WTCalibrationInfo;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;

/**
 * Implements <code>OriginROI</code>. Origin ROIs are used
 * to represent an origin, or coordinate system, within an image.
 * They can also be placed relative to other origins.
 * <p>
 * @see Origin
 * @see RegionOfInterest
 */

public class OriginROI extends BaseROI {

	////////
	//
	// constants and static's
	//
	///////


	/** Dash array for <code>DASHSTROKE</code> */
	static final float[] DASH = {2.5f};
	/**
	 * Stroke for drawing dashed lines. Behavior undefined for other
	 * operations.
	 */
	static final BasicStroke DASHSTROKE = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 5.0f, DASH, 0.0f);

	/**
	 * Stroke for drawing solid lines. Behavior undefined for other
	 * operations.
	 */
	private static final BasicStroke SOLIDSTROKE = new BasicStroke(1.0f);

	private static final double DEFAULT_XLOC = 10.0;
	private static final double DEFAULT_YLOC = 10.0;
	private static final double DEFAULT_ANGLE = 0.0;
	private static final double DEFAULT_RADIUS =  10.0;

	private static final int DRAW_MAX = 4096;

	////////
	//
	// fields
	//
	///////

	private double xLocation_;
	private double yLocation_;
	private double angle_;
	private double radius_;

	private double prevXlocation_;
	private double prevYlocation_;
	private double prevAngle_;
	private double prevRadius_;

	private boolean drawToEdge_;

	private AffineTransform transform_;
	private AffineTransform invTransform_;

	private Point2D lastEditPoint_;
	private Point2D initialEditPoint_;

	private Cursor actionCursor_;

	private int lastHitTestZone_;

	private static Cursor mxCursor_;
	private static Cursor myCursor_;
	private static Cursor mxyCursor_;
	private static Cursor sxyCursor_;
	private static Cursor rotateCursor_;

	WTOrigin currentWTExtents_;

	////////
	//
	// constructors
	//
	///////

	/**
	 * Creates a new <code>OriginROI</code> with the specified
	 * geometry and <code>Color</code>.
	 * @param x The X information in pixel space.
	 * @param y The Y information in pixel space.
	 * @param angle The angle in RADIANS.
	 * @param radius The radius in pixel space.
	 * @param color The color for this origin, or <code>null</code> to keep the default.
	 */
	public OriginROI(double x, double y, double angle, double radius, Color color) 
    {
        if (color != null) {
            setColor(color);
        }

        setName("OriginROI");

        xLocation_     = x;
		yLocation_     = y;
        angle_ = angle;
        radius_ = radius;
		drawToEdge_ = true;

		transform_     = new AffineTransform();
		invTransform_ = new AffineTransform();
		recalcTransforms();

		lastEditPoint_ = new Point2D.Double();
		initialEditPoint_ = new Point2D.Double();
		loadCursors();
	}

	/**
	 * Build a new OriginROI from data from a Video Data data file.
	 * @param stream Stream containing the Video Data binary ROI
	 *        information
	 * @exception IllegalArgumentException <code>stream</code> contains the
	 *            wrong version of data
	 * @exception IOException Error reading from <code>stream</code>
	 */
	public OriginROI(DataInputStream stream) throws IllegalArgumentException, IOException
	{
        setName("OriginROI");

		int version = stream.readInt();
		// The id field is read only to advance the stream past it.
		stream.readInt(); // id, not used

		switch (version)
		{
		case 3:
			xLocation_     = stream.readDouble();
			yLocation_     = stream.readDouble();
            angle_ = stream.readDouble();
			drawToEdge_    = true;
			// The version 3 record carries no radius, so the default size of 10 is used.
			radius_        = 10.0;

			transform_ = new AffineTransform();
			invTransform_ = new AffineTransform();
			recalcTransforms();

			lastEditPoint_ = new Point2D.Double();
			initialEditPoint_ = new Point2D.Double();

			loadCursors();
			break;
		default:
            throw new IllegalArgumentException("Requires version 3, read version " + Integer.toString(version));
		}
	}

	/**
	 * Constructs a new <code>OriginROI</code> with default geometry.
	 */
    public OriginROI()
	{
		this(DEFAULT_XLOC, DEFAULT_YLOC, DEFAULT_ANGLE, DEFAULT_RADIUS, null);
	}

	/**
	 * Creates an <code>OriginROI</code> initialized from an existing <code>WTOrigin</code>,
	 * placed relative to <code>relTo</code>.
	 * @see WTOrigin
	 */
	public OriginROI(WTOrigin wtOrigin, double radius, WTOrigin relTo) 
    {
        this(wtOrigin.getPoint().getX(), wtOrigin.getPoint().getY(), wtOrigin.getAngle(), radius, null);
		setOrigin(relTo);
	}

	/**
	 * Clone an existing <code>OriginROI</code>.
	 * Create an <code>OriginROI</code> whose properties are
	 * the same as an existing <code>OriginROI</code>.
	 * @param toCopy The <code>OriginROI</code> to copy.
	 * @exception NullPointerException <code>toCopy</code> is
	 *            <code>null</code>.
	 */
    public OriginROI(OriginROI toCopy) 
    {
        super(toCopy);

        xLocation_     = toCopy.xLocation_;
		yLocation_     = toCopy.yLocation_;
        angle_ = toCopy.angle_;
        radius_        = toCopy.radius_;
		drawToEdge_    = toCopy.drawToEdge_;

		transform_ = new AffineTransform();
		invTransform_ = new AffineTransform();
		recalcTransforms();

		lastEditPoint_ = new Point2D.Double();
		initialEditPoint_ = new Point2D.Double();
		loadCursors();
	}

	/**
	 * Create an <code>OriginROI</code> whose properties are
	 * the same as an existing <code>OriginROI</code>.
	 * @return The cloned <code>Object</code>.
	 * @exception CloneNotSupportedException Could not clone this <code>RegionOfInterest</code>.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		OriginROI clonedOriginROI = new OriginROI(this);

		return clonedOriginROI;
	}

	////////
	//
	// methods to modify/query instance related properties
	//
	///////

	public void setDrawToEdge(boolean toEdge)
	{
		// Setting the current value is a no-op and fires nothing.
		if (drawToEdge_ == toEdge) return;

		boolean prev = drawToEdge_;
		drawToEdge_ = toEdge;

		pcSupport.firePropertyChange("drawToEdge", prev, drawToEdge_);

		if (drawToEdge_) {
			getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
		} else {
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		}
	}

	public boolean getDrawToEdge()
	{
		return drawToEdge_;
	}

	//
	// Operations for position/size/rotate editing
	//

	/**
	 * Called to recalculate transformations
	 * matrix (affine transformation matrix). This is done whenever
	 * we know one of the factors that make up this matrix has changed.
	 * This would include angle changes and position changes.
	 * @see #beginMove(Point2D, int, UnitConversion)
	 * @see #updateMove(Point2D, UnitConversion)
	 * @see #endMove(Point2D, UnitConversion)
	 * @see #beginSize(Point2D, int, UnitConversion)
	 * @see #updateSize(Point2D, UnitConversion)
	 * @see #endSize(Point2D, UnitConversion)
	 * @see #beginRotate(Point2D, int, UnitConversion)
	 * @see #updateRotate(Point2D, UnitConversion)
	 * @see #endRotate(Point2D, UnitConversion)
	 */
	private void recalcTransforms()
	{
		// Translate first, then rotate: the combined matrix maps a local point by rotating about
		// the origin's own location and then moving it to (xLocation_, yLocation_). Reversing the
		// order would rotate the location itself about (0, 0).
		transform_.setToTranslation(xLocation_, yLocation_);

		transform_.rotate(angle_);

		try {
			// A translation followed by a rotation always has determinant 1, so the inverse exists
			// for finite inputs. If the inverse were ever skipped, invTransform_ would keep its
			// previous matrix.
			invTransform_ = transform_.createInverse();
		} catch (NoninvertibleTransformException e) {
			// shouldn't happen
		}
	}

	/**
	 * Get the best Cursor for the current edit action.
	 * @return The Cursor that most closely matches the current
	 *         action.
	 */
	Cursor getActionCursor()
	{
		return actionCursor_;
	}

	/**
	 * Get the area hit on last hit test.
	 * @return Most recently hit-test area as set by <code>pointIn()</code>
	 * @see #pointIn(Point2D, double)
	 */
	int getHitTestZone()
	{
		return lastHitTestZone_;
	}

	/**
	 * Backup ROI extents, if they need to be restored for any reason.
	 * @see #restoreExtents()
	 */
	void backupExtents()
	{
		prevXlocation_ = xLocation_;
		prevYlocation_ = yLocation_;
		prevAngle_  = angle_;
		prevRadius_ = radius_;
	}

	/**
	 * Restore ROI extents from our backup.
	 * @see #backupExtents()
	 */
	void restoreExtents()
	{
		xLocation_ = prevXlocation_;
		yLocation_ = prevYlocation_;
		angle_  = prevAngle_;
		radius_ = prevRadius_;
		recalcTransforms();
	}

	public WTBase getWTExtents()
	{
		return getOriginExtents();
	}

    public void setWTExtents(WTBase extents)
	{
		if (extents instanceof WTOrigin) {
			setOriginExtents((WTOrigin) extents);
		}
	}

	/**
	 * Set current location for ROI. Only position is changed, not size or
	 * angle.
	 * @param pt Point2D describing new location. Contents of point are copied.
	 * @exception NullPointerException <code>pt</code> is <code>null</code>.
	 */
    public void setLocation(Point2D pt)
    {
		xLocation_ = pt.getX();
		yLocation_ = pt.getY();
		recalcTransforms();
		currentWTExtents_=null;
    }

	void makeRelativeTo(Origin newOrigin)
	{
		if (isOriginRelative()) {
			// The location is taken to absolute space through the old parent's transform, then
			// into the new parent's frame through its inverse. Nothing changes when the ROI is not
			// origin-relative.
			Point2D.Double ptUL = new Point2D.Double(xLocation_, yLocation_);
			origin_.getTransform().transform(ptUL, ptUL);
			newOrigin.getInverseTransform().transform(ptUL, ptUL);
			xLocation_ = ptUL.getX();
			yLocation_ = ptUL.getY();

			// The old parent's angle is added back and the new parent's angle removed, so the
			// absolute direction of the axes stays the same. For example, with a local angle of
			// 0.2 under a parent at 0.5 and a new parent at 0.3, the result is 0.2 + 0.5 - 0.3 =
			// 0.4.
			angle_ += origin_.getAngle(); // remove previous origin angle
			angle_ -= newOrigin.getAngle(); // add new origin angle

			recalcTransforms();

			// Clearing the cache forces getOriginExtents to rebuild from the new local values.
			currentWTExtents_=null;
		}
	}

    public void makeRelativeTo(WTOrigin origin)
	{
		Origin newOrigin = new Origin();
		newOrigin.setOrigin(origin);
		makeRelativeTo(newOrigin);
	}

	/**
	 * Begin moving the ROI. If motion is allowed, the ROI will copy
	 * its current extents and begin the process of moving the ROI to a new
	 * location.
	 * <p>
	 * The meaning of the hit test result is dependent upon the
	 * specific type of ROI in use.
	 * @param pt Point2D for which the hit test value was returned.
	 *        Can be in any type of coordinate system for which a
	 *        <code>UnitConversion</code> is initialized.
	 * @param hitTestZone Result of most recent hit test operation, as set
	 *        by <code>pointIn()</code>.
	 * @param uC <code>UnitConversion</code> against which to translate the
	 *        specified point.
	 * @return <code>true</code> if the move has been started succesfully and
	 *         <code>false</code> if the ROI isn't movable.
	 * @see #isMovable()
	 * @see #setMovable(boolean)
	 * @see #pointIn(Point2D, double)
	 * @see #isMoving()
	 * @see #updateMove(Point2D, UnitConversion)
	 * @see #endMove(Point2D, UnitConversion)
	 */
	boolean beginMove(Point2D pt, int hitTestZone, UnitConversion uC)
	{
		boolean ok = false;

		if (isMovable()) {
			backupExtents();
			setMoving(true);
			Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
			if (isOriginRelative()) origin_.getInverseTransform().transform(ptRel, ptRel);
			lastEditPoint_.setLocation(ptRel);
			initialEditPoint_.setLocation(lastEditPoint_);
			lastHitTestZone_ = hitTestZone;
			ok = true;
		}

		return ok;
	}

	/**
	 * Intermediate step in moving an existing ROI. Indicates new
	 * suggested location.
	 * @param pt Point2D containing <b>new</b> suggested position. The
	 *        specified point can be in any coordinate system for which a
	 *        <code>UnitConversion</code> exists.
	 * @param uC UnitConversion for the coordinate system of the specified
	 *        point.
	 * @return <code>true</code> if the move continues successfully, and
	 *         <code>false</code> if no move has been started.
	 * @see #isMovable()
	 * @see #setMovable(boolean)
	 * @see #pointIn(Point2D, double)
	 * @see #isMoving()
	 * @see #beginMove(Point2D, int, UnitConversion)
	 * @see #endMove(Point2D, UnitConversion)
	 */
	boolean updateMove(Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isMoving()) {
			double deltaX = 0.0;
			double deltaY = 0.0;

			Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
			if (isOriginRelative()) origin_.getInverseTransform().transform(ptRel, ptRel);

			// Deltas are taken from the previous update, not from the start of the drag, so each
			// call adds only the incremental motion. ptRel is in the parent origin's frame, so
			// deltas are in that frame and not along this origin's own rotated axes.
			deltaX = ptRel.x - lastEditPoint_.getX();
			deltaY = ptRel.y - lastEditPoint_.getY();
			lastEditPoint_.setLocation(ptRel);

			// zone 12 moves along X only, zone 13 along Y only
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

			recalcTransforms();
			ok = true;
		}
		return ok;
	}

	/**
	 * Called to complete a currently active move operation.
	 * @param pt Point2D which caused the move operation to terminate, if any.
	 *        Can be in any coordinate system for which a <code>UnitConversion</code>
	 *        can be constructed.
	 * @param uC UnitConversion for coordinate system of point <code>pt</code> above.
	 * @return <code>true</code> if the move was succesfully ended and <code>false</code>
	 *         if otherwise (return false if no move was in progress).
	 * @see #beginMove(Point2D, int, UnitConversion)
	 * @see #updateMove(Point2D, UnitConversion)
	 */
	boolean endMove(Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isMoving()) {
			// The final pointer position is applied before the moving flag is cleared. Clearing
			// the flag first would make updateMove a no-op and lose the last increment.
			updateMove(pt, uC);

			setMoving(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;

			currentWTExtents_=null;

			ok = true;

			currentWTExtents_=null;

			getNotifier().fireNotification(NotificationEvent.ROI_MOVED, this, this);
			// These change events pass null for both old and new values, which
			// PropertyChangeSupport always delivers because null values are never treated as
			// equal.
			pcSupport.firePropertyChange("x", null, null);
			pcSupport.firePropertyChange("y", null, null);
			pcSupport.firePropertyChange("originExtents", null, null);
			fireExtentsEditedEvent();
		}
		return ok;
    }

	/**
	 * Begin changing the size of the ROI. If size change is allowed, the ROI will copy
	 * its current extents and begin the process of changing the ROI to a new
	 * size.
	 * <p>
	 * The meaning of the hit test result is dependent upon the
	 * specific type of ROI in use.
	 * @param pt Point2D for which the hit test value was returned.
	 *        Can be in any type of coordinate system for which a
	 *        <code>UnitConversion</code> is initialized.
	 * @param hitTestZone Result of most recent hit test operation, as set
	 *        by <code>pointIn()</code>.
	 * @param uC <code>UnitConversion</code> against which to translate the
	 *        specified point.
	 * @return <code>true</code> if the size change has been started succesfully and
	 *         <code>false</code> if the ROI isn't sizable.
	 * @see #isSizable()
	 * @see #pointIn(Point2D, double)
	 * @see #isSizing()
	 * @see #updateSize(Point2D, UnitConversion)
	 * @see #endSize(Point2D, UnitConversion)
	 */
    boolean beginSize(Point2D pt, int hitTestZone, UnitConversion uC)
	{
		boolean ok = false;

		if (isSizable()) {
			backupExtents();

			setSizing(true);

			Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
			invTransform_.transform(ptRel, ptRel);
			if (isOriginRelative()) origin_.getInverseTransform().transform(ptRel, ptRel);
			lastEditPoint_.setLocation(ptRel);

			initialEditPoint_.setLocation(lastEditPoint_);

			lastHitTestZone_ = hitTestZone;
			ok = true;
		}

		return ok;
	}


	/**
	 * Intermediate step in changing the size of the ROI.
	 * Indicates new suggested size.
	 * @param pt Point2D containing <b>new</b> suggested size. The
	 *        specified point can be in any coordinate system for which a
	 *        <code>UnitConversion</code> exists.
	 * @param uC UnitConversion for the coordinate system of the specified
	 *        point.
	 * @return <code>true</code> if the resize continues successfully, and
	 *         <code>false</code> if no size change has been started.
	 * @see #isSizable()
	 * @see #pointIn(Point2D, double)
	 * @see #isSizing()
	 * @see #beginSize(Point2D, int, UnitConversion)
	 * @see #endSize(Point2D, UnitConversion)
	 */
	boolean updateSize(Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isSizing()) {
			Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());

			double deltaX = 0.0;
			double deltaY = 0.0;
			// The point is first taken into this origin's own rotated frame so that deltaY is
			// measured along the local Y axis, which is the direction of the 6 o'clock sizing
			// handle. For example, dragging 5 units along local +Y grows the radius by 5.
			invTransform_.transform(ptRel, ptRel);
			if (isOriginRelative()) origin_.getInverseTransform().transform(ptRel, ptRel);

			deltaX = ptRel.x - lastEditPoint_.getX();
			deltaY = ptRel.y - lastEditPoint_.getY();

			// Every zone resizes the same way, so ok is always true while sizing.
			switch (lastHitTestZone_) {
			default:
				radius_ += deltaY;
				ok = true;
			break;
			}

			if (ok) {
				lastEditPoint_.setLocation(ptRel);
			}

		}
		return ok;
	}

	/**
	 * Called to complete a currently active size change operation.
	 * @param pt Point2D which caused the size operation to terminate, if any.
	 *        Can be in any coordinate system for which a <code>UnitConversion</code> can
	 *        be constructed.
	 * @param uC UnitConversion for coordinate system of point <code>pt</code> above.
	 * @return <code>true</code> if the size change was succesfully ended and <code>false</code> if
	 *         otherwise (return false if no resize was in progress).
	 * @see #beginSize(Point2D, int, UnitConversion)
	 * @see #updateSize(Point2D, UnitConversion)
	 */
	boolean endSize(Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isSizing()) {

			ok = updateSize(pt, uC);

			// Dragging the handle past the center can make the radius negative. The sign is
			// dropped only when the edit ends, so draw() may still see a negative radius during
			// the drag.
			if (radius_ < 0) radius_ = Math.abs(radius_);

			setSizing(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;
			if (ok) {
				getNotifier().fireNotification(NotificationEvent.ROI_SIZED, this, this);
				pcSupport.firePropertyChange("radius", null, null);
			} else {
				// Because updateSize always returns true while sizing, this restore branch is
				// reached only if ok becomes false, which the code above never produces.
				restoreExtents();
			}
		}

		return ok;
	}
	/**
	 * Begin changing the angle of the ROI. If the ROI is movable, it will copy
	 * its current extents and begin the process of changing the ROI to a new
	 * angle.
	 * <p>
	 * The meaning of the hit test result is dependent upon the
	 * specific type of ROI in use.
	 * @param pt Point2D for which the hit test value was returned.
	 *        Can be in any type of coordinate system for which a
	 *        <code>UnitConversion</code> is initialized.
	 * @param hitTestZone Result of most recent hit test operation, as set
	 *        by <code>pointIn()</code>.
	 * @param uC <code>UnitConversion</code> against which to translate the
	 *        specified point.
	 * @return <code>true</code> if the rotate operation has been started
	 *         successfully, and <code>false</code> if the ROI isn't movable.
	 * @see #isMovable()
	 * @see #setMovable(boolean)
	 * @see #pointIn(Point2D, double)
	 * @see #updateRotate(Point2D, UnitConversion)
	 * @see #endRotate(Point2D, UnitConversion)
	 */
    boolean beginRotate(Point2D pt, int hitTestZone, UnitConversion uC)
	{
		boolean ok = false;
		if (isMovable()) {
			backupExtents();
			setMoving(true);
			lastHitTestZone_ = hitTestZone;
			ok = true;
		}
		return ok;
	}

	/**
	 * Intermediate step in changing the angle of the ROI.
	 * The new angle points from the ROI's location towards <code>pt</code>.
	 * @param pt Point2D containing <b>new</b> suggested angle. The
	 *        specified point can be in any coordinate system for which a
	 *        <code>UnitConversion</code> exists.
	 * @param uC UnitConversion for the coordinate system of the specified
	 *        point.
	 * @return <code>true</code> if the angle change continues successfully, and
	 *         <code>false</code> if no angle change has been started.
	 * @see #pointIn(Point2D, double)
	 * @see #beginRotate(Point2D, int, UnitConversion)
	 * @see #endRotate(Point2D, UnitConversion)
	 */
	boolean updateRotate(Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isMoving()) {
			Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
			if (isOriginRelative()) origin_.getInverseTransform().transform(ptRel, ptRel);

			switch (lastHitTestZone_) {
			default:
				// The angle is taken from the ROI location to the pointer, both in the parent
				// origin's frame when the ROI is origin-relative.
				angle_ = Utils.calculateAngle(xLocation_, yLocation_, ptRel.x, ptRel.y);
				recalcTransforms();
				ok = true;
			break;
			}
		}
		return ok;
	}

	/**
	 * Called to complete a currently active angle change operation.
	 * @param pt Point2D which caused the angle operation to terminate, if any.
	 *        Can be in any coordinate system for which a <code>UnitConversion</code> 
	 *        can be constructed.
	 * @param uC UnitConversion for coordinate system of point <code>pt</code> above.
	 * @return <code>true</code> if the rotate was succesfully ended and <code>false</code> 
	 *         if otherwise.
	 * @see #beginRotate(Point2D, int, UnitConversion)
	 * @see #updateRotate(Point2D, UnitConversion)
	 */
	boolean endRotate(Point2D pt, UnitConversion uC)
	{
		boolean ok = false;
		if (isMoving()) {
			updateRotate(pt, uC);
			setMoving(false);
			lastHitTestZone_ = NOT_ON_ROI;
			actionCursor_ = null;

			ok = true;

			currentWTExtents_=null;

			getNotifier().fireNotification(NotificationEvent.ROI_MOVED, this, this);
			pcSupport.firePropertyChange("angle", null, null);
			pcSupport.firePropertyChange("originExtents", null, null);
			fireExtentsEditedEvent();
		}
		return ok;
	}

	/**
	 * Called to draw origin ROI.
	 * Draws an X and Y axis which pass through the origin ROI's location at its
	 * angle, an arrow head on the X axis and a sizing handle on the Y axis. The
	 * axes are either as long as the radius or drawn out to the edge of the
	 * display area.
	 * <p>
	 * @param g2D Graphics object to draw on.
	 * @param uC UnitConversion for the coordinate system the origin
	 *        location and size are in.
	 * @see RegionOfInterest
	 */
	void draw(Graphics2D g2D, UnitConversion uC)
	{
		origin_.draw(g2D, uC);
		if (! isVisible())
			return;

		Color c = g2D.getColor();
		Stroke s = g2D.getStroke();

		if (isSelected()) {
			if (isFlashing_) {
				g2D.setStroke(BaseROI.FLASHSELECTEDSTROKE);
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

		if (usePrimaryColor_) {
			g2D.setColor(color_);
		} else {
			g2D.setColor(secondaryColor_);
		}

		Point2D ptOrg = new Point2D.Double(0, 0);
		Point2D ptArrowPos = new Point2D.Double(radius_, 0);
		Point2D ptArrowNeg = new Point2D.Double(0 - radius_, 0);
		Point2D ptSizer = new Point2D.Double(0, radius_);
		Point2D ptXPos=null, ptXNeg=null, ptYPos=null, ptYNeg=null;

		if (drawToEdge_) {
			// DRAW_MAX pixels, converted to units, stands in for "to the edge". Clipping.drawLine
			// trims the lines to the clip rectangle.
			double max = uC.toUnits(DRAW_MAX);
			ptXPos = new Point2D.Double(max, 0.0);
			ptXNeg = new Point2D.Double(0.0-max, 0.0);
			ptYPos = new Point2D.Double(0.0, max);
			ptYNeg = new Point2D.Double(0.0, 0.0-max);
		} else {
			ptXPos = new Point2D.Double(radius_, 0);
			ptXNeg = new Point2D.Double(0 - radius_, 0);
			ptYPos = new Point2D.Double(0, radius_);
			ptYNeg = new Point2D.Double(0, 0 - radius_);
		}

		transform_.transform(ptOrg, ptOrg);
		transform_.transform(ptArrowPos, ptArrowPos);
		transform_.transform(ptArrowNeg, ptArrowNeg);
		transform_.transform(ptSizer, ptSizer);
		transform_.transform(ptXPos, ptXPos);
		transform_.transform(ptXNeg, ptXNeg);
		transform_.transform(ptYPos, ptYPos);
		transform_.transform(ptYNeg, ptYNeg);

		if (isOriginRelative()) {
			AffineTransform oat = origin_.getTransform();

			oat.transform(ptOrg, ptOrg);
			oat.transform(ptArrowPos, ptArrowPos);
			oat.transform(ptArrowNeg, ptArrowNeg);
			oat.transform(ptSizer, ptSizer);
			oat.transform(ptXPos, ptXPos);
			oat.transform(ptXNeg, ptXNeg);
			oat.transform(ptYPos, ptYPos);
			oat.transform(ptYNeg, ptYNeg);
		}

		// We use absolute coordinates for drawing
		ptOrg = uC.drawTransform(ptOrg);

		// the remaining points are transformed without distortion correction
		WTCalibrationInfo calibrationInfo = uC.getCalibrationInfo();
		// Distortion correction is turned off only for the direction and extent points, and the
		// caller's flag is restored afterward. The origin point alone is drawn with correction, so
		// the axes stay straight lines through it.
		boolean dFlag=calibrationInfo.getDistortionFlag();
		calibrationInfo.setDistortionFlag(false);
		ptArrowPos = uC.drawTransform(ptArrowPos);
		ptArrowNeg = uC.drawTransform(ptArrowNeg);
		ptSizer = uC.drawTransform(ptSizer);
		ptXPos = uC.drawTransform(ptXPos);
		ptXNeg = uC.drawTransform(ptXNeg);
		ptYPos = uC.drawTransform(ptYPos);
		ptYNeg = uC.drawTransform(ptYNeg);
		calibrationInfo.setDistortionFlag(dFlag);

		//
		// arrow head
		//

		WTOrigin imageOrigin = calibrationInfo.getPixelToRealWorld();
		double imageAngle = imageOrigin.getAngle();

		Point2D ptArrow1 = new Point2D.Double();
		Point2D ptArrow2 = new Point2D.Double();
		double arrowSize = 10.0;
		double drawnAngle = angle_;
		double arrowAngle;

		arrowAngle = drawnAngle + (Math.PI / 4.0);
		// The arrow angle is converted from the ROI frame into screen terms. The image's own
		// rotation is subtracted and the parent origin's angle added, giving two barbs at plus and
		// minus 45 degrees, each 10 pixels long.
		arrowAngle -= imageAngle;
		if (isOriginRelative()) arrowAngle += origin_.getAngle();
		// With a negative radius during a resize drag, the +X end lies on the other side, so the
		// arrow is drawn at the negative end instead.
		if (radius_ > 0.0) {
			ptArrow1.setLocation(ptArrowPos.getX() - arrowSize * Math.cos(arrowAngle),
				ptArrowPos.getY() - arrowSize * Math.sin(arrowAngle));
		} else {
			ptArrow1.setLocation(ptArrowNeg.getX() - arrowSize * Math.cos(arrowAngle),
				ptArrowNeg.getY() - arrowSize * Math.sin(arrowAngle));
		}

		arrowAngle = drawnAngle - (Math.PI / 4.0);
		arrowAngle -= imageAngle;
		if (isOriginRelative()) arrowAngle += origin_.getAngle();
		if (radius_ > 0.0) {
			ptArrow2.setLocation(ptArrowPos.getX() - arrowSize * Math.cos(arrowAngle),
				ptArrowPos.getY() - arrowSize * Math.sin(arrowAngle));
		} else {
			ptArrow2.setLocation(ptArrowNeg.getX() - arrowSize * Math.cos(arrowAngle),
				ptArrowNeg.getY() - arrowSize * Math.sin(arrowAngle));
		}

		Rectangle r = g2D.getClipBounds();

		Clipping.drawLine(g2D, (int)ptOrg.getX(), (int)ptOrg.getY(), (int)ptXPos.getX(), (int)ptXPos.getY(), r);
		Clipping.drawLine(g2D, (int)ptOrg.getX(), (int)ptOrg.getY(), (int)ptXNeg.getX(), (int)ptXNeg.getY(), r);
		Clipping.drawLine(g2D, (int)ptOrg.getX(), (int)ptOrg.getY(), (int)ptYPos.getX(), (int)ptYPos.getY(), r);
		Clipping.drawLine(g2D, (int)ptOrg.getX(), (int)ptOrg.getY(), (int)ptYNeg.getX(), (int)ptYNeg.getY(), r);

		if (isFlashing_) {
			g2D.setStroke(BaseROI.FLASHNOTSELECTEDSTROKE);
		} else {
			g2D.setStroke(BaseROI.NOTSELECTEDSTROKE);
		}

		if (radius_ > 0.0) {
			Clipping.drawLine(g2D, (int)ptArrowPos.getX(), (int)ptArrowPos.getY(), (int)ptArrow1.getX(), (int)ptArrow1.getY(), r);
			Clipping.drawLine(g2D, (int)ptArrowPos.getX(), (int)ptArrowPos.getY(), (int)ptArrow2.getX(), (int)ptArrow2.getY(), r);
		} else {
			Clipping.drawLine(g2D, (int)ptArrowNeg.getX(), (int)ptArrowNeg.getY(), (int)ptArrow1.getX(), (int)ptArrow1.getY(), r);
			Clipping.drawLine(g2D, (int)ptArrowNeg.getX(), (int)ptArrowNeg.getY(), (int)ptArrow2.getX(), (int)ptArrow2.getY(), r);
		}

		// The sizing handle is a 6-pixel circle centered on the 6 o'clock point.
		g2D.drawOval((int)ptSizer.getX()-3, (int)ptSizer.getY()-3, 6, 6);

		// The caller's color and stroke are restored so later drawing is not affected.
		g2D.setColor(c);
		g2D.setStroke(s);
	}

	////////
	//
	// methods that override RegionOfInterest
	//
	///////

	/**
	 * Calculate pixel extents for this ROI, at zoom 1.0 and without translation.
	 * @param uc UnitConversion for ROI's absolute extents.
	 * @return Rectangle bounding the four clock points of this ROI.
	 */
	Rectangle getPixelExtents(UnitConversion uc)
	{
		// A copy of the conversion is used so that resetting zoom and translation does not alter
		// the caller's conversion.
		UnitConversion tempConv = new UnitConversion(uc);
		tempConv.setZoom(1.0);
		tempConv.setTranslation(new Point2D.Double(0.0, 0.0));

		double[] pts = getPoints();
		if (isOriginRelative()) {
			// transform our points into absolute space
			AffineTransform oat = origin_.getTransform();
			oat.transform(pts, 0, pts, 0, 4);
		}
		tempConv.drawTransform(pts, pts, 4);

		int x1 = (int)pts[0];
		x1 = Math.min(x1, (int)pts[2]);
		x1 = Math.min(x1, (int)pts[4]);
		x1 = Math.min(x1, (int)pts[6]);

		int x2 = (int)pts[0];
		x2 = Math.max(x2, (int)pts[2]);
		x2 = Math.max(x2, (int)pts[4]);
		x2 = Math.max(x2, (int)pts[6]);

		int y1 = (int)pts[1];
		y1 = Math.min(y1, (int)pts[3]);
		y1 = Math.min(y1, (int)pts[5]);
		y1 = Math.min(y1, (int)pts[7]);

		int y2 = (int)pts[1];
		y2 = Math.max(y2, (int)pts[3]);
		y2 = Math.max(y2, (int)pts[5]);
		y2 = Math.max(y2, (int)pts[7]);

		Rectangle r = new Rectangle(x1, y1, x2-x1, y2-y1);

		return r;
	}

	/**
	 * Get the area necessary to repaint the origin and its handles.
	 * @param uC UnitConversion for the image the origin appears in
	 * @return Rectangle describing area to repaint.
	 */
	Rectangle getRepaintArea(UnitConversion uC)
	{
		double[] pts;

		// In edge mode, the points are the four axis ends at DRAW_MAX plus the center, in the same
		// 3, 6, 9, 12 o'clock order that getPoints uses.
		if (drawToEdge_) {
			pts = new double[10];
			double max = uC.toUnits(DRAW_MAX);
			pts[0] = max;
			pts[1] = 0.0;
			pts[2] = 0.0;
			pts[3] = max;
			pts[4] = 0.0-max;
			pts[5] = 0.0;
			pts[6] = 0.0;
			pts[7] = 0.0-max;
			pts[8] = 0.0;
			pts[9] = 0.0;
			transform_.transform(pts, 0, pts, 0, 5);
		} else {
			pts = getPoints();
		}

		if (isOriginRelative()) {
			// transform our points into absolute space
			AffineTransform oat = origin_.getTransform();
			oat.transform(pts, 0, pts, 0, 4);
		}

		uC.drawTransform(pts, pts, 4);

		// bounding rectangle of the transformed points
		int x1 = (int)pts[0];
		x1 = Math.min(x1, (int)pts[2]);
		x1 = Math.min(x1, (int)pts[4]);
		x1 = Math.min(x1, (int)pts[6]);

		int x2 = (int)pts[0];
		x2 = Math.max(x2, (int)pts[2]);
		x2 = Math.max(x2, (int)pts[4]);
		x2 = Math.max(x2, (int)pts[6]);

		int y1 = (int)pts[1];
		y1 = Math.min(y1, (int)pts[3]);
		y1 = Math.min(y1, (int)pts[5]);
		y1 = Math.min(y1, (int)pts[7]);

		int y2 = (int)pts[1];
		y2 = Math.max(y2, (int)pts[3]);
		y2 = Math.max(y2, (int)pts[5]);
		y2 = Math.max(y2, (int)pts[7]);

		Rectangle r = new Rectangle(x1, y1, x2-x1, y2-y1);
		// Growing by 4 pixels covers the 6-pixel sizer oval and the line width, which extend past
		// the transformed points.
		r.grow(4, 4);

		return r;
	}

	/**
	 * If the point is near one of the origin's control points, return the
	 * area in which it falls: center (move X and Y), 12 o'clock (move Y),
	 * 9 o'clock (move X), 6 o'clock (resize) or 3 o'clock (rotate).
	 * <p><b>NOTE:</b>The specified point must be in the same coordinate
	 * system as the extents of this origin.
	 * @param pt Point to test.
	 * @param hitTestRange Maximum distance from a control point that
	 *        counts as a hit.
	 * @return The zone hit and the distance to the hit control point.
	 */
	HTZone pointIn(Point2D pt, double hitTestRange)
	{
		int where = NOT_ON_ROI;
		double distanceTo = Double.MAX_VALUE;
		lastHitTestZone_ = NOT_ON_ROI;
		actionCursor_ = null;

		Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
		// Only the parent transform is removed, so the point is compared with getPoints() values
		// in the parent's frame.
		if (isOriginRelative()) origin_.getInverseTransform().transform(ptRel, ptRel);

		double dist;
		double[] pts = getPoints();

		Point2D.Double clock3 = new Point2D.Double(pts[0], pts[1]);
		Point2D.Double clock6 = new Point2D.Double(pts[2], pts[3]);
		Point2D.Double clock9 = new Point2D.Double(pts[4], pts[5]);
		Point2D.Double clock12 = new Point2D.Double(pts[6], pts[7]);
		Point2D.Double center = new Point2D.Double(pts[8], pts[9]);

		// The zones are tested in a fixed priority: center, 12, 9, 6, then 3 o'clock. The first
		// point within range wins, even if a later one is closer. Zone 12 moves along X only, 13
		// along Y only, 14 resizes and 17 rotates.
		dist = center.distance(ptRel);
		if (dist < hitTestRange) {
			// move in X and Y
			where = MOVE_ZONE;
			lastHitTestZone_ = HT_ZONE_MXY;
			actionCursor_ = mxyCursor_;
			distanceTo = dist;
		} else {
			dist = clock12.distance(ptRel);
			if (dist < hitTestRange) {
				// move in Y
				where = MOVE_ZONE;
				lastHitTestZone_ = HT_ZONE_MY;
				actionCursor_ = myCursor_;
				distanceTo = dist;
			} else {
				dist = clock9.distance(ptRel);
				if (dist < hitTestRange) {
					// move in X
					where = MOVE_ZONE;
					lastHitTestZone_ = HT_ZONE_MX;
					actionCursor_ = mxCursor_;
					distanceTo = dist;
				} else {
					dist = clock6.distance(ptRel);
					if (dist < hitTestRange) {
						// resize
						where = SIZE_ZONE;
						lastHitTestZone_ = HT_ZONE_SXY;
						actionCursor_ = sxyCursor_;
						distanceTo = dist;
					} else {
						dist = clock3.distance(ptRel);
						if (dist < hitTestRange) {
							// rotate
							where = ROTATE_ZONE;
							lastHitTestZone_ = HT_ZONE_ROTATE_CENTER;
							actionCursor_ = rotateCursor_;
							distanceTo = dist;
						}
					}
				}
			}
		}

		HTZone zone = new HTZone(where, distanceTo);

		return zone;
	}

	/**
	 * Determines whether this ROI intersects the specified rectangle.
	 * @param rect Rectangle in display coordinates.
	 * @param uC UnitConversion for converting image to display coordinates.
	 * @return True if this ROI intersects the specified area. False if not.
	 */
	boolean intersectDisplayRect(Rectangle rect, UnitConversion uC)
	{
		boolean intersects = false;

		double[] pts = getPoints();				
		if (isOriginRelative()) {
			// transform our points into absolute space
			AffineTransform oat = origin_.getTransform();
			oat.transform(pts, 0, pts, 0, 4);
		}
		uC.drawTransform(pts, pts, 4);

		// test each side of the diamond formed by the four clock points
		if (rect.intersectsLine(pts[0], pts[1], pts[2], pts[3])) {
			intersects = true;
		} else {
			if (rect.intersectsLine(pts[2], pts[3], pts[4], pts[5])) {
				intersects = true;
			} else {
				if (rect.intersectsLine(pts[4], pts[5], pts[6], pts[7])) {
					intersects = true;
				} else {
					if (rect.intersectsLine(pts[6], pts[7], pts[0], pts[1])) {
						intersects = true;
					}
				}
			}
		}

		return intersects;
	}

	/**
	 * Get the location of the X-axis.
	 * @return The location of the X-axis property in pixel coordinates.
	 */
	public double getX()
	{
		return xLocation_;
	}

	/**
	 * Get the location of the Y-axis.
	 * @return The location of the Y-axis property in pixel coordinates.
	 */
	public double getY()
	{
		return yLocation_;
	}

	/**
	 * Get the angle of the X axis.
	 * @return The angle of the X axis property in radians.
	 */
	public double getAngle()
	{
		return angle_;
	}

	/**
	 * Get the radius.
	 * @return The size of the origin in pixels.
	 */
	public double getRadius()
	{
		return radius_;
	}


	public WTOrigin getOriginExtents()
	{
		// The extents are built lazily and cached. Every mutator that changes x, y or angle must
		// null this field, or stale extents are returned.
		if (currentWTExtents_==null) {
			currentWTExtents_ = new WTOrigin(new WTPoint(xLocation_, yLocation_), angle_);
		}

		return currentWTExtents_;
	}

	/**
	 * Set the location of the X-axis.
	 * @param x The location of the X-axis property in pixel coordinates.
	 */
	public void setX(double x)
	{
		if (xLocation_ == x) return;

		double oldX = xLocation_;
		xLocation_ = x;
		recalcTransforms();

		currentWTExtents_=null;

		// The x, y and angle setters all follow the same pattern: recompute the transform, clear
		// the cached extents, then notify.
		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		pcSupport.firePropertyChange("x", new Double(oldX), new Double(xLocation_));
		pcSupport.firePropertyChange("originExtents", null, null);
		fireExtentsEditedEvent();
	}

	/**
	 * Set the location of the Y-axis.
	 * @param y The location of the Y-axis property in pixel coordinates.
	 */
    public void setY(double y)
	{
		if (yLocation_ == y) return;

		double oldY = yLocation_;
		yLocation_ = y;
		recalcTransforms();

		currentWTExtents_=null;

		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		pcSupport.firePropertyChange("y", new Double(oldY), new Double(yLocation_));
		pcSupport.firePropertyChange("originExtents", null, null);
		fireExtentsEditedEvent();
	}

	/**
	 * Set the angle of the X-axis .
	 * @param a The angle of the X-axis property in radians.
	 */
    public void setAngle(double a)
	{
		if (angle_ == a) return;

		double oldAngle = angle_;
        angle_ = a;
		recalcTransforms();

		currentWTExtents_=null;

		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		pcSupport.firePropertyChange("angle", new Double(oldAngle), new Double(angle_));
		pcSupport.firePropertyChange("originExtents", null, null);
		fireExtentsEditedEvent();
	}

	public void setRadius(double r)
	{
		// Unlike the other setters, changing the radius does not recompute the transform, because
		// the radius is applied to the local points rather than to the matrix.
		if (radius_ == r) return;

		double oldRadius = radius_;
		radius_ = r;

		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		pcSupport.firePropertyChange("radius", new Double(oldRadius), new Double(radius_));
	}

	/**
	 * Set the current ROI extents.
	 * @param wtOrigin The location and angle (relative to the image) of the origin.
	 */
    public void setOriginExtents(WTOrigin wtOrigin)
	{
		// This equality check only short-circuits once a cached extents object exists. After any
		// edit clears the cache, the incoming value is always applied.
		if (currentWTExtents_!=null && currentWTExtents_.equals(wtOrigin)) {
			return;
		}

		WTOrigin prevExtents = currentWTExtents_;
		
		// The cache is rebuilt from the wire type, which holds the incoming point and angle. So
		// the "originExtents" event below carries this new object rather than wtOrigin.
		currentWTExtents_ = new WTOrigin(wtOrigin.getWireType());

		WTPoint pt = wtOrigin.getPoint();
		double newX = pt.getX();
		double newY = pt.getY();
		double newAngle = wtOrigin.getAngle();
		
		boolean x = false;
		boolean y = false;
		boolean a = false;

		if (xLocation_ != newX) {
			xLocation_ = newX;
			x = true;
		}
		if (yLocation_ != newY) {
			yLocation_ = newY;
			y = true;
		}
		if (angle_ != newAngle) {
			angle_ = newAngle;
			a = true;
		}

		// Listeners are notified only when at least one of x, y or angle actually changed. The
		// individual "x", "y" and "angle" events follow, each with null old and new values.
		if (x || y || a) {
			recalcTransforms();
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
			pcSupport.firePropertyChange("originExtents", prevExtents, currentWTExtents_);
		}
		if (x) {
			pcSupport.firePropertyChange("x", null, null);
		}
		if (y) {
			pcSupport.firePropertyChange("y", null, null);
		}
		if (a) {
			pcSupport.firePropertyChange("angle", null, null);
		}

	}

	/**
	 * Return current extents data as an array of bytes in the wire format
	 * specified by the ROI.
	 * @return A byte array containing the properly formatted extents for this
	 *         ROI in the correct wire format, byte order, and element type.
	 */
	public byte[] getExtentsAsBytes()
	{
		WTOrigin wtOrigin = getOriginExtents();
		byte[] byteData = wtOrigin.toByteArray();
		return byteData;
	}

	/**
	 * Set up the extents from a byte array. It is assumed the byte array is formatted
	 * in the correct wire format, byte order, and element type to be used.
	 * If it cannot be parsed, default extents are used.
	 * @param byteData byte[] containing extents data which describe this ROI.
	 */
	public void setExtentsAsBytes(byte[] byteData)
	{
		WTOrigin wtOrigin;

		try {
			wtOrigin = new WTOrigin(byteData);
		} catch (Exception ex) {
			// Any parse failure falls back to a default WTOrigin, so bad bytes still update the
			// extents instead of throwing.
			wtOrigin = new WTOrigin();
		}

		setOriginExtents(wtOrigin);
	}

	////////
	//
	// auxiliary methods for this class
	//
	///////

	/** 
	 * Get the transformed points describing four clock positions, 
	 * 3, 6, 9 and 12 o'clock. Note that we also
	 * include the center point of this ROI.
	 * @return Array of doubles containing x and y coordinates of four control points
	 *         plus a center point, in sequence: X3, Y3, X6, Y6, X9, Y9, X12, Y12,
	 *         XC, YC.
	 */
    private double[] getPoints()
	{
		// first we place the points around the origin relative zero position,
		// then apply the ROI's transform

		double[] pts = new double[10];
		// The local points are laid out so that, at angle 0 with radius 10 and location (10, 10),
		// the transform yields 3 o'clock (20, 10), 6 o'clock (10, 20), 9 o'clock (0, 10), 12
		// o'clock (10, 0) and center (10, 10). Twelve o'clock is at negative Y because screen Y
		// grows downward.
		pts[0] = radius_; // X3 o'clock
        pts[1] = 0.0;
        pts[2] = 0.0;     // X6 o'clock
        pts[3] = radius_;
        pts[4] = 0.0 - radius_; // X9 o'clock
        pts[5] = 0.0;
        pts[6] = 0.0;     // X12 o'clock
        pts[7] = 0.0 - radius_;
        pts[8] = 0.0;     // center
        pts[9] = 0.0;
		// Five points are transformed, which is four clock points plus the center. Callers that
		// only want the diamond transform four of them.
		transform_.transform(pts, 0, pts, 0, 5);

		return pts;
	}

	/**
	 * Check whether extents for this object are still valid despite
	 * any changes in how the object or its coordinates have
	 * been converted or calibrated. Ensures that the origin's
	 * center lies within the image bounds.
	 * @param uC UnitConversion for the image this ROI is attached to.
	 * @return <code>true</code> if extents are OK, <code>false</code> if not.
	 */
	boolean areExtentsValid(UnitConversion uC)
	{
		boolean valid = true;

		Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);

		// verify resulting center is within bounds of image.
		if (isOriginRelative()) {
			AffineTransform oat = origin_.getTransform();
			oat.transform(ptCenter, ptCenter);
		}
		// The center is converted to pixels in place before the bounds test. Rectangle.contains
		// excludes the right and bottom edges.
		uC.unitsToPixels(ptCenter);

		Rectangle bounds = uC.getImageBounds();

		if (! bounds.contains(ptCenter)) {
			valid = false;
		}

		return valid;
	}

    /**
	 * Loads image from a class path resource.
	 * @param name Resource name of the image.
	 * @return Loaded image, or <code>null</code> if the resource doesn't exist.
	 * @exception Exception Could not load the cursor image. Normally thrown by Toolkit.
	 */
	private Image loadImage(String name) throws Exception
	{
		Image image = null;
		URL url = getClass().getResource(name);
		if (url != null) {
			image =  Toolkit.getDefaultToolkit().createImage(url);
		}
		return image;
	}

	/**
	 * Loads all of the cursors for this class.
	 */
	private void loadCursors()
	{
		Toolkit tk = Toolkit.getDefaultToolkit();

		Dimension d = tk.getBestCursorSize(32, 32);
		int colors = tk.getMaximumCursorColors();
		// A size of 0x0 or zero colors means the toolkit cannot create custom cursors, so the
		// predefined shapes are used.
		if (d.equals(new Dimension(0, 0)) || colors == 0) {
			// custom cursors not supported
			if (mxyCursor_ == null) mxyCursor_ = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
			if (mxCursor_ == null) mxCursor_ = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
			if (myCursor_ == null) myCursor_ = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
			if (sxyCursor_ == null) sxyCursor_ = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
			if (rotateCursor_ == null) rotateCursor_ = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
		} else {
			Image image = null; // Temporary variable for image
			// Cursors are static and created once, shared by all instances. A failed or missing
			// image falls back to the predefined cursor, so none of them stays null.
			if (mxyCursor_ == null) {
				try {
					image = loadImage("/britenor/images/MOxy.gif");
					mxyCursor_ = tk.createCustomCursor(image, new Point(15, 16), "MOxy cursor");
				} catch (Exception e) {
					mxyCursor_ = null;
				}
				if (mxyCursor_ == null) mxyCursor_ = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
			}
			if (mxCursor_ == null) {
				try {
					image = loadImage("/britenor/images/MOx.gif");
					mxCursor_ = tk.createCustomCursor(image, new Point(15, 15), "MOx cursor");
				} catch (Exception e) {
					mxCursor_ = null;
				}
				if (mxCursor_ == null) mxCursor_ = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
			}
			if (myCursor_ == null) {
				try {
					image = loadImage("/britenor/images/MOy.gif");
					myCursor_ = tk.createCustomCursor(image, new Point(15, 22), "MOy cursor");
				} catch (Exception e) {
					myCursor_ = null;
				}
				if (myCursor_ == null) myCursor_ = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
			}
			if (sxyCursor_ == null) {
				try {
					image = loadImage("/britenor/images/SOxy.gif");
					sxyCursor_ = tk.createCustomCursor(image, new Point(15, 16), "SOxy cursor");
				} catch (Exception e) {
					sxyCursor_ = null;
				}
				if (sxyCursor_ == null) sxyCursor_ = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
			}
			if (rotateCursor_ == null) {
				try {
					image = loadImage("/britenor/images/RtO.gif");
					rotateCursor_ = tk.createCustomCursor(image, new Point(16, 16), "RtO cursor");
				} catch (Exception e) {
					rotateCursor_ = null;
				}
				if (rotateCursor_ == null) rotateCursor_ = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
			}
		}
	}

	///////////////////////////
	//
	// Transferable interface
	//
	///////////////////////////

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
	{
		OriginROI cloneROI = null;
		// A null flavor returns null instead of throwing, unlike an unknown flavor.
		if (flavor == null) return cloneROI;

		String name = flavor.getHumanPresentableName();
		if (name == null) throw new UnsupportedFlavorException(flavor);
		// Flavors are matched by their presentable name "OriginROIs", the same name that
		// getTransferDataFlavors sets.
		if (! name.equals("OriginROIs")) throw new UnsupportedFlavorException(flavor);

		try {
			cloneROI = (OriginROI)clone();
		} catch (CloneNotSupportedException ex) {
			cloneROI = null;
		}

		return cloneROI;
	}

	public DataFlavor[] getTransferDataFlavors()
	{
		DataFlavor[] flavors = new DataFlavor[1];
		DataFlavor flavor1 = new DataFlavor(getClass(), "OriginROIs");
		flavors[0] = flavor1;
		return flavors;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		if (flavor == null) return false;
		return "OriginROIs".equals(flavor.getHumanPresentableName());
	}

	///////////////////////////
	//
	// ToolTipROI interface
	//
	///////////////////////////

    protected String getDynamicToolTipText()
	{
		if (toolTipText_ == null)
			return null;

		// The text is split on "%". Tokens named extents, location or hints (compared after
		// trimming, ignoring case) are replaced with live values, and each trimmed token's
		// trailing whitespace length is kept as spaces. For example, "% hints %" keeps one
		// trailing space. Other segments, including the whitespace between tokens, are copied as
		// written.
		String[] contents = toolTipText_.split("%");
		StringBuffer out = new StringBuffer();
		for (int i=0; i<contents.length; i++) {
			String beforeTrim = contents[i];
			String afterTrim = beforeTrim.trim();
			if (afterTrim.equalsIgnoreCase("extents"))	{
				WTOrigin wtOrigin = getOriginExtents();
				out.append(Utils.getInstance().format(wtOrigin));
				for (int j=afterTrim.length(); j<beforeTrim.length(); j++) out.append(" ");
			} else if (afterTrim.equalsIgnoreCase("location")) {
                out.append(Utils.getInstance().format(xLocation_, yLocation_, ", "));
				for (int j=afterTrim.length(); j<beforeTrim.length(); j++) out.append(" ");
			} else if (afterTrim.equalsIgnoreCase("hints")) {
				switch (lastHitTestZone_) {
					case HT_ZONE_MXY:
						out.append(Localizer.getString("Move_X_Y"));
					break;
					case HT_ZONE_MX:
						out.append(Localizer.getString("Move_X"));
					break;
					case HT_ZONE_MY:
						out.append(Localizer.getString("Move_Y"));
					break;
					case HT_ZONE_SXY:
						out.append(Localizer.getString("Adjust_Size"));
					break;
					case HT_ZONE_ROTATE_CENTER:
						out.append(Localizer.getString("Adjust_Angle"));
					break;
					// Zone 4 never comes from this class's pointIn, which sets only 11, 12, 13, 14
					// and 17.
					case SELECT_ZONE:
						out.append(Localizer.getString("Select_ROI"));
					break;
					default:
					break;
				}
				for (int j=afterTrim.length(); j<beforeTrim.length(); j++) out.append(" ");
			} else {
				out.append(beforeTrim);
			}
		}
		dynamicToolTipText_ = out.toString();

		return dynamicToolTipText_;

	}
}
