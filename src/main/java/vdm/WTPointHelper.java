/*
 * Moves WTPoint values, x then y as doubles, through CORBA streams and Any containers, using a
 * lazily built shared TypeCode. WTOriginListHelper, WTPointListHelper and WTRectListHelper repeat
 * this point layout inline, so all of those copies must agree with it.
 */
package vdm;


/**
 * Generated from IDL struct "WTPoint".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTPointHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	/**
	 * Double-checked lazy build: the first caller constructs the TypeCode under the class lock,
	 * and later callers return the cached one without locking.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTPointHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTPoint s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTPoint extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTPoint:1.0";
	}
	public static vdm.WTPoint read (final org.omg.CORBA.portable.InputStream in)
	{
		// Both methods take x first, so bytes written for WTPoint(3.0, 4.0) read back as x=3.0,
		// y=4.0.
		vdm.WTPoint result = new vdm.WTPoint();
		result.x=in.read_double();
		result.y=in.read_double();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTPoint s)
	{
		out.write_double(s.x);
		out.write_double(s.y);
	}
}
