package vdi;

import framework.Element;
import framework.ElementReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import javax.swing.ImageIcon;

import ixsarix.AggregateTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * VDIRunnableTool implementation
 */
public class LoadDataTool extends Tool1 {

    // tool version independent children add here
    private String toolToLoadData_;
    private ImageIcon toolToLoadDataIcon_;
    private LoadDataProperty loadDataProperty_;
    private PropertyReference []properties_;

    ixsarix.LoadDataTool ixsarixLoadDataTool_; // cached version of ixsarixTool_ for use
    
    /**
     * Constructs a new Runnable1 with the given Runnable1 Reference, task,
     * and base tool.  This will create and initialize any child references
     * as well.
     */
    public LoadDataTool(Runnable1.Reference runnableRef,
                          ToolType type,
                          Task ixsarixTask,
                          AggregateTool ixsarixTool)
    {
        super(runnableRef, type, ixsarixTask, ixsarixTool, false);


        // The property is built before the device read because refresh, called below, may rely on
        // properties_ already being set.
        loadDataProperty_ = new LoadDataProperty(runnableRef);

        properties_ = new PropertyReference[] {
            loadDataProperty_.getReference(),
        };

        ErrorTypeHolder eth = new ErrorTypeHolder();

        // init the toolToLoadData cache
        ixsarixLoadDataTool_ = (ixsarix.LoadDataTool)ixsarixTool_;
        toolToLoadData_ = ixsarixLoadDataTool_.getNameOfToolToLoadData(eth);
        // kNotFound means no tool to load data from has been set yet; it leaves toolToLoadData_ as
        // returned and does not throw.
        if (eth.value != ErrorType.kNotFound)
            VDIException.checkAndThrow(runnableRef_, eth);

        // init properties, icons, etc.
        refresh(true);

        // init the toolToLoadDataIcon_ cache
        updateToolToLoadDataIcon();
    }

    public synchronized String getToolToLoadData()
    {
        return toolToLoadData_;
    }

    public synchronized ImageIcon getToolToLoadDataIcon()
    {
        return toolToLoadDataIcon_;
    }

    private void updateToolToLoadDataIcon()
    {
        // The icon is cleared first, so any path that cannot resolve the name leaves the icon
        // null.
        toolToLoadDataIcon_ = null;
        if (toolToLoadData_ != null)
        {
            // get the needed addressing information
            VisionDevice1 visionDevice = runnableRef_.getVisionDevice();

            // The name is split on literal dots; with three or more parts the first part names a
            // program, the second a task, and the last a tool. For example, "P.T.X" splits into
            // the parts P, T and X.
            String []parts = toolToLoadData_.split("[.]");
            if (parts.length > 2) // we have two separators, so we're 
                                  // pointing at a tool on a program on the device
            {
                VisionProgram1.Reference progRef = visionDevice.getProgramReference(parts[0]);
                if (progRef != null)
                {
                    VisionProgram1 prog = progRef.getVisionProgram();
                    Task1.Reference taskRef = prog.getTaskReference(parts[1]);
                    if (taskRef != null )
                    {
                        Task1 task = taskRef.getTask();
                        Runnable1.Reference []tools = task.getToolList();
                        for (int i = 0; i < tools.length; i++)
                        {
                            Runnable1 runnable = tools[i].getRunnable();
                            // Only the last part is compared with the tool names, so any middle
                            // parts beyond the task are ignored.
                            if (runnable.getName().equals(parts[parts.length-1]))
                            {
                                toolToLoadDataIcon_ = runnable.getType().getSmallIcon();
                                break; // we found it
                            }
                        }
                    }
                }
            }
            else if (parts.length == 2) // we have one separator, so we're pointing
                                        // at a task on the device
            {
                // A two-part name takes the icon of this tool's own task type; the parts
                // themselves are not looked up.
                toolToLoadDataIcon_ = getTask().getType().getSmallIcon();
            }
        }
    }

    public synchronized void setToolToLoadData(String toolToLoadData)
        throws NotSettableException
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The device is set first; on rejection checkAndThrow throws, and neither the cached name
        // nor the icon changes.
        eth.value = ixsarixLoadDataTool_.setNameOfToolToLoadData(toolToLoadData);
        VDIException.checkAndThrow(runnableRef_, eth);

        toolToLoadData_ = toolToLoadData;
        updateToolToLoadDataIcon();

        // we want the display of the tree to reflect what the user set,
        // if the change wasn't accepted...
        VDICache.refreshTree(runnableRef_);
    }

    /**
     * Refresh the underlying properties.
     */
    protected synchronized void refreshImpl1(boolean deviceStateChanged)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();

        toolToLoadData_ = ixsarixLoadDataTool_.getNameOfToolToLoadData(eth);

        // The icon is recomputed only on success; on kNotFound the name is updated but the
        // previous icon remains.
        if (eth.value == ErrorType.kOk)
            updateToolToLoadDataIcon();

        if (eth.value != ErrorType.kNotFound)
           VDIException.checkAndThrow(runnableRef_, eth);
    }

    /**
     * Get the properties.
     */
    protected PropertyReference[] getPropertyReferencesImpl1()
    {
        return properties_;
    }

    /**
     * Inner class representing the type of the LoadDataTool
     */
    public static class ToolType extends vdi.ToolType
    {
        /**
         * Default constructor to allow for subclassing
         */
        public ToolType()
        {
            super();
        }
        
        public ToolType(String nameKey,
                        String iconKey,
                        vdm.ToolType vdiToolType,
                        String tooltipText)
        {
            super(nameKey,
                  iconKey,
                  vdiToolType,
                  tooltipText);
        }

        /**
         * Create the Runnable1.
         */
        Runnable1 createTool1(Runnable1.Reference runnableRef,
                              Task ixsarixTask,
                              Tool ixsarixTool)
        {
            return new LoadDataTool(runnableRef, this, ixsarixTask,
                                      (AggregateTool)ixsarixTool);
        }

        /**
         * Create the actual Tool.
         */
        protected Tool createNewToolImpl(VisionDevice1 visionDevice,
                                         Task ixsarixTask,
                                         String toolName)
        {
            ErrorTypeHolder eth = new ErrorTypeHolder();

            ixsarix.LoadDataTool tool = ixsarixTask.createLoadDataTool(toolName,
                                                               eth);
            VDIException.checkAndThrow(visionDevice, eth);

            return tool;
        }
    }

    public class LoadDataProperty extends VDIAbstractProperty
    {
        /**
         * Create a new LoadData property.
         */
        public LoadDataProperty(ElementReference elementReference)
        {
            // The property uses the Task value type for editing, but getValue and setValue
            // exchange a VTString holding the dotted name.
            super( "Tool To Load Data",
                null, elementReference, VTTask.getType(), true, true );
        }

        /**
         * Get the current setting for this property
         */
        public Element getValue() throws NotGettableException
        {
            VTString vtString = new VTString(LoadDataTool.this.getToolToLoadData()); 
            return vtString;
        }

        /*
         * Set the current setting for this property
         */
        public void setValue(Element value)
            throws ClassCastException, NotSettableException
        {
            VTString vtString = (VTString)value;
            String toolToLoadData = vtString.get();
            LoadDataTool.this.setToolToLoadData(toolToLoadData);
        }
    }
}
