/*
 * Streamable wrapper that carries an OCRSpaceModelList array as an out or inout parameter; _read,
 * _write and _type all delegate to OCRSpaceModelListHelper.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OCRSpaceModelListHolder implements Streamable
{
  /**
   * Starts null, so _write before assignment throws NullPointerException in the helper.
   */
  public WTOCRSpaceModel[] value = null;

  public OCRSpaceModelListHolder ()
  {
  }

  public OCRSpaceModelListHolder (WTOCRSpaceModel[] initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (InputStream i)
  {
    value = OCRSpaceModelListHelper.read (i);
  }

  @Override
  public void _write (OutputStream o)
  {
    OCRSpaceModelListHelper.write (o, value);
  }

  @Override
  public TypeCode _type ()
  {
    return OCRSpaceModelListHelper.type ();
  }

}
