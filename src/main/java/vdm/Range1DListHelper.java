/*
 * Converts arrays of WTRange1D to and from CORBA streams and Any values under the Range1DList
 * alias. insert stamps the Any's type before writing. read and write exchange a count followed by
 * each range in order, with every element handled by WTRange1DHelper. The TypeCode is created once
 * under a class lock and reused after that.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class Range1DListHelper
{
	private static volatile TypeCode _type;

	public static void insert (Any any, WTRange1D[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static WTRange1D[] extract (Any any)
	{
	    if (any.type ().kind () == TCKind.tk_null)
	        throw new BAD_OPERATION ("Can't extract from Any with null type.");
		return read (any.create_input_stream ());
	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
		    synchronized (Range1DListHelper.class)
		    {
				if (_type == null)
				{
					ORB orb = ORB.init ();
					// The element struct is repeated inline as a start member and an end member of
					// the same primitive kind. It has to match the order in which WTRange1DHelper
					// reads and writes those two fields.
					_type = orb.create_alias_tc (id (), "Range1DList", orb.create_sequence_tc (0,orb.create_struct_tc (WTRange1DHelper.id (),"WTRange1D",
			new StructMember[]{
			new StructMember("start", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("end", orb.get_primitive_tc (TCKind.from_int (7)), null)})));
				}
			}
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:vdm/Range1DList:1.0";
	}

	public static WTRange1D[] read (InputStream _in)
	{
		int _len0 = _in.read_long ();
	    try
	    {
	        int available = _in.available();
	        // Rejects a count larger than the remaining bytes the stream reports. When available()
	        // gives 0 or throws IOException, nothing is checked.
	        if(available > 0 && _len0 > available)
	            throw new MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
	    } catch (IOException e) {}
		// Allocated from the count alone, then filled one element at a time in index order.
		WTRange1D[] _result = new WTRange1D[_len0];
		for (int i = 0;i < _result.length; ++i)
			_result[i] = WTRange1DHelper.read (_in);
		return _result;
	}

	public static void write (OutputStream _out, WTRange1D[] _s)
	{
		_out.write_long (_s.length);
		for (int i = 0;i < _s.length; ++i)
			WTRange1DHelper.write (_out, _s[i]);
	}

}
