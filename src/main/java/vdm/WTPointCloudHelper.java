/*
 * Converts WTPointCloud values to and from CORBA streams and Any containers, and describes their
 * layout as a struct TypeCode. read and write handle the fields in one fixed order: isNull, width,
 * height, the x, y and z ranges, then the float list. Nested values go to WTRange1DHelper and
 * FloatListHelper. type() lists the same members in the same order. insert and extract wrap write
 * and read around an Any, and insert first stamps the Any with that TypeCode.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

abstract public class WTPointCloudHelper
{
  /**
   * Lazily built TypeCode cache; volatile so that the double-checked locking in type() hands other
   * threads a fully built object rather than a partly constructed one.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
      if (_type == null)
      {
          synchronized (WTPointCloudHelper.class){
          // Second check inside the lock stops two threads that both saw null on the
          // unsynchronized check from each building and assigning a TypeCode.
          if (_type == null)
          {
              // Member order here must match the order read and write use on the stream; each of
              // the three range members rebuilds an identical nested struct code under
              // WTRange1DHelper.id(), and list is an alias over a sequence with bound 0, meaning
              // unbounded length.
              _type = org.omg.CORBA.ORB.init().create_struct_tc  (id (), "WTPointCloud", new StructMember[]{   new StructMember(  "isNull",  ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
              new StructMember(  "width",  ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
              new StructMember(  "height",  ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
              new StructMember(  "xRange",  ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[]{   new StructMember(  "start",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "end",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "yRange",  ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[]{   new StructMember(  "start",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "end",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "zRange",  ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[]{   new StructMember(  "start",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
              new StructMember(  "end",  ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember(  "list",  ORB.init().create_alias_tc(FloatListHelper.id(), "FloatList",  ORB.init().create_sequence_tc( 0,  ORB.init().get_primitive_tc(TCKind.from_int(6)))), null)});
          }
          }
      }
      return _type;
  }

  public static void insert (org.omg.CORBA.Any a, WTPointCloud that)
  {
    // The type is set before writing so the Any carries the struct description along with the
    // encoded bytes that write places in its output stream.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static WTPointCloud extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    try {
      return read (in);
    } finally {
        try {
            // Closing in finally releases the stream whether read returns or throws; an
            // IOException from close is rethrown unchecked, and if read had already thrown, this
            // new exception takes its place.
            in.close();
        } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
        }
    }
  }

  public static String id ()
  {
    // This repository id is also the struct id embedded by type(), so the two stay consistent.
    return "IDL:vdm/WTPointCloud:1.0";
  }

  public static WTPointCloud read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in exactly the order write emits them, with no tags on the wire; reordering
    // either method alone misaligns every later field.
    WTPointCloud value = new WTPointCloud ();
    value.isNull = istream.read_boolean ();
    value.width = istream.read_short ();
    value.height = istream.read_short ();
    value.xRange = WTRange1DHelper.read (istream);
    value.yRange = WTRange1DHelper.read (istream);
    value.zRange = WTRange1DHelper.read (istream);
    value.list = FloatListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WTPointCloud value)
  {
    // A null value throws NullPointerException on this first field access, before anything is
    // written.
    ostream.write_boolean (value.isNull);
    ostream.write_short (value.width);
    ostream.write_short (value.height);
    WTRange1DHelper.write (ostream, value.xRange);
    WTRange1DHelper.write (ostream, value.yRange);
    WTRange1DHelper.write (ostream, value.zRange);
    FloatListHelper.write (ostream, value.list);
  }

}
