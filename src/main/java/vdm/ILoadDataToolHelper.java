/*
 * Converts ILoadDataTool references to and from CORBA Any values and streams, and narrows plain
 * CORBA objects to that type. The repository id returned by id() is also used by type() and
 * narrow. read and extract both pass the unmarshalled reference through narrow.
 */
package vdm;

abstract public class ILoadDataToolHelper
{
	private static volatile org.omg.CORBA.TypeCode _type ;

	public static org.omg.CORBA.TypeCode type()
	{
		// Double-checked locking on the volatile field lets concurrent first calls build the
		// TypeCode only once.
		if (_type == null)
			synchronized (ILoadDataToolHelper.class) {
				if (_type == null)
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ILoadDataTool:1.0","ILoadDataTool") ;
			}
		return _type ;
	}

	public static void insert(org.omg.CORBA.Any any, vdm.ILoadDataTool s)
	{
		any.insert_Object(s) ;
	}

	public static vdm.ILoadDataTool extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}

	public static java.lang.String id()
	{ return "IDL:vdm/ILoadDataTool:1.0" ;
	}

	public static vdm.ILoadDataTool read(org.omg.CORBA.portable.InputStream _in)
	{
		return(narrow(_in.read_Object(_ILoadDataToolStub.class))) ;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, 
							 vdm.ILoadDataTool s)
	{
		_out.write_Object(s) ;
	}

	public static vdm.ILoadDataTool narrow(org.omg.CORBA.Object obj)
	{
		// Null passes through and a local ILoadDataTool is cast directly. Otherwise the remote
		// object is asked whether it supports the id; a refusal becomes BAD_PARAM.
		if (obj == null)
			return null ;
		else if (obj instanceof vdm.ILoadDataTool)
			return (ILoadDataTool) obj ;
		else if (obj._is_a("IDL:vdm/ILoadDataTool:1.0"))
			{
				_ILoadDataToolStub stub = new _ILoadDataToolStub() ;
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate()) ;
				return stub ;
			}
		else
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed") ;
	}

	/**
	 * Skips the _is_a round trip and wraps any non-null object in a stub.
	 */
	public static vdm.ILoadDataTool unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null ;
		else if (obj instanceof vdm.ILoadDataTool)
			return (ILoadDataTool) obj ;
		else {
				_ILoadDataToolStub stub = new _ILoadDataToolStub() ;
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate()) ;
				return stub ;


		}
	}

}
