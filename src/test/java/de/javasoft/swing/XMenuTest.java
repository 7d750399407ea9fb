package de.javasoft.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class XMenuTest
{
	/** A new menu button takes the place of the one installed before, which leaves the menu. */
	@Test
	void newMenuButtonReplacesTheOldOne() throws Exception
	{
		Object[] result = new Object[4];
		SwingUtilities.invokeAndWait(() ->
		{
			XMenu menu = new XMenu("Tools");
			AbstractButton old = menu.getMenuButton();
			JToggleButton button = new JToggleButton("Tools");
			menu.setMenuButton(button);
			result[0] = old;
			result[1] = old.getParent();
			result[2] = Arrays.asList(menu.getComponents()).contains(old);
			result[3] = menu.getMenuButton() == button;
		});
		assertNotNull(result[0]);
		assertNull(result[1]);
		assertEquals(false, result[2]);
		assertEquals(true, result[3]);
	}
}
