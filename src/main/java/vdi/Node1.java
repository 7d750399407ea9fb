package vdi;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.Property;
import framework.PropertyReference;

import java.util.ArrayList;
import java.util.Arrays;

import ixsarix.AggregateTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;

/**
 * An element that is just a node in the
 * ixsarix Task, wrapping an AggregateTool.
 */
public class Node1 extends VDIAbstractElement implements ChildToolMutable
{
	protected Reference nodeRef_;
	protected AggregateTool ixsarixTool_;
	protected int lastRunTime_;
	
	// Define Node's properties...
	private ElementReference[] children_;
	private Property nameProperty_;
	private PropertyReference[] properties_;
	
	// Define Node's methods...
	private RunMethod runMethod_;
	private MethodReference[] methods_;
	
	private VisionDevice1.DeviceState lastDeviceState_;
	
	public Node1( Reference reference, AggregateTool ixsarixTool ) 
	{	
		nodeRef_ = reference;
		ixsarixTool_ = ixsarixTool;
		
		// Create the name property...
		nameProperty_ = createNameProperty(reference);
		properties_ = new PropertyReference[] {(PropertyReference) nameProperty_.getReference()};
		
		// Create the run method...
		runMethod_ = new RunMethod(reference);
		methods_ = new MethodReference[] {runMethod_.getReference()};
		
		// Refresh runs last so every field it reads (ixsarixTool_, nodeRef_) is already set;
		// lastDeviceState_ is still null here, so the first refresh always rebuilds the child
		// list.
		refresh(true);
	}
	
	
	/**
	 * Return the name of this Element.
	 * 
	 * @return Element's name property value.
	 */
	@Override
	public String getName()
	{
		return nodeRef_.nodeName_;
	}
	
	
	/**
	 * Return the reference for this Node.
	 * 
	 * @return this Node's reference.
	 */
	@Override
	public Reference getReference()
	{
		return nodeRef_;
	}
	
	
	/**
	 * Return the last run time of this node, as read from the
	 * ixsarix tool on the last refresh.
	 * 
	 * @return The last run time of this node.
	 */
	public int getLastRunTime()
	{
		return lastRunTime_;
	}
	
	
	/**
	 * Execute a run operation on the ixsarix tool for this Node.
	 */
	public synchronized void run()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		
		eth.value = ixsarixTool_.run(true);
		VDIException.checkAndThrow(nodeRef_, eth);
	}
	
	
	/**
	 * Add a Tool to this Node.
	 * 
	 * @param type The new Tool's type.
	 * @param addAfter The new Tool gets added after the Tool
	 * specified by addAfter.
	 * @return A reference for the newly added Tool.
	 */
	@Override
	public synchronized Runnable1.Reference addChildTool(ToolType type, ElementReference addAfter)
	{
		VisionDevice1 visionDevice = getVisionDevice();
		ErrorTypeHolder eth = new ErrorTypeHolder();
		VDIAddress thisAddress = nodeRef_.getAddress();
		Task1 task = getTask();
		VDIAddress taskAddress = task.getReference().getAddress();
		Task ixsarixTask = task.getIxsarixTask();
		
		// Generate a new tool of the appropriate type...

		String newToolName = type.generateUniqueToolName( visionDevice, ixsarixTask );                                            
		VDIAddress newToolAddress = new VDIAddress( thisAddress, taskAddress, newToolName );    
		Tool ixsarixTool = type.createNewTool( visionDevice, newToolAddress);    
		// The ixsarix tool's own name, not newToolName, is what appendTool and insertToolBefore
		// expect.
		String newBaseToolName = ixsarixTool.getName(eth);
		VDIException.checkAndThrow(visionDevice, eth);
		
		// Determine the ixsarix before tool name...                                      
		Element addAfterTool = addAfter.getElement();
		String addAfterName = addAfterTool.getName();
		// A Tool1 wraps a base ixsarix tool whose name can differ from the element name, and ixsarix
		// links tools by base name, so the base name replaces the element name here.
		if ( addAfterTool instanceof Tool1 )
		{
			
			// Get the name of the base ixsarix tool...
			Tool ixsarixBaseTool = ((Tool1) addAfterTool).getIxsarixBaseTool();
			addAfterName = ixsarixBaseTool.getName(eth);
			VDIException.checkAndThrow(visionDevice, eth);
		}
		// A null result means the addAfter tool is last in this aggregate, so the new tool is
		// appended instead of inserted.
		String  beforeName = task.getBeforeNameFromAfterName(ixsarixTool_, addAfterName);
		
		
		// Link up the new tool within the list of tools...
		if (beforeName == null)
		{
			
			// Add the tool at the end of the list...
			eth.value = ixsarixTool_.appendTool(newBaseToolName);
		}
		else
		{
			
			// Insert in middle of list...
			eth.value = ixsarixTool_.insertToolBefore(beforeName, newBaseToolName);
		}
		VDIException.checkAndThrow(visionDevice, eth);
		
		// Return a new tool reference associated with this node...
		Runnable1.Reference toolReference = Runnable1.Reference.getReferenceFor( newToolAddress );
		
		// Refresh this node
		refresh(true);
		
		return toolReference;
	}
	
	
	/**
	 * Append a child Tool to this Node.
	 * 
	 * @param type The new Tool's type.
	 * @return A reference for this newly appended Tool.
	 */
	@Override
	public synchronized Runnable1.Reference appendChildTool(ToolType type)
	{
		VisionDevice1 visionDevice = getVisionDevice();
		ErrorTypeHolder eth = new ErrorTypeHolder();
		VDIAddress thisAddress = nodeRef_.getAddress();
		Task1 task = getTask();
		VDIAddress taskAddress = task.getReference().getAddress();
		Task ixsarixTask = task.getIxsarixTask();
		
		// Generate a new tool of the appropriate type...

		String newToolName = type.generateUniqueToolName( visionDevice, ixsarixTask );                                            
		VDIAddress newToolAddress = new VDIAddress( thisAddress, taskAddress, newToolName );    
		Tool ixsarixTool = type.createNewTool( visionDevice, newToolAddress);    
		String newBaseToolName = ixsarixTool.getName(eth);
		VDIException.checkAndThrow(visionDevice, eth);
		
		// Append the tool to the end of the list...
		eth.value = ixsarixTool_.appendTool(newBaseToolName);
		VDIException.checkAndThrow(visionDevice, eth);
		
		// Return a new tool reference associated with this node...
		Runnable1.Reference toolReference = Runnable1.Reference.getReferenceFor( newToolAddress );
		
		// Refresh this node
		refresh(true);
		
		return toolReference;
	
	}

	
	/**
	 * Insert a Tool just prior to the indicated Tool for this Node.
	 * The model for an insertion uses the insertBefore pointer. 
	 * 
	 * @param type The Tool type.
	 * @param insertBefore The new Tool is inserted before the Tool  
	 * that is indicated by this parameter. 
	 * @return The reference of the inserted Tool.
	 */
	@Override
	public synchronized Runnable1.Reference insertChildTool(ToolType type, ElementReference insertBefore)
	{
		VisionDevice1 visionDevice = getVisionDevice();
		ErrorTypeHolder eth = new ErrorTypeHolder();
		VDIAddress thisAddress = nodeRef_.getAddress();
		Task1 task = getTask();
		VDIAddress taskAddress = task.getReference().getAddress();
		Task ixsarixTask = task.getIxsarixTask();
		
		// Generate a new tool of the appropriate type...

		String newToolName = type.generateUniqueToolName( visionDevice, ixsarixTask );                                            
		VDIAddress newToolAddress = new VDIAddress( thisAddress, taskAddress, newToolName );    
		Tool ixsarixTool = type.createNewTool( visionDevice, newToolAddress);    
		String newBaseToolName = ixsarixTool.getName(eth);
		VDIException.checkAndThrow(visionDevice, eth);
		
		// Determine the ixsarix insertBefore tool name...                                      
		Element insertBeforeTool = insertBefore.getElement();
		String insertBeforeName = insertBeforeTool.getName();
		if ( insertBeforeTool instanceof Tool1 )
		{
			// Get the name of the base ixsarix tool...
			Tool ixsarixBaseTool = ((Tool1) insertBeforeTool).getIxsarixBaseTool();
			insertBeforeName = ixsarixBaseTool.getName(eth);
			VDIException.checkAndThrow(visionDevice, eth);
		}
		
		// Link up the new tool within the list of tools...
		if (insertBeforeName == null)
		{
			// Add the tool at the end of the list...
			eth.value = ixsarixTool_.appendTool(newBaseToolName);
		}
		else
		{
			// Insert in middle of list...
			eth.value = ixsarixTool_.insertToolBefore(insertBeforeName, newBaseToolName);
		}
		VDIException.checkAndThrow(visionDevice, eth);
		
		// Return a new tool reference associated with this node...
		Runnable1.Reference toolReference = Runnable1.Reference.getReferenceFor( newToolAddress );
		
		// Refresh this node
		refresh(true);
		
		return toolReference; 
	}
	
	
	/**
	 * Remove the Tool associated with the reference from this Node.
	 * 
	 * @param toolReference Remove the Tool with this reference from this Node.
	 * @return Always true.
	 */
	@Override
	public synchronized boolean removeChildTool(Runnable1.Reference toolReference)
	{	
		Task1 task = getTask();
		// The task removes the tool; the refresh then rebuilds children_ because true is passed.
		task.removeToolFromTask(toolReference);
		
		// Refresh this Node
		refresh(true);
		
		// The result is always true; failures come out of removeToolFromTask as exceptions, if at
		// all.
		return true;                          
	}
	
	
	/**
	 * Return the Task to which this Node belongs.
	 * 
	 * @return The Task that this Node is a member of.
	 */
	public Task1 getTask()
	{
		return nodeRef_.getTask();
	}
	
	
	/**
	 * Return the VisionProgram to which this Node belongs.
	 * 
	 * @return The VisionProgram that this Node is ultimately a member 
	 * of, via its task.
	 */
	public VisionProgram1 getVisionProgram()
	{
		return nodeRef_.getVisionProgram();
	}

	
	/**
	 * Return the VisionDevice to which this Node belongs.
	 * 
	 * @return The VisionDevice that this Node is a member of.
	 */
	public VisionDevice1 getVisionDevice()
	{
		return nodeRef_.getVisionDevice();
	}
	
	
	/**
	 * Return an array of property references for this Node.
	 * 
	 * @return Array of property references for this Node.
	 */   
	@Override
	public PropertyReference[] getPropertyReferences()
	{
		return properties_;
	}
	
	
	/**
     * Return an array of method references for this Node.
     * 
     * @return Array of method references for this Node.
     */
	@Override
	public MethodReference[] getMethodReferences()
	{
		return methods_;
	}
	
	
	/**
	 * Return an array of references of this Node's child Tools.
	 * 
	 * @return Array of child references of this Node.
	 */
	@Override
	public ElementReference[] getChildReferences()
	{
		return children_;
	}

	
	/**
	 * Create and return a new name property for this Node.
	 * 
	 * @param reference The new name property is for this Node.
	 * @return This Node's new name property.
	 */
	protected Property createNameProperty(Reference reference)
	{
		return new NameProperty_(reference);
	}
	
	
	/**
     * Read in the data from the <code>Node1</code>'s ixsarix counterpart
     * and store as local shadow data.
     * 
     * @param deviceStateChangedIn Indicates whether or not the
     * containing VisionDevice's device state changed.
     */
	@Override
	public synchronized void refresh(boolean deviceStateChangedIn) 
	{
		VisionDevice1 visionDevice = nodeRef_.getVisionDevice();
		ErrorTypeHolder eth = new ErrorTypeHolder();
		
		// Refresh the last run time property...
		lastRunTime_ = ixsarixTool_.getLastRunTime(eth);
		VDIException.checkAndThrow(visionDevice, eth);
		
		// Has the device state changed since the last refresh?
		VisionDevice1.DeviceState oldDeviceState = lastDeviceState_;  
		lastDeviceState_ = visionDevice.getDeviceState();
		// The comparison runs as current.equals(old) because old is null on the first refresh; it
		// only works while getDeviceState never returns null.
		boolean deviceStateChanged = ! lastDeviceState_.equals(oldDeviceState);
		
		// The child list is rebuilt when the device state differs from the one seen on the
		// previous refresh, or when the caller passes true to force a rebuild.
		if (deviceStateChanged || deviceStateChangedIn)
		{
			
			// Refresh the names of the children of this tool...
			String[] childToolNames = ixsarixTool_.getToolList(eth);
			VDIException.checkAndThrow(visionDevice, eth);
			
			// A new array replaces children_, so callers holding the old array from
			// getChildReferences keep a stale snapshot rather than seeing it change underneath
			// them.
			children_ = new Runnable1.Reference[childToolNames.length];
			for ( int i = 0; i < children_.length; ++i )
			{
				// Get child references given the child names.
				VDIAddress thisAddress = nodeRef_.getAddress();
				VDIAddress ownerAddress = nodeRef_.getOwner().getAddress();
				// Child addresses use this node as parent and the node's owning task as owner, the
				// same layout addChildTool uses for newly created tools.
				VDIAddress childAddress = new VDIAddress( thisAddress, ownerAddress, childToolNames[i]);
				children_[ i ] = Runnable1.Reference.getReferenceFor(childAddress);
			}
		}
	}
	
	
	/**
	 * Accessor to get the ixsarix AggregateTool for this Node.
	 * 
	 * @return The IxsaRix tool that is being wrapped by this vdi tool.
	 */
	@Override
	public AggregateTool getIxsarixRunTool()
	{
		return ixsarixTool_;
	}
	
	public String getIxsarixRunToolName()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		String fullName = ixsarixTool_.getName(eth);
		VDIException.checkAndThrow(nodeRef_, eth);
		return fullName;
	}
	
	
	public String getIxsarixRunFullToolName()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		String fullName = ixsarixTool_.getFullName(eth);
		VDIException.checkAndThrow(nodeRef_, eth);
		return fullName;
	}
	
	
	public static class Reference implements ElementReference, VDICache.VDICacheElement
	{
		protected ElementReference parent_;
		protected Task1.Reference owner_;
		protected String toolName_;
		protected String nodeName_;
		protected Node1 node_;
		
		protected Reference(VDIAddress address, String nodeName)
		{
			// Parent and owner are resolved from the cache at construction, so they must already
			// be cached; if not, they stay null and getAddress builds an address without them.
			parent_ = (ElementReference) VDICache.getCacheElement(address.getParentAddress());
			owner_ = (Task1.Reference) VDICache.getCacheElement(address.getOwnerAddress());
			toolName_ = address.getName();
			nodeName_ = nodeName;
		}
		
		@Override
		public ElementReference getParent()
		{
			return parent_;
		}
		
		public Task1.Reference getOwner()
		{
			return owner_;
		}
		
		@Override
		public Element getElement()
		{
			return getNode();
		}
		
		@Override
		public String getName()
		{
			return nodeName_;
		}
		
		@Override
		public VDIAddress getAddress()
		{
			// Parent and owner may be null, and the address is rebuilt from them on each call
			// rather than stored.
			VDIAddress parentAddress = null;
			if ( parent_ != null )
				parentAddress = ((VDICache.VDICacheElement)parent_).getAddress();
			VDIAddress ownerAddress = null;
			if ( owner_ != null )
				ownerAddress = owner_.getAddress();
			VDIAddress address = new VDIAddress( parentAddress, ownerAddress, toolName_ );
			return address;
		}
		
		/**
		 * Get the children of my refresh object
		 */
		@Override
		public synchronized VDICache.VDICacheElement[] getChildren()
		{
			ArrayList childList = new ArrayList();
			if (node_ != null)
			{
				childList.addAll(Arrays.asList(node_.getPropertyReferences()));
				childList.addAll(Arrays.asList(node_.getMethodReferences()));
				childList.addAll(Arrays.asList(node_.getChildReferences()));
				// Walking backwards lets remove(i) drop entries without shifting items that are
				// still to be checked.
				for (int i = childList.size() - 1; i >= 0; i--)
				{
					Object listItem = childList.get(i);
					
					// If the child isn't a cache element, remove it from the list.
					if (!(listItem instanceof VDICache.VDICacheElement))
					{
						childList.remove(i);
					}
				}
			}
			
			VDICache.VDICacheElement[] children = new VDICache.VDICacheElement[childList.size()];
			children = (VDICache.VDICacheElement[]) childList.toArray(children);
			return children;
		}
		
		/**
		 * Refresh this object.  Refresh even if we are not in the cache
		 * tree.
		 */
		@Override
		public final synchronized void refresh(boolean deviceStateChanged) 
		{
			// With no Node1 built yet there is nothing to refresh; the node is not created here.
			if (node_ != null)
			{
				node_.refresh(deviceStateChanged);
			}
		}
		
		public synchronized Node1 getNode()
		{
			// The Node1 is built lazily on first access and reused afterwards. Its constructor
			// does a full refresh, so the first call reads from the device.
			if ( node_ == null )
			{
				ErrorTypeHolder eth = new ErrorTypeHolder();
				Task1 task = owner_.getTask();
				Task ixsarixTask = task.getIxsarixTask();
				AggregateTool ixsarixTool = ixsarixTask.getAggregateTool( toolName_, eth );
				VDIException.checkAndThrow(this, eth);
				node_ = new Node1(this,ixsarixTool);
			}
			return node_;	
		}
		

		/**
		 * Return the Task associated with this Node Reference.
		 * 
		 * @return The Task associated with this Node Reference.
		 */
		public Task1 getTask()
		{
			return owner_.getTask();
		}
		
		/**
		 * Return the VisionProgram associated with this node.
		 * 
		 * @return The VisionProgram that is associated with this Node.
		 */
		public VisionProgram1 getVisionProgram()
		{
			Task1 task = getTask();
			VisionProgram1.Reference visionProgramReference = 
				(VisionProgram1.Reference) task.getReference().getParent();
			return visionProgramReference.getVisionProgram();
		}

		/**
		 * Return the VisionDevice associated with this Node, via its
		 * VisionProgram.
		 * 
		 * @return The VisionDevice that a Node belongs to.
		 */
		public VisionDevice1 getVisionDevice()
		{
			VisionProgram1 visionProgram = getVisionProgram();
			return visionProgram.getReference().getVisionDevice();
		}
		
		public static Reference getReferenceFor( VDIAddress address, String nodeName )
		{
			Reference reference;
			
			// Lookup and insert happen under the cache lock so two threads cannot each create a
			// Reference for the same address. If one is already cached, nodeName is ignored.
			synchronized( VDICache.getVDICache() )
			{
				reference = (Reference) VDICache.getCacheElement(address);
				if (reference == null)
				{	
					reference = new Reference(address,nodeName);
					VDICache.addCacheElement(reference);
				}
			}
			
			return reference;
		}
	}
	
	/**
	 * The name property for a Node.
	 * 
	 */
	protected class NameProperty_ extends VDIAbstractProperty
	{
		
		public NameProperty_(ElementReference reference)
		{
			super("Name",
					null,
					reference,
					VTString.getType(),
				true,
			false);
		}
	
		
		/**
		 * Return the value of this name property for a Node.
		 * 
		 * @return The name property value of this Node.
		 */
		@Override
		public Element getValue() throws NotGettableException
		{
			// The value is read on each get, so it always matches the reference's nodeName_.
			VTString vtString = new VTString(Node1.this.getName());
			return vtString;
		}
		
		
		/**
		 * The name of a Node cannot be set.
		 * 
		 * @param value Ignored.
		 */
		@Override
		public void setValue( Element value ) throws ClassCastException, NotSettableException
		{
			throw new NotSettableException();
		}
	}
	
	
	/**
	 * Method that runs this Node.
	 * 
	 */
	public class RunMethod extends VDIAbstractMethod implements VDIAbortable
	{
		public RunMethod(ElementReference reference)
		{
			super( 
					Localizer.getString("Run"),
					"Run",
					null,
					reference,
					true);
		}
		
		@Override
		public void execute() throws NotEnabledException
		{
			Node1.this.run();
		}
		
		@Override
		public void abort()
		{
			ixsarixTool_.abort();
		}
	}
}
