/*
 * Converts WTWideLineSegmentList, a boolean flag and an array of wide segments, to and from CORBA
 * streams and Any values. write sends isNull and passes the array to WideLineSegmentListHelper;
 * read takes them back in the same order. type builds the full nested TypeCode once, from the list
 * alias down through WTWideLineSegment, WTLineSegment and WTPoint, and caches it.
 */
package vdm;


/**
 * Generated from IDL struct "WTWideLineSegmentList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTWideLineSegmentListHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTWideLineSegmentListHelper.class)
			{
				if (_type == null)
				{
					// This is the deepest inline description in the package: a sequence alias over
					// WTWideLineSegment, whose seg member is a WTLineSegment with two WTPoint
					// members, plus width. Every level repeats the member lists of the element
					// helpers, so a change to any of those structs has to be copied here as well.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTWideLineSegmentListHelper.id(),"WTWideLineSegmentList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.WideLineSegmentListHelper.id(), "WideLineSegmentList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTWideLineSegmentHelper.id(),"WTWideLineSegment",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("seg", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTLineSegmentHelper.id(),"WTLineSegment",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("startPt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("endPt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)}), null),new org.omg.CORBA.StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTWideLineSegmentList s)
	{
		// Setting the type before writing keeps the Any's TypeCode and its content describing the
		// same struct.
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTWideLineSegmentList extract (final org.omg.CORBA.Any any)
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
				// The close runs even when read threw part way through a malformed stream.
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
		return "IDL:vdm/WTWideLineSegmentList:1.0";
	}
	public static vdm.WTWideLineSegmentList read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTWideLineSegmentList result = new vdm.WTWideLineSegmentList();
		result.isNull=in.read_boolean();
		// The element count and each element's segment and width come from
		// WideLineSegmentListHelper, so this struct's own decoding ends at the flag.
		result.list = vdm.WideLineSegmentListHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTWideLineSegmentList s)
	{
		// Flag first, then the list, matching read; for a list of two segments the stream holds
		// the flag followed by the helper's encoding of both elements.
		out.write_boolean(s.isNull);
		vdm.WideLineSegmentListHelper.write(out,s.list);
	}
}
