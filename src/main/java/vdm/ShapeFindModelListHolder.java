/*
 * Mutable Streamable wrapper around a WTShapeFindModel array; type, read and write all delegate to
 * ShapeFindModelListHelper.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ShapeFindModelListHolder
  implements Streamable
{
  public WTShapeFindModel[] value;
  
  public ShapeFindModelListHolder() {}
  
  public ShapeFindModelListHolder(WTShapeFindModel[] initial)
  {
    this.value = initial;
  }
  
  @Override
  public TypeCode _type()
  {
    return ShapeFindModelListHelper.type();
  }
  
  @Override
  public void _read(InputStream in)
  {
    // Replaces value with the newly read array rather than filling the old one.
    this.value = ShapeFindModelListHelper.read(in);
  }
  
  @Override
  public void _write(OutputStream out)
  {
    ShapeFindModelListHelper.write(out, this.value);
  }
}
