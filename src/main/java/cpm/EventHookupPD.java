package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;

/**
 * Persistence delegate for the EventHookup.
 */
public class EventHookupPD extends PersistenceDelegate {

  @Override
  protected Expression instantiate(Object obj, Encoder out) {
    EventHookup eh = (EventHookup)obj;
    Class[] paramTypes = eh.getTargetMethodParamTypes();
    // Don't need to write value of parameters to the method
    // as those are set by the GUI based connection
    if (paramTypes == null) {
      return new Expression(obj,
                          EventHookup.class,
                          "new",
                         new Object[] { eh.getEventSetName(),
                                        eh.getListenerType(),
                                        eh.getTargetObject(),
                                        eh.getTargetMethodName(),
                                        Boolean.valueOf(eh.isLockedForDeletion())}
                         );
    } else {
      // This form does not persist lockedForDeletion_, so a hookup with parameters loads unlocked.
      // Parameter values themselves are not saved either, so unbound parameters come back with
      // default values.
      Object[] paramSources = eh.getTargetMethodParamSources();
      String[] paramNames = eh.getTargetMethodBoundParamNames();
      String[] getterNames = eh.getTargetMethodParamGetterNames();
      return new Expression(obj,
                          EventHookup.class,
                          "new",
                         new Object[] { eh.getEventSetName(),
                                        eh.getListenerType(),
                                        eh.getTargetObject(),
                                        eh.getTargetMethodName(),
                                        paramTypes, paramSources, paramNames, getterNames }
                         );
    }
  }

  @Override
  protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out) {
    // Do nothing, the stuff we need is set by the constructor
  }

}
