package cpm;

import zaldevo.ZaldeVoSelection;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.LoadVisionProgram;
import talralin.MethodPatch;
import talralin.SaveVisionProgram;

import java.awt.Component;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.beans.Beans;
import java.text.NumberFormat;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import prinerio.ControlAppearanceListener;
import prinerio.GroupControlListener;
import prinerio.LimitedInstancesListener;
import prinerio.NewInstanceListener;
import prinerio.PanelListener;
import prinerio.RestrictedBean;
import prinerio.RestrictedContainer;
import prinerio.SubBean;

import britenor.BaseROI;
import britenor.BriteNor;

import velrino.ScrollingContainer;
import velrino.TextDisplay;

public class StaticUtilities implements NotificationListener {

   // Container and control of the most recent addition to a scrolling container
   static private Control controlAddedTo_;
   static private Control lastControlAdded_;

    /**
    * Handles creation and addition of a control into a control panel.  The controlPanel is the
    * target ControlPanel, and the sourceData describes the bean to place into the control panel.
    * The relativeControl specifies the target Control (or similar) to try to add to, and the
    * intoOrAfter parameter controls whether the new control is added into the target or after the
    * target (unless the target does not support children).  If succesful then new Control object
    * is returned, or null if the addition failed.  The xLoc and yLoc specify the target location for
    * the upper-left-most edge of the new control.  If makeSelected is set then the current selection
    * is cleared and the new control becomes the active control on the panel.
    */
   static Control createAndAddControl(ControlPanel controlPanel, Control relativeControl, boolean intoOrAfter,
                               BeanPaletteClickActionSource sourceData, int xLoc, int yLoc, boolean makeSelected, 
                               int patchType) {
      Object beanObj = sourceData.getBean();
      String beanLabel = sourceData.getBeanLabel();
      ImageIcon beanIcon = sourceData.getIcon();
      Control newControl = null;
      ControlPanelApp ourApp = controlPanel.getApp();
      int count = ourApp.getControlCount();
      
      // boolean set when a unique control name is found:
      boolean done = false;
      
      String name = null;

      // Work on a clone so the palette's template bean is never placed on the panel; a failed
      // clone aborts before any name or selection changes.
      Object bean = BeanPalette.getInstance().cloneBean(beanObj);
      if (bean == null)
         return null;
      
      // generate a unique default name for new controls
      NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
      while (!done) {
         // Pre-increment means numbering starts at the current control count plus one; with 3
         // controls and label "Button", the first candidate is "Button4", then "Button5" and so on
         // until one is unused.
         name = new String(beanLabel + nf.format(++count));
         done = ourApp.isUniqueControlName(name);
      }
      
      // Beans.isInstanceOf is used, not instanceof, so a bean that only presents the interface
      // through the Beans API is still notified.
      if (Beans.isInstanceOf(bean, NewInstanceListener.class)) {
         NewInstanceListener nl = (NewInstanceListener) bean;
            
         nl.newInstanceComplete();
      }

      newControl = new Control (bean, name, beanIcon, -1);
      
      if (bean instanceof ControlAppearanceListener) {
         ControlAppearanceListener appearance = (ControlAppearanceListener) bean;
         
         appearance.appearanceChanged(ourApp.getButtonAppearance());
      }
      fixupBeanProperties(bean, newControl);
      
      Control controlAddedTo = null;
      
      // Clearing the selection before the add leaves only the new control active once
      // setActiveControl runs below.
      if (makeSelected) {  // clear the current selection
         controlPanel.selectAllControls(false);
         controlPanel.setSelected(false);
         ourApp.setSelected(false);
      }
      
      // A null target or the panel itself means a top-level add; a RestrictedBean is never placed
      // directly on the panel, so it leaves controlAddedTo null.
      if (relativeControl == null || relativeControl instanceof ControlPanel) {
         // add new control to panel
         if (!(bean instanceof RestrictedBean)) {
            // Position 0 puts the control first among the panel's children and -1 puts it after
            // the existing ones; the drop coordinates are the same either way.
            if (intoOrAfter) {
               AddControlCommand cmd = new AddControlCommand(controlPanel, 
                     controlPanel, controlPanel, newControl, 
                     0, xLoc, yLoc);
                     
               if (Notifier.getInstance().executeCommand(cmd))
                  controlAddedTo = controlPanel;
            }
            else {
               AddControlCommand cmd = new AddControlCommand(controlPanel, 
                     controlPanel, controlPanel, newControl, 
                     -1, xLoc, yLoc);
                     
               if (Notifier.getInstance().executeCommand(cmd))
                  controlAddedTo = controlPanel;
            }
         }
      }
      else if (intoOrAfter) {
         // attempt to add new control into relativeControl;
         // if the relativeControl is not acceptable or can't hold the new
         // control, try to add to its parentControl; if neither work, fail to add
         if (relativeControl.isBeanContainer() && ! (relativeControl.getBean() instanceof GroupControlListener) ) {
            Object relativeBean = relativeControl.getBean();
            if (relativeBean instanceof RestrictedContainer) {
               
               // Controls of patch type 1 are not placed into scrolling containers
               boolean testContainer = true;
               if (relativeBean instanceof ScrollingContainer && patchType == 1)
                  testContainer = false;

               if (testContainer && ((RestrictedContainer) relativeBean).isAllowed(bean)) {
                  // An ROI bean gets its location converted through the editor's unit conversion;
                  // the cast assumes any container that allows a BaseROI is an BriteNor.
                  if ( bean instanceof BaseROI ) {
                     // Adjust location of control if adding to the BriteNor
                     BaseROI roi = (BaseROI) bean;
                     BriteNor roiEd = (BriteNor) relativeBean;
                  
                     Point2D roiPt = new Point(xLoc, yLoc);
                     roiPt = roiEd.getUnitConversion().hitTransform(roiPt);

                     roi.setLocation(roiPt);
                  }
               
                  AddControlCommand cmd = new AddControlCommand(controlPanel, 
                        controlPanel, relativeControl, newControl, 
                        0, xLoc, yLoc);

                  if (Notifier.getInstance().executeCommand(cmd))
                     controlAddedTo = relativeControl;
               }
               else {
                  Control parentControl = relativeControl.getParentControl();
                  int position = relativeControl.getChildPosition();
               
                  // add to the relativeControl's parentControl if it exists & supports children
                  if (parentControl != null && parentControl.isBeanContainer()) {
                     Object parentBean = parentControl.getBean();
                  
                     if (parentBean instanceof RestrictedContainer) {
                        if ( ((RestrictedContainer) parentBean).isAllowed(bean)  ) {
                           AddControlCommand cmd = new AddControlCommand(controlPanel, 
                                 controlPanel, parentControl, newControl, 
                                 position, xLoc, yLoc);
                     
                           if (Notifier.getInstance().executeCommand(cmd))
                              controlAddedTo = parentControl;
                        }
                     }
                     else if (!(bean instanceof RestrictedBean)) {
                        AddControlCommand cmd = new AddControlCommand(controlPanel, 
                              controlPanel, parentControl, newControl, 
                              position, xLoc, yLoc);
                     
                        if (Notifier.getInstance().executeCommand(cmd))
                           controlAddedTo = parentControl;
                     }
                  }
               }
            }
            else if (!(bean instanceof RestrictedBean)) {
               AddControlCommand cmd = new AddControlCommand(controlPanel, 
                     controlPanel, relativeControl, newControl, 
                     0, xLoc, yLoc);

               if (Notifier.getInstance().executeCommand(cmd))
                  controlAddedTo = relativeControl;
            }
         }
         else {
            // attempt to add new control to relativeControl's parentControl,
            // if it exists & supports children
            Control parentControl = relativeControl.getParentControl();
            int position = relativeControl.getChildPosition();
            
            if (parentControl != null && parentControl.isBeanContainer()) {
               Object parentBean = parentControl.getBean();
               
               boolean validContainer = true;
               if (parentBean instanceof ScrollingContainer && patchType == 1)
                  validContainer = false;

               if (validContainer && parentBean instanceof RestrictedContainer) {
                  if ( ((RestrictedContainer) parentBean).isAllowed(bean)  ) {
                     AddControlCommand cmd = new AddControlCommand(controlPanel, 
                           controlPanel, parentControl, newControl, 
                           position, xLoc, yLoc);
               
                     if (Notifier.getInstance().executeCommand(cmd))
                        controlAddedTo = parentControl;
                  }
               }
               // Don't put new control in scrolling container parent
               else if (!validContainer) {
                  // Only reached when the parent is a ScrollingContainer and patchType is 1; the
                  // grandparent is used without a null check, so a scrolling container at the top
                  // level would throw here.
                  Control relativeParentControl = relativeControl.getParentControl().getParentControl();
                  
                  // The new control is placed at the scrolling container's own position within the
                  // grandparent, so it lands beside that container instead of inside it.
                  position = relativeControl.getParentControl().getChildPosition();
                  
                  parentBean = relativeParentControl.getBean();
                  if (parentBean instanceof RestrictedContainer) {
                     if ( ((RestrictedContainer) parentBean).isAllowed(bean)  ) {
                        AddControlCommand cmd = new AddControlCommand(controlPanel, 
                              controlPanel, relativeParentControl, newControl, 
                              position, xLoc, yLoc);
               
                        if (Notifier.getInstance().executeCommand(cmd))
                           controlAddedTo = relativeParentControl;
                     }
                  }
                  else if (!(bean instanceof RestrictedBean)) {
                     AddControlCommand cmd = new AddControlCommand(controlPanel, 
                           controlPanel, relativeParentControl, newControl, 
                           position, xLoc, yLoc);
               
                     if (Notifier.getInstance().executeCommand(cmd))
                        controlAddedTo = relativeParentControl;
                  }
               }
               else if (!(bean instanceof RestrictedBean)) {
                  AddControlCommand cmd = new AddControlCommand(controlPanel, 
                        controlPanel, parentControl, newControl, 
                        position, xLoc, yLoc);
               
                  if (Notifier.getInstance().executeCommand(cmd))
                     controlAddedTo = parentControl;
               }
            }
         }
      }
      else { // add into relativeControl's parentControl immediately before relativeControl
         // attempt to add new control just before relativeControl
         // if relativeControl not acceptable or not supporting RestrictedBeans bail

         Control parentControl = relativeControl.getParentControl();
         int position = relativeControl.getChildPosition();
         // Decrementing the position is what places the new control before relativeControl instead
         // of after it; a child at position 0 yields -1 here.
         position--;
         
         if (parentControl != null && parentControl.isBeanContainer()) {
            Object parentBean = parentControl.getBean();
            if (parentBean instanceof RestrictedContainer) {
               if ( ((RestrictedContainer) parentBean).isAllowed(bean)  ) {
                  AddControlCommand cmd = new AddControlCommand(controlPanel, 
                        controlPanel, parentControl, newControl, 
                        position, xLoc, yLoc);

                  if (Notifier.getInstance().executeCommand(cmd))
                     controlAddedTo = parentControl;
               }
            }
            else if (!(bean instanceof RestrictedBean)) {
               AddControlCommand cmd = new AddControlCommand(controlPanel, 
                     controlPanel, parentControl, newControl, 
                     position, xLoc, yLoc);

               if (Notifier.getInstance().executeCommand(cmd))
                  controlAddedTo = parentControl;
            }
         }
      }
      
      // If requested, make the new control the active control
      if ( newControl != null ) {
         if (makeSelected)
            controlPanel.setActiveControl(newControl);

         // if added to a panel that cares about child addition, then notify if present
         if ( controlAddedTo != null ) {
            Object beanAddedTo = controlAddedTo.getBean();

            // A PanelListener receives the full current child order, not just the new bean, after
            // each addition.
            if ( beanAddedTo instanceof PanelListener ) {
               PanelListener listener = (PanelListener) beanAddedTo;
               Control[] children = controlAddedTo.getContainedControls();
               Object[] beans = new Object[children.length];
               for ( int i = 0; i < beans.length; ++i ) {
                  beans[i] = children[i].getBean();
               }
               
               listener.contentsReordered(beans);
            }

            // When a control is added to a ScrollingContainer, a TextDisplay child is
            // created later to show the scrolling container label text
            if ( beanAddedTo instanceof ScrollingContainer ) {
               lastControlAdded_ = newControl;
               controlAddedTo_ = controlAddedTo;

               controlAddedTo_.getPanel().setActiveControl(lastControlAdded_);

               // The label TextDisplay is fetched on a later event-queue pass, because the
               // scrolling container creates it only after this addition completes; the static
               // fields carry the target into the Runnable.
               SwingUtilities.invokeLater(new Runnable() {

                  @Override
                  public void run() {

                  // Returns null when the container created no label bean, in which case nothing
                  // more is added.
                  Object newBean = ((ScrollingContainer) beanAddedTo).fetchLocalCreatedBean();
                  if (newBean != null && newBean instanceof TextDisplay) {
                     TextDisplay textDisplay = (TextDisplay) newBean;

                     BeanPaletteEntry entry = null;

                     entry = BeanPalette.getInstance().findPaletteEntry("velrino.TextDisplay");

                     // This is a different overload, not this method, so it does not recurse into
                     // this scrolling-container branch.
                     createAndAddControl(controlAddedTo_.getPanel(), textDisplay, textDisplay.getLabelText(), entry.beanIcon_, textDisplay.getControlX(), textDisplay.getControlY(), false, false, false);
                  }
               }});

               // Re-asserts the active state on the new control after the panel change above.
               newControl.setActive(true);

            }
         }
      }

      return newControl;
   }

   /**
    * Builds a control from a stored SubBean description and adds it into relativeControl only;
    * there is no fallback to a parent, and relativeControl must not be null.
    */
   static Control createAndAddControl(ControlPanel controlPanel, Control relativeControl, SubBean subBean) {
      Object bean = subBean.getBean();
      if (bean == null)
         return null;
      
      String name = subBean.getBeanLabel();
      ImageIcon beanIcon = subBean.getBeanIcon();
      int xLoc = subBean.getX();
      int yLoc = subBean.getY();
      
      Control newControl = null;
      ControlPanelApp ourApp = controlPanel.getApp();
      
      if (Beans.isInstanceOf(bean, NewInstanceListener.class)) {
         NewInstanceListener nl = (NewInstanceListener) bean;
            
         nl.newInstanceComplete();
      }

      newControl = new Control (bean, name, beanIcon, -1);
      
      if (bean instanceof ControlAppearanceListener) {
         ControlAppearanceListener appearance = (ControlAppearanceListener) bean;
         
         appearance.appearanceChanged(ourApp.getButtonAppearance());
      }
      
      // Label text is copied into the bean only when the SubBean asks for it, so restored text is
      // left intact otherwise.
      if (subBean.isSetTextToLabel())
         fixupBeanProperties(bean, newControl);
      
      Control controlAddedTo = null;
      if (relativeControl.isBeanContainer()) {
         // attempt to add the new control into relativeControl
         AddControlCommand cmd = new AddControlCommand(controlPanel, 
               controlPanel, relativeControl, newControl, 
               0, xLoc, yLoc);

         if (Notifier.getInstance().executeCommand(cmd))
            controlAddedTo = relativeControl;
      }

      // If the control was added, notify the container and add any inner beans
      if ( newControl != null && controlAddedTo != null ) {

          Object beanAddedTo = controlAddedTo.getBean();

          if ( beanAddedTo instanceof PanelListener ) {
             PanelListener listener = (PanelListener) beanAddedTo;
             Control[] children = controlAddedTo.getContainedControls();
             Object[] beans = new Object[children.length];
             for ( int i = 0; i < beans.length; ++i ) {
                 beans[i] = children[i].getBean();
             }

             listener.contentsReordered(beans);
          }

         // Check for additional beans that need to be added to this control
         ArrayList<SubBean> innerBeans = subBean.getInnerBeans();
         // Inner beans are added depth-first into the control just created; if this add failed, no
         // inner beans are created.
         for (int i = 0; i < innerBeans.size(); ++i) {

            // Recurse to create and add a (inner-)child
            Control newestControl = createAndAddControl(controlPanel, newControl, innerBeans.get(i));

            // Check for additional features for the specific control type
            performAdditionalActionsAfterCreation(newestControl, controlPanel, innerBeans.get(i).getX(), innerBeans.get(i).getY());
         }
      }

      return newControl;
   }

   // Perform bean-specific actions after a control is added to the control panel
   static void performAdditionalActionsAfterCreation(Control newControl, Component showMenuOn, int xLoc, int yLoc) {

      // LoadVisionProgram and SaveVisionProgram beans require additional steps:
      // i.e. a remote bean must be linked in
      if (newControl != null && (newControl.getBean() instanceof LoadVisionProgram || newControl.getBean() instanceof SaveVisionProgram) ) {
        // The linker is created for its side effect of attaching the remote bean; no reference is
        // kept.
        new DeviceConnectionLinker(newControl, showMenuOn, xLoc, yLoc);
      }
   }

   /**
    * Decides whether pendingBean may be dropped into control; false for null arguments, anything
    * inside or on a group control, and beans already at their instance limit.
    */
   static boolean canAdd ( Object pendingBean, Control control ) {
      boolean enable = false;
      
      if (pendingBean != null && control != null) {
         boolean validToAddBean = true;
         
         if (control.getBean() instanceof GroupControlListener ||
            isChildOfGroupControl(control))
            validToAddBean = false;
         
         if (validToAddBean && pendingBean instanceof LimitedInstancesListener && control != null) {
            LimitedInstancesListener limitedInstancesListener = (LimitedInstancesListener) pendingBean;
            
            int numInstancesAllowed = limitedInstancesListener.getNumberAllowedInstances();
            
            if (control.getPanel() != null) {
               ControlPanelApp ourApp = control.getPanel().getApp();
            
               Control[] existingControls = ourApp.getControlsForBeanClass(pendingBean.getClass());
               
               // With a limit of 1 and one existing control of the same class, a further add is
               // refused. The count comes from the whole application, not just this panel.
               if (existingControls.length >= numInstancesAllowed)
                  validToAddBean = false;
            }
         }
         
         if (validToAddBean && control.isBeanContainer()) {
            // targetted control can hold new control beans
            Object bean = control.getBean();
         
            if ( bean instanceof RestrictedContainer ) {
               if ( ((RestrictedContainer) bean).isAllowed(pendingBean)  )
                  enable = true;
            }
            else if (!(pendingBean instanceof RestrictedBean) && 
                     !(bean instanceof RestrictedContainer)) {
               enable = true;
            }
         }
      }

      return enable;
   }

   // Returns true if the given control has a GroupControlListener among its ancestors
   public static boolean isChildOfGroupControl(Control child) {
      boolean groupChild = false;

      if (child.getParentControl() != null) {
         Control parent = child.getParentControl();

         if (parent.bean_ instanceof GroupControlListener)
            groupChild = true;
         else
            groupChild = isChildOfGroupControl(parent);
      }

      return groupChild;
   }

   static boolean ptOverActiveControl(ControlPanel panel_, int x, int y) {
      Control[] controls = controlsAt(panel_, x, y, false);
      Control active = panel_.getActiveControl();
      
      for (int i = 0; i < controls.length; ++i) {
         if ( controls[i] == active)
            return true;
      }
      return false;
   }

   static boolean ptOverSelectedControl(ControlPanel panel_, int x, int y) {
      Control[] controls = controlsAt(panel_, x, y, false);

      for (int i = 0; i < controls.length; ++i) {
         // The panel itself is excluded so that a hit on bare panel area does not count as a
         // selection.
         if ( controls[i] != panel_ && controls[i].isSelected())
            return true;
      }
      return false;
   }
   
   static private ZaldeVoSelection prevTaskPort_ = null;
   static private Control prevControlOver_ = null;
   static private BeanPaletteClickActionSource[] prevSources_ = null;

   static BeanPaletteClickActionSource[] createBPCASForTaskPort(ZaldeVoSelection taskPort,
         Point dropLocation, ControlPanel controlPanel) {
      
      Control controlOver = controlPanel;

      // Determine if an ROI editor is over the drop location
      Control[] controlsAt = controlsAt(controlPanel, dropLocation.x, dropLocation.y, true);
      // The ROI editor is used as the target only when it is the first of several controls hit at
      // that point; otherwise the panel is the target.
      if (controlsAt.length > 1 && controlsAt[0].getBean() instanceof BriteNor) {
         controlOver = controlsAt[0];
      }

      return createBPCASForTaskPort(taskPort, controlOver);
   }

   static BeanPaletteClickActionSource[] createBPCASForTaskPort(ZaldeVoSelection taskPort,
         Control controlOver) {

      // Check if lists for the previous drop point is already generated
      if (taskPort.equals(prevTaskPort_) && controlOver.equals(prevControlOver_)) {
         return prevSources_;
      }

      prevTaskPort_ = taskPort;
      prevControlOver_ = controlOver;
      // Reset before any lookup, so a failed connection or patch leaves a null result cached for
      // this pair.
      prevSources_ = null;

      String userID = taskPort.getUserID();
      String password = taskPort.getPassword();
      int access = taskPort.getAccessLevel();

      ImpactConnector connector = getTempConnector(taskPort.getIPAddress(), userID, password, access);
      int patchType = taskPort.getPatchType();

      // Patch type 2 is matched against method patches; type 1 over a scrolling container has no
      // compatible beans, matching the rule in createAndAddControl.
      if (patchType == 2) {
         MethodPatch methodPatch = connector.createMethodPatch(taskPort);
         if (methodPatch != null) {
            prevSources_ = BeanPalette.getInstance().getCompatibleBeans(methodPatch, controlOver);
         }
      }
      else if (patchType == 1
              && controlOver.getBean() instanceof ScrollingContainer ) {
         prevSources_ = null;
      }
      else {
         DataPatch dataPatch = connector.createDataPatch(taskPort);
         if (dataPatch != null) {
            prevSources_ = BeanPalette.getInstance().getCompatibleBeans(dataPatch, controlOver);
         }
      }

      // An empty array, or one whose first slot is null, is normalised to null, so callers only
      // need to test for null.
      if (prevSources_ != null && (prevSources_.length == 0 || prevSources_[0] == null)) {
         prevSources_ = null;
      }

      return prevSources_;
   }
}
