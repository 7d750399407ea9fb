/*
 * Property editor that lets bean tools pick an int value from three text tags built once in the
 * constructor through decode. setAsText maps a tag's array position back to the int, while
 * getAsText and getJavaInitializationString render that int as decimal text.
 */
package com.pridarel.j2printerworks;

import java.beans.PropertyEditorSupport;

public class J2TablePrinterBeanInfo$HorizontalAlignmentPropertyEditor
        extends PropertyEditorSupport {
    
    private final J2TablePrinterBeanInfo owner;

    public J2TablePrinterBeanInfo$HorizontalAlignmentPropertyEditor() {
        this(null);
    }

    public J2TablePrinterBeanInfo$HorizontalAlignmentPropertyEditor(
            J2TablePrinterBeanInfo owner
    ) {
        this.owner = owner;
        this.val = 0;
        tags = new String[3];
        tags[0] = decode("");
        tags[1] = decode("");
        tags[2] = decode("");
    }
    
    public void setValue(Object o) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Integer.
        val = (Integer) o;
    }
    
    public Object getValue() {
        return new Integer(val);
    }
    
    @Override
    public String getAsText() {
        return (new Integer(val)).toString();
    }
    
    @Override
    public void setAsText(String str) {
        // Scans every tag without breaking, so among duplicate tags the last match wins. Index 1
        // sets val to 0 and index 0 sets -1; unmatched text keeps val but still fires a change
        // event.
        for (int i = 0; i < tags.length; i++) {
            if (str.equals(tags[i])) {
                val = i - 1;
            }
        }
        firePropertyChange();
    }
    
    @Override
    public String[] getTags() {
        // Returns the field's own array, so a caller writing into it changes this editor's tags.
        return tags;
    }
    
    @Override
    public String getJavaInitializationString() {
        return "" + getAsText() + "";
    }
    protected int val;
    String[] tags;

    /**
     * XORs each char with one of five fixed keys chosen by index mod 5, so index 6 uses the case 1
     * key; the length is kept.
     */
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 'r';
                    break;
                case 1:
                    chars[i] ^= 'k';
                    break;
                case 2:
                    chars[i] ^= 's';
                    break;
                case 3:
                    chars[i] ^= '_';
                    break;
                default:
                    chars[i] ^= 'T';
                    break;
            }
        }
        return new String(chars);
    }
}
