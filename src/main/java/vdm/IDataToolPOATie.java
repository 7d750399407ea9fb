/*
 * Adapts a plain IDataToolOperations implementation into a CORBA servant using the tie approach.
 * The class inherits the IDataToolPOA skeleton, which receives remote calls, and forwards each
 * IDataTool operation unchanged to the held delegate, returning whatever the delegate returns. The
 * delegate is set at construction and can be replaced later through the _delegate setter, after
 * which later requests go to the new object. An optional POA given at construction overrides the
 * inherited default POA used when _this produces an object reference.
 */
package vdm;

import org.omg.PortableServer.POA;

public class IDataToolPOATie
extends IDataToolPOA
{
    /**
     * Target of every forwarded operation. It must be non-null before the first request arrives,
     * because each operation dereferences it and a null value ends in a NullPointerException.
     */
    private IDataToolOperations _delegate;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the inherited choice.
     */
    private POA _poa;

    /**
     * Leaves the POA unset, so the servant is tied to whatever POA the skeleton's default selects.
     */
    public IDataToolPOATie(IDataToolOperations delegate)
    {
        this._delegate = delegate;
    }

    /**
     * Binding a specific POA here decides which POA implicit activation through _this uses for the
     * servant.
     */
    public IDataToolPOATie(IDataToolOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }

    /**
     * Obtains a reference for this servant via _this_object, then narrows the generic CORBA object
     * to the typed IDataTool interface so callers get a typed reference rather than an
     * org.omg.CORBA.Object.
     */
    public IDataTool _this()
    {
        org.omg.CORBA.Object __o = _this_object();
        IDataTool __r = IDataToolHelper.narrow(__o);
        return __r;
    }

    /**
     * Same as the no-argument form, but the ORB is supplied explicitly for the reference lookup.
     */
    public IDataTool _this(org.omg.CORBA.ORB orb)
    {
        org.omg.CORBA.Object __o = _this_object(orb);
        IDataTool __r = IDataToolHelper.narrow(__o);
        return __r;
    }

    public IDataToolOperations _delegate()
    {
        return this._delegate;
    }

    /**
     * Swapping the delegate redirects later requests without re-activating the servant, since the
     * object reference is bound to this tie, not to the delegate.
     */
    public void _delegate(IDataToolOperations delegate)
    {
        this._delegate = delegate;
    }

    /**
     * For example, a tie built with a POA p returns p here, while one built without a POA returns
     * super._default_POA().
     */
    public POA _default_POA()
    {
        if (this._poa != null) {
            return this._poa;
        }
        else {
            return super._default_POA();
        }
    }

    /**
     * From here down each method is a one-line pass-through: arguments go to the delegate as
     * received, including Any values and byte arrays, and its result comes back unchanged, with no
     * checking or translation in the tie.
     */
    public ErrorType ClearSrc()
    {
        return this._delegate.ClearSrc();
    }

    public ErrorType Save(String filename, boolean overwrite,
    boolean saveAsXml)
    {
        return this._delegate.Save(filename, overwrite, saveAsXml);
    }

    /**
     * Query methods like this one return their value directly and report status through the
     * ErrorTypeHolder. The holder is handed to the delegate so the delegate can set its value,
     * while commands such as ClearSrc return an ErrorType instead.
     */
    public boolean[] GetEnumEnableFlags(String name,
    ErrorTypeHolder errType)
    {
        return this._delegate.GetEnumEnableFlags(name, errType);
    }

    public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
    {
        return this._delegate.GetOutputs(errType);
    }

    public DataType GetDataType(ErrorTypeHolder errType)
    {
        return this._delegate.GetDataType(errType);
    }

    public ErrorType SetBreakpoint(boolean setBreak)
    {
        return this._delegate.SetBreakpoint(setBreak);
    }

    public boolean IsSrcResolved(ErrorTypeHolder errType)
    {
        return this._delegate.IsSrcResolved(errType);
    }

    public ErrorType RemoveAllChunks()
    {
        return this._delegate.RemoveAllChunks();
    }

    public ErrorType RemoveDest(String srcOutputName, String destInputName)
    {
        return this._delegate.RemoveDest(srcOutputName, destInputName);
    }

    public String GetSrcName(ErrorTypeHolder errType)
    {
        return this._delegate.GetSrcName(errType);
    }

    public ErrorType Abort()
    {
        return this._delegate.Abort();
    }

    public ErrorType SetDescription(String desc)
    {
        return this._delegate.SetDescription(desc);
    }

    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
    {
        return this._delegate.GetUserChunk(chunkId, errType);
    }

    public ErrorType Retrain()
    {
        return this._delegate.Retrain();
    }

    public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
    {
        return this._delegate.GetToolStatus(errType);
    }

    public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
    {
        return this._delegate.GetInputSources(inputName, errType);
    }

    /**
     * The DataType argument travels beside the untyped Any so the delegate knows how to read data;
     * the tie inspects neither.
     */
    public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
    {
        return this._delegate.SetData(name, type, data);
    }

    public ErrorType LoadData()
    {
        return this._delegate.LoadData();
    }

    public ErrorType AddDest(String srcOutputName, String destInputName)
    {
        return this._delegate.AddDest(srcOutputName, destInputName);
    }

    public String[] GetDestNames(String srcName, ResolveType resType,
    ErrorTypeHolder errType)
    {
        return this._delegate.GetDestNames(srcName, resType, errType);
    }

    public ErrorType Reset()
    {
        return this._delegate.Reset();
    }

    public ErrorType AddUserChunk(String chunkId, byte[] chunk)
    {
        return this._delegate.AddUserChunk(chunkId, chunk);
    }

    public boolean IsInstance(ErrorTypeHolder errType)
    {
        return this._delegate.IsInstance(errType);
    }

    public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
    {
        return this._delegate.GetInputsAndOutputs(errType);
    }

    public String GetName(ErrorTypeHolder errType)
    {
        return this._delegate.GetName(errType);
    }

    public ErrorType SetProperty(String name, DataType type,
    org.omg.CORBA.Any data)
    {
        return this._delegate.SetProperty(name, type, data);
    }

    public String GetFullName(ErrorTypeHolder errType)
    {
        return this._delegate.GetFullName(errType);
    }

    public int GetWriteCount(String portName, ErrorTypeHolder errType)
    {
        return this._delegate.GetWriteCount(portName, errType);
    }

    public String[] GetEnumNames(String name, ErrorTypeHolder errType)
    {
        return this._delegate.GetEnumNames(name, errType);
    }

    public ImageTypesSupported GetImageTypesSupported(String name,
    ErrorTypeHolder errType)
    {
        return this._delegate.GetImageTypesSupported(name, errType);
    }

    public String[] GetOutputDestinations(String outputName,
    ErrorTypeHolder errType)
    {
        return this._delegate.GetOutputDestinations(outputName, errType);
    }

    public ErrorType SetKeepDataRefFlag(boolean keepDataRef)
    {
        return this._delegate.SetKeepDataRefFlag(keepDataRef);
    }

    public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
    {
        return this._delegate.GetDataPorts(errType);
    }

    public String GetDescription(ErrorTypeHolder errType)
    {
        return this._delegate.GetDescription(errType);
    }

    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
    {
        return this._delegate.GetPropertyPorts(errType);
    }

    public int GetLastRunTime(ErrorTypeHolder errType)
    {
        return this._delegate.GetLastRunTime(errType);
    }

    /**
     * Mirrors SetProperty: the caller names the expected DataType and receives an Any, with status
     * in errType.
     */
    public org.omg.CORBA.Any GetProperty(String name, DataType type,
    ErrorTypeHolder errType)
    {
        return this._delegate.GetProperty(name, type, errType);
    }

    public boolean GetKeepDataRefFlag(ErrorTypeHolder errType)
    {
        return this._delegate.GetKeepDataRefFlag(errType);
    }

    public String[] GetAllDestinations(ResolveType resType,
    ErrorTypeHolder errType)
    {
        return this._delegate.GetAllDestinations(resType, errType);
    }

    public WTImage GetImageData(String name, ErrorTypeHolder errType)
    {
        return this._delegate.GetImageData(name, errType);
    }

    /**
     * The waitForComplete flag is only passed along. If the delegate blocks on it, the thread
     * serving this request stays busy until the delegate returns.
     */
    public ErrorType Run(boolean waitForComplete)
    {
        return this._delegate.Run(waitForComplete);
    }

    public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
    {
        return this._delegate.GetToolInfo(errType);
    }

    public ErrorType SetName(String name)
    {
        return this._delegate.SetName(name);
    }

    public ErrorType RemoveUserChunk(String chunkId)
    {
        return this._delegate.RemoveUserChunk(chunkId);
    }

    /**
     * An IDL operation with an out holder, distinct from Object.toString, which this class does
     * not override.
     */
    public String ToString(ErrorTypeHolder errType)
    {
        return this._delegate.ToString(errType);
    }

    public ErrorType SetDataType(DataType type, boolean isInstance)
    {
        return this._delegate.SetDataType(type, isInstance);
    }

    public IPortDescription[] GetInputs(ErrorTypeHolder errType)
    {
        return this._delegate.GetInputs(errType);
    }

    public boolean IsBreakpointSet(ErrorTypeHolder errType)
    {
        return this._delegate.IsBreakpointSet(errType);
    }

    public ErrorType SetUserChunk(String chunkId, byte[] chunk)
    {
        return this._delegate.SetUserChunk(chunkId, chunk);
    }

    public String[] GetAllChunkIds(ErrorTypeHolder errType)
    {
        return this._delegate.GetAllChunkIds(errType);
    }

    public org.omg.CORBA.Any GetData(String name, DataType type,
    ErrorTypeHolder errType)
    {
        return this._delegate.GetData(name, type, errType);
    }

    /**
     * Like every operation above, it returns the delegate's ErrorType untouched.
     */
    public ErrorType SetSrc(String srcOutputName)
    {
        return this._delegate.SetSrc(srcOutputName);
    }
}
