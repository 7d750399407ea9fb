/*
 * Exposes an IStringBuilderToolOperations implementation as a CORBA servant: the class gets its
 * skeleton behaviour by extending IStringBuilderToolPOA, but every interface method hands its call
 * to a separate delegate object. Each operation passes its arguments through unchanged and returns
 * whatever the delegate returns, so all behaviour and error reporting come from the delegate. The
 * delegate can be replaced after construction, and a POA supplied at construction takes precedence
 * over the inherited default POA.
 */
package vdm;

import org.omg.PortableServer.POA;

/** 	 * Tie class for IStringBuilderTool POA delegation
 */

public class IStringBuilderToolPOATie
	extends IStringBuilderToolPOA
{
	/**
	 * Read by every operation method at call time, so a delegate set through _delegate(...) serves
	 * all later calls on this servant.
	 */
	private IStringBuilderToolOperations _delegate;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the inherited default.
	 */
	private POA _poa;
	public IStringBuilderToolPOATie(IStringBuilderToolOperations delegate) {
		this._delegate = delegate;
	}
	public IStringBuilderToolPOATie(IStringBuilderToolOperations delegate, POA poa) {
		this._delegate = delegate;
		this._poa = poa;
	}
	/**
	 * Gets the servant's object reference through _this_object() and narrows it with
	 * IStringBuilderToolHelper to the typed interface.
	 */
	public IStringBuilderTool _this() {
		org.omg.CORBA.Object obj = this._this_object();
		IStringBuilderTool ref = IStringBuilderToolHelper.narrow(obj);
		return ref;
	}
	/**
	 * Same as _this(), but passes the given ORB to _this_object(orb), which under the standard
	 * CORBA servant contract ties the servant to that ORB.
	 */
	public IStringBuilderTool _this(org.omg.CORBA.ORB orb) {
		org.omg.CORBA.Object obj = this._this_object(orb);
		IStringBuilderTool ref = IStringBuilderToolHelper.narrow(obj);
		return ref;
	}
	/**
	 * Returns the current delegate, so callers can inspect the object that handles the forwarded
	 * calls.
	 */
	public IStringBuilderToolOperations _delegate() {
		return this._delegate;
	}
	public void _delegate(IStringBuilderToolOperations delegate) {
		this._delegate = delegate;
	}
	/**
	 * The explicitly supplied POA is checked first, so a tie built with a POA always reports that
	 * POA rather than the inherited default.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		return super._default_POA();
	}
	/**
	 * Like every method below it, this forwards the call to the delegate with the same arguments,
	 * and the result comes entirely from the delegate.
	 */
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
		return _delegate.Save(filename, overwrite, saveAsXml);
	}

	/**
	 * errType is a CORBA holder used as an out parameter: the same holder object is passed to the
	 * delegate, so any value the delegate stores in it is what the caller sees, while the return
	 * value carries the data.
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

	public ErrorType SetPortName(String oldName, String newName) {
		return _delegate.SetPortName(oldName, newName);
	}

	public ErrorType RemovePort(String portName) {
		return _delegate.RemovePort(portName);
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

	/**
	 * The data arrives as a CORBA Any together with a DataType naming its kind, and both are
	 * passed to the delegate without being inspected here.
	 */
	public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data) {
		return _delegate.SetData(name, type, data);
	}

	public ErrorType LoadData() {
		return _delegate.LoadData();
	}

	public ErrorType SetPortFormatString(String portName, String formatString) {
		return _delegate.SetPortFormatString(portName, formatString);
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

	public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data) {
		return _delegate.SetProperty(name, type, data);
	}

	public ErrorType SetPortType(String name, DataType type) {
		return _delegate.SetPortType(name, type);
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

	public DataType[] GetPortTypes(ErrorTypeHolder errType) {
		return _delegate.GetPortTypes(errType);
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

	public int GetLastRunTime(ErrorTypeHolder errType) {
		return _delegate.GetLastRunTime(errType);
	}

	public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
		return _delegate.GetProperty(name, type, errType);
	}

	public WTImage GetImageData(String name, ErrorTypeHolder errType) {
		return _delegate.GetImageData(name, errType);
	}

	/**
	 * waitForComplete is only passed through, so whether this call blocks until the run ends is
	 * decided by the delegate.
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

	public String GetPortFormatString(String portName, ErrorTypeHolder errType) {
		return _delegate.GetPortFormatString(portName, errType);
	}

	public String[] GetAllChunkIds(ErrorTypeHolder errType) {
		return _delegate.GetAllChunkIds(errType);
	}

	public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType) {
		return _delegate.GetData(name, type, errType);
	}

	/**
	 * insertBefore names an existing port to position the new one against, and its meaning and any
	 * failure status are left to the delegate's ErrorType result.
	 */
	public ErrorType AddPort(String portName, String insertBefore, DataType type) {
		return _delegate.AddPort(portName, insertBefore, type);
	}

	public ErrorType MovePort(String toMove, String insertBefore) {
		return _delegate.MovePort(toMove, insertBefore);
	}


}
