/*
 * Saves a TextROI for java.beans encoding by building on the rectangle delegate. instantiate makes
 * the encoder create a TextROI instead of the parent type. initialize first lets the parent write
 * the inherited rectangle properties, then writes the text-specific properties whose values differ
 * from the encoder's default copy.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.TextROI;

/**
 * This is used to save TextROI properties. It subclasses
 * RectangleROIPD since that class is used to save its super-class
 * properties.
 */
public class TextROIPD extends RectangleROIPD {
    /**
     * Overrides the parent's instantiate so the recreated object is a TextROI built by its
     * no-argument constructor.
     */
    protected Expression instantiate(Object obj, Encoder encoder)  {
        return new Expression(obj, TextROI.class, "new", new Object[]{});
    }

    protected void initialize(Class type, Object oldInstance, 
                              Object newInstance, Encoder out)  {
        // The parent runs first, so inherited settings are written ahead of the text settings and
        // are replayed in that order when read back.
        super.initialize(type, oldInstance, newInstance, out);
        TextROI newInst = (TextROI)newInstance;
        TextROI oldInst = (TextROI)oldInstance;
        // Text and font are compared with equals, which assumes the live instance's getters return
        // non-null.
        if (!oldInst.getTextString().equals(newInst.getTextString()))
            out.writeStatement(new Statement(oldInst, "setTextString",
                                             new Object[]{oldInst.
                                                        getTextString()}));
        if (!oldInst.getFont().equals(newInst.getFont()))
            out.writeStatement(new Statement(oldInst, "setFont",
                                             new Object[]{oldInst.getFont()}));
        // Here the values go into the Object array without an explicit wrapper, so they are boxed
        // automatically if the getters return primitives.
        if (oldInst.getIgnoreInputOriginAngle() != 
            newInst.getIgnoreInputOriginAngle())
            out.writeStatement(new Statement(oldInst,
                                             "setIgnoreInputOriginAngle",
                                             new Object[] { oldInst.
                                             getIgnoreInputOriginAngle() }));
        // The scaling mode is compared with !=, which compares primitives by value and objects by
        // reference.
        if (oldInst.getScalingModeEnum() != newInst.getScalingModeEnum())
            out.writeStatement(new Statement(oldInst,
                                             "setScalingModeEnum",
                                             new Object[] { oldInst.
                                             getScalingModeEnum() }));
        if (oldInst.getAutoWidth() != newInst.getAutoWidth())
            out.writeStatement(new Statement(oldInst,
                                             "setAutoWidth",
                                             new Object[] { oldInst.
                                             getAutoWidth() }));
        if (oldInst.getAutoHeight() != newInst.getAutoHeight())
            out.writeStatement(new Statement(oldInst,
                                             "setAutoHeight",
                                             new Object[] { oldInst.
                                             getAutoHeight() }));
        if (oldInst.isBorderDisplayed() != newInst.isBorderDisplayed())
            out.writeStatement(new Statement(oldInst,
                                             "setBorderDisplayed",
                                             new Object[] { oldInst.
                                             isBorderDisplayed() }));
    }    
}
