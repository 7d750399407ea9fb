/*
 * Converts generic CORBA objects, Anys and streams into the typed IExecuteMethodTool reference.
 * Reading and extracting both go through narrow, which returns an object that already has the
 * type, or else checks its repository ID and wraps its delegate in a stub. unchecked_narrow builds
 * the stub without that check.
 */
package vdm;

import org.omg.CORBA.ORB;

public abstract class IExecuteMethodToolHelper {

	/**
	 * volatile so that a TypeCode published by one thread in type()'s double-checked lock is fully
	 * visible to other threads.
	 */
	private static volatile org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			synchronized (IExecuteMethodToolHelper.class) {
				if (_type == null) {
					_type = ORB.init().create_interface_tc(id(), "IExecuteMethodTool");
				}
			}
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any any, IExecuteMethodTool s) {
		any.insert_Object(s);
	}

	public static IExecuteMethodTool extract(org.omg.CORBA.Any any) {
		return narrow(any.extract_Object());
	}

	public static String id() {
		return "IDL:vdm/IExecuteMethodTool:1.0";
	}
	public static IExecuteMethodTool read(org.omg.CORBA.portable.InputStream in) {
		return narrow(in.read_Object(_IExecuteMethodToolStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, IExecuteMethodTool s) {
		_out.write_Object(s);
	}

	public static IExecuteMethodTool narrow(org.omg.CORBA.Object obj) {
		if (obj == null) {
			return null;
		}
		if (obj instanceof IExecuteMethodTool) {
			return (IExecuteMethodTool)obj;
		}
		// _is_a may contact the remote object to ask about this repository ID; a false answer
		// leads to BAD_PARAM.
		if (obj._is_a(id())) {
			_IExecuteMethodToolStub stub = new _IExecuteMethodToolStub();
			// The stub shares the original reference's delegate, so both reach the same object.
			// obj must be an ObjectImpl, or the cast throws ClassCastException.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}

	public static IExecuteMethodTool unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj == null) {
			return null;
		}
		if (obj instanceof IExecuteMethodTool) {
			return (IExecuteMethodTool)obj;
		}
		// No repository ID check is made here, so a reference of another type is not detected by
		// this method.
		_IExecuteMethodToolStub stub = new _IExecuteMethodToolStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
	}

}
