/*
 * Adapts any IListEditToolOperations implementation into a servant: the class extends
 * IListEditToolPOA and passes every interface operation, with its arguments unchanged, to a stored
 * delegate, returning the delegate's result as is. The delegate can be swapped while the servant
 * is live through _delegate(IListEditToolOperations). A POA supplied at construction overrides the
 * inherited default POA. Operations that return a value and a status hand the caller's
 * ErrorTypeHolder straight to the delegate, so whatever status the delegate stores there is what
 * the caller reads.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class IListEditToolPOATie extends IListEditToolPOA
{
	//Constructors 

	public IListEditToolPOATie(IListEditToolOperations delegate)
	{
		// Leaves _poa null, so _default_POA falls back to the superclass's POA.
		_delegate = delegate;
	}


	public IListEditToolPOATie(IListEditToolOperations delegate, POA poa)
	{
		_delegate = delegate;
		// Storing the POA here makes _default_POA return it instead of the inherited default.
		_poa = poa;
	}


	public vdm.IListEditTool _this() 
	{
		// Gets the object reference for this servant and narrows it to the typed IListEditTool
		// reference; the overload below does the same through a caller-supplied ORB.
		org.omg.CORBA.Object __o = _this_object();
		vdm.IListEditTool __r = vdm.IListEditToolHelper.narrow(__o);
		return __r;
	}


	public vdm.IListEditTool _this(ORB orb) 
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		vdm.IListEditTool __r = vdm.IListEditToolHelper.narrow(__o);
		return __r;
	}


	public IListEditToolOperations _delegate() 
	{
		return _delegate;
	}


	public void _delegate(IListEditToolOperations delegate) 
	{
		// Later calls go to the new delegate; with a null delegate every forwarding method below
		// throws NullPointerException when it dereferences _delegate.
		_delegate = delegate;
	}


	public POA _default_POA()
	{
		// Null means no POA was given at construction, which is the single-argument constructor's
		// case.
		if(_poa != null) {
			return _poa;
		} else {
			return super._default_POA();
		}
	}


	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		// Each operation from here on is a one-line pass-through; no argument checking or
		// translation happens in this class.
		return _delegate.Save(filename,overwrite,saveAsXml);
	}


	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
	{
		// The holder object itself is passed, not a copy, so a status the delegate stores in it
		// reaches the caller's holder.
		return _delegate.GetEnumEnableFlags(name,errType);
	}


	public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetOutputs(errType);
	}


	public ErrorType SetBreakpoint(boolean setBreak)
	{
		return _delegate.SetBreakpoint(setBreak);
	}


	public ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	}


	public ErrorType Abort()
	{
		return _delegate.Abort();
	}


	public ErrorType SetDescription(String desc)
	{
		return _delegate.SetDescription(desc);
	}


	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(chunkId,errType);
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
		return _delegate.GetInputSources(inputName,errType);
	}


	public ErrorType SetData(String name, DataType type, Any data)
	{
		// The Any is handed over without inspection; matching its contents to the DataType is left
		// to the delegate.
		return _delegate.SetData(name,type,data);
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
		return _delegate.AddUserChunk(chunkId,chunk);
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
		return _delegate.SetProperty(name,type,data);
	}


	public ErrorType SetPortType(String portName, DataType type)
	{
		return _delegate.SetPortType(portName,type);
	}


	public String GetFullName(ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	}


	public int GetWriteCount(String portName, ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(portName,errType);
	}


	public String[] GetEnumNames(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(name,errType);
	}


	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(name,errType);
	}


	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(outputName,errType);
	}


	public DataType[] GetRestrictedTypes(DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetRestrictedTypes(type,errType);
	}


	public String GetDescription(ErrorTypeHolder errType)
	{
		return _delegate.GetDescription(errType);
	}


	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts(errType);
	}


	public DataType[] GetListTypes(ErrorTypeHolder errType)
	{
		return _delegate.GetListTypes(errType);
	}


	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	}


	public Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(name,type,errType);
	}


	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		return _delegate.GetLastRunTime(errType);
	}


	public WTImage GetImageData(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name,errType);
	}


	public ErrorType Run(boolean waitForComplete)
	{
		// The waitForComplete flag is forwarded as is; whether this call blocks depends entirely
		// on the delegate.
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


	public ErrorType AddPort(String portName, boolean isInput, DataType type)
	{
		return _delegate.AddPort(portName,isInput,type);
	}


	public IPortDescription[] GetInputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputs(errType);
	}


	public boolean IsBreakpointSet(ErrorTypeHolder errType)
	{
		return _delegate.IsBreakpointSet(errType);
	}


	public ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.SetUserChunk(chunkId,chunk);
	}


	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}


	public Any GetData(String name, DataType type, ErrorTypeHolder errType)
	{
		// Same holder-passing pattern as GetProperty: the Any comes back as the result and the
		// status travels in errType.
		return _delegate.GetData(name,type,errType);
	}


	//	Data members
	private IListEditToolOperations _delegate;

	/**
	 * Null unless the two-argument constructor was used; read only by _default_POA.
	 */
	private POA  _poa;




}
