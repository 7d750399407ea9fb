/*
 * Gives CORBA code a typed view of IListSorterTool references. On the way out, insert and write
 * hand the reference to an Any or stream as is; on the way in, extract and read recover a generic
 * reference and narrow it. type() is the only method with state: it builds the TypeCode on its
 * first call and reuses it after.
 */
package vdm;


/**
 * Generated from IDL interface "IListSorterTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IListSorterToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		// The unlocked check keeps later calls fast once the TypeCode exists.
		if (_type == null)
		{
			synchronized(IListSorterToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IListSorterTool:1.0", "IListSorterTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IListSorterTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IListSorterTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IListSorterTool:1.0";
	}
	public static IListSorterTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IListSorterToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IListSorterTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IListSorterTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IListSorterTool)
		{
			// No stub is needed when obj already implements IListSorterTool, so it is cast and
			// returned.
			return (vdm.IListSorterTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IListSorterTool:1.0"))
		{
			vdm._IListSorterToolStub stub;
			stub = new vdm._IListSorterToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// BAD_PARAM is an unchecked CORBA system exception, raised when obj reports it is not
			// an IListSorterTool.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IListSorterTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IListSorterTool)
		{
			return (vdm.IListSorterTool)obj;
		}
		else
		{
			vdm._IListSorterToolStub stub;
			stub = new vdm._IListSorterToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
