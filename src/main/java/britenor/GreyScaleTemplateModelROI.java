package britenor;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.Iterator;

import ixsarix.WTBase;
import ixsarix.WTGreyScaleTemplateModel;
import ixsarix.WTOrigin;
import ixsarix.WTShape;
import ixsarix.WTShapeList;

/**
 * Implements an ROI for the WT grey scale template model.<br>
 * The WTGreyScaleTemplateModel has a shape list which holds the masks.<br>
 * So this ROI maps the mask data to list of ShapeROIs.<br>
 */
public class GreyScaleTemplateModelROI extends ListROI implements PackageNotificationListener
{
   /**
    * The instance of the data this ROI represents
    */
   private WTGreyScaleTemplateModel wtGreyScaleTemplateModel_;

   /**
    * Creates a new ROI for an WT grey scale template model
    */
   public GreyScaleTemplateModelROI()
   {
      super();
      setName("GreyScaleTemplateModel");
      // Both constructors set the same defaults; keep them in step.
      alpha_ = 127;
      transparency_ = 50;
      filled_ = true;
      movable_ = false;
      sizable_ = false;
   }

   /**
    * Creates a new ROI for an WT grey scale template model with the given model and origin.
    * @param model the initial model
    * @param initialOrigin the initial origin
    */
   public GreyScaleTemplateModelROI(WTGreyScaleTemplateModel model, WTOrigin initialOrigin)
   {
      super();
      setName("GreyScaleTemplateModel");
      alpha_ = 127;
      transparency_ = 50;
      filled_ = true;
      movable_ = false;
      sizable_ = false;
      // The model is set before the origin, so members created here take the origin set by super()
      // and are then updated by setOrigin.
      setGreyScaleTemplateModel(model);
      setOrigin(initialOrigin);
   }

   /**
    * The copy constructor.  Makes a copy of the given ROI
    * @param roi the given ROI to copy
    */
   public GreyScaleTemplateModelROI(GreyScaleTemplateModelROI roi)
   {
      super(roi);
      // Must come before the copied property setters so the newly built member ROIs receive them.
      this.setGreyScaleTemplateModel(roi.getGreyScaleTemplateModel()); // this creates the component ROIs
      this.setName(roi.getName());
      this.setColor(roi.getColor());
      this.setSecondaryColor(roi.getSecondaryColor());
      this.setUsePrimaryColor(roi.getUsePrimaryColor());
      this.setAlpha(roi.getAlpha());
      this.setFilled(roi.isFilled());
      this.setVisible(roi.isVisible());
      this.setMovable(roi.isMovable());
      this.setSizable(roi.isSizable());
      this.setSelected(roi.isSelected());
      this.setSelectable(roi.isSelectable());
      this.setOrigin(roi.getOrigin());
      this.setOriginVisible(roi.isOriginVisible());
      this.setOriginColor(roi.getOriginColor());
      this.setOriginRelative(roi.isOriginRelative());
   }

   public java.lang.Object clone() throws CloneNotSupportedException
   {
      // Uses the copy constructor, so no CloneNotSupportedException is actually thrown.
      GreyScaleTemplateModelROI clonedGreyScaleTemplateModelROI = new GreyScaleTemplateModelROI(this);
      return clonedGreyScaleTemplateModelROI;
   }

   /**
    * Called when a member ROI fires a notification; such notifications are ignored
    * @param notificationEvent the notification received
    */
   public void notification(NotificationEvent notificationEvent)
   {
      // don't care
   }

   /**
    * Forwards a property change event of a member ROI to this ROI's listeners, unless the members are being updated
    * @param pce the PropertyChangeEvent received
    */
   public void propertyChange(PropertyChangeEvent pce)
   {
      // While a setter pushes a value to every member, each member's own change would echo here;
      // the setter fires one event for the whole ROI instead.
      if (!updatingListMembers_)
      {
         pcSupport.firePropertyChange(pce.getPropertyName(), pce.getOldValue(), pce.getNewValue());
      }
   }

   /**
    * Sets the color of this ROI
    * @param color the new color for this ROI
    */
   public synchronized void setColor(Color color)
   {
      // Must be reset at the end; an exception from a member setter would leave forwarding off.
      updatingListMembers_ = true;
      Color oldColor = color_;
      color_ = color;
      for (Iterator i = contents_.iterator(); i.hasNext();)
      {
         BaseROI roi = (BaseROI)i.next();
         roi.setColor(color);
      }
      // The notification fires only on an actual change, while the property change event is always
      // passed to pcSupport. Passing a null color throws here.
      if (!(color_.equals(oldColor)))
      {
         notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
      }
      pcSupport.firePropertyChange("color", oldColor, color_);
      updatingListMembers_ = false;
   }

   /**
    * Sets the secondary color of this ROI.
    * @param color the secondary color of this ROI
    */
   public synchronized void setSecondaryColor(Color color)
   {
      updatingListMembers_ = true;
      Color oldColor = secondaryColor_;
      secondaryColor_ = color;
      for (Iterator i = contents_.iterator(); i.hasNext();)
      {
         BaseROI roi = (BaseROI)i.next();
         roi.setSecondaryColor(color);
      }
      // A null secondary color throws here, after the members were already updated.
      if (!(secondaryColor_.equals(oldColor)))
      {
         notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
      }
      pcSupport.firePropertyChange("secondaryColor", oldColor, secondaryColor_);
      updatingListMembers_ = false;
   }

   /**
    * Sets whether this ROI is using its primary color for rendering
    * @param newUsePrimaryColor whether this ROI is using its primary color for rendering
    */
   public synchronized void setUsePrimaryColor(boolean newUsePrimaryColor)
   {
      updatingListMembers_ = true;
      boolean oldUsePrimaryColor = usePrimaryColor_;
      usePrimaryColor_ = newUsePrimaryColor;
      for (Iterator i = contents_.iterator(); i.hasNext();)
      {
         BaseROI roi = (BaseROI)i.next();
         roi.setUsePrimaryColor(newUsePrimaryColor);
      }
      if (oldUsePrimaryColor != usePrimaryColor_)
      {
         notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
      }
      pcSupport.firePropertyChange("usePrimaryColor", oldUsePrimaryColor, usePrimaryColor_);
      updatingListMembers_ = false;
   }

   /**
    * Sets the tool tip text of the ROI
    * @param tip tip to display for ROI
    */
   public void setToolTipText(String tip)
   {
      String oldTip = getToolTipText();
      super.setToolTipText(tip);
      // Fires with the old tip read before the change, even when unchanged.
      super.firePropertyChange("tooltipText", oldTip, tip);
   }

   /**
    * Sets whether this ROI is visible
    * @param visible the visibility state
    */
   public synchronized void setVisible(boolean visible)
   {
      updatingListMembers_ = true;
      boolean oldVisible = visible_;
      visible_ = visible;
      for (Iterator i = contents_.iterator(); i.hasNext();)
      {
         BaseROI roi = (BaseROI)i.next();
         roi.setVisible(visible);
      }
      if (oldVisible != visible_)
      {
         notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
      }
      pcSupport.firePropertyChange("visible", oldVisible, visible_);
      updatingListMembers_ = false;
   }

   /**
    * Sets the GreyScaleTemplateModel this ROI displays. Only a model which is equal to the current one is ignored.
    * @param wtGreyScaleTemplateModel the new GreyScaleTemplateModel or null to clear this ROI
    */
   public synchronized void setGreyScaleTemplateModel(WTGreyScaleTemplateModel wtGreyScaleTemplateModel)
   {
      // A null current model always passes this check, so setting null twice still clears and
      // notifies; otherwise an equal model is a no-op.
      if ((wtGreyScaleTemplateModel_ == null) || (!(wtGreyScaleTemplateModel_.equals(wtGreyScaleTemplateModel))))
      {
         // Suppresses forwarding of member property changes while the member list is rebuilt;
         // reset before the notification below.
         updatingListMembers_ = true;
         WTShape[] wtShapes = null;
         wtGreyScaleTemplateModel_ = wtGreyScaleTemplateModel;
         if (wtGreyScaleTemplateModel_ != null)
         {
            WTShapeList wtShapeList = wtGreyScaleTemplateModel_.getMaskShapeList();
            wtShapes = wtShapeList.getList();
         }
         if (wtShapes == null)
         {
            clearROIs();
         }
         else  // update/create ROI to match the new shape
         {
            // Existing ShapeROIs are reused in order: e.g. 3 shapes over 5 ROIs updates ROIs 0-2
            // and removes 3-4; 5 shapes over 3 ROIs updates 0-2 and creates 2 more.
            BaseROI[] roiArray = getROIs(0);
            int minLength = Math.min(wtShapes.length, roiArray.length);
            int index = 0;
            for (; index < minLength; index++)
            {
               ShapeROI shapeROI = (ShapeROI)roiArray[index];
               shapeROI.setShape(wtShapes[index]);
            }
            // Removal uses the snapshot array, so indices stay valid while contents_ shrinks.
            for (; index < roiArray.length; index++)
            {
               removeROI(roiArray[index]);
            }
            if (index < wtShapes.length)
            {
               // This ROI's own settings are read once and copied to every new member so they
               // match the existing ones.
               String name = getName();
               String tip = getToolTipText();
               boolean visible = isVisible();
               boolean selectable = isSelectable();
               boolean movable = isMovable();
               boolean sizable = isSizable();
               boolean selected = isSelected();
               boolean isDesignTime = isDesignTime();
               for (; index < wtShapes.length; index++)
               {
                  ShapeROI shapeROI = new ShapeROI(wtShapes[index]);
                  shapeROI.setSelectable(selectable);
                  shapeROI.setMovable(movable);
                  shapeROI.setSizable(sizable);
                  shapeROI.setName(name);
                  shapeROI.setToolTipText(tip);
                  shapeROI.setSelected(selected);
                  shapeROI.setDesignTime(isDesignTime);
                  // No origin adjustment here; addROI still copies colors, alpha, fill and origin
                  // settings.
                  addROI(shapeROI, false, false);
               }
            }
         }
         updatingListMembers_ = false;
         // Fired once after the whole list matches the model, not per member.
         getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
      }
   }

   /**
    * Gets the current GreyScaleTemplateModel this ROI represents
    * @return the GreyScaleTemplateModel this ROI represents
    */
   public synchronized WTGreyScaleTemplateModel getGreyScaleTemplateModel()
   {
      return wtGreyScaleTemplateModel_;
   }

   /**
    * Gets the WTBase data object this ROI represents
    * @return the WTBase corresponding to this ROI
    */
   public WTBase getWTExtents()
   {
      return getGreyScaleTemplateModel();
   }

   /**
    * Sets the WTBase data object this ROI represents
    * @param extents the WTBase corresponding to this ROI
    */
   public void setWTExtents(WTBase extents)
   {
      if (extents instanceof WTGreyScaleTemplateModel)
      {
         setGreyScaleTemplateModel((WTGreyScaleTemplateModel)extents);
      }
   }

   /**
    * Adds a new roi into this one.  This new ROI must be a ShapeROI
    * @param newROI the roi to append at the end of this ROI
    * @param updateWTData passed on to addROI, which does not use it
    * @param updateRelative whether to update the original ROI being appended based on the current origin
    * @return true is successful, false if not
    */
   boolean appendROI(BaseROI newROI, boolean updateWTData, boolean updateRelative)
   {
      boolean addedROI = false;
      // instanceof is false for null, so the null check is redundant but harmless.
      if ((newROI != null) && (newROI instanceof ShapeROI))
      {
         ShapeROI shapeROI = (ShapeROI)newROI;
         if (addROI(shapeROI, updateWTData, updateRelative))
         {
            addedROI = true;
            // Notifies only when something was actually added, unlike appendROIs.
            getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
         }
      }
      return addedROI;
   }

   /**
    * Adds a set of new rois into this one where the additional rois are appended onto the original.
    * ROIs which are not ShapeROIs are ignored.
    * @param newROIs the roi to append at the end of this ROI
    * @param updateWTData not used
    * @param updateRelative whether to update the additional newROIs based on the current origin
    * @return always true
    */
   boolean appendROIs(BaseROI[] newROIs, boolean updateWTData, boolean updateRelative)
   {
      boolean addedROI = true;
      if (newROIs != null)
      {
         for (int i = 0; i < newROIs.length; i++)
         {
            BaseROI baseROI = newROIs[i];
            if (baseROI instanceof ShapeROI)
            {
               ShapeROI shapeROI = (ShapeROI)baseROI;
               // updateWTData is not passed on; duplicates and non-ShapeROIs are skipped silently.
               addROI(shapeROI, false, updateRelative);
            }
         }
      }
      // Fires even when nothing was added or the array is null.
      getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
      return addedROI;
   }

   /**
    * Adds a ShapeROI to this ROI.<br>
    * This method does not fire notifications but returns true if successful.
    * @param shapeROI the ROI to add
    * @param updateWTData not used
    * @param updateRelative whether to update the added ROI based on this ROI's origin
    * @return true if added successfully; false if not
    */
   private boolean addROI(ShapeROI shapeROI, boolean updateWTData, boolean updateRelative)
   {
      boolean wasAdded = false;
      // Duplicate check uses contents_.contains, i.e. the ROI's equals method.
      if (!(contents_.contains(shapeROI)))  // don't duplicate the models
      {
         if (updateRelative)
         {
            shapeROI.makeRelativeTo(origin_);
         }
         shapeROI.setColor(color_);
         shapeROI.setSecondaryColor(secondaryColor_);
         shapeROI.setAlpha(alpha_);
         shapeROI.setFilled(filled_);
         shapeROI.setOrigin(getOrigin());
         shapeROI.setOriginVisible(isOriginVisible());
         shapeROI.setOriginColor(getOriginColor());
         shapeROI.setOriginRelative(isOriginRelative());
         // Added before visibility and primary-color flags are set and before listeners attach, so
         // those two setters cause no forwarded events here.
         contents_.addElement(shapeROI);
         shapeROI.setVisible(visible_);
         shapeROI.setUsePrimaryColor(usePrimaryColor_);
         // This ROI listens to every member; notifications are ignored, property changes are
         // forwarded unless a bulk update is running.
         shapeROI.getNotifier().addListener(this);
         shapeROI.addPropertyChangeListener(this);
         wasAdded = true;
      }
      return wasAdded;
   }

   public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
   {
      GreyScaleTemplateModelROI cloneROI = null;
      // A null flavor returns null instead of throwing.
      if (flavor != null)
      {
         // The flavor is matched by its human presentable name, which getTransferDataFlavors sets
         // to "GreyScaleTemplateModelROI".
         String mimeType = flavor.getHumanPresentableName();
         if (mimeType == null)
         {
            throw new UnsupportedFlavorException(flavor);
         }
         else if (mimeType.equals("GreyScaleTemplateModelROI"))
         {
            try
            {
               cloneROI = ((GreyScaleTemplateModelROI)this.clone());
            }
            catch (CloneNotSupportedException e)
            {
               // Cannot happen with the clone above; null is returned if it ever does.
               cloneROI = null;
            }
         }
         else
         {
            throw new UnsupportedFlavorException(flavor);
         }
      }
      return cloneROI;
   }

   public DataFlavor[] getTransferDataFlavors()
   {
      DataFlavor[] dataFlavors = new DataFlavor[1];
      // A new flavor is built on each call; matching relies on DataFlavor.equals.
      DataFlavor dataFlavor1 = new DataFlavor(this.getClass(), "GreyScaleTemplateModelROI");
      dataFlavors[0] = dataFlavor1;
      return dataFlavors;
   }

   public boolean isDataFlavorSupported(DataFlavor flavor)
   {
      // A null flavor returns false.
      return (flavor.equals(getTransferDataFlavors()[0]));
   }

}
