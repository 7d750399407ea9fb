/*
 * Supplies JavaBeans introspection metadata for a bean class: its property list, its icons, and
 * the bean info of its superclass. Class objects are resolved by name on first use and kept in
 * static fields. Every method reads these fields with the same check-for-null-then-load pattern.
 * Each property is reported as bound, and two properties get the nested editors, which offer three
 * text tags and store an int. Every class name, property name, tag and icon path is produced at
 * run time by a decodeString routine.
 */
package com.pridarel.j2printerworks;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditorSupport;
import java.beans.SimpleBeanInfo;

public class J2ListPrinterBeanInfo extends SimpleBeanInfo {

	/**
	 * Introspecting the superclass of the bean class lets tools merge inherited properties with
	 * the ones described here. An IntrospectionException is rethrown as an Error, so callers face
	 * no checked exception.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		Class superclass = beanClass == null ? (beanClass = loadClass(decodeString("")))
				: beanClass;
		try {
			BeanInfo superBeanInfo = Introspector.getBeanInfo(superclass
					.getSuperclass());
			return new BeanInfo[] { superBeanInfo };
		} catch (IntrospectionException ex) {
			throw new Error(ex.toString());
		}
	}

	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			String[] propertyNames = { decodeString(""), decodeString(""),
					decodeString(""), decodeString(""), decodeString(""),
					decodeString(""), decodeString(""), decodeString("") };
			// One descriptor is built per name, in array order.
			PropertyDescriptor result[] = new PropertyDescriptor[propertyNames.length];
			for (int y = 0, yy = propertyNames.length; y < yy; y++) {
				String val = propertyNames[y];
				result[y] = new PropertyDescriptor(val,
						beanClass == null ? (beanClass = loadClass(decodeString("")))
								: beanClass);
				// The display name is the property name with its first character upper-cased, so
				// "size" would become "Size".
				result[y].setDisplayName(val.substring(0, 1).toUpperCase()
						+ val.substring(1));
				result[y].setBound(true);
				// Only the two names matched here get an editor class set; the other descriptors
				// keep none.
				if (val.equals(decodeString("")))
					result[y]
							.setPropertyEditorClass(horizontalEditorClass == null ? (horizontalEditorClass = loadClass(decodeString("")))
									: horizontalEditorClass);
				else if (val.equals(decodeString("")))
					result[y]
							.setPropertyEditorClass(verticalEditorClass == null ? (verticalEditorClass = loadClass(decodeString("")))
									: verticalEditorClass);
			}
			return result;
		} catch (Exception ex) {
			return null;
		}
	}

	public java.awt.Image getIcon(int iconType) {
		// Color and mono requests of one size share the same image, and any other icon type yields
		// null.
		if (iconType == BeanInfo.ICON_COLOR_16x16
				|| iconType == BeanInfo.ICON_MONO_16x16) {
			return loadImage(decodeString(""));
		}
		if (iconType == BeanInfo.ICON_COLOR_32x32
				|| iconType == BeanInfo.ICON_MONO_32x32) {
			return loadImage(decodeString(""));
		}
		return null;
	}

	// Classes loaded by name on first use and cached.
	static Class beanClass;

	static Class horizontalEditorClass;

	static Class verticalEditorClass;

	/**
	 * Wrapping ClassNotFoundException in NoClassDefFoundError makes a missing class an unchecked
	 * error, so the lazy-loading expressions need no try blocks.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

	/**
	 * This editor keeps its value as a plain int, and text input is matched against the three tags
	 * built in the constructor.
	 */
	public static class VerticalAlignmentPropertyEditor extends
			PropertyEditorSupport {
		public VerticalAlignmentPropertyEditor() {
			val = 0;
			tags = new String[] { decodeString(""), decodeString(""),
					decodeString("") };
		}

		public void setValue(Object o) {
			val = ((Integer) o).intValue();
		}

		public Object getValue() {
			return new Integer(val);
		}

		public String getAsText() {
			return new Integer(val).toString();
		}

		/**
		 * A matching tag at index y stores y - 1, so the three tags map to -1, 0 and 1. Input that
		 * matches no tag leaves val unchanged but still fires a change event.
		 */
		public void setAsText(String s) {
			for (int y = 0, yy = tags.length; y < yy; y++)
				if (s.equals(tags[y]))
					val = y - 1;
			firePropertyChange();
		}

		public String[] getTags() {
			return tags;
		}

		/**
		 * Returns the same decimal text as getAsText.
		 */
		public String getJavaInitializationString() {
			return "" + getAsText() + "";
		}

		String[] tags;

		protected int val;

		/**
		 * Each character is XORed with a key picked by its position modulo 5, cycling through five
		 * fixed values. For example, position 7 uses case 2 and key 20. Since XOR undoes itself,
		 * the same routine maps in both directions.
		 */
		private static String decodeString(String str) {
			char[] chars = str.toCharArray();
			int val = 0;
			for (int y = 0, yy = chars.length; y < yy; y++) {
				switch (y % 5) {
				case 0:
					val = 53;
					break;
				case 1:
					val = 51;
					break;
				case 2:
					val = 20;
					break;
				case 3:
					val = 60;
					break;
				default:
					val = 84;
					break;
				}
				chars[y] = (char) (chars[y] ^ val);
			}
			String result = new String(chars);
			return result;
		}

	}

	/**
	 * Behaves like the vertical editor and differs only in the key cycle used to produce its tags.
	 */
	public static class HorizontalAlignmentPropertyEditor extends
			PropertyEditorSupport {
		public HorizontalAlignmentPropertyEditor() {
			val = 0;
			tags = new String[] { decodeString(""), decodeString(""),
					decodeString("") };
		}

		public void setValue(Object o) {
			val = ((Integer) o).intValue();
		}

		public Object getValue() {
			return new Integer(val);
		}

		public String getAsText() {
			return new Integer(val).toString();
		}

		/**
		 * As in the vertical editor, tags at index 0, 1 and 2 store -1, 0 and 1.
		 */
		public void setAsText(String s) {
			for (int y = 0, yy = tags.length; y < yy; y++)
				if (s.equals(tags[y]))
					val = y - 1;
			firePropertyChange();
		}

		public String[] getTags() {
			return tags;
		}

		public String getJavaInitializationString() {
			return "" + getAsText() + "";
		}

		String[] tags;

		protected int val;

		/**
		 * Position 3 uses key 101, while position 9 (9 % 5 = 4) falls to the default key 72.
		 */
		private static String decodeString(String str) {
			char[] chars = str.toCharArray();
			int val = 0;
			for (int y = 0, yy = chars.length; y < yy; y++) {
				switch (y % 5) {
				case 0:
					val = 31;
					break;
				case 1:
					val = 3;
					break;
				case 2:
					val = 81;
					break;
				case 3:
					val = 101;
					break;
				default:
					val = 72;
					break;
				}
				chars[y] = (char) (chars[y] ^ val);
			}
			String result = new String(chars);
			return result;
		}

	}

	/**
	 * This top-level version produces the class names, property names and icon paths; position 5
	 * wraps back to key 118.
	 */
	private static String decodeString(String str) {
		char[] chars = str.toCharArray();
		int val = 0;
		for (int y = 0, yy = chars.length; y < yy; y++) {
			switch (y % 5) {
			case 0:
				val = 118;
				break;
			case 1:
				val = 9;
				break;
			case 2:
				val = 31;
				break;
			case 3:
				val = 95;
				break;
			default:
				val = 78;
				break;
			}
			chars[y] = (char) (chars[y] ^ val);
		}
		String result = new String(chars);
		return result;
	}

}
