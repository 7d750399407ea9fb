/*
 * Marshals a WTInteger, three ints named val, min and max, with no isNull flag. write emits them
 * as CORBA longs in that order, and read builds a new struct from the same three reads. type()
 * caches a matching three-member TypeCode under double-checked locking. insert, extract and
 * WTIntegerHolder all go through these methods, so changing the field order here changes it for
 * every caller.
 */
package vdm;


/**
 * Generated from IDL struct "WTInteger".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTIntegerHelper
{
	/**
	 * Cached TypeCode. It is volatile so the lock-free check in type() is safe to read.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTIntegerHelper.class)
			{
				if (_type == null)
				{
					// Member order val, min, max must match the read and write order below.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTIntegerHelper.id(),"WTInteger",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("val", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("min", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("max", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTInteger s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTInteger extract (final org.omg.CORBA.Any any)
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
				// close runs after read on every path. A failing close throws unchecked and hides
				// any exception from read.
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
		return "IDL:vdm/WTInteger:1.0";
	}
	public static vdm.WTInteger read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTInteger result = new vdm.WTInteger();
		// Each value is read as a 32-bit CORBA long into a Java int, so no widening or truncation
		// occurs.
		result.val=in.read_long();
		result.min=in.read_long();
		result.max=in.read_long();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTInteger s)
	{
		// s must be non-null. The three values go out in the same order that read expects.
		out.write_long(s.val);
		out.write_long(s.min);
		out.write_long(s.max);
	}
}
