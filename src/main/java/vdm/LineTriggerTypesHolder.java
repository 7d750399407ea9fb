package vdm;
/**
 * Generated from IDL enum "LineTriggerTypes".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class LineTriggerTypesHolder
	implements org.omg.CORBA.portable.Streamable
{
	public LineTriggerTypes value;

	public LineTriggerTypesHolder ()
	{
	}
	public LineTriggerTypesHolder (final LineTriggerTypes initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return LineTriggerTypesHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// _read overwrites value with what the stream holds; the no-arg constructor leaves it null
		// until then.
		value = LineTriggerTypesHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		LineTriggerTypesHelper.write (out,value);
	}
}
