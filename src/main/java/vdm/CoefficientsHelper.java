/*
 * Marshals the Coefficients struct as six doubles in the fixed order k, x, y, xy, xx, yy, with no
 * names on the wire, so read, write and the member list in type() must keep that same order.
 * type() caches the struct TypeCode once under double-checked locking. insert stamps an Any with
 * that TypeCode before writing, and extract reads from the Any's stream and then closes it.
 */
package vdm;


/**
 * Generated from IDL struct "Coefficients".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class CoefficientsHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(CoefficientsHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.Coefficients s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.Coefficients extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		// read runs inside try so the finally block closes the stream whether decoding succeeds or
		// throws. An IOException from close becomes a RuntimeException that replaces any exception
		// from read.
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
		return "IDL:vdm/Coefficients:1.0";
	}
	public static vdm.Coefficients read (final org.omg.CORBA.portable.InputStream in)
	{
		// Fields are assigned one after another from the stream. Swapping two lines here without
		// swapping them in write would silently exchange those values, since all six have the same
		// type.
		vdm.Coefficients result = new vdm.Coefficients();
		result.k=in.read_double();
		result.x=in.read_double();
		result.y=in.read_double();
		result.xy=in.read_double();
		result.xx=in.read_double();
		result.yy=in.read_double();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.Coefficients s)
	{
		out.write_double(s.k);
		out.write_double(s.x);
		out.write_double(s.y);
		out.write_double(s.xy);
		out.write_double(s.xx);
		out.write_double(s.yy);
	}
}
