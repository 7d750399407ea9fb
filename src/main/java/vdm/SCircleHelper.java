/*
 * Marshals the SCircle struct as its center point followed by the radius, using WTPointHelper for
 * the point. The TypeCode repeats the WTPoint layout with fields x and y inline. insert and
 * extract route through write and read on the Any's streams, and extract closes its stream in all
 * cases.
 */
package vdm;


/**
 * Generated from IDL struct "SCircle".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class SCircleHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(SCircleHelper.class)
			{
				if (_type == null)
				{
					// The WTPoint member list is written out here instead of being taken from
					// WTPointHelper.type(), so it must be kept in step with that struct by hand.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.SCircleHelper.id(),"SCircle",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("center", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("radius", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.SCircle s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.SCircle extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/SCircle:1.0";
	}
	/**
	 * Reads in the same order as write: the center's x and y come first, then the radius.
	 */
	public static vdm.SCircle read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.SCircle result = new vdm.SCircle();
		result.center=vdm.WTPointHelper.read(in);
		result.radius=in.read_double();
		return result;
	}
	/**
	 * The field order defines the wire layout; putting radius first here without changing read
	 * would make the receiver misread every value.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.SCircle s)
	{
		vdm.WTPointHelper.write(out,s.center);
		out.write_double(s.radius);
	}
}
