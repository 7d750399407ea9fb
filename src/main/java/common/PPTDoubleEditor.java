package common;

import java.beans.PropertyEditorSupport;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Property editor for double and Double values that shows and reads the number in the
 * current locale.
 */
public class PPTDoubleEditor extends PropertyEditorSupport
{
	private static NumberFormat createFormat()
	{
		// A new format on each call, so it follows the current locale.
		NumberFormat format = NumberFormat.getNumberInstance(Localizer.getLocale());
		// Fifteen fraction digits keep values from being rounded to the default three; 0.123456
		// would otherwise show as 0.123.
		format.setMaximumFractionDigits(15);
		// Without grouping, 1234.5 shows as written and reads back the same.
		format.setGroupingUsed(false);
		return format;
	}

	public String getAsText()
	{
		Object value = getValue();
		return (value == null) ? null : createFormat().format(value);
	}

	/**
	 * @throws IllegalArgumentException if the text is not a number
	 */
	public void setAsText(String text) throws IllegalArgumentException
	{
		ParsePosition pos = new ParsePosition(0);
		String trimmed = text.trim();
		Number number = createFormat().parse(trimmed, pos);
		// Parsing stops at the first character it cannot read. The end check rejects "12abc"
		// rather than reading it as 12; empty text gives a null number.
		if (number == null || pos.getIndex() != trimmed.length())
		{
			throw new IllegalArgumentException(text);
		}
		// Whole numbers parse as Long, so they are converted: "3" becomes 3.0 and the value stays
		// a Double.
		setValue(Double.valueOf(number.doubleValue()));
	}

	public String getJavaInitializationString()
	{
		return String.valueOf(getValue());
	}
}
