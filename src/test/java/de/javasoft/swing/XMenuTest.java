package de.javasoft.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * In a JVM of its own: the menu starts the add-ons' licence check, whose warning would open in
 * the middle of the other tests.
 */
class XMenuTest
{
	/** A new menu button takes the place of the one installed before, which leaves the menu. */
	@Test
	void newMenuButtonReplacesTheOldOne() throws Exception
	{
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), XMenuTest.class.getName())
			.redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes());
		assertEquals("replaced", out.trim());
	}

	public static void main(String[] args) throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			XMenu menu = new XMenu("Tools");
			AbstractButton old = menu.getMenuButton();
			JToggleButton button = new JToggleButton("Tools");
			menu.setMenuButton(button);
			boolean replaced = old != null && old.getParent() == null && !Arrays.asList(menu.getComponents()).contains(old)
				&& menu.getMenuButton() == button;
			System.out.println(replaced ? "replaced" : "kept");
		});
		System.exit(0);
	}
}
