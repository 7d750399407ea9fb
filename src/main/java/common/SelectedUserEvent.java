package common;

import java.util.EventObject;

/**
 * Event sent when the user has selected a control.
 */
public class SelectedUserEvent extends EventObject
{
	/**
	 * @param source the object on which the event occurred
	 */
	public SelectedUserEvent(Object source)
	{
		// Carries only its source; a null source throws IllegalArgumentException.
		super(source);
	}
}
