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
 * Wraps a ixsarix reset tool and exposes one writable property naming the tool it resets; the name
 * is cached in toolToReset_ and re-read from ixsarix on each refresh.
 */
public class ResetTool extends Tool1 {

	////////
	// local data members
	////////
	
	private String toolToReset_;
	private ImageIcon toolToResetIcon_;
	private ResetProperty resetProperty_;
	private PropertyReference[] properties_;
	private ixsarix.ResetTool ixsarixResetTool_;
	
	////////
	// constructor
	////////
	
	public ResetTool(Runnable1.Reference reference, ToolType type, Task ixsarixTask, AggregateTool ixsarixTool) {
		// call superclass constructor
		// pass false as we'll be refreshing ourselves
		super(reference,type,ixsarixTask,ixsarixTool,false);
		
		//create our properties 
		resetProperty_ = new ResetProperty(reference);
		properties_ = new PropertyReference[] { resetProperty_.getReference() };
		
		//get the initial state of the tool
		ErrorTypeHolder eth = new ErrorTypeHolder();
		
		ixsarixResetTool_ = (ixsarix.ResetTool) ixsarixTool_;
		toolToReset_ = ixsarixResetTool_.getNameOfToolToReset(eth);
		// kNotFound means no target tool is set yet; it leaves toolToReset_ as returned instead of
		// failing construction. Any other error is thrown.
		if (eth.value != ErrorType.kNotFound) {
			VDIException.checkAndThrow(runnableRef_,eth);
		}
		
		// refresh our stateful Elements
		refresh(true);	
	}

	public synchronized String getToolToReset() {
		return toolToReset_;
	}
	
	private void updateToolToResetIcon()
	{
		toolToResetIcon_ = null;
		
		if(toolToReset_ != null)
		{
			VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
			
			// splitting at [.] (which means ".")
			String[] parts = toolToReset_.split("[.]");
			// Three or more parts are read as program.task.tool, where the last part is the tool
			// name; two parts count as global and fall back to this tool's own task icon. One part
			// yields no icon.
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
						ElementReference[] childTools = task.getToolList();
						VDIAbstractElement[] currentTools = task.getAllToolsAndNodes(childTools);
						
						// Look for tool	
						for(int i = 0; i < currentTools.length; i++) {
							VDIAbstractElement tool = currentTools[i];
							String toolName = tool.getName();
							// The first tool with a matching name ends the search even when it is
							// not a Runnable1, and the icon then stays null.
							if(toolName.equals(parts[parts.length - 1])) {
								// Found tool, see if it's a runnable
								if(tool instanceof Runnable1)
								{
									toolToResetIcon_ = ((Runnable1)tool).getType().getSmallIcon();
								}
								return;
							}		
						}
					}
				}
			}
			else if(parts.length == 2)
			{
				// Global tool 
				// For now, just the current task's type
				toolToResetIcon_ = getTask().getType().getSmallIcon();
			}
		}
	}
	
	/**
	 * A null icon is recomputed on every call, so an unresolvable name repeats the full lookup
	 * each time it is asked for.
	 */
	public synchronized ImageIcon getToolToResetIcon() {
		// the icon is computed on first request
		if(toolToResetIcon_ == null)
		{
			updateToolToResetIcon();
		}
		return toolToResetIcon_;
	}
	
	public synchronized void setToolToReset(String toolToReset) throws NotSettableException {
		// set the toolToReset on the ixsarix tool
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The ixsarix side is updated first, so a rejected name throws and leaves the cached name
		// and icon unchanged.
		eth.value = ixsarixResetTool_.setNameOfToolToReset(toolToReset);
		VDIException.checkAndThrow(runnableRef_,eth);
		
		// remember our new name
		toolToReset_ = toolToReset;	
		
		updateToolToResetIcon();
		
		// refresh the tree
		VDICache.refreshTree(runnableRef_);
	}

	/**
	 * The icon is not recomputed here; getToolToResetIcon rebuilds it lazily only while it is
	 * null.
	 */
	protected synchronized void refreshImpl1(boolean deviceStateChanged) {
		// get the name of the tool to reset
		ErrorTypeHolder eth = new ErrorTypeHolder();
		toolToReset_ = ixsarixResetTool_.getNameOfToolToReset(eth);
		if (eth.value != ErrorType.kNotFound) {
			VDIException.checkAndThrow(runnableRef_,eth);
		}
	}
	
	protected PropertyReference[] getPropertyReferencesImpl1() {
		return properties_;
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
    		return new ResetTool(reference,this,ixsarixTask,(AggregateTool)ixsarixTool);
    	}
    	
		// Create a new reset tool
		protected Tool createNewToolImpl(VisionDevice1 visionDevice,ixsarix.Task ixsarixTask,String toolName) {
			ErrorTypeHolder eth = new ErrorTypeHolder();
			ixsarix.ResetTool ixsarixResetTool = ixsarixTask.createResetTool(toolName,eth);
			VDIException.checkAndThrow(visionDevice,eth);
			return ixsarixResetTool;
		}
    	
    }
	
	////////
	// inner class
	////////
	
	public class ResetProperty extends VDIAbstractProperty {
		// constructor
		public ResetProperty(ElementReference elementReference) {
			// call superclass constructor
			super(
					// name
					"Tool To Reset",
					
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
			// A null tool name is passed through into the VTString.
			VTString vtString = new VTString(getToolToReset());
			return vtString;
		}
		
		// set the value of this property
		public void setValue(Element value) throws ClassCastException, NotSettableException {
			// get the new tool to reset
			VTString vtString = (VTString) value;
			String toolToReset = vtString.get();
			// set it on the tool/update our member
			setToolToReset(toolToReset);
		}
	}
}
