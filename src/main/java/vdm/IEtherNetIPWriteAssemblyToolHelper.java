/*
 * Converts vdm.IEtherNetIPWriteAssemblyTool references to and from CORBA Any values and portable
 * streams, and creates the interface TypeCode on first use. Whether a reference comes from read or
 * extract, narrow decides its form. A local instance is returned as is, a supporting remote object
 * gets a _IEtherNetIPWriteAssemblyToolStub on the same delegate, and any other object raises
 * BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IEtherNetIPWriteAssemblyTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IEtherNetIPWriteAssemblyToolHelper
{
	/**
	 * Lazily built TypeCode. It is volatile so the unlocked first null check in type() sees a
	 * completed value.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IEtherNetIPWriteAssemblyToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IEtherNetIPWriteAssemblyTool:1.0", "IEtherNetIPWriteAssemblyTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IEtherNetIPWriteAssemblyTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IEtherNetIPWriteAssemblyTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IEtherNetIPWriteAssemblyTool:1.0";
	}
	public static IEtherNetIPWriteAssemblyTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IEtherNetIPWriteAssemblyToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IEtherNetIPWriteAssemblyTool s)
	{
		_out.write_Object(s);
	}
	/**
	 * The instanceof test comes first so that local objects avoid the _is_a call, which may reach
	 * the remote side.
	 */
	public static vdm.IEtherNetIPWriteAssemblyTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEtherNetIPWriteAssemblyTool)
		{
			return (vdm.IEtherNetIPWriteAssemblyTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IEtherNetIPWriteAssemblyTool:1.0"))
		{
			vdm._IEtherNetIPWriteAssemblyToolStub stub;
			stub = new vdm._IEtherNetIPWriteAssemblyToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Wraps any non-null reference that is not already an implementation without checking its id,
	 * so a wrong type shows up only when an operation is called.
	 */
	public static vdm.IEtherNetIPWriteAssemblyTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEtherNetIPWriteAssemblyTool)
		{
			return (vdm.IEtherNetIPWriteAssemblyTool)obj;
		}
		else
		{
			vdm._IEtherNetIPWriteAssemblyToolStub stub;
			stub = new vdm._IEtherNetIPWriteAssemblyToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
