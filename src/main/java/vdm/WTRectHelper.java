/*
 * Converts WTRect values to and from CORBA form: it reads and writes them on portable streams,
 * packs them into and out of an Any, and describes their layout with a TypeCode. The stream work
 * goes to WTShapeHelper, because a WTRect has a single field, wtShp. insert and extract build on
 * read and write and add the TypeCode that type() builds. type() builds that TypeCode once, under
 * a lock, and then returns the cached object on every later call.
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
 * Holds only static members, so it is used without creating an instance, and declaring it abstract
 * blocks instantiation.
 */
abstract public class WTRectHelper
{
  /**
   * The repository id for WTRect. id() returns it, and type() uses it as the id of the outer
   * struct TypeCode, so both always report the same string.
   */
  private static String  _id = "IDL:vdm/WTRect:1.0";

  /**
   * Stores a WTRect in an Any by giving the Any the WTRect TypeCode and then marshaling the value
   * into the Any's own output stream.
   */
  public static void insert(Any a, WTRect that)
  {
    // The type is set before the data is written, so the Any describes its contents as WTRect when
    // the write completes.
    a.type(type());
    // If that is null, write fails with a NullPointerException when it reads that.wtShp, after the
    // type has already been set.
    write(a.create_output_stream(), that);
  }

  /**
   * Reads a WTRect back out of an Any. It opens the Any's input stream, unmarshals through read,
   * and closes the stream whether or not the read succeeds.
   */
  public static WTRect extract(Any a)
  {
    InputStream in = a.create_input_stream();
    WTRect value;
    try
    {
      // A failed read goes to the catch, which still closes the stream before passing the failure
      // on.
      value = read(in);
    }
    catch (Throwable e)
    {
      // If closing after a failed read also throws an IOException, a RuntimeException naming the
      // close error is thrown in place of the original read failure, so the read failure is lost.
      try
      {
        in.close();
      }
      catch (IOException closeError)
      {
        throw new RuntimeException("Unexpected exception " + closeError.toString());
      }
      // Rethrows the caught read failure. The catch uses Throwable, but the compiler accepts this
      // throw because the try block contains no checked exceptions.
      throw e;
    }
    // On the success path the stream is closed before the value is returned, so the value is
    // returned only if the close also succeeds.
    try
    {
      in.close();
      return value;
    }
    catch (IOException e)
    {
      // A close failure after a good read is wrapped as unchecked, and the value already read is
      // discarded.
      throw new RuntimeException("Unexpected exception " + e.toString());
    }
  }

  /**
   * Cached TypeCode. It is volatile so that a thread reading a non-null value outside the lock
   * sees the fully built object.
   */
  private static volatile TypeCode __typeCode = null;
  /**
   * Returns the TypeCode that describes WTRect, building it lazily with double-checked locking.
   */
  public static TypeCode type()
  {
    // First check, without the lock: once the TypeCode is built, later calls return at once
    // without synchronizing.
    if (__typeCode == null)
    {
      synchronized (WTRectHelper.class)
      {
        // Second check, inside the lock: a thread that waited here while another thread built the
        // TypeCode does not build it again.
        if (__typeCode == null)
        {
          // Builds the whole nested layout in one expression instead of asking the member helpers
          // for their TypeCodes. The outer struct WTRect has one member, wtShp, and the member
          // order in each struct is the order of that struct's fields on the wire. Each sequence
          // TypeCode has bound 0, which in CORBA means unbounded. The ShapeType enum lists five
          // labels, and an enum value is sent as its position in that list, so reordering the
          // labels changes what values mean.
          __typeCode = ORB.init()
            .create_struct_tc(id(), "WTRect",
            new StructMember[]{new StructMember("wtShp",
            ORB.init()
            .create_struct_tc(WTShapeHelper.id(), "WTShape",
            new StructMember[]{new StructMember("isNull",
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
            new StructMember("sShp",
            ORB.init()
            .create_struct_tc(SShapeHelper.id(), "SShape",
            new StructMember[]{new StructMember("shpType",
            ORB.init()
            .create_enum_tc(ShapeTypeHelper.id(), "ShapeType",
            new String[]{"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
            "kRectShapeType"}), null),
            new StructMember("blb",
            ORB.init()
            .create_struct_tc(SBlobHelper.id(), "SBlob",
            new StructMember[]{new StructMember("blobOutline",
            ORB.init()
            .create_struct_tc(WTPointListHelper.id(), "WTPointList",
            new StructMember[]{new StructMember("isNull",
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
            new StructMember("list",
            ORB.init()
            .create_alias_tc(PointListHelper.id(), "PointList",
            ORB.init()
            .create_sequence_tc(0,
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))),
            null)}), null),
            new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
            new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
            new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}),
            null),
            new StructMember("circ",
            ORB.init()
            .create_struct_tc(SCircleHelper.id(), "SCircle",
            new StructMember[]{new StructMember("center",
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("ell",
            ORB.init()
            .create_struct_tc(SEllipseHelper.id(), "SEllipse",
            new StructMember[]{new StructMember("foci1",
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("foci2",
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("ply",
            ORB.init()
            .create_struct_tc(SPolygonHelper.id(), "SPolygon",
            new StructMember[]{new StructMember("ptList",
            ORB.init()
            .create_struct_tc(WTPointListHelper.id(), "WTPointList",
            new StructMember[]{new StructMember("isNull",
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
            new StructMember("list",
            ORB.init()
            .create_alias_tc(PointListHelper.id(), "PointList",
            ORB.init()
            .create_sequence_tc(0,
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))),
            null)}), null)}), null),
            new StructMember("rct",
            ORB.init()
            .create_struct_tc(SRectHelper.id(), "SRect",
            new StructMember[]{new StructMember("org",
            ORB.init()
            .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
            new StructMember[]{new StructMember("pt",
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("sz",
            ORB.init()
            .create_struct_tc(WTSizeHelper.id(), "WTSize",
            new StructMember[]{new StructMember("width",
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
            new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null)}),
            null)}), null),
            new StructMember("holeList",
            ORB.init()
            .create_sequence_tc(0,
            ORB.init()
            .create_struct_tc(SShapeHelper.id(), "SShape",
            new StructMember[]{new StructMember("shpType",
            ORB.init()
            .create_enum_tc(ShapeTypeHelper.id(), "ShapeType",
            new String[]{"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
            "kRectShapeType"}), null),
            new StructMember("blb",
            ORB.init()
            .create_struct_tc(SBlobHelper.id(), "SBlob",
            new StructMember[]{new StructMember("blobOutline",
            ORB.init()
            .create_struct_tc(WTPointListHelper.id(), "WTPointList",
            new StructMember[]{new StructMember("isNull",
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
            new StructMember("list",
            ORB.init()
            .create_alias_tc(PointListHelper.id(), "PointList",
            ORB.init()
            .create_sequence_tc(0,
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))),
            null)}), null),
            new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
            new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
            new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}),
            null),
            new StructMember("circ",
            ORB.init()
            .create_struct_tc(SCircleHelper.id(), "SCircle",
            new StructMember[]{new StructMember("center",
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("ell",
            ORB.init()
            .create_struct_tc(SEllipseHelper.id(), "SEllipse",
            new StructMember[]{new StructMember("foci1",
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("foci2",
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("ply",
            ORB.init()
            .create_struct_tc(SPolygonHelper.id(), "SPolygon",
            new StructMember[]{new StructMember("ptList",
            ORB.init()
            .create_struct_tc(WTPointListHelper.id(), "WTPointList",
            new StructMember[]{new StructMember("isNull",
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
            new StructMember("list",
            ORB.init()
            .create_alias_tc(PointListHelper.id(), "PointList",
            ORB.init()
            .create_sequence_tc(0,
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))),
            null)}), null)}), null),
            new StructMember("rct",
            ORB.init()
            .create_struct_tc(SRectHelper.id(), "SRect",
            new StructMember[]{new StructMember("org",
            ORB.init()
            .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
            new StructMember[]{new StructMember("pt",
            ORB.init()
            .create_struct_tc(WTPointHelper.id(), "WTPoint",
            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
            new StructMember("sz",
            ORB.init()
            .create_struct_tc(WTSizeHelper.id(), "WTSize",
            new StructMember[]{new StructMember("width",
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
            new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null)}),
            null)})), null),
            new StructMember("annotation",
            ORB.init()
            .create_struct_tc(WTStringHelper.id(), "WTString",
            new StructMember[]{new StructMember("pptStr",
            ORB.init()
            .create_alias_tc(PptStringHelper.id(), "PptString",
            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
            new StructMember("strLen", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null)}),
            null)});
        }
      }
    }
    // The cached object is shared by every caller and is never rebuilt.
    return __typeCode;
  }

  /**
   * Returns the WTRect repository id. It is the same string that type() puts in its TypeCode.
   */
  public static String id()
  {
    return _id;
  }

  /**
   * Unmarshals a WTRect by creating a new instance and filling its one field from the stream.
   */
  public static WTRect read(InputStream istream)
  {
    WTRect value = new WTRect();
    // The bytes consumed are exactly those of one WTShape, so this must match what write sends.
    value.wtShp = WTShapeHelper.read(istream);
    return value;
  }

  /**
   * Marshals a WTRect by writing only its wtShp field. A WTRect adds nothing to the wire format
   * beyond the WTShape it holds.
   */
  public static void write(OutputStream ostream, WTRect value)
  {
    // If value is null, this fails with a NullPointerException before anything is written. How a
    // null wtShp is handled is up to WTShapeHelper.write.
    WTShapeHelper.write(ostream,value.wtShp);
  }

}
