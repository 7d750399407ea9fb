/*
 * Pairs a flag with an array of WTOCRSet; the constructor keeps the caller's array reference as
 * is.
 */
package vdm;

public final class WTOCRSetList implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  public boolean isNull = false;
  public vdm.WTOCRSet list[] = null;

  public WTOCRSetList ()
  {
  } // ctor

  public WTOCRSetList (boolean _isNull, vdm.WTOCRSet[] _list)
  {
    isNull = _isNull;
    list = _list;
  } // ctor

} // class WTOCRSetList
