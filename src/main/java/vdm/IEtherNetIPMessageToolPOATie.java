/*
 * Bridges a CORBA servant to a separate implementation object. Each operation method passes its
 * arguments unchanged to the held IEtherNetIPMessageToolOperations delegate and returns that
 * delegate's result as is. The delegate and an optional POA are the only state. The delegate can
 * be replaced at any time through _delegate(...), and later calls go to the replacement.
 * _default_POA reports the POA supplied at construction, or the inherited default when none was
 * given, and _this turns the servant into a typed IEtherNetIPMessageTool reference for clients.
 */
package vdm;

/**
 * Holds no tool logic of its own; all behaviour lives in the delegate, while this class fills the
 * IEtherNetIPMessageToolPOA base slot.
 */
public class IEtherNetIPMessageToolPOATie extends IEtherNetIPMessageToolPOA {

    // constructors
    public IEtherNetIPMessageToolPOATie(IEtherNetIPMessageToolOperations delegate) {
        // No POA is recorded here, so _poa stays null and _default_POA falls back to the inherited
        // default. A null delegate is accepted, but any forwarded operation then throws
        // NullPointerException.
        this._delegate = delegate;
    }

    public IEtherNetIPMessageToolPOATie(IEtherNetIPMessageToolOperations delegate, org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        // A non-null poa here overrides the inherited default in _default_POA; passing null
        // behaves like the one-argument constructor.
        this._poa = poa;
    }

    /**
     * Get the delegate that this Tie class forwards to
     */
    public IEtherNetIPMessageToolOperations _delegate() {
        // Returns the very object held in the field, so changes made through it affect the
        // servant's behaviour directly.
        return _delegate;
    }

    /**
     * Set the delegate for this Tie class to forward to
     */
    public void _delegate(IEtherNetIPMessageToolOperations delegate) {
        // Takes effect for every operation invoked after the assignment; the recorded POA is left
        // untouched.
        this._delegate = delegate;
    }

    /**
     * Return the default POA for this servant
     */
    @Override
    public org.omg.PortableServer.POA _default_POA() {
        // A null here means no POA was supplied to the constructor.
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    // operations forwarded to the delegate
    public @Override
    vdm.ErrorType SetStringLength(java.lang.String portName, int stringLength) {
        // Every operation below follows this one shape: arguments go to the delegate unchanged and
        // its return value comes back unchanged, with no checks, conversion or exception handling,
        // so anything the delegate throws reaches the caller as thrown.
        return _delegate.SetStringLength(portName, stringLength);
    }

    public @Override
    vdm.ErrorType Save(java.lang.String filename, boolean overwrite, boolean saveAsXml) {
        return _delegate.Save(filename, overwrite, saveAsXml);
    }

    public @Override
    boolean[] GetEnumEnableFlags(java.lang.String name, vdm.ErrorTypeHolder errType) {
        // Methods taking an ErrorTypeHolder return their data directly and hand the holder on to
        // the delegate, so any error code the delegate stores there is what the caller reads after
        // the call.
        return _delegate.GetEnumEnableFlags(name, errType);
    }

    public @Override
    vdm.IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errType) {
        return _delegate.GetOutputs(errType);
    }

    public @Override
    vdm.ErrorType SetBreakpoint(boolean setBreak) {
        return _delegate.SetBreakpoint(setBreak);
    }

    public @Override
    vdm.ErrorType RemoveAllChunks() {
        return _delegate.RemoveAllChunks();
    }

    public @Override
    vdm.ErrorType SetPortName(java.lang.String oldName, java.lang.String newName) {
        return _delegate.SetPortName(oldName, newName);
    }

    public @Override
    vdm.ErrorType RemovePort(java.lang.String portName) {
        return _delegate.RemovePort(portName);
    }

    public @Override
    vdm.ErrorType Abort() {
        return _delegate.Abort();
    }

    public @Override
    vdm.ErrorType SetDescription(java.lang.String desc) {
        return _delegate.SetDescription(desc);
    }

    public @Override
    byte[] GetUserChunk(java.lang.String chunkId, vdm.ErrorTypeHolder errType) {
        return _delegate.GetUserChunk(chunkId, errType);
    }

    public @Override
    vdm.ErrorType Retrain() {
        return _delegate.Retrain();
    }

    public @Override
    vdm.WTToolStatus GetToolStatus(vdm.ErrorTypeHolder errType) {
        return _delegate.GetToolStatus(errType);
    }

    public @Override
    java.lang.String[] GetInputSources(java.lang.String inputName, vdm.ErrorTypeHolder errType) {
        return _delegate.GetInputSources(inputName, errType);
    }

    public @Override
    vdm.ErrorType SetData(java.lang.String name, vdm.DataType type, org.omg.CORBA.Any data) {
        // The Any is passed as the same reference, so the delegate sees exactly what the caller
        // inserted; the DataType argument travels alongside it unchanged.
        return _delegate.SetData(name, type, data);
    }

    public @Override
    vdm.ErrorType LoadData() {
        return _delegate.LoadData();
    }

    public @Override
    vdm.WTInteger GetMaxListSize(java.lang.String portName, vdm.ErrorTypeHolder errType) {
        return _delegate.GetMaxListSize(portName, errType);
    }

    public @Override
    vdm.ErrorType Reset() {
        return _delegate.Reset();
    }

    public @Override
    vdm.ErrorType AddPort(java.lang.String portName, vdm.DataType type, boolean isInPort) {
        return _delegate.AddPort(portName, type, isInPort);
    }

    public @Override
    vdm.ErrorType AddUserChunk(java.lang.String chunkId, byte[] chunk) {
        // The byte array is handed over as the same reference, so later changes by either side are
        // visible to the other.
        return _delegate.AddUserChunk(chunkId, chunk);
    }

    public @Override
    vdm.IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errType) {
        return _delegate.GetInputsAndOutputs(errType);
    }

    public @Override
    java.lang.String GetName(vdm.ErrorTypeHolder errType) {
        return _delegate.GetName(errType);
    }

    public @Override
    vdm.ErrorType SetProperty(java.lang.String name, vdm.DataType type, org.omg.CORBA.Any data) {
        return _delegate.SetProperty(name, type, data);
    }

    public @Override
    vdm.ErrorType SetPortType(java.lang.String portName, vdm.DataType type) {
        return _delegate.SetPortType(portName, type);
    }

    public @Override
    java.lang.String GetFullName(vdm.ErrorTypeHolder errType) {
        return _delegate.GetFullName(errType);
    }

    public @Override
    vdm.ErrorType AddListPort(java.lang.String portName, vdm.DataType portType, boolean isInPort, int maxListSize) {
        // maxListSize is forwarded without any range check; any limit on it, including zero or
        // negative values, is for the delegate to enforce.
        return _delegate.AddListPort(portName, portType, isInPort, maxListSize);
    }

    public @Override
    vdm.DataType[] GetSupportedTypes(vdm.ErrorTypeHolder errType) {
        return _delegate.GetSupportedTypes(errType);
    }

    public @Override
    int GetWriteCount(java.lang.String portName, vdm.ErrorTypeHolder errType) {
        return _delegate.GetWriteCount(portName, errType);
    }

    public @Override
    java.lang.String[] GetEnumNames(java.lang.String name, vdm.ErrorTypeHolder errType) {
        return _delegate.GetEnumNames(name, errType);
    }

    public @Override
    vdm.ImageTypesSupported GetImageTypesSupported(java.lang.String name, vdm.ErrorTypeHolder errType) {
        return _delegate.GetImageTypesSupported(name, errType);
    }

    public @Override
    java.lang.String[] GetOutputDestinations(java.lang.String outputName, vdm.ErrorTypeHolder errType) {
        return _delegate.GetOutputDestinations(outputName, errType);
    }

    public @Override
    java.lang.String GetDescription(vdm.ErrorTypeHolder errType) {
        return _delegate.GetDescription(errType);
    }

    public @Override
    vdm.IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType) {
        return _delegate.GetDataPorts(errType);
    }

    public @Override
    vdm.IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType) {
        return _delegate.GetPropertyPorts(errType);
    }

    public @Override
    int GetLastRunTime(vdm.ErrorTypeHolder errType) {
        return _delegate.GetLastRunTime(errType);
    }

    public @Override
    org.omg.CORBA.Any GetProperty(java.lang.String name, vdm.DataType type, vdm.ErrorTypeHolder errType) {
        return _delegate.GetProperty(name, type, errType);
    }

    public @Override
    vdm.WTImage GetImageData(java.lang.String name, vdm.ErrorTypeHolder errType) {
        return _delegate.GetImageData(name, errType);
    }

    public @Override
    vdm.WTInteger GetStringLength(java.lang.String portName, vdm.ErrorTypeHolder errType) {
        return _delegate.GetStringLength(portName, errType);
    }

    public @Override
    vdm.ErrorType SetMaxListSize(java.lang.String portName, int maxListSize) {
        return _delegate.SetMaxListSize(portName, maxListSize);
    }

    public @Override
    vdm.ErrorType Run(boolean waitForComplete) {
        // Whether this returns before the run finishes is decided by the delegate from
        // waitForComplete; this method adds no waiting of its own.
        return _delegate.Run(waitForComplete);
    }

    public @Override
    vdm.IToolClassInfo GetToolInfo(vdm.ErrorTypeHolder errType) {
        return _delegate.GetToolInfo(errType);
    }

    public @Override
    vdm.ErrorType SetName(java.lang.String name) {
        return _delegate.SetName(name);
    }

    public @Override
    vdm.ErrorType RemoveUserChunk(java.lang.String chunkId) {
        return _delegate.RemoveUserChunk(chunkId);
    }

    public @Override
    java.lang.String ToString(vdm.ErrorTypeHolder errType) {
        // This is the remote ToString operation, distinct from Java's toString, which this class
        // does not override.
        return _delegate.ToString(errType);
    }

    public @Override
    vdm.IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType) {
        return _delegate.GetInputs(errType);
    }

    public @Override
    boolean IsBreakpointSet(vdm.ErrorTypeHolder errType) {
        return _delegate.IsBreakpointSet(errType);
    }

    public @Override
    vdm.ErrorType SetUserChunk(java.lang.String chunkId, byte[] chunk) {
        return _delegate.SetUserChunk(chunkId, chunk);
    }

    public @Override
    java.lang.String[] GetAllChunkIds(vdm.ErrorTypeHolder errType) {
        return _delegate.GetAllChunkIds(errType);
    }

    public @Override
    org.omg.CORBA.Any GetData(java.lang.String name, vdm.DataType type, vdm.ErrorTypeHolder errType) {
        return _delegate.GetData(name, type, errType);
    }

    // methods to get the appropriate object reference
    public @Override
    IEtherNetIPMessageTool _this() {
        // _this_object yields an untyped reference for this servant; under standard POA rules it
        // may activate the servant implicitly if it is not yet active.
        org.omg.CORBA.Object __o = _this_object();
        // The helper's narrow converts the generic reference to the typed interface so callers can
        // invoke the tool operations on it.
        IEtherNetIPMessageTool __r = IEtherNetIPMessageToolHelper.narrow(__o);
        return __r;
    }

    public @Override
    IEtherNetIPMessageTool _this(org.omg.CORBA.ORB orb) {
        // Same as _this() but works through the given ORB, for use when the servant is not yet
        // associated with one.
        org.omg.CORBA.Object __o = _this_object(orb);
        IEtherNetIPMessageTool __r = IEtherNetIPMessageToolHelper.narrow(__o);
        return __r;
    }

    // instance variables
    private IEtherNetIPMessageToolOperations _delegate;
    /**
     * Optional; it stays null when the one-argument constructor was used, and _default_POA then
     * falls back to the inherited default.
     */
    private org.omg.PortableServer.POA _poa;
}
