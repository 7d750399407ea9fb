/*
 * Generic tool wrapper that holds a device task and tool and exposes empty property, method and
 * child lists; its refreshImpl does nothing. Its ToolType picks a name unique within the task,
 * creates the device tool and tags it with "version" 2 and "toolFlavor" 1 user chunks. Deleting
 * asks the parent, which must be a ChildToolMutable, to remove this tool.
 */
package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.PropertyReference;

import ixsarix.Task;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;

public class RawTool1 extends Runnable1 implements Deleteable {


	RawTool1(final Runnable1.Reference reference, final ToolType type, final Task ixsarixTask, final Tool ixsarixTool) {
		this(reference, type, ixsarixTask, ixsarixTool, true);
	}

	/**
	 * Passing false for doRefresh lets a caller skip the refresh here and run it later; the
	 * four-argument constructor refreshes right away.
	 */
	RawTool1(final Runnable1.Reference reference, final ToolType type, final Task ixsarixTask, final Tool ixsarixTool, boolean doRefresh) {
		super(reference, type, false);
		ixsarixTask_ = ixsarixTask;
		ixsarixTool_ = ixsarixTool;
		properties_ = new PropertyReference[0];
		methods_ = new MethodReference[0];
		children_ = new ElementReference[0];

		if (doRefresh) {
			refresh(true);
		}
	}

	@Override
	public void setName(String name) {
        // Renames both this element and its reference so they stay in step.
        super.setName(name);
        runnableRef_.setName(name);
	}

	@Override public void delete() {
		ElementReference parentReference = runnableRef_.getParent();
		// The cast throws ClassCastException if the parent does not implement ChildToolMutable.
		ChildToolMutable parent = (ChildToolMutable)parentReference.getElement();
		parent.removeChildTool(runnableRef_);
	}

	public static class ToolType extends vdi.ToolType {

		ToolType(final String nameKey, final String iconKey, final vdm.ToolType toolType, final String tooltip) {
			super(nameKey, iconKey, toolType, tooltip);
		}

		@Override
		protected String generateUniqueToolName(VisionDevice1 visionDevice, Task ixsarixTask) {
			ErrorTypeHolder eth = new ErrorTypeHolder();
			String[] taskTools = ixsarixTask.getTools(eth);
			VDIException.checkAndThrow(visionDevice, eth);
			return generateUniqueToolName(taskTools, super.getLocalizedName());
		}

		@Override
		Runnable1 createTool1(final Runnable1.Reference reference, final Task ixsarixTask, final Tool ixsarixTool) {
			return new RawTool1(reference, this, ixsarixTask, ixsarixTool);
		}

		@Override
		Tool createNewTool(final VisionDevice1 visionDevice, VDIAddress address) {
			// Create a new Tool
			Runnable1.Reference taskReference = Runnable1.Reference.getReferenceFor(address.getOwnerAddress());
			Task1 task = taskReference.getTask();
			Task ixsarixTask = task.getIxsarixTask();

			// Ensure the provided name is unique and set the address accordingly
			ErrorTypeHolder eth = new ErrorTypeHolder();
			String[] toolNames = ixsarixTask.getTools(eth);
			VDIException.checkAndThrow(visionDevice, eth);

			// The unique name is written back into the address before the tool is created, so the
			// address and the device tool share the same name.
			String toolName = generateUniqueToolName(toolNames, address.getName());
			address.setName(toolName);

			// Create the ixsarixTool and set the tool flavor
			Tool ixsarixTool = createNewToolImpl(visionDevice, ixsarixTask, toolName);
			visionDevice.writeUserIntegerChunk(ixsarixTool, "version", 2);
			visionDevice.writeUserIntegerChunk(ixsarixTool, "toolFlavor", 1);
			return ixsarixTool;
		}
		
	}
	
	@Override
	protected void refreshImpl(final boolean deviceStateChanged) {
	}
	
	@Override
	protected PropertyReference[] getPropertyReferencesImpl() {
		return properties_;
	}
	
	@Override
	protected MethodReference[] getMethodReferencesImpl() {
		return methods_;
	}
	
	@Override
	protected ElementReference[] getChildReferencesImpl() {
		return children_;
	}
	
	@Override
	protected Task getIxsarixTask() {
		return ixsarixTask_;
	}
	
	@Override
	protected Tool getIxsarixTool() {
		return ixsarixTool_;
	}
	
	private Task ixsarixTask_;
	private Tool ixsarixTool_;
	private PropertyReference[] properties_;
	private MethodReference[] methods_;
	private ElementReference[] children_;
}
