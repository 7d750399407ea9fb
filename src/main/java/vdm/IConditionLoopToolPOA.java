/*
 * Server-side CORBA skeleton for the condition-loop tool interface. The ORB passes each incoming
 * request to _invoke with the operation name, the argument stream and a reply handler. _invoke
 * turns the name into a case number through a static table and reads the arguments in a fixed
 * order that the caller must match. It then calls the abstract operation a subclass supplies and
 * writes the return value, followed by any out value, into a reply stream. _this narrows the
 * servant's reference to the typed interface, and _all_interfaces lists the repository ids the
 * servant answers to.
 */
package vdm;

public abstract class IConditionLoopToolPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, vdm.IConditionLoopToolOperations
{
	/**
	 * Maps each operation name to the case number used by the switch in _invoke. Names match
	 * exactly, case included, so renaming an operation means changing both its key here and its
	 * case label below.
	 */
	private static final java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<String, Integer>();

	/**
	 * Runs once when the class loads, and the table is only read after that. The 45 entries are
	 * numbered 0 to 44, and each number has exactly one case in _invoke. A repeated key would
	 * overwrite the earlier number and leave that case unreachable.
	 */
	static
	{
		m_opsHash.put ("Save", 0);
		m_opsHash.put ("GetEnumEnableFlags", 1);
		m_opsHash.put ("GetOutputs", 2);
		m_opsHash.put ("SetBreakpoint", 3);
		m_opsHash.put ("RemoveAllChunks", 4);
		m_opsHash.put ("Abort", 5);
		m_opsHash.put ("SetDescription", 6);
		m_opsHash.put ("GetUserChunk", 7);
		m_opsHash.put ("Retrain", 8);
		m_opsHash.put ("GetToolStatus", 9);
		m_opsHash.put ("GetInputSources", 10);
		m_opsHash.put ("SetData", 11);
		m_opsHash.put ("LoadData", 12);
		m_opsHash.put ("GetTool", 13);
		m_opsHash.put ("Reset", 14);
		m_opsHash.put ("AddUserChunk", 15);
		m_opsHash.put ("GetInputsAndOutputs", 16);
		m_opsHash.put ("GetName", 17);
		m_opsHash.put ("SetProperty", 18);
		m_opsHash.put ("SetPortType", 19);
		m_opsHash.put ("GetFullName", 20);
		m_opsHash.put ("GetWriteCount", 21);
		m_opsHash.put ("GetEnumNames", 22);
		m_opsHash.put ("GetImageTypesSupported", 23);
		m_opsHash.put ("GetOutputDestinations", 24);
		m_opsHash.put ("GetPortTypes", 25);
		m_opsHash.put ("GetDescription", 26);
		m_opsHash.put ("GetDataPorts", 27);
		m_opsHash.put ("GetPropertyPorts", 28);
		m_opsHash.put ("GetProperty", 29);
		m_opsHash.put ("GetLastRunTime", 30);
		m_opsHash.put ("GetImageData", 31);
		m_opsHash.put ("SetTool", 32);
		m_opsHash.put ("Run", 33);
		m_opsHash.put ("GetToolInfo", 34);
		m_opsHash.put ("SetName", 35);
		m_opsHash.put ("GetExpression", 36);
		m_opsHash.put ("SetExpression", 37);
		m_opsHash.put ("RemoveUserChunk", 38);
		m_opsHash.put ("ToString", 39);
		m_opsHash.put ("GetInputs", 40);
		m_opsHash.put ("IsBreakpointSet", 41);
		m_opsHash.put ("SetUserChunk", 42);
		m_opsHash.put ("GetAllChunkIds", 43);
		m_opsHash.put ("GetData", 44);
	}
	/**
	 * The servant's own interface id comes first, followed by the other ids it also answers to.
	 * _all_interfaces returns this array, so the ORB uses it for type checks and narrowing.
	 */
	private String[] ids = {"IDL:vdm/IConditionLoopTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
	/**
	 * _this_object gives a plain object reference for this servant, activating it if needed, and
	 * the helper's narrow turns it into the typed reference that clients call.
	 */
	public vdm.IConditionLoopTool _this()
	{
		return vdm.IConditionLoopToolHelper.narrow(super._this_object());
	}
	/**
	 * Same as above, but the reference is obtained through the given ORB.
	 */
	public vdm.IConditionLoopTool _this(org.omg.CORBA.ORB orb)
	{
		return vdm.IConditionLoopToolHelper.narrow(super._this_object(orb));
	}
	/**
	 * Handles one request. An unknown operation name raises BAD_OPERATION before anything is read
	 * from _input. Each case reads its arguments in parameter order and creates the reply only
	 * after that. It writes the return value before any out value, because the client reads the
	 * reply in that same order.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
	{
		// Every name in the table has a matching case that assigns this, so a known name always
		// produces a reply stream unless the operation throws.
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get (method);
		if (null == opsIndex)
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch (opsIndex.intValue())
		{
			case 0: // Save
			{
				String filename = _input.read_string();
				boolean overwrite = _input.read_boolean();
				boolean saveAsXml = _input.read_boolean();
				// The reply is created after all arguments are read, so that a failure while
				// reading happens before any reply exists. The call's result is written straight
				// into the reply.
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, Save(filename, overwrite, saveAsXml));
			} break;
			case 1: // GetEnumEnableFlags
			{
				String name = _input.read_string();
				// The holder stands in for the IDL out parameter. The operation sets
				// errType.value, and the next line sends that value after the flag list.
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.BooleanListHelper.write(out, GetEnumEnableFlags(name, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 2: // GetOutputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.IPortListHelper.write(out, GetOutputs(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 3: // SetBreakpoint
			{
				boolean setBreak = _input.read_boolean();
				out = handler.createReply();
				// Operations with no out parameter send only their ErrorType status as the whole
				// reply.
				vdm.ErrorTypeHelper.write(out, SetBreakpoint(setBreak));
			} break;
			case 4: // RemoveAllChunks
			{
				out = handler.createReply();
				// No arguments are read here, so the reply is created straight away.
				vdm.ErrorTypeHelper.write(out, RemoveAllChunks());
			} break;
			case 5: // Abort
			{
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, Abort());
			} break;
			case 6: // SetDescription
			{
				String desc = _input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetDescription(desc));
			} break;
			case 7: // GetUserChunk
			{
				String chunkId = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// The chunk bytes go out as a UserChunk sequence, followed by the status from the
				// holder.
				vdm.UserChunkHelper.write(out, GetUserChunk(chunkId, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 8: // Retrain
			{
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, Retrain());
			} break;
			case 9: // GetToolStatus
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// A status structure is marshalled through its own helper before the error code.
				vdm.WTToolStatusHelper.write(out, GetToolStatus(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 10: // GetInputSources
			{
				String inputName = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// Like other list-valued operations, the string array is sent through a sequence
				// helper and the error code follows it.
				vdm.StringListHelper.write(out, GetInputSources(inputName, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 11: // SetData
			{
				String name = _input.read_string();
				// The type tag sits between the name and the Any payload in the request, so these
				// three reads must stay in the order name, type, data.
				vdm.DataType type = vdm.DataTypeHelper.read(_input);
				org.omg.CORBA.Any data = _input.read_any();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetData(name, type, data));
			} break;
			case 12: // LoadData
			{
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, LoadData());
			} break;
			case 13: // GetTool
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// A plain string result uses the stream's own write_string instead of a helper.
				out.write_string(GetTool(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 14: // Reset
			{
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, Reset());
			} break;
			case 15: // AddUserChunk
			{
				String chunkId = _input.read_string();
				// The chunk is an IDL byte sequence, read into a Java byte array through its
				// helper.
				byte[] chunk = vdm.UserChunkHelper.read(_input);
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, AddUserChunk(chunkId, chunk));
			} break;
			case 16: // GetInputsAndOutputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.IPortListHelper.write(out, GetInputsAndOutputs(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 17: // GetName
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				out.write_string(GetName(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 18: // SetProperty
			{
				String name = _input.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(_input);
				org.omg.CORBA.Any data = _input.read_any();
				out = handler.createReply();
				// SetProperty reads the same three values as SetData, in the same order, and
				// differs only in which operation it calls.
				vdm.ErrorTypeHelper.write(out, SetProperty(name, type, data));
			} break;
			case 19: // SetPortType
			{
				String name = _input.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(_input);
				out = handler.createReply();
				// Only the name and type are read here; no Any payload follows.
				vdm.ErrorTypeHelper.write(out, SetPortType(name, type));
			} break;
			case 20: // GetFullName
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				out.write_string(GetFullName(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 21: // GetWriteCount
			{
				String portName = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// write_long sends the Java int as a 32-bit signed IDL long.
				out.write_long(GetWriteCount(portName, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 22: // GetEnumNames
			{
				String name = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.StringListHelper.write(out, GetEnumNames(name, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 23: // GetImageTypesSupported
			{
				String name = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// The supported image types are written through their own helper, ahead of the
				// error code.
				vdm.ImageTypesSupportedHelper.write(out, GetImageTypesSupported(name, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 24: // GetOutputDestinations
			{
				String outputName = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.StringListHelper.write(out, GetOutputDestinations(outputName, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 25: // GetPortTypes
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// An array of DataType values is sent through the list helper.
				vdm.DataTypeListHelper.write(out, GetPortTypes(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 26: // GetDescription
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				out.write_string(GetDescription(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 27: // GetDataPorts
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.IPortListHelper.write(out, GetDataPorts(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 28: // GetPropertyPorts
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.IPortListHelper.write(out, GetPropertyPorts(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 29: // GetProperty
			{
				String name = _input.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(_input);
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// GetProperty reads a requested type but returns an Any, which carries its own
				// type code so the client can decode the value.
				out.write_any(GetProperty(name, type, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 30: // GetLastRunTime
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// write_ulong sends the int's 32 bits as an unsigned IDL long. For example, an int
				// of -1 arrives at the client as 4294967295.
				out.write_ulong(GetLastRunTime(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 31: // GetImageData
			{
				String name = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// The image result is marshalled by its helper, and the error code comes after it.
				vdm.WTImageHelper.write(out, GetImageData(name, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 32: // SetTool
			{
				String toolName = _input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetTool(toolName));
			} break;
			case 33: // Run
			{
				boolean waitForComplete = _input.read_boolean();
				out = handler.createReply();
				// waitForComplete is passed through to Run as is, and only Run's status is sent
				// back.
				vdm.ErrorTypeHelper.write(out, Run(waitForComplete));
			} break;
			case 34: // GetToolInfo
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// The tool class description is written through its helper.
				vdm.IToolClassInfoHelper.write(out, GetToolInfo(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 35: // SetName
			{
				String name = _input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetName(name));
			} break;
			case 36: // GetExpression
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				out.write_string(GetExpression(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 37: // SetExpression
			{
				String expr = _input.read_string();
				// SetExpression is the only case whose out parameter is a text message instead of
				// an ErrorType. The status goes first and the message second.
				org.omg.CORBA.StringHolder errMsg = new org.omg.CORBA.StringHolder();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetExpression(expr, errMsg));
				out.write_string(errMsg.value);
			} break;
			case 38: // RemoveUserChunk
			{
				String chunkId = _input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, RemoveUserChunk(chunkId));
			} break;
			case 39: // ToString
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				out.write_string(ToString(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 40: // GetInputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.IPortListHelper.write(out, GetInputs(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 41: // IsBreakpointSet
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// A single boolean is written directly, then the status.
				out.write_boolean(IsBreakpointSet(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 42: // SetUserChunk
			{
				String chunkId = _input.read_string();
				byte[] chunk = vdm.UserChunkHelper.read(_input);
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetUserChunk(chunkId, chunk));
			} break;
			case 43: // GetAllChunkIds
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// The chunk ids use the same string-list helper as the other list-valued queries.
				vdm.StringListHelper.write(out, GetAllChunkIds(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
			case 44: // GetData
			{
				String name = _input.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(_input);
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// Same layout as GetProperty: the Any result first, then the error code.
				out.write_any(GetData(name, type, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
			} break;
		}
		// The ORB sends this stream back to the client as the reply.
		return out;
	}
	/**
	 * Both arguments are ignored, so the same id array is returned for every adapter and object
	 * id.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return ids;
	}
}
