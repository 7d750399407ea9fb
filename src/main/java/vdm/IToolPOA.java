/*
 * Server-side skeleton for the ITool remote interface, turning each incoming request into a call
 * on the abstract IToolOperations methods that a subclass implements. The ORB calls _invoke with
 * the operation name and an input stream of marshalled arguments. The name is looked up in a
 * static table to get an index, and a switch reads the arguments in their wire order. It then
 * creates the reply stream, calls the operation and marshals the result. Operations with an
 * ErrorTypeHolder out-parameter write the return value first and the error code second, so clients
 * must read them in that order.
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

public abstract class IToolPOA extends Servant
	implements InvokeHandler, IToolOperations
{
	// Maps operation names to their dispatch index in _invoke
	private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
	/**
	 * Filled once when the class loads and only read afterwards. Each index must match a case
	 * label in _invoke, and lookups are exact and case-sensitive, so "save" would not find "Save".
	 */
	static
	{
		m_opsHash.put("Save", 0);
		m_opsHash.put("GetEnumEnableFlags", 1);
		m_opsHash.put("GetOutputs", 2);
		m_opsHash.put("SetBreakpoint", 3);
		m_opsHash.put("RemoveAllChunks", 4);
		m_opsHash.put("Abort", 5);
		m_opsHash.put("SetDescription", 6);
		m_opsHash.put("GetUserChunk", 7);
		m_opsHash.put("Retrain", 8);
		m_opsHash.put("GetToolStatus", 9);
		m_opsHash.put("GetInputSources", 10);
		m_opsHash.put("SetData", 11);
		m_opsHash.put("LoadData", 12);
		m_opsHash.put("Reset", 13);
		m_opsHash.put("AddUserChunk", 14);
		m_opsHash.put("GetInputsAndOutputs", 15);
		m_opsHash.put("GetName", 16);
		m_opsHash.put("SetProperty", 17);
		m_opsHash.put("GetFullName", 18);
		m_opsHash.put("GetWriteCount", 19);
		m_opsHash.put("GetEnumNames", 20);
		m_opsHash.put("GetImageTypesSupported", 21);
		m_opsHash.put("GetOutputDestinations", 22);
		m_opsHash.put("GetDescription", 23);
		m_opsHash.put("GetDataPorts", 24);
		m_opsHash.put("GetPropertyPorts", 25);
		m_opsHash.put("GetProperty", 26);
		m_opsHash.put("GetLastRunTime", 27);
		m_opsHash.put("GetImageData", 28);
		m_opsHash.put("Run", 29);
		m_opsHash.put("GetToolInfo", 30);
		m_opsHash.put("SetName", 31);
		m_opsHash.put("ToString", 32);
		m_opsHash.put("RemoveUserChunk", 33);
		m_opsHash.put("GetInputs", 34);
		m_opsHash.put("SetUserChunk", 35);
		m_opsHash.put("IsBreakpointSet", 36);
		m_opsHash.put("GetData", 37);
		m_opsHash.put("GetAllChunkIds", 38);
	}
	
	/**
	 * Repository ids reported by _all_interfaces, with the most derived interface ITool first and
	 * its base IVdmObject after it.
	 */
	private String[] ids =
	{
	    "IDL:vdm/ITool:1.0",
	    "IDL:vdm/IVdmObject:1.0"
	};
	
	/**
	 * Gets this servant's object reference from the Servant base class and narrows it with
	 * IToolHelper to the typed ITool interface.
	 */
	public ITool _this()
	{
	    org.omg.CORBA.Object __o = _this_object();
	    ITool __r = IToolHelper.narrow(__o);
	    return __r;
	}
	
	/**
	 * Same as _this() but hands the ORB to the base class, which uses it when producing the
	 * reference.
	 */
	public ITool _this(ORB orb)
	{
	    org.omg.CORBA.Object __o = _this_object(orb);
	    ITool __r = IToolHelper.narrow(__o);
	    return __r;
	}
	
	/**
	 * Each case reads its in-parameters from _input in exactly the order the client wrote them,
	 * because the stream is positional. Each case creates the reply before writing any result into
	 * it, and returns that stream to the ORB.
	 */
	@Override
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
			throws SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		// An unknown operation name raises BAD_OPERATION, which the ORB sends back to the client
		// as a system exception.
		Integer opsIndex = (Integer)m_opsHash.get(method);
		if ( null == opsIndex )
			throw new BAD_OPERATION(method + " not found");
		
		switch (opsIndex.intValue())
		{
			case 0:  // Save
			{
				// Arguments arrive as filename, Overwrite, SaveAsXml. Swapping the two boolean
				// reads would swap their meaning without any decoding error.
				String filename = _input.read_string();
				boolean Overwrite = _input.read_boolean();
				boolean SaveAsXml = _input.read_boolean();
				_out = handler.createReply();
				ErrorTypeHelper.write
					(_out, Save(filename, Overwrite, SaveAsXml));
				break;
			}
			
			case 1:  // GetEnumEnableFlags
			{
				String name = _input.read_string();
				// Holder pattern: the operation stores its error code in errType.value and returns
				// the flags. The array is written first and the error code after it.
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				BooleanListHelper.write( _out, GetEnumEnableFlags(name, errType) );
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 2:  // GetOutputs
			{
				// Only an out-parameter here, so nothing is read from _input before the reply is
				// created.
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write(_out, GetOutputs(errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 3:  // SetBreakpoint
			{
				// Reads a single boolean that is passed straight to SetBreakpoint. The reply holds
				// only the returned ErrorType.
				boolean setBreak = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetBreakpoint(setBreak));
				break;
			}
			
			case 4:  // RemoveAllChunks
			{
				_out = handler.createReply();
                ErrorTypeHelper.write(_out, RemoveAllChunks());
				break;
			}
			
			case 5:  // Abort
			{
				_out = handler.createReply();
                ErrorTypeHelper.write(_out, Abort());
				break;
			}
			
			case 6:  // SetDescription
			{
				String desc = _input.read_string();
				_out = handler.createReply();
                ErrorTypeHelper.write(_out, SetDescription(desc));
				break;
			}
			
			case 7:  // GetUserChunk
			{
				// The chunk id selects the chunk. The returned bytes are written with
				// UserChunkHelper, followed by the error code.
				String chunkId = _input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				UserChunkHelper.write(_out, GetUserChunk(chunkId, errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 8:  // Retrain
			{
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, Retrain());
				break;
			}
			
			case 9:  // GetToolStatus
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				WTToolStatusHelper.write(_out, GetToolStatus(errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 10:   // GetInputSources
			{
				String inputName = _input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write(_out, GetInputSources(inputName, errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 11:  // SetData
			{
				String name = _input.read_string();
				// The DataType tag is read before the value. The Any carries its own TypeCode, so
				// the value can be decoded whatever its type.
				DataType dType = DataTypeHelper.read(_input);
				Any data = _input.read_any();
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, SetData(name, dType, data));
				break;
			}
			
			case 12:  // LoadData
			{
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, LoadData());
				break;
			}
			
			case 13:  // Reset
			{
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, Reset());
				break;
			}
			
			case 14:  // AddUserChunk
			{
				// The id comes first on the wire and the chunk bytes second.
				String chunkId = _input.read_string();
				// our userChunk is a byte[]
				byte[] userChunk = UserChunkHelper.read(_input);
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, AddUserChunk(chunkId, userChunk));
				break;
			}
			
			case 15:  // GetInputsAndOutputs
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write(_out, GetInputsAndOutputs(errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 16:  // GetName
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				String result = GetName(errType);
				// A plain string result is written directly with write_string rather than through
				// a helper.
				_out.write_string(result);
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 17:  // SetProperty
			{
				String name = _input.read_string();
				DataType dType = DataTypeHelper.read(_input);
				Any data = _input.read_any();
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, SetProperty(name, dType, data));
				break;
			}
			
			case 18:  // GetFullName
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				String result = GetFullName(errType);
				_out.write_string(result);
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 19:  // GetWriteCount
			{
				String portName = _input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				// A Java int goes out as a 32-bit signed CORBA long.
				_out.write_long(GetWriteCount(portName, errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 20:  // GetEnumNames
			{
				String name = _input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write( _out, GetEnumNames(name, errType) );
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 21:  // GetImageTypesSupported
			{
				String name = _input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(name, errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 22:  // GetOutputDestinations
			{
				String outputName = _input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write(_out, GetOutputDestinations(outputName, errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
				
			case 23:  // GetDescription
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				String description = GetDescription(errType);
				_out.write_string(description);
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 24:  // GetDataPorts
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write(_out, GetDataPorts(errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 25:  // GetPropertyPorts
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write(_out, GetPropertyPorts(errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 26:  // GetProperty
			{
				String name = _input.read_string();
				// Same argument layout as SetProperty minus the value. The result is written as an
				// Any, so its TypeCode travels with it.
				DataType dType = DataTypeHelper.read(_input);
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_any(GetProperty(name, dType, errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 27:  // GetLastRunTime
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				// The Java int is sent as an unsigned 32-bit value, so its bits are kept as they
				// are: an int of -1 reaches the client as 4294967295.
				_out.write_ulong(GetLastRunTime(errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 28:  // GetImageData
			{
				String name = _input.read_string();
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				WTImageHelper.write(_out, GetImageData(name, errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			case 29:  // Run
			{
				// Whether Run waits for completion is decided by the operation. The skeleton only
				// passes the flag along and replies once the call returns.
				boolean waitForComplete = _input.read_boolean();
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, Run(waitForComplete));
				break;
			}
			
			case 30:   // GetToolInfo
				{
					ErrorTypeHolder errType = new ErrorTypeHolder();
					_out = handler.createReply();
					IToolClassInfoHelper.write(_out, GetToolInfo(errType));
					ErrorTypeHelper.write(_out, errType.value);
					break;
				}
			
			case 31:   // SetName
				{
					String name = _input.read_string();
					_out = handler.createReply();
					ErrorTypeHelper.write(_out, SetName(name));
					break;
				}
			
			case 32:  // ToString
				{
					ErrorTypeHolder errType = new ErrorTypeHolder();
					_out = handler.createReply();
					String result = ToString(errType);
					_out.write_string(result);
					ErrorTypeHelper.write(_out, errType.value);
					break;
				}
			
			case 33:   // RemoveUserChunk
				{
					String chunkId = _input.read_string();
					_out = handler.createReply();
					ErrorTypeHelper.write(_out, RemoveUserChunk(chunkId));
					break;
				}
			
			case 34:  // GetInputs
				{
					ErrorTypeHolder errType = new ErrorTypeHolder();
					_out = handler.createReply();
					IPortListHelper.write(_out, GetInputs(errType));
					ErrorTypeHelper.write(_out, errType.value);
					break;
				}
			
			case 35:   // SetUserChunk
				{
					String chunkId = _input.read_string();
					// Same wire layout as AddUserChunk: id first, then the byte sequence.
					byte[] chunk = UserChunkHelper.read(_input);
					_out = handler.createReply();
					ErrorTypeHelper.write(_out, SetUserChunk(chunkId, chunk));
					break;
				}
				
			case 36:  // IsBreakpointSet
				{
					ErrorTypeHolder errType = new ErrorTypeHolder();
					_out = handler.createReply();
					_out.write_boolean(IsBreakpointSet(errType));
					ErrorTypeHelper.write(_out, errType.value);
					break;
				}
			
			case 37:  // GetData
				{
					String name = _input.read_string();
					// Same shape as GetProperty: name and DataType in, then an Any followed by the
					// error code out.
					DataType dType = DataTypeHelper.read(_input);
					ErrorTypeHolder errType = new ErrorTypeHolder();
					_out = handler.createReply();
					_out.write_any(GetData(name, dType, errType));
					ErrorTypeHelper.write(_out, errType.value);
					break;
				}
				
			case 38:  // GetAllChunkIds
			{
				ErrorTypeHolder errType = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write(_out, GetAllChunkIds(errType));
				ErrorTypeHelper.write(_out, errType.value);
				break;
			}
			
			// Every index stored in m_opsHash has a case above, so this branch runs only if the
			// table and the switch fall out of step. In that case _out stays null.
			default:
				break;
		} // end of switch statement
		
		return _out;
	}
	
	/**
	 * Returns the same ids array for every POA and object id. The ignored arguments mean all
	 * objects served by this class report identical interfaces.
	 */
	@Override
	public String[] _all_interfaces(POA poa, byte[] obj_id)
	{
		return ids;
	}
}
