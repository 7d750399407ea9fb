/*
 * Describes a bean class to bean tools. The bean class and the two alignment editor classes are
 * looked up by name once and then cached in static fields. The superclass's BeanInfo is offered as
 * additional info. A fixed list of names becomes bound property descriptors with capitalised
 * display names, and two of those names get the horizontal and vertical editors. Icons are
 * returned per icon kind.
 */
package com.pridarel.j2printerworks;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class J2TextPrinterBeanInfo extends SimpleBeanInfo {
    
    /** Class static member variables */
    static Class beanClass = null;
    /**
     * Editor classes cached on first use by getPropertyDescriptors; until then they are null.
     */
    static Class horizontalEditorClass = null;
    static Class verticalEditorClass = null;

    /** Default empty constructor.
    */
    public J2TextPrinterBeanInfo() {
    }

    /**
     * Resolves the bean class lazily and introspects its superclass; an IntrospectionException is
     * turned into an Error, so the failure is not hidden.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        try {
            BeanInfo superinfo[] = {
                Introspector.getBeanInfo((beanClass == null ? beanClass = loadClass(decodeText("")) : beanClass).getSuperclass())
            };
            return superinfo;
        } catch (IntrospectionException e) {
            throw new Error(e.toString());
        }
    }

    /**
     * Any Exception while building, such as an IntrospectionException for a name that has no
     * matching accessors, makes the whole method return null instead of a partial array.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        int controlFlag = J2Printer.controlFlag;
        try {
            String names[] = {
                decodeText(""), decodeText(""), decodeText(""), decodeText(""), decodeText(""), decodeText(""), decodeText(""),
                decodeText(""), decodeText(""), decodeText(""), decodeText(""), decodeText(""), decodeText("")
            };
            PropertyDescriptor rv[] = new PropertyDescriptor[names.length];
            for (int i = 0; i < names.length; i++) {
                PropertyDescriptor pd = new PropertyDescriptor(names[i], beanClass == null ? beanClass = loadClass(decodeText("")) : beanClass);
                // Upper-cases the first character and keeps the rest, e.g. "abc" becomes "Abc".
                pd.setDisplayName((new StringBuffer(String.valueOf(names[i].substring(0, 1).toUpperCase()))).append(names[i].substring(1)).toString());
                pd.setBound(true);
                // When controlFlag is zero, the labelled break skips the second name test once the
                // first has matched, so a descriptor gets at most one editor.
                editor: {
                    if (names[i].equals(decodeText(""))) {
                        pd.setPropertyEditorClass(horizontalEditorClass == null ? horizontalEditorClass = loadClass(decodeText("")) : horizontalEditorClass);
                        if (controlFlag == 0) {
                            break editor;
                        }
                    }
                    if (names[i].equals(decodeText(""))) {
                        pd.setPropertyEditorClass(verticalEditorClass == null ? verticalEditorClass = loadClass(decodeText("")) : verticalEditorClass);
                    }
                }
                rv[i] = pd;
            }

            return rv;
        } catch (Exception e) {
            return null;
        }
    }    
   
    /**
     * Kinds 1 and 3 (16x16 colour and mono) share one image and kinds 2 and 4 (32x32) share
     * another; any other kind returns null.
     */
    public Image getIcon(int iconKind) {
        switch (iconKind) {
        case 3: // '\003'
        case 1: // '\001'
            return loadImage(decodeText(""));

        case 4: // '\004'
        case 2: // '\002'
            return loadImage(decodeText(""));
        }
        return null;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so it passes through the catch
     * (Exception) in getPropertyDescriptors rather than producing null.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * XORs each char with a key cycling over five values by index.
     */
    private static String decodeText(String oldText) {
        char x[] = oldText.toCharArray();
        for (int i = 0, len = x.length; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 17;
                    break;
                case 1:
                    key = 28;
                    break;
                case 2:
                    key = 8;
                    break;
                case 3:
                    key = 81;
                    break;
                default:
                    key = 67;
                    break;
            }
            x[i] = (char)(x[i] ^ key);
        }
        
        return new String(x);
    }

}
