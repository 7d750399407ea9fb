/*
 * Converts arrays of WTCalibrationPlaneRWC to and from CORBA streams and Any values under the
 * alias "CalibrationPlanes". write sends a 32-bit count and then each element through
 * WTCalibrationPlaneRWCHelper, and read takes them back in the same order; insert and extract wrap
 * these around an Any.
 */
package vdm;

public abstract class CalibrationPlanesHelper
{
  /**
   * volatile so that the double-checked lock in type() hands other threads a fully built TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode typeCode;
  public static void insert(org.omg.CORBA.Any any, WTCalibrationPlaneRWC[] s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }

  public static WTCalibrationPlaneRWC[] extract(org.omg.CORBA.Any any)
  {
    // Only an Any typed tk_null is rejected; any other type goes straight to read.
    if (any.type().kind() == org.omg.CORBA.TCKind.tk_null)
      throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");

    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode == null) {
      synchronized (CalibrationPlanesHelper.class) {
        if (typeCode == null) {
          // Nests an alias around an unbounded sequence (bound 0) of a struct with
          // pixelToRWCDistort (a WTOrigin of point pt with x and y, plus angle),
          // pixelToRWCDistortScale and realWorldYReflected.
          typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(), "CalibrationPlanes", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("pixelToRWCDistort", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null), new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null) }), null), new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null) }), null), new org.omg.CORBA.StructMember("pixelToRWCDistortScale", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null), new org.omg.CORBA.StructMember("realWorldYReflected", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null) })));
        }
      }
    }
    return typeCode;
  }

  public static String id()
  {
    return "IDL:vdm/CalibrationPlanes:1.0";
  }

  public static WTCalibrationPlaneRWC[] read(org.omg.CORBA.portable.InputStream in)
  {
    int length = in.read_long();
WTCalibrationPlaneRWC[] result;
    try
    {
      // With 40 bytes available and length 100, MARSHAL is thrown before allocation; if
      // available() reports 0 or throws IOException, the check is skipped.
      int _available = in.available();
      if (_available > 0)
      {
        if (length > _available)
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _available + " available and trying to assign " + length);
      }
    }
    catch (java.io.IOException ex) {
    }
    // A negative length makes this throw NegativeArraySizeException; zero gives an empty array.
    result = new WTCalibrationPlaneRWC[length];
    for (int i = 0; i < result.length; i++)
      result[i] = vdm.WTCalibrationPlaneRWCHelper.read(in);
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, WTCalibrationPlaneRWC[] s)
  {
    // The count goes first so read knows how many elements follow; a null s throws here.
    out.write_long(s.length);
    for (int i = 0; i < s.length; i++)
      vdm.WTCalibrationPlaneRWCHelper.write(out, s[i]);
  }
}
