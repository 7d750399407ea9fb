package common;

import java.util.EventListener;

/**
 * Listener for changes of the pattern database of a pattern database control.
 */
public interface PatternDatabaseEventListener extends EventListener
{
	/**
	 * @param e the event
	 */
	public void patternDatabaseEdited(PatternDatabaseEvent e);
}
