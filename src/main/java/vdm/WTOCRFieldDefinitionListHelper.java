/*
 * Marshals WTOCRFieldDefinitionList over CORBA streams and Any values: write emits the isNull flag
 * and then hands the array to OCRFieldDefinitionListHelper, and read mirrors that order. type()
 * lazily builds a struct type code with two members, the flag and an aliased sequence of
 * WTOCRFieldDefinition structs, and caches it for all later calls.
 */
package vdm;

import java.io.IOException;

abstract public class WTOCRFieldDefinitionListHelper
{
  public static void insert (org.omg.CORBA.Any a, vdm.WTOCRFieldDefinitionList that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static vdm.WTOCRFieldDefinitionList extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream istream = a.create_input_stream ();
    vdm.WTOCRFieldDefinitionList value;
    try
    {
      // A read failure still closes the stream before the original throwable propagates; a close
      // failure on either path surfaces as a RuntimeException.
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
   * Written once under the class lock; volatile lets the unsynchronized first check in type() skip
   * locking after that.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (vdm.WTOCRFieldDefinitionListHelper.class)
      {
        if (__typeCode == null)
        {
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8));
          _members0[0] = new org.omg.CORBA.StructMember (
            "isNull",
            _tcOf_members0,
            null);
          // The element struct is spelled out member by member here rather than taken from a
          // shared type code, so any change to WTOCRFieldDefinition's members must be repeated in
          // this block to keep the two descriptions equal; sequence bound 0 means unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (vdm.OCRFieldDefinitionListHelper.id (), "OCRFieldDefinitionList",
            org.omg.CORBA.ORB.init ().create_sequence_tc (0,
              org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTOCRFieldDefinitionHelper.id (), "WTOCRFieldDefinition",
                new org.omg.CORBA.StructMember[] {
                  new org.omg.CORBA.StructMember ("isNull", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
                  new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_string_tc (0), null),
                  new org.omg.CORBA.StructMember ("definition", org.omg.CORBA.ORB.init ().create_string_tc (0), null),
                  new org.omg.CORBA.StructMember ("editable", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null)})));
          _members0[1] = new org.omg.CORBA.StructMember (
            "list",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (vdm.WTOCRFieldDefinitionListHelper.id (), "WTOCRFieldDefinitionList", _members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:vdm/WTOCRFieldDefinitionList:1.0";
  }

  public static vdm.WTOCRFieldDefinitionList read (org.omg.CORBA.portable.InputStream istream)
  {
    vdm.WTOCRFieldDefinitionList value = new vdm.WTOCRFieldDefinitionList ();
    value.isNull = istream.read_boolean ();
    // The array goes through the alias helper, matching the aliased sequence recorded as member 1
    // in type().
    value.list = vdm.OCRFieldDefinitionListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, vdm.WTOCRFieldDefinitionList value)
  {
    ostream.write_boolean (value.isNull);
    vdm.OCRFieldDefinitionListHelper.write (ostream, value.list);
  }

}
