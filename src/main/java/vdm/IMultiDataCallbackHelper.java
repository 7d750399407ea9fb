/*
 * Static conversions for multi-data callback references. type builds the interface TypeCode once,
 * insert and extract carry references in an Any, and read and write marshal them on streams.
 * narrow turns a generic CORBA object into the typed callback. Both read and extract call narrow,
 * so a reference of the wrong type raises BAD_PARAM. A servant's _this in IMultiDataCallbackPOA
 * also relies on narrow.
 */
package vdm;


/**
 * Generated from IDL interface "IMultiDataCallback".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IMultiDataCallbackHelper
{
	/**
	 * Volatile so that the double-checked lock in type publishes a complete TypeCode.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IMultiDataCallbackHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IMultiDataCallback:1.0", "IMultiDataCallback");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IMultiDataCallback s)
	{
			any.insert_Object(s);
	}
	public static vdm.IMultiDataCallback extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IMultiDataCallback:1.0";
	}
	public static IMultiDataCallback read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IMultiDataCallbackStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IMultiDataCallback s)
	{
		_out.write_Object(s);
	}
	/**
	 * null returns null and a local callback is cast. Otherwise _is_a must confirm the callback id
	 * before a stub sharing the object's delegate is created. A negative answer throws BAD_PARAM.
	 */
	public static vdm.IMultiDataCallback narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IMultiDataCallback)
		{
			return (vdm.IMultiDataCallback)obj;
		}
		else if (obj._is_a("IDL:vdm/IMultiDataCallback:1.0"))
		{
			vdm._IMultiDataCallbackStub stub;
			stub = new vdm._IMultiDataCallbackStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Leaves out the _is_a query, so any other non-null reference becomes a stub without its type
	 * being checked.
	 */
	public static vdm.IMultiDataCallback unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IMultiDataCallback)
		{
			return (vdm.IMultiDataCallback)obj;
		}
		else
		{
			vdm._IMultiDataCallbackStub stub;
			stub = new vdm._IMultiDataCallbackStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
