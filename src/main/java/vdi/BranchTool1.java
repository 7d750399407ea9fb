/*
 * Wraps an ixsarix branch tool whose BASIC expression chooses between a True and a False child
 * aggregate tool. Creating a new tool makes the branch tool, then two aggregate tools with unique
 * names based on "~True" and "~False", and links them as its true and false tools. The wrapper
 * constructor reads those links back, turns them into two cached node references shown as the
 * localized True and False children, and refreshes to load the current expression. Setting the
 * expression goes to the ixsarix tool first and is cached only if accepted. Ports other than
 * sub-ports can be retyped from a static base value type, and the result port is reported as
 * Boolean.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import ixsarix.AggregateTool;
import ixsarix.BranchTool;
import ixsarix.Task;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * BranchTool1
 * 
 * The VDI is an interface over the IxsaRix API.
 *
 */
public class BranchTool1 extends Tool1 {
    /**
     * These base names are passed, together with the task's existing tool names, to
     * generateUniqueToolName to name the two aggregate tools.
     */
    private final static String TRUE_TOOL_NAME        = "~True";
    private final static String FALSE_TOOL_NAME       = "~False";

    public BranchTool1(Runnable1.Reference ref_,
            ToolType tooltype_, Task ixsarixTask_, AggregateTool ixsarixTool_) 
    {
        super(ref_, tooltype_, ixsarixTask_, ixsarixTool_, false);

        this.basicExpressionProperty_ = new BASICExpressionProperty(ref_);
        properties_ = new PropertyReference[] {
            basicExpressionProperty_.getReference() };

        ErrorTypeHolder eth_ = new ErrorTypeHolder();

        // Child addresses are built from this tool's address, its owner's address and the ixsarix
        // tool name.
        VDIAddress thisAddress = ref_.getAddress();
        VDIAddress ownerAddress = thisAddress.getOwnerAddress();

        this.ixsarixBranchTool_ = (BranchTool)this.ixsarixTool_;
        // The base type is static, so the port types of whichever branch tool is built first are
        // shared by every instance.
        if (baseValueType_ == null) {
            DataType[] dt_ = ixsarixBranchTool_.getPortTypes(eth_);
            VDIException.checkAndThrow(ref_, eth_);

            /*
             * The base value type is DataType.kInteger.
             * Thereafter, anytime a port type is requested the base value
             * type is cloned and the dataType of the clone is set to that
             * port's type.
             */
            baseValueType_ = new VDIMutableValueType(
                DataType.kInteger, dt_);
        }

        // eth_ is reused across calls, so each call is checked right after it, before the holder
        // is passed on.
        String trueToolName = ixsarixBranchTool_.getTrueTool(eth_);
        VDIException.checkAndThrow(ref_, eth_);
        VDIAddress addr_ = new VDIAddress(thisAddress, ownerAddress, trueToolName);
        // getReferenceFor reuses a cached reference for the same address. The display name is the
        // localized "True", not the ixsarix tool name.
        trueReference_ = Node1.Reference.getReferenceFor(addr_, Localizer.getString("True"));

        String falseToolName = ixsarixBranchTool_.getFalseTool(eth_);
        VDIException.checkAndThrow(ref_, eth_);
        addr_ = new VDIAddress(thisAddress, ownerAddress, falseToolName);
        falseReference_ = Node1.Reference.getReferenceFor(addr_, Localizer.getString("False"));

        // The true child comes first and the false child second, in a fixed order.
        children_ = new ElementReference[] {trueReference_, falseReference_};

        // refresh -- runs within constructor.
        refresh(true);
    }

    /**
     * There are three error paths. kFailed throws with the ixsarix error text, kInvalidType throws
     * a localized branch expression message, and any other error goes through the generic check.
     */
    public synchronized void setBasicExpression(String basicExpression_) 
    {
        ErrorTypeHolder eth_ = new ErrorTypeHolder();
        StringBuffer error_ = new StringBuffer(); 

        eth_.value = ixsarixBranchTool_.setExpression(basicExpression_, error_);
        // 7: the expression did not compile; 12: branch tool expression error.
        if (eth_.value.value() == ErrorType._kFailed) {
            VDIException.checkAndThrow(error_.toString());
        }
        else if (eth_.value.value() == ErrorType._kInvalidType) {
            VDIException.checkAndThrow(Localizer.getString("Branch_Tool_Expression_Error"));
        }
        // Handle errors from ixsarixBranchTool_.setExpression
        VDIException.checkAndThrow(runnableRef_, eth_);

        // The expression is cached only after all checks pass, so a rejected one leaves
        // getBasicExpression returning the previous expression.
        this.basicExpression_ = basicExpression_;

        VDICache.refreshTree(runnableRef_);
    }


    public String getBasicExpression() {
        return this.basicExpression_;
    }


    /**
     * Only the result port is localizable; all other ports keep their names.
     */
    protected boolean isPortNameLocalizable(String portName_) {
        return (portName_.equals("result"));
    }

    protected boolean isPortTypeSettable(String portName_) {
        return !isPortSubPort(portName_);
    }

    /**
     * There is no settable check here. The result port gets a fixed type named "Boolean". Every
     * other port gets a clone of the base type set to its current data type; for example, a port
     * of kInteger reports a clone holding kInteger.
     */
    protected VDIValueType getPortType(String portName_) {
        VDIValueType converter;

        DataType dt_ = getPortDataType(portName_);

        if (portName_.equals("result")) {
            String name_ = "Boolean";
            converter = new VDIValueType(name_, DataType.kBoolean);
        }
        else {
            VDIMutableValueType mconverter = baseValueType_
                .clone();

            mconverter.setDataType(dt_);
            converter = mconverter;
        }

        return converter;
    }

    /**
     * The ixsarix tool is changed first, then the superclass table, then the tree. A rejected type
     * throws before the local state changes.
     */
    protected synchronized void setPortType(String portName_,
            VDIValueType vdi_) throws NotSettableException {
        ErrorTypeHolder eth_ = new ErrorTypeHolder();

        // Call the branch tool's function to set the port type.
        eth_.value = ixsarixBranchTool_.setPortType(portName_, vdi_
            .getDataType());

        // Handle errors from ixsarixBranchTool_.setPortType
        VDIException.checkAndThrow(runnableRef_, eth_);

        super.setPortType(portName_, vdi_);

        // Refresh the tree.
        VDICache.refreshTree(runnableRef_);
    }

    // ------------------------------------------------------------------------
    // Runnable1 Abstract methods
    protected synchronized void refreshImpl1(boolean initializing_) {
        // Called by the constructor's refresh and by later refreshes. It reloads the expression so
        // the cached copy follows the ixsarix tool.
        ErrorTypeHolder eth_ = new ErrorTypeHolder();

        basicExpression_ = ixsarixBranchTool_.getExpression(eth_);

        // Handle errors from ixsarixBranchTool_.getExpression
        VDIException.checkAndThrow(runnableRef_, eth_);
    }

    protected PropertyReference[] getPropertyReferencesImpl1() {
        return properties_;
    }

    /**
     * Returns the fixed two-element array built in the constructor: the True reference, then the
     * False reference.
     */
    protected ElementReference[] getChildReferencesImpl1()
    {
		return children_;
    }

    // ------------------------------------------------------------------------
    public static class ToolType extends vdi.ToolType 
    {
        public ToolType() 
        {
        }

        public ToolType(String name_, String icon_, vdm.ToolType toolType_,
                String helpURL_) 
        {
            super(name_, icon_, toolType_, helpURL_);
        }

        Runnable1 createTool1(Runnable1.Reference ref_, Task ixsarixTask_,
                ixsarix.Tool ixsarixTool_) 
        {
            return new BranchTool1(ref_, this, ixsarixTask_,
                (AggregateTool)ixsarixTool_);
        }

        /**
         * Each step throws on error with the vision device as context. A failure after the branch
         * tool exists leaves the tools already created in the task.
         */
        protected ixsarix.Tool createNewToolImpl(VisionDevice1 vd_,
                Task ixsarixTask_, String name_) 
        {
            ErrorTypeHolder eth_ = new ErrorTypeHolder();

            // Create the branch tool 
            BranchTool ixsarixBranchTool = ixsarixTask_
                .createBranchTool(name_, eth_);
            VDIException.checkAndThrow(vd_, eth_);

            // The tool list is read once, before either aggregate tool exists, and is used for
            // both unique names.
            String[] toolNames_ = ixsarixTask_.getTools(eth_);
            VDIException.checkAndThrow(vd_, eth_);

            // Create the True aggregate tool
            String trueToolName_ = generateUniqueToolName(toolNames_,
                TRUE_TOOL_NAME);
            ixsarixTask_.createAggregateTool(trueToolName_, eth_);
            VDIException.checkAndThrow(vd_, eth_);

            eth_.value = ixsarixBranchTool.setTrueTool(trueToolName_);
            VDIException.checkAndThrow(vd_, eth_);

            // Create the False aggregate tool
            String falseToolName = generateUniqueToolName(toolNames_,
                FALSE_TOOL_NAME);
            ixsarixTask_.createAggregateTool(falseToolName, eth_);
            VDIException.checkAndThrow(vd_, eth_);

            eth_.value = ixsarixBranchTool.setFalseTool(falseToolName);
            VDIException.checkAndThrow(vd_, eth_);

            return ixsarixBranchTool;
        }

    }

    // ------------------------------------------------------------------------
    // Data Members
    private BASICExpressionProperty basicExpressionProperty_;

    private PropertyReference[] properties_;
    private Node1.Reference trueReference_;
    private Node1.Reference falseReference_;
    private ElementReference[] children_;
    /**
     * Shared by all instances and filled only by the first constructor that finds it null.
     */
    private static VDIMutableValueType baseValueType_;
    private String basicExpression_;
    /**
     * Holds the inherited ixsarixTool_ cast once in the constructor for the branch-specific calls.
     */
    private BranchTool ixsarixBranchTool_;

    // ------------------------------------------------------------------------
    public class BASICExpressionProperty extends VDIAbstractProperty
    {
        public BASICExpressionProperty(ElementReference toolRef_) 
        {
            super("BASIC Expression", null, toolRef_, VTString.getType(), true, true);
        }

        public Element getValue() throws NotGettableException
        {
            VTString vtString = new VTString(getBasicExpression());
            return vtString;
        }

        /**
         * A value that is not a VTString throws ClassCastException. Errors from setBasicExpression
         * propagate to the caller.
         */
        public void setValue(Element value_) throws ClassCastException, NotSettableException 
        {
            VTString vtString = (VTString) value_;
            String expression = vtString.get();
            setBasicExpression(expression);
        }

    }
}
