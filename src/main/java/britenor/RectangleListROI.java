package britenor;

import java.awt.Color;
import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Area;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTImage;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTRect;
import ixsarix.WTRectList;
import ixsarix.WTSize;
import ixsarix.WTString;

//-------------------------------------------------------------------------------
//
//                           Class  RectangleListROI
//
//-------------------------------------------------------------------------------

/**
* A RectangleListROI is a data type that contains a list of elements of
* the type RectangleROI.
*
* @see BaseROI
* @see RectangleROI
*
*/

public class RectangleListROI extends ListROI 
	implements HistogramDataSource
{
	//-------------------------------------------------------------------------------
	// public members
	//-------------------------------------------------------------------------------
        static final public int ALL = 0;
        static final public int SELECTED = 1;
        static final public int UNSELECTED = 2;

	/**
	 * A WTRectList object is the current presentaion of our list
	 * of RectROI objects.
	 */
	WTRectList currentWTExtents_;

        /**
	 * The notifyEachAction_ variable determines how notifications are handled.
	 * If false, we only generate a contents changed notification.
	 * Otherwise, we pass on the event type and provide our list
	 * as the additionalData info.
	 */
	boolean notifyEachAction_;

	//-------------------------------------------------------------------------------
	// public Methods
	//-------------------------------------------------------------------------------

	/**
	 * Constructs a RectangleListROI with no ROI elements.
	 */
	public RectangleListROI(){
		super();
		setName("RectangleListROI");
	}

	/**
	 * Constructs a RectangleListROI with the given WTRectList extents.
	 *
	 * @param  rectList is a WTRectList
	 */
	public RectangleListROI(WTRectList rectList){
		super();
		setName("RectangleListROI");
		setRectList(rectList);
	}

        /**
         * Constructs a new RectangleListROI from an existing one.
         *
         * @param toCopy the RectangleListROI to copy
         */
        public RectangleListROI(RectangleListROI toCopy) {
            super(toCopy);
            //set the list to the same thing the copied ROI has
            setRectList(toCopy.getRectList());
            // States are copied after the rectangles are built, so each copied state lines up with
            // its rectangle by index.
            updateStates(toCopy.getStates());
            this.setSelected(toCopy.isSelected());
        }

	/**
	 * Use as the copy constructor for ROIs in general.
	 * Must Override in each derived ROI.
	 *
	 * @return the cloned RectangleListROI
	 *
	 */
	/**********************************************/
	@Override
	public Object clone() throws CloneNotSupportedException
	/**********************************************/
	{
		RectangleListROI clonedRectList=new RectangleListROI(this);
		return clonedRectList;
	}

	/**
   * This sets all the default parameters for one RectangleROI contained in
   * this list.
   */
  private void initializeParams(RectangleROI roi)
  {
    roi.setColor(color_);
    roi.setSecondaryColor(secondaryColor_);
    roi.setAlpha(alpha_);
    // Rectangles with holes keep their own fill setting.
    if(!roi.containsHoles())
    {roi.setFilled(filled_);}
    roi.setOrigin(getOrigin());
    roi.setOriginVisible(isOriginVisible());
    roi.setOriginColor(getOriginColor());
    roi.setOriginRelative(isOriginRelative());
    roi.setExtentsPatched(extentsPatched_);
    roi.setSelectable(selectable_);
    roi.setMovable(movable_);
    roi.setSizable(sizable_);
    roi.setToolTipText(toolTipText_);
    roi.setSelected(selected_);
    roi.setDesignTime(designTime_);
    //annotation
    roi.setAnnotationTransparency(annotationTransparency_);
    roi.setAnnotationScalingMode(annotationScalingMode_);
    roi.setAnnotationFilled(annotationFilled_);
    roi.setAnnotationBordered(annotationBordered_);
    roi.setAnnotated(annotated_);
    roi.setAnnotationColor(annotationColor_);
    roi.setAnnotationBackgroundColor(annotationBackgroundColor_);
    roi.setAnnotationFont(annotationFont_);
    //end annotation
    roi.setRotateDisabled(rotationDisabled_);
    //color extras
    roi.setFlashColor(flashColor_);
    roi.setSelectColor(selectColor_);
    roi.setUseSelectColor(useSelectColor_);
    roi.setTypedAnnotationActive(typedAnnotationActive_);
    roi.setUseFlashColor(useFlashColor_);
    roi.setNotifyOnHighlight(notifyHighlight_);
    roi.setIllegalAnnotationCharacters(illegalAnnotationChars_);
  }
  /**
	 * This sets the WTRectList into the ListROI, replacing the current
	 * contents with a RectangleROI for each rectangle of the list.
	 */
	/**********************************************/
  public synchronized void setRectList(WTRectList newExtents)
	/**********************************************/
  {
    if (newExtents == null)
    {
      return;
    }
    // no change
    else if (currentWTExtents_ != null && currentWTExtents_.equals(newExtents) && contents_.size()>0)
    {
      return;
    }
    else
    {
      WTRectList prevExtents = currentWTExtents_;

      // The cache holds only the wire type; the next call to getRectList fills it from the new
      // rectangles.
      currentWTExtents_ = new WTRectList( newExtents.getWireType());

      // Suppresses forwarding of child notifications during the rebuild, so only one contents
      // changed notification follows.
      updatingListMembers_=true;

      WTRect[] wtRects = newExtents.getList();

      clearROIs();

      if (wtRects != null)
      {
        RectangleROI[] array = new RectangleROI[wtRects.length];

        for (int i=0; i < wtRects.length; ++i)
        {
					array[i] = new RectangleROI(wtRects[i]);
					initializeParams(array[i]);
					array[i].setName("RectangleROI_" + i);
          // Each incoming rectangle must carry an annotation, as its text is read without a null
          // check.
          array[i].setAnnotationText(wtRects[i].getAnnotation().getStr());
        }

        appendROIs(array, false, false);
      }
      // updating list members done
      updatingListMembers_=false;
      // contents updated
      getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
			// extents changed
      pcSupport.firePropertyChange("rectList", prevExtents, currentWTExtents_);
    }
  }


  /**
	 * Gets the data corresponding to a WTRectList object belonging
	 * to this object.
	 *
	 * @return the current WTRectList object list (empty if the list is empty)
	 */
/**********************************************/
  public synchronized WTRectList getRectList()
	/**********************************************/
  {
    return(getRectList(false));
  }
  /**
	 * Gets the data corresponding to a WTRectList object belonging
	 * to this object.
	 *
	 * @param regenerateExtents is true if you wish to rebuild
	 * the WTRectList from the contained RectangleROIs.
	 *
	 * @return the current WTRectList object list (empty if the list is empty)
	 */
/**********************************************/
  public synchronized WTRectList getRectList(boolean regenerateExtents)
	/**********************************************/
  {
    // The list is rebuilt when the cache has been cleared by an append, remove, relative move or
    // child change, or when a rebuild is asked for.
    if ( (currentWTExtents_ == null) || regenerateExtents)
		{
      WTRect[] wtRects = null;
      BaseROI[] rois = getROIs(ALL);
			if (rois.length > 0)
			{
				Vector v = new Vector(rois.length);

				for (int i=0; i < rois.length; ++i)
				{
					// Members that are not RectangleROI are skipped, so the result can be shorter
					// than the contents.
					if (rois[i] instanceof RectangleROI)
					{
						RectangleROI roi = (RectangleROI) rois[i];

						WTPoint point = new WTPoint(roi.getX(), roi.getY());
						WTOrigin origin = new WTOrigin( point, roi.getAngle());
						WTSize  size = new WTSize(roi.getWidth(), roi.getHeight());
						WTRect wtRect = new WTRect(origin, size);
            //the annotation is only set when there is one
            if (roi.getAnnotationText() != null)
            {
            wtRect.setAnnotation( new WTString(roi.getAnnotationText()));
            }
						v.add(wtRect);
					}
				}
				// create the wt list from rectangles
				wtRects = new WTRect[ v.size() ];
        wtRects = (WTRect[]) v.toArray(wtRects);
			}
			else	// rois is empty
			{
				wtRects = new WTRect[0];
			}

			currentWTExtents_ = new WTRectList(wtRects);
    }
    return currentWTExtents_;
  }

	@Override
	public WTBase getWTExtents()
	{
		return getRectList();
	}

	@Override
	public void setWTExtents(WTBase extents)
	{
		if (extents instanceof WTRectList)
		{
			setRectList((WTRectList)(extents));
		}
	}

	/**
	* This will result in the setting of the RectangleROI List States
	*/
	public void setResultsList(boolean[] results)
	{
		setStateList(results);
		pcSupport.firePropertyChange("resultsList", null,  null);
	}

	public void setResultsList(Boolean[] results)
	{
		// A null element in the array throws when unboxed.
		boolean[] primitives = new boolean[ results.length ];

		for(int i = 0; i < results.length; i++)
			primitives[i] = results[i].booleanValue();

		setStateList(primitives);
		pcSupport.firePropertyChange("resultsList", null,  null);
	}

	/**
	* Returns the state list.
	*/
	public boolean[] getResultsList()
	{
		return(getStateList());
	}

	public void setNotifyEachAction(boolean each)
	{
		notifyEachAction_ = each;
	}

	public boolean isNotifyEachAction()
	{
		return(notifyEachAction_);
	}

	/**
	 * Appends the baseROI as a RectangleROI into the
   * list and fires the listeners.
	 *
	 * @param updateWTExtents
	 *
	 * @param makeRelative is true if you wish to
   * make the ROI relative this ROI's coords.
	 *
	 */
  @Override
  boolean appendROI(BaseROI baseROI, boolean updateWTExtents, boolean makeRelative)
  {
		boolean success = false;

		if (baseROI != null)
		{
			if (baseROI instanceof RectangleROI)
			{
				RectangleROI roi = (RectangleROI)baseROI;

				if (addROI(roi, updateWTExtents, makeRelative))
				{
					success = true;

					//we need to specifically check to see whether our ROI says its selected
					if (roi.isSelected())
          {reflectIndexLastSelected( contents_.size()-1);}
					//invalidate the cached extents
					currentWTExtents_=null;
          // With per-action notification the event type 1 and the added ROI are sent; otherwise
          // only contents changed type 9 with the list.
          if(notifyEachAction_)
          {getNotifier().fireNotification(NotificationEvent.ROI_ADDED,this,roi);}
          else
          {getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,this,this);}
          pcSupport.firePropertyChange("rectList",null,null);

					fireExtentsEditedEvent();
				}
			}
		}
		return(success);
	}

  	/**
	 * Appends an array of BaseROIs as RectangleROIs into the
	 * list and fires the listeners only once.
	 *
	 * @param rois is an array of rectangle ROIs that should
	 * have their origin set appropriately if required
	 *
	 * @param makeRelative is true if you wish to
   * make the ROIs relative to the ROI list.
	 *
	 */
  @Override
  boolean appendROIs(BaseROI[] rois, boolean updateWTExtents, boolean makeRelative)
  {
		boolean success = false;
		int lastSelected = -1;

		// pass each ROI in the array to addROI
		if (rois != null)
		{
      for (int i=0; i < rois.length; ++i)
			{
        BaseROI baseROI = rois[i];

        if (baseROI instanceof RectangleROI)
				{
					RectangleROI roi = (RectangleROI)baseROI;

					// Extents update is passed as false; the cache is cleared once and listeners
					// fire once after the whole array.
					if (addROI(roi, false, makeRelative))
					{
						success = true;

						//we need to specifically check to see whether our ROI says its selected
            if (roi.isSelected())
							lastSelected = contents_.size()-1;
					}
				}
			}
		}

    if (success)
		{
			if (lastSelected >= 0)
      {reflectIndexLastSelected(lastSelected);}

			currentWTExtents_=null;
      getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED,this,this);
      pcSupport.firePropertyChange("rectList",null,null);

			fireExtentsEditedEvent();
		}

		return(success);
	}

  /**
   * Adds a RectangleROI into the ROI list but does not fire
   * any notification to the registered listeners.
   *
   * @param roi is the RectangleROI to be added
   *
   * @param updateWTExtents is not used here.
   *
   * @param makeRelative is true if you wish to
   * make the ROI relative this ROI's coords.
   *
   */
  private boolean addROI(RectangleROI roi, boolean updateWTExtents, boolean makeRelative)
	{
		boolean success = false;

		// A ROI already in the list is not added again, and the call reports no success.
		if (!contents_.contains(roi))
		{
			// record our transform
			if (makeRelative)
      {roi.makeRelativeTo(origin_);}

			// set params
			initializeParams(roi);
			// add to list
			contents_.addElement(roi);
			int newSize = contents_.size();
			// add an element to the state list
			if (newSize > states_.length)
			{
				boolean[] newStates = new boolean[newSize];

				for (int i=0; i < states_.length; ++i)
        {newStates[i] = states_[i];}

				for (int i=states_.length; i < newSize; ++i)
        {newStates[i] = true;}

				states_ = newStates;
			}

			// notify the state
			if (states_[newSize-1])
			{
				roi.setVisible(trueStateVisible_);

        if (colorBasedOnState_)
				{
          roi.setUsePrimaryColor(true);
        }
				else
				{
          roi.setUsePrimaryColor(getUsePrimaryColor());
        }
			}
			else
			{
				roi.setVisible(falseStateVisible_);

        if (colorBasedOnState_)
				{
          roi.setUsePrimaryColor(false);
        }
        else
				{
          roi.setUsePrimaryColor(getUsePrimaryColor());
        }
			}

			// Set up notifications
			roi.getNotifier().addListener(this);
			roi.addPropertyChangeListener(this);

			success = true;
		}
		return( success );
  }

  /**
	 * Pastes RectangleROIs into the list.  Note that the origins of the
	 * RectangleROIs will need to be defined prior to calling this method.
	 *
	 * @param  baseROIs[] the array of RectangleROIs to be pasted
	 *
	 * @see RectangleROI
	 */
  @Override
  BaseROI[] pasteROIs(BaseROI[] baseROIs)
	{
		Vector temp = new Vector();

		// Nothing is pasted when the extents are patched; an empty array is returned.
		if( !isExtentsPatched() && baseROIs != null )
		{
			// make sure all the current contents are set to be unselected
			updatingListMembers_=true;
			for (Iterator iter = contents_.iterator(); iter.hasNext();)
			{
				BaseROI roi = (BaseROI) iter.next();
			  // Existing members are unselected first, so afterwards only the pasted rectangles
			  // are selected.
			  roi.setSelected(false);
			}
			for (int i=0; i < baseROIs.length; ++i)
			{
			  BaseROI baseROI = baseROIs[i];

				if (baseROI instanceof RectangleROI)
				{
					RectangleROI roi = (RectangleROI)baseROI;

					// Pasted rectangles are made relative to this list's origin.
					if (addROI(roi, false, true))
					{
						roi.setSelected(true);
						temp.add(roi);
					}
				}
			}

			if (!temp.isEmpty())
      {reflectIndexLastSelected( contents_.size()-1);
       currentWTExtents_=null;}

      updatingListMembers_=false;
		}

		BaseROI[] rects = new BaseROI[0];
		int size = temp.size();
		if (size > 0)
		{
			Object[] tempArray = new BaseROI[size];
			tempArray = temp.toArray(tempArray);
			rects = (BaseROI[]) tempArray;
		}

		return rects;
	}

        /**
         * Returns an array of RectangleROIs depending on selection attribute.
         *
         * @param attribute selection attribute.  One of: ALL, SELECTED, UNSELECTED
         * @return the list of RectangleROIs corresponding to the selection attribute
         */
        public RectangleROI[] getRectangleROIs(int attribute) {

            RectangleROI[] rrois = new RectangleROI[0];
            BaseROI[] rois = super.getROIs(attribute);

            if (rois.length > 0) {

                Vector v = new Vector(rois.length);

                for(int i=0; i < rois.length; ++i) {
                    if(rois[i] instanceof RectangleROI) {
                        RectangleROI roi = (RectangleROI)rois[i];
                        v.add(roi);
                    }
                }

                rrois = new RectangleROI[ v.size() ];
                rrois = (RectangleROI[]) v.toArray(rrois);
            }

            return rrois;
        }

	/**
	 * Removes an array of BaseROIs from the list.
	 */
  @Override
  public boolean removeROIs(BaseROI[] rois)
	{
		// force an update by internal methods
		currentWTExtents_=null;

		boolean success = super.removeROIs(rois);

		if (success)
		{
			pcSupport.firePropertyChange("rectList", null, null);
			fireExtentsEditedEvent();
		}
		return(success);
  }

  /**
	 * Removes a roi from the list.
	 */
  @Override
  public boolean removeROI(BaseROI roi)
	{
		// force an update by internal methods
		currentWTExtents_=null;

		boolean success = super.removeROI(roi);

		if (success)
		{
			pcSupport.firePropertyChange("rectList", null, null);
			fireExtentsEditedEvent();
		}

    return(success);
  }

  /**
   * Sets the visibility of the list through the base class.
   *
   * @param  visible if TRUE, the contents of the list are shown
   *                  else the contents are not visible.
   */
  public void originalSetVisible( boolean visible)
  {
    super.setVisible(visible);
  }
  /**
   * Determines if the list is visible.
   *
   * @return TRUE if the list is visible else FALSE.
   */
  public boolean originalIsVisible(){
    return(super.isVisible());
  }

  /**
   * Sets the tool tip text of the list and fires a property change.
   */
  @Override
  public void setToolTipText(String tip)
  {
    String oldValue = getToolTipText();
    super.setToolTipText(tip);

    super.firePropertyChange("tooltipText", oldValue, tip);
  }
 /**
   * Sets the visibility of the list of True State RectangleROIs
   * and fires the listeners.
   *
   * @param  visible if TRUE, the contents of the list are shown
   *                  else the contents are not visible.
   */
  @Override
  public void setVisible( boolean visible)
  {
          // For this list, visibility means the visibility of the true state rectangles only;
          // originalSetVisible reaches the base visibility.
          super.setTrueStateVisible(visible);
          pcSupport.firePropertyChange("visible", null,  null);
  }
  /**
   * Determines if the true state elements of the list are visible.
   *
   * @return TRUE if the list is visible else FALSE.
   */
  @Override
  public boolean isVisible(){
          return(super.isTrueStateVisible());
  }
 @Override
 public void setColor(Color color)
  {
          super.setTrueStateColor(color);
          pcSupport.firePropertyChange("color", null,  null);
  }
  public void setFailColor(Color color)
  {
          super.setFalseStateColor(color);
          pcSupport.firePropertyChange("failColor", null,  null);
  }
  public Color getFailColor()
  {
          return(super.getFalseStateColor());
  }
  /**
   * Sets the visibility of the list of false State RectangleROIs.
   *
   * @param  visible if TRUE, the contents of the list are shown
   *                  else the contents are not visible.
   */
  public void setFailVisible( boolean visible)
  {
          super.setFalseStateVisible(visible);
          pcSupport.firePropertyChange( "failVisible", null,  null);
  }
  /**
   * Determines if all false state elements of the list are visible.
   *
   * @return TRUE if the false state elements of the list are visible else FALSE.
   */
  public boolean isFailVisible(){
          return(super.isFalseStateVisible());
  }
  //-------------------------------------------------------------------------------
  // NotifierLister Methods
  //-------------------------------------------------------------------------------

	/**
	 * Receives Notifications from contained RectangleROIs.
	 */
	@Override
	public void notification(NotificationEvent event)
	{
		// Child notifications are ignored while the list rebuilds or pastes members.
		if( !updatingListMembers_ )
		{
			switch(event.getType())
			{

				case NotificationEvent.ROI_MOVED:
				case NotificationEvent.ROI_SIZED:
				case NotificationEvent.ROI_ROTATED:
				// These child event types change the rectangles, so the cached list is cleared and
				// listeners are told.
				case NotificationEvent.ROI_EXTENTS_MODIFIED:
					// Clear cached WTRectList
					currentWTExtents_ = null;

					if(notifyEachAction_)
					{
						// Pass on the event type + list as addition data
						getNotifier().fireNotification(event.getType(), this, this);
					}
					else
					{
						// the list will always get a contents changed notifiction
						getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
					}
					pcSupport.firePropertyChange("rectList", null, null);
					fireExtentsEditedEvent();
					break;
					// All other events besides the ones above
				default:
					super.notification(event);
			}
		}
	}

	/**
	 * Activate this RectangleListROI
	 */
	public void activate()
	{
		notifier_.fireNotification(NotificationEvent.ROI_REQUEST_ACTIVE, this, this);
	}

	/**
	 * Deactivate this RectangleListROI
	 */
	public void deactivate()
	{
		notifier_.fireNotification(NotificationEvent.ROI_REQUEST_INACTIVE, this, this);
	}

	@Override
	public void makeRelativeTo(WTOrigin newOrigin)
	{
		// Invalidate current extents
		currentWTExtents_ = null;
		super.makeRelativeTo(newOrigin);
	}

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
	{
		RectangleListROI cloneROI = null;

		// A null flavor returns null and throws nothing.
		if(flavor == null)
		{
		}
		else
		{
			String name = flavor.getHumanPresentableName();

			if (name == null)
				throw new UnsupportedFlavorException(flavor);
			else
			{
				if(name.equals("RectangleListROI"))
				{
					try
					{
						// The transfer data is a copy built by the copy constructor, so changes to
						// it do not touch this list.
						cloneROI = (RectangleListROI)this.clone();
					}
					catch(CloneNotSupportedException ex)
					{
						cloneROI = null;
					}
				}
				else
					throw new UnsupportedFlavorException(flavor);
			}
		}
		return cloneROI;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors()
	{
        DataFlavor[] flavors = new DataFlavor[1];
        DataFlavor flavor1 = new DataFlavor(getClass(), "RectangleListROI");
        flavors[0] = flavor1;
        return flavors;
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return flavor != null && "RectangleListROI".equals(flavor.getHumanPresentableName());
    }

    @Override
    public int[] getHistogramData(WTImage wtImage, UnitConversion uC)
	{
		return(super.calculateHistogramData( wtImage, uC));
	}

  /**
  * Gets the image mask of this RectangleListROI.
  */
  @Override
  public Image getMaskImage()
  {
    return(maskImage_);
  }

  @Override
  public Area[] getAreas(UnitConversion uC)
  {
    RectangleROI[] rois = getRectangleROIs(ALL);
    Area[] areas = new Area[rois.length];
    Area single[];
    for (int i=0; i < rois.length; ++i) {
      single = rois[i].getAreas(uC);
      // If any rectangle yields no area, the whole result becomes empty instead of holding a null
      // entry.
      if (single.length > 0) {
        areas[i] = single[0];
      } else {
        areas = new Area[0];
        break;
      }
    }
    return(areas);
  }
}
