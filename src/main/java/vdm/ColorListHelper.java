/*
 * Marshals arrays of WTColor as the ColorList IDL sequence. write and read use a 32-bit count
 * followed by each element through WTColorHelper. insert and extract apply them to a CORBA Any,
 * and type() builds the describing TypeCode on first use and caches it in a volatile field.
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
 * Helper for the ColorList IDL sequence type.
 */
public abstract class ColorListHelper  {

	private static volatile TypeCode _type;

	public static void insert(Any any, WTColor s[]) {
		any.type(type());
		write(any.create_output_stream(), s);
	}

	public static WTColor[] extract(Any any) {
		if (any.type().kind() == TCKind.tk_null) {
			throw new BAD_OPERATION("Can't extract from Any with null type.");
		}
		return read(any.create_input_stream());
	}

	public static TypeCode type() {
		if (_type == null) {
			synchronized (ColorListHelper.class) {
				if (_type == null) {
					// Builds an alias ColorList over an unbounded sequence of struct WTColor,
					// which has three IDL double members r, g and b in that order. Only the
					// repository ids come from id() and WTColorHelper.
					_type = ORB.init().create_alias_tc(id(),"ColorList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTColorHelper.id(),"WTColor",
					                 new StructMember[]{
					                 new StructMember("r", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("g", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null),
					                 new StructMember("b", ORB.init().get_primitive_tc(
					                 TCKind.from_int(TCKind._tk_double)), null)})));
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:vdm/ColorList:1.0";
	}

	public static WTColor[] read(InputStream _in) {
		int length = _in.read_long();
		try {
			// reject sequence lengths larger than the data left in the stream
			int l = _in.available();
			if (l > 0) {
				// A count above the bytes reported by available() is rejected with MARSHAL. For
				// example, 12 with only 10 bytes left fails. The test is skipped when available()
				// returns 0 or throws.
				if (length > l)
				throw new MARSHAL("Sequence length too large. Only " + l + " available and trying to assign " + length);
			}
		} catch (IOException ex) { }
		WTColor _result[];
		// A count of 0 gives an empty array and no element reads.
		_result = new WTColor[length];
		for(int i=0;i<_result.length;i++) {
			_result[i]=  WTColorHelper.read(_in);
		}
		return _result;
	}

	/**
	 * A null array throws NullPointerException on _s.length before the count is written.
	 */
	public static void write(OutputStream _out, WTColor _s[]) {
		_out.write_long(_s.length);
		for(int i = 0; i < _s.length; i++) {
			WTColorHelper.write(_out,_s[i]);
		}
	}

}
