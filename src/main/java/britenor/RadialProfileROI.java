/*
 * Shows a line on the arc of an owning ArcROI that the user can only drag along that arc. Its
 * position is kept as radialAngle_, an offset from the arc's start angle held within the arc's
 * span. recalculateExtentsFromArcROI turns that offset into the line's angle, its midpoint on the
 * arc radius and its length, which is the arc's width. A drag runs beginMove, then updateMove for
 * each pointer point, then endMove, and prevRadialAngle_ carries the angle between steps. Sizing
 * and rotating are refused, the direct extent setters do nothing, and pointIn offers only the move
 * zone with a static cursor shared by all instances.
 */
package britenor;

import common.Utils;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.net.URL;

import ixsarix.WTLineSegment;
import ixsarix.WTRect;
import ixsarix.WTWideLineSegment;

//-------------------------------------------------------------------------------
//
//                              Class  RadialProfileROI
//
//-------------------------------------------------------------------------------

//=================================================================================
// CLASS RadialProfileROI
//=================================================================================

class RadialProfileROI extends LineROI
{
  //-------------------------------------------------------------------------------
	// private members
	//-------------------------------------------------------------------------------
  private ArcROI owningArcROI_;
  /**
   * prevRadialAngle_ holds the offset from the previous drag step so that updateMove can remove
   * full-turn jumps.
   */
  private double radialAngle_,prevRadialAngle_;  //measured from startangle
	//-------------------------------------------------------------------------------
	// protected members
	//-------------------------------------------------------------------------------
  protected static Cursor positionProfileCursor_;
	//-------------------------------------------------------------------------------
	// public methods
	//-------------------------------------------------------------------------------

  /**
   * Constructs a RadialProfileROI.
   *
   * @param  owningArcROI The Arc ROI to which this RadialProfileROI belongs and it placed relative to.
   */
  RadialProfileROI(ArcROI owningArcROI)
  {
    //tells the UI not to draw the arrow head on this ROI
    arrowVisible_ = false;

    // The owner must be stored before the calls below, since each of them reads the arc.
    owningArcROI_ = owningArcROI;
    // This places the line a quarter of the way along the arc; the next call then derives its
    // midpoint and length.
    initializeAngle();
    recalculateExtentsFromArcROI();
    loadCursors();
  }
  private void initializeAngle()
  {
    // Example: an arc angle of pi gives an offset of pi/4, and an arc angle of -pi gives -pi/4, so
    // the offset is inside the arc's span whichever way the arc runs.
    radialAngle_ = owningArcROI_.getArcAngle()/4;//a quarter of the way along the arc
    setAngle(owningArcROI_.getStartAngle()+radialAngle_);
  }
  private boolean isClockwise()
  {
    // An arc angle of zero counts as clockwise, so checkAngleValid then forces the offset to 0.
    return (owningArcROI_.getArcAngle()>=0);
  }
  private void checkAngleValid()
  {
    // The allowed range is [0, arcAngle] for a clockwise arc and [arcAngle, 0] otherwise. Example:
    // with arcAngle -1.0, an offset of 0.3 becomes 0.
    if(isClockwise())
    {
      if(radialAngle_>owningArcROI_.getArcAngle())
      {radialAngle_=owningArcROI_.getArcAngle();}//clamp to max
      if(radialAngle_<0)
      {radialAngle_=0;}//clamp to min
    }
    else
    {
      if(radialAngle_<owningArcROI_.getArcAngle())
      {radialAngle_=owningArcROI_.getArcAngle();}//clamp to max
      if(radialAngle_>0)
      {radialAngle_=0;}//clamp to min
    }
  }
  final void recalculateExtentsFromArcROI()  //works in rel coordinates
	{
    // The offset is clamped before use, so a drag past either end of the arc leaves the line at
    // that end.
    checkAngleValid();
    //midpoint represents the arc halfway point
    setAngle(owningArcROI_.getStartAngle()+radialAngle_);
		// The line spans the arc band across its width, and its midpoint sits at the arc radius
		// from the arc centre along the line's angle.
		double length=owningArcROI_.getWidth();
		double radius=owningArcROI_.getRadius();
    double arcX=owningArcROI_.getX();
    double arcY=owningArcROI_.getY();
    double offsetRadius=radius;
		double x=arcX+offsetRadius*Math.cos(getAngle());
    double y=arcY+offsetRadius*Math.sin(getAngle());
		//set the line's properties
		setLength(length);
		setMidPointX(x);
		setMidPointY(y);
	}
	/** {@inheritDoc} */
  @Override
  boolean beginMove(Point2D pt,int hitTestZone,UnitConversion uC)
  {
    boolean ok=false;
    if( isMovable() )
    {
      // The extents are saved before the drag changes them.
      backupExtents();
      setMoving(true);
      Point2D.Double ptRel=new Point2D.Double( pt.getX(),pt.getY());
      if( isOriginRelative() )
      {
        origin_.getInverseTransform().transform( ptRel,ptRel);
      }
      lastEditPoint_.setLocation(ptRel);
      initialEditPoint_.setLocation(lastEditPoint_);
      lastHitTestZone_=hitTestZone;
      // This seeds the unwrapping in updateMove with the offset the drag starts from.
      prevRadialAngle_=radialAngle_;
      ok=true;
    }
    return(ok);
  }
	/** {@inheritDoc} */
  @Override
  boolean updateMove(Point2D pt,UnitConversion uC)
  {
    boolean ok=false;
    if(isMoving())
    {
      Point2D.Double ptRel=new Point2D.Double( pt.getX(),pt.getY());
      if(isOriginRelative())
      {
        origin_.getInverseTransform().transform(ptRel,ptRel);
      }
      switch( lastHitTestZone_)
      {
        default:
          // Every hit zone is handled as a drag along the arc. The raw offset is the pointer's
          // angle about the arc centre minus the start angle.
          radialAngle_=Utils.calculateAngle(owningArcROI_.getX(),owningArcROI_.getY(),ptRel.x,ptRel.y)-owningArcROI_.getStartAngle();
          //cope with jumping through the whole set if the end is exceeded (eg -pi to 0)
          double arcInc=(radialAngle_-prevRadialAngle_);
          // Example: a previous offset of 3.1 and a raw offset of -3.1 give an increment of -6.2.
          // Adding 2*pi makes it about 0.083, so the offset becomes 3.183 and does not jump back
          // by a full turn.
          while(arcInc>Math.PI)//circumferences overshoot
          {
            arcInc-=2*Math.PI;
          }
          while(arcInc<-Math.PI)//circumferences overshoot
          {
            arcInc+=2*Math.PI;
          }
          radialAngle_=prevRadialAngle_+arcInc;
          recalculateExtentsFromArcROI();
          // The clamped value is stored, so a drag that goes beyond an end carries on from that
          // end.
          prevRadialAngle_=radialAngle_;
          ok=true;
        break;
      }
    }
    return(ok);
  }
  /** {@inheritDoc} */
  @Override
  boolean endMove(Point2D pt,UnitConversion uC )
  {
    if( isMoving() )
    {
      // The last pointer point is applied before the ROI leaves the moving state.
      updateMove( pt, uC );
      setMoving( false );
      lastHitTestZone_=NOT_ON_ROI;
      actionCursor_=null;
    }

    return( true );
  }
  /** {@inheritDoc} */
  @Override
  boolean beginSize(Point2D pt,int hitTestZone,UnitConversion uC)
  {
    // Sizing and rotation are refused because the profile's size and angle only follow the owning
    // arc.
    return(false);
  }
  /** {@inheritDoc} */
  @Override
  boolean beginRotate(Point2D pt,int hitTestZone,UnitConversion uC)
  {
    return(false);
  }
  /** {@inheritDoc} */
  @Override
  boolean updateSize(Point2D pt,UnitConversion uC)
  {
    return(false );
  }
  /** {@inheritDoc} */
  @Override
  boolean updateRotate(Point2D pt,UnitConversion uC)
  {
    return(false );
  }
  /** {@inheritDoc} */
  @Override
  boolean endSize(Point2D pt,UnitConversion uC)
  {
    return(false );
  }
  /** {@inheritDoc} */
  @Override
  boolean endRotate(Point2D pt,UnitConversion uC)
  {
    return(false );
  }
	/** {@inheritDoc} */
	@Override
	HTZone pointIn(Point2D pt,double hitTestRange)
	{
    int where=NOT_ON_ROI;
    double distanceTo=Double.MAX_VALUE;
    lastHitTestZone_=NOT_ON_ROI;
    actionCursor_=null;
    Point2D.Double ptRel=null;
    ptRel=new Point2D.Double( pt.getX(),pt.getY());
    if( isOriginRelative() ){
      origin_.getInverseTransform().transform( ptRel,ptRel);
    }
    // The hit test measures the pointer's distance to the line segment in relative coordinates. A
    // miss reports NOT_ON_ROI with a distance of Double.MAX_VALUE.
    double dist=endPoints_.ptSegDist(ptRel);
    if(dist<hitTestRange)
    {
      distanceTo=dist;
      where=MOVE_ZONE;
      lastHitTestZone_=HT_ZONE_MOVE_RADIAL_PROFILE_ROI;
      actionCursor_=positionProfileCursor_;
    }
    HTZone zone=new HTZone(where,distanceTo);
		return(zone);
	}
	/** {@inheritDoc} */
	@Override
	public void setArrowVisible(boolean visible){
	}
	/** {@inheritDoc} */
	@Override
	public void setWidthVisible(boolean visible){
	}
	/** {@inheritDoc} */
	@Override
	public void setLineExtents(WTLineSegment wtLine){
	}
	/** {@inheritDoc} */
	@Override
	public void setWideLineExtents(WTWideLineSegment wtWide){
	}
	/** {@inheritDoc} */
	@Override
	public void setRectExtents(WTRect wtRect){
	}
	/** {@inheritDoc} */
	@Override
	public void setEndPoints(Line2D endPts){
	}
	/** {@inheritDoc} */
  @Override
  public void setMidPoint(Point2D midPt)
  {
	}
	/** {@inheritDoc} */
  @Override
  public void setWidth(double width)
  {
  }

  private Image loadImage(String name) throws Exception
  {
    Image image = null;
    // getResource returns null when the image is not on the class path, and this method then
    // returns null.
    URL url = getClass().getResource(name);
      if (url != null) {
        image = Toolkit.getDefaultToolkit().createImage(url);
      }
    return image;
  }

    private void loadCursors()
    {
        Toolkit tk= Toolkit.getDefaultToolkit();
        Dimension d= tk.getBestCursorSize( 32,32);
        int colors= tk.getMaximumCursorColors();
        // A best cursor size of 0x0 or zero cursor colours means custom cursors cannot be made, so
        // the predefined east-resize cursor is used.
        if( d.equals(new Dimension(0,0) )||(colors==0))
        {
            if( positionProfileCursor_== null ){ positionProfileCursor_= Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR); }
        }
        else
        {
            Image image = null;
            // The cursor is static, so it is built only by the first instance that finds it null.
            if( positionProfileCursor_== null ){
                try {

                    image=loadImage("/britenor/images/moveradialprofile.gif");
                    positionProfileCursor_= tk.createCustomCursor(image, new Point(16, 16), "profile cursor");
                    }
                    catch( Exception ex ){
                      // If the image or the custom cursor fails, the check below falls back to the
                      // predefined cursor.
                      positionProfileCursor_=null;
                    }
            }
            if( positionProfileCursor_== null ){ positionProfileCursor_= Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR); }
        }
    }
}
