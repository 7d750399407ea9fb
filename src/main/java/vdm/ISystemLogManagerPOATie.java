/*
 * A CORBA servant for the system log manager that owns no logic of its own and forwards each
 * remote operation to a separate ISystemLogManagerOperations object. The inherited
 * ISystemLogManagerPOA skeleton unmarshals a request and calls the matching method here, which
 * passes the arguments on to the delegate and returns its result to the skeleton for marshalling.
 * Only the delegate and an optional POA are held. The delegate can be replaced at runtime, and the
 * POA controls where _this activates the servant.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Uses composition rather than inheritance, so the implementation class only has to implement the
 * operations interface and can extend some other class.
 */
public class ISystemLogManagerPOATie extends ISystemLogManagerPOA {
	// Constructors
	public ISystemLogManagerPOATie(ISystemLogManagerOperations delegate) {
		// With this constructor no POA is stored, so _default_POA falls back to the inherited one.
		_delegate = delegate;
	}

	public ISystemLogManagerPOATie(ISystemLogManagerOperations delegate,
			org.omg.PortableServer.POA poa) {
		_delegate = delegate;
		// When a POA is given, _default_POA returns it, and implicit activation through _this uses
		// it instead of the inherited default.
		_poa = poa;
	}

	@Override
	public ISystemLogManager _this() {
		// _this_object works only when the servant can already reach its ORB, for example during a
		// request. The Helper narrow turns the plain reference into the typed ISystemLogManager
		// stub.
		org.omg.CORBA.Object __o = _this_object();
		ISystemLogManager __r = ISystemLogManagerHelper
				.narrow(__o);
		return __r;
	}

	@Override
	public ISystemLogManager _this(ORB orb) {
		// The ORB overload binds the servant to the given ORB before building the reference, so it
		// can be called before any request has reached this servant.
		org.omg.CORBA.Object __o = _this_object(orb);
		ISystemLogManager __r = ISystemLogManagerHelper
				.narrow(__o);
		return __r;
	}

	public ISystemLogManagerOperations _delegate() {
		return _delegate;
	}

	/**
	 * Later requests go to the new delegate. Every operation dereferences this field, so it must
	 * not be null while requests can arrive.
	 */
	public void _delegate(ISystemLogManagerOperations delegate) {
		_delegate = delegate;
	}

	@Override
	public POA _default_POA() {
		// A null _poa, which the one-argument constructor leaves, falls through to the inherited
		// POA.
		if (_poa != null) {
			return _poa;
		}
		return super._default_POA();
	}

	@Override
	public ErrorType EnableLogging(String entryType, boolean enable) {
		return _delegate.EnableLogging(entryType, enable);
	}

	@Override
	public ITimeStamp GetTimeStamp(ErrorTypeHolder errType) {
		// ErrorTypeHolder is an out parameter. The delegate sets its value, and because the same
		// holder object is passed on unchanged, the skeleton sends that value back to the caller.
		return _delegate.GetTimeStamp(errType);
	}

	@Override
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
		return _delegate.GetEnumEnableFlags(name, errType);
	}

	@Override
	public ErrorType SetTraceLevel(TraceLevel level) {
		return _delegate.SetTraceLevel(level);
	}

	@Override
	public ErrorType LogEntry(String log) {
		return _delegate.LogEntry(log);
	}

	@Override
	public ErrorType RemoveAllChunks() {
		return _delegate.RemoveAllChunks();
	}

	@Override
	public boolean IsEnableLogging(String entryType, ErrorTypeHolder errType) {
		return _delegate.IsEnableLogging(entryType, errType);
	}

	@Override
	public ErrorType SetDescription(String desc) {
		return _delegate.SetDescription(desc);
	}

	@Override
	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
		return _delegate.GetUserChunk(chunkId, errType);
	}

	@Override
	public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
		return _delegate.GetInputSources(inputName, errType);
	}

	@Override
	public ErrorType SetData(String name, DataType type, Any data) {
		// The Any is forwarded as received. Matching its contents against the DataType is the
		// delegate's job, because nothing here checks them.
		return _delegate.SetData(name, type, data);
	}

	@Override
	public int GetLogSize(ErrorTypeHolder errType) {
		return _delegate.GetLogSize(errType);
	}

	@Override
	public ErrorType Clear() {
		return _delegate.Clear();
	}

	@Override
	public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
		// The byte array is passed by reference without a copy, so the delegate sees the array the
		// skeleton unmarshalled.
		return _delegate.AddUserChunk(chunkId, chunk);
	}

	@Override
	public String GetName(ErrorTypeHolder errType) {
		return _delegate.GetName(errType);
	}

	@Override
	public ErrorType SetProperty(String name, DataType type, Any data) {
		return _delegate.SetProperty(name, type, data);
	}

	@Override
	public ErrorType SetLogConfig(boolean[] blist) {
		// The flag array is forwarded without any length check. Its meaning per index is up to the
		// delegate.
		return _delegate.SetLogConfig(blist);
	}

	@Override
	public String[] GetEntryTypeNames(ErrorTypeHolder errType) {
		return _delegate.GetEntryTypeNames(errType);
	}

	@Override
	public String GetFullName(ErrorTypeHolder errType) {
		return _delegate.GetFullName(errType);
	}

	@Override
	public TraceLevel GetTraceLevel(ErrorTypeHolder errType) {
		return _delegate.GetTraceLevel(errType);
	}

	@Override
	public int GetWriteCount(String portName, ErrorTypeHolder errType) {
		return _delegate.GetWriteCount(portName, errType);
	}

	@Override
	public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
		return _delegate.GetEnumNames(name, errType);
	}

	@Override
	public ImageTypesSupported GetImageTypesSupported(String name,
			ErrorTypeHolder errType) {
		return _delegate.GetImageTypesSupported(name, errType);
	}

	@Override
	public String[] GetOutputDestinations(String outputName,
			ErrorTypeHolder errType) {
		return _delegate.GetOutputDestinations(outputName, errType);
	}

	@Override
	public String GetDescription(ErrorTypeHolder errType) {
		return _delegate.GetDescription(errType);
	}

	@Override
	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
		return _delegate.GetDataPorts(errType);
	}

	@Override
	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
		return _delegate.GetPropertyPorts(errType);
	}

	@Override
	public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
		return _delegate.GetProperty(name, type, errType);
	}

	@Override
	public String[] GetEntriesSince(ITimeStamp timeStamp,
			boolean includeEvents, ErrorTypeHolder errType) {
		return _delegate.GetEntriesSince(timeStamp, includeEvents, errType);
	}

	@Override
	public WTImage GetImageData(String name, ErrorTypeHolder errType) {
		return _delegate.GetImageData(name, errType);
	}

	@Override
	public ErrorType SetName(String name) {
		return _delegate.SetName(name);
	}

	@Override
	public ErrorType RemoveUserChunk(String chunkId) {
		return _delegate.RemoveUserChunk(chunkId);
	}

	@Override
	public boolean[] GetLogConfig(ErrorTypeHolder errType) {
		return _delegate.GetLogConfig(errType);
	}

	@Override
	public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
		return _delegate.SetUserChunk(chunkId, chunk);
	}

	@Override
	public String[] GetLog(int entryCount, ErrorTypeHolder errType) {
		// entryCount reaches the delegate unchecked, so zero, negative or oversized counts are
		// handled there.
		return _delegate.GetLog(entryCount, errType);
	}

	@Override
	public int GetTicsPerSecond(ErrorTypeHolder errType) {
		return _delegate.GetTicsPerSecond(errType);
	}

	@Override
	public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
		return _delegate.GetData(name, type, errType);
	}

	@Override
	public String[] GetAllChunkIds(ErrorTypeHolder errType) {
		return _delegate.GetAllChunkIds(errType);
	}

	// Fields
	private ISystemLogManagerOperations _delegate;
	/**
	 * Stays null unless the two-argument constructor was used.
	 */
	private org.omg.PortableServer.POA _poa;
}
