package talralin;

import java.util.EventListener;

/**
 * A DataTransferOccurredListener receives a DataTransferOccurredEvent each time the device pushes
 * data to the connector's data transfer patches.
 */
public interface DataTransferOccurredListener extends EventListener
{
	/**
	 * The event carries no data; the new values are in the data transfer patches.
	 */
	void dataTransferOccurred(DataTransferOccurredEvent event);
}
