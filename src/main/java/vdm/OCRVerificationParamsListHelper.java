/*
 * Converts arrays of WTOCRVerificationParams to and from the CORBA sequence alias
 * OCRVerificationParamsList. insert and extract move an array through an Any by pairing the cached
 * TypeCode with write and read. On the stream, read and write frame the array as a 32-bit element
 * count followed by each element, which WTOCRVerificationParamsHelper encodes. type() builds the
 * TypeCode lazily, once, and every caller shares it.
 */
package vdm;

import java.io.IOException;

abstract public class OCRVerificationParamsListHelper
{
  /**
   * Volatile, so that a TypeCode published by the double-checked locking in type() is seen fully
   * built by other threads.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;

  public static void insert(org.omg.CORBA.Any a, WTOCRVerificationParams[] s)
  {
    // The Any gets its TypeCode before the bytes are written, so the type and the contents
    // describe the same sequence. A null array fails inside write when its length is read.
    a.type(type());
    write(a.create_output_stream(), s);
  }

  public static WTOCRVerificationParams[] extract(org.omg.CORBA.Any a)
  {
    // An Any whose TypeCode kind is still tk_null holds no value, so extraction stops with
    // BAD_OPERATION instead of reading from an empty stream.
    if (a.type().kind() == org.omg.CORBA.TCKind.tk_null) {
      throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
    }
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
      synchronized (OCRVerificationParamsListHelper.class)
      {
        // A second check inside the lock stops two threads that both passed the outer check from
        // each building the TypeCode.
        if (_type == null)
        {
          // The inline struct members must name the same fields, in the same order, that
          // WTOCRVerificationParamsHelper writes. A sequence bound of 0 and a string bound of 0
          // both mean unbounded.
          _type = org.omg.CORBA.ORB.init()
            .create_alias_tc(
            id(),
            "OCRVerificationParamsList",
            org.omg.CORBA.ORB.init()
            .create_sequence_tc(
            0,
            org.omg.CORBA.ORB.init()
            .create_struct_tc(
            WTOCRVerificationParamsHelper.id(),

            "WTOCRVerificationParams",

            new org.omg.CORBA.StructMember[] { 
              new org.omg.CORBA.StructMember(

              "verificationType", 

              org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), 

              null), 

              new org.omg.CORBA.StructMember(

              "verifyString", 

              org.omg.CORBA.ORB.init().create_string_tc(0), 

              null), 

              new org.omg.CORBA.StructMember(

              "minLength", 

              org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), 

              null), 

              new org.omg.CORBA.StructMember(

              "maxLength", 

              org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), 

              null), 

              new org.omg.CORBA.StructMember(

              "fieldingString", 

              org.omg.CORBA.ORB.init().create_string_tc(0), 

              null), 

              new org.omg.CORBA.StructMember(

              "compareString", 

              org.omg.CORBA.ORB.init().create_string_tc(0), 

              null) }
            )));
        }
      }
    return _type;
  }

  public static String id() { return "IDL:vdm/OCRVerificationParamsList:1.0"; }

  public static WTOCRVerificationParams[] read(org.omg.CORBA.portable.InputStream istream)
  {
    int sequenceLength = istream.read_long();
    try {
      int availableBytes = istream.available();
      // The element count is compared with the bytes left, so a count of 500 with 120 bytes
      // available raises MARSHAL. When available() returns 0 or throws, the check is skipped, and
      // a negative count then fails at the array allocation.
      if ((availableBytes > 0) && (sequenceLength > availableBytes)) {
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + 
          availableBytes + " available and trying to assign " + sequenceLength);
      }
    }
    catch (IOException e)
    {
    }

    WTOCRVerificationParams[] value = new WTOCRVerificationParams[sequenceLength];
    for (int i = 0; i < value.length; i++)
      value[i] = WTOCRVerificationParamsHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, WTOCRVerificationParams[] value)
  {
    // The count is written first and the elements follow in index order, which is the layout read
    // expects.
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++)
      WTOCRVerificationParamsHelper.write(ostream, value[i]);
  }
}
