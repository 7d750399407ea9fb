/*
 * Streamable holder for a WTOCRFieldDefinition array, the form CORBA uses for out and inout
 * parameters; value starts null, _read replaces it with a newly decoded array, and _write and
 * _type delegate to OCRFieldDefinitionListHelper.
 */
package vdm;

public final class OCRFieldDefinitionListHolder implements org.omg.CORBA.portable.Streamable
{
  public vdm.WTOCRFieldDefinition value[] = null;

  public OCRFieldDefinitionListHolder ()
  {
  }

  public OCRFieldDefinitionListHolder (vdm.WTOCRFieldDefinition[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.OCRFieldDefinitionListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.OCRFieldDefinitionListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.OCRFieldDefinitionListHelper.type ();
  }

}
