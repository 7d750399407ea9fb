/*
 * Marshals a WTIntegerList, an isNull flag plus an int array, through CORBA streams and Any
 * values. write sends the flag and passes the array to IntListHelper, and read reverses this in
 * the same order. type() lazily builds and caches a TypeCode whose list member is the IntList
 * alias of an unbounded sequence of integers. insert and extract wrap write and read around an
 * Any, and extract closes its input stream afterwards.
 */
package vdm;


/**
 * Generated from IDL struct "WTIntegerList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTIntegerListHelper
{
	/**
	 * The TypeCode is shared by all callers. It is volatile so a thread skipping the lock still
	 * sees a complete object.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTIntegerListHelper.class)
			{
				if (_type == null)
				{
					// The list member is declared as an alias, not a bare sequence. The resulting
					// TypeCode therefore carries IntListHelper's id and the IntList name.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTIntegerListHelper.id(),"WTIntegerList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.IntListHelper.id(), "IntList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)))), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTIntegerList s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTIntegerList extract (final org.omg.CORBA.Any any)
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
				// The stream is closed after read on every path. Its IOException is rethrown
				// unchecked.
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
		return "IDL:vdm/WTIntegerList:1.0";
	}
	public static vdm.WTIntegerList read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTIntegerList result = new vdm.WTIntegerList();
		result.isNull=in.read_boolean();
		// The array is read after the flag even when isNull is true, mirroring write.
		result.list = vdm.IntListHelper.read(in);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTIntegerList s)
	{
		// s must be non-null. The array is written whatever the flag says.
		out.write_boolean(s.isNull);
		vdm.IntListHelper.write(out,s.list);
	}
}
