package britenor;

import java.util.EventListener;

/**
 * When a class wishes to be notified of events that occur to an <code>BriteNor</code>,
 * it implements this interface.
 * 
 * To use refer to the Java documentation for the "Event Source Rules" in 
 * package <code>java.beans</code>.
 *
 */
public interface ImageDisplayedListener extends EventListener {

    /**
     * Called each time the editor displays an image, and the event carries that image.
     */
    void imageDisplayed(ImageDisplayedEvent event);
    
}
