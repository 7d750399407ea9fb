package cpm;

import java.util.EventListener;

/**
 * Class <code>NotificationListener</code> holds notification listening
 * methods for the notification requests from the Connection Panel Manager
 * classes.
 *
 */
public interface NotificationListener extends EventListener {
//-----------------------------------------------------------------------------


   void notification (NotificationEvent ne);
//-----------------------------------------------------------------------------


}
