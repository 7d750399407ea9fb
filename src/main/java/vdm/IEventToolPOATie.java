/*
 * Lets any IEventToolOperations implementation serve CORBA requests without extending the POA base
 * class. The inherited _invoke unmarshals each request and calls the overriding operation here,
 * which forwards it unchanged to the held delegate and returns its result. Out holders are passed
 * straight through, so the delegate fills them directly. An optional POA given at construction
 * replaces the default POA used when the servant is activated.
 */
package vdm;

import org.omg.CORBA.Any;

public class IEventToolPOATie extends IEventToolPOA { 

	// Local fields
	private IEventToolOperations _delegate;
	/**
	 * Null when the one-argument constructor was used; _default_POA then falls back to the Servant
	 * default.
	 */
	private org.omg.PortableServer.POA _poa;
	

	// Constructors

	public IEventToolPOATie(IEventToolOperations delegate) {
		// The delegate must be non-null before any request is dispatched, because each forwarding
		// method dereferences it and would throw NullPointerException otherwise.
		_delegate = delegate;
	}

	public IEventToolPOATie(IEventToolOperations delegate, org.omg.PortableServer.POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	public IEventTool _this() {
		org.omg.CORBA.Object __o = _this_object();
		IEventTool __r = IEventToolHelper.narrow(__o);
		return __r;
	}

	public IEventTool _this(org.omg.CORBA.ORB orb) {
		org.omg.CORBA.Object __o = _this_object(orb);
		IEventTool __r = IEventToolHelper.narrow(__o);
		return __r;
	}
	
	/**
	 * Exposes the current delegate so callers can inspect the implementation or swap it out
	 * through the setter.
	 */
	public IEventToolOperations _delegate() {
		return _delegate;
	}

	/**
	 * Takes effect for requests dispatched after the assignment. The tie stays the servant, so the
	 * object reference and activation are unchanged.
	 */
	public void _delegate(IEventToolOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * A POA passed to the constructor wins; otherwise Servant's default is used, which is the
	 * ORB's root POA.
	 */
	public org.omg.PortableServer.POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		return super._default_POA();
	}
	

	// Methods 

	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
		// Every operation below passes its arguments and return value through as they are, so
		// errors reach the client only through the delegate's ErrorType result or holder.
		return _delegate.Save(filename, overwrite, saveAsXml);
	}

	/**
	 * The holder is the one created in IEventToolPOA._invoke, so whatever the delegate stores in
	 * errType.value is what goes back in the reply.
	 */
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
		return _delegate.GetEnumEnableFlags(name, errType);
	}

	public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
		return _delegate.GetOutputs(errType);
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
	 * _invoke writes this int as an IDL unsigned long, so the delegate's value is read as unsigned
	 * by the client.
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

	public String GetEventName(ErrorTypeHolder errType) {
		return _delegate.GetEventName(errType);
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

	public ErrorType SetEventName(String eventName) {
		return _delegate.SetEventName(eventName);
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

	public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
		return _delegate.GetData(name, type, errType);
	}

}
