/*
 * Dispatches incoming remote calls on a tool object to the abstract operation methods that a
 * subclass implements. A static table turns each operation name into a case number. _invoke looks
 * the name up, reads the arguments from the request stream in their declared order, calls the
 * matching operation, and writes its result, followed by any error out-value, into a reply that
 * the response handler creates. _this turns the servant's object reference into the typed
 * interface, and _all_interfaces reports the repository ids this servant answers to.
 */
package vdm;

public abstract class IMultiDataToolPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IMultiDataToolOperations
{
	/**
	 * Maps each operation name as sent on the wire to a case number in _invoke. Lookups are
	 * case-sensitive, so "save" would not match "Save". Each number must agree with the case label
	 * that reads that operation's arguments, so adding an operation needs both a new entry here
	 * and a new case below. The map is filled once in the static block and only read afterwards.
	 */
	private static final java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<String, Integer>();
	static
	{
		m_opsHash.put ( "Save", 0);
		m_opsHash.put ( "GetEnumEnableFlags", 1);
		m_opsHash.put ( "GetOutputs", 2);
		m_opsHash.put ( "SetBreakpoint", 3);
		m_opsHash.put ( "RemoveAllChunks", 4);
		m_opsHash.put ( "SetPortName", 5);
		m_opsHash.put ( "RemovePort", 6);
		m_opsHash.put ( "Abort", 7);
		m_opsHash.put ( "SetDescription", 8);
		m_opsHash.put ( "AddCallback", 9);
		m_opsHash.put ( "GetUserChunk", 10);
		m_opsHash.put ( "Retrain", 11);
		m_opsHash.put ( "GetToolStatus", 12);
		m_opsHash.put ( "GetInputSources", 13);
		m_opsHash.put ( "SetData", 14);
		m_opsHash.put ( "LoadData", 15);
		m_opsHash.put ( "Reset", 16);
		m_opsHash.put ( "AddUserChunk", 17);
		m_opsHash.put ( "GetInputsAndOutputs", 18);
		m_opsHash.put ( "GetName", 19);
		m_opsHash.put ( "SetProperty", 20);
		m_opsHash.put ( "SetPortType", 21);
		m_opsHash.put ( "GetFullName", 22);
		m_opsHash.put ( "GetWriteCount", 23);
		m_opsHash.put ( "GetEnumNames", 24);
		m_opsHash.put ( "GetImageTypesSupported", 25);
		m_opsHash.put ( "AddPort", 26);
		m_opsHash.put ( "GetOutputDestinations", 27);
		m_opsHash.put ( "GetDescription", 28);
		m_opsHash.put ( "GetDataPorts", 29);
		m_opsHash.put ( "GetPropertyPorts", 30);
		m_opsHash.put ( "GetProperty", 31);
		m_opsHash.put ( "GetLastRunTime", 32);
		m_opsHash.put ( "GetImageData", 33);
		m_opsHash.put ( "Run", 34);
		m_opsHash.put ( "GetToolInfo", 35);
		m_opsHash.put ( "RemoveCallback", 36);
		m_opsHash.put ( "SetName", 37);
		m_opsHash.put ( "RemoveUserChunk", 38);
		m_opsHash.put ( "ToString", 39);
		m_opsHash.put ( "GetInputs", 40);
		m_opsHash.put ( "IsBreakpointSet", 41);
		m_opsHash.put ( "SetUserChunk", 42);
		m_opsHash.put ( "GetAllChunkIds", 43);
		m_opsHash.put ( "GetData", 44);
	}
	/**
	 * Repository ids returned by _all_interfaces, with the most derived interface first and then
	 * the interfaces it extends, so type checks against any of the three ids can succeed.
	 */
	private String[] ids =
	{
		"IDL:vdm/IMultiDataTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"
	};

	/**
	 * Gets this servant's object reference and narrows it through the helper to IMultiDataTool, so
	 * callers receive the typed interface rather than a plain CORBA object.
	 */
	public IMultiDataTool _this()
	{
		org.omg.CORBA.Object __o = _this_object();
		IMultiDataTool __r = IMultiDataToolHelper.narrow(__o);
		return __r;
	}

	/**
	 * Same as the no-argument form, but passes the ORB to _this_object so the servant is tied to
	 * that ORB before its reference is obtained.
	 */
	public IMultiDataTool _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		IMultiDataTool __r = IMultiDataToolHelper.narrow(__o);
		return __r;
	}

	/**
	 * Entry point for every request on this servant. The method name selects a case through
	 * m_opsHash, and an unknown name raises BAD_OPERATION before anything is read from _input.
	 * Each case must read its arguments in exactly the order and types the client wrote them,
	 * because the stream carries no field names. For example, "Run" maps to 34, which reads one
	 * boolean, calls Run, and writes back a single ErrorType.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(
		String method,
		org.omg.CORBA.portable.InputStream _input,
		org.omg.CORBA.portable.ResponseHandler handler
	)
		throws org.omg.CORBA.SystemException
	{
		// Every case below assigns this variable, since each index 0 to 44 in m_opsHash has a
		// matching case label.
		org.omg.CORBA.portable.OutputStream _out = null;
		Integer opsIndex = (Integer)m_opsHash.get ( method );
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

		switch ( opsIndex.intValue() )
		{
			case 0: // Save
			{
				// Save's three arguments are read as string, boolean, boolean; swapping the two
				// boolean reads would silently exchange overwrite and saveAsXml.
				String filename = _input.read_string();
				boolean overwrite = _input.read_boolean();
				boolean saveAsXml = _input.read_boolean();
				// The reply is created only after every argument has been read from _input, and
				// every case below follows the same order.
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, Save(filename, overwrite, saveAsXml) );
			}
			break;

			case 1: // GetEnumEnableFlags
			{
				String name = _input.read_string();
				// The holder acts as an out parameter. Whatever the called operation leaves in its
				// value is written to the reply after the return value.
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.BooleanListHelper.write ( _out, GetEnumEnableFlags(name, errType) );
				// Out values always follow the return value in the reply, which is the order in
				// which the client reads them back.
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 2: // GetOutputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write ( _out, GetOutputs(errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 3: // SetBreakpoint
			{
				boolean setBreak = _input.read_boolean();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, SetBreakpoint(setBreak) );
			}
			break;

			case 4: // RemoveAllChunks
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, RemoveAllChunks() );
			}
			break;

			case 5: // SetPortName
			{
				String oldName = _input.read_string();
				String newName = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, SetPortName(oldName, newName) );
			}
			break;

			case 6: // RemovePort
			{
				String portName = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, RemovePort(portName) );
			}
			break;

			case 7: // Abort
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, Abort() );
			}
			break;

			case 8: // SetDescription
			{
				String desc = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, SetDescription(desc) );
			}
			break;

			case 9: // AddCallback
			{
				// The callback arrives as an object reference read through its helper, followed by
				// the oneShot flag. The int result is then written as a 32-bit long, ahead of the
				// error value.
				IMultiDataCallback cb = vdm.IMultiDataCallbackHelper.read(_input);
				boolean oneShot = _input.read_boolean();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_long( AddCallback(cb, oneShot, errType));
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 10: // GetUserChunk
			{
				String chunkId = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.UserChunkHelper.write ( _out, GetUserChunk(chunkId, errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 11: // Retrain
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, Retrain() );
			}
			break;

			case 12: // GetToolStatus
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTToolStatusHelper.write ( _out, GetToolStatus(errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 13: // GetInputSources
			{
				String inputName = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write ( _out, GetInputSources(inputName, errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 14: // SetData
			{
				String name = _input.read_string();
				// The type tag and the Any payload are read as separate values. The Any carries
				// its own TypeCode, so the payload's actual type travels with the data, apart from
				// the DataType argument.
				DataType type = DataTypeHelper.read(_input);
				org.omg.CORBA.Any data = _input.read_any();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, SetData(name, type, data) );
			}
			break;

			case 15: // LoadData
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, LoadData() );
			}
			break;

			case 16: // Reset
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, Reset() );
			}
			break;

			case 17: // AddUserChunk
			{
				String chunkId = _input.read_string();
				// Chunk bytes are read through UserChunkHelper, the same helper that writes
				// GetUserChunk's result in case 10, so stored and returned chunks share one wire
				// form.
				byte[] chunk = vdm.UserChunkHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, AddUserChunk(chunkId, chunk) );
			}
			break;

			case 18: // GetInputsAndOutputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write ( _out, GetInputsAndOutputs(errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 19: // GetName
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				// The result is written with write_string, and the error value follows it in the
				// same reply.
				String _result = GetName(errType);
				_out.write_string( _result);
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 20: // SetProperty
			{
				String name = _input.read_string();
				DataType type = DataTypeHelper.read(_input);
				org.omg.CORBA.Any data = _input.read_any();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, SetProperty(name, type, data) );
			}
			break;

			case 21: // SetPortType
			{
				String portName = _input.read_string();
				DataType type = DataTypeHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, SetPortType(portName, type) );
			}
			break;

			case 22: // GetFullName
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				String _result = GetFullName(errType);
				_out.write_string( _result);
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 23: // GetWriteCount
			{
				String portName = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				// The count goes out as a signed 32-bit long.
				_out.write_long( GetWriteCount(portName, errType));
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 24: // GetEnumNames
			{
				String name = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write ( _out, GetEnumNames(name, errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 25: // GetImageTypesSupported
			{
				String name = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.ImageTypesSupportedHelper.write ( _out, GetImageTypesSupported(name, errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 26: // AddPort
			{
				String portName = _input.read_string();
				DataType type = DataTypeHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, AddPort(portName, type) );
			}
			break;

			case 27: // GetOutputDestinations
			{
				String outputName = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write ( _out, GetOutputDestinations(outputName, errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 28: // GetDescription
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				String _result = GetDescription(errType);
				_out.write_string( _result);
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 29: // GetDataPorts
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write ( _out, GetDataPorts(errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 30: // GetPropertyPorts
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write ( _out, GetPropertyPorts(errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 31: // GetProperty
			{
				String name = _input.read_string();
				DataType type = DataTypeHelper.read(_input);
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				// The returned Any is written whole, TypeCode included, so the client can extract
				// the value without knowing its type in advance.
				_out.write_any( GetProperty(name, type, errType));
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 32: // GetLastRunTime
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				// The Java int is sent as an unsigned 32-bit ulong with its bits unchanged; for
				// example, a value of -1 here is read as 4294967295 by an unsigned reader.
				_out.write_ulong( GetLastRunTime(errType));
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 33: // GetImageData
			{
				String name = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTImageHelper.write ( _out, GetImageData(name, errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 34: // Run
			{
				boolean waitForComplete = _input.read_boolean();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, Run(waitForComplete) );
			}
			break;

			case 35: // GetToolInfo
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IToolClassInfoHelper.write ( _out, GetToolInfo(errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 36: // RemoveCallback
			{
				// callbackID is read as a 32-bit long, the same width used in case 9 to write
				// AddCallback's result.
				int callbackID = _input.read_long();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, RemoveCallback(callbackID) );
			}
			break;

			case 37: // SetName
			{
				String name = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, SetName(name) );
			}
			break;

			case 38: // RemoveUserChunk
			{
				String chunkId = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, RemoveUserChunk(chunkId) );
			}
			break;

			case 39: // ToString
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				String _result = ToString(errType);
				_out.write_string( _result);
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 40: // GetInputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write ( _out, GetInputs(errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 41: // IsBreakpointSet
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_boolean( IsBreakpointSet(errType));
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 42: // SetUserChunk
			{
				String chunkId = _input.read_string();
				// Reads the same argument layout as AddUserChunk in case 17: a chunk id string
				// followed by the chunk bytes.
				byte[] chunk = vdm.UserChunkHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write ( _out, SetUserChunk(chunkId, chunk) );
			}
			break;

			case 43: // GetAllChunkIds
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write ( _out, GetAllChunkIds(errType) );
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

			case 44: // GetData
			{
				String name = _input.read_string();
				DataType type = DataTypeHelper.read(_input);
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				// As in case 31, the Any is written whole, and the error value follows it.
				_out.write_any( GetData(name, type, errType));
				vdm.ErrorTypeHelper.write(_out,errType.value);
			}
			break;

		} // switch

		// Returns the reply built by the selected case.
		return _out;
	} // _invoke

	/**
	 * Ignores poa and obj_id and returns the same ids array for every object this servant stands
	 * for.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return ids;
	}

} // class IMultiDataToolPOA
