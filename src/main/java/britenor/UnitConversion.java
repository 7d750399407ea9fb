/*
 * Converts between real-world units, image pixels and on-screen view pixels for one image.
 * Calibration info turns units into image pixels, and a view transform built from the zoom
 * factors, pan offset, orientation and image size turns image pixels into view pixels.
 * drawTransform applies the two steps in that order, and hitTransform undoes them in the reverse
 * order using the cached inverse. Each setter that changes zoom, orientation, translation or image
 * size calls calculateZoomXforms, so both transforms stay current. Zoom, orientation, pixel-size
 * and calibration changes are also announced through this instance's Notifier.
 */
package britenor;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

import ixsarix.WTCalibrationInfo;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;

/**
* Provides information and conversion methods for mapping between image units, pixels, and screen pixels.
*/

public final class UnitConversion
{
   /**
    *  Constant defining default image zoom. 
    */
   static final double DEFAULT_ZOOM = 1.0;
   
   /**
    * Independent horizontal and vertical scale factors; the setters accept only positive values.
    */
   private double xZoom_;
   private double yZoom_;
   /**
    * Pan offset in unrotated image pixels; it is applied before rotation and zoom, so on screen it
    * is multiplied by the zoom.
    */
   private double xTrans_;
   private double yTrans_;
   /**
    * Quarter turns clockwise in view space: 0 to 3, kept in range by setOrientation.
    */
   private int orientation_;
   /**
    * Only width and height matter to the view transform, because they set the shift that brings a
    * rotated image back into view.
    */
   private Rectangle imageBounds_;
   /**
    * Real-world point taken from the calibration's pixel-to-real-world origin; it is updated only
    * by setCalibrationInfo.
    */
   private Point2D.Double imageOrigin_;
   private AffineTransform zoomTransform_;
   /**
    * Inverse of zoomTransform_, cached so that each hit test can map view pixels back without
    * inverting again.
    */
   private AffineTransform unZoomTransform_;
   private WTCalibrationInfo calibrationInfo_;
   private Notifier notifier_;
   
    // Default constructor
    UnitConversion()
    {
        // Starts with no zoom, no pan, orientation 0 (the int default) and a 640x480 image; a
        // scale of 1 is always invertible, so the catch below cannot leave unZoomTransform_ unset.
        yZoom_ = DEFAULT_ZOOM;
        xZoom_ = DEFAULT_ZOOM;
        xTrans_ = 0.0;
        yTrans_ = 0.0;
        zoomTransform_ = AffineTransform.getScaleInstance(xZoom_, yZoom_);
        try
        {
        unZoomTransform_ = zoomTransform_.createInverse();
        }
        catch(NoninvertibleTransformException e) {}
        calibrationInfo_ = new WTCalibrationInfo();
        notifier_ = new Notifier();
        imageBounds_ = new Rectangle(0, 0, 640, 480);
        imageOrigin_ = new Point2D.Double(0.0, 0.0);
    }
    
   // Copy Constructor
    UnitConversion(UnitConversion toCopy)
    {
	xZoom_ = toCopy.xZoom_;
	yZoom_ = toCopy.yZoom_;
        xTrans_ = toCopy.xTrans_;
        yTrans_ = toCopy.yTrans_;
        // Bounds and origin are copied into new objects, so later changes to the source do not
        // reach the copy.
        imageBounds_ = new Rectangle(toCopy.imageBounds_);
        imageOrigin_ = new Point2D.Double(toCopy.imageOrigin_.x, toCopy.imageOrigin_.y);
	orientation_ = toCopy.orientation_;
	zoomTransform_ = AffineTransform.getScaleInstance(xZoom_, yZoom_);
        calculateZoomXforms();
        // The wire type's values are copied into a new WTCalibrationInfo, so the copy's pixel size
        // and origin match the source's.
        calibrationInfo_ = new WTCalibrationInfo(toCopy.calibrationInfo_.getWireType());
        // Gets a new Notifier, so listeners on the source are not told about changes to the copy.
        notifier_ = new Notifier();
    }
    
    private void calculateZoomXforms()
    {
        // setToScale drops every earlier rotation and translation, so the transform is rebuilt
        // from scratch on each call.
        zoomTransform_.setToScale(xZoom_, yZoom_);
            
            // order is important to avoid translations resulting from non-translation xForms:
            // rotate, apply the pan offset, then shift the rotated image back into view
            
        int imageWidth = imageBounds_.width;
        int imageHeight = imageBounds_.height;
        // Operations appended later act on a point first, so a point is shifted, then panned, then
        // rotated, then scaled. For 180 degrees on a 640x480 image with no pan and zoom 1: (0,0)
        // becomes (-640,-480), and rotating by pi gives (640,480), which keeps the flipped image
        // inside 0..640 by 0..480.
        switch (orientation_)
	    {
	        case 2: // 180 degrees
                zoomTransform_.rotate(3.141592653589793);
                zoomTransform_.translate(xTrans_, yTrans_);
                zoomTransform_.translate(-imageWidth, -imageHeight);
	        break;
	 
	        // For 90 degrees, the image point (0,0) goes to (0,-480), and rotating by pi/2 moves
	        // it to (480,0). The rotated image then fills 0..480 by 0..640.
	        case 1: // 90 degrees
                zoomTransform_.rotate(1.5707963267948966);
                zoomTransform_.translate(xTrans_, yTrans_);
                zoomTransform_.translate(0, -imageHeight);
	        break;
	 
	        case 3: // 270 degrees
                zoomTransform_.rotate(4.71238898038469);
                zoomTransform_.translate(xTrans_, yTrans_);
                zoomTransform_.translate(-imageWidth, 0);
            break;
                           
	        // With no rotation, a point maps to zoom times (point plus pan). For example, zoom 2
	        // and pan (10,0) send (0,0) to (20,0).
	        default:
                zoomTransform_.translate(xTrans_, yTrans_);
	    }
        // If the transform cannot be inverted, the previous inverse is kept, and hit tests use it.
        try
            {
            unZoomTransform_ = zoomTransform_.createInverse();
            }
            catch(NoninvertibleTransformException e) {}
    }
            
    /** 
    * Has all attributes equal to other UnitConversion?
    * @param other an UnitConversion object to test for equality.
    * @return  <code>true</code> if all values are equal 
    *  otherwise returns <code>false</code>.
    */
    public boolean equals(UnitConversion other)
    {
       // This overloads equals rather than overriding Object.equals, so it runs only when the
       // argument's static type is UnitConversion. Orientation and image origin are not compared.
       boolean equal = false;
       if((xZoom_ == other.xZoom_) && (yZoom_ == other.yZoom_)
           && (xTrans_ == other.xTrans_)
           && (yTrans_ == other.yTrans_)
           && (imageBounds_.equals(other.imageBounds_))
           && (calibrationInfo_.equals(other.calibrationInfo_)))
          equal = true;
       return equal;
    }
    
    public Notifier getNotifier()
    {
        return notifier_;
    }
    
    /** 
     * Sets physical orientation of pixel rows and columns.
     * @param orientation     Orientation of pixels: 0 (normal), 1 (90 degrees),
     * 2 (180 degrees) or 3 (270 degrees);
     * defaults to 0 for other values. 
     */
    void setOrientation(int orientation)
    {
        // Any value outside 1 to 3 falls to 0, so orientation_ always matches one of the cases in
        // calculateZoomXforms.
        switch (orientation)
	    {
	        case 2:
	            orientation_ = 2;
	        break;
         
	        case 1:
	            orientation_ = 1;
	        break;
         
	        case 3:
	            orientation_ = 3;
	        break;
         
	        default:
	            orientation_ = 0;
	    }
        calculateZoomXforms();
        notifier_.fireNotification(NotificationEvent.UNIT_CONVERSION_CHANGED, this);
     }
    
    /**
     * Returns the orientation (viewing direction) of the image.
     * @return 0 (normal), 1 (90 degrees), 2 (180 degrees) or 3 (270 degrees)
     */
    int getOrientation()
    {
        return orientation_;
    }
     
     /**
      * Returns the orientation as an angle (in radians).
      * @return Angle in radians.
      */
    double getOrientationAngle()
    {
        // The angle is the orientation in quarter turns times pi/2, matching the rotations applied
        // in calculateZoomXforms.
        double angle = 0;
        switch (orientation_)
	    {
	        case 1:
	            angle = 1.5707963267948966;
	        break;
         
	        case 2:
         
	            angle =  3.141592653589793;
	        break;
         
	        case 3:
	            angle =   4.71238898038469;
	        break;
	        default:
	    }
         return angle;
    }
    
    public double getZoom()
    {
        // Returns the larger of the two factors. For example, x 2.0 and y 1.5 give 2.0.
        return (xZoom_ > yZoom_) ? xZoom_ : yZoom_;
    }
    
    public double getXZoom()
    {
        return xZoom_;
    }

    public double getYZoom()
    {
        return yZoom_;
    }

    void setZoom(double zoom)
    {
        // A non-positive zoom is ignored. The call proceeds when either axis differs, so with x 2
        // and y 1, setZoom(2) still makes both axes 2 and notifies.
        if((zoom > 0) && (zoom != xZoom_ || zoom != yZoom_))
        {
            yZoom_ = zoom;
            xZoom_ = zoom;
            calculateZoomXforms();
            notifier_.fireNotification(NotificationEvent.ZOOM_FACTOR_CHANGED, this, this);
        }
    }
	
    void setXZoom(double zoom)
    {
        if((zoom > 0) && (zoom != xZoom_))
        {
            xZoom_ = zoom;
            calculateZoomXforms();
            notifier_.fireNotification(NotificationEvent.ZOOM_FACTOR_CHANGED, this, this);
        }
    }
     
    void setYZoom(double zoom)
    {
        if((zoom > 0) && (zoom != yZoom_))
        {
            yZoom_ = zoom;
            calculateZoomXforms();
            notifier_.fireNotification(NotificationEvent.ZOOM_FACTOR_CHANGED, this, this);
        }
    }
    
    public AffineTransform getZoomTransform()
    {
        return zoomTransform_;
    }
	
	void setTranslation(Point2D pt)
	{
        double newX = 0;
        double newY = 0;
        // A null point resets the pan to (0,0).
        if(pt != null)
        {
            newX = pt.getX();
            newY = pt.getY();
        }
		// Unlike the zoom and orientation setters, a pan change rebuilds the transforms but fires
		// no notification.
		if((newX != xTrans_) || (newY != yTrans_))
		{
			xTrans_ = newX;
			yTrans_ = newY;
            calculateZoomXforms();
		}
	}
	
	Point2D getTranslation()
	{
        // Returns a new point, so callers cannot change the stored pan through it.
        Point2D.Double retVal = new Point2D.Double(xTrans_, yTrans_);
        return retVal;
	}
	
	public double getPixelSize()
    {
        return calibrationInfo_.getUnitsPerPixel();
    }
	 
	public void setPixelSize(double size)
    {
        double currentSize = calibrationInfo_.getUnitsPerPixel();
        // A zero or negative size is rejected here, which keeps toPixels from dividing by zero
        // through this path.
        if((size > 0) && (size != currentSize))
        {
            calibrationInfo_.setUnitsPerPixel(size);
            notifier_.fireNotification(NotificationEvent.UNIT_CONVERSION_CHANGED, this, this);
        }
    }
	
	public WTCalibrationInfo getCalibrationInfo()
    {
        return calibrationInfo_;
    }
	 
	public void setCalibrationInfo(WTCalibrationInfo info)
    {
        // A null info throws NullPointerException here. Equal info returns early without
        // notifying.
        if(info.equals(calibrationInfo_))
        {
            return;
        }
        // The given object is stored, not copied, so later changes the caller makes to it affect
        // this conversion.
        calibrationInfo_ = info;
        WTOrigin org = calibrationInfo_.getPixelToRealWorld();
        WTPoint pt = org.getPoint();
        double x = pt.getX();
        double y = pt.getY();
        imageOrigin_.setLocation(x, y);
        notifier_.fireNotification(NotificationEvent.UNIT_CONVERSION_CHANGED, this, this);
    }
	
	public Point2D.Double getImageOrigin()
    {
        // Returns the stored point itself, so changing it changes this object's origin.
        return imageOrigin_;
    }
    
    public Dimension getImageSize()
    {
        return imageBounds_.getSize();
    }
    
    void setImageSize(Dimension size)
    {
        Dimension oldSize = imageBounds_.getSize();
        if(!oldSize.equals(size))
        {
            // setSize keeps the bounds' x and y. The transforms are rebuilt because the rotation
            // shift depends on width and height. No notification fires.
            imageBounds_.setSize(size);
            calculateZoomXforms();
        }
    }
    
    public Rectangle getImageBounds()
    {
        return new Rectangle(imageBounds_);
    }
    
    public int toPixels(double units)
    {
        int pixels = 0;
        double pixelSize = calibrationInfo_.getUnitsPerPixel();
        // For example, 2.5 units at 0.5 units per pixel give 5.0, which rounds to 5. A quotient of
        // at least Float.MAX_VALUE, or NaN, leaves the result at 0.
        double doublePixels = units / pixelSize;
        if(doublePixels < Float.MAX_VALUE)
        {
            pixels = Math.round((float)doublePixels);
        }
        return pixels;
    }
    
    public double toUnits(int pixels)
    {
        return toUnits((double) pixels);
    }
    
    public double toUnits(double doublePixels)
    {
        double pixelSize = calibrationInfo_.getUnitsPerPixel();
        double units = doublePixels * pixelSize;
        return units;
    }
    
    public Point2D drawTransform(Point2D pt)
    {
        // Works on a copy, so the caller's point is not changed. Calibration maps units to image
        // pixels, and the zoom transform then maps those to view pixels.
        Point2D ptResult = new Point2D.Double(pt.getX(), pt.getY());
        calibrationInfo_.realWorldToPel(ptResult);
        zoomTransform_.transform(ptResult, ptResult);
        return ptResult;
    }
    
    public Point2D[] drawTransform(Point2D[] pts)
    {
        Point2D ptResults[] = new Point2D.Double[pts.length];
        for(int i = 0; i < pts.length; i++)
        {
            Point2D ptResult = new Point2D.Double(pts[i].getX(), pts[i].getY());
            calibrationInfo_.realWorldToPel(ptResult);
            zoomTransform_.transform(ptResult, ptResult);
            ptResults[i] = ptResult;
        }
        return ptResults;
    }
    
    public void drawTransform(double srcPts[], double dstPts[], int numPoints)
    {
        // Coordinates are interleaved x,y pairs, so both arrays need at least 2*numPoints entries.
        // Each pair is read before it is written, so src and dst may be the same array.
        int numEntries = numPoints * 2;
        for(int i = 0; i < numEntries; i+= 2)
        {
            Point2D ptResult = new Point2D.Double(srcPts[i], srcPts[i + 1]);
            calibrationInfo_.realWorldToPel(ptResult);
            zoomTransform_.transform(ptResult, ptResult);
            
            dstPts[i] = ptResult.getX();
            dstPts[i + 1] = ptResult.getY();
        }
    }
    
    /**
     * Same pair layout as drawTransform, but it stops at image pixels and applies no zoom, pan or
     * rotation.
     */
    public void unitsToPixels(double srcPts[], double dstPts[], int numPoints)
    {
        int numEntries = numPoints * 2;
        for(int i = 0; i < numEntries; i+= 2)
        {
            Point2D ptResult = new Point2D.Double(srcPts[i], srcPts[i + 1]);
            calibrationInfo_.realWorldToPel(ptResult);
            dstPts[i] = ptResult.getX();
            dstPts[i + 1] = ptResult.getY();
        }
    }

    public Point2D unitsToPixels(Point2D pt)
    {
        Point2D ptResult = new Point2D.Double(pt.getX(), pt.getY());
        calibrationInfo_.realWorldToPel(ptResult);
        return ptResult;
    }

    /**
     * Reverses drawTransform in the opposite order: view pixels are first unzoomed to image
     * pixels, then calibrated to units.
     */
    public Point2D hitTransform(Point2D pt)
    {
        Point2D ptResult = new Point2D.Double(pt.getX(), pt.getY());
        unZoomTransform_.transform(ptResult, ptResult);
        calibrationInfo_.pelToRealWorld(ptResult);
        return ptResult;
    }
    
    public Point2D[] hitTransform(Point2D[] pts)
    {
        Point2D ptResults[] = new Point2D.Double[pts.length];
        for(int i = 0; i < pts.length; i++)
        {
            Point2D ptResult = new Point2D.Double(pts[i].getX(), pts[i].getY());
            unZoomTransform_.transform(ptResult, ptResult);
            calibrationInfo_.pelToRealWorld(ptResult);
            ptResults[i] = ptResult;
        }
        return ptResults;
    }
    
    /**
     * Calibration only: it treats input as image pixels, with no zoom inverse applied.
     */
    public void pixelsToUnits(double srcPts[], double dstPts[], int numPoints)
    {
        int numEntries = numPoints * 2;
        for(int i = 0; i < numEntries; i+= 2)
        {
            Point2D ptResult = new Point2D.Double(srcPts[i], srcPts[i + 1]);
            calibrationInfo_.pelToRealWorld(ptResult);
            dstPts[i] = ptResult.getX();
            dstPts[i + 1] = ptResult.getY();
        }
    }
    
    public Point2D pixelsToUnits(Point2D pt)
    {
        Point2D ptResult = new Point2D.Double(pt.getX(), pt.getY());
        calibrationInfo_.pelToRealWorld(ptResult);
        return ptResult;
    }

    /**
     * Applies only the view transforms (scale, rotation and pan), with no calibration.
     */
    public Point2D unZoom(Point2D pt)
    {
        Point2D ptResult = new Point2D.Double(pt.getX(), pt.getY());
        unZoomTransform_.transform(ptResult, ptResult);
        return ptResult;
    }
    
    public Point2D zoom(Point2D pt)
    {
        Point2D ptResult = new Point2D.Double(pt.getX(), pt.getY());
        zoomTransform_.transform(ptResult, ptResult);
        return ptResult;
    }
        
}
