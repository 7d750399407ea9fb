/*
 * Handles CORBA plumbing for ICalculatorTool references: the TypeCode, the repository id, Any
 * insertion and extraction, and stream marshalling. Incoming raw references from extract and read
 * go through narrow, which checks the id with _is_a before wrapping the reference in an
 * _ICalculatorToolStub. unchecked_narrow builds the same stub without that check.
 */
package vdm;


/**
 * Generated from IDL interface "ICalculatorTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ICalculatorToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// On the first call _type is null at both checks, so the TypeCode is created with id
			// IDL:vdm/ICalculatorTool:1.0 and name ICalculatorTool. Later calls return that same
			// instance without taking the lock.
			synchronized(ICalculatorToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ICalculatorTool:1.0", "ICalculatorTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ICalculatorTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.ICalculatorTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ICalculatorTool:1.0";
	}
	public static ICalculatorTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._ICalculatorToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ICalculatorTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.ICalculatorTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ICalculatorTool)
		{
			return (vdm.ICalculatorTool)obj;
		}
		else if (obj._is_a("IDL:vdm/ICalculatorTool:1.0"))
		{
			vdm._ICalculatorToolStub stub;
			stub = new vdm._ICalculatorToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ICalculatorTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ICalculatorTool)
		{
			return (vdm.ICalculatorTool)obj;
		}
		else
		{
			// A non-null obj is cast to ObjectImpl and wrapped without checking its repository id,
			// so the caller must already know that the reference is an ICalculatorTool.
			vdm._ICalculatorToolStub stub;
			stub = new vdm._ICalculatorToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
