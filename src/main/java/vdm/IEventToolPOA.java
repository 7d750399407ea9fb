/*
 * Dispatches incoming CORBA requests for the event tool interface onto the abstract operations
 * that a concrete servant implements. A static table turns each operation name into a case number.
 * _invoke then reads that operation's arguments from the request stream in declared order, asks
 * the response handler for a reply stream, calls the operation, and writes its return value
 * followed by any error holder value. _this binds the servant to an object reference and narrows
 * it to the typed interface, and _all_interfaces reports the repository IDs the servant answers
 * to.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;

/**
 * Subclasses supply every IEventToolOperations method; this class only unmarshals arguments and
 * marshals results, so no operation logic lives here.
 */
public abstract class IEventToolPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, vdm.IEventToolOperations { 

	// Local fields
	private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
	static {
		// Values run from 0 to 40 with no gaps or duplicates. A name added here without a matching
		// case in _invoke would skip every branch of the switch, and _invoke would return a null
		// stream.
		m_opsHash.put("Save", new Integer(0));
		m_opsHash.put("GetEnumEnableFlags", new Integer(1));
		m_opsHash.put("GetOutputs", new Integer(2));
		m_opsHash.put("SetBreakpoint", new Integer(3));
		m_opsHash.put("RemoveAllChunks", new Integer(4));
		m_opsHash.put("Abort", new Integer(5));
		m_opsHash.put("SetDescription", new Integer(6));
		m_opsHash.put("GetUserChunk", new Integer(7));
		m_opsHash.put("Retrain", new Integer(8));
		m_opsHash.put("GetToolStatus", new Integer(9));
		m_opsHash.put("GetInputSources", new Integer(10));
		m_opsHash.put("SetData", new Integer(11));
		m_opsHash.put("LoadData", new Integer(12));
		m_opsHash.put("Reset", new Integer(13));
		m_opsHash.put("AddUserChunk", new Integer(14));
		m_opsHash.put("GetInputsAndOutputs", new Integer(15));
		m_opsHash.put("GetName", new Integer(16));
		m_opsHash.put("SetProperty", new Integer(17));
		m_opsHash.put("GetFullName", new Integer(18));
		m_opsHash.put("GetWriteCount", new Integer(19));
		m_opsHash.put("GetEnumNames", new Integer(20));
		m_opsHash.put("GetImageTypesSupported", new Integer(21));
		m_opsHash.put("GetOutputDestinations", new Integer(22));
		m_opsHash.put("GetDescription", new Integer(23));
		m_opsHash.put("GetDataPorts", new Integer(24));
		m_opsHash.put("GetPropertyPorts", new Integer(25));
		m_opsHash.put("GetProperty", new Integer(26));
		m_opsHash.put("GetLastRunTime", new Integer(27));
		m_opsHash.put("GetImageData", new Integer(28));
		m_opsHash.put("Run", new Integer(29));
		m_opsHash.put("GetToolInfo", new Integer(30));
		m_opsHash.put("GetEventName", new Integer(31));
		m_opsHash.put("SetName", new Integer(32));
		m_opsHash.put("RemoveUserChunk", new Integer(33));
		m_opsHash.put("ToString", new Integer(34));
		m_opsHash.put("SetEventName", new Integer(35));
		m_opsHash.put("GetInputs", new Integer(36));
		m_opsHash.put("IsBreakpointSet", new Integer(37));
		m_opsHash.put("SetUserChunk", new Integer(38));
		m_opsHash.put("GetAllChunkIds", new Integer(39));
		m_opsHash.put("GetData", new Integer(40));
	}
	/**
	 * Ordered from this interface to the interfaces it inherits, so the first entry is the most
	 * derived repository ID.
	 */
	private String[] ids = {"IDL:vdm/IEventTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
	

	/**
	 * Gets this servant's object reference from Servant._this_object and narrows it through
	 * IEventToolHelper to give callers a typed IEventTool. Outside a request this needs the
	 * servant to be active or its POA to allow implicit activation.
	 */
	public IEventTool _this() {
		org.omg.CORBA.Object __o = _this_object();
		IEventTool __r = IEventToolHelper.narrow(__o);
		return __r;
	}

	/**
	 * Same as _this(), but first ties the servant to the given ORB, for use before it has been
	 * associated with one.
	 */
	public IEventTool _this(org.omg.CORBA.ORB orb) {
		org.omg.CORBA.Object __o = _this_object(orb);
		IEventTool __r = IEventToolHelper.narrow(__o);
		return __r;
	}
	

	/**
	 * The ORB calls this for each request: method is the operation name, _input holds the
	 * marshalled in arguments, and handler creates the reply stream. The returned stream already
	 * holds the results.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException {
		org.omg.CORBA.portable.OutputStream _out = null;

		// An unknown name gives a null lookup and is rejected with BAD_OPERATION. For example, a
		// request for "save" fails because keys are case sensitive.
		Integer opsIndex = (Integer)m_opsHash.get( method );
		if ( null == opsIndex ) {
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		}

		// No default branch is needed as long as every value in the table has a case below.
		switch ( opsIndex.intValue() ) {
		case 0: // method Save
			{
				// Arguments must be read in the exact order the client wrote them, since the
				// stream carries no field names. Swapping the two boolean reads below would
				// silently swap overwrite and saveAsXml.
				String filename= _input.read_string();
				boolean overwrite= _input.read_boolean();
				boolean saveAsXml= _input.read_boolean();
				// The reply stream is obtained before the operation runs, and the operation's
				// return value is written straight into it.
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, Save(filename, overwrite, saveAsXml));
				break;
			}
		case 1: // method GetEnumEnableFlags
			{
				String name= _input.read_string();
				// A fresh holder per request carries the out parameter. The operation fills
				// errType.value, which is written after the return value because that is the order
				// the client reads them back.
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.BooleanListHelper.write(_out, GetEnumEnableFlags(name, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 2: // method GetOutputs
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetOutputs(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 3: // method SetBreakpoint
			{
				boolean setBreak= _input.read_boolean();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetBreakpoint(setBreak));
				break;
			}
		case 4: // method RemoveAllChunks
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, RemoveAllChunks());
				break;
			}
		case 5: // method Abort
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, Abort());
				break;
			}
		case 6: // method SetDescription
			{
				String desc= _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetDescription(desc));
				break;
			}
		case 7: // method GetUserChunk
			{
				String chunkId= _input.read_string();
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.UserChunkHelper.write(_out, GetUserChunk(chunkId, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 8: // method Retrain
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, Retrain());
				break;
			}
		case 9: // method GetToolStatus
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTToolStatusHelper.write(_out, GetToolStatus(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 10: // method GetInputSources
			{
				String inputName= _input.read_string();
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetInputSources(inputName, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 11: // method SetData
			{
				String name= _input.read_string();
				// The declared DataType travels as its own argument ahead of the Any, which also
				// carries its own TypeCode.
				vdm.DataType type= DataTypeHelper.read(_input);
				Any data= _input.read_any();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetData(name, type, data));
				break;
			}
		case 12: // method LoadData
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, LoadData());
				break;
			}
		case 13: // method Reset
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, Reset());
				break;
			}
		case 14: // method AddUserChunk
			{
				String chunkId= _input.read_string();
				// The chunk arrives as a byte sequence decoded by UserChunkHelper, not as a
				// string.
				byte[]  chunk= vdm.UserChunkHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, AddUserChunk(chunkId, chunk));
				break;
			}
		case 15: // method GetInputsAndOutputs
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetInputsAndOutputs(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 16: // method GetName
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				// String and primitive results are held in a local and written with the matching
				// stream primitive rather than a helper class.
				String __result = null;
				__result = GetName(errType);
				_out.write_string(__result);
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 17: // method SetProperty
			{
				String name= _input.read_string();
				vdm.DataType type= DataTypeHelper.read(_input);
				Any data= _input.read_any();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetProperty(name, type, data));
				break;
			}
		case 18: // method GetFullName
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				String __result = null;
				__result = GetFullName(errType);
				_out.write_string(__result);
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 19: // method GetWriteCount
			{
				String portName= _input.read_string();
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				int __result = 0;
				__result = GetWriteCount(portName, errType);
				// The int result goes out as an IDL long, a signed 32-bit value.
				_out.write_long(__result);
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 20: // method GetEnumNames
			{
				String name= _input.read_string();
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetEnumNames(name, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 21: // method GetImageTypesSupported
			{
				String portName= _input.read_string();
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(portName, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 22: // method GetOutputDestinations
			{
				String outputName= _input.read_string();
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetOutputDestinations(outputName, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 23: // method GetDescription
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				String __result = null;
				__result = GetDescription(errType);
				_out.write_string(__result);
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 24: // method GetDataPorts
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetDataPorts(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 25: // method GetPropertyPorts
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetPropertyPorts(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 26: // method GetProperty
			{
				String name= _input.read_string();
				vdm.DataType type= DataTypeHelper.read(_input);
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				Any __result = null;
				__result = GetProperty(name, type, errType);
				// write_any sends the TypeCode along with the value, so the reply is
				// self-describing whatever DataType was requested.
				_out.write_any(__result);
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 27: // method GetLastRunTime
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				int __result = 0;
				__result = GetLastRunTime(errType);
				// A Java int is written as an IDL unsigned long, so the client reads the same 32
				// bits as unsigned. An int of -1 arrives as 4294967295.
				_out.write_ulong(__result);
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 28: // method GetImageData
			{
				String portName= _input.read_string();
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTImageHelper.write(_out, GetImageData(portName, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 29: // method Run
			{
				boolean waitForComplete= _input.read_boolean();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, Run(waitForComplete));
				break;
			}
		case 30: // method GetToolInfo
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IToolClassInfoHelper.write(_out, GetToolInfo(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 31: // method GetEventName
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				String __result = null;
				__result = GetEventName(errType);
				_out.write_string(__result);
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 32: // method SetName
			{
				String name= _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetName(name));
				break;
			}
		case 33: // method RemoveUserChunk
			{
				String chunkId= _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, RemoveUserChunk(chunkId));
				break;
			}
		case 34: // method ToString
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				String __result = null;
				__result = ToString(errType);
				_out.write_string(__result);
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 35: // method SetEventName
			{
				String eventName= _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetEventName(eventName));
				break;
			}
		case 36: // method GetInputs
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetInputs(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 37: // method IsBreakpointSet
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				boolean __result = false;
				__result = IsBreakpointSet(errType);
				_out.write_boolean(__result);
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 38: // method SetUserChunk
			{
				String chunkId= _input.read_string();
				byte[]  chunk= vdm.UserChunkHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetUserChunk(chunkId, chunk));
				break;
			}
		case 39: // method GetAllChunkIds
			{
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetAllChunkIds(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		case 40: // method GetData
			{
				String name= _input.read_string();
				vdm.DataType type= DataTypeHelper.read(_input);
				vdm.ErrorTypeHolder errType=  new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				Any __result = null;
				__result = GetData(name, type, errType);
				_out.write_any(__result);
				vdm.ErrorTypeHelper.write(_out, errType.value);
				break;
			}
		}
		// Holds the reply filled by whichever case ran.
		return _out;
	}

	/**
	 * Ignores poa and obj_id and returns the same ID array for every object this servant
	 * incarnates.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id) {
		return ids;
	}

}
