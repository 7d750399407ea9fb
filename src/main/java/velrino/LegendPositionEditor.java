/*
 * Property editor for a legend position stored as an int code, mapping the codes 0 to 4 to the tag
 * strings a tool offers in a drop-down. setValue/getValue and setAsText/getAsText all read and
 * write the single position_ field, and each setter fires a property change.
 */
package velrino;

import java.beans.PropertyEditorSupport;

public class LegendPositionEditor extends PropertyEditorSupport
{
    private transient int position_;
    
    private final static transient String NONE_STR = "No Legend";
	private final static transient String TOP_STR = "Top"; 
    private final static transient String BOTTOM_STR = "Bottom";
    private final static transient String LEFT_STR = "Left"; 
	private final static transient String RIGHT_STR = "Right";
	
	private final static transient int LEGEND_NONE = 4;
	private final static transient int LEGEND_TOP = 1;
	private final static transient int LEGEND_BOTTOM = 3;
	private final static transient int LEGEND_LEFT = 0;
	private final static transient int LEGEND_RIGHT = 2;
	
    public String[] getTags()
    {
        String[] result = {NONE_STR, TOP_STR, BOTTOM_STR, LEFT_STR, RIGHT_STR};
        return result;
    }

    /**
     * Matching ignores case, so "bottom" sets code 3. Text that matches no tag leaves position_
     * unchanged but still fires a change.
     */
    public void setAsText(String s) throws IllegalArgumentException
    {
        if (s.equalsIgnoreCase(NONE_STR))
        {
            position_ = LEGEND_NONE;
        }
        else if (s.equalsIgnoreCase(TOP_STR))
        {
            position_ = LEGEND_TOP;
        }
        else if (s.equalsIgnoreCase(BOTTOM_STR))
        {
            position_ = LEGEND_BOTTOM;
        }
        else if (s.equalsIgnoreCase(LEFT_STR))
        {
        	position_ = LEGEND_LEFT;
        }
        else if (s.equalsIgnoreCase(RIGHT_STR))
        {
        	position_ = LEGEND_RIGHT;
        }

        firePropertyChange();
    }

    public String getAsText()
    {
        // Codes outside 0 to 4 fall through to the default and display as "No Legend".
        switch(position_)
        {
        	case(LEGEND_LEFT):
        		return LEFT_STR;
            case(LEGEND_TOP):
                return TOP_STR;
            case(LEGEND_RIGHT):
            	return RIGHT_STR;
            case(LEGEND_BOTTOM):
                return BOTTOM_STR;
            case(LEGEND_NONE):
                return NONE_STR;
            default:
            	return  NONE_STR;
        }
    }

    /**
     * The value must be an Integer; any other type throws ClassCastException.
     */
    public void setValue(Object o)
    {
        position_ = ( ( Integer ) o ).intValue();
        firePropertyChange();
    }

    /**
     * Returns a new Integer on each call. PropertyEditorSupport's own value is never set, so
     * position_ is the only state.
     */
    public Object getValue()
    {
        return new Integer( position_ );
    }
}
