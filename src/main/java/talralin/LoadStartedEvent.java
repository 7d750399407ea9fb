package talralin;

import java.util.EventObject;

/**
 * Event fired when a load operation starts.
 */
public class LoadStartedEvent extends EventObject{

    /**
     * The source must not be null, as EventObject rejects a null source with
     * IllegalArgumentException.
     */
    public LoadStartedEvent(Object source) {
        super(source);
    }   

}
