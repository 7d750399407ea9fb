/*
 * Serves ICalculatorTool requests by delegation. The inherited ICalculatorToolPOA skeleton
 * dispatches each incoming call to one of the operation methods here. Each of those methods
 * forwards the call unchanged to the ICalculatorToolOperations object held in _delegate and
 * returns its result. Out parameters such as ErrorTypeHolder and StringHolder are passed on as
 * they are, so the delegate fills them in directly. The POA given at construction, if any, is
 * where the servant is activated; otherwise the base class default applies.
 */
package vdm;

import org.omg.PortableServer.POA;

public class ICalculatorToolPOATie extends ICalculatorToolPOA {
	/**
	 * Target of every forwarded call. Each operation dereferences it without a null check, so it
	 * must be set before the servant receives any request.
	 */
	private ICalculatorToolOperations _delegate;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the inherited default.
	 */
	private POA _poa;

	public ICalculatorToolPOATie(ICalculatorToolOperations delegate) {
		_delegate = delegate;
	}

	public ICalculatorToolPOATie(ICalculatorToolOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	/**
	 * Builds a typed object reference for this servant by narrowing the untyped reference from the
	 * base servant through ICalculatorToolHelper.
	 */
	public vdm.ICalculatorTool _this() {
		org.omg.CORBA.Object __o = _this_object();
		vdm.ICalculatorTool __r = vdm.ICalculatorToolHelper.narrow(__o);
		return __r;
	}

	/**
	 * Same as the no-argument form, but passes the ORB so the base servant can activate itself on
	 * the POA returned by _default_POA if it is not yet active.
	 */
	public vdm.ICalculatorTool _this(org.omg.CORBA.ORB orb) {
		org.omg.CORBA.Object __o = _this_object(orb);
		vdm.ICalculatorTool __r = vdm.ICalculatorToolHelper.narrow(__o);
		return __r;
	}

	public ICalculatorToolOperations _delegate() {
		return _delegate;
	}

	/**
	 * Replaces the target. Later operations go to the new delegate, while the servant and its
	 * object reference stay the same.
	 */
	public void _delegate(ICalculatorToolOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * Returns the POA passed to the two-argument constructor. After the one-argument constructor
	 * it defers to the base servant's default, which is the ORB's root POA.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		} else {
			return super._default_POA();
		}
	}

	/**
	 * Each operation below is a one-line pass-through. Arguments, holders and return values go to
	 * and from _delegate untouched, and no exception is caught or translated here.
	 */
	public vdm.ErrorType Save(java.lang.String filename, boolean overwrite,
			boolean saveAsXml) {
		return _delegate.Save(filename, overwrite, saveAsXml);
	}

	public boolean[] GetEnumEnableFlags(java.lang.String name,
			vdm.ErrorTypeHolder errType) {
		return _delegate.GetEnumEnableFlags(name, errType);
	}

	public vdm.IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errType) {
		return _delegate.GetOutputs(errType);
	}

	public vdm.ErrorType SetBreakpoint(boolean setBreak) {
		return _delegate.SetBreakpoint(setBreak);
	}

	public vdm.ErrorType RemoveAllChunks() {
		return _delegate.RemoveAllChunks();
	}

	public vdm.ErrorType Abort() {
		return _delegate.Abort();
	}

	public vdm.ErrorType SetDescription(java.lang.String desc) {
		return _delegate.SetDescription(desc);
	}

	public byte[] GetUserChunk(java.lang.String chunkId,
			vdm.ErrorTypeHolder errType) {
		return _delegate.GetUserChunk(chunkId, errType);
	}

	public vdm.ErrorType Retrain() {
		return _delegate.Retrain();
	}

	public vdm.WTToolStatus GetToolStatus(vdm.ErrorTypeHolder errType) {
		return _delegate.GetToolStatus(errType);
	}

	public java.lang.String[] GetInputSources(java.lang.String inputName,
			vdm.ErrorTypeHolder errType) {
		return _delegate.GetInputSources(inputName, errType);
	}

	/**
	 * The Any payload is passed on without being checked against the DataType argument; matching
	 * the two is left to the delegate.
	 */
	public vdm.ErrorType SetData(java.lang.String name, vdm.DataType type,
			org.omg.CORBA.Any data) {
		return _delegate.SetData(name, type, data);
	}

	public vdm.ErrorType LoadData() {
		return _delegate.LoadData();
	}

	public vdm.ErrorType Reset() {
		return _delegate.Reset();
	}

	public vdm.ErrorType AddUserChunk(java.lang.String chunkId, byte[] chunk) {
		return _delegate.AddUserChunk(chunkId, chunk);
	}

	public vdm.IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errType) {
		return _delegate.GetInputsAndOutputs(errType);
	}

	public java.lang.String GetName(vdm.ErrorTypeHolder errType) {
		return _delegate.GetName(errType);
	}

	public vdm.ErrorType SetProperty(java.lang.String name, vdm.DataType type,
			org.omg.CORBA.Any data) {
		return _delegate.SetProperty(name, type, data);
	}

	public vdm.ErrorType SetPortType(java.lang.String name, vdm.DataType type) {
		return _delegate.SetPortType(name, type);
	}

	public java.lang.String GetFullName(vdm.ErrorTypeHolder errType) {
		return _delegate.GetFullName(errType);
	}

	public int GetWriteCount(java.lang.String portName,
			vdm.ErrorTypeHolder errType) {
		return _delegate.GetWriteCount(portName, errType);
	}

	public java.lang.String[] GetEnumNames(java.lang.String name,
			vdm.ErrorTypeHolder errType) {
		return _delegate.GetEnumNames(name, errType);
	}

	public ImageTypesSupported GetImageTypesSupported(String name,
			ErrorTypeHolder errType) {
		return _delegate.GetImageTypesSupported(name, errType);
	}

	public java.lang.String[] GetOutputDestinations(java.lang.String outputName,
			vdm.ErrorTypeHolder errType) {
		return _delegate.GetOutputDestinations(outputName, errType);
	}

	public vdm.DataType[] GetPortTypes(vdm.ErrorTypeHolder errType) {
		return _delegate.GetPortTypes(errType);
	}

	public java.lang.String GetDescription(vdm.ErrorTypeHolder errType) {
		return _delegate.GetDescription(errType);
	}

	public vdm.IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType) {
		return _delegate.GetDataPorts(errType);
	}

	public vdm.IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType) {
		return _delegate.GetPropertyPorts(errType);
	}

	public org.omg.CORBA.Any GetProperty(java.lang.String name,
			vdm.DataType type, vdm.ErrorTypeHolder errType) {
		return _delegate.GetProperty(name, type, errType);
	}

	public int GetLastRunTime(vdm.ErrorTypeHolder errType) {
		return _delegate.GetLastRunTime(errType);
	}

	public vdm.WTImage GetImageData(java.lang.String name,
			vdm.ErrorTypeHolder errType) {
		return _delegate.GetImageData(name, errType);
	}

	public vdm.ErrorType Run(boolean waitForComplete) {
		return _delegate.Run(waitForComplete);
	}

	public vdm.IToolClassInfo GetToolInfo(vdm.ErrorTypeHolder errType) {
		return _delegate.GetToolInfo(errType);
	}

	public vdm.ErrorType SetName(java.lang.String name) {
		return _delegate.SetName(name);
	}

	public vdm.ErrorType RemoveUserChunk(java.lang.String chunkId) {
		return _delegate.RemoveUserChunk(chunkId);
	}

	public java.lang.String ToString(vdm.ErrorTypeHolder errType) {
		return _delegate.ToString(errType);
	}

	public java.lang.String GetCalculation(vdm.ErrorTypeHolder errType) {
		return _delegate.GetCalculation(errType);
	}

	public vdm.IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType) {
		return _delegate.GetInputs(errType);
	}

	public boolean IsBreakpointSet(vdm.ErrorTypeHolder errType) {
		return _delegate.IsBreakpointSet(errType);
	}

	public vdm.ErrorType SetUserChunk(java.lang.String chunkId, byte[] chunk) {
		return _delegate.SetUserChunk(chunkId, chunk);
	}

	public java.lang.String[] GetAllChunkIds(vdm.ErrorTypeHolder errType) {
		return _delegate.GetAllChunkIds(errType);
	}

	public org.omg.CORBA.Any GetData(java.lang.String name, vdm.DataType type,
			vdm.ErrorTypeHolder errType) {
		return _delegate.GetData(name, type, errType);
	}

	/**
	 * Takes a StringHolder rather than an ErrorTypeHolder: the delegate puts its message text in
	 * errMsg and returns the ErrorType as the result.
	 */
	public vdm.ErrorType SetCalculation(java.lang.String code,
			org.omg.CORBA.StringHolder errMsg) {
		return _delegate.SetCalculation(code, errMsg);
	}

}
