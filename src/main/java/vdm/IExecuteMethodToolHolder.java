/*
 * Wraps one IExecuteMethodTool reference so it can be passed as a CORBA out or inout parameter;
 * _read and _write hand marshalling to IExecuteMethodToolHelper, and _type reports that helper's
 * TypeCode.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IExecuteMethodToolHolder implements Streamable {
	public IExecuteMethodTool         value;

	public IExecuteMethodToolHolder () {
	}

	public IExecuteMethodToolHolder (final IExecuteMethodTool initial) {
		value = initial;
	}

	public TypeCode _type () {
		return IExecuteMethodToolHelper.type ();
	}

	public void _read (final InputStream in) {
		value = IExecuteMethodToolHelper.read (in);
	}

	public void _write (final OutputStream _out) {
		IExecuteMethodToolHelper.write (_out, value);
	}
}
