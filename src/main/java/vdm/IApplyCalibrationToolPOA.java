/*
 * Server-side dispatch for IApplyCalibrationTool: a concrete servant subclass implements the
 * operations, and the ORB calls _invoke with each request's operation name and argument stream.
 * _invoke maps the name to a case number through the static opsHash table, reads the in-arguments
 * in declaration order, creates the reply, then calls the abstract operation and writes its return
 * value followed by any out status. Five entries are the calibration port operations declared in
 * IApplyCalibrationToolOperations; the rest come from the tool operations it extends.
 * _all_interfaces and _this let clients see and obtain this servant as each of its three interface
 * types.
 */
package vdm;

import java.util.HashMap;

public abstract class IApplyCalibrationToolPOA extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler,IApplyCalibrationToolOperations
{
  /**
   * Gets the object reference for this servant from its POA and narrows it to the typed interface.
   */
  public IApplyCalibrationTool _this()
  {
    org.omg.CORBA.Object o = _this_object();
    IApplyCalibrationTool r = IApplyCalibrationToolHelper.narrow(o);
    return r;
  }

  /**
   * Same as _this(), but _this_object(orb) first ties the servant to the given ORB before the
   * reference is obtained.
   */
  public IApplyCalibrationTool _this(org.omg.CORBA.ORB orb)
  {
    org.omg.CORBA.Object o = _this_object(orb);
    IApplyCalibrationTool r = IApplyCalibrationToolHelper.narrow(o);
    return r;
  }

  /**
   * Maps each wire operation name to its case label in _invoke. Lookups are exact and
   * case-sensitive, and each number must equal its switch label: changing one side alone sends
   * requests to the wrong method. It is filled once in the static initializer and only read
   * afterwards.
   */
  private static final HashMap<String,Integer> opsHash = new HashMap<String,Integer>();

  static {
    opsHash.put ( "Save", 0);
    opsHash.put ( "GetEnumEnableFlags", 1);
    opsHash.put ( "GetOutputs", 2);
    opsHash.put ( "AddPorts", 3);
    opsHash.put ( "SetBreakpoint", 4);
    opsHash.put ( "RemoveAllChunks", 5);
    opsHash.put ( "Abort", 6);
    opsHash.put ( "SetDescription", 7);
    opsHash.put ( "GetUserChunk", 8);
    opsHash.put ( "Retrain", 9);
    opsHash.put ( "GetToolStatus", 10);
    opsHash.put ( "GetInputSources", 11);
    opsHash.put ( "SetData", 12);
    opsHash.put ( "LoadData", 13);
    opsHash.put ( "RemovePorts", 14);
    opsHash.put ( "SetPortNames", 15);
    opsHash.put ( "Reset", 16);
    opsHash.put ( "AddUserChunk", 17);
    opsHash.put ( "GetInputsAndOutputs", 18);
    opsHash.put ( "GetName", 19);
    opsHash.put ( "SetProperty", 20);
    opsHash.put ( "GetFullName", 21);
    opsHash.put ( "GetSupportedTypes", 22);
    opsHash.put ( "GetWriteCount", 23);
    opsHash.put ( "GetEnumNames", 24);
    opsHash.put ( "SetPortTypes", 25);
    opsHash.put ( "GetImageTypesSupported", 26);
    opsHash.put ( "GetOutputDestinations", 27);
    opsHash.put ( "GetDescription", 28);
    opsHash.put ( "GetDataPorts", 29);
    opsHash.put ( "GetPropertyPorts", 30);
    opsHash.put ( "GetProperty", 31);
    opsHash.put ( "GetLastRunTime", 32);
    opsHash.put ( "GetImageData", 33);
    opsHash.put ( "Run", 34);
    opsHash.put ( "GetToolInfo", 35);
    opsHash.put ( "SetName", 36);
    opsHash.put ( "RemoveUserChunk", 37);
    opsHash.put ( "ToString", 38);
    opsHash.put ( "GetInputs", 39);
    opsHash.put ( "IsBreakpointSet", 40);
    opsHash.put ( "SetUserChunk", 41);
    opsHash.put ( "GetAllChunkIds", 42);
    opsHash.put ( "GetData", 43);
  }

  /**
   * Repository ids, most derived first. The Servant's default _is_a checks against this list, so a
   * client asking for any of these three ids gets a match.
   */
  private String[] ids = {"IDL:vdm/IApplyCalibrationTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Returns the same array whatever POA or object id is passed.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
  {
    return ids;
  }

  /**
   * The ORB passes the operation name, the request body positioned at the first in-argument, and a
   * handler that builds the reply. In each case the reply holds the return value first, then any
   * out parameters, the order the client side reads them in.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer opsIndex = (java.lang.Integer)opsHash.get ( method );
    // An unknown name, including a known name in different case, fails with BAD_OPERATION before
    // any argument is read.
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue() )
    {
      case 0: // Save
      {
        // Arguments must be read in exactly the order the client wrote them; the two booleans are
        // told apart only by position.
        String arg0 = (String)_input.read_string();
        boolean arg1 = (boolean)_input.read_boolean();
        boolean arg2 = (boolean)_input.read_boolean();
        // createReply is called only after every in-argument has been consumed, so a failure while
        // reading propagates before any reply exists.
        out = handler.createReply();
        ErrorTypeHelper.write(out, Save(arg0,arg1,arg2));
        break;
      }

      case 1: // GetEnumEnableFlags
      {
        String arg0 = (String)_input.read_string();
        // Out-parameter pattern used by the getters: a fresh holder goes into the call, the
        // operation stores its status there, and that status is written after the return value.
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        BooleanListHelper.write(out, GetEnumEnableFlags(arg0,arg1));
        ErrorTypeHelper.write(out, arg1.value);
        break;
      }

      case 2: // GetOutputs
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        IPortListHelper.write(out, GetOutputs(arg0));
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 3: // AddPorts
      {
        String arg0 = (String)_input.read_string();
        // DataType is unmarshalled by its helper and follows the names string in the stream.
        vdm.DataType arg1 = DataTypeHelper.read(_input);
        out = handler.createReply();
        ErrorTypeHelper.write(out, AddPorts(arg0,arg1));
        break;
      }

      case 4: // SetBreakpoint
      {
        boolean arg0 = (boolean)_input.read_boolean();
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetBreakpoint(arg0));
        break;
      }

      case 5: // RemoveAllChunks
      {
        out = handler.createReply();
        ErrorTypeHelper.write(out, RemoveAllChunks());
        break;
      }

      case 6: // Abort
      {
        out = handler.createReply();
        ErrorTypeHelper.write(out, Abort());
        break;
      }

      case 7: // SetDescription
      {
        String arg0 = (String)_input.read_string();
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetDescription(arg0));
        break;
      }

      case 8: // GetUserChunk
      {
        String arg0 = (String)_input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        UserChunkHelper.write(out, GetUserChunk(arg0,arg1));
        ErrorTypeHelper.write(out, arg1.value);
        break;
      }

      case 9: // Retrain
      {
        out = handler.createReply();
        ErrorTypeHelper.write(out, Retrain());
        break;
      }

      case 10: // GetToolStatus
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        WTToolStatusHelper.write(out, GetToolStatus(arg0));
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 11: // GetInputSources
      {
        String arg0 = (String)_input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        StringListHelper.write(out, GetInputSources(arg0,arg1));
        ErrorTypeHelper.write(out, arg1.value);
        break;
      }

      case 12: // SetData
      {
        String arg0 = (String)_input.read_string();
        vdm.DataType arg1 = DataTypeHelper.read(_input);
        // The value arrives as an Any that carries its own TypeCode; arg1 is a separate DataType
        // argument and the two are not compared here.
        org.omg.CORBA.Any arg2 = (org.omg.CORBA.Any)_input.read_any();
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetData(arg0,arg1,arg2));
        break;
      }

      case 13: // LoadData
      {
        out = handler.createReply();
        ErrorTypeHelper.write(out, LoadData());
        break;
      }

      case 14: // RemovePorts
      {
        // The whole removal request is one string; any splitting of it happens inside the
        // operation.
        String arg0 = (String)_input.read_string();
        out = handler.createReply();
        ErrorTypeHelper.write(out, RemovePorts(arg0));
        break;
      }

      case 15: // SetPortNames
      {
        // Read as names then type, matching the declaration order of SetPortNames.
        String arg0 = (String)_input.read_string();
        String arg1 = (String)_input.read_string();
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetPortNames(arg0,arg1));
        break;
      }

      case 16: // Reset
      {
        out = handler.createReply();
        ErrorTypeHelper.write(out, Reset());
        break;
      }

      case 17: // AddUserChunk
      {
        String arg0 = (String)_input.read_string();
        // UserChunk is unmarshalled by its helper into a byte array, which is passed as is to the
        // operation.
        byte[] arg1 = (byte[])UserChunkHelper.read(_input);
        out = handler.createReply();
        ErrorTypeHelper.write(out, AddUserChunk(arg0,arg1));
        break;
      }

      case 18: // GetInputsAndOutputs
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        IPortListHelper.write(out, GetInputsAndOutputs(arg0));
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 19: // GetName
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        String $result = null;
        out = handler.createReply();
        // String results are written with write_string directly instead of a helper, then the
        // status follows.
        $result = GetName(arg0);
        out.write_string($result);
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 20: // SetProperty
      {
        String arg0 = (String)_input.read_string();
        vdm.DataType arg1 = DataTypeHelper.read(_input);
        org.omg.CORBA.Any arg2 = (org.omg.CORBA.Any)_input.read_any();
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetProperty(arg0,arg1,arg2));
        break;
      }

      case 21: // GetFullName
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        String $result = null;
        out = handler.createReply();
        $result = GetFullName(arg0);
        out.write_string($result);
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 22: // GetSupportedTypes
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // The returned DataType array is marshalled through DataTypeListHelper, followed by the
        // status.
        DataTypeListHelper.write(out, GetSupportedTypes(arg0));
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 23: // GetWriteCount
      {
        String arg0 = (String)_input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // write_long sends a 32-bit signed IDL long, which matches the Java int result bit for
        // bit.
        out.write_long(GetWriteCount(arg0,arg1));
        ErrorTypeHelper.write(out, arg1.value);
        break;
      }

      case 24: // GetEnumNames
      {
        String arg0 = (String)_input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        StringListHelper.write(out, GetEnumNames(arg0,arg1));
        ErrorTypeHelper.write(out, arg1.value);
        break;
      }

      case 25: // SetPortTypes
      {
        String arg0 = (String)_input.read_string();
        vdm.DataType arg1 = DataTypeHelper.read(_input);
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetPortTypes(arg0,arg1));
        break;
      }

      case 26: // GetImageTypesSupported
      {
        String arg0 = (String)_input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        ImageTypesSupportedHelper.write(out, GetImageTypesSupported(arg0,arg1));
        ErrorTypeHelper.write(out, arg1.value);
        break;
      }

      case 27: // GetOutputDestinations
      {
        String arg0 = (String)_input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        StringListHelper.write(out, GetOutputDestinations(arg0,arg1));
        ErrorTypeHelper.write(out, arg1.value);
        break;
      }

      case 28: // GetDescription
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        String $result = null;
        out = handler.createReply();
        $result = GetDescription(arg0);
        out.write_string($result);
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 29: // GetDataPorts
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        IPortListHelper.write(out, GetDataPorts(arg0));
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 30: // GetPropertyPorts
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        IPortListHelper.write(out, GetPropertyPorts(arg0));
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 31: // GetProperty
      {
        String arg0 = (String)_input.read_string();
        vdm.DataType arg1 = DataTypeHelper.read(_input);
        vdm.ErrorTypeHolder arg2 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // The Any is written with its TypeCode, so the client can decode the property without
        // knowing its type in advance.
        out.write_any(GetProperty(arg0,arg1,arg2));
        ErrorTypeHelper.write(out, arg2.value);
        break;
      }

      case 32: // GetLastRunTime
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // write_ulong sends the int's 32 bits as an unsigned IDL long: a Java result of -1 reaches
        // an unsigned-aware client as 4294967295.
        out.write_ulong(GetLastRunTime(arg0));
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 33: // GetImageData
      {
        String arg0 = (String)_input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        WTImageHelper.write(out, GetImageData(arg0,arg1));
        ErrorTypeHelper.write(out, arg1.value);
        break;
      }

      case 34: // Run
      {
        // The single boolean is the only in-argument; the result is just the ErrorType.
        boolean arg0 = (boolean)_input.read_boolean();
        out = handler.createReply();
        ErrorTypeHelper.write(out, Run(arg0));
        break;
      }

      case 35: // GetToolInfo
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        IToolClassInfoHelper.write(out, GetToolInfo(arg0));
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 36: // SetName
      {
        String arg0 = (String)_input.read_string();
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetName(arg0));
        break;
      }

      case 37: // RemoveUserChunk
      {
        String arg0 = (String)_input.read_string();
        out = handler.createReply();
        ErrorTypeHelper.write(out, RemoveUserChunk(arg0));
        break;
      }

      case 38: // ToString
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        String $result = null;
        out = handler.createReply();
        $result = ToString(arg0);
        out.write_string($result);
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 39: // GetInputs
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        IPortListHelper.write(out, GetInputs(arg0));
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 40: // IsBreakpointSet
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // The boolean result is written before the status, like the other getters.
        out.write_boolean(IsBreakpointSet(arg0));
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 41: // SetUserChunk
      {
        String arg0 = (String)_input.read_string();
        // Same unmarshalling as AddUserChunk; only the operation called differs.
        byte[] arg1 = (byte[])UserChunkHelper.read(_input);
        out = handler.createReply();
        ErrorTypeHelper.write(out, SetUserChunk(arg0,arg1));
        break;
      }

      case 42: // GetAllChunkIds
      {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        StringListHelper.write(out, GetAllChunkIds(arg0));
        ErrorTypeHelper.write(out, arg0.value);
        break;
      }

      case 43: // GetData
      {
        String arg0 = (String)_input.read_string();
        vdm.DataType arg1 = DataTypeHelper.read(_input);
        vdm.ErrorTypeHolder arg2 = new vdm.ErrorTypeHolder();
        out = handler.createReply();
        // Same marshalling as GetProperty: an Any return value with its TypeCode, then the status.
        out.write_any(GetData(arg0,arg1,arg2));
        ErrorTypeHelper.write(out, arg2.value);
        break;
      }

    }
    // Every case assigns out, and opsHash only holds the values 0 to 43, so a non-null reply
    // stream is returned whenever dispatch gets this far.
    return out;
  }
}
