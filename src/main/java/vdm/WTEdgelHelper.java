/*
 * Marshals a WTEdgel, a point paired with a vector, for CORBA streams and Any values. It has no
 * isNull flag: write emits pt through WTPointHelper, then vect through WTVectorHelper, and read
 * consumes them in that order. type() caches, under double-checked locking, a TypeCode with two
 * nested structs: WTPoint with x and y, and WTVector with xMag and yMag. insert and extract bridge
 * to an Any by way of write and read.
 */
package vdm;


/**
 * Generated from IDL struct "WTEdgel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTEdgelHelper
{
	/**
	 * The TypeCode is built at most once and shared. It is volatile so the lock-free fast path is
	 * sound.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTEdgelHelper.class)
			{
				if (_type == null)
				{
					// The member order pt then vect in this TypeCode matches the order used by
					// read and write.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTEdgelHelper.id(),"WTEdgel",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null),new org.omg.CORBA.StructMember("vect", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTVectorHelper.id(),"WTVector",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("xMag", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yMag", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTEdgel s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTEdgel extract (final org.omg.CORBA.Any any)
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
				// The stream is closed after read whether read succeeded or threw. An IOException
				// here becomes a RuntimeException.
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
		return "IDL:vdm/WTEdgel:1.0";
	}
	public static vdm.WTEdgel read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTEdgel result = new vdm.WTEdgel();
		// The point is read before the vector. Swapping these lines, or the matching lines in
		// write, would misread the stream.
		result.pt=vdm.WTPointHelper.read(in);
		result.vect=vdm.WTVectorHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTEdgel s)
	{
		// s must be non-null. Its fields are handed to the nested helpers unchecked.
		vdm.WTPointHelper.write(out,s.pt);
		vdm.WTVectorHelper.write(out,s.vect);
	}
}
