/*
 * Saves a Tolerance control for java.beans encoding by writing only the properties that differ
 * from those of a default-constructed instance. instantiate gives the encoder a no-argument
 * constructor call to build that default copy. initialize then walks a fixed list of properties:
 * position and size, enabled, visible and tooltip, transparency, the tolerance and range objects,
 * label and value fonts, colours and texts, editability, precision and step settings, the minus,
 * nominal and plus values with their limits, and their alignments. For each listed property that
 * differs, it writes one setter statement. The decoder replays these statements in the same order.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.Tolerance;

/**
 * Used to save design time properties for the Tolerance class. 
 */
public class TolerancePD extends PersistenceDelegate {
    /**
     * "new" with an empty argument array selects the public no-argument constructor of Tolerance,
     * and obj ties the resulting object to the instance being encoded.
     */
    protected Expression instantiate(Object obj, Encoder encoder)  {
        return new Expression(obj, Tolerance.class, "new", new Object[]{});
    }

    /**
     * oldInstance is the live control and newInstance the encoder's copy. Statements are expressed
     * against oldInst, the object being written. super.initialize is not called, so only the
     * properties tested below are saved.
     */
    protected void initialize(Class type, Object oldInstance, 
                              Object newInstance, Encoder out)  {
        // These casts throw ClassCastException if the delegate is registered for a type that is
        // not a Tolerance.
        Tolerance newInst = (Tolerance)newInstance;
        Tolerance oldInst = (Tolerance)oldInstance;
        // Integer geometry is compared by value and wrapped with new Integer because a Statement
        // takes Object arguments; the int setter is matched and the value unboxed when the
        // statement is executed.
        if (oldInst.getControlX() != newInst.getControlX())
            out.writeStatement(new Statement(oldInst,
                                             "setControlX",
                                             new Object[]{new
                    Integer(oldInst.getControlX())}));
        if (oldInst.getControlY() != newInst.getControlY())
            out.writeStatement(new Statement(oldInst,
                                             "setControlY",
                                             new Object[]{new
                    Integer(oldInst.getControlY())}));
        // The braces here and on the height test do not change behaviour; each if still guards a
        // single statement.
        if (oldInst.getControlWidth() != newInst.getControlWidth()) {
            out.writeStatement(new Statement(oldInst,
                                             "setControlWidth",
                                             new Object[]{new
                    Integer(oldInst.getControlWidth())}));
        }
        if (oldInst.getControlHeight() != newInst.getControlHeight()) {
          out.writeStatement
                (new Statement(oldInst,
                               "setControlHeight",
                               new Object[]{new Integer(oldInst.getControlHeight())}));
        }
        // Enabled and visible are written only when they differ from the copy's defaults, so a
        // reloaded control that matched the defaults keeps the constructor's settings.
        if (oldInst.isEnabled() != newInst.isEnabled())
            out.writeStatement(new Statement(oldInst, "setEnabled",
                                             new Object[]{new Boolean(oldInst.
                                                                      isEnabled())}));
        if (oldInst.isVisible() != newInst.isVisible())
            out.writeStatement(new Statement(oldInst, "setVisible",
                                             new Object[]{new Boolean(oldInst.
                                                                      isVisible())}));
        // Tooltip text can be null, so the test has two branches. If the control has text and the
        // copy has none, the text is written. If both have text and the strings differ, it is
        // written. If both are null, nothing is written.
        if ((oldInst.getToolTipText() != null && newInst.getToolTipText() == null) ||
            (newInst.getToolTipText() != null && !oldInst.getToolTipText().equals(newInst.getToolTipText())))
          out.writeStatement
                (new Statement(oldInst, "setToolTipText",
                               new Object[]{oldInst.getToolTipText()}));

        // Transparency is a plain boolean, written wrapped in new Boolean when it differs.
        if (oldInst.getTransparent() != newInst.getTransparent())
            out.writeStatement(new Statement(oldInst,
                                             "setTransparent",
                                             new Object[]{new Boolean(oldInst.getTransparent())}));
        // The tolerance and range values are objects compared with equals, so a separate but equal
        // object on the copy counts as unchanged; this assumes the live getters return non-null.
        if (!oldInst.getTolerance().equals(newInst.getTolerance()))
            out.writeStatement(new Statement(oldInst,
                                             "setTolerance",
                                             new Object[] { oldInst.
                                             getTolerance() }));
        if (!oldInst.getRange().equals(newInst.getRange()))
            out.writeStatement(new Statement(oldInst,
                                             "setRange",
                                             new Object[] { oldInst.
                                             getRange() }));
        // Font comparison uses equals, so a font equal to the default is left out of the output.
        if (!oldInst.getValueFont().equals(newInst.
            getValueFont()))
            out.writeStatement(new Statement(oldInst,
                                             "setValueFont",
                                             new Object[] { oldInst.
                                             getValueFont() }));
        // Label visibility, font and position are written separately, so any of them can be saved
        // without the others.
        if (oldInst.isLabelsVisible() != newInst.isLabelsVisible())
            out.writeStatement(new Statement(oldInst,
                                             "setLabelsVisible",
                                             new Object[] { new Boolean(oldInst.
                    isLabelsVisible()) }));
        if (!oldInst.getLabelsFont().equals(newInst.getLabelsFont()))
            out.writeStatement(new Statement(oldInst,
                                             "setLabelsFont",
                                             new Object[] { oldInst.
                                             getLabelsFont() }));
        // The label position is an int compared by value; any stored number is written unchanged.
        if (oldInst.getLabelsPosition() != newInst.getLabelsPosition())
            out.writeStatement(new Statement(oldInst,
                                             "setLabelsPosition",
                                             new Object[] { new Integer(oldInst.
                    getLabelsPosition()) }));
        // Label colours use equals; a colour with the same components as the copy's default is not
        // written.
        if (!oldInst.getMinusPlusLabelColor().equals(newInst.getMinusPlusLabelColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setMinusPlusLabelColor",
                                             new Object[] { oldInst.
                                             getMinusPlusLabelColor() }));
        if (!oldInst.getNominalLabelColor().equals(newInst.getNominalLabelColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setNominalLabelColor",
                                             new Object[] { oldInst.
                                             getNominalLabelColor() }));
        // The minus/plus and nominal fields have independent editable flags, each written only on
        // a difference.
        if (oldInst.isMinusPlusEditable() != newInst.isMinusPlusEditable())
            out.writeStatement(new Statement(oldInst,
                                             "setMinusPlusEditable",
                                             new Object[] { new Boolean(oldInst.
                    isMinusPlusEditable()) }));
        if (oldInst.isNominalEditable() != newInst.isNominalEditable())
            out.writeStatement(new Statement(oldInst,
                                             "setNominalEditable",
                                             new Object[] { new Boolean(oldInst.
                    isNominalEditable()) }));
        // Precisions are ints compared by value, e.g. a live precision of 3 against a default of 2
        // writes setMinusPlusPrecision(3).
        if (oldInst.getMinusPlusPrecision() != newInst.getMinusPlusPrecision())
            out.writeStatement(new Statement(oldInst,
                                             "setMinusPlusPrecision",
                                             new Object[] { new Integer(oldInst.
                    getMinusPlusPrecision()) }));
        if (oldInst.getNominalPrecision() != newInst.getNominalPrecision())
            out.writeStatement(new Statement(oldInst,
                                             "setNominalPrecision",
                                             new Object[] { new Integer(oldInst.
                    getNominalPrecision()) }));
        if (oldInst.isStepButtonsVisible() != newInst.isStepButtonsVisible())
            out.writeStatement(new Statement(oldInst,
                                             "setStepButtonsVisible",
                                             new Object[] { new Boolean(oldInst.
                    isStepButtonsVisible()) }));
        // Step values are doubles compared with !=, so 0.0 and -0.0 count as equal and are not
        // written, while a NaN value never compares equal and is always written.
        if (oldInst.getMinusPlusStepButtonValue() != 
            newInst.getMinusPlusStepButtonValue())
            out.writeStatement(new Statement(oldInst,
                                             "setMinusPlusStepButtonValue",
                                             new Object[] { new Double(oldInst.
                    getMinusPlusStepButtonValue()) }));
        if (oldInst.getNominalStepButtonValue() != 
            newInst.getNominalStepButtonValue())
            out.writeStatement(new Statement(oldInst,
                                             "setNominalStepButtonValue",
                                             new Object[] { new Double(oldInst.
                    getNominalStepButtonValue()) }));
        // The three label texts are compared with equals on the live control's strings, which must
        // be non-null for the comparison to run.
        if (!oldInst.getMinusLabelText().equals(newInst.getMinusLabelText()))
            out.writeStatement(new Statement(oldInst,
                                             "setMinusLabelText",
                                             new Object[] { oldInst.
                                             getMinusLabelText() }));
        if (!oldInst.getNominalLabelText().equals(newInst.getNominalLabelText()))
            out.writeStatement(new Statement(oldInst,
                                             "setNominalLabelText",
                                             new Object[] { oldInst.
                                             getNominalLabelText() }));
        if (!oldInst.getPlusLabelText().equals(newInst.getPlusLabelText()))
            out.writeStatement(new Statement(oldInst,
                                             "setPlusLabelText",
                                             new Object[] { oldInst.
                                             getPlusLabelText() }));
        // Selection, disabled-value and caret colours, then the per-field background and
        // foreground colours, are each compared with equals and saved one at a time.
        if (!oldInst.getSelectedBackgroundColor().equals(newInst.getSelectedBackgroundColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setSelectedBackgroundColor",
                                             new Object[] { oldInst.
                                             getSelectedBackgroundColor() }));
        if (!oldInst.getSelectedColor().equals(newInst.getSelectedColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setSelectedColor",
                                             new Object[] { oldInst.
                                             getSelectedColor() }));
        if (!oldInst.getDisabledValueColor().equals(newInst.getDisabledValueColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setDisabledValueColor",
                                             new Object[] { oldInst.
                                             getDisabledValueColor() }));
        if (!oldInst.getCaretColor().equals(newInst.getCaretColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setCaretColor",
                                             new Object[] { oldInst.
                                             getCaretColor() }));
        if (!oldInst.getMinusValueBackgroundColor().equals(newInst.getMinusValueBackgroundColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setMinusValueBackgroundColor",
                                             new Object[] { oldInst.
                                             getMinusValueBackgroundColor() }));
        if (!oldInst.getMinusValueForegroundColor().equals(newInst.getMinusValueForegroundColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setMinusValueForegroundColor",
                                             new Object[] { oldInst.
                                             getMinusValueForegroundColor() }));
        if (!oldInst.getNominalValueBackgroundColor().equals(newInst.getNominalValueBackgroundColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setNominalValueBackgroundColor",
                                             new Object[] { oldInst.
                                             getNominalValueBackgroundColor() }));
        if (!oldInst.getNominalValueForegroundColor().equals(newInst.getNominalValueForegroundColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setNominalValueForegroundColor",
                                             new Object[] { oldInst.
                                             getNominalValueForegroundColor() }));
        if (!oldInst.getPlusValueBackgroundColor().equals(newInst.getPlusValueBackgroundColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setPlusValueBackgroundColor",
                                             new Object[] { oldInst.
                                             getPlusValueBackgroundColor() }));
        if (!oldInst.getPlusValueForegroundColor().equals(newInst.getPlusValueForegroundColor()))
            out.writeStatement(new Statement(oldInst,
                                             "setPlusValueForegroundColor",
                                             new Object[] { oldInst.
                                             getPlusValueForegroundColor() }));
        // Each value is written before its own minimum and maximum, and the decoder replays them
        // in that order. Example: a live minus value of 0.5 with a default of 0.0 writes
        // setMinusValue(0.5), then the limits only if they also differ.
        if (oldInst.getMinusValue() != 
            newInst.getMinusValue())
            out.writeStatement(new Statement(oldInst,
                                             "setMinusValue",
                                             new Object[] { new Double(oldInst.
                    getMinusValue()) }));
        if (oldInst.getMinusValueMin() != 
            newInst.getMinusValueMin())
            out.writeStatement(new Statement(oldInst,
                                             "setMinusValueMin",
                                             new Object[] { new Double(oldInst.
                    getMinusValueMin()) }));
        if (oldInst.getMinusValueMax() != 
            newInst.getMinusValueMax())
            out.writeStatement(new Statement(oldInst,
                                             "setMinusValueMax",
                                             new Object[] { new Double(oldInst.
                    getMinusValueMax()) }));
        // The nominal value and its limits follow the same double comparison as the minus values,
        // including treating 0.0 and -0.0 as equal.
        if (oldInst.getNominalValue() != 
            newInst.getNominalValue())
            out.writeStatement(new Statement(oldInst,
                                             "setNominalValue",
                                             new Object[] { new Double(oldInst.
                    getNominalValue()) }));
        if (oldInst.getNominalValueMin() != 
            newInst.getNominalValueMin())
            out.writeStatement(new Statement(oldInst,
                                             "setNominalValueMin",
                                             new Object[] { new Double(oldInst.
                    getNominalValueMin()) }));
        if (oldInst.getNominalValueMax() != 
            newInst.getNominalValueMax())
            out.writeStatement(new Statement(oldInst,
                                             "setNominalValueMax",
                                             new Object[] { new Double(oldInst.
                    getNominalValueMax()) }));
        // The plus value and its limits are the last numeric values saved, after the minus and
        // nominal groups.
        if (oldInst.getPlusValue() != 
            newInst.getPlusValue())
            out.writeStatement(new Statement(oldInst,
                                             "setPlusValue",
                                             new Object[] { new Double(oldInst.
                    getPlusValue()) }));
        if (oldInst.getPlusValueMin() != 
            newInst.getPlusValueMin())
            out.writeStatement(new Statement(oldInst,
                                             "setPlusValueMin",
                                             new Object[] { new Double(oldInst.
                    getPlusValueMin()) }));
        if (oldInst.getPlusValueMax() != 
            newInst.getPlusValueMax())
            out.writeStatement(new Statement(oldInst,
                                             "setPlusValueMax",
                                             new Object[] { new Double(oldInst.
                    getPlusValueMax()) }));
        // Alignments are ints compared by value and wrapped in new Integer for the Statement.
        if (oldInst.getMinusValueAlignment() != 
            newInst.getMinusValueAlignment())
            out.writeStatement(new Statement(oldInst,
                                             "setMinusValueAlignment",
                                             new Object[] { new Integer(oldInst.
                    getMinusValueAlignment()) }));
        if (oldInst.getNominalValueAlignment() != 
            newInst.getNominalValueAlignment())
            out.writeStatement(new Statement(oldInst,
                                             "setNominalValueAlignment",
                                             new Object[] { new Integer(oldInst.
                    getNominalValueAlignment()) }));
        // The plus alignment is the final property written, so on reload it is the last setter
        // applied to the control.
        if (oldInst.getPlusValueAlignment() != 
            newInst.getPlusValueAlignment())
            out.writeStatement(new Statement(oldInst,
                                             "setPlusValueAlignment",
                                             new Object[] { new Integer(oldInst.
                    getPlusValueAlignment()) }));
    }    
}
