package vdm;

import org.omg.CORBA.IntHolder;

/**
 * Operations of the <code>ITaskManager</code> interface.
 */
public interface ITaskManagerOperations extends IVdmObjectOperations {
	/**
	 * Continues the current control task.
	 * 
	 * @return Error status code.
	 */
	ErrorType ContinueTask();

	/**
	 * Clears the breakpoint callback registered by the client.
	 * 
	 * @return Error status code.
	 */
	ErrorType ClearBreakpointCallback();

	/**
	 * Creates an inspection application with the given name.
	 *
	 * @param inspectionApp name of the inspection application to create.
	 * @param errorHolder receives the error status code
	 * @return the created inspection application
	 */
	IInspectionApp CreateInspectionApp(String inspectionApp, ErrorTypeHolder errorHolder);

	/**
	 * Creates an event with the given name.
	 *
	 * @param name The name of the event to create
	 * @param errorHolder receives the error status code
	 * @return the created event
	 */
	ICustomEvent CreateEvent(String name, ErrorTypeHolder errorHolder);

	/**
	 * Forces the controller into debug mode.
	 * 
	 * @return Error status code.
	 */
	ErrorType DebugBreak();

	/**
	 * Executes the list of commands.
	 *
	 * @param commands The list of commands to execute
	 * @param numExecuted receives the number of executed commands
	 * @param errorHolder receives the error status code
	 * @return the resulting commands
	 */
	Command[] ExecuteCommands(Command commands[], IntHolder numExecuted, ErrorTypeHolder errorHolder);
	/**
	 * Returns the applications that are loaded on startup.
	 *
	 * @return the application names
	 */
	String[] GetAppsToLoadOnStartup(ErrorTypeHolder errorHolder);

	/**
	 * Returns the applications to load on startup that are missing.
	 *
	 * @return the missing application names
	 */
	String[] GetMissingAppsToLoadOnStartup(ErrorTypeHolder errorHolder);

	/**
	 * Returns information about each of the available tools.
	 *
	 * @return an array of IToolClassInfo objects
	 */
	IToolClassInfo[] GetAvailableTools(ErrorTypeHolder errorHolder);

	/**
	 * Gets the call stack of the current task.
	 *
	 * @return the stack entries
	 */
	String[] GetCurrentStack(ErrorTypeHolder errorHolder);

	/**
	 * Returns the custom event with the given name.
	 *
	 * @param name the name of the custom event
	 * @return the custom event
	 */
	ICustomEvent GetCustomEvent(String name, ErrorTypeHolder errorHolder);

	/**
	 * Returns all the data type names.
	 *
	 * @return the data type names
	 */
	String[] GetDataTypeNames(ErrorTypeHolder errorHolder);

	/**
	 * Returns the time remaining before the emulator shuts down.
	 * @param errorHolder receives the error status code
	 * @return the remaining time
	 */
	String GetEmulatorRemainingTime(ErrorTypeHolder errorHolder);

	/**
	 * Returns whether the emulator is about to shut down.
	 * @param errorHolder receives the error status code
	 * @return true if the emulator is about to shut down.
	 */
	boolean IsEmulatorAboutToShutdown(ErrorTypeHolder errorHolder);

	/**
	 * Resets the emulator's shutdown timeout.
	 * @param errorHolder receives the error status code
	 */
	void ResetEmulatorTimeout(ErrorTypeHolder errorHolder);

	/**
	 * Gets the ethernet event delimiter.
	 *
	 * @param errorHolder receives the error status code
	 * @return the values of the ethernet event delimiter
	 */
	WTIntegerList GetEthernetEventDelimiter(ErrorTypeHolder errorHolder);

	/**
	 * Gets the ethernet event port number.
	 *
	 * @param errorHolder receives the error status code
	 * @return the port number
	 */
	WTInteger GetEthernetEventPortNum(ErrorTypeHolder errorHolder);

	/**
	 * Returns the event with the given name.
	 *
	 * @param EntryID the name of the event
	 * @return the event
	 */
	IEvent GetEvent(String EntryID, ErrorTypeHolder errorHolder);

	/**
	 * Returns the inspection application with the given name.
	 *
	 * @param appName name of the inspection application
	 * @param errorHolder receives the error status code
	 * @return the inspection app
	 */
	IInspectionApp GetInspectionApp(String appName, ErrorTypeHolder errorHolder);

	/**
	 * Returns the names of the inspection applications.
	 *
	 * @param errorHolder receives the error status code
	 * @return the inspection application names
	 */
	String[] GetInspectionApps(ErrorTypeHolder errorHolder);

	/**
	 * Returns whether the controller goes online on startup.
	 *
	 * @param errorHolder receives the error status code
	 * @return true if the controller goes online on startup
	 */
	boolean GetOnlineOnStartup(ErrorTypeHolder errorHolder);

	/**
	 * Returns the port layout for the given data type.
	 *
	 * @param dataType the data type
	 * @param include_disabled whether disabled ports are included
	 * @return the port descriptions
	 */
	IPortDescription[] GetPortLayout(DataType dataType, boolean include_disabled, ErrorTypeHolder errorHolder);

	/**
	 * Gets the TaskManager's state
	 *
	 * @param errorHolder receives the error status code
	 * @return The current TaskManager's state
	 */
	TaskManagerState GetState(ErrorTypeHolder errorHolder);

	/**
	 * Returns the names of the system events.
	 *
	 * @param errorHolder receives the error status code
	 * @return the system event names
	 */
	String[] GetSystemEvents(ErrorTypeHolder errorHolder);

	/**
	 * Returns the total tool weight; the error status is written to errorHolder.
	 */
	int GetTotalToolWeight(ErrorTypeHolder errorHolder);

	/**
	 * Returns the list of unresolved errors.
	 *
	 * @param errorHolder receives the error status code
	 * @return the error descriptions
	 */
  String[] GetUnresolvedErrors(ErrorTypeHolder errorHolder);

	/**
	 * Sets the applications to load on startup.
	 *
	 * @param appsToLoadOnStartup the applications to load on startup
	 * @return Error status code.
	 */
	ErrorType SetAppsToLoadOnStartup(String[] appsToLoadOnStartup);

	/**
	 * Removes the missing applications from the list of applications to load on startup.
	 *
	 * @return Error status code.
	 */
	ErrorType RemoveMissingAppsToLoadOnStartup();

	/**
	 * Sets the breakpoint callback.
	 *
	 * @param callback the breakpoint callback
	 * @return Error status code.
	 */
	ErrorType SetBreakpointCallback(IBreakpointCallback callback);

	/**
	 * Turns the debug mode on or off.
	 *
	 * @param activate whether debug mode is on
	 * @return Error status code.
	 */
	ErrorType SetDebugMode(boolean activate);

	/**
	 * Sets the ethernet event delimiter.
	 *
	 * @param delimiterBytes the delimiter values
	 * @return Error status code.
	 */
	ErrorType SetEthernetEventDelimiter(WTIntegerList delimiterBytes);

	/**
	 * Sets the license key in the controller
	 *
	 * @param licenseFileInBase64 the license key
	 * @return Error status code.
	 */
	ErrorType SetLicenseKey(String licenseFileInBase64);

	/**
	 * Sets the ethernet event port number.
	 *
	 * @param num The port number to use.
	 * @return Error status code.
	 */
	ErrorType SetEthernetEventPortNum(int num);

	/**
	 * Steps the task.
	 *
	 * @return Error status code.
	 */
	ErrorType StepTask();

	/**
	 * Sets whether the controller goes online on startup.
	 *
	 * @param enabled whether the controller goes online on startup
	 * @return Error status code.
	 */
	ErrorType GoOnlineOnStartup(boolean enabled);

	/**
	 * Returns whether debug mode is on.
	 *
	 * @param errorHolder receives the error status code
	 * @return true if debug mode is on
	 */
	boolean IsDebugModeOn(ErrorTypeHolder errorHolder);

	/**
	 * Indicates whether the controller is online or not.
	 *
	 * @param errorHolder receives the error status code
	 * @return true if the controller is online
	 */
	boolean IsOnline(ErrorTypeHolder errorHolder);

	/**
	 * Loads the given inspection application.
	 *
	 * @param inspectionApp The name of the inspection application to load.
	 * @return the loaded inspection application
	 */
	IInspectionApp LoadInspectionApp(String inspectionApp, ErrorTypeHolder errorHolder);

	/**
	 * Sets the controller online or offline.
	 *
	 * @param isOnline Indicates whether the controller should be online or not
	 */
	ErrorType Online(boolean isOnline);

	/**
	 * Removes all the inspection applications.
	 *
	 * @return Error status code.
	 */
	ErrorType RemoveAllInspectionApps();

	/**
	 * Removes the specified event.
	 *
	 * @param event The name of the event to remove
	 * @return Error status code.
	 */
	ErrorType RemoveEvent(String event);

	/**
	 * Removes the inspection application.
	 *
	 * @param app the name of the app to remove
	 * @param force whether to force the removal
	 * @return Error status code.
	 */
	ErrorType RemoveInspectionApp(String app, boolean force);

	/**
	 * Resets the tool statistics.
	 *
	 * @return Error status code.
	 */
	ErrorType ResetToolStats();
}
