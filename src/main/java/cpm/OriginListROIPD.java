package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.OriginListROI;

/**
 * The XMLEncoder uses this class to work over OriginListROI properties.
 * <p>
 */
public class OriginListROIPD extends BaseROIPD {

    /**
     * Instantiation code.
     *
     * @param obj -- The object to encode.
     * @return an Expression that creates a new OriginListROI
     */
    protected Expression instantiate(Object obj, Encoder enc) {
        return new Expression(obj, OriginListROI.class, "new", new Object[]{});
    }

    /**
     * Writes postconstruction code in the form of method calls for the
     * object's properties.
     *
     * @param type -- The object class.
     * @param oldInstance -- The instance being encoded.
     * @param newInstance -- The instance to compare against.
     * @param out -- The encoder.
     */
    protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out) {
        super.initialize(type, oldInstance, newInstance, out);

        // Unlike OriginListROI2PD, every property is written whatever its value, so the saved file
        // does not depend on the defaults.
        OriginListROI roi = (OriginListROI) oldInstance;

        out.writeStatement(new Statement(roi, "setDrawToEdge",
                new Object[]{new Boolean(roi.getDrawToEdge())}));
        // Radius is boxed as a Double, so decoding needs a setRadius that accepts a double.
        out.writeStatement(new Statement(roi, "setRadius", new Object[]{
                new Double(roi.getRadius())}));
        out.writeStatement(new Statement(roi, "setFailColor", new Object[]{
                roi.getFailColor()}));
        out.writeStatement(new Statement(roi, "setFailVisible",
                new Object[]{new Boolean(roi.isFailVisible())}));
        out.writeStatement(new Statement(roi, "originalSetVisible",
                new Object[]{new Boolean(roi.originalIsVisible())}));
        out.writeStatement(new Statement(roi, "setColorBasedOnState",
                new Object[]{new Boolean(roi.getColorBasedOnState())}));
        out.writeStatement(new Statement(roi, "setFalseStateVisible",
                new Object[]{new Boolean(roi.isFalseStateVisible())}));
        out.writeStatement(new Statement(roi, "setTrueStateVisible",
                new Object[]{new Boolean(roi.isTrueStateVisible())}));

    }
}
