/*
 * Converts vdm.IEventTool references to and from CORBA Any values and portable streams, and
 * creates the interface TypeCode on first use. Every incoming reference goes through narrow. A
 * local IEventTool is returned unchanged, while a supporting remote one becomes a _IEventToolStub
 * reusing the original delegate. The repository id literal is written out in type, id and narrow.
 */
package vdm;


/**
 * Generated from IDL interface "IEventTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IEventToolHelper
{
	/**
	 * Holds the TypeCode after its first creation. The volatile modifier makes the double-checked
	 * locking in type() safe across threads.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IEventToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IEventTool:1.0", "IEventTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IEventTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IEventTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IEventTool:1.0";
	}
	/**
	 * The stub class guides read_Object in building the reference's object, and narrow then
	 * returns or wraps it.
	 */
	public static IEventTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IEventToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IEventTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IEventTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEventTool)
		{
			return (vdm.IEventTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IEventTool:1.0"))
		{
			vdm._IEventToolStub stub;
			stub = new vdm._IEventToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Performs no _is_a check, so any non-null reference becomes a stub. A non-ObjectImpl argument
	 * makes the cast throw ClassCastException.
	 */
	public static vdm.IEventTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEventTool)
		{
			return (vdm.IEventTool)obj;
		}
		else
		{
			vdm._IEventToolStub stub;
			stub = new vdm._IEventToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
