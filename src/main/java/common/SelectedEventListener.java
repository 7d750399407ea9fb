package common;

import java.util.EventListener;

/**
 * Listener for the SelectedEvent, sent when a control has been selected.
 */
public interface SelectedEventListener extends EventListener
{
	/**
	 * Called when a control has been selected.
	 *
	 * @param e the event
	 */
	public void selected(SelectedEvent e);
}
