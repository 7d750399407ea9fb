/*
 * Moves IAggregateTool references through CORBA Any values and portable streams, and supplies the
 * interface's TypeCode and repository id. Raw references reaching extract and read are passed to
 * narrow. narrow casts an object that already has the type, wraps the reference's delegate in an
 * _IAggregateToolStub once the object confirms the id, or else throws BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IAggregateTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IAggregateToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IAggregateToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IAggregateTool:1.0", "IAggregateTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IAggregateTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IAggregateTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IAggregateTool:1.0";
	}
	public static IAggregateTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IAggregateToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IAggregateTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IAggregateTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IAggregateTool)
		{
			return (vdm.IAggregateTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IAggregateTool:1.0"))
		{
			vdm._IAggregateToolStub stub;
			stub = new vdm._IAggregateToolStub();
			// The new stub takes over obj's delegate, so calls made through it reach the same
			// target object that obj refers to.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Unlike narrow, this skips the _is_a check, so a reference to some other interface still gets
	 * a stub, and any mismatch shows up only when an operation is invoked through it.
	 */
	public static vdm.IAggregateTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IAggregateTool)
		{
			return (vdm.IAggregateTool)obj;
		}
		else
		{
			vdm._IAggregateToolStub stub;
			stub = new vdm._IAggregateToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
