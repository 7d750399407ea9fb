/*
 * Supplies bean introspection data for DiagnosticsPanel, exposing two of its properties under
 * readable display names for design-time editing; if either property cannot be introspected, the
 * error is shown and no descriptors are returned.
 */
package console;

import common.ConsoleUtils;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class DiagnosticsPanelBeanInfo
  extends SimpleBeanInfo
{
  public DiagnosticsPanelBeanInfo()
  {
  }

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Let some of the properties be edited at design time
    PropertyDescriptor[] pds = null;
    try
    {
      // Building a descriptor by name needs matching getter and setter methods on
      // DiagnosticsPanel, or IntrospectionException is thrown.
      PropertyDescriptor pdsPoll = new PropertyDescriptor(
        "pollRate",
        beanClass_);
      pdsPoll.setDisplayName(new String("Poll Rate"));
      PropertyDescriptor pdsOrdinal = new PropertyDescriptor(
        "setupOrdinal",
        beanClass_);
      pdsOrdinal.setDisplayName(new String("Setup Ordinal"));
      pds = new PropertyDescriptor[] {
        pdsPoll,
        pdsOrdinal};
    }
    catch (IntrospectionException ex)
    {
      ConsoleUtils.viewError(
        ex,
        "Diagnostics Panel Exception");
      // A null array makes the introspector fall back to its default property discovery.
      pds = null;
    }
    return pds;
  }

  private transient Class beanClass_ = DiagnosticsPanel.class;
}
