/*
 * System object for the file camera, typed as an abort tool with its own icon.
 */
package vdi;

public class FileCameraSystemObject extends SystemObject {
	protected FileCameraSystemObject(Reference reference) {
		super(reference, new ToolType("File Camera", PackageConstants.ELEMENT_ICON_FILE_CAMERA, vdm.ToolType.kAbortTool), true);
	}
}
