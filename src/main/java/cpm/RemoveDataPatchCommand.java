/*
 * Packages the removal of a data patch from the control's ImpactConnector as an undoable command.
 * The same patch goes to a remove method, chosen by patch kind through reflection, and for undo to
 * the matching add method.
 */
package cpm;

import talralin.DataPatch;
import talralin.DataTransferPatch;
import talralin.ImpactConnector;

public class RemoveDataPatchCommand extends Command {
	public RemoveDataPatchCommand( Object creator, Control ctl, DataPatch patch) {
		super(creator);
		receiver_ = (ImpactConnector)(ctl.getBean());
		doArgs_ = new Object[] { patch } ;
		undoArgs_ = new Object[] { patch };
		ctl.getPanel();
		// Doing the command announces the patch's deletion, and undoing it announces the same
		// patch's re-creation on the same control.
		doNotification_ = new NotificationEvent(NotificationEvent.DATA_PATCH_DELETED, this, ctl, patch);
		undoNotification_ = new NotificationEvent(NotificationEvent.DATA_PATCH_CREATED, this, ctl, patch);
		redoNotification_ = null;
		try {			
			// Transfer patches are tested first, so they take the transfer methods whatever
			// isDataSetPatch would report.
			if ( patch instanceof DataTransferPatch ) {
				// getMethod matches exact declared parameter types, so remove is looked up with
				// DataTransferPatch and add with DataPatch.
				doAction_ = ImpactConnector.class.getMethod("removeDataTransferPatch", new Class[] {DataTransferPatch.class});
				undoAction_ = ImpactConnector.class.getMethod("addDataTransferPatch", new Class[] {DataPatch.class});
			}
			else if (patch.isDataSetPatch()) {
				doAction_ = ImpactConnector.class.getMethod("removeSetDataPatch", new Class[] {DataPatch.class});
				undoAction_ = ImpactConnector.class.getMethod("addSetDataPatch", new Class[] {DataPatch.class});
			}
			else {
				doAction_ = ImpactConnector.class.getMethod("removeGetDataPatch", new Class[] {DataPatch.class});
				undoAction_ = ImpactConnector.class.getMethod("addGetDataPatch", new Class[] {DataPatch.class});
			}
		} catch (Exception e) {}
	}
}
