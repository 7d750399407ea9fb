/*
 * Converts arrays of WTAngleRange to and from CORBA streams and Any values as the AngleRangeList
 * sequence. write sends the element count as a long and then each element through
 * WTAngleRangeHelper, and read takes them back in the same order. insert and extract apply that
 * pair to an Any, and type builds the matching TypeCode once and caches it in a shared static
 * field.
 */
package vdm;

/**
 * Generated from IDL alias "AngleRangeList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class AngleRangeListHelper
{
	/**
	 * Volatile, so a TypeCode assigned inside the synchronized block is seen fully built by
	 * threads that read it without the lock.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, vdm.WTAngleRange[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static vdm.WTAngleRange[] extract (final org.omg.CORBA.Any any)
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
			synchronized(AngleRangeListHelper.class)
			{
				if (_type == null)
				{
					// Alias over an unbounded sequence (bound 0) of the WTAngleRange struct. Its
					// nominal, plus and minus members use TCKind 7, the double kind, and its two
					// inclusive flags use kind 8, the boolean kind.
					_type = org.omg.CORBA.ORB.init().create_alias_tc(vdm.AngleRangeListHelper.id(), "AngleRangeList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTAngleRangeHelper.id(),"WTAngleRange",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("nominal", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("plus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("minus", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("inclusiveStart", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("inclusiveEnd", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)})));
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:vdm/AngleRangeList:1.0";
	}
	public static vdm.WTAngleRange[] read (final org.omg.CORBA.portable.InputStream _in)
	{
		vdm.WTAngleRange[] _result;
		int _l_result0 = _in.read_long();
		try
		{
			 int x = _in.available();
			 // The count is tested against the byte count the stream reports, but only when that
			 // report is positive. For example, 40 bytes left and a count of 50 throws MARSHAL,
			 // while a report of 0 or an IOException skips the test.
			 if ( x > 0 && _l_result0 > x )
				{
					throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _l_result0);
				}
		}
		catch (java.io.IOException e)
		{
		}
		_result = new vdm.WTAngleRange[_l_result0];
		for (int i=0;i<_result.length;i++)
		{
			_result[i]=vdm.WTAngleRangeHelper.read(_in);
		}

		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, vdm.WTAngleRange[] _s)
	{
		
		_out.write_long(_s.length);
		for (int i=0; i<_s.length;i++)
		{
			vdm.WTAngleRangeHelper.write(_out,_s[i]);
		}

	}
}
