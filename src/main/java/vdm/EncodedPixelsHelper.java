/*
 * Converts byte arrays to and from the EncodedPixels alias, an unbounded CORBA sequence, and
 * supplies its cached TypeCode for use in Any values. The wire form is a 32-bit length followed by
 * the raw bytes, written and read as one block.
 */
package vdm;

/**
 * Generated from IDL alias "EncodedPixels".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class EncodedPixelsHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, byte[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static byte[] extract (final org.omg.CORBA.Any any)
	{
		if ( any.type().kind() == org.omg.CORBA.TCKind.tk_null)
		{
			throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
		}
		return read (any.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(EncodedPixelsHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsHelper.id(), "EncodedPixels",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(10))));
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:vdm/EncodedPixels:1.0";
	}
	public static byte[] read (final org.omg.CORBA.portable.InputStream _in)
	{
		byte[] _result;
		int _l_result12 = _in.read_long();
		try
		{
			 int x = _in.available();
			 // A length above a positive available() byte count is rejected with MARSHAL before
			 // allocation; a length of 1000 with 600 bytes available fails, while 0 available
			 // skips the check.
			 if ( x > 0 && _l_result12 > x )
				{
					throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _l_result12);
				}
		}
		catch (java.io.IOException e)
		{
		}
		_result = new byte[_l_result12];
		_in.read_octet_array(_result,0,_l_result12);
		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, byte[] _s)
	{
		
		_out.write_long(_s.length);
		// write_octet_array sends the bytes unchanged after the length; a null array fails at
		// _s.length.
		_out.write_octet_array(_s,0,_s.length);
	}
}
