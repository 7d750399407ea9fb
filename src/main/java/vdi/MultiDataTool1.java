/*
 * Wraps an ixsarix multi-data tool as a VDI tool, in one of two layouts chosen by how many tools
 * the base aggregate holds. In direct mode, with two entries, port operations go straight to the
 * MultiDataTool through the Tool1 superclass. In intermediate mode, an aggregate of per-port
 * DataTools sits before the MultiDataTool, and each top-level port's value flows from its
 * DataTool's "value" port through a patch into that port. The intermediates_ map ties port names
 * to those DataTools; it is rebuilt from their destination patches at construction and on device
 * state changes, and kept in step by rename, add and remove. The nested ToolType picks the
 * concrete subtype from user chunks stored on the tool, and may insert the intermediates aggregate
 * before construction.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;

import java.util.TreeMap;

import ixsarix.AggregateTool;
import ixsarix.DataTool;
import ixsarix.MultiDataTool;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.Tool;
import ixsarix.WTBase;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ResolveType;

public class MultiDataTool1 extends Tool1
{
	// By default, a MultiDataTool is a single tool in ixsarix.  If intermediate
	// DataTool's are required, then an AggregateTool is introduced with these
	// DataTools rooted beneath it.
	private static final String INTERMEDIATES_TOOL_NAME = "~Intermediates";
	/**
	 * Base name passed to ToolType.generateUniqueToolName when each per-port intermediate DataTool
	 * is created.
	 */
	private static final String INTERMEDIATE_TOOL_NAME = "~Intermediate";
	/**
	 * Chunk id for the layout version string that createNewToolImpl writes ("2") and that
	 * getSubType and createTool1 read back.
	 */
	static final String VERSION_CHUNK_ID = "version";
	static final String VERSION_CHUNK_VALUE = "2";
	/**
	 * Chunk id for the boolean that marks a tool as a data transfer tool; refreshImpl1 reads it
	 * into isDataTransfer_.
	 */
	static final String IS_TRANSFER_CHUNK_ID = "isTransfer";
	/**
	 * Static and shared by all instances: port layouts indexed by DataType value, loaded on first
	 * use by setPortType or getPortDescriptions.
	 */
	private static PortDescription[] portTypeTree_;
	/**
	 * Top-level port name to intermediate DataTool name; used only when ixsarixIntermediatesTool_
	 * is non-null.
	 */
	private TreeMap<String, String> intermediates_ = new TreeMap<String,String>();
	/**
	 * Null means direct mode, and almost every override branches on this.
	 */
	private AggregateTool ixsarixIntermediatesTool_;
	private MultiDataTool ixsarixMultiDataTool_;

	/**
	 * Type given to ports created by addPort; getPortType clones it rather than changing it in
	 * place.
	 */
	private VDIMutableValueType defaultPortType_ =
		new VDIMutableValueType(DataType.kInteger);
	private boolean isDataTransfer_;

	/**
	 * Run time reported by getLastRunTime: the superclass run time plus, in intermediate mode, the
	 * intermediates aggregate's run time.
	 */
	private int lastMultiDataRunTime_;

    private AddPortMethod addPortMethod_;
    
    /**
     * Single-entry array holding the add-port method, returned as is by getMethodReferencesImpl1.
     */
    private MethodReference[] methods_;

	public MultiDataTool1(Runnable1.Reference reference, ToolType toolType,
		Task ixsarixTask, AggregateTool ixsarixBaseTool)
	{
		super(reference, toolType, ixsarixTask, ixsarixBaseTool, false);
		addPortMethod_ = new AddPortMethod(reference);
		methods_ = new MethodReference[1];
		methods_[0] = addPortMethod_.getReference();
		ErrorTypeHolder errorHolder = new ErrorTypeHolder();
		// Entry 1 is the MultiDataTool when the list has two names; otherwise entry 1 is the
		// intermediates aggregate and entry 2 the MultiDataTool.
		String[] baseToolNames = ixsarixBaseTool.getToolList(errorHolder);
		VDIException.checkAndThrow(runnableRef_, errorHolder);
		if (baseToolNames.length == 2)
		{
			ixsarixMultiDataTool_ = 
				ixsarixTask.getMultiDataTool(baseToolNames[1], errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
		}
		else
		{
			ixsarixIntermediatesTool_ = 
				ixsarixTask.getAggregateTool(baseToolNames[1], errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			ixsarixMultiDataTool_ =
				ixsarixTask.getMultiDataTool(baseToolNames[2], errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			// Rebuilds the port-to-tool map from the device rather than trusting any cached state,
			// the same way refreshImpl1 does after a device state change.
			intermediates_.clear();
			String[] intermediateToolNames = 
				ixsarixIntermediatesTool_.getToolList(errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			int lastIntermediatesRunTime = 
				ixsarixIntermediatesTool_.getLastRunTime(errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			lastMultiDataRunTime_ += lastIntermediatesRunTime;		
			String[] destinationPorts;
			int i;
			String[] destinationPortComponents;
			for (i = 0; i < intermediateToolNames.length; i++)
			{
				DataTool intermediateTool =
					ixsarixTask.getDataTool(intermediateToolNames[i], errorHolder);
				VDIException.checkAndThrow(runnableRef_, errorHolder);
				destinationPorts = 
					intermediateTool.getDestNames("value", ResolveType.kAll, errorHolder);
				VDIException.checkAndThrow(runnableRef_, errorHolder);
				if (destinationPorts.length > 0)
				{
					// A destination reads "<full tool name>:<port name>", so index 1 is the key;
					// for example "T.Multi:Input 1" maps "Input 1" to this intermediate tool.
					destinationPortComponents = destinationPorts[0].split("[:]");
					intermediates_.put(destinationPortComponents[1], intermediateToolNames[i]);
				}
				else 
				{
					// this intermediate tool has no destination patch, so it can be
					// deleted
					errorHolder.value = ixsarixTask.removeTool(intermediateToolNames[i]);
					VDIException.checkAndThrow(runnableRef_, errorHolder);
				}
			}
		}
		// Runs once both ixsarix tool fields and the map are set, since refresh work can reach
		// methods that branch on them.
		refresh(true);
	}


	public boolean isDataTransfer()
	{
		return isDataTransfer_;
	}


	@Override
	public int getLastRunTime()
	{
		return lastMultiDataRunTime_;
	}


	@Override
	public synchronized void runPatches()
	{
		// Own patches run first; the intermediates aggregate then runs so each DataTool pushes its
		// value into the multi-data ports before everything is refreshed.
		super.runPatches(false);
		if (ixsarixIntermediatesTool_ != null)
		{
			ErrorTypeHolder errorHolder = new ErrorTypeHolder();		
			errorHolder.value = ixsarixIntermediatesTool_.run(true);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
		}
		refreshAll(false);
	}

	@Override
	protected String getPortIxsarixAddress(String portName)
	{
		// In direct mode the superclass address is kept as is.
		String ixsarixAddress = super.getPortIxsarixAddress(portName);
		if (ixsarixIntermediatesTool_ != null)
		{
			ErrorTypeHolder errorHolder = new ErrorTypeHolder();
			String fullTaskName = getIxsarixTask().getFullName(errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			// May create the intermediate tool as a side effect if none is mapped for this port
			// yet.
			String intermediateToolName = getIntermediateToolName(portName);
			// Address form:
			// <task name>.<intermediate tool name>:value[.<extension>]
			// The intermediate DataTool has one port, named "value".
			String intermediatePortName = getIntermediatePortName(portName);
			// For example, port "Input 1.x" in task "T" becomes "T.<intermediate tool>:value.x".
			ixsarixAddress = 
				fullTaskName + "." + intermediateToolName + ":" + intermediatePortName;
		}
		return ixsarixAddress;
	}


	@Override
	protected boolean isPortNameSettable(String portName)
	{
		return !isPortSubPort(portName);
	}


	@Override
	protected synchronized void setPortName(String oldPortName, String newPortName)
		throws NotSettableException
	{
		ErrorTypeHolder errorHolder = new ErrorTypeHolder();
		if (ixsarixIntermediatesTool_ == null)
		{
			// Direct mode: the ixsarix port is renamed before the superclass so a failure throws
			// before any VDI state changes.
			errorHolder.value = ixsarixMultiDataTool_.setPortName(oldPortName, newPortName);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			super.setPortName(oldPortName, newPortName);
		}
		else
		{
			// Looked up before the map is rekeyed at the end, so the old name still resolves.
			String intermediateToolName = getIntermediateToolName(oldPortName);
			DataTool intermediateTool = 
				getIxsarixTask().getDataTool(intermediateToolName, errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			String fullToolName = ixsarixMultiDataTool_.getFullName(errorHolder); 
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			String fullNewPortName = fullToolName + ":" + newPortName;
			String fullOldPortName = fullToolName + ":" + oldPortName;
			// The patch targets the port by full name, so it must be removed before the rename and
			// added again under the new name afterwards.
			errorHolder.value = intermediateTool.removeDest("value", fullOldPortName);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			errorHolder.value = ixsarixMultiDataTool_.setPortName(oldPortName, newPortName);
			if (errorHolder.value.value() != ErrorType._kOk)
			{
				// restore the old patch if the rename failed
				intermediateTool.addDest("value", fullOldPortName);
			}
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			// Only reached after the ixsarix rename succeeded, so the superclass and map never get
			// ahead of the device.
			super.setPortName(oldPortName, newPortName);
			errorHolder.value = intermediateTool.addDest("value", fullNewPortName);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			// Rekeys the map so later lookups by the new name find the same intermediate tool.
			intermediates_.remove(oldPortName);
			intermediates_.put(newPortName, intermediateToolName);
		}		
	}
	
	
	@Override
	protected boolean isPortTypeSettable(String portName)
	{
		return !isPortSubPort(portName);
	}


	@Override
	protected VDIValueType getPortType(String portName)
	{
		if (!isPortSubPort(portName))
		{
			// Top-level ports report the default type carrying the port's current data type;
			// sub-ports defer to the superclass.
			VDIMutableValueType portType = defaultPortType_.clone();
			portType.setDataType(super.getPortDataType(portName));
			return portType;
		}
		return super.getPortType(portName);
	}


	@Override
	protected synchronized void setPortType(String portName, VDIValueType type)
		throws NotSettableException
	{
		if (!isPortTypeSettable(portName))
		{
			throw new NotSettableException();
		}
		ErrorTypeHolder errorHolder = new ErrorTypeHolder();
		Task ixsarixTask = getIxsarixTask();
		DataType dataType = type.getDataType();
		// The multi-data port changes type first; in intermediate mode its feeding DataTool must
		// then match.
		errorHolder.value = ixsarixMultiDataTool_.setPortType(portName, dataType);
		VDIException.checkAndThrow(runnableRef_, errorHolder);
		if (ixsarixIntermediatesTool_ != null)
		{
			String intermediateToolName = getIntermediateToolName(portName);
			DataTool intermediateTool = 
				ixsarixTask.getDataTool(intermediateToolName, errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			// Image, color image and generic image types are stored as non-instance data; every
			// other type as an instance.
			boolean isInstance = (dataType.value() != DataType._kImage &&
				dataType.value() != DataType._kColorImage &&
				dataType.value() != DataType._kGenericImage);
			intermediateTool.setDataType(dataType, isInstance);
			String fullPortName = ixsarixMultiDataTool_.getFullName(errorHolder); 
				fullPortName = fullPortName + ":" + portName;
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			// The destination patch is added again for the full port name after the DataTool's
			// type change.
			errorHolder.value = intermediateTool.addDest("value", fullPortName);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
		}
		// portTypeTree_ is indexed by data type value and is loaded here if getPortDescriptions
		// has not filled it yet.
		if (portTypeTree_ == null)
		{
			TaskManager taskManager = runnableRef_.getVisionDevice().getTaskManager();
			portTypeTree_ = 
				taskManager.getPortLayout(DataType.kNumDataTypes, true, errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
		}
		// Passes the sub-port layout for the new type, looked up by its DataType value.
		super.setPortType(portName, type, portTypeTree_[dataType.value()].getSubPorts());
	}


	@Override
	protected boolean isPortPatched(String portName)
	{
		boolean isPatched = false;
		if (ixsarixIntermediatesTool_ == null)
		{
			isPatched = super.isPortPatched(portName);
		}
		else
		{
			// In intermediate mode the user's patch feeds the port's own intermediate tool, so it is
			// looked up by that tool as well as the intermediate port name, which alone is "value"
			// for every top-level port.
			Runnable1.Patch patch = getPatch(getIntermediateToolName(portName),
				getIntermediatePortName(portName));
			isPatched = (patch != null);
		}
		return isPatched;
	}
	
	
	@Override
	protected VTPortAddress getPortPatchSource(String portName)
	{
		// Returned unchanged, as an empty address, when intermediate mode finds no patch.
		VTPortAddress patchSource = new VTPortAddress();
		if (ixsarixIntermediatesTool_ == null)
		{
			patchSource = super.getPortPatchSource(portName);
		}
		else
		{
			// Same tool and port pair as isPortPatched, because the user's source is patched to
			// the intermediate tool, not to the multi-data port.
			Runnable1.Patch patchData = getPatch(getIntermediateToolName(portName),
				getIntermediatePortName(portName));
			if (patchData != null)
			{
				patchSource = patchData.getSourceAddress();
			}
		}
		return patchSource;
	}


	@Override
	protected synchronized void setPortPatchSource(String portName,
		Port1.Reference sourcePortReference) throws NotSettableException
	{
		if (ixsarixIntermediatesTool_ == null)
		{
			super.setPortPatchSource(portName, sourcePortReference);
		}
		else
		{
			String intermediateToolName = getIntermediateToolName(portName);
			// The patch is made on the intermediate tool's port; running that tool straight away
			// carries the new source's value into the multi-data port.
			setPortPatchSource(portName, intermediateToolName,
				getIntermediatePortName(portName), sourcePortReference);
			ErrorTypeHolder errorHolder = new ErrorTypeHolder();
			Task ixsarixTask = getIxsarixTask();
			DataTool intermediateTool = 
				ixsarixTask.getDataTool(intermediateToolName, errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			errorHolder.value = intermediateTool.run(true);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
		}
	}
	
	
	@Override
	protected boolean isPortPromoted(String portName)
	{
		return !isPortSubPort(portName);
	}


	protected synchronized void addPort(String portName)
	{
		ErrorTypeHolder errorHolder = new ErrorTypeHolder();
		// The port is created on the multi-data tool with the default integer type before any
		// intermediate tool is made for it.
		errorHolder.value = ixsarixMultiDataTool_.addPort(portName, 
			defaultPortType_.getDataType());
		VDIException.checkAndThrow(runnableRef_, errorHolder);
		if (ixsarixIntermediatesTool_ != null)
		{
			// Keeps intermediate mode's invariant that every top-level port has a DataTool feeding
			// it.
			createIntermediateDataTool(portName, defaultPortType_.getDataType());
		}
		// update the cached tree directly
		VDICache.refreshTree(runnableRef_);
	}


	@Override
	protected synchronized void demotePort(String portName)
		throws NotEnabledException
	{
		ErrorTypeHolder errorHolder = new ErrorTypeHolder();
		// Mirror of addPort: the multi-data port goes first, then the intermediate tool and its
		// map entry.
		errorHolder.value = ixsarixMultiDataTool_.removePort(portName);
		VDIException.checkAndThrow(runnableRef_, errorHolder);
		if (ixsarixIntermediatesTool_ != null)
		{
			removeIntermediateDataTool(portName);
		}
		VDICache.refreshTree(runnableRef_);
	}
	
	
	@Override
	protected synchronized VTBase getPortValue(String portName)
		throws NotGettableException
	{
		if (!isPortGettable(portName))
		{
			throw new NotGettableException();
		}
		VTBase vtBase;
		if (ixsarixIntermediatesTool_ == null)
		{
			vtBase = super.getPortValue(portName);
		}
		else
		{
			ErrorTypeHolder errorHolder = new ErrorTypeHolder();
			Task ixsarixTask = getIxsarixTask();
			String intermediatePortName = getIntermediatePortName(portName);
			String intermediateToolName = getIntermediateToolName(portName);
			DataTool intermediateTool = 
				ixsarixTask.getDataTool(intermediateToolName, errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			// The value is read from the intermediate tool, which holds what was last set or
			// patched into the port.
			WTBase wtBase = intermediateTool.getBaseData(getIntermediatePortName(portName),
				getPortDataType(portName), errorHolder);
			switch (errorHolder.value.value())
			{
			// A null data reference or out-of-range result is not raised; wtBase is then expected
			// to be null, and a default value is built below.
			case ErrorType._kNullDataRef:
			case ErrorType._kOutOfRange:
				break;
			default:
				VDIException.checkAndThrow(runnableRef_, errorHolder);
				break;
			}
		
		
			// DataTool does not know what extensions are applied to the result.
			// If the port isn't enumerated, this isn't a problem.  If the
			// port is enumerated, we must get the enum codes from the 
			// master port.
			vtBase = null;
			String[] enumNames =
				ixsarixMultiDataTool_.getEnumNames(portName, errorHolder);
			// Enum names and flags come from the multi-data port, since the DataTool knows nothing
			// of the port's enumeration.
			boolean[] enumEnableFlags = 
				ixsarixMultiDataTool_.getEnumEnableFlags(portName, errorHolder);
			// Not-found is tolerated as the case of a port with no enumeration.
			if (errorHolder.value.value() != ErrorType._kNotFound)
			{
				VDIException.checkAndThrow(runnableRef_, errorHolder);
			}
			if (wtBase != null)
			{
				vtBase = VTBase.createFromWTBase(wtBase, enumNames, enumEnableFlags);
			}
			else
			{
				// Falls back to an empty value of the port's data type when the intermediate tool
				// yielded no data.
				vtBase = VTBase.createFromDataType(getPortDataType(portName));
			}
		}
		return vtBase;
	}
	
	
	/**
	 * Set the port's value.
	 * 
	 * @param portName Port name
	 * @param value Port value
	 * @throws ClassCastException
	 * @throws NotSettableException 
	 */
	@Override
	protected synchronized void setPortValue(String portName, Element value)
		throws ClassCastException, NotSettableException
	{
		if (!isPortSettable(portName))
		{
			throw new NotSettableException();
		}
		if (ixsarixIntermediatesTool_ == null)
		{
			super.setPortValue(portName, value);
		}
		else
		{
			ErrorTypeHolder errorHolder = new ErrorTypeHolder();
			Task ixsarixTask = getIxsarixTask();
			// Throws ClassCastException, as declared, if the element is not a VTBase.
			VTBase vtBase = (VTBase)value;
			WTBase wtBase = vtBase.getAsWTBase();
			String intermediateToolName = getIntermediateToolName(portName);
			DataTool intermediateTool = 
				ixsarixTask.getDataTool(intermediateToolName, errorHolder);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			// The value is written into the intermediate tool, never directly into the multi-data
			// port.
			errorHolder.value = intermediateTool.setData(getIntermediatePortName(portName), 
				getPortDataType(portName), wtBase);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			// Running the tool pushes the new value through its patch; the refresh then lets VDI
			// state show it.
			errorHolder.value = intermediateTool.run(true);
			VDIException.checkAndThrow(runnableRef_, errorHolder);
			refresh(true);
		}
	}

	
	@Override
	protected synchronized void refreshImpl1(boolean deviceStateChanged)
	{
		VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
		ErrorTypeHolder errorHolder = new ErrorTypeHolder();
		// Re-read on every refresh, so a change to the chunk on the device shows up here.
		isDataTransfer_ = visionDevice.readUserBooleanChunk(ixsarixMultiDataTool_,
			IS_TRANSFER_CHUNK_ID);
		Task ixsarixTask = getIxsarixTask();
		// Reset each refresh; the intermediates' run time is added back below only when the device
		// state changed.
		lastMultiDataRunTime_ = super.getLastRunTime();
		// The map is rebuilt only on device state changes; otherwise the map kept up by rename,
		// add and remove is reused.
		if ((ixsarixIntermediatesTool_ != null) && deviceStateChanged)
		{
			intermediates_.clear();
			String[] intermediateToolNames = 
				ixsarixIntermediatesTool_.getToolList(errorHolder);
			VDIException.checkAndThrow(visionDevice, errorHolder);			
			int lastIntermediatesRunTime = 
					ixsarixIntermediatesTool_.getLastRunTime(errorHolder);
			VDIException.checkAndThrow(visionDevice, errorHolder);
			lastMultiDataRunTime_ += lastIntermediatesRunTime;
			for (int i = 0; i < intermediateToolNames.length; i++)
			{
				DataTool intermediateTool =
					ixsarixTask.getDataTool(intermediateToolNames[i], errorHolder);
				VDIException.checkAndThrow(visionDevice, errorHolder);
				String[] destinationPorts = 
					intermediateTool.getDestNames("value", ResolveType.kAll, errorHolder);
				VDIException.checkAndThrow(visionDevice, errorHolder);			
				if (destinationPorts.length > 0)
				{
					// Same parsing as the constructor: the second ':'-separated part of the first
					// destination is the port name.
					String[] destinationPortComponents = destinationPorts[0].split("[:]");
					intermediates_.put(destinationPortComponents[1], intermediateToolNames[i]);
				}
				else 
				{
					// this intermediate tool has no destination patch, so it can be
					// deleted
					errorHolder.value = ixsarixTask.removeTool(intermediateToolNames[i]);
					VDIException.checkAndThrow(visionDevice, errorHolder);
				}
			}
		}
	}


	@Override
	protected MethodReference[] getMethodReferencesImpl1()
	{
		return methods_;
	}


	@Override
	protected synchronized PortDescription[] getPortDescriptions()
	{
		if (ixsarixIntermediatesTool_ == null)
		{
			return super.getPortDescriptions();
		}
		else
		{
			VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
			ErrorTypeHolder errorHolder = new ErrorTypeHolder();
			if (portTypeTree_ == null)
			{
				TaskManager taskManager = visionDevice.getTaskManager();
				portTypeTree_ = 
					taskManager.getPortLayout(DataType.kNumDataTypes, true, errorHolder);
				VDIException.checkAndThrow(visionDevice, errorHolder);
			}
			// Each description's sub-ports are filled from the shared tree by its type value; for
			// example an integer port gets the layout stored at index DataType.kInteger.value().
			PortDescription[] portDescriptions = 
				ixsarixMultiDataTool_.getInputsAndOutputs(errorHolder);
			VDIException.checkAndThrow(visionDevice, errorHolder);
			for (int i = 0; i < portDescriptions.length; i++)
			{
				portDescriptions[i].setSubPorts(
					portTypeTree_[portDescriptions[i].getType().value()].getSubPorts());
			}
			return portDescriptions;
		}
	}


	private synchronized void createIntermediateDataTool(String portName,
		DataType dataType)
	{
		ErrorTypeHolder errorHolder = new ErrorTypeHolder();
		Task ixsarixTask = getIxsarixTask();
		// The new name must be unique among all tools in the task, not just those under the
		// intermediates aggregate.
		String[] toolNames = ixsarixTask.getTools(errorHolder);
		VDIException.checkAndThrow(runnableRef_, errorHolder);
		String intermediateToolName = 
			ToolType.generateUniqueToolName(toolNames, INTERMEDIATE_TOOL_NAME);
		// Same instance rule as setPortType: only the three image types are non-instance.
		boolean isInstance = (dataType.value() != DataType._kImage &&
			dataType.value() != DataType._kColorImage &&
			dataType.value() != DataType._kGenericImage);
		DataTool intermediateTool = 
			ixsarixTask.createDataTool(dataType, isInstance, intermediateToolName, errorHolder);
		VDIException.checkAndThrow(runnableRef_, errorHolder);
		String fullPortName = ixsarixMultiDataTool_.getFullName(errorHolder); 
			fullPortName = fullPortName + ":" + portName;
		VDIException.checkAndThrow(runnableRef_, errorHolder);
		// Patches the DataTool's single "value" port to the multi-data port by full name, e.g.
		// "<multi-data full name>:Input 3".
		errorHolder.value = intermediateTool.addDest("value", fullPortName);
		VDIException.checkAndThrow(runnableRef_, errorHolder);
		// Places the new tool under the intermediates aggregate so runPatches runs it; the map
		// entry then makes later lookups find it.
		errorHolder.value = ixsarixIntermediatesTool_.appendTool(intermediateToolName);
		intermediates_.put(portName, intermediateToolName);
	}


	private synchronized void removeIntermediateDataTool(String portName)
	{
		Task ixsarixTask = getIxsarixTask();
		// The name is taken from the map by the exact port name given, so callers pass a top-level
		// port name.
		String intermediateToolName = intermediates_.get(portName);
		ixsarixTask.removeTool(intermediateToolName);
		intermediates_.remove(portName);
	}


	private synchronized String getIntermediateToolName(String portName)
	{
		// Only the part before the first dot picks the tool; for example "Input 1.a.b" and "Input
		// 1" share the tool mapped under "Input 1".
		String[] portNameComponents = portName.split("[.]");
		String intermediateToolName = intermediates_.get(portNameComponents[0]);
		if (intermediateToolName == null)
		{
			// Lazily creates a tool when none is mapped, typed from the top-level port's current
			// data type.
			createIntermediateDataTool(portNameComponents[0],
				getPortDataType(portNameComponents[0]));
			intermediateToolName = intermediates_.get(portNameComponents[0]);
		}
		return intermediateToolName;
	}


	private String getIntermediatePortName(String portName)
	{
		// Keeps every part after the first dot under "value": "Input 1" gives "value" and "Input
		// 1.a.b" gives "value.a.b".
		String[] portNameComponents = portName.split("[.]");
		String intermediatePortName = "value";
		for (int i = 1; i < portNameComponents.length; i++)
		{
			intermediatePortName = intermediatePortName + "." + portNameComponents[i];
		}
		return intermediatePortName;
	}


	@Override
	protected Tool getIxsarixTool()
	{
		// The multi-data tool, not the base aggregate, is the ixsarix tool the superclass works
		// with.
		return ixsarixMultiDataTool_;
	}    
    
    
	/**
	 * Sub class of ToolType for MultiDataTool1.
	 */
	public static class ToolType extends vdi.ToolType
	{
		/**
		 * Shared subtype instances returned by getSubType, created once by the first constructor
		 * call made with checkTransfer true.
		 */
		private static TransferToolType transferToolType_;
		private static ToolType oldToolType_;
		private static TransferToolType oldTransferToolType_;
		private static DataTransferTool.ToolType dataTransferToolType_;
	
		
		/**
		 * Constructor for the MultiDataTool1 tool type.
		 * 
		 * @param nameKey Tool type name
		 * @param iconKey Icon image asset path
		 * @param toolType Assigned VDM tool type
		 * @param tooltip Tool type description for use in tooltips
		 */
		public ToolType(String nameKey, String iconKey,
			vdm.ToolType toolType, String tooltip)
		{
			this(nameKey, iconKey, toolType, true, tooltip);
		}


		ToolType(String nameKey, String iconKey, vdm.ToolType toolType,
			boolean checkTransfer, String tooltip)
		{
			super(nameKey, iconKey, toolType, tooltip);
			// The nested types are built with checkTransfer false, directly or through
			// TransferToolType, which stops this block from running again while they are
			// constructed.
			if (checkTransfer && transferToolType_ == null)
			{
				transferToolType_ = new TransferToolType("Data Transfer",
					"images/dataTransfer.png", vdm.ToolType.kMultiDataTool,
					Localizer.getString("Data_Transfer_Toolbox_Tip"));
				oldToolType_ = new ToolType("Multiple Data Instance",
					"images/multiData1.png", vdm.ToolType.kMultiDataTool, false, "");
				oldTransferToolType_ = new TransferToolType("Data Transfer",
					"images/dataTransfer1.png", vdm.ToolType.kMultiDataTool, "");
				dataTransferToolType_ =
					new DataTransferTool.ToolType("Data Transfer",
						"images/dataTransfer.png", vdm.ToolType.kMultiDataTool,
						Localizer.getString("Data_Transfer_Toolbox_Tip"));
			}
		}
		

		@Override
		vdi.ToolType getSubType(VisionDevice1 visionDevice, Tool ixsarixTool)
		{
			// Version null or "1" maps to the old types, "2" keeps this type or transferToolType_,
			// and any other version keeps this type or dataTransferToolType_; the transfer flag
			// picks within each pair.
			vdi.ToolType type = this;
			boolean isTransfer = visionDevice.readUserBooleanChunk(ixsarixTool,
				IS_TRANSFER_CHUNK_ID);
			String version = visionDevice.readUserStringChunk(ixsarixTool, 
				VERSION_CHUNK_ID);
			if (version == null || version.equals("1"))
			{
				type = oldToolType_;
				if (isTransfer)
				{
					type = oldTransferToolType_;
				}
			}
			else if (version.equals("2"))
			{
				if (isTransfer)
				{
					type = transferToolType_;
				}
			}
			else
			{
				if (isTransfer)
				{
					type = dataTransferToolType_;
				}
			}
			return type;
		}


		@Override
		Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask,
			Tool ixsarixTool)
		{
			// Walk up the reference chain to reach the owning VisionDevice.
			ElementReference tempReference = reference.getParent();
			// Climbs parents until a VisionDevice1.Reference is found; the loop has no other exit.
			while (!(tempReference instanceof VisionDevice1.Reference))
			{
				tempReference = tempReference.getParent();
			}
			VisionDevice1.Reference visionDeviceRef =
				(VisionDevice1.Reference)tempReference;
			VisionDevice1 visionDevice = visionDeviceRef.getVisionDevice();
			ErrorTypeHolder errorHolder = new ErrorTypeHolder();
			AggregateTool baseTool = (AggregateTool)ixsarixTool;
			String[] baseTools = baseTool.getToolList(errorHolder);
			// Only a direct layout with version "2" is converted; it gains a new uniquely named
			// aggregate inserted before the multi-data tool, which the constructor then treats as
			// intermediate mode.
			if (baseTools.length == 2)
			{
				// MultiDataTool as root of tree
				MultiDataTool ixsarixMultiDataTool = 
					ixsarixTask.getMultiDataTool(baseTools[1], errorHolder);
				VDIException.checkAndThrow(visionDevice, errorHolder);
				String version = visionDevice.readUserStringChunk(ixsarixMultiDataTool,
					VERSION_CHUNK_ID);
				if (version != null && version.equals(VERSION_CHUNK_VALUE))
				{
					String[] tools = ixsarixTask.getTools(errorHolder);
					VDIException.checkAndThrow(visionDevice, errorHolder);
					String intermediatesToolName = 
						generateUniqueToolName(tools, INTERMEDIATES_TOOL_NAME);
					ixsarixTask.createAggregateTool(intermediatesToolName, errorHolder);
					VDIException.checkAndThrow(visionDevice, errorHolder);
					errorHolder.value = baseTool.insertToolBefore(baseTools[1], 
						intermediatesToolName);
					VDIException.checkAndThrow(visionDevice, errorHolder);
				}
			}
			return new MultiDataTool1(reference, this, ixsarixTask,
				(AggregateTool)ixsarixTool);
		}


		@Override
		protected Tool createNewToolImpl(VisionDevice1 visionDevice,
			Task ixsarixTask, String toolName)
		{
			ErrorTypeHolder errorHolder = new ErrorTypeHolder();
			MultiDataTool ixsarixTool = 
				ixsarixTask.createMultiDataTool(toolName, errorHolder);
			VDIException.checkAndThrow(visionDevice, errorHolder);
			// New tools are stamped with the current version and marked as non-transfer;
			// TransferToolType overwrites the flag.
			visionDevice.writeUserStringChunk(ixsarixTool, VERSION_CHUNK_ID,
				VERSION_CHUNK_VALUE);
			visionDevice.writeUserBooleanChunk(ixsarixTool, IS_TRANSFER_CHUNK_ID,
				false);
			return ixsarixTool;
		}
	}
	
	
	
	/**
	 * Sub class of ToolType for data transfer tools.
	 */
	public static class TransferToolType extends ToolType
	{
		/**
		 * Constructor for the data transfer tool type.
		 * 
		 * @param nameKey Tool type name
		 * @param iconKey Icon image asset path
		 * @param toolType Assigned VDM tool type
		 * @param tooltip Tool type description for use in tooltips
		 */
		TransferToolType(String nameKey, String iconKey, 
			vdm.ToolType toolType, String tooltip)
		{
			super(nameKey, iconKey, toolType, false, tooltip);
		}


		@Override
		protected Tool createNewToolImpl(VisionDevice1 visionDevice,
			Task ixsarixTask, String toolName)
		{
			Tool ixsarixTool = super.createNewToolImpl(visionDevice,
				ixsarixTask, toolName);
			// Written after the superclass stored false, so the transfer flag ends up true.
			visionDevice.writeUserBooleanChunk(ixsarixTool, IS_TRANSFER_CHUNK_ID,
				true);
			return ixsarixTool;
		}
	}
	
	
	/** a method which adds a port.
	 */
	public class AddPortMethod extends VDIAbstractMethod
    {
    	public AddPortMethod(ElementReference elementReference)
    	{
    		// The notification event reports an input port being added for this element.
    		super(Localizer.getString("Add_Input_Button_Label"), "Add Input",
    			null, elementReference, true, 
    			new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_INPORT, elementReference));
    	}

		@Override
		public void execute() throws NotEnabledException
		{
			// Picks the lowest free "Input N" starting at 1; with "Input 1" and "Input 2" taken,
			// the new port is "Input 3".
			long i = 1;
			String defaultPortName = "Input";
			String portName = defaultPortName + " " + i;
			while (MultiDataTool1.this.indexOfProperty(portName) != -1)
			{
				i++;
				portName = defaultPortName + " " + i;
			}
			MultiDataTool1.this.addPort(portName);
		}     	
    }
}
