/*
 * Writes and reads WTSize as two doubles, width then height, on CORBA streams, and wraps that in
 * Any insert and extract using a TypeCode that is built once.
 */
package vdm;


/**
 * Generated from IDL struct "WTSize".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTSizeHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTSizeHelper.class)
			{
				if (_type == null)
				{
					// Lists width before height, matching the order used by read and write.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTSizeHelper.id(),"WTSize",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTSize s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTSize extract (final org.omg.CORBA.Any any)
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
				// A failure to close the stream is rethrown as a RuntimeException, even after a
				// successful read.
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
		return "IDL:vdm/WTSize:1.0";
	}
	public static vdm.WTSize read (final org.omg.CORBA.portable.InputStream in)
	{
		// Order matters: WTSize(3.0, 4.0) is written as 3.0 then 4.0 and read back as width 3.0
		// and height 4.0. Swapping the two reads would give width 4.0.
		vdm.WTSize result = new vdm.WTSize();
		result.width=in.read_double();
		result.height=in.read_double();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTSize s)
	{
		// A null s throws NullPointerException here, before anything is written.
		out.write_double(s.width);
		out.write_double(s.height);
	}
}
