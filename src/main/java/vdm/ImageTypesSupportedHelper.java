/*
 * Marshals ImageTypesSupported as four booleans in the order 8-bit grayscale, 16-bit grayscale,
 * color and 3D, which matches the member list of the type code. insert and extract move a value
 * into and out of a CORBA Any. type() builds the struct type code lazily and caches it in a static
 * field shared by all callers.
 */
package vdm;

/** Image types this camera can acquire. 
 */
public abstract class ImageTypesSupportedHelper
{
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (ImageTypesSupportedHelper.class)
      {
        // Rechecked under the class lock so that concurrent first calls create only one type code;
        // later calls return the cached value without locking.
        if (_type == null)
        {
          _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "ImageTypesSupported", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("supports8BitGrayscale", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null), new org.omg.CORBA.StructMember("supports16BitGrayscale", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null), new org.omg.CORBA.StructMember("supportsColor", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null), new org.omg.CORBA.StructMember("supports3D", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)});
        }
      }
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, vdm.ImageTypesSupported s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }
  public static vdm.ImageTypesSupported extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    vdm.ImageTypesSupported result;
    try
    {
      result = read(in);
    }
    finally
    {
      try
      {
        // Closed in finally so the stream is released whether or not read succeeds; a failure to
        // close surfaces as an unchecked exception.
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
    return "IDL:vdm/ImageTypesSupported:1.0";
  }
  public static vdm.ImageTypesSupported read (org.omg.CORBA.portable.InputStream in)
  {
    vdm.ImageTypesSupported result = new vdm.ImageTypesSupported();
    // Each flag takes one boolean on the wire, so reordering these lines without reordering write
    // the same way would silently swap flags between sender and receiver.
    result.supports8BitGrayscale = in.read_boolean();
    result.supports16BitGrayscale = in.read_boolean();
    result.supportsColor = in.read_boolean();
    result.supports3D = in.read_boolean();
    return result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, vdm.ImageTypesSupported s)
  {
    out.write_boolean(s.supports8BitGrayscale);
    out.write_boolean(s.supports16BitGrayscale);
    out.write_boolean(s.supportsColor);
    out.write_boolean(s.supports3D);
  }
}
