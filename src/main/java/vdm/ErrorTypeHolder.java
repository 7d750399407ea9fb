package vdm;
/**
 * Generated from IDL enum "ErrorType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class ErrorTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Filled in by the callee for out parameters such as errType; read value after the call
	 * returns.
	 */
	public ErrorType value;

	public ErrorTypeHolder ()
	{
	}
	public ErrorTypeHolder (final ErrorType initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return ErrorTypeHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = ErrorTypeHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		ErrorTypeHelper.write (out,value);
	}
}
