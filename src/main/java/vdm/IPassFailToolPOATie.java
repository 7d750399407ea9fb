/*
 * Serves the pass/fail tool over CORBA by handing each call to a separate object that implements
 * IPassFailToolOperations, so that object need not extend the skeleton class. The inherited
 * _invoke unpacks a request and calls one of the overrides here, and each one passes its arguments
 * unchanged to _delegate and returns that object's result. Out-parameter holders pass through as
 * well, so whatever the delegate stores in errType.value is what the skeleton writes into the
 * reply. An optional POA given at construction replaces the default one, and the delegate can be
 * swapped while the servant is in use.
 */
package vdm;

import org.omg.PortableServer.POA;

public class IPassFailToolPOATie extends IPassFailToolPOA
{
	/**
	 * Target of every forwarded call; if it is null, each operation throws NullPointerException.
	 */
	private IPassFailToolOperations _delegate;
	
	/**
	 * Null when the one-argument constructor is used; _default_POA then falls back to the Servant
	 * default.
	 */
	private POA _poa;
	public IPassFailToolPOATie(IPassFailToolOperations delegate)
	{
		_delegate = delegate;
	}
	
	/**
	 * Ties the delegate to a chosen POA, which _default_POA then returns in place of the Servant
	 * default.
	 */
	public IPassFailToolPOATie(IPassFailToolOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	
	/**
	 * Narrows _this_object() to IPassFailTool; activation through it uses the POA from
	 * _default_POA.
	 */
	@Override
	public IPassFailTool _this()
	{
		return IPassFailToolHelper.narrow(super._this_object());
	}
	
	@Override
	public IPassFailTool _this(org.omg.CORBA.ORB orb)
	{
		return IPassFailToolHelper.narrow(super._this_object(orb));
	}
	
	public IPassFailToolOperations _delegate()
	{
		return _delegate;
	}
	
	/**
	 * Swaps the target object; calls dispatched after this go to the new delegate.
	 */
	public void _delegate(IPassFailToolOperations delegate)
	{
		_delegate = delegate;
	}
	
	/**
	 * Returns the POA from the constructor if one was given, otherwise the default from Servant.
	 */
	@Override
	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}
	
	/**
	 * Each operation from here on forwards its arguments unchanged and adds no checks, conversion
	 * or error handling of its own.
	 */
	@Override
	public ErrorType SetPassTool(String toolName)
	{
		return _delegate.SetPassTool(toolName);
	}
	
	@Override
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		return _delegate.Save(filename, overwrite, saveAsXml);
	}
	
	/**
	 * The errType holder is the one created in _invoke, so the delegate reports errors by setting
	 * errType.value rather than by returning them.
	 */
	@Override
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumEnableFlags(name, errType);
	}
	
	@Override
	public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetOutputs(errType);
	}
	
	@Override
	public ErrorType SetBreakpoint(boolean setBreak)
	{
		return _delegate.SetBreakpoint(setBreak);
	}
	
	@Override
	public ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	}
	
	@Override
	public ErrorType SetPortName(String oldName, String newName)
	{
		return _delegate.SetPortName(oldName, newName);
	}
	
	@Override
	public ErrorType RemovePort(String portName)
	{
		return _delegate.RemovePort(portName);
	}
	
	@Override
	public ErrorType Abort()
	{
		return _delegate.Abort();
	}
	
	@Override
	public ErrorType SetDescription(String desc)
	{
		return _delegate.SetDescription(desc);
	}
	
	@Override
	public String GetPassTool(ErrorTypeHolder errType)
	{
		return _delegate.GetPassTool(errType);
	}
	
	@Override
	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(chunkId, errType);
	}
	
	@Override
	public ErrorType Retrain()
	{
		return _delegate.Retrain();
	}
	
	@Override
	public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
	{
		return _delegate.GetToolStatus(errType);
	}
	
	@Override
	public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources(inputName, errType);
	}
	
	/**
	 * The Any is passed on unread, so the delegate must check that its TypeCode fits the requested
	 * DataType.
	 */
	@Override
	public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetData(name, type, data);
	}
	
	@Override
	public ErrorType LoadData()
	{
		return _delegate.LoadData();
	}
	
	@Override
	public ErrorType Reset()
	{
		return _delegate.Reset();
	}
	
	@Override
	public ErrorType SetFailTool(String toolName)
	{
		return _delegate.SetFailTool(toolName);
	}
	
	@Override
	public ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.AddUserChunk(chunkId, chunk);
	}
	
	@Override
	public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputsAndOutputs(errType);
	}
	
	@Override
	public String GetName(ErrorTypeHolder errType)
	{
		return _delegate.GetName(errType);
	}
	
	@Override
	public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetProperty(name, type, data);
	}
	
	@Override
	public String GetFailTool(ErrorTypeHolder errType)
	{
		return _delegate.GetFailTool(errType);
	}
	
	@Override
	public String GetFullName(ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	}
	
	@Override
	public int GetWriteCount(String portName, ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(portName, errType);
	}
	
	@Override
	public String[] GetEnumNames(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(name, errType);
	}
	
	@Override
	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(name, errType);
	}
	
	@Override
	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(outputName, errType);
	}
	
	@Override
	public String GetDescription(ErrorTypeHolder errType)
	{
		return _delegate.GetDescription(errType);
	}
	
	@Override
	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts(errType);
	}
	
	@Override
	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	}
	
	@Override
	public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(name, type, errType);
	}
	
	/**
	 * The int returned here is sent back as an unsigned 32-bit value by _invoke.
	 */
	@Override
	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		return _delegate.GetLastRunTime(errType);
	}
	
	@Override
	public WTImage GetImageData(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name, errType);
	}
	
	@Override
	public ErrorType Run(boolean waitForComplete)
	{
		return _delegate.Run(waitForComplete);
	}
	
	@Override
	public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
	{
		return _delegate.GetToolInfo(errType);
	}
	
	@Override
	public ErrorType SetName(String name)
	{
		return _delegate.SetName(name);
	}
	
	@Override
	public ErrorType RemoveUserChunk(String chunkId)
	{
		return _delegate.RemoveUserChunk(chunkId);
	}
	
	@Override
	public String ToString(ErrorTypeHolder errType)
	{
		return _delegate.ToString(errType);
	}
	
	@Override
	public ErrorType AddPort(String portName)
	{
		return _delegate.AddPort(portName);
	}
	
	@Override
	public IPortDescription[] GetInputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputs(errType);
	}
	
	@Override
	public boolean IsBreakpointSet(ErrorTypeHolder errType)
	{
		return _delegate.IsBreakpointSet(errType);
	}
	
	@Override
	public ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.SetUserChunk(chunkId, chunk);
	}
	
	@Override
	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}
	
	/**
	 * As with GetProperty, the delegate's Any is returned as is and sent back whole, with its
	 * TypeCode.
	 */
	@Override
	public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetData(name, type, errType);
	}
}
