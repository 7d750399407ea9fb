/*
 * Lets builder tools show a slider's orientation as one of two localized labels, and converts
 * between those labels and the integer value stored on the slider. HORZ and VERT equal the Swing
 * HORIZONTAL and VERTICAL constants, 0 and 1.
 */
package velrino;

import java.beans.PropertyEditorSupport;

public class SliderOrientationEditor
	extends PropertyEditorSupport
{
	private transient int orientation_;
	
	private static final transient String HORZ_STR =
			Localizer.getString("Horizontal");
	private static final transient String VERT_STR =
			Localizer.getString("Vertical");
	
	private static final transient int HORZ = 0;
	private static final transient int VERT = 1;
	
	public String [] getTags()
	{
		String [] result = {HORZ_STR, VERT_STR};
		
		return(result);
	}
	
	/**
	 * Matching ignores case. Any other text, including an empty string, selects vertical, and a
	 * null text throws NullPointerException.
	 */
	public void setAsText(String text)
			throws IllegalArgumentException
	{
		// Horizontal if the text matches the horizontal label, vertical otherwise
		if (text.equalsIgnoreCase(HORZ_STR))
			orientation_ = HORZ;
		else
			orientation_ = VERT;
		
		firePropertyChange();
	}
	
	public String getAsText()
	{
		switch (orientation_)
		{
			case HORZ:
				return(HORZ_STR);
			case VERT:
				return(VERT_STR);
			default:
				return(HORZ_STR);
		}
	}
	
	public void setValue(Object value)
	{
		// Only an Integer is accepted, and it is stored unchecked; any value other than 0 or 1
		// then displays as horizontal.
		orientation_ = ((Integer) value).intValue();
		
		firePropertyChange();
	}
	
	public Object getValue()
	{
		Integer result = new Integer(orientation_);
		
		return(result);
	}
}
