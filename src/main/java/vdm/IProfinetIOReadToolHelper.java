/*
 * Converts vdm.IProfinetIOReadTool references between their typed Java form and generic CORBA
 * forms, using a TypeCode that is built once and cached. Incoming references from an Any or a
 * stream go through narrow, which returns null for null, casts local implementations and wraps
 * other matching objects in a _IProfinetIOReadToolStub.
 */
package vdm;


/**
 * Generated from IDL interface "IProfinetIOReadTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IProfinetIOReadToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IProfinetIOReadToolHelper.class)
			{
				if (_type == null)
				{
					// ORB.init() with no arguments returns the singleton ORB, which is enough to
					// create TypeCodes without setting up a full ORB.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IProfinetIOReadTool:1.0", "IProfinetIOReadTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IProfinetIOReadTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IProfinetIOReadTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IProfinetIOReadTool:1.0";
	}
	public static IProfinetIOReadTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IProfinetIOReadToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IProfinetIOReadTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IProfinetIOReadTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IProfinetIOReadTool)
		{
			return (vdm.IProfinetIOReadTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IProfinetIOReadTool:1.0"))
		{
			// Reached after _is_a, which can make a remote call, confirms the repository id. The
			// stub takes over the original object's delegate, so it talks to the same target.
			vdm._IProfinetIOReadToolStub stub;
			stub = new vdm._IProfinetIOReadToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Skips _is_a, so no check is made at all; use it only when the reference is already known to
	 * be of this type.
	 */
	public static vdm.IProfinetIOReadTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IProfinetIOReadTool)
		{
			return (vdm.IProfinetIOReadTool)obj;
		}
		else
		{
			vdm._IProfinetIOReadToolStub stub;
			stub = new vdm._IProfinetIOReadToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
