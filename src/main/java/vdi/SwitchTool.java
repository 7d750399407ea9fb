/*
 * Wraps a remote ixsarix switch tool as a VDI runnable whose children are case nodes, each case
 * backed by an aggregate tool of the same name in the task. refresh re-reads the name, description
 * and last run time. When the device state has changed, or a refresh is forced, it rebuilds the
 * port maps, the local CaseNode list (through refreshImpl1) and the combined property, method and
 * child arrays, then runs a batch of get-data commands for every port. Operations that change
 * cases or the data type (add, move, rename, remove, type change) first call the remote switch
 * tool and task, passing each error holder to VDIException.checkAndThrow, and then refresh and
 * fire case-node notifications. The code treats the last case as the default case and the
 * second-to-last property reference as its name. The flags initializing_, forceRefresh_ and
 * clientRemovingPort_ are shared state that change how refresh and removal behave.
 */
package vdi;

import common.Notifier;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Set;

import ixsarix.AggregateTool;
import ixsarix.BatchCommand;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.Tool;
import ixsarix.VdmObject;
import ixsarix.WTBase;
import ixsarix.WTRange1D;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class SwitchTool extends Tool1
{
	/**
	 * Shared by all instances. Each constructor replaces it with an integer value type limited to
	 * that switch's legal data types.
	 */
	private static VDIMutableValueType baseValueType_;

	private AddCaseNodeMethod addCaseMethod_;
	private MethodReference[] methods_;
	/**
	 * Local mirror of the remote case list, kept in remote order. refreshImpl1 clears and rebuilds
	 * it when the device state changes, and AddCaseNodeMethod appends to it.
	 */
	private ArrayList<CaseNode> cases_;
	/**
	 * After each rebuild this holds only the data type property; getPropertyReferencesImpl1
	 * returns it.
	 */
	private ArrayList<PropertyReference> properties_;
	private ixsarix.SwitchTool ixsarixSwitchTool_;
	/**
	 * True only while refreshImpl1 is running.
	 */
	private boolean refreshing_ = false;
	private VDIValueType switchDataType_;
	private DataTypeProperty dataTypeProperty_;
	private DataType [] legalDataTypes_;
	private DataType [] legalCaseDataTypes_;
	/**
	 * True until the constructor finishes. While it is true, refresh skips refreshing each case's
	 * port and renameCaseNode fires no notification. AddCaseNodeMethod.execute also sets it for
	 * the length of its forced refresh.
	 */
	private boolean initializing_ = true;
	/**
	 * Set by clientRemovingPort. demotePort fires its about-to-modify and changed notifications
	 * only while this is true.
	 */
	private boolean clientRemovingPort_;
	/**
	 * The last data type applied. setSwitchDataType compares against it and does nothing when the
	 * requested type is the same.
	 */
	private DataType prevSwitchDataType_;
	private boolean renamingDefault_;
	/**
	 * True only inside forceRefresh. It makes refresh use the caller's flag instead of comparing
	 * the old and new device states.
	 */
	private boolean forceRefresh_;
	
	public SwitchTool(Runnable1.Reference reference, ToolType type, Task ixsarixTask, AggregateTool ixsarixBaseTool)
	{
		super(reference, type, ixsarixTask, ixsarixBaseTool, false);

		ErrorTypeHolder eth = new ErrorTypeHolder();
		this.ixsarixSwitchTool_ = (ixsarix.SwitchTool)this.ixsarixTool_;
		// The legal types must be read before either value type is built, because both are limited
		// to them.
		this.legalDataTypes_ = this.ixsarixSwitchTool_.getSwitchDataTypes(eth);
		this.baseValueType_ = new VDIMutableValueType(DataType.kInteger, this.legalDataTypes_);
		VDIException.checkAndThrow(this.runnableRef_, eth);
		
		DataType dataType = this.ixsarixSwitchTool_.getSwitchDataType(eth);
		VDIException.checkAndThrow(this.runnableRef_, eth);
		this.switchDataType_ = new VDIMutableValueType(dataType, this.legalDataTypes_);
		this.prevSwitchDataType_ = this.switchDataType_.getDataType();
		
		// The data type property is always the first entry of properties_.
		this.dataTypeProperty_ = new DataTypeProperty(reference);
		
		this.cases_ = new ArrayList<CaseNode>();
		this.properties_ = new ArrayList<PropertyReference>();
		
		this.properties_.add(this.dataTypeProperty_.getReference());

		this.addCaseMethod_ = new AddCaseNodeMethod(reference);
		
		this.methods_ = new MethodReference [] { this.addCaseMethod_.getReference()};

		this.ixsarixSwitchTool_ = (ixsarix.SwitchTool)this.ixsarixTool_;
		
		// A case's own value may only be Boolean, a 1-D range or a string, whatever the switch
		// type is.
		this.legalCaseDataTypes_ = new DataType [] {DataType.kBoolean, DataType.kRange1D, DataType.kString};
		// This first refresh runs while initializing_ is true, so it fills cases_ from the remote
		// case list without refreshing each case's port.
		this.refresh(true);
		int numCases = cases_.size();
		boolean addDefaultCase = false;
		// A switch with no cases gets the default case first, and numCases counts it as one. This
		// lets the Boolean top-up below work the same way for new and loaded tools.
		if (numCases == 0)
		{
			addDefaultCase = true;
			numCases = 1; // create default case first
		}
		// Boolean switches are kept at three cases. Example: starting from 0 cases, the default is
		// created (numCases 1), execute adds one (numCases 2) and, because numCases is 2, adds one
		// more, giving 3. Starting from 2 existing cases, only one is added.
		if (addDefaultCase || (this.switchDataType_.getDataType() == DataType.kBoolean && numCases < 3))
		{
			try
			{
				if (addDefaultCase)
				{
					this.addCaseMethod_.createDefaultCase();
				}
				// Rebuilds ports and property references so they include the new default case
				// before execute looks up its insert point from the property array.
				this.forceRefresh(true);
				if (this.switchDataType_.getDataType() == DataType.kBoolean && numCases < 3)
				{
					this.addCaseMethod_.execute();
					numCases++;
					if (numCases == 2)
					{
						this.addCaseMethod_.execute();
					}
				}
			}
			catch (NotEnabledException e)
			{
				eth.value = ErrorType.kFailed;
				VDIException.checkAndThrow(this.runnableRef_, eth);
			}
		}
		initializing_ = false;
	}

	/**
	 * Asks the cache to refresh this runnable's subtree, passing false.
	 */
	public void refreshRunnableAndPorts()
	{
		VDICache.refreshTree(this.runnableRef_, false);
	}
	
	/**
	 * Runs refresh with deviceStateChangedIn taking the place of the device-state comparison, then
	 * clears the flag.
	 */
	public final void forceRefresh(boolean deviceStateChangedIn)
	{
		forceRefresh_ = true;
		this.refresh(true);
		forceRefresh_ = false;
	}

	/**
	 * Always updates the name, description and last run time, each checked for errors. The heavy
	 * rebuild of ports, property arrays, methods and children runs only when the device state
	 * differs from the last one seen, or when forceRefresh supplies true.
	 */
	public final void refresh(boolean deviceStateChangedIn)
	{
		VisionDevice1 visionDevice = this.runnableRef_.getVisionDevice();
		ErrorTypeHolder eth = new ErrorTypeHolder();
		String temp;

		VdmObject vdmObj = this.getVdmObject();

		temp = vdmObj.getName(eth);
		VDIException.checkAndThrow(this.runnableRef_, eth);
		this.name_ = temp;

		temp = vdmObj.getDescription(eth);
		VDIException.checkAndThrow(this.runnableRef_, eth);
		this.description_ = temp;

		Tool tool = this.getIxsarixTool();
		if (tool != null)
		{
			this.lastRunTime_ = tool.getLastRunTime(eth);
			VDIException.checkAndThrow(this.runnableRef_, eth);
		}
		else
		{
			// -1 marks that there is no remote tool to read a run time from.
			this.lastRunTime_ = -1;
		}

		BatchCommand batchCommand = null;
		// A batch still reachable from an earlier refresh is reused. With no state change it is
		// executed again at the end.
		if (this.batchCommandrunnableRef_ != null)
		{
			batchCommand = this.batchCommandrunnableRef_.get();
		}

		VisionDevice1.DeviceState oldDeviceState = this.lastDeviceState_;
		this.lastDeviceState_ = visionDevice.getDeviceState();
		// The first refresh compares against whatever lastDeviceState_ held before, so equals
		// decides whether this counts as a change.
		boolean deviceStateChanged = !this.lastDeviceState_
				.equals(oldDeviceState);
		if (forceRefresh_)
			deviceStateChanged = deviceStateChangedIn;

		PortDescription[] portDescriptions = null;

		// Cached port and case elements are dropped before the port maps are cleared, so stale
		// references are not kept for ports that may no longer exist. Each port is then re-added
		// and a get-data command is queued for it in a new batch.
		if (deviceStateChanged)
		{
			PropertyReference[] properties = this.getPropertyReferences();
			for (int i = 0; i < properties.length; i++)
			{
				if (properties[i] instanceof Port1.Reference)
				{
					VDICache.removeCacheElement((Port1.Reference) properties[i]);
				}
				else if (properties[i] instanceof CaseNode.Reference)
				{
					VDICache.removeCacheElement((CaseNode.Reference) properties[i]);
				}
			}
			this.ports_.clear();
			this.outputPorts_.clear();
			this.inputPorts_.clear();

			portDescriptions = this.getPortDescriptions();

			batchCommand = new BatchCommand();
			for (int i = 0; i < portDescriptions.length; i++)
			{
				this.addPort(null, portDescriptions[i]);
				String portAddress = this.getPortIxsarixAddress(portDescriptions[i].getName());
				batchCommand.addGetDataCommand(portAddress, portDescriptions[i].getType());
			}
		}

		refreshImpl(deviceStateChanged);
		// While initializing_ is set, the case nodes may not have usable ports yet, so their
		// refresh is skipped.
		if (!this.initializing_)
		{
			for (int i = 0; i < cases_.size(); i++)
			{
				CaseNode caseNode = cases_.get(i);
				Port1 port = ((CaseNode.Reference)caseNode.nodeRef_).getPort();
				port.refresh(deviceStateChanged);
			}
		}
		
		// portDescriptions is non-null here because the same condition assigned it above.
		if (deviceStateChanged)
		{
			// properties
			PropertyReference[] implProperties = this.getPropertyReferencesImpl();

			// The array is laid out as static properties, then implementation properties, then one
			// entry per port. Example: 2 static, 1 implementation (the data type) and 5 ports give
			// 8 entries. A port whose name matches a case becomes a CaseNode.Reference and the
			// rest become Port1 references.
			PropertyReference[] properties = new PropertyReference [this.staticProperties_.length
					+ implProperties.length + portDescriptions.length];
			int j = 0;
			for (int i = 0; i < this.staticProperties_.length; i++)
			{
				properties[j++] = this.staticProperties_[i];
			}
			for (int i = 0; i < implProperties.length; i++)
			{
				properties[j++] = implProperties[i];
			}
			for (int i = 0; i < portDescriptions.length; i++)
			{
				VDIAddress portAddress = new VDIAddress(null, this.runnableRef_.getAddress(), portDescriptions[i].getName());
				
				if (this.isPortCaseNode(portDescriptions[i].getName()))
				{
					Port1.Reference ref = Port1.Reference.getReferenceForCaseNode(portAddress);
						properties[j++] = CaseNode.Reference.getReferenceFor(
							portAddress, portDescriptions[i].getName(), ref);
				}
				else
				{
					properties[j++] = (PropertyReference)Port1.Reference.getReferenceFor(portAddress);
				}
			}
			this.baseProperties_ = properties;

			MethodReference[] implMethods = this.getMethodReferencesImpl();
			MethodReference[] methods = new MethodReference [this.staticMethods_.length
					+ implMethods.length];
			j = 0;
			for (int i = 0; i < this.staticMethods_.length; i++)
			{
				methods[j++] = this.staticMethods_[i];
			}
			for (int i = 0; i < implMethods.length; i++)
			{
				methods[j++] = implMethods[i];
			}
			this.baseMethods_ = methods;

			ElementReference[] children = this.getChildReferencesImpl();
			this.baseChildren_ = children;
		}

		// No batch means nothing is pending. Otherwise the batch is run and held only weakly, so a
		// later refresh can reuse it while it is still alive.
		if (batchCommand == null)
		{
			this.batchCommandrunnableRef_ = null;
		}
		else
		{
			visionDevice.getTaskManager().executeCommands(batchCommand);
			this.batchCommandrunnableRef_ = new WeakReference<BatchCommand>(batchCommand);
		}
	}
	
	public DataType [] getLegalCaseDataTypes()
	{
		return this.legalCaseDataTypes_;
	}
	
	/**
	 * Surrounds the tree refresh with the about-to-modify and changed notifications, so listeners
	 * see the removal as one case-node change.
	 */
	public synchronized void removedTool()
	{
		Notifier.get().fireNotification(VDINotificationEvent.VDI_ABOUT_TO_MODIFY_CASE_NODE, this, Boolean.valueOf(true));
	    VDICache.refreshTree(this.runnableRef_);
	    	
	    Notifier.get().fireNotification(VDINotificationEvent.VDI_CASE_NODE_CHANGED, this, Boolean.valueOf(true));
	}
	
	/**
	 * Compares against the last child name, which is treated as the default case. Expects at least
	 * one child, since zero children gives index -1.
	 */
	public boolean isThisTheDefaultCase(String caseName)
	{
		boolean defaultCase = false;
		final String defaultCaseName = this.getChildren()[this.getChildCount()-1];
		if (caseName.equals(defaultCaseName))
		{
			defaultCase = true;
		}
		
		return defaultCase;
	}

	/**
	 * Boolean switches may not go below three cases. Example: 3 children gives false and 4 gives
	 * true. Other types can always remove.
	 */
	public boolean canRemoveACase()
	{
		boolean canRemove = true;
		
		if (switchDataType_.getDataType() == DataType.kBoolean && 
		   this.getChildren().length <= 3)
			   canRemove = false;
		
		return canRemove;
	}

	/**
	 * Adds one case through the same method the UI uses, refreshes the cached tree and notifies. A
	 * disabled method is reported as kFailed.
	 */
	public synchronized void addCase()
	{
		try
		{
			this.addCaseMethod_.execute();
			VDICache.refreshTree(this.runnableRef_);
			
			Notifier.get().fireNotification(VDINotificationEvent.VDI_CASE_NODE_CHANGED, this, Boolean.valueOf(true));
		}
		catch (NotEnabledException e)
		{
			ErrorTypeHolder eth = new ErrorTypeHolder();
			eth.value = ErrorType.kFailed;
			VDIException.checkAndThrow(this.runnableRef_, eth);
		}
		
	}
	
	public VDIValueType getSwitchDataType()
	{
		return this.switchDataType_;
	}
	
	/**
	 * Does nothing when the type is unchanged. The remote type is set first, and local state is
	 * updated only if that call succeeds.
	 */
	public synchronized void setSwitchDataType(VDIValueType switchDataType)
	{

		if (prevSwitchDataType_ != switchDataType.getDataType()){
			ErrorTypeHolder eth = new ErrorTypeHolder();

			eth.value = this.ixsarixSwitchTool_.setSwitchDataType(switchDataType.getDataType());
			VDIException.checkAndThrow(this.runnableRef_, eth);

			switchDataType_ = switchDataType;
			prevSwitchDataType_ = switchDataType_.getDataType();

			// Same three-case rule as the constructor. With 1 case, two are added. With 2 cases,
			// one is added. With 0 cases, only one is added, because numCases is then not 1.
			if (this.switchDataType_.getDataType() == DataType.kBoolean && this.cases_.size() < 3)
			{
				try
				{
					int numCases = this.cases_.size();
					this.addCaseMethod_.execute();

					if (numCases == 1)
					{
						this.addCaseMethod_.execute();
					}

				}
				catch (NotEnabledException e)
				{
					eth.value = ErrorType.kFailed;
					VDIException.checkAndThrow(this.runnableRef_, eth);
				}
			}

			// The pending batch is cleared before refresh(true) rebuilds ports for the new type.
			this.clearBatchCommand();
			this.refresh(true);

			Notifier.get().fireNotification(VDINotificationEvent.VDI_CASE_NODE_CHANGED, this, Boolean.valueOf(true));
		}
	}

	@Override
	protected PropertyReference[] getPropertyReferencesImpl1()
	{
		// Passing a correctly sized array lets toArray fill it rather than allocate a new one.
		PropertyReference[] properties = new PropertyReference[this.properties_.size()];
		
		properties = this.properties_.toArray(properties);
		return properties;
	}

	/**
	 * Works on the remote case order and then refreshes so the local list matches. Moving up
	 * inserts before the previous case. The first case, or a name that is not found, leaves
	 * insertBefore null and makes no remote call. When moving down and the name is not found,
	 * insertBefore stays empty and is still passed to the remote move.
	 */
	public void moveCaseNode(String caseName, boolean down)
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		String [] existingCases = this.ixsarixSwitchTool_.getCaseNodeNames(eth);
		VDIException.checkAndThrow(this.runnableRef_, eth);
		if (down)
		{
			String insertBefore = "";
			int i = 0;
			for (; i < existingCases.length; i++)
			{
				if (existingCases[i].equals(caseName))
				{
					// Moving down inserts before the case two places on, so the case swaps with
					// its next neighbour. When the next case is the last one (the default),
					// the case is not moved, so the default stays last. The method assumes
					// the case is not already last; otherwise i+2 runs past the array.
					if (i+1 != existingCases.length - 1)
						insertBefore = existingCases[i+2];
					else
						insertBefore = null;
					break;
				}
			}
			if (insertBefore != null)
			{
				eth.value = this.ixsarixSwitchTool_.moveCaseNode(caseName, insertBefore);
				VDIException.checkAndThrow(this.runnableRef_, eth);
			}
		}
		else
		{
			String insertBefore = null;
			for (int i = 0; i < existingCases.length; i++)
			{
				if (existingCases[i].equals(caseName))
				{
					if (i != 0)
					{
						insertBefore = existingCases[i-1];
						break;
					}
				}
			}
			if (insertBefore != null)
			{
				eth.value = this.ixsarixSwitchTool_.moveCaseNode(caseName, insertBefore);
				VDIException.checkAndThrow(this.runnableRef_, eth);
			}
		}
		// Refresh and notification run even when nothing was moved.
		this.refresh(true);
		Notifier.get().fireNotification(VDINotificationEvent.VDI_CASE_NODE_CHANGED, this, Boolean.valueOf(true));
	}
	
	/**
	 * Callers set this around a removal to say the client started it, which enables demotePort's
	 * notifications.
	 */
	public void clientRemovingPort(boolean removing)
	{
		this.clientRemovingPort_ = removing;
	}
	
	@Override
	protected boolean isPortSettable(String portName)
	{
		// The default case's port is never settable. Every other port uses its description's
		// writeable flag. With no properties, the default name is empty and only a port named ""
		// would match it.
		boolean isPortSettable = false;
		boolean done = false;
		int numProps = this.getPropertyReferences().length;
		String defaultCaseName = "";
		if (numProps > 0)
			defaultCaseName = this.getPropertyReferences()[numProps-2].getName();
		if (portName.equals(defaultCaseName))
		{
			done = true;
			isPortSettable = false;
		}
		
		if (!done)
		{
			PortDescription portDescription = this.ports_.get(portName);
			isPortSettable = portDescription.isWriteable();
		}
		return isPortSettable;
	}
	
	@Override
	protected boolean isPortPatchSettable(String portName)
	{
		// The default case is excluded in the same way as in isPortSettable. Other ports can take
		// a patch only if they are inputs and can be read.
		boolean isPortPatchSettable = false;
		boolean done = false;
		int numProps = this.getPropertyReferences().length;
		String defaultCaseName = "";
		if (numProps > 0)
			defaultCaseName = this.getPropertyReferences()[numProps-2].getName();
		if (portName.equals(defaultCaseName))
		{
			done = true;
			isPortPatchSettable = false;
		}
		
		if (!done)
		{
			isPortPatchSettable = isPortInput(portName)
				&& this.isPortGettable(portName);
		}
		return isPortPatchSettable;
	}
	
	@Override
	protected synchronized boolean isPortPromoted(String portName)
	{
		// Only ports that are neither sub-ports nor one of the fixed ports are promoted.
		return !this.isPortSubPort(portName) && !this.isPortStatic(portName);
	}
	
	protected boolean isPortStatic(String portName)
	{
		boolean isStatic = false;
		
		int numProps = this.getPropertyReferences().length;
		String defaultCaseName = "";
		if (numProps > 0)
			defaultCaseName = this.getPropertyReferences()[numProps-2].getName();
		
		// The fixed control ports and the default case port are static, and so are never promoted.
		isStatic = portName.equals("Switch Condition") || 
				   portName.equals("Case To Execute") ||
				   portName.equals("Match Substrings") ||
				   portName.equals("String Case Sensitivity") ||
				   portName.equals("Passed") ||
			portName.equals(defaultCaseName);
		
		return isStatic;
	}
	
	/**
	 * Names are never settable through the port interface. Case renames go through renameCaseNode,
	 * which calls setPortName directly.
	 */
	@Override
	protected boolean isPortNameSettable(String portName)
	{
		return false;
	}
	
	@Override
	protected void setPortName(String oldPortName, String newPortName) throws NotSettableException
	{
		// The keys are copied to an array first, so the map can have entries removed and added
		// while the loop runs.
		Set<String> keySet = this.ports_.keySet();
		
		int count = keySet.size();
		String [] keys = new String [count];
		
		keys = keySet.toArray(keys);
		for (int i = 0; i < keys.length; i++)
		{
			// Keys are split on dots. A key whose first part equals the old name is re-keyed with
			// the new prefix. Example: "Case 1.Passed" becomes "Case A.Passed". Only a key with a
			// single part also has its description renamed.
			String [] portNameComponents = keys[i].split("[.]");
			
			if (portNameComponents[0].equals(oldPortName))
			{
				String newFullPortName = newPortName;
				for (int j = 1; j < portNameComponents.length; j++)
				{
					newFullPortName += "." + portNameComponents[j];
				}
				PortDescription portDescription = this.ports_.remove(keys[i]);
				if (portNameComponents.length == 1)
					portDescription.setName(newFullPortName);
				
				this.ports_.put(newFullPortName, portDescription);	
			}
		}
		
		// Cached Port1 references still carrying the old name are renamed so the tree matches the
		// new keys.
		VDICache.VDICacheElement [] childElements = this.runnableRef_.getChildren();
		for (int i = 0; i < childElements.length; i++)
		{
			if (childElements[i] instanceof Port1.Reference)
			{
				String name = ((Port1.Reference)childElements[i]).getName();
				if (name.equals(oldPortName))
				{
					VDIAddress oldAddress = ((Port1.Reference)childElements[i]).getAddress();
					Port1.Reference reference = (Port1.Reference)childElements[i];
					Port1.Reference ref = Port1.Reference.getReferenceFor(oldAddress);
					ref.setName(newPortName);
				}
			}
		}
		
	}
	
	//gets a case node by its name
	public CaseNode getCaseNode(String caseName)
	{
		// Returns the first case with an exactly matching name, or null if there is none.
		CaseNode foundCase = null;

		for (int b = 0; b < cases_.size(); b++)
		{
			CaseNode node = cases_.get(b);
			if (node.getName().equals(caseName))
			{
				foundCase = node;
				break;
			}
		}
		
		return foundCase;
	}
	
	public void renameCaseNode(String oldCaseNodeName, String newCaseNodeName) throws NotSettableException
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// Empty or whitespace-only names are rejected with kInvalidParm.
		if (newCaseNodeName.isEmpty() || newCaseNodeName.trim().isEmpty() )
		{
			eth.value = ErrorType.kInvalidParm;
			VDIException.checkAndThrow(this.runnableRef_, eth);
			return;
		}
		
		boolean unique = false;
		// Uniqueness is checked against every tool in the task, where kNotFound means the name is
		// free. Renaming a case to its current name is rejected as a duplicate, because that tool
		// already exists.
		this.ixsarixTask_.getTool(newCaseNodeName, eth);
		if (eth.value == ErrorType.kNotFound)
			unique = true; //not found is a good result if unique names
		
		String [] existingCases = this.ixsarixSwitchTool_.getCaseNodeNames(eth);
		VDIException.checkAndThrow(this.runnableRef_, eth);
		
		if (!unique)
		{
			eth.value = ErrorType.kDuplicateName;
			VDIException.checkAndThrow(this.runnableRef_, eth);
			return;
		}
		
		for (int i = 0; i < existingCases.length; i++)
		{
			if (existingCases[i].equals(oldCaseNodeName))
			{
				// replace all "." with "'"
				newCaseNodeName = newCaseNodeName.replace('.', '\'');
				
				// The remote case node is renamed first, then the aggregate tool that still has
				// the old name, then the local port keys, so all three agree.
				eth.value = this.ixsarixSwitchTool_.renameCaseNode(existingCases[i], newCaseNodeName);
				VDIException.checkAndThrow(this.runnableRef_, eth);
				
				AggregateTool aggregateTool = this.ixsarixTask_.getAggregateTool(oldCaseNodeName, eth);
				VDIException.checkAndThrow(this.runnableRef_, eth);
				
				eth.value = aggregateTool.setName(newCaseNodeName);
				VDIException.checkAndThrow(this.runnableRef_, eth);
				
				this.setPortName(oldCaseNodeName, newCaseNodeName);
				// Rebuilds baseProperties_ with the same layout that refresh uses, so the new name
				// is in the property array before refresh(true) runs.
				if (!renamingDefault_)
				{
				// properties
				PropertyReference[] implProperties = this.getPropertyReferencesImpl();
				PortDescription[] portDescriptions = this.getPortDescriptions();

				PropertyReference[] properties = new PropertyReference [this.staticProperties_.length
						+ implProperties.length + portDescriptions.length];
				int j = 0;
				for (int k = 0; k < this.staticProperties_.length; k++)
				{
					properties[j++] = this.staticProperties_[k];
				}
				for (int k = 0; k < implProperties.length; k++)
				{
					properties[j++] = implProperties[k];
				}
				for (int k = 0; k < portDescriptions.length; k++)
				{
					VDIAddress portAddress = new VDIAddress(null, this.runnableRef_.getAddress(), portDescriptions[k].getName());
					if (this.isPortCaseNode(portDescriptions[k].getName()))
					{
						Port1.Reference ref = Port1.Reference.getReferenceForCaseNode(portAddress);
							properties[j++] = CaseNode.Reference.getReferenceFor(
								portAddress, portDescriptions[k].getName(), ref);
					}
					else
					{
						properties[j++] = (PropertyReference)Port1.Reference.getReferenceFor(portAddress);
					}
				}
				this.baseProperties_ = properties;	
				this.refresh(true);
				
				if (!this.initializing_)
					Notifier.get().fireNotification(VDINotificationEvent.VDI_CASE_NODE_CHANGED, this, Boolean.valueOf(true));
				}
				break;
			}
		}
	}

	//remove case from the ixsarix switch tool and task
	@Override
	protected void demotePort(String caseName) throws NotEnabledException
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The remote case node is removed before the task tool of the same name. Either failure
		// throws before any local state changes.
		eth.value = this.ixsarixSwitchTool_.removeCaseNode(caseName);
		VDIException.checkAndThrow(this.runnableRef_, eth);
		eth.value = this.ixsarixTask_.removeTool(caseName); 
		VDIException.checkAndThrow(this.runnableRef_, eth);
	
		//remove from array in vdi
		int size = this.cases_.size();
		int b = 0;
		for (; b < size; b++)
		{
			CaseNode node = cases_.get(b);
			
			String nodeName = node.getName();
			if (nodeName.equals(caseName))
			{	
				// The about-to-modify notification fires only if the case was found locally and
				// the client started the removal.
				if (clientRemovingPort_)
					Notifier.get().fireNotification(VDINotificationEvent.VDI_ABOUT_TO_MODIFY_CASE_NODE, this, Boolean.valueOf(false));
				cases_.remove(b);
				break;
			}
		}
		
		// Refresh runs even if no local case matched.
		refresh(true);
		
		if (clientRemovingPort_)
			Notifier.get().fireNotification(VDINotificationEvent.VDI_CASE_NODE_CHANGED, this, Boolean.valueOf(true));
	}
	
	@Override
	protected boolean isPortNameLocalizable(String portName)
	{
		return false;
	}
	
	@Override
	protected boolean isPortTypeSettable(String portName)
	{
		return false;
	}
	

	@Override
	protected synchronized VDIValueType getPortType(String portName)
	{
		// The value type is derived from the stored port description's data type.
		PortDescription portDescription = this.ports_.get(portName);
		return VDIValueType.getTypeFor(portDescription.getType());
	}
	
	@Override
	protected synchronized void setPortPatchSource(String portName,
			Port1.Reference sourcePortReference) throws NotSettableException
			{
		// Adds nothing to the inherited patch behavior.
		super.setPortPatchSource(portName, sourcePortReference);
			}
	
	@Override
	protected void setPortValue(String portName, Element value, boolean notify) throws NotSettableException
	{

		// Refuses writes to the default case port and to ports that cannot be written, before
		// anything is read.
		if (!this.isPortSettable(portName))
			throw new NotSettableException();
		
		ErrorTypeHolder eth = new ErrorTypeHolder();

		PortDescription portDescription = this.ports_.get(portName);
		DataType dataType = portDescription.getType();
		VTBase vtBase = (VTBase)value;
		WTBase wtBase = vtBase.getAsWTBase();
		
		VdmObject vdmObj = this.getVdmObject();
		WTBase currentValue = vdmObj.getBaseData(portName, dataType, eth);
		// Writing a value equal to the current one returns early, with no write, batch clear or
		// notification.
		if (currentValue != null && currentValue.equals(wtBase))
		{
			return;
		}

		// range values must not end before they start
		if (dataType.value() == DataType._kRange1D)
		{
			// Example: start 5 and end 3 gives kInvalidParm. Start equal to end is allowed.
			if (((WTRange1D)wtBase).getEnd() < ((WTRange1D)wtBase).getStart())
			{
				eth.value = ErrorType.kInvalidParm;
				VDIException.checkAndThrow(this.runnableRef_, eth);
			}
		}
		
		eth.value = vdmObj.setData(portName, dataType, wtBase);
		VDIException.checkAndThrow(this.runnableRef_, eth);

		// The pending batch is cleared after a successful write.
		this.clearBatchCommand();
		
		if (notify)
		{
			Notifier.get().fireNotification(VDINotificationEvent.VDI_PORT_WRITTEN, this, this, portName);
		}
	}

	@Override
	protected synchronized void refreshImpl1(boolean deviceStateChanged)
	{
		this.refreshing_= true;
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The switch data type is re-read on every refresh. Cases are rebuilt only when the device
		// state has changed.
		DataType dataType = this.ixsarixSwitchTool_.getSwitchDataType(eth);
		VDIException.checkAndThrow(this.runnableRef_, eth);

		this.switchDataType_.setDataType(dataType);
		
		String [] existingCases = this.ixsarixSwitchTool_.getCaseNodeNames(eth);
		VDIException.checkAndThrow(this.runnableRef_, eth);
		if (deviceStateChanged)
		{
			this.properties_.clear();
			this.properties_.add(dataTypeProperty_.getReference());
			
			//verify the switch tool has all the tools by getting its tool name
			cases_.clear(); //reset array
			for (int i = 0; i < existingCases.length; i++)
			{
				String toolName = this.ixsarixSwitchTool_.getTool(existingCases[i], eth);
				VDIException.checkAndThrow(this.runnableRef_, eth);
				if (!existingCases[i].equals(toolName))
				{
					// rename the case node to match its tool name
					VDIException.checkAndThrow(this.runnableRef_, eth);
					eth.value = this.ixsarixSwitchTool_.renameCaseNode(existingCases[i],toolName);
					VDIException.checkAndThrow(this.runnableRef_, eth);
				}
			}
			
			// Names are re-read after the renames above, so each CaseNode is built with the name
			// the remote tool now reports.
			existingCases = this.ixsarixSwitchTool_.getCaseNodeNames(eth);
			VDIException.checkAndThrow(this.runnableRef_, eth);
			VDIAddress thisAddress = this.runnableRef_.getAddress();
			VDIAddress ownerAddress = thisAddress.getOwnerAddress();
			for (int i = 0; i < existingCases.length; i++)
			{
				VDIAddress portAddress = new VDIAddress(null, this.runnableRef_.getAddress(), existingCases[i]);
				Port1.Reference portRef = Port1.Reference.getReferenceForCaseNode(portAddress);
				
				VDIException.checkAndThrow(this.runnableRef_, eth);
				AggregateTool aggregateTool = this.ixsarixTask_.getAggregateTool(existingCases[i], eth);
				VDIException.checkAndThrow(this.runnableRef_, eth);

				// A case's address has this switch as its first part and the switch's owner as its
				// second. Its port reference uses a null first part instead.
				VDIAddress caseAddress = new VDIAddress(thisAddress, ownerAddress,
												   existingCases[i]);
				CaseNode.Reference caseReference = CaseNode.Reference.getReferenceFor(
									caseAddress, existingCases[i], portRef);
					
				CaseNode caseNode = new CaseNode(caseReference, aggregateTool, this);
				this.cases_.add(caseNode);
			}
		}
		this.refreshing_ = false;
	}

	@Override
	protected synchronized ElementReference[] getChildReferencesImpl1()
	{
		// There is one child per case, in cases_ order, so the last child is the default case.
		int size = this.cases_.size();
		ElementReference[] children = new ElementReference[size];

		for (int i = 0; i < size; i++)
		{
			children[i] = this.cases_.get(i).getReference();
		}

		return children;
	}

	@Override
	protected synchronized MethodReference[] getMethodReferencesImpl1()
	{
		return this.methods_;
	}
	
	private boolean isPortCaseNode(String portName)
	{
		// A linear, exact-name search of cases_. Callers classify ports with it after cases_ has
		// been rebuilt.
		boolean isCase = false;
		for (int i = 0; i < cases_.size(); i++)
		{
			if (portName.equals(cases_.get(i).getName()))
			{
				isCase = true;
				break;
			}
		}
		
		return isCase;
	}
	
	/**
	 * Returns baseName plus a space and the lowest counter, formatted for the current locale, that
	 * no collected tool name uses. Example: base "Case" with tools "Case 1", "Case 2" and "Cases"
	 * skips "Cases" (no space) and returns "Case 3".
	 */
	private String generateUniqueCaseName(String [] toolNames, String baseName)
	{
		String name = baseName;
		long i = 1;
		NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
		boolean done = false;
		
		ArrayList<String> baseNameTools = new ArrayList<String>();
		for (int n = 0; n < toolNames.length; n++)
		{
			if (toolNames[n].startsWith(baseName))
			{
				//only tool names that contain a space are collected,
				//since generated names have the form "name 1"
				int space = toolNames[n].indexOf(" ");
				if (space != -1)
					baseNameTools.add(toolNames[n]);
			}
		}
		
		while (!done)
		{
			name = baseName + " " + nf.format(i++);
			if (!baseNameTools.contains(name))
			{
				done = true;
			}
		}
		
		return name;
	}

	
	/**
	 * Factory that wraps an existing remote tool, cast to AggregateTool, in a SwitchTool, or asks
	 * the task to create a new remote switch tool.
	 */
	public static class ToolType extends vdi.ToolType
	{
		public ToolType()
		{
			super();
		}
		public ToolType(String nameKey, String iconKey,	vdm.ToolType toolType, String tooltip)
		{
			super(nameKey, iconKey, toolType, tooltip);
		}

		@Override
		Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool)
		{
			return new SwitchTool(reference,
							this, ixsarixTask,
							(AggregateTool) ixsarixTool);
		}
		
		@Override
		protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask,
				String toolName)
		{
			ErrorTypeHolder eth = new ErrorTypeHolder();
			ixsarix.SwitchTool tool;
			
			tool = ixsarixTask.createSwitchTool(toolName, eth);
			 
			VDIException.checkAndThrow(visionDevice, eth);
			return tool;
		}
	}
	
	/**
	 * Exposes the switch data type as the "Data Type" property. Reads return the live value type,
	 * and writes go through setSwitchDataType, which adds its Boolean top-up and notification.
	 */
	public class DataTypeProperty extends VDIAbstractProperty
	{
		public DataTypeProperty(ElementReference elementReference)
		{
			super("Data Type", null, elementReference, 
					VTDataType.getType(), true, true);
		}

		@Override
		public Element getValue() throws NotGettableException
		{
			return SwitchTool.this.getSwitchDataType();
		}

		@Override
		public void setValue(Element value) throws ClassCastException,
				NotSettableException
		{
			SwitchTool.this.setSwitchDataType((VDIValueType)value);
		}
		
		public void setValueDataType(DataType type)
		{
			// Wraps a raw DataType in a mutable value type limited to the legal switch types
			// before applying it.
			SwitchTool.this.setSwitchDataType(new VDIMutableValueType(type, SwitchTool.this.legalDataTypes_));			
		}
	}
		
	/**
	 * Adds a case node, and can also create the first, default case.
	 */
	public class AddCaseNodeMethod extends VDIAbstractMethod
	{
		public AddCaseNodeMethod(ElementReference elementReference)
		{
			super(Localizer.getString("Add_Case_Button_Label"), "Add Case", null, elementReference, true, new VDINotificationEvent(
					VDINotificationEvent.VDI_TOOL_BRANCH_ADDED, elementReference));
		}
		
		@Override
		public void execute() throws NotEnabledException
		{
			ErrorTypeHolder eth = new ErrorTypeHolder();
			// Creates an aggregate tool with a unique "Case N" name and inserts the remote case
			// before the second-to-last property reference, which is the default case. The remote
			// case is then bound to the tool of the same name.
			String [] toolNames = ixsarixTask_.getTools(eth);
			VDIException.checkAndThrow(runnableRef_, eth);
			String aggregateToolName = generateUniqueCaseName(toolNames, Localizer.getString("Case"));
			
			AggregateTool aggregateTool = ixsarixTask_.createAggregateTool(aggregateToolName, eth);
			VDIException.checkAndThrow(runnableRef_, eth);
			
			String insertBefore = "";
			int numProps = getPropertyReferences().length;
			if (numProps > 0)
				insertBefore = getPropertyReferences()[numProps-2].getName();
			eth.value = ixsarixSwitchTool_.createCaseNode(aggregateToolName, insertBefore);
			VDIException.checkAndThrow(runnableRef_, eth);
			
			eth.value = ixsarixSwitchTool_.setTool(aggregateToolName, aggregateToolName);
			VDIException.checkAndThrow(runnableRef_, eth);
			
			VDIAddress portAddress = new VDIAddress(null, runnableRef_.getAddress(), aggregateToolName);
			Port1.Reference portRef = Port1.Reference.getReferenceForCaseNode(portAddress);
			
			
			VDIAddress thisAddress = runnableRef_.getAddress();
			VDIAddress ownerAddress = thisAddress.getOwnerAddress();
			VDIAddress caseAddress = new VDIAddress(thisAddress,ownerAddress,
													aggregateToolName);
			CaseNode.Reference caseReference = CaseNode.Reference.getReferenceFor(
															caseAddress, aggregateToolName, portRef);
				
			CaseNode caseNode = new CaseNode(caseReference, aggregateTool, SwitchTool.this);
			cases_.add(caseNode);
			// Sets initializing_ for the length of the forced refresh, so case ports are not
			// refreshed in that pass. It is put back only if this method set it, so a call from
			// the constructor leaves it true.
			boolean reset = false;
			if (!initializing_)
			{
				initializing_ = true;
				reset = true;
			}
			forceRefresh(true);
			if (reset)
				initializing_ = false;
		}

		/**
		 * Creates the remote default case with an empty insert-before target and binds it to a
		 * uniquely named aggregate tool.
		 */
		public void createDefaultCase() throws NotEnabledException
		{
			ErrorTypeHolder eth = new ErrorTypeHolder();
			String [] toolNames = ixsarixTask_.getTools(eth);
			VDIException.checkAndThrow(runnableRef_, eth);
			String defaultCaseName = generateUniqueCaseName(toolNames, Localizer.getString("Default_Case"));
				
			AggregateTool aggregateTool = ixsarixTask_.createAggregateTool(defaultCaseName, eth);
			VDIException.checkAndThrow(runnableRef_, eth);
			eth.value = ixsarixSwitchTool_.createCaseNode(defaultCaseName, "");
			VDIException.checkAndThrow(runnableRef_, eth);
				
			eth.value = ixsarixSwitchTool_.setTool(defaultCaseName, defaultCaseName);
			VDIException.checkAndThrow(runnableRef_, eth);
				
			VDIAddress portAddress = new VDIAddress(null, runnableRef_.getAddress(), defaultCaseName);
			Port1.Reference portRef = Port1.Reference.getReferenceForCaseNode(portAddress);
			
				
			VDIAddress thisAddress = runnableRef_.getAddress();
			VDIAddress ownerAddress = thisAddress.getOwnerAddress();
			
			VDIAddress caseAddress = new VDIAddress(thisAddress,ownerAddress,
														defaultCaseName);
			CaseNode.Reference caseReference = CaseNode.Reference.getReferenceFor(
																caseAddress, defaultCaseName, portRef);
					
			CaseNode caseNode = new CaseNode(caseReference, aggregateTool, SwitchTool.this);
			cases_.add(caseNode);
				
			//refresh the cases after the default case is added
			refreshImpl1(true);
		}
	}
	
	/**
	 * A string property whose value always reads as an empty string and ignores writes. Its
	 * localized name is its plain name.
	 */
	public class CaseValueProperty extends VDIAbstractProperty
	{
		private CaseValueProperty(ElementReference elementReference, String  propName)
		{
			super(propName, null, elementReference, 
					VTString.getType(), true, true, false); 
						
		}
		
		@Override
		public String getName()
		{
			return super.getName();
		}

		@Override
		public String getLocalizedName()
		{
			StringBuilder sb = new StringBuilder(super.getName());
			
			return sb.toString();
		}
		
		@Override
		public Element getValue() throws NotGettableException
		{
			return new VTString("");
		}

		@Override
		public void setValue(Element value) throws ClassCastException,
				NotSettableException
		{

		}
	}
}
