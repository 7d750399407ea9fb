/*
 * Servant that forwards every ICallTaskTool operation to a separate delegate object, so the
 * implementing class need not extend the skeleton. The inherited `_invoke` unmarshals each request
 * and calls one of these methods, and that method passes its arguments unchanged to `_delegate`
 * and returns the delegate's result. A POA given at construction overrides the default POA. The
 * delegate can be replaced at runtime, and later calls then go to the new one.
 */
package vdm;

import org.omg.CORBA.Any;

public class ICallTaskToolPOATie extends ICallTaskToolPOA
{
	/**
	 * Leaves `_poa` null, so `_default_POA` falls back to the servant's inherited default.
	 */
	public ICallTaskToolPOATie(ICallTaskToolOperations delegate) {
		_delegate = delegate;
	}
	/**
	 * Stores both the delegate and the POA that `_default_POA` will report for this servant.
	 */
	public ICallTaskToolPOATie(ICallTaskToolOperations delegate, org.omg.PortableServer.POA poa) {
		_delegate = delegate;
		_poa = poa;
	}
	/**
	 * Same reference lookup as the base class: the reference comes from `_this_object` and is
	 * narrowed to `ICallTaskTool`.
	 */
	public ICallTaskTool _this() {
		org.omg.CORBA.Object obj = _this_object();
		ICallTaskTool ref = ICallTaskToolHelper.narrow(obj);
		return ref;
	}

	public ICallTaskTool _this(org.omg.CORBA.ORB orb) {
		org.omg.CORBA.Object obj = _this_object(orb);
		ICallTaskTool ref = ICallTaskToolHelper.narrow(obj);
		return ref;
	}

	public ICallTaskToolOperations _delegate() {
		return _delegate;
	}

	/**
	 * Swaps the delegate for all later calls. A null delegate makes the next forwarded operation
	 * throw a NullPointerException.
	 */
	public void _delegate(ICallTaskToolOperations delegate) {
		_delegate = delegate;
	}
	
	/**
	 * Returns the POA given to the constructor, or when none was given, whatever the superclass
	 * reports as the default.
	 */
	public org.omg.PortableServer.POA _default_POA() {
		if (_poa != null)
		return _poa;
		else
		return super._default_POA();
	}

	/**
	 * Each forwarding method passes its arguments, and any `ErrorTypeHolder`, straight to the
	 * delegate. Errors come back either as the returned `ErrorType` or in the holder the delegate
	 * fills.
	 */
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
		return _delegate.Save(filename, overwrite, saveAsXml);
	}

	/**
	 * The holder is the same object `_invoke` created, so whatever the delegate stores in
	 * `errType.value` is what gets marshalled back to the caller.
	 */
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
		return _delegate.GetEnumEnableFlags(name, errType);
	}

	public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
		return _delegate.GetOutputs(errType);
	}

	public ErrorType SyncWithTask() {
		return _delegate.SyncWithTask();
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

	public String GetTaskName(ErrorTypeHolder errType) {
		return _delegate.GetTaskName(errType);
	}

	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
		return _delegate.GetUserChunk(chunkId, errType);
	}

	public ErrorType Retrain() {
		return _delegate.Retrain();
	}

	public WTToolStatus GetToolStatus(ErrorTypeHolder errType) {
		return _delegate.GetToolStatus(errType);
	}

	public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
		return _delegate.GetInputSources(inputName, errType);
	}

	public ErrorType SetData(String name, DataType type, Any data) {
		return _delegate.SetData(name, type, data);
	}

	public ErrorType LoadData() {
		return _delegate.LoadData();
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

	public ErrorType SetProperty(String name, DataType type, Any data) {
		return _delegate.SetProperty(name, type, data);
	}

	public String GetFullName(ErrorTypeHolder errType) {
		return _delegate.GetFullName(errType);
	}

	/**
	 * The int returned here is written by `_invoke` as a signed 32-bit IDL long.
	 */
	public int GetWriteCount(String portName, ErrorTypeHolder errType) {
		return _delegate.GetWriteCount(portName, errType);
	}

	public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
		return _delegate.GetEnumNames(name, errType);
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

	/**
	 * The int returned here is written as an IDL unsigned long, so negative Java values reach the
	 * caller as large unsigned numbers.
	 */
	public int GetLastRunTime(ErrorTypeHolder errType) {
		return _delegate.GetLastRunTime(errType);
	}

	public WTImage GetImageData(String name, ErrorTypeHolder errType) {
		return _delegate.GetImageData(name, errType);
	}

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

	public ErrorType SetTaskName(String taskName) {
		return _delegate.SetTaskName(taskName);
	}

	public String[] GetAllChunkIds(ErrorTypeHolder errType) {
		return _delegate.GetAllChunkIds(errType);
	}

	public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
		return _delegate.GetData(name, type, errType);
	}

	/**
	 * Receives every operation. It is set by the constructors and can be replaced through
	 * `_delegate(ICallTaskToolOperations)`.
	 */
	private ICallTaskToolOperations _delegate;

	/**
	 * Optional POA override. It is null unless the two-argument constructor was used.
	 */
	private org.omg.PortableServer.POA _poa;
} // class ICallTaskToolPOATie
