/*
 * Static marshalling helper for multi-data tool references. type lazily creates the interface
 * TypeCode, insert and extract hold a reference in an Any, and read and write move it over
 * streams. narrow converts a generic object to the typed interface. Because read and extract both
 * go through narrow, a reference that fails the check raises BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IMultiDataTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IMultiDataToolHelper
{
	/**
	 * Volatile so the double-checked locking in type is safe across threads.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IMultiDataToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IMultiDataTool:1.0", "IMultiDataTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IMultiDataTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IMultiDataTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IMultiDataTool:1.0";
	}
	public static IMultiDataTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IMultiDataToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IMultiDataTool s)
	{
		_out.write_Object(s);
	}
	/**
	 * null maps to null and an instance of the interface is cast. Anything else must pass an _is_a
	 * check for this id before a stub that shares its delegate is returned. A negative answer
	 * throws BAD_PARAM.
	 */
	public static vdm.IMultiDataTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IMultiDataTool)
		{
			return (vdm.IMultiDataTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IMultiDataTool:1.0"))
		{
			vdm._IMultiDataToolStub stub;
			stub = new vdm._IMultiDataToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Makes no _is_a call, so any non-null reference that is not already of this type is wrapped
	 * in a stub unchecked.
	 */
	public static vdm.IMultiDataTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IMultiDataTool)
		{
			return (vdm.IMultiDataTool)obj;
		}
		else
		{
			vdm._IMultiDataToolStub stub;
			stub = new vdm._IMultiDataToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
