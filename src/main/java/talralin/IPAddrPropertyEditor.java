package talralin;

import common.ConsoleUtils;

import java.beans.PropertyEditorSupport;

/**
 * Editor for the connector's IP address. An empty text clears the address; any other text must
 * be a valid IP address, or the address error is shown and the edit is refused.
 */
public class IPAddrPropertyEditor extends PropertyEditorSupport
{
	@Override
	public void setAsText(String text) throws IllegalArgumentException
	{
		// Null counts as empty, so it clears the address instead of failing.
		if (text == null)
			text = "";

		if (text.length() > 0 && !ConsoleUtils.getInstance().isIPAddressValid(text))
			throw new IllegalArgumentException(text);

		// Stored exactly as given, without trimming.
		setValue(text);
	}
}
