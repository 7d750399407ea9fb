/*
 * Wraps an IListEditTool in a mutable value field so it can serve as an out or inout argument;
 * reading, writing and the type code all go through IListEditToolHelper.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IListEditToolHolder implements Streamable
{
  public IListEditTool value;

  public IListEditToolHolder()
  {
  }

  public IListEditToolHolder(IListEditTool initial)
  {
    value = initial;
  }

  public TypeCode _type()
  {
    return IListEditToolHelper.type();
  }

  public void _read(InputStream in)
  {
    value = IListEditToolHelper.read(in);
  }

  public void _write(OutputStream _out)
  {
    IListEditToolHelper.write(_out, value);
  }
}
