package vdm;

// Utility struct for passing along list of OCRVerificationParams + nullable...
public final class WTOCRVerificationParamsList implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  public boolean isNull = false;
  /**
   * Null-ness travels in isNull; list itself must still be non-null to be written, an empty array
   * being allowed.
   */
  public vdm.WTOCRVerificationParams list[] = null;

  public WTOCRVerificationParamsList ()
  {
  } // ctor

  public WTOCRVerificationParamsList (boolean _isNull, vdm.WTOCRVerificationParams[] _list)
  {
    isNull = _isNull;
    list = _list;
  } // ctor

} // class WTOCRVerificationParamsList
