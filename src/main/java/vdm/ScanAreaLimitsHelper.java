package vdm;

/**
 * Helper for the ScanAreaLimits struct: TypeCode, Any insertion and extraction, and stream
 * marshalling.
 */
public abstract class ScanAreaLimitsHelper {
	private static volatile org.omg.CORBA.TypeCode _type = null;

	/**
	 * Return the vdm::ScanAreaLimits TypeCode
	 * 
	 * @return a TypeCode (set up the first time this method is called)
	 */
	public static org.omg.CORBA.TypeCode type() {
		// Double-checked lazy initialisation; the volatile field makes the unlocked read see only
		// a complete TypeCode.
		if (_type == null) {
			synchronized (ScanAreaLimitsHelper.class) {
				if (_type == null) {
					// Ten members, all kind 3 (tk_long, signed 32-bit), in the same order as
					// read() and write() use them; reordering any of the three breaks the wire
					// format.
					_type = org.omg.CORBA.ORB
							.init()
							.create_struct_tc(
									id(),
									"ScanAreaLimits",
									new org.omg.CORBA.StructMember[] {
											new org.omg.CORBA.StructMember(
													"maxWidth",
													org.omg.CORBA.ORB.init()
															.get_primitive_tc(
																	org.omg.CORBA.TCKind
																			.from_int(3)),
													null),
											new org.omg.CORBA.StructMember(
													"minWidth",
													org.omg.CORBA.ORB.init()
															.get_primitive_tc(
																	org.omg.CORBA.TCKind
																			.from_int(3)),
													null),
											new org.omg.CORBA.StructMember(
													"maxHeight",
													org.omg.CORBA.ORB.init()
															.get_primitive_tc(
																	org.omg.CORBA.TCKind
																			.from_int(3)),
													null),
											new org.omg.CORBA.StructMember(
													"minHeight",
													org.omg.CORBA.ORB.init()
															.get_primitive_tc(
																	org.omg.CORBA.TCKind
																			.from_int(3)),
													null),
											new org.omg.CORBA.StructMember(
													"maxLeftCol",
													org.omg.CORBA.ORB.init()
															.get_primitive_tc(
																	org.omg.CORBA.TCKind
																			.from_int(3)),
													null),
											new org.omg.CORBA.StructMember(
													"maxTopRow",
													org.omg.CORBA.ORB.init()
															.get_primitive_tc(
																	org.omg.CORBA.TCKind
																			.from_int(3)),
													null),
											new org.omg.CORBA.StructMember(
													"minWidthIncr",
													org.omg.CORBA.ORB.init()
															.get_primitive_tc(
																	org.omg.CORBA.TCKind
																			.from_int(3)),
													null),
											new org.omg.CORBA.StructMember(
													"minHeightIncr",
													org.omg.CORBA.ORB.init()
															.get_primitive_tc(
																	org.omg.CORBA.TCKind
																			.from_int(3)),
													null),
											new org.omg.CORBA.StructMember(
													"minLeftColIncr",
													org.omg.CORBA.ORB.init()
															.get_primitive_tc(
																	org.omg.CORBA.TCKind
																			.from_int(3)),
													null),
											new org.omg.CORBA.StructMember(
													"minTopRowIncr",
													org.omg.CORBA.ORB.init()
															.get_primitive_tc(
																	org.omg.CORBA.TCKind
																			.from_int(3)),
													null) });
				}
			}
		}
		return _type;
	}

	/**
	 * Insert vdm::ScanAreaLimits into an Any
	 * 
	 * @param a
	 *            the Any into which the {@code s} is inserted
	 * @param s
	 *            the vdm::ScanAreaLimits value to be inserted into {@code a}
	 */
	public static void insert(org.omg.CORBA.Any a, ScanAreaLimits s) {
		// The TypeCode is set before the data is written so the Any reports ScanAreaLimits as its
		// type.
		a.type(type());
		write(a.create_output_stream(), s);
	}

	/**
	 * Extract vdm::ScanAreaLimits from an Any
	 * 
	 * @param a
	 *            the Any from which the vdm::ScanAreaLimits value will be
	 *            extracted
	 * @return the extracted vdm::ScanAreaLimits value
	 */
	public static ScanAreaLimits extract(org.omg.CORBA.Any a) {
		// Unlike the list helpers, there is no tk_null check here; the stream is always closed,
		// even when read throws.
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		try {
			return read(in);
		} finally {
			try {
				in.close();
			} catch (java.io.IOException e) {
				// A close failure is rethrown unchecked; if read had already thrown, this
				// exception replaces that one.
				throw new java.lang.RuntimeException("Unexpected exception "
						+ e.toString());
			}
		}
	}

	/**
	 * Return the vdm::ScanAreaLimits IDL ID
	 * 
	 * @return "IDL:vdm/ScanAreaLimits:1.0"
	 */
	public static String id() {
		return _id;
	}

	private static final String _id = "IDL:vdm/ScanAreaLimits:1.0";

	/**
	 * Read vdm::ScanAreaLimits from a marshaled stream
	 * 
	 * @param in
	 *            the input stream from which to read vdm::ScanAreaLimits value
	 * @return the value read from the stream
	 */
	public static ScanAreaLimits read(org.omg.CORBA.portable.InputStream in) {
		// Fields are read in declaration order as signed 32-bit values, 40 bytes in total.
		ScanAreaLimits result = new ScanAreaLimits();
		result.maxWidth = in.read_long();
		result.minWidth = in.read_long();
		result.maxHeight = in.read_long();
		result.minHeight = in.read_long();
		result.maxLeftCol = in.read_long();
		result.maxTopRow = in.read_long();
		result.minWidthIncr = in.read_long();
		result.minHeightIncr = in.read_long();
		result.minLeftColIncr = in.read_long();
		result.minTopRowIncr = in.read_long();
		return result;
	}

	/**
	 * Write vdm::ScanAreaLimits into a marshaled stream
	 * 
	 * @param out
	 *            the output stream into which the vdm::ScanAreaLimits value is
	 *            to be written
	 * @param s
	 *            the vdm::ScanAreaLimits value to be written to the stream
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out,
			ScanAreaLimits s) {
		// Order must mirror read(); a null s fails on the first field access.
		out.write_long(s.maxWidth);
		out.write_long(s.minWidth);
		out.write_long(s.maxHeight);
		out.write_long(s.minHeight);
		out.write_long(s.maxLeftCol);
		out.write_long(s.maxTopRow);
		out.write_long(s.minWidthIncr);
		out.write_long(s.minHeightIncr);
		out.write_long(s.minLeftColIncr);
		out.write_long(s.minTopRowIncr);
	}

}
