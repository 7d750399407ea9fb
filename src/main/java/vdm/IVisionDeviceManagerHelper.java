/*
 * Converts between plain CORBA object references and the vdm.IVisionDeviceManager interface. It
 * puts references into and takes them out of Any values, reads and writes them on portable
 * streams, and narrows untyped references to the interface. Both read and extract go through
 * narrow, so a reference that neither implements the interface locally nor reports the repository
 * id raises BAD_PARAM. The interface TypeCode is built on first use and then reused.
 */
package vdm;


/**
 * Generated from IDL interface "IVisionDeviceManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IVisionDeviceManagerHelper
{
	/**
	 * Cached TypeCode, shared by all callers; it is volatile so the double-checked locking in
	 * type() hands other threads a fully built object.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		// The outer check skips the lock once the TypeCode exists, and the inner check stops two
		// threads that both saw null from each building one.
		if (_type == null)
		{
			synchronized(IVisionDeviceManagerHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IVisionDeviceManager:1.0", "IVisionDeviceManager");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IVisionDeviceManager s)
	{
			any.insert_Object(s);
	}
	public static vdm.IVisionDeviceManager extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IVisionDeviceManager:1.0";
	}
	public static IVisionDeviceManager read(final org.omg.CORBA.portable.InputStream in)
	{
		// Passing the stub class asks the stream to return an instance of that class, so narrow
		// usually hits its instanceof branch without a further check.
		return narrow(in.read_Object(vdm._IVisionDeviceManagerStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IVisionDeviceManager s)
	{
		_out.write_Object(s);
	}
	public static vdm.IVisionDeviceManager narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IVisionDeviceManager)
		{
			return (vdm.IVisionDeviceManager)obj;
		}
		else if (obj._is_a("IDL:vdm/IVisionDeviceManager:1.0"))
		{
			vdm._IVisionDeviceManagerStub stub;
			stub = new vdm._IVisionDeviceManagerStub();
			// The new stub takes over the delegate of the given reference, so calls made through
			// it reach the same object. The cast requires obj to be an ObjectImpl.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Unlike narrow, there is no _is_a check here, so no call is made to confirm the type and
	 * BAD_PARAM is never thrown; a reference of another type is not detected at this point.
	 */
	public static vdm.IVisionDeviceManager unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IVisionDeviceManager)
		{
			return (vdm.IVisionDeviceManager)obj;
		}
		else
		{
			vdm._IVisionDeviceManagerStub stub;
			stub = new vdm._IVisionDeviceManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
