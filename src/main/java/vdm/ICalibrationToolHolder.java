/*
 * Carries an ICalibrationTool reference as an out or inout parameter, reading and writing it
 * through ICalibrationToolHelper so the value is narrowed on the way in.
 */
package vdm;

public final class ICalibrationToolHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by a constructor, by the caller or by _read.
   */
  public ICalibrationTool value;

  public ICalibrationToolHolder()
  {
    this.value = null;
  } // ctor

  public ICalibrationToolHolder(vdm.ICalibrationTool initial)
  {
    this.value = initial;
  } // ctor

  public org.omg.CORBA.TypeCode _type()
  {
    return vdm.ICalibrationToolHelper.type();
  } // _type

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    this.value = vdm.ICalibrationToolHelper.read(in);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    vdm.ICalibrationToolHelper.write(_out, this.value);
  } // _write

}
