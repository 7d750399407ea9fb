/*
 * Converts a WTEdge between Java objects, CORBA streams and Any values. write emits the isNull
 * flag, then hands the verticies field to WTPointListHelper. read rebuilds the struct in the same
 * order. type() lazily builds and caches a TypeCode that embeds the full WTPointList and WTPoint
 * layouts, and insert attaches it to the Any before writing. extract reads from the Any's input
 * stream and closes the stream afterwards.
 */
package vdm;


/**
 * Generated from IDL struct "WTEdge".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTEdgeHelper
{
	/**
	 * Cached TypeCode shared by every call to type(). It is volatile so the unlocked first check
	 * sees a completely built value.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTEdgeHelper.class)
			{
				if (_type == null)
				{
					// The WTPointList and WTPoint layouts are built inline here, not through
					// WTPointListHelper.type(). Changes to the point members must be mirrored here
					// as well as in the point helpers.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTEdgeHelper.id(),"WTEdge",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("verticies", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTEdge s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTEdge extract (final org.omg.CORBA.Any any)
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
			// An IOException from close is rethrown unchecked. Because it is thrown from finally,
			// it would replace any exception that read raised.
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		return "IDL:vdm/WTEdge:1.0";
	}
	public static vdm.WTEdge read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTEdge result = new vdm.WTEdge();
		// Fields are read in declaration order, matching write. Reordering either side would make
		// each read consume bytes meant for the other field.
		result.isNull=in.read_boolean();
		result.verticies=vdm.WTPointListHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTEdge s)
	{
		out.write_boolean(s.isNull);
		vdm.WTPointListHelper.write(out,s.verticies);
	}
}
