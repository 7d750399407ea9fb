/*
 * Lets bean builders edit RangeScroll's integer rangeMode property as one of four localized
 * choices, translating between the codes 0 to 3 and their labels. The tag order matches the codes,
 * and each change through setAsText or setValue notifies the editor's listeners.
 */
package velrino;

import java.beans.PropertyEditorSupport;

public class RangeScrollModeEditor extends PropertyEditorSupport {
    // Range mode: 0 normal, 1 fixed lower, 2 fixed upper, 3 center.
    private transient int type_;
    private static final transient String NORMAL_STR = Localizer.getString("Normal");
    private static final transient String FIXED_LOWER_STR = Localizer.getString(
            "Range_Scroll_Control_Fixed_Lower");
    private static final transient String FIXED_UPPER_STR = Localizer.getString(
            "Range_Scroll_Control_Fixed_Upper");
    private static final transient String CENTER_STR = Localizer.getString(
            "Center");

    /**
    * getTags
    */
    public String[] getTags() {
        // The index of each tag equals its code.
        String result[] = {NORMAL_STR, FIXED_LOWER_STR, FIXED_UPPER_STR,
                           CENTER_STR};
        return result;
    }

    /**
    * setAsText
    */
    public void setAsText(String s) throws IllegalArgumentException {
        // Comparison ignores case; any text matching none of the three labels, including the
        // Normal label, selects 0.
        if (s.equalsIgnoreCase(FIXED_LOWER_STR)) {
            type_ = 1;
        } else if (s.equalsIgnoreCase(FIXED_UPPER_STR)) {
            type_ = 2;
        } else if (s.equalsIgnoreCase(CENTER_STR)) {
            type_ = 3;
        } else {
            type_ = 0;
        }
        firePropertyChange();
    }

    /**
    * getAsText
    */
    public String getAsText() {
        // Codes outside 1 to 3 display as Normal.
        switch (type_) {
            case 1:
                return FIXED_LOWER_STR;
            case 2:
                return FIXED_UPPER_STR;
            case 3:
                return CENTER_STR;
            default:
                return NORMAL_STR;
        }
    }

    /**
    * setValue
    */
    public void setValue(Object o) {
        // Requires an Integer and stores it without a range check, so 7 reads back as 7 while its
        // text is Normal.
        type_ = ((Integer)o).intValue();
        firePropertyChange();
    }

    /**
    * getValue
    */
    public Object getValue() {
        return new Integer(type_);
    }

}
