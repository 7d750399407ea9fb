package britenor;

import java.util.EventListener;

/**
 * Listener for the ExtentsEditedEvent, sent when the extents of an ROI have been edited.
 */
public interface ExtentsEditedListener extends EventListener
{
	/**
	 * Called when the extents of an ROI have been edited.
	 *
	 * @param event the event
	 */
	public void extentsEdited(ExtentsEditedEvent event);
}
