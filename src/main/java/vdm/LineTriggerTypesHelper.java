/*
 * Marshals LineTriggerTypes as its int code and builds an enum type code whose seven labels sit in
 * code order. read maps the int back through from_int, write sends value(), and insert and extract
 * wrap both for a CORBA Any. The type code is built once and then cached.
 */
package vdm;

/** Line Scan line trigger types. 
 */
public abstract class LineTriggerTypesHelper
{
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (LineTriggerTypesHelper.class)
      {
        if (_type == null)
        {
          // A label's position in this list is its wire value, so
          // LineTrigger_QuadratureBackwardOnly must stay sixth to match code 5.
          _type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "LineTriggerTypes", new String[] { "LineTrigger_SinglePhase", "LineTrigger_QuadratureForwardOnly", "LineTrigger_QuadratureForwardAndBack", "LineTrigger_TimeBased", "LineTrigger_AsFastAsPossible", "LineTrigger_QuadratureBackwardOnly", "LineTriggerType_Values"});
        }
      }
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, vdm.LineTriggerTypes s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }
  public static vdm.LineTriggerTypes extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    vdm.LineTriggerTypes result;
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
    return "IDL:vdm/LineTriggerTypes:1.0";
  }
  public static vdm.LineTriggerTypes read (org.omg.CORBA.portable.InputStream in)
  {
    // A received 3 yields LineTrigger_TimeBased, while a value such as 9 raises BAD_PARAM.
    return vdm.LineTriggerTypes.from_int(in.read_long());
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, vdm.LineTriggerTypes s)
  {
    out.write_long(s.value());
  }
}
