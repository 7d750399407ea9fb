package vdm;

/**
 * Generated from IDL struct "WTInteger".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTIntegerHolder
	implements org.omg.CORBA.portable.Streamable
{
	public vdm.WTInteger value;

	public WTIntegerHolder ()
	{
	}
	public WTIntegerHolder(final vdm.WTInteger initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return vdm.WTIntegerHelper.type ();
	}
	public void _read(final org.omg.CORBA.portable.InputStream _in)
	{
		// Replaces value with a new object rather than filling the old one.
		value = vdm.WTIntegerHelper.read(_in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream _out)
	{
		// A null value makes write throw NullPointerException at s.val.
		vdm.WTIntegerHelper.write(_out, value);
	}
}
