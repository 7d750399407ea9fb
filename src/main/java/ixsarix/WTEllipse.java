/*
 * Wraps a shape wire record whose type is set to ellipse and whose ellipse part holds two foci and
 * a distance. It adds getters, setters, equality and a binary stream format around that record.
 * Every constructor that builds the record itself fills the blob, circle, polygon and rect parts
 * with empty or zero defaults, so only the ellipse part and the hole list carry data. toStream
 * writes a header, the five ellipse numbers, a hole count and then each hole through that hole's
 * own toStream. The stream constructor reads the same layout back, peeking at each hole's header
 * to pick the class that reads it.
 */
package ixsarix;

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

public
class WTEllipse extends WTShape
{
   public
   WTEllipse()
   {
      // The blob, circle, polygon and rect parts get empty or zero defaults so that no member of
      // the shape record is null. Both foci start at a default point and the distance at 0.0.
      WTPointList ptList = new WTPointList();
      SBlob blb = new SBlob(ptList.getWireType(), false, false, false);

      WTPoint pt = new WTPoint();
      SCircle circ = new SCircle(pt.getWireType(), 0.0);

      SEllipse ell = new SEllipse(pt.getWireType(), pt.getWireType(), 0.0);

      SPolygon ply = new SPolygon(ptList.getWireType());

      WTOrigin org = new WTOrigin();
      WTSize sz = new WTSize();
      SRect rct = new SRect(org.getWireType(), sz.getWireType());

      vdm.SShape sShape = new vdm.SShape(ShapeType.kEllipseShapeType, blb, circ, ell, ply, rct);

      // The wrapper starts with an empty hole list and a default annotation.
      wt_ = new vdm.WTShape(false, sShape, new vdm.SShape[0], new WTString().getWireType());
   }

   public
   WTEllipse(WTPoint foci1, WTPoint foci2, double distance)
   {
      WTPointList ptList = new WTPointList();
      SBlob blb = new SBlob(ptList.getWireType(), false, false, false);

      WTPoint pt = new WTPoint();
      SCircle circ = new SCircle(pt.getWireType(), 0.0);

      // Only the ellipse part differs from the no-argument constructor; the foci and distance are
      // used as given, with no check on their values.
      SEllipse ell = new SEllipse(foci1.getWireType(), foci2.getWireType(), distance);

      SPolygon ply = new SPolygon(ptList.getWireType());

      WTOrigin org = new WTOrigin();
      WTSize sz = new WTSize();
      SRect rct = new SRect(org.getWireType(), sz.getWireType());

      vdm.SShape sShape = new vdm.SShape(ShapeType.kEllipseShapeType, blb, circ, ell, ply, rct);

      wt_ = new vdm.WTShape(false, sShape, new vdm.SShape[0], new WTString().getWireType());
   }

   public
   WTEllipse(vdm.WTEllipse wt)
   {
      // Rebuilds the shape record from the incoming parts and keeps the incoming shape type rather
      // than forcing the ellipse type.
      vdm.SShape sShape = new vdm.SShape(wt.wtShp.sShp.shpType, wt.wtShp.sShp.blb,
                                         wt.wtShp.sShp.circ, wt.wtShp.sShp.ell,
                                         wt.wtShp.sShp.ply, wt.wtShp.sShp.rct);
      // The hole list and annotation come straight from the incoming record, while the first
      // argument is false here as in the other constructors.
      wt_ = new vdm.WTShape(false,
                            sShape,
                            wt.wtShp.holeList,
                            wt.wtShp.annotation);
   }

   public
   WTEllipse(Any any, ErrorTypeHolder err)
   {
      // A failure to read the Any is reported through err.value instead of being thrown, so
      // callers must check it after construction.
      err.value = setAny(any);
   }

   /**
    * Uses the given ellipse part as it is and fills the rest with the same defaults as the
    * no-argument constructor.
    */
   WTEllipse(SEllipse ell)
   {
      WTPointList ptList = new WTPointList();
      SBlob blb = new SBlob(ptList.getWireType(), false, false, false);
      WTPoint pt = new WTPoint();
      SCircle circ = new SCircle(pt.getWireType(), 0.0);
      SPolygon ply = new SPolygon(ptList.getWireType());
      WTOrigin org = new WTOrigin();
      WTSize sz = new WTSize();
      SRect rct = new SRect(org.getWireType(), sz.getWireType());
      vdm.SShape sShape = new vdm.SShape(ShapeType.kEllipseShapeType, blb, circ, ell, ply, rct);
      wt_ = new vdm.WTShape(false, sShape, new vdm.SShape[0], new WTString().getWireType());
   }

   public Object
   clone()
   {
      // Goes through getEllipseWireType, then gives the copy its own ellipse part, so changing the
      // copy's foci or distance leaves the original alone.
      WTEllipse copy = new WTEllipse(getEllipseWireType());
      copy.wt_.sShp.ell = new SEllipse(wt_.sShp.ell.foci1, wt_.sShp.ell.foci2, wt_.sShp.ell.distance);
      return copy;
   }

   public vdm.WTEllipse
   getEllipseWireType()
   {
      // Wraps the current shape record in an ellipse wire record; clone and WTEllipseList build
      // their copies through this.
      return new vdm.WTEllipse(wt_);
   }

   public boolean
   equals(WTBase wtBase)
   {
      boolean retVal = false;
      if (wtBase != null && this.getClass().isInstance(wtBase))
      {
         WTEllipse otherWT = (WTEllipse)wtBase;

         // Foci are compared through WTPoint.equals and the distance with ==, so a NaN distance
         // never matches and 0.0 matches -0.0. Only when all three agree does the superclass
         // comparison decide the result.
         if (getFoci1().equals(otherWT.getFoci1())
             && getFoci2().equals(otherWT.getFoci2())
             && (wt_.sShp.ell.distance == otherWT.getWireType().sShp.ell.distance)) {
               retVal = super.equals(wtBase);
            }
      }
      return retVal;
   }

   public WTPoint
   getFoci1()
   {
      // Returns a new point built from the stored coordinates, so changing it does not move this
      // focus.
      return new WTPoint(wt_.sShp.ell.foci1.x, wt_.sShp.ell.foci1.y);
   }

   public void
   setFoci1(WTPoint pt)
   {
      // Replaces only the first focus; the second focus and the distance stay as they were.
      wt_.sShp.ell.foci1 = pt.getWireType();
   }

   public WTPoint
   getFoci2()
   {
      return new WTPoint(wt_.sShp.ell.foci2.x, wt_.sShp.ell.foci2.y);
   }

   public void
   setFoci2(WTPoint pt)
   {
      wt_.sShp.ell.foci2 = pt.getWireType();
   }

   public double
   getDistance()
   {
      return wt_.sShp.ell.distance;
   }

   public void
   setDistance(double distance)
   {
      wt_.sShp.ell.distance = distance;
   }

   public void
   toStream(DataOutputStream stream)
      throws IOException
   {
      // Version 3 and shape type 2 are the values the stream constructor checks, so both sides
      // must change together.
      stream.writeInt(3);
      stream.writeInt(2);
      stream.writeInt(dataType_.value());

      // With no holes the record is 56 bytes: three header ints (12), five doubles (40) and the
      // hole count (4).
      WTPoint foci1 = getFoci1();
      WTPoint foci2 = getFoci2();
      stream.writeDouble(foci1.getX());
      stream.writeDouble(foci1.getY());
      stream.writeDouble(foci2.getX());
      stream.writeDouble(foci2.getY());
      stream.writeDouble(getDistance());

      WTShape[] holes = getHoleList();
      stream.writeInt(holes.length);
      for (int i=0; i<holes.length; ++i) {
         WTShape hole = holes[i];
         // Each hole is written by the class that matches its shape type value, 0 to 4, and that
         // class writes its own header so the reader can tell the holes apart.
         switch (hole.wt_.sShp.shpType.value()) {
         case 0:
            WTBlob wtBlob = WTShape.getBlob(hole.wt_); wtBlob.toStream(stream); break;
         case 1:
            WTCircle wtCircle = WTShape.getCircle(hole.wt_); wtCircle.toStream(stream); break;
         case 2:
            WTEllipse wtEllipse = WTShape.getEllipse(hole.wt_); wtEllipse.toStream(stream); break;
         case 3:
            WTPolygon wtPolygon = WTShape.getPolygon(hole.wt_); wtPolygon.toStream(stream); break;
         case 4:
            WTRect wtRect = WTShape.getRect(hole.wt_); wtRect.toStream(stream); break;
         }
      }
   }

   public WTEllipse(DataInputStream stream)
      throws IllegalArgumentException, IOException
   {
      // Version, shape type and data type are read in the order toStream writes them, so a wrong
      // shape type is reported before an unsupported version.
      int version = stream.readInt(); 

      int shapetype = stream.readInt();
      if (shapetype != 2) throw new IllegalArgumentException("wrong shape type");

      // The data type is stored in dataType_ only after every hole has been read.
      int datatypevalue = stream.readInt(); 

      switch (version) {
      case 3:  
         {
            double x1 = stream.readDouble();
            double y1 = stream.readDouble();
            double x2 = stream.readDouble();
            double y2 = stream.readDouble();
            double distance = stream.readDouble();

            int numHoles = stream.readInt();
            // A negative count is rejected; zero gives an empty hole list.
            if (numHoles < 0) throw new IllegalArgumentException("invalid hole count");
            List<vdm.SShape> holeList = new ArrayList<vdm.SShape>();

            for (int i = 0; i < numHoles; i++) {
               // peek at the hole's shape type, then rewind so the hole reads its own header
               stream.mark(Integer.MAX_VALUE);
               stream.readInt();
               int holeshapetype = stream.readInt();
               stream.reset();
               WTShape holeshape = null;
               switch (holeshapetype) {
               case 0: holeshape = new WTBlob(stream); break;
               case 1: holeshape = new WTCircle(stream); break;
               case 2: holeshape = new WTEllipse(stream); break;
               case 3: holeshape = new WTPolygon(stream); break;
               case 4: holeshape = new WTRect(stream); break;
               // Any other shape type ends the read with an exception, and the holes already read
               // are dropped with it.
               default: throw new IllegalArgumentException();
               }
               holeList.add(holeshape.wt_.sShp);
            }
            vdm.SShape[] vdmHoles = holeList.toArray(new vdm.SShape[holeList.size()]);

            dataType_ = DataType.from_int(datatypevalue);

            WTPoint foci1 = new WTPoint(x1, y1);
            WTPoint foci2 = new WTPoint(x2, y2);
            WTPointList ptList = new WTPointList();
            SBlob blb = new SBlob(ptList.getWireType(), false, false, false);
            
            WTPoint pt = new WTPoint();
            SCircle circ = new SCircle(pt.getWireType(), 0.0);
            
            SEllipse ell = new SEllipse(foci1.getWireType(), foci2.getWireType(), distance);
            
            SPolygon ply = new SPolygon(ptList.getWireType());
            
            WTOrigin org = new WTOrigin();
            WTSize sz = new WTSize();
            SRect rct = new SRect(org.getWireType(), sz.getWireType());
            vdm.SShape sShape = new vdm.SShape(ShapeType.kEllipseShapeType, blb, circ, ell, ply, rct);

            // The holes read above become this shape's hole list; the annotation is a default.
            wt_ = new vdm.WTShape(false, sShape, vdmHoles, new WTString().getWireType());
         }
         break;
      default:
         throw new IllegalArgumentException("Requires version 3, read version " +
                                            Integer.toString(version));
      }
   }
}
