/*
 * Marshals a float array as the FloatList sequence for CORBA. It uses the same length-prefixed
 * layout, cached alias TypeCode and Any wrappers as the ErrorType list helper, but moves all
 * elements in one bulk call each way.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;


abstract public class FloatListHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  public static void insert (org.omg.CORBA.Any a, float[] that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
  } 

  public static float[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().kind () == org.omg.CORBA.TCKind.tk_null)
      {
        throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
      } 
    return read (a.create_input_stream ());
  } 

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
        synchronized (FloatListHelper.class) {
        if (_type == null) {
        // The alias wraps an unbounded sequence of a primitive element TypeCode and is built once
        // under the class lock.
        _type = ORB.init().create_alias_tc (vdm.FloatListHelper.id (), "FloatList", ORB.init().create_sequence_tc (0, ORB.init().get_primitive_tc (TCKind.from_int (6))));
        } 
        } 
    } 
    return _type;
  } 

  public static String id ()
  {
    return "IDL:vdm/FloatList:1.0";
  } 

  public static float[] read (org.omg.CORBA.portable.InputStream istream)
  {
    float value[] = null;
    int length = istream.read_long ();
    try {
        int available = istream.available();
        // This is the same guard as in the ErrorType list. A claimed length of 500 against 64
        // available throws MARSHAL before the array is allocated.
        if (available > 0 && length > available)
            {
            throw new  org.omg.CORBA.MARSHAL("Sequence length too large. Only "
                                              + available + " available and trying to assign " + length);
            } 
    } catch (java.io.IOException _ex) {
    }
    value = new float[length];
    // Fills the whole array in one call, so exactly length floats are consumed from the stream.
    istream.read_float_array (value, 0, value.length);
    return value;
  } 

  public static void write (org.omg.CORBA.portable.OutputStream ostream, float[] value)
  {
    ostream.write_long (value.length);
    // The elements follow the length in one bulk write, matching the layout read consumes.
    ostream.write_float_array (value, 0, value.length);
  }

}
