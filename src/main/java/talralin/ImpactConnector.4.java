package talralin;
import common.Enumeration;
import common.TalkCallback;
import common.Talker;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.Timer;
import javax.swing.event.EventListenerList;

import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

import ixsarix.BatchCommand;
import ixsarix.ErrorChecker;
import ixsarix.ErrorHandlerClient;
import ixsarix.MultiDataTool;
import ixsarix.TaskManager;
import ixsarix.VDEventOccuredListener;
import ixsarix.VDLockOccuredListener;
import ixsarix.WTBase;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class ImpactConnector
    implements VDEventOccuredListener, Cloneable, DesignMode,
               java.awt.event.ActionListener, PersistenceListener,
               VDLockOccuredListener, ErrorHandlerClient,
               NewInstanceListener, TalkCallback {
    private Vector getDataPatchList_;
    private Vector setDataPatchList_;
    private Hashtable toolCallbackTable_;  // key=toolPathString, value=callback
    private Hashtable callbackIDTable_;  // key=callback, value=callbackID (Integer)
    private boolean usingInternalGetDataTimer_;
    private boolean internalGetDataInProcess_;
    private javax.swing.Timer internalGetDataTimer_;
    private PropertyChangeSupport propChangeSupport_;
    private EventListenerList eventListenerList_;

    private TaskManager taskManager_;
    private Method executeBatchMethod_;
    private BatchCommand getDataBatchCommand_;
    private BatchCommand setDataBatchCommand_;
    private boolean lastCommandSuccessful_;

    private Talker talker_;
    private DataPatch subjectPatch_;
    private int currentTalkType_;
    private Vector talkQueue_;
    private long invokeTime_;

    private DataPatch currentGetDataPatch_ = null;


    /**
     * Runs when a get-data batch talk finishes. It pulls each get-data patch's value out of
     * getDataBatchCommand_, marks the patch valid or invalid, then finishes the talk and notifies
     * listeners.
     */
    private synchronized void acquireDeviceDataCompleted( ErrorTypeHolder errTypeHolder ) {

        int time = getDataBatchCommand_.getProcessingTime ();
        debugPrint ("IMPACT time = " + Integer.toString (time) );

        long startTime = System.nanoTime ();
        // invokeTime_ and startTime are both nanoTime values, so dividing the difference by 1000
        // gives microseconds. For example, 2,500,000 ns gives 2500.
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
            // Passes 1 as the fourth argument, the same value refreshSetDataCompleted passes when
            // it reads the refresh batch.
            WTBase acqData = getDataBatchCommand_.getData( patchPath, dataType, 1, eh );
            if ( ErrorChecker.notError( eh ) ) {
                patch.setValid( true );
                // A kNoChange result still counts as valid, but the patch keeps its current
                // acquired data and gets no change notification.
                if ( !eh.value.equals( ErrorType.kNoChange ) ) {
                    // currentGetDataPatch_ marks the patch being written, so that a setDeviceData
                    // call made re-entrantly from setAcquiredData with the same location and equal
                    // data returns without issuing a write. The field is cleared right after, so
                    // the guard only covers this single call.
                    currentGetDataPatch_ = patch;
                    patch.setAcquiredData( acqData );
                    currentGetDataPatch_ = null;
                }
            } else {
                patch.setValid( false );
            }
        }
        long endTime = System.nanoTime ();
        // Dividing by 1,000,000 gives milliseconds. For example, 3,000,000 ns gives 3.
        long elapsed = (endTime - startTime)/1000000;
        debugPrint ("update patch values = " + Long.toString (elapsed) );
        updatePatchErrorFlag();

        // Completions of the internal timer poll neither fire lastDeviceCommandSuccessful nor
        // change lastCommandSuccessful_. Only user-requested acquisitions report success, and only
        // the poll restarts the timer.
        if ( internalGetDataInProcess_ ) {
            internalGetDataInProcess_ = false;
            // restart the timer if enabled
            if ( !(isDesignTime()) && usingInternalGetDataTimer_ ) {
                // restart() is called only after the previous acquisition has finished, so polls
                // never overlap. At design time, or with the internal timer disabled, the timer is
                // not restarted.
                internalGetDataTimer_.restart();
            }
        } else {
            // notify the user of an update
            boolean oldState = lastCommandSuccessful_;
            // A null holder is treated as failure. Note that the debug line above already
            // dereferences errTypeHolder.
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
        currentTalkType_ = -1;
        // These resets must come before setTalking(false), so the next talk starts from a cleared
        // talk type and subject patch.
        subjectPatch_ = null;
        setTalking( false );
        // advise all listeners that data had been acquired
        fireGetDataCompleted( true );
    }

    //
    // Facilitate Tool notification to Multi-Data Patches
    //
    void registerDataTransferListener( DataTransferPatch patch ) {
        // Only one ICMultiDataCallback is kept per tool path. Every patch on that path is added as
        // a listener to the shared callback, and the callback ID is stored so it can be removed
        // later.
        debugPrint( "registerDataTransferListener() " + patch.toString() );
        MultiDataTool mdTool = (MultiDataTool)patch.getTool();
        if (mdTool != null) {
          // Make sure that we can get the lock before registering our Data Transfer Listener
          if (patch.impactConnector_.isDeviceLocked()) {
            // If the device is locked and the lock cannot be revoked, the patch is not registered
            // and no callback is created.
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
            java.util.Enumeration keyEnum = toolCallbackTable_.keys();
            while( keyEnum.hasMoreElements() ) {
                keyName = (String)keyEnum.nextElement();
                // This is a linear scan for an exact key match, so it behaves like
                // toolCallbackTable_.get(toolPath). keyName is left holding the matched key.
                if (keyName.equals(toolPath)) {
                    mdCallback = (ICMultiDataCallback)toolCallbackTable_.get( keyName );
                    break;
                }
            }
            if ( mdCallback == null ) {
                // create and add a new callback
                mdCallback = new ICMultiDataCallback(this);
                // If addCallback fails, neither table is updated and the patch is not added as a
                // listener.
                int callbackID = mdTool.addCallback( mdCallback, false, eh );
                if (ErrorChecker.isOK( eh ) ) {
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

    /**
     * Reverses registerDataTransferListener. The shared callback is removed from the tool, and
     * from both tables, only once its last listener is gone.
     */
    void unregisterDataTransferListener( DataTransferPatch patch ) {
        MultiDataTool mdTool = (MultiDataTool)patch.getTool();
        if (mdTool != null) {
          // Make sure that we can get the lock before unregistering our Data Transfer Listener
          if (patch.impactConnector_.isDeviceLocked()) {
            boolean success = patch.impactConnector_.attemptToRevokeLock();
            if (! success) {
              // This message names the register method even though it is printed from unregister.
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
                    Integer id = (Integer)callbackIDTable_.get( mdCallback );
                    if ( id != null ) {
                        // Both table entries are removed even when removeCallback reports an
                        // error, so the callback is dropped locally either way.
                        ErrorType err = mdTool.removeCallback( id );
                        if ( err.value() != 0 ) {
                            debugPrint( "Error unregistering callback - " + Integer.toString( err.value() ) );
                        }
                        // remove the ID from the ID table
                        callbackIDTable_.remove( mdCallback );
                        // keyName is valid here because mdCallback is only non-null after the loop
                        // has matched and broken on this key.
                        toolCallbackTable_.remove( keyName );
                    }
                } // end anyListeners test
            } // end mdCallback test
        } // end mdTool test
    }

    void fireDataTransferOccurred() {
        DataTransferOccurredEvent event = null;
        // Guaranteed to return a non-null array, even if no listeners
        Object[] listeners = eventListenerList_.getListenerList();
        // Process the listeners last to first, notifying them in reverse order
        for ( int i=listeners.length-2; i>=0; i-=2 ) {
            // The event is built lazily, at most once per fire, and only if at least one listener
            // of this type exists.
            if ( listeners[i] == DataTransferOccurredListener.class ) {
                if ( event == null ) {
                    event = new DataTransferOccurredEvent( this );
                }
                ((DataTransferOccurredListener)listeners[i+1]).dataTransferOccurred( event );
            }
        }
    }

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
        // A write is skipped entirely when taskManager_ is null.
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
                    // If the device is locked and the lock cannot be revoked, setData stays false
                    // and the request is dropped without being queued.
                    if ( getDeviceLockState() ) {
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
                    BatchCommand batch = new BatchCommand();
                    batch.addSetDataCommand( patchPath, wtData.getDataType(), wtData );
                    ErrorTypeHolder eh = new ErrorTypeHolder();
                    // if talker is setup correctly then flag this talk and start talking
                    if ( talker_.setup( this, taskManager_, executeBatchMethod_, batch, eh ) ) {
                        // Talk type 0 means a single-patch set. Its completion handler relies on
                        // subjectPatch_ being set here.
                        currentTalkType_ = 0;
                        subjectPatch_ = patch;
                        startTalk();
                    }
                }
            }
        }
    }

    /**
     * Completion for talk type 0. If subjectPatch_ is null, only the overall success flag is
     * updated.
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

        // On failure, lastSetDataUnsuccessful is fired with a null old value, so it fires every
        // time, and it carries the failed patch (which may be null).
        if ( !lastCommandSuccessful_ ) {
            // fire special data unsuccessful property
            propChangeSupport_.firePropertyChange( "lastSetDataUnsuccessful", null, subjectPatch_ );
        }
        // provide notification of whether the last device command was successful
        propChangeSupport_.firePropertyChange( "lastDeviceCommandSuccessful", oldState, lastCommandSuccessful_ );

        // clean up for next talk type
        currentTalkType_ = -1;
        subjectPatch_ = null;
        setTalking( false );
    }

    /**
     * Re-reads every set-data patch by running setDataBatchCommand_ as talk type 3. The request is
     * queued under the same conditions as setDeviceData.
     */
    public void refreshSetDataPatches() {
        if ( taskManager_ != null && setDataBatchCommand_ != null ) {
            if ( isTalking() || !( talkQueue_.isEmpty() ) || !isCommEnabled() ) {
                boolean success = queueTalkRequest( setDataBatchCommand_ );
                if ( success ) {
                    debugPrint( "refreshSetDataPatches() queued" );
                } else {
                    debugPrint( "refreshSetDataPatches() NOT queued" );
                }
            } else {
                ErrorTypeHolder eh = new ErrorTypeHolder();
                if ( talker_.setup( this, taskManager_, executeBatchMethod_, setDataBatchCommand_, eh ) ) {
                    currentTalkType_ = 3;
                    startTalk();
                    debugPrint( "refreshSetDataPatches() started" );
                } else {
                    debugPrint( "error starting refreshSetDataPatches()" );
                }
            }
        }
    }

    /**
     * Patch state is updated inside the lock, but the property changes fire after it is released,
     * so listeners run without holding this object's monitor.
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
                    // A failed read clears the initial local data to null as well as marking the
                    // patch invalid.
                    patch.setInitialLocalData( wtData );
                } else {
                    patch.setValid( false );
                    patch.setInitialLocalData( null );
                }
            }
            updatePatchErrorFlag();
            currentTalkType_ = -1;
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
        if ( patch.isValid() && taskManager_ != null ) {
            BatchCommand batch = new BatchCommand();
            String patchPath = patch.getPatchLocation();
            DataType dataType = patch.getDataType();
            batch.addGetDataCommand( patchPath, dataType );
            ErrorTypeHolder eh = new ErrorTypeHolder();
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
            if ( ErrorChecker.notError( et ) ) {
                // Reads from whichever batch succeeded, which is either the original batch or the
                // "General" retry batch.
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
        // The old value is null, so this always fires, even if the descriptor is unchanged.
        propChangeSupport_.firePropertyChange( "BasicToolPropChange", null, patch.getPropertyDescriptor() );
    }

    void dataTypeChanged( DataPatch patch ) {
        // read back the patch local value for the new data type
        getPatchLocalValue( patch );
    }

}
