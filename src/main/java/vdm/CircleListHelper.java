/*
 * Marshals arrays of WTCircle as the CircleList IDL sequence and describes that sequence as a
 * CORBA TypeCode. The wire form written by write and consumed by read is a 32-bit element count
 * followed by each element in turn. The encoding of each element is left to WTCircleHelper. insert
 * and extract wrap those two methods for CORBA Any values, and insert first labels the Any with
 * the TypeCode that type() builds lazily. That TypeCode is cached in one static field shared by
 * every caller, and id() supplies the repository id given to its alias.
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

/**
 * Helper for the CircleList IDL sequence type.
 */
public abstract class CircleListHelper  {

	/**
	 * Cached TypeCode for CircleList, null until the first call to type() completes. It is
	 * volatile so that a thread passing the unsynchronized null check in type() sees the fully
	 * built object that another thread published under the lock.
	 */
	private static volatile TypeCode _type;

	/**
	 * Stores a CircleList value in an Any. A null array makes write throw NullPointerException at
	 * s.length, after the type has already been set on the Any.
	 */
	public static void insert(Any any, WTCircle s[]) {
		// The type is set before any data is written, so the Any is labelled with the CircleList
		// alias type code for the bytes that follow.
		any.type(type());
		// Writes the count and the elements into a stream obtained from the Any itself, using the
		// same layout as write below.
		write(any.create_output_stream(), s);
	}

	/**
	 * Decodes a CircleList from an Any through read. This method refuses only an Any whose type
	 * kind is tk_null. Any other type code is accepted, and its stream is decoded as a CircleList.
	 */
	public static WTCircle[] extract(Any any) {
		if (any.type().kind() == TCKind.tk_null) {
			throw new BAD_OPERATION("Can't extract from Any with null type.");
		}
		// Decoding expects the count-then-elements layout that insert produces.
		return read(any.create_input_stream());
	}

	/**
	 * Returns the CircleList TypeCode, building it on the first call and returning the cached
	 * instance afterwards. It uses double-checked locking. The outer null test skips the lock once
	 * a value exists. The inner test, made under the class lock, lets only one thread build the
	 * value even if several pass the outer test together.
	 */
	public static TypeCode type() {
		if (_type == null) {
			// Serializes the first build. ORB.init() with no arguments returns the process-wide
			// singleton ORB, so every factory call below uses that one ORB.
			synchronized (CircleListHelper.class) {
				// The order of members in each struct and of labels in the ShapeType enum fixes
				// the layout that the type code describes. Enum values travel as the position of
				// their label, so kBlobShapeType is 0 and kRectShapeType is 4, and reordering the
				// labels would change which shape a stored value means.
				if (_type == null) {
					// Builds an alias named CircleList over an unbounded sequence (bound 0) of
					// struct WTCircle, whose members are wtShp and annotation. wtShp is a WTShape
					// made of isNull, an SShape sShp and holeList, a sequence of SShape.
					// annotation is a WTString made of a PptString octet sequence and an IDL long
					// strLen. Every nested struct is written out in full, and only repository ids
					// come from the other helpers. A change to a shared type such as WTPoint or
					// SShape must therefore be repeated in every copy here.
					_type = ORB.init().create_alias_tc(id(),"CircleList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTCircleHelper.id(),"WTCircle",
					                 new StructMember[]{
					                 new StructMember("wtShp", ORB.init().create_struct_tc(WTShapeHelper.id(),"WTShape", new StructMember[]{ 
					                 new StructMember("isNull", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null),
					                 new StructMember("sShp", ORB.init().create_struct_tc(SShapeHelper.id(),"SShape", new StructMember[]{ 
					                 new StructMember("shpType", ORB.init().create_enum_tc(ShapeTypeHelper.id(),"ShapeType", new String[]{ 
					                 "kBlobShapeType", 
					                 "kCircleShapeType", 
					                 "kEllipseShapeType", 
					                 "kPolygonShapeType", 
					                 "kRectShapeType"}), null),
					                 new StructMember("blb", ORB.init().create_struct_tc(SBlobHelper.id(),"SBlob", new StructMember[]{ 
					                 new StructMember("blobOutline", ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList", new StructMember[]{ 
					                 new StructMember("isNull", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null),
					                 new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id(),"PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}))), null)}), null),
					                 new StructMember("is8Connected", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null),
					                 new StructMember("isBorderBlob", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null),
					                 new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null)}), null),
					                 new StructMember("circ", ORB.init().create_struct_tc(SCircleHelper.id(),"SCircle", new StructMember[]{ 
					                 new StructMember("center", ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("radius", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("ell", ORB.init().create_struct_tc(SEllipseHelper.id(),"SEllipse", new StructMember[]{ 
					                 new StructMember("foci1", ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("foci2", ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("distance", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("ply", ORB.init().create_struct_tc(SPolygonHelper.id(),"SPolygon", new StructMember[]{ 
					                 new StructMember("ptList", ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList", new StructMember[]{ 
					                 new StructMember("isNull", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null),
					                 new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id(),"PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}))), null)}), null)}), null),
					                 new StructMember("rct", ORB.init().create_struct_tc(SRectHelper.id(),"SRect", new StructMember[]{ 
					                 new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id(),"WTOrigin", new StructMember[]{ 
					                 new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("angle", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id(),"WTSize", new StructMember[]{ 
					                 new StructMember("width", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("height", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null)}), null)}), null),
					                 new StructMember("holeList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(SShapeHelper.id(),"SShape", new StructMember[]{ 
					                 new StructMember("shpType", ORB.init().create_enum_tc(ShapeTypeHelper.id(),"ShapeType", new String[]{ 
					                 "kBlobShapeType", 
					                 "kCircleShapeType", 
					                 "kEllipseShapeType", 
					                 "kPolygonShapeType", 
					                 "kRectShapeType"}), null),
					                 new StructMember("blb", ORB.init().create_struct_tc(SBlobHelper.id(),"SBlob", new StructMember[]{ 
					                 new StructMember("blobOutline", ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList", new StructMember[]{ 
					                 new StructMember("isNull", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null),
					                 new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id(),"PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}))), null)}), null),
					                 new StructMember("is8Connected", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null),
					                 new StructMember("isBorderBlob", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null),
					                 new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null)}), null),
					                 new StructMember("circ", ORB.init().create_struct_tc(SCircleHelper.id(),"SCircle", new StructMember[]{ 
					                 new StructMember("center", ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("radius", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("ell", ORB.init().create_struct_tc(SEllipseHelper.id(),"SEllipse", new StructMember[]{ 
					                 new StructMember("foci1", ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("foci2", ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("distance", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("ply", ORB.init().create_struct_tc(SPolygonHelper.id(),"SPolygon", new StructMember[]{ 
					                 new StructMember("ptList", ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList", new StructMember[]{ 
					                 new StructMember("isNull", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null),
					                 new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id(),"PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}))), null)}), null)}), null),
					                 new StructMember("rct", ORB.init().create_struct_tc(SRectHelper.id(),"SRect", new StructMember[]{ 
					                 new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id(),"WTOrigin", new StructMember[]{ 
					                 new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("angle", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id(),"WTSize", new StructMember[]{ 
					                 new StructMember("width", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("height", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null)}), null)})), null),
					                 new StructMember("annotation", ORB.init().create_struct_tc(WTStringHelper.id(),"WTString", new StructMember[]{ 
					                 new StructMember("pptStr", ORB.init().create_alias_tc(PptStringHelper.id(),"PptString", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_octet)))), null),
					                 new StructMember("strLen", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_long)), null)}), null)}), null)})));
				}
			}
		}
		// After the first successful build this is always the same instance. If construction
		// throws, the field stays null and the next call tries again.
		return _type;
	}

	/**
	 * Returns the repository id in the IDL:scoped-name:version form. type() uses it as the alias
	 * id, so changing it changes the identity of the type code this class produces.
	 */
	public static String id() {
		return "IDL:vdm/CircleList:1.0";
	}

	/**
	 * Decodes a CircleList in three steps: read the 32-bit count, check it against the bytes
	 * remaining, then read that many elements in order through WTCircleHelper. For example, a
	 * count of 3 with 40 bytes available passes the check and yields an array of three elements.
	 */
	public static WTCircle[] read(InputStream _in) {
		int length = _in.read_long();
		// The check compares an element count with the byte count from available(), so it catches
		// only counts larger than the remaining bytes. If available() reports 0 or throws
		// IOException, the check is skipped and reading continues.
		try {
			// reject sequence lengths larger than the data left in the stream
			int l = _in.available();
			if (l > 0) {
				// With 8 bytes available, a count of 20 throws MARSHAL with "Only 8 available and
				// trying to assign 20", while a count of 8 passes. A negative count also passes
				// this comparison, and the array allocation below then throws
				// NegativeArraySizeException.
				if (length > l)
				throw new MARSHAL("Sequence length too large. Only " + l + " available and trying to assign " + length);
			}
		} catch (IOException ex) { }
		WTCircle _result[];
		// The array is sized from the count in the stream. A count of 0 gives an empty array and
		// no element reads.
		_result = new WTCircle[length];
		// Elements are read in the same index order that write emits them, so element i of the
		// result is the i-th element written.
		for(int i=0;i<_result.length;i++) {
			_result[i]=  WTCircleHelper.read(_in);
		}
		return _result;
	}

	/**
	 * Encodes a CircleList as its length followed by each element. A two-element array becomes
	 * write_long(2) followed by two WTCircleHelper.write calls. A null array throws
	 * NullPointerException before anything is written.
	 */
	public static void write(OutputStream _out, WTCircle _s[]) {
		_out.write_long(_s.length);
		for(int i = 0; i < _s.length; i++) {
			// The encoding of each element is left entirely to WTCircleHelper, so write and read
			// agree only while that helper's write and read agree.
			WTCircleHelper.write(_out,_s[i]);
		}
	}

}
