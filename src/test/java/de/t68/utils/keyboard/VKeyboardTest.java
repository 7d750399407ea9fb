/*
 * Drives VKeyboard in a real frame. It builds the en-US layout through LanguageMap, shows it
 * beside a text field and waits until the field owns focus. It then presses keys by calling
 * doClick on the buttons the layout's keys carry, and reads the field's text. All clicks and the
 * final read run on the event thread.
 */
package de.t68.utils.keyboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class VKeyboardTest
{
	/** The English keyboard, following focus, types a, Shift b and Backspace into the focused field. */
	@Test
	void keysTypeIntoTheFocusedField() throws Exception
	{
		JFrame frame = new JFrame();
		JTextField field = new JTextField(20);
		KeyboardLayout layout = LanguageMap.getInstance().getKeyboardLayoutForLocale("en", "US");
		assertEquals("en-US", layout.getLocaleString());
		SwingUtilities.invokeAndWait(() -> {
			frame.add(field, BorderLayout.NORTH);
			frame.add(new VKeyboard(layout), BorderLayout.CENTER);
			frame.pack();
			frame.setVisible(true);
			field.requestFocusInWindow();
		});
		// Focus arrives asynchronously after setVisible, so the loop polls up to 100 times at 50
		// ms, about five seconds, before asserting.
		for (int i = 0; i < 100 && !field.isFocusOwner(); i++)
		{
			Thread.sleep(50);
		}
		assertTrue(field.isFocusOwner());
		SwingUtilities.invokeAndWait(() -> {
			click(layout, "a");
			click(layout, "Shift");
			click(layout, "b");
			click(layout, "c");
			click(layout, "Backspace");
		});
		// An empty task queued behind the clicks makes sure any events they posted are handled
		// before getText is read.
		SwingUtilities.invokeAndWait(() -> {});
		// a gives a, Shift then b gives B, and c is typed and then removed by Backspace, leaving
		// aB.
		assertEquals("aB", field.getText());
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	/** A keyboard not yet shown gives its size to the layout that places it. */
	@Test
	void aKeyboardNotYetShownHasASize() throws Exception
	{
		KeyboardLayout layout = LanguageMap.getInstance().getKeyboardLayoutForLocale("en", "US");
		SwingUtilities.invokeAndWait(() -> assertTrue(new VKeyboard(layout).getPreferredSize().width > 0));
	}

	/**
	 * Searches only the layout's first level, get(0), with its rows flattened; special keys match
	 * by their shown text such as Shift, others by normalKey, and an unknown name fails the test.
	 */
	private static void click(KeyboardLayout layout, String key)
	{
		for (KeyboardKey kk : layout.get(0).stream().flatMap(row -> row.stream()).toList())
		{
			String name = kk instanceof SpecialKey ? ((SpecialKey) kk).textToShow : kk.normalKey;
			if (key.equals(name))
			{
				kk.keyboardButton.doClick(0);
				return;
			}
		}
		throw new AssertionError("no key " + key);
	}
}
