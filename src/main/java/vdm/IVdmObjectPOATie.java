package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * The generated POATie implementation forwards named delegate
 * implementation.
 * 
 */
public class IVdmObjectPOATie extends IVdmObjectPOA {

	/**
	 * All operations forward to this delegate unchecked, so it must be set before the servant
	 * receives calls.
	 */
	private IVdmObjectOperations _delegate;

	/**
	 * Null unless given to the two-argument constructor.
	 */
	private POA _poa;

	/**
	 * Constructor of IVdmObjectPOATie.
	 * 
	 * @param delegate
	 *            Delegate instance.
	 */
	public IVdmObjectPOATie(IVdmObjectOperations delegate) {
		// No POA is stored, so activation uses the inherited default POA.
		_delegate = delegate;
	}

	/**
	 * Constructor of IVdmObjectPOATie.
	 * 
	 * @param delegate
	 *            Delegate instance.
	 * @param poa
	 *            POA instance.
	 */
	public IVdmObjectPOATie(IVdmObjectOperations delegate, POA poa) {
		_delegate = delegate;
		// This POA replaces the default one used for implicit activation.
		_poa = poa;
	}

	/**
	 * Get a proper reference of current Servant.
	 * 
	 * @return Reference of current Servant.
	 */
	@Override
	public IVdmObject _this() {
		// Implicitly activates the servant in _default_POA when it is not yet active, then narrows
		// the reference to IVdmObject.
		org.omg.CORBA.Object __o = _this_object();
		IVdmObject __r = IVdmObjectHelper.narrow(__o);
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
	public IVdmObject _this(ORB orb) {
		// Same as _this() but with an explicit ORB.
		org.omg.CORBA.Object __o = _this_object(orb);
		IVdmObject __r = IVdmObjectHelper.narrow(__o);
		return __r;
	}

	/**
	 * Get delegate implementation.
	 * 
	 * @return Delegate instance.
	 */
	public IVdmObjectOperations _delegate() {
		return _delegate;
	}

	/**
	 * Set delegate implementation.
	 * 
	 * @param delegate
	 *            Delegate instance.
	 */
	public void _delegate(IVdmObjectOperations delegate) {
		// The new delegate serves the next call dispatched through this tie.
		_delegate = delegate;
	}

	/**
	 * Customized default POA. If customized POA is no set, calls parent method.
	 * 
	 * @return POA instance.
	 */
	@Override
	public POA _default_POA() {
		// Falls back to the parent's default POA when no custom POA was supplied.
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
	 */@Override
	public String GetFullName(ErrorTypeHolder errType) {
		// The delegate must set errType.value, because the dispatcher writes it after the result.
		return _delegate.GetFullName(errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */@Override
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
	 */@Override
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
		return _delegate.GetEnumEnableFlags(name, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param outputName
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */@Override
	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
		return _delegate.GetOutputDestinations(outputName, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 *@param chunkId
	 *            #in
	 * @param chunk
	 *            #in
	 * @return #ret
	 */@Override
	public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
		// Forwards the chunk array as received, with no copy made here.
		return _delegate.SetUserChunk(chunkId, chunk);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param desc
	 *            #in
	 * @return #ret
	 */@Override
	public ErrorType SetDescription(String desc) {
		return _delegate.SetDescription(desc);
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
	 */@Override
	public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
		// Pairing the requested DataType with the returned Any is left to the delegate.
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
	 */@Override
	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
		return _delegate.GetImageTypesSupported(name, errType);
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
	 */@Override
	public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
		return _delegate.GetData(name, type, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @return #ret
	 */@Override
	public ErrorType RemoveAllChunks() {
		return _delegate.RemoveAllChunks();
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param chunkId
	 *            #in
	 * @return #ret
	 */@Override
	public ErrorType RemoveUserChunk(String chunkId) {
		return _delegate.RemoveUserChunk(chunkId);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out.
	 * @return #ret
	 */@Override
	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
		return _delegate.GetPropertyPorts(errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param name
	 *            #in
	 * @return #ret
	 */@Override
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
	 */@Override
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
	 */@Override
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
	 */@Override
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
	 */@Override
	public int GetWriteCount(String portName, ErrorTypeHolder errType) {
		// The count goes back to the client as a 32-bit CORBA long.
		return _delegate.GetWriteCount(portName, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */@Override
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
	 */@Override
	public ErrorType SetData(String name, DataType type, Any data) {
		// Arguments arrive in the order name, type, value, as read by the dispatcher.
		return _delegate.SetData(name, type, data);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param inputName
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret
	 */@Override
	public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
		return _delegate.GetInputSources(inputName, errType);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */@Override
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
	 */@Override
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
	 */@Override
	public ErrorType SetProperty(String name, DataType type, Any data) {
		return _delegate.SetProperty(name, type, data);
	}

	/**
	 * Forward to delegate.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret
	 */@Override
	public String GetDescription(ErrorTypeHolder errType) {
		return _delegate.GetDescription(errType);
	}
}
