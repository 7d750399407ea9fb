/*
 * Converts WTPointList3D, a flag plus an array of 3D points, to and from CORBA streams and Any
 * values. write emits isNull and passes the array to PointList3DHelper, and read mirrors that
 * order. type() describes the same layout as a struct whose list member is the alias PointList3D
 * over an unbounded sequence of WTPoint3D. insert and extract wrap write and read for Any
 * containers.
 */
package vdm;


/**
 * Generated from IDL struct "WTPointList3D".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTPointList3DHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTPointList3DHelper.class)
			{
				if (_type == null)
				{
					// The nested WTPoint3D description repeats the one in WTPoint3DHelper.type(),
					// so both copies must change together. A sequence bound of 0 marks the
					// sequence as unbounded.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointList3DHelper.id(),"WTPointList3D",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointList3DHelper.id(), "PointList3D",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPoint3DHelper.id(),"WTPoint3D",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("z", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTPointList3D s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTPointList3D extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTPointList3D:1.0";
	}
	public static vdm.WTPointList3D read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTPointList3D result = new vdm.WTPointList3D();
		// isNull is read as plain data and does not decide whether a list follows; the list is
		// always read next.
		result.isNull=in.read_boolean();
		result.list = vdm.PointList3DHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTPointList3D s)
	{
		out.write_boolean(s.isNull);
		vdm.PointList3DHelper.write(out,s.list);
	}
}
