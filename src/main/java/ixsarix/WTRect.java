/*
 * Models a rectangle stored in the shared vdm.WTShape wire structure. Each constructor fills the
 * unused blob, circle, ellipse and polygon slots with empty placeholders and keeps the real data
 * in the SRect slot (an origin point and angle, plus a width and height), along with a hole list
 * and an annotation. The accessors read parts of that wire object or replace them in place.
 * computeExtents derives the axis-aligned bounding box of the rotated rectangle into four cached
 * fields. toStream and the DataInputStream constructor form a versioned binary record that nests
 * each hole's own record, and the byte-array methods wrap them.
 */
package ixsarix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.Any;

import vdm.DataType;
import vdm.ErrorTypeHolder;
import vdm.SBlob;
import vdm.SCircle;
import vdm.SEllipse;
import vdm.SPolygon;
import vdm.SRect;
import vdm.ShapeType;

//*****************************************************************
// WTRect
// Rectangle shape.  Origin (point and angle), size
// specification.
//*****************************************************************

public class WTRect extends WTShape
{
    /**
     * These bounds are cached by computeExtents. They stay 0.0 until it is first called, and
     * setOrg or setSize does not refresh them.
     */
    double minX_;
    double maxX_;
    double minY_;
    double maxY_;

    /**
     * Builds a rectangle with a default origin, a zero width and height, no holes and a default
     * annotation.
     */
    public WTRect()
{
		dataType_ = DataType.kRect;

        WTPointList ptList = new WTPointList();
        SBlob blb = new SBlob ( ptList.getWireType(), true, false, true );
        WTPoint pt = new WTPoint();
        SCircle circ = new SCircle( pt.getWireType(), 0.0);
        SEllipse ell = new SEllipse( pt.getWireType(), pt.getWireType(), 0.0);
        SPolygon ply = new SPolygon( ptList.getWireType() );
        
		WTOrigin org = new WTOrigin();
		WTSize sz = new WTSize( 0.0, 0.0 );
		SRect rct = new SRect( org.getWireType(), sz.getWireType() );

        // The shape-type tag marks rct as the meaningful slot; the other slots only hold
        // placeholders.
        vdm.SShape sShape = new vdm.SShape( ShapeType.kRectShapeType, blb, circ, ell, ply, rct);
        wt_ = new vdm.WTShape( false, sShape, new vdm.SShape[0], (new WTString()).getWireType());
	}

    // Constructors and Destructors
    public WTRect(	WTOrigin org,
		WTSize sz,
		WTString annotation) 
	{
    	dataType_ = DataType.kRect;

        WTPointList ptList = new WTPointList();
        SBlob blb = new SBlob ( ptList.getWireType(), false, false, false );
        WTPoint pt = new WTPoint();
        SCircle circ = new SCircle( pt.getWireType(), 0.0);
        SEllipse ell = new SEllipse( pt.getWireType(), pt.getWireType(), 0.0);
        SPolygon ply = new SPolygon( ptList.getWireType() );

		SRect rct = new SRect(org.getWireType(), sz.getWireType() );

        vdm.SShape sShape = new vdm.SShape( ShapeType.kRectShapeType, blb, circ, ell, ply, rct);
        // The annotation's wire form is stored directly, and the rectangle starts with no holes.
        wt_ = new vdm.WTShape( false, sShape, new vdm.SShape[0], annotation.getWireType());
    }


    public WTRect(	WTOrigin org,
		WTSize sz)
	{
    	this(org, sz, new WTString(""));
	}
	      

    // CORBA constructor
    public WTRect( vdm.WTRect wt)
	{
		dataType_ = DataType.kRect;

        WTPointList ptList = new WTPointList();
        SBlob blb = new SBlob ( ptList.getWireType(), false, false, false );
        WTPoint pt = new WTPoint();
        SCircle circ = new SCircle( pt.getWireType(), 0.0);
        SEllipse ell = new SEllipse( pt.getWireType(), pt.getWireType(), 0.0);
        SPolygon ply = new SPolygon( ptList.getWireType() );
    
		// The origin and size pass through the WTOrigin and WTSize wrappers and back to wire form,
		// while the hole list and annotation are taken straight from the wire rectangle.
		WTOrigin org = new WTOrigin( wt.wtShp.sShp.rct.org );
		WTSize sz = new WTSize( wt.wtShp.sShp.rct.sz );	
		SRect rct = new SRect( org.getWireType(), sz.getWireType() );
		
        vdm.SShape sShape = new vdm.SShape( ShapeType.kRectShapeType, blb, circ, ell, ply, rct);
        wt_ = new vdm.WTShape( false, sShape, wt.wtShp.holeList, wt.wtShp.annotation );
	}

    public WTRect( WTRect rect)
	{
		dataType_ = DataType.kRect;
		
        // Reads the source's wire shape; its hole list is passed along as it stands.
        vdm.WTShape wt = rect.getWireType();
        
        WTPointList ptList = new WTPointList();
        SBlob blb = new SBlob ( ptList.getWireType(), false, false, false );
        WTPoint pt = new WTPoint();
        SCircle circ = new SCircle( pt.getWireType(), 0.0);
        SEllipse ell = new SEllipse( pt.getWireType(), pt.getWireType(), 0.0);
        SPolygon ply = new SPolygon( ptList.getWireType() );
    
		WTOrigin org = new WTOrigin( wt.sShp.rct.org );
		WTSize sz = new WTSize( wt.sShp.rct.sz );	
		SRect rct = new SRect( org.getWireType(), sz.getWireType() );

        vdm.SShape sShape = new vdm.SShape( ShapeType.kRectShapeType, blb, circ, ell, ply, rct);
        // The annotation of the source rectangle is copied, so the copy equals the source.
        wt_ = new vdm.WTShape( false, sShape, wt.holeList, (new WTString(wt.annotation)).getWireType());
	}

    // CORBA Any constructor
    public WTRect( Any any, ErrorTypeHolder err)
	{
		dataType_ = DataType.kRect;

        // Loads the shape through the inherited setAny and hands its error code back through err.
        err.value = setAny( any );
    }


    // convert the WireType shape into a WTRect
	WTRect( SRect rct )
	{
		dataType_ = DataType.kRect;

        WTPointList ptList = new WTPointList();
        SBlob blb = new SBlob ( ptList.getWireType(), false, false, false );
        WTPoint pt = new WTPoint();
        SCircle circ = new SCircle( pt.getWireType(), 0.0);
        SEllipse ell = new SEllipse( pt.getWireType(), pt.getWireType(), 0.0);
        SPolygon ply = new SPolygon( ptList.getWireType() );
    
		// Only the origin and size are taken from rct; the result has no holes and a default
		// annotation.
		WTOrigin org = new WTOrigin( rct.org );
		WTSize sz = new WTSize( rct.sz );	
		SRect newRct = new SRect( org.getWireType(), sz.getWireType() );

        vdm.SShape sShape = new vdm.SShape( ShapeType.kRectShapeType, blb, circ, ell, ply, newRct);
        wt_ = new vdm.WTShape( false, sShape, new vdm.SShape[0], (new WTString()).getWireType());		
	}
        public Object clone()
        {
            // Goes through the wire form, so holes and annotation carry over, as in the copy
            // constructor.
            return new WTRect(getRectWireType());
        }

	public vdm.WTRect getRectWireType()
        {
            return new vdm.WTRect(wt_);
        }
        
        public boolean equals( WTBase wtBase )
        {
            boolean retVal = false;

            if( ( wtBase != null ) && (getClass().isInstance(wtBase)) )
            {
                WTRect otherWT = (WTRect)wtBase;

                // The origin, size and annotation must all match before the inherited WTShape
                // comparison runs, and that comparison decides the result.
                if( getOrg().equals(otherWT.getOrg()) &&
                    getSize().equals(otherWT.getSize()) &&
                    getAnnotation().equals(otherWT.getAnnotation()))
                {
                    retVal = super.equals(wtBase);
                }
            }

            return retVal;
       }

    public double getMinX()
    {
        return minX_;
    }

    public double getMaxX()
    {
        return maxX_;
    }

    public double getMinY()
    {
        return minY_;
    }

    public double getMaxY()
    {
        return maxY_;
    }

    public void computeExtents()
    {
        // Reads the origin and size fresh from the wire object, so call this after any setOrg or
        // setSize and before reading the getMin/Max values.
        WTOrigin origin = new WTOrigin(wt_.sShp.rct.org);
        WTSize size = new WTSize(wt_.sShp.rct.sz);
        // IEEEremainder gives a value between -π and π, and adding 2π to a negative one moves the
        // angle into the range 0 to 2π. For example, -π/2 becomes about 3π/2.
        double angle = Math.IEEEremainder(origin.getAngle(), 2.0*Math.PI);
        double cosAng,sinAng;
        if (angle < 0.0)
            angle += 2.0* Math.PI;

        // Each "< or compare == 0" test makes a quadrant include its upper boundary, so exactly
        // π/2 is handled here. The width runs along the angle and the height at 90° to it. Each
        // branch shifts the angle by its quadrant start, so cos and sin are both non-negative.
        if (angle < 0.5*Math.PI || Double.compare(angle,0.5*Math.PI)==0)
        {
            // Example: origin (1, 2), angle 0, width 4, height 3 gives minX 1, maxX 5, minY 2,
            // maxY 5. At angle π/2 the same rectangle gives minX -2, maxX about 1, minY 2, maxY 6.
            cosAng = Math.cos(angle);
            sinAng = Math.sin(angle);
            minX_ = origin.getPoint().getX() -
                size.getHeight()*sinAng;
            maxX_ = origin.getPoint().getX() +
                size.getWidth()*cosAng;
            minY_ = origin.getPoint().getY();
            maxY_ = origin.getPoint().getY() +
                size.getWidth()*sinAng +
 	        size.getHeight()*cosAng;
        }
        else if (angle < Math.PI || Double.compare(angle,Math.PI)==0)
        {
            // In the second quadrant both sides point toward smaller x, so the origin is the
            // rightmost corner and maxX is its x.
            angle -= 0.5*Math.PI;
            cosAng = Math.cos(angle);
            sinAng = Math.sin(angle);
            minX_ = origin.getPoint().getX() -
                size.getWidth()*sinAng -
 	        size.getHeight()*cosAng;
            maxX_ = origin.getPoint().getX();
            minY_ = origin.getPoint().getY() -
                size.getHeight()*sinAng;
            maxY_ = origin.getPoint().getY() +
                size.getWidth()*cosAng;
        }
        else if (angle < 1.5*Math.PI ||
            Double.compare(angle,1.5*Math.PI)==0)
        {
            // In the third quadrant both sides point toward smaller y, so the origin is the top
            // corner and maxY is its y.
            angle -= Math.PI;
            cosAng = Math.cos(angle);
            sinAng = Math.sin(angle);
            minX_ = origin.getPoint().getX() -
                size.getWidth()*cosAng;
            maxX_ = origin.getPoint().getX() +
                size.getHeight()*sinAng;
            minY_ = origin.getPoint().getY() -
                size.getWidth()*sinAng -
 	        size.getHeight()*cosAng;
            maxY_ = origin.getPoint().getY();
        }
        else
        {
            // In the fourth quadrant both sides point toward larger x, so the origin is the
            // leftmost corner and minX is its x.
            angle -= 1.5*Math.PI;
            cosAng = Math.cos(angle);
            sinAng = Math.sin(angle);
            minX_ = origin.getPoint().getX();
            maxX_ = origin.getPoint().getX() +
                size.getWidth()*sinAng +
 	        size.getHeight()*cosAng;
            minY_ = origin.getPoint().getY() -
                size.getWidth()*cosAng;
            maxY_ = origin.getPoint().getY() +
 	        size.getHeight()*sinAng;
        }
    }


	public WTOrigin getOrg()
	{
        return new WTOrigin(wt_.sShp.rct.org);
	}
	public void setOrg( WTOrigin org )
	{
        // Replaces the origin in the wire object; the cached extents keep their old values until
        // computeExtents runs again.
        wt_.sShp.rct.org = org.getWireType();
	}


	public WTSize getSize()
	{
        return new WTSize(wt_.sShp.rct.sz);
	}
	public void setSize( WTSize sz )
	{
        // Replaces the size in the wire object; as with setOrg, the cached extents are not
        // recomputed.
        wt_.sShp.rct.sz = sz.getWireType();
	}

        public WTString getAnnotation()
        {
            return new WTString(wt_.annotation);
        }

        public void setAnnotation(WTString annotation)
        {
            wt_.annotation = annotation.getWireType();
        }

        public byte[] toByteArray()
	{
            byte[] byteData = null;
	    // Any IOException while writing is swallowed and reported as a null result.
	    try {
		ByteArrayOutputStream byteStream =
                    new ByteArrayOutputStream();
	        DataOutputStream stream =
                    new DataOutputStream(byteStream);
		toStream(stream);
	        stream.flush();
		stream.close();
		byteData = byteStream.toByteArray();

	    } catch (IOException ex) {

		byteData = null;
	    }
	    return byteData;
	}

	/**
	 * VDM API: Write to byte stream. One must follow this
	 * style when implementing function like writeTo.
	 * @param stream a byte stream to write to
	 */
	public void toStream(DataOutputStream stream)
	    throws IOException
	{
            // Record layout: int version 3, int shape code 4, the int data-type value, then x, y,
            // angle, width and height as doubles, the hole count, and each hole's own record. The
            // annotation is not written, so reading the bytes back gives a default annotation.
            stream.writeInt(3); // version number
        
            int shapetype = 4; // ie could be Rect or Origin
	    stream.writeInt(shapetype);

	    stream.writeInt(dataType_.value());
	
        // write frequently used Shape member data
        WTOrigin org = getOrg();
        WTPoint pt = org.getPoint();
        WTSize size = getSize();
        stream.writeDouble(pt.getX());
        stream.writeDouble(pt.getY());
        stream.writeDouble(org.getAngle());
        stream.writeDouble(size.getWidth());
        stream.writeDouble(size.getHeight());
        
        WTShape[] holes = getHoleList();
        // The reader peeks at each hole record's second int to find its type, so every hole record
        // must begin with a version int and then a shape code, as this class's record does.
        stream.writeInt(holes.length);
        for(int i=0; i< holes.length; i++) {
            WTShape hole = holes[i];
            // Dispatches on the hole's wire shape tag and converts it to its wrapper class so that
            // class's toStream writes it; a rectangle hole recurses into this method.
            switch(hole.wt_.sShp.shpType.value()) {
            case ShapeType._kBlobShapeType:
                {
                WTBlob wtBlob = WTShape.getBlob(hole.wt_);
                wtBlob.toStream(stream);    
                }
                break;
            case ShapeType._kCircleShapeType:
                {
                WTCircle wtCircle = WTShape.getCircle(hole.wt_);
                wtCircle.toStream(stream);
                }
                break;
            case ShapeType._kEllipseShapeType:
                {
                WTEllipse wtEllipse = WTShape.getEllipse(hole.wt_);
                wtEllipse.toStream(stream);
                }
                break;
            case ShapeType._kPolygonShapeType:
                {
                WTPolygon wtPolygon = WTShape.getPolygon(hole.wt_);
                wtPolygon.toStream(stream);
                }
                break;
            case ShapeType._kRectShapeType:
                {
                WTRect wtRect = WTShape.getRect(hole.wt_);
                wtRect.toStream(stream);
                }
                break;
            default:
                break;
            }
        }
	}

	/**
	 * VDM API: Reconstruct from byte array. One must follow this
	 * style when implementing function like constructor.
	 * @param byteData a byte array
	 */
	public WTRect(byte[] byteData)
	    throws IllegalArgumentException, IOException
	{
            // A null array yields a default rectangle with a default origin and size, no holes and
            // a default annotation, instead of throwing.
            if(byteData == null){
                dataType_ = DataType.kRect;

                WTPointList ptList = new WTPointList();
                SBlob blb = new SBlob ( ptList.getWireType(),
                    false, false, false );
                WTPoint pt = new WTPoint();
                SCircle circ = new SCircle( pt.getWireType(), 0.0);
                SEllipse ell = new SEllipse( pt.getWireType(),
                    pt.getWireType(), 0.0);
                SPolygon ply = new SPolygon( ptList.getWireType() );

                WTOrigin org = new WTOrigin();
                WTSize sz = new WTSize();
                SRect rct = new SRect( org.getWireType(),
                    sz.getWireType() );

                vdm.SShape sShape = new vdm.SShape(
                    ShapeType.kRectShapeType, blb, circ, ell, ply, rct);
                wt_ = new vdm.WTShape( false, sShape,
                    new vdm.SShape[0], (new WTString()).getWireType());
            } else {
	        ByteArrayInputStream bais =
                    new ByteArrayInputStream(byteData);
	        DataInputStream stream = new DataInputStream(bais);
	        // Parses through the stream constructor and then adopts its data type and wire shape,
	        // because a constructor cannot replace this.
	        WTRect rect = new WTRect(stream);
                dataType_ = rect.dataType_;
                wt_ = rect.wt_;
	   }
	}

	/**
	 * VDM API: Reconstruct from stream. One must follow this
	 * style when implementing function like constructor.
	 * @param stream a byte stream
	 */
	public WTRect(DataInputStream stream)
	    throws IllegalArgumentException, IOException
	{
	    // The version, shape code and data type are all read before the version is checked, so a
	    // wrong version fails after three ints have been consumed.
	    int version = stream.readInt();
            int shapetype = stream.readInt();
            // Only the shape code that toStream writes is accepted; anything else is rejected
            // before any field is read.
            if (shapetype != 4) {  // ie could be Rect or Origin
                throw new IllegalArgumentException("wrong shape type");
            }
            int datatypevalue= stream.readInt();

	    switch (version) {
		case 3:
                    double x = stream.readDouble();
                    double y = stream.readDouble();
                    double angle = stream.readDouble();
                    double width = stream.readDouble();
                    double height = stream.readDouble();
                    int numHoles = stream.readInt();
                    // A negative count is rejected here; an overly large count fails with an
                    // EOFException once the stream runs out.
                    if (numHoles < 0) {
                        throw new IllegalArgumentException("wrong hole count");
                    }
                    List<vdm.SShape> holeList = new ArrayList<vdm.SShape>();
                    for(int i=0; i<numHoles; i++) {
                        // peek at the hole's shape type, then rewind
                        stream.mark(Integer.MAX_VALUE);
                        stream.readInt();
                        int holeshapetype = stream.readInt();
                        stream.reset();
                        WTShape holeshape;
                        switch(holeshapetype) {
                        // Codes 0 to 4 choose the Blob, Circle, Ellipse, Polygon and Rect readers,
                        // each of which reads the whole hole record from the rewound position; any
                        // other code throws.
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
                        default:
                            throw new IllegalArgumentException();
                        }
                        // Only each hole's wire shape is kept in the new hole list.
                        holeList.add(holeshape.wt_.sShp);
                    }
                    vdm.SShape[] vdmHoles =
                        holeList.toArray(new vdm.SShape[holeList.size()]);
                    // The data type comes from the stream rather than being fixed to kRect,
                    // matching the dataType_ value that toStream wrote.
                    dataType_ = DataType.from_int(datatypevalue);
                    WTOrigin org = new WTOrigin(new WTPoint(x, y), angle);
                    WTSize sz = new WTSize(width, height);

                    WTPointList ptList = new WTPointList();
                    SBlob blb = new SBlob ( ptList.getWireType(),
                        false, false, false );
                    WTPoint pt = new WTPoint();
                    SCircle circ = new SCircle( pt.getWireType(), 0.0);
                    SEllipse ell = new SEllipse( pt.getWireType(),
                        pt.getWireType(), 0.0);
                    SPolygon ply = new SPolygon( ptList.getWireType() );

                    SRect rct = new SRect( org.getWireType(),
                        sz.getWireType() );

                    vdm.SShape sShape = new vdm.SShape(
                        ShapeType.kRectShapeType, blb, circ, ell, ply, rct);
                    // The annotation is not part of the record, so the result gets a default
                    // annotation.
                    wt_ = new vdm.WTShape( false, sShape,
                        vdmHoles, (new WTString()).getWireType());

                    break;
                default:
                    throw new IllegalArgumentException(
                        "Requires version 3, read version " + Integer.toString(version));
            }
        }

}
