/*
 * Marshals the ITimeStamp struct by value. write emits loBits and then hiBits with write_long,
 * read consumes them in that same order, and insert/extract wrap that encoding in an Any.
 */
package vdm;


/**
 * Generated from IDL struct "ITimeStamp".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ITimeStampHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ITimeStampHelper.class)
			{
				if (_type == null)
				{
					// Both members use the same primitive TypeCode kind, and they are listed in
					// the order that read and write use.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.ITimeStampHelper.id(),"ITimeStamp",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("loBits", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("hiBits", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ITimeStamp s)
	{
		// The type is set before the data is written, so the Any is labelled as an ITimeStamp.
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.ITimeStamp extract (final org.omg.CORBA.Any any)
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
				// If closing fails, the IOException becomes a RuntimeException; if read had
				// already thrown, this replaces that first exception.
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
		return "IDL:vdm/ITimeStamp:1.0";
	}
	public static vdm.ITimeStamp read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.ITimeStamp result = new vdm.ITimeStamp();
		// Order matters: writing ITimeStamp(5, 7) puts 5 then 7 on the stream, and reading gives
		// loBits=5 and hiBits=7 only because the reads follow the same order.
		result.loBits=in.read_long();
		result.hiBits=in.read_long();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.ITimeStamp s)
	{
		out.write_long(s.loBits);
		out.write_long(s.hiBits);
	}
}
