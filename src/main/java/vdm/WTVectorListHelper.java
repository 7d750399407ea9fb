/*
 * Converts WTVectorList, a boolean flag and an array of two-double vectors, to and from CORBA
 * streams and Any values. The flag goes first and the array follows through VectorListHelper, in
 * both read and write. type builds the matching TypeCode once, under a class lock, and later calls
 * return the cached instance.
 */
package vdm;


/**
 * Generated from IDL struct "WTVectorList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTVectorListHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTVectorListHelper.class)
			{
				if (_type == null)
				{
					// The list member is an alias named VectorList over a sequence of WTVector
					// structs whose xMag and yMag members are described inline.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTVectorListHelper.id(),"WTVectorList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.VectorListHelper.id(), "VectorList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTVectorHelper.id(),"WTVector",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("xMag", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yMag", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTVectorList s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTVectorList extract (final org.omg.CORBA.Any any)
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
			// Any IOException from closing the extraction stream is turned into an unchecked
			// exception that names the cause.
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		return "IDL:vdm/WTVectorList:1.0";
	}
	public static vdm.WTVectorList read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTVectorList result = new vdm.WTVectorList();
		result.isNull=in.read_boolean();
		// The array length comes from VectorListHelper's decoding of the sequence, not from any
		// field of this struct.
		result.list = vdm.VectorListHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTVectorList s)
	{
		// Writes the flag first so that read, which consumes the boolean before the list, stays
		// aligned.
		out.write_boolean(s.isNull);
		vdm.VectorListHelper.write(out,s.list);
	}
}
