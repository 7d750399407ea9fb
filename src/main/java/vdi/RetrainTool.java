package vdi;

import framework.Element;
import framework.ElementReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import javax.swing.ImageIcon;

import ixsarix.AggregateTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * This class contains the RetrainTool specific information, i.e., the tool to retrain property
 *
 */
public class RetrainTool extends Tool1 {

	////////
	// local data members
	////////
	
	private String toolToRetrain_;
	private ImageIcon toolToRetrainIcon_;

	private RetrainProperty retrainProperty_;
	private PropertyReference[] properties_;
	
	ixsarix.RetrainTool ixsarixRetrainTool_;
	
	////////
	// constructor
	////////
	
	public RetrainTool(Runnable1.Reference reference, ToolType type, Task ixsarixTask, AggregateTool ixsarixTool) {
		// call superclass constructor
		// pass false as we'll be refreshing ourselves
		super(reference,type,ixsarixTask,ixsarixTool,false);
		
		retrainProperty_ = new RetrainProperty(reference);
		properties_ = new PropertyReference[] { retrainProperty_.getReference() };
		
		//get the initial state of the tool
		ErrorTypeHolder eth = new ErrorTypeHolder();
		
		ixsarixRetrainTool_ = (ixsarix.RetrainTool) ixsarixTool_;
		toolToRetrain_ = ixsarixRetrainTool_.getNameOfToolToRetrain(eth);
		// kNotFound means no target tool is set yet and is tolerated, so construction does not
		// fail.
		if (eth.value != ErrorType.kNotFound) {
			VDIException.checkAndThrow(runnableRef_,eth);
		}
		
		// refresh our stateful Elements
		refresh(true);
		
		// Update icon
		updateToolToRetrainIcon();
	}
	

	public synchronized String getToolToRetrain() {
		return toolToRetrain_;
	}
	
	/**
	 * This may return null when the name is unset or cannot be resolved.
	 */
	public synchronized ImageIcon getToolToRetrainIcon() {
		return toolToRetrainIcon_;
	}
	
	private void updateToolToRetrainIcon()
	{
		toolToRetrainIcon_ = null;
		
		if(toolToRetrain_ != null)
		{
			VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
			
			// splitting at [.] (which means ".")
			String[] parts = toolToRetrain_.split("[.]");
			// Three or more parts are read as program.task.tool; two parts count as global and use
			// this tool's own task icon. Anything else yields no icon.
			if(parts.length > 2)
			{
				// Local tool
				VisionProgram1.Reference progRef = visionDevice.getProgramReference(parts[0]);
				
				
				if(progRef != null)
				{
					VisionProgram1 prog = progRef.getVisionProgram();
					Task1.Reference  taskRef = prog.getTaskReference(parts[1]);

					if(taskRef != null)
					{
						Task1 task = taskRef.getTask();

						// Get all tools
						Runnable1.Reference[] tools = task.getToolList();
						// Look for tool	
						for(int i = 0; i < tools.length; i++)
						{
							Runnable1 runnable = tools[i].getRunnable();
							// Only the first name match is used; when nothing matches, the icon
							// stays null.
							if(runnable.getName().equals(parts[parts.length - 1]))
							{
								toolToRetrainIcon_ = runnable.getType().getSmallIcon();
								return;
							}
						}
					}
				}
			}
			else if(parts.length == 2)
			{
				// Global tool 
				// for now, the current task's type
				toolToRetrainIcon_ = getTask().getType().getSmallIcon();
			}
		}
	}

	public synchronized void setToolToRetrain(String toolToRetrain) throws NotSettableException {
		// set the toolToRetrain on the ixsarix tool 
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// ixsarix is updated before the cached name, so a rejected name throws and leaves the local
		// state unchanged.
		eth.value = ixsarixRetrainTool_.setNameOfToolToRetrain(toolToRetrain);
		VDIException.checkAndThrow(runnableRef_,eth);
		
		// remember our new name
		toolToRetrain_ = toolToRetrain;	
		
		updateToolToRetrainIcon();
		
		// refresh the tree
		VDICache.refreshTree(runnableRef_);
	}

	protected synchronized void refreshImpl1(boolean deviceStateChanged) {
		// get the name of the tool to retrain
		ErrorTypeHolder eth = new ErrorTypeHolder();
		toolToRetrain_ = ixsarixRetrainTool_.getNameOfToolToRetrain(eth);
		// The icon is rebuilt only on kOk; on kNotFound it keeps its old value, even though the
		// name was replaced.
		if (eth.value == ErrorType.kOk) {
			// Update association image
			updateToolToRetrainIcon();
		}
		if (eth.value != ErrorType.kNotFound) {
			VDIException.checkAndThrow(runnableRef_,eth);
		}
	}
	
	protected PropertyReference[] getPropertyReferencesImpl1() {
		return properties_;
	}
	
	////////
	// inner classes
	////////

    public static class ToolType extends vdi.ToolType {
    	public ToolType() {
    	}
    	
    	public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip) {
    		super(nameKey,iconKey,toolType,tooltip);
    	}
    	
    	Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool) {		
    		return new RetrainTool(reference,this,ixsarixTask,(AggregateTool)ixsarixTool);
    	}
    	
		/**
		 * Creates the ixsarix retrain tool on the task; a failure is thrown against the device and
		 * nothing is returned.
		 */
		protected Tool createNewToolImpl(VisionDevice1 visionDevice,ixsarix.Task ixsarixTask,String toolName) {
			ErrorTypeHolder eth = new ErrorTypeHolder();
			ixsarix.RetrainTool ixsarixRetrainTool = ixsarixTask.createRetrainTool(toolName,eth);
			VDIException.checkAndThrow(visionDevice,eth);
			return ixsarixRetrainTool;
		}
    }	
	
	public class RetrainProperty extends VDIAbstractProperty {
		// constructor
		public RetrainProperty(ElementReference elementReference) {
			// call superclass constructor
			super(
					// name
					"Tool To Retrain",
					
					// displayName
					null,
					
					// parent
					elementReference, 
					
					// type
					VTTask.getType(),
					
					// writable
					true,
					
					// always prompt?
					true);
		}
		
		// get the value of this property
		public Element getValue() throws NotGettableException {
			VTString vtString = new VTString(getToolToRetrain());
			return vtString;
		}
		
		// set the value of this property
		public void setValue(Element value) throws ClassCastException, NotSettableException {
			// get the new tool to retrain
			VTString vtString = (VTString) value;
			String toolToRetrain = vtString.get();
			// set it on the tool/update our member
			setToolToRetrain(toolToRetrain);
		}
	}
}
