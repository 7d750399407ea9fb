/*
 * Converts WTPlane, four doubles a, b, c and d, to and from CORBA streams and Any values. type()
 * builds the struct's TypeCode once and caches it. insert labels an Any with that TypeCode and
 * marshals through write, and extract unmarshals through read. read, write and the TypeCode must
 * all list the members in the same order.
 */
package vdm;


/**
 * Generated from IDL struct "WTPlane".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTPlaneHelper
{
	/**
	 * Shared once built; volatile makes the lock-free check in type() see a completely constructed
	 * TypeCode.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTPlaneHelper.class)
			{
				// Rechecked under the lock because another thread may have finished the build
				// while this one waited.
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPlaneHelper.id(),"WTPlane",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("a", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("b", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("c", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("d", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTPlane s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTPlane extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTPlane:1.0";
	}
	/**
	 * Reads the four doubles in declaration order. A plane written as (1, 2, 3, 4) comes back as
	 * a=1, b=2, c=3, d=4 only because read and write use the same order.
	 */
	public static vdm.WTPlane read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTPlane result = new vdm.WTPlane();
		result.a=in.read_double();
		result.b=in.read_double();
		result.c=in.read_double();
		result.d=in.read_double();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTPlane s)
	{
		out.write_double(s.a);
		out.write_double(s.b);
		out.write_double(s.c);
		out.write_double(s.d);
	}
}
