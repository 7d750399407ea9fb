/*
 * Mutable Streamable box around one WTOCRFieldDefinitionList, routing _read, _write and _type
 * through WTOCRFieldDefinitionListHelper so the ORB can fill or send it.
 */
package vdm;

public final class WTOCRFieldDefinitionListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the constructor or _read assigns it.
   */
  public vdm.WTOCRFieldDefinitionList value = null;

  public WTOCRFieldDefinitionListHolder ()
  {
  }

  public WTOCRFieldDefinitionListHolder (vdm.WTOCRFieldDefinitionList initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.WTOCRFieldDefinitionListHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.WTOCRFieldDefinitionListHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.WTOCRFieldDefinitionListHelper.type ();
  }

}
