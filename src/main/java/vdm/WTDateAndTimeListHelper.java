/*
 * Marshals a WTDateAndTimeList to and from CORBA streams and Any values, and describes its layout
 * as a TypeCode. type() builds that TypeCode once under double-checked locking on the volatile
 * _type field. The TypeCode nests a DateAndTimeList alias of an unbounded sequence of
 * WTDateAndTime structs, each with eleven integer members. insert and extract wrap write and read
 * around an Any. The field order in read and write (isNull, then list) must therefore match each
 * other and the member order declared in the TypeCode.
 */
package vdm;


/**
 * Generated from IDL struct "WTDateAndTimeList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTDateAndTimeListHelper
{
	/**
	 * The TypeCode is cached here and shared by all callers. It is volatile so that a thread
	 * seeing it non-null through the unlocked check also sees the fully built object.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTDateAndTimeListHelper.class)
			{
				// This second check, inside the class lock, stops two threads that both passed the
				// first check from each building and assigning a TypeCode.
				if (_type == null)
				{
					// The nested WTDateAndTime layout is spelled out inline here rather than taken
					// from another helper's type(). Any change to its members must be repeated in
					// this chain of calls.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTDateAndTimeListHelper.id(),"WTDateAndTimeList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.DateAndTimeListHelper.id(), "DateAndTimeList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTDateAndTimeHelper.id(),"WTDateAndTime",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("microsecond", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("second", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("minute", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("hour", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("monthDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("month", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("year", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("weekDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("yearDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("zoneOffset", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("dstOffset", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)}))), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTDateAndTimeList s)
	{
		// The TypeCode is set before the value is written, so the Any is labelled with this
		// struct's layout.
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTDateAndTimeList extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try
		{
			// read runs inside try so that close in finally happens whether it returns or throws.
			// If close fails, the RuntimeException thrown from finally replaces any exception read
			// had raised.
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
		// This repository id is the one passed into the TypeCode built by type().
		return "IDL:vdm/WTDateAndTimeList:1.0";
	}
	public static vdm.WTDateAndTimeList read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTDateAndTimeList result = new vdm.WTDateAndTimeList();
		// The flag is read first and the list second, the same order write uses. The list is read
		// even when isNull is true, so it is always present in the stream.
		result.isNull=in.read_boolean();
		result.list = vdm.DateAndTimeListHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTDateAndTimeList s)
	{
		// s must be non-null because its flag is read first. The list is always written after the
		// flag, whatever isNull holds, and is passed to DateAndTimeListHelper as it is.
		out.write_boolean(s.isNull);
		vdm.DateAndTimeListHelper.write(out,s.list);
	}
}
