/*
 * Wraps a vision tool that sits inside an aggregate base tool next to a second aggregate holding
 * the data tools that patch its input ports. The constructor resolves the patches aggregate and
 * the tool itself from the base tool's list, builds the two user methods and only then refreshes.
 * setPortPatchSource creates or reuses a patch data tool, points it at a source port, records
 * alias names in user chunks and registers it with the device. refreshPatches later drops patches
 * whose ends no longer resolve. Subclasses extend the element tree through the Impl1 hooks, which
 * default to empty.
 */
package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotSettableException;
import framework.PropertyReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixsarix.AggregateTool;
import ixsarix.DataTool;
import ixsarix.PortDescription;
import ixsarix.SystemLogManager;
import ixsarix.Task;
import ixsarix.TimeStamp;
import ixsarix.Tool;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ResolveType;

public class Tool1 extends Runnable1 implements Deleteable
{
	/**
	 * Key of the user chunk holding the setup: read as a string from ixsarixTool_ and written as
	 * bytes.
	 */
	private static final String TOOL_SETUP_CHUNK = "toolSetupChunk";
	protected
	Task ixsarixTask_;
	protected
	AggregateTool ixsarixBaseTool_;
	protected
	AggregateTool ixsarixPatchesTool_;
	protected
	Tool ixsarixTool_;
	private
	Tool1.UpdatePatchesMethod updatePatchesMethod_;
	private
	Tool1.UpdateAndRunMethod updateAndRunMethod_;
	/**
	 * Holds the two built-in methods; getMethodReferencesImpl lists them ahead of any subclass
	 * methods.
	 */
	private
	MethodReference[] methodsImpl_;

	/**
	 * Refreshes at once by passing true to the full constructor.
	 */
	Tool1(
			Runnable1.Reference reference,
			ToolType type,
			Task ixsarixTask,
			AggregateTool ixsarixBaseTool)
	{
		this(reference, type, ixsarixTask, ixsarixBaseTool, true);
	}
	
	Tool1(
			Runnable1.Reference reference,
			ToolType type,
			Task ixsarixTask,
			AggregateTool ixsarixBaseTool,
			boolean doRefresh)
	{
		// The superclass is built with false, and the refresh is left until every field below is
		// set, since refreshImpl reads ixsarixTool_ and ixsarixPatchesTool_.
		super(reference, type, false);

		ixsarixTask_ = ixsarixTask;
		ixsarixBaseTool_ = ixsarixBaseTool;

		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The base tool's list must hold at least two names: index 0 names the patches aggregate
		// and index 1 the tool itself. Each lookup is checked before the next one uses it.
		String[] baseToolNames = ixsarixBaseTool_.getToolList(eth);
		VDIException.checkAndThrow(runnableRef_, eth);

		ixsarixPatchesTool_ = ixsarixTask_.getAggregateTool(baseToolNames[0], eth);
		VDIException.checkAndThrow(runnableRef_, eth);

		ixsarixTool_ = ixsarixTask_.getTool(baseToolNames[1], eth);
		VDIException.checkAndThrow(runnableRef_, eth);

		updatePatchesMethod_ = new UpdatePatchesMethod(reference, ixsarixPatchesTool_);
		updateAndRunMethod_ = new UpdateAndRunMethod(reference, ixsarixBaseTool_);

		methodsImpl_ = new MethodReference[]{updatePatchesMethod_.getReference(), updateAndRunMethod_.getReference()};
		
		// A subclass with fields of its own can pass false and refresh after its own constructor
		// has set them.
		if(doRefresh)
		{
			refresh(true);
		}
	}
	/**
	 * checkName runs before anything changes. The device's patch records are renamed only after
	 * super.setName has returned.
	 */
	public synchronized void setName(String name)
	{
		checkName(name);
		VisionDevice1 visionDevice = getVisionDevice();
		//get the old tool name before setting the new name
		String oldToolName = getName();
		super.setName(name);
		//update the tool name in the device's patch records
		visionDevice.updatePatchToolNames(getVisionProgram().getName(), getTask().getName(), oldToolName, name);
	}
	
	/**
	 * Runs the whole base aggregate, both patches and tool, and reports its result against a log
	 * timestamp taken just before the run.
	 */
	public synchronized void runAll()
	{
		VisionDevice1 visionDevice = getVisionDevice();
		ErrorTypeHolder eth = new ErrorTypeHolder();

		SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
		TimeStamp timeStamp = systemLogManager.getTimeStamp(eth);
		VDIException.checkAndThrow(visionDevice, eth);

		eth.value = ixsarixBaseTool_.run(true);
		// The cache tree is refreshed before the result is checked, so it is updated even when the
		// run failed.
		VDICache.refreshTree(runnableRef_, false);
		VDIException.checkAndThrow(visionDevice, timeStamp, eth);
	}
	/**
	 * A tool under a port is removed from the switch case node named after that port; any other
	 * parent removes it directly.
	 */
	public synchronized void delete()
	{
		ElementReference parentReference = runnableRef_.getParent();
		//if the parent is a port, this tool may belong to a case of a switch tool
		if(parentReference instanceof Port1.Reference){
			//get the owner of the port to figure out the parent
			if(((Port1.Reference)parentReference).getOwner() instanceof Runnable1.Reference){
				Runnable1.Reference ref = (Runnable1.Reference)((Port1.Reference)parentReference).getOwner();
				// When the port's owner is not a SwitchTool, nothing is removed.
				if(ref.getRunnable() instanceof SwitchTool){
					//get CaseNode for the Tool and remove this tool from the Node
					CaseNode node = ((SwitchTool)ref.getRunnable()).getCaseNode(((Port1.Reference)parentReference).getName());
					node.removeChildTool(runnableRef_);
				}
			}
        }
		else
		{
			// Any parent that is not a port must implement ChildToolMutable, or this cast throws
			// ClassCastException.
			ChildToolMutable parent = (ChildToolMutable)parentReference.getElement();
			parent.removeChildTool(runnableRef_);
		}
	}
	protected void setPortName(String oldPortName, String newPortName)
	throws NotSettableException
	{
		// If the superclass refuses the rename, the device's patch records are left unchanged.
		super.setPortName(oldPortName, newPortName);
		//update the port name in the device's patch records
		VisionDevice1 visionDevice = getVisionDevice();
		visionDevice.updatePatchPortNames(getVisionProgram().getName(), getTask().getName(), getName(), oldPortName, newPortName);
	}
	
	protected boolean isPortPatched(String portName)
	{
		Patch patch = getPatch(portName);
		return (patch != null);
	}
	/**
	 * A patch can be set only on a port that is both an input and gettable.
	 */
	protected boolean isPortPatchSettable(String portName)
	{
		return (isPortInput(portName) && isPortGettable(portName));
	}
	/**
	 * Never returns null: an unpatched port yields a new, empty VTPortAddress.
	 */
	protected VTPortAddress getPortPatchSource(String portName)
	{
		VTPortAddress patchSource = null;

		Patch patch = getPatch(portName);
		if(patch != null)
		{
			patchSource = patch.getSourceAddress();
			patchSource.setPort(patch.getSourcePort());
		}
		else
		{
			patchSource = new VTPortAddress();
		}

		return patchSource;
	}
	protected synchronized void setPortPatchSource(String portName, Port1.Reference sourcePortReference)
	throws NotSettableException
	{
		// The patch destination is this tool and port itself; the batch command is cleared after
		// the patch changes.
		setPortPatchSource(portName, getName(), portName, sourcePortReference);
		clearBatchCommand();
	}
	/**
	 * The intermediate names let a subclass aim the patch destination at another tool and port,
	 * while the alias still uses this tool's own port name. The existing patch is looked up at
	 * that destination.
	 */
	protected final synchronized void setPortPatchSource(
			String portName,
			String intermediateToolName,
			String intermediatePortName,
			Port1.Reference sourcePortReference)
	throws NotSettableException
	{
		// Output ports are rejected before any patch is looked up or changed.
		if(!isPortInput(portName))
		{
			throw new NotSettableException();
		}

		DataType dataType = getPortDataType(portName);
		VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
		ErrorTypeHolder eth = new ErrorTypeHolder();
		VTPortAddress sourcePortAddress = null;
		Patch patch = getPatch(intermediateToolName, intermediatePortName);

		if(sourcePortReference != null)
		{
			DataTool patchTool = null;
			String patchToolName = null;

			Port1 sourcePort = sourcePortReference.getPort();
			// An existing patch is reused: only its tree nodes are removed (false here, true on
			// the delete branch), and the data tool is retargeted below.
			if(patch != null)
			{
				patchTool = patch.getPatchTool();
				patchToolName = patchTool.getName(eth);
				VDIException.checkAndThrow(visionDevice, eth);
				//remove the associated tree nodes
				visionDevice.removePatchToolNodes(patchTool, false);
			}
			else
			{
				// A new data tool is appended to the patches aggregate, so running that aggregate
				// also runs this patch.
				patchToolName = generateUniquePatchName();

				patchTool = ixsarixTask_.createDataTool(dataType, false, patchToolName, eth);
				VDIException.checkAndThrow(visionDevice, eth);

				eth.value = patchTool.setKeepDataRefFlag(false);
				VDIException.checkAndThrow(visionDevice, eth);

				eth.value = ixsarixPatchesTool_.appendTool(patchToolName);
				VDIException.checkAndThrow(visionDevice, eth);
			}

			eth.value = patchTool.setDataType(dataType, false);
			VDIException.checkAndThrow(visionDevice, eth);

			//if the source cannot be set directly it is a sub-port, so patch from its root port instead
			String destinationSubPort = "";
			// If setSrc fails, the source is treated as a sub-port. For sub-port "x",
			// destinationSubPort becomes ".x", and the data tool is re-typed and re-sourced from
			// the root port.
			eth.value = patchTool.setSrc(sourcePort.getIxsarixAddress());
			if(eth.value.value() != ErrorType._kOk)
			{
				VTPortAddress patchSource = sourcePort.getVTPortAddress();
				destinationSubPort = "." + patchSource.getSubPortName();
				patchSource.setSubPortName(null);
				//use the data type of the root port
				dataType = sourcePort.getRootPort().getType().getDataType();
				eth.value = patchTool.setDataType(dataType, false);
				VDIException.checkAndThrow(visionDevice, eth);
				eth.value = patchTool.setSrc(patchSource.getPortAddress());
				VDIException.checkAndThrow(visionDevice, eth);
			}

			visionDevice.writeUserIntegerChunk(patchTool, "patchVersion", 1);

			//record the source alias name on the patch
			sourcePortAddress = sourcePort.getVTPortAddress();  
			visionDevice.writeUserStringChunk(
					patchTool,
					"patchSourceAliasName",
					sourcePortAddress.getPortAddress() + destinationSubPort);

			String fullTaskName = getTask().getFullName();
			// For task "Main", tool "Blob" and port "Input Image", this gives "Main.Blob:Input
			// Image".
			String destinationAliasName = fullTaskName + "." + getName() + ":" + portName;
			visionDevice.writeUserStringChunk(
					patchTool,
					"patchDestinationAliasName",
					destinationAliasName);

			//destination is always value
			destinationSubPort = "value" + destinationSubPort;
			// With the sub-port ".x" and intermediate tool "Inner", port "In", the data tool
			// writes "value.x" into "Main.Inner:In".
			String fullDestinationName = fullTaskName + "." +  intermediateToolName + ":" + intermediatePortName;
			eth.value = patchTool.addDest(destinationSubPort, fullDestinationName);
			VDIException.checkAndThrow(visionDevice, eth);

			eth.value = patchTool.run(true);
			
			Task1 task1 = getTask();
			VisionProgram1 visionProgram = task1.getVisionProgram();
			//add the patch tool to the device
			visionDevice.addPatchTool(visionProgram, ixsarixTask_, patchTool);
		}
		// Just delete the patch
		else if(patch != null)
		{
			//remove the associated tree nodes
			visionDevice.removePatchToolNodes(patch.getPatchTool(), true);
		}

		// For these two port names, the task's auto patch source name is updated. It is set to
		// null when the patch was removed, since sourcePortAddress stays null without a source
		// reference.
		if(portName.equals("Input Image"))
		{
			String srcname = null;
			if (sourcePortAddress != null)
			{
				srcname = sourcePortAddress.getPortAddress();
			}
			getTask().setAutoImagePatchSourceName(
					visionDevice,
					srcname);
		}
		else if(portName.equals("Tool Origin"))
		{
			String srcname = null;
			if (sourcePortAddress != null)
			{
				srcname = sourcePortAddress.getPortAddress();
			}
			getTask().setAutoOriginPatchSourceName(
					visionDevice,
					srcname);
		}

	}
	/**
	 * Returns the first normal destination patch among getAllPatches whose destination port name
	 * matches, or null.
	 */
	protected final Patch getPatch(String portName)
	{
		Patch patch = null;

		Patch[] patches = getAllPatches();
		for(int i = 0; i < patches.length; ++i)
		{
			if(patches[i].getPatchType() == Patch.NORMAL_PATCH_DESTINATION)
			{
				VTPortAddress portAddress = patches[i].getDestinationAddress();
				if(portAddress.getPortName().equals(portName))
				{
					patch = patches[i];
					break;
				}
			}
		}

		return patch;
	}
	/**
	 * The patch feeding the given port of the given tool in this tool's task. A patch aimed at an
	 * intermediate tool is filed under that tool, not under this one.
	 */
	protected final Patch getPatch(String toolName, String portName)
	{
		Patch[] patches = getVisionDevice().getAllPatchesForTool(getVisionProgram().getName(), getTask().getName(), toolName);
		for(int i = 0; i < patches.length; ++i)
		{
			if(patches[i].getPatchType() == Patch.NORMAL_PATCH_DESTINATION
				&& portName.equals(patches[i].getDestinationAddress().getPortName()))
			{
				return patches[i];
			}
		}
		return null;
	}
	/**
	 * Sums the run times of the tool and its patches. For example, 12 and 3 give a lastRunTime_ of
	 * 15. The patches are refreshed before the subclass hook runs.
	 */
	protected final synchronized void refreshImpl(boolean deviceStateChanged)
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();

		int lastToolRunTime = ixsarixTool_.getLastRunTime(eth);
		VDIException.checkAndThrow(runnableRef_, eth);

		int lastPatchesRunTime = ixsarixPatchesTool_.getLastRunTime(eth);
		VDIException.checkAndThrow(runnableRef_, eth);

		lastRunTime_ = lastToolRunTime + lastPatchesRunTime;

		refreshPatches(deviceStateChanged);
		refreshImpl1(deviceStateChanged);
	}
	/**
	 * Patches are only checked when the device state changed.
	 */
	protected void refreshPatches(boolean deviceStateChanged)
	{
		if(!deviceStateChanged)
		{
			return;
		}

		VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
		ErrorTypeHolder eth = new ErrorTypeHolder();

		Patch[] patches = getAllPatches();

		for(int i = 0; i < patches.length; ++i)
		{
			patches[i].refresh();

			//unresolved ends are cleaned up unless they are inter-program
			if((patches[i].isDestinationResolved() == false && !patches[i].isDestinationInterProgram_())
					|| (patches[i].isSourceResolved() == false && !patches[i].isSourceInterProgram_()))
			{
				DataTool patchTool = patches[i].getPatchTool();

				// Each patch type is cleaned up differently. A push source keeps its data tool and
				// only drops its unresolved destinations; the other types have their patch tool
				// nodes removed.
				switch(patches[i].getPatchType())
				{
				case Patch.NORMAL_PATCH_DESTINATION:
				{
					//remove the associated tree nodes
					visionDevice.removePatchToolNodes(patchTool, true);
					break;
				}
				case Patch.PUSH_PATCH_SOURCE:
				{
					//remove the unresolved destinations
					String srcName = "value";

					String[] unRes = patchTool.getAllDestinations(ResolveType.kUnresolvedOnly, eth);
					VDIException.checkAndThrow(visionDevice, eth);

					for (int j = 0; j < unRes.length; j++) 
					{
						// Each unresolved destination must hold at least three colon-separated
						// parts; "a:b:c" is removed as "b:c".
						String[] unResNameComponents = unRes[j].split("[:]");
						String unResName = unResNameComponents[1] + ":" + unResNameComponents[2];
						eth.value = patchTool.removeDest(srcName, unResName);
					}

					break;
				}
				case Patch.NORMAL_PATCH_SOURCE:
				{
					//remove the associated tool
					visionDevice.removePatchToolNodes(patchTool, true);
					break;
				}
				case Patch.PUSH_PATCH_DESTINATION:
				{
					//remove the associated tool
					visionDevice.removePatchToolNodes(patchTool, true);
					break;
				}
				default:
				{
					break;
				}
				}
			}
		}
	}
	/**
	 * Queries the device for every patch filed under this tool's name in its task and program.
	 */
	protected Patch[] refreshAllPatches()
	{
		VisionProgram1 visionProgram = getVisionProgram();
		VisionDevice1 visionDevice = visionProgram.getVisionDevice();
		Task1 task = getTask();
		Patch[] patches = visionDevice.getAllPatchesForTool(visionProgram.getName(), task.getName(), getName());
		return patches;
	}

	/**
	 * Returns 1 when a source path is this tool, 0 when a destination path is one of this tool's
	 * patch tools, 3 for any other destination and 2 for any other source.
	 */
	protected int getPatchType(String fullIxsarixPath, boolean isSource)
	{
		int type = 2;
		// Only the part before the first colon is compared: "Main.Blob:Input Image" becomes
		// "Main.Blob".
		fullIxsarixPath = fullIxsarixPath.split("[:]")[0];

		String fullTaskName = getTask().getFullName();
		if(!isSource)
		{
			ErrorTypeHolder eth = new ErrorTypeHolder();
			type = 3;

			String[] patchNames = ixsarixPatchesTool_.getToolList(eth);
			VDIException.checkAndThrow(runnableRef_, eth);

			for(int i = 0; i < patchNames.length; ++i)
			{
				String fullPatchName = fullTaskName + "." + patchNames[i];
				if(fullPatchName.equals(fullIxsarixPath))
				{
					type = 0;
					break;
				}
			}
		}
		else
		{
			if(fullIxsarixPath.equals(fullTaskName + "." + getName()))
			{
				type = 1;
			}
		}
		return type;
	}
	/**
	 * Properties come only from the subclass hook; this class adds none.
	 */
	protected final PropertyReference[] getPropertyReferencesImpl()
	{
		ArrayList<PropertyReference> propertyList = new ArrayList<PropertyReference>();
		propertyList.addAll(Arrays.asList(getPropertyReferencesImpl1()));
		PropertyReference[] properties = new PropertyReference[propertyList.size()];
		properties = propertyList.toArray(properties);
		return properties;
	}
	protected final MethodReference[] getMethodReferencesImpl()
	{
		ArrayList<MethodReference> methodList = new ArrayList<MethodReference>();
		methodList.addAll(Arrays.asList(methodsImpl_));
		methodList.addAll(Arrays.asList(getMethodReferencesImpl1()));
		MethodReference[] methods = new MethodReference[methodList.size()];
		methods = methodList.toArray(methods);
		return methods;
	}
	protected final ElementReference[] getChildReferencesImpl()
	{
		ArrayList<ElementReference> childList = new ArrayList<ElementReference>();
		childList.addAll(Arrays.asList(getChildReferencesImpl1()));
		ElementReference[] children = new ElementReference[childList.size()];
		children = childList.toArray(children);
		return children;
	}

	/**
	 * Hooks for subclasses; each defaults to doing nothing or to an empty array.
	 */
	protected synchronized void refreshImpl1(boolean deviceStateChanged)
	{

	}
	protected PropertyReference[] getPropertyReferencesImpl1()
	{
		return new PropertyReference[0];
	}
	protected MethodReference[] getMethodReferencesImpl1()
	{
		return new MethodReference[0];
	}
	protected ElementReference[] getChildReferencesImpl1()
	{
		return new ElementReference[0];
	}
	
	protected Task getIxsarixTask()
	{
		return ixsarixTask_;
	}
	protected Tool getIxsarixTool()
	{
		return (ixsarixTool_);
	}
	protected AggregateTool getIxsarixBaseTool()
	{
		return (ixsarixBaseTool_);
	}
	public String getIxsarixBaseToolFullName()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		String fullName = ixsarixBaseTool_.getFullName(eth);
		VDIException.checkAndThrow(runnableRef_, eth);
		return (fullName);
	}
	public String getIxsarixPatchesToolFullName()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		String fullName = ixsarixPatchesTool_.getFullName(eth);
		VDIException.checkAndThrow(runnableRef_, eth);
		return (fullName);
	}
	
	public boolean hasExecutableMethods()
	{
		return (false);
	}
	public boolean isToolDataLoadable()
	{
		return (false);
	}
	public boolean isToolTrainable()
	{
		return (false);
	}
	public boolean isToolResetable()
	{
		return (false);
	}
	
	/**
	 * A null chunk is ignored. Otherwise the chunk parses the string stored under
	 * TOOL_SETUP_CHUNK.
	 */
	public void readToolSetupChunk(ToolSetupChunk toolSetupChunk)
	{
		if(toolSetupChunk != null)
		{
			VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
			String toolSetupChunkString = visionDevice.readUserStringChunk(ixsarixTool_, TOOL_SETUP_CHUNK);
			toolSetupChunk.create(toolSetupChunkString);
		}
	}
	
	public void writeToolSetupChunk(ToolSetupChunk toolSetupChunk)
	{
		if(toolSetupChunk != null)
		{
			VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
			byte[] chunkBytes = toolSetupChunk.getChunkBytes();
			visionDevice.writeUserByteChunk(this, TOOL_SETUP_CHUNK, chunkBytes);
		}
	}
	
	/**
	 * Counts up from 1 until the name is free in the task. For example, with "~Patch_1" and
	 * "~Patch_2" taken, this returns "~Patch_3".
	 */
	protected final synchronized String generateUniquePatchName()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();

		String[] toolNames = ixsarixTask_.getTools(eth);
		VDIException.checkAndThrow(runnableRef_, eth);
		List toolList = Arrays.asList(toolNames);

		String patchName = "~Patch_1";
		long i = 1;
		while(toolList.contains(patchName))
		{
			++i;
			patchName = "~Patch_" + i;
		}

		return patchName;
	}
	
	public synchronized void runPatches()
	{
		runPatches(true);
	}
	protected synchronized void runPatches(boolean refreshAll)
	{
		VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
		ErrorTypeHolder eth = new ErrorTypeHolder();

		SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
		TimeStamp timeStamp = systemLogManager.getTimeStamp(eth);
		VDIException.checkAndThrow(visionDevice, eth);

		eth.value = ixsarixPatchesTool_.run(true);
		// A not-found, null-data, out-of-range, unresolved-symbol or bad-index result is not
		// thrown; any other result goes to checkAndThrow with the timestamp.
		switch(eth.value.value())
		{
		case ErrorType._kNotFound:
		case ErrorType._kNullDataRef:
		case ErrorType._kOutOfRange:
		case ErrorType._kUnresolvedSymbol:
		case ErrorType._kBadIndex:
		{
			// these results are not reported as errors
		}
		break;
		default:
		{
			VDIException.checkAndThrow(visionDevice, timeStamp, eth);
		}
		break;
		}

		// With refreshAll set, refreshAll(false) runs after the patches, whether or not they
		// reported one of the ignored results.
		if(refreshAll)
		{
			refreshAll(false);
		}
	}
	/**
	 * Builds a dotted port name and returns its resolved destinations. If there are none, it
	 * searches the sub-ports depth first and stops at the first one that has any. Port "Result"
	 * with sub-port "x" tries "Result", then "Result.x".
	 */
	private String[] getPatchDestinations(
			VisionDevice1 visionDevice,
			DataTool ixsarixDataTool,
			String parentName,
			PortDescription portDescription)
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		String[] patchDestinations;

		if(parentName == null)
		{
			parentName = portDescription.getName();
		}
		else
		{
			parentName += "." + portDescription.getName();
		}

		patchDestinations = ixsarixDataTool.getDestNames(
				parentName,
				ResolveType.kResolvedOnly,
				eth);
		VDIException.checkAndThrow(visionDevice, eth);

		if(patchDestinations.length == 0)
		{
			PortDescription[] subPortDescriptions = portDescription.getSubPorts();
			for(int i = 0; i < subPortDescriptions.length; ++i)
			{
				patchDestinations = getPatchDestinations(
						visionDevice,
						ixsarixDataTool,
						parentName,
						subPortDescriptions[i]);
				if(patchDestinations.length > 0)
				{
					break;
				}
			}
		}

		return patchDestinations;
	}

	/**
	 * An inner class, so execute calls the enclosing tool's synchronized runPatches and fires the
	 * run-patches notification.
	 */
	public class UpdatePatchesMethod extends VDIAbstractMethod
	{
		AggregateTool patchesTool_;
		public UpdatePatchesMethod(ElementReference elementReference, AggregateTool patchesTool)
		{
			super(
					Localizer.getString("Update_Patches"),
					"Update_Patches",
					null,
					elementReference,
					true,
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_RUN_PATCHES, elementReference));
			patchesTool_ = patchesTool;
		}
		public void execute()
		throws NotEnabledException
		{
			runPatches();
		}
		public AggregateTool getPatchesTool()
		{
			return (patchesTool_);
		}
	}

	public class UpdateAndRunMethod extends VDIAbstractMethod implements VDIAbortable
	{
		AggregateTool baseTool_;
		public UpdateAndRunMethod(ElementReference elementReference, AggregateTool baseTool)
		{
			super(
					Localizer.getString("Update_Patches_Run"),
					"Update_Patches_Run",
					null,
					elementReference,
					true,
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_RUN, elementReference));
			baseTool_ = baseTool;
		}
		public void execute()
		throws NotEnabledException
		{
			runAll();
		}

		/**
		 * Aborts the enclosing tool's base aggregate, the same object that runAll runs.
		 */
		public void abort()
		{
			ixsarixBaseTool_.abort();
		}
		public AggregateTool getBaseTool()
		{
			return (baseTool_);
		}
	}
}
