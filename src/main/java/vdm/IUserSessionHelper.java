/*
 * Converts generic CORBA objects to IUserSession references and carries them through Any values
 * and portable streams. narrow checks the type with _is_a before building a stub, unchecked_narrow
 * skips that check, and both return null for null. The cached TypeCode is built once, under a
 * class lock, on the first call to type().
 */
package vdm;


/**
 * Generated from IDL interface "IUserSession".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IUserSessionHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IUserSessionHelper.class)
			{
				if (_type == null)
				{
					// The repository id here, in id() and in narrow's _is_a call must all be the
					// same string.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IUserSession:1.0", "IUserSession");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IUserSession s)
	{
			any.insert_Object(s);
	}
	public static vdm.IUserSession extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IUserSession:1.0";
	}
	public static IUserSession read(final org.omg.CORBA.portable.InputStream in)
	{
		// read_Object gets the stub class so the stream returns a typed stub, and narrow then
		// hands it back unchanged.
		return narrow(in.read_Object(vdm._IUserSessionStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IUserSession s)
	{
		_out.write_Object(s);
	}
	public static vdm.IUserSession narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IUserSession)
		{
			return (vdm.IUserSession)obj;
		}
		else if (obj._is_a("IDL:vdm/IUserSession:1.0"))
		{
			vdm._IUserSessionStub stub;
			stub = new vdm._IUserSessionStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			// Thrown when the object denies being an IUserSession, so no mistyped stub is ever
			// returned by narrow.
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IUserSession unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IUserSession)
		{
			return (vdm.IUserSession)obj;
		}
		else
		{
			vdm._IUserSessionStub stub;
			stub = new vdm._IUserSessionStub();
			// Reuses obj's delegate without any type check, so a wrong type goes unnoticed here.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
