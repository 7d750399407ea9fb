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

/**
 * This hybrid tool is both retrainable and resetable
 */
public class ResetableTrainableTool extends Tool1 {
	
	////////
	// local data members
	////////
	
	private TrainMethod trainMethod_;
	private UpdateAndTrainMethod updateAndTrainMethod_;
	private ResetMethod resetMethod_;	
	/**
	 * Order here is train, update-and-train, reset.
	 */
	private MethodReference[] methods_;
	
	////////
	// constructor
	////////
	
	public ResetableTrainableTool(Runnable1.Reference reference, ToolType type, Task ixsarixTask, AggregateTool ixsarixBaseTool) {
		// call superclass constructor
		// pass false as we'll be refreshing ourselves
		super(reference,type,ixsarixTask,ixsarixBaseTool,false);
		
		trainMethod_ = new TrainMethod(reference);
		updateAndTrainMethod_ = new UpdateAndTrainMethod(reference);
		resetMethod_ = new ResetMethod(reference);
		
		// construct our methods
		methods_ = new MethodReference[] { trainMethod_.getReference(),
											updateAndTrainMethod_.getReference(),
											resetMethod_.getReference() };
		
		// refresh our stateful elements
		refresh(true);
	}
	
	// train
	public synchronized void train() {
		VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
		
		ErrorTypeHolder eth = new ErrorTypeHolder();
		
		// get a timestamp
		SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
		// The timestamp is taken before the retrain so that errors carry the time of the attempt;
		// a timestamp failure aborts before retrain is called.
		TimeStamp timeStamp = systemLogManager.getTimeStamp(eth);
		VDIException.checkAndThrow(visionDevice,eth);
		
		// train the tool
		eth.value = getIxsarixTool().retrain();
		
		// throw an exception if there was an error
		VDIException.checkAndThrow(visionDevice,timeStamp,eth);
		
		// refresh the tree
		VDICache.refreshTree(runnableRef_);
	}
	
	// update patches/train
	public synchronized void updateAndTrain() {
		// run the patches
		runPatches();
		
		// train the tool
		train();
	}
	
	public synchronized void reset() {
		// tell the ixsarix server to reset the tool
		VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
		
		ErrorTypeHolder eth = new ErrorTypeHolder();
		
		// get a timestamp
		SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
		// Same timestamp-then-act pattern as train(); reset errors are thrown with the timestamp
		// of the attempt.
		TimeStamp timeStamp = systemLogManager.getTimeStamp(eth);
		VDIException.checkAndThrow(visionDevice,eth);
		
		// reset
		eth.value = getIxsarixTool().reset();
		
		// throw an exception if there was an error
		VDIException.checkAndThrow(visionDevice,timeStamp,eth);
		
		// refresh the tree
		VDICache.refreshTree(runnableRef_);
	}
	
	// this tool can always be trained and reset
	
	public boolean isToolTrainable() {
		return true;
	}
	
	public boolean isToolResetable() {
		return true;
	}
		
	protected MethodReference[] getMethodReferencesImpl1() {
		return methods_;
	}
	
	/**
	 * Update-and-train is left out of the executable list, and the order here differs from
	 * methods_.
	 */
	public MethodReference[] getExecutableMethodReferences() {
		return new MethodReference[] { resetMethod_.getReference(), trainMethod_.getReference() };
	}

    ////////
    // inner class
    ////////
    
    public static class ToolType extends vdi.ToolType {
    	public ToolType() {
    	}
    	
    	public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip) {
    		super(nameKey,iconKey,toolType,tooltip);
    	}
    	
    	/**
    	 * creates the ixsarix->vdi tool wrapper for the specified ixsarix tool
    	 * @param reference the runnable reference which is associated with the tool
    	 * @param ixsarixTask the ixsarix task which owns the tool
    	 * @param ixsarixTool the ixsarix tool 
    	 * @return the vdi tool 
    	 */
    	Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool) {       		
    		return new ResetableTrainableTool(reference,this,ixsarixTask,(AggregateTool)ixsarixTool);
    	}		
    }
	
	////////
	// inner class
	////////
	
	public class TrainMethod extends VDIAbstractMethod {
		// constructor
		public TrainMethod(ElementReference elementReference) {
			// call superclass constructor
			super(
					// name
					Localizer.getString("Train"),
					
					// options
					"Train",
					
					// help
					null,
					
					// parent
					elementReference, 
					
					// writable
					true,
					
					// event/delta we depend on
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_TRAIN,elementReference));
		}
		
		// execute the method
		public void execute() throws NotEnabledException {
			ResetableTrainableTool.this.train();
		}
	}
	
	public class UpdateAndTrainMethod extends VDIAbstractMethod {
		// constructor
		public UpdateAndTrainMethod(ElementReference elementReference) {
			// call superclass constructor
			super(
					// name
					Localizer.getString("Update_Patches_Train"),
					
					// options
					"Update_Patches_Train",
					
					// help
					null,
					
					// parent
					elementReference, 
					
					// writable
					true,
					
					// event/delta we depend on
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_UPDATE_AND_TRAIN,elementReference));
		}
		
		// execute the method
		public void execute() throws NotEnabledException {
			ResetableTrainableTool.this.updateAndTrain();
		}
	}
	
	public class ResetMethod extends VDIAbstractMethod {
		// constructor
		public ResetMethod(ElementReference elementReference) {
			// call superclass constructor
			super(
					// name
					Localizer.getString("Reset"),
					
					// options
					"Reset",
					
					// help
					null,
					
					// parent
					elementReference, 
					
					// writable
					true,
					
					// event/delta we depend on
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_RESET,elementReference));
		}
		
		// execute the method
		public void execute() throws NotEnabledException {
			ResetableTrainableTool.this.reset();
		}
	}
}
