package velrino;

import java.util.EventObject;

/**
 * Event object carrying the tab group whose tab left the top position.
 */
public class TabNotOnTopEvent
	extends EventObject {

	/**
	 * TabNotOnTopEvent constructor.
	 *
	 * @param source Object
	 */
	public TabNotOnTopEvent(Object source) {
		super(source);
	}

}
