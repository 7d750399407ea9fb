package talralin;

import com.borland.jbcl.layout.VerticalFlowLayout;
import common.ConsoleUtils;
import common.OEMResources;
import common.TalkCallback;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeSupport;
import java.nio.IntBuffer;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;

import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

import ixsarix.BatchCommand;
import ixsarix.ErrorChecker;
import ixsarix.ErrorHandlerClient;
import ixsarix.Event;
import ixsarix.EventCallback;
import ixsarix.EventData;
import ixsarix.FileManager;
import ixsarix.FileStats;
import ixsarix.InspectionApp;
import ixsarix.LogonManager;
import ixsarix.TaskManager;
import ixsarix.VDEventOccuredEvent;
import ixsarix.VDEventOccuredListener;
import ixsarix.VDLockOccuredEvent;
import ixsarix.VDLockOccuredListener;
import ixsarix.VisionDeviceManager;
import ixsarix.WTString;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class ImpactConnector
    implements VDEventOccuredListener
    , Cloneable
    , DesignMode
    , ActionListener
    , PersistenceListener
    , VDLockOccuredListener
    , ErrorHandlerClient
    , NewInstanceListener
    , TalkCallback
{

  // private member varables
  private boolean designTime_;
  private String ipAddress_;
  private boolean connected_;
  private Vector getDataPatchList_;
  private Vector setDataPatchList_;
  private Vector methodPatchList_;
  private Vector dataTransferPatchList_;
  boolean registerForCallbacks_;
  private EventCallback eventCallback_; // internal object for callback

  private int onlineCallbackID_;
  private Event onlineEvent_;
  private int appOpenedCallbackID_;
  private Event appOpenedEvent_;
  private int appClosedCallbackID_;
  private Event appClosedEvent_;
  private Event pdmClosedEvent_;
  private int pdmClosedCallbackID_;

  private PropertyChangeSupport propChangeSupport_;
  private EventListenerList eventListenerList_;

  private VisionDeviceManager vdManager_;
  private TaskManager       taskManager_;
  private FileManager       fileManager_;
  private LogonManager      logonManager_;
  private BatchCommand      getDataBatchCommand_;
  private BatchCommand      setDataBatchCommand_;
  private ConsoleUtils      consoleUtils_;

  private JFrame            parentFrame_;
  private String            okOption_;
  private Timer             watchdogTimer_;
  private Vector            talkQueue_;

  private static boolean persistence_inProgress_;

  public TaskManager getTaskManager() {
    return taskManager_;
  }

  /****************************************************************************************
   *  initControl() - common control initialization
   ****************************************************************************************/
  private void initControl() {
    propChangeSupport_ = new PropertyChangeSupport(this);
    eventListenerList_ = new EventListenerList();
    getDataBatchCommand_ = new BatchCommand();
    setDataBatchCommand_ = new BatchCommand();
    talkQueue_ = new Vector();
    consoleUtils_ = ConsoleUtils.getInstance();
    // One-shot 60 second watchdog; this object receives its action events through actionPerformed.
    watchdogTimer_ = new Timer(60000, this);
    watchdogTimer_.setRepeats(false);
    okOption_ = Localizer.getString("OK");

    // Patches restored without an owner are attached to this connector; patches that already have
    // one keep it. Transfer patches are not walked here.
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
      setIPAddress(ipAddress_);
    }
  }
  /****************************************************************************************
   *  vdEventOccured() - callback from the VDServer when an event happens
   ****************************************************************************************/
  public void vdEventOccured(VDEventOccuredEvent e) {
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
        // Stays empty if the app name or its inspection app cannot be read, so listeners still get
        // a loaded notice with an empty filename.
        String filename = "";
        if(ErrorChecker.isOK(eth)) {
          InspectionApp app = getVDManager().getTaskManager(eth).getInspectionApp(appName, eth);
          if(ErrorChecker.isOK(eth)) {
            filename = app.getFilename(eth);
          }
        }
        final String loadedFile = filename;
        // Resynch runs only when no block is already held; the comm block taken here is released
        // by the nested invokeLater, so the program-loaded notice fires only after
        // resynchAllPatches has returned.
        if(!isEverythingBlocked()) {
          addCommBlock();
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              resynchAllPatches(true);
              // The second invokeLater queues the release and notification behind any events that
              // the resynch itself posted to the event thread.
              SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                  removeCommBlock();
                  fireVisionProgramLoaded(true, loadedFile);
                }
              });
            }
          });
        }
        // Each handled event re-adds the callback on the event object just received, so
        // notifications keep arriving; a failed re-registration is only logged.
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
            // The closed app name is null when the event data cannot be read; listeners of
            // fireVisionProgramLoaded(false, ...) must accept null.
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
            // The event carries no state, so the task manager is asked directly; on an error no
            // online change is posted.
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
              // The double invokeLater puts firePDMClosed behind everything already queued plus
              // one more pass of the event queue.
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
    final boolean locked = e.getLockState();
    // The lock state is stored before the property change is posted, so listeners that read it see
    // the new value.
    setDeviceLockState(locked);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // Old and new values are always opposite, so PropertyChangeSupport always fires this
        // change.
        propChangeSupport_.firePropertyChange("deviceLocked", !locked, locked);
      }
    });
    // Only an unlock triggers a resynch, since patches could not be refreshed while another client
    // held the device.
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
    while(iter.hasNext()) {
      DataPatch patch = (DataPatch)iter.next();
      // Compared by identity against Object.class, so only patches whose specific type is exactly
      // Object are dropped, not subclasses.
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
    setUseInternalGetDataTimer(true);
  }

  /****************************************************************************************
   *  displayDeviceLockedMessage
   ****************************************************************************************/
  private void displayDeviceLockedMessage(String lockingClient) {
    // Shown at most once at a time and not at all after the user ticks the "do not display" box.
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
    // Result is true only when revokeLock returns 0; any other result, or no logon manager, shows
    // the locked message.
    boolean successfulLockRevoke = false;
    String lockingClient = "";
    if(logonManager_ == null) {
      StringBuffer logonErr = new StringBuffer();
      // The logon manager is created lazily and kept for later calls; if creation fails it stays
      // null and the revoke counts as failed.
      logonManager_ = LogonManager.getLogonManager(ipAddress_, logonErr, false);
    }
    if(logonManager_ != null) {
      ErrorType err = logonManager_.revokeLock();
      if(err.value() == 0) {
        successfulLockRevoke = true;
      } else if(err.value() == 18) {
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
    private ImpactConnector instance_;
    private String filename_;
    private String tempname_;
    private InspectionApp app_;

    SaveVPFile(ImpactConnector instance, String filename, String tempname, InspectionApp app) {
      instance_ = instance;
      filename_ = filename;
      tempname_ = tempname;
      app_ = app;
    }

    public void run() {
      ErrorTypeHolder   eh = new ErrorTypeHolder();
      // save in xml format unless the original file says otherwise.
      boolean saveXMLFormat = true;

      // check the original file we are saving and if we should save in xml format.
      fileManager_.getStats(filename_, eh);
      if(ErrorChecker.isOK(eh)) {
        StringBuffer             appName = new StringBuffer();
        StringBuffer             appType = new StringBuffer();
        IntBuffer                ver = IntBuffer.allocate(1);
        IntBuffer                saveXML = IntBuffer.allocate(1);
        eh.value = vdManager_.getFileInfo(filename_, appType, appName, ver, saveXML);
        // XML stays the default unless the file info is read without error and says 0; a missing
        // original also keeps XML.
        if(ErrorChecker.isOK(eh) && saveXML.get(0) == 0) {
          saveXMLFormat = false;
        }
      }
      eh.value = app_.save(tempname_, true, saveXMLFormat);
      // saving under the temporary name renamed the app, restore its original filename.
      app_.setFilename(filename_);
      if(ErrorChecker.isOK(eh)) {
        FileStats fileStats = fileManager_.getStats(tempname_, eh);
        if(ErrorChecker.isOK(eh) && (fileStats.getSize() != 0)) {
          // If the original exists it is removed before the rename; if removal fails, the temp
          // file is deleted and the original kept.
          fileStats = fileManager_.getStats(filename_, eh);
          if(ErrorChecker.isOK(eh)) {
            eh.value = fileManager_.remove(filename_);
            if(ErrorChecker.isOK(eh)) {
              eh.value = fileManager_.rename(tempname_, filename_);
            } else {
              fileManager_.remove(tempname_);
            }
          } else {
            // With no original file present, the temp file is renamed straight into place.
            eh.value = fileManager_.rename(tempname_, filename_);
          }
        }
      }
      // Notify the connector that the file operation has completed
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          instance_.fileOperationCompleted(false, app_.getName(eh), false, "", true, true);
        }
      });
    }
  }

  /**************************************************************************************************
   *  DeviceLockedDialog - Provides dialog with "Do not display this message again" checkBox
   **************************************************************************************************/
  private class DeviceLockedDialog extends JDialog {
    private JCheckBox checkboxDontDisplay_;

    public DeviceLockedDialog(String lockingClient) {
      super(parentFrame_, false);
      // Marked displayed before it is shown; only the OK button clears the flag, so another
      // dispose path would leave further messages suppressed.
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
          // The inhibit flag is set from the checkbox, so unticking it on a later dialog turns the
          // message back on.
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
      this.getLayeredPane().setLayer(this, JLayeredPane.MODAL_LAYER.intValue());
      this.setLocationRelativeTo(parentFrame_);
      pack();
    }
  }

  /**
   * Usage starts at 1 for the address that created the entry.
   */
  static class HttpAddressInfo_ {
    String httpAddress_;
    int usageCount_;

    HttpAddressInfo_(String httpAddress){
      httpAddress_ = httpAddress;
      usageCount_ = 1;
    }
  }

  /********************************************************************************************
   *  PatchResynchronizer - used to prevent blocking of the awt event thread when a lenghty
   *  process of synching the patches with the device begins.
   ********************************************************************************************/
  private class PatchResynchronizer extends Thread {
    private ImpactConnector instance_;
    private boolean notify_;

    PatchResynchronizer(ImpactConnector instance, boolean notify) {
      instance_ = instance;
      notify_ = notify;
      setDaemon(true);
    }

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
            // The error flag and get-data batch are rebuilt only after every patch has been
            // refreshed or validated.
            instance_.updatePatchErrorFlag();
            instance_.updateGetDataBatchCommand();
            // All valid transfer listeners are removed first and then re-added only at run time,
            // so design time leaves none registered and run time never holds duplicates.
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
    ImpactConnector owner_;
    ConnectErrorDialog_ instance_;
    JLabel messageText_;
    JButton theButton_;
    Timer keepToFrontTimer_;

    // Timer stopping functions
    private void stoptimer() {
       // Safe to call twice; the timer field is nulled so a later call does nothing.
       if(keepToFrontTimer_ != null) {
          keepToFrontTimer_.stop();
          keepToFrontTimer_ = null;
       }
    }

    ConnectErrorDialog_(ImpactConnector owner) {
      owner_ = owner;
      instance_ = this;
      setModalityType(Dialog.ModalityType.MODELESS);
      // Excluded from modal blocking, so the notice can still be clicked while another modal
      // dialog is open.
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
      Point loc = getLocation();
      int height = getHeight();
      // Centered on the screen and then raised by its own height, e.g. a 100 pixel tall dialog at
      // y=500 moves to y=400.
      setLocation(loc.x, loc.y - height);
      setAlwaysOnTop(true);
      setVisible(true);
      toFront();

      KeepToFront_ keepToFront = new KeepToFront_();
      keepToFrontTimer_ = new Timer(5000, keepToFront);
      keepToFrontTimer_.setRepeats(true);
      keepToFrontTimer_.start();
    }

    void configureAsRestored() {
        // The old timer is stopped before a new one starts, so only one five-second keep-to-front
        // timer runs at a time.
        stoptimer();
        setTitle(Localizer.getString("Connection_Restored_Title"));
        messageText_.setText(Localizer.getString("Connection_Restored_Message"));
        toFront();

        KeepToFront_ keepToFront = new KeepToFront_();
        keepToFrontTimer_ = new Timer(5000, keepToFront);
        keepToFrontTimer_.setRepeats(true);
        keepToFrontTimer_.start();
    }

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

    public void dispose() {
       // The timer is stopped and the owner cleared before the window is disposed, so the owner
       // never keeps a disposed dialog.
       stoptimer();
       owner_.clearConnectErrorDialog();
       super.dispose();
    }

    private class KeepToFront_ implements ActionListener {
      public void actionPerformed(ActionEvent e) {
        instance_.toFront();
      }
    }
  }
}
