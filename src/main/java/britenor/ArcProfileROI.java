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
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;
import java.net.URL;

import ixsarix.WTCalibrationInfo;
import ixsarix.WTOrigin;

class ArcProfileROI extends ArcROI
{
	protected static final int HASHMARK_PIXEL_LENGTH = 14;

	private ArcROI owningArcROI_;
	private double offsetFromCenter_;
	private Point2D movePoint_;
	protected double hashmarks_[];
	protected Color hashmarkColor_;
	protected static Cursor positionProfileCursor_;
	
	ArcProfileROI(ArcROI owningArcROI)
	{
		owningArcROI_ = owningArcROI;
		
		initialize();
		loadCursors();
		recalculateExtentsFromArcROI();
	}
	
	private void initialize()
	{
		// The profile starts a quarter of the owner's width inside its radius, e.g. width 8 gives
		// an offset of 2.
		offsetFromCenter_ = owningArcROI_.getWidth() / 4;
		width_ = 0;
		movePoint_ = new Point2D.Double();
	}
	
	private void checkOffsetValid()
	{	
		// The offset is clamped to plus or minus half the owner's width, e.g. width 8 allows
		// offsets from -4 to 4.
		double range = owningArcROI_.getWidth() / 2;
		if (offsetFromCenter_ > range)
			offsetFromCenter_ = range;
		if (offsetFromCenter_ < 0-range) 
			offsetFromCenter_ = 0-range;
	}
	
	final void recalculateExtentsFromArcROI()
	{
		// Clamping runs before the radius is derived so the profile never leaves the band allowed
		// around the owning arc.
		checkOffsetValid();
		
		// The profile radius is the owner's radius minus the offset, so a positive offset lies
		// inside the owning arc and a negative one outside.
		radius_ = owningArcROI_.radius_ - offsetFromCenter_;
		xLocation_ = owningArcROI_.xLocation_;
		yLocation_ = owningArcROI_.yLocation_;
		startAngle_ = owningArcROI_.startAngle_;
		arcAngle_ = owningArcROI_.arcAngle_;

		calculateStartMidEndPoints();
		calculateMovePoint();
	}
	
	private void calculateMovePoint()
	{
		// The move handle sits a quarter of the way along the arc from its start angle, whichever
		// way the arc turns.
		double x = xLocation_ + radius_ * Math.cos(startAngle_ + arcAngle_ / 4);
	   double y = yLocation_ + radius_ * Math.sin(startAngle_ + arcAngle_ / 4);
	   movePoint_.setLocation(x, y);
	}
	
	public void setHashmarkColor(Color color)
	{
		if (color != null)
		{
			if (hashmarkColor_ == null || !hashmarkColor_.equals(color))
			{
				// Only the RGB channels are kept, so any alpha in the supplied colour is dropped.
				hashmarkColor_ = new Color(color.getRed(), color.getGreen(), color.getBlue());
				getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
			}
		}
		else if (hashmarkColor_ != null)
		{
			hashmarkColor_ = null;
			getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
		}
	}
	
	public void showHashmarks(double[] hashmarks)
	{
		if (hashmarks != null)
		{
			// The marks are copied element by element so later changes to the caller's array do
			// not alter what is drawn.
			hashmarks_ = new double[hashmarks.length];
			for (int i=0; i<hashmarks.length; i++)
				hashmarks_[i] = hashmarks[i];
			getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
		}
		else if (hashmarks_ != null)
		{
			hashmarks_ = null;
			getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
		}
	}
	
	public void showHashmark(double hashmark)
	{
		showHashmarks(new double[] {hashmark});
	}
	
	public void clearHashmarks()
	{
		showHashmarks(null);
	}
	
	protected double[] getHashMarkEnds(double minWidth, UnitConversion uC)
	{
		if (hashmarks_ == null)
			return new double[0];
		
		// Count the hashmarks that fall on the arc.
		int marksToDraw = 0;
		// Marks are arc-length distances in pixels from the start angle; only those between 0 and
		// the arc length in pixels are drawn.
		double arcLengthInPix = uC.toPixels(radius_ * Math.abs(arcAngle_));
		for (int i=0; i<hashmarks_.length; i++)
		{
			if (!(hashmarks_[i] >= 0 && hashmarks_[i] <= arcLengthInPix))
				continue;
			marksToDraw++;
		}
		
		// Each drawn mark takes four entries, x1 y1 x2 y2, so the array length is always a
		// multiple of four.
		double[] pts = new double[marksToDraw * 4];
		int j = 0;
		for (int i=0; i<hashmarks_.length; i++)
		{
			if (!(hashmarks_[i] >= 0 && hashmarks_[i] <= arcLengthInPix))
				continue;
			
			// Calculate hashmark angle as a measure around the ROI arc (CCW) in pixels
			double hashmarkOffsetAngle = hashmarks_[i] / uC.toPixels(radius_);
			double hashmarkAngle;
			// A negative arc angle means the arc runs clockwise, so marks are stepped in that
			// direction from the start.
			if (arcAngle_ < 0)
				hashmarkAngle = startAngle_ - hashmarkOffsetAngle;
			else
				hashmarkAngle = startAngle_ + hashmarkOffsetAngle;
	
			// Create a line minWidth long for each hashmark perpendicular to the arc
			double hashmarkDrawAngle = hashmarkAngle + Math.PI/2.0;
			double xOff = (minWidth / 2) * Math.sin(hashmarkDrawAngle);
			double yOff = (minWidth / 2) * Math.cos(hashmarkDrawAngle);
			double hX = xLocation_ + radius_ * Math.cos(hashmarkAngle);
			double hY = yLocation_ + radius_ * Math.sin(hashmarkAngle);
			pts[j*4+0] = hX + xOff;
			pts[j*4+1] = hY - yOff;
			pts[j*4+2] = hX - xOff;
			pts[j*4+3] = hY + yOff;
			j++;
		}
		
		return pts;
	}
	
	// Arc profile resize is restricted to maintain one point on the ArcROI.
	boolean beginSize(Point2D pt,int hitTestZone,UnitConversion uC)
   {
		// Sizing always reports success but leaves the extents unchanged.
		return true;
   }
	
	// Arc profile resize is restricted to maintain one point on the ArcROI.
   boolean updateSize(Point2D pt,UnitConversion uC)
   {
   	return true;
   }
	
	// Arc profile resize is restricted to maintain one point on the ArcROI.
   boolean endSize(Point2D pt,UnitConversion uC)
   {
   	return true;
   }
	   
	 // Prepares for an internal moving operation.  This must be called once before
	 // any calls to updateMove are made.
	 //  pt is the screen point that is current.
	 //  uC is the unit conversion class that can take the current ROI unit parms 
	 //  and convert them to screen pixels.
	boolean beginMove(Point2D pt,int hitTestZone, UnitConversion uC)
	{
		boolean ok = false;

		if (isMovable())
		{
			// Initialize variables for a later call to update.
			backupExtents();
			setMoving(true);
			
			Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
			if (isOriginRelative())
			{
				AffineTransform inverse = origin_.getInverseTransform();
				inverse.transform(ptRel,ptRel);
			}
			
			// Remember the last point.
			lastEditPoint_.setLocation(ptRel);
			initialEditPoint_.setLocation(lastEditPoint_);
			prevArcAngle_ = arcAngle_;
			lastHitTestZone_ = hitTestZone;

			ok = true;
		}
		return ok;
	}
		
	/**   Moves the location of the ROI.  beginMove must be called before a corresponding call
	 *    to updateMove is called.
	 *    pt is a point on the screen that is the new location of the move point.
	 *    uC supports conversion from screen coordinates to this ROI's units.
	 */	
	boolean updateMove(Point2D pt,UnitConversion uC)
	{
		boolean ok = false;
		
		if (isMoving())
		{		
			// Convert the point into origin-relative coordinates.
			Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
			
			if (isOriginRelative())
			{
				AffineTransform inverse = origin_.getInverseTransform();
				inverse.transform(ptRel,ptRel);
			}
			
			switch (lastHitTestZone_)
			{
				default:
				{
					// Set the profile radius from the distance to the center.
					Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);
					
					radius_ = Utils.calculateLength(ptCenter, ptRel);
					// Dragging only changes the radial offset; centre and angles are then
					// re-copied from the owning arc, so the profile stays concentric with it.
					offsetFromCenter_ = owningArcROI_.getRadius() - radius_;
					recalculateExtentsFromArcROI();
				
					ok = true;
					break;
				}
			}
		}
		
		return ok;
	}

	/**   Finishes the move operation.  This method is optional  in the sense
	 *    that an update move could still be called after an end move and the
	 *    move operation would continue. It is recommended,
	 *    however, that endMove be called to signify the completion of a move
	 *    operation.
	 *    pt is the screen point where the move was completed.
	 *    uC is the conversion class that can convert the screen to ROI units.
	 */
	boolean endMove(Point2D pt, UnitConversion uC)
	{
		if (isMoving())
		{
			updateMove(pt, uC);
			setMoving(false);
			actionCursor_=null ;
			// Resetting the zone makes a later updateMove fall into the default radial-drag case.
			lastHitTestZone_=NOT_ON_ROI ;	
		}
		return  true ;
	}
	
	/** Arc profiles cannot be rotated independantly of the ArcROI so all rotation methods return false.
	 */	
	boolean beginRotate(Point2D pt, int hitTestZone, UnitConversion uC)
	{
		// Returning false from every rotate call keeps the profile's angles in step with the
		// owning arc.
		return false ;
	}
	
	boolean updateRotate(Point2D pt, UnitConversion uC)
	{
		return false ;
	}
	
	boolean endRotate(Point2D pt, UnitConversion uC)
	{
		return false ;
	}
	
	/** Draws the ROI. uC is used to convert the ROI units to pixels.
	 */	
	void draw(Graphics2D g2D,UnitConversion uC)
	{
		if (isVisible())
		{
			Color c = g2D.getColor();
			Stroke s = g2D.getStroke();
	
			if (usePrimaryColor_)
				g2D.setColor(color_);
			else 
				g2D.setColor(secondaryColor_);
	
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
	
			// Draw the arc starting at the upper left corner of its bounding box.
			// Since arc starting angle and length have origins in cartesian
			// coordinate space, you need to negate the start and rotation angle
			// to draw the arc correctly in Java 2D.
			// Note that the the arc may be clipped depending on the clipping region
			// (and boundaries) of the graphics object. Since the arc is specified as
			// an absolute in the local coordinate space, that, in turn, is converted
			// to device coordinates via the transformation chain, the most
			// we can do is create an arc that encompasses the local coordinate system
			// and let the device (me) do the clipping.
	
			// Get the orientation angle of the device to determine
			//  if the real world is reflected in Y or not.
			WTCalibrationInfo calibrationInfo = uC.getCalibrationInfo();
			WTOrigin imageOrigin = calibrationInfo.getPixelToRealWorld();
			double imageAngle = imageOrigin.getAngle();
				
			// Create a polar oval to handle mapping from polar to real world origins
			double originAngle = origin_.getAngle();
			Point2D ptCenter = new Point2D.Double(xLocation_, yLocation_);
			Point2D ptRadiusCenter = new Point2D.Double(xLocation_, yLocation_);
			Point2D ptRadiusX = new Point2D.Double(xLocation_ + radius_, yLocation_);
			Point2D ptRadiusY = new Point2D.Double(xLocation_, yLocation_ + radius_);
			Point2D ptMove = new Point2D.Double(movePoint_.getX(), movePoint_.getY());
			
			// Get the origin transform which will transform to output coordinates
			AffineTransform oat = origin_.getTransform();

			// Transform the output coordinates (polar oval)
			if (isOriginRelative()) 
			{
				oat.transform(ptCenter, ptCenter);
				oat.transform(ptRadiusCenter, ptRadiusCenter);
				oat.transform(ptRadiusX, ptRadiusX);
				oat.transform(ptRadiusY, ptRadiusY);
				oat.transform(ptMove, ptMove);
			}
			
			// Transform to device coordinates but not rotated to match
			ptCenter = uC.drawTransform(ptCenter);
			ptRadiusCenter = uC.drawTransform(ptRadiusCenter);
			ptRadiusX = uC.drawTransform(ptRadiusX);
			ptRadiusY = uC.drawTransform(ptRadiusY);
			
			double transformedRadiusX = Utils.calculateLength(ptRadiusCenter, ptRadiusX);
			double transformedRadiusY = Utils.calculateLength(ptRadiusCenter, ptRadiusY);
			
			// Calculate the circle's upper left corner plus size
			int ulX = (int)(ptCenter.getX() - transformedRadiusX);
			int ulY = (int)(ptCenter.getY() - transformedRadiusY);
			int sizeX = (int)(transformedRadiusX * 2);
			int sizeY = (int)(transformedRadiusY * 2);
			
			ptMove = uC.drawTransform(ptMove);
			
			double degStart;
			double degArc;
	
			// Since the arc from this ROI is relative to the upper left corner of the polar oval
			// but this code draws the arc relative to the origin of the Graphics2D object in device coords
			// add the angle of the ArcROI to the angle of the oval that we created
			// to calculate the starting angle for the arc we draw.
			
			if (calibrationInfo.getRealWorldYReflected())
			{
				// When real-world Y is reflected the angles keep their sign; otherwise both start
				// and extent are negated because Java 2D measures arcs with Y pointing down.
				degStart = (originAngle + uC.getOrientationAngle() + startAngle_ - imageAngle) * (180/Math.PI);
				degArc = arcAngle_ * (180/Math.PI);
			}
			else
			{
				degStart = 0 - (originAngle + uC.getOrientationAngle() + startAngle_ - imageAngle) * (180/Math.PI);
				degArc = (0 - arcAngle_) * (180/Math.PI);
			}
			// Create the arc with its center in the polar coordinate system.
			Arc2D.Double arc = new Arc2D.Double(ulX, ulY, sizeX, sizeY, degStart, degArc, Arc2D.OPEN);
			g2D.draw(arc);
			
			if (sizingHandlesDrawn_) 
			{
				Stroke s2 = g2D.getStroke();
				
				if (isFlashing_)
					g2D.setStroke(FLASHNOTSELECTEDSTROKE);
				else
					g2D.setStroke(NOTSELECTEDSTROKE);
				
				// The move handle is a 6 pixel circle centred on the transformed move point.
				g2D.drawOval( (int)(ptMove.getX() - 3), (int)(ptMove.getY() - 3), 6, 6);
				g2D.setStroke(s2);
			}
			
			// Hashmark length is fixed in screen pixels and converted to ROI units so marks look
			// the same size at any zoom.
			double minlen = uC.toUnits(HASHMARK_PIXEL_LENGTH);
			double[] hm = getHashMarkEnds(minlen, uC);
			if (hm.length > 0)
			{
				// The point count is half the array length because each point uses two entries.
				if (isOriginRelative())
					oat.transform(hm, 0, hm, 0, hm.length / 2);

				uC.drawTransform(hm, hm, hm.length / 2);
				
				if (hashmarkColor_ != null)
					g2D.setColor(hashmarkColor_);
				Rectangle cb = g2D.getClipBounds();
				for (int i=0; i<hm.length/4; i++)
					Clipping.drawLine(g2D, (int)hm[i*4], (int)hm[i*4+1], (int)hm[i*4+2], (int)hm[i*4+3], cb);
			}
	
			g2D.setColor(c);
			g2D.setStroke(s);
		}
	}
	
	 /** Returns the distance from the point and determines if it
	 *  is on the ROI.  ON means that the point is within the hit
	 *  test range of the arc and near the move point.
	 *  
	 *    pt is the point to test.
	 *    hitTestRange is the range for determining if a point is on
	 *     the ROI.
	 */	
	HTZone pointIn(Point2D pt,double hitTestRange)
	{
		// Assume we are out unless we say otherwise.
		int where = NOT_ON_ROI;
		double distanceTo = Double.MAX_VALUE;
		
		lastHitTestZone_ = NOT_ON_ROI;
		actionCursor_ = null;
		
		Point2D.Double ptRel = new Point2D.Double(pt.getX(), pt.getY());
		if (isOriginRelative())
		{
			AffineTransform inverse = origin_.getInverseTransform();
			inverse.transform(ptRel,ptRel);
		}
		
		// Calculate the radial distance from the ROI's center to the test point.
		Point2D.Double ptCenter = new Point2D.Double(xLocation_, yLocation_);
		double distance = ptCenter.distance(ptRel);
		
		double high = radius_ + hitTestRange / 2;
		double low = radius_ - hitTestRange / 2;
		
		// A hit needs the point inside the arc's angular span, within half the hit range of the
		// radius, and close to the move point, so only the handle area can start a drag.
		if (pointInArc(ptRel) && Utils.inRange(distance, high, low) && movePoint_.distance(ptRel) < hitTestRange)
		{
			// Negative when the point lies just inside the radius and positive when just outside.
			distanceTo = distance - radius_;
			where = MOVE_ZONE;
			lastHitTestZone_ = 101;
			actionCursor_ = positionProfileCursor_;
		}
		return new HTZone(where, distanceTo);
	}

	public void showRadialProfileROI() {}
	public void hideRadialProfileROI() {}
	public void showArcProfileROI() {}
	public void hideArcProfileROI() {}
	
	private Image loadImage(String name) throws Exception
	{
	  Image image = null;

	  URL url = getClass().getResource(name);
	  if ( url != null )
	  	image = Toolkit.getDefaultToolkit().createImage(url);
	  return image ;  
	}

	private void loadCursors()
  {
  	// Get a reference to an instance of the AWT toolkit.
  	Toolkit tk = Toolkit.getDefaultToolkit();
  	Dimension d = tk.getBestCursorSize(32,32) ;
  	int colors = tk.getMaximumCursorColors() ;
  	if (!d.equals(new Dimension(0,0)) && colors != 0)
  	{
    	Image image = null;

  		// The cursor is static, so the image is loaded once and shared by every instance.
  		if (positionProfileCursor_ == null)
	    {
	    	try
	    	{
	    		image = loadImage("/britenor/images/movearcprofile.gif");	    	
	    		positionProfileCursor_ = tk.createCustomCursor(image, new Point(16,16), "profile cursor");
	    	}
	    	catch(Exception e)
	    	{
	    		positionProfileCursor_=null ;
	    	}
	    }
	    
	    // Falls back to the standard north-resize cursor when the image is missing or the custom
	    // cursor cannot be built.
	    if (positionProfileCursor_ == null)
	    	positionProfileCursor_ = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
  	}
  	else if (positionProfileCursor_ == null)
  		positionProfileCursor_ = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
	}
}
