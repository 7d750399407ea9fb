package vdm;
/**
 * Generated from IDL enum "LineScanAcqTypes".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class LineScanAcqTypesHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Public so that the callee can set an out parameter; the no-arg constructor leaves it null
	 * until _read runs.
	 */
	public LineScanAcqTypes value;

	public LineScanAcqTypesHolder ()
	{
	}
	public LineScanAcqTypesHolder (final LineScanAcqTypes initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return LineScanAcqTypesHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = LineScanAcqTypesHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		LineScanAcqTypesHelper.write (out,value);
	}
}
