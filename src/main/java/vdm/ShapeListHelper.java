/*
 * Converts WTShape arrays to and from the CORBA sequence registered as IDL:vdm/ShapeList:1.0.
 * write puts the element count on the stream, then each element through WTShapeHelper. read takes
 * the count, checks it against the stream's available() figure, and rebuilds the array in the same
 * order. insert and extract run that pair against a CORBA Any. type() lazily builds one TypeCode
 * describing the whole nested shape layout and shares it among all callers through a volatile
 * field.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ShapeListHelper
{
  /**
   * Null until type() first runs; volatile so a thread that skips the lock in type() still sees a
   * fully built TypeCode, never a half-set reference.
   */
  private static volatile TypeCode _type;
  
  public static void insert(Any any, WTShape[] s)
  {
    // The Any is tagged with the ShapeList alias TypeCode, not the bare sequence, before the
    // elements are written through its output stream.
    any.type(type());
    write(any.create_output_stream(), s);
  }
  
  public static WTShape[] extract(Any any)
  {
    // The only guard is against a tk_null kind; an Any tagged with some other type is not compared
    // with type(), and its stream is read as a ShapeList.
    if (any.type().kind() == TCKind.tk_null) {
      throw new BAD_OPERATION("Can't extract from Any with null type.");
    }
    // A fresh array is returned on every call; nothing is kept between extracts.
    return read(any.create_input_stream());
  }
  
  public static TypeCode type()
  {
    // The outer null check lets callers skip the lock after the first build; the inner check
    // inside the class lock keeps two threads that both saw null from each building and storing a
    // TypeCode.
    if (_type == null) {
      synchronized (ShapeListHelper.class)
      {
        // Alias ShapeList over an unbounded sequence (bound 0) of WTShape, which holds isNull,
        // sShp, holeList and annotation. SShape is a struct, not a union: beside shpType it always
        // carries blb, circ, ell, ply and rct, so every element has all five shape members.
        // holeList is a sequence of SShape spelled out again in full, and annotation is a WTString
        // of a PptString sequence plus strLen. ShapeType labels are in ordinal order, and both
        // SShape copies are written separately, so a layout change has to be made in each.
        if (_type == null)
          _type = ORB.init().create_alias_tc(id(), "ShapeList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTShapeHelper.id(), "WTShape", new StructMember[] { new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("sShp", ORB.init().create_struct_tc(SShapeHelper.id(), "SShape", new StructMember[] { new StructMember("shpType", ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", new String[] { "kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType" }), null), new StructMember("blb", ORB.init().create_struct_tc(SBlobHelper.id(), "SBlob", new StructMember[] { new StructMember("blobOutline", ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id(), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null), new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }), null), new StructMember("circ", ORB.init().create_struct_tc(SCircleHelper.id(), "SCircle", new StructMember[] { new StructMember("center", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ell", ORB.init().create_struct_tc(SEllipseHelper.id(), "SEllipse", new StructMember[] { new StructMember("foci1", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("foci2", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ply", ORB.init().create_struct_tc(SPolygonHelper.id(), "SPolygon", new StructMember[] { new StructMember("ptList", ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id(), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null) }), null), new StructMember("rct", ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null) }), null), new StructMember("holeList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(SShapeHelper.id(), "SShape", new StructMember[] { new StructMember("shpType", ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", new String[] { "kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType" }), null), new StructMember("blb", ORB.init().create_struct_tc(SBlobHelper.id(), "SBlob", new StructMember[] { new StructMember("blobOutline", ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id(), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null), new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }), null), new StructMember("circ", ORB.init().create_struct_tc(SCircleHelper.id(), "SCircle", new StructMember[] { new StructMember("center", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ell", ORB.init().create_struct_tc(SEllipseHelper.id(), "SEllipse", new StructMember[] { new StructMember("foci1", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("foci2", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ply", ORB.init().create_struct_tc(SPolygonHelper.id(), "SPolygon", new StructMember[] { new StructMember("ptList", ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id(), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null) }), null), new StructMember("rct", ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null) })), null), new StructMember("annotation", ORB.init().create_struct_tc(WTStringHelper.id(), "WTString", new StructMember[] { new StructMember("pptStr", ORB.init().create_alias_tc(PptStringHelper.id(), "PptString", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("strLen", ORB.init().get_primitive_tc(TCKind.from_int(3)), null) }), null) })));
      }
    }
    // After the first build this returns the same instance on every call, and the ORB.init() calls
    // above are not repeated.
    return _type;
  }
  
  public static String id()
  {
    // The same string is the repository ID handed to create_alias_tc in type(), so it names both
    // what id() reports and the alias TypeCode itself.
    return "IDL:vdm/ShapeList:1.0";
  }
  
  /**
   * Reads one ShapeList in wire order: a count, then that many WTShape values, each decoded by
   * WTShapeHelper from where the previous one left the stream.
   */
  public static WTShape[] read(InputStream _in)
  {
    // Element count as written by write; a negative count passes the check below and then fails at
    // the allocation with NegativeArraySizeException.
    int len1 = _in.read_long();
    try
    {
      int x = _in.available();
      // Example: a stream reporting 12 bytes available with a count of 40 raises MARSHAL before
      // any allocation. With a count of 12 or fewer, or an available() of 0, reading goes ahead.
      // An IOException from available() is swallowed, and the count is used unchecked.
      if ((x > 0) && (len1 > x))
        throw new MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + len1);
    } catch (IOException e) {}
    // The array is sized in full up front and filled strictly by index, so an exception partway
    // through discards the whole result.
    WTShape[] _result = new WTShape[len1];
    for (int i = 0; i < _result.length; i++)
      _result[i] = WTShapeHelper.read(_in);
    // For a count of 0 this is an empty array, not null.
    return _result;
  }
  
  /**
   * Writes the layout read expects; a null array throws NullPointerException at the length before
   * anything reaches the stream.
   */
  public static void write(OutputStream _out, WTShape[] _s)
  {
    _out.write_long(_s.length);
    for (int i = 0; i < _s.length; i++) {
      // Elements go out in index order, the same order read fills them back, so element i on one
      // side is element i on the other.
      WTShapeHelper.write(_out, _s[i]);
    }
  }
}
