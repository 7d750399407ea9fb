/*
 * Marshals CoefArray, a fixed-length array of exactly four Coefficients, with no length on the
 * wire: write sends four elements and read always takes four. Each element goes through
 * CoefficientsHelper. type() caches an alias TypeCode over a four-element array of the
 * Coefficients struct, built once under double-checked locking on the volatile field.
 */
package vdm;

/**
 * Generated from IDL alias "CoefArray".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class CoefArrayHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, vdm.Coefficients[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static vdm.Coefficients[] extract (final org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode kind is tk_null is refused; other kinds are decoded as four
		// Coefficients.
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
			synchronized(CoefArrayHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray",org.omg.CORBA.ORB.init().create_array_tc(4,org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)})));
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:vdm/CoefArray:1.0";
	}
	public static vdm.Coefficients[] read (final org.omg.CORBA.portable.InputStream _in)
	{
		vdm.Coefficients[] _result;
		// The size is fixed at 4 rather than read from the stream, matching write, which sends no
		// count.
		_result = new vdm.Coefficients[4];
		for (int i=0;i<4;i++)
		{
			_result[i]=vdm.CoefficientsHelper.read(_in);
		}

		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, vdm.Coefficients[] _s)
	{
				// Shorter arrays are refused with MARSHAL before anything is written. Longer ones
				// pass, but only elements 0 to 3 are sent, so an array of 6 loses its last two
				// elements on the wire.
				if (_s.length<4)
			throw new org.omg.CORBA.MARSHAL("Incorrect array size "+_s.length+", expecting 4");
		for (int i=0; i<4;i++)
		{
			vdm.CoefficientsHelper.write(_out,_s[i]);
		}

	}
}
