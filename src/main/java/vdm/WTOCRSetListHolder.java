/*
 * Mutable Streamable box for one WTOCRSetList, delegating _read, _write and _type to
 * WTOCRSetListHelper.
 */
package vdm;

public final class WTOCRSetListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or _read.
   */
  public vdm.WTOCRSetList value = null;

  public WTOCRSetListHolder ()
  {
  }

  public WTOCRSetListHolder (vdm.WTOCRSetList initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.WTOCRSetListHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.WTOCRSetListHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.WTOCRSetListHelper.type ();
  }

}
