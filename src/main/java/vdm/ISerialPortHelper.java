/*
 * Static helper for vdm.ISerialPort object references, whose operations are declared in
 * ISerialPortOperations. It builds the interface TypeCode on first use, inserts and extracts
 * references in Any values, and reads and writes them on portable streams. It narrows generic
 * references by a cast, by creating a stub after an _is_a check, or, in unchecked_narrow, by
 * creating a stub with no check.
 */
package vdm;


/**
 * Generated from IDL interface "ISerialPort".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ISerialPortHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ISerialPortHelper.class)
			{
				if (_type == null)
				{
					// Created on first use and reused afterwards. The repository id matches both
					// id() and the check in narrow.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ISerialPort:1.0", "ISerialPort");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ISerialPort s)
	{
			any.insert_Object(s);
	}
	public static vdm.ISerialPort extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ISerialPort:1.0";
	}
	public static ISerialPort read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._ISerialPortStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ISerialPort s)
	{
		_out.write_Object(s);
	}
	public static vdm.ISerialPort narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ISerialPort)
		{
			return (vdm.ISerialPort)obj;
		}
		else if (obj._is_a("IDL:vdm/ISerialPort:1.0"))
		{
			vdm._ISerialPortStub stub;
			stub = new vdm._ISerialPortStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// An object that neither implements ISerialPort locally nor reports its repository id
			// ends here with an unchecked BAD_PARAM.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ISerialPort unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ISerialPort)
		{
			return (vdm.ISerialPort)obj;
		}
		else
		{
			vdm._ISerialPortStub stub;
			stub = new vdm._ISerialPortStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
