/*
 * Wraps an OCRTemplate array as a CORBA Streamable, passing its type, reading and writing to
 * OCRTemplateListHelper.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OCRTemplateListHolder
  implements Streamable
{
  /**
   * The current array: _read replaces it and _write sends it, so it must be non-null before _write
   * is called.
   */
  public OCRTemplate value[];
  public OCRTemplateListHolder()
  {
  }
  public OCRTemplateListHolder(OCRTemplate[] initialValue)
  {
    value = initialValue;
  }
  @Override
  public TypeCode _type()
  {
    return OCRTemplateListHelper.type();
  }
  @Override
  public void _read(InputStream in)
  {
    value = OCRTemplateListHelper.read(in);
  }
  @Override
  public void _write(OutputStream out)
  {
    OCRTemplateListHelper.write(out, value);
  }
}
