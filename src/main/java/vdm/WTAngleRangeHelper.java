/*
 * Marshals WTAngleRange, a struct of three doubles and two booleans, to and from CORBA streams and
 * Any values. read and write visit nominal, plus, minus, inclusiveStart and inclusiveEnd in that
 * order. The same order appears in the TypeCode member list that type() caches after its first
 * call.
 */
package vdm;


/**
 * Generated from IDL struct "WTAngleRange".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTAngleRangeHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTAngleRangeHelper.class)
			{
				if (_type == null)
				{
					// Primitive kind 7 is the CORBA double kind and kind 8 the boolean kind,
					// matching the read_double and read_boolean calls below. Changing a field's
					// type means changing it here, in read and in write together.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTAngleRangeHelper.id(),"WTAngleRange",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("nominal", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("plus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("minus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("inclusiveStart", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("inclusiveEnd", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTAngleRange s)
	{
		// The type must be set before writing so the Any describes the bytes that follow.
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTAngleRange extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTAngleRange:1.0";
	}
	public static vdm.WTAngleRange read (final org.omg.CORBA.portable.InputStream in)
	{
		// No range check is made: nominal, plus, minus and both inclusive flags are stored exactly
		// as received, so any relation between them is up to the caller.
		vdm.WTAngleRange result = new vdm.WTAngleRange();
		result.nominal=in.read_double();
		result.plus=in.read_double();
		result.minus=in.read_double();
		result.inclusiveStart=in.read_boolean();
		result.inclusiveEnd=in.read_boolean();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTAngleRange s)
	{
		out.write_double(s.nominal);
		out.write_double(s.plus);
		out.write_double(s.minus);
		out.write_boolean(s.inclusiveStart);
		out.write_boolean(s.inclusiveEnd);
	}
}
