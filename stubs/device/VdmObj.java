/*
 * Device stand-in (stands for the vision device's CORBA server): the state behind an IVdmObject,
 * its name, description, typed data ports, property ports and user chunks.
 */
package device;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.Any;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IPortDescription;
import vdm.WTBoolean;
import vdm.WTBooleanHelper;
import vdm.WTImage;
import vdm.WTImageHelper;
import vdm.WTInteger;
import vdm.WTIntegerHelper;
import vdm.WTReal;
import vdm.WTRealHelper;
import vdm.WTString;
import vdm.WTStringHelper;

/**
 * Holds one device object's state in memory: its name, description, data ports and property ports
 * (kept in insertion order), user chunks by id, and sub-objects that part() creates on first
 * request and caches by name. Port reads and writes go through the synchronized read and write
 * helpers. A write is refused with kNotFound, kReadOnly or kInvalidType when the port is missing,
 * is an output, or has a different DataType or Any type. Otherwise the write stores the value,
 * increments the write count and calls changed(), which does nothing here. The client reference is
 * activated through Servants.serve on the first call to ref() and reused after that.
 */
class VdmObj
{
	/** One typed port; its value is kept as the any the client sent or the device set. */
	static final class Port
	{
		final String name;
		final DataType type;
		final boolean output;
		Any value;
		int writeCount;
		String[] enumNames = new String[0];
		/** "Tool:port" of an output this input takes its value from when its task runs. */
		String source;

		Port(String name, DataType type, boolean output, Any value)
		{
			this.name = name;
			this.type = type;
			this.output = output;
			this.value = value;
		}
	}

	final Device device;
	final Class<?> operations;
	String name;
	String description = "";
	final Map<String, Port> ports = new LinkedHashMap<>();
	final Map<String, Port> properties = new LinkedHashMap<>();
	private final Map<String, byte[]> chunks = new LinkedHashMap<>();
	private final Map<String, VdmObj> parts = new LinkedHashMap<>();
	private org.omg.CORBA.Object ref;

	VdmObj(Device device, Class<?> operations, String name)
	{
		this.device = device;
		this.operations = operations;
		this.name = name;
	}

	/** An object of this one that keeps no state: every call answers with defaults. */
	synchronized VdmObj part(String partName, Class<?> partOperations)
	{
		return parts.computeIfAbsent(partName, key -> new VdmObj(device, partOperations, partName));
	}

	/** The reference that names this object to clients, activated on first use. */
	synchronized org.omg.CORBA.Object ref()
	{
		if (ref == null)
			ref = Servants.serve(device.orb, operations, this);
		return ref;
	}

	String fullName()
	{
		return name;
	}

	Port port(String portName, DataType type, boolean output, Any value)
	{
		Port port = new Port(portName, type, output, value);
		ports.put(portName, port);
		return port;
	}

	Any any()
	{
		return device.orb.create_any();
	}

	Any integer(int value)
	{
		Any any = any();
		WTIntegerHelper.insert(any, new WTInteger(value, Integer.MIN_VALUE, Integer.MAX_VALUE));
		return any;
	}

	Any real(double value)
	{
		Any any = any();
		WTRealHelper.insert(any, new WTReal(value, -Double.MAX_VALUE, Double.MAX_VALUE));
		return any;
	}

	Any bool(boolean value)
	{
		Any any = any();
		WTBooleanHelper.insert(any, new WTBoolean(value));
		return any;
	}

	Any string(String value)
	{
		byte[] text = value.getBytes(StandardCharsets.UTF_8);
		byte[] bytes = new byte[text.length + 1];
		System.arraycopy(text, 0, bytes, 0, text.length);
		Any any = any();
		WTStringHelper.insert(any, new WTString(bytes, bytes.length));
		return any;
	}

	Any image(WTImage value)
	{
		Any any = any();
		WTImageHelper.insert(any, value);
		return any;
	}

	static IPortDescription[] describe(List<Port> list)
	{
		IPortDescription[] result = new IPortDescription[list.size()];
		for (int i = 0; i < result.length; i++)
		{
			Port port = list.get(i);
			result[i] = new IPortDescription(port.name, port.type, true, !port.output, new IPortDescription[0]);
		}
		return result;
	}

	/** The value of a port, or an empty any with kNotFound / kInvalidType. */
	private synchronized Any read(Map<String, Port> map, String portName, DataType expectedType, ErrorTypeHolder err)
	{
		Port port = map.get(portName);
		err.value = port == null ? ErrorType.kNotFound
			: expectedType != port.type && expectedType != DataType.kUnknownType ? ErrorType.kInvalidType
			: ErrorType.kOk;
		return err.value == ErrorType.kOk ? port.value : any();
	}

	private synchronized ErrorType write(Map<String, Port> map, String portName, DataType type, Any value)
	{
		Port port = map.get(portName);
		if (port == null)
			return ErrorType.kNotFound;
		if (port.output)
			return ErrorType.kReadOnly;
		if (type != port.type || !value.type().equivalent(port.value.type()))
			return ErrorType.kInvalidType;
		port.value = value;
		port.writeCount++;
		changed(port);
		return ErrorType.kOk;
	}

	/** Called after a client set a port. */
	void changed(Port port)
	{
	}

	public Any GetData(String portName, DataType expectedType, ErrorTypeHolder err)
	{
		return read(ports, portName, expectedType, err);
	}

	public ErrorType SetData(String portName, DataType expectedType, Any portValue)
	{
		return write(ports, portName, expectedType, portValue);
	}

	public Any GetProperty(String propertyName, DataType expectedType, ErrorTypeHolder err)
	{
		return read(properties, propertyName, expectedType, err);
	}

	public ErrorType SetProperty(String propertyName, DataType type, Any data)
	{
		return write(properties, propertyName, type, data);
	}

	public synchronized IPortDescription[] GetDataPorts(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return describe(new ArrayList<>(ports.values()));
	}

	public synchronized IPortDescription[] GetPropertyPorts(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return describe(new ArrayList<>(properties.values()));
	}

	public synchronized String[] GetEnumNames(String portName, ErrorTypeHolder err)
	{
		Port port = ports.containsKey(portName) ? ports.get(portName) : properties.get(portName);
		err.value = port == null ? ErrorType.kNotFound : ErrorType.kOk;
		return port == null ? new String[0] : port.enumNames;
	}

	public boolean[] GetEnumEnableFlags(String portName, ErrorTypeHolder err)
	{
		String[] names = GetEnumNames(portName, err);
		boolean[] flags = new boolean[names.length];
		java.util.Arrays.fill(flags, true);
		return flags;
	}

	/** The image of an image or generic image port. */
	public WTImage GetImageData(String portName, ErrorTypeHolder err)
	{
		Port port = ports.get(portName);
		Any value = read(ports, portName, port != null && port.type == DataType.kGenericImage ? port.type : DataType.kImage, err);
		return err.value == ErrorType.kOk ? WTImageHelper.extract(value) : null;
	}

	public synchronized int GetWriteCount(String portName, ErrorTypeHolder err)
	{
		Port port = ports.get(portName);
		err.value = port == null ? ErrorType.kNotFound : ErrorType.kOk;
		return port == null ? 0 : port.writeCount;
	}

	public synchronized String[] GetInputSources(String inputName, ErrorTypeHolder err)
	{
		Port port = ports.get(inputName);
		err.value = port == null ? ErrorType.kNotFound : ErrorType.kOk;
		return port == null || port.source == null ? new String[0] : new String[] {port.source};
	}

	public String GetName(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return name;
	}

	public ErrorType SetName(String newName)
	{
		name = newName;
		return ErrorType.kOk;
	}

	public String GetFullName(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return fullName();
	}

	public String GetDescription(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return description;
	}

	public ErrorType SetDescription(String text)
	{
		description = text;
		return ErrorType.kOk;
	}

	public synchronized ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		if (chunks.containsKey(chunkId))
			return ErrorType.kDuplicateName;
		chunks.put(chunkId, chunk);
		return ErrorType.kOk;
	}

	public synchronized ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		chunks.put(chunkId, chunk);
		return ErrorType.kOk;
	}

	public synchronized byte[] GetUserChunk(String chunkId, ErrorTypeHolder err)
	{
		byte[] chunk = chunks.get(chunkId);
		err.value = chunk == null ? ErrorType.kNotFound : ErrorType.kOk;
		return chunk == null ? new byte[0] : chunk;
	}

	public synchronized String[] GetAllChunkIds(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return chunks.keySet().toArray(new String[0]);
	}

	public synchronized ErrorType RemoveUserChunk(String chunkId)
	{
		return chunks.remove(chunkId) == null ? ErrorType.kNotFound : ErrorType.kOk;
	}

	public synchronized ErrorType RemoveAllChunks()
	{
		chunks.clear();
		return ErrorType.kOk;
	}
}
