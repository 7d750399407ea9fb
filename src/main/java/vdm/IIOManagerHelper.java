/*
 * Provides the conversions CORBA needs for IIOManager references: a TypeCode, Any insert and
 * extract, stream read and write, and two narrowing routines. narrow verifies the type with _is_a
 * before wrapping, while unchecked_narrow wraps without asking, so the checked form may cost a
 * remote call but fails early with BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IIOManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IIOManagerHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// Locking on the class object means all callers of type() share one lock, taken only
			// while _type is still null.
			synchronized(IIOManagerHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IIOManager:1.0", "IIOManager");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IIOManager s)
	{
			any.insert_Object(s);
	}
	public static vdm.IIOManager extract(final org.omg.CORBA.Any any)
	{
		// An Any holding a reference of another interface makes narrow throw BAD_PARAM here.
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IIOManager:1.0";
	}
	public static IIOManager read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IIOManagerStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IIOManager s)
	{
		_out.write_Object(s);
	}
	public static vdm.IIOManager narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IIOManager)
		{
			// A local object that already implements IIOManager is returned as is, with no new
			// stub.
			return (vdm.IIOManager)obj;
		}
		else if (obj._is_a("IDL:vdm/IIOManager:1.0"))
		{
			vdm._IIOManagerStub stub;
			stub = new vdm._IIOManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IIOManager unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IIOManager)
		{
			return (vdm.IIOManager)obj;
		}
		else
		{
			vdm._IIOManagerStub stub;
			stub = new vdm._IIOManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
