/*
 * Converts WTRange1D, the doubles start and end, to and from CORBA streams and Any containers. A
 * TypeCode is built once under a lock and shared. insert tags an Any with it and then writes, and
 * extract reads the Any back through read.
 */
package vdm;


/**
 * Generated from IDL struct "WTRange1D".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTRange1DHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTRange1DHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(),"WTRange1D",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("start", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("end", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTRange1D s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTRange1D extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTRange1D:1.0";
	}
	public static vdm.WTRange1D read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTRange1D result = new vdm.WTRange1D();
		// start is read first, so a range written as (1.0, 5.0) reads back as start=1.0, end=5.0.
		// Swapping only these two lines would return start=5.0, end=1.0.
		result.start=in.read_double();
		result.end=in.read_double();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTRange1D s)
	{
		// The order here must match read and the member order in type().
		out.write_double(s.start);
		out.write_double(s.end);
	}
}
