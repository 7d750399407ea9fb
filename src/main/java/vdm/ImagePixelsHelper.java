/*
 * Marshals an ImagePixels struct for CORBA as a rectangle followed by four encoded pixel
 * sequences. read and write visit the five fields in one fixed order and hand each field to its
 * own helper. The type code built by type() lists the members in that same order, so all three
 * must change together. insert and extract wrap a value in an Any by setting the type code and
 * then streaming the fields. The type code is built on first use and cached in a static field
 * shared by all callers.
 */
package vdm;

/** 
 * Image pixel values, plus rect. 
 */
public abstract class ImagePixelsHelper
{
  /**
   * Cached type code, declared volatile so that a value set under the lock is seen complete by
   * threads that read it without locking.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (ImagePixelsHelper.class)
      {
        // The null check is repeated under the class lock, so two threads that both saw null on
        // entry still build the type code only once.
        if (_type == null)
        {
          // Spells out the whole nested layout inline: SRect holds a WTOrigin (a WTPoint plus
          // angle) and a WTSize, and each of the four pixel fields is an alias of a sequence with
          // bound 0, which CORBA treats as unbounded.
          _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "ImagePixels", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("rect", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SRectHelper.id(), "SRect", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("org", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null), new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null), new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null), new org.omg.CORBA.StructMember("sz", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTSizeHelper.id(), "WTSize", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null), new org.omg.CORBA.StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)}), null), new org.omg.CORBA.StructMember("pixels", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsHelper.id(), "EncodedPixels", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)))), null), new org.omg.CORBA.StructMember("pixelsUInt16", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(4)))), null), new org.omg.CORBA.StructMember("pixelsUInt32", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)))), null), new org.omg.CORBA.StructMember("pixelsRGB", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)))), null)});
        }
      }
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, vdm.ImagePixels s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }
  public static vdm.ImagePixels extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    vdm.ImagePixels result;
    try
    {
      result = read(in);
    }
    finally
    {
      // Closing in finally releases the stream even when read throws; an IOException from close
      // becomes a RuntimeException, and if read had also thrown, that exception replaces the
      // original one.
      try
      {
        in.close();
      }
      catch (java.io.IOException ex)
      {
        throw new RuntimeException("Unexpected exception " + ex.toString());
      }
    }
    return result;
  }
  public static String id()
  {
    return "IDL:vdm/ImagePixels:1.0";
  }
  public static vdm.ImagePixels read (org.omg.CORBA.portable.InputStream in)
  {
    vdm.ImagePixels result = new vdm.ImagePixels();
    // This field order is the wire order and must match write and the member list in type(); each
    // helper consumes exactly the bytes its matching write produced.
    result.rect = vdm.SRectHelper.read(in);
    result.pixels = vdm.EncodedPixelsHelper.read(in);
    result.pixelsUInt16 = vdm.EncodedPixelsUInt16Helper.read(in);
    result.pixelsUInt32 = vdm.EncodedPixelsUInt32Helper.read(in);
    result.pixelsRGB = vdm.EncodedPixelsRGBHelper.read(in);
    return result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, vdm.ImagePixels s)
  {
    vdm.SRectHelper.write(out, s.rect);
    vdm.EncodedPixelsHelper.write(out, s.pixels);
    vdm.EncodedPixelsUInt16Helper.write(out, s.pixelsUInt16);
    vdm.EncodedPixelsUInt32Helper.write(out, s.pixelsUInt32);
    vdm.EncodedPixelsRGBHelper.write(out, s.pixelsRGB);
  }
}
