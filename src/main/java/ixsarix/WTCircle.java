package ixsarix;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vdm.DataType;
import vdm.ErrorTypeHolder;
import vdm.ShapeType;

/**
 * A circle shape built on the SShape wire type.
 * This object can be thought of as a high-level view of an SCircle.
 * This object should never be sent to the VisionDeveloper server.
 * Instead, the vdm.WTCircle object available with the "getCircleWireType()"
 * method should be used.
 *
 * @see WTShape
 * @see WTPoint
 * @see WTSize
 * @see WTList
 *
 **/
public class WTCircle extends WTShape
{
  /** 
  * Creates a WTShape object and initializes it to an
  * Circle WTShape with invalid setting.
  */
  public WTCircle()
  {
    super();
    this.dataType_ = DataType.kCircle;
    // Unlike the other constructors, the default blob is built with flags true, false, true.
    vdm.SBlob blb = new vdm.SBlob(
        (new WTPointList()).getWireType(), 
        true, false, true);
   
    vdm.SCircle circ = new vdm.SCircle (
        (new WTPoint()).getWireType(), 0.0);

    vdm.SEllipse ell = new vdm.SEllipse (
        (new WTPoint()).getWireType(),
        (new WTPoint()).getWireType(), 0.0);

    vdm.SPolygon ply = new vdm.SPolygon ( (new WTPointList()).getWireType());

    vdm.SRect rct = new vdm.SRect (
	(new WTOrigin()).getWireType(), (new WTSize(0.0, 0.0)).getWireType());

    // Every part of SShape (blob, circle, ellipse, polygon, rect) is filled in, even though only
    // the circle is meaningful, because the wire type holds all of them together.
    vdm.SShape sShape = new vdm.SShape (ShapeType.kCircleShapeType,
	blb, circ, ell, ply, rct);

    this.wt_ = new vdm.WTShape (false,
	sShape, new vdm.SShape[0],
	(new WTString()).getWireType());
  }

  /** 
  * Creates a WTCircle object and initializes it with the center and radius.
  * @param center a point defining the center of the circle
  * @param radius the radius of the circle
  */
  public WTCircle(WTPoint center, double radius)
  {
    super();
    this.dataType_ = DataType.kCircle;
    vdm.SBlob blb = new vdm.SBlob( (new WTPointList()).getWireType(), false, false, false);
   
    //build the ellipse and polygon for completeness
    vdm.SCircle circ = new vdm.SCircle(center.getWireType(), radius);
    vdm.SEllipse ell = new vdm.SEllipse (
      (new WTPoint()).getWireType(),
      (new WTPoint()).getWireType(),
      0.0);
    vdm.SPolygon ply = new vdm.SPolygon ( (new WTPointList()).getWireType() );
    vdm.SRect rct = new vdm.SRect (
	(new WTOrigin()).getWireType(), (new WTSize()).getWireType());
    vdm.SShape sShape = new vdm.SShape (ShapeType.kCircleShapeType,
	blb, circ, ell, ply, rct);
    this.wt_ = new vdm.WTShape (false,
	sShape, new vdm.SShape[0],
	(new WTString()).getWireType());
  }
  
  /**
  * Creates an WTCircle object by using the information
  * obtained from a provided WTCircle object.
  * @param circ A WTCircle object to duplicate information from.
  */
  public WTCircle(WTCircle circ)
  {
    super();
    this.dataType_ = DataType.kCircle;
    vdm.WTShape wt = circ.getWireType();
    // The parts are shared with the source circle's wire type, so the hole list is reused and the
    // annotation is reset to an empty string.
    vdm.SShape sShape = new vdm.SShape (wt.sShp.shpType,
	wt.sShp.blb,  wt.sShp.circ, wt.sShp.ell, wt.sShp.ply,
	wt.sShp.rct);
    this.wt_ = new vdm.WTShape (false,
	sShape, circ.getVdmHoleList(),
	(new WTString()).getWireType());
  }

  /**
   * This method is used to facilitate construction of a WTCircle
   * object from an Any.
   * When this object is created by the VisionDeveloper server
   * (when a client passes information to a method hosted by
   * the VisionDeveloper server) information from the Any is used to
   * facilitate construction of this object.
   * This constructor is not meant to be used by an application. */
  public WTCircle(org.omg.CORBA.Any any, ErrorTypeHolder err)
  {
    // super() is not called explicitly, so only setAny fills wt_; a failed setAny leaves the wire
    // type unset.
    this.dataType_ = DataType.kCircle;
    //construct the wire type object from the Any.
    err.value = setAny(any);
  }

  /**
  * This method is not used by an application.
  * It is used internal to this object.
  */
  @Override
  public Object clone()  
  {
    // Goes through a vdm.WTCircle built over this wt_, then gives the copy its own circle part,
    // so changing the copy's center or radius leaves the original alone.
    WTCircle copy = new WTCircle(this.getCircleWireType());
    WTPoint center = this.getCenter();
    copy.wt_.sShp.circ = new vdm.SCircle (
        new vdm.WTPoint (center.getX(), center.getY()), this.getRadius());
    return copy;
  }
  
  /**
  * This constructor builds this object from a vdm.WTCircle.
  * @param wt a vdm.WTCircle
  */
  public WTCircle (vdm.WTCircle wt)
  {
    super();
    this.dataType_ = DataType.kCircle;
    vdm.SShape sShape = new vdm.SShape (wt.wtShp.sShp.shpType,
	wt.wtShp.sShp.blb,  wt.wtShp.sShp.circ, wt.wtShp.sShp.ell, wt.wtShp.sShp.ply,
	wt.wtShp.sShp.rct);
    // Keeps the source's hole list and annotation, unlike the WTCircle copy constructor, which
    // clears the annotation.
    this.wt_ = new vdm.WTShape (false,
	sShape, wt.wtShp.holeList,
	wt.wtShp.annotation );
  }

  /**
  * This constructor builds this object from a vdm.SCircle.
  * @param circ a vdm.SCircle
  */
  WTCircle (vdm.SCircle circ)
  {
    super();
    this.dataType_ = DataType.kCircle;
    vdm.SBlob blb = new vdm.SBlob( (new WTPointList()).getWireType(), false, false, false);
    //build the ellipse and poly for completeness
    vdm.SEllipse ell = new vdm.SEllipse ( (new WTPoint()).getWireType(),
        (new WTPoint()).getWireType(), 0.0);
    vdm.SPolygon ply = new vdm.SPolygon ( (new WTPointList()).getWireType() );
    vdm.SRect rct = new vdm.SRect (
	(new WTOrigin()).getWireType(), (new WTSize()).getWireType());
    vdm.SShape sShape = new vdm.SShape (ShapeType.kCircleShapeType,
	blb, circ, ell, ply, rct);
    this.wt_ = new vdm.WTShape (false,
	sShape, new vdm.SShape[0],
	(new WTString()).getWireType());
  }

  /**
   * This method is not used by an application.
   * It is used internal to this package to transfer information from this high-level
   * view of an object into a VdCor::WTCircle. */
  public vdm.WTCircle getCircleWireType()
  {
    return new vdm.WTCircle(this.wt_);
  }

  @Override
  public boolean equals (WTBase wtBase)
  {
    boolean retVal = false;
    if ( wtBase!=null && this.getClass().isInstance(wtBase) )
    {
	WTCircle otherWT = (WTCircle)wtBase;
	// The radius is compared with ==, so it must match exactly; the holes and other state are then
	// checked by WTShape.equals.
	if ( this.getCenter().equals(otherWT.getCenter()) &&
	this.getRadius() == otherWT.getRadius() )
	{
	  retVal = super.equals(wtBase);
	}
    }
    return retVal;
  }
  
  /**
   * This method is used to get the center of the circle.
   * @return center a WTPoint object containing the point at the center of the circle. */
  public WTPoint getCenter()
  {
    return new WTPoint(this.wt_.sShp.circ.center);
  }

  /**
   * This method is used to set the center (WTPoint) of the circle.
   * @param center a WTPoint object containing the location of the circle */
  public void setCenter(WTPoint center)
  {
    // Stores a new wire point, so later changes to the caller's center do not affect the circle.
    this.wt_.sShp.circ.center = new vdm.WTPoint (center.getX(), center.getY());
  }

  /**
   * This method is used to get the radius of the circle.
   * @return a double containing the circle's radius */
  public double getRadius()
  {
    return this.wt_.sShp.circ.radius;
  }

  /**
   * This method is used to set the radius of the circle.
   * @param radius a double containing the circle's radius */
  public void setRadius(double radius)
  {
    this.wt_.sShp.circ.radius = radius;
  }

//--------------
// Methods to stream the object
//

  @Override
  public void toStream(DataOutputStream stream) throws IOException
  {
    // Stream layout: version 3, shape type 1, data type value, center x and y, radius, hole count,
    // then each hole in its own format. The constructor reading from DataInputStream must read the
    // same fields in the same order.
    stream.writeInt(3);
    stream.writeInt(1);
    stream.writeInt(dataType_.value());
 
    WTPoint pt=getCenter();
    stream.writeDouble(pt.getX());
    stream.writeDouble(pt.getY());
    
    stream.writeDouble(getRadius());
    WTShape[] holes=getHoleList();
    stream.writeInt(holes.length);
    for(int i=0;i<holes.length;i++)
    {
      WTShape hole=holes[i];
      // Hole type codes 0 to 4 are blob, circle, ellipse, polygon and rect, the same codes the
      // stream constructor expects; other types are skipped, yet they are still counted in the
      // hole count.
      switch(hole.wt_.sShp.shpType.value())
      {
      case ShapeType._kBlobShapeType:	
	WTBlob blob=WTShape.getBlob(hole.wt_);
	blob.toStream(stream);
	break;
      case ShapeType._kCircleShapeType:	
	WTCircle circle=WTShape.getCircle(hole.wt_);
	circle.toStream(stream);
	break;
      case ShapeType._kEllipseShapeType:	
	WTEllipse ellipse=WTShape.getEllipse(hole.wt_);
	ellipse.toStream(stream);
	break;
      case ShapeType._kPolygonShapeType:	
	WTPolygon polygon=WTShape.getPolygon(hole.wt_);
	polygon.toStream(stream);
	break;
      case ShapeType._kRectShapeType:	
	WTRect rect=WTShape.getRect(hole.wt_);
	rect.toStream(stream);
	break;
	
      default:
      break;
      }
    }

  }

  /**
   * This constructor is used to facilitate construction of a WTCircle
   * from a streamed set of bytes.
   * @param stream a byte input stream
   */
  public WTCircle (DataInputStream stream) throws IllegalArgumentException, IOException
  {
    int version = stream.readInt();
    int shapetype = stream.readInt();
    // The shape type is checked before the version, so a non-circle record is rejected even when
    // its version would be accepted.
    if (shapetype != 1)
      throw new IllegalArgumentException("wrong shape type");

    int datatypevalue = stream.readInt();
    switch (version) {
    case 3:
      {
	double x = stream.readDouble();
	double y = stream.readDouble();
	double radius = stream.readDouble();

	// holelist
	int numHoles = stream.readInt();
	// Rejects a negative hole count before the loop; a very large count still loops until the
	// stream runs out.
	if (numHoles < 0)
	  throw new IllegalArgumentException("negative hole count");
	List<vdm.SShape> holeList = new ArrayList<vdm.SShape>();
	for (int i = 0; i < numHoles; i++) {
	  // peek at the hole's version and shape type, then rewind
	  stream.mark(Integer.MAX_VALUE);
	  stream.readInt();
	  int holeshapetype = stream.readInt();
	  stream.reset();
	  WTShape holeshape;
	  switch(holeshapetype) {
	  case 0:
	    holeshape = new WTBlob(stream);	
	    break;
          case 1:
            holeshape = new WTCircle(stream);
            break;
	  case 2:
	    holeshape = new WTEllipse(stream);
	    break;
	  case 3:
	    holeshape = new WTPolygon(stream);
	    break;
	  case 4:
	    holeshape = new WTRect(stream);
	    break;
	  // An unknown hole type stops the whole read, unlike toStream, which skips such holes.
	  default: throw new IllegalArgumentException();
	  }
	  holeList.add(holeshape.wt_.sShp);
        }
	vdm.SShape[] vdmHoles = holeList.toArray(new vdm.SShape[holeList.size()]);

	// The data type stored in the stream replaces the kCircle set by the other constructors.
	this.dataType_ = DataType.from_int(datatypevalue);
	
        //the circle values
	WTPoint center = new WTPoint(x, y);
        
        //build the blob, ellipse and poly for completeness
        vdm.SBlob blb = new vdm.SBlob( (new WTPointList()).getWireType(), false, false, false);
        vdm.SCircle circ = new vdm.SCircle(center.getWireType(),radius);
        vdm.SEllipse ell = new vdm.SEllipse(
          (new WTPoint()).getWireType(),
          (new WTPoint()).getWireType(),
          0.0);
        vdm.SPolygon ply = new vdm.SPolygon( (new WTPointList()).getWireType() );
        vdm.SRect rct = new vdm.SRect( 
	    (new WTOrigin()).getWireType(), (new WTSize()).getWireType());
        vdm.SShape sShape = new vdm.SShape (ShapeType.kCircleShapeType,
            blb, circ, ell, ply, rct);
	// The annotation is not in the stream, so a round trip always comes back with an empty
	// annotation.
	this.wt_ = new vdm.WTShape (false,
	    sShape, vdmHoles, (new WTString()).getWireType() );
      }
      break;
    default:
      // Only version 3 can be read. By then the version, shape type and data type have already
      // been consumed from the stream.
      throw new IllegalArgumentException("Requires version 3, "+
	  "read version " + Integer.toString(version));
    }
  }
}
