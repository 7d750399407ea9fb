/*
 * Converts WTBoolean values to and from CORBA streams and Any containers, and describes the struct
 * to the ORB as a TypeCode. read and write carry the single flag, insert and extract wrap them for
 * an Any, and type() builds the TypeCode lazily, once, under the class lock.
 */
package vdm;


/**
 * Generated from IDL struct "WTBoolean".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTBooleanHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	/**
	 * Uses double-checked locking: the volatile field lets callers skip the lock once it is set,
	 * and the second null test inside the lock stops two threads from both building it.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTBooleanHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTBooleanHelper.id(),"WTBoolean",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("val", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTBoolean s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTBoolean extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try
		{
			return read (in);
		}
		finally
		{
			try
			{
				in.close();
			}
			catch (java.io.IOException e)
			{
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		return "IDL:vdm/WTBoolean:1.0";
	}
	public static vdm.WTBoolean read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTBoolean result = new vdm.WTBoolean();
		result.val=in.read_boolean();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTBoolean s)
	{
		out.write_boolean(s.val);
	}
}
