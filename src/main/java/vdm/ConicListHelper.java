/*
 * Marshals arrays of WTConic as the ConicList IDL sequence. The encoding is a 32-bit count
 * followed by each element, and WTConicHelper encodes the elements. insert and extract apply write
 * and read to a CORBA Any. type() builds the describing TypeCode once under the class lock and
 * caches it for later calls.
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
 * Helper for the ConicList IDL sequence type.
 */
public abstract class ConicListHelper  {

	private static volatile TypeCode _type;

	public static void insert(Any any, WTConic s[]) {
		any.type(type());
		write(any.create_output_stream(), s);
	}

	public static WTConic[] extract(Any any) {
		if (any.type().kind() == TCKind.tk_null) {
			throw new BAD_OPERATION("Can't extract from Any with null type.");
		}
		return read(any.create_input_stream());
	}

	public static TypeCode type() {
		if (_type == null) {
			synchronized (ConicListHelper.class) {
				// The ConicType enum is encoded by the position of its label, so kEllipseConicType
				// is 0 and kPointConicType is 5. Reordering the six labels changes the meaning of
				// stored values.
				if (_type == null) {
					// Builds an alias ConicList over an unbounded sequence of struct WTConic: a
					// ConicType enum conType followed by six IDL doubles a through f, in that
					// order.
					_type = ORB.init().create_alias_tc(id(), "ConicList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTConicHelper.id(), "WTConic",
					                  new StructMember[]{
					                 new StructMember("conType", ORB.init().create_enum_tc(ConicTypeHelper.id(),"ConicType", new String[]{ 
					                 "kEllipseConicType", 
					                 "kHyperbolaConicType", 
					                 "kInvalidConicType", 
					                 "kLineConicType", 
					                 "kParabolaConicType", 
					                 "kPointConicType"}), null),
					                 new StructMember("a", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("b", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("c", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("d", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("e", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("f", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)})));
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:vdm/ConicList:1.0";
	}

	public static WTConic[] read(InputStream _in) {
		int length = _in.read_long();
		try {
			// reject sequence lengths larger than the data left in the stream
			int l = _in.available();
			if (l > 0) {
				// With 24 bytes available, a count of 30 is refused with MARSHAL while 24 is
				// accepted. A negative count passes this comparison and then fails at the array
				// allocation with NegativeArraySizeException.
				if (length > l)
				throw new MARSHAL("Sequence length too large. Only " + l + " available and trying to assign " + length);
			}
		} catch (IOException ex) { }
		WTConic _result[];
		_result = new WTConic[length];
		for(int i=0;i<_result.length;i++) {
			// Elements are read in index order, matching the order in which write emits them.
			_result[i]=  WTConicHelper.read(_in);
		}
		return _result;
	}

	/**
	 * For a three-element array this writes the count 3 and then three elements through
	 * WTConicHelper. A null array throws NullPointerException before anything is written.
	 */
	public static void write(OutputStream _out, WTConic _s[]) {
		_out.write_long(_s.length);
		for(int i = 0; i < _s.length; i++) {
			WTConicHelper.write(_out,_s[i]);
		}
	}

}
