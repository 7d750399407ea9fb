package britenor;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.Iterator;

import ixsarix.WTBase;
import ixsarix.WTOrigin;
import ixsarix.WTOriginList;

/**
* An OriginListROI2 is a specialized form of ListROI meant to work with a
* WTOriginList.  Used with an OriginROI2.
*/
public class OriginListROI2 extends ListROI
{
  /**
   * An int radius, unlike OriginListROI which uses a double.
   */
  private static final int  DEFAULT_RADIUS = 50;

  private int radius_ = DEFAULT_RADIUS;
  private boolean drawToEdge_;
  private boolean arrowVisible_;
  WTOriginList currentWTExtents_;

  /**
   * Unlike OriginListROI, a new list does not draw to the edge and shows arrows by default.
   */
  public OriginListROI2()
  {
    super();
    setMovable(false);
    setSizable(false);
    drawToEdge_ = false;
    arrowVisible_ = true;
    setName("OriginListROI2");
  }

  public OriginListROI2(WTOriginList origins)
  {
    this();
    setOriginList(origins);
  }

  /**
  * Copy CTOR
  * @param toCopy the object to copy
  */
  public OriginListROI2(OriginListROI2 toCopy)
  {
    // Unlike OriginListROI, drawToEdge and arrowVisible are not set before setOriginList, so the
    // rebuilt members use this object's defaults until setDrawToEdge at the end.
    super(toCopy);
    setOriginList(toCopy.getOriginList());
    setStateList(toCopy.getStateList());
    setRadius(toCopy.getRadius());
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
    setFailVisible(toCopy.isFailVisible());
    setOrigin(toCopy.getOrigin());
    setOriginVisible(toCopy.isOriginVisible());
    setOriginColor(toCopy.getOriginColor());
    setOriginRelative(toCopy.isOriginRelative());
    // Applied last; it updates every member built above. arrowVisible is not copied and stays at
    // the default.
    setDrawToEdge( toCopy.getDrawToEdge());
  }

  public Object clone() throws CloneNotSupportedException
  {
    OriginListROI2 clonedROI = new OriginListROI2(this);
    return clonedROI;
  }

  /**
  * Append an ROI to this container.
  * @param baseROI the ROI to append
  * @param updateWTData true if you want to update the WT data (slightly more
  *          efficient if you will be adding more ROIs later)
  * @param makeRelative True if you want to make the added roi relative
  *        to the ListROI
  * @return true if the add succeeded
  */
  boolean appendROI(BaseROI baseROI, boolean updateWTData, boolean makeRelative)
  {
    boolean success = false;
    // Only OriginROI2 instances are accepted; other ROIs, null, or an ROI already in the list
    // return false.
    if (baseROI != null && baseROI instanceof OriginROI2)
    {
      OriginROI2 roi = (OriginROI2)baseROI;
      if (!contents_.contains(roi))
      {
        if (makeRelative)
        {
          roi.makeRelativeTo(origin_);
        }
        /* Update individual members. */
        roi.setRadius(radius_);
        // Each new member is set to the list's drawToEdge and arrow settings as well as its radius
        // and colors.
        roi.setDrawToEdge(drawToEdge_);
        roi.setArrowVisible(arrowVisible_);
        roi.setColor(color_);
        roi.setSecondaryColor(secondaryColor_);
        roi.setOrigin(getOrigin());
        roi.setOriginVisible(isOriginVisible());
        roi.setOriginColor(getOriginColor());
        roi.setOriginRelative(isOriginRelative());
        roi.setExtentsPatched(extentsPatched_);
        roi.setToolTipText(toolTipText_);

        // Add the roi
        contents_.addElement(roi);

        // Expand our state array as needed

        int newSize = contents_.size();
        // New state slots default to true, so appended ROIs start in the true state; existing ones
        // keep their index.
        if (newSize > states_.length)
        {
          boolean newStates[] = new boolean[newSize];
          int i;
          for (i = 0; i < states_.length; i++)
          {
            newStates[i] = states_[i];
          }

          for (i = states_.length; i < newSize; i++)
          {
            newStates[i] = true;
          }

          states_ = newStates;
        }
        // Update cached state of the roi referenced in the state array
        // and the individual ROIs based on the new size
        // (so we keep the STATE_XX colors current)
        if (states_[newSize-1])
        {
          // state is true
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
          // state false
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
        roi.getNotifier().addListener(this);
        roi.addPropertyChangeListener(this);
        // With updateWTData false the caller must clear the cache and fire the events, as
        // appendROIs does once per batch.
        if (updateWTData)
        {
          currentWTExtents_ = null;
          pcSupport.firePropertyChange("originList", null, null);
          fireExtentsEditedEvent();
        }
        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
        success = true;
      }
    }
    return success;
  }

  /**
  * Append a list of ROIs to this container.
  * @param roiArray the array of ROIs to append
  * @param updateWTData true if you want to update the WT data (slightly more
  *          efficient if you will be adding more ROIs later)
  * @param makeRelative True if you want to make the added roi relative
  *        to the ListROI
  * @return true if all of the add succeeded
  */
  boolean appendROIs(BaseROI[] roiArray, boolean updateWTData, boolean makeRelative)
  {
    boolean success = true;
    if (roiArray != null)
    {
      // Per-element updates are suppressed so a batch fires one originList event; any rejection
      // makes the result false.
      for (int i = 0; i < roiArray.length; i++)
      {
        if (!appendROI(roiArray[i], false, makeRelative))
        {
          success = false;
        }
      }
      if (updateWTData)
      {
        currentWTExtents_ = null;
        pcSupport.firePropertyChange("originList", null, null);
        fireExtentsEditedEvent();
      }
    }
    return success;
  }

  /**
  * Remove the ROI from the list, if it is in the list.
  * @param roiToRemove the ROI to remove
  * @return true for success, false for fail
  */
  public boolean removeROI(BaseROI roiToRemove)
  {
    // Clear cache here so that events subsequent to actual removal
    // of ROI will rebuild our cached origin list
    currentWTExtents_ = null;
    boolean success = super.removeROI(roiToRemove);
    if (success)
    {
      pcSupport.firePropertyChange("originList", null, null);
      fireExtentsEditedEvent();
    }
    return success;
  }

  public void setToolTipText( String  tip )
  {
    String oldValue = getToolTipText();
    super.setToolTipText( tip );
    // Fires "tooltipText" with the old and new text so bound listeners see the change.
    super.firePropertyChange("tooltipText", oldValue, tip);
  }

  public void setDrawToEdge(boolean toEdge)
  {
    updatingListMembers_ = true;
    boolean prev = drawToEdge_;
    drawToEdge_ = toEdge;
    Iterator i = contents_.iterator();
    while ( i.hasNext() )
    {
      OriginROI2 roi = (OriginROI2) i.next();
      roi.setDrawToEdge(drawToEdge_);
    }
    getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
    pcSupport.firePropertyChange("drawToEdge", prev, drawToEdge_);
    updatingListMembers_ = false;
  }

  public boolean getDrawToEdge()
  {
    return drawToEdge_;
  }

  /**
   * The flag stops the members' own events from being forwarded while they are updated.
   */
  public void setArrowVisible(boolean visible)
  {
    updatingListMembers_ = true;
    boolean prev = arrowVisible_;
    arrowVisible_ = visible;
    Iterator i = contents_.iterator();
    while ( i.hasNext() )
    {
      OriginROI2 roi = (OriginROI2) i.next();
      roi.setArrowVisible(visible);
    }
    getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
    pcSupport.firePropertyChange("arrowVisible", prev, arrowVisible_);
    updatingListMembers_ = false;
  }

  public boolean isArrowVisible()
  {
    return arrowVisible_;
  }

  public int getRadius()
  {
    return radius_;
  }

  public void setRadius(int radius)
  {
    // Negative radii are ignored without an event; zero is accepted.
    if (radius >= 0)
    {
      updatingListMembers_ = true;
      int oldRadius = radius_;
      radius_ = radius;
      Iterator i = contents_.iterator();
      while ( i.hasNext() )
      {
        OriginROI2 roi = (OriginROI2) i.next();
        roi.setRadius(radius_);
      }
      getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
      pcSupport.firePropertyChange("radius",
        new Integer(oldRadius), new Integer(radius_));
      updatingListMembers_ = false;
    }
  }
	
  /**
   * Fires notification type 10 only when the value actually changes.
   */
  public void setSizable( boolean sizable )
  {
    if ( isSizable() != sizable )
    {
	super.setSizable( sizable );
	getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
    }
  }

  public synchronized void setOriginList(WTOriginList origins)
  {
    if (null == origins)
    {
	return;
    }
    // Skips the rebuild only when the same list is already shown and there is at least one member.
    if (currentWTExtents_ != null && currentWTExtents_.equals(origins) &&
      contents_.size() > 0)
    {
      return;
    }
    WTOriginList prevExtents = currentWTExtents_;
    // The cache takes the incoming list (sharing its array) and is not rebuilt from the members
    // until something clears it.
    currentWTExtents_ = new WTOriginList(origins.getWireType());
    updatingListMembers_ = true;
    WTOrigin[] wtOrigins = origins.getList();
    clearROIs();
    if (wtOrigins != null)
    {
      OriginROI2[] array = new OriginROI2[wtOrigins.length];
      boolean selectable_ = isSelectable();
      boolean movable_ = isMovable();
      boolean sizable_ = isSizable();
      String text_ = getToolTipText();
      boolean selected_ = isSelected();
      boolean designTime_ = isDesignTime();
      WTOrigin relTo = getOrigin();
      for (int i = 0; i < wtOrigins.length; i++)
      {
        // Each new member is named by its index and takes the list's radius and current origin.
        array[i] = new OriginROI2(wtOrigins[i], radius_, relTo);
        array[i].setDrawToEdge(drawToEdge_);
        array[i].setArrowVisible(arrowVisible_);
        array[i].setSelectable(selectable_);
        array[i].setMovable(movable_);
        array[i].setSizable(sizable_);
        array[i].setToolTipText(text_);
        array[i].setName("OriginROI_" + i);
        array[i].setSelected(selected_);
        array[i].setDesignTime(designTime_);
      }
      // updateWTData is false so the cache set above survives the rebuild.
      appendROIs(array, false, false);
    }
    updatingListMembers_ = false;
    getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
    pcSupport.firePropertyChange("originList", prevExtents, currentWTExtents_);
  }

  public synchronized WTOriginList getOriginList()
  {
    if (currentWTExtents_ == null)
    {
      // Cache rebuild from members in list order; an empty list gives zero origins.
      WTOrigin[] wtOrigins = new WTOrigin[contents_.size()];
      Iterator i = contents_.iterator();
      for (int j = 0; i.hasNext(); )
      {
        OriginROI2 roi = (OriginROI2)i.next();
        wtOrigins[j++] = roi.getOriginExtents();
      }
      currentWTExtents_ = new WTOriginList(wtOrigins);
    }
    return currentWTExtents_;
  }

  /**
  * Return the WTBase corresponding to the current contents of this object.
  */
  public WTBase getWTExtents()
  {
    return getOriginList();
  }

  /**
  * Set the WTBase this object is to derive its contents from and represent
  * in the charts.
  */
  public void setWTExtents(WTBase extents)
  {
    if (extents instanceof WTOriginList)
    {
      setOriginList((WTOriginList)extents);
    }
  }


  public void originalSetVisible(boolean visible)
  {
    super.setVisible(visible);
  }

  public boolean originalIsVisible()
  {
    return super.isVisible();
  }

  /**
  * This is now used to set the state visibility since
  * the base ListROI uses the state notion
  */
  public void setVisible(boolean visible)
  {
    super.setTrueStateVisible(visible);
    pcSupport.firePropertyChange("visible", null, null);
  }
  public boolean isVisible()
  {
    return super.isTrueStateVisible();
  }
  /**
  * This is now used to set the state color since
  * the base ListROI uses the state notion
  */
  public void setColor(java.awt.Color color)
  {
    super.setTrueStateColor(color);
    pcSupport.firePropertyChange("color", null, null);
  }
  public void setFailColor(java.awt.Color color)
  {
    super.setFalseStateColor(color);
    pcSupport.firePropertyChange("failColor", null, null);
  }
  public java.awt.Color getFailColor()
  {
    return super.getFalseStateColor();
  }
  public void setFailVisible(boolean visible)
  {
    super.setFalseStateVisible(visible);
    pcSupport.firePropertyChange("failVisible", null, null);
  }
  public boolean isFailVisible()
  {
    return super.isFalseStateVisible();
  }

  public void notification(NotificationEvent event)
  {
    if (!updatingListMembers_)
    {
      switch (event.getType())
      {
        // changes of member ROIs invalidate the cached origin list
        case NotificationEvent.ROI_MOVED:
        case NotificationEvent.ROI_SIZED:
        case NotificationEvent.ROI_ROTATED:
        case NotificationEvent.ROI_EXTENTS_MODIFIED:
          currentWTExtents_ = null;
          pcSupport.firePropertyChange("originList", null, null);
          getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
          fireExtentsEditedEvent();

          break;
        default:
          super.notification(event);
      }
    }
  }

  public void propertyChange(PropertyChangeEvent event)
  {
    if (!updatingListMembers_)
    {
      pcSupport.firePropertyChange(event.getPropertyName(),
          event.getOldValue(), event.getNewValue());
    }
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    OriginListROI2 cloneROI = null;
    if (flavor != null)
    {
      String name = flavor.getHumanPresentableName();
      if (name == null)
      {
        throw new UnsupportedFlavorException(flavor);
      }
      // The flavor name here is "OriginListROI2s", matching getTransferDataFlavors;
      // "OriginListROI" is rejected.
      if (!name.equals("OriginListROI2s"))
      {
        throw new UnsupportedFlavorException(flavor);
      }
      try
      {
        cloneROI = (OriginListROI2)clone();
      }
      catch (CloneNotSupportedException ex)
      {
        // shouldn't get here....
        cloneROI = null;
      }
    }
    return cloneROI;
  }

  /**
   * Returns an array of <code>DataFlavor</code> objects indicating the flavors
   * <code>OriginListROI2</code> is capable of providing.  Subclasses should override if they
   * support different flavors.
   *
   * @return the flavors this component is capable of providing
   */
  public DataFlavor[] getTransferDataFlavors()
  {
    DataFlavor[] flavors = new DataFlavor[1];
    // This will work if our class loader is the same as the one this
    // drag and drop is for
    DataFlavor flavor1 = new DataFlavor(getClass(), "OriginListROI2s");
    flavors[0] = flavor1;
    return flavors;
  }

  /**
   * Returns whether the specified data flavor is supported for this component.  Subclasses should
   * override if they support different flavors.
   *
   * @param flavor the requested flavor for the data
   * @return true if the flavor equals the flavor this component provides
   */
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    // A null flavor throws NullPointerException.
    return flavor.equals(getTransferDataFlavors()[0]);
  }
}
