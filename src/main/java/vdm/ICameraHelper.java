/*
 * Converts ICamera object references to and from CORBA Any values and portable streams, and
 * provides the interface TypeCode and repository id. Raw references reaching extract and read are
 * resolved by narrow. narrow keeps an object that is already an ICamera, wraps a confirmed
 * reference in an _ICameraStub, and throws BAD_PARAM for any other reference.
 */
package vdm;


/**
 * Generated from IDL interface "ICamera".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class ICameraHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(ICameraHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/ICamera:1.0", "ICamera");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.ICamera s)
	{
			any.insert_Object(s);
	}
	public static vdm.ICamera extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/ICamera:1.0";
	}
	/**
	 * Reads the reference with _ICameraStub as the proxy class and then normalises it through
	 * narrow; if read_Object yields null, so does this method.
	 */
	public static ICamera read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._ICameraStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.ICamera s)
	{
		_out.write_Object(s);
	}
	public static vdm.ICamera narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ICamera)
		{
			return (vdm.ICamera)obj;
		}
		else if (obj._is_a("IDL:vdm/ICamera:1.0"))
		{
			vdm._ICameraStub stub;
			stub = new vdm._ICameraStub();
			// Only the delegate is carried over, so the new stub and obj then refer to the same
			// target.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.ICamera unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.ICamera)
		{
			return (vdm.ICamera)obj;
		}
		else
		{
			vdm._ICameraStub stub;
			stub = new vdm._ICameraStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
