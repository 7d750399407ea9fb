/*
 * Marshals LicenseType values as a CORBA long holding the ordinal, and tags Any values with an
 * enum TypeCode listing the four member names in ordinal order. insert routes through write into
 * the Any's output stream. extract routes through read and closes the input stream afterwards, so
 * the TypeCode, read and write must all agree on the ordinals.
 */
package vdm;
/**
 * Generated from IDL enum "LicenseType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class LicenseTypeHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(LicenseTypeHelper.class)
			{
				if (_type == null)
				{
					// Names are positional, so this order must match the ordinals declared in
					// LicenseType.
					_type = org.omg.CORBA.ORB.init().create_enum_tc(vdm.LicenseTypeHelper.id(),"LicenseType",new String[]{"kNoLicense","kDemoLicense1","kDemoLicense2","kFullLicense"});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.LicenseType s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.LicenseType extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try
		{
			return read (in);
		}
		finally
		{
			// The unchecked rethrow keeps extract free of a throws clause.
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
		return "IDL:vdm/LicenseType:1.0";
	}
	public static LicenseType read (final org.omg.CORBA.portable.InputStream in)
	{
		// A long outside 0 to 3 raises BAD_PARAM through from_int.
		return LicenseType.from_int(in.read_long());
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final LicenseType s)
	{
		out.write_long(s.value());
	}
}
