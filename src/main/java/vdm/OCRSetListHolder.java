/*
 * Streamable holder for a WTOCRSet array; _read, _write and _type all delegate to
 * OCRSetListHelper, and writing while value is still null hands null to that helper.
 */
package vdm;

public final class OCRSetListHolder implements org.omg.CORBA.portable.Streamable
{
  public vdm.WTOCRSet value[] = null;

  public OCRSetListHolder ()
  {
  }

  public OCRSetListHolder (vdm.WTOCRSet[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.OCRSetListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.OCRSetListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.OCRSetListHelper.type ();
  }

}
