package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * The generated POATie implementation forwards named delegate
 * implementation.
 * 
 */
public class IUserSessionPOATie extends IUserSessionPOA {

	/**
	 * Every operation forwards to this delegate with no null check, so a tie built or reset with
	 * null fails on the first remote call.
	 */
	private IUserSessionOperations _delegate;

	/**
	 * Stays null when the one-argument constructor is used, and _default_POA then falls back to
	 * the parent's choice.
	 */
	private POA _poa;

	/**
	 * Constructor of IUserSessionPOATie.
	 * 
	 * @param delegate
	 *            Delegate instance.
	 */
	public IUserSessionPOATie(IUserSessionOperations delegate) {
		// No POA is recorded here, so implicit activation through _this() uses the inherited
		// default POA.
		_delegate = delegate;
	}

	/**
	 * Constructor of IUserSessionPOATie.
	 * 
	 * @param delegate
	 *            Delegate instance.
	 * @param poa
	 *            POA instance.
	 */
	public IUserSessionPOATie(IUserSessionOperations delegate, POA poa) {
		_delegate = delegate;
		// _default_POA returns this POA, so implicit activation through _this() registers the
		// servant here.
		_poa = poa;
	}

	/**
	 * Get a proper reference of current Servant.
	 * 
	 * @return Reference of current Servant.
	 */
	@Override
	public IUserSession _this() {
		// _this_object activates the servant implicitly in _default_POA when it is not yet active,
		// so the POA passed at construction decides where it lands.
		org.omg.CORBA.Object __o = _this_object();
		// narrow turns the plain object reference into a typed IUserSession reference for callers.
		IUserSession __r = IUserSessionHelper.narrow(__o);
		return __r;
	}

	/**
	 * Get a proper reference of current Servant.
	 * 
	 * @param orb
	 *            ORB instance.
	 * @return Reference of current Servant.
	 */
	@Override
	public IUserSession _this(ORB orb) {
		// Same as _this() but with an explicit ORB, for a servant not yet tied to one.
		org.omg.CORBA.Object __o = _this_object(orb);
		IUserSession __r = IUserSessionHelper.narrow(__o);
		return __r;
	}

	/**
	 * Get delegate implementation.
	 * 
	 * @return Delegate instance.
	 */
	public IUserSessionOperations _delegate() {
		// Returns the current target of all forwarded calls, which may be null.
		return _delegate;
	}

	/**
	 * Set delegate implementation.
	 * 
	 * @param delegate
	 *            Delegate instance.
	 */
	public void _delegate(IUserSessionOperations delegate) {
		// A swap takes effect on the next forwarded call, because each operation reads the field
		// when it runs.
		_delegate = delegate;
	}

	/**
	 * Customized default POA. If customized POA is no set, calls parent method.
	 * 
	 * @return POA instance.
	 */
	@Override
	public POA _default_POA() {
		// A null POA means none was supplied at construction.
		if (_poa != null) {
			return _poa;
		} else {
			return super._default_POA();
		}
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public String GetFullName(ErrorTypeHolder errType) {
		// The delegate must set errType.value, because the dispatcher writes it to the reply after
		// the return value.
		return _delegate.GetFullName(errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public String[] GetAllChunkIds(ErrorTypeHolder errType) {
		return _delegate.GetAllChunkIds(errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param name
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
		return _delegate.GetEnumEnableFlags(name, errType);
	}

	/**
	 * Forward to delegate.
	 */
	@Override
	public void ClientReached() {
		// There is no return value or out parameter, so any failure inside the delegate has no
		// result slot to report through.
		_delegate.ClientReached();
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param message
	 *            #in
	 * @return #ret
	 */
	@Override
	public ErrorType SendMessage(String message) {
		// The delegate's ErrorType is the whole reply for this operation, with no separate out
		// parameter.
		return _delegate.SendMessage(message);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param outputName
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
		return _delegate.GetOutputDestinations(outputName, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public IVisionDeviceManager GetVisionDeviceManager(ErrorTypeHolder errType) {
		return _delegate.GetVisionDeviceManager(errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param cb
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public int AddClientCallback(IClientReachable cb, ErrorTypeHolder errType) {
		// The int result goes back to the caller unchanged.
		return _delegate.AddClientCallback(cb, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 *@param chunkId
	 *            #in
	 * @param chunk
	 *            #in
	 * @return #ret
	 */
	@Override
	public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
		return _delegate.SetUserChunk(chunkId, chunk);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param name
	 *            #in
	 * @param type
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
		// The returned Any and the requested DataType are passed through unchecked, so matching
		// them is the delegate's job.
		return _delegate.GetProperty(name, type, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param name
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
		return _delegate.GetImageTypesSupported(name, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param desc
	 *            #in
	 * @return #ret
	 */
	@Override
	public ErrorType SetDescription(String desc) {
		return _delegate.SetDescription(desc);
	}

	/**
	 * Forward to delegate.
	 * 
	 *@param username
	 *            #in
	 * @param newPassword
	 *            #in
	 * @return #ret
	 */
	@Override
	public ErrorType ChangePassword(String username, String newPassword) {
		return _delegate.ChangePassword(username, newPassword);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @return #ret
	 */
	@Override
	public ErrorType RemoveOtherUsers() {
		return _delegate.RemoveOtherUsers();
	}

	/**
	 * Forwards with no extra handling, like the other operations.
	 */
	@Override
	public ErrorType RemoveAllChunks() {
		return _delegate.RemoveAllChunks();
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param name
	 *            #in
	 * @param type
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
		return _delegate.GetData(name, type, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param chunkId
	 *            #in
	 * @return #ret
	 */
	@Override
	public ErrorType RemoveUserChunk(String chunkId) {
		return _delegate.RemoveUserChunk(chunkId);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out.
	 * @return #ret
	 */
	@Override
	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
		return _delegate.GetPropertyPorts(errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param name
	 *            #in
	 * @return #ret
	 */
	@Override
	public ErrorType SetName(String name) {
		return _delegate.SetName(name);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param name
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public WTImage GetImageData(String name, ErrorTypeHolder errType) {
		return _delegate.GetImageData(name, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param name
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
		return _delegate.GetEnumNames(name, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param chunkId
	 *            #in
	 * @param chunk
	 *            #in
	 * @return #ret
	 */
	@Override
	public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
		return _delegate.AddUserChunk(chunkId, chunk);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param portName
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public int GetWriteCount(String portName, ErrorTypeHolder errType) {
		return _delegate.GetWriteCount(portName, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
		return _delegate.GetDataPorts(errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param name
	 *            #in
	 * @param type
	 *            #in
	 * @param data
	 *            #in
	 * @return #ret
	 */
	@Override
	public ErrorType SetData(String name, DataType type, Any data) {
		return _delegate.SetData(name, type, data);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @return #ret
	 */
	@Override
	public ErrorType Logoff() {
		// Logging off is left entirely to the delegate, and this tie keeps no session state of its
		// own.
		return _delegate.Logoff();
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public String GetUsername(ErrorTypeHolder errType) {
		return _delegate.GetUsername(errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param inputName
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
		return _delegate.GetInputSources(inputName, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public UserType GetType(ErrorTypeHolder errType) {
		return _delegate.GetType(errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public String GetName(ErrorTypeHolder errType) {
		return _delegate.GetName(errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param chunkId
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
		return _delegate.GetUserChunk(chunkId, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param name
	 *            #in
	 * @param type
	 *            #in
	 * @param data
	 *            #in
	 * @return #ret
	 */
	@Override
	public ErrorType SetProperty(String name, DataType type, Any data) {
		return _delegate.SetProperty(name, type, data);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */
	@Override
	public String GetDescription(ErrorTypeHolder errType) {
		return _delegate.GetDescription(errType);
	}
}
