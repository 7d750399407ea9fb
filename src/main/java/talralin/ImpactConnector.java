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

public class ImpactConnector implements VDEventOccuredListener,
                                       Cloneable, DesignMode, ActionListener,
                                       PersistenceListener, VDLockOccuredListener,
                                       ErrorHandlerClient, NewInstanceListener,
                                       TalkCallback
{

    /**
     * Tracks an http address and how many connectors use it.
     */
    static class HttpAddressInfo_
    {
        String httpAddress_;
        int usageCount_;

        HttpAddressInfo_(String httpAddress)
        {
            httpAddress_ = httpAddress;
            usageCount_ = 1;
        }
    }

    public static boolean IS_DEBUG_ON = System.getProperty("impactconndebug") != null;
    private boolean designTime_;
    private String ipAddress_;
    private String newIpAddress_;
    private String newIpMask_;
    private boolean warnB4restart_;
    private String vdmAddress_;
    private String userID_;
    private String password_;
    private boolean connected_;
    private boolean connecting_;
    private Vector getDataPatchList_;
    private Vector setDataPatchList_;
    private Vector methodPatchList_;
    private Vector eventPatchList_;
    private Vector dataTransferPatchList_;
    private Hashtable toolCallbackTable_;
    private Hashtable callbackIDTable_;
    private boolean usingInternalGetDataTimer_;
    private boolean internalGetDataInProcess_;
    private Timer internalGetDataTimer_;
    private static final int DEFAULT_INTERNAL_GETDATA_DELAY = 1000;
    private boolean showDeviceList_;
    boolean patchError_;
    private String[] errorMessages_;
    boolean online_;
    boolean registerForCallbacks_;
    private EventCallback eventCallback_;
    private int onlineCallbackID_;
    private Event onlineEvent_;
    private int appOpenedCallbackID_;
    private Event appOpenedEvent_;
    private int appClosedCallbackID_;
    private Event appClosedEvent_;
    private Event pdmClosedEvent_;
    private int pdmClosedCallbackID_;
    private LockCallback lockCallback_;
    /**
     * -1 means no lock callback has been registered yet.
     */
    private int lockCallbackID_ = -1;
    private PropertyChangeSupport propChangeSupport_;
    private EventListenerList eventListenerList_;
    private UserSession userSession_;
    private VisionDeviceManager vdManager_;
    private TaskManager taskManager_;
    private FileManager fileManager_;
    private LogonManager logonManager_;
    private Method executeBatchMethod_;
    private BatchCommand getDataBatchCommand_;
    private BatchCommand setDataBatchCommand_;
    private boolean lastCommandSuccessful_;
    boolean lastLoadFileSuccessful_;
    private ConsoleUtils consoleUtils_;
    private JFrame parentFrame_;
    private String okOption_;
    private Talker talker_;
    private boolean talking_;
    private DataPatch subjectPatch_;
    private int currentTalkType_;
    private Timer watchdogTimer_;
    private static final int WATCHDOG_DELAY = 60000;
    private Vector talkQueue_;
    /**
     * One ConnectionManager is shared by every ImpactConnector instance.
     */
    private static ConnectionManager connectionManager_ = new ConnectionManager(null, Locale.getDefault(),
            "Version 12.2.1 Build 16");
    /**
     * These static tables are shared by every connector in the process and keyed by address. The
     * per-address block and comm counts only work if each increment is matched by exactly one
     * decrement.
     */
    private static Hashtable<String, Integer> blockEverythingTable_ = new Hashtable<>();
    private static Hashtable<String, Integer> commEnableTable_ = new Hashtable<>();
    private static Hashtable<String, Boolean> deviceLockTable_ = new Hashtable<>();
    private static Hashtable<String, Boolean> lockMsgTable_ = new Hashtable<>();
    private static Hashtable<String, Boolean> inhibitLockMsgTable_ = new Hashtable<>();
    /**
     * Keyed by vdm address; it maps to the http address whose block count
     * blockEverythingOnVdmAddress changes.
     */
    private static Hashtable<String, HttpAddressInfo_> httpAddressInfoTable_ = new Hashtable<>();
    private boolean resynching_;
    /**
     * Static, so it applies to every instance. While it is set, new connectors are built without
     * registering as error-handler clients.
     */
    private static boolean persistence_inProgress_;
    private String prevIPAddress_;
    private UserIDPassword userIDPassword_;
    private boolean monitorLevelEnabled_;
    private boolean operatorLevelEnabled_;
    private boolean controllerLevelEnabled_;
    private boolean programmerLevelEnabled_;
    private boolean adminLevelEnabled_;
    private static final int INVALID_TYPE = -1;
    public static final int SET_DATA = 0;
    public static final int GET_DATA = 1;
    public static final int EXECUTE_METHOD = 2;
    public static final int REFRESH_SET_DATA = 3;
    private static final int DISCONNECT_COMMAND = 5;
    private static final int SAVE_DEVICE_SETTINGS_COMMAND = 6;
    public static final Color PATCH_VALID_COLOR = Color.black;
    public static final Color PATCH_INVALID_COLOR = Color.red;
    private ArrayList passwordProtectedPrograms_ = new ArrayList();
    private boolean suppressDeviceNotFoundError_;
    private ConnectErrorDialog_ connectErrorDialog_;
    private boolean keepTryingToConnectUntilCanceled_;
    private long invokeTime_;
    private boolean allowEditingIPAddress_;
    private MethodPatch loggingMethodPatch_;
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
        // The timer fires once per start (no repeats), and the first tick comes after
        // DEFAULT_INTERNAL_GETDATA_DELAY, 1000 ms. Firing ticks are not merged, and
        // actionPerformed on this object receives each tick.
        internalGetDataTimer_ = new Timer(DEFAULT_INTERNAL_GETDATA_DELAY, this);
        internalGetDataTimer_.setRepeats(false);
        internalGetDataTimer_.setCoalesce(false);

        showDeviceList_ = true;
        keepTryingToConnectUntilCanceled_ = true;

// register with the error handler only while persistence is not in progress
          if(!persistence_inProgress_) {
            ErrorFunnel.getInstance(null).getHandler().addClient(this);
          }

          // initControl runs after all fields above are set; propChangeSupport_ and
          // eventListenerList_ are used by the setters, so they must exist before any setter is
          // called.
          initControl();
    }

    /**
     * Returns BUILD_VERSION
     *
     * return   String
     */
    public String getBuildVersion()
    {
        // A new BuildVersion is created on each call; the stored value cannot be changed, since
        // setBuildVersion ignores its argument.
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
        // Any garbage-collected connector that was never destructed is unregistered and
        // disconnected here, on the finalizer thread.
        destruct();
    }

    /**
     * Unregisters from the error handler and disconnects.
     */
    public void destruct()
    {
// remove myself from the master list of clients
        ErrorFunnel.getInstance(null).getHandler().removeClient(this);

        // Unregistering comes first, so this connector no longer gets error callbacks while it
        // disconnects.
        setConnected(false);
    }

    /**
     * Creates new ImpactConnector identical to the one passed into this method
     *
     * param   toCopy   ImpactConnector to copy
     */
    public ImpactConnector(ImpactConnector toCopy)
    {
        ipAddress_ = "";
        newIpAddress_ = "";
        newIpMask_ = "";
        warnB4restart_ = toCopy.warnB4restart_;
        vdmAddress_ = "";
        userID_ = "";
        password_ = "";

        connected_ = false;
        connecting_ =false;

        // Each patch is copied and then repointed at this connector, so the copy never shares
        // patch objects or their owner with the original.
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
        // Event patches and callback tables are not copied; the copy starts with none.
        eventPatchList_ = new Vector();

        toolCallbackTable_ = new Hashtable();
        callbackIDTable_ = new Hashtable();
        Vector transfers = toCopy.dataTransferPatchList_;
        dataTransferPatchList_ = new Vector();
        for (int i = 0; i < transfers.size(); i++) {
            DataTransferPatch patch = new DataTransferPatch((DataTransferPatch) transfers.get(i));
            patch.setImpactConnector(this);
            dataTransferPatchList_.add(patch);
        }

        usingInternalGetDataTimer_ = toCopy.usingInternalGetDataTimer_;
        internalGetDataInProcess_ = false;
        // Only the delay is copied, not the running state. setInitialDelay is not copied, so the
        // copy's first tick uses the delay value.
        internalGetDataTimer_ = new Timer(toCopy.internalGetDataTimer_.getDelay(), this);
        internalGetDataTimer_.setRepeats(false);
        internalGetDataTimer_.setCoalesce(false);

        // initControl has to run before the setters below, because they fire property changes
        // through propChangeSupport_.
        initControl();

        setParentFrame(toCopy.getParentFrame());
        // The address is set before updateGetDataBatchCommand so the batch is rebuilt for the
        // copy's own patches and address.
        setIPAddressPD(toCopy.getIPAddress());
        setDesignTime(toCopy.isDesignTime());

        updateGetDataBatchCommand();

        setShowDeviceList(toCopy.getShowDeviceList());

        setSuppressDNFError(toCopy.getSuppressDNFError());
        setAllowEditingIPAddress(toCopy.getAllowEditingIPAddress());
        setKeepTryingToConnectUntilCanceled(toCopy.getKeepTryingToConnectUntilCanceled());

// register with the error handler only while persistence is not in progress
          if(!persistence_inProgress_) {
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
        // This uses the copy constructor instead of Object.clone, so the clone gets fresh patch
        // lists and timers, not shared references.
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
        // The old value is always null, so PropertyChangeSupport fires even when the address is
        // unchanged.
        propChangeSupport_.firePropertyChange("iPAddressAssistant", null, address);
    }

    /**
     * Writes passed in String to System.out if IS_DEBUG_ON is true
     *
     * @param   dbgStr   String to print
     */
    static void debugPrint(String dbgStr)
    {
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
        boolean oldState = allowEditingIPAddress_;
        allowEditingIPAddress_ = value;
        // PropertyChangeSupport sends nothing when the old and new values are equal, so setting
        // the same value is silent.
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
        // When suppressed, no dialog is created, and an existing one is not updated either.
        if (suppressDeviceNotFoundError_){
            return;
        }

        // The first error builds the dialog; later errors reuse it and only switch it back to the
        // error state.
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
        // Does nothing if no error dialog has been shown; clearing the dialog makes the next error
        // build a new one.
        if (connectErrorDialog_ != null){
            connectErrorDialog_.configureAsRestored();
        }
    }

    /**
     * Clears the ConnectErrorDialog_.
     */
    private void clearConnectErrorDialog()
    {
        connectErrorDialog_ = null;
    }

    /**
     * Increments the block count of the http address registered for the given vdm address.
     *
     * @param   vdmAddress  vdm address of the PDM to block.
     */
    public static void blockEverythingOnVdmAddress(String vdmAddress){

        synchronized(blockEverythingTable_) {
            // The lookup key is the vdm address, but the count is stored under the mapped http
            // address. Connectors sharing an http address therefore share one block count, and a
            // vdm address with no entry is ignored.
            HttpAddressInfo_ info = httpAddressInfoTable_.get(vdmAddress);
            if (info!=null){
                int blockcount=1;
                Integer currentcount;
                currentcount = (Integer) blockEverythingTable_.get(info.httpAddress_);
                if (currentcount!=null){
                    blockcount = currentcount.intValue()+1;
                }
                // Example: a stored count of 2 becomes 3; an address with no entry starts at 1.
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

        synchronized(blockEverythingTable_) {
            int blockcount=0;
            HttpAddressInfo_ info = httpAddressInfoTable_.get(vdmAddress);
            if (info!=null){
                Integer currentcount = (Integer) blockEverythingTable_.get(info.httpAddress_);
                if (currentcount!=null){
                    // This static variant does not clamp. An address with no entry yet is stored
                    // as -1, and a later block on it only brings it back to 0.
                    blockcount = currentcount.intValue()-1;
                }
                // With no entry for the vdm address, nothing is written and 0 is returned.
                blockEverythingTable_.put(info.httpAddress_,new Integer(blockcount));
            }
            return blockcount;
        }
    }

    /**
     * Increments the block count for this connector's IP address.
     */
    private void blockEverything(){
        // Locks on blockEverythingTable_, the same monitor the static vdm-address variants use, so
        // both kinds of update are serialized against each other.
        synchronized(blockEverythingTable_) {
            int blockcount=1;
            Integer currentcount = (Integer) blockEverythingTable_.get(ipAddress_);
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
        synchronized(blockEverythingTable_) {
            int blockcount=0;
            Integer currentcount = (Integer) blockEverythingTable_.get(ipAddress_);
            if (currentcount!=null){
                 // The count is clamped at 0, so extra unblock calls cannot leave a negative count
                 // that would cancel a later block. With a count of 1, two unblocks give 0 and
                 // then 0, not -1.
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
        // This read takes no lock on the table; it relies on Hashtable's own per-call
        // synchronization.
        boolean blocked = false;
        Integer currentcount = (Integer) blockEverythingTable_.get(ipAddress_);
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

        synchronized(commEnableTable_) {
            int blockcount=1;
            Integer currentcount = (Integer) commEnableTable_.get(ipAddress_);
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

        synchronized(commEnableTable_) {
            int blockcount=0;
            Integer currentcount = (Integer) commEnableTable_.get(ipAddress_);
            if (currentcount!=null){
                blockcount = currentcount.intValue()-1;
            }
            commEnableTable_.put(ipAddress_,new Integer(blockcount));
            debugPrint( "removeCommBlock("+ipAddress_+"), count = "+blockcount );

            // Unlike unblockEverything, this count is not clamped at 0; a negative value is only
            // reported through debugPrint.
            if ( blockcount < 0 ) {
                debugPrint( "comm block count < 0 !!!" );
            }

            // The talk queue restarts only when the count is exactly 0; a count that has gone
            // negative leaves the queue waiting. The restart goes through invokeLater, so
            // processTalkQueue runs on the Swing event thread and after this lock is released.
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
        // A positive everything-block count wins over the comm table, which is read only when
        // everything is unblocked. No entry in either table means enabled.
        boolean enabled = !isEverythingBlocked();

        if ( enabled ) {
              Integer currentcount = (Integer) commEnableTable_.get(ipAddress_);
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
        // All lock and message tables are static and keyed by ipAddress_, so every connector on
        // the same address shares these flags. They are read and written under whatever address
        // this connector holds at the time.
        synchronized(deviceLockTable_) {
            Boolean state2 = new Boolean( state );
            // Hashtable.put returns the earlier value; no earlier value is reported as false.
            Boolean prevState = (Boolean) deviceLockTable_.put( ipAddress_, state2 );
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
            Boolean prevState = (Boolean) deviceLockTable_.get( ipAddress_ );
            if ( prevState != null ) {
                return prevState.booleanValue();
            }
            return false;
    }

    /**
     * Stores whether the lock message is displayed and returns the previous value.
     */
    private boolean setLockMsgDisplayed( boolean e )
    {
        synchronized(lockMsgTable_) {
            Boolean e2 = new Boolean( e );
            // Returns the earlier flag, so a caller can tell whether the message was already shown
            // before this call.
            Boolean prevState = (Boolean) lockMsgTable_.put( ipAddress_, e2 );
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
      Boolean prevState = (Boolean) lockMsgTable_.get( ipAddress_ );
      if ( prevState != null ) {
          return prevState.booleanValue();
      }
      return false;
    }

    /**
     * Stores whether the lock message is inhibited and returns the previous value.
     */
    private boolean setLockMsgInhibit( boolean e )
    {
        synchronized(inhibitLockMsgTable_) {
            Boolean e2 = new Boolean( e );
            // Same keying and return rule as setLockMsgDisplayed, applied to the inhibit table.
            Boolean prevState = (Boolean) inhibitLockMsgTable_.put( ipAddress_, e2 );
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
      Boolean prevState = (Boolean) inhibitLockMsgTable_.get( ipAddress_ );
      if ( prevState != null ) {
          return prevState.booleanValue();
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
        return userSession_;
    }

    /**
     * Sets whether an internal timer should be used to periodically call executeGetCommand.
     *
     * param   useInternal  boolean indicates whether to use internal timer
     */
    public void setUseInternalGetDataTimer(boolean useInternal)
    {
        boolean oldval = usingInternalGetDataTimer_;
        usingInternalGetDataTimer_ = useInternal;

        // The timer starts only outside design time and only if it is not running already. Turning
        // the flag on at design time changes only the flag.
        if (usingInternalGetDataTimer_) {
            if (!isDesignTime()) {
                if (!internalGetDataTimer_.isRunning()) {
                    internalGetDataTimer_.restart();
                }
            }
        } else {
            // Stopping happens regardless of design time.
            internalGetDataTimer_.stop();
        }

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
        int oldval = internalGetDataTimer_.getDelay();
        // Both delays are set so the first tick after a restart waits the same time as later
        // ticks. Example: 500 gives 500 ms before every tick.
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
       debugPrint( "postGetDataCompleted("+Boolean.toString(success)+")");
       // Listeners are always notified on the Swing event thread, after the current event
       // finishes, never inside this call.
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
       Object[] listeners = eventListenerList_.getListenerList();
       GetDataCompletedEvent event = null;

       // Process the listeners last to first, notifying
       // those that are interested in this event
       for (int i = listeners.length -2; i >= 0; i -= 2) {
           if (listeners[i]==GetDataCompletedListener.class) {
               // The event is built lazily, only once a matching listener turns up, and that one
               // instance is then shared by every listener of this type.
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
        // Every fileOperationStarting call increments the block count. The matching decrement must
        // come after the operation ends, or all communication on this address stays blocked.
        blockEverything();

        if (showMessage) {
            String message;
            if (loading) {
                message = Localizer.getString("Loading_Prompt");
            } else {
                message = Localizer.getString("Saving_Prompt");
            }
            // The old value is null, so the wait message fires even if the same text was shown
            // before.
            propChangeSupport_.firePropertyChange("ShowWaitDisplay", null, message);
        }

        if (loading) {
            propChangeSupport_.firePropertyChange("VPFileLoadStarting", null, this.ipAddress_);
        }

        // The batch is a get of the device CPU temperature, sent through taskManager_. It is
        // issued after the block is taken.
        BatchCommand batch = new BatchCommand();
        String patchPath = new String("Vision System.System:CPU Temperature");
        DataType dataType = DataType.kInteger;

        batch.addGetDataCommand(patchPath, dataType);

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
        // This overload passes empty strings and false for the extra arguments, keeping the
        // caller's loading, showMessage and successful values.
        fileOperationCompleted(loading, "", false, "", showMessage, successful);
    }

}
