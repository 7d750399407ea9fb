/*
 * Dispatches incoming CORBA requests for the IUnloadAppTool interface to abstract operation
 * methods that a subclass supplies. The ORB passes each request's operation name to _invoke.
 * _invoke maps the name to an index through a static table, reads the in-parameters from the
 * request stream, calls the matching operation, and writes the result into a reply stream created
 * by the response handler. Operations with out-parameters get a fresh ErrorTypeHolder, and its
 * value is written after the return value. _all_interfaces reports the repository ids this servant
 * answers to, and the _this overloads turn the servant into a typed object reference.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

/**
 * This class handles only the wire-level dispatch. Subclasses, or the tie class, supply the actual
 * operations.
 */
public abstract class IUnloadAppToolPOA extends org.omg.PortableServer.Servant
 implements InvokeHandler, IUnloadAppToolOperations
{

  
  /**
   * Maps each IDL operation name to the case label used in the switch in _invoke. The numbers only
   * have to agree with those cases. Lookup is exact and case-sensitive, so a request for "save" is
   * not found.
   */
  private static final HashMap<String, Integer> opsHash = new HashMap();
  /**
   * Runs once when the class loads, before any request can be dispatched. After that the map is
   * only read.
   */
  static
  {
    opsHash.put ( "Save", 0);
    opsHash.put ( "GetEnumEnableFlags", 1);
    opsHash.put ( "GetOutputs", 2);
    opsHash.put ( "SetBreakpoint", 3);
    opsHash.put ( "RemoveAllChunks", 4);
    opsHash.put ( "Abort", 5);
    opsHash.put ( "SetDescription", 6);
    opsHash.put ( "GetUserChunk", 7);
    opsHash.put ( "Retrain", 8);
    opsHash.put ( "GetToolStatus", 9);
    opsHash.put ( "GetInputSources", 10);
    opsHash.put ( "SetData", 11);
    opsHash.put ( "LoadData", 12);
    opsHash.put ( "Reset", 13);
    opsHash.put ( "AddUserChunk", 14);
    opsHash.put ( "GetInputsAndOutputs", 15);
    opsHash.put ( "GetName", 16);
    opsHash.put ( "SetProperty", 17);
    opsHash.put ( "GetFullName", 18);
    opsHash.put ( "GetWriteCount", 19);
    opsHash.put ( "GetEnumNames", 20);
    opsHash.put ( "GetImageTypesSupported", 21);
    opsHash.put ( "GetOutputDestinations", 22);
    opsHash.put ( "GetDescription", 23);
    opsHash.put ( "GetDataPorts", 24);
    opsHash.put ( "GetPropertyPorts", 25);
    opsHash.put ( "GetProperty", 26);
    opsHash.put ( "GetLastRunTime", 27);
    opsHash.put ( "GetImageData", 28);
    opsHash.put ( "Run", 29);
    opsHash.put ( "GetToolInfo", 30);
    opsHash.put ( "SetName", 31);
    opsHash.put ( "ToString", 32);
    opsHash.put ( "RemoveUserChunk", 33);
    opsHash.put ( "GetInputs", 34);
    opsHash.put ( "IsBreakpointSet", 35);
    opsHash.put ( "SetUserChunk", 36);
    opsHash.put ( "GetAllChunkIds", 37);
    opsHash.put ( "GetData", 38);
  }

  /**
   * Repository ids returned by _all_interfaces, most derived first: this interface, then the two
   * interfaces it inherits. The ORB uses these for is_a checks against any of them.
   */
  private String[] ids = { "IDL:vdm/IUnloadAppTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

  /**
   * Gets the generic CORBA reference for this servant through _this_object and narrows it to
   * IUnloadAppTool, so callers can invoke the operations on it directly.
   */
  public IUnloadAppTool _this()
  {
    org.omg.CORBA.Object obj = _this_object();
    IUnloadAppTool ref = IUnloadAppToolHelper.narrow(obj);
    return ref;
  }

  /**
   * Works like _this(), but passes the given ORB to _this_object. Use it when the servant has not
   * yet been associated with an ORB.
   */
  public IUnloadAppTool _this(org.omg.CORBA.ORB orb)
  {
    org.omg.CORBA.Object obj = _this_object(orb);
    IUnloadAppTool ref = IUnloadAppToolHelper.narrow(obj);
    return ref;
  }

  /**
   * The ORB calls this once for each request. Arguments must be read from input in exactly the
   * order the client wrote them. The reply must hold the return value before any out-parameter,
   * because the stream carries positions only, not field names.
   */
  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) throws SystemException
  {
    OutputStream out = null;
    Integer opsIndex = opsHash.get(method);
    // An unknown operation name, such as a misspelled one, reaches the client as a BAD_OPERATION
    // system exception instead of a normal reply.
    if (null == opsIndex) {
      throw new BAD_OPERATION (method + " not found");
    }
    // Each case label matches one index in opsHash. If an index there is renumbered without
    // changing its case here, requests are sent to the wrong operation.
    switch (opsIndex) {
      case 0: {
        // Save reads filename, then overwrite, then saveAsXml. Its ErrorType result is the whole
        // reply.
        String filename = input.read_string();
        boolean overwrite = input.read_boolean();
        boolean saveAsXml = input.read_boolean();
        // createReply is called only after every in-parameter has been read, so a request that
        // fails to unmarshal throws before any reply stream exists.
        out = handler.createReply();
        ErrorTypeHelper.write(out, Save(filename, overwrite, saveAsXml));
        break;
      }

      case 1: {
        String name = input.read_string();
        // The operation reports its error through this holder. The holder's value is written after
        // the returned list, so the reply carries the flags first and the error second.
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        BooleanListHelper.write(out, GetEnumEnableFlags(name, errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 2: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        IPortListHelper.write(out, GetOutputs(errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 3: {
        boolean setBreak = input.read_boolean();
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetBreakpoint(setBreak));
        break;
      }

      case 4: {
        // Cases with no in-parameters create the reply at once. RemoveAllChunks, Abort, Retrain,
        // LoadData and Reset each send back only an ErrorType.
        out = handler.createReply();
        ErrorTypeHelper.write(out, RemoveAllChunks());
        break;
      }

      case 5: {
        out = handler.createReply();
        ErrorTypeHelper.write(out, Abort());
        break;
      }

      case 6: {
        String desc = input.read_string();
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetDescription(desc));
        break;
      }

      case 7: {
        String chunkId = input.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        // The chunk bytes go out through UserChunkHelper, the same helper case 14 uses to read a
        // chunk, so both directions share one wire form.
        UserChunkHelper.write(out, GetUserChunk(chunkId, errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 8: {
        out = handler.createReply();
        ErrorTypeHelper.write(out, Retrain());
        break;
      }

      case 9: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        WTToolStatusHelper.write(out, GetToolStatus(errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 10: {
        String inputName = input.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        StringListHelper.write(out, GetInputSources(inputName, errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 11: {
        String name = input.read_string();
        DataType type = DataTypeHelper.read(input);
        // The Any carries its own TypeCode, so the dispatcher does not fix the value's type. The
        // DataType read just before it is passed along separately.
        org.omg.CORBA.Any data = input.read_any();
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetData(name, type, data));
        break;
      }

      case 12: {
        out = handler.createReply();
        ErrorTypeHelper.write(out, LoadData());
        break;
      }

      case 13: {
        out = handler.createReply();
        ErrorTypeHelper.write(out, Reset());
        break;
      }

      case 14: {
        String chunkId = input.read_string();
        byte[] chunk = UserChunkHelper.read(input);
        out = handler.createReply();
        ErrorTypeHelper.write(out, AddUserChunk(chunkId, chunk));
        break;
      }

      case 15: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        IPortListHelper.write(out, GetInputsAndOutputs(errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 16: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        // String results are written directly with write_string, ahead of the error holder.
        // GetFullName, GetDescription and ToString follow the same pattern.
        String _result = GetName(errType);
        out.write_string(_result);
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 17: {
        String name = input.read_string();
        DataType type = DataTypeHelper.read(input);
        org.omg.CORBA.Any data = input.read_any();
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetProperty(name, type, data));
        break;
      }

      case 18: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        String _result = GetFullName(errType);
        out.write_string(_result);
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 19: {
        String portName = input.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        // The Java int is sent as an IDL long, a 32-bit signed value.
        out.write_long(GetWriteCount(portName, errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 20: {
        String name = input.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        StringListHelper.write(out, GetEnumNames(name, errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 21: {
        String name = input.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        ImageTypesSupportedHelper.write(out, GetImageTypesSupported(name, errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 22: {
        String outputName = input.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        StringListHelper.write(out, GetOutputDestinations(outputName, errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 23: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        String _result = GetDescription(errType);
        out.write_string(_result);
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 24: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        IPortListHelper.write(out, GetDataPorts(errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 25: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        IPortListHelper.write(out, GetPropertyPorts(errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 26: {
        String name = input.read_string();
        DataType type = DataTypeHelper.read(input);
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        // write_any also writes the Any's own TypeCode, so the client learns the value's type from
        // the reply. The DataType read above is only passed into the operation.
        out.write_any(GetProperty(name, type, errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 27: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        // The int is sent as an IDL unsigned long, so its 32 bits go out unchanged. For example, a
        // Java value of -1 arrives at the client as 4294967295.
        out.write_ulong(GetLastRunTime(errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 28: {
        String name = input.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        WTImageHelper.write(out, GetImageData(name, errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 29: {
        // Run takes only waitForComplete, and its reply is just an ErrorType.
        boolean waitForComplete = input.read_boolean();
        out = handler.createReply();
        ErrorTypeHelper.write(out, Run(waitForComplete));
        break;
      }

      case 30: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        IToolClassInfoHelper.write(out, GetToolInfo(errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 31: {
        String name = input.read_string();
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetName(name));
        break;
      }

      case 32: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        String _result = ToString(errType);
        out.write_string(_result);
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 33: {
        String chunkId = input.read_string();
        out = handler.createReply();
        ErrorTypeHelper.write(out, RemoveUserChunk(chunkId));
        break;
      }

      case 34: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        IPortListHelper.write(out, GetInputs(errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 35: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        // The boolean is written before the error, matching every other case that uses a holder.
        out.write_boolean(IsBreakpointSet(errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 36: {
        String chunkId = input.read_string();
        byte[] chunk = UserChunkHelper.read(input);
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetUserChunk(chunkId, chunk));
        break;
      }

      case 37: {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        StringListHelper.write(out, GetAllChunkIds(errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }

      case 38: {
        String name = input.read_string();
        DataType type = DataTypeHelper.read(input);
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = handler.createReply();
        out.write_any(GetData(name, type, errType));
        ErrorTypeHelper.write(out, errType.value);
        break;
      }
    }

    // out is the reply stream created in the matched case, and the ORB sends it back to the
    // caller.
    return out;
  } // _invoke

  /**
   * Ignores both arguments and returns the same shared array for every object id.
   */
  public String[] _all_interfaces(POA poa, byte[] obj_id)
  {
    return ids;
  }



} // class IUnloadAppToolPOA
