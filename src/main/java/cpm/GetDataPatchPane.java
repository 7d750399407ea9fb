package cpm;

import talralin.DataPatch;

/**
 * Link pane listing the get data patches of the selected connector: name, type and binding. A row
 * links the patch to a property of another control.
 */
class GetDataPatchPane extends PatchPane {

	GetDataPatchPane(Control control, CpmFrame frame, Notifier notifier) {
		super(control, frame, notifier, "Get_Data_Patch", "GetDataPatchPane", false);
	}

	LinkListTable createInnerPane() {
		return new GetDataPatchInnerPane();
	}

	class GetDataPatchInnerPane extends LinkListTable {

		GetDataPatchInnerPane() {
			// The table has no value column, so the binding text is the third column.
			super(GetDataPatchPane.this.control_, GetDataPatchPane.this.notifier_, new String[] {Localizer.getString("Name"), Localizer.getString("Type"),
					Localizer.getString("Binding")}, "Patch_From_Here");
		}

		Object[] getItems() {
			// Rows follow the order of the connector's get data patch list.
			return getConnector(control_).getGetDataPatchList().toArray();
		}

		Object[] getRow(Object item) {
			// The row is built the same way as in the other data patch panes.
			return getDataPatchRow((DataPatch) item);
		}

		boolean isNamed(Object item, String name) {
			return isDataPatchNamed((DataPatch) item, name);
		}

		PropertyPaneClickActionSource createClickActionSource(Object item) {
			// A get data patch row is the source end of a binding to a property.
			return createDataPatchCAS(this, PropertyPaneClickActionSource.BIND_FROM_GET_DATA_ACTION, (DataPatch) item, control_);
		}
	}
}
