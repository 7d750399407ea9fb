/*
 * Runs a BASIC program through a ScribaProxy and publishes the program's variables as dynamic bean
 * properties. updateStatements sends new source to the proxy. If that succeeds, it rebuilds the
 * property list from the proxy's variable names and pushes each property's value into the program.
 * run executes the program, pulls each variable back into its property, then fires
 * BeanRunCompleted. runInhibit_ blocks run: persistenceStarting sets it, and persistenceComplete
 * or restoredFromStorage clear it. The property list is kept sorted through setProperties, and
 * descriptors for host tools list the variables followed by two fixed entries.
 */
package pelnenor;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.DesignMode;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.EventListenerList;

import prinerio.BeanRunCompletedEvent;
import prinerio.BeanRunCompletedListener;
import prinerio.ListenableProperty;
import prinerio.ListenablePropertyOwner;
import prinerio.PPTBeanCustomizerEvent;
import prinerio.PPTBeanCustomizerListener;
import prinerio.PPTEventSetDescriptor;
import prinerio.PPTMethodDescriptor;
import prinerio.PPTPropertyDescriptor;
import prinerio.PersistenceListener;

/**
 * A BASIC interpreter bean.  Uses Scriba Embedded BASIC ToolKit.
 *
 */
public class PelneNor implements PPTBeanCustomizerListener, PersistenceListener, ListenablePropertyOwner, Cloneable, DesignMode {

  private final static int INITIAL_CAPACITY = 25;

  /**
   * Name suffixes decide each variable's property type in updatePropertiesFromStatements; any name
   * matching none of them gets a property created with 0.0.
   */
  private final static String STRING_ENDING = new String("_string");
  private final static String BOOL_ENDING = new String("_bool");
  private final static String INT_ENDING = new String("_int");

  /** The handle to the scriba basic run-time component */
  private ScribaProxy proxy_;

  /**
   * While true, run() does nothing; it is set for the length of a persistence cycle.
   */
  private boolean runInhibit_;
  private boolean designTime_;
  /**
   * Only stored here; exposed to hosts through the runOnChange descriptor and carried over by the
   * copy constructor.
   */
  private boolean runOnPropChange_;
  /**
   * Current BASIC source, mirrored into the proxy; it starts empty, so run() skips until source is
   * set.
   */
  private String statements_;

  /**
   * One PelneNorProperty per program variable, held in natural sorted order after every
   * setProperties call.
   */
  private Vector properties_;

  /**
   * Transient, so these are not serialized; each constructor builds fresh ones.
   */
  private transient EventListenerList eventListenerList_;
  private transient PropertyChangeSupport pcs_;

  /**
   * Starts in design mode with empty source; proxy_ is assigned only inside the try, so it stays
   * null when introspection throws.
   */
  public PelneNor() {
    super();
    designTime_ = true;
    statements_ = new String("");
    properties_ = new Vector(INITIAL_CAPACITY);

    eventListenerList_ = new EventListenerList();
    pcs_ = new PropertyChangeSupport(this);
    String path = null;
    try {
      BeanInfo bi = Introspector.getBeanInfo(this.getClass());
      BeanDescriptor bd = bi.getBeanDescriptor();

      // An absent or non-String "path" value leaves path null, and that null is passed to
      // ScribaProxy as-is.
      Object value = bd.getValue("path");
      if((value != null) && value instanceof String)
        path = (String)value;
      proxy_ = new ScribaProxy(path);
    }
    catch(IntrospectionException ie) {
    }
  }

  /**
   * Copies design mode, source, run-on-change and a copy of each property re-owned by this bean;
   * runInhibit_ and registered listeners are not copied, so the copy starts with runs enabled and
   * no listeners.
   */
  public PelneNor(final PelneNor toCopy) {
    super();
    designTime_ = toCopy.designTime_;
    properties_ = new Vector(INITIAL_CAPACITY);

    eventListenerList_ = new EventListenerList();
    pcs_ = new PropertyChangeSupport(this);
    String path = null;
    try {
      BeanInfo bi = Introspector.getBeanInfo(this.getClass());
      BeanDescriptor bd = bi.getBeanDescriptor();

      Object value = bd.getValue("path");
      if((value != null) && value instanceof String)
        path = (String)value;
      proxy_ = new ScribaProxy(path);
    }
    catch(IntrospectionException ie) {
    }
    // setStatements also loads the copied source into this bean's own proxy.
    setStatements(toCopy.getStatements());
    // getProperties returns a fresh array, so replacing its elements with copies leaves toCopy's
    // list untouched.
    PelneNorProperty[] props = toCopy.getProperties();
    for(int i=0; i<props.length; ++i) {
      props[i] = new PelneNorProperty(props[i]);
      props[i].setOwner(this);
    }
    setProperties(props);
    runOnPropChange_ = toCopy.runOnPropChange_;
  }

  /**
   * Built through the copy constructor rather than Object.clone, so the clone gets its own proxy,
   * listener lists and property objects.
   */
  public Object clone() throws CloneNotSupportedException {
    PelneNor clonedBean = new PelneNor(this);
    return clonedBean;
  }

  static public void main(String[] args) {

  }

  public void setDesignTime(boolean designTime)
  {
      designTime_ = designTime;
  }

  public boolean isDesignTime()
  {
      return designTime_;
  }

  public void setRunInhibit(boolean inhibit) {
    runInhibit_ = inhibit;
  }

  public boolean getRunInhibit() {
    return runInhibit_;
  }

  ScribaProxy getProxy() {
    return proxy_;
  }


  /**
   * Subscribe for notification when a run has completed successfully.
   */
  public void addBeanRunCompletedListener(BeanRunCompletedListener listener) {
    eventListenerList_.add(BeanRunCompletedListener.class, listener);
  }

  /**
   * Unsubscribe for notification when a run has completed successfully.
   */
  public void removeBeanRunCompletedListener(BeanRunCompletedListener listener) {
    eventListenerList_.remove(BeanRunCompletedListener.class, listener);
  }

  /**
   * Fire a <code>BeanRunCompleted</code> event
   */
  private void fireBeanRunCompleted() {
    BeanRunCompletedEvent event = null;

    // The array holds pairs (listener class, listener); walking from the end in steps of two
    // notifies in reverse registration order. With two listeners the length is 4, so i visits 2
    // then 0. The event is created once, on the first match, and shared.
    Object[] listeners = eventListenerList_.getListenerList();
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]==BeanRunCompletedListener.class) {
        if (event == null) {
          event = new BeanRunCompletedEvent(this);
        }
        ((BeanRunCompletedListener)listeners[i+1]).beanRunCompleted(event);
      }
    }
  }

  /**
   * Register listeners for property changes.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    pcs_.addPropertyChangeListener(listener);
  }

  public PropertyChangeListener[] getPropertyChangeListeners() {
    return pcs_.getPropertyChangeListeners();
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    pcs_.removePropertyChangeListener(listener);
  }

  void fireCustomizerPropertyChange() {
    // PropertyChangeSupport still fires when both old and new values are null, so this always
    // reaches the listeners.
    pcs_.firePropertyChange("PPTBeanCustomizerEvent", null, null);
  }

  /**
   * React to a customizer event.
   */
  public void customizerEvent(PPTBeanCustomizerEvent event) {
  }

  /**
   * Command from host that the state of this bean is about to be persisted
   */
  public void persistenceStarting() {
    runInhibit_ = true;
  }

  /**
   * Command from host that the persistence complete
   */
  public void persistenceComplete() {
    runInhibit_ = false;
  }

  /**
   * Event from host that the state of this bean as just been restored from storage
   */
  public void restoredFromStorage() {
    // Stored values are pushed back into the program before runs are re-enabled, so the first run
    // sees restored state.
    Iterator iter = properties_.iterator();
    while(iter.hasNext()) {
      PelneNorProperty property = (PelneNorProperty)iter.next();
      property.setValueToProgram();
    }
    runInhibit_ = false;
  }

  public ListenableProperty[] getListenableProperties() {
    return getProperties();
  }

  public boolean getRunOnPropChange() {
    return runOnPropChange_;
  }

  public void setRunOnPropChange(boolean run) {
    runOnPropChange_ = run;
  }

  public String getStatements() {
    // Defensive copies in both directions keep callers from sharing the field.
    return new String(statements_);
  }

  public void setStatements(String statements) {
    statements_ = new String(statements);
    // The proxy's return code is ignored here; only updateStatements acts on it.
    proxy_.setSourceCode(statements_);
  }

  /**
   * Returns the proxy's error description whatever the outcome. Only when setSourceCode returns 0
   * are properties rebuilt and their current values written into the new program.
   */
  String updateStatements(String statements) {
    statements_ = new String(statements);
    int err = proxy_.setSourceCode(statements_);

    // Read before the branch, so the caller gets whatever text the proxy reports; the customizer
    // hides its error pane when this is null or empty.
    String errDesc = proxy_.getErrorDescription();
    if(0 == err) {
      updatePropertiesFromStatements();
      Iterator iter = properties_.iterator();
      while(iter.hasNext()) {
        PelneNorProperty property = (PelneNorProperty)iter.next();
        property.setValueToProgram();
      }
    }
    return errDesc;
  }

  /**
   * Works in three passes: build candidate properties from the proxy's variable names, drop
   * existing properties whose name vanished, then insert the new names. Existing objects with a
   * surviving name are kept, so their values carry over. Duplicate names in varNames are harmless
   * because lookups are by name.
   */
  private void updatePropertiesFromStatements() {
    Vector newVars = new Vector(INITIAL_CAPACITY);
    String[] varNames = proxy_.getVariableNames();
    for(int i=0; i<varNames.length; ++i) {
      String name = varNames[i];
      PelneNorProperty prop;
      // For example "count_int" becomes an int property starting at 0, "title_string" an empty
      // String, "ok_bool" false, and "x" 0.0.
      if(name.endsWith(STRING_ENDING)) {
        prop = new PelneNorProperty(this, name, String.class, new String());
      }
      else if(name.endsWith(BOOL_ENDING)) {
        prop = new PelneNorProperty(this, name, false);
      }
      else if(name.endsWith(INT_ENDING)) {
        prop = new PelneNorProperty(this, name, 0);
      }
      else {
        prop = new PelneNorProperty(this, name, 0.0);
      }
      newVars.add(prop);
    }

    // Check any existing propetties still exist
    Iterator iter1 = properties_.iterator();
    while(iter1.hasNext()) {
      PelneNorProperty prop = (PelneNorProperty)iter1.next();
      String keystring = prop.getName();
      Iterator iter2 = newVars.iterator();
      boolean found = false;
      while(iter2.hasNext()) {
        PelneNorProperty newprop = (PelneNorProperty)iter2.next();
        if(keystring.equals(newprop.getName())) {
          found = true;
          break;
        }
      }
      if(!found) {
        // Listeners get the removed property's descriptor as the new value before it leaves the
        // list.
        pcs_.firePropertyChange("BasicToolPropChange", null, prop.getDescriptor());
        iter1.remove();
      }
    }

    // Check if we need to add any newly found properties
    Iterator iter3 = newVars.iterator();
    // index tracks the position in newVars. Every earlier name in newVars is already present by
    // then, either kept or inserted, so index never exceeds properties_.size(). The sort that
    // follows fixes the final order anyway.
    int index = 0;
    while(iter3.hasNext()) {
      PelneNorProperty newprop = (PelneNorProperty)iter3.next();
      String keystring = newprop.getName();
      Iterator iter4 = properties_.iterator();
      boolean found = false;
      while(iter4.hasNext()) {
        PelneNorProperty prop = (PelneNorProperty)iter4.next();
        if(keystring.equals(prop.getName())) {
          found = true;
          break;
        }
      }
      if(!found) {
        properties_.add(index, newprop);
      }
      index++;
    }
    // Sorting the bean's own list puts all properties in their natural order. This relies on
    // PelneNorProperty being Comparable.
    setProperties(getProperties());
  }

  /**
   * Announces the property's descriptor under the same event name that is used when a property is
   * removed.
   */
  void propertyTypeChanging(final PelneNorProperty prop) {
    pcs_.firePropertyChange("BasicToolPropChange", null, prop.getDescriptor());
  }

  void propertyTypeChanged(final PelneNorProperty prop) {
  }

  /**
   * Snapshot array in list order; the array is new, but its elements are the live property
   * objects.
   */
  public PelneNorProperty[] getProperties() {
    PelneNorProperty[] props = new PelneNorProperty[properties_.size()];
    Iterator iter = properties_.iterator();
    int i = 0;
    while(iter.hasNext()) {
      props[i++] = (PelneNorProperty)iter.next();
    }
    return props;
  }

  /**
   * Replaces the list contents with the given properties sorted by their Comparable order; a null
   * array throws. An empty array simply empties the list.
   */
  public void setProperties(PelneNorProperty[] props) {
    // Order the props properly first
    ArrayList<PelneNorProperty> list = new ArrayList<PelneNorProperty>(props.length);
    for(int i=0; i<props.length; ++i) {
      list.add(props[i]);
    }
    if(!list.isEmpty()) {
      Collections.sort(list);
    }
    // Just change the order of our existing vector
    properties_.clear();
    for(int i=0; i<list.size(); ++i) {
      properties_.add(list.get(i));
    }
  }

  /**
   * Skipped when inhibited or when there is no source. On a nonzero error code, nothing is pulled
   * back and no event fires. Values are read before the event, so listeners see the updated
   * properties.
   */
  public void run() {
    if(!runInhibit_ && statements_.length()>0) {
      int error = proxy_.run();
      if(0 == error) {
        Iterator iter = properties_.iterator();
        while(iter.hasNext()) {
          PelneNorProperty property = (PelneNorProperty)iter.next();
          property.getValueFromProgram();
        }
        fireBeanRunCompleted();
      }
    }
  }

  /**
   * Returns descriptors for the dynamic BASIC variables followed by the
   * run-on-change and run-inhibit properties.
   */
  public PPTPropertyDescriptor[] getPPTPropertyDescriptors() {
    // The result always has properties_.size()+2 entries. A failed method lookup or descriptor
    // constructor leaves its slot null rather than dropping it. With 3 variables the length is 5,
    // runOnChange sits at index 3 and runInhibit at index 4.
    PPTPropertyDescriptor[] pds = null;

    // Run on property change
    Method getRunOnChangeMethod = null;
    try {
      getRunOnChangeMethod = getClass().getMethod("getRunOnPropChange", (Class[])null);
    }
    catch(NoSuchMethodException ex) {
      getRunOnChangeMethod = null;
    }

    Method setRunOnChangeMethod = null;
    try {
      Class[] boolArg = new Class[1];
      boolArg[0] = boolean.class;
      setRunOnChangeMethod = getClass().getMethod("setRunOnPropChange", boolArg);
    }
    catch(NoSuchMethodException ex) {
      setRunOnChangeMethod = null;
    }

    PPTPropertyDescriptor pdsRunOnChange = null;
    try {
      pdsRunOnChange = new PPTPropertyDescriptor("runOnChange", getRunOnChangeMethod, setRunOnChangeMethod);
      pdsRunOnChange.setDisplayName(Localizer.getString("Run_On_Variable_Change"));
      pdsRunOnChange.setBound(false);
      // Marks the flag as not bindable, through a named descriptor attribute.
      pdsRunOnChange.setValue("nonbindable", new Boolean(true));
    }
    catch(IntrospectionException ie) {
      pdsRunOnChange = null;
    }

    Method getRunInhibitMethod = null;
    try {
      getRunInhibitMethod = getClass().getMethod("getRunInhibit", (Class[])null);
    }
    catch(NoSuchMethodException ex) {
      getRunInhibitMethod = null;
    }

    Method setRunInhibitMethod = null;
    try {
      Class[] boolArg = new Class[1];
      boolArg[0] = boolean.class;
      setRunInhibitMethod = getClass().getMethod("setRunInhibit", boolArg);
    }
    catch(NoSuchMethodException ex) {
      setRunInhibitMethod = null;
    }

    PPTPropertyDescriptor pdsRunInhibit = null;
    try {
      pdsRunInhibit = new PPTPropertyDescriptor("runInhibit", getRunInhibitMethod, setRunInhibitMethod);
      pdsRunInhibit.setBound(false);
      pdsRunInhibit.setExpert(true);
    }
    catch(IntrospectionException ie) {
      pdsRunInhibit = null;
    }

    // Now the dynamic properties
    int length = properties_.size();
    // Variable descriptors fill indexes 0..length-1 in sorted list order.
    pds = new PPTPropertyDescriptor[length+2];
    Iterator iter = properties_.iterator();
    int i = 0;
    while(iter.hasNext()) {
      PelneNorProperty property = (PelneNorProperty)iter.next();
      pds[i++] = property.getDescriptor();
    }
    pds[length] = pdsRunOnChange;
    pds[length + 1] = pdsRunInhibit;
    return pds;
  }

  /**
   * Exposes run() as the bean's only method; returns null instead of an array if reflection fails.
   */
  public PPTMethodDescriptor[] getPPTMethodDescriptors() {
    PPTMethodDescriptor[] mda = null;
    try {
      Method runMethod = getClass().getMethod("run", (Class[])null);

      PPTMethodDescriptor runMds = new PPTMethodDescriptor(runMethod);
      runMds.setDisplayName(Localizer.getString("Run"));
      mda = new PPTMethodDescriptor[] {runMds};
    }
    catch(SecurityException se) {
      mda = null;
    }
    catch(NoSuchMethodException me) {
      mda = null;
    }
    return mda;
  }

  /**
   * Publishes a hidden propertyChange set and the visible beanRunCompleted set, or null if either
   * descriptor cannot be built.
   */
  public PPTEventSetDescriptor[] getPPTEventSetDescriptors() {
    PPTEventSetDescriptor[] eda = null;
    try {
      PPTEventSetDescriptor propertyESD = new PPTEventSetDescriptor(getClass(),
                                                                    "propertyChange",
                                                                    java.beans.PropertyChangeListener.class,
                                                                    "propertyChange");
      propertyESD.setHidden(true);

      PPTEventSetDescriptor runCompleteESD = new PPTEventSetDescriptor(getClass(),
                                                                       "beanRunCompleted",
                                                                       BeanRunCompletedListener.class,
                                                                       "beanRunCompleted");
      runCompleteESD.setDisplayName(Localizer.getString("Run_Completed"));
      eda = new PPTEventSetDescriptor[] {propertyESD, runCompleteESD};
    }
    catch(IntrospectionException ie) {
      eda = null;
    }
    return eda;
  }
}
