/*
 * Tells the bean encoder to recreate a ShapeListROI through its no-argument constructor,
 * inheriting everything else from ListROIPD.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;

import britenor.ShapeListROI;

public class ShapeListROIPD extends ListROIPD {

    protected Expression instantiate(Object o, Encoder out) {
        return new Expression(o,
                ShapeListROI.class, "new", new Object[]{});
    }
}
