/*
 * Marshals WTPoint3D, three doubles x, y and z, between Java objects, CORBA streams and Any
 * containers. type() builds the TypeCode on first use under a lock and then reuses it. insert
 * pairs that TypeCode with write, and extract relies on read; both walk the members in the order
 * the TypeCode lists them.
 */
package vdm;


/**
 * Generated from IDL struct "WTPoint3D".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTPoint3DHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTPoint3DHelper.class)
			{
				if (_type == null)
				{
					// The member order here, x then y then z, is the wire order that read and
					// write use. Reordering any of the three makes Any values disagree with their
					// own description.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPoint3DHelper.id(),"WTPoint3D",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("z", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTPoint3D s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTPoint3D extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTPoint3D:1.0";
	}
	public static vdm.WTPoint3D read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTPoint3D result = new vdm.WTPoint3D();
		result.x=in.read_double();
		result.y=in.read_double();
		result.z=in.read_double();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTPoint3D s)
	{
		// Writes x, y and z in the order read expects them.
		out.write_double(s.x);
		out.write_double(s.y);
		out.write_double(s.z);
	}
}
