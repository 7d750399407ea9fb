/*
 * Marshals IDataTool arrays as a count followed by each element, written and read through
 * IDataToolHelper. The alias TypeCode wraps an unbounded sequence, bound 0, of the IDataTool
 * interface type. insert and extract move data through an Any's streams by way of write and read,
 * so those two must keep the same layout.
 */
package vdm;

/**
 * Generated from IDL alias "IDataToolList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IDataToolListHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, vdm.IDataTool[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static vdm.IDataTool[] extract (final org.omg.CORBA.Any any)
	{
		// An Any whose TypeCode kind is tk_null holds no value, so extraction is refused here with
		// BAD_OPERATION.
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
			synchronized(IDataToolListHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_alias_tc(vdm.IDataToolListHelper.id(), "IDataToolList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IDataTool:1.0", "IDataTool")));
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:vdm/IDataToolList:1.0";
	}
	public static vdm.IDataTool[] read (final org.omg.CORBA.portable.InputStream _in)
	{
		vdm.IDataTool[] _result;
		int _l_result38 = _in.read_long();
		try
		{
			 // Rejects a count larger than the bytes still available before the array is
			 // allocated. For example, a count of 1000 with 40 bytes left throws MARSHAL. When
			 // available() reports 0, or throws an IOException that is then swallowed, no check is
			 // made.
			 int x = _in.available();
			 if ( x > 0 && _l_result38 > x )
				{
					throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _l_result38);
				}
		}
		catch (java.io.IOException e)
		{
		}
		_result = new vdm.IDataTool[_l_result38];
		for (int i=0;i<_result.length;i++)
		{
			_result[i]=vdm.IDataToolHelper.read(_in);
		}

		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, vdm.IDataTool[] _s)
	{
		
		// An empty array writes only the count 0, which read turns back into an empty array.
		_out.write_long(_s.length);
		for (int i=0; i<_s.length;i++)
		{
			vdm.IDataToolHelper.write(_out,_s[i]);
		}

	}
}
