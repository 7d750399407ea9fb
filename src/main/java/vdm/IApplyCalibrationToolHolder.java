/*
 * Carries an IApplyCalibrationTool as an out or inout argument, delegating type, read and write to
 * IApplyCalibrationToolHelper so the holder and the helper marshal it the same way.
 */
package vdm;

public final class IApplyCalibrationToolHolder implements org.omg.CORBA.portable.Streamable
{
  public IApplyCalibrationTool value;

  public IApplyCalibrationToolHolder()
  {
  }

  public IApplyCalibrationToolHolder(IApplyCalibrationTool initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return IApplyCalibrationToolHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = IApplyCalibrationToolHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    IApplyCalibrationToolHelper.write(out, value);
  }
}
