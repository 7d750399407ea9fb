/*
 * Turns any IPatternSortingToolOperations implementation into a CORBA servant: the class inherits
 * the skeleton from IPatternSortingToolPOA and passes each interface operation to a held delegate.
 * The delegate, and optionally a POA, come from the constructors, and the delegate can be replaced
 * later through _delegate(delegate). Incoming requests reach the skeleton, which calls the
 * operation methods here. Each of those methods forwards its arguments unchanged and returns the
 * delegate's result. The _this methods produce a typed object reference for this servant, and
 * _default_POA decides which POA that reference comes from.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class IPatternSortingToolPOATie extends IPatternSortingToolPOA {

	/**
	 * Leaves _poa null, so _default_POA falls back to the superclass default POA.
	 */
	public IPatternSortingToolPOATie(IPatternSortingToolOperations delegate) {
		this._delegate = delegate;
	}

	/**
	 * Keeps the given POA so that _default_POA, and with it _this, use that POA instead of the
	 * superclass default.
	 */
	public IPatternSortingToolPOATie(IPatternSortingToolOperations delegate, org.omg.PortableServer.POA poa) {
		this._delegate = delegate;
		this._poa = poa;
	}
	
  /**
   * _this_object returns the CORBA reference for this servant, and the helper's narrow turns it
   * into the typed IPatternSortingTool interface so that callers can invoke the operations
   * directly.
   */
  public vdm.IPatternSortingTool _this() {
		   org.omg.CORBA.Object	obj = _this_object();
		   vdm.IPatternSortingTool result = vdm.IPatternSortingToolHelper.narrow(obj);
		   return result;
		 }

  /**
   * Same as _this(), but the reference is obtained with the given ORB through _this_object(orb),
   * for a servant used with that ORB.
   */
  public vdm.IPatternSortingTool _this(ORB orb) {
  	   org.omg.CORBA.Object	obj = _this_object(orb);
  	   vdm.IPatternSortingTool result = vdm.IPatternSortingToolHelper.narrow(obj);
  	   return result;
  	 }

	public IPatternSortingToolOperations _delegate() {
		return this._delegate;
	}

	/**
	 * Calls made after the swap go to the new delegate. No null check is done here, so passing
	 * null makes every later forwarded operation throw NullPointerException.
	 */
	public void _delegate(IPatternSortingToolOperations delegate) {
		this._delegate = delegate;
	}

	/**
	 * Chooses the POA given to the two-argument constructor when there is one; otherwise the
	 * superclass default is used.
	 */
	public POA _default_POA() {
		if (_poa != null) {
		  return _poa;
		} else {
		  return super._default_POA();
		}
	}

	/**
	 * Every operation from here to the end has the same shape: one call on _delegate with the same
	 * arguments, and its result is returned as is. Operations that return data take an
	 * ErrorTypeHolder and leave the status there for the delegate to fill; the others return the
	 * ErrorType directly.
	 */
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
		return this._delegate.Save(filename,overwrite,saveAsXml);
	}

	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
		return this._delegate.GetEnumEnableFlags(name,errType);
	}

	public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
		return this._delegate.GetOutputs(errType);
	}

	public ErrorType SetBreakpoint(boolean set) {
		return this._delegate.SetBreakpoint(set);
	}

	public ErrorType RemoveAllChunks() {
		return this._delegate.RemoveAllChunks();
	}

	public ErrorType Abort() {
		return this._delegate.Abort();
	}

	public ErrorType SetDescription(String description) {
		return this._delegate.SetDescription(description);
	}

	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
		return this._delegate.GetUserChunk(chunkId,errType);
	}

	public ErrorType Retrain() {
		return this._delegate.Retrain();
	}

	public WTToolStatus GetToolStatus(ErrorTypeHolder errType) {
		return this._delegate.GetToolStatus(errType);
	}

	public String[] GetInputSources(String portName, ErrorTypeHolder errType) {
		return this._delegate.GetInputSources(portName,errType);
	}

	/**
	 * The value travels in an org.omg.CORBA.Any together with a DataType, so the delegate must
	 * interpret the Any according to that type. GetData, SetProperty and GetProperty follow the
	 * same pattern.
	 */
	public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data) {
		return this._delegate.SetData(name,type,data);
	}

	public ErrorType LoadData() {
		return this._delegate.LoadData();
	}

	public ErrorType ResetCounters() {
		return this._delegate.ResetCounters();
	}

	public ErrorType Reset() {
		return this._delegate.Reset();
	}

	public ErrorType AddUserChunk(String chunkId, byte[] data) {
		return this._delegate.AddUserChunk(chunkId,data);
	}

	public ErrorType RunManager() {
		return this._delegate.RunManager();
	}

	public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType) {
		return this._delegate.GetInputsAndOutputs(errType);
	}

	public String GetName(ErrorTypeHolder errType) {
		return this._delegate.GetName(errType);
	}

	public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data) {
		return this._delegate.SetProperty(name,type,data);
	}

	public String GetFullName(ErrorTypeHolder errType) {
		return this._delegate.GetFullName(errType);
	}

	public int GetWriteCount(String portName, ErrorTypeHolder errType) {
		return this._delegate.GetWriteCount(portName,errType);
	}

	public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
		return this._delegate.GetEnumNames(name,errType);
	}

	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
		return this._delegate.GetImageTypesSupported(name,errType);
	}

	public String[] GetOutputDestinations(String portName, ErrorTypeHolder errType) {
		return this._delegate.GetOutputDestinations(portName,errType);
	}

	public String GetDescription(ErrorTypeHolder errType) {
		return this._delegate.GetDescription(errType);
	}

	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
		return this._delegate.GetDataPorts(errType);
	}

	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
		return this._delegate.GetPropertyPorts(errType);
	}

	public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
		return this._delegate.GetProperty(name,type,errType);
	}

	public int GetLastRunTime(ErrorTypeHolder errType) {
		return this._delegate.GetLastRunTime(errType);
	}

	public WTImage GetImageData(String name, ErrorTypeHolder errType) {
		return this._delegate.GetImageData(name,errType);
	}

	public ErrorType Run(boolean waitForCompletion) {
		return this._delegate.Run(waitForCompletion);
	}

	public IToolClassInfo GetToolInfo(ErrorTypeHolder errType) {
		return this._delegate.GetToolInfo(errType);
	}

	public ErrorType SetName(String name) {
		return this._delegate.SetName(name);
	}

	public ErrorType RemoveUserChunk(String chunkId) {
		return this._delegate.RemoveUserChunk(chunkId);
	}

	public String ToString(ErrorTypeHolder errType) {
		return this._delegate.ToString(errType);
	}

	public IPortDescription[] GetInputs(ErrorTypeHolder errType) {
		return this._delegate.GetInputs(errType);
	}

	public ErrorType AddImage() {
		return this._delegate.AddImage();
	}

	public boolean IsBreakpointSet(ErrorTypeHolder errType) {
		return this._delegate.IsBreakpointSet(errType);
	}

	public ErrorType SetUserChunk(String chunkId, byte[] data) {
		return this._delegate.SetUserChunk(chunkId,data);
	}

	public String[] GetAllChunkIds(ErrorTypeHolder errType) {
		return this._delegate.GetAllChunkIds(errType);
	}

	public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType) {
		return this._delegate.GetData(name,type,errType);
	}

	public ErrorType LoadDatabase() {
		return this._delegate.LoadDatabase();
	}

	/**
	 * Target of every forwarded call; it is set only by the constructors and _delegate(delegate).
	 */
	private IPatternSortingToolOperations _delegate;

	/**
	 * Optional POA; null means _default_POA defers to the superclass.
	 */
	private POA _poa;
}
