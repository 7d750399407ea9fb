/*
 * Device stand-in (stands for the vision device's CORBA server): serves any vdm interface through
 * its generated POATie. Each call goes to the method of the same name and parameter types on a
 * plain state object; an operation the state object lacks answers with defaults (an OK ErrorType,
 * empty strings and lists, zero values; an object a getter without arguments names is served the
 * same way, one per getter; any other object answers a nil reference with kNotFound).
 */
package device;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

final class Servants
{
	private Servants() {}

	/**
	 * Activates a servant for the vdm interface of the given Operations type whose calls go to
	 * state, and returns its typed reference (an ITool for vdm.IToolOperations, ...).
	 */
	static org.omg.CORBA.Object serve(ORB orb, Class<?> operations, Object state)
	{
		String name = operations.getName();
		String iface = name.substring(0, name.length() - "Operations".length());
		Object delegate = Proxy.newProxyInstance(operations.getClassLoader(), new Class<?>[] {operations},
			(proxy, method, args) -> call(orb, state, method, args));
		try
		{
			Object tie = Class.forName(iface + "POATie").getConstructor(operations).newInstance(delegate);
			return (org.omg.CORBA.Object)tie.getClass().getMethod("_this", ORB.class).invoke(tie, orb);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("cannot serve " + iface, e);
		}
	}

	private static Object call(ORB orb, Object state, Method method, Object[] args) throws Throwable
	{
		if (method.getDeclaringClass() == Object.class)
		{
			return method.invoke(state, args);
		}
		Method own = null;
		try
		{
			own = state.getClass().getMethod(method.getName(), method.getParameterTypes());
		}
		catch (NoSuchMethodException e)
		{
			// answered with defaults below
		}
		if (own != null)
		{
			try
			{
				Object result = own.invoke(state, args);
				return result == null && method.getReturnType() != void.class
					&& !org.omg.CORBA.Object.class.isAssignableFrom(method.getReturnType())
					? value(orb, method.getReturnType(), null) : result;
			}
			catch (InvocationTargetException e)
			{
				throw e.getCause();
			}
		}
		boolean nilReference = org.omg.CORBA.Object.class.isAssignableFrom(method.getReturnType());
		if (nilReference && state instanceof VdmObj && args != null && args.length == 1 && args[0] instanceof ErrorTypeHolder)
		{
			// an object the device has without state of its own: served with defaults, once
			((ErrorTypeHolder)args[0]).value = ErrorType.kOk;
			return ((VdmObj)state).part(method.getName().replaceFirst("^Get", ""),
				Class.forName(method.getReturnType().getName() + "Operations")).ref();
		}
		if (args != null)
		{
			for (Object arg : args)
			{
				if (arg instanceof ErrorTypeHolder)
					((ErrorTypeHolder)arg).value = nilReference ? ErrorType.kNotFound : ErrorType.kOk;
				else if (arg instanceof org.omg.CORBA.portable.Streamable)
					fillHolder(orb, arg);
			}
		}
		if (method.getReturnType() == void.class || nilReference)
			return null;
		return value(orb, method.getReturnType(), null);
	}

	private static void fillHolder(ORB orb, Object holder) throws Exception
	{
		Field field = holder.getClass().getField("value");
		TypeCode tc = ((org.omg.CORBA.portable.Streamable)holder)._type();
		field.set(holder, value(orb, field.getType(), tc));
	}

	/** A default value of an IDL type: the TypeCode, when given, tells fixed array lengths. */
	static Object value(ORB orb, Class<?> cls, TypeCode tc)
	{
		try
		{
			while (tc != null && tc.kind() == TCKind.tk_alias)
				tc = tc.content_type();
			if (cls == boolean.class)
				return Boolean.FALSE;
			if (cls == int.class)
				return 0;
			if (cls == short.class)
				return (short)0;
			if (cls == long.class)
				return 0L;
			if (cls == byte.class)
				return (byte)0;
			if (cls == double.class)
				return 0.0;
			if (cls == float.class)
				return 0.0f;
			if (cls == char.class)
				return ' ';
			if (cls == String.class)
				return "";
			if (cls == ErrorType.class)
				return ErrorType.kOk;
			if (cls == org.omg.CORBA.Any.class)
				return orb.create_any();
			if (org.omg.CORBA.Object.class.isAssignableFrom(cls))
				return null;
			if (cls.isArray())
			{
				int length = tc != null && tc.kind() == TCKind.tk_array ? tc.length() : 0;
				Object array = Array.newInstance(cls.getComponentType(), length);
				for (int i = 0; i < length; i++)
					Array.set(array, i, value(orb, cls.getComponentType(), tc.content_type()));
				return array;
			}
			try
			{
				return cls.getMethod("from_int", int.class).invoke(null, 0);
			}
			catch (NoSuchMethodException e)
			{
				// a struct
			}
			TypeCode structType = (TypeCode)Class.forName(cls.getName() + "Helper").getMethod("type").invoke(null);
			while (structType.kind() == TCKind.tk_alias)
				structType = structType.content_type();
			Object struct = cls.getConstructor().newInstance();
			for (int i = 0; i < structType.member_count(); i++)
			{
				Field field = cls.getField(structType.member_name(i));
				field.set(struct, value(orb, field.getType(), structType.member_type(i)));
			}
			return struct;
		}
		catch (Exception e)
		{
			throw new IllegalStateException("no default for " + cls, e);
		}
	}
}
