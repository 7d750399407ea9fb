/*
 * Wraps a single WTListofIntegerList in a mutable Streamable box that a CORBA stream can fill or
 * drain, with reading, writing and the type code all delegated to WTListofIntegerListHelper.
 */
package vdm;

public final class WTListofIntegerListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; each _read replaces it with a freshly read value.
   */
  public vdm.WTListofIntegerList value = null;

  public WTListofIntegerListHolder ()
  {
  }

  public WTListofIntegerListHolder (vdm.WTListofIntegerList initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.WTListofIntegerListHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.WTListofIntegerListHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.WTListofIntegerListHelper.type ();
  }

}
