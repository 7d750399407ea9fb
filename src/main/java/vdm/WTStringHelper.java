/*
 * Marshals WTString, a byte sequence plus an int length, onto CORBA streams and into Any values,
 * and builds its TypeCode lazily on first use. read and write handle the fields in declared order:
 * pptStr through PptStringHelper, then strLen as a 32-bit long. insert and extract reuse those two
 * methods.
 */
package vdm;


/**
 * Generated from IDL struct "WTString".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class WTStringHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(WTStringHelper.class)
			{
				// Rechecked under the class lock so that only one TypeCode is ever assigned, even
				// when several threads race on the first call.
				if (_type == null)
				{
					// pptStr is described as an aliased byte sequence named PptString, and strLen
					// as a primitive member; read and write follow this member order.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTStringHelper.id(),"WTString",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("pptStr", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PptStringHelper.id(), "PptString",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)))), null),new org.omg.CORBA.StructMember("strLen", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.WTString s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.WTString extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/WTString:1.0";
	}
	public static vdm.WTString read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.WTString result = new vdm.WTString();
		result.pptStr = vdm.PptStringHelper.read(in);
		// strLen travels separately from the array, and nothing here checks that it equals
		// pptStr.length.
		result.strLen=in.read_long();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.WTString s)
	{
		vdm.PptStringHelper.write(out,s.pptStr);
		out.write_long(s.strLen);
	}
}
