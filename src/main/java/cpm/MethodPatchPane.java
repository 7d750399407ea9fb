/*
 * Lists the method patches of the control's connector in a four-column table, and turns a selected
 * row into a click action source that binds the patch as a link target. Passing true for the value
 * column puts the execution error at column 2 and the binding at column 3.
 */
package cpm;

import talralin.MethodPatch;

/**
 * Link pane listing the method patches of the selected connector: location, method, the last
 * execution error and binding. A row links the patch as the destination of an event.
 */
class MethodPatchPane extends PatchPane {

	MethodPatchPane(Control control, CpmFrame frame, Notifier notifier) {
		super(control, frame, notifier, "Method_Patch", "MethodPatchPane", true);
	}

	LinkListTable createInnerPane() {
		return new MethodPatchInnerPane();
	}

	class MethodPatchInnerPane extends LinkListTable {

		MethodPatchInnerPane() {
			super(MethodPatchPane.this.control_, MethodPatchPane.this.notifier_, new String[] {Localizer.getString("Name"), Localizer.getString("Type"),
					Localizer.getString("Value"), Localizer.getString("Binding")}, "Patch_To_Here");
		}

		Object[] getItems() {
			return getConnector(control_).getMethodPatchList().toArray();
		}

		Object[] getRow(Object item) {
			MethodPatch patch = (MethodPatch) item;
			return new Object[] {patch.getPatchLocation(), patch.getMethodDescriptor().getDisplayName(),
					patch.getExecutionErrorMessage(), patch.getBinding()};
		}

		boolean isNamed(Object item, String name) {
			MethodPatch patch = (MethodPatch) item;
			// A row is found by either its location or its method's display name, so selectPatch
			// accepts both.
			return name.equals(patch.getPatchLocation()) || name.equals(patch.getMethodDescriptor().getDisplayName());
		}

		PropertyPaneClickActionSource createClickActionSource(Object item) {
			// Records this control as the click source alongside the patch.
			PropertyPaneClickActionSource ppca = new PropertyPaneClickActionSource(this,
					PropertyPaneClickActionSource.BIND_TO_METHOD_PATCH_ACTION);
			ppca.setMethodPatch((MethodPatch) item);
			ppca.setClickSourceControl(control_);
			return ppca;
		}
	}
}
