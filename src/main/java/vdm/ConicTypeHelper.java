/*
 * Marshals vdm.ConicType enum values to and from CORBA streams and Any values, and builds once the
 * enum TypeCode that labels them in an Any. Each value travels as one 32-bit integer taken from
 * ConicType.value().
 */
package vdm;
/**
 * Generated from IDL enum "ConicType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ConicTypeHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ConicTypeHelper.class)
			{
				if (_type == null)
				{
					// Member order matters: an enum on the wire is an index into this list, so
					// reordering names changes what each sent integer means.
					_type = org.omg.CORBA.ORB.init().create_enum_tc(vdm.ConicTypeHelper.id(),"ConicType",new String[]{"kEllipseConicType","kHyperbolaConicType","kInvalidConicType","kLineConicType","kParabolaConicType","kPointConicType"});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ConicType s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.ConicType extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/ConicType:1.0";
	}
	public static ConicType read (final org.omg.CORBA.portable.InputStream in)
	{
		return ConicType.from_int(in.read_long());
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final ConicType s)
	{
		out.write_long(s.value());
	}
}
