/*
 * Converts arrays of WTIntegerList to and from CORBA streams and Any values, and supplies the
 * matching type code. write and read carry a leading element count followed by each element, whose
 * encoding is handed to WTIntegerListHelper; insert and extract wrap those two calls for an Any.
 * The type code is built lazily, once, and cached in a static field shared by all callers.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

abstract public class ListOfWtIntegerListHelper
{
  /**
   * Cached type code, null until the first type() call; volatile so a thread that sees it non-null
   * also sees the fully built object.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  public static void insert (org.omg.CORBA.Any any, vdm.WTIntegerList[] s)
  {
    any.type (type ());
    write (any.create_output_stream (), s);
  }

  public static vdm.WTIntegerList[] extract (org.omg.CORBA.Any any)
  {
    if ( any.type ().kind ().value () == org.omg.CORBA.TCKind._tk_null)
      throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
    return read (any.create_input_stream ());
  }

  /**
   * Describes an alias over an unbounded sequence (bound 0) of a struct with isNull and list
   * members, where list is the IntList alias over an unbounded sequence of a primitive.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (vdm.ListOfWtIntegerListHelper.class)
      {
        // the element type code is built inline rather than taken from the element helper
        if (_type == null)
          _type = ORB.init ().create_alias_tc (vdm.ListOfWtIntegerListHelper.id (), "ListOfWtIntegerList",
              ORB.init ().create_sequence_tc (0,
                  ORB.init ().create_struct_tc (vdm.WTIntegerListHelper.id (), "WTIntegerList", new StructMember[] {
                      new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                      new StructMember ("list", ORB.init ().create_alias_tc (vdm.IntListHelper.id (), "IntList",
                          ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (3)))), null)})));
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:vdm/ListOfWtIntegerList:1.0";
  }

  public static vdm.WTIntegerList[] read (org.omg.CORBA.portable.InputStream _in)
  {
    // A negative count passes the check below and then fails at the array allocation with
    // NegativeArraySizeException.
    int length = _in.read_long ();
    // reject a length greater than the number of bytes still available in the stream
    try {
      int available = _in.available ();
      // A result of 0 is treated as unknown and skips the check; e.g. count 5 with 3 bytes left
      // throws, while count 5 with 0 reported reads on.
      if (available > 0 && length > available)
        throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + length);
    } catch (java.io.IOException _ex) {}
    vdm.WTIntegerList _value[] = new vdm.WTIntegerList[length];
    for (int i = 0;i < _value.length; ++i)
      _value[i] = vdm.WTIntegerListHelper.read (_in);
    return _value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, vdm.WTIntegerList[] _value)
  {
    _out.write_long (_value.length);
    for (int i = 0; i < _value.length; ++i)
      vdm.WTIntegerListHelper.write (_out, _value[i]);
  }

}
