/*
 * Converts WTPolygon values to and from CORBA streams and Any containers, and describes them as a
 * TypeCode. A WTPolygon carries only the wtShp member, so read and write delegate straight to
 * WTShapeHelper, and the encoded form of a polygon is exactly that of the wrapped shape. type()
 * spells out the whole nested layout inline instead of reusing other helpers' codes. insert and
 * extract wrap write and read around an Any, and insert stamps the Any with that TypeCode first.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

abstract public class WTPolygonHelper
{
  /**
   * Lazily built TypeCode cache; volatile so the double-checked locking in type() publishes a
   * fully constructed object to other threads.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;
  /**
   * Builds the TypeCode once and caches it. The outer struct has one member, wtShp. Its WTShape
   * code holds an isNull flag, an SShape, a holeList and an annotation. Every nested code is
   * created afresh here under the other helpers' ids rather than obtained from their type()
   * methods. A change to any nested struct's members therefore has to be repeated in this method,
   * and in both copies of the SShape code.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
      if (_type == null)
      {
          synchronized (WTPolygonHelper.class){
          // Re-check under the class lock so that two threads racing past the outer null check
          // build and assign the TypeCode only once.
          if (_type == null)
          {
              // SShape pairs a shpType enum with one member per shape kind: blb, circ, ell, ply
              // and rct. An enum travels as its position in the label array, so kBlobShapeType is
              // 0 and kRectShapeType is 4, and reordering labels changes meaning. Blob outline and
              // polygon ptList share the WTPointList form: an isNull flag plus a PointList alias
              // of an unbounded sequence of WTPoint x/y pairs. holeList is an unbounded sequence
              // whose element repeats the full SShape code. The annotation WTString pairs a
              // PptString sequence with strLen.
              _type = org.omg.CORBA.ORB.init().create_struct_tc  (id (), "WTPolygon", new StructMember[]{   new StructMember(  "wtShp",  ORB.init().create_struct_tc(WTShapeHelper.id(), "WTShape", new StructMember[]{   new StructMember(  "isNull",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
              new StructMember(  "sShp",  ORB.init().create_struct_tc(SShapeHelper.id(), "SShape", new StructMember[]{   new StructMember(  "shpType",  ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", new String[]{ "kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType"}), null), 
              new StructMember(  "blb",  ORB.init().create_struct_tc(SBlobHelper.id(), "SBlob", new StructMember[]{   new StructMember(  "blobOutline",  ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[]{   new StructMember(  "isNull",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
              new StructMember(  "list",  ORB.init().create_alias_tc(PointListHelper.id(), "PointList",  ORB.init().create_sequence_tc( 0,  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null)}), null), 
              new StructMember(  "is8Connected",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember(  "isBorderBlob",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember(  "isInRangeBlob",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}), null),
              new StructMember(  "circ",  ORB.init().create_struct_tc(SCircleHelper.id(), "SCircle", new StructMember[]{   new StructMember(  "center",  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "radius",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "ell",  ORB.init().create_struct_tc(SEllipseHelper.id(), "SEllipse", new StructMember[]{   new StructMember(  "foci1",  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "foci2",  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "distance",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "ply",  ORB.init().create_struct_tc(SPolygonHelper.id(), "SPolygon", new StructMember[]{   new StructMember(  "ptList",  ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[]{   new StructMember(  "isNull",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
              new StructMember(  "list",  ORB.init().create_alias_tc(PointListHelper.id(), "PointList",  ORB.init().create_sequence_tc( 0,  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null)}), null)}), null),
              new StructMember(  "rct",  ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[]{   new StructMember(  "org",  ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[]{   new StructMember(  "pt",  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "angle",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "sz",  ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[]{   new StructMember(  "width",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "height",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null)}), null)}), null),
              new StructMember(  "holeList",  ORB.init().create_sequence_tc( 0,  ORB.init().create_struct_tc(SShapeHelper.id(), "SShape", new StructMember[]{   new StructMember(  "shpType",  ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", new String[]{ "kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType"}), null), 
              new StructMember(  "blb",  ORB.init().create_struct_tc(SBlobHelper.id(), "SBlob", new StructMember[]{   new StructMember(  "blobOutline",  ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[]{   new StructMember(  "isNull",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
              new StructMember(  "list",  ORB.init().create_alias_tc(PointListHelper.id(), "PointList",  ORB.init().create_sequence_tc( 0,  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null)}), null), 
              new StructMember(  "is8Connected",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember(  "isBorderBlob",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember(  "isInRangeBlob",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}), null),
              new StructMember(  "circ",  ORB.init().create_struct_tc(SCircleHelper.id(), "SCircle", new StructMember[]{   new StructMember(  "center",  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "radius",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "ell",  ORB.init().create_struct_tc(SEllipseHelper.id(), "SEllipse", new StructMember[]{   new StructMember(  "foci1",  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "foci2",  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "distance",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "ply",  ORB.init().create_struct_tc(SPolygonHelper.id(), "SPolygon", new StructMember[]{   new StructMember(  "ptList",  ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[]{   new StructMember(  "isNull",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
              new StructMember(  "list",  ORB.init().create_alias_tc(PointListHelper.id(), "PointList",  ORB.init().create_sequence_tc( 0,  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null)}), null)}), null),
              new StructMember(  "rct",  ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[]{   new StructMember(  "org",  ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[]{   new StructMember(  "pt",  ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[]{   new StructMember(  "x",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "y",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "angle",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "sz",  ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[]{   new StructMember(  "width",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "height",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null)}), null)})), null),
              new StructMember(  "annotation",  ORB.init().create_struct_tc(WTStringHelper.id(), "WTString", new StructMember[]{   new StructMember(  "pptStr",  ORB.init().create_alias_tc(PptStringHelper.id(), "PptString",  ORB.init().create_sequence_tc( 0,  ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), 
              new StructMember(  "strLen",  ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null)}), null)});
          }
          }
      }
      // Every call after the first returns the same cached instance without locking.
      return _type;
  }

  public static void insert (org.omg.CORBA.Any a, WTPolygon that)
  {
    // The type must be set on the Any before the value is written into its output stream, so the
    // Any carries both description and data.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static WTPolygon extract (org.omg.CORBA.Any a)
  {
    // Decodes from a fresh input stream over the Any's contents; this does not check that the
    // Any's type matches this struct.
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    try {
      return read (in);
    } finally {
        try {
            // Closing in finally runs whether read returns or throws; a failing close surfaces as
            // an unchecked RuntimeException, replacing any exception read had thrown.
            in.close();
        } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
        }
    }
  }

  public static String id ()
  {
    // Same string that type() embeds as the outer struct id.
    return "IDL:vdm/WTPolygon:1.0";
  }

  public static WTPolygon read (org.omg.CORBA.portable.InputStream istream)
  {
    // All decoding, including the shape type, hole list and annotation, happens inside
    // WTShapeHelper.read; the polygon adds no fields of its own to the stream.
    WTPolygon value = new WTPolygon ();
    value.wtShp = WTShapeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WTPolygon value)
  {
    // Mirror of read: the only thing written is the wrapped shape, so a null value or a null wtShp
    // fails here or inside WTShapeHelper rather than writing a placeholder.
    WTShapeHelper.write (ostream, value.wtShp);
  }

}
