/*
 * Adapts one ixsarix task into a vision-program element. Task1 holds the device task and its run
 * aggregate tool, and caches their state in fields that refreshImpl reloads; most setters write to
 * the device or to a user chunk first and then update the cache. Child tools are added, removed,
 * pasted and moved by editing a run tool's ordered tool list, then calling refresh so
 * childrenImpl_ is rebuilt from that list. Per-task settings such as flavor, composite tool name,
 * group and icon, auto-patch sources and the part-fail display live in user chunks on the task,
 * and setters call upgradeChunks first so later refreshes read the version 2 flavor chunk. The
 * nested ToolType classes create new device tasks with a run tool and a flavor chunk, and
 * Reference keeps one cached handle per address.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.Property;
import framework.PropertyReference;
import framework.ValueType;

import java.awt.Dimension;
import java.awt.Point;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import ixsarix.AggregateTool;
import ixsarix.BatchCommand;
import ixsarix.BranchTool;
import ixsarix.Camera;
import ixsarix.ConditionLoopTool;
import ixsarix.CountedLoopTool;
import ixsarix.DataTool;
import ixsarix.ErrorChecker;
import ixsarix.ForEachTool;
import ixsarix.InspectionApp;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.Tool;
import ixsarix.VisionDeviceManager;
import ixsarix.WTImage;
import ixsarix.WTInteger;

import vdm.Command;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ImageTypesSupported;
import vdm.PixelType;
import vdm.ResolveType;

/**
 * A task element whose children are the top-level tools of its run aggregate tool. Device errors
 * arrive in an ErrorTypeHolder and VDIException.checkAndThrow turns them into exceptions right
 * after each call, so a failing step stops the method before any later step runs.
 */
public class Task1 extends Runnable1 implements ChildToolMutable, Deleteable
{
    /**
     * Flavor codes kept in flavor_ and in the flavor chunk. isCompositeTool accepts 2 and 5,
     * isCompositeToolDeprecated accepts 3 and 6, and ToolType.getSubType maps them to the type
     * singletons below.
     */
    public static final int TASK_FLAVOR = 0;             // normal
    public static final int SUB_TASK_FLAVOR = 1;         // subtask
    public static final int COMPOSITE_TOOL_FLAVOR = 2;   // composite tool
    public static final int DEPRECATED_COMPOSITE_TOOL_FLAVOR = 3;   // composite tool, deprecated
    public static final int COMPOSITE_TOOL_METHOD_FLAVOR = 4;   // call composite tool - method button
    public static final int SMART_TOOL_FLAVOR = 5;       // smart tool
    public static final int DEPRECATED_SMART_TOOL_FLAVOR = 6;     // smart tool, deprecated

    /**
     * The tilde marks the temporary task that both insertTools overloads build and then remove.
     * getAllToolsAndNodes and addAllNodesToList leave out tilde-named elements unless a GroupTool
     * owns them.
     */
    static final String PASTE_TASK_NAME = "~Paste Task";
    
    /**
     * Chunk names stored on the ixsarix task. A missing version chunk reads as 0. Versions 0 and 1
     * keep the composite state in two boolean chunks, while version 2 (CURRENT_VERSION) keeps a
     * single flavor integer in the flavor chunk.
     */
    private static final String VERSION_CHUNK = "version";
    private static final int CURRENT_VERSION = 2;
    private static final String IS_COMPOSITE_TOOL_CHUNK = "isCompositeTool";
    private static final String COMPOSITE_TOOL_NAME_CHUNK = "compositeToolName";
    private static final String COMPOSITE_TOOL_GROUP_CHUNK = "compositeToolGroup";
    private static final String COMPOSITE_TOOL_ICON_CHUNK = "compositeToolIcon";
    private static final String IS_COMPOSITE_TOOL_DEPRECATED_CHUNK = "isCompositeToolDeprecated";
    private static final String TASK_FLAVOR_CHUNK = "taskFlavor";
    /**
     * Name of the aggregate tool that ToolType.createNewTool adds to every new task and sets as
     * its run tool.
     */
    private static final String TASK_RUN_TOOL = "~Run";
    private static final String TASK_SETUP_CHUNK = "taskSetupChunk";
    private static final String TASK_CHUNK = "taskChunk";
    
    /**
     * Chunks that hold the last chosen auto-patch source addresses. NO_AUTO_ORIGIN_PATCH is
     * written when the origin source is cleared, and getAutoOriginPatchSourceName then returns
     * null instead of searching for a default.
     */
    private static final String AUTO_IMAGE_PATCH_SOURCE_CHUNK = "imagePatchSource";
    private static final String AUTO_ORIGIN_PATCH_SOURCE_CHUNK = "originPatchSource";
    private static final String NO_AUTO_ORIGIN_PATCH = "none";

    private String compositeToolName_;
    private String compositeToolGroup_;
    private ImageIcon compositeToolIcon_;
    /**
     * Raw icon bytes, kept beside the decoded icon; refreshImpl reads both from the same chunk.
     */
    private byte[] compositeToolIconBytes_;
    /**
     * One of the flavor codes above. refreshImpl loads it, and setFlavor changes it only after the
     * chunk write.
     */
    private int flavor_;
    /**
     * Dotted device name of the task, reloaded in refreshImpl and setName. getAbortTask passes it
     * when it refreshes the legal abort task values.
     */
    private String fullName_;
    private CallTaskTool1.ToolType compositeToolType_;
    
    private Task ixsarixTask_;
    /**
     * The task's run tool. Its ordered tool list is the source of childrenImpl_, the order that
     * checkLoc walks, and the list that the add, insert and paste operations edit.
     */
    private AggregateTool ixsarixRunTool_;
    private VTTask abortTask_;
    private VTTriggerEvent triggerEvent_;
    private TriggerEventProperty triggerEventProperty_;
    private AbortTaskProperty abortTaskProperty_;
    private RunOnLoadProperty runOnLoadProperty_;
    /**
     * Fixed property set for trigger event, abort task and run on load, built once in the
     * constructor.
     */
    private PropertyReference propertiesImpl_[];
    private SnapMethod snapMethod_;
    /**
     * Rebuilt in setTriggerEvent and refreshImpl, because SnapMethod receives its enabled state
     * only when it is constructed.
     */
    private MethodReference methodsImpl_[];
    /**
     * Child references, rebuilt from the run tool list only when refreshImpl runs with
     * deviceStateChanged true.
     */
    private Runnable1.Reference childrenImpl_[];

    // Maps each promoted port name to the "tool:port" address it was promoted from.
    private TreeMap<String, String> promotedPorts_;

    /**
     * Cached run-on-load flag. Refreshes and setRunOnLoad replace the object instead of changing
     * it.
     */
    private VTBoolean runOnLoad_;
    /**
     * Read lazily by getTaskChunk and saved by writeTaskChunk; null until first requested.
     */
    private TaskChunk taskChunk_;
    
    /**
     * Typed handle to this task. It is used for vision device lookups and as the error source
     * given to VDIException.
     */
    protected Task1.Reference runnableRef_;

    /**
     * Resolves the run tool at construction, so the ixsarix task must already have one. A device
     * error from either lookup is thrown as a VDIException before any state is loaded.
     * refresh(true) then loads the chunks, ports and children.
     */
    Task1(Task1.Reference reference, ToolType type, Task ixsarixTask)
    {
        super(reference, type, false);
        runnableRef_ = reference;
        ixsarixTask_ = ixsarixTask;
        triggerEventProperty_ = new TriggerEventProperty(reference);
        abortTaskProperty_ = new AbortTaskProperty(reference);
        runOnLoadProperty_ = new RunOnLoadProperty(reference);
        // The property array stays fixed for the life of the task, but the method array is
        // replaced whenever the snap method is rebuilt.
        propertiesImpl_ = new PropertyReference[] {triggerEventProperty_.getReference(),
                                                   abortTaskProperty_.getReference(),
                                                   runOnLoadProperty_.getReference()};
        // The snap method starts enabled. refresh(true) below rebuilds it with the enabled state
        // taken from the task's trigger events.
        snapMethod_ = new SnapMethod(reference, true);
        methodsImpl_ = new MethodReference[] {snapMethod_.getReference()};
        ErrorTypeHolder eth = new ErrorTypeHolder();
        String runToolName = ixsarixTask_.getRunTool(eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        ixsarixRunTool_ = ixsarixTask_.getAggregateTool(runToolName, eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        promotedPorts_ = new TreeMap<String, String>();
        runOnLoad_ = new VTBoolean(false);
        // Must come after ixsarixRunTool_ and promotedPorts_ are set, because refreshImpl reads the
        // run tool's list and clears the map.
        refresh(true);
        // Run notifications sent through runMethod_ carry a VDI_TASK_RUN event that names this
        // task's reference.
        runMethod_.setNotificationEvent(
            new VDINotificationEvent(VDINotificationEvent.VDI_TASK_RUN, reference));
    }
    
    /**
     * Reloads chunks, ports and the child list as though the device state had changed.
     */
    public void refreshTask()
    {
    	refresh(true);
    }

    @Override
    public synchronized void setName(String name)
    {
        // checkName runs first, so an invalid name throws before anything is renamed. The old name
        // is kept because updatePatchTaskNames needs both names to rewrite patches that point at
        // this task. The full name is fetched again because the device name has now changed.
        checkName(name);
        String oldTaskName = getName();
        super.setName(name);
        runnableRef_.setName(name);
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        fullName_ = ixsarixTask_.getFullName(eth);
        VDIException.checkAndThrow(visionDevice, eth);
        visionDevice.updatePatchTaskNames(getVisionProgram().getName(), oldTaskName, name);
    }

    //========================================================================
    // Task attributes

    public boolean isCompositeTool()
    {
        // Only flavors 2 (composite) and 5 (smart) count; the deprecated flavors 3 and 6 do not.
        return (flavor_ == COMPOSITE_TOOL_FLAVOR || flavor_ == SMART_TOOL_FLAVOR);
    }

    /**
     * Setting composite always picks SMART_TOOL_FLAVOR. Clearing it only turns a smart tool back
     * into a normal task; any other flavor is written back unchanged. Example: flavor 2 with false
     * stays 2, flavor 5 with false becomes 0, and any flavor with true becomes 5.
     */
    public synchronized void setCompositeTool(boolean isCompositeTool)
    {
        int flavor = flavor_;
        if (isCompositeTool)
        {
            flavor = SMART_TOOL_FLAVOR;
        }
        else if (flavor_ == SMART_TOOL_FLAVOR)
        {
            flavor = TASK_FLAVOR;
        }
        setFlavor(flavor);
    }

    public String getCompositeToolName()
    {
        return compositeToolName_;
    }

    public synchronized void setCompositeToolName(String compositeToolName)
    {
        // upgradeChunks runs before the write, so a task still on version 0 or 1 first gets its
        // version and flavor chunks. Later refreshImpl calls then read the flavor chunk instead of
        // the older boolean chunks.
        upgradeChunks();        
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        visionDevice.writeUserStringChunk(ixsarixTask_, COMPOSITE_TOOL_NAME_CHUNK, compositeToolName);
        compositeToolName_ = compositeToolName;
    }

    public String getCompositeToolGroup()
    {
        return compositeToolGroup_;
    }

    public synchronized void setCompositeToolGroup(String compositeToolGroup)
    {
        // Same upgrade-then-write order as setCompositeToolName; the cached group changes only
        // after the chunk write.
        upgradeChunks();        
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        visionDevice.writeUserStringChunk(ixsarixTask_, COMPOSITE_TOOL_GROUP_CHUNK, compositeToolGroup);
        compositeToolGroup_ = compositeToolGroup;
    }

    public ImageIcon getCompositeToolIcon()
    {
        return compositeToolIcon_;
    }

    public byte[] getCompositeToolIconBytes()
    {
        return compositeToolIconBytes_;
    }

    public synchronized void setCompositeToolIcon(byte[] iconBytes)
    {
        upgradeChunks();        
        // The bytes are cached and written through this task. The icon is then read back from the
        // stored chunk, so the cached icon is the one decoded from what was just saved.
        compositeToolIconBytes_ = iconBytes;
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        visionDevice.writeUserByteChunk(this, COMPOSITE_TOOL_ICON_CHUNK, iconBytes);
        compositeToolIcon_ = visionDevice.readUserIconChunk(ixsarixTask_, COMPOSITE_TOOL_ICON_CHUNK);
    }

    public boolean isCompositeToolDeprecated()
    {
        return (flavor_ == DEPRECATED_COMPOSITE_TOOL_FLAVOR || flavor_ == DEPRECATED_SMART_TOOL_FLAVOR);
    }

    /**
     * Deprecating always picks DEPRECATED_SMART_TOOL_FLAVOR, and undeprecating maps only 6 back to
     * 5. Example: flavor 3 with false stays 3, because only the deprecated smart flavor has a
     * mapping back.
     */
    public synchronized void setCompositeToolDeprecated(boolean isCompositeToolDeprecated)
    {
        int flavor = flavor_;
        if (isCompositeToolDeprecated)
        {
            flavor = DEPRECATED_SMART_TOOL_FLAVOR;
        }
        else if (flavor_ == DEPRECATED_SMART_TOOL_FLAVOR)
        {
            flavor = SMART_TOOL_FLAVOR;
        }
        setFlavor(flavor);
    }

    public int getFlavor()
    {
        return flavor_;
    }

    /**
     * This method is not synchronized itself; the synchronized setters above call it while holding
     * the task lock. The chunk is written before flavor_ changes, so the stored value and the
     * cached value match for later refreshes.
     */
    public void setFlavor(int flavor)
    {
        upgradeChunks();
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        visionDevice.writeUserIntegerChunk(ixsarixTask_, TASK_FLAVOR_CHUNK, flavor);
        flavor_ = flavor;
    }

    @Override
    public boolean is3DImageViewEnabled()
    {
        return true;
    }

    public String getFullName()
    {
        return fullName_;
    }

    public VTTriggerEvent getTriggerEvent()
    {
        return triggerEvent_;
    }

    public synchronized void setTriggerEvent(VTTriggerEvent triggerEvent)
    {
        // Brings the device trigger list in line with the new set. Old events missing from the new
        // list are removed, then every new event is added, including ones already present.
        // Example: old {A, ImageInEvent} and new {ImageInEvent, B} removes A and adds both new
        // ones, so the snap method stays enabled.
        ErrorTypeHolder eth = new ErrorTypeHolder();
        String[] oldIxsarixEvents = ixsarixTask_.getTriggerEventList(eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        String[] ixsarixEvents = triggerEvent.getAsIxsarixEvents();
        List eventList = Arrays.asList(ixsarixEvents);
        for (int i = 0;i < oldIxsarixEvents.length;i++)
        {
            if (!eventList.contains(oldIxsarixEvents[i]))
            {
                eth.value = ixsarixTask_.removeTriggerEvent(oldIxsarixEvents[i]);
                VDIException.checkAndThrow(runnableRef_, eth);
            }
        }
        boolean enableSnapMethod = false;
        for (int i = 0;i < ixsarixEvents.length;i++)
        {
            eth.value = ixsarixTask_.addTriggerEvent(ixsarixEvents[i]);
            VDIException.checkAndThrow(runnableRef_, eth);
            if (ixsarixEvents[i].equals("ImageInEvent"))
            {
                enableSnapMethod = true;
            }
        }
        // A new SnapMethod and method array replace the old ones, because the enabled state is
        // fixed when a SnapMethod is constructed.
        snapMethod_ = new SnapMethod(runnableRef_, enableSnapMethod);
        methodsImpl_ = new MethodReference[] {snapMethod_.getReference()};
        triggerEvent_ = triggerEvent;
        refreshAll(true);
    }

    public VTTask getAbortTask()
    {
        // Recomputes the legal abort task values from the device and this task's full name on
        // every read, then returns the cached VTTask.
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
   		abortTask_.refreshLegalValues(visionDevice, getFullName());
   		return (abortTask_);
    }

    public synchronized void setAbortTask(VTTask vtTask)
    {
		// The localized None entry is the UI form of "no abort task". The device receives the
		// empty string instead, and after the device call the empty value is mapped back to None
		// for the cached VTTask.
		String abortTask = vtTask.get();
		if (abortTask.equals(Localizer.getString("None")))
		{
			abortTask = "";    // an empty string means no abort task
		}

        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ixsarixTask_.setAbortTask(abortTask);
        VDIException.checkAndThrow(visionDevice, eth);

		if (abortTask.length() == 0)
		{
			abortTask = Localizer.getString("None");
		}
		abortTask_ = new VTTask(abortTask);
        abortTask_.refreshLegalValues(visionDevice, fullName_);

		//Inform user of posiblity of changing VP's abort flag
		if(abortTask.equals(Localizer.getString("None")))
		{
			// The abort task is already on the device before either warning appears. A warning
			// shows when no abort task is set but the program's abort-on-error flag is on, or when
			// an abort task is set but the flag is off. The dialog comes from
			// JOptionPane.createDialog, so it is modal and this method returns only after it is
			// dismissed.
			if(runnableRef_.getVisionProgram().getAbortOnError())
			{
				Object options[] = {
						Localizer.getString("OK")};
				JOptionPane pane = new JOptionPane(
						Localizer.getString("Vision_Program_Abort_Flag_Set_Warning"),
						JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION, null, options, options[0]);
				JDialog dialog = pane.createDialog(null, Localizer.getString("Application_Name"));
				dialog.pack();
				Dimension dlgSize = dialog.getSize();
				Point pt = dialog.getLocation();
				// The dialog is packed to learn its size, then moved up by its own height from the
				// position createDialog gave it.
				dialog.setLocation(pt.x, pt.y - dlgSize.height);
				dialog.setVisible(true);	//display Dialog.
			}
		}
		else
		{
			if(!runnableRef_.getVisionProgram().getAbortOnError())
			{
				//Inform user of posiblity of changing VP's abort flag
				Object options[] = {
						Localizer.getString("OK")};
				JOptionPane pane = new JOptionPane(
						Localizer.getString("Vision_Program_Abort_Flag_Warning"),
						JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION, null, options, options[0]);
				JDialog dialog = pane.createDialog(null, Localizer.getString("Application_Name"));
				dialog.pack();
				Dimension dlgSize = dialog.getSize();
				Point pt = dialog.getLocation();
				dialog.setLocation(pt.x, pt.y - dlgSize.height);
				dialog.setVisible(true);	//display Dialog.
			}
		}
    }

    public VTBoolean getRunOnLoad()
    {
        return runOnLoad_;
    }

    public synchronized void setRunOnLoad(VTBoolean run)
    {
        // The device is updated first. The cached flag is replaced only after checkAndThrow lets
        // the call pass, and then refreshAll runs.
        ErrorTypeHolder eth = new ErrorTypeHolder();
        boolean value = run.getAsBoolean();
        eth.value = ixsarixTask_.setRunOnLoad(value);
        VDIException.checkAndThrow(runnableRef_, eth);
        runOnLoad_ = new VTBoolean(value);
        refreshAll(true);
    }

    public CallTaskTool1.ToolType getCompositeToolType() throws NotGettableException
    {
        // Normal tasks, subtasks and the method-button flavor have no callable composite tool type
        // and throw NotGettableException. Every other flavor returns whatever compositeToolType_
        // holds from refreshImpl.
        switch(flavor_)
        {
            case TASK_FLAVOR:
            case SUB_TASK_FLAVOR:
            case COMPOSITE_TOOL_METHOD_FLAVOR:
                throw new NotGettableException();
            default:
                return compositeToolType_;
        }
    }


    //========================================================================
    // Task methods

    public void runPlay()
    {
        runWithoutException();
    }

    /**
     * Captures one camera frame into this task's Image port. The port is addressed as the run
     * tool's full name, a colon and the port name. A failed camera lookup throws, and a task with
     * no Image property captures nothing.
     */
    public synchronized void snap()
    {
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        VisionDeviceManager visionDeviceManager = visionDevice.getVisionDeviceManager();
        Camera camera = visionDeviceManager.getCamera(eth);	
        
        VDIException.checkAndThrow(visionDevice, eth);
        
        String[] ports = new String[1];
        int indexOfImagePort = indexOfProperty("Image");
        
        if (indexOfImagePort != -1)
        {
           //capture to image port    
        	Port1 imagePort = (Port1) getProperty(indexOfImagePort).getProperty();
            ports[0] = new String(getIxsarixRunFullToolName()+":"+imagePort.getName());
         
        	camera.captureImageToPorts(ports);
        }
    }

    /**
     * Captures one frame into the Image ports of all given tasks at once. The batch gets one
     * get-data command for the first Image port found, plus a set-data command that writes 0 to
     * each TriggerId port. The batch runs only when returnImage is true. Returns null when no task
     * has an Image port, when returnImage is false, or when the batch or the read fails.
     */
    public synchronized WTImage snapAndPush(ArrayList<Task1> tasks, boolean returnImage)
    {
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        VisionDeviceManager visionDeviceManager = visionDevice.getVisionDeviceManager();
        Camera camera = visionDeviceManager.getCamera(eth);
        VDIException.checkAndThrow(visionDevice, eth);
        
        int index = 0;

        int size = tasks.size();
        String[] ports = new String[size];
        BatchCommand bc = new BatchCommand();
        String genericImagePortString = null;
        
        // index counts only tasks that have an Image port, so ports is filled from the front.
        // Example: T1 without an Image port, then T2 and T3 with one, fill ports[0] and ports[1],
        // and image data is requested only from T2's port.
        for (int i = 0; i < size; i++)
        {
        	Task1 task = tasks.get(i);
            String taskName = task.getIxsarixRunFullToolName();

        	int indexOfImagePort = task.indexOfProperty("Image");
        	if (indexOfImagePort != -1)
        	{
        		Port1 imagePort = (Port1) task.getProperty(indexOfImagePort).getProperty();
	            String portstr = taskName+":"+imagePort.getName();
                ports[index++] = portstr;

                if (null == genericImagePortString)
                {
                	bc.addGetDataCommand(portstr, DataType.kGenericImage);
                	genericImagePortString = portstr;
                }
        	}
        	
        	int indexOfPort = -1;
        	indexOfPort = task.indexOfProperty("TriggerId");
        	if (indexOfPort != -1)
        		{
	        		Port1 port = (Port1) task.getProperty(indexOfPort).getProperty();
		            String portstr = taskName+":"+port.getName();

		            WTInteger wtID = new WTInteger(0);
		            bc.addSetDataCommand(portstr, DataType.kInteger, wtID);
        		}
        }

        if (index > 0)
        {
        	camera.captureImageToPorts(ports);

        	if (returnImage)
        	{
	            // Running the batch applies the TriggerId writes and reads the captured image. The
	            // image is returned only if the batch and the typed extraction both report no
	            // error and the result is non-null.
	            ErrorType err = visionDevice.getTaskManager().executeCommands(bc);
	            if (ErrorChecker.notError(err))
	            {
	                Command[] retVals = bc.getReturnList();
	                WTImage wtGenericImage = (WTImage) BatchCommand.getData(retVals, genericImagePortString, DataType.kGenericImage, 1, eth);
	                if (ErrorChecker.notError(eth))
	                {
	                	if (null != wtGenericImage)
	                	{
	                		return wtGenericImage;
	                	}
	                }
	            }
        	}
        }

        return null;
    }
    
    public synchronized void promotePort(Port1 port, boolean isInput) throws NotEnabledException
    {
        // Example: "Program.Task.Tool.Aggregate Tool2:Input Image"
        String portAddress = port.getIxsarixAddress();
        // The address is split at the colon into an owner path and a port name, and the owner path
        // is split at dots; element 2 is the tool part. Example: the address in the comment above
        // yields Program, Task, Tool and Aggregate Tool2, so the local address becomes Tool:Input
        // Image. The address must contain a colon and at least three dotted parts.
        String[] addressComponents = portAddress.split("[:]");
        // Example: "Program.Task.Tool"
        String[] runnableComponents = addressComponents[0].split("[.]");
        String localPortAddress = runnableComponents[2] + ":" + addressComponents[1];

        ErrorTypeHolder eth = new ErrorTypeHolder();
        
        // A port whose localized name is "value" is promoted under its owning runnable's name.
        String localizedPortName = port.getLocalizedName();
        if (localizedPortName.equals("value"))
        {
            localizedPortName = port.getRunnable().getName();
        }
        eth.value = ixsarixTask_.promotePort(localPortAddress, localizedPortName, isInput);
        // Retry suffixes start at 1. If Blob is taken, the next names tried are Blob 1, Blob 2 and
        // so on until the device stops reporting a duplicate; any other error then throws.
        long i = 1;
        // retry with a numbered name while the name is already taken
        while (eth.value.value() == ErrorType._kDuplicateName)
        {
        	eth.value = ixsarixTask_.promotePort(localPortAddress, localizedPortName + " " + i, isInput);
        	++i;
        }
        VDIException.checkAndThrow(runnableRef_, eth);
        refreshAll(true);
    }

    
    @Override
    public synchronized void delete()
    {
        // Removal is handed to the owning program, which drops this task from its children.
        VisionProgram1 visionProgram = getVisionProgram();
        visionProgram.removeChild(runnableRef_);
    }

    
    public TaskChunk getTaskChunk()
    {
        // If the read returns null, the TaskChunk keeps its field defaults: border hidden, fail
        // border shown, no part-fail port, and doesChunkDataExist false.
        if (taskChunk_ == null)   // only need to read once. don't have to read every time since we always write changes
        {
            VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
            String taskChunkString = visionDevice.readUserStringChunk(ixsarixTask_, TASK_CHUNK);
            taskChunk_ = new TaskChunk(taskChunkString);
        }
    
        return taskChunk_;
    }
    
    protected void writeTaskChunk()  // always write when changes are made
    {
        // Does nothing until getTaskChunk has created the cached chunk. The bytes are the UTF-8
        // form of TaskChunk.getChunkString.
        if (taskChunk_ != null)
        {
            VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
            byte[] chunkBytes = taskChunk_.getChunkBytes();
            visionDevice.writeUserByteChunk(this, TASK_CHUNK, chunkBytes);
        }
    }
    
    public void readToolSetupChunk(ToolSetupChunk toolSetupChunk)
    {
        // Fills the caller's ToolSetupChunk from this task's setup chunk string; a null argument
        // is ignored.
        if (toolSetupChunk != null)
        {
            VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
            String toolSetupChunkString = visionDevice.readUserStringChunk(ixsarixTask_, TASK_SETUP_CHUNK);
            toolSetupChunk.create(toolSetupChunkString);
        }
    }
    
    public void writeToolSetupChunk(ToolSetupChunk toolSetupChunk)  // always write when changes are made
    {
        if (toolSetupChunk != null)
        {
            // Writes through this task's byte chunk, the same path that writeTaskChunk uses.
            VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
            byte[] chunkBytes = toolSetupChunk.getChunkBytes();
            visionDevice.writeUserByteChunk(this, TASK_SETUP_CHUNK, chunkBytes);
        }
    }
    
    public synchronized Tool1[] getAllTools()
    {
        // Depth-first and pre-order over all descendants, so each Tool1 comes before the tools
        // nested below it. Only Tool1 elements are kept, but every element is still searched for
        // children.
        ArrayList<Tool1> toolsList = new ArrayList<Tool1>();
        addAllToolsToList(this, toolsList);
        Tool1[] tools = new Tool1[toolsList.size()];
        tools = toolsList.toArray(tools);
        return tools;
    }

    public synchronized VDIAbstractElement[] getAllToolsAndNodes(ElementReference[] references)
    {
        // For each given reference, the element itself is added if it is a Tool1, Node1 or
        // GroupTool without a tilde in its name; its descendants are then added through
        // addAllNodesToList. moveTools uses the result to find elements by base tool name.
        ArrayList<VDIAbstractElement> nodesList = new ArrayList<VDIAbstractElement>();
        for (int i = 0; i < references.length; i++)
        {
        	Element element = references[i].getElement();
        	if (((element instanceof Tool1) || (element instanceof Node1) || (element instanceof GroupTool)) && (element.getName().indexOf("~") == -1))
        	{
        		nodesList.add((VDIAbstractElement) element);
        	}
        	addAllNodesToList(element, nodesList);
        }

        VDIAbstractElement[] nodes = new VDIAbstractElement[nodesList.size()];
        nodes = nodesList.toArray(nodes);
        return nodes;
    }
  
    public synchronized Runnable1.Patch[] getAllTaskPatches()
    {
        ArrayList<Runnable1.Patch> patchList = new ArrayList<Runnable1.Patch>();
        // Task-level patches come first, then each tool's patches in getAllTools order.
        Runnable1.Patch[] taskPatches = super.getAllPatches();
        
        for (int i = 0; i < taskPatches.length; i++)
        {
            patchList.add(taskPatches[i]);
        }
            
        Tool1[] allTools = getAllTools();

        for (int i = 0; i < allTools.length; i++)
        {
            Runnable1.Patch[] toolPatches = allTools[i].getAllPatches();
            patchList.addAll(Arrays.asList(toolPatches));
        }
        
        Runnable1.Patch[] patches = new Runnable1.Patch[patchList.size()];
        patches = patchList.toArray(patches);
        return patches;
    }
    
    //------------------------------------------------------------
    // auto patch methods
    
    boolean patchPathExists(TaskManager tm, String portAddr, DataType dataType)
    {
        // Reports whether the device can read a value of the given type at the address right now.
        // A null or empty address is false without any device call. For generic images the read
        // must also return a non-null image with a valid pixel type, so an empty image port does
        // not count as a source.
        boolean valid = false;
        if (portAddr != null && portAddr.length() > 0)
        {
            BatchCommand cmd = new BatchCommand();
            cmd.addGetDataCommand(portAddr, dataType);
            ErrorType err = tm.executeCommands(cmd);
            if (ErrorChecker.notError(err))
            {
                valid = true;
                if (dataType.equals(DataType.kGenericImage))
                {
                    valid = false;
                    Command[] retVals = cmd.getReturnList();
                    Command retCmd = retVals[0];
                    vdm.WTImage retImage = retCmd.imageList.list[0];
                    if (retImage != null && !retImage.isNull)
                    {
                        // only the first three pixel types count as a valid image source
	                    switch(retImage.pixType.value())
	                    {
	                        case PixelType._k8BitPixel:
	                        case PixelType._k16BitPixel:
	                        case PixelType._kRGBPixel:
	                            valid = true;
	                    }
                    }
                }
            }
        }
        return valid;
    }
    
    boolean patchPathIsThisTool(String portAddr, Tool1 destTool)
    {
        // True only when the address names a port of destTool itself, in this program and this
        // task. A task-level address has no tool name and gives false. The auto-patch source
        // getters use this to stop a tool being patched from its own output.
        VTPortAddress vtpa = new VTPortAddress(portAddr);

        String srcProgName = vtpa.getVisionProgramName();
        String destProgName = getVisionProgram().getName();
        if (!destProgName.equals(srcProgName))
        {
            return false;
        }
        
        String srcTaskName = vtpa.getTaskName();
        String destTaskName = getName();
        if (!destTaskName.equals(srcTaskName))
        {
            return false;
        }
        
        String srcToolName = vtpa.getToolName();
        String destToolName = destTool.getName();
        if (srcToolName == null)
        { // srcToolName == null for task-level ports (i.e. promoted ports)
            return false;
        }
        else if (destToolName.equals(srcToolName))
        {
            return true;
        }
        
        return false;
    }

    boolean patchPathExistsBefore(String portAddr, Tool1 destTool)
    {
        // Addresses outside this program or this task, and task-level ports, always count as
        // coming before destTool. Inside the task, checkLoc decides from the run tool order: only
        // a result of 1 gives true, so a source after the destination, or a tool missing from the
        // tree, gives false.
        boolean valid = false;

        VTPortAddress vtpa = new VTPortAddress(portAddr);

        String srcProgName = vtpa.getVisionProgramName();
        String destProgName = getVisionProgram().getName();
        if (!destProgName.equals(srcProgName))
        {
            return true;
        }
        
        String srcTaskName = vtpa.getTaskName();
        String destTaskName = getName();
        if (!destTaskName.equals(srcTaskName))
        {
            return true;
        }
        
        String srcToolName = vtpa.getToolName();
        String destToolName = destTool.getName();
        if (srcToolName == null)
        {
            // srcToolName == null for task-level ports (i.e. promoted ports)
            return true;
        }

        ErrorTypeHolder eth = new ErrorTypeHolder();
        String[] toolNames = ixsarixRunTool_.getToolList(eth);
        int value = checkLoc(srcToolName, destToolName, toolNames);
        if (value == 1)
        {
            valid = true;
        }
        return valid;
    }

    // Returns 1 if the source tool comes first, 2 if the destination tool comes first, 0 if neither is found.
    int checkLoc(String srcToolName, String destToolName, String[] toolNames)
    {
        int retVal = 0;
        ErrorTypeHolder eth = new ErrorTypeHolder();

        for (int i=0; i<toolNames.length; i++)
        {
            // The destination is tested before the source at each name, so if both names are the
            // same the result is 2.
            if (destToolName.equals(toolNames[i]))
            {
                return 2;
            }

            if (srcToolName.equals(toolNames[i]))
            {
                return 1;
            }
            
            Tool ixsarixTool = ixsarixTask_.getTool(toolNames[i], eth);
            if (ixsarixTool instanceof AggregateTool)
            {
                AggregateTool ixsarixGroupTool = (AggregateTool)ixsarixTool;
                String[] childToolNames = ixsarixGroupTool.getToolList(eth);
                retVal = checkLoc(srcToolName, destToolName, childToolNames);
                if (retVal != 0)
                    return retVal;
            }
            else if (ixsarixTool instanceof BranchTool)
            {
                BranchTool ixsarixGroupTool = (BranchTool)ixsarixTool;
                String[] childToolNames = new String[1];
                childToolNames[0] = ixsarixGroupTool.getTrueTool(eth);
                retVal = checkLoc(srcToolName, destToolName, childToolNames);
                if (retVal != 0)
                    return retVal;

                childToolNames[0] = ixsarixGroupTool.getFalseTool(eth);
                retVal = checkLoc(srcToolName, destToolName, childToolNames);
                if (retVal != 0)
                    return retVal;
            }
            else if (ixsarixTool instanceof ConditionLoopTool)
            {
                ConditionLoopTool ixsarixGroupTool = (ConditionLoopTool)ixsarixTool;
                String[] childToolNames = new String[1];
                childToolNames[0] = ixsarixGroupTool.getTool(eth);
                retVal = checkLoc(srcToolName, destToolName, childToolNames);
                if (retVal != 0)
                    return retVal;
            }
            else if (ixsarixTool instanceof CountedLoopTool)
            {
                CountedLoopTool ixsarixGroupTool = (CountedLoopTool)ixsarixTool;
                String[] childToolNames = new String[1];
                childToolNames[0] = ixsarixGroupTool.getTool(eth);
                retVal = checkLoc(srcToolName, destToolName, childToolNames);
                if (retVal != 0)
                    return retVal;
            }
            else if (ixsarixTool instanceof ForEachTool)
            {
                ForEachTool ixsarixGroupTool = (ForEachTool)ixsarixTool;
                String[] childToolNames = new String[1];
                childToolNames[0] = ixsarixGroupTool.getTool(eth);
                retVal = checkLoc(srcToolName, destToolName, childToolNames);
                if (retVal != 0)
                    return retVal;
            }
            else if (ixsarixTool instanceof ixsarix.MultiBranchTool)
            {
                // Branch names are replaced in place by the tool each branch runs, so the
                // recursion compares tool names.
                ixsarix.MultiBranchTool ixsarixGroupTool = (ixsarix.MultiBranchTool)ixsarixTool;
                String[] childToolNames = ixsarixGroupTool.getBranchNames(eth);
                for (int j=0; j < childToolNames.length; j++)
                {
                    childToolNames[j] = ixsarixGroupTool.getTool(childToolNames[j], eth);
                }
                retVal = checkLoc(srcToolName, destToolName, childToolNames);
                if (retVal != 0)
                    return retVal;
            }
        }
        return retVal;
    }

    void setAutoImagePatchSourceName(VisionDevice1 visionDevice, String srcName)
    {
        // A null source is stored as an empty string. getAutoImagePatchSourceName then finds no
        // readable path and falls back to the default search.
        if (srcName != null)
        {
            visionDevice.writeUserStringChunk(ixsarixTask_, AUTO_IMAGE_PATCH_SOURCE_CHUNK, srcName);
        }
        else
        {
            visionDevice.writeUserStringChunk(ixsarixTask_, AUTO_IMAGE_PATCH_SOURCE_CHUNK, "");
        }
    }

    String getAutoImagePatchSourceName(VisionDevice1 visionDevice, Tool1 destTool, ImageTypesSupported destTypes)
    {
        // Keeps the stored source only if it is readable, is not destTool's own port, and shares
        // at least one image format with destTool among 8-bit, 16-bit, color and 3D. Otherwise the
        // default search decides. A valid stored source that comes after destTool in run order
        // gives null, so no image patch is made and the default search is not tried.
        String srcName = visionDevice.readUserStringChunk(ixsarixTask_, AUTO_IMAGE_PATCH_SOURCE_CHUNK);
        boolean exists = patchPathExists(visionDevice.getTaskManager(), srcName, DataType.kGenericImage);
        if (exists && patchPathIsThisTool(srcName, destTool))
        {
            exists = false;
        }

        if (exists)
        {
            Port1.Reference srcPortRef = 
                Port1.Reference.getReferenceForIxsarixAddress(visionDevice, srcName);
            ImageTypesSupported srcTypes = srcPortRef.getPort().getImageTypesSupported();
            
            // This condition is true only when no format is supported by both sides. Example: an
            // 8-bit-only source and a color-only destination fail all four pairs, so the stored
            // source is dropped.
            if ((!srcTypes.supports8BitGrayscale || !destTypes.supports8BitGrayscale) &&
                (!srcTypes.supports16BitGrayscale || !destTypes.supports16BitGrayscale) &&
                (!srcTypes.supportsColor || !destTypes.supportsColor) && 
                (!srcTypes.supports3D || !destTypes.supports3D))
            {
                exists = false;
            }
        }

        if (!exists)
        {
            srcName = getDefaultAutoImagePatchSourceName(destTool, destTypes);
        }
        else
        {
            if (!patchPathExistsBefore(srcName, destTool))
            {
                srcName = null;
            }
        }
        return srcName;
    }
    
    String getDefaultAutoImagePatchSourceName(Tool1 destTool, ImageTypesSupported destTypes)
    {
        // Looks first at this task's readable and writable generic image ports, then at earlier
        // tools. A port matches when source and destination share a format. A color source also
        // serves an 8-bit destination through its Gray Image sub-port. The tool scan returns null
        // when it reaches destTool, so only tools ahead of it in getAllTools order are candidates.
        String name = null;
        
        PortDescription[] portDescriptions = getPortDescriptions();
                
        for (int i = 0; i < portDescriptions.length; i++)
        {
            if (portDescriptions[i].isReadable() && portDescriptions[i].isWriteable())
            {
                if (portDescriptions[i].getType().equals(DataType.kGenericImage))
                {
                    String portName = portDescriptions[i].getName();
                    ImageTypesSupported srcTypes = runnableRef_.getRunnable().getImageTypesSupported(portName);

                    if ((destTypes.supports16BitGrayscale && srcTypes.supports16BitGrayscale) ||
                        (destTypes.supports8BitGrayscale && srcTypes.supports8BitGrayscale) ||
                        (destTypes.supportsColor && srcTypes.supportsColor) || 
                        (destTypes.supports3D && srcTypes.supports3D))
                    {
                        name = runnableRef_.getRunnable().getPortIxsarixAddress(portName);
                        break;
                    }
                    else if (destTypes.supports8BitGrayscale && srcTypes.supportsColor)
                    {
                        // Task-level port references are looked up by port name among this task's
                        // properties. A missing reference skips the gray sub-port step for that
                        // port.
                        Port1.Reference imagePortReference = (Port1.Reference) getProperty(portName);
                        if (imagePortReference != null)
                        {
                            // find the Gray Image sub-port of the color image port by name
                            Port1 imagePort = imagePortReference.getPort();
                            ElementReference [] subports = imagePort.getChildReferences();
                            for (int j = 0; j < subports.length; ++j)
                            {
                                Port1.Reference subPortRef = (Port1.Reference) subports[j];
                                if (subPortRef.getName().equals("Gray Image"))
                                {
                                    Port1 subPort = subPortRef.getPort();
                                    VTPortAddress vtpa = subPort.getVTPortAddress();
                                    name = vtpa.getPortAddress();
                                    break;
                                }
                            }
                            if (name != null)
                            {
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (name == null)
        {
            Tool1 [] tools = getAllTools();
            for(int t=0; t<tools.length; t++)
            {
                Tool1 tool =  tools[t];
                if(tool == destTool)
                {
                    return name;
                }

                PropertyReference[] propRefs = tool.getPropertyReferences();
            
                for (int p = 0; p < propRefs.length; p++)
                {
                    Property prop = propRefs[p].getProperty();
                    ValueType type = prop.getType();
                    boolean getable = prop.isGettable();
                    boolean setable = prop.isSettable();
                    vdm.ToolType toolType = tool.getType().getType();
                            
                    // For a data tool, setable is forced to false, so its image ports can pass the
                    // get-only test below like output ports of other tools.
                    if(toolType.equals(vdm.ToolType.kDataTool))
                        setable = false;
                    
                    if (type.equals(VDIValueType.getTypeFor(DataType.kGenericImage)) && getable && !setable)
                    {
                    	if (prop instanceof Port1)
                    	{
		                    // Only a port that holds a non-null image is considered; a
		                    // NotGettableException leaves imageExists false.
		                    boolean imageExists = false;
		                    try
		                    {
		                        VTImage value = (VTImage) prop.getValue();
		                        if (!value.isNull())
		                        {
		                            imageExists = true;
		                        }
		                    }
		                    catch (NotGettableException e)
		                    {                        
		                    }            
		                    if (imageExists)
		                    {
		                    	String portName = prop.getName();
		                        ImageTypesSupported srcTypes = tool.getImageTypesSupported(portName);

		                        if ((destTypes.supports16BitGrayscale && srcTypes.supports16BitGrayscale) ||
		                            (destTypes.supports8BitGrayscale && srcTypes.supports8BitGrayscale) ||
		                            (destTypes.supportsColor && srcTypes.supportsColor) || 
		                            (destTypes.supports3D && srcTypes.supports3D))
		                        {
		                            name = tool.getPortIxsarixAddress(portName);
		                        }
		                        else if (destTypes.supports8BitGrayscale && srcTypes.supportsColor)
		                        {
		                            Port1.Reference imagePortReference = (Port1.Reference) tool.getProperty(portName);
		                            if (imagePortReference != null)
		                            {
		                                // find the Gray Image sub-port of the color image port by name
		                                Port1 imagePort = imagePortReference.getPort();
		                                ElementReference [] subports = imagePort.getChildReferences();
		                                for (int j = 0; j < subports.length; ++j)
		                                {
		                                    Port1.Reference subPortRef = (Port1.Reference) subports[j];
		                                    if (subPortRef.getName().equals("Gray Image"))
		                                    {
		                                        Port1 subPort = subPortRef.getPort();
		                                        VTPortAddress vtpa = subPort.getVTPortAddress();
		                                        name = vtpa.getPortAddress();
		                                        break;
		                                    }
		                                }
		                            }
		                        }
		                    }
		                    // This break ends the property loop after the first get-only image
		                    // Port1 of the tool, whether or not it matched, so later image ports
		                    // of the same tool are not tried.
		                    break;
                    	} 
                    }    
                }
                if (name != null)
                {
                	break;
                }
            }

        }
        
        return name;
    } 
             
    void setAutoOriginPatchSourceName(VisionDevice1 visionDevice, String srcName)
    {
        // A null source stores the none marker, which means no origin patch was chosen.
        if (srcName != null)
        {
            visionDevice.writeUserStringChunk(ixsarixTask_, AUTO_ORIGIN_PATCH_SOURCE_CHUNK,
                                              srcName);
        }
        else
        {
            visionDevice.writeUserStringChunk(ixsarixTask_, AUTO_ORIGIN_PATCH_SOURCE_CHUNK,
                                              NO_AUTO_ORIGIN_PATCH);
        }
    }

    String getAutoOriginPatchSourceName(VisionDevice1 visionDevice, Tool1 destTool)
    {
        // The none marker ends the search with null, and no default is looked up. Otherwise the
        // image rules apply without the format check. A readable origin that is not destTool's own
        // port is kept if it comes before destTool and gives null if it comes after; any other
        // value falls back to the default search.
        String srcName = visionDevice.readUserStringChunk(ixsarixTask_, AUTO_ORIGIN_PATCH_SOURCE_CHUNK);
        if (srcName != null && srcName.equals(NO_AUTO_ORIGIN_PATCH))
        {
            return null;
        }
            
        boolean exists = patchPathExists(visionDevice.getTaskManager(), srcName, DataType.kOrigin);
        if (exists && patchPathIsThisTool(srcName, destTool))
        {
            exists = false;
        }
        if (!exists)
        {
            srcName = getDefaultAutoOriginPatchSourceName(destTool);
        }
        else
        {
            if (!patchPathExistsBefore(srcName, destTool))
            {
                srcName = null;
            }
        }
        return srcName;

    } 

    String getDefaultAutoOriginPatchSourceName(Tool1 destTool)
    {
        // The first readable and writable origin port of the task wins. If there is none, the
        // tools before destTool are scanned in getAllTools order for a get-only origin Port1.
        // Properties whose names contain Relative To Tool are skipped, and data tools count as
        // get-only, as in the image search.
        String name = null;
        
        PortDescription[] portDescriptions = getPortDescriptions();
                
        for (int i = 0; i < portDescriptions.length; i++)
        {
            if (portDescriptions[i].isReadable() && portDescriptions[i].isWriteable())
            {
                DataType type = portDescriptions[i].getType();
                if (type.equals(DataType.kOrigin))
                {
                    String portName = portDescriptions[i].getName();
                    Port1.Reference originPortReference = (Port1.Reference) getProperty(portName);
                    if (originPortReference != null)
                    {
                        VTPortAddress vtpa = originPortReference.getPort().getVTPortAddress();
                        name = vtpa.getPortAddress();
                        break;
                    }
                }
            }
        }
        
        if (name == null)
        {           
            VDIValueType targetType = VDIValueType.getTypeFor(DataType.kOrigin);
            String toolRel = new String("Relative To Tool");
            Tool1 [] tools = getAllTools();
            
            for(int t=0; t<tools.length; t++)
            {
                Tool1 tool =  tools[t];
                if(tool == destTool)
                {
                    return name;
                }

                PropertyReference[] propRefs = tool.getPropertyReferences();
            
                for (int p = 0; p < propRefs.length; p++)
                {
                    Property prop = propRefs[p].getProperty();
                    String propname = prop.getName();
                    if(!propname.contains(toolRel))
                    {
	                    ValueType type = prop.getType();
	                    boolean getable = prop.isGettable();
	                    boolean setable = prop.isSettable();
	                    vdm.ToolType toolType = tool.getType().getType();
	                            
	                    if(toolType.equals(vdm.ToolType.kDataTool))
	                        setable = false;
	                    if (type.equals(targetType) && getable && !setable)
	                    {
	                        if (prop instanceof Port1)
	                        {
		                       Port1 port = (Port1) prop;
		                       VTPortAddress vtpa = port.getVTPortAddress();
		                       name = vtpa.getPortAddress();
		                       break;
	                        }
	                    }
                    }
                }
                if (name != null)
                {
                    break;
                }
            }
        }
        return name;
    }
           
    public void createAutoPatches(Runnable1.Reference toolReference, 
                                  boolean autoPatchImage, boolean autoPatchOrigin)
    {        
        // Only Tool1 elements are patched, and only on ports that exist and have no patch yet, so
        // an existing patch is left in place. A source that does not resolve to a port reference
        // leaves the port unpatched, and a NotSettableException from the destination is ignored.
        Element element = toolReference.getElement();
        if (element instanceof Tool1)
        {
            Tool1 tool = (Tool1)element;
            VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
            
            if (autoPatchImage)
            {
                // The tool's accepted input image formats guide the source search.
                String portName = "Input Image";
                int inputIndex = tool.indexOfProperty(portName);
                if (inputIndex != -1 && null == tool.getPatch(portName))
                {
                    ImageTypesSupported destTypes = tool.getImageTypesSupported(portName);
                    String srcName = getAutoImagePatchSourceName(visionDevice, tool, destTypes);
                    Port1.Reference srcPortRef = Port1.Reference.getReferenceForIxsarixAddress(visionDevice, srcName);
                    if (srcPortRef != null)
                    {
                        try
                        {
                            Port1.Reference destPortRef = (Port1.Reference) tool.getProperty(inputIndex);
                            Port1 destPort = destPortRef.getPort();
                            destPort.setPatchSource(srcPortRef);
                        }
                        catch (NotSettableException e)
                        {                        
                        }
                    }
                }
            }
            if (autoPatchOrigin)
            {
                // Origin patching targets the Tool Origin port under the same conditions, with no
                // format check.
                int inputIndex = tool.indexOfProperty("Tool Origin");
                if (inputIndex != -1 && null == tool.getPatch("Tool Origin"))
                {
                    Port1.Reference destPortRef = (Port1.Reference) tool.getProperty(inputIndex);
                    Port1 destPort = destPortRef.getPort();
                    String srcName = getAutoOriginPatchSourceName(visionDevice, tool);
                    Port1.Reference srcPortRef = Port1.Reference.getReferenceForIxsarixAddress(visionDevice, srcName);
                    if (srcPortRef != null)
                    {
                        try
                        {
                            destPort.setPatchSource(srcPortRef);
                        }
                        catch (NotSettableException e)
                        {                        
                        }
                    }
                }
            }
        }
    } 
             
    //========================================================================
    // ChildToolMutable implementation
    
    @Override
    public synchronized Runnable1.Reference addChildTool(vdi.ToolType type, ElementReference addAfter)
    {         
        // Creates the device tool first, under a name unique in this task, at an address that uses
        // this task as both parent and owner. It is then linked into the run tool after addAfter.
        // For a Tool1, the run list holds its base tool's name, so that name is used instead of
        // the element name. refresh(true) rebuilds childrenImpl_ so the returned reference is
        // among the children.
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        
        VDIAddress thisAddress = runnableRef_.getAddress();
        String newToolName = type.generateUniqueToolName(visionDevice, ixsarixTask_);
        VDIAddress newToolAddress = new VDIAddress(thisAddress, thisAddress, newToolName);
        Tool ixsarixTool = type.createNewTool(visionDevice, newToolAddress);
        String newBaseToolName = ixsarixTool.getName(eth);
        VDIException.checkAndThrow(visionDevice, eth);
        
        Element addAfterTool = addAfter.getElement();
        String addAfterName = addAfterTool.getName();
        if (addAfterTool instanceof Tool1)
        {
            Tool ixsarixBaseTool = ((Tool1)addAfterTool).getIxsarixBaseTool();
            addAfterName = ixsarixBaseTool.getName(eth);
            VDIException.checkAndThrow(visionDevice, eth);
        }
        // The next name in the run list becomes the insertion point; if addAfter is last, the new
        // tool is appended.
        String beforeName = getBeforeNameFromAfterName(ixsarixRunTool_, addAfterName);
        if (beforeName == null)
        {
            eth.value = ixsarixRunTool_.appendTool(newBaseToolName);
        }
        else
        {
            eth.value = ixsarixRunTool_.insertToolBefore(beforeName, newBaseToolName);
        }
        VDIException.checkAndThrow(visionDevice, eth);
        Runnable1.Reference toolReference =
            Runnable1.Reference.getReferenceFor(newToolAddress);
        refresh(true);
        return toolReference;
    }

    @Override
    public synchronized Runnable1.Reference appendChildTool(vdi.ToolType type)
    { 
        // Same creation steps as addChildTool, but the tool is always appended at the end of the
        // run tool.
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        
        VDIAddress thisAddress = runnableRef_.getAddress();
        String newToolName = type.generateUniqueToolName(visionDevice, ixsarixTask_);
        VDIAddress newToolAddress = new VDIAddress(thisAddress, thisAddress, newToolName);
        Tool ixsarixTool = type.createNewTool(visionDevice, newToolAddress);
        String newBaseToolName = ixsarixTool.getName(eth);
        VDIException.checkAndThrow(visionDevice, eth);
        
        eth.value = ixsarixRunTool_.appendTool(newBaseToolName);
        VDIException.checkAndThrow(visionDevice, eth);
        Runnable1.Reference toolReference =
            Runnable1.Reference.getReferenceFor(newToolAddress);
        refresh(true);
        return toolReference;
    }

    @Override
    public synchronized Runnable1.Reference insertChildTool(vdi.ToolType type, ElementReference insertBefore)
    {         
        // Inserts directly before insertBefore, using its base tool name when it is a Tool1. The
        // append branch runs only when the resolved name is null.
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        
        VDIAddress thisAddress = runnableRef_.getAddress();
        String newToolName = type.generateUniqueToolName(visionDevice, ixsarixTask_);
        VDIAddress newToolAddress = new VDIAddress(thisAddress, thisAddress, newToolName);
        Tool ixsarixTool = type.createNewTool(visionDevice, newToolAddress);
        String newBaseToolName = ixsarixTool.getName(eth);
        VDIException.checkAndThrow(visionDevice, eth);
        
        Element insertBeforeTool = insertBefore.getElement();
        String insertBeforeName = insertBeforeTool.getName();
        if (insertBeforeTool instanceof Tool1)
        {
            Tool ixsarixBaseTool = ((Tool1)insertBeforeTool).getIxsarixBaseTool();
            insertBeforeName = ixsarixBaseTool.getName(eth);
            VDIException.checkAndThrow(visionDevice, eth);
        }        
        if (insertBeforeName == null)
        {
            eth.value = ixsarixRunTool_.appendTool(newBaseToolName);
        }
        else
        {
            eth.value = ixsarixRunTool_.insertToolBefore(insertBeforeName, newBaseToolName);
        }
        VDIException.checkAndThrow(visionDevice, eth);
        Runnable1.Reference toolReference =
            Runnable1.Reference.getReferenceFor(newToolAddress);
        refresh(true);
        return toolReference;
    }
    
    @Override
    public synchronized boolean removeChildTool(Runnable1.Reference toolReference)
    {
        // Always reports true. Device errors come out as VDIException from removeToolFromTask
        // instead.
        removeToolFromTask(toolReference);
        refresh(true);
        return true;
    }
    
    /**
     * Pastes buffered tools after afterReference in stages. A temporary task is built, the tools
     * are loaded and renamed there, their patches are cleaned, and they are serialized again. The
     * temporary task is then removed and the fresh copy is loaded into this task. Renaming inside
     * the temporary task settles name clashes with this task before this task is touched. A
     * VDIException removes the temporary task and is rethrown, and the finally block removes any
     * task still under the paste name.
     */
    public synchronized void insertTools(ToolsStringBuffer.StringBuffers buffers,
                                         ElementReference afterReference, 
                                         boolean autoPatchImages, boolean autoPatchOrigins)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        
        // First we create a temporary task, "~Paste Task". Then we load the tools into it
        // from the string buffer, and add them to the operations.
        VisionProgram1 visionProgram = getVisionProgram();
        VisionDevice1 visionDevice = visionProgram.getVisionDevice();
        InspectionApp inspectionApp = visionProgram.getInspectionApp();
        // Removes a temporary task left over from an earlier paste, so the new one can take the
        // reserved name.
        inspectionApp.removeTask(PASTE_TASK_NAME);        
        Task1.Reference pasteTaskReference = null;
        boolean sameTask = false;

        try 
        {            
            pasteTaskReference  = visionProgram.addChildTask();
            
            Task1 pasteTask = pasteTaskReference.getTask();
            pasteTask.setName(PASTE_TASK_NAME);
            // The copied tools are appended to the temporary run tool in buffer order, so they
            // become its children.
            String[] toolNames = buffers.copyToolsIntoTask(pasteTask);
            AggregateTool addTo = pasteTask.getIxsarixRunTool();
            for (int i = 0;i < toolNames.length;i++)
            {
                eth.value = addTo.appendTool(toolNames[i]);
                VDIException.checkAndThrow(visionDevice, eth);
            }
            String inspectionAppName = inspectionApp.getName(eth);
            VDIException.checkAndThrow(visionDevice, eth);
            Task pasteIxsarixTask = pasteTask.getIxsarixTask();
            String[] allPasteTaskToolNames = pasteIxsarixTask.getTools(eth);
            VDIException.checkAndThrow(visionDevice, eth);
            
//          Collect and rename any duplicate tools in paste task and current task
            ArrayList<String> multiBranchList = new ArrayList<String>();
            
            // Multi-branch and switch tools are collected so that, when a pasted tool is renamed,
            // any of these containers that names it as a branch or case can be updated as well.
            for (int i=0; i < allPasteTaskToolNames.length; i++)
            {
                Tool ixsarixTool = pasteIxsarixTask.getTool(allPasteTaskToolNames[i], eth);
                VDIException.checkAndThrow(visionDevice, eth);
                if (ixsarixTool instanceof ixsarix.MultiBranchTool)
                {
                    multiBranchList.add(allPasteTaskToolNames[i]);
                }
            }
            
            ArrayList<String> caseNodeList = new ArrayList<String>();
            
            for (int i=0; i < allPasteTaskToolNames.length; i++)
            {
                Tool ixsarixTool = pasteIxsarixTask.getTool(allPasteTaskToolNames[i], eth);
                VDIException.checkAndThrow(visionDevice, eth);
                if (ixsarixTool instanceof ixsarix.SwitchTool)
                {
                    caseNodeList.add(allPasteTaskToolNames[i]);
                }

            }
           
            Task ixsarixTask = getIxsarixTask();
            String[] allCurrentTaskToolNames = ixsarixTask.getTools(eth);
            VDIException.checkAndThrow(visionDevice, eth);
            
            // Both lists are snapshots taken before any renaming, so the new names produced below
            // are never added to them.
            List<String> currentTaskToolNameList = Arrays.asList(allCurrentTaskToolNames);
            List<String> allPasteTaskToolNameList = Arrays.asList(allPasteTaskToolNames);
            
            for (int i=0; i < allPasteTaskToolNames.length; i++)
            {
                String name = allPasteTaskToolNames[i];
                Tool ixsarixTool = pasteIxsarixTask.getTool(name, eth);
                VDIException.checkAndThrow(visionDevice, eth);
                long j = 1;
                String newName = name;
                
                // A name changes if this task already uses it, and a numbered candidate is also
                // rejected when another pasted tool already has it. Example: this task has Blob,
                // and the paste holds Blob and Blob 1. Blob becomes Blob 2 because Blob 1 is taken
                // in the paste, while Blob 1 keeps its name because this task does not use it.
                while (currentTaskToolNameList.contains(newName) || (allPasteTaskToolNameList.contains(newName) && !newName.equals(name)))
                {
                    newName = name + " " + j;
                    j++;
                }
                
                if (!newName.equals(name))
                {
                    // If the renamed tool is itself a multi-branch, its list entry is swapped for
                    // the new name. Otherwise each multi-branch in the paste that has a branch
                    // under the old name gets that branch renamed. A non-OK result from getTool
                    // means that container has no such branch, and it is skipped.
                    if (multiBranchList.size() > 0)
                    {
                        if (multiBranchList.remove(name))
                        {
                            multiBranchList.add(newName);
                        }
                        else
                        {
                            for (int k=0; k < multiBranchList.size(); k++)
                            {
                                ixsarix.MultiBranchTool multiBranchTool = pasteIxsarixTask.getMultiBranchTool(multiBranchList.get(k), eth);
                                VDIException.checkAndThrow(visionDevice, eth);
                                multiBranchTool.getTool(name, eth);
                                if (eth.value.value() == ErrorType._kOk)
                                {
                                    eth.value = multiBranchTool.renameBranch(name, newName);
                                    VDIException.checkAndThrow(visionDevice, eth);
                                }
                            }
                        }
                    }
                    
                    // Switch tools get the same treatment for their case nodes.
                    if (caseNodeList.size() > 0)
                    {
                        if (caseNodeList.remove(name))
                        {
                            caseNodeList.add(newName);
                        }
                        else
                        {
                            for (int k=0; k < caseNodeList.size(); k++)
                            {
                                ixsarix.SwitchTool switchTool = (ixsarix.SwitchTool)pasteIxsarixTask.getTool(caseNodeList.get(k), eth);
                                VDIException.checkAndThrow(visionDevice, eth);
                                switchTool.getTool(name, eth);
                                if (eth.value.value() == ErrorType._kOk)
                                {
                                    eth.value = switchTool.renameCaseNode(name, newName);
                                    VDIException.checkAndThrow(visionDevice, eth);
                                }
                            }
                        }
                    }
                    // The tool itself is renamed last, after the containers that refer to its old
                    // name have been updated.
                    eth.value = ixsarixTool.setName(newName);
                    VDIException.checkAndThrow(visionDevice, eth);
                }
            }
            
            
            // Refreshing rebuilds the temporary task's children from its run tool, so the renamed
            // tools have element references.
            pasteTask.refresh(true);
		        
            ElementReference [] pasteToolReferences = pasteTask.getChildReferences();
            
            // collect the tool names so we'll know which tools' patches to check
            Vector<String> pastedNames = new Vector<String>();
            // Names of every pasted element, nested ones included, are gathered after renaming, so
            // they match the names the tools will carry in this task. A PatternSortingTool1 is
            // told about the paste unless the buffer comes from a cut.
            for (int t = 0; t < pasteToolReferences.length; ++t)
            {
            	getNames(pasteToolReferences[t], pastedNames);
            	
            	if (pasteToolReferences[t].getElement() instanceof PatternSortingTool1)
            	{
            		PatternSortingTool1 tool = (PatternSortingTool1)((Runnable1.Reference)pasteToolReferences[t]).getElement();
            		if(!buffers.isCutAction())
            		   tool.pasting();
            	}
            }
            
            // Identity of the device task shows whether the tools were copied from this same task.
            // In that case the temporary patch refresh, the cleanup and the auto-patch steps are
            // skipped.
            sameTask = ixsarixTask == buffers.getIxsarixTask();
            if (!sameTask)
            {
            	// refresh patches for tools in the paste task, so they'll find their source patches
				visionDevice.refreshTaskPatches(visionProgram, inspectionAppName, 
						PASTE_TASK_NAME, pasteIxsarixTask);
				
                // Unresolved patches are removed from the temporary copies before they are
                // serialized again, so the copy placed in this task carries only patches that
                // resolved.
                for (int i=0; i<pasteToolReferences.length; i++)
                {
                    validatePatches(pasteToolReferences[i]);
                }
            }
            
            // Serializing again from the temporary task captures the renamed tools and the cleaned
            // patches. The temporary task is removed before the copy is loaded into this task.
            ToolsStringBuffer toolsBuffer = new ToolsStringBuffer();

            for (int i = 0; i < pasteToolReferences.length; i++)
            {
                toolsBuffer.addTool((Runnable1.Reference)pasteToolReferences[i]);
            }
			
            visionProgram.removeChild(pasteTaskReference);

            buffers = toolsBuffer.getBuffers();
            toolNames = buffers.copyToolsIntoTask(this);       
            
            // If afterReference is itself a container that accepts child tools, the tools go into
            // its own run tool, positioned after its own name. If that name is not in the
            // container's list, getBeforeNameFromAfterName returns the first tool, so the paste
            // lands at the front. Otherwise the tools go into afterReference's parent, after
            // afterReference.
            Element afterElement = afterReference.getElement();
            Element parentElement = afterElement;
            String addAfterName = afterElement.getName();
            
            if (!(afterElement instanceof ChildToolMutable))
            {
                parentElement = afterReference.getParent().getElement();
                addAfterName = ((Runnable1.Reference)afterReference).getName();
            }
            
            addTo = ((ChildToolMutable)parentElement).getIxsarixRunTool();
            String beforeName = getBeforeNameFromAfterName(addTo, addAfterName);
            
            // Every tool goes in before the same successor, so the tools keep buffer order.
            // Example: with run list A, B, C, pasting X and Y after A inserts X and then Y before
            // B, giving A, X, Y, B, C.
            for (int i = 0; i < toolNames.length; i++)
            {
                if (beforeName == null)
                {
                    eth.value = addTo.appendTool(toolNames[i]);
                }
                else
                {
                    eth.value = addTo.insertToolBefore(beforeName, toolNames[i]);
                }
                VDIException.checkAndThrow(visionDevice, eth);
            }
            
            // Device patches are refreshed once the tools sit in their final run tool.
            visionDevice.refreshPatches();

            if (!sameTask)
            {
            	// create auto patches for the pasted tools
				Runnable1.Reference thisReference = getReference();
				VDIAddress taskAddress = thisReference.getAddress();
				// Auto patches are made only for the top-level pasted names, at addresses built
				// directly under this task.
				for (int i = 0; i < toolNames.length; i++)
				{
					String toolName = toolNames[i];
					VDIAddress address = new VDIAddress(taskAddress, taskAddress,
							toolName);
					Runnable1.Reference toolReference = Runnable1.Reference
							.getReferenceFor(address);
					createAutoPatches(toolReference, autoPatchImages,
							autoPatchOrigins);
				}
            }
            
            visionDevice.refreshTaskPatches(visionProgram, inspectionAppName,
                    getName(), ixsarixTask);
   
            
            // The container that received the tools is refreshed, so its children include them
            // before the final patch check.
            VDICache.VDICacheElement parentReference = (VDICache.VDICacheElement)parentElement.getReference();
            parentReference.refresh(true);
            
            // remove unresolved patches from the pasted tools
            for (int i=0; i<childrenImpl_.length; i++)
            {
            	// Only elements whose names were gathered from the paste are checked, so patches
            	// on tools that were already in the task are not touched.
            	Runnable1.Reference ref = childrenImpl_[i];
            	validatePatches(ref, pastedNames);
            }
        }
        catch (VDIException ex)
        {
            // Device errors remove the temporary task from the program, and the exception is
            // rethrown so the caller sees the failure.
            visionProgram.removeChild(pasteTaskReference);
            throw ex;
        }
        finally
        {
            // Runs on success and on failure, and removes the temporary task from the inspection
            // app by name.
            inspectionApp.removeTask(PASTE_TASK_NAME);
        }
    }
        
    /**
     * Follows the same stages as the string-buffer overload, but with XML buffers. In the code
     * shown here, only multi-branch branch names are updated on rename, there is no
     * PatternSortingTool1 step, and no catch block removes the temporary task from the program;
     * only the finally block removal by name runs.
     */
    public synchronized void insertTools(ToolsBuffer.XMLBuffers buffers,
                                         ElementReference afterReference, 
                                         boolean autoPatchImages, boolean autoPatchOrigins)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        
        // First we create a temporary task, "~Paste Task". Then we load the tools into it
        // from the buffer, and add them to the operations.
        VisionProgram1 visionProgram = getVisionProgram();
        VisionDevice1 visionDevice = visionProgram.getVisionDevice();
        InspectionApp inspectionApp = visionProgram.getInspectionApp();
        inspectionApp.removeTask(PASTE_TASK_NAME);        
        Task1.Reference pasteTaskReference = null;
        boolean sameTask = false;

        try 
        {            
            pasteTaskReference  = visionProgram.addChildTask();
            
            Task1 pasteTask = pasteTaskReference.getTask();
            pasteTask.setName(PASTE_TASK_NAME);
            String[] toolNames = buffers.copyToolsIntoTask(pasteTask);
            AggregateTool addTo = pasteTask.getIxsarixRunTool();
            for (int i = 0;i < toolNames.length;i++)
            {
                eth.value = addTo.appendTool(toolNames[i]);
                VDIException.checkAndThrow(visionDevice, eth);
            }
            String inspectionAppName = inspectionApp.getName(eth);
            VDIException.checkAndThrow(visionDevice, eth);
            Task pasteIxsarixTask = pasteTask.getIxsarixTask();
            String[] allPasteTaskToolNames = pasteIxsarixTask.getTools(eth);
            VDIException.checkAndThrow(visionDevice, eth);
            
//          Collect and rename any duplicate tools in paste task and current task
            ArrayList<String> multiBranchList = new ArrayList<String>();
            
            for (int i=0; i < allPasteTaskToolNames.length; i++)
            {
                Tool ixsarixTool = pasteIxsarixTask.getTool(allPasteTaskToolNames[i], eth);
                VDIException.checkAndThrow(visionDevice, eth);
                if (ixsarixTool instanceof ixsarix.MultiBranchTool)
                {
                    multiBranchList.add(allPasteTaskToolNames[i]);
                }
            }

            Task ixsarixTask = getIxsarixTask();
            String[] allCurrentTaskToolNames = ixsarixTask.getTools(eth);
            VDIException.checkAndThrow(visionDevice, eth);
            
            List<String> currentTaskToolNameList = Arrays.asList(allCurrentTaskToolNames);
            List<String> allPasteTaskToolNameList = Arrays.asList(allPasteTaskToolNames);
            
            for (int i=0; i < allPasteTaskToolNames.length; i++)
            {
                String name = allPasteTaskToolNames[i];
                Tool ixsarixTool = pasteIxsarixTask.getTool(name, eth);
                VDIException.checkAndThrow(visionDevice, eth);
                long j = 1;
                String newName = name;
                
                while (currentTaskToolNameList.contains(newName) || (allPasteTaskToolNameList.contains(newName) && !newName.equals(name)))
                {
                    newName = name + " " + j;
                    j++;
                }
                
                if (!newName.equals(name))
                {
                    // There is no size check first here; on an empty list, remove returns false
                    // and the loop below does not run.
                    if (multiBranchList.remove(name))
                    {
                        multiBranchList.add(newName);
                    }
                    else
                    {
                        for (int k=0; k < multiBranchList.size(); k++)
                        {
                            ixsarix.MultiBranchTool multiBranchTool = pasteIxsarixTask.getMultiBranchTool(multiBranchList.get(k), eth);
                            VDIException.checkAndThrow(visionDevice, eth);
                            multiBranchTool.getTool(name, eth);
                            if (eth.value.value() == ErrorType._kOk)
                            {
                                eth.value = multiBranchTool.renameBranch(name, newName);
                                VDIException.checkAndThrow(visionDevice, eth);
                            }
                        }
                    }
                    eth.value = ixsarixTool.setName(newName);
                    VDIException.checkAndThrow(visionDevice, eth);
                }
            }
            
            
            pasteTask.refresh(true);
		        
            ElementReference [] pasteToolReferences = pasteTask.getChildReferences();
            
            // collect the tool names so we'll know which tools' patches to check
            Vector<String> pastedNames = new Vector<String>();
            for (int t = 0; t < pasteToolReferences.length; ++t)
            {
            	getNames(pasteToolReferences[t], pastedNames);
            }
            
            sameTask = ixsarixTask == buffers.getIxsarixTask();
            if (!sameTask)
            {
            	// refresh patches for tools in the paste task, so they'll find their source patches
				visionDevice.refreshTaskPatches(visionProgram, inspectionAppName, 
						PASTE_TASK_NAME, pasteIxsarixTask);
				
                for (int i=0; i<pasteToolReferences.length; i++)
                {
                    validatePatches(pasteToolReferences[i]);
                }
            }
            
            ToolsBuffer toolsBuffer = new ToolsBuffer();

            for (int i = 0; i < pasteToolReferences.length; i++)
            {
                toolsBuffer.addTool((Runnable1.Reference)pasteToolReferences[i]);
            }
			
            visionProgram.removeChild(pasteTaskReference);

            buffers = toolsBuffer.getXMLBuffers();
            // toolNames now holds the names as copied into this task, which the insert loop and
            // the auto-patching use.
            toolNames = buffers.copyToolsIntoTask(this);       
            
            Element afterElement = afterReference.getElement();
            Element parentElement = afterElement;
            String addAfterName = afterElement.getName();
            
            if (!(afterElement instanceof ChildToolMutable))
            {
                parentElement = afterReference.getParent().getElement();
                addAfterName = ((Runnable1.Reference)afterReference).getName();
            }
            
            addTo = ((ChildToolMutable)parentElement).getIxsarixRunTool();
            String beforeName = getBeforeNameFromAfterName(addTo, addAfterName);
            
            for (int i = 0; i < toolNames.length; i++)
            {
                if (beforeName == null)
                {
                    eth.value = addTo.appendTool(toolNames[i]);
                }
                else
                {
                    eth.value = addTo.insertToolBefore(beforeName, toolNames[i]);
                }
                VDIException.checkAndThrow(visionDevice, eth);
            }
            
            visionDevice.refreshPatches();

            if (!sameTask)
            {
            	// create auto patches for the pasted tools
				Runnable1.Reference thisReference = getReference();
				VDIAddress taskAddress = thisReference.getAddress();
				for (int i = 0; i < toolNames.length; i++)
				{
					String toolName = toolNames[i];
					VDIAddress address = new VDIAddress(taskAddress, taskAddress,
							toolName);
					Runnable1.Reference toolReference = Runnable1.Reference
							.getReferenceFor(address);
					createAutoPatches(toolReference, autoPatchImages,
							autoPatchOrigins);
				}
            }
            
            visionDevice.refreshTaskPatches(visionProgram, inspectionAppName,
                    getName(), ixsarixTask);
   
            
            VDICache.VDICacheElement parentReference = (VDICache.VDICacheElement)parentElement.getReference();
            parentReference.refresh(true);
            
            // remove unresolved patches from the pasted tools
            for (int i=0; i<childrenImpl_.length; i++)
            {
            	Runnable1.Reference ref = childrenImpl_[i];
            	validatePatches(ref, pastedNames);
            }
        }
        finally
        {
            inspectionApp.removeTask(PASTE_TASK_NAME);
        }
    }
    
    /**
     * Checks whether moveTools could proceed, without changing anything. The result is false when
     * the previously moved element is among the moved names, when no destination run tool is found
     * for the reference, or, for an insert, when the destination tool is one of the moved tools.
     * Example: moving A and B before B is refused, while appending them inside a node is allowed.
     */
    public synchronized boolean canMoveTools(ToolsStringBuffer.StringBuffers buffers,
                                             Element lastEleMoved,
                                             ElementReference beforeReference, 
                                             boolean append)

    {
        boolean successful = false;
        ErrorTypeHolder eth = new ErrorTypeHolder();
        
        Element dest = beforeReference.getElement();
        String destBaseToolName = null;
        
        // Destination and last-moved elements are compared by device tool name: a Tool1's base
        // tool name or a RawTool1's own tool name. Any other element kind leaves the name null,
        // which matches no moved name.
        if (dest instanceof Tool1)
        {
            destBaseToolName = ((Tool1)dest).getIxsarixBaseTool().getName(eth);
            VDIException.checkAndThrow(runnableRef_, eth);
        }
        else if (dest instanceof RawTool1)
        {
            destBaseToolName = ((RawTool1)dest).getIxsarixTool().getName(eth);
            VDIException.checkAndThrow(runnableRef_, eth);
        }
        
        String[] toolNames = buffers.getTopLevelNames();  
        
        String lastEleMovedBaseToolName = null;
        if (lastEleMoved != null && lastEleMoved instanceof Tool1)
        {
            lastEleMovedBaseToolName = ((Tool1)lastEleMoved).getIxsarixBaseTool().getName(eth);
            VDIException.checkAndThrow(runnableRef_, eth);
        }      
        else if (lastEleMoved != null && lastEleMoved instanceof RawTool1)
        {
            lastEleMovedBaseToolName = ((RawTool1)lastEleMoved).getIxsarixTool().getName(eth);
            VDIException.checkAndThrow(runnableRef_, eth);
        }
        
        boolean okToMove = true;    
        
        if (lastEleMovedBaseToolName != null)
        {
            for (int i = 0; i < toolNames.length; i++)
            {
                if (toolNames[i].equals(lastEleMovedBaseToolName))
                {
                    okToMove = false;
                }
            } 
        }
            
        AggregateTool destRunTool = null;
        
        if (okToMove)
        {
            // In append mode, a tool reference appends into its enclosing node or group node, or
            // else into its task's run tool, while a node reference appends into that node itself.
            // In insert mode, the run tool of the reference's parent receives the tools.
            if(append)
            {
                if ((beforeReference instanceof Runnable1.Reference) && (beforeReference.getParent() instanceof Node1.Reference))
                {
                    destRunTool = ((Node1.Reference)beforeReference.getParent()).getNode().getIxsarixRunTool();
                }
                else if ((beforeReference instanceof Runnable1.Reference) && (beforeReference.getParent() instanceof GroupTool.NodeReference))
                {
                    destRunTool = ((GroupTool.NodeReference)beforeReference.getParent()).getNode().getIxsarixRunTool();
                }
                else if ((beforeReference instanceof Runnable1.Reference))
                {
                    destRunTool = ((Runnable1.Reference)beforeReference).getTask().getIxsarixRunTool();
                }
                else if (beforeReference instanceof Node1.Reference)
                {
                    destRunTool = ((Node1.Reference)beforeReference).getNode().getIxsarixRunTool();
                }
                else if (beforeReference instanceof GroupTool.NodeReference)
                {
                    destRunTool = ((GroupTool.NodeReference)beforeReference).getNode().getIxsarixRunTool();
                }
            }
            else
            {
                if (beforeReference.getParent() instanceof Runnable1.Reference)
                {
                    destRunTool = ((Runnable1.Reference)beforeReference.getParent()).getTask().getIxsarixRunTool();
                }
                else if (beforeReference.getParent() instanceof Node1.Reference)
                {
                    destRunTool = ((Node1.Reference)beforeReference.getParent()).getNode().getIxsarixRunTool();
                }
                else if(beforeReference.getParent() instanceof GroupTool.NodeReference)
                {
                    destRunTool = ((GroupTool.NodeReference)beforeReference.getParent()).getNode().getIxsarixRunTool();
                }
                
                for (int i = 0; i < toolNames.length; i++)
                {
                    if (toolNames[i].equals(destBaseToolName))
                    {
                        okToMove = false;
                    }
                }
            }
        }
               
        if (okToMove && (destRunTool != null))
        {
            successful = true;
        }
        return successful;
    }

    /**
     * Moves the buffered top-level tools. Each one is detached from its current container's run
     * tool, then appended or inserted at the destination, using the same destination rules as
     * canMoveTools. Nothing moves when no destination run tool is found, or when, in insert mode,
     * the destination is one of the moved tools. refreshAll runs in every case, including after an
     * exception.
     */
    public synchronized void moveTools(ToolsStringBuffer.StringBuffers buffers, ElementReference beforeReference, boolean append)
    {
    	ErrorTypeHolder eth = new ErrorTypeHolder();
    	
    	try
    	{
                 
	        Element dest = beforeReference.getElement();
	        String destBaseToolName = null;
	        
	        if (dest instanceof Tool1)
	        {
	            destBaseToolName = ((Tool1)dest).getIxsarixBaseTool().getName(eth);
	            VDIException.checkAndThrow(runnableRef_, eth);
	        }
	        else if (dest instanceof RawTool1)
	        {
	            destBaseToolName = ((RawTool1)dest).getIxsarixTool().getName(eth);
	            VDIException.checkAndThrow(runnableRef_, eth);
	        }
	                
	        String[] toolNames = buffers.getTopLevelNames();  
	        
	        AggregateTool destRunTool = null;
	        boolean okToMove = true;    
	        
	        if (append)
	        {
	            if ((beforeReference instanceof Runnable1.Reference) && (beforeReference.getParent() instanceof Node1.Reference))
	            {
	                destRunTool = ((Node1.Reference)beforeReference.getParent()).getNode().getIxsarixRunTool();
	            }
	            else if ((beforeReference instanceof Runnable1.Reference) && (beforeReference.getParent() instanceof GroupTool.NodeReference))
	            {
	                destRunTool = ((GroupTool.NodeReference)beforeReference.getParent()).getNode().getIxsarixRunTool();
	            }
	            else if ((beforeReference instanceof Runnable1.Reference))
	            {
	                destRunTool = ((Runnable1.Reference)beforeReference).getTask().getIxsarixRunTool();
	            }
	            else if (beforeReference instanceof Node1.Reference)
	            {
	                destRunTool = ((Node1.Reference)beforeReference).getNode().getIxsarixRunTool();
	            }
	            else if (beforeReference instanceof GroupTool.NodeReference)
	            {
	                destRunTool = ((GroupTool.NodeReference)beforeReference).getNode().getIxsarixRunTool();
	            }
	        }
	        else
	        {
	            if (beforeReference.getParent() instanceof Runnable1.Reference)
	            {
	                destRunTool = ((Runnable1.Reference)beforeReference.getParent()).getTask().getIxsarixRunTool();
	            }
	            else if (beforeReference.getParent() instanceof Node1.Reference)
	            {
	                destRunTool = ((Node1.Reference)beforeReference.getParent()).getNode().getIxsarixRunTool();
	            }
	            else if(beforeReference.getParent() instanceof GroupTool.NodeReference)
	            {
	                destRunTool = ((GroupTool.NodeReference)beforeReference.getParent()).getNode().getIxsarixRunTool();
	            }
	        
	            for (int i = 0; i < toolNames.length; i++)
	            {	
	               if (toolNames[i].equals(destBaseToolName))
	                {
	                    okToMove = false;
	                }
	            }
	        }
	        
	        if (okToMove && (destRunTool != null))
	        {
	            for (int i=0; i < toolNames.length; i++)
	            {
	                VDIAbstractElement movingTool =  null;
	                // The tool and node list is built again for each name, because detaching the
	                // previous tool refreshed its parent.
	                ElementReference [] childTools = getToolList();
            	    VDIAbstractElement [] currentTools = getAllToolsAndNodes(childTools);
            	    for (int t = 0; t < currentTools.length; ++t)
                    {
	            	    String currentToolName = null;
	                    // Only Tool1 and RawTool1 entries are compared, by device tool name as in
	                    // canMoveTools, and the first match wins.
	                    if (currentTools[t] instanceof Tool1 || currentTools[t] instanceof RawTool1)
	                	{
	            	        if (currentTools[t] instanceof Tool1)
	            	        {
	            	        	currentToolName = ((Tool1)currentTools[t]).getIxsarixBaseTool().getName(eth);
	            	        }
	            	        else 
	            	        {
	            	        	currentToolName = ((RawTool1)currentTools[t]).getIxsarixTool().getName(eth);
	            	        }
	            	        if (currentToolName.equals(toolNames[i]))
   	                    	{ 
	            	        	movingTool = currentTools[t];
	            	        	break;
	            	        }
	                	}
                    }

	                if (movingTool != null)
	                {   
		                AggregateTool moveRunTool = null;
		                if (movingTool.getReference().getParent() instanceof Runnable1.Reference)
		                {
		                    moveRunTool = ((Runnable1.Reference)movingTool.getReference().getParent()).getTask().getIxsarixRunTool();
		                }
		                else if (movingTool.getReference().getParent() instanceof Node1.Reference)
		                {
		                    moveRunTool = ((Node1.Reference)movingTool.getReference().getParent()).getNode().getIxsarixRunTool();
		                }
		                else if (movingTool.getReference().getParent() instanceof GroupTool.NodeReference)
		                {
		                    moveRunTool = ((GroupTool.NodeReference)movingTool.getReference().getParent()).getNode().getIxsarixRunTool();
		                }
		
		                if (moveRunTool != null)
		                {
		                    // removeTool on the container's run tool only detaches the name from
		                    // that list; the same device tool is linked in again by name below.
		                    eth.value = moveRunTool.removeTool(toolNames[i]);
		                    VDIException.checkAndThrow(runnableRef_, eth);
		                    if (movingTool.getReference().getParent() instanceof Runnable1.Reference)
		                    {
		                        ((Runnable1.Reference)movingTool.getReference().getParent()).getTask().refresh(true);
		                    }
		                    else if (movingTool.getReference().getParent() instanceof Node1.Reference)
		                    {
		                        ((Node1.Reference)movingTool.getReference().getParent()).getNode().refresh(true);
		                    } 
		                    else if (movingTool.getReference().getParent() instanceof GroupTool.NodeReference)
		                    {
		                        ((GroupTool.NodeReference)movingTool.getReference().getParent()).getNode().refresh(true);
		                    }
		                }
	                }
	            }
                // In append mode the tools go to the end in buffer order. In insert mode each goes
                // directly before the destination, so buffer order is kept there too. Example:
                // moving X and Y before D in A, D gives A, X, Y, D.
                if (append)
                {
                    for (int i=0; i < toolNames.length; i++)
                    {
                        eth.value = destRunTool.appendTool(toolNames[i]);
                        VDIException.checkAndThrow(runnableRef_, eth);
                    }
                }
                else
                {
               
                    for (int i=0; i < toolNames.length; i++)
                    {
                        eth.value = destRunTool.insertToolBefore(destBaseToolName, toolNames[i]);
                        VDIException.checkAndThrow(runnableRef_, eth);
                    }
                }
                
                VisionProgram1 visionProgram = getVisionProgram();
                VisionDevice1 visionDevice = visionProgram.getVisionDevice();
                // After relinking, patches are refreshed and the container that now holds the
                // tools is refreshed: the node itself in append-to-node mode, otherwise the
                // reference's parent.
                visionDevice.refreshPatches();
                if (beforeReference instanceof Node1.Reference)
                {
                    ((Node1)(beforeReference.getElement())).refresh(true);
                }
                else if (beforeReference instanceof GroupTool.NodeReference)
                {
                	((GroupTool.NodeReference)beforeReference).getElement().refresh(true);
                }
                else if (beforeReference.getParent() instanceof Runnable1.Reference)
                {
                    ((Runnable1)(beforeReference.getParent().getElement())).refresh(true);
                }
                else if (beforeReference.getParent() instanceof Node1.Reference)
                {
                    ((Node1)(beforeReference.getParent().getElement())).refresh(true);
                }
                else if(beforeReference.getParent() instanceof GroupTool.NodeReference)
                {
                	((GroupTool.NodeReference)beforeReference.getParent()).getNode().refresh(true);
                }
            }
    	}
    	finally
    	{
    		// Runs even when a step above throws, so this task's cached state is reloaded after a
    		// partial move.
    		refreshAll(true);
    	}
    }
    
    // Validate the patches for this element and its children and delete any that
    // aren't resolved
    private void validatePatches(ElementReference elementRef)
    { 
        // Cleans this element if it is a runnable, then recurses into every child, so the whole
        // subtree is processed.
        Element element = elementRef.getElement();
        
        if (element instanceof Runnable1)
        {
            removeUnresolvedPatches((Runnable1)element);
        }
        
        ElementReference[] childReferences = element.getChildReferences();
        for (int i=0; i<childReferences.length; i++)
        {
            validatePatches(childReferences[i]);
        }
    }
    
    private void validatePatches(ElementReference elementRef, Vector<String> onlyTheseNames)
    {
    	// Same walk, but only runnables whose reference names appear in onlyTheseNames are
    	// cleaned; the descent continues through every child whatever its name.
    	Element element = elementRef.getElement();
        
        if (element instanceof Runnable1)
        {
        	Runnable1.Reference runRef = (Runnable1.Reference)elementRef; 
			
			if (onlyTheseNames.contains(runRef.getName()))
            	removeUnresolvedPatches((Runnable1)element);
        }
        
        ElementReference[] childReferences = element.getChildReferences();
        for (int i=0; i<childReferences.length; i++)
        {
            validatePatches(childReferences[i], onlyTheseNames);
        }    	
    }
    
    private void removeUnresolvedPatches(Runnable1 runnable)
    {
        // Each patch is refreshed first so its resolved flags match the device. When the
        // destination is unresolved, patch type 0 removes the whole patch tool with its nodes, and
        // type 1 removes only the unresolved destinations from the patch tool's value source. When
        // the source is unresolved, type-0 patches are removed and other types are kept.
        VisionDevice1 visionDevice = runnable.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();

        Runnable1.Patch[] patches =  runnable.getAllPatches();
 
        for (int i=0; i<patches.length; i++)
        {
        	patches[i].refresh();
        	
            int type = patches[i].getPatchType();
            
            if (!patches[i].isDestinationResolved())
            {
                DataTool patchTool = patches[i].getPatchTool();
               
                switch (type)
                {
                    case 0:
                    	visionDevice.removePatchToolNodes(patchTool, true);                	
                        break;

                    case 1:
                        String srcName = "value";
                        String[] unRes = patchTool.getAllDestinations(ResolveType.kUnresolvedOnly, eth);
                        VDIException.checkAndThrow(visionDevice, eth);
                        for (int j = 0; j < unRes.length; ++j)
                        {
                            // Each unresolved destination is split at colons, and its second and
                            // third parts form the address given to removeDest. Example: a:b:c
                            // becomes b:c.
                            String[] unResNameComponents = unRes[j].split("[:]");
                            String unResName = unResNameComponents[1] + ":" + unResNameComponents[2];
                            eth.value = patchTool.removeDest(srcName, unResName);
                        }
                        break;  
                    default:
                    	break;
                }
            }
            
            if (!patches[i].isSourceResolved())
            {
            	switch (type)
            	{
            		case 0:  
            			visionDevice.removePatchToolNodes(patches[i].getPatchTool(), true);
            			break;
            			
            		default:
            			break;
            	}
            }
        }
    }
    
    private void getNames(ElementReference elementRef, Vector<String> names)
    {
    	// Collects names in pre-order: the reference's own name if it is a runnable reference,
    	// then every descendant's name.
    	if (elementRef instanceof Runnable1.Reference)
    	{
    		Runnable1.Reference runRef = (Runnable1.Reference)elementRef; 
			names.add(runRef.getName());
    	}
    	
        Element element = elementRef.getElement();
        ElementReference[] childReferences = element.getChildReferences();
        for (int i=0; i<childReferences.length; i++)
        {
            getNames(childReferences[i], names);
        }
    }
    
    final synchronized String getBeforeNameFromAfterName(AggregateTool ixsarixAggregateTool, String afterName)
    {
        // Returns the tool that follows afterName in the aggregate's list, or null when afterName
        // is last, which callers treat as append. Example: list A, B, C gives C for B and null for
        // C. If afterName is missing, indexOf gives -1 and the result is the first tool, or null
        // for an empty list.
        ErrorTypeHolder eth = new ErrorTypeHolder();
        String[] toolNames = ixsarixAggregateTool.getToolList(eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        List<String> toolNameList = Arrays.asList(toolNames);
        int afterNameIndex = toolNameList.indexOf(afterName);
        int beforeNameIndex = afterNameIndex + 1;
        String beforeName = null;
        if (beforeNameIndex < toolNames.length)
        {
            beforeName = toolNames[beforeNameIndex];
        }
        return beforeName;
    }
    
    synchronized void removeToolFromTask(ElementReference reference)
    {
        // Removes in post-order: all children first, then the element itself, so a container's
        // contents leave the device before the container does. Tools and raw tools lose every
        // patch that names them before their device tool is removed, and a node removes its run
        // tool. Every reference visited is dropped from the VDI cache.
        Element element = reference.getElement();
        
        // walk this element's children
        ElementReference[] childReferences = element.getChildReferences();
        for (int i=0; i<childReferences.length; i++)
        {
            removeToolFromTask(childReferences[i]);
        }
        
        if (element instanceof Tool1)
        {
            VisionDevice1 visionDevice = runnableRef_.getVisionDevice();        
            String progName = getVisionProgram().getName();
            String taskName = getName();
            String toolName = element.getName();
            Tool ixsarixTool = ((Tool1)element).getIxsarixBaseTool();
            visionDevice.removeAllToolPatches(progName, taskName, toolName);
            removeIxsarixToolFromTask(ixsarixTool);
        }
        else if (element instanceof RawTool1)
        {
            VisionDevice1 visionDevice = runnableRef_.getVisionDevice();        
            String progName = getVisionProgram().getName();
            String taskName = getName();
            String toolName = element.getName();
            Tool ixsarixTool = ((RawTool1)element).getIxsarixTool();
            visionDevice.removeAllToolPatches(progName, taskName, toolName);
            removeIxsarixToolFromTask(ixsarixTool);
        }
        else if (element instanceof Node1)
        {
            Tool ixsarixTool = ((Node1)element).getIxsarixRunTool();
            removeIxsarixToolFromTask(ixsarixTool);
        }

        VDICache.removeCacheElement((VDICache.VDICacheElement)reference);
    }

    //========================================================================
    // protected methods intended to be private

    @Override
    protected boolean isPortNameSettable(String portName)
    {
        // Only ports promoted onto the task can be renamed; ports of child tools cannot.
        return promotedPorts_.containsKey(portName);
    }

    @Override
    protected synchronized void setPortName(String oldPortName, String newPortName) throws
        NotSettableException
    {
        // Validation comes first, then the device rename, then the base class and the map, so a
        // device error leaves the map unchanged. The map entry moves to the new key with its
        // original tool:port address. Patches are rewritten with a null tool name because promoted
        // ports sit on the task itself.
        checkPortName(newPortName);
        
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ixsarixTask_.renamePromotedPort(oldPortName, newPortName);
        VDIException.checkAndThrow(visionDevice, eth);
        super.setPortName(oldPortName, newPortName);
        String value = promotedPorts_.remove(oldPortName);
        promotedPorts_.put(newPortName, value);
       
        visionDevice.updatePatchPortNames(getVisionProgram().getName(), getName(), null, oldPortName, newPortName);
    }

    protected void checkPortName(String newPortName)
    {
        // A null or empty name throws with kFailed, and a name already used by any property of
        // this task throws with kDuplicateName.
        if (newPortName == null || newPortName.length() == 0)
        {
            ErrorTypeHolder eth = new ErrorTypeHolder();
            eth.value = ErrorType.kFailed;
            VDIException.checkAndThrow(runnableRef_, eth);
        }
        if (indexOfProperty(newPortName) != -1)
        {
            ErrorTypeHolder eth = new ErrorTypeHolder();
            eth.value = ErrorType.kDuplicateName;
            VDIException.checkAndThrow(runnableRef_, eth);
        }
    }

    @Override
    protected synchronized boolean isPortPromoted(String portName)
    {
        return promotedPorts_.containsKey(portName);
    }
    
    @Override
    protected synchronized void demotePort(String portName) throws NotEnabledException
    {
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        // Patches to the port are removed before the device demotes it, so none are left pointing
        // at a port the task no longer has; refreshAll then runs.
        visionDevice.removeAllPortPatches(getVisionProgram().getName(), getName(), null, portName);
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ixsarixTask_.demotePort(portName);
        VDIException.checkAndThrow(visionDevice, eth);
        refreshAll(true);
    }

    /**
     * Reloads every cached field from the device and the chunks. Versions 0 and 1 take the flavor
     * from the two boolean chunks, version 2 reads it from the flavor chunk, and any other version
     * throws VDIIllegalVersionException before any other field is read. Promoted ports and child
     * references are rebuilt only when deviceStateChanged is true.
     */
    @Override
    protected synchronized void refreshImpl(boolean deviceStateChanged)
    {
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();

        int version = visionDevice.readUserIntegerChunk(ixsarixTask_, VERSION_CHUNK, 0);   // if no version chunk, then 0
        switch (version)
        {
            case 0:   // fall through
            case 1:
                flavor_ = TASK_FLAVOR;
                boolean isCompositeTool = visionDevice.readUserBooleanChunk(ixsarixTask_, IS_COMPOSITE_TOOL_CHUNK, false);
                boolean isCompositeToolDeprecated = visionDevice.readUserBooleanChunk(ixsarixTask_, IS_COMPOSITE_TOOL_DEPRECATED_CHUNK, false);
                // Example for versions 0 and 1: composite true with deprecated true gives flavor
                // 6, composite true alone gives 5, and composite false gives 0 whatever the
                // deprecated flag says.
                if (isCompositeTool)
                {
                    if (isCompositeToolDeprecated)
                    {
                        flavor_ = DEPRECATED_SMART_TOOL_FLAVOR;
                    }
                    else
                    {
                        flavor_ = SMART_TOOL_FLAVOR;
                    }
                }
                break;
            case 2:
                flavor_ = visionDevice.readUserIntegerChunk(ixsarixTask_, TASK_FLAVOR_CHUNK, TASK_FLAVOR);
                break;
            default:    // error
                throw new VDIIllegalVersionException();
        }
        compositeToolName_ = visionDevice.readUserStringChunk(ixsarixTask_, COMPOSITE_TOOL_NAME_CHUNK);
        compositeToolGroup_ = visionDevice.readUserStringChunk(ixsarixTask_, COMPOSITE_TOOL_GROUP_CHUNK);
        compositeToolIcon_ = visionDevice.readUserIconChunk(ixsarixTask_, COMPOSITE_TOOL_ICON_CHUNK);
        compositeToolIconBytes_ = visionDevice.readUserByteChunk(ixsarixTask_, COMPOSITE_TOOL_ICON_CHUNK);
        fullName_ = ixsarixTask_.getFullName(eth);
        VDIException.checkAndThrow(visionDevice, eth);
        String[] ixsarixEvents = ixsarixTask_.getTriggerEventList(eth);
        VDIException.checkAndThrow(visionDevice, eth);
        String abortTaskName = ixsarixTask_.getAbortTask(eth);
        VDIException.checkAndThrow(visionDevice, eth);
	// The device uses an empty abort task name to mean none; the cache stores the localized None
	// entry that setAbortTask also uses.
	if (abortTaskName.length() == 0)
        {
	  abortTaskName = Localizer.getString("None");
        }
	abortTask_ = new VTTask(abortTaskName);

        // The trigger event vocabulary depends on the kind of device. The first matching check
        // chooses it, the regular camera set is the fallback, and the device's current events are
        // then loaded into it.
        if (visionDevice.isMCamera())
        {
            triggerEvent_ = new VTTriggerEvent(VTTriggerEvent.TRIGGER_EVENT_M_SERIES_CAMERA);
        }
        else if (visionDevice.isZanardiCamera())
        {
            triggerEvent_ = new VTTriggerEvent(VTTriggerEvent.TRIGGER_EVENT_MODEL_8_CAMERA);
        }
        else if (visionDevice.isPSeriesCamera())
        {
            triggerEvent_ = new VTTriggerEvent(VTTriggerEvent.TRIGGER_EVENT_P_SERIES_CAMERA);
        }
        else if (visionDevice.isEmulator())
        {
            triggerEvent_ = new VTTriggerEvent(VTTriggerEvent.TRIGGER_EVENT_EMULATOR);
        }
        else
        {
            triggerEvent_ = new VTTriggerEvent(VTTriggerEvent.TRIGGER_EVENT_REG_CAMERA);
        }
        triggerEvent_.setAsIxsarixEvents(ixsarixEvents);
        // The snap method is enabled exactly when ImageInEvent is among the task's trigger events,
        // as in setTriggerEvent.
        boolean enableSnapMethod = false;
        for (int i = 0;i < ixsarixEvents.length;i++)
        {
            if (ixsarixEvents[i].equals("ImageInEvent"))
            {
                enableSnapMethod = true;
                break;
            }
        }
        snapMethod_ = new SnapMethod(runnableRef_, enableSnapMethod);
        methodsImpl_ = new MethodReference[] {snapMethod_.getReference()};

        boolean run = ixsarixTask_.runOnLoad(eth);
        VDIException.checkAndThrow(visionDevice, eth);
        runOnLoad_ = new VTBoolean(run);
        
        if (deviceStateChanged)
        {
            // The map is cleared and refilled from the device each time, so it lists only ports
            // that are promoted right now.
            promotedPorts_.clear();
            String[] promotedInPorts = ixsarixTask_.getPromotedInPorts(eth);
            VDIException.checkAndThrow(visionDevice, eth);
            for (int i = 0; i < promotedInPorts.length; i++)
            {
                // Each promoted port string has three colon-separated parts: promoted name, tool
                // and port. Example: Out:Blob:Result maps Out to Blob:Result. Inputs and outputs
                // share one map, so an output with the same name replaces an input.
                String[] promotedPortStrings = promotedInPorts[i].split("[:]");
                promotedPorts_.put(promotedPortStrings[0], promotedPortStrings[1] + ":" + promotedPortStrings[2]);
            }
            String[] promotedOutPorts = ixsarixTask_.getPromotedOutPorts(eth);
            VDIException.checkAndThrow(visionDevice, eth);
            for (int i = 0; i < promotedOutPorts.length; i++)
            {
                String[] promotedPortStrings = promotedOutPorts[i].split("[:]");
                promotedPorts_.put(promotedPortStrings[0], promotedPortStrings[1] + ":" + promotedPortStrings[2]);
            }
            String[] childToolNames = ixsarixRunTool_.getToolList(eth);
            VDIException.checkAndThrow(visionDevice, eth);
            
            VDIAddress thisAddress = runnableRef_.getAddress();
            // Children are the run tool's top-level tools, addressed under this task; nested tools
            // come from the children themselves.
            childrenImpl_ = new Runnable1.Reference[childToolNames.length];
            for (int i = 0; i < childToolNames.length; i++)
            {
                VDIAddress toolAddress = new VDIAddress(thisAddress, thisAddress, childToolNames[i]);
                childrenImpl_[i] = Runnable1.Reference.getReferenceFor(toolAddress);
            }
        }
        // composite tools get a tool type for calling them
        if (isCompositeTool())
        {
            // The call tool type is rebuilt on every refresh, for flavors 2 and 5 only.
            compositeToolType_ = new CallTaskTool1.ToolType(this);
        }
    }

    @Override
    protected Runnable1.Patch[] refreshAllPatches()
    {
        // Fetches this task's patches from the device by program name and task name.
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        VisionProgram1 visionProgram = getVisionProgram();
        Runnable1.Patch[] patches =  visionDevice.getAllPatchesForTask(visionProgram.getName(), getName(), false );
        return patches;
    }
    

    @Override
    protected PropertyReference[] getPropertyReferencesImpl()
    {
        return propertiesImpl_;
    }

    @Override
    protected MethodReference[] getMethodReferencesImpl()
    {
        return methodsImpl_;
    }

    @Override
    protected ElementReference[] getChildReferencesImpl()
    {
        return childrenImpl_;
    }

    //========================================================================
    // package methods intended to be private to package

    @Override
    protected Task getIxsarixTask()
    {
        return ixsarixTask_;
    }

    /**
     * The task itself serves as this element's ixsarix tool.
     */
    @Override
    protected Tool getIxsarixTool()
    {
        return ixsarixTask_;
    }
    
    @Override
    public AggregateTool getIxsarixRunTool()
    {
        return ixsarixRunTool_;
    }

    public Tool[] getCurrentTools()
    {
        // Lists every tool the device task holds, in the order getTools reports, whether it sits
        // at the top of the run tool or inside a container. An error on any lookup throws.
        Tool[] tools = new Tool[0];
        ErrorTypeHolder eth = new ErrorTypeHolder();
        String[] toolNames = ixsarixTask_.getTools(eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        tools = new Tool[toolNames.length];
        for (int i=0; i<toolNames.length; i++)
        {
            Tool tool = ixsarixTask_.getTool(toolNames[i], eth);
            VDIException.checkAndThrow(runnableRef_, eth);
            tools[i] = tool;
        }
        return tools;
    }
    
    public Runnable1.Reference[] getToolList()
    {
    	// Returns the cached top-level child array itself.
    	return childrenImpl_;
    }
    
    public Tool getTool(String toolName)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        Tool tool = ixsarixTask_.getTool(toolName, eth );
        VDIException.checkAndThrow(runnableRef_, eth);
        return tool;
    }

    Tool1 getTool1ByName(String toolName)
    {
        // Breadth-first search by element name: direct children first, then each level below.
        // Returns null when no Tool1 has that name.
        ArrayList<ElementReference> list = new ArrayList<ElementReference>();
        addChildRefsToList(this, list);
        return getTool1(list, toolName);
    }

    private void addChildRefsToList(Element element, ArrayList<ElementReference> list)
    {
        ElementReference[] refs = element.getChildReferences();
        for (int i = 0; i < refs.length; i++)
        {
            list.add(refs[i]);
        }
    }
    
    private Tool1 getTool1(ArrayList<ElementReference> list, String toolName)
    {
        // The list works as a queue: the head is removed and its children are appended at the
        // tail, so tools nearer the task are found first.
        while (!list.isEmpty())
        {
            ElementReference ref = list.remove(0);
            Element element = ref.getElement();
            if (element instanceof Tool1)
            {
                if (toolName.equals(element.getName()))
                {
                    return (Tool1)element;
                }
            }
            addChildRefsToList(element, list);
        }
        return null;
    }

    private void addAllToolsToList(Element element, ArrayList<Tool1> list)
    {
        // Pre-order recursion; the element parameter is reused as the current child on each pass.
        ElementReference[] childReferences = element.getChildReferences();
        for (int i = 0; i < childReferences.length; i++)
        {
        	element = childReferences[i].getElement();
            if (element instanceof Tool1)
            {
                list.add((Tool1)element);
            }
            addAllToolsToList(element, list);
        }
    }

    private void addAllNodesToList(Element element, ArrayList list)
    {
        // A child is added when it is a Tool1, Node1 or GroupTool without a tilde in its name. Any
        // other child, or a tilde-named one, is added only when its parent reference belongs to a
        // GroupTool. Recursion goes into every child either way.
        ElementReference[] childReferences = element.getChildReferences();
        for (int i = 0; i < childReferences.length; i++)
        {
        	element = childReferences[i].getElement();
        	
        	if(!((element instanceof Tool1) || (element instanceof Node1) || (element instanceof GroupTool)) || (element.getName().indexOf("~") != -1)) {
	        	ElementReference parentRef = childReferences[i].getParent();
		        if (parentRef instanceof Runnable1.Reference)
		        {
		            Runnable1 runnableTool = ((Runnable1.Reference)parentRef).getRunnable();
		            if (runnableTool instanceof GroupTool)
		            {
		                list.add(element);
		            }
		        }
        	} else
        		list.add(element);
        	
            addAllNodesToList(element, list);
        }
    }    
    
    private void removeIxsarixToolFromTask(Tool ixsarixTool)
    {
        // For an aggregate, each listed sub-tool is removed first, recursively, and then the
        // aggregate itself is removed from the task by name.
        ErrorTypeHolder eth = new ErrorTypeHolder();
        if (ixsarixTool instanceof AggregateTool)
        {
            String[] subToolNames = ((AggregateTool)ixsarixTool).getToolList(eth);
            VDIException.checkAndThrow(runnableRef_, eth);
            for (int i=0; i < subToolNames.length; i++)
            {
                Tool ixsarixSubTool = ixsarixTask_.getTool(subToolNames[i], eth);
                VDIException.checkAndThrow(runnableRef_, eth);
                removeIxsarixToolFromTask(ixsarixSubTool);
            }
        }
        String toolName = ixsarixTool.getName(eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        
        eth.value = ixsarixTask_.removeTool(toolName);
        VDIException.checkAndThrow(runnableRef_, eth);
    }
    
    private void upgradeChunks()
    {
        // Moves version 0 and 1 tasks to version 2. It writes the version chunk and the current
        // flavor_, which refreshImpl derived from the boolean chunks, so the task keeps its
        // flavor. Tasks already on version 2, or on any other version, are left as they are.
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        int version = visionDevice.readUserIntegerChunk(ixsarixTask_, VERSION_CHUNK, 0);   // if no version chunk, then 0
        switch (version)
        {
            case 0:   // fall through
            case 1:
                visionDevice.writeUserIntegerChunk(ixsarixTask_, VERSION_CHUNK, CURRENT_VERSION);
                visionDevice.writeUserIntegerChunk(ixsarixTask_, TASK_FLAVOR_CHUNK, flavor_);
                break;
            case 2:   // fall through
            default:
                break;
        }
        
    }


    //========================================================================
    // inner classes

    public static class ToolType extends vdi.ToolType
    {
        /**
         * Tool type for runnables backed by a task. The subclasses below differ only in name, icon
         * and the flavor they write into a new task.
         */
        public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip)
        {
            super(nameKey, iconKey, toolType, tooltip);
        }

        /**
         * Picks the type singleton that matches a device task's stored chunks. Version 0 or 1 with
         * the composite flag set gives the smart tool type. Version 2 maps subtask, composite
         * (plain or deprecated) and smart (plain or deprecated) flavors to their types. Other
         * flavors and versions keep this type. Example: version 2 with flavor 3 returns the
         * composite tool type.
         */
        @Override
        vdi.ToolType getSubType(VisionDevice1 visionDevice, Tool ixsarixTool)
        {
            ToolType toolType = this;
                      
            int version = visionDevice.readUserIntegerChunk(ixsarixTool, VERSION_CHUNK, 0);   // if no version chunk, then 0

            switch (version)
            {
                case 0:   // fall through
                case 1:
                    boolean isCompositeTool = visionDevice.readUserBooleanChunk(ixsarixTool, IS_COMPOSITE_TOOL_CHUNK, false);
                    if (isCompositeTool)
                    {
                        toolType = SmartToolType.getSmartToolType();
                    }
                    break;
                case 2:             
                    int flavor = visionDevice.readUserIntegerChunk(ixsarixTool, TASK_FLAVOR_CHUNK, TASK_FLAVOR);
                    switch (flavor)
                    {
                        case SUB_TASK_FLAVOR:
                            toolType = SubTaskToolType.getSubTaskToolType();
                            break;
                        case COMPOSITE_TOOL_FLAVOR:
                        case DEPRECATED_COMPOSITE_TOOL_FLAVOR:
                            toolType = CompositeToolType.getCompositeToolType();
                            break;
                        case SMART_TOOL_FLAVOR:
                        case DEPRECATED_SMART_TOOL_FLAVOR:
                            toolType = SmartToolType.getSmartToolType();
                            break;
                    }
                    break;       
            }
            return toolType;
        }

        @Override
        Tool createNewTool(VisionDevice1 visionDevice, VDIAddress address)
        {
            // Creates the device task in the program found from the parent address, then its run
            // aggregate tool, which is set as the run tool that the Task1 constructor needs. The
            // chunk write comes last, and subclasses set their own flavor through writeTaskChunks.
            ErrorTypeHolder eth = new ErrorTypeHolder();
            VisionProgram1.Reference visionProgramReference = 
                VisionProgram1.Reference.getReferenceFor(address.getParentAddress());
            VisionProgram1 visionProgram = visionProgramReference.getVisionProgram();
            InspectionApp inspectionApp = visionProgram.getInspectionApp();
            Task ixsarixTask = inspectionApp.createTask(address.getName(), eth);
            VDIException.checkAndThrow(visionDevice, eth);
            ixsarixTask.createAggregateTool(TASK_RUN_TOOL, eth);
            VDIException.checkAndThrow(visionDevice, eth);
            eth.value = ixsarixTask.setRunTool(TASK_RUN_TOOL);
            VDIException.checkAndThrow(visionDevice, eth);
            writeTaskChunks(visionDevice, ixsarixTask);
            return ixsarixTask;
        }
        
        /**
         * Marks a new task as version 2 with the normal task flavor; subclasses change only the
         * flavor written.
         */
        protected void writeTaskChunks(VisionDevice1 visionDevice, Task ixsarixTask)
        {
            visionDevice.writeUserIntegerChunk(ixsarixTask, VERSION_CHUNK, CURRENT_VERSION);
            visionDevice.writeUserIntegerChunk(ixsarixTask, TASK_FLAVOR_CHUNK, TASK_FLAVOR);
        }

        @Override
        Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool)
        {
            // Builds a Task1 only for task references; any other reference kind gives null.
            if (reference instanceof Task1.Reference)
            {
                return new Task1((Task1.Reference)reference, this, ixsarixTask);
            }
            else
            {
                return null;
            }
        }
    }
    
    /**
     * Singleton type for subtasks, created on first request and then reused, including by
     * getSubType.
     */
    public static class SubTaskToolType extends ToolType
    {
        private static SubTaskToolType subTaskToolType_;
        
        private SubTaskToolType()
        {
            super("Subtask", "images/Task.png", 
                  vdm.ToolType.kTask, "");
        }
        
        static SubTaskToolType getSubTaskToolType()
        {
            if (subTaskToolType_ == null)
            {
                subTaskToolType_ = new SubTaskToolType();
            }
            return subTaskToolType_;
        }
        
        @Override
        protected void writeTaskChunks(VisionDevice1 visionDevice, Task ixsarixTask)
        {
            visionDevice.writeUserIntegerChunk(ixsarixTask, VERSION_CHUNK, CURRENT_VERSION);
            visionDevice.writeUserIntegerChunk(ixsarixTask, TASK_FLAVOR_CHUNK, SUB_TASK_FLAVOR);
        }
    }

    /**
     * Singleton type for composite tools, created on first request; getSubType returns it for both
     * plain and deprecated composite flavors.
     */
    public static class CompositeToolType extends ToolType
    {
        private static CompositeToolType compositeToolType_;
        
        private CompositeToolType()
        {
            super("Composite Tool", PackageConstants.TOOL_ICON_COMPOSITE_TOOL, 
                  vdm.ToolType.kTask, "");
        }
        
        static CompositeToolType getCompositeToolType()
        {
            if (compositeToolType_ == null)
            {
                compositeToolType_ = new CompositeToolType();
            }
            return compositeToolType_;
        }
        
        @Override
        protected void writeTaskChunks(VisionDevice1 visionDevice, Task ixsarixTask)
        {
            visionDevice.writeUserIntegerChunk(ixsarixTask, VERSION_CHUNK, CURRENT_VERSION);
            visionDevice.writeUserIntegerChunk(ixsarixTask, TASK_FLAVOR_CHUNK, COMPOSITE_TOOL_FLAVOR);
        }
    }

    /**
     * Singleton type for smart tools, created on first request; getSubType returns it for version
     * 0 and 1 composite tasks and for both smart flavors.
     */
    public static class SmartToolType extends ToolType
    {
        private static SmartToolType smartToolType_;
        
        private SmartToolType()
        {
	         super("Smart Tool", "images/Task.png",
	               vdm.ToolType.kTask, "");
        }
        
        static SmartToolType getSmartToolType()
        {
            if (smartToolType_ == null)
            {
                smartToolType_ = new SmartToolType();
            }
            return smartToolType_;
        }

        @Override
        protected void writeTaskChunks(VisionDevice1 visionDevice, Task ixsarixTask)
        {
            visionDevice.writeUserIntegerChunk(ixsarixTask, VERSION_CHUNK, CURRENT_VERSION);
            visionDevice.writeUserIntegerChunk(ixsarixTask, TASK_FLAVOR_CHUNK, SMART_TOOL_FLAVOR);
        }
    }
    
    /**
     * Exposes the trigger event as a gettable and settable property. Values go straight to this
     * task's getter and setter, so a value that is not a VTTriggerEvent throws ClassCastException.
     */
    private class TriggerEventProperty extends VDIAbstractProperty
    {
        public TriggerEventProperty(ElementReference elementReference)
        {
            super("Trigger Event", null, elementReference, VTTriggerEvent.getType(), true, true);
        }

        @Override
        public Element getValue() throws NotGettableException
        {
            return getTriggerEvent();
        }

        @Override
        public void setValue(Element value) throws ClassCastException, NotSettableException
        {
            setTriggerEvent((VTTriggerEvent)value);
        }
    }

    /**
     * Cached handle for a task address; getReferenceFor keeps one reference per address in
     * VDICache.
     */
    public static class Reference extends Runnable1.Reference
    {
        protected Reference(VDIAddress address)
        {
            super(address);
        }

        @Override
        public Task1 getTask()
        {
            // A reference whose runnable is a Task1 returns that task; otherwise the owner's task
            // is returned.
            Task1 task = null;
            Runnable1 runnable = getRunnable();
            if (runnable instanceof Task1)
            {
                task = (Task1)runnable;
            }
            else
            {
                task = owner_.getTask();
            }
            return task;
        }
        
        @Override
        public VisionProgram1 getVisionProgram()
        {
            // The parent must be a program reference. Any exception, including a failed cast, is
            // printed and turned into null.
            try
            {
            	VisionProgram1.Reference visionProgramReference = (VisionProgram1.Reference)getParent();
            	return visionProgramReference.getVisionProgram();
            }
            catch(Exception ex)
            {
                System.out.println(ex.toString());
                return null;
            }
        }

        public static Task1.Reference createNewRunnable(VisionDevice1 visionDevice,
                                                        VDIAddress parentAddress, VDIAddress ownerAddress, 
                                                        vdi.ToolType toolType, String name)
        {
            // Creates the device side through the given type, then returns the cached reference
            // for the new address.
            VDIAddress address = new VDIAddress(parentAddress, ownerAddress, name);
            toolType.createNewTool(visionDevice, address);
            return Task1.Reference.getReferenceFor(address);
        }

        static Task1.Reference getTaskReferenceFor(VisionDevice1 visionDevice, String ixsarixFullTaskName)
        {
            // Runs under the cache lock, so lookup and creation do not interleave with other code
            // that locks the cache. The second dotted part of the full device name is the task
            // name. Example: Prog.Inspect gives Inspect under the program found for that full
            // name.
            synchronized (VDICache.getVDICache())
            {
                String[] ixsarixNameComponents = ixsarixFullTaskName.split("[.]");
                String taskName = ixsarixNameComponents[1];
                VisionProgram1.Reference visionProgramReference = VisionProgram1.Reference.getVisionProgramReferenceFor(visionDevice,
                                                                                                                       ixsarixFullTaskName);
                VDIAddress taskAddress = new VDIAddress(visionProgramReference.getAddress(), null,
                                                        taskName);
                return getReferenceFor(taskAddress);
            }
        }


        
        public static Task1.Reference getReferenceFor(VDIAddress address)
        {
            // Get-or-create under the cache lock: an existing entry is returned, or else a new
            // reference is made and registered. Example: two calls with the same address return
            // the same object.
            synchronized (VDICache.getVDICache())
            {
                Task1.Reference reference = (Task1.Reference)VDICache.getCacheElement(address);
                if (reference == null)
                {
                    reference = new Task1.Reference(address);
                    VDICache.addCacheElement(reference);
                }
                return reference;
            }
        }
    }
    
    /**
     * Abort task as a gettable and settable property. Reads recompute the legal task list through
     * getAbortTask, and writes go through setAbortTask with its warning dialogs.
     */
    private class AbortTaskProperty extends VDIAbstractProperty
    {
        public AbortTaskProperty(ElementReference elementReference)
        {
            super("Abort Task", null, elementReference, VTTask.getType(), true, true);
        }

        @Override
        public Element getValue() throws NotGettableException
        {
            return getAbortTask();
        }

        @Override
        public void setValue(Element value) throws ClassCastException, NotSettableException
        {
            setAbortTask((VTTask)value);
        }
    }
    
    /**
     * Run-on-load flag as a gettable and settable property; setting it writes to the device
     * through setRunOnLoad.
     */
    private class RunOnLoadProperty extends VDIAbstractProperty
    {
        public RunOnLoadProperty(ElementReference elementReference)
        {
            super("Run On Load", null, elementReference, VTBoolean.getType(), true, true);
        }

        @Override
        public Element getValue() throws NotGettableException
        {
            return getRunOnLoad();
        }

        @Override
        public void setValue(Element value) throws ClassCastException, NotSettableException
        {
            setRunOnLoad((VTBoolean)value);
        }
    }
    
    /**
     * The enabled state is fixed when a SnapMethod is constructed, so the task replaces the whole
     * method when its trigger events change. Executing it captures a frame and then refreshes the
     * task and its ports, so cached port values show the new image.
     */
    public class SnapMethod extends VDIAbstractMethod
    {
        public SnapMethod(ElementReference elementReference, boolean enable)
        {
            super(Localizer.getString("Snap"), "Snap", null, elementReference, enable,
                  new VDINotificationEvent(VDINotificationEvent.VDI_TASK_SNAP, elementReference));
        }

        @Override
        public void execute() throws NotEnabledException
        {
            Task1.this.snap();
            Task1.this.refreshRunnableAndPorts();
        }
    }
    
    /**
     * Pairs a part-fail port path with its validity flag, for getPartFailPortFullnameAndValid.
     */
    public class StringAndBoolean {
    	String string_;
    	boolean boolval_;
    	StringAndBoolean(String string, boolean boolval)
    	{
    		string_ = string;
    		boolval_ = boolval;
    	}
        public String getString() {
        	return string_;
        }
        public boolean getBoolean() {
        	return boolval_;
        }
    }

    /**
     * Part-fail display settings stored in the task chunk. They are serialized as version,
     * optional dotted port path, show-border flag and show-fail-border flag, separated by ::.
     * Example: 2::Prog.Insp.Blob.Result::true::false, or 2::true::true when no port is set. Each
     * setter saves at once through writeTaskChunk.
     */
    public class TaskChunk {  // chunk structure is version::portaddress::displayed::faildisplayed
        /**
         * version_ is the version read from the chunk, while every save writes versionToSave_, 2.
         * Reading and then saving a version 1 chunk therefore stores it as version 2.
         */
        protected int version_ = 1;
        private int versionToSave_ = 2;        
        private String partFailPortProgramName_;
        private String partFailPortTaskName_;
        private String partFailPortToolName_;
        private String partFailPortName_;
        private boolean partFailShowBorder_;
        /**
         * These defaults apply when no chunk string exists: border hidden, fail border shown.
         * create resets both to shown before it parses.
         */
        private boolean partFailShowFailBorder_ = true;
        private StringTokenizer strTok_;
        /**
         * Set once create has parsed a non-null string; doesChunkDataExist reports it.
         */
        private boolean chunkDataCreated_;
        
        TaskChunk(String chunkString)
        {
            if (chunkString != null)
            {
                create(chunkString);
            }
        }
        
        public String getValidPartFailPortFullname()  // returns null if invalid
        {
        	// Checks the stored port against the device. It finds the program by name, the task by
        	// name among its children, then the named tool's ports or, when no tool is stored, the
        	// task's own ports. Returns Prog.Task.Tool:Port or Prog.Task:Port only when a port
        	// with that name exists; a missing piece or a device error gives null.
        	String fullname = null;
        	
        	if (partFailPortProgramName_ != null)
        	{
        		Task1 foundTask = null;
        		VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        		VisionProgram1.Reference progRef = visionDevice.getProgramReference(partFailPortProgramName_);
        		
        		if (progRef != null)
        		{
        			ElementReference[] taskRefs = progRef.getVisionProgram().getChildReferences();
        			for (int i=0; i<taskRefs.length; i++)
        			{
        				if (taskRefs[i] != null)
        				{
        					Element element = taskRefs[i].getElement();
        					if (element != null && element instanceof Task1)
        					{
        						Task1 task1 = (Task1)element;
        						if (task1.getName().equals(partFailPortTaskName_))
        						{
        							foundTask = task1;
        							break;
        						}
        					}
        				}
        			}
        		}
        		
        		// Now we have foundTask. If it has a toolName, search for that.
        		ErrorTypeHolder eth = new ErrorTypeHolder();
        		
        		// With a tool name stored, only that tool's ports are searched; the task-level
        		// ports are searched only when no tool name is stored.
        		if (partFailPortToolName_ != null && foundTask != null)
        		{
        			Tool tool = foundTask.getIxsarixTask().getTool(partFailPortToolName_, eth);
        			
        			if (ErrorChecker.isOK(eth))
        			{
		        		PortDescription[] props = tool.getInputsAndOutputs(eth);
		        		
		        		if (ErrorChecker.isOK(eth))
		        		{
		        			for (int i=0; i<props.length; i++)
		        			{
		        				if (props[i].getName().equals(partFailPortName_))
		        				{
		        					fullname = partFailPortProgramName_+"."+partFailPortTaskName_+"."+partFailPortToolName_+":"+partFailPortName_;
		        					break;
		        				}
		        			}
		        		}
        			}
        		}
        		else if (foundTask != null)
        		{
        			PortDescription[] props = foundTask.getIxsarixTask().getInputsAndOutputs(eth);
		        		
        			if (ErrorChecker.isOK(eth))
        			{
		        		for (int i=0; i<props.length; i++)
		        		{
		        			if (props[i].getName().equals(partFailPortName_))
		        			{
		        				fullname = partFailPortProgramName_+"."+partFailPortTaskName_+":"+partFailPortName_;
		        				break;
		        			}
		        		}
        			}
        		}
        	}
        	
        	return fullname;
        }
        
        // returns the port path whether or not the port is found; the flag says whether the port is valid
        public StringAndBoolean getPartFailPortFullnameAndValid()
        {
        	// Runs the same lookup, but if it fails it still builds the path from the stored names
        	// and marks it invalid. Example: program Prog, task Insp, no tool and port Pass, with
        	// no such task port, returns Prog.Insp:Pass and false. With no program name stored,
        	// the path is null and the flag false.
        	String fullname = null;
        	boolean valid = false;
        	
        	if (partFailPortProgramName_ != null)
        	{
        		Task1 foundTask = null;
        		VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        		VisionProgram1.Reference progRef = visionDevice.getProgramReference(partFailPortProgramName_);
        		
        		if (progRef != null)
        		{
        			ElementReference[] taskRefs = progRef.getVisionProgram().getChildReferences();
        			for (int i=0; i<taskRefs.length; i++)
        			{
        				if (taskRefs[i] != null)
        				{
        					Element element = taskRefs[i].getElement();
        					if (element != null && element instanceof Task1)
        					{
        						Task1 task1 = (Task1)element;
        						if (task1.getName().equals(partFailPortTaskName_))
        						{
        							foundTask = task1;
        							break;
        						}
        					}
        				}
        			}
        		}
        		
        		// Now we have foundTask. If it has a toolName, search for that.
        		ErrorTypeHolder eth = new ErrorTypeHolder();
        		
        		if (partFailPortToolName_ != null && foundTask != null)
        		{
        			Tool tool = foundTask.getIxsarixTask().getTool(partFailPortToolName_, eth);
        			
        			if (ErrorChecker.isOK(eth))
        			{
		        		PortDescription[] props = tool.getInputsAndOutputs(eth);
		        		
		        		if (ErrorChecker.isOK(eth))
		        		{
		        			for (int i=0; i<props.length; i++)
		        			{
		        				if (props[i].getName().equals(partFailPortName_))
		        				{
		        					fullname = partFailPortProgramName_+"."+partFailPortTaskName_+"."+partFailPortToolName_+":"+partFailPortName_;
		        					break;
		        				}
		        			}
		        		}
        			}
        		}
        		else if (foundTask != null)
        		{
        			PortDescription[] props = foundTask.getIxsarixTask().getInputsAndOutputs(eth);
		        		
        			if (ErrorChecker.isOK(eth))
        			{
		        		for (int i=0; i<props.length; i++)
		        		{
		        			if (props[i].getName().equals(partFailPortName_))
		        			{
		        				fullname = partFailPortProgramName_+"."+partFailPortTaskName_+":"+partFailPortName_;
		        				break;
		        			}
		        		}
        			}
        		}
        		
        		if (fullname == null)
        		{
        			if (partFailPortToolName_ != null)
        				fullname = partFailPortProgramName_+"."+partFailPortTaskName_+"."+partFailPortToolName_+":"+partFailPortName_;
        			else
        				fullname = partFailPortProgramName_+"."+partFailPortTaskName_+":"+partFailPortName_;
        		}
        		else
        			valid = true;
        	}
        	
        	return(new StringAndBoolean(fullname, valid));
        }
        
        public void setPartFailPort(VTPortAddress portAddress)
        {
            // Copies the parts of the address (a task-level address has a null tool name) and
            // saves at once. A null address clears all four parts, so getChunkString then writes
            // only the two border flags.
            if (portAddress != null)
            {
                partFailPortProgramName_ = portAddress.getVisionProgramName();
                partFailPortTaskName_ = portAddress.getTaskName();
                partFailPortToolName_ = portAddress.getToolName();
                partFailPortName_ = portAddress.getPortName();
            }
            else	// clear selection if null portaddress
            {
                partFailPortProgramName_ = null;
                partFailPortTaskName_ = null;
                partFailPortToolName_ = null;
                partFailPortName_ = null;
            }

            writeTaskChunk();  // always write when changes are made
        }
        
        public boolean getPartFailShowBorder()
        {
            return partFailShowBorder_;
        }
        
        public void setPartFailShowBorder(boolean show)
        {
            partFailShowBorder_ = show;
            writeTaskChunk();  // always write when changes are made            
        }
        
        public boolean getPartFailShowFailBorder()
        {
            return partFailShowFailBorder_;
        }
        
        public void setPartFailShowFailBorder(boolean showFail)
        {
            partFailShowFailBorder_ = showFail;
            writeTaskChunk();  // always write when changes are made            
        }
        
        /**
         * Parses the chunk string. Field 0 is the version and must be an integer, or new Integer
         * throws NumberFormatException. Field 1 is a port path if it has more than one
         * dot-separated token; otherwise it is the show-border flag, and field 2 is the
         * fail-border flag for versions above 1. With a path, fields 2 and 3 hold the two flags.
         */
        protected void create(String chunkString)
        {
            partFailPortProgramName_ = null;
            partFailPortTaskName_ = null;
            partFailPortToolName_ = null;
            partFailPortName_ = null;
            
            partFailShowBorder_ = true;
            partFailShowFailBorder_ = true;

            if (chunkString != null)
            {
                chunkDataCreated_ = true;
                boolean retrievedParts = false;
                String [] result = chunkString.split("::");
                if (result.length > 0)
                {
                    Integer version = new Integer(result[0]);
                    version_ = version.intValue();
                    if (result.length > 1 && version_ >= 1)
                    {
                        String path = result[1];
                        // Four or more tokens are read as program, task, tool and port; two or
                        // three are read as program, task and, if present, port. Example:
                        // Prog.Insp.Blob.Result sets tool Blob and port Result, while
                        // Prog.Insp.Pass leaves the tool null and sets port Pass. Each token is
                        // trimmed.
                        StringTokenizer st = new StringTokenizer(path, ".");
                        int numParts = st.countTokens();
                        if (numParts > 1)
                        {
                             if (st.hasMoreTokens())
                            	 partFailPortProgramName_ = st.nextToken().trim();
                             
                             if (st.hasMoreTokens())
                            	 partFailPortTaskName_ = st.nextToken().trim();
                             
                             if (numParts > 3)
                             {
                            	 if (st.hasMoreTokens())
                            		 partFailPortToolName_ = st.nextToken().trim();
                            		
                            	 if (st.hasMoreTokens())
                            		 partFailPortName_ = st.nextToken().trim();
                             }
                             else
                             {
                            	 partFailPortToolName_ = null;
                             	 if (st.hasMoreTokens())
                        		     partFailPortName_ = st.nextToken().trim();
                             }
                        }
                        else
                        {
                            // new Boolean gives true only for the text true in any letter case;
                            // any other text reads as false.
                            Boolean displayed = new Boolean(result[1]);
                            partFailShowBorder_ = displayed.booleanValue();
                            
                            if (version_ > 1 && result.length > 2)
                            {
                                Boolean fail = new Boolean(result[2]);
                                partFailShowFailBorder_ = fail.booleanValue();                            	
                            }
                            retrievedParts = true;
                        }
                    }

                    if (!retrievedParts)
                    {
                        // Example: 2::Prog.Insp.Pass::false::true sets show border false from
                        // field 2 and show fail border true from field 3. A version 1 chunk skips
                        // field 3, so the fail border stays shown.
                        if (result.length > 2 && version_ >= 1)
                        {
                            Boolean displayed = new Boolean(result[2]);
                            partFailShowBorder_ = displayed.booleanValue();
                        }
                        
                        if (result.length > 3 && version_ > 1)
                        {
                            Boolean displayed = new Boolean(result[3]);
                            partFailShowFailBorder_ = displayed.booleanValue();
                        }
                    }
                }
            }           
        }
        
        protected StringTokenizer getStringTokenizer()
        {
            return strTok_;
        }
        
        /**
         * Always writes versionToSave_. The path leaves out the tool part when none is set, which
         * gives the three-token form that create reads back. Example: program Prog, task Insp, no
         * tool, port Pass, with borders true and false, gives 2::Prog.Insp.Pass::true::false.
         */
        public String getChunkString()
        {
            Integer version = new Integer(versionToSave_);
            StringBuilder sb = new StringBuilder(version.toString());
            sb.append("::");
            if (partFailPortProgramName_ != null)
            {
            	sb.append(partFailPortProgramName_);
            	sb.append(".");
            	sb.append(partFailPortTaskName_);
            	if (partFailPortToolName_ != null)
            	{
            		sb.append(".");
            		sb.append(partFailPortToolName_);
            	}
            	sb.append(".");
            	sb.append(partFailPortName_);
            	sb.append("::");
            }
            sb.append(partFailShowBorder_); 
            sb.append("::");
            sb.append(partFailShowFailBorder_);
            return sb.toString();           
        }
        
        /**
         * UTF-8 encoding is tried first. If that throws UnsupportedEncodingException, the stack
         * trace is printed and the platform default charset is used instead.
         */
        byte[] getChunkBytes()
        {
            byte[] chunkBytes = new byte[0];
            String chunkString = getChunkString();
            if (chunkString != null)
            {
                try
                {
                    chunkBytes = chunkString.getBytes("UTF-8");
                }
                catch (UnsupportedEncodingException ex)
                {
                    ex.printStackTrace();
                    chunkBytes = chunkString.getBytes();
                }
            }
            return chunkBytes;
        }
        
        public boolean doesChunkDataExist()
        {
            return chunkDataCreated_;
        }
    }
}
