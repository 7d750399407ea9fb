/*
 * Wraps one WTOCRVerificationParamsList as a Streamable so it can be passed as a CORBA out or
 * inout argument. _read overwrites value from the stream, while _write and _type delegate to
 * WTOCRVerificationParamsListHelper, so value must be set before _write.
 */
package vdm;

// Utility struct for passing along list of OCRVerificationParams + nullable...
public final class WTOCRVerificationParamsListHolder implements org.omg.CORBA.portable.Streamable
{
  public vdm.WTOCRVerificationParamsList value = null;

  public WTOCRVerificationParamsListHolder ()
  {
  }

  public WTOCRVerificationParamsListHolder (vdm.WTOCRVerificationParamsList initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.WTOCRVerificationParamsListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.WTOCRVerificationParamsListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.WTOCRVerificationParamsListHelper.type ();
  }

}
