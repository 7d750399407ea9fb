package talralin;

import java.util.EventListener;

/**
 * Listener for the event fired when a load operation is completed.
 */
public interface LoadCompletedEventListener extends EventListener {
    /**
     * Called when the load operation is complete.
     */    
    public void loadCompleted(LoadCompletedEvent evt);

}
