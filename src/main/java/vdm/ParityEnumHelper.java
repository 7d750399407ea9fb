/*
 * Marshals ParityEnum values as a CORBA long holding the ordinal, 0 to 2. It tags Any values with
 * an enum TypeCode that lists the three member names in ordinal order. insert writes through
 * write, and extract reads through read and then closes the stream it opened on the Any.
 */
package vdm;
/**
 * Generated from IDL enum "ParityEnum".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ParityEnumHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ParityEnumHelper.class)
			{
				if (_type == null)
				{
					// Each name's index here is its ordinal, so the order must follow the
					// constants in ParityEnum.
					_type = org.omg.CORBA.ORB.init().create_enum_tc(vdm.ParityEnumHelper.id(),"ParityEnum",new String[]{"kNoParity","kOddParity","kEvenParity"});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ParityEnum s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.ParityEnum extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try
		{
			return read (in);
		}
		finally
		{
			// close runs even when read throws, and any IOException it raises is turned into a
			// RuntimeException.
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
		return "IDL:vdm/ParityEnum:1.0";
	}
	public static ParityEnum read (final org.omg.CORBA.portable.InputStream in)
	{
		// For example, a long of 1 maps to kOddParity; 3 raises BAD_PARAM.
		return ParityEnum.from_int(in.read_long());
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final ParityEnum s)
	{
		out.write_long(s.value());
	}
}
