/*
 * Marshals WTBooleanList, a flag followed by a boolean sequence, between CORBA streams and Any
 * values. write emits isNull and then hands the array to BooleanListHelper, and read consumes the
 * two in the same order. type() describes the same two members, so an Any filled by insert carries
 * a TypeCode that matches the bytes behind it.
 */
package vdm;


/**
 * Generated from IDL struct "WTBooleanList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTBooleanListHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTBooleanListHelper.class)
			{
				if (_type == null)
				{
					// The list member is an alias named by BooleanListHelper.id() over a sequence
					// with bound 0, which in CORBA means unbounded.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTBooleanListHelper.id(),"WTBooleanList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.BooleanListHelper.id(), "BooleanList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)))), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTBooleanList s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTBooleanList extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTBooleanList:1.0";
	}
	public static vdm.WTBooleanList read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTBooleanList result = new vdm.WTBooleanList();
		result.isNull=in.read_boolean();
		result.list = vdm.BooleanListHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTBooleanList s)
	{
		// isNull goes out before the list, and the list is written whatever the flag says, so a
		// reader always has to consume both fields.
		out.write_boolean(s.isNull);
		vdm.BooleanListHelper.write(out,s.list);
	}
}
