package talralin;

import common.ConnectIP;
import common.ConnectIPAndWait;
import common.ConnectionManager;
import common.ConsoleUtils;
import common.TalkCallback;
import common.Talker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

import ixsarix.BatchCommand;
import ixsarix.ErrorChecker;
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
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class ImpactConnector implements VDEventOccuredListener, Cloneable, DesignMode,
    ActionListener, PersistenceListener, VDLockOccuredListener,
    ErrorHandlerClient, NewInstanceListener, TalkCallback {
  private String ipAddress_;
  private String vdmAddress_;
  private boolean connected_;
  private boolean connecting_;

  private Vector getDataPatchList_;
  private Vector setDataPatchList_;
  private Vector methodPatchList_;
  private Vector dataTransferPatchList_;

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
  private int lockCallbackID_ = -1;

  private PropertyChangeSupport propChangeSupport_;
  private UserSession userSession_;
  private VisionDeviceManager vdManager_;
  private TaskManager taskManager_;
  private FileManager fileManager_;
  private LogonManager logonManager_;
  private Method executeBatchMethod_;
  private boolean lastCommandSuccessful_;

  private JFrame parentFrame_;

  private Talker talker_;
  private DataPatch subjectPatch_;
  private int currentTalkType_;
  private Vector talkQueue_;

  /**
   * One ConnectionManager is shared by every connector in the process, so all connections made
   * through attemptConnection are created and started on the same manager.
   */
  private static ConnectionManager connectionManager_ = new ConnectionManager(null, Locale.getDefault(),
      "Version 12.2.1 Build 16");

  // VDM address -> HTTP address and the number of connectors sharing it
  private static Hashtable<String, HttpAddressInfo_> httpAddressInfoTable_ = new Hashtable<>();

  private String prevIPAddress_;
  private UserIDPassword userIDPassword_;
  private ArrayList passwordProtectedPrograms_ = new ArrayList<>();
  private boolean suppressDeviceNotFoundError_;
  private boolean keepTryingToConnectUntilCanceled_;
  private MethodPatch loggingMethodPatch_;

  /**
   * Shared entry per VDM address: the connected HTTP address plus a count of live connectors using
   * it. The count starts at 1 for the connector that creates the entry.
   */
  static class HttpAddressInfo_ {
    String httpAddress_;
    int usageCount_;

    HttpAddressInfo_(String httpAddress) {
      httpAddress_ = httpAddress;
      usageCount_ = 1;
    }
  }

  /**
   * Runs when a method patch finishes. It records success, fires the result properties and then
   * clears the talk state so the next queued talk can start. A null holder goes to the failure
   * branch, and that branch reads errTypeHolder.value, so a null holder throws there.
   */
  private synchronized void executeMethodPatchCompleted(ErrorTypeHolder errTypeHolder) {
    debugPrint("executeMethodPatchCompleted()");

    boolean oldState = lastCommandSuccessful_;

    if (errTypeHolder != null &&
        ErrorChecker.notError(errTypeHolder)) {
      lastCommandSuccessful_ = true;
    } else {
      lastCommandSuccessful_ = false;

      String message = getErrString(errTypeHolder.value);
      if(loggingMethodPatch_ != null){
    	 loggingMethodPatch_.setExecutionErrorMessage(message);
      }
      // Fired with a null old value, so listeners are notified on every failure, even when the
      // same patch fails twice in a row.
      propChangeSupport_.firePropertyChange("lastExecuteMethodUnsuccessful", null, loggingMethodPatch_);
    }

    // PropertyChangeSupport skips events whose old and new values are equal, so this only reaches
    // listeners when the success state flips.
    propChangeSupport_.firePropertyChange("lastDeviceCommandSuccessful",
                                          oldState, lastCommandSuccessful_);

    // The talk state is reset last, after listeners have seen the result. Clearing it earlier
    // could let a new talk start before the outcome was reported.
    currentTalkType_ = -1;
    subjectPatch_ = null;
    setTalking(false);
  }

  /**
   * Starts from the device's own text. When the device supplied error type names at connect, the
   * name indexed by the error's value is localized and used instead. That index must lie within
   * errorMessages_.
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
   * The patch error flag is set when any patch in the four lists is invalid. The scan stops at the
   * first invalid patch, and empty lists leave the flag false.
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
   * Tears down a live session in this order: callbacks, listeners, data transfer listeners,
   * logoff, then the shared address count, field reset and disconnect events. Nothing happens
   * without a session. Any exception falls back to abandonConnection().
   */
  private void disconnect() {
    registerForCallbacks_ = false;

    debugPrint("disconnecting - clearing talkQueue_");
    // Queued talks are dropped first so nothing is sent to a session that is about to log off.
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

        Iterator iter = dataTransferPatchList_.iterator();
        while (iter.hasNext()) {
          unregisterDataTransferListener((DataTransferPatch) iter.next());
        }

        ErrorTypeHolder eh = new ErrorTypeHolder();
        // The user name is read before logoff so the aboutToDisconnect listeners still receive it.
        String userName = userSession_.getUserName(eh);

        propChangeSupport_.firePropertyChange("aboutToDisconnect", null, userName);

        userSession_.logoff();

        // drop the shared address entry once no connector uses it any more
        HttpAddressInfo_ info = (HttpAddressInfo_) httpAddressInfoTable_.get(vdmAddress_);
        if (info != null) {
          // With two connectors on the same VDM address, the first disconnect drops the count to 1
          // and keeps the entry. The second drops it to 0 and removes the entry.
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

        // talker_ is used without a null check. It is created only after a task manager is
        // obtained, so a session without one makes this throw and take the abandonConnection path.
        talker_.kill();
        talker_ = null;
        setUserIDPassword(null);

        propChangeSupport_.firePropertyChange("connected", true, false);
        propChangeSupport_.firePropertyChange("inverseConnected", false, true);
        propChangeSupport_.firePropertyChange("deviceConnection", null, new DeviceConnection(this));
      } catch (java.lang.Exception e) {
        abandonConnection();
      }
    }
  }

  /**
   * Same teardown as disconnect() but with no property change events and no error logging. It also
   * unregisters from the error handler, and every exception is ignored. The event and lock
   * callback listeners are not detached here.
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
   * Asynchronous connect. The result arrives through attemptConnection_actionPerformed once the
   * shared manager runs the connection. A null address is ignored and leaves the state untouched.
   */
  private void attemptConnection(String ipAddress) {
    debugPrint(toString() + " attemptConnection(" + ipAddress + ")");
    if (null == ipAddress) {
      return;
    }
    connected_ = false;
    connecting_ = true;
    propChangeSupport_.firePropertyChange("attempt connect", false, true);

    String userID = getUserID();
    String password = getPassword();
    // Stored credentials override the bean's userID and password properties.
    if (userIDPassword_ != null) {
      userID = userIDPassword_.getUserID();
      password = userIDPassword_.getPassword();
    }

    ConnectIP connectIP = connectionManager_.createConnection(ipAddress, userID, password);
    if (suppressDeviceNotFoundError_) {
      connectIP.suppressDeviceNotFoundError();
    }
    connectIP.setKeepTryingUntilCanceled(keepTryingToConnectUntilCanceled_);
    connectIP.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        attemptConnection_actionPerformed(e);
      }
    });
  connectionManager_.start();
}

  /**
   * Blocking variant: connect() returns before the result is processed on this same thread.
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
    connectIP.connect();

    attemptConnectionAndWaitCompleted(connectIP);
  }

  /**
   * Does nothing unless connectIP connected. connecting_ is cleared on every path past that check,
   * but connected_ becomes true only after all managers, callbacks and events are set up.
   */
  private void attemptConnectionAndWaitCompleted(ConnectIPAndWait connectIP) {

    if(connectIP.isConnected()) {
    	
	   ErrorTypeHolder eh = new ErrorTypeHolder();
	
	   boolean legalConnection = true;
	   int licenseLevel = connectIP.getVisionDeviceManager().getLicenseLevel();
	   if (licenseLevel == ConsoleUtils.DEVICE_LITE_LICENSE_LEVEL) {
		  // a device with the Lite license level cannot be connected
		  legalConnection = false;
	   }
	
	   if (legalConnection) {
		  showConnectNoErrorDialog();
		  
		  ImpactConnector impact = this;
		
		  userSession_ = connectIP.getUserSession();
		
		  vdmAddress_ = userSession_.getVdmAddress();
		  HttpAddressInfo_ addrinfo = (HttpAddressInfo_) httpAddressInfoTable_.get(
				  vdmAddress_);
		  if (addrinfo != null) {
			 // The entry is already shared with another connector. It takes this connector's
			 // address and adds one more user.
			 addrinfo.httpAddress_ = ipAddress_;
			 ++(addrinfo.usageCount_);
		  }
		  else {
			 // This still holds the address from before connect. ipAddress_ is replaced with
			 // connectIP's address a few lines later.
			 addrinfo = new HttpAddressInfo_(ipAddress_);
			 httpAddressInfoTable_.put(vdmAddress_, addrinfo);
		  }
		
		  vdManager_ = connectIP.getVisionDeviceManager();
		  if (vdManager_ != null) {
			 errorMessages_ = vdManager_.getErrorTypeNames(eh);
			
			 taskManager_ = vdManager_.getTaskManager(eh);
			 if (ErrorChecker.isOK(eh)) {
				try {
				   // Looked up by reflection. When the task manager has no
				   // executeCommands(BatchCommand) the method stays null.
				   executeBatchMethod_ = taskManager_.getClass().getMethod(
						   "executeCommands",
						   new Class[] {BatchCommand.class});
				}
				catch (NoSuchMethodException ex) {
				   executeBatchMethod_ = null;
				}
				fileManager_ = vdManager_.getFileManager(eh);
				prevIPAddress_ = ipAddress_;
				ipAddress_ = connectIP.getIPAddress();
				UserIDPassword uidpw = new UserIDPassword(connectIP.getUserID(),
						connectIP.getPassword(), connectIP.getAccessLevel());
				setUserIDPassword(uidpw);
				talker_ = new Talker();
				// Patches are resynched before the callbacks are registered and before connected_
				// is set.
				resynchAllPatches(false);
				
				boolean isOnline = taskManager_.isOnline(eh);
				if (ErrorChecker.isOK(eh)) {
				   setOnline(isOnline);
				}
								
				eventCallback_ = new EventCallback(userSession_);
				eventCallback_.addVDEventOccuredListener(impact);
				lockCallback_ = new LockCallback(userSession_);
				lockCallback_.addVDLockOccuredListener(impact);
				
				// Set before the events are registered, so callbacks that fire right away are not
				// ignored.
				registerForCallbacks_ = true;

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
				
				boolean locked = vdManager_.isVisionDeviceLocked(eh);
				if (ErrorChecker.isOK(eh)) {
				   setDeviceLockState(locked);
				}
				
				// -1 marks no lock callback registered. Both disconnect paths rely on that to skip
				// removal.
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
				// Set only after every manager and callback is in place, so listeners of
				// "connected" see a complete connection.
				connected_ = true;
				propChangeSupport_.firePropertyChange("connected", false, true);
				propChangeSupport_.firePropertyChange("inverseConnected", true, false);
				// The old value is the inverse of the current one, so the online and lock events
				// always fire on connect.
				propChangeSupport_.firePropertyChange("online", !online_, online_);
				propChangeSupport_.firePropertyChange("inverseOnline", online_,
						!online_);
				propChangeSupport_.firePropertyChange("deviceLocked", !locked, locked);				
				connecting_ = false;				
				fireConnectCompleted();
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
}
