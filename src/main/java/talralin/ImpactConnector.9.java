package talralin;

import common.ConnectIP;
import common.ConsoleUtils;
import common.TalkCallback;
import common.Talker;
import common.impactfinder.DeviceDescription;
import common.impactfinder.DeviceSelector;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

import ixsarix.BatchCommand;
import ixsarix.ErrorChecker;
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
import vdm.ErrorTypeHolder;

public class ImpactConnector implements VDEventOccuredListener, Cloneable, DesignMode,
                                        ActionListener, PersistenceListener,
                                        VDLockOccuredListener, ErrorHandlerClient,
                                        NewInstanceListener, TalkCallback
{
  private boolean designTime_;
  private String ipAddress_;
  private String vdmAddress_;
  private boolean connected_;
  private boolean connecting_;
  private Vector getDataPatchList_;
  private Vector setDataPatchList_;
  private Vector methodPatchList_;
  private Vector dataTransferPatchList_;
  private Hashtable toolCallbackTable_;
  private Hashtable callbackIDTable_;
  private boolean showDeviceList_;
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
  private JFrame parentFrame_;
  private Talker talker_;
  private DataPatch subjectPatch_;
  private int currentTalkType_;
  private Vector talkQueue_;
  private static Hashtable<String, HttpAddressInfo_> httpAddressInfoTable_ = new Hashtable<>();
  private boolean resynching_;
  private String prevIPAddress_;
  private ArrayList passwordProtectedPrograms_ = new ArrayList<>();
  private boolean allowEditingIPAddress_;

// Struct for mapping vdm address to http address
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
        retry(ipAddress_, false, true);
      }
    }
    else
    {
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
      userSession_.abandoned();
      userSession_ = null;
    }
    HttpAddressInfo_ info = httpAddressInfoTable_.get(vdmAddress_);
    if ( info != null )
    {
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
    currentTalkType_  = -1;
    subjectPatch_     = null;
    setTalking(false);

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

    callbackIDTable_.clear();
    toolCallbackTable_.clear();
    setUserIDPassword(null);

    final ImpactConnector ic = this;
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

  public void resynchAllPatches(boolean notify)
  {
    resynchAllPatches(notify, true, true);
  }

  public void resynchAllPatchesNoWaitDisplay(boolean notify)
  {
    resynchAllPatches(notify, true, false);
  }

  private void resynchAllPatches(boolean notify, boolean dataXferPatchesToo)
  {
    resynchAllPatches(notify, dataXferPatchesToo, true);
  }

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
      updatePatchErrorFlag();
      updateGetDataBatchCommand();

      if ( dataXferPatchesToo )
      {
// Unregister the valid data transfer patches, then re-register them
// (re-registering is skipped at design time)
        iter = dataTransferPatchList_.iterator();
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
}
