/*
 * Static helper for vdm.IOcrTool3 references. type() supplies the interface TypeCode, and insert
 * and write put a reference into an Any or an output stream. extract, read, narrow and
 * unchecked_narrow recover a typed reference: they return null for a null reference, and otherwise
 * either cast an existing implementation or wrap a new _IOcrTool3Stub around the incoming
 * delegate.
 */
package vdm;


/**
 * Generated from IDL interface "IOcrTool3".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IOcrTool3Helper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// The second null check inside the lock stops two threads that both saw null from each
			// creating a TypeCode.
			synchronized(IOcrTool3Helper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IOcrTool3:1.0", "IOcrTool3");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IOcrTool3 s)
	{
			any.insert_Object(s);
	}
	public static vdm.IOcrTool3 extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IOcrTool3:1.0";
	}
	public static IOcrTool3 read(final org.omg.CORBA.portable.InputStream in)
	{
		// The stub class tells the stream which stub type to build for the reference; narrow then
		// confirms its type.
		return narrow(in.read_Object(vdm._IOcrTool3Stub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IOcrTool3 s)
	{
		_out.write_Object(s);
	}
	public static vdm.IOcrTool3 narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IOcrTool3)
		{
			return (vdm.IOcrTool3)obj;
		}
		else if (obj._is_a("IDL:vdm/IOcrTool3:1.0"))
		{
			vdm._IOcrTool3Stub stub;
			stub = new vdm._IOcrTool3Stub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IOcrTool3 unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IOcrTool3)
		{
			return (vdm.IOcrTool3)obj;
		}
		else
		{
			vdm._IOcrTool3Stub stub;
			stub = new vdm._IOcrTool3Stub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
