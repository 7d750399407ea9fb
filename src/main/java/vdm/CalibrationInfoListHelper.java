/*
 * Converts arrays of WTCalibrationInfo to and from CORBA streams and Any values, and supplies the
 * TypeCode that describes them as the alias CalibrationInfoList over an unbounded sequence. On the
 * wire an array is a 32-bit element count followed by each element in index order. The work for
 * each element is handed to WTCalibrationInfoHelper. insert and extract wrap write and read around
 * an Any, and insert also stamps the Any with type(). The only state is the TypeCode cache, which
 * the first call to type() fills and every thread then shares.
 */
package vdm;

/**
 * Generated from IDL alias "CalibrationInfoList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class CalibrationInfoListHelper
{
	/**
	 * Cache for the TypeCode built by type(). It is volatile so that the unlocked first check in
	 * type() cannot see a partly published object from another thread. Without volatile, the
	 * double-checked locking there would not be sound under the Java memory model.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;

	/**
	 * Puts a whole array into an Any. The type is set before the value is written, so the Any
	 * carries the alias TypeCode alongside the encoded data. A null array fails in write with a
	 * NullPointerException when its length is read.
	 */
	public static void insert (org.omg.CORBA.Any any, vdm.WTCalibrationInfo[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static vdm.WTCalibrationInfo[] extract (final org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode kind is tk_null is refused here. Any other kind goes straight
		// to read, which decodes the Any's stream as a count followed by that many elements.
		if ( any.type().kind() == org.omg.CORBA.TCKind.tk_null)
		{
			throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
		}
		// A fresh input stream is taken from the Any on each call, so a second extract decodes the
		// value again from its start.
		return read (any.create_input_stream ());
	}

	/**
	 * Builds the TypeCode lazily with double-checked locking. The outer null test lets calls after
	 * the first return without taking the lock. The inner test, made while holding the class lock,
	 * stops two threads that both saw null from each building and storing their own copy.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(CalibrationInfoListHelper.class)
			{
				if (_type == null)
				{
					// The whole nested shape of WTCalibrationInfo is spelled out inline instead of
					// calling the nested helpers' type() methods. A change to any nested struct,
					// such as the four-element CoefArray, the five-element distCoeffs or the
					// nine-element homography arrays, must therefore be made here as well as in
					// those helpers. Member names and order must match what
					// WTCalibrationInfoHelper reads and writes. The sequence bound of 0 marks the
					// sequence as unbounded. ORB.init() with no arguments returns the singleton
					// ORB, used here only as a TypeCode factory.
					_type = org.omg.CORBA.ORB.init().create_alias_tc(vdm.CalibrationInfoListHelper.id(), "CalibrationInfoList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCalibrationInfoHelper.id(),"WTCalibrationInfo",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pixelToRealWorld", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("unitsPerPixel", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("imageToPixel", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("imageToPixelScale", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("distort", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("imageCenter", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("distortToIdealX", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray",org.omg.CORBA.ORB.init().create_array_tc(4,org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null),new org.omg.CORBA.StructMember("distortToIdealY", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray",org.omg.CORBA.ORB.init().create_array_tc(4,org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null),new org.omg.CORBA.StructMember("idealToDistortX", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray",org.omg.CORBA.ORB.init().create_array_tc(4,org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null),new org.omg.CORBA.StructMember("idealToDistortY", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray",org.omg.CORBA.ORB.init().create_array_tc(4,org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null),new org.omg.CORBA.StructMember("focalLength", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("distCoeffs", org.omg.CORBA.ORB.init().create_array_tc(5,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7))), null),new org.omg.CORBA.StructMember("idealToRWCHomography", org.omg.CORBA.ORB.init().create_array_tc(9,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7))), null),new org.omg.CORBA.StructMember("invIdealToRWCHomography", org.omg.CORBA.ORB.init().create_array_tc(9,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7))), null),new org.omg.CORBA.StructMember("currentCalPlaneIdx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("calibrationPlanes", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCalibrationPlanesHelper.id(),"WTCalibrationPlanes",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CalibrationPlanesHelper.id(), "CalibrationPlanes",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCalibrationPlaneRWCHelper.id(),"WTCalibrationPlaneRWC",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pixelToRWCDistort", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("pixelToRWCDistortScale", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("realWorldYReflected", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)}))), null)}), null),new org.omg.CORBA.StructMember("timeStamp", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTDateAndTimeHelper.id(),"WTDateAndTime",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("microsecond", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("second", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("minute", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("hour", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("monthDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("month", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("year", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("weekDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("yearDay", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("zoneOffset", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("dstOffset", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)}), null),new org.omg.CORBA.StructMember("rmsReprojectionError", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("maxReprojectionError", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("calibrationMode", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)})));
				}
			}
		}
		// Once set, the same TypeCode instance is returned on every call.
		return _type;
	}

	/**
	 * Repository id given to the alias TypeCode in type(), version suffix included; the ids of the
	 * nested structs come from their own helpers' id() methods.
	 */
	public static String id()
	{
		return "IDL:vdm/CalibrationInfoList:1.0";
	}
	/**
	 * Decodes the layout produced by write: a count read as a CORBA long into an int, then that
	 * many elements, each read by WTCalibrationInfoHelper in index order. A count of zero yields
	 * an empty array and reads nothing more.
	 */
	public static vdm.WTCalibrationInfo[] read (final org.omg.CORBA.portable.InputStream _in)
	{
		vdm.WTCalibrationInfo[] _result;
		int _l_result9 = _in.read_long();
		try
		{
			 // The count is checked against the bytes the stream says are left, before any array
			 // is allocated, so a corrupt count cannot force a huge allocation when that figure is
			 // known. The test compares a count of elements against a count of bytes. With 200
			 // bytes left, a count of 1000 throws MARSHAL, while a count of 150 passes this test.
			 int x = _in.available();
			 // A result of 0 from available() skips the test entirely. An IOException from
			 // available() is caught and ignored, which also leaves the count unchecked.
			 if ( x > 0 && _l_result9 > x )
				{
					throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _l_result9);
				}
		}
		catch (java.io.IOException e)
		{
		}
		// A negative count reaches this allocation unchanged, because it can never exceed x. new
		// then throws NegativeArraySizeException rather than a CORBA exception.
		_result = new vdm.WTCalibrationInfo[_l_result9];
		for (int i=0;i<_result.length;i++)
		{
			// Elements are decoded strictly in order, because each read consumes the stream where
			// the previous one stopped.
			_result[i]=vdm.WTCalibrationInfoHelper.read(_in);
		}

		return _result;
	}

	/**
	 * Encodes the array as its length followed by each element in index order, the exact layout
	 * read expects. An empty array writes only the count 0. A null array throws
	 * NullPointerException on its length before anything is written.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream _out, vdm.WTCalibrationInfo[] _s)
	{
		
		_out.write_long(_s.length);
		for (int i=0; i<_s.length;i++)
		{
			// Each element is marshalled by WTCalibrationInfoHelper.write, so the element layout
			// lives there and must stay in step with the struct TypeCode built in type().
			vdm.WTCalibrationInfoHelper.write(_out,_s[i]);
		}

	}
}
