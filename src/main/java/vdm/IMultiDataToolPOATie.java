/*
 * Serves remote tool calls by handing each operation to a separate IMultiDataToolOperations
 * object, instead of requiring a subclass of the dispatcher. The inherited _invoke reads a request
 * and calls one of the methods here. Each method forwards its arguments, holders included, to the
 * delegate unchanged and returns the delegate's result, so the delegate fills any out values. An
 * optional POA given at construction replaces the default POA.
 */
package vdm;

import org.omg.PortableServer.POA;

public class IMultiDataToolPOATie
	extends IMultiDataToolPOA
{
	/**
	 * Receives every forwarded operation. It can be replaced at runtime through
	 * _delegate(IMultiDataToolOperations), and while it is null any operation fails with a
	 * NullPointerException.
	 */
	private IMultiDataToolOperations _delegate;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the inherited choice.
	 */
	private POA _poa;
	/**
	 * Leaves _poa null, so the servant uses the POA chosen by the Servant base class.
	 */
	public IMultiDataToolPOATie(IMultiDataToolOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * Ties the servant to the given POA; passing null behaves like the one-argument constructor.
	 */
	public IMultiDataToolPOATie(IMultiDataToolOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	/**
	 * Same narrowing to IMultiDataTool as in the base class.
	 */
	public IMultiDataTool _this()
	{
		org.omg.CORBA.Object __o = _this_object();
		IMultiDataTool __r = IMultiDataToolHelper.narrow(__o);
		return __r;
	}
	public IMultiDataTool _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		IMultiDataTool __r = IMultiDataToolHelper.narrow(__o);
		return __r;
	}
	/**
	 * The getter and the setter share the name _delegate and differ only by their parameters.
	 */
	public IMultiDataToolOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Replaces the target for later calls; each request uses whichever delegate the field holds
	 * when it reaches a forwarding method.
	 */
	public void _delegate(IMultiDataToolOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * Returns the POA passed to the constructor, or the one the Servant base class picks when none
	 * was given.
	 */
	public POA _default_POA()
	{
		if ( _poa != null ) {
    		return _poa;
    	}
    	else {
    		return super._default_POA();
    	}
	}
	/**
	 * Each forwarding method passes its arguments straight through in the same order and returns
	 * the delegate's value. _invoke then writes that value into the reply.
	 */
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		return _delegate.Save ( filename, overwrite, saveAsXml);
	}

	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumEnableFlags ( name, errType);
	}

	public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetOutputs ( errType);
	}

	public ErrorType SetBreakpoint(boolean setBreak)
	{
		return _delegate.SetBreakpoint ( setBreak);
	}

	public ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks ( );
	}

	public ErrorType SetPortName(String oldName, String newName)
	{
		return _delegate.SetPortName ( oldName, newName);
	}

	public ErrorType RemovePort(String portName)
	{
		return _delegate.RemovePort ( portName);
	}

	public ErrorType Abort()
	{
		return _delegate.Abort ( );
	}

	public ErrorType SetDescription(String desc)
	{
		return _delegate.SetDescription ( desc);
	}

	/**
	 * errType is the holder that _invoke created, so whatever the delegate stores in errType.value
	 * reaches the client after the int result.
	 */
	public int AddCallback(IMultiDataCallback cb, boolean oneShot, ErrorTypeHolder errType)
	{
		return _delegate.AddCallback ( cb, oneShot, errType);
	}

	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk ( chunkId, errType);
	}

	public ErrorType Retrain()
	{
		return _delegate.Retrain ( );
	}

	public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
	{
		return _delegate.GetToolStatus ( errType);
	}

	public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources ( inputName, errType);
	}

	public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetData ( name, type, data);
	}

	public ErrorType LoadData()
	{
		return _delegate.LoadData ( );
	}

	public ErrorType Reset()
	{
		return _delegate.Reset ( );
	}

	public ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.AddUserChunk ( chunkId, chunk);
	}

	public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputsAndOutputs ( errType);
	}

	public String GetName(ErrorTypeHolder errType)
	{
		return _delegate.GetName ( errType);
	}

	public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetProperty ( name, type, data);
	}

	public ErrorType SetPortType(String portName, DataType type)
	{
		return _delegate.SetPortType ( portName, type);
	}

	public String GetFullName(ErrorTypeHolder errType)
	{
		return _delegate.GetFullName ( errType);
	}

	public int GetWriteCount(String portName, ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount ( portName, errType);
	}

	public String[] GetEnumNames(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames ( name, errType);
	}

	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported ( name, errType);
	}

	public ErrorType AddPort(String portName, DataType type)
	{
		return _delegate.AddPort ( portName, type);
	}

	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations ( outputName, errType);
	}

	public String GetDescription(ErrorTypeHolder errType)
	{
		return _delegate.GetDescription ( errType);
	}

	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts ( errType);
	}

	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts ( errType);
	}

	/**
	 * The Any is returned exactly as the delegate built it. Nothing here checks it against the
	 * requested type.
	 */
	public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetProperty ( name, type, errType);
	}

	/**
	 * The delegate's int is passed on unchanged; _invoke then sends it as an unsigned ulong.
	 */
	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		return _delegate.GetLastRunTime ( errType);
	}

	public WTImage GetImageData(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageData ( name, errType);
	}

	public ErrorType Run(boolean waitForComplete)
	{
		return _delegate.Run ( waitForComplete);
	}

	public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
	{
		return _delegate.GetToolInfo ( errType);
	}

	public ErrorType RemoveCallback(int callbackID)
	{
		return _delegate.RemoveCallback ( callbackID);
	}

	public ErrorType SetName(String name)
	{
		return _delegate.SetName ( name);
	}

	public ErrorType RemoveUserChunk(String chunkId)
	{
		return _delegate.RemoveUserChunk ( chunkId);
	}

	public String ToString(ErrorTypeHolder errType)
	{
		return _delegate.ToString ( errType);
	}

	public IPortDescription[] GetInputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputs ( errType);
	}

	public boolean IsBreakpointSet(ErrorTypeHolder errType)
	{
		return _delegate.IsBreakpointSet ( errType);
	}

	/**
	 * Forwards the chunk array unchanged; the bytes are the ones _invoke read with
	 * UserChunkHelper.
	 */
	public ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.SetUserChunk ( chunkId, chunk);
	}

	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds ( errType);
	}

	/**
	 * Like GetProperty, forwards name, type and holder unchanged, and _invoke writes the
	 * delegate's Any whole in case 44.
	 */
	public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetData ( name, type, errType);
	}

} // class IMultiDataToolPOATie
