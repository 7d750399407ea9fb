/*
 * Handles conversion of IConditionLoopTool references for CORBA: it lazily creates the interface
 * TypeCode, inserts references into an Any and extracts them, and writes references to and reads
 * them from streams. Every raw reference that comes in is resolved by narrow. narrow returns null
 * for null, casts a local implementation, wraps an id-confirmed reference in an
 * _IConditionLoopToolStub, and otherwise throws BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IConditionLoopTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IConditionLoopToolHelper
{
	/**
	 * Volatile, so that the unlocked first check in type() never sees a TypeCode that another
	 * thread has only partly published.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IConditionLoopToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IConditionLoopTool:1.0", "IConditionLoopTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IConditionLoopTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IConditionLoopTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IConditionLoopTool:1.0";
	}
	public static IConditionLoopTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IConditionLoopToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IConditionLoopTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IConditionLoopTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IConditionLoopTool)
		{
			return (vdm.IConditionLoopTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IConditionLoopTool:1.0"))
		{
			vdm._IConditionLoopToolStub stub;
			stub = new vdm._IConditionLoopToolStub();
			// The cast requires obj to be a portable ObjectImpl. The stub reuses obj's delegate,
			// so calls made through the stub go to the same target as obj.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IConditionLoopTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IConditionLoopTool)
		{
			return (vdm.IConditionLoopTool)obj;
		}
		else
		{
			vdm._IConditionLoopToolStub stub;
			stub = new vdm._IConditionLoopToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
