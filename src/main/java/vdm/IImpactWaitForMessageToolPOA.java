/*
 * Serves remote calls for a tool object by turning each incoming request into a call on an
 * abstract operation that a subclass implements. `_invoke` looks the operation name up in a fixed
 * table to get an index and switches on it. It then reads that operation's arguments from the
 * request stream in order, creates the reply, calls the operation, and writes the return value
 * followed by any error out-parameter. `_this` and `_all_interfaces` give the ORB an object
 * reference and the list of repository ids the servant answers to.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses supply the bodies of the operations declared in
 * `IImpactWaitForMessageToolOperations`; this class only moves data between the request, those
 * methods and the reply.
 */
public abstract class IImpactWaitForMessageToolPOA extends Servant implements InvokeHandler, IImpactWaitForMessageToolOperations
{   
    /**
     * Maps each wire operation name to the case number used in `_invoke`. It is filled once during
     * class initialization and only read afterwards. The match is exact and case-sensitive, so
     * "getname" is not found while "GetName" gives 19.
     */
    private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();	
	static
	{
		// Every index from 0 to 46 appears once here and has a matching case in `_invoke`, so a
		// name found in the table always reaches a case that assigns a reply. Adding an operation
		// needs both a new entry and a new case with the same number.
		m_opsHash.put ( "Save", Integer.valueOf(0));
		m_opsHash.put ( "GetEnumEnableFlags", Integer.valueOf(1));
		m_opsHash.put ( "GetOutputs", Integer.valueOf(2));
		m_opsHash.put ( "SetBreakpoint", Integer.valueOf(3));
		m_opsHash.put ( "RemoveAllChunks", Integer.valueOf(4));
		m_opsHash.put ( "SetPortName", Integer.valueOf(5));
		m_opsHash.put ( "RemovePort", Integer.valueOf(6));
		m_opsHash.put ( "Abort", Integer.valueOf(7));
		m_opsHash.put ( "SetDescription", Integer.valueOf(8));
		m_opsHash.put ( "GetUserChunk", Integer.valueOf(9));
		m_opsHash.put ( "Retrain", Integer.valueOf(10));
		m_opsHash.put ( "GetToolStatus", Integer.valueOf(11));
		m_opsHash.put ( "GetInputSources", Integer.valueOf(12));
		m_opsHash.put ( "SetData", Integer.valueOf(13));
		m_opsHash.put ( "LoadData", Integer.valueOf(14));
		m_opsHash.put ( "GetMaxListSize", Integer.valueOf(15));
		m_opsHash.put ( "Reset", Integer.valueOf(16));
		m_opsHash.put ( "AddUserChunk", Integer.valueOf(17));
		m_opsHash.put ( "GetInputsAndOutputs", Integer.valueOf(18));
		m_opsHash.put ( "GetName", Integer.valueOf(19));
		m_opsHash.put ( "SetProperty", Integer.valueOf(20));
		m_opsHash.put ( "SetPortType", Integer.valueOf(21));
		m_opsHash.put ( "GetFullName", Integer.valueOf(22));
		m_opsHash.put ( "GetSupportedTypes", Integer.valueOf(23));
		m_opsHash.put ( "GetWriteCount", Integer.valueOf(24));
		m_opsHash.put ( "GetEnumNames", Integer.valueOf(25));
		m_opsHash.put ( "AddListPort", Integer.valueOf(26));
		m_opsHash.put ( "GetImageTypesSupported", Integer.valueOf(27));
		m_opsHash.put ( "AddPort", Integer.valueOf(28));
		m_opsHash.put ( "GetOutputDestinations", Integer.valueOf(29));
		m_opsHash.put ( "GetDescription", Integer.valueOf(30));
		m_opsHash.put ( "GetDataPorts", Integer.valueOf(31));
		m_opsHash.put ( "GetPropertyPorts", Integer.valueOf(32));
		m_opsHash.put ( "GetLastRunTime", Integer.valueOf(33));
		m_opsHash.put ( "GetProperty", Integer.valueOf(34));
		m_opsHash.put ( "GetImageData", Integer.valueOf(35));
		m_opsHash.put ( "SetMaxListSize", Integer.valueOf(36));
		m_opsHash.put ( "Run", Integer.valueOf(37));
		m_opsHash.put ( "GetToolInfo", Integer.valueOf(38));
		m_opsHash.put ( "SetName", Integer.valueOf(39));
		m_opsHash.put ( "RemoveUserChunk", Integer.valueOf(40));
		m_opsHash.put ( "ToString", Integer.valueOf(41));
		m_opsHash.put ( "GetInputs", Integer.valueOf(42));
		m_opsHash.put ( "IsBreakpointSet", Integer.valueOf(43));
		m_opsHash.put ( "SetUserChunk", Integer.valueOf(44));
		m_opsHash.put ( "GetAllChunkIds", Integer.valueOf(45));
		m_opsHash.put ( "GetData", Integer.valueOf(46));
	}
	/**
	 * Repository ids of the interface and the interfaces it inherits, with the most derived id
	 * first. The ORB uses this list to decide which interface types a reference to this servant
	 * supports.
	 */
	private String[] ids = {"IDL:vdm/IImpactWaitForMessageTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
	
	/**
	 * Gets the object reference for this servant from its current ORB/POA context and narrows it
	 * to the typed interface.
	 */
	public IImpactWaitForMessageTool _this()
	{
		org.omg.CORBA.Object __o = _this_object();
		IImpactWaitForMessageTool __r = IImpactWaitForMessageToolHelper.narrow(__o);
		return __r;
	}
	
	/**
	 * Same as the no-argument form, but the reference is obtained through the supplied ORB.
	 */
	public IImpactWaitForMessageTool _this(ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		IImpactWaitForMessageTool __r = IImpactWaitForMessageToolHelper.narrow(__o);
		return __r;
	}
	
	/**
	 * The ORB calls this once per request with the operation name. Arguments are read from
	 * `_input` in the exact order the caller marshalled them; a read out of order would misalign
	 * every later value. The reply body holds the return value first and then the error
	 * out-parameter, which is the order the caller reads them back.
	 */
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
		throws SystemException
	{
		// Each matched case assigns this through `handler.createReply()`, so a known operation
		// never returns null.
		OutputStream _out = null;
		Integer opsIndex = (Integer)m_opsHash.get(method);
		// An unknown name is rejected with a CORBA system exception, which goes back to the caller
		// instead of a normal reply. For example, "Foo" produces the message "Foo not found".
		if (null == opsIndex)
		{
			throw new BAD_OPERATION(method + " not found");
		}
		switch (opsIndex.intValue())
		{
		// Operations with only input arguments reply with just the error code the operation
		// returns.
		case 0: // Save
		{
			String _arg0 = _input.read_string();
			boolean _arg1=_input.read_boolean();
			boolean _arg2=_input.read_boolean();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,Save(_arg0, _arg1, _arg2));
			break;
		}
		case 1: // GetEnumEnableFlags
		{
			String _arg0 = _input.read_string();
			// The holder collects the error as an out-parameter. It starts empty and the operation
			// is expected to set `value` before it is written after the main result.
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			BooleanListHelper.write(_out,GetEnumEnableFlags(_arg0, _arg1));
			// The result goes before the error because the reply layout puts the return value
			// ahead of out-parameters.
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 2: // GetOutputs
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			IPortListHelper.write(_out,GetOutputs(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 3: // SetBreakpoint
		{
			boolean _arg0 = _input.read_boolean();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetBreakpoint(_arg0));
			break;
		}
		case 4: // RemoveAllChunks
		{
			// Operations without arguments read nothing from `_input` and go straight to creating
			// the reply.
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,RemoveAllChunks());
			break;
		}
		case 5: // SetPortName
		{
			String _arg0 = _input.read_string();
			String _arg1 = _input.read_string();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetPortName(_arg0, _arg1));
			break;
		}
		case 6: // RemovePort
		{
			String _arg0 = _input.read_string();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,RemovePort(_arg0));
			break;
		}
		case 7: // Abort
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,Abort());
			break;
		}
		case 8: // SetDescription
		{
			String _arg0 = _input.read_string();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetDescription(_arg0));
			break;
		}
		case 9: // GetUserChunk
		{
			String _arg0 = _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			UserChunkHelper.write(_out,GetUserChunk(_arg0, _arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 10: // Retrain
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,Retrain());
			break;
		}
		case 11: // GetToolStatus
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			WTToolStatusHelper.write(_out,GetToolStatus(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 12: // GetInputSources
		{
			String _arg0 = _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out,GetInputSources(_arg0, _arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 13: // SetData
		{
			String _arg0 = _input.read_string();
			// The declared type is read first and the value second, as a self-describing `Any`,
			// matching the order the caller sends them.
			DataType _arg1 = DataTypeHelper.read(_input);
			Any _arg2 = _input.read_any();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetData(_arg0, _arg1, _arg2));
			break;
		}
		case 14: // LoadData
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,LoadData());
			break;
		}
		case 15: // GetMaxListSize
		{
			String _arg0 = _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			WTIntegerHelper.write(_out,GetMaxListSize(_arg0, _arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 16: // Reset
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,Reset());
			break;
		}
		case 17: // AddUserChunk
		{
			String _arg0 = _input.read_string();
			// User chunks travel as raw bytes through the same helper that `GetUserChunk` uses to
			// write them, so the encoding matches in both directions.
			byte[] _arg1=UserChunkHelper.read(_input);
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,AddUserChunk(_arg0, _arg1));
			break;
		}
		case 18: // GetInputsAndOutputs
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			IPortListHelper.write(_out,GetInputsAndOutputs(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 19: // GetName
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			// String results are written directly with `write_string` rather than through a
			// helper, followed by the error out-parameter as in the other getters.
			String result = (String)GetName(_arg0);
			_out.write_string(result);
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 20: // SetProperty
		{
			String _arg0 = _input.read_string();
			DataType _arg1 = DataTypeHelper.read(_input);
			Any _arg2 = _input.read_any();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetProperty(_arg0, _arg1, _arg2));
			break;
		}
		case 21: // SetPortType
		{
			String _arg0 = _input.read_string();
			DataType _arg1 = DataTypeHelper.read(_input);
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetPortType(_arg0, _arg1));
			break;
		}
		case 22: // GetFullName
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			String result = (String)GetFullName(_arg0);
			_out.write_string(result);
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 23: // GetSupportedTypes
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			DataTypeListHelper.write(_out,GetSupportedTypes(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 24: // GetWriteCount
		{
			String _arg0 = _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			// `write_long` sends a 32-bit signed integer, which matches the Java `int` the
			// operation returns.
			_out.write_long(GetWriteCount(_arg0, _arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 25: // GetEnumNames
		{
			String _arg0 = _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out,GetEnumNames(_arg0, _arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 26: // AddListPort
		{
			String _arg0 = _input.read_string();
			DataType _arg1 = DataTypeHelper.read(_input);
			// The third argument is a 32-bit signed integer; `read_long` maps it to a Java `int`.
			int _arg2=_input.read_long();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,AddListPort(_arg0, _arg1, _arg2));
			break;
		}
		case 27: // GetImageTypesSupported
		{
			String _arg0 = _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			ImageTypesSupportedHelper.write(_out,GetImageTypesSupported(_arg0, _arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 28: // AddPort
		{
			String _arg0 = _input.read_string();
			DataType _arg1 = DataTypeHelper.read(_input);
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,AddPort(_arg0, _arg1));
			break;
		}
		case 29: // GetOutputDestinations
		{
			String _arg0 = _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out,GetOutputDestinations(_arg0, _arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 30: // GetDescription
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			String result = (String)GetDescription(_arg0);
			_out.write_string(result);
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 31: // GetDataPorts
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			IPortListHelper.write(_out,GetDataPorts(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 32: // GetPropertyPorts
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			IPortListHelper.write(_out,GetPropertyPorts(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 33: // GetLastRunTime
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			// `write_ulong` sends the Java `int` as an unsigned 32-bit value. For example, an
			// `int` of -1 is received by an unsigned reader as 4294967295.
			_out.write_ulong(GetLastRunTime(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 34: // GetProperty
		{
			String _arg0 = _input.read_string();
			DataType _arg1 = DataTypeHelper.read(_input);
			ErrorTypeHolder _arg2 = new ErrorTypeHolder();
			_out = handler.createReply();
			// The property value is returned as an `Any`, so its type code travels with it and the
			// caller can extract it without a separate type field in the reply.
			_out.write_any(GetProperty(_arg0, _arg1, _arg2));
			ErrorTypeHelper.write(_out,_arg2.value);
			break;
		}
		case 35: // GetImageData
		{
			String _arg0 = _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			WTImageHelper.write(_out,GetImageData(_arg0, _arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 36: // SetMaxListSize
		{
			String _arg0 = _input.read_string();
			int _arg1=_input.read_long();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetMaxListSize(_arg0, _arg1));
			break;
		}
		case 37: // Run
		{
			boolean _arg0 = _input.read_boolean();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,Run(_arg0));
			break;
		}
		case 38: // GetToolInfo
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			// Tool class information is written through its own helper, with the error
			// out-parameter following as in every other getter.
			IToolClassInfoHelper.write(_out,GetToolInfo(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 39: // SetName
		{
			String _arg0 = _input.read_string();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetName(_arg0));
			break;
		}
		case 40: // RemoveUserChunk
		{
			String _arg0 = _input.read_string();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,RemoveUserChunk(_arg0));
			break;
		}
		case 41: // ToString
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			String result = (String)ToString(_arg0);
			_out.write_string(result);
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 42: // GetInputs
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			IPortListHelper.write(_out,GetInputs(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 43: // IsBreakpointSet
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			// A single boolean result, followed by the error, answers whether a breakpoint is set.
			_out.write_boolean(IsBreakpointSet(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 44: // SetUserChunk
		{
			String _arg0 = _input.read_string();
			// Same argument layout as `AddUserChunk`: an id string, then the chunk bytes.
			byte[] _arg1=UserChunkHelper.read(_input);
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetUserChunk(_arg0, _arg1));
			break;
		}
		case 45: // GetAllChunkIds
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out,GetAllChunkIds(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 46: // GetData
		{
			String _arg0 = _input.read_string();
			DataType _arg1 = DataTypeHelper.read(_input);
			ErrorTypeHolder _arg2 = new ErrorTypeHolder();
			_out = handler.createReply();
			// Mirrors `GetProperty`: a name and a type are read in, and an `Any` plus the error
			// are written back.
			_out.write_any(GetData(_arg0, _arg1, _arg2));
			ErrorTypeHelper.write(_out,_arg2.value);
			break;
		}
		}
		
		// The reply stream returned here is the one the ORB sends back to the caller.
		return _out;
	}
	
	/**
	 * Ignores both arguments and returns the same id list for every object this servant
	 * incarnates.
	 */
	public String[] _all_interfaces(POA poa, byte[] obj_id)
	{
		return ids;
	}
}
