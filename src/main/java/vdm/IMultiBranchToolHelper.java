/*
 * Static support for multi-branch tool references. type lazily builds the interface TypeCode, and
 * insert and extract hold a reference in an Any. read and write send it over streams, and narrow
 * yields the typed interface from a generic object. read and extract go through narrow, so an
 * object that rejects the repository id causes BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IMultiBranchTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IMultiBranchToolHelper
{
	/**
	 * Volatile so the double-checked locking in type never shows other threads a partly built
	 * TypeCode.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IMultiBranchToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IMultiBranchTool:1.0", "IMultiBranchTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IMultiBranchTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IMultiBranchTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IMultiBranchTool:1.0";
	}
	public static IMultiBranchTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IMultiBranchToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IMultiBranchTool s)
	{
		_out.write_Object(s);
	}
	/**
	 * null passes through and an object already of this type is cast. Any other object must answer
	 * _is_a for this id before a stub sharing its delegate is returned. A negative answer throws
	 * BAD_PARAM.
	 */
	public static vdm.IMultiBranchTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IMultiBranchTool)
		{
			return (vdm.IMultiBranchTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IMultiBranchTool:1.0"))
		{
			vdm._IMultiBranchToolStub stub;
			stub = new vdm._IMultiBranchToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Unlike narrow, this makes no _is_a check, so it wraps any non-null reference that is not
	 * already of this type.
	 */
	public static vdm.IMultiBranchTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IMultiBranchTool)
		{
			return (vdm.IMultiBranchTool)obj;
		}
		else
		{
			vdm._IMultiBranchToolStub stub;
			stub = new vdm._IMultiBranchToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
