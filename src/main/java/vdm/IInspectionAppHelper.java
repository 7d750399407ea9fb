/*
 * Supplies the static conversions CORBA code uses for IInspectionApp references. type() lazily
 * creates and caches the interface TypeCode, and insert and write pass the reference straight to
 * the Any or stream. extract and read obtain a generic reference and hand it to narrow, which
 * produces the typed result or throws BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IInspectionApp".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IInspectionAppHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IInspectionAppHelper.class)
			{
				if (_type == null)
				{
					// Runs at most once per loaded class, since both checks guard it and the
					// assignment happens under the lock.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IInspectionApp:1.0", "IInspectionApp");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IInspectionApp s)
	{
			any.insert_Object(s);
	}
	public static vdm.IInspectionApp extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IInspectionApp:1.0";
	}
	public static IInspectionApp read(final org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(vdm._IInspectionAppStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IInspectionApp s)
	{
		_out.write_Object(s);
	}
	public static vdm.IInspectionApp narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			// A null reference narrows to null rather than failing.
			return null;
		}
		else if (obj instanceof vdm.IInspectionApp)
		{
			return (vdm.IInspectionApp)obj;
		}
		else if (obj._is_a("IDL:vdm/IInspectionApp:1.0"))
		{
			// Each successful narrow creates a new stub, so two calls yield distinct stubs over
			// one delegate.
			vdm._IInspectionAppStub stub;
			stub = new vdm._IInspectionAppStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	public static vdm.IInspectionApp unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IInspectionApp)
		{
			return (vdm.IInspectionApp)obj;
		}
		else
		{
			vdm._IInspectionAppStub stub;
			stub = new vdm._IInspectionAppStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
