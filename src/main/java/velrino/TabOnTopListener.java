/*
 * Listener contract: tabOnTop receives a TabOnTopEvent carrying its source.
 */
package velrino;

import java.util.EventListener;

public interface TabOnTopListener
	extends EventListener {

	public void tabOnTop(TabOnTopEvent e);
}
