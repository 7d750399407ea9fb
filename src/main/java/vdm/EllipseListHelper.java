/*
 * Converts arrays of vdm.WTEllipse to and from the CORBA sequence form of the EllipseList alias,
 * and supplies the TypeCode that labels such a sequence inside an Any. Writing emits the element
 * count followed by each element through WTEllipseHelper.write. Reading takes the count, checks it
 * against the bytes the stream reports as available, then rebuilds each element with
 * WTEllipseHelper.read. insert and extract wrap the same write and read around an Any, and type()
 * builds its TypeCode once and caches it in a shared static field.
 */
package vdm;

/**
 * Generated from IDL alias "EllipseList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class EllipseListHelper
{
	/**
	 * Cached TypeCode shared by all threads; volatile so that a value stored inside the lock in
	 * type() is seen fully built by threads that read it without locking.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;

	/**
	 * Sets the Any's type before writing so the Any carries the EllipseList alias TypeCode along
	 * with the marshalled data; a null array fails when write reads its length.
	 */
	public static void insert (org.omg.CORBA.Any any, vdm.WTEllipse[] s)
	{
		any.type (type ());
		// Data written to this stream becomes the Any's value, so the TypeCode set just before
		// must describe exactly what write emits.
		write (any.create_output_stream (), s);
	}

	/**
	 * Reads back the value stored in the Any; the Any's TypeCode is only tested for a null kind,
	 * so the caller must know the Any holds an EllipseList.
	 */
	public static vdm.WTEllipse[] extract (final org.omg.CORBA.Any any)
	{
		// An Any whose TypeCode kind is tk_null holds no value to read, so it is rejected with
		// BAD_OPERATION before any stream is created.
		if ( any.type().kind() == org.omg.CORBA.TCKind.tk_null)
		{
			throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
		}
		return read (any.create_input_stream ());
	}

	/**
	 * Builds the TypeCode on first use with double-checked locking: the unlocked test keeps later
	 * calls cheap, and the second test inside the lock stops two racing threads from each building
	 * and storing one.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(EllipseListHelper.class)
			{
				// Re-checked under the lock because another thread may have stored the TypeCode
				// between the unlocked test and taking the lock; the no-argument ORB.init() used
				// below returns the singleton ORB, so the repeated calls all share it.
				if (_type == null)
				{
					// Describes the whole nested layout inline: an EllipseList alias over an
					// unbounded sequence (bound 0) of WTEllipse structs whose single member wtShp
					// is a WTShape. A WTShape holds an isNull flag, an SShape, a holeList sequence
					// of further SShape values, and annotation, a WTString with a PptString
					// sequence and strLen. SShape is a struct, not a union, so every shape member
					// (blb, circ, ell, ply, rct) is described whatever shpType says. Names and
					// order here must match what WTEllipseHelper marshals, since Any consumers
					// decode the bytes by this description.
					_type = org.omg.CORBA.ORB.init().create_alias_tc(vdm.EllipseListHelper.id(), "EllipseList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTEllipseHelper.id(),"WTEllipse",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("wtShp", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTShapeHelper.id(),"WTShape",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("sShp", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SShapeHelper.id(),"SShape",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("shpType", org.omg.CORBA.ORB.init().create_enum_tc(vdm.ShapeTypeHelper.id(),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}), null),new org.omg.CORBA.StructMember("blb", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SBlobHelper.id(),"SBlob",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("blobOutline", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null),new org.omg.CORBA.StructMember("is8Connected", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("isBorderBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("isInRangeBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)}), null),new org.omg.CORBA.StructMember("circ", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SCircleHelper.id(),"SCircle",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("center", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("radius", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("ell", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SEllipseHelper.id(),"SEllipse",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("foci1", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("foci2", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("distance", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("ply", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SPolygonHelper.id(),"SPolygon",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("ptList", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null)}), null),new org.omg.CORBA.StructMember("rct", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SRectHelper.id(),"SRect",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("org", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("sz", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTSizeHelper.id(),"WTSize",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)}), null)}), null),new org.omg.CORBA.StructMember("holeList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.SShapeHelper.id(),"SShape",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("shpType", org.omg.CORBA.ORB.init().create_enum_tc(vdm.ShapeTypeHelper.id(),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}), null),new org.omg.CORBA.StructMember("blb", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SBlobHelper.id(),"SBlob",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("blobOutline", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null),new org.omg.CORBA.StructMember("is8Connected", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("isBorderBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("isInRangeBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)}), null),new org.omg.CORBA.StructMember("circ", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SCircleHelper.id(),"SCircle",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("center", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("radius", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("ell", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SEllipseHelper.id(),"SEllipse",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("foci1", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("foci2", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("distance", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("ply", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SPolygonHelper.id(),"SPolygon",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("ptList", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null)}), null),new org.omg.CORBA.StructMember("rct", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SRectHelper.id(),"SRect",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("org", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("sz", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTSizeHelper.id(),"WTSize",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)}), null)})), null),new org.omg.CORBA.StructMember("annotation", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTStringHelper.id(),"WTString",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pptStr", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PptStringHelper.id(), "PptString",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)))), null),new org.omg.CORBA.StructMember("strLen", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)}), null)}), null)})));
				}
			}
		}
		// Every call after the first returns the same cached instance.
		return _type;
	}

	/**
	 * Repository ID of the alias; it is the first argument to create_alias_tc in type(), so
	 * changing it changes the TypeCode identity that peers compare.
	 */
	public static String id()
	{
		return "IDL:vdm/EllipseList:1.0";
	}
	/**
	 * Reads one EllipseList sequence: a 32-bit element count followed by that many WTEllipse
	 * encodings in array order. For example, a count of 3 yields an array of length 3 filled by
	 * three successive WTEllipseHelper.read calls, and a count of 0 yields an empty array and
	 * reads nothing more.
	 */
	public static vdm.WTEllipse[] read (final org.omg.CORBA.portable.InputStream _in)
	{
		vdm.WTEllipse[] _result;
		int _l_result32 = _in.read_long();
		// An IOException from available() is ignored, leaving the count unchecked rather than
		// failing the read.
		try
		{
			 // available() reports a byte count; when it is positive and smaller than the element
			 // count, the count is rejected, so a count of 500 with 120 bytes available throws
			 // MARSHAL before the array is allocated.
			 int x = _in.available();
			 // When available() returns 0 the comparison is skipped and the count is used as read.
			 if ( x > 0 && _l_result32 > x )
				{
					throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _l_result32);
				}
		}
		catch (java.io.IOException e)
		{
		}
		// The array is sized from the wire count, so its length always equals the number of
		// elements read next.
		_result = new vdm.WTEllipse[_l_result32];
		for (int i=0;i<_result.length;i++)
		{
			// Each element consumes its own bytes from the shared stream, so elements must be read
			// strictly in order.
			_result[i]=vdm.WTEllipseHelper.read(_in);
		}

		return _result;
	}

	/**
	 * Writes the count first and then each element, the exact order read expects; an empty array
	 * writes only the count 0, and a null array fails at _s.length.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream _out, vdm.WTEllipse[] _s)
	{
		
		// The count goes out as a signed 32-bit long, matching the read_long that read uses for
		// the length.
		_out.write_long(_s.length);
		for (int i=0; i<_s.length;i++)
		{
			vdm.WTEllipseHelper.write(_out,_s[i]);
		}

	}
}
