/*
 * Supplies JavaBeans introspection metadata for a bean class found by a decoded name and cached in
 * beanClass. getAdditionalBeanInfo adds the BeanInfo of that class's superclass, and
 * getPropertyDescriptors builds ten bound descriptors and attaches the two alignment editors.
 * getIcon picks one of two image resources by size. Every name string goes through the XOR decode
 * routine before use.
 */
package com.pridarel.j2printerworks;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class J2PanelPrinterBeanInfo extends SimpleBeanInfo
{
    public BeanInfo[] getAdditionalBeanInfo() 
	{
		try 
		{
			BeanInfo res[] = { Introspector.getBeanInfo((beanClass == null ?
					(beanClass = classForName(decode(""))) : beanClass).getSuperclass()) };
			return res;
		}
		catch (IntrospectionException ex) 
		{
			throw new Error(ex.toString());
		}
    }

    public PropertyDescriptor[] getPropertyDescriptors() {

	int y = J2Printer.controlFlag;
    	try 
    	{
    		String propNames[] = { decode(""), decode(""), decode(""), 
				decode(""), decode(""), decode(""), decode(""),
				decode(""), decode(""), decode("")};

			PropertyDescriptor props[] = new PropertyDescriptor[propNames.length];

    		for (int i = 0; i < propNames.length; i++)
    		{
    			String name = propNames[i];
	    		PropertyDescriptor pd =
				new PropertyDescriptor(name, beanClass == null ?
					(beanClass = classForName(decode(""))) : beanClass);
    			// Capitalizes only the first letter, so abc displays as Abc.
    			pd.setDisplayName(name.substring(0, 1).toUpperCase() + name.substring(1));
				pd.setBound(true);

				// Manually "plug in" our property editors...  
				editors: {
					if (name.equals(decode(""))) {
		    			pd.setPropertyEditorClass(
						verticalEditorClass == null ?
						(verticalEditorClass = 
						 classForName(decode("")))
						: verticalEditorClass);
						// When J2Printer.controlFlag was 0, leaving the labeled block skips the
						// horizontal-name check.
						if (y == 0) {
							break editors;
						}
					}
					if (name.equals(decode(""))){
		    			pd.setPropertyEditorClass(
						horizontalEditorClass == null ?
						(horizontalEditorClass = 
						 classForName(decode("")))
						: horizontalEditorClass);
					}
				}

				props[i] = pd;
    		}
    		return props;
    	}
		catch (Exception ex) {
    	}
		// Reached when any Exception was caught; a NoClassDefFoundError from classForName is an
		// Error and propagates instead.
		return null;
    }

	public Image getIcon(int iconKind) 
	{
		switch(iconKind) 
		{
			case BeanInfo.ICON_COLOR_16x16:
			case BeanInfo.ICON_MONO_16x16:
				// The color and mono variants of each size share one resource, and other icon
				// kinds return null.
				return loadImage(decode(""));
			case BeanInfo.ICON_COLOR_32x32:
			case BeanInfo.ICON_MONO_32x32:
				return loadImage(decode(""));
	}
	return null;
    }

	
    static Class beanClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex){
			// Turns the checked exception into an Error, so callers need no try block.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

    static Class horizontalEditorClass, verticalEditorClass;

private static String decode(String s) 
{
	char[] buff = s.toCharArray();
	int index = 0;
	for (int length = buff.length; index < length; index++) 
	{
		switch(index % 5)
		{
		case 0:
			buff[index] ^= 0x35;
			break;

		case 1:
			buff[index] ^= 0x55;
			break;

		case 2:
			buff[index] ^= 0x57;
			break;

		case 3:
			buff[index] ^= 0x30;
			break;

		default:
			buff[index] ^= 0x14;
			break;
		}		
	}
	return new String(buff);
}

}
