/*
 * System object for the file manager, typed as an abort tool with its own icon.
 */
package vdi;

public class FileManagerSystemObject extends SystemObject {

	protected FileManagerSystemObject(Reference reference) {
		super(reference, new ToolType("File Manager", PackageConstants.ELEMENT_ICON_FILE_MANAGER, vdm.ToolType.kAbortTool), true);
	}

}
