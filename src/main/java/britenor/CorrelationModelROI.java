/*
 * Shows a trained correlation model, either the regular kind or the circle kind, as a region of
 * interest made of one read-only polyline per model contour. Each model setter builds a new model
 * from the given one's wire type. It converts the model's reference point and edgel points from
 * pixels to real-world units using the training image's calibration, and it adds the calibration
 * angles to the reference angle. Because each setter replaces all the polylines, the model set
 * last is the one shown. After every model or origin change, updateROILocations places the
 * polylines relative to the ROI origin, and extents-modified listeners are notified. Appearance
 * and interaction setters forward to each polyline and then to the base class; drawing,
 * hit-testing and repaint area are derived from the polylines.
 */
package britenor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Point2D;
import java.io.IOException;

import ixsarix.WTBase;
import ixsarix.WTCalibrationInfo;
import ixsarix.WTCircleCorrelationModel;
import ixsarix.WTContour;
import ixsarix.WTContourList;
import ixsarix.WTCorrelationModel;
import ixsarix.WTEdgel;
import ixsarix.WTEdgelList;
import ixsarix.WTImage;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;

public class CorrelationModelROI extends BaseROI {

    /** Correlation model definition */
    private transient WTCorrelationModel wtCorrelationModel_;
    /**
     * Kept beside the regular model; the circle getter builds its result from this field, so it
     * keeps whatever circle model was last set, even while the regular model is shown.
     */
    private transient WTCircleCorrelationModel wtCircleCorrelationModel_;
    /** Reference point in correlationMode, rwcs coordinate of the model */
    private transient WTOrigin modelReferenceOrigin_;
    /** The correlation ROIs */
    private PolylineROI[] correlationROIs_;
    /** Test zone last hit */
    private transient int lastHitTestZone_;
    /** True when the circle model was the last model set */
    private transient boolean circleModelShown_;

    /**
     * Both models and the reference origin start empty and there are no polylines, so draw shows
     * only the origin marker and the repaint area is an empty Rectangle.
     */
    public CorrelationModelROI() {
        super();
        // correlation model
        wtCorrelationModel_ = new WTCorrelationModel();
        wtCircleCorrelationModel_ = new WTCircleCorrelationModel();
        modelReferenceOrigin_ = new WTOrigin();
        lastHitTestZone_ = NOT_ON_ROI;
    }

    /**
     * The model is set before the origin, so setOrigin's updateROILocations call places the new
     * polylines against this model's reference point rather than the empty default.
     */
    public CorrelationModelROI(WTCorrelationModel model, WTOrigin origin) {
        this();
        setCorrelationModel(model);
        setOrigin(origin);
    }

    public CorrelationModelROI(WTCircleCorrelationModel model, WTOrigin origin) {
        this();
        setCircleCorrelationModel(model);
        setOrigin(origin);
    }

    public CorrelationModelROI(CorrelationModelROI toCopy) {
        super(toCopy);

        // The copy sets both models; because each setter replaces the contours, the model set
        // second decides what is shown, so the one shown by toCopy goes second. Colour and
        // visibility setters run after the models so they reach the new contour ROIs.
        if (toCopy.circleModelShown_) {
            setCorrelationModel(toCopy.getCorrelationModel());
            setCircleCorrelationModel(toCopy.getCircleCorrelationModel());
        } else {
            setCircleCorrelationModel(toCopy.getCircleCorrelationModel());
            setCorrelationModel(toCopy.getCorrelationModel());
        }
        // The origin is applied after both models so the polylines rebuilt above are placed
        // against the copied origin.
        setOrigin(toCopy.getOrigin());
        setOriginVisible(toCopy.isOriginVisible());
        setOriginColor(toCopy.getOriginColor());
        setOriginRelative(toCopy.isOriginRelative());
        setName(toCopy.getName());
        setColor(toCopy.getColor());
        setSecondaryColor(toCopy.getSecondaryColor());
        setUsePrimaryColor(toCopy.getUsePrimaryColor());
        setToolTipText(toCopy.getToolTipText());
        setVisible(toCopy.isVisible());
        setMovable(toCopy.isMovable());
        setSizable(toCopy.isSizable());
        setSelected(toCopy.isSelected());
        setSelectable(toCopy.isSelectable());
    }

    /**
     * Built through the copy constructor rather than Object.clone, so the clone gets its own
     * polyline array rebuilt from the models instead of sharing this one.
     */
    public Object clone() throws CloneNotSupportedException {
        CorrelationModelROI clonedCorrelationModelROI = new CorrelationModelROI(this);
        return clonedCorrelationModelROI;
    }

    Cursor getActionCursor() {
        return null;
    }

    int getHitTestZone() {
        return lastHitTestZone_;
    }

    /**
     * The origin marker is drawn even when the ROI is hidden; the contours are drawn only while
     * visible and after a model has produced polylines.
     */
    synchronized void draw(Graphics2D g2D, UnitConversion uC) {
        origin_.draw(g2D, uC);
        if (isVisible() && null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].draw(g2D, uC);
        }
    }

    /**
     * Unions every polyline's area; for example, (0,0,10,10) and (5,5,10,10) give (0,0,15,15).
     * With no polylines the result is an empty Rectangle rather than null.
     */
    Rectangle getRepaintArea(UnitConversion uC) {
        Rectangle r1 = null;
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i) {
                Rectangle r2 = correlationROIs_[i].getRepaintArea(uC);
                if (null == r1) r1 = r2;
                else r1 = r1.union(r2);
            }
        }
        if (null == r1) r1 = new Rectangle();
        return r1;
    }

    /**
     * The first contour that reports a hit decides the result, so the distance returned is that
     * contour's, not the nearest one's. Only SELECT_ZONE or NOT_ON_ROI can come back, and a miss
     * reports Double.MAX_VALUE.
     */
    HTZone pointIn(Point2D pt, double hitTestRange) {
        int where = NOT_ON_ROI;
        double distanceTo = Double.MAX_VALUE;
        lastHitTestZone_ = NOT_ON_ROI;
        if (null != correlationROIs_) {
            // a hit on any contour counts as a hit on the whole model
            for (int i = 0; i < correlationROIs_.length; i++) {
                final HTZone htz = correlationROIs_[i].pointIn(pt, hitTestRange);
                if (htz.where_ != NOT_ON_ROI) {
                    where = SELECT_ZONE;
                    distanceTo = htz.distanceTo_;
                    break;
                }
            }
        }
        HTZone zone = new HTZone(where, distanceTo);
        return zone;
    }

    /**
     * Returns true as soon as any one contour touches the rectangle, and false when there are no
     * contours.
     */
    boolean intersectDisplayRect(Rectangle rect, UnitConversion uC) {
        boolean intersects = false;
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; i++) {
                intersects = correlationROIs_[i].intersectDisplayRect(rect, uC);
                if (intersects)
                    return intersects;
            }
        }
        return intersects;
    }

    // --------------------------------------------
    // set/get methods
    // --------------------------------------------

    public synchronized void setCorrelationModel(WTCorrelationModel model) {
        // A null model is ignored, leaving the current model, flag and polylines unchanged.
        if (null == model) return;

        PolylineROI[] tempArray = null;
        wtCorrelationModel_ = new WTCorrelationModel(model.getWireType());
        circleModelShown_ = false;
        // The current colours are captured so the new polylines match what the old ones showed.
        Color priColor = getColor();
        Color secColor = getSecondaryColor();
        boolean usePri = getUsePrimaryColor();

        // The training image's calibration converts both the reference point and every edgel from
        // pixel to real-world coordinates, so all of them share one frame.
        WTImage trainImage = wtCorrelationModel_.getTrainImage();
        WTCalibrationInfo calInfo = trainImage.getCalInfo();
        modelReferenceOrigin_ = wtCorrelationModel_.getRefPt();
        WTPoint modelReferencePoint = modelReferenceOrigin_.getPoint();
        Point2D.Double refPt = new Point2D.Double(modelReferencePoint.getX(),
                modelReferencePoint.getY());
        calInfo.pelToRealWorld(refPt);
        modelReferenceOrigin_.setPoint(new WTPoint(refPt.x, refPt.y));
        // With distortion the image-to-pixel and pixel-to-distorted-RWC angles are both added;
        // otherwise only the pixel-to-real-world angle is. For example, a reference angle of 0.1
        // plus a calibration angle of 0.2 gives 0.3.
        if (calInfo.getDistortionFlag())
            modelReferenceOrigin_.setAngle(modelReferenceOrigin_.getAngle() +
                    calInfo.getImageToPixel().getAngle() + calInfo.getPixelToRWCDistort().getAngle());
        else modelReferenceOrigin_.setAngle(modelReferenceOrigin_.getAngle() +
                calInfo.getPixelToRealWorld().getAngle());


        WTContourList wtCorrelationList = wtCorrelationModel_.getModelContours();

        WTContour[] wtCorrelations = wtCorrelationList.getList();
        // A null contour list leaves tempArray null, so the assignment below clears any previous
        // polylines.
        if (null != wtCorrelations) {
            tempArray = new PolylineROI[wtCorrelations.length];
            for (int contour = 0; contour < wtCorrelations.length; contour++) {
                WTEdgelList edgelList = wtCorrelations[contour].getEdgels();
                WTEdgel[] edgels = edgelList.getList();
                Point2D.Double[] pnts = new Point2D.Double[edgels.length];
                for (int edgel = 0; edgel < edgels.length; edgel++) {
                    WTPoint pnt = edgels[edgel].getPoint();
                    Point2D.Double pt = new Point2D.Double(pnt.getX(), pnt.getY());
                    calInfo.pelToRealWorld(pt);
                    pnts[edgel] = pt;
                }
                // Each polyline gets the captured colours and is built fixed in place, with no
                // vertex bumps. Its other settings, such as visibility or name, are not copied
                // here.
                tempArray[contour] = new PolylineROI(pnts, priColor);
                tempArray[contour].setSecondaryColor(secColor);
                tempArray[contour].setUsePrimaryColor(usePri);
                tempArray[contour].setVertexBumpDrawing(false);
                tempArray[contour].setLineCrossingAllowed(true);
                tempArray[contour].setMovable(false);
                tempArray[contour].setSizable(false);
            }

        }
        // The array is published only once it is complete, then placed relative to the origin, and
        // listeners are told the extents changed.
        correlationROIs_ = tempArray;
        updateROILocations();
        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
    }

    public synchronized void setCircleCorrelationModel(WTCircleCorrelationModel model) {
        if (null == model) return;

        PolylineROI[] tempArray = null;
        wtCircleCorrelationModel_ = new WTCircleCorrelationModel(model.getWireType());
        // Setting this flag is how the copy constructor knows which model to apply last.
        circleModelShown_ = true;
        Color priColor = getColor();
        Color secColor = getSecondaryColor();
        boolean usePri = getUsePrimaryColor();

        WTImage trainImage = wtCircleCorrelationModel_.getTrainImage();
        WTCalibrationInfo calInfo = trainImage.getCalInfo();
        modelReferenceOrigin_ = wtCircleCorrelationModel_.getRefPt();
        WTPoint modelReferencePoint = modelReferenceOrigin_.getPoint();
        Point2D.Double refPt = new Point2D.Double(modelReferencePoint.getX(), modelReferencePoint.getY());
        calInfo.pelToRealWorld(refPt);
        modelReferenceOrigin_.setPoint(new WTPoint(refPt.x, refPt.y));
        if (calInfo.getDistortionFlag())
            modelReferenceOrigin_.setAngle(modelReferenceOrigin_.getAngle() +
                    calInfo.getImageToPixel().getAngle() + calInfo.getPixelToRWCDistort().getAngle());
        else modelReferenceOrigin_.setAngle(modelReferenceOrigin_.getAngle() +
                calInfo.getPixelToRealWorld().getAngle());

        WTContourList wtCorrelationList = wtCircleCorrelationModel_.getModelContours();

        WTContour[] wtCorrelations = wtCorrelationList.getList();
        if (null != wtCorrelations) {
            tempArray = new PolylineROI[wtCorrelations.length];
            for (int contour = 0; contour < wtCorrelations.length; contour++) {
                WTEdgelList edgelList = wtCorrelations[contour].getEdgels();
                WTEdgel[] edgels = edgelList.getList();
                Point2D.Double[] pnts = new Point2D.Double[edgels.length];
                for (int edgel = 0; edgel < edgels.length; edgel++) {
                    WTPoint pnt = edgels[edgel].getPoint();
                    Point2D.Double pt = new Point2D.Double(pnt.getX(), pnt.getY());
                    calInfo.pelToRealWorld(pt);
                    pnts[edgel] = pt;
                }
                tempArray[contour] = new PolylineROI(pnts, priColor);
                tempArray[contour].setSecondaryColor(secColor);
                tempArray[contour].setUsePrimaryColor(usePri);
                tempArray[contour].setVertexBumpDrawing(false);
                tempArray[contour].setLineCrossingAllowed(true);
                tempArray[contour].setMovable(false);
                tempArray[contour].setSizable(false);
            }

        }
        correlationROIs_ = tempArray;
        updateROILocations();
        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
    }

    /**
     * Each call returns a new model built from the stored model's wire type.
     */
    public synchronized WTCorrelationModel getCorrelationModel() {
        return new WTCorrelationModel(wtCorrelationModel_.getWireType());
    }

    public synchronized WTCircleCorrelationModel getCircleCorrelationModel() {
        return new WTCircleCorrelationModel(wtCircleCorrelationModel_.getWireType());
    }

    /**
     * Extents are always reported as the regular model, even while the circle model is the one
     * shown.
     */
    public WTBase getWTExtents() {
        return getCorrelationModel();
    }

    public void setWTExtents(WTBase extents) {
        // Extents of any other type are ignored.
        if (extents instanceof WTCorrelationModel)
            setCorrelationModel((WTCorrelationModel) extents);
        else if (extents instanceof WTCircleCorrelationModel)
            setCircleCorrelationModel((WTCircleCorrelationModel) extents);
    }

    // --------------------------------------------

    public void setOrigin(WTOrigin origin) {
        // The previous origin is read before the change so the property event can carry the old
        // value.
        WTOrigin oldOrg = origin_.getOrigin();
        origin_.setOrigin(origin);
        updateROILocations();
        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        pcSupport.firePropertyChange("origin", oldOrg, origin);
    }

    public void setOriginX(double x) {
        double oldX = origin_.getX();
        origin_.setX(x);
        updateROILocations();
        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        // The second event passes null for both values; PropertyChangeSupport suppresses an event
        // only when the old and new values are equal and non-null, so it still fires and tells
        // "origin" listeners to re-read.
        pcSupport.firePropertyChange("originX", new Double(oldX), new Double(x));
        pcSupport.firePropertyChange("origin", null, null);
    }

    public void setOriginY(double y) {
        double oldY = origin_.getY();
        origin_.setY(y);
        updateROILocations();
        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        pcSupport.firePropertyChange("originY", new Double(oldY), new Double(y));
        pcSupport.firePropertyChange("origin", null, null);
    }

    public void setOriginAngle(double angle) {
        double oldAngle = origin_.getAngle();
        origin_.setAngle(angle);
        updateROILocations();
        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        pcSupport.firePropertyChange("originAngle", new Double(oldAngle), new Double(angle));
        pcSupport.firePropertyChange("origin", null, null);
    }

    /**
     * This and the following setters reach only the polylines that exist now; polylines built
     * later by a model setter do not receive the value unless it is set again.
     */
    public void setOriginVisible(boolean visible) {
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setOriginVisible(visible);
        }
        super.setOriginVisible(visible);
    }

    public void setOriginColor(Color color) {
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setOriginColor(color);
        }
        super.setOriginColor(color);
    }

    public void setColor(Color color) {
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setColor(color);
        }
        super.setColor(color);
    }

    public void setSecondaryColor(Color color) {
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setSecondaryColor(color);
        }
        super.setSecondaryColor(color);
    }

    public void setUsePrimaryColor(boolean usePrimary) {
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setUsePrimaryColor(usePrimary);
        }
        super.setUsePrimaryColor(usePrimary);
    }

    public void setName(String name) {
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setName(name);
        }
        super.setName(name);
    }

    public void setToolTipText(String text) {

        // Captured before any change so the tooltipText event below reports the real old text.
        String oldValue = getToolTipText();

        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setToolTipText(text);
        }

        super.setToolTipText(text);

        super.firePropertyChange("tooltipText",
                oldValue, text);
    }

    public void setVisible(boolean visible) {
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setVisible(visible);
        }
        super.setVisible(visible);
    }

    public void setOriginRelative(boolean relative) {
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setOriginRelative(relative);
        }
        super.setOriginRelative(relative);
    }

    public void setSelectable(boolean selectable) {
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setSelectable(selectable);
        }
        super.setSelectable(selectable);        
    }

    public void setMovable(boolean movable) {
        // Forwarding true here overrides the fixed state given to each polyline when it was built.
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setMovable(movable);
        }
        super.setMovable(movable);        
    }

    public void setSizable(boolean sizable) {
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setSizable(sizable);
        }
        super.setSizable(sizable);        
    }

    public void setSelected(boolean select) {
        if (null != correlationROIs_) {
            for (int i = 0; i < correlationROIs_.length; ++i)
                correlationROIs_[i].setSelected(select);
        }
        super.setSelected(select);
    }


    // --------------------------------------------
    // helper method
    // --------------------------------------------

    private final synchronized void updateROILocations() {
        // The polylines' origin is the negated reference point, rotated by the ROI angle minus the
        // reference angle and then shifted to the ROI position. For example, reference (10,0) at
        // angle 0 with ROI origin (100,50) at π/2 gives (-10,0) rotated to (0,-10), so the result
        // is (100,40) at π/2.
        if (null != correlationROIs_) {
            WTPoint modelReferencePoint = modelReferenceOrigin_.getPoint();
            WTPoint point = new WTPoint(-modelReferencePoint.getX(), -modelReferencePoint.getY());
            WTOrigin origin = new WTOrigin(point, 0.0);
            WTOrigin outputBestOrigin = origin_.getOrigin();
            outputBestOrigin.setAngle(outputBestOrigin.getAngle() - modelReferenceOrigin_.getAngle());
            origin = transformFrom(outputBestOrigin, origin);
            for (int i = 0; i < correlationROIs_.length; ++i) {
                correlationROIs_[i].setOrigin(origin);
            }
        }
    }

    /**
     * Rotates originalOrigin's point by fromOrigin's angle, translates it by fromOrigin's point,
     * and adds the two angles; fromOrigin therefore acts as a parent frame.
     */
    private final WTOrigin transformFrom(WTOrigin fromOrigin, WTOrigin originalOrigin) {
        WTPoint fromPoint = fromOrigin.getPoint();
        WTPoint originalPoint = originalOrigin.getPoint();
        double fromSin = Math.sin(fromOrigin.getAngle());
        double fromCos = Math.cos(fromOrigin.getAngle());
        double x = originalPoint.getX() * fromCos - originalPoint.getY() * fromSin + fromPoint.getX();
        double y = originalPoint.getX() * fromSin + originalPoint.getY() * fromCos + fromPoint.getY();
        double angle = originalOrigin.getAngle() + fromOrigin.getAngle();
        WTPoint p = new WTPoint(x, y);
        WTOrigin o = new WTOrigin(p, angle);
        return o;
    }

    // --------------------------------------------
    /* Implementation Of Transferable Interface */
    // --------------------------------------------

    public Object getTransferData(DataFlavor flavor)
            throws UnsupportedFlavorException, IOException {
        // The result stays null when the flavor is null or cloning fails.
        CorrelationModelROI cloneROI = null;


        if (flavor != null) {
            String name = flavor.getHumanPresentableName();

            // Only the human-presentable name is compared, so any flavor carrying the name
            // "CorrelationModelROIs" is accepted whatever its MIME type.
            if (name == null) {
                throw new UnsupportedFlavorException(flavor);
            } else if (!name.equals("CorrelationModelROIs")) {
                throw new UnsupportedFlavorException(flavor);
            }

            try {

                // The clone is handed out, so a paste never shares polylines with this ROI.
                cloneROI = (CorrelationModelROI) clone();
            } catch (CloneNotSupportedException ex) {

                cloneROI = null;
            }
        }

        return cloneROI;
    }

    public DataFlavor[] getTransferDataFlavors() {
        DataFlavor[] flavors = new DataFlavor[1];
        // a simple flavor for copy & paste within the same VM
        DataFlavor flavor1 = new DataFlavor(getClass(), "CorrelationModelROIs");
        flavors[0] = flavor1;
        return flavors;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // This matches on the name alone, in the same way getTransferData does, so both agree on
        // which flavors are accepted.
        return flavor != null && "CorrelationModelROIs".equals(flavor.getHumanPresentableName());
    }
}
