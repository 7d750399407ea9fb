/*
 * Marshals a double array as the RealList alias, a length-prefixed sequence of one primitive kind.
 * The values are moved with bulk double-array calls. insert and extract wrap the same read and
 * write around an Any, and the TypeCode is built lazily once and shared.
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

abstract public class RealListHelper
{
	private static volatile TypeCode _type;

	public static void insert (Any any, double[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static double[] extract (Any any)
	{
	    if (any.type ().kind () == TCKind.tk_null)
	        throw new BAD_OPERATION ("Can't extract from Any with null type.");
		return read (any.create_input_stream ());
	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
		    synchronized (RealListHelper.class)
		    {
				if (_type == null)
				{
					ORB orb = ORB.init ();
					_type = orb.create_alias_tc (id (), "RealList", orb.create_sequence_tc (0,orb.get_primitive_tc (TCKind.from_int (7))));
				}
			}
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:vdm/RealList:1.0";
	}

	public static double[] read (InputStream _in)
	{
		int _len0 = _in.read_long ();
	    try
	    {
	        int available = _in.available();
	        // Compares the element count with the remaining byte count. This rejects, for example,
	        // 100 values when only 16 bytes are reported, but it is looser than the bytes the
	        // values would really need.
	        if(available > 0 && _len0 > available)
	            throw new MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
	    } catch (IOException e) {}
		double[] _result = new double[_len0];
		// Reads exactly _len0 doubles into the new array in one call. A count of 0 returns an
		// empty array.
		_in.read_double_array (_result, 0, _len0);
		return _result;
	}

	public static void write (OutputStream _out, double[] _s)
	{
		// The count goes first so that read can size its array before the values arrive.
		_out.write_long (_s.length);
		_out.write_double_array (_s, 0, _s.length);
	}

}
