/*
 * Server-side dispatch skeleton for the vdm ISwitchTool CORBA interface. It receives a request by
 * operation name, decodes the arguments from the request stream, calls the matching abstract
 * operation that a subclass implements, and marshals the result into a reply stream. A static
 * table maps each operation name to the switch case in _invoke that handles it. Operations that
 * report errors through an out parameter get a fresh ErrorTypeHolder, and its value is written
 * after the return value, which is the order a client stub must read them in. The repository id
 * list tells the ORB which interfaces the servant supports.
 */
package vdm;

/**
 * Subclasses supply the ISwitchToolOperations methods; this class only does wire decoding and
 * encoding. Implementing InvokeHandler is what lets the ORB route each incoming request to
 * _invoke.
 */
public abstract class ISwitchToolPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, vdm.ISwitchToolOperations
{
	/**
	 * Shared by all instances and filled once in the static block below. Keys must match the IDL
	 * operation names exactly, including case, and each value must equal a case label in _invoke;
	 * for example "Run" maps to 37, which selects case 37.
	 */
	static private final java.util.HashMap<String,java.lang.Integer> m_opsHash = new java.util.HashMap<String, java.lang.Integer>();
	/**
	 * Runs once when the class is initialized, and the map is only read after that, so request
	 * threads look names up without writing to it.
	 */
	static
	{
		// Indices run from 0 to 48 without gaps, one per operation. A new operation needs an
		// unused index plus a matching case, because a repeated key would silently replace the
		// earlier index.
		m_opsHash.put ( "SetTool", new java.lang.Integer(0));
		m_opsHash.put ( "GetSwitchDataType", new java.lang.Integer(1));
		m_opsHash.put ( "Save", new java.lang.Integer(2));
		m_opsHash.put ( "GetEnumEnableFlags", new java.lang.Integer(3));
		m_opsHash.put ( "GetOutputs", new java.lang.Integer(4));
		m_opsHash.put ( "SetBreakpoint", new java.lang.Integer(5));
		m_opsHash.put ( "RemoveAllChunks", new java.lang.Integer(6));
		m_opsHash.put ( "RenameCaseNode", new java.lang.Integer(7));
		m_opsHash.put ( "Abort", new java.lang.Integer(8));
		m_opsHash.put ( "SetDescription", new java.lang.Integer(9));
		m_opsHash.put ( "CreateCaseNode", new java.lang.Integer(10));
		m_opsHash.put ( "GetUserChunk", new java.lang.Integer(11));
		m_opsHash.put ( "Retrain", new java.lang.Integer(12));
		m_opsHash.put ( "GetCaseNodeNames", new java.lang.Integer(13));
		m_opsHash.put ( "GetToolStatus", new java.lang.Integer(14));
		m_opsHash.put ( "GetInputSources", new java.lang.Integer(15));
		m_opsHash.put ( "SetData", new java.lang.Integer(16));
		m_opsHash.put ( "LoadData", new java.lang.Integer(17));
		m_opsHash.put ( "Reset", new java.lang.Integer(18));
		m_opsHash.put ( "AddUserChunk", new java.lang.Integer(19));
		m_opsHash.put ( "GetInputsAndOutputs", new java.lang.Integer(20));
		m_opsHash.put ( "GetName", new java.lang.Integer(21));
		m_opsHash.put ( "SetSwitchDataType", new java.lang.Integer(22));
		m_opsHash.put ( "SetProperty", new java.lang.Integer(23));
		m_opsHash.put ( "GetFullName", new java.lang.Integer(24));
		m_opsHash.put ( "GetWriteCount", new java.lang.Integer(25));
		m_opsHash.put ( "GetEnumNames", new java.lang.Integer(26));
		m_opsHash.put ( "GetImageTypesSupported", new java.lang.Integer(27));
		m_opsHash.put ( "GetOutputDestinations", new java.lang.Integer(28));
		m_opsHash.put ( "GetDescription", new java.lang.Integer(29));
		m_opsHash.put ( "GetDataPorts", new java.lang.Integer(30));
		m_opsHash.put ( "GetPropertyPorts", new java.lang.Integer(31));
		m_opsHash.put ( "GetLastRunTime", new java.lang.Integer(32));
		m_opsHash.put ( "GetProperty", new java.lang.Integer(33));
		m_opsHash.put ( "GetSwitchDataTypes", new java.lang.Integer(34));
		m_opsHash.put ( "MoveCaseNode", new java.lang.Integer(35));
		m_opsHash.put ( "GetImageData", new java.lang.Integer(36));
		m_opsHash.put ( "Run", new java.lang.Integer(37));
		m_opsHash.put ( "GetToolInfo", new java.lang.Integer(38));
		m_opsHash.put ( "SetName", new java.lang.Integer(39));
		m_opsHash.put ( "RemoveUserChunk", new java.lang.Integer(40));
		m_opsHash.put ( "ToString", new java.lang.Integer(41));
		m_opsHash.put ( "GetInputs", new java.lang.Integer(42));
		m_opsHash.put ( "IsBreakpointSet", new java.lang.Integer(43));
		m_opsHash.put ( "SetUserChunk", new java.lang.Integer(44));
		m_opsHash.put ( "GetTool", new java.lang.Integer(45));
		m_opsHash.put ( "GetAllChunkIds", new java.lang.Integer(46));
		m_opsHash.put ( "GetData", new java.lang.Integer(47));
		m_opsHash.put ( "RemoveCaseNode", new java.lang.Integer(48));
	}

	/**
	 * Repository ids, most derived first: ISwitchTool, then its bases ITool and IVdmObject.
	 * _all_interfaces returns them so the ORB can answer type checks for any of the three.
	 */
	private String[] ids = {"IDL:vdm/ISwitchTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

	/**
	 * Gets this servant's object reference through the POA machinery and narrows it with the
	 * helper, so callers receive the typed interface rather than a plain CORBA object.
	 */
	public ISwitchTool _this()
	{
		org.omg.CORBA.Object __o = _this_object();
		ISwitchTool __r = ISwitchToolHelper.narrow(__o);
		return __r;
	}

	/**
	 * Same as the no-argument form, but the servant is tied to the given ORB before the reference
	 * is obtained.
	 */
	public ISwitchTool _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		ISwitchTool __r = ISwitchToolHelper.narrow(__o);
		return __r;
	}

	/**
	 * Single entry point for every request on this servant. It looks up the operation, then reads
	 * the arguments in IDL declaration order, calls the implementation and writes the result; the
	 * reply stream it returns is what the ORB sends back.
	 */
	@Override
	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// A name missing from the table yields null here. The cast is redundant given the generic
		// map type.
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		// An unknown operation name becomes a BAD_OPERATION system exception that carries the
		// name, and no reply stream is created for it.
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		// There is no default branch. Every index 0 to 48 in the table has a case, so _out is set
		// before the method returns as long as the table and the cases stay in step.
		switch ( opsIndex.intValue() )
		{
			case 0: // vdm/ISwitchTool/SetTool
			{
				// Arguments come off the stream strictly in declaration order. Reading them in a
				// different order would misalign every later value, because CDR data carries no
				// field names.
				String _arg0=_input.read_string();
				String _arg1=_input.read_string();
				// The reply stream is created before the implementation runs, so the result can be
				// written straight into it.
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,SetTool(_arg0, _arg1));
				break;
			}
			case 1: // vdm/ISwitchTool/GetSwitchDataType
			{
				// A holder stands for an IDL out parameter: the implementation is expected to fill
				// in value, and the dispatcher sends it once the call returns.
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				DataTypeHelper.write ( _out,GetSwitchDataType(_arg0));
				// The return value is written first and the out parameter second, matching the
				// order the client stub unmarshals.
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 2: // vdm/ISwitchTool/Save
			{
				String _arg0=_input.read_string();
				// The two booleans follow the string on the wire and are read in the same position
				// order as the operation's parameters.
				boolean _arg1=_input.read_boolean();
				boolean _arg2=_input.read_boolean();
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,Save(_arg0, _arg1, _arg2));
				break;
			}
			case 3: // vdm/ISwitchTool/GetEnumEnableFlags
			{
				String _arg0=_input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				// The boolean list returned for the named entry goes out through its sequence
				// helper, followed by the error out parameter.
				BooleanListHelper.write ( _out,GetEnumEnableFlags(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}
			case 4: // vdm/ISwitchTool/GetOutputs
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write ( _out,GetOutputs(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 5: // vdm/ISwitchTool/SetBreakpoint
			{
				boolean _arg0=_input.read_boolean();
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,SetBreakpoint(_arg0));
				break;
			}
			case 6: // vdm/ISwitchTool/RemoveAllChunks
			{
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,RemoveAllChunks());
				break;
			}
			case 7: // vdm/ISwitchTool/RenameCaseNode
			{
				String _arg0=_input.read_string();
				String _arg1=_input.read_string();
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,RenameCaseNode(_arg0, _arg1));
				break;
			}
			case 8: // vdm/ISwitchTool/Abort
			{
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,Abort());
				break;
			}
			case 9: // vdm/ISwitchTool/SetDescription
			{
				String _arg0=_input.read_string();
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,SetDescription(_arg0));
				break;
			}
			case 10: // vdm/ISwitchTool/CreateCaseNode
			{
				String _arg0=_input.read_string();
				String _arg1=_input.read_string();
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,CreateCaseNode(_arg0, _arg1));
				break;
			}
			case 11: // vdm/ISwitchTool/GetUserChunk
			{
				String _arg0=_input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				// The chunk bytes are written with the same UserChunkHelper used to read them in
				// AddUserChunk and SetUserChunk, so both directions share one sequence format.
				UserChunkHelper.write ( _out,GetUserChunk(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}
			case 12: // vdm/ISwitchTool/Retrain
			{
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,Retrain());
				break;
			}
			case 13: // vdm/ISwitchTool/GetCaseNodeNames
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write ( _out,GetCaseNodeNames(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 14: // vdm/ISwitchTool/GetToolStatus
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				WTToolStatusHelper.write ( _out,GetToolStatus(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 15: // vdm/ISwitchTool/GetInputSources
			{
				String _arg0=_input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write ( _out,GetInputSources(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}
			case 16: // vdm/ISwitchTool/SetData
			{
				String _arg0=_input.read_string();
				// The DataType descriptor is read before the Any payload, so its position sits
				// between the name string and the value.
				vdm.DataType _arg1=DataTypeHelper.read(_input);
				// An Any carries its own TypeCode on the wire, so the value decodes whatever its
				// actual type is; how it relates to the DataType argument is left to the
				// implementation.
				org.omg.CORBA.Any _arg2=_input.read_any();
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,SetData(_arg0, _arg1, _arg2));
				break;
			}
			case 17: // vdm/ISwitchTool/LoadData
			{
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,LoadData());
				break;
			}
			case 18: // vdm/ISwitchTool/Reset
			{
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,Reset());
				break;
			}
			case 19: // vdm/ISwitchTool/AddUserChunk
			{
				String _arg0=_input.read_string();
				// Reads the chunk body as the byte sequence UserChunkHelper defines.
				byte[] _arg1=UserChunkHelper.read(_input);
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,AddUserChunk(_arg0, _arg1));
				break;
			}
			case 20: // vdm/ISwitchTool/GetInputsAndOutputs
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write ( _out,GetInputsAndOutputs(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 21: // vdm/ISwitchTool/GetName
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				// String results need no helper and are written directly; the error holder still
				// follows them.
				String tmpResult28 = GetName(_arg0);
				_out.write_string(tmpResult28);
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 22: // vdm/ISwitchTool/SetSwitchDataType
			{
				// Only the DataType is sent here, with no name or value, unlike SetData and
				// SetProperty.
				vdm.DataType _arg0=DataTypeHelper.read(_input);
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,SetSwitchDataType(_arg0));
				break;
			}
			case 23: // vdm/ISwitchTool/SetProperty
			{
				String _arg0=_input.read_string();
				vdm.DataType _arg1=DataTypeHelper.read(_input);
				org.omg.CORBA.Any _arg2=_input.read_any();
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,SetProperty(_arg0, _arg1, _arg2));
				break;
			}
			case 24: // vdm/ISwitchTool/GetFullName
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				String tmpResult29 = GetFullName(_arg0);
				_out.write_string(tmpResult29);
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 25: // vdm/ISwitchTool/GetWriteCount
			{
				String _arg0=_input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				// write_long emits an IDL long, a signed 32-bit value, before the error out
				// parameter.
				_out.write_long(GetWriteCount(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}
			case 26: // vdm/ISwitchTool/GetEnumNames
			{
				String _arg0=_input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write ( _out,GetEnumNames(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}
			case 27: // vdm/ISwitchTool/GetImageTypesSupported
			{
				String _arg0=_input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				ImageTypesSupportedHelper.write ( _out,GetImageTypesSupported(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}
			case 28: // vdm/ISwitchTool/GetOutputDestinations
			{
				String _arg0=_input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write ( _out,GetOutputDestinations(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}
			case 29: // vdm/ISwitchTool/GetDescription
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				String tmpResult30 = GetDescription(_arg0);
				_out.write_string(tmpResult30);
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 30: // vdm/ISwitchTool/GetDataPorts
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write ( _out,GetDataPorts(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 31: // vdm/ISwitchTool/GetPropertyPorts
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write ( _out,GetPropertyPorts(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 32: // vdm/ISwitchTool/GetLastRunTime
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				// write_ulong sends an IDL unsigned long held in a Java int, so values above
				// 2147483647 look negative on the Java side; for example 3000000000 is held as
				// -1294967296.
				_out.write_ulong(GetLastRunTime(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 33: // vdm/ISwitchTool/GetProperty
			{
				String _arg0=_input.read_string();
				vdm.DataType _arg1=DataTypeHelper.read(_input);
				ErrorTypeHolder _arg2 = new ErrorTypeHolder();
				_out = handler.createReply();
				// The result is an Any, so it is written with its TypeCode and the client can
				// decode it without knowing the type in advance.
				_out.write_any(GetProperty(_arg0, _arg1, _arg2));
				ErrorTypeHelper.write(_out, _arg2.value);
				break;
			}
			case 34: // vdm/ISwitchTool/GetSwitchDataTypes
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				DataTypeListHelper.write ( _out,GetSwitchDataTypes(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 35: // vdm/ISwitchTool/MoveCaseNode
			{
				String _arg0=_input.read_string();
				String _arg1=_input.read_string();
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,MoveCaseNode(_arg0, _arg1));
				break;
			}
			case 36: // vdm/ISwitchTool/GetImageData
			{
				String _arg0=_input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				// The image result is marshalled by WTImageHelper, and the error out parameter
				// follows it as in the other getters.
				WTImageHelper.write ( _out,GetImageData(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}
			case 37: // vdm/ISwitchTool/Run
			{
				// The single boolean argument is read before the reply is created, as every case
				// reads all its arguments first.
				boolean _arg0=_input.read_boolean();
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,Run(_arg0));
				break;
			}
			case 38: // vdm/ISwitchTool/GetToolInfo
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IToolClassInfoHelper.write ( _out,GetToolInfo(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 39: // vdm/ISwitchTool/SetName
			{
				String _arg0=_input.read_string();
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,SetName(_arg0));
				break;
			}
			case 40: // vdm/ISwitchTool/RemoveUserChunk
			{
				String _arg0=_input.read_string();
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,RemoveUserChunk(_arg0));
				break;
			}
			case 41: // vdm/ISwitchTool/ToString
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				String tmpResult31 = ToString(_arg0);
				_out.write_string(tmpResult31);
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 42: // vdm/ISwitchTool/GetInputs
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write ( _out,GetInputs(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 43: // vdm/ISwitchTool/IsBreakpointSet
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				// The boolean result is written directly, followed by the error holder.
				_out.write_boolean(IsBreakpointSet(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 44: // vdm/ISwitchTool/SetUserChunk
			{
				String _arg0=_input.read_string();
				// Uses the same byte-sequence format as AddUserChunk; the two differ only in which
				// implementation method receives the bytes.
				byte[] _arg1=UserChunkHelper.read(_input);
				_out = handler.createReply();
				ErrorTypeHelper.write ( _out,SetUserChunk(_arg0, _arg1));
				break;
			}
			case 45: // vdm/ISwitchTool/GetTool
			{
				String _arg0=_input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				// GetTool takes a name and returns a string, and is encoded like the other string
				// results.
				String tmpResult32 = GetTool(_arg0, _arg1);
				_out.write_string(tmpResult32);
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}
			case 46: // vdm/ISwitchTool/GetAllChunkIds
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write ( _out,GetAllChunkIds(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}
			case 47: // vdm/ISwitchTool/GetData
			{
				String _arg0=_input.read_string();
				vdm.DataType _arg1=DataTypeHelper.read(_input);
				ErrorTypeHolder _arg2 = new ErrorTypeHolder();
				_out = handler.createReply();
				// Mirrors GetProperty: a name and a DataType go in, and an Any with its TypeCode
				// comes back ahead of the error holder.
				_out.write_any(GetData(_arg0, _arg1, _arg2));
				ErrorTypeHelper.write(_out, _arg2.value);
				break;
			}
			case 48: // vdm/ISwitchTool/RemoveCaseNode
			{
				String _arg0=_input.read_string();
				_out = handler.createReply();
				// RemoveCaseNode reads one name and replies with an ErrorType only.
				ErrorTypeHelper.write ( _out,RemoveCaseNode(_arg0));
				break;
			}
		}
		// Only reached after one of the cases has run, so the stream holds the full reply for that
		// operation.
		return _out;
	}

	@Override
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		// The answer does not depend on the POA or the object id passed in; the same id array is
		// returned for every reference.
		return ids;
	}

}
