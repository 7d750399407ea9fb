package talralin;

import java.util.EventObject;

/**
 * Event fired when a load operation is completed.
 */
public class LoadCompletedEvent extends EventObject{

    /**
     * The source must not be null, as EventObject rejects a null source with
     * IllegalArgumentException.
     */
    public LoadCompletedEvent(Object source) {
        super(source);
    }   

}
