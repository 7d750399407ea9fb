/*
 * Tie-style servant that forwards every ILogonManager operation to a separate
 * ILogonManagerOperations object, so the implementation need not extend the skeleton. Requests
 * arrive through the inherited _invoke, which calls these overrides; each passes its arguments and
 * holders unchanged to the delegate and returns its result. The delegate can be replaced at run
 * time, and a POA supplied at construction overrides the default one.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class ILogonManagerPOATie extends ILogonManagerPOA {
    // Fields and constructors
    private ILogonManagerOperations _delegate;

    /**
     * Stays null when the one-argument constructor is used, in which case _default_POA falls back
     * to the superclass.
     */
    private POA _poa;

    /**
     * The delegate must be non-null before requests arrive, since each forwarding method
     * dereferences it.
     */
    public ILogonManagerPOATie(ILogonManagerOperations delegate) {
        _delegate = delegate;
    }

    public ILogonManagerPOATie(ILogonManagerOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    // Methods
    public ILogonManager _this() {
        // Behaves like the inherited _this: obtains this servant's reference and narrows it to
        // ILogonManager.
        org.omg.CORBA.Object obj = this._this_object();
        ILogonManager ref = ILogonManagerHelper.narrow(obj);
        return ref;
    }

    public ILogonManager _this(org.omg.CORBA.ORB orb) {
        org.omg.CORBA.Object obj = this._this_object(orb);
        ILogonManager ref = ILogonManagerHelper.narrow(obj);
        return ref;
    }

    public ILogonManagerOperations _delegate() {
        return _delegate;
    }

    /**
     * Swaps the implementation; later calls go to the new object while the servant itself, and so
     * any reference to it, stays the same.
     */
    public void _delegate(ILogonManagerOperations delegate) {
        _delegate = delegate;
    }

    /**
     * A POA given at construction takes precedence; otherwise the superclass default is used,
     * which the servant machinery consults when it needs a POA for this servant.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    public ErrorType RevokeLock(String clientUsername) {
        return _delegate.RevokeLock(clientUsername);
    }

    public void CheckClients() {
        _delegate.CheckClients();
    }

    /**
     * Out-parameter holders pass through untouched, so the delegate fills the same ErrorTypeHolder
     * that _invoke later marshals.
     */
    public String GetFullName(ErrorTypeHolder errType) {
        return _delegate.GetFullName(errType);
    }

    public String[] GetAllChunkIds(ErrorTypeHolder errType) {
        return _delegate.GetAllChunkIds(errType);
    }

    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
        return _delegate.GetEnumEnableFlags(name, errType);
    }

    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
        return _delegate.GetOutputDestinations(outputName, errType);
    }

    /**
     * The holder is named errRet here but is the same out-parameter that _invoke writes after the
     * session reference.
     */
    public IUserSession Logon(String username, String password, ErrorTypeHolder errRet) {
        return _delegate.Logon(username, password, errRet);
    }

    public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
        return _delegate.SetUserChunk(chunkId, chunk);
    }

    public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
        return _delegate.GetProperty(name, type, errType);
    }

    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
        return _delegate.GetImageTypesSupported(name, errType);
    }

    public ErrorType SetDescription(String desc) {
        return _delegate.SetDescription(desc);
    }

    public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
        return _delegate.GetData(name, type, errType);
    }

    public ErrorType RemoveAllChunks() {
        return _delegate.RemoveAllChunks();
    }

    public ErrorType RemoveUserChunk(String chunkId) {
        return _delegate.RemoveUserChunk(chunkId);
    }

    public boolean IsSecurityEnabled(ErrorTypeHolder errType) {
        return _delegate.IsSecurityEnabled(errType);
    }

    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
        return _delegate.GetPropertyPorts(errType);
    }

    public ErrorType SetName(String name) {
        return _delegate.SetName(name);
    }

    public WTImage GetImageData(String name, ErrorTypeHolder errType) {
        return _delegate.GetImageData(name, errType);
    }

    public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
        return _delegate.GetEnumNames(name, errType);
    }

    public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
        return _delegate.AddUserChunk(chunkId, chunk);
    }

    public int GetWriteCount(String portName, ErrorTypeHolder errType) {
        return _delegate.GetWriteCount(portName, errType);
    }

    public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
        return _delegate.GetDataPorts(errType);
    }

    public ErrorType SetData(String name, DataType type, Any data) {
        return _delegate.SetData(name, type, data);
    }

    public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
        return _delegate.GetInputSources(inputName, errType);
    }

    public String GetName(ErrorTypeHolder errType) {
        return _delegate.GetName(errType);
    }

    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
        return _delegate.GetUserChunk(chunkId, errType);
    }

    /**
     * No holder is involved; the delegate's string is the whole result.
     */
    public String GetLockingClient() {
        return _delegate.GetLockingClient();
    }

    public ErrorType SetProperty(String name, DataType type, Any data) {
        return _delegate.SetProperty(name, type, data);
    }

    public String GetDescription(ErrorTypeHolder errType) {
        return _delegate.GetDescription(errType);
    }
}
