package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.OriginListROI2;

/**
 * The XMLEncoder uses this class to work over OriginListROI2 properties.
 * <p>
 */
public class OriginListROI2PD extends BaseROIPD {

    /**
     * Instantiation code.
     *
     * @param obj -- The object to encode.
     * @return an Expression that creates a new OriginListROI2
     */
    protected Expression instantiate(Object obj, Encoder enc) {
        // The object is built with its no-argument constructor, and the statements from initialize
        // restore everything that differs.
        return new Expression(obj, OriginListROI2.class, "new", new Object[]{});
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
        // The BaseROIPD properties are written first, so the subclass setters run on an object
        // whose base state is already restored.
        super.initialize(type, oldInstance, newInstance, out);

        OriginListROI2 newInst = (OriginListROI2) newInstance;
        OriginListROI2 oldInst = (OriginListROI2) oldInstance;

        if (oldInst.getDrawToEdge() != newInst.getDrawToEdge()) {
            out.writeStatement(new Statement(oldInst, "setDrawToEdge",
                    new Object[]{new Boolean(oldInst.getDrawToEdge())}));
        }

        if (oldInst.isArrowVisible() != newInst.isArrowVisible()) {
            out.writeStatement(new Statement(oldInst, "setArrowVisible",
                    new Object[]{new Boolean(oldInst.isArrowVisible())}));
        }

        // Radius is written as an Integer here, while OriginListROIPD writes it as a Double, so
        // the setter types must match.
        if (oldInst.getRadius() != newInst.getRadius()) {
            out.writeStatement(new Statement(oldInst, "setRadius", new Object[]{
                    new Integer(oldInst.getRadius())}));
        }

        // This assumes getFailColor never returns null on the saved instance.
        if (!oldInst.getFailColor().equals((newInst.getFailColor()))) {
            out.writeStatement(new Statement(oldInst, "setFailColor", new Object[]{
                    oldInst.getFailColor()}));
        }

        if (oldInst.isFailVisible() != newInst.isFailVisible()) {
            out.writeStatement(new Statement(oldInst, "setFailVisible",
                    new Object[]{new Boolean(oldInst.isFailVisible())}));
        }
        
        if (oldInst.originalIsVisible() != newInst.originalIsVisible()) {
            // originalSetVisible is paired with originalIsVisible and kept apart from setVisible,
            // so both visibility properties survive a round trip.
            out.writeStatement(new Statement(oldInst, "originalSetVisible",
                    new Object[]{new Boolean(oldInst.originalIsVisible())}));
        }
        
       if (oldInst.getColorBasedOnState() != newInst.getColorBasedOnState()) {
            out.writeStatement(new Statement(oldInst, "setColorBasedOnState",
                    new Object[]{new Boolean(oldInst.getColorBasedOnState())}));
        }
       
       if (oldInst.isFalseStateVisible() != newInst.isFalseStateVisible()) {
            out.writeStatement(new Statement(oldInst, "setFalseStateVisible",
                    new Object[]{new Boolean(oldInst.isFalseStateVisible())}));
        }
       
       if (oldInst.isTrueStateVisible() != newInst.isTrueStateVisible()) {
            out.writeStatement(new Statement(oldInst, "setTrueStateVisible",
                    new Object[]{new Boolean(oldInst.isTrueStateVisible())}));
        }
    }
}
