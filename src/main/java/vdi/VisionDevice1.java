package vdi;

import common.ConsoleUtils;
import common.Notifier;

import framework.Element;
import framework.ElementReference;
import framework.NotEnabledException;

import java.awt.Dimension;
import java.awt.Point;
import java.io.UnsupportedEncodingException;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import ixsarix.BatchCommand;
import ixsarix.DataTool;
import ixsarix.ErrorChecker;
import ixsarix.ErrorFunnel;
import ixsarix.ErrorHandlerClient;
import ixsarix.Event;
import ixsarix.EventCallback;
import ixsarix.FileManager;
import ixsarix.FileStats;
import ixsarix.IOManager;
import ixsarix.InspectionApp;
import ixsarix.LockCallback;
import ixsarix.LogonManager;
import ixsarix.MaxUserInfo;
import ixsarix.SystemLogManager;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.UserManager;
import ixsarix.UserSession;
import ixsarix.VDEventOccuredEvent;
import ixsarix.VDEventOccuredListener;
import ixsarix.VDLockOccuredEvent;
import ixsarix.VDLockOccuredListener;
import ixsarix.VdmObject;
import ixsarix.VisionDeviceManager;
import ixsarix.WTBase;
import ixsarix.WTBoolean;
import ixsarix.WTInteger;
import ixsarix.WTString;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ResolveType;
import vdm.UserType;

/**
* A VisionDevice represents a connection to a vision device, which may be a
* real device or an emulator. It handles the client logon and the server
* connection, tracks the device's programs, system objects, lock and online
* state, and keeps the patch tools of all its inspection applications.
*
* @brief VisionDevice Object
*
*/
public class VisionDevice1 extends VDIAbstractElement implements VDLockOccuredListener, ErrorHandlerClient {

    //
    // Private member data
    //

    // Paths on the device
    private static final String VISION_PROGRAMS_DIRECTORY = "/cf/VisionPrograms";
    private static final String COMPOSITE_TOOLS_DIRECTORY = "/cf/CompositeTools";
    private static final String VD_SETTINGS_FILE = "/cf/settings.xml";

    // Reference to this VD
    private Reference reference_;

    // The logon manager that handles network connection
    private LogonManager logonManager_;

    // The UserSession which represents the remote type connection to the VisionDevice Manager
    private UserSession userSession_;

    // Interface for managing the vision device as a whole, and its programs
    private VisionDeviceManager visionDeviceManager_;

    // Interface for managing Tasks and online, etc.
    private TaskManager taskManager_;

    // Interface for managing files
    private FileManager fileManager_;

    // Interface for managing log files
    private SystemLogManager systemLogManager_;

    // Interface for managing IO
    private IOManager ioManager_;

    // Interface for managing user information
    private UserManager userManager_;

    // List of Error strings reported by the device
	private String[] errorMessages_;

    // Event listeners
	private OnlineEventListener_ onlineEventListener_;
    private AppOpenedEventListener_ appOpenedEventListener_;
    private AppSavedEventListener_ appSavedEventListener_;
    private AppClosedEventListener_ appClosedEventListener_;
    private CameraConnectedEventListener_ cameraConnectedEventListener_;
    private CameraDisconnectedEventListener_ cameraDisconnectedEventListener_;
	private EmulatorShutdownEventListener_ emulatorShutdownEventListener_;
	private GoingOfflineEventListener_ goingOfflineEventListener_;
	private OperationDoneEventListener_ operationDoneEventListener_;

    // Name of the device
    private String name_;

    // Description of the device
    private String description_;

    // IP address of the device
    private VTIPAddress ipAddress_;

    // Address reported by the user session
    private String vdmAddress_;

    // Flag that clients set and query through stupidFlag()
    private boolean stupidFlag_;

    // Status data
    private boolean isOnline_;
    private boolean isLocked_;
    private boolean isLockedByUs_;

    private boolean isEmulator_;
    private boolean isMCamera_;
    private boolean isZanardiCamera_;
	private boolean isPSeriesCamera_;

    // Only make calls to the device if the rawState value changes
    private String[] inspectionAppNames_;
    private VisionProgram1.Reference[] programReferences_;
    private ElementReference[] systemObjects_;
    private DeviceState lastLockDeviceState_;
    private DeviceState lastRefreshDeviceState_;
    private DeviceState lastRefreshPatchesDeviceState_;

    // The vision device maintains all the patch tools, for the entire system
    private TreeMap<String, PatchNode> patchNodeMap_;
    private TreeMap<String, Runnable1.Patch.PatchToolHolder> patchToolHolders_;

    // The vision device holds the names of the tools reset by the reset tools
    // of the entire system, in the same order as the reset tools.
    private Vector<String> resetableToolNames_;
    private Vector<ixsarix.ResetTool> resetTools_;

    // The vision device holds all the tool method names which are executed by the
    // execute method tools of the entire system, in the same order as the tools.
    private Vector<String> executedToolMethodNames_;
    private Vector<ixsarix.ExecuteMethodTool> executeMethodTools_;

    // The vision device holds the names of the tools retrained by the retrain tools
    // of the entire system, in the same order as the retrain tools.
    private Vector<String> retrainableToolNames_;
    private Vector<ixsarix.RetrainTool> retrainTools_;

    // The vision device holds the names of the tools loaded by the load data tools
    // of the entire system, in the same order as the load data tools.
    private Vector<String> loadableDataToolNames_;
    private Vector<ixsarix.LoadDataTool> loadDataTools_;

    private boolean forceRefresh_;
    private boolean ignoreNextAppClosedEvent_;

    // VD events
    private LockCallback lockCallback_;
    private int lockCallbackID_;

    private WaitDisplayView  waitDisplayer_;

    private boolean hasLockingPrivileges_;
    private int lockingForPrivilegesCounter_;

    private int talkTimeout_ = 10*1000; // ten seconds

    /**
     * Constructor
     *
     * @param reference The reference for this VD
     */
    public VisionDevice1(Reference reference) throws VDIException
    {
        this(reference, null);
    }

    /**
     * Constructor
     *
     * @param reference The reference for this VD
	 * @param userSession The userSession to use
     */
    public VisionDevice1(Reference reference, UserSession userSession) throws VDIException
    {
        this( reference, userSession, true, true );
    }

    /**
     * Constructor
     *
     * @param reference The reference for this VD
	 * @param userSession The userSession to use
     */
    public VisionDevice1(Reference reference, UserSession userSession, boolean warnIfNotPrivileged, boolean tryToLock) throws VDIException
    {
        // Get the IP address
        reference_ = reference;
        // The back link is set before any remote call. The Reference getters clear it again
        // if the constructor throws part way.
        reference_.visionDevice_ = this;

        String deviceName = reference_.name_;
        // Reference names may carry a "&N" suffix added by Reference.getReferenceFor to tell apart
        // duplicate cache entries for the same device. The suffix is stripped to get the real host
        // name, so "cam&2" becomes "cam".
        int amper = deviceName.indexOf("&");
        if ( amper != -1 ) {
            deviceName = deviceName.substring(0, amper);
        }

        ipAddress_ = new VTIPAddress(deviceName);

        // Create the UserSession
        ErrorTypeHolder eth = new ErrorTypeHolder();
		// Without a supplied session, the constructor logs on itself with empty credentials. A
		// missing logon manager is turned into kFailed so that checkAndThrow below reports it.
		if ( userSession == null )
		{
			StringBuffer warningBuffer = new StringBuffer();
			logonManager_ = LogonManager.getLogonManager(deviceName, warningBuffer);
			if (null == logonManager_) {
				eth.value = ErrorType.kFailed;
			} else {
				userSession_ = logonManager_.logon("", "", eth);
			}
	        // Each remote lookup that follows reuses the same holder, and each one is checked
	        // straight away. A failure then aborts construction before any listener is registered.
	        VDIException.checkAndThrow(this, eth);
		}
		else
			userSession_ = userSession;

		// Get the VdmAddress
        vdmAddress_ = userSession_.getVdmAddress();

        // Get the remote manager which handles all the object stuff
        visionDeviceManager_ = userSession_.getVisionDeviceManager(eth);
        VDIException.checkAndThrow(this, eth);

        // Get the Task Manager
        taskManager_ = visionDeviceManager_.getTaskManager(eth);
        VDIException.checkAndThrow(this, eth);

        // Get the IO Manager
        ioManager_ = visionDeviceManager_.getIOManager(eth);
        VDIException.checkAndThrow(this, eth);

        // Get the list of error strings
        errorMessages_ = visionDeviceManager_.getErrorTypeNames(eth);
        VDIException.checkAndThrow(this, eth);

        // Get the file manager
        fileManager_ = visionDeviceManager_.getFileManager(eth);
        VDIException.checkAndThrow(this, eth);

        // Get the system log manager
		systemLogManager_ = visionDeviceManager_.getSystemLogManager(eth);
        VDIException.checkAndThrow(this, eth);

        // Get the user manager
        userManager_ = visionDeviceManager_.getUserManager(eth);
        VDIException.checkAndThrow(this, eth);

        patchNodeMap_ = new TreeMap<String, PatchNode>();
		patchToolHolders_ = new TreeMap<String, Runnable1.Patch.PatchToolHolder>();

    	resetableToolNames_ = new Vector<String>();
        resetTools_ = new Vector<ixsarix.ResetTool>();

        executedToolMethodNames_ = new Vector<String>();
        executeMethodTools_ = new Vector<ixsarix.ExecuteMethodTool>();

    	retrainableToolNames_ = new Vector<String>();
        retrainTools_ = new Vector<ixsarix.RetrainTool>();

    	loadableDataToolNames_ = new Vector<String>();
        loadDataTools_ = new Vector<ixsarix.LoadDataTool>();

        // Set up the tools and find out which type of device this is
		resetToolSet();
		isEmulator_ = ConsoleUtils.getInstance().isEmulator(visionDeviceManager_);
		isMCamera_ = ConsoleUtils.getInstance().isMDevice(visionDeviceManager_);
		isZanardiCamera_ = ConsoleUtils.getInstance().isZanardiDevice(visionDeviceManager_);
		isPSeriesCamera_ = ConsoleUtils.getInstance().isPSeriesDevice(visionDeviceManager_);

		// Hook up the online callback
		onlineEventListener_ = new OnlineEventListener_();
		onlineEventListener_.register(this);

        // Hook up the Application opened callback
		appOpenedEventListener_ = new AppOpenedEventListener_();
        appOpenedEventListener_.register(this);

        // Hook up the Application saved callback
		appSavedEventListener_ = new AppSavedEventListener_();
        appSavedEventListener_.register(this);

        // Hook up the Application closed callback
		appClosedEventListener_ = new AppClosedEventListener_();
        appClosedEventListener_.register(this);

        // Hook up the camera connected callback
		cameraConnectedEventListener_ = new CameraConnectedEventListener_();
        cameraConnectedEventListener_.register(this);

        // Hook up the camera disconnected callback
		cameraDisconnectedEventListener_ = new CameraDisconnectedEventListener_();
        cameraDisconnectedEventListener_.register(this);

		// Hook up the emulator closed callback
		emulatorShutdownEventListener_ = new EmulatorShutdownEventListener_();
		emulatorShutdownEventListener_.register(this);

		// Hook up the going offline callback
		goingOfflineEventListener_ = new GoingOfflineEventListener_();
		goingOfflineEventListener_.register(this);

		// Hook up the operation done event
		operationDoneEventListener_ = new OperationDoneEventListener_();
		operationDoneEventListener_.register(this);

        // Hook up to be notified of locking changes by other clients
        lockCallback_ = new LockCallback(userSession_);
        lockCallback_.addVDLockOccuredListener(this);
        // A failure to add the lock callback is not fatal. The ID is set to -1, which cleanup and
        // reestablishConnection use to skip the removal.
        lockCallbackID_ = visionDeviceManager_.addLockCallback(lockCallback_, eth);
		if ( eth.value != ErrorType.kOk )
			lockCallbackID_ = -1;

		// The lock status is settled before the first refresh. The lock callback is already
		// registered at this point, so the counter in updateLockStatus has to absorb the probe's
		// own events.
		initializeLockStatus(warnIfNotPrivileged, tryToLock);

        // Hook up to be notified of VD errors from Client applications
        ErrorFunnel ef = ErrorFunnel.getInstance(null);
        ef.getHandler().addClient(this);

        // The forced refresh fills name_, the online state, the system objects and the patch
        // tables. Accessors return null or empty values until it has run.
        refresh(true);
    }

    public void setLogonManager(LogonManager logonManager) {
    	logonManager_ = logonManager;
    }

    public LogonManager getLogonManager() {
    	return logonManager_;
    }

    @Override
	public void abandonConnection() {
		VisionDeviceInterface1 vdi1 = VisionDeviceInterface1.getVisionDeviceInterface();
		vdi1.abandonConnection(reference_);
    }

    @Override
	public void reestablishConnection() {

    	// Every old listener is unregistered before a new one is created. Otherwise the device
    	// would keep callbacks from the old connection that point at this object.
    	if (null != appOpenedEventListener_) {
    		appOpenedEventListener_.unregister();
    	}
    	if (null != appSavedEventListener_) {
    		appSavedEventListener_.unregister();
    	}
    	if (null != appClosedEventListener_) {
    		appClosedEventListener_.unregister();
    	}
    	if (null != onlineEventListener_) {
    		onlineEventListener_.unregister();
    	}
    	if (null != cameraConnectedEventListener_) {
    		cameraConnectedEventListener_.unregister();
    	}
    	if (null != cameraDisconnectedEventListener_) {
    		cameraDisconnectedEventListener_.unregister();
    	}
    	if (null != emulatorShutdownEventListener_) {
    		emulatorShutdownEventListener_.unregister();
    	}
    	if (null != goingOfflineEventListener_) {
    		goingOfflineEventListener_.unregister();
    	}
    	if (null != operationDoneEventListener_) {
    		operationDoneEventListener_.unregister();
    	}

        // Hook up the Application opened callback
		appOpenedEventListener_ = new AppOpenedEventListener_();
        appOpenedEventListener_.register(this);

        // Hook up the Application saved callback
		appSavedEventListener_ = new AppSavedEventListener_();
        appSavedEventListener_.register(this);

        // Hook up the Application closed callback
		appClosedEventListener_ = new AppClosedEventListener_();
        appClosedEventListener_.register(this);

		// Hook up to be notified of going online by other clients
		onlineEventListener_ = new OnlineEventListener_();
		onlineEventListener_.register(this);

        // Hook up the camera connected callback
		cameraConnectedEventListener_ = new CameraConnectedEventListener_();
        cameraConnectedEventListener_.register(this);

        // Hook up the camera disconnected callback
		cameraDisconnectedEventListener_ = new CameraDisconnectedEventListener_();
        cameraDisconnectedEventListener_.register(this);

		// Hook up the emulator closed callback
		emulatorShutdownEventListener_ = new EmulatorShutdownEventListener_();
		emulatorShutdownEventListener_.register(this);

		// Hook up the going offline callback
		goingOfflineEventListener_ = new GoingOfflineEventListener_();
		goingOfflineEventListener_.register(this);

		// Hook up the operation done event
		operationDoneEventListener_ = new OperationDoneEventListener_();
		operationDoneEventListener_.register(this);

		// The old lock callback is removed by ID only when it was added successfully, that is,
		// when the ID is not -1.
		if ( -1 != lockCallbackID_ )
        	visionDeviceManager_.removeLockCallback(lockCallbackID_);
		if ( null != lockCallback_ )
			lockCallback_.removeVDLockOccuredListener(this);

        // Hook up to be notified of locking changes by other clients
        lockCallback_ = new LockCallback(userSession_);
        lockCallback_.addVDLockOccuredListener(this);

        ErrorTypeHolder eth = new ErrorTypeHolder();
		lockCallbackID_ =
        visionDeviceManager_.addLockCallback(lockCallback_, eth);
		if ( eth.value != ErrorType.kOk )
			lockCallbackID_ = -1;

		// This is done last, after all callbacks are re-created on the existing session.
		userSession_.registerClientReachable();
    }

	@Override
	public String getVdmAddress() {
    	return vdmAddress_;
    }

    public String getIPAddress() {
    	return ipAddress_.get();
    }

    @Override
    public TaskManager getTaskManager() {
    	return taskManager_;
    }

    public void setWaitDisplayView(WaitDisplayView waitDisplayer) {
    	waitDisplayer_ = waitDisplayer;
    }

    public WaitDisplayView getWaitDisplayView() {
    	return waitDisplayer_;
    }

    public VisionProgram1.Reference getProgramReference(String name) {
		// This is a linear search by exact name, and it returns null when no program matches. It
		// needs programReferences_ to have been built by resetToolSet or refresh.
		for ( int i = 0; i < programReferences_.length ; i++ )
		{
			VisionProgram1.Reference ref = programReferences_[i];
			if (name.equals(ref.getName()))
				return ref;
		}
		return null;
	}

	public void setTalkTimeoutMs(int msTime) {
		talkTimeout_ = msTime;
	}

	public int getTalkTimeoutMs() {
		return talkTimeout_;
	}

	/**
	 * The argument is ignored, and the getter always reports 1.
	 */
	public void setAllowedConsecutiveTimeouts(int number) {}

	public int getAllowedConsecutiveTimeouts() {
		return 1;
	}

	public ErrorType executeCommands(BatchCommand cmd) {
		// Every batch uses the current talk timeout, which is 10000 ms unless it has been changed
		// with setTalkTimeoutMs.
		return taskManager_.executeCommands(cmd, talkTimeout_);
	}

	@Override
	public Reference getReference()
    {
        return reference_;
    }

    /**
     * Get the name of this device
     */
	@Override
	public String getName()
    {
        return name_;
    }

	/**
     * Get the description of this device
     */
    public String getDescription()
    {
        return description_;
    }

    /**
     * Set the flag
     */
    public void stupidFlag(boolean flag)
    {
    	stupidFlag_ = flag;
    }

    public boolean stupidFlag()
    {
    	return stupidFlag_;
    }

    /**
     * Get the online state of this device.
     */
    public boolean isOnline()
    {
        return isOnline_;
    }

    /**
     * Set the state of this device to online or offline.
     */
    public void setOnline(boolean state)
    {
    	// Settings are saved to the device file before it goes online, and only on that
    	// transition. Going offline saves nothing.
    	if ( state ) {
    		visionDeviceManager_.saveSettings(VD_SETTINGS_FILE);
    	}
    	taskManager_.online(state);
        // The local flag is set without checking the task manager's result. The online event
        // listener may overwrite it later.
        isOnline_ = state;
    }

    public int getProgramState() {
		// Any error from the device is dropped here, so the returned state is whatever the remote
		// call gave back. DeviceState is built on this overload.
		ErrorTypeHolder eth = new ErrorTypeHolder();
    	int state = visionDeviceManager_.getProgramState(eth);
		return state;
    }

    public int getProgramState(ErrorTypeHolder eth) {
    	int state = visionDeviceManager_.getProgramState(eth);
		return state;
    }

    /**
     * Force a refresh on the next refresh call.
     */
    public void setForceRefresh(boolean force)
    {
        forceRefresh_ = force;
    }

    /**
     * Get the state of the lock on this device.
     */
    public boolean isLocked()
    {
        return isLocked_;
    }

    /**
     * Get the locked status by the current connection.
     *
     * @return <code>true</code> if the current connection has a lock
     *         on this device
     */
    public boolean isLockedByUs()
    {
        return isLockedByUs_;
    }

    /**
     * Get the hasLockingPrivileges status.
     *
     * @return <code>true</code> if this user has the privileges to lock
     *         the device.
     */
    public boolean hasLockingPrivileges()
    {
        return hasLockingPrivileges_;
    }

    /**
     * Request a lock on this device.
     *
     * @param lock <code>true</code> to request the lock and <code>false</code> to release
     *             the lock
     *
     * @return <code>true</code> if the device is locked by the current connection
     */
    public boolean setLocked(boolean lock)
    {
    	// Without locking privileges nothing is sent to the device, and the current isLockedByUs_
    	// value is returned unchanged.
    	if ( hasLockingPrivileges_ ) {
	    	// The first call has no earlier state. In that case deviceStateChanged is false and
	    	// the program cache is left alone.
	    	DeviceState oldDeviceState = lastLockDeviceState_;
	        lastLockDeviceState_ = getDeviceState();
	        boolean deviceStateChanged =
	        		(null != oldDeviceState ? !lastLockDeviceState_.equals(oldDeviceState) : false);

	        if (lock) {
	            ErrorType et = visionDeviceManager_.lockVisionDevice(true);
	            // Only an error value of 0 counts as locked, and a successful lock is always a
	            // lock held by this connection.
	            isLocked_ = (0 == et.value());
	            isLockedByUs_ = isLocked_;

	            // When the program state changed since the last lock call, the cached program
	            // elements are dropped so that they are rebuilt from the device.
	            if ( deviceStateChanged ) {
	            	// Clear the cache to recreate the programs
	            	VisionProgram1.Reference[] refs = getProgramReferences();
	            	for ( int i=0; i<refs.length; i++ )
	            		VDICache.cleanupElement(refs[i]);
	            }
	        }
	        else {
	        	// Releasing clears both flags whatever the device reports.
	        	visionDeviceManager_.lockVisionDevice(false);
	            isLocked_ = false;
	            isLockedByUs_ = false;
	        }
    	}

        return isLockedByUs_;
    }

    //--------------------------------------------------------------------------
    // Initializes the lock status for the VD.
    //--------------------------------------------------------------------------
    private void initializeLockStatus(boolean warnIfNotPrivileged, boolean tryToLock) {
    	boolean attemptLock = true;
        ErrorTypeHolder errType = new ErrorTypeHolder();
		boolean securityEnabled = visionDeviceManager_.isSecurityEnabled(errType);
		// The lock check is skipped when reading the security flag fails: attemptLock stays true
		// and the normal lock path is followed. When security is on, only the user types with
		// values 4 and 3 go through the lock attempt.
		if ( errType.value == ErrorType.kOk && securityEnabled ) {
    		UserType userType = getUserSession().getType(errType);
    		if ( userType.value() != UserType._kAdministrator &&
    			 userType.value() != UserType._kProgrammer ) {
    			attemptLock = false;
    		}
    	}

		// Users who are not allowed to attempt a lock are marked as having no locking
		// privileges, and no lock request is made for them.
		if ( !attemptLock ) {
			hasLockingPrivileges_ = false;
		} else {
			updateLockStatus(tryToLock);

	    	// The warning dialog is modal and shown from inside the constructor. Construction
	    	// waits until the user dismisses it.
	    	if (!hasLockingPrivileges_ && warnIfNotPrivileged) {
				displayDeviceLockDeniedMessage();
	    	}
    	}
    }

    //--------------------------------------------------------------------------
    // Tells the user which client holds the lock on the device.
    //--------------------------------------------------------------------------
    private void displayDeviceLockDeniedMessage() {
    	// The "&N" duplicate suffix is stripped here in the same way as in the constructor, to get
    	// the device's host name.
    	String deviceName = reference_.name_;
        int amper = deviceName.indexOf("&");
        if ( amper != -1 ) {
            deviceName = deviceName.substring(0, amper);
        }
    	StringBuffer warningBuffer = new StringBuffer();
    	// The logon manager is fetched only to ask which client holds the lock. It is assumed to
    	// be non-null at this point.
    	LogonManager logonManager = LogonManager.getLogonManager(deviceName, warningBuffer, false);
    	String clientName = logonManager.getLockingClient();

        StringBuilder sb = new StringBuilder(Localizer.getString("Locked_Device_Message_1") + " ");
        sb.append(clientName);
        sb.append("\n" + Localizer.getString("Locked_Device_Message_2"));

		Object[] options = { Localizer.getString("OK") };
		JOptionPane pane = new JOptionPane(sb.toString(), JOptionPane.INFORMATION_MESSAGE,
											JOptionPane.YES_NO_OPTION, null, options, options[0]);
		JDialog dialog = pane.createDialog(null, Localizer.getString("Locked_Device_Title"));
		dialog.pack();
		Dimension dlgSize = dialog.getSize();
		Point pt = dialog.getLocation();
		// The dialog is moved up by its own height from the centred position. For a 150-pixel-high
		// dialog, it moves 150 pixels up.
		dialog.setLocation(pt.x, pt.y - dlgSize.height);
		dialog.setVisible(true);
    }

    //--------------------------------------------------------------------------
    // Reads the lock state and checks whether we may lock the device.
    //--------------------------------------------------------------------------
    private void updateLockStatus(boolean tryToLock) {
    	ErrorTypeHolder eth = new ErrorTypeHolder();
    	isLocked_ = visionDeviceManager_.isVisionDeviceLocked(eth);
    	// When the device is already locked, this requests the lock as well. Success means the
    	// lock is held by this connection, and it is also the only way privileges are granted on
    	// this path.
    	if ( isLocked_ ) {
            ErrorType et = visionDeviceManager_.lockVisionDevice(true);
            isLockedByUs_ = (0 == et.value());
            hasLockingPrivileges_ = isLockedByUs_;
    	}
    	else {
            isLockedByUs_ = false;
        	if ( tryToLock ) {
        		// Incrementing the counter so the next call to vdLockOccured is ignored
        		lockingForPrivilegesCounter_++;

	            ErrorType et = visionDeviceManager_.lockVisionDevice(true);
	    		hasLockingPrivileges_ = (0 == et.value());
	    		if ( hasLockingPrivileges_ ) {
	    			// After a successful probe lock, a second event from the following unlock is
	    			// expected. The counter therefore goes to 2, and each of the two callbacks
	    			// decrements it once.
	    			lockingForPrivilegesCounter_++;
	    			visionDeviceManager_.lockVisionDevice(false);
	    		}
	    		else {
	    			// A failed lock attempt produces no later unlock, so the earlier increment is
	    			// taken back. This leaves the counter where it was before the probe.
	    			lockingForPrivilegesCounter_--;
	    		}
        	}
    	}
    }

    /**
     * Handles a vdLockOccured event
     * @param e
     */
    @Override
	public void vdLockOccured(VDLockOccuredEvent e)
    {
    	// A positive counter means that this lock event was produced by the privilege probe in
    	// updateLockStatus. The event is consumed silently, with no state update and no
    	// notification.
    	if ( lockingForPrivilegesCounter_ > 0 ) {
    		lockingForPrivilegesCounter_--;
    	} else {
    		// This refreshes the lock fields with tryToLock false so that handling a callback
    		// never starts another probe. The fields are read before the notification is queued on
    		// the Swing thread.
    		updateLockStatus(false);

			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					Notifier.get().fireNotification(new VDINotificationEvent(VDINotificationEvent.VDI_DEVICE_LOCK_STATUS_CHANGE,
							VisionDevice1.this, new Boolean(isLocked_), new Boolean(isLockedByUs_)));
				}
			});
    	}
    }

    /**
     * Get the current state of the Outputs mask
     * This function calls the remote device.
     */
    public int readOutputs() {
    	// The -1 starting value is never returned, because any device error throws in
    	// checkAndThrow first.
    	int outputs = -1;

        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The outputs are read through the device's own output mask, so only the masked bits come
        // back.
        int outputMask = ioManager_.getOutputMask(eth);
        VDIException.checkAndThrow(this, eth);
        outputs = ioManager_.readOutputs(outputMask, eth);
        VDIException.checkAndThrow(this, eth);
        return outputs;
	}

	/**
     * Get the available Outputs mask
     * This function calls the remote device.
     */
    public int getOutputsAvailable() {
    	int outputs = -1;

        ErrorTypeHolder eth = new ErrorTypeHolder();
        WTInteger wtInt = ioManager_.getOutputsAvailable(eth);
        VDIException.checkAndThrow(this, eth);
        outputs = wtInt.getVal();
        return outputs;
	}

	/**
     * Get the available Inputs mask
     * This function calls the remote device.
     */
    public int getInputsAvailable() {
    	int inputs = -1;

        ErrorTypeHolder eth = new ErrorTypeHolder();
        WTInteger wtInt = ioManager_.getInputsAvailable(eth);
        VDIException.checkAndThrow(this, eth);
        inputs = wtInt.getVal();
        return inputs;
	}

    /**
     * Get the current state of the Inputs mask
     * This function calls the remote device.
     */
    public int readInputs() {
    	int inputs = -1;

        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The inputs are read through the device's input mask, which mirrors readOutputs.
        int inputMask = ioManager_.getInputMask(eth);
        VDIException.checkAndThrow(this, eth);
        inputs = ioManager_.readInputs(inputMask, eth);
        VDIException.checkAndThrow(this, eth);
        return inputs;
	}

	/**
     * Is an emulator
     */
    public boolean isEmulator()
    {
        return isEmulator_;
    }

	/**
     * Is an M series camera
     */
    public boolean isMCamera()
    {
        return isMCamera_;
    }

	/**
     * Is a Zanardi series camera
     */
    public boolean isZanardiCamera()
    {
        return isZanardiCamera_;
    }

    /**
     * Is a P series camera
     */
    public boolean isPSeriesCamera() {
    	return isPSeriesCamera_;
    }

	/**
	 * The tool set is initialized before the program references are rebuilt. The composite tools
	 * are added last because they need the fresh references.
	 */
	public void resetToolSet()
	{
    	ToolSet.initializeToolSet(this);

        // Rebuild the program references before adding the composite tools
    	updateProgramReferences();
    	ToolSet.addCompositeTools(this, programReferences_);
	}

	/**
	 * Get the list of reset tools which contain the nameOfResetableTool.
	 */
	public Vector<ixsarix.ResetTool> getResetToolsResetting(String nameOfResetableTool)
	{
		Vector<ixsarix.ResetTool> resetTools = new Vector<ixsarix.ResetTool>();

		// The name vectors and tool vectors are parallel: entry i of the names belongs to entry i
		// of the tools. Any change to one must keep the other in step. Duplicate names are
		// allowed, and each one adds its tool.
		int size = resetableToolNames_.size();
		for ( int i=0; i < size; i++ ) {
			if ( resetableToolNames_.get(i).equals(nameOfResetableTool) )
				resetTools.add(resetTools_.get(i));
		}

		return resetTools;
	}

	/**
	 * Get the list of method execution tools which contain the nameOfToolMethod.
	 */
	public Vector<ixsarix.ExecuteMethodTool> getExecuteMethodToolsExecuting(String nameOfToolMethod)
	{
		Vector<ixsarix.ExecuteMethodTool> tools = new Vector<ixsarix.ExecuteMethodTool>();

		int size = executedToolMethodNames_.size();
		for ( int i=0; i < size; i++ ) {
			if ( executedToolMethodNames_.get(i).equals(nameOfToolMethod) )
				tools.add(executeMethodTools_.get(i));
		}

		return tools;
	}

	/**
	 * Get the list of retrain tools which contain the nameOfRetrainableTool.
	 */
	public Vector<ixsarix.RetrainTool> getRetrainToolsRetraining(String nameOfRetrainableTool)
	{
		Vector<ixsarix.RetrainTool> retrainTools = new Vector<ixsarix.RetrainTool>();

		int size = retrainableToolNames_.size();
		for ( int i=0; i < size; i++ ) {
			if ( retrainableToolNames_.get(i).equals(nameOfRetrainableTool) )
				retrainTools.add(retrainTools_.get(i));
		}

		return retrainTools;
	}


	/**
	 * Get the list of load data tools which contain the nameOfLoadableDataTool.
	 */
	public Vector<ixsarix.LoadDataTool> getLoadDataToolsLoading(String nameOfLoadableDataTool)
	{
		Vector<ixsarix.LoadDataTool> loadDataTools = new Vector<ixsarix.LoadDataTool>();

		int size = loadableDataToolNames_.size();
		for ( int i=0; i < size; i++ ) {
			if ( loadableDataToolNames_.get(i).equals(nameOfLoadableDataTool) )
				loadDataTools.add(loadDataTools_.get(i));
		}

		return loadDataTools;
	}

    /**
     * Get the error string for the error type, localized if the device
     * reported its error names.
     */
	public String getErrString(ErrorType err)
    {
		// The device's own text is the fallback. When the error name table was read, the localized
		// table entry replaces it.
		String errorMessage = visionDeviceManager_.getErrString(err);

		if ( errorMessages_ != null )
		{
			// err.value() must be a valid index into the table read from the device.
			String unlocalizedErrorMessage = errorMessages_[err.value()];
			errorMessage = Localizer.getString(unlocalizedErrorMessage);
		}

		return errorMessage;
	}

	/**
	 * Get a list of the files in the VisionPrograms folder on the device.
     */
    public String[] getVisionProgramFileList()
    {
		ErrorTypeHolder eth = new ErrorTypeHolder();
        String[] files = fileManager_.readDir(VISION_PROGRAMS_DIRECTORY, eth);
        VDIException.checkAndThrow(this, eth);
        return files;
    }

	/**
     * Get a list of Vision Program Files from the device.
     */
	public VTVisionProgramFileList getVisionProgramFiles() {
		VTVisionProgramFileList vtVisionProgramFileList = new VTVisionProgramFileList();

		ErrorTypeHolder eth = new ErrorTypeHolder();
        String[] files = fileManager_.readDir(VISION_PROGRAMS_DIRECTORY, eth);
        VDIException.checkAndThrow(this, eth);
		// Entries are sorted by name before the per-file lookups, so the list comes back in file
		// name order.
		Arrays.sort(files);

		// The buffers are reused for every file. Each getFileInfo call is expected to fill
		// programNameBuffer with the current file's program name.
		StringBuffer programNameBuffer = new StringBuffer();
		StringBuffer stringBuffer = new StringBuffer();
		IntBuffer intBuffer = IntBuffer.allocate(1);
		for ( int i=0; i < files.length; i++ ) {
			String fileName = VISION_PROGRAMS_DIRECTORY + "/" + files[i];
			visionDeviceManager_.getFileInfo(fileName, stringBuffer, programNameBuffer, intBuffer );
			VTFilename vtFileName = new VTFilename(fileName);
			VTString programName = new VTString(programNameBuffer.toString());
			VTVisionProgramFile vtVisionProgramFile = new VTVisionProgramFile(vtFileName, programName);
			vtVisionProgramFileList.addListElement(vtVisionProgramFile);
		}

		return vtVisionProgramFileList;
	}

	/**
	* Get a list of Composite Tool Files from the device.
	*/
	public VTVisionProgramFileList getCompositeToolFiles() {
		VTVisionProgramFileList vtVisionProgramFileList = new VTVisionProgramFileList();

		ErrorTypeHolder eth = new ErrorTypeHolder();
		String[] files = fileManager_.readDir(COMPOSITE_TOOLS_DIRECTORY, eth);
		VDIException.checkAndThrow(this, eth);
		Arrays.sort(files);

		StringBuffer programNameBuffer = new StringBuffer();
		StringBuffer stringBuffer = new StringBuffer();
		IntBuffer intBuffer = IntBuffer.allocate(1);
		for ( int i=0; i < files.length; i++ ) {
			String fileName = COMPOSITE_TOOLS_DIRECTORY + "/" + files[i];
			visionDeviceManager_.getFileInfo(fileName, stringBuffer, programNameBuffer, intBuffer );
			// The extra argument marks this file name as a composite tool file, unlike the vision
			// program list above.
			VTFilename vtFileName = new VTFilename(fileName, 1);
			VTString programName = new VTString(programNameBuffer.toString());
			VTVisionProgramFile vtVisionProgramFile = new VTVisionProgramFile(vtFileName, programName);
			vtVisionProgramFileList.addListElement(vtVisionProgramFile);
		}

		return vtVisionProgramFileList;
	}

    /**
     * Get the Name of the Display List Program
     */
    public String getDisplayListProgramName() {
		String name = null;
    	ErrorTypeHolder eth = new ErrorTypeHolder();
        // This returns null when there is no file manager or when the data read fails.
        if ( fileManager_ != null ) {
            WTString wtName = new WTString("");
            eth.value = fileManager_.getData("Display Tab Program Filter", wtName);
            if ( eth.value == ErrorType.kOk ) {
                name = wtName.getStr();
            }
        }
        return name;
    }

    /**
     * Check to see if the Display List's program is actually loaded.
     */
    public String isDisplayListProgramLoaded() {
		String loadedFile = null;
        String name = getDisplayListProgramName();
        if (name != null) {
		    // The result is the loaded file name, or null when no name is set or the app is not
		    // loaded.
		    loadedFile = getAppFilename(name);
        }
        return loadedFile;
    }

	/**
     * Get the file name of the given Inspection Application, or null if it is not loaded.
     */
    public String getAppFilename(String programName) {
		String filename = null;
        ErrorTypeHolder eth = new ErrorTypeHolder();
		InspectionApp app = taskManager_.getInspectionApp(programName, eth);
		// A missing app returns null without throwing, and the lookup error itself is not checked.
		if ( app != null) {
			filename = app.getFilename(eth);
            VDIException.checkAndThrow(this, eth);
		}
        return filename;
    }

    /**
     * Get files used by a specific inspection app
     */
    public String[] getInspectionAppFiles(String programName)
    {
		String[] files = null;
    	ErrorTypeHolder eth = new ErrorTypeHolder();
        files = fileManager_.getInspectionAppFiles(programName, VISION_PROGRAMS_DIRECTORY, "vp", eth);
        VDIException.checkAndThrow(this, eth);
        return files;
    }

    /**
     * Get the names of missing applications to load on startup
     */
    public String[] getMissingAppsToLoadOnStartup()
    {
		String[] files = null;
    	ErrorTypeHolder eth = new ErrorTypeHolder();
        files = taskManager_.getMissingAppsToLoadOnStartup(eth);
        VDIException.checkAndThrow(this, eth);
        return files;
    }

    /**
     * Remove missing inspection application names from the startup app list
     */
    public ErrorType removeMissingAppsToLoadOnStartup()
    {
        return taskManager_.removeMissingAppsToLoadOnStartup();
    }

    /**
     * Create a new Vision Program and return its Reference.
     */
	public VisionProgram1.Reference createNewVisionProgram(String newProgramName)
							throws NotEnabledException {
		VisionProgram1.Reference newProgramReference = null;

		// Creation and the reference rebuild run under the interface-wide lock, so other users of
		// that lock never see a new program without its reference.
		synchronized (VisionDeviceInterface1.getVisionDeviceInterface()) {
			newProgramReference = VisionProgram1.Reference.createNewVisionProgram(this, newProgramName);

			updateProgramReferences();
		}

		return newProgramReference;
	}

    /**
     * Load the inspection application onto the device.
     */
	public void loadVisionProgram(VTFilename vtFileName) throws NotEnabledException, VDIException {
		synchronized (VisionDeviceInterface1.getVisionDeviceInterface()) {
			String name = vtFileName.getAsWTString().getStr();
			ErrorTypeHolder eth = new ErrorTypeHolder();

			// Use the file size as the timeout, or 30 seconds if the size can't be read.
			long timeout = 30000;
			FileStats stats = fileManager_.getStats(name, eth);
			if ( eth.value.equals(ErrorType.kOk) ) {
				timeout = stats.getSize();
			}

			taskManager_.loadInspectionApp(name, timeout, eth);
			VDIException.checkAndThrow(this, eth);
		}
	}

    /**
     * Remove a program from the camera.
     */
    public void removeProgram(String programName) {
		synchronized(VisionDeviceInterface1.getVisionDeviceInterface()) {
			// The name is resolved to a reference under the same lock that the reference overload
			// takes again. Java monitors are re-entrant, so this does not block.
			VisionProgram1.Reference ref = getProgramReference(programName);
	        removeProgram(ref);
		}
    }

    /**
     * Remove a program from the camera.
     */
    public void removeProgram(VisionProgram1.Reference reference) {

		synchronized(VisionDeviceInterface1.getVisionDeviceInterface()) {
			VisionProgram1 visionProgram = reference.getVisionProgram();

			// The flag is set before the remove call so that the app-closed event caused by this
			// removal skips its own cache cleanup and refresh. Only the notification is still
			// sent.
			ignoreNextAppClosedEvent_ = true;
			// Remove the program
			taskManager_.removeInspectionApp(visionProgram.getName(), false);

			// Cleanup the cache
			VDICache.removeCacheElement(reference);

			// The forced refresh rebuilds the program list after the removed element has been
			// taken out of the cache.
			refresh(true);
		}
    }

    public ElementReference[] getSystemObjects()
	{
		return systemObjects_;
	}

	int indexOfSystemObject(String name)
	{
		// Simple search for the matching name
		for ( int i = 0; i < systemObjects_.length; i++ ) {
			// Every system object reference is assumed to resolve to a SystemObject. Matching uses
			// the non-localized name and returns -1 when nothing matches.
			SystemObject so = (SystemObject)systemObjects_[i].getElement();
			if ( so.getNonLocalizedName().equals(name) ) {
				return i;
			}
		}
		// Not found
		return -1;
	}

	public ElementReference getSystemObject(int index)
	{
		// The index is not checked, so it must come from indexOfSystemObject or lie within the
		// array.
		return systemObjects_[index];
	}

	@Override
	public ElementReference[] getChildReferences()
	{
		return getProgramReferences();
	}

	public VisionProgram1.Reference[] getProgramReferences()
	{
		return programReferences_;
	}

	@Override
	public String toString()
	{
		return name_ + " (" + ipAddress_.get() + ")";
	}

	/**
	 * Clean up all network resources.
	 */
	void cleanup() {
		// Unhook from MRaaD events
        if ( null != onlineEventListener_ ) {
        	onlineEventListener_.unregister();
        }

        // Unhook from MRaaD events
        if ( null != appOpenedEventListener_ ) {
        	appOpenedEventListener_.unregister();
        }

        // Unhook from MRaaD events
        if ( null != appSavedEventListener_ ) {
        	appSavedEventListener_.unregister();
        }

        // Unhook from MRaaD events
        if ( null != appClosedEventListener_ ) {
        	appClosedEventListener_.unregister();
        }

        // Unhook from MRaaD events
        if ( null != cameraConnectedEventListener_ ) {
        	cameraConnectedEventListener_.unregister();
        }

        // Unhook from MRaaD events
        if ( null != cameraDisconnectedEventListener_ ) {
        	cameraDisconnectedEventListener_.unregister();
        }

        // Unhook from MRaaD events
        if ( null != emulatorShutdownEventListener_ ) {
        	emulatorShutdownEventListener_.unregister();
        }

        // Unhook from MRaaD events
        if ( null != goingOfflineEventListener_ ) {
        	goingOfflineEventListener_.unregister();
        }

        // Unhook from MRaaD events
        if ( null != operationDoneEventListener_ ) {
        	operationDoneEventListener_.unregister();
        }

        // The lock callback is removed only when it was added, and the ID is reset so that a
        // second cleanup skips the removal.
        if ( lockCallbackID_ >= 0 )
		{
			visionDeviceManager_.removeLockCallback(lockCallbackID_);
			lockCallbackID_ = -1;
		}

		// The lock is released before the error client and the tool set are detached. setLocked
		// does nothing when this client has no locking privileges.
		setLocked(false);

        // Unhook from Error events
        ErrorFunnel ef = ErrorFunnel.getInstance(null);
        ef.getHandler().removeClient(this);

        ToolSet.remove(this);
	}

 	/**
	 * Disconnect this VD (close the network connection)
	 */
	void disconnect()
	{
		// Clean up the event callbacks
		cleanup();

		// Clean up the remote objects
		if ( null != visionDeviceManager_ )
			visionDeviceManager_.release();

        if (logonManager_ != null) {
			logonManager_.release();
        	}
            // Logoff runs whether or not a logon manager exists, so a session passed in by the
            // caller is logged off here as well.
            userSession_.logoff();
	}

	public UserSession getUserSession()
	{
		return userSession_;
	}

	public VisionDeviceManager getVisionDeviceManager()
	{
		return visionDeviceManager_;
	}

	FileManager getFileManager()
	{
		return fileManager_;
	}

	public SystemLogManager getSystemLogManager()
	{
		return systemLogManager_;
	}

	//  Get the sum of the maximum number of users of all user groups
	public int getNumberOfConnections() {
		int connections = 0;
		ErrorTypeHolder eh = new ErrorTypeHolder();
		MaxUserInfo maxUsers = userManager_.getMaxUsers(eh);
		// Each group count is added only when the read succeeds. A failure or a missing result
		// gives 0 instead of an exception. For example, with 1, 2, 3, 4 and 5 users per group, the
		// total is 15.
		if( eh.value == ErrorType.kOk && maxUsers != null ) {
			connections += maxUsers.getNumAdministrators().getVal();
			connections += maxUsers.getNumProgrammers().getVal();
			connections += maxUsers.getNumControllers().getVal();
			connections += maxUsers.getNumOperators().getVal();
			connections += maxUsers.getNumMonitors().getVal();
		}

		return connections;
	}

	public int getNumberOfAdministrators() {
		int administrators = 0;

		ErrorTypeHolder eh = new ErrorTypeHolder();
		MaxUserInfo maxUsers = userManager_.getMaxUsers(eh);
		if( eh.value == ErrorType.kOk && maxUsers != null ) {
			administrators = maxUsers.getNumAdministrators().getVal();
		}

		return administrators;
	}

	public int getNumberOfProgramers() {
		int programmers = 0;

		ErrorTypeHolder eh = new ErrorTypeHolder();
		MaxUserInfo maxUsers = userManager_.getMaxUsers(eh);
		if( eh.value == ErrorType.kOk && maxUsers != null ) {
			programmers = maxUsers.getNumProgrammers().getVal();
		}

		return programmers;
	}

	public int getNumberOfContollers() {
		int controllers = 0;

		ErrorTypeHolder eh = new ErrorTypeHolder();
		MaxUserInfo maxUsers = userManager_.getMaxUsers(eh);
		if( eh.value == ErrorType.kOk && maxUsers != null ) {
			controllers = maxUsers.getNumControllers().getVal();
		}

		return controllers;
	}

	public int getNumberOfOperators() {
		int operators = 0;

		ErrorTypeHolder eh = new ErrorTypeHolder();
		MaxUserInfo maxUsers = userManager_.getMaxUsers(eh);
		if( eh.value == ErrorType.kOk && maxUsers != null ) {
			operators = maxUsers.getNumOperators().getVal();
		}

		return operators;
	}

	public int getNumberOfMonitors() {
		int monitors = 0;

		ErrorTypeHolder eh = new ErrorTypeHolder();
		MaxUserInfo maxUsers = userManager_.getMaxUsers(eh);
		if( eh.value == ErrorType.kOk && maxUsers != null ) {
			monitors = maxUsers.getNumMonitors().getVal();
		}

		return monitors;
	}

	public WTBase getBaseData(VdmObject object, String portName, DataType dataType) {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        WTBase baseData = object.getBaseData(portName, dataType, eth);
        VDIException.checkAndThrow(this, eth);
        return baseData;
	}

	public ToolType getToolTypeFromVdmToolType(vdm.ToolType vdmToolType)
    {
        return ToolSet.getToolTypeFromVdmToolType(this, vdmToolType);
    }

	String getErrorMessage(ErrorTypeHolder eth)
    {
		String errorMessage = null;

		if ( errorMessages_ != null )
		{
			// The error value indexes the device's name table. Without the table, the number
			// itself is returned as text, for example "7".
			String unlocalizedErrorMessage = errorMessages_[eth.value.value()];
			errorMessage = Localizer.getString(unlocalizedErrorMessage);
		}
		else
		{
			errorMessage = Integer.toString(eth.value.value());
		}

		return errorMessage;
	}

	public DeviceState getDeviceState()
	{
		// Each call asks the device for its program state again, so two DeviceStates taken at
		// different times can differ.
		return new DeviceState(this);
	}

	//
	// -----------------------------------------------------------------
	//                        User chunk data access
	// -----------------------------------------------------------------
	//

    /**
     * Read the specified user chunk string data from the specified vdm object.
     *
     * @param   object          The vdm object to read the user chunk string data from.
     * @param   chunkName       The name of the chunk to read the string data from.
     * @param   defaultValue    The default value to return if the chunk can't be read.
     */
    String readUserStringChunk(VdmObject object, String chunkName, String defaultValue)
    {
		String stringChunk = defaultValue;

		byte[] chunkBytes = readUserByteChunk(object, chunkName);
		if ( null != chunkBytes ) {
			// Chunk bytes are first made into valid UTF-8, so that stray high bytes written by
			// other encodings decode as one character each instead of failing.
			chunkBytes = convertToUTF8(chunkBytes);
			try
			{
				stringChunk = new String(chunkBytes, "UTF-8");

				// A chunk holding ":Pattern Model" without the " List" suffix gets the suffix appended.
				if ( stringChunk.contains(":Pattern Model") && !stringChunk.contains(":Pattern Model List") ) {
					stringChunk = stringChunk + " List";
				}
			}
			catch (java.lang.Exception ex)
			{
				ex.printStackTrace();
				// If decoding fails, the platform default charset is used on the converted bytes.
				stringChunk = new String(chunkBytes);
			}
		}

		return stringChunk;
	}

	/**
     * Read the specified user chunk string data from the specified vdm object.
     *
     * @param   object          The vdm object to read the user chunk string data from.
     * @param   chunkName       The name of the chunk to read the string data from.
     *
     * @return  The string chunk data or null if the chunk can't be read.
     */
	String readUserStringChunk(VdmObject object, String chunkName)
    {
        // A null default means callers can tell a missing chunk apart from an empty one.
        return readUserStringChunk(object, chunkName, null);
	}

    /**
     * Converts the given input array to UTF-8. Valid 2 and 3 byte UTF-8 sequences
     * are kept, every other byte above 0x7F is encoded as a 2 byte sequence.
     *
     * @param   input   The input byte array to convert to UTF-8.
     *
     * @return  The UTF-8 converted byte array.
     */
    byte[] convertToUTF8(byte[] input)
    {
        // The output is sized at twice the input because each input byte produces at most two
        // output bytes. Valid sequences are copied byte for byte, and each other byte above 0x7F
        // becomes exactly two bytes. The array is trimmed to the used length at the end.
        byte[] output = new byte[ input.length * 2 ];
        int o = 0;
        for( int i = 0; i < input.length; i++ )
        {
            if( (input[ i ] & 0x80) == 0x80 )
            {
                // Try 2 byte or 3 byte decoding
                if( (input[ i ] & 0xE0) == 0xC0 && i < input.length - 1 && (input[ i + 1 ] & 0xC0) == 0x80 )
                {
                    // The loop index is advanced inside the branch as well. Together with the
                    // loop's own i++, both bytes of the pair are consumed.
                    output[ o++ ] = input[ i++ ];
                    output[ o++ ] = input[ i ];
                }
                else if( (input[ i ] &0xE0) == 0xE0 && i < input.length - 2 && (input[ i + 1 ] & 0xC0) == 0x80 &&
                         (input[ i + 2 ] & 0xC0) == 0x80 )
                {
                    // This copies three bytes and moves i past the first two, and the for loop
                    // moves past the third.
                    output[ o++ ] = input[ i++ ];
                    output[ o++ ] = input[ i++ ];
                    output[ o++ ] = input[ i ];
                }
                else
                {
                    // A lone high byte is re-encoded as a two-byte sequence. For example, 0xE9
                    // gives b1 = ((0xE9 & 0xC0) >> 6) | 0xC0 = 0xC3 and b2 = 0x80 | (0xE9 & 0x3F)
                    // = 0xA9, so the output is C3 A9.
                    int b1 = input[ i ] & 0xC0;
                    b1 = b1 >> 6;
                    b1 |= 0xC0;

                    int b2 = 0x80 | input[ i ] & 0x3F;

                    output[ o++ ] = (byte)(b1 & 0xFF);
                    output[ o++ ] = (byte)(b2 & 0xFF);
                }
            }
            else
            {
                // Single byte character
                output[ o ++ ] = input[ i ];
            }
        }

        byte[] retVal = new byte[ o ];
        System.arraycopy(output, 0, retVal, 0, o);

        return retVal;
    }

	/**
     * Write the specified user chunk string data to the specified vdm object.
     *
     * @param   object      The vdm object to write the user chunk string data to.
     * @param   chunkName   The name of the chunk to write the string data to.
     * @param   chunkString The string data to write into the chunk.
     */
    void writeUserStringChunk(VdmObject object, String chunkName, String chunkString)
    {
    	// A null string writes an empty chunk instead of skipping the write.
    	byte[] chunkBytes = new byte[ 0 ];
        if( null != chunkString )
        {
			try
			{
				chunkBytes = chunkString.getBytes( "UTF-8" );
			}
			catch (UnsupportedEncodingException ex)
			{
			    // This really shouldn't happen since UTF-8 should be supported...
			    ex.printStackTrace();
			    chunkBytes = chunkString.getBytes();
			}
        }

		writeUserByteChunk(object, chunkName, chunkBytes);
    }

    /**
     * Read the specified user chunk boolean data from the specified vdm object.
     *
     * @param   object          The vdm object to read the user chunk boolean data from.
     * @param   chunkName       The name of the chunk to read the boolean data from.
     * @param   defaultValue    The default value to return if the chunk can't be read.
     *
     * @return  The boolean chunk data or default value if the chunk can't be read.
     */
    boolean readUserBooleanChunk(VdmObject object, String chunkName, boolean defaultValue)
    {
        boolean chunkBoolean = defaultValue;
        String chunkString = readUserStringChunk(object, chunkName);
        if( null != chunkString )
        {
            // Only "true", in any letter case, reads as true. Any other text present in the chunk
            // reads as false, not as the default.
            chunkBoolean = chunkString.equalsIgnoreCase(Boolean.toString(true));
        }

        return chunkBoolean;
    }

    /**
     * Read the specified user chunk boolean data from the specified vdm object.
     *
     * @param   object      The vdm object to read the user chunk boolean data from.
     * @param   chunkName   The name of the chunk to read the boolean data from.
     *
     * @return  The boolean chunk data or false if the chunk can't be read.
     */
    boolean readUserBooleanChunk(VdmObject object, String chunkName)
    {
        return readUserBooleanChunk(object, chunkName, false);
    }

    /**
     * Write the specified user chunk boolean data to the specified vdm object.
     *
     * @param   object          The vdm object to write the user chunk boolean data to.
     * @param   chunkName       The name of the chunk to write the boolean data to.
     * @param   chunkBoolean    The boolean data to write into the chunk.
     */
    void writeUserBooleanChunk(VdmObject object, String chunkName, boolean chunkBoolean)
    {
        String chunkString = Boolean.toString(chunkBoolean);
        writeUserStringChunk(object, chunkName, chunkString);
    }

    /**
     * Read the specified user chunk integer data from the specified vdm object.
     *
     * @param   object          The vdm object to read the user chunk integer data from.
     * @param   chunkName       The name of the chunk to read the integer data from.
     * @param   defaultValue    The default value to return if the chunk can't be read.
     *
     * @return  The integer chunk data or default value if the chunk can't be read.
     */
    int readUserIntegerChunk(VdmObject object, String chunkName, int defaultValue)
    {
        int chunkInteger = defaultValue;
        String chunkString = readUserStringChunk(object, chunkName);
        if( null != chunkString )
        {
            // Non-numeric chunk text throws NumberFormatException here, because the default is
            // used only when the chunk is missing.
            chunkInteger = Integer.parseInt(chunkString);
        }

        return chunkInteger;
    }

    /**
     * Read the specified user chunk integer data from the specified vdm object.
     *
     * @param   object          The vdm object to read the user chunk integer data from.
     * @param   chunkName       The name of the chunk to read the integer data from.
     *
     * @return  The integer chunk data or 0 if the chunk can't be read.
     */
    int readUserIntegerChunk(VdmObject object, String chunkName)
    {
        return readUserIntegerChunk(object, chunkName, 0);
    }

    /**
     * Write the specified user chunk integer data to the specified vdm object.
     *
     * @param   object          The vdm object to write the user chunk integer data to.
     * @param   chunkName       The name of the chunk to write the integer data to.
     * @param   chunkInteger    The integer data to write into the chunk.
     */
    void writeUserIntegerChunk(VdmObject object, String chunkName, int chunkInteger)
    {
        String chunkString = Integer.toString(chunkInteger);
        writeUserStringChunk(object, chunkName, chunkString);
    }

    /**
     * Read the specified user icon chunk icon from the specified vdm object.
     *
     * @param   object      The vdm object to read the user chunk icon from.
     * @param   chunkName   The name of the icon chunk to read.
     *
     * @return  The icon chunk data or null if the icon chunk can't be read.
     */
    ImageIcon readUserIconChunk(VdmObject object, String chunkName)
    {
        ImageIcon imageIcon = null;

        byte[] chunkBytes = readUserByteChunk(object, chunkName);
        if( null != chunkBytes )
        {
            // The chunk bytes are decoded as image data by ImageIcon.
            imageIcon = new ImageIcon(chunkBytes);
        }

        return imageIcon;
    }

    /**
     * Read the specified user chunk byte data from the specified vdm object.
     *
     * @param   object      The vdm object to read the user chunk byte data from.
     * @param   chunkName   The name of the chunk to read.
     *
     * @return  The chunk byte data or null if the chunk is not found.
     */
    byte[] readUserByteChunk(VdmObject object, String chunkName)
    {
        byte[] chunkBytes = null;

        ErrorTypeHolder eth = new ErrorTypeHolder();
        byte[] tempChunkBytes = object.getUserChunk(chunkName, eth);
		// If the chunk is not found, then eth will be kNotFound.
		// If that is the case, then return a null chunkByte array.
		// Otherwise throw a VDI exception on any other error.
		if( !eth.value.equals(ErrorType.kNotFound) ) {
			VDIException.checkAndThrow(this, eth);
            chunkBytes = tempChunkBytes;
        }

        return chunkBytes;
    }

	/**
     * Write the specified user chunk byte data to the specified vdm object.
     * If the chunk doesn't exist, then it will be added and the byte values written
     * into the chunk.
     *
     * @param   object          The vdm object to write the user chunk byte data to.
     * @param   chunkName       The name of the chunk to write.
     * @param   chunkBytes      The byte values to write into the specified chunk.
     */
	void writeUserByteChunk(VdmObject object, String chunkName, byte[] chunkBytes)
    {
        try
        {
            // The chunk is set first, and added only when the set reports kNotFound. This way, an
            // existing chunk is overwritten instead of duplicated. Exceptions are swallowed.
            ErrorType error = object.setUserChunk(chunkName, chunkBytes);

            // The chunk wasn't found so add it.
            if( error.equals(ErrorType.kNotFound) )
            {
                object.addUserChunk(chunkName, chunkBytes);
            }
        }
        catch( Exception e )
        {
        }
    }

	/**
     * Write the specified user chunk byte data to the specified vdm object.
     * If the chunk doesn't exist, then it will be added and the new byte values written
     * into the chunk. If the chunk data differs from the new bytes, then the chunk byte data
     * will be updated and a notification will be fired with the new value.
     *
     * @param   runnable        The vdm object to write the user chunk byte data for.
     * @param   chunkName       The name of the chunk to write.
     * @param   newBytes        The byte values to write into the specified chunk.
     */
    void writeUserByteChunk(Runnable1 runnable, String chunkName, byte[] newBytes)
    {
        try
        {
            ErrorTypeHolder eth = new ErrorTypeHolder();

            VdmObject object = runnable.getVdmObject();
            byte[] oldBytes = object.getUserChunk(chunkName, eth);
            // Unchanged bytes cause no write and no notification. A null old value, for example
            // from a missing chunk, compares unequal to any non-null array.
            if( !Arrays.equals(oldBytes, newBytes) )
            {
                ErrorType error = object.setUserChunk(chunkName, newBytes);

                // The chunk wasn't found so add it.
                if( error.equals(ErrorType.kNotFound) )
                {
                    object.addUserChunk(chunkName, newBytes);
                }

                // Notify whoever is listening that the runnable's user chunk information has changed.
        		Notifier.get().fireNotification(VDINotificationEvent.VDI_CHUNKDATA_WRITTEN, runnable, chunkName, newBytes);
            }
        }
        catch( Exception e )
        {
        }
    }

    //
    // -----------------------------------------------------------------
    //                                Patches
    // -----------------------------------------------------------------
    //

	Runnable1.Patch[] getAllPatchesForInspectionApp(String inspectionAppName) {
		Runnable1.Patch[] patches = new Runnable1.Patch[0];

		PatchNode inspectionAppPatchNode = patchNodeMap_.get(inspectionAppName);
		if(inspectionAppPatchNode != null) {
			patches = inspectionAppPatchNode.getAllPatches();
		}

		return patches;
	}

	/**
	 * Get the patches of a task, with or without the patches of its tools.
	 */
	Runnable1.Patch[] getAllPatchesForTask(String inspectionAppName, String taskName, boolean includeTools) {
		Runnable1.Patch[] patches = new Runnable1.Patch[0];

		PatchNode inspectionAppPatchNode = patchNodeMap_.get(inspectionAppName);
		if(inspectionAppPatchNode != null) {

			// In the "Vision System" app the "General" task is looked up under the "System" name.
			String findTaskName = taskName;
			// In the "Vision System" app, the task shown under the localized "General" name is
			// stored in the patch tree under the localized "System" name.
			if (	inspectionAppName.equals("Vision System") &&
					taskName.equals(Localizer.getString("General")) ) {

				findTaskName = Localizer.getString("System");
			}

			PatchNode taskPatchNode = inspectionAppPatchNode.getNode(findTaskName);
			if(taskPatchNode != null) {
				// With includeTools, the task's whole subtree list is returned. Without it, only
				// the patches addressed to the task itself are returned.
				if( includeTools ) {
					patches = taskPatchNode.getAllPatches();
				}
				else {
					patches = taskPatchNode.getPatches();
				}
			}
		}

		return patches;
	}

	Runnable1.Patch[] getAllPatchesForTool(String inspectionAppName, String taskName, String toolName) {
		Runnable1.Patch[] patches = new Runnable1.Patch[0];

		PatchNode inspectionAppPatchNode = patchNodeMap_.get(inspectionAppName);
		if(inspectionAppPatchNode != null) {
			PatchNode taskPatchNode = inspectionAppPatchNode.getNode(taskName);
			if(taskPatchNode != null) {
				PatchNode toolPatchNode = taskPatchNode.getNode(toolName);
				if(toolPatchNode != null) {
					patches = toolPatchNode.getAllPatches();
				}
			}
		}

		return patches;
	}

	void updatePatchInspectionAppNames(String oldAppName, String newAppName) {
		// The app node is moved to the new key before the aliases are rewritten, so that the patch
		// tree and the stored chunks agree afterwards.
		PatchNode inspectionAppPatchNode = patchNodeMap_.remove(oldAppName);
		if(inspectionAppPatchNode != null) {
			patchNodeMap_.put(newAppName, inspectionAppPatchNode);

			Runnable1.Patch[] allPatches = inspectionAppPatchNode.getAllPatches();
			for(int i=0; i<allPatches.length; i++) {
				DataTool patchTool = allPatches[i].getPatchTool();
				if(patchTool != null) {

					// Update the tool's patch source and destination info based on it's patch version
		            int patchVersion = readUserIntegerChunk(patchTool, "patchVersion", 0);
		            // Only tools whose patchVersion is at least 1 store alias chunks. Older tools
		            // are just refreshed.
		            if(patchVersion >= 1) {
		                String sourceAliasName = readUserStringChunk(patchTool, "patchSourceAliasName");

		                VTPortAddress sourceAliasPortAddress = new VTPortAddress(sourceAliasName);
		                // Only the ends that named the old app are rewritten. A patch from another
		                // app that points into this one changes only its matching end.
		                if(oldAppName.equals(sourceAliasPortAddress.getVisionProgramName())) {
		                	sourceAliasPortAddress.setVisionProgramName(newAppName);
		            		writeUserStringChunk(patchTool, "patchSourceAliasName", sourceAliasPortAddress.getPortAddress());
		                }

		                String destinationAliasName = readUserStringChunk(patchTool, "patchDestinationAliasName");
		                VTPortAddress destinationAliasPortAddress = new VTPortAddress(destinationAliasName);
		                if(oldAppName.equals(destinationAliasPortAddress.getVisionProgramName())) {
			            	destinationAliasPortAddress.setVisionProgramName(newAppName);
			            	writeUserStringChunk(patchTool, "patchDestinationAliasName", destinationAliasPortAddress.getPortAddress());
		                }
		            }

					allPatches[i].refresh();
				}
			}

			// Recording the current state stops the next refresh from rebuilding the patches that
			// were just updated in place.
			setLastRefreshPatchesDeviceState(getDeviceState());
		}
	}

	void updatePatchTaskNames(String inspectionAppName, String oldTaskName, String newTaskName) {
		PatchNode inspectionAppPatchNode = patchNodeMap_.get(inspectionAppName);
		if(inspectionAppPatchNode != null) {
			PatchNode taskPatchNode = inspectionAppPatchNode.map_.remove(oldTaskName);
			if(taskPatchNode != null) {
				inspectionAppPatchNode.map_.put(newTaskName, taskPatchNode);

				Runnable1.Patch[] allPatches = taskPatchNode.getAllPatches();
				for(int i=0; i<allPatches.length; i++) {
					DataTool patchTool = allPatches[i].getPatchTool();
					if(patchTool != null) {

						// Update the tool's patch source and destination info based on it's patch version
			            int patchVersion = readUserIntegerChunk(patchTool, "patchVersion", 0);
			            if(patchVersion >= 1) {
			                String sourceAliasName = readUserStringChunk(patchTool, "patchSourceAliasName");

			                VTPortAddress sourceAliasPortAddress = new VTPortAddress(sourceAliasName);
			                // Both the task and the app must match, because a task with the same
			                // name in another app is a different port.
			                if(oldTaskName.equals(sourceAliasPortAddress.getTaskName()) &&
			                	inspectionAppName.equals(sourceAliasPortAddress.getVisionProgramName())) {

			                	sourceAliasPortAddress.setTaskName(newTaskName);
			            		writeUserStringChunk(patchTool, "patchSourceAliasName", sourceAliasPortAddress.getPortAddress());
			                }

			                String destinationAliasName = readUserStringChunk(patchTool, "patchDestinationAliasName");
			                VTPortAddress destinationAliasPortAddress = new VTPortAddress(destinationAliasName);
			                if(oldTaskName.equals(destinationAliasPortAddress.getTaskName()) &&
			                	inspectionAppName.equals(destinationAliasPortAddress.getVisionProgramName())) {

				            	destinationAliasPortAddress.setTaskName(newTaskName);
				            	writeUserStringChunk(patchTool, "patchDestinationAliasName", destinationAliasPortAddress.getPortAddress());
			                }
			            }

						allPatches[i].refresh();
					}
				}

				setLastRefreshPatchesDeviceState(getDeviceState());
			}
		}
	}

	void removeAllTaskPatches(String inspectionAppName, String taskName) {
		PatchNode inspectionAppPatchNode = patchNodeMap_.get(inspectionAppName);
		if(inspectionAppPatchNode != null) {
			// The task node is detached first. Its patches are marked broken, and then the whole
			// app is scanned, because patches from other tasks may point into this one.
			PatchNode taskPatchNode = inspectionAppPatchNode.map_.remove(taskName);
			if(taskPatchNode != null) {

				// Mark all patches as broken which are to or from the task
				Runnable1.Patch[] allPatches = taskPatchNode.getAllPatches();
				for(int i=0; i<allPatches.length; i++) {
					DataTool patchTool = allPatches[i].getPatchTool();
					if(patchTool != null) {

						// Check to see if the tool being updated has any patches of type source,
						VTPortAddress sourceAliasPortAddress = allPatches[i].getSourceAddress();
		                if(taskName.equals(sourceAliasPortAddress.getTaskName()) &&
	                	   inspectionAppName.equals(sourceAliasPortAddress.getVisionProgramName())) {
		                	allPatches[i].setBroken();
		                }

						// Check to see if the tool being updated has any patches of type destination,
						VTPortAddress destinationAliasPortAddress = allPatches[i].getDestinationAddress();
		                if(taskName.equals(destinationAliasPortAddress.getTaskName()) &&
			               inspectionAppName.equals(destinationAliasPortAddress.getVisionProgramName())) {
		                	allPatches[i].setBroken();
		                }
					}
				}

				// Make sure ALL nodes are immediately updated with all patch information
				// then remove any broken patches properly
				allPatches = inspectionAppPatchNode.getAllPatches();
				for(int i=0; i<allPatches.length; i++) {
					if(allPatches[i].isBroken()) {
						DataTool patchTool = allPatches[i].getPatchTool();
						if(patchTool != null) {

							// Only destroy the patch tool if it's a PATCH
							int patchType = allPatches[i].getPatchType();
							// Only patch types 0 and 2 destroy the tool holder. For the other
							// types, the nodes are removed and the holder is kept.
							boolean destroy = (patchType == Runnable1.Patch.NORMAL_PATCH_DESTINATION) || (patchType == Runnable1.Patch.NORMAL_PATCH_SOURCE);

							removePatchToolNodes(patchTool, destroy);
						}
					}
				}
			}
		}
	}

	void updatePatchToolNames(String inspectionAppName, String taskName, String oldToolName, String newToolName) {
		PatchNode inspectionAppPatchNode = patchNodeMap_.get(inspectionAppName);
		if(inspectionAppPatchNode != null) {
			PatchNode taskPatchNode = inspectionAppPatchNode.map_.get(taskName);
			if(taskPatchNode != null) {
				PatchNode toolPatchNode = taskPatchNode.map_.remove(oldToolName);
				if(toolPatchNode != null) {
					taskPatchNode.map_.put(newToolName, toolPatchNode);

					// The list is taken from the task node, so tool patches in other tasks that
					// alias this tool are not rewritten.
					Runnable1.Patch[] allPatches = taskPatchNode.getAllPatches();
					for(int i=0; i<allPatches.length; i++) {
						DataTool patchTool = allPatches[i].getPatchTool();
						if(patchTool != null) {

							// Update the tool's patch source and destination info based on it's patch version
				            int patchVersion = readUserIntegerChunk(patchTool, "patchVersion", 0);
				            if(patchVersion >= 1) {
				                String sourceAliasName = readUserStringChunk(patchTool, "patchSourceAliasName");

								VTPortAddress sourceAliasPortAddress = new VTPortAddress(sourceAliasName);
				                // All three parts of the address must match. The same tool name in
				                // another task or app is left alone.
				                if(oldToolName.equals(sourceAliasPortAddress.getToolName()) &&
			                	   taskName.equals(sourceAliasPortAddress.getTaskName()) &&
			                	   inspectionAppName.equals(sourceAliasPortAddress.getVisionProgramName())) {

					            	sourceAliasPortAddress.setToolName(newToolName);
				            		writeUserStringChunk(patchTool, "patchSourceAliasName", sourceAliasPortAddress.getPortAddress());
				                }

				                String destinationAliasName = readUserStringChunk(patchTool, "patchDestinationAliasName");
				                VTPortAddress destinationAliasPortAddress = new VTPortAddress(destinationAliasName);
				                if(oldToolName.equals(destinationAliasPortAddress.getToolName()) &&
				                   taskName.equals(destinationAliasPortAddress.getTaskName()) &&
					               inspectionAppName.equals(destinationAliasPortAddress.getVisionProgramName())) {

			                		destinationAliasPortAddress.setToolName(newToolName);
			            			writeUserStringChunk(patchTool, "patchDestinationAliasName", destinationAliasPortAddress.getPortAddress());
				                }
				            }

							allPatches[i].refresh();
						}
					}

					setLastRefreshPatchesDeviceState(getDeviceState());
				}
			}
		}
	}

	void removeAllToolPatches(String inspectionAppName, String taskName, String toolName) {
		PatchNode inspectionAppPatchNode = patchNodeMap_.get(inspectionAppName);
		if(inspectionAppPatchNode != null) {

			// Mark all patches as broken which are to or from the tool
			Runnable1.Patch[] allPatches = inspectionAppPatchNode.getAllPatches();
			for(int i=0; i<allPatches.length; i++) {
				DataTool patchTool = allPatches[i].getPatchTool();
				if(patchTool != null) {

					// Check to see if the tool being updated has any patches of type source,
					VTPortAddress sourceAliasPortAddress = allPatches[i].getSourceAddress();
	                if(toolName.equals(sourceAliasPortAddress.getToolName()) &&
                	   taskName.equals(sourceAliasPortAddress.getTaskName()) &&
                	   inspectionAppName.equals(sourceAliasPortAddress.getVisionProgramName())) {

	                	allPatches[i].setBroken();
	                }

    				// Check to see if the tool being updated has any patches of type destination,
					VTPortAddress destinationAliasPortAddress = allPatches[i].getDestinationAddress();
	                if(toolName.equals(destinationAliasPortAddress.getToolName()) &&
	                   taskName.equals(destinationAliasPortAddress.getTaskName()) &&
		               inspectionAppName.equals(destinationAliasPortAddress.getVisionProgramName())) {

	                	allPatches[i].setBroken();
	                }
				}
			}

			// Make sure ALL nodes are immediately updated with all patch information
			// then remove any broken patches properly
			for(int i=0; i<allPatches.length; i++) {
				if(allPatches[i].isBroken()) {
					DataTool patchTool = allPatches[i].getPatchTool();
					if(patchTool != null) {

						// Only destroy the patch tool if it's a PATCH
						int patchType = allPatches[i].getPatchType();
						boolean destroy = (patchType == Runnable1.Patch.NORMAL_PATCH_DESTINATION) || (patchType == Runnable1.Patch.NORMAL_PATCH_SOURCE);

						removePatchToolNodes(patchTool, destroy);
					}
				}
			}
		}
	}

	void updatePatchPortNames(String inspectionAppName, String taskName, String toolName, String oldPortName, String newPortName) {
		PatchNode inspectionAppPatchNode = patchNodeMap_.get(inspectionAppName);
		if(inspectionAppPatchNode != null) {
			PatchNode taskPatchNode = inspectionAppPatchNode.map_.get(taskName);
			if(taskPatchNode != null) {

				Runnable1.Patch[] allPatches = taskPatchNode.getAllPatches();
				for(int i=0; i<allPatches.length; i++) {

					DataTool patchTool = allPatches[i].getPatchTool();
					if(patchTool != null) {

						// Update the tool's patch source and destination info based on it's patch version
						int patchVersion = readUserIntegerChunk(patchTool, "patchVersion", 0);
						if(patchVersion >= 1) {
							String sourceAliasName = readUserStringChunk(patchTool, "patchSourceAliasName");

							VTPortAddress sourceAliasPortAddress = new VTPortAddress(sourceAliasName);
							// Ports are matched by root port name, app, task and tool. A null
							// toolName matches only addresses that also have no tool.
							String srcToolName = sourceAliasPortAddress.getToolName();
							if( (((toolName == null) && (srcToolName == null)) ||
								  ((toolName != null) && (toolName.equals(srcToolName)))) &&
								oldPortName.equals(sourceAliasPortAddress.getRootPortName()) &&
								taskName.equals(sourceAliasPortAddress.getTaskName()) &&
								inspectionAppName.equals(sourceAliasPortAddress.getVisionProgramName())) {

								sourceAliasPortAddress.setRootPortName(newPortName);
								writeUserStringChunk(patchTool, "patchSourceAliasName", sourceAliasPortAddress.getPortAddress());
							}

							String destinationAliasName = readUserStringChunk(patchTool, "patchDestinationAliasName");
							VTPortAddress destinationAliasPortAddress = new VTPortAddress(destinationAliasName);
							String dstToolName = destinationAliasPortAddress.getToolName();
							if( (((toolName == null) && (dstToolName == null)) ||
								  ((toolName != null) && (toolName.equals(dstToolName)))) &&
								oldPortName.equals(destinationAliasPortAddress.getRootPortName()) &&
								taskName.equals(destinationAliasPortAddress.getTaskName()) &&
								inspectionAppName.equals(destinationAliasPortAddress.getVisionProgramName())) {

								destinationAliasPortAddress.setRootPortName(newPortName);
								writeUserStringChunk(patchTool, "patchDestinationAliasName", destinationAliasPortAddress.getPortAddress());
							}
						}

						allPatches[i].refresh();
					}
				}

				setLastRefreshPatchesDeviceState(getDeviceState());
			}
		}
	}

	void removeAllPortPatches(String inspectionAppName, String taskName, String toolName, String portName) {
		PatchNode inspectionAppPatchNode = patchNodeMap_.get(inspectionAppName);
		if(inspectionAppPatchNode != null) {

			// Mark all patches as broken which are to or from the port
			Runnable1.Patch[] allPatches = inspectionAppPatchNode.getAllPatches();
			for(int i=0; i<allPatches.length; i++) {
				DataTool patchTool = allPatches[i].getPatchTool();
				if(patchTool != null) {

					// Check to see if the port being updated has any patches of type source,
					VTPortAddress sourceAliasPortAddress = allPatches[i].getSourceAddress();
					String srcToolName = sourceAliasPortAddress.getToolName();
	                // A null toolName means a task-level port. It matches only addresses that also
	                // have no tool, which avoids a null equals call.
	                if( (((toolName == null) && (srcToolName == null)) ||
	                	  ((toolName != null) && (toolName.equals(srcToolName)))) &&
	                	  portName.equals(sourceAliasPortAddress.getRootPortName()) &&
                	      taskName.equals(sourceAliasPortAddress.getTaskName()) &&
                	      inspectionAppName.equals(sourceAliasPortAddress.getVisionProgramName())) {

	                	allPatches[i].setBroken();
	                }

    				// Check to see if the port being updated has any patches of type destination,
					VTPortAddress destinationAliasPortAddress = allPatches[i].getDestinationAddress();
	                String dstToolName = destinationAliasPortAddress.getToolName();
	                if( (((toolName == null) && (dstToolName == null)) ||
	                	  ((toolName != null) && (toolName.equals(dstToolName)))) &&
	                	  portName.equals(destinationAliasPortAddress.getRootPortName()) &&
	                      taskName.equals(destinationAliasPortAddress.getTaskName()) &&
		                  inspectionAppName.equals(destinationAliasPortAddress.getVisionProgramName())) {

	                	allPatches[i].setBroken();
	                }
				}
			}

			// Make sure ALL nodes are immediately updated with all patch information
			// then remove any broken patches properly
			for(int i=0; i<allPatches.length; i++) {
				if(allPatches[i].isBroken()) {
					DataTool patchTool = allPatches[i].getPatchTool();
					if(patchTool != null) {

						// Only destroy the patch tool if it's a PATCH
						int patchType = allPatches[i].getPatchType();
						boolean destroy = (patchType == Runnable1.Patch.NORMAL_PATCH_DESTINATION) || (patchType == Runnable1.Patch.NORMAL_PATCH_SOURCE);

						removePatchToolNodes(patchTool, destroy);
					}
				}
			}
		}
	}

    //
    // -----------------------------------------------------------------
    //                      Shared Reference and Refresh Methods
    // -----------------------------------------------------------------
    //

    /** update the programReferences_ helper method **/
    private void updateProgramReferences()
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Any error from the device is not checked here, and the returned name array is used as it
        // is.
        inspectionAppNames_ = taskManager_.getInspectionApps(eth);

        VDIAddress thisAddress = reference_.getAddress();

        programReferences_ = new VisionProgram1.Reference[inspectionAppNames_.length];
        for ( int i = 0; i < inspectionAppNames_.length; i++ )
        {
            // The child address is built under this device's address with the app name as the
            // leaf.
            VDIAddress appAddress = new VDIAddress(thisAddress, null, inspectionAppNames_[i]);
            programReferences_[i] = VisionProgram1.Reference.getReferenceFor(appAddress);
        }
    }

    /**
     * Update all the local data.
     */
    @Override
	final public void refresh(boolean deviceStateChanged)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();

        // Get the device name
        name_ = visionDeviceManager_.getDeviceName(eth);

        // Get the device description
        description_ = visionDeviceManager_.getDescription(eth);

        // Get offline / online state of this device
        isOnline_ = taskManager_.isOnline(eth);

		// Check to see the RAW device state has changed
        DeviceState oldDeviceState = lastRefreshDeviceState_;
        lastRefreshDeviceState_ = getDeviceState();
        // DeviceState.equals is false for null, so the first refresh always rebuilds.
        // forceRefresh_ makes exactly one rebuild happen when nothing changed and is then cleared.
        if ( !lastRefreshDeviceState_.equals(oldDeviceState) || forceRefresh_ )
        {
        	// Get the list of inspection apps
        	inspectionAppNames_ = taskManager_.getInspectionApps(eth);

	        // Get the list of system objects
	        String[] systemObjectNames = visionDeviceManager_.getSystemObjects(eth);

	        VDIAddress thisAddress = reference_.getAddress();

	        // Initialize all the system objects
	        systemObjects_ = new ElementReference[systemObjectNames.length];
	        for ( int i = 0; i < systemObjectNames.length; i++ )
	        {
	            VDIAddress address = new VDIAddress(thisAddress, null, systemObjectNames[i]);
	            systemObjects_[i] = Runnable1.Reference.getReferenceFor(address);
	        }

	        // Initialize all the program references
	        programReferences_ = new VisionProgram1.Reference[inspectionAppNames_.length];
	        for ( int i = 0; i < inspectionAppNames_.length; i++ )
	        {
	            VDIAddress appAddress = new VDIAddress(thisAddress, null, inspectionAppNames_[i]);
	            programReferences_[i] = VisionProgram1.Reference.getReferenceFor(appAddress);
	        }

	        forceRefresh_ = false;
		}

		// Patches are rebuilt only when the state differs from the last patch rebuild. The patch
		// rename methods move that mark forward to avoid undoing their in-place edits.
		if ( !lastRefreshDeviceState_.equals(lastRefreshPatchesDeviceState_) ) {
        	refreshPatches();
            lastRefreshPatchesDeviceState_ = lastRefreshDeviceState_;
		}
    }

    /**
     * Update the list of patches and the list of resetable Tool names
     * Called when device state changes.
     */
    public final void refreshPatches()
    {
		// Refresh the patches
		patchNodeMap_.clear();

		// Refresh the list of resetable tool names
		resetableToolNames_.clear();
		resetTools_.clear();

		executedToolMethodNames_.clear();
		executeMethodTools_.clear();

		// Refresh the list of retrainable tool names
		retrainableToolNames_.clear();
		retrainTools_.clear();

		// Refresh the list of loadable data tool names
		loadableDataToolNames_.clear();
		loadDataTools_.clear();

		// Refresh the patch tool holders
		patchToolHolders_.clear();

		ErrorTypeHolder eth = new ErrorTypeHolder();
		String[] inspectionAppNames = taskManager_.getInspectionApps(eth);
		for(int i=0; i<inspectionAppNames.length; i++) {
			// Check if the VisionProgram is a Library
			VisionProgram1 visionProgram = this.getProgramReference(inspectionAppNames[i]).getVisionProgram();
			boolean isLibrary = false;
			if(null != visionProgram) {
				isLibrary = visionProgram.isLibrary();
			}

			// Get the task names, skipping libraries
			InspectionApp inspectionApp = taskManager_.getInspectionApp(inspectionAppNames[i], eth);
			// Library programs contribute no patches or helper tools.
			if(inspectionApp != null && !isLibrary) {
				String[] taskNames = inspectionApp.getTasks(eth);
				VDIException.checkAndThrow(this, eth);
				for(int j=0; j<taskNames.length; j++) {
					// Get all the data tools
					Task ixsarixTask = inspectionApp.getTask(taskNames[j], eth);
					VDIException.checkAndThrow(this, eth);
					DataTool[] dataTools = ixsarixTask.getDataTools(eth);
					VDIException.checkAndThrow(this, eth);
					for(int k=0; k<dataTools.length; k++) {
						addPatchTool(visionProgram, ixsarixTask, dataTools[k]);
					}

					// Get all the reset tools
					ixsarix.ResetTool[] resetTools = ixsarixTask.getResetTools(eth);
					// A failed lookup skips only that group. The error holder is reused, so later
					// checks see the latest call's result.
					if(ErrorChecker.isOK(eth)) {
						for(int k=0; k<resetTools.length; k++) {
							String toolReset = resetTools[k].getNameOfToolToReset(eth);
				            resetableToolNames_.add(toolReset);
				            resetTools_.add(resetTools[k]);
						}
					}

					// Get all the execute method tools
					ixsarix.ExecuteMethodTool[] execTools = ixsarixTask.getExecuteMethodTools(eth);
					if(ErrorChecker.isOK(eth)) {
						for(int k=0; k<execTools.length; k++) {
							String method = execTools[k].getPathToToolMethod(eth);
				            executedToolMethodNames_.add(method);
				            executeMethodTools_.add(execTools[k]);
						}
					}

					// Get all the RetrainTools
					ixsarix.RetrainTool[] retrainTools = ixsarixTask.getRetrainTools(eth);
					if(ErrorChecker.isOK(eth)) {
						for(int k=0; k<retrainTools.length; k++) {
							String toolRetrained = retrainTools[k].getNameOfToolToRetrain(eth);
				            retrainableToolNames_.add(toolRetrained);
				            retrainTools_.add(retrainTools[k]);
						}
					}
					// Get all the Load Data Tools
					ixsarix.LoadDataTool[] loadDataTools = ixsarixTask.getLoadDataTools(eth);
					if(ErrorChecker.isOK(eth)) {
						for(int k=0; k<loadDataTools.length; k++) {
							String toolLoaded = loadDataTools[k].getNameOfToolToLoadData(eth);
				            loadableDataToolNames_.add(toolLoaded);
				            loadDataTools_.add(loadDataTools[k]);
						}
					}
				}
			}
		}
    }

    /**
     * Update the list of patches for a task
     */
    final void refreshTaskPatches(VisionProgram1 visionProgram, String inspectionAppName, String taskName, Task ixsarixTask) {
        PatchNode inspectionAppPatchNode = patchNodeMap_.get(inspectionAppName);
        if(inspectionAppPatchNode != null) {
            // The old task node is detached, and holders for its destination patches, type 0, are
            // dropped without being destroyed. The task's data tools are then added again from the
            // device.
            PatchNode taskPatchNode = inspectionAppPatchNode.map_.remove(taskName);
            if(taskPatchNode != null) {
                // Remove only the Patch Destinations for the PatchToolHolders which are associated with the task being refreshed
                Runnable1.Patch[] allPatches = taskPatchNode.getAllPatches();
                for(int i=0; i<allPatches.length; i++) {
                    if(allPatches[i].getPatchType() == Runnable1.Patch.NORMAL_PATCH_DESTINATION) {
                        DataTool patchTool = allPatches[i].getPatchTool();
                        if(patchTool != null) {
                            removePatchToolNodes(patchTool, false);
                        }
                    }
                }
            }
        }

		ErrorTypeHolder eth = new ErrorTypeHolder();

		// Get all the data tools
        DataTool[] dataTools = ixsarixTask.getDataTools(eth);
        VDIException.checkAndThrow(this, eth);
        for(int k=0; k<dataTools.length; k++) {
            addPatchTool(visionProgram, ixsarixTask, dataTools[k]);
        }
    }

    /**
     * Add a patch tool
     */
    final void addPatchTool(VisionProgram1 visionProgram, Task ixsarixTask, DataTool ixsarixDataTool) {
        // Check to see if its a patch
        ErrorTypeHolder eth = new ErrorTypeHolder();
        String toolName = ixsarixDataTool.getName(eth);
        VDIException.checkAndThrow(this, eth);

        String sourceName = ixsarixDataTool.getSrcName(eth);
        VDIException.checkAndThrow(this, eth);

        String[] destinations = ixsarixDataTool.getAllDestinations(ResolveType.kAll, eth);
        VDIException.checkAndThrow(this, eth);

        // Handle patch tools which have a valid source
        if(sourceName != null && sourceName.length() > 0 && destinations.length > 0) {
            addPatch(visionProgram, sourceName, toolName, ixsarixTask, ixsarixDataTool, true);
        }
        // else, data tools without a source but with multiple destinations use their own value as the source
        else if((toolName.indexOf("~") == -1) && (destinations.length > 1)) {
            String fullDataToolName = ixsarixDataTool.getFullName(eth) + ":value";
            VDIException.checkAndThrow(this, eth);
            addPatch(visionProgram, fullDataToolName, toolName, ixsarixTask, ixsarixDataTool, true);
        }

        // Handle all patch tools with destinations
        if(destinations.length > 0) {
            // The destination entry is the last one in the list, with the text up to its first ':'
            // removed. For example, "x:App.Task.Tool.port" becomes "App.Task.Tool.port".
            String destinationPath = destinations[(destinations.length-1)].substring(destinations[(destinations.length-1)].indexOf(':')+1);
            addPatch(visionProgram, destinationPath, toolName, ixsarixTask, ixsarixDataTool, false);
        }
    }

	/**
	 *  Remove all PatchNodes containing the data tool specified
	 */
	void removePatchToolNodes(DataTool ixsarixDataTool, boolean destroy) {
		Iterator<PatchNode> iterator = patchNodeMap_.values().iterator();
		while(iterator.hasNext()) {
			PatchNode patchNode = iterator.next();
			// Top-level app nodes left with no patches are removed from the map through the
			// iterator, which is safe during iteration.
			if(patchNode.removePatch(ixsarixDataTool)) {
				iterator.remove();
			}
		}

		if(ixsarixDataTool != null) {
			// Close and remove the vision program DataTool
            ErrorTypeHolder eth = new ErrorTypeHolder();
			String fullDataToolName = ixsarixDataTool.getFullName(eth);
            if(fullDataToolName != null) {
            	Runnable1.Patch.PatchToolHolder pth = patchToolHolders_.remove(fullDataToolName);
                // The holder is always taken out of the table, but it is destroyed only on
                // request. Refresh passes false so that the holders can be created again.
                if(pth != null && destroy) {
                    pth.destroy();
                }
            }
		}
	}

    /**
     * Remove a specific PatchNode containing the fully qualified data tool name
     */
	final void removePatchToolNodes(String fullToolName) {
		// Check to see if the tool has any patches associated with it,
		Runnable1.Patch.PatchToolHolder patchToolHolder = patchToolHolders_.get(fullToolName);
		if(patchToolHolder != null) {
			DataTool patchTool = patchToolHolder.getPatchTool();
			if(patchTool != null) {
				removePatchToolNodes(patchTool, false);
			}
		}
	}

    /**
     * Add a patch to the VisionDevice's list of Patches
     */
    final void addPatch(VisionProgram1 visionProgram, String ixsarixAddress, String toolName, Task ixsarixTask, DataTool ixsarixTool, boolean isSource) {
        // Check to see if the Patch Tool's name refers to the Data Tools PortAddress
        ErrorTypeHolder eth = new ErrorTypeHolder();
        String fullDataToolName = ixsarixTool.getFullName(eth);
        VDIException.checkAndThrow(this, eth);

        VTPortAddress portAddress = new VTPortAddress(ixsarixAddress);
        String progName = portAddress.getVisionProgramName();

        // App nodes are created on demand, keyed by the program name found in the port address.
        PatchNode inspectionAppNode = patchNodeMap_.get(progName);
        if(inspectionAppNode == null) {
            inspectionAppNode = new PatchNode();
            patchNodeMap_.put(progName, inspectionAppNode);
        }

        // Determine the patchType
        int patchType = -1;
        // The prefix decides the type. "~Patch" gives 2 for a source and 0 for a destination,
        // "~PushPatch" gives 1 and 3, and plain data tools get 1 or 3 from the address check
        // below.
        if(toolName.startsWith("~Patch")) {
            // Check for Patch source or destination
            if(isSource) {
                patchType = 2;
            }
            else {
                patchType = 0;
            }
        }
        else if(toolName.startsWith("~PushPatch")) {
            // Check for Patch source or destination
            if(isSource) {
                patchType = 1;
            }
            else {
                patchType = 3;
            }
        }
        else {
            // A port address naming the data tool itself gives type 1, any other type 3
            if(fullDataToolName.equals(progName + "." + portAddress.getTaskName() + "." + portAddress.getToolName())) {
                patchType = 1;
            }
            else {
                patchType = 3;
            }
        }

        if(patchType != -1) {
            // One holder is shared per full tool name, so the source and destination patches of
            // the same tool use the same holder.
            Runnable1.Patch.PatchToolHolder patchToolHolder = patchToolHolders_.get(fullDataToolName);
            if(patchToolHolder == null) {
                patchToolHolder = new Runnable1.Patch.PatchToolHolder(this, visionProgram, ixsarixTask, ixsarixTool);
                patchToolHolders_.put(fullDataToolName, patchToolHolder);
            }

            Runnable1.Patch patch = new Runnable1.Patch(toolName, patchToolHolder, patchType);

            // Every patch is added to the allPatches list of each node along its path. addPatch is
            // applied only at the node the address ends on: the app, the task or the tool.
            inspectionAppNode.addAllPatch(patch);
            if(portAddress.getTaskName() == null) {
                // A vision program level patch
                inspectionAppNode.addPatch(patch);
            }
            else {
                String taskName = portAddress.getTaskName();
                PatchNode taskNode = inspectionAppNode.addNode(taskName);
                taskNode.addAllPatch(patch);
                if(portAddress.getToolName() == null) {
                    // A task level patch
                    taskNode.addPatch(patch);
                }
                else {
                    if(isSource) {
                        // For tool-level patches, the tool name is taken from the holder's
                        // resolved address, not from the raw address. A null tool name then adds
                        // the patch only to the task's full list.
                        portAddress = patchToolHolder.getSourceAddress();
                    }
                    else {
                        portAddress = patchToolHolder.getDestinationAddress();
                    }

                    toolName = portAddress.getToolName();
                    if(toolName != null) {
                        PatchNode toolNode = taskNode.addNode(toolName);

                        toolNode.addAllPatch(patch);
                        toolNode.addPatch(patch);
                    }
                }
            }
        }
    }

    DeviceState getLastRefreshPatchesDeviceState() {
    	return lastRefreshPatchesDeviceState_;
    }

    void setLastRefreshPatchesDeviceState(DeviceState deviceState) {
    	lastRefreshPatchesDeviceState_ = deviceState;
    }

    //--------------------------------------------------------------------------
    // VisionDevice reference
    //--------------------------------------------------------------------------
    public static class Reference implements ElementReference, VDICache.VDICacheElement
    {
        private String name_;

        private VisionDevice1 visionDevice_;

        //--------------------------------------------------------------------------
        // Constructor
        //--------------------------------------------------------------------------
        private Reference(VDIAddress address) {
            name_ = address.getName();
        }

        //--------------------------------------------------------------------------
        // Get parent of the VisionDevice
        //--------------------------------------------------------------------------
        @Override
        public ElementReference getParent() {
            return null;
        }

        //--------------------------------------------------------------------------
        // Get owner of the VisionDevice
        //--------------------------------------------------------------------------
        public ElementReference getOwner() {
            return null;
        }

        //--------------------------------------------------------------------------
        // Get the element
        //--------------------------------------------------------------------------
        @Override
        public Element getElement() {
            return getVisionDevice();
        }

        //--------------------------------------------------------------------------
        // Get the element Name
        //--------------------------------------------------------------------------
        @Override
        public String getName() {
            return name_;
        }

        //--------------------------------------------------------------------------
        // Get the element Address
        //--------------------------------------------------------------------------
        @Override
        public VDIAddress getAddress() {
            VDIAddress address = new VDIAddress(null, null, name_);
            return address;
        }

		//--------------------------------------------------------------------------
        // Refresh
        //--------------------------------------------------------------------------
		@Override
		public void refresh(boolean deviceStateChanged)
		{
			if ( visionDevice_ != null )
				visionDevice_.refresh(deviceStateChanged);
		}

		//--------------------------------------------------------------------------
        // Get the real children
        //--------------------------------------------------------------------------
		@Override
		public VDICache.VDICacheElement[] getChildren()
		{
			Vector childList = new Vector();

			if ( visionDevice_ != null )
			{
				// Get all the properties
				childList.addAll(Arrays.asList(visionDevice_.getPropertyReferences()));

				// Get all the methods
				childList.addAll(Arrays.asList(visionDevice_.getMethodReferences()));

				// Get all the children
				childList.addAll(Arrays.asList(visionDevice_.getChildReferences()));

				// Get all the system objects
				childList.addAll(Arrays.asList(visionDevice_.getSystemObjects()));

			    // Only keep items that are VDICache.VDICacheElement
			    for ( int i = childList.size()-1; i >= 0; i-- )
			    {
			    	Object listItem = childList.get(i);
			    	if ( !(listItem instanceof VDICache.VDICacheElement) )
			    	{
			    		childList.remove(i);
			    	}
			    }
			}

			VDICache.VDICacheElement[] children = new VDICache.VDICacheElement[childList.size()];
            children = (VDICache.VDICacheElement[])childList.toArray(children);

			return children;
		}

		//--------------------------------------------------------------------------
        // Get the VisionDevice
        //--------------------------------------------------------------------------
        public VisionDevice1 getVisionDevice() {
            // The device is built lazily on first access, and that may contact the device and
            // throw VDIException.
            if (visionDevice_ == null) {
                try {
                    visionDevice_ = new VisionDevice1(this);
                } catch (RuntimeException e) {
                    visionDevice_ = null;
                    throw e;
                }
            }
            return visionDevice_;
        }

        //--------------------------------------------------------------------------
        // Get the VisionDevice
        //--------------------------------------------------------------------------
        public VisionDevice1 getVisionDevice(UserSession userSession, boolean showLockStatus, boolean tryToLock) {
            if (visionDevice_ == null) {
                try {
                    visionDevice_ = new VisionDevice1(this, userSession, showLockStatus, tryToLock);
                } catch (RuntimeException e) {
                    visionDevice_ = null;
                    throw e;
                }
            }
            return visionDevice_;
        }

        //--------------------------------------------------------------------------
        // Get VisionDevice reference for address
        //--------------------------------------------------------------------------
        public static Reference getReferenceFor(VDIAddress address)
        {
            // The search and the insert happen under the cache lock, so two callers cannot claim
            // the same free name.
            synchronized(VDICache.getVDICache())
            {
                VDIAddress cacheAddress = address;
                // Names already in use get a numeric suffix: "cam", then "cam&1", "cam&2", and so
                // on, until a name with no cache entry is found. Each call therefore makes and
                // caches a new Reference.
                Reference reference = (Reference)VDICache.getCacheElement(cacheAddress);

                int counter = 1;
                while (reference != null)
                {
                    VDIAddress dupAddress = new VDIAddress(address);
                    dupAddress.setName(address.getName() + "&" + counter);

                    reference = (Reference)VDICache.getCacheElement(dupAddress);
                    cacheAddress = dupAddress;
                    counter++;
                }

                if (reference == null)
                {
                    reference = new Reference(cacheAddress);

                    VDICache.addCacheElement(reference);
                }

                return reference;
            }
        }
    }

    //
    // -------------- Inner class to help keep track of the raw state -----------------
    //

    //--------------------------------------------------------------------------
    // DeviceState -
    // ----------------------------------------------------------------------------
    public class DeviceState
    {
        private int programState_;

		//--------------------------------------------------------------------------
        // Constructor -
        // ----------------------------------------------------------------------------
        private DeviceState(VisionDevice1 visionDevice)
        {
            programState_ = visionDevice.getProgramState();
        }

		//--------------------------------------------------------------------------
        // Override equals -
        // ----------------------------------------------------------------------------
		@Override
		public boolean equals(Object object)
		{
			// First get the value comparison
			boolean equals = false;
			if ( object instanceof DeviceState ) {
			    // Two states are equal only when the program states match. Null and any other type
			    // are never equal.
			    equals = (programState_ == ((DeviceState) object).programState_);
			}

			return equals;
		}

        public int difference(DeviceState deviceState) {
            // The absolute gap between program states. For example, 7 and 4 give 3.
            return Math.abs(deviceState.programState_ - programState_);
        }
    }

    //
    // -------------- Inner class to help manage patches -----------------
    //

    //--------------------------------------------------------------------------
    // PatchNode -
    // ----------------------------------------------------------------------------
    static class PatchNode
    {
        /**
         * patchList_ holds the patches that end at this node. allPatchList_ also holds those of
         * every descendant, which are added on the way down.
         */
        private Vector<Runnable1.Patch> patchList_ = new Vector<Runnable1.Patch>();
        private Vector<Runnable1.Patch> allPatchList_ = new Vector<Runnable1.Patch>();

        private TreeMap<String, PatchNode> map_ = new TreeMap<String, PatchNode>();

		//--------------------------------------------------------------------------
        // Add Patch -
        // ----------------------------------------------------------------------------
		private void addPatch(Runnable1.Patch patch) {
			patchList_.add(patch);
		}

		//--------------------------------------------------------------------------
        // get Patches -
        // ----------------------------------------------------------------------------
		private Runnable1.Patch[] getPatches() {
			Runnable1.Patch[] patches = new Runnable1.Patch[patchList_.size()];
			patches = patchList_.toArray(patches);

			return patches;
		}

		//--------------------------------------------------------------------------
        // Add all Patches -
        // ----------------------------------------------------------------------------
		private void addAllPatch(Runnable1.Patch patch) {
			allPatchList_.add(patch);
		}

		//--------------------------------------------------------------------------
        // get all Patches -
        // ----------------------------------------------------------------------------
		private Runnable1.Patch[] getAllPatches() {
			Runnable1.Patch[] patches = new Runnable1.Patch[allPatchList_.size()];
			patches = allPatchList_.toArray(patches);

			return patches;
		}

		//--------------------------------------------------------------------------
        // Get node -
        // ----------------------------------------------------------------------------
		private PatchNode getNode(String name) {
			return map_.get(name);
		}

		//--------------------------------------------------------------------------
        // Add node -
        // ----------------------------------------------------------------------------
        private PatchNode addNode(String name) {
            PatchNode node = getNode(name);
            if(node == null) {
                node = new PatchNode();
                map_.put(name, node);
            }

            return node;
        }

        //--------------------------------------------------------------------------
        // Remove Patch -
        // ----------------------------------------------------------------------------
		private boolean removePatch(DataTool ixsarixDataTool) {
			Runnable1.Patch[] patches = getPatches();
			for(int i=0; i<patches.length; i++) {
			    Runnable1.Patch patch = patches[i];
			    // Tools are matched by identity, not by equals. Only the same DataTool object
			    // counts.
			    if(ixsarixDataTool == patch.getPatchTool()) {
			        patchList_.remove(patch);
			    }
			}

			patches = getAllPatches();
			for(int i=0; i<patches.length; i++) {
			    Runnable1.Patch patch = patches[i];
			    if(ixsarixDataTool == patch.getPatchTool()) {
			        allPatchList_.remove(patch);
			    }
			}

			Iterator<PatchNode> iterator = map_.values().iterator();
			while(iterator.hasNext()) {
				PatchNode node = iterator.next();
				if(node.removePatch(ixsarixDataTool)) {
					iterator.remove();
				}
			}

			// True means this node has no patches left, and the parent removes it from its map.
			return (patchList_.isEmpty() && allPatchList_.isEmpty());
	}
}

    //
    // -------------- Private event listener classes handle VD events -----------------
    //

    //--------------------------------------------------------------------------
    // OnlineEventListener_
    //--------------------------------------------------------------------------
    private class OnlineEventListener_ implements VDEventOccuredListener {
        private EventCallback eventCallback_;
        private int callbackId_;
        private Event onlineEvent_;

        //--------------------------------------------------------------------------
        // register to receive VisionDevice events
        //--------------------------------------------------------------------------
        void register(VisionDevice1 vd) {
            // register is a no-op while an event is held. A failed lookup clears everything, with
            // the callback ID set to -1, so unregister later does nothing.
            if (onlineEvent_ == null) {
				ErrorTypeHolder eth = new ErrorTypeHolder();
				if (vd != null) {
					TaskManager tm = vd.getTaskManager();
					if (tm != null) {
						onlineEvent_ = tm.getEvent("OnlineEvent", eth);
						if (onlineEvent_ != null && eth.value.equals(ErrorType.kOk)) {
							eventCallback_ = new EventCallback(vd.getUserSession());
							eventCallback_.addVDEventOccuredListener(this);

							callbackId_ = onlineEvent_.addCallback(eventCallback_, false, eth);
						}
						else {
							onlineEvent_ = null;
							eventCallback_ = null;
							callbackId_ = -1;
						}
                    }
				}
            }
        }

        //--------------------------------------------------------------------------
        // Unregister
        //--------------------------------------------------------------------------
        void unregister() throws VDIException {
            // Nothing is removed when registration failed, because the event is null in that case.
            if (onlineEvent_ != null) {
                onlineEvent_.removeCallback(callbackId_);
                eventCallback_.removeVDEventOccuredListener(this);

                onlineEvent_ = null;
            }
        }

        //--------------------------------------------------------------------------
        // Event occured
        //--------------------------------------------------------------------------
        @Override
		public void vdEventOccured(VDEventOccuredEvent event) {
        	try {
				// Get the online state.
				WTBoolean wtBool = new WTBoolean();
				event.getVDEvent().getData("onlineState", wtBool);
				// The field is written on the callback thread, before any Swing work.
				isOnline_ = wtBool.getVal();

				if ( isOnline_ ) {
				    // Notify that the camera is online
				    SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							Notifier.get().
								fireNotification(new VDINotificationEvent(VDINotificationEvent.VDI_DEVICE_ONLINE,
																					this, VisionDevice1.this));
						}
					});
				}
				else {
					System.out.println("Offline Event received!");
					// "Hide" our wait display...
					if ( waitDisplayer_ != null ) {
						waitDisplayer_.showWaitDisplay(false);

						refresh(true);
					}

					// Notify that the camera is offline
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							Notifier.get().
								fireNotification(new VDINotificationEvent(VDINotificationEvent.VDI_DEVICE_OFFLINE,
																					  this, VisionDevice1.this));
						}
			 		});
				}
        	}
        	catch (java.lang.Exception e) {
        	}
		}
    }

    //--------------------------------------------------------------------------
    // AppOpenedEventListener_
    //--------------------------------------------------------------------------
    private class AppOpenedEventListener_ implements VDEventOccuredListener
    {
        private EventCallback eventCallback_;
        private int callbackId_;
        private Event appOpenedEvent_;

        //--------------------------------------------------------------------------
        // register to receive VisionDevice events
        //--------------------------------------------------------------------------
        void register(VisionDevice1 vd) {
            if (appOpenedEvent_ == null) {
				ErrorTypeHolder eth = new ErrorTypeHolder();
				if (vd != null) {
					TaskManager tm = vd.getTaskManager();
					if (tm != null) {
						appOpenedEvent_ = tm.getEvent("AppOpenedEvent", eth);
						if (appOpenedEvent_ != null && eth.value.equals(ErrorType.kOk)) {
							eventCallback_ = new EventCallback(vd.getUserSession());
							eventCallback_.addVDEventOccuredListener(this);

							callbackId_ = appOpenedEvent_.addCallback(eventCallback_, false, eth);
						}
						else {
							appOpenedEvent_ = null;
							eventCallback_ = null;
							callbackId_ = -1;
						}
                    }
				}
            }
        }

        //--------------------------------------------------------------------------
        // Unregister
        //--------------------------------------------------------------------------
        void unregister() {
            if (appOpenedEvent_ != null) {
                appOpenedEvent_.removeCallback(callbackId_);
                eventCallback_.removeVDEventOccuredListener(this);

                appOpenedEvent_ = null;
            }
        }

        //--------------------------------------------------------------------------
        // Event occured
        //--------------------------------------------------------------------------
        @Override
		public void vdEventOccured(VDEventOccuredEvent event) {
			// Extract application name from event.
			ErrorTypeHolder eth = new ErrorTypeHolder();
			WTString wtAppName = new WTString();
			eth.value = event.getVDEvent().getData("appName", wtAppName);
			// A missing app name is passed on as null.
			final String appName = (eth.value == ErrorType.kOk ? wtAppName.getStr() : null);

			// Refresh on the main swing thread
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						// Notify someone that we are opening an inspection application.
						if ( waitDisplayer_ != null ) {
							waitDisplayer_.showWaitDisplay(true);
						}

						// Refresh the VisionDevice
						refresh(true);
					}
					catch ( Exception ex ) {
						System.out.println(ex.toString());
						ex.printStackTrace();
					}
					finally {
						if ( waitDisplayer_ != null ) {
			                waitDisplayer_.showWaitDisplay(false);
						}

						// Notify all listeners that the inspection application has been opened...
						Notifier.get().fireNotification(new VDINotificationEvent(
								VDINotificationEvent.VDI_APP_OPENED,
								this, VisionDevice1.this, appName));
					}
				}
			});
		}
    }

    //--------------------------------------------------------------------------
    // AppSavedEventListener_
    //--------------------------------------------------------------------------
    private class AppSavedEventListener_ implements VDEventOccuredListener {
        private EventCallback eventCallback_;
        private int callbackId_;
        private Event appSavedEvent_;

        //--------------------------------------------------------------------------
        // register to receive VisionDevice events
        //--------------------------------------------------------------------------
        void register(VisionDevice1 vd) {
            if (appSavedEvent_ == null) {
				ErrorTypeHolder eth = new ErrorTypeHolder();
				if (vd != null) {
					TaskManager tm = vd.getTaskManager();
					if (tm != null) {
						appSavedEvent_ = tm.getEvent("AppSavedEvent", eth);
						if (appSavedEvent_ != null && eth.value.equals(ErrorType.kOk)) {
							eventCallback_ = new EventCallback(vd.getUserSession());
							eventCallback_.addVDEventOccuredListener(this);

							callbackId_ = appSavedEvent_.addCallback(eventCallback_, false, eth);
						}
						else {
							appSavedEvent_ = null;
							eventCallback_ = null;
							callbackId_ = -1;
						}
					}
				}
			}
		}

        //--------------------------------------------------------------------------
        // Unregister
        //--------------------------------------------------------------------------
        void unregister() {
            if (appSavedEvent_ != null) {
                appSavedEvent_.removeCallback(callbackId_);
                eventCallback_.removeVDEventOccuredListener(this);

                appSavedEvent_ = null;
            }
        }

        //--------------------------------------------------------------------------
        // Event occured
        //--------------------------------------------------------------------------
        @Override
		public void vdEventOccured(VDEventOccuredEvent event) {
			// Extract application name from event.
			ErrorTypeHolder eth = new ErrorTypeHolder();
			WTString wtAppName = new WTString();
			eth.value = event.getVDEvent().getData("appName", wtAppName);
			final String appName = (eth.value == ErrorType.kOk ? wtAppName.getStr() : null);
			WTString wtFileName = new WTString();
			eth.value = event.getVDEvent().getData("fileName", wtFileName);
			final String fileName = (eth.value == ErrorType.kOk ? wtFileName.getStr() : null);

			// Do not reload the tree if we are saving out the temporary vision program...
                if((fileName != null) && !fileName.contains("~Temporary Vision Program.vp")) {
                       SwingUtilities.invokeLater(new Runnable() {
                           @Override
                        public void run() {
                           try {
                               // Notify someone that we are saving an inspection application.
                               if(waitDisplayer_ != null) {
                                   waitDisplayer_.showWaitDisplay(true);
                               }

                               // Refresh the VisionDevice
                               refresh(true);
                           }
                           catch(Exception ex) {
                               System.out.println(ex.toString());
                               ex.printStackTrace();
                           }
                           finally {
                               if(waitDisplayer_ != null) {
                                       waitDisplayer_.showWaitDisplay(false);
                               }

                               // Notify all listeners that the inspection application has been saved...
                               Notifier.get().fireNotification(new VDINotificationEvent(VDINotificationEvent.VDI_APP_SAVED,
                                                               this, VisionDevice1.this, new String[] { appName, fileName }));
                           }
                           }
                   });
               }
		}
    }

    //--------------------------------------------------------------------------
    // AppClosedEventListener_
    //--------------------------------------------------------------------------
    private class AppClosedEventListener_ implements VDEventOccuredListener {
        private EventCallback eventCallback_;
        private int callbackId_;
        private Event appClosedEvent_;

        //--------------------------------------------------------------------------
        // register to receive VisionDevice events
        //--------------------------------------------------------------------------
        void register(VisionDevice1 vd) {
            if (appClosedEvent_ == null) {
				ErrorTypeHolder eth = new ErrorTypeHolder();
				if (vd != null) {
					TaskManager tm = vd.getTaskManager();
					if (tm != null) {
						appClosedEvent_ = tm.getEvent("AppClosedEvent", eth);
						if (appClosedEvent_ != null && eth.value.equals(ErrorType.kOk)) {
							eventCallback_ = new EventCallback(vd.getUserSession());
							eventCallback_.addVDEventOccuredListener(this);

							callbackId_ = appClosedEvent_.addCallback(eventCallback_, false, eth);
						}
						else {
							appClosedEvent_ = null;
							eventCallback_ = null;
							callbackId_ = -1;
						}
					}
				}
            }
        }

        //--------------------------------------------------------------------------
        // Unregister
        //--------------------------------------------------------------------------
        void unregister() {
            if (appClosedEvent_ != null) {
				// The listener is detached before the remote callback is removed, which is the
				// opposite order from the other listeners.
				eventCallback_.removeVDEventOccuredListener(this);
                appClosedEvent_.removeCallback(callbackId_);

                appClosedEvent_ = null;
            }
        }

        //--------------------------------------------------------------------------
        // Event occured
        //--------------------------------------------------------------------------
        @Override
		public void vdEventOccured(VDEventOccuredEvent event) {
			// Extract application name from event.
			ErrorTypeHolder eth = new ErrorTypeHolder();
			WTString wtAppName = new WTString();
			eth.value = event.getVDEvent().getData("appName", wtAppName);
			final String appName = (eth.value == ErrorType.kOk ? wtAppName.getStr() : null);

			// This skips the refresh once after a removal that this client started, because
			// removeProgram has already cleaned the cache and refreshed. The flag resets so that
			// later closes are handled in full.
			if (ignoreNextAppClosedEvent_) {
				ignoreNextAppClosedEvent_ = false;
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						Notifier.get().
							fireNotification(new VDINotificationEvent(VDINotificationEvent.VDI_APP_CLOSED,
																			  this, VisionDevice1.this, appName));
					}
				});
			}
			// Refresh on the main swing thread
			else {
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						try {
							// Notify someone that we are closing an inspection application.
							if ( waitDisplayer_ != null ) {
								waitDisplayer_.showWaitDisplay(true);
							}

							// Get the reference of the inspection app that is being closed.
							ElementReference programReference = getProgramReference(appName);
							// Unknown app names skip the cache cleanup and refresh, but the close
							// notification is still sent in finally.
							if ( programReference != null ) {
								// Remove the program from the VD cache, then refresh
								VDICache.removeCacheElement((VDICache.VDICacheElement)programReference);

								refresh(true);
							}
						}
						catch ( Exception ex ) {
							System.out.println(ex.toString());
							ex.printStackTrace();
						}
						finally {
							if ( waitDisplayer_ != null ) {
								waitDisplayer_.showWaitDisplay(false);
							}

							// Notify the users of the API that an inspection application has been closed...
							Notifier.get().
								fireNotification(new VDINotificationEvent(VDINotificationEvent.VDI_APP_CLOSED,
																		  this, VisionDevice1.this, appName));
						}
					}
				});
			}
		}
    }

    //--------------------------------------------------------------------------
    // CameraConnectedEventListener_
    //--------------------------------------------------------------------------
    private class CameraConnectedEventListener_ implements VDEventOccuredListener {
        private EventCallback eventCallback_;
        private int callbackId_;
        private Event connectedEvent_;

        //--------------------------------------------------------------------------
        // register to receive VisionDevice events
        //--------------------------------------------------------------------------
        void register(VisionDevice1 vd) {
            if (connectedEvent_ == null) {
				ErrorTypeHolder eth = new ErrorTypeHolder();
				if (vd != null) {
					TaskManager tm = vd.getTaskManager();
					if (tm != null) {
						connectedEvent_ = tm.getEvent("CameraConnectedEvent", eth);
						if (connectedEvent_ != null && eth.value.equals(ErrorType.kOk)) {
							eventCallback_ = new EventCallback(vd.getUserSession());
							eventCallback_.addVDEventOccuredListener(this);

							callbackId_ = connectedEvent_.addCallback(eventCallback_, false, eth);
						}
						else {
							connectedEvent_ = null;
							eventCallback_ = null;
							callbackId_ = -1;
						}
                    }
				}
            }
        }

        //--------------------------------------------------------------------------
        // Unregister
        //--------------------------------------------------------------------------
        void unregister() throws VDIException {
            if (connectedEvent_ != null) {
                connectedEvent_.removeCallback(callbackId_);
                eventCallback_.removeVDEventOccuredListener(this);

                connectedEvent_ = null;
            }
        }

        //--------------------------------------------------------------------------
        // Event occured
        //--------------------------------------------------------------------------
        @Override
		public void vdEventOccured(VDEventOccuredEvent event) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					Notifier.get()
							.fireNotification(new VDINotificationEvent(VDINotificationEvent.VDI_CAMERA_CONNECTED,
									VisionDevice1.this, getIPAddress()));
				}
			});
		}
    }

    //--------------------------------------------------------------------------
    // CameraDisconnectedEventListener_
    //--------------------------------------------------------------------------
    private class CameraDisconnectedEventListener_ implements VDEventOccuredListener {
        private EventCallback eventCallback_;
        private int callbackId_;
        private Event disconnectedEvent_;

        //--------------------------------------------------------------------------
        // register to receive VisionDevice events
        //--------------------------------------------------------------------------
        void register(VisionDevice1 vd) {
            if (disconnectedEvent_ == null) {
				ErrorTypeHolder eth = new ErrorTypeHolder();
				if (vd != null) {
					TaskManager tm = vd.getTaskManager();
					if (tm != null) {
						disconnectedEvent_ = tm.getEvent("CameraDisconnectedEvent", eth);
						if (disconnectedEvent_ != null && eth.value.equals(ErrorType.kOk)) {
							eventCallback_ = new EventCallback(vd.getUserSession());
							eventCallback_.addVDEventOccuredListener(this);

							callbackId_ = disconnectedEvent_.addCallback(eventCallback_, false, eth);
						}
						else {
							disconnectedEvent_ = null;
							eventCallback_ = null;
							callbackId_ = -1;
						}
                    }
				}
            }
        }

        //--------------------------------------------------------------------------
        // Unregister
        //--------------------------------------------------------------------------
        void unregister() throws VDIException {
            if (disconnectedEvent_ != null) {
                disconnectedEvent_.removeCallback(callbackId_);
                eventCallback_.removeVDEventOccuredListener(this);

                disconnectedEvent_ = null;
            }
        }

        //--------------------------------------------------------------------------
        // Event occured
        //--------------------------------------------------------------------------
        @Override
		public void vdEventOccured(VDEventOccuredEvent event) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					Notifier.get().
						fireNotification(new VDINotificationEvent(VDINotificationEvent.VDI_CAMERA_DISCONNECTED,
																  VisionDevice1.this, getIPAddress()));
				}
			});
		}
    }

	//--------------------------------------------------------------------------
    // EmulatorShutdownEventListener
    // ----------------------------------------------------------------------------
	private class EmulatorShutdownEventListener_ implements VDEventOccuredListener {
		private EventCallback eventCallback_;
    	private int callbackId_;
    	private Event emulatorShutdownEvent_;

		//--------------------------------------------------------------------------
		// register
		// ----------------------------------------------------------------------------
		void register(VisionDevice1 vd) {
			if (emulatorShutdownEvent_ == null) {
				ErrorTypeHolder eth = new ErrorTypeHolder();
				if (vd != null) {
					TaskManager tm = vd.getTaskManager();
					if (tm != null) {
						emulatorShutdownEvent_ = tm.getEvent("EmulatorShutdownEvent", eth);
						if (emulatorShutdownEvent_ != null && eth.value.equals(ErrorType.kOk)) {
                            eventCallback_ = new EventCallback(vd.getUserSession());
                            eventCallback_.addVDEventOccuredListener(this);
                            callbackId_ = emulatorShutdownEvent_.addCallback(eventCallback_, false, eth);
                        }
						else {
							emulatorShutdownEvent_ = null;
							eventCallback_ = null;
							callbackId_ = -1;
                        }
                    }
				}
            }
		}

		//--------------------------------------------------------------------------
        // Unregister
        // ----------------------------------------------------------------------------
        void unregister() throws VDIException {
            if (emulatorShutdownEvent_ != null) {
				emulatorShutdownEvent_.removeCallback(callbackId_);
                eventCallback_.removeVDEventOccuredListener(this);

                emulatorShutdownEvent_ = null;
            }
        }

		//--------------------------------------------------------------------------
        // Event occured
        // ----------------------------------------------------------------------------
		@Override
		public void vdEventOccured(VDEventOccuredEvent event) {
        	try {
				// Dispose all objects...
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							System.out.println("Emulator is about to shutdown!");
							Notifier.get().fireNotification(3, this,
																ipAddress_.get());
							Notifier.get().fireNotification(5, this,
																ipAddress_.get());
							// After this handler runs, the manager and IO fields are null, so
							// later calls that use them throw. The connection is abandoned before
							// the session is released.
							if (null != logonManager_) {
								logonManager_.release();
							}

							// Abandon the connection and release the remote client proxies.
							abandonConnection();

							if (null != userSession_) {
								userSession_.release();
							}
							userSession_ = null;
							visionDeviceManager_ = null;
							ioManager_ = null;

							System.gc();
						}
					});
				}
        	catch (java.lang.Exception e) {
        	}
		}
    }

	//--------------------------------------------------------------------------
	// Listen for a "Going offline" event...
	// ----------------------------------------------------------------------------
	private class GoingOfflineEventListener_ implements VDEventOccuredListener {
		private EventCallback eventCallback_;
		private int callbackId_;
		private Event goingOfflineEvent_;

		//--------------------------------------------------------------------------
        // register
        // ----------------------------------------------------------------------------
		void register(VisionDevice1 vd) {
			if (goingOfflineEvent_ == null) {
				ErrorTypeHolder eth = new ErrorTypeHolder();
				if (vd != null) {
					TaskManager tm = vd.getTaskManager();
					if (tm != null) {
						goingOfflineEvent_ = tm.getEvent("GoingOfflineEvent", eth);
						if (goingOfflineEvent_ != null && eth.value.equals(ErrorType.kOk)) {
                            eventCallback_ = new EventCallback(vd.getUserSession());
                            eventCallback_.addVDEventOccuredListener(this);
                            callbackId_ = goingOfflineEvent_.addCallback(eventCallback_, false, eth);
                        }
						else {
							goingOfflineEvent_ = null;
							eventCallback_ = null;
							callbackId_ = -1;
                        }
                    }
				}
			}
		}

		//--------------------------------------------------------------------------
        // Unregister
        // ----------------------------------------------------------------------------
		void unregister() throws VDIException {
			if (goingOfflineEvent_ != null) {
				goingOfflineEvent_.removeCallback(callbackId_);
                eventCallback_.removeVDEventOccuredListener(this);

                goingOfflineEvent_ = null;
            }
        }

		//--------------------------------------------------------------------------
        // Event occured
        // ----------------------------------------------------------------------------
		@Override
		public void vdEventOccured(VDEventOccuredEvent event) {
			try {
				System.out.println("Camera is about to go offline!");

				if ( waitDisplayer_ != null )
					waitDisplayer_.showWaitDisplay(true, "Camera busy, please wait...");
			}
			catch (java.lang.Exception e) {
			}
		}
	}

	//--------------------------------------------------------------------------
    // The operation done event listener, it will listen to an operation done event
	// and remove the busy label on the screen
    // ----------------------------------------------------------------------------
	private class OperationDoneEventListener_ implements VDEventOccuredListener {
		private EventCallback eventCallback_;
		private int callbackId_;
		private Event operationDoneEvent_;

		//--------------------------------------------------------------------------
        // register
        // ----------------------------------------------------------------------------
		void register(VisionDevice1 vd) {
			if (operationDoneEvent_ == null) {
				ErrorTypeHolder eth = new ErrorTypeHolder();
				if (vd != null) {
					TaskManager tm = vd.getTaskManager();
					if (tm != null) {
						operationDoneEvent_ = tm.getEvent("OperationDoneEvent", eth);
						if (operationDoneEvent_ != null && eth.value.equals(ErrorType.kOk)) {
                            eventCallback_ = new EventCallback(vd.getUserSession());
                            eventCallback_.addVDEventOccuredListener(this);
                            callbackId_ = operationDoneEvent_.addCallback(eventCallback_, false, eth);
                        }
						else {
							operationDoneEvent_ = null;
							eventCallback_ = null;
							callbackId_ = -1;
                        }
                    }
				}
			}
		}

		//--------------------------------------------------------------------------
        // Unregister
        // ----------------------------------------------------------------------------
		void unregister() throws VDIException {
			if (operationDoneEvent_ != null) {
				operationDoneEvent_.removeCallback(callbackId_);
                eventCallback_.removeVDEventOccuredListener(this);

                operationDoneEvent_ = null;
            }
        }

		//--------------------------------------------------------------------------
        // Event occured
        // ----------------------------------------------------------------------------
		@Override
		public void vdEventOccured(VDEventOccuredEvent event) {
			try {
				System.out.println("Operation done!");

				if ( waitDisplayer_ != null )
					waitDisplayer_.showWaitDisplay(false);
			}
			catch (java.lang.Exception e) {
			}
		}
	}
}
