/*
 * Marshals WTOCRVerificationParamsList, a null flag followed by a sequence of
 * WTOCRVerificationParams, for CORBA. read and write handle the flag themselves and hand the
 * sequence to OCRVerificationParamsListHelper. type describes the same layout as a struct whose
 * second member is an alias for an unbounded sequence of the element struct. insert and extract
 * build on these methods to move the list through an Any.
 */
package vdm;

import java.io.IOException;

// Utility struct for passing along list of OCRVerificationParams + nullable...
public abstract class WTOCRVerificationParamsListHelper
{
  /**
   * Built lazily, once, under double-checked locking; volatile makes the built value visible to
   * other threads.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (vdm.WTOCRVerificationParamsListHelper.class)
      {
        // The element struct type code is built inline here rather than taken from
        // WTOCRVerificationParamsHelper.type(), so any change to that struct's members must be
        // copied here too. The alias takes its repository ID from OCRVerificationParamsListHelper.
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTOCRVerificationParamsListHelper.id (), "WTOCRVerificationParamsList", new org.omg.CORBA.StructMember[]
            {
              new org.omg.CORBA.StructMember (
                "isNull",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
                null),
              new org.omg.CORBA.StructMember (
                "list",
                org.omg.CORBA.ORB.init ().create_alias_tc (vdm.OCRVerificationParamsListHelper.id (), "OCRVerificationParamsList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTOCRVerificationParamsHelper.id (), "WTOCRVerificationParams", new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember ("verificationType", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)), null), new org.omg.CORBA.StructMember ("verifyString", org.omg.CORBA.ORB.init ().create_string_tc (0), null), new org.omg.CORBA.StructMember ("minLength", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)), null), new org.omg.CORBA.StructMember ("maxLength", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)), null), new org.omg.CORBA.StructMember ("fieldingString", org.omg.CORBA.ORB.init ().create_string_tc (0), null), new org.omg.CORBA.StructMember ("compareString", org.omg.CORBA.ORB.init ().create_string_tc (0), null)}))), null)
            });
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, vdm.WTOCRVerificationParamsList that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * A failure while reading still closes the stream before the original throwable is rethrown; a
   * failing close instead becomes a RuntimeException.
   */
  public static vdm.WTOCRVerificationParamsList extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    vdm.WTOCRVerificationParamsList value;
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
    return "IDL:vdm/WTOCRVerificationParamsList:1.0";
  }

  /**
   * The flag is read first, and the sequence is read whatever the flag's value, matching write,
   * which always sends both.
   */
  public static vdm.WTOCRVerificationParamsList read (org.omg.CORBA.portable.InputStream istream)
  {
    vdm.WTOCRVerificationParamsList value = new vdm.WTOCRVerificationParamsList ();
    value.isNull = istream.read_boolean ();
    value.list = vdm.OCRVerificationParamsListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.WTOCRVerificationParamsList value)
  {
    ostream.write_boolean (value.isNull);
    vdm.OCRVerificationParamsListHelper.write (ostream, value.list);
  }

}
