/*
 * Writes a Button to a java.beans encoder stream as a no-argument construction followed by only
 * the setter calls needed to rebuild it. The encoder first calls instantiate, whose expression
 * yields a default Button. Then initialize compares each listed property of the original against
 * that default and writes a Statement for each one that differs. Only the properties checked in
 * initialize are written, since the inherited initialize is never called.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.Button;

/**
 *  Persistence delegate class for the CPM button.
 */
public class ButtonPD extends PersistenceDelegate
{
    
    @Override
    protected Expression instantiate(Object obj,Encoder encoder){
	// This needs a public no-argument Button constructor. On decode this expression rebuilds the
	// instance, and during encoding its result is the default that initialize compares against.
	return new Expression(obj,Button.class,"new",new Object[] {});
    }

    /**
     * Each Statement targets oldInstance, and the encoder maps that to the copy it is building.
     * Replaying the statements in the order they are written here turns a default Button into a
     * copy of the original.
     */
    @Override
    protected void initialize (Class type,
                               Object oldInstance,
                               Object newInstance,
                               Encoder out){

	// Get the instances to work with
	Button newInst = (Button)newInstance;
	// Both casts throw ClassCastException if this delegate is used for an object that is not a
	// Button.
	Button oldInst = (Button)oldInstance;

	// Apply some logic that some default properties are written
	// if they are null, otherwise they are only written if they
	// differ from the default instantiated control

	if (oldInst.getLabelText() == null) {
	    // A null label is always written as the empty string, with no comparison against the
	    // default, so a decoded button ends up with a non-null label.
	    out.writeStatement(new Statement(oldInst,"setLabelText",new Object[] {""}));
	}
	else if (!oldInst.getLabelText().equals(newInst.getLabelText())) {
	    out.writeStatement(new Statement(oldInst,"setLabelText",new Object[] {oldInst.getLabelText()}));
	}

	// Integer and boolean properties are compared by value and boxed, because Statement takes an
	// Object array. For example, an align of 2 against a default of 0 writes
	// setHorizontalAlign(2), while equal values write nothing.
	if (oldInst.getHorizontalAlign() != newInst.getHorizontalAlign()) {
	    out.writeStatement(new Statement(oldInst,"setHorizontalAlign",new Object[] {new Integer(oldInst.getHorizontalAlign())}));
	}

	if (oldInst.getLeftMargin() != newInst.getLeftMargin()) {
	    out.writeStatement(new Statement(oldInst,"setLeftMargin",new Object[] {new Integer(oldInst.getLeftMargin())}));
	}

	if (oldInst.getRightMargin() != newInst.getRightMargin()) {
	    out.writeStatement(new Statement(oldInst,"setRightMargin",new Object[] {new Integer(oldInst.getRightMargin())}));
	}

	// This is written when the original has a tooltip and the default has none, or when the
	// default has one that differs. When both are null, nothing is written.
	if (((oldInst.getToolTipText() != null) && (newInst.getToolTipText() == null)) ||
		 ((newInst.getToolTipText() != null) && (!oldInst.getToolTipText().equals(newInst.getToolTipText())))) {
	    out.writeStatement(new Statement(oldInst,"setToolTipText",new Object[] {oldInst.getToolTipText()}));
	}

	// Colors and the font are compared with equals, so a value that is equal but was created
	// separately writes nothing.
	if (!oldInst.getBackground().equals(newInst.getBackground())) {
	    out.writeStatement(new Statement(oldInst,"setBackground",new Object[] {oldInst.getBackground()}));
	}

	if (!oldInst.getForeground().equals(newInst.getForeground())) {
	    out.writeStatement(new Statement(oldInst,"setForeground",new Object[] {oldInst.getForeground()}));
	}

	if (oldInst.isBorderPainted() != newInst.isBorderPainted()) {
	    out.writeStatement(new Statement(oldInst,"setBorderPainted",new Object[] {new Boolean(oldInst.isBorderPainted())}));
	}

	if (!oldInst.getFont().equals(newInst.getFont())) {
	    out.writeStatement(new Statement(oldInst,"setFont",new Object[] {oldInst.getFont()}));
	}

	if (oldInst.isEnabled() != newInst.isEnabled()) {
	    out.writeStatement(new Statement(oldInst,"setEnabled",new Object[] {new Boolean(oldInst.isEnabled())}));
	}

	if (oldInst.isVisible() != newInst.isVisible()) {
	    out.writeStatement(new Statement(oldInst,"setVisible",new Object[] {new Boolean(oldInst.isVisible())}));
	}

	if (oldInst.getButtonWidth() != newInst.getButtonWidth()) {
	    out.writeStatement(new Statement(oldInst,"setButtonWidth",new Object[] {new Integer(oldInst.getButtonWidth())}));
	}

	if (oldInst.getButtonHeight() != newInst.getButtonHeight()) {
	    out.writeStatement(new Statement(oldInst,"setButtonHeight",new Object[] {new Integer(oldInst.getButtonHeight())}));
	}

	if (oldInst.getControlX() != newInst.getControlX()) {
	    out.writeStatement(new Statement(oldInst,"setControlX",new Object[] {new Integer(oldInst.getControlX())}));
	}

	if (oldInst.getControlY() != newInst.getControlY()) {
	    out.writeStatement(new Statement(oldInst,"setControlY",new Object[] {new Integer(oldInst.getControlY())}));
	}

	// The icon sizing flags come before the icon path and size setters, and decoding replays them
	// in this same order.
	if (oldInst.getSizeIconWithButton() != newInst.getSizeIconWithButton()) {
	    out.writeStatement(new Statement(oldInst,"setSizeIconWithButton",new Object[] {new Boolean(oldInst.getSizeIconWithButton())}));
	}

	if (oldInst.getKeepIconAspectRatio() != newInst.getKeepIconAspectRatio()) {
	    out.writeStatement(new Statement(oldInst,"setKeepIconAspectRatio",new Object[] {new Boolean(oldInst.getKeepIconAspectRatio())}));
	}

	if (oldInst.getHorizontalTextPosition() != newInst.getHorizontalTextPosition()) {
	    out.writeStatement(new Statement(oldInst,"setHorizontalTextPosition",new Object[] {new Integer(oldInst.getHorizontalTextPosition())}));
	}

	if (oldInst.getVerticalTextPosition() != newInst.getVerticalTextPosition()) {
	    out.writeStatement(new Statement(oldInst,"setVerticalTextPosition",new Object[] {new Integer(oldInst.getVerticalTextPosition())}));
	}

	// Image and icon paths are compared as strings with equals, so only a path that differs from
	// the default is written.
	if (!oldInst.getImagePath().equals(newInst.getImagePath())) {
	    out.writeStatement(new Statement(oldInst,"setImagePath",new Object[] {oldInst.getImagePath()}));
	}

	if (!oldInst.getUnselectedIconPath().equals(newInst.getUnselectedIconPath())) {
	    out.writeStatement(new Statement(oldInst,"setUnselectedIconPath",new Object[] {oldInst.getUnselectedIconPath()}));
	}

	if (oldInst.getIconWidth() != newInst.getIconWidth()) {
	    out.writeStatement(new Statement(oldInst,"setIconWidth",new Object[] {new Integer(oldInst.getIconWidth())}));
        }

        if (oldInst.getIconHeight() != newInst.getIconHeight()) {
	    out.writeStatement(new Statement(oldInst,"setIconHeight",new Object[] {new Integer(oldInst.getIconHeight())}));
	}

	// The old icon width and height are stored as their own properties, apart from the current
	// icon width and height written just above.
	if (oldInst.getOldIconWidth() != newInst.getOldIconWidth()) {
	    out.writeStatement(new Statement(oldInst,"setOldIconWidth",new Object[] {new Integer(oldInst.getOldIconWidth())}));
	}

	if (oldInst.getOldIconHeight() != newInst.getOldIconHeight()) {
	    out.writeStatement(new Statement(oldInst,"setOldIconHeight",new Object[] {new Integer(oldInst.getOldIconHeight())}));
	}

	// The gap is the last statement written, so on decode it is the last setter applied.
	if (oldInst.getIconTextGap() != newInst.getIconTextGap()) {
	    out.writeStatement(new Statement(oldInst,"setIconTextGap",new Object[] {new Integer(oldInst.getIconTextGap())}));
	}

    }
}
