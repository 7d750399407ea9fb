/*
 * Wraps an ixsarix tool that runs a method of another tool, and exposes the target as one "Method
 * To Execute" property holding a path string. The path is cached in pathToToolMethod_: it is read
 * at construction and on each refresh, and it is written to the device before the cache changes.
 * The target tool's icon is resolved lazily from the path by walking the vision device's programs,
 * tasks and tools. A successful path change resolves the icon again.
 */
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

import vdm.ErrorTypeHolder;

public class ExecuteMethodTool extends Tool1 {
	private String pathToToolMethod_;
	private ImageIcon toolToExecuteIcon_;
	private ExecuteProperty executeProperty_;
	private PropertyReference[] properties_;
	private ixsarix.ExecuteMethodTool ixsarixExecuteMethodTool_;

	public ExecuteMethodTool(Runnable1.Reference reference, ToolType type, Task ixsarixTask, AggregateTool ixsarixTool) {
		super(reference, type, ixsarixTask, ixsarixTool, false);
		executeProperty_ = new ExecuteProperty(reference);
		properties_ = new PropertyReference[]{executeProperty_.getReference()};
		ErrorTypeHolder eth = new ErrorTypeHolder();
		ixsarixExecuteMethodTool_ = (ixsarix.ExecuteMethodTool)ixsarixTool_;
		pathToToolMethod_ = ixsarixExecuteMethodTool_.getPathToToolMethod(eth);
		VDIException.checkAndThrow(runnableRef_, eth);
		refresh(true);
	}

	public synchronized String getLocalizedPathToToolMethod() {
		// Localizes only the method name after the last colon and leaves the tool path untouched.
		// For example, "P.T.Blob:Run" becomes "P.T.Blob:" plus the localized "Run". With no colon,
		// the raw path is returned.
		String path = new String(pathToToolMethod_);
		int colonIndex = path.lastIndexOf(":");
		if (colonIndex >= 0) {
			String methodName = path.substring(colonIndex+1);
			String localizedMethodName = Localizer.getString(methodName);
			StringBuilder sb = new StringBuilder(path.substring(0, colonIndex+1));
			sb.append(localizedMethodName);
			return sb.toString();
		} else {
			return pathToToolMethod_;
		}
	}

	private void updateToolToExecuteIcon() {
		// The icon is cleared first, so any lookup that fails below leaves it null.
		toolToExecuteIcon_ = null;
		if (pathToToolMethod_ != null) {
			VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
			// Path is of form <program.task.tl:method>.
			String[] parts = pathToToolMethod_.split("[.]");
			if (parts.length > 2) {
				String toolToFind = parts[parts.length-1];
				int index = toolToFind.indexOf(":");
				// The test is index > 0, so a name that starts with a colon is left unchanged.
				if (index > 0)
					toolToFind = toolToFind.substring(0, index);
				VisionProgram1.Reference progRef = visionDevice.getProgramReference(parts[0]);
				if (progRef != null) {
					VisionProgram1 prog = progRef.getVisionProgram();
					Task1.Reference taskRef = prog.getTaskReference(parts[1]);
					if (taskRef != null) {
						Task1 task = taskRef.getTask();
						ElementReference[] childTools = task.getToolList();
						VDIAbstractElement[] currentTools = task.getAllToolsAndNodes(childTools);
						for (int i = 0; i < currentTools.length; i++) {
							VDIAbstractElement tool = currentTools[i];
							String toolName = tool.getName();
							if (toolName.equals(toolToFind)) {
								if (tool instanceof Runnable1) {
									toolToExecuteIcon_ = ((Runnable1)tool).getType().getSmallIcon();
								}
								// Stops at the first tool with the matching name, even if it is
								// not a Runnable1, in which case the icon stays null.
								break;
							}
						}
					}
				}
			} else if (parts.length == 2) {
				toolToExecuteIcon_ = getTask().getType().getSmallIcon();
			}
		}	
	}

	public synchronized ImageIcon getToolToExecuteIcon() {
		// A null icon, whether never set or not resolvable, triggers a fresh lookup on every call.
		if (toolToExecuteIcon_ == null) {
			updateToolToExecuteIcon();
		}
		return toolToExecuteIcon_;
	}

	private synchronized void setPathToToolMethod(String path) throws NotSettableException {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The device write comes first; the cached path and the icon change only if checkAndThrow
		// does not throw.
		eth.value = ixsarixExecuteMethodTool_.setPathToToolMethod(path);
		VDIException.checkAndThrow(runnableRef_, eth);
		pathToToolMethod_ = path;
		updateToolToExecuteIcon();
		VDICache.refreshTree(runnableRef_);
	}

	@Override
	protected synchronized void refreshImpl1(boolean deviceStateChanged) {
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// Only the path is re-read here; the cached icon is left as it is.
		pathToToolMethod_ = ixsarixExecuteMethodTool_.getPathToToolMethod(eth);
		VDIException.checkAndThrow(runnableRef_, eth);
	}

	@Override
	protected PropertyReference[] getPropertyReferencesImpl1() {
		return properties_;
	}

	//----------------------------------------------------------------------------

	public class ExecuteProperty extends VDIAbstractProperty {
		public ExecuteProperty(ElementReference elementReference) {
			super("Method To Execute", null, elementReference, VTTask.getType(), true, true);
		}

		public Element getValue() throws NotGettableException {
			// Returns the path with its method name localized, not the raw stored path.
			VTString vtString = new VTString(getLocalizedPathToToolMethod());
			return vtString;
		}

		public void setValue(Element value) throws ClassCastException, NotSettableException {
			// Any Element other than a VTString throws ClassCastException before the device is
			// touched.
			VTString vtString = (VTString)value;
			String path = vtString.get();
			setPathToToolMethod(path);
		}
	}

	//---------------------------------------------------------------------------------------------

	public static class ToolType extends vdi.ToolType {
		public ToolType() {
			super();
		}

		public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip) {
			super(nameKey, iconKey, toolType, tooltip);
		}

		@Override
		Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool) {
			return new ExecuteMethodTool(reference, this, ixsarixTask, (AggregateTool)ixsarixTool);
		}

		@Override
		protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName) {
			ErrorTypeHolder eth = new ErrorTypeHolder();
			// Errors are reported against the vision device because the tool wrapper does not
			// exist yet.
			ixsarix.ExecuteMethodTool tool = ixsarixTask.createExecuteMethodTool(toolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);
			return tool;
		}
	}
}
