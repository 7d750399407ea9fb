/*
 * Converts vdm.IEtherNetIPReadAssemblyTool references to and from CORBA Any values and portable
 * streams, and supplies the interface TypeCode. Data enters through read or extract and always
 * leaves through narrow. narrow either returns the object unchanged, builds a
 * _IEtherNetIPReadAssemblyToolStub reusing the reference's delegate, or throws BAD_PARAM when
 * _is_a denies the repository id.
 */
package vdm;


/**
 * Generated from IDL interface "IEtherNetIPReadAssemblyTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IEtherNetIPReadAssemblyToolHelper
{
	/**
	 * Cached TypeCode. Being volatile, it lets type() read it without locking once double-checked
	 * locking has set it.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IEtherNetIPReadAssemblyToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IEtherNetIPReadAssemblyTool:1.0", "IEtherNetIPReadAssemblyTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IEtherNetIPReadAssemblyTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IEtherNetIPReadAssemblyTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IEtherNetIPReadAssemblyTool:1.0";
	}
	/**
	 * The stub class tells the stream which class to build for the reference before narrow checks
	 * it.
	 */
	public static IEtherNetIPReadAssemblyTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IEtherNetIPReadAssemblyToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IEtherNetIPReadAssemblyTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IEtherNetIPReadAssemblyTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEtherNetIPReadAssemblyTool)
		{
			return (vdm.IEtherNetIPReadAssemblyTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IEtherNetIPReadAssemblyTool:1.0"))
		{
			vdm._IEtherNetIPReadAssemblyToolStub stub;
			stub = new vdm._IEtherNetIPReadAssemblyToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Skips the repository id check. A reference that is not an ObjectImpl makes the cast throw
	 * ClassCastException.
	 */
	public static vdm.IEtherNetIPReadAssemblyTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEtherNetIPReadAssemblyTool)
		{
			return (vdm.IEtherNetIPReadAssemblyTool)obj;
		}
		else
		{
			vdm._IEtherNetIPReadAssemblyToolStub stub;
			stub = new vdm._IEtherNetIPReadAssemblyToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
