/*
 * Supplies the marshalling support for ICallTaskTool references: a lazily built TypeCode, the
 * repository id, Any insertion and extraction, and stream reading and writing. Both extract and
 * read resolve the raw reference through narrow. narrow returns a local object unchanged and wraps
 * a remote one in an _ICallTaskToolStub once _is_a confirms the type.
 */
package vdm;


/**
 * Generated from IDL interface "ICallTaskTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ICallTaskToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ICallTaskToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ICallTaskTool:1.0", "ICallTaskTool");
				}
			}
		}
		return _type;
	}

	/**
	 * An Any filled here holds an object reference. Calling extract on it runs narrow, which may
	 * ask the target through _is_a before wrapping it.
	 */
	public static void insert (final org.omg.CORBA.Any any, final vdm.ICallTaskTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.ICallTaskTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ICallTaskTool:1.0";
	}
	public static ICallTaskTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._ICallTaskToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ICallTaskTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.ICallTaskTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ICallTaskTool)
		{
			return (vdm.ICallTaskTool)obj;
		}
		else if (obj._is_a("IDL:vdm/ICallTaskTool:1.0"))
		{
			vdm._ICallTaskToolStub stub;
			stub = new vdm._ICallTaskToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// BAD_PARAM is a CORBA system exception and therefore unchecked, so it propagates to
			// callers of extract and read as well.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ICallTaskTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ICallTaskTool)
		{
			return (vdm.ICallTaskTool)obj;
		}
		else
		{
			vdm._ICallTaskToolStub stub;
			stub = new vdm._ICallTaskToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
