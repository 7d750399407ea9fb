/*
 * Wraps one OCRTemplate as a Streamable so CORBA can carry it as an out or inout value. Type,
 * reading and writing are delegated to OCRTemplateHelper.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OCRTemplateHolder implements Streamable
{
  public OCRTemplate value;

  public OCRTemplateHolder()
  {
  }

  public OCRTemplateHolder(OCRTemplate initialValue)
  {
    this.value = initialValue;
  }

  @Override
  public TypeCode _type()
  {
    return OCRTemplateHelper.type();
  }

  @Override
  public void _read(InputStream _in)
  {
    // Replaces value with a newly built object read from the stream.
    this.value = OCRTemplateHelper.read(_in);
  }

  @Override
  public void _write(OutputStream _out)
  {
    OCRTemplateHelper.write(_out, this.value);
  }

}
