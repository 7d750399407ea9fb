package cpm;

import talralin.MethodPatch;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.lang.reflect.Method;

/**
 * Manages creation and deletion of event/method hookups.
 */
class EventHookupManager {

  public static void createHookup(MethodBindEndPt srcEnd, MethodBindEndPt destEnd) {
    Control sourceControl = srcEnd.getControl();
    EventSetDescriptor sourceEsd = srcEnd.getEventDescriptor();
    Object destBean = destEnd.getBean();
    MethodPatch destPatch = destEnd.getPatch();
    MethodDescriptor destMds = destEnd.getMethodDescriptor();
    Method destMethod = destMds.getMethod();
    // If the destination object is a patch, call the patch's engine method,
    // else call the Java object's destMethod.
    Object theActualDest = destBean;
    // A patch, when present, replaces the bean as the object whose method gets invoked.
    if (destPatch != null) {
      theActualDest = destPatch;
    }

    // Build the event hookup directly without using the GUI
    String eventName = sourceEsd.getName();
    Class listenerType = sourceEsd.getListenerType();
    Class[] params = destMethod.getParameterTypes();
    if (params != null && params.length > 0 ) {
      for (int j = 0; j < params.length; j++) {
        // Setup any bindings from arguments to this target method, but this not used here!
      }
    }
    // This uses the constructor that requires a bean method descriptor for destMethod when it has
    // parameters.
    EventHookup hookup = new EventHookup(eventName, listenerType, theActualDest, destMethod);
    // If either the srcEnd or destEnd have locked their hookups against
    // being removed, make the hookup locked for deletion.
    hookup.setLockedForDeletion(srcEnd.isLockedForDeletion() || destEnd.isLockedForDeletion());
    sourceControl.addEventHookup(eventName, hookup);
  }

  public static void removeHookup(MethodBindEndPt srcEnd, MethodBindEndPt destEnd) {
    Control sourceControl = srcEnd.getControl();
    EventSetDescriptor sourceEsd = srcEnd.getEventDescriptor();
    Object destBean = destEnd.getBean();
    MethodPatch destPatch = destEnd.getPatch();
    MethodDescriptor destMds = destEnd.getMethodDescriptor();
    Method destMethod = destMds.getMethod();
    // If the destination object is a patch, call the patch's engine method,
    // else call the Java object's destMethod.
    Object theActualDest = destBean;
    if (destPatch != null) {
      theActualDest = destPatch;
    }
    // The hookup is found by event set, target object and method, so the same patch-over-bean
    // choice as in createHookup must be made here.
    sourceControl.removeEventHookup(sourceEsd, theActualDest, destMethod);
  }

}
