package common;

import javax.swing.JLabel;

/**
 * A label that shows text with control characters the way ExtendedTextField does: each
 * control character is spelled out as a bracketed name, e.g. a tab as "[TAB]". getText
 * returns the text as shown.
 */
public class ExtendedTextLabel extends JLabel
{
	public ExtendedTextLabel()
	{
		super();
	}

	/**
	 * Sets the text, with each control character spelled out as its bracketed name.
	 *
	 * @param text the text, or null
	 */
	public void setText(String text)
	{
		if (text == null)
		{
			// null passes through; it is not turned into an empty string.
			super.setText(null);
			return;
		}

		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			// Uses the same test and names as ExtendedTextField, so the label and the field show
			// text alike.
			if (ExtendedTextField.isNonDisplayChar(c))
			{
				sb.append(ExtendedTextField.replaceChar(c));
			}
			else
			{
				sb.append(c);
			}
		}
		// The control characters are replaced in the stored text, so getText cannot give them
		// back.
		super.setText(sb.toString());
	}
}
