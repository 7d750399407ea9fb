/*
 * Saves a TabGroup for the java.beans encoder as a no-argument construction plus setter
 * statements. Statements are written only for properties whose value differs from a freshly
 * constructed TabGroup. Geometry, enabled and visible state, the tab font and the tab layout
 * settings are compared one by one, with primitives boxed for the Statement arguments.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.TabGroup;

public class TabGroupPD extends PersistenceDelegate {

    /**
     * Decoding rebuilds the group with the default constructor before replaying the statements.
     */
    protected Expression instantiate(Object o, Encoder out) {
        return new Expression(o,
                TabGroup.class, "new", new Object[]{});
    }

    protected void initialize(Class type, Object oldinstance, Object newinstance, Encoder out) {
        // newinstance is the encoder's default copy (orig), and oldinstance is the group being
        // saved (operating).
        TabGroup orig = (TabGroup) newinstance;
        TabGroup operating = (TabGroup) oldinstance;
        // Writes the tooltip when only the saved group has one, or when the default has one and
        // the texts differ; when both are null nothing is written.
        if ((operating.getToolTipText() != null && orig.getToolTipText() == null) ||
                (orig.getToolTipText() != null && !operating.getToolTipText().equals(orig.getToolTipText()))) {
            out.writeStatement(
                    new Statement(operating, "setToolTipText", new Object[]{operating.getToolTipText()}));
        }
        // Width, height, X and Y are saved as four separate int properties, each only when it
        // differs from the default.
        if (operating.getControlWidth() != orig.getControlWidth()) {
            out.writeStatement(
                    new Statement(operating, "setControlWidth",
                    new Object[]{new Integer(operating.getControlWidth())}));
        }
        if (operating.getControlHeight() != orig.getControlHeight()) {
            out.writeStatement(
                    new Statement(operating, "setControlHeight",
                    new Object[]{new Integer(operating.getControlHeight())}));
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
        if (operating.isEnabled() != orig.isEnabled()) {
            out.writeStatement(new Statement(operating, "setEnabled", new Object[]{new Boolean(operating.isEnabled())}));
        }
        if (operating.isVisible() != orig.isVisible()) {
            out.writeStatement(new Statement(operating, "setVisible", new Object[]{new Boolean(operating.isVisible())}));
        }
        // Fonts are compared by equals, so a distinct Font object with the same value is not
        // rewritten.
        if (!operating.getTabTextFont().equals(orig.getTabTextFont())) {
            out.writeStatement(new Statement(operating, "setTabTextFont", new Object[]{operating.getTabTextFont()}));
        }
        if (operating.getTabPlacement() != orig.getTabPlacement()) {
            out.writeStatement(
                    new Statement(operating, "setTabPlacement",
                    new Object[]{new Integer(operating.getTabPlacement())}));
        }
        if (operating.getTabLayout() != orig.getTabLayout()) {
            out.writeStatement(
                    new Statement(operating, "setTabLayout",
                    new Object[]{new Integer(operating.getTabLayout())}));
        }
        // SaveTabOnTop is read as an int and written back boxed as Integer, like the placement and
        // layout values before it.
        if (operating.getSaveTabOnTop() != orig.getSaveTabOnTop()) {
            out.writeStatement(
                    new Statement(operating, "setSaveTabOnTop",
                    new Object[]{new Integer(operating.getSaveTabOnTop())}));
        }
        if (operating.getTabHeight() != orig.getTabHeight()) {
            out.writeStatement(
                    new Statement(operating, "setTabHeight",
                    new Object[]{new Integer(operating.getTabHeight())}));
        }
        // Tab width is the last statement, so on reading it is applied after the tab height.
        if (operating.getTabWidth() != orig.getTabWidth()) {
            out.writeStatement(
                    new Statement(operating, "setTabWidth",
                    new Object[]{new Integer(operating.getTabWidth())}));
        }

    }
}
