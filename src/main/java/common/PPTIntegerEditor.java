package common;

import java.beans.PropertyEditorSupport;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Property editor for int and Integer values that shows and reads the number in the
 * current locale.
 */
public class PPTIntegerEditor extends PropertyEditorSupport
{
	public String getAsText()
	{
		Object value = getValue();
		// Shown with the locale's grouping separators, which parsing accepts when the text is read
		// back.
		return (value == null) ? null : NumberFormat.getIntegerInstance(Localizer.getLocale()).format(value);
	}

	/**
	 * @throws IllegalArgumentException if the text is not a whole number of the int range
	 */
	public void setAsText(String text) throws IllegalArgumentException
	{
		NumberFormat format = NumberFormat.getIntegerInstance(Localizer.getLocale());
		// Parsing stops at the decimal separator, so "1.5" leaves ".5" unread and fails the length
		// check.
		format.setParseIntegerOnly(true);
		ParsePosition pos = new ParsePosition(0);
		String trimmed = text.trim();
		Number number = format.parse(trimmed, pos);
		// A parse result outside the long range comes back as a Double. The int check rejects
		// values like 3000000000 that fit a long but not an int.
		if (number == null || pos.getIndex() != trimmed.length() || !(number instanceof Long)
			|| number.longValue() != number.intValue())
		{
			throw new IllegalArgumentException(text);
		}
		setValue(Integer.valueOf(number.intValue()));
	}

	public String getJavaInitializationString()
	{
		return String.valueOf(getValue());
	}
}
