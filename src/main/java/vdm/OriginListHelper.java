/*
 * Converts arrays of WTOrigin to and from the CORBA sequence alias OriginList, with the same flow
 * as the other list helpers. insert and extract go through an Any, read and write frame the array
 * as a count plus elements encoded by WTOriginHelper, and type() lazily builds one shared
 * TypeCode.
 */
package vdm;

import java.io.IOException;

abstract public class OriginListHelper
{
  /**
   * Volatile for the double-checked initialization in type(). Once set, it is never reassigned.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;

  public static void insert(org.omg.CORBA.Any a, WTOrigin[] s)
  {
    a.type(type());
    write(a.create_output_stream(), s);
  }

  public static WTOrigin[] extract(org.omg.CORBA.Any a)
  {
    // An Any still typed tk_null carries no value, so extraction is refused with BAD_OPERATION.
    if (a.type().kind() == org.omg.CORBA.TCKind.tk_null) {
      throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
    }
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
      synchronized (OriginListHelper.class)
      {
        if (_type == null)
        {
          // The element struct nests a full WTPoint struct TypeCode for member pt. Both member
          // layouts must stay in step with what WTOriginHelper and WTPointHelper write.
          _type = org.omg.CORBA.ORB.init()
            .create_alias_tc(
            id(),
            "OriginList",
            org.omg.CORBA.ORB.init()
            .create_sequence_tc(
            0,
            org.omg.CORBA.ORB.init()
            .create_struct_tc(
            WTOriginHelper.id(),

            "WTOrigin",

            new org.omg.CORBA.StructMember[] { 
              new org.omg.CORBA.StructMember(

              "pt", 

              org.omg.CORBA.ORB.init()
              .create_struct_tc(
              WTPointHelper.id(), 

              "WTPoint", 

              new org.omg.CORBA.StructMember[] {
              new org.omg.CORBA.StructMember(
              "x", 
              org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), 
              null), 
              new org.omg.CORBA.StructMember(
              "y", 
              org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), 
              null)
              }
              )
              , 

              null), 

              new org.omg.CORBA.StructMember(

              "angle", 

              org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), 

              null) }
            )));
        }
      }
    return _type;
  }

  public static String id() { return "IDL:vdm/OriginList:1.0"; }

  public static WTOrigin[] read(org.omg.CORBA.portable.InputStream istream)
  {
    int sequenceLength = istream.read_long();
    try {
      int availableBytes = istream.available();
      // The count is compared with the bytes still available; a count of 1000 with 64 bytes left
      // raises MARSHAL. An available() of 0, or an IOException from it, skips the check.
      if ((availableBytes > 0) && (sequenceLength > availableBytes)) {
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + 
          availableBytes + " available and trying to assign " + sequenceLength);
      }
    }
    catch (IOException e)
    {
    }

    WTOrigin[] value = new WTOrigin[sequenceLength];
    for (int i = 0; i < value.length; i++)
      value[i] = WTOriginHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, WTOrigin[] value)
  {
    // The count is written before the elements; a null array fails here on its length.
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++)
      WTOriginHelper.write(ostream, value[i]);
  }
}
