/*
 * Holds one IHogOcrTool reference so it can travel as a CORBA out or inout parameter, reading and
 * writing it through IHogOcrToolHelper.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IHogOcrToolHolder implements Streamable
{
  /**
   * Stays null until it is set or read.
   */
  public IHogOcrTool value = null;

  public IHogOcrToolHolder ()
  {
  }

  public IHogOcrToolHolder (IHogOcrTool initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = IHogOcrToolHelper.read(i);
  }

  public void _write (OutputStream o)
  {
    IHogOcrToolHelper.write(o,value);
  }

  public TypeCode _type ()
  {
    return IHogOcrToolHelper.type ();
  }

}
