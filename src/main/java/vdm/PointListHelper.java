/*
 * Converts arrays of WTPoint to and from the CORBA sequence alias PointList. It uses the same Any,
 * TypeCode and count-plus-elements framing as the other list helpers, with WTPointHelper encoding
 * each point.
 */
package vdm;

import java.io.IOException;

abstract public class PointListHelper
{
  /**
   * Volatile, so that the double-checked locking in type() publishes a fully built TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;

  public static void insert(org.omg.CORBA.Any a, WTPoint[] s)
  {
    a.type(type());
    write(a.create_output_stream(), s);
  }

  public static WTPoint[] extract(org.omg.CORBA.Any a)
  {
    if (a.type().kind() == org.omg.CORBA.TCKind.tk_null) {
      throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
    }
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
      synchronized (PointListHelper.class)
      {
        if (_type == null)
        {
          // The struct members x then y must match the field order WTPointHelper writes. A
          // sequence bound of 0 means no length limit.
          _type = org.omg.CORBA.ORB.init()
            .create_alias_tc(
            id(),
            "PointList",
            org.omg.CORBA.ORB.init()
            .create_sequence_tc(
            0,
            org.omg.CORBA.ORB.init()
            .create_struct_tc(
            WTPointHelper.id(),

            "WTPoint",

            new org.omg.CORBA.StructMember[] { 
              new org.omg.CORBA.StructMember(

              "x", 

              org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), 

              null), 

              new org.omg.CORBA.StructMember(

              "y", 

              org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), 

              null) }
            )));
        }
      }
    return _type;
  }

  public static String id() { return "IDL:vdm/PointList:1.0"; }

  public static WTPoint[] read(org.omg.CORBA.portable.InputStream istream)
  {
    int sequenceLength = istream.read_long();
    try {
      int availableBytes = istream.available();
      // A count of 200 with only 32 bytes available raises MARSHAL. An available() of 0, or an
      // IOException from it, skips the check.
      if ((availableBytes > 0) && (sequenceLength > availableBytes)) {
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + 
          availableBytes + " available and trying to assign " + sequenceLength);
      }
    }
    catch (IOException e)
    {
    }

    WTPoint[] value = new WTPoint[sequenceLength];
    for (int i = 0; i < value.length; i++)
      value[i] = WTPointHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, WTPoint[] value)
  {
    // The length is written first so that read can size the array before decoding the points.
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++)
      WTPointHelper.write(ostream, value[i]);
  }
}
