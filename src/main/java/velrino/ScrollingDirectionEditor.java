/*
 * Maps a scrolling direction between the int codes UP to RIGHT (0 to 3) and localized strings for
 * a property sheet. getTags supplies the choice list, setAsText matches text ignoring case, and
 * setValue and getValue carry the Integer form. Both setters notify listeners.
 */
package velrino;

import java.beans.PropertyEditorSupport;

/**
 * Scrolling direction editor used for scrolling bean component.  Uses strings
 * to display the various values used for this property.
 */

public  class ScrollingDirectionEditor extends PropertyEditorSupport {
	/**
	 * Text matching none of the four strings leaves direction_ unchanged but still fires a change.
	 */
	public void  	setAsText(String s) throws IllegalArgumentException {
	if (s.equalsIgnoreCase(UP_STR)) {
		direction_ = UP;
	} else if (s.equalsIgnoreCase(DOWN_STR)) {
		direction_ = DOWN;
	} else if (s.equalsIgnoreCase(LEFT_STR)) {
		direction_ = LEFT;
	} else if (s.equalsIgnoreCase(RIGHT_STR)) {
		direction_ = RIGHT;
	}
	firePropertyChange();
	}

	public String  	getAsText()  {
		switch(direction_) { 
			case UP: return UP_STR;
			case DOWN: return DOWN_STR;
			case LEFT: return LEFT_STR;
			case RIGHT: return RIGHT_STR;
		}
	// Any code outside 0 to 3 displays as Down.
	return DOWN_STR;
	}

	public void setValue(Object o) {
		// The value must be an Integer; any other type throws ClassCastException.
		direction_ = ((Integer) o).intValue();
	firePropertyChange();

	}

	public Object getValue()  {
		return new Integer(direction_);
	}
	public String[] getTags() {
		String result[] = {UP_STR, DOWN_STR, LEFT_STR, RIGHT_STR};
		return result;
	}

	private transient int direction_;
	/**
	 * Looked up once when the class loads.
	 */
	private final static transient String UP_STR = Localizer.getString("Up");
	private final static transient String DOWN_STR = Localizer.getString("Down");
	private final static transient String LEFT_STR = Localizer.getString("Left");
	private final static transient String RIGHT_STR = Localizer.getString("Right");

	public final static transient int UP = 0;
	public final static transient int DOWN = 1;
	public final static transient int LEFT = 2;
	public final static transient int RIGHT = 3;

};
