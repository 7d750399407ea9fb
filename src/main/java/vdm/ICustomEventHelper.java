/*
 * Converts vdm.ICustomEvent references to and from CORBA Any values and portable streams, and
 * supplies the interface TypeCode and repository id. Both read and extract end in narrow, so an
 * incoming reference is returned as is, wrapped in a _ICustomEventStub that shares its delegate,
 * or rejected. The repository id string is repeated in type, id and narrow, so a change has to be
 * made in all three places.
 */
package vdm;


/**
 * Generated from IDL interface "ICustomEvent".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ICustomEventHelper
{
	/**
	 * Holds the cached TypeCode. It is volatile so that the double-checked locking in type() hands
	 * other threads a fully built value.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ICustomEventHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ICustomEvent:1.0", "ICustomEvent");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ICustomEvent s)
	{
			any.insert_Object(s);
	}
	public static vdm.ICustomEvent extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ICustomEvent:1.0";
	}
	public static ICustomEvent read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._ICustomEventStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ICustomEvent s)
	{
		_out.write_Object(s);
	}
	/**
	 * Unlike unchecked_narrow, this asks the object through _is_a whether it supports the
	 * repository id, which may contact the remote side. It throws BAD_PARAM when the object does
	 * not support that id.
	 */
	public static vdm.ICustomEvent narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ICustomEvent)
		{
			return (vdm.ICustomEvent)obj;
		}
		else if (obj._is_a("IDL:vdm/ICustomEvent:1.0"))
		{
			vdm._ICustomEventStub stub;
			stub = new vdm._ICustomEventStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ICustomEvent unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ICustomEvent)
		{
			return (vdm.ICustomEvent)obj;
		}
		else
		{
			vdm._ICustomEventStub stub;
			stub = new vdm._ICustomEventStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
