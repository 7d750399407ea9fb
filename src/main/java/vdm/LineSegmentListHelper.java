/*
 * Marshals a LineSegmentList, an unbounded sequence of WTLineSegment structs, as a count followed
 * by each segment written by WTLineSegmentHelper. The type code spells out the segment layout
 * inline as a start WTPoint and an end WTPoint, each with x and y. insert labels an Any and writes
 * the array. extract refuses an Any of null kind and otherwise reads it. The type code is cached
 * after it is first built.
 */
package vdm;

/** List of line segments. 
 */
public abstract class LineSegmentListHelper
{
  public static void insert (org.omg.CORBA.Any any, vdm.WTLineSegment[] s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }
  public static vdm.WTLineSegment[] extract (org.omg.CORBA.Any any)
  {
    if (any.type().kind() == org.omg.CORBA.TCKind.tk_null)
    {
      throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
    }
    return read(any.create_input_stream());
  }
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (LineSegmentListHelper.class)
      {
        if (_type == null)
        {
          // Both points reuse WTPointHelper.id(), so the two nested WTPoint type codes carry the
          // same repository id.
          _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "LineSegmentList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTLineSegmentHelper.id(), "WTLineSegment", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("startPt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null), new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null), new org.omg.CORBA.StructMember("endPt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null), new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)})));
        }
      }
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:vdm/LineSegmentList:1.0";
  }
  public static vdm.WTLineSegment[] read (org.omg.CORBA.portable.InputStream _in)
  {
    vdm.WTLineSegment _result[] = null;
    int length = _in.read_long();
    try
    {
      int _x = _in.available();
      // Compares the declared segment count with the stream's available() figure: 3 declared with
      // 2 reported throws MARSHAL, while 0 reported or an IOException skips the check.
      if (_x > 0 && length > _x)
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _x + " available and trying to assign " + length);
    }
    catch (java.io.IOException ex)
    {
    }
    _result = new vdm.WTLineSegment[length];
    // Segments are read one after another in stream order, each consuming exactly what its
    // matching write produced.
    for (int i = 0; i < _result.length; ++i)
      _result[i] = vdm.WTLineSegmentHelper.read(_in);
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream _out, vdm.WTLineSegment[] _s)
  {
    _out.write_long(_s.length);
    // Writes the segments in the same order read expects, after the count on the line above.
    for (int i = 0; i < _s.length; ++i)
      vdm.WTLineSegmentHelper.write(_out, _s[i]);
  }
}
