/*
 * Represents one branch of a multi-branch tool as a named, deletable node over an ixsarix
 * aggregate tool. Nodes are reached through a cached Reference: getReferenceFor returns the cached
 * entry for an address, or creates and caches one. getNode builds the node lazily the first time,
 * looking up the aggregate tool by name. Renaming through the Name property goes to the owning
 * MultiBranchTool, while setName moves the cache entry from the old address to the one derived
 * from the new name. Deleting first removes each runnable child from its parent, then asks the
 * MultiBranchTool to drop the branch.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.Property;

import ixsarix.AggregateTool;
import ixsarix.Task;

import vdm.ErrorTypeHolder;

public class BranchNode extends Node1 implements Deleteable
{
    BranchNode(BranchNode.Reference branchNodeRef_,
		AggregateTool ixsarixTool_,
		MultiBranchTool multiBranchTool_)
    {
	super(branchNodeRef_, ixsarixTool_);
	this.multiBranchTool_ = multiBranchTool_;

	this.branchNodeRef_ = branchNodeRef_;
    }


    public synchronized void setName(String name_)
    {
	// The address includes the node name, so it must be read before nodeName_ changes;
	// VDICache.setName needs both the old and the new address.
	VDIAddress oldAddr = branchNodeRef_.getAddress();
	// Set the new name
	branchNodeRef_.nodeName_ = name_;
	// Get the new address of the corresponding node
	VDIAddress newAddr = branchNodeRef_.getAddress();
	VDICache.setName(oldAddr, newAddr);
    }


    /**
     * Children are removed from their parents before deleteBranch runs. Only Runnable1 references
     * are removed this way, and children of other kinds are skipped.
     */
    public void delete() 
    {
		BranchNode branchNode = (BranchNode)branchNodeRef_.getElement();
		ElementReference children[] = branchNode.getChildReferences();
		for (int i=0; i<children.length; i++)
		{
			if (children[i] instanceof Runnable1.Reference)
			{
				Runnable1.Reference nodeRef = (Runnable1.Reference) children[i];
				ElementReference parentRef = nodeRef.getParent();
				ChildToolMutable parent = (ChildToolMutable) parentRef.getElement();
				parent.removeChildTool(nodeRef);
			}
		}

	    multiBranchTool_.deleteBranch(branchNodeRef_);
    }

    protected Property createNameProperty(Node1.Reference ref_)
    {
	return new BranchNodeNameProperty_(ref_);
    }


    protected class BranchNodeNameProperty_ extends VDIAbstractProperty
    {
        public BranchNodeNameProperty_(Node1.Reference ref_) 
        {
            super("Name", null, ref_, VTString.getType(), true, true);
        }
        
        public Element getValue() throws NotGettableException
        {
            VTString vtname = new VTString(BranchNode.this.getName());
            
            return vtname;
        }

        public void setValue(Element value_) 
	    throws ClassCastException, NotSettableException
        {
            VTString newname = (VTString)value_;
            // The name is not applied here directly; renameBranch receives both the current and
            // the new name.
            BranchNode.this.multiBranchTool_.renameBranch(BranchNode.this.getName(), newname.get());
        }
    }


    // ------------------------------------------------------------------------
    // Types
    public static class Reference extends Node1.Reference
				  implements ElementReference, VDICache.VDICacheElement
    {
	protected Reference(VDIAddress addr_, String nodeName_) 
	{
	    super(addr_, nodeName_);
	}

	/**
	 * The node is built lazily and under this reference's lock, so the aggregate tool is looked up
	 * once. parent_ must hold a MultiBranchTool, or the cast throws ClassCastException.
	 */
	public synchronized Node1 getNode()
	{
	    if (node_ == null)
	    {
		ErrorTypeHolder eth_ = new ErrorTypeHolder();

		Task1 owner1 = owner_.getTask();
		VisionDevice1 vd_ = owner_.getVisionDevice();
		Task ixsarixTask_ = owner1.getIxsarixTask();

		AggregateTool ixsarixTool_ = ixsarixTask_.getAggregateTool(toolName_, eth_);
		VDIException.checkAndThrow(vd_, eth_);

	        node_ = new BranchNode(this, ixsarixTool_, (MultiBranchTool)parent_.getElement());
	    }
	    return node_;
	}


	public synchronized VDIAddress getAddress()
	{
	    // Replaces the name part of the inherited address with the node name, which is why setName
	    // gets a different address after a rename.
	    VDIAddress addr_ = super.getAddress();

	    addr_.setName(nodeName_);
	    return addr_;
	}

	public static BranchNode.Reference getReferenceFor(VDIAddress addr_, String nodeName_)
	{
	    // Locking the cache means two callers cannot both miss and add separate references for the
	    // same address.
	    synchronized (VDICache.getVDICache())
	    {
		BranchNode.Reference node_ = (BranchNode.Reference) VDICache.getCacheElement(addr_);

		if (node_ == null)
		{
		    node_ = new BranchNode.Reference(addr_, nodeName_);

		    VDICache.addCacheElement(node_);
		}
		return node_;
	    }
	}
    }

    // ------------------------------------------------------------------------
    // Data members
    private MultiBranchTool multiBranchTool_;

    private BranchNode.Reference branchNodeRef_;

}
