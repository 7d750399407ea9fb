/*
 * Converts WTRange1DList, a flag plus an array of WTRange1D, to and from CORBA streams and Any
 * values. write emits isNull and hands the array to Range1DListHelper, and read consumes both in
 * the same order. type() lazily builds the matching TypeCode, which insert puts on an Any before
 * calling write; extract returns whatever read produces from the Any's stream.
 */
package vdm;


/**
 * Generated from IDL struct "WTRange1DList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTRange1DListHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTRange1DListHelper.class)
			{
				if (_type == null)
				{
					// list is the alias Range1DList over an unbounded sequence of WTRange1D. Its
					// start and end members repeat those in WTRange1DHelper.type(), so both must
					// change together.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTRange1DListHelper.id(),"WTRange1DList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.Range1DListHelper.id(), "Range1DList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(),"WTRange1D",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("start", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("end", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTRange1DList s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTRange1DList extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTRange1DList:1.0";
	}
	public static vdm.WTRange1DList read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTRange1DList result = new vdm.WTRange1DList();
		// isNull is carried as data only; Range1DListHelper reads the sequence whatever the flag
		// says.
		result.isNull=in.read_boolean();
		result.list = vdm.Range1DListHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTRange1DList s)
	{
		// Flag first, sequence second, matching read.
		out.write_boolean(s.isNull);
		vdm.Range1DListHelper.write(out,s.list);
	}
}
