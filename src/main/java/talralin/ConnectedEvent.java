package talralin;

import java.util.EventObject;

/**
 * Carries only its source. It is fired when the connector has connected and logged on to a
 * device.
 */
public class ConnectedEvent extends EventObject
{
	/**
	 * The source must not be null; EventObject rejects it with IllegalArgumentException.
	 */
	public ConnectedEvent(Object source)
	{
		super(source);
	}
}
