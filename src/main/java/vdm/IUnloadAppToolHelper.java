/*
 * Converts objects to IUnloadAppTool references and marshals them through Any values and streams.
 * IUnloadAppToolOperations adds no operations of its own, so the references obtained here expose
 * only the inherited tool operations. narrow confirms the type with _is_a before it wraps a remote
 * object, while unchecked_narrow does not.
 */
package vdm;


/**
 * Generated from IDL interface "IUnloadAppTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IUnloadAppToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IUnloadAppToolHelper.class)
			{
				if (_type == null)
				{
					// Uses the same repository id that id() returns and that narrow checks, so all
					// three must change together.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IUnloadAppTool:1.0", "IUnloadAppTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IUnloadAppTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IUnloadAppTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		// Repository id used to identify this interface when building its TypeCode and when
		// narrowing.
		return "IDL:vdm/IUnloadAppTool:1.0";
	}
	public static IUnloadAppTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IUnloadAppToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IUnloadAppTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IUnloadAppTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IUnloadAppTool)
		{
			// A local implementation is returned as it is, with no _is_a query.
			return (vdm.IUnloadAppTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IUnloadAppTool:1.0"))
		{
			vdm._IUnloadAppToolStub stub;
			stub = new vdm._IUnloadAppToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// Reached when _is_a reports another type, which also stops extract and read from
			// handing back a mistyped reference.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IUnloadAppTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IUnloadAppTool)
		{
			return (vdm.IUnloadAppTool)obj;
		}
		else
		{
			vdm._IUnloadAppToolStub stub;
			stub = new vdm._IUnloadAppToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
