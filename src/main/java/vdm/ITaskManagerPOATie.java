/*
 * Server-side CORBA servant that satisfies the ITaskManager skeleton by handing every request to a
 * separate ITaskManagerOperations object held in _delegate. The ORB dispatches an incoming call to
 * one of the public methods, which passes its arguments straight through and returns whatever the
 * delegate returns, so all behaviour lives in the delegate. The delegate can be given at
 * construction or swapped later through the _delegate setter. An optional POA given at
 * construction overrides the inherited default, and _this uses that POA when it turns the servant
 * into a typed ITaskManager reference.
 */
package vdm;

public class ITaskManagerPOATie
	extends ITaskManagerPOA
{
	//	Constructors

	public ITaskManagerPOATie(ITaskManagerOperations delegate)
	{
		// This constructor leaves _poa null, so _default_POA falls back to the superclass default;
		// the delegate must be non-null before any request arrives, because every forwarding
		// method dereferences it without a check.
		this._delegate = delegate;
	}

	public ITaskManagerPOATie(ITaskManagerOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._delegate = delegate;
		// Keeping the POA here makes _default_POA return it, so a reference obtained through _this
		// belongs to this POA rather than the inherited default.
		this._poa = poa;
	}

	public ITaskManager _this()
	{
		// _this_object yields an untyped object reference for this servant; narrowing through the
		// helper gives it the ITaskManager type, and narrow throws BAD_PARAM if the reference does
		// not support that interface.
		org.omg.CORBA.Object __o = _this_object();
		ITaskManager __r = ITaskManagerHelper.narrow(__o);
		return __r;
	}

	public ITaskManager _this(org.omg.CORBA.ORB orb)
	{
		// The ORB overload first associates the servant with the given ORB and then obtains the
		// reference, which matters when the servant has not yet been tied to any ORB; narrowing
		// then works as in the no-argument form.
		org.omg.CORBA.Object __o = _this_object(orb);
		ITaskManager __r = ITaskManagerHelper.narrow(__o);
		return __r;
	}

	public ITaskManagerOperations _delegate()
	{
		return this._delegate;
	}

	public void _delegate(ITaskManagerOperations delegate)
	{
		// Replacing the delegate redirects every later forwarded call to the new object; a call
		// already executing keeps the delegate it started on, since each method reads the field
		// once.
		this._delegate = delegate;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
		// A POA passed to the two-argument constructor wins; otherwise the skeleton's own default
		// is used.
		if (_poa != null)
		{
			return _poa;
		}
		return super._default_POA();
	}

	//	Methods from ITaskManager

	public WTInteger GetEthernetEventPortNum(ErrorTypeHolder errType) {
		// Each method from here on forwards its arguments unchanged and returns the delegate's
		// result; whatever the delegate writes into the ErrorTypeHolder is what the remote caller
		// receives as the error status, while the return value carries the data.
		return this._delegate.GetEthernetEventPortNum(errType);
	}

	public void ResetEmulatorTimeout(ErrorTypeHolder errType) {
		this._delegate.ResetEmulatorTimeout(errType);
	}

	public boolean IsOnline(ErrorTypeHolder errType) {
		return this._delegate.IsOnline(errType);
	}

	public IInspectionApp CreateInspectionApp(String appName, ErrorTypeHolder errType) {
		return this._delegate.CreateInspectionApp(appName, errType);
	}

	/**
	 * Calls with no data to return report their status directly as an ErrorType return value
	 * instead of filling a holder.
	 */
	public ErrorType SetEthernetEventDelimiter(WTIntegerList delimiter) {
		return this._delegate.SetEthernetEventDelimiter(delimiter);
	}

	public String GetEmulatorRemainingTime(ErrorTypeHolder errType) {
		return this._delegate.GetEmulatorRemainingTime(errType);
	}

	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
		return this._delegate.GetEnumEnableFlags(name, errType);
	}

	public ErrorType SetLicenseKey(String key) {
		return this._delegate.SetLicenseKey(key);
	}

	public ErrorType RemoveInspectionApp(String appName, boolean deleteRefs) {
		return this._delegate.RemoveInspectionApp(appName, deleteRefs);
	}

	public ErrorType RemoveAllChunks() {
		return this._delegate.RemoveAllChunks();
	}

	public String[] GetSystemEvents(ErrorTypeHolder errType) {
		return this._delegate.GetSystemEvents(errType);
	}

	public ErrorType SetDescription(String desc) {
		return this._delegate.SetDescription(desc);
	}

	public String[] GetUnresolvedErrors(ErrorTypeHolder errType) {
		return this._delegate.GetUnresolvedErrors(errType);
	}

	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
		return this._delegate.GetUserChunk(chunkId, errType);
	}

	public IPortDescription[] GetPortLayout(DataType type, boolean instance, ErrorTypeHolder errType) {
		return this._delegate.GetPortLayout(type, instance, errType);
	}

	public ErrorType RemoveAllInspectionApps() {
		return this._delegate.RemoveAllInspectionApps();
	}

	public ErrorType DebugBreak() {
		return this._delegate.DebugBreak();
	}

	public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
		return this._delegate.GetInputSources(inputName, errType);
	}

	public IToolClassInfo[] GetAvailableTools(ErrorTypeHolder errType) {
		return this._delegate.GetAvailableTools(errType);
	}

	public TaskManagerState GetState(ErrorTypeHolder errType) {
		return this._delegate.GetState(errType);
	}

	public boolean GetOnlineOnStartup(ErrorTypeHolder errType) {
		return this._delegate.GetOnlineOnStartup(errType);
	}

	/**
	 * The DataType travels beside the Any, so the delegate receives both the declared type and the
	 * packed value exactly as the caller sent them; the tie never inspects the Any.
	 */
	public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data) {
		return this._delegate.SetData(name, type, data);
	}

	public WTIntegerList GetEthernetEventDelimiter(ErrorTypeHolder errType) {
		return this._delegate.GetEthernetEventDelimiter(errType);
	}

	public IInspectionApp LoadInspectionApp(String fileName, ErrorTypeHolder errType) {
		return this._delegate.LoadInspectionApp(fileName, errType);
	}

	public int GetTotalToolWeight(ErrorTypeHolder errType) {
		return this._delegate.GetTotalToolWeight(errType);
	}

	public ErrorType ClearBreakpointCallback() {
		return this._delegate.ClearBreakpointCallback();
	}

	public boolean IsEmulatorAboutToShutdown(ErrorTypeHolder errType) {
		return this._delegate.IsEmulatorAboutToShutdown(errType);
	}

	public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
		return this._delegate.AddUserChunk(chunkId, chunk);
	}

	public ICustomEvent CreateEvent(String eventName, ErrorTypeHolder errType) {
		return this._delegate.CreateEvent(eventName, errType);
	}

	public String GetName(ErrorTypeHolder errType) {
		return this._delegate.GetName(errType);
	}

	public ErrorType GoOnlineOnStartup(boolean online) {
		return this._delegate.GoOnlineOnStartup(online);
	}

	public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data) {
		return this._delegate.SetProperty(name, type, data);
	}

	/**
	 * The array of file names is passed by reference to the delegate without copying or length
	 * checks; an empty array reaches it as is.
	 */
	public ErrorType SetAppsToLoadOnStartup(String fileNames[]) {
		return this._delegate.SetAppsToLoadOnStartup(fileNames);
	}

	public ErrorType Online(boolean state) {
		return this._delegate.Online(state);
	}

	public String GetFullName(ErrorTypeHolder errType) {
		return this._delegate.GetFullName(errType);
	}

	public int GetWriteCount(String portName, ErrorTypeHolder errType) {
		return this._delegate.GetWriteCount(portName, errType);
	}

	public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
		return this._delegate.GetEnumNames(name, errType);
	}

	public ErrorType ResetToolStats() {
		return this._delegate.ResetToolStats();
	}

	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
		return this._delegate.GetImageTypesSupported(name, errType);
	}

	public IInspectionApp GetInspectionApp(String appName, ErrorTypeHolder errType) {
		return this._delegate.GetInspectionApp(appName, errType);
	}

	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
		return this._delegate.GetOutputDestinations(outputName, errType);
	}

	public IEvent GetEvent(String eventName, ErrorTypeHolder errType) {
		return this._delegate.GetEvent(eventName, errType);
	}

	public String GetDescription(ErrorTypeHolder errType) {
		return this._delegate.GetDescription(errType);
	}

	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
		return this._delegate.GetDataPorts(errType);
	}

	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
		return this._delegate.GetPropertyPorts(errType);
	}

	public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
		return this._delegate.GetProperty(name, type, errType);
	}

	public String[] GetInspectionApps(ErrorTypeHolder errType) {
		return this._delegate.GetInspectionApps(errType);
	}

	public ErrorType SetDebugMode(boolean debugOn) {
		return this._delegate.SetDebugMode(debugOn);
	}

	public WTImage GetImageData(String name, ErrorTypeHolder errType) {
		return this._delegate.GetImageData(name, errType);
	}

	public String[] GetMissingAppsToLoadOnStartup(ErrorTypeHolder errType) {
		return this._delegate.GetMissingAppsToLoadOnStartup(errType);
	}

	public boolean IsDebugModeOn(ErrorTypeHolder errType) {
		return this._delegate.IsDebugModeOn(errType);
	}

	public String[] GetDataTypeNames(ErrorTypeHolder errType) {
		return this._delegate.GetDataTypeNames(errType);
	}

	public ErrorType SetName(String name) {
		return this._delegate.SetName(name);
	}

	public ErrorType SetEthernetEventPortNum(int portNum) {
		return this._delegate.SetEthernetEventPortNum(portNum);
	}

	public ErrorType RemoveUserChunk(String chunkId) {
		return this._delegate.RemoveUserChunk(chunkId);
	}

	public ErrorType RemoveEvent(String eventName) {
		return this._delegate.RemoveEvent(eventName);
	}

	public String[] GetCurrentStack(ErrorTypeHolder errType) {
		return this._delegate.GetCurrentStack(errType);
	}

	public ErrorType ContinueTask() {
		return this._delegate.ContinueTask();
	}

	public ErrorType SetBreakpointCallback(IBreakpointCallback cb) {
		return this._delegate.SetBreakpointCallback(cb);
	}

	public String[] GetAppsToLoadOnStartup(ErrorTypeHolder errType) {
		return this._delegate.GetAppsToLoadOnStartup(errType);
	}

	public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
		return this._delegate.SetUserChunk(chunkId, chunk);
	}

	public Command[] ExecuteCommands(Command[] cmdList,
			org.omg.CORBA.IntHolder executionTime, ErrorTypeHolder errType) {
		// executionTime is a second out parameter the delegate fills alongside the returned
		// command array and the error holder; the tie neither reads nor resets it.
		return this._delegate.ExecuteCommands(cmdList, executionTime, errType);
	}

	public ICustomEvent GetCustomEvent(String eventName, ErrorTypeHolder errType) {
		return this._delegate.GetCustomEvent(eventName, errType);
	}

	public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType) {
		return this._delegate.GetData(name, type, errType);
	}

	public String[] GetAllChunkIds(ErrorTypeHolder errType) {
		return this._delegate.GetAllChunkIds(errType);
	}

	public ErrorType StepTask() {
		return this._delegate.StepTask();
	}

	public ErrorType RemoveMissingAppsToLoadOnStartup() {
		return this._delegate.RemoveMissingAppsToLoadOnStartup();
	}

	// Fields

	private ITaskManagerOperations _delegate;

	/**
	 * Stays null unless the two-argument constructor supplied a POA; _default_POA reads it on
	 * every call.
	 */
	private org.omg.PortableServer.POA _poa;
}
