/*
 * Represents a polygon shape, possibly with holes, on top of the vdm.WTShape held in the inherited
 * wt_. Every constructor builds a vdm.SShape tagged kPolygonShapeType with placeholder blob,
 * circle, ellipse and rectangle members, so only its ply point list carries real data. getPtList
 * and setPtList read and replace that vertex list, while clone and getPolygonWireType produce
 * copies or wire wrappers. equals checks vertices first and then defers to WTShape. toStream
 * writes a version 3 binary record, and the DataInputStream constructor reads that format back,
 * rebuilding holes by shape type and recursing for polygon holes.
 */
package ixsarix;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vdm.DataType;
import vdm.SBlob;
import vdm.SCircle;
import vdm.SEllipse;
import vdm.SPolygon;
import vdm.SRect;
import vdm.ShapeType;

//--------------------------------------------------------------------------

public class WTPolygon extends WTShape
{
     public WTPolygon()
    {
	
	
    	// dataType_ is set first in each constructor except the stream one, which takes it from
    	// the stream.
    	dataType_ = DataType.kPolygon;
	
    	WTPointList ptList = new WTPointList();
    
    	// The blob, circle, ellipse and rectangle members get empty or zero values because the
    	// SShape constructor takes every member, though only ply is used for a polygon.
    	SBlob blb = new SBlob(ptList.getWireType(),true,false,true);
    	WTPoint pt = new WTPoint();
    	SCircle circ =new SCircle(pt.getWireType(),0);
    	SEllipse ell = new SEllipse(pt.getWireType(),pt.getWireType(),0);
    	SPolygon ply = new SPolygon(ptList.getWireType());
    
    	WTOrigin org = new WTOrigin();
    	WTSize sz = new WTSize(0.0,0.0);
    	SRect rct = new SRect(org.getWireType(),sz.getWireType());

    	vdm.SShape sShape = new vdm.SShape(vdm.ShapeType.kPolygonShapeType,
                                                            blb,circ,ell,ply,rct);
    	// New shapes start with no holes and an empty annotation string.
    	wt_ = new vdm.WTShape(false,sShape,new vdm.SShape[0],
                                                    new WTString().getWireType());
               
    }

    public WTPolygon(WTPointList ptList)
    {
    	dataType_ = DataType.kPolygon;
        // ptList1 only supplies an empty list for the placeholder blob; the caller's list becomes
        // the vertices.
        WTPointList ptList1 = new WTPointList();
    
    	SBlob blb = new SBlob(ptList1.getWireType(),false,false,false);
    	WTPoint pt = new WTPoint();
    	SCircle circ =new SCircle(pt.getWireType(),0);
    	SEllipse ell = new SEllipse(pt.getWireType(),pt.getWireType(),0);
    	// The vertices come from the wire object of the given WTPointList.
    	SPolygon ply = new SPolygon(ptList.getWireType());
    
    	WTOrigin org = new WTOrigin();
    	WTSize sz = new WTSize();
    	SRect rct = new SRect(org.getWireType(),sz.getWireType());

    	vdm.SShape sShape = new vdm.SShape(vdm.ShapeType.kPolygonShapeType,
                                                            blb,circ,ell,ply,rct);
    	wt_ = new vdm.WTShape(false,sShape,new vdm.SShape[0],
                                                    new WTString().getWireType());                                                 

    }
    public WTPolygon(vdm.WTPointList ptList)
    {
    	dataType_ = DataType.kPolygon;
        WTPointList ptList1 = new WTPointList();
    
    	SBlob blb = new SBlob(ptList1.getWireType(),false,false,false);
    	WTPoint pt = new WTPoint();
    	SCircle circ =new SCircle(pt.getWireType(),0);
    	SEllipse ell = new SEllipse(pt.getWireType(),pt.getWireType(),0);
    	// The wire point list goes straight into the SPolygon without conversion.
    	SPolygon ply = new SPolygon(ptList);
    
    	WTOrigin org = new WTOrigin();
    	WTSize sz = new WTSize();
    	SRect rct = new SRect(org.getWireType(),sz.getWireType());

    	vdm.SShape sShape = new vdm.SShape(vdm.ShapeType.kPolygonShapeType,
                                                            blb,circ,ell,ply,rct);
    	wt_ = new vdm.WTShape(false,sShape,new vdm.SShape[0],
                                                    new WTString().getWireType());                                                 

    }

     public WTPolygon(vdm.WTPolygon wt)
     {
    	dataType_ = DataType.kPolygon;
    	// A null argument gives a polygon marked null, with empty members.
    	if (wt == null)
    	{
    		WTPointList ptList = new WTPointList();
    
    		SBlob blb = new SBlob(ptList.getWireType(),false,false,false);
    		WTPoint pt = new WTPoint();
    		SCircle circ =new SCircle(pt.getWireType(),0);
    		SEllipse ell = new SEllipse(pt.getWireType(),pt.getWireType(),0);
    		SPolygon ply = new SPolygon(ptList.getWireType());
    
    		WTOrigin org = new WTOrigin();
    		WTSize sz = new WTSize();
    		SRect rct = new SRect(org.getWireType(),sz.getWireType());

    		vdm.SShape sShape = new vdm.SShape(vdm.ShapeType.kPolygonShapeType,
                                                            blb,circ,ell,ply,rct);
    		wt_ = new vdm.WTShape(true,sShape,new vdm.SShape[0],
                                                      new WTString().getWireType());
    	}
    	else
    	{
    		// Takes the shape, hole list and annotation from the wire polygon, and marks the
    		// result not null.
    		wt_ = new vdm.WTShape(false,wt.wtShp.sShp,wt.wtShp.holeList,
                                                           wt.wtShp.annotation);
    	}

     }
     public WTPolygon(org.omg.CORBA.Any any, vdm.ErrorTypeHolder err) 
     {
     	dataType_ = DataType.kPolygon;
        // setAny comes from WTShape; its error is returned through the holder.
        err.value = setAny(any);
     }
     
     // Package-visible constructor wrapping an existing SPolygon.
     
     WTPolygon(SPolygon ply)
     {
    	 // Wraps the given SPolygon together with the same placeholder members the other
    	 // constructors use.
    	 dataType_ = DataType.kPolygon;
         WTPointList ptList = new WTPointList();
    
         SBlob blb = new SBlob(ptList.getWireType(),false,false,false);
         WTPoint pt = new WTPoint();
         SCircle circ =new SCircle(pt.getWireType(),0);
         SEllipse ell = new SEllipse(pt.getWireType(),pt.getWireType(),0);
    
         WTOrigin org = new WTOrigin();
         WTSize sz = new WTSize();
         SRect rct = new SRect(org.getWireType(),sz.getWireType());

         vdm.SShape sShape = new vdm.SShape(vdm.ShapeType.kPolygonShapeType,
                                                             blb,circ,ell,ply,rct);
         wt_ = new vdm.WTShape(false,sShape,new vdm.SShape[0],
                                                     new WTString().getWireType());                                                 
     }
     
     //---------------------------------------------------------------------------   
	@Override
	public Object clone() 
	{
		
		// getPtList builds fresh point wrappers, so the copy gets its own vertex list. A null
		// source yields an empty list here, and its null flag is copied next.
		WTPolygon copy = new WTPolygon(getPtList());
		copy.wt_.isNull = wt_.isNull;
		// The hole list array and annotation are assigned by reference, so the copy shares them
		// with this polygon.
		copy.wt_.holeList = wt_.holeList;
		copy.wt_.annotation = wt_.annotation;
		return copy;
	}
	//---------------------------------------------------------------------------   
    
    public vdm.WTPolygon getPolygonWireType()
	{
	    // Wraps the live wt_ for callers that need the vdm.WTPolygon type.
	    return new vdm.WTPolygon(wt_);
	}	

   
    @Override
    public boolean equals(WTBase wtBase)
    {
        boolean retVal = false;
        if ((wtBase != null) && getClass().isInstance(wtBase)) {
            WTPolygon otherWT = (WTPolygon) wtBase;
            // Vertices must match in order through WTPointList.equals; the remaining shape fields
            // are left to WTShape.equals.
            if (getPtList().equals(otherWT.getPtList()))
                retVal = super.equals(wtBase);
        }

        return retVal;
    }
    public WTPointList getPtList()
    {
        WTPoint[] list = null;
        // Every nesting level is checked, so a null polygon or a missing part gives an empty list
        // instead of an exception, and the result is never null.
        if (! wt_.isNull && (wt_.sShp != null) && (wt_.sShp.ply != null)
                && (wt_.sShp.ply.ptList != null)
                && (wt_.sShp.ply.ptList.list != null))
        {
            list = new WTPoint[wt_.sShp.ply.ptList.list.length];
            for (int i = 0; i < list.length; i++)
            {
                list[i] = new WTPoint(wt_.sShp.ply.ptList.list[i]);
            }
        }
        return new WTPointList(list);
    }
    public void setPtList(WTPointList list)
    {
		if (list == null){
			// A null argument resets the vertices to a default wire list.
			wt_.sShp.ply.ptList = new vdm.WTPointList();
		}
		else 
		{
			// Stores the given list's live wire object, so later setList calls on that WTPointList
			// also change this polygon.
			wt_.sShp.ply.ptList = list.getWireType();
		}
         // Clears the null flag; sShp and ply must already exist, or the assignments above fail.
         wt_.isNull = false;           
    }
    @Override
    public void toStream(DataOutputStream stream) throws IOException {
      // The record holds the version, shape type, data type value, vertex count, x and y per
      // vertex, hole count, and then each hole in its own format. A triangle without holes takes 3
      // header ints plus the count int (16 bytes), 3 pairs of doubles (48) and the hole count (4),
      // 68 bytes in all.
      int version = 3;
      int shapetype = ShapeType._kPolygonShapeType;
      stream.writeInt(version);
      stream.writeInt(shapetype);
      stream.writeInt(dataType_.value());
            
      WTPointList ptList = getPtList();
      // getPtList never returns null and always wraps a non-null array, so list is an array,
      // possibly empty.
      WTPoint[] list = ptList.getList();
      stream.writeInt(list.length);
      for(int i=0; i < list.length; i++) {
        WTPoint pt = list[i];
        stream.writeDouble(pt.getX());
        stream.writeDouble(pt.getY());
      }
      WTShape[] holes = getHoleList();
      stream.writeInt(holes.length);
      for(int i=0; i<holes.length; i++) {
        WTShape hole = holes[i];
        // Each hole writes its own header, which the reading constructor peeks at to choose the
        // class.
        int tmpShapetype = hole.wt_.sShp.shpType.value();
        switch(tmpShapetype) {
        case ShapeType._kBlobShapeType: {
          WTBlob wtBlob = WTShape.getBlob(hole.wt_);
          wtBlob.toStream(stream);
          break;
        }
        case ShapeType._kCircleShapeType: {
          WTCircle wtCircle = WTShape.getCircle(hole.wt_);
          wtCircle.toStream(stream);
          break;
        }
        case ShapeType._kEllipseShapeType: {
          WTEllipse wtEllipse = WTShape.getEllipse(hole.wt_);
          wtEllipse.toStream(stream);
          break;
        }
        case ShapeType._kPolygonShapeType: {
          // A polygon hole recurses into this method, so its own holes are written as well.
          WTPolygon wtPolygon = WTShape.getPolygon(hole.wt_);
          wtPolygon.toStream(stream);
          break;
        }
        case ShapeType._kRectShapeType: {
          WTRect wtRect = WTShape.getRect(hole.wt_);
          wtRect.toStream(stream);
          break;
        }
        }
      }
      
    }
    public WTPolygon(final DataInputStream stream) throws IllegalArgumentException, IOException {
      // The shape type is checked before the version, so a record that is not a polygon fails with
      // wrong shape type whatever its version.
      int version = stream.readInt();
      int shapetype = stream.readInt();
      if (shapetype != ShapeType._kPolygonShapeType) {
        throw new IllegalArgumentException("wrong shape type");
      }
    	// The data type value is read now but applied only after all holes are read.
    	int datatypevalue = stream.readInt();
      WTPoint[] vertices = null;
      switch(version) {
        case 3:
          int numVert = stream.readInt();
          // A negative count is rejected before any vertex is read.
          if (numVert < 0) {
            throw new IllegalArgumentException("invalid vertex count "+Integer.toString(numVert));
          }
          List<WTPoint> vertexList = new ArrayList<WTPoint>();
          for(int i=0; i<numVert; i++) {
            double x,y;
            x = stream.readDouble();
            y = stream.readDouble();
            WTPoint pt = new WTPoint(x, y);
            vertexList.add(pt);
          }
          vertices = vertexList.toArray(new WTPoint[vertexList.size()]);
          int numHoles = stream.readInt();
          if (numHoles < 0) {
            throw new IllegalArgumentException("invalid hole count "+Integer.toString(numHoles));
          }
          List<vdm.SShape> holeList = new ArrayList<vdm.SShape>();
          for(int i=0; i< numHoles; i++) {
            // The mark lets the hole's two header ints be read and then rewound, so the chosen
            // hole constructor sees its complete record. reset needs a stream that supports mark,
            // and otherwise throws IOException.
            stream.mark(Integer.MAX_VALUE);
            // peek at the version and shape type, then reset so that the
            // hole's own constructor can read them again
            stream.readInt();
            // and now just read the shapetype back out
            int holeshapetype = stream.readInt();
            // reset the stream
            stream.reset();
            WTShape holeshape;
            switch(holeshapetype) {
              case ShapeType._kBlobShapeType: {
                holeshape = (WTShape)new WTBlob(stream);
                break;
              }
              case ShapeType._kCircleShapeType: {
                holeshape = (WTShape)new WTCircle(stream);
                break;
              }
              case ShapeType._kEllipseShapeType: {
                holeshape = (WTShape)new WTEllipse(stream);
                break;
              }
              case ShapeType._kPolygonShapeType: {
                // Polygon holes recurse into this constructor, which reads their own vertices and
                // holes.
                holeshape = (WTShape)new WTPolygon(stream);
                break;
              }
              case ShapeType._kRectShapeType: {
                holeshape = (WTShape)new WTRect(stream);
                break;
              }
              default: {
                // An unknown hole type stops reading with IllegalArgumentException.
                throw new IllegalArgumentException();
              }
            }
            // Only the hole's SShape is kept; its own hole list and annotation are not carried
            // into this polygon.
            holeList.add(holeshape.wt_.sShp);
          }
          vdm.SShape[] vdmHoles = holeList.toArray(new vdm.SShape[holeList.size()]);
          
      	// The data type comes from the stream rather than being fixed to kPolygon as in the other
      	// constructors.
      	dataType_ = DataType.from_int(datatypevalue);
          
          WTPointList ptList = new WTPointList(vertices);
        
          // The placeholder members are built the same way as in the other constructors.
          WTPointList ptList1 = new WTPointList();
           SBlob blb = new SBlob(ptList1.getWireType(),false,false,false);
          WTPoint pt = new WTPoint();
          SCircle circ =new SCircle(pt.getWireType(),0);
          SEllipse ell = new SEllipse(pt.getWireType(),pt.getWireType(),0);
          SPolygon ply = new SPolygon(ptList.getWireType());
          WTOrigin org = new WTOrigin();
          WTSize sz = new WTSize();
          SRect rct = new SRect(org.getWireType(),sz.getWireType());
          vdm.SShape sShape = new vdm.SShape(vdm.ShapeType.kPolygonShapeType, blb,circ,ell,ply,rct);
          // The holes read above become the hole list; the annotation starts empty and the null
          // flag false.
          wt_ = new vdm.WTShape(false,sShape,vdmHoles,new WTString().getWireType());                                                 
      
          break;
        default:
          // Any version other than 3 is rejected once the shape type has passed its check.
          throw new IllegalArgumentException("Requires version 3, read version "+Integer.toString(version));
        }
      }
}
