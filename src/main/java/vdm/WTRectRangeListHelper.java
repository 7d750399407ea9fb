/*
 * Serializes WTRectRangeList, an isNull flag plus an array of WTRectRange, to and from CORBA
 * streams and Any values, and caches a TypeCode that describes it. write sends the flag and then
 * hands the array to RectRangeListHelper, and read repeats those two steps in the same order.
 * insert and extract wrap write and read around an Any, and type() builds its result at most once
 * under a class lock.
 */
package vdm;


/**
 * Generated from IDL struct "WTRectRangeList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTRectRangeListHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	/**
	 * The volatile field and the second null check inside the synchronized block let concurrent
	 * callers share one TypeCode without building it twice.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTRectRangeListHelper.class)
			{
				if (_type == null)
				{
					// The list member is an alias named RectRangeList over a sequence with bound
					// 0, which in CORBA means unbounded. Its element repeats the full WTRectRange
					// and WTPoint layouts, so these copies must follow any change to those
					// structs.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTRectRangeListHelper.id(),"WTRectRangeList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.RectRangeListHelper.id(), "RectRangeList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTRectRangeHelper.id(),"WTRectRange",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("start", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("end", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("inclusiveXStart", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("inclusiveYStart", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("inclusiveXEnd", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("inclusiveYEnd", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)}))), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTRectRangeList s)
	{
		// The TypeCode is assigned before the data is written so the Any is labelled with this
		// struct's identity.
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTRectRangeList extract (final org.omg.CORBA.Any any)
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
				// The stream is closed whether or not read throws. A failed close surfaces as a
				// RuntimeException, which replaces any earlier exception.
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
		return "IDL:vdm/WTRectRangeList:1.0";
	}
	public static vdm.WTRectRangeList read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTRectRangeList result = new vdm.WTRectRangeList();
		// isNull is only a stored field: the list is still read and written when it is true, so
		// callers decide what the flag means.
		result.isNull=in.read_boolean();
		result.list = vdm.RectRangeListHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTRectRangeList s)
	{
		// s must not be null, because s.isNull throws NullPointerException before anything is
		// written.
		out.write_boolean(s.isNull);
		vdm.RectRangeListHelper.write(out,s.list);
	}
}
