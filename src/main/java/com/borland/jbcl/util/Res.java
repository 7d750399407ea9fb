/*
 * Loads this package's ResTable bundle once at class initialization; bean info classes in this
 * package fetch property labels from it by index.
 */
package com.borland.jbcl.util;

import com.borland.jb.util.StringArrayResourceBundle;

import java.util.ResourceBundle;

class Res
{

    Res()
    {
    }

    static String getString(int index)
    {
        return bundle.getString(index);
    }

    static final StringArrayResourceBundle bundle;

    static 
    {
        bundle = (StringArrayResourceBundle)ResourceBundle.getBundle("com.borland.jbcl.util.ResTable");
    }
}
