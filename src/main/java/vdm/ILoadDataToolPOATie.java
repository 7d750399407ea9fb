/*
 * Connects the request dispatcher to any separate ILoadDataToolOperations implementation rather
 * than requiring a subclass. Each operation forwards unchanged to the current delegate, including
 * its arguments and its error holder, and returns the delegate's result as is. The delegate can be
 * swapped at any time. An optional POA, given at construction, overrides the default one used to
 * activate this servant.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class ILoadDataToolPOATie extends ILoadDataToolPOA
{
	/**
	 * Target of every forwarded call. If it is null, any operation fails with a
	 * NullPointerException.
	 */
	private ILoadDataToolOperations _delegate;
	/**
	 * Stays null when the one-argument constructor is used, which makes `_default_POA` fall back
	 * to the superclass.
	 */
	private POA _poa;
	public ILoadDataToolPOATie(ILoadDataToolOperations delegate) {
			this._delegate = delegate;
	}
	/**
	 * Use this form when the servant must be activated in a specific POA instead of the default
	 * one.
	 */
	public ILoadDataToolPOATie(ILoadDataToolOperations delegate, POA poa) {
			this._delegate = delegate;
			this._poa = poa;
	}
	/**
	 * Behaves the same as the inherited version; the reference comes from the tie, not from the
	 * delegate.
	 */
	@Override
	public ILoadDataTool _this()
		{
		org.omg.CORBA.Object obj = this._this_object();
		ILoadDataTool objRef = ILoadDataToolHelper.narrow(obj);
		return objRef;
	}

	@Override
	public ILoadDataTool _this(ORB orb)
		{
		org.omg.CORBA.Object obj = this._this_object(orb);
		ILoadDataTool objRef = ILoadDataToolHelper.narrow(obj);
		return objRef;
	}

	/**
	 * Returns the current delegate so callers can inspect or replace the implementation behind a
	 * live reference.
	 */
	public ILoadDataToolOperations _delegate() {
		return this._delegate;
	}

	/**
	 * Takes effect on the next request. A request already running keeps the delegate it was given,
	 * because each method reads the field once.
	 */
	public void _delegate(ILoadDataToolOperations delegate) {
		this._delegate = delegate;
	}

	/**
	 * Decides which POA is used when a reference is obtained through implicit activation.
	 */
	@Override
	public POA _default_POA()
	{
		// An explicitly supplied POA takes precedence; otherwise the superclass default is used.
		if (_poa != null)
					return _poa;
		else
					return super._default_POA();
	}

	@Override
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		return this._delegate.Save(filename, overwrite, saveAsXml);
	}

	/**
	 * The holder passes straight through, so whatever the delegate stores in `errType.value` is
	 * what the dispatcher writes into the reply.
	 */
	@Override
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
	{
		return this._delegate.GetEnumEnableFlags(name, errType);
	}

	@Override
	public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
	{
		return this._delegate.GetOutputs(errType);
	}

	@Override
	public ErrorType SetBreakpoint(boolean setBreak)
	{
		return this._delegate.SetBreakpoint(setBreak);
	}

	@Override
	public ErrorType SetNameOfToolToLoadData(String toolName)
	{
		return this._delegate.SetNameOfToolToLoadData(toolName);
	}

	@Override
	public ErrorType RemoveAllChunks()
	{
		return this._delegate.RemoveAllChunks();
	}

	@Override
	public String GetNameOfToolToLoadData(ErrorTypeHolder errType)
	{
		return this._delegate.GetNameOfToolToLoadData(errType);
	}

	@Override
	public ErrorType Abort()
	{
		return this._delegate.Abort();
	}

	@Override
	public ErrorType SetDescription(String desc)
	{
		return this._delegate.SetDescription(desc);
	}

	@Override
	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
	{
		return this._delegate.GetUserChunk(chunkId, errType);
	}

	@Override
	public ErrorType Retrain()
	{
		return this._delegate.Retrain();
	}

	@Override
	public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
	{
		return this._delegate.GetToolStatus(errType);
	}

	@Override
	public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
	{
		return this._delegate.GetInputSources(inputName, errType);
	}

	/**
	 * The Any is handed on exactly as it was decoded; any checking against `type` is left to the
	 * delegate.
	 */
	@Override
	public ErrorType SetData(String name, DataType type, Any data)
	{
		return this._delegate.SetData(name, type, data);
	}

	@Override
	public ErrorType LoadData()
	{
		return this._delegate.LoadData();
	}

	@Override
	public ErrorType Reset()
	{
		return this._delegate.Reset();
	}

	@Override
	public ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		return this._delegate.AddUserChunk(chunkId, chunk);
	}

	@Override
	public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
	{
		return this._delegate.GetInputsAndOutputs(errType);
	}

	@Override
	public String GetName(ErrorTypeHolder errType)
	{
		return this._delegate.GetName(errType);
	}

	@Override
	public ErrorType SetProperty(String name, DataType type, Any data)
	{
		return this._delegate.SetProperty(name, type, data);
	}

	@Override
	public String GetFullName(ErrorTypeHolder errType)
	{
		return this._delegate.GetFullName(errType);
	}

	@Override
	public int GetWriteCount(String portName, ErrorTypeHolder errType)
	{
		return this._delegate.GetWriteCount(portName, errType);
	}

	@Override
	public String[] GetEnumNames(String name, ErrorTypeHolder errType)
	{
		return this._delegate.GetEnumNames(name, errType);
	}

	@Override
	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		return this._delegate.GetImageTypesSupported(name, errType);
	}

	@Override
	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
	{
		return this._delegate.GetOutputDestinations(outputName, errType);
	}

	@Override
	public String GetDescription(ErrorTypeHolder errType)
	{
		return this._delegate.GetDescription(errType);
	}

	@Override
	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
	{
		return this._delegate.GetDataPorts(errType);
	}

	@Override
	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		return this._delegate.GetPropertyPorts(errType);
	}

	@Override
	public Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
	{
		return this._delegate.GetProperty(name, type, errType);
	}

	@Override
	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		// The int is returned unchanged; the dispatcher sends it as an unsigned value.
		return this._delegate.GetLastRunTime(errType);
	}

	@Override
	public WTImage GetImageData(String name, ErrorTypeHolder errType)
	{
		return this._delegate.GetImageData(name, errType);
	}

	@Override
	public ErrorType Run(boolean waitForComplete)
	{
		return this._delegate.Run(waitForComplete);
	}

	@Override
	public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
	{
		return this._delegate.GetToolInfo(errType);
	}

	@Override
	public ErrorType SetName(String name)
	{
		return this._delegate.SetName(name);
	}

	@Override
	public ErrorType RemoveUserChunk(String chunkId)
	{
		return this._delegate.RemoveUserChunk(chunkId);
	}

	@Override
	public String ToString(ErrorTypeHolder errType)
	{
		return this._delegate.ToString(errType);
	}

	@Override
	public IPortDescription[] GetInputs(ErrorTypeHolder errType)
	{
		return this._delegate.GetInputs(errType);
	}

	@Override
	public boolean IsBreakpointSet(ErrorTypeHolder errType)
	{
		return this._delegate.IsBreakpointSet(errType);
	}

	@Override
	public ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		return this._delegate.SetUserChunk(chunkId, chunk);
	}

	@Override
	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return this._delegate.GetAllChunkIds(errType);
	}

	@Override
	public Any GetData(String name, DataType type, ErrorTypeHolder errType)
	{
		// Like GetProperty, this returns the delegate's Any directly, and the dispatcher writes it
		// with its type code.
		return this._delegate.GetData(name, type, errType);
	}

}
