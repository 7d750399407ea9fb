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
* An OriginListROI is a specialized form of ListROI meant to work with a
* WTOriginList.  Used with an OriginROI.
*/
public class OriginListROI extends ListROI
{
  /**
   * Stored as a double although written as a float literal; the value 10 is exact either way.
   */
  private static final double  DEFAULT_RADIUS = 10.0f;

  /**
   * Every member ROI is kept at this radius: appendROI and setRadius push it down to each
   * OriginROI.
   */
  private double radius_ = DEFAULT_RADIUS;
  private boolean drawToEdge_;
  WTOriginList currentWTExtents_;

  /**
   * A new list is neither movable nor sizable and draws its origins to the edge.
   */
  public OriginListROI()
  {
    super();
    setMovable(false);
    setSizable(false);
    drawToEdge_ = true;
    setName("OriginListROI");
  }

  public OriginListROI(WTOriginList origins)
  {
    this();
    setOriginList(origins);
  }

  /**
  * Copy CTOR
  * @param toCopy the object to copy
  */
  public OriginListROI(OriginListROI toCopy)
  {
    // Copies drawToEdge_ before setOriginList so the rebuilt member ROIs take the copied value
    // rather than the default.
    super(toCopy);
        drawToEdge_ = toCopy.drawToEdge_;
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
    // The origin is set after the origin list, so members built by setOriginList above are made
    // relative to whatever origin the copy had at that moment.
    setOrigin(toCopy.getOrigin());
    setOriginVisible(toCopy.isOriginVisible());
    setOriginColor(toCopy.getOriginColor());
    setOriginRelative(toCopy.isOriginRelative());
  }

  /**
   * A deep copy through the copy constructor; the member ROIs are rebuilt from the origin list,
   * not shared.
   */
  public Object clone() throws CloneNotSupportedException
  {
    OriginListROI clonedROI = new OriginListROI(this);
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
    // Only OriginROI instances are accepted; any other ROI, null, or one already in the list makes
    // this return false and changes nothing.
    if (baseROI != null && baseROI instanceof OriginROI)
    {
      OriginROI roi = (OriginROI)baseROI;
      if (!contents_.contains(roi))
      {
        if (makeRelative)
        {
          roi.makeRelativeTo(origin_);
        }
        /* Update individual members. */
        roi.setRadius(radius_);
        roi.setColor(color_);
        roi.setSecondaryColor(secondaryColor_);
        roi.setOrigin(getOrigin());
        roi.setOriginVisible(isOriginVisible());
        roi.setOriginColor(getOriginColor());
        roi.setOriginRelative(isOriginRelative());
        // The ROI takes the list's shared settings before it is added, so listeners never see a
        // member with stale radius or colors.
        roi.setExtentsPatched(extentsPatched_);
        roi.setToolTipText(toolTipText_);

        // Add the roi
        contents_.addElement(roi);

        // Expand our state array as needed

        int newSize = contents_.size();
        // New slots default to true, so an appended ROI starts in the true (pass) state; existing
        // states are kept by index.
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
        // Registers this list for the member's notifications and property changes; notification()
        // and propertyChange() ignore them while updatingListMembers_ is set.
        roi.getNotifier().addListener(this);
        roi.addPropertyChangeListener(this);
        // When false, the caller is expected to invalidate the cache and fire the events once
        // after a batch, as appendROIs does.
        if (updateWTData)
        {
          currentWTExtents_ = null;
          pcSupport.firePropertyChange("originList", null, null);
          fireExtentsEditedEvent();
        }
        // Fired even when updateWTData is false, so observers still redraw after each single
        // append.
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
    // Stays true for an empty or null array; one rejected element makes the result false but the
    // rest are still appended.
    boolean success = true;
    if (roiArray != null)
    {
      for (int i = 0; i < roiArray.length; i++)
      {
        // Per-element updates are suppressed and done once below, so a batch of n ROIs fires one
        // originList event instead of n.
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

  public void setDrawToEdge(boolean toEdge)
  {
 // Guards the member updates so the events they raise are not forwarded back through
 // notification() and propertyChange().
 updatingListMembers_ = true;
 boolean prev = drawToEdge_;
    drawToEdge_ = toEdge;
    Iterator i = contents_.iterator();
    while ( i.hasNext() )
    {
      OriginROI roi = (OriginROI) i.next();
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

  public double getRadius()
  {
    return radius_;
  }

  /**
   * Negative radii are ignored without an event; zero is accepted.
   */
  public synchronized void setRadius(double radius)
  {
    if (radius >= 0.0)
    {
      updatingListMembers_ = true;
      double oldRadius = radius_;
      radius_ = radius;
      Iterator i = contents_.iterator();
      while ( i.hasNext() )
      {
        OriginROI roi = (OriginROI) i.next();
        roi.setRadius(radius_);
      }
      getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
      pcSupport.firePropertyChange("radius",
        new Double(oldRadius), new Double(radius_));
      updatingListMembers_ = false;
    }
  }

  public synchronized void setOriginList(WTOriginList origins)
  {
    if (null == origins)
    {
	return;
    }
    // Returns early only when the same list is already shown; an empty list is always rebuilt.
    if (currentWTExtents_ != null && currentWTExtents_.equals(origins) &&
      contents_.size() > 0)
    {
      return;
    }
    WTOriginList prevExtents = currentWTExtents_;
    // The cache takes the incoming list (sharing its array), so a later getOriginList call
    // returns it instead of rebuilding from the members.
    currentWTExtents_ = new WTOriginList(origins.getWireType());
    updatingListMembers_ = true;
    WTOrigin[] wtOrigins = origins.getList();
    // All existing members are removed before the new ones are built, so nothing from the previous
    // list survives.
    clearROIs();
    if (wtOrigins != null)
    {
      OriginROI[] array = new OriginROI[wtOrigins.length];
      // These settings are read once before the loop so every new member gets the same values.
      boolean selectable_ = isSelectable();
      boolean movable_ = isMovable();
      boolean sizable_ = isSizable();
      String text_ = getToolTipText();
      boolean selected_ = isSelected();
      boolean designTime_ = isDesignTime();
      WTOrigin relTo = getOrigin();
      for (int i = 0; i < wtOrigins.length; i++)
      {
        array[i] = new OriginROI(wtOrigins[i], radius_, relTo);
        array[i].setDrawToEdge(drawToEdge_);
        array[i].setSelectable(selectable_);
        array[i].setMovable(movable_);
        array[i].setSizable(sizable_);
        array[i].setToolTipText(text_);
        array[i].setName("OriginROI_" + i);
        array[i].setSelected(selected_);
        array[i].setDesignTime(designTime_);
      }
      // Passes updateWTData false so the cache set above is not cleared during the rebuild.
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
      // Rebuilds the cached list from the members in list order; a list with no members gives a
      // WTOriginList of zero origins.
      WTOrigin[] wtOrigins = new WTOrigin[contents_.size()];
      Iterator i = contents_.iterator();
      for (int j = 0; i.hasNext(); )
      {
        OriginROI roi = (OriginROI)i.next();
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
    // Events raised while this list is pushing settings into its members are dropped to avoid
    // feedback loops.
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
          // Re-fires type 9 from this list so listeners of the list, not only of the member, see
          // the change.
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
    // Member property changes are re-fired under the same name as changes of this list.
    if (!updatingListMembers_)
    {
      pcSupport.firePropertyChange(event.getPropertyName(),
          event.getOldValue(), event.getNewValue());
    }
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    OriginListROI cloneROI = null;
    // A null flavor returns null instead of throwing.
    if (flavor != null)
    {
      String name = flavor.getHumanPresentableName();
      if (name == null)
      {
        throw new UnsupportedFlavorException(flavor);
      }
      // Only a flavor whose presentable name is exactly "OriginListROI" is accepted; the transfer
      // data is always a fresh clone.
      if (!name.equals("OriginListROI"))
      {
        throw new UnsupportedFlavorException(flavor);
      }
      try
      {
        cloneROI = (OriginListROI)clone();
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
   * <code>OriginListROI</code> is capable of providing.  Subclasses should override if they
   * support different flavors.
   *
   * @return the flavors this component is capable of providing
   */
  public DataFlavor[] getTransferDataFlavors()
  {
    DataFlavor[] flavors = new DataFlavor[1];
    // This will work if our class loader is the same as the one this
    // drag and drop is for
    DataFlavor flavor1 = new DataFlavor(getClass(), "OriginListROI");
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
    // Throws NullPointerException for a null flavor.
    return flavor.equals(getTransferDataFlavors()[0]);
  }
}
