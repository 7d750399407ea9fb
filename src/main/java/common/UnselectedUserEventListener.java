package common;

import java.util.EventListener;

/**
 * Listener for the UnselectedUserEvent, sent when the user has unselected a control.
 */
public interface UnselectedUserEventListener extends EventListener
{
	/**
	 * Called when the user has unselected a control.
	 *
	 * @param e the event
	 */
	public void unselectedUser(UnselectedUserEvent e);
}
