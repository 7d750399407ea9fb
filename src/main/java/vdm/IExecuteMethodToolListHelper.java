/*
 * Marshals arrays of IExecuteMethodTool as a CORBA sequence. write sends the element count as a
 * long, then each reference through IExecuteMethodToolHelper, and read reverses that order. insert
 * and extract move an array into or out of an Any through the same pair, and type lazily builds
 * the sequence's alias TypeCode.
 */
package vdm;

import org.omg.CORBA.TypeCode;

abstract public class IExecuteMethodToolListHelper {
	private static volatile TypeCode _type;

	public static void insert (final org.omg.CORBA.Any any, final IExecuteMethodTool[] s) {
		any.type (type ());
		IExecuteMethodToolListHelper.write (any.create_output_stream (), s);
	}

	public static IExecuteMethodTool[] extract (final org.omg.CORBA.Any any) {
		if (any.type ().kind () == org.omg.CORBA.TCKind.tk_null)
			throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
		return IExecuteMethodToolListHelper.read (any.create_input_stream ());
	}

	/**
	 * Double-checked locking on the volatile field builds the TypeCode only once across threads; a
	 * bound of 0 in create_sequence_tc means the sequence is unbounded.
	 */
	public static TypeCode type () {
		if (_type == null)
			synchronized (IExecuteMethodToolListHelper.class) {
				if (_type == null)
					_type =
						org.omg.CORBA.ORB.init ().create_alias_tc (IExecuteMethodToolListHelper.id (), "IExecuteMethodToolList",
								org.omg.CORBA.ORB.init ().create_sequence_tc (0,
										org.omg.CORBA.ORB.init ().create_interface_tc ("IDL:vdm/IExecuteMethodTool:1.0", "IExecuteMethodTool")));
			}
		return _type;
	}

	public static String id () {
		return "IDL:vdm/IExecuteMethodToolList:1.0";
	}

	public static IExecuteMethodTool[] read (final org.omg.CORBA.portable.InputStream _in) {
		IExecuteMethodTool[] _result;
		int _l_result0;
		_l_result0 = _in.read_long ();

		try {
			final int x = _in.available ();
			// Checks the declared count against the bytes the stream reports: with 10 bytes
			// available and a count of 20, MARSHAL is thrown before the array is allocated; when
			// available reports 0 the check is skipped.
			if (x > 0 && _l_result0 > x)
				throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + x + " available and trying to assign " + _l_result0);
		} catch (final java.io.IOException e) {
		}

		_result = new IExecuteMethodTool[_l_result0];
		for (int i = 0; i < _result.length; i++)
			_result[i] = IExecuteMethodToolHelper.read (_in);

		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, final IExecuteMethodTool[] _s) {
		_out.write_long (_s.length);
		for (int i = 0; i < _s.length; i++)
			IExecuteMethodToolHelper.write (_out, _s[i]);
	}
}
