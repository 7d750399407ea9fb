/*
 * Converts between untyped CORBA objects, Any values, streams and the typed IStringParserTool
 * reference. The repository id from id() is used both to build the type code and to check a remote
 * object's type before wrapping it in an _IStringParserToolStub.
 */
package vdm;

abstract public class IStringParserToolHelper {
	/**
	 * volatile makes the double-checked locking in type() publish the fully built TypeCode to
	 * other threads.
	 */
	private static volatile org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type() {
		// The unsynchronized first check avoids taking the lock once the type code exists, and the
		// second check inside the lock stops two threads from each creating one.
		if (_type == null) {
			synchronized(IStringParserToolHelper.class) {
				if (_type == null) {
					org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
					_type = _orb.create_interface_tc( id(), "IStringParserTool" );
				}

			}

		}

		return _type;
	}
	public static void insert(org.omg.CORBA.Any any, IStringParserTool val) {
		any.insert_Object(val);
	}
	public static IStringParserTool extract(org.omg.CORBA.Any any) {
		return narrow(any.extract_Object());
	}
	public static String id() {
		return "IDL:vdm/IStringParserTool:1.0";
	}
	public static IStringParserTool read(org.omg.CORBA.portable.InputStream in) {
		return narrow(in.read_Object(_IStringParserToolStub.class));
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, IStringParserTool val) {
		out.write_Object(val);
	}
	public static IStringParserTool narrow(org.omg.CORBA.Object val) {
		if (val == null) {
			return null;
		}
		if (val instanceof IStringParserTool) {
			return (IStringParserTool)val;
		}
		// When the object is not a local IStringParserTool, _is_a asks the object whether it
		// supports this repository id, and on success the new stub reuses the object's delegate so
		// calls go over the same binding.
		if (val._is_a(id())) {
			_IStringParserToolStub stub = new _IStringParserToolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)val)._get_delegate());
			return stub;
		}
		throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}
	/**
	 * Skips the _is_a check, so any non-null object that is not already an IStringParserTool is
	 * wrapped in a stub without verifying its type.
	 */
	public static IStringParserTool unchecked_narrow(org.omg.CORBA.Object val) {
		if (val == null) {
			return null;
		}
		if (val instanceof IStringParserTool) {
			return (IStringParserTool)val;
		}
		_IStringParserToolStub stub = new _IStringParserToolStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)val)._get_delegate());
		return stub;
	}
}
