package talralin;

import java.util.EventListener;

/**
 * Listener for the event fired when a load operation starts.
 */
public interface LoadStartedEventListener extends EventListener {
    /**
     * Called when the load operation starts.
     */    
    public void loadStarted(LoadStartedEvent evt);

}
