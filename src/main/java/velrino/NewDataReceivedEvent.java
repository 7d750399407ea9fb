package velrino;

import java.util.EventObject;

/**
 * Event fired when new data is received by a control.
 * Actions taken upon receiving new data will be determined by the programmer.
 * @see java.util.EventObject java.util.EventObject
 */
public class NewDataReceivedEvent extends EventObject
{
    /**
     * The source is the control that received data. EventObject rejects a null source.
     */
    public NewDataReceivedEvent(Object source)
    {
        super(source);
    }
}
