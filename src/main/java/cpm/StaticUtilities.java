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

/**
 * <p>A collection of static utility methods.</p>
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

      case 1: {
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

      case 3: {
        //Clear the various maps
        clearMaps();
      }
      break;

      case 11: {
        //See which control was added by looking at the event's source.
        Control control = (Control) event.getData();
        addToTargetToControlMap(control);
      }
      break;

      case 4:
      case 5: {
        //See which control was added by looking at the event's source.
        Control control = (Control) event.getData();
        // Type 5 shares this case but only casts the data; nothing is added for it.
        if (id == 4) {
          addToTargetToControlMap(control);
        }
      }
      break;

      case 73: {
        PropBindEndPt src = (PropBindEndPt) event.getData();
        PropBindEndPt dest = (PropBindEndPt) event.getExtraData();
        // Unlike the removal cases, src and dest are not null-checked here; dest must be non-null
        // because the key is built from it.
        addToDataLinkMap(src, dest);
      }
      break;

      case 74: {
        PropBindEndPt src = (PropBindEndPt) event.getData();
        PropBindEndPt dest = (PropBindEndPt) event.getExtraData();
        // Removal is skipped when either end is missing, because the key is derived from dest.
        if ((src != null) && (dest != null)) {
          removeFromDataLinkMap(src, dest);
        }
      }
      break;

      case 75: {
        MethodBindEndPt src = (MethodBindEndPt) event.getData();
        MethodBindEndPt dest = (MethodBindEndPt) event.getExtraData();
        addToMethodLinkMap(src, dest);
      }
      break;

      case 76: {
        MethodBindEndPt src = (MethodBindEndPt) event.getData();
        MethodBindEndPt dest = (MethodBindEndPt) event.getExtraData();
        if ((src != null) && (dest != null)) {
          removeFromMethodLinkMap(src, dest);
        }
      }
      break;

      // Type 82 adds links for the given controls without clearing the maps first, so entries
      // already present are kept.
      case 82: {
        //Map all available links
        Control[] allControls = (Control[]) event.getData();
        addToTargetToControlMap(allControls);
        addToDataLinkMap(allControls);
        addToMethodLinkMap(allControls);
      }
      break;

      case 69: {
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

      case 36: {
        //See which control was replaced by looking at the event's source.
        Control control = (Control) event.getData();
        //Remove its previous mappings
        removePreviousFromTargetToControlMap(control);
        //Add it again
        addToTargetToControlMap(control);
      }
      break;

      //Connection "hookup" target added
      case 30:
      case 38: {
        Control control = (Control) event.getData();
        Object patch = event.getExtraData();
        // The patch object itself becomes a key, mapped straight to its control and not taken from
        // getAllTargets.
        addToTargetToControlMap(patch, control);
      }
      break;

      //Connection "hookup" target removed
      case 31:
      case 39: {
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
        if (srcEnd.equals((PropBindEndPt) valueIter.next())) {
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
        if (srcEnd.equals((MethodBindEndPt) valueIter.next())) {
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
    return (Control) targetToControlMap_.get(target);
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
    Control targetControl = (Control) targetToControlMap_.get(targetObject);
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
    Control targetControl = (Control) targetToControlMap_.get(targetObject);
    if (targetControl != null) {
      //Then find the path associated with this target/setter
      result = targetControl.getPathToProperty(targetObject, setter);
    }
    return result;
  }


}
