/*
 * Converts generic CORBA object references to and from the ICalibrationTool type. type and id
 * describe the interface by its repository ID, while insert/extract and read/write move references
 * through Any values and streams. Every inbound path ends in narrow, which turns a plain reference
 * into an _ICalibrationToolStub that shares the original's ORB delegate.
 */
package vdm;

public abstract class ICalibrationToolHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;

  public ICalibrationToolHelper()
  {
  } // ctor

  public static org.omg.CORBA.TypeCode type()
  {
    // Double-checked locking on the volatile field creates the TypeCode only once, even when
    // several threads ask for it at the same time.
    if (_type == null)
    {
      synchronized (ICalibrationToolHelper.class)
      {
        if (_type == null)
        {
          _type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ICalibrationTool:1.0", "ICalibrationTool");
        }
      }
    }

    return _type;
  }

  public static void insert(org.omg.CORBA.Any any, vdm.ICalibrationTool s)
  {
    any.insert_Object(s);
  }

  public static vdm.ICalibrationTool extract(org.omg.CORBA.Any any)
  {
    return narrow(any.extract_Object());
  }

  public static String id()
  {
    return "IDL:vdm/ICalibrationTool:1.0";
  }

  public static vdm.ICalibrationTool read(org.omg.CORBA.portable.InputStream in)
  {
    // The stub class tells the stream which proxy type to build; narrow then returns it as is or
    // wraps it.
    return narrow(in.read_Object(vdm._ICalibrationToolStub.class));
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, vdm.ICalibrationTool s)
  {
    _out.write_Object(s);
  }

  public static vdm.ICalibrationTool narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
    {
      return null;
    }
    else if (obj instanceof vdm.ICalibrationTool)
    {
      return (vdm.ICalibrationTool) obj;
    }
    else if (obj._is_a("IDL:vdm/ICalibrationTool:1.0"))
    {
      _ICalibrationToolStub stub;
      stub = new _ICalibrationToolStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
    else
    {
      throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
    }
  }

  /**
   * Unlike narrow, this skips the _is_a query, so no remote call is made and any non-null
   * reference that is not already typed is wrapped without a type check.
   */
  public static vdm.ICalibrationTool unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
    {
      return null;
    }
    else if (obj instanceof vdm.ICalibrationTool)
    {
      return (vdm.ICalibrationTool) obj;
    }
    else
    {
      _ICalibrationToolStub stub;
      stub = new _ICalibrationToolStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

} // class ICalibrationToolHelper
