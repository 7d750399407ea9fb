/*
 * Receives a SaveStartedEvent through saveStarted when a save begins.
 */
package talralin;

import java.util.EventListener;

public interface SaveStartedEventListener extends EventListener
{
	public void saveStarted(SaveStartedEvent ev);
}
