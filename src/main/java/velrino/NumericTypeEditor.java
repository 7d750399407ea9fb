/*
 * Property editor that shows the integer numberType as a choice between the localized Integer (0)
 * and Real (1) tags, storing the code in type_ and firing a change on each set.
 */
package velrino;

import java.beans.PropertyEditorSupport;

public class NumericTypeEditor
	extends PropertyEditorSupport
{
	
	private transient int type_;
	private static final transient String INTEGER_STR = Localizer
			.getString("Integer");
	private static final transient String REAL_STR = Localizer.getString("Real");
	private static final transient int INTEGER = 0;
	private static final transient int REAL = 1;
	
	public String[] getTags()
	{
		String[] result =
			{ INTEGER_STR, REAL_STR };
		return result;
	}
	
	public void setAsText(String s)
		throws IllegalArgumentException
	{
		// The comparison ignores case, and any other text selects REAL.
		if (s.equalsIgnoreCase(INTEGER_STR))
		{
			type_ = INTEGER;
		}
		else
		{
			type_ = REAL;
		}
		firePropertyChange();
	}
	
	public String getAsText()
	{
		switch(type_)
		{
			case INTEGER:
				return INTEGER_STR;
			case REAL:
				return REAL_STR;
			// Codes other than 0 and 1, for example 5, display as Integer.
			default:
			{
				//Not a valid one, so return a valid value.
				return INTEGER_STR;
			}
		}
	}
	
	public void setValue(Object o)
	{
		type_ = ((Integer)o).intValue();
		firePropertyChange();
	}
	
	public Object getValue()
	{
		return new Integer(type_);
	}
}
