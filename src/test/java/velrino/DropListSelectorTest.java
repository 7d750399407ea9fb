package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class DropListSelectorTest
{
	/** A string list makes the items; a selection past the end of a shrunk list moves to its last item and is reported. */
	@Test
	void stringListItemsAndSelection() throws Exception
	{
		Object[] result = new Object[5];
		SwingUtilities.invokeAndWait(() ->
		{
			DropListSelector list = new DropListSelector();
			list.setStringList("red, green, blue");
			list.setSelectedIndex(2);
			result[0] = list.getItemCount();
			result[1] = list.getSelectedString();
			int[] actions = new int[1];
			list.addActionListener(e -> actions[0]++);
			list.setStringList("red,green");
			result[2] = list.getSelectedIndex();
			result[3] = list.getSelectedString();
			result[4] = actions[0];
		});
		assertEquals(3, result[0]);
		assertEquals("blue", result[1]);
		assertEquals(1, result[2]);
		assertEquals("green", result[3]);
		assertEquals(1, result[4]);
	}

	/** In auto drop mode, picking one of the filtered matches shows it in the edit box. */
	@Test
	void selectedFilteredMatchIsShownInTheEditBox() throws Exception
	{
		String[] text = new String[1];
		SwingUtilities.invokeAndWait(() ->
		{
			DropListSelector list = new DropListSelector();
			list.setAutoDropMode(true);
			list.setModel(list.new DynamicDropdownModel(new ArrayList(Arrays.asList("red", "green"))));
			list.setSelectedItem("green");
			text[0] = ((JTextField) list.getEditor().getEditorComponent()).getText();
		});
		assertEquals("green", text[0]);
	}
}
