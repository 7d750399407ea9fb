/*
 * Marshals the WTOCRVerificationParams struct for CORBA. read and write move its six fields
 * through portable streams in one fixed order. type builds a matching struct type code once and
 * caches it. insert and extract use those same methods to pack the struct into an Any and take it
 * out again. The member order in type, read and write must stay identical.
 */
package vdm;

import java.io.IOException;

public abstract class WTOCRVerificationParamsHelper
{
  /**
   * Cached type code, volatile so that a value built by one thread is seen fully built by other
   * threads.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (vdm.WTOCRVerificationParamsHelper.class)
      {
        // Checked again under the class lock so that only one thread builds the type code. Each
        // member's kind code must agree with the primitive that read and write use for that field,
        // and a string bound of 0 means unbounded.
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTOCRVerificationParamsHelper.id (), "WTOCRVerificationParams", new org.omg.CORBA.StructMember[]
            {
              new org.omg.CORBA.StructMember (
                "verificationType",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null),
              new org.omg.CORBA.StructMember (
                "verifyString",
                org.omg.CORBA.ORB.init ().create_string_tc (0),
                null),
              new org.omg.CORBA.StructMember (
                "minLength",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null),
              new org.omg.CORBA.StructMember (
                "maxLength",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
                null),
              new org.omg.CORBA.StructMember (
                "fieldingString",
                org.omg.CORBA.ORB.init ().create_string_tc (0),
                null), 
              new org.omg.CORBA.StructMember (
                "compareString",
                org.omg.CORBA.ORB.init ().create_string_tc (0),
                null)
            });
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, vdm.WTOCRVerificationParams that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * If read fails, the stream is still closed and the original throwable is rethrown, unless the
   * close itself fails, in which case a RuntimeException replaces it.
   */
  public static vdm.WTOCRVerificationParams extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    vdm.WTOCRVerificationParams value;
    try
    {
      value = read (in);
    }
    catch (Throwable e)
    {
      try
      {
        in.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      throw e;
    }
    try
    {
      // The close happens before the value is returned, so a failed close loses the decoded value
      // and surfaces as a RuntimeException.
      in.close ();
      return value;
    }
    catch (IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  public static String id ()
  {
    return "IDL:vdm/WTOCRVerificationParams:1.0";
  }

  /**
   * Fields are read in the order write emits them: long, string, long, long, string, string.
   */
  public static vdm.WTOCRVerificationParams read (org.omg.CORBA.portable.InputStream istream)
  {
    vdm.WTOCRVerificationParams value = new vdm.WTOCRVerificationParams ();
    value.verificationType = istream.read_long ();
    value.verifyString = istream.read_string ();
    value.minLength = istream.read_long ();
    value.maxLength = istream.read_long ();
    value.fieldingString = istream.read_string ();
    value.compareString = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.WTOCRVerificationParams value)
  {
    ostream.write_long (value.verificationType);
    ostream.write_string (value.verifyString);
    ostream.write_long (value.minLength);
    ostream.write_long (value.maxLength);
    ostream.write_string (value.fieldingString);
    ostream.write_string (value.compareString);
  }

}
