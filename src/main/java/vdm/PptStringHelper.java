/*
 * Marshals a byte array as the PptString alias, which is a sequence of octets. A length is
 * followed by the raw bytes, and the bytes are moved in one bulk array call rather than one
 * element at a time. insert and extract wrap the same read and write around an Any. The TypeCode
 * is built lazily once and cached.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class PptStringHelper
{
	private static volatile TypeCode _type;

	public static void insert (Any any, byte[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static byte[] extract (Any any)
	{
	    if (any.type ().kind () == TCKind.tk_null)
	        throw new BAD_OPERATION ("Can't extract from Any with null type.");
		return read (any.create_input_stream ());
	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
		    synchronized (PptStringHelper.class)
		    {
				if (_type == null)
				{
					ORB orb = ORB.init ();
					// The sequence element is a single primitive kind, with bound 0 meaning
					// unbounded. It must agree with the octet array calls in read and write.
					_type = orb.create_alias_tc (id (), "PptString", orb.create_sequence_tc (0,orb.get_primitive_tc (TCKind.from_int (10))));
				}
			}
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:vdm/PptString:1.0";
	}

	public static byte[] read (InputStream _in)
	{
		int _len0 = _in.read_long ();
	    try
	    {
	        int available = _in.available();
	        // Here each element is one octet, so the available-bytes test matches the bytes needed
	        // exactly. For example, a length of 12 with 5 bytes available raises MARSHAL.
	        if(available > 0 && _len0 > available)
	            throw new MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
	    } catch (IOException e) {}
		byte[] _result = new byte[_len0];
		// Fills all _len0 bytes of the new array in one call. A length of 0 returns an empty
		// array.
		_in.read_octet_array (_result, 0, _len0);
		return _result;
	}

	public static void write (OutputStream _out, byte[] _s)
	{
		_out.write_long (_s.length);
		_out.write_octet_array (_s, 0, _s.length);
	}

}
