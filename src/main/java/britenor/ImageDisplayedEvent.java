package britenor;

import java.util.EventObject;

import ixsarix.WTImage;

/**
 * Event created when an image is displayed on <code>BriteNor</code>.
 * Receiving classes implement the <code>ImageDisplayedListener</code> interface,
 * and receive this event.
 *
 */
public class ImageDisplayedEvent extends EventObject {

    // the image that has been displayed
    private WTImage image_;
    
    /**
     * Create an <code>ImageDisplayedEvent</code> with the specified image.
     */
    public ImageDisplayedEvent(Object source, WTImage image) {
        super(source);
        image_ = image;
    }
        
    /**
     * Set the image for this <code>ImageDisplayedEvent</code>.
     */
    public void setImage(WTImage image) {
        // Because the event is mutable, listeners that share one instance see any image set by an
        // earlier listener.
        image_ = image;
    }
    
    /**
     * Get the image stored in this <code>ImageDisplayedEvent</code>.
     */
    public WTImage getImage() {
        return image_;
    }
}
