/*
 * Streamable wrapper around one ImageTypesSupported so that it can travel as a CORBA out or inout
 * argument; it hands type, read and write to the helper.
 */
package vdm;

/** Image types this camera can acquire. 
 */
public final class ImageTypesSupportedHolder implements org.omg.CORBA.portable.Streamable
{
  public vdm.ImageTypesSupported value;
  public ImageTypesSupportedHolder ()
  {
  }
  public ImageTypesSupportedHolder (vdm.ImageTypesSupported initial)
  {
    value = initial;
  }
  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.ImageTypesSupportedHelper.type();
  }
  @Override
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a newly read object instead of filling in the previous one.
    value = vdm.ImageTypesSupportedHelper.read(in);
  }
  @Override
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    // value must be non-null here, because the helper reads its fields directly.
    vdm.ImageTypesSupportedHelper.write(out, value);
  }
}
