package prinerio;

import java.awt.AWTEvent;

/**
 * Callback for a bean that watches user activity anywhere in the running application.
 */
public interface ApplicationActivityListener
{
	/**
	 * The event may come from any window of the application, not only the bean.
	 */
	public void applicationActivityEvent(AWTEvent event);
}
