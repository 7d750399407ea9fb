package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.OriginROI;

/**
 * The XMLEncoder uses this class to work over OriginROI properties.
 * <p>
 */
public class OriginROIPD extends BaseROIPD {

    /**
     * Instantiation code.
     *
     * @param obj -- The object to encode.
     * @return an Expression that creates a new OriginROI
     */
    protected Expression instantiate(Object obj, Encoder enc) {
        return new Expression(obj, OriginROI.class, "new", new Object[]{});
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

        // Every property is written regardless of the defaults, with no comparison against
        // newInstance.
        OriginROI roi = (OriginROI) oldInstance;

        out.writeStatement(new Statement(roi, "setX", new Object[]{
                new Double(roi.getX())}));
        out.writeStatement(new Statement(roi, "setY", new Object[]{
                new Double(roi.getY())}));
        out.writeStatement(new Statement(roi, "setAngle", new Object[]{
                new Double(roi.getAngle())}));
        // Radius is boxed as a Double here, while OriginROI2PD uses an Integer.
        out.writeStatement(new Statement(roi, "setRadius", new Object[]{
                new Double(roi.getRadius())}));
        out.writeStatement(new Statement(roi, "setDrawToEdge",
                new Object[]{new Boolean(roi.getDrawToEdge())}));
    }
}
