/*
 * Handles CORBA conversion for vdm.IRetrainTool references and acts as the per-element reader and
 * writer for IRetrainToolListHelper. type() creates the interface TypeCode once under a class
 * lock. Each reference arriving through extract or read passes through narrow, which casts it,
 * wraps it in a _IRetrainToolStub or throws BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IRetrainTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IRetrainToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IRetrainToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IRetrainTool:1.0", "IRetrainTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IRetrainTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IRetrainTool extract(final org.omg.CORBA.Any any)
	{
		// An Any holding a null reference yields null, since narrow passes null through.
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IRetrainTool:1.0";
	}
	public static IRetrainTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IRetrainToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IRetrainTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IRetrainTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IRetrainTool)
		{
			return (vdm.IRetrainTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IRetrainTool:1.0"))
		{
			vdm._IRetrainToolStub stub;
			stub = new vdm._IRetrainToolStub();
			// Copying the delegate rather than the object lets the stub call the same target
			// through its own typed methods.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Returns a stub for any non-null reference, even one whose repository id differs.
	 */
	public static vdm.IRetrainTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IRetrainTool)
		{
			return (vdm.IRetrainTool)obj;
		}
		else
		{
			vdm._IRetrainToolStub stub;
			stub = new vdm._IRetrainToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
