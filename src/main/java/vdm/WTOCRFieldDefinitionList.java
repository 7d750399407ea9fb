/*
 * Holds a flag plus an array of WTOCRFieldDefinition; the array starts null, and the two-argument
 * constructor stores the caller's array reference without copying it.
 */
package vdm;

public final class WTOCRFieldDefinitionList implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  public boolean isNull = false;
  public vdm.WTOCRFieldDefinition list[] = null;

  public WTOCRFieldDefinitionList ()
  {
  } // ctor

  public WTOCRFieldDefinitionList (boolean _isNull, vdm.WTOCRFieldDefinition[] _list)
  {
    isNull = _isNull;
    list = _list;
  } // ctor

} // class WTOCRFieldDefinitionList
