/*
 * Converts vdm.WTBlob values to and from CORBA streams and Any containers, and describes their
 * layout as a CORBA TypeCode. read and write carry the blob's single wtShp field by passing it to
 * WTShapeHelper, so a blob's wire format is exactly that of its shape. insert tags an Any with
 * type() before writing through it. extract reads a value out of an Any and attempts to close the
 * input stream whether or not the read succeeds. type() builds the deeply nested TypeCode lazily,
 * once, and shares it across all callers through a volatile static field guarded by double-checked
 * locking.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Declared abstract and holding only static members, so callers use it without creating instances.
 */
public abstract class WTBlobHelper
{
  /**
   * CORBA repository ID for WTBlob; id() returns it and type() uses it as the outermost struct
   * TypeCode's id, so any TypeCode comparison against type() depends on this exact string.
   */
  private static String  _id = "IDL:vdm/WTBlob:1.0";

  /**
   * Marshals a blob into an Any: the type code is assigned first, then the struct's bytes are
   * produced by write on a stream obtained from the same Any.
   */
  public static void insert (Any a, vdm.WTBlob that)
  {
    // Setting the type before writing keeps the Any's declared type in step with the bytes that
    // follow; a reader that decodes those bytes with a different type code would misplace every
    // field.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * Unmarshals a blob from an Any with read. No check against type() happens here, so an Any
   * holding some other type yields whatever read decodes from its bytes, or an exception from the
   * stream.
   */
  public static vdm.WTBlob extract (Any a)
  {
    InputStream istream = a.create_input_stream ();
    vdm.WTBlob value;
    try
    {
      // Any failure inside read, checked or not, is caught below so the stream can be closed
      // before the error leaves this method.
      value = read (istream);
    }
    catch (Throwable e)
    {
      // Closes before rethrowing so a failed read does not leave the stream open; if close itself
      // throws IOException, that RuntimeException replaces the original read error.
      try
      {
        istream.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      // Rethrows the original Throwable unchanged. This compiles without a throws clause because
      // read declares no checked exceptions, so Java's precise rethrow treats e as unchecked.
      throw e;
    }
    try
    {
      // Success path: the decoded value is returned only after close completes; an IOException
      // from close turns into a RuntimeException and the already decoded value is discarded.
      istream.close ();
      return value;
    }
    catch (IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  /**
   * Lazily built shared TypeCode. volatile is what makes the double-checked locking in type()
   * correct: a thread that reads a non-null reference is guaranteed to see the fully constructed
   * TypeCode rather than a partly published one.
   */
  private static volatile TypeCode __typeCode = null;
  /**
   * Returns the TypeCode for WTBlob, whose one member wtShp is a WTShape. Each create_struct_tc
   * call builds a standalone node instead of referring to an earlier one, so the SShape
   * description appears twice (for sShp and as the holeList element type), and WTPoint and
   * WTPointList are repeated at every use. A change to any nested struct therefore has to be made
   * in every copy, matching its helper. Sequence bound 0 means unbounded. Enum values travel as
   * their position in the label list, so that order is significant.
   */
  public static TypeCode type ()
  {
    // Fast path: once built, the cached TypeCode is returned without taking the lock.
    if (__typeCode == null)
    {
      // Locking on the class object makes all callers of type() contend for one monitor, so only
      // one thread runs the construction at a time.
      synchronized (WTBlobHelper.class)
      {
        // Second check under the lock: another thread may have finished building while this one
        // waited, and without this test the TypeCode would be built again and the published
        // reference replaced.
        if (__typeCode == null)
        {
          // Full nested type code: WTBlob -> WTShape -> SShape (all shape variants, hole list) and annotation
          __typeCode = ORB.init ()
            .create_struct_tc (id (), "WTBlob",
            new StructMember[]{new StructMember ("wtShp",
            ORB.init ()
            .create_struct_tc (vdm.WTShapeHelper.id (), "WTShape",
            new StructMember[]{new StructMember ("isNull",
            ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
            new StructMember ("sShp",
            ORB.init ()
            .create_struct_tc (vdm.SShapeHelper.id (), "SShape",
            new StructMember[]{new StructMember ("shpType",
            ORB.init ()
            .create_enum_tc (vdm.ShapeTypeHelper.id (), "ShapeType",
            new String[]{"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
            "kRectShapeType"}), null),
            new StructMember ("blb",
            ORB.init ()
            .create_struct_tc (vdm.SBlobHelper.id (), "SBlob",
            new StructMember[]{new StructMember ("blobOutline",
            ORB.init ()
            .create_struct_tc (vdm.WTPointListHelper.id (), "WTPointList",
            new StructMember[]{new StructMember ("isNull",
            ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
            new StructMember ("list",
            ORB.init ()
            .create_alias_tc (vdm.PointListHelper.id (), "PointList",
            ORB.init ()
            .create_sequence_tc (0,
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))),
            null)}), null),
            new StructMember ("is8Connected", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
            new StructMember ("isBorderBlob", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
            new StructMember ("isInRangeBlob", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)}),
            null),
            new StructMember ("circ",
            ORB.init ()
            .create_struct_tc (vdm.SCircleHelper.id (), "SCircle",
            new StructMember[]{new StructMember ("center",
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("radius", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("ell",
            ORB.init ()
            .create_struct_tc (vdm.SEllipseHelper.id (), "SEllipse",
            new StructMember[]{new StructMember ("foci1",
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("foci2",
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("distance", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("ply",
            ORB.init ()
            .create_struct_tc (vdm.SPolygonHelper.id (), "SPolygon",
            new StructMember[]{new StructMember ("ptList",
            ORB.init ()
            .create_struct_tc (vdm.WTPointListHelper.id (), "WTPointList",
            new StructMember[]{new StructMember ("isNull",
            ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
            new StructMember ("list",
            ORB.init ()
            .create_alias_tc (vdm.PointListHelper.id (), "PointList",
            ORB.init ()
            .create_sequence_tc (0,
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))),
            null)}), null)}), null),
            new StructMember ("rct",
            ORB.init ()
            .create_struct_tc (vdm.SRectHelper.id (), "SRect",
            new StructMember[]{new StructMember ("org",
            ORB.init ()
            .create_struct_tc (vdm.WTOriginHelper.id (), "WTOrigin",
            new StructMember[]{new StructMember ("pt",
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("sz",
            ORB.init ()
            .create_struct_tc (vdm.WTSizeHelper.id (), "WTSize",
            new StructMember[]{new StructMember ("width",
            ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
            new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null)}),
            null)}), null),
            new StructMember ("holeList",
            ORB.init ()
            .create_sequence_tc (0,
            ORB.init ()
            .create_struct_tc (vdm.SShapeHelper.id (), "SShape",
            new StructMember[]{new StructMember ("shpType",
            ORB.init ()
            .create_enum_tc (vdm.ShapeTypeHelper.id (), "ShapeType",
            new String[]{"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
            "kRectShapeType"}), null),
            new StructMember ("blb",
            ORB.init ()
            .create_struct_tc (vdm.SBlobHelper.id (), "SBlob",
            new StructMember[]{new StructMember ("blobOutline",
            ORB.init ()
            .create_struct_tc (vdm.WTPointListHelper.id (), "WTPointList",
            new StructMember[]{new StructMember ("isNull",
            ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
            new StructMember ("list",
            ORB.init ()
            .create_alias_tc (vdm.PointListHelper.id (), "PointList",
            ORB.init ()
            .create_sequence_tc (0,
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))),
            null)}), null),
            new StructMember ("is8Connected", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
            new StructMember ("isBorderBlob", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
            new StructMember ("isInRangeBlob", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)}),
            null),
            new StructMember ("circ",
            ORB.init ()
            .create_struct_tc (vdm.SCircleHelper.id (), "SCircle",
            new StructMember[]{new StructMember ("center",
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("radius", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("ell",
            ORB.init ()
            .create_struct_tc (vdm.SEllipseHelper.id (), "SEllipse",
            new StructMember[]{new StructMember ("foci1",
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("foci2",
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("distance", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("ply",
            ORB.init ()
            .create_struct_tc (vdm.SPolygonHelper.id (), "SPolygon",
            new StructMember[]{new StructMember ("ptList",
            ORB.init ()
            .create_struct_tc (vdm.WTPointListHelper.id (), "WTPointList",
            new StructMember[]{new StructMember ("isNull",
            ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
            new StructMember ("list",
            ORB.init ()
            .create_alias_tc (vdm.PointListHelper.id (), "PointList",
            ORB.init ()
            .create_sequence_tc (0,
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))),
            null)}), null)}), null),
            new StructMember ("rct",
            ORB.init ()
            .create_struct_tc (vdm.SRectHelper.id (), "SRect",
            new StructMember[]{new StructMember ("org",
            ORB.init ()
            .create_struct_tc (vdm.WTOriginHelper.id (), "WTOrigin",
            new StructMember[]{new StructMember ("pt",
            ORB.init ()
            .create_struct_tc (vdm.WTPointHelper.id (), "WTPoint",
            new StructMember[]{new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)),
            null), new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
            new StructMember ("sz",
            ORB.init ()
            .create_struct_tc (vdm.WTSizeHelper.id (), "WTSize",
            new StructMember[]{new StructMember ("width",
            ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
            new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null)}),
            null)})), null),
            new StructMember ("annotation",
            ORB.init ()
            .create_struct_tc (vdm.WTStringHelper.id (), "WTString",
            new StructMember[]{new StructMember ("pptStr",
            ORB.init ()
            .create_alias_tc (vdm.PptStringHelper.id (), "PptString",
            ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (10)))), null),
            new StructMember ("strLen", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null)}), null)}),
            null)});
        }
      }
    }
    // Every caller receives the same shared instance after the first build.
    return __typeCode;
  }

  /**
   * Exposes the repository ID so other helpers and TypeCode builders can refer to WTBlob by the
   * same identifier used in type().
   */
  public static String id ()
  {
    return _id;
  }

  /**
   * Creates an empty WTBlob and fills its single field from the stream. The fields read here must
   * match, in number and order, those written by write; otherwise the stream position drifts and
   * every later value is misread.
   */
  public static vdm.WTBlob read (InputStream istream)
  {
    vdm.WTBlob value = new vdm.WTBlob ();
    // All decoding is delegated to WTShapeHelper, which consumes the whole nested shape (isNull,
    // sShp, holeList, annotation as laid out in type()) from the stream.
    value.wtShp = vdm.WTShapeHelper.read (istream);
    return value;
  }

  /**
   * Writes a blob as nothing more than its shape, with no header or tag of its own, which is why
   * read needs only WTShapeHelper.read to restore it. value must be non-null, since its field is
   * dereferenced directly.
   */
  public static void write (OutputStream ostream, vdm.WTBlob value)
  {
    // The shape is written in place; whatever WTShapeHelper emits for wtShp is the entire encoding
    // of the blob, including the hole list and annotation.
    vdm.WTShapeHelper.write (ostream, value.wtShp);
  }

}
