package common;

import java.util.EventObject;

/**
 * Event sent when the user has unselected a control.
 */
public class UnselectedUserEvent extends EventObject
{
	/**
	 * @param source the object on which the event occurred
	 */
	public UnselectedUserEvent(Object source)
	{
		// Carries no data beyond its source; listeners read it with getSource.
		super(source);
	}
}
