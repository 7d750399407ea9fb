/*
 * Keeps a list of LineROI members and mirrors them as two cached wire-type views: a plain line
 * segment list and a wide line segment list with per-line widths. Setting either list clears the
 * members and rebuilds one LineROI per segment through appendROIs and addROI, which copy the
 * list's appearance onto each member and register this list as its listener. Any change to members
 * clears both caches to null, and getLineList or getWideLineList rebuilds them lazily from the
 * members. While updatingListMembers_ is true, member events are not forwarded, so bulk pushes to
 * members produce only the list's own events.
 */
package britenor;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTLineSegment;
import ixsarix.WTLineSegmentList;
import ixsarix.WTOrigin;
import ixsarix.WTWideLineSegment;
import ixsarix.WTWideLineSegmentList;

/**
* LineListROI represents a ListROI of LineROIs.
*/
public class LineListROI extends ListROI {

    // indicates whether the lines are drawn with an arrow
    private boolean arrowVisible_ = true;

    // indicates whether the line is represented by a wide line segment or just
    // a regular line segment
    private boolean widthVisible_ = false;

    // the width of the lines in this list
    private double width_;

    // indicates whether the line should be drawn to the edge
    private boolean drawToEdge_;

    // default width for lines in this list
    private static final double DEFAULT_WIDTH = 0.0;

    /**
     * most recent WTWideLineSegment representations of this LineListROI
     */
    WTWideLineSegmentList currentWideLineExtents_;

    /**
     * most recent WTLineSegment representations of this LineListROI
     */
    WTLineSegmentList currentLineExtents_;

    /**
     * Constructor
     */
    public LineListROI() {
        super();
        width_ = DEFAULT_WIDTH;
        arrowVisible_ = true;
        widthVisible_ = false;
        drawToEdge_ = false;
        // The list as a whole cannot be moved or resized; member settings are copied from these
        // flags when lines are built.
        setMovable(false);
        setSizable(false);
        setName("LineListROI");
    }

    /**
     * Alternate Constructor
     * @param lines WTLineSegmentList representation of LineListROI
     */
    public LineListROI(WTLineSegmentList lines) {
        this();
        // setLineList clears any members and builds one LineROI per segment, using the defaults
        // just set by this(), e.g. width 0.0 and arrows visible.
        setLineList(lines);
    }

    /**
     * Alternate Constructor
     * @param wideLines WTWideLineSegmentList representation of LineListROI
     */
    public LineListROI(WTWideLineSegmentList wideLines) {
        this();
        // In this variant each member takes its own width from its segment, and setLineList sets
        // widthVisible_ to true.
        setLineList(wideLines);
    }

    /**
     * Constructor - creates a LineListROI from another existing LineListROI
     * @param toCopy The LineListROI to be copied
     */
    public LineListROI(LineListROI toCopy) {
        super(toCopy);

        // These fields are copied before setLineList so the rebuilt members pick up the copied
        // arrow, width and drawToEdge settings; setLineList(WTWideLineSegmentList) then sets
        // widthVisible_ to true on the copy.
        width_ = toCopy.width_;
        drawToEdge_ = toCopy.drawToEdge_;
        arrowVisible_ = toCopy.arrowVisible_;
        widthVisible_ = toCopy.widthVisible_;

        // copy lines and states
        setLineList(toCopy.getWideLineList());
        setStateList(toCopy.getStateList());

        // standard copying
        setName(toCopy.getName());
        // setColor is overridden below to set the true-state color.
        setColor(toCopy.getColor());
        setSecondaryColor(toCopy.getSecondaryColor());
        setUsePrimaryColor(toCopy.getUsePrimaryColor());
        setToolTipText(toCopy.getToolTipText());
        // setVisible and isVisible are overridden below to work on true-state visibility, so this
        // copies that flag rather than the inherited one.
        setVisible(toCopy.isVisible());
        setMovable(toCopy.isMovable());
        setSizable(toCopy.isSizable());
        setSelected(toCopy.isSelected());
        setSelectable(toCopy.isSelectable());
        setFailVisible(toCopy.isFailVisible());
        setOrigin(toCopy.getOrigin());
        setOriginVisible(toCopy.isOriginVisible());
        setOriginColor(toCopy.getOriginColor());
        setOriginRelative(toCopy.isOriginRelative());
    }

    /**
     * Return a clone of this LineListROI
     */
    public Object clone() throws CloneNotSupportedException {
        // create clone copy
        LineListROI clonedLineListROI = new LineListROI(this);
        // Built through the copy constructor rather than super.clone(), so this method does not
        // throw CloneNotSupportedException itself.
        return clonedLineListROI;
    }

    /**
     * Utility method that appends a LineROI to this ROI.
     *
     * @param baseROI The ROI to append.
     * @param updateWTData indicates whether or not to update the WireType value
     * of this object
     * @param makeRelative indicates whether the extents object should be converted
     * to relative coordinates
     *
     * @return boolean success flag
     */
    boolean appendROI(BaseROI baseROI, boolean updateWTData,
                      boolean makeRelative) {

        boolean success = false;
        // Only LineROI members are accepted; anything else, including null, leaves the list
        // unchanged and returns false.
        if ((baseROI != null) && (baseROI instanceof LineROI)) {
            LineROI roi = (LineROI) baseROI;
            // addROI returns false when the ROI is already a member, and then nothing below runs.
            if (addROI(roi, updateWTData, makeRelative)) {
                // roi was added - adjust other stuff
                success = true;

                if (roi.isSelected()) {
                    // The new member was appended, so its index is size - 1.
                    reflectIndexLastSelected(contents_.size() - 1);
                }

                // get LineROI lists again
                currentLineExtents_ = null;
                // Clearing both caches makes the next getLineList or getWideLineList rebuild from
                // the members, now including the new one.
                currentWideLineExtents_ = null;

                // notify listeners of ROI list change
                getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
                pcSupport.firePropertyChange("lineList", null, null);
                pcSupport.firePropertyChange("wideLineList", null, null);
                fireExtentsEditedEvent();
            }
        }
        return success;
    }

    /**
     * Batch form of appendROI: each LineROI is added in turn, and duplicates and non-LineROI
     * entries are skipped silently. Listeners are notified once after the loop instead of once per
     * member. Returns true if at least one ROI was added.
     */
    boolean appendROIs(BaseROI[] roiArray, boolean updateWTData,
                       boolean makeRelative) {
        boolean success = false;
        int lastSelected = -1;
        if (roiArray != null) {
            for (int i = 0; i < roiArray.length; i++) {
                BaseROI baseROI = roiArray[i];
                if (baseROI instanceof LineROI) {
                    LineROI roi = (LineROI) baseROI;
                    if (addROI(roi, false, makeRelative)) {
                        success = true;

                        if (roi.isSelected()) {
                            // Remembers only the last selected ROI that was added. For example,
                            // adding three ROIs to an empty list with the second and third
                            // selected leaves lastSelected at 2.
                            lastSelected = contents_.size() - 1;
                        }
                    }
                }
            }
        }

        if (success) {
            if (lastSelected >= 0) {
                reflectIndexLastSelected(lastSelected);
            }

            // get LineROI lists again
            currentLineExtents_ = null;
            currentWideLineExtents_ = null;
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
            pcSupport.firePropertyChange("lineList", null, null);
            pcSupport.firePropertyChange("wideLineList", null, null);
            fireExtentsEditedEvent();
        }
        return success;
    }


    /**
     * Copies the list's color, alpha, fill, origin, patch state and tooltip onto the member and
     * appends it. It grows states_ so there is one state per member, applies that state's
     * visibility and color choice, and subscribes this list to the member's events.
     */
    private boolean addROI(LineROI roi, boolean updateWTData,
                           boolean makeRelative) {
        boolean success = false;
        // Duplicates are detected with contents_.contains, i.e. by equals, and rejected.
        if (!contents_.contains(roi)) {
            // make extents relative to our origin
            if (makeRelative) {
                // Converts the member's extents to coordinates relative to this list's origin
                // before the origin settings below are copied.
                roi.makeRelativeTo(origin_);
            }

            roi.setColor(color_);
            roi.setSecondaryColor(secondaryColor_);
            roi.setAlpha(alpha_);
            // Fill is only pushed to members without holes; members with holes keep their own fill
            // setting.
            if (!roi.containsHoles()) {
                roi.setFilled(filled_);
            }
            roi.setOrigin(getOrigin());
            roi.setOriginVisible(isOriginVisible());
            roi.setOriginColor(getOriginColor());
            roi.setOriginRelative(isOriginRelative());

            // Copy extentsPatched information into the LineROI
            roi.setExtentsPatched(this.extentsPatched_);
            roi.setToolTipText(getToolTipText());

            contents_.addElement(roi);

            int newSize = contents_.size();
            // states_ grows when a member is added past its end. For example, with two states [a,
            // b] and a third member added, it becomes [a, b, true]. New slots always start as
            // true.
            if (newSize > states_.length) {
                boolean[] newStates = new boolean[newSize];
                for (int i = 0; i < states_.length; i++) {
                    newStates[i] = states_[i];
                }

                for (int i = states_.length; i < newSize; i++) {
                    newStates[i] = true;
                }
                states_ = newStates;
            }
            // The state at the new member's index decides its visibility. When colorBasedOnState_
            // is set, a true state uses the primary color and a false state the secondary;
            // otherwise the member follows the list's own primary-color choice.
            if (states_[newSize - 1]) {
                roi.setVisible(trueStateVisible_);
                if (colorBasedOnState_) {
                    roi.setUsePrimaryColor(true);
                } else {
                    roi.setUsePrimaryColor(getUsePrimaryColor());
                }
            } else {
                roi.setVisible(falseStateVisible_);
                if (colorBasedOnState_) {
                    roi.setUsePrimaryColor(false);
                } else {
                    roi.setUsePrimaryColor(getUsePrimaryColor());
                }
            }

            // With these listeners, member moves and property changes reach notification and
            // propertyChange in this class.
            roi.getNotifier().addListener(this);
            roi.addPropertyChangeListener(this);

            success = true;

        }
        return success;
    }

    /**
     * Pastes the LineROIs found in the given array into this list, unless
     * the extents of this ListROI are patched. Existing members are
     * deselected and the pasted ones are selected.
     *
     * @param roisToPaste hetero array of ROIs
     *
     * @return array of the ROIs that were pasted.
     */
    BaseROI[] pasteROIs(BaseROI[] roisToPaste) {
        // temp collects only the ROIs that were actually added, so duplicates and non-line ROIs
        // are left out of the result.
        Vector temp = new Vector();
        if (!this.isExtentsPatched() && (roisToPaste != null)) {
            // Set while selection is changed on members so their events are not forwarded one by
            // one.
            updatingListMembers_ = true;
            Iterator iter = contents_.iterator();
            while (iter.hasNext()) {
                BaseROI roi = (BaseROI) iter.next();
                roi.setSelected(false);
            }

            for (int i = 0; i < roisToPaste.length; i++) {
                if (roisToPaste[i] instanceof LineROI) {
                    LineROI lineROI = (LineROI) roisToPaste[i];
                    // Pasted ROIs are converted to coordinates relative to this list's origin,
                    // unlike setLineList, which adds them as given.
                    if (this.addROI(lineROI, false, true)) {
                        temp.add(lineROI);
                        lineROI.setSelected(true);
                    }
                }
            }
            // If anything was pasted, reflect the last member as selected
            if (!temp.isEmpty()) {
                // The pasted ROIs sit at the end of contents_, so the last member is the last
                // pasted one.
                this.reflectIndexLastSelected(contents_.size()-1);

                // get LineROI lists again
                currentLineExtents_ = null;
                currentWideLineExtents_ = null;
                getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
                pcSupport.firePropertyChange("lineList", null, null);
                pcSupport.firePropertyChange("wideLineList", null, null);
                fireExtentsEditedEvent();
            }

            updatingListMembers_ = false;
        }

        // translate vector to an array of ROI objects that were pasted.
        BaseROI[] pastedROIs = new BaseROI[0];
        int size = temp.size();
        // toArray is given a BaseROI[] so the returned array's runtime type allows the cast below.
        // The result is empty when nothing was pasted, when the extents are patched, or when the
        // input is null.
        Object[] tempArray = new BaseROI[size];
        tempArray = temp.toArray(tempArray);
        pastedROIs = (BaseROI[]) tempArray;
        return pastedROIs;
    }

    public boolean removeROIs(BaseROI[] rois) {
        // Caches are cleared before the removal is tried, so they are rebuilt on the next read
        // even if nothing was removed; events fire only on success.
        currentWideLineExtents_ = null;
        currentLineExtents_ = null;
        boolean success = super.removeROIs(rois);
        if (success) {
            pcSupport.firePropertyChange("lineList", null, null);
            pcSupport.firePropertyChange("wideLineList", null, null);
            fireExtentsEditedEvent();
        }
        return success;
    }

    public boolean removeROI(BaseROI roiToRemove) {
        currentWideLineExtents_ = null;
        currentLineExtents_ = null;
        boolean success =  super.removeROI(roiToRemove);
        if (success) {
            pcSupport.firePropertyChange("lineList", null, null);
            pcSupport.firePropertyChange("wideLineList", null, null);
            fireExtentsEditedEvent();
        }
        return success;
    }

    public void setDrawToEdge(boolean toEdge) {
        // The value is pushed to every member even when it is unchanged. The property event is
        // dropped by PropertyChangeSupport when old and new are equal, but the extents
        // notification always fires.
        updatingListMembers_ = true;
        boolean prev = drawToEdge_;
        drawToEdge_ = toEdge;
        Iterator i = contents_.iterator();
        while (i.hasNext()) {
            LineROI roi = (LineROI) i.next();
            roi.setDrawToEdge(drawToEdge_);
        }
        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this,
                                       this);
        pcSupport.firePropertyChange("drawToEdge", prev, drawToEdge_);
        updatingListMembers_ = false;
    }

    public boolean getDrawToEdge() {
        return drawToEdge_;
    }

    public void setToolTipText(String tip) {
        String oldValue = getToolTipText();
        super.setToolTipText(tip);
        // Fired after super stores the tip, carrying the previous text as old value.
        super.firePropertyChange("tooltipText", oldValue, tip);
    }

    public double getWidth() {
        return width_;
    }

    public synchronized void setWidth(double width) {
        // Negative widths and the current width are ignored. For example, from 0.0, setWidth(2.5)
        // gives every member width 2.5, which replaces any per-line widths taken from a wide list,
        // while setWidth(-1.0) does nothing.
        if ((width >= 0.0) && (width != width_)) {
            updatingListMembers_ = true;
            double oldWidth = width_;
            width_ = width;

            // push the width changes to all the contained ROIs
            Iterator i = contents_.iterator();
            while (i.hasNext()) {
                LineROI roi = (LineROI) i.next();
                roi.setWidth(width_);
            }

            currentLineExtents_ = null;
            currentWideLineExtents_ = null;
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,
                                           this, this);
            pcSupport.firePropertyChange("width", new Double(oldWidth),
                                         new Double(width_));
            pcSupport.firePropertyChange("lineExtents", null, null);
            fireExtentsEditedEvent();
            // Cleared only after all events fire, so member events caused by setWidth are not
            // forwarded.
            updatingListMembers_ = false;
        }
    }

    public boolean isArrowVisible() {
        return arrowVisible_;
    }

    public synchronized void setArrowVisible(boolean visible) {
        // Every member is updated even when the value is unchanged. The notification is sent only
        // on a real change, and PropertyChangeSupport drops the equal-valued property event.
        updatingListMembers_ = true;
        boolean oldVisible = arrowVisible_;
        arrowVisible_ = visible;
        Iterator i = contents_.iterator();
        while (i.hasNext()) {
            LineROI roi = (LineROI) i.next();
            roi.setArrowVisible(arrowVisible_);
        }
        if (oldVisible != arrowVisible_) {
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED,
                                           this, this);
        }
        pcSupport.firePropertyChange("arrowVisible", oldVisible,
                                     arrowVisible_);
        updatingListMembers_ = false;
    }

    public boolean isWidthVisible() {
        return widthVisible_;
    }

    public synchronized void setWidthVisible(boolean visible) {
        // Same pattern as setArrowVisible: members always updated, events only for an actual
        // change.
        updatingListMembers_ = true;
        boolean oldVisible = widthVisible_;
        widthVisible_ = visible;
        Iterator i = contents_.iterator();
        while (i.hasNext()) {
            LineROI roi = (LineROI) i.next();
            roi.setWidthVisible(widthVisible_);
        }
        if (oldVisible != widthVisible_) {
            getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED,
                                           this, this);
        }
        pcSupport.firePropertyChange("widthVisible", oldVisible,
                                     widthVisible_);
        updatingListMembers_ = false;
    }

    public synchronized void setLineList(WTLineSegmentList lines) {
        // invalidate cached values
        currentWideLineExtents_ = null;
        // Skips the rebuild when the cached plain list equals the input and members exist. The
        // wide cache is cleared first either way. A null lines argument fails at getWireType
        // below.
        if ((currentLineExtents_ != null) && (currentLineExtents_.equals(lines)) && (contents_.size() > 0)) {
            return;
        }

        // Kept as the old value of the lineList property event.
        WTLineSegmentList prevExtents = currentLineExtents_;
        // appendROIs below resets this cache to null whenever it adds a member, so a later
        // getLineList rebuilds it from the members.
        currentLineExtents_ = new WTLineSegmentList(lines.getWireType());
        // Suppresses forwarding of member events while old members are cleared and new ones built.
        updatingListMembers_ = true;
        WTLineSegment[] wtLines = lines.getList();

        // clear all previous content
        clearROIs();

        // add new lines
        if (wtLines != null) {
            LineROI[] array = new LineROI[wtLines.length];

            // List-level settings are read once and applied to each new member.
            boolean selectable = isSelectable();
            boolean movable = isMovable();
            boolean sizable = isSizable();
            String text = getToolTipText();
            boolean selected = isSelected();
            boolean designTime = isDesignTime();

            // The same two Point2D objects are refilled for each segment.
            Point2D startPoint = new Point2D.Double();
            Point2D endPoint = new Point2D.Double();

            for (int i = 0; i < wtLines.length; i++) {
                startPoint.setLocation(wtLines[i].getStartPt().getX(),
                                       wtLines[i].getStartPt().getY());
                endPoint.setLocation(wtLines[i].getEndPt().getX(),
                                     wtLines[i].getEndPt().getY());
                // Every member gets the list's width_, since plain segments carry no width.
                array[i] = new LineROI(startPoint, endPoint, width_, color_);
                array[i].setArrowVisible(arrowVisible_);
                array[i].setWidthVisible(widthVisible_);
                array[i].setSelectable(selectable);
                array[i].setMovable(movable);
                array[i].setSizable(sizable);
                array[i].setToolTipText(text);
                // Members are named by index: LineROI_0, LineROI_1, and so on.
                array[i].setName("LineROI_" + i);
                array[i].setSelected(selected);
                array[i].setDesignTime(designTime);
                array[i].setDrawToEdge(drawToEdge_);
            }

            // makeRelative is false, so segment coordinates are used as given.
            appendROIs(array, false, false);
        }
        updatingListMembers_ = false;
        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        // The new value is whatever the cache holds after appendROIs, which is null when any
        // member was added.
        pcSupport.firePropertyChange("lineList", prevExtents,
                                     currentLineExtents_);
        pcSupport.firePropertyChange("wideLineList", null, null);
    }


    public synchronized void setLineList(WTWideLineSegmentList lines) {
        // invalidate cached values
        currentLineExtents_ = null;
        // Same early return as the plain variant, checked against the wide cache; the plain cache
        // is cleared first.
        if ((currentWideLineExtents_ != null) && (currentWideLineExtents_.equals(lines)) && (contents_.size() > 0)) {
            return;
        }

        WTWideLineSegmentList prevExtents = currentWideLineExtents_;
        currentWideLineExtents_ = new WTWideLineSegmentList(lines.getWireType());
        updatingListMembers_ = true;
        WTWideLineSegment[] wtLines = lines.getList();

        // clear all previous content
        clearROIs();

        // add new lines
        if (wtLines != null) {
            LineROI[] array = new LineROI[wtLines.length];

            boolean selectable = isSelectable();
            boolean movable = isMovable();
            boolean sizable = isSizable();
            String text = getToolTipText();
            boolean selected = isSelected();
            boolean designTime = isDesignTime();

            // Stays true on the list after this call, and is copied to every member built below.
            widthVisible_ = true;

            Point2D startPoint = new Point2D.Double();
            Point2D endPoint = new Point2D.Double();

            for (int i = 0; i < wtLines.length; i++) {
                startPoint.setLocation(wtLines[i].getLineSegment().getStartPt().
                                       getX(),
                                       wtLines[i].getLineSegment().getStartPt().
                                       getY());
                endPoint.setLocation(wtLines[i].getLineSegment().getEndPt().
                                     getX(),
                                     wtLines[i].getLineSegment().getEndPt().
                                     getY());
                // we override the width value that was set in setWidth
                // since the passed in list specifies a list of wide line segments
                // each with their own width
                array[i] = new LineROI(startPoint, endPoint, wtLines[i].getWidth(),
                                       color_);
                // Apart from the width, members are set up exactly as in the plain variant.
                array[i].setArrowVisible(arrowVisible_);
                array[i].setWidthVisible(widthVisible_);
                array[i].setSelectable(selectable);
                array[i].setMovable(movable);
                array[i].setSizable(sizable);
                array[i].setToolTipText(text);
                array[i].setName("LineROI_" + i);
                array[i].setSelected(selected);
                array[i].setDesignTime(designTime);
                array[i].setDrawToEdge(drawToEdge_);
            }

            // As in the plain variant, this resets currentWideLineExtents_ to null when any member
            // is added.
            appendROIs(array, false, false);
        }
        updatingListMembers_ = false;
        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        pcSupport.firePropertyChange("wideLineList", prevExtents,
                                     currentWideLineExtents_);
        pcSupport.firePropertyChange("lineList", null, null);
    }


    public synchronized WTLineSegmentList getLineList() {
        // Rebuilt from the members only when a change has cleared the cache; with no members it
        // holds an empty segment array.
        if (currentLineExtents_ == null) {
            WTLineSegment[] wtLines = new WTLineSegment[contents_.size()];

            Iterator i = contents_.iterator();
            int j = 0;
            while (i.hasNext()) {
                LineROI roi = (LineROI) i.next();
                // Every member is cast to LineROI, since only LineROIs are ever added.
                wtLines[j++] = roi.getLineExtents();
            }

            currentLineExtents_ = new WTLineSegmentList(wtLines);
        }

        return currentLineExtents_;
    }

    public synchronized WTWideLineSegmentList getWideLineList() {
        // Same lazy rebuild as getLineList, but each entry also carries that member's width.
        if (currentWideLineExtents_ == null) {
            WTWideLineSegment[] wtLines = new WTWideLineSegment[contents_.size()];

            Iterator i = contents_.iterator();
            int j = 0;
            while (i.hasNext()) {
                LineROI roi = (LineROI) i.next();
                wtLines[j++] = roi.getWideLineExtents();
            }

            currentWideLineExtents_ = new WTWideLineSegmentList(wtLines);
        }

        return currentWideLineExtents_;
    }

    public WTBase getWTExtents() {
        // return the wide line list, which includes the line widths
        return getWideLineList();
    }

    /**
     * Only the two segment list types are handled; any other value, including null, is ignored
     * without error.
     */
    public void setWTExtents(WTBase extents) {
        // let's see if extents is a type we can handle:
        if (extents instanceof WTLineSegmentList) {
            setLineList((WTLineSegmentList)extents);
        }
        else if (extents instanceof WTWideLineSegmentList) {
            setLineList((WTWideLineSegmentList)extents);
        }
    }

    public void setResultsList(boolean[] results) {
        // Results map one-to-one onto member states, so index i sets the state of member i.
        setStateList(results);
        pcSupport.firePropertyChange("resultsList", null, null);
    }

    public void setResultsList(Boolean[] results) {
        // Each Boolean is unboxed; a null element throws NullPointerException before any state is
        // set.
        boolean[] primitives = new boolean[results.length];
        for (int i=0; i<results.length; i++) {
            primitives[i] = results[i].booleanValue();
        }
        setStateList(primitives);
        pcSupport.firePropertyChange("resultsList", null, null);
    }


    public boolean[] getResultsList() {
        return getStateList();
    }

    /**
     * Reaches the inherited visibility directly, bypassing the override below that maps visibility
     * to the true state.
     */
    public void originalSetVisible(boolean visible) {
        super.setVisible(visible);
    }

    public boolean originalIsVisible() {
        return super.isVisible();
    }

    /**
     * Visibility here means visibility of members in the true state; setFailVisible covers the
     * false state.
     */
    public void setVisible(boolean visible) {
        super.setTrueStateVisible(visible);
        pcSupport.firePropertyChange("visible", null, null);
    }

    public boolean isVisible() {
        return super.isTrueStateVisible();
    }

    /**
     * Sets the color used for the true state; setFailColor sets the false-state color.
     */
    public void setColor(Color color) {
        super.setTrueStateColor(color);
        pcSupport.firePropertyChange("color", null, null);
    }

    public void setFailColor(Color color) {
        super.setFalseStateColor(color);
        pcSupport.firePropertyChange("failColor", null, null);
    }

    public Color getFailColor() {
        return super.getFalseStateColor();
    }


    public void setFailVisible(boolean visible) {
        super.setFalseStateVisible(visible);
        pcSupport.firePropertyChange("failVisible", null, null);
    }

    public boolean isFailVisible() {
        return super.isFalseStateVisible();
    }

    public void notification(NotificationEvent event) {
        // All member events are dropped while the list pushes changes to its members; those
        // methods fire their own events instead.
        if (!updatingListMembers_) {
            switch (event.getType()) {
            case NotificationEvent.ROI_MOVED:
            case NotificationEvent.ROI_SIZED:
            case NotificationEvent.ROI_ROTATED:
            case NotificationEvent.ROI_EXTENTS_MODIFIED:
                // A geometry change in any member stales both cached lists, and the change is
                // re-announced as an extents change of the whole list.
                currentLineExtents_ = null;
                currentWideLineExtents_ = null;
                pcSupport.firePropertyChange("lineList", null, null);
                pcSupport.firePropertyChange("wideLineList", null, null);
                getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this,
                                               this);
                fireExtentsEditedEvent();
                break;
            default:
                // Other event types go to the inherited handling.
                super.notification(event);
                break;
            }
        }
    }

     public void propertyChange(PropertyChangeEvent event) {
         if (!updatingListMembers_) {
             // Member property changes are re-fired through this list's support with the same name
             // and values, so listeners on the list see them.
             pcSupport.firePropertyChange(event.getPropertyName(),
                                          event.getOldValue(),
                                          event.getNewValue());
         }
     }

     public void activate() {
         // Asks listeners for activation through the notifier; this method does not change any
         // state itself.
         notifier_.fireNotification(NotificationEvent.ROI_REQUEST_ACTIVE, this, this);
     }

     public void deactivate() {
         notifier_.fireNotification(NotificationEvent.ROI_REQUEST_INACTIVE, this, this);
     }

     public void makeRelativeTo(WTOrigin origin) {
         // Both caches are cleared because converting to a new origin changes every member's
         // coordinates.
         currentLineExtents_ = null;
         currentWideLineExtents_ = null;
         super.makeRelativeTo(origin);
     }


    //================================================================
    // Transferable interface
    //================================================================

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        LineListROI cloneROI = null;

        // Flavors are matched only by their human-presentable name. A null flavor returns null
        // instead of throwing, and so does a failed clone.
        if (flavor != null) {
            String name = flavor.getHumanPresentableName();
            if (name == null) {
                throw new UnsupportedFlavorException(flavor);
            }

            if (!name.equals("LineListROI")) {
                throw new UnsupportedFlavorException(flavor);
            }
            try {
                cloneROI = (LineListROI)this.clone();
            } catch (CloneNotSupportedException ex) {
                cloneROI = null;
            }
        }
        return cloneROI;
    }

    public DataFlavor[] getTransferDataFlavors() {
        DataFlavor[] flavors = new DataFlavor[1];
        // The representation class is the runtime class, so a subclass advertises its own class
        // under the same name "LineListROI".
        DataFlavor flavor1 = new DataFlavor(this.getClass(), "LineListROI");
        flavors[0] = flavor1;
        return flavors;
    }


    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // Uses the same name test as getTransferData, so a flavor accepted here does not make
        // getTransferData throw.
        return (flavor != null) && "LineListROI".equals(flavor.getHumanPresentableName());
    }

}
