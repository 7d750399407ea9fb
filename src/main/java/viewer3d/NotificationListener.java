/*
 * Callback that Notifier invokes synchronously for each fired event.
 */
package viewer3d;

import java.util.EventListener;

public interface NotificationListener extends EventListener
{
	public void notification(NotificationEvent notEvent);
}
