/*
 * Helpers for IVdmObject, the base that ITool, ISystemLogManager, ITaskManager, IUserManager,
 * IUserSession and IVisionDeviceManager all extend. narrow therefore returns a local object of any
 * of those types unchanged and wraps other confirmed objects in an _IVdmObjectStub. A TypeCode is
 * created lazily and shared by all callers.
 */
package vdm;


/**
 * Generated from IDL interface "IVdmObject".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IVdmObjectHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IVdmObjectHelper.class)
			{
				if (_type == null)
				{
					// Built on first use only, so the ORB is not touched until some caller
					// actually needs the TypeCode.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IVdmObject:1.0", "IVdmObject");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IVdmObject s)
	{
			any.insert_Object(s);
	}
	public static vdm.IVdmObject extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IVdmObject:1.0";
	}
	public static IVdmObject read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IVdmObjectStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IVdmObject s)
	{
		_out.write_Object(s);
	}
	public static vdm.IVdmObject narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IVdmObject)
		{
			// Any local object of a derived interface passes this test, since each of those
			// interfaces extends IVdmObject.
			return (vdm.IVdmObject)obj;
		}
		else if (obj._is_a("IDL:vdm/IVdmObject:1.0"))
		{
			vdm._IVdmObjectStub stub;
			stub = new vdm._IVdmObjectStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// Raised only after _is_a has rejected the type.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IVdmObject unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IVdmObject)
		{
			return (vdm.IVdmObject)obj;
		}
		else
		{
			vdm._IVdmObjectStub stub;
			stub = new vdm._IVdmObjectStub();
			// The new stub shares obj's delegate; the ObjectImpl cast throws ClassCastException
			// for an object not derived from ObjectImpl.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
