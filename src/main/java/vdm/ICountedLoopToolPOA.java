/*
 * Serves remote calls for the counted-loop tool interface by turning each incoming request into a
 * call on an abstract operation that a subclass supplies. A static table maps each operation name
 * to a numeric index, and _invoke looks up the name and switches on that index. Each case reads
 * the arguments from the request stream, creates the reply stream, calls the operation, then
 * writes the result and any out-parameter error code. The _this methods return a typed reference
 * to this servant, and _all_interfaces reports the repository ids that the servant answers to.
 */
package vdm;

/**
* Server skeleton for ICountedLoopTool; dispatches incoming requests by operation name
* to the ICountedLoopToolOperations methods.
*/
public abstract class ICountedLoopToolPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, vdm.ICountedLoopToolOperations
{

 // Method IDs
 private static final java.util.HashMap<String, Integer> opsHash = new java.util.HashMap<String, Integer>();
 /**
  * Runs once when the class loads and fills the table with 41 names mapped to indices 0 to 40.
  * Each index must equal a case label in _invoke. A new operation needs both an entry here and a
  * matching case, or it is rejected or ignored.
  */
 static
 {
  opsHash.put ( "Save", java.lang.Integer.valueOf (0));
  opsHash.put ( "GetEnumEnableFlags", java.lang.Integer.valueOf (1));
  opsHash.put ( "GetOutputs", java.lang.Integer.valueOf (2));
  opsHash.put ( "SetBreakpoint", java.lang.Integer.valueOf (3));
  opsHash.put ( "RemoveAllChunks", java.lang.Integer.valueOf (4));
  opsHash.put ( "Abort", java.lang.Integer.valueOf (5));
  opsHash.put ( "SetDescription", java.lang.Integer.valueOf (6));
  opsHash.put ( "GetUserChunk", java.lang.Integer.valueOf (7));
  opsHash.put ( "Retrain", java.lang.Integer.valueOf (8));
  opsHash.put ( "GetToolStatus", java.lang.Integer.valueOf (9));
  opsHash.put ( "GetInputSources", java.lang.Integer.valueOf (10));
  opsHash.put ( "SetData", java.lang.Integer.valueOf (11));
  opsHash.put ( "LoadData", java.lang.Integer.valueOf (12));
  opsHash.put ( "GetTool", java.lang.Integer.valueOf (13));
  opsHash.put ( "Reset", java.lang.Integer.valueOf (14));
  opsHash.put ( "AddUserChunk", java.lang.Integer.valueOf (15));
  opsHash.put ( "GetInputsAndOutputs", java.lang.Integer.valueOf (16));
  opsHash.put ( "GetName", java.lang.Integer.valueOf (17));
  opsHash.put ( "SetProperty", java.lang.Integer.valueOf (18));
  opsHash.put ( "GetFullName", java.lang.Integer.valueOf (19));
  opsHash.put ( "GetWriteCount", java.lang.Integer.valueOf (20));
  opsHash.put ( "GetEnumNames", java.lang.Integer.valueOf (21));
  opsHash.put ( "GetImageTypesSupported", java.lang.Integer.valueOf (22));
  opsHash.put ( "GetOutputDestinations", java.lang.Integer.valueOf (23));
  opsHash.put ( "GetDescription", java.lang.Integer.valueOf (24));
  opsHash.put ( "GetDataPorts", java.lang.Integer.valueOf (25));
  opsHash.put ( "GetPropertyPorts", java.lang.Integer.valueOf (26));
  opsHash.put ( "GetProperty", java.lang.Integer.valueOf (27));
  opsHash.put ( "GetLastRunTime", java.lang.Integer.valueOf (28));
  opsHash.put ( "GetImageData", java.lang.Integer.valueOf (29));
  opsHash.put ( "SetTool", java.lang.Integer.valueOf (30));
  opsHash.put ( "Run", java.lang.Integer.valueOf (31));
  opsHash.put ( "GetToolInfo", java.lang.Integer.valueOf (32));
  opsHash.put ( "SetName", java.lang.Integer.valueOf (33));
  opsHash.put ( "RemoveUserChunk", java.lang.Integer.valueOf (34));
  opsHash.put ( "ToString", java.lang.Integer.valueOf (35));
  opsHash.put ( "GetInputs", java.lang.Integer.valueOf (36));
  opsHash.put ( "IsBreakpointSet", java.lang.Integer.valueOf (37));
  opsHash.put ( "SetUserChunk", java.lang.Integer.valueOf (38));
  opsHash.put ( "GetAllChunkIds", java.lang.Integer.valueOf (39));
  opsHash.put ( "GetData", java.lang.Integer.valueOf (40));
 }

 // Array containing inherited interface ids
 private String[] ids = {"IDL:vdm/ICountedLoopTool:1.0","IDL:vdm/ITool:1.0","IDL:vdm/IVdmObject:1.0"};

 // Get the correct interface stub class given the Object from _this()
 public vdm.ICountedLoopTool _this()
 {
  // narrow turns the untyped reference for this servant into an ICountedLoopTool stub so callers
  // can use the typed methods.
  org.omg.CORBA.Object o = _this_object();
  return vdm.ICountedLoopToolHelper.narrow(o);
 }

 /**
  * Same as _this(), but the reference is obtained against the ORB passed in rather than the one
  * the servant already uses.
  */
 public vdm.ICountedLoopTool _this(org.omg.CORBA.ORB orb)
 {
  org.omg.CORBA.Object o = _this_object(orb);
  return vdm.ICountedLoopToolHelper.narrow(o);
 }

 /**
  * Takes the operation name, the request body and a handler that creates reply streams. The reply
  * holds the return value first and then the error code, so the client must unmarshal in that same
  * order.
  */
 @Override
 public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input,
      org.omg.CORBA.portable.ResponseHandler handler)
  throws org.omg.CORBA.SystemException
 {

  // Each of the 41 cases assigns this, so a name that passes the lookup always yields a reply
  // stream.
  org.omg.CORBA.portable.OutputStream _out = null;

  // Lookup method in hash table
  java.lang.Integer opsIndex = (java.lang.Integer) opsHash.get ( method );
  // Lookup is an exact, case-sensitive match. For example, "save" is not found because only "Save"
  // is registered, and the request ends with BAD_OPERATION "save not found".
  if ( null == opsIndex )
  {
   throw new org.omg.CORBA.BAD_OPERATION ( method + " not found" );
  }

  // Example: the name "Run" maps to 31, so case 31 reads one boolean and calls Run with it.
  switch (opsIndex.intValue())
  {

   // Save: the arguments are read in declared order (file name, overwrite flag, XML flag), and
   // only the returned error code is sent back.
   case 0:
   {
    String filename = (java.lang.String) _input.read_string();
    boolean overwrite = (boolean) _input.read_boolean();
    boolean saveAsXml = (boolean) _input.read_boolean();
    // The reply is created only after every argument has been read from the input stream, which is
    // the pattern every case follows.
    _out = handler.createReply();
    ErrorType returnValue = this.Save ( filename, overwrite, saveAsXml );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   // GetEnumEnableFlags pairs an in-argument with an out-argument. The holder is created here, the
   // implementation fills errType.value, and that value is written after the boolean list.
   case 1:
   {
    String name = (java.lang.String) _input.read_string();
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    boolean returnValue[] = this.GetEnumEnableFlags ( name, errType );
    vdm.BooleanListHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 2:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    IPortDescription returnValue[] = this.GetOutputs ( errType );
    vdm.IPortListHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 3:
   {
    // A single boolean chooses whether the breakpoint is set or cleared. Only the status comes
    // back.
    boolean setBreak = (boolean) _input.read_boolean();
    _out = handler.createReply();
    ErrorType returnValue = this.SetBreakpoint ( setBreak );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 4:
   {
    _out = handler.createReply();
    ErrorType returnValue = this.RemoveAllChunks (  );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 5:
   {
    _out = handler.createReply();
    ErrorType returnValue = this.Abort (  );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 6:
   {
    String desc = (java.lang.String) _input.read_string();
    _out = handler.createReply();
    ErrorType returnValue = this.SetDescription ( desc );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   // GetUserChunk looks a chunk up by its string id and returns its raw bytes through
   // UserChunkHelper, followed by the error code.
   case 7:
   {
    String chunkId = (java.lang.String) _input.read_string();
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    byte[] returnValue = this.GetUserChunk ( chunkId, errType );
    vdm.UserChunkHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 8:
   {
    _out = handler.createReply();
    ErrorType returnValue = this.Retrain (  );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 9:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    // The tool status structure is marshalled by its helper before the error code.
    vdm.WTToolStatus returnValue = this.GetToolStatus ( errType );
    vdm.WTToolStatusHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 10:
   {
    String inputName = (java.lang.String) _input.read_string();
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    String returnValue[] = this.GetInputSources ( inputName, errType );
    vdm.StringListHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 11:
   {
    String name = (java.lang.String) _input.read_string();
    // SetData reads the data type before the Any that carries the value, matching the order in
    // which the client writes them.
    DataType type = (DataType) vdm.DataTypeHelper.read ( _input );
    org.omg.CORBA.Any data = (org.omg.CORBA.Any) _input.read_any();
    _out = handler.createReply();
    ErrorType returnValue = this.SetData ( name, type, data );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 12:
   {
    _out = handler.createReply();
    ErrorType returnValue = this.LoadData (  );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 13:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    String returnValue = this.GetTool ( errType );
    // Plain strings need no helper and go straight onto the stream.
    _out.write_string ( returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 14:
   {
    _out = handler.createReply();
    ErrorType returnValue = this.Reset (  );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 15:
   {
    String chunkId = (java.lang.String) _input.read_string();
    // The chunk bytes follow the chunk id in the request and are decoded through UserChunkHelper,
    // the same helper that GetUserChunk writes with.
    byte[] chunk = (byte[]) vdm.UserChunkHelper.read ( _input );
    _out = handler.createReply();
    ErrorType returnValue = this.AddUserChunk ( chunkId, chunk );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 16:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    IPortDescription returnValue[] = this.GetInputsAndOutputs ( errType );
    vdm.IPortListHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 17:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    String returnValue = this.GetName ( errType );
    _out.write_string ( returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 18:
   {
    String name = (java.lang.String) _input.read_string();
    // SetProperty reads the same three arguments as SetData (name, type, Any) but dispatches to a
    // separate operation.
    DataType type = (DataType) vdm.DataTypeHelper.read ( _input );
    org.omg.CORBA.Any data = (org.omg.CORBA.Any) _input.read_any();
    _out = handler.createReply();
    ErrorType returnValue = this.SetProperty ( name, type, data );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 19:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    String returnValue = this.GetFullName ( errType );
    _out.write_string ( returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 20:
   {
    String portName = (java.lang.String) _input.read_string();
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    int returnValue = this.GetWriteCount ( portName, errType );
    // The count goes out as a CORBA long, a signed 32-bit value matching the Java int.
    _out.write_long ( returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 21:
   {
    String name = (java.lang.String) _input.read_string();
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    String returnValue[] = this.GetEnumNames ( name, errType );
    vdm.StringListHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 22:
   {
    String name = (java.lang.String) _input.read_string();
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    // The supported image types for the named item are written by their helper, and then the error
    // code.
    vdm.ImageTypesSupported returnValue = this.GetImageTypesSupported ( name, errType );
    vdm.ImageTypesSupportedHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 23:
   {
    String outputName = (java.lang.String) _input.read_string();
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    String returnValue[] = this.GetOutputDestinations ( outputName, errType );
    vdm.StringListHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 24:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    String returnValue = this.GetDescription ( errType );
    _out.write_string ( returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 25:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    IPortDescription returnValue[] = this.GetDataPorts ( errType );
    vdm.IPortListHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 26:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    IPortDescription returnValue[] = this.GetPropertyPorts ( errType );
    vdm.IPortListHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 27:
   {
    String name = (java.lang.String) _input.read_string();
    DataType type = (DataType) vdm.DataTypeHelper.read ( _input );
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    org.omg.CORBA.Any returnValue = this.GetProperty ( name, type, errType );
    // GetProperty returns an Any, so the reply carries its own type code along with the value for
    // the client to extract.
    _out.write_any ( returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 28:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    int returnValue = this.GetLastRunTime ( errType );
    // The run time is written as an unsigned 32-bit value. A negative Java int reaches the client
    // as a large number, for example -1 arrives as 4294967295.
    _out.write_ulong ( returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 29:
   {
    String name = (java.lang.String) _input.read_string();
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    vdm.WTImage returnValue = this.GetImageData ( name, errType );
    vdm.WTImageHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 30:
   {
    String toolName = (java.lang.String) _input.read_string();
    _out = handler.createReply();
    ErrorType returnValue = this.SetTool ( toolName );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 31:
   {
    // waitForComplete is passed straight to Run. The reply holds only the error code, which is
    // sent once Run returns.
    boolean waitForComplete = (boolean) _input.read_boolean();
    _out = handler.createReply();
    ErrorType returnValue = this.Run ( waitForComplete );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 32:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    // The tool class information is marshalled by IToolClassInfoHelper, then the error code.
    IToolClassInfo returnValue = this.GetToolInfo ( errType );
    vdm.IToolClassInfoHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 33:
   {
    String name = (java.lang.String) _input.read_string();
    _out = handler.createReply();
    ErrorType returnValue = this.SetName ( name );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 34:
   {
    String chunkId = (java.lang.String) _input.read_string();
    _out = handler.createReply();
    ErrorType returnValue = this.RemoveUserChunk ( chunkId );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 35:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    String returnValue = this.ToString ( errType );
    _out.write_string ( returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 36:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    IPortDescription returnValue[] = this.GetInputs ( errType );
    vdm.IPortListHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 37:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    boolean returnValue = this.IsBreakpointSet ( errType );
    // The breakpoint state is sent as a bare boolean, followed by the error code.
    _out.write_boolean ( returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 38:
   {
    String chunkId = (java.lang.String) _input.read_string();
    // SetUserChunk reads the same id and bytes as AddUserChunk but calls a different operation.
    byte[] chunk = (byte[]) vdm.UserChunkHelper.read ( _input );
    _out = handler.createReply();
    ErrorType returnValue = this.SetUserChunk ( chunkId, chunk );
    vdm.ErrorTypeHelper.write ( _out, returnValue );
    break;
   }

   case 39:
   {
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    // The chunk id list is written as a string list, then the error code.
    String returnValue[] = this.GetAllChunkIds ( errType );
    vdm.StringListHelper.write ( _out, returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

   case 40:
   {
    String name = (java.lang.String) _input.read_string();
    DataType type = (DataType) vdm.DataTypeHelper.read ( _input );
    vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
    _out = handler.createReply();
    // GetData mirrors GetProperty: name and type in, and an Any plus the error code out.
    org.omg.CORBA.Any returnValue = this.GetData ( name, type, errType );
    _out.write_any ( returnValue );
    vdm.ErrorTypeHelper.write ( _out, errType.value );
    break;
   }

  }

  // Returned to the ORB, which sends it as the reply.
  return _out;
 }

 /**
  * Returns the same three ids for every POA and object id: this interface first, then the ITool
  * and IVdmObject interfaces that it inherits.
  */
 @Override
 public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
 {
  return ids;
 }

} // class ICountedLoopToolPOA
