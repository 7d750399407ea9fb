package common;

import java.util.EventListener;

/**
 * Listener of the notifications sent through the Notifier.
 */
public interface NotificationListener extends EventListener
{
	/**
	 * @param event the notification
	 */
	public void notification(NotificationEvent event);
}
