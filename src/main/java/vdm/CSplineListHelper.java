/*
 * Converts arrays of WTCSpline to and from CORBA streams and Any values as the CSplineList
 * sequence. write sends a long element count and then each spline through WTCSplineHelper. read
 * takes the count, tests it against the bytes the stream reports, and reads that many splines back
 * in index order. type builds the alias TypeCode once under a class lock and caches it.
 */
package vdm;

/**
 * Generated from IDL alias "CSplineList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class CSplineListHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, vdm.WTCSpline[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static vdm.WTCSpline[] extract (final org.omg.CORBA.Any any)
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
			synchronized(CSplineListHelper.class)
			{
				if (_type == null)
				{
					// WTCSpline is a boolean isNull plus controlPts. controlPts is a WTPointList
					// with its own isNull flag and an unbounded PointList of WTPoint structs whose
					// x and y use TCKind 7, the double kind.
					_type = org.omg.CORBA.ORB.init().create_alias_tc(vdm.CSplineListHelper.id(), "CSplineList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCSplineHelper.id(),"WTCSpline",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("controlPts", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null)})));
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:vdm/CSplineList:1.0";
	}
	public static vdm.WTCSpline[] read (final org.omg.CORBA.portable.InputStream _in)
	{
		vdm.WTCSpline[] _result;
		int _l_result7 = _in.read_long();
		try
		{
			 int x = _in.available();
			 // A count above a positive byte report, such as 300 against 256 bytes left, throws
			 // MARSHAL before the array is allocated.
			 if ( x > 0 && _l_result7 > x )
				{
					throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _l_result7);
				}
		}
		catch (java.io.IOException e)
		{
		}
		_result = new vdm.WTCSpline[_l_result7];
		for (int i=0;i<_result.length;i++)
		{
			// Each element is decoded by WTCSplineHelper.read, so the per-spline wire layout is
			// set there rather than in this loop.
			_result[i]=vdm.WTCSplineHelper.read(_in);
		}

		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, vdm.WTCSpline[] _s)
	{
		
		_out.write_long(_s.length);
		for (int i=0; i<_s.length;i++)
		{
			vdm.WTCSplineHelper.write(_out,_s[i]);
		}

	}
}
