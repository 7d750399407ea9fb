/*
 * Forwards every IHogOcrTool operation to a separate IHogOcrToolOperations object, so an
 * implementation can serve remote calls without extending IHogOcrToolPOA itself. Requests reach
 * the inherited _invoke, which calls the overrides here; each passes its arguments, holders
 * included, straight to the delegate and returns the delegate's result unchanged. An optional POA
 * given at construction replaces the default one, and the delegate can be swapped at run time.
 */
package vdm;

// Delegate class for implementation
public class IHogOcrToolPOATie extends IHogOcrToolPOA
{
	// Constructors

	public IHogOcrToolPOATie(IHogOcrToolOperations delegate)
	{
		// With this constructor poa stays null, so _default_POA falls back to the inherited
		// default.
		this.delegate = delegate;
	}

	public IHogOcrToolPOATie(IHogOcrToolOperations delegate, org.omg.PortableServer.POA poa)
	{
		this.delegate = delegate;
		// From now on _default_POA returns this POA, which is the one _this uses when it needs to
		// activate the servant.
		this.poa = poa;
	}

	public IHogOcrTool _this()
	{
		return IHogOcrToolHelper.narrow(_this_object());
	}

	public IHogOcrTool _this(org.omg.CORBA.ORB orb)
	{
		return IHogOcrToolHelper.narrow(_this_object(orb));
	}

	/**
	 * Returns the stored delegate itself, not a copy.
	 */
	public IHogOcrToolOperations _delegate()
	{
		return delegate;
	}

	/**
	 * Each forwarding method reads the field on every call, so calls that start after this
	 * assignment reach the new delegate, while a call already inside the old delegate finishes
	 * there.
	 */
	public void _delegate(IHogOcrToolOperations delegate)
	{
		this.delegate = delegate;
	}

	/**
	 * Prefers the POA passed to the two-argument constructor; without one it defers to the
	 * inherited default POA.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		if ( poa != null )
			return poa;
		return super._default_POA();
	}

	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		// Every forwarding method dereferences delegate directly, so a delegate must be set before
		// calls arrive; with a null delegate each call throws NullPointerException.
		return delegate.Save(filename, overwrite, saveAsXml);
	}

	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
	{
		// The holder is passed on as the same object, so whatever the delegate stores in
		// errType.value is what _invoke writes into the reply after the returned array.
		return delegate.GetEnumEnableFlags(name, errType);
	}

	public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
	{
		return delegate.GetOutputs(errType);
	}

	public ErrorType SetBreakpoint(boolean setBreak)
	{
		return delegate.SetBreakpoint(setBreak);
	}

	public ErrorType RemoveAllChunks()
	{
		return delegate.RemoveAllChunks();
	}

	public ErrorType Abort()
	{
		return delegate.Abort();
	}

	public ErrorType SetDescription(String desc)
	{
		return delegate.SetDescription(desc);
	}

	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
	{
		return delegate.GetUserChunk(chunkId, errType);
	}

	public ErrorType Retrain()
	{
		return delegate.Retrain();
	}

	public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
	{
		return delegate.GetToolStatus(errType);
	}

	public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
	{
		return delegate.GetInputSources(inputName, errType);
	}

	public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
	{
		return delegate.SetData(name, type, data);
	}

	public ErrorType LoadData()
	{
		return delegate.LoadData();
	}

	public ErrorType Reset()
	{
		return delegate.Reset();
	}

	public ErrorType AddUserChunk(String chunkId, byte[] data)
	{
		return delegate.AddUserChunk(chunkId, data);
	}

	public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
	{
		return delegate.GetInputsAndOutputs(errType);
	}

	public String GetName(ErrorTypeHolder errType)
	{
		return delegate.GetName(errType);
	}

	public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data)
	{
		return delegate.SetProperty(name, type, data);
	}

	public String GetFullName(ErrorTypeHolder errType)
	{
		return delegate.GetFullName(errType);
	}

	public ErrorType ReorderTrainCharBox()
	{
		return delegate.ReorderTrainCharBox();
	}

	public int GetWriteCount(String portName, ErrorTypeHolder errType)
	{
		return delegate.GetWriteCount(portName, errType);
	}

	public String[] GetEnumNames(String name, ErrorTypeHolder errType)
	{
		return delegate.GetEnumNames(name, errType);
	}

	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		return delegate.GetImageTypesSupported(name, errType);
	}

	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
	{
		return delegate.GetOutputDestinations(outputName, errType);
	}

	public String GetDescription(ErrorTypeHolder errType)
	{
		return delegate.GetDescription(errType);
	}

	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
	{
		return delegate.GetDataPorts(errType);
	}

	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		return delegate.GetPropertyPorts(errType);
	}

	public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
	{
		return delegate.GetProperty(name, type, errType);
	}

	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		// Returns the delegate's int as is; _invoke sends it as an unsigned 32-bit value.
		return delegate.GetLastRunTime(errType);
	}

	public ErrorType AutoSegment()
	{
		return delegate.AutoSegment();
	}

	public WTImage GetImageData(String name, ErrorTypeHolder errType)
	{
		return delegate.GetImageData(name, errType);
	}

	public ErrorType Run(boolean waitForComplete)
	{
		return delegate.Run(waitForComplete);
	}

	public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
	{
		return delegate.GetToolInfo(errType);
	}

	public ErrorType SetName(String name)
	{
		return delegate.SetName(name);
	}

	public ErrorType RemoveUserChunk(String chunkId)
	{
		return delegate.RemoveUserChunk(chunkId);
	}

	public String ToString(ErrorTypeHolder errType)
	{
		return delegate.ToString(errType);
	}

	public IPortDescription[] GetInputs(ErrorTypeHolder errType)
	{
		return delegate.GetInputs(errType);
	}

	public boolean IsBreakpointSet(ErrorTypeHolder errType)
	{
		return delegate.IsBreakpointSet(errType);
	}

	public ErrorType SetUserChunk(String chunkId, byte[] data)
	{
		return delegate.SetUserChunk(chunkId, data);
	}

	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return delegate.GetAllChunkIds(errType);
	}

	public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType)
	{
		return delegate.GetData(name, type, errType);
	}

	/**
	 * Target of all forwarding calls; set by either constructor or replaced through _delegate.
	 */
	private IHogOcrToolOperations delegate;
	/**
	 * Null unless supplied to the two-argument constructor; only _default_POA reads it.
	 */
	private org.omg.PortableServer.POA poa;
} // class IHogOcrToolPOATie
