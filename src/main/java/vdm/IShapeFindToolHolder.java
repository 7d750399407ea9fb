/*
 * Carries an IShapeFindTool reference as an out or inout value, with marshalling delegated to
 * IShapeFindToolHelper.
 */
package vdm;

/**
* Java holder class for IShapeFindTool
*/
public final class IShapeFindToolHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set by a constructor or by _read.
	 */
	public IShapeFindTool value;

	public IShapeFindToolHolder()
	{
	}

	public IShapeFindToolHolder(IShapeFindTool initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IShapeFindToolHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = IShapeFindToolHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		IShapeFindToolHelper.write(ostream, value);
	}

}
