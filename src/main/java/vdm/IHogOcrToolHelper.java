/*
 * Converts IHogOcrTool references to and from CORBA Any values and streams, and narrows plain
 * object references to the typed interface. Extraction and stream reads both go through narrow,
 * which returns an object that already implements the interface as it is, or else wraps the
 * object's delegate in a new stub.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class IHogOcrToolHelper
{
  /**
   * Built lazily with double-checked locking; volatile lets other threads see the TypeCode once it
   * has been stored.
   */
  private static volatile TypeCode _type ;
  public static TypeCode type ()
  {
    if (_type == null) {
        synchronized (IHogOcrToolHelper.class) {
            if (_type == null) {
                _type = ORB.init().create_interface_tc("IDL:vdm/IHogOcrTool:1.0", "IHogOcrTool");
            }
        }
    }
    return _type;
  }

  public static void insert (Any a, IHogOcrTool that)
  {
    a.insert_Object(that);
  }

  public static IHogOcrTool extract (Any a)
  {
    return narrow(a.extract_Object());
  }

  public static String id ()
  {
    return "IDL:vdm/IHogOcrTool:1.0";
  }

  public static IHogOcrTool read (InputStream istream)
  {
    return narrow(istream.read_Object(_IHogOcrToolStub.class));
  }

  public static void write (OutputStream ostream, IHogOcrTool value)
  {
    ostream.write_Object(value);
  }

  public static IHogOcrTool narrow (org.omg.CORBA.Object obj)
  {
    // Null passes through as null; when the object's _is_a check fails for this repository id,
    // BAD_PARAM is thrown; otherwise the new stub shares the object's delegate.
    if (obj == null)
      return null;
    else if (obj instanceof IHogOcrTool)
      return (IHogOcrTool)obj;
    else if (!obj._is_a("IDL:vdm/IHogOcrTool:1.0"))
      throw new BAD_PARAM("Narrow failed");
    else
    {
      _IHogOcrToolStub stub = new _IHogOcrToolStub();
      stub._set_delegate(((ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

  /**
   * Works like narrow but makes no _is_a check, so any non-null reference is wrapped without a
   * type test.
   */
  public static IHogOcrTool unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IHogOcrTool)
      return (IHogOcrTool)obj;
    else
    {
      _IHogOcrToolStub stub = new _IHogOcrToolStub();
      stub._set_delegate(((ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

}
