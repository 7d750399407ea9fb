/*
 * Marshals SRect values over CORBA. type() lazily builds one cached TypeCode that spells out SRect
 * and, inline, its WTOrigin, WTPoint and WTSize members. read and write move org then sz through
 * portable streams, and insert and extract wrap those calls around an Any. The repository id, the
 * TypeCode member order and the read/write order all describe one layout and must change together.
 */
package vdm;


/**
 * Generated from IDL struct "SRect".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class SRectHelper
{
	/**
	 * Shared cache for type(); volatile so a thread that sees it non-null also sees the fully
	 * built TypeCode.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(SRectHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.SRectHelper.id(),"SRect",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("org", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("sz", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTSizeHelper.id(),"WTSize",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.SRect s)
	{
		// The Any's type is set before its stream is filled, so the value is tagged as SRect.
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.SRect extract (final org.omg.CORBA.Any any)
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
			// An IOException from close is rethrown unchecked; because it is thrown from finally,
			// it replaces the value read would have returned.
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		return "IDL:vdm/SRect:1.0";
	}
	public static vdm.SRect read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.SRect result = new vdm.SRect();
		result.org=vdm.WTOriginHelper.read(in);
		result.sz=vdm.WTSizeHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.SRect s)
	{
		// A null s fails here with NullPointerException before anything is written.
		vdm.WTOriginHelper.write(out,s.org);
		vdm.WTSizeHelper.write(out,s.sz);
	}
}
