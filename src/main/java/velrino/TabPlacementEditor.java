/*
 * Property editor that converts between JTabbedPane placement constants and localized names for a
 * choice list in bean property sheets. It holds one int: setValue and setAsText write it, getValue
 * and getAsText read it, and each write notifies the editor's listeners.
 */
package velrino;

import java.beans.PropertyEditorSupport;

import javax.swing.JTabbedPane;

public class TabPlacementEditor extends PropertyEditorSupport {

	private transient int type_;

	private final static transient String TOP_STR = Localizer.getString("Top");
	private final static transient String BOTTOM_STR =
		Localizer.getString("Bottom");
	private final static transient String LEFT_STR = Localizer.getString("Left");
	private final static transient String RIGHT_STR =
		Localizer.getString("Right");
	private final static transient int TOP = JTabbedPane.TOP;
	private final static transient int BOTTOM = JTabbedPane.BOTTOM;
	private final static transient int LEFT = JTabbedPane.LEFT;
	private final static transient int RIGHT = JTabbedPane.RIGHT;

	/**
	 * TabPlacementEditor constructor.
	 *
	 */
	public TabPlacementEditor() {
	}

	/**
	 * Return tags for JTabbedPane's tab placements.
	 *
	 * @return java.lang.String[]
	 */
	public String[] getTags() {
		// A non-null tag array lets property sheets show these names as a choice list, and each
		// name must round-trip through setAsText.
		String[] result = {
			TOP_STR, BOTTOM_STR, LEFT_STR, RIGHT_STR
		};
		return result;
	}

	/**
	 * Set textual representation of property value.
	 *
	 * @param s java.lang.String
	 */
	public void setAsText( String s )
		throws IllegalArgumentException {
		// Matching ignores case. Text that matches no tag leaves type_ unchanged, yet a change is
		// still fired.
		if ( s.equalsIgnoreCase(TOP_STR) )
			type_ = TOP;
		else if ( s.equalsIgnoreCase(BOTTOM_STR) )
			type_ = BOTTOM;
		else if ( s.equalsIgnoreCase(LEFT_STR) )
			type_ = LEFT;
		else if ( s.equalsIgnoreCase(RIGHT_STR) )
			type_ = RIGHT;
		firePropertyChange();
	}

	/**
	 * Return textual representation of property value.
	 *
	 * @return java.lang.String
	 */
	public String getAsText() {
		// Any value outside the four constants is displayed as Top.
		switch (type_) {
			case TOP:
				return TOP_STR;
			case LEFT:
				return LEFT_STR;
			case BOTTOM:
				return BOTTOM_STR;
			case RIGHT:
				return RIGHT_STR;
			default:
				return TOP_STR;
		}
	}

	/**
	 * Set property value.
	 *
	 * @param o java.lang.Object
	 */
	public void setValue( Object o ) {
		// Only an Integer fits this cast: another type throws ClassCastException and null throws
		// NullPointerException.
		type_ = ( (Integer)o).intValue();
		firePropertyChange();
	}

	/**
	 * Get property value.
	 *
	 * @return java.lang.Object
	 */
	public Object getValue() {
		return new Integer(type_);
	}

}
