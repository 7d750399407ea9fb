/*
 * Receives remote calls for a data tool and hands each one to the operations a concrete subclass
 * implements. The ORB calls _invoke with the operation name and a request stream. The name is
 * looked up in the shared static table to get a case index, and that case reads the in-arguments
 * from the stream in their declared order. It then asks the handler for a reply stream, calls the
 * abstract operation, and writes the return value followed by any ErrorType out-parameter. _this
 * narrows the servant's object reference to IDataTool, and _all_interfaces reports the repository
 * IDs this servant answers to.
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
 * Left abstract because every operation body comes from vdm.IDataToolOperations and must be
 * supplied by a subclass; this class only does the marshalling and dispatch through InvokeHandler.
 */
public abstract class IDataToolPOA extends Servant
 implements vdm.IDataToolOperations, InvokeHandler
{
  /**
   * Maps each case-sensitive operation name to the case label that handles it in _invoke. It is
   * static and filled once by the initializer below, so every instance shares it and only reads
   * from it afterwards.
   */
  private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>(); 
  static  {
    // Each index here must equal the case label with the matching call: for example "Save" maps to
    // 1, and case 1 reads a string and two booleans before calling Save. A new operation needs
    // both an entry here and a matching case, or its index hits the empty default.
    m_opsHash.put ( "ClearSrc", Integer.valueOf(0));
    m_opsHash.put ( "Save", Integer.valueOf(1));
    m_opsHash.put ( "GetEnumEnableFlags", Integer.valueOf(2));
    m_opsHash.put ( "GetOutputs", Integer.valueOf(3));
    m_opsHash.put ( "GetDataType", Integer.valueOf(4));
    m_opsHash.put ( "SetBreakpoint", Integer.valueOf(5));
    m_opsHash.put ( "IsSrcResolved", Integer.valueOf(6));
    m_opsHash.put ( "RemoveAllChunks", Integer.valueOf(7));
    m_opsHash.put ( "RemoveDest", Integer.valueOf(8));
    m_opsHash.put ( "GetSrcName", Integer.valueOf(9));
    m_opsHash.put ( "Abort", Integer.valueOf(10));
    m_opsHash.put ( "SetDescription", Integer.valueOf(11));
    m_opsHash.put ( "GetUserChunk", Integer.valueOf(12));
    m_opsHash.put ( "Retrain", Integer.valueOf(13));
    m_opsHash.put ( "GetToolStatus", Integer.valueOf(14));
    m_opsHash.put ( "GetInputSources", Integer.valueOf(15));
    m_opsHash.put ( "SetData", Integer.valueOf(16));
    m_opsHash.put ( "LoadData", Integer.valueOf(17));
    m_opsHash.put ( "AddDest", Integer.valueOf(18));
    m_opsHash.put ( "GetDestNames", Integer.valueOf(19));
    m_opsHash.put ( "Reset", Integer.valueOf(20));
    m_opsHash.put ( "AddUserChunk", Integer.valueOf(21));
    m_opsHash.put ( "IsInstance", Integer.valueOf(22));
    m_opsHash.put ( "GetInputsAndOutputs", Integer.valueOf(23));
    m_opsHash.put ( "GetName", Integer.valueOf(24));
    m_opsHash.put ( "SetProperty", Integer.valueOf(25));
    m_opsHash.put ( "GetFullName", Integer.valueOf(26));
    m_opsHash.put ( "GetWriteCount", Integer.valueOf(27));
    m_opsHash.put ( "GetEnumNames", Integer.valueOf(28));
    m_opsHash.put ( "GetImageTypesSupported", Integer.valueOf(29));
    m_opsHash.put ( "GetOutputDestinations", Integer.valueOf(30));
    m_opsHash.put ( "SetKeepDataRefFlag", Integer.valueOf(31));
    m_opsHash.put ( "GetDataPorts", Integer.valueOf(32));
    m_opsHash.put ( "GetDescription", Integer.valueOf(33));
    m_opsHash.put ( "GetPropertyPorts", Integer.valueOf(34));
    m_opsHash.put ( "GetLastRunTime", Integer.valueOf(35));
    m_opsHash.put ( "GetProperty", Integer.valueOf(36));
    m_opsHash.put ( "GetKeepDataRefFlag", Integer.valueOf(37));
    m_opsHash.put ( "GetAllDestinations", Integer.valueOf(38));
    m_opsHash.put ( "GetImageData", Integer.valueOf(39));
    m_opsHash.put ( "Run", Integer.valueOf(40));
    m_opsHash.put ( "GetToolInfo", Integer.valueOf(41));
    m_opsHash.put ( "SetName", Integer.valueOf(42));
    m_opsHash.put ( "RemoveUserChunk", Integer.valueOf(43));
    m_opsHash.put ( "ToString", Integer.valueOf(44));
    m_opsHash.put ( "SetDataType", Integer.valueOf(45));
    m_opsHash.put ( "GetInputs", Integer.valueOf(46));
    m_opsHash.put ( "IsBreakpointSet", Integer.valueOf(47));
    m_opsHash.put ( "SetUserChunk", Integer.valueOf(48));
    m_opsHash.put ( "GetAllChunkIds", Integer.valueOf(49));
    m_opsHash.put ( "GetData", Integer.valueOf(50));
    m_opsHash.put ( "SetSrc", Integer.valueOf(51));
  }
  /**
   * Repository IDs, most-derived interface first, followed by the inherited ITool and IVdmObject
   * interfaces; _all_interfaces hands this array to the POA for type checks on the servant.
   */
  private String[] ids = {"IDL:vdm/IDataTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Gets an object reference for this servant from the Servant base and narrows it to IDataTool,
   * so callers get typed stubs rather than a plain CORBA Object.
   */
  public IDataTool _this()
  {
    return IDataToolHelper.narrow(super._this_object());
  }
  /**
   * Same as the no-argument form, but the base class first ties the servant to the given ORB
   * before producing the reference that is narrowed.
   */
  public IDataTool _this(ORB orb)
  {
    return IDataToolHelper.narrow(super._this_object(orb));
  }
  /**
   * The ORB calls this once per request, with _input positioned at the first in-argument and
   * handler used to build the reply. The returned stream holds the marshalled reply, or is null
   * only if the default branch is taken.
   */
  @Override
  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
    throws SystemException
  {
    // Stays null unless a case creates a reply, which every listed case does.
    OutputStream _out = null;

	// do a hash lookup on operation name
	Integer opsIndex = (Integer) m_opsHash.get(method);
	// An unknown name gets no reply stream: BAD_OPERATION is a CORBA system exception, so the ORB
	// sends it back to the client as the call's failure.
	if(null == opsIndex)
	{
		throw new BAD_OPERATION(method + " not found");
	}

    // Case labels 0 to 51 cover every index put into m_opsHash, so the default branch is reached
    // only if the table and the cases stop agreeing.
    switch (opsIndex.intValue()) {
      case 0: {
        // Operations with no arguments go straight to the reply and write only the returned
        // ErrorType.
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, ClearSrc());
        break;
      }

      case 1: {
        // The three reads must follow the client's marshalling order of string, boolean, boolean;
        // swapping them would hand Save wrong values or fail on the stream.
        String _arg0 = _input.read_string();
        boolean _arg1 = _input.read_boolean();
        boolean _arg2 = _input.read_boolean();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Save(_arg0, _arg1, _arg2));
        break;
      }

      case 2: {
        String _arg0 = _input.read_string();
        // The holder stands in for an out-parameter: the operation fills _arg1.value, and the
        // reply carries the return value first and the error second, which is the order the client
        // reads them in.
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        BooleanListHelper.write(_out, GetEnumEnableFlags(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }

      case 3: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortListHelper.write(_out, GetOutputs(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 4: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        DataTypeHelper.write(_out, GetDataType(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 5: {
        boolean _arg0 = _input.read_boolean();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetBreakpoint(_arg0));
        break;
      }

      case 6: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        // Plain IDL booleans are written directly on the stream; only the structured results need
        // a Helper.
        _out.write_boolean(IsSrcResolved(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 7: {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, RemoveAllChunks());
        break;
      }

      case 8: {
        String _arg0 = _input.read_string();
        String _arg1 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, RemoveDest(_arg0, _arg1));
        break;
      }

      case 9: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        // String results go through a temporary, but the reply order is the same: the string, then
        // the error from the holder.
        String tmpResult24 = GetSrcName(_arg0);
        _out.write_string(tmpResult24);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 10: {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Abort());
        break;
      }

      case 11: {
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetDescription(_arg0));
        break;
      }

      case 12: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        UserChunkHelper.write(_out, GetUserChunk(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }

      case 13: {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Retrain());
        break;
      }

      case 14: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        WTToolStatusHelper.write(_out, GetToolStatus(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 15: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        StringListHelper.write(_out, GetInputSources(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }

      case 16: {
        String _arg0 = _input.read_string();
        // SetData takes a name, a DataType read by its Helper, and an Any; the Any brings its own
        // TypeCode, so the value's type need not be known here.
        DataType _arg1 = DataTypeHelper.read(_input);
        Any _arg2 = _input.read_any();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetData(_arg0, _arg1, _arg2));
        break;
      }

      case 17: {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, LoadData());
        break;
      }

      case 18: {
        String _arg0 = _input.read_string();
        String _arg1 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, AddDest(_arg0, _arg1));
        break;
      }

      case 19: {
        String _arg0 = _input.read_string();
        // GetDestNames reads a ResolveType after the name string and before the reply is created;
        // its out error is the third argument.
        ResolveType _arg1 = ResolveTypeHelper.read(_input);
        ErrorTypeHolder _arg2 = new ErrorTypeHolder();
        _out = handler.createReply();
        StringListHelper.write(_out, GetDestNames(_arg0, _arg1, _arg2));
        ErrorTypeHelper.write(_out, _arg2.value);
        break;
      }

      case 20: {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Reset());
        break;
      }

      case 21: {
        String _arg0 = _input.read_string();
        // The user chunk arrives as a byte array through UserChunkHelper, read after the string
        // id, before AddUserChunk is called.
        byte _arg1[] = UserChunkHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, AddUserChunk(_arg0, _arg1));
        break;
      }

      case 22: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsInstance(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 23: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortListHelper.write(_out, GetInputsAndOutputs(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 24: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult25 = GetName(_arg0);
        _out.write_string(tmpResult25);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 25: {
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        // SetProperty unmarshals exactly like SetData (name, DataType, Any); only the operation
        // called differs.
        Any _arg2 = _input.read_any();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetProperty(_arg0, _arg1, _arg2));
        break;
      }

      case 26: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult26 = GetFullName(_arg0);
        _out.write_string(tmpResult26);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 27: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        // write_long sends an IDL long, which is a 32-bit signed value carried in a Java int.
        _out.write_long(GetWriteCount(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }

      case 28: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        StringListHelper.write(_out, GetEnumNames(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }

      case 29: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }

      case 30: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        StringListHelper.write(_out, GetOutputDestinations(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }

      case 31: {
        boolean _arg0 = _input.read_boolean();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetKeepDataRefFlag(_arg0));
        break;
      }

      case 32: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortListHelper.write(_out, GetDataPorts(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 33: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult27 = GetDescription(_arg0);
        _out.write_string(tmpResult27);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 34: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortListHelper.write(_out, GetPropertyPorts(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 35: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        // write_ulong sends an IDL unsigned long that also travels in a Java int, so a time above
        // 2147483647 shows up negative in Java, but its bits reach the client as they are.
        _out.write_ulong(GetLastRunTime(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 36: {
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        ErrorTypeHolder _arg2 = new ErrorTypeHolder();
        _out = handler.createReply();
        // The property value goes back as an Any with its TypeCode, so the client learns the
        // value's type from the reply itself; the requested DataType is passed in as an argument.
        _out.write_any(GetProperty(_arg0, _arg1, _arg2));
        ErrorTypeHelper.write(_out, _arg2.value);
        break;
      }

      case 37: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(GetKeepDataRefFlag(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 38: {
        // GetAllDestinations has only a ResolveType in-argument, followed by the out error.
        ResolveType _arg0 = ResolveTypeHelper.read(_input);
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        StringListHelper.write(_out, GetAllDestinations(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }

      case 39: {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        // Image data is written through WTImageHelper before the error, like the other structured
        // results.
        WTImageHelper.write(_out, GetImageData(_arg0, _arg1));
        ErrorTypeHelper.write(_out, _arg1.value);
        break;
      }

      case 40: {
        // Run's single in-argument is a boolean read before the reply is created.
        boolean _arg0 = _input.read_boolean();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Run(_arg0));
        break;
      }

      case 41: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IToolClassInfoHelper.write(_out, GetToolInfo(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 42: {
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetName(_arg0));
        break;
      }

      case 43: {
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, RemoveUserChunk(_arg0));
        break;
      }

      case 44: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult28 = ToString(_arg0);
        _out.write_string(tmpResult28);
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 45: {
        // SetDataType reads a DataType and then a boolean, matching the parameter order of the
        // call below.
        DataType _arg0 = DataTypeHelper.read(_input);
        boolean _arg1 = _input.read_boolean();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetDataType(_arg0, _arg1));
        break;
      }

      case 46: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortListHelper.write(_out, GetInputs(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 47: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsBreakpointSet(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 48: {
        String _arg0 = _input.read_string();
        // SetUserChunk reads a string id and a byte array like AddUserChunk, but calls
        // SetUserChunk instead.
        byte _arg1[] = UserChunkHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetUserChunk(_arg0, _arg1));
        break;
      }

      case 49: {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        StringListHelper.write(_out, GetAllChunkIds(_arg0));
        ErrorTypeHelper.write(_out, _arg0.value);
        break;
      }

      case 50: {
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        ErrorTypeHolder _arg2 = new ErrorTypeHolder();
        _out = handler.createReply();
        // GetData mirrors GetProperty: name and DataType in, an Any plus an error in the reply.
        _out.write_any(GetData(_arg0, _arg1, _arg2));
        ErrorTypeHelper.write(_out, _arg2.value);
        break;
      }

      case 51: {
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetSrc(_arg0));
        break;
      }

      // Reaching this leaves _out null, so no reply stream is built for the request.
      default:
        break;
    }

    return _out;
  } // _invoke

  /**
   * The ORB calls this for the interfaces this servant supports; the POA and object id are
   * ignored, so every object this servant handles reports the same three IDs.
   */
  @Override
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return ids;
  }

} // class IDataToolPOA
