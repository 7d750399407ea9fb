package com.pridarel.j2printerworks;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Represents introspection information for bean: J2Pageable.
 *
 * @see java.beans.SimpleBeanInfo
 * @see java.beans.PropertyEditorSupport
 */
public class J2PageableBeanInfo extends SimpleBeanInfo {
    // define the variables for the classes that we use when defining our properties
    static Class pageableClass, headerEditorClass, orientationEditorClass;

    // also expose the bean information of the bean's superclass
    public BeanInfo[] getAdditionalBeanInfo() {
        try {
            BeanInfo[] bi = {
                Introspector.getBeanInfo(((pageableClass == null) ? (pageableClass = classForName(decodeString("")))
                        : pageableClass).getSuperclass())};
            return bi;
        } catch (IntrospectionException ex) {
            throw new Error(ex.toString());
        }
    }

    // return the descriptions of properties
    public PropertyDescriptor[] getPropertyDescriptors() {
        int flag = J2Printer.flag;
        try {
            // the list of properties we will expose
            String[] pp = {decodeString(""), decodeString(""), decodeString(""),
                    decodeString(""), decodeString(""), decodeString(""),
                    decodeString(""), decodeString(""), decodeString(""),
                    decodeString(""), decodeString(""), decodeString(""),
                    decodeString(""), decodeString(""), decodeString(""),
                    decodeString(""), decodeString(""), decodeString(""),
                    decodeString(""), decodeString(""), decodeString(""),
                    decodeString(""), decodeString("")};
            PropertyDescriptor[] result = new PropertyDescriptor[pp.length];

            // now walk the list and return the descriptors for the properties
            int i = 0;
            // when the flag is set the first property is handled before the bounds check
            boolean first = flag != 0;
            while (first || i < pp.length) {
                first = false;

                // get the next property to define in the list to work on
                String p = pp[i];

                // create the property descriptor for the property
                PropertyDescriptor pd = new PropertyDescriptor(p,
                        (pageableClass == null) ? (pageableClass = classForName(decodeString(""))) : pageableClass);

                // set the label of the property
                pd.setDisplayName(p.substring(0, 1).toUpperCase() + p.substring(1));

                // add the property as being bound
                pd.setBound(true);

                // assign property editors to some of the properties
                editor: {
                    if (p.equals(decodeString(""))) {
                        pd.setPropertyEditorClass((headerEditorClass == null) ? (headerEditorClass = classForName(decodeString("")))
                                : headerEditorClass);
                        if (flag == 0) {
                            break editor;
                        }
                    }
                    if (p.equals(decodeString(""))) {
                        pd.setPropertyEditorClass((orientationEditorClass == null) ? (orientationEditorClass = classForName(decodeString("")))
                                : orientationEditorClass);
                        if (flag == 0) {
                            break editor;
                        }
                    }
                    if (p.equals(decodeString(""))) {
                        pd.setPropertyEditorClass((orientationEditorClass == null) ? (orientationEditorClass = classForName(decodeString("")))
                                : orientationEditorClass);
                    }
                }

                // save the property to our list of results
                result[i] = pd;
                i++;
            }
            return result;
        } catch (Exception ex) {
            return null;
        }
    }

    // return the icon based on the iconType requested: one image for the 16x16 icons,
    // another for the 32x32 icons
    public Image getIcon(int iconType) {
        if (iconType == BeanInfo.ICON_COLOR_16x16 || iconType == BeanInfo.ICON_MONO_16x16)
            return loadImage(decodeString(""));

        if (iconType == BeanInfo.ICON_COLOR_32x32 || iconType == BeanInfo.ICON_MONO_32x32)
            return loadImage(decodeString(""));

        // unknown icon type
        return null;
    }

    // load a class by name, turning a ClassNotFoundException into a NoClassDefFoundError
    static Class classForName(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    private static String decodeString(String str) {
        // get the characters into a mutable array
        char[] ichars = str.toCharArray();
        int stop = ichars.length;
        int pattVal;
        // now do the string decode
        for (int cu = (0); cu < stop; cu++) {
            // get the current character
            char currChr = ichars[cu];

            // determine the pattern value we'll use to decode
            switch (cu % 5) {
                case 0:
                    pattVal = (0x54);
                    break;

                case 1:
                    pattVal = (0x62);
                    break;

                case 2:
                    pattVal = (0x02);
                    break;

                case 3:
                    pattVal = (0x0C);
                    break;

                case 4:
                default:
                    pattVal = (0x2C);
                    break;
            }

            // push the decoded value back into the mutable array
            ichars[cu] = (char) (currChr ^ pattVal);
        }
        return new String(ichars);
    }
}
