/*
 * Serves remote calls for a shape-find tool over CORBA. `_invoke` maps the incoming operation name
 * to a case number through the static table `m_opsHash`. That case reads the in-arguments from the
 * request stream, calls the abstract operation that a subclass supplies, and writes the reply.
 * Each reply holds the return value first and then any `ErrorType` out-parameter, so the client
 * must read them in that order. `_all_interfaces` reports the repository ids that this servant
 * claims to support.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IShapeFindToolPOA extends Servant
		implements InvokeHandler, IShapeFindToolOperations
{
	/**
	 * Maps each operation name to the case label that handles it in `_invoke`. It is filled once
	 * by the static initializer and only read after that. For example, "GetName" maps to 19 and so
	 * reaches case 19.
	 */
	private static final HashMap<String,Integer> m_opsHash= new HashMap<String,Integer>();

	/**
	 * Repository ids for this servant, with the most-derived interface first and then the `ITool`
	 * and `IVdmObject` bases. `_all_interfaces` returns this array as the servant's type list.
	 */
	private String[] ids = {"IDL:vdm/IShapeFindTool:1.0", "IDL:vdm/ITool:1.0"
			, "IDL:vdm/IVdmObject:1.0"};

	/**
	 * Gets an object reference for this servant through `_this_object()` and narrows it to the
	 * typed `IShapeFindTool` interface with the helper.
	 */
	public IShapeFindTool _this() 
	{
		org.omg.CORBA.Object __o = _this_object();
		IShapeFindTool __r = IShapeFindToolHelper.narrow(__o);
		return __r;
	}
	/**
	 * Works the same as `_this()`, but passes the given ORB to `_this_object`, so the reference is
	 * obtained through that ORB.
	 */
	public IShapeFindTool _this(ORB orb) 
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		IShapeFindTool __r = IShapeFindToolHelper.narrow(__o);
		return __r;
	}

	/**
	 * Dispatches one request by name. The name is looked up before any argument is read, and an
	 * unknown name throws `BAD_OPERATION` with the name in its message. The returned stream is the
	 * reply that the ORB sends back to the client.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException {
		org.omg.CORBA.portable.OutputStream _out = null;
		Integer opsIndex = (Integer) m_opsHash.get(method);
		if (null == opsIndex)
			throw new BAD_OPERATION (method + " not found");
		// In every case, the in-arguments must be read in the same order and with the same types
		// that the client marshalled them. Reading one out of order would misread every later
		// field in the stream.
		switch (opsIndex.intValue()) {
		case 0: // Save
		{
			// `Save` takes a string and then two booleans, read in that order to match its
			// parameters.
			String _arg0= _input.read_string();
			boolean _arg1= _input.read_boolean();
			boolean _arg2= _input.read_boolean();
			// The reply is created after all in-arguments are read and before the operation runs,
			// so the result can be written straight into it.
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,Save(_arg0,_arg1,_arg2));
			break;
		}
		case 1: // GetEnumEnableFlags
		{
			String _arg0= _input.read_string();
			// The out-parameter travels in a holder. The operation sets `holder.value`, and that
			// value is written after the return value, so the reply carries the boolean list first
			// and the error code second.
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			BooleanListHelper.write(_out,GetEnumEnableFlags(_arg0,_arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 2: // GetOutputs
		{
			// Operations with no in-arguments read nothing from the input stream. The holder alone
			// carries the error code back to the client.
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			IPortListHelper.write(_out,GetOutputs(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 3: // RetrainFromContours
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,RetrainFromContours());
			break;
		}
		case 4: // SetBreakpoint
		{
			boolean _arg0= _input.read_boolean();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetBreakpoint(_arg0));
			break;
		}
		case 5: // RemoveAllChunks
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,RemoveAllChunks());
			break;
		}
		case 6: // DeleteSelectedModels
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,DeleteSelectedModels());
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
			String _arg0= _input.read_string();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetDescription(_arg0));
			break;
		}
		case 9: // SaveReferenceImage
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SaveReferenceImage());
			break;
		}
		case 10: // GetUserChunk
		{
			String _arg0= _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			UserChunkHelper.write(_out,GetUserChunk(_arg0,_arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 11: // Retrain
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,Retrain());
			break;
		}
		case 12: // GetToolStatus
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			WTToolStatusHelper.write(_out,GetToolStatus(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 13: // GetInputSources
		{
			String _arg0= _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out,GetInputSources(_arg0,_arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 14: // SetData
		{
			String _arg0= _input.read_string();
			DataType _arg1= DataTypeHelper.read(_input);
			// The `Any` carries its own `TypeCode` on the wire. The `DataType` read just before it
			// is a separate argument.
			Any _arg2= _input.read_any();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetData(_arg0,_arg1,_arg2));
			break;
		}
		case 15: // LoadData
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,LoadData());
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
			String _arg0= _input.read_string();
			// The chunk is read as a byte array through `UserChunkHelper`. It comes after the
			// chunk id string.
			byte _arg1[]= UserChunkHelper.read(_input);
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,AddUserChunk(_arg0,_arg1));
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
			// The name is written as a plain string, and the error code from the holder follows
			// it.
			String tmpResult82 = GetName(_arg0);
			_out.write_string(tmpResult82);
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 20: // SetProperty
		{
			String _arg0= _input.read_string();
			DataType _arg1= DataTypeHelper.read(_input);
			Any _arg2= _input.read_any();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetProperty(_arg0,_arg1,_arg2));
			break;
		}
		case 21: // GetFullName
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			String tmpResult83 = GetFullName(_arg0);
			_out.write_string(tmpResult83);
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 22: // GetWriteCount
		{
			String _arg0= _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			// The count is written as a 32-bit IDL `long` from the Java `int` result.
			_out.write_long(GetWriteCount(_arg0,_arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 23: // GetEnumNames
		{
			String _arg0= _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out,GetEnumNames(_arg0,_arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 24: // GetImageTypesSupported
		{
			String _arg0= _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			ImageTypesSupportedHelper.write(_out,GetImageTypesSupported(_arg0,_arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 25: // GetOutputDestinations
		{
			String _arg0= _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out,GetOutputDestinations(_arg0,_arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 26: // GetDescription
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			String tmpResult84 = GetDescription(_arg0);
			_out.write_string(tmpResult84);
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 27: // GetDataPorts
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			IPortListHelper.write(_out,GetDataPorts(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 28: // GetPropertyPorts
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			IPortListHelper.write(_out,GetPropertyPorts(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 29: // GetProperty
		{
			String _arg0= _input.read_string();
			DataType _arg1= DataTypeHelper.read(_input);
			ErrorTypeHolder _arg2 = new ErrorTypeHolder();
			_out = handler.createReply();
			// The property value goes back as an `Any`, and the `ErrorType` out-parameter follows
			// it.
			_out.write_any(GetProperty(_arg0,_arg1,_arg2));
			ErrorTypeHelper.write(_out,_arg2.value);
			break;
		}
		case 30: // GetLastRunTime
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			// Written as an IDL unsigned long from a Java `int`. Values above `Integer.MAX_VALUE`
			// therefore show as negative on the Java side while keeping the same bits on the wire.
			_out.write_ulong(GetLastRunTime(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 31: // GetImageData
		{
			String _arg0= _input.read_string();
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			WTImageHelper.write(_out,GetImageData(_arg0,_arg1));
			ErrorTypeHelper.write(_out,_arg1.value);
			break;
		}
		case 32: // DeleteAllModels
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,DeleteAllModels());
			break;
		}
		case 33: // Run
		{
			boolean _arg0= _input.read_boolean();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,Run(_arg0));
			break;
		}
		case 34: // GetToolInfo
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			IToolClassInfoHelper.write(_out,GetToolInfo(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 35: // SetName
		{
			String _arg0= _input.read_string();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetName(_arg0));
			break;
		}
		case 36: // RemoveUserChunk
		{
			String _arg0= _input.read_string();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,RemoveUserChunk(_arg0));
			break;
		}
		case 37: // ToString
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			String tmpResult85 = ToString(_arg0);
			_out.write_string(tmpResult85);
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 38: // PushToTrainingImagePort
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,PushToTrainingImagePort());
			break;
		}
		case 39: // GetInputs
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			IPortListHelper.write(_out,GetInputs(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 40: // RestoreModelParameters
		{
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,RestoreModelParameters());
			break;
		}
		case 41: // IsBreakpointSet
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			_out.write_boolean(IsBreakpointSet(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 42: // SetUserChunk
		{
			String _arg0= _input.read_string();
			byte _arg1[]= UserChunkHelper.read(_input);
			_out = handler.createReply();
			ErrorTypeHelper.write(_out,SetUserChunk(_arg0,_arg1));
			break;
		}
		case 43: // GetAllChunkIds
		{
			ErrorTypeHolder _arg0 = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out,GetAllChunkIds(_arg0));
			ErrorTypeHelper.write(_out,_arg0.value);
			break;
		}
		case 44: // GetData
		{
			String _arg0= _input.read_string();
			DataType _arg1= DataTypeHelper.read(_input);
			ErrorTypeHolder _arg2 = new ErrorTypeHolder();
			_out = handler.createReply();
			_out.write_any(GetData(_arg0,_arg1,_arg2));
			ErrorTypeHelper.write(_out,_arg2.value);
			break;
		}
		}
		// Every index from 0 to 44 in `m_opsHash` has a case, so any name found in the table
		// produces a reply stream. A table entry without a matching case would make this return
		// `null`.
		return _out;
	}
	/**
	 * Ignores both the POA and the object id, and returns the `ids` field itself for every object.
	 */
	public String[] _all_interfaces(POA poa, byte[] obj_id) 
	{
		return ids;
	}
	/**
	 * Fills the dispatch table. Each number must equal the case label of the same operation in
	 * `_invoke`. Putting a name twice would keep only the last index.
	 */
	static
	{
		m_opsHash.put("Save",new Integer(0));
		m_opsHash.put("GetEnumEnableFlags",new Integer(1));
		m_opsHash.put("GetOutputs",new Integer(2));
		m_opsHash.put("RetrainFromContours",new Integer(3));
		m_opsHash.put("SetBreakpoint",new Integer(4));
		m_opsHash.put("RemoveAllChunks",new Integer(5));
		m_opsHash.put("DeleteSelectedModels",new Integer(6));
		m_opsHash.put("Abort",new Integer(7));
		m_opsHash.put("SetDescription",new Integer(8));
		m_opsHash.put("SaveReferenceImage",new Integer(9));
		m_opsHash.put("GetUserChunk",new Integer(10));
		m_opsHash.put("Retrain",new Integer(11));
		m_opsHash.put("GetToolStatus",new Integer(12));
		m_opsHash.put("GetInputSources",new Integer(13));
		m_opsHash.put("SetData",new Integer(14));
		m_opsHash.put("LoadData",new Integer(15));
		m_opsHash.put("Reset",new Integer(16));
		m_opsHash.put("AddUserChunk",new Integer(17));
		m_opsHash.put("GetInputsAndOutputs",new Integer(18));
		m_opsHash.put("GetName",new Integer(19));
		m_opsHash.put("SetProperty",new Integer(20));
		m_opsHash.put("GetFullName",new Integer(21));
		m_opsHash.put("GetWriteCount",new Integer(22));
		m_opsHash.put("GetEnumNames",new Integer(23));
		m_opsHash.put("GetImageTypesSupported",new Integer(24));
		m_opsHash.put("GetOutputDestinations",new Integer(25));
		m_opsHash.put("GetDescription",new Integer(26));
		m_opsHash.put("GetDataPorts",new Integer(27));
		m_opsHash.put("GetPropertyPorts",new Integer(28));
		m_opsHash.put("GetProperty",new Integer(29));
		m_opsHash.put("GetLastRunTime",new Integer(30));
		m_opsHash.put("GetImageData",new Integer(31));
		m_opsHash.put("DeleteAllModels",new Integer(32));
		m_opsHash.put("Run",new Integer(33));
		m_opsHash.put("GetToolInfo",new Integer(34));
		m_opsHash.put("SetName",new Integer(35));
		m_opsHash.put("RemoveUserChunk",new Integer(36));
		m_opsHash.put("ToString",new Integer(37));
		m_opsHash.put("PushToTrainingImagePort",new Integer(38));
		m_opsHash.put("GetInputs",new Integer(39));
		m_opsHash.put("RestoreModelParameters",new Integer(40));
		m_opsHash.put("IsBreakpointSet",new Integer(41));
		m_opsHash.put("SetUserChunk",new Integer(42));
		m_opsHash.put("GetAllChunkIds",new Integer(43));
		m_opsHash.put("GetData",new Integer(44));
	}
}
