package talralin;
import common.ConsoleUtils;
import common.TalkCallback;
import common.Talker;
import common.impactfinder.DeviceDescription;
import common.impactfinder.DeviceSelector;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

import ixsarix.BatchCommand;
import ixsarix.ErrorChecker;
import ixsarix.ErrorHandlerClient;
import ixsarix.TaskManager;
import ixsarix.VDEventOccuredListener;
import ixsarix.VDLockOccuredListener;
import ixsarix.VisionDeviceManager;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 *  Connects to a Vision Device through a "vision device manager" and reads and writes
 *  its data through lists of "patches".
 *
 *  There is a list of variables to "getData" (read) from the Vision Device and a list of
 *  variables to "setData" (write) to the Vision Device; each is turned into a batch command.
 */
public class ImpactConnector
    implements VDEventOccuredListener, Cloneable, DesignMode, ActionListener, PersistenceListener,
    VDLockOccuredListener, ErrorHandlerClient, NewInstanceListener, TalkCallback
{
  private String ipAddress_;
  private String newIpAddress_;
  private String newIpMask_;
  private boolean warnB4restart_;

  private String password_;
  private boolean connected_; // True (connected) when the device is connected.
  private boolean connecting_;
  private Vector getDataPatchList_;
  private Vector setDataPatchList_;
  private Vector methodPatchList_;
  private Vector eventPatchList_;
  private Vector dataTransferPatchList_;

  private boolean internalGetDataInProcess_;
  private boolean showDeviceList_; // If true and ipAddrress is not specified, displays list of devices to choose from

  boolean patchError_;

  boolean online_;

    private PropertyChangeSupport propChangeSupport_;

    private VisionDeviceManager vdManager_;
  private TaskManager taskManager_;
  private Method executeBatchMethod_;
  private BatchCommand getDataBatchCommand_;
  private BatchCommand setDataBatchCommand_;

  private ConsoleUtils consoleUtils_;

  private JFrame parentFrame_;
  private Talker talker_;
  private int currentTalkType_;
  private Timer watchdogTimer_;
  private Vector talkQueue_;

  private long invokeTime_;

  private boolean allowEditingIPAddress_;

  public void setPassword(String val) {
    // While connected, the password is not changed; the current one is fired back so an editor
    // reverts to it.
    if (connected_) {
	 propChangeSupport_.firePropertyChange("userIDUserPassword", null, password_);
    return;
  }
    if (!connecting_) {
    String prev = password_;
    // A null password is stored as the empty string.
    password_ = val == null ? "" : val;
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

  private  void clearUserIDPassword() {
	  setUserIDPassword(null);
  }

  /** Set the IP address of the device to use for any talking (getting and setting data).
      If connected and the address differs, the connector reconnects to the new address. */
  public void setIPAddress(String addr) {
    // Changes are ignored during a connection attempt so the address being connected to stays
    // fixed.
    if (connecting_) {
      debugPrint(toString() + " setIPAddress(" + addr + ") while connecting, abort.");
      return;
    }
    debugPrint(toString() + " setIPAddress(" + addr + ")");

    String prevAddress = ipAddress_;
    if( null == addr ) {
      addr = "";
    }
    if(addr.length() > 0) {
      if (consoleUtils_.isIPAddressValid (addr)) {
        if(connected_) {
          // While connected, a different address (ignoring any port) causes a reconnect to it; the
          // same address with only a different port is not stored.
          if(!addrsOnlyEqual(ipAddress_, addr)) {
            ipAddress_ = addr;
            setConnected(true);
          }
        } else {
          ipAddress_ = addr;
        }
      } else {
        // An invalid address leaves ipAddress_ unchanged.
        prevAddress = null; // Invalid: fire with no old value so listeners get the current address back
      }
    } else {
      // Clearing the address is allowed only while disconnected; while connected, the current
      // address is kept and sent back.
      if(!connected_) {
        ipAddress_ = "";
      } else {
        prevAddress = null; // Invalid: fire with no old value so listeners get the current address back
      }
    }
    // The old value is null on the rejection paths, so PropertyChangeSupport always fires and
    // listeners are reset to the kept address.
    propChangeSupport_.firePropertyChange("iPAddress", prevAddress, ipAddress_);
  }

  public void setIPAddressPD( String addr ) { ipAddress_ = (null == addr ? "" : addr ); }

    public String getNewIPAddress() { return newIpAddress_; }

    public String getNewIPMask() { return newIpMask_; }

    public boolean getWarnB4restart() { return warnB4restart_; }

    private boolean checkAddrAndMask(String addr, String mask) {
        if (consoleUtils_.maskOneZeroCheck(mask, parentFrame_))
        {
            if (consoleUtils_.checkClientToHostMask(mask, parentFrame_, false))
            {
                StringBuffer failedBuffer = new StringBuffer();
                int subnetHostAddr = consoleUtils_.getSubnetHostAddress(addr, mask, failedBuffer, parentFrame_);
                // getSubnetHostAddress reports failure through this buffer; only the text "false"
                // lets the checks continue.
                if(failedBuffer.toString().equals("false"))
                {
                    if (consoleUtils_.subnetHostOneZeroCheck(subnetHostAddr, mask, parentFrame_))
                    {
                        if (consoleUtils_.firstSectionRangeCheck(addr, parentFrame_))
                        {
                            StringBuffer buf = new StringBuffer();
                            if (consoleUtils_.clientIPAddressCheck(addr, mask, buf, ipAddress_, parentFrame_, false))
                            {
                                // The ping check runs last, so an address that fails a format or
                                // subnet check never waits on the network.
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

   private boolean checkAddrOnly(String addr) {
       // An empty address means no change, so no wait display, ping or error is shown.
       if (addr.length() == 0)
           return true; // Not making a change so don't prompt error
       
       // The wait display is shown around the ping, which may block.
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

   private boolean checkMaskOnly(String mask) {
       // An empty mask means no change, so it is accepted without a format check.
       if (mask.length() == 0) {
          return true; // Not making a change so don't prompt error
       }

       if (!consoleUtils_.validIPAddress(mask)) {
           JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Mask_Format_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);
           return false;
       }
       return true;
  }


  public void setNewIPAddress(String addr) {
      if(!addrsOnlyEqual(newIpAddress_, addr)) {
          boolean valid = false;
          // A mask longer than one character means one is pending, so the address is checked
          // against it; otherwise only the address format and ping are checked.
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
            // A rejected value fires with no old value so listeners are reset to the kept address.
            propChangeSupport_.firePropertyChange("newIPAddress", null, newIpAddress_);
          }
      }
  }

  // If warning is enabled, asks the user to confirm the device restart
  private boolean okToRestart()
  {
      boolean ok = true;
      if(warnB4restart_) {
        int resp = JOptionPane.showConfirmDialog(parentFrame_, Localizer.getString("Restart_Warning_Message"), Localizer.getString("Warning_Title"), JOptionPane.YES_NO_OPTION);
        // A zero response means the user chose YES; closing the dialog counts as a refusal.
        ok = (0 == resp);
      }

    return ok;
  }



  public void setNewIPAddressPD( String addr ) { newIpAddress_ = (null == addr ? "" : addr ); }

   public void setNewIPMask(String mask) {
      boolean valid = false;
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
      // Only a connected device can be given a new address, so the edit stops here with an
      // informational message.
      if(!connected_) { // Short circuit if not connected, nothing should be done
        JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Address_Change_Unconnected_Error"), Localizer.getString("Error_Title"),  JOptionPane.INFORMATION_MESSAGE);
        return;
      }

      if (!okToRestart())
        return;


      StringBuffer sbAddr = new StringBuffer();
      StringBuffer sbMask = new StringBuffer();
      StringBuffer sbGate = new StringBuffer();

      // The current gateway is read first so it can be written back unchanged together with the
      // new address and mask.
      ErrorType err = vdManager_.getIPAddress(sbAddr, sbMask, sbGate);
      if (ErrorChecker.isError(err))
      {
          JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("IP_Address_Read_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);
          return;
      }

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

        // A length over 1 counts as edited here, while the check above uses a length under 1, so a
        // one-character value passes that check but gets neither validation.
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

        // Every path after this point that shows the wait display also hides it before returning.
        propChangeSupport_.firePropertyChange("ShowWaitDisplay", null, new String());
        err = vdManager_.setIPAddress(addr, mask, sbGate.toString());
        if (ErrorChecker.isError(err))
        {
            if (ErrorType.kNotAuthorized == err)
                JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Edit_IP_Address_NotAuthorized_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);
            else
                JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Edit_IP_Address_Failed_Error"), Localizer.getString("Error_Title"),  JOptionPane.ERROR_MESSAGE);

            propChangeSupport_.firePropertyChange("ShowWaitDisplay", "ShowWaitDisplay", null);
            return;

        }

        // The restart follows the successful write; the notice carries "current,new" so other
        // connectors can follow the change through visionDeviceAddressChange().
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
      int indexOfComma = oldAndNewAddress.indexOf(",");
      if ( indexOfComma > 0) {
          String oldAddress = oldAndNewAddress.substring(0, indexOfComma);
          String newAddress = oldAndNewAddress.substring(indexOfComma + 1);
          // Matching either half lets the same notice be handled both by connectors still on the
          // old address and by those already moved to the new one.
          if (addrsOnlyEqual(oldAddress, ipAddress_) || addrsOnlyEqual(newAddress, ipAddress_)) {
              // The connection state is captured before abandonConnection() so the reconnect below
              // still happens after the state has been cleared.
              final boolean con = connected_;
              if(con) {
                  abandonConnection();
              }
              setIPAddress(newAddress);

              if(con) {
                  // The reconnect is deferred to a later event-queue turn so it runs after
                  // setIPAddress() and its listeners have finished with the new address.
                  SwingUtilities.invokeLater(new Runnable() {
                          public void run() {
                              setConnected(true);
                          }
                      });
              }
          }
      }
  }

  public void saveDeviceSettings() {
      if (taskManager_ != null)
      {
          // Saving runs now only when no talk is running, none is queued and communication is
          // enabled; otherwise it is queued to keep device commands in order.
          if (!isTalking() && talkQueue_.isEmpty() && isCommEnabled()) {
              // A lock held elsewhere that cannot be revoked stops the save before the wait
              // display is shown.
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
                  // The wait display is hidden even if saveSettings throws.
                  propChangeSupport_.firePropertyChange("ShowWaitDisplay", "ShowWaitDisplay", null);
              }
          }
          else {
              // Talk type 6 marks a queued save settings request.
              queueTalkRequest(Integer.valueOf(6)); // save settings request
          }
      }
      else {
          JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Save_Settings_Not_Connected_Error"), Localizer.getString("Error_Title"),  JOptionPane.INFORMATION_MESSAGE);
      }
  }

    public void disconnectDevice() {
	 debugPrint(toString() + " disconnectDevice()");
    if (!connecting_) {
        if (isTalking()) {
            try {
                // wait() must be called while holding this object's monitor, so the loop runs
                // inside synchronized (this).
                synchronized (this) {
                    int count = 0;
                    while (isTalking()) {
                        // Waits in 100 ms steps for the current talk to finish, at most about 100
                        // waits (roughly 10 seconds), then disconnects anyway so a talk that never
                        // ends cannot block the disconnect.
                        wait(100);
                        count++;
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

      disconnect();
	  } 
    }


    // Compares addresses including any port.
    private boolean addrAndPortsEqual(String addr1, String addr2) {
        // The comparison ignores case; a null addr1 throws.
        return addr1.equalsIgnoreCase(addr2);
    }

    // Compares addresses without the port (when specified with the IP address).
    private boolean addrsOnlyEqual(String addr1, String addr2) {
        return withoutPort(addr1).equalsIgnoreCase(withoutPort(addr2));
    }


    private String withoutPort(String str) {
       int indexOfColon = str.indexOf(":");
       if (indexOfColon > 0)
           str = str.substring(0, indexOfColon);
       return str;
    }


  public void connectDevice() {
  debugPrint(toString() + " connectDevice()");
  if (connecting_) {
    return;
  }

boolean doConnect = true;

	  // The device selector is shown only when no address is set and showDeviceList_ allows it;
	  // cancelling leaves the address empty.
	  if(ipAddress_.length() == 0 && showDeviceList_)
	  {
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

      // If the manager already reports the same address (ignoring port), no new connection is
      // made; a different address is disconnected first.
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
   attemptConnection(ipAddress_);
  }
  }
	  else
	  {
      // Without an address the connector is marked disconnected and both connected properties are
      // fired.
      connected_ = false;
      connecting_ = false;
      propChangeSupport_.firePropertyChange("connected", true, false);
      propChangeSupport_.firePropertyChange("inverseConnected", false, true);
	  }
  }

    // Like connectDevice, but waits for the connection and never shows the device list.
  public void connectDeviceAndWait() {
  debugPrint(toString() + " connectDevice()");
  // Unlike connectDevice(), this also returns early while a talk is running.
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
    return getDeviceLockState();
  }


  /** Return true if the device is connected. */
  public boolean isConnected() {
    return connected_;
  }



  public void setConnected(boolean state) {
	debugPrint(toString() + " setConnected() " + Boolean.toString(state));

	  // Ignored while "connecting".
	  if (!connecting_) {
		// true connects and false disconnects, both only when no connection attempt is in
		// progress.
		if( state ) {
		   connectDevice();
	  } else {
		disconnectDevice();
	  }
	}
  }

  public void setConnectedAndWait() {
	debugPrint(toString() + " setConnectedAndWait() ");

	  // Ignored while "connecting".
	  if (!connecting_) {
	   connectDeviceAndWait();
	}
    debugPrint(toString() + " setConnectedAndWait() done");
  }


  public void setConnectedPD( boolean state ) { connected_ = state; }

  public boolean isPatchError() {
    return patchError_;
  }

  private void setPatchError(boolean error) {
    boolean oldState = patchError_;
    patchError_ = error;
    propChangeSupport_.firePropertyChange("patcherror", oldState, patchError_);
  }

  public boolean isOnline() { return online_; }

  private void setOnline(boolean online) {
    boolean oldState = online_;
    online_ = online;
    propChangeSupport_.firePropertyChange("online", oldState, online_);
    // The inverse property is fired too so listeners bound to the negated state stay in step.
    propChangeSupport_.firePropertyChange("inverseOnline", !oldState, !online_);
  }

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

  public void updateGetDataBatchCommand() {
    // Rebuilds the batch commands from the get and set data patch lists.
  internalUpdateGetDataBatchCommand();
  internalUpdateSetDataBatchCommand();
  }

  private void internalUpdateGetDataBatchCommand() {
  getDataBatchCommand_ = new BatchCommand();
  for(Iterator i = getDataPatchList_.iterator(); i.hasNext(); ) {
    DataPatch patch = (DataPatch) i.next();
    getDataBatchCommand_.addGetDataCommand(patch.getPatchLocation(), patch.getDataType());
  }
}

  private void internalUpdateSetDataBatchCommand() {
  setDataBatchCommand_ = new BatchCommand();
  for(Iterator i = setDataPatchList_.iterator(); i.hasNext(); ) {
    DataPatch patch = (DataPatch) i.next();
    // The set data batch is built with addGetDataCommand as well, the same as the get data batch.
    setDataBatchCommand_.addGetDataCommand(patch.getPatchLocation(), patch.getDataType());
  }
  }

/**
 * The talking flag is set and the watchdog restarted before talk() begins, so a talk that hangs is
 * still timed by the watchdog.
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
  boolean success = false;
  invokeTime_ = System.nanoTime();
  // An empty get data batch or no task manager counts as a failure and is reported below.
  if(taskManager_ != null && getDataBatchCommand_.getCommandList().length > 0) {
      if(!isTalking() && talkQueue_.isEmpty() && isCommEnabled()) {
        ErrorTypeHolder eh = new ErrorTypeHolder();
        // If setup fails, success stays false and postGetDataCompleted(false) is called below.
        if(talker_.setup(this, taskManager_, executeBatchMethod_, getDataBatchCommand_, eh)) {
          currentTalkType_ = 1; // acquire device data
          startTalk();
          success = true;
        }
        debugPrint("acquireDeviceData() started");
      } else {
        // A busy or disabled connection or a waiting queue queues the batch to keep requests in
        // order; a rejected queue entry is reported as a failure.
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
 boolean success = false;
 invokeTime_ = System.nanoTime();
 if(taskManager_ != null)
  {
    if( getDataBatchCommand_.getCommandList().length > 0)
    {
    // Unlike acquireDeviceData(), this ignores queued requests and never queues; a caller gets
    // false when it did not start.
    if(isCommEnabled() && !isTalking()) {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      if(talker_.setup(this, taskManager_, executeBatchMethod_, getDataBatchCommand_, eh )) {
        debugPrint("GetData invoked, # items "+Integer.toString(getDataBatchCommand_.getCommandList().length));
        currentTalkType_ = 1; // acquire device data
        // Marks the read as internal before the talk starts so its completion can be told apart
        // from a user requested read.
        internalGetDataInProcess_ = true;
        success = true;
        startTalk();
      }
      }
    }
  }
  return success;
}

}
