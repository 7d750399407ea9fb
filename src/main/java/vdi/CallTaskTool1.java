/*
 * Wraps an ixsarix CallTaskTool, which holds the name of another task, as a VDI tool with two
 * modes chosen by its ToolType. A plain call-task tool exposes a Task property, which reads and
 * writes the called task name through ixsarix, and a resync method. A composite tool, whose
 * ToolType was built from a composite task, exposes neither, cannot change its called task, and
 * hides two timing ports. refreshImpl1 rereads the called task name from ixsarix and picks the
 * property and method arrays for the mode. For that reason the constructor must set type_ and the
 * cast ixsarix tool before it refreshes. Changing the called task, resyncing, and a failing run
 * all refresh the cache tree.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import java.awt.Image;
import java.util.Vector;

import ixsarix.AggregateTool;
import ixsarix.CallTaskTool;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.Tool;

import vdi.swing.ToolIcon;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

//------------------------------------------------------------------------------
public class CallTaskTool1 extends Tool1
{
    //-- Constructors, initializers, and related methods ---------------------
    public CallTaskTool1(Runnable1.Reference reference,
                  ToolType type,
                  Task ixsarixTask,
                  AggregateTool ixsarixTool)
    {
        super(reference, type, ixsarixTask, ixsarixTool, false);
        
        taskProperty_ = new TaskProperty(reference, true);
        // Two fixed sets are built here: the call-task set, holding the Task property and the
        // resync method, and empty composite sets. refreshImpl1 chooses between them.
        callTaskProperties_ =
            new PropertyReference[] 
            {
                taskProperty_.getReference()
            };
        compositeToolProperties_ = new PropertyReference[0];
        
        resyncMethod_ = new ResyncMethod(reference);
        callTaskMethods_ = new MethodReference[] { resyncMethod_.getReference() };
        compositeToolMethods_ = new MethodReference[0];
        // type_ is the nested CallTaskTool1.ToolType, so isCompositeTool is available on it.
        type_ = type;
        // Cast once here so later calls need no cast; this requires the ixsarix tool to be a
        // CallTaskTool.
        ixsarixCallTaskTool_ = (CallTaskTool) ixsarixTool_;
        
        // This must stay after type_ and ixsarixCallTaskTool_ are set, because refreshImpl1 reads
        // both.
        refresh(true);
    }
    
    /**
     * A RuntimeException from the base run still refreshes the cache before it is rethrown, so the
     * tree shows what the failed run changed. Errors that are not RuntimeExceptions pass without
     * this refresh.
     */
    public synchronized void run()
    {
        try
        {
            super.run();
        }
        catch( RuntimeException re )
        {
            VDICache.refreshTree(runnableRef_);           
            throw re;
        }
    } // run()
    
    /**
     * Same handling as run: a RuntimeException from the base runAll refreshes the cache and is
     * rethrown.
     */
    public synchronized void runAll()
    {
        try
        {
            super.runAll();
        }
        catch( RuntimeException re )
        {
            VDICache.refreshTree(runnableRef_);           
            throw re;
        }
    } // runAll()
    
    //-------- Properties-related methods ----------------------------------------
    
    //-------------------------------------------------------------------------
    public synchronized VTTask getCalledTask()
    {
        // The legal values are recomputed on every read, using this task's full name. The returned
        // VTTask is the stored object itself.
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        Task1 thisTask = getTask();

        // Refresh the list of legal task names.
        calledTask_.refreshLegalValues(visionDevice, thisTask.getFullName());
        return calledTask_;
    } // getCalledTask()
 
    //-------------------------------------------------------------------------
    public synchronized void setCalledTask(VTTask calledTask)  
        throws NotSettableException
    {
        // A composite tool is tied to its composite task when it is created, so its called task
        // cannot be changed here.
        if (type_.isCompositeTool())
        {
            throw new NotSettableException();
        }

        ErrorTypeHolder eth = new ErrorTypeHolder();
        // calledTask must be non-null, because its string is read before any ixsarix call.
        String calledTaskString = calledTask.get();
        
        // The localized None entry is stored in ixsarix as an empty name; refreshImpl1 maps it
        // back. Example: choosing None sends "" to setTaskName.
        if (calledTaskString.equals(Localizer.getString("None")))
        {
            calledTaskString = "";
        }
        
        // The error check comes before calledTask_ is replaced and the cache refreshed, so when it
        // throws, the old value stays.
        eth.value = ixsarixCallTaskTool_.setTaskName(calledTaskString);
        VDIException.checkAndThrow(runnableRef_, eth);
        calledTask_ = calledTask;
        VDICache.refreshTree(runnableRef_);
    } // setCalledTask()
       
    //------------------------------------------------------------------------------
    protected void resync()
    {
        // Synchronize the tool with its called task.
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Here the error check comes before the refresh, so when it throws, the cache is not
        // refreshed.
        eth.value = ixsarixCallTaskTool_.syncWithTask();
        VDIException.checkAndThrow(runnableRef_, eth);
        VDICache.refreshTree(runnableRef_);
    }

    /**
     * Refreshes this Java tool interface cache with ixsarix data.
     */
    protected synchronized void refreshImpl1(boolean deviceStateChanged)
    {
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The name is read from ixsarix on every refresh, so it reflects changes made outside this
        // wrapper.
        String calledTaskName = ixsarixCallTaskTool_.getTaskName(eth);

        // A kNotFound result is tolerated rather than thrown; any other code goes to
        // checkAndThrow.
        if (eth.value.value() != ErrorType._kNotFound)
        {
            VDIException.checkAndThrow(runnableRef_, eth);
        }
        
        // Example: a stored name of "" is shown as the localized None entry.
        if (calledTaskName.equals(""))
        {
            calledTaskName = Localizer.getString("None");
        }
        
        Runnable1.Reference reference = getReference();
        Task1 thisTask = reference.getTask();
        // Each refresh puts a new VTTask in calledTask_, replacing any object set earlier through
        // setCalledTask.
        calledTask_ = new VTTask(calledTaskName);
        // Refresh the list of legal task names.
        calledTask_.refreshLegalValues(visionDevice, thisTask.getFullName());
       
        // Composite tools get the empty arrays, so they show no Task property and no resync
        // method.
        if (type_.isCompositeTool())
        {
            this.properties_ = compositeToolProperties_;
            this.methods_ = compositeToolMethods_;
        }
        else
        {
            this.properties_ = callTaskProperties_;
            this.methods_ = callTaskMethods_;
        }
    }

    protected PropertyReference[] getPropertyReferencesImpl1()
    {
        // Returns whichever property array the last refreshImpl1 selected.
        return properties_;
    }
    
    //-------- Methods-related methods and classes -----------------------------------
    public MethodReference[] getExecutableMethodReferences()
    {
        // Always lists the resync method, including for composite tools, whose
        // getMethodReferencesImpl1 array is empty.
        return new MethodReference[] { resyncMethod_.getReference() };
    }
  
    protected MethodReference[] getMethodReferencesImpl1()
    {
        return methods_;
    }
    
    protected PortDescription[] getPortDescriptions()
    {
        PortDescription[] portDescriptions = super.getPortDescriptions();

        if (type_.isCompositeTool())
        {
            Vector<PortDescription> portDescriptionList = new Vector<PortDescription>();
            
            for (int i = 0; i < portDescriptions.length; i++)
            {
                String portName = portDescriptions[i].getName();
                // Example: for a composite tool, ports [A, UsecsSinceRun, B, UsecsSinceTrigger]
                // become [A, B]. A plain call-task tool keeps all ports.
                if (portName.equals("UsecsSinceRun") ||
                    portName.equals("UsecsSinceTrigger"))
                {
                    // Filter out the "UsecsSinceRun" and "UsecsSinceTrigger" ports.
                }
                else
                {
                    portDescriptionList.add(portDescriptions[i]);
                }
            }
            
            // The array is sized to the kept count, so toArray fills and returns this same array.
            portDescriptions = new PortDescription[portDescriptionList.size()];
            portDescriptions = portDescriptionList.toArray(portDescriptions);;
        }
         
        return portDescriptions;            
    }
    
    /**
     * Only these two names count as localizable, and they are the same two that a composite tool
     * hides.
     */
    protected boolean isPortNameLocalizable(String portName)
    {
        // Localize "UsecsSinceRun" and "UsecsSinceTrigger" names.
        return portName.equals("UsecsSinceRun") ||
               portName.equals("UsecsSinceTrigger");
    }
     
    /**
     * Example: a composite tool keeps the raw name. For a plain tool, a lookup result that is null
     * or starts with "!" also falls back to the raw name.
     */
    protected String localizePortName(String portName)
    {
        String name = portName;
        
        if (!type_.isCompositeTool())
        {
            name = Localizer.getString(portName);
        }

        if ((name == null) || name.startsWith("!"))
        {
            name = portName;
        }

        return name;
    }
    
    //---------------------------------------------------------------------------
    /** Inner class that represents a CallTaskTool's SUB-type. */
    public static class ToolType extends vdi.ToolType
    {
        //-- Constructors, initializers, and related methods ---------------------
        /** 
         * Constructs an instance of the CallTaskTool's sub-type using the 
         * specified name, icon, tooltip, and the enumerator representing the tool's type.
         */
        public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip)
        {
            super(nameKey, iconKey, toolType, tooltip);
        } // ToolType()

        /** 
         * Constructs an instance of this tool's sub-type for 
         * the specified composite tool name and tool icon.
         */
        ToolType(Task1 compositeTool)
        {
            // Built from a composite task: the name, icons and path all come from that task.
            // Setting compositeToolPath_ is what makes isCompositeTool return true.
            name_ = compositeTool.getCompositeToolName();
            icon_ = new ToolIcon(compositeTool.getCompositeToolIcon());
            Image image = icon_.getImage();
            // The small icon is the large icon's image, smoothly scaled to 16 by 16 pixels.
            smallIcon_ = new ToolIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
            toolType_ = vdm.ToolType.kCallTaskTool;
            compositeToolPath_ = compositeTool.getFullName();
        } // ToolType()
        
        public boolean isCompositeTool()
        {
            // The four-argument constructor never sets the path, so types made through it are
            // plain call-task types.
            boolean isCompositeTool = (compositeToolPath_ != null);
            return isCompositeTool;
        } // isCompositeTool()
        
        Runnable1 createTool1(Runnable1.Reference reference,
                              Task ixsarixTask,
                              Tool ixsarixTool)
        {
            // The cast requires the ixsarix tool to be an AggregateTool; the constructor then also
            // casts it to CallTaskTool.
            return new CallTaskTool1(reference, this, ixsarixTask, (AggregateTool)ixsarixTool);
        } // createTool1()
        
        /** Creates an actual tool based on the parameters received and returns it back. */
        protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName)
        {
            ErrorTypeHolder eth = new ErrorTypeHolder();
            CallTaskTool tool = ixsarixTask.createCallTaskTool(toolName, eth);
            VDIException.checkAndThrow(visionDevice, eth);
                        
            // For a composite type, the new tool is pointed at the composite task's full path.
            // That call's error reaches checkAndThrow before the tool is returned.
            if (isCompositeTool())
            {
                // Attach the called composite task to the composite tool.
                eth.value = tool.setTaskName(compositeToolPath_);
                VDIException.checkAndThrow(visionDevice, eth);
            }
            
            return tool;
        } // createNewToolImpl()
        
        /** Returns the input type's sub type. */
        vdi.ToolType getSubType(VisionDevice1 visionDevice, Tool ixsarixTool)
        {
            // Returns this type unless the ixsarix tool names a task that is itself a composite
            // tool; in that case, that task's composite ToolType is returned.
            vdi.ToolType subType = this; // This is the sub-type unless a composite task is called.
            ErrorTypeHolder eth = new ErrorTypeHolder();
            CallTaskTool ixsarixCallTaskTool = (CallTaskTool)ixsarixTool;
            boolean found = true;
            String calledTaskName = ixsarixCallTaskTool.getTaskName(eth);
            
            // A kNotFound code means no called task, and this type is kept; any other code goes to
            // checkAndThrow.
            if (eth.value.value() == ErrorType._kNotFound)
            {
                found = false;
            }
            else
            {
                VDIException.checkAndThrow(visionDevice, eth);
            }
            
            if (found)
            {
                // The called task is looked up on the device by the name stored in the ixsarix
                // tool.
                Task1.Reference calledTaskReference = 
                    Task1.Reference.getTaskReferenceFor(visionDevice, calledTaskName);
                Task1 calledTask = calledTaskReference.getTask();
                
                if (calledTask.isCompositeTool())
                {
                    try
                    {
                        subType = calledTask.getCompositeToolType();
                    }
                    catch (NotGettableException nge)
                    {
                        // A NotGettableException is only printed, and subType stays this plain
                        // type.
                        nge.printStackTrace();
                    }
                }
            }
            
            return subType;
        } // getSubType()
        
        /**
         * Full name of the composite task; null for plain call-task types.
         */
        private String compositeToolPath_;
    } // class ToolType
    
    //-------------------------- inner classes ---------------------------
    private class TaskProperty extends VDIAbstractProperty 
    {
        /**
         * Publishes the called task as a property named Task, of VTTask type. Reads and writes go
         * through the synchronized getCalledTask and setCalledTask.
         */
        public TaskProperty(ElementReference elementReference,
                            boolean store)
        {
            super("Task", 
                  null, 
                  elementReference, 
                  VTTask.getType(), 
                  true, 
                  store);
        } // TaskProperty()

        public Element getValue() 
            throws NotGettableException
        {
            return getCalledTask();
        } // getValue()

        public void setValue(Element value) 
            throws ClassCastException,
                   NotSettableException
        {
            // A value that is not a VTTask throws ClassCastException before any state changes.
            VTTask vtTask = (VTTask) value;
            setCalledTask(vtTask);
        } // setValue()
    } // class TaskProperty

    /**
     * Exposes resync under a localized label, with VDI_CALLTASK_TOOL_RESYNCH as its event.
     */
    public class ResyncMethod extends VDIAbstractMethod
    {
        public ResyncMethod(ElementReference elementReference)
        {
            super(Localizer.getString("Sync_Button_Label"),
                  "Synchronize With Task",
                  null,
                  elementReference,
                  true,
                  new VDINotificationEvent( 
                      VDINotificationEvent.VDI_CALLTASK_TOOL_RESYNCH, 
                      elementReference ));
        }
        
        public void execute() throws NotEnabledException
        {
            resync();
        }
        
    } // class ResyncMethod
        
    //-------------------------- private data --------------------------------------------
    private VTTask calledTask_;
    
    private TaskProperty taskProperty_;
    private PropertyReference[] callTaskProperties_;
    private PropertyReference[] compositeToolProperties_;
    /**
     * properties_ and methods_ point at one of the two sets above, chosen in refreshImpl1.
     */
    private PropertyReference[] properties_;
    
    private ResyncMethod resyncMethod_;
    
    private MethodReference[] callTaskMethods_;
    private MethodReference[] compositeToolMethods_;
    private MethodReference[] methods_;

    private ToolType type_;
    /**
     * The same object as ixsarixTool_, typed as CallTaskTool by the constructor's cast.
     */
    private CallTaskTool ixsarixCallTaskTool_;
}
