package common;

import java.beans.PropertyEditorSupport;

import ixsarix.WTInteger;

/**
 * Property editor for Enumeration values: offers the names of the values as a list of
 * choices.
 */
public class EnumerationEditor extends PropertyEditorSupport
{
	/**
	 * @return the names of the values, or null without a value
	 */
	public String[] getTags()
	{
		Enumeration e = (Enumeration) getValue();
		return (e == null) ? null : e.getItems();
	}

	public String getAsText()
	{
		Object value = getValue();
		return (value == null) ? null : value.toString();
	}

	/**
	 * Sets a new Enumeration with the value of the given name.
	 *
	 * @param text one of the names of the values
	 * @throws IllegalArgumentException if the text is none of the names
	 */
	public void setAsText(String text) throws IllegalArgumentException
	{
		Enumeration e = (Enumeration) getValue();
		// Without a value no name can match, so every text throws.
		String[] items = (e == null) ? new String[0] : e.getItems();
		for (int i = 0; i < items.length; i++)
		{
			// If names repeat, the first one wins.
			if (items[i].equals(text))
			{
				// Same range, value min + i: with min 5, the third name gives 7. The range already
				// holds one value per name, so it is kept.
				setValue(new Enumeration(new WTInteger(e.getMin() + i, e.getMin(), e.getMax()), items));
				return;
			}
		}
		throw new IllegalArgumentException(text);
	}
}
