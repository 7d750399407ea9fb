/*
 * Converts vdm.IDataTool references to and from CORBA Any values and portable streams, and builds
 * the interface TypeCode once. A reference arriving by read or extract passes through narrow. A
 * local IDataTool is returned unchanged, and any other reference that supports the id is wrapped
 * in a _IDataToolStub reusing its delegate.
 */
package vdm;


/**
 * Generated from IDL interface "IDataTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IDataToolHelper
{
	/**
	 * The TypeCode is built lazily under the class lock and is volatile, so the unsynchronized
	 * first null check can safely skip the lock once it is set.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IDataToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IDataTool:1.0", "IDataTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IDataTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IDataTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IDataTool:1.0";
	}
	public static IDataTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IDataToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IDataTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IDataTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IDataTool)
		{
			return (vdm.IDataTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IDataTool:1.0"))
		{
			vdm._IDataToolStub stub;
			stub = new vdm._IDataToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Skips the _is_a check, so any non-null reference that is not already an IDataTool is wrapped
	 * in a stub. The cast to ObjectImpl throws ClassCastException for an object of another kind.
	 */
	public static vdm.IDataTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IDataTool)
		{
			return (vdm.IDataTool)obj;
		}
		else
		{
			vdm._IDataToolStub stub;
			stub = new vdm._IDataToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
