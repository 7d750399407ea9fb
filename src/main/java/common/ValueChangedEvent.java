package common;

import java.util.EventObject;

/**
 * Event sent when the value of a control has changed.
 */
public class ValueChangedEvent extends EventObject
{
	/**
	 * @param source the object on which the event occurred
	 */
	public ValueChangedEvent(Object source)
	{
		// Carries no data beyond its source; listeners read it with getSource.
		super(source);
	}
}
