/*
 * Serializes WTWideCircularArc, a circle followed by three doubles, onto CORBA streams and into
 * Any values. write hands circ to SCircleHelper and then writes startAngle, coverAngle and width;
 * read repeats the same order. The TypeCode built in type nests SCircle, with its WTPoint center
 * of x and y and its radius, inline.
 */
package vdm;


/**
 * Generated from IDL struct "WTWideCircularArc".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTWideCircularArcHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTWideCircularArcHelper.class)
			{
				if (_type == null)
				{
					// The nesting depth here must match what SCircleHelper encodes, because a
					// receiver walks the Any's bytes by this description.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTWideCircularArcHelper.id(),"WTWideCircularArc",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("circ", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SCircleHelper.id(),"SCircle",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("center", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("radius", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("startAngle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("coverAngle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTWideCircularArc s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTWideCircularArc extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		// extract works on a fresh input stream from the Any, so the Any itself is only read, not
		// consumed by this call.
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
		return "IDL:vdm/WTWideCircularArc:1.0";
	}
	public static vdm.WTWideCircularArc read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTWideCircularArc result = new vdm.WTWideCircularArc();
		// The circle is decoded first and in full, since the three doubles that follow sit after
		// all the bytes SCircleHelper consumes.
		result.circ=vdm.SCircleHelper.read(in);
		result.startAngle=in.read_double();
		result.coverAngle=in.read_double();
		// width is the last value in the struct, so any extra bytes after it are left unread in
		// the stream.
		result.width=in.read_double();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTWideCircularArc s)
	{
		// Same order as read: circle first, then startAngle, coverAngle and width; an arc with
		// angles 0 and 90 and width 0.5 goes out as the circle's bytes followed by 0.0, 90.0 and
		// 0.5.
		vdm.SCircleHelper.write(out,s.circ);
		out.write_double(s.startAngle);
		out.write_double(s.coverAngle);
		out.write_double(s.width);
	}
}
