package cpm;

import common.ConnectIP;
import common.impactfinder.DeviceDescription;

import zaldevo.ZaldeVoSelection;

import talralin.DataPatch;
import talralin.ImpactConnector;
import java.beans.EventSetDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import prinerio.PPTPropertyDescriptor;
import talralin.UserIDPassword;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.beans.Beans;
import java.text.NumberFormat;
import java.util.Enumeration;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import prinerio.ControlAppearanceListener;
import prinerio.GroupControlListener;
import prinerio.ListenableProperty;
import prinerio.ListenablePropertyOwner;
import prinerio.NewInstanceListener;
import prinerio.PrineRio;
import prinerio.PanelListener;
import prinerio.RestrictedBean;
import prinerio.RestrictedContainer;
import britenor.BaseROI;
import britenor.BriteNor;
import velrino.ScrollingContainer;
import velrino.Tab;
import velrino.Tcpip;
import velrino.TextDisplay;
import talralin.LoadVisionProgram;
import talralin.MethodPatch;
import talralin.SaveVisionProgram;
import java.awt.Component;
import java.util.ArrayList;
import prinerio.LimitedInstancesListener;
import prinerio.SubBean;
import prinerio.PortConnection;
import ixsarix.PatternSortingTool;
import ixsarix.ToolClassInfo;
import ixsarix.WTBlob;
import ixsarix.WTBlobList;
import ixsarix.WTCircle;
import ixsarix.WTCircleCorrelationModel;
import ixsarix.WTColorTemplateModel;
import ixsarix.WTContourModel;
import ixsarix.WTCorrelationModel;
import ixsarix.WTCorrelationModelList;
import ixsarix.WTGreyScaleTemplateModel;
import ixsarix.WTInteger;
import ixsarix.WTLineSegment;
import ixsarix.WTLineSegmentList;
import ixsarix.WTMultiResContourModel;
import ixsarix.WTMultiResContourModelList;
import ixsarix.WTOrigin;
import ixsarix.WTOriginList;
import ixsarix.WTPoint;
import ixsarix.WTPointList;
import ixsarix.WTRect;
import ixsarix.WTRectList;
import ixsarix.WTShape;
import ixsarix.WTShapeList;
import ixsarix.WTWideCircularArc;
import ixsarix.WTWideLineSegment;
import ixsarix.WTWideLineSegmentList;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ToolType;
import java.awt.event.ActionListener;
import java.beans.MethodDescriptor;
import javax.swing.JMenuItem;
import prinerio.EventConnection;
import ixsarix.PatternSortingTool1;
import common.MultiColumnMenu;
import java.awt.Image;
import java.beans.BeanInfo;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import common.ConsoleUtils;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import javax.swing.BorderFactory;
import javax.swing.JLayeredPane;
import javax.swing.border.Border;

/**
 * <p>A collection of static utility methods.</p>
 *
 * Static helpers that rebuild the method bindings between the event connections of a group control
 * and an ImpactConnector control, and that build the popup menu of bean options for a data patch.
 *
 *  Static methods for various utility operations
 *
 * Static helpers that build binding popups and bind method patches to events.
 */
public class StaticUtilities implements NotificationListener {

  /** The application-wide singleton instance of this class. */
  private static StaticUtilities instance_ = null;


  /**
   * The width (in pixels) of small icons.
   */
  private static final int SMALL_ICON_WIDTH = 16;
  /**
   * The height (in pixels) of small icons.
   */
  private static final int SMALL_ICON_HEIGHT = 16;

  /**
   * A temporary ImpactConnector.
   */
  private static ImpactConnector tempConnector_ = new ImpactConnector();

  // Container and control of the most recent addition to a scrolling container
  private static Control controlAddedTo_;
  private static Control lastControlAdded_;


  /**
   * The IP address and HTTP port of the connected device.
   */
  private static String ipAddress_;
  /**
   * The user ID from the ConnectIP of the connected target system.
   */
  private static String userID_;
  /**
   * The password from the ConnectIP of the connected target system.
   */
  private static String password_;
  /**
   * The access level from the ConnectIP of the connected target system
   * (-1 until a connection is made).
   */
  private static int accessLevel_ = -1;

//Static members used for our modified cursor wait dialogs
  // Number of outstanding wait requests; the dialog closes when it drops to zero.
  private static int waitRequestCount_;
  private static JDialog waitDialog_ = null;
  private static JLabel waitDialogLabel_;
  private static JButton waitDialogButton_;


  /**
   * A map of all wrapped targets to their (currently) controlling Control.
   */
  private Hashtable<Object, Control> targetToControlMap_;
  /**
   * A map of all property link destinations to their (currently) bound source(s).
   */
  private Hashtable<LinkKey, DataLinkValues> dataLinkMap_;
  /**
   * A map of all method link destinations to their (currently) bound source(s).
   */
  private Hashtable<LinkKey, MethodLinkValues> methodLinkMap_;


  /** Keeps track of the previous click action target ZaldeVoSelection. */
  private static ZaldeVoSelection prevTaskPort_ = null;
  /** Keeps track of the previous click action target Control. */
  private static Control prevControlOver_ = null;
  /** Keeps track of the previous click action source BeanPaletteClickActionSources. */
  private static BeanPaletteClickActionSource[] prevSources_ = null;


  /**
   * Private constructor; creates an instance of this class and
   * registers it to listen for <code>Notifications</code>.
   */
  private StaticUtilities() {

    // Sign up to be notified of events
    Notifier.getInstance().addListener(this);

    //Initialize the maps of control links
    targetToControlMap_ = new Hashtable<Object, Control> ();
    // Created per instance in the constructor, so the maps exist before any notification reaches
    // this listener.
    dataLinkMap_ = new Hashtable<LinkKey, DataLinkValues> ();
    methodLinkMap_ = new Hashtable<LinkKey, MethodLinkValues> ();

  }


  /**
   * Provides access to the application-wide singleton instance of
   * this class.
   *
   * @return the singleton instance of this class.
   */
  public static StaticUtilities getInstance() {
    // Lazy creation with no locking; the instance also registers itself with the Notifier on
    // construction, so two racing first calls could register twice.
    if (null == instance_) {
      instance_ = new StaticUtilities();
    }
    return instance_;
  }

  //----------------------------------------------------------------------------------------------
  // METHODS IMPLEMENTING COMPONENTS OF THE NotificationListener INTERFACE.
  //----------------------------------------------------------------------------------------------

  /**
   * This method is called when a Notification directed at this
   * NotificationListener takes place.
   *
   * @param event a NotificationEvent describing the Notification.
   */
  @Override
  public void notification(NotificationEvent event) {

    int id = event.getType();
    switch (id) {

      case NotificationEvent.CP_APP_CREATED: {
        // Type 1 rebuilds everything from scratch: the maps are cleared first, so no link from an
        // earlier application is left behind.
        ControlPanelApp cpApp = (ControlPanelApp) event.getData();

        //Clear the various maps
        clearMaps();

        //Map all available links
        Control[] allControls = cpApp.getAllControlsAndPanels();
        // Targets are mapped before the link maps are built; the link maps themselves do not read
        // targetToControlMap_.
        addToTargetToControlMap(allControls);
        addToDataLinkMap(allControls);
        addToMethodLinkMap(allControls);
      }
      break;

      case NotificationEvent.CP_APP_CLOSED: {
        //Clear the various maps
        clearMaps();
      }
      break;

      case NotificationEvent.CONTROL_ADDED: {
        //See which control was added by looking at the event's source.
        Control control = (Control) event.getData();
        addToTargetToControlMap(control);
      }
      break;

      case NotificationEvent.CONTROL_PANEL_ADDED:
      case NotificationEvent.CONTROL_PANEL_REMOVED: {
        //See which control was added by looking at the event's source.
        Control control = (Control) event.getData();
        // Type 5 shares this case but only casts the data; nothing is added for it.
        if (id == NotificationEvent.CONTROL_PANEL_ADDED) {
          addToTargetToControlMap(control);
        }
      }
      break;

      case NotificationEvent.PROP_BINDING_ADDED: {
        PropBindEndPt src = (PropBindEndPt) event.getData();
        PropBindEndPt dest = (PropBindEndPt) event.getExtraData();
        // Unlike the removal cases, src and dest are not null-checked here; dest must be non-null
        // because the key is built from it.
        addToDataLinkMap(src, dest);
      }
      break;

      case NotificationEvent.PROP_BINDING_REMOVED: {
        PropBindEndPt src = (PropBindEndPt) event.getData();
        PropBindEndPt dest = (PropBindEndPt) event.getExtraData();
        // Removal is skipped when either end is missing, because the key is derived from dest.
        if ((src != null) && (dest != null)) {
          removeFromDataLinkMap(src, dest);
        }
      }
      break;

      case NotificationEvent.METHOD_BINDING_ADDED: {
        MethodBindEndPt src = (MethodBindEndPt) event.getData();
        MethodBindEndPt dest = (MethodBindEndPt) event.getExtraData();
        addToMethodLinkMap(src, dest);
      }
      break;

      case NotificationEvent.METHOD_BINDING_REMOVED: {
        MethodBindEndPt src = (MethodBindEndPt) event.getData();
        MethodBindEndPt dest = (MethodBindEndPt) event.getExtraData();
        if ((src != null) && (dest != null)) {
          removeFromMethodLinkMap(src, dest);
        }
      }
      break;

      // Type 82 adds links for the given controls without clearing the maps first, so entries
      // already present are kept.
      case NotificationEvent.DONE_PASTING_CONTROLS: {
        //Map all available links
        Control[] allControls = (Control[]) event.getData();
        addToTargetToControlMap(allControls);
        addToDataLinkMap(allControls);
        addToMethodLinkMap(allControls);
      }
      break;

      case NotificationEvent.DEVICE_CONNECTED: {
        // Save the connection parameters
        DeviceDescription currentDeviceDescription = (DeviceDescription)
                event.getData();
        ConnectIP connectIP = (ConnectIP) event.getExtraData();
        // The connection values are kept in static fields and are shared by every user of this
        // class.
        ipAddress_ = currentDeviceDescription.getIpAddrAndHttpPort();
        userID_ = connectIP.getUserID();
        password_ = connectIP.getPassword();
        // accessLevel_ stays -1 until this notification arrives.
        accessLevel_ = connectIP.getAccessLevel();
      }
      break;

      case NotificationEvent.CONTROL_CUSTOMIZER_ACTIVITY: {
        //See which control was replaced by looking at the event's source.
        Control control = (Control) event.getData();
        //Remove its previous mappings
        removePreviousFromTargetToControlMap(control);
        //Add it again
        addToTargetToControlMap(control);
      }
      break;

      //Connection "hookup" target added
      case NotificationEvent.DATA_PATCH_CREATED:
      case NotificationEvent.METHOD_PATCH_CREATED: {
        Control control = (Control) event.getData();
        Object patch = event.getExtraData();
        // The patch object itself becomes a key, mapped straight to its control and not taken from
        // getAllTargets.
        addToTargetToControlMap(patch, control);
      }
      break;

      //Connection "hookup" target removed
      case NotificationEvent.DATA_PATCH_DELETED:
      case NotificationEvent.METHOD_PATCH_DELETED: {
        Object patch = event.getExtraData();
        // Nothing is removed when no patch is supplied; Hashtable does not allow null keys.
        if (patch != null) {
          removeFromTargetToControlMap(patch);
        }
      }
      break;

    }  // end switch (id)
  }
  //----------------------------------------------------------------------------------------------
  // OWN METHODS.
  //----------------------------------------------------------------------------------------------

  /**
   * Add a captive and the target object it wraps to the targetToControlMap_.
   */
  public void addToTargetToControlMap (Object target, Control control) {
    // A target already in the map is reassigned to this control; the last control added wins.
    targetToControlMap_.put (target, control);
  }
  /**
   * Remove a target object from the targetToControlMap_.
   *
   * @param target an object to be deleted from the map
   */
  void removeFromTargetToControlMap (Object target) {
    targetToControlMap_.remove(target);
  }

  /**
   * Add a captive and the target objects it wraps to the targetToControlMap_.
   */
  void addToTargetToControlMap (Control control) {

    //Get all of the control's targets.
    Vector targets = control.getAllTargets();
    //Process all targets
    Iterator iter = targets.iterator();
    // Each target is re-mapped to this control, replacing any earlier owner.
    while (iter.hasNext()) {
      //Map each target to this control
      targetToControlMap_.put(iter.next(), control);
    }

  }


  /**
   * Add all captives and the target objects they wrap to the targetToControlMap_.
   *
   * @param controls an array of Controls to add to the map.
   */
  void addToTargetToControlMap (Control[] controls) {

    //Add these targets to the map
    for (int i=0; i<controls.length; i++) {
      addToTargetToControlMap(controls[i]);
    }

  }


  /**
   * Remove the target objects a captive wraps from the targetToControlMap_.
   *
   * @param control a Control to be deleted from the map.
   */
  void removeFromTargetToControlMap (Control control) {

    //Get all of the control's targets.
    Vector targets = control.getAllTargets();
    //Process all targets
    Iterator iter = targets.iterator();
    while (iter.hasNext()) {
      //Remove each target from the map
      targetToControlMap_.remove(iter.next());
    }

  }

  /**
   * Remove the target objects all captives wrap from the targetToControlMap_.
   *
   * @param controls an array of Controls to be deleted from the map.
   */
  void removeFromTargetToControlMap (Control[] controls) {

    //Remove the targets in the array from the map
    for (int i=0; i<controls.length; i++) {
      removeFromTargetToControlMap(controls[i]);
    }

  }

  /**
   * Remove every entry of the targetToControlMap_ that maps to the given control.
   */
  void removePreviousFromTargetToControlMap (Control controlToRemove) {
    //Get the values as a Collection
    Collection<Control> values = targetToControlMap_.values();
    //Get the Iterator associated with the collection
    Iterator<Control> iter = values.iterator();
    //Go through the collection
    while (iter.hasNext()) {
      // Removal goes through the values-view iterator, which also deletes the matching key; one
      // control can own many targets, so every entry pointing to it is removed.
      Control control = iter.next();
      //See if this value is the control to remove
      if (control == controlToRemove) {
        //Remove it
        iter.remove();
      }
    }

  }

  /**
   * Clear the various maps which hold possible source and target links
   */
  private void clearMaps() {
    targetToControlMap_.clear();
    dataLinkMap_.clear();
    methodLinkMap_.clear();
  }

  /**
   * Add a single property hookup to the dataLinkMap_.
   * @param srcEnd (<code>PropBindEndPt</code>) is the source side of
   *               the hookup.
   * @param destEnd (<code>PropBindEndPt</code>) is the destination
   *                side of the hookup.
   */
  void addToDataLinkMap(PropBindEndPt srcEnd, PropBindEndPt destEnd) {

    //Make a new key
    LinkKey key = new LinkKey(destEnd.getDataObject(),
        destEnd.getPropertyDescriptor().getWriteMethod());
    // The key is the destination object plus its setter, so every source bound to the same
    // destination property collects under one entry.
    DataLinkValues values = dataLinkMap_.get(key);
    //Add the source to this target's values
    if (values != null) {
      //Add to the existing values
      values.add(srcEnd);
    } else {
      //Make a new value and add to the hashtable
      values = new DataLinkValues();
      values.add(srcEnd);
      dataLinkMap_.put(key, values);
    }
    return;
  }

  /**
   * Add a single control's existing property hookups to the dataLinkMap_.
   * @param control (<code>Control</code>) is the control containing
   *               the source of the links to be added.
   */
  void addToDataLinkMap(Control control) {
    //Get the BeanInfo's PropertyDescriptors associated with this control
    PropertyDescriptor allPds[] = control.getBeanPropertyDescriptors();

    //Process each PropertyDescriptor
    int length = allPds.length;
    for (int i = 0; i < length; i++) {
      PropertyDescriptor pds = allPds[i];
      //Create an end point to hold this possible source
      PropBindEndPt srcEnd = new PropBindEndPt(control, pds);
      //Find all targets for this source
      Vector<PropertyHookupTarget> targets = control.findPropertyHookupsOut(pds);
      //Process each target
      Iterator<PropertyHookupTarget> iter = targets.iterator();
      while (iter.hasNext()) {
        PropertyHookupTarget target = iter.next();
        //Determine and transfer the status of this pair
        boolean locked = target.isLockedForDeletion();
        // The lock flag is set on the same srcEnd for every target of this descriptor, so the
        // object added to earlier keys ends up carrying the flag of the last target processed.
        srcEnd.setLockedForDeletion(locked);

        //See if this target exists in the map
        LinkKey key = new LinkKey(target.targetObject_, target.destSetterMethod_);
        // Sources bound to the same destination object and setter share one DataLinkValues entry.
        DataLinkValues values = dataLinkMap_.get(key);
        //Add the source to this target's values
        if (values != null) {
          //Add to the existing values
          values.add(srcEnd);
        } else {
          //Make a new value and add to the hashtable
          values = new DataLinkValues();
          values.add(srcEnd);
          dataLinkMap_.put(key, values);
        }

      }
    }


    //Get the control's managed ImpactConnector
    Object bean = control.getBean();
    // Only ImpactConnector beans carry data patches; they are registered as extra sources in
    // addition to the bean properties above.
    if (bean instanceof ImpactConnector) {
      //Cast it
      ImpactConnector icBean = (ImpactConnector) bean;

      //Add local data patches
      Vector list = icBean.getGetDataPatchList(); //Vector of DataPatch objects
      //Setup to process each patch
      Iterator patchIter = list.iterator();
      while (patchIter.hasNext()) {
        //Cast this one as a DataPatch object
        DataPatch patch = (DataPatch) patchIter.next();

        //Get the PropertyDescriptor associated with with this patch.
        PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();

        //Create an end point to hold this possible source
        PropBindEndPt srcEnd = new PropBindEndPt(control, pptPds);
        //Find all targets for this source
        Vector<PropertyHookupTarget> targets = control.findPropertyHookupsOut(pptPds);
        //Process each target
        Iterator<PropertyHookupTarget> iter = targets.iterator();
        while (iter.hasNext()) {
          PropertyHookupTarget target = iter.next();
          //Determine and transfer the status of this pair
          boolean locked = target.isLockedForDeletion();
          // As above, srcEnd is shared across all targets of this patch, so its lock flag is
          // whatever the last target set.
          srcEnd.setLockedForDeletion(locked);

          //See if it exists in the map
          LinkKey key = new LinkKey(target.targetObject_, target.destSetterMethod_);
          DataLinkValues values = dataLinkMap_.get(key);
          //Add the source to this target's values
          if (values != null) {
            //Add to the existing values
            values.add(srcEnd);
          } else {
            //Make a new value and add to the hashtable
            values = new DataLinkValues();
            values.add(srcEnd);
            dataLinkMap_.put(key, values);
          }

        }

      }  //end of while (patchIter.hasNext())

      //Add local data transfer patches
      list = icBean.getDataTransferPatchList(); //Vector of possible transfer patches
      //Setup to process each patch
      patchIter = list.iterator();
      while (patchIter.hasNext()) {
        //Cast this one as a DataPatch object
        DataPatch patch = (DataPatch) patchIter.next();

        //Get the PropertyDescriptor associated with with this patch.
        PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();

        //Create an end point to hold this possible source
        PropBindEndPt srcEnd = new PropBindEndPt(control, pptPds);
        //Find all targets for this source
        Vector<PropertyHookupTarget> targets = control.findPropertyHookupsOut(pptPds);
        //Process each target
        Iterator<PropertyHookupTarget> iter = targets.iterator();
        while (iter.hasNext()) {
          PropertyHookupTarget target = iter.next();
          //Determine and transfer the status of this pair
          boolean locked = target.isLockedForDeletion();
          // srcEnd is shared across targets; the final lock flag comes from the last target in the
          // list.
          srcEnd.setLockedForDeletion(locked);

          //See if it exists in the map
          LinkKey key = new LinkKey(target.targetObject_, target.destSetterMethod_);
          DataLinkValues values = dataLinkMap_.get(key);
          //Add the source to this target's values
          if (values != null) {
            //Add to the existing values
            values.add(srcEnd);
          } else {
            //Make a new value and add to the hashtable
            values = new DataLinkValues();
            values.add(srcEnd);
            dataLinkMap_.put(key, values);
          }

        }

      }  //end of while (patchIter.hasNext())
    }
    return;

  }


  /**
   * Add the existing source links for each control to the dataLinkMap_.
   * @param controls (<code>Control[]</code>) are the source sides of
   *               the hookups to be added.
   */
  void addToDataLinkMap(Control[] controls) {

    //Add the links for each control
    for (int i=0; i< controls.length; i++) {
      addToDataLinkMap(controls[i]);
    }
    return;

  }


  /**
   * Remove a single hookup source (wherever it is) from the dataLinkMap_.
   * @param srcEnd (<code>PropBindEndPt</code>)
   *               is the possible source side of the hookup to be
   *               removed.
   */
  void removeFromDataLinkMap(PropBindEndPt srcEnd) {

    //Get the Collection of values in the table
    Collection<DataLinkValues> valueCollection = dataLinkMap_.values();

    //Process each DataLinkValues object
    Iterator<DataLinkValues> collectionIter = valueCollection.iterator();
    while (collectionIter.hasNext()) {
      DataLinkValues values = collectionIter.next();

      //Get an iterator covering this table entry's values
      Iterator<PropBindEndPt> valueIter = values.iterator();
      //Process each value
      while (valueIter.hasNext()) {
        //See if this is the one we are looking for
        if (srcEnd.equals(valueIter.next())) {
          //Then remove it
          valueIter.remove();
        }
      }
    }


    //Clear out any entries with empty or null DataLinkValues objects

    //Get the Set of keys in the table
    Set<LinkKey> keys = dataLinkMap_.keySet();
    // Removal goes through the key-set iterator, which also deletes the entry from the Hashtable;
    // calling dataLinkMap_.remove during this loop would break the iteration.
    Iterator<LinkKey> keyIter = keys.iterator();

    //Process each key
    while (keyIter.hasNext()) {
      LinkKey key = keyIter.next();

      //Get the DataLinkValues for this key
      DataLinkValues values = dataLinkMap_.get(key);

      //Remove this key if the values are empty or null
      if ((values == null) || values.isEmpty()) {
        // Dropping emptied entries keeps the rule that a key is present only while it has at least
        // one source.
        keyIter.remove();
      }
    }

    return;

  }


  /**
   * Remove a single hookup source (if one is there) from the dataLinkMap_.
   * @param possibleSrcEnd (<code>PropBindEndPt</code>)
   *               is the possible source side of the hookup to remove.
   * @param key (<code>LinkKey</code>) is the destination key for the hookup.
   */
  void removeFromDataLinkMap(PropBindEndPt possibleSrcEnd, LinkKey key) {
    //See if a DataLinkValue object exists for this target
    DataLinkValues values = dataLinkMap_.get(key);
    if (values != null) {
      //Then remove the possible source from the values
      values.remove(possibleSrcEnd);
      //and if the values are empty, remove this target
      if (values.isEmpty()) {
        // An emptied value list is removed so the map never holds a key with no sources.
        dataLinkMap_.remove(key);
      }
    }
    return;
  }


  /**
   * Remove a single hookup source (if one is there) from the dataLinkMap_.
   * @param srcEnd (<code>PropBindEndPt</code>)
   *               is the possible source side of the hookup to remove.
   * @param destEnd (<code>PropBindEndPt</code>) is the destination
   *                side of the hookup to remove.
   */
  void removeFromDataLinkMap(PropBindEndPt srcEnd, PropBindEndPt destEnd) {
    //Create the key for the hashtable
    LinkKey key = new LinkKey(destEnd.getDataObject(),
        destEnd.getPropertyDescriptor().getWriteMethod());
    //Remove the source from the hookup entry (if present)
    removeFromDataLinkMap(srcEnd, key);
    return;
  }


  /**
   * Remove the hookups into a destination control's possible link keys.
   * @param destControl (<code>Control</code>) is the control containing
   *                the destination ends of the links to remove.
   * @param unregisterFromOldSource (<code>boolean</code>) indicates whether
   *        the sources of existing connections to this destination should
   *        remove those hookups.
   */
  void removeDestinationFromDataLinkMap(Control destControl, boolean unregisterFromOldSource) {
    Vector<PropBindEndPt> sourcesToRemoveFrom = new Vector<PropBindEndPt>();
    Vector<LinkKey> keysToRemove = new Vector<LinkKey>();

    //Make a Vector of possible control keys
    Vector<LinkKey> keys = destControl.getAllPossibleDataLinkKeys();
    Iterator<LinkKey> iter = keys.iterator();
    while (iter.hasNext()) {
      LinkKey key = iter.next();
      //See if it exists in the map
      DataLinkValues sources = dataLinkMap_.get(key);
      if (!unregisterFromOldSource) {
        // When sources are not being unregistered, the key is dropped from the control's key
        // Vector and nothing is queued; the map itself is left unchanged either way.
        iter.remove();
      } else {
        //Collect each source object that must remove the hookup for this link
        if (sources != null) {
          Iterator<PropBindEndPt> srcIter = sources.iterator();
          while (srcIter.hasNext()) {
            //Add these sources and keys to the to-do list
            sourcesToRemoveFrom.add(srcIter.next());
            // The key is added once per source so that sourcesToRemoveFrom and keysToRemove stay
            // the same length and in step: entry n of one pairs with entry n of the other. Two
            // sources on one key give two copies of that key.
            keysToRemove.add(key);
          }
        }
      }
    }

    //Process the Vector's source link removals
    Iterator<PropBindEndPt> srcIter = sourcesToRemoveFrom.iterator();
    // Both lists are walked together; keyIter.next() relies on the pairing built above and would
    // throw if the lists ever differed in length.
    Iterator<LinkKey> keyIter = keysToRemove.iterator();
    while (srcIter.hasNext()) {
      //Get the next source
      PropBindEndPt srcEnd = srcIter.next();
      //Get the matching key
      LinkKey key = keyIter.next();
      //Remove this hookup from the source's captive control
      Control srcControl = srcEnd.getControl();
      // The hookups are only queued during the first loop and removed here, so no source control
      // is changed while the map's values are still being iterated.
      srcControl.removeAllPropertyHookups(key.getFirst(),
          key.getSecond());
    }

    return;
  }


  /**
   * Remove the hookups into each destination control's possible link keys.
   * @param destControls (<code>Control[]</code>) are the controls containing
   *                the destination ends of the links to remove.
   * @param unregisterFromOldSource (<code>boolean</code>) indicates whether
   *        the sources of existing connections to these destinations should
   *        remove those hookups.
   */
  void removeDestinationFromDataLinkMap(Control destControls[], boolean unregisterFromOldSource) {

    //Remove the targets in the array from the map
    for (int i=0; i< destControls.length; i++) {
      removeDestinationFromDataLinkMap(destControls[i], unregisterFromOldSource);
    }
    return;
  }


  /**
   * Remove possible source links involving this control from the dataLinkMap_.
   * @param srcControl (<code>Control</code>) wraps the
   *                 source side of the hookups to remove.
   */
  void removeSourceFromDataLinkMap(Control srcControl) {

    //Get the BeanInfo's PropertyDescriptors associated with this source side node
    PropertyDescriptor allPds[] = srcControl.getBeanPropertyDescriptors();

    //Remove each possible source link from the map
    int length = allPds.length;
    for (int i = 0; i < length; i++) {
      PropertyDescriptor pds = allPds[i];
      //Create an end point to hold this possible source
      PropBindEndPt srcEnd = new PropBindEndPt(srcControl, pds);
      //Remove it from the map
      removeFromDataLinkMap(srcEnd);
    }

    //Get the node's managed ImpactConnector
    Object bean = srcControl.getBean();
    // Patch-based sources exist only on ImpactConnector beans, so only they need this extra
    // removal.
    if (bean instanceof ImpactConnector) {
      //Cast it
      ImpactConnector icBean = (ImpactConnector) bean;

      //Remove local data patches
      Vector list = icBean.getGetDataPatchList(); //Vector of DataPatch objects
      //Setup to process each patch
      Iterator patchIter = list.iterator();
      while (patchIter.hasNext()) {
        //Cast this one as a DataPatch object
        DataPatch patch = (DataPatch) patchIter.next();

        //Get the PropertyDescriptor associated with with this patch.
        PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();

        //Create an end point to hold this possible source
        PropBindEndPt srcEnd = new PropBindEndPt(srcControl, pptPds);
        //Remove it from the map
        removeFromDataLinkMap(srcEnd);
      }  //end of while (patchIter.hasNext())

      //Remove local data transfer patches
      list = icBean.getDataTransferPatchList(); //Vector of possible transfer patches
      //Setup to process each patch
      patchIter = list.iterator();
      while (patchIter.hasNext()) {
        //Cast this one as a DataPatch object
        DataPatch patch = (DataPatch) patchIter.next();
        //Get the PropertyDescriptor associated with with this patch.
        PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();

        //Create an end point to hold this possible source
        PropBindEndPt srcEnd = new PropBindEndPt(srcControl, pptPds);
        //Remove it from the map
        removeFromDataLinkMap(srcEnd);
      }  //end of while (patchIter.hasNext())
    }
    return;
  }


  /**
   * Add a hookup of exactly one event source to one event target into
   * the methodLinkMap_.
   * @param srcEnd (<code>MethodBindEndPt</code>) is the possible
   *               source side of the hookup.
   * @param destEnd (<code>MethodBindEndPt</code>) is the possible
   *                destination side of the hookup.
   */
  void addToMethodLinkMap(MethodBindEndPt srcEnd, MethodBindEndPt destEnd) {
    //Make a new key
    LinkKey key = new LinkKey(destEnd.getTargetObject(),
        destEnd.getMethodDescriptor().getMethod());
    //Make sure it's in the map
    addToMethodLinkMap(srcEnd, key);
    return;
  }

  /**
   * Add a possible event hookup source to this hookup list.
   * @param srcEnd (<code>MethodBindEndPt</code>)
   *               is the possible source side of the event hookup
   *               to be added.
   * @param key (<code>LinkKey</code>) is the destination key for the hookup.
   */
  void addToMethodLinkMap(MethodBindEndPt srcEnd, LinkKey key) {
    //See if a MethodLinkValues object exists for this target
    MethodLinkValues values = methodLinkMap_.get(key);
    //Add the source to the values
    if (values != null) {
      //Add to the existing values
      values.add(srcEnd);
    } else {
      //Make a new value and add to the hashtable
      values = new MethodLinkValues();
      values.add(srcEnd);
      methodLinkMap_.put(key, values);
    }
    return;
  }


  /**
   * Add a single control's existing event hookups to the methodLinkMap_.
   * @param control (<code>Control</code>) is the control containing
   *               the source of the links to be added.
   */
  void addToMethodLinkMap(Control control) {
    //Get the BeanInfo's EventSetDescriptors associated with this control
    EventSetDescriptor allEsds[] = control.getBeanEventSetDescriptors();

    //Process each EventSetDescriptor
    int length = allEsds.length;
    for (int i = 0; i < length; i++) {
      EventSetDescriptor esd = allEsds[i];
      //Create an end point to hold this possible source
      MethodBindEndPt srcEnd = new MethodBindEndPt(control, esd);
      //Find all targets for this source
      Vector<EventHookup> targets = control.findEventHookupsOut(esd);
      //Process each target
      Iterator<EventHookup> iter = targets.iterator();
      while (iter.hasNext()) {
        EventHookup target = iter.next();
        //Determine and transfer the status of this pair
        boolean locked = target.isLockedForDeletion();
        // srcEnd is shared by every key it is added to, so the lock flag each key sees is the one
        // from the last target processed.
        srcEnd.setLockedForDeletion(locked);

        //See if this target exists in the map
        LinkKey key = new LinkKey(target.getTargetObject(), target.getTargetMethod());
        MethodLinkValues values = methodLinkMap_.get(key);
        //Add the source to this target's values
        if (values != null) {
          //Add to the existing values
          values.add(srcEnd);
        } else {
          //Make a new value and add to the hashtable
          values = new MethodLinkValues();
          values.add(srcEnd);
          methodLinkMap_.put(key, values);
        }

      }
    }
    return;

  }


  /**
   * Add the existing event source links for each captive to the methodLinkMap_.
   * @param controls (<code>Control[]</code>) is the array of source side
   *                 Controls of the hookups to be added.
   */
  void addToMethodLinkMap(Control[] controls) {

    //Add the links for each control
    for (int i=0; i< controls.length; i++) {
      addToMethodLinkMap(controls[i]);
    }
    return;

  }


  /**
   * Remove a single hookup source (if one is there) from the methodLinkMap_.
   * @param possibleSrcEnd (<code>MethodBindEndPt</code>)
   *                       is the possible source side of the hookup.
   * @param destEnd (<code>MethodBindEndPt</code>) is the possible
   *                destination side of the hookup.
   */
  void removeFromMethodLinkMap(MethodBindEndPt possibleSrcEnd, MethodBindEndPt destEnd) {
    //Create a key from the possible destination
    LinkKey key = new LinkKey(destEnd.getTargetObject(),
        destEnd.getMethodDescriptor().getMethod());
    //Remove the source from the hookup key (if present)
    removeFromMethodLinkMap(possibleSrcEnd, key);
    return;
  }


  /**
   * Remove a single hookup source (if one is there) from the methodLinkMap_.
   * @param possibleSrcEnd (<code>MethodBindEndPt</code>)
   *                       is the possible source side of the hookup.
   * @param key (<code>LinkKey</code>) is the destination key to remove.
   */
  void removeFromMethodLinkMap(MethodBindEndPt possibleSrcEnd, LinkKey key) {
    //See if a MethodLinkValues object exists for this target
    MethodLinkValues values = methodLinkMap_.get(key);
    if (values != null) {
      //Then remove the possible source from the values
      values.remove(possibleSrcEnd);
      //and if the values are empty, remove this target
      if (values.isEmpty()) {
        // Removing the emptied entry keeps lookups from finding a key with no sources.
        methodLinkMap_.remove(key);
      }
    }
    return;
  }


  /**
   * Remove a single hookup source (wherever it is) from the methodLinkMap_.
   * @param srcEnd (<code>MethodBindEndPt</code>) is the hookup source
   *        to find and remove for each MethodLinkValues List.
   */
  void removeFromMethodLinkMap(MethodBindEndPt srcEnd) {

    //Get the Collection of values in the table
    Collection<MethodLinkValues> valueCollection = methodLinkMap_.values();

    //Process each MethodLinkValues object
    Iterator<MethodLinkValues> collectionIter = valueCollection.iterator();
    while (collectionIter.hasNext()) {
      MethodLinkValues values = collectionIter.next();

      //Get an iterator covering this table entry's values
      Iterator<MethodBindEndPt> valueIter = values.iterator();
      //Process each value
      while (valueIter.hasNext()) {
        //See if this is the one we are looking for
        if (srcEnd.equals(valueIter.next())) {
          //Then remove it
          valueIter.remove();
        }
      }
    }

    //Clear out any entries with empty or null MethodLinkValues objects

    //Get the Set of keys in the table
    Set<LinkKey> keys = methodLinkMap_.keySet();
    // Entries are removed through this iterator so the Hashtable is not changed behind it during
    // the walk.
    Iterator<LinkKey> keyIter = keys.iterator();

    //Process each key
    while (keyIter.hasNext()) {
      LinkKey key = keyIter.next();
      //Get the MethodLinkValues for this key
      MethodLinkValues values = methodLinkMap_.get(key);
      //Remove this key if the values are empty or null
      if ((values == null) || values.isEmpty()) {
        // Keeps the invariant that each methodLinkMap_ key maps to a non-empty set of sources.
        keyIter.remove();
      }
    }
    return;
  }


  /**
   * Remove the event hookups into a destination control's possible link keys.
   * @param destControl (<code>Control</code>) is the control containing
   *                destination ends of the hookups to remove.
   * @param unregisterFromOldSource (<code>boolean</code>) indicates whether
   *        the sources of existing connections to this destination should
   *        remove those hookups.
   */
  void removeDestinationFromMethodLinkMap(Control destControl, boolean unregisterFromOldSource) {
    Vector<MethodBindEndPt> sourcesToRemoveFrom = new Vector<MethodBindEndPt>();
    Vector<LinkKey> keysToRemove = new Vector<LinkKey>();

    //Make a Vector of possible control keys
    Vector<LinkKey> keys = destControl.getAllPossibleMethodLinkKeys();
    Iterator<LinkKey> iter = keys.iterator();
    while (iter.hasNext()) {
      LinkKey key = iter.next();
      //See if it exists in the map
      MethodLinkValues sources = methodLinkMap_.get(key);
      if (!unregisterFromOldSource) {
        // Same as the data-link case: without unregistering, the key is removed from the control's
        // key Vector and no source is queued.
        iter.remove();
      } else {
        //Collect each source object that must remove the hookup for this link
        if (sources != null) {
          Iterator<MethodBindEndPt> srcIter = sources.iterator();
          while (srcIter.hasNext()) {
            //Add these sources and keys to the to-do list
            sourcesToRemoveFrom.add(srcIter.next());
            // Added once per source so the two to-do lists keep a one-to-one pairing by position.
            keysToRemove.add(key);
          }
        }
      }
    }

    //Process the Vector's source link removals
    Iterator<MethodBindEndPt> srcIter = sourcesToRemoveFrom.iterator();
    // Walked in lockstep with srcIter; the lists must hold the same number of entries.
    Iterator<LinkKey> keyIter = keysToRemove.iterator();
    while (srcIter.hasNext()) {
      //Get the next source
      MethodBindEndPt srcEnd = srcIter.next();
      //Get the matching key
      LinkKey key = keyIter.next();
      //Remove this hookup from the source's captive control
      Control srcControl = srcEnd.getControl();
      // Removal from source controls is deferred until the collection pass is done, so the
      // methodLinkMap_ values are not touched mid-iteration.
      srcControl.removeAllEventHookups(key.getFirst(),
          key.getSecond());
    }

    return;
  }


  /**
   * Remove possible source links involving this control from the methodLinkMap_.
   * @param srcControl (<code>Control</code>) wraps the
   *                 source side of the hookups to remove.
   */
  void removeSourceFromMethodLinkMap(Control srcControl) {

    //Get the BeanInfo's EventSetDescriptors associated with this source side node
    EventSetDescriptor allEsds[] = srcControl.getBeanEventSetDescriptors();

    //Remove each possible source link from the map
    int length = allEsds.length;
    for (int i = 0; i < length; i++) {
      EventSetDescriptor esd = allEsds[i];
      //Create an end point to hold this possible source
      MethodBindEndPt srcEnd = new MethodBindEndPt(srcControl, esd);
      //Remove it from the map
      removeFromMethodLinkMap(srcEnd);
    }

    return;
  }


  /**
   * Return all of the source links for a specific link destination.
   * @param target (<code>Object</code>) is the target of the link destination.
   * @param setter (<code>Method</code>) is the method of the link destination.
   * @return <code>DataLinkValues</code> is a List of the bound source
   *                    links hooked to the specified link destination.
   *                    (If none are found, the list will be empty).
   */
  DataLinkValues findPropertyHookupSources(Object target, Method setter) {
    //Create a key from the destination information
    LinkKey key = new LinkKey(target, setter);
    //See if a DataLinkValues object exists for this target
    DataLinkValues values = dataLinkMap_.get(key);
    // Callers always get a list back; the empty one is not stored, so a lookup never adds an entry
    // to the map.
    if (values == null) {
      //Then create a new (empty) values
      values = new DataLinkValues();
    }
    return values;
  }


  /**
   * Return the control wrapping the specified object (if such exists).
   * @param target (<code>Object</code>) is the target whose parent
   *        control is to be determined.
   * @return (<code>Control</code>) the captive (if one exists) which wraps the
   *         specified target.
   */
  Control findControlWrappingObject(Object target) {
    return targetToControlMap_.get(target);
  }

  /**
   * Return the path to a method of a target, as given by the control
   * wrapping that target.
   * @param targetObject (<code>Object</code>) is the target object.
   * @param method (<code>Method</code>) is the method.
   * @return the path to the method, or null if no control wraps the target.
   */
  String getPathToMethod(Object targetObject, Method method) {
    // Stays null when no control wraps the target, so callers must treat null as "no path known"
    // rather than an empty path.
    String result = null;
    //Get the control wrapping this target (if one exists)
    Control targetControl = targetToControlMap_.get(targetObject);
    if (targetControl != null) {
      //Then find the path associated with this target/method
      result = targetControl.getPathToMethod(targetObject, method);
    }
    return result;
  }


  /**
   * Return the path to a property set method of a target, as given by
   * the control wrapping that target.
   * @param targetObject (<code>Object</code>) is the target object.
   * @param setter (<code>Method</code>) is the set method of the property.
   * @return the path to the set method, or null if no control wraps the target.
   */
  String getPathToProperty(Object targetObject, Method setter) {
    String result = null;
    //Get the captive wrapping this target (if one exists)
    Control targetControl = targetToControlMap_.get(targetObject);
    if (targetControl != null) {
      //Then find the path associated with this target/setter
      result = targetControl.getPathToProperty(targetObject, setter);
    }
    return result;
  }

    void removeAllPropertyHookups(Object targetObject, Method setter) {
        LinkKey key = new LinkKey(targetObject, setter);
        DataLinkValues values = dataLinkMap_.get(key);
        if (values != null) {
            // Must loop all the way to the end,
            // because removeAllPropertyHookups
            // actually modifies the values
            // vector.  removing the links
            // we find here.
            try {
                // The loop always reads index 0 and stops only when the vector is empty. It relies
                // on each source control's removeAllPropertyHookups taking its own entry out of
                // this same vector. If that call removes nothing, the loop never ends.
                while (values.size() > 0) {
                    PropBindEndPt endPt = values.get(0);
                    Control srcControl = endPt.getControl();
                    srcControl.removeAllPropertyHookups(targetObject, setter);
                }
            } catch (Exception ex) {
                System.out.println(ex.toString());
            }
        }
    }

    MethodLinkValues findEventHookupSources(Object targetObject, Method targetMethod) {
        LinkKey key = new LinkKey(targetObject, targetMethod);
        MethodLinkValues values = methodLinkMap_.get(key);
        // When there are no sources, an empty MethodLinkValues is returned instead of null. It is
        // not stored in methodLinkMap_, so adding to it records nothing.
        if (values == null) {
            values = new MethodLinkValues();
        }
        return values;
    }

    void removeAllEventHookups(Object targetObject, Method targetMethod) {
        LinkKey key = new LinkKey(targetObject, targetMethod);
        MethodLinkValues values = methodLinkMap_.get(key);
        if (values != null) {
            // Must loop all the way to the end,
            // because removeAllEventHookups
            // actually modifies the values
            // vector.  removing the links
            // we find here.
            try {
                // Same rule as the property version: each removeAllEventHookups call on the source
                // control must shrink this vector, or the loop spins forever on element 0.
                while (values.size() > 0) {
                    MethodBindEndPt endPt = values.get(0);
                    Control srcControl = endPt.getControl();
                    srcControl.removeAllEventHookups(targetObject, targetMethod);
                }
            } catch (Exception ex) {
                System.out.println(ex.toString());
            }
        }
    }

    /**
     *  Provide access to a connector so that the current connection isn't disrupted.
     *
     *@param  ipAddress  IP Address to retrieve tags from
     *@return            The tempConnector.
     */
    static ImpactConnector getTempConnector(String ipAddress, String userID, String password, int accessLevel) {

        // Only the IP address is compared. A request for the same address with a different user,
        // password or access level gets the existing connection unchanged.
        if (tempConnector_.getIPAddress().equals(ipAddress)) {
            // We assume that all necessary information matches...  If all
            // information did match, we wouldn't be here...
            return tempConnector_;
        }

        // Be sure to release any connector that happens to be in
        // place first.
        releaseTempConnector();

        tempConnector_.setIPAddressPD(ipAddress);
        UserIDPassword userIDPassword = new UserIDPassword(userID, password, accessLevel);
        tempConnector_.setUserIDPassword(userIDPassword);
        // This blocks until the connection attempt completes. Callers should expect a delay on the
        // calling thread.
        tempConnector_.setConnectedAndWait();
        return tempConnector_;
    }

    /**
     *  Be sure to get rid of this temporary connector.
     *
     */
    static void releaseTempConnector() {
        tempConnector_.setConnected(false);
        // Clearing the address means the next getTempConnector call for any non-empty address
        // fails the match and reconnects.
        tempConnector_.setIPAddressPD("");
    }

    /**
     *  Snap a point to a specific grid size.
     *
     *@param  inputPt  Original possibly clicked point
     *@param  gridX    Grid resolution horizontal
     *@param  gridY    Grid resolution vertical
     *@return          The snapped Point
     */
    static Point snap(Point inputPt, int gridX, int gridY) {
        return snap(inputPt.x, inputPt.y, gridX, gridY);
    }

    /**
     *  Snap a dimension to a specific grid size.
     *
     *@param  dim   Original possibly clicked dimension
     *@param  gridX Grid resolution horizontal
     *@param  gridY Grid resolution vertical
     *@return       The snapped Dimension
     */
    static Dimension snap(Dimension dim, int gridX, int gridY) {
        // A size under half a grid cell would round down to zero, so it is forced up to one full
        // cell. With gridX 10: width 3 becomes 10, and width 7 rounds to 10 through snap.
        int width = dim.width < (gridX / 2) ? gridX : snap(dim.width, gridX);
        int height = dim.height < (gridY / 2) ? gridY : snap(dim.height, gridY);
        return new Dimension(width, height);
    }

    /**
     *  Snap a point to a specific grid size.
     *
     *@param  inputX  X Point to be snapped to multiple of snap
     *@param  inputY  Y Point to be snapped to multiple of snap
     *@param  gridX   Grid resolution horizontal for snapping
     *@param  gridY   Grid resolution vertical for snapping
     *@return         The snapped point
     */
    static Point snap(int inputX, int inputY, int gridX, int gridY) {
        Point ptSnap = new Point();
        ptSnap.x = snap(inputX, gridX);
        ptSnap.y = snap(inputY, gridY);
        return ptSnap;
    }

    /**
     *  This little snippet performs the rounding of the original
     *  coordinate in order to cause it to land exactly on a grid
     *  spot.
     *
     *@param  input  Original value
     *@param  grid   Resolution of the grid
     *@return        Result of rounding the input number to the nearest
     *      multiple of grid.
     */
    static int snap(int input, int grid) {
        // For negative input Java's % yields a negative remainder, which is always below grid / 2,
        // so the value moves toward zero. With grid 10: -14 has remainder -4 and gives -10, and
        // -16 has remainder -6 and gives -10 too.
        int diff = input % grid;
        int output;
        // Rounds to the nearest multiple of grid, and a remainder of exactly half the grid rounds
        // up. With grid 10: 14 gives 10, 15 gives 20. A zero grid throws ArithmeticException from
        // the modulo.
        if (diff < grid / 2) {
            output = input - diff;
        }
        else {
            output = input + (grid - diff);
        }
        return output;
    }

    /**
     *  Expand all targets. Rather than having links to patches, create
     *  a brand new mapping of each old target to a new target and map each
     *  old into the table.
     *
     *@param  oldNewControls   Mapping of old controls to their new copies
     *@return        A Hashtable of old-to-newly-created mappings.
     */
    static Hashtable<Object, Object> expandAllTargets(Hashtable<Control, Control> oldNewControls) {
        Hashtable<Object, Object> oldNewTargets = new Hashtable<Object, Object>();
        Enumeration<Control> keys = oldNewControls.keys();
        while (keys.hasMoreElements()) {
            Control oldControl = keys.nextElement();
            Control newControl = oldNewControls.get(oldControl);
            Object oldBean = oldControl.getBean();
            Object newBean = newControl.getBean();
            oldNewTargets.put(oldBean, newBean);
            if (Beans.isInstanceOf(oldBean, ImpactConnector.class) == true) {
                ImpactConnector icOld = (ImpactConnector) oldBean;
                ImpactConnector icNew = (ImpactConnector) newBean;
                // The old and new patch lists are paired by index. This assumes the clone has each
                // list in the same order and at least as long as the original. A shorter new list
                // throws ArrayIndexOutOfBoundsException.
                Vector oldPatches = icOld.getMethodPatchList();
                Vector newPatches = icNew.getMethodPatchList();
                for (int i = 0; i < oldPatches.size(); i++) {
                    // Store old patches to new patches
                    oldNewTargets.put(oldPatches.get(i), newPatches.get(i));
                }
                oldPatches = icOld.getSetDataPatchList();
                newPatches = icNew.getSetDataPatchList();
                for (int i = 0; i < oldPatches.size(); i++) {
                    // Store old patches to new patches
                    oldNewTargets.put(oldPatches.get(i), newPatches.get(i));
                }
                oldPatches = icOld.getGetDataPatchList();
                newPatches = icNew.getGetDataPatchList();
                for (int i = 0; i < oldPatches.size(); i++) {
                    // Store old patches to new patches
                    oldNewTargets.put(oldPatches.get(i), newPatches.get(i));
                }
                oldPatches = icOld.getDataTransferPatchList();
                newPatches = icNew.getDataTransferPatchList();
                for (int i = 0; i < oldPatches.size(); i++) {
                    // Store old patches to new patches
                    oldNewTargets.put(oldPatches.get(i), newPatches.get(i));
                }
                oldPatches = icOld.getEventPatchList();
                newPatches = icNew.getEventPatchList();
                for (int i = 0; i < oldPatches.size(); i++) {
                    // Store old patches to new patches
                    oldNewTargets.put(oldPatches.get(i), newPatches.get(i));
                }
            }
            else if (Beans.isInstanceOf(oldBean, ListenablePropertyOwner.class)) {

                ListenablePropertyOwner lpoOldBean = (ListenablePropertyOwner) oldBean;
                ListenableProperty[] lpsOld = lpoOldBean.getListenableProperties();

                ListenablePropertyOwner lpoNewBean = (ListenablePropertyOwner) newBean;
                ListenableProperty[] lpsNew = lpoNewBean.getListenableProperties();

                // Save all the mappings for use by the hookups. Both arrays are
                // expected to contain the same set of objects in identical
                // order.
                for (int j = 0; j < lpsOld.length; j++) {
                    // Put the old ListenableProperty into the table as the
                    // "key" so it can be found easily.  The new
                    // ListenableProperty is the "value" for that "key".
                    oldNewTargets.put(lpsOld[j], lpsNew[j]);
                }
            }
        }
        return oldNewTargets;
    }

    /**
     *  Get the set of controls sitting at a given point of a control panel.
     *  This corresponds to the list of all control which are sensitive to
     *  being clicked at that point.
     *
     *@param  controlPanel   Panel under test
     *@param  xLoc           Horizontal location on interest
     *@param  yLoc           Vertical location of interest
     *@param  onlyClickable  true to only return clickable controls
     *@return                Array of Controls located at the requested point,
     *      with the control panel itself last.
     */
    static Control[] controlsAt(ControlPanel controlPanel, int xLoc, int yLoc, boolean onlyClickable) {
        Vector<Control> temp = new Vector<Control>();
        Control[] controls = controlPanel.getComponentControls();
        if (controls.length > 0) {
            StaticUtilities me = getInstance();
            Point pt = new Point(xLoc, yLoc);
            Control control = null;
            int where = 0;
            for (int i = 0; i < controls.length; i++) {
                control = controls[i];
                // When onlyClickable is false every child is hit-tested. Otherwise only controls
                // that accept drops are considered.
                if ((onlyClickable == false) || (control.isClickableForDropping() == true)) {
                    where = control.pointIn(pt, controlPanel);
                    if (where != Control.NOT_ON_CONTROL) {
                        temp.add(control);
                        if (control.bean_ instanceof BriteNor) {
                            // Special handling will convert the point to a screen point
                            // and find all rois that are at that point.  The controls
                            // wrapping them are stored into the list being built.
                            BriteNor roiEd = (BriteNor) control.bean_;
                            // roisAtPoint takes screen coordinates, so the panel-relative point is
                            // copied and converted. The copy leaves pt in panel coordinates for
                            // the remaining controls.
                            Point screenPt = new Point(pt);
                            SwingUtilities.convertPointToScreen(screenPt, controlPanel);
                            BaseROI[] rois = roiEd.roisAtPoint(screenPt);
                            if (rois.length > 0) {
                                // The first ROI found goes to the front of the list, ahead of
                                // every control hit before it. The rest are appended after the
                                // editor's own control. ROIs with no wrapping control are skipped.
                                Control roiControl = me.findControlWrappingObject(rois[0]);
                                if (roiControl != null) {
                                    // This is the topmost control.  Make its position index exactly 0.
                                    temp.add(0, roiControl);
                                }
                                for (int r = 1; r < rois.length; r++) {
                                    roiControl = me.findControlWrappingObject(rois[r]);
                                    if (roiControl != null) {
                                        temp.add(roiControl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Don't forget to add the control panel itself to the set of controls.
        temp.add(controlPanel);
        Control[] controlsOn = new Control[temp.size()];
        return temp.toArray(controlsOn);
    }

    /**
     *  Ask the beanPalette to give us an instance of myself, then
     *  create and add a new control with that new instance.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param sourceData Information describing the bean to be added
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop true if drop is targeting panel canvas
     *  @param patchType Patch type, if connector being created
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                        BeanPaletteClickActionSource sourceData,
                                        int xLoc,
                                        int yLoc,
                                        boolean canvasDrop,
                                        int patchType) {
        return createAndAddControl(controlPanel,
                                        sourceData.getBean(),
                                        sourceData.getBeanLabel(),
                                        sourceData.getIcon(),
                                        xLoc, yLoc, canvasDrop, true,
                                        patchType);
    }

    /**
     *  Ask the beanPalette to give us an instance of myself, then
     *  create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param sourceData Information describing the bean to be added
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop  true if drop is targeting panel canvas
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                        BeanPaletteClickActionSource sourceData,
                                        int xLoc,
                                        int yLoc,
                                        boolean canvasDrop) {
        return createAndAddControl(controlPanel,
                                        sourceData.getBean(),
                                        sourceData.getBeanLabel(),
                                        sourceData.getIcon(),
                                        xLoc, yLoc, canvasDrop);
    }

    /**
     *  Create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param beanObj Bean instance to be added
     *  @param beanLabel label for the bean
     *  @param beanIcon  bean GUI representation
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop  true if drop is targeting panel canvas
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                        Object beanObj,
                                        String beanLabel,
                                        ImageIcon beanIcon,
                                        int xLoc,
                                        int yLoc,
                                        boolean canvasDrop) {
        return createAndAddControl(controlPanel,
                                        beanObj,
                                        beanLabel,
                                        beanIcon,
                                        xLoc,
                                        yLoc,
                                        canvasDrop,
                                        true, -1);
    }

    /**
     *  Create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param beanObj Bean instance to be added
     *  @param beanLabel label for the bean
     *  @param beanIcon  bean GUI representation
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop  true if drop is targeting panel canvas
     *  @param makeSelected true means the new control should become selected
     *  @param patchType Patch type for link being created
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                        Object beanObj,
                                        String beanLabel,
                                        ImageIcon beanIcon,
                                        int xLoc,
                                        int yLoc,
                                        boolean canvasDrop,
                                        boolean makeSelected,
                                        int patchType) {
        return createAndAddControl(controlPanel,
                                        beanObj,
                                        beanLabel,
                                        beanIcon,
                                        xLoc,
                                        yLoc,
                                        canvasDrop,
                                        makeSelected,
                                        true,  // default to creating a clone
                                        patchType);
    }

    /**
     *  Create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param beanObj Bean instance to be added
     *  @param beanLabel label for the bean
     *  @param beanIcon  bean GUI representation
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop  true if drop is targeting panel canvas
     *  @param makeSelected true means the new control should become selected
     *  @param cloneBean false means don't bother to clone the bean
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                                Object beanObj,
                                                String beanLabel,
                                                ImageIcon beanIcon,
                                                int xLoc,
                                                int yLoc,
                                                boolean canvasDrop,
                                                boolean makeSelected,
                                                boolean cloneBean) {
        return createAndAddControl(controlPanel,
                                    beanObj,
                                    beanLabel,
                                    beanIcon,
                                    xLoc,
                                    yLoc,
                                    canvasDrop,
                                    makeSelected,
                                    cloneBean,
                                    -1);
    }

    /**
     *  Create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param beanObj Bean instance to be added
     *  @param beanLabel label for the bean
     *  @param beanIcon  bean GUI representation
     *  @param xLoc Horizontal click point in panel coordinates
     *  @param yLoc Vertical click point in panel coordinates
     *  @param canvasDrop  true if drop is targeting panel canvas
     *  @param makeSelected true means the new control should become selected
     *  @param cloneBean false means don't bother to clone the bean
     *  @param patchType Patch type for link being created
     *  @return the newly created added control
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                                Object beanObj,
                                                String beanLabel,
                                                ImageIcon beanIcon,
                                                int xLoc,
                                                int yLoc,
                                                boolean canvasDrop,
                                                boolean makeSelected,
                                                boolean cloneBean,
                                                int patchType) {

        Control newControl = null;
        ControlPanelApp ourApp = controlPanel.getApp();
        int count = ourApp.getControlCount();
        boolean done = false;

        String name = beanLabel;
        Object bean = beanObj;

        // Ask the bean palette for a clone of the bean
        if (cloneBean == true) {
            // The palette's clone, not beanObj itself, becomes the new control's bean. A null
            // clone ends the whole method with null, before any control is created.
            bean = BeanPalette.getInstance().cloneBean(beanObj);
        }
        if (bean == null) {
            // If the bean is still null, the cloning must have failed!
            return null;
        }

        if (cloneBean == true) {
            // From now on don't allow duplicate names
            NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
            // The counter starts at the app's control count and is raised until the name is
            // unused. With label "Button" and 3 controls, "Button4" is tried first. The number is
            // formatted in the localizer's locale, so grouping separators can appear in large
            // counts.
            while (!done) {
                name = new String(beanLabel + nf.format(++count));
                done = ourApp.isUniqueControlName(name);
            }
        }
        else {
            System.out.println("not cloned?");
        }

        // The bean is told it is complete before any Control wraps it, so this cannot depend on
        // the control or its panel.
        if (Beans.isInstanceOf(bean, NewInstanceListener.class)) {
            NewInstanceListener nl = (NewInstanceListener) bean;
            nl.newInstanceComplete();
        }

        // Now attempt to create a new control here with the bean.  This
        // will be re-parented, etc in the upcoming additional processing
        newControl = new Control(bean, name, beanIcon, -1);

        // Set the button appearance after creation of the control.
        if (newControl.bean_ instanceof ControlAppearanceListener) {
            ((ControlAppearanceListener) newControl.bean_).appearanceChanged(ourApp.getButtonAppearance());
        }

        // Make some adjustments to the contained bean if necessary.
        fixupBeanProperties(bean, newControl);

        // Capture whether the tab order should be updated.  We do
        // not do this for ImpactConnectors because the tab order
        // doesn't affect them.
        Control activeControl = controlPanel.getActiveControl();
        // Connectors keep tab order 0. Other beans start at -1 until a sibling's child position is
        // chosen below.
        boolean updateTabOrder = !(bean instanceof ImpactConnector);
        int tabOrder = updateTabOrder ? -1 : 0;

        Control clickedControl = null;
        // Only canvas drops hit-test the panel's children. The first clickable control containing
        // the point wins, in getComponentControls order.
        if (canvasDrop == true) {
            Control[] controls = controlPanel.getComponentControls();
            if (controls.length > 0) {
                Point pt = new Point(xLoc, yLoc);
                Control control = null;
                int where = 0;
                for (int i = 0; i < controls.length; i++) {
                    control = controls[i];
                    if (control.isClickableForDropping() == true) {
                        where = control.pointIn(pt, controlPanel);
                        if (where != Control.NOT_ON_CONTROL) {
                            clickedControl = control;
                            break;
                        }
                    }
                }
            }
        }

        // No control clicked on?  Process according to active control
        if (clickedControl == null) {
            if (activeControl != null) {
                Control parentControl = activeControl.getParentControl();
                // active control sits directly on the panel and is not a bean container
                if (parentControl == controlPanel && !activeControl.isBeanContainer()) {
                    // don't touch activeControl
                    // get child position of active control
                    if (updateTabOrder == true) {
                        tabOrder = activeControl.getChildPosition();
                    }
                }
                else {
                    // An active control inside a container other than the panel is dropped for
                    // canvas drops. It is kept for menu-style adds so the new control can go into
                    // or next to it.
                    if (canvasDrop == true) {
                        // A drop onto the bare canvas ignores the active control
                        activeControl = null;
                    }
                    else if (parentControl != null && parentControl.getBean() instanceof ScrollingContainer) {
                        // don't touch activecontrol
                        // get child position of active control
                        if (updateTabOrder == true) {
                            tabOrder = activeControl.getChildPosition();
                        }
                    }
                }
            }
        }
        else {
            activeControl = clickedControl;

            // the clicked control is not a bean container?
            if (!activeControl.isBeanContainer()) {
                if (updateTabOrder == true) {
                    tabOrder = activeControl.getChildPosition();
                }
            }
            else if (Beans.isInstanceOf(activeControl.bean_, Tab.class)) {
                // bring parent tab to top
                Tab tab = (Tab) activeControl.bean_;
                tab.bringToTop();
            }
        }

        // unselect all controls, active controls and panels, and make new control selected
        if (makeSelected) {
            controlPanel.selectAllControls(false);
            controlPanel.setSelected(false);
            ourApp.setSelected(false);
        }

        // Keep track of who we added the control to in order to make
        // the next checks unnecessary.
        boolean successfulAdd = false;
        Control controlAddedTo = null;

        // There is an active control, it can contain children, and is not a connector itself?
        // Is it a GroupControl or a member of a GroupControl?
        boolean invalidDrop = false;
        // Group controls and their members never take new children directly. The drop then falls
        // through to the parent or to the panel.
        if (activeControl != null) {
            if ((activeControl.getBean() instanceof GroupControlListener) ||
                (isChildOfGroupControl(activeControl) == true)) {
                invalidDrop = true;
            }
            if (invalidDrop == false) {
                if (activeControl.isBeanContainer() && !(bean instanceof ImpactConnector)) {
                    Object activeBean = activeControl.getBean();
                    if (activeBean instanceof RestrictedContainer) {
                        // See if the bean is allowed in the container
                        if (((RestrictedContainer) activeBean).isAllowed(bean) == true) {
                            // Some kind of special sub-case here... this could be
                            // equally generalized to other "container-specific" deals...
                            boolean allowed = true;
                            // Scrolling containers refuse patch type 1 even when isAllowed accepts
                            // the bean. Such a bean then goes to the parent or the panel instead.
                            if ((activeBean instanceof ScrollingContainer) &&
                                (patchType == 1)) {
                                allowed = false;
                            }
                            if (allowed == true) {
                                // Add as child of the active control
                                int x = xLoc;
                                int y = yLoc;
                                // For non-canvas adds x and y are kept unchanged, so they are
                                // taken as already relative to the container.
                                if (canvasDrop == true) {
                                    Rectangle bounds = activeControl.getBoundsRelativeToPanel();
                                    x = xLoc - bounds.x;
                                    y = yLoc - bounds.y;
                                }

                                // Special handling for rois: convert the drop point
                                // through the editor's unit conversion.
                                if (bean instanceof BaseROI) {
                                    BaseROI roi = (BaseROI) bean;
                                    BriteNor roiEd = (BriteNor) activeBean;
                                    Point2D roiPt = new Point(x, y);
                                    // ROI positions are stored in the editor's units, not pixels,
                                    // so the drop point is converted before the add command runs.
                                    roiPt = roiEd.getUnitConversion().hitTransform(roiPt);
                                    roi.setLocation(roiPt);
                                }

                                AddControlCommand cmd =
                                    new AddControlCommand(controlPanel, controlPanel, activeControl,
                                                            newControl, tabOrder, x, y);
                                successfulAdd = Notifier.getInstance().executeCommand(cmd);
                                // Remember who this was added to so we can cause the selection later properly
                                controlAddedTo = activeControl;
                            }
                        }
                    }
                    else if (!(bean instanceof RestrictedBean)) {
                        // This is a child of an active control (which happens to not implement the
                        // marker container interface... this is the common no-special policy case)
                        Rectangle bounds = activeControl.getBoundsRelativeToPanel();
                        int x = xLoc - bounds.x;
                        int y = yLoc - bounds.y;
                        AddControlCommand cmd =
                            new AddControlCommand(controlPanel, controlPanel,
                                                    activeControl, newControl,
                                                    tabOrder, x, y);
                        successfulAdd = Notifier.getInstance().executeCommand(cmd);
                        // Remember who this was added to so we can cause the selection later properly
                        controlAddedTo = activeControl;
                    }
                }
            }
        }

        // When adding into the active control did not succeed, the new control becomes a sibling
        // under the active control's parent.
        if ((successfulAdd == false) && (activeControl != null)) {
            // See if we can add to the parent control...
            boolean invalidDrop1 = false;
            Control parentControl = activeControl.getParentControl();
            if ((parentControl != null) && (parentControl.isBeanContainer() == true)) {
                // Is the parent a GroupControl or a member of a GroupControl?
                if ((parentControl.getBean() instanceof GroupControlListener) ||
                    (isChildOfGroupControl(activeControl) == true)) {
                    invalidDrop1 = true;
                }
                // This will be a parent sibling
                if (invalidDrop1 == false) {
                    Object parentBean = parentControl.getBean();
                    if (parentBean instanceof RestrictedContainer) {
                        // See if the bean is allowed in the container
                        if (((RestrictedContainer) parentBean).isAllowed(bean) == true) {
                            Rectangle bounds = parentControl.getBoundsRelativeToPanel();
                            int x = xLoc - bounds.x;
                            int y = yLoc - bounds.y;
                            AddControlCommand cmd =
                                new AddControlCommand(controlPanel, controlPanel,
                                                        parentControl, newControl,
                                                        tabOrder, x, y);
                            successfulAdd = Notifier.getInstance().executeCommand(cmd);
                            // Remember who this was added to so we can cause the selection later properly
                            controlAddedTo = parentControl;
                        }
                        else if (updateTabOrder == true) {
                            tabOrder = parentControl.getChildPosition();
                        }
                    }
                    else if (!(bean instanceof RestrictedBean)) {
                        // This is the parent sibling
                        int x = xLoc;
                        int y = yLoc;
                        if (canvasDrop == true) {
                            Rectangle bounds = parentControl.getBoundsRelativeToPanel();
                            x = xLoc - bounds.x;
                            y = yLoc - bounds.y;
                        }
                        AddControlCommand cmd =
                            new AddControlCommand(controlPanel, controlPanel,
                                                    parentControl, newControl,
                                                    tabOrder, x, y);
                        successfulAdd = Notifier.getInstance().executeCommand(cmd);
                        // Remember who this was added to so we can cause the selection later properly
                        controlAddedTo = parentControl;
                    }
                }
            }
        }

        // The last fallback is the panel itself. A RestrictedBean that no container accepted is
        // never added, yet newControl is still returned.
        if ((successfulAdd == false) && !(bean instanceof RestrictedBean)) {
            // Not added to an active control or it's parent?  Just add to the panel itself.
            AddControlCommand cmd =
                new AddControlCommand(controlPanel, controlPanel, controlPanel,
                                        newControl, tabOrder, xLoc, yLoc);
            // The result is ignored, and controlAddedTo stays null, so a panel-level add never
            // sends the container notifications below.
            Notifier.getInstance().executeCommand(cmd);
        }

        if (makeSelected) {
            controlPanel.setActiveControl(newControl);
        }

        if (controlAddedTo != null) {
            // Handle notifications to panels which implement PanelListener,
            // and special handling for ScrollingContainers.
            Object beanAddedTo = controlAddedTo.getBean();
            if (beanAddedTo instanceof PanelListener) {
                PanelListener listener = (PanelListener) beanAddedTo;
                // Tell the container about the beans it now holds, in order.
                Control[] children = controlAddedTo.getContainedControls();
                // PanelListener containers receive the full current child list, not just the new
                // control, so they can rebuild their order.
                Object[] beans = new Object[children.length];
                for (int i = 0; i < beans.length; i++) {
                    beans[i] = children[i].getBean();
                }
                listener.contentsReordered(beans);
            }

            if (beanAddedTo instanceof ScrollingContainer) {

                // The ScrollingContainer may create a TextDisplay bean of its own
                // while the control is added; fetchLocalCreatedBean() hands it out
                // so that a control can be created and added for it here.

                // Remember a few additional objects for the callback to use
                lastControlAdded_ = newControl;
                controlAddedTo_ = controlAddedTo;
                // Make the container the active control while it does its
                // own bookkeeping.
                controlAddedTo_.getPanel().setActiveControl(controlAddedTo_);
                // Run later so the ScrollingContainer finishes its processing first.
                SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            // Will only be non-null if a TextDisplay was/is added
                            Object newBean = ((ScrollingContainer) beanAddedTo).fetchLocalCreatedBean();
                            if (newBean != null) {
                                if (newBean instanceof TextDisplay) {
                                    // Get the TextDisplay
                                    TextDisplay textDisplay = (TextDisplay) newBean;
                                    // Capture the palette entry for the bean
                                    BeanPaletteEntry entry =
                                        BeanPalette.getInstance().findPaletteEntry("velrino.TextDisplay");
                                    // Add a control for the bean without cloning it
                                    createAndAddControl(controlAddedTo_.getPanel(),
                                                        textDisplay,
                                                        textDisplay.getLabelText(),
                                                        entry.beanIcon_,
                                                        textDisplay.getControlX(),
                                                        textDisplay.getControlY(),
                                                        false, false, false);
                                    // Restore selection and make the newly added control active.
                                    controlAddedTo_.getPanel().setSelected(false);
                                    controlAddedTo_.setSelected(false);
                                    controlAddedTo_.getPanel().setActiveControl(lastControlAdded_);
                                }
                            }
                        }
                    }
                );
                // This runs before the deferred callback, so the new control is active at first.
                // The callback then activates lastControlAdded_ as well.
                newControl.setActive(true);
            }
        }

        return newControl;
    }

    /**
     *  Create and add the new control.
     *
     *  @param controlPanel  Panel to add to (Must be non-null)
     *  @param relativeControl  control to be used as relative binding reference
     *  @param intoOrAfter  true means control will be into scrolling container
     *  @param sourceData   bean source data for bean being added
     *  @param xLoc position
     *  @param yLoc position
     *  @param makeSelected  true means new control should be made selected
     *  @return control just added
     */
    static Control createAndAddControl(ControlPanel controlPanel,
                                        Control relativeControl,
                                        boolean intoOrAfter,
                                        BeanPaletteClickActionSource sourceData,
                                        int xLoc,
                                        int yLoc,
                                        boolean makeSelected) {
        return createAndAddControl(controlPanel, relativeControl, intoOrAfter, sourceData,
                                   xLoc, yLoc, makeSelected, -1);
    }

    /**
     *  Perform some checking for specific properties on the specified
     *  bean so that they have unique and valid names.
     *
     *@param  bean     The new bean
     *@param  control  The new control
     */
    private static void fixupBeanProperties(Object bean, Control control) {
        PropertyDescriptor[] properties = PrineRio.getBeanPropertyDescriptors(bean);
        for (int i = 0; i < properties.length; i++) {
            String propName = properties[i].getName();
            // Text-like properties are given the control's unique name, so a fresh bean shows e.g.
            // "Button4". Write failures are ignored, and the property keeps its default.
            if (propName.equals("text") ||
                    // Buttons
                    propName.equals("labelText") || propName.equals("unselectedText")) {
                // Set the text property to the control's name
                Method method = properties[i].getWriteMethod();
                if (method != null) {
                    try {
                        Object[] args = new Object[] {control.getName()};
                        method.invoke(bean, args);
                    }
                    catch (Exception e) {
                    }
                }
            }
            else if (propName.equals("enabled")) {
                // Only Tcpip beans are switched on at creation. Every other bean keeps its default
                // enabled state.
                if (bean instanceof Tcpip) {
                    // Tcpip beans get enabled on creation
                    Method method = properties[i].getWriteMethod();
                    if (method != null) {
                        try {
                            Object[] args = new Object[] {Boolean.TRUE};
                            method.invoke(bean, args);
                        }
                        catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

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

    /**
     * Returns true if the clicked control (or its panel) has a visible event or a compatible
     * property that is not already bound to the task port's patch on the connector for that
     * address. Patch type 2 means a method patch; every other type is treated as a data patch.
     */
    static boolean canBindTaskPortToControl (ZaldeVoSelection taskPort, Control controlClickedOn) {
        
        if (controlClickedOn == null) {
            return false;
        }
        boolean can = false;
        ControlPanel panel = null;
        if (controlClickedOn instanceof ControlPanel) {
            panel = (ControlPanel)controlClickedOn;
        }
        else {
            panel = controlClickedOn.getPanel();
        }
        ControlPanelApp app = panel.getApp();
        // Assumes at least one connector exists for the port's address; an empty result throws
        // here.
        Control[] connectorControls = app.findImpactConnector(taskPort.getIPAddress(), panel, false, false);
        Control connectorControl = connectorControls[0];
        ImpactConnector connector = (ImpactConnector)connectorControl.getBean();
        Object clickedBean = controlClickedOn.getBean();
        int patchType = taskPort.getPatchType();
        if (patchType == 2) {
            MethodPatch methodPatch = connector.createMethodPatch(taskPort);
            if (methodPatch != null) {            
                // get the EventSetpDescriptor(s)
                EventSetDescriptor[] events = PrineRio.getBeanEventSetDescriptors(clickedBean);
                for (int i = 0; i < events.length; i++) {
                    if (!events[i].isHidden()) {
                        MethodBindEndPt srcEnd = new MethodBindEndPt(controlClickedOn, events[i]);
                        MethodBindEndPt destEnd = new MethodBindEndPt(connectorControl, methodPatch,methodPatch.getMethodDescriptor());
                        // One unbound visible event set is enough to allow the binding.
                        if (!controlClickedOn.isEventBoundTo(srcEnd.getSourceObject(),srcEnd.getEventDescriptor(),destEnd.getTargetObject(),destEnd.getMethodDescriptor())) {
                            can = true;
                            break;
                        }
                    }
                }
            }
        }
        else {
            DataPatch dataPatch = connector.createDataPatch(taskPort);
            if (dataPatch != null) {
                // get the PropertyDescriptor(s)
                PropertyDescriptor[] props = PrineRio.getBeanPropertyDescriptors(clickedBean);
                Class sourceType = dataPatch.getPropertyDescriptor().getPropertyType();
                PropBindEndPt srcEndPt = null;
                PropBindEndPt destEndPt = null;
                for (int i = 0; i < props.length; i++) {
                    if (!props[i].isHidden() && !props[i].isExpert()) {
                        // Only properties whose type exactly equals the patch property type are
                        // considered; subclasses and boxed or primitive variants do not match.
                        if (props[i].getPropertyType().equals(sourceType)) {                            
                            switch (dataPatch.getPatchType()) {
                                case 1: 
                                    // For a set patch (case 1) the clicked bean is the source, so
                                    // its property must be bound and readable; for get patches (0
                                    // and 4) the roles reverse and a write method is needed
                                    // instead.
                                    if (props[i].isBound() && props[i].getReadMethod() != null) {
                                        destEndPt = new PropBindEndPt(connectorControl, dataPatch.getPropertyDescriptor());
                                        srcEndPt = new PropBindEndPt(controlClickedOn, props[i]);
                                        if (!srcEndPt.getControl().isPropertyBoundTo(srcEndPt.getDataObject(),srcEndPt.getPropertyDescriptor(),destEndPt.getDataObject(),destEndPt.getPropertyDescriptor())) {
                                            can = true;
                                        }
                                    }
                                    break;
                                case 0: 
                                case 4:
                                    boolean nonBindable = false;
                                    // A property marks itself unbindable through the "nonbindable"
                                    // attribute; any value that is not a Boolean is treated as
                                    // bindable.
                                    Object nonbindval = props[i].getValue("nonbindable");
                                    if (nonbindval != null && (nonbindval instanceof Boolean)) {
                                        nonBindable = ((Boolean)nonbindval).booleanValue();
                                    }
                                    if (!nonBindable && props[i].getWriteMethod() != null) {
                                        srcEndPt = new PropBindEndPt(connectorControl, dataPatch.getPropertyDescriptor());
                                        destEndPt = new PropBindEndPt(controlClickedOn, props[i]);
                                        // Data type 60 is never bindable from an output port, so
                                        // can is forced false here; the loop keeps going, and a
                                        // later matching property may still set it true.
                                        if (dataPatch != null && dataPatch.getDataType().value() == DataType._kPatternSortModelLibrary && !taskPort.isInputPort()) {
                                            can = false;
                                        }
                                        else if (!srcEndPt.getControl().isPropertyBoundTo(srcEndPt.getDataObject(),srcEndPt.getPropertyDescriptor(),destEndPt.getDataObject(),destEndPt.getPropertyDescriptor())) {
                                            can = true;
                                        }
                                    }                                     
                                    break;
                            }
                        }
                        // Stop at the first property that still has no binding; can only becomes
                        // true when a binding would be new.
                        if (can) {
                            break;
                        }
                    }
                }
            }
        }
        return can;
    }
    /**
     * True only when destControl holds an ImpactConnector with the same IP address as the task
     * port and no equivalent patch exists on it yet.
     */
    static boolean canCreateTaskPortPatchOnControl (ZaldeVoSelection taskPort, Control destControl) {
        if (destControl == null) {
            return false;
        }
        Object bean = destControl.getBean();
        if (!(bean instanceof ImpactConnector)) {
            return false;
        }
        ImpactConnector ic = (ImpactConnector)bean;
        
        String address = taskPort.getIPAddress();
        if (!ic.getIPAddress().equals(address)) {
            return false;
        }
        // instantiate a temporary connector bean for this target IP address
        ImpactConnector tempConnector = getTempConnector(address,taskPort.getUserID(),taskPort.getPassword(),taskPort.getAccessLevel());
        boolean can = true;
        int patchType = taskPort.getPatchType();
        if (patchType == 2) {
            MethodPatch methodPatch = tempConnector.createMethodPatch(taskPort);
            if (methodPatch == null || ic.hasEquivalentMethodPatch(methodPatch)) {
                can = false;
            }
        }
        else {
            DataPatch dataPatch = tempConnector.createDataPatch(taskPort);
            // A data patch of data type 60 is refused on a pattern-sorting tool or as a set patch;
            // the null check runs first so the next branch can also reject a null patch.
            if (dataPatch != null && dataPatch.getDataType().value() == DataType._kPatternSortModelLibrary && ((dataPatch.getTool() instanceof PatternSortingTool) || dataPatch.isDataSetPatch())) {
                can = false;
            }
            else if (dataPatch == null || ic.hasEquivalentDataPatch(dataPatch)) {
                can = false;
            }
        }
        return can;
    }
    
    /**
     * Builds the origin patch that gives coordinate context to a geometric output. Returns null if
     * the patch is invalid, its location has no colon, or its data type needs no supplement. The
     * supplemental port lives on the same tool, so the location prefix before the colon is kept;
     * for example "Tool1:Blob" becomes "Tool1:Tool Origin".
     */
    static DataPatch getSupplementalDataPatch (ControlPanel panel, DataPatch patch) {
        
        DataPatch supplementalPatch = null;
        ZaldeVoSelection selection = null;
        if (patch.isValid()) {
            String supplementalPortName = null;
            int supplementalDataType = 0;
            String fullname = patch.getPatchLocation();
            int colonIndex = fullname.indexOf(":");
            if (colonIndex == -1) return null;
            int dataType = patch.getDataType().value();
            switch (dataType) {
                case 1:
                case 2:
                case 13:
                case 14:
                case 17:
                case 18:
                case 25:
                case 26:
                case 35:
                case 36:
                case 39:
                case 40:
                case 43:
                case 44:
                case 54:
                    supplementalPortName = "Tool Origin";
                    supplementalDataType = 16;
                    break;
                case 7:
                case 15:
                case 37:
                case 45:
                case 51:
                case 53:
                    supplementalPortName = "Output Best Origin Relative To RWC";
                    supplementalDataType = 16;
                    break;
                // An origin port needs no supplement when it is itself one of the origin ports,
                // otherwise it would pair with itself.
                case 16: {
                    supplementalPortName = "Tool Origin";
                    supplementalDataType = 16;
                    int length = fullname.length();
                    String portName = fullname.substring(colonIndex+1,length);
                    if (portName.equals("Relative ROI Origin")||
                        portName.equals("Tool Origin")||
                        portName.equals("Output Best Origin Relative To RWC")||
                        portName.equals("Output Origin Relative To RWC")) {
                        
                        supplementalPortName = null;
                    }
                    
                    break;
                }
                case 19:
                    supplementalPortName = "Tool Origin";
                    supplementalDataType = 16;
                    int namelength = fullname.length();
                    String pointPortName = fullname.substring(colonIndex+1,namelength);
                    ErrorTypeHolder eh = new ErrorTypeHolder();
                // For a point port on the two measurement tools, the origin comes from a dedicated
                // port when the matching "Origin Source" value is 1; otherwise Tool Origin stays.
                // A suffix after "." is stripped, so "Point.X" compares as "Point".
                if (patch.getTool() != null) {
                        ToolClassInfo toolInfo = patch.getTool().getToolInfo(eh);

                        if(eh.value == ErrorType.kOk) {
                            
                            if (toolInfo.getType() == ToolType.kPointToLineMeasurementTool) {
                                String port = pointPortName ;
                                if (pointPortName.indexOf(".")!=-1) {
                                    port = pointPortName.substring(0,pointPortName.indexOf("."));
                                }
                                if (port.equals("Point")) {
                                    WTInteger wtInt = new WTInteger();                                    
                                    eh.value = patch.getVdmObject().getData("Point Origin Source", wtInt);
                                    if (eh.value == ErrorType.kOk) {        
                                        if (wtInt.getVal() == 1) {
                                            supplementalPortName = "Point Origin";
                                        }
                                    }
                                }       
                            }
                            if (toolInfo.getType() == ToolType.kPointToPointMeasurementTool) { 
                                String port = pointPortName ;
                                if (pointPortName.indexOf(".")!=-1) {
                                    port = pointPortName.substring(0,pointPortName.indexOf("."));
                                }
                                if (port.equals("Point Two")) {
                                    WTInteger wtInt = new WTInteger();                                    
                                    eh.value = patch.getVdmObject().getData("Point Two Origin Source", wtInt);
                                    if (eh.value == ErrorType.kOk) {        
                                        if (wtInt.getVal() == 1) {
                                            supplementalPortName = "Point Two Origin";
                                        }
                                    }
                                }
                            }                        
                        }     
                    }

                    break;
                // Creating the enum patch runs through the Notifier as a command, so it is a real
                // patch on the connector, not a temporary one.
                case 42: {
                    // Read the "Relative ROI Positioning Method" port to choose whether the
                    // supplemental port is Tool Origin or Relative ROI Origin.
                    int length = fullname.length();
                    String enumPortName = "Relative ROI Positioning Method";
                    StringBuilder sb = new StringBuilder(fullname.substring(0,colonIndex));
                    sb.append(":");
                    sb.append(enumPortName);
                    selection = new ZaldeVoSelection();
                    selection.setPatchType(0);
                    selection.setDataType(DataType.kInteger);
                    selection.setFullName(sb.toString());
                    CreateDataPatchCommand cmd = new CreateDataPatchCommand(panel,patch.getImpactConnector(),selection,null,panel);
                    Notifier.getInstance().executeCommand(cmd);
                    DataPatch enumPatch = cmd.getCreatedPatch();
                    if (enumPatch != null) {
                        Object data = enumPatch.getData();
                        if (data instanceof common.Enumeration) {
                            int value = ((common.Enumeration)data).getValue();

                            String portName = fullname.substring(colonIndex+1,length);
                            // Values other than 0, 1 and 2, or ROI names not listed, leave
                            // supplementalPortName null, so no supplemental patch is created.
                            switch (value) {
                                case 0:
                                    supplementalPortName = "Tool Origin";
                                    break;
                                case 1:
                                    if (portName.equals("Primary ROI")||
                                        portName.equals("Secondary ROI")) {

                                        supplementalPortName = "Tool Origin";
                                    }
                                    else if (portName.equals("Perpendicular ROI")) {

                                        supplementalPortName = "Relative ROI Origin";
                                    }
                                    break;
                                case 2:
                                    if (portName.equals("Primary ROI")||
                                        portName.equals("Secondary ROI")) {

                                        supplementalPortName = "Relative ROI Origin";
                                    }
                                    else if (portName.equals("Perpendicular ROI")) {

                                        supplementalPortName = "Tool Origin";
                                    }
                                    break;
                            }
                        }
                    }
                    else {  // go ahead as if the positioning method were Tool Origin
                        supplementalPortName = "Tool Origin";
                    }
                    supplementalDataType = 16;
                    break;
                }
            }
            if (supplementalPortName != null) {
                StringBuilder sb = new StringBuilder(fullname.substring(0,colonIndex));
                sb.append(":");
                sb.append(supplementalPortName);
                selection = new ZaldeVoSelection();
                // Patch type 4 is carried over to the supplement; every other type produces a get
                // patch (0).
                if (patch.getPatchType() == 4)
                    selection.setPatchType(4);
                else
                    selection.setPatchType(0);

                selection.setDataType(DataType.from_int(supplementalDataType));
                selection.setFullName(sb.toString());
                CreateDataPatchCommand cmd = new CreateDataPatchCommand(panel,patch.getImpactConnector(),selection,null,panel);
                Notifier.getInstance().executeCommand(cmd);
                supplementalPatch = cmd.getCreatedPatch();
            }
        }
        return supplementalPatch;
    }
    /**
     * Creates one locked patch for each non-property port connection that the group bean at either
     * end declares for the bound property. Returns null when the location has no colon, and an
     * empty list when the patch is invalid or neither end is a GroupControlListener.
     */
    static ArrayList<DataPatch> getPortConnectionDataPatches (ControlPanel panel, DataPatch patch, PropBindEndPt srcEnd, PropBindEndPt destEnd) {

        ArrayList<DataPatch> supplementalPatches = new ArrayList<DataPatch>();
        ZaldeVoSelection selection = null;
        if (patch.isValid()) {
            String supplementalPortName = null;
            int supplementalDataType = 0;
            String fullname = patch.getPatchLocation();
            int colonIndex = fullname.indexOf(":");
            if (colonIndex == -1) return null;
            ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
            if (srcEnd.getBean() instanceof GroupControlListener) {
                ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections(srcEnd.getPropertyDescriptor().getDisplayName());
            }
            else if (destEnd.getBean() instanceof GroupControlListener) { 
                ports = ((GroupControlListener)destEnd.getBean()).getPortConnections(destEnd.getPropertyDescriptor().getDisplayName());
            }           
            for (int i=0; i<ports.size(); i++) {
                if (ports.get(i).isPropertyConnection())
                    continue;
                if (ports.get(i).getPortName()!=null) {
                    supplementalPortName = ports.get(i).getPortName();
                    supplementalDataType = ports.get(i).getDataType();
                    StringBuilder sb = new StringBuilder(fullname.substring(0,colonIndex));
                    sb.append(":");
                    sb.append(supplementalPortName);
                    selection = new ZaldeVoSelection();
                    // GET_DATA connections become get patches (0); all others become set patches
                    // (1).
                    if (ports.get(i).getConnectionType() == PortConnection.GET_DATA)
                        selection.setPatchType(0);
                    else
                        selection.setPatchType(1);

                    selection.setDataType(DataType.from_int(supplementalDataType));
                    selection.setFullName(sb.toString());
                    CreateDataPatchCommand cmd = new CreateDataPatchCommand(panel,patch.getImpactConnector(),selection,null,panel);
                    Notifier.getInstance().executeCommand(cmd);
                    DataPatch newPatch = cmd.getCreatedPatch();
                    // Enumeration-typed ports are exposed as plain int unless the connection asks
                    // for an enum.
                    if (newPatch.getType()==common.Enumeration.class && !ports.get(i).isIntegerPortAsEnum()) {
                        newPatch.setType(Integer.TYPE);
                    }
                    // Locked so these helper patches cannot be deleted apart from the binding that
                    // owns them.
                    newPatch.setLockedForDeletion(true);
                    supplementalPatches.add(newPatch);
                }            
            }
        }
        return supplementalPatches;
    }
        
    /**
     * For any listed geometric type, returns the first WTOrigin property of the bean other than
     * pds itself, or null if there is none; other types return null. Descriptors are compared by
     * identity, not by equals.
     */
    static PropertyDescriptor getSupplementalPropertyDescriptor(Object bean, PropertyDescriptor pds) {

        PropertyDescriptor supplementalPds = null;
        // the first other property of the bean that is of type WTOrigin
        PropertyDescriptor originPds = null;
        PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(bean);
        for (int i=0; i<allPds.length; i++) {
            if (allPds[i] != pds) {
                if (allPds[i].getPropertyType().equals(WTOrigin.class)) {
                    originPds = allPds[i];
                    break;
                }
            }
        }
        Class type = pds.getPropertyType();
        if (type.equals(WTBlob.class)) {
            return originPds;
        }
        if (type.equals(WTBlobList.class)) {
            return originPds;
        }
        if (type.equals(WTCircle.class)) {
            return originPds;
        }
        if (type.equals(WTCircleCorrelationModel.class)) {
            return originPds;
        }
        if (type.equals(WTColorTemplateModel.class)) {
            return originPds;
        }
        if (type.equals(WTContourModel.class)) {
            return originPds;
        }
        if (type.equals(WTCorrelationModel.class)) {
            return originPds;
        }
        if (type.equals(WTCorrelationModelList.class)) {
            return originPds;
        }
        if (type.equals(WTGreyScaleTemplateModel.class)) {
            return originPds;
        }
        if (type.equals(WTLineSegment.class)) {
            return originPds;
        }
        if (type.equals(WTLineSegmentList.class)) {
            return originPds;
        }
        if (type.equals(WTMultiResContourModel.class)) {
            return originPds;
        }
        if (type.equals(WTMultiResContourModelList.class)) {
            return originPds;
        }
        // !!!FIXME!!! Need to update this as the available classes represented
        // by port types expands
        if (type.equals(WTOrigin.class)) {
            return originPds;
        }
        if (type.equals(WTOriginList.class)) {
            return originPds;
        }
        if (type.equals(WTPoint.class)) {
            return originPds;
        }
        if (type.equals(WTPointList.class)) {
            return originPds;
        }
        if (type.equals(WTRect.class)) {
            return originPds;
        }
        if (type.equals(WTRectList.class)) {
            return originPds;
        }
        if (type.equals(WTShape.class)) {
            return originPds;
        }
        if (type.equals(WTShapeList.class)) {
            return originPds;
        }
        if (type.equals(WTWideCircularArc.class)) {
            return originPds;
        }
        if (type.equals(WTWideLineSegment.class)) {
            return originPds;
        }
        if (type.equals(WTWideLineSegmentList.class)) {
            return originPds;
        }
        return supplementalPds;
    }        
    /**
     * Finds the descriptor of the port connection whose name equals the part after the first colon
     * in the patch name and whose direction matches the patch (get with GET_DATA, set with
     * SET_DATA). Null when nothing matches.
     */
    static PropertyDescriptor getPortConnectionPropertyDescriptor(DataPatch dataPatch, PropBindEndPt srcEnd, PropBindEndPt destEnd) {
        PropertyDescriptor pds = null;
        if (dataPatch.isValid()) {
            String fullPath = dataPatch.getName();
            int index = fullPath.indexOf(":");
            if (index != -1) {
                String propName = fullPath.substring(index+1);
                ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
                if (srcEnd.getBean() instanceof GroupControlListener) {
                    ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections();
                }
                else {
                    ports = ((GroupControlListener)destEnd.getBean()).getPortConnections();
                } 
                for (int i=0; i<ports.size(); i++) {
                    if (ports.get(i).isPropertyConnection())
                        continue;
                    if (propName.equals(ports.get(i).getPortName())) {
                        if (((ports.get(i).getConnectionType() == PortConnection.GET_DATA && dataPatch.isDataGetPatch()))||
                            (ports.get(i).getConnectionType() == PortConnection.SET_DATA && dataPatch.isDataSetPatch())) {
                            
                            pds = ports.get(i).getPropertyDescriptor();
                            break;
                        }
                    }
                }
            }
        }
        return pds;
    }
    /**
     * Same lookup as getPortConnectionPropertyDescriptor, but returns the control that holds the
     * connection's bean: parentControl itself, or a control found by searching inside it. Null if
     * no connection matches.
     */
    static Control getPortConnectionControl(DataPatch dataPatch, PropBindEndPt srcEnd, PropBindEndPt destEnd, Control parentControl) {
        Control connControl = null;
        PortConnection connection = null;
        if (dataPatch.isValid()) {
            String fullPath = dataPatch.getName();
            int index = fullPath.indexOf(":");
            if (index != -1) {
                String propName = fullPath.substring(index+1);
                ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
                if (srcEnd.getBean() instanceof GroupControlListener) {
                    ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections();
                }
                else if (destEnd.getBean() instanceof GroupControlListener) { 
                    ports = ((GroupControlListener)destEnd.getBean()).getPortConnections();
                }
                for (int i=0; i<ports.size(); i++) {
                    if (ports.get(i).isPropertyConnection())
                        continue;
                    if (propName.equals(ports.get(i).getPortName())) {
                        if (((ports.get(i).getConnectionType() == PortConnection.GET_DATA && dataPatch.isDataGetPatch()))||
                            (ports.get(i).getConnectionType() == PortConnection.SET_DATA && dataPatch.isDataSetPatch())) {
                            
                            connection = ports.get(i);
                            break;
                        }
                    }
                }
            }
        }
        if (connection != null) {
            Object bean = connection.getBean();
            if (bean == parentControl.getBean()) {
                connControl = parentControl;
            }
            else {
                connControl = parentControl.findContainedControlRecursive(bean);
            }
        }
        return connControl;
    }

   // Description : Find existing Event Connections on Control Panel and bind them to
   //                a Method Patch associated with this DataPatch
   static void createEventConnectionMethodBindings(DataPatch patch, ControlPanel panel, Control connectorControl, PropBindEndPt srcEnd, PropBindEndPt destEnd)
   {
      // Only valid patches are processed; an invalid patch leaves the panel unchanged and reports
      // nothing to the caller.
      if (patch.isValid())
      {
         String supplementalPortName = null;
         int supplementalDataType = 0;
         String fullname = patch.getPatchLocation();

         // The location must hold a colon; the text before it is reused as the prefix of every
         // method patch name built below.
         int colonIndex = fullname.indexOf(":");
         if (colonIndex == -1)
            return;

         // Get application, task, and tool names from fullname
         // Search for text before first period, between first and second period, and after that before next colon
         int taskIndex = fullname.indexOf(".");
         // The location also needs at least two periods before the colon, as in
         // "app.task.tool:port"; with either one missing the method returns without doing
         // anything.
         if (taskIndex == -1)
            return;
         String appName = fullname.substring(0, taskIndex);
         String pathString = fullname.substring(taskIndex+1);
         int toolIndex = pathString.indexOf(".");
         if (toolIndex == -1)
            return;
         String taskName = pathString.substring(0,toolIndex);
         // This colon is searched in the text after the first period, so its index lines up with
         // toolIndex. The check above has already proved that a colon exists somewhere in
         // fullname.
         int toolEndIndex = pathString.indexOf(":");
         // For "App.Task.Tool:Port", appName is "App", taskName is "Task" and toolName is "Tool".
         String toolName = pathString.substring(toolIndex+1, toolEndIndex);

         // The list starts out empty, so when neither end is a GroupControlListener the loop below
         // runs zero times.
         ArrayList<EventConnection> events = new ArrayList<EventConnection>();
         // The source end is checked before the destination end. This same order is used again
         // further down to pick which control to search for the bound control.
         if (srcEnd.getBean() instanceof GroupControlListener)
            events = ((GroupControlListener)srcEnd.getBean()).getEventConnections();
         else if (destEnd.getBean() instanceof GroupControlListener)
            events = ((GroupControlListener)destEnd.getBean()).getEventConnections();
         
         for (int i = 0; i < events.size(); i++)
         {
            MethodPatch methodPatch = null;
            // Event connections that lack a bean or an event descriptor are skipped, because no
            // binding end point could be built for them.
            if (events.get(i).getBean() != null && events.get(i).getEventDescriptor() != null)
            {
               // A plain event connection is bound directly to a method on the connector bean. A
               // connector patch first needs its own MethodPatch, which is then bound.
               if (events.get(i).isConnectorPatch() == false)
               {
                  MethodDescriptor methodDescr = null;
                  MethodDescriptor[] allMethods = PrineRio.getBeanMethodDescriptors(connectorControl.bean_);
                  // The first descriptor whose name matches wins. If none matches, methodDescr
                  // stays null and is still passed to the destination end point.
                  for(int m=0; m < allMethods.length; m++)
                  {
                     if (allMethods[m].getName().equals(events.get(i).getMethodName()))
                     {
                        methodDescr = allMethods[m];
                        break;
                     }
                  }
                  // find the control to bind
                  Control sourceControl = null;
                  if (srcEnd.getBean() instanceof GroupControlListener)
                     sourceControl = srcEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  else
                     sourceControl = destEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  MethodBindEndPt srcEndPt = new MethodBindEndPt(sourceControl, events.get(i).getEventDescriptor());
                  MethodBindEndPt destEndPt = new MethodBindEndPt(connectorControl, methodDescr);
                  // Both end points are locked for deletion, which ties these generated bindings
                  // to the data patch that produced them.
                  srcEndPt.setLockedForDeletion(true);
                  destEndPt.setLockedForDeletion(true);
                  CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand(panel, srcEndPt, destEndPt);
                  Notifier.getInstance().executeCommand(bindCmd);
               }
               else  // it is a connector patch
               {
                  String methodName = events.get(i).getMethodName();
                  // Each method patch takes the data patch's location up to the colon, followed by
                  // the event's method name. For "App.Task.Tool:Port" and method "Run", the name
                  // becomes "App.Task.Tool:Run".
                  StringBuilder sb = new StringBuilder(fullname.substring(0, colonIndex));
                  sb.append(":");
                  sb.append(methodName);
                  ZaldeVoSelection selection = new ZaldeVoSelection();
                  // Every patch built here is given patch type 2. The same value is set in
                  // createMissingEventConnectionMethodBindings.
                  selection.setPatchType(2);
                  selection.setFullName(sb.toString());
                  selection.setApplicationName(appName);
                  selection.setTaskName(taskName);
                  selection.setToolName(toolName);
                  // Most labels are compared against localized strings, so the match depends on
                  // the current locale. A method name that matches no branch leaves the execute
                  // method unset on the selection.
                  if (methodName.equals(Localizer.getString("Save_Reference_Image_Button_Label")))
                     selection.setExecuteMethod(41);
                  else if (methodName.equals(Localizer.getString("Push_To_Train_Image_Port_Button_Label")))
                     selection.setExecuteMethod(40);
                  else if (methodName.equals(Localizer.getString("Retrain_From_Contours_Button_Label")))
                     selection.setExecuteMethod(43);
                  else if (methodName.equals(Localizer.getString("Restore_Model_Parameters_Button_Label")))
                     selection.setExecuteMethod(42);
                  else if (methodName.equals(Localizer.getString("Delete_All_Models_Button_Label")))
                     selection.setExecuteMethod(48);
                  else if (methodName.equals(Localizer.getString("Delete_Selected_Models_Button_Label")))
                     selection.setExecuteMethod(49);
                  else if (methodName.equals(Localizer.getString("Add_Image_Button_Label")))
                     selection.setExecuteMethod(11);
                  else if (methodName.equals(Localizer.getString("Run_Database_Manager_Button_Label")))
                     selection.setExecuteMethod(12);
                  else if (methodName.equals(Localizer.getString("Load_Database_Button_Label")))
                     selection.setExecuteMethod(13);
                  else if (methodName.equals("Load Database Synchronized"))
                     selection.setExecuteMethod(44);
                  else if (methodName.equals("Train Synchronized"))
                     selection.setExecuteMethod(45);
                  else if (methodName.equals(Localizer.getString("delete_all_label")))
                  {
                     // The same label maps to a different execute method when the patch's tool is
                     // a PatternSortingTool1.
                     if (patch.getTool() instanceof PatternSortingTool1)
                        selection.setExecuteMethod(27);
                     else
                        selection.setExecuteMethod(16);
                  }
                  else if (methodName.equals(Localizer.getString("load_font_lib_label")))
                     selection.setExecuteMethod(19);  
                  else if (methodName.equals(Localizer.getString("rename_font_label")))
                     selection.setExecuteMethod(14);  
                  else if (methodName.equals(Localizer.getString("save_font_lib_label")))
                     selection.setExecuteMethod(18);  
                  else if (methodName.equals(Localizer.getString("delete_font_label")))
                  {
                     if (patch.getTool() instanceof PatternSortingTool1)
                        selection.setExecuteMethod(26);
                     else
                        selection.setExecuteMethod(15);
                  }
                  else if (methodName.equals(Localizer.getString("set_golden_char_label")))
                     selection.setExecuteMethod(17);  
                  else if (methodName.equals(Localizer.getString("Train")))
                     selection.setExecuteMethod(3);
                  else if (methodName.equals(Localizer.getString("Stop")))
                     selection.setExecuteMethod(28);
                  else if (methodName.equals(Localizer.getString("Read")))
                     selection.setExecuteMethod(29);
                  else if (methodName.equals(Localizer.getString("Add")))
                     selection.setExecuteMethod(24);
                  else if (methodName.equals(Localizer.getString("Update")))
                     selection.setExecuteMethod(25);
                  else if (methodName.equals(Localizer.getString("Load")))
                     selection.setExecuteMethod(31);
                  else if (methodName.equals(Localizer.getString("Create")))
                     selection.setExecuteMethod(32);
                  else if (methodName.equals(Localizer.getString("GetImageToPort")))
                     selection.setExecuteMethod(33);
                  else if (methodName.equals(Localizer.getString("Reorder_Train_Char_Boxes")))
                     selection.setExecuteMethod(35);
                  else if (methodName.equals(Localizer.getString("Auto_Segment")))
                     selection.setExecuteMethod(34);
                  else if (methodName.equals(Localizer.getString("Run")))
                     selection.setExecuteMethod(2);

                  // The creating command must run first. The created patch is read back right
                  // after execution, and the code dereferences it without a null check.
                  CreateMethodPatchCommand cmd = new CreateMethodPatchCommand(panel, patch.getImpactConnector(),
                        selection, connectorControl, panel);
                  Notifier.getInstance().executeCommand(cmd);

                  methodPatch = cmd.getCreatedPatch();
                  methodPatch.setLockedForDeletion(true);
                  
                  
                  // Create a Binding between EventConnection and this new MethodPatch
                  // find the control to bind
                  Control sourceControl = null;
                  if (srcEnd.getBean() instanceof GroupControlListener)
                     sourceControl = srcEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  else
                     sourceControl = destEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  MethodBindEndPt srcEndPt = new MethodBindEndPt(sourceControl, events.get(i).getEventDescriptor());
                  MethodBindEndPt destEndPt = new MethodBindEndPt(connectorControl, methodPatch, methodPatch.getMethodDescriptor());
                  srcEndPt.setLockedForDeletion(true);
                  destEndPt.setLockedForDeletion(true);

                  // This cast assumes the connector control's bean is an ImpactConnector.
                  ImpactConnector ic = (ImpactConnector) connectorControl.bean_;          
                  // Adding the patch and creating its binding are grouped into one compound
                  // command and run together through the Notifier.
                  CompoundCommand cc = new CompoundCommand(panel);

                  AddMethodPatchCommand addCmd = new AddMethodPatchCommand(panel, ic, methodPatch, connectorControl, panel);
                  cc.addCommand(addCmd);
                  CreateMethodBindingCommand bindPatchCmd = new CreateMethodBindingCommand(panel, srcEndPt, destEndPt);
                  cc.addCommand(bindPatchCmd);
                  Notifier.getInstance().executeCommand(cc);                  
               }
            }
         }
      }
   }

   // Description : Find existing Event Connections on Control Panel and bind them,
   //                creating the Method Patches the connector does not have yet
   static void createMissingEventConnectionMethodBindings(DataPatch patch, ControlPanel panel, Control connectorControl, PropBindEndPt srcEnd, PropBindEndPt destEnd)
   {
      // Same rules as createEventConnectionMethodBindings. The difference is that a
      // connector-patch event whose method patch name is already on the connector is left
      // untouched instead of being created again.
      if (patch.isValid())
      {
         String fullname = patch.getPatchLocation();
   
         int colonIndex = fullname.indexOf(":");
         if (colonIndex == -1)
            return;
   
         // Get application, task, and tool names from fullname
         // Search for text before first period, between first and second period, and after that before next colon
         int taskIndex = fullname.indexOf(".");
         if (taskIndex == -1)
            return;
         String appName = fullname.substring(0, taskIndex);

         String pathString = fullname.substring(taskIndex+1);
         int toolIndex = pathString.indexOf(".");
         if (toolIndex == -1)
            return;
         String taskName = pathString.substring(0,toolIndex);
         int toolEndIndex = pathString.indexOf(":");
         String toolName = pathString.substring(toolIndex+1, toolEndIndex);
   
         ArrayList<EventConnection> events = new ArrayList<EventConnection>();
         if (srcEnd.getBean() instanceof GroupControlListener)
            events = ((GroupControlListener)srcEnd.getBean()).getEventConnections();
         else if (destEnd.getBean() instanceof GroupControlListener) 
            events = ((GroupControlListener)destEnd.getBean()).getEventConnections();

         // Get list of current method patches from the connector
         ImpactConnector ic = (ImpactConnector) connectorControl.bean_; 
         // This list is read once, before the loop. Patches created during the loop are not added
         // to it, so two events with the same method name would each create a patch.
         Vector existingMethodPatches = ic.getMethodPatchList();
         new ArrayList<>();
         for (int i = 0; i < events.size(); i++)
         {
            MethodPatch methodPatch = null;
            if (events.get(i).getBean() != null && events.get(i).getEventDescriptor() != null)
            {
               if (events.get(i).isConnectorPatch())
               {
                  String methodName = events.get(i).getMethodName();
                  StringBuilder sb = new StringBuilder(fullname.substring(0, colonIndex));
                  sb.append(":");
                  sb.append(methodName);
                  ZaldeVoSelection selection = new ZaldeVoSelection();
                  selection.setPatchType(2);
                  selection.setFullName(sb.toString());
                  selection.setApplicationName(appName);
                  selection.setTaskName(taskName);
                  selection.setToolName(toolName);
                  System.out.println("fullname: " + selection.getFullName());

                  // skip method patches the connector already has
                  boolean exists = false;
                  // Existing patches are matched by exact, case-sensitive comparison of their
                  // location against the name built above.
                  for (int m = 0; m < existingMethodPatches.size(); m++)
                  {
                     MethodPatch existPatch = (MethodPatch) existingMethodPatches.get(m);
                     // The elements of this raw Vector are cast to MethodPatch, so every entry is
                     // assumed to be one.
                     if (existPatch.getPatchLocation().equals(selection.getFullName()))
                     {
                        exists = true;
                        break;
                     }
                  }
                  // The execute-method chain below should be kept in step with the one in
                  // createEventConnectionMethodBindings.
                  if (!exists)
                  {
                     if (methodName.equals(Localizer.getString("Save_Reference_Image_Button_Label")))
                        selection.setExecuteMethod(41);
                     else if (methodName.equals(Localizer.getString("Push_To_Train_Image_Port_Button_Label")))
                        selection.setExecuteMethod(40);
                     else if (methodName.equals(Localizer.getString("Retrain_From_Contours_Button_Label")))
                        selection.setExecuteMethod(43);
                     else if (methodName.equals(Localizer.getString("Restore_Model_Parameters_Button_Label")))
                        selection.setExecuteMethod(42);
                     else if (methodName.equals(Localizer.getString("Delete_All_Models_Button_Label")))
                        selection.setExecuteMethod(48);
                     else if (methodName.equals(Localizer.getString("Delete_Selected_Models_Button_Label")))
                        selection.setExecuteMethod(49);
                     else if (methodName.equals(Localizer.getString("Add_Image_Button_Label")))
                        selection.setExecuteMethod(11);
                     else if (methodName.equals(Localizer.getString("Run_Database_Manager_Button_Label")))
                        selection.setExecuteMethod(12);
                     else if (methodName.equals(Localizer.getString("Load_Database_Button_Label")))
                        selection.setExecuteMethod(13);
                     else if (methodName.equals("Load Database Synchronized"))
                        selection.setExecuteMethod(44);
                     else if (methodName.equals("Train Synchronized"))
                        selection.setExecuteMethod(45);
                     else if (methodName.equals(Localizer.getString("delete_all_label")))
                     {
                        if (patch.getTool() instanceof PatternSortingTool1)
                           selection.setExecuteMethod(27);
                        else
                           selection.setExecuteMethod(16);
                     }
                     else if (methodName.equals(Localizer.getString("load_font_lib_label")))
                        selection.setExecuteMethod(19);
                     else if (methodName.equals(Localizer.getString("rename_font_label")))
                        selection.setExecuteMethod(14);
                     else if (methodName.equals(Localizer.getString("save_font_lib_label")))
                        selection.setExecuteMethod(18);
                     else if (methodName.equals(Localizer.getString("delete_font_label")))
                     {
                        if (patch.getTool() instanceof PatternSortingTool1)
                           selection.setExecuteMethod(26);
                        else
                           selection.setExecuteMethod(15);
                     }
                     else if (methodName.equals(Localizer.getString("set_golden_char_label")))
                        selection.setExecuteMethod(17);
                     else if (methodName.equals(Localizer.getString("Train")))
                        selection.setExecuteMethod(3);
                     else if (methodName.equals(Localizer.getString("Stop")))
                        selection.setExecuteMethod(28);
                     else if (methodName.equals(Localizer.getString("Read")))
                        selection.setExecuteMethod(29);
                     else if (methodName.equals(Localizer.getString("Add")))
                        selection.setExecuteMethod(24);
                     else if (methodName.equals(Localizer.getString("Update")))
                        selection.setExecuteMethod(25);
                     else if (methodName.equals(Localizer.getString("Load")))
                        selection.setExecuteMethod(31);
                     else if (methodName.equals(Localizer.getString("Create")))
                        selection.setExecuteMethod(32);
                     else if (methodName.equals(Localizer.getString("GetImageToPort")))
                        selection.setExecuteMethod(33);
                     else if (methodName.equals(Localizer.getString("Reorder_Train_Char_Boxes")))
                        selection.setExecuteMethod(35);
                     else if (methodName.equals(Localizer.getString("Auto_Segment")))
                        selection.setExecuteMethod(34);
                     else if (methodName.equals(Localizer.getString("Autotrain_Button_Label")))
                        selection.setExecuteMethod(50);
                     else if (methodName.equals(Localizer.getString("Run")))
                        selection.setExecuteMethod(2);

                     CreateMethodPatchCommand cmd = new CreateMethodPatchCommand(panel,
                           patch.getImpactConnector(), selection, connectorControl, panel);
                     Notifier.getInstance().executeCommand(cmd);

                     // Same as in the other method: the created patch is used without a null
                     // check.
                     methodPatch = cmd.getCreatedPatch();
                     methodPatch.setLockedForDeletion(true);

                     // Create a Binding between EventConnection and this new MethodPatch
                     // find the control to bind
                     Control sourceControl = null;
                     if (srcEnd.getBean() instanceof GroupControlListener)
                        sourceControl = srcEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                     else
                        sourceControl = destEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                     MethodBindEndPt srcEndPt = new MethodBindEndPt(sourceControl, events.get(i).getEventDescriptor());
                     MethodBindEndPt destEndPt = new MethodBindEndPt(connectorControl, methodPatch, methodPatch.getMethodDescriptor());
                     srcEndPt.setLockedForDeletion(true);
                     destEndPt.setLockedForDeletion(true);

                     CompoundCommand cc = new CompoundCommand(panel);

                     AddMethodPatchCommand addCmd = new AddMethodPatchCommand(panel, ic, methodPatch, connectorControl, panel);
                     cc.addCommand(addCmd);
                     CreateMethodBindingCommand bindPatchCmd = new CreateMethodBindingCommand(panel, srcEndPt, destEndPt);
                     cc.addCommand(bindPatchCmd);
                     Notifier.getInstance().executeCommand(cc);
                  }
               }
               else
               {
                  // Non-connector events are always rebound here, with no check for an existing
                  // binding.
                  MethodDescriptor methodDescr = null;
                  MethodDescriptor[] allMethods = PrineRio.getBeanMethodDescriptors(connectorControl.bean_);
                  for(int m=0; m < allMethods.length; m++)
                  {
                     if (allMethods[m].getName().equals(events.get(i).getMethodName()))
                     {
                        methodDescr = allMethods[m];
                        break;
                     }
                  }
                  // find the control to bind
                  Control sourceControl = null;
                  if (srcEnd.getBean() instanceof GroupControlListener)
                     sourceControl = srcEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  else
                     sourceControl = destEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  MethodBindEndPt srcEndPt = new MethodBindEndPt(sourceControl, events.get(i).getEventDescriptor());
                  MethodBindEndPt destEndPt = new MethodBindEndPt(connectorControl, methodDescr);
                  srcEndPt.setLockedForDeletion(true);
                  destEndPt.setLockedForDeletion(true);
                  CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand(panel, srcEndPt, destEndPt);
                  Notifier.getInstance().executeCommand(bindCmd);
               }
            }
         }
      }
   }

   /**
    * Offers the beans from the palette that are compatible with the data patch, then passes them
    * on to build and show the popup menu at (xLoc, yLoc).
    */
   static void displayDestinationPropCreateOptions(Hashtable bpcasTable,
         Hashtable bindTable, DataPatch dataPatch, ZaldeVoSelection selection,
         Control[] controlsOver, Component showMenuOn,
         ActionListener listener, int xLoc, int yLoc, Control impactConnectorControl, JMenuItem[] extraItems)
   {
      // With a null data patch the method returns without showing any menu.
      if (dataPatch == null) { return; }

      // Only the first control under the pointer is used for the compatibility check; an empty
      // array passes null.
      Control controlClickedOn = controlsOver.length > 0 ? controlsOver[0] : null;
      BeanPalette beanPalette = BeanPalette.getInstance();
      BeanPaletteClickActionSource[] sources =
         beanPalette.getCompatibleBeans(dataPatch, controlClickedOn);
      dataPatchBindingPopupMenu(sources, bpcasTable, bindTable, dataPatch, 
         selection, controlsOver, showMenuOn, listener, xLoc, yLoc, impactConnectorControl, extraItems);

   }

    static void dataPatchBindingPopupMenu(BeanPaletteClickActionSource[] sources, Hashtable bpcasTable, Hashtable bindTable,
            DataPatch dataPatch, ZaldeVoSelection selection, Control[] controlsOver, Component showMenuOn,
            ActionListener listener, int xLoc, int yLoc, Control impactConnectorControl, JMenuItem[] extraItems) {
        if (dataPatch == null || sources == null) {
            return;
        }
        int unique = 0;
        int patchType = selection.getPatchType();
        StringBuilder sb = new StringBuilder();
        JMenuItem mi = null;
        sb.append(Localizer.getString("Create") + " ");
        JPopupMenu menu = new JPopupMenu();
        boolean useSmallIcons = CpmPreferences.getCpmPreferences().getUseSmallIcons();
        // All extra items but the last go at the top; the last one goes at the bottom.
        if (extraItems != null) {
            // With an empty extraItems array this loop does nothing, but the separator below is
            // still added. A single extra item gets no top entry, only the bottom one.
            for (int e = 0; e < extraItems.length - 1; e++) menu.add(extraItems[e]);
            menu.addSeparator();
        }
        for (int i = 0; i < sources.length; i++) {
            BeanPaletteClickActionSource src = sources[i];
            ImageIcon icon = src.getIcon();
            if (useSmallIcons && icon != null) {
                Image image = icon.getImage();
                // Palette icons are scaled to 16x16 when small icons are preferred; otherwise they
                // are used at their own size.
                icon = new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
            }
            mi = new JMenuItem(sb.toString() + src.getBeanLabel(), icon);
            unique++;
            // Action commands are a running counter starting at 1 and shared by bpcasTable and
            // bindTable. The listener can find an item's entry by its command alone, so every item
            // in one menu must take the next number.
            mi.setActionCommand(Integer.toString(unique));
            bpcasTable.put(mi.getActionCommand(), src);
            mi.addActionListener(listener);
            menu.add(mi);
        }
        for (int i = 0; i < controlsOver.length; i++) {
            if (controlsOver[i] != null) {
                BeanInfo bi = PrineRio.getBeanInfo(controlsOver[i].getBean());
                ImageIcon icon = null;
                Image iconimage = bi.getIcon(BeanInfo.ICON_MONO_32x32);
                if (iconimage != null) {
                    if (useSmallIcons)
                        icon = new ImageIcon(iconimage.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
                    else
                        icon = new ImageIcon(iconimage);
                }
                sb = new StringBuilder();
                // A control whose bean is an ImpactConnector is offered only when its IP address
                // equals that of the patch's connector. It then gets a single direct item instead
                // of a property flyout.
                if (controlsOver[i].getBean() instanceof ImpactConnector) {
                    if (((ImpactConnector) controlsOver[i].getBean()).getIPAddress().equals(
                            dataPatch.getImpactConnector().getIPAddress())) {
                        if (menu.getComponentCount() > 0) {
                            menu.addSeparator();
                        }
                        // Types 0 and 4 patch data into the clicked control and type 1 takes data
                        // from it. Any other type leaves the label without this prefix.
                        switch(patchType) {
                            case 0:
                            case 4:
                                sb.append(Localizer.getString("Patch_To_Here"));
                                break;
                            case 1:
                                sb.append(Localizer.getString("Patch_From_Here"));
                                break;
                        }
                        mi = new JMenuItem(sb.toString(), icon);
                        unique++;
                        mi.setActionCommand(Integer.toString(unique));
                        bindTable.put(mi.getActionCommand(), dataPatch);
                        mi.addActionListener(listener);
                        menu.add(mi);
                    }
                } else {
                    switch(patchType) {
                        case 0:
                        case 4:
                            sb.append(Localizer.getString("Patch_To") + " ");
                            break;
                        case 1:
                            sb.append(Localizer.getString("Patch_From") + " ");
                            break;
                    }
                    if (menu.getComponentCount() > 0) {
                        menu.addSeparator();
                    }
                    JMenu flyoutMenu = new MultiColumnMenu(sb.toString() + controlsOver[i].getName() + " " + Localizer.getString("property"));
                    flyoutMenu.setIcon(icon);
                    menu.add(flyoutMenu);
                    // The counter is passed into the flyout builder and its result taken back, so
                    // property items continue the same numbering. For example, with 3 create items
                    // and 4 properties, the properties get commands 4 to 7.
                    unique = createFlyoutMenuPropItems(flyoutMenu, controlsOver[i], dataPatch, impactConnectorControl, bindTable, listener, unique);
                    // Drop an empty flyout together with the separator before it.
                    if (flyoutMenu.getItemCount() == 0) {
                        int index = menu.getComponentIndex(flyoutMenu);
                        // Index minus one is the separator added just above when the menu was
                        // non-empty. Index 0 means no separator was added, so only the flyout is
                        // removed.
                        if (index > 0) menu.remove(index - 1);
                        menu.remove(flyoutMenu);
                    }
                }
            }
        }
        if (extraItems != null && extraItems.length > 0) {
            menu.addSeparator();
            menu.add(extraItems[extraItems.length - 1]);
        }
        // The popup is shown only if it holds at least one component. With no sources, no matching
        // controls and no extra items, nothing appears.
        if (menu.getComponentCount() > 0) {
            menu.setInvoker(showMenuOn);
            menu.show(showMenuOn, xLoc, yLoc);
        }
    }

    private static int createFlyoutMenuPropItems(JMenu flyoutMenu, Control controlClickedOn, DataPatch dataPatch, Control impactConnectorControl, Hashtable bindTable, ActionListener listener, int unique) {
        Object clickedBean = controlClickedOn.getBean();
        PropertyDescriptor[] props = PrineRio.getBeanPropertyDescriptors(clickedBean);
        BeanInfo bi = PrineRio.getBeanInfo(clickedBean);
        int defaultIndex = -1;
        Class sourceType = dataPatch.getPropertyDescriptor().getPropertyType();
        if (bi != null) {
            defaultIndex = bi.getDefaultPropertyIndex();
            // The BeanInfo default property counts only if it is in range and has exactly the
            // patch's type. Otherwise no item is moved to the top.
            if (defaultIndex >= 0 && defaultIndex < props.length && !props[defaultIndex].getPropertyType().equals(sourceType)) defaultIndex = -1;
        }
        JMenuItem mi;
        PropBindEndPt srcEndPt = null;
        PropBindEndPt destEndPt = null;
        PropBindEndPt clickedOnEndPt = null;
        for (int i = 0; i < props.length; i++) {
            if (props[i].isHidden() || props[i].isExpert()) continue;
            // Types are compared with equals, so a subtype or a boxed or primitive counterpart of
            // the source type is not offered.
            if (!props[i].getPropertyType().equals(sourceType)) continue;
            switch(dataPatch.getPatchType()) {
                case 0:
                case 4:
                    boolean nonBindable = false;
                    // A property opts out of binding through a Boolean "nonbindable" attribute. A
                    // missing or non-Boolean value means it stays bindable.
                    Object nonbindval = props[i].getValue("nonbindable");
                    if (nonbindval != null && nonbindval instanceof Boolean) {
                        nonBindable = ((Boolean) nonbindval).booleanValue();
                    }
                    // Data flowing into the control needs a setter on the target property.
                    if (nonBindable || props[i].getWriteMethod() == null) continue;
                    srcEndPt = new PropBindEndPt(impactConnectorControl, dataPatch.getPropertyDescriptor());
                    destEndPt = new PropBindEndPt(controlClickedOn, props[i]);
                    clickedOnEndPt = destEndPt;
                    break;
                case 1:
                    // Data flowing out of the control needs a bound property, which fires change
                    // events, and a getter.
                    if (!props[i].isBound() || props[i].getReadMethod() == null) continue;
                    destEndPt = new PropBindEndPt(impactConnectorControl, dataPatch.getPropertyDescriptor());
                    srcEndPt = new PropBindEndPt(controlClickedOn, props[i]);
                    clickedOnEndPt = srcEndPt;
                    break;
                default:
                    break;
            }
            mi = new JMenuItem(props[i].getDisplayName());
            unique++;
            mi.setActionCommand(Integer.toString(unique));
            // An existing binding between these two endpoints disables the item, so the same link
            // cannot be made twice.
            if (srcEndPt.getControl().isPropertyBoundTo(srcEndPt.getDataObject(), srcEndPt.getPropertyDescriptor(), destEndPt.getDataObject(), destEndPt.getPropertyDescriptor())) {
                mi.setEnabled(false);
            } else {
                // Group listeners decide validity from the destination property's type, whichever
                // end they sit on. The destination is checked first.
                if (destEndPt.getDataObject() instanceof GroupControlListener) {
                    boolean enabled = ((GroupControlListener) destEndPt.getDataObject()).isValidPropertyBinding(destEndPt.getPropertyDescriptor().getPropertyType());
                    mi.setEnabled(enabled);
                } else if (srcEndPt.getDataObject() instanceof GroupControlListener) {
                    boolean enabled = ((GroupControlListener) srcEndPt.getDataObject()).isValidPropertyBinding(destEndPt.getPropertyDescriptor().getPropertyType());
                    mi.setEnabled(enabled);
                }
            }
            // The table stores the endpoint on the clicked control's side, not the connector's
            // side.
            bindTable.put(mi.getActionCommand(), clickedOnEndPt);
            mi.addActionListener(listener);
            // The default property is inserted at position 0 so it appears first in the flyout.
            if (i == defaultIndex) {
                flyoutMenu.add(mi, 0);
            } else {
                flyoutMenu.add(mi);
            }
        }
        return unique;
    }

    static void displayDestinationEventCreateOptions(Hashtable bpcasTable, Hashtable bindTable, MethodPatch methodPatch, ZaldeVoSelection selection, Control[] controlsOver, Component showMenuOn, ActionListener listener, int xLoc, int yLoc, Control impactConnectorControl, JMenuItem[] extraItems) {
        if (methodPatch == null) {
            return;
        }
        // Only the first control under the pointer, or none, is used to find compatible palette
        // beans.
        Control controlClickedOn = controlsOver.length > 0 ? controlsOver[0] : null;
        BeanPalette beanPalette = BeanPalette.getInstance();
        BeanPaletteClickActionSource[] sources = beanPalette.getCompatibleBeans(methodPatch, controlClickedOn);
        methodPatchBindingPopupMenu(sources, bpcasTable, bindTable, methodPatch, controlsOver, showMenuOn, listener, xLoc, yLoc, impactConnectorControl, extraItems);
    }

    static void methodPatchBindingPopupMenu(BeanPaletteClickActionSource[] sources, Hashtable bpcasTable, Hashtable bindTable, MethodPatch methodPatch, Control[] controlsOver, Component showMenuOn, ActionListener listener, int xLoc, int yLoc, Control impactConnectorControl, JMenuItem[] extraItems) {
        if (methodPatch == null || sources == null) {
            return;
        }
        int unique = 0;
        StringBuilder sb = new StringBuilder();
        JMenuItem mi = null;
        sb.append(Localizer.getString("Create") + " ");
        JPopupMenu menu = new JPopupMenu();
        boolean useSmallIcons = CpmPreferences.getCpmPreferences().getUseSmallIcons();
        // All extra items but the last go at the top; the last one goes at the bottom.
        if (extraItems != null) {
            for (int e = 0; e < extraItems.length - 1; e++) menu.add(extraItems[e]);
            menu.addSeparator();
        }
        for (int i = 0; i < sources.length; i++) {
            BeanPaletteClickActionSource src = sources[i];
            ImageIcon icon = src.getIcon();
            if (useSmallIcons && icon != null) {
                Image image = icon.getImage();
                icon = new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
            }
            mi = new JMenuItem(sb.toString() + src.getBeanLabel(), icon);
            unique++;
            mi.setActionCommand(Integer.toString(unique));
            bpcasTable.put(mi.getActionCommand(), src);
            mi.addActionListener(listener);
            menu.add(mi);
        }
        for (int i = 0; i < controlsOver.length; i++) {
            if (controlsOver[i] != null) {
                BeanInfo bi = PrineRio.getBeanInfo(controlsOver[i].getBean());
                ImageIcon icon = null;
                Image iconimage = bi.getIcon(BeanInfo.ICON_MONO_32x32);
                if (iconimage != null) {
                    if (useSmallIcons)
                        icon = new ImageIcon(iconimage.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
                    else
                        icon = new ImageIcon(iconimage);
                }
                if (controlsOver[i].getBean() instanceof ImpactConnector) {
                    if (((ImpactConnector) controlsOver[i].getBean()).getIPAddress().equals(methodPatch.getImpactConnector().getIPAddress())) {
                        if (menu.getComponentCount() > 0) {
                            menu.addSeparator();
                        }
                        // Method patches always take their trigger from the control, so only
                        // "Patch_From_Here" is offered.
                        mi = new JMenuItem(Localizer.getString("Patch_From_Here"), icon);
                        unique++;
                        mi.setActionCommand(Integer.toString(unique));
                        bindTable.put(mi.getActionCommand(), methodPatch);
                        mi.addActionListener(listener);
                        menu.add(mi);
                    }
                } else {
                    if (menu.getComponentCount() > 0) {
                        menu.addSeparator();
                    }
                    JMenu flyoutMenu = new MultiColumnMenu(Localizer.getString("Patch_From") + " " + controlsOver[i].getName() + " " + Localizer.getString("event"));
                    flyoutMenu.setIcon(icon);
                    menu.add(flyoutMenu);
                    unique = createFlyoutMenuEventItems(flyoutMenu, controlsOver[i], methodPatch, impactConnectorControl, bindTable, listener, unique);
                    // Drop an empty flyout together with the separator before it.
                    if (flyoutMenu.getItemCount() == 0) {
                        int index = menu.getComponentIndex(flyoutMenu);
                        if (index > 0) menu.remove(index - 1);
                        menu.remove(flyoutMenu);
                    }
                }
            }
        }
        if (extraItems != null && extraItems.length > 0) {
            menu.addSeparator();
            menu.add(extraItems[extraItems.length - 1]);
        }
        if (menu.getComponentCount() > 0) {
            menu.setInvoker(showMenuOn);
            menu.show(showMenuOn, xLoc, yLoc);
        }
    }

    private static int createFlyoutMenuEventItems(JMenu flyoutMenu, Control controlClickedOn, MethodPatch methodPatch, Control impactConnectorControl, Hashtable bindTable, ActionListener listener, int unique) {
        EventSetDescriptor[] events = PrineRio.getBeanEventSetDescriptors(controlClickedOn.getBean());
        int defaultEventIndex = -1;
        BeanInfo bi = PrineRio.getBeanInfo(controlClickedOn.getBean());
        if (bi != null) {
            defaultEventIndex = bi.getDefaultEventIndex();
        }
        for (int i = 0; i < events.length; i++) {
            // Hidden event sets are skipped. Expert ones are still listed, unlike expert
            // properties.
            if (!events[i].isHidden()) {
                JMenuItem mi;
                MethodBindEndPt srcEnd = new MethodBindEndPt(controlClickedOn, events[i]);
                MethodBindEndPt destEnd = new MethodBindEndPt(impactConnectorControl, methodPatch, methodPatch.getMethodDescriptor());
                mi = new JMenuItem(events[i].getDisplayName());
                unique++;
                mi.setActionCommand(Integer.toString(unique));
                // An event already bound to this patch method gives a disabled item.
                if (controlClickedOn.isEventBoundTo(srcEnd.getSourceObject(), srcEnd.getEventDescriptor(), destEnd.getTargetObject(), destEnd.getMethodDescriptor())) {
                    mi.setEnabled(false);
                }
                bindTable.put(mi.getActionCommand(), srcEnd);
                mi.addActionListener(listener);
                // The BeanInfo default event goes first. Unlike the property case, its index is
                // not range-checked, and a value outside the array simply matches no item.
                if (defaultEventIndex == i) {
                    flyoutMenu.add(mi, 0);
                } else {
                    flyoutMenu.add(mi);
                }
            }
        }
        return unique;
    }

    static void bindDataPatchToProperty(Control impactConnectorControl, DataPatch dataPatch, ControlPanel controlPanel, Notifier notifier, Control control, PropBindEndPt propBindEndPt, int defaultPropIndex) {
        if (control == null || dataPatch == null) {
            return;
        }
        Object bean = control.getBean();
        BeanInfo bi = PrineRio.getBeanInfo(bean);
        PropertyDescriptor[] desc;
        PropertyDescriptor pds = null;
        if (propBindEndPt != null) {
            pds = propBindEndPt.getPropertyDescriptor();
        } else {
            // A non-negative defaultPropIndex overrides the BeanInfo default. If both are out of
            // range, no property is chosen and nothing is bound.
            int index = bi.getDefaultPropertyIndex();
            if (defaultPropIndex >= 0) {
                index = defaultPropIndex;
            }
            desc = PrineRio.getBeanPropertyDescriptors(bean);
            if (index >= 0 && index < desc.length) {
                pds = desc[index];
            }
        }
        if (pds != null) {
            Class propType = pds.getPropertyType();
            PPTPropertyDescriptor patchPds = dataPatch.getPropertyDescriptor();
            Class[] possibleTypes = patchPds.getPossibleTypes();
            // A patch with several possible types takes the property's type when it is one of
            // them. A single-type patch, or one with no match, keeps its current type.
            if (possibleTypes.length > 1) {
                for (int i = 0; i < possibleTypes.length; i++) {
                    if (possibleTypes[i].equals(propType)) {
                        dataPatch.setType(propType);
                        break;
                    }
                }
            }
            ImpactConnector ic = (ImpactConnector) impactConnectorControl.bean_;
            AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, ic, dataPatch, impactConnectorControl, controlPanel);
            // The patch is added before the binding is created, because the binding must refer to
            // the patch instance the command yields.
            notifier.executeCommand(addCmd);
            // The binding uses the patch the command returns, and its descriptor is read again
            // because the type may have changed.
            dataPatch = addCmd.getPatch();
            patchPds = dataPatch.getPropertyDescriptor();
            PropBindEndPt srcEnd = null;
            PropBindEndPt destEnd = null;
            // Types 0 and 4 flow from connector to control and type 1 from control to connector.
            // Any other type leaves both ends null, and nothing is bound.
            switch(dataPatch.getPatchType()) {
                case 0:
                    srcEnd = new PropBindEndPt(impactConnectorControl, patchPds);
                    destEnd = new PropBindEndPt(control, pds);
                    break;
                case 1:
                    srcEnd = new PropBindEndPt(control, pds);
                    destEnd = new PropBindEndPt(impactConnectorControl, patchPds);
                    break;
                case 4:
                    srcEnd = new PropBindEndPt(impactConnectorControl, patchPds);
                    destEnd = new PropBindEndPt(control, pds);
                    break;
            }
            boolean srcEndLocked = false;
            if (srcEnd != null && destEnd != null) {
                // The bind is refused with an error dialog only when the source is a data patch
                // locked for deletion that is already bound to this destination.
                if ((srcEnd.getDataObject() instanceof DataPatch) && (((DataPatch) srcEnd.getDataObject()).isLockedForDeletion()) && srcEnd.getControl().isPropertyBoundTo(srcEnd.getDataObject(), srcEnd.getPropertyDescriptor(), destEnd.getDataObject(), destEnd.getPropertyDescriptor())) {
                    srcEndLocked = true;
                    JOptionPane.showMessageDialog(null, Localizer.getString("Locked_Source"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE, null);
                }
                if (!srcEndLocked) {
                    CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, srcEnd, destEnd);
                    notifier.executeCommand(bindCmd);
                    // A supplemental patch is added and bound only when both it and a matching
                    // supplemental property on the same bean exist. That binding always runs from
                    // connector to control.
                    DataPatch suppPatch = getSupplementalDataPatch(controlPanel, dataPatch);
                    if (suppPatch != null) {
                        PropertyDescriptor suppPds = getSupplementalPropertyDescriptor(bean, pds);
                        if (suppPds != null) {
                            addCmd = new AddDataPatchCommand(controlPanel, ic, suppPatch, impactConnectorControl, controlPanel);
                            notifier.executeCommand(addCmd);
                            suppPatch = addCmd.getPatch();
                            srcEnd = new PropBindEndPt(impactConnectorControl, suppPatch.getPropertyDescriptor());
                            destEnd = new PropBindEndPt(control, suppPds);
                            bindCmd = new CreatePropertyBindingCommand(controlPanel, srcEnd, destEnd);
                            notifier.executeCommand(bindCmd);
                        }
                    }
                    // When a supplemental binding was made, srcEnd and destEnd now hold the
                    // supplemental endpoints, not the primary ones.
                    createAdditionalPortConnections(controlPanel, dataPatch, srcEnd, destEnd, control, impactConnectorControl, notifier);
                }
            }
        }
    }

//=============================================================================
/**
*  This method is used to refresh already existing port connections with any new data patch
*  information from the ImpactConnector that feeds the given property hookup.
*/
public static void updatePortConnections(Control control, PropertyHookup propertyHookup, Notifier notifier)
{
    ImpactConnector ic = null;
    PropertyDescriptor param = null;
    PropertyDescriptor tmpPds = null;

    if (propertyHookup != null)
    {
        // get a reference to the ImpactConnector that is sending data to this parameter
        Hashtable targetsByPropertyName = propertyHookup.getTargetsByPropertyName();
        Enumeration names = targetsByPropertyName.keys();
        String name;
        Vector targets;
        PropertyHookupTarget target;

        // get the first PropertyHookupTarget object
        name = (String) names.nextElement();
        targets = (Vector) targetsByPropertyName.get(name);

        // Only a missing Vector is guarded. An empty Vector still reaches elementAt(0) and throws
        // ArrayIndexOutOfBoundsException.
        if (targets != null)
        {
            // Only the first target of the chosen name is used to find the ImpactConnector. Other
            // targets under the same name, and other names, are never examined.
            target = (PropertyHookupTarget) targets.elementAt(0);
            Object targetObj = target.targetObject_;
            // Targets that are not DataPatch objects end the method without any change, so only
            // hookups fed by a connector patch are refreshed.
            if (targetObj instanceof DataPatch)
            {
                DataPatch dataPatch = (DataPatch)targetObj;
                ic = dataPatch.getImpactConnector();
                
                // recreate internal lists containing information about data setter and getter methods in this ImpactConnector object
                ic.resynchAllPatches(false);
                // look up the default property of the control's bean
                BeanInfo bi = PrineRio.getBeanInfo(control.bean_);
                // getDefaultPropertyIndex returns -1 when the bean declares no default property.
                // Indexing with -1 then throws, so the control's bean must declare a default
                // property.
                int defaultIndex = bi.getDefaultPropertyIndex();
                param = bi.getPropertyDescriptors()[defaultIndex];

                DataPatch patch;
                // Only group controls get their port connections refreshed. For any other bean the
                // resynch above is the only effect.
                if (control.getBean() instanceof GroupControlListener)
                {
                    // get list of all getDataPatch Objects in this Connection Provider
                    Vector patches = ic.getGetDataPatchList();
                    int size = patches.size();
                    for (int p = 0; p < size; p++)
                    {
                        patch = (DataPatch) patches.get(p);
                        // Types are compared as Class objects by identity, so only an exact type
                        // match counts, not a subtype. The first matching getter patch wins.
                        if (patch.getType() == param.getPropertyType())
                        {
                            // we found a data patch which supplies a property which matches the input of this control
                            tmpPds = patch.getPropertyDescriptor();
                            break;
                        }
                    }

                    // create property binding/port connection information objects
                    PropBindEndPt srcEnd = new PropBindEndPt(getInstance().findControlWrappingObject(ic), tmpPds);
                    // If no getter patch matched, tmpPds is still null and the source end is built
                    // with a null descriptor. findControlWrappingObject supplies the control that
                    // wraps the connector, which becomes the source control passed on below.
                    PropBindEndPt destEnd = new PropBindEndPt(control, param);

                    ((DataPatch)srcEnd.getDataObject()).updateToolFromPatchName();

                    // for group to group property bindings with port connection(s)
                    // create any additional port connections which may be required

                    getInstance().createMissingPortConnections(control.getPanel(), (DataPatch)srcEnd.getDataObject(), srcEnd, destEnd, destEnd.getControl(), srcEnd.getControl(), notifier);
                }
            }
        }
    }
}

//=============================================================================
/**
*  This method will create any additional port connections which may be needed to accommodate
*  multiple data patches.
*/
private static void createAdditionalPortConnections(ControlPanel controlPanel, DataPatch dataPatch, PropBindEndPt srcEnd, PropBindEndPt destEnd, Control destControl, Control sourceControl, Notifier notifier)
{
    // display Wait cursor
    showWaitDisplay(true);

    // create any port connections there might need to be added to accommodate this property binding involving multiple data patches

    // Check for multiple port connections between Control A and Control B.
    // Each port connection is defined by two property bindings which bind [A setter:B getter] and [B setter:A getter]
    // that is, two property bindings are needed for port connection (group control to group control).
    if (sourceControl.bean_ instanceof ImpactConnector)
    {
        // The wait cursor is switched on before this branch and off only after both branches. An
        // exception thrown from a command leaves it showing. Unlike createMissingPortConnections,
        // this branch adds every port-connection patch without checking whether one of that name
        // already exists on the connector.
        ImpactConnector ic = (ImpactConnector)sourceControl.bean_;

        // get the additional DataPatch information objects which will be needed to create any required new port connections
        ArrayList<DataPatch> portConnPatches = getPortConnectionDataPatches(controlPanel, dataPatch, srcEnd, destEnd);

        // Each entry yields one new patch and at most one binding. For example, three returned
        // patches of which one has no matching descriptor produce two patches and two bindings.
        for (int i = 0; i < portConnPatches.size(); i++)
        {
            // create new patch on ImpactConnector
            PropertyDescriptor suppPds = getPortConnectionPropertyDescriptor(portConnPatches.get(i), srcEnd, destEnd);
            // A null descriptor means the other control has no property to pair with this patch,
            // so the patch is not added at all.
            if (suppPds != null)
            {
                Control bindControl = getPortConnectionControl(portConnPatches.get(i), srcEnd, destEnd, destControl);
                AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, ic, portConnPatches.get(i), sourceControl, controlPanel);
                // The command must run before getPatch is called. The patch built by the command,
                // not the template from the list, is what gets bound.
                notifier.executeCommand(addCmd);

                // create property binding for the new data patch to connect/wrap Control A and B
                DataPatch suppPatch = addCmd.getPatch();
                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                // A get patch delivers data out of the connector, so the connector is the source
                // and bindControl is the destination. A set patch reverses the direction.
                if (suppPatch.isDataGetPatch())
                {
                    connSrcEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connDestEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                else
                {
                    connDestEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connSrcEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                // create the required property binding
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                notifier.executeCommand(bindCmd);
            }
        }

        // create property/parameter hook-ups
        // so that connections for all port connections are completed

        ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
        // The source end's bean takes priority over the destination end's. If neither bean is a
        // GroupControlListener, ports stays empty, no hook-ups are made, and no event bindings are
        // generated.
        if (srcEnd.getBean() instanceof GroupControlListener)
        {
            ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections(srcEnd.getPropertyDescriptor().getDisplayName());
        }
        else
        {
            if (destEnd.getBean() instanceof GroupControlListener)
                ports = ((GroupControlListener)destEnd.getBean()).getPortConnections(destEnd.getPropertyDescriptor().getDisplayName());
        }

        for (int i = 0; i < ports.size(); i++)
        {
            if (ports.get(i).isPropertyConnection())
            {
                PropertyDescriptor deviceConnPds = null;
                // Matching uses the programmatic name against getPropName. If no property matches,
                // deviceConnPds stays null and is passed on as null.
                PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(sourceControl.bean_);

                for (int p = 0; p < allPds.length; p++)
                {
                    if (allPds[p].getName().equals(ports.get(i).getPropName()))
                    {
                        deviceConnPds = allPds[p];
                        break;
                    }
                }

                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                boolean exists = false;
                // For GET_DATA the connector property feeds the destination control's port
                // property. Any other type feeds the port property back into the connector.
                if (ports.get(i).getConnectionType() == PortConnection.GET_DATA)
                {
                    // This existence check keeps repeated calls from adding a duplicate binding
                    // for a port that is already wired.
                    exists = sourceControl.isPropertyBoundTo(null, deviceConnPds, destControl.bean_, ports.get(i).getPropertyDescriptor());
                    if (!exists)
                    {
                        connSrcEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                        connDestEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                    }
                }
                else
                {
                    exists = sourceControl.isPropertyBoundTo(null, ports.get(i).getPropertyDescriptor(), sourceControl.bean_, deviceConnPds);
                    if (!exists)
                    {
                        connDestEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                        connSrcEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                    }
                }
                // When the binding exists, both end points are still null, so the command must be
                // skipped here.
                if (!exists)
                {
                    // create the required property binding
                    CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                    notifier.executeCommand(bindCmd);
                }
            }
        }

        // generate any logically required event connections as with regular connections

        // for new connections
        if (ports.size() > 0)
            createEventConnectionMethodBindings(dataPatch, controlPanel, sourceControl, srcEnd, destEnd);
    }

    // check case where destControl is ImpactConnector
    else if (destControl.bean_ instanceof ImpactConnector)
    {
        // This mirrors the source-connector branch with the connector on the destination side.
        // bindControl is resolved against sourceControl instead of destControl.
        ImpactConnector ic = (ImpactConnector)destControl.bean_;

        // get the additional DataPatch information objects which will be needed to create any required new port connections
        ArrayList<DataPatch> portConnPatches = getPortConnectionDataPatches(controlPanel, dataPatch, srcEnd, destEnd);

        for (int i = 0; i < portConnPatches.size(); i++)
        {
            // create new patch on ImpactConnector
            PropertyDescriptor suppPds = getPortConnectionPropertyDescriptor(portConnPatches.get(i), srcEnd, destEnd);
            if (suppPds != null)
            {
                // The fourth argument is the control that the new patch is bound to, which is the
                // opposite side from the connector.
                Control bindControl = getPortConnectionControl(portConnPatches.get(i), srcEnd, destEnd, sourceControl);
                AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, ic, portConnPatches.get(i), destControl, controlPanel);
                notifier.executeCommand(addCmd);

                // create property binding for the new data patch to connect/wrap Control B and A
                DataPatch suppPatch = addCmd.getPatch();
                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                if (suppPatch.isDataGetPatch())
                {
                    connSrcEnd = new PropBindEndPt(destControl, suppPatch.getPropertyDescriptor(), true);
                    connDestEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                else
                {
                    connDestEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connSrcEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                // create the required property binding
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                notifier.executeCommand(bindCmd);
            }
        }

        // create property/parameter hook-ups
        // so that connections for all port connections are completed

        ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
        if (srcEnd.getBean() instanceof GroupControlListener)
        {
            ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections(srcEnd.getPropertyDescriptor().getDisplayName());
        }
        else
        {
            if (destEnd.getBean() instanceof GroupControlListener)
                ports = ((GroupControlListener)destEnd.getBean()).getPortConnections(destEnd.getPropertyDescriptor().getDisplayName());
        }

        for (int i = 0; i < ports.size(); i++)
        {
            if (ports.get(i).isPropertyConnection())
            {
                PropertyDescriptor deviceConnPds = null;

                PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(destControl.bean_);

                for (int p = 0; p < allPds.length; p++)
                {
                    if (allPds[p].getName().equals(ports.get(i).getPropName()))
                    {
                        deviceConnPds = allPds[p];
                        break;
                    }
                }

                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                boolean exists = false;
                if (ports.get(i).getConnectionType() == PortConnection.GET_DATA)
                {
                    // The existence checks here still use the same argument order as the
                    // source-connector branch, although the end points built below are swapped.
                    exists = sourceControl.isPropertyBoundTo(null, deviceConnPds, destControl.bean_, ports.get(i).getPropertyDescriptor());
                    if (!exists)
                    {
                        connSrcEnd = new PropBindEndPt(sourceControl, ports.get(i).getPropertyDescriptor(), true);
                        connDestEnd = new PropBindEndPt(destControl, deviceConnPds, true);
                    }
                }
                else
                {
                    exists = sourceControl.isPropertyBoundTo(null, ports.get(i).getPropertyDescriptor(), sourceControl.bean_, deviceConnPds);
                    if (!exists)
                    {
                        connDestEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                        connSrcEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                    }
                }
                if (!exists)
                {
                    // create the required property binding
                    CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connDestEnd, connSrcEnd);
                    notifier.executeCommand(bindCmd);
                }
            }
        }

        // generate any logically required event connections as with regular connections

        // for new connections
        if (ports.size() > 0)
            createEventConnectionMethodBindings(dataPatch, controlPanel, destControl, destEnd, srcEnd);
    }

    // hide Wait cursor now
    showWaitDisplay(false);
}

/**
*  This method will create any missing port connections which may be needed to accommodate
*  multiple data patches.
*/
public static void createMissingPortConnections(ControlPanel controlPanel, DataPatch dataPatch, PropBindEndPt srcEnd, PropBindEndPt destEnd, Control destControl, Control sourceControl, Notifier notifier)
{
    // display Wait cursor
    showWaitDisplay(true);

    // create any port connections there might need to be added to accommodate this property binding involving multiple data patches

    // Check for multiple port connections between Control A and Control B.
    // Each port connection is defined by two property bindings which bind [A setter:B getter] and [B setter:A getter]
    // that is, two property bindings are needed for port connection (group control to group control).
    if (sourceControl.bean_ instanceof ImpactConnector)
    {
        // Only this branch filters out patches the connector already has. The
        // destination-connector branch below adds every patch, like
        // createAdditionalPortConnections.
        ImpactConnector ic = (ImpactConnector)sourceControl.bean_;

        // get list of all getDataPatch and setDataPatch Objects in this Connection Provider
        Vector setDataList = ic.getSetDataPatchList();
        // Both lists are read once before anything is added, so patches created later in this call
        // are not seen by the name checks.
        Vector getDataList = ic.getGetDataPatchList();
        // Entries are the template patches from getPortConnectionDataPatches, not the existing
        // connector patches.
        ArrayList<DataPatch> missingPortConnPatches = new ArrayList<DataPatch>();

        // get the additional DataPatch information objects which will be needed to create any required new port connections
        ArrayList<DataPatch> portConnPatches = getPortConnectionDataPatches(controlPanel, dataPatch, srcEnd, destEnd);

        // need to determine which additional port connection DataPatches are missing and
        // then make all the necessary changes for each of them to be added in
        // cases of sending and receiving data over the port connection.

        for (int i = 0; i < portConnPatches.size(); i++)
        {
            // check for port connection sending information out
            if (portConnPatches.get(i).isDataSetPatch())
            {
                boolean exists = false;
                for (int p = 0; p < setDataList.size(); p++)
                {
                    // Existence is decided by name alone, within the list of the same kind. A set
                    // patch and a get patch may share a name without conflict.
                    if (((DataPatch)setDataList.get(p)).getName().equals(portConnPatches.get(i).getName()))
                    {
                        exists = true;
                        break;
                    }
                }
                if (!exists)
                {
                    // A patch that reports itself as both set and get is tested against both lists
                    // and can be queued twice, which would add it twice.
                    missingPortConnPatches.add(portConnPatches.get(i));
                    System.out.println("missing setDataPatch: " + portConnPatches.get(i).getName());
                }
            }
            // check for port connection retrieving information
            if (portConnPatches.get(i).isDataGetPatch())
            {
                boolean exists = false;
                for (int p = 0; p < getDataList.size(); p++)
                {
                    if (((DataPatch)getDataList.get(p)).getName().equals(portConnPatches.get(i).getName()))
                    {
                        exists = true;
                        break;
                    }
                }
                if (!exists)
                {
                    // Patches that are neither set nor get patches are never queued.
                    missingPortConnPatches.add(portConnPatches.get(i));
                    System.out.println("missing getDataPatch: " + portConnPatches.get(i).getName());
                }
            }
        }

        // create any missing port connections and property bindings for each missing data patch

        for (int i = 0; i < missingPortConnPatches.size(); i++)
        {
            // create new patch on ImpactConnector
            PropertyDescriptor suppPds = getPortConnectionPropertyDescriptor(missingPortConnPatches.get(i), srcEnd, destEnd);
            // Missing patches with no matching descriptor on the other control are skipped
            // silently, apart from the message printed above.
            if (suppPds != null)
            {
                Control bindControl = getPortConnectionControl(missingPortConnPatches.get(i), srcEnd, destEnd, destControl);
                AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, ic, missingPortConnPatches.get(i), sourceControl, controlPanel);
                notifier.executeCommand(addCmd);

                // create property binding for the new data patch to connect/wrap Control A and B
                DataPatch suppPatch = addCmd.getPatch();
                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                if (suppPatch.isDataGetPatch())
                {
                    connSrcEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connDestEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                else
                {
                    connDestEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connSrcEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                // create the required property binding
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                notifier.executeCommand(bindCmd);
            }
        }

        // create property/parameter hook-ups
        // so that connections for all missing port connections are available

        ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
        // Port hook-ups are rebuilt for all ports, not only the missing ones. The existence checks
        // below are what keep existing bindings from being duplicated.
        if (srcEnd.getBean() instanceof GroupControlListener)
        {
            ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections(srcEnd.getPropertyDescriptor().getDisplayName());
        }
        else
        {
            if (destEnd.getBean() instanceof GroupControlListener)
                ports = ((GroupControlListener)destEnd.getBean()).getPortConnections(destEnd.getPropertyDescriptor().getDisplayName());
        }

        for (int i = 0; i < ports.size(); i++)
        {
            if (ports.get(i).isPropertyConnection())
            {
                PropertyDescriptor deviceConnPds = null;
                PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(sourceControl.bean_);

                for (int p = 0; p < allPds.length; p++)
                {
                    if (allPds[p].getName().equals(ports.get(i).getPropName()))
                    {
                        deviceConnPds = allPds[p];
                        break;
                    }
                }

                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                boolean exists = false;
                if (ports.get(i).getConnectionType() == PortConnection.GET_DATA)
                {
                    // The check and the end points match the source-connector branch of
                    // createAdditionalPortConnections, so both methods produce the same wiring for
                    // a port.
                    exists = sourceControl.isPropertyBoundTo(null, deviceConnPds, destControl.bean_, ports.get(i).getPropertyDescriptor());
                    if (!exists)
                    {
                        connSrcEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                        connDestEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                    }
                }
                else
                {
                    exists = sourceControl.isPropertyBoundTo(null, ports.get(i).getPropertyDescriptor(), sourceControl.bean_, deviceConnPds);
                    if (!exists)
                    {
                        connDestEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                        connSrcEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                    }
                }
                if (!exists)
                {
                    // create the required property binding
                    CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                    notifier.executeCommand(bindCmd);
                }
            }
        }

        // generate any required event connections as with regular connections

        // for new connections
        if (ports.size() > 0)
            createMissingEventConnectionMethodBindings(dataPatch, controlPanel, sourceControl, srcEnd, destEnd);
    }

    // check case where destControl is ImpactConnector
    else if (destControl.bean_ instanceof ImpactConnector)
    {
        // There is no missing-patch filter on this side. Calling this repeatedly with the
        // connector as destination can add patches of names that already exist.
        ImpactConnector ic = (ImpactConnector)destControl.bean_;

        // get the additional DataPatch information objects which will be needed to create any required new port connections
        ArrayList<DataPatch> portConnPatches = getPortConnectionDataPatches(controlPanel, dataPatch, srcEnd, destEnd);

        for (int i = 0; i < portConnPatches.size(); i++)
        {
            // create new patch on ImpactConnector
            PropertyDescriptor suppPds = getPortConnectionPropertyDescriptor(portConnPatches.get(i), srcEnd, destEnd);
            if (suppPds != null)
            {
                // As in the first branch, bindControl is resolved against the control opposite the
                // connector.
                Control bindControl = getPortConnectionControl(portConnPatches.get(i), srcEnd, destEnd, sourceControl);
                AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, ic, portConnPatches.get(i), destControl, controlPanel);
                notifier.executeCommand(addCmd);

                // create property binding for the new data patch to connect/wrap Control B and A
                DataPatch suppPatch = addCmd.getPatch();
                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                if (suppPatch.isDataGetPatch())
                {
                    connSrcEnd = new PropBindEndPt(destControl, suppPatch.getPropertyDescriptor(), true);
                    connDestEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                else
                {
                    connDestEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connSrcEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                // create the required property binding
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                notifier.executeCommand(bindCmd);
            }
        }

        // create property/parameter hook-ups
        // so that connections for all port connections are completed

        ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
        if (srcEnd.getBean() instanceof GroupControlListener)
        {
            ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections(srcEnd.getPropertyDescriptor().getDisplayName());
        }
        else
        {
            if (destEnd.getBean() instanceof GroupControlListener)
                ports = ((GroupControlListener)destEnd.getBean()).getPortConnections(destEnd.getPropertyDescriptor().getDisplayName());
        }

        for (int i = 0; i < ports.size(); i++)
        {
            if (ports.get(i).isPropertyConnection())
            {
                PropertyDescriptor deviceConnPds = null;
                PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(destControl.bean_);

                for (int p = 0; p < allPds.length; p++)
                {
                    if (allPds[p].getName().equals(ports.get(i).getPropName()))
                    {
                        deviceConnPds = allPds[p];
                        break;
                    }
                }

                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                boolean exists = false;
                if (ports.get(i).getConnectionType() == PortConnection.GET_DATA)
                {
                    exists = sourceControl.isPropertyBoundTo(null, deviceConnPds, destControl.bean_, ports.get(i).getPropertyDescriptor());
                    if (!exists)
                    {
                        connSrcEnd = new PropBindEndPt(sourceControl, ports.get(i).getPropertyDescriptor(), true);
                        connDestEnd = new PropBindEndPt(destControl, deviceConnPds, true);
                    }
                }
                else
                {
                    exists = sourceControl.isPropertyBoundTo(null, ports.get(i).getPropertyDescriptor(), sourceControl.bean_, deviceConnPds);
                    if (!exists)
                    {
                        connDestEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                        connSrcEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                    }
                }
                if (!exists)
                {
                    // create the required property binding
                    CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connDestEnd, connSrcEnd);
                    notifier.executeCommand(bindCmd);
                }
            }
        }

        //for new connections
        if (ports.size() > 0)
            createEventConnectionMethodBindings(dataPatch, controlPanel, destControl, destEnd, srcEnd);
    }

    // hide Wait cursor now
    showWaitDisplay(false);
}
  /*
   Notes on bindMethodPatchToEvent:
   if meb is non-null, the event indicated by meb is bound to the mp/md pair in impactConnectorControl.
   if meb is null, the event to bind to is the source bean's default event, or the event at
   srcEventIxForMultiples when that index is not negative.
   */
  static void bindMethodPatchToEvent ( Control impactConnectorControl, MethodPatch mp, ControlPanel source,
    Notifier notifier, Control sourceControl, MethodBindEndPt meb, int srcEventIxForMultiples ) {

    // Without a source control or patch there is nothing to bind, so nothing is done.
    if ( sourceControl == null || mp == null ) {
      return;
    }

    Object bean = sourceControl.getBean();
    BeanInfo bi = PrineRio.getBeanInfo( bean );
    EventSetDescriptor esd = null;

    if ( meb != null ) {
      esd = meb.getEventDescriptor();
    } else {
      // no event given, use the default event of the source bean
      int dei = bi.getDefaultEventIndex();

      // override the default event index if one was provided
      if ( srcEventIxForMultiples >= 0 ) {
        dei = srcEventIxForMultiples;
      }

      EventSetDescriptor[] esds = PrineRio.getBeanEventSetDescriptors( bean );

      // A negative default index, as BeanInfo reports when there is none, or an override past the
      // end leaves esd null; a null esd binds nothing.
      if ( dei >= 0 && dei < esds.length )
      {
        esd = esds[dei];
      }
    }

    if ( esd != null ) {
      MethodBindEndPt srcend = new MethodBindEndPt( sourceControl, esd );
      MethodBindEndPt destend = new MethodBindEndPt( impactConnectorControl, mp, mp.getMethodDescriptor() );
      ImpactConnector ic = (ImpactConnector)impactConnectorControl.bean_;
      // adding the patch and binding it are undone together
      CompoundCommand cc = new CompoundCommand( source );
      AddMethodPatchCommand addCmd = new AddMethodPatchCommand( source, ic, mp, impactConnectorControl, source );
      cc.addCommand( addCmd );

      CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand( source, srcend, destend );
      cc.addCommand( bindCmd );

      notifier.executeCommand( cc );
    }
  }

  static void displayDestinationBindingOptions ( PropertyPaneClickActionSource cd, ControlPanel source, Control[] overlist, ActionListener rh, Component showMenuOn, int xLoc, int yLoc, Hashtable ht, JMenuItem[] toBeginMenu ) {
    JPopupMenu newMenu = createDestinationBindingMenu( cd, overlist, rh, ht, toBeginMenu );

    // An empty menu is not shown.
    if ( newMenu != null && newMenu.getComponentCount() > 0 ) {
      newMenu.setInvoker( source );
      newMenu.show( showMenuOn, xLoc, yLoc );
    }
  }

  /**
   * Builds the same menu with no listener and a scratch table only to learn whether any entry
   * would exist.
   */
  static boolean canCreateDestinationBindings ( PropertyPaneClickActionSource cd, Control[] overlist ) {
    JPopupMenu mnu = createDestinationBindingMenu( cd, overlist, null, new Hashtable(), null );

    if ( mnu != null && mnu.getComponentCount() > 0 ) {
      return true;
    }

    return false;
  }

  /**
   * Builds the popup of bindable targets on the other controls for the clicked property, event,
   * method or patch; returns null when cd is null or overlist is empty, and may return an empty
   * menu. Item action commands are running numbers from 1 and each is mapped in ht to the end
   * point the listener needs.
   */
  static JPopupMenu createDestinationBindingMenu ( PropertyPaneClickActionSource cd, Control[] overlist, ActionListener rh, Hashtable ht, JMenuItem[] toBeginMenu ) {
    if ( cd == null || overlist.length < 1 ) {
      return null;
    }

    Control cd_ctl = cd.getClickSourceControl();
    CpmPreferences cpreferences = CpmPreferences.getCpmPreferences();
    boolean useSmallIcons = cpreferences.getUseSmallIcons();
    int currMethodAssociator = 0;
    int method_enum = cd.getActionType();
    JPopupMenu newMenu = new JPopupMenu();

    // all extra items but the last go at the top of the menu
    if ( toBeginMenu != null ) {
      // Every extra item but the last is placed before the controls; the last one is added at the
      // bottom below.
      for ( int i = 0; i < toBeginMenu.length - 1; ++i ) {
        newMenu.add( toBeginMenu[i] );
      }
    }

    for ( int obCtr = 0; obCtr < overlist.length; obCtr++ ) {
      // The clicked control itself is never offered as a target, and null entries are skipped.
      if ( overlist[obCtr] == null || cd_ctl == overlist[obCtr] ) {
        continue;
      }

      Object bean0 = overlist[obCtr].getBean();
      StringBuilder srcNameBuffer = new StringBuilder();

      // Action types 0, 3, 4 and 7 label targets as sources, 1, 2, 5 and 6 as destinations; other
      // values get no prefix and no entries.
      switch ( method_enum ) {
        case 0:
        case 3:
        case 4:
        case 7:
          srcNameBuffer.append( Localizer.getString( "Patch_From" ) + " " );
          break;
        case 1:
        case 2:
        case 5:
        case 6:
          srcNameBuffer.append( Localizer.getString( "Patch_To" ) + " " );
          break;
        default:
          break;
      }

      BeanInfo bi = PrineRio.getBeanInfo( bean0 );
      ImageIcon icon = null;
      Image iconimage = bi.getIcon( BeanInfo.ICON_MONO_32x32 );
      // scale it to 16x16 when small icons are preferred
      if ( iconimage != null ) {
        if ( useSmallIcons ) {
          icon = new ImageIcon( iconimage.getScaledInstance( 16, 16, java.awt.Image.SCALE_SMOOTH ) );
        } else {
          icon = new ImageIcon( iconimage );
        }
      }

      JMenu pi = new MultiColumnMenu( srcNameBuffer.toString() + overlist[obCtr].getName() + " " );

      pi.setIcon( icon );

      newMenu.add( pi );

      String piText = pi.getText();

      switch ( method_enum ) {
        case 3:
        case 7:
          EventSetDescriptor[] esds1 = PrineRio.getBeanEventSetDescriptors( bean0 );
          int defaultIx = -1;

          if ( bi != null ) {
            defaultIx = bi.getDefaultEventIndex();
          }

          pi.setText( piText + Localizer.getString( "event" ) );

          for ( int i1 = 0; i1 < esds1.length; i1++ ) {
            if ( esds1[i1].isHidden() ) {
              continue;
            }

            MethodBindEndPt toMeb1 = new MethodBindEndPt( overlist[obCtr], esds1[i1] );
            MethodBindEndPt fromMeb0 = null;

            // Type 3 binds to a plain method of the clicked control, type 7 to one of its method
            // patches.
            if ( method_enum == 3 ) {
              fromMeb0 = new MethodBindEndPt( cd_ctl, cd.getMethodDescriptor() );
            } else {
              fromMeb0 = new MethodBindEndPt( cd_ctl, cd.getMethodPatch(), cd.getMethodPatch().getMethodDescriptor() );
            }

            JMenuItem mi = new JMenuItem( esds1[i1].getDisplayName() );
            // The counter is shared by every submenu, so action commands stay unique across the
            // whole popup, e.g. three events then two properties give "1" to "5".
            currMethodAssociator++;
            mi.setActionCommand( Integer.toString( currMethodAssociator ) );

            if ( overlist[obCtr].isEventBoundTo( toMeb1.getSourceObject(), toMeb1.getEventDescriptor(), fromMeb0.getTargetObject(), fromMeb0.getMethodDescriptor() ) ) {
              mi.setEnabled( false );
            }

            ht.put( mi.getActionCommand(), toMeb1 );
            mi.addActionListener( rh );

            // the default event goes first
            if ( defaultIx != -1 && defaultIx == i1 ) {
              pi.add( mi, 0 );
            } else {
              pi.add( mi );
            }
          }  // for esds
          break;

        case 0:
        case 1:
        case 4:
        case 5:
        case 6:
          PropertyDescriptor[] pds1 = PrineRio.getBeanPropertyDescriptors( bean0 );

          int defaultPropIx = -1;

          Class assignableClass = null;

          // plain bindings match the clicked property, patch bindings match the data patch
          if ( method_enum != 0 && method_enum != 1 ) {
            // Data patch types (4, 5, 6) match against the patch's property type, plain types (0,
            // 1) against the clicked property.
            assignableClass = cd.getDataPatch().getPropertyDescriptor().getPropertyType();
          } else {
            assignableClass = cd.getPropertyDescriptor().getPropertyType();
          }

          // the default property only counts if its type fits
          if ( bi != null ) {
            // Default property index is kept only when it is in range and its type equals
            // assignableClass; otherwise it becomes -1 so no item is moved to the top.
            defaultPropIx = bi.getDefaultPropertyIndex();

            if ( defaultPropIx >= 0 && defaultPropIx < pds1.length )
            {
              if ( !pds1[defaultPropIx].getPropertyType().equals( assignableClass ) ) {
                defaultPropIx = -1;
              }
            }
          }

          PropBindEndPt fromPap1 = null;
          PropBindEndPt toPap11 = null;
          PropBindEndPt refPap = null;

          pi.setText( piText + Localizer.getString( "property" ) );

          Object nonbindval1 = null;

          for ( int i1 = 0; i1 < pds1.length; i1++ ) {
            // hidden and expert properties are left out
            if ( pds1[i1].isHidden() || pds1[i1].isExpert() ) {
              continue;
            }

            if ( !pds1[i1].getPropertyType().equals( assignableClass ) ) {
              continue;
            }

            switch ( method_enum ) {
              case 0:
                // Reading from another property needs a bound property with a getter so its
                // changes can be followed.
                if ( !pds1[i1].isBound() || pds1[i1].getReadMethod() == null ) {
                  continue;
                }

                toPap11 = new PropBindEndPt( cd_ctl, cd.getPropertyDescriptor() );
                fromPap1 = new PropBindEndPt( overlist[obCtr], pds1[i1] );
                // refPap is the end point on the other control: the source side when reading from
                // it (cases 0 and 4), the target side when writing to it (cases 1, 5, 6).
                refPap = fromPap1;
                break;
              case 1:
                // Properties tagged "nonbindable" with Boolean true, or without a setter, cannot
                // receive a value and are left out.
                nonbindval1 = pds1[i1].getValue( "nonbindable" );

                if ( nonbindval1 instanceof Boolean && ( ( (Boolean)nonbindval1 ).booleanValue() ) ) {
                  continue;
                }

                if ( pds1[i1].getWriteMethod() == null ) {
                  continue;
                }

                fromPap1 = new PropBindEndPt( cd_ctl, cd.getPropertyDescriptor() );
                toPap11 = new PropBindEndPt( overlist[obCtr], pds1[i1] );
                refPap = toPap11;
                break;
              case 4:
                if ( !pds1[i1].isBound() || pds1[i1].getReadMethod() == null ) {
                  continue;
                }

                toPap11 = new PropBindEndPt( cd_ctl, cd.getDataPatch().getPropertyDescriptor() );
                fromPap1 = new PropBindEndPt( overlist[obCtr], pds1[i1] );
                refPap = fromPap1;
                break;
              case 5:
              case 6:
                nonbindval1 = pds1[i1].getValue( "nonbindable" );

                if ( nonbindval1 instanceof Boolean && ( ( (Boolean)nonbindval1 ).booleanValue() ) ) {
                  continue;
                }

                if ( pds1[i1].getWriteMethod() == null ) {
                  continue;
                }

                fromPap1 = new PropBindEndPt( cd_ctl, cd.getDataPatch().getPropertyDescriptor() );
                toPap11 = new PropBindEndPt( overlist[obCtr], pds1[i1] );
                refPap = toPap11;
                break;
              default:
                break;
            }

            String pd_name = pds1[i1].getDisplayName();
            JMenuItem mi = new JMenuItem( pd_name );
            currMethodAssociator++;
            mi.setActionCommand( Integer.toString( currMethodAssociator ) );

            // already bound properties are disabled
            if ( fromPap1.getControl().isPropertyBoundTo( fromPap1.getDataObject(), fromPap1.getPropertyDescriptor(), toPap11.getDataObject(), toPap11.getPropertyDescriptor() ) ) {
              mi.setEnabled( false );
            } else if ( fromPap1.getDataObject() instanceof GroupControlListener ) {
              if ( !( ( (GroupControlListener)fromPap1.getDataObject() ).isValidPropertyBinding( toPap11.getPropertyDescriptor().getPropertyType() ) ) ) {
                mi.setEnabled( false );
              }
            }

            ht.put( mi.getActionCommand(), refPap );
            mi.addActionListener( rh );

            // the default property goes first
            if ( i1 == defaultPropIx ) {
              pi.add( mi, 0 );
            } else {
              pi.add( mi );
            }
          }

          // do the same for properties in ImpactConnector's patches
          if ( bean0 instanceof ImpactConnector ) {
            ImpactConnector ic = (ImpactConnector)bean0;

            switch ( method_enum ) {
              case 0:
                // Cases 0 and 1 also offer the data patches of an ImpactConnector target; patches
                // are matched on exact property type just like plain properties.
                Vector getSetPatches = ic.getGetDataPatchList();
                // DataPatch
                int slCount = getSetPatches.size();

                for ( int i = 0; i < slCount; i++ ) {
                  DataPatch gp = (DataPatch)getSetPatches.get( i );
                  PPTPropertyDescriptor pp = gp.getPropertyDescriptor();

                  if ( !pp.getPropertyType().equals( assignableClass ) ) {
                    continue;
                  }

                  toPap11 = new PropBindEndPt( cd_ctl, cd.getPropertyDescriptor() );
                  fromPap1 = new PropBindEndPt( overlist[obCtr], pp );
                  String pd_name = gp.getPatchLocation();
                  JMenuItem mi = new JMenuItem( pd_name );
                  currMethodAssociator++;
                  mi.setActionCommand( Integer.toString( currMethodAssociator ) );

                  if ( fromPap1.getControl().isPropertyBoundTo( fromPap1.getDataObject(), fromPap1.getPropertyDescriptor(), toPap11.getDataObject(), toPap11.getPropertyDescriptor() ) ) {
                    mi.setEnabled( false );
                  } else if ( toPap11.getDataObject() instanceof GroupControlListener ) {
                    if ( !( ( (GroupControlListener)toPap11.getDataObject() ).isValidPropertyBinding( toPap11.getPropertyDescriptor().getPropertyType() ) ) ) {
                      mi.setEnabled( false );
                    }
                  }

                  ht.put( mi.getActionCommand(), fromPap1 );
                  mi.addActionListener( rh );
                  pi.add( mi );
                }

                Vector transferPatches = ic.getDataTransferPatchList();
                // DataPatch
                int sPCount = transferPatches.size();

                for ( int i = 0; i < sPCount; i++ ) {
                  DataPatch gp = (DataPatch)transferPatches.get( i );
                  PPTPropertyDescriptor pp = gp.getPropertyDescriptor();

                  if ( !pp.getPropertyType().equals( assignableClass ) ) {
                    continue;
                  }

                  toPap11 = new PropBindEndPt( cd_ctl, cd.getPropertyDescriptor() );
                  fromPap1 = new PropBindEndPt( overlist[obCtr], pp );
                  String pd_name = gp.getPatchLocation();
                  JMenuItem mi = new JMenuItem( pd_name );
                  currMethodAssociator++;
                  mi.setActionCommand( Integer.toString( currMethodAssociator ) );

                  // Transfer patches get only the already-bound check, with no group listener
                  // check.
                  if ( fromPap1.getControl().isPropertyBoundTo( fromPap1.getDataObject(), fromPap1.getPropertyDescriptor(), toPap11.getDataObject(), toPap11.getPropertyDescriptor() ) ) {
                    mi.setEnabled( false );
                  }

                  ht.put( mi.getActionCommand(), fromPap1 );
                  mi.addActionListener( rh );
                  pi.add( mi );
                }

                break;
              case 1:
                Vector setPatches = ic.getSetDataPatchList();
                // DataPatch
                int soCount = setPatches.size();

                for ( int i = 0; i < soCount; i++ ) {
                  DataPatch gp = (DataPatch)setPatches.get( i );
                  PPTPropertyDescriptor pp = gp.getPropertyDescriptor();

                  if ( !pp.getPropertyType().equals( assignableClass ) ) {
                    continue;
                  }

                  fromPap1 = new PropBindEndPt( cd_ctl, cd.getPropertyDescriptor() );
                  toPap11 = new PropBindEndPt( overlist[obCtr], pp );
                  String pd_name = gp.getPatchLocation();
                  JMenuItem mi = new JMenuItem( pd_name );
                  currMethodAssociator++;
                  mi.setActionCommand( Integer.toString( currMethodAssociator ) );

                  if ( fromPap1.getControl().isPropertyBoundTo( fromPap1.getDataObject(), fromPap1.getPropertyDescriptor(), toPap11.getDataObject(), toPap11.getPropertyDescriptor() ) ) {
                    mi.setEnabled( false );
                  } else if ( fromPap1.getDataObject() instanceof GroupControlListener ) {
                    if ( !( ( (GroupControlListener)fromPap1.getDataObject() ).isValidPropertyBinding( toPap11.getPropertyDescriptor().getPropertyType() ) ) ) {
                      mi.setEnabled( false );
                    }
                  }

                  // Setting into a patch maps the target end point, as reading from one maps the
                  // source end point.
                  ht.put( mi.getActionCommand(), toPap11 );
                  mi.addActionListener( rh );
                  pi.add( mi );
                }

                break;
              default:
                break;
            }
          }

          break;

        case 2:
          MethodDescriptor[] mds1 = PrineRio.getBeanMethodDescriptors( bean0 );
          pi.setText( piText + Localizer.getString( "method" ) );

          for ( int i1 = 0; i1 < mds1.length; i1++ ) {
            if ( mds1[i1].isHidden() ) {
              continue;
            }

            // Method choices bind the clicked event to a method of the other control; an item is
            // disabled when that event is already bound to it.
            MethodBindEndPt fromMeb = new MethodBindEndPt( cd_ctl, cd.getEventSetDescriptor() );
            MethodBindEndPt toMeb1 = new MethodBindEndPt( overlist[obCtr], mds1[i1] );
            JMenuItem mi = new JMenuItem( mds1[i1].getDisplayName() );
            currMethodAssociator++;
            mi.setActionCommand( Integer.toString( currMethodAssociator ) );

            // already bound methods are disabled
            if ( cd.getClickSourceControl().isEventBoundTo( fromMeb.getSourceObject(), fromMeb.getEventDescriptor(), toMeb1.getTargetObject(), toMeb1.getMethodDescriptor() ) ) {
              mi.setEnabled( false );
            }

            ht.put( mi.getActionCommand(), toMeb1 );
            mi.addActionListener( rh );
            pi.add( mi );
          } // for mds1


          // An ImpactConnector target also offers its method patches, listed by patch location
          // after its ordinary methods.
          if ( bean0 instanceof ImpactConnector ) {
            ImpactConnector ic1 = (ImpactConnector)bean0;
            Vector methodPatchList = ic1.getMethodPatchList();

            int msCount = methodPatchList.size();


            for ( int i = 0; i < msCount; i++ ) {
              MethodPatch mp = (MethodPatch)methodPatchList.get( i );

              MethodBindEndPt fromMeb = new MethodBindEndPt( cd_ctl, cd.getEventSetDescriptor() );
              MethodBindEndPt toMeb1 = new MethodBindEndPt( overlist[obCtr], mp, mp.getMethodDescriptor() );
              String pd_name = mp.getPatchLocation();
              JMenuItem mi = new JMenuItem( pd_name );
              currMethodAssociator++;
              mi.setActionCommand( Integer.toString( currMethodAssociator ) );

              // already bound method patches are disabled
              if ( cd.getClickSourceControl().isEventBoundTo( fromMeb.getSourceObject(), fromMeb.getEventDescriptor(), toMeb1.getTargetObject(), toMeb1.getMethodDescriptor() ) ) {
                mi.setEnabled( false );
              }

              ht.put( mi.getActionCommand(), toMeb1 );
              mi.addActionListener( rh );
              pi.add( mi );
            } // for meths
          } // if instance of ImpactConnector

          break;
        default:
          break;
      }

      // A control with no matching entries gets no submenu, so the popup may end up with only the
      // extra items.
      if ( pi.getItemCount() == 0 ) {
        newMenu.remove( pi );
      }

    } // for overlist


    // the last extra item goes at the bottom of the menu
    if ( toBeginMenu != null && toBeginMenu.length > 0 ) {
      newMenu.add( toBeginMenu[toBeginMenu.length - 1] );
    }

    return newMenu;
  }

    /**
     * Completes a binding started by a click in the property pane. The action type decides the
     * direction: 0 binds into the originating control, 1 binds out of it, 4 to 6 first add a data
     * patch on the originating connector. Returns silently on null input, and on an end point that
     * has no property descriptor.
     */
    static void createDestinationBinding(PropertyPaneClickActionSource sourceData, Control controlClickedOn, PropBindEndPt clickedEndPt, Notifier notifier, ControlPanel controlPanel) {
        if (sourceData == null || controlClickedOn == null || clickedEndPt == null) {
            return;
        }
        PropertyDescriptor clickedPds = clickedEndPt.getPropertyDescriptor();
        if (clickedPds == null) {
            return;
        }
        int actionType = sourceData.getActionType();
        switch (actionType) {
            case 0 :
            case 1 : {
                PropBindEndPt destEndPt = null;
                PropBindEndPt srcEndPt = null;
                // Direction is the only difference between 0 and 1: with 0 the clicked control
                // becomes the source, with 1 it becomes the destination.
                switch (actionType) {
                    case 0 : {
                        destEndPt = new PropBindEndPt(sourceData.getClickSourceControl(), sourceData.getPropertyDescriptor());
                        srcEndPt = new PropBindEndPt(controlClickedOn, clickedPds);
                        break;
                    }
                    case 1 : {
                        srcEndPt = new PropBindEndPt(sourceData.getClickSourceControl(), sourceData.getPropertyDescriptor());
                        destEndPt = new PropBindEndPt(controlClickedOn, clickedPds);
                        break;
                    }
                }
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, srcEndPt, destEndPt);
                notifier.executeCommand(bindCmd);
                // Only one side is checked for a data patch, the source first; if both ends carry
                // one, only the source patch gets extra port connections.
                if (srcEndPt.getDataObject() instanceof DataPatch) {
                    createAdditionalPortConnections(controlPanel, (DataPatch)srcEndPt.getDataObject(), srcEndPt, destEndPt, destEndPt.getControl(), srcEndPt.getControl(), notifier);
                } else if (destEndPt.getDataObject() instanceof DataPatch) {
                    createAdditionalPortConnections(controlPanel, (DataPatch)destEndPt.getDataObject(), srcEndPt, destEndPt, destEndPt.getControl(), srcEndPt.getControl(), notifier);
                }
                break;
            }
            case 4 : 
            case 5 : 
            case 6 : {
                PropBindEndPt destEndPt = null;
                PropBindEndPt srcEndPt = null;
                Control srcControl = sourceData.getClickSourceControl();
                // The patch must be added before the binding is built, because the end points use
                // the descriptor of the patch that the command actually created, read back through
                // getPatch rather than taken from sourceData.
                AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, (ImpactConnector)srcControl.getBean(), sourceData.getDataPatch(), srcControl, controlPanel);
                notifier.executeCommand(addCmd);
                DataPatch dataPatch = addCmd.getPatch();
                PPTPropertyDescriptor patchPds = dataPatch.getPropertyDescriptor();
                switch (actionType) {
                    case 4 : {
                        destEndPt = new PropBindEndPt(sourceData.getClickSourceControl(), patchPds);
                        srcEndPt = new PropBindEndPt(controlClickedOn, clickedPds);
                        break;
                    }
                    case 5 : 
                    case 6 : {
                        srcEndPt = new PropBindEndPt(sourceData.getClickSourceControl(), patchPds);
                        destEndPt = new PropBindEndPt(controlClickedOn, clickedPds);
                        break;
                    }
                }
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, srcEndPt, destEndPt);
                notifier.executeCommand(bindCmd);
                // Unlike actions 0 and 1, the extra port connections here always use the newly
                // added patch, whichever end it sits on.
                createAdditionalPortConnections(controlPanel, dataPatch, srcEndPt, destEndPt, destEndPt.getControl(), srcEndPt.getControl(), notifier);
                break;
            }
        }
    }

    /**
     * Method and event variant: 2 binds an event of the originating control to a method on the
     * clicked control, 3 binds an event on the clicked control to a method on the originator, and
     * 7 does the same but with a method patch. Unknown action types do nothing.
     */
    static void createDestinationBinding(PropertyPaneClickActionSource sourceData, Control controlClickedOn, MethodBindEndPt clickedEndPt, Notifier notifier, ControlPanel controlPanel) {
        if (sourceData == null || controlClickedOn == null || clickedEndPt == null) {
            return;
        }
        switch (sourceData.getActionType()) {
            case 2 : {
                // The clicked end point must offer a method; otherwise the click is ignored.
                if (clickedEndPt.getMethodDescriptor() == null) break;
                MethodBindEndPt destEndPt = null;
                MethodBindEndPt srcEndPt = new MethodBindEndPt(sourceData.getClickSourceControl(), sourceData.getEventSetDescriptor());
                // If the clicked method belongs to a patch, the destination targets the patch's
                // own method descriptor instead of the one on the end point.
                if (clickedEndPt.getPatch() != null) {
                    destEndPt = new MethodBindEndPt(controlClickedOn, clickedEndPt.getPatch(), clickedEndPt.getPatch().getMethodDescriptor());
                } else {
                    destEndPt = new MethodBindEndPt(controlClickedOn, clickedEndPt.getMethodDescriptor());
                }
                CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand(controlPanel, srcEndPt, destEndPt);
                notifier.executeCommand(bindCmd);
                break;
            }
            case 3 : {
                if (clickedEndPt.getEventDescriptor() == null) break;
                MethodBindEndPt destEndPt = new MethodBindEndPt(sourceData.getClickSourceControl(), sourceData.getMethodDescriptor());
                MethodBindEndPt srcEndPt = new MethodBindEndPt(controlClickedOn, clickedEndPt.getEventDescriptor());
                CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand(controlPanel, srcEndPt, destEndPt);
                notifier.executeCommand(bindCmd);
                break;
            }
            case 7 : {
                if (clickedEndPt.getEventDescriptor() == null) break;
                MethodBindEndPt destEndPt = new MethodBindEndPt(sourceData.getClickSourceControl(), sourceData.getMethodPatch(), sourceData.getMethodPatch().getMethodDescriptor());
                MethodBindEndPt srcEndPt = new MethodBindEndPt(controlClickedOn, clickedEndPt.getEventDescriptor());
                // Adding the method patch and binding to it run as one compound command, so both
                // are executed together and the binding never exists without its patch.
                CompoundCommand cc = new CompoundCommand(controlPanel);
                Control srcControl = sourceData.getClickSourceControl();
                AddMethodPatchCommand addCmd = new AddMethodPatchCommand(controlPanel, (ImpactConnector)srcControl.getBean(), sourceData.getMethodPatch(), srcControl, controlPanel);
                cc.addCommand(addCmd);
                CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand(controlPanel, srcEndPt, destEndPt);
                cc.addCommand(bindCmd);
                notifier.executeCommand(cc);
                break;
            }
        }
    }

    public static void showWaitDisplay(boolean wait) {
        StaticUtilities.showWaitDisplay(wait, Localizer.getString("Wait_Message"));
    }

    /**
     * Calls nest by reference count: each true call must be matched by one false call. Only the
     * first request builds the dialog; later ones just replace the message, and the dialog closes
     * when the count returns to zero.
     */
    public static void showWaitDisplay(boolean wait, String msg) {
        if (wait) {
            // A count below 1 means no dialog is showing, so a fresh one is built; the reset also
            // clears any negative count left by extra false calls.
            if (waitRequestCount_ < 1) {
                waitRequestCount_ = 0;
                waitDialogButton_ = new JButton(msg);
                waitDialogButton_.setMargin(new Insets(5, 10, 5, 10));
                waitDialog_ = new JDialog((Frame)null, false);
                waitDialogLabel_ = new JLabel(msg, 0);
                Border outsideBorder = BorderFactory.createRaisedBevelBorder();
                Border insideBorder = BorderFactory.createEmptyBorder(5, 10, 5, 10);
                waitDialogLabel_.setBorder(BorderFactory.createCompoundBorder(outsideBorder, insideBorder));
                // Which widget is shown depends on the look and feel, and the update branch below
                // must pick the same one or the new text would land on a widget that is not
                // displayed.
                if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                    waitDialog_.getContentPane().add(waitDialogLabel_);
                } else {
                    waitDialog_.getContentPane().add(waitDialogButton_);
                }
                waitDialog_.getLayeredPane().setLayer(waitDialog_, JLayeredPane.MODAL_LAYER.intValue());
                waitDialog_.setResizable(false);
                waitDialog_.setUndecorated(true);
                waitDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                waitDialog_.pack();
                waitDialog_.setLocationRelativeTo(null);
                waitDialog_.setVisible(true);
                // The dialog is painted at once, so the message appears even if the event thread
                // is kept busy by the caller's work.
                Graphics g = waitDialog_.getGraphics();
                if (g != null) {
                    waitDialog_.paint(g);
                }
            } else {
                if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                    waitDialogLabel_.setText(msg);
                } else {
                    waitDialogButton_.setText(msg);
                }
                waitDialog_.repaint();
            }
            ++waitRequestCount_;
        } else {
            --waitRequestCount_;
            // Extra false calls clamp the count to zero instead of letting it go negative, so the
            // next true call still opens a dialog.
            if (waitRequestCount_ < 1) {
                waitRequestCount_ = 0;
                if (waitDialog_ != null) {
                    waitDialog_.setVisible(false);
                    waitDialog_.dispose();
                    waitDialog_ = null;
                    waitDialogLabel_ = null;
                    waitDialogButton_ = null;
                }
            }
        }
    }

    public static String getIPAddress() {
        return ipAddress_;
    }

    /**
     * Credentials are returned only for the stored address; any other address gets null, or -1 for
     * the access level. A null ipAddress throws.
     */
    public static String getUserID(String ipAddress) {
        if (ipAddress.equals(ipAddress_)) {
            return userID_;
        }
        return null;
    }

    public static String getPassword(String ipAddress) {
        if (ipAddress.equals(ipAddress_)) {
            return password_;
        }
        return null;
    }

    public static int getAccessLevel(String ipAddress) {
        if (ipAddress.equals(ipAddress_)) {
            return accessLevel_;
        }
        return -1;
    }

    /**
     * Binds the deviceConnection property of a newly placed control to an impact connector. With
     * several candidates a popup lets the user choose; with exactly one it binds at once; with
     * none it does nothing.
     */
    static class DeviceConnectionLinker
    implements ActionListener {
        private Hashtable<String, Control> connTable_;
        private Control newControl_;
        private ControlPanel controlPanel_;

        DeviceConnectionLinker(Control newControl, Component showMenuOn, int xLoc, int yLoc) {
            this.newControl_ = newControl;
            // Without a panel, an app or a connected address there is nothing to link, and
            // connTable_ and controlPanel_ stay null.
            if (newControl.getPanel() == null || newControl.getPanel().getApp() == null || newControl.getPanel().getApp().getConnectedIPAddress() == null) {
                return;
            }
            this.controlPanel_ = newControl.getPanel();
            boolean lookForAnyConnector = true;
            // An empty connected address means any connector may match; a non-empty one limits the
            // search to connectors for that address.
            if (newControl.getPanel().getApp().getConnectedIPAddress().length() > 0) {
                lookForAnyConnector = false;
            }
            Control[] connectors = newControl.getPanel().getApp().findImpactConnector(newControl.getPanel().getApp().getConnectedIPAddress(), newControl.getPanel(), true, lookForAnyConnector);
            if (connectors.length > 1) {
                this.connTable_ = new Hashtable<>();
                JPopupMenu menu = new JPopupMenu();
                for (int i = 0; i < connectors.length; ++i) {
                    Control connControl = connectors[i];
                    JMenuItem mi = new JMenuItem(Localizer.getString("Use") + " " + connControl.getName());
                    // Menu items are keyed by their action command, which defaults to the item
                    // label. Two connectors with the same name therefore share a key, and the last
                    // one put wins.
                    this.connTable_.put(mi.getActionCommand(), connControl);
                    mi.addActionListener(this);
                    menu.add(mi);
                }
                menu.show(showMenuOn, xLoc, yLoc);
            } else if (connectors.length == 1) {
                this.linkDeviceConnection(connectors[0]);
            }
        }

        @Override
        public void actionPerformed(ActionEvent event) {
            String label = event.getActionCommand();
            if (this.connTable_.get(label) != null) {
                Control impactConnectorControl = this.connTable_.get(label);
                this.linkDeviceConnection(impactConnectorControl);
            }
        }

        private void linkDeviceConnection(Control impactConnector) {
            Notifier notifier = Notifier.getInstance();
            PropertyDescriptor pd = null;
            // Both ends bind through the property named deviceConnection; when a bean has no such
            // property, the end point is built with a null descriptor.
            PropertyDescriptor[] properties = PrineRio.getBeanPropertyDescriptors(this.newControl_.getBean());
            for (int i = 0; i < properties.length; ++i) {
                if (properties[i].getName().equals("deviceConnection")) {
                    pd = properties[i];
                    break;
                }
            }
            PropBindEndPt destEndPt = new PropBindEndPt(this.newControl_, pd);
            properties = PrineRio.getBeanPropertyDescriptors(impactConnector.getBean());
            pd = null;
            for (int i = 0; i < properties.length; ++i) {
                if (properties[i].getName().equals("deviceConnection")) {
                    pd = properties[i];
                    break;
                }
            }
            PropBindEndPt srcEndPt = new PropBindEndPt(impactConnector, pd);
            CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(this.controlPanel_, srcEndPt, destEndPt);
            notifier.executeCommand(bindCmd);
        }
    }


}
