package velrino;

import java.beans.PropertyEditorSupport;

import javax.swing.JTabbedPane;

/**
 * Property editor that presents JTabbedPane's wrap and scroll tab layouts as localized choices.
 */
public class TabLayoutEditor extends PropertyEditorSupport {

	private transient int type_;

	private final static transient String WRAP_STR = Localizer.getString("Wrap");
	private final static transient String SCROLL_STR =
		Localizer.getString("Scroll");
	private final static transient int WRAP = JTabbedPane.WRAP_TAB_LAYOUT;
	private final static transient int SCROLL = JTabbedPane.SCROLL_TAB_LAYOUT;

	/**
	 * TabLayoutEditor constructor.
	 *
	 */
	public TabLayoutEditor() {
	}

	/**
	 * Return tags for JTabbedPane's tab layouts.
	 *
	 * @return java.lang.String[]
	 */
	public String[] getTags() {
		String[] result = {
			WRAP_STR, SCROLL_STR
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
		// Text matching neither tag leaves the value unchanged, but a change is still fired.
		if ( s.equalsIgnoreCase(WRAP_STR) )
			type_ = WRAP;
		else if ( s.equalsIgnoreCase(SCROLL_STR) )
			type_ = SCROLL;
		firePropertyChange();
	}

	/**
	 * Return textual representation of property value.
	 *
	 * @return java.lang.String
	 */
	public String getAsText() {
		// Any unrecognized int is shown as the wrap text.
		switch (type_) {
			case WRAP:
				return WRAP_STR;
			case SCROLL:
				return SCROLL_STR;
			default:
				return WRAP_STR;
		}
	}

	/**
	 * Set property value.
	 *
	 * @param o java.lang.Object
	 */
	public void setValue( Object o ) {
		// Expects an Integer. Null or any other type throws at the cast or unboxing.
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
