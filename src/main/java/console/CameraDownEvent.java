package console;

import java.util.EventObject;

/**
 * Sent to listeners when a camera capture fails with a non-communication error.
 */
public class CameraDownEvent
extends EventObject
{

    /**
     * Constructor for CameraDownEvent.
     * @param source The program who sent the event
     */
    public CameraDownEvent (Object source)
    {
        super (source);
    }

}
