/*
 * Holds one WTOCRVerificationParams so it can serve as a CORBA out or inout argument. _read
 * replaces value from the stream, _write sends value, and _type returns the helper's cached type
 * code, all through WTOCRVerificationParamsHelper.
 */
package vdm;

public final class WTOCRVerificationParamsHolder implements org.omg.CORBA.portable.Streamable
{
  public vdm.WTOCRVerificationParams value = null;

  public WTOCRVerificationParamsHolder ()
  {
  }

  public WTOCRVerificationParamsHolder (vdm.WTOCRVerificationParams initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.WTOCRVerificationParamsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.WTOCRVerificationParamsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.WTOCRVerificationParamsHelper.type ();
  }

}
