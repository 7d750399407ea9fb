/*
 * Supplies JavaBeans metadata for a target class that is loaded by name on first use and cached in
 * a static field. Introspection of that class's superclass is added as extra bean info, and each
 * named property gets a bound descriptor with a capitalized display name. Icons are chosen by
 * size. Every stored name passes through decrypt first.
 */
package com.pridarel.j2printerworks;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Beaninfo for the J2FlowPrinter.
 *
 */
public class J2FlowPrinterBeanInfo extends SimpleBeanInfo {

/**
 * Shared cache for the target class; whichever method runs first loads it, and later calls reuse
 * it.
 */
static Class targetClass;

/**
 * Includes the superclass's bean info so inherited properties appear; an introspection failure is
 * rethrown as an Error.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	try {
		BeanInfo[] bee = new BeanInfo[1];	
		bee[0] = Introspector.getBeanInfo((targetClass == null ? 
			(targetClass = J2FlowPrinterBeanInfo.loadClass(J2FlowPrinterBeanInfo.decrypt(""))) :
			targetClass).getSuperclass());
		return bee;
	} catch (IntrospectionException ie) {
		throw new Error (ie.toString());
	}
}

/**
 * Any Exception here yields null, which makes the Introspector fall back to plain reflection.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	try {
		PropertyDescriptor pdAlign;
		String[] sa = {decrypt("")};
		PropertyDescriptor[] pdescArr = new PropertyDescriptor[sa.length];
		for (int i = 0; i < sa.length; i++) {
			String s = sa[i];
			pdAlign = new PropertyDescriptor(s, targetClass == null ? (targetClass = J2FlowPrinterBeanInfo.loadClass(J2FlowPrinterBeanInfo.decrypt(""))) : targetClass);
			// display name is the property name with its first letter capitalized
			pdAlign.setDisplayName(
				new StringBuffer().append(s.substring(0, 1).toUpperCase())
				.append(s.substring(1)).toString());

			// Bound, so listeners expect a change event from each setter.
			pdAlign.setBound(true);
			pdescArr[i] = pdAlign;
		}
		return pdescArr;
	} catch (Exception intro) {
		return null;
	}
}

/**
 * Types 1 and 3 are the 16x16 color and mono icons, 2 and 4 the 32x32 ones.
 */
public Image getIcon(int iconType) {
	switch (iconType) {
	
		case 3 :
		case 1 :
			return loadImage(J2FlowPrinterBeanInfo.decrypt(""));
		case 4 :
		case 2 :
			return loadImage(J2FlowPrinterBeanInfo.decrypt(""));
		default :
			return null;
	}
}

/**
 * Class-not-found becomes an Error, which the catch of Exception above does not intercept.
 */
static Class loadClass(String clz) {
	try {
		return Class.forName(clz);
	} catch (ClassNotFoundException cnfEx) {
		throw new NoClassDefFoundError(cnfEx.getMessage());
	}
}

/**
 * XORs each char with key[x % 5]; for example, char 7 uses key[2]. Applying it twice restores the
 * input.
 */
private static String decrypt(String s) {
	char[] acharsec = s.toCharArray();
	int clen = acharsec.length;
	char asec[] = {25, 87, 54, 119, 118};
	for (int x = 0; x < clen; x++) {
		acharsec[x] ^= asec[x % asec.length];
	}
	return new String(acharsec);
}
}
