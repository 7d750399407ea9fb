package common;

import java.util.EventListener;

/**
 * Listener told by a logon prompt when a logon has failed.
 */
public interface LogonPromptFailedEventListener extends EventListener
{
	/**
	 * @param e the event
	 */
	public void logonFailed(LogonPromptFailedEvent e);
}
