package velrino;

import java.util.EventListener;

/**
 * Listener interface for a LoggedOff event. A class should implement this
 * interface if it is interested in when a user logs out.
 * @see java.util.EventListener java.util.EventListener
 */
public interface LoggedOffEventListener extends EventListener
{
    /**
     * Invoked on logoff. loe.getSource() gives the reporting object.
     */
    public void loggedOff(LoggedOffEvent loe);
}
