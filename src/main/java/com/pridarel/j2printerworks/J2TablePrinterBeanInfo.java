/*
 * Describes a bean class to the java.beans Introspector. It supplies ten bound property
 * descriptors, three of which are tied to custom editor classes. It also supplies two icon sizes
 * and the superclass's BeanInfo so that inherited features are merged in. Every class name,
 * property name and image path first passes through back. The bean and editor classes are loaded
 * by name and kept in static fields, so later calls reuse them.
 */
package com.pridarel.j2printerworks;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class J2TablePrinterBeanInfo extends SimpleBeanInfo {
    
    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            // Ten property names; the loop builds one descriptor per name, in this order.
            String[] suppressed = {
                    back(""), back(""), back(""), back(""),
                    back(""), back(""),
                    back(""), back(""), back(""),
                    back("")
            };
            PropertyDescriptor[] props = new PropertyDescriptor[suppressed.length];
            for (int i = 0; i < suppressed.length; i++) {
                String name = suppressed[i];
                // The descriptor constructor needs matching accessors on the bean class and throws
                // IntrospectionException otherwise. The catch below then turns that into a null
                // result.
                props[i] = new PropertyDescriptor(name, beanClass == null
                        ? (beanClass = loadClass(back("")))
                        : beanClass);
                // Upper-cases only the first char, so a name such as "rows" is shown as "Rows".
                props[i].setDisplayName(name.substring(0, 1).toUpperCase() + name.substring(1));
                props[i].setBound(true);
                
                // At most one branch matches per name; names outside all three keep the editor
                // that the Introspector would find by default.
                if (name.equals(back(""))) {
                    props[i].setPropertyEditorClass(columnStyleEditorClass == null
                            ? (columnStyleEditorClass = loadClass(back("")))
                            : columnStyleEditorClass);
                } else if (name.equals(back(""))) {
                    props[i].setPropertyEditorClass(horizontalAlignmentEditorClass == null
                            ? (horizontalAlignmentEditorClass = loadClass(back("")))
                            : horizontalAlignmentEditorClass);
                } else if (name.equals(back(""))) {
                    props[i].setPropertyEditorClass(verticalAlignmentEditorClass == null
                            ? (verticalAlignmentEditorClass = loadClass(back("")))
                            : verticalAlignmentEditorClass);
                }
                
            }
            return props;
        } catch (Exception exc) {
            return null;
        }
    }
    @Override
    public Image getIcon(int iconKind) {
        // Colour and mono kinds of one size share a single image; any other kind gets null.
        if (iconKind == BeanInfo.ICON_COLOR_16x16 ||
                iconKind == BeanInfo.ICON_MONO_16x16) {
            return loadImage(back(""));
        }
        if (iconKind == BeanInfo.ICON_COLOR_32x32 ||
                iconKind == BeanInfo.ICON_MONO_32x32) {
            return loadImage(back(""));
        }
        return null;
    }

    @Override
    public BeanInfo[] getAdditionalBeanInfo() {
        try {
            BeanInfo[] bi = new BeanInfo[1];
            // Introspecting the superclass adds its properties, events and methods to those given
            // here. Failure is rethrown as an unchecked Error carrying the original message.
            bi[0] = Introspector.getBeanInfo((beanClass == null ? (beanClass =
                    loadClass(back("")))
                    : beanClass).getSuperclass());
            return bi;
        } catch (IntrospectionException exc) {
            throw new Error(exc.toString());
        }
    }
    
    // Classes are resolved by name on first use.
    static Class columnStyleEditorClass;
    static Class horizontalAlignmentEditorClass;
    static Class verticalAlignmentEditorClass;
    static Class beanClass;
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need no
     * throws clause.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException exc) {
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }
    
    /**
     * Same scheme as the editors' decode but with its own five keys, picked by index mod 5.
     */
    private static String back(String s) {
        char[] chars = s.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= '<';
                    break;
                case 1:
                    chars[i] ^= '&';
                    break;
                case 2:
                    chars[i] ^= 0x06;
                    break;
                case 3:
                    chars[i] ^= 'j';
                    break;
                default:
                    chars[i] ^= '"';
                    break;
            }
        }
        return new String(chars);
    }
    
}
