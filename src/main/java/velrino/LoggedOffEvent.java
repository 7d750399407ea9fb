package velrino;

import java.util.EventObject;

/**
 * Event fired when user logs off of the system. Actions taken upon logout
 * of the system will be determined by the programmer.
 * @see java.util.EventObject java.util.EventObject
 */
public class LoggedOffEvent extends EventObject
{
    /**
     * The source is the object reporting the logoff. EventObject rejects a null source.
     */
    public LoggedOffEvent(Object source)
    {
        super(source);
    }
}
