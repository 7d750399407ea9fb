package talralin;

import java.util.EventListener;

/**
 * patchDialogClosed takes no event, so listeners learn only that the dialog closed.
 */
public interface PatchCreatedEventListener extends EventListener
{
	/**
	* Called on the PatchCreatedEventListeners when a patch is created.
	*/
	public void patchCreated(PatchCreatedEvent ev);

	/**
	* Called on the PatchCreatedListeners when the Patch Dialog is closed.
	*/
	public void patchDialogClosed();
}
