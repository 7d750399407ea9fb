package cpm;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.NumberFormat;
import java.util.EventObject;
import java.util.Vector;

import prinerio.ListenableProperty;
import prinerio.PrineRio;
import prinerio.PPTPropertyDescriptor;

/**
 * Encapsulates the connection of an event originating in a control to a
 * calling a Java method on some Java object other than the control. Contains a proxy
 * object that implements the same listener interface as the event. A proxy serves
 * as a substitute for an object so that method calls to it are intercepted by a
 * handler. In this case, the proxy is a listener for one event.
 * <p>
 * An invocation handler (an instance of this class)
 * is the actual listener of the event since its invoke method
 * is called by the proxy. When the event occurs, an EventObject is
 * on the stack calling the invoke method.
 */
public class EventHookup implements Cloneable, InvocationHandler, ListenableProperty {
  private Control sourceControl_;    // Control that holds this EventHookup
  private Control targetControl_;    // Control that is the object of the target method
  private Object targetObject_;      // Object containing method to be called
  private Method targetMethod_;      // Method to be called when event occurs
  private String targetMethodName_;  // Method name
  private String eventSetName_;      // Name of event listener interface
  private Object proxy_;             // Object that implements the listener
  private Class listenerType_;       // Type of listener, e.g. ItemListener.class
  private Class[] paramTypes_;       // Data type of parameters of targetMethod
  private Object[] params_;          // Array of parameters to be passed to targetMethod
  private String[] paramNames_;      // Display names of parameters passed to targetMethod
  private Object[] paramSources_;    // Object that holds params_ correspoding to paramNames_
  private Method[] paramGetterMethods_;
  private String[] boundParamNames_; // Name of bound property on paramSource_, needed by PersistenceDelegate
  private String[] getterNames_;     // Names of methods used to get bound properties, needed by PersistenceDelegate
  private boolean hasReturnValue_;   // True if targetMethod has a return value
  private Object returnValue_;       // ojbect with data type returned by targetMethod
  private Class returnType_;         // Data type returned by the target method
  private PropertyChangeSupport pcs_;
  private PPTPropertyDescriptor retValPds_;
  private static final String RETVALPROPNAME = new String("return value");
  private String pathToTarget_;
  // Flag to indicate that this event hookup cannot be deleted
  protected boolean lockedForDeletion_;

  /**
   * Constructor with listener type, target bean, and target method.
   * Returns an object with the same class as the listener type,
   * all of whose public methods when called intercept the call
   * and execute invoke below.
   * @param eventSetName - the event set name, or class of the event, e.g. DecisionEvent
   * @param listenerType - the interface class of the listener, e.g. DecisionListener.class
   * @param targetObject - the object whose method is called
   * @param targetMethod - the method of the target
   */
  public EventHookup(String eventSetName, Class listenerType, Object targetObject, Method targetMethod) {
    eventSetName_ = eventSetName;
    listenerType_ = listenerType;
    targetObject_ = targetObject;
    targetMethod_ = targetMethod;
    targetMethodName_ = targetMethod_.getName();
    returnType_ = targetMethod_.getReturnType();
    // Void methods get no return-value property. Only non-void methods get a PropertyChangeSupport
    // and a descriptor that other controls can bind to.
    if (returnType_.getName().equals("void")) {
      hasReturnValue_ = false;
    } else {
      hasReturnValue_ = true;
      returnValue_ = createObjectInstance(returnType_);
      pcs_ = new PropertyChangeSupport(this);
      try {
        Method m = getClass().getMethod("getReturnValue", (Class [])null);
        retValPds_ = new PPTPropertyDescriptor(RETVALPROPNAME, returnType_,
                                               null, null, this, m, null);
        // getName() reads eventSetName_ and targetMethodName_, so both must be assigned before
        // this line runs.
        retValPds_.setDisplayName(getName() + " " + Localizer.getString("return_value"));
      } catch (Exception ex) {
        // If building the descriptor fails, the hookup behaves as if the method were void. pcs_ is
        // reset to null so that invoke fires no change events.
        hasReturnValue_ = false;
        pcs_ = null;
      }
    }
    paramTypes_ = targetMethod_.getParameterTypes();
    if (paramTypes_.length > 0) {
      params_ = new Object[paramTypes_.length];
      paramNames_ = new String[paramTypes_.length];
      paramSources_ = new Object[paramTypes_.length];
      paramGetterMethods_ = new Method[paramTypes_.length];
      boundParamNames_ = new String[paramTypes_.length];
      getterNames_ = new String[paramTypes_.length];
      MethodDescriptor mds[] = null;
      MethodDescriptor mds0 = PrineRio.getBeanMethodDescriptor(targetObject_, targetMethod_);
      if(mds0 != null) {
        mds = new MethodDescriptor[1];
        mds[0] = mds0;
      }
      // If getBeanMethodDescriptor returns null, mds stays null and paramDescs is null, so the
      // fallback parameter names below are used.
      ParameterDescriptor[] paramDescs = mds != null ? mds[0].getParameterDescriptors() : null;
      for (int i = 0; i < paramTypes_.length; i++) {
        params_[i] = createObjectInstance(paramTypes_[i]);
        // paramDescs may be shorter than paramTypes_; only null entries and a null array are
        // covered here, not a shorter array.
        if ( paramDescs != null && paramDescs[i] != null) {
          paramNames_[i] = paramDescs[i].getDisplayName();
        } else {
          // The fallback name is the localized "Param" text followed by the zero-based index, e.g.
          // the third unnamed parameter gets "Param2".
          paramNames_[i] = Localizer.getString("Param") + Integer.toString(i);
        }
      }
    } else {
      paramTypes_ = null;
      params_ = null;
      paramNames_ = null;
      paramSources_ = null;
      paramGetterMethods_ = null;
      boundParamNames_ = null;
      getterNames_ = null;
    }

    // Creating the proxy last means it only starts routing listener calls to invoke once every
    // field above is set. Each call through the proxy lands in invoke with this object as the
    // handler.
    proxy_ = Proxy.newProxyInstance(listenerType_.getClassLoader(),
                                    new Class[] { listenerType_ },
                                    this);
  }

  /**
   * Constructor for target methods with no parameters, target method specified by string,
   * sets lockedForDeletion_ to false.
   * @param eventSetName - the event set name, or class of the event, e.g. DecisionEvent
   * @param listenerType - the interface class of the listener, e.g. DecisionListener.class
   * @param targetObject - the object whose method is called
   * @param targetMethodName - the name of the method in the object that handles the event
   */
  public EventHookup(String eventSetName, Class listenerType, Object targetObject, String targetMethodName) {
    this(eventSetName, listenerType, targetObject, targetMethodName, false);
  }

  /**
   * Constructor for target methods with no parameter, target method specified by string.
   * Used by PersistenceDelegate, which calls this constructor.
   * @param eventSetName - the event set name, or class of the event, e.g. DecisionEvent
   * @param listenerType - the interface class of the listener, e.g. DecisionListener.class
   * @param targetObject - the object whose method is called
   * @param targetMethodName - the name of the method of the targetObject
   * @param locked - true if this hookup cannot be deleted by the user
   */
  public EventHookup(String eventSetName, Class listenerType, Object targetObject,
                     String targetMethodName, boolean locked) {
    eventSetName_ = eventSetName;
    listenerType_ = listenerType;
    targetObject_ = targetObject;
    targetMethodName_ = targetMethodName;
    lockedForDeletion_ = locked;
    Class tgtClass = targetObject.getClass();

    try {
      // Only a public no-argument method is looked up, so this constructor fits only parameterless
      // targets. If the lookup fails, targetMethod_ stays null and invoke never calls anything.
      targetMethod_ = tgtClass.getMethod(targetMethodName, (Class [])null);
      returnType_ = targetMethod_.getReturnType();
      if (returnType_.getName().equals("void")) {
        hasReturnValue_ = false;
      } else {
        hasReturnValue_ = true;
        returnValue_ = createObjectInstance(returnType_);
        pcs_ = new PropertyChangeSupport(this);
        try {
          retValPds_ = new PPTPropertyDescriptor(RETVALPROPNAME, returnType_, null, null,
                                                 this, getClass().getMethod("getReturnValue",
                                                 (Class [])null), null);
          retValPds_.setDisplayName(getName() + " " + Localizer.getString("return_value"));
        } catch (Exception ex) {
          hasReturnValue_ = false;
          pcs_ = null;
        }
      }
      paramTypes_ = null;
      params_ = null;
      paramNames_ = null;
      paramSources_ = null;
      paramGetterMethods_ = null;

      boundParamNames_ = null;
      getterNames_ = null;
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // The proxy is still created when the lookup above has failed, so the listener registers but
    // does nothing.
    proxy_ = Proxy.newProxyInstance(listenerType_.getClassLoader(),
                                    new Class[] { listenerType_ },
                                    this);
  }

  /**
   * Constructor with parameters and return value.
   * Target method specified by string.
   * Used by PersistenceDelegate.
   * @param eventSetName - the event set name, or class of the event, e.g. DecisionEvent
   * @param listenerType - the interface class of the listener, e.g. DecisionListener.class
   * @param targetObject - the object whose method is called
   * @param targetMethodName - the name of the method of the targetObject
   * @param paramTypes - array of parameter classes
   * @param paramSources - array of Objects that contain values passed to target method
   * @param boundParamNames - is parallel to paramTypes, contains the property name for the param
   * @param getterNames - is parallel to paramTypes, contains the method name to get the property value
   */
  public EventHookup(String eventSetName, Class listenerType, Object targetObject,
                     String targetMethodName, Class[] paramTypes, Object[] paramSources,
                     String[] boundParamNames, String[] getterNames) {
    eventSetName_ = eventSetName;
    listenerType_ = listenerType;
    targetObject_ = targetObject;
    targetMethodName_ = targetMethodName;
    try {
      paramTypes_ = paramTypes;
      // paramTypes, paramSources, boundParamNames and getterNames must be parallel arrays of equal
      // length. A null paramTypes throws here, is caught, and leaves every other field unset.
      params_ = new Object[paramTypes_.length];      // Holds the value of the parameters passed to the target method
      paramNames_ = new String[paramTypes_.length];  // The display names of the parameters
      paramSources_ = paramSources;
      boundParamNames_ = boundParamNames;
      getterNames_ = getterNames;
      paramGetterMethods_ = new Method[paramTypes_.length];
      for (int i = 0; i < paramTypes_.length; i++) {
        Object sourceObject = paramSources_[i];
        // A null source marks an unbound parameter; it keeps the default value from
        // createObjectInstance until it is set.
        if (sourceObject != null) {
          // Passing null as the write method builds a read-only descriptor, so only
          // getterNames_[i] has to exist on the source's class.
          PropertyDescriptor pds = new PropertyDescriptor(boundParamNames_[i], sourceObject.getClass(),
          getterNames_[i], null);
          paramGetterMethods_[i] = pds.getReadMethod();
        }
      }

      for (int i = 0; i < paramTypes_.length; i++) {
        params_[i] = createObjectInstance(paramTypes_[i]);
      }

      Class tgtClass = targetObject_.getClass();
      // The method is matched by exact parameter types. A mismatch throws NoSuchMethodException,
      // which is printed, and returnType_ and hasReturnValue_ are left unset.
      targetMethod_ = tgtClass.getMethod(targetMethodName_, paramTypes_);
      MethodDescriptor mds[] = null;
      MethodDescriptor mds0 = PrineRio.getBeanMethodDescriptor(targetObject_, targetMethod_);
      if(mds0 != null) {
        mds = new MethodDescriptor[1];
        mds[0] = mds0;
      }
      // As in the first constructor, a null method descriptor leaves paramDescs null, so the
      // fallback parameter names below are used.
      ParameterDescriptor[] paramDescs = mds != null ? mds[0].getParameterDescriptors() : null;
      // Assemble a list of names for the parameters
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
      for (int i = 0; i < paramNames_.length; i++) {
        if ( paramDescs != null && paramDescs[i] != null) {
          paramNames_[i] = paramDescs[i].getDisplayName();
        } else {
          // This differs from the first constructor in that the index is formatted with the
          // locale's number format rather than Integer.toString.
          paramNames_[i] = Localizer.getString("Param") + numberFormatter.format(i);
        }
      }
      returnType_ = targetMethod_.getReturnType();
      if (returnType_.getName().equals("void")) {
        hasReturnValue_ = false;
      } else {
        hasReturnValue_ = true;
        returnValue_ = createObjectInstance(returnType_);
        pcs_ = new PropertyChangeSupport(this);
        try {
          retValPds_ = new PPTPropertyDescriptor(RETVALPROPNAME, returnType_, null, null,
                                                 this, getClass().getMethod("getReturnValue",
                                                 (Class [])null), null);
          retValPds_.setDisplayName(getName() + " " + Localizer.getString("return_value"));
        } catch (Exception ex) {
          hasReturnValue_ = false;
          pcs_ = null;
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    proxy_ = Proxy.newProxyInstance(listenerType_.getClassLoader(),
                                    new Class[] { listenerType_ },
                                    this);
  }

  /**
   * Getter for source control
   * @return - Control that is the source of the event
   */
  Control getSourceControl() {
    return sourceControl_;
  }

  /**
   * Setter for source control.
   * @param sourceControl - Control that is source of the event
   */
  void setSourceControl(Control sourceControl) {
    sourceControl_ = sourceControl;
  }

  /**
   * Getter for target control, the object that an external method is called on.
   * @return - Control that is the target of the external method
   */
  Control getTargetControl() {
    return targetControl_;
  }

  /**
   * Setter for target control, the object that an external method is called on.
   * @param targetControl - Control that is target of an action
   */
  void setTargetControl(Control targetControl) {
    targetControl_ = targetControl;
  }

  /**
   * Getter for the listener type
   * @return Class - the type of listener to which this object is hooked
   */
  public Class getListenerType() {
    return listenerType_;
  }

  /**
   * Getter for the target object
   * @return Object - the object which has the method to be called when the
   *  event occurs
   */
  public Object getTargetObject() {
    return targetObject_;
  }

  /**
   * Getter for the name of the method to call on the target object. This is
   * used by PersistenceDelegate to construct the command to recreate the
   * target method.
   * @return String - the name of the method to be called
   */
  public String getTargetMethodName() {
    return targetMethodName_;
  }

  /**
   * Getter for the target method on the target object
   * @return Method - the target Method object
   */
  Method getTargetMethod() {
    return targetMethod_;
  }

  /**
   * Getter for the names of the parameters to the target method on the target object.
   * @return String[] - array of names of the parameters to the target method
   */
  public String[] getTargetMethodParamNames() {
    return paramNames_;
  }

  /**
   * Getter for the Objects from which the parameters of the target method came.
   * @return Object[] - array of the Objects that contain the parameter
   *  values passed to the target method
   */
  public Object[] getTargetMethodParamSources() {
    return paramSources_;
  }

  /**
   * Getter for the names of the bound parameters of the target method. Entries
   * are non-null for the parameters of the target method that are bound to properties.
   * @return String[] - array of names of the bound properties that supply the parameter
   *  values passed to the target method
   */
  public String[] getTargetMethodBoundParamNames() {
    return boundParamNames_;
  }

  /**
   * Getter for the names of the methods to get the values of the bound properties specified by
   * boundParamNames_.
   * @return String[] - array of names of the getter methods for the parameters
   */
  public String[] getTargetMethodParamGetterNames() {
    return getterNames_;
  }

  /**
   * Getter for determing whether this hookup has a return value that can be
   * used by another control, that is, whether the target method returns any
   * data type.
   * @return boolean - is true if the target method has a return value that is not void
   */
  boolean hasReturnValue() {
    return hasReturnValue_;
  }

  /**
   * Gets the class type of the return value from the target object's method.
   * @return Class - the type of the return value, returns void if no return value
   */
  Class getReturnType() {
    return returnType_;
  }

  /**
   * Gets the return value from the target object's method invocation.
   * @return Object - the latest return value
   */
  public Object getReturnValue() {
    return returnValue_;
  }

  /**
   * Get the proxy listener object whose calls are forwarded to this handler.
   * @return Object - the proxy implementing the listener interface
   */
  Object getHandler() {
    return proxy_;
  }

  /**
   * Gets the event set name to which this object is attached.
   * @return String - the name of the event set
   */
  public String getEventSetName() {
    return eventSetName_;
  }

  /**
   * Get the types of the parameters of the target method
   * @return Class[] - array of Class objects of class types of the parameters
   */
  Class[] getTargetMethodParamTypes() {
    return paramTypes_;
  }

  /**
   * Get the class type of one of the parameters of the target method
   * @return Class - class type of nth parameter (starting from 0) of the parameters
   */
  Class getTargetMethodParamType(int paramNumber) {
    Class classType = Void.TYPE;
    // Out-of-range indices and parameterless methods yield Void.TYPE rather than null.
    if (paramTypes_ != null && paramNumber >= 0 &&  paramNumber < paramTypes_.length) {
      classType = paramTypes_[paramNumber];
    }
    return classType;
  }

  /**
   * Get one of the PropertyEditors of the parameters of the target method
   * @return PropertyEditor - PropertyEditor for nth parameter (starting from 0)
   */
  PropertyEditor getTargetMethodParamEditor(int paramNumber) {
    PropertyEditor editor = null;
    if (paramTypes_ != null && paramNumber >= 0 &&  paramNumber < paramTypes_.length) {
      editor = PropertyEditorManager.findEditor(paramTypes_[paramNumber]);
      if (editor != null) {
        // The editor is primed with the current value so that the editor UI starts from it.
        editor.setValue(params_[paramNumber]);
      }
    }
    return editor;
  }

  /**
   * Get the value of one of the parameters of the target method
   * @return Object - value of nth parameter (starting from 0)
   *  of the parameters being sent to the target method
   */
  Object getTargetMethodParamValue(int paramNumber) {
    if (paramTypes_ != null && paramNumber >= 0 &&  paramNumber < paramTypes_.length) {
      return params_[paramNumber];
    } else {
      return null;
    }
  }

  /**
   * Set the value of one of the parameters of the target method
   * @param value - new value to be written to one of the parameters of the
   *    target method
   * @param paramNumber - the parameter number, starting from 0 for the first
   */
  void setTargetMethodParamValue(int paramNumber, Object value) {
    if (paramTypes_ != null && paramNumber >= 0 &&  paramNumber < paramTypes_.length) {
      // The new value is accepted only if it is an instance of the declared parameter type, or of
      // the boxed default's class for primitive parameters; otherwise it is silently ignored.
      Class type = paramTypes_[paramNumber];
      if (type.isPrimitive() ? params_[paramNumber].getClass().isInstance(value)
                             : type.isInstance(value)) {
        params_[paramNumber] = value;
      }
    } else {
      return;
    }
  }

  /**
   * Get the PPTPropertyDescriptor of one of the parameters of the target method
   * @return PropertyDescriptor - PropertyDescriptor for nth parameter (starting from 0)
   */
  PPTPropertyDescriptor getTargetMethodParamDescriptor(int paramNumber) {
    PPTPropertyDescriptor pptPds = null;
    if (paramTypes_ != null && paramNumber >= 0 &&  paramNumber < paramTypes_.length) {
      try {
        // The parameter descriptor's name is the display name from paramNames_, and its getter and
        // setter are null.
        pptPds = new PPTPropertyDescriptor(paramNames_[paramNumber],
                                           paramTypes_[paramNumber],
                                           new Class[] { paramTypes_[paramNumber] },
                                           null,
                                           this,
                                           null,
                                           null);
      } catch (Exception ex) {}
    }
    return pptPds;
  }

  /**
   * Returns whether or not the target method takes arguments
   * @return boolean - true if the target method takes parameters
   */
  boolean doesMethodTakeParameters() {
    return paramTypes_ != null;
  }

  /**
   * Returns the number of arguments to the target method
   * @return int - number of parameters of target method, zero if no parameters
   */
  int getNumberOfMethodParameters() {
    int number = 0;
    if (paramTypes_ != null) {
      number = paramTypes_.length;
    }
    return number;
  }

  /**
   * Returns true if the method parameter has a non-null source.
   * @return boolean - true if the method parameter has a non-null source
   */
  boolean isMethodParamBound(int paramNumber) {
    if (paramTypes_ != null && paramNumber >= 0 &&  paramNumber < paramTypes_.length) {
      return paramSources_[paramNumber] != null;
    }
    return false;
  }

  /**
   * Connects one parameter of the target method to a bound property of another Object.
   * @return boolean - true if the binding could be done, false if the
   *   parameter types are incompatible
   * @param desc - the property descriptor associated with the parameter
   * @param source - the Object which contains the property
   */
  boolean bindMethodParam(int paramNumber, PropertyDescriptor desc, Object source) {
    if (paramTypes_ == null || paramNumber < 0 ||  paramNumber >= paramTypes_.length ||
        ! paramTypes_[paramNumber].isAssignableFrom(desc.getPropertyType())) {
      return false;
    } else {
      paramSources_[paramNumber] = source;
      boundParamNames_[paramNumber] = desc.getName();
      paramGetterMethods_[paramNumber] = desc.getReadMethod();
      // This assumes desc has a read method; a write-only property throws NullPointerException
      // here.
      getterNames_[paramNumber] = paramGetterMethods_[paramNumber].getName();
      return true;
    }
  }

  /**
   * Disconnects one or more parameters of the target method from one or more
   * bound properties of their Objects.
   * @param desc - the property descriptor associated with the parameter
   * @param source - the Object which contains the property
   */
  void unbindAllMethodParams(PropertyDescriptor desc, Object source) {
    if (paramTypes_ != null) {
      for (int paramNumber = 0;  paramNumber < paramTypes_.length; paramNumber++) {
        // Parameters are matched by source identity and by read Method, so every parameter fed
        // from the same property of the same object is unbound together.
        if (paramSources_[paramNumber] == source &&
            paramGetterMethods_[paramNumber] == desc.getReadMethod()) {
          paramSources_[paramNumber] = null;
          boundParamNames_[paramNumber] = null;
          paramGetterMethods_[paramNumber] = null;
          getterNames_[paramNumber] = null;
        }
      }
    }
  }

  /**
   * Disconnects one of the parameters of the target method from a bound property.
   * @return boolean - true if the parameter number was valid
   * @param paramNumber - the zeroth parameter to the target method is numbered
   * zero, etc.
   */
  boolean unBindMethodParam(int paramNumber) {
    if (paramTypes_ == null || paramNumber < 0 ||  paramNumber >= paramTypes_.length) {
      return false;
    } else {
      paramSources_[paramNumber] = null;
      boundParamNames_[paramNumber] = null;
      paramGetterMethods_[paramNumber] = null;
      getterNames_[paramNumber] = null;
      return true;
    }
  }

  /**
   * Gets a String that indicates the parameter binding status.
   * @param paramNumber - the number of the parameter in its list, starting
   *   from 0 for the first parameter
   * @return String - null if the parameter is not bound, otherwise the path
   * to the bound property
   */
  String getMethodParamBindingString(int paramNumber) {
    String bindString = null;
    // The index is range-checked inside isMethodParamBound, so the array access below stays in
    // bounds.
    if (! isMethodParamBound(paramNumber)) {
      return null;
    } else {
      if (sourceControl_ != null) {
        ControlPanel parentPanel = sourceControl_.getPanel();
        ControlPanelApp app = parentPanel.getApp();
        // A bound parameter on a hookup with no source control still returns null.
        bindString = app.getPathToNamedProperty(paramSources_[paramNumber],
                                                boundParamNames_[paramNumber]);
      }
    }
    return bindString;
  }

  /**
   * Returns the event set name if the target method name matches this hookup's
   * and the target object is this one, otherwise null
   * @param targetObject - the target object attached to its event signature
   * @param targetMethod - the target method to be called when event occurs
   */
  String findTarget(Object targetObject, Method targetMethod) {
    String result = null;
    String name = targetMethod.getName();
    // Only the method name is compared, so overloads on the same target object also match;
    // callsThisMethod compares the full Method instead.
    if (name.equals(targetMethodName_) && targetObject == targetObject_ ) {
      result = eventSetName_;
    }
    return result;
  }

  /**
   * Finds EventHookups that call the method specified by the event specified and
   * returns them as elements of the results Vector.
   * @param targetObject - the target object
   * @param targetMethod - one of the many methods that may exist on the target object
   * @param results - list to be filled with a MethodBindEndPt whenever an exact match is found
   */
  void findSources(Object targetObject, Method targetMethod, Vector results) {
    if (targetObject == targetObject_ && targetMethod.equals(targetMethod_)) {
      // This requires sourceControl_ to be set; it throws NullPointerException otherwise.
      EventSetDescriptor esd = sourceControl_.descriptorFromEventName(eventSetName_);
      MethodBindEndPt pt = new MethodBindEndPt(sourceControl_, esd);
      results.add(pt);
    }
  }

  /**
   * Determine if the target object for this hookup is the one specified
   * @param targetObject - the object to test
   * @return boolean - true if the target object matches this hookup's target
   */
  boolean hasThisTarget(Object targetObject) {
    return targetObject == targetObject_;
  }

  /**
   * Determine if the target object for this bean is the one specified AND
   * if the method is the same
   * @param targetObject - the object to test
   * @param targetMethod - the method to test
   * @return boolean - true if there is an exact match to both target object and method
   */
  boolean callsThisMethod(Object targetObject, Method targetMethod) {
    return targetObject == targetObject_ && targetMethod.equals(targetMethod_);
  }

  /**
   * Change the target of this hookup to the new target bean
   * and recreate the proxy listener.
   * @param newTargetObject - the object that is to be set as the new target for this bean
   */
  boolean redirectTarget(Object newTargetObject) {
    boolean result = true;   // Always true, returns without testing parameters
    targetObject_ = newTargetObject;
    // A new proxy replaces the old one. A listener already registered with the source keeps the
    // old proxy, which still routes to this same handler.
    proxy_ = Proxy.newProxyInstance(listenerType_.getClassLoader(),
                                    new Class[] { listenerType_ },
                                    this);
    return result;
  }

  /**
   * Clones EventHookup objects.
   */
  @Override
  protected Object clone() throws CloneNotSupportedException {
    // The clone shares the proxy, the arrays, pcs_ and the descriptors with the original. Its
    // proxy still routes to the original handler, not to the clone.
    Object obj = super.clone();  // Shallow copy
    return obj;
  }

  /**
   * Handler for methods of objects that implement a particular EventListener,
   * e.g. actionPerformed(...) for ActionListener.
   * @param proxy - the object that this hookup creates to intercept
   *  calls to the listener's methods
   * @param method - the method of the listening interface that is
   *  called when the source bean fires this event
   * @param args - the arguments of the listener method call
   */
  @Override
  public Object invoke(Object proxy, Method method, Object[] args) {
    Object result = null;
    boolean handled = false;
    // Need to test method and args to see if it's a toString or something like that
    String methodName = method.getName();

    // Object methods called on the proxy are answered here with identity semantics, so the proxy
    // can be put in collections and removed from listener lists without calling the target.
    if (method.getDeclaringClass() == Object.class) {
        if (methodName.equals("hashCode")) {
          result = new Integer(System.identityHashCode(proxy));
          handled = true;
        } else if (methodName.equals("equals")) {
          // Comparing by reference means a proxy equals only itself.
          result = proxy == args[0] ? Boolean.TRUE : Boolean.FALSE;
          handled = true;
        } else if (methodName.equals("toString")) {
          result = proxy.getClass().getName() + '@' +
          Integer.toHexString(proxy.hashCode());
          handled = true;
        }
    }

    try {
        // Get Method fields as some of them may be bound to another property.
        // Need to check the args array to see whether this
        // is a listener method or some other, e.g. objectName from
        // getter/setter pair.
        if (!handled &&
            (targetMethod_ != null && args != null && args.length > 0 &&
               args[0] instanceof EventObject) ) {
          if (params_ != null && params_.length > 0 && paramGetterMethods_ != null &&
              paramGetterMethods_.length == params_.length) {
            for (int i = 0; i < params_.length; i++ ) {
              Method readMethod = paramGetterMethods_[i];
              if (readMethod != null) {
                params_[i] = readMethod.invoke(paramSources_[i], (Object [])null);
              }
            }
          }
          if (sourceControl_ != null) {
            sourceControl_.log(eventSetName_, targetMethod_, targetObject_, params_);
          }
          Object oldValue = returnValue_;
          // A null params_ is a valid empty argument list for Method.invoke with no-argument
          // targets.
          returnValue_ = targetMethod_.invoke(targetObject_, params_);
          if (pcs_ != null) {
            // PropertyChangeSupport does not fire when the old and new values are equal and
            // non-null, so repeated identical results notify no one.
            pcs_.firePropertyChange(RETVALPROPNAME, oldValue, returnValue_);
          }
        }
    } catch (InvocationTargetException ex) {
      ex.getTargetException().printStackTrace();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // Listener methods always receive null, which fits void listener methods. A primitive return
    // type would need a non-null value.
    return result;
  }

  /**
   * Implements getPropertyChangeSupport method of ListenableProperty interface
   */
  @Override
  public PropertyChangeSupport getPropertyChangeSupport() {
    return pcs_;
  }

  /**
   * Name of this hookup, made of the event set name and the target method name
   */
  @Override
  public String getName() {
    StringBuffer description = new StringBuffer(eventSetName_);
    description.append(" - ");
    description.append(targetMethodName_);
    return description.toString();
  }

  /**
   * Adds a listener for changes of the return value
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    // pcs_ is null for void targets, so this throws NullPointerException there. Check
    // hasReturnValue() first.
    pcs_.addPropertyChangeListener(listener);
  }

  public PropertyChangeListener[] getPropertyChangeListeners() {
    return pcs_.getPropertyChangeListeners();
  }

  /**
   * Removes a listener for changes of the return value
   */
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    pcs_.removePropertyChangeListener(listener);
  }

  /**
   * Obtains the PPTPropertyDescriptor of the return value for this hookup
   * if the target method returns a non-void value.
   */
  PPTPropertyDescriptor getRetValPropertyDescriptor() {
    return retValPds_;
  }

  /**
   * Getter for the path to the target of this method
   * @return String - the path to target
   */
  String getTargetPath() {
    return pathToTarget_;
  }

  /**
   * Setter for path to the target of this hookup.
   * @param path - the new path for the target
   */
  void setTargetPath(String path) {
    pathToTarget_ = path;
  }

  /**
   * Instantiates an instance of the specified class using its no-arg
   * constructor if possible. If the class is a primitive type like
   * boolean or int, then it returns an appropriate wrapper object.
   */
  private Object createObjectInstance(Class cls) {
    Object instance = null;
    // Primitive parameters and returns get a boxed default so that params_ never holds null for
    // them, which setTargetMethodParamValue relies on.
    if (cls.isPrimitive()) {
      if (cls == Boolean.TYPE) {
        instance = new Boolean(true);       // Chose "true" as default
      } else if (cls == Character.TYPE) {
        instance = new Character((char)0);  // 0 is null character
      } else if (cls == Byte.TYPE) {
        instance = new Byte((byte)0);
      } else if (cls == Short.TYPE) {
        instance = new Short((short)0);
      } else if (cls == Integer.TYPE) {
        instance = new Integer(0);
      } else if (cls == Long.TYPE) {
        instance = new Long(0);
      } else if (cls == Float.TYPE) {
        instance = new Float(0);
      } else if (cls == Double.TYPE) {
        instance = new Double(0);
      }
    } else {  // Not primitive
      try {
        // This needs a public no-argument constructor. Interfaces, abstract classes and similar
        // types leave null, which only gets printed.
        instance = cls.newInstance();
      } catch (Exception ex) {
        System.out.println(ex.toString());
      }
    }
    return instance;
  }

  /**
   * Sets the lockedForDeletion flag, which marks this hookup as one
   * that can't be deleted once defined.
   * @param locked - true if flag is to be set to true
   */
  public void setLockedForDeletion(boolean locked) {
    lockedForDeletion_ = locked;
  }

  /**
   * Tests the lockedForDeletion flag.
   * @return boolean - true if this hookup cannot be deleted
   */
  public boolean isLockedForDeletion() {
    return lockedForDeletion_;
  }

}
