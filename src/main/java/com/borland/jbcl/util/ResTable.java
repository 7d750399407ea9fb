/*
 * Holds this package's strings by position. Indexes 0 and 1 label LookAndFeelManager's properties,
 * so inserting an entry before them changes those labels.
 */
package com.borland.jbcl.util;

import com.borland.jb.util.StringArrayResourceBundle;

public class ResTable extends StringArrayResourceBundle
{
    private static final String theseStrings[] = {
        "Current Look & Feel", "Root component", "ColorWheel increment must be in range (1-255)", "Invalid ColorWheel cycle: "
    };

    public ResTable()
    {
        strings = theseStrings;
    }
}
