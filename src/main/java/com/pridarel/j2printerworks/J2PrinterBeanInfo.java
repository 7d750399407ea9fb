/*
 * Describes a printer bean class to JavaBeans introspection: getPropertyDescriptors builds a bound
 * descriptor for each name in a fixed list and attaches the header-style or orientation editor to
 * particular names, getIcon picks an image by size, and getAdditionalBeanInfo adds the
 * introspected info of the bean class's superclass. The three Class fields are filled on first use
 * through loadClass and then reused.
 */
package com.pridarel.j2printerworks;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class J2PrinterBeanInfo extends SimpleBeanInfo {

    //  Property identification --

    //  By default, all public properties are shown.
    //  Use this method to show/hide select properties.

    public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor[] rv = null;
			final String[] plist = {
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
				decodeString(""),
			};
			int pcnt = plist.length;
			rv = new PropertyDescriptor[pcnt];
			// The loop also ends as soon as J2Printer.controlFlag is nonzero, and any slots of rv
			// not reached stay null.
			for (int i = 0; i < pcnt && J2Printer.controlFlag == 0; i++) {
				String pn = plist[i];

				PropertyDescriptor myPD = new PropertyDescriptor(pn, (printerClass == null)?(printerClass = loadClass(decodeString(""))):printerClass);
				// The display name upper-cases the first character of the property name, so abc
				// becomes Abc.
				myPD.setDisplayName(new StringBuffer().append(pn.substring(0,1).
					toUpperCase()).append(pn.substring(1)).toString());
				myPD.setBound(true);
				// One listed name gets the header-style editor and two others share the
				// orientation editor; every other property keeps the default editor.
				if (pn.equals(decodeString(""))) {
					myPD.setPropertyEditorClass(
						(headerStyleEditorClass == null) ?
							(headerStyleEditorClass = loadClass( decodeString("" ))) :
								headerStyleEditorClass);
				}
				else if (pn.equals(decodeString(""))) {
					myPD.setPropertyEditorClass(
						(orientationEditorClass == null)?
							(orientationEditorClass = loadClass( decodeString("" ))):
								orientationEditorClass);
				}
				else if (pn.equals(decodeString(""))) {
					myPD.setPropertyEditorClass(
						(orientationEditorClass == null)?
							(orientationEditorClass = loadClass( decodeString("" ))):
								orientationEditorClass);
				}
				rv[i] = myPD;
			}

			return rv;

		} catch (Exception e) {
			//Unexpected exception
		}
		// Any exception, such as an IntrospectionException for a name without matching accessors,
		// leads here, and a null result tells the Introspector to analyse the class automatically.
		return null;
    }

    public Image getIcon(int iconKind) {
		switch (iconKind) {
		case BeanInfo.ICON_COLOR_16x16:
		case BeanInfo.ICON_MONO_16x16:
	
			return loadImage(decodeString(""));
		case BeanInfo.ICON_COLOR_32x32:
		case BeanInfo.ICON_MONO_32x32:
	
			return loadImage(decodeString(""));
		default:
			return null;
		}
	}

    //  Return any additional bean info objects

    public BeanInfo[] getAdditionalBeanInfo() {
		try {
			// The superclass's BeanInfo is added with lower precedence than this one, so inherited
			// properties still appear; an introspection failure is rethrown as an Error.
			return new BeanInfo[] {
				Introspector.getBeanInfo(((
					printerClass == null)?
						(printerClass = loadClass(decodeString(""))) :
				printerClass).getSuperclass()) };
		} catch (IntrospectionException ex) {
			throw new Error(ex.toString());
		}
    }

    static Class printerClass;
	static Class headerStyleEditorClass;
	static Class orientationEditorClass;

	/**
	 * Class.forName failures become NoClassDefFoundError, which is unchecked, so callers need no
	 * throws clause and the catch of Exception in getPropertyDescriptors does not intercept it.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch( ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	private static String decodeString( String str) {
		char chs[] = str.toCharArray();
		final int K[] = {
			118, 78, 20, 5, 45};
		final int MAX = chs.length;
		for (int i = 0; i < MAX; i++) {
			chs[i] ^= K[i % K.length];
		}
		return new String(chs);
	}
}
