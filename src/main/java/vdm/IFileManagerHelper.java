/*
 * Marshals IFileManager references: type() builds the interface TypeCode once, insert and write
 * emit the reference, and extract and read recover it through narrow. A null reference stays null,
 * and a reference of the wrong type makes narrow throw BAD_PARAM.
 */
package vdm;


/**
 * Generated from IDL interface "IFileManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IFileManagerHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IFileManagerHelper.class)
			{
				if (_type == null)
				{
					// The no-argument ORB.init() gives the singleton ORB, used here only as a
					// TypeCode factory.
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IFileManager:1.0", "IFileManager");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IFileManager s)
	{
			any.insert_Object(s);
	}
	public static vdm.IFileManager extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:vdm/IFileManager:1.0";
	}
	public static IFileManager read(final org.omg.CORBA.portable.InputStream in)
	{
		// read gives the stream the stub class to instantiate, then narrow either returns that
		// object as is or rewraps it.
		return narrow(in.read_Object(vdm._IFileManagerStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final vdm.IFileManager s)
	{
		_out.write_Object(s);
	}
	public static vdm.IFileManager narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IFileManager)
		{
			return (vdm.IFileManager)obj;
		}
		else if (obj._is_a("IDL:vdm/IFileManager:1.0"))
		{
			vdm._IFileManagerStub stub;
			stub = new vdm._IFileManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Skips the _is_a check and so makes no remote call; any non-null object that is not already
	 * an IFileManager is wrapped in a stub.
	 */
	public static vdm.IFileManager unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof vdm.IFileManager)
		{
			return (vdm.IFileManager)obj;
		}
		else
		{
			vdm._IFileManagerStub stub;
			stub = new vdm._IFileManagerStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
