package britenor;

import java.awt.geom.Point2D;
import java.util.EventObject;

import ixsarix.WTPoint;

/**
 * Event created when an image on <code>BriteNor</code> is clicked.
 * Receiving classes implement the <code>ImageClickedListener</code> interface,
 * and receive this event.
 *
 */
public final class ImageClickedEvent extends EventObject {

    private Point2D.Double pt_;

    /**
     * The constructor is package-private, so only classes in this package create these events. The
     * point is copied so later changes to the caller's point do not alter the event.
     */
    ImageClickedEvent(BriteNor source, Point2D pt) {
	    super(source);
	    pt_ = new Point2D.Double(pt.getX(), pt.getY());
    }

    /**
     * Retrieve the coordinates of the location on the image that was clicked.
     * The coordinate system used is the image coordinate system.
     */
    public Point2D.Double getPoint() {
	    // A new copy is returned so a listener cannot change the point seen by other listeners.
	    return new Point2D.Double(pt_.getX(), pt_.getY());
    }

    /**
     * Retrieve the coordinates of the location on the image that was clicked.
     * The WTPoint returned is necessarily in the image coordinate system.
     */
    public WTPoint getWTPoint() {
	    return new WTPoint(pt_.getX(), pt_.getY());
    }
}
