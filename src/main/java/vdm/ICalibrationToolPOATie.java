/*
 * Lets an object that only implements ICalibrationToolOperations be served remotely without
 * extending the POA base class. The base class's _invoke calls these overrides, and each one
 * passes its arguments unchanged to the delegate and returns the delegate's result as it is. Out
 * holders such as ErrorTypeHolder are handed through, so the delegate fills them and the base
 * class then writes them into the reply. An optional POA given at construction replaces the
 * default POA.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class ICalibrationToolPOATie extends ICalibrationToolPOA
{
	// Constructors

	public ICalibrationToolPOATie(ICalibrationToolOperations delegate)
	{
		// With no POA given, _poa stays null and _default_POA falls back to the Servant base
		// behaviour.
		this._delegate = delegate;
	}

	public ICalibrationToolPOATie(ICalibrationToolOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	/**
	 * Same lookup as in the base class: fetch this servant's object reference and narrow it to
	 * ICalibrationTool.
	 */
	public ICalibrationTool _this()
	{
		org.omg.CORBA.Object __o = _this_object();
		ICalibrationTool __r = ICalibrationToolHelper.narrow(__o);
		return __r;
	}

	public ICalibrationTool _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		ICalibrationTool __r = ICalibrationToolHelper.narrow(__o);
		return __r;
	}

	public ICalibrationToolOperations _delegate()
	{
		return this._delegate;
	}

	/**
	 * Replaces the delegate. Each forwarding method reads the field when it is called, so requests
	 * dispatched after this call go to the new object. A null delegate makes the next forwarded
	 * call throw NullPointerException.
	 */
	public void _delegate(ICalibrationToolOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Prefers the POA passed to the two-argument constructor and otherwise uses the inherited
	 * default.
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
		// Forwarding only: no checks and no conversion, so the delegate's ErrorType becomes the
		// reply value.
		return _delegate.Save(filename, overwrite, saveAsXml);
	}

	public ErrorType SaveCalibration()
	{
		return _delegate.SaveCalibration();
	}

	public boolean[]  GetEnumEnableFlags(String name, ErrorTypeHolder errType)
	{
		// The caller's holder is passed through, so the delegate sets errType.value directly.
		return _delegate.GetEnumEnableFlags(name, errType);
	}

	public IPortDescription[]  GetOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetOutputs(errType);
	}

	public ErrorType SaveCalibration_With_Filename(String fileName)
	{
		return _delegate.SaveCalibration_With_Filename(fileName);
	}

	public ErrorType SetBreakpoint(boolean setBreak)
	{
		return _delegate.SetBreakpoint(setBreak);
	}

	public ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	}

	public WTCalibrationInfo  GetCalibrationInfo(ErrorTypeHolder errType)
	{
		return _delegate.GetCalibrationInfo(errType);
	}

	public ErrorType Abort()
	{
		return _delegate.Abort();
	}

	public ErrorType SetDescription(String desc)
	{
		return _delegate.SetDescription(desc);
	}

	public byte[]  GetUserChunk(String chunkId, ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(chunkId, errType);
	}

	public ErrorType Retrain()
	{
		return _delegate.Retrain();
	}

	public WTToolStatus  GetToolStatus(ErrorTypeHolder errType)
	{
		return _delegate.GetToolStatus(errType);
	}

	public String[]  GetInputSources(String inputName, ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources(inputName, errType);
	}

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

	/**
	 * The byte array decoded from the request is handed to the delegate.
	 */
	public ErrorType AddUserChunk(String chunkId, byte [] chunk)
	{
		return _delegate.AddUserChunk(chunkId, chunk);
	}

	public ErrorType LoadCalibration()
	{
		return _delegate.LoadCalibration();
	}

	public IPortDescription[]  GetInputsAndOutputs(ErrorTypeHolder errType)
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

	public ErrorType LoadCalibration_With_Filename(String fileName)
	{
		return _delegate.LoadCalibration_With_Filename(fileName);
	}

	public int GetWriteCount(String portName, ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(portName, errType);
	}

	public String[]  GetEnumNames(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(name, errType);
	}

	public ImageTypesSupported  GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(name, errType);
	}

	public String[]  GetOutputDestinations(String outputName, ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(outputName, errType);
	}

	public String GetDescription(ErrorTypeHolder errType)
	{
		return _delegate.GetDescription(errType);
	}

	public IPortDescription[]  GetDataPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts(errType);
	}

	public IPortDescription[]  GetPropertyPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	}

	public Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
	{
		// The Any is returned unchanged, and the base class writes it with its own type code.
		return _delegate.GetProperty(name, type, errType);
	}

	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		// Run time is returned as a Java int; the base class sends it as an unsigned long.
		return _delegate.GetLastRunTime(errType);
	}

	public WTImage  GetImageData(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name, errType);
	}

	public ErrorType FindCalibrationPoints()
	{
		return _delegate.FindCalibrationPoints();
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

	public IPortDescription[]  GetInputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputs(errType);
	}

	public ErrorType ApplyCalibrationToCamera()
	{
		return _delegate.ApplyCalibrationToCamera();
	}

	public boolean IsBreakpointSet(ErrorTypeHolder errType)
	{
		return _delegate.IsBreakpointSet(errType);
	}

	public ErrorType SetUserChunk(String chunkId, byte [] chunk)
	{
		return _delegate.SetUserChunk(chunkId, chunk);
	}

	public String[]  GetAllChunkIds(ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}

	public Any GetData(String name, DataType type, ErrorTypeHolder errType)
	{
		// Last forwarding method; like the others, it adds no behaviour beyond the delegate call.
		return _delegate.GetData(name, type, errType);
	}

	/**
	 * Receives every operation call; it is set by the constructors and can be swapped through
	 * _delegate(ICalibrationToolOperations).
	 */
	private ICalibrationToolOperations _delegate;
	/**
	 * POA chosen at construction, or null to use the Servant default.
	 */
	private POA _poa;
}
