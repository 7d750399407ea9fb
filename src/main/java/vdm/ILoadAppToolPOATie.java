package vdm;

import org.omg.PortableServer.POA;

/**
 * Tie-style servant: the POA skeleton is inherited, and every operation is forwarded to a separate
 * delegate object, so the implementation need not extend the skeleton.
 */
public class ILoadAppToolPOATie extends ILoadAppToolPOA
{
    //Constructors
    public ILoadAppToolPOATie(ILoadAppToolOperations delegate) 
    {
		super();
		// No POA is kept here, so _default_POA falls back to the inherited default.
		_delegate = delegate;
    }

    public ILoadAppToolPOATie(ILoadAppToolOperations delegate, POA poa) 
    {
		super();
		_delegate = delegate;
		// A POA given here overrides the default POA used for activation by _this().
		_poa = poa;
    }

    /**
     * Activates or looks up this servant on its default POA and narrows the reference; narrow
     * throws BAD_PARAM if the object is not an ILoadAppTool.
     */
    public vdm.ILoadAppTool _this() {
	org.omg.CORBA.Object __o = _this_object();
		vdm.ILoadAppTool __r = vdm.ILoadAppToolHelper.narrow(__o);
	return __r;
    }

    /**
     * Same as _this(), but it uses the given ORB, which also lets the servant be implicitly
     * activated under that ORB.
     */
    public vdm.ILoadAppTool _this(org.omg.CORBA.ORB orb) {
	org.omg.CORBA.Object __o = _this_object(orb);
		vdm.ILoadAppTool __r = vdm.ILoadAppToolHelper.narrow(__o);
	return __r;
    }

    public ILoadAppToolOperations _delegate() {
	return _delegate;
    }

    /**
     * Replaces the target of every later forwarded call; a call made while it is null throws
     * NullPointerException.
     */
    public void _delegate(ILoadAppToolOperations delegate) {
	_delegate = delegate;
    }

    public POA _default_POA() {
	// A POA passed to the constructor wins over the inherited default.
	if (_poa != null) {
	    return _poa;
	}
	else {
	    return super._default_POA();
	}
    }

    // implementation of Save to delegate
    public ErrorType Save(String filename, boolean OverWrite, boolean asXml)
    {
	// Each method below forwards unchanged, so results, holder contents and exceptions come from
	// the delegate.
	return _delegate.Save(filename, OverWrite, asXml);
    }

    // implementation of GetEnumEnableFlags to delegate
    public boolean[] GetEnumEnableFlags(String input, ErrorTypeHolder err)
    {
	return _delegate.GetEnumEnableFlags(input, err);
    }

    // implementation of GetOutputs to delegate
    public IPortDescription[] GetOutputs(ErrorTypeHolder err)
    {
	return _delegate.GetOutputs(err);
    }

    // implementation of SetBreakpoint to delegate
    public ErrorType SetBreakpoint(boolean bBreak)
    {
	return _delegate.SetBreakpoint(bBreak);
    }

    // implementation of RemoveAllChunks to delegate
    public ErrorType RemoveAllChunks()
    {
	return _delegate.RemoveAllChunks();
    }

    // implementation of Abort to delegate
    public ErrorType Abort()
    {
	return _delegate.Abort();
    }

    // implementation of SetDescription to delegate
    public ErrorType SetDescription(String description)
    {
	return _delegate.SetDescription(description);
    }

    // implementation of GetUserChunk to delegate
    public byte[] GetUserChunk(String ID, ErrorTypeHolder err)
    {
	return _delegate.GetUserChunk(ID, err);
    }

    // implementation of Retrain to delegate
    public ErrorType Retrain()
    {
	return _delegate.Retrain();
    }

    // implementation of GetToolStatus to delegate
    public WTToolStatus GetToolStatus(ErrorTypeHolder err)
    {
	return _delegate.GetToolStatus(err);
    }

    // implementation of GetInputSources to delegate
    public String[] GetInputSources(String inputs, ErrorTypeHolder err)
    {
	return _delegate.GetInputSources(inputs, err);
    }

    // implementation of SetData to delegate
    public ErrorType SetData(String name, DataType Rtype, org.omg.CORBA.Any t)
    {
	return _delegate.SetData(name, Rtype, t);
    }

    // implementation of LoadData to delegate
    public ErrorType LoadData()
    {
	return _delegate.LoadData();
    }

    // implementation of Reset to delegate
    public ErrorType Reset()
    {
	return _delegate.Reset();
    }

    // implementation of AddUserChunk to delegate
    public ErrorType AddUserChunk(String ID, byte[] Data)
    {
	return _delegate.AddUserChunk(ID, Data);
    }

    // implementation of GetInputsAndOutputs to delegate
    public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder err)
    {
	return _delegate.GetInputsAndOutputs(err);
    }

    // implementation of GetName to delegate
    public String GetName(ErrorTypeHolder err)
    {
	return _delegate.GetName(err);
    }

    // implementation of SetProperty to delegate
    public ErrorType SetProperty(String name, DataType Rtype, org.omg.CORBA.Any t)
    {
	return _delegate.SetProperty(name, Rtype, t);
    }

    // implementation of GetFullName to delegate
    public String GetFullName(ErrorTypeHolder err)
    {
	return _delegate.GetFullName(err);
    }

    // implementation of GetWriteCount to delegate
    public int GetWriteCount(String name, ErrorTypeHolder err)
    {
	return _delegate.GetWriteCount(name, err);
    }

    // implementation of GetEnumNames to delegate
    public String[] GetEnumNames(String input, ErrorTypeHolder err)
    {
	return _delegate.GetEnumNames(input, err);
    }

    // implementation of GetImageTypesSupported to delegate
    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder err)
    {
	return _delegate.GetImageTypesSupported(name, err);
    }

    // implementation of GetOutputDestinations to delegate
    public String[] GetOutputDestinations(String outputs, ErrorTypeHolder err)
    {
	return _delegate.GetOutputDestinations(outputs, err);
    }

    // implementation of GetDescription to delegate
    public String GetDescription(ErrorTypeHolder err)
    {
	return _delegate.GetDescription(err);
    }

    // implementation of GetDataPorts to delegate
    public IPortDescription[] GetDataPorts(ErrorTypeHolder err)
    {
	return _delegate.GetDataPorts(err);
    }

    // implementation of GetPropertyPorts to delegate
    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder err)
    {
	return _delegate.GetPropertyPorts(err);
    }

    // implementation of GetProperty to delegate
    public org.omg.CORBA.Any GetProperty(String name, DataType Rtype, ErrorTypeHolder err)
    {
	return _delegate.GetProperty(name, Rtype, err);
    }

    // implementation of GetLastRunTime to delegate
    public int GetLastRunTime(ErrorTypeHolder err)
    {
	return _delegate.GetLastRunTime(err);
    }

    // implementation of GetImageData to delegate
    public WTImage GetImageData(String name, ErrorTypeHolder err)
    {
	return _delegate.GetImageData(name, err);
    }

    // implementation of Run to delegate
    public ErrorType Run(boolean RemainOpen)
    {
	return _delegate.Run(RemainOpen);
    }

    // implementation of GetToolInfo to delegate
    public IToolClassInfo GetToolInfo(ErrorTypeHolder err)
    {
	return _delegate.GetToolInfo(err);
    }

    // implementation of SetName to delegate
    public ErrorType SetName(String name)
    {
	return _delegate.SetName(name);
    }

    // implementation of ToString to delegate
    public String ToString(ErrorTypeHolder err)
    {
	return _delegate.ToString(err);
    }

    // implementation of RemoveUserChunk to delegate
    public ErrorType RemoveUserChunk(String ID)
    {
	return _delegate.RemoveUserChunk(ID);
    }

    // implementation of GetInputs to delegate
    public IPortDescription[] GetInputs(ErrorTypeHolder err)
    {
	return _delegate.GetInputs(err);
    }

    // implementation of IsBreakpointSet to delegate
    public boolean IsBreakpointSet(ErrorTypeHolder err)
    {
	return _delegate.IsBreakpointSet(err);
    }

    // implementation of SetUserChunk to delegate
    public ErrorType SetUserChunk(String ID, byte[] Data)
    {
	return _delegate.SetUserChunk(ID, Data);
    }

    // implementation of GetAllChunkIds to delegate
    public String[] GetAllChunkIds(ErrorTypeHolder err)
    {
	return _delegate.GetAllChunkIds(err);
    }

    // implementation of GetData to delegate
    public org.omg.CORBA.Any GetData(String name, DataType Rtype, ErrorTypeHolder err)
    {
	return _delegate.GetData(name, Rtype, err);
    }

    /**
     * Set by a constructor or by _delegate(ILoadAppToolOperations); there is no null check before
     * forwarding.
     */
    private ILoadAppToolOperations _delegate;
    /**
     * Stays null when the one-argument constructor is used.
     */
    private POA _poa;
}
