/*
 * Receives IListSorterTool requests for a subclass that implements IListSorterToolOperations.
 * _invoke looks up the operation name in m_opsHash to get a case index. It reads the in-arguments
 * from the request stream in declared order and calls the matching abstract operation. It then
 * marshals the return value, followed by any ErrorType out value, into a reply stream. The name
 * table and the switch must stay in step: every name in the table has a case with the same number.
 * _all_interfaces reports the three repository ids in ids for any POA and object id.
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

public abstract class IListSorterToolPOA extends Servant
 implements InvokeHandler, IListSorterToolOperations
{
	// Maps operation names to their dispatch index in _invoke

	private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
	static {
		// Filled once when the class loads and only read afterwards. It holds 42 entries, indices
		// 0 to 41, and each index must equal the case label in _invoke that handles that name.
		// Adding an operation therefore needs both a new entry here and a new case.
		m_opsHash.put ( "Save", Integer.valueOf(0));
		m_opsHash.put ( "GetListType", Integer.valueOf(1));
		m_opsHash.put ( "GetEnumEnableFlags", Integer.valueOf(2));
		m_opsHash.put ( "GetOutputs", Integer.valueOf(3));
		m_opsHash.put ( "SetBreakpoint", Integer.valueOf(4));
		m_opsHash.put ( "RemoveAllChunks", Integer.valueOf(5));
		m_opsHash.put ( "SetListType", Integer.valueOf(6));
		m_opsHash.put ( "Abort", Integer.valueOf(7));
		m_opsHash.put ( "SetDescription", Integer.valueOf(8));
		m_opsHash.put ( "GetUserChunk", Integer.valueOf(9));
		m_opsHash.put ( "Retrain", Integer.valueOf(10));
		m_opsHash.put ( "GetToolStatus", Integer.valueOf(11));
		m_opsHash.put ( "GetInputSources", Integer.valueOf(12));
		m_opsHash.put ( "SetData", Integer.valueOf(13));
		m_opsHash.put ( "LoadData", Integer.valueOf(14));
		m_opsHash.put ( "Reset", Integer.valueOf(15));
		m_opsHash.put ( "AddUserChunk", Integer.valueOf(16));
		m_opsHash.put ( "GetInputsAndOutputs", Integer.valueOf(17));
		m_opsHash.put ( "GetName", Integer.valueOf(18));
		m_opsHash.put ( "SetProperty", Integer.valueOf(19));
		m_opsHash.put ( "GetFullName", Integer.valueOf(20));
		m_opsHash.put ( "GetWriteCount", Integer.valueOf(21));
		m_opsHash.put ( "GetEnumNames", Integer.valueOf(22));
		m_opsHash.put ( "GetImageTypesSupported", Integer.valueOf(23));
		m_opsHash.put ( "GetOutputDestinations", Integer.valueOf(24));
		m_opsHash.put ( "GetDescription", Integer.valueOf(25));
		m_opsHash.put ( "GetDataPorts", Integer.valueOf(26));
		m_opsHash.put ( "GetListTypes", Integer.valueOf(27));
		m_opsHash.put ( "GetPropertyPorts", Integer.valueOf(28));
		m_opsHash.put ( "GetProperty", Integer.valueOf(29));
		m_opsHash.put ( "GetLastRunTime", Integer.valueOf(30));
		m_opsHash.put ( "GetImageData", Integer.valueOf(31));
		m_opsHash.put ( "Run", Integer.valueOf(32));
		m_opsHash.put ( "GetToolInfo", Integer.valueOf(33));
		m_opsHash.put ( "SetName", Integer.valueOf(34));
		m_opsHash.put ( "RemoveUserChunk", Integer.valueOf(35));
		m_opsHash.put ( "ToString", Integer.valueOf(36));
		m_opsHash.put ( "GetInputs", Integer.valueOf(37));
		m_opsHash.put ( "IsBreakpointSet", Integer.valueOf(38));
		m_opsHash.put ( "SetUserChunk", Integer.valueOf(39));
		m_opsHash.put ( "GetAllChunkIds", Integer.valueOf(40));
		// Highest index, 41; the switch in _invoke has a case for each index 0 through 41.
		m_opsHash.put ( "GetData", Integer.valueOf(41));
	}
	/**
	 * Returned unchanged by _all_interfaces; the first entry names the IListSorterTool interface
	 * itself.
	 */
	private String[] ids = {
		"IDL:vdm/IListSorterTool:1.0",
		"IDL:vdm/ITool:1.0",
		"IDL:vdm/IVdmObject:1.0"};

	public vdm.IListSorterTool _this()
	{
		// Gets the reference for this servant and narrows it to the typed IListSorterTool; the
		// overload below uses the given ORB.
		org.omg.CORBA.Object __o = _this_object();
		vdm.IListSorterTool __r = vdm.IListSorterToolHelper.narrow(__o);
		return __r;
	}

	public vdm.IListSorterTool _this(ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		vdm.IListSorterTool __r = vdm.IListSorterToolHelper.narrow(__o);
		return __r;
	}


	// Type-specific CORBA::Object operations
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
		throws SystemException
	{
		// Each index in m_opsHash has a case that assigns _out, so a known operation name always
		// produces a reply stream.
		OutputStream _out = null;
		// Look up the operation's dispatch index by name
		Integer opsIndex = m_opsHash.get(method);
		// An operation name not in the table raises the CORBA system exception BAD_OPERATION with
		// the name in its message, and no reply stream is created.
		if ( null == opsIndex)
			throw new BAD_OPERATION(method + " not found");

		switch (opsIndex.intValue())
		{
			// Arguments must be read in exactly the order the client wrote them. For Save that is
			// the filename string, then overwrite, then saveAsXml.
			case 0: // Save(Ljava_lang_String;ZZ)Lvdm/ErrorType;
			{
				String _arg0 = _input.read_string();
				boolean _arg1 = _input.read_boolean();
				boolean _arg2 = _input.read_boolean();
				// The reply stream is created before the operation runs, and the result is written
				// straight into it.
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, Save(_arg0, _arg1, _arg2));
				break;
			}

			case 1: // GetListType(Lvdm/ErrorTypeHolder;)Lvdm/DataType;
			{
				// ErrorTypeHolder is an out-only parameter, so nothing is read from the input for
				// it. A fresh holder is passed in, and its value is written after the return
				// value. The GetListType reply therefore carries a DataType followed by an
				// ErrorType.
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				DataTypeHelper.write(_out, GetListType(_arg0));
				// Writing the holder's value second matches the order the client reads the reply;
				// swapping these two writes would corrupt every out-parameter reply.
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 2: // GetEnumEnableFlags(Ljava_lang_String;Lvdm/ErrorTypeHolder;)[Z
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				// The boolean[] result is encoded through BooleanListHelper, and the status
				// follows it.
				BooleanListHelper.write(_out, GetEnumEnableFlags(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}

			case 3: // GetOutputs(Lvdm/ErrorTypeHolder;)[Lvdm/IPortDescription;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write(_out, GetOutputs(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 4: // SetBreakpoint(Z)Lvdm/ErrorType;
			{
				boolean _arg0 = _input.read_boolean();
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, SetBreakpoint(_arg0));
				break;
			}

			case 5: // RemoveAllChunks()Lvdm/ErrorType;
			{
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, RemoveAllChunks());
				break;
			}

			case 6: // SetListType(Lvdm/DataType;)Lvdm/ErrorType;
			{
				// In-parameters of type DataType are decoded with DataTypeHelper before the call,
				// the reverse of how results are encoded.
				DataType _arg0 = DataTypeHelper.read(_input);
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, SetListType(_arg0));
				break;
			}

			case 7: // Abort()Lvdm/ErrorType;
			{
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, Abort());
				break;
			}

			case 8: // SetDescription(Ljava_lang_String;)Lvdm/ErrorType;
			{
				String _arg0 = _input.read_string();
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, SetDescription(_arg0));
				break;
			}

			case 9: // GetUserChunk(Ljava_lang_String;Lvdm/ErrorTypeHolder;)[B
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				// Chunk bytes are encoded through UserChunkHelper both ways; AddUserChunk and
				// SetUserChunk below read their byte[] argument with the same helper.
				UserChunkHelper.write(_out, GetUserChunk(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}

			case 10: // Retrain()Lvdm/ErrorType;
			{
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, Retrain());
				break;
			}

			case 11: // GetToolStatus(Lvdm/ErrorTypeHolder;)Lvdm/WTToolStatus;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				WTToolStatusHelper.write(_out, GetToolStatus(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 12: // GetInputSources(Ljava_lang_String;Lvdm/ErrorTypeHolder;)[Ljava_lang_String;
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write(_out, GetInputSources(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}

			case 13: // SetData(Ljava_lang_String;Lvdm/DataType;Lorg/omg/CORBA/Any;)Lvdm/ErrorType;
			{
				String _arg0 = _input.read_string();
				DataType _arg1 = DataTypeHelper.read(_input);
				// The Any is read with read_any, so the value arrives together with its own type
				// code; it is passed on without checking it against the DataType argument.
				Any _arg2 = _input.read_any();
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, SetData(_arg0, _arg1, _arg2));
				break;
			}

			case 14: // LoadData()Lvdm/ErrorType;
			{
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, LoadData());
				break;
			}

			case 15: // Reset()Lvdm/ErrorType;
			{
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, Reset());
				break;
			}

			case 16: // AddUserChunk(Ljava_lang_String;[B)Lvdm/ErrorType;
			{
				String _arg0 = _input.read_string();
				byte[] _arg1 = UserChunkHelper.read(_input);
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, AddUserChunk(_arg0, _arg1));
				break;
			}

			case 17: // GetInputsAndOutputs(Lvdm/ErrorTypeHolder;)[Lvdm/IPortDescription;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write(_out, GetInputsAndOutputs(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 18: // GetName(Lvdm/ErrorTypeHolder;)Ljava_lang_String;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				// Plain string results have no helper and go out with write_string, still ahead of
				// the status.
				String tmpResult18 = GetName(_arg0);
				_out.write_string(tmpResult18);
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 19: // SetProperty(Ljava_lang_String;Lvdm/DataType;Lorg/omg/CORBA/Any;)Lvdm/ErrorType;
			{
				String _arg0 = _input.read_string();
				DataType _arg1 = DataTypeHelper.read(_input);
				Any _arg2 = _input.read_any();
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, SetProperty(_arg0, _arg1, _arg2));
				break;
			}

			case 20: // GetFullName(Lvdm/ErrorTypeHolder;)Ljava_lang_String;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				String tmpResult19 = GetFullName(_arg0);
				_out.write_string(tmpResult19);
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 21: // GetWriteCount(Ljava_lang_String;Lvdm/ErrorTypeHolder;)I
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				// A Java int result is sent as a CORBA long, which is 32 bits, so the value passes
				// through unchanged.
				_out.write_long(GetWriteCount(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}

			case 22: // GetEnumNames(Ljava_lang_String;Lvdm/ErrorTypeHolder;)[Ljava_lang_String;
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write(_out, GetEnumNames(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}

			case 23: // GetImageTypesSupported(Ljava_lang_String;Lvdm/ErrorTypeHolder;)Lvdm/ImageTypesSupported;
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}

			case 24: // GetOutputDestinations(Ljava_lang_String;Lvdm/ErrorTypeHolder;)[Ljava_lang_String;
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write(_out, GetOutputDestinations(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}

			case 25: // GetDescription(Lvdm/ErrorTypeHolder;)Ljava_lang_String;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				String tmpResult20 = GetDescription(_arg0);
				_out.write_string(tmpResult20);
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 26: // GetDataPorts(Lvdm/ErrorTypeHolder;)[Lvdm/IPortDescription;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write(_out, GetDataPorts(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 27: // GetListTypes(Lvdm/ErrorTypeHolder;)[Lvdm/DataType;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				DataTypeListHelper.write(_out, GetListTypes(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 28: // GetPropertyPorts(Lvdm/ErrorTypeHolder;)[Lvdm/IPortDescription;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write(_out, GetPropertyPorts(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 29: // GetProperty(Ljava_lang_String;Lvdm/DataType;Lvdm/ErrorTypeHolder;)Lorg/omg/CORBA/Any;
			{
				String _arg0 = _input.read_string();
				DataType _arg1 = DataTypeHelper.read(_input);
				ErrorTypeHolder _arg2 = new ErrorTypeHolder();
				_out = handler.createReply();
				// The Any returned by GetProperty is written with write_any, which sends its type
				// code along with the value, then the status follows.
				_out.write_any(GetProperty(_arg0, _arg1, _arg2));
				ErrorTypeHelper.write(_out, _arg2.value);
				break;
			}

			case 30: // GetLastRunTime(Lvdm/ErrorTypeHolder;)I
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				// Sent as a CORBA unsigned long holding the same 32 bits as the Java int. A
				// negative result such as -1 therefore reaches the client as 4294967295.
				_out.write_ulong(GetLastRunTime(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 31: // GetImageData(Ljava_lang_String;Lvdm/ErrorTypeHolder;)Lvdm/WTImage;
			{
				String _arg0 = _input.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				_out = handler.createReply();
				WTImageHelper.write(_out, GetImageData(_arg0, _arg1));
				ErrorTypeHelper.write(_out, _arg1.value);
				break;
			}

			case 32: // Run(Z)Lvdm/ErrorType;
			{
				boolean _arg0 = _input.read_boolean();
				_out = handler.createReply();
				// Run takes its waitForComplete flag from the request; the reply is written only
				// after Run returns.
				ErrorTypeHelper.write(_out, Run(_arg0));
				break;
			}

			case 33: // GetToolInfo(Lvdm/ErrorTypeHolder;)Lvdm/IToolClassInfo;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IToolClassInfoHelper.write(_out, GetToolInfo(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 34: // SetName(Ljava_lang_String;)Lvdm/ErrorType;
			{
				String _arg0 = _input.read_string();
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, SetName(_arg0));
				break;
			}

			case 35: // RemoveUserChunk(Ljava_lang_String;)Lvdm/ErrorType;
			{
				String _arg0 = _input.read_string();
				_out = handler.createReply();
				ErrorTypeHelper.write(_out, RemoveUserChunk(_arg0));
				break;
			}

			case 36: // ToString(Lvdm/ErrorTypeHolder;)Ljava_lang_String;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				String tmpResult21 = ToString(_arg0);
				_out.write_string(tmpResult21);
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 37: // GetInputs(Lvdm/ErrorTypeHolder;)[Lvdm/IPortDescription;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				IPortListHelper.write(_out, GetInputs(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 38: // IsBreakpointSet(Lvdm/ErrorTypeHolder;)Z
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				// Boolean results use write_boolean directly, followed by the status, like the
				// other holder cases.
				_out.write_boolean(IsBreakpointSet(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 39: // SetUserChunk(Ljava_lang_String;[B)Lvdm/ErrorType;
			{
				String _arg0 = _input.read_string();
				byte[] _arg1 = UserChunkHelper.read(_input);
				_out = handler.createReply();
				// SetUserChunk is decoded the same way as AddUserChunk, a chunk id string then the
				// UserChunkHelper byte array, and returns only an ErrorType.
				ErrorTypeHelper.write(_out, SetUserChunk(_arg0, _arg1));
				break;
			}

			case 40: // GetAllChunkIds(Lvdm/ErrorTypeHolder;)[Ljava_lang_String;
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				_out = handler.createReply();
				StringListHelper.write(_out, GetAllChunkIds(_arg0));
				ErrorTypeHelper.write(_out, _arg0.value);
				break;
			}

			case 41: // GetData(Ljava_lang_String;Lvdm/DataType;Lvdm/ErrorTypeHolder;)Lorg/omg/CORBA/Any;
			{
				String _arg0 = _input.read_string();
				DataType _arg1 = DataTypeHelper.read(_input);
				ErrorTypeHolder _arg2 = new ErrorTypeHolder();
				_out = handler.createReply();
				// Same layout as GetProperty: the name, then the DataType, are read; the Any
				// result and then the status are written.
				_out.write_any(GetData(_arg0, _arg1, _arg2));
				ErrorTypeHelper.write(_out, _arg2.value);
				break;
			}

		// Not reached with the current table, since every stored index has its own case above.
		default:
		}

		// Hands the filled reply stream back to the ORB, which sends it to the client.
		return _out;
	}

	// repository ids which instances of this class respond to.
	public String[] _all_interfaces(POA poa, byte[] obj_id)
	{ return ids; }
}
