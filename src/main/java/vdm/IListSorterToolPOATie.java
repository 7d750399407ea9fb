/*
 * Adapts an IListSorterToolOperations object to the CORBA servant type IListSorterToolPOA by
 * holding it as a delegate and passing every operation to it unchanged. Each operation forwards
 * its arguments, its return value and its ErrorTypeHolder out-parameter as they are. The delegate
 * set at construction, or later through the setter, receives all calls, so it must be non-null
 * before the first request. An optional POA given to the constructor overrides the inherited
 * default POA, and the two _this methods turn the servant into a typed object reference.
 */
package vdm;

import org.omg.PortableServer.POA;

public class IListSorterToolPOATie extends IListSorterToolPOA
{
	//
	// Private Section
	//
	private IListSorterToolOperations _delegate;

	/**
	 * Stays null with the one-argument constructor, which makes _default_POA fall back to the
	 * inherited choice.
	 */
	private POA _poa;

	//
	// Constructor
	//
	public IListSorterToolPOATie (IListSorterToolOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Binding a POA here ties this servant to a POA other than the inherited default.
	 */
	public IListSorterToolPOATie (IListSorterToolOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	//
	// Get pointer to CORBA object
	//
	public IListSorterTool _this ()
	{
		// Obtains the generic reference for this servant and narrows it through
		// IListSorterToolHelper to the IListSorterTool interface.
		org.omg.CORBA.Object __o = _this_object();
		IListSorterTool __r = IListSorterToolHelper.narrow(__o);
		return __r;
	}

	public IListSorterTool _this (org.omg.CORBA.ORB orb)
	{
		// Same as _this() but passes the given ORB to _this_object, so the reference is obtained
		// within that ORB.
		org.omg.CORBA.Object __o = _this_object(orb);
		IListSorterTool __r = IListSorterToolHelper.narrow(__o);
		return __r;
	}


	// Get/Set delegate object
	//
	public IListSorterToolOperations _delegate ()
	{
		return _delegate;
	}

	/**
	 * Replaces the target; later requests go to the new delegate while the POA binding stays
	 * unchanged.
	 */
	public void _delegate (IListSorterToolOperations delegate)
	{
		_delegate = delegate;
	}

	// Get/Set default POA
	//
	public POA _default_POA ()
	{
		// A tie built with the two-argument constructor reports its own POA; any other tie defers
		// to the superclass.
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
	 * Each operation below is a one-line pass-through: arguments reach the delegate untouched, and
	 * whatever it returns or writes into errType goes back to the caller as it is.
	 */
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		return _delegate.Save(filename, overwrite, saveAsXml);
	}

	public DataType GetListType(ErrorTypeHolder errType)
	{
		return _delegate.GetListType(errType);
	}

	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumEnableFlags(name, errType);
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

	public ErrorType SetListType(DataType type)
	{
		return _delegate.SetListType(type);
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
	 * The Any is forwarded without inspection; matching its contents to the declared DataType is
	 * left to the delegate.
	 */
	public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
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

	public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetProperty(name, type, data);
	}

	public String GetFullName(ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	}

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

	public DataType[] GetListTypes(ErrorTypeHolder errType)
	{
		return _delegate.GetListTypes(errType);
	}

	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	}

	/**
	 * Setting the holder's value is left entirely to the delegate; this class never writes errType
	 * itself.
	 */
	public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(name, type, errType);
	}

	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		return _delegate.GetLastRunTime(errType);
	}

	public WTImage GetImageData(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name, errType);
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
		return _delegate.SetUserChunk(chunkId, chunk);
	}

	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}

	/**
	 * Returns the Any instance the delegate produced, not a copy made here.
	 */
	public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetData(name, type, errType);
	}

} // class IListSorterToolPOATie
