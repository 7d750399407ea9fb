/*
 * Holds a WTPointList array so it can be passed where a Streamable is needed, such as CORBA out or
 * inout parameters. Its type, read and write methods all delegate to PolylineListHelper.
 */
package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class PolylineListHolder
	implements Streamable
{
	/**
	 * Stays null until it is set by the constructor or by _read. _write passes it as is to the
	 * helper.
	 */
	public WTPointList[] value;

	public PolylineListHolder ()
	{
	}

	public PolylineListHolder (WTPointList[] initial)
	{
		value = initial;
	}

	@Override
	public TypeCode _type ()
	{
		return PolylineListHelper.type ();
	}

	@Override
	public void _read (InputStream in)
	{
		value = PolylineListHelper.read (in);
	}

	@Override
	public void _write (OutputStream out)
	{
		PolylineListHelper.write (out,value);
	}

}
