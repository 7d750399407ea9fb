/*
 * Wraps an ixsarix calculator tool that runs a BASIC program, exposing the program as a single
 * "BASIC Program" property and a "Compile" method. The constructor builds the property and method
 * and fills a static base value type from the calculator's port types. It then refreshes, which
 * reads the program text back from the calculator. Setting the program sends it to the calculator
 * first and caches it only on success. Input ports other than sub-ports and the two timeout ports
 * can be retyped, with their types derived from the shared base type.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import ixsarix.AggregateTool;
import ixsarix.CalculatorTool;
import ixsarix.Task;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * BASICTool1
 * The VDI is an interface over the IxsaRix API.
 *
 */
public class BASICTool1 extends Tool1
{
    public BASICTool1(Runnable1.Reference ref_,
                       ToolType tooltype_,
                       Task ixsarixTask_,
                       AggregateTool ixsarixTool_)
    {
        super(ref_, tooltype_, ixsarixTask_, ixsarixTool_,
              false);

	basicProgramProperty_ = new BASICProgramProperty(ref_);
        properties_  = new PropertyReference [] {basicProgramProperty_.getReference()};

        ErrorTypeHolder eth = new ErrorTypeHolder();

        ixsarixBasicTool_ = (CalculatorTool)this.ixsarixTool_;	

	// baseValueType_ is static, so the port types of the first calculator tool built become the
	// choice list for every later instance.
	if (baseValueType_ == null)
	{
	    DataType[] dt;
	    dt = ixsarixBasicTool_.getPortTypes(eth);
	    VDIException.checkAndThrow(ref_, eth);
	    // kInteger is only a starting value; getPortType overwrites the data type on each clone.
	    baseValueType_ = new VDIMutableValueType(DataType.kInteger, dt);
	}
	// Add compile method
	compileMethod_ = new CompileMethod(ref_);
	methods_ = new MethodReference [] {compileMethod_.getReference()};

	// refresh -- runs within constructor.
	refresh(true);
    }

    public String getBasicProgram() 
    {
	return basicProgram_;
    }

    /**
     * On a compile failure (kFailed) this throws with the calculator's own error text. Any other
     * error throws through the generic check. The local copy and the tree are updated only after
     * both checks pass.
     */
    public synchronized void setBasicProgram(String basicExpr_) 
    {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	StringBuffer errorBuffer = new StringBuffer();

	eth.value = ixsarixBasicTool_.setCalculation(basicExpr_, errorBuffer);
        // 7: the program did not compile; report the tool's error text.
        if (eth.value.value() == ErrorType._kFailed) {
            VDIException.checkAndThrow(errorBuffer.toString());
        }

	// Handle errors from ixsarixBasicTool_.setCalculation
	VDIException.checkAndThrow(runnableRef_, eth);
	// The program is stored only after success, so on failure getBasicProgram keeps returning the
	// last accepted program.
	basicProgram_ = basicExpr_;

	VDICache.refreshTree(runnableRef_);
    }

    /**
     * These two timeout ports are fixed: their names and types cannot be changed.
     */
    private boolean isPortStatic(String name_)
    {
		boolean b_ = name_.equals("Enable Tool Timeout") ||
			   name_.equals("Tool Timeout (msec)");
		return b_;
    }

    public boolean isPortNameSettable(String portName_)
    {
	return !isPortSubPort(portName_) && !isPortStatic(portName_);
    }


    /**
     * Mirrors isPortNameSettable: fixed ports are localizable, while user ports keep the names
     * they were given.
     */
    public boolean isPortNameLocalizable(String portName_)
    {
	return isPortSubPort(portName_) || isPortStatic(portName_);
    }
	
    /**
     * Only input ports qualify, so output ports always take the superclass type.
     */
    protected boolean isPortTypeSettable(String portName_)
    {
        return isPortInput(portName_) && 
	       !isPortSubPort(portName_) &&
	       !isPortStatic(portName_);
    }

    /**
     * For a retypable input, this clones the static base type and sets it to the port's current
     * data type, keeping the calculator's type list as choices.
     */
    public VDIValueType getPortType(String portName_) 
    {
	if (isPortTypeSettable(portName_) == true)
	{
	    DataType dt = getPortDataType(portName_);

	    VDIMutableValueType converter = baseValueType_.clone();

	    converter.setDataType(dt);
	    return converter;
	}
	return super.getPortType(portName_);
    }


    /**
     * The calculator is changed first, then the superclass table. A rejected type throws before
     * the local table changes.
     */
    protected synchronized void setPortType(String portName_, VDIValueType vdi_) throws NotSettableException
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
 
	// Call the calculator tool's function to set the port type.
	eth.value = ixsarixBasicTool_.setPortType(portName_, vdi_.getDataType());
	// Handle errors from ixsarixBasicTool_.setPortType
	VDIException.checkAndThrow(runnableRef_, eth);

	super.setPortType(portName_, vdi_);
    }


    // ------------------------------------------------------------------------
    // Runnable1 Abstract methods
    protected synchronized void refreshImpl1(boolean initializing_) 
    {
	ErrorTypeHolder eth = new ErrorTypeHolder();
 
	basicProgram_ = ixsarixBasicTool_.getCalculation(eth);

	// Handle errors from ixsarixBasicTool_.getCalculation
	VDIException.checkAndThrow(runnableRef_, eth);

    }

    protected PropertyReference[]
      getPropertyReferencesImpl1()
    {
	return properties_;
    }



    //------------------------------------------------
    // Methods
    protected MethodReference[]
      getMethodReferencesImpl1()
    {
	return methods_;
    }
    
    // ------------------------------------------------------------------------
    public static class ToolType extends vdi.ToolType
    {
        public ToolType(String name_, String icon_, vdm.ToolType toolType_,
			String helpURL_)
        {
            super(name_, icon_, toolType_, helpURL_);
        }

        
        Runnable1 createTool1(Runnable1.Reference ref_,
			      Task ixsarixTask_,
			      ixsarix.Tool ixsarixTool_)
        {
            return new BASICTool1(ref_, this,
                                   ixsarixTask_,
                                   (AggregateTool)ixsarixTool_);
        }
        
        /**
         * The new calculator tool is returned without any added ports.
         */
        protected ixsarix.Tool createNewToolImpl(VisionDevice1 vd_,
						Task ixsarixTask_,
						String name_) 
	{
	    ErrorTypeHolder eth = new ErrorTypeHolder();

	    // First create the ixsarix tool.
	    ixsarix.CalculatorTool basicTool =
		ixsarixTask_.createCalculatorTool(name_, eth);
	    VDIException.checkAndThrow(vd_, eth);
            
	    return basicTool;
	}

    }

    // ------------------------------------------------------------------------
    private BASICProgramProperty basicProgramProperty_;
    private CompileMethod compileMethod_;

    private PropertyReference [] properties_;
    private MethodReference [] methods_;
    /**
     * Shared by all instances and filled only once, in the first constructor that finds it null.
     */
    private static VDIMutableValueType baseValueType_;
    /**
     * Holds the cached program text served by getBasicProgram and the BASIC Program property.
     */
    private String basicProgram_;
    private CalculatorTool ixsarixBasicTool_;

    // ------------------------------------------------------------------------
    private class BASICProgramProperty extends VDIAbstractProperty
    {
      	public BASICProgramProperty(ElementReference toolRef_)
	{
	    super("BASIC Program", null, toolRef_, VTBASICProgram.getType(), true, true);
	}

	public Element getValue() throws NotGettableException
	{
	    VTBASICProgram vtBASICProgram = new VTBASICProgram(BASICTool1.this.getBasicProgram());
	    return vtBASICProgram;
	}

	/**
	 * A value that is not a VTBASICProgram throws ClassCastException. The program then goes
	 * through setBasicProgram, so compile errors surface from this call.
	 */
	public void setValue(Element value_) throws ClassCastException, NotSettableException
	{
	    VTBASICProgram vtBASICProgram = (VTBASICProgram) value_;
	    BASICTool1.this.setBasicProgram(vtBASICProgram.getProgram());
	}
    }
    // ------------------------------------------------------------------------
    public class CompileMethod extends VDIAbstractMethod
    {
	public CompileMethod (ElementReference toolRef_)
	{
	    super(Localizer.getString("Compile"), "Compile", null,
		    toolRef_, true, new VDINotificationEvent(
		      VDINotificationEvent.VDI_BASIC_TOOL_COMPILE, toolRef_));
	}

        /**
         * The body is empty; any effect comes from the VDI_BASIC_TOOL_COMPILE notification event
         * passed to the superclass.
         */
        public void execute() {}
    }
}
