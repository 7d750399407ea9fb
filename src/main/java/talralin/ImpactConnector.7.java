package talralin;

import common.TalkCallback;
import common.Talker;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.nio.IntBuffer;
import java.util.Vector;
import javax.swing.SwingUtilities;

import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

import ixsarix.BatchCommand;
import ixsarix.Camera;
import ixsarix.ErrorChecker;
import ixsarix.ErrorHandlerClient;
import ixsarix.FileManager;
import ixsarix.FileStats;
import ixsarix.InspectionApp;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.Tool;
import ixsarix.VDEventOccuredListener;
import ixsarix.VDLockOccuredListener;
import ixsarix.VisionDeviceManager;
import ixsarix.WTBase;

import vdm.Command;
import vdm.ErrorTypeHolder;

/**
 * A JavaBean that connects a user interface to a vision device through the VisionDeviceManager.
 *
 * @see VisionDeviceManager VisionDeviceManager
 */
public class ImpactConnector implements VDEventOccuredListener, Cloneable, DesignMode, ActionListener,
        PersistenceListener, VDLockOccuredListener, ErrorHandlerClient, NewInstanceListener, TalkCallback {

    /**
     * Flag to aid in debugging.
     */
    public static boolean IS_DEBUG_ON = System.getProperty("impactconndebug") != null;
    private PropertyChangeSupport propChangeSupport_;
    private VisionDeviceManager vdManager_;
    private TaskManager taskManager_;
    private FileManager fileManager_;
    private Method executeBatchMethod_;
    private BatchCommand getDataBatchCommand_;
    private BatchCommand setDataBatchCommand_;
    private Talker talker_;
    private DataPatch subjectPatch_;
    private int currentTalkType_;
    private Vector talkQueue_;
    // storage for last method patch executed to send back error message to log if one occurrs
    private MethodPatch loggingMethodPatch_;

    /**
     * Resolves the app, task and tool by name and records the outcome on the patch. The patch is
     * marked valid once the tool is found, even when the tool has no public no-argument method of
     * that name. In that case the stored method is null, and executeMethodPatch later marks the
     * patch invalid. The appObject parameter is overwritten before it is read, so any value the
     * caller passes is ignored.
     */
    private boolean getValidMethod(MethodPatch patch, InspectionApp appObject, String appName, String taskName, String toolName, String methodNameOnTool) {

        Method method = null;
        boolean valid = false;
        // A single holder is shared by all three lookups. Each step runs only while the holder
        // still reports OK, so the first failure stops the chain and leaves the later objects
        // null.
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
                        // Only public methods that take no arguments are found here. A method that
                        // needs parameters resolves to null.
                        method = toolObject.getClass().getMethod(methodNameOnTool, (Class[]) null);
                    } catch (NoSuchMethodException ex) {
                        method = null;
                    }
                    valid = !false;
                }
            }
        }

        // The patch is always updated, even on failure. A failed lookup therefore clears whatever
        // the patch held before, leaving nulls and valid set to false.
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
        
        // Everything below runs under the connector's lock, and the queueTalkRequest overloads
        // synchronize on the same object. A request cannot slip past the queue check while another
        // thread is adding to the queue.
        synchronized (this) {

            /**
             * don't send anything to the device if we're not connected to a vision system (taskManager_ isn't available)
             */
            if (taskManager_ != null) {

                // This stays false when the request is queued, so a queued patch is neither
                // executed now nor reported as unsuccessful here. Its outcome is decided later in
                // processTalkQueue.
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
                        // If the lock cannot be revoked, nothing runs and nothing is queued. The
                        // request is silently dropped, apart from the unsuccessful event fired
                        // below.
                        executeMethod = attemptToRevokeLock();
                    } else {
                        executeMethod = true;
                    }
                    
                } else {
                    queueTalkRequest(patch);
                }

                if (executeMethod) {
                    
                    // From here on the request runs at once on this thread instead of waiting for
                    // the event-thread queue processor.
                    debugPrint("executeMethodPatch() " + patch.getPatchLocation());

                    ErrorTypeHolder eh = new ErrorTypeHolder();

                    InspectionApp appObject = patch.getAppObject();
                    Tool task = patch.getTaskObject();
                    Tool tool = patch.getToolObject();
                    int type = patch.getMethodType();
                    Method method = patch.getMethod();

                    // Only patches that carry a method become the logging target. A save patch
                    // with no method leaves the previous target in place.
                    if (method != null) {
                        // save this so we can send error message to log
                        loggingMethodPatch_ = patch;
                        // The error message is cleared before the call, so any message left on the
                        // patch afterwards belongs to this execution.
                        loggingMethodPatch_.setExecutionErrorMessage(null);
                    }

                    switch (type) {

                        case 0:
                        case 1:

                            if (method != null) {
                                patch.setValid(true);
                                // Type 0 runs the method online and type 1 runs it offline, on the
                                // task manager itself.
                                boolean online = (type == 0);
                                if (talker_.setup(this, taskManager_, method, online, eh)) {
                                    // Every method talk is tagged with type 2. Batch talks use 0,
                                    // 1 and 3 in processTalkQueue, so anything that consumes
                                    // currentTalkType_ can tell the two kinds apart.
                                    currentTalkType_ = 2;
                                    startTalk();
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        case 2:

                            // Type 2 prefers the tool and falls back to the task, so a patch
                            // resolved only down to the task level can still run.
                            if (method != null) {
                                if (tool != null) {
                                    patch.setValid(true);
                                    if (talker_.setup(this, tool, method, true, eh)) {
                                        currentTalkType_ = 2;
                                        startTalk();
                                    }
                                } else {
                                    if (task != null) {
                                        patch.setValid(true);
                                        if (talker_.setup(this, task, method, true, eh)) {
                                            currentTalkType_ = 2;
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
                                // The same arguments are passed in a different order than in the
                                // type 2 case, which selects a different Talker.setup overload.
                                if (talker_.setup(this, tool, method, eh, !true)) {
                                    currentTalkType_ = 2;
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
                                        currentTalkType_ = 2;
                                        startTalk();
                                    }
                                } else {
                                    if (task != null) {
                                        patch.setValid(true);
                                        if (talker_.setup(this, task, method, eh, !true)) {
                                            currentTalkType_ = 2;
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
                            // The program is first written to this temporary path. The real file
                            // is only replaced after the temporary copy exists and is not empty.
                            final String tempName = "/cf/VisionPrograms/~Temporary Vision Program.vp"; // temporary Vision Program name
                            final String name;

                            // The patch starts out invalid and becomes valid only once the target
                            // filename is known. A missing app object or a failed getFilename then
                            // fires the unsuccessful event.
                            patch.setValid(false);

                            if (appObject != null) {
                                name = appObject.getFilename(eh);
                                if (ErrorChecker.isOK(eh)) {
                                    patch.setValid(true);
                                    // File-operation listeners are notified before the save thread
                                    // starts. SaveVPFile does the slow save off this thread, so no
                                    // talk is started here.
                                    fileOperationStarting(false, true);
                                    SaveVPFile saveVPFile = new SaveVPFile(this, name, tempName, appObject);
                                    saveVPFile.start();
                                }
                            }

                            break;

                        case 6:

                            if (method != null && tool != null) {
                                patch.setValid(true);
                                if (talker_.setup(this, tool, method, eh, !true)) {
                                    currentTalkType_ = 2;
                                    startTalk();
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        case 7:
                        case 8:
                            // The camera is fetched before the method is checked. If the camera
                            // lookup fails, the patch is marked invalid even when a method is
                            // present.
                            Camera camera = vdManager_.getCamera(eh);

                            if (method != null && ErrorChecker.isOK(eh)) {
                                patch.setValid(true);
                                if (talker_.setup(this, camera, method, eh, true)) {
                                    currentTalkType_ = 2;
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
                            // Unlike types 7 and 8, the patch is marked valid before the camera
                            // lookup. A failed camera fetch here leaves the patch valid, so no
                            // unsuccessful event is fired.
                            if (method != null) {
                                patch.setValid(true);
                                camera = vdManager_.getCamera(eh);
                                if (ErrorChecker.isOK(eh)) {
                                    // These camera methods pass false where types 7 and 8 pass
                                    // true. In processTalkQueue the same types pass true.
                                    if (talker_.setup(this, camera, method, eh, false)) {
                                        currentTalkType_ = 2;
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
                            // All of these types need both a method and a tool. There is no
                            // fallback to the task object.
                            if (method != null && tool != null) {
                                patch.setValid(true);
                                if (talker_.setup(this, tool, method, eh, !true)) {
                                    currentTalkType_ = 2;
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
                                    currentTalkType_ = 2;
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
                                    currentTalkType_ = 2;
                                    startTalk();
                                }
                            } else {
                                patch.setValid(false);
                            }
                            break;

                        default:
                            break;
                    }

                    // The event fires only for requests that ran in this call. The default branch
                    // leaves validity unchanged, so an unknown type reports whatever state the
                    // patch already had.
                    if (!patch.isValid()) {
                        propChangeSupport_.firePropertyChange("lastExecuteMethodUnsuccessful", null, patch);
                    }
                }
            }
        }
    }

    /**
     * Refuses to add the same command object twice in a row, compared by identity and not equals.
     * This stops repeated triggers from piling up identical batches, such as the shared get-data
     * command. It returns false when the command was not added.
     */
    private synchronized boolean queueTalkRequest(BatchCommand command) {

        // we only want to add a given one once in a row
        int length = talkQueue_.size();
        if (length > 0 && talkQueue_.get(length - 1) == command) {
            return false;
        }

        boolean success = talkQueue_.add(command);

        // After the add above the queue can never be empty, so a processing pass is always
        // scheduled on the event thread.
        if (!talkQueue_.isEmpty()) {
            debugPrint("queueing BatchCommand " + command.toString() + " talkQueue_, contains " +
                    talkQueue_.size() + " items");
            // Processing is posted to the Swing event thread instead of running inline. The caller
            // returns before any device I/O starts.
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    processTalkQueue();
                }
            });
        }

        return success;
    }

    /**
     * Method patches are never de-duplicated. The same patch queued twice runs twice.
     */
    private synchronized void queueTalkRequest(MethodPatch patch) {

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
     * Set-data patches are merged into the most recent queued batch when possible, so a burst of
     * edits becomes a few device round-trips. Get-data patches are ignored here.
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
            // Only the last element is a merge candidate. Merging into an earlier batch would
            // reorder its writes relative to method calls queued after it.
            Object last = talkQueue_.lastElement();

            // see if the last element in the queue is a batchCmd
            if (last instanceof BatchCommand) {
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
        // Appending to a batch that is already queued is enough when reusing it. The queue holds
        // the batch object itself, so the new command goes out with it.
        batchCmd.addSetDataCommand(patchPath, wtData.getDataType(), wtData);

        if (addCmd) {
            // add batch cmd to end of queue
            talkQueue_.add(batchCmd);
            debugPrint("queueing DataPatch " + patch.getPatchLocation() + " talkQueue_, contains " +
                    talkQueue_.size() + " items");
            // A processing pass is scheduled only when a new batch was added. The existing batch
            // already has a pass pending from when it was queued.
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
     * Integer entries are control commands handled in processTalkQueue: 5 disconnects and 6 saves
     * the device settings. Other values are dropped.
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
     * Starts at most one device talk per call, always taking the head of the queue. An entry is
     * removed only when its talk actually starts or it is found unusable. A failed Talker.setup
     * leaves it at the head, to be retried on the next pass.
     */
    synchronized void processTalkQueue() {
        if (taskManager_ != null) {

            // When a talk is already in progress nothing is taken. The pass at the bottom
            // reschedules itself while the queue is non-empty.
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
                            // Talk type 1 marks a get-data batch, 3 a refresh set-data batch, 0 a
                            // user batch and 2 a method patch. subjectPatch_ is cleared for batch
                            // talks.
                            currentTalkType_ = 1;
                            subjectPatch_ = null;
                            startTalk();
                        }
                    } else {
                        // don't talk if the lock is in place and we can't revoke it; try again later
                        if (getDeviceLockState()) {
                            if (!attemptToRevokeLock()) {
                                try {
                                    // Releases the monitor for up to a second so other threads can
                                    // enqueue or change state, then retries later on the event
                                    // thread. When called on the event thread, this pause blocks
                                    // the UI.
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
                                // This returns early, skipping the reschedule at the bottom. The
                                // invokeLater just above is the only pending retry.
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
                                currentTalkType_ = 3;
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
                                    currentTalkType_ = 0;
                                    subjectPatch_ = null;
                                    startTalk();
                                }
                            } else {
                                if (queueObj instanceof Integer) {
                                    Integer command = (Integer) queueObj;
                                    int commandID = command.intValue();

                                    // remove the command from the queue
                                    talkQueue_.remove(0);

                                    switch (commandID) {
                                        case 5:
                                            disconnect();
                                            break;
                                        case 6:
                                            saveDeviceSettings();
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    if (queueObj instanceof MethodPatch) {

                                        MethodPatch mPatch = (MethodPatch) queueObj;

                                        Method method = mPatch.getMethod();
                                        ErrorTypeHolder eh = new ErrorTypeHolder();

                                        InspectionApp appObject = mPatch.getAppObject();
                                        Tool task = mPatch.getTaskObject();
                                        Tool tool = mPatch.getToolObject();

                                        // As in executeMethodPatch, only patches that carry a
                                        // method become the logging target.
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
                                                        currentTalkType_ = 2;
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
                                                            currentTalkType_ = 2;
                                                            startTalk();
                                                        }
                                                    } else {
                                                        // When neither tool nor task is set, nothing is
                                                        // removed. The entry stays at the head and is
                                                        // retried on every pass and never runs, blocking the
                                                        // rest of the queue behind it.
                                                        if (task != null) {
                                                            if (talker_.setup(this, task, method, true, eh)) {
                                                                // remove the command from the queue
                                                                talkQueue_.remove(0);
                                                                debugPrint("processTalkQueue() executed " +
                                                                        mPatch.getPatchLocation());
                                                                currentTalkType_ = 2;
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
                                                        currentTalkType_ = 2;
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
                                                            currentTalkType_ = 2;
                                                            startTalk();
                                                        }
                                                    } else {
                                                        if (task != null) {
                                                            if (talker_.setup(this, task, method, eh, false)) {
                                                                // remove the command from the queue
                                                                talkQueue_.remove(0);
                                                                debugPrint("processTalkQueue() executed " +
                                                                        mPatch.getPatchLocation());
                                                                currentTalkType_ = 2;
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

                                                if (appObject != null) {
                                                    name = appObject.getFilename(eh);
                                                    if (ErrorChecker.isOK(eh)) {
                                                        // The XML format is used unless the existing file's
                                                        // info says otherwise. If the file does not exist
                                                        // yet or its info cannot be read, XML is kept.
                                                        boolean saveXMLFormat = true;

                                                        fileManager_.getStats(name, eh);

                                                        if (ErrorChecker.isOK(eh)) {
                                                            StringBuffer appName = new StringBuffer();
                                                            StringBuffer appType = new StringBuffer();
                                                            IntBuffer ver = IntBuffer.allocate(1);
                                                            IntBuffer saveXML = IntBuffer.allocate(1);

                                                            eh.value = vdManager_.getFileInfo(name, appType, appName, ver, saveXML);

                                                            if (ErrorChecker.isOK(eh) && (saveXML.get(0) == 0)) {
                                                                saveXMLFormat = false;
                                                            }
                                                        }

                                                        // The program is saved to the temporary path.
                                                        // setFilename then puts back the real name, because
                                                        // the save may have changed it.
                                                        eh.value = appObject.save(tempName, true, saveXMLFormat);
                                                        appObject.setFilename(name);

                                                        if (ErrorChecker.isOK(eh)) {
                                                            FileStats fileStats = fileManager_.getStats(tempName,
                                                                    eh);

                                                            // The original is replaced only by a temporary copy
                                                            // that is not empty. An empty or missing copy leaves
                                                            // the original untouched.
                                                            if (ErrorChecker.isOK(eh) && fileStats.getSize() != 0) {
                                                                fileStats = fileManager_.getStats(name, eh);

                                                                if (ErrorChecker.isOK(eh)) {
                                                                    // Removing the original first makes way for the
                                                                    // rename. If the removal fails, the temporary copy
                                                                    // is discarded so the original survives.
                                                                    eh.value = fileManager_.remove(name);

                                                                    if (ErrorChecker.isOK(eh)) {
                                                                        eh.value = fileManager_.rename(tempName,
                                                                                name);
                                                                    } else {
                                                                        fileManager_.remove(tempName);
                                                                    }
                                                                } else {
                                                                    // When no original exists, getStats fails, and the
                                                                    // temporary copy is simply renamed into place.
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
                                                        currentTalkType_ = 2;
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
                                                        currentTalkType_ = 2;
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
                                                    // Types 9, 10, 20, 23 and 39 pass true here but
                                                    // false in executeMethodPatch. The queued and direct
                                                    // paths therefore call different setup variants for
                                                    // the same type.
                                                    if (talker_.setup(this, camera, method, eh, true)) {
                                                        // remove the command from the queue
                                                        talkQueue_.remove(0);
                                                        debugPrint("processTalkQueue() executed " +
                                                                mPatch.getPatchLocation());
                                                        currentTalkType_ = 2;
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
                                            // Types 36, 37, 38, 46 and 47 are missing here,
                                            // although executeMethodPatch runs them directly. When
                                            // queued, they fall to the default branch and are
                                            // removed without running.
                                            case 49:

                                                if (method != null && tool != null) {
                                                    if (talker_.setup(this, tool, method, eh, false)) {
                                                        // remove the command from the queue
                                                        talkQueue_.remove(0);
                                                        debugPrint("processTalkQueue() executed " +
                                                                mPatch.getPatchLocation());
                                                        currentTalkType_ = 2;
                                                        startTalk();
                                                    }
                                                } else {
                                                    // remove it from the queue
                                                    talkQueue_.remove(0);
                                                }
                                                break;
                                            // Unknown types are discarded so they cannot block the
                                            // head of the queue.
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
                // This reschedule is what drives the queue forward between talks. Each pass starts
                // at most one talk and then posts itself again until the queue drains or
                // communication is disabled.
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
}
