/*
 * Declares the operations a vision device manager servant must provide, on top of those inherited
 * from IVdmObjectOperations. Queries take a vdm.ErrorTypeHolder beside their result, while
 * commands return a vdm.ErrorType directly. Several results come back through org.omg.CORBA holder
 * arguments instead of the return value. Numeric settings are read as WTInteger but written as
 * plain int. The companion tie class forwards each of these calls, plus the inherited ones, to an
 * object implementing this interface.
 */
package vdm;

/**
 * Extending IVdmObjectOperations means an implementer must also supply that interface's methods,
 * such as GetName, GetProperty and the user-chunk calls that the tie forwards.
 */
public interface IVisionDeviceManagerOperations extends IVdmObjectOperations
{
  public int AddLockCallback (vdm.ILockCallback cb, vdm.ErrorTypeHolder errType);
  public boolean CanUseCameraLink (vdm.ErrorTypeHolder errType);
  public vdm.ErrorType EnableSecurity (boolean enable);
  public vdm.ErrorType EnableDeadmanTimer (boolean enable);
  public vdm.ErrorType EnableDPWSServerOnStartup (boolean enable);
  /**
   * WTInteger is the return type for every numeric getter here except GetProgramState, which
   * returns a plain int.
   */
  public vdm.WTInteger GetAvailableFlash (vdm.ErrorTypeHolder errType);
  public vdm.WTInteger GetAvailableRam (vdm.ErrorTypeHolder errType);
  public vdm.WTInteger GetCallbackTimeout (vdm.ErrorTypeHolder errType);
  public vdm.ICamera GetCamera (vdm.ErrorTypeHolder errType);
  public java.lang.String GetCameraCalibrationFilename (vdm.ErrorTypeHolder errType);
  public vdm.UserType GetCurrentUserType (vdm.ErrorTypeHolder errType);
  public vdm.WTDateAndTime GetDateAndTime (vdm.ErrorTypeHolder errType);
  public vdm.WTInteger GetDeadmanTimeout (vdm.ErrorTypeHolder errType);
  public java.lang.String GetDeviceName (vdm.ErrorTypeHolder errType);
  public java.lang.String GetProfinetIOStationName (vdm.ErrorTypeHolder errType);
  public java.lang.String[] GetAllProfinetIOStationInterfaces (vdm.ErrorTypeHolder errType); ///< Returns all of the Profinet IO station interfaces
  public java.lang.String[] GetAllProfinetIOStationNames (vdm.ErrorTypeHolder errType); ///< Returns all of the Profinet IO station names
  public java.lang.String[] GetAllProfinetIOStationDevices (vdm.ErrorTypeHolder errType); ///< Returns all of the Profinet IO station devices
  public java.lang.String[] GetErrorTypeNames (vdm.ErrorTypeHolder errType);
  /**
   * Only the status is returned; file type, content name, version and the XML flag are handed back
   * by setting the value fields of the four CORBA holders the caller passes in.
   */
  public vdm.ErrorType GetFileInfo (java.lang.String filename, org.omg.CORBA.StringHolder fileType, org.omg.CORBA.StringHolder contentName, org.omg.CORBA.IntHolder version, org.omg.CORBA.BooleanHolder savedAsXml);
  public vdm.IFileManager GetFileManager (vdm.ErrorTypeHolder errType);
  public vdm.IIOManager GetIOManager (vdm.ErrorTypeHolder errType);
  /**
   * The three addresses arrive through StringHolder arguments, in the same order that SetIPAddress
   * takes them as plain strings.
   */
  public vdm.ErrorType GetIPAddress (org.omg.CORBA.StringHolder ipAddress, org.omg.CORBA.StringHolder subnetMask, org.omg.CORBA.StringHolder gatewayAddress);
  public vdm.IModbusServer GetModbusServer (vdm.ErrorTypeHolder errType);
  public vdm.IAbPc3Server GetAbPc3Server (vdm.ErrorTypeHolder errType);
  public vdm.IOPCDataAccess GetOPCDataAccess (vdm.ErrorTypeHolder errType);
  /**
   * Unlike the other numeric queries, this one returns a bare int rather than a WTInteger.
   */
  public int GetProgramState (vdm.ErrorTypeHolder errType);
  public vdm.ISerialPort GetSerialPort1 (vdm.ErrorTypeHolder errType);
  public java.lang.String GetSettingsFilename (vdm.ErrorTypeHolder errType);
  public java.lang.String[] GetSupportedCameraLinkCameras(vdm.ErrorTypeHolder errType);
  public vdm.ISystemLogManager GetSystemLogManager (vdm.ErrorTypeHolder errType);
  public vdm.IVdmObject GetSystemObject (java.lang.String name, vdm.ErrorTypeHolder errType);
  public java.lang.String[] GetSystemObjects (vdm.ErrorTypeHolder errType);
  public vdm.ITaskManager GetTaskManager (vdm.ErrorTypeHolder errType);
  public vdm.IUserManager GetUserManager (vdm.ErrorTypeHolder errType);
  public vdm.VisionDeviceInfo GetVisionDeviceInfo (vdm.ErrorTypeHolder errType);
  public java.lang.String GetSmartCameraLoaderVersion (vdm.ErrorTypeHolder errType);
  public boolean IsDeadmanTimerEnabled (vdm.ErrorTypeHolder errType);
  public boolean IsDPWSServerOnStartupEnabled (vdm.ErrorTypeHolder errType);
  public boolean IsActiveXOPCSupported (vdm.ErrorTypeHolder errType); ///< Returns @true if OPC over ActiveX is supported @false otherwise
  public boolean IsHeapOk (vdm.ErrorTypeHolder errType);
  public boolean IsHighPriorityConnection (vdm.ErrorTypeHolder errType);
  public boolean IsSecurityEnabled (vdm.ErrorTypeHolder errType);
  public boolean IsUsingCameraLink (vdm.ErrorTypeHolder errType);
  public boolean IsVisionDeviceLocked (vdm.ErrorTypeHolder errType);
  public vdm.ErrorType LoadSettings (java.lang.String filename);
  /**
   * Returns only an ErrorType, so a caller learns the lock outcome from that status or from
   * IsVisionDeviceLocked afterwards.
   */
  public vdm.ErrorType LockVisionDevice (java.lang.String userName, boolean wait);
  public vdm.ErrorType RemoveLockCallback (int cbId);
  public vdm.ErrorType Restart ();
  public vdm.ErrorType SaveSettings (java.lang.String filename);
  /**
   * Setters for numeric settings take plain int, while the matching getters return WTInteger.
   */
  public vdm.ErrorType SetCallbackTimeout (int timeout);
  public vdm.ErrorType SetCameraCalibrationFilename (java.lang.String filename);
  public vdm.ErrorType SetDateAndTime (vdm.WTDateAndTime dateTime);
  public vdm.ErrorType SetDeadmanTimeout (int timeout);
  public vdm.ErrorType SetDeviceName (java.lang.String name);
  public vdm.ErrorType SetProfinetIOStationName (java.lang.String name);
  /**
   * The station name comes first and the interface string second, so swapping them still
   * type-checks and compiles.
   */
  public vdm.ErrorType SetProfinetIOStationNameFromInterface (java.lang.String name, java.lang.String ifDevice); ///< Sets the Profinet IO station name for the given interface
  public vdm.ErrorType SetHighPriorityConnection (boolean enable);
  public vdm.ErrorType SetIPAddress (java.lang.String ipAddress, java.lang.String subnetMask, java.lang.String gatewayAddress);
  public vdm.ErrorType SetMiddlewareDiagnosticsLevel (int level);
  public vdm.ErrorType SetSettingsFilename (java.lang.String name);
  public vdm.ErrorType UseCameraLink (boolean enable, java.lang.String camLinkModel);
  public vdm.ErrorType SetSDKPort(int port);
  public vdm.WTInteger GetSDKPort(vdm.ErrorTypeHolder errType);
  public vdm.ErrorType SetSDKEnable(boolean enable);
  public boolean IsSDKEnabled(vdm.ErrorTypeHolder errType);
  public boolean IsSDKSupported(vdm.ErrorTypeHolder errType);
  public boolean IsOnlineOfflineOutputFeedbackEnabled(vdm.ErrorTypeHolder errType);
  public vdm.ErrorType SetOnlineOfflineOutputFeedbackEnabled(boolean enable);
  public vdm.ErrorType SetOutputUsedAsFeedback(int outputNum);
  public vdm.WTInteger GetOutputUsedAsFeedback(vdm.ErrorTypeHolder errType);
  public boolean IsInspSwitchingOutputFeedbackEnabled(vdm.ErrorTypeHolder errType);
  public vdm.ErrorType SetInspSwitchingOutputFeedbackEnabled(boolean enable);
  public vdm.ErrorType SetOutputUsedAsFeedbackForInspSwitching(int outputNum);
  public vdm.WTInteger GetOutputUsedAsFeedbackForInspSwitching(vdm.ErrorTypeHolder errType);
  public boolean IsPointCloudTransferEnabled(vdm.ErrorTypeHolder errType);
  public vdm.ErrorType EnablePointCloudTransfer(boolean enable);
  public boolean IsMulticoreProcessingEnabled(vdm.ErrorTypeHolder errType);
  public vdm.ErrorType EnableMulticoreProcessing(boolean enable);
  /**
   * These four device-kind queries take no ErrorTypeHolder, so they have no channel to report an
   * error and the boolean is the whole answer.
   */
  public boolean IsMDevice ();
  public boolean IsZanardiDevice ();
  public boolean IsPSeriesDevice ();
  public boolean IsEmulator ();

} // interface IVisionDeviceManagerOperations
