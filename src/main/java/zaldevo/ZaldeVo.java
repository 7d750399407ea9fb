/*
 * Shows the task tree of a connected vision device in a tabbed pane and turns the tree's lead
 * selection into a ZaldeVoSelection. That selection records what the chosen port or method is for
 * (its patch type), its address, its alias and the names of the program, task and tool that own
 * it. Connecting, refreshing, pausing and shutting down are passed to the Communicator singleton,
 * whose selection model calls back into valueChanged; that method and the right-click helpers
 * republish selections as property changes. connect stores the credentials that getSelection
 * copies into each selection it builds, and abandonConnection, disconnect and a rejected connect
 * reset them. A south button opens a modal password dialog that unlocks a protected vision
 * program, and main runs the panel in its own frame, lets the user pick a device and logs on.
 */
package zaldevo;

import common.ConnectIP;
import common.OEMResources;
import common.impactfinder.DeviceDescription;
import common.impactfinder.DeviceSelector;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import ixsarix.ErrorFunnel;
import ixsarix.ErrorHandlerClient;
import ixsarix.TaskManager;
import ixsarix.UserSession;

import vdi.CalibrationTool;
import vdi.CameraSystemObject;
import vdi.DataTransferTool;
import vdi.GroupTool;
import vdi.HogOcrTool;
import vdi.MultiDataTool1;
import vdi.MultiDataTool2;
import vdi.OcrTool3;
import vdi.PatternSortingTool;
import vdi.PatternSortingTool1;
import vdi.Port1;
import vdi.ResetableTool1;
import vdi.ResetableTrainableTool;
import vdi.Runnable1;
import vdi.ShapeFindTool;
import vdi.StringParserTool1;
import vdi.SystemObject;
import vdi.Task1;
import vdi.Tool1;
import vdi.TrainableTool1;
import vdi.VDIAbstractProperty;
import vdi.VDISimplePropertyReference;
import vdi.VTPortAddress;
import vdi.VisionDevice1;
import vdi.VisionProgram1;

/**
 * The panel registers itself both on the Communicator's task tree selection model and as a client
 * of the shared error funnel's handler. Each tree selection change therefore reaches valueChanged
 * below.
 */
public class ZaldeVo extends JPanel implements TreeSelectionListener, ErrorHandlerClient {

    /**
     * Holds the panel that getInstance hands out; main builds a separate panel through the private
     * constructor and never touches this field.
     */
    private static ZaldeVo instance_;
    /**
     * Patch type codes stored in a selection through setPatchType. getSelection picks GET_DATA,
     * TRANSFER_DATA or EXECUTE, and the right-click helpers overwrite that with GET_DATA,
     * SET_DATA, TRANSFER_DATA or EXECUTE.
     */
    public static final int PATCH_TYPE_GET_DATA = 0;
    public static final int PATCH_TYPE_SET_DATA = 1;
    public static final int PATCH_TYPE_EXECUTE = 2;
    public static final int PATCH_TYPE_EVENT = 3;
    public static final int PATCH_TYPE_TRANSFER_DATA = 4;
    public static final int PATCH_TYPE_CALL_TASK = 5;
    /**
     * Property names used with firePropertyChange. Right-click events always pass null as the old
     * value, so Swing never drops them as unchanged, even when the same node is clicked twice.
     */
    public static final String SELECTION_CHANGED_PROPERTY = "selectionChanged";
    public static final String RIGHT_CLICK_SELECTION = "rightclickselection";
    /**
     * Holds the enter-password button; the constructor builds it, but it is shown only after
     * updatePasswordProtection(true) adds it to the layout.
     */
    private JPanel buttonPanel_;
    private JButton enterPasswordButton_;
    /**
     * Replaced by connect and abandonConnection, so listeners such as the one in main read this
     * field at event time instead of keeping a pane.
     */
    private TasksTabbedPane tasksTabbedPane_;
    /**
     * Last selection built by valueChanged; it becomes the old value of the next selection-changed
     * event and is what getCurrentSelection returns.
     */
    private ZaldeVoSelection currentSelection_;
    /**
     * Set only by a successful connect and reset to null, with accessLevel_ at -1, whenever no
     * session is held. getSelection copies them into each selection it creates.
     */
    private String ipAddress_, vdmAddress_, userID_, password_;
    private int accessLevel_;

    /**
     * The argument matters only on the first call, which builds the panel and hands the list to
     * the Communicator; later calls ignore it and return the same panel.
     */
    public static ZaldeVo getInstance(ArrayList passwordProtectedPrograms) {
        if (instance_ == null) {
            instance_ = new ZaldeVo(passwordProtectedPrograms);
        }
        return instance_;
    }

    private ZaldeVo(ArrayList passwordProtectedPrograms) {
        // The tabbed pane fills the centre; the south slot is left for the password button panel,
        // added only on demand.
        setLayout(new BorderLayout(0, 0));
        Communicator c = Communicator.get();
        c.setProtectedProgramsList(passwordProtectedPrograms);
        Communicator.TaskListModel tlm = c.getTaskListModel();
        // The Communicator's task list model serves as both models the pane's constructor takes.
        tasksTabbedPane_ = new TasksTabbedPane(this, tlm, tlm);
        add(tasksTabbedPane_, BorderLayout.CENTER);
        // The Communicator is told about the pane it must keep updated, and must be told again
        // each time the pane is replaced.
        c.setTasksTabbedPane(tasksTabbedPane_);
        buttonPanel_ = new JPanel();
        enterPasswordButton_ = new JButton(Localizer.getString("Enter_Password_Prompt"));
        buttonPanel_.add(enterPasswordButton_);
        enterPasswordButton_.addActionListener(
                new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        showPasswordDialog();
                    }
                });
        // The selection listener and the error client are registered before the Communicator is
        // started on the next lines.
        c.getTaskTreeSelectionModel().addTreeSelectionListener(this);
        ErrorFunnel.getInstance(null).getHandler().addClient(this);
        c.start();
    }

    public void setUseSmallIcons(boolean b) {
        Communicator.get().setUseSmallIcons(b);
    }

    public VisionProgram1 getSelectedVisionProgram() {
        return Communicator.get().getSelectedVisionProgram();
    }

    public ComboBoxModel getVisionProgramListModel() {
        return Communicator.get().getVisionProgramListModel();
    }

    public void pause() {
        Communicator.get().pause();
    }

    public void unpause() {
        Communicator.get().unpause();
    }

    public String getVdmAddress() {
        return vdmAddress_;
    }

    public TaskManager getTaskManager() {
        return Communicator.get().getTaskManager();
    }

    /**
     * After the Communicator drops the connection, a fresh pane is built from its models and
     * handed back, and this panel is registered again as a listener. The credentials are then
     * cleared, so later selections carry no address or user. revalidate and repaint are needed
     * because a child component was swapped while the panel is showing.
     */
    public void abandonConnection() {
        Communicator c = Communicator.get();
        c.abandonConnection();
        remove(tasksTabbedPane_);
        tasksTabbedPane_ = new TasksTabbedPane(this, c.getTaskListModel(), c.getTaskListModel());
        add(tasksTabbedPane_, BorderLayout.CENTER);
        c.setTasksTabbedPane(tasksTabbedPane_);
        c.getTaskTreeSelectionModel().addTreeSelectionListener(this);
        ipAddress_ = null;
        vdmAddress_ = null;
        userID_ = null;
        password_ = null;
        // An access level of -1 marks "no session"; getSelection passes it on unchanged.
        accessLevel_ = -1;
        revalidate();
        repaint();
    }

    public void reestablishConnection() {
        Communicator c = Communicator.get();
        c.reestablishConnection();
    }

    /**
     * True places the button panel in the south slot; adding it again only re-inserts the same
     * component. False removes it; showPasswordDialog calls this with false once a program is
     * unlocked.
     */
    public void updatePasswordProtection(boolean passwordsExist) {
        if (passwordsExist) {
            add(buttonPanel_, BorderLayout.SOUTH);
        } else {
            remove(buttonPanel_);
        }
    }

    public void refreshTree() {
        tasksTabbedPane_.refresh();
    }

    public void refresh() {
        Communicator c = Communicator.get();
        c.refresh();
    }

    /**
     * This getter and the ones below each build a fresh selection through getSelection rather than
     * reading currentSelection_. They return null, or -1 for the int getters, when nothing is
     * selected or the node kind is not one getSelection describes.
     */
    public String getToolName() {
        String toolName = null;
        ZaldeVoSelection selection = getSelection();
        if (selection != null) {
            toolName = selection.getToolName();
        }
        return toolName;
    }

    public String getFullName() {
        String fullName = null;
        ZaldeVoSelection selection = getSelection();
        if (selection != null) {
            fullName = selection.getFullName();
        }
        return fullName;
    }

    public String getUserAliasName() {
        String userAliasName = null;
        ZaldeVoSelection selection = getSelection();
        if (selection != null) {
            userAliasName = selection.getUserAliasName();
        }
        return userAliasName;
    }

    /**
     * Only port selections get a data type in getSelection; its numeric value is returned here.
     */
    public int getDataTypeAsInt() {
        int typeAsInt = -1;
        ZaldeVoSelection selection = getSelection();
        if (selection != null) {
            typeAsInt = selection.getDataType().value();
        }
        return typeAsInt;
    }

    public int getExecuteMethod() {
        int eMethod = -1;
        ZaldeVoSelection selection = getSelection();
        if (selection != null) {
            eMethod = selection.getExecuteMethod();
        }
        return eMethod;
    }

    public String getTaskName() {
        String taskName = null;
        ZaldeVoSelection selection = getSelection();
        if (selection != null) {
            taskName = selection.getTaskName();
        }
        return taskName;
    }

    public String getAppName() {
        String appName = null;
        ZaldeVoSelection selection = getSelection();
        if (selection != null) {
            appName = selection.getApplicationName();
        }
        return appName;
    }

    /**
     * Returns the cached selection from the last tree event without rebuilding it, so it can
     * differ from getSelection if the tree changed since.
     */
    ZaldeVoSelection getCurrentSelection() {
        return currentSelection_;
    }

    /**
     * A new selection is built for each tree event; the previous cached one is sent as the old
     * value, so listeners see the transition from one node to the next.
     */
    public void valueChanged(TreeSelectionEvent tse) {
        ZaldeVoSelection oldSelection = currentSelection_;
        currentSelection_ = getSelection();
        firePropertyChange(SELECTION_CHANGED_PROPERTY, oldSelection, currentSelection_);
    }

    /**
     * Keeps the patch type that getSelection derived from the node, unlike the helpers below,
     * which overwrite it.
     */
    void rightClickAction() {
        ZaldeVoSelection selection = getSelection();
        firePropertyChange(RIGHT_CLICK_SELECTION, null, selection);
    }

    /**
     * The selection must be non-null here, since setPatchType is called on it directly; the same
     * holds for the three helpers below.
     */
    void rightClickGetData() {
        ZaldeVoSelection selection = getSelection();
        selection.setPatchType(PATCH_TYPE_GET_DATA);
        firePropertyChange(RIGHT_CLICK_SELECTION, null, selection);
    }

    void rightClickSetData() {
        ZaldeVoSelection selection = getSelection();
        selection.setPatchType(PATCH_TYPE_SET_DATA);
        firePropertyChange(RIGHT_CLICK_SELECTION, null, selection);
    }

    void rightClickXferData() {
        ZaldeVoSelection selection = getSelection();
        selection.setPatchType(PATCH_TYPE_TRANSFER_DATA);
        firePropertyChange(RIGHT_CLICK_SELECTION, null, selection);
    }

    void rightClickExecuteMethod() {
        ZaldeVoSelection selection = getSelection();
        selection.setPatchType(PATCH_TYPE_EXECUTE);
        firePropertyChange(RIGHT_CLICK_SELECTION, null, selection);
    }

    /**
     * Gives callers the Communicator singleton through this panel.
     */
    public Communicator get() {
        return Communicator.get();
    }

    /**
     * Builds a description of the tree's lead selection. Three node kinds are handled: port
     * references, method references and runnable references. Any other kind, an unknown method, or
     * a method whose parent is of an unhandled kind yields null. The stored connection credentials
     * are copied in first, so every non-null result carries them.
     */
    public ZaldeVoSelection getSelection() {
        Communicator c = Communicator.get();
        Communicator.TaskTreeSelectionModel m = c.getTaskTreeSelectionModel();
        TreePath path = m.getLeadSelectionPath();
        ZaldeVoSelection selection = null;
        if (path != null) {  // It is possible to have nothing selected.
            selection = new ZaldeVoSelection();
            selection.setIPAddress(ipAddress_);
            selection.setUserID(userID_);
            selection.setPassword(password_);
            selection.setAccessLevel(accessLevel_);
            // The node's element reference decides which branch fills the selection.
            Communicator.TaskTreeModel.Node n =
                    (Communicator.TaskTreeModel.Node) path.getLastPathComponent();
            ElementReference ref = n.getReference();
            if (ref instanceof Port1.Reference) {  // All ports.
                // Port branch: the port's VT address is given the port now and a localized root
                // port name further down, before the alias is read from it.
                Port1 port = (Port1) ref.getElement();
                VTPortAddress vtAddr = port.getVTPortAddress();
                vtAddr.setPort(port);
                boolean xfer = false; // We will reset to true if necessary.
                // Sub-ports never become transfer patches. A top-level port is a transfer port
                // when its owner is a MultiDataTool1 flagged for data transfer, a MultiDataTool2
                // of the data transfer type, or a DataTransferTool.
                if (!port.isSubPort()) {
                    ElementReference subRef = ((Port1.Reference) ref).getOwner();
                    Element subElement = subRef.getElement();
                    if ((subElement instanceof MultiDataTool1 && ((MultiDataTool1) subElement).isDataTransfer())
                            || (subElement instanceof MultiDataTool2
                            && ((MultiDataTool2) subElement).getType() instanceof MultiDataTool2.DataTransferToolType)
                            || subElement instanceof DataTransferTool) {
                        xfer = true;
                    }
                }
                // Transfer ports are addressed by their VT port address and get-data ports by
                // their ixsarix address, so the full name's format depends on this flag.
                if (xfer) {
                    selection.setPatchType(PATCH_TYPE_TRANSFER_DATA);
                    selection.setFullName(vtAddr.getPortAddress());
                } else {
                    selection.setPatchType(PATCH_TYPE_GET_DATA);
                    selection.setFullName(port.getIxsarixAddress());
                }
                // The data type comes from the port's type, whichever patch type was chosen.
                selection.setDataType(port.getType().getDataType());
                Runnable1 runnable = ((Port1.Reference) ref).getOwnerAsRunnable();
                Port1.Reference localPortRef = null;
                // The root port name for a sub-port is the localized name of its parent port
                // reference. For a top-level port, the owning runnable's property of the same name
                // is read instead: a simple VDI property gives the name of the property it wraps,
                // and any other value is taken to be a port reference.
                if (port.isSubPort()) {
                    localPortRef = (Port1.Reference) port.getReference().getParent();
                    vtAddr.setLocalizedRootPortName(localPortRef.getLocalizedName());
                } else {
                    if (runnable.getProperty(port.getName()) instanceof VDISimplePropertyReference) {
                        VDISimplePropertyReference vdirRef = (VDISimplePropertyReference) runnable.getProperty(port.getName());
                        vtAddr.setLocalizedRootPortName(((VDIAbstractProperty) vdirRef.getProperty()).getLocalizedName());
                    } else {
                        localPortRef = (Port1.Reference) runnable.getProperty(port.getName());
                        vtAddr.setLocalizedRootPortName(localPortRef.getLocalizedName());
                    }
                }
                // The alias is the localized VT address, while the full name set above stays in
                // its unlocalized form.
                selection.setUserAliasName(vtAddr.getLocalizedPortAddress());
                selection.setInputPort(port.isInput());
            } else if (ref instanceof MethodReference) {  // Any of the methods are selected.
                Element element = ref.getElement();
                // The node's display text becomes the last segment of every full name built below.
                String methodName = n.toString();
                if (element instanceof Communicator.TaskTreeModel.VisionDeviceTreeElement.OnlineMethod_) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_ONLINE);
                } else if (element instanceof Communicator.TaskTreeModel.VisionDeviceTreeElement.OfflineMethod_) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_OFFLINE);
                } else if (element instanceof Runnable1.RunMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_RUN);
                } else if (element instanceof TrainableTool1.TrainMethod
                        || element instanceof ResetableTrainableTool.TrainMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_TRAIN);
                } else if (element instanceof ResetableTool1.ResetMethod
                        || element instanceof ResetableTrainableTool.ResetMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_RESET);
                } else if (element instanceof CameraSystemObject.StartAutoTriggerMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_START_AUTO_TRIGGER);
                } else if (element instanceof CameraSystemObject.StopAutoTriggerMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_STOP_AUTO_TRIGGER);
                } else if (element instanceof CameraSystemObject.SetDefaultCalibrationMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_SET_DEFAULT_CALIBRATION);
                } else if (element instanceof CameraSystemObject.SnapImageMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_SNAP_IMAGE);
                } else if (element instanceof CameraSystemObject.Recompute3DMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_RECOMPUTE_3D);
                } else if (element instanceof Communicator.TaskTreeModel.VisionProgramTreeElement.SaveMethod_) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_SAVE);
                } else if (element instanceof PatternSortingTool.AddImageMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_ADD_IMAGE);
                } else if (element instanceof PatternSortingTool.RunDatabaseManagerMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_RUN_DATABASE_MANAGER);
                } else if (element instanceof PatternSortingTool.LoadDatabaseMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_LOAD_DATABASE);
                } else if (element instanceof PatternSortingTool.ResetMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_RESET);
                    // ************************ PATTERN SORTING 1 ****************************//
                } else if (element instanceof PatternSortingTool1.CreateMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_CREATE);
                } else if (element instanceof PatternSortingTool1.LoadMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_LOAD);
                } else if (element instanceof PatternSortingTool1.LoadSynchMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_LOAD_SYNCH);
                } else if (element instanceof PatternSortingTool1.RetrainSynchMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_RETRAIN_SYNCH);
                } else if (element instanceof PatternSortingTool1.ResetMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_RESET);
                } else if (element instanceof PatternSortingTool1.AddMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_ADD);
                } else if (element instanceof PatternSortingTool1.UpdateMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_UPDATE);
                } else if (element instanceof PatternSortingTool1.DeleteMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_DELETE);
                } else if (element instanceof PatternSortingTool1.DeleteAllMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_DELETE_ALL);
                } else if (element instanceof PatternSortingTool1.StopMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_STOP);
                } else if (element instanceof PatternSortingTool1.ReadMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_READ);
                } else if (element instanceof PatternSortingTool1.GetImageToPortMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_GET_IMAGE_TO_PORT);
                    // ************************ OCR v3 ****************************//
                } else if (element instanceof OcrTool3.DeleteFontMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_FONT_DELETE);
                } else if (element instanceof OcrTool3.DeleteAllMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_FONT_DELETE_ALL);
                } else if (element instanceof OcrTool3.RenameMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_FONT_RENAME);
                } else if (element instanceof OcrTool3.SetGoldCharMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_FONT_SET_GOLD_CHAR);
                } else if (element instanceof OcrTool3.LoadFontLibMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_FONT_LOAD);
                } else if (element instanceof OcrTool3.SaveFontLibMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_FONT_SAVE);
                    // ************************ HOG OCR ****************************//
                } else if (element instanceof HogOcrTool.AutoSegmentMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_AUTO_SEGMENT);
                } else if (element instanceof HogOcrTool.ReorderTrainCharBoxMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_REORDER_TRAIN_CHAR_BOX);
                } else if (element instanceof Runnable1.RunMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_RUN);
                } else if (element instanceof CalibrationTool.LoadCalibrationMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_LOAD_CALIBRATION);
                } else if (element instanceof CalibrationTool.SaveCalibrationMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_SAVE_CALIBRATION);
                } else if (element instanceof CalibrationTool.FindCalibrationPointsMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_FIND_CALIBRATION_POINTS);
                } else if (element instanceof CalibrationTool.ApplyCalibrationToCameraMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_APPLY_CALIBRATION_TO_CAMERA);
                } else if (element instanceof CalibrationTool.CalibrateMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_TOOL_CALIBRATE);
                    // ********************* ShapeFind methods ******************************* //
                } else if (element instanceof ShapeFindTool.PushToTrainingImagePortMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_PUSH_TO_TRAINING_IMAGE_PORT);
                } else if (element instanceof ShapeFindTool.RetrainFromContoursMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_RETRAIN_FROM_CONTOURS);
                } else if (element instanceof ShapeFindTool.SaveReferenceImageMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_SAVE_REFERENCE_IMAGE);
                } else if (element instanceof ShapeFindTool.RestoreModelParametersMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_RESTORE_MODEL_PARAMETERS);
                } else if (element instanceof ShapeFindTool.DeleteAllModelsMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_DELETE_ALL_MODELS);
                } else if (element instanceof ShapeFindTool.DeleteSelectedModelsMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_DELETE_SELECTED_MODELS);
                    // ********************* End ShapeFind methods **************************************** //
                } else if (element instanceof CalibrationTool.ResetMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_RESET);
                } else if (element instanceof StringParserTool1.AutotraintMethod) {
                    selection.setExecuteMethod(ZaldeVoSelection.EXECUTE_METHOD_AUTOTRAIN);
                } else {
                    // Unknown methods return at once, so no patch type or name is set and
                    // listeners receive null.
                    return null;
                }
                // From here on, the method's parent node decides the names. A device gives just
                // "M", a vision program or camera system gives "P.M" or "Cam.M", a task gives
                // "P.T.M", and a tool gives "P.T.Tool.M".
                selection.setPatchType(PATCH_TYPE_EXECUTE);
                TreePath parentPath = path.getParentPath();
                Communicator.TaskTreeModel.Node parentNode =
                        (Communicator.TaskTreeModel.Node) parentPath.getLastPathComponent();
                ElementReference parentRef = parentNode.getReference();
                Element parentElement = parentRef.getElement();
                // Device-level methods such as online and offline carry no program name, and the
                // full name is the bare method name.
                if (parentElement instanceof VisionDevice1
                        || parentElement instanceof Communicator.TaskTreeModel.VisionDeviceTreeElement) {
                    selection.setFullName(methodName);
                } else if (parentElement instanceof Communicator.TaskTreeModel.VisionProgramTreeElement) {
                    String vProgramName =
                            ((Communicator.TaskTreeModel.VisionProgramTreeElement) parentElement).getName();
                    selection.setApplicationName(vProgramName);
                    selection.setFullName(vProgramName + "." + methodName);
                } else if (parentElement instanceof CameraSystemObject) {
                    CameraSystemObject cameraSystem = (CameraSystemObject) parentElement;
                    selection.setFullName(cameraSystem.getName() + "." + methodName);
                } else if (parentElement instanceof VisionProgram1) {
                    // For a vision program the program is read through the parent reference, not
                    // the element.
                    VisionProgram1 vProgram =
                            ((VisionProgram1.Reference) parentRef).getVisionProgram();
                    String vProgramName = vProgram.getName();
                    selection.setApplicationName(vProgramName);
                    selection.setFullName(vProgramName + "." + methodName);
                } else if (parentElement instanceof MultiDataTool2) {
                    MultiDataTool2 tool = (MultiDataTool2) parentElement;
                    VisionProgram1 vProgram = tool.getVisionProgram();
                    Task1 task = tool.getTask();
                    String ixsarixToolName = tool.getIxsarixName();
                    String vProgramName = vProgram.getName();
                    String taskName = task.getName();
                    String userToolName = tool.getName();
                    selection.setApplicationName(vProgramName);
                    selection.setTaskName(taskName);
                    // For example, program "P", task "T", ixsarix name "t1", user name "Blob" and
                    // method "Run" give the full name "P.T.t1.Run" and the alias "P.T.Blob.Run".
                    selection.setToolName(ixsarixToolName);
                    selection.setFullName(vProgramName + "." + taskName
                    + "." + ixsarixToolName + "." + methodName);
                    selection.setUserAliasName(vProgramName + "." + taskName
                    + "." + userToolName + "." + methodName);
                } else if (parentElement instanceof GroupTool) {
                    GroupTool tool = (GroupTool) parentElement;
                    VisionProgram1 vProgram = tool.getVisionProgram();
                    Task1 task = tool.getTask();
                    // A group tool has no separate ixsarix name, so the full name and the alias
                    // come out identical.
                    String ixsarixToolName = tool.getName();
                    String vProgramName = vProgram.getName();
                    String taskName = task.getName();
                    String userToolName = tool.getName();
                    selection.setApplicationName(vProgramName);
                    selection.setTaskName(taskName);
                    selection.setToolName(ixsarixToolName);
                    selection.setFullName(vProgramName + "." + taskName
                    + "." + ixsarixToolName + "." + methodName);
                    selection.setUserAliasName(vProgramName + "." + taskName
                    + "." + userToolName + "." + methodName);
                } else if (parentElement instanceof Task1) {
                    VisionProgram1 vProgram =
                            ((Task1.Reference) parentRef).getVisionProgram();
                    Task1 task =
                            ((Task1.Reference) parentRef).getTask();
                    String vProgramName = vProgram.getName();
                    String taskName = task.getName();
                    selection.setApplicationName(vProgramName);
                    selection.setTaskName(taskName);
                    selection.setFullName(vProgramName + "." + taskName
                    + "." + methodName);
                } else if (parentElement instanceof Tool1) {
                    // For a generic tool, the name from getName is used both as the tool name and
                    // in the full name, and no alias is set.
                    Tool1 tool = (Tool1) parentElement;
                    VisionProgram1 vProgram = tool.getVisionProgram();
                    Task1 task = tool.getTask();
                    String vProgramName = vProgram.getName();
                    String taskName = task.getName();
                    String toolName = tool.getName();
                    selection.setApplicationName(vProgramName);
                    selection.setTaskName(taskName);
                    selection.setToolName(toolName);
                    selection.setFullName(vProgramName + "." + taskName
                    + "." + toolName + "." + methodName);
                } else {
                    // A method under an unhandled parent yields null even though an execute method
                    // was already set on the discarded selection.
                    selection = null;
                }
            } else if (ref instanceof Runnable1.Reference) {
                // Fill in the names of the selected runnable.
                Runnable1 runnable = ((Runnable1.Reference) ref).getRunnable();
                // Runnable branch: only names are filled in, with no patch type or full name. A
                // system object's own name is stored as the task name, and other runnables give
                // their program, task and own name as the tool.
                if (runnable instanceof SystemObject) {
                    selection.setTaskName(runnable.getName());
                } else {
                    Task1 task = runnable.getTask();
                    String vProgramName = runnable.getVisionProgram().getName();
                    selection.setApplicationName(vProgramName);
                    selection.setTaskName(task.getName());
                    selection.setToolName(runnable.getName());
                }
            } else {
                // Nodes of any other kind, such as plain folders, give no selection.
                selection = null;
            }
        }
        return selection;
    }

    public synchronized void connect(String ipAddress, String userID, String password,
            int accessLevel, UserSession session) {
        Communicator c = Communicator.get();
        if (ipAddress != null && ipAddress.length() > 6 && session != null) {
            ipAddress_ = ipAddress;
            vdmAddress_ = session.getVdmAddress();
            userID_ = userID;
            password_ = password;
            accessLevel_ = accessLevel;
            // The Communicator is connected, started and triggered before the pane is rebuilt from
            // its models and this panel is registered on the selection model again.
            c.connect(ipAddress, session);
            c.start();
            c.trigger();
            remove(tasksTabbedPane_);
            tasksTabbedPane_ = new TasksTabbedPane(this, c.getTaskListModel(), c.getTaskListModel());
            add(tasksTabbedPane_, BorderLayout.CENTER);
            // revalidate lays out the new pane, which replaced the old one while the panel may
            // already be showing.
            revalidate();
            c.setTasksTabbedPane(tasksTabbedPane_);
            c.getTaskTreeSelectionModel().addTreeSelectionListener(this);
        } else {
            ipAddress_ = null;
            vdmAddress_ = null;
            userID_ = null;
            password_ = null;
            accessLevel_ = -1;
        }
    }

    /**
     * The program selection is cleared and this panel is detached from the selection model before
     * the Communicator stops. From then on valueChanged is not called until connect registers
     * again. The pane is not rebuilt here.
     */
    public synchronized void disconnect() {
        Communicator c = Communicator.get();
        c.getVisionProgramListModel().setSelectedItem(null);
        c.getTaskTreeSelectionModel().removeTreeSelectionListener(this);
        c.stop();
        ipAddress_ = null;
        vdmAddress_ = null;
        userID_ = null;
        password_ = null;
        accessLevel_ = -1;
    }

    /**
     * Delegates teardown of the non-GUI parts to the Communicator.
     */
    public void nonGUIDestruct() {
        Communicator c = Communicator.get();
        c.nonGUIDestruct();
    }

    /**
     * Standalone entry point. It builds a frame holding a vision program combo box above a new
     * panel, shows it, asks for a device and, if one with an address is chosen, opens a logon
     * dialog whose action event connects.
     */
    public static void main(String args[]) {
        try {
            // The device check of the logon reads the supported device types from the OEM bundle.
            OEMResources.init(ResourceBundle.getBundle("oem.OEMResourceBundle"), false, null);
            final javax.swing.JFrame mainFrame = new javax.swing.JFrame();
            mainFrame.getContentPane().setLayout(new BorderLayout());
            // A private panel with an empty protected-program list is used here instead of the
            // shared instance from getInstance.
            final ZaldeVo zaldeVo = new ZaldeVo(new ArrayList());
            Communicator comm = Communicator.get();
            ComboBoxModel cbModel = comm.getVisionProgramListModel();
            VisionProgramsComboBox visionProgramsComboBox_ = new VisionProgramsComboBox(cbModel);
            visionProgramsComboBox_.addActionListener(
                    new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent ae) {
                            // Picking a program in the combo box tells whichever tabbed pane is
                            // current to show it.
                            zaldeVo.tasksTabbedPane_.visionProgramSelected();
                        }
                    });
            JPanel visionProgramsPanel_ = new JPanel(new BorderLayout(0, 0));
            visionProgramsPanel_.add(visionProgramsComboBox_, BorderLayout.NORTH);
            // The panel itself goes in the frame: a connection replaces the tabbed pane it holds.
            visionProgramsPanel_.add(zaldeVo, BorderLayout.CENTER);
            mainFrame.getContentPane().add(visionProgramsPanel_, BorderLayout.CENTER);
            // The frame takes half the usable width and two thirds of the height and is centred.
            // Usable bounds of 1920 by 1040 give a 960 by 693 frame at 480, 173.
            Rectangle maximumWindowBounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
            int width = maximumWindowBounds.width / 2,
                    height = maximumWindowBounds.height * 2 / 3,
                    x = (maximumWindowBounds.width - width) / 2,
                    y = (maximumWindowBounds.height - height) / 2;
            mainFrame.setBounds(x, y, width, height);
            mainFrame.addWindowListener(new WindowAdapter() {

                @Override
                public void windowClosing(WindowEvent winEvt) {
                    // On close, a selection is built once, with any exception printed. The
                    // Communicator is then stopped and the process exits with status -1.
                    try {
                        zaldeVo.getSelection();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Communicator c = Communicator.get();
                    c.stop();
                    System.exit(-1);
                }
            });
            mainFrame.setVisible(true);
            // A null device or a device without an address leaves the frame open and unconnected.
            DeviceDescription device = DeviceSelector.showDeviceSelection(mainFrame);
            if (device != null) {
                final String ipAddress = device.getIpAddrAndHttpPort();
                if (ipAddress != null) {
                    // The logon dialog is created later on the event thread, prefilled with the
                    // user "User" and an empty password, and the device's address and HTTP port.
                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            ConnectIP conn = new ConnectIP(new JFrame(), ipAddress, "User", "",
                                    Locale.getDefault());
                            conn.addActionListener(
                                    new ActionListener() {

                                        @Override
                                        public void actionPerformed(ActionEvent evt) {
                                            zaldeVo.connectIPActionPerformed(evt);
                                        }
                                    });
                            conn.start();
                        }
                    });
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Acts only when the logon dialog reports a connection, then passes its address, credentials,
     * access level and session to connect.
     */
    private void connectIPActionPerformed(ActionEvent evt) {
        ConnectIP conn = (ConnectIP) evt.getSource();
        if (conn.isConnected()) {
            connect(conn.getIPAddress(), conn.getUserID(), conn.getPassword(),
                    conn.getAccessLevel(), conn.getUserSession());
            revalidate();
        }
    }

    /**
     * Prompts for the password of the selected password protected vision program.
     */
    public void showPasswordDialog() {
        // Shows the modal dialog again and again until something ends the loop: an empty or
        // cancelled entry, a correct password, a program that is no longer protected, or a "no" to
        // the retry question.
        boolean done = false;
        while (!done) {
            ZaldeVo.EnterPasswordDialog enterPasswordDialog = new ZaldeVo.EnterPasswordDialog(getFrame(this));
            enterPasswordDialog.setVisible(true);
            String pw = enterPasswordDialog.getPassword();
            if (pw != null) {
                Communicator c = Communicator.get();
                // The entered password is checked only against the first selected tree path, and
                // only when that node is a vision program tree element.
                if (c.getSelectedVisionProgram() != null) {
                    // Retrieve the selected tree node.
                    TreeSelectionModel tm = c.getTaskTreeSelectionModel();
                    TreePath[] treePaths = tm.getSelectionPaths();
                    if (treePaths != null && treePaths.length >= 1) {
                        Communicator.TaskTreeModel.Node n =
                                (Communicator.TaskTreeModel.Node) treePaths[0].getLastPathComponent();
                        if (n.getReference() instanceof Communicator.TaskTreeModel.VisionProgramTreeElementReference_) {
                            Communicator.TaskTreeModel.VisionProgramTreeElementReference_ ref =
                                    (Communicator.TaskTreeModel.VisionProgramTreeElementReference_) n.getReference();
                            Communicator.TaskTreeModel.VisionProgramTreeElement vpElement =
                                    (Communicator.TaskTreeModel.VisionProgramTreeElement) ref.getElement();
                            if (vpElement.isPasswordProtected()) {
                                // A match hides the button and clears the program's protection. It
                                // then sets the list model's selected item to its current value
                                // and refreshes the pane.
                                if (vpElement.getPassword().equals(pw)) {
                                    // Got it. Remove the button panel.
                                    updatePasswordProtection(false);
                                    done = true;
                                    vpElement.clearPasswordProtection();
                                    ComboBoxModel lm = c.getVisionProgramListModel();
                                    lm.setSelectedItem(lm.getSelectedItem());
                                    tasksTabbedPane_.refresh();
                                } else {
                                    // Only NO ends the loop; YES or closing the question box,
                                    // which returns CLOSED_OPTION, shows the password dialog
                                    // again.
                                    int selectedValue = JOptionPane.showConfirmDialog(getFrame(this),
                                            Localizer.getString("Password_Try_Again_Message"),
                                            Localizer.getString("Incorrect_Password_Message"),
                                            JOptionPane.YES_NO_OPTION);
                                    if (selectedValue == JOptionPane.NO_OPTION) {
                                        done = true;
                                    }
                                }
                            } else {
                                // No longer password protected. Remove the button panel.
                                updatePasswordProtection(false);
                                ComboBoxModel lm = c.getVisionProgramListModel();
                                lm.setSelectedItem(lm.getSelectedItem());
                                tasksTabbedPane_.refresh();
                                done = true;
                            }
                        }
                    }
                }
            } else {
                done = true;
            }
        }
    }

    /**
     * Walks up the parents until it finds a JFrame. When the panel is not inside a frame it
     * returns null, and the dialogs then have no owning frame.
     */
    private JFrame getFrame(Component c) {
        while (c != null) {
            if (c instanceof JFrame) {
                return (JFrame) c;
            }
            c = c.getParent();
        }
        return null;
    }

    /**
     * Modal, so setVisible(true) in showPasswordDialog blocks until exit or cancel disposes the
     * dialog; getPassword then returns the entered text or null.
     */
    private class EnterPasswordDialog extends JDialog {

        /**
         * This 350 by 200 size places the dialog in the middle of the screen; pack then resizes it
         * to the preferred size while keeping that top-left corner. On a 1920 by 1080 screen the
         * corner lands at 785, 440.
         */
        private int dialogWidth_ = 350;
        private int dialogHeight_ = 200;
        /**
         * Null both for a cancelled dialog and for an empty entry, so the caller cannot tell the
         * two apart.
         */
        private String password_;
        private JPanel mainPanel_ = new JPanel();
        private JLabel enterPasswordLabel_;
        private JPasswordField enterPasswordText_ = new JPasswordField();
        private JPanel buttonPanel_ = new JPanel();
        private JButton okButton_ = new JButton(Localizer.getString("OK"));
        private JButton cancelButton_ = new JButton(Localizer.getString("Cancel"));

        public EnterPasswordDialog(JFrame frame) {
            super(frame, true);
            setResizable(false);
            getContentPane().add(mainPanel_, null);
            buttonPanel_.add(okButton_, null);
            buttonPanel_.add(cancelButton_, null);
            buttonPanel_.setBorder(new EmptyBorder(10, 0, 10, 0));
            okButton_.addActionListener(
                    new ActionListener() {

                        public void actionPerformed(ActionEvent e) {
                            exit();
                        }
                    });
            cancelButton_.addActionListener(
                    new ActionListener() {

                        public void actionPerformed(ActionEvent e) {
                            cancel();
                        }
                    });
            mainPanel_.setLayout(new BorderLayout());
            mainPanel_.setBorder(new EmptyBorder(20, 10, 0, 10));
            JPanel innerPanel = new JPanel();
            mainPanel_.add(innerPanel, BorderLayout.CENTER);
            mainPanel_.add(buttonPanel_, BorderLayout.SOUTH);
            enterPasswordLabel_ = new JLabel(Localizer.getString("Enter_Password_Prompt") + ":");
            innerPanel.add(enterPasswordLabel_);
            innerPanel.add(enterPasswordText_);
            innerPanel.setPreferredSize(new Dimension(300, 50));
            enterPasswordText_.setPreferredSize(new Dimension(180, 20));
            // Pressing Enter in the password field works like OK.
            enterPasswordText_.addActionListener(
                    new ActionListener() {

                        public void actionPerformed(ActionEvent e) {
                            exit();
                        }
                    });
            setSize(dialogWidth_, dialogHeight_);
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation((screenSize.width - dialogWidth_) / 2, (screenSize.height - dialogHeight_) / 2);
            pack();
        }

        public String getPassword() {
            return password_;
        }

        private void exit() {
            // An empty field gives null, the same as cancel, so showPasswordDialog stops asking
            // rather than checking an empty password.
            char passwordChars[] = enterPasswordText_.getPassword();
            if (passwordChars.length > 0) {
                password_ = new String(passwordChars);
            } else {
                password_ = null;
            }
            dispose();
        }

        private void cancel() {
            password_ = null;
            dispose();
        }

        /**
         * Closing the window through its close button clears the password and disposes the dialog,
         * just as Cancel does.
         */
        protected void processWindowEvent(WindowEvent e) {
            if (e.getID() == WindowEvent.WINDOW_CLOSING) {
                // When the close button is pressed then perform the same action that the cancel
                // button performs.
                cancel();
            }
        }
    }
}
