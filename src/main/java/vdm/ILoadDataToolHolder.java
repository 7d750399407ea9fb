/*
 * Holder for passing an ILoadDataTool as an out or inout argument; _read, _write and _type
 * delegate to ILoadDataToolHelper on the public value field.
 */
package vdm;

public final class ILoadDataToolHolder implements org.omg.CORBA.portable.Streamable
{
	public vdm.ILoadDataTool value ;

	public ILoadDataToolHolder()
	{
	}

	public ILoadDataToolHolder(vdm.ILoadDataTool initial)
	{
		value = initial ;
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return vdm.ILoadDataToolHelper.type() ;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = vdm.ILoadDataToolHelper.read(in) ;
	}

	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		vdm.ILoadDataToolHelper.write(_out,value) ;
	}

}
