/*
 * Serves remote requests for the string-parser tool interface by turning each incoming operation
 * name into a call on an abstract operation that a subclass supplies. A request arrives in _invoke
 * with its name and an input stream. The name is looked up in a static table to get a case number.
 * The matching case reads the arguments from the stream in their declared order, calls the
 * operation, and writes the return value and then any error out-value into a reply stream. The
 * static table is filled once when the class loads and is only read after that.
 */
package vdm;

public abstract class IStringParserToolPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IStringParserToolOperations
{
	/**
	 * Maps each case-sensitive operation name to the switch label in _invoke that handles it; the
	 * 46 entries use the indices 0 through 45, and a single map is shared by every instance of
	 * every subclass.
	 */
	static private final java.util.HashMap m_opsHash = new java.util.HashMap();
	/**
	 * Runs once at class initialization, before any request can reach _invoke; each index here
	 * must match the case label for the same name, or requests for that name run the wrong branch.
	 */
	static
	{
		m_opsHash.put ( "Save", new java.lang.Integer(0));
		m_opsHash.put ( "GetEnumEnableFlags", new java.lang.Integer(1));
		m_opsHash.put ( "GetOutputs", new java.lang.Integer(2));
		m_opsHash.put ( "SetBreakpoint", new java.lang.Integer(3));
		m_opsHash.put ( "RemoveAllChunks", new java.lang.Integer(4));
		m_opsHash.put ( "SetPortName", new java.lang.Integer(5));
		m_opsHash.put ( "RemovePort", new java.lang.Integer(6));
		m_opsHash.put ( "Autotrain", new java.lang.Integer(7));
		m_opsHash.put ( "Abort", new java.lang.Integer(8));
		m_opsHash.put ( "SetDescription", new java.lang.Integer(9));
		m_opsHash.put ( "GetUserChunk", new java.lang.Integer(10));
		m_opsHash.put ( "Retrain", new java.lang.Integer(11));
		m_opsHash.put ( "GetToolStatus", new java.lang.Integer(12));
		m_opsHash.put ( "GetInputSources", new java.lang.Integer(13));
		m_opsHash.put ( "SetData", new java.lang.Integer(14));
		m_opsHash.put ( "LoadData", new java.lang.Integer(15));
		m_opsHash.put ( "Reset", new java.lang.Integer(16));
		m_opsHash.put ( "AddUserChunk", new java.lang.Integer(17));
		m_opsHash.put ( "GetInputsAndOutputs", new java.lang.Integer(18));
		m_opsHash.put ( "GetName", new java.lang.Integer(19));
		m_opsHash.put ( "SetProperty", new java.lang.Integer(20));
		m_opsHash.put ( "SetPortType", new java.lang.Integer(21));
		m_opsHash.put ( "GetFullName", new java.lang.Integer(22));
		m_opsHash.put ( "GetWriteCount", new java.lang.Integer(23));
		m_opsHash.put ( "GetEnumNames", new java.lang.Integer(24));
		m_opsHash.put ( "GetImageTypesSupported", new java.lang.Integer(25));
		m_opsHash.put ( "GetOutputDestinations", new java.lang.Integer(26));
		m_opsHash.put ( "GetPortTypes", new java.lang.Integer(27));
		m_opsHash.put ( "GetDescription", new java.lang.Integer(28));
		m_opsHash.put ( "GetDataPorts", new java.lang.Integer(29));
		m_opsHash.put ( "GetPropertyPorts", new java.lang.Integer(30));
		m_opsHash.put ( "GetProperty", new java.lang.Integer(31));
		m_opsHash.put ( "GetLastRunTime", new java.lang.Integer(32));
		m_opsHash.put ( "GetImageData", new java.lang.Integer(33));
		m_opsHash.put ( "Run", new java.lang.Integer(34));
		m_opsHash.put ( "GetToolInfo", new java.lang.Integer(35));
		m_opsHash.put ( "SetName", new java.lang.Integer(36));
		m_opsHash.put ( "RemoveUserChunk", new java.lang.Integer(37));
		m_opsHash.put ( "ToString", new java.lang.Integer(38));
		m_opsHash.put ( "GetInputs", new java.lang.Integer(39));
		m_opsHash.put ( "IsBreakpointSet", new java.lang.Integer(40));
		m_opsHash.put ( "SetUserChunk", new java.lang.Integer(41));
		m_opsHash.put ( "GetAllChunkIds", new java.lang.Integer(42));
		m_opsHash.put ( "GetData", new java.lang.Integer(43));
		m_opsHash.put ( "AddPort", new java.lang.Integer(44));
		m_opsHash.put ( "MovePort", new java.lang.Integer(45));
	}
	/**
	 * The most specific interface comes first, followed by its base interfaces; _all_interfaces
	 * reports this list to the POA as the types this servant implements.
	 */
	private String[] ids = {"IDL:vdm/IStringParserTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
	/**
	 * Gets the object reference for this servant and narrows it through the helper to the typed
	 * interface.
	 */
	public IStringParserTool _this()
	{
		return IStringParserToolHelper.narrow(_this_object());
	}
	/**
	 * Does the same as the no-argument form but resolves the reference against the given ORB.
	 */
	public IStringParserTool _this(org.omg.CORBA.ORB orb)
	{
		return IStringParserToolHelper.narrow(_this_object(orb));
	}
	/**
	 * Each case follows the same order: it reads every input argument first, then creates the
	 * reply, calls the operation, writes the return value, and writes the error out-value last; a
	 * caller that decodes the reply depends on that layout.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		// Every index in the table has a case below, so a request that gets past the lookup always
		// sets this.
		org.omg.CORBA.portable.OutputStream _out = null;
		// quick lookup of operation
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		// An unknown name, including one with different capitalization, ends the request with a
		// BAD_OPERATION system exception.
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch ( opsIndex.intValue() )
		{
			// The stream is positional, so the filename string must be read before the two
			// booleans, in the order the caller wrote them; this reply carries only the returned
			// ErrorType.
			case 0: // Save
			{
				String _arg0 = _input.read_string();
				boolean _arg1 = _input.read_boolean();
				boolean _arg2 = _input.read_boolean();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,Save(_arg0, _arg1, _arg2));
				break;
			}
			case 1: // GetEnumEnableFlags
			{
				// The name argument is read before the holder is made, because a holder is an
				// output only and takes nothing from the stream.
				String _arg0 = _input.read_string();
				// A new holder is made for each request; the operation is expected to store its
				// error in value, which is written after the main result.
				ErrorTypeHolder _arg1=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.BooleanListHelper.write(_out,GetEnumEnableFlags(_arg0, _arg1));
				// The reply is laid out as the boolean list followed by the ErrorType taken from
				// the holder once the call has returned.
				vdm.ErrorTypeHelper.write(_out,_arg1.value);
				break;
			}
			case 2: // GetOutputs
			{
				// Operations with only an out-parameter read nothing from the input stream.
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out,GetOutputs(_arg0));
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 3: // SetBreakpoint
			{
				boolean _arg0 = _input.read_boolean();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,SetBreakpoint(_arg0));
				break;
			}
			case 4: // RemoveAllChunks
			{
				// With no arguments, the reply is created straight away and holds just the
				// returned ErrorType.
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,RemoveAllChunks());
				break;
			}
			case 5: // SetPortName
			{
				String _arg0 = _input.read_string();
				String _arg1 = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,SetPortName(_arg0, _arg1));
				break;
			}
			case 6: // RemovePort
			{
				String _arg0 = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,RemovePort(_arg0));
				break;
			}
			case 7: // Autotrain
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,Autotrain());
				break;
			}
			case 8: // Abort
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,Abort());
				break;
			}
			case 9: // SetDescription
			{
				String _arg0 = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,SetDescription(_arg0));
				break;
			}
			case 10: // GetUserChunk
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.UserChunkHelper.write(_out,GetUserChunk(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out,_arg1.value);
				break;
			}
			case 11: // Retrain
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,Retrain());
				break;
			}
			case 12: // GetToolStatus
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTToolStatusHelper.write(_out,GetToolStatus(_arg0));
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 13: // GetInputSources
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out,GetInputSources(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out,_arg1.value);
				break;
			}
			case 14: // SetData
			{
				String _arg0 = _input.read_string();
				// The DataType is decoded through its helper; the Any that follows carries the
				// value itself, so the two must be read in this order.
				DataType _arg1=(DataType)DataTypeHelper.read(_input);
				org.omg.CORBA.Any _arg2 = _input.read_any();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,SetData(_arg0, _arg1, _arg2));
				break;
			}
			case 15: // LoadData
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,LoadData());
				break;
			}
			case 16: // Reset
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,Reset());
				break;
			}
			case 17: // AddUserChunk
			{
				String _arg0 = _input.read_string();
				// The chunk payload is decoded as a byte sequence through the UserChunk helper.
				byte[] _arg1 = vdm.UserChunkHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,AddUserChunk(_arg0, _arg1));
				break;
			}
			case 18: // GetInputsAndOutputs
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out,GetInputsAndOutputs(_arg0));
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 19: // GetName
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				// String results go into the stream directly rather than through a helper; they
				// are still written before the error value.
				String result = GetName(_arg0);
				_out.write_string(result);
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 20: // SetProperty
			{
				String _arg0 = _input.read_string();
				DataType _arg1=(DataType)DataTypeHelper.read(_input);
				org.omg.CORBA.Any _arg2 = _input.read_any();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,SetProperty(_arg0, _arg1, _arg2));
				break;
			}
			case 21: // SetPortType
			{
				String _arg0 = _input.read_string();
				DataType _arg1=(DataType)DataTypeHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,SetPortType(_arg0, _arg1));
				break;
			}
			case 22: // GetFullName
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				String result = GetFullName(_arg0);
				_out.write_string(result);
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 23: // GetWriteCount
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1=new ErrorTypeHolder();
				_out = handler.createReply();
				// An IDL long is 32 bits, so the Java int count is sent unchanged.
				_out.write_long(GetWriteCount(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out,_arg1.value);
				break;
			}
			case 24: // GetEnumNames
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out,GetEnumNames(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out,_arg1.value);
				break;
			}
			case 25: // GetImageTypesSupported
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.ImageTypesSupportedHelper.write(_out,GetImageTypesSupported(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out,_arg1.value);
				break;
			}
			case 26: // GetOutputDestinations
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out,GetOutputDestinations(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out,_arg1.value);
				break;
			}
			case 27: // GetPortTypes
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.DataTypeListHelper.write(_out,GetPortTypes(_arg0));
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 28: // GetDescription
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				String result = GetDescription(_arg0);
				_out.write_string(result);
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 29: // GetDataPorts
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out,GetDataPorts(_arg0));
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 30: // GetPropertyPorts
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out,GetPropertyPorts(_arg0));
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 31: // GetProperty
			{
				String _arg0 = _input.read_string();
				DataType _arg1=(DataType)DataTypeHelper.read(_input);
				ErrorTypeHolder _arg2=new ErrorTypeHolder();
				_out = handler.createReply();
				// The property comes back as an Any and is written with its own type information,
				// so the reply does not depend on the DataType argument that was passed in.
				_out.write_any(GetProperty(_arg0, _arg1, _arg2));
				vdm.ErrorTypeHelper.write(_out,_arg2.value);
				break;
			}
			case 32: // GetLastRunTime
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				// The Java int is sent as an IDL unsigned long with the same 32 bits, so a
				// negative return such as -1 reaches an unsigned reader as 4294967295.
				_out.write_ulong(GetLastRunTime(_arg0));
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 33: // GetImageData
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1=new ErrorTypeHolder();
				_out = handler.createReply();
				// The image struct is marshalled by its helper, followed by the error value as in
				// the other getters.
				vdm.WTImageHelper.write(_out,GetImageData(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out,_arg1.value);
				break;
			}
			case 34: // Run
			{
				boolean _arg0 = _input.read_boolean();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,Run(_arg0));
				break;
			}
			case 35: // GetToolInfo
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IToolClassInfoHelper.write(_out,GetToolInfo(_arg0));
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 36: // SetName
			{
				String _arg0 = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,SetName(_arg0));
				break;
			}
			case 37: // RemoveUserChunk
			{
				String _arg0 = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,RemoveUserChunk(_arg0));
				break;
			}
			case 38: // ToString
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				String result = ToString(_arg0);
				_out.write_string(result);
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 39: // GetInputs
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out,GetInputs(_arg0));
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 40: // IsBreakpointSet
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				// The boolean flag comes first in the reply, followed by the error.
				_out.write_boolean(IsBreakpointSet(_arg0));
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 41: // SetUserChunk
			{
				String _arg0 = _input.read_string();
				// This reads the same way as AddUserChunk: the id string, then the byte payload.
				byte[] _arg1 = vdm.UserChunkHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,SetUserChunk(_arg0, _arg1));
				break;
			}
			case 42: // GetAllChunkIds
			{
				ErrorTypeHolder _arg0=new ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out,GetAllChunkIds(_arg0));
				vdm.ErrorTypeHelper.write(_out,_arg0.value);
				break;
			}
			case 43: // GetData
			{
				String _arg0 = _input.read_string();
				DataType _arg1=(DataType)DataTypeHelper.read(_input);
				ErrorTypeHolder _arg2=new ErrorTypeHolder();
				_out = handler.createReply();
				// This mirrors GetProperty: name and DataType are read in, and an Any plus an
				// error are written out.
				_out.write_any(GetData(_arg0, _arg1, _arg2));
				vdm.ErrorTypeHelper.write(_out,_arg2.value);
				break;
			}
			case 44: // AddPort
			{
				String _arg0 = _input.read_string();
				String _arg1 = _input.read_string();
				// There are three inputs, the port name, the insert-before name and the type, and
				// they are read in that order.
				DataType _arg2=(DataType)DataTypeHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,AddPort(_arg0, _arg1, _arg2));
				break;
			}
			case 45: // MovePort
			{
				String _arg0 = _input.read_string();
				String _arg1 = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out,MovePort(_arg0, _arg1));
				break;
			}

		}
		// Returns the reply that the matched case has filled; the ORB sends it back to the caller.
		return _out;
	}
	/**
	 * Ignores both arguments and returns this instance's ids array itself, so every POA and object
	 * id gets the same list.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] obj_id)
	{
		return ids;
	}
}
