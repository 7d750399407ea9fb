/*
 * Marshals VisionDeviceInfo to and from CORBA streams and Any values. read and write walk the
 * sixteen fields in one fixed order, twelve strings first and then four ints. That order must
 * match between the two methods and also match the member list in the TypeCode that type() builds
 * once and caches. insert and extract wrap the same read and write around an Any, and insert tags
 * the Any with the struct TypeCode first.
 */
package vdm;


/**
 * Generated from IDL struct "VisionDeviceInfo".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class VisionDeviceInfoHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		// Double-checked locking on the volatile field: callers after the first skip the lock, and
		// the inner re-check stops a second thread that waited on the lock from rebuilding the
		// TypeCode.
		if (_type == null)
		{
			synchronized(VisionDeviceInfoHelper.class)
			{
				if (_type == null)
				{
					// Each string member uses create_string_tc(0), an unbounded string, and each
					// int member uses primitive kind 3, the CORBA long kind that write_long
					// produces. The member order here is the wire order and must match read and
					// write.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.VisionDeviceInfoHelper.id(),"VisionDeviceInfo",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("fpgaVersion", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("kernelVersion", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("poloVersion", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("visionDeviceManagerVersion", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("httpServerVersion", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("modelNumber", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("mainBoardVersion", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("serialNumber", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("cameraDriverVersion", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("ioDriverVersion", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("fieldbusDriverVersion", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("rtosVersion", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("installedRAM", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("installedFlash", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("impactLicenseLevel", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("allowedTotalToolWeight", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.VisionDeviceInfo s)
	{
		// The Any is given the struct TypeCode before its contents are written, so a receiver of
		// the Any can tell how to decode it.
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.VisionDeviceInfo extract (final org.omg.CORBA.Any any)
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
				// Runs in finally, so the stream is closed whether read returns or throws; an
				// IOException from closing becomes an unchecked RuntimeException.
				in.close();
			}
			catch (java.io.IOException e)
			{
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		return "IDL:vdm/VisionDeviceInfo:1.0";
	}
	public static vdm.VisionDeviceInfo read (final org.omg.CORBA.portable.InputStream in)
	{
		// Starts from the blank object and overwrites every field in wire order. Reading in any
		// other order would load one field's bytes into another.
		vdm.VisionDeviceInfo result = new vdm.VisionDeviceInfo();
		result.fpgaVersion=in.read_string();
		result.kernelVersion=in.read_string();
		result.poloVersion=in.read_string();
		result.visionDeviceManagerVersion=in.read_string();
		result.httpServerVersion=in.read_string();
		result.modelNumber=in.read_string();
		result.mainBoardVersion=in.read_string();
		result.serialNumber=in.read_string();
		result.cameraDriverVersion=in.read_string();
		result.ioDriverVersion=in.read_string();
		result.fieldbusDriverVersion=in.read_string();
		result.rtosVersion=in.read_string();
		// The four ints come after all twelve strings, in the same positions write uses.
		result.installedRAM=in.read_long();
		result.installedFlash=in.read_long();
		result.impactLicenseLevel=in.read_long();
		result.allowedTotalToolWeight=in.read_long();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.VisionDeviceInfo s)
	{
		// Each string field is copied into a local and written in turn, in exactly the order read
		// consumes them.
		java.lang.String tmpResult24 = s.fpgaVersion;
out.write_string( tmpResult24 );
		java.lang.String tmpResult25 = s.kernelVersion;
out.write_string( tmpResult25 );
		java.lang.String tmpResult26 = s.poloVersion;
out.write_string( tmpResult26 );
		java.lang.String tmpResult27 = s.visionDeviceManagerVersion;
out.write_string( tmpResult27 );
		java.lang.String tmpResult28 = s.httpServerVersion;
out.write_string( tmpResult28 );
		java.lang.String tmpResult29 = s.modelNumber;
out.write_string( tmpResult29 );
		java.lang.String tmpResult30 = s.mainBoardVersion;
out.write_string( tmpResult30 );
		java.lang.String tmpResult31 = s.serialNumber;
out.write_string( tmpResult31 );
		java.lang.String tmpResult32 = s.cameraDriverVersion;
out.write_string( tmpResult32 );
		java.lang.String tmpResult33 = s.ioDriverVersion;
out.write_string( tmpResult33 );
		java.lang.String tmpResult34 = s.fieldbusDriverVersion;
out.write_string( tmpResult34 );
		java.lang.String tmpResult35 = s.rtosVersion;
out.write_string( tmpResult35 );
		// Ints go last, each as a 32-bit CORBA long.
		out.write_long(s.installedRAM);
		out.write_long(s.installedFlash);
		out.write_long(s.impactLicenseLevel);
		out.write_long(s.allowedTotalToolWeight);
	}
}
