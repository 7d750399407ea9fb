/*
 * Presents a WTColorTemplateModel's mask shapes as a group ROI in which each shape of the model's
 * mask shape list becomes a contained ShapeROI. setColorTemplateModel reconciles the children with
 * the model's shapes by reusing, removing or adding ShapeROIs. addROI copies the group's colors,
 * alpha, fill and origin settings into each child and registers the group as its listener. The
 * color, secondary color, usePrimaryColor and visible setters push their value to every child
 * while updatingListMembers_ is set, so the children's echoes are not forwarded and the group
 * fires its own single property event. The Transferable methods hand out a copy under a flavor
 * named "ColorTemplateModelROI".
 */
package britenor;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.Iterator;

import ixsarix.WTBase;
import ixsarix.WTColorTemplateModel;
import ixsarix.WTOrigin;
import ixsarix.WTShape;
import ixsarix.WTShapeList;

public class ColorTemplateModelROI extends ListROI
                                   implements PackageNotificationListener
     {
          /* Private data */
          private WTColorTemplateModel wtColorTemplateModel_;

          /**
          * Constructor.
          */
          public ColorTemplateModelROI()
               {
                    super();

                    // Default values for the ListROI
                    setName("ColorTemplateModel");
                    // Group defaults; addROI later copies alpha_ and filled_ into every child it
                    // admits.
                    alpha_ = 127;
                    transparency_ = 50;
                    filled_ = true;
                    movable_ = false;
                    sizable_ = false;
               }

          /**
          * Constructor.
          */
          public ColorTemplateModelROI(WTColorTemplateModel model, WTOrigin origin)
               {
                    super();
        
                    // Default values for the ListROI
                    setName("ColorTemplateModel");
                    alpha_ = 127;
                    transparency_ = 50;
                    filled_ = true;
                    movable_ = false;
                    sizable_ = false;

                    // Builds one ShapeROI per mask shape of the model before the origin is
                    // applied.
                    setColorTemplateModel(model);
                    setOrigin(origin);
               }

          /**
          * Constructor.
          */
          public ColorTemplateModelROI(ColorTemplateModelROI toCopy)
               {
                    // Passes the source's own model object, since getColorTemplateModel returns
                    // the stored reference rather than a copy.
                    super(toCopy);

                    setColorTemplateModel(toCopy.getColorTemplateModel());

                    setName(toCopy.getName());
                    // setColor, setSecondaryColor and setUsePrimaryColor here, and setVisible
                    // below, are this class's overrides, so each value is also pushed into every
                    // child built from the model above.
                    setColor(toCopy.getColor());
                    setSecondaryColor(toCopy.getSecondaryColor());
                    setUsePrimaryColor(toCopy.getUsePrimaryColor());

                    setAlpha(toCopy.getAlpha());
                    setFilled(toCopy.isFilled());

                    setVisible(toCopy.isVisible());
                    setMovable(toCopy.isMovable());
                    setSizable(toCopy.isSizable());
                    setSelected(toCopy.isSelected());
                    setSelectable(toCopy.isSelectable());

                    setOrigin(toCopy.getOrigin());
                    setOriginVisible(toCopy.isOriginVisible());
                    setOriginColor(toCopy.getOriginColor());
                    setOriginRelative(toCopy.isOriginRelative());
               }

          /**
          * clone
          */
          public Object clone() throws CloneNotSupportedException
               {
                    // Copies through the copy constructor instead of Object.clone, so the
                    // CloneNotSupportedException in the signature is never thrown from here.
                    ColorTemplateModelROI clonedColorTemplateModelROI = new ColorTemplateModelROI(this);
                    return clonedColorTemplateModelROI;
               }

          /**
          * notification
          *
          * Implemented for PackageNotificationListener
          */
          public void notification(NotificationEvent event)
               {
               }

          /**
          * propertyChange
          *
          * Implemented for PropertyChangeListener
          */
          public void propertyChange(PropertyChangeEvent event)
               {
                    // While a setter is pushing a value into the children, their resulting events
                    // are dropped here; otherwise a child's change is re-fired from this group
                    // with the same name and values.
                    if (!updatingListMembers_)
                         {
                              // Pass events from a contained ROI on to whoever is
                              // listening to us.
                              pcSupport.firePropertyChange(
                                   event.getPropertyName(),
                                   event.getOldValue(),
                                   event.getNewValue()
                                   );
                         }
               }

          /**
          * setColor
          */
          public synchronized void setColor(Color color)
               {
                    // Set before touching the children so each child's own color event is not
                    // forwarded by propertyChange; with three children this gives one group color
                    // event instead of up to four.
                    updatingListMembers_ = true;

                    Color oldColor = color_;
                    color_ = color;

                    // Update all contained ShapeROIs. This allows us to
                    // keep track of the ROI list color while still allowing
                    // each ShapeROI in the list to have its own color.
                    Iterator i = contents_.iterator();
                    while (i.hasNext())
                         {
                              BaseROI roi = (BaseROI)i.next();
                              roi.setColor(color);
                         }

                    // The new color must be non-null because equals is called on it. The package
                    // notification fires only on a real change, and firePropertyChange below also
                    // stays silent when old and new are equal.
                    if (!color_.equals(oldColor))
                         {
                              notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
                         }

                    pcSupport.firePropertyChange("color", oldColor, color_);

                    updatingListMembers_ = false;
               }

          /**
          * setSecondaryColor
          */
          public synchronized void setSecondaryColor(Color color)
               {
                    updatingListMembers_ = true;

                    Color oldColor = secondaryColor_;
                    secondaryColor_ = color;

                    // Update all contained ShapeROIs. This allows us to
                    // keep track of the ROI list secondary color while still
                    // allowing each ShapeROI in the list to have its own
                    // secondary color.
                    Iterator i = contents_.iterator();
                    while (i.hasNext())
                         {
                              BaseROI roi = (BaseROI)i.next();
                              roi.setSecondaryColor(color);
                         }

                    // As in setColor, a null secondary color fails at this equals call.
                    if (!secondaryColor_.equals(oldColor))
                         {
                              notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
                         }

                    pcSupport.firePropertyChange("secondaryColor", oldColor, secondaryColor_);

                    updatingListMembers_ = false;
               }

          /**
          * setUsePrimaryColor
          */
          public synchronized void setUsePrimaryColor(boolean usePrimary)
               {
                    updatingListMembers_ = true;

                    boolean oldValue = usePrimaryColor_;
                    usePrimaryColor_ = usePrimary;

                    // Update all contained ShapeROIs. This allows us to
                    // keep track of the ROI list usePrimaryColor while still
                    // allowing each ShapeROI in the list to have its own
                    // usePrimaryColor.
                    Iterator i = contents_.iterator();
                    while (i.hasNext())
                         {
                              BaseROI roi = (BaseROI)i.next();
                              roi.setUsePrimaryColor(usePrimary);
                         }

                    if (oldValue != usePrimaryColor_)
                         {
                              notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
                         }

                    // The boolean overload of firePropertyChange fires nothing when the old and
                    // new values match.
                    pcSupport.firePropertyChange("usePrimaryColor", oldValue, usePrimaryColor_);

                    updatingListMembers_ = false;
               }

          /**
          * setVisible
          *
          * Override for ListROI so we can set visible
          * for each of the internal ROIs.
          */
          public synchronized void setVisible(boolean visible)
               {
                    updatingListMembers_ = true;

                    boolean oldVisible = visible_;
                    visible_ = visible;

                    // Update all contained ROIs. This allows us to
                    // show and hide individual ROIs. We still want to keep
                    // track of the ROI Visible property for notifying the canvas
                    // if we need to redraw or not.
                    Iterator i = contents_.iterator();
                    while (i.hasNext())
                         {
                              BaseROI roi = (BaseROI)i.next();
                              roi.setVisible(visible);
                         }

                    // The group keeps its own visible_ apart from the children's, and this
                    // comparison decides whether listeners are notified.
                    if (oldVisible != visible_)
                         {
                              notifier_.fireNotification(NotificationEvent.ROI_PROPERTIES_CHANGED, this, this);
                         }

                    pcSupport.firePropertyChange("visible", oldVisible, visible_);

                    updatingListMembers_ = false;
               }

          /**
          * setColorTemplateModel
          */
          public synchronized void setColorTemplateModel(WTColorTemplateModel model)
               {
                    // Rebuilds only when no model is held yet or the new one differs by equals.
                    // Passing null while a model is held goes through and clears every child,
                    // while passing an equal model does nothing, not even the extents
                    // notification.
                    if (wtColorTemplateModel_ == null || !wtColorTemplateModel_.equals(model))
                         {
                              updatingListMembers_ = true;

                              WTShape wtShapes[] = null;

                              wtColorTemplateModel_ = model;

                              if (wtColorTemplateModel_ != null)
                                   {
                                        // The model's mask shape list must be non-null; a null
                                        // model or a null array from getList leaves wtShapes null
                                        // and leads to clearROIs.
                                        WTShapeList wtShapeList = wtColorTemplateModel_.getMaskShapeList();
                                        wtShapes = wtShapeList.getList();
                                   }

                              if (wtShapes == null)
                                   {
                                        clearROIs();
                                   }
                              else
                                   {
                                        // Reconciles by position: the first min(shapes, children)
                                        // ROIs are reused with new shapes, extra children are
                                        // removed and missing ones created. With 5 children and 3
                                        // shapes, children 0 to 2 are reshaped and 3 and 4
                                        // removed; with 2 children and 4 shapes, 2 are reshaped
                                        // and 2 added.
                                        BaseROI[] rois = getROIs(0);
                                        int count = Math.min(wtShapes.length, rois.length);

                                        int i;
                                        for (i = 0; i < count; i++)
                                             {
                                                  // The cast relies on every child being a ShapeROI,
                                                  // which addROI enforces for children added through
                                                  // this class.
                                                  ShapeROI roi = (ShapeROI)rois[i];
                                                  roi.setShape(wtShapes[i]);
                                             }

                                        // The sizes are different if the next
                                        // statements are true.
                                        if (i < rois.length)
                                             {
                                                  // Remove the remaining shapes
                                                  for ( ; i < rois.length; i++)
                                                       {
                                                            removeROI(rois[i]);
                                                       }
                                             }

                                        if (i < wtShapes.length)
                                             {
                                                  // The group's current name, tooltip and flags are
                                                  // captured once and stamped on each new child so it
                                                  // matches the existing members.
                                                  String name = getName();
                                                  String text = getToolTipText();
                                                  boolean selectable = isSelectable();
                                                  boolean movable = isMovable();
                                                  boolean sizable = isSizable();
                                                  boolean selected = isSelected();
                                                  boolean designTime = isDesignTime();

                                                  // Add the remaining items
                                                  for ( ; i < wtShapes.length; i++)
                                                       {
                                                            ShapeROI roi = new ShapeROI(wtShapes[i]);
                                                            roi.setSelectable(selectable);
                                                            roi.setMovable(movable);
                                                            roi.setSizable(sizable);
                                                            roi.setName(name);
                                                            roi.setToolTipText(text);
                                                            roi.setSelected(selected);
                                                            roi.setDesignTime(designTime);

                                                            // makeRelative is false here, so model shapes keep
                                                            // their coordinates as given.
                                                            addROI(roi, false, false);
                                                       }
                                             }
                                   }

                              // The flag is cleared before the extents notification so that later
                              // child events are forwarded again.
                              updatingListMembers_ = false;

                              getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
                         }
               }

          /**
          * getColorTemplateModel
          */
          public synchronized WTColorTemplateModel getColorTemplateModel()
               {
                    return wtColorTemplateModel_;
               }

          /**
          * getWTExtents
          *
          * Implemented for BaseROI
          */
          public WTBase getWTExtents()
               {
                    // The model itself serves as this ROI's extents object.
                    return getColorTemplateModel();
               }

          /**
          * setWTExtents
          *
          * Implemented for BaseROI
          */
          public void setWTExtents(WTBase extents)
               {
                    // Values of any other WTBase type are ignored without error.
                    if (extents instanceof WTColorTemplateModel)
                         {
                              setColorTemplateModel((WTColorTemplateModel)extents);
                         }
               }

          /**
          * appendROI (BaseROI)
          *
          * Implemented for ListROI
          */
          boolean appendROI(BaseROI baseROI, boolean updateWTData, boolean makeRelative)
               {
                    boolean success = false;

                    // Rejects null and non-ShapeROI values, and addROI also returns false for an
                    // ROI that is already a member; on any failure no notification fires.
                    if ((baseROI != null) && (baseROI instanceof ShapeROI))
                         {
                              ShapeROI roi = (ShapeROI)baseROI;
                              if (addROI(roi, updateWTData, makeRelative))
                                   {
                                        success = true;
                                        getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
                                   }
                         }
                    return success;
               }

          /**
          * appendROIs (BaseROI[])
          *
          * Implemented for ListROI
          */
          boolean appendROIs(BaseROI[] roiArray, boolean updateWTData, boolean makeRelative)
               {
                    // Non-ShapeROI entries and duplicates are skipped without affecting the
                    // result, which is true in every path; makeRelative is passed on to addROI but
                    // updateWTData is not.
                    boolean success = true;

                    if (roiArray != null)
                         {
                              BaseROI baseROI = null;

                              for (int i = 0; i < roiArray.length; i++)
                                   {
                                        baseROI = roiArray[i];
                                        if (baseROI instanceof ShapeROI)
                                             {
                                                  ShapeROI shapeROI = (ShapeROI)baseROI;
                                                  addROI(shapeROI, false, makeRelative);
                                             }
                                   }

                              success = true;
                         }

                    // Fires once after the whole batch, and also when roiArray is null, rather
                    // than once per added ROI.
                    getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, this, this);
                    return success;
               }

          /**
          * addROI
          *
          * boolean updateWTData - not used here.
          * boolean makeRelative - indicates the ROI coordinates need 
          *   to be made relative: (true = make relative, false = do not
          *   make relative).
          *
          * Returns true if the ROI was added and false otherwise.
          */
          private boolean addROI(ShapeROI roi, boolean updateWTData, boolean makeRelative)
               {
                    boolean success = false;

                    // Membership is tested with contains, so the same ROI is never added twice.
                    if (!contents_.contains(roi))
                         {
                              if (makeRelative)
                                   {
                                        // Must make all ShapeROIs relative to the parent or origin
                                        roi.makeRelativeTo(origin_);
                                   }

                              // Must match up the ListROI to its parent
                              roi.setColor(color_);
                              roi.setSecondaryColor(secondaryColor_);
                              roi.setAlpha(alpha_);
                              roi.setFilled(filled_);

                              // The origin settings are copied as well, so the child draws against
                              // the same origin as the group.
                              roi.setOrigin(getOrigin());
                              roi.setOriginVisible(isOriginVisible());
                              roi.setOriginColor(getOriginColor());
                              roi.setOriginRelative(isOriginRelative());

                              // Add the primitive ROI to the list
                              contents_.addElement(roi);
                             
                              // Again, we have to match the ROI to its parent
                              roi.setVisible(visible_);
                              roi.setUsePrimaryColor(usePrimaryColor_);

                              // Register a Notification Listener to listen for changes to
                              // the primitive ROI
                              // Note: This listener should remove themselves from all
                              // primitives in the list and then remove themselves from
                              // the ListROI when the ROI is no longer grouped to a
                              // ListROI (ungrouped or deleted).
                              roi.getNotifier().addListener(this);
                              // Registering for property changes routes each child's events into
                              // propertyChange, which re-fires them unless a setter is pushing
                              // values.
                              roi.addPropertyChangeListener(this);

                              success = true;
                         }

                    return success;
               }

          /**
          * getTransferData
          * 
          * Implemented for Transferable.
          */
          public Object getTransferData(DataFlavor flavor) 
               throws UnsupportedFlavorException, IOException
               {
                    ColorTemplateModelROI cloneROI = null;

                    // A null flavor returns null rather than throwing.
                    if (flavor != null)
                         {
                              String name = flavor.getHumanPresentableName();
                              // Only the exact, case-sensitive name ColorTemplateModelROI is
                              // served; a null name or any other name is unsupported.
                              if (name == null)
                                   {
                                        throw new UnsupportedFlavorException(flavor);
                                   }
                              else if (!name.equals("ColorTemplateModelROI"))
                                   {
                                        throw new UnsupportedFlavorException(flavor);
                                   }

                              try
                                   {
                                        // The receiver gets a new ROI from the copy constructor,
                                        // not this instance.
                                        cloneROI = (ColorTemplateModelROI)this.clone();
                                   }
                              catch (CloneNotSupportedException ex)
                                   {
                                        cloneROI = null;
                                   }
                         }

                    return cloneROI;
               }

          /**
          * getTransferDataFlavors
          *
          * Implemented for Transferable.
          */
          public DataFlavor[] getTransferDataFlavors()
               {
                    DataFlavor[] flavors = new DataFlavor[1];
                    // DataFlavor(Class, String) builds a serialized-object flavor for the runtime
                    // class with the given human-presentable name, which getTransferData and
                    // isDataFlavorSupported match on; a new array is made on each call.
                    DataFlavor flavor1 = new DataFlavor(this.getClass(), "ColorTemplateModelROI");
                    flavors[0] = flavor1;

                    return flavors;
               }

          /**
          * isDataFlavorSupported
          * 
          * Implemented for Transferable.
          */
          public boolean isDataFlavorSupported(DataFlavor flavor)
               {
                    // Compares only the human-presentable name, so flavor must be non-null;
                    // calling equals on the literal keeps a null name from throwing.
                    return( "ColorTemplateModelROI".equals(flavor.getHumanPresentableName()) );
               }

     }
