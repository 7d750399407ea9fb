package talralin;

import java.util.EventListener;

/**
 * Listener for notifications that a method patch has run.
 */
public interface MethodExecutedListener extends EventListener
{
	/**
	* Called on the MethodExecutedListeners when a code patch inside an
	* tool is executed.
	*/
	public void methodExecuted(MethodExecutedEvent ev);
}
