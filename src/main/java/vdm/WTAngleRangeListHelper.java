/*
 * Marshals WTAngleRangeList as a boolean flag followed by a sequence of WTAngleRange entries. The
 * flag is written and read directly, while the sequence is handed to AngleRangeListHelper, so that
 * helper's format must agree with the alias TypeCode declared here. type() builds the nested
 * TypeCode once and caches it, and insert and extract wrap the same read and write around an Any.
 */
package vdm;


/**
 * Generated from IDL struct "WTAngleRangeList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTAngleRangeListHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTAngleRangeListHelper.class)
			{
				if (_type == null)
				{
					// The list member is an alias named AngleRangeList over an unbounded sequence
					// (bound 0) of the WTAngleRange struct. Its member layout repeats the one
					// WTAngleRangeHelper builds, so any change to WTAngleRange must be mirrored
					// here as well.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTAngleRangeListHelper.id(),"WTAngleRangeList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.AngleRangeListHelper.id(), "AngleRangeList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTAngleRangeHelper.id(),"WTAngleRange",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("nominal", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("plus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("minus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("inclusiveStart", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("inclusiveEnd", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)}))), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTAngleRangeList s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTAngleRangeList extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTAngleRangeList:1.0";
	}
	public static vdm.WTAngleRangeList read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTAngleRangeList result = new vdm.WTAngleRangeList();
		// isNull is stored as sent, and the sequence below is read whatever its value. A sender
		// must therefore always write a list, even when the flag is true.
		result.isNull=in.read_boolean();
		result.list = vdm.AngleRangeListHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTAngleRangeList s)
	{
		out.write_boolean(s.isNull);
		// Written after the flag, in the same order read expects.
		vdm.AngleRangeListHelper.write(out,s.list);
	}
}
