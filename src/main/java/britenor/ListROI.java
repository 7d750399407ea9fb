package britenor;

import common.Utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import ixsarix.WTOrigin;

public abstract class ListROI extends BaseROI 
	implements PackageNotificationListener, PropertyChangeListener {
	
	// Constants.

	// Constants to use as argument in getCount and getROIs for what type of ROIs to deal with.
	public static final int ALL = 0;
	public static final int SELECTED = 1;
	public static final int UNSELECTED = 2;
	
	// Data members.

	/** The heart of the collection list object. */
	protected Vector<BaseROI> contents_;
	
	/** Boolean flags indicating whether items in this list have
	 *  states or not. Ignored if no. */
	protected boolean[] states_;
	
	/** Text annotations for ROIs in the contents list. To allow annotations,
	 *  overrides should set the annotations_ field to an array of appropriate size. */
	protected String[] annotations_;
		
	/** Determines whether a newly selected list element gets automatically annotated
	 *  according to the currently typed annotation text field. */
	protected boolean autoAnnotationNextSelect_ = true;
	
	/** List objects can't be left empty without creating problems. Some derefencing in the
	 *  code depends on the list length be greater than zero.
	 *  A value of zero means any number is allowed, a value of one means no shrinking allowed. */ 
	protected int minimumListLength_;
	
	protected int indexLastSelected_; 
	protected int indexLastMouseOver_;
	
	/** Flags for flagging segregation by states of visibility. */
	protected boolean trueStateVisible_;
	protected boolean falseStateVisible_;
	
	/** Flag for flagging segregation by states of color. */
	protected boolean colorBasedOnState_;

	/** Flag which is set true to suppress propagation, signalling to 
	 * listening ROIs that we are updating our member ROIs, so they should ignore
	 * the resulting event broadcasts. */
	protected boolean updatingListMembers_;
	
	/** Flag which is used to determine whether or not ROIs in this list can be
	 * individually selected or not.  By default, this is false, and each member
	 * ROI can be selected independently. */
	protected boolean singleSelection_;
	
	// Appending of member ROIs is done by subclasses.
	abstract boolean appendROI(BaseROI roi, boolean select, boolean notify);

	abstract boolean appendROIs(BaseROI[] rois, boolean select, boolean notify);
	
	// Constructors.
	public ListROI() {
		// Defaults: no minimum length, nothing selected or under the mouse, green for true states,
		// red for false, and both states visible.
		super();
		contents_ = new Vector<BaseROI>();
		states_ = new boolean[0];
		annotations_ = new String[0];
		minimumListLength_ = 0;
		indexLastSelected_ = -1;
		indexLastMouseOver_ = -1;
		
		color_ = Color.green;
		secondaryColor_ = Color.red;
		trueStateVisible_ = true;
		falseStateVisible_ = true;
		colorBasedOnState_ = false;
	}
	
	/**
	 * Members are not copied: the new list starts empty, while its state and annotation arrays are
	 * copied element by element. The indexes start at -1 because there are no members for them to
	 * point to.
	 */
	public ListROI(ListROI toCopy) {
		super();
		contents_ = new Vector<BaseROI>();
		states_ = new boolean[toCopy.states_.length];
		for (int i = 0; i < states_.length; i++) {
			states_[i] = toCopy.states_[i];
		}
		annotations_ = new String[toCopy.annotations_.length];
		for (int i = 0; i < annotations_.length; i++) {
			annotations_[i] = toCopy.annotations_[i];
		}
		minimumListLength_ = toCopy.minimumListLength_;
		indexLastSelected_ = -1;
		indexLastMouseOver_ = -1;
		originRelative_ = toCopy.isOriginRelative();

		// Copy stuff that's dependent upon both ListROI and BaseROI
		// here instead of in extended interface.
		setName(toCopy.getName()); 
		// contents_ is still empty at this point, so these setters only affect the list itself.
		setOrigin(toCopy.getOrigin());
		setOriginVisible(toCopy.isOriginVisible());
		setOriginColor(toCopy.getOriginColor());
		setColor(toCopy.getColor());
		setSecondaryColor(toCopy.getSecondaryColor());
		setUsePrimaryColor(toCopy.getUsePrimaryColor());
		setSelectColor(toCopy.getSelectColor());
		setUseSelectColor(toCopy.getUseSelectColor());
		setFlashColor(toCopy.getFlashColor());
		setUseFlashColor(toCopy.getUseFlashColor());
		
		setAnnotationTransparency(toCopy.getAnnotationTransparency());
		setAnnotationFilled(toCopy.isAnnotationFilled());
		setAnnotationBordered(toCopy.isAnnotationBordered());
		setAnnotated(toCopy.isAnnotated());
		setAnnotationColor(toCopy.getAnnotationColor());
		setAnnotationBackgroundColor(toCopy.getAnnotationBackgroundColor());
		setAnnotationText(toCopy.getAnnotationText());
		setAnnotationFont(toCopy.getAnnotationFont());
		setTypedAnnotationActive(toCopy.isTypedAnnotationActive());
		setIllegalAnnotationCharacters(toCopy.getIllegalAnnotationCharacters());        
		setMaxAnnotationLength(toCopy.getMaxAnnotationLength());        
                
		setRotateDisabled(toCopy.isRotateDisabled());
		
		alpha_ = toCopy.alpha_;
		transparency_ = toCopy.transparency_;
		filled_ = toCopy.filled_;
		
		setToolTipText(toCopy.getToolTipText());
		setVisible(toCopy.isVisible());
		setSelectable(toCopy.isSelectable());
		setMovable(toCopy.isMovable());
		setSizable(toCopy.isSizable());

		setDesignTime(toCopy.isDesignTime());
		
		// Segregation by state.
		trueStateVisible_ = toCopy.trueStateVisible_;
		falseStateVisible_ = toCopy.falseStateVisible_;
		colorBasedOnState_ = toCopy.colorBasedOnState_;
                
                singleSelection_ = toCopy.singleSelection_;
		// May as well let selected and highlighted default to false.
	}
	
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();

	}
	
	// Public methods.

	/** This method allows this ListROI to respond to notifications that a
	 * member ROI has been selected and unselected.  It can respond in the
	 * cases where the ROI list has elements that may not be individually selected,
	 * and ensure that only one selects at a time.  It also ensures the index
	 * of the last selected/changed element is properly reflected. */
	public void notification(NotificationEvent e) {
		// While this list is pushing changes into its own members, the echoes those members send
		// back are ignored here. Without this guard, selection and appearance changes would bounce
		// back and re-enter these handlers.
		if (!this.updatingListMembers_) {
			switch (e.getType()) {
			// If a member ROI has been selected, then synchronize.
			case NotificationEvent.ROI_SELECTED: {
				BaseROI selROI = (BaseROI) e.getData();
				// Determine the index of the selected ROI.
				int roiIndex = -1;
				Iterator<BaseROI> i = contents_.iterator();
				while (i.hasNext()) {
					BaseROI roi = i.next();
					roiIndex++;
					// Identity comparison, so an equal-looking ROI that is not this instance is
					// not treated as the selected one.
					if (selROI == roi) {
						// We have found the index of the ROI that
						// just got selected.
						reflectIndexLastSelected(roiIndex);

						// If this list of ROIs is set to not allow
						// multiple ROIs to be selected, then we
						// unselect all but the latest selected ROI.
						if (! this.singleSelection_) {
							// The singleSelection attribute is false, so it is all
							// right to have multiple ROIs selected.
							break;
						}

					} else {
						// The singleSelection_ flag is true, so we must
						// unselect all others.
						if (this.singleSelection_) {
							// The guard stops the unselect below from coming back through case 5
							// and clearing indexLastSelected_.
							this.updatingListMembers_ = true;
							roi.setSelected(false);
							this.updatingListMembers_ = false;
						}
					}
				}

				// Fire notification that this list is changed.
				this.getNotifier().fireNotification(NotificationEvent.LISTROI_SELECT_STATUS_CHANGE,
						this, this); // Our element state changed.

				// Indicate that a member ROI was selected by
				// selecting ourselves too.
				// Must determine whether ANY ROI in the list
				// is selected.
				i = contents_.iterator();
				// The list marks itself selected if any member is selected, but it does not
				// unselect itself here when none are.
				for (; i.hasNext();) {
					BaseROI roi = i.next();
					if (roi.isSelected()) {
						// There is a selected ROI in our list,
						// so select ourself.
						super.setSelected(true);
						break;
					}
				}
				break;
			}

			// If a member ROI has been unselected, then synchronize.
			case NotificationEvent.ROI_UNSELECTED : {
				BaseROI unselROI = (BaseROI) e.getData();
				// Determine the index of the unselected ROI.
				int roiIndex = -1;
				Iterator<BaseROI> i = contents_.iterator();
				while (i.hasNext()) {
					BaseROI roi = i.next();
					roiIndex++;
					if (unselROI != roi) continue;
					// We have found the index of the ROI that
					// just got unselected.
					// If that was our last previously selected
					// ROI, set our last previously selected ROI
					// to -1 to indicate nothing is selected.
					if (roiIndex == this.indexLastSelected_) {
						reflectIndexLastSelected(-1);
					}
					break;
				}

				// Fire notification that this list is changed.
				this.getNotifier().fireNotification(NotificationEvent.LISTROI_SELECT_STATUS_CHANGE,
						this, this); // Our element state changed.

				// Indicate that a member ROI was unselected by
				// unselecting ourselves too.
				// We must determine whether ANY ROI in the list
				// is selected.
				boolean atLeastOneSelected = false;
				// Unlike case 4, every member is checked; the list unselects itself only when no
				// member remains selected.
				i = contents_.iterator();
				for (; i.hasNext();) {
					BaseROI roi = i.next();
					if (roi.isSelected()) {
						// There is still a selected ROI.
						atLeastOneSelected = true;
					}
				}
				// If no member is selected, unselect ourselves.
				if (!atLeastOneSelected) {
					super.setSelected(false);
				}
				break;
			}

			case NotificationEvent.ROI_MOVED:
			case NotificationEvent.ROI_SIZED:
			case NotificationEvent.ROI_ROTATED:
			case NotificationEvent.ROI_EXTENTS_MODIFIED:
				this.getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,
						this, this); // Our appearance changed.
				break;

			// Propagate up the state change so outsiders will
			// be notified.
			case NotificationEvent.ROI_PROPERTIES_CHANGED: {
				this.getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
				break;
			}
				
			// Same index and single-selection handling as case 4, but the list's own selected flag
			// is left as it was.
			case NotificationEvent.ROI_ACTIVE : {
				// Request for a member ROI to be selected.
				BaseROI selROI = (BaseROI) e.getData();
				// Determine the index of the selected ROI.
				int roiIndex = -1;
				Iterator<BaseROI> i = contents_.iterator();
				while (i.hasNext()) {
					BaseROI roi = i.next();
					roiIndex++;
					// Only with single selection does the scan continue past the match to unselect
					// the rest.
					if (selROI == roi) {
						// We have found the index of the ROI that
						// just got selected.
						reflectIndexLastSelected(roiIndex);
						
						// Fire notification that this list is changed.
						this.getNotifier().fireNotification(NotificationEvent.LISTROI_SELECT_STATUS_CHANGE,
								this, this);
						if (!this.singleSelection_) {
							break;
						}
					} else if (this.singleSelection_) {
						// Only one member may be selected, unselect the others.
						this.updatingListMembers_ = true;
						roi.setSelected(false);
						this.updatingListMembers_ = false;
					}
				}
				break;
			}


			// Something having to do with the anchor points appearance
			// other than selection/unselection, so just pass it up.
			case NotificationEvent.ROI_HIGHLIGHTED : {
				// Propagate along what type of object changed.
				this.getNotifier().fireNotification(e.getType(), this, e.getData());
				break;
			}
			
			// Something having to do with the anchor points having changed,
			// so just pass it up.
			case NotificationEvent.ROI_UNHIGHLIGHTED : {
				// Propagate along where the new location is.
				this.getNotifier().fireNotification(e.getType(), this, e.getData());
				break;
			}

			default: {
				break;
			}
			}
		}
	}

	public void propertyChange(PropertyChangeEvent e) {		
	}
	
	public void setSingleSelection(boolean single) {
		this.singleSelection_ = single;
	}
	
	public boolean getSingleSelection() {
		return this.singleSelection_;
	}

	/** Retrieves the last selected ROI object in this list. */
	public BaseROI getLastSelectedROI() {
		// A stale or -1 index yields null instead of throwing.
		BaseROI roi = null;
		if (this.indexLastSelected_ > -1 &&
				this.indexLastSelected_ < this.contents_.size() ) {
			roi = this.contents_.get(this.indexLastSelected_);
		}
		return roi;
	}

	/** Retrieves the last mouse over ROI object in this list. 
	 * Returns null if no ROI object is under the mouse. */
	public BaseROI getLastMouseOverROI() {
		BaseROI roi = null;
		if (this.indexLastMouseOver_ > -1 &&
				this.indexLastMouseOver_ < this.contents_.size() ) {
			roi = this.contents_.get(this.indexLastMouseOver_);
		}
		return roi;
	}

	public boolean contains(BaseROI roi) {
		return this.contents_.contains(roi);
	}

	/** Retrieves the index of the last selected ROI object in this list. */
	public int getIndexLastSelected() {
		return indexLastSelected_;
	}

	/** Sets the index of the last selected ROI object in this list.
	 * If the index is not valid for this list, nothing gets selected. */
	public void setIndexLastSelected(int index) {
		// The flag stays raised for the whole method, so the selection changes below do not
		// re-enter notification().
		this.updatingListMembers_ = true;
		int prev = this.indexLastSelected_;
		// Unselect all ROIs except for the one at this index.
		boolean validIndex = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		int roiIndex = -1;
		while (i.hasNext()) {
			BaseROI roi = i.next();
			// An out-of-range index, including -1, unselects every member and leaves
			// indexLastSelected_ at -1.
			if (++roiIndex == index) {
				roi.setSelected(true);
				validIndex = true;
			} else {
				roi.setSelected(false);
			}
		}
		if (validIndex) {
			this.indexLastSelected_ = index;
		} else {
			this.indexLastSelected_ = -1;
		}

		// Fire notification that this list was changed.
		this.getNotifier().fireNotification(NotificationEvent.LISTROI_SELECT_STATUS_CHANGE,
				ListROI.this, ListROI.this); // Our element state changed.
		
		// Fire change to indicate we have a new indexLastSelected.
		if (prev != indexLastSelected_) {
			pcSupport.firePropertyChange("indexLastSelected", prev, indexLastSelected_);
		}
		
		// Must determine whether ANY ROI in the list
		// is selected.
		boolean atLeastOneSelected = false;
		i = this.contents_.iterator();
		for (; i.hasNext();) {
			BaseROI roi = i.next();
			if (roi.isSelected()) {
				// There is still a selected ROI.
				atLeastOneSelected = true;
			}
		}
		// If we have a member ROI selected now, we are selected.
		if (atLeastOneSelected) {
			super.setSelected(true);
		} else {
			super.setSelected(false);
		}
		
		this.updatingListMembers_ = false;
	}

	/** Records the index of the last selected ROI object without changing
	 * the selection of the member ROIs.
	 */
	void reflectIndexLastSelected(int index) {
		int prev = indexLastSelected_;
		this.indexLastSelected_ = index;
		
		// Fire that we changed the current selected index.
		if (prev != indexLastSelected_) {
			pcSupport.firePropertyChange("indexLastSelected", prev, indexLastSelected_);
		}
	}

	/** Retrieves the index of the last mouse over ROI object in this list. */
	public int getIndexLastMouseOver() {
		return indexLastMouseOver_;
	}

	/** Sets the index of the mouse over ROI object in this list.  If the ROI
	 * is not in this list, -1 will be set.
	 * Notice, no unselection or selection will occur while the mouse moves over
	 * ROIs in this list.  All this does is establish which ROI is under the
	 * mouse cursor. */
	void setIndexLastMouseOver(BaseROI roiMouseOver) {
		this.updatingListMembers_ = true;
		int prev = indexLastMouseOver_;
		
		// Find the index of the mouse over ROI.
		this.indexLastMouseOver_ = -1;
		int roiIndex = -1;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roiIndex++;
			// An ROI not in this list leaves every member cleared and the index at -1.
			if (roi == roiMouseOver) {
				roi.setMouseOver(true);
				this.indexLastMouseOver_ = roiIndex;
			} else {
				roi.setMouseOver(false);
			}
		}
		// Fire that we changed the current highlight index.
		pcSupport.firePropertyChange("indexLastMouseOver", prev, indexLastMouseOver_);

		// Our highlight state has changed.  Since it is the same
		// highlight state as the last member that got un-highlighted,
		// we may not detect it.  For that reason set it.
		// Must determine whether ANY ROI in the list is mouse over.
		boolean atLeastOneMouseOver = false;
		i = this.contents_.iterator();
		for (; i.hasNext();) {
			BaseROI roi = i.next();
			if (roi.isMouseOver()) {
				// There is at least one ROI with mouse over.
				// Break out.
				atLeastOneMouseOver = true;
				break;
			}
		}
		// If we have a member ROI with mouse over, we are mouse over.
		super.setMouseOver(atLeastOneMouseOver);
		
		this.updatingListMembers_ = false;
	}
	
	/** Records the index of the mouse over ROI object without changing
	 * the mouse over state of the member ROIs.
	 */
	void reflectIndexLastMouseOver(int index) {
		int prev = this.indexLastMouseOver_;
		this.indexLastMouseOver_ = index;
		// Fire that we changed the current highlight index.
		pcSupport.firePropertyChange("indexLastMouseOver", prev, indexLastMouseOver_);
	}
	
	
	/**
	 * Stops at the first member with invalid extents; an empty list counts as valid.
	 */
	boolean areExtentsValid(UnitConversion unitConv) {
		boolean valid = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			valid = roi.areExtentsValid(unitConv);
			if (!valid) {
				break;
			}
		}
		return valid;
	}

	public void makeRelativeTo(WTOrigin origin) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.makeRelativeTo(origin);
		}
		this.updatingListMembers_ = false;
	}
	
	public synchronized void setOrigin(WTOrigin origin) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setOrigin(origin);
		}
		super.setOrigin(origin);
		this.updatingListMembers_ = false;
	}
	
	public synchronized void setOriginX(double x) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setOriginX(x);
		}
		super.setOriginX(x);
		this.updatingListMembers_ = false;
	}

	public synchronized void setOriginY(double y) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setOriginY(y);
		}
		super.setOriginY(y);
		this.updatingListMembers_ = false;
	}

	public synchronized void setOriginAngle(double angle) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setOriginAngle(angle);
		}
		super.setOriginAngle(angle);
		this.updatingListMembers_ = false;
	}

	public synchronized void setOriginVisible(boolean visible) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setOriginVisible(visible);
		}
		super.setOriginVisible(visible);
		this.updatingListMembers_ = false;
	} 

	public synchronized void setOriginColor(Color color) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setOriginColor(color);
		}
		super.setOriginColor(color);
		this.updatingListMembers_ = false;
	}

	
	public synchronized void setUsePrimaryColor(boolean usePrimary) {
		// Choosing a fixed color turns off coloring by state.
		this.colorBasedOnState_ = false;
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setUsePrimaryColor(usePrimary);
		}
		super.setUsePrimaryColor(usePrimary);
		this.updatingListMembers_ = false;
	}

	public void setFlashColor(Color color) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setFlashColor(color);
		}
		super.setFlashColor(color);
		this.updatingListMembers_ = false;	
	}
	
	public void setFlashColorAsRGB(int rgbValues) {
		// new Color(int) takes only the low 24 bits, so the flash color is always opaque.
		Color rgbColor = new Color(rgbValues);
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setFlashColor(rgbColor);
		}
		super.setFlashColor(rgbColor);
		this.updatingListMembers_ = false;	
	}

	public synchronized void setUseFlashColor(boolean useFlash) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setUseFlashColor(useFlash);
		}
		super.setUseFlashColor(useFlash);
		this.updatingListMembers_ = false;
	}

	public void setSelectColor(Color color) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setSelectColor(color);
		}
		super.setSelectColor(color);
		this.updatingListMembers_ = false;	
	}
	
	public void setSelectColorAsRGB(int rgbValues) {
		Color rgbColor = new Color(rgbValues);
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setSelectColor(rgbColor);
		}
		super.setSelectColor(rgbColor);
		this.updatingListMembers_ = false;	
	}

	public synchronized void setUseSelectColor(boolean useSelect) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setUseSelectColor(useSelect);
		}
		super.setUseSelectColor(useSelect);
		this.updatingListMembers_ = false;
	}
	
	public synchronized void setAlpha(int alpha) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setAlpha(alpha);
		}
		super.setAlpha(alpha);
		this.updatingListMembers_ = false;
	}

	public synchronized void setFilled(boolean filled) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setFilled(filled);
		}
		super.setFilled(filled);
		this.updatingListMembers_ = false;
	}

	public synchronized void setName(String name) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setName(name);
		}
		super.setName(name);
		this.updatingListMembers_ = false;
	}
	
	public synchronized void setToolTipText(String text) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setToolTipText(text);
		}
		super.setToolTipText(text);
		this.updatingListMembers_ = false;
	}

	public synchronized void setOriginRelative(boolean relative) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setOriginRelative(relative);
		}
		super.setOriginRelative(relative);
		this.updatingListMembers_ = false;
	}

	public void setExtentsPatched(boolean patched) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setExtentsPatched(patched);
		}
		super.setExtentsPatched(patched);
		this.updatingListMembers_ = false;
	}
	
	public synchronized void setSelectable(boolean selectable) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setSelectable(selectable);
		}
		super.setSelectable(selectable);
		this.updatingListMembers_ = false;
	}

	public void setNotifyOnHighlight(boolean notify) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setNotifyOnHighlight(notify);
		}
		super.setNotifyOnHighlight(notify);
		this.updatingListMembers_ = false;
	}

	
	public synchronized void setMovable(boolean movable) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setMovable(movable);
		}
		super.setMovable(movable);
		this.updatingListMembers_ = false;
	}
	
	public synchronized void setSizable(boolean sizable) {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setSizable(sizable);
		}
		super.setSizable(sizable);
		this.updatingListMembers_ = false;
	}

	/**
	 * Selecting when no member is selected selects all of them and makes the last one
	 * indexLastSelected_. Unselecting clears the members only when every one is selected. A mixed
	 * selection leaves the members untouched, but the list's own flag still follows the argument.
	 */
	public synchronized void setSelected(boolean select) {
		this.updatingListMembers_ = true;

		// Must determine whether ANY ROI in the list
		// is selected.  If none is selected, we select
		// all of them and the last one becomes
		// indexLastSelected.
		// Likewise if ANY are selected, and we've
		// been requested to unselect, we'll only do
		// it if ALL are selected.
		boolean atLeastOneSelected = false;
		boolean atLeastOneUnselected = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		for (; i.hasNext();) {
			BaseROI roi = i.next();
			if (roi.isSelected()) {
				atLeastOneSelected = true;
			} else {
				atLeastOneUnselected = true;
			}
		}
		
		// Either we are selecting and none previously selected, so we
		// need to select here.
		if (select && !atLeastOneSelected) {
			i = this.contents_.iterator();
			for (; i.hasNext();) {
				BaseROI roi = i.next();
				roi.setSelected(true);
			}
			// Re-establish last selected.
			reflectIndexLastSelected(this.contents_.size() - 1);
		}
		// Or we are unselecting, and every ROI in the list
		// is selected.
		else if (!select && !atLeastOneUnselected) {
			i = this.contents_.iterator();
			for (; i.hasNext();) {
				BaseROI roi = i.next();
				roi.setSelected(false);
			}
			// Clear the last selected.
			reflectIndexLastSelected(-1);
		}
		
		super.setSelected(select);
		this.updatingListMembers_ = false;
	}
	
	/**
	 * Same all-or-nothing rule as setSelected, applied to the mouse-over state.
	 */
	public synchronized void setMouseOver(boolean mouseOver) {
		this.updatingListMembers_ = true;

		// Must determine whether ANY ROI in the list is mouse over,
		// and whether ANY is not.
		boolean atLeastOneMouseOver = false;
		boolean atLeastOneMouseNotOver = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		for (; i.hasNext();) {
			BaseROI roi = i.next();
			if (roi.isMouseOver()) {
				atLeastOneMouseOver = true;
			} else {
				atLeastOneMouseNotOver = true;
			}
		}
		
		// Either we are setting mouse over and none previously was, so we
		// need to set it here.
		if (mouseOver && !atLeastOneMouseOver) {
			i = this.contents_.iterator();
			for (; i.hasNext();) {
				BaseROI roi = i.next();
				roi.setMouseOver(true);
			}
			// Re-establish last mouse over.
			reflectIndexLastMouseOver(this.contents_.size() - 1);
		}
		// Or we are clearing mouse over, and every ROI in the list
		// is mouse over.
		else if (!mouseOver && !atLeastOneMouseNotOver) {
			i = this.contents_.iterator();
			for (; i.hasNext();) {
				BaseROI roi = i.next();
				roi.setMouseOver(false);
			}
			// Clear the last mouse over.
			reflectIndexLastMouseOver(-1);
		}
		
		super.setMouseOver(mouseOver);
		this.updatingListMembers_ = false;
	}


	/**
	 * Every member gets the call; there is no short-circuit. The result is true if at least one
	 * member accepted the move.
	 */
	synchronized boolean beginMove(Point2D pt, int hitTestZone, UnitConversion uC) {
		this.updatingListMembers_ = true;
		boolean success = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			if (roi.beginMove(pt, hitTestZone, uC)) {
				success = true;
			}
		}
		this.updatingListMembers_ = false;
		return success;
	}

	synchronized boolean updateMove(Point2D pt, UnitConversion uC) {
		this.updatingListMembers_ = true;
		boolean success = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			if (roi.updateMove(pt, uC)) {
				success = true;
			}
		}
		this.updatingListMembers_ = false;
		return success;
	}

	synchronized boolean endMove(Point2D pt, UnitConversion uC) {
		this.updatingListMembers_ = true;
		boolean success = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			if (roi.endMove(pt, uC)) {
				success = true;
			}
		}
		this.updatingListMembers_ = false;
		return success;
	}
	
	/**
	 * As with beginMove, every member is called and any single success counts.
	 */
	synchronized boolean beginSize(Point2D pt, int hitTestZone, UnitConversion uC) {
		this.updatingListMembers_ = true;
		boolean success = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			if (roi.beginSize(pt, hitTestZone, uC)) {
				success = true;
			}
		}
		this.updatingListMembers_ = false;
		return success;
	}

	synchronized boolean updateSize(Point2D pt, UnitConversion uC) {
		this.updatingListMembers_ = true;
		boolean success = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			if (roi.updateSize(pt, uC)) {
				success = true;
			}
		}
		this.updatingListMembers_ = false;
		return success;
	}

	synchronized boolean endSize(Point2D pt, UnitConversion uC) {
		this.updatingListMembers_ = true;
		boolean success = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			if (roi.endSize(pt, uC)) {
				success = true;
			}
		}
		this.updatingListMembers_ = false;
		return success;
	}

	public boolean areAnyMoving() {
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			if (i.next().isMoving()) return true;
		}
		return false;
	}

	public boolean areAnySizing() {
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			if (i.next().isSizing()) return true;
		}
		return false;
	}

	/**
	 * Every member is called, and the result is true if any member began rotating.
	 */
	synchronized boolean beginRotate(Point2D pt, int hitTestZone, UnitConversion uC) {
		this.updatingListMembers_ = true; boolean success = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			if (roi.beginRotate(pt, hitTestZone, uC)) {
				success = true;
			}
		}
		this.updatingListMembers_ = false;
		return success;
	}

	synchronized boolean updateRotate(Point2D pt, UnitConversion uC) {
		this.updatingListMembers_ = true;
		boolean success = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			if (roi.updateRotate(pt, uC)) {
				success = true;
			}
		}
		this.updatingListMembers_ = false;
		return success;
	}

	synchronized boolean endRotate(Point2D pt, UnitConversion uC) {
		this.updatingListMembers_ = true;
		boolean success = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			if (roi.endRotate(pt, uC)) {
				success = true;
			}
		}
		this.updatingListMembers_ = false;
		return success;
	}


	/**
	 * Nothing flashes while this list is hidden.
	 */
	void flash(boolean on, JPanel panel, UnitConversion uC) {
		if (visible_) {
			this.updatingListMembers_ = true;
			Iterator<BaseROI> i = this.contents_.iterator();
			while (i.hasNext()) {
				BaseROI roi = i.next();
				// The same notify-on-highlight value is pushed down to every member before it
				// flashes.
				this.setNotifyOnHighlight(this.isNotifyOnHighlight());
				roi.flash(on, panel, uC);
			}
			this.updatingListMembers_ = false;
		}
	}


	synchronized void draw(Graphics2D g2D, UnitConversion uC) {
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.draw(g2D, uC);
		}
	}

	/**
	 * The union of every member's repaint area. An empty list gives an empty Rectangle rather than
	 * null.
	 */
	synchronized Rectangle getRepaintArea(UnitConversion uC) {
		Rectangle r1 = null, r2 = null;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			r2 = roi.getRepaintArea(uC);
			if (null == r1) r1 = r2;
			else r1 = r1.union(r2);
		}
		if (null == r1) r1 = new Rectangle();
		return r1;
	}

	/**
	 * The first member, in list order, that reports a nonzero zone wins. Members nearer the front
	 * therefore take priority on overlap, and an empty list returns a fresh HTZone.
	 */
	synchronized HTZone pointIn(Point2D pt, double hitTestRange) {
		HTZone htz = new HTZone();
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			htz = roi.pointIn(pt, hitTestRange);
			if (htz.where_ != NOT_ON_ROI) break;
		}
		return htz;
	}
	
	int getHitTestZone() {
		return 0;
	}
	
	/**
	 * Stops at the first member that intersects; an empty list gives false.
	 */
	synchronized boolean intersectDisplayRect(Rectangle rect, UnitConversion uC) {
		boolean intersects = false;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			intersects = roi.intersectDisplayRect(rect, uC);
			if (intersects) break;
		}
		return intersects;
	}

	
	// Takes ALL, SELECTED or UNSELECTED as attribute.
	// See top of class.
	public synchronized int getCount(int attribute) {
		int count = 0;
		if (attribute == ALL) {
			count = this.contents_.size();
		} else {
			// Count the selected and unselected ROIs.
			int selectedCount = 0;
			int unselectedCount = 0;
			Iterator<BaseROI> i = this.contents_.iterator();
			while (i.hasNext()) {
				BaseROI roi = i.next();
				if (roi.isSelected()) {
					selectedCount++;
				} else {
					unselectedCount++;
				}
			}
			if (attribute == SELECTED) {
				count = selectedCount;
			} else {
				count = unselectedCount;
			}
		}
		return count;
	}

	// Takes ALL, SELECTED or UNSELECTED as attribute.
	// See top of class.
	public synchronized BaseROI[] getROIs(int attribute) {
		// For ALL, the array is sized to the list, so toArray fills it in place. An
		// ArrayStoreException yields null.
		BaseROI[] array = null;
		if (attribute == ALL) {
			int size = this.contents_.size();
			Object[] allArray = new BaseROI[size];
			try {
				allArray = this.contents_.toArray(allArray);
			} catch (ArrayStoreException e) {
				allArray = null;
			}
			array = (BaseROI[]) allArray;
		} else {
			// Count the selected and unselected ROIs.
			int selectedCount = 0;
			int unselectedCount = 0;
			Iterator<BaseROI> i = this.contents_.iterator();
			while (i.hasNext()) {
				BaseROI roi = i.next();
				if (roi.isSelected()) {
					selectedCount++;
				} else {
					unselectedCount++;
				}
			}
			if (attribute == SELECTED) {
				array = new BaseROI[selectedCount];
				int j = 0;
				i = this.contents_.iterator();
				while (i.hasNext()) {
					BaseROI roi = i.next();
					if (roi.isSelected()) array[j++] = roi;
				}
			} else {
				// UNSELECTED
				array = new BaseROI[unselectedCount];
				int j = 0;
				i = this.contents_.iterator();
				while (i.hasNext()) {
					BaseROI roi = i.next();
					if (!roi.isSelected()) array[j++] = roi;
				}
			}
		}
		return array;
	}
	
	/** Removes the ROI from the collection.  Returns false
	 * if was not contained in it or if the list would fall under
	 * the minimum length. */
	public synchronized boolean removeROI(BaseROI roiToRemove) {
		boolean success = false;
		if (roiToRemove != null) {
			// Make sure that removing this ROI won't
			// put us under the minimum list length.
			if (canDeleteFromList(1)) {
				// Remove by individual element, not by object.
				// We may have multiple ROIs with identical
				// contents, ie. identical byte x, and length
				Iterator<BaseROI> ri = this.contents_.iterator();
				int position = -1;
				BaseROI roi;
				for (; ri.hasNext();) {
					roi = ri.next();
					position++;
					// Matches by identity, not equals(), so only this exact instance goes. Only
					// the first occurrence is removed.
					if (roi == roiToRemove) {
						roi.getNotifier().removeListener(this);
						roi.removePropertyChangeListener(this);
						ri.remove();
						// Also remove it from the states array.
						if (position < states_.length - 1) {
							System.arraycopy(states_, position + 1, 
									states_, position, 
									(states_.length - (position + 1)));
						}
						// Also remove from annotations array.
						if (position < annotations_.length - 1) {
							System.arraycopy(annotations_, position + 1, 
									annotations_, position, 
									(annotations_.length - (position + 1)));
						}
						
						// If the one we removed was the last one selected,
						// nothin is selected.
						if (position == this.indexLastSelected_) {
							// Reflect the change.
							reflectIndexLastSelected(-1);
						}
						// If the one we removed is above the index of the
						// last selected, update the last selected index.
						else if (position < this.indexLastSelected_) {
							reflectIndexLastSelected(this.indexLastSelected_ - 1);
						}

						
						// If the one we removed was the last one moused
						// over, nothin is moused over.
						if (position == this.indexLastMouseOver_) {
							// Reflect the change.
							reflectIndexLastMouseOver(-1);
						}
						// If the one we removed is above the index of the
						// last mouse over, update the last mouse over index.
						else if (position < this.indexLastMouseOver_) {
							reflectIndexLastMouseOver(this.indexLastMouseOver_ - 1);
						}

						
						success = true;
						
						// Fire notifications that we changed!
						getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,
								this, this);
						// Tell anyone listening that this ROI is gone.
						getNotifier().fireNotification(NotificationEvent.ROI_REMOVED,
								this, roi); // roi = the one we just removed.
						break;
					}
				}
			}
		}
		return success;
	}
	
	/** Removes the array of ROIs from the collection.  Returns false if any
	 * of them is not contained in it or if the list would fall under the
	 * minimum length; nothing is removed in that case. */
	public synchronized boolean removeROIs(BaseROI[] roisToRemove) {
		boolean success = true;
		if (roisToRemove != null) {
			// Make sure that each element contained here really
			// is an element in our contents.
			for (int i = 0; i < roisToRemove.length; i++) {
				if (!contents_.contains(roisToRemove[i])) {
					success = false;
					break;
				}
			}
			
			// Make sure that removing this many ROIs won't
			// put us under the minimum list length.
			if (success &&
					!canDeleteFromList(roisToRemove.length)) {
				success = false;
			}
		} else {
			success = false;
		}
		
		// Now actually do the deleting.
		if (success) {
			// Compile a list of the indexes to be deleted,
			// so the notification can tell them.
			ArrayList listIndexes = new ArrayList();
			for (int i = 0; i < roisToRemove.length; i++) {
				listIndexes.add(Integer.valueOf(this.contents_.indexOf(roisToRemove[i])));
			}
			// Fired before anything is removed, so listeners can still look up the doomed members.
			// Each index comes from indexOf, which gives the first position holding that exact
			// ROI.
			getNotifier().fireNotification(NotificationEvent.ROIS_WILL_BE_REMOVED,
					this, roisToRemove, listIndexes);
			
			// Indexes are adjusted in locals and published once after the loop. This way listeners
			// see a single property change per index instead of one per removed ROI.
			int indexLastSelected = this.indexLastSelected_;
			int indexLastMouseOver = this.indexLastMouseOver_;
			int roisRemaining = roisToRemove.length;
			
			// Remove by individual element, not by object.
			// We may have multiple ROIs with identical
			// contents, ie. identical byte x, and length
			Iterator<BaseROI> ri = this.contents_.iterator();
			int position = -1;
			// Walks the live list while removing from it. After each removal, position is stepped
			// back so that it keeps naming the element's index in the shrinking list. This lets
			// the in-place compaction of states_ and annotations_ line up with the removals. The
			// loop stops early once every requested ROI has been matched.
			for (; ri.hasNext() && roisRemaining > 0;) {
				BaseROI roi = ri.next();
				position++;
				for (int j = 0; j < roisToRemove.length; j++) {
					if (roi == roisToRemove[j]) {
						roi.getNotifier().removeListener(this);
						roi.removePropertyChangeListener(this);
						
						// Remove the element from the states array.
						if (position < states_.length - 1) {
							System.arraycopy(states_, position + 1, 
									states_, position, 
									(states_.length - (position + 1)));
						}
						
						// Also remove from annotations array.
						if (position < annotations_.length - 1) {
							System.arraycopy(annotations_, position + 1, 
									annotations_, position, 
									(annotations_.length - (position + 1)));
						}
						
						// If the one we removed is the last one selected,
						// nothin is selected.
						if (position == indexLastSelected) {
							// Reflect the change.
							indexLastSelected = -1;
						}
						// If the one we removed is above the index of the
						// last selected, update the last selected index.
						else if (position < indexLastSelected &&
								indexLastSelected >= 0) {
							indexLastSelected--;
						}

						// If the one we removed is the last one moused over,
						// nothin is moused over.
						if (position == indexLastMouseOver) {
							// Reflect the change.
							indexLastMouseOver = -1;
						}
						// If the one we removed is above the index of the
						// last mouse over, update the last mouse over index.
						else if (position < indexLastMouseOver &&
								indexLastMouseOver >= 0) {
							indexLastMouseOver--;
						}

						
						ri.remove();
						// Compensates for the position++ on the next pass. Without this, every
						// removal after the first would shift the wrong slot of states_ and
						// annotations_.
						position--;
						
						roisRemaining--;
						break;
					} // End of if the roi to remove is the one we're at.
				} // End of removed roi's loop.
			} // End of making sure all ROIs are removed.
			
			// Update the indexes.
			reflectIndexLastSelected(indexLastSelected);
			reflectIndexLastMouseOver(indexLastMouseOver);
			
			// Fire notifications that we changed!
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,
					this, this);
			// Tell anyone listening which ROIs are gone.
			getNotifier().fireNotification(NotificationEvent.ROIS_REMOVED,
					this, roisToRemove);
		}
		return success;

	}

	
	/**
	 * Detaches this list from every member before emptying it. This bypasses minimumListLength_
	 * and leaves states_ and annotations_ as they were.
	 */
	synchronized void clearROIs() {
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.getNotifier().removeListener(this);
			roi.removePropertyChangeListener(this);
		}
		this.contents_.removeAllElements();
		// Reflect the change.
		reflectIndexLastSelected(-1);
		reflectIndexLastMouseOver(-1);
		getNotifier().fireNotification(NotificationEvent.ALL_ROIS_REMOVED,
				this, this);
	}

	/** Deleting some number of items from the list might cause problems.
	 *  Subclass knows minimum number it can handle, and should not allow list
	 *  to fall any shorter than that minimum.  Call this method first to know
	 *  whether a deletion would result in a list too short.  Returns true if it
	 *  can delete some number.
	 */
	public boolean canDeleteFromList(int number) {
		// For example, with 3 members and a minimum of 1, deleting 2 leaves 1 and is allowed,
		// while deleting 3 is refused.
		return (this.contents_.size() - number >= minimumListLength_);
	}

	/** Gets the minimum allowable length of the list. 
	 *  Returns zero if any length allowed. */
	public int getMinimumListLength() {
		return minimumListLength_;
	}
	
	/** Set the minimum allowable length of the list.
	 *  Defaults to zero, indicating no minimum, pass in a value of
	 *  one to prevent the contents from ever getting emptied. */
	public void setMinimumListLength(int length) {
		// Negative lengths are clamped to zero, which means no minimum.
		minimumListLength_ = (length < 0) ? 0 : length;
	}

	/** Override this if your list allows multiple states. Returns a boolean
	 *  corresponding to each element in the list.  The boolean array corresponds
	 *  to the indexes of ROIs returned by the getROIs call. */
	boolean[] getStates() {
		// Returns the internal array itself; writes through it change this list's states.
		return states_;
	}
	
	void updateStates(boolean[] values) {
		// Copy the incoming list into ours.
		if (values != null) {
			// The incoming array is copied element by element, so later changes by the caller do
			// not reach states_. A null argument leaves states_ unchanged.
			this.states_ = new boolean[values.length];
			for (int i = 0; i < values.length; i++) {
				this.states_[i] = values[i];
			}
		}
	}

	public void setStateList(boolean[] states) {
		if (states != null) {
			this.colorBasedOnState_ = true;
			// oldList keeps the previous array, because updateStates replaces states_ with a new
			// array rather than writing into it.
			boolean[] oldList = getStates();
			updateStates(states);
			updateROIsPerStates();
			this.getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED,
					this, this);
			pcSupport.firePropertyChange("stateList", oldList, getStates());
		}
	}
	
  /** Set the state list using a string of bytes. */
  public void setStateListAsBytes(byte[] bytedata) {
    boolean[] results = Utils.convertBytesToBooleans(bytedata);
    setStateList(results);
  }

  /** get the state list as bytes */
  public byte[] getStateListAsBytes() {
    return null;
  }
  
  public void setStateList(Boolean[] results) {
    boolean[] primitives = new boolean[results.length];
    for (int i=0; i < results.length; i++) {
      primitives[i] = results[i].booleanValue();
    }
    setStateList(primitives);
  }
  
  /** public access to the state list */
  public boolean[] getStateList() {
    return this.getStates();
  }
  
  /** public access to the annotation list */
  public String[] getAnnotationList() {
    return annotations_;
  }
  
  /** public access to the annotation list */
  public void setAnnotationList(String[] annotations) {
	if (annotations != null ) {
		String[] oldList = annotations_;
		// Stores the caller's array by reference, not a copy. Only the first min(annotations,
		// members) ROIs receive text.
		annotations_ = annotations;
		updateROIsPerAnnotation();
		this.getNotifier().fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED,
				this, this);
		pcSupport.firePropertyChange("annotationList", oldList, annotations_);
	}
  }


  public void show() {
    setVisible(true);
  }
  
  public void hide() {
    setVisible(false);
  }

  /**
   * Showing or hiding the whole list overrides both per-state visibility flags.
   */
  public synchronized void setVisible(boolean visible) {
	  boolean oldTrueVisible = trueStateVisible_;
	  boolean oldFalseVisible = falseStateVisible_;
		trueStateVisible_ = visible;
		falseStateVisible_ = visible;
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.setVisible(visible);
		}
		this.updatingListMembers_ = false;
		super.setVisible(visible);
		  
		// Fire state change of true and false state visible.
		pcSupport.firePropertyChange("trueStateVisible", oldTrueVisible, trueStateVisible_);
		pcSupport.firePropertyChange("falseStateVisible", oldFalseVisible, falseStateVisible_);
  }
  
  public void setTrueStateVisible(boolean visible) {
	  boolean oldVisible = this.trueStateVisible_;
	  this.trueStateVisible_ = visible;
	  updateROIsPerStates();
	  updateOverallVisibleState();
	  if (oldVisible != this.trueStateVisible_) {
		  this.notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED,
				  this, this);
	  }
	  // Fire state change of true state visible.
	  pcSupport.firePropertyChange("trueStateVisible", 
			  oldVisible, trueStateVisible_);
  }
  
  public boolean isTrueStateVisible() {
	return this.trueStateVisible_;  
  }
  
  // Overrides BaseROI.setColor as this also sets the roi colors.
  public void setColor(Color color) {
	  // setColor routes through the true-state color so that members are updated as well.
	  setTrueStateColor(color);
  }
  
  public synchronized void setTrueStateColor(Color color) {
	  this.updatingListMembers_ = true;
	  Color oldColor = color_;
	  this.color_ = color;
	  Iterator<BaseROI> i = this.contents_.iterator();
	  while (i.hasNext()) {
		  BaseROI roi = i.next();
		  roi.setColor(color);
	  }
	  // The notification fires only on a real change. firePropertyChange likewise skips equal
	  // non-null values.
	  if (!this.color_.equals(oldColor)) {
		  this.notifier_.fireNotification(
				  NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
	  }
	  // fire true state color change.
	  pcSupport.firePropertyChange("trueStateColor", oldColor, color_);
	  this.updatingListMembers_ = false;
  }
  
  public synchronized void setTrueStateRGBColor(int rgbValues) {
	  // new Color(int) ignores the top byte, so the result is always opaque.
	  Color rgbColor = new Color(rgbValues);
	  setTrueStateColor(rgbColor);
  }

  public Color getTrueStateColor() {
	  return this.color_;
  }
  
  public int getTrueStateRGBColor() {
    // getRGB includes the alpha in the top byte.
    return this.color_.getRGB();
  }
  
  public synchronized void setFalseStateColor(Color color) {
	  this.updatingListMembers_ = true;
	  Color oldColor = this.secondaryColor_;
	  this.secondaryColor_ = color;
	  Iterator<BaseROI> i = this.contents_.iterator();
	  while (i.hasNext()) {
		  BaseROI roi = i.next();
		  roi.setSecondaryColor(color);
	  }
	  if (!this.secondaryColor_.equals(oldColor)) {
		  this.notifier_.fireNotification(
				  NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
	  }
	  // Fire false state color changes.
	  pcSupport.firePropertyChange("falseStateColor", oldColor, secondaryColor_);
	  this.updatingListMembers_ = false;
  }

  
  public synchronized void setFalseStateRGBColor(int rgbValues) {
	  Color rgbColor = new Color(rgbValues);
	  this.setFalseStateColor(rgbColor);
  }

  public Color getFalseStateColor() {
	  return this.secondaryColor_;
  }

  public int getFalseStateRGBColor() {
      return this.secondaryColor_.getRGB();
  }
  
  public void setColorBasedOnState(boolean colorByState) {
	  boolean oldState = this.colorBasedOnState_;
	  this.colorBasedOnState_ = colorByState;
	  updateROIsPerStates();
	  if (oldState != this.colorBasedOnState_) {
		  this.notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED,
				  this, this);
	  }
	  // Fire state color change.
	  pcSupport.firePropertyChange("colorBasedOnState", oldState, colorBasedOnState_);
  }

  public boolean getColorBasedOnState() {
	  return this.colorBasedOnState_;
  }
    
  public void setFalseStateVisible(boolean visible) {
	  boolean oldVisible = this.falseStateVisible_;
	  this.falseStateVisible_ = visible;
	  updateROIsPerStates();
	  updateOverallVisibleState();
	  if (oldVisible != this.falseStateVisible_) {
		  this.notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED,
				  this, this);
	  }
	  
	  // Fire visibility state change.
	  pcSupport.firePropertyChange("falseStateVisible", oldVisible, falseStateVisible_);
  }
  
  public boolean isFalseStateVisible() {
	return this.falseStateVisible_;  
  }

  /** Update each ROI, based on state in states_, as to visibility and color. */
  void updateROIsPerStates() {
	  this.updatingListMembers_ = true;
	  boolean usePri = getUsePrimaryColor();
	  boolean[] states = getStates();
	  BaseROI[] rois = getROIs(ALL);
	  int max = Math.min(states.length, rois.length);
	  for (int i = 0; i < max; i++) {
		  // A true state uses trueStateVisible_ and, when coloring by state, the primary color. A
		  // false state uses falseStateVisible_ and the secondary color.
		  if (states[i]) {
			  rois[i].setVisible(trueStateVisible_);
			  if (this.colorBasedOnState_) {
				  rois[i].setUsePrimaryColor(true);
			  } else {
				  rois[i].setUsePrimaryColor(usePri);
			  }
		  } else {
			  rois[i].setVisible(falseStateVisible_); 
			  if (this.colorBasedOnState_) {
				  rois[i].setUsePrimaryColor(false);
			  } else {
				  rois[i].setUsePrimaryColor(usePri);
			  }
		  }
	  }
	  this.updatingListMembers_ = false;
  }

  /** Update each ROI, based on content in annotations_ */
  private void updateROIsPerAnnotation() {
	  this.updatingListMembers_ = true;
	  BaseROI[] rois = getROIs(ALL);
	  int max = Math.min(annotations_.length, rois.length);
	  for (int i = 0; i < max; i++) {
		  rois[i].setAnnotationText(annotations_[i]);
       }
	  this.updatingListMembers_ = false;
  }

  
  
  /** Propagates the annotated state down to all ROIs this list contains. */
  public void setAnnotated(boolean annotate) {
	    // Set the state of all subsidiary roi's to annotated.
	    this.updatingListMembers_ = true;
	    BaseROI[] rois = getROIs( ALL );
	    for (int i=0; i<rois.length; i++) {
	        rois[i].setAnnotated(annotate);
	    }
	    this.updatingListMembers_ = false;
	    
	    super.setAnnotated(annotate);
	  }

  public void setAnnotationColor(Color color) {
    
	  // Set the annotationColor for all subsidiary roi's.
    this.updatingListMembers_ = true;
    BaseROI[] rois = getROIs( ALL );
    for (int i=0; i<rois.length; i++) {
    		rois[i].setAnnotationColor(color);
    }
    this.updatingListMembers_ = false; 
    
	super.setAnnotationColor(color);
	
  }
  
  public void setAnnotationBackgroundColor(Color color) {
    // Set the annotation background color for all subsidiary roi's.
    this.updatingListMembers_ = true;
    BaseROI[] rois = getROIs( ALL );
    for (int i=0; i<rois.length; i++) {
        rois[i].setAnnotationBackgroundColor(color);
    }
    this.updatingListMembers_ = false;
        
	super.setAnnotationBackgroundColor(color);
  }

  /** when the annotation transparency changes, update all annotations. */
  public void setAnnotationTransparency(int value) {
	    // Set the annotation transparency for all subsidiary roi's.
	    this.updatingListMembers_ = true;
	    BaseROI[] rois = getROIs( ALL );
	    for (int i=0; i<rois.length; i++) {
	        rois[i].setAnnotationTransparency(value);
	    }
	    this.updatingListMembers_ = false;
	    
	    super.setAnnotationTransparency(value);
  }
  
  
  public void setAnnotationScalingMode(int mode) {
	    // Set the mode for all subsidiary roi's.
	    this.updatingListMembers_ = true;
	    BaseROI[] rois = getROIs( ALL );
	    for (int i=0; i<rois.length; i++) {
	        rois[i].setAnnotationScalingMode(mode);
	    }
	    this.updatingListMembers_ = false;
	    
	    super.setAnnotationScalingMode(mode);
  }
  
  public void setAnnotationFilled(boolean filled) {
	    // Set the fill for all subsidiary roi's.
	    this.updatingListMembers_ = true;
	    BaseROI[] rois = getROIs( ALL );
	    for (int i=0; i<rois.length; i++) {
	        rois[i].setAnnotationFilled(filled);
	    }
	    this.updatingListMembers_ = false;
	    
	    super.setAnnotationFilled(filled);
  }
  
  public void setAnnotationBordered(boolean bordered) {
	    // Set the border for all subsidiary roi's.
	    this.updatingListMembers_ = true;
	    BaseROI[] rois = getROIs( ALL );
	    for (int i=0; i<rois.length; i++) {
	        rois[i].setAnnotationBordered(bordered);
	    }
	    this.updatingListMembers_ = false;
	    
	    super.setAnnotationBordered(bordered);
  }

  
  public void setAnnotationFont(Font font) {
    // Set the font for all subsidiary roi's.
    this.updatingListMembers_ = true;
    BaseROI[] rois = getROIs( ALL );
    for (int i=0; i<rois.length; i++) {
        rois[i].setAnnotationFont(font);
    }
    this.updatingListMembers_ = false;
    
    super.setAnnotationFont(font);
  }
  
  public void setTypedAnnotationActive(boolean typed) {
	    // Need to set the typed flags of all the others.
	    this.updatingListMembers_ = true;
	    this.typedAnnotationActive_ = typed;
	    BaseROI[] rois = getROIs( ALL );
	    for (int i=0; i<rois.length; i++) {
	        rois[i].setTypedAnnotationActive(typed);
	    }
	    this.updatingListMembers_ = false;
	    
  }

  public void setRotateDisabled(boolean disable) {
	    // Need to set the rotate flags of all the others.
	    this.updatingListMembers_ = true;
	    this.rotationDisabled_ = disable;
	    BaseROI[] rois = getROIs( ALL );
	    for (int i=0; i<rois.length; i++) {
	        rois[i].setRotateDisabled(disable);
	    }
	    this.updatingListMembers_ = false;
  }
  

  public void setAutoAnnotationNextSelect(boolean nextSelect) {
	  this.autoAnnotationNextSelect_ = nextSelect;
  }
  
  public boolean getAutoAnnotationNextSelect() {
	  return this.autoAnnotationNextSelect_;
  }
  
  /** Sets our overall visible state to true if both of
   *  the state visibility flags are true, and to false if both
   *  are false.  Otherwise it is left unchanged. */
  void updateOverallVisibleState() {
	  if (trueStateVisible_ && falseStateVisible_) {
		  super.setVisible(true);
	  } else if (!trueStateVisible_ && !falseStateVisible_) {
		  super.setVisible(false);
	  }
  }
  
	/** Pulls the given contained ROI to front of list.  */
	synchronized boolean pullFrontROI(BaseROI roi) {
		boolean success = false;
		if (roi != null) {
			int index = this.contents_.indexOf(roi);
			if (index != -1) {
				success = true;
				this.contents_.remove(index);
				this.contents_.insertElementAt(roi, 0);
				// Ensure the state flags to
				// which our custom roi corresponds
				// correctly follow the change in order.
				if (states_.length > index) { 
					// Rotates the moved ROI's state to the front so states_ stays aligned with
					// contents_. For example, index 2 with [a,b,c] becomes [c,a,b]. annotations_
					// is not reordered here.
					boolean state = states_[index];
					System.arraycopy(states_, 0, states_, 1, index);
					states_[0] = state;
				}
			}
		}
		return success;
	}

	protected void unitConversionChanged() {
		this.updatingListMembers_ = true;
		Iterator<BaseROI> i = this.contents_.iterator();
		while (i.hasNext()) {
			BaseROI roi = i.next();
			roi.unitConversionChanged();
		}
		this.updatingListMembers_ = false;
	} // end of unitConversionChanged method
	
	/** Override and return a new roi based off of each supplied in roiArray. */
	BaseROI[] pasteROIs(BaseROI[] roiArray) {
		return new BaseROI[0];
	}


    /**
     * Responds to key-type events. Allows annotation of list members when
     * exactly one is selected, moving the selection to the next member after
     * each typed character and to the previous one on backspace.
     */
    public void keyTyped(KeyEvent e) {
		// If the key char is a digit, letter, or punctuation character,
		// assume the user is doing an annotation (name entry), and
		// issue the notification for that so the roi can be annotated.
		boolean processKey = true;
		boolean incrementHighlightIndex = true;
		boolean decrementHighlightIndex = false;
		boolean backspace = false;
		int key;
		String input = "";
		
		key = e.getKeyCode();
		char[] keyChar = new char[1];
		keyChar[0] = e.getKeyChar();
		String keyStr = new String(keyChar);
		
		// Filter out weirdness that is not considered input.
		if (e.isControlDown()) {
			// Being used as a control character,
			// ie as handled in imageJ.
			processKey = false;
		} else if (getROIs(ListROI.SELECTED).length != 1) {
			// There are zero or more than one selected, in either case do nothing on keyboard.
			processKey = false;
		} else if (keyStr.equals("\n")) {
			processKey = false;
		} else if (keyStr.equals("\t")) {
			processKey = false;
		} else if (keyStr.equals("\b")) {
			// Allow backspace processing,
			// simply set input as an empty string.
			input = "";
			processKey = true;
			backspace = true;
			incrementHighlightIndex = false;
			decrementHighlightIndex = true;
		}
		// The delete character is not input.
		else if (keyChar[0] == '\u007f') {
			processKey = false;
		} else if (key == KeyEvent.VK_UP ||
				key == KeyEvent.VK_DOWN) {
			processKey = false;
		} else if (key == KeyEvent.VK_ESCAPE) {
			processKey = false;
		} else {
			// Good text characters can have any keycode.
			char[] chars = new char[1];
			chars[0] = e.getKeyChar();
			input = new String(chars);
		}
		
		
		// See if one of the illegal characters
		// will muck up the entry.
		if (processKey) {
			// Backspace leaves input as the empty string, which no single illegal character can
			// equal, so backspace always passes this check.
			char[] illegal = this.getIllegalAnnotationCharacters();
			if (illegal != null) {
				for (int i = 0; i < illegal.length; i++) {
					char[] checkChar = new char[1];
					checkChar[0] = illegal[i];
					if (new String(checkChar).equals(input)) {
						processKey = false; // Found illegal character, don't process it.
						// Reports the rejected character together with the selected index, and the
						// key is dropped.
						getNotifier().fireNotification(NotificationEvent.ROI_INVALID_ANNOTATION,
								this, input, this.indexLastSelected_);
						break;
					}
				}
			}
		}
		
		if (processKey) {
			// The typed character labels the last selected ROI.
			String newLabel = input;
			int labelIndex = indexLastSelected_;
			// If backspace was pressed, move index to the roi to the left.
			if (backspace) {
				// If we've got nothing before the one on the left, pull one from the end.
				int prevIndex = indexLastSelected_ - 1;
				if (prevIndex < 0){
					// Pull one from the end.
					prevIndex = contents_.size() - 1;
				}
				labelIndex = prevIndex;
			}
			final int repaintIndex = labelIndex;
			// Deferred to the Swing event queue, so the label notification runs after the
			// selection below has already moved. repaintIndex is captured as a final copy because
			// indexLastSelected_ will have changed by then.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					notifier_.fireNotification(NotificationEvent.ROI_ANNOTATED,
							ListROI.this, newLabel, repaintIndex);
				}
			});

			if (incrementHighlightIndex || decrementHighlightIndex) {
				// Jump highlight from one ROI to the next.
				// Support wrap around.
				int nextROI = 0;
				if (backspace) {
					// We just re-annotated this one.
					nextROI = labelIndex;
				}
				else if (incrementHighlightIndex) {
					// Forward wrap: with three members and index 2 selected, the next index is 0.
					nextROI = indexLastSelected_ + 1;
					if (nextROI >= contents_.size()) {
						nextROI = 0; // wrap around.
					}
				} else {
					nextROI = indexLastSelected_ - 1;
					if (nextROI < 0) {
						// Wrap around to the last item.
						nextROI = contents_.size() - 1;
					}
				}
				if (nextROI != indexLastSelected_) {
					int unselectIndex = indexLastSelected_;
					// Jump selected to the next ROI.
					contents_.get(nextROI).setSelected(true); // new last selected set here.
					contents_.get(unselectIndex).setSelected(false);
				}
				// Now jump
				setActive(true); // active grabs keyboard handling.
			}
		} // End of process key processing.
	} // method keyTyped.	
} // class ListROI
