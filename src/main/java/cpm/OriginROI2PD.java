package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.OriginROI2;

/**
 * The XMLEncoder uses this class to work over OriginROI2 properties.
 * <p>
 */
public class OriginROI2PD extends BaseROIPD {

    /**
     * Instantiation code.
     *
     * @param obj -- The object to encode.
     * @return an Expression that creates a new OriginROI2
     */
    protected Expression instantiate(Object obj, Encoder enc) {
        return new Expression(obj, OriginROI2.class, "new", new Object[]{});
    }

    /**
     * Writes postconstruction code in the form of method calls for those properties
     * that differ from the default.
     *
     * @param type -- The object class.
     * @param oldInstance -- The instance being encoded.
     * @param newInstance -- The instance to compare against.
     * @param out -- The encoder.
     */
    protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out) {
        // The base properties are restored before position and angle.
        super.initialize(type, oldInstance, newInstance, out);

        OriginROI2 newInst = (OriginROI2) newInstance;
        OriginROI2 oldInst = (OriginROI2) oldInstance;

        // Only values that differ from a freshly built OriginROI2 are written. A value equal to
        // the default is left to the constructor.
        if (oldInst.getX() != newInst.getX()) {
            out.writeStatement(new Statement(oldInst, "setX", new Object[]{
                    new Double(oldInst.getX())}));
        }

        if (oldInst.getY() != newInst.getY()) {
            out.writeStatement(new Statement(oldInst, "setY", new Object[]{
                    new Double(oldInst.getY())}));
        }

        if (oldInst.getAngle() != newInst.getAngle()) {
            out.writeStatement(new Statement(oldInst, "setAngle", new Object[]{
                    new Double(oldInst.getAngle())}));
        }

        if (oldInst.getRadius() != newInst.getRadius()) {
            out.writeStatement(new Statement(oldInst, "setRadius", new Object[]{
                    new Integer(oldInst.getRadius())}));
        }

        if (oldInst.getDrawToEdge() != newInst.getDrawToEdge()) {
            out.writeStatement(new Statement(oldInst, "setDrawToEdge",
                    new Object[]{new Boolean(oldInst.getDrawToEdge())}));
        }

        if (oldInst.isArrowVisible() != newInst.isArrowVisible()) {
            out.writeStatement(new Statement(oldInst, "setArrowVisible",
                    new Object[]{new Boolean(oldInst.isArrowVisible())}));
        }
    }
}
