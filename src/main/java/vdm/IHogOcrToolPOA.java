/*
 * Receives remote calls on the tool interface and routes each one, by its operation name, to the
 * abstract operation methods of IHogOcrToolOperations, which a subclass must implement. _invoke
 * looks the name up in a static table to get a case number, reads the arguments from the request
 * stream in a fixed order, creates the reply stream, calls the operation and writes its result.
 * For operations with an ErrorTypeHolder parameter, the holder's value is written after the main
 * result, so those replies carry the result first and the error status second. _all_interfaces
 * reports the three repository IDs the servant answers to.
 */
package vdm;

import java.util.HashMap;

public abstract class IHogOcrToolPOA extends org.omg.PortableServer.Servant
		 implements org.omg.CORBA.portable.InvokeHandler, IHogOcrToolOperations
{
	/**
	 * Narrows the reference returned by _this_object into a typed IHogOcrTool, so callers get the
	 * interface's methods instead of a plain CORBA object.
	 */
	public IHogOcrTool _this()
	{
		return IHogOcrToolHelper.narrow(_this_object());
	}

	/**
	 * Same as the no-argument form, but first associates the servant with the given ORB before
	 * asking for the reference.
	 */
	public IHogOcrTool _this(org.omg.CORBA.ORB orb)
	{
		return IHogOcrToolHelper.narrow(_this_object(orb));
	}

	/**
	 * Maps each operation name received on the wire to the case number used in _invoke's switch.
	 * Lookups are exact and case-sensitive, so a name differing only in case is rejected. The
	 * table is static, filled once when the class loads and only read afterwards, so every servant
	 * instance shares it. Adding an operation needs both an entry here and a matching case below.
	 */
	private static final HashMap<String,Integer> opsHash = new HashMap<String,Integer>();

	static {
		// Numbers run from 0 to 40 with no gaps or repeats, one per case label; their order is not
		// alphabetical and only has to match the switch.
		opsHash.put("Save", 0);
		opsHash.put("GetEnumEnableFlags", 1);
		opsHash.put("GetOutputs", 2);
		opsHash.put("SetBreakpoint", 3);
		opsHash.put("RemoveAllChunks", 4);
		opsHash.put("Abort", 5);
		opsHash.put("SetDescription", 6);
		opsHash.put("GetUserChunk", 7);
		opsHash.put("Retrain", 8);
		opsHash.put("GetToolStatus", 9);
		opsHash.put("GetInputSources", 10);
		opsHash.put("SetData", 11);
		opsHash.put("LoadData", 12);
		opsHash.put("Reset", 13);
		opsHash.put("AddUserChunk", 14);
		opsHash.put("GetInputsAndOutputs", 15);
		opsHash.put("GetName", 16);
		opsHash.put("SetProperty", 17);
		opsHash.put("GetFullName", 18);
		opsHash.put("ReorderTrainCharBox", 19);
		opsHash.put("GetWriteCount", 20);
		opsHash.put("GetEnumNames", 21);
		opsHash.put("GetImageTypesSupported", 22);
		opsHash.put("GetOutputDestinations", 23);
		opsHash.put("GetDescription", 24);
		opsHash.put("GetDataPorts", 25);
		opsHash.put("GetPropertyPorts", 26);
		opsHash.put("GetProperty", 27);
		opsHash.put("GetLastRunTime", 28);
		opsHash.put("AutoSegment", 29);
		opsHash.put("GetImageData", 30);
		opsHash.put("Run", 31);
		opsHash.put("GetToolInfo", 32);
		opsHash.put("SetName", 33);
		opsHash.put("RemoveUserChunk", 34);
		opsHash.put("ToString", 35);
		opsHash.put("GetInputs", 36);
		opsHash.put("IsBreakpointSet", 37);
		opsHash.put("SetUserChunk", 38);
		opsHash.put("GetAllChunkIds", 39);
		opsHash.put("GetData", 40);
	}

	/**
	 * Entry point the ORB calls for each request: method is the operation name, input holds the
	 * marshalled arguments and handler creates the reply stream that is returned with the results
	 * already written.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;

		// An unknown or misspelled name maps to null and is answered with BAD_OPERATION, whose
		// message includes the name, e.g. "Ruun not found".
		Integer opsIndex = (Integer)opsHash.get(method);
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

		// There is no default branch; every value in opsHash has a case, so out is set for any
		// name that passed the lookup above.
		switch ( opsIndex.intValue() )
		{
		case 0: // Save
		{
			// Arguments must be read in the order the caller wrote them, here filename, then
			// overwrite, then saveAsXml; any other order would misread the stream.
			String filename = input.read_string();
			boolean overwrite = input.read_boolean();
			boolean saveAsXml = input.read_boolean();
			// The reply stream is created after all arguments are read and before the operation
			// runs; every case below keeps this order.
			out = handler.createReply();
			// Operations without output parameters return their ErrorType directly, and it is the
			// only thing written to the reply.
			ErrorTypeHelper.write(out, Save(filename, overwrite, saveAsXml));
			break;
		}

		case 1: // GetEnumEnableFlags
		{
			String name = input.read_string();
			// The holder starts empty and is handed to the operation, whose implementation sets
			// errType.value; that value is written after the main result.
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			BooleanListHelper.write(out, GetEnumEnableFlags(name, errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 2: // GetOutputs
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			IPortListHelper.write(out, GetOutputs(errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 3: // SetBreakpoint
		{
			boolean setBreak = input.read_boolean();
			out = handler.createReply();
			ErrorTypeHelper.write(out, SetBreakpoint(setBreak));
			break;
		}

		case 4: // RemoveAllChunks
		{
			out = handler.createReply();
			ErrorTypeHelper.write(out, RemoveAllChunks());
			break;
		}

		case 5: // Abort
		{
			out = handler.createReply();
			ErrorTypeHelper.write(out, Abort());
			break;
		}

		case 6: // SetDescription
		{
			String desc = input.read_string();
			out = handler.createReply();
			ErrorTypeHelper.write(out, SetDescription(desc));
			break;
		}

		case 7: // GetUserChunk
		{
			String chunkId = input.read_string();
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			UserChunkHelper.write(out, GetUserChunk(chunkId, errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 8: // Retrain
		{
			out = handler.createReply();
			ErrorTypeHelper.write(out, Retrain());
			break;
		}

		case 9: // GetToolStatus
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			WTToolStatusHelper.write(out, GetToolStatus(errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 10: // GetInputSources
		{
			String inputName = input.read_string();
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			StringListHelper.write(out, GetInputSources(inputName, errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 11: // SetData
		{
			String name = input.read_string();
			DataType type = DataTypeHelper.read(input);
			// The value travels as a CORBA Any, which carries its own type code, so one operation
			// accepts data of any type; the separate DataType argument is read just before it.
			org.omg.CORBA.Any data = input.read_any();
			out = handler.createReply();
			ErrorTypeHelper.write(out, SetData(name, type, data));
			break;
		}

		case 12: // LoadData
		{
			out = handler.createReply();
			ErrorTypeHelper.write(out, LoadData());
			break;
		}

		case 13: // Reset
		{
			out = handler.createReply();
			ErrorTypeHelper.write(out, Reset());
			break;
		}

		case 14: // AddUserChunk
		{
			String chunkId = input.read_string();
			// The chunk body is read with UserChunkHelper, which yields a byte array; GetUserChunk
			// writes chunks back with the same helper, so both directions share one encoding.
			byte data_chunk[] = UserChunkHelper.read(input);
			out = handler.createReply();
			ErrorTypeHelper.write(out, AddUserChunk(chunkId, data_chunk));
			break;
		}

		case 15: // GetInputsAndOutputs
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			IPortListHelper.write(out, GetInputsAndOutputs(errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 16: // GetName
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			String _result = GetName(errType);
			out.write_string(_result);
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 17: // SetProperty
		{
			String name = input.read_string();
			DataType type = DataTypeHelper.read(input);
			org.omg.CORBA.Any data = input.read_any();
			out = handler.createReply();
			ErrorTypeHelper.write(out, SetProperty(name, type, data));
			break;
		}

		case 18: // GetFullName
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			String _result = GetFullName(errType);
			out.write_string(_result);
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 19: // ReorderTrainCharBox
		{
			out = handler.createReply();
			ErrorTypeHelper.write(out, ReorderTrainCharBox());
			break;
		}

		case 20: // GetWriteCount
		{
			String portName = input.read_string();
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			// The int count goes out as a CORBA long, which is 32-bit signed, the same range as a
			// Java int.
			out.write_long(GetWriteCount(portName, errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 21: // GetEnumNames
		{
			String name = input.read_string();
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			StringListHelper.write(out, GetEnumNames(name, errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 22: // GetImageTypesSupported
		{
			String name = input.read_string();
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			ImageTypesSupportedHelper.write(out, GetImageTypesSupported(name, errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 23: // GetOutputDestinations
		{
			String outputName = input.read_string();
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			StringListHelper.write(out, GetOutputDestinations(outputName, errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 24: // GetDescription
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			String _result = GetDescription(errType);
			out.write_string(_result);
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 25: // GetDataPorts
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			IPortListHelper.write(out, GetDataPorts(errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 26: // GetPropertyPorts
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			IPortListHelper.write(out, GetPropertyPorts(errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 27: // GetProperty
		{
			String name = input.read_string();
			DataType type = DataTypeHelper.read(input);
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			// write_any sends the Any's type code together with its value, so the client can
			// decode whatever type the operation returned.
			out.write_any(GetProperty(name, type, errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 28: // GetLastRunTime
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			// write_ulong sends the Java int as a 32-bit unsigned value: an int holding
			// -1294967296 arrives as 3000000000, and a Java reader maps such values back to
			// negative ints.
			out.write_ulong(GetLastRunTime(errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 29: // AutoSegment
		{
			out = handler.createReply();
			ErrorTypeHelper.write(out, AutoSegment());
			break;
		}

		case 30: // GetImageData
		{
			String name = input.read_string();
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			WTImageHelper.write(out, GetImageData(name, errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 31: // Run
		{
			boolean waitForComplete = input.read_boolean();
			out = handler.createReply();
			ErrorTypeHelper.write(out, Run(waitForComplete));
			break;
		}

		case 32: // GetToolInfo
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			IToolClassInfoHelper.write(out, GetToolInfo(errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 33: // SetName
		{
			String name = input.read_string();
			out = handler.createReply();
			ErrorTypeHelper.write(out, SetName(name));
			break;
		}

		case 34: // RemoveUserChunk
		{
			String chunkId = input.read_string();
			out = handler.createReply();
			ErrorTypeHelper.write(out, RemoveUserChunk(chunkId));
			break;
		}

		case 35: // ToString
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			String _result = ToString(errType);
			out.write_string(_result);
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 36: // GetInputs
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			IPortListHelper.write(out, GetInputs(errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 37: // IsBreakpointSet
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			out.write_boolean(IsBreakpointSet(errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 38: // SetUserChunk
		{
			String chunkId = input.read_string();
			byte data_chunk[] = UserChunkHelper.read(input);
			out = handler.createReply();
			ErrorTypeHelper.write(out, SetUserChunk(chunkId, data_chunk));
			break;
		}

		case 39: // GetAllChunkIds
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			StringListHelper.write(out, GetAllChunkIds(errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		case 40: // GetData
		{
			String name = input.read_string();
			DataType type = DataTypeHelper.read(input);
			ErrorTypeHolder errType = new ErrorTypeHolder();
			out = handler.createReply();
			out.write_any(GetData(name, type, errType));
			ErrorTypeHelper.write(out, errType.value);
			break;
		}

		}

		// Handed back to the ORB to send as the reply.
		return out;
	} // _invoke

	/**
	 * Repository IDs this servant answers to, the most-derived interface first, then two further
	 * interfaces.
	 */
	private String[] ids = {
		"IDL:vdm/IHogOcrTool:1.0",
		"IDL:vdm/ITool:1.0",
		"IDL:vdm/IVdmObject:1.0"};

	/**
	 * Ignores poa and objId, so every object served by this servant reports the same IDs, and the
	 * same array instance is returned on every call.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objId)
	{
		return ids;
	} // _all_interfaces

} // class IHogOcrToolPOA
