/*
 * Converts IFileCamera object references between typed Java form and CORBA's generic forms: a
 * lazily cached TypeCode, Any insertion and extraction, and stream marshalling. Both inbound
 * paths, extract and read, pass through narrow, so callers get either the object itself or a stub
 * sharing its delegate.
 */
package vdm;


/**
 * Generated from IDL interface "IFileCamera".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IFileCameraHelper
{
	/**
	 * Volatile so that a thread which skips the lock in type() still sees a fully built TypeCode.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IFileCameraHelper.class)
			{
				// This second check, made under the lock, keeps two racing first callers from
				// building two TypeCodes.
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IFileCamera:1.0", "IFileCamera");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IFileCamera s)
	{
			any.insert_Object(s);
	}
	public static vdm.IFileCamera extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IFileCamera:1.0";
	}
	public static IFileCamera read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IFileCameraStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IFileCamera s)
	{
		_out.write_Object(s);
	}
	public static vdm.IFileCamera narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IFileCamera)
		{
			return (vdm.IFileCamera)obj;
		}
		else if (obj._is_a("IDL:vdm/IFileCamera:1.0"))
		{
			// Reached only once _is_a, which may query the remote object, confirms the id; the
			// stub reuses the original delegate, so both reach the same target.
			vdm._IFileCameraStub stub;
			stub = new vdm._IFileCameraStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IFileCamera unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IFileCamera)
		{
			return (vdm.IFileCamera)obj;
		}
		else
		{
			vdm._IFileCameraStub stub;
			stub = new vdm._IFileCameraStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
