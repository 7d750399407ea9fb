package britenor;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Area;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTImage;
import ixsarix.WTOrigin;
import ixsarix.WTShape;
import ixsarix.WTShapeList;

/**
 * ShapeListROI is a class which uses ShapeROI as a base for data. The
 * ROIs representing the data comprise a list.
 */

public class ShapeListROI extends ListROI implements PackageNotificationListener, HistogramDataSource {
    
    /**
     * The primary data list source for the ListROI.
     */
    WTShapeList 	currentWTExtents_;
    
    /**
     * Default Constructor
     */
    public ShapeListROI() {
        super();
	alpha_ = 128;
	transparency_ = 50;
	setName("ShapeListROI");
    }

    /**
     * Constructor using parameter list.
     * This is the designated constructor.
     * @param	list - extents data source for the Listobject.
     */
    public ShapeListROI(WTShapeList list) {
        super();
	alpha_ = 128;
	transparency_ = 50;
	setName("ShapeListROI");
	setShapeList(list);
    }
    
    /**
     * Constructor using array of parameter wtShapes.
     * @param	wtShapes - extents data source for the Listobject.
     */
    public ShapeListROI(WTShape[] wtShapes) {
        super();
	alpha_ = 128;
	transparency_ = 50;
	setName("ShapeListROI");
	setShapeList(wtShapes);
    }
    
    /**
     * Copy Constructor creates a new ShapeListROI with the same ROI list as an existing
     * ShapeListROI.
     * @param	toCopy - ShapeListROI to be copied.
     */
    public ShapeListROI(ShapeListROI toCopy) {
        super(toCopy);
        setShapeList(toCopy.getShapeList());
        updateStates(toCopy.getStates()); // update states 
		setSelected(toCopy.isSelected()); // set selected flag
    }
    
    public Object clone() throws CloneNotSupportedException {
			ShapeListROI clonedRectList = new ShapeListROI(this);
	    return clonedRectList;
    }
    
/////////////////////////////////////////
///  Methods of ListROI
/////////////////////////////////////////

    /** 
     * The list extents is really a list of ROIs. Changing the WTshapeList could
     * require changing or replacing those ROIs. This is done by comparing
     * the current wtShapes list with the new one. If the new one has more 
     * then new ROI's are created and added to the list. If the new list has
     * less then we remove unneeded ROI's.
     *
     * @param	list - WTShapeList used for extents
     */
    public synchronized void setShapeList(WTShapeList list) {
        // Find out if the two ShapeLists are equivalent
        currentWTExtents_ = null;	// ensure that getWTExtents() works
        // Clearing the field first makes getShapeList() rebuild the list from the current member
        // ROIs, so the comparison below is against what the ROIs hold now and not against a stale
        // cached list.
        currentWTExtents_ = getShapeList();
        if (currentWTExtents_.equals(list)) {
            // If they are, do nothing...
            return;
        }
        else {
            // If they are not, replace in and spawn
            // new ROI's to compensate.
            
            WTShapeList prevList = currentWTExtents_;
            // The cache takes the incoming list (sharing its array), so getWTExtents() reports
            // the new shapes without a rebuild.
            currentWTExtents_ = new WTShapeList(list.getWireType());
            WTShape wtShapes[] = list.getList();
            // While this flag is set, notification() and propertyChange() ignore events from the
            // member ROIs, so the reshaping below does not fire one event per member.
            updatingListMembers_ = true;
        
            // set the list to nothing
            if (wtShapes == null) {
                clearROIs();
            }
            
            else {
                // Take the intersection of the new list and the old list and
                // set that equal to the old list.
                BaseROI[] rois = getROIs(0);
                // Take the intersection of the two lists
                int count = Math.min(wtShapes.length, rois.length);
                // i is declared outside the loops on purpose: each following loop resumes where
                // the previous one stopped, first at min(new, old), then at the old ROI count.
                int i;
                for (i = 0; i<count; i++) {
                    // Existing ROIs are reused in order and only receive a new shape, so their
                    // selection, colour and listener registrations stay in place.
                    ShapeROI roi = (ShapeROI)rois[i];
                    roi.setShape(wtShapes[i]);
                }
            
                // Remove any remaining ROIs in the roisArray
                for ( ; i < rois.length; i++) {
                    // The private remove is used so no property change or extents-edited event
                    // fires for each removed ROI.
                    internalRemoveROI(rois[i]);
                }
            
                // After the removal loop i equals the old ROI count. For example, 3 old ROIs and 5
                // new shapes leave i at 3, so two ROIs are created here. If the new list is
                // shorter, i is already past its length and nothing is added.
                if (i < wtShapes.length) {
                // If the list has become longer...
                // Add more entries, copying the properties of the existing ones
                    String name = getName();
                    String text = getToolTipText();
                    boolean selectable = isSelectable();
                    boolean movable = isMovable();
                    boolean sizable = isSizable();
                    boolean selected = isSelected();
                    boolean designTime = isDesignTime();
                    for( ; i < wtShapes.length; i++) {
                        ShapeROI roi = new ShapeROI(wtShapes[i]);
                        roi.setSelectable(selectable);
                        roi.setMovable(movable);
                        roi.setSizable(sizable);
                        roi.setName(name);
                        roi.setToolTipText(text);
                        roi.setSelected(selected);
                        roi.setDesignTime(designTime);
                        // addROI is called with updateWTData and makeRelative both false, so the
                        // shape is taken as given and not moved to this list's origin.
                        addROI(roi, false, false);
                    }
                }
            }
            // Exactly one list-level notification and one "shapeList" property change are sent,
            // only after all members are consistent.
            updatingListMembers_ = false;
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, 
                                         this, this);
            pcSupport.firePropertyChange("shapeList", prevList, currentWTExtents_);
        }
    }

    /** 
     * The list extents is really a list of ROIs. Changing the WTshapeList could
     * require changing or replacing those ROIs. This is done by comparing
     * the current wtShapes list with the new one. If the new one has more 
     * then new ROI's are created and added to the list. If the new list has
     * less then we remove unneeded ROI's.
     *
     * @param	wtShapes - array of WTShape(s) to use as list extents
     */
	 
    public synchronized void setShapeList(WTShape wtShapes[]) {
			// This wrapper exists only to compare against the cached list. Unlike the WTShapeList
			// overload, the cache is not rebuilt first, so a null cache always counts as
			// "changed".
			WTShapeList list = new WTShapeList(wtShapes);
      
      // Find out if the two ShapeLists are equivalent
      if (currentWTExtents_ != null) {
          if (currentWTExtents_.equals(list)) {
              // If they are, do nothing...
              return;
          }
      }
        
      WTShapeList prevList = currentWTExtents_;
			// As in the other overload, the cache takes the incoming list (sharing its array).
			currentWTExtents_ = new WTShapeList(list.getWireType());
			
      updatingListMembers_ = true;
        
			// set the list to nothing
			if (wtShapes == null) {
				clearROIs();
			}
            
			else {
				// Take the intersection of the new list and the old list and
				// set that equal to the old list.
				BaseROI[] rois = getROIs(0);
				// Take the intersection of the two lists
				int count = Math.min(wtShapes.length, rois.length);
				int i;
				for (i = 0; i<count; i++) {
					ShapeROI roi = (ShapeROI)rois[i];
					roi.setShape(wtShapes[i]);
				}
            
				// Remove any remaining ROIs in the roisArray
				for ( ; i < rois.length; i++) {
					internalRemoveROI(rois[i]);
				}
            
				// i is the old ROI count here; any shapes past it get new ROIs that copy this
				// list's flags.
				if (i < wtShapes.length) {
	// If the list has become longer...
	// Add more entries, copying the properties of the existing ones
					String name = getName();
					String text = getToolTipText();
					boolean selectable = isSelectable();
					boolean movable = isMovable();
					boolean sizable = isSizable();
					boolean selected = isSelected();
					boolean designTime = isDesignTime();
					for( ; i < wtShapes.length; i++) {
						ShapeROI roi = new ShapeROI(wtShapes[i]);
						roi.setSelectable(selectable);
						roi.setMovable(movable);
						roi.setSizable(sizable);
						roi.setName(name);
						roi.setToolTipText(text);
						roi.setSelected(selected);
						roi.setDesignTime(designTime);
						addROI(roi, false, false);
					}
				}
			}
      
      updatingListMembers_ = false;
			getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, 
																			this, this);
			pcSupport.firePropertyChange("shapeList", prevList, currentWTExtents_);
    }
    
    /** Appends a new ROI(s) to the current list
     *
     * @param   list - list of ROIs
     */
    public synchronized void appendShapeList(WTShapeList list) {
    WTShape wtShapes[] = list.getList();
    appendShapeList(wtShapes);
    }
    /**
     * the List uses a seperate WTShape object for each contained ROI
     * This method allows for adding multiple new ROI at one time.
     * @param 	wtShapes Array of WTShape objects
     */

    public synchronized void appendShapeList(WTShape wtShapes[]) {
        if (wtShapes != null) {
            // This suppresses member events while the new ROIs are wired in; one set of list
            // events follows at the end.
            updatingListMembers_ = true;
    
            // get all the properties of the extents so that all the sub ROIs
            // are oriented the same way
            String name = getName();
            String text = getToolTipText();
            boolean selectable = isSelectable();
            boolean movable = isMovable();
            boolean sizable = isSizable();
            boolean selected = isSelected();
            boolean designTime = isDesignTime();
		
            for(int i = 0; i < wtShapes.length; i++) {
                ShapeROI roi = new ShapeROI(wtShapes[i]);
                roi.setSelectable(selectable);
                roi.setMovable(movable);
                roi.setSizable(sizable);
                roi.setName(name);
                roi.setToolTipText(text);
                roi.setSelected(selected);
                roi.setDesignTime(designTime);
                addROI(roi, false, false);
            }
    
            updatingListMembers_ = false;
            // The cache is dropped so the next getShapeList() includes the appended shapes.
            currentWTExtents_ = null;
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, 
                                       	this, this);
            // Null old and new values are used because the previous list is not kept.
            // PropertyChangeSupport still delivers an event when both values are null.
            pcSupport.firePropertyChange("shapeList", null, null);
            fireExtentsEditedEvent();
        }
    }
    
    /**
     * @return	WTShapeList - with all ROIs represented as equivalent WTShapes
     **/
    public synchronized WTShapeList getShapeList() {
        if (currentWTExtents_ == null) {
            // The array is sized to contents_, and every element is assumed to be a ShapeROI; any
            // other element type would throw ClassCastException. An empty list yields a
            // zero-length shape array.
            WTShape[] newShapes = new WTShape[contents_.size()];
            Iterator iter = contents_.iterator();
            for (int j = 0; iter.hasNext(); ) {
                ShapeROI roi = (ShapeROI)iter.next();
                newShapes[j++] = roi.getShape();
            }
            currentWTExtents_ = new WTShapeList(newShapes);
        }
        return currentWTExtents_;
    }
    
	 /**
     * Set the tooltip and fire a "tooltipText" property change.
     *
     * @param	tip - tooltip text.
    */
    public void setToolTipText(String tip) {
		String oldValue = this.getToolTipText();
			
		super.setToolTipText(tip);
			
		// The old value is read before the change, so listeners see the real transition. An equal
		// old and new value fires nothing.
		super.firePropertyChange("tooltipText", oldValue, tip);
    }
    
/////////////////////////////////////////
///  Methods of BaseROI
/////////////////////////////////////////
	
    public WTBase getWTExtents() {
        return getShapeList();
    }
    
    /**
     * Sets the list extents; only a WTShapeList is accepted.
     * @param 	extents - WTShapeList to set for the list extents.
     */
    public void setWTExtents(WTBase extents) {
        // Other WTBase types are ignored without an error.
        if (extents instanceof WTShapeList) {
            setShapeList( (WTShapeList) extents);
        }
    }

/////////////////////////////////////////
///  Methods of ContainerROI
/////////////////////////////////////////
    
    /**
     * This method allows the image to update when it receives a manipulation event.
     */
    public void notification(NotificationEvent event) {
        // only update if we are not in the middle of a thing
        if (updatingListMembers_) {
            // This drops member events caused by this list's own bulk updates, so it does not
            // re-invalidate or re-announce itself partway through.
            return;
        }
        
        switch(event.getType()) {
            case NotificationEvent.ROI_MOVED :
            case NotificationEvent.ROI_SIZED :
            case NotificationEvent.ROI_ROTATED :
            case NotificationEvent.ROI_EXTENTS_MODIFIED :
		// Types 6 to 9 from a member mean its shape may have changed, so the cached list is
		// dropped and the change is re-announced as this list's own.
		currentWTExtents_ = null;
		pcSupport.firePropertyChange("shapeList", null, null);
		getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, 
																	 this, this);
		fireExtentsEditedEvent();
                break;
                
            default :
                super.notification(event);
        }
    }
    
//////////////////////////////////////////
/// Methods of ListROI
//////////////////////////////////////////
    
    /**
     * This method removes the indicated ROIs.
     *
     * @param roisToRemove - ROIs to be removed
     */
    public boolean removeROIs(BaseROI roisToRemove[]) {
        // The cache is cleared even if the removal fails; it is simply rebuilt on the next read.
        currentWTExtents_ = null;
		
	boolean success = super.removeROIs(roisToRemove);
	if (success) {
	    pcSupport.firePropertyChange("shapeList", null, null);
		fireExtentsEditedEvent();
	}
	    
	return success;
    }

    public boolean removeROI(BaseROI roiToRemove) {
        currentWTExtents_ = null;
		
	boolean success = super.removeROI(roiToRemove);
	if (success) {
	    pcSupport.firePropertyChange("shapeList", null, null);
	    fireExtentsEditedEvent();
	}
	    
	return success;
    }

	/*
		For internal use, to avoid firing property change events until all updates are done.
	*/
	private boolean internalRemoveROI(BaseROI roiToRemove) {
        // This is the same as removeROI but fires no events. Callers must send the list events
        // themselves once finished.
        currentWTExtents_ = null;
		
	boolean success = super.removeROI(roiToRemove);
	    
	return success;
    }

    /**
     * This method appends a new ROI to the current list.
     *
     * @param	baseROI - ShapeROI to be appended to the list
     * @param	updateWTData - whether or not to update WTExtents value
     * @param	makeRelative - whether or not to alter the origin of baseROI
     */
    boolean appendROI(BaseROI baseROI, boolean updateWTData, boolean makeRelative) {
	// Only ShapeROI members are accepted, because getShapeList() casts every element to ShapeROI.
	if (baseROI == null || !(baseROI instanceof ShapeROI)) {
	    return false;
	}
		 
	ShapeROI roi = (ShapeROI) baseROI;
	boolean success = false;
		 
	if (addROI(roi, updateWTData, makeRelative)) {
	    success = true;
	    if (roi.isSelected()) {
		// The new ROI is last in contents_, so its index is size-1.
		reflectIndexLastSelected(contents_.size()-1);
	    }
	    currentWTExtents_ = null;
	    getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, 
																	 this, this);
	    pcSupport.firePropertyChange("shapeList", null, null);
	    fireExtentsEditedEvent();
	}
		 
	return success;
    }
	 
    /**
     * This method appends a set of new ROIs to the current list.
     *
     * @param	roiArray - ShapeROIs to be appended to the list
     * @param	updateWTData - whether or not to update WTExtents value
     * @param	makeRelative - whether or not to alter the origin of the appended ROIs
     */
    boolean appendROIs(BaseROI[] roiArray, boolean updateWTData, boolean makeRelative) {
	 		 
	boolean success = false;
	int lastSelected = -1;
	
	if (roiArray != null) {
	    for(int i = 0; i < roiArray.length; i++) {
		BaseROI baseROI = roiArray[i];
		if (baseROI instanceof ShapeROI) {
		    ShapeROI roi = (ShapeROI) baseROI;
		    // updateWTData is passed as false for each element regardless of the argument; the
		    // cache is cleared once below instead.
		    if (addROI(roi, false, makeRelative)) {
			success = true;
			if (roi.isSelected()) {
			    // If several appended ROIs are selected, only the last one's index is kept.
			    lastSelected = contents_.size()-1;
                        }
		    }
                }
            } 
        }
	if (success) {
	    if (lastSelected >= 0) {
		reflectIndexLastSelected(lastSelected);
	    }
	    currentWTExtents_ = null;
	    getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, 
																	 this, this);
	    pcSupport.firePropertyChange("shapeList", null, null);
	    fireExtentsEditedEvent();
        }
	 		 
	return success;
    }
	 
	 
    private boolean addROI(ShapeROI roi, boolean updateWTData, boolean makeRelative) {
	boolean success = false;
	
	// Duplicates are rejected by contents_.contains, which uses equals; in that case the method
	// returns false and the ROI is left untouched.
	if (!contents_.contains(roi)) {
            
	    if (makeRelative) {
		roi.makeRelativeTo(origin_);
            }
            
            // get all the properties of the extents so that all the sub ROIs
            // are oriented the same way
            roi.setNotifyOnHighlight(isNotifyOnHighlight());
            roi.setColor(color_);
	    roi.setSecondaryColor(secondaryColor_);
            roi.setAlpha(alpha_);
			
	    // ROIs containing holes keep their own fill setting
	    if (!roi.containsHoles()) { 
                roi.setFilled(filled_);
            }

            // The origin is set after makeRelativeTo, so the ROI ends up both relative to and
            // displaying this list's origin.
            roi.setOrigin(getOrigin());
            roi.setOriginVisible(isOriginVisible());
            roi.setOriginColor(getOriginColor());
            roi.setOriginRelative(isOriginRelative());
       	    roi.setExtentsPatched(extentsPatched_);

            roi.setToolTipText(getToolTipText());
            contents_.addElement(roi);
            int newSize = contents_.size();

            // New state is true by default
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

            // The state is indexed by position, so the new ROI takes the state of the slot at the
            // end of the list, which may be a pre-existing false entry.
            if (states_[newSize-1] == true) {
                roi.setVisible(trueStateVisible_);
                if (colorBasedOnState_ == true) {
                    roi.setUsePrimaryColor(true);
                }
                else {
                    roi.setUsePrimaryColor(getUsePrimaryColor());
                }
            }

            else {
                roi.setVisible(falseStateVisible_);
                if (colorBasedOnState_ == true) {
                    roi.setUsePrimaryColor(false);
                }
                else {
                    roi.setUsePrimaryColor(getUsePrimaryColor());
                }
            }
            // The list registers for both the notifier and property events; these drive cache
            // invalidation and event forwarding.
            roi.getNotifier().addListener(this);
            roi.addPropertyChangeListener(this);
			
	    success = true;
	}
		 
	return success;
    }
    
    /**
     * This method tries to add a set of pasted ShapeROIs to the current list.
     *
     * @param		roisToPaste - array of pasted ROIs
     * @return		BaseROI[] - array of ROIs pasted into this list
     */
    BaseROI[] pasteROIs(BaseROI[] roisToPaste) {
        Vector temp = new Vector();
        // Pasting is refused while the extents are patched, so an empty array is returned.
        if (isExtentsPatched()) {
            // deny whole-shape pasting
        } else if (roisToPaste != null) {
            updatingListMembers_ = true; // avoid "properyChange" broadcasts to listeners
            
            // unselect already pasted items &  deselect any ROIs which are not pasted
            Iterator iter = contents_.iterator();
            while (iter.hasNext()) {
                BaseROI roi = (BaseROI)iter.next();
                // Every existing member is deselected, so after pasting only the pasted ROIs are
                // selected.
                roi.setSelected(false);
            }
            
            // try to append new items
            for (int i = 0; i < roisToPaste.length; i++) {
                BaseROI baseROI = roisToPaste[i];
                if (baseROI instanceof ShapeROI) {
                    ShapeROI roi = (ShapeROI)baseROI;
                    // makeRelative is true, so pasted shapes are moved onto this list's origin.
                    if (addROI(roi, false, true)) {
                        roi.setSelected(true);
                        temp.add(roi);
                    }
                }
            }
            
            // reflect last selected item if some items sucessfully pasted
            if (!temp.isEmpty()) {
                // The pasted ROIs were appended at the end, so the last one selected is at size-1.
                reflectIndexLastSelected(contents_.size()-1);

                // The cache is dropped so the next getShapeList() includes the pasted shapes.
                currentWTExtents_ = null;
                getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
                pcSupport.firePropertyChange("shapeList", null, null);
                fireExtentsEditedEvent();
            }
            
            updatingListMembers_ = false;
        }
        
        // return array of pasted BaseROIs
        BaseROI[] pastedROIs = new BaseROI[0];
        int size = temp.size();
        Object[] tempArray = new BaseROI[size];
        tempArray = temp.toArray(tempArray);
        // The array was created as BaseROI[], so this cast always succeeds; no pasted items gives
        // a zero-length array.
        pastedROIs = (BaseROI[])tempArray;
        return pastedROIs;
    }
    
    /**
     * Method for propagating PropertyChanged notifications from the ROIs
     * within this list
     *
     * @param event - PropertyChangeEvent
     */
    public void propertyChange(PropertyChangeEvent event) {
        if (!updatingListMembers_) {
            String propertyName = event.getPropertyName();
			// select events from elements should be ignored
			if (!propertyName.equalsIgnoreCase("selected")) {
                // Member changes are re-fired as this list's own property with the same name and
                // values, except "selected", because list selection is handled separately.
                pcSupport.firePropertyChange(propertyName, event.getOldValue(), event.getNewValue());
           	}
        }
    }

    /**
     * Notifies listeners that this list has been activated.
     */
    public void activate() {
        notifier_.fireNotification(NotificationEvent.ROI_REQUEST_ACTIVE, this, this);
    }

    /**
     * Notifies listeners that this list has been deactivated.
     */
    public void deactivate() {
        notifier_.fireNotification(NotificationEvent.ROI_REQUEST_INACTIVE, this, this);
    }
    
    /**
     * Reset the list extents to be relative to a certain origin.
     * @param newOrigin - new origin to make this data relative to.
     */
    public void makeRelativeTo(WTOrigin newOrigin) {
        // The cache is dropped before the move, since member shapes change with the new origin.
        currentWTExtents_ = null;
        super.makeRelativeTo(newOrigin);
    }
    
	 
    /************************/
    /** Methods for Flavors **/
    /************************/
	 
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
		 	
	if (flavor != null) {
	    String name = flavor.getHumanPresentableName();
	    if (name == null) {
		throw new UnsupportedFlavorException(flavor);
            }
	    // Only the flavor named "ShapeListROI" is matched, by its presentable name alone, and not
	    // by class.
	    if (!name.equals("ShapeListROI")) {
		throw new UnsupportedFlavorException(flavor);
            }
            
            ShapeListROI cloneROI = null;
			
            try {
                cloneROI = (ShapeListROI)clone();
            } catch (CloneNotSupportedException ex) {
                // On a clone failure this returns null instead of throwing.
                cloneROI = null;
            }            
            
            return cloneROI;

	}
        // A null flavor returns null instead of throwing UnsupportedFlavorException.
        return null;
    }
    
    public DataFlavor[] getTransferDataFlavors() {
        DataFlavor flavors[] = new DataFlavor[1];
        DataFlavor flavor1 = new DataFlavor(getClass(), "ShapeListROI");
        flavors[0] = flavor1;
        return flavors;
    }
    
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // DataFlavor.equals compares MIME types, so the presentable name plays no part in this
        // check.
        return getTransferDataFlavors()[0].equals(flavor);
    }

    
    /***********************************/
    /** From HistogramDataSource iface */
    /***********************************/

    /**
     * @return an array of integers representing the histogram data of the receiver.
     */
    public int[] getHistogramData(WTImage wtImage, UnitConversion uC) {
	return calculateHistogramData(wtImage, uC);
    }

    /**
     * @return the mask image of the receiver.
     */
    public Image getMaskImage() {
	return maskImage_;
    }

    public Area[] getAreas(UnitConversion uC) {
	BaseROI[] rois = getROIs(0);
	Area[] areas = new Area[rois.length];
	for (int i = 0; i < rois.length; i++) {
	    // If any member has no area, the whole result becomes an empty array, so callers never
	    // receive a partially filled array with null entries.
	    Area singleArea = rois[i].getArea(uC);
	    if (singleArea != null) {
		areas[i] = singleArea;
	    } else {
		areas = new Area[0];
		break;
	    }
	}
	return areas;
    }


}
