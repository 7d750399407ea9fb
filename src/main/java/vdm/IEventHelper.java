/*
 * Converts vdm.IEvent references to and from CORBA Any values and portable streams, and supplies
 * the interface TypeCode. read and extract both funnel into narrow. narrow returns local
 * implementations unchanged and wraps other supporting references in a _IEventStub that shares
 * their delegate.
 */
package vdm;


/**
 * Generated from IDL interface "IEvent".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IEventHelper
{
	/**
	 * Cached TypeCode. It is volatile so that double-checked locking in type() publishes it to
	 * every thread.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IEventHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IEvent:1.0", "IEvent");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IEvent s)
	{
			any.insert_Object(s);
	}
	public static vdm.IEvent extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IEvent:1.0";
	}
	public static IEvent read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IEventStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IEvent s)
	{
		_out.write_Object(s);
	}
	/**
	 * Only non-local objects are asked, through _is_a, whether they support the repository id, and
	 * a negative answer raises BAD_PARAM.
	 */
	public static vdm.IEvent narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEvent)
		{
			return (vdm.IEvent)obj;
		}
		else if (obj._is_a("IDL:vdm/IEvent:1.0"))
		{
			vdm._IEventStub stub;
			stub = new vdm._IEventStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Skips the id check entirely, so an object of the wrong type is still wrapped and fails only
	 * on a later operation call.
	 */
	public static vdm.IEvent unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEvent)
		{
			return (vdm.IEvent)obj;
		}
		else
		{
			vdm._IEventStub stub;
			stub = new vdm._IEventStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
