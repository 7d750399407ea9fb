/*
 * Static support for passing MELSEC write tool references through CORBA. type creates the
 * interface TypeCode on first use, and insert and extract store and recover a reference in an Any.
 * read and write handle stream marshalling, and narrow casts or wraps a generic object. Because
 * extract and read both call narrow, an object that does not report this interface id causes
 * BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IMELSECWriteTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IMELSECWriteToolHelper
{
	/**
	 * Lazily created TypeCode; volatile is needed for the double-checked locking in type to
	 * publish it safely.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IMELSECWriteToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IMELSECWriteTool:1.0", "IMELSECWriteTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IMELSECWriteTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IMELSECWriteTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IMELSECWriteTool:1.0";
	}
	public static IMELSECWriteTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IMELSECWriteToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IMELSECWriteTool s)
	{
		_out.write_Object(s);
	}
	/**
	 * null yields null and a local object of this type is cast. For any other object, _is_a must
	 * confirm the repository id before a stub sharing the object's delegate is returned. A
	 * negative answer throws BAD_PARAM.
	 */
	public static vdm.IMELSECWriteTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IMELSECWriteTool)
		{
			return (vdm.IMELSECWriteTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IMELSECWriteTool:1.0"))
		{
			vdm._IMELSECWriteToolStub stub;
			stub = new vdm._IMELSECWriteToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Builds the stub without asking _is_a, so a reference of the wrong type is accepted here
	 * without any error.
	 */
	public static vdm.IMELSECWriteTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IMELSECWriteTool)
		{
			return (vdm.IMELSECWriteTool)obj;
		}
		else
		{
			vdm._IMELSECWriteToolStub stub;
			stub = new vdm._IMELSECWriteToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
