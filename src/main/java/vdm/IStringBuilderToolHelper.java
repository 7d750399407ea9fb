/*
 * Static support for moving IStringBuilderTool references through CORBA. type() builds the
 * interface TypeCode once, insert/extract and write/read carry a reference through an Any or a
 * portable stream, and narrow/unchecked_narrow turn a generic org.omg.CORBA.Object into the typed
 * interface. Both extract and read end in narrow, so a reference taken from either an Any or a
 * stream gets the same type check.
 */
package vdm;


/**
 * Generated from IDL interface "IStringBuilderTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IStringBuilderToolHelper
{
	/**
	 * Volatile so that a thread reading it outside the lock in type() sees either null or a fully
	 * built TypeCode.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IStringBuilderToolHelper.class)
			{
				// The second null check under the class lock stops two racing callers from both
				// building a TypeCode; only the first one stores it.
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IStringBuilderTool:1.0", "IStringBuilderTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IStringBuilderTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IStringBuilderTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IStringBuilderTool:1.0";
	}
	public static IStringBuilderTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IStringBuilderToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IStringBuilderTool s)
	{
		_out.write_Object(s);
	}
	public static vdm.IStringBuilderTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IStringBuilderTool)
		{
			return (vdm.IStringBuilderTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IStringBuilderTool:1.0"))
		{
			vdm._IStringBuilderToolStub stub;
			stub = new vdm._IStringBuilderToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IStringBuilderTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IStringBuilderTool)
		{
			return (vdm.IStringBuilderTool)obj;
		}
		else
		{
			vdm._IStringBuilderToolStub stub;
			stub = new vdm._IStringBuilderToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
