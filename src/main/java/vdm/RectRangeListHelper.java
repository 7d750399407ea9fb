package vdm;

/**
 * Helper for the RectRangeList IDL alias, an unbounded sequence of WTRectRange values.
 */
public abstract class RectRangeListHelper {
	/**
	 * Insert the specified value into an Any
	 * 
	 * @param any
	 *            the given Any
	 * @param s
	 *            the value to be inserted into an Any
	 */
	public static void insert(org.omg.CORBA.Any any, WTRectRange[] s) {
		any.type(type());
		write(any.create_output_stream(), s);
	}

	/**
	 * Extract the specified value from an Any
	 * 
	 * @param any
	 *            the given Any
	 * @return the extracted value from the Any
	 */
	public static WTRectRange[] extract(org.omg.CORBA.Any any) {
		// An Any with a null-kind TypeCode holds no value, so extraction is refused instead of
		// decoding empty data.
		if (any.type().kind() == org.omg.CORBA.TCKind.tk_null) {
			throw new org.omg.CORBA.BAD_OPERATION(
					"Can't extract from Any with null type.");
		}
		return read(any.create_input_stream());
	}

	/**
	 * Volatile so the double-checked locking in type() publishes the fully built TypeCode.
	 */
	private static volatile org.omg.CORBA.TypeCode _type = null;

	/**
	 * Return the vdm::RectRangeList TypeCode
	 * 
	 * @return a TypeCode (set up the first time this method is called)
	 */
	public static org.omg.CORBA.TypeCode type() {
		// The unlocked check is the fast path; the locked recheck ensures only one thread builds
		// the TypeCode.
		if (_type == null) {
			synchronized (RectRangeListHelper.class) {
				if (_type == null) {
					// WTRectRange is two WTPoint members of unsigned longs (kind 7) followed by
					// four booleans (kind 8); this order must match WTRectRangeHelper's read and
					// write.
					_type = org.omg.CORBA.ORB
							.init()
							.create_alias_tc(
									id(),
									"RectRangeList",
									org.omg.CORBA.ORB
											.init()
											.create_sequence_tc(
													0,
													org.omg.CORBA.ORB
															.init()
															.create_struct_tc(
																	WTRectRangeHelper
																			.id(),
																	"WTRectRange",
																	new org.omg.CORBA.StructMember[] {
																			new org.omg.CORBA.StructMember(
																					"start",
																					org.omg.CORBA.ORB
																							.init()
																							.create_struct_tc(
																									vdm.WTPointHelper
																											.id(),
																									"WTPoint",
																									new org.omg.CORBA.StructMember[] {
																											new org.omg.CORBA.StructMember(
																													"x",
																													org.omg.CORBA.ORB
																															.init()
																															.get_primitive_tc(
																																	org.omg.CORBA.TCKind
																																			.from_int(7)),
																													null),
																											new org.omg.CORBA.StructMember(
																													"y",
																													org.omg.CORBA.ORB
																															.init()
																															.get_primitive_tc(
																																	org.omg.CORBA.TCKind
																																			.from_int(7)),
																													null) }),
																					null),
																			new org.omg.CORBA.StructMember(
																					"end",
																					org.omg.CORBA.ORB
																							.init()
																							.create_struct_tc(
																									vdm.WTPointHelper
																											.id(),
																									"WTPoint",
																									new org.omg.CORBA.StructMember[] {
																											new org.omg.CORBA.StructMember(
																													"x",
																													org.omg.CORBA.ORB
																															.init()
																															.get_primitive_tc(
																																	org.omg.CORBA.TCKind
																																			.from_int(7)),
																													null),
																											new org.omg.CORBA.StructMember(
																													"y",
																													org.omg.CORBA.ORB
																															.init()
																															.get_primitive_tc(
																																	org.omg.CORBA.TCKind
																																			.from_int(7)),
																													null) }),
																					null),
																			new org.omg.CORBA.StructMember(
																					"inclusiveXStart",
																					org.omg.CORBA.ORB
																							.init()
																							.get_primitive_tc(
																									org.omg.CORBA.TCKind
																											.from_int(8)),
																					null),
																			new org.omg.CORBA.StructMember(
																					"inclusiveYStart",
																					org.omg.CORBA.ORB
																							.init()
																							.get_primitive_tc(
																									org.omg.CORBA.TCKind
																											.from_int(8)),
																					null),
																			new org.omg.CORBA.StructMember(
																					"inclusiveXEnd",
																					org.omg.CORBA.ORB
																							.init()
																							.get_primitive_tc(
																									org.omg.CORBA.TCKind
																											.from_int(8)),
																					null),
																			new org.omg.CORBA.StructMember(
																					"inclusiveYEnd",
																					org.omg.CORBA.ORB
																							.init()
																							.get_primitive_tc(
																									org.omg.CORBA.TCKind
																											.from_int(8)),
																					null) })));
				}
			}
		}
		return _type;
	}

	/**
	 * Return the vdm::RectRangeList IDL ID
	 * 
	 * @return "IDL:vdm/RectRangeList:1.0"
	 */
	public static String id() {
		return _id;
	}

	private static final String _id = "IDL:vdm/RectRangeList:1.0";

	/**
	 * Read vdm::RectRangeList from a marshaled stream
	 * 
	 * @param istream
	 *            the input stream from which to read vdm::RectRangeList value
	 * @return the value read from the stream
	 */
	public static WTRectRange[] read(org.omg.CORBA.portable.InputStream istream) {
		WTRectRange value[] = null;
		int length = istream.read_long();
		try {
			// If available() reports a positive size and the declared count is larger, the data
			// cannot hold that many elements, so MARSHAL is thrown. An IOException from
			// available() is ignored and the count is used as read.
			int available = istream.available();
			if (available > 0 && length > available)
				throw new org.omg.CORBA.MARSHAL(
						"Sequence length too large. Only " + available
								+ " available and trying to assign " + length);
		} catch (java.io.IOException e) {
		}
		// A negative count makes this allocation throw NegativeArraySizeException.
		value = new WTRectRange[length];
		for (int i = 0; i < value.length; ++i)
			value[i] = WTRectRangeHelper.read(istream);
		return value;
	}

	/**
	 * Write vdm::RectRangeList into a marshaled stream
	 * 
	 * @param ostream
	 *            the output stream into which the vdm::RectRangeList value is
	 *            to be written
	 * @param value
	 *            the vdm::RectRangeList value to be written to the stream
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			WTRectRange[] value) {
		// Count first, then each element; a null array or element is not checked here.
		ostream.write_long(value.length);
		for (int i = 0; i < value.length; ++i)
			WTRectRangeHelper.write(ostream, value[i]);
	}

}
