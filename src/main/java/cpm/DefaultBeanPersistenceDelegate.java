package cpm;

import java.beans.BeanInfo;
import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Introspector;
import java.beans.PersistenceDelegate;
import java.beans.PropertyDescriptor;
import java.beans.Statement;
import java.lang.reflect.Method;

/**
 * Persistence delegate for the beans that have no delegate of their own: built with the
 * no-argument constructor, then each property the bean's BeanInfo names that can be read and
 * written, is not marked transient, and differs from a freshly built bean, is written through
 * its setter. Unlike the default delegate it writes no statements of the bean's superclasses
 * (no child components of a container), so a composite control comes back with only its own
 * parts.
 */
public class DefaultBeanPersistenceDelegate extends PersistenceDelegate
{
  @Override
  protected Expression instantiate(Object obj, Encoder encoder)
  {
    // The bean's own class is rebuilt, so it needs a public no-argument constructor.
    return new Expression(obj, obj.getClass(), "new", new Object[0]);
  }

  @Override
  protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out)
  {
    // super.initialize is not called, which keeps the superclasses' statements out of the output.
    PropertyDescriptor[] pds;
    try {
      BeanInfo bi = Introspector.getBeanInfo(type);
      pds = bi.getPropertyDescriptors();
    } catch (Exception ex) {
      out.getExceptionListener().exceptionThrown(ex);
      return;
    }
    for (int i = 0; i < pds.length; i++) {
      Method reader = pds[i].getReadMethod();
      Method writer = pds[i].getWriteMethod();
      // Only properties that can be both read and written are saved; a property marked "transient"
      // in its descriptor is always skipped.
      if (reader == null || writer == null || Boolean.TRUE.equals(pds[i].getValue("transient"))) {
        continue;
      }
      try {
        // newInstance is the encoder's freshly built copy, so its value is the default the
        // statement is compared with.
        Object oldValue = reader.invoke(oldInstance, new Object[0]);
        Object newValue = reader.invoke(newInstance, new Object[0]);
        // Equal values, both null included, write nothing.
        if (oldValue == null ? newValue != null : !oldValue.equals(newValue)) {
          out.writeStatement(new Statement(oldInstance, writer.getName(), new Object[]{oldValue}));
        }
      } catch (Exception ex) {
        // a property that cannot be read is not written
      }
    }
  }
}
