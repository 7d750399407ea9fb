package talralin;
import common.ConnectionManager;
import common.Enumeration;
import common.StaticInfo;
import common.TalkCallback;
import common.Talker;
import common.WTDataConversion;

import zaldevo.ZaldeVoSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

import ixsarix.BatchCommand;
import ixsarix.ErrorChecker;
import ixsarix.ErrorHandlerClient;
import ixsarix.Event;
import ixsarix.EventCallback;
import ixsarix.InspectionApp;
import ixsarix.TaskManager;
import ixsarix.VDEventOccuredListener;
import ixsarix.VDLockOccuredListener;
import ixsarix.VisionDeviceManager;
import ixsarix.WTString;
import vdm.ErrorTypeHolder;

public class ImpactConnector implements VDEventOccuredListener, Cloneable, DesignMode, 
    ActionListener, PersistenceListener, VDLockOccuredListener, ErrorHandlerClient, 
    NewInstanceListener, TalkCallback 
{   
    private boolean designTime_;
    private String ipAddress_; 
    private String vdmAddress_; //the address of the VDM
    private String userID_;
    private String password_;    
    private boolean connected_;          
    private boolean connecting_;
    private Vector getDataPatchList_;              
    private Vector setDataPatchList_;
    private Vector methodPatchList_;
    private Vector dataTransferPatchList_;

    private boolean usingInternalGetDataTimer_;
    private boolean internalGetDataInProcess_; 
    private Timer internalGetDataTimer_; //Timer used to call GetData internally
        
    private boolean showDeviceList_;
    
    boolean online_;     

    private EventCallback eventCallback_;
    private int appOpenedCallbackID_;
    private Event appOpenedEvent_;

    private PropertyChangeSupport propChangeSupport_;
    private VisionDeviceManager vdManager_;
    private TaskManager taskManager_;
    private BatchCommand getDataBatchCommand_;
    private BatchCommand setDataBatchCommand_;
    private boolean lastCommandSuccessful_;
    boolean lastLoadFileSuccessful_;
        
    private JFrame parentFrame_;
    private Talker talker_;
    private boolean talking_;
    private DataPatch subjectPatch_; //used to pass data patch to be set/refreshed
    private int currentTalkType_; //used when talker returns to identify which process was in progress 
    private Timer watchdogTimer_;
    private Vector talkQueue_;
        
    /**
     * Static, so one ConnectionManager is shared by every ImpactConnector; setParentFrame on any
     * instance changes its frame for all of them.
     */
    private static ConnectionManager connectionManager_ = new
        ConnectionManager(null, Locale.getDefault(), "Version 12.2.1 Build 16");   
    
    private UserIDPassword userIDPassword_;
   
    private boolean monitorLevelEnabled_; 
    private boolean operatorLevelEnabled_;
    private boolean controllerLevelEnabled_;
    private boolean programmerLevelEnabled_;
    private boolean adminLevelEnabled_;
    private boolean keepTryingToConnectUntilCanceled_;
        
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
        // Blocking is lifted and queued talks are resumed before any listener is notified, so
        // listeners reacting to these events can issue new device requests.
        unblockEverything();
        processTalkQueue();

        // The unload is reported before the load, so listeners see the old program go before the
        // new one arrives.
        if(unloaded)
            this.fireVisionProgramLoaded(false, unloadedFileNames);
               
        if(loaded)
        {
            // Stored before the events fire, so listeners can read getLastLoadFileSuccessful
            // during the notification.
            lastLoadFileSuccessful_ = successful;
            
            propChangeSupport_.firePropertyChange("VPFileLoadCompleted", null, 
                ipAddress_);
            
            this.fireVisionProgramLoaded(successful, loadedFileNames);
        }
        
        if (showMessage)
        {
            propChangeSupport_.firePropertyChange("ShowWaitDisplay",
                "ShowWaitDisplay", null);
        }
    }
    
    
    public void VPFileLoadStarting(String ipAddress)
    {
        if (addrsOnlyEqual(ipAddress, ipAddress_))
        {
            // The callback on the previous program's AppOpenedEvent is removed and the event
            // dropped, so it is not used while a new file loads. VPFileLoadCompleted registers it
            // again.
            if (appOpenedEvent_ != null)
            {
                appOpenedEvent_.removeCallback(appOpenedCallbackID_);
                appOpenedEvent_ = null;
            }
        }
    }
    
    
    public void VPFileLoadCompleted(String ipAddress)
    {
        // Ignored unless the address matches this connector and it is connected.
        if(addrsOnlyEqual(ipAddress, ipAddress_) && connected_) 
        {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            appOpenedEvent_ = taskManager_.getEvent("AppOpenedEvent", eh);
            
            String appName = null;
            String filename = "";
                    
            // If any lookup below fails, filename stays "" and no load notification is fired. The
            // patches are still resynchronised.
            if (ErrorChecker.isOK(eh))
            {
                 appOpenedCallbackID_ =
                     appOpenedEvent_.addCallback(eventCallback_,true, eh); 

                ErrorTypeHolder eth = new ErrorTypeHolder();
                WTString wtAppName = new WTString();
                eth.value = appOpenedEvent_.getData("appName", wtAppName);
                appName = ErrorChecker.isOK(eth) ? wtAppName.getStr() : null;

                InspectionApp app;
                if(ErrorChecker.isOK(eth))
                {
                    app = this.getVDManager().
                        getTaskManager(eth).getInspectionApp(appName, eth);

                    if(ErrorChecker.isOK(eth))
                        filename = app.getFilename(eth);
                }
            }
            else
            {
                appOpenedEvent_ = null;
                ImpactConnector.debugPrint("error registering appOpenedCallback");
            }
            
            // Runs whether or not the AppOpenedEvent registration succeeded.
            resynchAllPatches(true);
 
            if (filename != null && !filename.isEmpty())
                this.fireVisionProgramLoaded(true, filename);
        }
    }
      
    @Override
    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        
        if (source == watchdogTimer_)
        {                                   
            synchronized (this)
            {
                //kill all data operations currently in progress
                
                if(talker_ != null) 
                    talker_.kill();
                
                // A fresh Talker is installed so any reply still arriving from the killed one
                // fails the identity check in talkingDone.
                talker_ = new Talker();
                
                debugPrint(new Date().toString()  + " Watchdog time limit exceeded.");
                
                // Only a timed-out get data (type 1) gets follow-up here. An internal get data
                // just re-arms its timer, while an external request is reported as failed through
                // postGetDataCompleted(false). Every other type is simply dropped.
                switch(currentTalkType_)
                {
                    case 1: // get data
                        if (internalGetDataInProcess_)
                        {
                            if (!isDesignTime() && usingInternalGetDataTimer_)
                                internalGetDataTimer_.restart();
                        }
                        else
                            postGetDataCompleted(false);                            
                        break;
                }
                
                // Queued talks are discarded rather than retried, and the talk state is fully
                // reset so the next request can start.
                talkQueue_.clear();
                currentTalkType_ = -1;
                subjectPatch_ = null;
                this.setTalking(false);
            }
        }
        else if (source == internalGetDataTimer_)
        {
            // When internalAcquireDeviceData returns false the acquisition did not start, so the
            // timer is restarted to try again later. It is never restarted at design time.
            if (usingInternalGetDataTimer_)
            {
                //if the acquisition was not started, restart the timer
                    if (!internalAcquireDeviceData())            
                        if (!isDesignTime())
                            internalGetDataTimer_.restart();
            }
        }
    }
    
    public MethodPatch createMethodPatch(ZaldeVoSelection sel)
    {
        MethodPatch patch = null;
        
        try
        {        
            //fullname = fullname for method to be executed, ie, 
            //Application:Task:Tool:Method  
            String fullname = sel.getFullName();
            if (fullname != null) 
            {
                String sysAlias = sel.getUserAliasName();

                patch = new MethodPatch(2, 
                        fullname, sel.getApplicationName(), sel.getTaskName(), 
                        sel.getToolName(), null, sel.getExecuteMethod(), sysAlias);      

                    // check for existing patch with the same patch location
                    MethodPatch existing = findEquivalentMethodPatch(patch);
                    // An existing patch at the same location is returned in place of the new one,
                    // so callers share one patch per location. The new patch is then never
                    // validated or attached.
                    if (existing != null)
                        patch = existing;
                    else
                    {
                        // associate with impactconnector
                        patch.setImpactConnector(this);
                        
                        // validate this patch
                        validateMethodPatch(patch);
               
                        // An invalid patch, or any exception while building it, yields null rather
                        // than a partly set-up patch.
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
        
    public DataPatch createDataPatch(ZaldeVoSelection sel)
    {
        DataPatch patch = null;
        
        try
        {        
            // determine patch type from selection
            int patchType = sel.getPatchType();            
            // Only get (0), set (1) and data transfer (4) selections create a patch. Any other
            // type, or a data type with no matching classes, returns null.
            if (patchType == 0 ||
                patchType == 1 ||
                patchType == 4)
            {
                // if this is a data patch type,
                // determine the possible types that this selection implies
                Class[] possibleTypes =
                    WTDataConversion.getClassesForDataType(
                    sel.getDataType(), null, null);
                
                if (null != possibleTypes)
                {
                    String fullname = sel.getFullName();
                    String sysAlias = sel.getUserAliasName();

                    //fullname is also used as the location
                    if (patchType == 0 ||
                        patchType == 1)
                    {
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
            patch = null;
        }

        return patch;
    }

    public DataPatch findEquivalentDataPatch(DataPatch patch)
    {
        Vector patches = null;
        
        // Only patch types 0, 1 and 4 have a list. Any other type never has an equivalent.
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
            
            // Equivalent means the same location and the same specific type, so one location may
            // hold patches of different types.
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
        
        StaticInfo staticinfo = StaticInfo.get();

        // Conversion only happens while a file is being loaded. Patches created interactively keep
        // their location exactly as given.
        if (staticinfo.isLoadingFile())  
        {
            if (staticinfo.getLoadingFileVersion() < 6)
            {
                String loc = patch.getPatchLocation();
                
                String depStrs[] = {".Red Image", ".Blue Image"};
                
                int index;
                for (int i=0; i < depStrs.length; i ++)
                {
                    // Only the first of the two image names found is marked. The rest of the
                    // location after the match is kept, e.g. "X.Red Image.y" becomes "X.Red Image
                    // Deprecated.y".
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
            
            // A file older than version 6 gets both conversions, in order: first the " Deprecated"
            // suffix, then the colour renaming on the already updated location.
            if (staticinfo.getLoadingFileVersion() < 7)
            {
                String loc = patch.getPatchLocation();

                if (loc.indexOf("Color") >= 0 || loc.indexOf("color") >= 0)
                {                
                    StringBuilder sb = new StringBuilder(loc);
                    int index;
                                        
                    // Only the first matching pattern in this chain is rewritten per call. Each
                    // replace length is the length of the searched text, e.g. ":Color Image" is 12
                    // characters, so "App:Task:Tool:Color Image" becomes "App:Task:Tool:Image".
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
                            
                    // index holds the result of the last indexOf tried, so it is -1 when no
                    // pattern matched and the location is left unchanged. The "Color"/"color" test
                    // above only decides whether the chain runs at all.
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
        
        // The location is converted before the duplicate check, so a patch loaded from an old file
        // is compared using its current location name.
        convertPatchLocation(patch);
            
        boolean success = false;
        
        // A duplicate, or a patch of the wrong type, is refused with false and leaves both the
        // list and the batch command untouched.
        if (!hasEquivalentDataPatch(patch) &&
            patch.getPatchType() == 0)
        {
            // add this patch to this impactconnector's patch list
            getDataPatchList_.add(patch);
            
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
        
        convertPatchLocation(patch);
        
        boolean success = false;
       
        if (!hasEquivalentDataPatch(patch) &&
            patch.getPatchType() == 1)
        {
            // add this patch to this impactconnector's patch list
            setDataPatchList_.add(patch);
            
            // Set patches also have their location and type recorded in the set data batch
            // command.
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
            
            // The set batch command is rebuilt from the remaining set patches.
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
     
        // Duplicates are found with contains, i.e. by equals. A different patch at the same
        // location is still added; createMethodPatch is what reuses one per location.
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
        convertPatchLocation(patch);

        boolean success = false;

        // Data transfer patches are only listed here. They get no batch command entry; their
        // listeners are registered in setDesignTime.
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
        designTime_ = designTime;
        
        // Going to design time stops all device traffic driven by this connector: queued talks,
        // the polling timer and data transfer listeners.
        if (designTime_)
        {                
            talkQueue_.clear();

            if(usingInternalGetDataTimer_) 
            {
                internalGetDataTimer_.stop();
                internalGetDataInProcess_ = false;
            }

            // Listeners are only registered or unregistered while connected.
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
            
            // The polling timer is restarted last, after the data transfer listeners are back in
            // place.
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
     * Synchronized like the watchdog branch of actionPerformed, so a timeout and a completion
     * cannot both act on the same talk at once.
     */
    @Override
    public synchronized void talkingDone(Talker talker, 
                                         ErrorTypeHolder errTypeHolder, Object retVal)
    {                              
        // Only the current talker's result is used. The watchdog replaces talker_ after a timeout,
        // so a late reply from the killed talker lands in the else branch and is ignored.
        if (talker_ == talker)
        {            
            watchdogTimer_.stop();

            switch(currentTalkType_)
            {
                case 0: // set device data
                    SwingUtilities.invokeLater(new Runnable() 
                        {
                            @Override
                            public void run() 
                            {
                                setDeviceDataCompleted(errTypeHolder);
                            }
                        });
                    break;
                case 1: // get data
                   
                   // Completion handlers are queued to the Swing event thread so they run outside
                   // this lock, after the watchdog has already been stopped. For cases 0 to 3 the
                   // talking flag and currentTalkType_ are left as they are here; each handler is
                   // expected to clear them.
                   SwingUtilities.invokeLater(new Runnable() 
                        {
                            @Override
                            public void run() 
                            {
                                acquireDeviceDataCompleted(errTypeHolder);
                            }
                        });
                    break;
                case 2: // execute method patch
                    SwingUtilities.invokeLater(new Runnable() 
                        {
                            @Override
                            public void run() 
                            {
                                executeMethodPatchCompleted(errTypeHolder);
                            }
                        });
                    break;
                case 3: // refresh set data
                    SwingUtilities.invokeLater(new Runnable() 
                        {
                            @Override
                            public void run() 
                            {
                                refreshSetDataCompleted(errTypeHolder);
                            }
                        });
                    break;           
                // An unknown talk type has no completion handler, so the talk state is reset here
                // directly.
                default:                    
                    currentTalkType_ = -1;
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

    synchronized void setTalking(boolean talking)
    {
        talking_ = talking;
    }
    
    synchronized boolean isTalking()
    {
        return talking_;
    }
    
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
     * Inverse getters exist so a bound property can be the negation of online_ or connected_.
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
        // A new DeviceConnection is created on every call.
        return new DeviceConnection(this); 
    }

    public UserIDPassword getUserIDPassword()
    {
        return userIDPassword_;
    }

    public void setUserIDPassword(UserIDPassword value)
    {   
        UserIDPassword oldvalue = userIDPassword_;
        
        if (value != null)
        {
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

        // All five properties are fired unconditionally; PropertyChangeSupport skips the event
        // when old and new values are equal, so listeners only hear about real changes.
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
        
    public void setUserID(String val)   
    {
        // While connected the user ID cannot change. The current value is re-fired so bound
        // editors revert to it.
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
        // Null is stored as an empty string, so userID_ is never null after this setter.
        userID_ = (val == null ? "" : val);
        clearUserIDPassword();
        propChangeSupport_.firePropertyChange("userIDUserName", prev, userID_);
    }

    /**
     * Unlike setUserID, this sets the ID with no connection checks, no clearing of the stored user
     * ID/password and no property change event.
     */
    public void setUserIDPD(String val)
    {
        userID_ = (val == null ? "" : val);
    }

    /**
     * Used when a full UserIDPassword is applied. It fires the change but does not clear
     * userIDPassword_, which setUserID would do.
     */
    private void privateSetUserID(String val)
    {
        String prev = userID_;
        userID_ = (val == null ? "" : val);
        propChangeSupport_.firePropertyChange("userIDUserName", prev, userID_);
    }

}
