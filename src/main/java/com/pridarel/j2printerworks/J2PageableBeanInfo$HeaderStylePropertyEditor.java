package com.pridarel.j2printerworks;

import java.beans.PropertyEditorSupport;

/**
 * Property editor support for the header style property.
 */
public class J2PageableBeanInfo$HeaderStylePropertyEditor extends PropertyEditorSupport {
    // property member var is kept as an int
    protected int val;

    // list of string tags for the bounded property
    String[] tags;

    private final J2PageableBeanInfo owner;

    public J2PageableBeanInfo$HeaderStylePropertyEditor() {
        this(null);
    }

    public J2PageableBeanInfo$HeaderStylePropertyEditor(J2PageableBeanInfo owner) {
        this.owner = owner;

        // default header style value
        val = 0;

        // define tags for the supported values; the order of the tags
        // determines the property value each one selects
        tags = new String[] { decodeString(""), decodeString(""), decodeString(""), decodeString("") };
    }

    // set the value of the property from an Object parameter
    public void setValue(Object obj) {
        val = ((Integer) obj).intValue();
    }

    // get the value of this property as an Integer
    public Object getValue() {
        return new Integer(val);
    }

    // get the current value of the enumerated property as a string
    public String getAsText() {
        return (new Integer(val)).toString();
    }

    // set the current property through a string value
    // this implementation only works for a value which is one of
    // the set defined for the property in this enum
    public void setAsText(String text) {
        int flag = J2Printer.flag;
        int i = 0;
        // when the flag is set the first tag is compared before the bounds check
        boolean checkBounds = flag == 0;
        // search the list of tags to identify the requested index
        while (true) {
            if (checkBounds) {
                if (i < tags.length) {
                    checkBounds = false;
                    continue;
                }

                // inform beanbox that our property has been changed
                firePropertyChange();
                if (flag == 0) {
                    return;
                }
            } else if (text.equals(tags[i])) {
                // match, update the value; the values are the tag index minus one
                val = i - 1;
            }
            i++;
            checkBounds = true;
        }
    }

    // return all the valid property tags for the selectable property values
    public String[] getTags() {
        return tags;
    }

    // the source text used to initialize the property in generated code
    public String getJavaInitializationString() {
        return "" + getAsText() + "";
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
                    pattVal = (0x3E);
                    break;

                case 1:
                    pattVal = (0x0D);
                    break;

                case 2:
                    pattVal = (0x3B);
                    break;

                case 3:
                    pattVal = (0x51);
                    break;

                case 4:
                default:
                    pattVal = (0x68);
                    break;
            }

            // push the decoded value back into the mutable array
            ichars[cu] = (char) (currChr ^ pattVal);
        }
        return new String(ichars);
    }
}
