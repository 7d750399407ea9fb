/*
 * Static marshalling support for the MELSEC read tool reference. type builds the interface
 * TypeCode once under a class lock, and insert and extract carry the reference in an Any. read and
 * write put it on streams, and narrow converts a generic CORBA object to the typed interface.
 * extract and read both finish through narrow, so a reference that fails the type check raises
 * BAD_PARAM there.
 */
package vdm;


/**
 * Generated from IDL interface "IMELSECReadTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IMELSECReadToolHelper
{
	/**
	 * Volatile so that the double-checked locking in type never exposes a half-built TypeCode.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IMELSECReadToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IMELSECReadTool:1.0", "IMELSECReadTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IMELSECReadTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IMELSECReadTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IMELSECReadTool:1.0";
	}
	public static IMELSECReadTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IMELSECReadToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IMELSECReadTool s)
	{
		_out.write_Object(s);
	}
	/**
	 * null returns null and an instance of the interface is cast directly. Otherwise the object is
	 * asked whether it supports this repository id, and only then is a stub built on its delegate.
	 * A negative answer throws BAD_PARAM.
	 */
	public static vdm.IMELSECReadTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IMELSECReadTool)
		{
			return (vdm.IMELSECReadTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IMELSECReadTool:1.0"))
		{
			vdm._IMELSECReadToolStub stub;
			stub = new vdm._IMELSECReadToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Omits the _is_a query that narrow makes, so every non-null reference that is not already of
	 * this type becomes a stub without verification.
	 */
	public static vdm.IMELSECReadTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IMELSECReadTool)
		{
			return (vdm.IMELSECReadTool)obj;
		}
		else
		{
			vdm._IMELSECReadToolStub stub;
			stub = new vdm._IMELSECReadToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
