/*
 * Marshals arrays of WTDateAndTime as a CORBA sequence and moves them into and out of an Any.
 * insert stamps the Any with the alias TypeCode from type() and then streams the array through
 * write. extract and read decode a count followed by that many elements, handing each element to
 * WTDateAndTimeHelper. The TypeCode is built lazily once and shared by all callers through a
 * volatile static field.
 */
package vdm;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class DateAndTimeListHelper
{
	/**
	 * Cached TypeCode; volatile so that the double-checked locking in type() hands other threads a
	 * fully built object.
	 */
	private static volatile TypeCode typeCode;

	public static void insert(org.omg.CORBA.Any any, WTDateAndTime[] s )
	{
		// The type is set before the value is written, so the Any carries the alias TypeCode that
		// describes the encoded sequence.
		any.type(type());
		write(any.create_output_stream(), s);
	}

	public static WTDateAndTime[] extract( org.omg.CORBA.Any any )
	{
		// An Any of kind tk_null holds no value, so decoding is refused with BAD_OPERATION instead
		// of reading an empty stream.
		if (any.type().kind() == TCKind.tk_null)
			throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if (typeCode == null)
		{
			synchronized (DateAndTimeListHelper .class)
			{
				// The second null check runs under the class lock, so concurrent first callers
				// build the TypeCode only once. Sequence bound 0 means unbounded, and all eleven
				// struct members use the same primitive kind.
				if (typeCode == null)
					typeCode = org.omg.CORBA.ORB.init().create_alias_tc(DateAndTimeListHelper.id(), "DateAndTimeList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(WTDateAndTimeHelper.id(),"WTDateAndTime",new org.omg.CORBA.StructMember[]
						{
								new org.omg.CORBA.StructMember("microsecond",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
								new org.omg.CORBA.StructMember("second",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
								new org.omg.CORBA.StructMember("minute",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
								new org.omg.CORBA.StructMember("hour",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
								new org.omg.CORBA.StructMember("monthDay",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
								new org.omg.CORBA.StructMember("month",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
								new org.omg.CORBA.StructMember("year",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
								new org.omg.CORBA.StructMember("weekDay",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
								new org.omg.CORBA.StructMember("yearDay",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
								new org.omg.CORBA.StructMember("zoneOffset",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
								new org.omg.CORBA.StructMember("dstOffset",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)),null)
						}
						)));

			}
		}
		return typeCode;
	}

	public static String id() 
	{
		return "IDL:vdm/DateAndTimeList:1.0";
	}

	public static WTDateAndTime[] read (org.omg.CORBA.portable.InputStream istream)
	{
		int $length = istream.read_long ();
		try {
			int n = istream.available ();
			// For example, if available() reports 40 and the count is 100, MARSHAL is thrown. If
			// available() returns 0 or throws IOException, the check is skipped and the count is
			// used as read.
			if (n > 0 && $length > n)
			{
				throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + n + " available and trying to assign " + $length);
			}
		} catch (java.io.IOException e) {}
		// A negative count makes this allocation throw NegativeArraySizeException.
		WTDateAndTime[] value = new WTDateAndTime[$length];
		for (int i = 0; i < value.length; i++)
			value[i] = vdm.WTDateAndTimeHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, WTDateAndTime[] value)
	{
		// The count goes first, then the elements in index order, which is exactly the layout read
		// consumes.
		ostream.write_long (value.length);
		for (int i=0;i<value.length;i++)
			vdm.WTDateAndTimeHelper.write (ostream,value[i]);
	}
}
