/*
 * Checks, on the event thread, that a PatternSortModelDropdown over a DynamicDropdownModel of two
 * items shows the chosen item in its text field, and that index -1 empties the selection. Results
 * leave the lambda through one-element arrays, and the assertions run after invokeAndWait returns.
 */
package common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class DynamicDropdownModelTest
{
	/** Picking one of the matches shows it in the dropdown's text field. */
	@Test
	void selectedMatchIsShownInTheTextField() throws Exception
	{
		String[] text = new String[1];
		SwingUtilities.invokeAndWait(() ->
		{
			PatternSortModelDropdown dropdown = new PatternSortModelDropdown(true);
			dropdown.setModel(new DynamicDropdownModel(new ArrayList(Arrays.asList("Bolt", "Bracket"))));
			dropdown.setSelectedItem("Bracket");
			text[0] = dropdown.getTextField().getText();
		});
		assertEquals("Bracket", text[0]);
	}

	/** Setting the selected index to -1 clears the selection. */
	@Test
	void indexMinusOneClearsTheSelection() throws Exception
	{
		// Starts non-null, so assertNull proves the lambda ran and wrote null rather than leaving
		// the slot untouched.
		Object[] selected = {"none yet"};
		SwingUtilities.invokeAndWait(() ->
		{
			PatternSortModelDropdown dropdown = new PatternSortModelDropdown(true);
			dropdown.setModel(new DynamicDropdownModel(new ArrayList(Arrays.asList("Bolt", "Bracket"))));
			dropdown.setSelectedItem("Bracket");
			dropdown.setSelectedIndex(-1);
			selected[0] = dropdown.getSelectedItem();
		});
		assertNull(selected[0]);
	}
}
