/*
 * Encodes and decodes arrays of WTOCRFieldDefinition for CORBA streams and Any values, and
 * supplies their type code. write and read put a count followed by each element, delegating every
 * element to WTOCRFieldDefinitionHelper; insert and extract wrap them for an Any. The type code is
 * built lazily once, under a class lock, and cached.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

abstract public class OCRFieldDefinitionListHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;
  public static void insert (org.omg.CORBA.Any any, vdm.WTOCRFieldDefinition[] s)
  {
    any.type (type ());
    write (any.create_output_stream (), s);
  }

  public static vdm.WTOCRFieldDefinition[] extract (org.omg.CORBA.Any any)
  {
    if ( any.type ().kind ().value () == org.omg.CORBA.TCKind._tk_null)
      throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
    return read (any.create_input_stream ());
  }

  /**
   * The element struct is described as isNull, name, definition and editable; both strings use
   * create_string_tc(0), which makes them unbounded, and the sequence bound 0 makes the list
   * unbounded too.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (vdm.OCRFieldDefinitionListHelper.class)
      {
        // the element type code is built inline rather than taken from the element helper
        if (_type == null)
          _type = ORB.init ().create_alias_tc (vdm.OCRFieldDefinitionListHelper.id (), "OCRFieldDefinitionList",
              ORB.init ().create_sequence_tc (0,
                  ORB.init ().create_struct_tc (vdm.WTOCRFieldDefinitionHelper.id (), "WTOCRFieldDefinition", new StructMember[] {
                      new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                      new StructMember ("name", ORB.init ().create_string_tc (0), null),
                      new StructMember ("definition", ORB.init ().create_string_tc (0), null),
                      new StructMember ("editable", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)})));
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:vdm/OCRFieldDefinitionList:1.0";
  }

  public static vdm.WTOCRFieldDefinition[] read (org.omg.CORBA.portable.InputStream _in)
  {
    // A negative count passes the check and then fails at the array allocation with
    // NegativeArraySizeException.
    int length = _in.read_long ();
    // reject a length greater than the number of bytes still available in the stream
    try {
      int available = _in.available ();
      // available() returning 0 skips the check; e.g. count 12 with 4 bytes left throws MARSHAL,
      // and an IOException from available() also skips it.
      if (available > 0 && length > available)
        throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + length);
    } catch (java.io.IOException _ex) {}
    vdm.WTOCRFieldDefinition _value[] = new vdm.WTOCRFieldDefinition[length];
    for (int i = 0;i < _value.length; ++i)
      _value[i] = vdm.WTOCRFieldDefinitionHelper.read (_in);
    return _value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, vdm.WTOCRFieldDefinition[] _value)
  {
    // A null array throws NullPointerException here; an empty one writes just a count of 0.
    _out.write_long (_value.length);
    for (int i = 0; i < _value.length; ++i)
      vdm.WTOCRFieldDefinitionHelper.write (_out, _value[i]);
  }

}
