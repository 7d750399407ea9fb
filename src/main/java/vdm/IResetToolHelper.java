/*
 * Type-specific helper for vdm.IResetTool references, which IResetToolListHelper uses to read and
 * write each sequence element. type() caches the interface TypeCode, and insert/extract and
 * write/read move references through Any values and streams. narrow and unchecked_narrow produce a
 * typed reference, creating a _IResetToolStub when the object is not a local implementation.
 */
package vdm;


/**
 * Generated from IDL interface "IResetTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IResetToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IResetToolHelper.class)
			{
				if (_type == null)
				{
					// Built with create_interface_tc from the repository id and the name. id()
					// returns the same id string, so the two must change together.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IResetTool:1.0", "IResetTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IResetTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IResetTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IResetTool:1.0";
	}
	public static IResetTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IResetToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IResetTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IResetTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IResetTool)
		{
			// An object that already implements the Java interface is returned as it is, with no
			// remote check.
			return (vdm.IResetTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IResetTool:1.0"))
		{
			vdm._IResetToolStub stub;
			stub = new vdm._IResetToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IResetTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IResetTool)
		{
			return (vdm.IResetTool)obj;
		}
		else
		{
			vdm._IResetToolStub stub;
			stub = new vdm._IResetToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
