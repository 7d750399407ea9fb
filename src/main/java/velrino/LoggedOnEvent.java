package velrino;

import java.util.EventObject;

/**
 * Event fired when user logs on to the system. Actions taken upon login
 * of the system will be determined by the programmer.
 * @see java.util.EventObject java.util.EventObject
 */
public class LoggedOnEvent extends EventObject
{
    /**
     * The source is the object reporting the logon. EventObject rejects a null source.
     */
    public LoggedOnEvent(Object source)
    {
        super(source);
    }
}
