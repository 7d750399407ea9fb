/*
 * Receives remote CORBA requests for the MELSEC read tool and turns each one into a call on the
 * abstract operations this servant inherits. The CORBA runtime calls `_invoke` with an operation
 * name and an argument stream. The name is looked up in a static table to get a case index. That
 * case reads the arguments in declared order, calls the matching operation, and writes the result,
 * followed by any error out-value, into a reply stream. `_this` and `_all_interfaces` give the
 * object reference and the repository IDs that the runtime uses to type the object.
 */
package vdm;

import java.util.HashMap;

public abstract class IMELSECReadToolPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, IMELSECReadToolOperations
{
  /**
   * Maps each remote operation name to the case label in `_invoke` that handles it; built once and
   * shared by every instance of the class.
   */
  private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
  /**
   * Runs once at class load, before any request can arrive. Every number here must equal a case
   * label below: "GetName" maps to 16, so a request for GetName runs case 16. Reusing or mistyping
   * a number would send requests to the wrong operation.
   */
  static
  {  
    m_opsHash.put("Save",               0);
    m_opsHash.put("GetEnumEnableFlags", 1);
    m_opsHash.put("GetOutputs",         2);
    m_opsHash.put("SetBreakpoint",      3);
    m_opsHash.put("RemoveAllChunks",    4);
    m_opsHash.put("Abort",              5);
    m_opsHash.put("SetDescription",     6);
    m_opsHash.put("GetUserChunk",       7);
    m_opsHash.put("Retrain",            8);
    m_opsHash.put("GetToolStatus",      9);
    m_opsHash.put("GetInputSources",   10);
    m_opsHash.put("SetData",           11);
    m_opsHash.put("LoadData",          12);
    m_opsHash.put("Reset",             13);
    m_opsHash.put("AddUserChunk",      14);
    m_opsHash.put("GetInputsAndOutputs",15);
    m_opsHash.put("GetName",           16);
    m_opsHash.put("SetProperty",       17);
    m_opsHash.put("GetFullName",       18);
    m_opsHash.put("GetSupportedTypes", 19);
    m_opsHash.put("GetWriteCount",     20);
    m_opsHash.put("GetEnumNames",      21);
    m_opsHash.put("GetImageTypesSupported", 22);
    m_opsHash.put("GetOutputDestinations", 23);
    m_opsHash.put("GetDescription",    24);
    m_opsHash.put("GetDataPorts",      25);
    m_opsHash.put("GetPropertyPorts",  26);
    m_opsHash.put("GetProperty",       27);
    m_opsHash.put("GetLastRunTime",    28);
    m_opsHash.put("GetImageData",      29);
    m_opsHash.put("Run",               30);
    m_opsHash.put("GetToolInfo",       31);
    m_opsHash.put("SetDataPortType",   32);
    m_opsHash.put("SetName",           33);
    m_opsHash.put("RemoveUserChunk",   34);
    m_opsHash.put("ToString",          35);
    m_opsHash.put("GetInputs",         36);
    m_opsHash.put("IsBreakpointSet",   37);
    m_opsHash.put("SetUserChunk",      38);
    m_opsHash.put("GetAllChunkIds",    39);
    m_opsHash.put("GetData",           40);
  }
  /**
   * Repository IDs reported by `_all_interfaces`, with the tool's own interface first, followed by
   * the other two interfaces it is typed as.
   */
  private String[] ids = {"IDL:vdm/IMELSECReadTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Gets the generic object reference for this servant from the runtime and narrows it, through
   * the helper, to the typed tool interface.
   */
  public IMELSECReadTool _this()
  {
    return IMELSECReadToolHelper.narrow(_this_object());
  }
  /**
   * Same as the no-argument form, but the servant is resolved against the given ORB.
   */
  public IMELSECReadTool _this(org.omg.CORBA.ORB orb)
  {
    return IMELSECReadToolHelper.narrow(_this_object(orb));
  }
  /**
   * Handles one request: name lookup, argument unmarshalling, the operation call, then reply
   * marshalling. It returns the reply stream that the runtime sends back to the caller.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
      //method extended to do a hash lookup
    org.omg.CORBA.portable.OutputStream out = null;
    // The lookup is exact and case-sensitive, so "getName" would miss the "GetName" entry.
    Integer opsIndex = (Integer)m_opsHash.get ( method );
    // An unknown name is rejected before anything is read from the input or a reply is created.
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue() )
    {
       // Arguments must be read in the exact order the caller wrote them, because the input stream
       // is sequential: here a string, then two booleans.
       case 0: // vdm/IMELSECReadTool/Save
       {
         String arg0 = _in.read_string();
         boolean arg1 = _in.read_boolean();
         boolean arg2 = _in.read_boolean();
         // The reply is created only after every argument has been read; the operation's return
         // value is the first thing written into it.
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, Save(arg0, arg1, arg2));
         break;
       }

       case 1: // vdm/IMELSECReadTool/GetEnumEnableFlags
       {
         String arg0 = _in.read_string();
         // Holder for the error out-parameter; the caller sends no value for it, so a fresh holder
         // is passed in for the operation to fill.
         vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  // The return value is written before the holder's error value, and the caller reads them back in
  // that same order; swapping these two lines would corrupt the reply.
  vdm.BooleanListHelper.write(out, GetEnumEnableFlags(arg0, arg1));
  vdm.ErrorTypeHelper.write(out, arg1.value);
         break;
       }

       case 2: // vdm/IMELSECReadTool/GetOutputs
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.IPortListHelper.write(out, GetOutputs(arg0));
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 3: // vdm/IMELSECReadTool/SetBreakpoint
       {
         boolean arg0 = _in.read_boolean();
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, SetBreakpoint(arg0));
         break;
       }

       case 4: // vdm/IMELSECReadTool/RemoveAllChunks
       {
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, RemoveAllChunks());
         break;
       }

       case 5: // vdm/IMELSECReadTool/Abort
       {
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, Abort());
         break;
       }

       case 6: // vdm/IMELSECReadTool/SetDescription
       {
         String arg0 = _in.read_string();
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, SetDescription(arg0));
         break;
       }

       case 7: // vdm/IMELSECReadTool/GetUserChunk
       {
         String arg0 = _in.read_string();
         vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.UserChunkHelper.write(out, GetUserChunk(arg0, arg1));
  vdm.ErrorTypeHelper.write(out, arg1.value);
         break;
       }

       case 8: // vdm/IMELSECReadTool/Retrain
       {
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, Retrain());
         break;
       }

       case 9: // vdm/IMELSECReadTool/GetToolStatus
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.WTToolStatusHelper.write(out, GetToolStatus(arg0));
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 10: // vdm/IMELSECReadTool/GetInputSources
       {
         String arg0 = _in.read_string();
         vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.StringListHelper.write(out, GetInputSources(arg0, arg1));
  vdm.ErrorTypeHelper.write(out, arg1.value);
         break;
       }

       case 11: // vdm/IMELSECReadTool/SetData
       {
         String arg0 = _in.read_string();
         // The data type comes through its generated helper, and the payload comes as a CORBA
         // `Any`, so one signature can carry values of any type.
         vdm.DataType arg1 = vdm.DataTypeHelper.read(_in);
         org.omg.CORBA.Any arg2 = _in.read_any();
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, SetData(arg0, arg1, arg2));
         break;
       }

       case 12: // vdm/IMELSECReadTool/LoadData
       {
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, LoadData());
         break;
       }

       case 13: // vdm/IMELSECReadTool/Reset
       {
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, Reset());
         break;
       }

       case 14: // vdm/IMELSECReadTool/AddUserChunk
       {
         String arg0 = _in.read_string();
         // The user chunk is read through its helper straight into a plain byte array.
         byte[] arg1 = UserChunkHelper.read(_in);
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, AddUserChunk(arg0, arg1));
         break;
       }

       case 15: // vdm/IMELSECReadTool/GetInputsAndOutputs
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.IPortListHelper.write(out, GetInputsAndOutputs(arg0));
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 16: // vdm/IMELSECReadTool/GetName
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
         // String results are written with the stream's built-in string writer rather than a
         // helper.
         String _result = GetName(arg0);
         out.write_string(_result);
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 17: // vdm/IMELSECReadTool/SetProperty
       {
         String arg0 = _in.read_string();
         vdm.DataType arg1 = vdm.DataTypeHelper.read(_in);
         org.omg.CORBA.Any arg2 = _in.read_any();
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, SetProperty(arg0, arg1, arg2));
         break;
       }

       case 18: // vdm/IMELSECReadTool/GetFullName
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
         String _result = GetFullName(arg0);
         out.write_string(_result);
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 19: // vdm/IMELSECReadTool/GetSupportedTypes
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.DataTypeListHelper.write(out, GetSupportedTypes(arg0));
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 20: // vdm/IMELSECReadTool/GetWriteCount
       {
         String arg0 = _in.read_string();
         vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
         // The int count travels as a CORBA `long`, which is 32-bit signed.
         out.write_long(GetWriteCount(arg0, arg1));
  vdm.ErrorTypeHelper.write(out, arg1.value);
         break;
       }

       case 21: // vdm/IMELSECReadTool/GetEnumNames
       {
         String arg0 = _in.read_string();
         vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.StringListHelper.write(out, GetEnumNames(arg0, arg1));
  vdm.ErrorTypeHelper.write(out, arg1.value);
         break;
       }

       case 22: // vdm/IMELSECReadTool/GetImageTypesSupported
       {
         String arg0 = _in.read_string();
         vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.ImageTypesSupportedHelper.write(out, GetImageTypesSupported(arg0, arg1));
  vdm.ErrorTypeHelper.write(out, arg1.value);
         break;
       }

       case 23: // vdm/IMELSECReadTool/GetOutputDestinations
       {
         String arg0 = _in.read_string();
         vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.StringListHelper.write(out, GetOutputDestinations(arg0, arg1));
  vdm.ErrorTypeHelper.write(out, arg1.value);
         break;
       }

       case 24: // vdm/IMELSECReadTool/GetDescription
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
         String _result = GetDescription(arg0);
         out.write_string(_result);
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 25: // vdm/IMELSECReadTool/GetDataPorts
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.IPortListHelper.write(out, GetDataPorts(arg0));
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 26: // vdm/IMELSECReadTool/GetPropertyPorts
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.IPortListHelper.write(out, GetPropertyPorts(arg0));
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 27: // vdm/IMELSECReadTool/GetProperty
       {
         String arg0 = _in.read_string();
         vdm.DataType arg1 = vdm.DataTypeHelper.read(_in);
         vdm.ErrorTypeHolder arg2 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
         // The property value is returned as an `Any` and written as-is, carrying its own type
         // code.
         out.write_any(GetProperty(arg0, arg1, arg2));
  vdm.ErrorTypeHelper.write(out, arg2.value);
         break;
       }

       case 28: // vdm/IMELSECReadTool/GetLastRunTime
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
         // The Java int is sent as an unsigned 32-bit value with the same bits, so a negative int
         // such as -1 reaches the caller as 4294967295.
         out.write_ulong(GetLastRunTime(arg0));
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 29: // vdm/IMELSECReadTool/GetImageData
       {
         String arg0 = _in.read_string();
         vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.WTImageHelper.write(out, GetImageData(arg0, arg1));
  vdm.ErrorTypeHelper.write(out, arg1.value);
         break;
       }

       case 30: // vdm/IMELSECReadTool/Run
       {
         boolean arg0 = _in.read_boolean();
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, Run(arg0));
         break;
       }

       case 31: // vdm/IMELSECReadTool/GetToolInfo
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.IToolClassInfoHelper.write(out, GetToolInfo(arg0));
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 32: // vdm/IMELSECReadTool/SetDataPortType
       {
         vdm.DataType arg0 = vdm.DataTypeHelper.read(_in);
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, SetDataPortType(arg0));
         break;
       }

       case 33: // vdm/IMELSECReadTool/SetName
       {
         String arg0 = _in.read_string();
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, SetName(arg0));
         break;
       }

       case 34: // vdm/IMELSECReadTool/RemoveUserChunk
       {
         String arg0 = _in.read_string();
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, RemoveUserChunk(arg0));
         break;
       }

       case 35: // vdm/IMELSECReadTool/ToString
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
         String _result = ToString(arg0);
         out.write_string(_result);
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 36: // vdm/IMELSECReadTool/GetInputs
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.IPortListHelper.write(out, GetInputs(arg0));
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 37: // vdm/IMELSECReadTool/IsBreakpointSet
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
         out.write_boolean(IsBreakpointSet(arg0));
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 38: // vdm/IMELSECReadTool/SetUserChunk
       {
         String arg0 = _in.read_string();
         byte[] arg1 = UserChunkHelper.read(_in);
         out = handler.createReply();
  vdm.ErrorTypeHelper.write(out, SetUserChunk(arg0, arg1));
         break;
       }

       case 39: // vdm/IMELSECReadTool/GetAllChunkIds
       {
         vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
  vdm.StringListHelper.write(out, GetAllChunkIds(arg0));
  vdm.ErrorTypeHelper.write(out, arg0.value);
         break;
       }

       case 40: // vdm/IMELSECReadTool/GetData
       {
         String arg0 = _in.read_string();
         vdm.DataType arg1 = vdm.DataTypeHelper.read(_in);
         vdm.ErrorTypeHolder arg2 = new vdm.ErrorTypeHolder ();
         out = handler.createReply();
         out.write_any(GetData(arg0, arg1, arg2));
  vdm.ErrorTypeHelper.write(out, arg2.value);
         break;
       }

       // Reached only if the table holds an index with no case; each entry 0–40 has a case.
       default:
         break;
    }
    // For every found operation this is the reply that its case created and filled.
    return out;
  } // _invoke

  /**
   * Returns the same ID list whatever POA or object ID is passed in.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objId)
  {
    return ids;
  } // _all_interfaces

} // class IMELSECReadToolPOA
