/*
 * Converts vdm.IEtherNetIPMessageToolHelper's target type, vdm.IEtherNetIPMessageTool, to and from
 * CORBA Any values and portable streams, and supplies its TypeCode and repository id. Incoming
 * references from read or extract pass through narrow. A local implementation is cast, a remote
 * one that supports the id is wrapped in a _IEtherNetIPMessageToolStub sharing its delegate, and
 * anything else raises BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IEtherNetIPMessageTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IEtherNetIPMessageToolHelper
{
	/**
	 * The volatile field and the second null check inside the synchronized block together ensure
	 * the TypeCode is created only once, even under concurrent first calls.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IEtherNetIPMessageToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IEtherNetIPMessageTool:1.0", "IEtherNetIPMessageTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IEtherNetIPMessageTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IEtherNetIPMessageTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IEtherNetIPMessageTool:1.0";
	}
	public static IEtherNetIPMessageTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IEtherNetIPMessageToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IEtherNetIPMessageTool s)
	{
		_out.write_Object(s);
	}
	/**
	 * A null reference yields null rather than an exception. The _is_a test is reached only for
	 * objects that are not already local implementations.
	 */
	public static vdm.IEtherNetIPMessageTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEtherNetIPMessageTool)
		{
			return (vdm.IEtherNetIPMessageTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IEtherNetIPMessageTool:1.0"))
		{
			vdm._IEtherNetIPMessageToolStub stub;
			stub = new vdm._IEtherNetIPMessageToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Trusts the caller about the type: no _is_a call is made, so a mismatched reference fails
	 * only when one of its operations is invoked.
	 */
	public static vdm.IEtherNetIPMessageTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IEtherNetIPMessageTool)
		{
			return (vdm.IEtherNetIPMessageTool)obj;
		}
		else
		{
			vdm._IEtherNetIPMessageToolStub stub;
			stub = new vdm._IEtherNetIPMessageToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
