/*
 * Wraps the device's List Edit tool for the VDI layer. Eleven named ports are fixed, and the rest,
 * apart from sub-ports, can be retyped. The allowed types for Input 2 depend on the type of Input
 * 1. That type is held in Input1Type_, which starts as kStringList and is updated each time
 * getPortType is called for "Input 1". So the choices offered for Input 2 follow the last type
 * read for Input 1.
 */
package vdi;

import framework.NotSettableException;
import framework.PropertyReference;

import ixsarix.AggregateTool;
import ixsarix.ListEditTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * VDI wrapper for the List Edit tool
 */
public class ListEditTool1 extends ResetableTool1 {

    /**
     * defaultPortType_ offers every list type the device supports. Input 2's choices are built in
     * getPortType instead.
     */
    private VDIMutableValueType defaultPortType_, defaultPortType2_;
    /**
     * Set to an empty array and not rebuilt in this class, so the tool exposes no extra
     * properties.
     */
    private PropertyReference[]       properties_;
    private ListEditTool ixsarixListEditTool_;
    /**
     * The last known type of Input 1, which is used to restrict the types that Input 2 can take.
     */
    private DataType Input1Type_;

    public ListEditTool1(Runnable1.Reference reference,
            ToolType type,
            Task ixsarixTask,
            AggregateTool ixsarixBaseTool) {
        super(reference, type, ixsarixTask, ixsarixBaseTool, false);

        ErrorTypeHolder eth = new ErrorTypeHolder();
        ixsarixListEditTool_ = (ListEditTool)ixsarixTool_;
        DataType legalDataTypes[] = ixsarixListEditTool_.getListTypes(eth);

        // By default Input 1 is a string list
        Input1Type_ = DataType.kStringList;
        VDIException.checkAndThrow(runnableRef_, eth);

        // Asks the device which types Input 2 may take while Input 1 has its starting type.
        DataType legalDataTypes2[] = ixsarixListEditTool_.GetRestrictedTypes(Input1Type_, eth);
        VDIException.checkAndThrow(runnableRef_, eth);

        defaultPortType_ = new VDIMutableValueType(Input1Type_, legalDataTypes);
        defaultPortType2_ = new VDIMutableValueType(Input1Type_, legalDataTypes2);

        properties_ = new PropertyReference[0];

        // Called after all fields are set, including the empty properties_ array.
        refresh(true);
    }

    /**
     * Only ports that are not sub-ports and not fixed can change type, which in practice means the
     * input ports.
     */
    @Override
    public boolean isPortTypeSettable(String portName) {
        return (!isPortSubPort(portName) &&
                !isPortStatic(portName));
    }

    /**
     * Exact, case-sensitive comparison against the fixed names.
     */
    private boolean isPortStatic(String portName) {
        boolean isStatic = (portName.equals("Calibration Info") ||
        		portName.equals("Input 1 Index") ||
        		portName.equals("Input 2 Index") || 
        		portName.equals("Input 1 Length") ||
        		portName.equals("Input 1 Action") ||
        		portName.equals("Input 2 Action") || 
        		portName.equals("Input By Reference") || 
        		portName.equals("Output 2") || 
        		portName.equals("Output 1") || 
        		portName.equals("Passed") ||
        		portName.equals("Error Status"));

        return isStatic;
    }

    /**
     * Input 2 gets a fresh type whose choices are queried from the device for the current
     * Input1Type_. Other settable ports clone the default template. Reading Input 1 also stores
     * its type, which changes the choices Input 2 is offered next.
     */
    @Override
    public VDIValueType getPortType(String portName) {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        
        if(isPortTypeSettable(portName)) {
            if (portName.equals("Input 2")) {

                VDIMutableValueType portType2 = new VDIMutableValueType(Input1Type_, ixsarixListEditTool_.GetRestrictedTypes(Input1Type_, eth));
                portType2.setDataType(super.getPortDataType(portName));
                return portType2;

            } 

            VDIMutableValueType portType = defaultPortType_.clone();
            portType.setDataType(super.getPortDataType(portName));

            if (portName.equals("Input 1"))
                Input1Type_ = portType.getDataType();

            return portType;
        }
        return super.getPortType(portName);
    }
    /**
     * Sets the type on the device first and in the base class second, then refreshes the cache
     * tree. Unlike the message tools, no list size is set here.
     */
    @Override
    public void setPortType(String portName,
            VDIValueType type)
            throws NotSettableException {
        if(!isPortTypeSettable(portName))
            throw new NotSettableException();

        ErrorTypeHolder eth = new ErrorTypeHolder();

        DataType dataType = type.getDataType();

        eth.value = ixsarixListEditTool_.setPortType(portName, dataType);
        VDIException.checkAndThrow(runnableRef_,eth);

        super.setPortType(portName, type);

        VDICache.refreshTree(runnableRef_);
    }

    @Override
    protected PropertyReference[] getPropertyReferencesImpl1() {
        return properties_;
    }

    public static class ToolType extends vdi.ToolType {
        public ToolType(String nameKey,
                String iconKey,
                vdm.ToolType toolType,
                String tooltip) {
            super(nameKey, iconKey, toolType, tooltip);
        }

        @Override
        Runnable1 createTool1(Runnable1.Reference reference,
                Task ixsarixTask,
                Tool ixsarixTool) {
            return new ListEditTool1(reference, this, ixsarixTask, (AggregateTool)ixsarixTool);
        }

        /**
         * The new device tool is created with kIntegerList as its list type, and the error holder
         * is checked against the vision device.
         */
        @Override
        protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName) {
            ErrorTypeHolder eth = new ErrorTypeHolder();
            ListEditTool tool = ixsarixTask.createListEditTool(DataType.kIntegerList,toolName, eth);
            VDIException.checkAndThrow(visionDevice, eth);
            return tool;
        }
    }

}
