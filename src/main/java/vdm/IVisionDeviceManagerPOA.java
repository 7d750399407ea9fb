/*
 * Dispatches incoming CORBA requests for the vision device manager interface to abstract operation
 * methods that a concrete servant supplies. The ORB calls _invoke with an operation name. A static
 * table turns that name into a small integer, and a switch on that integer reads the arguments
 * from the request stream, asks the handler for a reply stream, calls the operation, and writes
 * its return value followed by any out values. Names missing from the table end in a BAD_OPERATION
 * system exception. _this and _all_interfaces give the ORB a typed reference and the repository
 * IDs this servant answers to.
 */
package vdm;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Subclasses implement every operation declared in IVisionDeviceManagerOperations, while this
 * class only moves values between streams and those methods; its only instance field is the ids
 * array. Extending Servant lets a POA activate instances, and implementing InvokeHandler is what
 * routes each request through _invoke below.
 */
public abstract class IVisionDeviceManagerPOA extends org.omg.PortableServer.Servant implements IVisionDeviceManagerOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each IDL operation name, matched exactly and case-sensitively, to the case label that
   * handles it in _invoke. It is filled once during class initialization and only read afterwards,
   * so concurrent dispatch threads never write to it.
   */
  static private final java.util.HashMap <String, Integer> m_opsHash = new java.util.HashMap <String, Integer> ();

  /**
   * The numbers run from 0 to 106 with no gaps or repeats, and each one has a matching case in
   * _invoke. Adding an operation means adding a name here with an unused number and a case with
   * that same number; with only the map entry, the switch matches nothing and _invoke returns a
   * null stream.
   */
  static
  {
    // Keys must equal the operation names the client stubs send, so a spelling change here alone
    // makes that operation answer with BAD_OPERATION.
    m_opsHash.put ( "IsHighPriorityConnection", Integer.valueOf(0));
    m_opsHash.put ( "GetDataPorts", Integer.valueOf(1));
    m_opsHash.put ( "GetSupportedCameraLinkCameras", Integer.valueOf(2));
    m_opsHash.put ( "GetPropertyPorts", Integer.valueOf(3));
    m_opsHash.put ( "IsZanardiDevice", Integer.valueOf(4));
    m_opsHash.put ( "GetSDKPort", Integer.valueOf(5));
    m_opsHash.put ( "GetWriteCount", Integer.valueOf(6));
    m_opsHash.put ( "GetProperty", Integer.valueOf(7));
    m_opsHash.put ( "EnableDeadmanTimer", Integer.valueOf(8));
    m_opsHash.put ( "GetSystemObjects", Integer.valueOf(9));
    m_opsHash.put ( "IsPointCloudTransferEnabled", Integer.valueOf(10));
    m_opsHash.put ( "GetModbusServer", Integer.valueOf(11));
    m_opsHash.put ( "GetSmartCameraLoaderVersion", Integer.valueOf(12));
    m_opsHash.put ( "IsSDKSupported", Integer.valueOf(13));
    m_opsHash.put ( "SetSettingsFilename", Integer.valueOf(14));
    m_opsHash.put ( "SetDateAndTime", Integer.valueOf(15));
    m_opsHash.put ( "GetFullName", Integer.valueOf(16));
    m_opsHash.put ( "SetName", Integer.valueOf(17));
    m_opsHash.put ( "SetProperty", Integer.valueOf(18));
    m_opsHash.put ( "GetSettingsFilename", Integer.valueOf(19));
    m_opsHash.put ( "GetAllProfinetIOStationInterfaces", Integer.valueOf(20));
    m_opsHash.put ( "GetOPCDataAccess", Integer.valueOf(21));
    m_opsHash.put ( "GetErrorTypeNames", Integer.valueOf(22));
    m_opsHash.put ( "GetIPAddress", Integer.valueOf(23));
    m_opsHash.put ( "GetCurrentUserType", Integer.valueOf(24));
    m_opsHash.put ( "GetAvailableFlash", Integer.valueOf(25));
    m_opsHash.put ( "GetOutputUsedAsFeedbackForInspSwitching", Integer.valueOf(26));
    m_opsHash.put ( "SetOutputUsedAsFeedback", Integer.valueOf(27));
    m_opsHash.put ( "GetName", Integer.valueOf(28));
    m_opsHash.put ( "GetInputSources", Integer.valueOf(29));
    m_opsHash.put ( "SetHighPriorityConnection", Integer.valueOf(30));
    m_opsHash.put ( "IsMulticoreProcessingEnabled", Integer.valueOf(31));
    m_opsHash.put ( "SetOnlineOfflineOutputFeedbackEnabled", Integer.valueOf(32));
    m_opsHash.put ( "GetSerialPort1", Integer.valueOf(33));
    m_opsHash.put ( "GetFileInfo", Integer.valueOf(34));
    m_opsHash.put ( "GetUserChunk", Integer.valueOf(35));
    m_opsHash.put ( "GetCameraCalibrationFilename", Integer.valueOf(36));
    m_opsHash.put ( "GetOutputDestinations", Integer.valueOf(37));
    m_opsHash.put ( "GetEnumNames", Integer.valueOf(38));
    m_opsHash.put ( "EnablePointCloudTransfer", Integer.valueOf(39));
    m_opsHash.put ( "GetTaskManager", Integer.valueOf(40));
    m_opsHash.put ( "SetCallbackTimeout", Integer.valueOf(41));
    m_opsHash.put ( "SetCameraCalibrationFilename", Integer.valueOf(42));
    m_opsHash.put ( "SetDescription", Integer.valueOf(43));
    m_opsHash.put ( "Restart", Integer.valueOf(44));
    m_opsHash.put ( "IsSecurityEnabled", Integer.valueOf(45));
    m_opsHash.put ( "GetDeviceName", Integer.valueOf(46));
    m_opsHash.put ( "SetMiddlewareDiagnosticsLevel", Integer.valueOf(47));
    m_opsHash.put ( "AddLockCallback", Integer.valueOf(48));
    m_opsHash.put ( "GetImageTypesSupported", Integer.valueOf(49));
    m_opsHash.put ( "GetAbPc3Server", Integer.valueOf(50));
    m_opsHash.put ( "RemoveAllChunks", Integer.valueOf(51));
    m_opsHash.put ( "GetProgramState", Integer.valueOf(52));
    m_opsHash.put ( "GetAllProfinetIOStationDevices", Integer.valueOf(53));
    m_opsHash.put ( "IsPSeriesDevice", Integer.valueOf(54));
    m_opsHash.put ( "GetVisionDeviceInfo", Integer.valueOf(55));
    m_opsHash.put ( "IsVisionDeviceLocked", Integer.valueOf(56));
    m_opsHash.put ( "GetCallbackTimeout", Integer.valueOf(57));
    m_opsHash.put ( "IsOnlineOfflineOutputFeedbackEnabled", Integer.valueOf(58));
    m_opsHash.put ( "GetProfinetIOStationName", Integer.valueOf(59));
    m_opsHash.put ( "GetAvailableRam", Integer.valueOf(60));
    m_opsHash.put ( "IsDPWSServerOnStartupEnabled", Integer.valueOf(61));
    m_opsHash.put ( "SetSDKPort", Integer.valueOf(62));
    m_opsHash.put ( "IsEmulator", Integer.valueOf(63));
    m_opsHash.put ( "EnableMulticoreProcessing", Integer.valueOf(64));
    m_opsHash.put ( "SetOutputUsedAsFeedbackForInspSwitching", Integer.valueOf(65));
    m_opsHash.put ( "GetAllChunkIds", Integer.valueOf(66));
    m_opsHash.put ( "SetIPAddress", Integer.valueOf(67));
    m_opsHash.put ( "GetUserManager", Integer.valueOf(68));
    m_opsHash.put ( "IsDeadmanTimerEnabled", Integer.valueOf(69));
    m_opsHash.put ( "RemoveLockCallback", Integer.valueOf(70));
    m_opsHash.put ( "CanUseCameraLink", Integer.valueOf(71));
    m_opsHash.put ( "GetOutputUsedAsFeedback", Integer.valueOf(72));
    m_opsHash.put ( "GetDescription", Integer.valueOf(73));
    m_opsHash.put ( "SetProfinetIOStationName", Integer.valueOf(74));
    m_opsHash.put ( "SetProfinetIOStationNameFromInterface", Integer.valueOf(75));
    m_opsHash.put ( "LockVisionDevice", Integer.valueOf(76));
    m_opsHash.put ( "IsMDevice", Integer.valueOf(77));
    m_opsHash.put ( "GetSystemLogManager", Integer.valueOf(78));
    m_opsHash.put ( "GetIOManager", Integer.valueOf(79));
    m_opsHash.put ( "GetImageData", Integer.valueOf(80));
    m_opsHash.put ( "IsSDKEnabled", Integer.valueOf(81));
    m_opsHash.put ( "UseCameraLink", Integer.valueOf(82));
    m_opsHash.put ( "GetDateAndTime", Integer.valueOf(83));
    m_opsHash.put ( "GetEnumEnableFlags", Integer.valueOf(84));
    m_opsHash.put ( "SetInspSwitchingOutputFeedbackEnabled", Integer.valueOf(85));
    m_opsHash.put ( "GetSystemObject", Integer.valueOf(86));
    m_opsHash.put ( "SaveSettings", Integer.valueOf(87));
    m_opsHash.put ( "GetCamera", Integer.valueOf(88));
    m_opsHash.put ( "SetSDKEnable", Integer.valueOf(89));
    m_opsHash.put ( "SetDeviceName", Integer.valueOf(90));
    m_opsHash.put ( "IsHeapOk", Integer.valueOf(91));
    m_opsHash.put ( "SetData", Integer.valueOf(92));
    m_opsHash.put ( "AddUserChunk", Integer.valueOf(93));
    m_opsHash.put ( "GetFileManager", Integer.valueOf(94));
    m_opsHash.put ( "EnableSecurity", Integer.valueOf(95));
    m_opsHash.put ( "GetData", Integer.valueOf(96));
    m_opsHash.put ( "IsUsingCameraLink", Integer.valueOf(97));
    m_opsHash.put ( "RemoveUserChunk", Integer.valueOf(98));
    m_opsHash.put ( "IsInspSwitchingOutputFeedbackEnabled", Integer.valueOf(99));
    m_opsHash.put ( "LoadSettings", Integer.valueOf(100));
    m_opsHash.put ( "IsActiveXOPCSupported", Integer.valueOf(101));
    m_opsHash.put ( "SetDeadmanTimeout", Integer.valueOf(102));
    m_opsHash.put ( "GetAllProfinetIOStationNames", Integer.valueOf(103));
    m_opsHash.put ( "SetUserChunk", Integer.valueOf(104));
    m_opsHash.put ( "GetDeadmanTimeout", Integer.valueOf(105));
    // Last entry; 106 is the highest number in use, so a new operation would take 107.
    m_opsHash.put ( "EnableDPWSServerOnStartup", Integer.valueOf(106));
  }

  /**
   * Repository IDs reported by _all_interfaces, with the most derived interface first and its base
   * IVdmObject after it.
   */
  private String[] ids = {"IDL:vdm/IVisionDeviceManager:1.0","IDL:vdm/IVdmObject:1.0"};
  /**
   * Gets a generic object reference for this servant from the POA machinery and narrows it through
   * IVisionDeviceManagerHelper to the typed IVisionDeviceManager interface.
   */
  public vdm.IVisionDeviceManager _this()
  {
    return vdm.IVisionDeviceManagerHelper.narrow(_this_object());
  }

  /**
   * Same as the no-argument form, but the reference comes through the given ORB, which first
   * attaches this servant to that ORB; this helps when the servant is not yet tied to one.
   */
  public vdm.IVisionDeviceManager _this(org.omg.CORBA.ORB orb)
  {
    return vdm.IVisionDeviceManagerHelper.narrow(_this_object(orb));
  }

  /**
   * The ORB calls this for every request on this servant: method is the operation name, _input
   * holds the marshalled in arguments in IDL order, and handler creates the reply. Each case reads
   * its arguments in declared order, creates the reply, calls the operation, then writes the
   * return value followed by out values in declared order. The client stub reads them back in that
   * same order, so reordering any read or write shifts every later value in the message.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(final String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException {
    // Every number in m_opsHash has a case, so any request that passes the lookup leaves this
    // holding a reply stream.
    org.omg.CORBA.portable.OutputStream _out = null;

    // The lookup runs before the switch, so unknown names are rejected before anything is read
    // from _input.
    final Integer isfound = m_opsHash.get(method);
    // This check is needed because switching on a null Integer would unbox it and throw
    // NullPointerException instead of a CORBA exception the client can interpret.
    if(null == isfound)
    {
      // BAD_OPERATION is a CORBA system exception that the ORB returns to the caller. The message
      // carries the requested name, so a call to "Foo" reports "Foo not found".
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    }

    // Switches on the unboxed int. No default branch is needed because the lookup above already
    // rejected names that have no number.
    switch (isfound)
    {
      // IsHighPriorityConnection
      case 0:
      {
        // ErrorTypeHolder is the out-parameter container. The operation stores its error code in
        // _arg0.value, and that code is written after the result. Most getters below follow this
        // pattern.
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        // createReply comes after all in arguments are read and before the operation runs, so the
        // result can be written into the reply as soon as the call returns.
        _out = handler.createReply();
        // IsHighPriorityConnection runs inside this write, so the boolean goes out first, and the
        // error code it set during the call follows on the next line.
        _out.write_boolean(IsHighPriorityConnection(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetDataPorts
      case 1:
      {
        // A new holder is made for each request, so error codes from earlier calls never carry
        // over.
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // List results are written by their generated helpers instead of primitive stream methods.
        // Here the port list goes first, then the error code.
        vdm.IPortListHelper.write(_out,GetDataPorts(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetSupportedCameraLinkCameras
      case 2:
      {
        // Same shape as GetDataPorts, with a string list as the result.
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.StringListHelper.write(_out,GetSupportedCameraLinkCameras(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetPropertyPorts
      case 3:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.IPortListHelper.write(_out,GetPropertyPorts(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // IsZanardiDevice
      case 4:
      {
        // IsZanardiDevice takes no parameters and has no error holder, so nothing is read and the
        // reply carries a single boolean.
        _out = handler.createReply();
        _out.write_boolean(IsZanardiDevice());
        break;
      }

      // GetSDKPort
      case 5:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // Integer-like results use WTIntegerHelper instead of write_long, keeping the wire format
        // of that IDL type.
        vdm.WTIntegerHelper.write(_out,GetSDKPort(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetWriteCount
      case 6:
      {
        // In parameters come from _input before the reply exists. Here a string is read, and the
        // reply then holds the long result and the error code.
        String _arg0=_input.read_string();
        vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // write_long sends an IDL long, a 32-bit signed value, taken from the Java int result.
        _out.write_long(GetWriteCount(_arg0,_arg1));
        vdm.ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      // GetProperty
      case 7:
      {
        String _arg0=_input.read_string();
        // DataType is read with its helper right after the name string, following the parameter
        // order.
        vdm.DataType _arg1=vdm.DataTypeHelper.read(_input);
        vdm.ErrorTypeHolder _arg2=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The result is an Any, so its type code travels with the value, and the client can tell
        // which type came back.
        _out.write_any(GetProperty(_arg0,_arg1,_arg2));
        vdm.ErrorTypeHelper.write(_out,_arg2.value);
        break;
      }

      // EnableDeadmanTimer
      case 8:
      {
        // Setters such as EnableDeadmanTimer return the error code directly instead of through a
        // holder, so the reply holds just that one value.
        boolean _arg0=_input.read_boolean();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,EnableDeadmanTimer(_arg0));
        break;
      }

      // GetSystemObjects
      case 9:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The string list comes first, then the error code from the holder.
        vdm.StringListHelper.write(_out,GetSystemObjects(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // IsPointCloudTransferEnabled
      case 10:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsPointCloudTransferEnabled(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetModbusServer
      case 11:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // An object reference result is written by IModbusServerHelper, followed by the error
        // code.
        vdm.IModbusServerHelper.write(_out,GetModbusServer(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetSmartCameraLoaderVersion
      case 12:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The string result is kept in $result and then written. This sends the same bytes as
        // writing the call's result directly.
        String $result = null;
        $result = GetSmartCameraLoaderVersion(_arg0);
        _out.write_string($result);
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // IsSDKSupported
      case 13:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsSDKSupported(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetSettingsFilename
      case 14:
      {
        String _arg0=_input.read_string();
        _out = handler.createReply();
        // The single in string is read before the reply is created, and the only thing written
        // back is the returned error code.
        vdm.ErrorTypeHelper.write(_out,SetSettingsFilename(_arg0));
        break;
      }

      // SetDateAndTime
      case 15:
      {
        // A structured in argument is read whole by its helper before createReply, in the same way
        // GetDateAndTime in case 83 writes one back.
        vdm.WTDateAndTime _arg0=vdm.WTDateAndTimeHelper.read(_input);
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetDateAndTime(_arg0));
        break;
      }

      // GetFullName
      case 16:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        String $result = null;
        $result = GetFullName(_arg0);
        _out.write_string($result);
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetName
      case 17:
      {
        String _arg0=_input.read_string();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetName(_arg0));
        break;
      }

      // SetProperty
      case 18:
      {
        String _arg0=_input.read_string();
        vdm.DataType _arg1=vdm.DataTypeHelper.read(_input);
        // The value arrives as an Any together with its own type code, after the name and the
        // DataType the caller sends.
        org.omg.CORBA.Any _arg2=_input.read_any();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetProperty(_arg0,_arg1,_arg2));
        break;
      }

      // GetSettingsFilename
      case 19:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        String $result = null;
        $result = GetSettingsFilename(_arg0);
        _out.write_string($result);
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetAllProfinetIOStationInterfaces
      case 20:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // Same getter shape as GetSystemObjects: string list, then error code.
        vdm.StringListHelper.write(_out,GetAllProfinetIOStationInterfaces(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetOPCDataAccess
      case 21:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.IOPCDataAccessHelper.write(_out,GetOPCDataAccess(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetErrorTypeNames
      case 22:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.StringListHelper.write(_out,GetErrorTypeNames(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetIPAddress
      case 23:
      {
        // Three out strings, each in a fresh StringHolder that GetIPAddress fills.
        StringHolder _arg0=new StringHolder();
        StringHolder _arg1=new StringHolder();
        StringHolder _arg2=new StringHolder();
        _out = handler.createReply();
        // Here the error code is the return value, so it is written first, and the three out
        // strings follow it in declared order.
        vdm.ErrorTypeHelper.write(_out,GetIPAddress(_arg0,_arg1,_arg2));
        String $result = null;
        // Each holder's value is written in turn. The resets of $result to null in between do not
        // change what is sent.
        $result = _arg0.value;
        _out.write_string($result);
        $result = null;
        $result = _arg1.value;
        _out.write_string($result);
        $result = null;
        $result = _arg2.value;
        _out.write_string($result);
        break;
      }

      // GetCurrentUserType
      case 24:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The user type result is written by its helper, followed by the error code.
        vdm.UserTypeHelper.write(_out,GetCurrentUserType(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetAvailableFlash
      case 25:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // Same pattern as GetSDKPort: WTInteger result, then error code.
        vdm.WTIntegerHelper.write(_out,GetAvailableFlash(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetOutputUsedAsFeedbackForInspSwitching
      case 26:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.WTIntegerHelper.write(_out,GetOutputUsedAsFeedbackForInspSwitching(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetOutputUsedAsFeedback
      case 27:
      {
        // read_long reads a 32-bit signed IDL long into the int argument.
        int _arg0=_input.read_long();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetOutputUsedAsFeedback(_arg0));
        break;
      }

      // GetName
      case 28:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        String $result = null;
        $result = GetName(_arg0);
        _out.write_string($result);
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetInputSources
      case 29:
      {
        String _arg0=_input.read_string();
        vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // One in string selects what to list. The reply carries the string list and then the error
        // code from the holder.
        vdm.StringListHelper.write(_out,GetInputSources(_arg0,_arg1));
        vdm.ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      // SetHighPriorityConnection
      case 30:
      {
        // Boolean setters read a single boolean and reply with only the error code.
        boolean _arg0=_input.read_boolean();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetHighPriorityConnection(_arg0));
        break;
      }

      // IsMulticoreProcessingEnabled
      case 31:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsMulticoreProcessingEnabled(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetOnlineOfflineOutputFeedbackEnabled
      case 32:
      {
        boolean _arg0=_input.read_boolean();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetOnlineOfflineOutputFeedbackEnabled(_arg0));
        break;
      }

      // GetSerialPort1
      case 33:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.ISerialPortHelper.write(_out,GetSerialPort1(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetFileInfo
      case 34:
      {
        // One in string, then four out values. The reply order is error code, two strings, one
        // long and one boolean, which mirrors the parameter list after the in argument.
        String _arg0=_input.read_string();
        StringHolder _arg1=new StringHolder();
        StringHolder _arg2=new StringHolder();
        IntHolder _arg3=new IntHolder();
        BooleanHolder _arg4=new BooleanHolder();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,GetFileInfo(_arg0,_arg1,_arg2,_arg3,_arg4));
        String $result = null;
        $result = _arg1.value;
        _out.write_string($result);
        $result = null;
        $result = _arg2.value;
        _out.write_string($result);
        // Primitive out values are written straight from their IntHolder and BooleanHolder.
        _out.write_long(_arg3.value);
        _out.write_boolean(_arg4.value);
        break;
      }

      // GetUserChunk
      case 35:
      {
        String _arg0=_input.read_string();
        vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The chunk bytes are written by UserChunkHelper, the same helper AddUserChunk and
        // SetUserChunk use to read them.
        vdm.UserChunkHelper.write(_out,GetUserChunk(_arg0,_arg1));
        vdm.ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      // GetCameraCalibrationFilename
      case 36:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        String $result = null;
        $result = GetCameraCalibrationFilename(_arg0);
        _out.write_string($result);
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetOutputDestinations
      case 37:
      {
        String _arg0=_input.read_string();
        vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.StringListHelper.write(_out,GetOutputDestinations(_arg0,_arg1));
        vdm.ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      // GetEnumNames
      case 38:
      {
        String _arg0=_input.read_string();
        vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.StringListHelper.write(_out,GetEnumNames(_arg0,_arg1));
        vdm.ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      // EnablePointCloudTransfer
      case 39:
      {
        boolean _arg0=_input.read_boolean();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,EnablePointCloudTransfer(_arg0));
        break;
      }

      // GetTaskManager
      case 40:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The task manager object reference goes out through its helper, followed by the error
        // code.
        vdm.ITaskManagerHelper.write(_out,GetTaskManager(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetCallbackTimeout
      case 41:
      {
        // read_ulong places an IDL unsigned long in a Java int, so values above 2147483647 arrive
        // negative: 3000000000 is seen as 3000000000 - 4294967296 = -1294967296. Code that needs
        // the full range can recover it with Integer.toUnsignedLong.
        int _arg0=_input.read_ulong();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetCallbackTimeout(_arg0));
        break;
      }

      // SetCameraCalibrationFilename
      case 42:
      {
        String _arg0=_input.read_string();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetCameraCalibrationFilename(_arg0));
        break;
      }

      // SetDescription
      case 43:
      {
        String _arg0=_input.read_string();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetDescription(_arg0));
        break;
      }

      // Restart
      case 44:
      {
        // Restart takes no arguments and returns only its error code, so nothing is read from
        // _input.
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,Restart());
        break;
      }

      // IsSecurityEnabled
      case 45:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsSecurityEnabled(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetDeviceName
      case 46:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        String $result = null;
        $result = GetDeviceName(_arg0);
        _out.write_string($result);
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetMiddlewareDiagnosticsLevel
      case 47:
      {
        int _arg0=_input.read_long();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetMiddlewareDiagnosticsLevel(_arg0));
        break;
      }

      // AddLockCallback
      case 48:
      {
        // The lock callback arrives as an object reference read by its helper. AddLockCallback's
        // int result is sent as an IDL long, the same wire type RemoveLockCallback reads in case
        // 70.
        vdm.ILockCallback _arg0=vdm.ILockCallbackHelper.read(_input);
        vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_long(AddLockCallback(_arg0,_arg1));
        vdm.ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      // GetImageTypesSupported
      case 49:
      {
        String _arg0=_input.read_string();
        vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.ImageTypesSupportedHelper.write(_out,GetImageTypesSupported(_arg0,_arg1));
        vdm.ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      // GetAbPc3Server
      case 50:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.IAbPc3ServerHelper.write(_out,GetAbPc3Server(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // RemoveAllChunks
      case 51:
      {
        // Like Restart, RemoveAllChunks reads nothing and replies only with the error code.
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,RemoveAllChunks());
        break;
      }

      // GetProgramState
      case 52:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // GetProgramState's int result is sent as an IDL long, followed by the error code.
        _out.write_long(GetProgramState(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetAllProfinetIOStationDevices
      case 53:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.StringListHelper.write(_out,GetAllProfinetIOStationDevices(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // IsPSeriesDevice
      case 54:
      {
        // IsPSeriesDevice returns a plain boolean with no error holder, so the reply is one value.
        _out = handler.createReply();
        _out.write_boolean(IsPSeriesDevice());
        break;
      }

      // GetVisionDeviceInfo
      case 55:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The device info result goes out through its generated helper, followed by the error
        // code.
        vdm.VisionDeviceInfoHelper.write(_out,GetVisionDeviceInfo(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // IsVisionDeviceLocked
      case 56:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsVisionDeviceLocked(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetCallbackTimeout
      case 57:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // Same pattern as the other WTInteger getters.
        vdm.WTIntegerHelper.write(_out,GetCallbackTimeout(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // IsOnlineOfflineOutputFeedbackEnabled
      case 58:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsOnlineOfflineOutputFeedbackEnabled(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetProfinetIOStationName
      case 59:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        String $result = null;
        $result = GetProfinetIOStationName(_arg0);
        _out.write_string($result);
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetAvailableRam
      case 60:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.WTIntegerHelper.write(_out,GetAvailableRam(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // IsDPWSServerOnStartupEnabled
      case 61:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsDPWSServerOnStartupEnabled(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetSDKPort
      case 62:
      {
        int _arg0=_input.read_long();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetSDKPort(_arg0));
        break;
      }

      // IsEmulator
      case 63:
      {
        // IsEmulator is another query with no holder: the reply is one boolean.
        _out = handler.createReply();
        _out.write_boolean(IsEmulator());
        break;
      }

      // EnableMulticoreProcessing
      case 64:
      {
        boolean _arg0=_input.read_boolean();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,EnableMulticoreProcessing(_arg0));
        break;
      }

      // SetOutputUsedAsFeedbackForInspSwitching
      case 65:
      {
        int _arg0=_input.read_long();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetOutputUsedAsFeedbackForInspSwitching(_arg0));
        break;
      }

      // GetAllChunkIds
      case 66:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.StringListHelper.write(_out,GetAllChunkIds(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetIPAddress
      case 67:
      {
        // Three in strings are read in order. SetIPAddress takes as inputs the same three strings
        // GetIPAddress returns as outputs, and replies only with the error code.
        String _arg0=_input.read_string();
        String _arg1=_input.read_string();
        String _arg2=_input.read_string();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetIPAddress(_arg0,_arg1,_arg2));
        break;
      }

      // GetUserManager
      case 68:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.IUserManagerHelper.write(_out,GetUserManager(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // IsDeadmanTimerEnabled
      case 69:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsDeadmanTimerEnabled(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // RemoveLockCallback
      case 70:
      {
        // An IDL long is read into an int and passed as the only argument.
        int _arg0=_input.read_long();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,RemoveLockCallback(_arg0));
        break;
      }

      // CanUseCameraLink
      case 71:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(CanUseCameraLink(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetOutputUsedAsFeedback
      case 72:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.WTIntegerHelper.write(_out,GetOutputUsedAsFeedback(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetDescription
      case 73:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        String $result = null;
        $result = GetDescription(_arg0);
        _out.write_string($result);
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetProfinetIOStationName
      case 74:
      {
        String _arg0=_input.read_string();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetProfinetIOStationName(_arg0));
        break;
      }

      // SetProfinetIOStationNameFromInterface
      case 75:
      {
        String _arg0=_input.read_string();
        String _arg1=_input.read_string();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetProfinetIOStationNameFromInterface(_arg0,_arg1));
        break;
      }

      // LockVisionDevice
      case 76:
      {
        // Two in parameters of different types are read in declared order, string before boolean.
        // Swapping the reads would misparse the stream.
        String _arg0=_input.read_string();
        boolean _arg1=_input.read_boolean();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,LockVisionDevice(_arg0,_arg1));
        break;
      }

      // IsMDevice
      case 77:
      {
        // IsMDevice replies with one boolean and no error code.
        _out = handler.createReply();
        _out.write_boolean(IsMDevice());
        break;
      }

      // GetSystemLogManager
      case 78:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.ISystemLogManagerHelper.write(_out,GetSystemLogManager(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetIOManager
      case 79:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.IIOManagerHelper.write(_out,GetIOManager(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetImageData
      case 80:
      {
        String _arg0=_input.read_string();
        vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The image result is written by WTImageHelper, then the error code.
        vdm.WTImageHelper.write(_out,GetImageData(_arg0,_arg1));
        vdm.ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      // IsSDKEnabled
      case 81:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsSDKEnabled(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // UseCameraLink
      case 82:
      {
        // Here the boolean is read before the string, the reverse of LockVisionDevice, because
        // each case follows its own operation's parameter order.
        boolean _arg0=_input.read_boolean();
        String _arg1=_input.read_string();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,UseCameraLink(_arg0,_arg1));
        break;
      }

      // GetDateAndTime
      case 83:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The date and time struct is written by the same helper that reads it in SetDateAndTime.
        vdm.WTDateAndTimeHelper.write(_out,GetDateAndTime(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // GetEnumEnableFlags
      case 84:
      {
        String _arg0=_input.read_string();
        vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The result is a boolean sequence written by BooleanListHelper, followed by the error
        // code.
        vdm.BooleanListHelper.write(_out,GetEnumEnableFlags(_arg0,_arg1));
        vdm.ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      // SetInspSwitchingOutputFeedbackEnabled
      case 85:
      {
        boolean _arg0=_input.read_boolean();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetInspSwitchingOutputFeedbackEnabled(_arg0));
        break;
      }

      // GetSystemObject
      case 86:
      {
        String _arg0=_input.read_string();
        vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The result is written through IVdmObjectHelper as a reference of the base type that also
        // appears in ids.
        vdm.IVdmObjectHelper.write(_out,GetSystemObject(_arg0,_arg1));
        vdm.ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      // SaveSettings
      case 87:
      {
        String _arg0=_input.read_string();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SaveSettings(_arg0));
        break;
      }

      // GetCamera
      case 88:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The camera object reference is written by its helper, then the error code.
        vdm.ICameraHelper.write(_out,GetCamera(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetSDKEnable
      case 89:
      {
        boolean _arg0=_input.read_boolean();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetSDKEnable(_arg0));
        break;
      }

      // SetDeviceName
      case 90:
      {
        String _arg0=_input.read_string();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetDeviceName(_arg0));
        break;
      }

      // IsHeapOk
      case 91:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsHeapOk(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetData
      case 92:
      {
        String _arg0=_input.read_string();
        vdm.DataType _arg1=vdm.DataTypeHelper.read(_input);
        org.omg.CORBA.Any _arg2=_input.read_any();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetData(_arg0,_arg1,_arg2));
        break;
      }

      // AddUserChunk
      case 93:
      {
        String _arg0=_input.read_string();
        // The chunk bytes are read as a sequence by UserChunkHelper, which yields a byte array,
        // right after the name string.
        byte[] _arg1=vdm.UserChunkHelper.read(_input);
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,AddUserChunk(_arg0,_arg1));
        break;
      }

      // GetFileManager
      case 94:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // Same object-reference getter pattern as GetTaskManager.
        vdm.IFileManagerHelper.write(_out,GetFileManager(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // EnableSecurity
      case 95:
      {
        boolean _arg0=_input.read_boolean();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,EnableSecurity(_arg0));
        break;
      }

      // GetData
      case 96:
      {
        String _arg0=_input.read_string();
        vdm.DataType _arg1=vdm.DataTypeHelper.read(_input);
        vdm.ErrorTypeHolder _arg2=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // As in GetProperty, the value goes back as an Any, followed by the error code.
        _out.write_any(GetData(_arg0,_arg1,_arg2));
        vdm.ErrorTypeHelper.write(_out,_arg2.value);
        break;
      }

      // IsUsingCameraLink
      case 97:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsUsingCameraLink(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // RemoveUserChunk
      case 98:
      {
        String _arg0=_input.read_string();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,RemoveUserChunk(_arg0));
        break;
      }

      // IsInspSwitchingOutputFeedbackEnabled
      case 99:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsInspSwitchingOutputFeedbackEnabled(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // LoadSettings
      case 100:
      {
        String _arg0=_input.read_string();
        _out = handler.createReply();
        // LoadSettings takes one string, as SaveSettings does, and replies only with the error
        // code.
        vdm.ErrorTypeHelper.write(_out,LoadSettings(_arg0));
        break;
      }

      // IsActiveXOPCSupported
      case 101:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_boolean(IsActiveXOPCSupported(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetDeadmanTimeout
      case 102:
      {
        // As with SetCallbackTimeout, an IDL unsigned long is read into an int, so values past
        // 2147483647 show up negative.
        int _arg0=_input.read_ulong();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetDeadmanTimeout(_arg0));
        break;
      }

      // GetAllProfinetIOStationNames
      case 103:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.StringListHelper.write(_out,GetAllProfinetIOStationNames(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // SetUserChunk
      case 104:
      {
        String _arg0=_input.read_string();
        // Same wire layout as AddUserChunk: the name string, then the byte sequence.
        byte[] _arg1=vdm.UserChunkHelper.read(_input);
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,SetUserChunk(_arg0,_arg1));
        break;
      }

      // GetDeadmanTimeout
      case 105:
      {
        vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The WTInteger result is written first, then the error code from the holder.
        vdm.WTIntegerHelper.write(_out,GetDeadmanTimeout(_arg0));
        vdm.ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      // EnableDPWSServerOnStartup
      case 106:
      {
        // Last case; its number, 106, is the highest in m_opsHash.
        boolean _arg0=_input.read_boolean();
        _out = handler.createReply();
        vdm.ErrorTypeHelper.write(_out,EnableDPWSServerOnStartup(_arg0));
        break;
      }

    }
    // The reply stream goes back to the ORB, which sends it to the client.
    return _out;
  }

  /**
   * Reports the repository IDs this servant supports. The POA and object id arguments are ignored,
   * so every object activated with this servant gets the same list.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
  {
    // Returns the ids array itself, so every call receives the same instance.
    return ids;
  }

}
