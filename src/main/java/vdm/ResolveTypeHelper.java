/*
 * Marshals ResolveType values as a CORBA long holding the ordinal, 0 to 2, and tags Any values
 * with an enum TypeCode listing the three member names in order. insert and extract delegate to
 * write and read, and extract closes the input stream it opens on the Any.
 */
package vdm;
/**
 * Generated from IDL enum "ResolveType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ResolveTypeHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ResolveTypeHelper.class)
			{
				if (_type == null)
				{
					// Order must match the ordinals in ResolveType, because a name's index is its
					// value.
					_type = org.omg.CORBA.ORB.init().create_enum_tc(vdm.ResolveTypeHelper.id(),"ResolveType",new String[]{"kAll","kResolvedOnly","kUnresolvedOnly"});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ResolveType s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.ResolveType extract (final org.omg.CORBA.Any any)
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
			// Converted to unchecked so that extract needs no throws clause.
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		return "IDL:vdm/ResolveType:1.0";
	}
	public static ResolveType read (final org.omg.CORBA.portable.InputStream in)
	{
		// For example, 2 reads as kUnresolvedOnly, and any value above 2 raises BAD_PARAM.
		return ResolveType.from_int(in.read_long());
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final ResolveType s)
	{
		out.write_long(s.value());
	}
}
