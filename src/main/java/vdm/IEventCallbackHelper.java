/*
 * Converts vdm.IEventCallback references to and from CORBA Any values and portable streams, and
 * supplies the interface TypeCode. IEventCallbackPOA._this uses narrow to turn its activated
 * object reference into an IEventCallback. narrow either returns that object directly or wraps it
 * in a _IEventCallbackStub sharing its delegate.
 */
package vdm;


/**
 * Generated from IDL interface "IEventCallback".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IEventCallbackHelper
{
	/**
	 * Cached TypeCode, created at most once through volatile double-checked locking on the helper
	 * class.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IEventCallbackHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IEventCallback:1.0", "IEventCallback");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IEventCallback s)
	{
			any.insert_Object(s);
	}
	public static vdm.IEventCallback extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IEventCallback:1.0";
	}
	public static IEventCallback read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IEventCallbackStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IEventCallback s)
	{
		_out.write_Object(s);
	}
	/**
	 * Returns null for null and casts local implementations directly. It asks _is_a only for other
	 * objects, and throws BAD_PARAM when the id is not supported.
	 */
	public static vdm.IEventCallback narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEventCallback)
		{
			return (vdm.IEventCallback)obj;
		}
		else if (obj._is_a("IDL:vdm/IEventCallback:1.0"))
		{
			vdm._IEventCallbackStub stub;
			stub = new vdm._IEventCallbackStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * No _is_a check is made, so any non-null reference is accepted and wrapped in a stub.
	 */
	public static vdm.IEventCallback unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEventCallback)
		{
			return (vdm.IEventCallback)obj;
		}
		else
		{
			vdm._IEventCallbackStub stub;
			stub = new vdm._IEventCallbackStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
