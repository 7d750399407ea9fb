/*
 * Starts two JacORB ORBs in one JVM, exports a dynamic proxy implementing IVdmObjectOperations
 * through IVdmObjectPOATie on one, and calls it through a stub narrowed from its IOR on the other.
 * Test values are built by fill from the IDL TypeCodes, so each leaf gets a value differing from
 * its neighbours and assertSameValue can spot a member lost or swapped in marshalling. The proxy
 * records the arguments it receives and writes a different error code into each out holder, so
 * both directions of each call are checked.
 */
package vdm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Calls an IVdmObject servant, built from the POATie, through its stub from a second ORB over
 * 127.0.0.1: structs, enums, an any and out holders must come back as they were sent.
 */
class VdmRoundTripTest
{
	/**
	 * One counter for all fill calls of the test; each leaf takes the next number.
	 */
	private int next;

	@Test
	void structsEnumsAnyAndOutHoldersCrossTheWireUnchanged() throws Exception
	{
		Properties props = new Properties();
		props.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		// OAIAddr binds the server's object adapter to the loopback address.
		props.setProperty("OAIAddr", "127.0.0.1");
		ORB server = ORB.init(new String[0], props);
		ORB client = ORB.init(new String[0], props);
		try
		{
			// Built with the client ORB, which creates any-typed members inside the value.
			WTImage image = (WTImage)fill(WTImage.class, WTImageHelper.type(), 0, client);
			IPortDescription[] ports = (IPortDescription[])fill(IPortDescription[].class, IPortListHelper.type(), 0, client);
			Map<String, Object> received = new HashMap<>();
			// Dispatches by method name; any other operation throws NO_IMPLEMENT back to the
			// caller.
			IVdmObjectOperations device = (IVdmObjectOperations)Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {IVdmObjectOperations.class}, (proxy, method, args) ->
				{
					switch (method.getName())
					{
					case "GetImageData":
						received.put("image name", args[0]);
						((ErrorTypeHolder)args[1]).value = ErrorType.kNoImage;
						return image;
					case "GetDataPorts":
						((ErrorTypeHolder)args[0]).value = ErrorType.kNotFound;
						return ports;
					case "SetData":
						// Stores the data under its name and the type under name plus " type";
						// GetData later returns this stored any, so the image travels to the
						// server and back.
						received.put(args[0] + " type", args[1]);
						received.put((String)args[0], args[2]);
						return ErrorType.kOpenForWrite;
					case "GetData":
						received.put("get type", args[1]);
						((ErrorTypeHolder)args[2]).value = ErrorType.kNotOffline;
						return received.get(args[0]);
					default:
						throw new org.omg.CORBA.NO_IMPLEMENT(method.getName());
					}
				});
			POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
			// The POA manager must be active before the servant can answer requests.
			root.the_POAManager().activate();
			String ior = server.object_to_string(root.servant_to_reference(new IVdmObjectPOATie(device)));
			IVdmObject stub = IVdmObjectHelper.narrow(client.string_to_object(ior));

			ErrorTypeHolder err = new ErrorTypeHolder();
			WTImage gotImage = stub.GetImageData("Image", err);
			// assertNotSame shows the image was marshalled and rebuilt, not handed over by
			// reference.
			assertNotSame(image, gotImage);
			assertSameValue(image, gotImage, "GetImageData");
			assertEquals(ErrorType.kNoImage, err.value);
			assertEquals("Image", received.get("image name"));

			assertSameValue(ports, stub.GetDataPorts(err), "GetDataPorts");
			assertEquals(ErrorType.kNotFound, err.value);

			Any data = client.create_any();
			WTImageHelper.insert(data, image);
			assertEquals(ErrorType.kOpenForWrite, stub.SetData("Image", DataType.kImage, data));
			assertEquals(DataType.kImage, received.get("Image type"));
			// Asks for kInteger while the stored any holds an image; only the received type
			// argument and the returned contents are checked.
			Any gotData = stub.GetData("Image", DataType.kInteger, err);
			assertEquals(DataType.kInteger, received.get("get type"));
			assertEquals(ErrorType.kNotOffline, err.value);
			assertSameValue(image, WTImageHelper.extract(gotData), "GetData");
		}
		finally
		{
			// Both ORBs are shut down even when an assertion fails.
			client.shutdown(true);
			server.shutdown(true);
		}
	}

	/** Builds a value of the IDL type tc, every member set to a value no other member holds. */
	private Object fill(Class<?> cls, TypeCode tc, int depth, ORB orb) throws Exception
	{
		// Strips typedef aliases down to the underlying type.
		while (tc.kind() == TCKind.tk_alias)
			tc = tc.content_type();
		switch (tc.kind().value())
		{
		case TCKind._tk_struct:
			Object struct = cls.getConstructor().newInstance();
			for (int i = 0; i < tc.member_count(); i++)
			{
				Field field = cls.getField(tc.member_name(i));
				field.set(struct, fill(field.getType(), tc.member_type(i), depth + 1, orb));
			}
			return struct;
		case TCKind._tk_sequence:
		case TCKind._tk_array:
			// Arrays take their fixed IDL length; sequences get 2 elements until depth 6 and are
			// empty from there on, which bounds nested sequences.
			int length = tc.kind() == TCKind.tk_array ? tc.length() : depth < 6 ? 2 : 0;
			Object array = Array.newInstance(cls.getComponentType(), length);
			for (int i = 0; i < length; i++)
				Array.set(array, i, fill(cls.getComponentType(), tc.content_type(), depth + 1, orb));
			return array;
		case TCKind._tk_enum:
			// from_int with the counter modulo the member count: next becoming 7 with 3 members
			// gives member 1.
			return cls.getMethod("from_int", int.class).invoke(null, ++next % tc.member_count());
		case TCKind._tk_string:
			return "s" + ++next;
		case TCKind._tk_boolean:
			// Alternates true and false as the counter rises.
			return ++next % 2 == 0;
		case TCKind._tk_octet:
			// Past 127 the cast wraps to negative bytes, which still round-trip unchanged.
			return (byte)++next;
		case TCKind._tk_short:
		case TCKind._tk_ushort:
			return (short)++next;
		case TCKind._tk_long:
		case TCKind._tk_ulong:
			return ++next;
		case TCKind._tk_float:
			// A fractional part makes a float that lost its fraction visible.
			return ++next + 0.25f;
		case TCKind._tk_double:
			return ++next + 0.5;
		case TCKind._tk_any:
			// Any members hold a long, which assertSameValue extracts to compare.
			Any any = orb.create_any();
			any.insert_long(++next);
			return any;
		default:
			// Any other kind fails with its numeric kind and the Java class it was meant for.
			throw new IllegalArgumentException(tc.kind().value() + " at " + cls);
		}
	}

	/** Compares two values of one IDL type member by member. */
	private static void assertSameValue(Object expected, Object actual, String path) throws Exception
	{
		// Checks run in order: plain values, anys by their long, arrays by length and then
		// element, enums by value(), and otherwise each public instance field in turn; path names
		// the member that differs, such as GetImageData.<field>[0].
		if (expected == null || expected instanceof String || expected instanceof Number || expected instanceof Boolean)
			assertEquals(expected, actual, path);
		else if (expected instanceof Any)
			assertEquals(((Any)expected).extract_long(), ((Any)actual).extract_long(), path);
		else if (expected.getClass().isArray())
		{
			assertEquals(Array.getLength(expected), Array.getLength(actual), path + ".length");
			for (int i = 0; i < Array.getLength(expected); i++)
				assertSameValue(Array.get(expected, i), Array.get(actual, i), path + "[" + i + "]");
		}
		else if (hasMethod(expected.getClass(), "value"))
			assertEquals(expected.getClass().getMethod("value").invoke(expected),
				actual.getClass().getMethod("value").invoke(actual), path);
		else
			for (Field field : expected.getClass().getFields())
				if (!Modifier.isStatic(field.getModifiers()))
					assertSameValue(field.get(expected), field.get(actual), path + "." + field.getName());
	}

	/**
	 * Looks only for a public method named name that takes no arguments.
	 */
	private static boolean hasMethod(Class<?> cls, String name)
	{
		try
		{
			cls.getMethod(name);
			return true;
		}
		catch (NoSuchMethodException e)
		{
			return false;
		}
	}
}
