// Stands for JBuilder's com.borland.jbcl.layout.XYConstraints (not served by any registry):
// the position and size of one component in an XYLayout.
package com.borland.jbcl.layout;

import java.io.Serializable;

public class XYConstraints implements Cloneable, Serializable {

    /** A width or height of 0 or less means the component's preferred width or height. */
    public int x;
    public int y;
    public int width;
    public int height;

    public XYConstraints() {
        this(0, 0, 0, 0);
    }

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Object clone() {
        return new XYConstraints(x, y, width, height);
    }

    public String toString() {
        return "XYConstraints[" + x + "," + y + "," + width + "," + height + "]";
    }
}
