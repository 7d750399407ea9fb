package vdi;

import framework.Element;
import framework.ElementReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import ixsarix.AggregateTool;
import ixsarix.ForEachTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * VDIRunnableTool implementation
 */
public class ListLoopTool1 extends Tool1 
{
    // static data 
    private static final DataType DEFAULT_LIST_TYPE = DataType.kIntegerList;

    // tool version independent children add here
    private static final String LOOP_TOOL_NAME  = "~Loop";
    private VDIValueType listType_;
    private Node1.Reference loopReference_;
    private ElementReference[] children_;
    private DataTypeProperty dataTypeProperty_;
    private PropertyReference[] properties_;

    private ForEachTool ixsarixForEachTool_; // cached version of ixsarixTool_ for use

    /**
     * Constructs a new Runnable1 with the given Runnable1 Reference, task,
     * and base tool.  This will create and initialize any child references
     * as well.
     */
    public ListLoopTool1(Runnable1.Reference runnableRef,
                         ToolType type,
                         Task ixsarixTask,
                         AggregateTool ixsarixBaseTool)
    {
        // The last argument to the superclass is false; its meaning is defined by Tool1, so pass
        // the same value as the sibling tools.
        super(runnableRef, type, ixsarixTask, ixsarixBaseTool, false);

	ErrorTypeHolder eth = new ErrorTypeHolder();

	// create properties
	ixsarixForEachTool_ = (ForEachTool)ixsarixTool_;

	// list type property
	DataType []legalDataTypes = ixsarixForEachTool_.getListTypes(eth);
        // Each device call reports through eth, so the holder is checked straight after every
        // call; a failure throws before the next call can overwrite eth.
        VDIException.checkAndThrow(runnableRef_, eth);
	DataType dataType = ixsarixForEachTool_.getListType(eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        // The mutable value type holds the current data type and the legal choices, and
        // refreshImpl1 later updates it in place.
        listType_ = new VDIMutableValueType(dataType, legalDataTypes);

	// create child references
        VDIAddress thisAddress = runnableRef.getAddress();
        // The loop aggregate is addressed as a sibling under this tool's owner, and it is named by
        // the device's getTool result.
        VDIAddress ownerAddress = thisAddress.getOwnerAddress();
	String loopAggregateName = ixsarixForEachTool_.getTool(eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        VDIAddress loopAddress = new VDIAddress(thisAddress, ownerAddress, loopAggregateName);
        // The loop aggregate is the only child node of this tool, so getChildReferencesImpl1
        // always returns this single reference.
        loopReference_ = Node1.Reference.getReferenceFor(loopAddress, Localizer.getString("Loop"));
        children_ = new ElementReference[] { loopReference_ };

	// link properties
        dataTypeProperty_ = new DataTypeProperty(runnableRef);
        properties_ = new PropertyReference[] {
            dataTypeProperty_.getReference(),
        };

        // init properties
        refresh(true);
    }

    /** 
     * Get the list type
     */
    public VDIValueType getListType()
    {
        return listType_;
    }

    /** 
     * Set the list type
     */
    public synchronized void setListType(VDIValueType listType)
    {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	// The device is updated first; if it rejects the type, checkAndThrow throws and listType_
	// keeps its old value.
	eth.value = ixsarixForEachTool_.setListType(listType.getDataType());
        VDIException.checkAndThrow(runnableRef_, eth);
        listType_ = listType;

	// we want the display of the tree to reflect what the user set,
	// if the change wasn't accepted...
	VDICache.refreshTree(runnableRef_);
    }

    /**
     * Refresh the underlying properties
     */
    protected synchronized void refreshImpl1(boolean deviceStateChanged)
    {
	ErrorTypeHolder eth = new ErrorTypeHolder();

	// get list type
        DataType dataType = ixsarixForEachTool_.getListType(eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        // The cached object is updated in place rather than replaced, so references already handed
        // out by getListType see the new type.
        listType_.setDataType(dataType);
    }
    
    /**
     * Get the properties present in this runnable
     */
    protected PropertyReference[] getPropertyReferencesImpl1()
    {
        return properties_;
    }

    /**
     * Get the child references for this node.
     */
    protected ElementReference[] getChildReferencesImpl1()
    {
	// The same array instance is returned on every call, so callers must not modify it.
	return children_;
    }

    /**
     * Inner class representing the type of the ListLoopTool
     */
    public static class ToolType extends vdi.ToolType
    {
        public ToolType(String nameKey,
                        String iconKey,
                        vdm.ToolType vdiToolType, 
                        String tooltipText)
        {
            super(nameKey, iconKey, vdiToolType, tooltipText);
        }

        /**
         * Create the Runnable1.
         */
        Runnable1 createTool1(Runnable1.Reference runnableRef,
                              Task ixsarixTask,
                              Tool ixsarixTool)
        {
           return new ListLoopTool1(runnableRef, this, ixsarixTask,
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

	    // property and child objects are construted from these references below
            ForEachTool tool = ixsarixTask.createForEachTool(DEFAULT_LIST_TYPE, 
                                         toolName, eth);
            VDIException.checkAndThrow(visionDevice, eth);

            // create loop from default aggregate, and then switch to it
            String []toolNames = ixsarixTask.getTools(eth);
            VDIException.checkAndThrow(visionDevice, eth);
            // The aggregate name is made unique against every tool already in the task, so
            // repeated loop tools do not collide on the base name.
            String loopToolName = generateUniqueToolName(toolNames, LOOP_TOOL_NAME);
            ixsarixTask.createAggregateTool(loopToolName, eth);
            VDIException.checkAndThrow(visionDevice, eth);

	    // stack the aggregate in
	    eth.value = tool.setTool(loopToolName);
            VDIException.checkAndThrow(visionDevice, eth);

            return tool;
        }
    }

    /**
     * Implementation of the List data type property.
     */
    private class DataTypeProperty extends VDIAbstractProperty
    {
        /**
         * Create a new List Type property.
         */
        public DataTypeProperty(ElementReference elementReference)
        {
            // The property is built from the Data Type value type, so it is edited as a data type
            // choice, and setValue casts the value back to VDIValueType.
            super("Data Type", null, elementReference, VTDataType.getType(), true, true);
        }

        /** 
         * Get the current setting for this property
         */
        public Element getValue() throws NotGettableException
        {
            return ListLoopTool1.this.getListType();
        }

        /* 
         * Set the current setting for this property
         */
        public void setValue(Element value)
            throws ClassCastException, NotSettableException
        {
            // A value that is not a VDIValueType throws ClassCastException here.
            ListLoopTool1.this.setListType((VDIValueType)value);
        }

    }
}
