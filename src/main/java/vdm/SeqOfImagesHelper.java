/*
 * Converts ImagePixels arrays to and from the CORBA sequence registered as
 * IDL:vdm/SeqOfImages:1.0. write emits a length prefix, then each element through
 * ImagePixelsHelper, and read reverses that. insert and extract apply the same pair to a CORBA
 * Any, and type() lazily builds and caches the matching TypeCode.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class SeqOfImagesHelper
{
  /**
   * Shared cached TypeCode; volatile for the double-checked locking in type().
   */
  private static volatile TypeCode _type;
  
  public static void insert(Any any, ImagePixels[] s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }
  
  public static ImagePixels[] extract(Any any)
  {
    // Rejects only an Any with a tk_null TypeCode; other types are not compared before reading.
    if (any.type().kind() == TCKind.tk_null) {
      throw new BAD_OPERATION("Can't extract from Any with null type.");
    }
    return read(any.create_input_stream());
  }
  
  public static TypeCode type()
  {
    if (_type == null) {
      synchronized (SeqOfImagesHelper.class)
      {
        // Each ImagePixels element is described as rect (an SRect of origin point, angle and size)
        // plus four separate pixel sequences: pixels, pixelsUInt16, pixelsUInt32 and pixelsRGB.
        // Each is an unbounded alias, and all four are members of every element.
        if (_type == null)
          _type = ORB.init().create_alias_tc(id(), "SeqOfImages", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] { new StructMember("rect", ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null), new StructMember("pixels", ORB.init().create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null) })));
      }
    }
    return _type;
  }
  
  public static String id()
  {
    return "IDL:vdm/SeqOfImages:1.0";
  }
  
  public static ImagePixels[] read(InputStream _in)
  {
    // Count prefix as emitted by write; a negative value fails at the array allocation.
    int len1 = _in.read_long();
    try
    {
      int x = _in.available();
      // A count above a positive available() figure raises MARSHAL before any allocation; an
      // available() of 0 disables the check.
      if ((x > 0) && (len1 > x))
        throw new MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + len1);
    } catch (IOException e) {}
    ImagePixels[] _result = new ImagePixels[len1];
    for (int i = 0; i < _result.length; i++)
      _result[i] = ImagePixelsHelper.read(_in);
    return _result;
  }
  
  public static void write(OutputStream _out, ImagePixels[] _s)
  {
    // A null array throws before any byte is written.
    _out.write_long(_s.length);
    for (int i = 0; i < _s.length; i++) {
      ImagePixelsHelper.write(_out, _s[i]);
    }
  }
}
