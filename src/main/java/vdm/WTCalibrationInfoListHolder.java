/*
 * Wraps one WTCalibrationInfoList in a mutable Streamable holder whose _read, _write and _type all
 * delegate to WTCalibrationInfoListHelper.
 */
package vdm;

public final class WTCalibrationInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; calling _write while it is null fails inside the helper's write.
   */
  public vdm.WTCalibrationInfoList value = null;

  public WTCalibrationInfoListHolder ()
  {
  }

  public WTCalibrationInfoListHolder (vdm.WTCalibrationInfoList initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = vdm.WTCalibrationInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    vdm.WTCalibrationInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return vdm.WTCalibrationInfoListHelper.type ();
  }

}
