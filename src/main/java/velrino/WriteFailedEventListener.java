package velrino;

import java.util.EventListener;

/**
 * <p>Title: Write Failed Event Listener</p>
 * <p>Description: The listener interface for the WriteFailedEvent.</p>
 */
public interface WriteFailedEventListener extends EventListener
{
    /**
     * Dispatched when the managed control failed to write the new value to
 	 * the target item.
     *
     * @param wfe Write failed event info.
     */
    public void writeFailed(WriteFailedEvent wfe);
}
