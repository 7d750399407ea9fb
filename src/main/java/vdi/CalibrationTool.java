/*
 * Exposes an ixsarix calibration tool as a runnable VDI tool whose calibration actions can be
 * called as named methods. The constructor builds one method object per action. Each is an inner
 * class whose execute forwards to a public method of the outer tool. Those public methods all
 * follow one pattern: call ixsarix through a cast of ixsarixTool_, refresh the cache tree, then
 * hand the returned error code to VDIException.checkAndThrow. run and runAll take a time stamp
 * first, run the actual or the base ixsarix tool, and refresh the cache. The nested ToolType
 * creates both the ixsarix tool and this wrapper.
 */
package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;

import ixsarix.AggregateTool;
import ixsarix.SystemLogManager;
import ixsarix.Task;
import ixsarix.TimeStamp;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;

// The Runnable tool class (CalibrationTool) is a child of Tool1
public class CalibrationTool extends Tool1
{		
    //-- Constructors, initializers, and related methods ---------------------
    public CalibrationTool(Runnable1.Reference reference,
                    ToolType toolType,
                    Task ixsarixTask,
                    AggregateTool ixsarixBaseTool)
    {
        // The ixsarix base tool arrives as an AggregateTool, because ToolType.createTool1 casts it
        // before calling this constructor.
        super(reference, toolType, ixsarixTask, ixsarixBaseTool, false);
		
		// Create the methods of this tool
		saveCalibrationMethod_ = new SaveCalibrationMethod(reference);
		loadCalibrationMethod_ = new LoadCalibrationMethod(reference);
		resetMethod_ = new ResetMethod(reference);
		calibrateMethod_ = new CalibrateMethod(reference);
		findCalibrationPointsMethod_ = new FindCalibrationPointsMethod(reference);
		applyCalibrationToCameraMethod_ = new ApplyCalibrationToCameraMethod(reference);
		
        // This array lists save, load, reset, calibrate, find, apply in that order.
        // getMethodReferencesImpl1 hands out this same array.
        methods_ = 
            new MethodReference[]
            {
                saveCalibrationMethod_.getReference(),
				loadCalibrationMethod_.getReference(),
                resetMethod_.getReference(),
                calibrateMethod_.getReference(),
                findCalibrationPointsMethod_.getReference(),
                applyCalibrationToCameraMethod_.getReference()
            };
		
        // Runs last, so all six method fields and methods_ are already set when the refresh
        // happens.
        refresh(true);
    }
    
    /**
     * Of the six method classes, only this one raises VDI_TOOL_RESET; the other five raise
     * VDI_TOOL_CALIBRATION_ACTION.
     */
    public class ResetMethod extends VDIAbstractMethod
    {
        public ResetMethod(ElementReference elementReference)
        {
            super(Localizer.getString("Reset"),
                  "Reset",
                  null,
                  elementReference,
                  true,
                  new VDINotificationEvent( 
							                VDINotificationEvent.VDI_TOOL_RESET, 
					             			elementReference));
        }
		
        public void execute() throws NotEnabledException
        {
            // Forwards to the outer synchronized Reset, so the ixsarix reset result reaches
            // checkAndThrow there.
            Reset();
        }
		
    } // ResetMethod
    
    public class FindCalibrationPointsMethod extends VDIAbstractMethod
    {
        public FindCalibrationPointsMethod(ElementReference elementReference)
        {
            super(Localizer.getString("FindCalibrationPoints"),
                  "FindCalibrationPoints",
                  null,
                  elementReference,
                  true,
                  new VDINotificationEvent( 
							                VDINotificationEvent.VDI_TOOL_CALIBRATION_ACTION, 
					             			elementReference));
        }
		
        public void execute() throws NotEnabledException
        {
            // Without new, this name resolves to the outer tool's method of the same name, not to
            // this inner class's constructor.
            FindCalibrationPointsMethod();
        }
		
    } // FindCalibrationPointsMethod
    
    public class ApplyCalibrationToCameraMethod extends VDIAbstractMethod
    {
        public ApplyCalibrationToCameraMethod(ElementReference elementReference)
        {
            super(Localizer.getString("ApplyCalibrationToCamera"),
                  "ApplyCalibrationToCamera",
                  null,
                  elementReference,
                  true,
                  new VDINotificationEvent( 
							                VDINotificationEvent.VDI_TOOL_CALIBRATION_ACTION, 
					             			elementReference));
                }
		
        public void execute() throws NotEnabledException
        {
            // As in FindCalibrationPointsMethod, the call resolves to the outer method, not to the
            // inner class.
            ApplyCalibrationToCameraMethod();
        }
		
    } // ApplyCalibrationToCameraMethod
    
    public class SaveCalibrationMethod extends VDIAbstractMethod
    {
        public SaveCalibrationMethod(ElementReference elementReference)
        {
            super(Localizer.getString("SaveCalibration"),
                  "SaveCalibration",
                  null,
                  elementReference,
                  true,
                  new VDINotificationEvent( 
							                VDINotificationEvent.VDI_TOOL_CALIBRATION_ACTION, 
					             			elementReference));
        }
		
        public void execute() throws NotEnabledException
        {
            // Runs the save without a file name; the variant that takes a name is not exposed as a
            // method object.
            SaveCalibration();
        }
		
    } // SaveCalibrationMethod
    
    public class LoadCalibrationMethod extends VDIAbstractMethod
    {
        public LoadCalibrationMethod(ElementReference elementReference)
        {
            super(Localizer.getString("LoadCalibration"),
                  "LoadCalibration",
                  null,
                  elementReference,
                  true,
                  new VDINotificationEvent( 
							                VDINotificationEvent.VDI_TOOL_CALIBRATION_ACTION, 
					             			elementReference));
        }
		
        public void execute() throws NotEnabledException
        {
            // Runs the load without a file name; LoadCalibration_With_Filename is reachable only
            // by a direct call.
            LoadCalibration();
        }
		
    } // LoadCalibrationMethod
    
    public class CalibrateMethod extends VDIAbstractMethod
    {
        public CalibrateMethod(ElementReference elementReference)
        {
            super(Localizer.getString("Calibrate"),
                  "Calibrate",
                  null,
                  elementReference,
                  true,
                  new VDINotificationEvent( 
							                VDINotificationEvent.VDI_TOOL_CALIBRATION_ACTION, 
					             			elementReference));
        }
		
        public void execute() throws NotEnabledException
        {
            // The Calibrate method object ends in the ixsarix retrain call.
            Calibrate();
        }
		
    } // CalibrateMethod
    
    
    //-- Public Methods ----------------------------------------
    
    public void SaveCalibration()
    {
        // Each call creates its own holder, so concurrent calls do not share an error slot.
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The cast holds because createNewToolImpl always creates a ixsarix.CalibrationTool for
        // this type.
        eth.value = ((ixsarix.CalibrationTool) ixsarixTool_).SaveCalibration();
        // The cache is refreshed before the error check, so the tree shows the tool's state even
        // when checkAndThrow then throws for a failed save.
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, eth);
    } // SaveCalibration()
    
    /**
     * Same sequence as SaveCalibration, but passes the target file name to ixsarix.
     */
    public void SaveCalibration_With_Filename(String fileName)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The file name is forwarded unchanged; a null or empty name is handled, if at all, by the
        // ixsarix tool.
        eth.value = ((ixsarix.CalibrationTool) ixsarixTool_).SaveCalibration_With_Filename( fileName );
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, eth);
    } // SaveCalibration_With_Filename()
    
    /**
     * Same sequence as SaveCalibration with the ixsarix load call. Like the save methods, it is
     * not synchronized, unlike Reset and the three calibration actions.
     */
    public void LoadCalibration()
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ((ixsarix.CalibrationTool) ixsarixTool_).LoadCalibration();
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, eth);
    } // LoadCalibration()
    
    /**
     * Same sequence as LoadCalibration, but passes the source file name through unchanged.
     */
    public void LoadCalibration_With_Filename(String fileName)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ((ixsarix.CalibrationTool) ixsarixTool_).LoadCalibration_With_Filename( fileName );
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, eth);
    } // LoadCalibration_With_Filename()
    
    //------------------------------
    public synchronized void Reset()
    {
        // Because this method is synchronized, it cannot overlap Calibrate,
        // FindCalibrationPointsMethod, ApplyCalibrationToCameraMethod or runAll on the same
        // instance.
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = ((ixsarix.CalibrationTool) ixsarixTool_).reset();
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, eth);
    } // Reset()
    
    public synchronized void Calibrate()
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Calibrate maps to the ixsarix retrain call, not to a method named calibrate.
        eth.value = ((ixsarix.CalibrationTool) ixsarixTool_).retrain();
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, eth);
    } // Calibrate()
    
    public synchronized void FindCalibrationPointsMethod()
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The ixsarix result is stored first and checked only after the refresh, as in the other
        // actions.
        eth.value = ((ixsarix.CalibrationTool) ixsarixTool_).FindCalibrationPoints();
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, eth);
    } // FindCalibrationPointsMethod()
    
    public synchronized void ApplyCalibrationToCameraMethod()
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Same order as the other actions: the ixsarix call, then the cache refresh, then the
        // error check.
        eth.value = ((ixsarix.CalibrationTool) ixsarixTool_).ApplyCalibrationToCamera();
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, eth);
    } // ApplyCalibrationToCameraMethod()
    
    //---------------------------------------------------------------------
    public void run()
    {
        // Unlike runAll, this gets the device through runnableRef_, is not synchronized, and
        // reports errors against runnableRef_.
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
	
        // Obtain the time stamp before the tool is run.
        SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
        // The stamp is taken before the tool runs and passed with the run's error to
        // checkAndThrow. An error while getting it is checked before the tool runs.
        TimeStamp timeStamp = systemLogManager.getTimeStamp( eth );
	
        VDIException.checkAndThrow(runnableRef_, eth);
        // Runs the tool returned by getIxsarixActualTool, whereas runAll runs ixsarixBaseTool_.
        eth.value = getIxsarixActualTool().run( true );
	
        // The refresh flag is true here but false in runAll; in both, the refresh comes before the
        // error check.
        VDICache.refreshTree(runnableRef_, true);
        VDIException.checkAndThrow(runnableRef_, timeStamp, eth);
    }
    
    // Runs the base tool and refreshes the cache.
    public synchronized void runAll()
    {
        VisionDevice1 visionDevice = getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
	
        // Obtain the time stamp before the tool is run.
        SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
        TimeStamp timeStamp = systemLogManager.getTimeStamp( eth );
	
        // Here errors are reported against the vision device rather than runnableRef_.
        VDIException.checkAndThrow( visionDevice, eth );
        eth.value = ixsarixBaseTool_.run( true );
        VDICache.refreshTree( runnableRef_, false );
        VDIException.checkAndThrow( visionDevice, timeStamp, eth );
    }
    
    protected MethodReference[] getMethodReferencesImpl1()
    {
        // Returns the shared array itself, so a caller that writes into it changes what later
        // callers receive.
        return methods_;
    } // getMethodReferencesImpl1()
    
    public MethodReference[] getExecutableMethodReferences()
    {
        // Builds a new array on each call. It lists the same six references as methods_, but with
        // calibrate last.
        return new MethodReference[]
            {
                saveCalibrationMethod_.getReference(),
				loadCalibrationMethod_.getReference(),
                resetMethod_.getReference(),
                findCalibrationPointsMethod_.getReference(),
                applyCalibrationToCameraMethod_.getReference(),
                calibrateMethod_.getReference()
            };
    } // getExecutableMethodReferences()
        
    public boolean isToolResetable()
    {
        // Always returns true, which matches the Reset method exposed above.
        return true;
    } // isToolResetable()
    
    
    /** Inner class that represents the CalibrationTool's SUB-type. */
    public static class ToolType extends vdi.ToolType
    {
        //-- Constructors, initializers, and related methods ---------------------
        public ToolType()
        {
            super();
        } // ToolType()
        
        /** 
         * Constructs an instance of the CalibrationTool's sub-type using the 
         * specified name, icon, tooltip, and the enumerator representing the tool's type.
         */
        public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip)
        {
            super(nameKey, iconKey, toolType, tooltip);
        } // ToolType()
        

        /**
         * Wraps an existing ixsarix tool and passes this ToolType as the wrapper's type.
         */
        Runnable1 createTool1(Runnable1.Reference reference,
                              Task ixsarixTask,
                              Tool ixsarixTool)
        {
            // The cast holds only if the ixsarix tool passed in is an AggregateTool; otherwise this
            // throws ClassCastException.
            return new CalibrationTool(reference, this, ixsarixTask, (AggregateTool)ixsarixTool);
        } // createTool1()
        
        /** Creates an actual tool based on the parameters received and returns it back. */
        protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName)
        {
            // Asks the ixsarix task for a new calibration tool under the given name. Its error
            // code reaches checkAndThrow before the tool is returned.
            ErrorTypeHolder eth = new ErrorTypeHolder();
            ixsarix.CalibrationTool tool = ixsarixTask.createCalibrationTool(toolName, eth);
            
            VDIException.checkAndThrow(visionDevice, eth);
            
            return tool;
        } // createNewToolImpl()
                
    } // class ToolType    
	
    //------------------------- private data --------------------------------------------    
    //--- Methods Data Members ---
	private SaveCalibrationMethod	 			saveCalibrationMethod_;
    /**
     * Each method object is created once in the constructor and never reassigned in this class.
     */
    private LoadCalibrationMethod 			loadCalibrationMethod_;
    private ResetMethod              		resetMethod_;
    private CalibrateMethod		 	 			calibrateMethod_;
	private FindCalibrationPointsMethod 		findCalibrationPointsMethod_;
	private ApplyCalibrationToCameraMethod	 	applyCalibrationToCameraMethod_;
        
    //A method reference array
    protected MethodReference[] methods_;
        
} // class CalibrationTool
