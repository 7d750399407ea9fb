/*
 * Packages the removal of a method patch from the control's ImpactConnector as an undoable
 * command, with addMethodPatch on the same patch as its undo and matching deleted and created
 * notifications.
 */
package cpm;

import talralin.ImpactConnector;
import talralin.MethodPatch;

public class RemoveMethodPatchCommand extends Command {
	public RemoveMethodPatchCommand( Object creator, Control ctl, MethodPatch patch) {
		super(creator);
		receiver_ = (ImpactConnector)(ctl.getBean());
		doArgs_ = new Object[] { patch } ;
		undoArgs_ = new Object[] { patch };
		doNotification_ = new NotificationEvent(NotificationEvent.METHOD_PATCH_DELETED, this, ctl, patch);
		undoNotification_ = new NotificationEvent(NotificationEvent.METHOD_PATCH_CREATED, this, ctl, patch);
		redoNotification_ = null;
		try {			
			// Both lookups use the exact MethodPatch parameter type that getMethod requires.
			doAction_ = ImpactConnector.class.getMethod("removeMethodPatch", new Class[] {MethodPatch.class});
			undoAction_ = ImpactConnector.class.getMethod("addMethodPatch", new Class[] {MethodPatch.class});
		} catch (Exception e) {}		
	}
}
