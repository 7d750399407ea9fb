/*
 * Marshals WTCalibrationInfo between CORBA streams and Any values and publishes its TypeCode.
 * write emits the twenty-one fields in declaration order: nested structs and coefficient arrays go
 * to their own helpers, and fixed-size double arrays are written directly. read consumes the same
 * order into a fresh object, and type() lazily builds one TypeCode describing the full nested
 * layout. insert and extract combine that TypeCode with write and read for Any values. Any change
 * to the field set or order must be made in read, write and the TypeCode together, or the two ends
 * will misparse the stream.
 */
package vdm;


/**
 * Generated from IDL struct "WTCalibrationInfo".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTCalibrationInfoHelper
{
	/**
	 * Cached TypeCode shared by all callers; it is null until the first type() call and is never
	 * reset after that.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	/**
	 * Returns the same TypeCode object on every call after the first.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// Locking on the helper class means only one thread at a time can build the TypeCode.
			// The repeated null check inside stops a thread that waited on the lock from building
			// a second copy.
			synchronized(WTCalibrationInfoHelper.class)
			{
				if (_type == null)
				{
					// Describes every member in the order write uses, expanding WTOrigin, WTPoint,
					// Coefficients, WTCalibrationPlanes with its WTCalibrationPlaneRWC sequence,
					// and WTDateAndTime inline. Each CoefArray alias is a fixed array of 4
					// Coefficients, distCoeffs is a fixed array of 5 doubles, and each homography
					// is a fixed array of 9. These sizes must stay in step with the checks in
					// write and the allocations in read.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCalibrationInfoHelper.id(),"WTCalibrationInfo",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pixelToRealWorld", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("unitsPerPixel", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("imageToPixel", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("imageToPixelScale", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("distort", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("imageCenter", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("distortToIdealX", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray",org.omg.CORBA.ORB.init().create_array_tc(4,org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null),new org.omg.CORBA.StructMember("distortToIdealY", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray",org.omg.CORBA.ORB.init().create_array_tc(4,org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null),new org.omg.CORBA.StructMember("idealToDistortX", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray",org.omg.CORBA.ORB.init().create_array_tc(4,org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null),new org.omg.CORBA.StructMember("idealToDistortY", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray",org.omg.CORBA.ORB.init().create_array_tc(4,org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null),new org.omg.CORBA.StructMember("focalLength", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("distCoeffs", org.omg.CORBA.ORB.init().create_array_tc(5,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7))), null),new org.omg.CORBA.StructMember("idealToRWCHomography", org.omg.CORBA.ORB.init().create_array_tc(9,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7))), null),new org.omg.CORBA.StructMember("invIdealToRWCHomography", org.omg.CORBA.ORB.init().create_array_tc(9,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7))), null),new org.omg.CORBA.StructMember("currentCalPlaneIdx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("calibrationPlanes", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCalibrationPlanesHelper.id(),"WTCalibrationPlanes",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CalibrationPlanesHelper.id(), "CalibrationPlanes",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCalibrationPlaneRWCHelper.id(),"WTCalibrationPlaneRWC",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pixelToRWCDistort", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("pixelToRWCDistortScale", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("realWorldYReflected", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)}))), null)}), null),new org.omg.CORBA.StructMember("timeStamp", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTDateAndTimeHelper.id(),"WTDateAndTime",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("microsecond", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("second", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("minute", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("hour", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("monthDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("month", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("year", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("weekDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("yearDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("zoneOffset", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("dstOffset", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)}), null),new org.omg.CORBA.StructMember("rmsReprojectionError", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("maxReprojectionError", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("calibrationMode", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTCalibrationInfo s)
	{
		// The Any's TypeCode is set before the value is written into the stream obtained from that
		// Any.
		any.type(type());
		// If write throws MARSHAL for a short array, the exception reaches the caller after the
		// type has already been set on the Any.
		write( any.create_output_stream(),s);
	}

	/**
	 * Reads the Any's contents as a WTCalibrationInfo without comparing TypeCodes, so the caller
	 * must already know that the Any holds this struct.
	 */
	public static vdm.WTCalibrationInfo extract (final org.omg.CORBA.Any any)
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
				// Closing runs whether read succeeded or threw. An IOException from close becomes
				// an unchecked RuntimeException, which replaces any value or exception from read.
				in.close();
			}
			catch (java.io.IOException e)
			{
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	/**
	 * Repository id used in the TypeCode and as the struct's identity across ORBs; both ends must
	 * agree on it.
	 */
	public static String id()
	{
		return "IDL:vdm/WTCalibrationInfo:1.0";
	}
	/**
	 * Builds a new object and fills its fields strictly in wire order, so the stream must be
	 * positioned at the start of this struct.
	 */
	public static vdm.WTCalibrationInfo read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTCalibrationInfo result = new vdm.WTCalibrationInfo();
		// Each origin is a nested struct read by WTOriginHelper; per the TypeCode it holds a
		// WTPoint and an angle.
		result.pixelToRealWorld=vdm.WTOriginHelper.read(in);
		result.unitsPerPixel=in.read_double();
		result.imageToPixel=vdm.WTOriginHelper.read(in);
		result.imageToPixelScale=in.read_double();
		result.distort=in.read_boolean();
		result.imageCenter=vdm.WTPointHelper.read(in);
		// The four coefficient arrays are read back to back: distortToIdealX, distortToIdealY,
		// idealToDistortX, then idealToDistortY. Swapping two of these lines without doing the
		// same in write would silently exchange their contents.
		result.distortToIdealX = vdm.CoefArrayHelper.read(in);
		result.distortToIdealY = vdm.CoefArrayHelper.read(in);
		result.idealToDistortX = vdm.CoefArrayHelper.read(in);
		result.idealToDistortY = vdm.CoefArrayHelper.read(in);
		result.focalLength=vdm.WTPointHelper.read(in);
		// Fixed-size arrays carry no length on the wire, so read allocates exactly 5 and fills all
		// of them; this count must equal the one write sends.
		result.distCoeffs = new double[5];
		in.read_double_array(result.distCoeffs,0,5);
		// Both homographies are read the same way, 9 doubles each, always into newly allocated
		// arrays.
		result.idealToRWCHomography = new double[9];
		in.read_double_array(result.idealToRWCHomography,0,9);
		result.invIdealToRWCHomography = new double[9];
		in.read_double_array(result.invIdealToRWCHomography,0,9);
		// A CORBA long is 32 bits, so it maps directly onto the Java int field; the same holds for
		// calibrationMode below.
		result.currentCalPlaneIdx=in.read_long();
		// Delegates the plane list, with its own isNull flag and unbounded sequence, to
		// WTCalibrationPlanesHelper.
		result.calibrationPlanes=vdm.WTCalibrationPlanesHelper.read(in);
		// Per the TypeCode, timeStamp is a struct of eleven 32-bit integers, read by
		// WTDateAndTimeHelper.
		result.timeStamp=vdm.WTDateAndTimeHelper.read(in);
		result.rmsReprojectionError=in.read_double();
		result.maxReprojectionError=in.read_double();
		// isNull arrives after every other field except calibrationMode, so the whole record is
		// consumed before the flag is known.
		result.isNull=in.read_boolean();
		result.calibrationMode=in.read_long();
		return result;
	}
	/**
	 * Writes s field by field. A null s, or a null array among those whose length is checked,
	 * raises NullPointerException, and by then any earlier fields are already in out.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTCalibrationInfo s)
	{
		vdm.WTOriginHelper.write(out,s.pixelToRealWorld);
		out.write_double(s.unitsPerPixel);
		vdm.WTOriginHelper.write(out,s.imageToPixel);
		out.write_double(s.imageToPixelScale);
		out.write_boolean(s.distort);
		vdm.WTPointHelper.write(out,s.imageCenter);
		// Written in the same order read expects; the TypeCode describes each as a fixed array of
		// 4 Coefficients.
		vdm.CoefArrayHelper.write(out,s.distortToIdealX);
		vdm.CoefArrayHelper.write(out,s.distortToIdealY);
		vdm.CoefArrayHelper.write(out,s.idealToDistortX);
		vdm.CoefArrayHelper.write(out,s.idealToDistortY);
		vdm.WTPointHelper.write(out,s.focalLength);
				// Arrays shorter than 5 are rejected with MARSHAL: length 4 gives "Incorrect array
				// size 4, expecting 5". Longer arrays pass and only elements 0 to 4 are sent, so a
				// length-7 array loses its last two values. The check comes after the earlier
				// fields, so their bytes are already in out when it throws.
				if (s.distCoeffs.length<5)
			throw new org.omg.CORBA.MARSHAL("Incorrect array size "+s.distCoeffs.length+", expecting 5");
		out.write_double_array(s.distCoeffs,0,5);
				// The same check applies with 9 elements: a length-8 homography throws MARSHAL,
				// while a length-9 or longer one sends exactly 9 doubles.
				if (s.idealToRWCHomography.length<9)
			throw new org.omg.CORBA.MARSHAL("Incorrect array size "+s.idealToRWCHomography.length+", expecting 9");
		out.write_double_array(s.idealToRWCHomography,0,9);
				if (s.invIdealToRWCHomography.length<9)
			throw new org.omg.CORBA.MARSHAL("Incorrect array size "+s.invIdealToRWCHomography.length+", expecting 9");
		out.write_double_array(s.invIdealToRWCHomography,0,9);
		// Written as a 32-bit CORBA long, to match read_long in read.
		out.write_long(s.currentCalPlaneIdx);
		vdm.WTCalibrationPlanesHelper.write(out,s.calibrationPlanes);
		vdm.WTDateAndTimeHelper.write(out,s.timeStamp);
		out.write_double(s.rmsReprojectionError);
		out.write_double(s.maxReprojectionError);
		// isNull and calibrationMode close the struct; their position here must match the last two
		// reads in read and the last two members in the TypeCode.
		out.write_boolean(s.isNull);
		out.write_long(s.calibrationMode);
	}
}
