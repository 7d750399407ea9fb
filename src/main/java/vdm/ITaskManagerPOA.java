/*
 * Server-side CORBA skeleton for the vdm ITaskManager interface. The ORB hands each incoming
 * request to _invoke, which turns the operation name into an index through the static name table
 * and switches to the case for that operation. Each case reads the in-arguments from the request
 * stream in declaration order and asks the ResponseHandler for a reply stream. It then calls the
 * matching abstract operation, which a concrete subclass implements, and writes the return value,
 * any out-parameters and the error code back. The _this methods give out a typed object reference
 * for this servant, and _all_interfaces reports the repository ids it supports.
 */
package vdm;

/**
 * Abstract: a subclass supplies the bodies of the ITaskManagerOperations methods, and this class
 * only adapts them to the InvokeHandler callback that the POA uses to dispatch requests.
 */
public abstract class ITaskManagerPOA extends org.omg.PortableServer.Servant
 implements ITaskManagerOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Narrows the generic reference from _this_object() through ITaskManagerHelper, so callers get
   * an ITaskManager rather than a plain org.omg.CORBA.Object.
   */
  public ITaskManager _this()
  {
    return ITaskManagerHelper.narrow(_this_object());
  }

  /**
   * Same as _this(), but passes the ORB to _this_object, which lets the servant be connected to
   * that ORB if it is not already, so a reference can be obtained outside a request.
   */
  public ITaskManager _this(org.omg.CORBA.ORB orb)
  {
    return ITaskManagerHelper.narrow(_this_object(orb));
  }

  /**
   * Maps each operation name, exactly as it arrives in the request, to the case number that
   * _invoke switches on. The static block fills it once at class load and it is only read
   * afterwards, so all servant instances share one table. Keys are case-sensitive: "isonline"
   * would miss the lookup and raise BAD_OPERATION.
   */
  private static final java.util.HashMap<String, Integer> m_opsHash =
    new java.util.HashMap<>();
  static
  {
    // The indices run densely from 0 to 66, and each has a case with the same number in _invoke. A
    // new operation needs both a put here and a matching case there; a name without a case would
    // fall through the switch and return a null reply stream.
    m_opsHash.put ("GetEthernetEventPortNum", 0);
    m_opsHash.put ("ResetEmulatorTimeout", 1);
    m_opsHash.put ("IsOnline", 2);
    m_opsHash.put ("CreateInspectionApp", 3);
    m_opsHash.put ("SetEthernetEventDelimiter", 4);
    m_opsHash.put ("GetEmulatorRemainingTime", 5);
    m_opsHash.put ("GetEnumEnableFlags", 6);
    m_opsHash.put ("SetLicenseKey", 7);
    m_opsHash.put ("RemoveInspectionApp", 8);
    m_opsHash.put ("RemoveAllChunks", 9);
    m_opsHash.put ("GetSystemEvents", 10);
    m_opsHash.put ("SetDescription", 11);
    m_opsHash.put ("GetUnresolvedErrors", 12);
    m_opsHash.put ("GetUserChunk", 13);
    m_opsHash.put ("GetPortLayout", 14);
    m_opsHash.put ("RemoveAllInspectionApps", 15);
    m_opsHash.put ("DebugBreak", 16);
    m_opsHash.put ("GetInputSources", 17);
    m_opsHash.put ("GetAvailableTools", 18);
    m_opsHash.put ("GetState", 19);
    m_opsHash.put ("GetOnlineOnStartup", 20);
    m_opsHash.put ("SetData", 21);
    m_opsHash.put ("GetEthernetEventDelimiter", 22);
    m_opsHash.put ("LoadInspectionApp", 23);
    m_opsHash.put ("GetTotalToolWeight", 24);
    m_opsHash.put ("ClearBreakpointCallback", 25);
    m_opsHash.put ("IsEmulatorAboutToShutdown", 26);
    m_opsHash.put ("AddUserChunk", 27);
    m_opsHash.put ("CreateEvent", 28);
    m_opsHash.put ("GetName", 29);
    m_opsHash.put ("GoOnlineOnStartup", 30);
    m_opsHash.put ("SetProperty", 31);
    m_opsHash.put ("SetAppsToLoadOnStartup", 32);
    m_opsHash.put ("Online", 33);
    m_opsHash.put ("GetFullName", 34);
    m_opsHash.put ("GetWriteCount", 35);
    m_opsHash.put ("GetEnumNames", 36);
    m_opsHash.put ("ResetToolStats", 37);
    m_opsHash.put ("GetImageTypesSupported", 38);
    m_opsHash.put ("GetInspectionApp", 39);
    m_opsHash.put ("GetOutputDestinations", 40);
    m_opsHash.put ("GetEvent", 41);
    m_opsHash.put ("GetDescription", 42);
    m_opsHash.put ("GetDataPorts", 43);
    m_opsHash.put ("GetPropertyPorts", 44);
    m_opsHash.put ("GetProperty", 45);
    m_opsHash.put ("GetInspectionApps", 46);
    m_opsHash.put ("SetDebugMode", 47);
    m_opsHash.put ("GetImageData", 48);
    m_opsHash.put ("GetMissingAppsToLoadOnStartup", 49);
    m_opsHash.put ("IsDebugModeOn", 50);
    m_opsHash.put ("GetDataTypeNames", 51);
    m_opsHash.put ("SetName", 52);
    m_opsHash.put ("SetEthernetEventPortNum", 53);
    m_opsHash.put ("RemoveUserChunk", 54);
    m_opsHash.put ("RemoveEvent", 55);
    m_opsHash.put ("GetCurrentStack", 56);
    m_opsHash.put ("ContinueTask", 57);
    m_opsHash.put ("SetBreakpointCallback", 58);
    m_opsHash.put ("GetAppsToLoadOnStartup", 59);
    m_opsHash.put ("SetUserChunk", 60);
    m_opsHash.put ("ExecuteCommands", 61);
    m_opsHash.put ("GetCustomEvent", 62);
    m_opsHash.put ("GetData", 63);
    m_opsHash.put ("GetAllChunkIds", 64);
    m_opsHash.put ("StepTask", 65);
    m_opsHash.put ("RemoveMissingAppsToLoadOnStartup", 66);
  }
  /**
   * Repository ids returned by _all_interfaces: the first names this interface and the second
   * IVdmObject, which the servant reports supporting as well.
   */
  private String[] ids = {"IDL:vdm/ITaskManager:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Called by the ORB once per request with the operation name, an input stream positioned at the
   * first in-argument, and a handler that builds the reply. It returns the reply stream filled by
   * the chosen case. For example, "IsOnline" maps to 2, so case 2 creates the reply, writes
   * IsOnline's boolean and then the error code set in its holder.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // A name missing from the table gives null here rather than an exception, so the check below
    // turns it into the standard BAD_OPERATION system exception, which the ORB returns to the
    // caller.
    Integer opsIndex = (Integer)m_opsHash.get ( method );
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

    // Declared once, but each case that reports errors through an out-parameter assigns a fresh
    // holder before calling. The implementation sets its value, and the case writes that value
    // after the return value.
    ErrorTypeHolder Error;
    switch ( opsIndex.intValue() )
    {
      // Two reply shapes recur below. Operations that return data take an ErrorTypeHolder, and
      // their reply carries the return value first, then the error code. Operations whose only
      // result is the error code return it directly, and the reply carries just that.
      case 0: // vdm/ITaskManager/GetEthernetEventPortNum
      {
       Error = new ErrorTypeHolder();
       // The reply is created after every in-argument has been read and before the operation runs.
       // What is written after the call must follow the order in which the client stub reads the
       // reply.
       out = rh.createReply();
       WTIntegerHelper.write ( out, GetEthernetEventPortNum(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 1: // vdm/ITaskManager/ResetEmulatorTimeout
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // This operation has no return value, so the error code from the holder is the whole reply.
       ResetEmulatorTimeout(Error);
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 2: // vdm/ITaskManager/IsOnline
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // Written as a CORBA boolean ahead of the error code, so the client reads the flag first.
       out.write_boolean(IsOnline(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 3: // vdm/ITaskManager/CreateInspectionApp
      {
       // Arguments must be read in exactly the number and order the client wrote them; any
       // mismatch misaligns every later read from the stream.
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       IInspectionAppHelper.write ( out, CreateInspectionApp(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 4: // vdm/ITaskManager/SetEthernetEventDelimiter
      {
       // The delimiter arrives as a whole sequence read by the list helper.
       // SetEthernetEventDelimiter returns its error code directly, and that code is the entire
       // reply.
       WTIntegerList arg0 = WTIntegerListHelper.read (in);
       out = rh.createReply();
       ErrorTypeHelper.write ( out, SetEthernetEventDelimiter(arg0));
       break;
      }

      case 5: // vdm/ITaskManager/GetEmulatorRemainingTime
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // The remaining time comes back as a string, written before the error code like every other
       // return value.
       out.write_string(GetEmulatorRemainingTime(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 6: // vdm/ITaskManager/GetEnumEnableFlags
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       BooleanListHelper.write ( out, GetEnumEnableFlags(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 7: // vdm/ITaskManager/SetLicenseKey
      {
       String arg0 = in.read_string();
       out = rh.createReply();
       // The key goes straight to the implementation, and only the returned error code is sent
       // back.
       ErrorTypeHelper.write ( out, SetLicenseKey(arg0));
       break;
      }

      case 8: // vdm/ITaskManager/RemoveInspectionApp
      {
       String arg0 = in.read_string();
       // The boolean follows the string in the request, matching its position in the operation
       // signature.
       boolean arg1 = in.read_boolean();
       out = rh.createReply();
       ErrorTypeHelper.write ( out, RemoveInspectionApp(arg0, arg1));
       break;
      }

      case 9: // vdm/ITaskManager/RemoveAllChunks
      {
       out = rh.createReply();
       // This operation has no in-arguments, so the input stream is not touched at all.
       ErrorTypeHelper.write ( out, RemoveAllChunks());
       break;
      }

      case 10: // vdm/ITaskManager/GetSystemEvents
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       StringListHelper.write ( out, GetSystemEvents(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 11: // vdm/ITaskManager/SetDescription
      {
       String arg0 = in.read_string();
       out = rh.createReply();
       ErrorTypeHelper.write ( out, SetDescription(arg0));
       break;
      }

      case 12: // vdm/ITaskManager/GetUnresolvedErrors
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       StringListHelper.write ( out, GetUnresolvedErrors(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 13: // vdm/ITaskManager/GetUserChunk
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       UserChunkHelper.write ( out, GetUserChunk(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 14: // vdm/ITaskManager/GetPortLayout
      {
       // The DataType is read before the boolean because that is their order in the request. The
       // reply then carries the port list followed by the error code.
       DataType portType = DataTypeHelper.read (in);
       boolean isInput = in.read_boolean();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       IPortListHelper.write ( out, GetPortLayout(portType, isInput, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 15: // vdm/ITaskManager/RemoveAllInspectionApps
      {
       out = rh.createReply();
       ErrorTypeHelper.write ( out, RemoveAllInspectionApps());
       break;
      }

      case 16: // vdm/ITaskManager/DebugBreak
      {
       out = rh.createReply();
       ErrorTypeHelper.write ( out, DebugBreak());
       break;
      }

      case 17: // vdm/ITaskManager/GetInputSources
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       StringListHelper.write ( out, GetInputSources(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 18: // vdm/ITaskManager/GetAvailableTools
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       IToolClassInfoListHelper.write ( out, GetAvailableTools(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 19: // vdm/ITaskManager/GetState
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // The state value is written through its own helper, then the error code, the same two-part
       // layout as the other getters.
       TaskManagerStateHelper.write ( out, GetState(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 20: // vdm/ITaskManager/GetOnlineOnStartup
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       out.write_boolean(GetOnlineOnStartup(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 21: // vdm/ITaskManager/SetData
      {
       String arg0 = in.read_string();
       DataType arg1 = DataTypeHelper.read (in);
       // The value arrives as a CORBA Any, which carries its own type code, together with the
       // DataType read just before it. Both go to SetData unchanged.
       org.omg.CORBA.Any arg2 = in.read_any();
       out = rh.createReply();
       ErrorTypeHelper.write ( out, SetData(arg0, arg1, arg2));
       break;
      }

      case 22: // vdm/ITaskManager/GetEthernetEventDelimiter
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       WTIntegerListHelper.write ( out, GetEthernetEventDelimiter(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 23: // vdm/ITaskManager/LoadInspectionApp
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       IInspectionAppHelper.write ( out, LoadInspectionApp(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 24: // vdm/ITaskManager/GetTotalToolWeight
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // write_long writes a CORBA long, which is 32 bits wide, and that is how a Java int result
       // goes on the wire.
       out.write_long(GetTotalToolWeight(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 25: // vdm/ITaskManager/ClearBreakpointCallback
      {
       out = rh.createReply();
       ErrorTypeHelper.write ( out, ClearBreakpointCallback());
       break;
      }

      case 26: // vdm/ITaskManager/IsEmulatorAboutToShutdown
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       out.write_boolean(IsEmulatorAboutToShutdown(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 27: // vdm/ITaskManager/AddUserChunk
      {
       String arg0 = in.read_string();
       // UserChunkHelper reads the chunk as a byte array whose length comes from the stream
       // itself.
       byte[] arg1 = UserChunkHelper.read (in);
       out = rh.createReply();
       ErrorTypeHelper.write ( out, AddUserChunk(arg0, arg1));
       break;
      }

      case 28: // vdm/ITaskManager/CreateEvent
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       ICustomEventHelper.write ( out, CreateEvent(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 29: // vdm/ITaskManager/GetName
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // The plain name goes back as a CORBA string, ahead of the error code.
       out.write_string(GetName(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 30: // vdm/ITaskManager/GoOnlineOnStartup
      {
       boolean arg0 = in.read_boolean();
       out = rh.createReply();
       ErrorTypeHelper.write ( out, GoOnlineOnStartup(arg0));
       break;
      }

      case 31: // vdm/ITaskManager/SetProperty
      {
       String arg0 = in.read_string();
       DataType arg1 = DataTypeHelper.read (in);
       org.omg.CORBA.Any arg2 = in.read_any();
       out = rh.createReply();
       ErrorTypeHelper.write ( out, SetProperty(arg0, arg1, arg2));
       break;
      }

      case 32: // vdm/ITaskManager/SetAppsToLoadOnStartup
      {
       // The list helper reads the sequence of names into a String array. The array is empty if
       // the client sends a sequence of length zero.
       String[] arg0 = StringListHelper.read (in);
       out = rh.createReply();
       ErrorTypeHelper.write ( out, SetAppsToLoadOnStartup(arg0));
       break;
      }

      case 33: // vdm/ITaskManager/Online
      {
       boolean arg0 = in.read_boolean();
       out = rh.createReply();
       ErrorTypeHelper.write ( out, Online(arg0));
       break;
      }

      case 34: // vdm/ITaskManager/GetFullName
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       out.write_string(GetFullName(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 35: // vdm/ITaskManager/GetWriteCount
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // The write count goes back as a 32-bit CORBA long, like the other int results, ahead of
       // the error code.
       out.write_long(GetWriteCount(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 36: // vdm/ITaskManager/GetEnumNames
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       StringListHelper.write ( out, GetEnumNames(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 37: // vdm/ITaskManager/ResetToolStats
      {
       out = rh.createReply();
       ErrorTypeHelper.write ( out, ResetToolStats());
       break;
      }

      case 38: // vdm/ITaskManager/GetImageTypesSupported
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // The image-types result is written through its own helper before the error code.
       ImageTypesSupportedHelper.write ( out, GetImageTypesSupported(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 39: // vdm/ITaskManager/GetInspectionApp
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       IInspectionAppHelper.write ( out, GetInspectionApp(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 40: // vdm/ITaskManager/GetOutputDestinations
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       StringListHelper.write ( out, GetOutputDestinations(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 41: // vdm/ITaskManager/GetEvent
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // The event is written as an object reference through IEventHelper, so the client receives
       // a reference it can call rather than a copy of the event.
       IEventHelper.write ( out, GetEvent(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 42: // vdm/ITaskManager/GetDescription
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       out.write_string(GetDescription(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 43: // vdm/ITaskManager/GetDataPorts
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       IPortListHelper.write ( out, GetDataPorts(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 44: // vdm/ITaskManager/GetPropertyPorts
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       IPortListHelper.write ( out, GetPropertyPorts(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 45: // vdm/ITaskManager/GetProperty
      {
       String arg0 = in.read_string();
       DataType arg1 = DataTypeHelper.read (in);
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // The property value goes back as an Any, so its type travels with it. The DataType
       // argument was read before the call and passed to GetProperty.
       out.write_any(GetProperty(arg0, arg1, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 46: // vdm/ITaskManager/GetInspectionApps
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       StringListHelper.write ( out, GetInspectionApps(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 47: // vdm/ITaskManager/SetDebugMode
      {
       boolean arg0 = in.read_boolean();
       out = rh.createReply();
       ErrorTypeHelper.write ( out, SetDebugMode(arg0));
       break;
      }

      case 48: // vdm/ITaskManager/GetImageData
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // The image is written through WTImageHelper, so its layout on the wire is whatever that
       // helper defines.
       WTImageHelper.write ( out, GetImageData(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 49: // vdm/ITaskManager/GetMissingAppsToLoadOnStartup
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       StringListHelper.write ( out, GetMissingAppsToLoadOnStartup(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 50: // vdm/ITaskManager/IsDebugModeOn
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       out.write_boolean(IsDebugModeOn(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 51: // vdm/ITaskManager/GetDataTypeNames
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       StringListHelper.write ( out, GetDataTypeNames(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 52: // vdm/ITaskManager/SetName
      {
       String arg0 = in.read_string();
       out = rh.createReply();
       ErrorTypeHelper.write ( out, SetName(arg0));
       break;
      }

      case 53: // vdm/ITaskManager/SetEthernetEventPortNum
      {
       // read_long yields a Java int because a CORBA long is 32 bits wide.
       int arg0 = in.read_long();
       out = rh.createReply();
       ErrorTypeHelper.write ( out, SetEthernetEventPortNum(arg0));
       break;
      }

      case 54: // vdm/ITaskManager/RemoveUserChunk
      {
       String arg0 = in.read_string();
       out = rh.createReply();
       ErrorTypeHelper.write ( out, RemoveUserChunk(arg0));
       break;
      }

      case 55: // vdm/ITaskManager/RemoveEvent
      {
       String arg0 = in.read_string();
       out = rh.createReply();
       ErrorTypeHelper.write ( out, RemoveEvent(arg0));
       break;
      }

      case 56: // vdm/ITaskManager/GetCurrentStack
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       StringListHelper.write ( out, GetCurrentStack(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 57: // vdm/ITaskManager/ContinueTask
      {
       out = rh.createReply();
       ErrorTypeHelper.write ( out, ContinueTask());
       break;
      }

      case 58: // vdm/ITaskManager/SetBreakpointCallback
      {
       // The callback arrives as an object reference read by its helper, so the implementation
       // gets a remote reference it can call back on later.
       IBreakpointCallback arg0 = IBreakpointCallbackHelper.read (in);
       out = rh.createReply();
       ErrorTypeHelper.write ( out, SetBreakpointCallback(arg0));
       break;
      }

      case 59: // vdm/ITaskManager/GetAppsToLoadOnStartup
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       StringListHelper.write ( out, GetAppsToLoadOnStartup(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 60: // vdm/ITaskManager/SetUserChunk
      {
       String arg0 = in.read_string();
       byte[] arg1 = UserChunkHelper.read (in);
       out = rh.createReply();
       ErrorTypeHelper.write ( out, SetUserChunk(arg0, arg1));
       break;
      }

      case 61: // vdm/ITaskManager/ExecuteCommands
      {
       Command[] arg0 = CommandListHelper.read (in);
       // IntHolder starts at 0, so the count sent back is 0 if the implementation never sets it.
       org.omg.CORBA.IntHolder numExecuted = new org.omg.CORBA.IntHolder();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // ExecuteCommands is the only operation here with two out-parameters. The reply must hold
       // the returned command list, then the executed count, then the error code, in the order the
       // client reads them.
       CommandListHelper.write ( out, ExecuteCommands(arg0, numExecuted, Error));
       out.write_long(numExecuted.value);
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 62: // vdm/ITaskManager/GetCustomEvent
      {
       String arg0 = in.read_string();
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // This reads the same kind of reply as CreateEvent, but here the name looks up an existing
       // custom event rather than creating one.
       ICustomEventHelper.write ( out, GetCustomEvent(arg0, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 63: // vdm/ITaskManager/GetData
      {
       String arg0 = in.read_string();
       DataType arg1 = DataTypeHelper.read (in);
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       // The data value goes back as an Any, mirroring SetData, which takes the name, the DataType
       // and the Any value.
       out.write_any(GetData(arg0, arg1, Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 64: // vdm/ITaskManager/GetAllChunkIds
      {
       Error = new ErrorTypeHolder();
       out = rh.createReply();
       StringListHelper.write ( out, GetAllChunkIds(Error));
       ErrorTypeHelper.write ( out,Error.value);
       break;
      }

      case 65: // vdm/ITaskManager/StepTask
      {
       out = rh.createReply();
       // StepTask takes no arguments and replies with only its error code. ContinueTask and
       // DebugBreak use the same shape.
       ErrorTypeHelper.write ( out, StepTask());
       break;
      }

      case 66: // vdm/ITaskManager/RemoveMissingAppsToLoadOnStartup
      {
       out = rh.createReply();
       // This is the highest index in the table, so it is the last case the switch can reach.
       ErrorTypeHelper.write ( out, RemoveMissingAppsToLoadOnStartup());
       break;
      }

    }

    // Every key in m_opsHash has a case that assigns out, so a name that passes the lookup always
    // yields a reply stream for the ORB to send.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objId)
  {
    // Ignores the POA and object id and returns the same ids array for every object this servant
    // incarnates.
    return ids;
  }
} // class ITaskManagerPOA
