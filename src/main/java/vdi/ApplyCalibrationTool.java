/*
 * Wraps an ixsarix apply-calibration tool so that its user ports can be managed through the
 * property tree. The constructor casts the wrapped tool, reads the supported data types and builds
 * a generic-image default port type before the first refresh. Each port change goes to the ixsarix
 * tool first and throws on its error code; after that the superclass port table is updated where
 * it applies and the cached tree is refreshed. A port counts as user-editable only when it is
 * neither a sub-port nor one of two named static ports. New tools start with an "Input Image"
 * port, and the Add Ports method picks the first free numbered "Output" name.
 */
package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotSettableException;
import framework.PropertyReference;

import java.text.NumberFormat;

import ixsarix.AggregateTool;
import ixsarix.Task;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * Tool wrapper over a ixsarix apply-calibration tool whose user ports can be added, renamed,
 * retyped and removed; the two static ports and sub-ports stay fixed.
 */
public class ApplyCalibrationTool extends Tool1
{
    // ----------------------------------------------------------------
    // Methods
    public ApplyCalibrationTool(Runnable1.Reference ref_,
                                ToolType tooltype_,
                                Task ixsarixTask_,
                                AggregateTool ixsarixTool_)
    {
        super(ref_, tooltype_, 
              ixsarixTask_, ixsarixTool_,
              false);
        
        // Add Ports is the only method this tool exposes; getMethodReferencesImpl1 returns this
        // array.
        addPortMethod_ = new AddPortMethod(ref_);
        methods_ = new MethodReference [] {addPortMethod_.getReference()};

        ErrorTypeHolder eth = new ErrorTypeHolder();
        applyCalibrationTool_ = 
            (ixsarix.ApplyCalibrationTool)this.ixsarixTool_;
        // The supported types become both the array returned by getLegalDataTypes and the choice
        // list of the default port type.
        legalDataTypes_ = applyCalibrationTool_.getSupportedTypes(eth);
        // The default type starts at kGenericImage. addPort reads its data type for every new
        // port, and getPortType clones it for each user port.
        defaultPortType_ = new VDIMutableValueType(
            vdm.DataType.kGenericImage,
            legalDataTypes_);

        // refresh -- runs within constructor.
        refresh(true);
    }

    
    /**
     * This is the same rule as isPortTypeSettable and isPortPromoted: only ports that are neither
     * sub-ports nor static qualify.
     */
    public boolean isPortNameSettable(String portName_)
    {
	return !isPortSubPort(portName_) && !isPortStatic(portName_);
    }
    
    
    /**
     * Throws through VDIException.checkAndThrow when the ixsarix tool rejects the rename.
     * Afterwards the cached tree is refreshed so views see the new name.
     */
    public void setPortName(String oldName_, String newName_) throws NotSettableException
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();

        // The ixsarix rename must succeed first, so the local port table is only changed once the
        // device accepted the new name.
        eth.value = applyCalibrationTool_.setPortNames(oldName_, newName_);

        // Handle errors from applyCalibrationTool_.setPortNames.
        VDIException.checkAndThrow(runnableRef_, eth);
    
        // Superclass processes the rename.
        super.setPortName(oldName_, newName_);

        // Refresh the tree.
        VDICache.refreshTree(runnableRef_);

    }
    
    
    public boolean isPortTypeSettable(String portName_)
    {
	return !isPortSubPort(portName_) && !isPortStatic(portName_);
    }


    /**
     * For a user port, this returns a copy of the default type whose data type is replaced by the
     * port's current one, so its choice list stays the supported types. For example, a user port
     * currently typed kGenericImage reports a clone set to kGenericImage. Static ports and
     * sub-ports fall back to the superclass type.
     */
    public VDIValueType getPortType(String portName_)
    {
        if (isPortTypeSettable(portName_) == true)
        {
            // The default is cloned so that setDataType does not change the shared template.
            VDIMutableValueType converter = defaultPortType_.clone();

            converter.setDataType(super.getPortDataType(portName_));
            return converter;
        }

        return super.getPortType(portName_);
    }


    /**
     * The steps run as guard, ixsarix change, error check, superclass update, tree refresh. A
     * rejected type throws before the local table changes.
     */
    public void setPortType(String portName_, VDIValueType vdi_) throws NotSettableException
    {
        // Make sure new type is settable.
        if (isPortTypeSettable(portName_) == false)
	    throw new NotSettableException();
        
        ErrorTypeHolder eth_ = new ErrorTypeHolder();
        DataType dt_ = vdi_.getDataType();

        eth_.value = applyCalibrationTool_.setPortTypes(portName_, dt_);

        // Handle errors from applyCalibrationTool_.setPortTypes.
        VDIException.checkAndThrow(runnableRef_, eth_);

        // Set the new data type.
        super.setPortType(portName_, vdi_);

        // Refresh the tree.
        VDICache.refreshTree(runnableRef_);	        
    }


    /**
     * Every new port gets the default data type. This method adds no local entry itself and relies
     * on VDICache.refreshTree, and errors are reported with the vision device as context.
     */
    public void addPort(String name_)
    {
	VisionDevice1 visionDevice_ = getReference().getVisionDevice();
	ErrorTypeHolder eth_ = new ErrorTypeHolder();
	
	eth_.value = applyCalibrationTool_.addPorts(name_, defaultPortType_.getDataType());
        VDIException.checkAndThrow(visionDevice_, eth_);
        
        VDICache.refreshTree(runnableRef_);
    }
    

    /**
     * Here "promoted" means any port that is neither a sub-port nor static.
     */
    public synchronized boolean isPortPromoted(String portName_)
    {
        return (!isPortSubPort(portName_) && !isPortStatic(portName_));
    }

    
    private boolean isPortStatic(String portName_)
    {
        // Names are compared exactly, so these literal port names must match what the ixsarix tool
        // reports.
        boolean b_ = portName_.equals("Calibration Info") ||
			 portName_.equals("Overwrite existing calibration");
        return b_;
    }
    

    /**
     * Demoting removes the port from the ixsarix tool itself, then refreshes the tree.
     */
    public void demotePort(String portName_) throws NotEnabledException
    {
        ErrorTypeHolder eth_ = new ErrorTypeHolder();

        eth_.value = applyCalibrationTool_.removePorts(portName_);

        VDIException.checkAndThrow(runnableRef_, eth_);

        VDICache.refreshTree(runnableRef_);
    }
    

    /**
     * Returns the stored array itself, so callers must not modify it.
     */
    public DataType[] getLegalDataTypes()
    {
        return legalDataTypes_;
    }

    
    // ------------------------------------------------------------------------
    // Runnable1 Abstract methods
    protected PropertyReference[]
      getPropertyReferencesImpl1()
    {
	// The array is empty, so this tool exposes no properties of its own.
	return properties_;
    }

    
    protected MethodReference[]
      getMethodReferencesImpl1()
    {
	return methods_;
    }
    
    
    // ------------------------------------------------------------------------
    // Types
    public static class ToolType extends vdi.ToolType
    {
        public ToolType(String name_,
			String icon_, 
			vdm.ToolType toolType_,
			String helpfile_)
        {
            super(name_, icon_, toolType_, helpfile_);
        }

        
        /**
         * Wraps an existing ixsarix tool. That tool must be an ixsarix.ApplyCalibrationTool, or
         * the constructor's cast throws ClassCastException.
         */
        Runnable1 createTool1(Runnable1.Reference ref_,
			      Task ixsarixTask_,
			      ixsarix.Tool ixsarixTool_)
        {
            return new ApplyCalibrationTool(ref_, this,
                                            ixsarixTask_,
                                            (AggregateTool)ixsarixTool_);
        }
        
        
        /**
         * Creates a fresh ixsarix tool and gives it a single generic-image "Input Image" port. If
         * either step reports an error, checkAndThrow throws before the tool is returned.
         */
        protected ixsarix.Tool createNewToolImpl(VisionDevice1 vd_,
						Task ixsarixTask_,
						String name_)
	{
	    ErrorTypeHolder eth = new ErrorTypeHolder();

	    // First create the ixsarix tool.
	    ixsarix.ApplyCalibrationTool acTool =
		ixsarixTask_.createApplyCalibrationTool(name_, eth);
	    VDIException.checkAndThrow(vd_, eth);
            
	    // Add port
	    eth.value = acTool.addPorts("Input Image", DataType.kGenericImage); 
            VDIException.checkAndThrow(vd_, eth);

	    return acTool;
	}	
    }
    
    
    // ------------------------------------------------------------------------
    public class AddPortMethod extends VDIAbstractMethod
    {
        public AddPortMethod(ElementReference toolRef_)
        {
	    super("Add Ports", "Add Ports", null,
		toolRef_, true, new VDINotificationEvent(
			VDINotificationEvent.VDI_TOOL_ADD_OUTPORT, 
			toolRef_));
        }

        public void execute() throws NotEnabledException
        {
	    // A name is the localized "Output" plus a locale-formatted integer. For example, with
	    // "Output 1" and "Output 2" present, the loop yields "Output 3". The integer format may
	    // add grouping separators for large numbers.
	    String defaultPortName = Localizer.getString("Output");
	    long i = 1;
	    // Find the first free numbered port name.
	    String portName = defaultPortName + " " + NumberFormat.getIntegerInstance(Localizer.getLocale()).format(i) ;

	    // A result of -1 means no property has that name yet, so the name is free.
	    while (ApplyCalibrationTool.this.indexOfProperty(portName) != -1)
	    {
	        i++;
	        portName = defaultPortName + " " + NumberFormat.getIntegerInstance(Localizer.getLocale()).format(i);
            }

	    ApplyCalibrationTool.this.addPort(portName);
        }
    }
    
    
    // ------------------------------------------------------------------------
    // Data Members
    private PropertyReference [] properties_ = new  PropertyReference [] {};
    
    // Add port method
    private AddPortMethod addPortMethod_;
    private MethodReference [] methods_;
    // local copy of legal data types.
    private DataType[] legalDataTypes_;
    /**
     * Serves as the template for user port types; it is only cloned or read, never handed out.
     */
    private VDIMutableValueType defaultPortType_;
    /**
     * Holds the inherited ixsarixTool_ cast once in the constructor, so every port call uses the
     * calibration-specific API.
     */
    private ixsarix.ApplyCalibrationTool applyCalibrationTool_;
}
