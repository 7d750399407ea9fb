package vdi;

import framework.Element;
import framework.ElementReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import ixsarix.AggregateTool;
import ixsarix.ListSorterTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * VDIRunnableTool implementation
 */
public class ListSorterTool1 extends Tool1 
{
    // tool version independent children add here
    private VDIValueType listType_;
    private DataTypeProperty dataTypeProperty_;
    private PropertyReference[] properties_;

    private ListSorterTool ixsarixListSorterTool_; // cached version of ixsarixTool_ for use

    /**
     * Constructs a new Runnable1 with the given Runnable1 Reference, task,
     * and base tool.  This will create and initialize any child references
     * as well.
     */
    public ListSorterTool1(Runnable1.Reference runnableRef,
                         ToolType type,
                         Task ixsarixTask,
                         AggregateTool ixsarixBaseTool)
    {
        // Same construction sequence as the loop tool, but without a child aggregate; this tool
        // exposes only the data type property.
        super(runnableRef, type, ixsarixTask, ixsarixBaseTool, false);

	ErrorTypeHolder eth = new ErrorTypeHolder();

	// create properties
	ixsarixListSorterTool_ = (ListSorterTool)ixsarixTool_;

	// list type property
	DataType []legalDataTypes = ixsarixListSorterTool_.getListTypes(eth);
        // Each device call reports into eth, so it is checked after every call to stop before the
        // next call reuses the holder.
        VDIException.checkAndThrow(runnableRef_, eth);
	DataType dataType = ixsarixListSorterTool_.getListType(eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        // The mutable value type keeps the legal list types, and refreshImpl1 updates its current
        // type in place.
        listType_ = new VDIMutableValueType(dataType, legalDataTypes);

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
	// The device is changed first; when it rejects the type, checkAndThrow throws and listType_ is
	// left unchanged.
	eth.value = ixsarixListSorterTool_.setListType(listType.getDataType());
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
        DataType dataType = ixsarixListSorterTool_.getListType(eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        // The existing value object is mutated instead of replaced, so holders of getListType's
        // result stay current.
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
     * Inner class representing the type of the ListSorterTool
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
           return new ListSorterTool1(runnableRef, this, ixsarixTask,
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
            ListSorterTool tool = ixsarixTask.createListSorterTool(DataType.kIntegerList, 
                                         toolName, eth);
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
            super("Data Type", null, elementReference, VTDataType.getType(), true, true);
        }

        /** 
         * Get the current setting for this property
         */
        public Element getValue() throws NotGettableException
        {
            return ListSorterTool1.this.getListType();
        }

        /* 
         * Set the current setting for this property
         */
        public void setValue(Element value)
            throws ClassCastException, NotSettableException
        {
            // A value that is not a VDIValueType throws ClassCastException.
            ListSorterTool1.this.setListType((VDIValueType)value);
        }

    }
}
