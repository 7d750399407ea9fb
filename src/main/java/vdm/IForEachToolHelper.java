/*
 * Lets IForEachTool references travel through CORBA Anys and streams, and narrows them from a
 * plain org.omg.CORBA.Object. The only state is the TypeCode that type() creates on first use
 * under a class-level lock; the other methods hold no state and defer to the Any or stream.
 */
package vdm;


/**
 * Generated from IDL interface "IForEachTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IForEachToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IForEachToolHelper.class)
			{
				if (_type == null)
				{
					// Built from the same repository id that id() returns and that narrow tests
					// with _is_a; the three must stay equal or narrow would reject valid
					// references.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IForEachTool:1.0", "IForEachTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IForEachTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IForEachTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IForEachTool:1.0";
	}
	public static IForEachTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IForEachToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IForEachTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IForEachTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IForEachTool)
		{
			return (vdm.IForEachTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IForEachTool:1.0"))
		{
			vdm._IForEachToolStub stub;
			stub = new vdm._IForEachToolStub();
			// The new stub only borrows the delegate, so calls on it go to the same object that
			// obj referred to.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// Thrown when _is_a reports that the object does not support the IForEachTool id.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IForEachTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IForEachTool)
		{
			return (vdm.IForEachTool)obj;
		}
		else
		{
			vdm._IForEachToolStub stub;
			stub = new vdm._IForEachToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
