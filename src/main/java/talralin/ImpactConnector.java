/*
 * Binds a user interface to one vision device and keeps lists of patches to read, to write, to run
 * as methods, or to feed by multi-data transfer. Every device request goes through one Talker at a
 * time. Requests that arrive while it is busy, blocked or the device is locked wait on talkQueue_,
 * which processTalkQueue drains on the Swing event thread; talkingDone hands each result to its
 * completion handler. Connecting uses a ConnectionManager shared by all instances, then registers
 * callbacks and resynchronises every patch. Static tables keyed by device address share block
 * counts, lock state and dialog flags between connectors, and initControl must run before other
 * members are used.
 */
package talralin;
import common.ConnectionManager;
import common.ConsoleUtils;
import common.TalkCallback;
import common.Talker;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.EventListenerList;

import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

import ixsarix.BatchCommand;
import ixsarix.ErrorFunnel;
import ixsarix.ErrorHandlerClient;
import ixsarix.Event;
import ixsarix.EventCallback;
import ixsarix.FileManager;
import ixsarix.LockCallback;
import ixsarix.LogonManager;
import ixsarix.TaskManager;
import ixsarix.UserSession;
import ixsarix.VDEventOccuredListener;
import ixsarix.VDLockOccuredListener;
import ixsarix.VisionDeviceManager;
import vdm.DataType;
import common.Enumeration;
import common.StaticInfo;
import common.WTDataConversion;
import zaldevo.ZaldeVoSelection;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Iterator;
import ixsarix.ErrorChecker;
import ixsarix.InspectionApp;
import ixsarix.WTString;
import vdm.ErrorTypeHolder;
import common.impactfinder.DeviceDescription;
import common.impactfinder.DeviceSelector;
import javax.swing.JOptionPane;
import vdm.ErrorType;
import ixsarix.MultiDataTool;
import ixsarix.WTBase;
import ixsarix.Camera;
import ixsarix.Task;
import ixsarix.Tool;
import java.nio.IntBuffer;
import ixsarix.FileStats;
import vdm.Command;
import common.ConnectIP;
import common.ConnectIPAndWait;
import com.borland.jbcl.layout.VerticalFlowLayout;
import common.OEMResources;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import ixsarix.EventData;
import ixsarix.VDEventOccuredEvent;
import ixsarix.VDLockOccuredEvent;

/**
 *  Connects to a Vision Device through a "vision device manager" and reads and writes
 *  its data through lists of "patches".
 *
 *  There is a list of variables to "getData" (read) from the Vision Device and a list of
 *  variables to "setData" (write) to the Vision Device; each is turned into a batch command.
 *
 * Connects this bean to a vision device: listens for device events and locks, handles errors,
 * persistence and new instances, and resolves method patches into reflective calls on the task
 * manager, tools, tasks or camera.
 *
 * Listens for vision-device events and locks, and resolves method patches against the live app,
 * task and tool objects. Handlers not shown here rely on the fields below being set before they
 * run.
 *
 * A JavaBean that connects a user interface to a vision device through the VisionDeviceManager.
 *
 * @see VisionDeviceManager VisionDeviceManager
 */
public class ImpactConnector implements VDEventOccuredListener,
                                       Cloneable, DesignMode, ActionListener,
                                       PersistenceListener, VDLockOccuredListener,
                                       ErrorHandlerClient, NewInstanceListener,
                                       TalkCallback
{

    // Struct for mapping vdm address to http address
    /**
     * Tracks an http address and how many connectors use it.
     *
     * Shared entry per VDM address: the connected HTTP address plus a count of live connectors using
     * it. The count starts at 1 for the connector that creates the entry.
     *
     * Usage starts at 1 for the address that created the entry.
     */
    static class HttpAddressInfo_
    {
        /**
         * Address last recorded for this VDM address by a connecting connector. The block helpers
         * translate a VDM address to this value because blockEverythingTable_ is keyed by
         * connector address, not by VDM address.
         */
        String httpAddress_;
        /**
         * Raised by each connection to the same VDM address and lowered by disconnect and
         * abandonConnection; when it drops below 1 the entry is removed from
         * httpAddressInfoTable_.
         */
        int usageCount_;

        /**
         * Built only by the connect paths when httpAddressInfoTable_ has no entry for the VDM
         * address; an existing entry is reused and its count raised instead.
         */
        HttpAddressInfo_(String httpAddress)
        {
            httpAddress_ = httpAddress;
            usageCount_ = 1;
        }
    }

    /**
     * Flag to aid in debugging.
     */
    public static boolean IS_DEBUG_ON = System.getProperty("impactconndebug") != null;
    // private member varables
    private boolean designTime_;
    /**
     * Device address, optionally followed by ":port". It is the key for every static per-address
     * table, so changing it moves this connector to another set of block counts and lock flags.
     * Comparisons with other addresses go through addrsOnlyEqual, which ignores the port.
     */
    private String ipAddress_;
    /**
     * Pending address for changeToNewIPAddress; empty means the address is not being edited and
     * the device's current value is kept.
     */
    private String newIpAddress_;
    /**
     * Pending mask for changeToNewIPAddress; empty means the mask is not being edited and the
     * device's current mask is kept.
     */
    private String newIpMask_;
    /**
     * When true, okToRestart asks the user before the device is restarted with new address
     * settings.
     */
    private boolean warnB4restart_;
    //the address of the VDM
    private String vdmAddress_;
    /**
     * Logon name used by attemptConnection, unless userIDPassword_ is set; in that case the name
     * held by that object wins.
     */
    private String userID_;
    /**
     * Password used together with userID_ under the same rule: userIDPassword_ overrides it when
     * present.
     */
    private String password_;
    // True (connected) when the device is connected.
    private boolean connected_;
    /**
     * True from attemptConnection until the connection outcome is handled; setConnected,
     * setIPAddress, setUserID and setPassword do nothing while it is set.
     */
    private boolean connecting_;
    /**
     * Read patches. Every location here also has a get command in getDataBatchCommand_, kept in
     * step by the add and remove methods and by internalUpdateGetDataBatchCommand.
     */
    private Vector getDataPatchList_;
    /**
     * Write patches. Their locations are mirrored as get commands in setDataBatchCommand_, which
     * refreshSetDataPatches uses to read the device's current values back.
     */
    private Vector setDataPatchList_;
    /**
     * Method patches, resolved against live app, task, tool or camera objects by
     * validateMethodPatch and run by executeMethodPatch or processTalkQueue.
     */
    private Vector methodPatchList_;
    /**
     * Only created and returned here; the copy constructor starts it empty rather than copying it.
     */
    private Vector eventPatchList_;
    /**
     * Multi-data patches; at run time each valid one is registered with the ICMultiDataCallback of
     * its tool.
     */
    private Vector dataTransferPatchList_;
    // key=toolPathString, value=callback
    private Hashtable toolCallbackTable_;
    // key=callback, value=callbackID (Integer)
    private Hashtable callbackIDTable_;
    /**
     * Set by setUseInternalGetDataTimer; when true, the one-shot internal timer reschedules itself
     * after each read.
     */
    private boolean usingInternalGetDataTimer_;
    /**
     * True only for reads started by the internal timer. The completion path uses it to restart
     * the timer instead of updating lastDeviceCommandSuccessful.
     */
    private boolean internalGetDataInProcess_;
    //Timer used to call GetData internally
    private Timer internalGetDataTimer_;
    /**
     * Milliseconds. Because the timer is one-shot, this is the pause between the end of one read
     * and the start of the next.
     */
    private static final int DEFAULT_INTERNAL_GETDATA_DELAY = 1000;
    // If true and ipAddrress is not specified, displays list of devices to choose from
    private boolean showDeviceList_;
    /**
     * True when any patch in the get, set, method or data transfer lists is invalid; recomputed by
     * updatePatchErrorFlag and published as "patcherror".
     */
    boolean patchError_;
    /**
     * Error-type names read from the device manager at connect. getErrString uses them, indexed by
     * error value, as Localizer keys.
     */
    private String[] errorMessages_;
    /**
     * Mirrors the task manager's online state; updated at connect and by OnlineEvent callbacks.
     */
    boolean online_;
    /**
     * Set once callbacks are registered and cleared on disconnect. vdEventOccured re-adds the
     * callback of each event it receives only while this is true.
     */
    boolean registerForCallbacks_;
    // internal object for callback
    private EventCallback eventCallback_;
    /**
     * Returned by addCallback and needed to remove the OnlineEvent callback later;
     * abandonConnection resets it to -1.
     */
    private int onlineCallbackID_;
    /**
     * Event object the OnlineEvent callback is registered on; null when nothing is registered, so
     * the teardown paths skip it.
     */
    private Event onlineEvent_;
    private int appOpenedCallbackID_;
    private Event appOpenedEvent_;
    private int appClosedCallbackID_;
    private Event appClosedEvent_;
    private Event pdmClosedEvent_;
    private int pdmClosedCallbackID_;
    /**
     * Delivers lock announcements to vdLockOccured; created anew for each connection and for
     * reestablishConnection.
     */
    private LockCallback lockCallback_;
    /**
     * -1 means no lock callback is registered; disconnect only removes it when the value is 0 or
     * more.
     */
    private int lockCallbackID_ = -1;
    /**
     * Created in initControl; every bound property of this bean is fired through it.
     */
    private PropertyChangeSupport propChangeSupport_;
    /**
     * Holds the typed listeners for get-data, connect, data transfer, program-loaded and
     * PDM-closed events, each stored with its class.
     */
    private EventListenerList eventListenerList_;
    /**
     * The logged-on session. Its presence tells disconnect that there is something to tear down.
     */
    private UserSession userSession_;
    /**
     * Device manager from the connection; null while disconnected.
     */
    private VisionDeviceManager vdManager_;
    /**
     * Task manager from the device manager. Most request methods return early, and
     * processTalkQueue clears the queue, when it is null.
     */
    private TaskManager taskManager_;
    /**
     * File manager that the save paths use to check, remove and rename program files.
     */
    private FileManager fileManager_;
    /**
     * Created on demand by attemptToRevokeLock for this connector's address.
     */
    private LogonManager logonManager_;
    /**
     * Reflective handle to the task manager's executeCommands(BatchCommand), passed to
     * Talker.setup for every batch request; null when the lookup fails at connect.
     */
    private Method executeBatchMethod_;
    /**
     * Batch of get commands for the read patches. The same object is queued and compared by
     * identity in processTalkQueue, and it is replaced only by internalUpdateGetDataBatchCommand.
     */
    private BatchCommand getDataBatchCommand_;
    /**
     * Batch of get commands for the write patches. refreshSetDataPatches runs it, and
     * refreshSetDataCompleted copies its results into the patches as initial values.
     */
    private BatchCommand setDataBatchCommand_;
    /**
     * Result of the last explicit device command, published as "lastDeviceCommandSuccessful" by
     * each completion handler.
     */
    private boolean lastCommandSuccessful_;
    /**
     * Result of the last program load, set by fileOperationCompleted only when a load finished.
     */
    boolean lastLoadFileSuccessful_;
    /**
     * Shared ConsoleUtils instance that performs every address and mask check.
     */
    private ConsoleUtils consoleUtils_;
    /**
     * Owner window for every dialog this connector shows.
     */
    private JFrame parentFrame_;
    /**
     * Localised caption for the OK button, read once in initControl.
     */
    private String okOption_;
    /**
     * Runs one device call at a time and reports back through talkingDone. It is replaced when the
     * watchdog expires and on each new connection, and set to null on disconnect.
     */
    private Talker talker_;
    /**
     * Guarded by the synchronized setTalking and isTalking; true from startTalk until a completion
     * handler or the watchdog clears it.
     */
    private boolean talking_;
    //used to pass data patch to be set/refreshed
    private DataPatch subjectPatch_;
    //used when talker returns to identify which process was in progress
    private int currentTalkType_;
    /**
     * One-shot timer, restarted by startTalk and stopped by talkingDone. If it fires first,
     * actionPerformed kills the Talker and resets the talk state.
     */
    private Timer watchdogTimer_;
    /**
     * One minute, the same value initControl gives the watchdog timer.
     */
    private static final int WATCHDOG_DELAY = 60000;
    /**
     * Pending requests in arrival order: BatchCommand objects, MethodPatch objects or Integer
     * command IDs. processTalkQueue only ever takes item 0.
     */
    private Vector talkQueue_;
    /**
     * One ConnectionManager is shared by every ImpactConnector instance.
     *
     * Static, so one ConnectionManager is shared by every ImpactConnector; setParentFrame on any
     * instance changes its frame for all of them.
     *
     * One ConnectionManager is shared by every connector in the process, so all connections made
     * through attemptConnection are created and started on the same manager.
     */
    private static ConnectionManager connectionManager_ = new ConnectionManager(null, Locale.getDefault(),
            "Version 12.2.1 Build 16");
    /**
     * Per-address count of active blocks. While it is positive, isCommEnabled is false and
     * resynchAllPatches returns at once; each file operation adds one block and removes it on
     * completion.
     */
    private static Hashtable<String, Integer> blockEverythingTable_ = new Hashtable<>();
    /**
     * Per-address count of comm blocks taken during resynchronisation. While it is positive, new
     * requests are queued, and removeCommBlock restarts the queue when the count returns to 0.
     */
    private static Hashtable<String, Integer> commEnableTable_ = new Hashtable<>();
    /**
     * Last known lock state per address, updated at connect and by vdLockOccured. Writes and
     * method calls try attemptToRevokeLock first when it is true.
     */
    private static Hashtable<String, Boolean> deviceLockTable_ = new Hashtable<>();
    /**
     * Per-address flag that is true while a DeviceLockedDialog is showing, so a second failed
     * request does not open another one.
     */
    private static Hashtable<String, Boolean> lockMsgTable_ = new Hashtable<>();
    /**
     * Per-address flag set from the dialog's checkbox; once true, displayDeviceLockedMessage shows
     * nothing for that address.
     */
    private static Hashtable<String, Boolean> inhibitLockMsgTable_ = new Hashtable<>();
    // VDM address -> HTTP address and the number of connectors sharing it
    private static Hashtable<String, HttpAddressInfo_> httpAddressInfoTable_ = new Hashtable<>();
    /**
     * Published as "Resynching" around each resynchronisation of the patches.
     */
    private boolean resynching_;
    /**
     * Static, so it covers every connector: while true, newly built connectors skip registering
     * with the error handler.
     */
    private static boolean persistence_inProgress_;
    /**
     * Address before the last successful connect, used as the old value of the "iPAddress" event
     * fired once connected.
     */
    private String prevIPAddress_;
    /**
     * Private copy of the credentials in use; its access level drives the five level flags through
     * updateAccessLevels.
     */
    private UserIDPassword userIDPassword_;
    /**
     * First of five flags derived from the access level; each is published as a bound property by
     * updateAccessLevels.
     */
    private boolean monitorLevelEnabled_;
    private boolean operatorLevelEnabled_;
    private boolean controllerLevelEnabled_;
    private boolean programmerLevelEnabled_;
    private boolean adminLevelEnabled_;
    /**
     * Marks that no talk is in progress; completion handlers and the watchdog return
     * currentTalkType_ to this value.
     */
    private static final int INVALID_TYPE = -1;
    /**
     * Talk type for a write batch, whether a single write or a merged queued batch.
     */
    public static final int SET_DATA = 0;
    public static final int GET_DATA = 1;
    public static final int EXECUTE_METHOD = 2;
    public static final int REFRESH_SET_DATA = 3;
    /**
     * Queued as an Integer; processTalkQueue calls disconnect for it, in order with other
     * requests.
     */
    private static final int DISCONNECT_COMMAND = 5;
    /**
     * Queued as an Integer by saveDeviceSettings when the device is busy; processTalkQueue calls
     * saveDeviceSettings again for it.
     */
    private static final int SAVE_DEVICE_SETTINGS_COMMAND = 6;
    public static final Color PATCH_VALID_COLOR = Color.black;
    public static final Color PATCH_INVALID_COLOR = Color.red;
    /**
     * Emptied on each disconnect, nonGUIDisconnect and abandonConnection.
     */
    private ArrayList passwordProtectedPrograms_ = new ArrayList();
    /**
     * When true, connect attempts are told to suppress the device-not-found error, and
     * showConnectErrorDialog shows nothing.
     */
    private boolean suppressDeviceNotFoundError_;
    /**
     * At most one dialog per connector. The dialog clears this field from its own dispose, so a
     * later error builds a fresh one.
     */
    private ConnectErrorDialog_ connectErrorDialog_;
    /**
     * Passed to each ConnectIP, so a failed asynchronous attempt keeps retrying until the user
     * cancels.
     */
    private boolean keepTryingToConnectUntilCanceled_;
    /**
     * System.nanoTime at the start of the last read, used only for the debug timing printed on
     * completion.
     */
    private long invokeTime_;
    /**
     * Passed to the device selector, where it controls whether the address may be typed in.
     */
    private boolean allowEditingIPAddress_;
    // storage for last method patch executed to send back error message to log if one occurrs
    private MethodPatch loggingMethodPatch_;
    /**
     * Non-null only while setAcquiredData runs on a read patch. This lets setDeviceData ignore a
     * write that would send the same value straight back to the same location.
     */
    private DataPatch currentGetDataPatch_ = null;

    /**
     * Standard main
     *
     * param   args   String[]
     */
    public static void main(String[] args)
    {
    }

    /**
     * Constructs a new ImpactConnector
     */
    public ImpactConnector()
    {
        // Starts in design mode; internal timer reads do not begin until setDesignTime(false) is
        // called.
        designTime_ = true;

        ipAddress_ = "";
        newIpAddress_ = "";
        newIpMask_ = "";
        warnB4restart_ = true;
        vdmAddress_ = "";
        userID_ = "";
        password_ = "";

        connected_ = false;
        connecting_ =false;

        prevIPAddress_ = null;
        getDataPatchList_ = new Vector();
        setDataPatchList_ = new Vector();
        methodPatchList_ = new Vector();
        eventPatchList_ = new Vector();
        dataTransferPatchList_ = new Vector();
        toolCallbackTable_ = new Hashtable();
        callbackIDTable_ = new Hashtable();

        usingInternalGetDataTimer_ = false;
        internalGetDataInProcess_ = false;
        // The connector itself is the listener; actionPerformed tells this timer from the watchdog
        // by the event source.
        internalGetDataTimer_ = new Timer(DEFAULT_INTERNAL_GETDATA_DELAY, this);
        // One-shot, so reads never overlap: the next tick is scheduled only when a read completes
        // or could not start.
        internalGetDataTimer_.setRepeats(false);
        // Without coalescing, a queued tick is delivered even if the event thread has fallen
        // behind.
        internalGetDataTimer_.setCoalesce(false);

        showDeviceList_ = true;
        // A failed asynchronous connection attempt is retried until the user cancels, unless this
        // is changed.
        keepTryingToConnectUntilCanceled_ = true;

// register with the error handler only while persistence is not in progress
          if(!persistence_inProgress_) {
            ErrorFunnel.getInstance(null).getHandler().addClient(this);
          }

          // Runs after the lists exist, because it walks them to attach patches. It must also run
          // before anything fires property changes, since it creates propChangeSupport_.
          initControl();
    }

    /**
     * Returns BUILD_VERSION
     *
     * return   String
     */
    public String getBuildVersion()
    {
        // Builds a new BuildVersion on each call and returns its string.
        String buildVersion = (new BuildVersion()).getBuildVersion();
        return buildVersion;
    }

    /*
     * Sets BUILD_VERSION
     *
     * param   ver   String
     */
    public void setBuildVersion(String ver)
    {
// ignore new value
    }

    /**
     * Called by garbage collector on an object when garbage collection determines that there are no more references to the object.
     *
     * exception   Throwable   if there is an error.
     */
    protected void finalize()
    throws Throwable
    {
        // Runs destruct, so an unreachable connector unregisters from the error handler and
        // disconnects.
        destruct();
    }

    /**
     * Unregisters from the error handler and disconnects.
     */
    public void destruct()
    {
// remove myself from the master list of clients
        ErrorFunnel.getInstance(null).getHandler().removeClient(this);

        // Goes through setConnected, so nothing happens while a connection attempt is in progress;
        // otherwise disconnectDevice first waits for any talk to finish.
        setConnected(false);
    }

    /**
     * Creates new ImpactConnector identical to the one passed into this method
     *
     * param   toCopy   ImpactConnector to copy
     */
    public ImpactConnector(ImpactConnector toCopy)
    {
        // Address, credentials and connection state start empty; the address is copied further
        // down without connecting.
        ipAddress_ = "";
        newIpAddress_ = "";
        newIpMask_ = "";
        warnB4restart_ = toCopy.warnB4restart_;
        vdmAddress_ = "";
        userID_ = "";
        password_ = "";

        connected_ = false;
        connecting_ =false;

        // Each patch is copied through its copy constructor and pointed at this connector, so the
        // copy never shares patch objects with the source.
        Vector gets = toCopy.getDataPatchList_;
        getDataPatchList_ = new Vector();
        for (int i = 0; i < gets.size(); i++) {
            DataPatch patch = new DataPatch((DataPatch) gets.get(i));
            patch.setImpactConnector(this);
            getDataPatchList_.add(patch);
        }

        Vector sets = toCopy.setDataPatchList_;
        setDataPatchList_ = new Vector();
        for (int i = 0; i < sets.size(); i++) {
            DataPatch patch = new DataPatch((DataPatch) sets.get(i));
            patch.setImpactConnector(this);
            setDataPatchList_.add(patch);
        }

        Vector methods = toCopy.methodPatchList_;
        methodPatchList_ = new Vector();
        for (int i = 0; i < methods.size(); i++) {
            MethodPatch patch = new MethodPatch((MethodPatch) methods.get(i));
            patch.setImpactConnector(this);
            methodPatchList_.add(patch);
        }
        // Event patches are not carried over; the copy starts with none.
        eventPatchList_ = new Vector();

        // The callback tables start empty because the copy holds no device registrations yet.
        toolCallbackTable_ = new Hashtable();
        callbackIDTable_ = new Hashtable();
        Vector transfers = toCopy.dataTransferPatchList_;
        dataTransferPatchList_ = new Vector();
        for (int i = 0; i < transfers.size(); i++) {
            DataTransferPatch patch = new DataTransferPatch((DataTransferPatch) transfers.get(i));
            patch.setImpactConnector(this);
            dataTransferPatchList_.add(patch);
        }

        // Carries over the timer preference. The timer itself is built new below and is only
        // started by setDesignTime.
        usingInternalGetDataTimer_ = toCopy.usingInternalGetDataTimer_;
        internalGetDataInProcess_ = false;
        // Keeps the source timer's delay, but the listener is this copy.
        internalGetDataTimer_ = new Timer(toCopy.internalGetDataTimer_.getDelay(), this);
        internalGetDataTimer_.setRepeats(false);
        internalGetDataTimer_.setCoalesce(false);

        // Must come before the setters below, because setSuppressDNFError,
        // setAllowEditingIPAddress and setDesignTime use objects that initControl creates.
        initControl();

        // Also sets the frame of the shared ConnectionManager, which affects every connector.
        setParentFrame(toCopy.getParentFrame());
        // Plain assignment: no validation, no event and no connection attempt.
        setIPAddressPD(toCopy.getIPAddress());
        // With connected_ false, this only starts the copied internal timer, and only when leaving
        // design mode with the timer in use.
        setDesignTime(toCopy.isDesignTime());

        // Rebuilds both batch commands from the copied lists, since initControl created them
        // empty.
        updateGetDataBatchCommand();

        setShowDeviceList(toCopy.getShowDeviceList());

        // Of these setters, setSuppressDNFError and setAllowEditingIPAddress fire events, and only
        // when the source value is true, because the copy's fields start false.
        setSuppressDNFError(toCopy.getSuppressDNFError());
        setAllowEditingIPAddress(toCopy.getAllowEditingIPAddress());
        setKeepTryingToConnectUntilCanceled(toCopy.getKeepTryingToConnectUntilCanceled());

// register with the error handler only while persistence is not in progress
          if(!persistence_inProgress_) {
            // Registers only when no persistence pass is running, matching the default
            // constructor.
            ErrorFunnel.getInstance(null).getHandler().addClient(this);
          }
    }

    /**
     * Makes a copy of an ImpactConnector object using the copy constructor.
     *
     * return     Object      new ImpactConnector identical to this one
     * exception  CloneNotSupportedException
     */
    public Object clone()
    throws CloneNotSupportedException
    {
        // Never throws CloneNotSupportedException. The copy constructor does the work, so
        // credentials and connection state start empty and the clone is not connected.
        ImpactConnector clonedImpactConnector = new ImpactConnector(this);

        return clonedImpactConnector;
    }

    /**
     * Fires an "iPAddressAssistant" property change with the new address.
     *
     * @param   address   the new IP address
     */
    void assistantChangedIPAddress(String address)
    {
        // With a null old value, PropertyChangeSupport always delivers the event, even when the
        // address did not change.
        propChangeSupport_.firePropertyChange("iPAddressAssistant", null, address);
    }

    /**
     * Writes passed in String to System.out if IS_DEBUG_ON is true
     *
     * @param   dbgStr   String to print
     */
    static void debugPrint(String dbgStr)
    {
        // Controlled by the impactconndebug system property, which is read once when the class
        // loads.
        if (IS_DEBUG_ON) {
            System.out.println(dbgStr);
        }
    }

    /**
     * sets value of AllowEditingIPAddress flag.
     * determines whether it is possible to edit the IP Address from the runtime
     * PDM window.
     *
     * @param   value  new value of the flag
     */
    public void setAllowEditingIPAddress(boolean value)
    {
        // Boolean property events are delivered only when the value actually changes.
        boolean oldState = allowEditingIPAddress_;
        allowEditingIPAddress_ = value;
        propChangeSupport_.firePropertyChange("allowEditingIPAddress", oldState, allowEditingIPAddress_);
    }

    /**
     * gets the value of the AllowEditingIPAddress flag.
     *
     * @return   value of allowEditingIPAddress_ variable
     */
    public boolean getAllowEditingIPAddress()
    {
        return allowEditingIPAddress_;
    }

    /**
     * used to set whether or not to display dialog when device is not available, and an error
     * occurs.
     *
     * @param   suppress  true to suppress dialog, false otherwise.
     */
    public void setSuppressDNFError(boolean suppress)
    {
        // attemptConnection and attemptConnectionAndWait also read this flag and pass the
        // suppression on to their connect object.
        boolean oldState = suppressDeviceNotFoundError_;
        suppressDeviceNotFoundError_ = suppress;
        propChangeSupport_.firePropertyChange("suppressDNFError", oldState, suppressDeviceNotFoundError_);
    }

    /**
     * used to determine whether or not to display dialog when device is not available, and an error
     * occurs.
     *
     * @return     true if checked, false otherwise.
     */
    public boolean getSuppressDNFError()
    {
        return suppressDeviceNotFoundError_;
    }

    /**
     * Shows the connect error dialog, or reconfigures an existing one as an error,
     * unless device-not-found errors are suppressed.
     */
    private void showConnectErrorDialog()
    {
        // Returns quietly when suppression is on. The first call builds the dialog, whose
        // constructor shows it; later calls switch the same dialog back to the error text.
        if (suppressDeviceNotFoundError_){
            return;
        }

        if (connectErrorDialog_ == null) {
            connectErrorDialog_ = new ConnectErrorDialog_(this);
        }
        else{
            connectErrorDialog_.configureAsError();
        }
    }

    /**
     * Reconfigures an existing connect error dialog as restored.
     */
    private void showConnectNoErrorDialog()
    {
        // Only an open dialog is changed; when no error was shown, a successful connect shows
        // nothing.
        if (connectErrorDialog_ != null){
            connectErrorDialog_.configureAsRestored();
        }
    }

    /**
     * Clears the ConnectErrorDialog_.
     */
    private void clearConnectErrorDialog()
    {
        // Called from the dialog's dispose, so the next error creates and shows a new dialog.
        connectErrorDialog_ = null;
    }

    /**
     * Increments the block count of the http address registered for the given vdm address.
     *
     * @param   vdmAddress  vdm address of the PDM to block.
     */
    public static void blockEverythingOnVdmAddress(String vdmAddress){

        // The block table is keyed by connector address, so the VDM address is first mapped
        // through httpAddressInfoTable_; an unknown VDM address changes nothing. Example: a
        // missing count for the mapped address stores 1, and a count of 2 becomes 3.
        synchronized(blockEverythingTable_) {
            HttpAddressInfo_ info = httpAddressInfoTable_.get(vdmAddress);
            if (info!=null){
                int blockcount=1;
                Integer currentcount;
                currentcount = blockEverythingTable_.get(info.httpAddress_);
                if (currentcount!=null){
                    blockcount = currentcount.intValue()+1;
                }
                blockEverythingTable_.put(info.httpAddress_,new Integer(blockcount));
            }
        }
    }

    /**
     * Decrements the block count of the http address registered for the given vdm address.
     *
     * @return   the new block count, or 0 if the address is unknown
     */
    public static int unblockEverythingOnVdmAddress(String vdmAddress){

        // Mirror of blockEverythingOnVdmAddress: the mapped address's count is lowered by one and
        // returned. An unknown VDM address returns 0 and changes nothing, and a missing count is
        // stored as 0.
        synchronized(blockEverythingTable_) {
            int blockcount=0;
            HttpAddressInfo_ info = httpAddressInfoTable_.get(vdmAddress);
            if (info!=null){
                Integer currentcount = blockEverythingTable_.get(info.httpAddress_);
                if (currentcount!=null){
                    blockcount = currentcount.intValue()-1;
                }
                blockEverythingTable_.put(info.httpAddress_,new Integer(blockcount));
            }
            return blockcount;
        }
    }

    /**
     * Increments the block count for this connector's IP address.
     */
    private void blockEverything(){
        // Holds the table lock so two connectors on one address cannot lose an increment. Example:
        // no entry gives 1, and an entry of 1 gives 2.
        synchronized(blockEverythingTable_) {
            int blockcount=1;
            Integer currentcount = blockEverythingTable_.get(ipAddress_);
            if (currentcount!=null){
                 blockcount = currentcount.intValue()+1;
            }
            blockEverythingTable_.put(ipAddress_,new Integer(blockcount));
            debugPrint( "blockEverything("+ipAddress_+"), count = "+blockcount );
        }
    }

    /**
     * Decrements the block count for this connector's IP address, never below 0.
     */
    private int unblockEverything(){
        // Clamps at 0 and returns the new count, which abandonConnection uses to loop until the
        // count is gone. Example: 1 gives 0, and a missing entry stores 0.
        synchronized(blockEverythingTable_) {
            int blockcount=0;
            Integer currentcount = blockEverythingTable_.get(ipAddress_);
            if (currentcount!=null){
                 blockcount = currentcount.intValue()-1;
                 if(blockcount < 0) {
                    blockcount = 0;
                 }
            }
            blockEverythingTable_.put(ipAddress_,new Integer(blockcount));
            debugPrint( "unblockEverything("+ipAddress_+"), count = "+blockcount );
            return blockcount;
        }
    }

    /**
     * Returns whether the block count for this connector's IP address is positive.
     */
    private boolean isEverythingBlocked(){
        // Reads without taking the table lock; a missing entry counts as unblocked.
        boolean blocked = false;
        Integer currentcount = blockEverythingTable_.get(ipAddress_);
        if (currentcount!=null){
              if ( currentcount.intValue() > 0 ) {
                    blocked = true;
               }
         }
        return blocked;
    }

    /**
     * Increments the comm block count for this connector's IP address.
     */
    private void addCommBlock(){

        // Raised around resynchronisation, so requests made in the meantime are queued rather than
        // sent.
        synchronized(commEnableTable_) {
            int blockcount=1;
            Integer currentcount = commEnableTable_.get(ipAddress_);
            if (currentcount!=null){
                blockcount = currentcount.intValue()+1;
            }
            commEnableTable_.put(ipAddress_,new Integer(blockcount));
            debugPrint( "addCommBlock("+ipAddress_+"), count = "+blockcount );
        }
    }

    /**
     * Decrements the comm block count for this connector's IP address and
     * resumes the talk queue once it reaches 0.
     */
    private void removeCommBlock(){

        // Lowers the count. When it reaches 0 and requests are waiting, queue processing is
        // scheduled on the event thread rather than run here, so it happens after this lock is
        // released.
        synchronized(commEnableTable_) {
            int blockcount=0;
            Integer currentcount = commEnableTable_.get(ipAddress_);
            if (currentcount!=null){
                blockcount = currentcount.intValue()-1;
            }
            commEnableTable_.put(ipAddress_,new Integer(blockcount));
            debugPrint( "removeCommBlock("+ipAddress_+"), count = "+blockcount );

            // A negative count means more removals than additions; it is only reported, not
            // corrected.
            if ( blockcount < 0 ) {
                debugPrint( "comm block count < 0 !!!" );
            }

            if ( blockcount == 0 && !talkQueue_.isEmpty() ) {
                SwingUtilities.invokeLater( new Runnable() {
                    public void run() {
                        processTalkQueue();
                    }
                });
            }
        }
    }

    /**
     * Returns whether communication is neither blocked nor comm-blocked for this connector's IP address.
     */
    private boolean isCommEnabled(){
        // Communication needs both tables at zero for this address. Example: a block count of 0
        // with a comm block count of 1 gives false; both missing gives true.
        boolean enabled = !isEverythingBlocked();

        if ( enabled ) {
              Integer currentcount = commEnableTable_.get(ipAddress_);
              if (currentcount!=null){
                   if ( currentcount.intValue() > 0 ) {
                        enabled = false;
                   }
              }
        }
        return enabled;
    }

    /**
     * Stores the device lock state for this connector's IP address and returns the previous one.
     */
    private boolean setDeviceLockState( boolean state )
    {
        // Returns the state stored before this call, or false when the address had none.
        synchronized(deviceLockTable_) {
            Boolean state2 = new Boolean( state );
            Boolean prevState = deviceLockTable_.put( ipAddress_, state2 );
            if ( prevState != null ) {
                return prevState.booleanValue();
            }
            return false;
        }

    }

    /**
     * Returns the device lock state for this connector's IP address.
     */
    private boolean getDeviceLockState()
    {
            // A missing entry counts as unlocked.
            Boolean state = deviceLockTable_.get( ipAddress_ );
            if ( state != null ) {
                return state.booleanValue();
            }
            return false;
    }

    /**
     * Stores whether the lock message is displayed and returns the previous value.
     */
    private boolean setLockMsgDisplayed( boolean e )
    {
        // Returns the previous flag, or false when there was none.
        synchronized(lockMsgTable_) {
            Boolean e2 = new Boolean( e );
            Boolean prevState = lockMsgTable_.put( ipAddress_, e2 );
            if ( prevState != null ) {
                return prevState.booleanValue();
            }
            return false;
        }
    }

    /**
     * Returns whether the lock message is displayed for this connector's IP address.
     */
    private boolean isLockMsgDisplayed()
    {
      // Unlocked read; a missing entry counts as not displayed.
      Boolean state = lockMsgTable_.get( ipAddress_ );
      if ( state != null ) {
          return state.booleanValue();
      }
      return false;
    }

    /**
     * Stores whether the lock message is inhibited and returns the previous value.
     */
    private boolean setLockMsgInhibit( boolean e )
    {
        // Returns the previous inhibit flag, or false when there was none.
        synchronized(inhibitLockMsgTable_) {
            Boolean e2 = new Boolean( e );
            Boolean prevState = inhibitLockMsgTable_.put( ipAddress_, e2 );
            if ( prevState != null ) {
                return prevState.booleanValue();
            }
            return false;
        }
    }

    /**
     * Returns whether the lock message is inhibited for this connector's IP address.
     */
    private boolean isLockMsgInhibit()
    {
      // A missing entry means messages are allowed.
      Boolean state = inhibitLockMsgTable_.get( ipAddress_ );
      if ( state != null ) {
          return state.booleanValue();
      }
      return false;
    }

    /**
     * Returns the current User Session.
     *
     * return   UserSession
     */
    public UserSession getUserSession()
    {
        // Null while disconnected.
        return userSession_;
    }

    /**
     * Sets whether an internal timer should be used to periodically call executeGetCommand.
     *
     * param   useInternal  boolean indicates whether to use internal timer
     */
    public void setUseInternalGetDataTimer(boolean useInternal)
    {
        // Turning the timer on only starts it outside design mode, and only when it is not already
        // running, so a pending tick keeps its schedule. Turning it off stops it in any mode.
        boolean oldval = usingInternalGetDataTimer_;
        usingInternalGetDataTimer_ = useInternal;

        if (usingInternalGetDataTimer_) {
            if (!isDesignTime()) {
                if (!internalGetDataTimer_.isRunning()) {
                    internalGetDataTimer_.restart();
                }
            }
        } else {
            internalGetDataTimer_.stop();
        }

        // Boolean events are dropped when the value did not change.
        propChangeSupport_.firePropertyChange("useInternalGetDataTimer", oldval, useInternal);
    }

    /**
     * return whether an internal timer should be used to periodically call executeGetCommand.
     *
     * return   whether an internal timer should be used to periodically call executeGetCommand
     */
    public boolean getUseInternalGetDataTimer()
    {
        return usingInternalGetDataTimer_;
    }

    /**
     * Sets the delay for the internal GetData timer.
     *
     * param   delay  new delay time
     */
    public void setInternalGetDataDelay(int delay)
    {
        // Both delays are set because restart fires a one-shot timer after its initial delay.
        // Example: setInternalGetDataDelay(500) makes the next read start 500 ms after the
        // previous one completes.
        int oldval = internalGetDataTimer_.getDelay();
        internalGetDataTimer_.setDelay(delay);
        internalGetDataTimer_.setInitialDelay(delay);

        propChangeSupport_.firePropertyChange("internalGetDataDelay", oldval, delay);
    }

    /**
     * Returns the delay of the internal GetData timer.
     *
     * return   InternalGet data delay time
     */
    public int getInternalGetDataDelay()
    {
        return internalGetDataTimer_.getDelay();
    }

    /**
     * Adds specified GetDataCompletedListener to this impact conn's event listner list.
     *
     * param   listener   object to add.
     */
    public void addGetDataCompletedListener(GetDataCompletedListener listener)
    {
        // All five listener kinds share eventListenerList_, which stores each listener with its
        // class so the fire methods can pick out the right ones.
        eventListenerList_.add(GetDataCompletedListener.class, listener);
    }

    /**
     * Removes specified GetDataCompletedListener from this impact conn's event listener list.
     *
     * param   listener   object to remove
     */
    public void removeGetDataCompletedListener(GetDataCompletedListener listener)
    {
        eventListenerList_.remove(GetDataCompletedListener.class, listener);
    }

    /**
     * Adds specified ConnectedListener to this impact conn's event listner list.
     *
     * param   listener   object to add.
     */
    public void addConnectedListener(ConnectedListener listener)
    {
        eventListenerList_.add(ConnectedListener.class, listener);
    }

    /**
     * Removes specified ConnectedListener from this impact conn's event listener list.
     *
     * param   listener   object to remove
     */
    public void removeConnectedListener(ConnectedListener listener)
    {
        eventListenerList_.remove(ConnectedListener.class, listener);
    }


    /**
     * Adds specfied DataTransferOccurredListener to this impact conn's event listener list.
     *
     * param   listener  a DataTransferOccurredListener
     */
    public void addDataTransferOccurredListener(DataTransferOccurredListener listener)
    {
        eventListenerList_.add(DataTransferOccurredListener.class, listener);
    }

    /**
     * Removes specfied DataTransferOccurredListener from the this impact conn's event listener list.
     *
     * param   listener   a DataTransferOccurredListener to remove
     */
    public void removeDataTransferOccurredListener(DataTransferOccurredListener listener)
    {
        eventListenerList_.remove(DataTransferOccurredListener.class, listener);
    }


    /**
     * Adds specfied VisionProgramLoadedListener to this impact conn's event listener list.
     *
     * param   listener  a VisionProgramLoadedListener
     */
    public void addVisionProgramLoadedListener(VisionProgramLoadedListener listener)
    {
        eventListenerList_.add(VisionProgramLoadedListener.class, listener);
    }

    /**
     * Removes specfied VisionProgramLoadedListener from the this impact conn's event listener list.
     *
     * param   listener   a VisionProgramLoadedListener to remove
     */
    public void removeVisionProgramLoadedListener(VisionProgramLoadedListener listener)
    {
        eventListenerList_.remove(VisionProgramLoadedListener.class, listener);
    }


    /**
     * Adds specfied PDMClosedListener to this impact conn's event listener list.
     *
     * param   listener  a PDMClosedListener
     */
    public void addPDMClosedListener(PDMClosedListener listener)
    {
        eventListenerList_.add(PDMClosedListener.class, listener);
    }

    /**
     * Removes specfied PDMClosedListener from the this impact conn's event listener list.
     *
     * param   listener   a PDMClosedListener to remove
     */
    public void removePDMClosedListener(PDMClosedListener listener)
    {
        eventListenerList_.remove(PDMClosedListener.class, listener);
    }

    /**
     * Posts a GetDataCompletedEvent to this impact conn's event queue.
     *
     * param   success  boolean  success of the operation
     */
    private void postGetDataCompleted(final boolean success)
    {
       // Defers the event to the event thread, so callers holding this object's lock, such as
       // acquireDeviceData, do not run listener code while holding it.
       debugPrint( "postGetDataCompleted("+Boolean.toString(success)+")");
       SwingUtilities.invokeLater(new Runnable() {
           public void run() {
               fireGetDataCompleted(success);
           }
       });
    }

    /**
     * Fires a GetDataCompletedEvent to this's event listeners.
     *
     * param   success  boolean success of the operation
     */
    private void fireGetDataCompleted(boolean success)
    {
       // The list is flat pairs of class and listener. Stepping back by 2 from length-2 therefore
       // visits each listener once, last added first, and the event object is built only when a
       // matching listener exists.
       Object[] listeners = eventListenerList_.getListenerList();
       GetDataCompletedEvent event = null;

       // Process the listeners last to first, notifying
       // those that are interested in this event
       for (int i = listeners.length -2; i >= 0; i -= 2) {
           if (listeners[i]==GetDataCompletedListener.class) {
               if (event == null) {
                   event = new GetDataCompletedEvent(this, success);
               }
               ((GetDataCompletedListener)listeners[i+1]).getDataCompleted(event);
           }
       }
    }

    /**
     * Fires a ConnectedEvent to this's event listeners.
     */
    private void fireConnectCompleted()
    {
       // Same pairwise walk; called once a connection is fully set up and connecting_ is already
       // false.
       Object[] listeners = eventListenerList_.getListenerList();
       ConnectedEvent event = null;

       // Process the listeners last to first, notifying
       // those that are interested in this event
       for (int i = listeners.length -2; i >= 0; i -= 2) {
           if (listeners[i]==ConnectedListener.class) {
               if (event == null) {
                   event = new ConnectedEvent(this);
               }
               ((ConnectedListener)listeners[i+1]).connected(event);
           }
       }
    }

    /**
     * Called when a file operation is starting. Blocks everything on this connector's
     * IP address, optionally fires a wait message, fires "VPFileLoadStarting" when loading,
     * and executes a get of the CPU temperature on the device.
     *
     * param   loading      - true if this is a file op for loading, false if it is for unloading
     * param   showMessage  - whether to fire the wait message
     */
    void fileOperationStarting(boolean loading, boolean showMessage)
    {
        // Adds one block for this address; resynchronisation and all requests stay stopped until
        // fileOperationCompleted removes it.
        blockEverything();

        if (showMessage) {
            String message;
            if (loading) {
                message = Localizer.getString("Loading_Prompt");
            } else {
                message = Localizer.getString("Saving_Prompt");
            }
            // Null old value, so the wait display is always requested; fileOperationCompleted
            // hides it again.
            propChangeSupport_.firePropertyChange("ShowWaitDisplay", null, message);
        }

        if (loading) {
            // Listeners receive this connector's address as the new value; a null old value means
            // it always fires.
            propChangeSupport_.firePropertyChange("VPFileLoadStarting", null, this.ipAddress_);
        }

        // A one-command batch that reads the CPU temperature, executed directly on the task
        // manager rather than through the Talker and the queue.
        BatchCommand batch = new BatchCommand();
        String patchPath = new String("Vision System.System:CPU Temperature");

        batch.addGetDataCommand(patchPath, DataType.kInteger);

        // Runs on the calling thread and needs a connected task manager.
        taskManager_.executeCommands(batch);
    }

    /**
     * Called when a file operation has completed, successfully if successful is true.
     *
     * param   loading      - true if the operation is loading, false if it is unloading
     * param   showMessage  - whether the wait message was shown
     * param   successful   - if the last operation completed successfully
     */
    void fileOperationCompleted(boolean loading, boolean showMessage, boolean successful)
    {
        // Passes no file names and no unload, so only the unblock, queue restart, load bookkeeping
        // and wait display are handled.
        fileOperationCompleted(loading, "", false, "", showMessage, successful);
    }
        
    /**
     * Called when a vision program file operation has finished.
     * 
     * @param loaded true if a file was loaded
     * @param loadedFileNames the name of the loaded file
     * @param unloaded true if a file was unloaded
     * @param unloadedFileNames the name of the unloaded file
     * @param showMessage true to fire the wait display property change
     * @param successful true if the file load was successful
     */
    void fileOperationCompleted(boolean loaded, String loadedFileNames,
        boolean unloaded, String unloadedFileNames, boolean showMessage,
        boolean successful)
    {
        // Removes the block fileOperationStarting added, then starts any requests queued during
        // the operation.
        unblockEverything();
        processTalkQueue();

        // An unload is reported as a program-loaded event with loaded set to false.
        if(unloaded)
            this.fireVisionProgramLoaded(false, unloadedFileNames);
               
        if(loaded)
        {
            // Only loads update this flag; saves leave the last load result as it was.
            lastLoadFileSuccessful_ = successful;
            
            // Carries this connector's address as the new value; the null old value means it
            // always fires.
            propChangeSupport_.firePropertyChange("VPFileLoadCompleted", null, 
                ipAddress_);
            
            this.fireVisionProgramLoaded(successful, loadedFileNames);
        }
        
        if (showMessage)
        {
            // Old value "ShowWaitDisplay" with new value null is the hide request; the show
            // request has the opposite form.
            propChangeSupport_.firePropertyChange("ShowWaitDisplay",
                "ShowWaitDisplay", null);
        }
    }
    
    
    /**
     * When the given address matches this connector's, ignoring the port, the app-opened callback
     * is removed. This stops the load's AppOpenedEvent from reaching vdEventOccured until
     * VPFileLoadCompleted registers it again.
     */
    public void VPFileLoadStarting(String ipAddress)
    {
        if (addrsOnlyEqual(ipAddress, ipAddress_))
        {
            // A callback ID is only meaningful while the event reference is set, so the reference
            // is cleared once the callback is removed.
            if (appOpenedEvent_ != null)
            {
                appOpenedEvent_.removeCallback(appOpenedCallbackID_);
                appOpenedEvent_ = null;
            }
        }
    }
    
    
    public void VPFileLoadCompleted(String ipAddress)
    {
        // Acts only when connected, because it needs taskManager_ and eventCallback_.
        if(addrsOnlyEqual(ipAddress, ipAddress_) && connected_) 
        {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            // Fetches the event again, since VPFileLoadStarting dropped the reference.
            appOpenedEvent_ = taskManager_.getEvent("AppOpenedEvent", eh);
            
            String appName = null;
            String filename = "";
                    
            if (ErrorChecker.isOK(eh))
            {
                 appOpenedCallbackID_ =
                     appOpenedEvent_.addCallback(eventCallback_,true, eh); 

                ErrorTypeHolder eth = new ErrorTypeHolder();
                WTString wtAppName = new WTString();
                // Reads the app name the event carries; on failure appName stays null and no file
                // name is looked up.
                eth.value = appOpenedEvent_.getData("appName", wtAppName);
                appName = ErrorChecker.isOK(eth) ? wtAppName.getStr() : null;

                InspectionApp app;
                if(ErrorChecker.isOK(eth))
                {
                    // The name is resolved through a fresh task manager obtained from the device
                    // manager, to find the app and its file name.
                    app = this.getVDManager().
                        getTaskManager(eth).getInspectionApp(appName, eth);

                    if(ErrorChecker.isOK(eth))
                        filename = app.getFilename(eth);
                }
            }
            else
            {
                // Registration failed, so the reference is cleared and disconnect will not try to
                // remove a callback that was never added.
                appOpenedEvent_ = null;
                ImpactConnector.debugPrint("error registering appOpenedCallback");
            }
            
            // Runs even when registration failed, so the patches still match the newly loaded
            // program.
            resynchAllPatches(true);
 
            // The loaded event is fired only when a file name was found; an empty name sends
            // nothing.
            if (filename != null && !filename.isEmpty())
                this.fireVisionProgramLoaded(true, filename);
        }
    }
      
    /**
     * One handler serves both timers, which are told apart by the event source.
     */
    @Override
    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        
        if (source == watchdogTimer_)
        {                                   
            // Same monitor as talkingDone and the request methods, so this reset cannot interleave
            // with a request being started.
            synchronized (this)
            {
                //kill all data operations currently in progress
                
                if(talker_ != null) 
                    talker_.kill();
                
                talker_ = new Talker();
                
                debugPrint(new Date().toString()  + " Watchdog time limit exceeded.");
                
                // Only reads need special handling: a timer read restarts the timer so polling
                // resumes, and an explicit read reports failure to its listeners. Other talk types
                // are simply reset.
                switch(currentTalkType_)
                {
                    case GET_DATA: // get data
                        if (internalGetDataInProcess_)
                        {
                            if (!isDesignTime() && usingInternalGetDataTimer_)
                                internalGetDataTimer_.restart();
                        }
                        else
                            postGetDataCompleted(false);                            
                        break;
                }
                
                // Everything queued behind the stuck request is dropped, not retried.
                talkQueue_.clear();
                currentTalkType_ = INVALID_TYPE;
                subjectPatch_ = null;
                this.setTalking(false);
            }
        }
        else if (source == internalGetDataTimer_)
        {
            // When the read could not start (not connected, busy, blocked, or nothing to read),
            // the timer is restarted to try again after the delay. A read that did start restarts
            // the timer when it completes.
            if (usingInternalGetDataTimer_)
            {
                //if the acquisition was not started, restart the timer
                    if (!internalAcquireDeviceData())            
                        if (!isDesignTime())
                            internalGetDataTimer_.restart();
            }
        }
    }
    
    /**
     * Builds a method patch from a selection. An existing patch with the same location is returned
     * as is; otherwise the new patch is attached and validated, and an invalid patch or any
     * exception gives null. The patch is not added to methodPatchList_ here.
     */
    public MethodPatch createMethodPatch(ZaldeVoSelection sel)
    {
        MethodPatch patch = null;
        
        try
        {        
            //fullname = fullname for method to be executed, ie, 
            //Application:Task:Tool:Method  
            String fullname = sel.getFullName();
            // A selection without a full name yields null.
            if (fullname != null) 
            {
                String sysAlias = sel.getUserAliasName();

                patch = new MethodPatch(2, 
                        fullname, sel.getApplicationName(), sel.getTaskName(), 
                        sel.getToolName(), null, sel.getExecuteMethod(), sysAlias);      

                    // check for existing patch with the same patch location
                    MethodPatch existing = findEquivalentMethodPatch(patch);
                    // Equivalence is by location only, so a second selection of the same method
                    // returns the first patch unchanged.
                    if (existing != null)
                        patch = existing;
                    else
                    {
                        // associate with impactconnector
                        patch.setImpactConnector(this);
                        
                        // validate this patch
                        validateMethodPatch(patch);
               
                        // When not connected, validateMethodPatch does nothing, so the patch keeps
                        // the validity it had when built.
                        if (!patch.isValid())
                        {
                            patch = null;
                        }
                    }
            }
        }
        catch(Exception ex)
        {
            patch = null;
        }

        return patch;
    }

    /**
     * Linear search by exact, case-sensitive location string; the first match wins.
     */
    public MethodPatch findEquivalentMethodPatch(MethodPatch patch)
    {
        String location = patch.getPatchLocation();
        
        Iterator iter = this.getMethodPatchList().iterator();
            
        while (iter.hasNext())
        {
            MethodPatch mp = (MethodPatch)iter.next();
            
            if (mp.getPatchLocation().equals(location))
                return mp;
        }
        
        return null;
    }
        
    /**
     * Only patch types 0 and 1 become plain data patches, and type 4 a data transfer patch. Any
     * other type, a data type with no matching classes, or any exception gives null. The result is
     * not added to a list here.
     */
    public DataPatch createDataPatch(ZaldeVoSelection sel)
    {
        DataPatch patch = null;
        
        try
        {        
            // determine patch type from selection
            int patchType = sel.getPatchType();            
            if (patchType == 0 ||
                patchType == 1 ||
                patchType == 4)
            {
                // if this is a data patch type,
                // determine the possible types that this selection implies
                Class[] possibleTypes =
                    WTDataConversion.getClassesForDataType(
                    sel.getDataType(), null, null);
                
                // No class can hold this data type, so no patch is made.
                if (null != possibleTypes)
                {
                    String fullname = sel.getFullName();
                    String sysAlias = sel.getUserAliasName();

                    //fullname is also used as the location
                    if (patchType == 0 ||
                        patchType == 1)
                    {
                        // The full name serves as both the patch name and its location.
                        patch = new DataPatch(2, 
                            fullname, null, sel.getDataType().value(), patchType, 
                            fullname, sysAlias);                                    
                    }
                    else
                    {
                        if (patchType == 4)
                        {
                            patch = new DataTransferPatch(
                                2,
                                fullname, null, sel.getDataType().value(), patchType,
                                fullname, sysAlias);
                        }
                    }

                    // associate with impactconnector
                    patch.setImpactConnector(this);

                    // update the patch's tool object
                    patch.updateToolFromPatchName();
                                                                
                    //  update the patch with the new location's current value
                    getPatchLocalValue(patch);
                        
                    //prefer Enumeration when it is one of several possible types
                    if (patch.possibleTypes_.length > 1)
                    {                        
                        // The first Enumeration entry wins and the loop stops.
                        for (int i=0; i < patch.possibleTypes_.length; i ++)
                            if (patch.possibleTypes_[i] ==
                                Enumeration.class)
                            {
                                patch.setType(Enumeration.class);
                                break;
                            }
                    }
                }                
            }      
        }
        catch(Exception ex)
        {
            // Any exception from the selection or the patch constructors yields null.
            patch = null;
        }

        return patch;
    }

    /**
     * Only the list matching the patch's type is searched; types other than 0, 1 and 4 never have
     * an equivalent.
     */
    public DataPatch findEquivalentDataPatch(DataPatch patch)
    {
        Vector patches = null;
        
        switch(patch.getPatchType())
        {
            case 0:
                patches = getDataPatchList_;
                break;
                
            case 1:
                patches = setDataPatchList_;
                break;
            
            case 4:
                patches = dataTransferPatchList_;
                break;
        }
        
        if (patches == null)
            return null;
            
        String location = patch.getPatchLocation();
                    
        Iterator iter = patches.iterator();
            
        while (iter.hasNext())
        {
            DataPatch dp = (DataPatch)iter.next();
            
            // The same location is not enough; the specific types must also be equal. Example: an
            // Integer patch and a String patch on one location can both be added.
            if (dp.getPatchLocation().equals(location))
            {
                // the specific type should be the same
                if (dp.specificType_.equals(patch.specificType_))
                    return dp;
            }
        }
        
        return null;
    }    

    public boolean hasEquivalentDataPatch(DataPatch patch)
    {
        return findEquivalentDataPatch(patch) != null;
    }
    
    public boolean hasEquivalentMethodPatch(MethodPatch patch)
    {
        return findEquivalentMethodPatch(patch) != null;
    }
    
    /***************************************************************************
     * While a file is loading, converts patch location strings written by
     * older file versions to the current location names.
      **************************************************************************/

    private void convertPatchLocation(DataPatch patch)
    {    
        
        // Acts only while a file is being loaded, and only on files older than the current
        // location names.
        StaticInfo staticinfo = StaticInfo.get();

        if (staticinfo.isLoadingFile())  
        {
            // For versions below 6, the first of ".Red Image" or ".Blue Image" found after the
            // start of the location gets " Deprecated" inserted right after it. Example: "A:T.Red
            // Image:x" becomes "A:T.Red Image Deprecated:x".
            if (staticinfo.getLoadingFileVersion() < 6)
            {
                String loc = patch.getPatchLocation();
                
                String depStrs[] = {".Red Image", ".Blue Image"};
                
                int index;
                for (int i=0; i < depStrs.length; i ++)
                {
                    // A match at index 0 is not converted, because the test is greater than 0.
                    if ((index = loc.indexOf(depStrs[i])) > 0)
                    {
                        StringBuilder sb = 
                            new StringBuilder(loc.substring(0, index));
                        sb.append(depStrs[i]);
                        sb.append(" Deprecated");
                        sb.append(loc.substring(index + depStrs[i].length()));
                        
                        patch.setPatchLocation(sb.toString());
                        break;
                    }
                }
            }
            
            // A separate test, so a file older than version 6 gets both conversions in turn.
            if (staticinfo.getLoadingFileVersion() < 7)
            {
                String loc = patch.getPatchLocation();

                // Cheap filter before the specific searches; a location containing neither "Color"
                // nor "color" is left alone.
                if (loc.indexOf("Color") >= 0 || loc.indexOf("color") >= 0)
                {                
                    StringBuilder sb = new StringBuilder(loc);
                    int index;
                                        
                    // Each replace length equals the length of the searched text, so exactly the
                    // matched text is swapped. Example: ":Color Image" has 12 characters and
                    // becomes ":Image".
                    if ((index = loc.indexOf(":Color Image")) >= 0)
                    {
                        sb.replace(index, index + 12, ":Image");
                    } 
                    else
                    if ((index = loc.indexOf(":Input Color Image")) >= 0)
                    {
                        sb.replace(index, index + 18, ":Input Image");
                    } 
                    else
                    if ((index = loc.indexOf(":Output Color Image")) >= 0)
                    {
                        sb.replace(index, index + 19, ":Output Image");
                    } 
                    else
                    if ((index = loc.indexOf(":Current Pattern Color Image")) >= 0)
                    {
                        sb.replace(index, index + 28, ":Current Pattern Image");
                    } 
                    else
                    if ((index = loc.indexOf(":Output Found Color Image List")) >= 0)
                    {
                        sb.replace(index, index + 30, ":Output Found Image List");
                    } 
                    else
                    if ((index = loc.indexOf(".colorImage")) >= 0)
                    {
                        sb.replace(index, index + 11, ".image");
                    } 
                    else
                    if ((index = loc.indexOf(".colorThumbnail")) >= 0)
                    {
                        sb.replace(index, index + 15, ".thumbnail");
                    }
                            
                    // index keeps the result of the last search tried, and the chain stops at the
                    // first hit, so it is non-negative only when a replacement was made.
                    if (index >= 0)
                        patch.setPatchLocation(sb.toString());
                }
            }
        }
    }
    
    /**************************************************************************
     * This method adds a DataPatch associated with a data Getter to the list
     * of data getter patches for this ImpactConnector and adds its location
     * to the get data batch command.
     * 
     * If an equivalent patch is already on this ImpactConnector, this method
     * does NOT add it.
     * 
     * @param patch The DataPatch reference to be added.
     * @return true if patch successfully added, false if not.
     **************************************************************************/
    public boolean addGetDataPatch(DataPatch patch)
    {
        
        // Conversion comes first, so the equivalence check compares the current location name.
        convertPatchLocation(patch);
            
        boolean success = false;
        
        // A patch of another type, or one equivalent by location and specific type, is refused and
        // false is returned.
        if (!hasEquivalentDataPatch(patch) &&
            patch.getPatchType() == 0)
        {
            // add this patch to this impactconnector's patch list
            getDataPatchList_.add(patch);
            
            // Appended rather than rebuilt, which keeps the batch in step with the list.
            getDataBatchCommand_.addGetDataCommand(
                patch.getPatchLocation(), patch.getDataType());
                
            success = true;
        }            

        return success;
    }
  
 
 ///////////////////////////////////////////////////////////////////////////
    /**
     * This method removes a DataPatch associated with a data Getter from the
     * list of Getter data patches on this ImpactConnector.
     * 
     * @param patch The DataPatch reference to be removed.
     * @return true if the patch is found and successfully removed, false if it
     * is not found
     */
    public boolean removeGetDataPatch(DataPatch patch)
    {
        boolean success = false;
        
        // contains and remove use equals, so the first equal patch is the one removed.
        if (getDataPatchList_.contains(patch))
        {
            getDataPatchList_.remove(patch);
            
            //remove affect of deleted patch
            internalUpdateGetDataBatchCommand();                
            success = true;
        }
        
        return success;
    }
     
    /**************************************************************************
     * This method adds a DataPatch associated with a data Setter to the list
     * of data setter patches for this ImpactConnector and adds its location
     * to the set data batch command.
     * 
     * If an equivalent patch is already on this ImpactConnector, this method
     * does NOT add it.
     * 
     * @param patch The DataPatch reference to be added.
     * @return true if patch successfully added, false if not.
     **************************************************************************/
    public boolean addSetDataPatch(DataPatch patch)
    {
        
        // Same order as addGetDataPatch: convert the location, then check for an equivalent patch.
        convertPatchLocation(patch);
        
        boolean success = false;
       
        if (!hasEquivalentDataPatch(patch) &&
            patch.getPatchType() == 1)
        {
            // add this patch to this impactconnector's patch list
            setDataPatchList_.add(patch);
            
            // A get command, not a set command: this batch reads the device's current values for
            // the write patches.
            setDataBatchCommand_.addGetDataCommand(
                patch.getPatchLocation(), patch.getDataType());
                
            success = true;
        }
         
        return success;
    }
 
 ///////////////////////////////////////////////////////////////////////////
    /**
     * This method removes a DataPatch associated with a data Setter from the
     * list of Setter data patches on this ImpactConnector.
     * 
     * @param patch The DataPatch reference to be removed.
     * @return true if the patch is found and successfully removed, false if it
     * is not found
     */
    public boolean removeSetDataPatch(DataPatch patch)
    {
        boolean success = false;

        if (setDataPatchList_.contains(patch))
        {
            setDataPatchList_.remove(patch);
            
            // Rebuilds the refresh batch from the write patches that remain.
            internalUpdateSetDataBatchCommand();
            
            success = true;
        }
        
        return success;
    }
    
    /**************************************************************************
     * This method adds a MethodPatch to the list of Execute Method patches
     * if it is not already in the list.
     * @param patch the reference to the new MethodPatch
     * @return true if the patch was added successfully, false if not added
     **************************************************************************/
    public boolean addMethodPatch(MethodPatch patch)
    {
        boolean success = false;
     
        // Unlike the data patch adders, duplicates are judged with equals, not by location.
        if (!methodPatchList_.contains(patch))
        {
            // add this patch to this impactconnector's patch list
            methodPatchList_.add(patch);
            success = true;
        }

        return success;
    }

 ///////////////////////////////////////////////////////////////////////////
    /**
     * This method removes a MethodPatch from the list of Execute Method
     * patches on this ImpactConnector.
     * @param patch the reference to the MethodPatch to be removed
     * @return true if patch successfully removed, false if not found
     **************************************************************************/
    public boolean removeMethodPatch(MethodPatch patch)
    {
        boolean success = false;

        if (methodPatchList_.contains(patch))
        {
            
            methodPatchList_.remove(patch);
            success = true;
        }


        return success;
    }
    
     public boolean addDataTransferPatch(DataPatch patch)
    {
        // Same conversion and equivalence rules as the other adders, but no batch command is
        // involved; device registration happens at run time through resynchronisation or
        // setDesignTime.
        convertPatchLocation(patch);

        boolean success = false;

        if (!hasEquivalentDataPatch(patch) &&
            patch.getPatchType() == 4)
        {
            // add this patch to this impactconnector's patch list
            dataTransferPatchList_.add(patch);
                
            success = true;
        }

        return success;
    }
    
    public boolean removeDataTransferPatch(DataTransferPatch patch)
    {
        boolean success = false;
        
        // Only removes the patch from the list; this method does not unregister its device
        // listener.
        if (dataTransferPatchList_.contains(patch))
        {
            dataTransferPatchList_.remove(patch);
            
            success = true;
        }
        
        return success;
    }

    
    /**
     * Set design time. Going to design time clears the talk queue, stops the
     * internal get data timer and unregisters data transfer listeners; going
     * to run time registers them again and restarts the timer.
     * 
     * @param designTime boolean - whether beans is being displayed in a Bean
     * design tool
     */
    @Override
    public void setDesignTime(boolean designTime) 
    {
        // Entering design mode drops queued requests, stops timer reads and, when connected,
        // unregisters the data transfer listeners. Leaving design mode registers them again and
        // restarts the timer if it is in use.
        designTime_ = designTime;
        
        if (designTime_)
        {                
            // Pending requests are lost, not deferred.
            talkQueue_.clear();

            if(usingInternalGetDataTimer_) 
            {
                internalGetDataTimer_.stop();
                // Cleared so that a read already in flight does not restart the stopped timer when
                // it completes.
                internalGetDataInProcess_ = false;
            }

            if (connected_)
            {
                Iterator iter = dataTransferPatchList_.iterator();
                while (iter.hasNext())
                    this.unregisterDataTransferListener(
                        (DataTransferPatch)iter.next());
            }
        }
        else
        {
            if (connected_)
            {
                Iterator iter = dataTransferPatchList_.iterator();
                while (iter.hasNext())
                    this.registerDataTransferListener(
                        (DataTransferPatch)iter.next());
            }            
            
            // Restarts even when not connected; internalAcquireDeviceData then fails, and the tick
            // reschedules itself.
            if(usingInternalGetDataTimer_) 
                internalGetDataTimer_.restart();
        }        
	}
    
    @Override
    public boolean isDesignTime()
    {
        return designTime_;
    }
      
    /**
     * Called by the Talker when its call ends. The completion handlers run later on the event
     * thread and clear talking_, so no new request starts before the results are applied.
     */
    @Override
    public synchronized void talkingDone(Talker talker, 
                                         ErrorTypeHolder errTypeHolder, Object retVal)
    {                              
        // Only the current Talker counts; one that the watchdog replaced is ignored.
        if (talker_ == talker)
        {            
            // Stopped first, so the watchdog cannot reset a talk that has already finished.
            watchdogTimer_.stop();

            switch(currentTalkType_)
            {
                case SET_DATA: // set device data
                    SwingUtilities.invokeLater(new Runnable() 
                        {
                            @Override
                            public void run() 
                            {
                                setDeviceDataCompleted(errTypeHolder);
                            }
                        });
                    break;
                case GET_DATA: // get data
                   
                   SwingUtilities.invokeLater(new Runnable() 
                        {
                            @Override
                            public void run() 
                            {
                                acquireDeviceDataCompleted(errTypeHolder);
                            }
                        });
                    break;
                case EXECUTE_METHOD: // execute method patch
                    SwingUtilities.invokeLater(new Runnable() 
                        {
                            @Override
                            public void run() 
                            {
                                executeMethodPatchCompleted(errTypeHolder);
                            }
                        });
                    break;
                case REFRESH_SET_DATA: // refresh set data
                    SwingUtilities.invokeLater(new Runnable() 
                        {
                            @Override
                            public void run() 
                            {
                                refreshSetDataCompleted(errTypeHolder);
                            }
                        });
                    break;           
                // No handler exists for this type, so the talk state is cleared here.
                default:                    
                    currentTalkType_ = INVALID_TYPE;
                    subjectPatch_ = null;
                    this.setTalking(false);
                    break;                    
            }
        }
        else
        {
            ImpactConnector.debugPrint("Notification from orphaned Talker");
        }
    }

    /**
     * Synchronized, so a thread polling isTalking, such as disconnectDevice, sees the update.
     */
    synchronized void setTalking(boolean talking)
    {
        talking_ = talking;
    }
    
    synchronized boolean isTalking()
    {
        return talking_;
    }
    
    /**
     * The ConnectionManager is static, so the last frame set by any connector is the one its
     * dialogs use.
     */
    public void setParentFrame(JFrame frame)
    {
        parentFrame_ = frame;
        connectionManager_.setFrame(frame);
    }
    public JFrame getParentFrame()
    {
        return parentFrame_;
    }

    /**
     * Inverse getters let a UI bind its enabled state to the opposite of online or connected.
     */
    public boolean getInverseOnline()
    {
        return !online_;
    }

    public boolean getInverseConnected()
    {
        return !connected_;     
    }
    
    /********************************************************************************		
     * This property signifies if the last operation accessing devices was successful. 
     * @return true if the last operation was successful - false if it was not.
     *******************************************************************************************/
    public boolean getLastDeviceCommandSuccessful()
    {
        return lastCommandSuccessful_;
    }
 
    public boolean getLastLoadFileSuccessful()
    {
        return lastLoadFileSuccessful_;
    }
    
    public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
    {
        propChangeSupport_.addPropertyChangeListener(listener);
    }

    public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
    {
        propChangeSupport_.removePropertyChangeListener(listener);
    }
    
    public VisionDeviceManager getVDManager()
    {
        return vdManager_;
    }
    
    /**
     * Returns a new DeviceConnection object representing the ImpactConnector.
     *  
     * @return DeviceConnection object representing the ImpactConnector
     */
    public DeviceConnection getDeviceConnection()
    {
        // Returns a new object on each call.
        return new DeviceConnection(this); 
    }

    public UserIDPassword getUserIDPassword()
    {
        return userIDPassword_;
    }

    /**
     * Pushes the name and password to the bound properties, keeps its own copy of the value, then
     * recomputes the access levels. Null clears the copy and every level.
     */
    public void setUserIDPassword(UserIDPassword value)
    {   
        UserIDPassword oldvalue = userIDPassword_;
        
        if (value != null)
        {
            // These fire "userIDUserName" and "userIDUserPassword" when the values change.
            privateSetUserID(value.getUserID());
            privateSetPassword(value.getPassword());

            // always keep a copy of the passed value
            userIDPassword_ = new UserIDPassword(value.getUserID(), 
                value.getPassword(), value.getAccessLevel());
        }
        else
        {
              userIDPassword_ = null; 
        }
        
        updateAccessLevels();

        // only fire userIDPassword change if the underlying values 
        // have really changed.
        if (null != oldvalue && !oldvalue.equals(userIDPassword_) ||
            null != userIDPassword_ && !userIDPassword_.equals(oldvalue))
        {
            propChangeSupport_.firePropertyChange("userIDPassword", null, 
                userIDPassword_);
        } 
    }
    
    /**
     * @return true if the current access level includes the monitor level.
     */
    public boolean getLevelEMonitorEnabled()
    {
        return monitorLevelEnabled_;
    }
    
    /**
     * @return true if the current access level includes the operator level.
     */    
    public boolean getLevelDOperatorEnabled()
    {
        return operatorLevelEnabled_;
    }
 
    /**
     * @return true if the current access level includes the controller level.
     */     
    public boolean getLevelCControllerEnabled()
    {
        return controllerLevelEnabled_;
    }

    /**
     * @return true if the current access level includes the programmer level.
     */    
    public boolean getLevelBProgrammerEnabled()
    {
        return programmerLevelEnabled_;
    }
  
    /**
     * @return true if the current access level is the administrator level.
     */  
     public boolean getLevelAAdministratorEnabled()
    {
        return adminLevelEnabled_;
    }
    
    /**
     * Clears all five flags, then sets them from the access level with deliberate fall-through.
     * Example: level 2 enables controller, operator and monitor but not programmer or admin; no
     * credentials, or a level outside 0 to 4, leaves all five false.
     */
    private void updateAccessLevels()
    {

        boolean oldmonitor = monitorLevelEnabled_;
        boolean oldoperator = operatorLevelEnabled_;
        boolean oldcontroller = controllerLevelEnabled_;
        boolean oldprogrammer = programmerLevelEnabled_;
        boolean oldadmin = adminLevelEnabled_;
        
        monitorLevelEnabled_ = false;
        operatorLevelEnabled_ = false;
        controllerLevelEnabled_ = false;
        programmerLevelEnabled_ = false;
        adminLevelEnabled_ = false;

        if(userIDPassword_ != null)
        {
            int level = userIDPassword_.getAccessLevel();

            // cases fall through: each level also enables all lower levels
            switch(level)
            {
                case 4: // administrator
                    adminLevelEnabled_ = true;
                case 3: // programmer
                    programmerLevelEnabled_ = true;
                case 2: // controller
                    controllerLevelEnabled_ = true;
                case 1: // operator
                    operatorLevelEnabled_ = true;
                case 0: // monitor
                    monitorLevelEnabled_ = true;
            }
        }        

        // Each event is fired only when that flag changed.
        propChangeSupport_.firePropertyChange("levelEMonitorEnabled", 
            oldmonitor, monitorLevelEnabled_);
        propChangeSupport_.firePropertyChange("levelDOperatorEnabled", 
            oldoperator, operatorLevelEnabled_);
        propChangeSupport_.firePropertyChange("levelCControllerEnabled", 
            oldcontroller, controllerLevelEnabled_);
        propChangeSupport_.firePropertyChange("levelBProgrammerEnabled", 
            oldprogrammer, programmerLevelEnabled_);
        propChangeSupport_.firePropertyChange("levelAAdministrationEnabled", 
            oldadmin, adminLevelEnabled_);
    }
    
    public boolean getShowDeviceList()
    {
        return showDeviceList_;  
    }
    
    public void setShowDeviceList(boolean show)
    {
        showDeviceList_ = show;
    }    
    
    public boolean getKeepTryingToConnectUntilCanceled()
    {
        return keepTryingToConnectUntilCanceled_;
    }
    
    public void setKeepTryingToConnectUntilCanceled(boolean value)
    {
        keepTryingToConnectUntilCanceled_ = value;
    }
    
    @Override
    public String getVdmAddress()
    {
        return vdmAddress_;
    }
            
    public String getIPAddress()
    {
        return ipAddress_;
    }
                    
    public String getUserID()
    {
        return userID_;
    }
    
    public String getPassword()
    {
        return password_;
    }
        
    /**
     * While connected, the name cannot change; firing the current value with a null old value
     * makes bound editors show it again.
     */
    public void setUserID(String val)   
    {
        if (connected_)
        {
            propChangeSupport_.firePropertyChange("userIDUserName", null, userID_);
            return;
        }

        // don't allow if connecting
        if (connecting_)
            return;

        //a new UserID clears the current user ID/password
        String prev = userID_;
        // Null is stored as an empty string.
        userID_ = (val == null ? "" : val);
        // A new name invalidates the stored credentials, which also drops every access level.
        clearUserIDPassword();
        propChangeSupport_.firePropertyChange("userIDUserName", prev, userID_);
    }

    /**
     * Assigns without events and without clearing credentials, unlike setUserID.
     */
    public void setUserIDPD(String val)
    {
        userID_ = (val == null ? "" : val);
    }

    /**
     * Fires only when the value changed; used when credentials come from a UserIDPassword.
     */
    private void privateSetUserID(String val)
    {
        String prev = userID_;
        userID_ = (val == null ? "" : val);
        propChangeSupport_.firePropertyChange("userIDUserName", prev, userID_);
    }

  /**
   * Same rules as setUserID: while connected the current password is fired back, and while
   * connecting nothing happens.
   */
  public void setPassword(String val) {
    if (connected_) {
	 propChangeSupport_.firePropertyChange("userIDUserPassword", null, password_);
    return;
  }
    if (!connecting_) {
    String prev = password_;
    password_ = val == null ? "" : val;
	// Clears the credentials object and the access levels, as a new name does.
	clearUserIDPassword();
	propChangeSupport_.firePropertyChange("userIDUserPassword", prev, password_);
      }
	  }

  public void setPasswordPD(String val) {
    password_ = val == null ? "" : val;
  }

  private void privateSetPassword(String val) {
    String prev = password_;
    password_ = val == null ? "" : val;
    propChangeSupport_.firePropertyChange("userIDUserPassword", prev, password_);
  }

  /**
   * setUserIDPassword(null) also recomputes the access levels, leaving all of them false.
   */
  private  void clearUserIDPassword() {
	  setUserIDPassword(null);
  }

  /** Set the IP address of the device to use for any talking (getting and setting data).
      If connected and the address differs, the connector reconnects to the new address. */
  public void setIPAddress(String addr) {
    // Refused while connecting; the attempt keeps the address it started with.
    if (connecting_) {
      debugPrint(toString() + " setIPAddress(" + addr + ") while connecting, abort.");
      return;
    }
    debugPrint(toString() + " setIPAddress(" + addr + ")");

    String prevAddress = ipAddress_;
    if( null == addr ) {
      addr = "";
    }
    // A non-empty address is stored only if it is valid. While connected, a different device (port
    // ignored) triggers setConnected(true), whose connectDevice sees the old device's address,
    // disconnects and connects to the new one.
    if(addr.length() > 0) {
      if (consoleUtils_.isIPAddressValid (addr)) {
        if(connected_) {
          if(!addrsOnlyEqual(ipAddress_, addr)) {
            ipAddress_ = addr;
            setConnected(true);
          }
        } else {
          ipAddress_ = addr;
        }
      } else {
        prevAddress = null; // Invalid: fire with no old value so listeners get the current address back
      }
    } else {
      // An empty address is accepted only while disconnected; when connected, the current one is
      // kept.
      if(!connected_) {
        ipAddress_ = "";
      } else {
        prevAddress = null; // Invalid: fire with no old value so listeners get the current address back
      }
    }
    // Listeners always receive the address actually in use after the call.
    propChangeSupport_.firePropertyChange("iPAddress", prevAddress, ipAddress_);
  }

  /**
   * Raw assignment without validation, events or reconnection; null becomes empty.
   */
  public void setIPAddressPD( String addr ) { ipAddress_ = (null == addr ? "" : addr ); }

    public String getNewIPAddress() { return newIpAddress_; }

    public String getNewIPMask() { return newIpMask_; }

    public boolean getWarnB4restart() { return warnB4restart_; }

    /**
     * Runs the ConsoleUtils checks in order, each given the parent frame, and returns true only if
     * every one passes; the last check pings the address.
     */
    private boolean checkAddrAndMask(String addr, String mask) {
        if (consoleUtils_.maskOneZeroCheck(mask, parentFrame_))
        {
            if (consoleUtils_.checkClientToHostMask(mask, parentFrame_, false))
            {
                StringBuffer failedBuffer = new StringBuffer();
                // The helper reports through failedBuffer, and the chain continues only when that
                // buffer holds the text "false".
                int subnetHostAddr = consoleUtils_.getSubnetHostAddress(addr, mask, failedBuffer, parentFrame_);
                if(failedBuffer.toString().equals("false"))
                {
                    if (consoleUtils_.subnetHostOneZeroCheck(subnetHostAddr, mask, parentFrame_))
                    {
                        if (consoleUtils_.firstSectionRangeCheck(addr, parentFrame_))
                        {
                            StringBuffer buf = new StringBuffer();
                            if (consoleUtils_.clientIPAddressCheck(addr, mask, buf, ipAddress_, parentFrame_, false))
                            {
                                if(consoleUtils_.pingIPAddressCheck(addr, parentFrame_))
                                    return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

   // Checks the mask against the given address, without the range and ping checks
   private boolean checkMaskOnly(String addr, String mask) {
        // Used by changeToNewIPAddress when only the mask is edited, so the device's current
        // address is checked against the new mask.
        if (consoleUtils_.maskOneZeroCheck(mask, parentFrame_))
        {
            if (consoleUtils_.checkClientToHostMask(mask, parentFrame_, false))
            {
                StringBuffer failedBuffer = new StringBuffer();
                int subnetHostAddr = consoleUtils_.getSubnetHostAddress(addr, mask, failedBuffer, parentFrame_);
                if(failedBuffer.toString().equals("false"))
                {
                    if (consoleUtils_.subnetHostOneZeroCheck(subnetHostAddr, mask, parentFrame_))
                    {
                            StringBuffer buf = new StringBuffer();
                            if (consoleUtils_.clientIPAddressCheck(addr, mask, buf, ipAddress_, parentFrame_, false))
                            {
                                return true;
                            }
                    }
                }
            }
        }
        return false;
  }

   /**
    * Empty means no change, so it passes without a ping.
    */
   private boolean checkAddrOnly(String addr) {
       if (addr.length() == 0)
           return true; // Not making a change so don't prompt error
       
       // Shows the wait display around the ping, which can take time, and hides it afterwards
       // whatever the result.
       propChangeSupport_.firePropertyChange("ShowWaitDisplay", null, new String());
       boolean ok = false;
       if (consoleUtils_.isIPAddressValid(addr))
       {
           if(consoleUtils_.pingIPAddressCheck(addr, parentFrame_))
               ok = true;
       }
       propChangeSupport_.firePropertyChange("ShowWaitDisplay", "ShowWaitDisplay", null);

       return ok;
  }

   /**
    * Format check only; an invalid mask shows an error dialog and returns false.
    */
   private boolean checkMaskOnly(String mask) {
       if (mask.length() == 0) {
          return true; // Not making a change so don't prompt error
       }

       if (!consoleUtils_.validIPAddress(mask)) {
           JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Mask_Format_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);
           return false;
       }
       return true;
  }


  /**
   * An address equal to the current pending one, ignoring the port, changes nothing and fires
   * nothing. Otherwise it is checked with the pending mask when one is set, or on its own; an
   * invalid address is refused and the current value is fired back.
   */
  public void setNewIPAddress(String addr) {
      if(!addrsOnlyEqual(newIpAddress_, addr)) {
          boolean valid = false;
          // A mask of two or more characters counts as set.
          if (newIpMask_.length() > 1)
          {
              if (checkAddrAndMask(addr, newIpMask_))
                  valid = true;
          }
          else
          {
              if (checkAddrOnly(addr))
                  valid = true;
          }
          if( valid )
          {
            String prevAddress = newIpAddress_;
            newIpAddress_ = addr;
            propChangeSupport_.firePropertyChange("newIPAddress", prevAddress, newIpAddress_);
          }
          else
          {
            propChangeSupport_.firePropertyChange("newIPAddress", null, newIpAddress_);
          }
      }
  }

  // If warning is enabled, asks the user to confirm the device restart
  private boolean okToRestart()
  {
      // Without the warning flag, the restart goes ahead without asking.
      boolean ok = true;
      if(warnB4restart_) {
        int resp = JOptionPane.showConfirmDialog(parentFrame_, Localizer.getString("Restart_Warning_Message"), Localizer.getString("Warning_Title"), JOptionPane.YES_NO_OPTION);
        ok = (JOptionPane.YES_OPTION == resp);
      }

    return ok;
  }



  public void setNewIPAddressPD( String addr ) { newIpAddress_ = (null == addr ? "" : addr ); }

   /**
    * Unlike setNewIPAddress there is no early return for an unchanged value, so the checks, the
    * ping included, run every time.
    */
   public void setNewIPMask(String mask) {
      boolean valid = false;
      // With a pending address, mask and address are checked together; otherwise only the mask's
      // format is checked.
      if (newIpAddress_.length() > 1)
      {
          if (checkAddrAndMask(newIpAddress_, mask))
              valid = true;
      }
      else
      {
          if (checkMaskOnly(mask))
              valid = true;
      }
      if( valid )
      {
        String prev = newIpMask_;
        newIpMask_ = mask;
        propChangeSupport_.firePropertyChange("newIPMask", prev, newIpMask_);
      }
      else
      {
        propChangeSupport_.firePropertyChange("newIPMask", null, newIpMask_);
      }
  }

  public void setNewIPMaskPD( String mask ) {
      newIpMask_ = (null == mask ? "" : mask ); }

  public void setWarnB4restart(boolean warn) { warnB4restart_ = warn; }

    // Writes the new address and/or mask to the device and restarts it.
    public void changeToNewIPAddress() {
      // Needs a live device manager, so it stops with a message when not connected.
      if(!connected_) { // Short circuit if not connected, nothing should be done
        JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Address_Change_Unconnected_Error"), Localizer.getString("Error_Title"),  JOptionPane.INFORMATION_MESSAGE);
        return;
      }

      // The user can cancel before anything is written.
      if (!okToRestart())
        return;


      StringBuffer sbAddr = new StringBuffer();
      StringBuffer sbMask = new StringBuffer();
      StringBuffer sbGate = new StringBuffer();

      // Reads the device's current address, mask and gateway; the gateway is written back
      // unchanged.
      ErrorType err = vdManager_.getIPAddress(sbAddr, sbMask, sbGate);
      if (ErrorChecker.isError(err))
      {
          JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("IP_Address_Read_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);
          return;
      }

      // Nothing to change when neither value was edited.
      if(newIpAddress_.length() < 1 && newIpMask_.length() < 1) {
        JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("IP_Address_Value_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);
        return;
      }

       // The part not being edited keeps the device's current value.
        String addr = newIpAddress_;
        if (addr.length() < 1) // Only mask being edited
            addr = sbAddr.toString();
        String mask = newIpMask_;
        if (mask.length() < 1) // Just address being edited
            mask = sbMask.toString();

        // A pending address gets the full check including the ping; a mask-only edit is checked
        // against the current address without the ping.
        if (newIpAddress_.length() > 1)
        {
            if (!checkAddrAndMask(addr, mask))
                return;
        }
        else if (newIpMask_.length() > 1)
        {
            if (!checkMaskOnly(addr, mask)) // Only mask being edited so use current address
                return;
        }

        // The wait display stays up across the device write and is hidden on failure and after the
        // restart.
        propChangeSupport_.firePropertyChange("ShowWaitDisplay", null, new String());
        err = vdManager_.setIPAddress(addr, mask, sbGate.toString());
        if (ErrorChecker.isError(err))
        {
            // A not-authorized error gets its own message; any other error gets a general one.
            if (ErrorType.kNotAuthorized == err)
                JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Edit_IP_Address_NotAuthorized_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);
            else
                JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Edit_IP_Address_Failed_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);

            propChangeSupport_.firePropertyChange("ShowWaitDisplay", "ShowWaitDisplay", null);
            return;

        }

        // The new settings take effect through a restart. The event carries "old,new" in the form
        // visionDeviceAddressChange parses.
        vdManager_.restart();
        StringBuilder sb = new StringBuilder(ipAddress_);
        sb.append(",");
        sb.append(addr);
        propChangeSupport_.firePropertyChange("visionDeviceAddressChange", null, sb.toString());
        propChangeSupport_.firePropertyChange("ShowWaitDisplay", "ShowWaitDisplay", null);
    }

    // Takes "old,new" and, if either matches the current address, switches to the new one,
    // reconnecting if a connection was open.
  public void visionDeviceAddressChange( String oldAndNewAddress ) {
      // A comma at index 0, or no comma at all, means the text is ignored.
      int indexOfComma = oldAndNewAddress.indexOf(",");
      if ( indexOfComma > 0) {
          String oldAddress = oldAndNewAddress.substring(0, indexOfComma);
          String newAddress = oldAndNewAddress.substring(indexOfComma + 1);
          // Matches when this connector uses either address, port ignored, so it follows the
          // device whether or not it has already switched.
          if (addrsOnlyEqual(oldAddress, ipAddress_) || addrsOnlyEqual(newAddress, ipAddress_)) {
              final boolean con = connected_;
              if(con) {
                  // Drops local state without logging off the restarting device; setIPAddress then
                  // accepts the new address because connected_ is now false.
                  abandonConnection();
              }
              setIPAddress(newAddress);

              if(con) {
                  // Queued after the events abandonConnection queues, so listeners see the
                  // disconnect before the reconnect begins.
                  SwingUtilities.invokeLater(new Runnable() {
                          public void run() {
                              setConnected(true);
                          }
                      });
              }
          }
      }
  }

  /**
   * Without a task manager, only a message is shown. When idle and unblocked it saves at once,
   * first trying to revoke a device lock; otherwise a save request is queued and processTalkQueue
   * calls this method again later.
   */
  public void saveDeviceSettings() {
      if (taskManager_ != null)
      {
          if (!isTalking() && talkQueue_.isEmpty() && isCommEnabled()) {
              // A lock that cannot be revoked stops the save with a not-authorized message.
              if(getDeviceLockState() && !attemptToRevokeLock()) {
                  JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Save_Settings_NotAuthorized_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);
                  return;
              }
              try
              {
                  propChangeSupport_.firePropertyChange("ShowWaitDisplay", null, new String());

                  ErrorType err = vdManager_.saveSettings("");
                  if (ErrorChecker.isError(err))
                  {
                      if (ErrorType.kNotAuthorized == err)
                          JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Save_Settings_NotAuthorized_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);
                      else
                          JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Save_Settings_Failed_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);
                  }
              }
              finally {
                  // finally hides the wait display even if saveSettings throws.
                  propChangeSupport_.firePropertyChange("ShowWaitDisplay", "ShowWaitDisplay", null);
              }
          }
          else {
              // Queued as an Integer, so it runs in order with other requests.
              queueTalkRequest(Integer.valueOf(SAVE_DEVICE_SETTINGS_COMMAND)); // save settings request
          }
      }
      else {
          JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Save_Settings_Not_Connected_Error"), Localizer.getString("Error_Title"),  JOptionPane.INFORMATION_MESSAGE);
      }
  }

    /**
     * Refused while connecting. If a request is in flight, it waits up to about ten seconds in 100
     * ms steps that release this object's lock, then disconnects regardless.
     */
    public void disconnectDevice() {
	 debugPrint(toString() + " disconnectDevice()");
    if (!connecting_) {
        if (isTalking()) {
            try {
                synchronized (this) {
                    int count = 0;
                    while (isTalking()) {
                        wait(100);
                        count++;
                        // After 101 waits of 100 ms, the talk is assumed stuck.
                        if (count > 100) {
                            // Assume talking isn't working.
                            break;
                        }
                    }
                }
            } catch (Exception ex) {
                debugPrint("Could not talk to disconnect " + ex.toString());
            }
        }

      // Runs even when the wait gave up, so the device is disconnected with a talk possibly still
      // in flight.
      disconnect();
	  } 
    }


    // Compares addresses including any port.
    private boolean addrAndPortsEqual(String addr1, String addr2) {
        // Compares the whole strings, port included, ignoring case.
        return addr1.equalsIgnoreCase(addr2);
    }

    // Compares addresses without the port (when specified with the IP address).
    private boolean addrsOnlyEqual(String addr1, String addr2) {
        // Example: "host:8080" and "HOST" are equal, since the port is stripped and case is
        // ignored.
        return withoutPort(addr1).equalsIgnoreCase(withoutPort(addr2));
    }


    private String withoutPort(String str) {
       // Only a colon after the first character counts; the text before it is kept.
       int indexOfColon = str.indexOf(":");
       if (indexOfColon > 0)
           str = str.substring(0, indexOfColon);
       return str;
    }


  /**
   * Does nothing while connecting. With no address and the device list enabled, the user picks a
   * device first; a connector already on the same device skips the connect.
   */
  public void connectDevice() {
  debugPrint(toString() + " connectDevice()");
  if (connecting_) {
    return;
  }

boolean doConnect = true;

	  if(ipAddress_.length() == 0 && showDeviceList_)
	  {
	      // The chosen device's address and HTTP port become this connector's address; cancelling
	      // leaves the address empty.
	      DeviceDescription device = DeviceSelector.showDeviceSelection( parentFrame_, allowEditingIPAddress_, false, false, allowEditingIPAddress_);
	      if( device != null ) {
	        ipAddress_ = device.getIpAddrAndHttpPort();
	        propChangeSupport_.firePropertyChange("iPAddress", null, ipAddress_);
	      }
	  }

  if (ipAddress_.length() > 0) {
    if(vdManager_ != null) {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      StringBuffer currIP = new StringBuffer();
      StringBuffer ipMask = new StringBuffer();
      StringBuffer gateway = new StringBuffer();

      // Asks the connected device for its address; if that fails, the connect goes ahead without
      // disconnecting first.
      eh.value = vdManager_.getIPAddress(currIP, ipMask, gateway);
      if(ErrorChecker.isOK(eh)) {
        // Same device, ignoring the port: already connected, so there is nothing to do.
        if(addrsOnlyEqual(currIP.toString(), ipAddress_)) {
          doConnect = false;
        } else {
          disconnect();
        }
      }
    }
    if(doConnect) {
   attemptConnection(ipAddress_);
  }
  }
	  else
	  {
      // There is no address to connect to, so the disconnected state is published; the
      // true-to-false values make the events fire.
      connected_ = false;
      connecting_ = false;
      propChangeSupport_.firePropertyChange("connected", true, false);
      propChangeSupport_.firePropertyChange("inverseConnected", false, true);
	  }
  }

    // Like connectDevice, but waits for the connection and never shows the device list.
  public void connectDeviceAndWait() {
  // Same as connectDevice, but it is also refused while a request is in flight, never offers the
  // device list, and blocks until the attempt ends.
  debugPrint(toString() + " connectDevice()");
  if (isTalking() || connecting_) {
    return;
  }

  boolean doConnect = true;

	  if(ipAddress_.length() > 0)
	  {
    if(vdManager_ != null) {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      StringBuffer currIP = new StringBuffer();
      StringBuffer ipMask = new StringBuffer();
      StringBuffer gateway = new StringBuffer();

      eh.value = vdManager_.getIPAddress(currIP, ipMask, gateway);
      if(ErrorChecker.isOK(eh)) {
        if(addrsOnlyEqual(currIP.toString(), ipAddress_)) {
          doConnect = false;
        } else {
          disconnect();
        }
      }
    }
    if(doConnect) {
   // Returns only after the attempt has finished and its result has been applied.
   attemptConnectionAndWait(ipAddress_);
  }
  }
	  else
	  {
      connected_ = false;
      connecting_ = false;
      propChangeSupport_.firePropertyChange("connected", true, false);
      propChangeSupport_.firePropertyChange("inverseConnected", false, true);
	  }
  }

  public boolean isDeviceLocked() {
    // Reads the shared per-address lock state, which every connector on the same address sees.
    return getDeviceLockState();
  }


  /** Return true if the device is connected. */
  public boolean isConnected() {
    return connected_;
  }



  /**
   * Ignored while connecting, so a second call cannot start another attempt.
   */
  public void setConnected(boolean state) {
	debugPrint(toString() + " setConnected() " + Boolean.toString(state));

	  // Ignored while "connecting".
	  if (!connecting_) {
		if( state ) {
		   connectDevice();
	  } else {
		disconnectDevice();
	  }
	}
  }

  /**
   * Blocking counterpart of setConnected(true).
   */
  public void setConnectedAndWait() {
	debugPrint(toString() + " setConnectedAndWait() ");

	  // Ignored while "connecting".
	  if (!connecting_) {
	   connectDeviceAndWait();
	}
    debugPrint(toString() + " setConnectedAndWait() done");
  }


  /**
   * Raw assignment without connecting or disconnecting.
   */
  public void setConnectedPD( boolean state ) { connected_ = state; }

  public boolean isPatchError() {
    return patchError_;
  }

  /**
   * "patcherror" is fired only when the value changes.
   */
  private void setPatchError(boolean error) {
    boolean oldState = patchError_;
    patchError_ = error;
    propChangeSupport_.firePropertyChange("patcherror", oldState, patchError_);
  }

  public boolean isOnline() { return online_; }

  /**
   * Both the property and its inverse are fired, each only on change.
   */
  private void setOnline(boolean online) {
    boolean oldState = online_;
    online_ = online;
    propChangeSupport_.firePropertyChange("online", oldState, online_);
    propChangeSupport_.firePropertyChange("inverseOnline", !oldState, !online_);
  }

  /**
   * The list itself is returned, so changes made through it skip the batch command upkeep that the
   * add and remove methods do.
   */
  public synchronized Vector getGetDataPatchList() {
    return getDataPatchList_;
  }

  public synchronized Vector getSetDataPatchList() {
    return setDataPatchList_;
  }

  public synchronized Vector getMethodPatchList() {
    return methodPatchList_;
  }

  public synchronized Vector getEventPatchList() {
    return eventPatchList_;
  }

  public synchronized Vector getDataTransferPatchList() {
    return dataTransferPatchList_;
  }

  /**
   * Public entry used after a resynchronisation or a copy to rebuild both batches.
   */
  public void updateGetDataBatchCommand() {
    // Rebuilds the batch commands from the get and set data patch lists.
  internalUpdateGetDataBatchCommand();
  internalUpdateSetDataBatchCommand();
  }

  /**
   * A new BatchCommand replaces the old one, so results of earlier reads are not carried over.
   */
  private void internalUpdateGetDataBatchCommand() {
  getDataBatchCommand_ = new BatchCommand();
  for(Iterator i = getDataPatchList_.iterator(); i.hasNext(); ) {
    DataPatch patch = (DataPatch) i.next();
    getDataBatchCommand_.addGetDataCommand(patch.getPatchLocation(), patch.getDataType());
  }
}

  /**
   * Mirror of the read-batch rebuild, for the write patches' refresh batch.
   */
  private void internalUpdateSetDataBatchCommand() {
  setDataBatchCommand_ = new BatchCommand();
  for(Iterator i = setDataPatchList_.iterator(); i.hasNext(); ) {
    DataPatch patch = (DataPatch) i.next();
    setDataBatchCommand_.addGetDataCommand(patch.getPatchLocation(), patch.getDataType());
  }
  }

/**
 * talking_ is set before the call starts so concurrent requests queue, and the watchdog is armed
 * before talk begins.
 */
private synchronized void startTalk() {
  setTalking(true);
  watchdogTimer_.restart();
  talker_.talk();
}

  /**
   *  Reads the get data patches from the device: starts talking now if idle,
   *  otherwise queues the batch. Reports failure through postGetDataCompleted(false).
   */
  public synchronized void acquireDeviceData() {
  // Starts a read when idle, unblocked and nothing is queued; otherwise it queues the shared
  // batch. Without a task manager, with no read patches, or when starting or queueing fails,
  // listeners get a failed completion.
  boolean success = false;
  invokeTime_ = System.nanoTime();
  if(taskManager_ != null && getDataBatchCommand_.getCommandList().length > 0) {
      if(!isTalking() && talkQueue_.isEmpty() && isCommEnabled()) {
        ErrorTypeHolder eh = new ErrorTypeHolder();
        if(talker_.setup(this, taskManager_, executeBatchMethod_, getDataBatchCommand_, eh)) {
          currentTalkType_ = GET_DATA; // acquire device data
          startTalk();
          success = true;
        }
        debugPrint("acquireDeviceData() started");
      } else {
        // Returns false when the same batch is already last in the queue, and this call then
        // reports failure.
        success = queueTalkRequest(getDataBatchCommand_);
        if(success) {
          debugPrint("acquireDeviceData() queued");
        } else {
          debugPrint("acquireDeviceData() NOT queued");
        }
      }
  } else {
      debugPrint("acquireDeviceData() taskManager_ is null or getDataBatchCommand_ is empty!");
  }
  if(!success) {
    postGetDataCompleted(false);
  }
 }

  // Starts reading the get data patches only if idle; returns true if the talk was started.
 synchronized boolean internalAcquireDeviceData()
 {
 // Timer variant: it never queues and ignores pending queue items, so it returns false rather than
 // waiting when the device is busy; the caller then restarts the timer.
 boolean success = false;
 invokeTime_ = System.nanoTime();
 if(taskManager_ != null)
  {
    if( getDataBatchCommand_.getCommandList().length > 0)
    {
    if(isCommEnabled() && !isTalking()) {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      if(talker_.setup(this, taskManager_, executeBatchMethod_, getDataBatchCommand_, eh )) {
        debugPrint("GetData invoked, # items "+Integer.toString(getDataBatchCommand_.getCommandList().length));
        currentTalkType_ = GET_DATA; // acquire device data
        // Marks the read as timer-driven for acquireDeviceDataCompleted and for the watchdog.
        internalGetDataInProcess_ = true;
        success = true;
        startTalk();
      }
      }
    }
  }
  return success;
}


    /**
     * Copies each read patch's result from the batch and updates validity and the error flag. It
     * then finishes the timer or explicit bookkeeping and clears the talk state before telling
     * listeners.
     */
    private synchronized void acquireDeviceDataCompleted( ErrorTypeHolder errTypeHolder ) {

        int time = getDataBatchCommand_.getProcessingTime ();
        debugPrint ("IMPACT time = " + Integer.toString (time) );

        long startTime = System.nanoTime ();
        // Microseconds from the start of the request to this handler, for debugging only.
        long invokereturntime = (startTime - invokeTime_)/1000;
        debugPrint("acquireDeviceDataCompleted time = " + Long.toString(invokereturntime));
        debugPrint("acquireDeviceDataCompleted error status = " + errTypeHolder.value.toString());

        // update the initial value of each get data patch
        Iterator i = getDataPatchList_.iterator();
        while( i.hasNext() ) {
            DataPatch patch = (DataPatch)i.next();
            String patchPath = patch.getPatchLocation();
            DataType dataType = patch.getDataType();
            ErrorTypeHolder eh = new ErrorTypeHolder();
            // Each location is read back from the executed batch by its path and data type.
            WTBase acqData = getDataBatchCommand_.getData( patchPath, dataType, 1, eh );
            if ( ErrorChecker.notError( eh ) ) {
                patch.setValid( true );
                // kNoChange marks a valid patch whose value did not change, so its listeners are
                // not disturbed.
                if ( !eh.value.equals( ErrorType.kNoChange ) ) {
                    // Set only during setAcquiredData, so a write triggered by the new value can
                    // be recognised in setDeviceData.
                    currentGetDataPatch_ = patch;
                    patch.setAcquiredData( acqData );
                    currentGetDataPatch_ = null;
                }
            } else {
                // An error for this location marks only this patch invalid; the other patches are
                // still updated.
                patch.setValid( false );
            }
        }
        long endTime = System.nanoTime ();
        long elapsed = (endTime - startTime)/1000000;
        debugPrint ("update patch values = " + Long.toString (elapsed) );
        updatePatchErrorFlag();

        // Timer reads restart polling and leave lastDeviceCommandSuccessful alone; explicit reads
        // publish the batch result.
        if ( internalGetDataInProcess_ ) {
            internalGetDataInProcess_ = false;
            // restart the timer if enabled
            if ( !(isDesignTime()) && usingInternalGetDataTimer_ ) {
                internalGetDataTimer_.restart();
            }
        } else {
            // notify the user of an update
            boolean oldState = lastCommandSuccessful_;
            if ( errTypeHolder != null && ErrorChecker.notError( errTypeHolder ) ) {
                lastCommandSuccessful_ = true;
            } else {
                lastCommandSuccessful_ = false;
            }
            propChangeSupport_.firePropertyChange( "lastDeviceCommandSuccessful", oldState, lastCommandSuccessful_ );
        }

        //
        // Clean up for next talktype
        //
        currentTalkType_ = INVALID_TYPE;
        subjectPatch_ = null;
        // Cleared before listeners run, so they can start a new request straight away.
        setTalking( false );
        // advise all listeners that data had been acquired
        fireGetDataCompleted( true );
    }

    //
    // Facilitate Tool notification to Multi-Data Patches
    //
    void registerDataTransferListener( DataTransferPatch patch ) {
        // Joins a data transfer patch to the per-tool multi-data callback. A locked device must be
        // unlocked first. The first patch of a tool creates and registers the callback, and later
        // patches share it.
        debugPrint( "registerDataTransferListener() " + patch.toString() );
        // The patch's tool must be a MultiDataTool; a null tool is only logged.
        MultiDataTool mdTool = (MultiDataTool)patch.getTool();
        if (mdTool != null) {
          // Make sure that we can get the lock before registering our Data Transfer Listener
          if (patch.impactConnector_.isDeviceLocked()) {
            boolean success = patch.impactConnector_.attemptToRevokeLock();
            if (! success) {
              debugPrint("registerDataTransferListener - could not revoke lock");
              return;
            }
          }
            ErrorTypeHolder eh = new ErrorTypeHolder();
            String toolPath = patch.getToolPath();
            String keyName = null;
            ICMultiDataCallback mdCallback = null;
            // Finds the callback already registered for this tool path, if there is one.
            java.util.Enumeration keyEnum = toolCallbackTable_.keys();
            while( keyEnum.hasMoreElements() ) {
                keyName = (String)keyEnum.nextElement();
                if (keyName.equals(toolPath)) {
                    mdCallback = (ICMultiDataCallback)toolCallbackTable_.get( keyName );
                    break;
                }
            }
            if ( mdCallback == null ) {
                // create and add a new callback
                mdCallback = new ICMultiDataCallback(this);
                // Only a successful registration is recorded in both tables; on failure the patch
                // is left without a listener.
                int callbackID = mdTool.addCallback( mdCallback, false, eh );
                if (ErrorChecker.isOK( eh ) ) {
                    // Two tables: tool path to callback, and callback to the ID needed to remove
                    // it.
                    toolCallbackTable_.put( toolPath, mdCallback );
                    callbackIDTable_.put( mdCallback, new Integer( callbackID ) );
                } else {
                    mdCallback = null;
                    debugPrint( "Error registering callback - " + Integer.toString( eh.value.value() ) );
                }
            }
            // add the new listener
            if ( mdCallback != null ) {
                mdCallback.addVDMultiDataListener( patch );
            }

        } else {
            debugPrint("registerDataTransferListener() tool is null!" + patch.toString() );
        }
    }

    void unregisterDataTransferListener( DataTransferPatch patch ) {
        // Reverse of registerDataTransferListener: removes the patch from its tool's callback and,
        // when no listeners remain, removes the callback from the tool and from both tables.
        MultiDataTool mdTool = (MultiDataTool)patch.getTool();
        if (mdTool != null) {
          // Make sure that we can get the lock before unregistering our Data Transfer Listener
          if (patch.impactConnector_.isDeviceLocked()) {
            boolean success = patch.impactConnector_.attemptToRevokeLock();
            // When a lock cannot be revoked, the whole removal is skipped and the tables stay as
            // they were.
            if (! success) {
              debugPrint("registerDataTransferListener - could not revoke lock");
              return;
            }
          }
            String toolPath = patch.getToolPath();
            String keyName = null;
            ICMultiDataCallback mdCallback = null;
            java.util.Enumeration keyEnum = toolCallbackTable_.keys();
            while( keyEnum.hasMoreElements() ) {
                keyName = (String)keyEnum.nextElement();
                if (keyName.equals(toolPath)) {
                    mdCallback = (ICMultiDataCallback)toolCallbackTable_.get( keyName );
                    break;
                }
            }
            if ( mdCallback != null ) {
                // remove the listener
                mdCallback.removeVDMultiDataListener( patch );
                // If there are no more listeners then delete callback if still there.
                if (mdCallback.anyListeners() == false) {
                    // Without a stored ID, the callback stays in both tables.
                    Integer id = (Integer)callbackIDTable_.get( mdCallback );
                    if ( id != null ) {
                        ErrorType err = mdTool.removeCallback( id );
                        // A failed removal is only logged; the tables are cleared anyway.
                        if ( err.value() != ErrorType._kOk ) {
                            debugPrint( "Error unregistering callback - " + Integer.toString( err.value() ) );
                        }
                        // remove the ID from the ID table
                        callbackIDTable_.remove( mdCallback );
                        toolCallbackTable_.remove( keyName );
                    }
                } // end anyListeners test
            } // end mdCallback test
        } // end mdTool test
    }

    /**
     * Same pairwise reverse walk as the other fire methods; the event is built only if a listener
     * of this type exists.
     */
    void fireDataTransferOccurred() {
        DataTransferOccurredEvent event = null;
        // Guaranteed to return a non-null array, even if no listeners
        Object[] listeners = eventListenerList_.getListenerList();
        // Process the listeners last to first, notifying them in reverse order
        for ( int i=listeners.length-2; i>=0; i-=2 ) {
            if ( listeners[i] == DataTransferOccurredListener.class ) {
                if ( event == null ) {
                    event = new DataTransferOccurredEvent( this );
                }
                ((DataTransferOccurredListener)listeners[i+1]).dataTransferOccurred( event );
            }
        }
    }

    /**
     * Carries whether a program was loaded and its file name; an unload is sent with loaded set to
     * false.
     */
    void fireVisionProgramLoaded( boolean loaded, String fileName ) {
        VisionProgramLoadedEvent event = null;
        Object[] listeners = eventListenerList_.getListenerList();
        for ( int i=listeners.length-2; i>=0; i-=2 ) {
            if ( listeners[i] == VisionProgramLoadedListener.class ) {
                if ( event == null ) {
                    event = new VisionProgramLoadedEvent( this, loaded, fileName );
                }
                ((VisionProgramLoadedListener)listeners[i+1]).visionProgramLoaded( event );
            }
        }
    }

    /**
     * vdEventOccured fires this after two deferrals when a PDMClosedEvent arrives.
     */
    void firePDMClosed() {
        PDMClosedEvent event = null;
        // Guaranteed to return a non-null array, even if no listeners
        Object[] listeners = eventListenerList_.getListenerList();
        // Process the listeners last to first, notifying them in reverse order
        for ( int i=listeners.length-2; i>=0; i-=2 ) {
            if ( listeners[i] == PDMClosedListener.class ) {
                if ( event == null ) {
                    event = new PDMClosedEvent( this );
                }
                ((PDMClosedListener)listeners[i+1]).patternDatabaseManagerClosed( event );
            }
        }
    }

    //
    // SET DATA PATCH METHODS
    //
    public void setDeviceData( DataPatch patch ) {
        // Sends one write patch's value when idle and unblocked, first trying to revoke a device
        // lock; otherwise it adds the write to a queued batch. Nothing is done without a task
        // manager.
        synchronized (this) {
            if ( taskManager_ != null ) {
                boolean setData = false;
                // avoid setting data to the patch value that is currently being acquired
                if ( currentGetDataPatch_ != null ) {
                    if ( currentGetDataPatch_.getPatchLocation().equals( patch.getPatchLocation() ) ) {
                        if ( currentGetDataPatch_.getWTData().equals( patch.getWTData() ) ) {
                            // do nothing here
                            return;
                        }
                    }
                }
                // queue this talk request if someone is talking, requests are pending
                // or device communication is disabled
                if ( isTalking() || !( talkQueue_.isEmpty() ) || !isCommEnabled() ) {
                   queueTalkRequest( patch );
                } else {
                    if ( getDeviceLockState() ) {
                        // A lock that cannot be revoked shows the locked message and skips the
                        // write.
                        setData = attemptToRevokeLock();
                    } else {
                        setData = true;
                    }
                }

                if ( setData ) {
                    String patchPath = patch.getPatchLocation();
                    WTBase wtData = patch.getWTData();
                    // debug
                    debugPrint( "setDeviceData() " + patchPath );
                    // One command per batch, so the result maps to exactly this patch.
                    BatchCommand batch = new BatchCommand();
                    batch.addSetDataCommand( patchPath, wtData.getDataType(), wtData );
                    ErrorTypeHolder eh = new ErrorTypeHolder();
                    // if talker is setup correctly then flag this talk and start talking
                    if ( talker_.setup( this, taskManager_, executeBatchMethod_, batch, eh ) ) {
                        currentTalkType_ = SET_DATA;
                        subjectPatch_ = patch;
                        startTalk();
                    }
                }
            }
        }
    }

    /**
     * A single write marks its patch valid or invalid; queued batches have no subject patch and
     * only set the overall result.
     */
    private synchronized void setDeviceDataCompleted( ErrorTypeHolder errTypeHolder ) {
        boolean oldState = lastCommandSuccessful_;
        if ( subjectPatch_ != null ) {
            // update the patch valid status
            debugPrint( "setDeviceDataCompleted() " + subjectPatch_.getPatchLocation() );
            if ( errTypeHolder != null && ErrorChecker.notError( errTypeHolder ) ) {
                subjectPatch_.setValid( true );
                lastCommandSuccessful_ = true;
            } else {
                subjectPatch_.setValid( false );
                lastCommandSuccessful_ = false;
            }
            // update the overall valid property
            updatePatchErrorFlag();
        } else if ( errTypeHolder != null && ErrorChecker.notError( errTypeHolder ) )  {
            lastCommandSuccessful_ = true;
        } else {
            lastCommandSuccessful_ = false;
        }

        // On failure, listeners get the subject patch, or null for a queued batch.
        if ( !lastCommandSuccessful_ ) {
            // fire special data unsuccessful property
            propChangeSupport_.firePropertyChange( "lastSetDataUnsuccessful", null, subjectPatch_ );
        }
        // provide notification of whether the last device command was successful
        propChangeSupport_.firePropertyChange( "lastDeviceCommandSuccessful", oldState, lastCommandSuccessful_ );

        // clean up for next talk type
        currentTalkType_ = INVALID_TYPE;
        subjectPatch_ = null;
        setTalking( false );
    }

    /**
     * Reads the current device values of all write patches, queueing the refresh batch when the
     * device is busy or blocked.
     */
    public void refreshSetDataPatches() {
        if ( taskManager_ != null && setDataBatchCommand_ != null ) {
            if ( isTalking() || !( talkQueue_.isEmpty() ) || !isCommEnabled() ) {
                // Refused when the refresh batch is already last in the queue.
                boolean success = queueTalkRequest( setDataBatchCommand_ );
                if ( success ) {
                    debugPrint( "refreshSetDataPatches() queued" );
                } else {
                    debugPrint( "refreshSetDataPatches() NOT queued" );
                }
            } else {
                ErrorTypeHolder eh = new ErrorTypeHolder();
                if ( talker_.setup( this, taskManager_, executeBatchMethod_, setDataBatchCommand_, eh ) ) {
                    currentTalkType_ = REFRESH_SET_DATA;
                    startTalk();
                    debugPrint( "refreshSetDataPatches() started" );
                } else {
                    debugPrint( "error starting refreshSetDataPatches()" );
                }
            }
        }
    }

    /**
     * Applies the results under the lock, then fires events outside it so listeners can call back
     * in.
     */
    private void refreshSetDataCompleted( ErrorTypeHolder errTypeHolder ) {
        synchronized ( this ) {
            // update initial set data patch values based on returned batch command
            Iterator i = setDataPatchList_.iterator();
            while( i.hasNext() ) {
                DataPatch patch = (DataPatch)i.next();
                String patchPath = patch.getPatchLocation();
                DataType dataType = patch.getDataType();
                ErrorTypeHolder eh = new ErrorTypeHolder();
                WTBase wtData = setDataBatchCommand_.getData( patchPath, dataType, 1, eh );
                if ( ErrorChecker.notError( eh ) ) {
                    patch.setValid( true );
                    // The device value becomes the patch's initial local value; an error leaves
                    // the patch invalid with no value.
                    patch.setInitialLocalData( wtData );
                } else {
                    patch.setValid( false );
                    patch.setInitialLocalData( null );
                }
            }
            updatePatchErrorFlag();
            currentTalkType_ = INVALID_TYPE;
            subjectPatch_ = null;
            setTalking( false );
        }  // end synchronized block

        boolean oldState = lastCommandSuccessful_;
        if ( errTypeHolder != null && ErrorChecker.notError( errTypeHolder ) ) {
            lastCommandSuccessful_ = true;
        } else {
            lastCommandSuccessful_ = false;
        }
        propChangeSupport_.firePropertyChange( "lastDeviceCommandSuccessful", oldState, lastCommandSuccessful_ );
        // convey that set data patches have been refreshed, outside the synchronized block
        propChangeSupport_.firePropertyChange( "refreshSetDataPatches", null, setDataPatchList_ );
        debugPrint( "completed refreshSetDataPatches()" );
    }

    /** Reads the local value of the provided port patch through the TaskManager
        and assigns it to the patch.
    */
    public void getPatchLocalValue( DataPatch patch ) {
        // Reads one patch's current value synchronously, outside the Talker and the queue, and
        // only for valid patches while connected.
        if ( patch.isValid() && taskManager_ != null ) {
            BatchCommand batch = new BatchCommand();
            String patchPath = patch.getPatchLocation();
            DataType dataType = patch.getDataType();
            batch.addGetDataCommand( patchPath, dataType );
            ErrorTypeHolder eh = new ErrorTypeHolder();
            // Executed directly on this thread.
            ErrorType et = taskManager_.executeCommands( batch );
            // If the port location starts with "Vision System.System" and could not be read,
            // look for a general port with the same name.
            if ( ErrorChecker.isError( et ) && patchPath.startsWith( "Vision System.System" ) ) {
                StringBuilder sb = new StringBuilder( "Vision System.General" );
                sb.append( patchPath.substring( "Vision System.System".length() ) );
                patchPath = sb.toString();
                batch = new BatchCommand();
                batch.addGetDataCommand( patchPath, dataType );
                et = taskManager_.executeCommands( batch );
                if ( ErrorChecker.notError( et ) ) {
                    // record the general port name to get/set values on
                    patch.actualPortName_ = patchPath;
                }
            }
            // The value is taken from whichever batch ran last, under the path that batch used.
            if ( ErrorChecker.notError( et ) ) {
                WTBase acqData = batch.getData( patchPath, dataType, 1, eh );
                if ( ErrorChecker.notError( eh ) ) {
                    patch.setInitialLocalData( acqData );
                } else {
                    patch.setValid( false );
                    patch.setInitialLocalData( null );
                }
            } else if ( et == ErrorType.kNullDataRef ) {
                // perfectly normal value to be returned here
                patch.setInitialLocalData( null );
            } else {
                patch.setValid( false );
                patch.setInitialLocalData( null );
            }
        }
    }

    //
    // SET PATCH NOTIFICATION HANDLERS
    //
    void dataTypeChanging( DataPatch patch ) {
        // Null old value, so listeners always get the patch's property descriptor.
        propChangeSupport_.firePropertyChange( "BasicToolPropChange", null, patch.getPropertyDescriptor() );
    }

    void dataTypeChanged( DataPatch patch ) {
        // read back the patch local value for the new data type
        getPatchLocalValue( patch );
    }

    /**
     * Resolves a method patch against live objects from taskManager_: the app, task, tool or
     * camera the method type needs, plus the reflective method to call. The result is stored on
     * the patch, and types with no case, such as 21, 22 and 30, end invalid with no objects.
     * Nothing happens while disconnected.
     */
    private void validateMethodPatch(MethodPatch patch) {
        if (taskManager_ != null) {
            boolean validated = false;
            boolean valid = false;
            ErrorTypeHolder eh = new ErrorTypeHolder();

            // Method types are numbered; each case below knows which object owns the method and
            // which parameters it takes.
            int type = patch.getMethodType();
            String appName = patch.getInspectionApp();
            String taskName = patch.getTask();
            String toolName = patch.getTool();

            InspectionApp appObject = null;
            Task taskObject = null;
            Tool toolObject = null;

            Method method = null;

            switch (type) {

            case 0:
            case 1:
                // both go through the task manager's online(boolean)
                try {
                    // Types 0 and 1 share online(boolean); executeMethodPatch passes true for type
                    // 0 and false for type 1.
                    method = taskManager_.getClass().getMethod("online", new Class[] { boolean.class });
                    valid = true;
                } catch (NoSuchMethodException nsme) {
                }

                break;

            case 2:
                appObject = taskManager_.getInspectionApp(appName, eh);
                // Each lookup runs only after the previous one succeeded; the first error leaves
                // valid false and the later objects null.
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        // An empty or null tool name means the task's own run(boolean) is used.
                        if (toolName != null && toolName.length() > 0) { // a
                                                                         // tool
                                                                         // is
                                                                         // specified
                            toolObject = taskObject.getTool(toolName, eh);
                            if (ErrorChecker.isOK(eh)) {
                                try {
                                    method = toolObject.getClass().getMethod("run", new Class[] { boolean.class });
                                    valid = true;
                                } catch (NoSuchMethodException nsme) {
                                }
                            }
                        } else { // no tool is specified: this is a task default
                                 // tool
                            try {
                                method = taskObject.getClass().getMethod("run", new Class[] { boolean.class });
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 3:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                // Looked up with no parameters; a tool without such a method
                                // leaves the patch invalid.
                                method = toolObject.getClass().getMethod("retrain", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 4:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        if (toolName != null && toolName.length() > 0) { // a
                                                                         // tool
                                                                         // is
                                                                         // specified
                            toolObject = taskObject.getTool(toolName, eh);
                            if (ErrorChecker.isOK(eh)) {
                                try {
                                    method = toolObject.getClass().getMethod("abort", new Class[] { boolean.class });
                                    valid = true;
                                } catch (NoSuchMethodException nsme) {
                                }
                            }
                        } else { // no tool is specified: this is a task default
                                 // tool
                            try {
                                method = taskObject.getClass().getMethod("abort", new Class[] { boolean.class });
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }
                break;

            case 5:
                // valid when the app exists and its file name can be read
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    // No method is stored for type 5; executeMethodPatch saves the app's file
                    // instead of invoking anything.
                    appObject.getFilename(eh);
                    if (ErrorChecker.isOK(eh)) {
                        valid = true;
                    }
                }

                break;

            case 6:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("reset", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 7:
                try {
                    // Camera methods come from the device manager; an error getting the camera
                    // leaves method null and the patch invalid.
                    Camera camera = vdManager_.getCamera(eh);
                    if (ErrorChecker.isOK(eh)) {
                        // This camera method takes an ErrorTypeHolder parameter.
                        method = camera.getClass().getMethod("pixelCalibrate", new Class[] { ErrorTypeHolder.class });
                    }
                } catch (NoSuchMethodException nsme) {
                }
                valid = (method != null);

                break;

            case 8:
                try {
                    Camera camera = vdManager_.getCamera(eh);
                    if (ErrorChecker.isOK(eh)) {
                        method = camera.getClass().getMethod("clearPixelCalibration", new Class[] { ErrorTypeHolder.class });
                    }
                } catch (NoSuchMethodException nsme) {
                }
                valid = (method != null);

                break;

            case 9:
                try {
                    Camera camera = vdManager_.getCamera(eh);
                    if (ErrorChecker.isOK(eh)) {
                        method = camera.getClass().getMethod("startAutoTrigger", (Class[]) null);
                    }
                } catch (NoSuchMethodException nsme) {
                }
                valid = (method != null);

                break;

            case 10:
                try {
                    Camera camera = vdManager_.getCamera(eh);
                    if (ErrorChecker.isOK(eh)) {
                        method = camera.getClass().getMethod("stopAutoTrigger", (Class[]) null);
                    }
                } catch (NoSuchMethodException nsme) {
                }
                valid = (method != null);

                break;

            case 11:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("addImage", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 12:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("runManager", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 13:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("loadDatabase", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 14:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("RenameFont", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 15:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("DeleteFont", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 16:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("DeleteAll", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 17:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("SetGoldChar", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 18:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("SaveFontLib", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 19:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("LoadFontLib", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 20:
                try {
                    Camera camera = vdManager_.getCamera(eh);
                    if (ErrorChecker.isOK(eh)) {
                        method = camera.getClass().getMethod("recompute3DWithEvent", (Class[]) null);
                    }
                } catch (NoSuchMethodException nsme) {
                }
                valid = (method != null);

                break;

            case 23:
                try {
                    Camera camera = vdManager_.getCamera(eh);
                    if (ErrorChecker.isOK(eh)) {
                        method = camera.getClass().getMethod("snap", (Class[]) null);
                    }
                } catch (NoSuchMethodException nsme) {
                }
                valid = (method != null);

                break;

            case 24:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("add", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 25:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("update", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 26:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("delete", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 27:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("deleteAll", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 28:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("stop", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 29:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("read", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 31:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("load", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 32:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("create", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 33:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("getImageToPort", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 34:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("AutoSegment", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 35:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("ReorderTrainCharBox", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 36:
                // Types 36 to 38, 46 and 47 delegate to getValidMethod, which stores its own
                // results on the patch and returns whether the patch is valid.
                validated = getValidMethod(patch, appObject, appName, taskName, toolName, "LoadCalibration");

                break;

            case 37:
                validated = getValidMethod(patch, appObject, appName, taskName, toolName, "SaveCalibration");

                break;

            case 38:
                validated = getValidMethod(patch, appObject, appName, taskName, toolName, "FindCalibrationPoints");

                break;

            case 39:
                try {
                    Camera camera = vdManager_.getCamera(eh);
                    if (ErrorChecker.isOK(eh)) {
                        method = camera.getClass().getMethod("setDefaultCalibration", (Class[]) null);
                    }
                } catch (NoSuchMethodException nsme) {
                }
                valid = (method != null);

                break;

            case 40:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("pushToTrainingImagePort", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 41:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("saveReferenceImage", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 42:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("restoreModelParameters", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 43:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("retrainFromContours", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 44:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("loadSynch", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 45:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("retrainSynch", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 46:
                validated = getValidMethod(patch, appObject, appName, taskName, toolName, "retrain");

                break;

            case 47:
                validated = getValidMethod(patch, appObject, appName, taskName, toolName, "ApplyCalibrationToCamera");

                break;

            case 48:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("deleteAllModels", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 49:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                method = toolObject.getClass().getMethod("deleteSelectedModels", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }

                break;

            case 50:
                appObject = taskManager_.getInspectionApp(appName, eh);

                // This case judges success by non-null objects instead of by the error holder.
                if (appObject != null) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        if (toolObject != null) {
                            try {
                                method = toolObject.getClass().getMethod("autotrain", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }
                break;

            } // switch

            // Skipped when getValidMethod has already stored a valid result; otherwise the locals,
            // still false and null for those types, are stored.
            if (!validated) {
                patch.setValid(valid);
                patch.setAppObject(appObject);
                patch.setTaskObject(taskObject);
                patch.setToolObject(toolObject);
                patch.setMethod(method);
            }
        } // taskManager_ != null
    }
    /*
     * Checks a method patch by looking up the inspection app, task and tool it names
     * and testing whether the matching method exists on the target object.
     */
    private void validateMethodPatch(MethodPatch patch, PatchObjectMap pom)
    {
        // Same dispatch as the other overload, but most lookups come from the PatchObjectMap built
        // once per resynchronisation instead of asking the device again. Types 14 to 19, 34, 35,
        // 40 to 43 and 50 still query taskManager_, and 48 and 49 go through getValidMethod.
        if(taskManager_ != null)
        {
            boolean validated = false;
            boolean valid = false;
            ErrorTypeHolder eh = new ErrorTypeHolder();
            int type = patch.getMethodType();
            String appName = patch.getInspectionApp();
            String taskName = patch.getTask();
            String toolName = patch.getTool();
            InspectionApp appObject = null;
            Task taskObject = null;
            Tool toolObject = null;
            Method method = null;
            switch(type)
            {
                // Boolean.TYPE is the same class as the boolean.class used by the other overload.
                case 0: case 1:
                    try{
                        method = taskManager_.getClass().getMethod("online",
                            new Class[]{Boolean.TYPE});
                        valid = true;
                    }catch(NoSuchMethodException ex){}
                    break;
                case 2:
                    // The map returns null for a name it does not hold, so each step tests for
                    // null.
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null){
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            if(toolName != null && toolName.length() > 0){
                                toolObject = pom.getTool(appName, taskName, toolName);
                                if(toolObject != null) {
                                    try{
                                        method = toolObject.getClass().getMethod("run",
                                            new Class[]{Boolean.TYPE});
                                        valid = true;
                                    }catch(NoSuchMethodException ex){}
                                }
                            }else{
                                try{
                                    method = taskObject.getClass().getMethod("run",
                                        new Class[]{Boolean.TYPE});
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 3:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null){
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("retrain",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 4:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null){
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            if(toolName != null && toolName.length() > 0){
                                toolObject = pom.getTool(appName, taskName, toolName);
                                if(toolObject != null) {
                                    try{
                                        method = toolObject.getClass().getMethod("abort",
                                            new Class[]{Boolean.TYPE});
                                        valid = true;
                                    }catch(NoSuchMethodException ex){}
                                }
                            }else{
                                try{
                                method = taskObject.getClass().getMethod("abort",
                                    new Class[]{Boolean.TYPE});
                                valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 5:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null){
                        // The app's file name must be readable for the save method to count as
                        // valid.
                        appObject.getFilename(eh);
                        if (ErrorChecker.isOK(eh)){
                            valid = true;
                        }
                    }
                    break;
                case 6:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null){
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("reset",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 7:
                    try{
                        Camera camera = vdManager_.getCamera(eh);
                        if(ErrorChecker.isOK(eh))
                            method = camera.getClass().getMethod("pixelCalibrate",
                                    new Class[]{ErrorTypeHolder.class});
                    }catch(NoSuchMethodException ex){}
                    valid = (method != null);
                    break;
                case 8:
                    try{
                        Camera camera = vdManager_.getCamera(eh);
                        if(ErrorChecker.isOK(eh))
                            method = camera.getClass().getMethod("clearPixelCalibration",
                                    new Class[]{ErrorTypeHolder.class});
                    }catch(NoSuchMethodException ex){}
                    valid = (method != null);
                    break;
                case 9:
                    try{
                        Camera camera = vdManager_.getCamera(eh);
                        if(ErrorChecker.isOK(eh))
                            method = camera.getClass().getMethod("startAutoTrigger",
                                    (Class[]) null);
                    }catch(NoSuchMethodException ex){}
                    valid = (method != null);
                    break;
                case 10:
                    try{
                        Camera camera = vdManager_.getCamera(eh);
                        if(ErrorChecker.isOK(eh))
                            method = camera.getClass().getMethod("stopAutoTrigger",
                                    (Class[]) null);
                    }catch(NoSuchMethodException ex){}
                    valid = (method != null);
                    break;
                case 11:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("addImage",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 12:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("runManager",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 13:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("loadDatabase",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 14:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null) {
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("RenameFont",
                                            (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 15:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null){
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("DeleteFont",
                                            (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 16:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null){
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("DeleteAll",
                                            (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 17:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null) {
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("SetGoldChar",
                                            (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 18:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null) {
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("SaveFontLib",
                                            (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 19:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null) {
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("LoadFontLib",
                                            (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 20:
                    try{
                        Camera camera = vdManager_.getCamera(eh);
                        if(ErrorChecker.isOK(eh))
                            method = camera.getClass().getMethod("recompute3DWithEvent",
                                    (Class[]) null);
                    }catch(NoSuchMethodException ex){}
                    valid = (method != null);
                    break;
                case 23:
                    try{
                        Camera camera = vdManager_.getCamera(eh);
                        if(ErrorChecker.isOK(eh))
                            method = camera.getClass().getMethod("snap",
                                    (Class[]) null);
                    }catch(NoSuchMethodException ex){}
                    valid = (method != null);
                    break;
                case 24:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("add",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 25:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("update",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 26:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("delete",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 27:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("deleteAll",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 28:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("stop",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 29:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("read",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 31:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("load",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 32:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("create",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 33:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("getImageToPort",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 34:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null) {
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("AutoSegment",
                                            (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 35:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null) {
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("ReorderTrainCharBox",
                                            (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 36:
                    validated = getValidMethod(patch, appObject, appName, taskName, toolName,
                            "LoadCalibration");
                    break;
                case 37:
                    validated = getValidMethod(patch, appObject, appName, taskName, toolName,
                            "SaveCalibration");
                    break;
                case 38:
                    validated = getValidMethod(patch, appObject, appName, taskName, toolName,
                            "FindCalibrationPoints");
                    break;
                case 39:
                    try{
                        Camera camera = vdManager_.getCamera(eh);
                        if(ErrorChecker.isOK(eh))
                            method = camera.getClass().getMethod("setDefaultCalibration",
                                    (Class[]) null);
                    }catch(NoSuchMethodException ex){}
                    valid = (method != null);
                    break;
                case 40:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null) {
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod(
                                            "pushToTrainingImagePort", (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 41:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null) {
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("saveReferenceImage", (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 42:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    // These two cases judge success by the error holder, as the direct overload
                    // does.
                    if (ErrorChecker.isOK(eh))
                    {
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh))
                        {
                            toolObject = taskObject.getTool(toolName, eh);
                            if(ErrorChecker.isOK(eh))
                            {
                                try
                                {
                                    method = toolObject.getClass().getMethod("restoreModelParameters", (Class[]) null);
                                    valid = true;
                                }
                                catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 43:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if (ErrorChecker.isOK(eh))
                    {
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh))
                        {
                            toolObject = taskObject.getTool(toolName, eh);
                            if(ErrorChecker.isOK(eh))
                            {
                                try
                                {
                                    method = toolObject.getClass().getMethod("retrainFromContours", (Class[]) null);
                                    valid = true;
                                }
                                catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 44:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("loadSynch",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 45:
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null) {
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            toolObject = pom.getTool(appName, taskName, toolName);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("retrainSynch",
                                        (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                case 46:
                    validated = getValidMethod(patch, appObject, appName, taskName, toolName,
                            "retrain");
                    break;
                case 47:
                    validated = getValidMethod(patch, appObject, appName, taskName, toolName,
                            "ApplyCalibrationToCamera");
                    break;
                case 48:
                    validated = getValidMethod(patch, appObject, appName, taskName, toolName,
                            "deleteAllModels");
                    break;
                case 49:
                    validated = getValidMethod(patch, appObject, appName, taskName, toolName,
                            "deleteSelectedModels");
                    break;
                case 50:
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null) {
                        taskObject = appObject.getTask(taskName, eh);
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    method = toolObject.getClass().getMethod("autotrain",
                                            (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                // Unknown types end invalid with no objects stored.
                default:
                    break;
            }
            // Same storing rule as the other overload.
            if(!validated )
            {
                patch.setValid(valid);
                patch.setAppObject(appObject);
                patch.setTaskObject(taskObject);
                patch.setToolObject(toolObject);
                patch.setMethod(method);
            }
        }
    }

    /**
     * Looks up the app, task and tool through taskManager_, then the named no-argument method on
     * the tool, and stores everything on the patch itself. The appObject argument is only a
     * starting value; callers see the lookups through the patch, not through their own variable.
     */
    private boolean getValidMethod(MethodPatch patch, InspectionApp appObject, String appName, String taskName, String toolName, String methodNameOnTool) {

        Method method = null;
        boolean valid = false;
        ErrorTypeHolder eh = new ErrorTypeHolder();

        Task taskObject = null;
        Tool toolObject = null;

        // look up the app, its task and the tool, then the named method on the tool
        appObject = taskManager_.getInspectionApp(appName, eh);
        if (ErrorChecker.isOK(eh)) {
            taskObject = appObject.getTask(taskName, eh);
            if (ErrorChecker.isOK(eh)) {
                toolObject = taskObject.getTool(toolName, eh);
                if (ErrorChecker.isOK(eh)) {
                    try {
                        method = toolObject.getClass().getMethod(methodNameOnTool, (Class[]) null);
                    } catch (NoSuchMethodException ex) {
                        method = null;
                    }
                    valid = !false;
                }
            }
        }

        // Stored here so the caller can skip its own storing when this returns true.
        patch.setValid(valid);
        patch.setAppObject(appObject);
        patch.setTaskObject(taskObject);
        patch.setToolObject(toolObject);
        patch.setMethod(method);

        return valid;
    }

    /**
     * Executes the method held by a MethodPatch right away, or queues it while the device is busy.
     */
    void executeMethodPatch(MethodPatch patch) {
        
        // Runs a method patch immediately when idle and unblocked, after revoking a lock if
        // needed, and otherwise queues it. Each type checks the objects it needs, marks the patch
        // valid or invalid, and starts the Talker; type 5 saves the app file on its own thread.
        synchronized (this) {

            /**
             * don't send anything to the device if we're not connected to a vision system (taskManager_ isn't available)
             */
            if (taskManager_ != null) {

                boolean executeMethod = false;

                /**
                 * if already talking with device, other talk requests are queued or communication is disabled,
                 * queue the talk request and wait
                 */
                if (!((isTalking() || !talkQueue_.isEmpty()) || !isCommEnabled())) {

                    /**
                     * if the device is locked, try to revoke the current lock so the method can run
                     */
                    if (getDeviceLockState()) {
                        // If the lock cannot be revoked, the locked message is shown and nothing
                        // runs.
                        executeMethod = attemptToRevokeLock();
                    } else {
                        executeMethod = true;
                    }
                    
                } else {
                    queueTalkRequest(patch);
                }

                if (executeMethod) {
                    
                    debugPrint("executeMethodPatch() " + patch.getPatchLocation());

                    ErrorTypeHolder eh = new ErrorTypeHolder();

                    InspectionApp appObject = patch.getAppObject();
                    Tool task = patch.getTaskObject();
                    Tool tool = patch.getToolObject();
                    int type = patch.getMethodType();
                    Method method = patch.getMethod();

                    if (method != null) {
                        // save this so we can send error message to log
                        loggingMethodPatch_ = patch;
                        // The message from any earlier failure is cleared before the new run.
                        loggingMethodPatch_.setExecutionErrorMessage(null);
                    }

                    switch (type) {

                        case 0:
                        case 1:

                            if (method != null) {
                                patch.setValid(true);
                                // Type 0 calls online(true) and type 1 calls online(false).
                                boolean online = (type == 0);
                                if (talker_.setup(this, taskManager_, method, online, eh)) {
                                    currentTalkType_ = EXECUTE_METHOD;
                                    startTalk();
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        case 2:

                            if (method != null) {
                                // A tool takes priority; without one, the task's own method is
                                // called.
                                if (tool != null) {
                                    patch.setValid(true);
                                    if (talker_.setup(this, tool, method, true, eh)) {
                                        currentTalkType_ = EXECUTE_METHOD;
                                        startTalk();
                                    }
                                } else {
                                    if (task != null) {
                                        patch.setValid(true);
                                        if (talker_.setup(this, task, method, true, eh)) {
                                            currentTalkType_ = EXECUTE_METHOD;
                                            startTalk();
                                        }
                                    } else {
                                        patch.setValid(false);
                                    }
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        case 3:

                            if (method != null && tool != null) {
                                patch.setValid(true);
                                if (talker_.setup(this, tool, method, eh, !true)) {
                                    currentTalkType_ = EXECUTE_METHOD;
                                    startTalk();
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        case 4:

                            if (method != null) {
                                if (tool != null) {
                                    patch.setValid(true);
                                    if (talker_.setup(this, tool, method, eh, !true)) {
                                        currentTalkType_ = EXECUTE_METHOD;
                                        startTalk();
                                    }
                                } else {
                                    if (task != null) {
                                        patch.setValid(true);
                                        if (talker_.setup(this, task, method, eh, !true)) {
                                            currentTalkType_ = EXECUTE_METHOD;
                                            startTalk();
                                        }
                                    } else {
                                        patch.setValid(false);
                                    }
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        // Saving the Vision Program
                        case 5:
                            final String tempName = "/cf/VisionPrograms/~Temporary Vision Program.vp"; // temporary Vision Program name
                            final String name;

                            // Marked invalid until the app's file name has been read.
                            patch.setValid(false);

                            if (appObject != null) {
                                name = appObject.getFilename(eh);
                                if (ErrorChecker.isOK(eh)) {
                                    patch.setValid(true);
                                    // Blocks the address and shows the saving prompt; SaveVPFile's
                                    // completion removes the block and hides the prompt. talking_
                                    // is not set for this save.
                                    fileOperationStarting(false, true);
                                    SaveVPFile saveVPFile = new SaveVPFile(this, name, tempName, appObject);
                                    // The save runs on its own thread, so the calling thread is
                                    // not held up.
                                    saveVPFile.start();
                                }
                            }

                            break;

                        case 6:

                            if (method != null && tool != null) {
                                patch.setValid(true);
                                if (talker_.setup(this, tool, method, eh, !true)) {
                                    currentTalkType_ = EXECUTE_METHOD;
                                    startTalk();
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        case 7:
                        case 8:
                            // Types 7 and 8 look up the camera again, since their methods take the
                            // error holder.
                            Camera camera = vdManager_.getCamera(eh);

                            if (method != null && ErrorChecker.isOK(eh)) {
                                patch.setValid(true);
                                if (talker_.setup(this, camera, method, eh, true)) {
                                    currentTalkType_ = EXECUTE_METHOD;
                                    startTalk();
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        case 9:
                        case 10:
                        case 20:
                        case 23:
                        case 39:
                            if (method != null) {
                                patch.setValid(true);
                                camera = vdManager_.getCamera(eh);
                                if (ErrorChecker.isOK(eh)) {
                                    if (talker_.setup(this, camera, method, eh, false)) {
                                        currentTalkType_ = EXECUTE_METHOD;
                                        startTalk();
                                    }
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        case 11:
                        case 12:
                        case 13:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 31:
                        case 32:
                        case 33:
                        case 36:
                        case 37:
                        case 38:
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 48:
                        case 49:
                            if (method != null && tool != null) {
                                patch.setValid(true);
                                if (talker_.setup(this, tool, method, eh, !true)) {
                                    currentTalkType_ = EXECUTE_METHOD;
                                    startTalk();
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                            if (method != null && tool != null) {
                                patch.setValid(true);
                                if (talker_.setup(this, tool, method, eh, !true)) {
                                    currentTalkType_ = EXECUTE_METHOD;
                                    startTalk();
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        case 34:
                        case 35:
                            if (method != null && tool != null) {
                                patch.setValid(true);
                                if (talker_.setup(this, tool, method, eh, !true)) {
                                    currentTalkType_ = EXECUTE_METHOD;
                                    startTalk();
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        default:
                            break;
                    }

                    // Listeners are told when the patch ended invalid; a valid patch whose call
                    // fails later is reported by executeMethodPatchCompleted.
                    if (!patch.isValid()) {
                        propChangeSupport_.firePropertyChange("lastExecuteMethodUnsuccessful", null, patch);
                    }
                }
            }
        }
    }

    /**
     * Appends a batch unless the same object is already last, and schedules queue processing.
     * Example: two explicit reads while busy leave one batch queued, and the second call gets
     * false.
     */
    private synchronized boolean queueTalkRequest(BatchCommand command) {

        // we only want to add a given one once in a row
        int length = talkQueue_.size();
        // Compared by identity, so an equal but different batch object is queued again.
        if (length > 0 && talkQueue_.get(length - 1) == command) {
            return false;
        }

        boolean success = talkQueue_.add(command);

        // Always true after the add, so processing is scheduled for each queued item.
        if (!talkQueue_.isEmpty()) {
            debugPrint("queueing BatchCommand " + command.toString() + " talkQueue_, contains " +
                    talkQueue_.size() + " items");
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    processTalkQueue();
                }
            });
        }

        return success;
    }

    private synchronized void queueTalkRequest(MethodPatch patch) {

        // Method patches are not de-duplicated; each call adds one run.
        talkQueue_.add(patch);

        if (!talkQueue_.isEmpty()) {
            debugPrint("queueing MethodPatch " + patch.getPatchLocation() + " talkQueue_, contains " +
                    talkQueue_.size() + " items");
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    processTalkQueue();
                }
            });
        }
    }

    /**
     * Queues only write patches, merging them into the batch at the queue's tail where possible so
     * that bursts of writes go out together.
     */
    private synchronized void queueTalkRequest(DataPatch patch) {

        if (!patch.isDataSetPatch()) {
            // only set-data patches are queued
            return;
        }

        // potential candidate for batching
        BatchCommand batchCmd = null;
        boolean addCmd = false;

        // first check to see if potential batch cmd already on queue
        if (!talkQueue_.isEmpty()) {
            // Only the tail is considered for merging. Example: a tail batch with 19 commands
            // takes this write and reaches 20; a tail with 20 makes a new batch.
            Object last = talkQueue_.lastElement();

            // see if the last element in the queue is a batchCmd
            if (last instanceof BatchCommand) {
                // The shared read and refresh batches are excluded below, so they never receive
                // write commands.
                batchCmd = (BatchCommand) last;

                // we're not going to add to the getData or refresh setData command
                if (batchCmd == getDataBatchCommand_ || batchCmd == setDataBatchCommand_) {
                    batchCmd = null;
                    debugPrint("last item in queue is getData or refreshSetData command");
                } else {
                    // check size of cmd
                    Command[] list = batchCmd.getCommandList();

                    // start a new batch once this one holds more than 19 commands
                    if (list.length > 19) {
                        // too big - make a new cmd
                        batchCmd = null;
                        debugPrint("BatchCommand large enough, adding another to queue ");
                    }
                }
            }
        }

        // no existing batch command to reuse, create a new one
        if (batchCmd == null) {
            batchCmd = new BatchCommand();
            addCmd = true;
        }

        String patchPath = patch.getPatchLocation();
        WTBase wtData = patch.getWTData();
        // The value is captured now; a later write to the same location adds another command after
        // this one.
        batchCmd.addSetDataCommand(patchPath, wtData.getDataType(), wtData);

        // A write merged into an existing queued batch needs no new scheduling, since that batch
        // is already pending.
        if (addCmd) {
            // add batch cmd to end of queue
            talkQueue_.add(batchCmd);
            debugPrint("queueing DataPatch " + patch.getPatchLocation() + " talkQueue_, contains " +
                    talkQueue_.size() + " items");
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    processTalkQueue();
                }
            });
        } else {
            if (IS_DEBUG_ON) {
                Command[] list = batchCmd.getCommandList();
                debugPrint("added DataPatch to existing BatchCommand " + patch.getPatchLocation() +
                        " BatchCommand, contains " + list.length + " commands talkQueue_, contains " +
                        talkQueue_.size() + " items");
            }
        }
    }

    /**
     * Integer IDs for disconnect and for saving settings; duplicates are allowed.
     */
    private synchronized void queueTalkRequest(Integer commandID) {
        
        talkQueue_.add(commandID);

        if (!talkQueue_.isEmpty()) {
            debugPrint("queueing command " + commandID.toString() + " - talkQueue_, contains " +
                    talkQueue_.size() + " items");

            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    processTalkQueue();
                }
            });
        }
    }

    /**
     * Takes the head of the queue and starts it when idle, unblocked and connected. The head is
     * removed only once its talk has started or when it cannot run; a head that fails setup stays
     * for the next pass. Without a task manager, the whole queue is dropped.
     */
    synchronized void processTalkQueue() {
        if (taskManager_ != null) {

            if (!isTalking() && !talkQueue_.isEmpty() && isCommEnabled()) {

                // get item from queue
                Object queueObj = talkQueue_.get(0);

                if (queueObj != null) {
                    // check if it's the getData batch command
                    if (queueObj == getDataBatchCommand_) {
                        ErrorTypeHolder eh = new ErrorTypeHolder();

                        if (talker_.setup(this,
                                taskManager_,
                                executeBatchMethod_,
                                getDataBatchCommand_,
                                eh)) {
                            // remove the command from the queue
                            talkQueue_.remove(0);
                            debugPrint("processTalkQueue() sent getDataBatchCommand_ ");
                            currentTalkType_ = GET_DATA;
                            subjectPatch_ = null;
                            startTalk();
                        }
                    } else {
                        // don't talk if the lock is in place and we can't revoke it; try again later
                        if (getDeviceLockState()) {
                            if (!attemptToRevokeLock()) {
                                try {
                                    // Waits up to a second, releasing this object's lock, before
                                    // scheduling another pass; the head stays queued.
                                    this.wait(1000);
                                } catch (InterruptedException ie) {
                                    // ignored, the queue is retried below
                                }
                                SwingUtilities.invokeLater(new Runnable() {

                                    @Override
                                    public void run() {
                                        processTalkQueue();
                                    }
                                });
                                return;
                            }
                        }

                        // check if it's refresh set data batch command
                        if (queueObj == setDataBatchCommand_) {
                            ErrorTypeHolder eh = new ErrorTypeHolder();

                            if (talker_.setup(this,
                                    taskManager_,
                                    executeBatchMethod_,
                                    setDataBatchCommand_,
                                    eh)) {
                                // remove the command from the queue
                                talkQueue_.remove(0);
                                debugPrint("processTalkQueue() sent refresh setDataBatchCommand_ ");
                                currentTalkType_ = REFRESH_SET_DATA;
                                subjectPatch_ = null;
                                startTalk();
                            }
                        } else {
                            // check if it's a batch command
                            if (queueObj instanceof BatchCommand) {
                                BatchCommand batchCmd = (BatchCommand) queueObj;
                                ErrorTypeHolder eh = new ErrorTypeHolder();

                                if (talker_.setup(this,
                                        taskManager_,
                                        executeBatchMethod_,
                                        batchCmd,
                                        eh)) {
                                    // remove the command from the queue
                                    talkQueue_.remove(0);
                                    debugPrint("processTalkQueue() sent BatchCommand ");
                                    currentTalkType_ = SET_DATA;
                                    subjectPatch_ = null;
                                    startTalk();
                                }
                            } else {
                                // Removed before running, so a command that queues itself again
                                // goes to the back.
                                if (queueObj instanceof Integer) {
                                    Integer command = (Integer) queueObj;
                                    int commandID = command.intValue();

                                    // remove the command from the queue
                                    talkQueue_.remove(0);

                                    switch (commandID) {
                                        case DISCONNECT_COMMAND:
                                            disconnect();
                                            break;
                                        case SAVE_DEVICE_SETTINGS_COMMAND:
                                            // May queue itself again if other requests are still
                                            // pending.
                                            saveDeviceSettings();
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    // Same dispatch as executeMethodPatch, without changing patch
                                    // validity.
                                    if (queueObj instanceof MethodPatch) {

                                        MethodPatch mPatch = (MethodPatch) queueObj;

                                        Method method = mPatch.getMethod();
                                        ErrorTypeHolder eh = new ErrorTypeHolder();

                                        InspectionApp appObject = mPatch.getAppObject();
                                        Tool task = mPatch.getTaskObject();
                                        Tool tool = mPatch.getToolObject();

                                        if (method != null) {
                                            // save this so we can send error message to log
                                            loggingMethodPatch_ = mPatch;
                                            loggingMethodPatch_.setExecutionErrorMessage(null);
                                        }

                                        int type = mPatch.getMethodType();
                                        switch (type) {

                                            case 0:
                                            case 1:
                                                if (method != null) {
                                                    boolean online = (type == 0);
                                                    if (talker_.setup(this,
                                                            taskManager_,
                                                            method,
                                                            online,
                                                            eh)) {
                                                        // remove the command from the queue
                                                        talkQueue_.remove(0);
                                                        debugPrint("processTalkQueue() executed " +
                                                                mPatch.getPatchLocation());
                                                        currentTalkType_ = EXECUTE_METHOD;
                                                        startTalk();
                                                    }
                                                } else {
                                                    // remove it from the queue
                                                    talkQueue_.remove(0);
                                                }
                                                break;

                                            case 2:

                                                if (method != null) {
                                                    if (tool != null) {
                                                        if (talker_.setup(this, tool, method, true, eh)) {
                                                            // remove the command from the queue
                                                            talkQueue_.remove(0);
                                                            debugPrint("processTalkQueue() executed " +
                                                                    mPatch.getPatchLocation());
                                                            currentTalkType_ = EXECUTE_METHOD;
                                                            startTalk();
                                                        }
                                                    } else {
                                                        if (task != null) {
                                                            if (talker_.setup(this, task, method, true, eh)) {
                                                                // remove the command from the queue
                                                                talkQueue_.remove(0);
                                                                debugPrint("processTalkQueue() executed " +
                                                                        mPatch.getPatchLocation());
                                                                currentTalkType_ = EXECUTE_METHOD;
                                                                startTalk();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // remove it from the queue
                                                    talkQueue_.remove(0);
                                                }
                                                break;

                                            case 3:
                                                if (method != null && tool != null) {
                                                    if (talker_.setup(this,
                                                            tool,
                                                            method,
                                                            eh,
                                                            false)) {
                                                        // remove the command from the queue
                                                        talkQueue_.remove(0);
                                                        debugPrint("processTalkQueue() executed " +
                                                                mPatch.getPatchLocation());
                                                        currentTalkType_ = EXECUTE_METHOD;
                                                        startTalk();
                                                    }
                                                } else {
                                                    // remove it from the queue
                                                    talkQueue_.remove(0);
                                                }
                                                break;

                                            case 4:

                                                if (method != null) {
                                                    if (tool != null) {
                                                        if (talker_.setup(this, tool, method, eh, false)) {
                                                            // remove the command from the queue
                                                            talkQueue_.remove(0);
                                                            debugPrint("processTalkQueue() executed " +
                                                                    mPatch.getPatchLocation());
                                                            currentTalkType_ = EXECUTE_METHOD;
                                                            startTalk();
                                                        }
                                                    } else {
                                                        if (task != null) {
                                                            if (talker_.setup(this, task, method, eh, false)) {
                                                                // remove the command from the queue
                                                                talkQueue_.remove(0);
                                                                debugPrint("processTalkQueue() executed " +
                                                                        mPatch.getPatchLocation());
                                                                currentTalkType_ = EXECUTE_METHOD;
                                                                startTalk();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // remove it from the queue
                                                    talkQueue_.remove(0);
                                                }
                                                break;

                                            // Saving the Vision Program
                                            case 5:
                                                // remove the command from the queue
                                                talkQueue_.remove(0);

                                                final String tempName = "/cf/VisionPrograms/~Temporary Vision Program.vp"; // temporary Vision Program name
                                                String name;

                                                // Unlike executeMethodPatch, a queued save runs here
                                                // on the thread running processTalkQueue, with no
                                                // separate thread, wait prompt or block.
                                                if (appObject != null) {
                                                    name = appObject.getFilename(eh);
                                                    if (ErrorChecker.isOK(eh)) {
                                                        boolean saveXMLFormat = true;

                                                        // Only checks that the original exists; when it
                                                        // does, its stored format decides whether XML is
                                                        // kept.
                                                        fileManager_.getStats(name, eh);

                                                        if (ErrorChecker.isOK(eh)) {
                                                            StringBuffer appName = new StringBuffer();
                                                            StringBuffer appType = new StringBuffer();
                                                            IntBuffer ver = IntBuffer.allocate(1);
                                                            IntBuffer saveXML = IntBuffer.allocate(1);

                                                            eh.value = vdManager_.getFileInfo(name, appType, appName, ver, saveXML);

                                                            // A zero in saveXML switches the save to the non-XML
                                                            // format.
                                                            if (ErrorChecker.isOK(eh) && (saveXML.get(0) == 0)) {
                                                                saveXMLFormat = false;
                                                            }
                                                        }

                                                        // Saving under the temporary name changes the app's
                                                        // file name, so it is set back straight away.
                                                        eh.value = appObject.save(tempName, true, saveXMLFormat);
                                                        appObject.setFilename(name);

                                                        if (ErrorChecker.isOK(eh)) {
                                                            FileStats fileStats = fileManager_.getStats(tempName,
                                                                    eh);

                                                            // An empty temporary file is not swapped in, and the
                                                            // original is kept.
                                                            if (ErrorChecker.isOK(eh) && fileStats.getSize() != 0) {
                                                                fileStats = fileManager_.getStats(name, eh);

                                                                if (ErrorChecker.isOK(eh)) {
                                                                    // The original is removed before the rename; if
                                                                    // removal fails, the temporary file is deleted and
                                                                    // the original kept.
                                                                    eh.value = fileManager_.remove(name);

                                                                    if (ErrorChecker.isOK(eh)) {
                                                                        eh.value = fileManager_.rename(tempName,
                                                                                name);
                                                                    } else {
                                                                        fileManager_.remove(tempName);
                                                                    }
                                                                } else {
                                                                    // There is no original file, so the temporary one is
                                                                    // simply renamed.
                                                                    eh.value = fileManager_.rename(tempName, name);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;

                                            case 6:
                                                if (method != null && tool != null) {
                                                    if (talker_.setup(this,
                                                            tool,
                                                            method,
                                                            eh,
                                                            false)) {
                                                        // remove the command from the queue
                                                        talkQueue_.remove(0);
                                                        debugPrint("processTalkQueue() executed " +
                                                                mPatch.getPatchLocation());
                                                        currentTalkType_ = EXECUTE_METHOD;
                                                        startTalk();
                                                    }
                                                } else {
                                                    // remove it from the queue
                                                    talkQueue_.remove(0);
                                                }
                                                break;

                                            case 7:
                                            case 8:
                                                Camera camera = vdManager_.getCamera(eh);

                                                if (method != null && ErrorChecker.isOK(eh)) {
                                                    if (talker_.setup(this, camera, method, eh, true)) {
                                                        // remove the command from the queue
                                                        talkQueue_.remove(0);
                                                        debugPrint("processTalkQueue() executed " +
                                                                mPatch.getPatchLocation());
                                                        currentTalkType_ = EXECUTE_METHOD;
                                                        startTalk();
                                                    }
                                                } else {
                                                    // remove it from the queue
                                                    talkQueue_.remove(0);
                                                }
                                                break;

                                            case 9:
                                            case 10:
                                            case 20:
                                            case 23:
                                            case 39:
                                                camera = vdManager_.getCamera(eh);

                                                if (method != null && ErrorChecker.isOK(eh)) {
                                                    if (talker_.setup(this, camera, method, eh, true)) {
                                                        // remove the command from the queue
                                                        talkQueue_.remove(0);
                                                        debugPrint("processTalkQueue() executed " +
                                                                mPatch.getPatchLocation());
                                                        currentTalkType_ = EXECUTE_METHOD;
                                                        startTalk();
                                                    }
                                                } else {
                                                    // remove it from the queue
                                                    talkQueue_.remove(0);
                                                }
                                                break;

                                            case 11:
                                            case 12:
                                            case 13:
                                            case 14:
                                            case 15:
                                            case 16:
                                            case 17:
                                            case 18:
                                            case 19:
                                            case 24:
                                            case 25:
                                            case 26:
                                            case 27:
                                            case 28:
                                            case 29:
                                            case 31:
                                            case 32:
                                            case 33:
                                            case 34:
                                            case 35:
                                            case 40:
                                            case 41:
                                            case 42:
                                            case 43:
                                            case 44:
                                            case 45:
                                            case 48:
                                            case 49:

                                                if (method != null && tool != null) {
                                                    if (talker_.setup(this, tool, method, eh, false)) {
                                                        // remove the command from the queue
                                                        talkQueue_.remove(0);
                                                        debugPrint("processTalkQueue() executed " +
                                                                mPatch.getPatchLocation());
                                                        currentTalkType_ = EXECUTE_METHOD;
                                                        startTalk();
                                                    }
                                                } else {
                                                    // remove it from the queue
                                                    talkQueue_.remove(0);
                                                }
                                                break;
                                            // Any type not listed above is dropped without
                                            // running.
                                            default:
                                                // remove it from the queue
                                                talkQueue_.remove(0);
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // remove the command from the queue
                    talkQueue_.remove(0);
                }
            }

            // more items may remain; process them later on the event thread
            if (!talkQueue_.isEmpty() && isCommEnabled()) {
                // Another pass is scheduled on the event thread while items remain; when
                // communication is blocked, removeCommBlock schedules it instead once the count
                // reaches 0.
                debugPrint("talkQueue_ still has " + talkQueue_.size() + " items, requeueing");
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        processTalkQueue();
                    }
                });
            } else {
                debugPrint("talkQueue_ now empty");
            }
        } else {
            // no task manager: drop all queued requests
            talkQueue_.clear();
        }
    }

  /**
   * Records the result of a method talk; a failure stores a readable error message on the last
   * method patch run and reports that patch to listeners.
   */
  private synchronized void executeMethodPatchCompleted(ErrorTypeHolder errTypeHolder) {
    debugPrint("executeMethodPatchCompleted()");

    boolean oldState = lastCommandSuccessful_;

    if (errTypeHolder != null &&
        ErrorChecker.notError(errTypeHolder)) {
      lastCommandSuccessful_ = true;
    } else {
      lastCommandSuccessful_ = false;

      // The device error becomes readable text through getErrString.
      String message = getErrString(errTypeHolder.value);
      if(loggingMethodPatch_ != null){
    	 loggingMethodPatch_.setExecutionErrorMessage(message);
      }
      propChangeSupport_.firePropertyChange("lastExecuteMethodUnsuccessful", null, loggingMethodPatch_);
    }

    propChangeSupport_.firePropertyChange("lastDeviceCommandSuccessful",
                                          oldState, lastCommandSuccessful_);

    currentTalkType_ = INVALID_TYPE;
    subjectPatch_ = null;
    setTalking(false);
  }

  /**
   * Starts from the device manager's text. When error-type names were read at connect, the name
   * for this error value is looked up in Localizer instead.
   */
  public String getErrString(ErrorType err) {
    String errorMessage = vdManager_.getErrString(err);

	if (errorMessages_ != null) {
	  String unlocalizedErrorMessage = errorMessages_[err.value()];
	  errorMessage = Localizer.getString(unlocalizedErrorMessage);
	}

    return errorMessage;
  }

  /**
   * Stops at the first invalid patch, checking the get, set, method and data transfer lists in
   * that order.
   */
  private void updatePatchErrorFlag() {

    boolean error = false;
    Iterator iter = getDataPatchList_.iterator();
    while (iter.hasNext() && !error) {
      DataPatch dPatch = (DataPatch) iter.next();
      if (!dPatch.isValid()) {
        error = true;
        break;
      }
    }

    if (!error) {
      iter = setDataPatchList_.iterator();
      while (iter.hasNext() && !error) {
        DataPatch dPatch = (DataPatch) iter.next();
        if (!dPatch.isValid()) {
          error = true;
          break;
        }
      }
    }

    if (!error) {
      iter = methodPatchList_.iterator();
      while (iter.hasNext() && !error) {
        MethodPatch mPatch = (MethodPatch) iter.next();
        if (!mPatch.isValid()) {
          error = true;
          break;
        }
      }
    }

    if (!error) {
      iter = dataTransferPatchList_.iterator();
      while (iter.hasNext() && !error) {
        DataTransferPatch dtPatch = (DataTransferPatch) iter.next();
        if (!dtPatch.isValid()) {
          error = true;
          break;
        }
      }
    }

    setPatchError(error);
  }

  /**
   * Full logoff: removes every device callback and listener, unregisters data transfer patches,
   * logs off, updates the shared address table, drops all managers and fires the disconnected
   * events. Any exception switches to abandonConnection. Without a session, only the queue and the
   * program list are cleared.
   */
  private void disconnect() {
    // Cleared first, so an event arriving during teardown does not register its callback again.
    registerForCallbacks_ = false;

    debugPrint("disconnecting - clearing talkQueue_");
    talkQueue_.clear();
    passwordProtectedPrograms_.clear();

    if (userSession_ != null) {
      try {

        if (onlineEvent_ != null) {
          ErrorType err = onlineEvent_.removeCallback(onlineCallbackID_);
          if (ErrorChecker.isError(err)) {
            debugPrint("error un-registering onlineCallback");
          }
          onlineEvent_ = null;
        }
        if (appOpenedEvent_ != null) {
          ErrorType err = appOpenedEvent_.removeCallback(appOpenedCallbackID_);
          if (ErrorChecker.isError(err)) {
            debugPrint("error un-registering appOpenedCallback");
          }
          appOpenedEvent_ = null;
        }
        if (appClosedEvent_ != null) {
          ErrorType err = appClosedEvent_.removeCallback(appClosedCallbackID_);
          if (ErrorChecker.isError(err)) {
            debugPrint("error un-registering appClosedCallback");
          }
          appClosedEvent_ = null;
        }
        if (pdmClosedEvent_ != null) {
          ErrorType err = pdmClosedEvent_.removeCallback(pdmClosedCallbackID_);
          if (ErrorChecker.isError(err)) {
            debugPrint("error un-registering pdmClosedCallbackID_");
          }
          pdmClosedEvent_ = null;
        }
        if (lockCallbackID_ >= 0) {
          ErrorType err = vdManager_.removeLockCallback(lockCallbackID_);
          if (ErrorChecker.isError(err)) {
            debugPrint("error un-registering removeLockCallback");
          }

          lockCallbackID_ = -1;
        }
        if (eventCallback_ != null) {
          eventCallback_.removeVDEventOccuredListener(this);
          eventCallback_ = null;
        }
        if (lockCallback_ != null) {
          lockCallback_.removeVDLockOccuredListener(this);
          lockCallback_ = null;
        }

        // Done before logoff, while the tools can still be reached.
        Iterator iter = dataTransferPatchList_.iterator();
        while (iter.hasNext()) {
          unregisterDataTransferListener((DataTransferPatch) iter.next());
        }

        ErrorTypeHolder eh = new ErrorTypeHolder();
        // The user name is read before logoff so that "aboutToDisconnect" can carry it.
        String userName = userSession_.getUserName(eh);

        propChangeSupport_.firePropertyChange("aboutToDisconnect", null, userName);

        userSession_.logoff();

        // drop the shared address entry once no connector uses it any more
        HttpAddressInfo_ info = httpAddressInfoTable_.get(vdmAddress_);
        // Example: two connectors on one device bring the count from 2 to 1, and the entry stays;
        // the last one brings it to 0 and removes it.
        if (info != null) {
          if (--(info.usageCount_) < 1) {
            httpAddressInfoTable_.remove(vdmAddress_);
          }
        }

        connected_ = false;
        userSession_ = null;
        vdManager_ = null;
        taskManager_ = null;
        fileManager_ = null;
        logonManager_ = null;

        // talker_ stays null until the next connection creates a new one.
        talker_.kill();
        talker_ = null;
        // Clearing credentials also drops every access level.
        setUserIDPassword(null);

        // The true-to-false values make these events fire.
        propChangeSupport_.firePropertyChange("connected", true, false);
        propChangeSupport_.firePropertyChange("inverseConnected", false, true);
        propChangeSupport_.firePropertyChange("deviceConnection", null, new DeviceConnection(this));
      } catch (java.lang.Exception e) {
        abandonConnection();
      }
    }
  }

  /**
   * Quiet teardown for non-UI use: it unregisters from the error handler, removes callbacks, logs
   * off and drops the managers. It fires no connection events and ignores any exception.
   */
  public void nonGUIDisconnect(){

	ErrorFunnel.getInstance(null).getHandler().removeClient(this);
	
    debugPrint("nonGUIDisconnect()");
    registerForCallbacks_ = false;
    talkQueue_.clear();
    passwordProtectedPrograms_.clear();
    if (userSession_ != null) {
      try {
        if (onlineEvent_ != null) {
          onlineEvent_.removeCallback(onlineCallbackID_);
          onlineEvent_ = null;
        }
        if (appOpenedEvent_ != null) {
          appOpenedEvent_.removeCallback(appOpenedCallbackID_);
          appOpenedEvent_ = null;
        }
        if (appClosedEvent_ != null) {
          appClosedEvent_.removeCallback(appClosedCallbackID_);
          appClosedEvent_ = null;
        }
        if (pdmClosedEvent_ != null) {
          pdmClosedEvent_.removeCallback(pdmClosedCallbackID_);
          pdmClosedEvent_ = null;
        }
        if (lockCallbackID_ >= 0) {
          vdManager_.removeLockCallback(lockCallbackID_);
          lockCallbackID_ = -1;
        }

        Iterator iter = dataTransferPatchList_.iterator();
        while (iter.hasNext()) {
          unregisterDataTransferListener((DataTransferPatch) iter.next());
        }

        userSession_.logoff();
        connected_ = false;
        userSession_ = null;
        vdManager_ = null;
        taskManager_ = null;
        fileManager_ = null;
        logonManager_ = null;

        talker_.kill();
        talker_ = null;
        setUserIDPassword(null);
      }
      catch (java.lang.Exception e) {
      }
    }
  }

  /**
   * Starts an asynchronous connect through the shared ConnectionManager; the result arrives in
   * attemptConnection_actionPerformed. Credentials come from userIDPassword_ when set, and
   * otherwise from the plain name and password.
   */
  private void attemptConnection(String ipAddress) {
    debugPrint(toString() + " attemptConnection(" + ipAddress + ")");
    if (null == ipAddress) {
      return;
    }
    connected_ = false;
    connecting_ = true;
    // connecting_ is now true, so setConnected and address changes are ignored until the outcome
    // is handled.
    propChangeSupport_.firePropertyChange("attempt connect", false, true);

    String userID = getUserID();
    String password = getPassword();
    if (userIDPassword_ != null) {
      userID = userIDPassword_.getUserID();
      password = userIDPassword_.getPassword();
    }

    ConnectIP connectIP = connectionManager_.createConnection(ipAddress, userID, password);
    if (suppressDeviceNotFoundError_) {
      connectIP.suppressDeviceNotFoundError();
    }
    // Passes on whether to keep retrying until the user cancels.
    connectIP.setKeepTryingUntilCanceled(keepTryingToConnectUntilCanceled_);
    connectIP.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        attemptConnection_actionPerformed(e);
      }
    });
  // The shared manager runs the attempt and later notifies the listener added above.
  connectionManager_.start();
}

  /**
   * Blocking connect that builds its own ConnectIPAndWait instead of using the shared manager, and
   * applies the result on this thread.
   */
  private void attemptConnectionAndWait(String ipAddress) {
    debugPrint(toString() + " attemptConnectionAndWait(" + ipAddress + ")");
    if (null == ipAddress) {
      return;
    }
    connected_ = false;
    connecting_ = true;

    String userID = getUserID();
    String password = getPassword();
    if (userIDPassword_ != null) {
      userID = userIDPassword_.getUserID();
      password = userIDPassword_.getPassword();
    }

    ConnectIPAndWait connectIP = new ConnectIPAndWait(parentFrame_, ipAddress,
                                                      userID, password, false,
                Locale.getDefault(), "Version 12.2.1 Build 16");
    if (suppressDeviceNotFoundError_) {
      connectIP.suppressDeviceNotFoundError();
    }
    // Returns when the attempt has ended.
    connectIP.connect();

    attemptConnectionAndWaitCompleted(connectIP);
  }

  /**
   * Applies a finished blocking connect the same way attemptConnection_actionPerformed does, but
   * synchronously on the calling thread.
   */
  private void attemptConnectionAndWaitCompleted(ConnectIPAndWait connectIP) {

    if(connectIP.isConnected()) {
    	
	   ErrorTypeHolder eh = new ErrorTypeHolder();
	
	   boolean legalConnection = true;
	   int licenseLevel = connectIP.getVisionDeviceManager().getLicenseLevel();
	   // A device with the Lite license level is refused: connecting_ is cleared and an error
	   // dialog is shown.
	   if (licenseLevel == ConsoleUtils.DEVICE_LITE_LICENSE_LEVEL) {
		  // a device with the Lite license level cannot be connected
		  legalConnection = false;
	   }
	
	   if (legalConnection) {
		  showConnectNoErrorDialog();
		  
		  ImpactConnector impact = this;
		
		  userSession_ = connectIP.getUserSession();
		
		  vdmAddress_ = userSession_.getVdmAddress();
		  // Records the address used for this VDM address and counts this connector as one of its
		  // users.
		  HttpAddressInfo_ addrinfo = httpAddressInfoTable_.get(
				  vdmAddress_);
		  if (addrinfo != null) {
			 addrinfo.httpAddress_ = ipAddress_;
			 ++(addrinfo.usageCount_);
		  }
		  else {
			 addrinfo = new HttpAddressInfo_(ipAddress_);
			 httpAddressInfoTable_.put(vdmAddress_, addrinfo);
		  }
		
		  vdManager_ = connectIP.getVisionDeviceManager();
		  if (vdManager_ != null) {
			 errorMessages_ = vdManager_.getErrorTypeNames(eh);
			
			 taskManager_ = vdManager_.getTaskManager(eh);
			 if (ErrorChecker.isOK(eh)) {
				try {
				   // Looked up once per connection and reused for every batch request.
				   executeBatchMethod_ = taskManager_.getClass().getMethod(
						   "executeCommands",
						   new Class[] {BatchCommand.class});
				}
				catch (NoSuchMethodException ex) {
				   executeBatchMethod_ = null;
				}
				fileManager_ = vdManager_.getFileManager(eh);
				prevIPAddress_ = ipAddress_;
				// The address reported by the connection replaces the one requested;
				// prevIPAddress_ keeps the old one for the event below.
				ipAddress_ = connectIP.getIPAddress();
				UserIDPassword uidpw = new UserIDPassword(connectIP.getUserID(),
						connectIP.getPassword(), connectIP.getAccessLevel());
				setUserIDPassword(uidpw);
				// A new Talker per connection; the previous one was killed on disconnect.
				talker_ = new Talker();
				// Patches are resynchronised before the events; "resynchedDataPatches" is fired
				// further down instead of here.
				resynchAllPatches(false);
				
				boolean isOnline = taskManager_.isOnline(eh);
				if (ErrorChecker.isOK(eh)) {
				   setOnline(isOnline);
				}
								
				eventCallback_ = new EventCallback(userSession_);
				eventCallback_.addVDEventOccuredListener(impact);
				lockCallback_ = new LockCallback(userSession_);
				lockCallback_.addVDLockOccuredListener(impact);
				
				// Set before the events are registered, so their handlers re-add callbacks from
				// the first event on.
				registerForCallbacks_ = true;

				// Each of the four events gets the same callback object; a failed registration is
				// logged and its reference cleared so that disconnect skips it.
				onlineEvent_ = taskManager_.getEvent("OnlineEvent", eh);
				if (ErrorChecker.isOK(eh)) {
				   onlineCallbackID_ = onlineEvent_.addCallback(eventCallback_, true,
						   eh);
				}
				else {
				   onlineEvent_ = null;
				   debugPrint("error registering onlineCallback");
				}
				
				appOpenedEvent_ = taskManager_.getEvent("AppOpenedEvent", eh);
				if (ErrorChecker.isOK(eh)) {
				   appOpenedCallbackID_ = appOpenedEvent_.addCallback(eventCallback_,
						   true, eh);
				}
				else {
				   appOpenedEvent_ = null;
				   debugPrint("error registering appOpenedCallback");
				}
				
				appClosedEvent_ = taskManager_.getEvent("AppClosedEvent", eh);
				if (ErrorChecker.isOK(eh)) {
				   appClosedCallbackID_ = appClosedEvent_.addCallback(eventCallback_,
						   true, eh);
				}
				else {
				   appClosedEvent_ = null;
				   debugPrint("error registering appClosedCallback");
				}
				
				pdmClosedEvent_ = taskManager_.getEvent("PDMClosedEvent", eh);
				if (ErrorChecker.isOK(eh)) {
				   pdmClosedCallbackID_ = pdmClosedEvent_.addCallback(eventCallback_,
						   true, eh);
				}
				else {
				   pdmClosedEvent_ = null;
				   debugPrint("error registering pdmClosedCallbackID_");
				}
				
				// The lock state is stored before the lock callback is added, so a lock announced
				// afterwards overwrites it.
				boolean locked = vdManager_.isVisionDeviceLocked(eh);
				if (ErrorChecker.isOK(eh)) {
				   setDeviceLockState(locked);
				}
				
				lockCallbackID_ = vdManager_.addLockCallback(lockCallback_, eh);
				if (ErrorChecker.isError(eh)) {
				   debugPrint("error registering addLockCallback");
				   lockCallbackID_ = -1;
				}
				
				propChangeSupport_.firePropertyChange("resynchedDataPatches", null,
						this);
				propChangeSupport_.firePropertyChange("iPAddress", prevIPAddress_,
						ipAddress_);
				
				propChangeSupport_.firePropertyChange("deviceConnection", null,
						new DeviceConnection(impact));
				// connected_ is set only after everything is registered, and connecting_ is
				// cleared before listeners are told.
				connected_ = true;
				propChangeSupport_.firePropertyChange("connected", false, true);
				propChangeSupport_.firePropertyChange("inverseConnected", true, false);
				propChangeSupport_.firePropertyChange("online", !online_, online_);
				propChangeSupport_.firePropertyChange("inverseOnline", online_,
						!online_);
				propChangeSupport_.firePropertyChange("deviceLocked", !locked, locked);				
				connecting_ = false;				
				fireConnectCompleted();
				// Re-applies the timer setting now that a task manager exists, so polling starts.
				setUseInternalGetDataTimer(getUseInternalGetDataTimer());			 
			 }
			 else {
				connecting_ = false;
			 }
		  }
		  else {
			 connecting_ = false;
		  }
	   }
	   else {
		 connecting_ = false;
		 JOptionPane.showMessageDialog(null, 
		         Localizer.getString("CPM_Device_License_Incompatible_Error1") + " " + connectIP.getIPAddress() + " " + Localizer.getString("CPM_Device_License_Incompatible_Error2"), 
		         Localizer.getString("Software_Device_License_Incompatible_Title"), JOptionPane.ERROR_MESSAGE);
	   }    	
    }
  }

  /**
   * Handles the shared manager's result. On success, the session and managers are set up on the
   * event thread, and the connected events are fired in a later event-thread pass; a Lite license
   * or a failed attempt goes to retry.
   */
  private void attemptConnection_actionPerformed(ActionEvent e)
  {
    ConnectIP connectIP = (ConnectIP)(e.getSource());
    if ( connectIP.isConnected() )
    {
      boolean legalConnection = true;
      int licenseLevel = connectIP.getVisionDeviceManager().getLicenseLevel();
      if ( licenseLevel == ConsoleUtils.DEVICE_LITE_LICENSE_LEVEL )
      {
        legalConnection = false;
      }

      if ( legalConnection )
      {
        showConnectNoErrorDialog();
        final ImpactConnector impact = this;
        // Setup runs on the event thread, which also runs the queue and the completion handlers.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            ErrorTypeHolder eh = new ErrorTypeHolder();

            userSession_ = connectIP.getUserSession();

//          Keep track of vdm to http address map
            vdmAddress_ = userSession_.getVdmAddress();
            HttpAddressInfo_ addrinfo = httpAddressInfoTable_.get(vdmAddress_);
            if ( addrinfo != null )
            {
              addrinfo.httpAddress_ = ipAddress_;
              ++addrinfo.usageCount_;
            }
            else
            {
              addrinfo = new HttpAddressInfo_(ipAddress_);
              httpAddressInfoTable_.put(vdmAddress_, addrinfo);
            }


            vdManager_ = connectIP.getVisionDeviceManager();
            if (vdManager_ != null)
            {
              errorMessages_ = vdManager_.getErrorTypeNames(eh);
              taskManager_ = vdManager_.getTaskManager(eh);
              if ( ErrorChecker.isOK(eh) )
              {
                try
                {
                  executeBatchMethod_= taskManager_.getClass().getMethod("executeCommands",
                      new Class[] {BatchCommand.class});
                }
                catch (NoSuchMethodException ex)
                {
                  executeBatchMethod_ = null;
                }

                fileManager_ = vdManager_.getFileManager(eh);
                prevIPAddress_ = ipAddress_;
                ipAddress_   = connectIP.getIPAddress();
                UserIDPassword uidpw = new UserIDPassword(
                                               connectIP.getUserID(),
                                               connectIP.getPassword(),
                                               connectIP.getAccessLevel());
                setUserIDPassword(uidpw);
//  Construct Talker
                talker_ = new Talker();
                resynchAllPatches(false);

                boolean isOnline = taskManager_.isOnline(eh);
                if ( ErrorChecker.isOK(eh) )
                {
                  setOnline(isOnline);
                }
                eventCallback_ = new EventCallback(userSession_);
                eventCallback_.addVDEventOccuredListener(impact);

                lockCallback_ = new LockCallback(userSession_);
                lockCallback_.addVDLockOccuredListener(impact);
                registerForCallbacks_ = true;

//  Register for online/app open/app close/pdm close callbacks
                onlineEvent_ = taskManager_.getEvent("OnlineEvent", eh);
                if (ErrorChecker.isOK(eh))
                {
                  onlineCallbackID_ = onlineEvent_.addCallback(eventCallback_, true, eh);
                }
                else
                {
                  onlineEvent_ = null;
                  debugPrint("error registering onlineCallback");
                }

                appOpenedEvent_ = taskManager_.getEvent("AppOpenedEvent", eh);
                if (ErrorChecker.isOK(eh))
                {
                  appOpenedCallbackID_ = appOpenedEvent_.addCallback(eventCallback_, true, eh);
                }
                else
                {
                  appOpenedEvent_ = null;
                  debugPrint("error registering appOpenedCallback");
                }

                appClosedEvent_ = taskManager_.getEvent("AppClosedEvent", eh);
                if (ErrorChecker.isOK(eh))
                {
                  appClosedCallbackID_ = appClosedEvent_.addCallback(eventCallback_, true, eh);
                }
                else
                {
                  appClosedEvent_ = null;
                  debugPrint("error registering appClosedCallback");
                }
                pdmClosedEvent_ = taskManager_.getEvent("PDMClosedEvent", eh);
                if (ErrorChecker.isOK(eh))
                {
                  pdmClosedCallbackID_ = pdmClosedEvent_.addCallback(eventCallback_, true, eh);
                }
                else
                {
                  pdmClosedEvent_ = null;
                  debugPrint("error registering pdmClosedCallbackID_");
                }

//  Register for lock callback (device)
                boolean locked = vdManager_.isVisionDeviceLocked(eh);
                if (ErrorChecker.isOK(eh))
                {
                  setDeviceLockState(locked);
                }

                lockCallbackID_ = vdManager_.addLockCallback(lockCallback_,eh);
                if ( ErrorChecker.isError(eh) )
                {
                  debugPrint("error registering addLockCallback");
                  lockCallbackID_ = -1;
                }

                // A second deferral, so these events follow any events queued during setup.
                SwingUtilities.invokeLater(new Runnable()
                {
                  public void run()
                  {
                    propChangeSupport_.firePropertyChange("resynchedDataPatches", null, this);
                    propChangeSupport_.firePropertyChange("iPAddress", prevIPAddress_, ipAddress_);
                    propChangeSupport_.firePropertyChange("deviceConnection", null, new DeviceConnection(impact));
                    connected_ = true;
                    propChangeSupport_.firePropertyChange("connected", false, true);
                    propChangeSupport_.firePropertyChange("inverseConnected", true, false);
                    propChangeSupport_.firePropertyChange("online", !online_, online_);
                    propChangeSupport_.firePropertyChange("inverseOnline", online_, !online_);
                    propChangeSupport_.firePropertyChange("deviceLocked", !locked, locked);
                    connecting_ = false;

                    fireConnectCompleted();

                    setUseInternalGetDataTimer( getUseInternalGetDataTimer() );
                  }
                });
              }
              else
              {
                connecting_ = false;  //  Connect failed from VDM problem
              }
            }
            else
            {
              connecting_ = false;  //  Connect failed from VDM problem
            }
          }
        });
      }
      else
      {
        JOptionPane.showMessageDialog(null,
                            Localizer.getString("CPM_Device_License_Incompatible_Error1") + " " + connectIP.getIPAddress() + " " +
                            Localizer.getString("CPM_Device_License_Incompatible_Error2"),
                            Localizer.getString("Software_Device_License_Incompatible_Title"),
                            JOptionPane.ERROR_MESSAGE);
        // Treated as a failure that has already been reported, so retry does not show the connect
        // error dialog again but may offer the device list.
        retry(ipAddress_, false, true);
      }
    }
    else
    {
      // Deferred to the event thread so retry can show dialogs.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          retry(ipAddress_,
                connectIP.wasCanceledOrAborted(),
                connectIP.wasConnectErrorAnnunciated());
        }
      });
    }
  }

  /**
   * Decides what follows a failed connect. At run time, unless the attempt was cancelled, the user
   * may pick another device from the list, or the error dialog is shown once. A picked device
   * starts a new attempt; otherwise the disconnected state and a "connectError" carrying the
   * failed address are published.
   */
  private void retry(String ipAddress, boolean wasCanceledOrAborted, boolean previousErrorAnnunciated)
  {
    String selectedDevice = null;

    if ( !isDesignTime() && !wasCanceledOrAborted )
    {
      if (showDeviceList_)
      {
        DeviceDescription device = DeviceSelector.showDeviceSelection(
            parentFrame_,
            allowEditingIPAddress_,
            false,false, allowEditingIPAddress_);
        if ( device != null )
        {
          selectedDevice = device.getIpAddrAndHttpPort();
        }
      }
      else
      {
        // A connect error that the connection object already reported is not shown again.
        if (!previousErrorAnnunciated)
        {
          showConnectErrorDialog();
        }
      }
    }
    if ( selectedDevice != null )
    {
      attemptConnection(selectedDevice);
    }
    else
    {
      connected_ = false;
      connecting_= false;
      propChangeSupport_.firePropertyChange("connectError", null, ipAddress);
      propChangeSupport_.firePropertyChange("aboutToDisconnect", null, null);
      propChangeSupport_.firePropertyChange("connected", true, false);
      propChangeSupport_.firePropertyChange("inverseConnected", false, true);
    }
  }

  /**************************************************************************
  **
  ** Connection-related methods
  **
  ***************************************************************************/

  @Override
  public void abandonConnection()
  {
    // Drops the connection locally without logging off or removing device callbacks. All managers,
    // queued work, talk state, blocks and callback IDs are reset, and the disconnect events are
    // fired later on the event thread.
    debugPrint("abandonConnection()");
//  First, kill talker
    if ( talker_ != null )
    {
      talker_.kill();
      talker_ = null;
    }
    connected_ = false;
    connecting_ = false;
    if ( userSession_ != null )
    {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      // The session is told it was abandoned instead of being logged off.
      userSession_.abandoned();
      userSession_ = null;
    }
    HttpAddressInfo_ info = httpAddressInfoTable_.get(vdmAddress_);
    if ( info != null )
    {
      // Same usage-count handling as disconnect.
      if ( --info.usageCount_ < 1 )
      {
        httpAddressInfoTable_.remove(vdmAddress_);
      }
    }
    vdManager_        = null;
    taskManager_      = null;
    fileManager_      = null;
    logonManager_     = null;
    talkQueue_.clear();
    currentTalkType_  = INVALID_TYPE;
    subjectPatch_     = null;
    setTalking(false);

    // Removes every block on this address, including blocks added by other connectors on the same
    // address. Example: a count of 3 takes three calls, the third of which returns 0.
    while (unblockEverything() > 0){}

    registerForCallbacks_ = false;
    passwordProtectedPrograms_.clear();

    onlineCallbackID_ = -1;
    onlineEvent_ = null;

    appOpenedCallbackID_ = -1;
    appOpenedEvent_ = null;

    appClosedCallbackID_ = -1;
    appClosedEvent_ = null;

    pdmClosedCallbackID_ = -1;
    pdmClosedEvent_ = null;

    lockCallbackID_ = -1;

    // The tables are cleared without removing the callbacks from their tools.
    callbackIDTable_.clear();
    toolCallbackTable_.clear();
    setUserIDPassword(null);

    final ImpactConnector ic = this;
    // The events are fired later on the event thread, after this method has returned.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        propChangeSupport_.firePropertyChange("deviceConnection", null, new DeviceConnection(ic));
        propChangeSupport_.firePropertyChange("aboutToDisconnect", null, null);
        propChangeSupport_.firePropertyChange("connected", true, false);
        propChangeSupport_.firePropertyChange("inverseConnected", false, true);
      }
    });
  }

  /**
   * While connected, rebuilds all event and lock callback registrations on the current session
   * after removing the old ones; patches and managers are kept.
   */
  @Override
  public void reestablishConnection()
  {
    if ( connected_ )
    {
      debugPrint("reestablishConnection()");
      ErrorTypeHolder eh = new ErrorTypeHolder();
      if ( onlineEvent_ != null )
      {
        onlineEvent_.removeCallback(onlineCallbackID_);
      }
      if ( appOpenedEvent_ != null )
      {
        appOpenedEvent_.removeCallback(appOpenedCallbackID_);
      }
      if ( appClosedEvent_ != null )
      {
        appClosedEvent_.removeCallback(appClosedCallbackID_);
      }
      if ( pdmClosedEvent_ != null )
      {
        pdmClosedEvent_.removeCallback(pdmClosedCallbackID_);
      }
      if ( lockCallbackID_ != -1 )
      {
        vdManager_.removeLockCallback(lockCallbackID_);
      }
      if ( eventCallback_ != null )
      {
        eventCallback_.removeVDEventOccuredListener(this);
      }
      if ( lockCallback_ != null )
      {
        lockCallback_.removeVDLockOccuredListener(this);
      }
      // New callback objects replace the old ones, whose listeners were removed above.
      eventCallback_ = new EventCallback(userSession_);
      eventCallback_.addVDEventOccuredListener(this);

      lockCallback_ = new LockCallback(userSession_);
      lockCallback_.addVDLockOccuredListener(this);

//  Register for online/app open/app close/pdm close callbacks
      onlineEvent_ = taskManager_.getEvent("OnlineEvent", eh);
      if (ErrorChecker.isOK(eh))
      {
        onlineCallbackID_ = onlineEvent_.addCallback(eventCallback_, true, eh);
      }
      else
      {
        onlineEvent_ = null;
        debugPrint("error registering onlineCallback");
      }

      appOpenedEvent_ = taskManager_.getEvent("AppOpenedEvent", eh);
      if (ErrorChecker.isOK(eh))
      {
        appOpenedCallbackID_ = appOpenedEvent_.addCallback(eventCallback_, true, eh);
      }
      else
      {
        appOpenedEvent_ = null;
        debugPrint("error registering appOpenedCallback");
      }
      appClosedEvent_ = taskManager_.getEvent("AppClosedEvent", eh);
      if (ErrorChecker.isOK(eh))
      {
        appClosedCallbackID_ = appClosedEvent_.addCallback(eventCallback_, true, eh);
      }
      else
      {
        appClosedEvent_ = null;
        debugPrint("error registering appClosedCallback");
      }
      pdmClosedEvent_ = taskManager_.getEvent("PDMClosedEvent", eh);
      if (ErrorChecker.isOK(eh))
      {
        pdmClosedCallbackID_ = pdmClosedEvent_.addCallback(eventCallback_, true, eh);
      }
      else
      {
        pdmClosedEvent_ = null;
        debugPrint("error registering pdmClosedCallbackID_");
      }

//  Register for lock callback (device)
      boolean locked = vdManager_.isVisionDeviceLocked(eh);
      if (ErrorChecker.isOK(eh))
      {
        setDeviceLockState(locked);
      }

      lockCallbackID_ = vdManager_.addLockCallback(lockCallback_,eh);
      if ( ErrorChecker.isError(eh) )
      {
        debugPrint("error registering addLockCallback");
        lockCallbackID_ = -1;
      }
    }
  }

  /**
   * Fires "Resynching" only when the state changes.
   */
  private void setResynching(boolean state)
  {
    boolean prev = resynching_;
    resynching_ = state;
    propChangeSupport_.firePropertyChange("Resynching", prev, resynching_);
  }

  public boolean getResynching()
  {
    return resynching_;
  }

  /**
   * Public form: it resynchronises data transfer patches too and shows the wait display.
   */
  public void resynchAllPatches(boolean notify)
  {
    resynchAllPatches(notify, true, true);
  }

  /**
   * Same as resynchAllPatches(notify), but without the wait display.
   */
  public void resynchAllPatchesNoWaitDisplay(boolean notify)
  {
    resynchAllPatches(notify, true, false);
  }

  /**
   * Lets vdLockOccured skip the data transfer patches.
   */
  private void resynchAllPatches(boolean notify, boolean dataXferPatchesToo)
  {
    resynchAllPatches(notify, dataXferPatchesToo, true);
  }

  /**
   * Refreshes every patch from the device on the calling thread: it updates tools and local
   * values, revalidates method patches, recomputes the error flag and batches, and optionally
   * re-registers data transfer patches. The whole pass is skipped while the address is blocked,
   * and a comm block makes requests queue until it ends.
   */
  private void resynchAllPatches(boolean notify, boolean dataXferPatchesToo, boolean showWaitPrompt)
//  if notify == true, fires resynchedDataPatches when done, else doesn't
  {
    if ( isEverythingBlocked() )
    {
      return;
    }
    setResynching(true);
    addCommBlock();
    if (showWaitPrompt)
    {
      propChangeSupport_.firePropertyChange("ShowWaitDisplay", null, new String());
    }
    // One map of the current apps, tasks and tools serves every patch in this pass.
    PatchObjectMap pom = new PatchObjectMap(taskManager_);
    try
    {
      long start = System.currentTimeMillis();
      int total = 0;
      DataPatch patch;
      MethodPatch mPatch;
      DataTransferPatch dtPatch;
      Iterator iter = getDataPatchList_.iterator();
      while (iter.hasNext())
      {
        ++total;
        patch = (DataPatch)iter.next();
        patch.updateToolFromPatchName(pom);
        getPatchLocalValue(patch);
      }
      iter = setDataPatchList_.iterator();
      while(iter.hasNext())
      {
        ++total;
        patch = (DataPatch)iter.next();
        patch.updateToolFromPatchName(pom);
        getPatchLocalValue(patch);
      }
      iter = methodPatchList_.iterator();
      while(iter.hasNext())
      {
        ++total;
        mPatch = (MethodPatch)iter.next();
        validateMethodPatch(mPatch, pom);
      }
      iter = dataTransferPatchList_.iterator();
      while(iter.hasNext())
      {
        ++total;
        dtPatch = (DataTransferPatch)iter.next();
        dtPatch.updateToolFromPatchName(pom);
        getPatchLocalValue(dtPatch);
      }
      // The error flag is recomputed before the batches are rebuilt from the refreshed locations.
      updatePatchErrorFlag();
      updateGetDataBatchCommand();

      if ( dataXferPatchesToo )
      {
// Unregister the valid data transfer patches, then re-register them
// (re-registering is skipped at design time)
        iter = dataTransferPatchList_.iterator();
        // Only valid patches are unregistered and then, at run time, registered again.
        while(iter.hasNext())
        {
          dtPatch = (DataTransferPatch)iter.next();
          if ( dtPatch.isValid() )
          {
            unregisterDataTransferListener(dtPatch);
          }
        }
        if ( !designTime_ )
        {
          iter = dataTransferPatchList_.iterator();
          while (iter.hasNext())
          {
            dtPatch = (DataTransferPatch)iter.next();
            if ( dtPatch.isValid() )
            {
              registerDataTransferListener(dtPatch);
            }
          }
        }
      }

      long time = System.currentTimeMillis() - start;
      debugPrint("resynchAllPatches() time = " + Long.toString(time) + " # of patches = " + Integer.toString(total));
    }
    catch (Exception e){}
    setResynching(false);
    // When the count reaches zero, the queue is restarted.
    removeCommBlock();
//  Need to make sure that all registrations are complete before firing patch resynch
    if (notify)
    {
      propChangeSupport_.firePropertyChange("resynchedDataPatches", null, this);
    }
    if (showWaitPrompt)
    {
      propChangeSupport_.firePropertyChange("ShowWaitDisplay", "ShowWaitDisplay", null);
    }
  }


  /**
   * Completion for PatchResynchronizer: on the event thread it clears the flag, removes one comm
   * block and fires "resynchedDataPatches" if asked. Because it removes a comm block, the caller
   * must have added one.
   */
  void resynchingDone(PatchResynchronizer synchro, boolean notify)
  {
// Invoke later to manipulate gui stuff in event queue thread...
    final boolean firenotify = notify;
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        setResynching(false);
        removeCommBlock();
        if ( firenotify )
        {
          propChangeSupport_.firePropertyChange("resynchedDataPatches", null, this);
        }
      }
    });
  }

  /**
   * Unlike resynchronisation, every data transfer patch is unregistered and registered again,
   * valid or not and in either design mode.
   */
  void reRegisterDataTransferPatches()
  {
    DataTransferPatch dtPatch;
// Unregister all data transfer patches, then re-register them
    Iterator iter = dataTransferPatchList_.iterator();
    while(iter.hasNext())
    {
      dtPatch = (DataTransferPatch)iter.next();
      unregisterDataTransferListener(dtPatch);
    }
    iter = dataTransferPatchList_.iterator();
    while (iter.hasNext())
    {
      dtPatch = (DataTransferPatch)iter.next();
      registerDataTransferListener(dtPatch);
    }
  }

  public TaskManager getTaskManager() {
    return taskManager_;
  }

  /****************************************************************************************
   *  initControl() - common control initialization
   ****************************************************************************************/
  private void initControl() {
    // Sets up the objects every other method relies on; both constructors call it once the patch
    // lists exist.
    propChangeSupport_ = new PropertyChangeSupport(this);
    eventListenerList_ = new EventListenerList();
    getDataBatchCommand_ = new BatchCommand();
    setDataBatchCommand_ = new BatchCommand();
    talkQueue_ = new Vector();
    consoleUtils_ = ConsoleUtils.getInstance();
    // Watchdog of one minute, one-shot, restarted for each talk.
    watchdogTimer_ = new Timer(60000, this);
    watchdogTimer_.setRepeats(false);
    // Caption of the OK button in the connect error dialog.
    okOption_ = Localizer.getString("OK");

    // Patches without a connector, such as ones restored from storage, are attached to this one;
    // patches already attached keep theirs.
    Iterator iter = getDataPatchList_.iterator();
    while(iter.hasNext()) {
      DataPatch patch = (DataPatch)iter.next();
      if(null == patch.getImpactConnector()) {
        patch.setImpactConnector(this);
      }
    }
    iter = setDataPatchList_.iterator();
    while(iter.hasNext()) {
      DataPatch patch = (DataPatch)iter.next();
      if(null == patch.getImpactConnector()) {
        patch.setImpactConnector(this);
      }
    }
    iter = methodPatchList_.iterator();
    while(iter.hasNext()) {
      MethodPatch mp = (MethodPatch)iter.next();
      if(null == mp.getImpactConnector()) {
        mp.setImpactConnector(this);
      }
    }
    // Apply an IP address that was set before initControl() was called.
    if(ipAddress_.length() > 0) {
      // A non-empty address goes through setIPAddress, so it is validated and "iPAddress" is
      // fired.
      setIPAddress(ipAddress_);
    }
  }
  /****************************************************************************************
   *  vdEventOccured() - callback from the VDServer when an event happens
   ****************************************************************************************/
  public void vdEventOccured(VDEventOccuredEvent e) {
    // Entry point for device events. App opened or closed resynchronises all patches and reports
    // the program change; OnlineEvent updates the online property; PDMClosedEvent notifies
    // listeners. Each branch re-adds its callback to the event received while
    // registerForCallbacks_ is set.
    final EventData vdEvent = e.getVDEvent();
    ErrorTypeHolder eth = new ErrorTypeHolder();
    String eventName = vdEvent.getEvent().getName(eth);
    debugPrint("vdEventOccured " + eventName);

    if (ErrorChecker.isOK(eth)) {
      if (eventName.equals("AppOpenedEvent")) {
        // An application has been opened on the vision device, resynch all of
        // the patches with the vision device.
        final WTString wtAppName = new WTString();
        eth.value = vdEvent.getData("appName", wtAppName);
        final String appName = wtAppName.getStr();
        // The file name stays empty if the app name or the app cannot be read.
        String filename = "";
        if(ErrorChecker.isOK(eth)) {
          InspectionApp app = getVDManager().getTaskManager(eth).getInspectionApp(appName, eth);
          if(ErrorChecker.isOK(eth)) {
            filename = app.getFilename(eth);
          }
        }
        final String loadedFile = filename;
        // A blocked address, such as during a file load, skips the resynch; VPFileLoadCompleted
        // resynchronises after a load.
        if(!isEverythingBlocked()) {
          // The comm block is taken now, so requests made before the deferred resynch are queued.
          addCommBlock();
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              resynchAllPatches(true);
              // Nested, so the block is removed and the program reported only after events queued
              // during the resynch have run.
              SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                  removeCommBlock();
                  fireVisionProgramLoaded(true, loadedFile);
                }
              });
            }
          });
        }
        // Re-registers on the event object just received.
        if(registerForCallbacks_) {
          appOpenedEvent_ = vdEvent.getEvent();
          if(appOpenedEvent_ != null) {
            appOpenedCallbackID_ = appOpenedEvent_.addCallback(eventCallback_, true, eth);
            if(ErrorChecker.isError(eth)) {
              debugPrint("error re-registering appOpenedCallback");
            }
          }
        }
      }  else
        if (eventName.equals("AppClosedEvent")) {
          // An application has been closed on the vision device, resynch all of
          // the patches with the vision device.
          if(!isEverythingBlocked()) {
            addCommBlock();
            final WTString wtAppName = new WTString();
            eth.value = vdEvent.getData("appName", wtAppName);
            // A failed read leaves the name null in the unloaded event.
            final String appName = ErrorChecker.isOK(eth) ? wtAppName.getStr() : null;
            SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                resynchAllPatches(true);
                SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                    removeCommBlock();
                    fireVisionProgramLoaded(false, appName);
                  }
                });
              }
            });
          }
          if(registerForCallbacks_) {
            appClosedEvent_ = vdEvent.getEvent();
            if(appClosedEvent_ != null) {
              appClosedCallbackID_ = appClosedEvent_.addCallback(eventCallback_, true, eth);
              if(ErrorChecker.isError(eth)) {
                debugPrint("error re-registering appClosedCallback");
              }
            }
          }
        }  else
          if (eventName.equals("OnlineEvent")) {
            // The state is read from the task manager, not from the event data.
            boolean isOnline = taskManager_.isOnline(eth);
            if(ErrorChecker.isOK(eth)) {
              if(isOnline) {
                debugPrint(" online ");
                SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                    setOnline(true);
                  }
                });
              } else {
                debugPrint(" offline ");
                SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                    setOnline(false);
                  }
                });
              }
            }
            if(registerForCallbacks_) {
              onlineEvent_ = vdEvent.getEvent();
              if(onlineEvent_ != null) {
                onlineCallbackID_ = onlineEvent_.addCallback(eventCallback_, true, eth);
                if(ErrorChecker.isError(eth)) {
                  debugPrint("error re-registering onlineCallback");
                }
              }
            }
          }  else
            if (eventName.equals("PDMClosedEvent")) {
              debugPrint(" PDM Closed ");
              // The double deferral puts the notification behind events already queued.
              SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              firePDMClosed();
            }
            });
          }
              });
              if(registerForCallbacks_) {
          pdmClosedEvent_ = vdEvent.getEvent();
          if(pdmClosedEvent_ != null) {
            pdmClosedCallbackID_ = pdmClosedEvent_.addCallback(eventCallback_, true, eth);
            if(ErrorChecker.isError(eth)) {
              debugPrint("error re-registering pdmClosedCallbackID_");
            }
          }
              }
            }
    }
  }

  /****************************************************************************************
   *  vdLockOccured() - callback from the VDServer when a device lock is anounced
   ****************************************************************************************/
  public void vdLockOccured(VDLockOccuredEvent e ) {
    // Stores the lock state at once, fires "deviceLocked" on the event thread, and after an unlock
    // resynchronises every patch except data transfer ones.
    final boolean locked = e.getLockState();
    setDeviceLockState(locked);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        propChangeSupport_.firePropertyChange("deviceLocked", !locked, locked);
      }
    });
    if(!locked) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          resynchAllPatches(true, false);
        }
      });
    }
  }

// PersistenceListener interface
  public void persistenceStarting() {
    // Static flag shared by every connector.
    persistence_inProgress_ = true;
  }

  public void persistenceComplete() {
    persistence_inProgress_ = false;
  }

  /****************************************************************************************
   *  restoredFromStorage() -
   ****************************************************************************************/
  public void restoredFromStorage() {
    // Patches whose specific type is Object.class are no longer valid once the
    // ImpactConnector has been restored, so they are dropped.
    Iterator iter = getDataPatchList_.iterator();
    // Drops restored patches whose specific type is Object.class from the read, write and data
    // transfer lists; method patches are kept.
    while(iter.hasNext()) {
      DataPatch patch = (DataPatch)iter.next();
      if(patch.specificType_ == Object.class) {
        iter.remove();
      }
    }
    iter = setDataPatchList_.iterator();
    while(iter.hasNext()) {
      DataPatch patch = (DataPatch)iter.next();
      if(patch.specificType_ == Object.class) {
        iter.remove();
      }
    }
    iter = dataTransferPatchList_.iterator();
    while(iter.hasNext()) {
      DataPatch patch = (DataPatch)iter.next();
      if(patch.specificType_ == Object.class) {
        iter.remove();
      }
    }
    // After we restore, we want to hook up the events if connecting.
    if(connected_ == true) {
      setConnected(true);
    }
  }

  /****************************************************************************************
   *  newInstanceComplete()
   ****************************************************************************************/
  public void newInstanceComplete() {
    // Turns internal polling on; it starts only outside design mode.
    setUseInternalGetDataTimer(true);
  }

  /****************************************************************************************
   *  displayDeviceLockedMessage
   ****************************************************************************************/
  private void displayDeviceLockedMessage(String lockingClient) {
    // Shows at most one dialog per address, and none once the user has chosen not to see it again.
    if(!isLockMsgInhibit()) {
      if(!isLockMsgDisplayed()) {
        DeviceLockedDialog dlg = new DeviceLockedDialog(lockingClient);
        dlg.setVisible(true);
      }
    }
  }

  /****************************************************************************************
   *  attemptToRevokeLock
   ****************************************************************************************/
  public boolean attemptToRevokeLock() {
    // Gets a logon manager for this address on first use and asks it to revoke the lock. Only kOk
    // counts as success; on not authorized, the locking client's name is read for the message, and
    // any failure shows the locked message.
    boolean successfulLockRevoke = false;
    String lockingClient = "";
    if(logonManager_ == null) {
      StringBuffer logonErr = new StringBuffer();
      logonManager_ = LogonManager.getLogonManager(ipAddress_, logonErr, false);
    }
    if(logonManager_ != null) {
      ErrorType err = logonManager_.revokeLock();
      if(err.value() == ErrorType._kOk) {
        successfulLockRevoke = true;
      } else if(err.value() == ErrorType._kNotAuthorized) {
        lockingClient = logonManager_.getLockingClient();
      }
    }
    if(!successfulLockRevoke) {
      displayDeviceLockedMessage(lockingClient);
    }
    return successfulLockRevoke;
  }

  /****************************************************************************************
   *  SaveVPFile - saves an inspection app to a temporary file and then swaps it in
   *  for the original file
   ****************************************************************************************/
  private class SaveVPFile extends Thread {
    /**
     * The connector whose fileOperationCompleted is called when the save ends.
     */
    private ImpactConnector instance_;
    private String filename_;
    private String tempname_;
    private InspectionApp app_;

    /**
     * Captures what to save and where; the work happens in run.
     */
    SaveVPFile(ImpactConnector instance, String filename, String tempname, InspectionApp app) {
      instance_ = instance;
      filename_ = filename;
      tempname_ = tempname;
      app_ = app;
    }

    /**
     * Saves the app to the temporary file, then replaces the original only if the temporary file
     * is non-empty, and always reports completion on the event thread.
     */
    public void run() {
      ErrorTypeHolder   eh = new ErrorTypeHolder();
      // save in xml format unless the original file says otherwise.
      boolean saveXMLFormat = true;

      // check the original file we are saving and if we should save in xml format.
      fileManager_.getStats(filename_, eh);
      // When the original is missing, the default XML format is used.
      if(ErrorChecker.isOK(eh)) {
        StringBuffer             appName = new StringBuffer();
        StringBuffer             appType = new StringBuffer();
        IntBuffer                ver = IntBuffer.allocate(1);
        IntBuffer                saveXML = IntBuffer.allocate(1);
        eh.value = vdManager_.getFileInfo(filename_, appType, appName, ver, saveXML);
        if(ErrorChecker.isOK(eh) && saveXML.get(0) == 0) {
          saveXMLFormat = false;
        }
      }
      eh.value = app_.save(tempname_, true, saveXMLFormat);
      // saving under the temporary name renamed the app, restore its original filename.
      app_.setFilename(filename_);
      if(ErrorChecker.isOK(eh)) {
        FileStats fileStats = fileManager_.getStats(tempname_, eh);
        // An empty or unreadable temporary file leaves the original untouched.
        if(ErrorChecker.isOK(eh) && (fileStats.getSize() != 0)) {
          fileStats = fileManager_.getStats(filename_, eh);
          if(ErrorChecker.isOK(eh)) {
            // The original is removed before the rename; if removal fails, the temporary file is
            // deleted instead.
            eh.value = fileManager_.remove(filename_);
            if(ErrorChecker.isOK(eh)) {
              eh.value = fileManager_.rename(tempname_, filename_);
            } else {
              fileManager_.remove(tempname_);
            }
          } else {
            // There is no original file, so the temporary file is just renamed.
            eh.value = fileManager_.rename(tempname_, filename_);
          }
        }
      }
      // Notify the connector that the file operation has completed
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          // Reports a finished save, not a load, with the app name and success true; this removes
          // the block and hides the saving prompt.
          instance_.fileOperationCompleted(false, app_.getName(eh), false, "", true, true);
        }
      });
    }
  }

  /**************************************************************************************************
   *  DeviceLockedDialog - Provides dialog with "Do not display this message again" checkBox
   **************************************************************************************************/
  private class DeviceLockedDialog extends JDialog {
    /**
     * Its state when OK is pressed is stored as the address's inhibit flag.
     */
    private JCheckBox checkboxDontDisplay_;

    /**
     * Non-modal. It marks the message as displayed at once, so no second dialog opens for the
     * address while this one is up.
     */
    public DeviceLockedDialog(String lockingClient) {
      super(parentFrame_, false);
      setLockMsgDisplayed(true);
      setTitle(Localizer.getString("Device_Locked"));
      Container contentPane = getContentPane();
      contentPane.setLayout(new VerticalFlowLayout());

      ErrorTypeHolder eh = new ErrorTypeHolder();
      // Create all the labels and checkboxes that will be displayed in the dialog.
      String name = vdManager_.getDeviceName(eh);
      JLabel actionMessage = new JLabel(Localizer.getString("Connector_Action_Error"));
      JLabel lockedMessage1 = new JLabel(name + " (" +ipAddress_ +")");
      JLabel lockedMessage2 = new JLabel(Localizer.getString("Device_Locked_Editing") + " " + lockingClient + ".");
      JLabel lockedMessage3 = new JLabel(OEMResources.getString("Device_Locked_Editing_Allow"));
      actionMessage.setBorder(new EmptyBorder(15, 15, 0, 10));
      lockedMessage1.setBorder(new EmptyBorder(0, 30, 0, 0));
      lockedMessage2.setBorder(new EmptyBorder(0, 15, 0, 0));
      lockedMessage3.setBorder(new EmptyBorder(0, 15, 0, 0));

      checkboxDontDisplay_ = new JCheckBox(Localizer.getString("Do_Not_Display_Message"));
      checkboxDontDisplay_.setBorder(new EmptyBorder(15, 15, 10, 0));
      // A single OK button closes the dialog.
      JPanel buttonPanel = new JPanel();
      JButton okButton = new JButton(Localizer.getString("OK"));
      okButton.setMaximumSize(new Dimension(60, 25));
      okButton.setPreferredSize(new Dimension(60, 25));
      okButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Clears the displayed flag so a later lock failure can show the dialog again, unless
          // messages are now inhibited.
          setLockMsgInhibit(checkboxDontDisplay_.isSelected());
          setLockMsgDisplayed(false);
          dispose();
        }
      });
      buttonPanel.add(okButton, null);
      contentPane.add(actionMessage);
      contentPane.add(lockedMessage1);
      contentPane.add(lockedMessage2);
      contentPane.add(lockedMessage3);
      contentPane.add(checkboxDontDisplay_);
      contentPane.add(buttonPanel);
      // Placed on the modal layer, so it sits above ordinary content.
      this.getLayeredPane().setLayer(this, JLayeredPane.MODAL_LAYER.intValue());
      this.setLocationRelativeTo(parentFrame_);
      pack();
    }
  }

  /********************************************************************************************
   *  PatchResynchronizer - used to prevent blocking of the awt event thread when a lenghty
   *  process of synching the patches with the device begins.
   ********************************************************************************************/
  private class PatchResynchronizer extends Thread {
    /**
     * The connector whose patches are refreshed.
     */
    private ImpactConnector instance_;
    private boolean notify_;

    /**
     * Daemon, so it does not keep the JVM alive.
     */
    PatchResynchronizer(ImpactConnector instance, boolean notify) {
      instance_ = instance;
      notify_ = notify;
      setDaemon(true);
    }

    /**
     * Same refresh as resynchAllPatches, but on this thread. It revalidates methods through
     * taskManager_ rather than a PatchObjectMap and does not update tools from patch names.
     * Exceptions are ignored, and resynchingDone is always called.
     */
    public void run() {
        try {
            long start = System.currentTimeMillis();
            int total = 0;
            Iterator iter = instance_.getDataPatchList_.iterator();
            while(iter.hasNext()) {
                total++;
                DataPatch patch = (DataPatch)iter.next();
                instance_.getPatchLocalValue(patch);
            }
            iter = instance_.setDataPatchList_.iterator();
            while(iter.hasNext()) {
                total++;
                DataPatch patch = (DataPatch)iter.next();
                instance_.getPatchLocalValue(patch);
            }
            iter = instance_.methodPatchList_.iterator();
            while(iter.hasNext()) {
                total++;
                MethodPatch mPatch = (MethodPatch)iter.next();
                instance_.validateMethodPatch(mPatch);
            }
            iter = instance_.dataTransferPatchList_.iterator();
            while(iter.hasNext()) {
                total++;
                DataTransferPatch dtPatch = (DataTransferPatch)iter.next();
                instance_.getPatchLocalValue(dtPatch);
            }
            instance_.updatePatchErrorFlag();
            instance_.updateGetDataBatchCommand();
            iter = instance_.dataTransferPatchList_.iterator();
            while(iter.hasNext()) {
                DataTransferPatch dtPatch = (DataTransferPatch)iter.next();
                if(dtPatch.isValid()) {
                    instance_.unregisterDataTransferListener(dtPatch);
                }
            }
            if(!instance_.designTime_) {
                iter = instance_.dataTransferPatchList_.iterator();
                while(iter.hasNext()) {
                    DataTransferPatch dtPatch = (DataTransferPatch)iter.next();
                    if(dtPatch.isValid()) {
                        instance_.registerDataTransferListener(dtPatch);
                    }
                }
            }
            long time = System.currentTimeMillis() - start;
            debugPrint("resynchAllPatches() time = " + Long.toString(time) + " # of patches = " + Integer.toString(total));
        } catch(Exception e) {
        }
        instance_.resynchingDone(this, notify_);
    }

  }

  /*******************************************************************************************************
   *
   *  ConnectErrorDialog_ is a nonmodal dialog with a label that indicates that an IP address error has
   *  been encountered.  If the connection is restored, this dialog will be configured to indicate that
   *  connection to an IP address has been restored to that device.
   *
   *  The dialog is brought back to the foreground every five seconds.  If the
   *  user presses the OK button, the dialog will go away.
   *
   *********************************************************************************************************/
  private class ConnectErrorDialog_ extends JDialog {
    /**
     * The connector to tell when the dialog closes.
     */
    ImpactConnector owner_;
    ConnectErrorDialog_ instance_;
    JLabel messageText_;
    JButton theButton_;
    Timer keepToFrontTimer_;

    // Timer stopping functions
    private void stoptimer() {
       // Does nothing when no timer is running, and drops the reference so a new timer can replace
       // it.
       if(keepToFrontTimer_ != null) {
          keepToFrontTimer_.stop();
          keepToFrontTimer_ = null;
       }
    }

    /**
     * Built and shown at once, never modal, and kept above other windows; a timer brings it to the
     * front every five seconds.
     */
    ConnectErrorDialog_(ImpactConnector owner) {
      owner_ = owner;
      instance_ = this;
      setModalityType(Dialog.ModalityType.MODELESS);
      // TOOLKIT_EXCLUDE keeps the dialog usable while toolkit-modal dialogs are open.
      setModalExclusionType(Dialog.ModalExclusionType.TOOLKIT_EXCLUDE);
      setSize(300, 100);
      setTitle(Localizer.getString("Connect_Error_Title"));

      messageText_ = new JLabel(Localizer.getString("Connect_Error") + " " + owner.ipAddress_, JLabel.CENTER);
      getContentPane().add(messageText_, BorderLayout.CENTER);

      theButton_ = new JButton(okOption_);
      theButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          instance_.dispose();
        }
      });
      theButton_.setMinimumSize(new Dimension(120, 25));
      JPanel buttonPanel =  new JPanel();
      buttonPanel.add(theButton_);
      getContentPane().add(buttonPanel, BorderLayout.SOUTH);

      // Put us in a decent place on the machine
      setLocationRelativeTo(null);
      // Moved up by its own height from the centred position, which is 100 pixels with the size
      // set above.
      Point loc = getLocation();
      int height = getHeight();
      setLocation(loc.x, loc.y - height);
      setAlwaysOnTop(true);
      setVisible(true);
      toFront();

      KeepToFront_ keepToFront = new KeepToFront_();
      // Repeats every 5000 ms until stopped.
      keepToFrontTimer_ = new Timer(5000, keepToFront);
      keepToFrontTimer_.setRepeats(true);
      keepToFrontTimer_.start();
    }

    /**
     * The same dialog switches to the restored text, and the old timer is replaced with a new one.
     */
    void configureAsRestored() {
        stoptimer();
        setTitle(Localizer.getString("Connection_Restored_Title"));
        messageText_.setText(Localizer.getString("Connection_Restored_Message"));
        toFront();

        KeepToFront_ keepToFront = new KeepToFront_();
        keepToFrontTimer_ = new Timer(5000, keepToFront);
        keepToFrontTimer_.setRepeats(true);
        keepToFrontTimer_.start();
    }

    /**
     * Switches back to the error text with the current address when a new failure occurs.
     */
    void configureAsError() {
        stoptimer();
        setTitle(Localizer.getString("Connect_Error_Title"));
        messageText_.setText(Localizer.getString("Connect_Error") + " " + owner_.ipAddress_);
        toFront();

        KeepToFront_ keepToFront = new KeepToFront_();
        keepToFrontTimer_ = new Timer(5000, keepToFront);
        keepToFrontTimer_.setRepeats(true);
        keepToFrontTimer_.start();
    }

    /**
     * Stops the timer and clears the owner's reference before closing, so the next error builds a
     * new dialog.
     */
    public void dispose() {
       stoptimer();
       owner_.clearConnectErrorDialog();
       super.dispose();
    }

    private class KeepToFront_ implements ActionListener {
      public void actionPerformed(ActionEvent e) {
        // Only raises the window; it does not change the text.
        instance_.toFront();
      }
    }
  }

}
