/*
 * Lets an object that only implements `IShapeFindToolOperations` be served without extending the
 * skeleton. Requests dispatched by the inherited `_invoke` land in these overrides, which pass
 * every argument and holder unchanged to `_delegate` and return its result. An optional POA given
 * at construction replaces the default one that `_default_POA` reports.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class IShapeFindToolPOATie extends IShapeFindToolPOA
{

	/**
	 * Receives every operation call. There is no null check, so a null delegate shows up as a
	 * `NullPointerException` when the first request is dispatched.
	 */
	private IShapeFindToolOperations _delegate;

	/**
	 * Stays `null` when the one-argument constructor is used. In that case `_default_POA` falls
	 * back to the superclass.
	 */
	private POA _poa;
	/**
	 * Without a POA, activation uses whatever `super._default_POA()` returns.
	 */
	public IShapeFindToolPOATie(IShapeFindToolOperations delegate)
	{
		_delegate = delegate;
	}
	public IShapeFindToolPOATie(IShapeFindToolOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	/**
	 * Gets the servant's reference and narrows it to `IShapeFindTool`, in the same way as the
	 * superclass.
	 */
	public vdm.IShapeFindTool _this()
	{
		org.omg.CORBA.Object __o = _this_object();
		vdm.IShapeFindTool __r = vdm.IShapeFindToolHelper.narrow(__o);
		return __r;
	}
	public vdm.IShapeFindTool _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		vdm.IShapeFindTool __r = vdm.IShapeFindToolHelper.narrow(__o);
		return __r;
	}
	public IShapeFindToolOperations _delegate() {
		return _delegate;
	}
	/**
	 * Replaces the target object. Requests dispatched after this call reach the new delegate.
	 */
	public void _delegate(IShapeFindToolOperations delegate) {
		_delegate = delegate;
	}
	/**
	 * If a POA was passed to the constructor, that one is returned. Otherwise the inherited
	 * default is used.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		return _delegate.Save(filename, overwrite, saveAsXml);
	}
	/**
	 * The same holder object that the skeleton created is passed on. Whatever the delegate stores
	 * in `errType.value` is what the skeleton marshals after the return value.
	 */
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumEnableFlags(name, errType);
	}
	public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetOutputs(errType);
	}
	public ErrorType RetrainFromContours()
	{
		return _delegate.RetrainFromContours();
	}
	public ErrorType SetBreakpoint(boolean setBreak)
	{
		return _delegate.SetBreakpoint(setBreak);
	}
	public ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	}
	public ErrorType DeleteSelectedModels()
	{
		return _delegate.DeleteSelectedModels();
	}
	public ErrorType Abort()
	{
		return _delegate.Abort();
	}
	public ErrorType SetDescription(String desc)
	{
		return _delegate.SetDescription(desc);
	}
	public ErrorType SaveReferenceImage()
	{
		return _delegate.SaveReferenceImage();
	}
	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(chunkId, errType);
	}
	public ErrorType Retrain()
	{
		return _delegate.Retrain();
	}
	public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
	{
		return _delegate.GetToolStatus(errType);
	}
	public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources(inputName, errType);
	}
	/**
	 * Passes the name, the type tag and the `Any` payload to the delegate in the order they were
	 * unmarshalled.
	 */
	public ErrorType SetData(String name, DataType type, Any data)
	{
		return _delegate.SetData(name, type, data);
	}
	public ErrorType LoadData()
	{
		return _delegate.LoadData();
	}
	public ErrorType Reset()
	{
		return _delegate.Reset();
	}
	public ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.AddUserChunk(chunkId, chunk);
	}
	public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputsAndOutputs(errType);
	}
	public String GetName(ErrorTypeHolder errType)
	{
		return _delegate.GetName(errType);
	}
	public ErrorType SetProperty(String name, DataType type, Any data)
	{
		return _delegate.SetProperty(name, type, data);
	}
	public String GetFullName(ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	}
	/**
	 * The `int` returned here is written by the skeleton as an IDL `long`.
	 */
	public int GetWriteCount(String portName, ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(portName, errType);
	}
	public String[] GetEnumNames(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(name, errType);
	}
	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(name, errType);
	}
	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(outputName, errType);
	}
	public String GetDescription(ErrorTypeHolder errType)
	{
		return _delegate.GetDescription(errType);
	}
	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts(errType);
	}
	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	}
	public Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(name, type, errType);
	}
	/**
	 * The skeleton sends this `int` as an unsigned long, so a negative Java value arrives as a
	 * large unsigned one.
	 */
	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		return _delegate.GetLastRunTime(errType);
	}
	public WTImage GetImageData(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name, errType);
	}
	public ErrorType DeleteAllModels()
	{
		return _delegate.DeleteAllModels();
	}
	public ErrorType Run(boolean waitForComplete)
	{
		return _delegate.Run(waitForComplete);
	}
	public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
	{
		return _delegate.GetToolInfo(errType);
	}
	public ErrorType SetName(String name)
	{
		return _delegate.SetName(name);
	}
	public ErrorType RemoveUserChunk(String chunkId)
	{
		return _delegate.RemoveUserChunk(chunkId);
	}
	public String ToString(ErrorTypeHolder errType)
	{
		return _delegate.ToString(errType);
	}
	public ErrorType PushToTrainingImagePort()
	{
		return _delegate.PushToTrainingImagePort();
	}
	public IPortDescription[] GetInputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputs(errType);
	}
	public ErrorType RestoreModelParameters()
	{
		return _delegate.RestoreModelParameters();
	}
	public boolean IsBreakpointSet(ErrorTypeHolder errType)
	{
		return _delegate.IsBreakpointSet(errType);
	}
	/**
	 * The byte array read by the skeleton goes to the delegate as the second argument, after the
	 * chunk id.
	 */
	public ErrorType SetUserChunk(String chunkId, byte[] userChunk)
	{
		return _delegate.SetUserChunk(chunkId, userChunk);
	}
	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}
	/**
	 * Like `GetProperty`, this returns the delegate's `Any` as is and reports errors through the
	 * holder.
	 */
	public Any GetData(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetData(name, type, errType);
	}
}
