package velrino;

import java.beans.PropertyEditorSupport;

/**
 * Editor for the delimiter character(s).
 */

public class DelimiterEditor extends PropertyEditorSupport {

    /**
     * The current delimiter value.
     */
    private String value_;

    /**
     * The label for no delimiter.
     */
    private static final String TAG_NONE = Localizer
            .getString("No_Delimiter");

    /**
     * The label for a carriage return delimiter.
     */
    private static final String TAG_CR = Localizer
            .getString("Carriage_Return");

    /**
     * The label for a line feed delimiter.
     */
    private static final String TAG_LF = Localizer
            .getString("Line_Feed");

    /**
     * The label for a carriage return and line feed delimiter.
     */
    private static final String TAG_CRLF = Localizer
            .getString("Carriage_Return_And_Line_Feed");

    /**
     * No delimiter.
     */
    private static final String DELIM_NONE = "";

    /**
     * Carriage return delimiter.
     */
    private static final String DELIM_CR = new String(new byte[] { ((byte) 13) }); // char 13

    /**
     * Line feed delimiter.
     */
    private static final String DELIM_LF = new String(new byte[] { ((byte) 10) }); // char 10

    /**
     * Carriage return and line feed delimiter.
     */
    private static final String DELIM_CRLF = new String(new byte[] {
            (byte) 13, (byte) 10 });// chars 13 & 10

    /**
     * Gets the names of the possible choices for the property.
     * 
     * @return The list of choices.
     */
    public String[] getTags() {
        // Tag order decides the order of choices shown in the editor.
        String[] tags = { TAG_NONE, TAG_CR, TAG_LF, TAG_CRLF };
        return tags;
    }

    /**
     * Sets the property value from the specified string.
     * 
     * @param text The string representation of the property.
     */
    public void setAsText(String text) throws IllegalArgumentException {
        // Unrecognised text falls through to the empty delimiter rather than raising
        // IllegalArgumentException.
        if (text.equalsIgnoreCase(TAG_CR)) {
            value_ = DELIM_CR;
        }
        else if (text.equalsIgnoreCase(TAG_LF)) {
            value_ = DELIM_LF;
        }
        else if (text.equalsIgnoreCase(TAG_CRLF)) {
            value_ = DELIM_CRLF;
        }
        else {
            value_ = DELIM_NONE;
        }
        firePropertyChange();
    }

    /**
     * Gets the string representation of the property value.
     * 
     * @return The string representation of the property.
     */
    public String getAsText() {
        // A null value is shown as no delimiter, the same as an empty string.
        if (value_ == null) {
            return TAG_NONE;
        }
        
        // DELIM_CRLF is tested after the single characters; a two-character value cannot equal
        // either, so the order does not hide it.
        if (value_.equalsIgnoreCase(DELIM_CR)) {
            return TAG_CR;
        }
        else if (value_.equalsIgnoreCase(DELIM_LF)) {
            return TAG_LF;
        }
        else if (value_.equalsIgnoreCase(DELIM_CRLF)) {
            return TAG_CRLF;
        }
        else {
            return TAG_NONE;
        }
    }

    /**
     * Sets the property value.
     * 
     * @param value The value of the property.
     */
    public void setValue(Object value) {
        // Null or non-String values are ignored, leaving the previous value; unlike setAsText, no
        // property change is fired.
        if (value != null && (value instanceof String)) {
            value_ = (String) value;
        }
    }

    public Object getValue () {
        return value_;
    }

}
