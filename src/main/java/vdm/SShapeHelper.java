/*
 * Marshals SShape values over CORBA. write sends shpType and then blb, circ, ell, ply and rct
 * through their own helpers in that order. read rebuilds a fresh SShape in the same order, and
 * insert and extract put those calls around an Any. type() lazily builds a single cached TypeCode
 * that inlines the full layout of every nested struct, enum and point sequence. The repository id,
 * that TypeCode and the read/write order together define the wire form, so they change together.
 */
package vdm;


/**
 * Generated from IDL struct "SShape".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class SShapeHelper
{
	/**
	 * Holds the TypeCode once built; volatile lets the unlocked null check in type() see a
	 * completely built TypeCode from any thread.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		// Fast path: after the first call the lock is skipped and the cached value returned.
		if (_type == null)
		{
			synchronized(SShapeHelper.class)
			{
				// Checked again under the lock so a thread that waited behind the builder reuses
				// its result rather than building a second TypeCode.
				if (_type == null)
				{
					// Member order here is shpType, blb, circ, ell, ply, rct, the same order read
					// and write use. The ShapeType names sit at positions 0 to 4, matching
					// ShapeType's constants, so kRectShapeType is name index 4 and value 4. Each
					// PointList sequence has bound 0, which CORBA treats as unbounded.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.SShapeHelper.id(),"SShape",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("shpType", org.omg.CORBA.ORB.init().create_enum_tc(vdm.ShapeTypeHelper.id(),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}), null),new org.omg.CORBA.StructMember("blb", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SBlobHelper.id(),"SBlob",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("blobOutline", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null),new org.omg.CORBA.StructMember("is8Connected", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("isBorderBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("isInRangeBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)}), null),new org.omg.CORBA.StructMember("circ", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SCircleHelper.id(),"SCircle",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("center", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("radius", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("ell", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SEllipseHelper.id(),"SEllipse",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("foci1", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("foci2", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("distance", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("ply", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SPolygonHelper.id(),"SPolygon",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("ptList", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null)}), null),new org.omg.CORBA.StructMember("rct", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SRectHelper.id(),"SRect",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("org", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("sz", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTSizeHelper.id(),"WTSize",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)}), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.SShape s)
	{
		// Tags the Any with this TypeCode before the value is streamed in.
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.SShape extract (final org.omg.CORBA.Any any)
	{
		// The stream comes from the Any, so extract reads back what insert wrote through write.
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
			// An IOException on close becomes a RuntimeException; thrown from finally, it discards
			// whatever read returned or threw.
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		// Same id passed to create_struct_tc in type().
		return "IDL:vdm/SShape:1.0";
	}
	public static vdm.SShape read (final org.omg.CORBA.portable.InputStream in)
	{
		// Starts from an empty SShape; every field is then replaced from the stream.
		vdm.SShape result = new vdm.SShape();
		// The enum tag is read first, then all five shape members, regardless of which one the tag
		// names.
		result.shpType=vdm.ShapeTypeHelper.read(in);
		result.blb=vdm.SBlobHelper.read(in);
		result.circ=vdm.SCircleHelper.read(in);
		result.ell=vdm.SEllipseHelper.read(in);
		result.ply=vdm.SPolygonHelper.read(in);
		result.rct=vdm.SRectHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.SShape s)
	{
		// Every shape member is written even when shpType names only one of them, so all six
		// fields reach the stream on each call. A null s throws NullPointerException here, before
		// any bytes are written.
		vdm.ShapeTypeHelper.write(out,s.shpType);
		vdm.SBlobHelper.write(out,s.blb);
		vdm.SCircleHelper.write(out,s.circ);
		vdm.SEllipseHelper.write(out,s.ell);
		vdm.SPolygonHelper.write(out,s.ply);
		// rct goes last, matching its position in read and in the TypeCode.
		vdm.SRectHelper.write(out,s.rct);
	}
}
