package velrino;

import java.util.EventObject;

/**
 * Event object carrying the tab group whose tab came to the top.
 */
public class TabOnTopEvent
	extends EventObject {

	/**
	 * TabOnTopEvent constructor.
	 *
	 * @param source Object
	 */
	public TabOnTopEvent(Object source) {
		super(source);
	}

}
