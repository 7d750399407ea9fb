package cpm;

import talralin.MethodPatch;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Vector;

import prinerio.PrineRio;

/**
 * This class encapsulates one endpoint of a method or event binding.
 *
 */
class MethodBindEndPt {
  /**
   * An endpoint is either a method (mds_ set) or an event (esd_ set). A MethodPatch is only set
   * together with a method descriptor.
   */
  private Control control_;
  private Object bean_;
  private MethodPatch patch_;
  private MethodDescriptor mds_;
  private EventSetDescriptor esd_;
  private String pathname_;
  protected boolean lockedForDeletion_;
//-----------------------------------------------------------------------------



/**
 * This constructor creates a MethodBindEndPt for a bean method.
 *
 * @param control <code>Control</code> of the method's containing bean
 * @param mds <code>MethodDescriptor</code> describing the method.
 */
MethodBindEndPt (Control control, MethodDescriptor mds) {
  control_ = control;  // handle to Control for this bean
  // The bean is read once, at construction. The Control must not be null.
  bean_ = control_.getBean ();  // for convenience
  mds_ = mds;
  // For example, a method displayed as "start" gives ":start".
  pathname_ = new String (":" + mds_.getDisplayName ());
}
//-----------------------------------------------------------------------------


/**
 * This constructor creates a MethodBindEndPt for a method type patch.
 *
 * @param control <code>Control</code> of the method's containing bean
 * @param patch <code>MethodPatch</code> that is the source of the method call.
 * @param mds <code>MethodDescriptor</code> describing the method.
 */
MethodBindEndPt (Control control, MethodPatch patch, MethodDescriptor mds) {
  control_ = control;  // handle to Control for this bean
  bean_ = control_.getBean ();
  patch_ = patch;
  mds_ = mds;
  // A patch endpoint is named after the patch's user alias, not after the method.
  pathname_ = new String (":" + patch_.getUserAliasName ());
}
//-----------------------------------------------------------------------------


/**
 * This constructor creates a MethodBindEndPt for an event type endpoint.
 *
 * @param control <code>Control</code> of the event's containing bean
 * @param esd <code>EventSetDescriptor</code> describing the event.
 */
MethodBindEndPt (Control control, EventSetDescriptor esd) {
  control_ = control;  // handle to Control for this bean
  bean_ = control_.getBean ();
  esd_ = esd;
  pathname_ = new String (":" + esd.getDisplayName ());
}
//-----------------------------------------------------------------------------


public boolean equals (Object object) {
  boolean status = false;
  if (object instanceof MethodBindEndPt) {
    MethodBindEndPt other = (MethodBindEndPt)object;
    // Identity comparison on the patch if there is one, otherwise on the bean.
    if (this.getDataObject () == other.getDataObject ()) {
      // Event endpoints match on the event set name. Method endpoints match on the method name
      // only, so overloads with the same name compare equal. A method endpoint never equals an
      // event endpoint.
      if (esd_ != null) {  // checking for an event binding match
        if ((other.esd_ != null)
          && esd_.getName ().equals (other.esd_.getName ())) {
          status = true;
        }
      } else {  // checking for a method binding match
        if ((mds_ != null) && (other.mds_ != null)
          && mds_.getName ().equals (other.mds_.getName ())) {
          status = true;
        }
      }
    }
  }
  return status;
}
//-----------------------------------------------------------------------------


private Object getDataObject () {
  // Same choice as getTargetObject and getSourceObject: the patch wins over the bean.
  return (patch_ != null) ? patch_ : bean_;
}
//-----------------------------------------------------------------------------


/**
 * This method returns the handle to the <code>Control</code> that contains
 * this endpoint.
 *
 * @return a <code>Control</code>
 */
Control getControl () {
  return control_;
}
//-----------------------------------------------------------------------------


/**
 * This method returns the bean instance associated with this endpoint.
 *
 * @return an <code>Object</code> whose class is that of the bean.
 */
Object getBean () {
  return bean_;
}
//-----------------------------------------------------------------------------


/**
 * This method returns the <code>MethodPatch</code>, if any, at this endpoint.
 *
 * @return a MethodPatch or null.
 */
MethodPatch getPatch () {
  return patch_;
}
//-----------------------------------------------------------------------------


/**
 * This method returns the target of a method binding or the generator of an
 * event binding. A binding made through a MethodPatch has the patch
 * as the target. Otherwise, the target is the bean.
 *
 * @return the <code>Object</code> that is the final target of the binding
 */
Object getTargetObject () {
  return (patch_ != null) ? patch_ : bean_;
}
//-----------------------------------------------------------------------------


/**
 * This method returns the bean's <code>MethodDescriptor</code> for this endpoint's
 * method.
 *
 * @return a <code>MethodDescriptor</code> or null
 */
MethodDescriptor getMethodDescriptor () {
  return mds_;
}
//-----------------------------------------------------------------------------


/**
 * Method <code>getSourceObject</code> returns the source object of a method
 * call, that is, the object that calls the methods of the target object.
 * The source is the MethodPatch if there is one, otherwise the bean.
 *
 * @return the <code>Object</code> that is the source of method calls in the
 * method binding.
 */
Object getSourceObject () {
  return (patch_ != null) ? patch_ : bean_;
}
//-----------------------------------------------------------------------------


/**
 * This method returns the bean's <code>EventSetDescriptor</code> for this endpoint's
 * event.
 *
 * @return an <code>EventSetDescriptor</code> or null
 */
EventSetDescriptor getEventDescriptor () {
  return esd_;
}
//-----------------------------------------------------------------------------


/**
 * This method returns a human readable label that includes information on any
 * arguments to or returns from the method.
 *
 * @return a <code>String</code>
 */
public String toString () {
  String string = null;
  if (mds_ != null) {
    StringBuilder sb = new StringBuilder ();
    sb.append (mds_.getDisplayName ());
    // A method endpoint's descriptor must carry a Method.
    Method method = mds_.getMethod ();
    Class<?> [] params = method.getParameterTypes ();
    ParameterDescriptor [] paramDescs = mds_.getParameterDescriptors ();
    if ((params != null) && (params.length > 0)) {
      sb.append (" (");
      for (int j = 0; j < params.length; j++) {
        if (j > 0) {
          sb.append (", ");
        }
        String className = PrineRio.laymanClassName (params [j]);
        sb.append (className);
        // Parameter descriptors are indexed in step with the parameter types. The result reads
        // like "name (Type label, Type) returns Type".
        if ((paramDescs != null) && (paramDescs [j] != null)) {
          sb.append (" ");
          sb.append (paramDescs [j].getDisplayName ());
        }  
      }
      sb.append (")");
    }
    Class<?> returnType = method.getReturnType ();
    if (!returnType.equals (void.class)) {
      sb.append (" ");
      sb.append (Localizer.getString ("returns"));
      sb.append (" ");
      sb.append (PrineRio.laymanClassName (returnType));
    }
    string = sb.toString ();
  } else if (esd_ != null) {
    string = esd_.getDisplayName ();
  }
  // Null when the endpoint has neither a method nor an event descriptor.
  return string;
}
//-----------------------------------------------------------------------------


/**
 * This method returns a string containing the path to the event or method
 * of this endpoint.
 *
 * @return a <code>String</code>
 */
String getPath () {
  String path = null;
  // The event is checked first. The result is null if neither descriptor is set.
  if (esd_ != null) {
    path = control_.getPathToEvent (esd_);
  } else if (mds_ != null) {
    path = control_.getPathToMethod (mds_);
  }
  return path;
}
//-----------------------------------------------------------------------------


/**
 * This method returns, if possible, an <code>EventHookup</code> that matches
 * the source and target descriptors of this method binding.
 *
 * @param targetObject <code>Object</code> that is the target for the method call.
 * @param targetMethod <code>Method</code> to be called on the target.
 * @return an <code>EventHookup</code> or null
 */
 EventHookup getEventHookup (Object targetObject, Method targetMethod) {
  EventHookup result = null;
  if ((control_ != null) && (esd_ != null)) {
    EventHookup found = null;
    // Only event endpoints are searched. The first hookup found wins. The target object is matched
    // by identity and the method by equals.
    Vector results = control_.findEventHookupsOut (esd_);
    Iterator iter = results.iterator ();
    while (iter.hasNext ()) {
      EventHookup hookup = (EventHookup)iter.next ();
      if ((targetObject == hookup.getTargetObject ())
        && targetMethod.equals (hookup.getTargetMethod ())) {
        found = hookup;
        break;
      }
    }
    result = found;
  }
  return result;
}
//-----------------------------------------------------------------------------


public void setLockedForDeletion (boolean locked) {
  lockedForDeletion_ = locked;
}
//-----------------------------------------------------------------------------


public boolean isLockedForDeletion () {
  return lockedForDeletion_;
}
//-----------------------------------------------------------------------------


}
