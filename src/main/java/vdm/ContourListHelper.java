/*
 * Marshals arrays of WTContour as the ContourList IDL sequence. The encoding is a 32-bit count
 * followed by each element, and WTContourHelper encodes the elements. insert and extract route a
 * CORBA Any through write and read. type() lazily builds the nested TypeCode and caches it in a
 * volatile static field.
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
 * Helper for the ContourList IDL sequence type.
 */
public abstract class ContourListHelper  {

	private static volatile TypeCode _type;

	public static void insert(Any any, WTContour s[]) {
		any.type(type());
		write(any.create_output_stream(), s);
	}

	public static WTContour[] extract(Any any) {
		if (any.type().kind() == TCKind.tk_null) {
			throw new BAD_OPERATION("Can't extract from Any with null type.");
		}
		return read(any.create_input_stream());
	}

	public static TypeCode type() {
		if (_type == null) {
			synchronized (ContourListHelper.class) {
				if (_type == null) {
					// Builds an alias ContourList over an unbounded sequence of struct WTContour,
					// which holds a boolean isNull and an edgels WTEdgelList. WTEdgelList holds
					// its own isNull flag and list, the EdgelList alias of an unbounded sequence
					// of WTEdgel. Each WTEdgel is a WTPoint pt and a WTVector vect, with two
					// doubles each. The nested structs are written out in full, so a change to
					// WTPoint or WTVector has to be repeated here.
					_type = ORB.init().create_alias_tc(id(), "ContourList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTContourHelper.id(),"WTContour",
					                 new StructMember[]{
					                 new StructMember("isNull", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null),
					                 new StructMember("edgels", ORB.init().create_struct_tc(WTEdgelListHelper.id(),"WTEdgelList", new StructMember[]{ 
					                 new StructMember("isNull", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_boolean)), null),
					                 new StructMember("list", ORB.init().create_alias_tc(EdgelListHelper.id(),"EdgelList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTEdgelHelper.id(),"WTEdgel", new StructMember[]{ 
					                 new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint", new StructMember[]{ 
					                 new StructMember("x", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("y", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null),
					                 new StructMember("vect", ORB.init().create_struct_tc(WTVectorHelper.id(),"WTVector", new StructMember[]{ 
					                 new StructMember("xMag", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("yMag", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)}), null)}))), null)}), null)})));
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:vdm/ContourList:1.0";
	}

	public static WTContour[] read(InputStream _in) {
		int length = _in.read_long();
		try {
			// reject sequence lengths larger than the data left in the stream
			int l = _in.available();
			if (l > 0) {
				// A count larger than the bytes available is refused. For example, 50 against 16
				// remaining bytes throws MARSHAL. When available() gives 0 or throws, the check is
				// skipped.
				if (length > l)
				throw new MARSHAL("Sequence length too large. Only " + l + " available and trying to assign " + length);
			}
		} catch (IOException ex) { }
		WTContour _result[];
		// A count of 0 yields an empty array without reading any elements.
		_result = new WTContour[length];
		for(int i=0;i<_result.length;i++) {
			_result[i]=  WTContourHelper.read(_in);
		}
		return _result;
	}

	/**
	 * Writes the length and then each element in index order, the order read expects. A null array
	 * throws NullPointerException at _s.length.
	 */
	public static void write(OutputStream _out, WTContour _s[]) {
		_out.write_long(_s.length);
		for(int i = 0; i < _s.length; i++) {
			WTContourHelper.write(_out,_s[i]);
		}
	}

}
