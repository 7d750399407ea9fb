package talralin;

import java.util.EventListener;

/**
 * A GetDataCompletedListener receives GetDataCompletedEvents when a get data request ends.
 */
public interface GetDataCompletedListener extends EventListener
{
	/**
	 * Called once for each request. Check getSuccess on the event, because failed requests are
	 * also reported.
	 */
	void getDataCompleted(GetDataCompletedEvent event);
}
