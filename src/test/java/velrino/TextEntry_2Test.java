/*
 * Checks on the event dispatch thread that TextEntry_2 strips disallowed characters from entered
 * text and reports them and the change.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TextEntry_2Test
{
	/** Entered text loses its disallowed characters, which are reported, and the change is reported once. */
	@Test
	void enteredTextDropsDisallowedCharacters() throws Exception
	{
		// Carries the results out of the lambda, which can only capture effectively final locals.
		Object[] result = new Object[4];
		SwingUtilities.invokeAndWait(() ->
		{
			TextEntry_2 entry = new TextEntry_2();
			entry.setDisallowedChars("#/");
			int[] changed = new int[1];
			String[] disallowed = new String[1];
			entry.addValueChangedEventListener(e -> changed[0]++);
			entry.addDisallowedCharsEventListener(e -> disallowed[0] = e.getDisallowedChars());
			entry.selectAll();
			// Dropping each '#' and '/' from "pa#rt/1#" leaves "part1"; the two '#' are expected
			// to be reported as one.
			entry.replaceSelection("pa#rt/1#");
			entry.postActionEvent();
			result[0] = entry.getText();
			result[1] = disallowed[0];
			result[2] = changed[0];
		});
		assertEquals("part1", result[0]);
		assertEquals("#/", result[1]);
		assertEquals(1, result[2]);
	}
}
