package vdi;

import framework.Element;
import framework.ElementReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import java.util.ArrayList;
import java.util.Arrays;

import ixsarix.AggregateTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;

/**
 * Implementation of the VisionDev group tool, a tool that holds an ordered
 * list of child tools.
 */
public class GroupTool extends RawTool1 {

  // --------------------------------------------------------------------------
  // Static vars
  // --------------------------------------------------------------------------

  private static final String NODE_NAME = "Group";

  // --------------------------------------------------------------------------
  // Instance vars
  // --------------------------------------------------------------------------

  private NodeReference groupNodeReference_;
  /**
   * The tool's only child is its group node, so the tool tree shows one "Group" entry that holds
   * the child tools.
   */
  private ElementReference children_[];

  // --------------------------------------------------------------------------
  // Constructors
  // --------------------------------------------------------------------------

  // CLASS CONSTRUCTOR
  GroupTool(Runnable1.Reference runnableRef, GroupTool.ToolType toolType,
    Task ixsarixTask, Tool ixsarixTool) {    
    super(runnableRef, toolType, ixsarixTask, ixsarixTool, false);

    // The node reference is built from the tool's own address, so the node becomes a child of this
    // tool in the cache.
    groupNodeReference_ = new NodeReference(runnableRef.getAddress(),
      NODE_NAME);
    // Registered before refresh() so that cache lookups by the node's address succeed while the
    // children are built.
    VDICache.addCacheElement(groupNodeReference_);

    children_ = new ElementReference[] {
      groupNodeReference_
    };

    // Update children and properties.
    refresh(true);
  }

  // --------------------------------------------------------------------------
  // Overridden methods
  // --------------------------------------------------------------------------

  protected ElementReference[] getChildReferencesImpl() {
    return children_;
  }

  // --------------------------------------------------------------------------
  // Tool type class
  // --------------------------------------------------------------------------

  public static class ToolType extends RawTool1.ToolType {
 
    ToolType(String nameKey, String iconName,
      vdm.ToolType toolType, String tooltipKey) {
      super(nameKey, iconName, toolType, tooltipKey);
    }

    Runnable1 createTool1(Runnable1.Reference toolRef, Task ixsarixTask,
      Tool ixsarixTool) {
      return new GroupTool(toolRef, this, ixsarixTask, ixsarixTool);
    }

  } // End ToolType class

  /**
   * Element behind the "Group" node; it lists the group's child tools and lets tools be added,
   * inserted and removed.
   */
  public class Node extends VDIAbstractElement implements ChildToolMutable {

    private NodeReference reference_;
    private ElementReference children_[];

    /**
     * Null until the first refresh, so the first refresh always counts as a state change and loads
     * the children.
     */
    private VisionDevice1.DeviceState lastDeviceState_;

    /** Name property. */
    private NameProperty_ nameProperty_;
     
    /** Properties for this node. */
    private PropertyReference properties_[];

    public Node(NodeReference reference) {
      reference_ = reference;

      nameProperty_ = new NameProperty_(reference_);

      properties_ = new PropertyReference[] {
        nameProperty_.getReference()
      };
      // Loads the child tool list right away, because lastDeviceState_ is still null at this
      // point.
      refresh(true);
    }

    public String getName() {
      return reference_.getName();
    }

    public ElementReference getReference() {
      return reference_;
    }

    public int getLastRunTime() {
      return GroupTool.this.getLastRunTime();
    }

    public void run() {
      GroupTool.this.run();
    }

    public PropertyReference[] getPropertyReferences() {
      return properties_;
    }

    /**
     * Adds a new tool to the group right after addAfterRef, or at the end when the task reports no
     * tool after it.
     */
    public Runnable1.Reference addChildTool(vdi.ToolType toolType,
      ElementReference addAfterRef) {

      VisionDevice1 visionDevice =  getVisionDevice();

      ErrorTypeHolder eth = new ErrorTypeHolder();

      // Create unique tool name.
      NodeReference thisReference = (NodeReference) getReference();
      VDIAddress thisAddress = thisReference.getAddress();
      Task1 task = getTask();
      VDIAddress taskAddress = task.getReference().getAddress();
      Task ixsarixTask = task.getIxsarixTask();
      // The name is unique within the ixsarix task, not just this group, so it cannot clash with a
      // tool elsewhere in the task.
      String newToolName = toolType.generateUniqueToolName(visionDevice,
        ixsarixTask);
      VDIAddress newToolAddress = new VDIAddress(thisAddress, taskAddress,
        newToolName);

      // Create tool for new base tool name.
      Tool ixsarixTool = toolType.createNewTool(visionDevice, newToolAddress);
      // The ixsarix name of the created tool can differ from newToolName, and the group list holds
      // ixsarix names, so this one is used.
      String newBaseToolName = ixsarixTool.getName(eth);
      VDIException.checkAndThrow(visionDevice, eth);

      // Find the ixsarix name of the tool to add this one after and then return
      // the name of the one before it.

      Element addAfterTool = addAfterRef.getElement();
      String addAfterName = addAfterTool.getName();

      // A Tool1 sits in the group under its base tool's ixsarix name, not its display name, so that
      // name is used for the lookup.
      if (addAfterTool instanceof Tool1) {
        Tool ixsarixBaseTool = ((Tool1) addAfterTool).getIxsarixBaseTool();
        addAfterName = ixsarixBaseTool.getName(eth);
        VDIException.checkAndThrow(visionDevice, eth);
      }

      // Insert the new tool in the parent tool.
      AggregateTool groupIxsarixTool =
        (AggregateTool) GroupTool.this.getIxsarixTool();
      // The group only supports insert-before, so add-after becomes insert-before the next tool; a
      // null result means the anchor is last.
      String beforeName =
        task.getBeforeNameFromAfterName(groupIxsarixTool, addAfterName);

      if (beforeName == null) {
        eth.value = groupIxsarixTool.appendTool(newBaseToolName);
      } else {
        eth.value = groupIxsarixTool.insertToolBefore(beforeName,
          newBaseToolName);
      }

      VDIException.checkAndThrow(visionDevice, eth);
    
      // The reference is looked up by address only after the insert has succeeded, so it refers to
      // a tool that exists in the group.
      Runnable1.Reference toolReference =
        Runnable1.Reference.getReferenceFor(newToolAddress);

      // Passing true rebuilds the child list even if the device state has not moved on.
      refresh(true);
      return toolReference;
    }

    /**
     * Same steps as addChildTool, except the new tool always goes at the end of the group.
     */
    public Runnable1.Reference appendChildTool(vdi.ToolType toolType) {

      VisionDevice1 visionDevice =  getVisionDevice();

      ErrorTypeHolder eth = new ErrorTypeHolder();

      // Create unique tool name.
      NodeReference thisReference = (NodeReference) getReference();
      VDIAddress thisAddress = thisReference.getAddress();
      Task1 task = getTask();
      VDIAddress taskAddress = task.getReference().getAddress();
      Task ixsarixTask = task.getIxsarixTask();
      String newToolName = toolType.generateUniqueToolName(visionDevice,
        ixsarixTask);
      VDIAddress newToolAddress = new VDIAddress(thisAddress, taskAddress,
        newToolName);

      // Create tool for new base tool name.
      Tool ixsarixTool = toolType.createNewTool(visionDevice, newToolAddress);
      String newBaseToolName = ixsarixTool.getName(eth);
      VDIException.checkAndThrow(visionDevice, eth);

      // Append the new tool in the parent tool.
      AggregateTool groupIxsarixTool =
        (AggregateTool) GroupTool.this.getIxsarixTool();
      eth.value = groupIxsarixTool.appendTool(newBaseToolName);
      VDIException.checkAndThrow(visionDevice, eth);
    
      Runnable1.Reference toolReference = Runnable1.Reference.
        getReferenceFor(newToolAddress);

      refresh(true);
      return toolReference;
    }

    /**
     * Inserts a new tool before insertBeforeRef; if the anchor has no name, the tool is appended
     * instead.
     */
    public Runnable1.Reference insertChildTool(
      vdi.ToolType toolType, ElementReference insertBeforeRef) {

      VisionDevice1 visionDevice =  getVisionDevice();

      ErrorTypeHolder eth = new ErrorTypeHolder();

      // Create unique tool name.
      NodeReference thisReference = (NodeReference) getReference();
      VDIAddress thisAddress = thisReference.getAddress();
      Task1 task = getTask();
      VDIAddress taskAddress = task.getReference().getAddress();
      Task ixsarixTask = task.getIxsarixTask();
      String newToolName = toolType.generateUniqueToolName(visionDevice,
        ixsarixTask);
      VDIAddress newToolAddress = new VDIAddress(thisAddress, taskAddress,
        newToolName);

      // Create tool for new base tool name.
      Tool ixsarixTool = toolType.createNewTool(visionDevice, newToolAddress);
      String newBaseToolName = ixsarixTool.getName(eth);
      VDIException.checkAndThrow(visionDevice, eth);

      // Find the ixsarix name of the tool to insert this one before.
      Element insertBeforeTool = insertBeforeRef.getElement();
      String insertBeforeName = insertBeforeTool.getName();

      // Same base tool name lookup as in addChildTool.
      if (insertBeforeTool instanceof Tool1) {
        Tool ixsarixBaseTool = ((Tool1) insertBeforeTool).getIxsarixBaseTool();
        insertBeforeName = ixsarixBaseTool.getName(eth);
        VDIException.checkAndThrow(visionDevice, eth);
      }

      // Insert the new tool before it, or append it if there is no name.
      AggregateTool groupIxsarixTool =
        (AggregateTool) GroupTool.this.getIxsarixTool();

      if (insertBeforeName == null) {
        eth.value = groupIxsarixTool.appendTool(newBaseToolName);
      } else {
        eth.value = groupIxsarixTool.insertToolBefore(insertBeforeName,
          newBaseToolName);
      }

      VDIException.checkAndThrow(visionDevice, eth);
    
      Runnable1.Reference toolReference = Runnable1.Reference.
        getReferenceFor(newToolAddress);

      refresh(true);
      return toolReference;
    }

    /**
     * Removal goes through the task, not the group tool, and always reports true; an error shows
     * up only as an exception from the task.
     */
    public boolean removeChildTool(Runnable1.Reference toolReference) {

      Task1 task = getTask();
      task.removeToolFromTask(toolReference);

      refresh(true);
      return true;
    }

    public ElementReference[] getChildReferences() {
      return children_;
    }

    public Task1 getTask() {
      NodeReference reference = (NodeReference) getReference();
      return reference.getTask();
    }

    public VisionProgram1 getVisionProgram() {
      NodeReference reference = (NodeReference) getReference();
      return reference.getVisionProgram();
    }

    public VisionDevice1 getVisionDevice() {
      NodeReference reference = (NodeReference) getReference();
      return reference.getVisionDevice();
    }

    public AggregateTool getIxsarixRunTool() {
      return (AggregateTool) GroupTool.this.getIxsarixTool();
    }

    /**
     * Refresh this node's internal data cache from the IXSARIX library.
     *
     * @param deviceStateChangedIn true forces the child list to be rebuilt; otherwise
     * the device state is compared with the one seen at the last call.
     */
    public void refresh(boolean deviceStateChangedIn) {
      VisionDevice1 visionDevice = reference_.getVisionDevice();

      ErrorTypeHolder eth = new ErrorTypeHolder();

      VisionDevice1.DeviceState oldDeviceState = lastDeviceState_;
      lastDeviceState_ = visionDevice.getDeviceState();
      // A null old state never equals the current one, so the first call always rebuilds the
      // children.
      boolean deviceStateChanged = ( ! lastDeviceState_.equals(oldDeviceState));

      if (deviceStateChanged || deviceStateChangedIn) {

        // Grab the children from the group tool.
        AggregateTool ixsarixGroupTool = getIxsarixRunTool();

        String childToolNames[] = ixsarixGroupTool.getToolList(eth);
        VDIException.checkAndThrow(visionDevice, eth);
        // The array is replaced rather than filled in place, so a caller holding the old array
        // keeps a consistent snapshot.
        children_ = new Runnable1.Reference[childToolNames.length];

        for (int i = 0; i < children_.length; ++i) {
          VDIAddress thisAddress = reference_.getAddress();
          VDIAddress ownerAddress =
            ((VDICache.VDICacheElement) reference_.getOwner()).getAddress();
          // Each child is addressed under this node with the task as owner, matching the addresses
          // made in addChildTool.
          VDIAddress childAddress =
            new VDIAddress(thisAddress, ownerAddress, childToolNames[i]);
          children_[i] =
            Runnable1.Reference.getReferenceFor(childAddress);
        }
      }

    } // refresh()

    /**
     * Read-only "Name" property: it reports the node name, and any attempt to set it throws.
     */
    private class NameProperty_ extends VDIAbstractProperty {

      public NameProperty_(ElementReference elementReference) {
        super("Name",
              null, elementReference, VTElementName.getType(), true, false);
      }

      public Element getValue() throws NotGettableException {
        String name = Node.this.getName();
        VTElementName vtElementName = new VTElementName(name);
        return vtElementName;
      }

      public void setValue(Element value)
        throws ClassCastException, NotSettableException {

        throw new NotSettableException();
      }

    } // End NameProperty_ class

  } // end Node class

  /**
   * Cache entry for the group node; it builds the Node lazily and works out its address from its
   * parent and owner.
   */
  public class NodeReference implements ElementReference,
                                        VDICache.VDICacheElement {

    protected ElementReference parent_;
    protected ElementReference owner_;
    protected String nodeName_;
    protected Node node_;

    protected NodeReference(VDIAddress parentAddress, String nodeName) {

      // Parent and owner are resolved from the cache when the reference is made, so both must
      // already be registered.
      parent_ = (ElementReference) VDICache.getCacheElement(parentAddress);
      owner_ = (ElementReference) VDICache.getCacheElement(
        parentAddress.getOwnerAddress());

      nodeName_ = nodeName;
      node_ = null;
    }

    public ElementReference getParent() {
      return parent_;
    }

    public ElementReference getOwner() {
      return owner_;
    }

    public Element getElement() {
      return getNode();
    }

    public String getName() {
      return nodeName_;
    }

    public VDIAddress getAddress() {
      // A null parent or owner gives a null part in the address rather than an exception.
      VDIAddress parentAddress = null;

      if (parent_ != null) {
        parentAddress = ((VDICache.VDICacheElement) parent_).getAddress();
      }

      VDIAddress ownerAddress = null;

      if (owner_ != null) {
        ownerAddress = ((VDICache.VDICacheElement) owner_).getAddress();
      }

      VDIAddress address = new VDIAddress(parentAddress, ownerAddress,
        nodeName_);
      return address;
    }

    public VDICache.VDICacheElement[] getChildren() {

      // Before the node is built, no children are reported, so the cache does not force the Node
      // to be created.
      ArrayList childList = new ArrayList();

      if (node_ != null) {
        childList.addAll(Arrays.asList(node_.getPropertyReferences()));
        childList.addAll(Arrays.asList(node_.getMethodReferences()));
        childList.addAll(Arrays.asList(node_.getChildReferences()));

        // Remove bad subtree elements.
        for (int i = childList.size() - 1; i >= 0; --i) {
          Object listItem = childList.get(i);

          if ( ! (listItem instanceof VDICache.VDICacheElement)) {
            childList.remove(i);
          }
        }

      }

      VDICache.VDICacheElement[] children =
        new VDICache.VDICacheElement[childList.size()];

      children = (VDICache.VDICacheElement[]) childList.toArray(children);
      return children;
    }

    public Task1 getTask() {
      // The owner is assumed to be the task; any other owner type fails here with a
      // ClassCastException.
      Task1 task = (Task1) owner_.getElement();
      return task;
    }

    public VisionProgram1 getVisionProgram() {
      Task1 task = getTask();
      return task.getVisionProgram();
    }

    public VisionDevice1 getVisionDevice() {
      VisionProgram1 visionProgram = getVisionProgram();
      return visionProgram.getVisionDevice();
    }

    /**
     * Does nothing until getNode() has built the node.
     */
    public final void refresh(boolean deviceStateChanged) {
      if (node_ != null) {
        node_.refresh(deviceStateChanged);
      }
    }

    public Node getNode() {
      if (node_ == null) {
        node_ = new Node(this);
      }

      return node_;
    }

  }

}
