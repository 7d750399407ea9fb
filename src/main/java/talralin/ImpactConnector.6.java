package talralin;
import common.TalkCallback;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.lang.reflect.Method;

import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;
import ixsarix.Camera;
import ixsarix.ErrorChecker;
import ixsarix.ErrorHandlerClient;
import ixsarix.InspectionApp;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.Tool;
import ixsarix.VDEventOccuredListener;
import ixsarix.VDLockOccuredListener;
import ixsarix.VisionDeviceManager;
import vdm.ErrorTypeHolder;

/**
 * Listens for vision-device events and locks, and resolves method patches against the live app,
 * task and tool objects. Handlers not shown here rely on the fields below being set before they
 * run.
 */
public class ImpactConnector implements VDEventOccuredListener,
        Cloneable, DesignMode, ActionListener, PersistenceListener, VDLockOccuredListener,
        ErrorHandlerClient, NewInstanceListener, TalkCallback{
    
    private VisionDeviceManager vdManager_;
    private TaskManager taskManager_;
    /*
     * Checks a method patch by looking up the inspection app, task and tool it names
     * and testing whether the matching method exists on the target object.
     */
    private void validateMethodPatch(MethodPatch patch, PatchObjectMap pom)
    {
        // When no task manager is attached the method returns at once. The patch keeps whatever
        // valid flag, objects and method it already held, so a patch checked before connection is
        // not reset to invalid.
        if(taskManager_ != null)
        {
            // validated is set only by the getValidMethod branches (36, 37, 38 and 46 to 49). When
            // it is true, the final block is skipped, so the patch state comes entirely from that
            // helper and the local valid and method values are ignored.
            boolean validated = false;
            boolean valid = false;
            // One holder is shared by every lookup in a branch. Each isOK check therefore sees the
            // status of the most recent call that wrote to it, not an older one.
            ErrorTypeHolder eh = new ErrorTypeHolder();
            int type = patch.getMethodType();
            String appName = patch.getInspectionApp();
            String taskName = patch.getTask();
            String toolName = patch.getTool();
            InspectionApp appObject = null;
            Task taskObject = null;
            Tool toolObject = null;
            Method method = null;
            // Any type without a case, including 21, 22 and 30, falls to default. The patch is
            // then stored as invalid with null objects and a null method.
            switch(type)
            {
                // Types 0 and 1 resolve online(boolean) on the task manager itself. No app, task
                // or tool objects are looked up, so those stay null on the patch.
                case 0: case 1:
                    try{
                        method = taskManager_.getClass().getMethod("online",
                            new Class[]{Boolean.TYPE});
                        valid = true;
                    }catch(NoSuchMethodException ex){}
                    break;
                case 2:
                    // The pom branches resolve objects from the caller's PatchObjectMap, not from
                    // the task manager. They test each step for null and never consult the error
                    // holder.
                    appObject = pom.getInspectionApp(appName);
                    if(appObject != null){
                        taskObject = pom.getTask(appName, taskName);
                        if(taskObject != null){
                            // A blank tool name means the patch targets the task itself. Here
                            // run(boolean) is looked up on the task object and the tool object
                            // stays null.
                            if(toolName != null && toolName.length() > 0){
                                toolObject = pom.getTool(appName, taskName, toolName);
                                if(toolObject != null) {
                                    try{
                                        // valid becomes true only when getMethod returns without
                                        // throwing. A missing method leaves valid false, but the
                                        // objects found so far are still stored on the patch.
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
                            // Unlike type 2, this branch has no blank-name fallback. The tool must
                            // resolve, or the patch stays invalid.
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
                            // Type 4 mirrors type 2. With a tool name it targets abort(boolean) on
                            // the tool, and with none it targets abort(boolean) on the task.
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
                        // Type 5 reflects no method at all. The patch is valid only when
                        // getFilename reports an OK status, and its stored method stays null.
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
                        // The camera branches ask the device manager for the camera and look up a
                        // method only when the status is OK. App, task and tool stay null on the
                        // patch.
                        Camera camera = vdManager_.getCamera(eh);
                        if(ErrorChecker.isOK(eh))
                            method = camera.getClass().getMethod("pixelCalibrate",
                                    new Class[]{ErrorTypeHolder.class});
                    }catch(NoSuchMethodException ex){}
                    // Here valid is derived from whether a method was found, not set inside the
                    // try. So a bad camera status and a missing method both leave it false.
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
                    // From here on, some branches resolve objects through the task manager with
                    // the error holder, not through the map. A null app stops the chain early.
                    appObject = taskManager_.getInspectionApp(appName, eh);
                    if(appObject != null) {
                        taskObject = appObject.getTask(taskName, eh);
                        // The task status is tested through the shared holder, not by a null
                        // check. The tool lookup that follows then writes to the same holder
                        // before toolObject is null-tested.
                        if (ErrorChecker.isOK(eh)){
                            toolObject = taskObject.getTool(toolName, eh);
                            if(toolObject != null) {
                                try{
                                    // Method names are case-sensitive in reflection. RenameFont
                                    // and the other capitalised names here must match the tool
                                    // class exactly.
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
                    // At this point appObject is still null, because nothing earlier in this call
                    // assigned it. Whatever object the helper uses comes from the names passed in
                    // or from its own lookup, not from this argument.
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
                    // Types 42 and 43 gate each step on the error holder alone and never null-test
                    // the returned objects. They rely on the manager reporting an error whenever
                    // it returns no object.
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
                                    // restoreModelParameters must be a public no-argument method
                                    // on the tool's runtime class, since getMethod searches public
                                    // members only.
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
                    // loadSynch and retrainSynch in types 44 and 45 are resolved through the map,
                    // like load and retrain in types 31 and 3. They use separate type codes so
                    // both sets of names can be patched.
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
                    // Type 46 also targets a method named retrain, as type 3 does. Here the lookup
                    // is left to getValidMethod, and this method does not set the patch state
                    // afterwards.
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
                                    // autotrain is lower-case here, unlike the capitalised names
                                    // used in the other task-manager branches. The string has to
                                    // match the tool's method as declared.
                                    method = toolObject.getClass().getMethod("autotrain",
                                            (Class[]) null);
                                    valid = true;
                                }catch(NoSuchMethodException ex){}
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // Every path not handled by the helper writes all five fields, even when they are null
            // or false. This overwrites any earlier resolution of the same patch, so a stale
            // method is never left on an invalid patch.
            if(!validated )
            {
                patch.setValid(valid);
                patch.setAppObject(appObject);
                patch.setTaskObject(taskObject);
                patch.setToolObject(toolObject);
                // The stored Method is bound to the runtime class of the object it came from. It
                // must be invoked on the matching stored app, task, tool or camera object, and
                // with the same parameter list the lookup used.
                patch.setMethod(method);
            }
        }
    }
}
