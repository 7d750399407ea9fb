package talralin;

import java.util.EventObject;

/**
 * Signals that a save has started.
 */
public class SaveStartedEvent extends EventObject
{
	/**
	 * Carries no data beyond its source.
	 */
	public SaveStartedEvent(Object source)
	{
		super(source);
	}
}
