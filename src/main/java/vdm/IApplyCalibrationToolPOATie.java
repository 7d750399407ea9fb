/*
 * Forwards every remote call on the calibration-tool servant to a separately supplied object that
 * implements IApplyCalibrationToolOperations, so that object does not have to extend the POA
 * skeleton itself. Each operation method returns the delegate's result unchanged. ErrorTypeHolder
 * out-parameters are handed straight through, so the delegate is what fills them. The delegate can
 * be swapped at any time through _delegate(IApplyCalibrationToolOperations). The POA reported by
 * _default_POA is the one given to the two-argument constructor, or the superclass default when
 * none was given.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class IApplyCalibrationToolPOATie extends IApplyCalibrationToolPOA
{

  /**
   * Target of every forwarded operation; if it is null, any operation call throws
   * NullPointerException when it dereferences it.
   */
  private IApplyCalibrationToolOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the superclass POA.
   */
  private POA _poa;
  /**
   * Leaves _poa null, so the servant is associated with whatever POA the superclass reports as its
   * default.
   */
  public IApplyCalibrationToolPOATie(IApplyCalibrationToolOperations delegate) {
    _delegate = delegate;
  }
  /**
   * Ties the delegate to a specific POA, which _default_POA then returns instead of the superclass
   * default.
   */
  public IApplyCalibrationToolPOATie(IApplyCalibrationToolOperations delegate, POA poa) {
    _delegate = delegate;
    _poa = poa;
  }
  /**
   * Obtains the object reference for this servant via _this_object and converts the generic CORBA
   * object to the typed interface with the generated helper's narrow.
   */
  public IApplyCalibrationTool _this() {
    org.omg.CORBA.Object __o = _this_object();
    IApplyCalibrationTool __r = IApplyCalibrationToolHelper.narrow(__o);
    return __r;
  }
  /**
   * Same as _this() but resolves the reference against the given ORB, which the no-argument form
   * does not take.
   */
  public IApplyCalibrationTool _this(ORB orb) {
    org.omg.CORBA.Object __o = _this_object(orb);
    IApplyCalibrationTool __r = IApplyCalibrationToolHelper.narrow(__o);
    return __r;
  }
  public IApplyCalibrationToolOperations _delegate() {
    return _delegate;
  }
  /**
   * Replaces the target of all later forwarded calls; calls already running inside the old
   * delegate are unaffected because each method reads the field only once.
   */
  public void _delegate(IApplyCalibrationToolOperations delegate) {
    _delegate = delegate;
  }
  /**
   * A non-null _poa set at construction takes precedence; otherwise the choice is left to the
   * inherited implementation.
   */
  public POA _default_POA() {
    if (_poa != null) {
      return _poa;
    } else {
      return super._default_POA();
    }
  }
  /**
   * Passes the file name and both flags through in their given order and returns the delegate's
   * ErrorType as the call's status.
   */
  public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
    return _delegate.Save(filename, overwrite, saveAsXml);
  }

  /**
   * Query methods like this one return their data directly and report status by setting
   * errType.value inside the delegate; the tie itself never touches the holder.
   */
  public boolean[] GetEnumEnableFlags(String name,
    ErrorTypeHolder errType) {
    return _delegate.GetEnumEnableFlags(name, errType);
  }

  public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
    return _delegate.GetOutputs(errType);
  }

  public ErrorType AddPorts(String portName, DataType type) {
    return _delegate.AddPorts(portName, type);
  }

  public ErrorType SetBreakpoint(boolean setBreak) {
    return _delegate.SetBreakpoint(setBreak);
  }

  public ErrorType RemoveAllChunks() {
    return _delegate.RemoveAllChunks();
  }

  public ErrorType Abort() {
    return _delegate.Abort();
  }

  public ErrorType SetDescription(String desc) {
    return _delegate.SetDescription(desc);
  }

  /**
   * Returns the delegate's byte array for chunkId as is, with any error written into errType by
   * the delegate.
   */
  public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
    return _delegate.GetUserChunk(chunkId, errType);
  }

  public ErrorType Retrain() {
    return _delegate.Retrain();
  }

  public WTToolStatus GetToolStatus(ErrorTypeHolder errType) {
    return _delegate.GetToolStatus(errType);
  }

  public String[] GetInputSources(String inputName,
    ErrorTypeHolder errType) {
    return _delegate.GetInputSources(inputName, errType);
  }

  /**
   * The Any argument is handed over untouched; interpreting its contents against the DataType is
   * left entirely to the delegate.
   */
  public ErrorType SetData(String name, DataType type, Any data) {
    return _delegate.SetData(name, type, data);
  }

  public ErrorType LoadData() {
    return _delegate.LoadData();
  }

  public ErrorType RemovePorts(String portName) {
    return _delegate.RemovePorts(portName);
  }

  public ErrorType SetPortNames(String oldName, String newName) {
    return _delegate.SetPortNames(oldName, newName);
  }

  public ErrorType Reset() {
    return _delegate.Reset();
  }

  public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
    return _delegate.AddUserChunk(chunkId, chunk);
  }

  public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType) {
    return _delegate.GetInputsAndOutputs(errType);
  }

  public String GetName(ErrorTypeHolder errType) {
    return _delegate.GetName(errType);
  }

  /**
   * Mirrors SetData but targets a property port; the name, type and Any are forwarded without
   * inspection.
   */
  public ErrorType SetProperty(String name, DataType type, Any data) {
    return _delegate.SetProperty(name, type, data);
  }

  public String GetFullName(ErrorTypeHolder errType) {
    return _delegate.GetFullName(errType);
  }

  public DataType[] GetSupportedTypes(ErrorTypeHolder errType) {
    return _delegate.GetSupportedTypes(errType);
  }

  public int GetWriteCount(String portName, ErrorTypeHolder errType) {
    return _delegate.GetWriteCount(portName, errType);
  }

  public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
    return _delegate.GetEnumNames(name, errType);
  }

  public ErrorType SetPortTypes(String portName, DataType type) {
    return _delegate.SetPortTypes(portName, type);
  }

  public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
    return _delegate.GetImageTypesSupported(name, errType);
  }

  public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
    return _delegate.GetOutputDestinations(outputName, errType);
  }

  public String GetDescription(ErrorTypeHolder errType) {
    return _delegate.GetDescription(errType);
  }

  public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
    return _delegate.GetDataPorts(errType);
  }

  public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
    return _delegate.GetPropertyPorts(errType);
  }

  public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
    return _delegate.GetProperty(name, type, errType);
  }

  public int GetLastRunTime(ErrorTypeHolder errType) {
    return _delegate.GetLastRunTime(errType);
  }

  public WTImage GetImageData(String name, ErrorTypeHolder errType) {
    return _delegate.GetImageData(name, errType);
  }

  /**
   * The waitForComplete flag is forwarded as given, so whether the call blocks until the run ends
   * depends only on the delegate.
   */
  public ErrorType Run(boolean waitForComplete) {
    return _delegate.Run(waitForComplete);
  }

  public IToolClassInfo GetToolInfo(ErrorTypeHolder errType) {
    return _delegate.GetToolInfo(errType);
  }

  public ErrorType SetName(String name) {
    return _delegate.SetName(name);
  }

  public ErrorType RemoveUserChunk(String chunkId) {
    return _delegate.RemoveUserChunk(chunkId);
  }

  public String ToString(ErrorTypeHolder errType) {
    return _delegate.ToString(errType);
  }

  public IPortDescription[] GetInputs(ErrorTypeHolder errType) {
    return _delegate.GetInputs(errType);
  }

  public boolean IsBreakpointSet(ErrorTypeHolder errType) {
    return _delegate.IsBreakpointSet(errType);
  }

  public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
    return _delegate.SetUserChunk(chunkId, chunk);
  }

  public String[] GetAllChunkIds(ErrorTypeHolder errType) {
    return _delegate.GetAllChunkIds(errType);
  }

  /**
   * Like GetProperty, the Any returned by the delegate goes back to the skeleton as is, with
   * status in errType.
   */
  public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
    return _delegate.GetData(name, type, errType);
  }

}
