/*
 * Edits an integer alignment property for bean tools. The value is kept as an int and shown as its
 * decimal text. A list of three tags supplies the choices, and the tag at position 0, 1 or 2 gives
 * the value -1, 0 or 1. setAsText matches text against the tags and then fires a property change,
 * and getJavaInitializationString builds its result from the same text that getAsText returns.
 */
package com.pridarel.j2printerworks;

import java.beans.PropertyEditorSupport;

public class J2TextPrinterBeanInfo$HorizontalAlignmentPropertyEditor extends PropertyEditorSupport {
    
    public J2TextPrinterBeanInfo$HorizontalAlignmentPropertyEditor() {
        this(null);
    }

    /**
     * beanInfo is stored but not read by any method here; the value starts at 0.
     */
    public J2TextPrinterBeanInfo$HorizontalAlignmentPropertyEditor(J2TextPrinterBeanInfo beanInfo) {
        this.beanInfo = beanInfo;
        val = 0;
        tags = (new String[] {
            decodeText(""), decodeText(""), decodeText("")
        });
    }

    public void setValue(Object obj) {
        // A non-Integer argument throws ClassCastException and null throws NullPointerException;
        // no property change is fired here.
        val = ((Integer)obj).intValue();
    }

    public Object getValue() {
        return new Integer(val);
    }

    public String getAsText() {
        return (new Integer(val)).toString();
    }

    /**
     * When controlFlag is zero, each tag is compared once with s.equals, so a null s throws
     * NullPointerException. A string matching no tag leaves val unchanged, but the change event is
     * still fired before returning.
     */
    public void setAsText(String s) {
        int controlFlag = J2Printer.controlFlag;
        int i = 0;
        boolean checkBounds = controlFlag == 0;
        while (true) {
            if (checkBounds) {
                if (i < tags.length) {
                    checkBounds = false;
                    continue;
                }
                firePropertyChange();
                if (controlFlag == 0) {
                    return;
                }
            } else if (s.equals(tags[i])) {
                // tags map to the alignment values -1, 0 and 1
                val = i - 1;
            }
            i++;
            checkBounds = true;
        }
    }

    public String[] getTags() {
        return tags;
    }

    public String getJavaInitializationString() {
        return (new StringBuffer("")).append(getAsText()).append("").toString();
    }
    
    /**
     * XORs each char with a key picked by index modulo 5, so applying it twice gives back the
     * input; an empty input gives an empty string.
     */
    private static String decodeText(String oldText) {
        char x[] = oldText.toCharArray();
        for (int i = 0, len = x.length; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 116;
                    break;
                case 1:
                    key = 66;
                    break;
                case 2:
                    key = 14;
                    break;
                case 3:
                    key = 115;
                    break;
                default:
                    key = 97;
                    break;
            }
            x[i] = (char)(x[i] ^ key);
        }
        
        return new String(x);
    }
    private final J2TextPrinterBeanInfo beanInfo;
    /**
     * Alignment value shared by getValue, getAsText and setAsText.
     */
    protected int val;
    String tags[];
} // J2TextPrinterBeanInfo$HorizontalAlignmentPropertyEditor
