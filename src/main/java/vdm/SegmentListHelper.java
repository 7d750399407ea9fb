/*
 * Converts WTSegment arrays to and from the CORBA sequence registered as IDL:vdm/SegmentList:1.0.
 * read and write carry the wire form: a length prefix, then each element through WTSegmentHelper.
 * insert and extract run the same pair against a CORBA Any, and type() builds the matching
 * TypeCode once and caches it.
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

abstract public class SegmentListHelper
{
  /**
   * Volatile so the double-checked set in type() publishes a fully built TypeCode to other
   * threads.
   */
  private static volatile TypeCode _type;
  
  public static void insert(Any any, WTSegment[] s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }
  
  public static WTSegment[] extract(Any any)
  {
    // Only a tk_null kind is refused; an Any holding some other type is not checked and is read as
    // this sequence.
    if (any.type().kind() == TCKind.tk_null) {
      throw new BAD_OPERATION("Can't extract from Any with null type.");
    }
    return read(any.create_input_stream());
  }
  
  public static TypeCode type()
  {
    // The outer check avoids locking once the TypeCode exists; the inner one stops two racing
    // threads from both building it.
    if (_type == null) {
      synchronized (SegmentListHelper.class)
      {
        // Alias over an unbounded sequence (bound 0) of WTSegment. SSegment is a struct holding
        // segType and all of conicSeg, lineSeg and cspln, so each element carries every variant.
        // Enum labels are in ordinal order, so reordering them changes what each ordinal means.
        if (_type == null)
          _type = ORB.init().create_alias_tc(id(), "SegmentList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTSegmentHelper.id(), "WTSegment", new StructMember[] { new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("segment", ORB.init().create_struct_tc(SSegmentHelper.id(), "SSegment", new StructMember[] { new StructMember("segType", ORB.init().create_enum_tc(SegmentTypeHelper.id(), "SegmentType", new String[] { "kConicSegmentType", "kLineSegmentType", "kSplineSegmentType" }), null), new StructMember("conicSeg", ORB.init().create_struct_tc(WTConicHelper.id(), "WTConic", new StructMember[] { new StructMember("conType", ORB.init().create_enum_tc(ConicTypeHelper.id(), "ConicType", new String[] { "kEllipseConicType", "kHyperbolaConicType", "kInvalidConicType", "kLineConicType", "kParabolaConicType", "kPointConicType" }), null), new StructMember("a", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("b", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("c", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("d", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("e", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("f", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("lineSeg", ORB.init().create_struct_tc(WTLineSegmentHelper.id(), "WTLineSegment", new StructMember[] { new StructMember("startPt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("endPt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null), new StructMember("cspln", ORB.init().create_struct_tc(WTCSplineHelper.id(), "WTCSpline", new StructMember[] { new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("controlPts", ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id(), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null) }), null) }), null) })));
      }
    }
    return _type;
  }
  
  public static String id()
  {
    return "IDL:vdm/SegmentList:1.0";
  }
  
  public static WTSegment[] read(InputStream _in)
  {
    int len1 = _in.read_long();
    try
    {
      int x = _in.available();
      // With 8 bytes available, a count of 20 raises MARSHAL; a stream reporting 0 available skips
      // the check, and an IOException from available() lets reading go on.
      if ((x > 0) && (len1 > x))
        throw new MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + len1);
    } catch (IOException e) {}
    WTSegment[] _result = new WTSegment[len1];
    for (int i = 0; i < _result.length; i++)
      _result[i] = WTSegmentHelper.read(_in);
    return _result;
  }
  
  public static void write(OutputStream _out, WTSegment[] _s)
  {
    // Length goes first so read knows how many elements follow; a null array throws here.
    _out.write_long(_s.length);
    for (int i = 0; i < _s.length; i++) {
      WTSegmentHelper.write(_out, _s[i]);
    }
  }
}
