/*
 * Converts IBreakpointCallback references between their typed Java form, CORBA Any values and
 * marshalling streams, using an interface TypeCode that is created lazily. read and extract both
 * hand the raw reference to narrow. What they return is therefore either the local object itself
 * or an _IBreakpointCallbackStub that shares the original reference's delegate.
 */
package vdm;


/**
 * Generated from IDL interface "IBreakpointCallback".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IBreakpointCallbackHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IBreakpointCallbackHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IBreakpointCallback:1.0", "IBreakpointCallback");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IBreakpointCallback s)
	{
			// Only the object reference is stored; extract reverses this by passing it through
			// narrow.
			any.insert_Object(s);
	}
	public static vdm.IBreakpointCallback extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IBreakpointCallback:1.0";
	}
	public static IBreakpointCallback read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IBreakpointCallbackStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IBreakpointCallback s)
	{
		_out.write_Object(s);
	}
	/**
	 * Example: a plain reference whose target reports IDL:vdm/IBreakpointCallback:1.0 fails the
	 * instanceof test, passes _is_a and is returned as a new stub. A reference whose target
	 * reports any other id raises BAD_PARAM with the message Narrow failed.
	 */
	public static vdm.IBreakpointCallback narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IBreakpointCallback)
		{
			return (vdm.IBreakpointCallback)obj;
		}
		else if (obj._is_a("IDL:vdm/IBreakpointCallback:1.0"))
		{
			vdm._IBreakpointCallbackStub stub;
			stub = new vdm._IBreakpointCallbackStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IBreakpointCallback unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IBreakpointCallback)
		{
			return (vdm.IBreakpointCallback)obj;
		}
		else
		{
			vdm._IBreakpointCallbackStub stub;
			stub = new vdm._IBreakpointCallbackStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
