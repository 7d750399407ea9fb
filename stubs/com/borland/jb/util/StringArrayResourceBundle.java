// Stands for JBuilder's com.borland.jb.util.StringArrayResourceBundle (not served by any registry):
// a resource bundle whose strings are looked up by their index in the array a subclass sets.
package com.borland.jb.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class StringArrayResourceBundle extends ResourceBundle {

    protected String[] strings;

    public final String getString(int index) {
        return strings[index];
    }

    /** The string keys are the indexes written in decimal. */
    protected Object handleGetObject(String key) {
        try {
            int index = Integer.parseInt(key);
            return index >= 0 && index < strings.length ? strings[index] : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Enumeration<String> getKeys() {
        java.util.List<String> keys = new java.util.ArrayList<String>();
        for (int i = 0; i < strings.length; i++) {
            keys.add(Integer.toString(i));
        }
        return Collections.enumeration(keys);
    }
}
