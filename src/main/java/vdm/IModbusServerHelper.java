/*
 * Static helper for Modbus server references. type creates and caches the interface TypeCode, and
 * insert and extract move references through an Any. read and write marshal references on streams,
 * and narrow converts generic CORBA objects to the typed interface. extract and read both end in
 * narrow, so a reference whose type check fails raises BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IModbusServer".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IModbusServerHelper
{
	/**
	 * Volatile field that makes the double-checked lock in type safe.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IModbusServerHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IModbusServer:1.0", "IModbusServer");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IModbusServer s)
	{
			any.insert_Object(s);
	}
	public static vdm.IModbusServer extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IModbusServer:1.0";
	}
	public static IModbusServer read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IModbusServerStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IModbusServer s)
	{
		_out.write_Object(s);
	}
	/**
	 * null gives null and an existing instance is cast. Otherwise _is_a must confirm the Modbus
	 * server id before a stub is created on the object's delegate. A negative answer throws
	 * BAD_PARAM.
	 */
	public static vdm.IModbusServer narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IModbusServer)
		{
			return (vdm.IModbusServer)obj;
		}
		else if (obj._is_a("IDL:vdm/IModbusServer:1.0"))
		{
			vdm._IModbusServerStub stub;
			stub = new vdm._IModbusServerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Skips the _is_a query that narrow makes, so any other non-null object is wrapped in a stub
	 * whatever type it really has.
	 */
	public static vdm.IModbusServer unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IModbusServer)
		{
			return (vdm.IModbusServer)obj;
		}
		else
		{
			vdm._IModbusServerStub stub;
			stub = new vdm._IModbusServerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
