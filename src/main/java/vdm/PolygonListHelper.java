/*
 * Converts arrays of WTPolygon to and from CORBA streams and Any values, and supplies the matching
 * IDL TypeCode. insert first stamps the Any with type() and then writes into the Any's output
 * stream. extract reads the value back through read. read and write share one layout: an element
 * count, then each polygon in index order, with every element handed to WTPolygonHelper. The
 * TypeCode is built at most once and then cached in a static field that all threads share.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class PolygonListHelper
{
	/**
	 * Starts null and is filled by the first call to type(). It is volatile so that the
	 * double-checked locking there publishes a fully built TypeCode to other threads.
	 */
	private static volatile TypeCode _type;

	public static void insert (Any any, WTPolygon[] s)
	{
		// The type is set before writing so that the Any's TypeCode describes the bytes written
		// into it just after.
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static WTPolygon[] extract (Any any)
	{
	    // Only an Any whose TypeCode kind is null is rejected here. An Any holding some other type
	    // still goes on to read, which parses its bytes as a polygon list.
	    if (any.type ().kind () == TCKind.tk_null)
	        throw new BAD_OPERATION ("Can't extract from Any with null type.");
		return read (any.create_input_stream ());
	}

	public static TypeCode type ()
	{
		// The check outside the lock skips locking on every call after the first. The second check
		// inside the lock stops two threads that both saw null from each building a TypeCode.
		if (_type == null)
		{
		    synchronized (PolygonListHelper.class)
		    {
				if (_type == null)
				{
					// ORB.init() with no arguments returns the singleton ORB, which is enough to
					// act as a TypeCode factory.
					ORB orb = ORB.init ();
					// The whole WTPolygon layout is spelled out inline rather than taken from the
					// element helpers' type() methods. It is a shape holding a five-value
					// ShapeType enum plus blob, circle, ellipse, polygon and rect members, then a
					// sequence of hole shapes with the same layout, then an annotation string. A
					// sequence bound of 0 makes each sequence unbounded. The enum names list fixes
					// the ordinals, so it must keep its order. Any change to a nested struct has
					// to be repeated here, in every copy below, and in the helpers that do the
					// actual marshalling.
					_type = orb.create_alias_tc (id (), "PolygonList", orb.create_sequence_tc (0,orb.create_struct_tc (WTPolygonHelper.id (),"WTPolygon",
			new StructMember[]{
			new StructMember("wtShp", orb.create_struct_tc (WTShapeHelper.id (),"WTShape",
			new StructMember[]{
			new StructMember("isNull", orb.get_primitive_tc (TCKind.from_int (8)), null),
			new StructMember("sShp", orb.create_struct_tc (SShapeHelper.id (),"SShape",
			new StructMember[]{
			new StructMember("shpType", orb.create_enum_tc (ShapeTypeHelper.id (),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}), null),
			new StructMember("blb", orb.create_struct_tc (SBlobHelper.id (),"SBlob",
			new StructMember[]{
			new StructMember("blobOutline", orb.create_struct_tc (WTPointListHelper.id (),"WTPointList",
			new StructMember[]{
			new StructMember("isNull", orb.get_primitive_tc (TCKind.from_int (8)), null),
			new StructMember("list", orb.create_alias_tc (PointListHelper.id (), "PointList", orb.create_sequence_tc (0,orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}))), null)}), null),
			new StructMember("is8Connected", orb.get_primitive_tc (TCKind.from_int (8)), null),
			new StructMember("isBorderBlob", orb.get_primitive_tc (TCKind.from_int (8)), null),
			new StructMember("isInRangeBlob", orb.get_primitive_tc (TCKind.from_int (8)), null)}), null),
			new StructMember("circ", orb.create_struct_tc (SCircleHelper.id (),"SCircle",
			new StructMember[]{
			new StructMember("center", orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("radius", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("ell", orb.create_struct_tc (SEllipseHelper.id (),"SEllipse",
			new StructMember[]{
			new StructMember("foci1", orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("foci2", orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("distance", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("ply", orb.create_struct_tc (SPolygonHelper.id (),"SPolygon",
			new StructMember[]{
			new StructMember("ptList", orb.create_struct_tc (WTPointListHelper.id (),"WTPointList",
			new StructMember[]{
			new StructMember("isNull", orb.get_primitive_tc (TCKind.from_int (8)), null),
			new StructMember("list", orb.create_alias_tc (PointListHelper.id (), "PointList", orb.create_sequence_tc (0,orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}))), null)}), null)}), null),
			new StructMember("rct", orb.create_struct_tc (SRectHelper.id (),"SRect",
			new StructMember[]{
			new StructMember("org", orb.create_struct_tc (WTOriginHelper.id (),"WTOrigin",
			new StructMember[]{
			new StructMember("pt", orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("angle", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("sz", orb.create_struct_tc (WTSizeHelper.id (),"WTSize",
			new StructMember[]{
			new StructMember("width", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("height", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null)}), null)}), null),
			new StructMember("holeList", orb.create_sequence_tc (0,orb.create_struct_tc (SShapeHelper.id (),"SShape",
			new StructMember[]{
			new StructMember("shpType", orb.create_enum_tc (ShapeTypeHelper.id (),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}), null),
			new StructMember("blb", orb.create_struct_tc (SBlobHelper.id (),"SBlob",
			new StructMember[]{
			new StructMember("blobOutline", orb.create_struct_tc (WTPointListHelper.id (),"WTPointList",
			new StructMember[]{
			new StructMember("isNull", orb.get_primitive_tc (TCKind.from_int (8)), null),
			new StructMember("list", orb.create_alias_tc (PointListHelper.id (), "PointList", orb.create_sequence_tc (0,orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}))), null)}), null),
			new StructMember("is8Connected", orb.get_primitive_tc (TCKind.from_int (8)), null),
			new StructMember("isBorderBlob", orb.get_primitive_tc (TCKind.from_int (8)), null),
			new StructMember("isInRangeBlob", orb.get_primitive_tc (TCKind.from_int (8)), null)}), null),
			new StructMember("circ", orb.create_struct_tc (SCircleHelper.id (),"SCircle",
			new StructMember[]{
			new StructMember("center", orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("radius", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("ell", orb.create_struct_tc (SEllipseHelper.id (),"SEllipse",
			new StructMember[]{
			new StructMember("foci1", orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("foci2", orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("distance", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("ply", orb.create_struct_tc (SPolygonHelper.id (),"SPolygon",
			new StructMember[]{
			new StructMember("ptList", orb.create_struct_tc (WTPointListHelper.id (),"WTPointList",
			new StructMember[]{
			new StructMember("isNull", orb.get_primitive_tc (TCKind.from_int (8)), null),
			new StructMember("list", orb.create_alias_tc (PointListHelper.id (), "PointList", orb.create_sequence_tc (0,orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}))), null)}), null)}), null),
			new StructMember("rct", orb.create_struct_tc (SRectHelper.id (),"SRect",
			new StructMember[]{
			new StructMember("org", orb.create_struct_tc (WTOriginHelper.id (),"WTOrigin",
			new StructMember[]{
			new StructMember("pt", orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("angle", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null),
			new StructMember("sz", orb.create_struct_tc (WTSizeHelper.id (),"WTSize",
			new StructMember[]{
			new StructMember("width", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("height", orb.get_primitive_tc (TCKind.from_int (7)), null)}), null)}), null)})), null),
			new StructMember("annotation", orb.create_struct_tc (WTStringHelper.id (),"WTString",
			new StructMember[]{
			new StructMember("pptStr", orb.create_alias_tc (PptStringHelper.id (), "PptString", orb.create_sequence_tc (0,orb.get_primitive_tc (TCKind.from_int (10)))), null),
			new StructMember("strLen", orb.get_primitive_tc (TCKind.from_int (3)), null)}), null)}), null)})));
				}
			}
		}
		return _type;
	}

	public static String id ()
	{
		// The repository id under which the alias TypeCode is created. Peers must use the same id
		// for the PolygonList type to match.
		return "IDL:vdm/PolygonList:1.0";
	}

	public static WTPolygon[] read (InputStream _in)
	{
		// A sequence arrives as its element count followed by the elements, so the count is read
		// first.
		int _len0 = _in.read_long ();
	    try
	    {
	        // Compares the count against the bytes the stream reports as left before the array is
	        // allocated. For example, a count of 1000 with 40 bytes available throws MARSHAL. If
	        // available() returns 0 or throws IOException, the check is skipped and the count is
	        // used as read.
	        int available = _in.available();
	        if(available > 0 && _len0 > available)
	            throw new MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
	    } catch (IOException e) {}
		// The array is sized exactly to the count, and elements are read in order. A count of 0
		// gives an empty array without touching the stream again.
		WTPolygon[] _result = new WTPolygon[_len0];
		for (int i = 0;i < _result.length; ++i)
			_result[i] = WTPolygonHelper.read (_in);
		return _result;
	}

	public static void write (OutputStream _out, WTPolygon[] _s)
	{
		// Writes the count first and then the elements in index order, which is the order read
		// expects.
		_out.write_long (_s.length);
		for (int i = 0;i < _s.length; ++i)
			WTPolygonHelper.write (_out, _s[i]);
	}

}
