/*
 * Tie servant for IOcrTool3, which lets an object that implements only `IOcrTool3Operations` serve
 * CORBA requests without extending the skeleton. The inherited `_invoke` decodes each request and
 * calls one of the overridden operations here. Each of those forwards unchanged to `delegate` and
 * returns its result. The delegate can be swapped at runtime, and an optional POA overrides the
 * default one the ORB would use.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class IOcrTool3POATie extends IOcrTool3POA {
    /**
     * The object that actually performs every operation. It must be non-null before any request
     * arrives, because each forwarding method dereferences it.
     */
    private IOcrTool3Operations delegate;
    /**
     * Optional POA chosen at construction. It stays null when the one-argument constructor is
     * used.
     */
    private POA _poa;
    /**
     * Leaves `_poa` null, so `_default_POA` falls back to the inherited default.
     */
    public IOcrTool3POATie(IOcrTool3Operations delegate) {
        this.delegate = delegate;
    }
    /**
     * Also fixes the POA that `_default_POA` will report for this servant.
     */
    public IOcrTool3POATie(IOcrTool3Operations delegate, POA poa) {
        this.delegate = delegate;
        this._poa = poa;
    }
    /**
     * Mirrors the skeleton's `_this()`, obtaining this servant's reference and narrowing it to
     * `IOcrTool3`.
     */
    public IOcrTool3 _this() {
        org.omg.CORBA.Object __o = _this_object();
        IOcrTool3 __r = IOcrTool3Helper.narrow(__o);
        return __r;
    }

    public IOcrTool3 _this(ORB orb) {
        org.omg.CORBA.Object __o = _this_object(orb);
        IOcrTool3 __r = IOcrTool3Helper.narrow(__o);
        return __r;
    }
    public IOcrTool3Operations _delegate() {
        return this.delegate;
    }

    /**
     * Replaces the target of every later forwarded call. Requests already running keep using
     * whichever delegate they read.
     */
    public void _delegate(IOcrTool3Operations delegate) {
        this.delegate = delegate;
    }
    /**
     * Returns the POA passed to the constructor if there was one. Otherwise it uses the standard
     * `Servant` default.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    /**
     * Every operation below follows the same pattern: pass the arguments through unchanged and
     * return the delegate's result, so all behaviour lives in `delegate`.
     */
    public ErrorType Save(final String filename, final boolean overwrite, final boolean saveAsXml) {
        return delegate.Save(filename, overwrite, saveAsXml);
    }

    public ErrorType SaveFontLib() {
        return delegate.SaveFontLib();
    }

    /**
     * The holder is passed straight through, so the error code the delegate stores in it is what
     * the skeleton later marshals.
     */
    public boolean[] GetEnumEnableFlags(final String name, final ErrorTypeHolder errType) {
        return delegate.GetEnumEnableFlags(name, errType);
    }

    public IPortDescription[] GetOutputs(final ErrorTypeHolder errType) {
        return delegate.GetOutputs(errType);
    }

    public ErrorType SetBreakpoint(final boolean setBreak) {
        return delegate.SetBreakpoint(setBreak);
    }

    public ErrorType RemoveAllChunks() {
        return delegate.RemoveAllChunks();
    }

    public ErrorType RenameFont() {
        return delegate.RenameFont();
    }

    public ErrorType SetGoldChar() {
        return delegate.SetGoldChar();
    }

    public ErrorType Abort() {
        return delegate.Abort();
    }

    public ErrorType SetDescription(final String desc) {
        return delegate.SetDescription(desc);
    }

    public byte[] GetUserChunk(final String chunkId, final ErrorTypeHolder errType) {
        return delegate.GetUserChunk(chunkId, errType);
    }

    public ErrorType Retrain() {
        return delegate.Retrain();
    }

    public WTToolStatus GetToolStatus(final ErrorTypeHolder errType) {
        return delegate.GetToolStatus(errType);
    }

    public String[] GetInputSources(final String inputName, final ErrorTypeHolder errType) {
        return delegate.GetInputSources(inputName, errType);
    }

    public ErrorType LoadFontLib() {
        return delegate.LoadFontLib();
    }

    public ErrorType SetData(final String name, final DataType type, final Any data) {
        return delegate.SetData(name, type, data);
    }

    public ErrorType LoadData() {
        return delegate.LoadData();
    }

    public ErrorType Reset() {
        return delegate.Reset();
    }

    public ErrorType AddUserChunk(final String chunkId, final byte[] chunk) {
        return delegate.AddUserChunk(chunkId, chunk);
    }

    public IPortDescription[] GetInputsAndOutputs(final ErrorTypeHolder errType) {
        return delegate.GetInputsAndOutputs(errType);
    }

    public String GetName(final ErrorTypeHolder errType) {
        return delegate.GetName(errType);
    }

    public ErrorType SetProperty(final String name, final DataType type, final Any data) {
        return delegate.SetProperty(name, type, data);
    }

    public String GetFullName(final ErrorTypeHolder errType) {
        return delegate.GetFullName(errType);
    }

    public ErrorType DeleteFont() {
        return delegate.DeleteFont();
    }

    public int GetWriteCount(final String portName, final ErrorTypeHolder errType) {
        return delegate.GetWriteCount(portName, errType);
    }

    public String[] GetEnumNames(final String name, final ErrorTypeHolder errType) {
        return delegate.GetEnumNames(name, errType);
    }

    public ErrorType DeleteAll() {
        return delegate.DeleteAll();
    }

    public ImageTypesSupported GetImageTypesSupported(final String name, final ErrorTypeHolder errType) {
        return delegate.GetImageTypesSupported(name, errType);
    }

    public String[] GetOutputDestinations(final String outputName, final ErrorTypeHolder errType) {
        return delegate.GetOutputDestinations(outputName, errType);
    }

    public String GetDescription(final ErrorTypeHolder errType) {
        return delegate.GetDescription(errType);
    }

    public IPortDescription[] GetDataPorts(final ErrorTypeHolder errType) {
        return delegate.GetDataPorts(errType);
    }

    public IPortDescription[] GetPropertyPorts(final ErrorTypeHolder errType) {
        return delegate.GetPropertyPorts(errType);
    }

    /**
     * The `Any` the delegate builds is returned as-is and written into the reply with its own type
     * code.
     */
    public Any GetProperty(final String name, final DataType type, final ErrorTypeHolder errType) {
        return delegate.GetProperty(name, type, errType);
    }

    public int GetLastRunTime(final ErrorTypeHolder errType) {
        return delegate.GetLastRunTime(errType);
    }

    public WTImage GetImageData(final String name, final ErrorTypeHolder errType) {
        return delegate.GetImageData(name, errType);
    }

    public ErrorType Run(final boolean waitForComplete) {
        return delegate.Run(waitForComplete);
    }

    public IToolClassInfo GetToolInfo(final ErrorTypeHolder errType) {
        return delegate.GetToolInfo(errType);
    }

    public ErrorType SetName(final String name) {
        return delegate.SetName(name);
    }

    public ErrorType RemoveUserChunk(final String chunkId) {
        return delegate.RemoveUserChunk(chunkId);
    }

    public String ToString(final ErrorTypeHolder errType) {
        return delegate.ToString(errType);
    }

    public IPortDescription[] GetInputs(final ErrorTypeHolder errType) {
        return delegate.GetInputs(errType);
    }

    public boolean IsBreakpointSet(final ErrorTypeHolder errType) {
        return delegate.IsBreakpointSet(errType);
    }

    public ErrorType SetUserChunk(final String chunkId, final byte[] chunk) {
        return delegate.SetUserChunk(chunkId, chunk);
    }

    public String[] GetAllChunkIds(final ErrorTypeHolder errType) {
        return delegate.GetAllChunkIds(errType);
    }

    public Any GetData(final String name, final DataType type, final ErrorTypeHolder errType) {
        return delegate.GetData(name, type, errType);
    }

}
