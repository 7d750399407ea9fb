/*
 * Carries an IExecuteMethodTool array as a CORBA out or inout parameter, with _read, _write and
 * _type handed to IExecuteMethodToolListHelper; value stays null after the no-argument constructor
 * until set or read.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IExecuteMethodToolListHolder implements Streamable {
	public IExecuteMethodTool value[];

	public IExecuteMethodToolListHolder () {
	}

	public IExecuteMethodToolListHolder (final IExecuteMethodTool[] initial) {
		value = initial;
	}

	public TypeCode _type () {
		return IExecuteMethodToolListHelper.type ();
	}

	public void _read (final InputStream in) {
		value = IExecuteMethodToolListHelper.read (in);
	}

	public void _write (final OutputStream out) {
		IExecuteMethodToolListHelper.write (out, value);
	}
}
