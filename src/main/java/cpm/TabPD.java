/*
 * Saves a Tab for the java.beans encoder as a no-argument construction followed by setter
 * statements. The tab being saved is compared against a default-built Tab, and mostly only what
 * differs is written. Text is the exception: a null text is always written, as an empty string.
 * Icon and image settings are stored as paths plus the current and old icon sizes.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.Tab;

public class TabPD extends PersistenceDelegate {

    protected Expression instantiate(Object o, Encoder out) {
        return new Expression(o,
                Tab.class, "new", new Object[]{});
    }

    protected void initialize(Class type, Object oldinstance, Object newinstance, Encoder out) {
        // orig is the encoder's default copy, and operating is the tab being saved.
        Tab orig = (Tab) newinstance;
        Tab operating = (Tab) oldinstance;
        if (operating.isEnabled() != orig.isEnabled()) {
            out.writeStatement(new Statement(operating, "setEnabled", new Object[]{new Boolean(operating.isEnabled())}));
        }
        if (operating.isEnabledToContents() != orig.isEnabledToContents()) {
            out.writeStatement(new Statement(operating, "setEnabledToContents", new Object[]{new Boolean(operating.isEnabledToContents())}));
        }
        // A null text is saved as "" whatever the default is, so a reloaded tab holds an empty
        // string rather than null. For example, a null text writes setText(""), and "Main" against
        // any other default writes setText("Main").
        if (operating.getText() == null) {
            out.writeStatement(new Statement(operating, "setText", new Object[]{""}));
        } else if (!operating.getText().equals(orig.getText())) {
            out.writeStatement(new Statement(operating, "setText", new Object[]{operating.getText()}));
        }
        // Same tooltip rule as the other delegates: it is written when only the saved tab has one,
        // or when the default has one and the texts differ.
        if ((operating.getToolTipText() != null && orig.getToolTipText() == null) ||
                (orig.getToolTipText() != null && !operating.getToolTipText().equals(orig.getToolTipText()))) {
            out.writeStatement(new Statement(operating, "setToolTipText", new Object[]{operating.getToolTipText()}));
        }
        if (!operating.getBackground().equals(orig.getBackground())) {
            out.writeStatement(new Statement(operating, "setBackground", new Object[]{operating.getBackground()}));
        }
        if (!operating.getForeground().equals(orig.getForeground())) {
            out.writeStatement(new Statement(operating, "setForeground", new Object[]{operating.getForeground()}));
        }
        if (operating.getKeepIconAspectRatio() != orig.getKeepIconAspectRatio()) {
            out.writeStatement(new Statement(operating, "setKeepIconAspectRatio", new Object[]{new Boolean(operating.getKeepIconAspectRatio())}));
        }
        // Paths are compared with equals, so an unchanged path produces no statement.
        if (!operating.getImagePath().equals(orig.getImagePath())) {
            out.writeStatement(new Statement(operating, "setImagePath", new Object[]{operating.getImagePath()}));
        }
        if (!operating.getIconPath().equals(orig.getIconPath())) {
            out.writeStatement(new Statement(operating, "setIconPath", new Object[]{operating.getIconPath()}));
        }
        if (operating.getIconWidth() != orig.getIconWidth()) {
            out.writeStatement(new Statement(operating, "setIconWidth", new Object[]{new Integer(operating.getIconWidth())}));
        }
        if (operating.getIconHeight() != orig.getIconHeight()) {
            out.writeStatement(new Statement(operating, "setIconHeight", new Object[]{new Integer(operating.getIconHeight())}));
        }
        // The old icon dimensions are saved alongside the current ones, each written only when it
        // differs from the default.
        if (operating.getOldIconWidth() != orig.getOldIconWidth()) {
            out.writeStatement(new Statement(operating, "setOldIconWidth", new Object[]{new Integer(operating.getOldIconWidth())}));
        }
        if (operating.getOldIconHeight() != orig.getOldIconHeight()) {
            out.writeStatement(new Statement(operating, "setOldIconHeight", new Object[]{new Integer(operating.getOldIconHeight())}));
        }

    }
}
