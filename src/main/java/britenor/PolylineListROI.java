/*
 * Keeps a list of polyline ROIs, one per point list, and presents them as a single ROI whose
 * extents are an array of point lists. Setting the extents rebuilds the members. Reading them uses
 * a cached array that is rebuilt from the members on first read and cleared by every edit path.
 * Each member gets the list's shared style on insertion and reports back to the list as a
 * notification and property-change listener. Pencil, eraser and highlighter gestures go to the
 * member nearest the pointer or to the last selected member, and the done calls split members by
 * state and drop members left with no vertices.
 */
package britenor;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTPointList;
import ixsarix.WTPolylineList;

/**
 * While updatingListMembers_ is true, events from members are ignored, so bulk rebuilds and batch
 * setters report once at list level rather than once per member.
 */
public class PolylineListROI extends ListROI implements PackageNotificationListener {
	//
	//  Implementation notes.
	//	Each polyline ROI's WT extents is the point list composing that ROI.
	//	The list ROI's extents (being the ROIs array of WT extents) is an array of
	//	each of the polyline ROI's extents.  So, the extents is an array of point lists.
	//
	WTPointList[] currentWTExtents_;

	/**
	 * Pushed to every member by setVertexBumpDrawing and copied onto each member as it is added.
	 */
	protected boolean vertexBumpDrawing_;
	protected boolean lineCrossingAllowed_;
	/**
	 * True for the span of a highlighter gesture; while set, selection and activation
	 * notifications from members are not passed to the superclass.
	 */
	protected boolean highlighterMode_;
	/**
	 * Defaults to true, and while true it blocks setColorBasedOnState, setUsePrimaryColor and any
	 * hiding through the state-visibility setters.
	 */
	protected boolean canHighlighterEdit_ = true;

	/**
	 * Members are forced non-movable and non-sizable here, and setMovable and setSizable do
	 * nothing, so these values stay in force.
	 */
	private void defaults() {
		setName("PolylineListROI");
		vertexBumpDrawing_ = false;
		movable_ = false;
		sizable_ = false;
		selectable_ = true;
		color_ = Color.green;
		secondaryColor_ = Color.red;
		trueStateVisible_ = true;
		falseStateVisible_ = true;
		colorBasedOnState_ = true;
	}

	public PolylineListROI() {
		super();
		defaults();
	}

	public PolylineListROI (WTPointList[] list) {
		this();
		setPointListArray(list);
	}

	public PolylineListROI (WTPolylineList list) {
		this();
		setPointListArray(list.getList());
	}

	/**
	 * Flags are copied before the point lists so that the members rebuilt by setPointListArray can
	 * take the copied crossing and bump settings from addROI.
	 */
	public PolylineListROI(PolylineListROI toCopy) {
		super(toCopy);
		vertexBumpDrawing_ = toCopy.vertexBumpDrawing_;
		lineCrossingAllowed_ = toCopy.lineCrossingAllowed_;
		setPointListArray(toCopy.getPointListArray());
		setSelected(toCopy.isSelected());
	}

	public Object clone() throws CloneNotSupportedException {
		PolylineListROI clonedROI = new PolylineListROI(this);
		return clonedROI;
	}

	public synchronized void setPolylineList(WTPolylineList list) {
		setPointListArray(list.getList());
	}

	public synchronized WTPolylineList getPolylineList() {
		WTPolylineList list = new WTPolylineList(getPointListArray());
		return list;
	}

	/**
	 * Arrays use identity equals, so the early return happens only when the caller passes the
	 * cached array back. A null list gets past that check and then fails at list.length. The
	 * member flag is set during the rebuild, and the cache is cleared afterward so the next read
	 * reflects the new members. Exactly one extents notification and one property change are
	 * fired.
	 */
	public synchronized void setPointListArray(WTPointList[] list) {
		currentWTExtents_ = getPointListArray();
		if (currentWTExtents_.equals(list)) return;
		updatingListMembers_ = true;
		clearROIs();
		for (int i = 0; i < list.length; i++) {
			WTPoint[] wtPoints = list[i].getList();
			PolylineROI pROI = new PolylineROI(wtPoints);
			addROI(pROI, false);
		}
		updatingListMembers_ = false;
		currentWTExtents_ = null;
		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		pcSupport.firePropertyChange("polylineList", null, null);
	}

	/**
	 * Lazily builds the cache, with entry i taken from member i. The same array is returned until
	 * an edit path sets the field back to null. Every member must be a PolylineROI or the cast
	 * fails.
	 */
	public synchronized WTPointList[] getPointListArray() {
		if (currentWTExtents_ == null) {
			currentWTExtents_ = new WTPointList[contents_.size()];
			Iterator iter = contents_.iterator();
			int i=0;
			while (iter.hasNext()) {
				PolylineROI roi = (PolylineROI)iter.next();
				currentWTExtents_[i++] = roi.getPointListExtents();
			}
		}
		return currentWTExtents_;
	}

	public WTBase getWTExtents() {
		return getPolylineList();
	}

	/**
	 * Any extents that are not a WTPolylineList are ignored without error.
	 */
	public void setWTExtents(WTBase extents) {
		if (extents instanceof WTPolylineList) setPolylineList((WTPolylineList)extents);
	}

	/**
	 * Uses a linear equals-based search and returns -1 when the ROI is not a member.
	 */
	public int indexOfROI(PolylineROI roi) {
		int index = -1;
		for (int i=0; i<contents_.size(); i++) {
			if (contents_.get(i).equals(roi)) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * An out-of-range index, including -1 from indexOfROI, is ignored.
	 */
	public void highlightPolyline(int index, DisplayCanvas canvas) {
		if (index >= 0 && index < contents_.size()) {
			BaseROI roi = contents_.get(index);
			roi.flash(true, canvas, canvas.getUnitConversion());
		}
	}

	/**
	 * Each entry is a PolylineROI made through the copy constructor, not the member object itself.
	 */
	public synchronized PolylineROI[] getPolylineROIs() {
		PolylineROI[] array = new PolylineROI[contents_.size()];
		Iterator iter = contents_.iterator();
		int i=0;
		while (iter.hasNext()) {
			PolylineROI roi = (PolylineROI)iter.next();
			array[i++] = new PolylineROI(roi);
		}
		return array;
	}

	public final boolean isVertexBumpDrawing() { return vertexBumpDrawing_; }
	/**
	 * Each member is updated, then a properties-changed notification is fired even when the value
	 * did not change.
	 */
	public final void setVertexBumpDrawing(boolean drawBumps) {
		boolean prev = vertexBumpDrawing_;
		vertexBumpDrawing_ = drawBumps;
		Iterator iter = contents_.iterator();
		while (iter.hasNext()) {
			PolylineROI roi = (PolylineROI)iter.next();
			roi.setVertexBumpDrawing(vertexBumpDrawing_);
		}
		getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
		pcSupport.firePropertyChange("vertexBumpDrawing", prev, vertexBumpDrawing_);
	}

	public final boolean isLineCrossingAllowed() { return lineCrossingAllowed_; }
	/**
	 * Unlike the bump setter, this fires only a property change, with no notifier event.
	 */
	public final void setLineCrossingAllowed(boolean allowCrossing) {
		boolean prev = lineCrossingAllowed_;
		lineCrossingAllowed_ = allowCrossing;
		Iterator iter = contents_.iterator();
		while (iter.hasNext()) {
			PolylineROI roi = (PolylineROI)iter.next();
			roi.setLineCrossingAllowed(lineCrossingAllowed_);
		}
		pcSupport.firePropertyChange("lineCrossingAllowed", prev, lineCrossingAllowed_);
	}

	/**
	 * Member moves and edits make the cached point lists stale. They are cleared here and re-fired
	 * as list-level extents events with this list as the source.
	 */
	public void notification(NotificationEvent event) {
		if (updatingListMembers_) return;
		switch (event.getType()) {
		case NotificationEvent.ROI_SELECTED:
		case NotificationEvent.ROI_UNSELECTED:
		case NotificationEvent.ROI_ACTIVE:
			{
				if (isHighlighterMode() == false) super.notification(event);
				break;
			}
		case NotificationEvent.ROI_MOVED:
		case NotificationEvent.ROI_EXTENTS_MODIFIED:
			{
				currentWTExtents_ = null;
				pcSupport.firePropertyChange("polylineList", null, null);
				getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
				this.fireExtentsEditedEvent();
				break;
			}
		default:
			super.notification(event);
		}
	}

	/**
	 * The cache is cleared before the removal whether or not the removal succeeds. Events fire
	 * only on success.
	 */
	public boolean removeROIs(BaseROI[] rois) {
		currentWTExtents_ = null;
		boolean success = super.removeROIs(rois);
		if (success) {
			pcSupport.firePropertyChange("polylineList", null, null);
			this.fireExtentsEditedEvent();
		}
		return success;
	}

	public boolean removeROI(BaseROI roiToRemove) {
		currentWTExtents_ = null;
		boolean success = super.removeROI(roiToRemove);
		if (success) {
			pcSupport.firePropertyChange("polylineList", null, null);
			this.fireExtentsEditedEvent();
		}
		return success;
	}

	/**
	 * The member goes to the end of contents_, so size()-1 is its index when it is reported as
	 * last selected.
	 */
	boolean appendROI(BaseROI baseROI, boolean updateWTData, boolean makeRelative) {
		boolean success = false;
		if (baseROI != null) {
			if (baseROI instanceof PolylineROI) {
				PolylineROI roi = (PolylineROI)baseROI;
				if (addROI(roi, makeRelative)) {
					success = true;
					if (roi.isSelected()) reflectIndexLastSelected(contents_.size()-1);
					currentWTExtents_ = null;
					getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
					pcSupport.firePropertyChange("polylineList", null, null);
					this.fireExtentsEditedEvent();
				}
			}
		}
		return success;
	}

	/**
	 * Notifications are sent once after the loop. lastSelected keeps the highest index among the
	 * added members that are selected. For example, with 4 existing members and 3 appended ones
	 * where the 2nd and 3rd are selected, the indices are 5 and 6, and 6 is reported.
	 */
	boolean appendROIs(BaseROI[] roiArray, boolean updateWTData, boolean makeRelative) {
		boolean success = false;
		int lastSelected = -1;
		if (roiArray != null) {
			for (int i=0; i<roiArray.length; i++) {
				BaseROI baseROI = roiArray[i];
				if (baseROI instanceof PolylineROI) {
					PolylineROI roi = (PolylineROI)baseROI;
					if (addROI(roi, makeRelative)) {
						success = true;
						if (roi.isSelected()) lastSelected = contents_.size()-1;
					}
				}
			}
		}
		if (success) {
			if (lastSelected > -1) reflectIndexLastSelected(lastSelected);
			currentWTExtents_ = null;
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
			pcSupport.firePropertyChange("polylineList", null, null);
			this.fireExtentsEditedEvent();
		}
		return success;
	}

	/**
	 * Does nothing and returns false for a member already present, so duplicates are never
	 * registered twice. Otherwise it copies the list's style and tool settings onto the member,
	 * adds it, and subscribes this list to its notifications and property changes. It fires no
	 * events itself; callers decide what to announce.
	 */
	private boolean addROI(PolylineROI roi, boolean makeRelative) {
		if (!contents_.contains(roi)) {
			if (makeRelative) roi.makeRelativeTo(origin_);
			roi.setNotifyOnHighlight(isNotifyOnHighlight());
			roi.setColor(color_);
			roi.setSecondaryColor(secondaryColor_);
			roi.setAlpha(alpha_);
			roi.setFilled(filled_);
			roi.setOrigin(getOrigin());
			roi.setOriginVisible(isOriginVisible());
			roi.setOriginColor(getOriginColor());
			roi.setOriginRelative(isOriginRelative());
			roi.setExtentsPatched(extentsPatched_);
			roi.setToolTipText(getToolTipText());
			roi.setLineCrossingAllowed(lineCrossingAllowed_);
			roi.setVertexBumpDrawing(vertexBumpDrawing_);
			contents_.addElement(roi);
			roi.setVisible(isVisible());
			roi.setUsePrimaryColor(getUsePrimaryColor());
			roi.getNotifier().addListener(this);
			roi.addPropertyChangeListener(this);
			return true;
		}
		return false;
	}

	/**
	 * Nothing is pasted while extents are patched. Otherwise the existing members are deselected
	 * and each newly added paste is made relative to the origin and selected, so only the pasted
	 * ROIs end up selected. The returned array holds just the members actually added and is empty
	 * when none were.
	 */
	BaseROI[] pasteROIs(BaseROI[] roisToPaste) {
		Vector temp = new Vector();
		if (isExtentsPatched() == false) {
			if (roisToPaste != null) {
				updatingListMembers_ = true;
				Iterator iter = contents_.iterator();
				while (iter.hasNext()) {
					BaseROI roi = (BaseROI) iter.next();
					roi.setSelected(false);
				}
				for (int i=0; i<roisToPaste.length; i++) {
					BaseROI baseROI = roisToPaste[i];
					if (baseROI instanceof PolylineROI) {
						PolylineROI roi = (PolylineROI)baseROI;
						if (addROI(roi, true)) {
							roi.setSelected(true);
							temp.add(roi);
						}
					}
				}
				// The pasted members sit at the end of contents_, so the last index marks the
				// final one as last selected.
				if (!temp.isEmpty()) reflectIndexLastSelected(contents_.size()-1);
				updatingListMembers_ = false;
				if (!temp.isEmpty()) currentWTExtents_ = null;
			}
		}
		BaseROI[] pastedROIs = new BaseROI[0];
		int size = temp.size();
		Object[] tempArray = new BaseROI[size];
		tempArray = temp.toArray(tempArray);
		pastedROIs = (BaseROI[])tempArray;
		return pastedROIs;
	}

	/**
	 * Member property changes are passed on as this list's own, except "selected" in any letter
	 * case, which is handled through notifications instead.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		if (updatingListMembers_) return;
		String propertyName = event.getPropertyName();
		if (!propertyName.equalsIgnoreCase("selected")) {
			pcSupport.firePropertyChange(propertyName, event.getOldValue(), event.getNewValue());
		}
	}

	public void activate() {
		notifier_.fireNotification(NotificationEvent.ROI_REQUEST_ACTIVE, this, this);
	}

	public void deactivate() {
		notifier_.fireNotification(NotificationEvent.ROI_REQUEST_INACTIVE, this, this);
	}

	/**
	 * Changing the origin changes the coordinates of the cached point lists, so the cache is
	 * dropped first.
	 */
	public void makeRelativeTo(WTOrigin origin) {
		currentWTExtents_ = null;
		super.makeRelativeTo(origin);
	}

	// This is overridden so user can't make this ROI movable / sizable
	public synchronized void setMovable(boolean movable) {
	}

	// This is overridden so user can't make this ROI movable / sizable
	public synchronized void setSizable(boolean movable) {
	}

	/**
	 * With highlighter editing enabled, the call is ignored entirely. The properties-changed
	 * notification fires only when the value actually changes.
	 */
	public void setColorBasedOnState(boolean colorByState) {
		if (canHighlighterEdit()) return;
		boolean oldState = colorBasedOnState_;
		colorBasedOnState_ = colorByState;
		updatingListMembers_ = true;
		Iterator iter = contents_.iterator();
		while (iter.hasNext()) {
			PolylineROI roi = (PolylineROI) iter.next();
			roi.setColorBasedOnState(colorByState);
		}
		updatingListMembers_ = false;
		if (oldState != colorBasedOnState_) notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
		pcSupport.firePropertyChange("colorBasedOnState", oldState, colorBasedOnState_);
	}

	public boolean getColorBasedOnState() {
		return colorBasedOnState_;
	}

	/**
	 * Hiding is refused while highlighter editing is enabled, but showing is always allowed.
	 */
	public void setFalseStateVisible(boolean visible) {
		if (visible == false && canHighlighterEdit()) return;
		boolean oldVisible = falseStateVisible_;
		falseStateVisible_ = visible;
		updatingListMembers_ = true;
		Iterator iter = contents_.iterator();
		while (iter.hasNext()) {
			PolylineROI roi = (PolylineROI) iter.next();
			roi.setFalseStateVisible(visible);
		}
		updatingListMembers_ = false;
		if (oldVisible != falseStateVisible_) notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
		pcSupport.firePropertyChange("falseStateVisible", oldVisible, falseStateVisible_);
	}

	public boolean isFalseStateVisible() {
		return falseStateVisible_;
	}

	public void setTrueStateVisible(boolean visible) {
		if (visible == false && canHighlighterEdit()) return;
		boolean oldVisible = trueStateVisible_;
		trueStateVisible_ = visible;
		updatingListMembers_ = true;
		Iterator iter = contents_.iterator();
		while (iter.hasNext()) {
			PolylineROI roi = (PolylineROI) iter.next();
			roi.setTrueStateVisible(visible);
		}
		updatingListMembers_ = false;
		if (oldVisible != trueStateVisible_) notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
		pcSupport.firePropertyChange("trueStateVisible", oldVisible, trueStateVisible_);
	}

	public boolean isTrueStateVisible() {
		return trueStateVisible_;
	}

	public synchronized void setUsePrimaryColor(boolean usePrimary) {
		if (canHighlighterEdit() == false) super.setUsePrimaryColor(usePrimary);
	}

	/**
	 * Pairs states[i] with member i up to the shorter of the two lengths. With 3 states and 4
	 * members, the 4th member is left untouched. With colorBasedOnState_ on, a true state uses the
	 * primary color and a false state the secondary color. With it off, every member follows the
	 * list's usePrimaryColor.
	 */
	void updateROIsPerStates() {
		updatingListMembers_ = true;
		boolean usePri = getUsePrimaryColor();
		boolean[] states = getStates();
		BaseROI[] rois = this.getROIs(0);
		int max = Math.min(states.length, rois.length);
		for (int i=0; i<max; i++) {
			if (states[i]) {
				// state == true
				rois[i].setVisible(trueStateVisible_);
				if (colorBasedOnState_) {
					rois[i].setUsePrimaryColor(true);
				} else {
					rois[i].setUsePrimaryColor(usePri);
				}
			} else {
				// state == false
				rois[i].setVisible(falseStateVisible_);
				if (colorBasedOnState_) {
					rois[i].setUsePrimaryColor(false);
				} else {
					rois[i].setUsePrimaryColor(usePri);
				}
			}
			((PolylineROI)rois[i]).setAllStates(states[i]);
		}
		updatingListMembers_ = false;
	}

	// Returns the ROI closest to the point
	private PolylineROI closestROI(Point2D pt, UnitConversion uc, double hitTestRange) {
		PolylineROI closestROI = null;
		int where = NOT_ON_ROI;
		double distanceTo = Double.MAX_VALUE;
		Iterator iter = contents_.iterator();
		while (iter.hasNext()) {
			PolylineROI roi = (PolylineROI)iter.next();
			roi.setSelected(false);
		}
		iter = contents_.iterator();
		while (iter.hasNext()) {
			PolylineROI roi = (PolylineROI)iter.next();
			HTZone htz = roi.pointIn(pt, hitTestRange);
			htz.distanceTo_ = Math.abs(htz.distanceTo_);
			switch (htz.where_) {
			case MOVE_ZONE:
			case ROTATE_ZONE:
				{
					if (htz.distanceTo_ < distanceTo) {
						closestROI = roi;
						distanceTo = htz.distanceTo_;
						if (roi.isMovable()) {
							where = htz.where_;
						} else {
							where = SELECT_ZONE;
						}
					}
					break;
				}
			case SIZE_ZONE:
				{
					if (htz.distanceTo_ < distanceTo) {
						closestROI = roi;
						distanceTo = htz.distanceTo_;
						if (roi.isSizable()) {
							where = SIZE_ZONE;
						} else {
							where = SELECT_ZONE;
						}
					}
					break;
				}
			case SELECT_ZONE:
				{
					if (htz.distanceTo_ < distanceTo) {
						closestROI = roi;
						distanceTo = htz.distanceTo_;
						where = SELECT_ZONE;
					}
					break;
				}
			}
		}
		return closestROI;
	}

	// Tools
	boolean canPencilEdit() {
		return false;
	}

	public boolean pencilMove(Point2D pt, UnitConversion uc) {
		PolylineROI roi = (PolylineROI)getLastSelectedROI();
		if (roi != null) return roi.pencilMove(pt, uc);
		return false;
	}

	/**
	 * When nothing is hit, a new member is started at the point, made relative to the origin and
	 * added, and the press is then forwarded to it.
	 */
	public boolean pencilPress(Point2D pt, UnitConversion uc, double hitTestRange) {
		currentWTExtents_ = null;
		PolylineROI roi = closestROI(pt, uc, hitTestRange);
		if (roi == null) {
			roi = new PolylineROI(pt);
			addROI(roi, true);
		}
		roi.setSelected(true);
		roi.setActive(true);
		return roi.pencilPress(pt, uc, hitTestRange);
	}

	/**
	 * Drag and done go to whichever member was last selected, typically the one chosen by the
	 * press, and return false when there is none.
	 */
	public boolean pencilDrag(Point2D pt, UnitConversion uc) {
		currentWTExtents_ = null;
		PolylineROI roi = (PolylineROI)getLastSelectedROI();
		if (roi != null) return roi.pencilDrag(pt, uc);
		return false;
	}

	public boolean pencilDone(boolean cancelOp) {
		currentWTExtents_ = null;
		PolylineROI roi = (PolylineROI)getLastSelectedROI();
		if (roi != null) return roi.pencilDone(cancelOp);
		return false;
	}

	boolean canEraserEdit() {
		return false;
	}

	/**
	 * A miss falls back to the last selected member so a stroke can continue past the line.
	 */
	public boolean eraserPress(Point2D pt, UnitConversion uc, double hitTestRange, boolean erase) {
		currentWTExtents_ = null;
		PolylineROI roi = closestROI(pt, uc, hitTestRange);
		if (roi != null) {
			roi.setSelected(true);
			roi.setActive(true);
		} else {
			roi = (PolylineROI)getLastSelectedROI();
		}
		if (roi != null) return roi.eraserPress(pt, uc, hitTestRange, erase);
		return false;
	}

	public boolean eraserDrag(Point2D pt, UnitConversion uc, double hitTestRange, boolean erase) {
		currentWTExtents_ = null;
		PolylineROI roi = (PolylineROI)getLastSelectedROI();
		if (roi != null) return roi.eraserDrag(pt, uc, hitTestRange, erase);
		return false;
	}

	/**
	 * Pieces from severByStates are gathered first and added after the scan, because adding to
	 * contents_ while its iterator is open would break the iteration. When processing is off, all
	 * states are reset to true instead.
	 */
	public boolean eraserDone(boolean processHighlightedData) {
		ArrayList<PolylineROI> roisToAdd = new ArrayList<PolylineROI>();
		Iterator iter = contents_.iterator();
		while (iter.hasNext()) {
			PolylineROI roi = (PolylineROI)iter.next();
			if (processHighlightedData) {
				currentWTExtents_ = null;
				PolylineROI[] newROIs = roi.severByStates();
				for (int i = 0; i < newROIs.length; i++) {
					roisToAdd.add(newROIs[i]);
				}
			} else {
				roi.setAllStates(true);
			}
		}
		Iterator<PolylineROI> addIter = roisToAdd.iterator();
		while (addIter.hasNext()) {
			addROI(addIter.next(), false);
		}
		// removeROI changes contents_, so the scan breaks after each removal and restarts until a
		// full pass removes nothing. Members that survive are left deselected.
		boolean removed;
		do {
			removed = false;
			iter = contents_.iterator();
			while (iter.hasNext()) {
				PolylineROI roi = (PolylineROI)iter.next();
				if (roi.getNumberOfVertices() == 0) {
					removeROI(roi);
					removed = true;
					break;
				} else {
					roi.setSelected(false);
				}
			}
		} while (removed);
		return true;
	}

	boolean canHighlighterEdit() {
		return canHighlighterEdit_;
	}

	public void setCanHighlighterEdit(boolean canEdit) {
		 canHighlighterEdit_ = canEdit;
	 }

	boolean isHighlighterMode() { return highlighterMode_; }
	void setHighlighterMode(boolean value) { highlighterMode_ = value; }

	/**
	 * Highlighter mode is set before closestROI deselects the members, so the resulting selection
	 * notifications are kept from the superclass. On a hit the mode stays on until
	 * highlighterDone.
	 */
	public boolean highlighterPress(Point2D pt, UnitConversion uc, double hitTestRange, boolean erase) {
		currentWTExtents_ = null;
		setHighlighterMode(true);
		PolylineROI roi = closestROI(pt, uc, hitTestRange);
		if (roi != null) {
			roi.setSelected(true);
			roi.setActive(true);
			return roi.highlighterPress(pt, uc, hitTestRange, erase);
		}
		setHighlighterMode(false);
		return false;
	}

	/**
	 * Unlike the press, a miss falls back to the last selected member. The mode is cleared only
	 * when no member is available at all.
	 */
	public boolean highlighterDrag(Point2D pt, UnitConversion uc, double hitTestRange, boolean erase) {
		currentWTExtents_ = null;
		setHighlighterMode(true);
		PolylineROI roi = closestROI(pt, uc, hitTestRange);
		if (roi != null) {
			roi.setSelected(true);
			roi.setActive(true);
		} else {
			roi = (PolylineROI)getLastSelectedROI();
		}
		if (roi != null) return roi.highlighterDrag(pt, uc, hitTestRange, erase);
		setHighlighterMode(false);
		return false;
	}

	/**
	 * Follows the same split, add and prune sequence as eraserDone. It also announces the new
	 * extents and ends highlighter mode.
	 */
	public boolean highlighterDone(boolean processHighlightedData) {
		ArrayList<PolylineROI> roisToAdd = new ArrayList<PolylineROI>();
		Iterator iter = contents_.iterator();
		while (iter.hasNext()) {
			PolylineROI roi = (PolylineROI)iter.next();
			if (processHighlightedData) {
				currentWTExtents_ = null;
				PolylineROI[] newROIs = roi.severByStates();
				for (int i = 0; i < newROIs.length; i++) {
					roisToAdd.add(newROIs[i]);
				}
			} else {
				 roi.setAllStates(true);
			}
		}
		Iterator<PolylineROI> addIter = roisToAdd.iterator();
		while (addIter.hasNext()) {
			addROI(addIter.next(), false);
		}
		boolean removed;
		do {
			removed = false;
			iter = contents_.iterator();
			while (iter.hasNext()) {
				PolylineROI roi = (PolylineROI)iter.next();
				if (roi.getNumberOfVertices() == 0) {
					removeROI(roi);
					removed = true;
					break;
				} else {
					roi.setSelected(false);
				}
			}
		} while (removed);
		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
		pcSupport.firePropertyChange("polylineList", null, null);
		setHighlighterMode(false);
		return true;
	}

	/**
	 * A null flavor returns null without throwing. A flavor whose presentable name is
	 * "PolylineListROI" returns a copy built by clone. Any other name, or a missing name, throws.
	 */
	public Object getTransferData(DataFlavor flavor)
	throws UnsupportedFlavorException, IOException
	{
		PolylineListROI cloneROI = null;
		if (flavor != null) {
			String name = flavor.getHumanPresentableName();
			if (name != null) {
				if (name.equals("PolylineListROI")) {
					try {
						cloneROI = (PolylineListROI)clone();
					} catch (CloneNotSupportedException ex) {
						cloneROI = null;
					}
				} else {
					throw new UnsupportedFlavorException(flavor);
				}
			} else {
				throw new UnsupportedFlavorException(flavor);
			}
		}
		return cloneROI;
	}

	/**
	 * Builds a new flavor each call, with this object's runtime class as the representation and
	 * "PolylineListROI" as the presentable name.
	 */
	public DataFlavor[] getTransferDataFlavors() {
		DataFlavor[] flavors = new DataFlavor[1];
		DataFlavor flavor1 = new DataFlavor(getClass(), "PolylineListROI");
		flavors[0] = flavor1;
		return flavors;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return flavor != null && flavor.equals(getTransferDataFlavors()[0]);
	}

	/**
	 * All or nothing: if any member yields a null area, an empty array is returned rather than a
	 * partly filled one.
	 */
	public Area[] getAreas(UnitConversion uC) {
		BaseROI[] rois = getROIs(0);
		Area[] areas = new Area[rois.length];
		for (int i=0; i<rois.length; i++) {
			Area singleArea = rois[i].getArea(uC);
			if (singleArea == null) {
				areas = new Area[0];
				break;
			} else {
				areas[i] = singleArea;
			}
		}
		return areas;
	}

}
