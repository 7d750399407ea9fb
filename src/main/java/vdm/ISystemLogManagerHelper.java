/*
 * Lets callers hold ISystemLogManager references as typed objects. A reference read from a stream
 * or taken from an Any passes through narrow, which returns null for null, returns a local
 * implementation unchanged, wraps a confirmed remote object in a new stub, and throws BAD_PARAM
 * otherwise. type() builds its TypeCode on first use and caches it.
 */
package vdm;


/**
 * Generated from IDL interface "ISystemLogManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ISystemLogManagerHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ISystemLogManagerHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ISystemLogManager:1.0", "ISystemLogManager");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ISystemLogManager s)
	{
			any.insert_Object(s);
	}
	public static vdm.ISystemLogManager extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ISystemLogManager:1.0";
	}
	public static ISystemLogManager read(final org.omg.CORBA.portable.InputStream in)
	{
		// The stub class tells read_Object which class to build for the incoming reference, so
		// narrow usually takes its instanceof branch and returns it unchanged.
		return narrow(in.read_Object(vdm._ISystemLogManagerStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ISystemLogManager s)
	{
		_out.write_Object(s);
	}
	public static vdm.ISystemLogManager narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ISystemLogManager)
		{
			return (vdm.ISystemLogManager)obj;
		}
		else if (obj._is_a("IDL:vdm/ISystemLogManager:1.0"))
		{
			vdm._ISystemLogManagerStub stub;
			stub = new vdm._ISystemLogManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// Thrown only after _is_a has denied the type, which also covers an Any holding some
			// other interface.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ISystemLogManager unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ISystemLogManager)
		{
			return (vdm.ISystemLogManager)obj;
		}
		else
		{
			// There is no _is_a check here, so any non-null object gets wrapped; the cast throws
			// ClassCastException if obj does not extend ObjectImpl.
			vdm._ISystemLogManagerStub stub;
			stub = new vdm._ISystemLogManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
