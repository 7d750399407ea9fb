/*
 * Converts WTDateAndTime between Java objects and CORBA streams or Any values. type caches a
 * TypeCode that lists the eleven int members. insert and extract wrap write and read around an
 * Any. read and write move each field as one 32-bit long in the order microsecond, second, minute,
 * hour, monthDay, month, year, weekDay, yearDay, zoneOffset, dstOffset. That order must stay the
 * same in all three, because a swap would silently exchange values such as month and year.
 */
package vdm;


/**
 * Generated from IDL struct "WTDateAndTime".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTDateAndTimeHelper
{
	/**
	 * The cached TypeCode is volatile so that the double-checked build below publishes a fully
	 * constructed object.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTDateAndTimeHelper.class)
			{
				if (_type == null)
				{
					// Kind 3 is given to every member, matching the read_long and write_long calls
					// used for each field in read and write.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTDateAndTimeHelper.id(),"WTDateAndTime",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("microsecond", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("second", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("minute", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("hour", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("monthDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("month", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("year", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("weekDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("yearDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("zoneOffset", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("dstOffset", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTDateAndTime s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTDateAndTime extract (final org.omg.CORBA.Any any)
	{
		// No type check comes before read, so the Any must hold this struct. An IOException from
		// close becomes a RuntimeException thrown from finally.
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
		return "IDL:vdm/WTDateAndTime:1.0";
	}
	/**
	 * Each read_long fills one int field. A stream with fewer than eleven values fails partway
	 * through, and no partial object is returned.
	 */
	public static vdm.WTDateAndTime read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTDateAndTime result = new vdm.WTDateAndTime();
		result.microsecond=in.read_long();
		result.second=in.read_long();
		result.minute=in.read_long();
		result.hour=in.read_long();
		result.monthDay=in.read_long();
		result.month=in.read_long();
		result.year=in.read_long();
		result.weekDay=in.read_long();
		result.yearDay=in.read_long();
		result.zoneOffset=in.read_long();
		result.dstOffset=in.read_long();
		return result;
	}
	/**
	 * Writes the eleven ints in exactly the order read consumes them; a null s throws
	 * NullPointerException at the first field.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTDateAndTime s)
	{
		out.write_long(s.microsecond);
		out.write_long(s.second);
		out.write_long(s.minute);
		out.write_long(s.hour);
		out.write_long(s.monthDay);
		out.write_long(s.month);
		out.write_long(s.year);
		out.write_long(s.weekDay);
		out.write_long(s.yearDay);
		out.write_long(s.zoneOffset);
		out.write_long(s.dstOffset);
	}
}
