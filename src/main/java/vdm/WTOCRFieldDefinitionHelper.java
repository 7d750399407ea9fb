/*
 * Marshals WTOCRFieldDefinition to and from CORBA streams and Any values. read and write handle
 * the four members in the fixed order isNull, name, definition, editable, and that order must also
 * match the member order recorded by type(). insert and extract wrap read and write with an Any,
 * and type() builds the struct type code once per class and caches it.
 */
package vdm;

import java.io.IOException;

abstract public class WTOCRFieldDefinitionHelper
{
  public static void insert (org.omg.CORBA.Any a, vdm.WTOCRFieldDefinition that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static vdm.WTOCRFieldDefinition extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream istream = a.create_input_stream ();
    vdm.WTOCRFieldDefinition value;
    try
    {
      // If read throws, the stream is still closed and the same throwable is rethrown; only a
      // failing close turns into a RuntimeException that takes its place.
      value = read (istream);
    }
    catch (Throwable e)
    {
      try
      {
        istream.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      throw e;
    }
    try
    {
      istream.close ();
      return value;
    }
    catch (IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  /**
   * Cached type code; volatile so that the unsynchronized null test in type() sees a fully built
   * object published by another thread.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (vdm.WTOCRFieldDefinitionHelper.class)
      {
        if (__typeCode == null)
        {
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // ORB.init() with no arguments returns the process-wide singleton ORB, so these repeated
          // calls create no new ORBs.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8));
          _members0[0] = new org.omg.CORBA.StructMember (
            "isNull",
            _tcOf_members0,
            null);
          // A bound of 0 makes the string type unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "definition",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8));
          _members0[3] = new org.omg.CORBA.StructMember (
            "editable",
            _tcOf_members0,
            null);
          // The struct's repository id comes from id(), so editing that string changes the
          // identity that insert stamps onto every Any.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTOCRFieldDefinitionHelper.id (), "WTOCRFieldDefinition", _members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:vdm/WTOCRFieldDefinition:1.0";
  }

  public static vdm.WTOCRFieldDefinition read (org.omg.CORBA.portable.InputStream istream)
  {
    vdm.WTOCRFieldDefinition value = new vdm.WTOCRFieldDefinition ();
    // Fields are consumed in exactly the order write emits them; swapping two reads would
    // misassign data, e.g. name would receive the definition text.
    value.isNull = istream.read_boolean ();
    value.name = istream.read_string ();
    value.definition = istream.read_string ();
    value.editable = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.WTOCRFieldDefinition value)
  {
    ostream.write_boolean (value.isNull);
    ostream.write_string (value.name);
    ostream.write_string (value.definition);
    ostream.write_boolean (value.editable);
  }

}
