/*
 * Opens a CharEntryDialog for a text field on the event thread and checks the first JTable in it
 * for its row count and the text of one cell.
 */
package common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class CharEntryDialogTest
{
	/** The delimiter dialog of a text field opens with its table of 32 rows of 8 codes. */
	@Test
	void asciiTableOpens() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			CharEntryDialog dialog = new CharEntryDialog(new JTextField(), false);
			JTable table = find(dialog);
			assertEquals(32, table.getRowCount());
			assertEquals("0x41    A", table.getValueAt(1, 2));
			dialog.dispose();
		});
	}

	/**
	 * Searches depth first and returns the first JTable it meets, or null when there is none, so a
	 * dialog without a table fails with a NullPointerException.
	 */
	private static JTable find(Container root)
	{
		for (Component c : root.getComponents())
		{
			JTable found = c instanceof JTable ? (JTable) c : c instanceof Container ? find((Container) c) : null;
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}
}
