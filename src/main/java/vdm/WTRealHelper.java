/*
 * Marshals WTReal, the doubles val, min and max, between Java objects, CORBA streams and Any
 * containers. type() builds the struct TypeCode once and caches it. insert tags an Any with that
 * TypeCode and fills it through write, and extract recovers the value through read. All three list
 * the members in the same order.
 */
package vdm;


/**
 * Generated from IDL struct "WTReal".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTRealHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTRealHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTRealHelper.id(),"WTReal",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("val", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("min", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("max", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTReal s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTReal extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTReal:1.0";
	}
	public static vdm.WTReal read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTReal result = new vdm.WTReal();
		// Members are read as val, min, max, matching write and the TypeCode. A value written as
		// (0.5, 0.0, 1.0) reads back as val=0.5, min=0.0, max=1.0.
		result.val=in.read_double();
		result.min=in.read_double();
		result.max=in.read_double();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTReal s)
	{
		out.write_double(s.val);
		out.write_double(s.min);
		out.write_double(s.max);
	}
}
