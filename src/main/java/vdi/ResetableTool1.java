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
 * A tool whose only method is Reset. isToolResetable always returns true.
 */
public class ResetableTool1 extends Tool1 {
	
	////////
	// local data members
	////////
	
	private ResetMethod resetMethod_;
	private MethodReference[] methods_;
	
	////////
	// constructor
	////////
	
	public ResetableTool1(Runnable1.Reference reference, vdi.ToolType type, Task ixsarixTask, AggregateTool ixsarixBaseTool) {
		// call superclass constructor
		// we'll be refreshing ourselves
		super(reference,type,ixsarixTask,ixsarixBaseTool,false);
		
		//construct our methods 
		resetMethod_ = new ResetMethod(reference);
		methods_ = new MethodReference[] { resetMethod_.getReference() };
		
		// refresh our stateful elements
		refresh(true);
	}
	
	/**
	 * Passing refresh as false skips the initial refresh; the superclass is always told not to
	 * refresh.
	 */
	public ResetableTool1(Runnable1.Reference reference, vdi.ToolType type, Task ixsarixTask, AggregateTool ixsarixBaseTool, boolean refresh) {
		// call superclass constructor
		super(reference,type,ixsarixTask,ixsarixBaseTool,false);
		
		//construct our methods 
		resetMethod_ = new ResetMethod(reference);
		methods_ = new MethodReference[] { resetMethod_.getReference() };
		
		// refresh our stateful elements
		if (refresh) {
			refresh(true);
		}
	}
	
	// this tool can always be reset
	public boolean isToolResetable() {
		return true;
	}
	
	public synchronized void reset() {
		// tell the ixsarix server to reset the tool
		VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
		
		ErrorTypeHolder eth = new ErrorTypeHolder();
		
		// get a timestamp
		SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
		// The timestamp is taken before the reset so that a reset error can be reported with the
		// time of the attempt; a failure to get the timestamp throws before any reset is sent.
		TimeStamp timeStamp = systemLogManager.getTimeStamp(eth);
		VDIException.checkAndThrow(visionDevice,eth);
		
		// reset
		eth.value = getIxsarixTool().reset();
		
		// throw an exception if there was an error
		VDIException.checkAndThrow(visionDevice,timeStamp,eth);
		
		// refresh the tree
		VDICache.refreshTree(runnableRef_);
	}
	
	protected MethodReference[] getMethodReferencesImpl1() {
		return methods_;
	}
	
	/**
	 * A new array is built on each call, so callers cannot change methods_ through it.
	 */
	public MethodReference[] getExecutableMethodReferences() {
		return new MethodReference[] { resetMethod_.getReference() };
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
    		return new ResetableTool1(reference,this,ixsarixTask,(AggregateTool)ixsarixTool);
    	}
    }
	
	////////
	// inner class
	////////
	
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
			ResetableTool1.this.reset();
		}
	}
}
