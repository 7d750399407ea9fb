package common;

import java.beans.PropertyEditorSupport;

/**
 * Property editor for boolean and Boolean values with the localized words for true and
 * false as its choices.
 */
public class PPTBooleanEditor extends PropertyEditorSupport
{
	public String[] getTags()
	{
		// The words are looked up on every call, so the choices follow the current locale; True
		// comes first.
		return new String[] {Localizer.getString("True"), Localizer.getString("False")};
	}

	public String getAsText()
	{
		Object value = getValue();
		if (value == null)
		{
			return null;
		}
		// The value must be a Boolean; any other type throws ClassCastException.
		return ((Boolean) value).booleanValue() ? Localizer.getString("True") : Localizer.getString("False");
	}

	/**
	 * @throws IllegalArgumentException if the text is neither word
	 */
	public void setAsText(String text) throws IllegalArgumentException
	{
		// The text must match the localized word exactly, including case. A null text matches
		// neither and ends in the exception.
		if (Localizer.getString("True").equals(text))
		{
			setValue(Boolean.TRUE);
		}
		else if (Localizer.getString("False").equals(text))
		{
			setValue(Boolean.FALSE);
		}
		else
		{
			throw new IllegalArgumentException(text);
		}
	}

	public String getJavaInitializationString()
	{
		// Gives true, false or null.
		return String.valueOf(getValue());
	}
}
