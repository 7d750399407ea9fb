/*
 * Holds this package's UI strings in one fixed array that Res reads by position, so reordering
 * entries shifts every index.
 */
package com.borland.jbcl.sql.monitor;

import com.borland.jb.util.StringArrayResourceBundle;

public class ResTable extends StringArrayResourceBundle
{
    private static final String theseStrings[] = {
        "Enable log output", "E", "Save to File", "S", "Clear log", "c", "Save output to file", "JDBC Monitor Dialog"
    };

    public ResTable()
    {
        strings = theseStrings;
    }
}
