/*
 * Provides TypeCode, repository id, Any and stream conversions for IClientReachable references.
 * extract and read pass the raw reference to narrow, which verifies the id with _is_a before
 * building an _IClientReachableStub around the reference's delegate. unchecked_narrow builds that
 * stub with no verification.
 */
package vdm;


/**
 * Generated from IDL interface "IClientReachable".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IClientReachableHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IClientReachableHelper.class)
			{
				if (_type == null)
				{
					// The repository id passed here must stay equal to the one returned by id()
					// and the one checked in narrow, so that TypeCodes and narrowing agree.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IClientReachable:1.0", "IClientReachable");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IClientReachable s)
	{
			any.insert_Object(s);
	}
	public static vdm.IClientReachable extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IClientReachable:1.0";
	}
	public static IClientReachable read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IClientReachableStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IClientReachable s)
	{
		_out.write_Object(s);
	}
	public static vdm.IClientReachable narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IClientReachable)
		{
			return (vdm.IClientReachable)obj;
		}
		else if (obj._is_a("IDL:vdm/IClientReachable:1.0"))
		{
			vdm._IClientReachableStub stub;
			stub = new vdm._IClientReachableStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Example: given a reference to an object of another interface, narrow throws BAD_PARAM, but
	 * this method still returns an _IClientReachableStub and never calls _is_a.
	 */
	public static vdm.IClientReachable unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IClientReachable)
		{
			return (vdm.IClientReachable)obj;
		}
		else
		{
			vdm._IClientReachableStub stub;
			stub = new vdm._IClientReachableStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
