/*
 * Marshals LineScanAcqTypes as its int code and describes it with an enum type code whose labels
 * are listed in code order, so index 0 is LineScanAcq_FrameTriggered and index 4 is
 * LineScanAcq_Values. The type code is created lazily once and cached. insert and extract move
 * values through a CORBA Any.
 */
package vdm;

/** Line Scan acquisition types. 
 */
public abstract class LineScanAcqTypesHelper
{
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (LineScanAcqTypesHelper.class)
      {
        if (_type == null)
        {
          // The label order must match the int codes in LineScanAcqTypes, because a CORBA enum's
          // wire value is its position in this list.
          _type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "LineScanAcqTypes", new String[] { "LineScanAcq_FrameTriggered", "LineScanAcq_Continuous", "LineScanAcq_FrameLevelHigh", "LineScanAcq_FrameLevelLow", "LineScanAcq_Values"});
        }
      }
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, vdm.LineScanAcqTypes s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }
  public static vdm.LineScanAcqTypes extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    vdm.LineScanAcqTypes result;
    try
    {
      result = read(in);
    }
    finally
    {
      try
      {
        in.close();
      }
      catch (java.io.IOException ex)
      {
        throw new RuntimeException("Unexpected exception " + ex.toString());
      }
    }
    return result;
  }
  public static String id()
  {
    return "IDL:vdm/LineScanAcqTypes:1.0";
  }
  public static vdm.LineScanAcqTypes read (org.omg.CORBA.portable.InputStream in)
  {
    // A received code of 2 becomes LineScanAcq_FrameLevelHigh; codes outside 0 to 4 raise
    // BAD_PARAM from from_int.
    return vdm.LineScanAcqTypes.from_int(in.read_long());
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, vdm.LineScanAcqTypes s)
  {
    out.write_long(s.value());
  }
}
