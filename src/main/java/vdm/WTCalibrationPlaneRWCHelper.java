/*
 * Converts WTCalibrationPlaneRWC values to and from CORBA streams and Any containers. type()
 * builds the struct's TypeCode once and caches it. insert sets an Any's TypeCode and then calls
 * write; extract opens the Any's input stream and calls read. read and write must handle the
 * fields in the same order: a nested WTOrigin, then the double scale, then the boolean. The stream
 * carries no field names, so order is the only thing that places each value.
 */
package vdm;


/**
 * Generated from IDL struct "WTCalibrationPlaneRWC".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTCalibrationPlaneRWCHelper
{
	/**
	 * Cached TypeCode shared by all threads; volatile makes sure a thread that sees a non-null
	 * reference also sees the fully built object.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// Locking on the class object, then checking again inside the lock, means two threads
			// that both saw null do not each build a TypeCode.
			synchronized(WTCalibrationPlaneRWCHelper.class)
			{
				if (_type == null)
				{
					// The WTOrigin and WTPoint layouts are spelled out inline here rather than
					// taken from their helpers, so a change to either struct has to be copied into
					// this literal too; member order matches read and write.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCalibrationPlaneRWCHelper.id(),"WTCalibrationPlaneRWC",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pixelToRWCDistort", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("pixelToRWCDistortScale", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("realWorldYReflected", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTCalibrationPlaneRWC s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTCalibrationPlaneRWC extract (final org.omg.CORBA.Any any)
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
				// This runs in the finally block, so the stream is closed whether read returned or
				// threw.
				in.close();
			}
			catch (java.io.IOException e)
			{
			// An IOException from close becomes an unchecked exception; if read had already
			// thrown, this exception replaces that one.
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		// Repository ID placed in the TypeCode; peers identify the struct by this exact string.
		return "IDL:vdm/WTCalibrationPlaneRWC:1.0";
	}
	public static vdm.WTCalibrationPlaneRWC read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTCalibrationPlaneRWC result = new vdm.WTCalibrationPlaneRWC();
		// The nested origin is read first; reading fields out of order would misalign every value
		// that follows.
		result.pixelToRWCDistort=vdm.WTOriginHelper.read(in);
		result.pixelToRWCDistortScale=in.read_double();
		result.realWorldYReflected=in.read_boolean();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTCalibrationPlaneRWC s)
	{
		// Mirrors read field for field; a null s fails here with a NullPointerException before
		// anything is written.
		vdm.WTOriginHelper.write(out,s.pixelToRWCDistort);
		out.write_double(s.pixelToRWCDistortScale);
		out.write_boolean(s.realWorldYReflected);
	}
}
