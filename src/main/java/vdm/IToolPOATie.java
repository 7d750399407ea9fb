/*
 * Tie servant that lets an object implement IToolOperations without extending IToolPOA.
 * IToolPOA._invoke unmarshals each request and calls the overrides here, and each one forwards the
 * call unchanged to the delegate and returns its result. A POA may be supplied at construction for
 * _default_POA to report. The delegate can be read or replaced through the two _delegate methods.
 * Calls made while the delegate is null fail with a NullPointerException.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class IToolPOATie extends IToolPOA
{
	/**
	 * Receives every forwarded operation. Set by either constructor and replaceable through
	 * _delegate(IToolOperations).
	 */
	private IToolOperations _delegate;
	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the base class.
	 */
	private POA _poa;
	public IToolPOATie(IToolOperations delegate)
	{
		_delegate = delegate;
	}
	
	public IToolPOATie(IToolOperations delegate, POA poa)
	{
	    _delegate = delegate;
	    _poa = poa;
	}
	
	/**
	 * Repeats IToolPOA's reference lookup: the base class yields the reference and IToolHelper
	 * narrows it to ITool.
	 */
	@Override
	public ITool _this()
	{
	    org.omg.CORBA.Object __o = _this_object();
	    ITool __r = IToolHelper.narrow(__o);
	    return __r;
	}
	@Override
	public ITool _this(ORB orb)
	{
	    org.omg.CORBA.Object __o = _this_object(orb);
	    ITool __r = IToolHelper.narrow(__o);
	    return __r;
	}
	
	public IToolOperations _delegate()
	{
		return _delegate;
	}
	
	/**
	 * Replaces the target, and calls dispatched after this go to the new delegate.
	 */
	public void _delegate(IToolOperations delegate)
	{
		_delegate = delegate;
	}
	
	/**
	 * Reports the POA given to the two-argument constructor if there was one, otherwise whatever
	 * Servant chooses by default.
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
	 * Returns the delegate's ErrorType unchanged, and _invoke marshals it as the whole reply.
	 */
	@Override
	public ErrorType Save(String Filename, boolean Overwrite, boolean SaveAsXml) 
	{
		return _delegate.Save(Filename, Overwrite, SaveAsXml);
	}

	/**
	 * The holder is passed through rather than copied, so the error code the delegate stores in
	 * errType.value is what _invoke writes after the flags.
	 */
	@Override
	public boolean[] GetEnumEnableFlags
		(String name, ErrorTypeHolder errType) 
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
	public ErrorType Abort() 
	{
		return _delegate.Abort();
	}

	@Override
	public ErrorType SetDescription(String description) 
	{
		return _delegate.SetDescription(description);
	}

	@Override
	public byte[] GetUserChunk(String ID, ErrorTypeHolder errType) 
	{
		return _delegate.GetUserChunk(ID, errType);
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
	public String[] GetInputSources
		(String inputName, ErrorTypeHolder errType) 
	{
		return _delegate.GetInputSources(inputName, errType);
	}

	@Override
	public ErrorType SetData(String name, DataType dType, Any value) 
	{
		return _delegate.SetData(name, dType, value);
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

	/**
	 * Passes the caller's byte array to the delegate as it stands.
	 */
	@Override
	public ErrorType AddUserChunk(String ID, byte[] propChunk) 
	{
		return _delegate.AddUserChunk(ID, propChunk);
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
	public ErrorType SetProperty(String name, DataType dType, Any value) 
	{
		return _delegate.SetProperty(name, dType, value);
	}

	@Override
	public String GetFullName(ErrorTypeHolder errType) 
	{
		return _delegate.GetFullName(errType);
	}

	/**
	 * The int result is sent by _invoke as a signed 32-bit long.
	 */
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
    public ImageTypesSupported GetImageTypesSupported(String name, 
			ErrorTypeHolder errType) 
	{
		return _delegate.GetImageTypesSupported(name, errType);
	}

	@Override
	public String[] GetOutputDestinations
		(String outputName, ErrorTypeHolder errType) 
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
	public Any GetProperty(String name, DataType dType, ErrorTypeHolder errType) 
	{
		return _delegate.GetProperty(name, dType, errType);
	}

	/**
	 * The int result is sent by _invoke as an unsigned 32-bit value.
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
	public String ToString(ErrorTypeHolder errType) 
	{
		return _delegate.ToString(errType);
	}

	@Override
	public ErrorType RemoveUserChunk(String ID) 
	{
		return _delegate.RemoveUserChunk(ID);
	}

	@Override
	public IPortDescription[] GetInputs(ErrorTypeHolder errType) 
	{
		return _delegate.GetInputs(errType);
	}

	/**
	 * The byte array unmarshalled by _invoke goes to the delegate directly.
	 */
	@Override
	public ErrorType SetUserChunk
		(String ID, byte[] propChunkAsByteSeq) 
	{
		return _delegate.SetUserChunk(ID, propChunkAsByteSeq);
	}

	@Override
	public boolean IsBreakpointSet(ErrorTypeHolder errType) 
	{
		return _delegate.IsBreakpointSet(errType);
	}

	@Override
	public Any GetData(String name, DataType dType, ErrorTypeHolder errType) 
	{
		return _delegate.GetData(name, dType, errType);
	}

	/**
	 * The chunk ids and the error code left in the holder are written by _invoke in that order.
	 */
	@Override
	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}
	
}
