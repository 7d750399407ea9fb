package common;

import java.util.EventListener;

/**
 * Listener for the SelectedUserEvent, sent when the user has selected a control.
 */
public interface SelectedUserEventListener extends EventListener
{
	/**
	 * Called when the user has selected a control.
	 *
	 * @param e the event
	 */
	public void selectedUser(SelectedUserEvent e);
}
