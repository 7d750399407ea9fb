/*
 * Marshals WTSegment, an isNull flag and an SSegment, to and from CORBA streams and Any values.
 * write emits the flag and then passes the segment to SSegmentHelper, and read consumes them in
 * that order. type() builds once a TypeCode that describes the whole nested segment: a kind enum,
 * a conic, a line segment and a spline with its point list. insert and extract pair an Any with
 * that TypeCode and with write and read.
 */
package vdm;


/**
 * Generated from IDL struct "WTSegment".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTSegmentHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	/**
	 * The lazy initialisation uses a volatile field and a second null check under the class lock,
	 * so the large TypeCode below is built only by the first caller and shared afterwards.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTSegmentHelper.class)
			{
				if (_type == null)
				{
					// SSegment is described with four members in order: segType, an enum of three
					// names; conicSeg, a WTConic holding a six-name ConicType enum and six members
					// a to f; lineSeg, with startPt and endPt points; and cspln, holding isNull
					// and a WTPointList whose list aliases an unbounded WTPoint sequence. All of
					// these are inline copies, so edits to those types must be mirrored here, and
					// the enum names keep their listed order.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTSegmentHelper.id(),"WTSegment",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("segment", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SSegmentHelper.id(),"SSegment",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("segType", org.omg.CORBA.ORB.init().create_enum_tc(vdm.SegmentTypeHelper.id(),"SegmentType",new String[]{"kConicSegmentType","kLineSegmentType","kSplineSegmentType"}), null),new org.omg.CORBA.StructMember("conicSeg", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTConicHelper.id(),"WTConic",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("conType", org.omg.CORBA.ORB.init().create_enum_tc(vdm.ConicTypeHelper.id(),"ConicType",new String[]{"kEllipseConicType","kHyperbolaConicType","kInvalidConicType","kLineConicType","kParabolaConicType","kPointConicType"}), null),new org.omg.CORBA.StructMember("a", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("b", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("c", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("d", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("e", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("f", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("lineSeg", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTLineSegmentHelper.id(),"WTLineSegment",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("startPt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("endPt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)}), null),new org.omg.CORBA.StructMember("cspln", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCSplineHelper.id(),"WTCSpline",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("controlPts", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null)}), null)}), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTSegment s)
	{
		// The type is set first so the Any carries the full nested TypeCode along with the written
		// segment.
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTSegment extract (final org.omg.CORBA.Any any)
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
				// Closing happens in finally whether read returns or throws. An IOException from
				// close is rethrown as a RuntimeException, which hides any exception from read.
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
		return "IDL:vdm/WTSegment:1.0";
	}
	public static vdm.WTSegment read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTSegment result = new vdm.WTSegment();
		// The segment is read even when isNull is true, because the flag is stored and selects
		// nothing here.
		result.isNull=in.read_boolean();
		result.segment=vdm.SSegmentHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTSegment s)
	{
		// A null s throws NullPointerException at s.isNull, before anything reaches the stream.
		out.write_boolean(s.isNull);
		vdm.SSegmentHelper.write(out,s.segment);
	}
}
