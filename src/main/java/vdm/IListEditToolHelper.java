/*
 * Converts between IListEditTool references and CORBA's generic forms: Any values, marshalling
 * streams and plain object references. Both extract and read pass what they receive to narrow,
 * which returns the object unchanged when it already implements IListEditTool and otherwise wraps
 * its delegate in a new _IListEditToolStub.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class IListEditToolHelper
{
  /**
   * Built lazily under the class lock; volatile lets threads that skip the lock see a fully built
   * TypeCode.
   */
  private static volatile TypeCode _type;

  public static TypeCode type()
  {
    if (_type == null)
    {
      synchronized (IListEditToolHelper.class)
      {
        if (_type == null)
        {
          ORB orb = ORB.init();
          _type = orb.create_interface_tc("IDL:vdm/IListEditTool:1.0", "IListEditTool");
        }
      }
    }
    return _type;
  }

  public static void insert(Any any, IListEditTool s)
  {
    any.insert_Object(s);
  }

  public static IListEditTool extract(Any any)
  {
    return narrow(any.extract_Object());
  }

  public static String id()
  {
    return "IDL:vdm/IListEditTool:1.0";
  }

  public static IListEditTool read(InputStream in)
  {
    return narrow(in.read_Object(vdm._IListEditToolStub.class));
  }

  public static void write(OutputStream _out, IListEditTool s)
  {
    _out.write_Object(s);
  }

  /**
   * Null maps to null. A reference that is not an IListEditTool locally is checked with _is_a,
   * which may ask the remote object, and the call fails with BAD_PARAM if the id does not match.
   */
  public static IListEditTool narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
    {
      return null;
    }
    else if (obj instanceof IListEditTool)
    {
      return (IListEditTool)obj;
    }
    else if (obj._is_a("IDL:vdm/IListEditTool:1.0"))
    {
       _IListEditToolStub stub = new _IListEditToolStub();
       stub._set_delegate(((ObjectImpl)obj)._get_delegate());
       return stub;
    }
    else
    {
      throw new BAD_PARAM("Narrow failed");
    }
  }

  public static IListEditTool unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
    {
      return null;
    }
    else if (obj instanceof IListEditTool)
    {
      return (IListEditTool)obj;
    }
    else
    {
      _IListEditToolStub stub = new _IListEditToolStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }
}
