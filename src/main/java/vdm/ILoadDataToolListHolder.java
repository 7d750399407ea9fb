/*
 * Holder for passing an ILoadDataTool array as an out or inout argument, reading and writing value
 * through ILoadDataToolListHelper's sequence format.
 */
package vdm;

public final class ILoadDataToolListHolder implements org.omg.CORBA.portable.Streamable
{
	public vdm.ILoadDataTool[] value ;

	public ILoadDataToolListHolder()
	{
	}

	public ILoadDataToolListHolder(vdm.ILoadDataTool[] initial)
	{
		value = initial ;
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return vdm.ILoadDataToolListHelper.type() ;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = vdm.ILoadDataToolListHelper.read(in) ;
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		vdm.ILoadDataToolListHelper.write(out,value) ;
	}

}
