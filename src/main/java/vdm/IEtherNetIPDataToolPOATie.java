/*
 * Serves a tool interface over CORBA using the tie pattern. The class extends the POA skeleton, so
 * incoming requests are dispatched to it, and each operation method forwards its arguments
 * unchanged to the implementation object held in _delegate, returning whatever that object
 * returns. The delegate is supplied at construction and can be replaced later through the
 * one-argument _delegate method, which affects every later call. An optional POA passed to the
 * second constructor overrides the skeleton's default POA. No validation or error translation
 * happens here; return values and ErrorTypeHolder contents come entirely from the delegate.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class IEtherNetIPDataToolPOATie
    extends IEtherNetIPDataToolPOA
{

    /**
     * Leaves _poa null, so _default_POA falls back to the inherited default POA.
     */
    public IEtherNetIPDataToolPOATie(IEtherNetIPDataToolOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Binds the servant to a specific POA, which _default_POA then returns instead of the
     * inherited default.
     */
    public IEtherNetIPDataToolPOATie(IEtherNetIPDataToolOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Obtains an object reference for this servant and narrows it with the generated helper, so
     * callers get the typed IEtherNetIPDataTool interface rather than a plain CORBA Object.
     */
    public IEtherNetIPDataTool _this()
    {
        org.omg.CORBA.Object __o = _this_object();
        IEtherNetIPDataTool __r = IEtherNetIPDataToolHelper.narrow(__o);
        return __r;
    }

    /**
     * Works like _this(), but passes the given ORB to _this_object when it obtains the reference.
     */
    public IEtherNetIPDataTool _this(ORB orb)
    {
        org.omg.CORBA.Object __o = _this_object(orb);
        IEtherNetIPDataTool __r = IEtherNetIPDataToolHelper.narrow(__o);
        return __r;
    }

    public IEtherNetIPDataToolOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Replaces the implementation target, and calls dispatched afterwards go to the new object. A
     * null delegate makes every forwarded operation throw NullPointerException, because none of
     * them checks it.
     */
    public void _delegate(IEtherNetIPDataToolOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Chooses the POA for this servant: the one from the two-argument constructor when it was
     * given, otherwise the skeleton's inherited default.
     */
    public POA _default_POA()
    {
        if(_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    /**
     * Every operation from here on has the same shape: arguments pass through untouched, and the
     * delegate's ErrorType, or its value plus any status written into the holder, reaches the
     * caller as is.
     */
    public ErrorType SetStringLength(String portName, int stringLength)
    {
        return _delegate.SetStringLength(portName, stringLength);
    }

    public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
    {
        return _delegate.Save(filename, overwrite, saveAsXml);
    }

    /**
     * The holder carries a second result back: the delegate fills errType, and this tie neither
     * reads nor resets it.
     */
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

    public ErrorType SetPortName(String oldName, String newName)
    {
        return _delegate.SetPortName(oldName, newName);
    }

    public ErrorType RemovePort(String portName)
    {
        return _delegate.RemovePort(portName);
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
     * The Any payload goes to the delegate as received. This method does not check that data
     * matches the declared type.
     */
    public ErrorType SetData(String name, DataType type, Any data)
    {
        return _delegate.SetData(name, type, data);
    }

    public ErrorType LoadData()
    {
        return _delegate.LoadData();
    }

    public WTInteger GetMaxListSize(String portName, ErrorTypeHolder errType)
    {
        return _delegate.GetMaxListSize(portName, errType);
    }

    public ErrorType Reset()
    {
        return _delegate.Reset();
    }

    /**
     * The chunk array reference is handed straight to the delegate, and the tie keeps no copy of
     * it.
     */
    public ErrorType AddUserChunk(String chunkId, byte chunk[])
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

    public ErrorType SetPortType(String portName, DataType type)
    {
        return _delegate.SetPortType(portName, type);
    }

    public String GetFullName(ErrorTypeHolder errType)
    {
        return _delegate.GetFullName(errType);
    }

    public DataType[] GetSupportedTypes(ErrorTypeHolder errType)
    {
        return _delegate.GetSupportedTypes(errType);
    }

    public int GetWriteCount(String portName, ErrorTypeHolder errType)
    {
        return _delegate.GetWriteCount(portName, errType);
    }

    public String[] GetEnumNames(String name, ErrorTypeHolder errType)
    {
        return _delegate.GetEnumNames(name, errType);
    }

    public WTInteger GetInstanceNumber(ErrorTypeHolder errType)
    {
        return _delegate.GetInstanceNumber(errType);
    }

    public ErrorType SetInstanceNumber(int instanceNum)
    {
        return _delegate.SetInstanceNumber(instanceNum);
    }

    public ErrorType AddListPort(String portName, DataType portType, int maxListSize)
    {
        return _delegate.AddListPort(portName, portType, maxListSize);
    }

    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
    {
        return _delegate.GetImageTypesSupported(name, errType);
    }

    public ErrorType AddPort(String portName, DataType type)
    {
        return _delegate.AddPort(portName, type);
    }

    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
    {
        return _delegate.GetOutputDestinations(outputName, errType);
    }

    public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
    {
        return _delegate.GetDataPorts(errType);
    }

    public String GetDescription(ErrorTypeHolder errType)
    {
        return _delegate.GetDescription(errType);
    }

    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
    {
        return _delegate.GetPropertyPorts(errType);
    }

    public int GetLastRunTime(ErrorTypeHolder errType)
    {
        return _delegate.GetLastRunTime(errType);
    }

    public Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
    {
        return _delegate.GetProperty(name, type, errType);
    }

    public WTImage GetImageData(String name, ErrorTypeHolder errType)
    {
        return _delegate.GetImageData(name, errType);
    }

    public WTInteger GetStringLength(String portName, ErrorTypeHolder errType)
    {
        return _delegate.GetStringLength(portName, errType);
    }

    public ErrorType SetMaxListSize(String portName, int maxListSize)
    {
        return _delegate.SetMaxListSize(portName, maxListSize);
    }

    /**
     * Whether this call blocks depends only on how the delegate handles waitForComplete; the tie
     * adds no waiting of its own.
     */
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

    public ErrorType SetUserChunk(String chunkId, byte chunk[])
    {
        return _delegate.SetUserChunk(chunkId, chunk);
    }

    public String[] GetAllChunkIds(ErrorTypeHolder errType)
    {
        return _delegate.GetAllChunkIds(errType);
    }

    /**
     * Mirrors SetData: the requested type goes to the delegate, which produces the returned Any
     * and the status in errType.
     */
    public Any GetData(String name, DataType type, ErrorTypeHolder errType)
    {
        return _delegate.GetData(name, type, errType);
    }

    /**
     * Target of every forwarded call. It is set by a constructor or the setter and is never
     * null-checked in this class.
     */
    private IEtherNetIPDataToolOperations _delegate;
    /**
     * Optional POA override. A null value means _default_POA uses the inherited default.
     */
    private POA _poa;
}
