/*
 * Marshals vdm.IPassFailTool object references between Java and CORBA: a cached interface
 * TypeCode, Any insert and extract, stream read and write, and checked or unchecked narrowing.
 * extract and read both hand the generic reference they receive to narrow, which decides between
 * casting and building a stub.
 */
package vdm;


/**
 * Generated from IDL interface "IPassFailTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IPassFailToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IPassFailToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IPassFailTool:1.0", "IPassFailTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IPassFailTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IPassFailTool extract(final org.omg.CORBA.Any any)
	{
		// Uses the checked narrow, so an Any holding a reference to another interface raises
		// BAD_PARAM instead of returning a stub of the wrong type.
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IPassFailTool:1.0";
	}
	public static IPassFailTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IPassFailToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IPassFailTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IPassFailTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IPassFailTool)
		{
			return (vdm.IPassFailTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IPassFailTool:1.0"))
		{
			vdm._IPassFailToolStub stub;
			stub = new vdm._IPassFailToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Unlike narrow, this skips the _is_a check and the remote call it may make. Any non-null
	 * reference that does not already implement the interface is wrapped in a stub, even if its
	 * repository id differs.
	 */
	public static vdm.IPassFailTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IPassFailTool)
		{
			return (vdm.IPassFailTool)obj;
		}
		else
		{
			vdm._IPassFailToolStub stub;
			stub = new vdm._IPassFailToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
