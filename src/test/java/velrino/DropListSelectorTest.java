package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;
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

	/** A copy of a drop list in auto drop mode filters the master list by the text typed into it. */
	@Test
	void copyInAutoDropModeFiltersTypedText() throws Exception
	{
		Object[] result = new Object[2];
		SwingUtilities.invokeAndWait(() ->
		{
			DropListSelector original = new DropListSelector();
			original.setAutoDropMode(true);
			original.setDesignTime(false);
			DropListSelector copy = new DropListSelector(original);
			copy.setAutoDropList(new ArrayList<String>(Arrays.asList("red", "green", "grey", "blue")));
			JFrame frame = new JFrame();
			frame.add(copy);
			frame.pack();
			frame.setVisible(true);
			try {
				JTextField field = (JTextField) copy.getEditor().getEditorComponent();
				field.setText("gr");
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_R, 'r'));
				result[0] = copy.getItemCount();
				result[1] = copy.getItemAt(1);
			}
			finally {
				frame.dispose();
			}
		});
		assertEquals(2, result[0]);
		assertEquals("grey", result[1]);
	}

	/** In auto drop mode, setting the selected index to -1 clears the selection of the filtered matches. */
	@Test
	void indexMinusOneClearsTheFilteredSelection() throws Exception
	{
		Object[] result = {"none yet", 0};
		SwingUtilities.invokeAndWait(() ->
		{
			DropListSelector list = new DropListSelector();
			list.setAutoDropMode(true);
			list.setModel(list.new DynamicDropdownModel(new ArrayList(Arrays.asList("red", "green"))));
			list.setSelectedIndex(1);
			list.setSelectedIndex(-1);
			result[0] = list.getModel().getSelectedItem();
			result[1] = list.getSelectedIndex();
		});
		assertNull(result[0]);
		assertEquals(-1, result[1]);
	}
}
