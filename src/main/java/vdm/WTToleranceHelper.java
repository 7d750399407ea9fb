/*
 * Writes and reads WTTolerance as three consecutive doubles, in the order plusTol, minusTol,
 * nominal, and carries them through Any values via insert and extract. Any reordering in read or
 * write has to be mirrored in the other method and in the TypeCode built in type.
 */
package vdm;


/**
 * Generated from IDL struct "WTTolerance".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTToleranceHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTToleranceHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTToleranceHelper.id(),"WTTolerance",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("plusTol", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("minusTol", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("nominal", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTTolerance s)
	{
		// The Any gets the struct TypeCode before the fields are written into the stream it
		// creates.
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTTolerance extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTTolerance:1.0";
	}
	public static vdm.WTTolerance read (final org.omg.CORBA.portable.InputStream in)
	{
		// Starts from the default constructor's zero values and overwrites each field in wire
		// order; for example, a stream holding 0.1, 0.05 and 5.0 yields plusTol 0.1, minusTol 0.05
		// and nominal 5.0.
		vdm.WTTolerance result = new vdm.WTTolerance();
		result.plusTol=in.read_double();
		result.minusTol=in.read_double();
		result.nominal=in.read_double();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTTolerance s)
	{
		// A plain sequence of three doubles with no tag per field, so the reader relies on
		// position alone.
		out.write_double(s.plusTol);
		out.write_double(s.minusTol);
		out.write_double(s.nominal);
	}
}
