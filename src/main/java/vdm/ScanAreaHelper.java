/*
 * Marshals the four int fields of ScanArea over CORBA. read and write send leftCol, topRow, width
 * and height as four CORBA longs in that order. type() lazily caches a matching TypeCode, and
 * insert and extract wrap those calls around an Any.
 */
package vdm;


/**
 * Generated from IDL struct "ScanArea".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ScanAreaHelper
{
	/**
	 * Built once and shared; volatile for the unlocked check in type().
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ScanAreaHelper.class)
			{
				if (_type == null)
				{
					// The four members appear in the same order as read and write move them.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.ScanAreaHelper.id(),"ScanArea",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("leftCol", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("topRow", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ScanArea s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.ScanArea extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/ScanArea:1.0";
	}
	public static vdm.ScanArea read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.ScanArea result = new vdm.ScanArea();
		// Values come back exactly as sent; no range check is made, so a negative width or height
		// passes through unchanged.
		result.leftCol=in.read_long();
		result.topRow=in.read_long();
		result.width=in.read_long();
		result.height=in.read_long();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.ScanArea s)
	{
		// A null s throws NullPointerException here before any value is written.
		out.write_long(s.leftCol);
		out.write_long(s.topRow);
		out.write_long(s.width);
		out.write_long(s.height);
	}
}
