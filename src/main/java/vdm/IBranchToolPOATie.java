/*
 * Adapts an IBranchToolOperations implementation into a CORBA servant: it inherits the IBranchTool
 * skeleton and forwards each operation method declared here to a held delegate object. Each method
 * passes its arguments straight through, including ErrorTypeHolder and StringHolder
 * out-parameters, and returns the delegate's result unchanged. The tie keeps only two pieces of
 * state. One is the delegate, which can be replaced at run time. The other is an optional POA that
 * takes the place of the inherited default POA.
 */
package vdm;

import org.omg.PortableServer.POA;

public class IBranchToolPOATie extends IBranchToolPOA
{
	/**
	 * Receives every forwarded call; it must be non-null before any operation runs, or the
	 * forwarding line throws NullPointerException.
	 */
	private IBranchToolOperations	_delegate;

	/**
	 * Null when the one-argument constructor is used, which makes _default_POA fall back to the
	 * superclass behaviour.
	 */
	private POA		_poa;
	/**
	 * Leaves _poa null, so the servant uses whatever default POA the superclass supplies.
	 */
	public IBranchToolPOATie(IBranchToolOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * Pins the servant to the given POA; passing null here behaves the same as the one-argument
	 * constructor.
	 */
	public IBranchToolPOATie(IBranchToolOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	/**
	 * Obtains the object reference for this servant through the inherited _this_object and narrows
	 * it to the typed IBranchTool interface.
	 */
	public IBranchTool _this()
	{
		org.omg.CORBA.Object __o = _this_object();
		IBranchTool __r = IBranchToolHelper.narrow(__o);
		return __r;
	}
	/**
	 * Same as _this(), but the inherited _this_object(orb) first associates the servant with the
	 * given ORB.
	 */
	public IBranchTool _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		IBranchTool __r = IBranchToolHelper.narrow(__o);
		return __r;
	}
	public IBranchToolOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Later calls go to the new delegate; the tie keeps no other per-delegate state, so nothing
	 * else needs resetting.
	 */
	public void _delegate(IBranchToolOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * The explicit POA from the two-argument constructor wins; otherwise the superclass decides.
	 */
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
	 * From here on each operation is a one-line pass-through, and the errType holder is the same
	 * object the caller supplied, so whatever the delegate stores in errType.value is what the
	 * caller reads back.
	 */
	public String GetTrueTool(ErrorTypeHolder errType)
	{
		return _delegate.GetTrueTool(errType);
	}
	public vdm.ErrorType Save(String _filename, boolean _overwrite, boolean _saveAsXml)
	{
		return _delegate.Save(_filename, _overwrite, _saveAsXml);
	}
	public boolean[] GetEnumEnableFlags(String _parameterName, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumEnableFlags(_parameterName, errType);
	}
	public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetOutputs(errType);
	}
	public vdm.ErrorType SetBreakpoint(boolean _flag)
	{
		return _delegate.SetBreakpoint(_flag);
	}
	public vdm.ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	}
	public vdm.ErrorType Abort()
	{
		return _delegate.Abort();
	}
	public vdm.ErrorType SetDescription(String _desc)
	{
		return _delegate.SetDescription(_desc);
	}
	public vdm.ErrorType SetFalseTool(String _toolName)
	{
		return _delegate.SetFalseTool(_toolName);
	}
	public byte[] GetUserChunk(String _chunkID, ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(_chunkID, errType);
	}
	public vdm.ErrorType Retrain()
	{
		return _delegate.Retrain();
	}
	public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
	{
		return _delegate.GetToolStatus(errType);
	}
	public String[] GetInputSources(String _inputName, ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources(_inputName, errType);
	}
	public vdm.ErrorType SetTrueTool(String _toolName)
	{
		return _delegate.SetTrueTool(_toolName);
	}
	/**
	 * The Any is handed over uninterpreted; decoding it according to _dataType is left to the
	 * delegate.
	 */
	public vdm.ErrorType SetData(String _portName, vdm.DataType _dataType, org.omg.CORBA.Any _data)
	{
		return _delegate.SetData(_portName, _dataType, _data);
	}
	public vdm.ErrorType LoadData()
	{
		return _delegate.LoadData();
	}
	public vdm.ErrorType Reset()
	{
		return _delegate.Reset();
	}
	public vdm.ErrorType AddUserChunk(String _chunkID, byte[] _chunk)
	{
		return _delegate.AddUserChunk(_chunkID, _chunk);
	}
	public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputsAndOutputs(errType);
	}
	public String GetName(ErrorTypeHolder errType)
	{
		return _delegate.GetName(errType);
	}
	public vdm.ErrorType SetProperty(String _portName, vdm.DataType _dataType, org.omg.CORBA.Any _data)
	{
		return _delegate.SetProperty(_portName, _dataType, _data);
	}
	public vdm.ErrorType SetPortType(String _portName, vdm.DataType _dataType)
	{
		return _delegate.SetPortType(_portName, _dataType);
	}
	public String GetFullName(ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	}
	public int GetWriteCount(String _portName, ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(_portName, errType);
	}
	public String[] GetEnumNames(String _parameterName, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(_parameterName, errType);
	}
	public ImageTypesSupported GetImageTypesSupported(String _portName, ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(_portName, errType);
	}
	public String[] GetOutputDestinations(String _outputName, ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(_outputName, errType);
	}
	public String GetFalseTool(ErrorTypeHolder errType)
	{
		return _delegate.GetFalseTool(errType);
	}
	public vdm.DataType[] GetPortTypes(ErrorTypeHolder errType)
	{
		return _delegate.GetPortTypes(errType);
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
	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		return _delegate.GetLastRunTime(errType);
	}
	public org.omg.CORBA.Any GetProperty(String _portName, vdm.DataType _dataType, ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(_portName, _dataType, errType);
	}
	public WTImage GetImageData(String _portName, ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(_portName, errType);
	}
	public vdm.ErrorType Run(boolean _waitForComplete)
	{
		return _delegate.Run(_waitForComplete);
	}
	public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
	{
		return _delegate.GetToolInfo(errType);
	}
	public vdm.ErrorType SetName(String _name)
	{
		return _delegate.SetName(_name);
	}
	public String GetExpression(ErrorTypeHolder errType)
	{
		return _delegate.GetExpression(errType);
	}
	/**
	 * errMsg is a second out-parameter beside the returned ErrorType; the delegate writes any
	 * message into errMsg.value.
	 */
	public vdm.ErrorType SetExpression(String _calc, org.omg.CORBA.StringHolder errMsg)
	{
		return _delegate.SetExpression(_calc, errMsg);
	}
	public vdm.ErrorType RemoveUserChunk(String _chunkID)
	{
		return _delegate.RemoveUserChunk(_chunkID);
	}
	public String ToString(ErrorTypeHolder errType)
	{
		return _delegate.ToString(errType);
	}
	public IPortDescription[] GetInputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputs(errType);
	}
	public boolean IsBreakpointSet(ErrorTypeHolder errType)
	{
		return _delegate.IsBreakpointSet(errType);
	}
	public vdm.ErrorType SetUserChunk(String _chunkID, byte[] _chunk)
	{
		return _delegate.SetUserChunk(_chunkID, _chunk);
	}
	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}
	/**
	 * Mirrors SetData: the delegate decides how to pack the port value into the returned Any for
	 * the requested _dataType.
	 */
	public org.omg.CORBA.Any GetData(String _portName, vdm.DataType _dataType, ErrorTypeHolder errType)
	{
		return _delegate.GetData(_portName, _dataType, errType);
	}
}
