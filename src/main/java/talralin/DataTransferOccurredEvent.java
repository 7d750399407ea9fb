package talralin;

import java.util.EventObject;

/**
 * Carries only its source. It is fired when the device has pushed new data to the connector's
 * data transfer patches.
 */
public class DataTransferOccurredEvent extends EventObject
{
	/**
	 * The source must not be null; EventObject rejects it with IllegalArgumentException.
	 */
	public DataTransferOccurredEvent(Object source)
	{
		super(source);
	}
}
