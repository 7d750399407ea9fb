/*
 * Supplies the CORBA support for vdm.IPatternSortingTool references. type() creates the interface
 * TypeCode on the default ORB the first time it is needed, insert and write emit a reference, and
 * extract and read receive one and pass it through narrow. narrow accepts null, local
 * implementations and any object whose _is_a confirms the repository id, and rejects all others.
 */
package vdm;


/**
 * Generated from IDL interface "IPatternSortingTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IPatternSortingToolHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	/**
	 * Double-checked locking on the class object: once _type is set, calls return it without
	 * synchronizing.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IPatternSortingToolHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IPatternSortingTool:1.0", "IPatternSortingTool");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IPatternSortingTool s)
	{
			any.insert_Object(s);
	}
	public static vdm.IPatternSortingTool extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IPatternSortingTool:1.0";
	}
	public static IPatternSortingTool read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IPatternSortingToolStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IPatternSortingTool s)
	{
		// Writes the value as a CORBA object reference, so read() on the receiving side can
		// rebuild it through narrow.
		_out.write_Object(s);
	}
	public static vdm.IPatternSortingTool narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IPatternSortingTool)
		{
			return (vdm.IPatternSortingTool)obj;
		}
		else if (obj._is_a("IDL:vdm/IPatternSortingTool:1.0"))
		{
			vdm._IPatternSortingToolStub stub;
			stub = new vdm._IPatternSortingToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// Reached only when the object neither implements the Java interface nor reports the
			// IDL:vdm/IPatternSortingTool:1.0 id. Callers get this BAD_PARAM as an unchecked
			// exception.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IPatternSortingTool unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IPatternSortingTool)
		{
			return (vdm.IPatternSortingTool)obj;
		}
		else
		{
			vdm._IPatternSortingToolStub stub;
			stub = new vdm._IPatternSortingToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
