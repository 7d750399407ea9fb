/*
 * Listener contract: tabNotOnTop receives a TabNotOnTopEvent carrying its source.
 */
package velrino;

import java.util.EventListener;

public interface TabNotOnTopListener
	extends EventListener {

	public void tabNotOnTop(TabNotOnTopEvent e);
}
