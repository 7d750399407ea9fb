/*
 * Converts WTCorner (a point, an angle and a vector) between Java objects and CORBA streams or Any
 * values. type caches the struct's TypeCode, and insert and extract delegate to write and read.
 * All three keep the member order cornerPt, includedAngle, bisector, which the stream relies on
 * because it carries no field names.
 */
package vdm;


/**
 * Generated from IDL struct "WTCorner".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTCornerHelper
{
	/**
	 * volatile together with the two null tests gives lazy, once-only construction that is visible
	 * across threads.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTCornerHelper.class)
			{
				if (_type == null)
				{
					// The point and vector descriptions are written out in full here, so changes
					// to WTPoint or WTVector must be repeated; kind 7 marks each member that is
					// read with read_double.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCornerHelper.id(),"WTCorner",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("cornerPt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("includedAngle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("bisector", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTVectorHelper.id(),"WTVector",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("xMag", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yMag", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTCorner s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTCorner extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try
		{
			// The stream is closed in finally, and an IOException from close is rethrown as a
			// RuntimeException.
			return read (in);
		}
		finally
		{
			try
			{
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
		return "IDL:vdm/WTCorner:1.0";
	}
	/**
	 * Reads the point, then the angle, then the vector, matching write.
	 */
	public static vdm.WTCorner read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTCorner result = new vdm.WTCorner();
		result.cornerPt=vdm.WTPointHelper.read(in);
		result.includedAngle=in.read_double();
		result.bisector=vdm.WTVectorHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTCorner s)
	{
		vdm.WTPointHelper.write(out,s.cornerPt);
		out.write_double(s.includedAngle);
		vdm.WTVectorHelper.write(out,s.bisector);
	}
}
