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
public interface ImageClickedListener extends EventListener {

    /**
     * Called once for each click on the editor's image, with coordinates in image space.
     */
    void imageClicked(ImageClickedEvent event);
    
}
