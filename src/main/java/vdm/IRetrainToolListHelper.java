/*
 * Reads and writes IRetrainToolList values, Java arrays of vdm.IRetrainTool, as a CORBA sequence:
 * a long element count followed by each object reference through IRetrainToolHelper. insert and
 * extract carry the same encoding inside an Any whose TypeCode is the alias built by type().
 */
package vdm;

/**
 * Generated from IDL alias "IRetrainToolList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IRetrainToolListHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, vdm.IRetrainTool[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static vdm.IRetrainTool[] extract (final org.omg.CORBA.Any any)
	{
		// An Any whose TypeCode kind is tk_null holds no value, so extract fails with
		// BAD_OPERATION instead of trying to read.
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
			synchronized(IRetrainToolListHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_alias_tc(vdm.IRetrainToolListHelper.id(), "IRetrainToolList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IRetrainTool:1.0", "IRetrainTool")));
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:vdm/IRetrainToolList:1.0";
	}
	public static vdm.IRetrainTool[] read (final org.omg.CORBA.portable.InputStream _in)
	{
		vdm.IRetrainTool[] _result;
		int _l_result44 = _in.read_long();
		try
		{
			 int x = _in.available();
			 // Guards the array allocation below. With 3 bytes available and a count of 50,
			 // MARSHAL is thrown; when available() reports 0, the count is accepted as read.
			 if ( x > 0 && _l_result44 > x )
				{
					throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _l_result44);
				}
		}
		catch (java.io.IOException e)
		{
		}
		_result = new vdm.IRetrainTool[_l_result44];
		for (int i=0;i<_result.length;i++)
		{
			_result[i]=vdm.IRetrainToolHelper.read(_in);
		}

		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, vdm.IRetrainTool[] _s)
	{
		
		// The count goes first so that read() can size the array before reading the elements.
		_out.write_long(_s.length);
		for (int i=0; i<_s.length;i++)
		{
			vdm.IRetrainToolHelper.write(_out,_s[i]);
		}

	}
}
