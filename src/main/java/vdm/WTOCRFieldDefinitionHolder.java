/*
 * Mutable Streamable box around one WTOCRFieldDefinition, letting a CORBA stream fill or send it
 * through WTOCRFieldDefinitionHelper's read, write and type code.
 */
package vdm;

public final class WTOCRFieldDefinitionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or by _read.
   */
  public vdm.WTOCRFieldDefinition value = null;

  public WTOCRFieldDefinitionHolder ()
  {
  }

  public WTOCRFieldDefinitionHolder (vdm.WTOCRFieldDefinition initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.WTOCRFieldDefinitionHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.WTOCRFieldDefinitionHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.WTOCRFieldDefinitionHelper.type ();
  }

}
