/*
 * Mutable Streamable box for one WTOCRSet whose read, write and type code all come from
 * WTOCRSetHelper.
 */
package vdm;

public final class WTOCRSetHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or filled by _read.
   */
  public vdm.WTOCRSet value = null;

  public WTOCRSetHolder ()
  {
  }

  public WTOCRSetHolder (vdm.WTOCRSet initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.WTOCRSetHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.WTOCRSetHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.WTOCRSetHelper.type ();
  }

}
