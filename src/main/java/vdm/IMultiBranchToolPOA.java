/*
 * Server-side skeleton that turns incoming CORBA requests for the multi-branch tool interface into
 * calls on abstract operation methods that a subclass supplies. A static table maps each operation
 * name to an index. _invoke looks the name up, unmarshals the arguments from the request stream in
 * declaration order, creates the reply, calls the matching method, and marshals the return value
 * followed by any out values. Operation failures travel back as ErrorType values inside a normal
 * reply rather than as exceptions. The repository id list tells the ORB which interface ids an
 * instance of this servant answers to.
 */
package vdm;

/**
 * Subclasses implement the IMultiBranchToolOperations methods. Extending Servant lets a POA
 * activate an instance, and InvokeHandler is the entry point through which the ORB hands over each
 * request.
 */
public abstract class IMultiBranchToolPOA extends org.omg.PortableServer.Servant
 implements vdm.IMultiBranchToolOperations, org.omg.CORBA.portable.InvokeHandler
{

  // operation name -> dispatch index used by _invoke
  private static final java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<> ();
  /**
   * Filled once during class initialization and only read afterwards. Indices 0 through 49 are
   * each used exactly once and must match the case labels in _invoke. Adding or renaming an
   * operation therefore needs both places changed, or requests end in BAD_OPERATION or fall into
   * the default branch.
   */
  static
  {
    // Keys are the exact operation names as they arrive in a request, and HashMap lookup is
    // case-sensitive, so a request for "settool" would not match this entry.
    m_opsHash.put ( "SetTool", Integer.valueOf(0));
    m_opsHash.put ( "Save", Integer.valueOf(1));
    m_opsHash.put ( "GetEnumEnableFlags", Integer.valueOf(2));
    m_opsHash.put ( "GetBranchNames", Integer.valueOf(3));
    m_opsHash.put ( "GetOutputs", Integer.valueOf(4));
    m_opsHash.put ( "GetExpression", Integer.valueOf(5));
    m_opsHash.put ( "SetExpression", Integer.valueOf(6));
    m_opsHash.put ( "RenameBranch", Integer.valueOf(7));
    m_opsHash.put ( "SetBreakpoint", Integer.valueOf(8));
    m_opsHash.put ( "RemoveAllChunks", Integer.valueOf(9));
    m_opsHash.put ( "Abort", Integer.valueOf(10));
    m_opsHash.put ( "SetDescription", Integer.valueOf(11));
    m_opsHash.put ( "GetUserChunk", Integer.valueOf(12));
    m_opsHash.put ( "Retrain", Integer.valueOf(13));
    m_opsHash.put ( "GetToolStatus", Integer.valueOf(14));
    m_opsHash.put ( "GetInputSources", Integer.valueOf(15));
    m_opsHash.put ( "SetData", Integer.valueOf(16));
    m_opsHash.put ( "CreateBranch", Integer.valueOf(17));
    m_opsHash.put ( "LoadData", Integer.valueOf(18));
    m_opsHash.put ( "Reset", Integer.valueOf(19));
    m_opsHash.put ( "AddUserChunk", Integer.valueOf(20));
    m_opsHash.put ( "GetInputsAndOutputs", Integer.valueOf(21));
    m_opsHash.put ( "GetName", Integer.valueOf(22));
    m_opsHash.put ( "SetProperty", Integer.valueOf(23));
    m_opsHash.put ( "MoveBranch", Integer.valueOf(24));
    m_opsHash.put ( "SetPortType", Integer.valueOf(25));
    m_opsHash.put ( "GetFullName", Integer.valueOf(26));
    m_opsHash.put ( "GetWriteCount", Integer.valueOf(27));
    m_opsHash.put ( "GetEnumNames", Integer.valueOf(28));
    m_opsHash.put ( "GetImageTypesSupported", Integer.valueOf(29));
    m_opsHash.put ( "GetOutputDestinations", Integer.valueOf(30));
    m_opsHash.put ( "GetPortTypes", Integer.valueOf(31));
    m_opsHash.put ( "GetDataPorts", Integer.valueOf(32));
    m_opsHash.put ( "GetDescription", Integer.valueOf(33));
    m_opsHash.put ( "GetPropertyPorts", Integer.valueOf(34));
    m_opsHash.put ( "GetLastRunTime", Integer.valueOf(35));
    m_opsHash.put ( "GetProperty", Integer.valueOf(36));
    m_opsHash.put ( "GetImageData", Integer.valueOf(37));
    m_opsHash.put ( "Run", Integer.valueOf(38));
    m_opsHash.put ( "GetToolInfo", Integer.valueOf(39));
    m_opsHash.put ( "SetName", Integer.valueOf(40));
    m_opsHash.put ( "RemoveUserChunk", Integer.valueOf(41));
    m_opsHash.put ( "ToString", Integer.valueOf(42));
    m_opsHash.put ( "GetInputs", Integer.valueOf(43));
    m_opsHash.put ( "RemoveBranch", Integer.valueOf(44));
    m_opsHash.put ( "IsBreakpointSet", Integer.valueOf(45));
    m_opsHash.put ( "SetUserChunk", Integer.valueOf(46));
    m_opsHash.put ( "GetTool", Integer.valueOf(47));
    m_opsHash.put ( "GetAllChunkIds", Integer.valueOf(48));
    m_opsHash.put ( "GetData", Integer.valueOf(49));
  }

  /**
   * The first entry names this interface and the remaining two name further interfaces the servant
   * reports. The ORB consults this list through _all_interfaces when checking whether the object
   * supports a given repository id.
   */
  private String[] ids = {"IDL:vdm/IMultiBranchTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

  /**
   * narrow checks that the reference supports the IMultiBranchTool id and returns it as the typed
   * interface. The no-argument _this_object depends on the servant already being associated with
   * an ORB, for example while it is serving a request.
   */
  public vdm.IMultiBranchTool _this()
  {
    return vdm.IMultiBranchToolHelper.narrow(super._this_object());
  }

  /**
   * Supplying the ORB associates the servant with it before the reference is produced. Under a POA
   * whose policies permit implicit activation, this also activates the servant.
   */
  public vdm.IMultiBranchTool _this(org.omg.CORBA.ORB orb)
  {
    return vdm.IMultiBranchToolHelper.narrow(super._this_object(orb));
  }


  /**
   * Called by the ORB once per request with the operation name, the argument stream and a handler
   * that builds the reply stream. Returns the reply stream the ORB sends back. A name missing from
   * m_opsHash raises BAD_OPERATION before anything is read from in.
   */
  @Override
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ( $method );
    if ( null == __method )
      throw new org.omg.CORBA.BAD_OPERATION (  $method   + " not found");

    // Every case follows the same sequence: read all in arguments in parameter order, create the
    // reply, call the operation, write the return value, then write out values. The streams carry
    // no field names, so read and write order must match the client stub exactly; swapping two
    // read_string calls would silently swap the arguments.
    switch ( __method.intValue () )
    {


       case 0:  // vdm/IMultiBranchTool/SetTool
       {
         String toolStr = in.read_string ();
         String toolName = in.read_string ();
         ErrorType $result = null;
         // The reply stream is created before the operation runs. If SetTool throws, the exception
         // propagates out of _invoke and nothing is written to out.
         out = $rh.createReply();
         $result = this.SetTool (toolStr, toolName);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 1:  // vdm/IMultiBranchTool/Save
       {
         String folderName = in.read_string ();
         boolean shouldSaveLabelFile = in.read_boolean ();
         boolean processBrokenDependencies = in.read_boolean ();
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.Save (folderName, shouldSaveLabelFile, processBrokenDependencies);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 2:  // vdm/IMultiBranchTool/GetEnumEnableFlags
       {
         String toolName = in.read_string ();
         // Operations with an out error parameter receive a fresh holder. Whatever the
         // implementation stores in error.value is written after the return value, so this reply
         // holds the flag list first and the error second.
         ErrorTypeHolder error = new ErrorTypeHolder ();
         boolean $result[] = null;
         out = $rh.createReply();
         $result = this.GetEnumEnableFlags (toolName, error);
         BooleanListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 3:  // vdm/IMultiBranchTool/GetBranchNames
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         String $result[] = null;
         out = $rh.createReply();
         // The branch-name list goes out through StringListHelper, the same sequence encoding used
         // below by GetInputSources, GetEnumNames, GetOutputDestinations and GetAllChunkIds.
         $result = this.GetBranchNames (error);
         StringListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 4:  // vdm/IMultiBranchTool/GetOutputs
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         IPortDescription $result[] = null;
         out = $rh.createReply();
         $result = this.GetOutputs (error);
         // Port lists use IPortListHelper, which is shared with GetInputsAndOutputs, GetDataPorts,
         // GetPropertyPorts and GetInputs.
         IPortListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 5:  // vdm/IMultiBranchTool/GetExpression
       {
         String portName = in.read_string ();
         ErrorTypeHolder error = new ErrorTypeHolder ();
         String $result = null;
         out = $rh.createReply();
         // The implementation reports failure through error.value while still returning a string.
         // Both values are always written, so the client reads the string first and the error
         // second.
         $result = this.GetExpression (portName, error);
         out.write_string ($result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 6:  // vdm/IMultiBranchTool/SetExpression
       {
         String portName = in.read_string ();
         String expression = in.read_string ();
         // Here the roles are reversed compared with GetExpression: ErrorType is the return value
         // and the string comes back through a StringHolder. The reply therefore puts the error
         // first and result.value second.
         org.omg.CORBA.StringHolder result = new org.omg.CORBA.StringHolder ();
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.SetExpression (portName, expression, result);
         ErrorTypeHelper.write (out, $result);
         out.write_string (result.value);
         break;
       }

       case 7:  // vdm/IMultiBranchTool/RenameBranch
       {
         String oldBranchName = in.read_string ();
         String newBranchName = in.read_string ();
         ErrorType $result = null;
         out = $rh.createReply();
         // oldBranchName is read before newBranchName, matching the parameter order of
         // RenameBranch. The reply carries only the ErrorType.
         $result = this.RenameBranch (oldBranchName, newBranchName);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 8:  // vdm/IMultiBranchTool/SetBreakpoint
       {
         // The single boolean is the whole request body. No out parameters exist, so the reply is
         // just the returned ErrorType.
         boolean enable = in.read_boolean ();
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.SetBreakpoint (enable);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 9:  // vdm/IMultiBranchTool/RemoveAllChunks
       {
         ErrorType $result = null;
         out = $rh.createReply();
         // With no in arguments, nothing is read from in before the reply is created.
         $result = this.RemoveAllChunks ();
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 10:  // vdm/IMultiBranchTool/Abort
       {
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.Abort ();
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 11:  // vdm/IMultiBranchTool/SetDescription
       {
         // desc is the only argument, and the ErrorType is the only reply value.
         String desc = in.read_string ();
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.SetDescription (desc);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 12:  // vdm/IMultiBranchTool/GetUserChunk
       {
         String chunkID = in.read_string ();
         ErrorTypeHolder error = new ErrorTypeHolder ();
         byte $result[] = null;
         out = $rh.createReply();
         $result = this.GetUserChunk (chunkID, error);
         // Chunk bytes are marshalled by UserChunkHelper, the same helper that AddUserChunk and
         // SetUserChunk use to read them. The byte-sequence layout is therefore shared across
         // these three operations.
         UserChunkHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 13:  // vdm/IMultiBranchTool/Retrain
       {
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.Retrain ();
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 14:  // vdm/IMultiBranchTool/GetToolStatus
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         WTToolStatus $result = null;
         out = $rh.createReply();
         // The status value is written by WTToolStatusHelper before the error, so a client must
         // decode the status even when error.value reports a failure.
         $result = this.GetToolStatus (error);
         WTToolStatusHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 15:  // vdm/IMultiBranchTool/GetInputSources
       {
         String portName = in.read_string ();
         ErrorTypeHolder error = new ErrorTypeHolder ();
         String $result[] = null;
         out = $rh.createReply();
         // portName selects the port whose sources are listed. The names come back as a string
         // sequence followed by the error.
         $result = this.GetInputSources (portName, error);
         StringListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 16:  // vdm/IMultiBranchTool/SetData
       {
         String name = in.read_string ();
         // DataTypeHelper.read must run before read_any because the stream holds name, then type,
         // then data. The type read here is a separate argument from the type code carried inside
         // the Any itself.
         DataType type = DataTypeHelper.read (in);
         org.omg.CORBA.Any data = in.read_any ();
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.SetData (name, type, data);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 17:  // vdm/IMultiBranchTool/CreateBranch
       {
         String parentBranchName = in.read_string ();
         String newBranchName = in.read_string ();
         ErrorType $result = null;
         out = $rh.createReply();
         // Both branch names are plain strings: the parent is read first, then the new name.
         $result = this.CreateBranch (parentBranchName, newBranchName);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 18:  // vdm/IMultiBranchTool/LoadData
       {
         ErrorType $result = null;
         out = $rh.createReply();
         // The request has no arguments and the reply holds only the ErrorType.
         $result = this.LoadData ();
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 19:  // vdm/IMultiBranchTool/Reset
       {
         ErrorType $result = null;
         out = $rh.createReply();
         // Same shape as LoadData: no arguments are read, and one ErrorType is written.
         $result = this.Reset ();
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 20:  // vdm/IMultiBranchTool/AddUserChunk
       {
         String chunkID = in.read_string ();
         // The buffer is unmarshalled after chunkID, following the parameter order of
         // AddUserChunk.
         byte buffer[] = UserChunkHelper.read (in);
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.AddUserChunk (chunkID, buffer);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 21:  // vdm/IMultiBranchTool/GetInputsAndOutputs
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         IPortDescription $result[] = null;
         out = $rh.createReply();
         // Combined port list, written with the same helper as GetInputs and GetOutputs.
         $result = this.GetInputsAndOutputs (error);
         IPortListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 22:  // vdm/IMultiBranchTool/GetName
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         String $result = null;
         out = $rh.createReply();
         $result = this.GetName (error);
         out.write_string ($result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 23:  // vdm/IMultiBranchTool/SetProperty
       {
         String name = in.read_string ();
         // SetProperty reads the same name, type and Any triple as SetData, in the same order, and
         // differs only in the operation it calls.
         DataType type = DataTypeHelper.read (in);
         org.omg.CORBA.Any data = in.read_any ();
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.SetProperty (name, type, data);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 24:  // vdm/IMultiBranchTool/MoveBranch
       {
         String branchToMoveName = in.read_string ();
         String attachedToBranchName = in.read_string ();
         ErrorType $result = null;
         out = $rh.createReply();
         // branchToMoveName is read before attachedToBranchName, so the argument order on the wire
         // decides which branch moves.
         $result = this.MoveBranch (branchToMoveName, attachedToBranchName);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 25:  // vdm/IMultiBranchTool/SetPortType
       {
         String name = in.read_string ();
         // Unlike SetData and SetProperty, this reads a type but no Any value.
         DataType type = DataTypeHelper.read (in);
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.SetPortType (name, type);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 26:  // vdm/IMultiBranchTool/GetFullName
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         String $result = null;
         out = $rh.createReply();
         // GetFullName and GetName share the same reply layout: one string followed by the error.
         $result = this.GetFullName (error);
         out.write_string ($result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 27:  // vdm/IMultiBranchTool/GetWriteCount
       {
         String portName = in.read_string ();
         ErrorTypeHolder error = new ErrorTypeHolder ();
         int $result = (int)0;
         out = $rh.createReply();
         $result = this.GetWriteCount (portName, error);
         // Written as an IDL long, a signed 32-bit value, so the Java int is sent unchanged,
         // including its sign.
         out.write_long ($result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 28:  // vdm/IMultiBranchTool/GetEnumNames
       {
         String portName = in.read_string ();
         ErrorTypeHolder error = new ErrorTypeHolder ();
         String $result[] = null;
         out = $rh.createReply();
         $result = this.GetEnumNames (portName, error);
         StringListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 29:  // vdm/IMultiBranchTool/GetImageTypesSupported
       {
         String portName = in.read_string ();
         ErrorTypeHolder error = new ErrorTypeHolder ();
         ImageTypesSupported $result = null;
         out = $rh.createReply();
         $result = this.GetImageTypesSupported (portName, error);
         // The helper defines how ImageTypesSupported is laid out on the wire. It precedes the
         // error in the reply.
         ImageTypesSupportedHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 30:  // vdm/IMultiBranchTool/GetOutputDestinations
       {
         String portFullName = in.read_string ();
         ErrorTypeHolder error = new ErrorTypeHolder ();
         String $result[] = null;
         out = $rh.createReply();
         // The argument is read as portFullName, but it is marshalled exactly like the plain
         // portName strings in the other cases.
         $result = this.GetOutputDestinations (portFullName, error);
         StringListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 31:  // vdm/IMultiBranchTool/GetPortTypes
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         DataType $result[] = null;
         out = $rh.createReply();
         // DataTypeListHelper writes the whole sequence of port types, followed by the error.
         $result = this.GetPortTypes (error);
         DataTypeListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 32:  // vdm/IMultiBranchTool/GetDataPorts
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         IPortDescription $result[] = null;
         out = $rh.createReply();
         $result = this.GetDataPorts (error);
         IPortListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 33:  // vdm/IMultiBranchTool/GetDescription
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         String $result = null;
         out = $rh.createReply();
         $result = this.GetDescription (error);
         out.write_string ($result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 34:  // vdm/IMultiBranchTool/GetPropertyPorts
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         IPortDescription $result[] = null;
         out = $rh.createReply();
         $result = this.GetPropertyPorts (error);
         IPortListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 35:  // vdm/IMultiBranchTool/GetLastRunTime
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         int $result = (int)0;
         out = $rh.createReply();
         $result = this.GetLastRunTime (error);
         // Written as an IDL unsigned long through a Java int, so the 32 bits are sent unchanged.
         // A run time of 3000000000 is held in Java as -1294967296 and reads as 3000000000 only on
         // a side that treats the value as unsigned.
         out.write_ulong ($result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 36:  // vdm/IMultiBranchTool/GetProperty
       {
         String name = in.read_string ();
         DataType type = DataTypeHelper.read (in);
         ErrorTypeHolder error = new ErrorTypeHolder ();
         org.omg.CORBA.Any $result = null;
         out = $rh.createReply();
         $result = this.GetProperty (name, type, error);
         // The returned Any carries its own type code, and write_any marshals according to that
         // code rather than the type argument read above.
         out.write_any ($result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 37:  // vdm/IMultiBranchTool/GetImageData
       {
         String portName = in.read_string ();
         ErrorTypeHolder error = new ErrorTypeHolder ();
         WTImage $result = null;
         out = $rh.createReply();
         // The image goes out through WTImageHelper before the error.
         $result = this.GetImageData (portName, error);
         WTImageHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 38:  // vdm/IMultiBranchTool/Run
       {
         boolean modified = in.read_boolean ();
         ErrorType $result = null;
         out = $rh.createReply();
         // modified is the only argument, and the reply carries just the ErrorType.
         $result = this.Run (modified);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 39:  // vdm/IMultiBranchTool/GetToolInfo
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         IToolClassInfo $result = null;
         out = $rh.createReply();
         // Class information is marshalled by IToolClassInfoHelper, then the error.
         $result = this.GetToolInfo (error);
         IToolClassInfoHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 40:  // vdm/IMultiBranchTool/SetName
       {
         String name = in.read_string ();
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.SetName (name);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 41:  // vdm/IMultiBranchTool/RemoveUserChunk
       {
         String chunkID = in.read_string ();
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.RemoveUserChunk (chunkID);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 42:  // vdm/IMultiBranchTool/ToString
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         String $result = null;
         out = $rh.createReply();
         // Called ToString with a capital T, this is a remote operation returning a string plus an
         // error. It does not go through Object.toString.
         $result = this.ToString (error);
         out.write_string ($result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 43:  // vdm/IMultiBranchTool/GetInputs
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         IPortDescription $result[] = null;
         out = $rh.createReply();
         $result = this.GetInputs (error);
         // Input ports only; the reply layout is the same as GetOutputs.
         IPortListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 44:  // vdm/IMultiBranchTool/RemoveBranch
       {
         String branchName = in.read_string ();
         ErrorType $result = null;
         out = $rh.createReply();
         $result = this.RemoveBranch (branchName);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 45:  // vdm/IMultiBranchTool/IsBreakpointSet
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         boolean $result = false;
         out = $rh.createReply();
         $result = this.IsBreakpointSet (error);
         // The boolean answer is written before the error. A client must read both values even
         // when the error indicates a failure.
         out.write_boolean ($result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 46:  // vdm/IMultiBranchTool/SetUserChunk
       {
         String chunkID = in.read_string ();
         byte buffer[] = UserChunkHelper.read (in);
         ErrorType $result = null;
         out = $rh.createReply();
         // Same request layout as AddUserChunk: an id string followed by a UserChunk byte
         // sequence.
         $result = this.SetUserChunk (chunkID, buffer);
         ErrorTypeHelper.write (out, $result);
         break;
       }

       case 47:  // vdm/IMultiBranchTool/GetTool
       {
         String branchName = in.read_string ();
         ErrorTypeHolder error = new ErrorTypeHolder ();
         String $result = null;
         out = $rh.createReply();
         // The branch name selects which branch's tool string is returned.
         $result = this.GetTool (branchName, error);
         out.write_string ($result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 48:  // vdm/IMultiBranchTool/GetAllChunkIds
       {
         ErrorTypeHolder error = new ErrorTypeHolder ();
         String $result[] = null;
         out = $rh.createReply();
         // The ids come back as a string sequence followed by the error.
         $result = this.GetAllChunkIds (error);
         StringListHelper.write (out, $result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 49:  // vdm/IMultiBranchTool/GetData
       {
         String portName = in.read_string ();
         DataType type = DataTypeHelper.read (in);
         ErrorTypeHolder error = new ErrorTypeHolder ();
         org.omg.CORBA.Any $result = null;
         out = $rh.createReply();
         // GetData has the same layout as GetProperty: a name and a type in, then an Any and an
         // error out.
         $result = this.GetData (portName, type, error);
         out.write_any ($result);
         ErrorTypeHelper.write (out, error.value);
         break;
       }

       // All fifty indices in m_opsHash have a case. This branch is reached only if the table
       // gains an index without a matching case, and out then stays null.
       default:
         break;
    }

    // For every index the table can yield, out is the stream created by createReply in the
    // matching case.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  @Override
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
  {
    // poa and obj_id are ignored, so every instance reports the same three ids, and the field
    // array itself is returned.
    return ids;
  }

} // class IMultiBranchToolPOA
