/*
 * Server-side skeleton for the branch tool interface, turning each incoming CORBA request into a
 * call on an abstract operation that a subclass implements. _invoke looks up the request's
 * operation name in a static name-to-index table, and a switch on that index reads the
 * in-arguments from the request stream in declaration order. It then opens a reply stream, invokes
 * the operation, and writes the return value followed by any out-parameter. _all_interfaces
 * reports the repository IDs for the branch tool and its two base interfaces. The read and write
 * order in each case must match what client stubs marshal, or values land in the wrong fields.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because the operations declared by IBranchToolOperations are left for a subclass or tie
 * to implement; this class only supplies the request dispatch.
 */
public abstract class IBranchToolPOA extends Servant
  implements InvokeHandler, IBranchToolOperations {
  /**
   * Repository IDs with the most derived interface first, followed by the ITool and IVdmObject
   * bases; returned unchanged by _all_interfaces.
   */
  private String[] ids = {
    "IDL:vdm/IBranchTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Shared by all instances and filled once in the static initializer below; lookups use the
   * exact, case-sensitive operation name sent by the client.
   */
  private static final HashMap<String, Integer> m_opsHash = new HashMap<>();
  static {
    // Assigns indices 0 through 46 to 47 operation names, and each index has a matching case in
    // _invoke's switch, so a new entry here needs a new case with the same number.
    m_opsHash.put("GetTrueTool", 0);
    m_opsHash.put("Save", 1);
    m_opsHash.put("GetEnumEnableFlags", 2);
    m_opsHash.put("GetOutputs", 3);
    m_opsHash.put("SetBreakpoint", 4);
    m_opsHash.put("RemoveAllChunks", 5);
    m_opsHash.put("Abort", 6);
    m_opsHash.put("SetDescription", 7);
    m_opsHash.put("SetFalseTool", 8);
    m_opsHash.put("GetUserChunk", 9);
    m_opsHash.put("Retrain", 10);
    m_opsHash.put("GetToolStatus", 11);
    m_opsHash.put("GetInputSources", 12);
    m_opsHash.put("SetTrueTool", 13);
    m_opsHash.put("SetData", 14);
    m_opsHash.put("LoadData", 15);
    m_opsHash.put("Reset", 16);
    m_opsHash.put("AddUserChunk", 17);
    m_opsHash.put("GetInputsAndOutputs", 18);
    m_opsHash.put("GetName", 19);
    m_opsHash.put("SetProperty", 20);
    m_opsHash.put("SetPortType", 21);
    m_opsHash.put("GetFullName", 22);
    m_opsHash.put("GetWriteCount", 23);
    m_opsHash.put("GetEnumNames", 24);
    m_opsHash.put("GetImageTypesSupported", 25);
    m_opsHash.put("GetOutputDestinations", 26);
    m_opsHash.put("GetFalseTool", 27);
    m_opsHash.put("GetPortTypes", 28);
    m_opsHash.put("GetDescription", 29);
    m_opsHash.put("GetDataPorts", 30);
    m_opsHash.put("GetPropertyPorts", 31);
    m_opsHash.put("GetLastRunTime", 32);
    m_opsHash.put("GetProperty", 33);
    m_opsHash.put("GetImageData", 34);
    m_opsHash.put("Run", 35);
    m_opsHash.put("GetToolInfo", 36);
    m_opsHash.put("SetName", 37);
    m_opsHash.put("GetExpression", 38);
    m_opsHash.put("SetExpression", 39);
    m_opsHash.put("RemoveUserChunk", 40);
    m_opsHash.put("ToString", 41);
    m_opsHash.put("GetInputs", 42);
    m_opsHash.put("IsBreakpointSet", 43);
    m_opsHash.put("SetUserChunk", 44);
    m_opsHash.put("GetAllChunkIds", 45);
    m_opsHash.put("GetData", 46);
  }
  /**
   * Gets this servant's object reference through _this_object and narrows it to IBranchTool with
   * the generated helper.
   */
  public IBranchTool _this() {
    org.omg.CORBA.Object __o = _this_object();
    IBranchTool __r = IBranchToolHelper.narrow(__o);
    return __r;
  }
  /**
   * Variant of _this() that takes an ORB and passes it to _this_object, which the no-argument form
   * does not.
   */
  public IBranchTool _this(ORB orb) {
    org.omg.CORBA.Object __o = _this_object(orb);
    IBranchTool __r = IBranchToolHelper.narrow(__o);
    return __r;
  }
  /**
   * Every case follows the same order: read in-arguments, create fresh holders for out-parameters,
   * create the reply, call the operation, then write the return value before the out-parameter.
   */
  public OutputStream _invoke(String method, InputStream _input,
    ResponseHandler handler) throws SystemException {
    OutputStream _out = null;
    // opsHash maps the operation name to its case index below
    Integer opsIndex = m_opsHash.get(method);
    // An unmapped name is rejected before any reply stream is created, so the caller receives a
    // CORBA system exception rather than a normal reply.
    if (null == opsIndex) throw new BAD_OPERATION(method +
      " not found");
    // Every index in m_opsHash has a case here, so the default branch is reached only if a table
    // entry is added without a matching case, in which case null is returned.
    switch (opsIndex.intValue()) {
      
      // 0 == public abstract String GetTrueTool(ErrorTypeHolder errType)
      case 0: {
        // Out-only parameters are not present on the wire, so a fresh holder is created and only
        // read back after the call.
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult22 = GetTrueTool(_arg0);
        // The return value goes first and the holder's ErrorType second, which is the order the
        // client reads them back.
        _out.write_string(tmpResult22);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 1 == public abstract ErrorType Save(String filename, boolean overwrite,
      // boolean saveAsXml)
      case 1: {
        
        // Arguments are read in signature order (string, then two booleans); swapping these reads
        // would bind the wire values to the wrong parameters.
        String _arg0 = _input.read_string();
        
        boolean _arg1 = _input.read_boolean();
        
        boolean _arg2 = _input.read_boolean();
        
        _out = handler.createReply();
        
        ErrorTypeHelper.write(_out, Save(_arg0, _arg1, _arg2));
        
        break;
      }
      
      // 2 == public abstract boolean[]
      // GetEnumEnableFlags(String name, ErrorTypeHolder errType)
      case 2: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        // The boolean array is written as a sequence through BooleanListHelper, before the status
        // from the holder.
        BooleanListHelper.write(_out, GetEnumEnableFlags(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }
      
      // 3 == public abstract IPortDescription[]
      // GetOutputs(ErrorTypeHolder errType)
      case 3: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortListHelper.write(_out, GetOutputs(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 4 == public abstract ErrorType SetBreakpoint(boolean setBreak)
      case 4: {
        // The single boolean is the only in-argument, and the reply carries only the ErrorType
        // return.
        boolean _arg0 = _input.read_boolean();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetBreakpoint(_arg0));
        break;
      }
      
      // 5 == public abstract ErrorType RemoveAllChunks()
      case 5: {
        // Operations with no arguments read nothing from _input and reply with just the returned
        // ErrorType.
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, RemoveAllChunks());
        break;
      }
      
      // 6 == public abstract ErrorType Abort()
      case 6: {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Abort());
        break;
      }
      
      // 7 == public abstract ErrorType SetDescription(String desc)
      case 7: {
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetDescription(_arg0));
        break;
      }
      
      // 8 == public abstract ErrorType SetFalseTool(String path)
      case 8: {
        // The path string is the only in-argument; the reply holds only the status.
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetFalseTool(_arg0));
        break;
      }
      
      // 9 == public abstract byte[] GetUserChunk(String chunkId, ErrorTypeHolder
      // errType)
      case 9: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        // The returned byte array is written through UserChunkHelper, the same helper cases 17 and
        // 44 use to read chunks.
        UserChunkHelper.write(_out, GetUserChunk(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }
      
      // 10 == public abstract ErrorType Retrain()
      case 10: {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Retrain());
        break;
      }
      
      // 11 == public abstract WTToolStatus GetToolStatus(ErrorTypeHolder
      // errType)
      case 11: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        WTToolStatusHelper.write(_out, GetToolStatus(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 12 == public abstract String[] GetInputSources(String inputName,
      // ErrorTypeHolder errType)
      case 12: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        StringListHelper.write(_out, GetInputSources(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }
      
      // 13 == public abstract ErrorType SetTrueTool(String path)
      case 13: {
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetTrueTool(_arg0));
        break;
      }
      
      // 14 == public abstract ErrorType SetData(String name, DataType type, Any
      // data)
      case 14: {
        // The reads follow the declared parameters: name as a string, the DataType through its
        // helper, then the value as an Any.
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        Any _arg2 = _input.read_any();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetData(_arg0, _arg1, _arg2));
        break;
      }
      
      // 15 == public abstract ErrorType LoadData()
      case 15: {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, LoadData());
        break;
      }
      
      // 16 == public abstract ErrorType Reset()
      case 16: {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Reset());
        break;
      }
      
      // 17 == public abstract ErrorType AddUserChunk(String chunkId, byte[]
      // chunk)
      case 17: {
        String _arg0 = _input.read_string();
        // The chunk bytes come after the id and are decoded by UserChunkHelper, mirroring how
        // GetUserChunk encodes them.
        byte _arg1[] = UserChunkHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, AddUserChunk(_arg0, _arg1));
        break;
      }
      
      // 18 == public abstract IPortDescription[]
      // GetInputsAndOutputs(ErrorTypeHolder errType)
      case 18: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortListHelper.write(_out, GetInputsAndOutputs(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 19 == public abstract String GetName(ErrorTypeHolder errType)
      case 19: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult23 = GetName(_arg0);
        _out.write_string(tmpResult23);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 20 == public abstract ErrorType SetProperty(String name, DataType type,
      // Any data)
      case 20: {
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        Any _arg2 = _input.read_any();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetProperty(_arg0, _arg1, _arg2));
        break;
      }
      
      // 21 == public abstract ErrorType SetPortType(String portName, DataType
      // type)
      case 21: {
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetPortType(_arg0, _arg1));
        break;
      }
      
      // 22 == public abstract String GetFullName(ErrorTypeHolder errType)
      case 22: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult24 = GetFullName(_arg0);
        _out.write_string(tmpResult24);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 23 == public abstract int GetWriteCount(String portName, ErrorTypeHolder
      // errType)
      case 23: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        // The Java int count is written as an IDL long, a signed 32-bit value, so the client sees
        // the same number.
        _out.write_long(GetWriteCount(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }
      
      // 24 == public abstract String[] GetEnumNames(String name, ErrorTypeHolder
      // errType)
      case 24: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        StringListHelper.write(_out, GetEnumNames(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }
      
      // 25 == public abstract ImageTypesSupported
      // GetImageTypesSupported(String name, ErrorTypeHolder errType)
      case 25: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        // The returned ImageTypesSupported value is encoded through its generated helper, ahead of
        // the ErrorType from the holder.
        ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(_arg0,
          _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }
      
      // 26 == public abstract String[] GetOutputDestinations(String outputName,
      // ErrorTypeHolder errType)
      case 26: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        StringListHelper.write(_out, GetOutputDestinations(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }
      
      // 27 == public abstract String GetFalseTool(ErrorTypeHolder errType)
      case 27: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult25 = GetFalseTool(_arg0);
        _out.write_string(tmpResult25);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 28 == public abstract DataType[] GetPortTypes(ErrorTypeHolder errType)
      case 28: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        // Port types come back as a DataType array encoded through DataTypeListHelper.
        DataTypeListHelper.write(_out, GetPortTypes(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 29 == public abstract String GetDescription(ErrorTypeHolder errType)
      case 29: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult26 = GetDescription(_arg0);
        _out.write_string(tmpResult26);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 30 == public abstract IPortDescription[] GetDataPorts(ErrorTypeHolder
      // errType)
      case 30: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortListHelper.write(_out, GetDataPorts(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 31 == public abstract IPortDescription[]
      // GetPropertyPorts(ErrorTypeHolder errType)
      case 31: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortListHelper.write(_out, GetPropertyPorts(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 32 == public abstract int GetLastRunTime(ErrorTypeHolder errType)
      case 32: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        // The Java int is sent as an IDL unsigned long with the same 32 bits, so a negative value
        // such as -1 reaches the client as 4294967295.
        _out.write_ulong(GetLastRunTime(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 33 == public abstract Any GetProperty(String name, DataType type,
      // ErrorTypeHolder errType)
      case 33: {
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        ErrorTypeHolder _arg2 = new ErrorTypeHolder();
        _out = handler.createReply();
        // The Any returned by GetProperty is written directly with write_any, carrying its own
        // type code, and is followed by the status.
        _out.write_any(GetProperty(_arg0, _arg1, _arg2));
        ErrorTypeHelper.write(_out, _arg2.value);
        break;
      }
      
      // 34 == public abstract WTImage GetImageData(String name, ErrorTypeHolder
      // errType)
      case 34: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        // The image is encoded through WTImageHelper, then the ErrorType from the holder is
        // appended.
        WTImageHelper.write(_out, GetImageData(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }
      
      // 35 == public abstract ErrorType Run(boolean waitForComplete)
      case 35: {
        boolean _arg0 = _input.read_boolean();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Run(_arg0));
        break;
      }
      
      // 36 == public abstract IToolClassInfo GetToolInfo(ErrorTypeHolder
      // errType)
      case 36: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IToolClassInfoHelper.write(_out, GetToolInfo(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 37 == public abstract ErrorType SetName(String name)
      case 37: {
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetName(_arg0));
        break;
      }
      
      // 38 == public abstract String GetExpression(ErrorTypeHolder errType)
      case 38: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult27 = GetExpression(_arg0);
        _out.write_string(tmpResult27);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 39 == public abstract ErrorType SetExpression(String expr, StringHolder error)
      case 39: {
        // Unlike the other operations, this one's out-parameter is a StringHolder for an error
        // text rather than an ErrorTypeHolder.
        String _arg0 = _input.read_string();
        StringHolder _arg1 = new StringHolder();
        _out = handler.createReply();
        // Here the ErrorType return value is written first and the string out-parameter after it,
        // keeping the return-then-out order used throughout.
        ErrorTypeHelper.write(_out, SetExpression(_arg0, _arg1));
        String tmpResult28 = _arg1.value;
        _out.write_string(tmpResult28);
        break;
      }
      
      // 40 == public abstract ErrorType RemoveUserChunk(String chunkId)
      case 40: {
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, RemoveUserChunk(_arg0));
        break;
      }
      
      // 41 == public abstract String ToString(ErrorTypeHolder errType)
      case 41: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult29 = ToString(_arg0);
        _out.write_string(tmpResult29);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 42 == public abstract IPortDescription[] GetInputs(ErrorTypeHolder
      // errType)
      case 42: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortListHelper.write(_out, GetInputs(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 43 == public abstract boolean IsBreakpointSet(ErrorTypeHolder errType)
      case 43: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        // The boolean result is written directly, then the ErrorType out-parameter.
        _out.write_boolean(IsBreakpointSet(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 44 == public abstract ErrorType SetUserChunk(String chunkId, byte[]
      // chunk)
      case 44: {
        String _arg0 = _input.read_string();
        // Reads the chunk the same way as AddUserChunk, with the id string first and then the
        // bytes through UserChunkHelper.
        byte _arg1[] = UserChunkHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetUserChunk(_arg0, _arg1));
        break;
      }
      
      // 45 == public abstract String[] GetAllChunkIds(ErrorTypeHolder errType)
      case 45: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        // The returned id array is encoded as a string sequence through StringListHelper.
        StringListHelper.write(_out, GetAllChunkIds(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }
      
      // 46 == public abstract Any GetData(String name, DataType type,
      // ErrorTypeHolder errType)
      case 46: {
        // Reads the same name, DataType pair as GetProperty; the Any result is written back,
        // followed by the status.
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        ErrorTypeHolder _arg2 = new ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_any(GetData(_arg0, _arg1, _arg2));
        ErrorTypeHelper.write(_out, _arg2.value);
        break;
      }
      default:
        break;
      
    }
    // Holds the reply filled by the matched case, or null when the default branch ran.
    return _out;
  }
  /**
   * Both arguments are ignored: every call returns the same ids array field, not a copy.
   */
  public String[] _all_interfaces(POA poa, byte[] obj_id) {
    return ids;
  }
}
