/*
 * Plain data carrier for one field definition: a flag, two strings and a second flag, all public
 * and mutable, marshalled by WTOCRFieldDefinitionHelper in declaration order.
 */
package vdm;

public final class WTOCRFieldDefinition implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  public boolean isNull = false;
  public String name = "";
  public String definition = "";
  public boolean editable = false;

  public WTOCRFieldDefinition ()
  {
  } // ctor

  public WTOCRFieldDefinition (boolean _isNull, String _name, String _definition, boolean _editable)
  {
    isNull = _isNull;
    name = _name;
    definition = _definition;
    editable = _editable;
  } // ctor

} // class WTOCRFieldDefinition
