/*
 * Applies CORBA's helper pattern to IImpactWaitForMessageTool: a TypeCode built once, Any and
 * stream marshalling, and narrowing. References coming in through extract and read are routed
 * through narrow, which returns null for null, the object itself when it already has the
 * interface, and otherwise a new stub after _is_a confirms the id.
 */
package vdm;


/**
 * Generated from IDL interface "IImpactWaitForMessageTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IImpactWaitForMessageToolHelper
{
	/**
	 * Starts null and is written once, inside the lock in type().
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IImpactWaitForMessageToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IImpactWaitForMessageTool:1.0", "IImpactWaitForMessageTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IImpactWaitForMessageTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IImpactWaitForMessageTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IImpactWaitForMessageTool:1.0";
	}
	public static IImpactWaitForMessageTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IImpactWaitForMessageToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IImpactWaitForMessageTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IImpactWaitForMessageTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IImpactWaitForMessageTool)
		{
			return (vdm.IImpactWaitForMessageTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IImpactWaitForMessageTool:1.0"))
		{
			vdm._IImpactWaitForMessageToolStub stub;
			stub = new vdm._IImpactWaitForMessageToolStub();
			// The cast assumes obj extends ObjectImpl; any other Object implementation throws
			// ClassCastException here.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Gives the same result as narrow for null and for matching objects, but wraps every other
	 * reference without consulting _is_a.
	 */
	public static vdm.IImpactWaitForMessageTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IImpactWaitForMessageTool)
		{
			return (vdm.IImpactWaitForMessageTool)obj;
		}
		else
		{
			vdm._IImpactWaitForMessageToolStub stub;
			stub = new vdm._IImpactWaitForMessageToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
