/*
 * Helpers for the ITool interface, which ISwitchTool, IStringBuilderTool, ITask and IUnloadAppTool
 * all extend. Since those interfaces derive from ITool, narrow returns a local object of any of
 * them unchanged. A remote object is wrapped in an _IToolStub only after _is_a confirms it.
 */
package vdm;


/**
 * Generated from IDL interface "ITool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ITool:1.0", "ITool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ITool s)
	{
			any.insert_Object(s);
	}
	public static vdm.ITool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ITool:1.0";
	}
	public static ITool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ITool s)
	{
		_out.write_Object(s);
	}
	public static vdm.ITool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ITool)
		{
			// Any local tool object, whichever ITool subtype it implements, passes this instanceof
			// test and is returned without a stub.
			return (vdm.ITool)obj;
		}
		else if (obj._is_a("IDL:vdm/ITool:1.0"))
		{
			vdm._IToolStub stub;
			stub = new vdm._IToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ITool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ITool)
		{
			return (vdm.ITool)obj;
		}
		else
		{
			// The stub is built without asking the remote object its type, so a mismatch is not
			// caught here.
			vdm._IToolStub stub;
			stub = new vdm._IToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
