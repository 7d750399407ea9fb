package common;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
}
