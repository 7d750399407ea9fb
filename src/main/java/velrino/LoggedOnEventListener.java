package velrino;

import java.util.EventListener;

/**
 * Listener interface for a LoggedOn event. A class should implement this
 * interface if it is interested in when a user logs in.
 * @see java.util.EventListener java.util.EventListener
 */
public interface LoggedOnEventListener extends EventListener
{
    /**
     * Invoked on logon. loe.getSource() gives the reporting object.
     */
    public void loggedOn(LoggedOnEvent loe);
}
