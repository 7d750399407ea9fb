package cpm;

import talralin.DataPatch;

/**
 * Link pane listing the data set patches of the selected connector: name, type and binding. A row
 * links the patch to a property of another control.
 */
class SetDataPatchPane extends PatchPane {

	SetDataPatchPane(Control control, CpmFrame frame, Notifier notifier) {
		// false means there is no value column. The binding sits at column 2, and the value column
		// width accessors do not apply.
		super(control, frame, notifier, "Set_Data_Patch", "SetDataPatchPane", false);
	}

	LinkListTable createInnerPane() {
		return new SetDataPatchInnerPane();
	}

	class SetDataPatchInnerPane extends LinkListTable {

		SetDataPatchInnerPane() {
			super(SetDataPatchPane.this.control_, SetDataPatchPane.this.notifier_, new String[] {Localizer.getString("Name"), Localizer.getString("Type"),
					Localizer.getString("Binding")}, "Patch_To_Here");
		}

		Object[] getItems() {
			return getConnector(control_).getSetDataPatchList().toArray();
		}

		Object[] getRow(Object item) {
			// The row has three cells, matching the three headers above: name, type and binding.
			return getDataPatchRow((DataPatch) item);
		}

		boolean isNamed(Object item, String name) {
			return isDataPatchNamed((DataPatch) item, name);
		}

		PropertyPaneClickActionSource createClickActionSource(Object item) {
			// The set-data action links this patch. The shared helper also carries the patch's
			// property descriptor.
			return createDataPatchCAS(this, PropertyPaneClickActionSource.BIND_TO_SET_DATA_ACTION, (DataPatch) item, control_);
		}
	}
}
