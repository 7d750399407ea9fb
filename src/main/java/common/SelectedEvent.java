package common;

import java.util.EventObject;

/**
 * Event sent when a control has been selected.
 */
public class SelectedEvent extends EventObject
{
	/**
	 * @param source the object on which the event occurred
	 */
	public SelectedEvent(Object source)
	{
		// Carries only its source; a null source throws IllegalArgumentException.
		super(source);
	}
}
