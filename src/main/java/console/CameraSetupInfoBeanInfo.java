/*
 * Bean metadata for CameraSetupInfo that exposes only imagePath and setupOrdinal, with readable
 * display names. Each PropertyDescriptor finds its getter and setter by name, so renaming one in
 * CameraSetupInfo makes the constructor throw. The method then returns null, which makes the
 * Introspector fall back to reflection.
 */
package console;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class CameraSetupInfoBeanInfo extends SimpleBeanInfo
{
  private transient Class beanClass_ = CameraSetupInfo.class;

  public CameraSetupInfoBeanInfo ()
  {}

  public PropertyDescriptor [] getPropertyDescriptors ()
  {
    PropertyDescriptor[] pds = null;
    try
    {
      PropertyDescriptor pdsPath =
        new PropertyDescriptor ("imagePath", beanClass_);
      pdsPath.setDisplayName (new String ("Load Image Path"));

      PropertyDescriptor pdsOrdinal =
        new PropertyDescriptor ("setupOrdinal", beanClass_);
      pdsOrdinal.setDisplayName (new String ("Setup Ordinal"));

      pds = new PropertyDescriptor [] {pdsPath, pdsOrdinal};
    }
    catch (IntrospectionException ex)
    {
      pds = null;
    }

    return pds;
  }
}
