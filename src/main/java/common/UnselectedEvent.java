package common;

import java.util.EventObject;

/**
 * Event sent when a control has been unselected.
 */
public class UnselectedEvent extends EventObject
{
	/**
	 * @param source the object on which the event occurred
	 */
	public UnselectedEvent(Object source)
	{
		// Carries no data beyond its source; listeners read it with getSource.
		super(source);
	}
}
