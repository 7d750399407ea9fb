/*
 * Converts vdm.IOPCDataAccess object references to and from CORBA forms: a TypeCode built on first
 * use, Any values, portable streams and narrowed typed references. extract and read both end in
 * narrow, so a reference that arrives by either path gets the same type check and stub wrapping.
 */
package vdm;


/**
 * Generated from IDL interface "IOPCDataAccess".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IOPCDataAccessHelper
{
	/**
	 * Volatile so that a TypeCode assigned inside the synchronized block in type() is seen fully
	 * built by threads that read it without taking the lock.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IOPCDataAccessHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IOPCDataAccess:1.0", "IOPCDataAccess");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IOPCDataAccess s)
	{
			any.insert_Object(s);
	}
	public static vdm.IOPCDataAccess extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IOPCDataAccess:1.0";
	}
	public static IOPCDataAccess read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IOPCDataAccessStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IOPCDataAccess s)
	{
		_out.write_Object(s);
	}
	public static vdm.IOPCDataAccess narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IOPCDataAccess)
		{
			return (vdm.IOPCDataAccess)obj;
		}
		else if (obj._is_a("IDL:vdm/IOPCDataAccess:1.0"))
		{
			// Reached when the object does not implement the Java interface but _is_a accepts the
			// repository id. The new stub reuses the original delegate, so calls go to the same
			// target.
			vdm._IOPCDataAccessStub stub;
			stub = new vdm._IOPCDataAccessStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IOPCDataAccess unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IOPCDataAccess)
		{
			return (vdm.IOPCDataAccess)obj;
		}
		else
		{
			vdm._IOPCDataAccessStub stub;
			stub = new vdm._IOPCDataAccessStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
