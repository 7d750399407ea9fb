/*
 * Converts WTConicList, a null flag plus an array of WTConic, to and from CORBA streams and Any
 * containers. read and write handle the boolean directly and pass the array to ConicListHelper,
 * which encodes the sequence. type() lazily caches a TypeCode whose element part repeats the full
 * WTConic layout, including its enum names. insert and extract use write and read on the Any's own
 * streams, with insert setting the Any's TypeCode first.
 */
package vdm;


/**
 * Generated from IDL struct "WTConicList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTConicListHelper
{
	/**
	 * Shared cache for the TypeCode; volatile together with the locked recheck in type() keeps it
	 * from being built twice.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTConicListHelper.class)
			{
				if (_type == null)
				{
					// The list member is an alias named ConicList over an unbounded sequence of
					// WTConic. The enum name order and the coefficient members are copied from
					// WTConicHelper and must change together with it.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTConicListHelper.id(),"WTConicList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.ConicListHelper.id(), "ConicList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTConicHelper.id(),"WTConic",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("conType", org.omg.CORBA.ORB.init().create_enum_tc(vdm.ConicTypeHelper.id(),"ConicType",new String[]{"kEllipseConicType","kHyperbolaConicType","kInvalidConicType","kLineConicType","kParabolaConicType","kPointConicType"}), null),new org.omg.CORBA.StructMember("a", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("b", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("c", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("d", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("e", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("f", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTConicList s)
	{
		any.type(type());
		// The value is written only after the Any's TypeCode is set, so the Any describes what it
		// holds.
		write( any.create_output_stream(),s);
	}

	public static vdm.WTConicList extract (final org.omg.CORBA.Any any)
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
				// Closing happens in finally; an IOException here turns into a RuntimeException
				// carrying the original message.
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
		return "IDL:vdm/WTConicList:1.0";
	}
	public static vdm.WTConicList read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTConicList result = new vdm.WTConicList();
		result.isNull=in.read_boolean();
		// The sequence helper consumes the rest of this value's data, so the flag has to be read
		// first.
		result.list = vdm.ConicListHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTConicList s)
	{
		// Both parts are written regardless of the flag, so a null-marked list still needs an
		// array ConicListHelper can accept.
		out.write_boolean(s.isNull);
		vdm.ConicListHelper.write(out,s.list);
	}
}
