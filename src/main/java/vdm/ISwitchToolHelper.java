/*
 * Converts generic CORBA objects to ISwitchTool references and carries them through Any values and
 * portable streams. The repository id string appears in type(), id() and the _is_a check and must
 * be the same in all three, because narrow compares against it to decide whether a remote object
 * can be wrapped. narrow and unchecked_narrow both return null for a null reference.
 */
package vdm;


/**
 * Generated from IDL interface "ISwitchTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ISwitchToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ISwitchToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ISwitchTool:1.0", "ISwitchTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ISwitchTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.ISwitchTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ISwitchTool:1.0";
	}
	public static ISwitchTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._ISwitchToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ISwitchTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.ISwitchTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ISwitchTool)
		{
			// A local object that already implements ISwitchTool is returned as it is, with no
			// stub created and no _is_a query.
			return (vdm.ISwitchTool)obj;
		}
		else if (obj._is_a("IDL:vdm/ISwitchTool:1.0"))
		{
			vdm._ISwitchToolStub stub;
			stub = new vdm._ISwitchToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// Reached when the object says it is not an ISwitchTool, so the caller gets BAD_PARAM
			// instead of a reference of the wrong type.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ISwitchTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ISwitchTool)
		{
			return (vdm.ISwitchTool)obj;
		}
		else
		{
			vdm._ISwitchToolStub stub;
			stub = new vdm._ISwitchToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
