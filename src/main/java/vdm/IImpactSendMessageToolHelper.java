/*
 * Moves IImpactSendMessageTool references in and out of CORBA Anys and streams, and narrows
 * generic references to that type. Writing is direct, while reading always ends in narrow, which
 * either casts an object that already implements the interface or builds an
 * _IImpactSendMessageToolStub around its delegate.
 */
package vdm;


/**
 * Generated from IDL interface "IImpactSendMessageTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IImpactSendMessageToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IImpactSendMessageToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IImpactSendMessageTool:1.0", "IImpactSendMessageTool");
				}
			}
		}
		// Once set, _type is never reassigned, so later calls return the same TypeCode without
		// locking.
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IImpactSendMessageTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IImpactSendMessageTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		// The same id is used by type() and by the _is_a check in narrow.
		return "IDL:vdm/IImpactSendMessageTool:1.0";
	}
	public static IImpactSendMessageTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IImpactSendMessageToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IImpactSendMessageTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IImpactSendMessageTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IImpactSendMessageTool)
		{
			return (vdm.IImpactSendMessageTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IImpactSendMessageTool:1.0"))
		{
			vdm._IImpactSendMessageToolStub stub;
			stub = new vdm._IImpactSendMessageToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// Only reached when _is_a returns false; a null or already matching reference never
			// gets here.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * For cases where the type is known in advance: it trusts the caller and wraps any non-null
	 * foreign reference without checking it.
	 */
	public static vdm.IImpactSendMessageTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IImpactSendMessageTool)
		{
			return (vdm.IImpactSendMessageTool)obj;
		}
		else
		{
			vdm._IImpactSendMessageToolStub stub;
			stub = new vdm._IImpactSendMessageToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
