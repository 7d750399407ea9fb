/*
 * Presents a multi-branch tool from the ixsarix layer as a VDI element. Each branch becomes a
 * BranchNode child and a string property holding its BASIC expression, and there is one method
 * that adds a branch. Each change to branches first reads the current branch names from the
 * underlying tool and applies the change there. It turns every returned error code into a
 * VDIException through checkAndThrow, then calls refresh(true). When refreshImpl1 is told the
 * device state changed, it rebuilds branches_ and properties_ from the device. Branch names are
 * kept equal to the names of their aggregate tools in the task, which lets rename and delete
 * address the tool by the branch name.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixsarix.AggregateTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * Most public mutators are synchronized on this tool, but moveBranch, renameBranch, deleteBranch
 * and AddBranchMethod.execute are not.
 */
public class MultiBranchTool extends Tool1 {
    
	/**
	 * Shared by every instance and built once, from the port types the first constructed tool
	 * reports; getPortType hands out clones of it.
	 */
	private static VDIMutableValueType baseValueType_; 
	
    private AddBranchMethod addBranchMethod_;
    /**
     * Holds only the add-branch method; getMethodReferencesImpl1 returns this same array each
     * time.
     */
    private MethodReference[] methods_;

    /**
     * Kept in branch order, with one BranchNode per branch; rebuilt by refreshImpl1 and appended
     * to by AddBranchMethod.
     */
    private ArrayList<BranchNode> branches_;
    /**
     * One BASICExpressionProperty reference per branch, built alongside branches_.
     */
    private ArrayList<PropertyReference> properties_;
    private ixsarix.MultiBranchTool ixsarixMultiBranchTool_;
    private boolean refreshing_ = false;

    public MultiBranchTool(Runnable1.Reference ref, ToolType type, Task ixsarixTask, 
      AggregateTool ixsarixBaseTool) {
        super(ref, type, ixsarixTask, ixsarixBaseTool, false);
        branches_ = new ArrayList<BranchNode>();
        properties_ = new ArrayList<PropertyReference>();
        addBranchMethod_ = new AddBranchMethod(ref);
        methods_ = new MethodReference[] {addBranchMethod_.getReference()};
        // Relies on the superclass constructor having set ixsarixTool_ to the aggregate tool
        // passed in, which must be a multi-branch tool.
        ixsarixMultiBranchTool_ = (ixsarix.MultiBranchTool)ixsarixTool_;
        ErrorTypeHolder eth = new ErrorTypeHolder();
        
        if (baseValueType_ == null) {
        	DataType[] legalDataTypes = ixsarixMultiBranchTool_.getPortTypes(eth);
        	VDIException.checkAndThrow(runnableRef_, eth);
        	baseValueType_ = new VDIMutableValueType(DataType.kInteger, legalDataTypes);
        }
        
        // Fills branches_ and properties_ so children and properties exist as soon as the tool is
        // constructed.
        refresh(true);
    }
    
    
    /**
     * Matches the branch by exact name; if no branch has that name, the method returns without
     * error or refresh.
     */
    public synchronized void setBasicExpression(String basicExpression, String branchName) {
    	ErrorTypeHolder eth = new ErrorTypeHolder();
    	StringBuffer errorBuffer;
    	String[] existingBranches = ixsarixMultiBranchTool_.getBranchNames(eth);
    	VDIException.checkAndThrow(runnableRef_, eth);
    	for (int i = 0; i < existingBranches.length; i++) {
    		if (!existingBranches[i].equals(branchName)) continue;
    		errorBuffer = new StringBuffer();
    		eth.value = ixsarixMultiBranchTool_.setExpression(existingBranches[i], 
    			  basicExpression, errorBuffer);
    		// error code 7 carries a message in the error buffer
    		if (eth.value.value() == ErrorType._kFailed) {
    			VDIException.checkAndThrow(errorBuffer.toString());
    		}
    		VDIException.checkAndThrow(runnableRef_, eth);
    		// Skipped while refreshImpl1 is running, so a set made during a refresh does not start
    		// another one.
    		if (!refreshing_)
    			refresh(true);
    		break;
    	}
    }
    
    /**
     * Returns null when no branch has the given name.
     */
    public synchronized String getBasicExpression(String branchName) {
    	ErrorTypeHolder eth = new ErrorTypeHolder();
    	String basicExpression = null;
    	String[] existingBranches = ixsarixMultiBranchTool_.getBranchNames(eth);
    	VDIException.checkAndThrow(runnableRef_, eth);
    	for (int i = 0; i < existingBranches.length; i++) {
    		if (existingBranches[i].equals(branchName)) {
    			basicExpression = ixsarixMultiBranchTool_.getExpression(existingBranches[i], eth);
    			VDIException.checkAndThrow(runnableRef_, eth);
    			break;
    		}
    	}
    	return basicExpression;
    }
    
    /**
     * The device moves a branch so that it sits before the named branch. Going down therefore
     * targets the branch two places later. With branches A,B,C,D, moving B down gives i=1,
     * insertBefore=D, and the order becomes A,C,B,D.
     */
    public void moveBranch(String branchName, boolean down) {
    	ErrorTypeHolder eth = new ErrorTypeHolder();
    	String[] existingBranches = ixsarixMultiBranchTool_.getBranchNames(eth);
    	VDIException.checkAndThrow(runnableRef_, eth);
    	if (down) {
    		String insertBefore = "";
        	for (int i = 0; i < existingBranches.length; i++) {
        		if (!existingBranches[i].equals(branchName)) continue;
           		// For the last two branches, or a name that isn't found, insertBefore keeps its
           		// initial value, and moveBranch is still called with it.
           		if (i + 2 < existingBranches.length) {
        			insertBefore = existingBranches[i+2];
        		} 
        		break;
        	}
        	eth.value = ixsarixMultiBranchTool_.moveBranch(branchName, insertBefore);
        	VDIException.checkAndThrow(runnableRef_, eth);
    	}
    	else {
    		// Going up targets the previous branch. Moving C in A,B,C,D inserts it before B,
    		// giving A,C,B,D. The first branch or an unknown name leaves insertBefore null, and no
    		// move is made.
    		String insertBefore = null;
    		for (int i = 0; i < existingBranches.length; i++) {
    			if (existingBranches[i].equals(branchName) && i != 0) {
    				insertBefore = existingBranches[i-1];
    				break;
    			}
    		}
    		if (insertBefore != null) {
    			eth.value = ixsarixMultiBranchTool_.moveBranch(branchName, insertBefore);
    			VDIException.checkAndThrow(runnableRef_, eth);
    		}
    	}
    	refresh(true);
    }
    
    /**
     * An empty new name is ignored. Renaming a branch to its own current name fails as a
     * duplicate, because that name already exists. An unknown old name does nothing.
     */
    public void renameBranch(String oldBranchName, String newBranchName) {
    	if (newBranchName.length() > 0) {
    		ErrorTypeHolder eth = new ErrorTypeHolder();
        	String[] existingBranches = ixsarixMultiBranchTool_.getBranchNames(eth);
        	VDIException.checkAndThrow(runnableRef_, eth);
        	// make sure new name does not exist
        	boolean unique = true;
        	for (int i = 0; i < existingBranches.length; i++) {
        		if (existingBranches[i].equals(newBranchName)) {
        			unique = false;
        			break;
        		}
        	}
    		if (unique) {
    			for (int i = 0; i < existingBranches.length; i++) {
    				if (existingBranches[i].equals(oldBranchName)) {
    					// The order is: rename the branch on the device, then the aggregate tool,
    					// then the cached node. Each step throws on failure, so a later failure
    					// leaves the earlier renames in place.
    					eth.value = ixsarixMultiBranchTool_.renameBranch(existingBranches[i], newBranchName);
    					VDIException.checkAndThrow(runnableRef_, eth);
    					AggregateTool aggregateTool = ixsarixTask_.
    					  getAggregateTool(oldBranchName, eth);
    					VDIException.checkAndThrow(runnableRef_, eth);
    					eth.value = aggregateTool.setName(newBranchName);
    					VDIException.checkAndThrow(runnableRef_, eth);
    					// rename the branch node
    					int size = branches_.size();
    					for (int b = 0; b < size; b++) {
    						BranchNode node = branches_.get(b);
    						String nodeName = node.getName();
    						if (nodeName.equals(oldBranchName)) {
    							node.setName(newBranchName);
    							break;
    						}
    					}
    					refresh(true);
    					return;
    				}
    			}
    		}
    		else {
    			eth.value = ErrorType.kDuplicateName;
    			VDIException.checkAndThrow(runnableRef_, eth);
    		}
    	}
    }

    /**
     * Removes the branch, then the task's tool of the same name, then the cache entry, and finally
     * rebuilds the children.
     */
    public void deleteBranch(BranchNode.Reference reference) {
    	ErrorTypeHolder eth = new ErrorTypeHolder();
    	String branchName = reference.getNode().getName();
    	eth.value = ixsarixMultiBranchTool_.removeBranch(branchName);
    	VDIException.checkAndThrow(runnableRef_, eth);
    	eth.value = ixsarixTask_.removeTool(branchName);
    	VDIException.checkAndThrow(runnableRef_, eth);
    	VDICache.removeCacheElement(reference);
    	refresh(true);
    }

    @Override
    protected boolean isPortNameLocalizable(String portName) {
        return false;
    }
    
    @Override
    protected boolean isPortTypeSettable(String portName) {
    	// Sub-ports have their type fixed; every other port's type may be changed.
    	return !isPortSubPort(portName);
    }

    @Override
    protected synchronized VDIValueType getPortType(String portName) {
		DataType dataType = getPortDataType(portName);
		// Cloning keeps setDataType from changing the shared base type that all instances use.
		VDIMutableValueType valueType = baseValueType_.clone();
		valueType.setDataType(dataType);
		return valueType;
    }
    
	@Override
    protected synchronized void setPortType(String portName, VDIValueType type) 
	  throws NotSettableException {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The device is updated first, so a rejected type throws before the superclass or the tree
        // sees the change.
        eth.value = ixsarixMultiBranchTool_.setPortType(portName, type.getDataType());
        VDIException.checkAndThrow(runnableRef_, eth);
        super.setPortType(portName, type);  
        VDICache.refreshTree(runnableRef_);
    }

    @Override
    protected synchronized void refreshImpl1(boolean deviceStateChanged) {
    	refreshing_ = true;
        ErrorTypeHolder eth = new ErrorTypeHolder();
        String[] existingBranches = ixsarixMultiBranchTool_.getBranchNames(eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        // When the state has not changed, the cached lists are kept and only the branch names are
        // read.
        if (deviceStateChanged) {
        	properties_.clear();
        	branches_.clear();
        	// make every branch name match the name of its tool
        	for (int i = 0; i < existingBranches.length; i++) {
        		String toolName = ixsarixMultiBranchTool_.getTool(existingBranches[i], eth);
                VDIException.checkAndThrow(runnableRef_, eth);
                if (!existingBranches[i].equals(toolName)) {
                	// rename the branch to match its tool name
                	eth.value = ixsarixMultiBranchTool_.renameBranch(existingBranches[i], toolName);
                	VDIException.checkAndThrow(runnableRef_, eth);
                }
        	}
        	
        	// Read again because the pass above may have changed names.
        	existingBranches = ixsarixMultiBranchTool_.getBranchNames(eth);
            VDIException.checkAndThrow(runnableRef_, eth);
            VDIAddress thisAddress = runnableRef_.getAddress();
            VDIAddress ownerAddress = thisAddress.getOwnerAddress();
        	for (int i = 0; i < existingBranches.length; i++) {
        		// Each branch gets a fresh property and node, with the node's address built under
        		// this tool's address and its owner.
        		BASICExpressionProperty basicExpressionProperty = new BASICExpressionProperty(
        				runnableRef_, existingBranches[i]);
        		properties_.add(basicExpressionProperty.getReference());
        		AggregateTool aggregateTool = ixsarixTask_.getAggregateTool(existingBranches[i], eth);
        		VDIException.checkAndThrow(runnableRef_, eth);
        		VDIAddress branchAddress = new VDIAddress(thisAddress, ownerAddress, existingBranches[i]);
        		BranchNode.Reference branchReference = BranchNode.Reference.getReferenceFor
        		  (branchAddress, existingBranches[i]);
        		BranchNode branch = new BranchNode(branchReference, aggregateTool, this); 
        		branches_.add(branch);
        	}
        }
        refreshing_ = false;
    }

    @Override
    protected synchronized PropertyReference[] getPropertyReferencesImpl1() {
        // Returns a new array, so callers cannot change properties_ through it.
        PropertyReference[] properties = new PropertyReference[properties_.size()];
        properties = properties_.toArray(properties);
        return properties;
    }

    @Override
    protected synchronized ElementReference[] getChildReferencesImpl1() {
    	int size = branches_.size();
    	ElementReference[] children = new ElementReference[size];
    	for (int i = 0; i < size; i++) {
    		children[i] = branches_.get(i).getReference();
    	}
    	return children;
    }

    @Override
    protected synchronized MethodReference[] getMethodReferencesImpl1() {
        return methods_;
    }
    
    /**
     * Returns baseName if unused, otherwise appends the first counter that gives an unused name.
     * With existing names B and "B 1", the tries are B, "B 1", then "B 2". The counter is
     * formatted with the locale's integer format, so its digits and grouping follow the current
     * locale.
     */
    private String generateUniqueToolName(String[] toolNames, String baseName) {
    	List toolNameList = Arrays.asList(toolNames);
    	String name = baseName;
    	long counter = 1;
    	NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
    	while (toolNameList.contains(name)) {
    		name = baseName + " " + nf.format(counter++);
    	}
    	return name;
    }
     
    /**
     * Factory for this tool type. createTool1 wraps an existing ixsarix tool, while
     * createNewToolImpl makes a new multi-branch tool in the task and reports errors against the
     * vision device.
     */
    public static class ToolType extends vdi.ToolType {

        public ToolType() {
            super();
        }

        public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip) {
            super(nameKey, iconKey, toolType, tooltip);
        }

        @Override
        Runnable1 createTool1(Runnable1.Reference ref, Task ixsarixTask, Tool ixsarixTool) {
            return new MultiBranchTool(ref, this, ixsarixTask, (AggregateTool)ixsarixTool);
        }

        @Override
        protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName) {
            ErrorTypeHolder eth = new ErrorTypeHolder();
            ixsarix.MultiBranchTool tool = ixsarixTask.createMultiBranchTool(toolName, eth);
            VDIException.checkAndThrow(visionDevice, eth);
            return tool;
        }

    }
    
    /**
     * Adds one branch and creates a new aggregate tool with the same name for it. The event passed
     * to the superclass is of type VDI_TOOL_BRANCH_ADDED.
     */
    public class AddBranchMethod extends VDIAbstractMethod {

        public AddBranchMethod(ElementReference elementReference) {
            super(Localizer.getString("Add_Branch_Button_Label"), "Add Branch", null, elementReference, true, 
            		new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_BRANCH_ADDED, elementReference));
        }

        @Override
        public void execute() throws NotEnabledException {
        	ErrorTypeHolder eth = new ErrorTypeHolder();
        	String[] toolNames = ixsarixTask_.getTools(eth);
            VDIException.checkAndThrow(runnableRef_, eth);
            // The name is made unique against every tool in the task, not just the branches,
            // because it also names the new aggregate tool.
            String aggregateToolName = generateUniqueToolName(toolNames, Localizer.getString("Branch"));
            AggregateTool aggregateTool = ixsarixTask_.createAggregateTool(aggregateToolName, eth);
            VDIException.checkAndThrow(runnableRef_, eth);
            // The new branch starts with an empty expression and is then bound to the tool of the
            // same name, which keeps the name-equality rule.
            eth.value = ixsarixMultiBranchTool_.createBranch(aggregateToolName, "");
            VDIException.checkAndThrow(runnableRef_, eth);
            // connect the branch to its aggregate tool
            eth.value = ixsarixMultiBranchTool_.setTool(aggregateToolName, aggregateToolName);
            VDIException.checkAndThrow(runnableRef_, eth);
            BASICExpressionProperty basicExpressionProperty = new BASICExpressionProperty(
            		runnableRef_, aggregateToolName);
        	// Appends the property and node directly, so both lists include the new branch before
        	// refresh runs.
        	properties_.add(basicExpressionProperty.getReference());
        	VDIAddress thisAddress = runnableRef_.getAddress();
        	VDIAddress ownerAddress = thisAddress.getOwnerAddress();
    		VDIAddress branchAddress = new VDIAddress(thisAddress, ownerAddress, aggregateToolName);
    		BranchNode.Reference branchReference = BranchNode.Reference.getReferenceFor
    			(branchAddress, aggregateToolName);
    		BranchNode branch = new BranchNode(branchReference, aggregateTool, MultiBranchTool.this); 
    		branches_.add(branch);
        	MultiBranchTool.this.refresh(true);
        }

    }
    
    
    /**
     * One property per branch. Its base name is the raw branch name, and getName and
     * getLocalizedName add a display prefix in front of it.
     */
    public class BASICExpressionProperty extends VDIAbstractProperty {

        private BASICExpressionProperty(ElementReference elementReference, String propName) { 
            super(propName, null, elementReference, VTString.getType(), true, true, false);
        }

        @Override
        public String getName() {
        	return "BASIC Expression - " + super.getName();
        }
        
        @Override
        public String getLocalizedName() {
        	StringBuilder sb = new StringBuilder(Localizer.getString("BASIC Expression"));
        	sb.append(" - ");
        	sb.append(super.getName());
        	return sb.toString();
        }
        
        /**
         * Get the value of the property.
         *
         * @return the value.
         */
        @Override
        public Element getValue() throws NotGettableException {
            // Uses super.getName() because the prefixed name from getName would match no branch,
            // and the lookup would return null.
            VTString vtString = new VTString(getBasicExpression(super.getName()));
            return vtString;
        }

        /**
         * Set the value of the property.
         *
         * @param value the new value.
         */
        @Override
        public void setValue(Element value) throws ClassCastException, NotSettableException {
            // A value that isn't a VTString fails here with ClassCastException, before the device
            // is touched.
            VTString vtString = (VTString) value;
            String basicExpression = vtString.get();
            setBasicExpression(basicExpression, super.getName());
        }

        public void deleteBranch() {
            // Finds the child node by the raw branch name and deletes it through the outer tool.
            MultiBranchTool.this.deleteBranch( (BranchNode.Reference) 
            	  MultiBranchTool.this.getChild(super.getName()));
        }
    }
}
