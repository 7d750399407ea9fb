/*
 * Converts ILockCallback references for CORBA: type() yields a TypeCode created on first use,
 * insert and write emit the reference, and extract and read narrow what they receive. Narrowing
 * returns null for null, casts a matching object, and otherwise wraps its delegate in an
 * _ILockCallbackStub, checking with _is_a first unless unchecked_narrow is used.
 */
package vdm;


/**
 * Generated from IDL interface "ILockCallback".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ILockCallbackHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// Makes first-time creation one thread at a time, so concurrent callers agree on one
			// instance.
			synchronized(ILockCallbackHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ILockCallback:1.0", "ILockCallback");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ILockCallback s)
	{
			any.insert_Object(s);
	}
	public static vdm.ILockCallback extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ILockCallback:1.0";
	}
	public static ILockCallback read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._ILockCallbackStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ILockCallback s)
	{
		_out.write_Object(s);
	}
	public static vdm.ILockCallback narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ILockCallback)
		{
			return (vdm.ILockCallback)obj;
		}
		else if (obj._is_a("IDL:vdm/ILockCallback:1.0"))
		{
			vdm._ILockCallbackStub stub;
			stub = new vdm._ILockCallbackStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// Signals that obj exists but does not support the ILockCallback id.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ILockCallback unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ILockCallback)
		{
			return (vdm.ILockCallback)obj;
		}
		else
		{
			// Built only after the null and instanceof checks fail; no remote call is made to
			// confirm the type.
			vdm._ILockCallbackStub stub;
			stub = new vdm._ILockCallbackStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
