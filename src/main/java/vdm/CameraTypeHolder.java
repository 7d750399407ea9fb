/*
 * Holds one mutable CameraType for out and inout parameters, passing streaming and the TypeCode to
 * CameraTypeHelper.
 */
package vdm;

public final class CameraTypeHolder
  implements org.omg.CORBA.portable.Streamable
{
  public CameraType value;

  /**
   * Leaves value null; it must be set or read in before _write is called.
   */
  public CameraTypeHolder()
  {
  }

  public CameraTypeHolder(CameraType initial)
  {
    this.value = initial;
  }

  public org.omg.CORBA.TypeCode _type() {
    return CameraTypeHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    this.value = CameraTypeHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    CameraTypeHelper.write(out, this.value);
  }
}
