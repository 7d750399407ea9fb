package cpm;

import common.Utils;

import zaldevo.ZaldeVoSelection;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;
import talralin.UserIDPassword;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import prinerio.GroupControlListener;
import prinerio.LimitedInstancesListener;
import prinerio.RestrictedBean;
import prinerio.RestrictedContainer;
import prinerio.SubBean;

import britenor.BriteNor;

import velrino.ScrollingContainer;

/**
 *  This class contains a group of components in "list" order.
 *  It represents an application tab in the designed application.
 */

public class ControlPanel extends Control
    implements MouseListener, MouseMotionListener, BeanContextProxy {

  /**
   * Editing modes for mouse handling. Only one is in force at a time, held in editingAction_, and
   * ACTION_NONE is the idle state.
   */
  static final int ACTION_NONE              = 0;
  static final int ACTION_SELECT_AREA       = 1;
  static final int ACTION_MOVING_CONTROL    = 2;
  static final int ACTION_SIZING_CONTROL    = 3;
  static final int ACTION_CHOOSE_PASTE_LOCATION = 4;

  /**
   * Transient state that is rebuilt at run time and is never serialized with the panel.
   */
  private transient int editingAction_;
  /**
   * Outlines of the items waiting to be pasted, in panel coordinates. They are non-null only while
   * ACTION_CHOOSE_PASTE_LOCATION is active.
   */
  private transient Rectangle[] pasteBounds_;
  /**
   * Last mouse point used to move the paste outlines. Each move shifts the outlines by the
   * difference from this point.
   */
  private transient Point pastePoint_;

  /**
   * Size in pixels of the palette icon shown in the paste menu when small icons are preferred.
   */
  private static final int SMALL_ICON_WIDTH  = 16;
  private static final int SMALL_ICON_HEIGHT = 16;

  static final Cursor SELECT_CURSOR = Cursor.getPredefinedCursor(
      Cursor.HAND_CURSOR);
  static final Cursor MOVE_CURSOR = Cursor.getPredefinedCursor(
      Cursor.MOVE_CURSOR);
  static final Cursor RESIZE_CURSOR = Cursor.getPredefinedCursor(
      Cursor.NW_RESIZE_CURSOR);
  static final Cursor CROSSHAIR_CURSOR = Cursor.getPredefinedCursor(
      Cursor.CROSSHAIR_CURSOR);
  static final Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(
      Cursor.DEFAULT_CURSOR);
  /**
   * Cursor picked by the last hit test. mouseEntered and mouseDragged restore it.
   */
  private transient Cursor currentCursor_;
  
  /**
   * Dash pattern of 2 pixels drawn and 6 pixels skipped, used for the paste outlines.
   */
  static final float[] DASH = {2.0f, 6.0f};
  static final BasicStroke SELECTIONSTROKE = new BasicStroke(1.0f, 
      BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 5, DASH, 0);

  /**
   * Replaced by the environment's notifier on endSerialization and restoredFromStorage, because
   * transient fields are not restored.
   */
  private transient Notifier notifier_  = Notifier.getInstance();

  private transient JTree tree_;

  /**
   * Null until the panel is attached to an app. A clone starts with null here.
   */
  private ControlPanelApp parentApp_;
  private String panelID_;
  private transient Control activeControl_;

  // visibleBean_ as a CPanelBean, re-stated for readability.
  private transient CPanelBean cPanelBean_ = (CPanelBean)
      visibleBean_;

  // active state of this panel.
  private transient boolean active_;

  /**
   * Kept in contrast with the background, so it must be recomputed whenever the background
   * changes.
   */
  private Color pasteColor_;
  private Color gridColor_;

  /** To allow visual dropping from palette. */
  private DropTarget dropTarget_;

  private CanvasDropHandler canvasDropHandler_;

  // set while a task port is being dropped on this panel.
  private boolean droppingTaskPort_;

  /** Constructor. Called by ControlPanelApp to create default control panel. */

  public ControlPanel(Object bean, String name) {

    // NOTE: parent control is null, do not set until addControl() called.
    super(bean, name, null, 0);

    // create & initialize the ControlPanel's bean.
    Dimension size = visibleBean_.getPreferredSize();
    // The bean always sits at the panel's origin and fills it. setBounds keeps it that way.
    visibleBean_.setLocation(0, 0);
    setSize(size);
    setOpaque(true);
    setVisible(true);

    // default panel ID is the component name.
    setPanelID(name);

    // Goes through the bean, so the tab label and the panel name stay the same.
    setName(name);

    // select the panel.
    setSelected(true);

    // create a FocusTraversalPolicy
    setFocusTraversalPolicy(new PanelTraverse());

    // policy must be set on a focus cycle root.
    setFocusCycleRoot( true);

    // The panel listens to its own mouse events to drive design-time selecting, moving, sizing and
    // pasting.
    addMouseListener(this);
    addMouseMotionListener(this);
    this.setAutoscrolls(true);

    // pasted app outline will be white on black, or black on white...
    pasteColor_ = Utils.createContrastingColor(getBackground());

    // Computed from the bean's color, because getBackground is routed to the bean.
    gridColor_ = createGridColor(getBackground());

    // drop handler for drag & dropping from external tree to canvas.
    canvasDropHandler_ = new CanvasDropHandler(this);

    // allow this panel to accept drops as a copy or move.
    dropTarget_ = new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, canvasDropHandler_, true);
    // Called only for its side effect. The return value is ignored.
    getTransferHandler();
  }
  /**
   * A panel is the root of its tab, not a bean container that can be dropped into.
   */
  boolean isBeanVisualContainer() {
    return false;
  }
  /**
   * Returns null instead of throwing when the bean has no public clone(), or when any control
   * fails to clone. Callers must check for null. Only the selected controls are copied, or all
   * controls when none are selected.
   */
  protected Object clone() throws CloneNotSupportedException {

    Class dummyParams[] = null;

    ControlPanel clonedPanel = null;
    Object clonedBean = null;

    // clone the bean if the user has supplied a public clone() method.
    Class beanClass = bean_.getClass();

    Method method;
    try {
      // A null parameter array looks up the no-argument clone().
      method = beanClass.getMethod("clone", dummyParams);
    }
    catch (NoSuchMethodException e) {
      method = null;
    }
    try {
      if (method != null) {
        Object[] args = new Object[0];
        clonedBean = method.invoke(bean_, args);
      }
    }
    catch (Exception e) {
      return null;
      // indicate can't clone.
    }

    // if class did not support cloning...
    if (clonedBean == null) {
      return null;
      // indicate no clones available.
    }

    // create a new panel control to return.
    clonedPanel = new ControlPanel(clonedBean, getName());

    // preserve its panelID
    clonedPanel.setPanelID(getPanelID());

    // cloned name is the original name.
    clonedPanel.setName(getName());

    // cloned panel is not yet linked to an app.
    clonedPanel.setApp(null);

    // do NOT select it.

    // Clone the panel's event handlers...
    for (int i = eventHookups_.size(); i > 0; i--) {
      EventHookup hookup = (EventHookup) eventHookups_.get(i - 1);
      EventHookup clonedHookup = (EventHookup) hookup.clone();
      clonedPanel.addEventHookup(clonedHookup.getEventSetName(), clonedHookup);
    }

    // Clone the panel's property handler...
    if (propertyHookup_ != null) {
      // The property hookup is rebuilt around the cloned bean. Its targets still point at the
      // originals until they are redirected below.
      PropertyHookup clonedHookup = new PropertyHookup(clonedBean);
      clonedHookup.copyTargets(propertyHookup_);
      clonedPanel.setPropertyHookup(clonedHookup);
    }

    int selCount = getSelectedControlCount();
    int allCount = getControlCount();

    // For example, 3 selected out of 10 copies 3 controls, and 0 selected out of 10 copies all 10.
    int count = selCount > 0 ? selCount : allCount;
    Control[] controlsToCopy = new Control[count];
    // copy the selected controls if any, else all controls.
    if (selCount > 0) {
      getSelectedControls(controlsToCopy, 0);
    }
    else { // return all controls
      getAllControls(controlsToCopy, 0);
    }
    //check for any selected gui containers with contained selected beans.
    //check contained selected beans against all contained beans in GUI
    //container, any non-selected beans found must be selected also.
    boolean updatedControlCount = false;
    // A selected child of a ScrollingContainer may have paired beans that must be copied with it.
    // Any missing partners are selected here, and count grows to match.
    for (int i = 0; i < controlsToCopy.length; i++) {
      Object bean = controlsToCopy[i].getBean();
      if (bean instanceof ScrollingContainer) {
        //get all together, then check for selection...
        Control scrollingControl = controlsToCopy[i];
        Control[] containedControls = scrollingControl.getContainedControls();
        //gather up all that are selected
        ArrayList selectedScrollingBeans = new ArrayList();
        for (int j = 0; j < containedControls.length; j++) {
          if (containedControls[j].isSelected()) {
            selectedScrollingBeans.add(containedControls[j].getBean());
          }
        }
        //get beans paired with the selected beans
        ArrayList selectedPairedBeans = ( (ScrollingContainer) bean).
            fetchLocalCopiedBeans(selectedScrollingBeans);
        //see if any there that were not selected
        int size = selectedPairedBeans.size();
        // Equal sizes are taken to mean that every paired bean was already selected.
        if (size != selectedScrollingBeans.size()) { // some were not!
          for (int j = 0; j < size; j++) {
            Object pairedBean = selectedPairedBeans.get(j);
            if (!selectedScrollingBeans.contains(pairedBean)) {
              //find the associated control, if not already select, select it
              Control foundControl = scrollingControl.
                  findContainedControlRecursive(pairedBean);
              if (foundControl != null && !foundControl.isSelected()) {
                foundControl.setSelected(true);
                count++;
                updatedControlCount = true;
              }
            }
          }
        }
      }
    }
    //if any were added, recalc count & collect selected items again
    if (updatedControlCount) {
      // The array is refilled after the extra selections so that it holds exactly count controls.
      controlsToCopy = new Control[count];
      if (selCount > 0) {
        getSelectedControls(controlsToCopy, 0);
      }
      else {
        getAllControls(controlsToCopy, 0);
      }
    }

    Hashtable<Control, Control> oldNewControls = new Hashtable<Control, Control>();
    Control[] copiedControls = new Control[count];
    // Any single failure aborts the whole clone. No partial copy is returned.
    for (int i = 0; i < count; i++) {
      Control controlToCopy = controlsToCopy[i];
      Control copiedControl;
      try {
        copiedControl = (Control) controlToCopy.clone();
      }
      catch (CloneNotSupportedException ex) {
        copiedControl = null;
      }
      // if failed, indicate can't clone.
      if (copiedControl == null) {
        return null;
      }
      // save clones.
      copiedControls[i] = copiedControl;
      // save pairs of controls.
      oldNewControls.put(controlToCopy, copiedControl);
    }

    // Hookups can target the panel itself, so the panel is added to the old-to-new map before the
    // targets are expanded.
    if (count > 0) {
      // including panel, as it may hit on it.
      Control[] toCopyInclPanel = new Control[count + 1];
      Control[] copiedInclPanel = new Control[count + 1];
      for (int i = 0; i < count; i++) {
        toCopyInclPanel[i] = controlsToCopy[i];
        copiedInclPanel[i] = copiedControls[i];
      }
      toCopyInclPanel[count] = this;
      copiedInclPanel[count] = clonedPanel;

      // panel source pairs with cloned panel.
      oldNewControls.put(this, clonedPanel);

      // map every hookup target on panel & all sources to its cloned counterpart.
      Hashtable<Object, Object> oldNewTargets = StaticUtilities.expandAllTargets(oldNewControls);

      // redirect all evt/prop handlers on panel to its corresponding pattern.
      clonedPanel.redirectEventHookups(oldNewTargets);
      // The hookups are redirected before the controls are added, so they point at the copies and
      // not at the source panel's controls.
      clonedPanel.redirectPropertyHookups(oldNewTargets);

      // So we can add cloned controls after properties have been assigned
      for (int i = 0; i < count; i++) {

        Control control = copiedControls[i];

        // re-bind cloned control to its corresponding pattern.
        control.redirectParents(oldNewControls);
        control.redirectEventHookups(oldNewTargets);
        control.redirectPropertyHookups(oldNewTargets);
        control.redirectPPTPropertyHookups(oldNewTargets);
        control.redirectPatchPropertyHookups(oldNewTargets);

        // A copied child whose parent was also copied is re-added under the cloned parent at its
        // old position. Index -1 appends it.
        Control existingParent = control.getParentControl();
        if (existingParent != null) {
          existingParent.addControl(control, -1,
                                    control.getX(), control.getY());
        }
        else {
         // don't add top-level if is a restricted bean
          if (!(control.bean_ instanceof RestrictedBean)) {
            //if is scrolling container notify it a control has been cloned
            // so it can manipulate itself as appropriate
            if (control.bean_ instanceof ScrollingContainer) {
              ( (ScrollingContainer) control.bean_).controlCloned();
            }
            // Only controls that are not RestrictedBean become top-level controls. A restricted
            // bean with no copied parent is left out.
            clonedPanel.addControl(control, -1,
                                   control.getX(), control.getY());
          }
        }
      }
    }
    return clonedPanel;
  }

  /**
   * Called when this panel connects two controls to log
   * which property of which object the connection was made to,
   * and from which object and property.
   */

  void log(String propertyName, Object[] args,
           PropertyHookupTarget target) {

    if (CpmFrame.isLoggingEnabled() == false) {
      return;
    }

    if (parentApp_ != null) {

      TargetControl tc = parentApp_.findTargetControl(target.targetObject_,
          target.destSetterMethod_);

      // if not in this app, can't log.
      if (tc != null) {

        String srcDesc = parentApp_.getPathToNamedProperty(bean_,
            propertyName);

        StringBuilder sb = new StringBuilder();
        sb.append(Localizer.getString("Property"));
        sb.append(" ");
        sb.append(Localizer.getString("set"));
        sb.append(" ");
        sb.append(Localizer.getString("from"));
        sb.append(" ");
        sb.append(srcDesc);
        sb.append(" ");
        sb.append(Localizer.getString("to"));
        sb.append(" ");
        sb.append(tc.getLocation());
        sb.append(" ");
        sb.append(Localizer.getString("value"));
        sb.append(" = ");
        sb.append(args[0]);

        // log the property change.
        CpmFrame.log(sb.toString());
      }
    }
  }

  /**
   * Called when an event is invoked to log to whom the event was sent.
   */

  void log(String eventName, Method method, Object targetObject, Object[] args) {

    if (CpmFrame.isLoggingEnabled() == false) {
      return;
    }

    if (parentApp_ != null) {

      TargetControl tc = parentApp_.findTargetControl(targetObject, method);

      // if not in this app, can't log.
      if (tc != null) {

        String srcDesc = parentApp_.getPathToNamedEvent(bean_,
            eventName);

        StringBuilder sb = new StringBuilder();
        sb.append(Localizer.getString("Event"));
        sb.append(" ");
        sb.append(srcDesc);
        sb.append(" ");
        sb.append(Localizer.getString("invoked"));
        sb.append(" ");
        sb.append(Localizer.getString("Method"));
        sb.append(" ");
        sb.append(tc.getLocation());

        // log the event invocation.
        CpmFrame.log(sb.toString());
      }
    }
  }

  void setEditingTree(JTree tree) {
    tree_ = tree;
  }

  JTree getEditingTree() {
    return tree_;
  }

  /** Standard override. */
  public void setBounds(int x, int y, int width, int height) {

    // is the new height smaller than the contained bean's minimum?
    Dimension minSize = visibleBean_.getMinimumSize();
    if (minSize.height > height) {
      height = minSize.height;
    }

    // is the new width smaller than the contained bean's minimum?
    if (minSize.width > width) {
      width = minSize.width;
    }

    // is the new height larger than the contained bean's maximum?
    Dimension maxSize = visibleBean_.getMaximumSize();
    if (height > maxSize.height) {
      height = maxSize.height;
    }

    // is the new width larger than the contained bean's maximum?
    if (width > maxSize.width) {
      width = maxSize.width;
    }

    // set the contained bean's size to the cropped values.
    visibleBean_.setBounds(0, 0, width, height);

    // default behavior.
    super.setBounds(x, y, width, height);
  }

  /** Set panel size.
       Made to call bean's method, allowing handling of overrides.
   */

  public void setSize(Dimension size) {
    // A size set before the bean field exists is ignored completely, for the panel too.
    if (cPanelBean_ != null) {
      cPanelBean_.setSize(size);
      super.setSize(size);
    }
  }

  /** Standard override. */
  public Dimension getPreferredSize() {

    // return the contained bean's preferred size.
    if (cPanelBean_ != null) {
      return cPanelBean_.getPreferredSize();
    }
    else {
      return super.getPreferredSize();
    }
  }

  /** Standard override. */
  public void setBackground(Color color) {

    // pass this on to the bean, if any.
    if (cPanelBean_ != null) {
      cPanelBean_.setColor(color);
    }

    super.setBackground(color);
    // The derived paste and grid colors follow the background, so they stay visible against it.
    pasteColor_ = Utils.createContrastingColor(color);
    gridColor_ = createGridColor(color);
    repaint();
  }

  /** Standard override. */
  public Color getBackground() {

    // pass call through to bean, if any.
    if (cPanelBean_ != null) {
      return cPanelBean_.getColor();
    }
    else {
      return super.getBackground();
    }
  }

  /** Standard override. */
  public void setForeground(Color color) {

    // pass this on to the bean, if any.
    if (cPanelBean_ != null) {
      cPanelBean_.setTabTextColor(color);
    }

    super.setForeground(color);
  }

  /** Standard override. */
  public Color getForeground() {

    // pass call through to bean, if any.
    if (cPanelBean_ != null) {
      return cPanelBean_.getTabTextColor();
    }
    else {
      return super.getForeground();
    }
  }

  /** Standard method. */
  public void setPanelID(String id) {
    panelID_ = id;
  }

  /** Standard method. */
  public String getPanelID() {
    return panelID_;
  }

  /** Override.*/
  public ControlPanel getPanel() {
    return this;
  }

  /** Standard override. */
  public void setName(String name) {

    // pass this on to the bean, if any.
    if (cPanelBean_ != null) {
      cPanelBean_.setName(name);
    }

    super.setName(name);
  }

  /** Standard override. */
  public String getName() {

    // pass call through to bean, if any.
    if (cPanelBean_ != null) {
      return cPanelBean_.getName();
    }
    else {
      return super.getName();
    }
  }

  /** Standard override. */
  public boolean isEnabled() {

    // pass call through to bean, if any.
    if (cPanelBean_ != null) {
      return cPanelBean_.isEnabled();
    }
    else {
      return super.isEnabled();
    }
  }

  /** Get active state of this control panel. */
  boolean isActive() {

    // get state from bean, if any...
    if (cPanelBean_ != null) {
      active_ = cPanelBean_.isOnTop();
    }
    return active_;
  }

  /** Set active state externally. */
  void setActive(boolean active) {

    // save setting for later use by isActive()
    active_ = active;

    if (cPanelBean_ != null) {
      // push setting out to the bean.
      cPanelBean_.setOnTop(active);
    }
  }

  /** Called when JavaBean properties are changed. */

  public void propertyChange(PropertyChangeEvent event) {

    // don't process property events if inactive.
    if (processPropChangeEvents_ == false) {
      return;
    }

    String propName = event.getPropertyName();

    // top property changed?
    if (propName.equalsIgnoreCase("onTop")) {

      Object newValue = event.getNewValue();
      if (newValue instanceof Boolean) {

        // cast to proper type.
        Boolean selectedState = (Boolean) newValue;

        // it has just been set as top of tabbedpane.
        if (selectedState.booleanValue()) {

          // let other components know.
          notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_SELECTED, this, this);
        }

        // top selection is changing away from this panel.
        else {

          // let other components know.
          notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_UNSELECTED, this, this);
        }
      }
    }

    // color property changed?
    else if (propName.equalsIgnoreCase("color")) {

      Object newValue = event.getNewValue();
      if (newValue instanceof Color) {
        // cast it to a color
        Color newColor = (Color) newValue;

        // update to control color, repaint the component.
        setBackground(newColor);

        // let other components know.
        notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_PROPERTIES_CHANGED, this, this);
      }
    }

    // text color property changed?
    else if (propName.equalsIgnoreCase("tabTextColor")) {

      Object newValue = event.getNewValue();
      if (newValue instanceof Color) {
        // cast it to a color
        Color newColor = (Color) newValue;

        // update the text color.
        setForeground(newColor);

        // let other components know.
        notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_PROPERTIES_CHANGED, this, this);
      }
    }

    // name property changed?
    else if (propName.equalsIgnoreCase("name")) {

      // let other components know.
      notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_PROPERTIES_CHANGED, this, this);
    }

    // enabled property changed?
    else if (propName.equalsIgnoreCase("enabled")) {

      // let other components know.
      notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_PROPERTIES_CHANGED, this, this);
    }
  }

  void aboutToUnload() {
    cPanelBean_.fireAboutToUnload();
  }

  synchronized void destruct() {

    super.destruct();
  }

  void nonGUIDestruct() { // called on runtime destruct

    super.nonGUIDestruct();
  }

  /** Associate the specified app with this control panel. */
  public void setApp(ControlPanelApp app) {
    parentApp_ = app;
  }

  /** Get parent app for this control panel. */
  public ControlPanelApp getApp() {
    return parentApp_;
  }

  /** add a control. */
  public synchronized boolean addControl(Control controlToAdd,
                                         int index, int xLoc, int yLoc) {

    boolean result = super.addControl(controlToAdd, index, xLoc, yLoc);

    // set the control's panel to this panel.
    controlToAdd.setPanel(this);
    repaint();
    return result;
  }

  /** Return currently active control. */
  Control getActiveControl() {
    return activeControl_;
  }

  /** Set active control within this ControlPanel.
       Broadcasts changes. */

  void setActiveControl(Control newActive) {

    if (activeControl_ != newActive) {
      Control oldActive = activeControl_;
      activeControl_ = newActive;

      if (oldActive != null) {
        oldActive.setActive(false);
        notifier_.fireNotification(NotificationEvent.CONTROL_DEACTIVATED,
                                   this, oldActive, this);
      }
      else {
        notifier_.fireNotification(NotificationEvent.NONCONTROL_DEACTIVATED,
                                   this, oldActive, this);
      }

      if (newActive != null) {
        setSelected(false);
        newActive.setActive(true);
        notifier_.fireNotification(NotificationEvent.CONTROL_ACTIVATED,
                                   this, newActive, this);
      }
      else {
        setSelected(true);
      }
    }

  }

  public BeanContextChild getBeanContextProxy() {
    return beanContext_;
  }

  /** Changed in selection on ControlPanel.
      Compiles list of all selected controls and broadcasts this list.
      @param whichSelectedItself  Which component just set itself as selected
   */

  void controlChangedSelection(Control whichSelectedItself) {
    int count = getSelectedControlCount();
    Control[] selectedControls = new Control[count];
    getSelectedControls(selectedControls, 0);
    notifier_.fireNotification(NotificationEvent.CONTROLS_SELECTED,
                               this, selectedControls, this);
  }

  //////////////// ID CODE TO MATCH TABS TO CODE //////////////////

  /**
      Find desired component under here & get its ID within the panel.
      Can recursively travel down & search containers.

   */

  TargetControl findTargetControl(Object targetObject,
                                  Method setter) {
    TargetControl result = null;

    // first check for this object.
    if (bean_ != null && bean_ == targetObject) {
      result = new TargetControl(this,
                                 displayNameFromSetterName(setter.getName()));
    }

    // if not found, then check through all children.
    if (result == null) {
      Iterator iter = containedControls_.iterator();

      // search will stop when a target control is found.
      while (iter.hasNext()) {
        Control containedControl = (Control) iter.next();
        TargetControl targetControl = containedControl.findTargetControl(
            targetObject, setter);

        // target control found?
        if (targetControl != null) {
          // pre-pend this panel's name, as it's tree model root.
          targetControl.prePendParentName(getName());
          result = targetControl;
          break;
        }
      }
    }

    return result;
  }

  /**
      Find desired component using the name(s) in the control list.
      Basically this is a search on getName().equals((String)controls.get(index))
      <p>
      Can recursively travel down & search containers.
      <p>
      This should be used from the top of the tab hierarchy (i.e. panel).

      @param controls  List of control names along the path, starting
                 with this panel's name.
      @param indexToFind  The component name this level finds must match
                 the string at this offset into controls.
      @return  The matching component if it exists, else null.
   */

  Control findControl(ArrayList controls, int indexToFind) {
    // Example: controls = [Panel, Group, Button]. At index 0 the panel looks for a child named
    // Group and recurses with index 1. At the last index it matches only by its own name.
    Control control = null;

    // if not at last level, then need to match a child by name and check it.
    if (indexToFind != controls.size() - 1) {

      Iterator iter = containedControls_.iterator();

      // traverse looking for a child of this name.
      while (iter.hasNext()) {

        Control containedControl = (Control) iter.next();

        // If the contained control is named what we're looking for,...
        if (containedControl.getName().equals( (String) controls.get(indexToFind +
            1))) {

          // ... then recursively check for that chain to the end.
          Control foundControl = containedControl.findControl(controls,
              indexToFind + 1);

          // if found control, stop looking, return it.
          if (foundControl != null) {
            control = foundControl;
            break;
          }
        }
      }
    }

    // at end: if we match (already matched parent), return this control.
    else if (getName().equals( (String) controls.get(indexToFind))) {
      control = this;
    }

    return control;
  }

  //////////////// MOUSE LISTENING ////////////////////////////////////

  protected void paintComponent(Graphics g) {

    super.paintComponent(g);

    Graphics2D g2D = (Graphics2D) g;
    Color oldColor = g2D.getColor();
    Stroke s = g2D.getStroke();

    // draw the snap grid while designing.
    if (beanContext_.isDesignTime()) {
      CpmPreferences prefs = CpmPreferences.getCpmPreferences();
      if (prefs.getUseGrid()) {
        int snapSize = prefs.getGridSize();

        g2D.setColor(gridColor_);

        Rectangle bounds = getBounds();
        // snapSize must be positive, or these loops never end.
        for (int row = 0; row < bounds.height; row += snapSize) {
          for (int col = 0; col < bounds.width; col += snapSize) {
            g2D.drawRect(col, row, 1, 1);
          }
        }

      }
    }

    // if choosing paste location, draw outlines...
    if (editingAction_ == ACTION_CHOOSE_PASTE_LOCATION) {
      g2D.setColor(pasteColor_);
      g2D.setStroke(SELECTIONSTROKE);
      if (pasteBounds_ != null) {
        for (int i = 0; i < pasteBounds_.length; i++) {
          g2D.drawRect(pasteBounds_[i].x, pasteBounds_[i].y,
                       pasteBounds_[i].width,
                       pasteBounds_[i].height);
        }
      }
    }

    g2D.setColor(oldColor);
    g2D.setStroke(s);
  }

  /** Start editing mode of deciding where to paste.
      Just displays the outlines of pasted items around mouse cursor when in this action.
   */
  void beginSelectPastePoint(Rectangle[] bounds) {
    pasteBounds_ = bounds;
    pastePoint_ = new Point(pasteBounds_[0].x, pasteBounds_[0].y);
    editingAction_ = ACTION_CHOOSE_PASTE_LOCATION;
    this.setAutoscrolls(true);
    repaint();
  }

  /** Cancel editing mode of deciding where to paste.
   */
  void cancelSelectPastePoint() {
    editingAction_ = ACTION_NONE;
    pasteBounds_ = null;
    repaint();
  }

  // ---------- MOUSE MOTION LISTENER METHODS ----------

  /** When mouse is on canvas doing paste, moves paste outlines;
   *  else sets cursor for the control under the mouse.
   *  Used by MouseMotionListener.
   */

  public void mouseMoved(MouseEvent event) {

    // is visual edit mode pushing events this way?
    if (beanContext_.isDesignTime() == false) {
      setCursor(null);
      return;
    }

    Component comp = event.getComponent();
    if (comp != null && comp != this) {
      Point compPt = comp.getLocation();
      event.translatePoint(compPt.x, compPt.y);
      Control control = findControlWrapping(comp);
      if (control != null) {
        Point ctrlPt = control.getDistanceTo(this);
        event.translatePoint(ctrlPt.x, ctrlPt.y);
      }
    }

    Point pt = event.getPoint();
    boolean handled = false;

    // Outlines follow the mouse by the difference from the last point. For example, moving from
    // (10,10) to (15,12) shifts every outline by (5,2).
    if (editingAction_ == ACTION_CHOOSE_PASTE_LOCATION) {

      // move paste outlines with the mouse...
      int x = pt.x - pastePoint_.x;
      int y = pt.y - pastePoint_.y;
      pastePoint_.setLocation(pt);
      for (int i = 0; i < pasteBounds_.length; i++) {
        pasteBounds_[i].translate(x, y);
      }

      setCursor(CROSSHAIR_CURSOR);
      handled = true;

      // A 21x21 area around the point is scrolled into view, so the panel autoscrolls near its
      // edges.
      Rectangle scr = new Rectangle(pt);
      scr.grow(10, 10);
      scrollRectToVisible(scr);
      repaint();

    }
    else {

      // see what we are over...
      Control[] controls = getComponentControls();
      Control control = null;

      int where = 0;
      currentCursor_ = null;

      // changed cursor if over a cursorable component.
      for (int i = 0; i < controls.length && !handled; i++) {
        control = controls[i];

        where = control.pointIn(pt, this);
        // pointIn zones used here are 1 for the interior (move), 2 for the sizing handle and 4 for
        // the selection area, while 0 means a miss. A control's own action cursor takes priority
        // over the defaults.
        switch (where) {

          // over a control's interior...
        case Control.MOVE_ZONE:

          // if a scrolling container, defer child controls...
          if (control.getParentControl().getBean() instanceof ScrollingContainer) {
            // Skips to the next control, so the scrolling container behind it can supply the
            // cursor.
            continue;
          }
          currentCursor_ = control.getActionCursor();
          if (currentCursor_ == null) {
            currentCursor_ = MOVE_CURSOR;
          }
          setCursor(currentCursor_);
          handled = true;
          break;

          // over a control's sizing area...
        case Control.SIZE_ZONE:
          currentCursor_ = control.getActionCursor();
          if (currentCursor_ == null) {
            currentCursor_ = RESIZE_CURSOR;
          }
          setCursor(currentCursor_);
          handled = true;
          break;

          // over a control's selection area...
        case Control.SELECT_ZONE:
          currentCursor_ = control.getActionCursor();
          if (currentCursor_ == null) {
            currentCursor_ = SELECT_CURSOR;
          }
          setCursor(currentCursor_);
          handled = true;
          break;
        }
      }
    }

    // if not hitting on a control, make sure cursor is default...
    if (handled == false) {
      currentCursor_ = DEFAULT_CURSOR;
      setCursor(currentCursor_);
    }
  }


  /** When mouse is dragging on canvas moves or resizes controls.
   *  Used by MouseMotionListener.
   */

  public void mouseDragged(MouseEvent event) {

    // is visual edit mode pushing events this way?
    if (beanContext_.isDesignTime() == false) {
      setCursor(null);
      return;
    }

    // will this action cause a scroll?
    boolean scrollRect = true;

    Component comp = event.getComponent();
    if (comp != null && comp != this) {
      Point compPt = comp.getLocation();
      event.translatePoint(compPt.x, compPt.y);
      Control control = findControlWrapping(comp);
      if (control != null) {
        Point ctrlPt = control.getDistanceTo(this);
        event.translatePoint(ctrlPt.x, ctrlPt.y);
      }
    }

    Point pt = event.getPoint();

    if (editingAction_ != ACTION_NONE) {

      // what we find over...
      Control[] controls = null;
      Control control = null;
      Rectangle r1 = null;
      Rectangle r2 = null;

      switch (editingAction_) {

        // if moving, update moving controls...
      case ACTION_MOVING_CONTROL:

        controls = getComponentControls();
        control = null;
        r1 = null;
        r2 = null;
        for (int i = 0; i < controls.length; i++) {
          control = controls[i];

          if (control.isMoving()) {
            r1 = control.getRepaintArea();
            control.updateMove(pt);
            r2 = control.getRepaintArea();
            r2 = r2.union(r1);
            repaint(r2.x, r2.y, r2.width, r2.height);
          }
        }
        break;

        // if sizing, update sizing controls...
      case ACTION_SIZING_CONTROL:

        controls = getComponentControls();
        control = null;
        r1 = null;
        r2 = null;
        for (int i = 0; i < controls.length; i++) {
          control = controls[i];

          if (control.isSizing()) {

            // disable scroll if sizing a child of a scrolling container.
            if (control.getParentControl().getBean() instanceof
                ScrollingContainer) {
              // Sizing inside a scrolling container must not scroll the panel itself.
              scrollRect = false;
            }
            r1 = control.getRepaintArea();
            control.updateSize(pt);
            r2 = control.getRepaintArea();
            r2 = r2.union(r1);
            repaint(r2.x, r2.y, r2.width, r2.height);

          }
        }
        break;
      }

      setCursor(currentCursor_);

      // ensure that you automatically scroll if you move off the edge.
      if (scrollRect) {
        scrollRectToVisible(new Rectangle(pt));
      }
    }
  }

  // ---------- MOUSE LISTENER METHODS ----------

  /** When mouse is pressed on canvas, this method has first chance.
  */
  public void mousePressed(MouseEvent event) {

    // is visual edit mode pushing events this way?
    if (beanContext_.isDesignTime() == false) {
      return;
    }

    Component comp = event.getComponent();
    if (comp != null && comp != this) {
      Point compPt = comp.getLocation();
      event.translatePoint(compPt.x, compPt.y);
      Control control = findControlWrapping(comp);
      if (control != null) {
        Point ctrlPt = control.getDistanceTo(this);
        event.translatePoint(ctrlPt.x, ctrlPt.y);
      }
    }

    if (editingAction_ == ACTION_CHOOSE_PASTE_LOCATION) {

      // see what we are over...
      Control clickedControl = null;
      Control[] controls = getComponentControls();
      if (controls.length > 0) {
        Point pt = event.getPoint();

        Control control = null;
        int where = 0;

        // see if mouse over point...
        for (int i = 0; i < controls.length && clickedControl == null; i++) {
          control = controls[i];
          // Only bean containers count as paste targets. The event point is made relative to the
          // container, and any other hit is ignored.
          if (control.isClickableForPasting()) {
            where = control.pointIn(pt, this);
            if (where != Control.NOT_ON_CONTROL) {
              clickedControl = control;
            }
          }
        }
      }

      // fix location of event if to a container...
      if (clickedControl != null) {
        if (clickedControl.isBeanContainer()) {
          Point ctrlPt = clickedControl.getDistanceTo(this);
          event.translatePoint(0 - ctrlPt.x, 0 - ctrlPt.y);
        }
        else {
          clickedControl = null;
        }
      }

      // stop drawing paste outlines...
      pasteBounds_ = null;

      // only accept left mouse button finalizing...
      if (SwingUtilities.isLeftMouseButton(event)) {
        notifier_.fireNotification(NotificationEvent.END_SELECT_PASTE_POINT,
                                   this, event.getPoint(), clickedControl);
      }
      else { // abort...
        notifier_.fireNotification(NotificationEvent.END_SELECT_PASTE_POINT,
                                   this, null, clickedControl);
      }
      editingAction_ = ACTION_NONE;
      currentCursor_ = null;
      setCursor(null);
      repaint();

    }

    // if not pasting, do normal processing...
    else {
      if (SwingUtilities.isLeftMouseButton(event)) {
        processLeftPressed(event);
      }
      else if (SwingUtilities.isRightMouseButton(event)) {
        processRightPressed(event);
      }
    }

  }
  /**
   * Works out which control was hit and in which zone, sets the editing action, updates the
   * selection and starts the move or size on every selected control. A miss selects the panel.
   */
  private void processLeftPressed(MouseEvent event) {

    requestFocusInWindow();

    // see what we are over...
    Control clickedControl = null;
    Control[] controls = getComponentControls();
    if (controls.length > 0) {
      Point pt = event.getPoint();

      // changed cursor if over a cursorable component...
      Control control = null;
      int where = 0;
      int htZone = 0;
      Rectangle r = null;

      // see if mouse over point...
      for (int i = 0; i < controls.length && clickedControl == null; i++) {
        control = controls[i];
        if (control.isClickableForEditing()) {
          where = control.pointIn(pt, this);
          switch (where) {

            // moving
          case Control.MOVE_ZONE:
            // if a scrolling container, defer child controls...
            if (control.getParentControl().getBean() instanceof
                ScrollingContainer) {
              currentCursor_ = control.getActionCursor();
              if (currentCursor_ == null) {
                currentCursor_ = SELECT_CURSOR;
              }
              setCursor(currentCursor_);
              clickedControl = control;
              htZone = control.getHitTestZone();
              editingAction_ = ACTION_NONE;
              break;
            }
            currentCursor_ = control.getActionCursor();
            if (currentCursor_ == null) {
              currentCursor_ = MOVE_CURSOR;
            }
            setCursor(currentCursor_);
            clickedControl = control;
            htZone = control.getHitTestZone();
            editingAction_ = ACTION_MOVING_CONTROL;
            break;

            // sizing
          case Control.SIZE_ZONE:
            currentCursor_ = control.getActionCursor();
            if (currentCursor_ == null) {
              currentCursor_ = RESIZE_CURSOR;
            }
            setCursor(currentCursor_);
            clickedControl = control;
            htZone = control.getHitTestZone();
            editingAction_ = ACTION_SIZING_CONTROL;
            break;

            // select
          case Control.SELECT_ZONE:
            currentCursor_ = control.getActionCursor();
            if (currentCursor_ == null) {
              currentCursor_ = SELECT_CURSOR;
            }
            setCursor(currentCursor_);
            clickedControl = control;
            htZone = control.getHitTestZone();
            editingAction_ = ACTION_NONE;
            break;

          }
        }
      }

      // control-click keeps other selections...
      boolean deSelectOthers = true;
      if (event.isControlDown()) {
        deSelectOthers = false;
      }

      // clicking an already selected control keeps the other selections too.
      if (clickedControl != null && clickedControl.isSelected()) {
        deSelectOthers = false;
      }

      // ensure active control switches as fast as possible.
      setActiveControl(clickedControl);

      // unselect others, start move or size on selected...
      controls = getAllControls();
      for (int i = 0; i < controls.length; i++) {
        control = controls[i];

        if (control.isSelected() && deSelectOthers &&
            control != clickedControl) {
          control.setSelected(false);
        }
        if (control.isSelected() && clickedControl != null) { // handle control pressed...

          // Every selected control starts the same action, so a drag moves or sizes the whole
          // group at the same time.
          switch (editingAction_) {

            // moving
          case ACTION_MOVING_CONTROL:
            control.getParentControl().bringToTop(control);
            control.unSelectContainedControls();
            control.beginMove(pt, htZone);
            // force redraw.
            r = control.getRepaintArea();
            repaint(r.x, r.y, r.width, r.height);
            break;

            // sizing
          case ACTION_SIZING_CONTROL:
            control.getParentControl().bringToTop(control);
            control.unSelectContainedControls();
            control.beginSize(pt, htZone);
            // force redraw.
            r = control.getRepaintArea();
            repaint(r.x, r.y, r.width, r.height);
            break;

            // select only (already taken care of)...
          default:
            break;
          }
        }
      }

      int number = getSelectedControlCount();
      Control[] selectedControls = new Control[number];
      getSelectedControls(selectedControls, 0);
      notifier_.fireNotification(NotificationEvent.CONTROLS_SELECTED,
                                 this, selectedControls, this);
    }

    // if not over a control, this selects the panel
    if (clickedControl == null) {
      setSelected(true);
      setActiveControl(null);
      notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_SELECTED, this, this);
    }
    else if (event.isControlDown() == false) {
      setSelected(false);
      notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_UNSELECTED, this, this);
    }

  } //   processLeftPressed

  /**
   * If no click source is pending, a palette bean on the clipboard that can be dropped here opens
   * the paste menu. Otherwise the edit menu is shown. A pending task tree or property pane source
   * opens its own binding menu.
   */
  private void processRightPressed(MouseEvent event) {

    requestFocusInWindow();

    // Allow hit on a tree Task Port item to automatically create a control
    // on a compatible control here.
    int x = event.getX();
    int y = event.getY();

    ClickActionSource cas = notifier_.getClickActionSource();

    if (cas == null) {
      // is anything on clipboard...
      try {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable transferable = clipboard.getContents(null);
        if (transferable != null) {
          DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().
              getDataFlavor();
          if (transferable.isDataFlavorSupported(beanPaletteFlavor)) {
            BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource)
                transferable.getTransferData(beanPaletteFlavor);

            // see if allowed to be dropped here...
            if (dropEnabled(bpcas, x, y)) {
              new BeanPaletteClickActionDest(this, bpcas, x, y);
              return;
            }
            // fall through to menu if false.
          }
        }
        // else fall through...

        showCutCopyPasteDeleteMenu(x, y);
      }
      catch (Exception e) {
      }
      return;
    }

    if (cas instanceof TaskTreeClickActionSource) {
      TaskTreeClickActionSource ttcas = (TaskTreeClickActionSource) cas;
      Control[] controlsAt = StaticUtilities.controlsAt(this, x, y, true);
      new TaskTreeClickActionDest(this, ttcas, x, y, controlsAt, true);
    }
    else if (cas instanceof PropertyPaneClickActionSource) {
      PropertyPaneClickActionSource ppcas =
          (PropertyPaneClickActionSource) cas;
      Control[] controlsAt = StaticUtilities.controlsAt(this, x, y, true);
      new PropertyPaneClickActionDest(this, ppcas, x, y, controlsAt, true);
    }
  } // processRightPressed

  private void showCutCopyPasteDeleteMenu(int x, int y) {
    JPopupMenu menu = new JPopupMenu();
    MainToolBar toolbar = CpmFrame.getInstance().getMainToolBar();
    JMenuItem[] items = toolbar.createCutCopyPasteDeleteMenuItems(false);
    // The items are used by index: 0 is cut, 1 is copy, 2 is paste and 3 is delete.
    boolean enableExtras = StaticUtilities.ptOverSelectedControl(this, x, y);

    // only enable if point over a selected component.
    items[0].setEnabled(enableExtras);
    items[1].setEnabled(enableExtras);
    // the paste item (items[2]) is left as created.
    items[3].setEnabled(enableExtras);

    for (int i = 0; i < items.length; i++) {
      menu.add(items[i]);
    }
    menu.show(this, x, y);
  }

  public void mouseReleased(MouseEvent event) {

    // is visual edit mode pushing events this way?
    if (beanContext_.isDesignTime() == false) {
      return;
    }

    Component comp = event.getComponent();
    if (comp != null && comp != this) {
      Point compPt = comp.getLocation();
      event.translatePoint(compPt.x, compPt.y);
      Control control = findControlWrapping(comp);
      if (control != null) {
        Point ctrlPt = control.getDistanceTo(this);
        event.translatePoint(ctrlPt.x, ctrlPt.y);
      }
    }

    if (SwingUtilities.isLeftMouseButton(event)) {
      processLeftReleased(event);
    }
    else if (SwingUtilities.isRightMouseButton(event)) {
      processRightReleased(event);
    }

  }
  /**
   * Finishes every control that is still moving or sizing. The action is reset even after a press
   * that started nothing.
   */
  private void processLeftReleased(MouseEvent event) {

    if (editingAction_ != ACTION_NONE) {

      Point pt = event.getPoint();

      switch (editingAction_) {

        // if moving, finish moving controls...
      case ACTION_MOVING_CONTROL:

        Control[] controls = getComponentControls();
        Control control = null;
        for (int i = 0; i < controls.length; i++) {
          control = controls[i];

          if (control.isMoving()) {
            control.endMove(pt);
          }
        }
        break;

        // if sizing, finish sizing controls...
      case ACTION_SIZING_CONTROL:

        controls = getComponentControls();
        control = null;
        for (int i = 0; i < controls.length; i++) {
          control = controls[i];

          if (control.isSizing()) {
            control.endSize(pt);
            // A scrolling container is told when a child has been resized so that it can adjust
            // itself.
            if (control.getParentControl().getBean() instanceof
                ScrollingContainer) {
              ( (ScrollingContainer) control.getParentControl().getBean()).
                  controlResized(control.getBean());
            }

          }
        }
        break;
      }
    }

    // finish up if action was interrupted...
    editingAction_ = ACTION_NONE;
  }
  private void processRightReleased(MouseEvent event) {}

  public void mouseEntered(MouseEvent event) {
    if (currentCursor_ != null) {
      setCursor(currentCursor_);
    }
  }

  public void mouseExited(MouseEvent event) {
    setCursor(DEFAULT_CURSOR);
  }

  public void mouseClicked(MouseEvent event) { }

  //////////////// SERIALIZATION ///////////////////

  /* Three-step serialization.  See Control for comments. */

  void beginSerialization(CPAppEnvironment env) {
    // call beginSerialization in all contained controls.
    int numControls = containedControls_.size();
    for (int i = 0; i < numControls; i++) {
      Control c = (Control) containedControls_.elementAt(i);
      c.beginSerialization(env);
    }

  }

  void endSerialization(CPAppEnvironment env) {
    notifier_ = env.notifier_;
    // call endSerialization in all contained controls.
    int numControls = containedControls_.size();
    for (int i = 0; i < numControls; i++) {
      Control c = (Control) containedControls_.elementAt(i);
      c.endSerialization(env);
    }
  }

  /* See Control for comments.
     Re-initializes Control transient data, binds orphaned
     property & event hookups to controls.
     Creates focus traverser for focus change.
   */
  public void restoredFromStorage(CPAppEnvironment env) {

    notifier_ = env.notifier_;

    // create a FocusTraversalPolicy
    setFocusTraversalPolicy(new PanelTraverse());
    // policy must be set on a focus cycle root.
    setFocusCycleRoot(true);

    // event hookup serialization...
    java.util.Iterator iter = eventHookups_.iterator();
    while (iter.hasNext()) {
      EventHookup hookup = (EventHookup) iter.next();
      if (hookup.getTargetControl() == null) {
        updateEventHookupTargetControl(hookup);
        // if could not find 'target' control, it's orphaned...
        if (hookup.getTargetControl() == null) {
          iter.remove();
          System.out.println("removed orphaned event binding");
        }
      }
    }

    // property hookup serialization...
    if (propertyHookup_ != null) {

      Hashtable targetsByPropertyName
          = propertyHookup_.getTargetsByPropertyName();

      Enumeration
          names = targetsByPropertyName.keys();

      while (names.hasMoreElements()) {
        String name = (String) names.nextElement();
        Vector targets = (Vector) targetsByPropertyName.get(name);
        if (targets != null) {
          for (int i = 0; i < targets.size(); i++) {
            PropertyHookupTarget target = (PropertyHookupTarget)
                                          targets.elementAt(i);
            if (target.getTargetControl() == null) {
              updatePropertyHookupTargetControl(target);
              // if could not find 'target' control, it's orphaned...
              if (target.getTargetControl() == null) {
                // Removing an element shifts the next target into this index, so the loop skips
                // it. An empty property entry is removed, and the inner loop stops there.
                targets.removeElement(target);
                // remove the property entry if no targets remain.
                if (targets.size() == 0) {
                  targetsByPropertyName.remove(name);
                  System.out.println("removed orphaned property binding");
                  break;
                }
              }
            }
          }
        }
      }
    }

    for (int i = 0; i < pptPropertyHookups_.size(); i++) {
      PropertyHookup hookup = (PropertyHookup) pptPropertyHookups_.get(i);
      Hashtable targetsByPropertyName = hookup.getTargetsByPropertyName();
      Enumeration names = targetsByPropertyName.keys();
      while (names.hasMoreElements()) {
        String name = (String) names.nextElement();
        Vector targets = (Vector) targetsByPropertyName.get(name);
        if (targets != null) {
          for (int j = 0; j < targets.size(); j++) {
            PropertyHookupTarget target = (PropertyHookupTarget)
                                          targets.elementAt(j);
            if (target.getTargetControl() == null) {
              updatePropertyHookupTargetControl(target);
              // if could not find 'target' control, it's orphaned...
              if (target.getTargetControl() == null) {
                targets.removeElement(target);
                // remove the property entry if no targets remain.
                if (targets.size() == 0) {
                  targetsByPropertyName.remove(name);
                  System.out.println("removed orphaned ppt property binding");
                  break;
                }
              }
            }
          }
        }
      }
    }

    // collect group and connector controls while restoring contained controls.
    ArrayList<Control> groupControls = new ArrayList<Control>();
    ArrayList<Control> connectorControls = new ArrayList<Control>();

    int numControls = containedControls_.size();
    for (int i = 0; i < numControls; i++) {
      Control c = (Control) containedControls_.elementAt(i);
      c.restoredFromStorage(env);
      if (Beans.isInstanceOf(c.getBean(), GroupControlListener.class)) {
        groupControls.add(c);
      }
      else if (Beans.isInstanceOf(c.getBean(), ImpactConnector.class)) {
        connectorControls.add(c);
      }
    }

    // refresh group port connections once the connectors are connected.
    new UpdateGroupControls(groupControls, connectorControls).start();

    // manually go to visual edit mode internally (avoids the event)
    this.beginDesignMode();
    notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_ENABLE_STATE_CHANGED,
                               this, this);

    // notify the bean on the event dispatch thread.
    CPanelBean bean = cPanelBean_;
    // Runs on the event dispatch thread after the current events, so the bean sees the panel fully
    // restored.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        bean.fireRestoreComplete();
      }
    });
  }

  /**
   * Switches controls & application to designer mode.
   */

  void beginDesignMode() {

    // first inform beancontext...
    beanContext_.setDesignTime(true);

    // 2nd send this thru immediate children...
    for (int i = 0; i < containedControls_.size(); i++) {
      Control control = (Control) containedControls_.elementAt(i);
      control.setDesignTime(true);
    }

    repaint();
  }

  /**
   * Switches controls & application to user mode.
   */

  void beginRunMode() {

    // first inform beancontext...
    beanContext_.setDesignTime(false);

    // 2nd send this thru immediate children...
    for (int i = 0; i < containedControls_.size(); i++) {
      Control control = (Control) containedControls_.elementAt(i);
      control.setDesignTime(false);
    }
    repaint();
  }

  /**
   * Returns a near-grey color, shifted by a third of the hue circle, with its brightness flipped
   * by half. For example, brightness 0.2 gives 0.7 and brightness 0.8 gives 0.3. Hue 0.5 gives
   * 0.17 and hue 0.1 gives 0.43.
   */
  Color createGridColor(Color c) {
    int red = c.getRed();
    int green = c.getGreen();
    int blue = c.getBlue();
    float[] hsb = Color.RGBtoHSB(red, green, blue, null);
    //swap a little in hue
    float hue = hsb[0];
    if (hue > .33) {
      hue = (float) (hue - .33);
    }
    else {
      hue = (float) (hue + .33);
    }
    //make less saturated
    float sat = .001f;
    //changing brightness
    float bright = hsb[2];
    if (bright < .5) {
      bright = (float) (bright + .5);
    }
    else {
      bright = (float) (bright - .5);
    }
    int rgb = Color.HSBtoRGB(hue, sat, bright);
    Color newColor = new Color(rgb);
    return newColor;
  }

  /**
    Is bean "pasteable" at current position?

    This is called during menu setup for the EDIT|PASTE menu item,
    or when right-click menu is being pre-populated.
   */

  boolean dropEnabled(BeanPaletteClickActionSource
                      sourceData, int xLoc, int yLoc) {
    return dropEnabled(sourceData.getBean(), xLoc, yLoc);
  }


  /**
   * False for a null bean, or when a bean with an instance limit has reached that limit in the
   * app. A RestrictedBean needs a RestrictedContainer that allows it, either the control under the
   * point or the active control, or that control's parent. Any other bean is accepted.
   */
  boolean dropEnabled(Object pendingBean, int xLoc, int yLoc) {

    boolean enable = false;

    if (pendingBean != null) {

      // see if we are allowed to add more instances yet...
      boolean validToAddBean = true;
      if (pendingBean instanceof LimitedInstancesListener) {
        int numInstancesAllowed = ( (LimitedInstancesListener) pendingBean).
            getNumberAllowedInstances();
        ControlPanelApp ourApp = getApp();
        // getApp() must not be null here.
        Control[] existingControls = ourApp.
            getControlsForBeanClass(pendingBean.getClass());
        if (existingControls.length >= numInstancesAllowed) {
          validToAddBean = false;
        }
      }

      if (validToAddBean) {

        Control activeControl = this.getActiveControl();
        Control clickedControl = null;

        // see what we are over...
        Control[] controls = getComponentControls();
        if (controls.length > 0) {
          Point pt = new Point(xLoc, yLoc);

          Control control = null;
          int where = 0;

          // see if mouse over point...
          for (int i = 0; i < controls.length; i++) {
            control = controls[i];
            if (control.isClickableForDropping()) {
              where = control.pointIn(pt, this);
              if (where != Control.NOT_ON_CONTROL) {
                clickedControl = control;
                break;
              }
            }
          }
        }

        // control under the point takes precedence...
        if (clickedControl != null) {
          activeControl = clickedControl;
        }
        else if (activeControl != null &&
                 (activeControl.getParentControl() != this ||
                  activeControl.isBeanContainer())) {
          activeControl = null;
        }

        Object activeBean = null;
        Object activeParentBean = null;
        if (activeControl != null) {
          activeBean = activeControl.getBean();
          Control go = activeControl.getParentControl();
          if (go != null) {
            activeParentBean = go.getBean();
          }
        }

        if (pendingBean instanceof RestrictedBean) {
          // restricted beans need a container that allows them
          if (activeBean != null &&
              activeBean instanceof RestrictedContainer &&
              ( (RestrictedContainer) activeBean).isAllowed(pendingBean)) {
            enable = true;
          }
          else if (activeParentBean != null &&
                   activeParentBean instanceof RestrictedContainer &&
                   ( (RestrictedContainer) activeParentBean).isAllowed(
              pendingBean)) {
            enable = true;
          }
        }
        else {
          // not a restricted bean: just continue with add to container.
          enable = true;
        }
      }
    }
    return enable;
  }

  // choosing target control/component for a task tree item...
  class TaskTreeClickActionDest
      implements ActionListener {

    private ControlPanel controlPanel_;
    private TaskTreeClickActionSource sourceData_;
    private ZaldeVoSelection selection_;
    private int x_;
    private int y_;
    private Control[] controlsOver_;
    private Control impactConnectorControl_;
    private Hashtable<String, BeanPaletteClickActionSource> table_;
    private Hashtable<String, Control> connTable_;
    private Hashtable<String, Object> bindTable_;
    private DataPatch dataPatch_;
    private MethodPatch methodPatch_;

    private JMenuItem[] extraItems_;

    TaskTreeClickActionDest(ControlPanel controlPanel,
                            TaskTreeClickActionSource sourceData,
                            int x, int y, Control[] controlsOver,
                            boolean extraEditing) {

      controlPanel_ = controlPanel;
      sourceData_ = sourceData;
      selection_ = sourceData_.getSelection();
      x_ = x;
      y_ = y;
      controlsOver_ = controlsOver;
      table_ = new Hashtable<String, BeanPaletteClickActionSource>();
      connTable_ = new Hashtable<String, Control> ();
      bindTable_ = new Hashtable<String, Object> ();

      // build edit menu items from tool bar.
      if (extraEditing) {
        MainToolBar toolbar = CpmFrame.getInstance().getMainToolBar();
        extraItems_ = toolbar.createCutCopyDeleteMenuItems();

        // only enable if point over a selected component.
        boolean enableExtras = StaticUtilities.ptOverSelectedControl(
            controlPanel, x, y);
        for (int i = 0; i < extraItems_.length; i++) {
          extraItems_[i].setEnabled(enableExtras);
        }
      }
      else { // no edit menu requested
        extraItems_ = null;
      }

      // choose the connector. Will allow choice if connected to more than one.
      String ipAddress = selection_.getIPAddress();
      Control[] connectorControls = parentApp_.findImpactConnector(ipAddress,
          ControlPanel.this);
      // With exactly one connector the menu is skipped. With none, an empty menu is shown.
      if (connectorControls.length == 1) {
        impactConnectorControl_ = connectorControls[0];
        displayControlChoices();
      }
      // select from multiple...
      else {
        JPopupMenu menu = new JPopupMenu();
        for (int i = 0; i < connectorControls.length; i++) {

          Control connControl = connectorControls[i];

          JMenuItem mi = new JMenuItem(Localizer.getString("Use") + " "
                                       + connControl.getName());
          // The menu label is also the action command, so connectors with the same label overwrite
          // each other in connTable_.
          connTable_.put(mi.getActionCommand(), connControl);
          mi.addActionListener(this);
          menu.add(mi);

        }
        // display menu for users to choose from
        menu.show(controlPanel_, x_, y_);
      }
    }

    private void displayControlChoices()
    {

      if (impactConnectorControl_ != null) {

        ImpactConnector ic = (ImpactConnector) impactConnectorControl_.bean_;

        if (! ic.isConnected()) {
          // set user ID and password info, try to connect...
          String ipAddress = ic.getIPAddress();
          UserIDPassword userIDPassword = new UserIDPassword(
          StaticUtilities.getUserID(ipAddress),
          StaticUtilities.getPassword(ipAddress),
          StaticUtilities.getAccessLevel(ipAddress));
          ic.setUserIDPassword(userIDPassword);
          // Blocks until the connection attempt finishes. Failure is reported by showing a dialog.
          ic.setConnectedAndWait();
        }
        // see if it worked...
        if (! ic.isConnected()) {
          JOptionPane.showMessageDialog(controlPanel_,
              Localizer.getString("Connection_Failed_Error_Message"),
              Localizer.getString("Connection_Failed_Error_Title"),
              JOptionPane.ERROR_MESSAGE);
        }
        else { // it's connected; continue...
          int patchType = selection_.getPatchType();
          // Patch type 2 is handled as a method patch, and any other type as a data patch.
          if (patchType == 2) {  // create a method patch...

            // create patch...
            CreateMethodPatchCommand cmd = new CreateMethodPatchCommand(
                controlPanel_,
                ic, selection_, impactConnectorControl_, controlPanel_);
            notifier_.executeCommand(cmd);
            methodPatch_ = cmd.getCreatedPatch();
            boolean displayOptions = true;

            // if dropping a task port item on a drop target, behavior may be simpler
            BeanPalette beanPalette = BeanPalette.getInstance();
            BeanPaletteClickActionSource[] sources = beanPalette.
                getCompatibleBeans(methodPatch_, controlsOver_[0]);
            // Dropping a task port with a single compatible bean creates that bean without a menu.
            // controlsOver_ must be non-empty, since element 0 is read first.
            if (droppingTaskPort_ && controlsOver_.length == 1) {
              if (sources.length == 1) {
                // use the default behavior...
                displayOptions = false;
              }
            }
            else {
              if (droppingTaskPort_) {
                if (sources.length == 1 &&
                    StaticUtilities.canAdd(sources[0].getBean(),
                                           controlsOver_[0])) {
                  displayOptions = false;
                }
              }
            }

            if (displayOptions) {
              StaticUtilities.displayDestinationEventCreateOptions(table_,
                  bindTable_,
                  methodPatch_,
                  selection_,
                  controlsOver_,
                  controlPanel_, this, x_, y_,
                  impactConnectorControl_,
                  extraItems_);
            }
            else { // use the default behavior... create it.
              // A synthetic menu item is clicked so that the automatic path goes through the same
              // actionPerformed as a menu choice.
              JMenuItem mi = new JMenuItem(sources[0].getBeanLabel());
              mi.setActionCommand(Integer.toString(0));
              table_.put(mi.getActionCommand(), sources[0]);
              mi.addActionListener(this);
              mi.doClick();
            }
          }
          else {

            // create patch...
            CreateDataPatchCommand cmd = new CreateDataPatchCommand(
                controlPanel_,
                ic, selection_, impactConnectorControl_, controlPanel_);
            notifier_.executeCommand(cmd);
            dataPatch_ = cmd.getCreatedPatch();

            boolean displayOptions = true;

            // if dropping a task port item on a drop target, behavior may be simpler
            BeanPalette beanPalette = BeanPalette.getInstance();
            BeanPaletteClickActionSource[] sources = beanPalette.
                getCompatibleBeans(dataPatch_, controlsOver_[0]);
            if (droppingTaskPort_ && controlsOver_.length == 1) {
              if (sources.length == 1) {
                // use the default behavior...
                displayOptions = false;
              }
            }
            else {
              if (droppingTaskPort_) {
                if (sources.length == 1 &&
                    StaticUtilities.canAdd(sources[0].getBean(),
                                           controlsOver_[0])) {
                  displayOptions = false;
                }
              }
            }

            if (displayOptions) {
              StaticUtilities.displayDestinationPropCreateOptions(table_,
                  bindTable_,
                  dataPatch_,
                  selection_,
                  controlsOver_,
                  controlPanel_, this, x_, y_,
                  impactConnectorControl_,
                  extraItems_);
            }
            else { // use the default behavior... create it.
              displayOptions = false;
              JMenuItem mi = new JMenuItem(sources[0].getBeanLabel());
              mi.setActionCommand(Integer.toString(0));
              table_.put(mi.getActionCommand(), sources[0]);
              mi.addActionListener(this);
              mi.doClick();
            }
          }
        }
      }

    }

    /** Called when one of the menu items is selected.
       Bind selected task port item to selected component's property or event.
      */
    public void actionPerformed(ActionEvent event) {

      String label = event.getActionCommand();

      if (connTable_.get(label) != null) {
        impactConnectorControl_ = connTable_.get(label);
        displayControlChoices();
      }
      else {
        Object bindEndPt = bindTable_.get(label);
        Control controlClickedOn = null;
        int defaultIndex = -1;

        // create control if they chose to create one...
        if (bindEndPt == null) {

          // create compatible control
          BeanPaletteClickActionSource bpcas = table_.get(label);
          if (bpcas != null) {
            int patchType = -1;
            if (dataPatch_ != null) {
              defaultIndex = bpcas.getDefaultPropDescriptorIndex();
              patchType = dataPatch_.getPatchType();
            }
            else if (methodPatch_ != null) {
              defaultIndex = bpcas.getDefaultEventDescriptorIndex();
            }
            controlClickedOn = StaticUtilities.createAndAddControl(
                controlPanel_, bpcas, x_, y_, true, patchType);
          }
        }

        // Add GroupControlListener child controls to panel...
        if (controlClickedOn != null &&
            controlClickedOn.bean_ instanceof GroupControlListener) {
          GroupControlListener groupBean = (GroupControlListener)
                                           controlClickedOn.bean_;
          ArrayList<SubBean> subBeans = groupBean.getContainedBeans();
          for (int i = 0; i < subBeans.size(); i++) {
            SubBean subBean = subBeans.get(i);
            int x = subBean.getX();
            int y = subBean.getY();

            Control newControl = StaticUtilities.createAndAddControl(
                controlPanel_, controlClickedOn, subBean);
          } // for
        } // if(controlClickedOn)

        // bind data patch to the property...
        if (dataPatch_ != null) {
          if (controlClickedOn == null) {
            // When no control was created, bindEndPt must be the matching end point type, or this
            // cast fails.
            controlClickedOn = ( (PropBindEndPt) bindEndPt).getControl();
          }
          StaticUtilities.bindDataPatchToProperty(
              impactConnectorControl_,
              dataPatch_,
              controlPanel_, notifier_,
              controlClickedOn,
              (PropBindEndPt) bindEndPt,
              defaultIndex);
        }
        // bind method patch to the event...
        else if (methodPatch_ != null) {
          if (controlClickedOn == null) {
            controlClickedOn = ( (MethodBindEndPt) bindEndPt).getControl();
          }
          StaticUtilities.bindMethodPatchToEvent(
              impactConnectorControl_,
              methodPatch_,
              controlPanel_,
              notifier_,
              controlClickedOn,
              (MethodBindEndPt) bindEndPt,
              defaultIndex);
        }
      }
    } //   actionPerformed()
  }
  class BeanPaletteClickActionDest
      implements ActionListener {

    private ControlPanel controlPanel_;
    private BeanPaletteClickActionSource sourceData_;
    private int x_;
    private int y_;

    BeanPaletteClickActionDest(ControlPanel controlPanel,
                               BeanPaletteClickActionSource sourceData,
                               int x, int y) {

      controlPanel_ = controlPanel;
      sourceData_ = sourceData;
      x_ = x;
      y_ = y;

      // build edit menu items from tool bar.
      MainToolBar toolbar = CpmFrame.getInstance().getMainToolBar();
      JMenuItem[] extraItems = toolbar.createCutCopyDeleteMenuItems();

      // only enable if point over a selected component.
      boolean enableExtras = StaticUtilities.ptOverSelectedControl(controlPanel,
          x, y);
      for (int i = 0; i < extraItems.length; i++) {
        extraItems[i].setEnabled(enableExtras);
      }

      ImageIcon icon = sourceData_.getIcon();
      boolean useSmallIcons = CpmPreferences.getCpmPreferences().getUseSmallIcons();
      if (useSmallIcons) {
        java.awt.Image image = icon.getImage();
        ImageIcon sizedIcon = new ImageIcon(image.getScaledInstance(
            SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
        icon = sizedIcon;
      }

      JPopupMenu menu = new JPopupMenu();

      // add the cut item...
      if (extraItems.length > 0 && extraItems[0] != null) {
        menu.add(extraItems[0]);
      }

      // add the copy item...
      if (extraItems.length > 1 && extraItems[1] != null) {
        menu.add(extraItems[1]);
      }

      // add the paste item for the bean...
      JMenuItem mi = new JMenuItem(Localizer.getString("Paste") + ' ' +
                                   sourceData_.getBeanLabel(), icon);
      mi.addActionListener(this);
      menu.add(mi);
      mi.setArmed(true);

      // add the delete item...
      if (extraItems.length > 2 && extraItems[2] != null) {
        menu.add(extraItems[2]);
      }

      // display on greatest common parent.
      menu.show(controlPanel_, x, y);
    }

    /** Called when menu item is selected.
      */
    public void actionPerformed(ActionEvent event) {
      Control newControl = StaticUtilities.createAndAddControl(controlPanel_,
          sourceData_,
          x_, y_, true);

      StaticUtilities.performAdditionalActionsAfterCreation(newControl,
          controlPanel_, x_, y_);
    } //   actionPerformed
  }

  /**
   * Two addresses are compared without their ":port" suffix, so "h:1" and "h:2" count as the same
   * device. An address starting with "127." must match exactly, port included.
   */
  private boolean areIPAddressesSameDevice(String addressLookingFor,
                                           String addressOfDevice) {
    if (addressLookingFor.startsWith("127.") == true) {
      return addressLookingFor.equals(addressOfDevice);
    }
    StringTokenizer tokens = new StringTokenizer(addressLookingFor, ":");
    String addrNoPort = addressLookingFor;
    if (tokens.hasMoreTokens() == true) {
      addrNoPort = tokens.nextToken();
    }
    String devNoPort = addressOfDevice;
    tokens = new StringTokenizer(addressOfDevice, ":");
    if (tokens.hasMoreTokens() == true) {
      devNoPort = tokens.nextToken();
    }
    return addrNoPort.equals(devNoPort);
  }

  /**
   * With lookForAnyAddress set, every connector on the panel is returned, whatever its address.
   */
  Control[] findImpactConnector(String IPAddress,
                                boolean lookForAnyAddress) // returns an array of connector control
  {

    Vector<Control> foundControls = new Vector<Control>();

    // look thru all connectors on panel
    Control[] allControls = getAllControls();
    for (int i = 0; i < allControls.length; i++) {
      Control control = allControls[i];
      // if they are a connector, check to see if we have the right IP address
      Object bean = control.bean_;
      if (bean instanceof ImpactConnector) {
        ImpactConnector con = (ImpactConnector) bean;
        if (lookForAnyAddress ||
            areIPAddressesSameDevice(IPAddress, con.getIPAddress())) {
          foundControls.add(control);
        }
      }
    }

    // return connectors in an array...
    Object[] controls = new Control[foundControls.size()];
    controls = foundControls.toArray(controls);
    return (Control[]) controls;
  }

  boolean canDropBPCAS(BeanPaletteClickActionSource bpcas, Point dropLocation) {
    boolean can = false;
    if (bpcas != null) {
      can = dropEnabled(bpcas.getBean(), dropLocation.x, dropLocation.y);
    }
    return can;
  }

  /**
   * The topmost control at the point is used only when more than one control is found there.
   * Otherwise the panel is the target. A drop is allowed if the task port binds directly, or if a
   * compatible control can be created there or on its parent.
   */
  boolean canDropTaskPort(ZaldeVoSelection taskPort,
                          Point dropLocation) {
    boolean can = false;
    Control dropControl = this;
    Control[] controlsAt = StaticUtilities.controlsAt(this,
        dropLocation.x,
        dropLocation.y, true);
    if (controlsAt.length > 1) {
      dropControl = controlsAt[0];
    }
    if (StaticUtilities.canBindTaskPortToControl(taskPort, dropControl)) {
      can = true;
    }
    else {
      // otherwise see if a compatible control can be created here or on the parent.
      BeanPaletteClickActionSource[] sources = StaticUtilities.
          createBPCASForTaskPort(taskPort, dropControl);
      if (sources == null) {
          sources = StaticUtilities.createBPCASForTaskPort(
              taskPort, dropControl.getParentControl());
      }
      if (sources != null) {
        can = true;
      }
    }
    return can;
  }

  boolean canDropProperty(PropertyPaneClickActionSource property,
                          Point dropLocation) {
    Control[] controlsAt = StaticUtilities.controlsAt(this,
        dropLocation.x,
        dropLocation.y, true);
    return StaticUtilities.canCreateDestinationBindings(property,
        controlsAt);
  }

  // supports dropping of a file onto a control.
  boolean canDropFile(Transferable transferable, Point dropLocation) {
    Control[] controlsAt = StaticUtilities.controlsAt(this,
        dropLocation.x,
        dropLocation.y,
        true);
    for (int i = 0; i < controlsAt.length; i++) {
      if (controlsAt[i] != null) {
        Object bean = controlsAt[i].getBean();
        if (bean instanceof BriteNor) {
          return true;
        }
      }
    }
    return false;
  }

  boolean dropFile(Transferable transferable, Point dropLocation) {
    Control[] controlsAt = StaticUtilities.controlsAt(this,
        dropLocation.x,
        dropLocation.y,
        true);
    // drop into the first control that accepts files...
    for (int i = 0; i < controlsAt.length; i++) {
      if (controlsAt[i] != null) {
        Object bean = controlsAt[i].getBean();
        if (bean instanceof BriteNor) {
          return ( (BriteNor) bean).dropFile(transferable);
        }
      }
    }
    return false;
  }

  // create a control from the palette source at the drop location.
  boolean dropBPCAS(BeanPaletteClickActionSource bpcas, Point dropLocation) {
    boolean success = false;
    if (bpcas != null) {
      Control newControl = StaticUtilities.createAndAddControl(this,
          bpcas.getBean(),
          bpcas.getBeanLabel(),
          bpcas.getIcon(),
          dropLocation.x,
          dropLocation.y, true);

      StaticUtilities.performAdditionalActionsAfterCreation(newControl, this,
          dropLocation.x, dropLocation.y);
      success = true;

      // Now add contained controls...
      if (bpcas.getBean() instanceof GroupControlListener) {
        GroupControlListener groupBean = (GroupControlListener)
                                         newControl.getBean();
        ArrayList<SubBean> subBeans = groupBean.getContainedBeans();
        for (int i2 = 0; i2 < subBeans.size(); i2++) {
          SubBean subBean = subBeans.get(i2);
          int x = subBean.getX();
          int y = subBean.getY();
          Control newSubControl = StaticUtilities.createAndAddControl(this,
              newControl,
              subBean);
          StaticUtilities.performAdditionalActionsAfterCreation(newSubControl,
              this,
              x, y);
        } // for all contained beans...
      } // for all groups...
      requestFocusInWindow();
    } // requested control has all details...
    return success;
  }

  boolean dropTaskPort(ZaldeVoSelection taskPort, Point dropLocation) {
    boolean success = false;
    if (taskPort != null) {
      // This flag makes TaskTreeClickActionDest take the direct path when it can. It is set only
      // while that object is being built.
      droppingTaskPort_ = true;

      // take the task port item & connect it to a control...
      TaskTreeClickActionSource ttcas = new TaskTreeClickActionSource(this,
          taskPort);
      Control[] controlsAt = StaticUtilities.controlsAt(this,
          (int) dropLocation.getX(),
          (int) dropLocation.getY(),
          true);
      new TaskTreeClickActionDest(this, ttcas, (int) dropLocation.getX(),
                                  (int) dropLocation.getY(), controlsAt, false);
      droppingTaskPort_ = false;
      success = true;
      requestFocusInWindow();
    } // transfer data is the right type...
    return success;
  }

  boolean dropProperty(PropertyPaneClickActionSource propCAS,
                       Point dropLocation) {
    boolean success = false;
    if (propCAS != null) {
      Control[] controlsAt = StaticUtilities.controlsAt(this,
          (int) dropLocation.
          getX(),
          (int) dropLocation.
          getY(),
          true);
      new PropertyPaneClickActionDest(this, propCAS, (int) dropLocation.getX(),
                                      (int) dropLocation.getY(), controlsAt,
                                      false);
      success = true;
      requestFocusInWindow();
    } // transfer data is the right type...
    return success;
  }

  /**
   * Binds a property pane source to a property or event of a control under the drop point.
   */
  class PropertyPaneClickActionDest
      implements ActionListener {

    private ControlPanel controlPanel_;
    private PropertyPaneClickActionSource sourceData_;
    private int x_;
    private int y_;
    private Control[] controlsOver_;
    private Hashtable<String, Object> table_;

    PropertyPaneClickActionDest(ControlPanel controlPanel,
                                PropertyPaneClickActionSource sourceData,
                                int x, int y, Control[] controlsOver,
                                boolean extraEditing) {

      controlPanel_ = controlPanel;
      sourceData_ = sourceData;
      x_ = x;
      y_ = y;
      controlsOver_ = controlsOver;
      table_ = new Hashtable<String, Object>();
      JMenuItem[] extraItems = null;

      // build edit menu items from tool bar.
      if (extraEditing) {
        MainToolBar toolbar = CpmFrame.getInstance().getMainToolBar();
        extraItems = toolbar.createCutCopyDeleteMenuItems();

        // only enable if point over a selected component.
        boolean enableExtras = StaticUtilities.ptOverSelectedControl(
            controlPanel, x, y);
        for (int i = 0; i < extraItems.length; i++) {
          extraItems[i].setEnabled(enableExtras);
        }
      }

      StaticUtilities.displayDestinationBindingOptions(sourceData,
          controlPanel_, controlsOver_, this, controlPanel_, x_, y_,
          table_, extraItems);
    }

    public void actionPerformed(ActionEvent event) {
      String selItem = event.getActionCommand();
      Object clickedObject = table_.get(selItem);
      if (clickedObject instanceof PropBindEndPt) {
        PropBindEndPt endPt = (PropBindEndPt) clickedObject;
        Control controlOver = endPt.getControl();
        StaticUtilities.createDestinationBinding(sourceData_, controlOver,
                                                 endPt, notifier_, controlPanel_);
      }
      else if (clickedObject instanceof MethodBindEndPt) {
        MethodBindEndPt endPt = (MethodBindEndPt) clickedObject;
        Control controlOver = endPt.getControl();
        StaticUtilities.createDestinationBinding(sourceData_, controlOver,
                                                 endPt, notifier_, controlPanel_);
      }

      // unless ctrl is held, return to the originating control.
      int modifiers = event.getModifiers();
      // Without Ctrl, the drop targets are deselected and focus goes back to the source control,
      // switching panels if needed.
      if ( (modifiers & InputEvent.CTRL_MASK) != InputEvent.CTRL_MASK) {

        Control startingControl = sourceData_.getClickSourceControl();
        ControlPanel startingPanel = startingControl.getPanel();

        // if on the originating panel, deselect the drop targets.
        if (controlPanel_ == startingPanel) {
          for (int i = 0; i < controlsOver_.length; i++) {
            controlsOver_[i].setSelected(false);
          }
          // clear the current state of the newly-selected panel.
          controlPanel_.setActiveControl(null);
        }
        // switch to panel where originating control lives.
        startingPanel.setActiveControl(startingControl);
        if (controlPanel_ != startingPanel) {
          startingPanel.getApp().setActiveControlPanel(startingPanel);
        }
      }

    }     // actionPerformed()

  }

  /**
   * Polls every 250 ms until all connectors report connected, then refreshes each group's port
   * connections once. Any exception ends the thread.
   */
  private class UpdateGroupControls
      extends Thread {
    private ArrayList<Control> groupControls_;
    private ArrayList<Control> connControls_;

    public UpdateGroupControls(ArrayList<Control> groupControls,
                               ArrayList<Control> connControls) {
      groupControls_ = groupControls;
      connControls_ = connControls;
    }

    private void update() {
      for (int g = 0; g < groupControls_.size(); g++) {
        if ( ( (GroupControlListener) groupControls_.get(g).getBean()).
            updatePortConnections()) {
          Hashtable<String, SubBean> missingControls =
              ( (GroupControlListener) groupControls_.get(g).getBean()).
              getUpdatedContainedBeans();
          Enumeration enumeration = missingControls.keys();
          while (enumeration.hasMoreElements()) {
            String key = (String) enumeration.nextElement();
            SubBean newControl = missingControls.get(key);
            Control parentControl = null;
            // A key equal to the group's own name means the group itself is the parent. Any other
            // key is looked up among the group's controls by name, and keys that do not match are
            // skipped.
            if (!key.equals( ( (Component) groupControls_.get(g).getBean()).
                             getName())) {
              Control[] allControls = groupControls_.get(g).getAllControls();
              for (int i = 0; i < allControls.length; i++) {
                if (key.equals( ( (Component) allControls[i].getBean()).
                                getName()
                               )) {
                  parentControl = allControls[i];
                  break;
                }
              }
            }
            else {
              parentControl = groupControls_.get(g);
            }
            if (parentControl != null) {
              Control newSubControl = StaticUtilities.createAndAddControl(
                  ControlPanel.this,
                  parentControl, newControl);
            }
          }

          System.out.println("refresh");
          StaticUtilities.updatePortConnections(
              groupControls_.get(g),
              groupControls_.get(g).getPropertyHookup(), notifier_);
        }
      }
    }

    public void run() {
      boolean done = false;
      ArrayList<Control> connected_ = new ArrayList<Control> ();
      try {
        while(!done) {
          for (int g = 0; g < connControls_.size(); g++) {
            if (( (ImpactConnector) connControls_.get(g).getBean()).
                isConnected() &&!connected_.contains(connControls_.get(g))) {
              connected_.add(connControls_.get(g));
            }
          }
          if (connected_.size() == connControls_.size()) {
            done = true;
            update();
          }
          else{
            sleep(250);
          }
        }
      } catch(Exception e) {
        done = true;
      }
    }
  }
}
