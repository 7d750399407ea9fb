/*
 * Teaches the java.beans encoder to save a Slider_2 as a no-argument construction followed by
 * setter calls. The encoder hands initialize the slider being written and a freshly built default
 * copy. Each property is compared between the two, and a Statement is written only where they
 * differ, so a saved file holds just the non-default settings. Primitive values are boxed because
 * Statement arguments are objects, and several properties go through setters suffixed PD rather
 * than the plain ones.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.Slider_2;

public class Slider_2PD extends PersistenceDelegate {

    /**
     * Recreation always starts from the default constructor; all other state comes from the
     * statements written in initialize.
     */
    protected Expression instantiate(Object o, Encoder out) {
        return new Expression(o,
                Slider_2.class, "new", new Object[]{});
    }

    /**
     * Called by the encoder after instantiate. Here newinstance is the encoder's default copy,
     * held as orig, and oldinstance is the slider being saved, held as operating.
     */
    protected void initialize(Class type, Object oldinstance, Object newinstance, Encoder out) {
        Slider_2 orig = (Slider_2) newinstance;
        Slider_2 operating = (Slider_2) oldinstance;
        // Writes the tooltip when the saved slider has one and the default has none, or when the
        // default has one and the texts differ. For example, operating "Gain" against a null orig
        // takes the first branch, while both null writes nothing.
        if ((operating.getToolTipText() != null && orig.getToolTipText() == null) ||
                (orig.getToolTipText() != null && !operating.getToolTipText().equals(orig.getToolTipText()))) {
            out.writeStatement(
                    new Statement(operating, "setToolTipText", new Object[]{operating.getToolTipText()}));
        }
        // Colors are compared with equals, so a separate Color object with the same value is not
        // rewritten.
        if (!operating.getBackgroundColor().equals(orig.getBackgroundColor())) {
            out.writeStatement(
                    new Statement(operating, "setBackgroundColor", new Object[]{operating.getBackgroundColor()}));
        }
        if (!operating.getForegroundColor().equals(orig.getForegroundColor())) {
            out.writeStatement(
                    new Statement(operating, "setForegroundColor", new Object[]{operating.getForegroundColor()}));
        }
        if (!operating.getLabelColor().equals(orig.getLabelColor())) {
            out.writeStatement(
                    new Statement(operating, "setLabelColor", new Object[]{operating.getLabelColor()}));
        }
        // Tick spacings and range bounds are doubles sent through the PD setters, boxed as Double.
        // The comparison is exact, so 10.0 against 10.000001 still writes a statement.
        if (operating.getMajorTickSpacingValue() != orig.getMajorTickSpacingValue()) {
            out.writeStatement(
                    new Statement(operating, "setMajorTickSpacingValuePD",
                    new Object[]{new Double(operating.getMajorTickSpacingValue())}));
        }
        if (operating.getMinorTickSpacingValue() != orig.getMinorTickSpacingValue()) {
            out.writeStatement(
                    new Statement(operating, "setMinorTickSpacingValuePD",
                    new Object[]{new Double(operating.getMinorTickSpacingValue())}));
        }
        // Statements replay in the order written, so on reading the minimum and maximum are set
        // before the integer and float values that follow.
        if (operating.getMinimumValue() != orig.getMinimumValue()) {
            out.writeStatement(
                    new Statement(operating, "setMinimumValuePD",
                    new Object[]{new Double(operating.getMinimumValue())}));
        }
        if (operating.getMaximumValue() != orig.getMaximumValue()) {
            out.writeStatement(
                    new Statement(operating, "setMaximumValuePD",
                    new Object[]{new Double(operating.getMaximumValue())}));
        }
        // The integer and float values are saved separately, and each is written only if it
        // differs from the default.
        if (operating.getIntegerValue() != orig.getIntegerValue()) {
            out.writeStatement(
                    new Statement(operating, "setIntegerValuePD",
                    new Object[]{new Integer(operating.getIntegerValue())}));
        }
        if (operating.getFloatValue() != orig.getFloatValue()) {
            out.writeStatement(
                    new Statement(operating, "setFloatValuePD",
                    new Object[]{new Double(operating.getFloatValue())}));
        }
        // Display flags are boxed as Boolean. A flag left equal to its default produces no
        // statement.
        if (operating.getPaintLabels() != orig.getPaintLabels()) {
            out.writeStatement(
                    new Statement(operating, "setPaintLabels",
                    new Object[]{new Boolean(operating.getPaintLabels())}));
        }
        if (operating.getPaintTicks() != orig.getPaintTicks()) {
            out.writeStatement(
                    new Statement(operating, "setPaintTicks",
                    new Object[]{new Boolean(operating.getPaintTicks())}));
        }
        if (operating.getPaintTrack() != orig.getPaintTrack()) {
            out.writeStatement(
                    new Statement(operating, "setPaintTrack",
                    new Object[]{new Boolean(operating.getPaintTrack())}));
        }
        if (operating.getSnapToTicks() != orig.getSnapToTicks()) {
            out.writeStatement(
                    new Statement(operating, "setSnapToTicks",
                    new Object[]{new Boolean(operating.getSnapToTicks())}));
        }
        if (operating.getInverted() != orig.getInverted()) {
            out.writeStatement(
                    new Statement(operating, "setInverted",
                    new Object[]{new Boolean(operating.getInverted())}));
        }
        if (operating.getOrientation() != orig.getOrientation()) {
            out.writeStatement(
                    new Statement(operating, "setOrientationPD",
                    new Object[]{new Integer(operating.getOrientation())}));
        }
        if (operating.isEnabled() != orig.isEnabled()) {
            out.writeStatement(
                    new Statement(operating, "setEnabled",
                    new Object[]{new Boolean(operating.isEnabled())}));
        }
        if (operating.isVisible() != orig.isVisible()) {
            out.writeStatement(
                    new Statement(operating, "setVisible",
                    new Object[]{new Boolean(operating.isVisible())}));
        }
        // The slider size and the control's X/Y position are stored as separate int properties
        // rather than as one bounds rectangle.
        if (operating.getSliderWidth() != orig.getSliderWidth()) {
            out.writeStatement(
                    new Statement(operating, "setSliderWidth",
                    new Object[]{new Integer(operating.getSliderWidth())}));
        }
        if (operating.getSliderHeight() != orig.getSliderHeight()) {
            out.writeStatement(
                    new Statement(operating, "setSliderHeight",
                    new Object[]{new Integer(operating.getSliderHeight())}));
        }
        if (operating.getControlX() != orig.getControlX()) {
            out.writeStatement(
                    new Statement(operating, "setControlX",
                    new Object[]{new Integer(operating.getControlX())}));
        }
        if (operating.getControlY() != orig.getControlY()) {
            out.writeStatement(
                    new Statement(operating, "setControlY",
                    new Object[]{new Integer(operating.getControlY())}));
        }
        // Number type and precision also use the PD setters, boxed as Integer.
        if (operating.getNumberType() != orig.getNumberType()) {
            out.writeStatement(
                    new Statement(operating, "setNumberTypePD",
                    new Object[]{new Integer(operating.getNumberType())}));
        }
        if (operating.getPrecision() != orig.getPrecision()) {
            out.writeStatement(
                    new Statement(operating, "setPrecisionPD",
                    new Object[]{new Integer(operating.getPrecision())}));
        }
        if (operating.getThumbKnobWidth() != orig.getThumbKnobWidth()) {
            out.writeStatement(
                    new Statement(operating, "setThumbKnobWidth",
                    new Object[]{new Integer(operating.getThumbKnobWidth())}));
        }
        if (operating.getThumbKnobHeight() != orig.getThumbKnobHeight()) {
            out.writeStatement(
                    new Statement(operating, "setThumbKnobHeight",
                    new Object[]{new Integer(operating.getThumbKnobHeight())}));
        }
        // The label font is written as a Font object, which the encoder then writes out through
        // its own delegate.
        if (!operating.getLabelFont().equals(orig.getLabelFont())) {
            out.writeStatement(
                    new Statement(operating, "setLabelFontPD",
                    new Object[]{operating.getLabelFont()}));
        }
        // Transparency is the last property written, so on reading it is applied after all the
        // others.
        if (operating.getTransparent() != orig.getTransparent()) {
            out.writeStatement(
                    new Statement(operating, "setTransparent",
                    new Object[]{new Boolean(operating.getTransparent())}));
        }
    }
}
