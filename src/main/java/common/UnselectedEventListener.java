package common;

import java.util.EventListener;

/**
 * Listener for the UnselectedEvent, sent when a control has been unselected.
 */
public interface UnselectedEventListener extends EventListener
{
	/**
	 * Called when a control has been unselected.
	 *
	 * @param e the event
	 */
	public void unselected(UnselectedEvent e);
}
