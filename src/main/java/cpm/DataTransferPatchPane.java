package cpm;

import talralin.DataPatch;

/**
 * Link pane listing the data transfer patches of the selected connector: name, type and binding. A row
 * links the patch to a property of another control.
 */
class DataTransferPatchPane extends PatchPane {

	DataTransferPatchPane(Control control, CpmFrame frame, Notifier notifier) {
		super(control, frame, notifier, "Data_Transfer_Patch", "DataTransferPatchPane", false);
	}

	LinkListTable createInnerPane() {
		return new DataTransferPatchInnerPane();
	}

	class DataTransferPatchInnerPane extends LinkListTable {

		DataTransferPatchInnerPane() {
			// The table has no value column, so the binding text is the third column.
			super(DataTransferPatchPane.this.control_, DataTransferPatchPane.this.notifier_, new String[] {Localizer.getString("Name"), Localizer.getString("Type"),
					Localizer.getString("Binding")}, "Patch_From_Here");
		}

		Object[] getItems() {
			// Rows follow the order of the connector's data transfer patch list.
			return getConnector(control_).getDataTransferPatchList().toArray();
		}

		Object[] getRow(Object item) {
			// The row is built the same way as in the other data patch panes.
			return getDataPatchRow((DataPatch) item);
		}

		boolean isNamed(Object item, String name) {
			return isDataPatchNamed((DataPatch) item, name);
		}

		PropertyPaneClickActionSource createClickActionSource(Object item) {
			// A data transfer patch row is the source end of a binding to a property.
			return createDataPatchCAS(this, PropertyPaneClickActionSource.BIND_FROM_DATA_TRANSFER_ACTION, (DataPatch) item, control_);
		}
	}
}
