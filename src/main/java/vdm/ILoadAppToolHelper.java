/*
 * Handles ILoadAppTool references for CORBA: a TypeCode built on demand, Any and stream
 * marshalling, and narrowing. narrow and unchecked_narrow differ only in whether _is_a is
 * consulted before a foreign reference is wrapped in an _ILoadAppToolStub; both pass null through
 * and cast objects that already implement the interface.
 */
package vdm;


/**
 * Generated from IDL interface "ILoadAppTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ILoadAppToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ILoadAppToolHelper.class)
			{
				if (_type == null)
				{
					// The TypeCode carries both the repository id and the short interface name.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ILoadAppTool:1.0", "ILoadAppTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ILoadAppTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.ILoadAppTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ILoadAppTool:1.0";
	}
	public static ILoadAppTool read(final org.omg.CORBA.portable.InputStream in)
	{
		// Because read calls narrow, a reference whose object denies the ILoadAppTool id raises
		// BAD_PARAM while unmarshalling.
		return narrow(in.read_Object(vdm._ILoadAppToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ILoadAppTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.ILoadAppTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ILoadAppTool)
		{
			return (vdm.ILoadAppTool)obj;
		}
		else if (obj._is_a("IDL:vdm/ILoadAppTool:1.0"))
		{
			vdm._ILoadAppToolStub stub;
			stub = new vdm._ILoadAppToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ILoadAppTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ILoadAppTool)
		{
			return (vdm.ILoadAppTool)obj;
		}
		else
		{
			// The reference is wrapped without any check, so a wrong-typed reference is not caught
			// here.
			vdm._ILoadAppToolStub stub;
			stub = new vdm._ILoadAppToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
