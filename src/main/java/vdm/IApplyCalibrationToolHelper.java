/*
 * Converts between the IApplyCalibrationTool interface and CORBA's generic carriers: Any values,
 * marshalled streams and untyped object references. Reading and extraction both go through narrow,
 * which returns a local implementation as is and otherwise wraps the reference's delegate in a
 * _IApplyCalibrationToolStub. type() builds the interface TypeCode once and caches it for all
 * callers.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class IApplyCalibrationToolHelper
{
  /**
   * Volatile so the double-checked locking in type() hands other threads a fully built TypeCode;
   * it stays null until the first call.
   */
  private static volatile TypeCode cachedType;

  public static void insert(Any any, IApplyCalibrationTool s)
  {
    any.insert_Object(s);
  }

  public static IApplyCalibrationTool extract(Any any)
  {
    return narrow(any.extract_Object());
  }

  /**
   * Lazily creates the interface type code.
   */
  public static TypeCode type()
  {
    if (cachedType == null)
      synchronized (IApplyCalibrationToolHelper.class)
      {
        if (cachedType == null)
          cachedType = ORB.init().create_interface_tc("IDL:vdm/IApplyCalibrationTool:1.0", "IApplyCalibrationTool");
      }
    return cachedType;
  }

  public static String id()
  {
    return "IDL:vdm/IApplyCalibrationTool:1.0";
  }

  public static IApplyCalibrationTool read(InputStream in)
  {
    return narrow(in.read_Object(_IApplyCalibrationToolStub.class));
  }

  public static void write(OutputStream out, IApplyCalibrationTool s)
  {
    out.write_Object(s);
  }

  public static IApplyCalibrationTool narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof IApplyCalibrationTool)
      return (IApplyCalibrationTool) obj;
    // _is_a may ask the remote object; a false answer raises BAD_PARAM rather than returning null.
    if (obj._is_a("IDL:vdm/IApplyCalibrationTool:1.0"))
    {
      _IApplyCalibrationToolStub stub = new _IApplyCalibrationToolStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
    throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
  }

  public static IApplyCalibrationTool unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof IApplyCalibrationTool)
      return (IApplyCalibrationTool) obj;
    // Unlike narrow, no _is_a check is made, so a reference of any type gets wrapped without a
    // remote call.
    _IApplyCalibrationToolStub stub = new _IApplyCalibrationToolStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
    return stub;
  }
}
