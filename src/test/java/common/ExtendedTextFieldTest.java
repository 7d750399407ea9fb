package common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ExtendedTextFieldTest
{
	/** After a paste the caret stands right after the pasted text, also next to a control character. */
	@Test
	void caretFollowsPastedText()
	{
		ExtendedTextField field = new ExtendedTextField();
		field.setText("a\tb");
		field.setCaretPosition(1);
		field.replaceSelection("xy");
		assertEquals("axy\tb", field.getText());
		// Caret 3 lies before the tab, where display and text positions agree.
		assertEquals(3, field.getCaretPosition());

		field.setText("ab");
		field.setCaretPosition(2);
		// The tab shows as "[TAB]", so the caret counts display characters: 2 + 5 = 7.
		field.replaceSelection("\t");
		assertEquals("ab\t", field.getText());
		assertEquals(7, field.getCaretPosition()); // the end of "ab[TAB]"
	}
}
