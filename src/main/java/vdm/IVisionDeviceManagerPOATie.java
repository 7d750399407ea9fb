/*
 * Connects a CORBA POA skeleton to a separate implementation object by forwarding every request to
 * a delegate that implements IVisionDeviceManagerOperations. Incoming calls reach the skeleton,
 * which dispatches to the overrides here, and each one passes its arguments unchanged to the
 * same-named delegate method and returns that method's result. Both the delegate and an optional
 * POA are fixed at construction, and only the delegate can be replaced later. _this and
 * _default_POA supply the object reference and the adapter used when the servant is activated.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

/**
 * The tie pattern lets the real implementation extend any class it likes, because only this class
 * has to extend the generated IVisionDeviceManagerPOA skeleton.
 */
public class IVisionDeviceManagerPOATie extends IVisionDeviceManagerPOA
{
  //Local references
  private IVisionDeviceManagerOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the superclass choice.
   */
  private POA _poa;

  //Constructors
  public IVisionDeviceManagerPOATie(IVisionDeviceManagerOperations delegate)
  {
    // Leaves _poa null, so the servant uses the default POA from the superclass.
    this._delegate = delegate;
  }

  public IVisionDeviceManagerPOATie(IVisionDeviceManagerOperations delegate, POA poa)
  {
    this._delegate = delegate;
    // Storing a POA here makes _default_POA return it instead of the superclass default.
    this._poa = poa;
  }

  @Override
  public vdm.IVisionDeviceManager _this()
  {
    // Gets the generic reference for this servant from the skeleton and narrows it through
    // IVisionDeviceManagerHelper to the typed interface clients use.
    org.omg.CORBA.Object __o = _this_object();
    vdm.IVisionDeviceManager __r = vdm.IVisionDeviceManagerHelper.narrow(__o);
    return __r;
  }

  @Override
  public vdm.IVisionDeviceManager _this(org.omg.CORBA.ORB orb)
  {
    // Same as _this() except that the given ORB is passed to _this_object.
    org.omg.CORBA.Object __o = _this_object(orb);
    vdm.IVisionDeviceManager __r = vdm.IVisionDeviceManagerHelper.narrow(__o);
    return __r;
  }

  public IVisionDeviceManagerOperations _delegate()
  {
    // Returns the current target, which may differ from the constructor argument if the setter has
    // since been called.
    return this._delegate;
  }

  public void _delegate(IVisionDeviceManagerOperations delegate)
  {
    // Replaces the target, and every later forwarded call goes to the new object; the POA is left
    // unchanged.
    this._delegate = delegate;
  }

  @Override
  public POA _default_POA()
  {
    // A POA given to the two-argument constructor takes priority.
    if (_poa != null) {
      return _poa;
    }
    // Used whenever no POA was supplied.
    return super._default_POA();
  }

  //Methods
  @Override
  public boolean IsHighPriorityConnection(ErrorTypeHolder errType)
  {
    // Like every method below, this passes its arguments unchanged and in order to the delegate
    // and returns the delegate's value, with no checks, conversion or exception handling added
    // here.
    return _delegate.IsHighPriorityConnection(errType);
  }

  @Override
  public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
  {
    // Not declared in IVisionDeviceManagerOperations itself, so it resolves to the delegate's
    // implementation of IVdmObjectOperations, the only interface that one extends.
    return _delegate.GetDataPorts(errType);
  }

  @Override
  public java.lang.String[] GetSupportedCameraLinkCameras(vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetSupportedCameraLinkCameras(errType);
  }

  @Override
  public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetPropertyPorts(errType);
  }

  @Override
  public boolean IsZanardiDevice()
  {
    // Takes no holder, so the boolean from the delegate is all the caller receives.
    return _delegate.IsZanardiDevice();
  }

  @Override
  public WTInteger GetSDKPort(ErrorTypeHolder errType)
  {
    return _delegate.GetSDKPort(errType);
  }

  @Override
  public int GetWriteCount(java.lang.String portName, ErrorTypeHolder errType)
  {
    // Another inherited IVdmObjectOperations call; the port name string is forwarded as given.
    return _delegate.GetWriteCount(portName, errType);
  }

  @Override
  public Any GetProperty(java.lang.String name, DataType type, ErrorTypeHolder errType)
  {
    // The org.omg.CORBA.Any produced by the delegate goes back to the caller as-is, so the caller
    // must read it according to the DataType it asked for.
    return _delegate.GetProperty(name, type, errType);
  }

  @Override
  public ErrorType EnableDeadmanTimer(boolean enable)
  {
    return _delegate.EnableDeadmanTimer(enable);
  }

  @Override
  public java.lang.String[] GetSystemObjects(ErrorTypeHolder errType)
  {
    return _delegate.GetSystemObjects(errType);
  }

  @Override
  public boolean IsPointCloudTransferEnabled(ErrorTypeHolder errType)
  {
    return _delegate.IsPointCloudTransferEnabled(errType);
  }

  @Override
  public IModbusServer GetModbusServer(ErrorTypeHolder errType)
  {
    return _delegate.GetModbusServer(errType);
  }

  @Override
  public java.lang.String GetSmartCameraLoaderVersion(ErrorTypeHolder errType)
  {
    return _delegate.GetSmartCameraLoaderVersion(errType);
  }

  @Override
  public boolean IsSDKSupported(ErrorTypeHolder errType)
  {
    return _delegate.IsSDKSupported(errType);
  }

  @Override
  public ErrorType SetSettingsFilename(java.lang.String name)
  {
    return _delegate.SetSettingsFilename(name);
  }

  @Override
  public ErrorType SetDateAndTime(WTDateAndTime date)
  {
    // The argument is called date here and dateTime in the interface; only its position matters.
    return _delegate.SetDateAndTime(date);
  }

  @Override
  public java.lang.String GetFullName(ErrorTypeHolder errType)
  {
    return _delegate.GetFullName(errType);
  }

  @Override
  public ErrorType SetName(java.lang.String name)
  {
    return _delegate.SetName(name);
  }

  @Override
  public ErrorType SetProperty(java.lang.String name, DataType type, Any data)
  {
    // The name, DataType and Any are forwarded unchanged, so any match between the type tag and
    // the Any contents is left to the delegate.
    return _delegate.SetProperty(name, type, data);
  }

  @Override
  public java.lang.String GetSettingsFilename(ErrorTypeHolder errType)
  {
    return _delegate.GetSettingsFilename(errType);
  }

  @Override
  public java.lang.String[] GetAllProfinetIOStationInterfaces(ErrorTypeHolder errType)
  {
    return _delegate.GetAllProfinetIOStationInterfaces(errType);
  }

  @Override
  public IOPCDataAccess GetOPCDataAccess(ErrorTypeHolder errType)
  {
    return _delegate.GetOPCDataAccess(errType);
  }

  @Override
  public java.lang.String[] GetErrorTypeNames(ErrorTypeHolder errType)
  {
    return _delegate.GetErrorTypeNames(errType);
  }

  @Override
  public ErrorType GetIPAddress(org.omg.CORBA.StringHolder ipAddress, org.omg.CORBA.StringHolder subnetMask, org.omg.CORBA.StringHolder gatewayAddress)
  {
    // The caller's three StringHolder objects are passed on by reference, so values the delegate
    // writes into them reach the caller directly.
    return _delegate.GetIPAddress(ipAddress, subnetMask, gatewayAddress);
  }

  @Override
  public UserType GetCurrentUserType(ErrorTypeHolder errType)
  {
    return _delegate.GetCurrentUserType(errType);
  }

  @Override
  public WTInteger GetAvailableFlash(ErrorTypeHolder errType)
  {
    return _delegate.GetAvailableFlash(errType);
  }

  @Override
  public WTInteger GetOutputUsedAsFeedbackForInspSwitching(ErrorTypeHolder errType)
  {
    return _delegate.GetOutputUsedAsFeedbackForInspSwitching(errType);
  }

  @Override
  public ErrorType SetOutputUsedAsFeedback(int port)
  {
    // The argument named port here is the interface's outputNum.
    return _delegate.SetOutputUsedAsFeedback(port);
  }

  @Override
  public java.lang.String GetName(ErrorTypeHolder errType)
  {
    return _delegate.GetName(errType);
  }

  @Override
  public java.lang.String[] GetInputSources(java.lang.String inputName, ErrorTypeHolder errType)
  {
    return _delegate.GetInputSources(inputName, errType);
  }

  @Override
  public ErrorType SetHighPriorityConnection(boolean enable)
  {
    return _delegate.SetHighPriorityConnection(enable);
  }

  @Override
  public boolean IsMulticoreProcessingEnabled(ErrorTypeHolder errType)
  {
    return _delegate.IsMulticoreProcessingEnabled(errType);
  }

  @Override
  public ErrorType SetOnlineOfflineOutputFeedbackEnabled(boolean enable)
  {
    return _delegate.SetOnlineOfflineOutputFeedbackEnabled(enable);
  }

  @Override
  public ISerialPort GetSerialPort1(ErrorTypeHolder errType)
  {
    return _delegate.GetSerialPort1(errType);
  }

  @Override
  public ErrorType GetFileInfo(java.lang.String filename, org.omg.CORBA.StringHolder fileType, org.omg.CORBA.StringHolder contentName, org.omg.CORBA.IntHolder version, org.omg.CORBA.BooleanHolder savedAsXml)
  {
    // The four holders are the caller's own objects, so the delegate fills them in place and the
    // tie returns only the ErrorType.
    return _delegate.GetFileInfo(filename, fileType, contentName, version, savedAsXml);
  }

  @Override
  public byte[] GetUserChunk(java.lang.String chunkId, ErrorTypeHolder errType)
  {
    // One of a group of inherited chunk calls, with AddUserChunk, SetUserChunk, RemoveUserChunk,
    // RemoveAllChunks and GetAllChunkIds, that all pass through to the delegate.
    return _delegate.GetUserChunk(chunkId, errType);
  }

  @Override
  public java.lang.String GetCameraCalibrationFilename(ErrorTypeHolder errType)
  {
    return _delegate.GetCameraCalibrationFilename(errType);
  }

  @Override
  public java.lang.String[] GetOutputDestinations(java.lang.String outputName, ErrorTypeHolder errType)
  {
    return _delegate.GetOutputDestinations(outputName, errType);
  }

  @Override
  public java.lang.String[] GetEnumNames(java.lang.String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumNames(name, errType);
  }

  @Override
  public ErrorType EnablePointCloudTransfer(boolean enable)
  {
    return _delegate.EnablePointCloudTransfer(enable);
  }

  @Override
  public ITaskManager GetTaskManager(ErrorTypeHolder errType)
  {
    return _delegate.GetTaskManager(errType);
  }

  @Override
  public ErrorType SetCallbackTimeout(int msecs)
  {
    // msecs is the interface's timeout parameter, forwarded as the same int.
    return _delegate.SetCallbackTimeout(msecs);
  }

  @Override
  public ErrorType SetCameraCalibrationFilename(java.lang.String filename)
  {
    return _delegate.SetCameraCalibrationFilename(filename);
  }

  @Override
  public ErrorType SetDescription(java.lang.String desc)
  {
    return _delegate.SetDescription(desc);
  }

  @Override
  public ErrorType Restart()
  {
    return _delegate.Restart();
  }

  @Override
  public boolean IsSecurityEnabled(ErrorTypeHolder errType)
  {
    return _delegate.IsSecurityEnabled(errType);
  }

  @Override
  public java.lang.String GetDeviceName(ErrorTypeHolder errType)
  {
    return _delegate.GetDeviceName(errType);
  }

  @Override
  public ErrorType SetMiddlewareDiagnosticsLevel(int level)
  {
    return _delegate.SetMiddlewareDiagnosticsLevel(level);
  }

  @Override
  public int AddLockCallback(ILockCallback cb, ErrorTypeHolder errType)
  {
    // The callback reference is passed on as received, and the int the delegate returns goes back
    // to the caller unchanged.
    return _delegate.AddLockCallback(cb, errType);
  }

  @Override
  public ImageTypesSupported GetImageTypesSupported(java.lang.String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageTypesSupported(name, errType);
  }

  @Override
  public IAbPc3Server GetAbPc3Server(ErrorTypeHolder errType)
  {
    return _delegate.GetAbPc3Server(errType);
  }

  @Override
  public ErrorType RemoveAllChunks()
  {
    // Takes no arguments and forwards only the delegate's ErrorType.
    return _delegate.RemoveAllChunks();
  }

  @Override
  public int GetProgramState(ErrorTypeHolder errType)
  {
    return _delegate.GetProgramState(errType);
  }

  @Override
  public java.lang.String[] GetAllProfinetIOStationDevices(ErrorTypeHolder errType)
  {
    return _delegate.GetAllProfinetIOStationDevices(errType);
  }

  @Override
  public boolean IsPSeriesDevice()
  {
    return _delegate.IsPSeriesDevice();
  }

  @Override
  public VisionDeviceInfo GetVisionDeviceInfo(ErrorTypeHolder errType)
  {
    return _delegate.GetVisionDeviceInfo(errType);
  }

  @Override
  public boolean IsVisionDeviceLocked(ErrorTypeHolder errType)
  {
    return _delegate.IsVisionDeviceLocked(errType);
  }

  @Override
  public WTInteger GetCallbackTimeout(ErrorTypeHolder errType)
  {
    return _delegate.GetCallbackTimeout(errType);
  }

  @Override
  public boolean IsOnlineOfflineOutputFeedbackEnabled(ErrorTypeHolder errType)
  {
    return _delegate.IsOnlineOfflineOutputFeedbackEnabled(errType);
  }

  @Override
  public java.lang.String GetProfinetIOStationName(ErrorTypeHolder errType)
  {
    return _delegate.GetProfinetIOStationName(errType);
  }

  @Override
  public WTInteger GetAvailableRam(ErrorTypeHolder errType)
  {
    return _delegate.GetAvailableRam(errType);
  }

  @Override
  public boolean IsDPWSServerOnStartupEnabled(ErrorTypeHolder errType)
  {
    return _delegate.IsDPWSServerOnStartupEnabled(errType);
  }

  @Override
  public ErrorType SetSDKPort(int port)
  {
    return _delegate.SetSDKPort(port);
  }

  @Override
  public boolean IsEmulator()
  {
    return _delegate.IsEmulator();
  }

  @Override
  public ErrorType EnableMulticoreProcessing(boolean enable)
  {
    return _delegate.EnableMulticoreProcessing(enable);
  }

  @Override
  public ErrorType SetOutputUsedAsFeedbackForInspSwitching(int port)
  {
    // port here is the interface's outputNum, forwarded unchanged.
    return _delegate.SetOutputUsedAsFeedbackForInspSwitching(port);
  }

  @Override
  public java.lang.String[] GetAllChunkIds(ErrorTypeHolder errType)
  {
    return _delegate.GetAllChunkIds(errType);
  }

  @Override
  public ErrorType SetIPAddress(java.lang.String ipAddress, java.lang.String subnetMask, java.lang.String gatewayAddress)
  {
    return _delegate.SetIPAddress(ipAddress, subnetMask, gatewayAddress);
  }

  @Override
  public IUserManager GetUserManager(ErrorTypeHolder errType)
  {
    return _delegate.GetUserManager(errType);
  }

  @Override
  public boolean IsDeadmanTimerEnabled(ErrorTypeHolder errType)
  {
    return _delegate.IsDeadmanTimerEnabled(errType);
  }

  @Override
  public ErrorType RemoveLockCallback(int callbackID)
  {
    // callbackID is the interface's cbId.
    return _delegate.RemoveLockCallback(callbackID);
  }

  @Override
  public boolean CanUseCameraLink(ErrorTypeHolder errType)
  {
    return _delegate.CanUseCameraLink(errType);
  }

  @Override
  public WTInteger GetOutputUsedAsFeedback(ErrorTypeHolder errType)
  {
    return _delegate.GetOutputUsedAsFeedback(errType);
  }

  @Override
  public java.lang.String GetDescription(ErrorTypeHolder errType)
  {
    return _delegate.GetDescription(errType);
  }

  @Override
  public ErrorType SetProfinetIOStationName(java.lang.String name)
  {
    return _delegate.SetProfinetIOStationName(name);
  }

  @Override
  public ErrorType SetProfinetIOStationNameFromInterface(java.lang.String name, java.lang.String interfaceName)
  {
    // interfaceName maps to the interface's ifDevice, and it stays the second argument.
    return _delegate.SetProfinetIOStationNameFromInterface(name, interfaceName);
  }

  @Override
  public ErrorType LockVisionDevice(java.lang.String clientUsername, boolean lockVD)
  {
    // The boolean named lockVD here is the interface's wait parameter; the call passes it in
    // second position as-is.
    return _delegate.LockVisionDevice(clientUsername, lockVD);
  }

  @Override
  public boolean IsMDevice()
  {
    return _delegate.IsMDevice();
  }

  @Override
  public ISystemLogManager GetSystemLogManager(ErrorTypeHolder errType)
  {
    return _delegate.GetSystemLogManager(errType);
  }

  @Override
  public IIOManager GetIOManager(ErrorTypeHolder errType)
  {
    return _delegate.GetIOManager(errType);
  }

  @Override
  public WTImage GetImageData(java.lang.String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageData(name, errType);
  }

  @Override
  public boolean IsSDKEnabled(ErrorTypeHolder errType)
  {
    return _delegate.IsSDKEnabled(errType);
  }

  @Override
  public ErrorType UseCameraLink(boolean useCamLink, java.lang.String model)
  {
    // useCamLink and model correspond to the interface's enable and camLinkModel, in that order.
    return _delegate.UseCameraLink(useCamLink, model);
  }

  @Override
  public vdm.WTDateAndTime GetDateAndTime (ErrorTypeHolder errType)
  {
    return _delegate.GetDateAndTime(errType);
  }

  @Override
  public boolean[] GetEnumEnableFlags(java.lang.String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumEnableFlags(name, errType);
  }

  @Override
  public ErrorType SetInspSwitchingOutputFeedbackEnabled(boolean enable)
  {
    return _delegate.SetInspSwitchingOutputFeedbackEnabled(enable);
  }

  @Override
  public IVdmObject GetSystemObject(java.lang.String name, ErrorTypeHolder errType)
  {
    return _delegate.GetSystemObject(name, errType);
  }

  @Override
  public ErrorType SaveSettings(java.lang.String filename)
  {
    return _delegate.SaveSettings(filename);
  }

  @Override
  public vdm.ICamera GetCamera (ErrorTypeHolder errType)
  {
    return _delegate.GetCamera(errType);
  }

  @Override
  public ErrorType SetSDKEnable(boolean enable)
  {
    return _delegate.SetSDKEnable(enable);
  }

  @Override
  public ErrorType SetDeviceName(java.lang.String name)
  {
    return _delegate.SetDeviceName(name);
  }

  @Override
  public vdm.IFileManager GetFileManager (ErrorTypeHolder errType)
  {
    return _delegate.GetFileManager(errType);
  }

  @Override
  public boolean IsHeapOk(ErrorTypeHolder errType)
  {
    return _delegate.IsHeapOk(errType);
  }

  @Override
  public ErrorType SetData(java.lang.String name, DataType type, Any data)
  {
    // Inherited from IVdmObjectOperations; it has the same shape as SetProperty but goes to the
    // delegate's SetData.
    return _delegate.SetData(name, type, data);
  }

  @Override
  public ErrorType AddUserChunk(java.lang.String chunkId, byte[] chunk)
  {
    // The caller's byte array is handed to the delegate as the same array reference.
    return _delegate.AddUserChunk(chunkId, chunk);
  }

  @Override
  public ErrorType EnableSecurity(boolean enable)
  {
    return _delegate.EnableSecurity(enable);
  }

  @Override
  public Any GetData(java.lang.String name, DataType type, ErrorTypeHolder errType)
  {
    // Returns the delegate's Any unchanged, matching SetData's name and DataType pairing.
    return _delegate.GetData(name, type, errType);
  }

  @Override
  public boolean IsUsingCameraLink(ErrorTypeHolder errType)
  {
    return _delegate.IsUsingCameraLink(errType);
  }

  @Override
  public ErrorType RemoveUserChunk(java.lang.String chunkId)
  {
    return _delegate.RemoveUserChunk(chunkId);
  }

  @Override
  public boolean IsInspSwitchingOutputFeedbackEnabled(ErrorTypeHolder errType)
  {
    return _delegate.IsInspSwitchingOutputFeedbackEnabled(errType);
  }

  @Override
  public ErrorType LoadSettings(java.lang.String filename)
  {
    return _delegate.LoadSettings(filename);
  }

  @Override
  public boolean IsActiveXOPCSupported(ErrorTypeHolder errType)
  {
    return _delegate.IsActiveXOPCSupported(errType);
  }

  @Override
  public ErrorType SetDeadmanTimeout(int msecs)
  {
    // msecs is the interface's timeout parameter.
    return _delegate.SetDeadmanTimeout(msecs);
  }

  @Override
  public java.lang.String[] GetAllProfinetIOStationNames(ErrorTypeHolder errType)
  {
    return _delegate.GetAllProfinetIOStationNames(errType);
  }

  @Override
  public ErrorType SetUserChunk(java.lang.String chunkId, byte[] chunk)
  {
    return _delegate.SetUserChunk(chunkId, chunk);
  }

  @Override
  public WTInteger GetDeadmanTimeout(ErrorTypeHolder errType)
  {
    return _delegate.GetDeadmanTimeout(errType);
  }

  @Override
  public ErrorType EnableDPWSServerOnStartup(boolean enable)
  {
    // Forwards the flag unchanged and returns the delegate's status.
    return _delegate.EnableDPWSServerOnStartup(enable);
  }

} // class IVisionDeviceManagerPOATie
