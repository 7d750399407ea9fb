/*
 * Converts between generic CORBA objects and ITaskManager references. Callers should use narrow
 * when the remote type is in doubt, because it asks the object through _is_a and throws BAD_PARAM
 * on a mismatch. unchecked_narrow skips that query and always wraps a non-null object that is not
 * already local. A null reference comes back as null from both.
 */
package vdm;


/**
 * Generated from IDL interface "ITaskManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ITaskManagerHelper
{
	/**
	 * Holds the cached TypeCode and stays null until the first call to type().
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ITaskManagerHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ITaskManager:1.0", "ITaskManager");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ITaskManager s)
	{
			any.insert_Object(s);
	}
	public static vdm.ITaskManager extract(final org.omg.CORBA.Any any)
	{
		// extract narrows, so an Any holding some other interface type ends in BAD_PARAM and not
		// in a wrongly typed reference.
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ITaskManager:1.0";
	}
	public static ITaskManager read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._ITaskManagerStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ITaskManager s)
	{
		_out.write_Object(s);
	}
	public static vdm.ITaskManager narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ITaskManager)
		{
			return (vdm.ITaskManager)obj;
		}
		else if (obj._is_a("IDL:vdm/ITaskManager:1.0"))
		{
			vdm._ITaskManagerStub stub;
			stub = new vdm._ITaskManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ITaskManager unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			// A null input short-circuits before the ObjectImpl cast, which would otherwise throw
			// NullPointerException.
			return null;
		}
		else if (obj instanceof vdm.ITaskManager)
		{
			return (vdm.ITaskManager)obj;
		}
		else
		{
			vdm._ITaskManagerStub stub;
			stub = new vdm._ITaskManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
