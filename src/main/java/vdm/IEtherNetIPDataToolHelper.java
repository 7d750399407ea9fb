/*
 * Converts vdm.IEtherNetIPDataTool references to and from CORBA Any values and portable streams,
 * and lazily creates the interface TypeCode. read, extract and both narrow variants yield either
 * the object itself, when it already implements the interface, or a new _IEtherNetIPDataToolStub
 * that takes over the incoming reference's delegate. The same repository id literal appears in
 * type, id and narrow.
 */
package vdm;


/**
 * Generated from IDL interface "IEtherNetIPDataTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IEtherNetIPDataToolHelper
{
	/**
	 * Cached TypeCode, published through volatile plus double-checked locking, so at most one
	 * thread builds it.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IEtherNetIPDataToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IEtherNetIPDataTool:1.0", "IEtherNetIPDataTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IEtherNetIPDataTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IEtherNetIPDataTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IEtherNetIPDataTool:1.0";
	}
	/**
	 * read_Object is given the stub class so the stream can produce an object of that class for
	 * the reference. narrow then checks or wraps the result.
	 */
	public static IEtherNetIPDataTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IEtherNetIPDataToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IEtherNetIPDataTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IEtherNetIPDataTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEtherNetIPDataTool)
		{
			return (vdm.IEtherNetIPDataTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IEtherNetIPDataTool:1.0"))
		{
			vdm._IEtherNetIPDataToolStub stub;
			stub = new vdm._IEtherNetIPDataToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Wraps without asking the remote object whether it supports the id. The check is deferred
	 * until an operation is actually invoked on the stub.
	 */
	public static vdm.IEtherNetIPDataTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEtherNetIPDataTool)
		{
			return (vdm.IEtherNetIPDataTool)obj;
		}
		else
		{
			vdm._IEtherNetIPDataToolStub stub;
			stub = new vdm._IEtherNetIPDataToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
