/*
 * Static marshalling helper for vdm.IProfinetIOWriteTool. It caches the interface TypeCode, moves
 * references through Any values and portable streams, and narrows generic org.omg.CORBA.Object
 * references. narrow checks the type and throws BAD_PARAM on a mismatch, while unchecked_narrow
 * wraps any non-null foreign reference in a _IProfinetIOWriteToolStub without a check.
 */
package vdm;


/**
 * Generated from IDL interface "IProfinetIOWriteTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IProfinetIOWriteToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IProfinetIOWriteToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IProfinetIOWriteTool:1.0", "IProfinetIOWriteTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IProfinetIOWriteTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IProfinetIOWriteTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IProfinetIOWriteTool:1.0";
	}
	public static IProfinetIOWriteTool read(final org.omg.CORBA.portable.InputStream in)
	{
		// The stream builds the reference using the given stub class, and narrow then checks it;
		// narrow returns null for a null reference.
		return narrow(in.read_Object(vdm._IProfinetIOWriteToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IProfinetIOWriteTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IProfinetIOWriteTool narrow(final org.omg.CORBA.Object obj)
	{
		// A null reference maps to null rather than to an exception, so callers must check the
		// result.
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IProfinetIOWriteTool)
		{
			return (vdm.IProfinetIOWriteTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IProfinetIOWriteTool:1.0"))
		{
			vdm._IProfinetIOWriteToolStub stub;
			stub = new vdm._IProfinetIOWriteToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IProfinetIOWriteTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IProfinetIOWriteTool)
		{
			return (vdm.IProfinetIOWriteTool)obj;
		}
		else
		{
			// The new stub shares the delegate, so both objects refer to the same target.
			vdm._IProfinetIOWriteToolStub stub;
			stub = new vdm._IProfinetIOWriteToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
