package velrino;

import java.beans.PropertyEditorSupport;

/**
 * A property editor for the horizontal alignment of the text in a Text Entry
 * control.
 */
public class TextHorzAlignEditor extends PropertyEditorSupport
{
	/** Current position of the text */
	private transient int position_;
	
	/** The position to use as tags */
	private static final transient String 	
		RIGHT_STR = Localizer.getString("Right"),
		LEFT_STR = Localizer.getString("Left"),
		CENTER_STR = Localizer.getString("Center");
		
	/** Constants for the position. */
	private static final transient int RIGHT=4;
	private static final transient int LEFT=2;
	private static final transient int CENTER=0;
	
/**
 * Returns the positions as String tags.
 */
	public String[] getTags()
	{
		// Order shown to the user: left, center, right.
		String[] result={LEFT_STR, CENTER_STR, RIGHT_STR};
		
		return (result);
	}

/**
 * Sets the position of the text.
 */
	public void setAsText(String s) throws IllegalArgumentException
	{
		// Matching ignores case; any unrecognised text, including an empty string, becomes CENTER.
		// A null argument throws NullPointerException.
		if (s.equalsIgnoreCase(RIGHT_STR))
			position_=RIGHT;
		else if (s.equalsIgnoreCase(LEFT_STR))
			position_=LEFT;
		else
			position_=CENTER;

		firePropertyChange();
	}

/**
 * Returns the position of the text as a String tag.
 */
	public String getAsText()
	{
		switch (position_)
		{
			case RIGHT:
			{
				return(RIGHT_STR);
			}
			case LEFT:
			{
				return(LEFT_STR);
			}
			case CENTER:
			{
				return(CENTER_STR);
			}
			default:
			{
				// Unknown stored values are shown as left, not as center.
				return(LEFT_STR);
			}
		}
	}

/**
 * Sets the position of the text.
 */
	public void setValue(Object o)
	{
		// Expects an Integer; any other type throws ClassCastException, and null throws
		// NullPointerException.
		position_=((Integer)o).intValue();
		
		firePropertyChange();
	}

/**
 * Returns the position of the text as an Integer.
 */
	public Object getValue()
	{
		return(new Integer(position_));
	}
}
