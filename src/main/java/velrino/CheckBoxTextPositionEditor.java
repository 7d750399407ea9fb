package velrino;

import java.beans.PropertyEditorSupport;

import javax.swing.SwingConstants;

/**
 * <p>
 * 
 * Description: Property editor for the checkbox text position property
 * 
 * </p>
 */

public class CheckBoxTextPositionEditor extends PropertyEditorSupport {

    /**
     * The orientation of the text.
     */
    private transient int position_;

    /**
     * The text label to indicate the right position option.
     */
    private static final transient String RIGHT_STR = Localizer
            .getString("Right");

    /**
     * The text label to indicate the left position option.
     */
    private static final transient String LEFT_STR = Localizer
            .getString("Left");

    /**
     * The right position value.
     */
    private static final transient int RIGHT = SwingConstants.RIGHT;

    /**
     * The left position value.
     */
    private static final transient int LEFT = SwingConstants.LEFT;

    /**
     * Gets the names of the possible choices for the property.
     * 
     * @return The list of choices.
     */
    public String[] getTags() {
        // Tag order decides the order of choices shown in the editor.
        String[] result = { RIGHT_STR, LEFT_STR };
        return result;
    }

    /**
     * Sets the property value from the specified string.
     * 
     * @param s The string representation of the property.
     */
    public void setAsText(String s) throws IllegalArgumentException {
        // Matching ignores case; any text other than the Right label, including an empty one, maps
        // to LEFT. A null argument throws NullPointerException.
        if (s.equalsIgnoreCase(RIGHT_STR)) {
            position_ = RIGHT;
        }
        else {
            position_ = LEFT;
        }
        firePropertyChange();
    }

    /**
     * Gets the string representation of the property value.
     * 
     * @return The string representation of the property.
     */
    public String getAsText() {
        // Any value other than LEFT, including CENTER or the initial 0, is shown as Right.
        switch (position_) {
        case LEFT:
            return LEFT_STR;
        case RIGHT:
            return RIGHT_STR;
        default:
            return RIGHT_STR;
        }
    }

    /**
     * Sets the property value.
     * 
     * @param o The value of the property.
     */
    public void setValue(Object o) {
        // Expects an Integer; a null or other type throws from the cast or unboxing.
        position_ = ((Integer) o).intValue();
        firePropertyChange();
    }

    public Object getValue() {
        return new Integer(position_);
    }
}
