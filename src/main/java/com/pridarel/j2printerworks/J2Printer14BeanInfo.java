package com.pridarel.j2printerworks;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo Class for J2Printer14.
 */
public class J2Printer14BeanInfo extends SimpleBeanInfo {
  /**
   * Get the bean info of the superclass.
   * @return array holding the superclass's BeanInfo
   */
  public BeanInfo[] getAdditionalBeanInfo() {
	try {
	  BeanInfo[] superInfos = new BeanInfo[1];
	  superInfos[0] = Introspector.getBeanInfo((printerClass == null ? (printerClass = loadClass (decodeString (""))) : printerClass).getSuperclass ()); //$NON-NLS-1$
	  return superInfos;
	} catch (IntrospectionException ex) {
	  throw new Error(ex.toString());
	}
  }

  static Class printerClass;
  static Class beanClass;

   /*
	* Property Descriptors. Here, we add two bound properties.
	*/
  public PropertyDescriptor[] getPropertyDescriptors() {
	try {
	  String[] properties = new String[] {decodeString (""), //$NON-NLS-1$
										  decodeString ("")}; //$NON-NLS-1$

	  PropertyDescriptor[] relevant = new PropertyDescriptor[properties.length];

	  /*
	   * Each descriptor gets a capitalized display name and is bound.
	   */
	  for (int i = 0; i < properties.length; i++) {
		String thisOne = properties[i];

		PropertyDescriptor descriptor =
			new PropertyDescriptor(thisOne,
								 (beanClass == null ? (beanClass = loadClass (decodeString (""))) : beanClass)); //$NON-NLS-1$

		descriptor.setDisplayName ((thisOne.substring(0, 1)).toUpperCase () + thisOne.substring(1));

		descriptor.setBound(true);

		relevant[i] = descriptor;
	  }

	  return relevant;
	} catch (Exception exception) {
	  // Just skip it.
	}

	return null;
  }

   /*
	* The icons that identify the J2Printer14 bean in beanboxes and
	* toolboxes.
	*
	* @param iconType can be one of ICON_COLOR_16x16,
	* ICON_COLOR_32x32, ICON_MONO_16x16, or ICON_MONO_32x32.
	*
	* @return the icon for the J2Printer14 bean.
	*/
	public Image getIcon(int iconType) {
	  if (iconType == BeanInfo.ICON_COLOR_32x32 || iconType == BeanInfo.ICON_MONO_32x32) {
		return loadImage (decodeString ("")); //$NON-NLS-1$
	  }

	  if (iconType == BeanInfo.ICON_COLOR_16x16 || iconType == BeanInfo.ICON_MONO_16x16) {
		return loadImage (decodeString ("")); //$NON-NLS-1$
	  }

	  return null;
	}
	static Class loadClass(String className) {
	try {
		return Class.forName (className);
	} catch (ClassNotFoundException exception) {
	  throw new NoClassDefFoundError (exception.getMessage ());
	}
  }
	private static String decodeString(String s) {
		char[] c = s.toCharArray();
		int l = c.length;
		final int a = 53;
		int b = a;
		for (int i = 0; i != l; i++) {
			switch (i % 5) {
			case 0:
				b = 13;
				break;
			case 1:
				b = 116;
				break;
			case 2:
				b = 6;
				break;
			case 3:
				b = 20;
				break;
			default:
				b = a;
			}
			c[i] = (char) (c[i] ^ b);
		}
		return new String(c);
	}
}
