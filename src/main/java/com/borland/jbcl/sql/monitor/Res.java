/*
 * Loads this package's ResTable string bundle once, when the class initializes, and returns its
 * strings by array index.
 */
package com.borland.jbcl.sql.monitor;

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
        bundle = (StringArrayResourceBundle)ResourceBundle.getBundle("com.borland.jbcl.sql.monitor.ResTable");
    }
}
