/*
 * Receives a SaveCompletedEvent through saveCompleted once a save finishes.
 */
package talralin;

import java.util.EventListener;

public interface SaveCompletedEventListener extends EventListener
{
	public void saveCompleted(SaveCompletedEvent ev);
}
