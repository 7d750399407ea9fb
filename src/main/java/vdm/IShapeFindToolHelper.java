/*
 * Provides static CORBA support for IShapeFindTool: a lazily built TypeCode, Any insertion and
 * extraction, stream marshalling, and checked or unchecked narrowing to a stub.
 */
package vdm;

/**
* Helper class for IShapeFindTool
*/
public abstract class IShapeFindToolHelper
{
	/**
	 * The field is volatile so the double-checked locking in type() publishes a fully built
	 * TypeCode to other threads.
	 */
	private static volatile org.omg.CORBA.TypeCode _type;

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized (IShapeFindToolHelper.class)
			{
				if (_type == null)
				{
					org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
					_type = orb.create_interface_tc("IDL:vdm/IShapeFindTool:1.0", "IShapeFindTool");
				}
			}
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any any, IShapeFindTool that)
	{
		any.insert_Object(that);
	}

	public static IShapeFindTool extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	public static String id()
	{
		return "IDL:vdm/IShapeFindTool:1.0";
	}

	public static IShapeFindTool read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(_IShapeFindToolStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, IShapeFindTool value)
	{
		ostream.write_Object(value);
	}

	public static IShapeFindTool narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		if (obj instanceof IShapeFindTool)
			return (IShapeFindTool)obj;

		// The _is_a check can ask the remote object; on success a new stub shares the original
		// object's delegate.
		if (obj._is_a(id()))
		{
			_IShapeFindToolStub stub1 = new _IShapeFindToolStub();
			stub1._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub1;
		}

		// Non-null objects that fail the type check end here.
		throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}

	public static IShapeFindTool unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		if (obj instanceof IShapeFindTool)
			return (IShapeFindTool)obj;

		// No _is_a check is made here, so a reference of the wrong type only fails on a later
		// call.
		_IShapeFindToolStub stub2 = new _IShapeFindToolStub();
		stub2._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub2;
	}

}
