/*
 * Marshalling and narrowing helpers for ITask references. insert and write put the reference into
 * an Any or stream as it is, while extract and read rebuild a typed reference by calling narrow.
 * The TypeCode is created once, under a class lock, and reused on every later call to type().
 */
package vdm;


/**
 * Generated from IDL interface "ITask".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ITaskHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ITaskHelper.class)
			{
				if (_type == null)
				{
					// The id passed here must match id() and the _is_a string in narrow, or Any
					// values typed with this TypeCode will not line up with narrowing.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ITask:1.0", "ITask");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ITask s)
	{
			any.insert_Object(s);
	}
	public static vdm.ITask extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ITask:1.0";
	}
	public static ITask read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._ITaskStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ITask s)
	{
		_out.write_Object(s);
	}
	public static vdm.ITask narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ITask)
		{
			return (vdm.ITask)obj;
		}
		else if (obj._is_a("IDL:vdm/ITask:1.0"))
		{
			vdm._ITaskStub stub;
			stub = new vdm._ITaskStub();
			// The new stub shares the argument's delegate, so calls made through it reach the same
			// object that obj referred to; no new connection is set up here.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ITask unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ITask)
		{
			return (vdm.ITask)obj;
		}
		else
		{
			vdm._ITaskStub stub;
			stub = new vdm._ITaskStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
