/*
 * Supplies the CORBA conversions for ICountedLoopTool references: the TypeCode, the repository id,
 * Any insertion and extraction, and stream marshalling. extract and read both go through narrow.
 * narrow passes null through and casts an existing ICountedLoopTool. It wraps any other reference
 * that _is_a confirms in an _ICountedLoopToolStub and rejects the rest with BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "ICountedLoopTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ICountedLoopToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ICountedLoopToolHelper.class)
			{
				if (_type == null)
				{
					// The argument-less ORB.init() returns the singleton ORB, whose TypeCode
					// factory is all this method needs.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ICountedLoopTool:1.0", "ICountedLoopTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ICountedLoopTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.ICountedLoopTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ICountedLoopTool:1.0";
	}
	public static ICountedLoopTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._ICountedLoopToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ICountedLoopTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.ICountedLoopTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ICountedLoopTool)
		{
			return (vdm.ICountedLoopTool)obj;
		}
		else if (obj._is_a("IDL:vdm/ICountedLoopTool:1.0"))
		{
			vdm._ICountedLoopToolStub stub;
			stub = new vdm._ICountedLoopToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Skips _is_a, so the target is never consulted, and it returns a stub for any non-null
	 * reference that is not already an ICountedLoopTool.
	 */
	public static vdm.ICountedLoopTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ICountedLoopTool)
		{
			return (vdm.ICountedLoopTool)obj;
		}
		else
		{
			vdm._ICountedLoopToolStub stub;
			stub = new vdm._ICountedLoopToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
