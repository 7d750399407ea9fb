package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Interface definition: IEtherNetIPWriteAssemblyTool.
 */
public class IEtherNetIPWriteAssemblyToolPOATie
    extends IEtherNetIPWriteAssemblyToolPOA
{
    //
    // Private reference to implementation object
    //
    private IEtherNetIPWriteAssemblyToolOperations _delegate;

    /**
     * Stays null when the one-argument constructor is used, and then _default_POA falls back to
     * the inherited default.
     */
    private POA _poa;
    // 
    // Constructor
    // 
    public IEtherNetIPWriteAssemblyToolPOATie(IEtherNetIPWriteAssemblyToolOperations delegate) {
        // The delegate is not checked here. A null delegate is only discovered when the first
        // operation is forwarded, where it throws NullPointerException.
        this._delegate = delegate;
    }

    /**
     * Passing a POA here makes _default_POA return it, so this servant is activated under that POA
     * instead of the inherited default.
     */
    public IEtherNetIPWriteAssemblyToolPOATie(IEtherNetIPWriteAssemblyToolOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    // 
    // _this methods
    // 
    @Override
    public IEtherNetIPWriteAssemblyTool _this() {
        // _this_object() with no ORB only works while the servant is being invoked or is already
        // activated. The result is narrowed to the typed interface so callers get
        // IEtherNetIPWriteAssemblyTool rather than a plain CORBA object.
        org.omg.CORBA.Object obj = _this_object();
        IEtherNetIPWriteAssemblyTool result = IEtherNetIPWriteAssemblyToolHelper.narrow(obj);
        return result;
    }

    @Override
    public IEtherNetIPWriteAssemblyTool _this(ORB orb) {
        // The ORB-taking form can implicitly activate the servant with the given ORB before the
        // narrow.
        org.omg.CORBA.Object obj = _this_object(orb);
        IEtherNetIPWriteAssemblyTool result = IEtherNetIPWriteAssemblyToolHelper.narrow(obj);
        return result;
    }

    // 
    // _delegate methods
    // 
    public IEtherNetIPWriteAssemblyToolOperations _delegate() {
        // Returns the current implementation object, which may have been swapped by the setter
        // below.
        return this._delegate;
    }

    /**
     * Replaces the implementation target for every later forwarded call. Calls already running
     * keep the object they started with. Nothing synchronizes this field, so a swap during
     * concurrent requests gives no ordering guarantee.
     */
    public void _delegate(IEtherNetIPWriteAssemblyToolOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * The POA is chosen once, when the servant is activated. Setting _poa later does not move an
     * object that is already active.
     */
    @Override
    public POA _default_POA() {
        // Null means no POA was supplied at construction.
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    // 
    // delegated operations
    // 
    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType SetStringLength(String portName, int stringLength)
    {
        // Every operation below forwards unchanged to _delegate. No argument checking, no error
        // translation and no extra locking happens in this tie, so return values, ErrorType codes
        // and filled ErrorTypeHolder values all come straight from the implementation.
        return _delegate.SetStringLength(portName, stringLength);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
    {
        return _delegate.Save(filename, overwrite, saveAsXml);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
    {
        // The errType holder is an out parameter. The delegate must set its value, because the
        // skeleton marshals whatever the holder contains back to the caller.
        return _delegate.GetEnumEnableFlags(name, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
    {
        return _delegate.GetOutputs(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType SetBreakpoint(boolean setBreak)
    {
        return _delegate.SetBreakpoint(setBreak);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType RemoveAllChunks()
    {
        return _delegate.RemoveAllChunks();
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType SetPortName(String oldName, String newName)
    {
        return _delegate.SetPortName(oldName, newName);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType RemovePort(String portName)
    {
        return _delegate.RemovePort(portName);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType SetOffset(int offset)
    {
        return _delegate.SetOffset(offset);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType Abort()
    {
        return _delegate.Abort();
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType SetDescription(String desc)
    {
        return _delegate.SetDescription(desc);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
    {
        return _delegate.GetUserChunk(chunkId, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType Retrain()
    {
        return _delegate.Retrain();
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
    {
        return _delegate.GetToolStatus(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
    {
        return _delegate.GetInputSources(inputName, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType SetData(String name, DataType type, Any data)
    {
        // The Any passed in is forwarded as is. Matching its contents against the type argument is
        // left to the delegate.
        return _delegate.SetData(name, type, data);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType LoadData()
    {
        return _delegate.LoadData();
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public WTInteger GetMaxListSize(String portName, ErrorTypeHolder errType)
    {
        return _delegate.GetMaxListSize(portName, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType Reset()
    {
        return _delegate.Reset();
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType AddUserChunk(String chunkId, byte[] chunk)
    {
        // The chunk array goes to the delegate without being copied.
        return _delegate.AddUserChunk(chunkId, chunk);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public WTInteger GetPortOffset(String portName, ErrorTypeHolder errType)
    {
        return _delegate.GetPortOffset(portName, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
    {
        return _delegate.GetInputsAndOutputs(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public String GetName(ErrorTypeHolder errType)
    {
        return _delegate.GetName(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType SetProperty(String name, DataType type, Any data)
    {
        return _delegate.SetProperty(name, type, data);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType SetPortType(String portName, DataType type)
    {
        return _delegate.SetPortType(portName, type);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public String GetFullName(ErrorTypeHolder errType)
    {
        return _delegate.GetFullName(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public DataType[] GetSupportedTypes(ErrorTypeHolder errType)
    {
        return _delegate.GetSupportedTypes(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public int GetWriteCount(String portName, ErrorTypeHolder errType)
    {
        return _delegate.GetWriteCount(portName, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public String[] GetEnumNames(String name, ErrorTypeHolder errType)
    {
        return _delegate.GetEnumNames(name, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public WTInteger GetOffset(ErrorTypeHolder errType)
    {
        return _delegate.GetOffset(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType AddListPort(String portName, DataType portType, int maxListSize)
    {
        // maxListSize is passed on without a range check, so limits on it are enforced only by the
        // delegate.
        return _delegate.AddListPort(portName, portType, maxListSize);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
    {
        return _delegate.GetImageTypesSupported(name, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
    {
        return _delegate.GetOutputDestinations(outputName, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType AddPort(String portName, DataType type)
    {
        return _delegate.AddPort(portName, type);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
    {
        return _delegate.GetDataPorts(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public String GetDescription(ErrorTypeHolder errType)
    {
        return _delegate.GetDescription(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
    {
        return _delegate.GetPropertyPorts(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public int GetLastRunTime(ErrorTypeHolder errType)
    {
        return _delegate.GetLastRunTime(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
    {
        return _delegate.GetProperty(name, type, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public WTImage GetImageData(String name, ErrorTypeHolder errType)
    {
        return _delegate.GetImageData(name, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public WTInteger GetStringLength(String portName, ErrorTypeHolder errType)
    {
        return _delegate.GetStringLength(portName, errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType SetMaxListSize(String portName, int maxListSize)
    {
        return _delegate.SetMaxListSize(portName, maxListSize);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType Run(boolean waitForComplete)
    {
        // Whether this call blocks depends on waitForComplete and on the delegate. The tie itself
        // never waits or spawns work.
        return _delegate.Run(waitForComplete);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
    {
        return _delegate.GetToolInfo(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType SetName(String name)
    {
        return _delegate.SetName(name);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType RemoveUserChunk(String chunkId)
    {
        return _delegate.RemoveUserChunk(chunkId);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public String ToString(ErrorTypeHolder errType)
    {
        return _delegate.ToString(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public IPortDescription[] GetInputs(ErrorTypeHolder errType)
    {
        return _delegate.GetInputs(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public boolean IsBreakpointSet(ErrorTypeHolder errType)
    {
        return _delegate.IsBreakpointSet(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public ErrorType SetUserChunk(String chunkId, byte[] chunk)
    {
        return _delegate.SetUserChunk(chunkId, chunk);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public String[] GetAllChunkIds(ErrorTypeHolder errType)
    {
        return _delegate.GetAllChunkIds(errType);
    }

    /**
     * Operation of the delegated implementation instance.
     */
    @Override
    public Any GetData(String name, DataType type, ErrorTypeHolder errType)
    {
        return _delegate.GetData(name, type, errType);
    }

}
