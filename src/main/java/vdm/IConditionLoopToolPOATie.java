/*
 * Tie servant for the same interface. It does not implement the operations itself but holds a
 * separate IConditionLoopToolOperations object and forwards each call to it, passing return values
 * and holder arguments straight through. The inherited _invoke reads a request and calls one of
 * these methods, which hands the call to the delegate. A POA given at construction takes the place
 * of the default adapter, and the delegate can be replaced later through _delegate(delegate).
 */
package vdm;

public class IConditionLoopToolPOATie extends IConditionLoopToolPOA
{
	/**
	 * Every operation below is forwarded to this object, so it must be set before the first
	 * request is dispatched.
	 */
	private IConditionLoopToolOperations _delegate;

	/**
	 * Stays null when the one-argument constructor is used, and _default_POA then falls back to
	 * the inherited default.
	 */
	private org.omg.PortableServer.POA _poa;

	/**
	 * Leaves _poa null, so activation uses the servant's default adapter.
	 */
	public IConditionLoopToolPOATie(IConditionLoopToolOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Stores the adapter that _default_POA will return, so activation through _this registers the
	 * tie there.
	 */
	public IConditionLoopToolPOATie(IConditionLoopToolOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	/**
	 * Narrows the reference of this tie servant, not of the delegate. The delegate is never
	 * activated itself.
	 */
	public vdm.IConditionLoopTool _this()
	{
		return vdm.IConditionLoopToolHelper.narrow(super._this_object());
	}

	public vdm.IConditionLoopTool _this(org.omg.CORBA.ORB orb)
	{
		return vdm.IConditionLoopToolHelper.narrow(super._this_object(orb));
	}

	/**
	 * Returns the object that currently receives the forwarded calls.
	 */
	public IConditionLoopToolOperations _delegate() {
		return this._delegate;
	}

	/**
	 * The replacement takes effect for the next dispatched call. The servant's object reference
	 * does not change.
	 */
	public void _delegate(IConditionLoopToolOperations delegate) {
		this._delegate = delegate;
	}

	/**
	 * Returning the stored adapter makes implicit activation place the servant in that POA instead
	 * of the inherited default, which is normally the root POA.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		return super._default_POA();
	}

	/**
	 * Each forwarding method returns the delegate's result unchanged. Any holder argument is the
	 * one the skeleton created, so the delegate fills it directly.
	 */
	public vdm.ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		return _delegate.Save(filename, overwrite, saveAsXml);
	}

	public boolean[] GetEnumEnableFlags(String name, vdm.ErrorTypeHolder errType)
	{
		// The delegate must set errType.value, because the skeleton writes it to the reply right
		// after this array.
		return _delegate.GetEnumEnableFlags(name, errType);
	}

	public vdm.IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetOutputs(errType);
	}

	public vdm.ErrorType SetBreakpoint(boolean setBreak)
	{
		return _delegate.SetBreakpoint(setBreak);
	}

	public vdm.ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	}

	public vdm.ErrorType Abort()
	{
		return _delegate.Abort();
	}

	public vdm.ErrorType SetDescription(String desc)
	{
		return _delegate.SetDescription(desc);
	}

	public byte[] GetUserChunk(String chunkId, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(chunkId, errType);
	}

	public vdm.ErrorType Retrain()
	{
		return _delegate.Retrain();
	}

	public vdm.WTToolStatus GetToolStatus(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetToolStatus(errType);
	}

	public String[] GetInputSources(String inputName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources(inputName, errType);
	}

	public vdm.ErrorType SetData(String name, vdm.DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetData(name, type, data);
	}

	public vdm.ErrorType LoadData()
	{
		return _delegate.LoadData();
	}

	public String GetTool(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetTool(errType);
	}

	public vdm.ErrorType Reset()
	{
		return _delegate.Reset();
	}

	public vdm.ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.AddUserChunk(chunkId, chunk);
	}

	public vdm.IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetInputsAndOutputs(errType);
	}

	public String GetName(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetName(errType);
	}

	public vdm.ErrorType SetProperty(String name, vdm.DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetProperty(name, type, data);
	}

	public vdm.ErrorType SetPortType(String name, vdm.DataType type)
	{
		return _delegate.SetPortType(name, type);
	}

	public String GetFullName(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	}

	/**
	 * The int returned here becomes a 32-bit signed IDL long in the reply.
	 */
	public int GetWriteCount(String portName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(portName, errType);
	}

	public String[] GetEnumNames(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(name, errType);
	}

	public vdm.ImageTypesSupported GetImageTypesSupported(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(name, errType);
	}

	public String[] GetOutputDestinations(String outputName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(outputName, errType);
	}

	public vdm.DataType[] GetPortTypes(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetPortTypes(errType);
	}

	public String GetDescription(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDescription(errType);
	}

	public vdm.IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts(errType);
	}

	public vdm.IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	}

	public org.omg.CORBA.Any GetProperty(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(name, type, errType);
	}

	public int GetLastRunTime(vdm.ErrorTypeHolder errType)
	{
		// The skeleton sends this int as an unsigned long, so a negative value reaches the client
		// as a large positive number.
		return _delegate.GetLastRunTime(errType);
	}

	public vdm.WTImage GetImageData(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name, errType);
	}

	public vdm.ErrorType SetTool(String toolName)
	{
		return _delegate.SetTool(toolName);
	}

	public vdm.ErrorType Run(boolean waitForComplete)
	{
		return _delegate.Run(waitForComplete);
	}

	public vdm.IToolClassInfo GetToolInfo(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetToolInfo(errType);
	}

	public vdm.ErrorType SetName(String name)
	{
		return _delegate.SetName(name);
	}

	public String GetExpression(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetExpression(errType);
	}

	/**
	 * errMsg is the skeleton's StringHolder. Whatever the delegate stores in its value is sent
	 * after the status code.
	 */
	public vdm.ErrorType SetExpression(String expr, org.omg.CORBA.StringHolder errMsg)
	{
		return _delegate.SetExpression(expr, errMsg);
	}

	public vdm.ErrorType RemoveUserChunk(String chunkId)
	{
		return _delegate.RemoveUserChunk(chunkId);
	}

	public String ToString(vdm.ErrorTypeHolder errType)
	{
		return _delegate.ToString(errType);
	}

	public vdm.IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetInputs(errType);
	}

	public boolean IsBreakpointSet(vdm.ErrorTypeHolder errType)
	{
		return _delegate.IsBreakpointSet(errType);
	}

	public vdm.ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		// The byte array is the one the skeleton read from the request and is passed on without
		// change.
		return _delegate.SetUserChunk(chunkId, chunk);
	}

	public String[] GetAllChunkIds(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}

	public org.omg.CORBA.Any GetData(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		// The delegate builds the Any, including its type code, and the skeleton writes it before
		// the error code.
		return _delegate.GetData(name, type, errType);
	}
}
