package britenor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

import ixsarix.WTBase;
import ixsarix.WTBlob;
import ixsarix.WTCircle;
import ixsarix.WTImage;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTPointList;
import ixsarix.WTPolygon;
import ixsarix.WTRect;
import ixsarix.WTShape;

/**
 * Class BlobROI creates an ROI implementation that using the WTBlob class to store a blob and
 * display it to a Graphics2D object.
 *
 */

public class BlobROI extends BaseROI implements HistogramDataSource {
    /**
     * Sub-ROI that draws and hit-tests the blob's outer boundary; it is rebuilt whenever the blob
     * extents change, so references to it must not be kept across setBlobExtents.
     */
    private PolygonROI outlineROI_;
    /**
     * One sub-ROI per hole in the blob, in the same order as the WTBlob hole list; a hole of a
     * shape with no ROI (an ellipse) gets none. It is never
     * left null by the constructors or setBlobExtents; an absent hole list gives an empty array.
     */
    private BaseROI[] holeROIs_;
    /**
     * Stays 0 in this class because pointIn resets it and never assigns another value.
     */
    private int lastHitTestZone_;
    private WTBlob wtBlob_;

    /**
     * Screen-space fill shape: the outline polygon minus every hole's draw area. It is cached and
     * only rebuilt when validBlobArea_ is false.
     */
    private Area blobArea_;
    /**
     * False whenever the outline, holes, origin or coordinate system may have changed. draw
     * rebuilds blobArea_ before filling while this is false.
     */
    private boolean validBlobArea_;
    /**
     * Copy of the UnitConversion used for the last blobArea_ build. draw compares against it to
     * detect a pan, zoom or rotation that makes the cached area stale.
     */
    private UnitConversion previousUC_;

    /**
     * BlobROI - constructor.
     *
     * @param wtBlob a WTBlob that describes the blob that will be displayed with this ROI.
     */
    public BlobROI(WTBlob wtBlob) {
        this(wtBlob, null, null, null);
    }

    /**
     * BlobROI - constructor.
     *
     * @param wtBlob a WTBlob that describes the blob that will be displayed with this ROI.
     * @param wtOrigin a WTOrigin that describes where the blob is relative to, use null to indicate
     *        this blob is not origin relative.
     */
    public BlobROI(WTBlob wtBlob, WTOrigin wtOrigin) {
        this(wtBlob, wtOrigin, null, null);
    }

    /**
     * BlobROI - constructor.
     *
     * @param wtBlob a WTBlob that describes the blob that will be displayed with this ROI.
     * @param primaryColor a Color object containing the primary color.
     * @param secondaryColor a Color object containing the secondary color.
     */
    public BlobROI(WTBlob wtBlob, Color primaryColor, Color secondaryColor) {
        this(wtBlob, null, primaryColor, secondaryColor);
    }

    /**
     * BlobROI - constructor.
     *
     * @param wtBlob a WTBlob that describes the blob that will be displayed with this ROI.
     * @param wtOrigin a WTOrigin that describes where the blob is relative to, use null to indicate
     *        this blob is not origin relative.
     * @param primaryColor a Color object containing the primary color.
     * @param secondaryColor a Color object containing the secondary color.
     */
    public BlobROI(WTBlob wtBlob, WTOrigin wtOrigin, Color primaryColor, Color secondaryColor) {
        // call the super's constructor
        super();

        // set a nice name for this ROI
        setName("BlobROI");

        // Fully opaque fill by default; 255 is the top of the java.awt.Color alpha range of 0 to
        // 255.
        alpha_ = 255;
        filled_ = true;

        // A null color keeps the base class default, and a non-null color replaces it, so the
        // sub-ROIs built below always get a non-null color.
        if (primaryColor == null) {
            primaryColor = color_;
        } else {
            color_ = primaryColor;
        }

        if (secondaryColor == null) {
            secondaryColor = secondaryColor_;
        } else {
            secondaryColor_ = secondaryColor;
        }

        // store all the common ROI information so that we can assign it to
        // the sub-ROIs we will be creating
        boolean designTime = isDesignTime();
        // These values are read after setName, so the sub-ROIs inherit the "BlobROI" name set just
        // above.
        WTOrigin origin = getOrigin();
        boolean originVisible = isOriginVisible();
        Color originColor = getOriginColor();
        boolean originRelative = isOriginRelative();
        String name = getName();
        String text = getToolTipText();
        boolean visible = isVisible();
        boolean selectable = isSelectable();
        boolean movable = isMovable();
        boolean sizable = isSizable();
        boolean selected = isSelected();

        // keep a copy of the WTBlob that was passed into us
        wtBlob_ = wtBlob;

        // get the outline polygon data from the wire type blob
        WTPolygon outline = wtBlob.getBlobOutline();
        WTPointList ptList = outline.getPtList();
        WTPoint[] wtPts = ptList.getList();
        // Copies the wire-type points into double-precision points so the outline can be stored as
        // a PolygonROI.
        Point2D.Double[] pnts = new Point2D.Double[wtPts.length];

        for (int i = 0; i < wtPts.length; i++) {
            pnts[i] = new Point2D.Double(wtPts[i].getX(), wtPts[i].getY());
        }

        // create a new PolygonROI object with these points
        outlineROI_ = new PolygonROI(pnts, color_);
        outlineROI_.setVertexBumpDrawing(false);
        // Blob outlines come from arbitrary traced data and may self-intersect, so a crossing edge
        // must not be rejected here.
        outlineROI_.setLineCrossingAllowed(true);

        // update the subROI with the needed data
        outlineROI_.setDesignTime(designTime);
        outlineROI_.setOrigin(origin);
        outlineROI_.setOriginVisible(originVisible);
        outlineROI_.setOriginColor(originColor);
        outlineROI_.setOriginRelative(originRelative);
        outlineROI_.setSecondaryColor(secondaryColor_);
        outlineROI_.setUsePrimaryColor(usePrimaryColor_);
        outlineROI_.setAlpha(alpha_);
        outlineROI_.setFilled(filled_);
        outlineROI_.setName(name);
        outlineROI_.setToolTipText(text);
        outlineROI_.setVisible(visible);
        outlineROI_.setSelectable(selectable);
        outlineROI_.setMovable(movable);
        outlineROI_.setSizable(sizable);
        outlineROI_.setSelected(selected);

        // get the hole list contained in the wire type blob object
        WTShape[] holes = wtBlob.getHoleList();

        // A null hole list is treated like an empty one, so the loop below and every later loop
        // over holeROIs_ can assume a non-null array.
        if (holes != null) {
            holeROIs_ = new BaseROI[holes.length];
        } else {
            // A zero-length array keeps holeROIs_ non-null for a blob without holes.
            holeROIs_ = new BaseROI[0];
        }

        // set up the sub-ROI objects, one for each WTShape object
        for (int i = 0; i < holeROIs_.length; i++) {
            WTShape shape = holes[i];

            // create an appropriate BaseROI object based on the type of
            // WTShape object we were given
            if (shape instanceof WTBlob) {
                // A nested blob hole builds its own outline and holes recursively through the
                // one-argument constructor.
                holeROIs_[i] = new BlobROI((WTBlob) shape);
            } else if (shape instanceof WTCircle) {
                holeROIs_[i] = new CircleROI((WTCircle) shape);
            } else if (shape instanceof WTPolygon) {
                PolygonROI r = new PolygonROI((WTPolygon) shape);
                r.setVertexBumpDrawing(false);
                holeROIs_[i] = r;
            } else if (shape instanceof WTRect) {
                holeROIs_[i] = new RectangleROI((WTRect) shape);
            } else {
                // unknown object (an ellipse hole has no ROI), just print debugging message and
                // skip it
                System.out.println("unrecognized wire type when creating holes");
                continue;
            }

            // update the subROI with the needed data
            holeROIs_[i].setDesignTime(designTime);
            holeROIs_[i].setOrigin(origin);
            // Holes never draw their own origin marker; only the outline shows it, so the marker
            // is not drawn once per hole.
            holeROIs_[i].setOriginVisible(false);
            holeROIs_[i].setOriginRelative(originRelative);
            holeROIs_[i].setColor(color_);
            holeROIs_[i].setSecondaryColor(secondaryColor_);
            holeROIs_[i].setUsePrimaryColor(usePrimaryColor_);
            // Holes are outlined only. The blob's fill is produced by subtracting the holes from
            // the outline area in createBlobArea.
            holeROIs_[i].setFilled(false);
            holeROIs_[i].setName(name);
            holeROIs_[i].setToolTipText(text);
            holeROIs_[i].setVisible(visible_);
            // Holes are not individually selectable or sizable; selection and hit testing go
            // through the outline only.
            holeROIs_[i].setSelectable(false);
            holeROIs_[i].setMovable(true);
            holeROIs_[i].setSizable(false);
            holeROIs_[i].setSelected(false);
        }
        // drop the slots of the skipped holes
        holeROIs_ = Arrays.stream(holeROIs_).filter(Objects::nonNull).toArray(BaseROI[]::new);

        // The explicit origin is applied last so that setOrigin, through updateROILocations,
        // pushes it to the outline and to every hole just created.
        if (wtOrigin != null) {
            setOrigin(wtOrigin);
        }
    }

    /**
     * BlobROI - constructor.
     *
     * @param wtBlob a WTBlob that describes the blob that will be displayed with this ROI.
     * @param wtOrigin a WTOrigin that describes where the blob is relative to, use null to indicate
     *        this blob is not origin relative.
     * @param primaryColor a Color object containing the primary color.
     * @param secondaryColor a Color object containing the secondary color.
     * @param alpha an int indicating the transparency level.
     * @param filled a boolean indicating if this BaseROI should be filled or not.
     */
    public BlobROI(WTBlob wtBlob, WTOrigin wtOrigin, Color primaryColor, Color secondaryColor, int alpha,
            boolean filled) {
        // call the super's constructor
        super();

        // set a nice name for this ROI
        setName("BlobROI");

        // Unlike the four-argument constructor, the caller supplies the fill alpha and the filled
        // flag here.
        alpha_ = alpha;
        filled_ = filled;

        if (primaryColor == null) {
            primaryColor = color_;
        } else {
            color_ = primaryColor;
        }

        if (secondaryColor == null) {
            secondaryColor = secondaryColor_;
        } else {
            secondaryColor_ = secondaryColor;
        }

        // store all the common ROI information so that we can assign it to
        // the sub-ROIs we will be creating
        boolean designTime = isDesignTime();
        WTOrigin origin = getOrigin();
        boolean originVisible = isOriginVisible();
        Color originColor = getOriginColor();
        boolean originRelative = isOriginRelative();
        String name = getName();
        String text = getToolTipText();
        boolean visible = isVisible();
        boolean selectable = isSelectable();
        boolean movable = isMovable();
        boolean sizable = isSizable();
        boolean selected = isSelected();

        // keep a copy of the WTBlob that was passed into us
        wtBlob_ = wtBlob;

        // get the outline polygon data from the wire type blob
        WTPolygon outline = wtBlob.getBlobOutline();
        WTPointList ptList = outline.getPtList();
        WTPoint[] wtPts = ptList.getList();
        Point2D.Double[] pnts = new Point2D.Double[wtPts.length];

        for (int i = 0; i < wtPts.length; i++) {
            pnts[i] = new Point2D.Double(wtPts[i].getX(), wtPts[i].getY());
        }

        // create a new PolygonROI object with these points
        outlineROI_ = new PolygonROI(pnts, color_);
        outlineROI_.setVertexBumpDrawing(false);
        outlineROI_.setLineCrossingAllowed(true);

        // update the subROI with the needed data
        outlineROI_.setDesignTime(designTime);
        outlineROI_.setOrigin(origin);
        outlineROI_.setOriginVisible(originVisible);
        outlineROI_.setOriginColor(originColor);
        outlineROI_.setOriginRelative(originRelative);
        outlineROI_.setSecondaryColor(secondaryColor_);
        outlineROI_.setUsePrimaryColor(usePrimaryColor_);
        outlineROI_.setAlpha(alpha_);
        outlineROI_.setFilled(filled_);
        outlineROI_.setName(name);
        outlineROI_.setToolTipText(text);
        outlineROI_.setVisible(visible);
        outlineROI_.setSelectable(selectable);
        outlineROI_.setMovable(movable);
        outlineROI_.setSizable(sizable);
        outlineROI_.setSelected(selected);

        // get the hole list contained in the wire type blob object
        WTShape[] holes = wtBlob.getHoleList();

        if (holes != null) {
            holeROIs_ = new BaseROI[holes.length];
        } else {
            holeROIs_ = new BaseROI[0];
        }

        // set up the sub-ROI objects, one for each WTShape object
        for (int i = 0; i < holeROIs_.length; i++) {
            WTShape shape = holes[i];

            // create an appropriate BaseROI object based on the type of
            // WTShape object we were given
            if (shape instanceof WTBlob) {
                // A nested blob hole is built recursively through the one-argument constructor.
                holeROIs_[i] = new BlobROI((WTBlob) shape);
            } else if (shape instanceof WTCircle) {
                holeROIs_[i] = new CircleROI((WTCircle) shape);
            } else if (shape instanceof WTPolygon) {
                PolygonROI r = new PolygonROI((WTPolygon) shape);
                r.setVertexBumpDrawing(false);
                holeROIs_[i] = r;
            } else if (shape instanceof WTRect) {
                holeROIs_[i] = new RectangleROI((WTRect) shape);
            } else {
                // unknown object (an ellipse hole has no ROI), just print debugging message and
                // skip it
                System.out.println("unrecognized wire type when creating holes");
                continue;
            }

            // update the subROI with the needed data
            holeROIs_[i].setDesignTime(designTime);
            holeROIs_[i].setOrigin(origin);
            // Holes never draw their own origin marker.
            holeROIs_[i].setOriginVisible(false);
            holeROIs_[i].setOriginRelative(originRelative);
            holeROIs_[i].setColor(color_);
            holeROIs_[i].setSecondaryColor(secondaryColor_);
            holeROIs_[i].setUsePrimaryColor(usePrimaryColor_);
            holeROIs_[i].setFilled(false);
            holeROIs_[i].setName(name);
            holeROIs_[i].setToolTipText(text);
            holeROIs_[i].setVisible(visible_);
            holeROIs_[i].setSelectable(false);
            holeROIs_[i].setMovable(true);
            holeROIs_[i].setSizable(false);
            holeROIs_[i].setSelected(false);
        }
        // drop the slots of the skipped holes
        holeROIs_ = Arrays.stream(holeROIs_).filter(Objects::nonNull).toArray(BaseROI[]::new);

        // The explicit origin is applied last so that it reaches the outline and every hole just
        // created.
        if (wtOrigin != null) {
            setOrigin(wtOrigin);
        }
    }

    /**
     * BlobROI - constructor.
     *
     * @param stream a DatatInputStream to read from.
     * @exception IllegalArgumentException thrown if a problem occurs creating the BaseROI object
     *            from the stream.
     * @exception IOException thrown if a problem occurs with the stream.
     */
    public BlobROI(DataInputStream stream) throws IllegalArgumentException, IOException {
        // set a nice name for this ROI
        setName("BlobROI");

        alpha_ = 255;
        filled_ = true;

        // Stream read failures propagate to the caller as IOException; fromStream is the variant
        // that falls back to an empty blob instead.
        WTBlob wtBlob = new WTBlob(stream);

        // setBlobExtents builds the outline and holes from the blob that was just read, and then
        // fires the change notifications.
        setBlobExtents(wtBlob);
    }

    /**
     * BlobROI - copy constructor.
     *
     * @param toCopy BlobROI to copy from.
     */
    public BlobROI(BlobROI toCopy) {
        // call the base class's copy constructor
        super(toCopy);

        // make our copy of the BlobROI's data
        outlineROI_ = new PolygonROI(toCopy.outlineROI_);
        // The WTBlob extents object is shared with the source ROI, not duplicated.
        wtBlob_ = toCopy.wtBlob_;

        if (toCopy.holeROIs_ != null) {
            try {
                holeROIs_ = new BaseROI[toCopy.holeROIs_.length];

                for (int i = 0; i < holeROIs_.length; i++) {
                    // Each hole is cloned individually so the copy owns its own hole ROIs.
                    holeROIs_[i] = (BaseROI) toCopy.holeROIs_[i].clone();
                }
            } catch (CloneNotSupportedException e) {
            }
        } else {
            holeROIs_ = new BaseROI[0];
        }

        // copy over the remaining data
        setDesignTime(toCopy.isDesignTime());
        setOrigin(toCopy.getOrigin());
        setOriginVisible(toCopy.isOriginVisible());
        setOriginColor(toCopy.getOriginColor());
        setOriginRelative(toCopy.isOriginRelative());
        setColor(toCopy.getColor());
        setSecondaryColor(toCopy.getSecondaryColor());
        setUsePrimaryColor(toCopy.getUsePrimaryColor());
        setAlpha(toCopy.getAlpha());
        setFilled(toCopy.isFilled());
        setName(toCopy.getName());
        setToolTipText(toCopy.getToolTipText());
        setVisible(toCopy.isVisible());
        setSelectable(toCopy.isSelectable());
        setMovable(toCopy.isMovable());
        setSizable(toCopy.isSizable());
        setSelected(toCopy.isSelected());
    }

    /**
     * clone - method to create a new BlobROI object with the same data as this BlobROI.
     *
     * @return Object a copy of this BlobROI.
     * @exception CloneNotSupportedException thrown if a problem occurs creating the clone.
     */
    public Object clone() throws CloneNotSupportedException {
        // Cloning goes through the copy constructor rather than Object.clone, so the outline and
        // holes are copied deeply.
        BlobROI clonedBlobROI = new BlobROI(this);

        return clonedBlobROI;
    }

    /**
     * setBlobExtents - method to update this BlobROI with new blob extents.
     *
     * @param wtBlob a WTBlob containing the new blob extents.
     */
    public void setBlobExtents(WTBlob wtBlob) {
        // The previous extents are kept only so the property change event can report the old
        // value.
        WTBlob oldExtents = wtBlob_;
        wtBlob_ = wtBlob;

        // get the outline polygon data from the wire type blob
        boolean usePrimary = getUsePrimaryColor();
        WTPolygon outline = wtBlob.getBlobOutline();
        WTPointList ptList = outline.getPtList();
        WTPoint[] wtPts = ptList.getList();
        Point2D.Double[] pnts = new Point2D.Double[wtPts.length];

        for (int i = 0; i < wtPts.length; i++) {
            pnts[i] = new Point2D.Double(wtPts[i].getX(), wtPts[i].getY());
        }

        // create a new PolygonROI object with these points
        outlineROI_ = new PolygonROI(pnts, color_);
        outlineROI_.setSecondaryColor(secondaryColor_);
        outlineROI_.setUsePrimaryColor(usePrimary);
        outlineROI_.setAlpha(alpha_);
        outlineROI_.setFilled(filled_);
        outlineROI_.setVertexBumpDrawing(false);
        outlineROI_.setLineCrossingAllowed(true);
        // The outline and holes start immobile and unsizable; the setMovable and setSizable calls
        // below then re-apply this ROI's own flags to the outline.
        outlineROI_.setMovable(false);
        outlineROI_.setSizable(false);

        // get the hole list contained in the wire type blob object
        WTShape[] holes = wtBlob.getHoleList();

        // A null hole list is treated like an empty one, so later loops never see a null array.
        if (holes != null) {
            holeROIs_ = new BaseROI[holes.length];
        } else {
            holeROIs_ = new BaseROI[0];
        }

        // set up the sub-ROI objects, one for each WTShape object
        for (int i = 0; i < holeROIs_.length; i++) {
            WTShape shape = holes[i];

            // create an appropriate BaseROI object based on the type of
            // WTShape object we were given
            if (shape instanceof WTBlob) {
                holeROIs_[i] = new BlobROI((WTBlob) shape);
            } else if (shape instanceof WTCircle) {
                holeROIs_[i] = new CircleROI((WTCircle) shape);
            } else if (shape instanceof WTPolygon) {
                PolygonROI r = new PolygonROI((WTPolygon) shape);
                r.setVertexBumpDrawing(false);
                holeROIs_[i] = r;
            } else if (shape instanceof WTRect) {
                holeROIs_[i] = new RectangleROI((WTRect) shape);
            } else {
                // unknown object (an ellipse hole has no ROI), just print debugging message and
                // skip it
                System.out.println("unrecognized wire type when creating holes");
                continue;
            }

            // update the subROI with the needed data
            holeROIs_[i].setSecondaryColor(secondaryColor_);
            holeROIs_[i].setUsePrimaryColor(usePrimary);
            holeROIs_[i].setFilled(false);
            holeROIs_[i].setMovable(false);
            holeROIs_[i].setSizable(false);
        }
        // drop the slots of the skipped holes
        holeROIs_ = Arrays.stream(holeROIs_).filter(Objects::nonNull).toArray(BaseROI[]::new);

        // update our subROIs with the information we had before
        setOrigin(getOrigin());
        setOriginVisible(isOriginVisible());
        setOriginColor(getOriginColor());
        setOriginRelative(isOriginRelative());
        setName(getName());
        setToolTipText(getToolTipText());
        setVisible(isVisible());
        setMovable(isMovable());
        setSizable(isSizable());
        setSelected(isSelected());
        setSelectable(isSelectable());

        // The outline and holes were replaced, so the cached fill area no longer matches and must
        // be rebuilt.
        validBlobArea_ = false;

        // Listeners receive notification code 9 whenever the blob's geometry changes; setOrigin
        // and the origin setters fire the same code.
        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

        pcSupport.firePropertyChange("blobExtents", oldExtents, wtBlob_);
    }

    /**
     * getBlobExtents - method to return the extents for the blob ROI.
     *
     * @return WTBlob the extents that describe the blob ROI.
     */
    public WTBlob getBlobExtents() {
        return wtBlob_;
    }

    /**
     * getWTExtents - method to return the basic extents for this object.
     *
     * @return WTBase the basic extents that describe this object.
     */
    public WTBase getWTExtents() {
        return getBlobExtents();
    }

    /**
     * setWTExtents - method to set the extents for this object based on the data contained in
     * extents. This will only work if extents is of an appropriate derivative.
     *
     * @param extents a WTBase containing the basic extents for this object.
     */
    public void setWTExtents(WTBase extents) {
        // Extents of any other wire type are silently ignored.
        if (extents instanceof WTBlob) {
            setBlobExtents((WTBlob) extents);
        }
    }

    /**
     * makeRelativeTo - method to make a point relative to newOrigin.
     *
     * @param newOrigin the new new reference to determine if the point is relative to.
     */
    void makeRelativeTo(Origin newOrigin) {
        // Only origin-relative blobs are moved to the new origin; absolute ones keep their
        // coordinates.
        if (isOriginRelative()) {
            if (outlineROI_ != null) {
                outlineROI_.makeRelativeTo(newOrigin);
            }

            if (holeROIs_ != null) {
                for (int i = 0; i < holeROIs_.length; i++) {
                    holeROIs_[i].makeRelativeTo(newOrigin);
                }
            }

            // The sub-ROI positions changed, so the cached fill area is stale.
            validBlobArea_ = false;
        }
    }

    /**
     * getActionCursor - method to get the cursor that relates to the current action being performed
     * by the object.
     *
     * @return Cursor actual cursor to display for this object.
     */
    Cursor getActionCursor() {
        // Always returns null; this class supplies no action cursor of its own.
        return null;
    }

    /**
     * getHitTestZone - method to get the current hit test zone.
     *
     * @return int describing which hit test zone was hit.
     */
    int getHitTestZone() {
        return lastHitTestZone_;
    }

    /**
     * draw - method to render the blob ROI to aGraphic2D object. The object will be drawn using the
     * supplied UnitConversion object, uC.
     *
     * @param g2D a Graphics2D object to render the object on.
     * @param uC a UnitConversion object that indicates what the current paning, zooming and rotated
     *        coordinate system looks like. Objects are to be drawn using the current coordinate
     *        system.
     */
    void draw(Graphics2D g2D, UnitConversion uC) {
        // Drawing is skipped when the ROI is hidden, when it is only partly built, or when it lies
        // outside the clip.
        if (!isVisible()) {
            return;
        }

        if (null == outlineROI_) {
            return;
        }

        if (null == holeROIs_) {
            return;
        }

        // optimize drawing performance by checking our clip bounds before
        // trying to draw
        if (!isInClipBounds(g2D, uC)) {
            return;
        }

        // check if the blob area needs to be re-created
        if (previousUC_ == null || !previousUC_.equals(uC)) {
            validBlobArea_ = false;
        }

        // draw the origin first so all the other items get placed on top of it
        origin_.draw(g2D, uC);

        // The caller's color and stroke are saved and restored at the end of the normal path. An
        // interrupted return below skips that restore and leaves the changed color and stroke on
        // g2D.
        Color c = g2D.getColor();
        Stroke s = g2D.getStroke();

        if (isSelected()) {
            if (isFlashing_) {
                g2D.setStroke(BaseROI.FLASHSELECTEDSTROKE);
            } else {
                g2D.setStroke(BaseROI.SELECTEDSTROKE);
            }
        } else {
            if (isFlashing_) {
                g2D.setStroke(BaseROI.FLASHNOTSELECTEDSTROKE);
            } else {
                g2D.setStroke(BaseROI.NOTSELECTEDSTROKE);
            }
        }

        if (usePrimaryColor_) {
            g2D.setColor(color_);
        } else {
            g2D.setColor(secondaryColor_);
        }

        // get the outline polygon of the blob
        Polygon outlinePoly = outlineROI_.toPolygon(uC);
        int xpts[] = outlinePoly.xpoints;
        int ypts[] = outlinePoly.ypoints;
        int npts = outlinePoly.npoints;

        // draw the polygon, use our drawPolygon that will clip the components
        // to the current clip bounds
        Clipping.drawPolygon(g2D, xpts, ypts, npts, g2D.getClipBounds());

        // draw the holes in the blob
        for (int i = 0; i < holeROIs_.length; i++) {
            // Drawing stops early if the rendering thread is interrupted, so work that is no
            // longer needed is not finished.
            if (java.lang.Thread.currentThread().isInterrupted()) {
                return;
            }
            
            holeROIs_[i].drawOutline(g2D, uC);
        }

        // check if we need to fill the blob area
        if (filled_) {
            // caulate the color to use for the fill
            if (usePrimaryColor_) {
                // The fill reuses the RGB of the active color with alpha_ as the transparency. For
                // example, alpha_ 128 draws red at about half opacity.
                g2D.setColor(new Color(color_.getRed(), color_.getGreen(), color_.getBlue(), alpha_));
            } else {
                g2D.setColor(new Color(secondaryColor_.getRed(), secondaryColor_.getGreen(),
                        secondaryColor_.getBlue(), alpha_));
            }

            if (!validBlobArea_) {
                // Rebuilds blobArea_ only when it is marked stale. If createBlobArea returns
                // early, because of the clip check or an interrupt, blobArea_ may still hold an
                // older shape or be null.
                createBlobArea(g2D, uC);
            }

            // draw the entire blob object cheeckinf for pending interrupts
            // so we don't suck up unnessecary CPU
            if (java.lang.Thread.currentThread().isInterrupted()) {
                return;
            }
            
            // Filling the holed Area leaves the hole interiors unpainted.
            g2D.fill(blobArea_);
        }

        g2D.setColor(c);
        g2D.setStroke(s);
    }

    /**
     * createBlobArea - method to create an Area that represents the geometry for the BlobROI.
     *
     * @param g2D a Graphics2D object that is being used for rendering.
     * @param uC a UnitConversion object that indicates the current coordinate system to use when
     *        calculating the blob area.
     */
    void createBlobArea(Graphics2D g2D, UnitConversion uC) {
        // optimize drawing performance by checking our clip bounds before
        // trying to draw
        if (!isInClipBounds(g2D, uC)) {
            // Returns without building anything, and leaves validBlobArea_ false, when the ROI
            // lies outside the clip.
            return;
        }

        // check if we need to update the area for the blob
        if (!validBlobArea_) {
            // get the outline polygon of the blob
            Polygon outlinePoly = outlineROI_.toPolygon(uC);

            // create an area that represents the entire blob object
            blobArea_ = new Area(outlinePoly);

            // remove any holes in the blob object
            for (int i = 0; i < holeROIs_.length; i++) {
                if (java.lang.Thread.currentThread().isInterrupted()) {
                    // An interrupt abandons the build part way, with validBlobArea_ still false,
                    // so the next draw starts the build again.
                    return;
                }
                
                Area holeArea = holeROIs_[i].getDrawArea(uC);

                if (holeArea != null) {
                    // Removing each hole's screen-space area leaves a shape whose fill shows holes
                    // as gaps.
                    blobArea_.subtract(holeArea);
                }
            }

            // The UnitConversion is copied so that later changes to the caller's object cannot
            // make it look as if the view is unchanged.
            previousUC_ = new UnitConversion(uC);
            validBlobArea_ = true;
        }
    }

    /**
     * drawOutline - method to draw just the outline of this blob.
     *
     * @param g2D a Graphics2D object to render the data onto.
     * @param uC a UnitConversion object to use to perform the necessary unit conversions.
     */
    void drawOutline(Graphics2D g2D, UnitConversion uC) {
        // Draws only the outer boundary, with no holes, fill or origin; it is used when this blob
        // is itself a hole of another blob.
        if (!isVisible()) {
            return;
        }

        if (null == outlineROI_) {
            return;
        }

        // optimize drawing performance by checking our clip bounds before
        // trying to draw
        if (!isInClipBounds(g2D, uC)) {
            return;
        }

        Stroke s = g2D.getStroke();

        if (isSelected()) {
            if (isFlashing_) {
                g2D.setStroke(BaseROI.FLASHSELECTEDSTROKE);
            } else {
                g2D.setStroke(BaseROI.SELECTEDSTROKE);
            }
        } else {
            if (isFlashing_) {
                g2D.setStroke(BaseROI.FLASHNOTSELECTEDSTROKE);
            } else {
                g2D.setStroke(BaseROI.NOTSELECTEDSTROKE);
            }
        }

        // get the outline polygon of the blob
        Polygon outlinePoly = outlineROI_.toPolygon(uC);
        int xpts[] = outlinePoly.xpoints;
        int ypts[] = outlinePoly.ypoints;
        int npts = outlinePoly.npoints;

        // draw the polygon, use our drawPolygon that will clip the components
        // to the current clip bounds
        Clipping.drawPolygon(g2D, xpts, ypts, npts, g2D.getClipBounds());

        // Only the stroke is changed here, so only the stroke is restored.
        g2D.setStroke(s);
    }

    /**
     * flash - method to cause the BaseROI to flash on and off a certain number of times.
     *
     * @param time an int describing how long each on or off period will last in ms.
     * @param panel a JPanel to set busy cursor, if appropriate.
     * @param uC an UnitConversion object that represent the current zoom, pan and rotaiton
     *        coordinate system so that we can determine the exact location on the screen where the
     *        ROI is to be drawn.
     */
    void flash(int time, javax.swing.JPanel panel, UnitConversion uC) {
        // The holes flash together with the blob so that the whole shape blinks as one.
        super.flash(time, panel, uC);

        for (int i = 0; i < holeROIs_.length; i++) {
            holeROIs_[i].flash(time, panel, uC);
        }
    }

    /**
     * flash - method to cause the BaseROI to flash on or off.
     *
     * @param on a boolean indicating this BaseROI should be flashed on.
     * @param panel a JPanel to set busy cursor, if appropriate.
     * @param uC an UnitConversion object that represent the current zoom, pan and rotaiton
     *        coordinate system so that we can determine the exact location on the screen where the
     *        ROI is to be drawn.
     */
    void flash(boolean on, javax.swing.JPanel panel, UnitConversion uC) {
        super.flash(on, panel, uC);

        for (int i = 0; i < holeROIs_.length; i++) {
            holeROIs_[i].flash(on, panel, uC);
        }
    }

    /**
     * getRepaintArea - method to return a rectangle that bounds the area that will need to be
     * repainted when the BaseROI moves on the display.
     *
     * @param uC an UnitConversion object that represent the current zoom, pan and rotaiton
     *        coordinate system so that we can determine the exact location on the screen where the
     *        ROI is to be drawn.
     * @return Rectangle the area that will need to be repainted anytime the BaseROI moves.
     */
    Rectangle getRepaintArea(UnitConversion uC) {
        Rectangle r = null;

        if (outlineROI_ != null) {
            // Only the outline's bounds are used. Holes lie inside the outline, so the outline's
            // bounds cover them.
            r = outlineROI_.getRepaintArea(uC);
        } else {
            // An empty rectangle means there is nothing to repaint while no outline exists.
            r = new Rectangle();
        }

        return r;
    }

    /**
     * pointIn - method to determine if a point is inside the boundry of the BlobROI's outline.
     *
     * @param pt a Point2D containing an x and y value.
     * @param hitTestRange a double indicating how close the point should be to an object to be
     *        considered a hit.
     * @return HTZone object that contains the results of the hit test. If the HTZone.where_ value
     *         is > 0 then the point is in the object, HTZone.distanceTo_ will contain how close the
     *         point was to the object in device units.
     */
    HTZone pointIn(Point2D pt, double hitTestRange) {
        int where = NOT_ON_ROI;
        double distanceTo = Double.MAX_VALUE;
        // Reset on every test, and never set to anything but 0 in this method.
        lastHitTestZone_ = NOT_ON_ROI;

        // make sure the polygon is instantiated
        if (outlineROI_ != null) {
            // Only the outline is tested, so a point inside a hole still counts as a hit on the
            // blob.
            HTZone htz = outlineROI_.pointIn(pt, hitTestRange);

            if (htz.where_ != NOT_ON_ROI) {
                where = SELECT_ZONE;
                distanceTo = htz.distanceTo_;
            }
        }

        HTZone zone = new HTZone(where, distanceTo);

        return zone;
    }

    /**
     * intersectDisplayRect - method to determine if the edges of the BaseROI interset the supplied
     * rectangle.
     *
     * @param rect a Rectangle containing the area to check against.
     * @param uC an UnitConversion object that represent the current zoom, pan and rotaiton
     *        coordinate system so that we can determine the exact location on the screen where the
     *        ROI is to be drawn.
     * @return boolean true if the edges of the BaseROI intersect the rectangle.
     */
    boolean intersectDisplayRect(Rectangle rect, UnitConversion uC) {
        boolean intersects = false;

        if (outlineROI_ != null) {
            // Only the outline edges are checked; a rectangle that touches only a hole edge is not
            // reported.
            intersects = outlineROI_.intersectDisplayRect(rect, uC);
        }

        return intersects;
    }

    /**
     * setOrigin - method to set this object's origin to the supplied WTOrigin.
     *
     * @param origin a WTOrigin to set this object to.
     */
    public void setOrigin(WTOrigin origin) {
        // The old value is kept only for the property change event.
        WTOrigin oldOrg = origin_.getOrigin();

        origin_.setOrigin(origin);
        // Pushes the new origin down to the outline and the holes, and invalidates the cached fill
        // area.
        updateROILocations();

        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

        pcSupport.firePropertyChange("origin", oldOrg, origin);
    }

    /**
     * setOriginX - method to set the x value for the BaseROI's origin.
     *
     * @param x a double to set the x value of the origin to.
     */
    public void setOriginX(double x) {
        double oldX = origin_.getX();

        origin_.setX(x);
        updateROILocations();

        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

        pcSupport.firePropertyChange("originX", new Double(oldX), new Double(x));
        // A generic "origin" event with null old and new values is fired as well, so listeners
        // that watch only "origin" are told about the change. The same pattern is used in the Y
        // and angle setters.
        pcSupport.firePropertyChange("origin", null, null);
    }

    /**
     * setOriginY - method to set the y value for the BaseROI's origin.
     *
     * @param y a double to set the y value of the origin to.
     */
    public void setOriginY(double y) {
        double oldY = origin_.getY();

        origin_.setY(y);
        updateROILocations();

        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

        pcSupport.firePropertyChange("originY", new Double(oldY), new Double(y));
        pcSupport.firePropertyChange("origin", null, null);
    }

    /**
     * setOriginAngle - method to set the angle value for the BaseROI's origin.
     *
     * @param angle a double to set the angle value of the origin to.
     */
    public void setOriginAngle(double angle) {
        double oldAngle = origin_.getAngle();

        origin_.setAngle(angle);
        updateROILocations();

        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);

        pcSupport.firePropertyChange("originAngle", new Double(oldAngle), new Double(angle));
        pcSupport.firePropertyChange("origin", null, null);
    }

    /**
     * setOriginVisible - method to set the visibility of the origin for this BaseROI.
     *
     * @param visible a boolean indicating if the origin should be visible or not.
     */
    public void setOriginVisible(boolean visible) {
        // The origin's visibility and color go only to the outline, because the holes always have
        // their origin hidden.
        if (outlineROI_ != null) {
            outlineROI_.setOriginVisible(visible);
        }

        super.setOriginVisible(visible);
    }

    /**
     * setOriginColor - method to set the color that will be used to draw the origin for this
     * BaseROI.
     *
     * @param color a Color object the origin is to be drawn in.
     */
    public void setOriginColor(Color color) {
        if (outlineROI_ != null) {
            outlineROI_.setOriginColor(color);
        }

        super.setOriginColor(color);
    }

    /**
     * setColor - method to set the color for this BaseROI.
     *
     * @param color a Color object for this BasROI.
     */
    public void setColor(Color color) {
        // The null checks are needed because the stream constructor runs setName, through the base
        // class constructor and this override, before the outline and holes exist.
        if (outlineROI_ != null) {
            outlineROI_.setColor(color);
        }

        if (holeROIs_ != null) {
            for (int i = 0; i < holeROIs_.length; i++) {
                holeROIs_[i].setColor(color);
            }
        }

        super.setColor(color);
    }

    /**
     * setSecondaryColor - method to set the secondary color for this BaseROI.
     *
     * @param color a Color object to be used as a secondary color for this BaseROI.
     */
    public void setSecondaryColor(Color color) {
        if (outlineROI_ != null) {
            outlineROI_.setSecondaryColor(color);
        }

        if (holeROIs_ != null) {
            for (int i = 0; i < holeROIs_.length; i++) {
                holeROIs_[i].setSecondaryColor(color);
            }
        }

        super.setSecondaryColor(color);
    }

    /**
     * setUsePrimaryColor - method to set the flag indicating which color to use when displaying
     * this BaseROI.
     *
     * @param usePrimary a boolean indicating if the primary color should be used to draw this
     *        BaseROI.
     */
    public void setUsePrimaryColor(boolean usePrimary) {
        if (outlineROI_ != null) {
            outlineROI_.setUsePrimaryColor(usePrimary);
        }

        if (holeROIs_ != null) {
            for (int i = 0; i < holeROIs_.length; i++) {
                holeROIs_[i].setUsePrimaryColor(usePrimary);
            }
        }

        super.setUsePrimaryColor(usePrimary);
    }

    /**
     * setAlpha - method to set the transparency for this BaseROI.
     *
     * @param alpha an int defining the transparency level for this BaseROI.
     */
    public void setAlpha(int alpha) {
        // Alpha and fill apply only to the outline; holes stay unfilled, and the blob's own fill
        // is drawn in draw.
        if (outlineROI_ != null) {
            outlineROI_.setAlpha(alpha);
        }

        super.setAlpha(alpha);
    }

    /**
     * setFilled - method to indicate if this BaseROI should be filled.
     *
     * @param filled a boolean indicating if this BaseROI should be filled.
     */
    public void setFilled(boolean filled) {
        if (outlineROI_ != null) {
            outlineROI_.setFilled(filled);
        }

        super.setFilled(filled);
    }

    /**
     * setName - method to set the BaseROI's name to the supplied string.
     *
     * @param name a String containing this BaseROI's name.
     */
    public void setName(String name) {
        if (outlineROI_ != null) {
            outlineROI_.setName(name);
        }

        if (holeROIs_ != null) {
            for (int i = 0; i < holeROIs_.length; i++) {
                holeROIs_[i].setName(name);
            }
        }

        super.setName(name);
    }

    /**
     * setToolTipText - method to set the text to display as a tool tip for this BaseROI.
     *
     * @param text a String containing this BaseROI's tool tip text.
     */
    public void setToolTipText(String text) {
        if (outlineROI_ != null) {
            outlineROI_.setToolTipText(text);
        }

        if (holeROIs_ != null) {
            for (int i = 0; i < holeROIs_.length; i++) {
                holeROIs_[i].setToolTipText(text);
            }
        }

        super.setToolTipText(text);
    }

    /**
     * setVisible - method to indicate if this BaseROI should be visible.
     *
     * @param visible a boolean indicating if this BaseROI should be visible.
     */
    public void setVisible(boolean visible) {
        if (outlineROI_ != null) {
            outlineROI_.setVisible(visible);
        }

        if (holeROIs_ != null) {
            for (int i = 0; i < holeROIs_.length; i++) {
                holeROIs_[i].setVisible(visible);
            }
        }

        super.setVisible(visible);
    }

    /**
     * setOriginRelative - method to set this BaseROIs relative flag.
     *
     * @param relative a boolean indicating if this BaseROI is relative to its origin.
     */
    public void setOriginRelative(boolean relative) {
        if (outlineROI_ != null) {
            outlineROI_.setOriginRelative(relative);
        }

        if (holeROIs_ != null) {
            for (int i = 0; i < holeROIs_.length; i++) {
                holeROIs_[i].setOriginRelative(relative);
            }
        }

        // Switching between relative and absolute coordinates moves the shapes on screen, so the
        // cached fill area is stale.
        validBlobArea_ = false;

        super.setOriginRelative(relative);
    }

    /**
     * setSelectable - method to indicate if this BaseROI is selectable.
     *
     * @param selectable a boolean indicating if this BaseROI is selectable.
     */
    public void setSelectable(boolean selectable) {
        // Selection state goes only to the outline, because holes are kept unselectable and
        // unselected.
        if (outlineROI_ != null) {
            outlineROI_.setSelectable(selectable);
        }

        super.setSelectable(selectable);
    }

    /**
     * setMovable - method to indicate if this BaseROI is movable.
     *
     * @param movable a boolean indicating if this BaseROI is movable.
     */
    public void setMovable(boolean movable) {
        if (outlineROI_ != null) {
            outlineROI_.setMovable(movable);
        }

        super.setMovable(movable);
    }

    /**
     * setSizable - method to indicate if this BaseROI is sizable.
     *
     * @param sizable a boolean indicating if this BaseROI is sizable.
     */
    public void setSizable(boolean sizable) {
        if (outlineROI_ != null) {
            outlineROI_.setSizable(sizable);
        }

        super.setSizable(sizable);
    }

    /**
     * setSelected - method to indicate if this BaseROI is selected.
     *
     * @param select a boolean indicating if this BaseROI is selected.
     */
    public void setSelected(boolean select) {
        if (outlineROI_ != null) {
            outlineROI_.setSelected(select);
        }

        super.setSelected(select);
    }

    /**
     * toStream - method to write the ROI to a stream.
     *
     * @param stream a DataOutputStream to contain the ROI.
     * @exception IOException thrown if a problem occurs writting to the stream.
     */
    public void toStream(DataOutputStream stream) throws IOException {
        // Only the WTBlob extents are written; colors, flags and the origin are not part of the
        // stream.
        WTBlob wtBlob = getBlobExtents();

        wtBlob.toStream(stream);
    }

    /**
     * fromStream - method to read the data from a stream and set the ROI to contain that data.
     *
     * @param stream a DataInputStream to read data from.
     */
    public void fromStream(DataInputStream stream) {
        WTBlob wtBlob = null;

        try {
            wtBlob = new WTBlob(stream);
        } catch (Exception ex) {
            // On any read error the ROI is reset to an empty blob instead of the exception
            // reaching the caller.
            wtBlob = new WTBlob();
        }

        setBlobExtents(wtBlob);
    }

    /**
     * updateROILocations - method to cause the ROI to update the origin for the subROIs based on
     * this ROIs origin.
     */
    private final void updateROILocations() {
        // Copies the shared origin to every sub-ROI so that they all position themselves from the
        // same reference.
        WTOrigin org = origin_.getOrigin();

        if (outlineROI_ != null) {
            outlineROI_.setOrigin(org);
        }

        if (holeROIs_ != null) {
            for (int i = 0; i < holeROIs_.length; i++) {
                holeROIs_[i].setOrigin(org);
            }
        }

        // Sub-ROI positions changed, so the cached fill area must be rebuilt.
        validBlobArea_ = false;
    }

    /**
     * getMaskImage - method to return the mask image for this ROI.
     *
     * @return Image a Image that matches the appearance of this ROI.
     */
    public Image getMaskImage() {
        return maskImage_;
    }

    /**
     * getHistogramData - return the histogram data associated with this ROI, if any.
     *
     * @param uC a UnitConversion object to handle coordinate space mapping.
     * @param wtImage the WTImage to calculate the histogram data from.
     * @return int[] containing the histogram bin counts.
     */
    public int[] getHistogramData(WTImage wtImage, UnitConversion uC) {
        return calculateHistogramData(wtImage, uC);
    }

    /**
     * getAreas - method to return the areas of interest for this datasource.
     *
     * @param uC a UnitConversion object to handle coordinate space mapping.
     * @return Area[] containing the areas describing the regions of interest.
     */
    public Area[] getAreas(UnitConversion uC) {
        Area[] areas = new Area[0];
        Area blobArea = getArea(uC);

        if (blobArea != null) {
            areas = new Area[1];
            areas[0] = blobArea;
        }

        return areas;
    }

    /**
     * getArea - method to return the area of interest for this datasource.
     *
     * @param uC a UnitConversion object to handle coordinate space mapping.
     * @return Area containing the area describing a region of interest.
     */
    public Area getArea(UnitConversion uC) {
        // Unlike getDrawArea, this uses the outline's getArea and each hole's getArea. The result
        // is built fresh on each call and is independent of the cached blobArea_.
        Area blobArea = outlineROI_.getArea(uC);

        if (blobArea != null) {
            for (int i = 0; i < holeROIs_.length; i++) {
                Area holeArea = holeROIs_[i].getArea(uC);

                if (holeArea != null) {
                    blobArea.subtract(holeArea);
                }
            }
        }

        return blobArea;
    }

    /**
     * getDrawArea - method to return the draw area for this object.
     *
     * @param uC a UnitConversion object to handle coordinate space mapping.
     * @return Area containing the area describing this object when drawn using the supplied
     *         UnitConversion value.
     */
    public Area getDrawArea(UnitConversion uC) {
        Area blobArea = outlineROI_.getDrawArea(uC);

        if (blobArea != null) {
            for (int i = 0; i < holeROIs_.length; i++) {
                Area holeArea = holeROIs_[i].getDrawArea(uC);

                if (holeArea != null) {
                    blobArea.subtract(holeArea);
                }
            }
        }

        return blobArea;
    }

    /**
     * getTransferData - method to return the transfer data for this ROI. If the flavor indicates
     * the requester can handle this ROI, a clone of this object is returned; if flavor is null,
     * null is returned.
     *
     * @param flavor a DataFlavor that indicates what the caller is requesting the data to represent
     *        as.
     * @return Object containing the requested data.
     * @exception UnsupportedFlavorException Exception thrown if the data cannot be returned
     *            supporting the requested flavor.
     * @exception IOException Exception thrown if any problems occur getting the data.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        BlobROI cloneROI = null;

        if (flavor != null) {
            // Only a flavor whose human-presentable name is "BlobROI", or "BlobROIs" as offered by
            // getTransferDataFlavors, is accepted.
            String name = flavor.getHumanPresentableName();

            if (name == null) {
                throw new UnsupportedFlavorException(flavor);
            }

            if (!name.equals("BlobROI") && !name.equals("BlobROIs")) {
                throw new UnsupportedFlavorException(flavor);
            }

            // Create a clone of this object
            try {
                cloneROI = (BlobROI) clone();
            } catch (CloneNotSupportedException ex) {
                // If cloning fails, the caller gets null rather than an exception.
                cloneROI = null;
            }
        }

        return cloneROI;
    }

    /**
     * getTransferDataFlavors - method to return an array of the DataFlavors this object supports.
     *
     * @return DataFlavor[] containing the supported DataFlavors.
     */
    public DataFlavor[] getTransferDataFlavors() {
        // Create an array of BlobROI DataFlavor objects
        DataFlavor flavors[] = new DataFlavor[1];
        DataFlavor flavor1 = new DataFlavor(getClass(), "BlobROIs");

        flavors[0] = flavor1;

        return flavors;
    }

    /**
     * isDataFlavorSupported - method to determine if the sepcified DataFlavor is supported by this
     * object.
     *
     * @param flavor a DataFlavor to check.
     * @return boolean true if the supplied DataFlavor is supported.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // Compares a DataFlavor with the flavor this ROI offers.
        return flavor.equals(getTransferDataFlavors()[0]);
    }

    /**
     * unitConversionChanged - method that subclasses can implement to perform processing when a
     * zoom or pan operation occurs.
     */
    protected void unitConversionChanged() {
        // Called when a zoom or pan happens, because the cached fill area is in screen
        // coordinates.
        validBlobArea_ = false;
    }
}
