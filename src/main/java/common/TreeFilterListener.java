package common;

import java.util.EventListener;

/**
 * Listener told when a tree filter has changed.
 */
public interface TreeFilterListener extends EventListener
{
	/**
	 * @param event the event
	 */
	public void filterChanged(TreeFilterEvent event);
}
