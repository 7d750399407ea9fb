/*
 * Builds a DataTypeSelector on the event thread over String and int, bound through reflection to a
 * Cell's setType. It then selects int and checks that the setter ran before the action listener
 * read the cell.
 */
package prinerio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class DataTypeSelectorTest
{
	/** Picking a type sets it on the property instance before the property pane hears and rebuilds. */
	@Test
	void pickedTypeIsSetBeforeListenersHear() throws Exception
	{
		Cell cell = new Cell();
		Class[] seen = new Class[1];
		SwingUtilities.invokeAndWait(() ->
		{
			try
			{
				DataTypeSelector selector = new DataTypeSelector(new Class[] {String.class, int.class},
						String.class, cell, Cell.class.getMethod("setType", Class.class), false);
				// The listener records the cell's type when it runs, so seeing int here shows that
				// setType was called first.
				selector.addActionListener(e -> seen[0] = cell.type_);
				selector.setSelectedItem(int.class);
			}
			catch (NoSuchMethodException ex)
			{
				throw new IllegalStateException(ex);
			}
		});
		assertEquals(int.class, cell.type_);
		assertEquals(int.class, seen[0]);
	}

	public static class Cell
	{
		Class type_ = String.class;

		public void setType(Class type) { type_ = type; }
	}
}
