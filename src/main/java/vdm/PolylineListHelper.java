/*
 * Converts arrays of WTPointList, used here as polylines, to and from CORBA streams and Any
 * values. It follows the same pattern as the other list helpers: insert sets the Any's type and
 * then writes, and extract rejects an Any whose type kind is null. read and write use a count
 * followed by the elements, with each element handled by WTPointListHelper. The alias TypeCode is
 * built lazily once and shared.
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

abstract public class PolylineListHelper
{
	private static volatile TypeCode _type;

	public static void insert (Any any, WTPointList[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static WTPointList[] extract (Any any)
	{
	    if (any.type ().kind () == TCKind.tk_null)
	        throw new BAD_OPERATION ("Can't extract from Any with null type.");
		return read (any.create_input_stream ());
	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
		    synchronized (PolylineListHelper.class)
		    {
				if (_type == null)
				{
					ORB orb = ORB.init ();
					// The element struct is written out inline: an isNull flag and a PointList
					// sequence of WTPoint structs with x and y members. It must stay in step with
					// WTPointListHelper's field order.
					_type = orb.create_alias_tc (id (), "PolylineList", orb.create_sequence_tc (0,orb.create_struct_tc (WTPointListHelper.id (),"WTPointList",
			new StructMember[]{
			new StructMember("isNull", orb.get_primitive_tc (TCKind.from_int (8)), null),
			new StructMember("list", orb.create_alias_tc (PointListHelper.id (), "PointList", orb.create_sequence_tc (0,orb.create_struct_tc (WTPointHelper.id (),"WTPoint",
			new StructMember[]{
			new StructMember("x", orb.get_primitive_tc (TCKind.from_int (7)), null),
			new StructMember("y", orb.get_primitive_tc (TCKind.from_int (7)), null)}))), null)})));
				}
			}
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:vdm/PolylineList:1.0";
	}

	public static WTPointList[] read (InputStream _in)
	{
		int _len0 = _in.read_long ();
	    try
	    {
	        int available = _in.available();
	        // The check applies only when the stream reports a positive byte count. A count above
	        // that count raises MARSHAL before any allocation, and an IOException from available()
	        // leaves the count unchecked.
	        if(available > 0 && _len0 > available)
	            throw new MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
	    } catch (IOException e) {}
		WTPointList[] _result = new WTPointList[_len0];
		for (int i = 0;i < _result.length; ++i)
			_result[i] = WTPointListHelper.read (_in);
		return _result;
	}

	public static void write (OutputStream _out, WTPointList[] _s)
	{
		_out.write_long (_s.length);
		for (int i = 0;i < _s.length; ++i)
			WTPointListHelper.write (_out, _s[i]);
	}

}
