package talralin;

import java.util.EventListener;

/**
 * Implemented by objects that react to the pattern database manager closing.
 */
public interface PDMClosedListener extends EventListener
{
	/**
	* Called on the listeners when the pattern database manager is closed.
	*/
	public void patternDatabaseManagerClosed(PDMClosedEvent ev);
}
