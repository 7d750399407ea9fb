/*
 * Server-side skeleton for the ICallTaskTool CORBA interface: it receives each incoming request,
 * unmarshals its arguments, calls the matching abstract operation and marshals the reply. A static
 * table turns the operation name into an integer, and `_invoke` switches on that integer. Each
 * case reads the in-arguments in the order the caller wrote them, creates the reply stream, calls
 * the operation and writes the return value followed by any `ErrorType` out-parameter. The
 * operations themselves come from `ICallTaskToolOperations` and are left to a subclass such as a
 * tie or a direct implementation.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract servant: subclasses supply every `ICallTaskToolOperations` method, and the ORB drives
 * them through `_invoke`, which it calls because this class implements `InvokeHandler`.
 */
public abstract class ICallTaskToolPOA extends org.omg.PortableServer.Servant
	implements InvokeHandler, ICallTaskToolOperations {
	// initialize the dispatch table once for all servants since it
	// only contains information about mapping strings to encoded
	// integers
	private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
	static {
		// Each integer is the case label `_invoke` switches on, so a name must map to the number
		// of the case that handles it. Adding an operation needs both an entry here and a matching
		// case. Lookup is by exact, case-sensitive name, so "save" would not find `Save`.
		m_opsHash.put("Save", Integer.valueOf(0));
		m_opsHash.put("GetEnumEnableFlags", Integer.valueOf(1));
		m_opsHash.put("GetOutputs", Integer.valueOf(2));
		m_opsHash.put("SyncWithTask", Integer.valueOf(3));
		m_opsHash.put("SetBreakpoint", Integer.valueOf(4));
		m_opsHash.put("RemoveAllChunks", Integer.valueOf(5));
		m_opsHash.put("Abort", Integer.valueOf(6));
		m_opsHash.put("SetDescription", Integer.valueOf(7));
		m_opsHash.put("GetTaskName", Integer.valueOf(8));
		m_opsHash.put("GetUserChunk", Integer.valueOf(9));
		m_opsHash.put("Retrain", Integer.valueOf(10));
		m_opsHash.put("GetToolStatus", Integer.valueOf(11));
		m_opsHash.put("GetInputSources", Integer.valueOf(12));
		m_opsHash.put("SetData", Integer.valueOf(13));
		m_opsHash.put("LoadData", Integer.valueOf(14));
		m_opsHash.put("Reset", Integer.valueOf(15));
		m_opsHash.put("AddUserChunk", Integer.valueOf(16));
		m_opsHash.put("GetInputsAndOutputs", Integer.valueOf(17));
		m_opsHash.put("GetName", Integer.valueOf(18));
		m_opsHash.put("SetProperty", Integer.valueOf(19));
		m_opsHash.put("GetFullName", Integer.valueOf(20));
		m_opsHash.put("GetWriteCount", Integer.valueOf(21));
		m_opsHash.put("GetEnumNames", Integer.valueOf(22));
		m_opsHash.put("GetImageTypesSupported", Integer.valueOf(23));
		m_opsHash.put("GetOutputDestinations", Integer.valueOf(24));
		m_opsHash.put("GetDescription", Integer.valueOf(25));
		m_opsHash.put("GetDataPorts", Integer.valueOf(26));
		m_opsHash.put("GetPropertyPorts", Integer.valueOf(27));
		m_opsHash.put("GetProperty", Integer.valueOf(28));
		m_opsHash.put("GetLastRunTime", Integer.valueOf(29));
		m_opsHash.put("GetImageData", Integer.valueOf(30));
		m_opsHash.put("Run", Integer.valueOf(31));
		m_opsHash.put("GetToolInfo", Integer.valueOf(32));
		m_opsHash.put("SetName", Integer.valueOf(33));
		m_opsHash.put("RemoveUserChunk", Integer.valueOf(34));
		m_opsHash.put("ToString", Integer.valueOf(35));
		m_opsHash.put("GetInputs", Integer.valueOf(36));
		m_opsHash.put("IsBreakpointSet", Integer.valueOf(37));
		m_opsHash.put("SetUserChunk", Integer.valueOf(38));
		m_opsHash.put("SetTaskName", Integer.valueOf(39));
		m_opsHash.put("GetAllChunkIds", Integer.valueOf(40));
		m_opsHash.put("GetData", Integer.valueOf(41));
	}
	
	// repository ids of this interface and the interfaces it inherits
	private String[] ids = { "IDL:vdm/ICallTaskTool:1.0",  "IDL:vdm/ITool:1.0",  "IDL:vdm/IVdmObject:1.0" };

	/**
	 * Gets the CORBA object reference for this servant through `_this_object`, which follows the
	 * usual POA activation rules. It then narrows that reference to the typed `ICallTaskTool`
	 * interface with the helper.
	 */
	public ICallTaskTool _this() {
		org.omg.CORBA.Object obj = _this_object();
		ICallTaskTool ref = ICallTaskToolHelper.narrow(obj);
		return ref;
	}

	/**
	 * Same as the no-argument form, but passes the ORB to `_this_object` so that the servant is
	 * tied to that ORB before the reference is made.
	 */
	public ICallTaskTool _this(org.omg.CORBA.ORB orb) {
		org.omg.CORBA.Object obj = _this_object(orb);
		ICallTaskTool ref = ICallTaskToolHelper.narrow(obj);
		return ref;
	}

	/**
	 * Entry point for every remote call on this servant: `method` is the operation name, `input`
	 * holds the marshalled in-arguments, and `handler` builds the reply stream. For example, a
	 * `GetWriteCount` request reads one string, calls `GetWriteCount(portName, errType)`, writes
	 * the int result as an IDL long, then writes the error value.
	 */
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input,
								org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		// Stays null only when no case runs. Every index 0 to 41 in the table has a case, so any
		// known name assigns it.
		OutputStream out = null;
		Integer opsIndex = m_opsHash.get(method);
		// An operation name absent from the table ends the call with a `BAD_OPERATION` system
		// exception that carries the name.
		if (null == opsIndex)
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch (opsIndex.intValue())
		{
		case 0: // Save
			{
				// Arguments must be read in signature order, here `filename`, then `overwrite`,
				// then `saveAsXml`, because the stream holds no field names. Reading them in any
				// other order would misread the values.
				String filename = input.read_string();
				boolean overwrite = input.read_boolean();
				boolean saveAsXml = input.read_boolean();
				// The reply stream is created before the operation runs, and the operation's
				// result is written into it straight after.
				out = handler.createReply();
				ErrorTypeHelper.write(out, Save(filename, overwrite, saveAsXml));
			}
			break;
			
		case 1: // GetEnumEnableFlags
			{
				String name = input.read_string();
				// A fresh holder gives the operation somewhere to put its error as an
				// out-parameter. The return value is written first and `errType.value` second, and
				// the caller must read them back in that order.
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				BooleanListHelper.write(out, GetEnumEnableFlags(name, errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 2: // GetOutputs
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				IPortListHelper.write(out, GetOutputs(errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		// Operations with no arguments read nothing from `input` and reply with just the returned
		// `ErrorType`.
		case 3: // SyncWithTask
			out = handler.createReply();
			ErrorTypeHelper.write(out, SyncWithTask());
			break;
			
		case 4: // SetBreakpoint
			{
				boolean setBreak = input.read_boolean();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetBreakpoint(setBreak));
			}
			break;
			
		case 5: // RemoveAllChunks
			out = handler.createReply();
			ErrorTypeHelper.write(out, RemoveAllChunks());
			break;
			
		case 6: // Abort
			out = handler.createReply();
			ErrorTypeHelper.write(out, Abort());
			break;
			
		case 7: // SetDescription
			{
				String desc = input.read_string();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetDescription(desc));
			}
			break;
			
		case 8: // GetTaskName
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				// String results are marshalled with `write_string`, followed by the out-parameter
				// error as in the other getters.
				String result = GetTaskName(errType);
				out.write_string(result);
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 9: // GetUserChunk
			{
				String chunkId = input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				UserChunkHelper.write(out, GetUserChunk(chunkId, errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 10: // Retrain
			out = handler.createReply();
			ErrorTypeHelper.write(out, Retrain());
			break;
			
		case 11: // GetToolStatus
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				WTToolStatusHelper.write(out, GetToolStatus(errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 12: // GetInputSources
			{
				String inputName = input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				StringListHelper.write(out, GetInputSources(inputName, errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 13: // SetData
			{
				String name = input.read_string();
				// The `DataType` is read before the `Any`, matching the `SetData` signature. The
				// `Any` carries its own type code on the wire.
				DataType type = DataTypeHelper.read(input);
				Any data = input.read_any();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetData(name, type, data));
			}
			break;
			
		case 14: // LoadData
			out = handler.createReply();
			ErrorTypeHelper.write(out, LoadData());
			break;
			
		case 15: // Reset
			out = handler.createReply();
			ErrorTypeHelper.write(out, Reset());
			break;
			
		case 16: // AddUserChunk
			{
				String chunkId = input.read_string();
				// The chunk is read as a byte array through `UserChunkHelper` and passed together
				// with its id to `AddUserChunk`.
				byte chunk[] = UserChunkHelper.read(input);
				out = handler.createReply();
				ErrorTypeHelper.write(out, AddUserChunk(chunkId, chunk));
			}
			break;
			
		case 17: // GetInputsAndOutputs
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				IPortListHelper.write(out, GetInputsAndOutputs(errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 18: // GetName
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				String result = GetName(errType);
				out.write_string(result);
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 19: // SetProperty
			{
				String name = input.read_string();
				DataType type = DataTypeHelper.read(input);
				Any data = input.read_any();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetProperty(name, type, data));
			}
			break;
			
		case 20: // GetFullName
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				String result = GetFullName(errType);
				out.write_string(result);
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 21: // GetWriteCount
			{
				String portName = input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				// The Java int result is sent with `write_long`, which is the 32-bit IDL long.
				out.write_long(GetWriteCount(portName, errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 22: // GetEnumNames
			{
				String name = input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				StringListHelper.write(out, GetEnumNames(name, errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 23: // GetImageTypesSupported
			{
				String name = input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				ImageTypesSupportedHelper.write(out, GetImageTypesSupported(name, errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 24: // GetOutputDestinations
			{
				String outputName = input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				StringListHelper.write(out, GetOutputDestinations(outputName, errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 25: // GetDescription
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				String result = GetDescription(errType);
				out.write_string(result);
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 26: // GetDataPorts
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				IPortListHelper.write(out, GetDataPorts(errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 27: // GetPropertyPorts
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				IPortListHelper.write(out, GetPropertyPorts(errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 28: // GetProperty
			{
				String name = input.read_string();
				DataType type = DataTypeHelper.read(input);
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				// The returned `Any` is marshalled as a whole, including its type code, so the
				// caller can decode whatever type the property holds.
				out.write_any(GetProperty(name, type, errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 29: // GetLastRunTime
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				// The int is sent as an IDL unsigned long. A value the caller reads as 3000000000
				// has to come from a Java int of -1294967296, since both share the same 32 bits.
				out.write_ulong(GetLastRunTime(errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 30: // GetImageData
			{
				String name = input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				WTImageHelper.write(out, GetImageData(name, errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 31: // Run
			{
				boolean waitForComplete = input.read_boolean();
				out = handler.createReply();
				ErrorTypeHelper.write(out, Run(waitForComplete));
			}
			break;
			
		case 32: // GetToolInfo
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				IToolClassInfoHelper.write(out, GetToolInfo(errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 33: // SetName
			{
				String name = input.read_string();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetName(name));
			}
			break;
			
		case 34: // RemoveUserChunk
			{
				String chunkId = input.read_string();
				out = handler.createReply();
				ErrorTypeHelper.write(out, RemoveUserChunk(chunkId));
			}
			break;
			
		case 35: // ToString
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				String result = ToString(errType);
				out.write_string(result);
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 36: // GetInputs
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				IPortListHelper.write(out, GetInputs(errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 37: // IsBreakpointSet
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				// The boolean result comes before the error value, the same order as the other
				// out-parameter operations.
				out.write_boolean(IsBreakpointSet(errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 38: // SetUserChunk
			{
				String chunkId = input.read_string();
				// Reads the same argument shape as `AddUserChunk`, an id string then a byte array,
				// but hands them to `SetUserChunk`.
				byte chunk[] = UserChunkHelper.read(input);
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetUserChunk(chunkId, chunk));
			}
			break;
			
		case 39: // SetTaskName
			{
				String taskName = input.read_string();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetTaskName(taskName));
			}
			break;
			
		case 40: // GetAllChunkIds
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				StringListHelper.write(out, GetAllChunkIds(errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		case 41: // GetData
			{
				String name = input.read_string();
				DataType type = DataTypeHelper.read(input);
				ErrorTypeHolder errType = new ErrorTypeHolder();
				out = handler.createReply();
				// Unlike `GetProperty`, this result goes through the `GetData` operation, although
				// the marshalling of name, type, `Any` and error is the same.
				out.write_any(GetData(name, type, errType));
				ErrorTypeHelper.write(out, errType.value);
			}
			break;
			
		}
		// Handed back to the ORB, which sends the reply stream to the caller.
		return out;
	}

	/**
	 * Returns the repository ids with the most derived interface first, then the ones it inherits.
	 * The same array is returned whatever POA or object id is passed.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return ids;
	}
} // class ICallTaskToolPOA
