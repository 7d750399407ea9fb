/*
 * Converts IAbPc3Server object references to and from CORBA Any values and marshalling streams,
 * and builds the interface TypeCode the first time it is asked for. Every path that receives a raw
 * reference, extract and read included, goes through narrow. narrow either returns the reference
 * as it is or wraps its delegate in an _IAbPc3ServerStub.
 */
package vdm;


/**
 * Generated from IDL interface "IAbPc3Server".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IAbPc3ServerHelper
{
	/**
	 * Volatile so that a thread reading _type without the lock sees a TypeCode that another thread
	 * built fully under the lock.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IAbPc3ServerHelper.class)
			{
				// Checked again under the class lock, because another thread may have built the
				// TypeCode between the first check and entering the block.
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IAbPc3Server:1.0", "IAbPc3Server");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IAbPc3Server s)
	{
			any.insert_Object(s);
	}
	public static vdm.IAbPc3Server extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IAbPc3Server:1.0";
	}
	public static IAbPc3Server read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IAbPc3ServerStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IAbPc3Server s)
	{
		_out.write_Object(s);
	}
	public static vdm.IAbPc3Server narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IAbPc3Server)
		{
			return (vdm.IAbPc3Server)obj;
		}
		else if (obj._is_a("IDL:vdm/IAbPc3Server:1.0"))
		{
			vdm._IAbPc3ServerStub stub;
			stub = new vdm._IAbPc3ServerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IAbPc3Server unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IAbPc3Server)
		{
			return (vdm.IAbPc3Server)obj;
		}
		else
		{
			vdm._IAbPc3ServerStub stub;
			stub = new vdm._IAbPc3ServerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
