/*
 * Gives IBranchTool references a CORBA TypeCode, Any insertion and extraction, and stream reading
 * and writing. narrow is the single conversion point. A null stays null, an object already of the
 * type is cast, and an object whose _is_a confirms the repository id is rewrapped as an
 * _IBranchToolStub. Anything else raises BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IBranchTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IBranchToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IBranchToolHelper.class)
			{
				if (_type == null)
				{
					// ORB.init() with no arguments returns the process-wide singleton ORB, which
					// can create TypeCodes, so no application ORB has to be passed in.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IBranchTool:1.0", "IBranchTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IBranchTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IBranchTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IBranchTool:1.0";
	}
	public static IBranchTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IBranchToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IBranchTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IBranchTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IBranchTool)
		{
			return (vdm.IBranchTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IBranchTool:1.0"))
		{
			vdm._IBranchToolStub stub;
			stub = new vdm._IBranchToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// Reached when _is_a answers false; extract and read raise this same exception,
			// because both delegate to narrow.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IBranchTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IBranchTool)
		{
			return (vdm.IBranchTool)obj;
		}
		else
		{
			vdm._IBranchToolStub stub;
			stub = new vdm._IBranchToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
