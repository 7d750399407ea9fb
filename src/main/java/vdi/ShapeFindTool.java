/*
 * Adapts a device-side shape-find tool to the framework. Six model and training actions (push to
 * training image port, save reference image, restore model parameters, retrain from contours,
 * delete all models, delete selected models) are synchronized methods. Each one calls the ixsarix
 * tool, refreshes the cached tree and then raises any device error. Each action is also wrapped in
 * an inner VDIAbstractMethod whose execute calls the matching outer method.
 * getMethodReferencesImpl1 builds these wrappers once and appends them to the inherited method
 * list. run and runAll read a log timestamp before running and pass it with the error check, and
 * the ToolType inner class creates both new device tools and their wrappers.
 */
package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.PropertyReference;

import ixsarix.AggregateTool;
import ixsarix.PortDescription;
import ixsarix.SystemLogManager;
import ixsarix.Task;
import ixsarix.TimeStamp;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;

/**
 * Reports itself trainable but neither data-loadable nor resettable, and returns every port's
 * writability straight from its port description.
 */
public class ShapeFindTool extends TrainableTool1
{
    // Fields
    // --------------------------------------------------------------------------
    private final PropertyReference[] properties_ = new PropertyReference[] {};

    /**
     * @associates <{vdi.ShapeFindTool.SaveReferenceImageMethod}>
     */
    private SaveReferenceImageMethod saveReferenceImageMethod_;

    /**
     * @associates <{vdi.ShapeFindTool.PushToTrainingImagePortMethod}>
     */
    private PushToTrainingImagePortMethod pushToTrainingImagePortMethod_;

    /**
     * @associates <{vdi.ShapeFindTool.RestoreModelParametersMethod}>
     */
    private RestoreModelParametersMethod restoreModelParametersMethod_;

    /**
     * @associates <{vdi.ShapeFindTool.RetrainFromContoursMethod}>
     */
    private RetrainFromContoursMethod retrainFromContoursMethod_;

    /**
     * @associates <{vdi.ShapeFindTool.DeleteAllModelsMethod}>
     */
    private DeleteAllModelsMethod deleteAllModelsMethod_;

    /**
     * @associates <{vdi.ShapeFindTool.DeleteSelectedModelsMethod}>
     */
    private DeleteSelectedModelsMethod deleteSelectedModelsMethod_;

    /**
     * Holds the inherited and shape-find method references together. It stays null until
     * getMethodReferencesImpl1 first builds it, and once set it is the guard that keeps that build
     * from running a second time.
     */
    protected MethodReference[] allMethods_;

    // --------------------------------------------------------------------------
    public ShapeFindTool(Runnable1.Reference runnableRef,
            ShapeFindTool.ToolType toolType, Task ixsarixDevice,
            AggregateTool ixsarixBaseTool)
    {
        super(runnableRef, toolType, ixsarixDevice, ixsarixBaseTool);
        // Runs after the superclass constructor has stored the device task and base tool, so the
        // refresh sees a fully initialised wrapper.
        refresh(true);
    }

    // //////////////////////////////////////////////////////////////////////////
    // Specific ShapeFindTool Methods
    // //////////////////////////////////////////////////////////////////////////
    // ////////////////////
    // pushToTrainingImagePort
    // ////////////////////
    public synchronized void pushToTrainingImagePort()
    {
        // Each ixsarix action follows the same order: call the tool, refresh the cache, then throw
        // on error. Because the refresh comes first, a failed call still leaves the cached tree
        // current.
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The cast requires the wrapped device tool to be an ixsarix.ShapeFindTool; any other tool
        // type throws ClassCastException before the device is touched.
        eth.value = ((ixsarix.ShapeFindTool) ixsarixTool_)
                .pushToTrainingImagePort();
        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, eth);
    }

    // ////////////////////
    // restoreModelParameters
    // ////////////////////
    public synchronized void restoreModelParameters()
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ((ixsarix.ShapeFindTool) ixsarixTool_)
                .restoreModelParameters();
        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, eth);
    }

    // ////////////////////
    // deleteSelectedModels
    // ////////////////////
    public synchronized void deleteSelectedModels()
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // No selection is passed from here, so which models count as selected is decided on the
        // device side.
        eth.value = ((ixsarix.ShapeFindTool) ixsarixTool_).deleteSelectedModels();
        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, eth);
    }

    // ////////////////////
    // deleteAllModels
    // ////////////////////
    public synchronized void deleteAllModels()
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ((ixsarix.ShapeFindTool) ixsarixTool_).deleteAllModels();
        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, eth);
    }

    // //////////////////////////////////////////////////////////////////////////
    // retrainFromContours
    // //////////////////////////////////////////////////////////////////////////
    public synchronized void retrainFromContours()
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ((ixsarix.ShapeFindTool) ixsarixTool_).retrainFromContours();
        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, eth);
    }

    // //////////////////////////////////////////////////////////////////////////
    // saveReferenceImage
    // //////////////////////////////////////////////////////////////////////////
    public synchronized void saveReferenceImage()
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ((ixsarix.ShapeFindTool) ixsarixTool_).saveReferenceImage();
        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, eth);
    }

    // ////////////////////
    // run
    // ////////////////////
    @Override
    public void run()
    {
        VisionDevice1 device = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        SystemLogManager slm = device.getSystemLogManager();
        // The timestamp is read before the run, so it marks the log position that precedes it. A
        // failure to read it throws on the next line, and the tool never runs.
        TimeStamp stamp = slm.getTimeStamp(eth);
        VDIException.checkAndThrow(runnableRef_, eth);

        // Runs only the actual shape-find tool, whereas runAll runs the enclosing aggregate base
        // tool.
        eth.value = getIxsarixActualTool().run(true);
        VDICache.refreshTree(runnableRef_, true);
        // Unlike the action methods, the error check here also receives the pre-run timestamp.
        VDIException.checkAndThrow(runnableRef_, stamp, eth);
    }

    // //////////////////////////////////////////////////////////////////////////
    // runAll
    // //////////////////////////////////////////////////////////////////////////
    @Override
    public synchronized void runAll()
    {
        VisionDevice1 visionDevice = getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        SystemLogManager slm = visionDevice.getSystemLogManager();
        TimeStamp stamp = slm.getTimeStamp(eth);
        // Errors in runAll are reported against the vision device, whereas run reports them
        // against runnableRef_.
        VDIException.checkAndThrow(visionDevice, eth);
        // Runs ixsarixBaseTool_, the aggregate handed in at construction, rather than the actual
        // tool. The cache refresh below then passes false where run passes true.
        eth.value = ixsarixBaseTool_.run(true);
        VDICache.refreshTree(runnableRef_, false);
        VDIException.checkAndThrow(visionDevice, stamp, eth);
    }

    // //////////////////////////////////////////////////////////////////////////
    // Tool Implementation
    // //////////////////////////////////////////////////////////////////////////
    @Override
    protected boolean isPortSettable(String portName)
    {
        // portName must be a key of ports_; an unknown name yields null, and the isWriteable call
        // then throws NullPointerException.
        PortDescription portDesc = ports_.get(portName);
        return portDesc.isWriteable();
    }

    @Override
    public boolean isToolDataLoadable()
    {
        return false;
    }

    @Override
    public boolean isToolResetable()
    {
        return false;
    }

    @Override
    public boolean isToolTrainable()
    {
        return true;
    }

    @Override
    public MethodReference[] getExecutableMethodReferences()
    {
        // Lists the six shape-find actions first, then the inherited train and run methods. The
        // six fields are assigned only in getMethodReferencesImpl1, so that method must have run
        // with a non-null methods_ before this is called.
        return new MethodReference[] {
                pushToTrainingImagePortMethod_.getReference(),
                saveReferenceImageMethod_.getReference(),
                restoreModelParametersMethod_.getReference(),
                retrainFromContoursMethod_.getReference(),
                deleteAllModelsMethod_.getReference(),
                deleteSelectedModelsMethod_.getReference(),
                trainMethod_.getReference(), runMethod_.getReference() };
    }

    @Override
    protected MethodReference[] getMethodReferencesImpl1()
    {
        // Builds only once, since allMethods_ is non-null after the first pass. While the
        // inherited methods_ is still null nothing is built, and null is returned.
        if (allMethods_ == null && methods_ != null)
        {
            // Every wrapper takes the owner of the first inherited method, so methods_ must hold
            // at least one entry or this line throws.
            saveReferenceImageMethod_ = new SaveReferenceImageMethod(
                    methods_[0].getOwner());
            pushToTrainingImagePortMethod_ = new PushToTrainingImagePortMethod(
                    methods_[0].getOwner());
            restoreModelParametersMethod_ = new RestoreModelParametersMethod(
                    methods_[0].getOwner());
            retrainFromContoursMethod_ = new RetrainFromContoursMethod(methods_[0]
                    .getOwner());
            deleteAllModelsMethod_ = new DeleteAllModelsMethod(methods_[0].getOwner());
            deleteSelectedModelsMethod_ = new DeleteSelectedModelsMethod(
                    methods_[0].getOwner());

            MethodReference[] thisMethods = new MethodReference[] {
                    pushToTrainingImagePortMethod_.getReference(),
                    saveReferenceImageMethod_.getReference(),
                    restoreModelParametersMethod_.getReference(),
                    retrainFromContoursMethod_.getReference(),
                    deleteAllModelsMethod_.getReference(),
                    deleteSelectedModelsMethod_.getReference() };

            // Example: with two inherited methods the combined array has 8 entries, with the
            // inherited ones at index 0 and 1 and the six actions at 2 through 7.
            allMethods_ = new MethodReference[methods_.length + thisMethods.length];

            System.arraycopy(methods_, 0, allMethods_, 0, methods_.length);
            System.arraycopy(thisMethods, 0, allMethods_, methods_.length,
                    thisMethods.length);
            // Replacing methods_ with the combined array makes this return, and later readers of
            // methods_, see both sets in one array.
            methods_ = allMethods_;
        }
        return methods_;
    }

    /**
     * Factory for this tool kind; the no-argument constructor passes nothing to the superclass.
     */
    public static class ToolType extends TrainableTool1.ToolType
    {
        public ToolType()
        {
        }

        public ToolType(String toolNameKey, String toolIconKey,
                vdm.ToolType vdmToolType, String toolTip1)
        {
            super(toolNameKey, toolIconKey, vdmToolType, toolTip1);
        }

        @Override
        Runnable1 createTool1(Runnable1.Reference toolRef, Task ixsarixDevice,
                Tool ixsarixTool)
        {
            // Wraps an existing device tool; the cast requires that tool to be an AggregateTool.
            return new ShapeFindTool(toolRef, this, ixsarixDevice,
                    (AggregateTool) ixsarixTool);
        }

        @Override
        protected Tool createNewToolImpl(VisionDevice1 device,
                Task ixsarixDevice, String newToolName)
        {
            ErrorTypeHolder eth = new ErrorTypeHolder();
            // The device creates the tool first, and any error throws before a result is returned,
            // so a failed create never yields a tool.
            ixsarix.ShapeFindTool result = ixsarixDevice.createShapeFindTool(
                    newToolName, eth);
            VDIException.checkAndThrow(device, eth);
            return result;
        }
    }

    /**
     * Each action class hands VDIAbstractMethod a localized display name, a fixed key, the owner
     * and a shape-find action notification event. execute calls the outer synchronized method, so
     * running an action locks the enclosing tool.
     */
    public class SaveReferenceImageMethod extends VDIAbstractMethod
    {
        public SaveReferenceImageMethod(ElementReference owner)
        {
            super(Localizer.getString("SaveReferenceImage"),
                    "SaveReferenceImage", null, owner, true,
                    new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_SHAPE_FIND_ACTION,
                            owner));
        }

        @Override
        public void execute() throws NotEnabledException
        {
            saveReferenceImage();
        }
    }

    public class RestoreModelParametersMethod extends VDIAbstractMethod
    {
        public RestoreModelParametersMethod(ElementReference owner)
        {
            super(Localizer.getString("RestoreModelParameters"),
                    "RestoreModelParameters", null, owner, true,
                    new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_SHAPE_FIND_ACTION,
                            owner));
        }

        @Override
        public void execute() throws NotEnabledException
        {
            restoreModelParameters();
        }
    }

    public class DeleteAllModelsMethod extends VDIAbstractMethod
    {
        public DeleteAllModelsMethod(ElementReference owner)
        {
            // Both the lookup key and the fixed key keep the Method suffix, as in
            // DeleteSelectedModelsMethod, which other action classes do not use.
            super(Localizer.getString("DeleteAllModelsMethod"),
                    "DeleteAllModelsMethod", null, owner, true,
                    new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_SHAPE_FIND_ACTION,
                            owner));
        }

        @Override
        public void execute() throws NotEnabledException
        {
            deleteAllModels();
        }
    }

    public class DeleteSelectedModelsMethod extends VDIAbstractMethod
    {
        public DeleteSelectedModelsMethod(ElementReference owner)
        {
            super(Localizer.getString("DeleteSelectedModelsMethod"),
                    "DeleteSelectedModelsMethod", null, owner, true,
                    new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_SHAPE_FIND_ACTION,
                            owner));
        }

        @Override
        public void execute() throws NotEnabledException
        {
            deleteSelectedModels();
        }
    }

    public class PushToTrainingImagePortMethod extends VDIAbstractMethod
    {
        public PushToTrainingImagePortMethod(ElementReference owner)
        {
            super(Localizer.getString("PushToTrainImagePort"),
                    "PushToTrainImagePort", null, owner, true,
                    new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_SHAPE_FIND_ACTION,
                            owner));
        }

        @Override
        public void execute() throws NotEnabledException
        {
            pushToTrainingImagePort();
        }
    }
    
    public class RetrainFromContoursMethod extends VDIAbstractMethod
    {
        public RetrainFromContoursMethod(ElementReference owner)
        {
            super(Localizer.getString("RetrainFromContours"),
                    "RetrainFromContours", null, owner, true,
                    new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_SHAPE_FIND_ACTION,
                            owner));
        }

        @Override
        public void execute() throws NotEnabledException
        {
            retrainFromContours();
        }
    }

}
