package common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ExtendedTextLabelTest
{
	/** Control characters show by their names, as in ExtendedTextField. */
	@Test
	void controlCharactersShowByName()
	{
		ExtendedTextLabel label = new ExtendedTextLabel();
		label.setText("a\tb\r\n");
		// getText returns the shown form, and "\r\n" gives two names.
		assertEquals("a[TAB]b[CR][LF]", label.getText());
	}
}
