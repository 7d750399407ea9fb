/*
 * Static conversions between generic CORBA references and the logon manager interface. type lazily
 * builds the interface TypeCode, insert and extract carry references in an Any, and read and write
 * marshal them on streams. narrow turns a generic reference into a typed one. Both read and
 * extract pass through narrow, so a reference of the wrong type raises BAD_PARAM there.
 */
package vdm;


/**
 * Generated from IDL interface "ILogonManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ILogonManagerHelper
{
	/**
	 * Cached TypeCode; volatile so the double-checked lock in type publishes a fully built value
	 * to other threads.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ILogonManagerHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ILogonManager:1.0", "ILogonManager");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ILogonManager s)
	{
			any.insert_Object(s);
	}
	public static vdm.ILogonManager extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ILogonManager:1.0";
	}
	public static ILogonManager read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._ILogonManagerStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ILogonManager s)
	{
		_out.write_Object(s);
	}
	/**
	 * Checks in order: null is returned as null, and an object already of this type is cast.
	 * Anything else is asked through _is_a and, if it agrees, wrapped in a new stub that shares
	 * its delegate. A negative answer throws BAD_PARAM.
	 */
	public static vdm.ILogonManager narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ILogonManager)
		{
			return (vdm.ILogonManager)obj;
		}
		else if (obj._is_a("IDL:vdm/ILogonManager:1.0"))
		{
			vdm._ILogonManagerStub stub;
			stub = new vdm._ILogonManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Same as narrow but without the _is_a query, so any non-null reference of another type is
	 * wrapped in a stub without checking its type.
	 */
	public static vdm.ILogonManager unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ILogonManager)
		{
			return (vdm.ILogonManager)obj;
		}
		else
		{
			vdm._ILogonManagerStub stub;
			stub = new vdm._ILogonManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
