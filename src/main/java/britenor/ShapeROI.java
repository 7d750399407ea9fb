/*
 * Combines one outline region (a blob, circle, polygon or rectangle held as specificROI_) with a
 * list of hole regions, and presents them as a single region whose area is the outline minus its
 * holes. Most property setters pass the value to the holes and outline while notifications are
 * suppressed, then apply it to this object. Mouse interaction runs in begin/update/end steps for
 * moving, sizing and rotating; clickIn first chooses the active holes, which those steps then
 * drive, otherwise they drive the outline. When a step ends, each affected hole must still lie
 * wholly inside the outline, or its change is reverted. Geometry changes clear two caches: the
 * last shape given to setShape and the filled drawing area.
 */
package britenor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;

import ixsarix.WTBase;
import ixsarix.WTBlob;
import ixsarix.WTCircle;
import ixsarix.WTImage;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTPointList;
import ixsarix.WTPolygon;
import ixsarix.WTRect;
import ixsarix.WTShape;
import ixsarix.WTSize;

/**
 * A region made of an outline plus zero or more holes. Events from the outline are re-sent with
 * this object as their source, and its histogram and mask come from the inherited region code.
 */
public class ShapeROI
	extends BaseROI
	implements PackageNotificationListener, HistogramDataSource
{
	/**
	 * The last shape passed to setShape. It is reset to null whenever the geometry changes, so a
	 * later setShape with an equal shape still rebuilds the outline and holes.
	 */
	private WTShape wtShape_;
	/**
	 * The outline region. It is created from the concrete shape type, and this object listens to
	 * its notifications.
	 */
	private BaseROI specificROI_;

	/**
	 * Every hole region, in the order it was added. Each one has isHoleFor_ set to this object and
	 * this object as a listener.
	 */
	private Vector holeROIs_;

	/**
	 * The holes chosen by clickIn. While this list is non-empty, the move, size and rotate steps
	 * act on these holes and leave the outline alone.
	 */
	private Vector activeHoleROIs_;

	/**
	 * While true, notification() returns at once, so events the outline fires while a setter
	 * passes values down are not re-sent from this object.
	 */
	private boolean suppressNotifications_;

	/**
	 * Cached fill for draw(): the outline's draw area with each hole's draw area subtracted. It is
	 * only used while validShapeArea_ is true.
	 */
	private Area shapeArea_;
	private boolean validShapeArea_;
	/**
	 * A copy of the unit conversion used at the last draw. A different conversion makes draw()
	 * rebuild shapeArea_.
	 */
	private UnitConversion previousUC_;

	/**
	 * True only when filling was turned on because holes exist. removeHole and createHoleROIs use
	 * it to turn filling off again once no holes remain, and an explicit setFilled call clears it.
	 */
	private boolean filledbyHoles_;

	/**
	 * The cursor and hit zone from the last pointIn or clickIn call. Each call resets them to null
	 * and NOT_ON_ROI before testing.
	 */
	private Cursor actionCursor_;
	private int lastHitTestZone_;

	/**
	 * Creates a region with no outline, which means getShape returns null and drawing does nothing
	 * until setShape or fromStream supplies a shape.
	 */
	public ShapeROI()
	{
		super();

		alpha_ = 128;
		transparency_ = 50;

		holeROIs_ = new Vector();
		activeHoleROIs_ = new Vector();
	}

	public ShapeROI(WTShape shape)
	{
		super();

		alpha_ = 128;
		transparency_ = 50;

		holeROIs_ = new Vector();
		activeHoleROIs_ = new Vector();

		setShape(shape);
	}

	/**
	 * Reads one WTShape, holes included, from the stream and builds the outline and holes from it.
	 * Read errors propagate to the caller.
	 */
	public ShapeROI(DataInputStream stream)
	throws IllegalArgumentException, IOException
	{
		super();

		alpha_ = 128;
		transparency_ = 50;

		holeROIs_ = new Vector();
		activeHoleROIs_ = new Vector();

		WTShape shape = new WTShape(stream);
		setShape(shape);
	}

	/**
	 * Makes a deep copy. The outline is copied through the constructor of its concrete type, and
	 * each hole is cloned and attached to the copy. The active-hole selection is not carried over.
	 * Properties are copied only when the source has an outline.
	 */
	public ShapeROI(ShapeROI toCopy)
	{
		super();

		holeROIs_ = new Vector();

		activeHoleROIs_ = new Vector();

		if (toCopy.specificROI_ != null)
		{
			if (toCopy.specificROI_ instanceof BlobROI)
				specificROI_ = new BlobROI((BlobROI)toCopy.specificROI_);
			else if (toCopy.specificROI_ instanceof CircleROI)
				specificROI_ = new CircleROI((CircleROI)toCopy.specificROI_);
			else if (toCopy.specificROI_ instanceof PolygonROI)
				specificROI_ = new PolygonROI((PolygonROI)toCopy.specificROI_);
			else if (toCopy.specificROI_ instanceof RectangleROI)
				specificROI_ = new RectangleROI((RectangleROI)toCopy.specificROI_);

			// A source outline of any type other than the four listed leaves specificROI_ null,
			// and then no listener is registered.
			if (specificROI_ != null)
				specificROI_.getNotifier().addListener(this);

			BaseROI roi;
			BaseROI clonedroi;
			// A hole whose clone throws CloneNotSupportedException is skipped, so the copy can
			// have fewer holes than the source.
			Iterator iter = toCopy.holeROIs_.iterator();
			while (iter.hasNext())
			{
				try
				{
					roi = (BaseROI)iter.next();
					clonedroi = (BaseROI)roi.clone();
					clonedroi.getNotifier().addListener(this);
					clonedroi.isHoleFor_ = this;
					holeROIs_.add(clonedroi);
				}
				catch (CloneNotSupportedException e)
				{}
			}

			// These setters run after the outline and holes exist, so each one also pushes the
			// copied value down to them.
			setName(toCopy.getName());
			setOrigin(toCopy.getOrigin());
			setOriginVisible(toCopy.isOriginVisible());
			setOriginColor(toCopy.getOriginColor());
			setColor(toCopy.getColor());
			setSecondaryColor(toCopy.getSecondaryColor());
			setUsePrimaryColor(toCopy.getUsePrimaryColor());
			alpha_ = toCopy.alpha_; //we're in the same package
			transparency_ = toCopy.transparency_; //we're in the same package
			setFilled(toCopy.isFilled());
			setToolTipText(toCopy.getToolTipText());
			setVisible(toCopy.isVisible());
			setSelectable(toCopy.isSelectable());
			setMovable(toCopy.isMovable());
			setSizable(toCopy.isSizable());
			setDesignTime(toCopy.isDesignTime());
		}
	}

	/**
	 * Builds the copy through the copy constructor instead of Object.clone, so this method itself
	 * never throws CloneNotSupportedException.
	 */
	protected Object clone()
	throws CloneNotSupportedException
	{
		ShapeROI clonedShapeROI = new ShapeROI(this);

		return clonedShapeROI;
	}

	/**
	 * Rebuilds only when the shape differs from the last one stored. A rebuild replaces the
	 * outline and every hole and empties the active-hole list, so any hole selection is lost.
	 */
	public void setShape(WTShape shape)
	{
		if ((wtShape_ == null) || (!wtShape_.equals(shape)))
		{
			createSpecificROI(shape);
			createHoleROIs(shape);

			validShapeArea_ = false;

			wtShape_ = shape;
		}
	}

	/**
	 * Builds a shape from the outline's current extents, read through the accessor for its
	 * concrete type, and attaches the current hole extents as its hole list. Returns null when
	 * there is no outline. The hole array is sized to the hole count, but a slot is filled only
	 * for the four known types, so a hole of any other type leaves a null entry at the end.
	 */
	public WTShape getShape()
	{
		WTShape shape = null;
		if (specificROI_ != null)
		{
			if (specificROI_ instanceof BlobROI)
			{
				BlobROI roi = (BlobROI)specificROI_;
				shape = roi.getBlobExtents();
			}
			else if (specificROI_ instanceof CircleROI)
			{
				CircleROI roi = (CircleROI)specificROI_;
				shape = roi.getCircleExtents();
			}
			else if (specificROI_ instanceof PolygonROI)
			{
				PolygonROI roi = (PolygonROI)specificROI_;
				shape = roi.getPolygonExtents();
			}
			else if (specificROI_ instanceof RectangleROI)
			{
				RectangleROI roi = (RectangleROI)specificROI_;
				shape = roi.getRectExtents();
			}
		}

		if (shape != null)
		{
			WTShape[] holes = new WTShape[holeROIs_.size()];
			BaseROI holeroi;
			Iterator iter = holeROIs_.iterator();
			int i = 0;
			while (iter.hasNext())
			{
				holeroi = (BaseROI)iter.next();
				if (holeroi instanceof BlobROI)
				{
					BlobROI roi = (BlobROI)holeroi;
					holes[i++] = roi.getBlobExtents();
				}
				else if (holeroi instanceof CircleROI)
				{
					CircleROI roi = (CircleROI)holeroi;
					holes[i++] = roi.getCircleExtents();
				}
				else if (holeroi instanceof PolygonROI)
				{
					PolygonROI roi = (PolygonROI)holeroi;
					holes[i++] = roi.getPolygonExtents();
				}
				else if (holeroi instanceof RectangleROI)
				{
					RectangleROI roi = (RectangleROI)holeroi;
					holes[i++] = roi.getRectExtents();
				}
			}

			// The hole list always reflects the current hole regions, which may have been moved or
			// resized since setShape.
			shape.setHoleList(holes);
		}

		return shape;
	}

	public WTBase getWTExtents()
	{
		return getShape();
	}

	/**
	 * Values that are not a WTShape are ignored.
	 */
	public void setWTExtents(WTBase extents)
	{
		if (extents instanceof WTShape)
			setShape((WTShape)extents);
	}

	/**
	 * Re-sends only events whose source is the outline, using the same event type and naming this
	 * object as both source and subject. Events from holes are not re-sent here.
	 */
	public void notification(NotificationEvent event)
	{
		if (suppressNotifications_ == true)
			return;

		if (event.getSource() == specificROI_)
		{
			switch (event.getType())
			{
				// The switch has only a default branch, so every event type from the outline is
				// re-sent unchanged.
				default:
					getNotifier().fireNotification(
						event.getType(), this, this);
					break;
			}
		}
	}

	/**
	 * Validity depends only on the outline. Holes are not checked, and the result is true when
	 * there is no outline.
	 */
	boolean areExtentsValid(UnitConversion uC)
	{
		boolean valid = true;

		if (specificROI_ != null)
			valid = specificROI_.areExtentsValid(uC);

		return valid;
	}

	/**
	 * Re-bases the holes first and then the outline. Both caches are cleared so the next draw and
	 * the next setShape start from the new coordinates.
	 */
	void makeRelativeTo(Origin origin)
	{
		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.makeRelativeTo(origin);
		}

		if (specificROI_ != null)
			specificROI_.makeRelativeTo(origin);

		validShapeArea_ = false;
		wtShape_ = null;
	}

	/**
	 * Wraps the WTOrigin in an Origin and uses the overload above.
	 */
	public void makeRelativeTo(WTOrigin origin)
	{
		Origin newOrigin = new Origin();
		newOrigin.setOrigin(origin);
		makeRelativeTo(newOrigin);
	}

	/**
	 * Does nothing when the origin is unchanged. Otherwise it sets the origin on the holes and the
	 * outline with notifications suppressed, and only then calls super, which lets the inherited
	 * setter handle this object's own update once.
	 */
	public void setOrigin(WTOrigin origin)
	{
		if (origin_.equals(origin))
			return;

		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setOrigin(origin);
		}

		if (specificROI_ != null)
			specificROI_.setOrigin(origin);

		suppressNotifications_ = false;

		super.setOrigin(origin);

		validShapeArea_ = false;
		wtShape_ = null;
	}

	/**
	 * Same pattern as setOrigin but for one component. The early return uses exact double
	 * equality, so for example 10.0 against 10.0000001 still goes to every hole and the outline.
	 */
	public void setOriginX(double x)
	{
		if (origin_.getX() == x)
			return;

		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setOriginX(x);
		}

		if (specificROI_ != null)
			specificROI_.setOriginX(x);

		suppressNotifications_ = false;

		super.setOriginX(x);

		validShapeArea_ = false;
		wtShape_ = null;
	}

	public void setOriginY(double y)
	{
		if (origin_.getY() == y)
			return;

		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setOriginY(y);
		}

		if (specificROI_ != null)
			specificROI_.setOriginY(y);

		suppressNotifications_ = false;

		super.setOriginY(y);

		validShapeArea_ = false;
		wtShape_ = null;
	}

	public void setOriginAngle(double angle)
	{
		if (origin_.getAngle() == angle)
			return;

		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setOriginAngle(angle);
		}

		if (specificROI_ != null)
			specificROI_.setOriginAngle(angle);

		suppressNotifications_ = false;

		super.setOriginAngle(angle);

		validShapeArea_ = false;
		wtShape_ = null;
	}

	/**
	 * Applies only to the outline. Holes keep the hidden origin they are given when created.
	 */
	public void setOriginVisible(boolean visible)
	{
		suppressNotifications_ = true;

		if (specificROI_ != null)
			specificROI_.setOriginVisible(visible);

		suppressNotifications_ = false;

		super.setOriginVisible(visible);
	}

	public void setOriginColor(Color color)
	{
		suppressNotifications_ = true;

		if (specificROI_ != null)
			specificROI_.setOriginColor(color);

		suppressNotifications_ = false;

		super.setOriginColor(color);
	}

	/**
	 * Colours go to every hole as well as the outline, so hole outlines are drawn in the same
	 * colour.
	 */
	public void setColor(Color color)
	{
		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setColor(color);
		}

		if (specificROI_ != null)
			specificROI_.setColor(color);

		suppressNotifications_ = false;

		super.setColor(color);
	}

	public void setSecondaryColor(Color color)
	{
		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setSecondaryColor(color);
		}

		if (specificROI_ != null)
			specificROI_.setSecondaryColor(color);

		suppressNotifications_ = false;

		super.setSecondaryColor(color);
	}

	public void setUsePrimaryColor(boolean usePrimary)
	{
		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setUsePrimaryColor(usePrimary);
		}

		if (specificROI_ != null)
			specificROI_.setUsePrimaryColor(usePrimary);

		suppressNotifications_ = false;

		super.setUsePrimaryColor(usePrimary);
	}

	/**
	 * Applies only to the outline. When holes exist, draw() fills with this object's own alpha_
	 * and does not use the outline's.
	 */
	public void setAlpha(int alpha)
	{
		suppressNotifications_ = true;

		if (specificROI_ != null)
			specificROI_.setAlpha(alpha);

		suppressNotifications_ = false;

		super.setAlpha(alpha);
	}

	/**
	 * Clearing filledbyHoles_ here means any explicit call takes over control of filling. Code
	 * that turns filling on because of holes must therefore set the flag again after this call.
	 */
	public void setFilled(boolean filled)
	{
		suppressNotifications_ = true;

		if (specificROI_ != null)
			specificROI_.setFilled(filled);

		suppressNotifications_ = false;

		super.setFilled(filled);

		filledbyHoles_ = false;
	}

	public void setName(String name)
	{
		suppressNotifications_ = true;

		if (specificROI_ != null)
			specificROI_.setName(name);

		suppressNotifications_ = false;

		super.setName(name);
	}

	public void setToolTipText(String text)
	{
		suppressNotifications_ = true;

		if (specificROI_ != null)
			specificROI_.setToolTipText(text);

		suppressNotifications_ = false;

		super.setToolTipText(text);
	}

	/**
	 * Visibility goes to the holes as well, so hiding the region also hides its hole outlines.
	 */
	public void setVisible(boolean visible)
	{
		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setVisible(visible);
		}

		if (specificROI_ != null)
			specificROI_.setVisible(visible);

		suppressNotifications_ = false;

		super.setVisible(visible);
	}

	/**
	 * Does nothing when the mode is unchanged. Otherwise the holes and outline switch first, then
	 * this object, and the geometry caches are cleared.
	 */
	public void setOriginRelative(boolean relative)
	{
		if (originRelative_ == relative)
			return;

		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setOriginRelative(relative);
		}

		if (specificROI_ != null)
			specificROI_.setOriginRelative(relative);

		suppressNotifications_ = false;

		super.setOriginRelative(relative);

		validShapeArea_ = false;
		wtShape_ = null;
	}

	/**
	 * No suppression is set here, so any events the outline fires are re-sent from this object.
	 */
	public void setExtentsPatched(boolean patched)
	{
		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setExtentsPatched(patched);
		}

		if (specificROI_ != null)
			specificROI_.setExtentsPatched(patched);

		super.setExtentsPatched(patched);
	}

	/**
	 * Holes are created unselectable, but this call passes the value on to them, so after it they
	 * follow this object's setting.
	 */
	public void setSelectable(boolean selectable)
	{
		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setSelectable(selectable);
		}

		if (specificROI_ != null)
			specificROI_.setSelectable(selectable);

		suppressNotifications_ = false;

		super.setSelectable(selectable);
	}

	public void setMovable(boolean movable)
	{
		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setMovable(movable);
		}

		if (specificROI_ != null)
			specificROI_.setMovable(movable);

		suppressNotifications_ = false;

		super.setMovable(movable);
	}

	public void setSizable(boolean sizable)
	{
		suppressNotifications_ = true;

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setSizable(sizable);
		}

		if (specificROI_ != null)
			specificROI_.setSizable(sizable);

		suppressNotifications_ = false;

		super.setSizable(sizable);
	}

	/**
	 * Every hole is deselected first. When this object is being selected, the active holes are
	 * then selected again. With no outline, nothing is passed to the holes and only this object
	 * changes.
	 */
	public void setSelected(boolean select)
	{
		suppressNotifications_ = true;

		if (specificROI_ != null)
		{
			specificROI_.setSelected(select);

			BaseROI holeroi;
			Iterator iter = holeROIs_.iterator();
			while (iter.hasNext())
			{
				holeroi = (BaseROI)iter.next();
				holeroi.setSelected(false);
			}

			if ((activeHoleROIs_.size() > 0) && (select == true))
			{
				Iterator iter2 = activeHoleROIs_.iterator();
				while (iter2.hasNext())
				{
					holeroi = (BaseROI)iter2.next();
					holeroi.setSelected(true);
				}
			}
		}

		suppressNotifications_ = false;

		super.setSelected(select);
	}

	/**
	 * With active holes, each one backs up its extents, is selected and starts its own move, and
	 * the result is the last hole's result. Without active holes, the outline starts the move; if
	 * that works, every hole starts the same move so the holes travel with the outline.
	 */
	boolean beginMove(Point2D pt, int hitTestZone, UnitConversion uC)
	{
		boolean success = false;

		BaseROI holeroi = null;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setSelected(false);
		}

		if (activeHoleROIs_.size() > 0)
		{
			iter = activeHoleROIs_.iterator();
			while (iter.hasNext())
			{
				holeroi = (BaseROI)iter.next();
				holeroi.backupExtents();

				holeroi.setSelected(true);
				success = holeroi.beginMove(pt, hitTestZone, uC);
			}
		}
		else if (specificROI_ != null)
		{
			specificROI_.backupExtents();

			success = specificROI_.beginMove(pt, hitTestZone, uC);

			if (success == true)
			{
				iter = holeROIs_.iterator();
				while (iter.hasNext())
				{
					holeroi = (BaseROI)iter.next();
					holeroi.beginMove(pt, hitTestZone, uC);
				}
			}
		}

		setMoving(success);

		return success;
	}

	/**
	 * Takes the same branch as beginMove, so the active-hole list must stay unchanged between
	 * beginMove and endMove for the same regions to be moved.
	 */
	boolean updateMove(Point2D pt, UnitConversion uC)
	{
		boolean success = false;

		BaseROI holeroi = null;
		if (activeHoleROIs_.size() > 0)
		{
			Iterator iter = activeHoleROIs_.iterator();
			while (iter.hasNext())
			{
				holeroi = (BaseROI)iter.next();
				success = holeroi.updateMove(pt, uC);
			}
		}
		else if (specificROI_ != null)
		{
			success = specificROI_.updateMove(pt, uC);

			if (success == true)
			{
				Iterator iter = holeROIs_.iterator();
				while (iter.hasNext())
				{
					holeroi = (BaseROI)iter.next();
					holeroi.updateMove(pt, uC);
				}
			}
		}

		return success;
	}

	/**
	 * In the active-hole branch, every moved hole must end wholly inside the outline, otherwise
	 * all active holes go back to their backed-up extents. In the outline branch, the holes moved
	 * together with the outline, so no containment test is made. The caches are cleared in both
	 * cases.
	 */
	boolean endMove(Point2D pt, UnitConversion uC)
	{
		boolean success = false;

		BaseROI holeroi = null;
		if (activeHoleROIs_.size() > 0)
		{
			Iterator iter = activeHoleROIs_.iterator();
			while (iter.hasNext())
			{
				holeroi = (BaseROI)iter.next();
				success = holeroi.endMove(pt, uC);
			}

			// every moved hole must still lie completely inside the outline
			Area outlineArea = specificROI_.getArea(uC);
			// A missing outline area counts as a failure and reverts the holes.
			if (outlineArea != null)
			{
				iter = activeHoleROIs_.iterator();
				while (iter.hasNext())
				{
					holeroi = (BaseROI)iter.next();
					// intersect changes its Area in place, so each hole is compared against a
					// fresh copy of the outline. Example: outline x 0..100 and hole x 90..110 give
					// an intersection of x 90..100. That is not equal to the hole, so the move
					// fails.
					Area clonedArea = (Area)outlineArea.clone();
					Area holeArea = holeroi.getArea(uC);
					if (holeArea != null)
					{
						clonedArea.intersect(holeArea);
						if (!clonedArea.equals(holeArea))
						{
							success = false;
							break;
						}
					}
					else
					{
						success = false;
						break;
					}
				}
			}
			else
				success = false;

			// Every active hole is restored, including holes that passed the test before the
			// failing one.
			if (success == false)
			{
				iter = activeHoleROIs_.iterator();
				while (iter.hasNext())
				{
					holeroi = (BaseROI)iter.next();
					holeroi.restoreExtents();
				}
			}

			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		}
		else if (specificROI_ != null)
		{
			BaseROI holeroi2;
			Iterator iter = holeROIs_.iterator();
			// The holes finish their move before the outline does. The result comes only from the
			// outline.
			while (iter.hasNext())
			{
				holeroi2 = (BaseROI)iter.next();
				holeroi2.endMove(pt, uC);
			}

			success = specificROI_.endMove(pt, uC);
		}

		setMoving(false);

		if (success == false)
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

		validShapeArea_ = false;
		wtShape_ = null;

		return success;
	}

	/**
	 * With active holes, the first one whose last hit zone allows sizing is backed up, selected
	 * and sized. Holes met before it whose zone does not allow sizing are removed from the active
	 * list. The loop then stops, so only one hole is sized. Without active holes, only the outline
	 * is sized and the holes keep their extents.
	 */
	boolean beginSize(Point2D pt, int hitTestZone, UnitConversion uC)
	{
		boolean success = false;

		BaseROI holeroi = null;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setSelected(false);
		}

		if (activeHoleROIs_.size() > 0)
		{
			iter = activeHoleROIs_.iterator();
			while (iter.hasNext())
			{
				holeroi = (BaseROI)iter.next();
				// hit test zones that allow sizing
				switch (holeroi.getHitTestZone())
				{
					case HT_ZONE_SXY:
					case HT_ZONE_SX:
					case HT_ZONE_SY:
					case HT_ZONE_SX_ALT:
					case HT_ZONE_SY_ALT:
					case 100:
						holeroi.backupExtents();

						holeroi.setSelected(true);
						success = holeroi.beginSize(pt, hitTestZone, uC);
						break;

					default:
						iter.remove();
						continue;
				}

				break;
			}
		}
		else if (specificROI_ != null)
		{
			specificROI_.backupExtents();

			success = specificROI_.beginSize(pt, hitTestZone, uC);
		}

		setSizing(success);

		return success;
	}

	/**
	 * Updates only the first active hole whose hit zone allows sizing and returns its result
	 * straight away. Otherwise the outline is updated.
	 */
	boolean updateSize(Point2D pt, UnitConversion uC)
	{
		boolean success = false;

		if (activeHoleROIs_.size() > 0)
		{
			Iterator iter = activeHoleROIs_.iterator();
			while (iter.hasNext())
			{
				BaseROI holeroi = (BaseROI)iter.next();
				switch (holeroi.getHitTestZone())
				{
					case HT_ZONE_SXY:
					case HT_ZONE_SX:
					case HT_ZONE_SY:
					case HT_ZONE_SX_ALT:
					case HT_ZONE_SY_ALT:
					case 100:
						success = holeroi.updateSize(pt, uC);
						return success;
				}
			}
		}
		else if (specificROI_ != null)
		{
			success = specificROI_.updateSize(pt, uC);
		}

		return success;
	}

	/**
	 * In the active-hole branch, only the first hole with a sizing zone is ended and checked for
	 * containment, and it is restored if the check fails. If no hole matched, success stays false
	 * and no check runs. A single outline area is used here, so it is not copied before the
	 * intersect.
	 */
	boolean endSize(Point2D pt, UnitConversion uC)
	{
		boolean success = false;

		BaseROI holeroi = null;
		if (activeHoleROIs_.size() > 0)
		{
			Iterator iter = activeHoleROIs_.iterator();
			while (iter.hasNext())
			{
				holeroi = (BaseROI)iter.next();
				switch (holeroi.getHitTestZone())
				{
					case HT_ZONE_SXY:
					case HT_ZONE_SX:
					case HT_ZONE_SY:
					case HT_ZONE_SX_ALT:
					case HT_ZONE_SY_ALT:
					case 100:
						success = holeroi.endSize(pt, uC);
						break;

					default:
						continue;
				}

				//only select one at a time
				break;
			}

			if (success == true)
			{
				Area outlineArea = specificROI_.getArea(uC);
				if (outlineArea == null)
					success = false;
				else
				{
					Area holeArea = holeroi.getArea(uC);
					if (holeArea != null)
					{
						outlineArea.intersect(holeArea);
						if (!outlineArea.equals(holeArea))
							success = false;
					}
					else
						success = false;
				}

				if (success == false)
					holeroi.restoreExtents();
			}

			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		}
		else if (specificROI_ != null)
		{
			success = specificROI_.updateSize(pt, uC);

			if (success == true)
			{
				Area outlineArea = specificROI_.getArea(uC);
				if (outlineArea != null)
				{
					BaseROI holeroi2;
					Iterator iter = holeROIs_.iterator();
					while (iter.hasNext())
					{
						holeroi2 = (BaseROI)iter.next();

						Area clonedArea = (Area)outlineArea.clone();
						Area holeArea = holeroi2.getArea(uC);
						if (holeArea != null)
						{
							clonedArea.intersect(holeArea);
							if (!clonedArea.equals(holeArea))
							{
								success = false;
								break;
							}
						}
						else
						{
							success = false;
							break;
						}
					}
				}
				else
					success = false;
			}

			if (success == false)
				specificROI_.abandonSize();
			else
				success = specificROI_.endSize(pt, uC);
		}

		// The sizing state is cleared and the caches are dropped whatever the result, and a
		// failure fires an extents notification so listeners can redraw the reverted geometry.
		setSizing(false);

		if (success == false)
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

		validShapeArea_ = false;
		wtShape_ = null;

		return success;
	}

	/**
	 * Follows beginSize, but with the rotate hit zones. Holes met before the first matching one
	 * are removed from the active list. The rotate state is tracked with setMoving, since this
	 * object has no separate rotating flag.
	 */
	boolean beginRotate(Point2D pt, int hitTestZone, UnitConversion uC)
	{
		boolean success = false;

		BaseROI holeroi = null;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.setSelected(false);
		}

		if (activeHoleROIs_.size() > 0)
		{
			iter = activeHoleROIs_.iterator();
			while (iter.hasNext())
			{
				holeroi = (BaseROI)iter.next();
				// hit test zones that allow rotating
				switch (holeroi.getHitTestZone())
				{
					case HT_ZONE_ROTATE_CENTER:
					case HT_ZONE_ROTATE_ORIGIN:
					case HT_ZONE_ROTATE_ORIGIN_ALT:
						holeroi.backupExtents();

						holeroi.setSelected(true);
						success = holeroi.beginRotate(pt, hitTestZone, uC);
						break;

					default:
						iter.remove();
						continue;
				}

				break;
			}
		}
		else if (specificROI_ != null)
		{
			specificROI_.backupExtents();

			success = specificROI_.beginRotate(pt, hitTestZone, uC);
		}

		setMoving(success);

		return success;
	}

	/**
	 * Updates the first active hole whose zone allows rotation, or the outline when no holes are
	 * active.
	 */
	boolean updateRotate(Point2D pt, UnitConversion uC)
	{
		boolean success = false;

		if (activeHoleROIs_.size() > 0)
		{
			Iterator iter = activeHoleROIs_.iterator();
			while (iter.hasNext())
			{
				BaseROI holeroi = (BaseROI)iter.next();
				switch (holeroi.getHitTestZone())
				{
					case HT_ZONE_ROTATE_CENTER:
					case HT_ZONE_ROTATE_ORIGIN:
					case HT_ZONE_ROTATE_ORIGIN_ALT:
						success = holeroi.updateRotate(pt, uC);
						return success;
				}
			}
		}
		else if (specificROI_ != null)
		{
			success = specificROI_.updateRotate(pt, uC);
		}

		return success;
	}

	/**
	 * Mirrors endSize. One active hole is rotated and checked for containment, or the outline is
	 * rotated and every hole is checked against it. A failing outline rotation is reverted with
	 * abandonRotate before endRotate would run.
	 */
	boolean endRotate(Point2D pt, UnitConversion uC)
	{
		boolean success = false;

		BaseROI holeroi = null;
		if (activeHoleROIs_.size() > 0)
		{
			Iterator iter = activeHoleROIs_.iterator();
			while (iter.hasNext())
			{
				holeroi = (BaseROI)iter.next();
				switch (holeroi.getHitTestZone())
				{
					case HT_ZONE_ROTATE_CENTER:
					case HT_ZONE_ROTATE_ORIGIN:
					case HT_ZONE_ROTATE_ORIGIN_ALT:
						success = holeroi.endRotate(pt, uC);
						break;

					default:
						continue;
				}

				//only select one at a time
				break;
			}

			if (success == true)
			{
				Area outlineArea = specificROI_.getArea(uC);
				if (outlineArea == null)
					success = false;
				else
				{
					Area holeArea = holeroi.getArea(uC);
					if (holeArea != null)
					{
						outlineArea.intersect(holeArea);
						if (!outlineArea.equals(holeArea))
							success = false;
					}
					else
						success = false;
				}

				if (success == false)
					holeroi.restoreExtents();
			}

			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		}
		else if (specificROI_ != null)
		{
			success = specificROI_.updateRotate(pt, uC);

			if (success == true)
			{
				Area outlineArea = specificROI_.getArea(uC);
				if (outlineArea != null)
				{
					BaseROI holeroi2;
					Iterator iter = holeROIs_.iterator();
					while (iter.hasNext())
					{
						holeroi2 = (BaseROI)iter.next();

						Area clonedArea = (Area)outlineArea.clone();
						Area holeArea = holeroi2.getArea(uC);
						if (holeArea != null)
						{
							clonedArea.intersect(holeArea);
							if (!clonedArea.equals(holeArea))
							{
								success = false;
								break;
							}
						}
						else
						{
							success = false;
							break;
						}
					}
				}
				else
					success = false;
			}

			if (success == false)
				specificROI_.abandonRotate();
			else
				success = specificROI_.endRotate(pt, uC);
		}

		setMoving(false);

		if (success == false)
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

		validShapeArea_ = false;
		wtShape_ = null;

		return success;
	}

	/**
	 * True when the point falls in any hit zone of the outline within the given range. Always
	 * false without an outline.
	 */
	boolean canContainHoles(Point2D pt, double size)
	{
		boolean canAdd = false;

		if (specificROI_ != null)
		{
			HTZone htz = specificROI_.pointIn(pt, size);
			if (htz.where_ != NOT_ON_ROI)
				canAdd = true;
		}

		return canAdd;
	}

	/**
	 * Builds a hole of the same kind as wtShape at the given point and adds it only if its area
	 * lies wholly inside the outline. Example with size 10 at (50,50): the circle has radius 5,
	 * the rectangle covers 50..60 on each axis at angle 0, and the triangle has corners (50,50),
	 * (40,60) and (60,60). A blob or any other kind leaves holeROI null and returns false.
	 */
	boolean addHole(Point2D ptWhere, WTShape wtShape, double size, UnitConversion uC)
	{
		// rectangle uses the point as origin and size as width and height
		// polygon is a right-angle triangle with its corner at the point and the other two points size away
		// circle uses the point as center and size as diameter

		boolean added = false;

		BaseROI holeROI = null;

		if (wtShape instanceof WTCircle)
		{
			double radius = size / 2.0d;
			WTCircle wtCircle = new WTCircle(new WTPoint(ptWhere.getX(),
				ptWhere.getY()), radius);
			holeROI = new CircleROI(wtCircle);
		}
		else if (wtShape instanceof WTPolygon)
		{
			Point2D ptWhere1 = new Point2D.Double(
				ptWhere.getX() - size, ptWhere.getY() + size);
			Point2D ptWhere2 = new Point2D.Double(
				ptWhere.getX() + size, ptWhere.getY() + size);

			WTPoint point0 = new WTPoint(ptWhere.getX(), ptWhere.getY());
			WTPoint point1 = new WTPoint(ptWhere1.getX(), ptWhere1.getY());
			WTPoint point2 = new WTPoint(ptWhere2.getX(), ptWhere2.getY());
			WTPolygon wtPoly = new WTPolygon(new WTPointList(
				new WTPoint[] {point0, point1, point2}));

			holeROI = new PolygonROI(wtPoly);
		}
		else if (wtShape instanceof WTRect)
		{
			double width = size;
			double height = size;
			WTRect wtRect = new WTRect(
				new WTOrigin(new WTPoint(ptWhere.getX(), ptWhere.getY()), 0.0d),
				new WTSize(width, height));

			holeROI = new RectangleROI(wtRect);
		}

		if (holeROI != null)
		{
			// specificROI_ is used without a null check, so this method expects an outline to
			// exist.
			Area outlineArea = specificROI_.getArea(uC);
			if (outlineArea != null)
			{
				Area holeArea = holeROI.getArea(uC);
				if (holeArea != null)
				{
					outlineArea.intersect(holeArea);
					if (outlineArea.equals(holeArea))
					{
						//set properties then add
						holeROI.setDesignTime(designTime_);
						// The new hole takes this object's origin, relative mode, colours,
						// visibility and movability, but stays unfilled, unselectable and
						// unselected with its origin hidden. These are the same defaults
						// createHoleROIs uses.
						holeROI.makeRelativeTo(origin_);
						holeROI.setOrigin(getOrigin());
						holeROI.setOriginVisible(false);
						holeROI.setOriginRelative(originRelative_);
						holeROI.setColor(color_);
						holeROI.setSecondaryColor(secondaryColor_);
						holeROI.setUsePrimaryColor(usePrimaryColor_);
						holeROI.setFilled(false);
						holeROI.setVisible(visible_);
						holeROI.setSelectable(false);
						holeROI.setMovable(movable_);
						holeROI.setSizable(sizable_);
						holeROI.setSelected(false);

						holeROI.getNotifier().addListener(this);
						holeROI.isHoleFor_ = this;

						holeROIs_.add(holeROI);

						getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

						added = true;

						// The flag is set after setFilled(true), because setFilled itself clears
						// filledbyHoles_.
						if (!isFilled())
						{
							setFilled(true);
							filledbyHoles_ = true;
						}
					}
				}
			}
		}

		if (added == true)
		{
			validShapeArea_ = false;
			wtShape_ = null;
		}

		return added;
	}

	/**
	 * An ROI that is not one of this object's holes returns false and fires nothing. Removing the
	 * last hole turns filling off only if the holes were what turned it on.
	 */
	boolean removeHole(BaseROI holeROI)
	{
		boolean removed = false;

		if (holeROIs_.contains(holeROI))
		{
			holeROIs_.remove(holeROI);
			holeROI.getNotifier().removeListener(this);
			holeROI.isHoleFor_ = null;

			if (activeHoleROIs_.contains(holeROI))
				activeHoleROIs_.remove(holeROI);

			removed = true;

			if ((holeROIs_.size() < 1) && (filledbyHoles_ == true))
				setFilled(false);
		}

		if (removed == true)
		{
			validShapeArea_ = false;
			wtShape_ = null;

			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		}

		return removed;
	}

	boolean containsHoles()
	{
		return (holeROIs_.size() > 0);
	}

	/**
	 * Returns the hole regions themselves in insertion order, in a new array.
	 */
	BaseROI[] getHoles()
	{
		BaseROI[] holes = new BaseROI[holeROIs_.size()];

		Iterator iter = holeROIs_.iterator();
		int i = 0;

		while (iter.hasNext())
		{
			BaseROI holeroi = (BaseROI)iter.next();

			holes[i++] = holeroi;
		}

		return holes;
	}

	/**
	 * Without holes, the outline draws itself. With holes, this object draws the origin, the
	 * outline and each hole outline with its own stroke and colour. It then fills the outline
	 * minus the holes when filled, and restores the caller's colour and stroke afterwards.
	 */
	void draw(Graphics2D g2D, UnitConversion uC)
	{
		if (visible_ == false)
			return;

		if (specificROI_ != null)
		{
			// track if we need to redraw the shape area
			if (previousUC_ == null)
			{
				// A copy is kept so the next draw compares against the conversion values this
				// cache was built with.
				previousUC_ = new UnitConversion(uC);
				validShapeArea_ = false;
			}
			else if (!previousUC_.equals(uC))
			{
				previousUC_ = new UnitConversion(uC);
				validShapeArea_ = false;
			}

			if (holeROIs_.size() == 0)
				specificROI_.draw(g2D, uC);
			else
			{
				// The origin is drawn here because the outline's own draw() is not used in this
				// branch.
				origin_.draw(g2D, uC);

				Color c = g2D.getColor();
				Stroke s = g2D.getStroke();

				if (isSelected() == true)
					g2D.setStroke(SELECTEDSTROKE);
				else
					g2D.setStroke(NOTSELECTEDSTROKE);

				if (usePrimaryColor_ == true)
					g2D.setColor(color_);
				else
					g2D.setColor(secondaryColor_);

				specificROI_.drawOutline(g2D, uC);

				BaseROI holeroi;
				Iterator iter = holeROIs_.iterator();
				while (iter.hasNext())
				{
					holeroi = (BaseROI)iter.next();
					holeroi.drawOutline(g2D, uC);
				}

				// draw filled area
				if (filled_ == true)
				{
					if (validShapeArea_ == false)
					{
						// The fill is rebuilt only when the cache is invalid, which happens after
						// a geometry change, a unit-conversion change or a call to
						// unitConversionChanged.
						shapeArea_ = specificROI_.getDrawArea(uC);
						iter = holeROIs_.iterator();
						while (iter.hasNext())
						{
							holeroi = (BaseROI)iter.next();
							Area holeArea = holeroi.getDrawArea(uC);
							if (holeArea != null)
								shapeArea_.subtract(holeArea);
						}

						validShapeArea_ = true;
					}

					// The chosen colour's RGB is combined with alpha_. For example, red (255,0,0)
					// with the default alpha 128 gives a fill that is about half transparent.
					if (usePrimaryColor_ == true)
						g2D.setColor(new Color(
							color_.getRed(),
							color_.getGreen(),
							color_.getBlue(),
							alpha_));
					else
						g2D.setColor(new Color(
							secondaryColor_.getRed(),
							secondaryColor_.getGreen(),
							secondaryColor_.getBlue(),
							alpha_));

					g2D.fill(shapeArea_);
				}

				g2D.setColor(c);
				g2D.setStroke(s);
			}
		}
	}

	/**
	 * Flashes the outline and then each hole, using the same arguments.
	 */
	void flash(int time, JPanel panel, UnitConversion uC)
	{
		if (specificROI_ != null)
			specificROI_.flash(time, panel, uC);

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.flash(time, panel, uC);
		}
	}

	void flash(boolean on, JPanel panel, UnitConversion uC)
	{
		if (specificROI_ != null)
			specificROI_.flash(on, panel, uC);

		BaseROI holeroi;
		Iterator iter = holeROIs_.iterator();
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.flash(on, panel, uC);
		}
	}

	/**
	 * Only the outline's repaint area is used. With no outline, the result is an empty Rectangle.
	 */
	Rectangle getRepaintArea(UnitConversion uC)
	{
		Rectangle rect = new Rectangle();
		if (specificROI_ != null)
			rect = specificROI_.getRepaintArea(uC);

		return rect;
	}

	/**
	 * Tests the outline first. Holes are tested only when the point lies inside the outline's
	 * interior, and then only a hit on a hole's edge or handle counts, not on its interior. The
	 * nearest such hole takes over the zone, distance and cursor; for example, hole hits at
	 * distances 3 and 1.5 pick the second. Unlike clickIn, this does not change the active holes.
	 */
	HTZone pointIn(Point2D pt, double hitTestRange)
	{
		HTZone htz;
		int where = NOT_ON_ROI;
		double distanceTo = Double.MAX_VALUE;

		lastHitTestZone_ = NOT_ON_ROI;
		actionCursor_ = null;

		if (specificROI_ != null)
		{
			htz = specificROI_.pointIn(pt, hitTestRange);
			where = htz.where_;
			distanceTo = htz.distanceTo_;
		}

		if (where != NOT_ON_ROI)
		{
			lastHitTestZone_ = specificROI_.getHitTestZone();
			actionCursor_ = specificROI_.getActionCursor();
		}

		// hole roi is only checked if this is the subject
		if (where == INSIDE_EXTENTS)
		{
			Iterator iter = holeROIs_.iterator();
			BaseROI holeroi;
			double holeDist = Double.MAX_VALUE;
			int holeWhere = NOT_ON_ROI;
			BaseROI closestHoleROI = null;
			while (iter.hasNext())
			{
				holeroi = (BaseROI)iter.next();
				htz = holeroi.pointIn(pt, hitTestRange);
				if ((htz.where_ != NOT_ON_ROI) && (htz.where_ != INSIDE_EXTENTS))
				{
					if (htz.distanceTo_ < holeDist)
					{
						closestHoleROI = holeroi;
						holeDist = htz.distanceTo_;
						holeWhere = htz.where_;
					}
				}
			}

			if (closestHoleROI != null)
			{
				distanceTo = holeDist;
				where = holeWhere;

				lastHitTestZone_ = closestHoleROI.getHitTestZone();
				actionCursor_ = closestHoleROI.getActionCursor();
			}
		}

		HTZone zone = new HTZone(where, distanceTo);

		return zone;
	}

	/**
	 * Works like pointIn but also records the chosen hole in activeHoleROIs_. With singleSelection
	 * the list is cleared first. Without it, clicks on different holes add up, so several holes
	 * can be moved at once. Any point that is not inside the outline's interior clears the list.
	 */
	HTZone clickIn(Point2D pt, double hitTestRange, boolean singleSelection)
	{
		HTZone htz;
		int where = NOT_ON_ROI;
		double distanceTo = Double.MAX_VALUE;
		lastHitTestZone_ = NOT_ON_ROI;
		actionCursor_ = null;

		// clear out hole rois
		if (singleSelection == true)
			activeHoleROIs_.clear();

		if (specificROI_ != null)
		{
			htz = specificROI_.pointIn(pt, hitTestRange);
			where = htz.where_;
			distanceTo = htz.distanceTo_;
		}

		if (where == NOT_ON_ROI)
			activeHoleROIs_.clear();
		else
		{
			lastHitTestZone_ = specificROI_.getHitTestZone();
			actionCursor_ = specificROI_.getActionCursor();
		}

		// hole roi is only checked if this is the subject
		if (where == INSIDE_EXTENTS)
		{
			Iterator iter = holeROIs_.iterator();
			BaseROI holeroi;
			double holeDist = Double.MAX_VALUE;
			int holeWhere = NOT_ON_ROI;
			BaseROI closestHoleROI = null;
			while (iter.hasNext())
			{
				holeroi = (BaseROI)iter.next();
				htz = holeroi.pointIn(pt, hitTestRange);
				if ((htz.where_ != NOT_ON_ROI) && (htz.where_ != INSIDE_EXTENTS))
				{
					if (htz.distanceTo_ < holeDist)
					{
						closestHoleROI = holeroi;
						holeDist = htz.distanceTo_;
						holeWhere = htz.where_;
					}
				}
			}

			if (closestHoleROI != null)
			{
				if (!activeHoleROIs_.contains(closestHoleROI))
					activeHoleROIs_.add(closestHoleROI);

				distanceTo = holeDist;
				where = holeWhere;

				lastHitTestZone_ = closestHoleROI.getHitTestZone();
				actionCursor_ = closestHoleROI.getActionCursor();
			}
		}
		else
		{
			// remove hole rois
			activeHoleROIs_.clear();
		}

		HTZone zone = new HTZone(where, distanceTo);

		return zone;
	}

	Cursor getActionCursor()
	{
		return actionCursor_;
	}

	int getHitTestZone()
	{
		return lastHitTestZone_;
	}

	boolean intersectDisplayRect(Rectangle rect, UnitConversion uC)
	{
		boolean intersects = false;

		if (specificROI_ != null)
			intersects = specificROI_.intersectDisplayRect(rect, uC);

		return intersects;
	}

	/**
	 * Returns an empty array when there is no area, otherwise an array holding one Area.
	 */
	public Area[] getAreas(UnitConversion uC)
	{
		Area[] areas = new Area[0];
		Area area = getArea(uC);
		if (area != null)
		{
			areas = new Area[1];
			areas[0] = area;
		}

		return areas;
	}

	/**
	 * Computes the outline's area minus each hole's area. Returns null when there is no outline or
	 * the outline has no area. Holes with no area are skipped.
	 */
	public Area getArea(UnitConversion uC)
	{
		Area area = null;

		if (specificROI_ != null)
		{
			area = specificROI_.getArea(uC);
			if (area != null)
			{
				// subtract out hole area
				Iterator iter = holeROIs_.iterator();
				BaseROI holeroi;
				Area hole;
				while (iter.hasNext())
				{
					holeroi = (BaseROI)iter.next();
					hole = holeroi.getArea(uC);
					if (hole != null)
						area.subtract(hole);
				}
			}
		}

		return area;
	}

	/**
	 * Unlike getArea, the holes are not subtracted here. draw() subtracts them itself when it
	 * builds the fill.
	 */
	public Area getDrawArea(UnitConversion uC)
	{
		if (specificROI_ != null)
			return specificROI_.getDrawArea(uC);

		return null;
	}

	/**
	 * Replaces the outline with one that matches the shape's concrete type. A null or unrecognised
	 * shape keeps the existing outline, which is then updated and registered again. Every property
	 * of this object is copied to the outline, so any setter called on this object before it had
	 * an outline still takes effect.
	 */
	private void createSpecificROI(WTShape shape)
	{
		if (specificROI_ != null)
			specificROI_.getNotifier().removeListener(this);

		if (shape != null)
		{
			if (shape instanceof WTBlob)
				specificROI_ = new BlobROI((WTBlob)shape);
			else if (shape instanceof WTCircle)
				specificROI_ = new CircleROI((WTCircle)shape);
			else if (shape instanceof WTPolygon)
				specificROI_ = new PolygonROI((WTPolygon)shape);
			else if (shape instanceof WTRect)
				specificROI_ = new RectangleROI((WTRect)shape);
		}

		if (specificROI_ != null)
		{
			specificROI_.setDesignTime(isDesignTime());
			specificROI_.setOrigin(getOrigin());
			specificROI_.setOriginVisible(isOriginVisible());
			specificROI_.setOriginColor(getOriginColor());
			specificROI_.setOriginRelative(isOriginRelative());
			specificROI_.setColor(getColor());
			specificROI_.setSecondaryColor(getSecondaryColor());
			specificROI_.setUsePrimaryColor(getUsePrimaryColor());
			specificROI_.setAlpha(getAlpha());
			specificROI_.setFilled(isFilled());
			specificROI_.setName(getName());
			specificROI_.setToolTipText(getToolTipText());
			specificROI_.setVisible(isVisible());
			specificROI_.setSelectable(isSelectable());
			specificROI_.setMovable(isMovable());
			specificROI_.setSizable(isSizable());
			specificROI_.setSelected(isSelected());

			specificROI_.getNotifier().addListener(this);
		}
	}

	/**
	 * Detaches the current holes and empties both hole lists, then builds new holes from the
	 * shape's hole list with the standard hole defaults. Hole types other than the four known ones
	 * are reported on standard output and skipped. Filling is then switched on if there are holes,
	 * or switched off if the holes had switched it on.
	 */
	private void createHoleROIs(WTShape shapeWithHoles)
	{
		// release old hole rois
		Iterator iter = holeROIs_.iterator();
		BaseROI holeroi;
		while (iter.hasNext())
		{
			holeroi = (BaseROI)iter.next();
			holeroi.getNotifier().removeListener(this);
			holeroi.isHoleFor_ = null;
		}

		holeROIs_.clear();
		activeHoleROIs_.clear();

		if (shapeWithHoles != null)
		{
			WTOrigin origin = getOrigin();
			boolean originRelative = isOriginRelative();

			// build new ones
			WTShape[] holes = shapeWithHoles.getHoleList();
			int i;
			WTShape shape;
			BaseROI roi;
			for (i = 0; i < holes.length; i++)
			{
				shape = holes[i];
				if (shape instanceof WTBlob)
					roi = new BlobROI((WTBlob)shape);
				else if (shape instanceof WTCircle)
					roi = new CircleROI((WTCircle)shape);
				else if (shape instanceof WTPolygon)
					roi = new PolygonROI((WTPolygon)shape);
				else if (shape instanceof WTRect)
					roi = new RectangleROI((WTRect)shape);
				else
				{
					System.out.println("unrecognized wire type when creating holes");
					roi = null;
				}

				if (roi != null)
				{
					roi.setDesignTime(designTime_);
					roi.setOrigin(origin);
					roi.setOriginVisible(false);
					roi.setOriginRelative(originRelative);
					roi.setColor(color_);
					roi.setSecondaryColor(secondaryColor_);
					roi.setUsePrimaryColor(usePrimaryColor_);
					roi.setFilled(false);
					roi.setVisible(visible_);
					roi.setSelectable(false);
					roi.setMovable(movable_);
					roi.setSizable(sizable_);
					roi.setSelected(false);

					roi.getNotifier().addListener(this);
					roi.isHoleFor_ = this;

					holeROIs_.add(roi);
				}
			}
		}

		// if we've got holes, we need to be filled
		if (holeROIs_.size() > 0)
		{
			if (!isFilled())
			{
				// As in addHole, the flag is set after setFilled, because setFilled clears it.
				setFilled(true);
				filledbyHoles_ = true;
			}
		}
		else if (filledbyHoles_ == true)
			setFilled(false);
	}

	/**
	 * Writes the shape that getShape builds, hole list included. With no outline, getShape returns
	 * null and this call throws a NullPointerException.
	 */
	public void toStream(DataOutputStream stream)
	throws IOException
	{
		WTShape wtShape = getShape();
		wtShape.toStream(stream);
	}

	/**
	 * Any exception is swallowed. If the read fails before the rebuild, the region stays unchanged
	 * and no notification is fired. wtShape_ is set to null instead of to the shape read, so a
	 * later setShape with the same shape still rebuilds.
	 */
	public void fromStream(DataInputStream stream)
	{
		try
		{
			WTShape shape = new WTShape(stream);

			createSpecificROI(shape);
			createHoleROIs(shape);

			validShapeArea_ = false;
			wtShape_ = null;

			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		}
		catch (Exception e)
		{}
	}

	protected String getDynamicToolTipText()
	{
		if (specificROI_ != null)
			return specificROI_.getDynamicToolTipText();

		return null;
	}

	/**
	 * Returns a copy of this region for the flavor named "ShapeROI", and returns null when the
	 * flavor is null. Any other name, or a null name, throws UnsupportedFlavorException.
	 */
	public Object getTransferData(DataFlavor flavor)
	throws UnsupportedFlavorException, IOException
	{
		ShapeROI cloneROI = null;

		if (flavor != null)
		{
			String name = flavor.getHumanPresentableName();
			if (name == null)
				throw(new UnsupportedFlavorException(flavor));
			else
			{
				// special check for ShapeROI here
				if (name.equals("ShapeROI"))
				{
					try
					{
						cloneROI = (ShapeROI)clone();
					}
					catch (CloneNotSupportedException ex)
					{
						cloneROI = null;
					}
				}
				else
					throw(new UnsupportedFlavorException(flavor));
			}
		}

		return cloneROI;
	}

	/**
	 * The flavor's representation class is the runtime class of this object, so a subclass reports
	 * its own class under the same name.
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
		DataFlavor[] flavors = new DataFlavor[1];
		DataFlavor flavor1 = new DataFlavor(this.getClass(), "ShapeROI");
		flavors[0] = flavor1;

		return flavors;
	}

	/**
	 * Compares against a newly built copy of the single supported flavor.
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return getTransferDataFlavors()[0].equals(flavor);
	}

	public int[] getHistogramData(WTImage wtImage, UnitConversion uC)
	{
		return calculateHistogramData(wtImage, uC);
	}

	public Image getMaskImage()
	{
		return maskImage_;
	}

	/**
	 * Clears the cached fill and passes the change on to the outline. Holes are not told about it
	 * here.
	 */
	protected void unitConversionChanged()
	{
		validShapeArea_ = false;
		if (specificROI_ != null)
			specificROI_.unitConversionChanged();
	}
}
