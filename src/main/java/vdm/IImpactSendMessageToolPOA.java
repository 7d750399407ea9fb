/*
 * Dispatches incoming CORBA requests for the vdm IImpactSendMessageTool interface to Java
 * operations that a concrete subclass supplies. A static table turns each operation name into a
 * small index. _invoke uses that index to pick a case, which reads the arguments from the request
 * stream in wire order, asks the ResponseHandler for a reply stream, calls the matching abstract
 * method from IImpactSendMessageToolOperations, and writes its return value followed by any Error
 * out-parameter. _this narrows the servant's object reference to the typed interface, and
 * _all_interfaces reports the repository IDs the servant answers to. The name table is shared by
 * every instance and filled once when the class loads.
 */
package vdm;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;

/**
 * Servant base class: a subclass implements every operation of IImpactSendMessageToolOperations
 * and is activated on a POA. The ORB then calls _invoke for each request, so the subclass never
 * reads or writes the streams itself.
 */
public abstract class IImpactSendMessageToolPOA extends org.omg.PortableServer.Servant
 implements InvokeHandler, IImpactSendMessageToolOperations
{

  // Operation name to dispatch index used by _invoke
  private static final java.util.HashMap<String,Integer> m_opsHash = new java.util.HashMap<String,Integer>();
  static {
    // Keys are matched exactly and case-sensitively against the operation name the ORB passes to
    // _invoke, and each index here has a case with the same number in the switch. Indexes run 0
    // through 46 with no gaps or repeats, 47 operations in all, so a new entry needs both a key
    // here and a matching case.
    m_opsHash.put( "Save", 0);
    m_opsHash.put( "GetEnumEnableFlags", 1);
    m_opsHash.put( "GetOutputs", 2);
    m_opsHash.put( "SetBreakpoint", 3);
    m_opsHash.put( "RemoveAllChunks", 4);
    m_opsHash.put( "SetPortName", 5);
    m_opsHash.put( "RemovePort", 6);
    m_opsHash.put( "Abort", 7);
    m_opsHash.put( "SetDescription", 8);
    m_opsHash.put( "GetUserChunk", 9);
    m_opsHash.put( "Retrain", 10);
    m_opsHash.put( "GetToolStatus", 11);
    m_opsHash.put( "GetInputSources", 12);
    m_opsHash.put( "SetData", 13);
    m_opsHash.put( "LoadData", 14);
    m_opsHash.put( "GetMaxListSize", 15);
    m_opsHash.put( "Reset", 16);
    m_opsHash.put( "AddPort", 17);
    m_opsHash.put( "AddUserChunk", 18);
    m_opsHash.put( "GetInputsAndOutputs", 19);
    m_opsHash.put( "GetName", 20);
    m_opsHash.put( "SetProperty", 21);
    m_opsHash.put( "SetPortType", 22);
    m_opsHash.put( "GetFullName", 23);
    m_opsHash.put( "AddListPort", 24);
    m_opsHash.put( "GetSupportedTypes", 25);
    m_opsHash.put( "GetWriteCount", 26);
    m_opsHash.put( "GetEnumNames", 27);
    m_opsHash.put( "GetImageTypesSupported", 28);
    m_opsHash.put( "GetOutputDestinations", 29);
    m_opsHash.put( "GetDescription", 30);
    m_opsHash.put( "GetDataPorts", 31);
    m_opsHash.put( "GetPropertyPorts", 32);
    m_opsHash.put( "GetLastRunTime", 33);
    m_opsHash.put( "GetProperty", 34);
    m_opsHash.put( "GetImageData", 35);
    m_opsHash.put( "SetMaxListSize", 36);
    m_opsHash.put( "Run", 37);
    m_opsHash.put( "GetToolInfo", 38);
    m_opsHash.put( "SetName", 39);
    m_opsHash.put( "RemoveUserChunk", 40);
    m_opsHash.put( "ToString", 41);
    m_opsHash.put( "GetInputs", 42);
    m_opsHash.put( "IsBreakpointSet", 43);
    m_opsHash.put( "SetUserChunk", 44);
    m_opsHash.put( "GetAllChunkIds", 45);
    m_opsHash.put( "GetData", 46);
  }
  /**
   * Repository IDs returned by _all_interfaces, the most derived interface first, followed by the
   * base interfaces ITool and IVdmObject, so the ORB can report that this servant supports all
   * three.
   */
  private String[] ids = {"IDL:vdm/IImpactSendMessageTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Returns a typed reference for this servant through the no-argument _this_object, which needs
   * the servant to be reachable through a POA, for example after activation or while a request is
   * being served; narrow then checks the reference and casts it to IImpactSendMessageTool.
   */
  public IImpactSendMessageTool _this() 
  {
    return IImpactSendMessageToolHelper.narrow(
    super._this_object());
  }
  /**
   * Same as _this(), but passing the ORB lets _this_object activate the servant implicitly on that
   * ORB's root POA when it is not yet active.
   */
  public IImpactSendMessageTool _this(org.omg.CORBA.ORB orb) 
  {
    return IImpactSendMessageToolHelper.narrow(
    super._this_object(orb));
  }
  /**
   * Called by the ORB with the operation name, a stream positioned at the request's arguments and
   * a handler for building the reply, and returns the reply stream the ORB sends back. Example: a
   * request "SetPortName" with arguments "a" and "b" looks up index 5, reads "a" then "b", calls
   * SetPortName("a", "b") and writes its ErrorType into the reply.
   */
  @Override
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // HashMap lookup; a name not in the table yields null rather than an index.
    java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
    // Unknown names are rejected with the standard BAD_OPERATION system exception before anything
    // is read from the input stream, so the ORB sends an exception reply instead of a normal one.
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue() )
    {
      // Each case reads its in-parameters in exactly the order and types of the interface's
      // signature, because the stream carries no field names; reading out of order would misparse
      // every later argument.
      case 0: // Save
      {
        String String = (String)_input.read_string();
        boolean _package = (boolean)_input.read_boolean();
        boolean singleData = (boolean)_input.read_boolean();
        // The reply is created only after all arguments are read and before the operation runs, so
        // the result can be written straight into it.
        out = handler.createReply();
        ErrorTypeHelper.write (out, Save(String, _package, singleData));
        break;
      }

      // Operations with an Error out-parameter get a fresh holder that the implementation fills.
      // The reply carries the return value first and Error.value second, the order in which the
      // client reads them.
      case 1: // GetEnumEnableFlags
      {
        String Name = (String)_input.read_string();
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.BooleanListHelper.write (out, GetEnumEnableFlags(Name, Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 2: // GetOutputs
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.IPortListHelper.write (out, GetOutputs(Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 3: // SetBreakpoint
      {
        boolean breakPoint = (boolean)_input.read_boolean();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetBreakpoint(breakPoint));
        break;
      }

      case 4: // RemoveAllChunks
      {
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, RemoveAllChunks());
        break;
      }

      case 5: // SetPortName
      {
        String OldName = (String)_input.read_string();
        String NewName = (String)_input.read_string();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetPortName(OldName, NewName));
        break;
      }

      case 6: // RemovePort
      {
        String Name = (String)_input.read_string();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, RemovePort(Name));
        break;
      }

      case 7: // Abort
      {
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, Abort());
        break;
      }

      case 8: // SetDescription
      {
        String Description = (String)_input.read_string();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetDescription(Description));
        break;
      }

      case 9: // GetUserChunk
      {
        String id = (String)_input.read_string();
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.UserChunkHelper.write (out, GetUserChunk(id, Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 10: // Retrain
      {
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, Retrain());
        break;
      }

      case 11: // GetToolStatus
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.WTToolStatusHelper.write (out, GetToolStatus(Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 12: // GetInputSources
      {
        // Example: a request "GetInputSources" with the name "x" maps to index 12, and the reply
        // holds the string list from GetInputSources("x", Error) followed by Error.value.
        String Name = (String)_input.read_string();
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.StringListHelper.write (out, GetInputSources(Name, Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 13: // SetData
      {
        String Name = (String)_input.read_string();
        // DataType travels as its own value, read by its helper, and comes before the Any data on
        // the wire.
        vdm.DataType DataType = vdm.DataTypeHelper.read(_input);
        // The Any carries its own TypeCode along with the value, so Data can hold whatever type
        // the client sent; DataType is passed to SetData alongside it.
        org.omg.CORBA.Any Data = (org.omg.CORBA.Any)_input.read_any();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetData(Name, DataType, Data));
        break;
      }

      case 14: // LoadData
      {
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, LoadData());
        break;
      }

      case 15: // GetMaxListSize
      {
        String Name = (String)_input.read_string();
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.WTIntegerHelper.write (out, GetMaxListSize(Name, Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 16: // Reset
      {
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, Reset());
        break;
      }

      case 17: // AddPort
      {
        String Name = (String)_input.read_string();
        vdm.DataType DataType = vdm.DataTypeHelper.read(_input);
        // direction is a single boolean on the wire, read after DataType as AddPort's third
        // parameter.
        boolean direction = (boolean)_input.read_boolean();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, AddPort(Name, DataType, direction));
        break;
      }

      case 18: // AddUserChunk
      {
        String id = (String)_input.read_string();
        // The chunk is read as a byte sequence by its helper; the cast matches the byte[]
        // parameter of AddUserChunk.
        byte[] chunk = (byte[])vdm.UserChunkHelper.read(_input);
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, AddUserChunk(id, chunk));
        break;
      }

      case 19: // GetInputsAndOutputs
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.IPortListHelper.write (out, GetInputsAndOutputs(Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 20: // GetName
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // Plain string results are written directly with write_string instead of through a helper,
        // still ahead of the Error out-parameter.
        String $result = null;
        $result = GetName(Error);
        out.write_string ($result);
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 21: // SetProperty
      {
        String Name = (String)_input.read_string();
        vdm.DataType DataType = vdm.DataTypeHelper.read(_input);
        org.omg.CORBA.Any Data = (org.omg.CORBA.Any)_input.read_any();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetProperty(Name, DataType, Data));
        break;
      }

      case 22: // SetPortType
      {
        String Name = (String)_input.read_string();
        vdm.DataType newType = vdm.DataTypeHelper.read(_input);
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetPortType(Name, newType));
        break;
      }

      case 23: // GetFullName
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        String $result = null;
        $result = GetFullName(Error);
        out.write_string ($result);
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 24: // AddListPort
      {
        String Name = (String)_input.read_string();
        vdm.DataType DataType = vdm.DataTypeHelper.read(_input);
        boolean direction = (boolean)_input.read_boolean();
        // IDL long maps to Java int, so read_long yields a 32-bit value. maxListSize is read last,
        // after direction, matching AddListPort's parameter order.
        int maxListSize = (int)_input.read_long();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, AddListPort(Name, DataType, direction, maxListSize));
        break;
      }

      case 25: // GetSupportedTypes
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.DataTypeListHelper.write (out, GetSupportedTypes(Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 26: // GetWriteCount
      {
        String Name = (String)_input.read_string();
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // write_long sends the int count as a 32-bit signed IDL long.
        out.write_long (GetWriteCount(Name, Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 27: // GetEnumNames
      {
        String Name = (String)_input.read_string();
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.StringListHelper.write (out, GetEnumNames(Name, Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 28: // GetImageTypesSupported
      {
        String Name = (String)_input.read_string();
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.ImageTypesSupportedHelper.write (out, GetImageTypesSupported(Name, Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 29: // GetOutputDestinations
      {
        String Name = (String)_input.read_string();
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.StringListHelper.write (out, GetOutputDestinations(Name, Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 30: // GetDescription
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        String $result = null;
        $result = GetDescription(Error);
        out.write_string ($result);
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 31: // GetDataPorts
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.IPortListHelper.write (out, GetDataPorts(Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 32: // GetPropertyPorts
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.IPortListHelper.write (out, GetPropertyPorts(Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 33: // GetLastRunTime
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // write_ulong sends an unsigned 32-bit value taken from a Java int, so a value with the
        // top bit set, such as -1 in Java, reaches a client with unsigned types as 4294967295.
        out.write_ulong (GetLastRunTime(Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 34: // GetProperty
      {
        String Name = (String)_input.read_string();
        vdm.DataType DataType = vdm.DataTypeHelper.read(_input);
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // The Any returned by GetProperty is written with write_any, which includes its TypeCode,
        // so the client can extract the value without knowing its type in advance.
        out.write_any (GetProperty(Name, DataType, Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 35: // GetImageData
      {
        String Name = (String)_input.read_string();
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.WTImageHelper.write (out, GetImageData(Name, Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 36: // SetMaxListSize
      {
        String Name = (String)_input.read_string();
        // maxListSize follows the port name on the wire; both are read before the reply is
        // created, as in every other case.
        int maxListSize = (int)_input.read_long();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetMaxListSize(Name, maxListSize));
        break;
      }

      case 37: // Run
      {
        boolean events = (boolean)_input.read_boolean();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, Run(events));
        break;
      }

      case 38: // GetToolInfo
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.IToolClassInfoHelper.write (out, GetToolInfo(Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 39: // SetName
      {
        String Name = (String)_input.read_string();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetName(Name));
        break;
      }

      case 40: // RemoveUserChunk
      {
        String id = (String)_input.read_string();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, RemoveUserChunk(id));
        break;
      }

      case 41: // ToString
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        String $result = null;
        $result = ToString(Error);
        out.write_string ($result);
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 42: // GetInputs
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.IPortListHelper.write (out, GetInputs(Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 43: // IsBreakpointSet
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // The boolean result is written directly with write_boolean, and like the other results it
        // comes before the Error out-parameter.
        out.write_boolean (IsBreakpointSet(Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 44: // SetUserChunk
      {
        String id = (String)_input.read_string();
        byte[] chunk = (byte[])vdm.UserChunkHelper.read(_input);
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetUserChunk(id, chunk));
        break;
      }

      case 45: // GetAllChunkIds
      {
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        vdm.StringListHelper.write (out, GetAllChunkIds(Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      case 46: // GetData
      {
        String Name = (String)_input.read_string();
        vdm.DataType DataType = vdm.DataTypeHelper.read(_input);
        vdm.ErrorTypeHolder Error = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // Same layout as GetProperty: the Any result with its TypeCode, then Error.value.
        out.write_any (GetData(Name, DataType, Error));
        vdm.ErrorTypeHelper.write (out, Error.value);
        break;
      }

      // Every index 0 through 46 in the table has a case above, so with the table as it stands
      // this branch is not reached.
      default:
        break;
    }

    // Operations without out-parameters still return a reply stream, holding only their ErrorType
    // result.
    return out;
  } // _invoke


  /**
   * Returns the same ids array whatever poa and objectId are passed, so every object this servant
   * incarnates reports the same three interfaces.
   */
  @Override
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  } // _all_interfaces



} // class IImpactSendMessageToolPOA
