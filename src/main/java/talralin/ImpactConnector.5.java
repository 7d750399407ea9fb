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
 * Connects this bean to a vision device: listens for device events and locks, handles errors,
 * persistence and new instances, and resolves method patches into reflective calls on the task
 * manager, tools, tasks or camera.
 */
public class ImpactConnector
        implements VDEventOccuredListener, Cloneable, DesignMode, ActionListener, PersistenceListener,
        VDLockOccuredListener, ErrorHandlerClient, NewInstanceListener, TalkCallback {
    private VisionDeviceManager vdManager_;

    private TaskManager taskManager_;

    /**
     * Resolves a patch's method type and app, task and tool names into live objects plus a
     * reflective Method, then stores them on the patch. Does nothing while taskManager_ is null,
     * so the patch keeps whatever state it had before.
     */
    private void validateMethodPatch(MethodPatch patch) {
        if (taskManager_ != null) {
            boolean validated = false;
            boolean valid = false;
            // One holder is shared by every lookup in this call. Each step checks it before the
            // next step runs, so a later lookup is only reached after every earlier one reported
            // OK.
            ErrorTypeHolder eh = new ErrorTypeHolder();

            int type = patch.getMethodType();
            String appName = patch.getInspectionApp();
            String taskName = patch.getTask();
            String toolName = patch.getTool();

            InspectionApp appObject = null;
            Task taskObject = null;
            Tool toolObject = null;

            Method method = null;

            switch (type) {

            // Types 0 and 1 resolve to the same online(boolean) method on the task manager. They
            // need no app, task or tool name, so all three objects stay null on the patch.
            case 0:
            case 1:
                // both go through the task manager's online(boolean)
                try {
                    // A missing method leaves valid false and method null. The exception is
                    // swallowed so that validation never throws.
                    method = taskManager_.getClass().getMethod("online", new Class[] { boolean.class });
                    valid = true;
                } catch (NoSuchMethodException nsme) {
                }

                break;

            case 2:
                appObject = taskManager_.getInspectionApp(appName, eh);
                if (ErrorChecker.isOK(eh)) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        // An empty or null tool name means the task itself is the target. Type 2
                        // targets the tool's run(boolean) when a tool is named and the task's
                        // run(boolean) otherwise. In the task case toolObject stays null.
                        if (toolName != null && toolName.length() > 0) { // a
                                                                         // tool
                                                                         // is
                                                                         // specified
                            toolObject = taskObject.getTool(toolName, eh);
                            if (ErrorChecker.isOK(eh)) {
                                try {
                                    // valid is set only after getMethod succeeds. If the tool or
                                    // task lookup fails, valid stays false and method stays null.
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
                        // From here on, tool-level cases always call getTool with toolName, even
                        // when it is null or empty. Only types 2 and 4 fall back to the task.
                        toolObject = taskObject.getTool(toolName, eh);
                        if (ErrorChecker.isOK(eh)) {
                            try {
                                // A null parameter array asks for a method with no arguments. Here
                                // that means retrain(), not retrain(boolean).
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
                        // Type 4 follows the same rule as type 2, but resolves abort(boolean). A
                        // null or empty tool name targets the task.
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
                    // Camera cases go through vdManager_, not the task manager, yet they are still
                    // skipped while taskManager_ is null. app, task and tool stay null for these
                    // types.
                    Camera camera = vdManager_.getCamera(eh);
                    if (ErrorChecker.isOK(eh)) {
                        // pixelCalibrate and clearPixelCalibration take an ErrorTypeHolder. Any
                        // later invoke must pass one, unlike the no-argument camera calls.
                        method = camera.getClass().getMethod("pixelCalibrate", new Class[] { ErrorTypeHolder.class });
                    }
                } catch (NoSuchMethodException nsme) {
                }
                // For camera cases, valid is derived from method rather than set inside the try. A
                // camera error in eh, or a method that does not exist, both leave valid false.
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
                                // Method names are looked up exactly as written. Capitalisation
                                // such as RenameFont and DeleteAll versus deleteAll matters, and
                                // reflection lookup is case-sensitive.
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
                                // DeleteAll (type 16) and deleteAll (type 27) are different method
                                // names. A tool may have one without the other.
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
                        // recompute3DWithEvent takes no arguments, so the reflective lookup uses a
                        // null parameter array.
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
                        // Type 23 resolves the camera's no-argument snap method.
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
                // appObject is always null at this point, because no lookup runs before the call.
                // The helper is passed the names and must do its own resolution.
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
                        // Type 39 is a camera case. Like the other camera cases, it derives valid
                        // from method != null.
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
                // Type 46 delegates retrain to getValidMethod, while type 3 resolves retrain()
                // inline. The same method name therefore goes through two different paths.
                validated = getValidMethod(patch, appObject, appName, taskName, toolName, "retrain");

                break;

            case 47:
                // Calibration-related tool methods of types 36–38 and 47 all use the helper, so
                // this method never writes their result to the patch.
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

                // Unlike every other case, this one tests the returned objects for null rather
                // than checking eh. An app or tool that comes back non-null is used even when eh
                // reports an error.
                if (appObject != null) {
                    taskObject = appObject.getTask(taskName, eh);
                    if (ErrorChecker.isOK(eh)) {
                        toolObject = taskObject.getTool(toolName, eh);
                        // The value of eh after getTool is never checked here, so a non-null tool
                        // alone is enough to make this case valid.
                        if (toolObject != null) {
                            try {
                                // Type 50 resolves a no-argument autotrain method. It is marked
                                // valid as soon as the tool lookup returns non-null.
                                method = toolObject.getClass().getMethod("autotrain", (Class[]) null);
                                valid = true;
                            } catch (NoSuchMethodException nsme) {
                            }
                        }
                    }
                }
                break;

            } // switch

            // Cases 36, 37, 38, 46 and 47 hand the whole job to getValidMethod and set validated
            // from its result. When that result is true, nothing is written here, so the locals
            // (still null and false) cannot overwrite what the helper stored on the patch.
            if (!validated) {
                // For an unknown type, including the unused numbers 21, 22 and 30, no case
                // matches. The patch is then marked invalid and its app, task, tool and method are
                // all cleared to null.
                patch.setValid(valid);
                // Each object is stored as far as the lookup chain got. A failed tool lookup still
                // leaves the resolved app and task on the patch, next to valid == false.
                patch.setAppObject(appObject);
                patch.setTaskObject(taskObject);
                patch.setToolObject(toolObject);
                patch.setMethod(method);
            }
        } // taskManager_ != null
    }
}
