package cpm;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;
import talralin.PDMClosedListener;
import talralin.SaveCompletedEventListener;
import talralin.VisionProgramLoadedListener;
import java.awt.Component;
import java.awt.Container;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseListener;
import java.beans.Beans;
import java.beans.DesignMode;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.beancontext.BeanContext;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JPanel;
import prinerio.ListenableProperty;
import prinerio.ListenablePropertyOwner;
import prinerio.PrineRio;
import prinerio.PPTPropertyDescriptor;
import prinerio.PersistenceListener;
import britenor.BriteNor;

import velrino.OCRSet;
import velrino.Password;
import velrino.ScrollingContainer;
import velrino.Tab;
import velrino.TabGroup;

public class Control extends JPanel implements Cloneable, Transferable, PropertyChangeListener,
    britenor.NotificationListener, VisionProgramLoadedListener, SaveCompletedEventListener, PDMClosedListener {

  private boolean designTime_;
  protected boolean processPropChangeEvents_ = true;
  protected Object bean_;
  protected Component visibleBean_;
  protected Container visibleContainer_;
  protected GlassPane glass_;
  protected ControlPanel parentPanel_;
  protected Control parent_;
  protected Vector containedControls_;

  // The bean context of this control's bean; null if the bean is not
  //  a bean context container.
  protected BeanContext beanContext_;

  // The event and property hookups which make up this instance's
  //  composite behavior.
  protected Vector eventHookups_;
  protected PropertyHookup propertyHookup_;
  protected Vector pptPropertyHookups_;
  protected Vector patchPropertyHookups_;

  /**
   * Implementation of notification listener interface.  Handles the
   *  notifications about ROIs that belong to controls contained in
   *  this control, selecting, deselecting or activating those
   *  controls.
   */
  @Override
  public void notification(britenor.NotificationEvent event) {
    int id = event.getType();
    switch (id) {
      // Event type 4: the ROI of a contained control was selected. The panel is notified only if
      // the selection state actually changed.
      case 4: {
        // If it was for us, select it so user can move it around.

        Object roi = event.getData();
        if (roi != null) {
          Control containedControl = findContainedControl(roi);
          if (containedControl != null) {
            boolean changed = containedControl.setSelected(true);
            if (changed) {
              ControlPanel panel = getPanel();
              if (panel != null) {
                panel.controlChangedSelection(containedControl);
              }
            }
          }
        }
      }
      break;

      // Event type 5: a contained control's ROI was deselected. The active control is cleared
      // before the panel is told, so listeners never see a deselected control as active.
      case 5: {
        // If any of the ROIs selected was for this control, then
        //  deselect the control.

        Object roi = event.getData();
        if (roi != null) {
          Control containedControl = findContainedControl(roi);
          if (containedControl != null) {
            boolean changed = containedControl.setSelected(false);
            if (changed) {
              ControlPanel panel = getPanel();
              if (panel != null) {
                // Check for removal of active control.  If this was
                //  the active control, it is no longer.

                if (panel.getActiveControl() == containedControl) {
                  panel.setActiveControl(null);
                }

                // Send out the notice that this control selection has
                //  changed.

                panel.controlChangedSelection(containedControl);
              }
            }
          }
        }
      }
      break;

      // Event types 18 and 22 both make the clicked contained control active, without changing its
      // selection.
      case 18: {

        // If this ROI represents a control that is one of our
        //  children, then the user clicked it, so make
        //  this our active control.

        Object roi = event.getData();
        if (roi != null) {
          Control containedControl = findContainedControl(roi);
          if (containedControl != null) {
            ControlPanel panel = getPanel();
            if (panel != null) {
              panel.setActiveControl(containedControl);
            }
          }
        }
      }
      break;

      case 22: {
        // If this ROI represents a control that is one of our
        //  children, then the user clicked it, so make
        //  this our active control.

        Object roi = event.getData();
        if (roi != null) {
          Control containedControl = findContainedControl(roi);
          if (containedControl != null) {
            ControlPanel panel = getPanel();
            if (panel != null) {
              panel.setActiveControl(containedControl);
            }

          }
        }
      }
      break;

      default:
        break;
    }
  }

  // Return the list of all bean targets that exist for this control:
  //  the bean itself, plus all ImpactConnector patches or the
  //  listenable properties of the bean.
  Vector getAllTargets() {
    Vector targets = new Vector();
    // The bean itself always comes first, followed by the connector's patches in this order:
    // method, set-data, get-data, data-transfer, event. A bean that is an ImpactConnector never
    // adds its listenable properties.
    targets.add(bean_);

    // for an impactConnector, we add method and property patches to the list.
    if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
      ImpactConnector ic = (ImpactConnector) bean_;
      Vector patches = ic.getMethodPatchList();
      Iterator iter = patches.iterator();
      while (iter.hasNext()) {
        targets.add(iter.next());
      }
      patches = ic.getSetDataPatchList();
      iter = patches.iterator();
      while (iter.hasNext()) {
        targets.add(iter.next());
      }
      patches = ic.getGetDataPatchList();
      iter = patches.iterator();
      while (iter.hasNext()) {
        targets.add(iter.next());
      }

      patches = ic.getDataTransferPatchList();
      iter = patches.iterator();
      while (iter.hasNext()) {
        targets.add(iter.next());
      }

      patches = ic.getEventPatchList();
      iter = patches.iterator();
      while (iter.hasNext()) {
        targets.add(iter.next());
      }

    }
    else
    // other beans may expose listenable properties
    if (Beans.isInstanceOf(bean_, ListenablePropertyOwner.class)) {
      ListenablePropertyOwner lpoBean = (ListenablePropertyOwner) bean_;
      ListenableProperty[] lps = lpoBean.getListenableProperties();
      for(int i = 0; i < lps.length; i++)
        targets.add(lps[i]);
    }
    return targets;
  }

  // Return a complete list of possible data link key objects, for this
  //  particular control.
  Vector<LinkKey> getAllPossibleDataLinkKeys() {
    Vector<LinkKey> keys = new Vector<LinkKey>();
    PropertyDescriptor[] allPds = getBeanPropertyDescriptors();
    for (int i = 0; i < allPds.length; i++) {
      PropertyDescriptor pds = allPds[i];
      Object instance = PrineRio.instanceForProperty(bean_, pds);
      Method writer = pds.getWriteMethod();
      // Properties without a setter, or with no resolvable instance, cannot be link targets and
      // are skipped.
      if ((instance != null) && (writer != null)) {
        LinkKey key = new LinkKey(instance, writer);
        keys.add(key);
      }
    }

    // add also the PPT system property patches for this bean.
    if (bean_ instanceof ImpactConnector) {
      ImpactConnector icBean = (ImpactConnector) bean_;
      Vector list = icBean.getSetDataPatchList();

      int size = list.size();
      for (int i = 0; i < size; i++) {

        DataPatch patch = (DataPatch) (list.get(i));
        PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();
        Object instance = pptPds.getPropertyInstance();
        Method writer = pptPds.getWriteMethod();
        if ((instance != null) && (writer != null)) {
          LinkKey key = new LinkKey(instance, writer);
          keys.add(key);
        }
      }
    }

    return keys;
  }

  // Return a complete list of possible method link keys objects, for this
  //  particular control.
  Vector<LinkKey> getAllPossibleMethodLinkKeys() {
    Vector<LinkKey> keys = new Vector<LinkKey>();
    MethodDescriptor[] allMds = getBeanMethodDescriptors();
    for (int i = 0; i < allMds.length; i++) {
      MethodDescriptor mds = allMds[i];
      Method method = mds.getMethod();
      // Bean methods are keyed on the bean itself, while patch methods below are keyed on the
      // patch object.
      LinkKey key = new LinkKey(bean_, method);
      keys.add(key);
    }

    // add also the PPT system method patches for this bean.
    if (bean_ instanceof ImpactConnector) {
      ImpactConnector icBean = (ImpactConnector) bean_;
      Vector list = icBean.getMethodPatchList();

      int size = list.size();
      for (int i = 0; i < size; i++) {
        MethodPatch patch = (MethodPatch) (list.get(i));
        MethodDescriptor pMds = patch.getMethodDescriptor();
        Method method = pMds.getMethod();
        if (method != null) {
          LinkKey key = new LinkKey(patch, method);
          keys.add(key);
        }
      }

    }

    return keys;
  }

  // Tell this object that serialization is beginning.  Propagated
  //  downwards to all contained beans.
  void beginSerialization(CPAppEnvironment env) {
    // turn off property change events
    processPropChangeEvents_ = false;

    // tell the bean we are marshalling if that's desired.
    if (Beans.isInstanceOf(bean_, PersistenceListener.class)) {
      PersistenceListener pl = (PersistenceListener) bean_;
      pl.persistenceStarting();
    }

    // recurse through our contained controls to do the same
    Iterator iter = containedControls_.iterator();
    while (iter.hasNext()) {
      Control control = (Control) iter.next();
      control.beginSerialization(env);
    }
  }

  // Tell this object that serialization is complete. Propagated
  //  downwards to all contained beans.
  void endSerialization(CPAppEnvironment env) {
    // tell the bean we are marshalling if that's desired.
    if (Beans.isInstanceOf(bean_, PersistenceListener.class)) {
      PersistenceListener pl = (PersistenceListener) bean_;
      pl.persistenceComplete();
    }

    // recurse through our contained controls to do the same
    Iterator iter = containedControls_.iterator();
    while (iter.hasNext()) {
      Control control = (Control) iter.next();
      control.endSerialization(env);
    }

    // turn on property change events
    processPropChangeEvents_ = true;

    // a password bean saves its users once serialization is complete
    if (Beans.isInstanceOf(getBean(), Password.class)) {
      ((Password) getBean()).saveUsers();
    }

  }

  // Tell this control that it has been restored from storage, so we
  //  have a chance to snap the bean position to the control
  //  position.  Propagated downwards to all contained beans.
  void restoredFromStorage(CPAppEnvironment env) {
    // The bean is snapped to the control's position before any binding is reconnected or the bean
    // is told it was restored.
    snapToBean();

    Notifier notifier = Notifier.getInstance();
    // Tab groups are restored only when the notifier reports a loading version above 1, so content
    // stored as version 1 or lower skips this step.
    if (notifier.getLoadingVersion() > 1) {
      tabGroupRestoreFromStorage();
    }

    // Now that the control has been restored, connect up the target
    //  controls of all event and property bindings, dropping the
    //  bindings whose targets cannot be found.
    Iterator iter = eventHookups_.iterator();
    while (iter.hasNext()) {
      EventHookup hookup = (EventHookup) iter.next();

      // here we attempt to bind any disassociated targets back
      //  to this control. We remove any that we cannot join as
      //  orphans from this endpoint's list of targets.
      if (hookup.getTargetControl() == null) {
        // Only hookups whose target control is still unset are resolved. A hookup stays unset only
        // if resolution fails too, and only then is it removed through the iterator, which is the
        // one safe way to drop an element mid-iteration.
        updateEventHookupTargetControl(hookup);
        if (hookup.getTargetControl() == null) {
          iter.remove();
          System.out.println("removed orphaned event binding");
        }
      }
    }

    if (propertyHookup_ != null) {
      Hashtable targetsByPropertyName = propertyHookup_.getTargetsByPropertyName();
      java.util.Enumeration names = targetsByPropertyName.keys();
      while (names.hasMoreElements()) {
        String name = (String) names.nextElement();
        Vector targets = (Vector) targetsByPropertyName.get(name);
        if (targets == null) {
          continue;
        }
        for (int i = 0; i < targets.size(); i++) {
          PropertyHookupTarget target = (PropertyHookupTarget) targets.elementAt(i);
          if (target.getTargetControl() == null) {
            updatePropertyHookupTargetControl(target);
            if (target.getTargetControl() == null) {
              // Removing shifts the following targets one slot down, so the index steps back to
              // re-examine the same slot. When the last target of a name goes, the name's entry is
              // dropped from the map. Removing the current key while a Hashtable key enumeration
              // is still running is tolerated by Hashtable's enumerations, which do not fail fast.
              targets.removeElement(target);
              // the next target has moved into this slot
              i--;
              System.out.println("removed orphaned property binding");
              if (targets.size() == 0) {
                targetsByPropertyName.remove(name);
              }
            }
          }
        }
      }
    }

    // also do the bindings for the ppt property hookups
    for (int i = 0; i < pptPropertyHookups_.size(); i++) {
      PropertyHookup hookup = (PropertyHookup) pptPropertyHookups_.get(i);
      Hashtable targetsByPropertyName = hookup.getTargetsByPropertyName();
      java.util.Enumeration names = targetsByPropertyName.keys();
      while (names.hasMoreElements()) {
        String name = (String) names.nextElement();
        Vector targets = (Vector) targetsByPropertyName.get(name);
        if (targets == null) {
          continue;
        }
        for (int j = 0; j < targets.size(); j++) {
          PropertyHookupTarget target = (PropertyHookupTarget) targets.elementAt(j);
          if (target.getTargetControl() == null) {
            updatePropertyHookupTargetControl(target);
            if (target.getTargetControl() == null) {
              // Same removal rule as for the main property hookup: step the index back after
              // removing, and drop the name once its list is empty.
              targets.removeElement(target);
              // the next target has moved into this slot
              j--;
              System.out.println("removed orphaned property binding");
              if (targets.size() == 0) {
                targetsByPropertyName.remove(name);
              }
            }
          }
        }

      }
    }

    // also do the bindings for the patch property hookups.

    for (int i = 0; i < patchPropertyHookups_.size(); i++) {
      PropertyHookup hookup = (PropertyHookup) patchPropertyHookups_.get(i);
      Hashtable targetsByPropertyName = hookup.getTargetsByPropertyName();
      java.util.Enumeration names = targetsByPropertyName.keys();
      while (names.hasMoreElements()) {
        String name = (String) names.nextElement();
        Vector targets = (Vector) targetsByPropertyName.get(name);
        if (targets == null) {
          continue;
        }
        for (int j = 0; j < targets.size(); j++) {
          PropertyHookupTarget target = (PropertyHookupTarget) targets.elementAt(j);
          if (target.getTargetControl() == null) {
            updatePropertyHookupTargetControl(target);
            if (target.getTargetControl() == null) {
              // Same removal rule as above; only the logged message differs, so patch bindings can
              // be told apart in the output.
              targets.removeElement(target);
              // the next target has moved into this slot
              j--;
              System.out.println("removed orphaned patch property binding");
              if (targets.size() == 0) {
                targetsByPropertyName.remove(name);
              }
            }
          }
        }
      }
    }

    // tell the bean we have been restored if that's desired.
    if (Beans.isInstanceOf(bean_, PersistenceListener.class)) {
      PersistenceListener pl = (PersistenceListener) bean_;
      pl.restoredFromStorage();
    }

    // recurse through our contained controls to do the same
    iter = containedControls_.iterator();
    while (iter.hasNext()) {
      Control control = (Control) iter.next();
      control.restoredFromStorage(env);
    }

    // turn back on property change events
    processPropChangeEvents_ = true;
  }

  // Replace the first "OCR Set" data patch of the OCR set's connector by an
  //  "OCR Training Set" patch and rebind the control's OCR set binding to it.
  void fixOCRSetControlLinks() {
    if (bean_ instanceof OCRSet) {
      OCRSet ocrSet = (OCRSet) bean_;
      ImpactConnector talraLin = ocrSet.getDeviceConnection().getImpactConnector();
      if (talraLin != null) {
        Vector patches = talraLin.getSetDataPatchList();
        for (int i = 0; i < patches.size(); i++) {
          String name = ((DataPatch) (patches.get(i))).getName();
          if (name.endsWith("OCR Set")) {
            DataPatch dbPatch = (DataPatch) (patches.get(i));
            String actualPortName = dbPatch.getPatchLocation();
            actualPortName = actualPortName.replace(":OCR Set", ":OCR Training Set");
            String systemAlias = dbPatch.getSystemAliasName();
            systemAlias = systemAlias.replace(":OCR Set", ":OCR Training Set");
            String firePropChangeName = dbPatch.getFirePropChangeName();
            firePropChangeName = firePropChangeName.replace(":OCR Set", ":OCR Training Set");
            String userAlias = dbPatch.getUserAliasName();
            userAlias = userAlias.replace(":OCR Set", ":OCR Training Set");
            String binding = dbPatch.getBinding();
            // The new patch copies location, aliases and binding from the old one, with ":OCR Set"
            // renamed to ":OCR Training Set". The fire property change name is computed but not
            // passed on.
            DataPatch newPatch = new DataPatch(2, actualPortName, binding, 80, 1, userAlias,
                systemAlias);
            newPatch.setImpactConnector(talraLin);
            newPatch.updateToolFromPatchName();

            // The old patch is removed before the new one is added, so the connector never holds
            // both. The lists are refreshed afterwards.
            talraLin.removeSetDataPatch(dbPatch);
            talraLin.addSetDataPatch(newPatch);
            talraLin.refreshSetDataPatches();

            // now the bindings of this control's OCR set property have to
            //  be rebuilt so that they target the recreated patch.
            Vector targets = (Vector) getPropertyHookup().getTargetsByPropertyName().get("OCRSet");
            // If the control has no "OCRSet" bindings, the patch stays replaced and the method
            // returns without rebinding anything.
            if (targets == null || targets.size() <= 0) {
              return;
            }
            for (int t = 0; t < targets.size(); t++) {
              PropertyHookupTarget hook = (PropertyHookupTarget) (targets.get(t));
              // Only the first binding whose source setter is setOCRSet is replaced; every path in
              // this block ends the method.
              if (hook.sourceSetterMethod_.getName().equals("setOCRSet")) {
                // create the destination PropBindEndPt (the patch's
                //  endpoint, here we don't want the source-only option)
                PropertyDescriptor destPds = newPatch.getPropertyDescriptor();
                PropBindEndPt destEndPt = new PropBindEndPt(this, destPds);

                PropertyDescriptor sourcePds = descriptorFromPropertyName("OCRTrainingSet");
                PropBindEndPt sourceEndPt = new PropBindEndPt(this, sourcePds, true);

                PropertyHookupTarget target = new PropertyHookupTarget(newPatch, // target
                    null, // controlTarget
                    destPds.getWriteMethod(), // setter method
                    bean_, // the source bean
                    sourcePds.getReadMethod(), // getter method
                    null,
                    true // source selected
                    );
                target.setTargetPath(destEndPt.getPath());

                // The binding is swapped in place at index t, so the rest of the list keeps its
                // order.
                targets.set(t, target);

                // now we need the control of the impact connector
                Control talraLinControl = null;
                // When several controls hold the connector, the last match wins. If none matches,
                // the control set below stays null.
                Control[] controls = parentPanel_.getApp().getAllControls();
                for (int c = 0; c < controls.length; c++) {
                  if (controls[c].bean_ == talraLin) {
                    talraLinControl = controls[c];
                  }
                }

                PropBindEndPt connSrcEnd = new PropBindEndPt(this, sourcePds, true);
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(parentPanel_, connSrcEnd,
                    destEndPt);
                Notifier.getInstance().executeCommand(bindCmd);

                // now also set the control on the target, so we don't have to
                //  wait for subsequent "restores" for it to work.  Also
                //  update the static map.

                if (propertyHookup_ == null) {
                  return;
                }
                Hashtable targetsByPropertyName = propertyHookup_.getTargetsByPropertyName();
                Vector targetsName = (Vector) targetsByPropertyName.get("OCRTrainingSet");
                if (targetsName == null) {
                  return;
                }

                for (int p = 0; p < targetsName.size(); p++) {
                  PropertyHookupTarget target1 = (PropertyHookupTarget) (targetsName.elementAt(p));
                  if (target1.getTarget().equals(newPatch)) {
                    target1.setTargetControl(talraLinControl);
                    StaticUtilities.getInstance().addToTargetToControlMap(target1.getTarget(), talraLinControl);
                  }
                }


                return;
              }
            }
            // Only the first patch whose name ends with "OCR Set" is handled; later matches are
            // left as they are.
            return;
          }

        }
      }
    }
  }

  // Special-purpose restore from storage after a paste: the bean and
  //  the contained controls are told they have been restored, but
  //  this control's own bindings are not reconnected.
  void pastedFromStorage(CPAppEnvironment env) {
    // tell the bean we have been restored if that's desired.
    if (Beans.isInstanceOf(bean_, PersistenceListener.class)) {
      PersistenceListener pl = (PersistenceListener) bean_;
      pl.restoredFromStorage();
    }

    // recurse through our contained controls to do the same
    Iterator iter = containedControls_.iterator();
    while (iter.hasNext()) {
      Control control = (Control) iter.next();
      control.restoredFromStorage(env);
    }

    // turn on property change events
    processPropChangeEvents_ = true;
  }

  // Set the control panel of this control.
  public void setPanel(ControlPanel panel) {
    parentPanel_ = panel;
  }

  // Set the parent control of this control.
  public void setParentControl(Control parent) {
    parent_ = parent;
  }

  // Return the current position of this control in its parent control.
  //  If there is no parent control, return -1, else return the position
  //  as the index of locating it within its parent's list of controls,
  //  where 1 is the smallest number returned.
  int getChildPosition() {
    int position = -1;
    Control parent = getParentControl();
    if (parent == null) {
      return position;
    }
    Control[] controls = parent.getContainedControls();
    for (int i = 0; i < controls.length; i++) {
      if (controls[i] == this) {
        // Positions are 1-based, so 0 is never returned. -1 means there is no parent, or the
        // control is not in its parent's list.
        position = i + 1;
        break;
      }
    }
    return position;
  }

  // Set the control to either design time or run time.  Any contained
  //  controls are also set.
  void setDesignTime(boolean designTime) {
    designTime_ = designTime;
    ControlPanel panel = getPanel();
    if (designTime_) {
      // make sure this control has a GlassPane as its top layer
      //  at design-time, so that this control receives the
      //  mouse events.
      if (glass_ != null) {
        // Removing and re-adding at index 0 puts the glass pane on top in z-order, so it gets the
        // mouse events ahead of the bean.
        remove(glass_);
        add(glass_, 0);

        // make sure the glass pane has the control panel as
        //  mouse listener, added only once.

        boolean addit = true;
        // This check prevents the panel from being registered twice, since setDesignTime can run
        // many times.
        MouseListener[] ml = glass_.getMouseListeners();
        for (int i = 0; i < ml.length; i++) {
          if (ml[i] == panel) {
            addit = false;
            break;
          }
        }

        if (addit) {
          glass_.addMouseListener(panel);
          glass_.addMouseMotionListener(panel);
        }

        if (visibleBean_ != null) {
          // again, reorder the bean and the control.  If the bean
          //  is already a child of the control panel, reorder them
          //  there.
          Container beanParent = visibleBean_.getParent();

          if (panel == beanParent) {
            // remove/add to "fix" uppermost widget (which of control and
            //  visual bean widget will be on top)
            panel.remove(visibleBean_);
            panel.remove(this);
            if (visibleBean_ instanceof BriteNor) {
              BriteNor editor = (BriteNor) visibleBean_;
              // With image view mode 2 the ROI editor ends up above the control, because the
              // component added last at index 0 is on top. Otherwise the control stays on top.
              if (editor.getImageViewMode().getValue() == 2) {
                panel.add(this, 0);
                panel.add(visibleBean_, 0);
              }
              else {
                panel.add(visibleBean_, 0);
                panel.add(this, 0);
              }
            }
            else {
              panel.add(visibleBean_, 0);
              panel.add(this, 0);
            }
          }
          else {
            Container parent = getParent();
            if (parent == beanParent) {

              // remove/add to "fix" uppermost widget (which of control and
              //  visual bean widget will be on top)
              parent.remove(visibleBean_);
              parent.remove(this);
              // Here the components are removed from the shared parent but re-added to the panel,
              // so the pair moves up to the panel.
              if (visibleBean_ instanceof BriteNor) {
                BriteNor editor = (BriteNor) visibleBean_;
                if (editor.getImageViewMode().getValue() == 2) {
                  panel.add(this, 0);
                  panel.add(visibleBean_, 0);
                }
                else {
                  panel.add(visibleBean_, 0);
                  panel.add(this, 0);
                }
              }
              else {
                panel.add(visibleBean_, 0);
                panel.add(this, 0);
              }
            }
            else if (parent instanceof Control &&
                     ( ( (Control) parent).getBean() instanceof ScrollingContainer)) {
              // nothing to do inside a scrolling container
            }
            else {
              // the visible bean is a tab inside a tab group: bring
              //  this control back to top if its tab is on top.
              if (Beans.isInstanceOf(beanParent, TabGroup.class)) {
                TabGroup tg = (TabGroup) beanParent;
                // This cast assumes that any bean whose parent is a TabGroup is a Tab.
                Tab t = (Tab) visibleBean_;

                int id = tg.getTabOnTop();
                if (t.getIndex() == id) {
                  // Only the tab currently on top is brought forward, so hidden tabs do not cover
                  // it.
                  getParentControl().bringToTop(this);
                }
              }

            }
          }
        }
      }
    }
    else {
      if (glass_ != null) {
        glass_.removeMouseListener(panel);
        glass_.removeMouseMotionListener(panel);
        remove(glass_);
      }

      if (visibleBean_ != null) {
        // put the bean in front of the control so that the user can
        //  interact with it.
        if (panel == visibleBean_.getParent()) {

          // remove/add to "fix" uppermost widget
          panel.remove(visibleBean_);
          panel.remove(this);
          // At run time the bean is added last, which puts it above the control and lets it
          // receive user input directly.
          panel.add(this, 0);
          panel.add(visibleBean_, 0);
        }
        else {
          Container parent = getParent();
          if (parent == visibleBean_.getParent()) {
            parent.remove(visibleBean_);
            parent.remove(this);
            parent.add(this, 0);
            parent.add(visibleBean_, 0);
          }
        }
      }
    }

    // make sure the bean is also notified of change, if it handles
    //  design mode
    if (bean_ instanceof DesignMode) {
      DesignMode bdm = (DesignMode) bean_;
      bdm.setDesignTime(designTime);
    }

    // turn on/off beanContext_ design-time, too
    if (beanContext_ != null) {
      beanContext_.setDesignTime(designTime);
    }

    // now set-up all contained controls, too
    Iterator iter = containedControls_.iterator();
    while (iter.hasNext()) {
      Control control = (Control) iter.next();
      // Recursion keeps the whole subtree in the same mode, and each child applies its own
      // reordering.
      control.setDesignTime(designTime);
    }
  }

  // Return true if this control is a beancontext container, that is,
  //  if beanContext_ is non-null.
  boolean isBeanContainer() {
    if (beanContext_ != null) {
      return true;
    }
    return false;
  }

  // Return true if this control is both a beancontext container and
  //  a visual container.
  boolean isBeanVisualContainer() {
    if (beanContext_ != null && visibleContainer_ != null) {
      return true;
    }
    return false;
  }

}
