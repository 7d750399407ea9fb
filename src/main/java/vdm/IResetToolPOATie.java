/*
 * Adapts any IResetToolOperations implementation into a CORBA servant by forwarding each IDL
 * operation unchanged to a delegate, so the implementation need not extend the skeleton class
 * itself. Requests reach this object through the inherited IResetToolPOA side, and each business
 * method here calls the same-named method on _delegate and returns its result. ErrorTypeHolder
 * output arguments are passed straight through, so the delegate fills them in place. The delegate
 * must be set before any request arrives and can be swapped later through the setter.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class IResetToolPOATie extends IResetToolPOA {

    //	 Constructors

    public IResetToolPOATie(IResetToolOperations delegate) {
        // With this constructor _poa stays null, so _default_POA falls back to the inherited
        // default POA.
        this._delegate = delegate;
    }

    /**
     * Also binds the servant to a chosen POA; a non-null poa here overrides the inherited default
     * in _default_POA.
     */
    public IResetToolPOATie(IResetToolOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    /**
     * Builds a typed reference for this servant: _this_object yields the generic CORBA reference
     * and IResetToolHelper.narrow converts it to IResetTool.
     */
    public IResetTool _this() {
        org.omg.CORBA.Object __o = _this_object();
        IResetTool __r = IResetToolHelper.narrow(__o);
        return __r;
    }

    /**
     * Same as the no-argument form, but lets the caller name the ORB used to obtain the reference.
     */
    public IResetTool _this(ORB orb) {
        org.omg.CORBA.Object __o = _this_object(orb);
        IResetTool __r = IResetToolHelper.narrow(__o);
        return __r;
    }

    public IResetToolOperations _delegate() {
        return this._delegate;
    }

    /**
     * Replaces the target of all later forwarded calls; setting null makes every later operation
     * throw NullPointerException.
     */
    public void _delegate(IResetToolOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Uses the POA given to the two-argument constructor when present, otherwise the inherited
     * default; an object built with the one-argument constructor always takes the second branch,
     * since nothing else sets _poa.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    /**
     * Each operation below forwards its arguments to _delegate unchanged and returns the
     * delegate's result as is; no checking, conversion or error mapping happens in this class.
     */
    public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
        return _delegate.Save(filename, overwrite, saveAsXml);
    }

    /**
     * Methods taking an ErrorTypeHolder hand that same holder object to the delegate, so whatever
     * the delegate stores in its value is what the caller reads after the return.
     */
    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
        return _delegate.GetEnumEnableFlags(name, errType);
    }

    public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
        return _delegate.GetOutputs(errType);
    }

    public ErrorType SetBreakpoint(boolean setBreak) {
        return _delegate.SetBreakpoint(setBreak);
    }

    public ErrorType RemoveAllChunks() {
        return _delegate.RemoveAllChunks();
    }

    public ErrorType Abort() {
        return _delegate.Abort();
    }

    public ErrorType SetDescription(String desc) {
        return _delegate.SetDescription(desc);
    }

    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
        return _delegate.GetUserChunk(chunkId, errType);
    }

    public ErrorType Retrain() {
        return _delegate.Retrain();
    }

    public WTToolStatus GetToolStatus(ErrorTypeHolder errType) {
        return _delegate.GetToolStatus(errType);
    }

    public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
        return _delegate.GetInputSources(inputName, errType);
    }

    public String GetNameOfToolToReset(ErrorTypeHolder errType) {
        return _delegate.GetNameOfToolToReset(errType);
    }

    /**
     * The Any payload and its DataType tag are forwarded together; matching one to the other is
     * left to the delegate.
     */
    public ErrorType SetData(String name, DataType type, Any data) {
        return _delegate.SetData(name, type, data);
    }

    public ErrorType LoadData() {
        return _delegate.LoadData();
    }

    public ErrorType Reset() {
        return _delegate.Reset();
    }

    public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
        return _delegate.AddUserChunk(chunkId, chunk);
    }

    public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType) {
        return _delegate.GetInputsAndOutputs(errType);
    }

    public String GetName(ErrorTypeHolder errType) {
        return _delegate.GetName(errType);
    }

    public ErrorType SetProperty(String name, DataType type, Any data) {
        return _delegate.SetProperty(name, type, data);
    }

    public String GetFullName(ErrorTypeHolder errType) {
        return _delegate.GetFullName(errType);
    }

    public int GetWriteCount(String portName, ErrorTypeHolder errType) {
        return _delegate.GetWriteCount(portName, errType);
    }

    public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
        return _delegate.GetEnumNames(name, errType);
    }

    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
        return _delegate.GetImageTypesSupported(name, errType);
    }

    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
        return _delegate.GetOutputDestinations(outputName, errType);
    }

    public String GetDescription(ErrorTypeHolder errType) {
        return _delegate.GetDescription(errType);
    }

    public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
        return _delegate.GetDataPorts(errType);
    }

    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
        return _delegate.GetPropertyPorts(errType);
    }

    public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
        return _delegate.GetProperty(name, type, errType);
    }

    public int GetLastRunTime(ErrorTypeHolder errType) {
        return _delegate.GetLastRunTime(errType);
    }

    public WTImage GetImageData(String name, ErrorTypeHolder errType) {
        return _delegate.GetImageData(name, errType);
    }

    /**
     * Whether the call waits for completion is decided by the delegate; this wrapper returns only
     * when the delegate's Run returns.
     */
    public ErrorType Run(boolean waitForComplete) {
        return _delegate.Run(waitForComplete);
    }

    public IToolClassInfo GetToolInfo(ErrorTypeHolder errType) {
        return _delegate.GetToolInfo(errType);
    }

    public ErrorType SetName(String name) {
        return _delegate.SetName(name);
    }

    public ErrorType RemoveUserChunk(String chunkId) {
        return _delegate.RemoveUserChunk(chunkId);
    }

    public String ToString(ErrorTypeHolder errType) {
        return _delegate.ToString(errType);
    }

    public ErrorType SetNameOfToolToReset(String toolName) {
        return _delegate.SetNameOfToolToReset(toolName);
    }

    public IPortDescription[] GetInputs(ErrorTypeHolder errType) {
        return _delegate.GetInputs(errType);
    }

    public boolean IsBreakpointSet(ErrorTypeHolder errType) {
        return _delegate.IsBreakpointSet(errType);
    }

    public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
        return _delegate.SetUserChunk(chunkId, chunk);
    }

    public String[] GetAllChunkIds(ErrorTypeHolder errType) {
        return _delegate.GetAllChunkIds(errType);
    }

    public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
        return _delegate.GetData(name, type, errType);
    }

    //	 Attributes

    private IResetToolOperations _delegate;
    /**
     * Optional POA from the two-argument constructor; null means the inherited default is used.
     */
    private POA _poa;
}
