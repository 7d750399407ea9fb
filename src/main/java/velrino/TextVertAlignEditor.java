package velrino;

import java.beans.PropertyEditorSupport;

/**
 * A property editor for the vertical alignment of the text in a Text Entry
 * control.
 */
public class TextVertAlignEditor extends PropertyEditorSupport
{
	/** Current position of the text. */
	private transient int position_;
	
	/** The position to use as the tag. */
	private static final transient String 	
		TOP_STR = Localizer.getString("Top"),
		BOTTOM_STR = Localizer.getString("Bottom"),
		CENTER_STR = Localizer.getString("Center");
		
	/** The position constant values. */
	private static final transient int TOP=1;
	private static final transient int BOTTOM=3;
	private static final transient int CENTER=0;
	
/**
 * Returns the positions as String tags.
 */
	public String[] getTags()
	{
		String[] result={TOP_STR, CENTER_STR, BOTTOM_STR};
		
		return (result);
	}

/**
 * Sets the position of the text.
 */
	public void setAsText(String s) throws IllegalArgumentException
	{
		// Matching ignores case; any unrecognised text falls back to CENTER. A null argument
		// throws.
		if (s.equalsIgnoreCase(TOP_STR))
			position_=TOP;
		else if (s.equalsIgnoreCase(BOTTOM_STR))
			position_=BOTTOM;
		else
			position_=CENTER;

		firePropertyChange();
	}

/**
 * Returns the position of the text as a String.
 */
	public String getAsText()
	{
		switch (position_)
		{
			case TOP:
			{
				return(TOP_STR);
			}
			case BOTTOM:
			{
				return(BOTTOM_STR);
			}
			case CENTER:
			{
				return(CENTER_STR);
			}
			default:
			{
				// Unknown stored values are shown as center, the same value setAsText falls back
				// to.
				return(CENTER_STR);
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
