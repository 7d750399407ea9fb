/*
 * Marshalling and narrowing helpers for IUserManager references. read and extract both pass what
 * they receive through narrow, which returns null for null, returns a local IUserManager
 * unchanged, wraps a remote object confirmed by _is_a in an _IUserManagerStub, and throws
 * BAD_PARAM otherwise. type() creates the TypeCode once and caches it.
 */
package vdm;


/**
 * Generated from IDL interface "IUserManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IUserManagerHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IUserManagerHelper.class)
			{
				if (_type == null)
				{
					// Created inside the lock so that only one TypeCode instance is ever stored
					// and returned.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IUserManager:1.0", "IUserManager");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IUserManager s)
	{
			any.insert_Object(s);
	}
	public static vdm.IUserManager extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IUserManager:1.0";
	}
	public static IUserManager read(final org.omg.CORBA.portable.InputStream in)
	{
		// The stub class passed here lets read_Object build a typed stub, which narrow then
		// returns through its instanceof branch.
		return narrow(in.read_Object(vdm._IUserManagerStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IUserManager s)
	{
		_out.write_Object(s);
	}
	public static vdm.IUserManager narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IUserManager)
		{
			return (vdm.IUserManager)obj;
		}
		else if (obj._is_a("IDL:vdm/IUserManager:1.0"))
		{
			vdm._IUserManagerStub stub;
			stub = new vdm._IUserManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// BAD_PARAM means the object is reachable but is not an IUserManager.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IUserManager unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IUserManager)
		{
			return (vdm.IUserManager)obj;
		}
		else
		{
			vdm._IUserManagerStub stub;
			stub = new vdm._IUserManagerStub();
			// Shares obj's delegate, so requests made through the stub reach the same object.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
