/*
 * Lets a separate object carry out the write-tool operations while this class handles CORBA
 * dispatch, because the inherited _invoke calls these overrides and each one forwards straight to
 * the stored delegate. An optional POA passed at construction replaces the default one the servant
 * would otherwise report. The delegate can be swapped at runtime, and every request made after the
 * swap reaches the new object.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class IMELSECWriteToolPOATie extends IMELSECWriteToolPOA {
    /**
     * Every operation dereferences this field, so it must be non-null before the first request
     * arrives, otherwise that request fails with a NullPointerException.
     */
    private IMELSECWriteToolOperations _delegate;
    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the inherited choice.
     */
    private POA _poa;

    public IMELSECWriteToolPOATie(IMELSECWriteToolOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Supplying a POA here fixes the POA used when _this activates the servant implicitly.
     */
    public IMELSECWriteToolPOATie(IMELSECWriteToolOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Repeats the base-class logic, so the reference is narrowed to the write-tool interface here
     * too.
     */
    public IMELSECWriteTool _this() {
        org.omg.CORBA.Object __o = _this_object();
        IMELSECWriteTool __r = IMELSECWriteToolHelper.narrow(__o);
        return __r;
    }

    public IMELSECWriteTool _this(ORB orb) {
        org.omg.CORBA.Object __o = _this_object(orb);
        IMELSECWriteTool __r = IMELSECWriteToolHelper.narrow(__o);
        return __r;
    }

    public IMELSECWriteToolOperations _delegate() {
        return _delegate;
    }

    /**
     * Replacing the delegate affects only requests that arrive afterwards, and any request already
     * running keeps using the delegate it started with.
     */
    public void _delegate(IMELSECWriteToolOperations delegate) {
        _delegate = delegate;
    }

    @Override
    public POA _default_POA() {
        // A POA given at construction takes precedence, and only when none was given does the
        // servant's inherited default apply.
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    /**
     * Each operation passes its arguments, and any error holder, through unchanged. The delegate
     * sets the holder's value, which the inherited _invoke then writes into the reply after the
     * return value.
     */
    public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
        return _delegate.Save(filename, overwrite, saveAsXml);
    }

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

    public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data) {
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

    public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data) {
        return _delegate.SetProperty(name, type, data);
    }

    public String GetFullName(ErrorTypeHolder errType) {
        return _delegate.GetFullName(errType);
    }

    public DataType[] GetSupportedTypes(ErrorTypeHolder errType) {
        return _delegate.GetSupportedTypes(errType);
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

    public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
        return _delegate.GetProperty(name, type, errType);
    }

    /**
     * The int is returned as is, even though the wire type is unsigned, so large run times come
     * back negative.
     */
    public int GetLastRunTime(ErrorTypeHolder errType) {
        return _delegate.GetLastRunTime(errType);
    }

    public WTImage GetImageData(String name, ErrorTypeHolder errType) {
        return _delegate.GetImageData(name, errType);
    }

    public ErrorType Run(boolean waitForComplete) {
        return _delegate.Run(waitForComplete);
    }

    public IToolClassInfo GetToolInfo(ErrorTypeHolder errType) {
        return _delegate.GetToolInfo(errType);
    }

    public ErrorType SetDataPortType(DataType type) {
        return _delegate.SetDataPortType(type);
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

    /**
     * GetData is forwarded last, like the rest, with the holder passed through so the delegate's
     * error reaches the client.
     */
    public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType) {
        return _delegate.GetData(name, type, errType);
    } // GetData
} // class IMELSECWriteToolPOATie
